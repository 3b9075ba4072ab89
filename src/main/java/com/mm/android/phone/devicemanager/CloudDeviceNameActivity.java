/*
 * Lets the user rename a cloud device. The name field is prefilled from the device in the
 * launching intent. Save validates the trimmed name and starts one of two rename tasks chosen by
 * the device's platform value, and the task's callback persists the new name. On success, the
 * updated entity goes back to the caller as the activity result under the same "device" key it
 * arrived with.
 */
package com.mm.android.phone.devicemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.deposit.AppUtils;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;
import com.cloud.buss.task.ModifyDevNameTask;
import com.cloud.buss.task.SetDevNameTask;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

/**
 * Implements the listener interfaces of both rename tasks, so either task can report to this
 * activity.
 */
public class CloudDeviceNameActivity extends BaseActivity implements ModifyDevNameTask.ModifyDevNameListener, SetDevNameTask.ModifyDevNameListener {
    private ImageView backButton;
    /**
     * Read from the intent's "device" extra; its name is prefilled into the field and replaced on
     * success.
     */
    private DeviceEntity device;
    private TextView titleText;
    private ClearPasswordEditText nameEdit;

    /**
     * Checks the trimmed name in order: empty, invalid per AppUtils.isNameValid, then longer than
     * 80 characters. Each failure shows a toast and keeps the screen open.
     */
    private void submitName() {
        MethodTrace.enterMethod(1502);
        if (nameEdit.getEditableText().toString().trim().length() == 0) {
            showToast(R.string.dev_msg_name_null, 0);
            MethodTrace.exitMethod(1502);
            return;
        } else if(!AppUtils.isNameValid(nameEdit.getText().toString().trim())) {
            showToast(getString(R.string.common_name_invalid), 0);
            MethodTrace.exitMethod(1502);
            return;
        } else if(nameEdit.getText().toString().trim().length() > 80) {
            showToast(getString(R.string.remote_chn_chn_name_too_long), 0);
            MethodTrace.exitMethod(1502);
            return;
        } else if (device != null && device.getDeviceName().equals(nameEdit.getEditableText().toString().trim())) {
            finish();
            MethodTrace.exitMethod(1502);
            return;
        } else {
            hindSoftKeyboard();
            showProgressDialog(R.string.common_msg_wait, false);
            // Platform value 2 sends the serial number and new name through SetDevNameTask; any
            // other value uses ModifyDevNameTask with the same arguments.
            if(device.getDevPlatform() == 2){
                new SetDevNameTask(device.getSN(), nameEdit.getEditableText().toString().trim(), this).execute(new String[]{""});
            }else{
                new ModifyDevNameTask(device.getSN(), nameEdit.getEditableText().toString().trim(), this).execute(new String[]{""});
            }
            MethodTrace.exitMethod(1502);
            return;
        }
    }

    private void initData() {
        MethodTrace.enterMethod(1500);
        // Stays null if the extra is absent; initView then skips prefilling.
        device = (DeviceEntity) getIntent().getSerializableExtra("device");
        MethodTrace.exitMethod(1500);
    }

    private void initView() {
        MethodTrace.enterMethod(1501);
        backButton = (ImageView) findViewById(R.id.title_left_image);
        backButton.setBackgroundResource(R.drawable.title_btn_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enterMethod(1494);
                MethodTrace.trackClick(v);
                CloudDeviceNameActivity.this.finish();
                MethodTrace.exitMethod(1494);
            }
        });
        this.titleText = (TextView) findViewById(R.id.title_center);
        this.titleText.setText(getResources().getString(R.string.cloud_device_name));
        ImageView saveButton = (ImageView) findViewById(R.id.title_right_image);
        saveButton.setBackgroundResource(R.drawable.title_save_btn);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enterMethod(1498);
                MethodTrace.trackClick(v);
                CloudDeviceNameActivity.this.submitName();
                MethodTrace.exitMethod(1498);
            }
        });
        this.nameEdit = (ClearPasswordEditText) findViewById(R.id.name_text);
        nameEdit.setNeedEye(false);
        // Two filters: a WordInputFilter given a pattern of Unicode emoji and symbol ranges, then
        // a LengthFilter capping input at 63 characters.
        nameEdit.setFilters(new InputFilter[]{new WordInputFilter("[\\x{1F300}-\\x{1F5FF}\\x{1F600}-\\x{1F64F}\\x{1F900}-\\x{1F9FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]"), new InputFilter.LengthFilter(63)});
        if (device != null) {
            nameEdit.setText(this.device.getDeviceName());
            // Places the cursor after the prefilled name so typing appends to it.
            this.nameEdit.setSelection(this.nameEdit.getText().toString().length());
        }
        MethodTrace.exitMethod(1501);
    }

    /**
     * The layout must be set before initView looks up its views, and initData must run before
     * initView so the current name can be prefilled.
     */
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enterMethod(1499);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloud_device_name);
        initData();
        initView();
        MethodTrace.exitMethod(1499);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * 20000 is success: the new name returned by the task is stored on the entity and saved
     * through the account's device DAO, and the entity is returned before finishing. Any other
     * value shows a failure toast and leaves the screen open.
     */
    public void onModifyDevNameResult(int result, String newName) {
        MethodTrace.enterMethod(1503);
        hindProgressDialog();
        if (result == 20000) {
            showToast(R.string.cloud_device_modify_dev_name_success, 20000);
            device.setDeviceName(newName);
            DeviceDao modifyNameDao = DeviceDao.getInstance(CloudDeviceNameActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            modifyNameDao.updateDevice(this.device);
            Intent intent = new Intent();
            intent.putExtra("device", this.device);
            // The intent carries the renamed entity.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast(R.string.cloud_device_modify_dev_name_fail, 0);
        }
        MethodTrace.exitMethod(1503);
    }

    /**
     * Handles the other task's result exactly like onModifyDevNameResult, with 20000 as success.
     */
    public void onModifyDevNameResult2(int result, String newName) {
        MethodTrace.enterMethod(1504);
        hindProgressDialog();
        if (result == 20000) {
            showToast(R.string.cloud_device_modify_dev_name_success, 20000);
            device.setDeviceName(newName);
            DeviceDao modifyNameDao = DeviceDao.getInstance(CloudDeviceNameActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            modifyNameDao.updateDevice(this.device);
            Intent intent = new Intent();
            intent.putExtra("device", this.device);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast(R.string.cloud_device_modify_dev_name_fail, 0);
        }
        MethodTrace.exitMethod(1504);
    }
}
