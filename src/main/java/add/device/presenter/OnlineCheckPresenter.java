/*
 * Checks whether the device being added is online and routes the pairing view by the outcome. scan
 * shows a wait dialog and asks the model to query, using the cloud status for cloud devices and
 * the direct online check otherwise; both answer on handler. The handler hides the dialog and then
 * handles three cases. Code 0 stores msg.obj as the online result in the shared device info and
 * shows pairing. Code 100 reopens the dialog and runs the direct online check, so a cloud query
 * can fall through to it. Any other code shows a failure screen chosen by the network kind.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import app.device.add.DeviceAddManager;
import app.devicepresenter.PairingView;
import app.devicepresenter.ScanPresenter2;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

public class OnlineCheckPresenter<T extends PairingView, M extends DeviceAddManager> extends BasePresenter<T> implements ScanPresenter2 {
    M model;
    private final LCBusinessHandler handler;

    public OnlineCheckPresenter(T view, Context context) {
        super(view);
        diagnostics.MethodTrace.B(28605);
        // Built on Looper.myLooper(), so replies are handled on the thread that created the
        // presenter.
        this.handler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                diagnostics.MethodTrace.B(21362);
                ((PairingView) OnlineCheckPresenter.this.mView.get()).hideProgressDialog();
                switch (msg.what) {
                    case 0:
                        // Assumes msg.obj is a String for code 0; a different type would throw
                        // ClassCastException here.
                        DeviceAddManager.getDeviceInfo().setOnlineResult((String) msg.obj);
                        ((PairingView) OnlineCheckPresenter.this.mView.get()).showPairing();
                        break;
                    case 100:
                        ((PairingView) OnlineCheckPresenter.this.mView.get()).showProgressDialog(StringResources.common_msg_wait, false);
                        // The same handler is passed back in, so this second query's reply
                        // re-enters this switch.
                        OnlineCheckPresenter.this.model.queryDeviceOnline(OnlineCheckPresenter.this.handler);
                        break;
                    default:
                        OnlineCheckPresenter.this.updateViewByState();
                        break;
                }
                diagnostics.MethodTrace.F(21362);
            }
        };
        this.model = (M) new DeviceAddManager();
        diagnostics.MethodTrace.F(28605);
    }

    private void updateViewByState() {
        diagnostics.MethodTrace.B(28607);
        // A wired network leads to showFailure, soft AP to showOffline, and smart config or any
        // other kind to showTimeout.
        if (DeviceAddManager.getDeviceInfo().getNetKind() == DeviceAddManager.netKindWired) {
            ((PairingView) this.mView.get()).showFailure();
        } else if (DeviceAddManager.getDeviceInfo().getNetKind() == DeviceAddManager.netKindSoftAp) {
            ((PairingView) this.mView.get()).showOffline();
        } else if (DeviceAddManager.getDeviceInfo().getNetKind() == DeviceAddManager.netKindSmartConfig) {
            ((PairingView) this.mView.get()).showTimeout();
        } else {
            ((PairingView) this.mView.get()).showTimeout();
        }
        diagnostics.MethodTrace.F(28607);
    }

    @Override
    public void scan() {
        diagnostics.MethodTrace.B(28606);
        ((PairingView) this.mView.get()).showProgressDialog(StringResources.common_msg_wait, false);
        LogHelper.d("blue", "checkIsOnline isCloud = " + DeviceAddManager.getDeviceInfo().isCloud(), null);
        // The cloud flag is the only thing that chooses between the two query methods.
        if (DeviceAddManager.getDeviceInfo().isCloud()) {
            this.model.queryDeviceStatus(this.handler);
        } else {
            this.model.queryDeviceOnline(this.handler);
        }
        diagnostics.MethodTrace.F(28606);
    }
}
