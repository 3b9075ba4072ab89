package com.mm.android.mobilecommon.login;

import android.content.Context;
import android.text.TextUtils;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginParams;
import com.mm.android.mobilecommon.cloud.commonmodule.ExtP2PInfo;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.nosaas.oem.P2PInfo;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device-login front: logs devices in through the device SDK (directly for IP devices, through
 * the P2P login component of {@link LoginSAASModule} for the others), keeps one handle per device
 * and logs them out again.
 */
public class LoginModule {
    private static final String TAG = "LoginModule";

    /** Request keys of the cloud API (placeholders: the real keys are not part of the source). */
    public static final String REQUEST_AK = "YOUR_REQUEST_AK";
    public static final String REQUEST_SK = "YOUR_REQUEST_SK";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String OPENAPI_APPID = "YOUR_OPENAPI_APPID";
    public static final String OPENAPI_APPID_TEST = "YOUR_OPENAPI_APPID_TEST";
    public static final String OPENAPI_APPID_DEV = "YOUR_OPENAPI_APPID_DEV";
    public static final String OPENAPI_APPID_E2E = "YOUR_OPENAPI_APPID_E2E";
    public static final String OPENAPI_APPSECRET = "YOUR_OPENAPI_APPSECRET";
    public static final String OPENAPI_APPSECRET_TEST = "YOUR_OPENAPI_APPSECRET_TEST";
    public static final String OPENAPI_APPSECRET_DEV = "YOUR_OPENAPI_APPSECRET_DEV";
    public static final String OPENAPI_APPSECRET_E2E = "YOUR_OPENAPI_APPSECRET_E2E";

    /** Names of the two P2P server regions. */
    public static final String P2P_SERVER_CHINA = "China";
    public static final String P2P_SERVER_OVERSEAS = "Overseas";
    /** Key under which the P2P strategy (the selected country) is handed to the name solution. */
    public static final String P2P_STRATEGY = "P2PStrategy";

    /** Device SDK port of a device. */
    public static final int DEFAULT_DEV_PORT = 37777;
    /** Stream (RTSP) port of a cloud device. */
    public static final int DEFAULT_CLOUD_DEV_PORT = 554;
    /** Stream port of devices with the optimised stream service. */
    public static final int STREAM_OPT_PORT = 10000;

    /** Login modes of the device SDK. */
    public static final int LOGIN_COMMON_TYPE = 0;
    public static final int LOGIN_SAFE_MODE = 1;
    public static final int LOGIN_VTO_TYPE = 2;

    private static final int LOGIN_TIMEOUT = 15000;

    /** How a device is reached. */
    public enum LoginDevType {
        ip, dahua_p2p, lorreno
    }

    private static volatile LoginModule sInstance;

