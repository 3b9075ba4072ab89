/*
 * Adds a named area on the device being set up. rename shows a wait dialog and runs the network
 * call on a worker thread through RxThread. The result is posted back to an LCBusinessHandler,
 * which closes the dialog. On success the handler builds an enabled AreaRoomBean from the returned
 * id and the given name, sends two events so listening screens can refresh, and moves the view to
 * its next step. Otherwise it shows the error tip for the BusinessException. The device's serial,
 * user name and password come from the shared DeviceAddManager state, so that state must be filled
 * before rename is called.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import app.devicepresenter.EmptyView2;
import app.devicepresenter.NamePresenter;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

/**
 * Description: 在设备上添加区域并通知刷新<br/>
 */

public class AreaAddPresenter<T extends EmptyView2> extends BasePresenter<T> implements NamePresenter {
    /**
     * Used both to build the result handler and to look up the text of the error tip.
     */
    private Context context;

    public AreaAddPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }


    /**
     * The same name is captured by both anonymous classes, so the area sent to the device and the
     * bean sent to listeners always carry the same name.
     */
    @Override
    public void rename(final String name) {
        MethodTrace.enter(28849);
        this.mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // Built before the subscriber because doTask posts its success message to this handler.
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(30467);
                // Hidden before the outcome is checked, so the dialog closes on success and on
                // failure alike.
                mView.get().hideProgressDialog();
                // Code 1 is the one doTask posts after addArea returns. Its obj is the boxed area
                // id, which is unboxed on the next line.
                if (msg.what == 1) {
                    int areaId = (int) msg.obj;
                    AreaRoomBean areaRoom = new AreaRoomBean();
                    areaRoom.setId(areaId);
                    areaRoom.setName(name);
                    areaRoom.setEnable(true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("areaRoomBean", areaRoom);
                    // Receivers read the bean under the key "areaRoomBean". The refresh event
                    // follows, so listeners get the new area before they are told to refresh.
                    new ActionEvent(ActionEvent.addAreaRoomAction, bundle).notifyEvent();
                    new DeviceManagerCommonEvent("refresh_arc_area_action").notifyEvent();
                    mView.get().showStep();
                } else {
                    // Any code other than 1 is handled here, and its obj is cast to
                    // BusinessException to get the message to show.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.exit(30467);
            }
        };

        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(17493);
                // Runs off the main thread and reads the device from shared state three times,
                // once for each credential.
                String deviceSn = DeviceAddManager.getDeviceInfo().getDevice().getSN();
                String deviceUserId = DeviceAddManager.getDeviceInfo().getDevice().getUserName();
                String devicePwd = DeviceAddManager.getDeviceInfo().getDevice().getRealPwd();
                int areaId = ProviderFactory.getSaasProvider().addArea(deviceSn, deviceUserId, devicePwd, name, 15000);
                handler.obtainMessage(1, areaId).sendToTarget();
                MethodTrace.exit(17493);
            }
        };
        // rename returns as soon as the task is queued. All view updates happen later, in
        // handleBusiness.
        new RxThread().createThread(subscriber);
        MethodTrace.exit(28849);
    }
}
