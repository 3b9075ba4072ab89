/*
 * Picks repeat days for a timed defence entry and hands them back to the add screen. The adapter
 * is created with the presenter and attached before the launch intent, which carries the caller's
 * usefulDays list, is dispatched, so it exists whenever showPhoneDevices fills it. The title-bar
 * text toggles select-all, and OK gives the adapter's rows to setPhoneList. openIntent returns
 * whatever intent it receives with RESULT_OK, and the add screen reads a usefulDays list from it
 * under request code 99.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.PhoneListPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.PhoneDevicePickView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.WeekDaysPresenter;
import com.mm.android.devicemodule.devicemanager_phone.bean.WeekDayBean;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.WeekSelectAdapter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

public class ArcTimeDefenceAddWeekSelectActivity<T extends PhoneListPresenter> extends BaseMvpActivity<T> implements View.OnClickListener,
        PhoneDevicePickView {
    private ListView weekList;
    private TextView selectAllText;
    private TextView okText;

    private WeekSelectAdapter adapter;

    @Override
    protected void initLayout() {
        MethodTrace.enter(102790);
        setContentView(LayoutRes.device_module_arc_week_select);
        MethodTrace.exit(102790);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(102792);
        mPresenter=(T) new WeekDaysPresenter(this, this);
        MethodTrace.exit(102792);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(102791);
        ImageView backBtn = (ImageView) findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_btn_back);
        backBtn.setOnClickListener(this);
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.common_title_date);
        // The right-hand image is hidden so that only the select-all text shows in that title
        // slot.
        findViewById(ViewIds.title_right_image).setVisibility(View.GONE);
        selectAllText = (TextView) findViewById(ViewIds.title_right_text);
        selectAllText.setVisibility(View.VISIBLE);
        selectAllText.setText(StringIds.device_module_select_all);
        selectAllText.setOnClickListener(this);
        okText = (TextView) findViewById(ViewIds.okTv);
        okText.setOnClickListener(this);
        weekList = (ListView) findViewById(ViewIds.list);
        MethodTrace.exit(102791);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(102793);
        // The adapter is given mPresenter cast to WeekDaysPresenter, which holds because
        // initPresenter assigns that type.
        adapter = new WeekSelectAdapter(this, LayoutRes.time_defence_add_week_item, (WeekDaysPresenter) mPresenter);
        weekList.setAdapter(adapter);
        ((PhoneListPresenter)mPresenter).dispatchIntentData(getIntent());
        MethodTrace.exit(102793);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(102794);
        MethodTrace.click(v);
        // Back closes with no result. OK only passes the rows to setPhoneList and does not close
        // here; the screen closes when openIntent is called.
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // The selection is flipped as a whole. When all days are already ticked,
            // selectAll(false) clears them, and finishPicker then sets the label back to
            // select-all.
            adapter.selectAll(!adapter.isAllSelected());
            finishPicker();
        }else if (id == ViewIds.okTv) {
            ((PhoneListPresenter)mPresenter).setPhoneList(adapter.getData());
        }
        MethodTrace.exit(102794);

    }

    @Override
    public void showPhoneDevices(List<WeekDayBean> list) {
        MethodTrace.enter(102795);
        // The rows are replaced with the presenter's WeekDayBean list.
        adapter.setData(list);
        MethodTrace.exit(102795);
    }


    @Override
    public void finishPicker() {
        MethodTrace.enter(102796);
        // The label offers the opposite action: unselect-all while every day is ticked, and
        // select-all otherwise.
        if (adapter.isAllSelected()) {
            selectAllText.setText(StringIds.device_module_unselect_all);
        } else {
            selectAllText.setText(StringIds.device_module_select_all);
        }
        MethodTrace.exit(102796);
    }

    @Override
    public void openIntent(Intent intent) {
        MethodTrace.enter(102797);
        // The intent is returned as received; its contents are built outside this class.
        setResult(RESULT_OK, intent);
        finish();
        MethodTrace.exit(102797);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The super call comes first, then the focus change is traced.
        MethodTrace.focus(this, hasFocus);
    }
}
