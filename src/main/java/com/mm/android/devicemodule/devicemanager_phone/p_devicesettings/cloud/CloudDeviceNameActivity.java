/*
 * Lets the user rename one device, which arrives in the launching intent as a serialized
 * DeviceEntity under "device". The save button validates the edited name and, when it differs from
 * the current one, starts one of two rename tasks chosen by the device platform. The task reports
 * back through onModifyDevNameResult or onModifyDevNameResult2. On success, either callback also
 * sends the name to the SAAS provider on a background thread, updates the entity and the local
 * device database, and returns the new name to the caller as the "deviceName" result extra before
 * finishing.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.common.res.LayoutIds;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.cloud.buss.task.ModifyDevNameTask;
import com.cloud.buss.task.SetDevNameTask;
import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.GateWayNameInputFilter;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.ClearEditText;

public class CloudDeviceNameActivity extends BaseMvpActivity implements ModifyDevNameTask.ModifyDevNameListener, SetDevNameTask.ModifyDevNameListener {
    private ImageView backButton;
    private ClearEditText nameEdit;
    private DeviceEntity deviceEntity;
    private TextView titleCenterText;

    private void loadDeviceFromIntent() {
        MethodTrace.enter(97442);
        this.deviceEntity = (DeviceEntity) getIntent().getSerializableExtra("device");
        MethodTrace.exit(97442);
    }

    /**
     * Builds a title bar whose back arrow simply finishes and whose save text calls submitName,
     * then prepares the name field. Runs after loadDeviceFromIntent, because the input filters
     * depend on the device type.
     */
    private void initViews() {
        MethodTrace.enter(97444);
        this.backButton = (ImageView) findViewById(ViewIds.title_left_image);
        this.backButton.setBackgroundResource(DrawableRes2.title_btn_back);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(78736);
                MethodTrace.viewClicked(v);
                finish();
                MethodTrace.exit(78736);
            }
        });
        this.titleCenterText = (TextView) findViewById(ViewIds.title_center);
        this.titleCenterText.setText(getResources().getString(StringIds.cloud_device_name));
        TextView rightMenuItem = (TextView) findViewById(ViewIds.title_right_text);
        rightMenuItem.setText(getResources().getString(StringIds.common_save));
        rightMenuItem.setVisibility(View.VISIBLE);
        rightMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(49829);
                MethodTrace.viewClicked(v);
                submitName();
                MethodTrace.exit(49829);
            }
        });
        this.nameEdit = (ClearEditText) findViewById(ViewIds.name_text);
        // the layout is shared with the contact's phone number page, so the name's hint is given here
        this.nameEdit.setHint(StringIds.common_name_input);
        // device type 11 uses the gateway name rules
        if (this.deviceEntity.getDeviceType() == 11) {
            // Gateway names pass through GateWayNameInputFilter and are capped at 31 characters;
            // other names only get a 64-character cap.
            this.nameEdit.setFilters(new InputFilter[]{new GateWayNameInputFilter(), new InputFilter.LengthFilter(31)});
        } else {
            this.nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
        }
        if (this.deviceEntity != null) {
            this.nameEdit.setText(this.deviceEntity.getDeviceName());
            // Places the cursor after the prefilled name, so typing appends to it.
            this.nameEdit.setSelection(this.nameEdit.getText().toString().length());
        }
        MethodTrace.exit(97444);
    }

    /**
     * Has three outcomes. A name that is empty after trimming shows a toast and the screen stays
     * open. A trimmed name equal to the current one finishes without a request, so no result is
     * set. Any other name hides the keyboard, shows the wait dialog and starts a rename task.
     * Example: current name "Door" with input " Door " trims to "Door", so the screen just closes.
     */
    private void submitName() {
        MethodTrace.enter(97445);
        if (this.nameEdit.getEditableText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_name_null, 0);
            MethodTrace.exit(97445);
        } else if (this.deviceEntity == null || !this.deviceEntity.getDeviceName().equals(this.nameEdit.getEditableText().toString().trim())) {
            hideSoftKeyBoard();
            showProgressDialog(StringIds.common_msg_wait, false);
            LogUtil.d("kira", "deviceEntity.getDevPlatform():" + this.deviceEntity.getDevPlatform());
            // Platform 2 uses SetDevNameTask and every other platform uses ModifyDevNameTask; both
            // receive the serial number and the trimmed name.
            if (this.deviceEntity.getDevPlatform() == 2) {
                new SetDevNameTask(this.deviceEntity.getSN(), this.nameEdit.getEditableText().toString().trim(), this).execute(new String[]{""});
            } else {
                new ModifyDevNameTask(this.deviceEntity.getSN(), this.nameEdit.getEditableText().toString().trim(), this).execute(new String[]{""});
            }
            MethodTrace.exit(97445);
        } else {
            finish();
            MethodTrace.exit(97445);
        }
    }

    /**
     * Submits the rename to the SAAS provider on ThreadPool, off the UI thread. The name is read
     * from the field when the runnable runs, and a BusinessException is only printed, so the local
     * success flow neither waits for nor depends on this call.
     */
    private void updateDeviceNameRemote() {
        MethodTrace.enter(97451);
        ThreadPool.submit(new Runnable() {
            public void run() {
                MethodTrace.enter(78895);
                try {
                    ProviderFactory.getSaasProvider().modifyDeviceName(deviceEntity.getSN(), nameEdit.getEditableText().toString().trim(), "", 15000);
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
                MethodTrace.exit(78895);
            }
        });
        MethodTrace.exit(97451);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(97441);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.device_module_cloud_device_name);
        loadDeviceFromIntent();
        initViews();
        MethodTrace.exit(97441);
    }

    @Override
    public void onModifyDevNameResult(int result, String newName) {
        MethodTrace.enter(97448);
        hideProgressDialog();
        if (result == 20000) {
            updateDeviceNameRemote();
            showToastInfo(StringIds.cloud_device_modify_dev_name_success, 20000);
            this.deviceEntity.setDeviceName(newName);
            DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).updateDeviceName(this.deviceEntity.getSN(), newName);
            Intent intent = new Intent();
            intent.putExtra("deviceName", newName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToastInfo(StringIds.cloud_device_modify_dev_name_fail, 0);
        }
        MethodTrace.exit(97448);
    }

    @Override
    public void onModifyDevNameResult2(int result, String newName) {
        MethodTrace.enter(97450);
        hideProgressDialog();
        if (result == 20000) {
            updateDeviceNameRemote();
            showToastInfo(StringIds.cloud_device_modify_dev_name_success, 20000);
            this.deviceEntity.setDeviceName(newName);
            DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).updateDeviceName(this.deviceEntity.getSN(), newName);
            Intent intent = new Intent();
            intent.putExtra("deviceName", newName);
            setResult(RESULT_OK, intent);
            Bundle bundle = new Bundle();
            bundle.putString("deviceName", newName);
            new DeviceManagerCommonEvent("update_arc_device_name", bundle).notifyEvent();
            finish();
        } else {
            showToastInfo(StringIds.cloud_device_modify_dev_name_fail, 0);
        }
        MethodTrace.exit(97450);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }
}
