/*
 * Drives a door-access screen by sending three kinds of requests to the model: opening the door,
 * reading the door status and fetching open records. Each request gets its own Handler, and that
 * Handler turns the model's reply message into view updates. In every handler, a message with what
 * == 1 is taken as success and any other value as failure. The handlers for opening the door and
 * for the door status are static and reach the view only through the presenter's weak view
 * reference. dispatchBundleData picks the device the screen starts on: first the bundle's device,
 * then a serial stored in the app provider, then the first device known locally.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.AccessRecordView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceOperatePresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AccessControlModel2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceTaskCallback;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessStatus;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogUtil;
import diagnostics.MethodTrace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Each public method pairs MethodTrace.begin with MethodTrace.end using the same id, and every
 * early return calls end first so the pairs stay balanced.
 */
public class DoorAccessPresenter<T extends AccessRecordView, M extends DeviceTaskCallback> extends BasePresenter<T> implements DeviceOperatePresenter {

    /**
     * Shared with subclasses; all door requests go through this one model instance.
     */
    protected M model;
    private Context mContext;

    public DoorAccessPresenter(T view, Context context) {
        super(view);
        MethodTrace.begin(76095);
        // Unchecked cast: whatever M a subclass declares, the object held here is always an
        // AccessControlModel2.
        model = (M) new AccessControlModel2();
        this.mContext = context;
        MethodTrace.end(76095);
    }

    @Override
    public void powerOn(Device device) {
        MethodTrace.begin(76099);
        // The wait dialog stays up until OpenAccessHandler cancels it, and it does so on both
        // success and failure.
        mView.get().showProgressDialog(StringIds.common_msg_wait,false);
        // mView is handed over as a WeakReference, so a pending reply cannot keep the view alive;
        // the static handler holds no reference to the presenter.
        OpenAccessHandler<AccessRecordView> openAccessHandler = new OpenAccessHandler(mView,device);
        model.openDoor(device, openAccessHandler);
        MethodTrace.end(76099);
    }

    @Override
    public void setDeviceEnabled(Device device, boolean isLoading) {
        MethodTrace.begin(76097);
        // A null device returns before any dialog is shown, so no reply will ever arrive to
        // dismiss one.
        if(device==null) {
            MethodTrace.end(76097);
            return;
        }
        if(isLoading) {
            // DoorStatusHandler hides the dialog on every reply, so only callers that pass
            // isLoading = true see a spinner.
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        }
        DoorStatusHandler<AccessRecordView> doorStatusHandler = new DoorStatusHandler(mView,device);
        model.getDoorStatus(device, doorStatusHandler);
        MethodTrace.end(76097);
    }

    @Override
    public void operateDevice(Device device, int recordCount, boolean showProgressBar, int dataType) {
        MethodTrace.begin(76098);
        LogUtil.d("kmt","getAccessDeviceOpenRecords device:"+device+"--count:"+recordCount+"--showLoading:"+showProgressBar);
        if(device==null) {
            MethodTrace.end(76098);
            return;
        }
        if(showProgressBar) {
            // The record loading indicator is switched on here and switched off by
            // OpenRecordsHandler whatever the result is.
            mView.get().setRecordVisible(true);
        }
        // Non-static inner handler: it reads mView straight from the enclosing presenter instead
        // of through a reference it is given.
        OpenRecordsHandler openRecordsHandler = new OpenRecordsHandler();
        model.getOpenRecords(device, openRecordsHandler, recordCount, dataType);
        MethodTrace.end(76098);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.begin(76096);
        super.dispatchBundleData(bundle);
        if(bundle!=null) {
            Device targetDevice  = (Device) bundle.getSerializable("device");
            // Defaults to true when the bundle has no such key.
            boolean isLoading = bundle.getBoolean("play_show_settings", true);
            // This stored string is used only when it contains '#'; otherwise the code falls
            // through to the local device list.
            String updateDevice = ProviderFactory.getAppProvider().getDoorAccessInfo();
            if(targetDevice!=null) {
                mView.get().updateRecordDevice(targetDevice);
                mView.get().showRecordDevice(targetDevice);
                mView.get().setRecordLoading(isLoading);
            }else if(updateDevice!=null&&updateDevice.contains("#")) {
                List<DeviceEntity> devices = DeviceDao.getInstance(mContext, ProviderFactory.getAccountProvider().getUsername(3)).getDoorAccessDeviceList();
                // the part before '#' is the device serial number
                String deviceId = updateDevice.split("#")[0];
                // Example: for "SN123#x" the split gives "SN123", and the first entity whose SN
                // equals it is shown. On a match the view is not sent updateRecordDevice.
                for (int i = 0; i < devices.size(); i++) {
                    if (deviceId.equals(devices.get(i).getSN())) {
                        mView.get().showRecordDevice(devices.get(i).toDevice());
                        targetDevice = devices.get(i).toDevice();
                        break;
                    }
                }
                // If no serial matched, the first door-access device is both shown and made
                // current; an empty list shows the empty state.
                if (targetDevice == null) {
                    if (devices != null && devices.size() != 0) {
                        mView.get().showRecordDevice(devices.get(0).toDevice());
                        mView.get().updateRecordDevice(devices.get(0).toDevice());
                    }else{
                        mView.get().showRecordEmpty();
                    }
                }
            }else {
                // Used when neither the bundle nor the stored string names a device; the first
                // device in the list is shown and made current.
                List<Device> devices = DeviceManager.instance().getAllDevice(4);
                if (devices != null && devices.size() != 0) {
                    mView.get().showRecordDevice(devices.get(0));
                    mView.get().updateRecordDevice(devices.get(0));
                }else{
                    mView.get().showRecordEmpty();
                }
            }
        }
        MethodTrace.end(76096);
    }

