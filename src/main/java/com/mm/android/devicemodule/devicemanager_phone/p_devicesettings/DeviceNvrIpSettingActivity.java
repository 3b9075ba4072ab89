/*
 * Lets the user edit an NVR's IP address, subnet mask and gateway and send them to the device.
 * initBundle takes the NVR record and the owning device from serializable intent extras, and
 * initView pre-fills the three fields from the record. On save, the screen runs emptiness and
 * IP-format checks in a fixed order. It then copies the trimmed values into the record and hands
 * it, with the device's serial number and credentials, to the injected presenter. When the
 * presenter calls refreshNvrList, the screen returns RESULT_OK to its caller and closes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.NvrListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceManagerNvrPresenter;
import com.mm.android.devicemodule.devicemanager_phone.bean.DeviceNvrInfo;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearEditText;

import java.util.List;

public class DeviceNvrIpSettingActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, NvrListView {

    /**
     * Input fields for the address, mask and gateway; each is read back trimmed on save.
     */
    private ClearEditText targetIpEdit;
    private ClearEditText subMaskEdit;
    private ClearEditText gatewayEdit;

    @InjectPresenter
    private DeviceManagerNvrPresenter deviceManagerNvrPresenter;

    /**
     * Record being edited; save writes the new values into this object before passing it to the
     * presenter.
     */
    private DeviceNvrInfo nvrInfo;
    /**
     * Supplies the serial number, user name and password sent with the update.
     */
    private DeviceEntity deviceEntity;

    @Override
    protected void initBundle() {
        MethodTrace.enter(100371);
        // The "data" extra holds the NVR record; without that extra the field stays null.
        nvrInfo = (DeviceNvrInfo) getIntent().getSerializableExtra("data");
        deviceEntity = (DeviceEntity) getIntent().getSerializableExtra("deviceEntity");
        MethodTrace.exit(100371);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(100367);
        setContentView(LayoutRes.activity_device_ip_setting);
        MethodTrace.exit(100367);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(100369);
        initTitleBar();

        targetIpEdit = (ClearEditText) findViewById(ViewIds.target_ip);
        subMaskEdit = (ClearEditText) findViewById(ViewIds.sub_mask);
        gatewayEdit = (ClearEditText) findViewById(ViewIds.getway);
        // Without a record the three fields start blank.
        if (nvrInfo != null) {
            targetIpEdit.setText(nvrInfo.getIp());
            subMaskEdit.setText(nvrInfo.getSzSubmask());
            gatewayEdit.setText(nvrInfo.getSzGateway());
        }
        MethodTrace.exit(100369);
    }

    @Override
    protected void initData() {
    }

    private void initTitleBar() {
        MethodTrace.enter(100373);
        ImageView backImg = findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backImg.setOnClickListener(this);
        TextView textTitle = findViewById(ViewIds.title_center);
        textTitle.setText(StringIds.nvr_setting_high);

        TextView right = findViewById(ViewIds.title_right_text);
        right.setVisibility(View.VISIBLE);
        right.setText(StringIds.common_save);
        right.setOnClickListener(this);
        MethodTrace.exit(100373);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(100378);
        MethodTrace.traceView(v);
        int id = v.getId();
        // The back arrow closes the screen without saving and without setting a result.
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // Checks run in a fixed order, all three emptiness checks first and then the format
            // checks, and only the first failure is shown. For example, a blank mask together with
            // a malformed IP reports the empty mask. Each early return calls MethodTrace.exit
            // first, so every enter is matched.
            if (TextUtils.isEmpty(targetIpEdit.getText().toString().trim())) {
                Toast.makeText(DeviceNvrIpSettingActivity.this, getResources().getString(StringIds.ip_can_not_be_empty), Toast.LENGTH_SHORT).show();
                MethodTrace.exit(100378);
                return;
            }
            if (TextUtils.isEmpty(subMaskEdit.getText().toString().trim())) {
                Toast.makeText(DeviceNvrIpSettingActivity.this, getResources().getString(StringIds.subnet_mask_not_null), Toast.LENGTH_SHORT).show();
                MethodTrace.exit(100378);
                return;
            }
            if (TextUtils.isEmpty(gatewayEdit.getText().toString().trim())) {
                Toast.makeText(DeviceNvrIpSettingActivity.this, getResources().getString(StringIds.gateway_not_null), Toast.LENGTH_SHORT).show();
                MethodTrace.exit(100378);
                return;
            }
            // Values are trimmed before the format check and again before storing, so surrounding
            // spaces never reach the record.
            if (!StringHelper.isIP(targetIpEdit.getText().toString().trim())) {
                Toast.makeText(DeviceNvrIpSettingActivity.this, getResources().getString(StringIds.error_ip_address), Toast.LENGTH_SHORT).show();
                MethodTrace.exit(100378);
                return;
            }
            if (!StringHelper.isIP(subMaskEdit.getText().toString().trim())) {
                Toast.makeText(DeviceNvrIpSettingActivity.this, getResources().getString(StringIds.subnet_mask_not_right), Toast.LENGTH_SHORT).show();
                MethodTrace.exit(100378);
                return;
            }
            if (!StringHelper.isIP(gatewayEdit.getText().toString().trim())) {
                Toast.makeText(DeviceNvrIpSettingActivity.this, getResources().getString(StringIds.gayeway_not_right), Toast.LENGTH_SHORT).show();
                MethodTrace.exit(100378);
                return;
            }
            if (StringHelper.isIP(targetIpEdit.getText().toString().trim()) && StringHelper.isIP(subMaskEdit.getText().toString().trim()) && StringHelper.isIP(gatewayEdit.getText().toString().trim())) {
                // The record's setters run only after all six checks have passed.
                nvrInfo.setIp(targetIpEdit.getText().toString().trim());
                nvrInfo.setSzSubmask(subMaskEdit.getText().toString().trim());
                nvrInfo.setSzGateway(gatewayEdit.getText().toString().trim());
                // Success comes back through refreshNvrList, which closes the screen; this method
                // does not finish the screen itself.
                deviceManagerNvrPresenter.updateNvrConfig(deviceEntity.getSN(), deviceEntity.getUserName(), deviceEntity.getRealPwd(), nvrInfo);
            }
        }
        MethodTrace.exit(100378);
    }

    @Override
    public void showNvrLists(List<DeviceNvrInfoBean> normalNvrList, List<DeviceNvrInfoBean> exceptionNvrList) {
    }

    @Override
    public void refreshNvrList() {
        MethodTrace.enter(100380);
        setResult(Activity.RESULT_OK);
        finish();
        MethodTrace.exit(100380);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.focusChanged(this, hasFocus);
    }
}
