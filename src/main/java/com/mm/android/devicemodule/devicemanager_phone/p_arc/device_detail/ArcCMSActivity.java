/*
 * Reads and edits a device's CMS connection settings: an enable switch, server IP, port and device
 * ID. The device is looked up by the serial passed in the launch intent. Its stored user name and
 * password accompany both the initial fetch and the save request to the presenter. The presenter
 * answers through showCmsInfo (fill the form), clearCmsList (fetch failed) or refreshCms (saved,
 * so close). The switch's selected state is the enable flag and also controls whether the address
 * fields are shown.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.ui.strings.DrawableRes2;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_base.contract.CmsView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartKeyboardLockPresenter;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.utils.NameLengthFilter;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearEditText;

public class ArcCMSActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, CmsView{

    private ClearEditText ipEdit;
    private ClearEditText portEdit;
    private ClearEditText deviceIdEdit;
    /**
     * Its selected state, not a separate field, holds whether CMS is enabled.
     */
    private ImageView switchView;
    private LinearLayout ipLayout;
    private DeviceEntity device;
    /**
     * The serial from the "deviceSN" extra, used both to find the device record and in every
     * presenter request.
     */
    private String deviceSn;
    @InjectPresenter
    private ArcPartKeyboardLockPresenter mArcPartKeyboardLockPresenter;

    @Override
    protected void initLayout() {
        MethodTrace.enter(84818);
        setContentView(LayoutRes.activity_cms);
        MethodTrace.exit(84818);
    }

    @Override
    protected void initBundle() {
        MethodTrace.enter(84824);
        Intent intent = getIntent();
        deviceSn = intent.getStringExtra("deviceSN");

        // The device record comes from the local database for the current account, looked up by
        // serial.
        DeviceDao deviceDao = DeviceDao.getInstance(getApplicationContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        device = deviceDao.getDeviceBySN(deviceSn);
        MethodTrace.exit(84824);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(84823);
        // Uses the device set in initBundle, so initBundle must have run first.
        mArcPartKeyboardLockPresenter.getCmsInfo(deviceSn, device.getUserName(), device.getRealPwd());
        MethodTrace.exit(84823);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(84820);
        setupTitleBar();
        ipEdit = findViewById(ViewIds.ip_edit);
        portEdit = findViewById(ViewIds.port_edit);
        deviceIdEdit = findViewById(ViewIds.deviceId_edit);
        switchView = findViewById(ViewIds.arc_part_cms_switch);
        switchView.setOnClickListener(this);
        ipLayout = findViewById(ViewIds.ll_cms_ip_data);
        InputFilter wifiSSIDFilter = new WordInputFilter("[^a-zA-Z0-9\\-\\u4e00-\\u9fa5\\_\\@]");
        InputFilter nameInputFilter = new NameLengthFilter(31);
        InputFilter[] filters = new InputFilter[]{wifiSSIDFilter, nameInputFilter};
        deviceIdEdit.setFilters(filters);
        MethodTrace.exit(84820);
    }

    private void setupTitleBar() {
        MethodTrace.enter(84822);
        ImageView imageLeft = (ImageView) findViewById(ViewIds.title_left_image);
        imageLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        imageLeft.setOnClickListener(this);
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(getResources().getString(StringIds.text_cms));
        TextView saveTxv = (TextView) findViewById(ViewIds.title_right_text);
        saveTxv.setText(getResources().getString(StringIds.device_force_change_pwd_save));
        saveTxv.setVisibility(View.VISIBLE);
        saveTxv.setOnClickListener(this);
        MethodTrace.exit(84822);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(84825);
        MethodTrace.trackClick(v);
        int vId = v.getId();
        if (vId == ViewIds.title_left_image) {
            finish();
        } else if (vId == ViewIds.arc_part_cms_switch) {
            // Flipping the selection both toggles the enable flag that will be saved and shows or
            // hides the address fields.
            switchView.setSelected(!switchView.isSelected());
            setIpLayoutVisible(switchView.isSelected());
        } else if (vId == ViewIds.title_right_text) {
            CMSInfo cmsInfo = new CMSInfo();
            // Fields are validated only when enabling; when disabled, only enable=false is set,
            // and address, port and device ID keep whatever values a new CMSInfo has.
            if (switchView.isSelected()) {
                String ipStr = ipEdit.getText().toString().trim();
                // Checks run in the order IP, port, device ID; the first failure shows its toast
                // and stops without sending.
                if (!StringHelper.isIP(ipStr)) {
                    showToastInfo(StringIds.ip_not_right2, Toast.LENGTH_SHORT);
                    // exit is called before each early return, so every enter is matched.
                    MethodTrace.exit(84825);
                    return;
                }
                int port = 0;
                try {
                    // The trimmed text is parsed, so " 8080 " gives 8080 and passes. "0" or
                    // "70000" fall outside 1..65535, and "abc" throws; each shows the port toast.
                    port = Integer.parseInt(portEdit.getText().toString().trim());
                    if (port < 1 || port > 65535) {
                        showToastInfo(StringIds.dev_msg_port_invalid, Toast.LENGTH_SHORT);
                        MethodTrace.exit(84825);
                        return;
                    }
                } catch (NumberFormatException e) {
                    showToastInfo(StringIds.dev_msg_port_invalid, Toast.LENGTH_SHORT);
                    MethodTrace.exit(84825);
                    return;
                }
                String deviceIdStr = deviceIdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(deviceIdStr)) {
                    showToastInfo(StringIds.dev_msg_device_id_invalid, Toast.LENGTH_SHORT);
                    MethodTrace.exit(84825);
                    return;
                }
                String ip = ipEdit.getText().toString().trim();
                // Parses the same trimmed text again, which cannot throw here because the
                // identical parse above already succeeded.
                port = Integer.parseInt(portEdit.getText().toString().trim());
                cmsInfo.setAddress(ip);
                cmsInfo.setPort(port);
                cmsInfo.setDeviceID(deviceIdStr);
            }
            cmsInfo.setEnable(switchView.isSelected());
            mArcPartKeyboardLockPresenter.sendCmsInfo(deviceSn, device.getUserName(), device.getRealPwd(), cmsInfo);
        }
        MethodTrace.exit(84825);
    }

    private void setIpLayoutVisible(boolean visible) {
        MethodTrace.enter(84826);
        if (visible) {
            ipLayout.setVisibility(View.VISIBLE);
        } else {
            ipLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(84826);
    }

    @Override
    public void refreshCms() {
        MethodTrace.enter(84827);
        // Reached after a successful save; the screen closes once the toast is shown.
        showToast(getResources().getString(StringIds.emap_save_success));
        this.finish();
        MethodTrace.exit(84827);
    }

    @Override
    public void clearCmsList() {
        MethodTrace.enter(84828);
        // A failed fetch only shows a toast; the fields stay as they were.
        showToast(getResources().getString(StringIds.text_get_failed));
        MethodTrace.exit(84828);
    }

    @Override
    public void showCmsInfo(CMSInfo cmsInfo) {
        MethodTrace.enter(84829);
        ipEdit.setText(cmsInfo.getAddress());
        // The port is an int, turned into text by concatenation, so 8080 becomes "8080".
        portEdit.setText(cmsInfo.getPort() + "");
        deviceIdEdit.setText(cmsInfo.getDeviceID());
        switchView.setSelected(cmsInfo.getEnable());
        // Syncs address visibility with the loaded enable flag, just as a tap on the switch does.
        setIpLayoutVisible(switchView.isSelected());
        MethodTrace.exit(84829);
    }

    @Override
    public void showCmsPage(int leftTime) {

    }

    @Override
    public void showCmsButton(ButtonElement element) {

    }

    @Override
    public void setCmsEnabled(boolean enable) {

    }

    @Override
    public void showCmsCount(int page) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
