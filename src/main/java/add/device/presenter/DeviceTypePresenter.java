/*
 * Sorts the device being added into a display family, using the type string from commitDeviceInfo,
 * and passes that label to the view; isEnabled reports whether the device is ready.
 */
package add.device.presenter;

import app.devicepresenter.RoomNameView;
import app.devicepresenter.ToggleRefreshPresenter;

import diagnostics.MethodTrace;
import app.device.add.DeviceAddManager;

import com.mm.android.mobilecommon.mvp.BasePresenter;

/**
 * 设备识别Presenter
 */
public class DeviceTypePresenter<T extends RoomNameView> extends BasePresenter<T>
        implements ToggleRefreshPresenter {

    public DeviceTypePresenter(T view) {
        super(view);
    }
    @Override
    public void connect() {
        MethodTrace.enter(19334);
        String type = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
        // Checks run in order and the first match wins, so a type containing both a DB and a DS
        // pattern shows DB. The VTO branch tests a device flag rather than the string.
        if (type.contains(DeviceAddManager.db11Model) || type.contains(DeviceAddManager.doorbellType)) {
            mView.get().showMessage("DB");
        } else if (type.contains(DeviceAddManager.l26Prefix) || type.contains(DeviceAddManager.ipcL26Model)) {
            mView.get().showMessage("L26");
        } else if (type.contains(DeviceAddManager.c26Prefix) || type.contains(DeviceAddManager.ipcC26eModel)
                || type.contains(DeviceAddManager.adc2wModel)) {
            mView.get().showMessage("C26");
        } else if (DeviceAddManager.getDeviceInfo().isVtoDevice()) {
            mView.get().showMessage("VTO");
        } else if (type.contains(DeviceAddManager.telriLorType)) {
            mView.get().showMessage("TELRILOR");
        } else if (type.contains(DeviceAddManager.ds11Model) || type.contains(DeviceAddManager.bellRingType)) {
            mView.get().showMessage("DS");
        } else {
            // With no match, the raw type string itself is shown.
            mView.get().showMessage(type);
        }
        MethodTrace.exit(19334);
    }

    @Override
    public boolean isEnabled() {
        MethodTrace.enter(19335);
        // Simply mirrors isDeviceReady.
        if (DeviceAddManager.getDeviceInfo().isDeviceReady()) {
            MethodTrace.exit(19335);
            return true;
        } else {
            MethodTrace.exit(19335);
            return false;
        }
    }
}
