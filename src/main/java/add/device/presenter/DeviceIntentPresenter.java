/*
 * Seeds the shared DeviceAddManager device info from the launching Intent and starts the
 * add-device wizard. handleIntent sets the flow type and copies the serial number from the
 * serialized DeviceEntity. It then maps the entity's numeric device type to one of the model
 * constants and tells the view which step to show for the stored net kind. isWifiEnabled reports
 * whether a Wi-Fi network is connected. begin shows the device count held in the same shared
 * state, so it reflects whatever handleIntent or earlier steps left there.
 */
package add.device.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.devicepresenter.IntentPresenter;
import app.devicepresenter.StepView;
import app.device.add.DeviceAddManager;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BasePresenter;

/**
 * @ Description:开启向导时与Intent相关层的Presenter
 */

public class DeviceIntentPresenter<T extends StepView> extends BasePresenter<T> implements IntentPresenter {

    /**
     * 标准构造器
     *
     * @param view mView
     */
    public DeviceIntentPresenter(T view) {
        super(view);
    }

    /**
     * A null intent leaves the shared state untouched and shows no step.
     */
    @Override
    public void handleIntent(Intent intent) {
        MethodTrace.enter(30495);
        if (intent != null) {
            // Set for every non-null intent, before any field is read from the extra.
            DeviceAddManager.getDeviceInfo().setFlowType(104);
            // Expects the serialized entity under the extra key "deviceEntity".
            DeviceEntity deviceEntity = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
            DeviceAddManager.getDeviceInfo().setDeviceSn(deviceEntity.getSN());

            // Each type code is compared in turn, and the first match picks the model. For
            // example, type 9 gives MODEL_L26, while a code not listed here, such as 7, falls
            // through to MODEL_DEFAULT.
            if(deviceEntity.getDeviceType() == 5) {
                DeviceAddManager.getDeviceInfo().setDeviceModel(DeviceAddManager.MODEL_DB);
            }else if(deviceEntity.getDeviceType() == 6) {
                DeviceAddManager.getDeviceInfo().setDeviceModel(DeviceAddManager.MODEL_TYPE_6);
            } else if (deviceEntity.getDeviceType() == 9) {
                DeviceAddManager.getDeviceInfo().setDeviceModel(DeviceAddManager.MODEL_L26);
            } else if (deviceEntity.getDeviceType() == 21) {
                DeviceAddManager.getDeviceInfo().setDeviceModel(DeviceAddManager.MODEL_TYPE_21);
            } else if (deviceEntity.getDeviceType() == 8){
                DeviceAddManager.getDeviceInfo().setDeviceModel(DeviceAddManager.MODEL_C26);
            } else if (deviceEntity.getDeviceType() == 11){
                DeviceAddManager.getDeviceInfo().setDeviceModel(DeviceAddManager.MODEL_TYPE_11);
            } else if (deviceEntity.getDeviceType() == 15) {
                DeviceAddManager.getDeviceInfo().setDeviceModel(DeviceAddManager.MODEL_TYPE_15);
            }else {
                DeviceAddManager.getDeviceInfo().setDeviceModel(DeviceAddManager.MODEL_DEFAULT);
            }
            DeviceAddManager.getDeviceInfo().setNetKind(DeviceAddManager.getDeviceInfo().getNetKind());
            // The step shown depends only on the net kind already held in shared state, not on
            // anything read from the intent.
            this.mView.get().showStep(DeviceAddManager.getDeviceInfo().getNetKind());
        }
        MethodTrace.exit(30495);
    }

    /**
     * Returns true only when Wi-Fi network info exists and its state is CONNECTED. Wi-Fi that is
     * switched on but connecting or disconnected returns false.
     */
    @Override
    public boolean isWifiEnabled(Context context) {
        MethodTrace.enter(30494);
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED) {
            MethodTrace.exit(30494);
            return true;
        }
        MethodTrace.exit(30494);
        return false;

    }

    /**
     * Only reads the stored count. It changes no state.
     */
    @Override
    public void begin() {
        MethodTrace.enter(30496);
        this.mView.get().showCount(DeviceAddManager.getDeviceInfo().getDeviceCount());
        MethodTrace.exit(30496);
    }
}
