/*
 * Runs one disk-control request against a device on an AsyncTask background thread and reports an
 * integer result to a listener on the UI thread. doInBackground calls controlDisk, and its result
 * travels through onPostExecute and notifyResult to DiskCtrlListener, together with the disk
 * number given at construction. The result is 0 on success, the login module's error code when no
 * login handle is available, or the SDK's last error when the control call fails.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.disk;

import android.os.AsyncTask;

import com.company.NetSDK.DISKCTRL_PARAM;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEV_DISKSTATE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;

import diagnostics.MethodTrace;

/**
 * 磁盘管理
 */
public class DiskCtrlTask extends AsyncTask {
    protected Device device;
    private NET_DEV_DISKSTATE diskState;
    private int diskNo;
    private DiskCtrlListener listener;

    public DiskCtrlTask(Device device, NET_DEV_DISKSTATE stuDisk, DiskCtrlListener listener, int diskNo) {
        this.listener = listener;
        this.device = device;
        this.diskState = stuDisk;
        this.diskNo = diskNo;
    }

    protected Integer controlDisk(String... strings) {
        MethodTrace.enter(97170);

        DISKCTRL_PARAM param = new DISKCTRL_PARAM();
        param.nIndex = 0;

        param.ctrlType = 0;
        param.stuDisk = diskState;
        LoginHandle handle = LoginModule.instance().getLoginHandle(device);
        long loginHandle = handle.handle;
        // A zero handle means no usable login, so the error code carried by LoginHandle is
        // returned and the SDK call is never attempted.
        if (0 == loginHandle) {
            Integer errorCode = handle.errorCode;
            MethodTrace.exit(97170);
            return errorCode;
        }
        // ControlDevice only reports failure as false, so the detailed code has to be fetched with
        // GetLastError straight after it.
        if (!INetSDK.ControlDevice(loginHandle, 2, param, 20000)) {
            Integer lastError = INetSDK.GetLastError();
            MethodTrace.exit(97170);
            return lastError;
        }
        MethodTrace.exit(97170);
        return 0;
    }

    protected void notifyResult(Integer result) {
        MethodTrace.enter(97171);
        // The listener is optional and with none the result is dropped; diskNo is echoed back
        // unchanged, which is its only use in this class.
        if (null != listener) {
            listener.onDiskControlResult(result, diskNo);
        }
        MethodTrace.exit(97171);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        MethodTrace.enter(97173);
        Integer result = controlDisk((String[]) objects);
        MethodTrace.exit(97173);
        return result;
    }

    @Override
    protected void onPostExecute(Object object) {
        MethodTrace.enter(97172);
        notifyResult((Integer) object);
        MethodTrace.exit(97172);
    }

    public interface DiskCtrlListener {
        void onDiskControlResult(Integer result, int diskNo);
    }
}
