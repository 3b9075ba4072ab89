/*
 * Lets the user pick one of three sensitivity levels for an alarm part and save it to the device.
 * The level starts from the passed ArcPartInfo, each click on a level view stores it in
 * sensitivity and highlights it, and Save sends it on a background thread. The handler then
 * reports the result on success by posting an EventBus event and closing the page, or by showing a
 * toast on failure.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import org.greenrobot.eventbus.EventBus;

/**
 * APP端灵敏度设置.
 */
public class   ArcPartSensitivityActivity extends BaseMvpActivity implements View.OnClickListener {

    private ImageView levelOneView;
    private ImageView levelTwoView;
    private ImageView levelThreeView;

    private DeviceEntity device;
    private ArcPartInfo arcPartInfo;
    private AlarmPartEntity alarmPart;

    /**
     * The level currently chosen on screen; Save compares it with the value in arcPartInfo to
     * decide whether any request is needed.
     */
    private int sensitivity;

    private void setupTitleBar() {
        MethodTrace.begin(100092);
        ImageView titleLeftBtn = this.findViewById(ViewIds.title_left_image);
        titleLeftBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftBtn.setOnClickListener(this);

        TextView titleTextView = this.findViewById(ViewIds.title_center);
        titleTextView.setText(StringIds.sensitivity);

        TextView saveButton = this.findViewById(ViewIds.title_right_text);
        saveButton.setText(StringIds.common_save);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(this);
        MethodTrace.end(100092);
    }

    private void saveSensitivity(int sensitivity) {
        MethodTrace.begin(100094);
        // With no part info there is nothing to compare against, and an unchanged level needs no
        // request, so both cases just close the page.
        if (arcPartInfo == null || sensitivity == arcPartInfo.getSensitivity()) {
            this.finish();
            MethodTrace.end(100094);
            return;
        }
        // The dialog cannot be cancelled and stays up until the handler receives the result, so
        // the user cannot start a second save meanwhile.
        showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(70939);
                hideProgressDialog();
                // what 1 carries the Boolean that doTask posts; true means the device accepted the
                // level.
                if(msg.what == 1) {
                    if((boolean)msg.obj) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("integer_param", sensitivity);
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_sensitivity", bundle));
                        ArcPartSensitivityActivity.this.finish();
                    } else {
                        ArcPartSensitivityActivity.this.showToast(StringIds.motion_area_save_failed);
                    }
                } else {
                    // Any other what is read as carrying a BusinessException from the background
                    // task, and it is turned into an error tip.
                    ArcPartSensitivityActivity.this.showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartSensitivityActivity.this, new int[0]), 0);
                }
                MethodTrace.end(70939);
            }
        };
        // doTask runs on the thread that RxThread creates and calls setSensitivity with the device
        // credentials, the part SN, the chosen level and 15000.
        BaseRxOnSubscribe threadSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49801);
                String sn = device.getSN();
                String userName = device.getUserName();
                String realPassword = device.getRealPwd();
                final boolean isSuccess = ProviderFactory.getSaasProvider().setSensitivity(sn, userName, realPassword
                        , alarmPart.getSn(), sensitivity, 15000);
                // Hands the result back through the handler so the dialog, toast and finish run in
                // handleBusiness rather than in doTask.
                handler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.end(49801);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(threadSubscribe);
        MethodTrace.end(100094);
    }

    /**
     * Stores the level even when it is outside 1 to 3, but then leaves the highlight unchanged; it
     * uses the level views, so it needs initView to have run first.
     */
    void selectLevel(int level) {
        MethodTrace.begin(100095);
        sensitivity = level;
        if (level == 1) {
            levelOneView.setSelected(true);
            levelTwoView.setSelected(false);
            levelThreeView.setSelected(false);
        } else if (level == 2) {
            levelOneView.setSelected(false);
            levelTwoView.setSelected(true);
            levelThreeView.setSelected(false);
        } else if (level == 3) {
            levelOneView.setSelected(false);
            levelTwoView.setSelected(false);
            levelThreeView.setSelected(true);
        }
        MethodTrace.end(100095);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(100091);
        Bundle bundle = this.getBundle();
        if(bundle != null) {
            this.device = (DeviceEntity)bundle.getSerializable("device");
            this.alarmPart = (AlarmPartEntity)bundle.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
            // The stored level becomes both the starting choice and the highlighted view; if
            // arcPartInfo is missing, sensitivity stays 0 and nothing is highlighted.
            if (arcPartInfo != null) {
                sensitivity = arcPartInfo.getSensitivity();
                selectLevel(arcPartInfo.getSensitivity());
            }
        }
        MethodTrace.end(100091);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(100089);
        setContentView(LayoutRes.activity_sensitivity);
        MethodTrace.end(100089);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(100090);
        this.setupTitleBar();
        levelOneView = (ImageView) this.findViewById(ViewIds.sensitivity_iv_value_1);
        levelTwoView = (ImageView) this.findViewById(ViewIds.sensitivity_iv_value_2);
        levelThreeView = (ImageView) this.findViewById(ViewIds.sensitivity_iv_value_3);
        levelOneView.setOnClickListener(this);
        levelTwoView.setOnClickListener(this);
        levelThreeView.setOnClickListener(this);
        MethodTrace.end(100090);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.begin(100093);
        MethodTrace.traceClick(view);
        int id = view.getId();
        // Save sends the level currently chosen, and the back button closes the page without
        // saving.
        if (id == ViewIds.title_right_text) {
            this.saveSensitivity(this.sensitivity);
        } else if (id == ViewIds.sensitivity_iv_value_1) {
            this.selectLevel(1);
        } else if (id == ViewIds.sensitivity_iv_value_2) {
            this.selectLevel(2);
        } else if (id == ViewIds.sensitivity_iv_value_3) {
            this.selectLevel(3);
        } else if (id == ViewIds.title_left_image) {
            this.finish();
        }
        MethodTrace.end(100093);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    protected void initPresenter() {

    }
}
