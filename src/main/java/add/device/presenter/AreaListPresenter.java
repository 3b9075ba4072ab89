/*
 * Keeps a list of area rooms handed in through the bundle, shows it in the view, adds rooms
 * locally and deletes a room on the device. dispatchBundleData has to run before addRoom or
 * deleteRoom, because it fills the list they change. A delete makes its provider call on a
 * background thread and reports back through a handler. Only then is the room removed from the
 * list, the list redrawn and a delete event broadcast.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import app.devicepresenter.AreaRoomListView;
import app.devicepresenter.RoomEditPresenter;
import app.event.ActionEvent;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;
import app.device.add.DeviceAddManager;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.ArrayList;

public class AreaListPresenter<T extends AreaRoomListView> extends BasePresenter<T> implements RoomEditPresenter {
    private Context context;
    /**
     * Changed in place by addRoom and by a successful delete, and passed whole to showRooms after
     * each change.
     */
    private ArrayList<AreaRoomBean> areas;

    public AreaListPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.enter(31743);
        super.dispatchBundleData(data);
        if (data != null) {
            areas = (ArrayList<AreaRoomBean>) data.getSerializable("areaRoomBeans");
            mView.get().showRooms(areas);
        }
        MethodTrace.exit(31743);
    }

    @Override
    public void addRoom(AreaRoomBean area) {
        MethodTrace.enter(31744);
        // Local only: nothing is sent to the device, and the view just redraws the longer list.
        areas.add(area);
        mView.get().showRooms(areas);
        MethodTrace.exit(31744);
    }

    @Override
    public void deleteRoom(AreaRoomBean area) {
        MethodTrace.enter(31745);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // Runs with the task's result, and the progress dialog is hidden first on every path.
        LCBusinessHandler businessHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(29711);
                mView.get().hideProgressDialog();
                // Code 1 carrying false leaves the list unchanged and shows no tip; only the
                // dialog closes.
                if (msg.what == 1 && Boolean.TRUE.equals(msg.obj)) {
                    areas.remove(area);
                    mView.get().showRooms(areas);
                    Bundle data = new Bundle();
                    data.putSerializable("deleteArea", area);
                    ActionEvent event = new ActionEvent(ActionEvent.deleteAreaRoomAction, data);
                    event.notifyEvent();
                } else if (msg.what != 1) {
                    // Any other what is shown as a business error tip, with msg.obj read as a
                    // BusinessException.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.exit(29711);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(31693);
                String sn = DeviceAddManager.getDeviceInfo().getDeviceEntity().getSN();
                String account = DeviceAddManager.getDeviceInfo().getDeviceEntity().getUserName();
                String pwd = DeviceAddManager.getDeviceInfo().getDeviceEntity().getRealPwd();
                // The serial, user name and password come from the device being added, and 15000
                // is passed as the last argument.
                boolean ret = ProviderFactory.getSaasProvider().deleteAreaRoom(sn, account, pwd, area.getId(), 15000);
                // The boolean result goes as obj under code 1, where the handler tests it with
                // Boolean.TRUE.equals.
                businessHandler.obtainMessage(1, ret).sendToTarget();
                MethodTrace.exit(31693);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(task);
        MethodTrace.exit(31745);
    }
}
