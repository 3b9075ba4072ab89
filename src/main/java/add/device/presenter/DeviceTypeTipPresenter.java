/*
 * Chooses the password hint key the view shows, from the device model string that DeviceAddManager
 * commits. cancel checks the model in a fixed order of substring tests and a VTO flag. When none
 * match, it passes the model string itself.
 */
package add.device.presenter;

import app.devicepresenter.BackPresenter;
import app.devicepresenter.PasswordView;
import app.device.add.DeviceAddManager;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mvp.BasePresenter;

/**
 * Description: 返回相关的Presenter<br/>
 */

public class DeviceTypeTipPresenter<T extends PasswordView> extends BasePresenter<T> implements BackPresenter {

    public DeviceTypeTipPresenter(T view) {
        super(view);
    }

    @Override
    public void cancel() {
        MethodTrace.enter(20942);
        // The returned model string is tested with contains, so a model that only embeds a listed
        // constant still matches.
        String deviceModel = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
        // Order matters. A model containing both a DB and an L26 constant gets "DB". Because the
        // VTO flag is tested after the three model families, a VTO device whose model contains one
        // of them gets that family's hint.
        if(deviceModel.contains(DeviceAddManager.MODEL_DB) || deviceModel.contains(DeviceAddManager.MODEL_DB_VARIANT)) {
            this.mView.get().showPasswordHint("DB");
        } else if(deviceModel.contains(DeviceAddManager.MODEL_L26) || deviceModel.contains(DeviceAddManager.MODEL_L26_VARIANT)) {
            this.mView.get().showPasswordHint("L26");
        } else if (deviceModel.contains(DeviceAddManager.MODEL_C26) || deviceModel.contains(DeviceAddManager.MODEL_C26_VARIANT) || deviceModel.contains(DeviceAddManager.MODEL_C26_VARIANT_2)) {
            this.mView.get().showPasswordHint("C26");
        } else if(DeviceAddManager.getDeviceInfo().isVtoDevice()){//Vto
            this.mView.get().showPasswordHint("VTO");
        }else if(deviceModel.contains(DeviceAddManager.MODEL_ALARM_BOX)){//alarm box
            this.mView.get().showPasswordHint("TELRILOR");
        }
        else {
            // With no match, the raw model string becomes the hint key.
            this.mView.get().showPasswordHint(deviceModel);
        }
        MethodTrace.exit(20942);
    }
}
