/*
 * Fetches VK strings from devices through INetSDK and broadcasts each result as a VKEvent on the
 * default EventBus. addTask handles one device id on a pool thread from RxThread. processQueue
 * starts a polling thread that works through channel ids queued in pendingIds. Both resolve the
 * device, log in, check the media encryption config, call GetVK, post the value, and then call
 * AttachVK with this object as the callback. attachHandles records "loginHandle,attachHandle" per
 * id, so invoke can map later callbacks back to an id and stop can detach them before
 * INetSDK.Cleanup.
 */
package com.mm.android.base.devicemain;

import android.content.Context;

import app.provider2.ProviderFactory;

import com.company.NetSDK.CB_fAttachVK;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_ATTACH_VK;
import com.company.NetSDK.NET_IN_GET_VKINFO;
import com.company.NetSDK.NET_MEDIA_ENCRYPT_INFO;
import com.company.NetSDK.NET_OUT_ATTACH_VK;
import com.company.NetSDK.NET_OUT_GET_VKINFO;
import com.company.NetSDK.NET_VKINFO;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.event.VKEvent;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import diagnostics.MethodTrace;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements CB_fAttachVK so the SDK can deliver VK updates to invoke for each attachment that
 * addTask or processQueue registers.
 */
public class VKManager implements CB_fAttachVK {

    /**
     * Queue of channel ids that processQueue consumes from the head. An id is removed only after
     * its event is posted, so the head stays in place while it is being handled.
     */
    private LinkedList<Integer> pendingIds;
    /**
     * Last VK fetched per channel id by processQueue; addTask does not write here.
     */
    private HashMap<Integer, String> vkCache;
    /**
     * Maps an id to "loginHandle,attachHandle", two decimal longs joined by a comma. Each read and
     * write synchronizes on this map, because addTask pool threads, queue threads, invoke and stop
     * all touch it. Attaching the same id again replaces the earlier value.
     */
    private HashMap<Integer, String> attachHandles;
    /**
     * Set by stop. Queue threads check it once per loop pass, so each finishes its current id
     * before exiting.
     */
    private boolean stopped;
    /**
     * Supplies the pool threads that run addTask work.
     */
    RxThread rxThread;

    /**
     * Private so that only InstanceHolder creates the single instance.
     */
    private VKManager() {
        MethodTrace.enter(192);
        pendingIds = new LinkedList<Integer>();
        vkCache = new HashMap<Integer, String>();
        attachHandles = new HashMap<Integer, String>();
        Executors.newCachedThreadPool();
        stopped = false;
        rxThread = new RxThread();
        MethodTrace.exit(192);
    }