    /**
     * Handles the openDoor reply. On success msg.obj holds an Integer status.
     */
    static class OpenAccessHandler<T> extends Handler {
        WeakReference<AccessRecordView> viewRef;
        OpenAccessHandler(WeakReference<AccessRecordView> viewRef, Device device) {
            MethodTrace.begin(100100);
            this.viewRef = viewRef;
            long startTime = System.currentTimeMillis();
            MethodTrace.end(100100);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.begin(100101);
            if (viewRef == null || viewRef.get() == null) {
                MethodTrace.end(100101);
                return;
            }
            viewRef.get().cancelProgressDialog();
            // Success with status 10000 enables the record view; any other status disables it.
            if (msg.what == 1) {
                int status = (int) msg.obj;
                viewRef.get().setRecordEnabled(status==10000?true:false);
            } else {
                // On any failure the view shows a toast and the record view is disabled.
                viewRef.get().showToastInfo(StringIds.open_access_failed);
                viewRef.get().setRecordEnabled(false);
            }
            MethodTrace.end(100101);
        }
    }

    class OpenRecordsHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.begin(52570);
            if (mView == null || mView.get() == null) {
                MethodTrace.end(52570);
                return;
            }
            // The progress dialog and the loading indicator are cleared before the outcome is
            // checked, so both disappear even on failure.
            mView.get().hideProgressDialog();
            mView.get().setRecordVisible(false);
            if (msg.what == 1) {
                Bundle data = msg.getData();
                if (data != null) {
                    // The records come from the message's data Bundle under the key "openRecords".
                    ArrayList records = data.getParcelableArrayList("openRecords");
                    mView.get().showOpenRecords(records);
                }
            } else {
                // On failure, an Integer in obj is passed on as the record type; any other obj
                // gives -1.
                if(msg.obj instanceof Integer) {
                    int type = (int)msg.obj;
                    mView.get().setRecordType(type);
                }else{
                    mView.get().setRecordType(-1);
                }
            }
            MethodTrace.end(52570);
        }
    }

    static class DoorStatusHandler<T> extends Handler {
        WeakReference<AccessRecordView> viewRef;
        /**
         * Keeps the device the request was made for, so the status page can be shown for that same
         * device.
         */
        Device device;
        DoorStatusHandler(WeakReference<AccessRecordView> viewRef, Device device) {
            this.device = device;
            this.viewRef = viewRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.begin(53093);
            if (viewRef == null || viewRef.get() == null) {
                MethodTrace.end(53093);
                return;
            }
            viewRef.get().hideProgressDialog();
            if (msg.what == 1) {
                // On success obj is a DoorAccessStatus; its status code and unlock hold interval
                // go to the status page.
                DoorAccessStatus status = (DoorAccessStatus) msg.obj;
                viewRef.get().showRecordPage(device,status.getStatusCode(), status.getUnlockHoldInterval());
            } else {
                // On failure, an Integer in obj becomes the record count shown; anything else
                // shows -1.
                if(msg.obj instanceof Integer) {
                    int type = (int)msg.obj;
                    viewRef.get().showRecordCount(type);
                }else{
                    viewRef.get().showRecordCount(-1);
                }
            }
            MethodTrace.end(53093);
        }
    }
}
