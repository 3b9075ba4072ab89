/*
 * Handles the Wi-Fi password step of adding a device. refresh checks the entered password, writes
 * it and the confirm choice into DeviceAddManager's shared device info, and persists the
 * credential pair. It then starts WifiConfigTask in access-point mode, or WlanConfigTask
 * otherwise. Each task reports back through onResult or onWlanConfigSet, which close the progress
 * dialog and update the input. The selected access point or WLAN must already be stored in the
 * device info, as WlanPresenter2.selectWlan does for secured networks.
 */
package add.device.presenter;

import android.view.View;
import android.widget.Toast;

import app.devicepresenter.SecurityView;
import app.devicepresenter.WlanInfoPresenter;

import com.company.NetSDK.NET_WLAN_ACCESSPOINT_INFO;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.SPUtils;
import com.mm.buss.commonmodule.device.WlanInfo;
import com.mm.buss.commonmodule.device.WifiConfigTask;
import com.mm.buss.commonmodule.device.WlanConfigTask;

import app.device.add.DeviceAddManager;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

/**
 * @function : [wifi连接实体页面]
 */

public class PasswordPresenter<T extends SecurityView> extends BasePresenter<T> implements WlanInfoPresenter, WifiConfigTask.ResultListener, WlanConfigTask.WlanConfigCallback {

    public PasswordPresenter(T view) {
        super(view);
    }

    /**
     * Persists the device info's credential key and value through SPUtils; refresh calls it after
     * writing the password and confirm flag.
     */
    private void saveCredentials() {
        MethodTrace.enter(24186);
        SPUtils.put(DeviceAddManager.getDeviceInfo().getCredentialKey(), DeviceAddManager.getDeviceInfo().getCredentialValue());
        MethodTrace.exit(24186);
    }

    @Override
    public WlanInfo getWlanInfo() {
        MethodTrace.enter(24181);
        WlanInfo info = DeviceAddManager.getDeviceInfo().getSelectedWlan();
        MethodTrace.exit(24181);
        return info;
    }

    @Override
    public NET_WLAN_ACCESSPOINT_INFO getAccessPointInfo() {
        MethodTrace.enter(24180);
        NET_WLAN_ACCESSPOINT_INFO info = DeviceAddManager.getDeviceInfo().getSelectedAccessPoint();
        MethodTrace.exit(24180);
        return info;
    }


    @Override
    public void refresh() {
        MethodTrace.enter(24184);
        final String pwdText = mView.get().getPwd();
        // Only the exact empty string is rejected; a password of spaces passes.
        if ("".equals(pwdText)) {
            mView.get().showToastInfo(StringResources.common_msg_pwd_modify_pwd_not_null, Toast.LENGTH_SHORT);
            MethodTrace.exit(24184);
            return;
        }
        DeviceAddManager.getDeviceInfo().setConfirm(mView.get().getConfirm());
        DeviceAddManager.getDeviceInfo().setWifiPassword(pwdText);
        saveCredentials();

        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        String deviceIp = DeviceAddManager.getDeviceInfo().getDeviceIp();
        String deviceUsername = DeviceAddManager.getDeviceInfo().getDeviceUsername();
        String devicePassword = DeviceAddManager.getDeviceInfo().getDevicePassword();
        // Access-point mode configures through the selected access-point record. Otherwise the
        // WLAN task also gets the device login handle, and its last argument is always true,
        // because this branch runs only when access-point mode is false.
        if (DeviceAddManager.getDeviceInfo().isAccessPointMode()) {
            new WifiConfigTask(this, deviceIp, deviceUsername, devicePassword, getAccessPointInfo(), pwdText).execute();
        } else {
            new WlanConfigTask(DeviceAddManager.getDeviceInfo().getLoginHandle(), this, deviceIp, deviceUsername, devicePassword, getWlanInfo(), pwdText, !DeviceAddManager.getDeviceInfo().isAccessPointMode()).execute();
        }
        MethodTrace.exit(24184);
    }

    @Override
    public void connect() {
        MethodTrace.enter(24187);
        String str = DeviceAddManager.getDeviceInfo().getDeviceType();
        // Hides the level control when the device type contains either model string; other types
        // leave it as it is.
        if (str.contains(DeviceAddManager.arc3000hModel) || str.contains(DeviceAddManager.db6iModel)) {
            mView.get().showLevel(View.GONE);
        }
        MethodTrace.exit(24187);
    }

    /**
     * Closes the progress dialog and shows the input whatever errorCode is.
     */
    @Override
    public void onWlanConfigSet(int errorCode) {
        MethodTrace.enter(24190);
        mView.get().hideProgressDialog();
        mView.get().showInput();
        MethodTrace.exit(24190);
    }

    @Override
    public void onResult(int errorCode) {
        MethodTrace.enter(24189);
        mView.get().hideProgressDialog();
        // Here 1 means success, whereas WlanPresenter2.onWlanConfigSet treats 0 as success. The
        // success toast is given 20000 as its duration, and failure clears the input.
        if (errorCode == 1) {
            mView.get().showToastInfo(StringResources.emap_save_success, 20000);
            mView.get().showInput();
        } else {
            mView.get().showToastInfo(StringResources.emap_save_failed, Toast.LENGTH_SHORT);
            mView.get().clearInput();
        }
        MethodTrace.exit(24189);
    }
}