    /**
     * Schedules VK retrieval for one device id, given as decimal text, and returns at once; the
     * outcome arrives only as a VKEvent. A non-numeric id makes Integer.valueOf throw on the pool
     * thread. Each return path inside doTask posts exactly one VKEvent for the id, so a listener
     * can wait for it.
     */
    public void addTask(final String id) {
        MethodTrace.enter(198);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(null) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(187);
                Context mContext;
                mContext = ProviderFactory.getAppProvider().getAppContext();
                int mId = Integer.valueOf(id);
                DeviceEntity deviceEntity = null;
                Device deviceInfo = null;
                boolean isDmssDevice = false;
                // Ids of 1000000 and above are read from the per-account DeviceDao, and smaller
                // ids come from DeviceManager. For example, 1000005 takes the DAO path and 42
                // takes the DeviceManager path.
                if (mId >= 1000000) {
                    DeviceDao deviceDao = DeviceDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    deviceEntity = deviceDao.getDeviceById(mId);
                    if (deviceEntity != null) {
                        // A device with platform value 2 is skipped below, as is a device found in
                        // neither store.
                        isDmssDevice = deviceEntity.getDevPlatform() == 2;
                        deviceInfo = deviceEntity.toDevice();
                    }
                } else {
                    deviceInfo = DeviceManager.instance().getDeviceByID(mId);
                }

                // An empty VK tells listeners that no key is available, instead of leaving them
                // waiting.
                if (deviceInfo == null || isDmssDevice) {
                    EventBus.getDefault().post(new VKEvent(0, mId,""));
                    MethodTrace.exit(187);
                    return;
                }
                // Devices with ids from 1000000 up hold an AES-encrypted password. It is decrypted
                // with the user's encrypt key before login, changing the Device object in place.
                if (deviceInfo.getId() >= 1000000) {
                    String salt = ProviderFactory.getUserProvider().getEncryptKey();
                    deviceInfo.setPassWord(Easy4IpComponentApi.instance().AesDecrypt256(salt, deviceInfo.getPassWord()));
                }
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(deviceInfo);
                // A handle of 0 means login failed; the same empty-VK event is posted and the task
                // ends.
                if (loginHandle.handle == 0) {
                    LogHelper.d("dmssopt", "BasePreviewPresenter, login device failed...", null);
                    EventBus.getDefault().post(new VKEvent(0, mId,""));
                    MethodTrace.exit(187);
                    return;
                }

                // Get media encrypt info
                NET_MEDIA_ENCRYPT_INFO stuEncryptInfo = new NET_MEDIA_ENCRYPT_INFO();
                LogHelper.d("dmssopt", "BasePreviewPresenter, before call GetConfig...", null);
                // Reads config item 9 for channel -1 with a 5000 ms timeout. If key-frame
                // encryption is off, an empty VK is posted and no VK is requested.
                boolean result1 = INetSDK.GetConfig(loginHandle.handle, 9,
                        -1, stuEncryptInfo, 5000, null);
                LogHelper.d("dmssopt", "BasePreviewPresenter, after call GetConfig...", null);
                if (result1) {
                    LogHelper.d("dmssopt", "BasePreviewPresenter, GetConfig output: "+stuEncryptInfo.toString(), null);
                    if (!stuEncryptInfo.bKeyFrameEncryptEnable) {
                        LogHelper.d("dmssopt", "BasePreviewPresenter, frame encrypt DISABLE", null);
                        EventBus.getDefault().post(new VKEvent(0, mId,""));
                        MethodTrace.exit(187);
                        return;
                    } else {
                        LogHelper.d("dmssopt", "BasePreviewPresenter, frame encrypt ENABLE", null);
                    }
                } else {
                    // The SDK error code is turned into hex text and compared with one specific
                    // code. Only that code ends the task early; any other error still goes on to
                    // GetVK.
                    String error = Integer.toHexString(INetSDK.GetLastError());
                    LogHelper.d("dmssopt", "BasePreviewPresenter, GetConfig return error:"+error, null);
                    if (error.equals("80000015")) {
                        EventBus.getDefault().post(new VKEvent(0, mId,""));
                        MethodTrace.exit(187);
                        return;
                    }
                }

                NET_IN_GET_VKINFO pInParam = new NET_IN_GET_VKINFO();
                // addTask always asks for channel 0, while processQueue uses the channel's number.
                pInParam.nChannelID = 0;
                NET_OUT_GET_VKINFO pOutParam = new NET_OUT_GET_VKINFO();
                LogHelper.d("dmssopt", "VKManager.addTask, before call GetVK...", null);
                boolean result = INetSDK.GetVK(loginHandle.handle, pInParam, pOutParam, 5000);
                LogHelper.d("dmssopt", "VKManager.addTask, after call GetVK...", null);
                if (result) {
                    NET_VKINFO vkinfo = pOutParam.stuVKInfo;
                    // The combined VK is posted before attaching, so listeners get the key even if
                    // AttachVK returns 0.
                    String vk = StringUtility.getVk(vkinfo.szVKID, vkinfo.szVK);
                    EventBus.getDefault().post(new VKEvent(0, mId,vk));

                    NET_IN_ATTACH_VK attachParam = new NET_IN_ATTACH_VK();
                    attachParam.nChannelID = 0;
                    // Registering this object makes later SDK VK pushes for this login arrive in
                    // invoke.
                    attachParam.cbAttachVK = VKManager.this;
                    NET_OUT_ATTACH_VK attachOut = new NET_OUT_ATTACH_VK();
                    LogHelper.d("dmssopt", "VKManager, before call AttachVK...", null);
                    long attachResult = INetSDK.AttachVK(loginHandle.handle, attachParam, attachOut, 5000);
                    LogHelper.d("dmssopt", "VKManager, after call AttachVK...", null);
                    // A zero result stores nothing, so invoke ignores callbacks for this id. Login
                    // handle 12345 and attach handle 678 are stored as "12345,678".
                    if (attachResult != 0) {
                        synchronized (attachHandles) {
                            attachHandles.put(mId, loginHandle.handle + "," + attachResult);
                        }
                    }
                } else {
                    // A failed GetVK posts this marker text rather than an empty string, so
                    // listeners can tell it apart from the no-key cases.
                    EventBus.getDefault().post(new VKEvent(0, mId,"getcapsbutclosed"));
                }
                MethodTrace.exit(187);
            }
        };
        // The task runs later on RxThread's pool, not on the caller's thread.
        rxThread.createThreadWithThreadPool(task);
        MethodTrace.exit(198);
    }

    /**
     * Starts a new background thread that polls pendingIds every 200 ms until stop is called. Each
     * call starts another such thread, and all of them share the queue under the VKManager.class
     * lock. The context is used only for the DAO lookups.
     */
    public void processQueue(final Context context) {
        MethodTrace.enter(194);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(186);
                while (!stopped) {
                    // The class lock is held for the whole id, so another queue thread cannot take
                    // the same head while GetConfig, GetVK and AttachVK each block for up to 5000
                    // ms.
                    synchronized (VKManager.class) {
                        try {
                            if (pendingIds.size() > 0) {
                                int id = pendingIds.getFirst();
                                Channel channelInfo = null;
                                Device deviceInfo = null;
                                boolean isDmssDevice = false;

                                //如果id 大于1000000 则直接取devicesn 然后得到platform
                                if (id > 1000000) {
                                    // Ids above 1000000 are offset: 1000007 reads DAO channel 7,
                                    // and the owning device is then found by that channel's device
                                    // serial number.
                                    ChannelEntity channelEntity = ChannelDao.getInstance(context,
                                            ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelEntityById(id-1000000);
                                    if (channelEntity != null) {
                                        channelInfo = channelEntity.toChannel();
                                        if (channelInfo != null) {
                                            DeviceEntity deviceEntity = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(channelInfo.getChannelEntity().getDeviceSN());
                                            if (deviceEntity != null) {
                                                isDmssDevice = deviceEntity.getDevPlatform() == 2;
                                                deviceInfo = deviceEntity.toDevice();
                                            }
                                        }
                                    }
                                } else {
                                    // Smaller ids are looked up directly, with the device found by
                                    // channel id.
                                    channelInfo = ChannelManager.instance().getChannelByID(id);
                                    deviceInfo = DeviceManager.instance().getDeviceByChannelID(id);
                                }

                                // Each skip path posts an empty VK and removes the head before
                                // continue. That jumps straight back to the stopped check without
                                // sleeping, so later ids are not held up.
                                if (channelInfo == null || deviceInfo == null || isDmssDevice) {
                                    EventBus.getDefault().post(new VKEvent(id, ""));
                                    pendingIds.removeFirst();
                                    continue;
                                }
                                // Same password decryption as in addTask, for devices with ids
                                // from 1000000 up.
                                if (deviceInfo.getId() >= 1000000) {
                                    String salt = ProviderFactory.getUserProvider().getEncryptKey();
                                    deviceInfo.setPassWord(Easy4IpComponentApi.instance().AesDecrypt256(salt, deviceInfo.getPassWord()));
                                }
                                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(deviceInfo);
                                if (loginHandle.handle == 0) {
                                    LogHelper.d("dmssopt", "BasePreviewPresenter, login device failed...", null);
                                    EventBus.getDefault().post(new VKEvent(id, ""));
                                    pendingIds.removeFirst();
                                    continue;
                                }

                                // Get media encrypt info
                                NET_MEDIA_ENCRYPT_INFO stuEncryptInfo = new NET_MEDIA_ENCRYPT_INFO();
                                LogHelper.d("dmssopt", "BasePreviewPresenter, before call GetConfig...", null);
                                boolean result1 = INetSDK.GetConfig(loginHandle.handle, 9,
                                        -1, stuEncryptInfo, 5000, null);
                                LogHelper.d("dmssopt", "BasePreviewPresenter, after call GetConfig...", null);
                                if (result1) {
                                    LogHelper.d("dmssopt", "BasePreviewPresenter, GetConfig output: "+stuEncryptInfo.toString(), null);
                                    if (!stuEncryptInfo.bKeyFrameEncryptEnable) {
                                        LogHelper.d("dmssopt", "BasePreviewPresenter, frame encrypt DISABLE", null);
                                        EventBus.getDefault().post(new VKEvent(id, ""));
                                        pendingIds.removeFirst();
                                        continue;
                                    } else {
                                        LogHelper.d("dmssopt", "BasePreviewPresenter, frame encrypt ENABLE", null);
                                    }
                                } else {
                                    String error = Integer.toHexString(INetSDK.GetLastError());
                                    LogHelper.d("dmssopt", "BasePreviewPresenter, GetConfig return error:"+error, null);
                                    if (error.equals("80000015")) {
                                        EventBus.getDefault().post(new VKEvent(id, ""));
                                        pendingIds.removeFirst();
                                        continue;
                                    }
                                }

                                NET_IN_GET_VKINFO pInParam = new NET_IN_GET_VKINFO();
                                // The channel's number selects which channel's VK is fetched and
                                // later attached.
                                pInParam.nChannelID = channelInfo.getNum();
                                NET_OUT_GET_VKINFO pOutParam = new NET_OUT_GET_VKINFO();
                                LogHelper.d("dmssopt", "VKManager, before call GetVK...", null);
                                boolean result = INetSDK.GetVK(loginHandle.handle, pInParam, pOutParam, 5000);
                                LogHelper.d("dmssopt", "VKManager, after call GetVK...", null);
                                if (result) {
                                    NET_VKINFO vkinfo = pOutParam.stuVKInfo;
                                    String vk = StringUtility.getVk(vkinfo.szVKID, vkinfo.szVK);
                                    // Only a successful fetch updates vkCache.
                                    vkCache.put(id, vk);
                                    EventBus.getDefault().post(new VKEvent(id, vk));

                                    NET_IN_ATTACH_VK attachParam = new NET_IN_ATTACH_VK();
                                    attachParam.nChannelID = channelInfo.getNum();
                                    attachParam.cbAttachVK = VKManager.this;
                                    NET_OUT_ATTACH_VK attachOut = new NET_OUT_ATTACH_VK();
                                    LogHelper.d("dmssopt", "VKManager, before call AttachVK...", null);
                                    long attachResult = INetSDK.AttachVK(loginHandle.handle, attachParam, attachOut, 5000);
                                    LogHelper.d("dmssopt", "VKManager, after call AttachVK...", null);
                                    if (attachResult != 0) {
                                        synchronized (attachHandles) {
                                            attachHandles.put(id, loginHandle.handle + "," + attachResult);
                                        }
                                    }
                                } else {
                                    EventBus.getDefault().post(new VKEvent(id, "getcapsbutclosed"));
                                }
                                // The head is removed only after every SDK call returns, so each
                                // id is handled once whether the calls succeed or fail.
                                pendingIds.removeFirst();
                            }
                        } catch (Throwable localThrowable) {
                            // The throwable is rethrown after the trace exit, which ends this
                            // worker thread and leaves the failing id at the head of the queue.
                            MethodTrace.exit(186);
                            throw localThrowable;
                        }
                    }
                    try {
                        // Pausing between passes means an empty queue is polled about five times a
                        // second; an interrupt is printed and the loop goes on.
                        Thread.sleep(200L);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                MethodTrace.exit(186);
            }
        }).start();
        MethodTrace.exit(194);
    }

    /**
     * Sets stopped so queue threads end, then on a separate thread detaches every recorded
     * attachment and calls INetSDK.Cleanup. stop returns without waiting for either step.
     */
    public void stop() {
        MethodTrace.enter(196);
        stopped = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(241);
                synchronized (attachHandles) {
                    if (attachHandles.size() > 0) {
                        for (Map.Entry<Integer, String> entry : attachHandles.entrySet()) {
                            // Only the attach handle after the comma is passed to DetachVK. Values
                            // not in two parts are skipped, and a non-numeric part is printed
                            // while the loop continues.
                            String[] handles = entry.getValue().split(",");
                            if (handles.length == 2) {
                                try {
                                    INetSDK.DetachVK(Long.parseLong(handles[1]), 5000);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Cleanup runs after the detach loop has released the map lock.
                INetSDK.Cleanup();
                MethodTrace.exit(241);
            }
        }).start();
        MethodTrace.exit(196);
    }

    /**
     * Called by the SDK when an attached device pushes a new VK. The two handles are joined in the
     * same "login,attach" form used when storing, and the map is scanned for a matching value to
     * find the id. Callbacks with no match are dropped; for a match, the new VK is posted with the
     * id as both numeric arguments.
     */
    @Override
    public void invoke(long lLoginID, long lAttachHandle,
                       int nChannelID, NET_VKINFO vkinfo) {

        MethodTrace.enter(195);
        int id = -1;
        synchronized (attachHandles) {
            Iterator<Map.Entry<Integer, String>> iterator = attachHandles.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, String> entry = iterator.next();
                if (entry.getValue().equals(lLoginID + "," + lAttachHandle)) {
                    id = entry.getKey();
                    break;
                }
            }
        }
        if (id == -1) {
            MethodTrace.exit(195);
            return;
        }
        String vk = StringUtility.getVk(vkinfo.szVKID, vkinfo.szVK);
        EventBus.getDefault().post(new VKEvent(id, id,vk));
        MethodTrace.exit(195);
    }


    /**
     * InstanceHolder's static initializer creates the instance on first access. The JVM runs it
     * once, and other threads wait until it finishes.
     */
    public static VKManager getInstance() {
        MethodTrace.enter(193);
        VKManager localVKManager = InstanceHolder.instance;
        MethodTrace.exit(193);
        return localVKManager;
    }

    /**
     * Keeping the instance in a nested class delays construction until getInstance first runs.
     */
    private static class InstanceHolder {

        private static final VKManager instance;

        static {
            MethodTrace.enter(191);
            instance = new VKManager();
            MethodTrace.exit(191);
        }
    }
}
