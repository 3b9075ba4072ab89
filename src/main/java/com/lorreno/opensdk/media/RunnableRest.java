package com.lorreno.opensdk.media;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.opensdk.LCOpenSDK_Api;
import com.lorreno.opensdk.LCOpenSDK_RestApiParameter;
import com.lorreno.opensdk.api.bean.DeviceBaseDetailList;
import com.lorreno.opensdk.api.bean.GetEncryptDetailInner;
import com.lorreno.opensdk.api.bean.Talk;
import com.lorreno.opensdk.login.ServerInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A REST task of the SDK. Tasks are queued by key (a window, a talk, a download) and run one
 * after another on that key's worker thread. A task of type TYPE_STOP removes the key's start
 * tasks that have not run yet, so a stop never waits behind a start it cancels; a start that
 * already runs sees it through getBreakPoint. The REST helpers below ask the open platform for a
 * device's details, its encryption strategy and a play or talk address; a failure leaves its API
 * code in mErrorCode ("0" on success).
 */
public abstract class RunnableRest {

    public static final int TYPE_START = 1;
    public static final int TYPE_STOP = 2;

    private static final String TAG = "RunnableRest";
    private static final AtomicLong sTaskId = new AtomicLong();
    private static final Map<String, KeyQueue> sQueues = new HashMap<String, KeyQueue>();
    private static final Map<String, Boolean> sCheckedUsers = new HashMap<String, Boolean>();

    private static final int REST_TIMEOUT = 10000;

    private int type;
    private int flag;
    private long taskId;
    private KeyQueue queue;

    /** API code of the last REST helper call: "0" on success. */
    protected String mErrorCode = "0";

    /** The task's work; taskId numbers the task. */
    public abstract void run(long taskId);

    public long getTaskId() {
        return taskId;
    }

    public int getType() {
        return type;
    }

    public int getFlag() {
        return flag;
    }

    /** True when a stop was queued under this task's key after the task, so the task must end. */
    protected boolean getBreakPoint(long taskId) {
        return queue != null && queue.lastStopId > taskId;
    }

