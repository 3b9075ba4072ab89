/*
 * Edits a keyboard part's lockout after failed logins: whether it is enabled, how many failures
 * trigger it and how long it lasts. The count and the duration in minutes are held as strings.
 * Tapping a row opens ArcPartKeyboardLockDetailActivity for a result, and onActivityResult writes
 * the picked value back using request code 1 or 2. The enable toggle only flips the local
 * arcPartInfo flag. Confirm sends all three values to the presenter, converting minutes to
 * seconds. refreshCms then posts the same values on the EventBus and closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.CmsView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartKeyboardLockPresenter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

import org.greenrobot.eventbus.EventBus;

public class ArcPartKeyboardLockActivity extends AbstractMultiPresenterActivity implements View.OnClickListener,
        CmsView {
    private DeviceEntity deviceEntity;
    private AlarmPartEntity alarmPartEntity;
    /**
     * Source of the initial values and the holder of the enable flag that the toggle flips
     * locally.
     */
    private ArcPartInfo arcPartInfo;

    @InjectPresenter
    private ArcPartKeyboardLockPresenter mArcPartKeyboardLockPresenter;

    private TextView lockNumberView;
    private TextView lockTimeView;

    private RelativeLayout numberRow;
    private RelativeLayout timeRow;
    private ImageView lockToggle;
    /**
     * Failed-attempt count and lock duration in minutes, both as decimal strings. They are passed
     * to Integer.parseInt on confirm and in refreshCms.
     */
    private String lockFailNumber;
    private String lockFailTime;
    @Override
    protected void initBundle() {
        MethodTrace.enter(94472);
        Bundle bundle = getBundle();
        if (bundle != null) {
            deviceEntity = (DeviceEntity) bundle.getSerializable("device");
            alarmPartEntity = (AlarmPartEntity) bundle.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        }
        MethodTrace.exit(94472);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(94467);
        setContentView(LayoutRes.activity_lock_keyboard);
        MethodTrace.exit(94467);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(94471);
        if (arcPartInfo != null) {
            // updateLockRows touches views that initView looks up, so this relies on initView
            // having run before initData.
            updateLockRows(arcPartInfo.getLockLoginEnable());
        }
        MethodTrace.exit(94471);
    }

    private void initTitleBar() {
        MethodTrace.enter(94469);
        ImageView backBtn = (ImageView) findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(this);
        TextView titleTv = (TextView) findViewById(ViewIds.title_center);
        titleTv.setText(StringIds.device_function_keyboard_lock);

        // The right title text acts as the confirm button and is handled as title_right_text in
        // onClick.
        TextView rightTv = (TextView) findViewById(ViewIds.title_right_text);
        rightTv.setText(getResources().getString(StringIds.common_confirm));
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(this);
        MethodTrace.exit(94469);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(94468);
        initTitleBar();

        numberRow = (RelativeLayout) findViewById(ViewIds.arc_part_ll_keyboard_lock_number);
        numberRow.setOnClickListener(this);
        timeRow = (RelativeLayout) findViewById(ViewIds.arc_part_ll_keyboard_lock_time);
        timeRow.setOnClickListener(this);
        lockToggle = (ImageView) findViewById(ViewIds.arc_part_iv_keyboard_lock);
        lockToggle.setOnClickListener(this);
        lockNumberView = (TextView)findViewById(ViewIds.arc_part_tv_keyboard_lock_number_value);
        lockTimeView = (TextView)findViewById(ViewIds.arc_part_tv_keyboard_lock_time_value);

        // The "" + concatenation turns the int into a string in the same form the picker lists
        // use, so the matching entry can be marked.
        lockFailNumber = "" + arcPartInfo.getLockLoginTimes();
        lockNumberView.setText(lockFailNumber);
        // the lock time is kept in seconds and shown in minutes
        lockFailTime = "" + (arcPartInfo.getLoginFailLockTime()/60);
        // Integer division truncates, so a stored 150 seconds shows as "2 min" and is sent back on
        // confirm as 120.
        lockTimeView.setText(lockFailTime + " min");
        MethodTrace.exit(94468);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(94474);
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, such as one left with its back button, leaves both values unchanged.
        // Request codes 1 and 2 match the ones passed in onClick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    lockFailNumber = data.getStringExtra("local_selected");
                    lockNumberView.setText(lockFailNumber);
                    break;

                case 2:
                    lockFailTime = data.getStringExtra("local_selected");
                    lockTimeView.setText(lockFailTime + " min");
                    break;
            }
        }
        MethodTrace.exit(94474);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(94473);
        MethodTrace.traceClick(v);
        int vId = v.getId();
        if (vId == ViewIds.title_left_image) {
            finish();
        }else if(vId == ViewIds.arc_part_ll_keyboard_lock_number){
            // lockType 1 asks the picker for the attempt-count list; the current count is passed
            // so it can be marked.
            Intent intent = new Intent(this, ArcPartKeyboardLockDetailActivity.class);
            intent.putExtra("key_lock_time", 1);
            intent.putExtra("key_fail_number", lockFailNumber);
            startActivityForResult(intent, 1);
        }else if(vId == ViewIds.arc_part_ll_keyboard_lock_time){
            Intent intent = new Intent(this, ArcPartKeyboardLockDetailActivity.class);
            // lockType 2 asks for the duration list. The extra named "key_fail_times" carries the
            // current minutes string.
            intent.putExtra("key_lock_time", 2);
            intent.putExtra("key_fail_times", lockFailTime);
            startActivityForResult(intent, 2);
        }else if(vId == ViewIds.title_right_text){
            // Sends count, seconds and enable flag, e.g. "3" and "5" become 3 and 300. The screen
            // stays open until refreshCms runs.
            mArcPartKeyboardLockPresenter.setKeyLockSchedule(deviceEntity.getSN(), deviceEntity.getUserName(),
                    deviceEntity.getPassWord(), alarmPartEntity.getSn(), Integer.parseInt(lockFailNumber),
                    Integer.parseInt(lockFailTime)*60, arcPartInfo.getLockLoginEnable());
        }else if(vId == ViewIds.arc_part_iv_keyboard_lock){
            // Only the local copy changes here; nothing reaches the device until confirm. Hidden
            // rows keep their values, and those values are still sent.
            arcPartInfo.setLockLoginEnable(!arcPartInfo.getLockLoginEnable());
            updateLockRows(arcPartInfo.getLockLoginEnable());
        }
        MethodTrace.exit(94473);
    }

    @Override
    public void showCmsInfo(CMSInfo cmsInfo) {
    }

    /**
     * Posts the same count, seconds and enable flag that confirm sent, keyed by part SN, then
     * closes the screen.
     */
    @Override
    public void refreshCms() {
        MethodTrace.enter(94475);
        Bundle bundle = new Bundle();
        bundle.putInt("integer_param",
                Integer.parseInt(lockFailNumber));

        bundle.putInt("integer_param2",
                Integer.parseInt(lockFailTime)*60);

        bundle.putString("alarmPartSN",
                alarmPartEntity.getSn());

        bundle.putBoolean("lock_enable",
                arcPartInfo.getLockLoginEnable());

        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_keyboard_lock_conditions",
                bundle));
        finish();
        MethodTrace.exit(94475);
    }

    @Override
    public void showCmsCount(int cmsLockLevel) {
    }

    @Override
    public void showCmsPage(int page) {
    }

    @Override
    public void showCmsButton(ButtonElement button) {
    }

    @Override
    public void clearCmsList() {
    }

    @Override
    public void setCmsEnabled(boolean cmsEnable) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /**
     * Keeps the toggle and both rows in step: the count and time rows are visible only while
     * lockout is enabled.
     */
    private void updateLockRows(boolean bool){
        MethodTrace.enter(94470);
        lockToggle.setSelected(bool);
        if(bool){
            timeRow.setVisibility(View.VISIBLE);
            numberRow.setVisibility(View.VISIBLE);
        }else {
            timeRow.setVisibility(View.GONE);
            numberRow.setVisibility(View.GONE);
        }
        MethodTrace.exit(94470);
    }
}
