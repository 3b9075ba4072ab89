/*
 * Renames one solar controller entry on a device over NetSDK. The caller first stores the target
 * with setSolarItem. changeName then works on a pooled background thread: it checks the name, gets
 * the device's login handle, reads config 1802, rewrites the matching controller's name in place,
 * and writes the whole structure back. The outcome reaches the caller's Handler as a single
 * Message whose what code marks success, an invalid name, or any other failure.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;
import android.os.Message;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_SCADA_CONTROLLER_SITE_INFO;
import com.mm.android.devicemodule.devicemanager_base.entity.SolarSystemItem;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.Arrays;

public class SolarNameModel {

    RxThread rxThread = new RxThread();
    /**
     * Must be set before changeName runs, because the task dereferences it directly.
     */
    private SolarSystemItem solarItem;

    public SolarNameModel() {
    }

    public SolarSystemItem getSolarItem() {
        return solarItem;
    }

    public void setSolarItem(SolarSystemItem item) {
        this.solarItem = item;
    }

    public void changeName(final Handler handler, final String name) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                Message msg = new Message();
                // This default code is kept for every failure after the name check: no login
                // handle, a failed get, an id not found, or a failed set.
                msg.what = 3149882;
                // The do/while(false) runs once and lets each failed step break straight to the
                // send below.
                do {
                    if (! solarItem.isValidName(name)) {
                        msg.what = 3149881;
                        break;
                    }
                    NET_CFG_SCADA_CONTROLLER_SITE_INFO ncscsi = new NET_CFG_SCADA_CONTROLLER_SITE_INFO();

                    LoginHandle handle = LoginModule.instance().getLoginHandle(solarItem.getmDevice());
                    if (0 == handle.handle) {
                        LogHelper.d("blue", "login devcie failed:" + solarItem.getmDevice().getIp(), null);
                        break;
                    }

                    if (!INetSDK.GetConfig(handle.handle, 1802, -1, ncscsi, 10000, null)) {
                        LogHelper.i("blue", "change solar name failed because of failing to get config: " + Integer.toHexString(INetSDK.GetLastError()), null);
                        break;
                    }

                    Boolean found = false;
                    for (int i = 0; i < ncscsi.nControllerNum; ++i) {
                        // szDeviceID is a fixed byte buffer. trim drops the trailing NUL padding,
                        // since NUL sorts below space, so the compare sees only the id text.
                        String id = new String(ncscsi.stuControllerInfo[i].szDeviceID).trim();
                        if (id.equals(solarItem.getId())) {
                            LogHelper.d("blue", "found id, change its name", null);
                            found = true;
                            // Zeroing first stops tail bytes of a longer old name from surviving;
                            // renaming "Station" to "Pump" would otherwise leave "Pumpion".
                            Arrays.fill(ncscsi.stuControllerInfo[i].szDevName, (byte) 0);
                            System.arraycopy(name.getBytes(), 0, ncscsi.stuControllerInfo[i].szDevName, 0, name.getBytes().length);
                            break;
                        }
                    }

                    if (! found) break;
                    if (!INetSDK.SetConfig(handle.handle, 1802, -1, ncscsi, 10000, null, null)) {
                        LogHelper.i("blue", "change solar name failed because of failing to set config: " + Integer.toHexString(INetSDK.GetLastError()), null);
                        break;
                    }

                    LogHelper.i("blue", "change solar name ok", null);
                    msg.what = 3149880;
                } while (false);

                handler.sendMessage(msg);
            }
        };
        // Uses the thread-pool variant of RxThread for this task.
        rxThread.createThreadWithThreadPool(onSubscribe);
    }
}
