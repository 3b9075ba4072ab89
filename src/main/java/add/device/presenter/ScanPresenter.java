/*
 * Reads the commitDeviceInfo string of the shared device info for the view. getApName returns it
 * as the access point name. connect shows DeviceAddManager.alarmHostType as a message when the
 * string contains that value, and otherwise does nothing.
 */
package add.device.presenter;

import app.devicepresenter.ApPresenter;
import app.devicepresenter.MessageView;
import app.device.add.DeviceAddManager;

import com.mm.android.mobilecommon.mvp.BasePresenter;

import diagnostics.MethodTrace;

public class ScanPresenter<T extends MessageView> extends BasePresenter<T> implements ApPresenter {
    public ScanPresenter(T t) {
        super(t);
    }

    @Override
    public String getApName() {
        MethodTrace.begin(22283);
        String commitDeviceInfo = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
        MethodTrace.end(22283);
        return commitDeviceInfo;
    }

    @Override
    public void connect() {
        MethodTrace.begin(22282);
        if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.alarmHostType)) {
            mView.get().showMessage(DeviceAddManager.alarmHostType);
        }
        MethodTrace.end(22282);
    }
}
