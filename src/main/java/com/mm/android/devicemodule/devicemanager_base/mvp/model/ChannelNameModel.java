/*
 * Renames a device channel in two ways, each run as a task on one lazily created RxThread that
 * posts a boolean success as what 1 to the handler. bindDevice asks the SaaS provider to modify
 * the channel name and, on success, updates the cached channel row in ChannelDao. unbindDevice
 * writes a ChannelTitle config straight to the logged-in device through ConfigManager and, on
 * success, updates ChannelManager's local record. In both methods deviceId is parsed as the
 * channel number, and in unbindDevice deviceUuid is parsed as an int device id.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;
import android.os.Message;

import com.company.NetSDK.AV_CFG_ChannelName;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.base.BaseProvider;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.IThread;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;

public class ChannelNameModel implements DeviceBindModel {

    /**
     * volatile so the double-checked creation in getThread hands a fully built RxThread to other
     * threads.
     */
    private volatile RxThread thread;

    @Override
    public void bindDevice(final String deviceUuid, final String deviceId, final String deviceName, Handler handler) {

        MethodTrace.enter(100774);
        BaseRxOnSubscribe thread = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(95458);
                // The remote rename runs first, and the local cache is touched only when it
                // reports success.
                boolean call = ProviderFactory.getSaasProvider().modifyChannelName(deviceUuid, deviceId, deviceName, 15000);

                if (call) {
                    ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getUserProvider().getUsername(3));

                    // A non-numeric deviceId throws NumberFormatException here. A channel missing
                    // from the cache is skipped, and true is still reported.
                    ChannelEntity channel = channelDao.getChannelBySNAndNum(deviceUuid, Integer.parseInt(deviceId));

                    if (channel != null) {
                        channelDao.updateChannelName(channel.getId(), Integer.parseInt(deviceId), deviceName);
                    }
                }
                Handler handler = getHander();
                if (handler != null) {
                    Message message = handler.obtainMessage(1, call);
                    message.sendToTarget();
                }
                MethodTrace.exit(95458);
            }
        };
        getThread().createThread(thread);
        MethodTrace.exit(100774);
    }

    /**
     * Creates the shared RxThread on first use by double-checked locking on BaseProvider.class,
     * the same lock ChannelStateModel uses, so creation is serialized across both models.
     */
    protected IThread getThread() {
        MethodTrace.enter(100773);
        if (thread == null) {
            synchronized (BaseProvider.class) {
                if (thread == null) {
                    thread = new RxThread();
                }
            }
        }
        MethodTrace.exit(100773);
        return thread;
    }

    @Override
    public void unbindDevice(final String deviceUuid, final String deviceId, final String deviceName, Handler handler) {
        MethodTrace.enter(100775);
        BaseRxOnSubscribe thread = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(72311);
                boolean bSuc = false;
                // deviceUuid must parse as an int for the DeviceManager lookup.
                Device device = DeviceManager.instance().getDeviceByID(Integer.parseInt(deviceUuid));
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                // With a handle of 0 nothing is written, and false is reported.
                if (loginHandle.handle != 0) {
                    IN_SetNewDevConfig in = new IN_SetNewDevConfig();
                    in.nCommand   = "ChannelTitle";
                    in.nChannelID = Integer.parseInt(deviceId);
                    AV_CFG_ChannelName channelName = new AV_CFG_ChannelName();
                    try {
                        // The name is UTF-8 encoded into a fixed 64-byte field padded with zeros.
                        // Example: "Door" gives 4 bytes followed by 60 zeros. A name over 64 bytes
                        // is cut at 64, which can split a multibyte character.
                        byte[] sz = deviceName.getBytes("utf-8");
                        byte[] sz2 = new byte[64];
                        System.arraycopy(sz, 0, sz2, 0, Math.min(sz.length, sz2.length));
                        channelName.szName = sz2;
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }

                    in.nCommandObject = channelName;
                    OUT_SetNewDevConfig out = new OUT_SetNewDevConfig();

                    if (ConfigManager.instance().setNewDevConfig(loginHandle.handle, in, out)) {
                        bSuc = true;
                    } else {
                        bSuc = false;
                        // The NetSDK last error is only logged; the handler receives only false.
                        LogHelper.d("blue", "setLocalDeviceNameAsync failed = " + INetSDK.GetLastError(), null);
                    }
                }
                if(bSuc){
                    // ChannelManager is updated only after the device has accepted the config.
                    ChannelManager.instance().updateChannelName(deviceName, Integer.valueOf(deviceUuid), Integer.valueOf(deviceId));
                }
                Handler handler = getHander();
                if (handler != null) {
                    Message message = handler.obtainMessage(1, bSuc);
                    message.sendToTarget();
                }
                MethodTrace.exit(72311);
            }
        };
        getThread().createThread(thread);
        MethodTrace.exit(100775);
    }
}