    /** The device's details from the platform; mErrorCode is "0" when they were found. */
    protected Device getDeviceStatus(String token, String deviceId) {
        Device device = new Device();
        device.setDeviceId(deviceId);
        DeviceBaseDetailList request = new DeviceBaseDetailList();
        request.data.token = token;
        DeviceBaseDetailList.RequestData.DeviceListElement element = new DeviceBaseDetailList.RequestData.DeviceListElement();
        element.deviceId = deviceId;
        request.data.deviceList.add(element);
        try {
            DeviceBaseDetailList.Response response = LCOpenSDK_Api.request(request, REST_TIMEOUT);
            mErrorCode = response == null ? "-1" : response.getApiRetCode();
            if (response != null && "0".equals(mErrorCode) && response.data != null && response.data.deviceList != null) {
                for (DeviceBaseDetailList.ResponseData.DeviceListElement d : response.data.deviceList) {
                    if (deviceId != null && deviceId.equals(d.deviceId)) {
                        device.setAbility(d.ability);
                        device.setAccessType(d.accessType);
                        device.setStatus(d.status);
                        device.setEasy4ipDevice("Easy4ip".equalsIgnoreCase(d.accessType));
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "getDeviceStatus " + deviceId + ": " + e);
            mErrorCode = "-1";
        }
        return device;
    }

    /** The device's encryption strategy status (1: encrypted), or -1 when it cannot be read. */
    protected int getEncrtptDetail(String token, String deviceId, String channelId) {
        GetEncryptDetailInner request = new GetEncryptDetailInner();
        request.data.token = token;
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        try {
            GetEncryptDetailInner.Response response = LCOpenSDK_Api.request(request, REST_TIMEOUT);
            mErrorCode = response == null ? "-1" : response.getApiRetCode();
            if (response != null && "0".equals(mErrorCode) && response.data != null) {
                return response.data.strategyStatus;
            }
        } catch (Exception e) {
            Logger.e(TAG, "getEncrtptDetail " + deviceId + ": " + e);
            mErrorCode = "-1";
        }
        return -1;
    }

    /** The talk or play address that the platform gives for method ("/talk", "/talk/encrypt"); null on failure. */
    protected String getPlayAddress(String method, String token, String deviceId, boolean encrypt) {
        Talk request = new Talk();
        request.data.token = token;
        request.data.deviceId = deviceId;
        request.data.appendUrl = method;
        request.data.urlType = encrypt ? "encrypt" : "";
        try {
            Talk.Response response = LCOpenSDK_Api.request(request, REST_TIMEOUT);
            mErrorCode = response == null ? "-1" : response.getApiRetCode();
            if (response != null && "0".equals(mErrorCode) && response.data != null && response.data.url != null
                    && !response.data.url.isEmpty()) {
                return response.data.url;
            }
        } catch (Exception e) {
            Logger.e(TAG, "getPlayAddress " + deviceId + ": " + e);
            mErrorCode = "-1";
        }
        return null;
    }

    /** Adds an Easy4ip device to the P2P login so that a NetSDK handle can be had for it. */
    protected void getEasy4ipP2PPlayAddress(String token, String deviceId, Device device) {
        try {
            JSONObject d = new JSONObject();
            d.put("Sn", deviceId);
            d.put("token", token);
            d.put("User", device.getDevLoginName());
            d.put("Pwd", device.getDevLoginPassword());
            LoginManager.getInstance().addDevices("[" + d + "]");
        } catch (Exception e) {
            Logger.e(TAG, "getEasy4ipP2PPlayAddress " + deviceId + ": " + e);
        }
    }

    /** A NetSDK login handle for the device on the channel (0 when it cannot be had). */
    protected long getNetsdk(String token, String deviceId, int channel) {
        try {
            JSONObject d = new JSONObject();
            d.put("Sn", deviceId);
            d.put("token", token);
            return LoginManager.getInstance().getNetSDKHandler(d.toString(), false, channel);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Queues task under key; type is TYPE_START or TYPE_STOP, flag is kept with it. */
    public static void addTask(RunnableRest task, String key, int type, int flag) {
        task.type = type;
        task.flag = flag;
        task.taskId = sTaskId.incrementAndGet();
        KeyQueue queue;
        synchronized (sQueues) {
            queue = sQueues.get(key);
            if (queue == null) {
                queue = new KeyQueue(key);
                sQueues.put(key, queue);
            }
            queue.outstanding++;
        }
        task.queue = queue;
        queue.add(task);
    }

    /**
     * True once the server configuration for userName has been fetched through the business
     * layer with the current REST settings.
     */
    public static boolean checkServerConfig(String userName) {
        String user = userName == null ? "" : userName;
        synchronized (sCheckedUsers) {
            if (Boolean.TRUE.equals(sCheckedUsers.get(user))) {
                return true;
            }
        }
        BusinessManager business = new BusinessManager();
        business.createBusiness(user);
        boolean ok = false;
        if (business.initRestApi(LCOpenSDK_RestApiParameter.getConfig())) {
            ServerInfo info = business.getServerConfig(0, "");
            ok = info != null && "OK".equals(info.code);
            business.uninitRestApi();
        }
        business.destroyObject();
        if (ok) {
            synchronized (sCheckedUsers) {
                sCheckedUsers.put(user, Boolean.TRUE);
            }
        } else {
            Logger.e(TAG, "checkServerConfig failed for " + user);
        }
        return ok;
    }

    private static final class KeyQueue {
        private final LinkedList<RunnableRest> pending = new LinkedList<RunnableRest>();
        private volatile long lastStopId;
        private final ExecutorService worker;
        private final String key;
        /** Runs queued on worker and not yet finished; guarded by sQueues. */
        private int outstanding;

        KeyQueue(final String key) {
            this.key = key;
            worker = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "RunnableRest-" + key);
                t.setDaemon(true);
                return t;
            });
        }

        void add(RunnableRest task) {
            synchronized (pending) {
                if (task.type == TYPE_STOP) {
                    lastStopId = task.taskId;
                    Iterator<RunnableRest> it = pending.iterator();
                    while (it.hasNext()) {
                        if (it.next().type == TYPE_START) {
                            it.remove();
                        }
                    }
                }
                pending.add(task);
            }
            worker.execute(this::runNext);
        }

        private void runNext() {
            RunnableRest next;
            synchronized (pending) {
                next = pending.poll();
            }
            if (next == null) {
                release();
                return;
            }
            try {
                next.run(next.taskId);
            } catch (RuntimeException e) {
                Logger.e(TAG, "task " + next.taskId + " failed: " + e);
            } finally {
                release();
            }
        }

        private void release() {
            synchronized (sQueues) {
                if (--outstanding == 0) {
                    sQueues.remove(key);
                    worker.shutdown();
                }
            }
        }
    }
}
