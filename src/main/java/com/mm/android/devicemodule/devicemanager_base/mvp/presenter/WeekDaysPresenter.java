/*
 * Lets the user pick days of the week. dispatchIntentData turns an incoming list of day indexes
 * into one selectable bean per localized day name. setPhoneList turns the user's choice back into
 * an index list, which is returned to the view in an intent. Both use the extra key usefulDays,
 * and the usefulDays field holds the current choice between the two calls.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import app.ui.strings.ArrayResIds;
import com.mm.android.devicemodule.devicemanager_base.contract.PhoneDevicePickView;
import com.mm.android.devicemodule.devicemanager_base.contract.PhoneListPresenter;
import com.mm.android.devicemodule.devicemanager_phone.bean.WeekDayBean;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class WeekDaysPresenter<T extends PhoneDevicePickView> extends BasePresenter<T> implements PhoneListPresenter {
    private ArrayList<Integer> usefulDays = new ArrayList();
    /**
     * Used only to read the localized week name array.
     */
    private Context context;

    public WeekDaysPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(62223);
        this.context = context;
        MethodTrace.exit(62223);
    }

    /**
     * Closes the picker without changing usefulDays.
     */
    public void refreshDays() {
        MethodTrace.enter(62225);
        ((PhoneDevicePickView) this.mView.get()).finishPicker();
        MethodTrace.exit(62225);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(62224);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.usefulDays = (ArrayList) intent.getSerializableExtra("usefulDays");
            List<WeekDayBean> weekDayBeans = new ArrayList();
            String[] days = this.context.getResources().getStringArray(ArrayResIds.week);
            // Index i is the day's position in the week array; with usefulDays holding 0 and 2,
            // the first and third names start selected.
            for (int i = 0; i < days.length; i++) {
                WeekDayBean weekDayBean = new WeekDayBean();
                weekDayBean.setName(days[i]);
                weekDayBean.setIndex(i);
                weekDayBean.setSelected(this.usefulDays.contains(Integer.valueOf(i)));
                weekDayBeans.add(weekDayBean);
            }
            ((PhoneDevicePickView) this.mView.get()).showPhoneDevices(weekDayBeans);
            ((PhoneDevicePickView) this.mView.get()).finishPicker();
        }
        MethodTrace.exit(62224);
    }

    @Override
    public void setPhoneList(List<WeekDayBean> list) {
        MethodTrace.enter(62226);
        // The old choice is cleared first, so the result holds exactly the indexes of the beans
        // now selected, in list order.
        this.usefulDays.clear();
        for (WeekDayBean weekDayBean : list) {
            if (weekDayBean.isSelected()) {
                this.usefulDays.add(Integer.valueOf(weekDayBean.getIndex()));
            }
        }
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("usefulDays", this.usefulDays);
        ((PhoneDevicePickView) this.mView.get()).openIntent(intent);
        MethodTrace.exit(62226);
    }
}