    private Context mContext;
    private final Map<Integer, LoginHandle> mHandles = new HashMap<>();
    private final List<ILoginStateChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public static LoginModule instance() {
        if (sInstance == null) {
            synchronized (LoginModule.class) {
                if (sInstance == null) {
                    sInstance = new LoginModule();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LoginSAASModule.instance().initNetSDK();
        LoginSAASModule.instance().setNetSdkLogin(new com.lorreno.opensdk.LCOpenSDK_NetsdkLogin() {
            /** host: the device's login parameters (DeviceLoginParams as JSON); the device is reached by its serial. */
            @Override
            public String netSDKLoginSyn(int timeout, String host) {
                try {
                    org.json.JSONObject p = new org.json.JSONObject(host);
                    org.json.JSONArray ext = p.optJSONArray("extP2PInfo");
                    int port = ext != null && ext.length() > 0 ? ext.getJSONObject(0).optInt("dstPort", DEFAULT_DEV_PORT) : DEFAULT_DEV_PORT;
                    long handle = INetSDK.LoginEx2(p.optString("Sn"), port, p.optString("User"), p.optString("Pwd"),
                            p.optInt("LoginType"), null, new NET_DEVICEINFO_Ex(), 0);
                    return new org.json.JSONObject().put("loginHandle", handle).put("errorCode", handle == 0 ? INetSDK.GetLastError() : 0).toString();
                } catch (org.json.JSONException e) {
                    return "{}";
                }
            }

            @Override
            public int netSDKLoginAsyn(int timeout, String host) {
                new Thread(() -> netSDKLoginSyn(timeout, host)).start();
                return 0;
            }
        });
    }

    /** Points the P2P login component at the P2P server of the app's configuration. */
    public void initLoginAddr() {
        P2PInfo p2pInfo = OEMMoudle.instance().getP2pInfo();
        if (p2pInfo == null || TextUtils.isEmpty(p2pInfo.getP2PServer())) {
            LogHelper.d(TAG, "initLoginAddr: no p2p server configured", null);
            return;
        }
        int port = 0;
        try {
            port = Integer.parseInt(p2pInfo.getPort());
        } catch (NumberFormatException e) {
            LogHelper.d(TAG, "initLoginAddr: bad p2p port " + p2pInfo.getPort(), null);
        }
        LoginSAASModule.instance().initP2pSvrWithHost(p2pInfo.getP2PServer(), port, "", p2pInfo.getPassword(), false);
    }

    /** The selected country (and with it the P2P server) changed: set the login address again. */
    public void changeTM() {
        initLoginAddr();
        LoginSAASModule.instance().reConnectAllSync();
    }

    public LoginHandle getLoginHandle(Device device) {
        return getLoginHandle(device, false);
    }

    /**
     * Returns the device's login, logging in when there is none yet.
     *
     * @param isAddDevice true while the device is being added: never use a kept login
     */
    public LoginHandle getLoginHandle(Device device, boolean isAddDevice) {
        if (device == null) {
            return new LoginHandle();
        }
        synchronized (this) {
            LoginHandle kept = mHandles.get(device.getId());
            if (!isAddDevice && kept != null && kept.handle != 0) {
                return kept;
            }
        }
        if (device.isFromCloud() && device.getCloudDevice() != null) {
            // a cloud device logs in with the login its cloud entity holds (its type numbers are the cloud's, not add ways)
            return getLoginCloudHandle(device.getCloudDevice(), "");
        }
        boolean ipType = LoginSAASModule.instance().isIPType(device);
        LoginHandle result = ipType ? loginByIp(device) : loginByP2P(device, isAddDevice);
        result.deviceId = ipType ? String.valueOf(device.getId()) : device.getIp();
        if (result.handle != 0) {
            LoginHandle old;
            synchronized (this) {
                old = mHandles.get(device.getId());
                if (isAddDevice || old == null || old.handle == 0) {
                    mHandles.put(device.getId(), result);
                } else {
                    // another thread logged the device in meanwhile: its login is kept, this one dropped
                    LoginHandle kept = old;
                    old = result;
                    result = kept;
                }
            }
            if (old != null && old.handle != 0 && old.handle != result.handle) {
                INetSDK.Logout(old.handle);
            }
        }
        return result;
    }

    /** Logs a cloud device in with the account's token. */
    public LoginHandle getLoginCloudHandle(DeviceEntity entity, String token) {
        LoginHandle result = new LoginHandle();
        if (entity == null) {
            return result;
        }
        int deviceId = entity.toDevice().getId();
        synchronized (this) {
            LoginHandle kept = mHandles.get(deviceId);
            if (kept != null && kept.handle != 0) {
                return kept;
            }
        }
        List<DeviceLoginParams> params = LoginSAASModule.instance().getDeviceLoginParams(
                Collections.singletonList(entity), token);
        if (params.isEmpty()) {
            return result;
        }
        DeviceLoginParams param = params.get(0);
        // the cloud's device list keeps the password AES-256 encrypted with the account's encrypt key (the token kept beside it)
        String key = TextUtils.isEmpty(entity.getDecodeAes256Token()) ? app.provider2.ProviderFactory.getUserProvider().getEncryptKey()
                : entity.getDecodeAes256Token();
        String clear = TextUtils.isEmpty(key) ? "" : Easy4IpComponentApi.instance().AesDecrypt256(key, entity.getPassWord());
        if (!TextUtils.isEmpty(clear)) {
            param.setPwd(clear);
            for (ExtP2PInfo ext : param.getExtP2PInfo() == null ? new ArrayList<ExtP2PInfo>() : param.getExtP2PInfo()) {
                ext.setPwd(clear);
            }
        }
        result.deviceId = param.getSn();
        result.channelNumber = entity.getChannelCount();
        result.handle = LoginSAASModule.instance().getLoginHandle(param, true, LOGIN_TIMEOUT);
        if (result.handle == 0) {
            result.errorCode = LoginSAASModule.instance().getErrCode(param.getSn());
        } else {
            synchronized (this) {
                mHandles.put(deviceId, result);
            }
        }
        return result;
    }

    private LoginHandle loginByIp(Device device) {
        LoginHandle result = new LoginHandle();
        int port = DEFAULT_DEV_PORT;
        if (!TextUtils.isEmpty(device.getPort())) {
            try {
                port = Integer.parseInt(device.getPort());
            } catch (NumberFormatException e) {
                LogHelper.d(TAG, "bad port " + device.getPort(), null);
            }
        }
        int loginMode = device.getType() == 1 ? LOGIN_VTO_TYPE : LoginSAASModule.instance().getLoginType(device.getId());
        NET_DEVICEINFO_Ex info = new NET_DEVICEINFO_Ex();
        Integer error = Integer.valueOf(0);
        result.handle = INetSDK.LoginEx2(device.getIp(), port, device.getUserName(), device.getPassWord(),
                loginMode, null, info, error);
        if (result.handle == 0) {
            result.errorCode = INetSDK.GetLastError();
            result.leftLogTimes = info.byLeftLogTimes;
            LogHelper.d(TAG, "login " + device.getId() + " failed, error " + result.errorCode, null);
        } else {
            result.dvrType = info.nDVRType;
            result.channelNumber = info.nChanNum;
        }
        return result;
    }

    private LoginHandle loginByP2P(Device device, boolean isAddDevice) {
        LoginHandle result = new LoginHandle();
        List<Device> devices = new ArrayList<>();
        devices.add(device);
        List<DeviceLoginParams> params = LoginSAASModule.instance().getDeviceLoginParamsForLocal(devices);
        if (params.isEmpty()) {
            return result;
        }
        DeviceLoginParams param = params.get(0);
        if (isAddDevice) {
            LoginSAASModule.instance().addP2PDevices(params);
        }
        result.channelNumber = device.getChannelCount();
        result.handle = LoginSAASModule.instance().getLoginHandle(param, !isAddDevice, LOGIN_TIMEOUT);
        if (result.handle == 0) {
            result.errorCode = LoginSAASModule.instance().getErrCode(param.getSn());
            LogHelper.d(TAG, "p2p login " + device.getId() + " failed, error " + result.errorCode, null);
        } else {
            // the P2P login hands back no channel count: the device tells it
            result.channelNumber = com.mm.android.mobilecommon.channelname.ChannelNameServer.instance().getChannelCount(result);
        }
        return result;
    }

    /** Drops the login of one device. */
    public void logOut(int deviceId) {
        LoginHandle handle;
        synchronized (this) {
            handle = mHandles.remove(deviceId);
        }
        if (handle != null && handle.handle != 0) {
            INetSDK.Logout(handle.handle);
            notifyDisconnect(String.valueOf(deviceId));
        }
    }

    /** Drops every login. */
    public void logOutAll() {
        List<Integer> ids;
        synchronized (this) {
            ids = new ArrayList<>(mHandles.keySet());
        }
        for (Integer id : ids) {
            logOut(id);
        }
        LoginSAASModule.instance().delAllDevices();
    }

    /** A device being added was checked: drop its trial login and its P2P entry. */
    public void logOutByAddDevice(Device device) {
        if (device == null) {
            return;
        }
        logOut(device.getId());
        delDevicesLoginByDevice(device);
    }

    /** Removes the device from the P2P login component, so its next login starts afresh. */
    public void delDevicesLoginByDevice(Device device) {
        if (device == null) {
            return;
        }
        synchronized (this) {
            mHandles.remove(device.getId());
        }
        List<Device> devices = new ArrayList<>();
        devices.add(device);
        LoginSAASModule.instance().delDevices(LoginSAASModule.instance().getDeviceLoginParamsForLocal(devices));
    }

    /** The network came back: reconnect every P2P device. */
    public void reConnectAllSync() {
        LoginSAASModule.instance().reConnectAllSync();
    }

    /** The network went away: every login is dropped. */
    public void disConnectAllSync() {
        List<Integer> ids;
        synchronized (this) {
            ids = new ArrayList<>(mHandles.keySet());
            mHandles.clear();
        }
        LoginSAASModule.instance().disConnectAllSync();
        for (Integer id : ids) {
            notifyDisconnect(String.valueOf(id));
        }
    }

    /**
     * Asks the DDNS service of the given account for its devices and adds them to devices.
     *
     * @return 0 on success, else the error code
     */
    public int getDeviceListByAccount(String account, String password, int ddnsType, List<Device> devices) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return -1;
        }
        // the service's address: the "ddnsServer" setting, else the configured P2P web services
        P2PInfo p2pInfo = OEMMoudle.instance().getP2pInfo();
        String server = mContext.getSharedPreferences("dss_config", Context.MODE_PRIVATE)
                .getString("ddnsServer", p2pInfo == null ? null : p2pInfo.getWebservices());
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL("http://" + server + "/devices").openConnection();
            http.setConnectTimeout(LOGIN_TIMEOUT);
            http.setReadTimeout(LOGIN_TIMEOUT);
            http.setDoOutput(true);
            String enc = "UTF-8";
            try {
                try (java.io.OutputStream out = http.getOutputStream()) {
                    out.write(("type=" + ddnsType + "&account=" + java.net.URLEncoder.encode(account, enc)
                            + "&password=" + java.net.URLEncoder.encode(password, enc)).getBytes(enc));
                }
                try (java.io.InputStream in = http.getInputStream()) {
                    return DeviceListParse.instance().parseListStr(new java.util.Scanner(in, enc).useDelimiter("\\A").next(), devices, ddnsType);
                }
            } finally {
                http.disconnect();
            }
        } catch (java.io.IOException e) {
            LogHelper.d(TAG, "ddns account " + account + " type " + ddnsType + ": " + e, null);
            return -1;
        }
    }

    public void attachLoginStateChangeListener(ILoginStateChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void detachLoginStateChangeListener(ILoginStateChangeListener listener) {
        mListeners.remove(listener);
    }

    private void notifyDisconnect(String deviceId) {
        for (ILoginStateChangeListener listener : mListeners) {
            listener.onDisconnect(deviceId, -1, "");
        }
    }
}
