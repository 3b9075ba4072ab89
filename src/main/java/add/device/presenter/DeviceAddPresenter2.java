/*
 * Validates the serial, user name and password typed into the view. When all of them pass, next
 * stores them in the shared DeviceAddManager device info and resets the view. isInputValid checks
 * in this order: empty serial, device already added, empty user name, empty password. It stops at
 * the first failure and shows a toast for it. getSecret and getPwd read values back from the
 * shared device info, and getPwd turns a null or empty password into "".
 */
package add.device.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import app.devicepresenter.ConfigView;
import app.devicepresenter.PasswordPresenter;
import app.device.add.DeviceAddManager;
import app.device.add.DeviceService;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mvp.BasePresenter;

public class DeviceAddPresenter2<T extends ConfigView, M extends DeviceService> extends BasePresenter<T> implements PasswordPresenter {

    /**
     * The object is always a plain DeviceAddManager, whatever M is; the cast in the constructor is
     * unchecked.
     */
    M deviceModel;

    public DeviceAddPresenter2(T view) {
        super(view);
        MethodTrace.enter(21125);
        deviceModel = (M) new DeviceAddManager();
        MethodTrace.exit(21125);
    }

    private boolean isInputValid() {
        MethodTrace.enter(21130);
        // Only the exact empty string is rejected; a serial made of spaces passes this check.
        if ("".equals(mView.get().getSn())) {
            mView.get().showToastInfo(StringResources.dev_msg_sn_null, Toast.LENGTH_SHORT);
            MethodTrace.exit(21130);
            return false;
        }
        // Devices of kind 1 are looked up under kind 1, and every other kind under kind 2. The
        // serial is upper-cased first, so "ab12" and "AB12" count as the same existing device.
        if (DeviceAddManager.getDeviceInfo().getDeviceKind() == 1) {
            if (deviceModel.isDeviceExist(mView.get().getSn().toUpperCase(), 1)) {
                mView.get().showToastInfo(StringResources.dev_msg_dev_exsit, Toast.LENGTH_SHORT);
                MethodTrace.exit(21130);
                return false;
            }
        } else if (deviceModel.isDeviceExist(mView.get().getSn().toUpperCase(), 2)) {
            mView.get().showToastInfo(StringResources.dev_msg_dev_exsit, Toast.LENGTH_SHORT);
            MethodTrace.exit(21130);
            return false;
        }
        if ("".equals(mView.get().getUserName())) {
            mView.get().showToastInfo(StringResources.dev_msg_username_null, Toast.LENGTH_SHORT);
            MethodTrace.exit(21130);
            return false;
        }
        if (("").equals(mView.get().getPassword())) {
            mView.get().showToastInfo(StringResources.common_msg_pwd_modify_pwd_not_null, Toast.LENGTH_SHORT);
            MethodTrace.exit(21130);
            return false;
        }
        MethodTrace.exit(21130);
        return true;
    }

    @Override
    public String getSecret() {
        MethodTrace.enter(21127);
        String str = DeviceAddManager.getDeviceInfo().getDeviceSn();
        MethodTrace.exit(21127);
        return str;
    }

    @Override
    public String getPwd() {
        MethodTrace.enter(21128);
        // A null or an empty stored password both come back as "", so callers never get null.
        if (TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getPassword())) {
            MethodTrace.exit(21128);
            return "";
        }
        String t = DeviceAddManager.getDeviceInfo().getPassword();
        MethodTrace.exit(21128);
        return t;
    }

    @Override
    public void next() {
        MethodTrace.enter(21129);
        if (isInputValid()) {
            // The serial is stored as typed, not upper-cased as it was for the existence check.
            DeviceAddManager.getDeviceInfo().setDeviceSn(mView.get().getSn());
            DeviceAddManager.getDeviceInfo().setUserName(mView.get().getUserName());
            DeviceAddManager.getDeviceInfo().setPassword(mView.get().getPassword());
            mView.get().reset();
        }
        MethodTrace.exit(21129);
    }
}
