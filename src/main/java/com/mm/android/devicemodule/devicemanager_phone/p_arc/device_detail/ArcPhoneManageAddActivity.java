/*
 * Screen for adding a phone entry: the user enters a number of digits only, toggles four event
 * checkboxes and saves. `ArcPhonePresenter` gets the launch Intent through `initData` and pushes
 * values back through the `DeviceInfoView` callbacks, which set the field text and the checkbox
 * selection. The checkboxes keep no state of their own beyond their `View` selected flag, and
 * `onClick` reads those flags when Save is pressed. After a successful submit the presenter calls
 * `clearInfo`, which returns `RESULT_OK` with an `addSuccess` extra and closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.UserAuthPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceInfoView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPhonePresenter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * `T` is bound to `UserAuthPresenter`, but `initPresenter` always builds an `ArcPhonePresenter`
 * and casts it to `T` unchecked.
 */
public class ArcPhoneManageAddActivity<T extends UserAuthPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, DeviceInfoView {
    private ImageView alarmCheck;
    private ImageView errorCheck;
    private ClearPasswordEditText phoneNameInput;
    private ImageView operateCheck;
    private ImageView phoneAlarmCheck;

    @Override
    public void setInfoFlags(boolean sa, boolean sd, boolean moveIn) {
        MethodTrace.begin(49091);
        alarmCheck.setSelected(sa);
        errorCheck.setSelected(sd);
        operateCheck.setSelected(moveIn);
        MethodTrace.end(49091);
    }

    @Override
    public void showInfoText(String name) {
        MethodTrace.begin(49090);
        phoneNameInput.setText(name);
        MethodTrace.end(49090);
    }

    @Override
    public void clearInfo() {
        MethodTrace.begin(49093);
        // Sets the result before `finish()` so the launching activity receives `RESULT_OK` with
        // `addSuccess` set to true.
        Intent intent = new Intent();
        intent.putExtra("addSuccess", true);
        setResult(RESULT_OK, intent);
        finish();
        MethodTrace.end(49093);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(49088);
        // Uses `mPresenter`, so `initPresenter` must already have run. Otherwise this line throws
        // a NullPointerException.
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.end(49088);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(49085);
        setContentView(LayoutRes.activity_arc_phone_manage_add);
        MethodTrace.end(49085);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(49087);
        // The activity is passed twice, once as context and once as the view that receives the
        // presenter's callbacks.
        mPresenter = (T) new ArcPhonePresenter(this, this);
        MethodTrace.end(49087);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(49086);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.time_defence_add);
        ImageView back = (ImageView) findViewById(ViewIds.title_left_image);
        back.setBackgroundResource(DrawableRes2.title_btn_back);
        back.setOnClickListener(this);
        TextView rightText = (TextView) findViewById(ViewIds.title_right_text);
        rightText.setText(StringIds.common_save);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
        this.phoneNameInput = (ClearPasswordEditText) findViewById(ViewIds.phone_name);
        // Digits only, at most 15 characters
        this.phoneNameInput.setFilters(new InputFilter[]{new WordInputFilter("[^0-9]"), new InputFilter.LengthFilter(15)});
        this.alarmCheck = (ImageView) findViewById(ViewIds.phone_manage_alarm_check);
        this.alarmCheck.setOnClickListener(this);
        this.errorCheck = (ImageView) findViewById(ViewIds.phone_manage_error_check);
        this.errorCheck.setOnClickListener(this);
        this.operateCheck = (ImageView) findViewById(ViewIds.phone_manage_operate_check);
        this.operateCheck.setOnClickListener(this);
        this.phoneAlarmCheck = (ImageView) findViewById(ViewIds.phone_manage_phone_alarm_check);
        this.phoneAlarmCheck.setOnClickListener(this);
        // Focus goes to the number field so it is ready for typing when the screen opens.
        this.phoneNameInput.setFocusable(true);
        this.phoneNameInput.setFocusableInTouchMode(true);
        this.phoneNameInput.requestFocus();
        MethodTrace.end(49086);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(49089);
        MethodTrace.recordView(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            finish();

        } else if (i == ViewIds.title_right_text) {
            // Blank or whitespace-only input shows a toast and returns without submitting. The
            // trace is ended before the early return so every `begin` keeps its matching `end`.
            if (TextUtils.isEmpty(this.phoneNameInput.getText().toString().trim())) {
                showToastInfo(StringIds.device_soft_ap_step8_device_name_null, 0);
                MethodTrace.end(49089);
                return;
            }
            // The list order follows the order of the checks. For example, with alarm and operate
            // selected and phone alarm not, `systemEvent` is `["AlarmEvents", "OperationEvents"]`
            // and `alertEvent` is empty.
            java.util.List<String> systemEvent = new ArrayList<>();
            if (this.alarmCheck.isSelected()) {
                systemEvent.add("AlarmEvents");
            }
            if (this.errorCheck.isSelected()) {
                systemEvent.add("SystemEvents");
            }
            if (this.operateCheck.isSelected()) {
                systemEvent.add("OperationEvents");
            }
            // `alertEvent` takes only the phone-alarm check, and reuses the `"AlarmEvents"` label
            // in a separate list.
            List<String> alertEvent = new ArrayList();
            if (this.phoneAlarmCheck.isSelected()) {
                alertEvent.add("AlarmEvents");
            }
            // The name is trimmed before submitting, so `" 123 "` is sent as `"123"`.
            mPresenter.submitAuth(this.phoneNameInput.getText().toString().trim(), systemEvent, alertEvent);

        } else if (i == ViewIds.phone_manage_alarm_check) {
            // Each checkbox click only flips its selected flag. Nothing is sent until Save is
            // pressed.
            v.setSelected(!v.isSelected());

        } else if (i == ViewIds.phone_manage_error_check) {
            v.setSelected(!v.isSelected());

        } else if (i == ViewIds.phone_manage_operate_check) {
            v.setSelected(!v.isSelected());

        } else if (i == ViewIds.phone_manage_phone_alarm_check) {
            v.setSelected(!v.isSelected());

        }
        MethodTrace.end(49089);
    }

    @Override
    public void setInfoVisible(boolean flag) {
        MethodTrace.begin(49092);
        // Despite the method name, this sets the phone-alarm check's selection, not the visibility
        // of any view.
        phoneAlarmCheck.setSelected(flag);
        MethodTrace.end(49092);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Records the focus change after the superclass has handled it.
        MethodTrace.recordFocus(this, hasFocus);
    }
}
