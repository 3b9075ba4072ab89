/*
 * Cancels a pairing that is under way on a background thread, then closes the view whatever the
 * outcome. reload shows a blocking wait dialog and reads the serial, credentials and Wi-Fi
 * password from the shared DeviceAddManager device info. It then calls the SaaS provider's
 * cancelPair and posts the boolean result to a handler as a what=1 message. The handler hides the
 * dialog, shows a toast on false or on an error message, and then calls exit.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Message;

import app.devicepresenter.ExitView;
import app.devicepresenter.ReloadPresenter;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

public class CancelPairPresenter<T extends ExitView> extends BasePresenter<T> implements ReloadPresenter {
    private Context context;
    public CancelPairPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void reload() {
        MethodTrace.begin(30181);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);

        // Declared final so the background task below can post its result to it. Any message with
        // a what other than 1 is treated as a failure, and its obj is cast to BusinessException to
        // build the toast text.
        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(19554);
                mView.get().hideProgressDialog();
                if (1 == msg.what) {
                    boolean result = (boolean) msg.obj;
                    if (!result) {
                        mView.get().showToastInfo(StringResources.cancel_pair_failed, 0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                // Reached on success, on a false result and on error alike, so the view always
                // exits after a cancel attempt.
                mView.get().exit();
                MethodTrace.end(19554);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(29632);
                // Needs DeviceAddManager.getDeviceInfo to hold a device already. addDevice in
                // DeviceAddPresenter stores it there only after startPair returns true.
                String deviceSN = DeviceAddManager.getDeviceInfo().getDevice().getSN();
                String userName = DeviceAddManager.getDeviceInfo().getDevice().getUserName();
                String pwd = DeviceAddManager.getDeviceInfo().getDevice().getRealPwd();
                String wifiPwd = DeviceAddManager.getDeviceInfo().getWifiPwd();
                // The 15000 timeout value matches the one addDevice passes to startPair.
                boolean result = ProviderFactory.getSaasProvider().cancelPair(deviceSN, userName, pwd, wifiPwd, 15000);
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.end(29632);
            }
        };

        new RxThread().createThread(task);
        MethodTrace.end(30181);
    }
}
