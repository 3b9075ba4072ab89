/*
 * Tracks whether a newly added device comes online, polling for about two minutes. observe resets
 * the counter, sets the polling flag and starts pollTask on the handler. pollTask reposts itself
 * every second, and on every fifth tick it checks the device. Without a user token, or for a
 * non-cloud device, it tries a direct login on a new thread; otherwise it asks the model to query
 * the status. Either way a success reaches businessHandler as message 0, which calls initialize
 * (show result, cancel the poll, clear the flag) and then onDeviceOnline. handle passes the serial
 * and password to the model.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.device.add.DeviceAddManager;
import app.devicepresenter.ResultView;
import app.devicepresenter.ShowPresenter;
import app.provider2.ProviderFactory;

import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import java.util.Locale;
import java.util.UUID;

public class AddDevicePresenter<T extends ResultView, M extends DeviceAddManager> extends BasePresenter<T> implements ShowPresenter {
    private M model;
    private Handler handler;
    /**
     * Ticks since the last observe; pollTask reads and advances it, and observe resets it to 0.
     */
    private int pollCount = 0;
    /**
     * Gates businessHandler so that a message 0 arriving after initialize, or before any observe,
     * has no effect.
     */
    private boolean polling = false;

    /**
     * Only message 0 is acted on, and only while polling: it stops the poll and tells the view the
     * device is online. Any other message is ignored.
     */
    LCBusinessHandler businessHandler = new LCBusinessHandler() {
        @Override
        public void handleBusiness(Message message) {
            diagnostics.MethodTrace.B(21223);
            switch (message.what){
                case 0:
                    if (!polling) {
                        break;
                    }
                    initialize();
                    mView.get().onDeviceOnline();
                    break;
            }
            diagnostics.MethodTrace.F(21223);
        }
    };

    public AddDevicePresenter(T view) {
        super(view);
        diagnostics.MethodTrace.B(30388);
        model = (M) new DeviceAddManager();
        // A no-argument Handler binds to the constructing thread's Looper, so pollTask always runs
        // on that thread.
        handler = new Handler();
        diagnostics.MethodTrace.F(30388);
    }

    @Override
    public void attach(Context context) {
        diagnostics.MethodTrace.B(30389);
        WifiHelper.unbindNetwork(context);
        diagnostics.MethodTrace.F(30389);
    }

    // Runs once a second until the counter reaches 120; every fifth run checks whether the device is reachable.
    Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            diagnostics.MethodTrace.B(28950);
            // The counter runs from 0 to 120, so checks happen at counts 0, 5, 10 … 120, which is
            // 25 checks in all.
            if(pollCount % 5 == 0){
                if(TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken()) || !DeviceAddManager.getDeviceInfo().isCloud()){
                    // The login runs off the handler thread, and its outcome returns through
                    // businessHandler rather than by touching the view directly.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            diagnostics.MethodTrace.B(28565);
                            Device device = createDevice();
                            long handle = LoginModule.instance().getLoginHandle(device).handle;
                            // A non-zero login handle counts as reachable; a zero handle sends
                            // nothing, and polling continues.
                            if (handle != 0) {
                                businessHandler.obtainMessage(0).sendToTarget();
                            }
                            diagnostics.MethodTrace.F(28565);
                        }
                    }).start();
                }else{
                    // The model replies through businessHandler; only what == 0 is acted on there.
                    model.queryDeviceStatus(businessHandler);
                }
            }
            // At count 120 the task is not reposted, so the poll ends after 121 runs even if no
            // success came.
            if(pollCount != 120){
                pollCount++;
                handler.postDelayed(this,1000);
            }
            diagnostics.MethodTrace.F(28950);
        }
    };

    /**
     * Builds a throwaway device record from the shared device info, used only to attempt a login:
     * the serial goes into the ip field, the port is 37777, the uid is a new random UUID, and the
     * id is one past the "devices" sequence.
     */
    public Device createDevice(){
        diagnostics.MethodTrace.B(30407);
        Device device = new DoorDevice();
        device.setType(1);
        device.setUid(UUID.randomUUID().toString().trim());
        device.setDeviceType(0);
        device.setDeviceName("Default");
        device.setPort("37777");
        // Locale.US keeps upper-casing independent of the phone's language, for example the
        // Turkish dotted i.
        device.setIp(DeviceAddManager.getDeviceInfo().getDeviceSn().toUpperCase(Locale.US));
        device.setUserName(DeviceAddManager.getDeviceInfo().getDeviceUserName());
        device.setPassWord(DeviceAddManager.getDeviceInfo().getDevicePassword());
        device.setId(DBHelper.instance().getSequence("devices") + 1);
        diagnostics.MethodTrace.F(30407);
        return device;
    }

    @Override
    public void handle() {
        diagnostics.MethodTrace.B(30400);
        String password = DeviceAddManager.getDeviceInfo().getDevicePassword();
        // A null or empty password means the credentials are not handed to the model at all.
        if (TextUtils.isEmpty(password)){
            diagnostics.MethodTrace.F(30400);
            return;
        }
        model.setCredentials(DeviceAddManager.getDeviceInfo().getDeviceSn(), password);
        diagnostics.MethodTrace.F(30400);
    }

    @Override
    public void initialize() {
        diagnostics.MethodTrace.B(30404);
        mView.get().showResult();
        // Removing the callback cancels the pending repost; together with clearing the flag, this
        // ends the poll for good.
        handler.removeCallbacks(pollTask);
        polling = false;
        diagnostics.MethodTrace.F(30404);
    }

    @Override
    public void observe() {
        diagnostics.MethodTrace.B(30402);
        pollCount = 0;
        polling = true;
        // Removing first keeps a repeated observe from running two self-reposting chains at once.
        handler.removeCallbacks(pollTask);
        handler.post(pollTask);
        diagnostics.MethodTrace.F(30402);
    }
}
