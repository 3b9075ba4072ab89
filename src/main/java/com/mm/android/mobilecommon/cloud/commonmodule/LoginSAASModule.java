/*
 * Wraps a single LCOpenSDK_LoginManager for device login. It builds DeviceLoginParams lists from
 * cloud DeviceEntity or local Device records, attaches ExtP2PInfo entries whose ports depend on
 * each device's abilities, and hands them to the manager's addDevices as JSON made by Gsoner. Each
 * add path runs on a new background thread and sets a login mode on every device. It records that
 * mode in DeviceLoginModeCache before serializing, and addDeviceWithNewMode also stores it through
 * DeviceManager. fetchDevicePort keeps the private ports it finds in mPortList and re-adds devices
 * whose port it found, while most other methods pass their arguments straight to the manager.
 */
package com.mm.android.mobilecommon.cloud.commonmodule;

import android.text.TextUtils;

import app.provider2.ProviderFactory;

import com.lorreno.opensdk.LCOpenSDK_LoginListener;
import com.lorreno.opensdk.LCOpenSDK_LoginManager;
import com.lorreno.opensdk.LCOpenSDK_NetsdkLogin;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.TcpRelayCache;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginSAASModule {
    /**
     * Shared instance; instance() creates it on the first call.
     */
    private static LoginSAASModule mModule;
    /**
     * Maps a serial number to the private port fetchDevicePort found for it. Only ports that are
     * positive and differ from DEFAULT_DEV_PORT are stored, and the map is also the lock for that
     * lookup.
     */
    private HashMap<String, Integer> mPortList;

    private LoginSAASModule() {
        MethodTrace.enter(61308);
        this.mPortList = new HashMap();
        MethodTrace.exit(61308);
    }

    /**
     * Creates the module lazily on the first call and returns the same object afterwards, so every
     * caller shares one mPortList.
     */
    public static LoginSAASModule instance() {
        MethodTrace.enter(61309);
        if (mModule == null) {
            mModule = new LoginSAASModule();
        }
        LoginSAASModule loginSAASModule = mModule;
        MethodTrace.exit(61309);
        return loginSAASModule;
    }

    /**
     * Turns cloud entities into params with getDeviceLoginParams, using the current user id from
     * ProviderFactory, then gives each device a login mode as addP2PDevices does. It returns true
     * at once because the work runs on a new thread, so the result does not show whether the SDK
     * accepted the devices.
     */
    public boolean addP2PDevice(final List<DeviceEntity> cloudDeviceList) {
        MethodTrace.enter(61317);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(60339);
                List<DeviceLoginParams> deviceList = LoginSAASModule.instance().getDeviceLoginParams(cloudDeviceList, ProviderFactory.getUserProvider().getUserId());
                for (int i = 0; i < deviceList.size(); i++) {
                    // getLoginType looks up the stored mode by deviceID, which
                    // getDeviceLoginParams took from entity.toDevice().getId().
                    int loginMode = LoginSAASModule.this.getLoginType(((DeviceLoginParams) deviceList.get(i)).getDeviceID());
                    ((DeviceLoginParams) deviceList.get(i)).setLoginType(loginMode);
                    LogHelper.d("loginopt", "LoginSAASModule.addP2PDevices, deviceID:" + ((DeviceLoginParams) deviceList.get(i)).getDeviceID() + ", mode:" + loginMode, null);
                    DeviceLoginModeCache.newInstance().add(((DeviceLoginParams) deviceList.get(i)).getDeviceID(), loginMode);
                }
                String loginParam = Gsoner.getInstance().toJson(deviceList);
                LogHelper.d("dmssopt", "LoginSAASModule.addP2PDevices, device:\n" + loginParam, null);
                // The whole list goes to the SDK as one JSON array string. An empty input still
                // makes one addDevices call, with the serialized empty list.
                LCOpenSDK_LoginManager.getInstance().addDevices(loginParam);
                MethodTrace.exit(60339);
            }
        }).start();
        MethodTrace.exit(61317);
        return true;
    }

    /**
     * Takes params that are already built and changes the caller's objects (setLoginType) on the
     * background thread. The list is read after this method returns, so changes the caller makes
     * meanwhile reach the SDK.
     */
    public boolean addP2PDevices(final List<DeviceLoginParams> devices) {
        MethodTrace.enter(61316);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(66203);
                // Login mode is resolved, set and cached for every entry before the JSON below
                // serializes the whole list.
                for (int i = 0; i < devices.size(); i++) {
                    int loginMode = LoginSAASModule.this.getLoginType(((DeviceLoginParams) devices.get(i)).getDeviceID());
                    ((DeviceLoginParams) devices.get(i)).setLoginType(loginMode);
                    LogHelper.d("loginopt", "LoginSAASModule.addP2PDevices, deviceID:" + ((DeviceLoginParams) devices.get(i)).getDeviceID() + ", mode:" + loginMode, null);
                    DeviceLoginModeCache.newInstance().add(((DeviceLoginParams) devices.get(i)).getDeviceID(), loginMode);
                }
                String loginParam = Gsoner.getInstance().toJson(devices);
                LogHelper.d("dmssopt", "LoginSAASModule.addP2PDevices, device:\n" + loginParam, null);
                LCOpenSDK_LoginManager.getInstance().addDevices(loginParam);
                MethodTrace.exit(66203);
            }
        }).start();
        MethodTrace.exit(61316);
        return true;
    }

    public void addP2pSvr(String ip, int port, String userName, String pwd, boolean bUseTcp) {
        MethodTrace.enter(61314);
        LCOpenSDK_LoginManager.getInstance().addP2pSvr(ip, port, userName, pwd, bUseTcp);
        MethodTrace.exit(61314);
    }

    public void delAllDevices() {
        MethodTrace.enter(61328);
        LCOpenSDK_LoginManager.getInstance().delAllDevices();
        MethodTrace.exit(61328);
    }

    /**
     * Removes devices synchronously on the calling thread, unlike the add methods, using the same
     * JSON list form as addDevices.
     */
    public void delDevices(List<DeviceLoginParams> devices) {
        MethodTrace.enter(61327);
        LCOpenSDK_LoginManager.getInstance().delDevices(Gsoner.getInstance().toJson(devices));
        MethodTrace.exit(61327);
    }

    /**
     * Runs disConnectAll on a new thread and returns without waiting, so the devices may still be
     * connected when this returns.
     */
    public void disConnectAllSync() {
        MethodTrace.enter(61326);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(66845);
                LCOpenSDK_LoginManager.getInstance().disConnectAll();
                MethodTrace.exit(66845);
            }
        }).start();
        MethodTrace.exit(61326);
    }

    /**
     * For each param whose serial is not yet in mPortList, asks Easy4IpComponentApi for the
     * device's private port. Params with a usable port get it set and are re-added through
     * addP2PDevices, which starts one more thread. Example: three serials return DEFAULT_DEV_PORT,
     * 0 and 8000; only the third is stored and re-added, and the first two are queried again on
     * the next call.
     */
    public void fetchDevicePort(final List<DeviceLoginParams> list) {
        MethodTrace.enter(61324);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(62129);
                List<DeviceLoginParams> arrayList = new ArrayList();
                // Holding the map's lock for the whole loop stops two fetchDevicePort threads from
                // querying or storing the same serial twice. The blocking port queries also run
                // under this lock, so they happen one after another.
                synchronized (LoginSAASModule.this.mPortList) {
                for (DeviceLoginParams params : list) {
                    if (LoginSAASModule.this.mPortList.get(params.getSn()) == null) {
                        int port = Easy4IpComponentApi.instance().GetDevicePrivatePort(params.getSn());
                        // A port equal to the default or not positive means there is nothing to
                        // update, and it is not remembered.
                        if (!(port == LoginModule.DEFAULT_DEV_PORT || port <= 0)) {
                            LoginSAASModule.this.mPortList.put(params.getSn(), Integer.valueOf(port));
                            params.setPort(port);
                            arrayList.add(params);
                        }
                    }
                }
                }
                // Skips the extra thread and SDK call when no port changed.
                if (arrayList.size() != 0) {
                    LoginSAASModule.this.addP2PDevices(arrayList);
                }
                MethodTrace.exit(62129);
            }
        }).start();
        MethodTrace.exit(61324);
    }

    /**
     * Builds one params object per entity; a null list gives an empty list. Each device starts
     * with an ExtP2PInfo holding the entity's port (DEFAULT_DEV_PORT when the port string is
     * empty), its user name and its real password.
     */
    public List<DeviceLoginParams> getDeviceLoginParams(List<DeviceEntity> cloudDeviceList, String userID) {
        MethodTrace.enter(61337);
        List<DeviceLoginParams> loginParams = new ArrayList();
        if (cloudDeviceList != null) {
            for (DeviceEntity entity : cloudDeviceList) {
                DeviceLoginParams params;
                String pw = entity.getRealPwd();
                String userName = entity.getUserName();
                int preferConnType = LoginModule.LoginDevType.dahua_p2p.ordinal();
                // Integer.parseInt throws NumberFormatException for a non-numeric port string,
                // which ends the whole conversion with no list returned.
                int port = TextUtils.isEmpty(entity.getPort()) ? LoginModule.DEFAULT_DEV_PORT : Integer.parseInt(entity.getPort());
                ExtP2PInfo extP2PInfo1 = new ExtP2PInfo();
                extP2PInfo1.setDstPort(port);
                extP2PInfo1.setPwd(pw);
                extP2PInfo1.setUser(userName);
                extP2PInfo1.setType(preferConnType);
                List<ExtP2PInfo> extlist = new ArrayList();
                extlist.add(extP2PInfo1);
                // Platform 2 devices get a second ExtP2PInfo of lorreno type. The first entry
                // keeps the dahua_p2p type and the entity's own port.
                if (entity.getDevPlatform() == 2) {
                    int rtspPort;
                    preferConnType = LoginModule.LoginDevType.lorreno.ordinal();
                    // Both streamPort and rtspPort are the RTSP port when it is positive, otherwise
                    // DEFAULT_CLOUD_DEV_PORT.
                    int streamPort = entity.getRtspPort() > 0 ? entity.getRtspPort() : LoginModule.DEFAULT_CLOUD_DEV_PORT;
                    if (entity.getRtspPort() > 0) {
                        rtspPort = entity.getRtspPort();
                    } else {
                        rtspPort = LoginModule.DEFAULT_CLOUD_DEV_PORT;
                    }
                    // The V2 abilities are checked first, so a device with both V2 and V1
                    // abilities takes the first branch. Example: getRtspPort() is 0 and the only
                    // ability is RTSV1. The second ExtP2PInfo then gets DEFAULT_CLOUD_DEV_PORT,
                    // while the params' own port becomes STREAM_OPT_PORT.
                    if (entity.hasAbility("RTSV2") || entity.hasAbility("PBSV2")) {
                        port = rtspPort;
                    } else if (entity.hasAbility("RTSV1") || entity.hasAbility("PBSV1")) {
                        streamPort = LoginModule.STREAM_OPT_PORT;
                        // With TSV1 both the params port and the extra entry's port are
                        // STREAM_OPT_PORT.
                        if (entity.hasAbility("TSV1")) {
                            port = LoginModule.STREAM_OPT_PORT;
                        } else {
                            port = rtspPort;
                        }
                    } else {
                        port = rtspPort;
                    }
                    int lcShortConnect = LoginModule.LoginDevType.lorreno.ordinal();
                    ExtP2PInfo extP2PInfo = new ExtP2PInfo();
                    extP2PInfo.setDstPort(port);
                    extP2PInfo.setPwd(pw);
                    extP2PInfo.setUser(userName);
                    extP2PInfo.setType(lcShortConnect);
                    extlist.add(extP2PInfo);
                    // Platform 2 params carry the lorreno type, streamPort as their own port, and
                    // the two-entry ExtP2PInfo list.
                    params = new DeviceLoginParams(entity.getSN(), preferConnType, streamPort, userName, pw);
                    params.setExtP2PInfo(extlist);
                } else {
                    // Other platforms pass the starting connection type and the entity's port in
                    // the params themselves.
                    params = new DeviceLoginParams(entity.getSN(), preferConnType, port, userName, pw);
                }
                // deviceID is the key that getLoginType, DeviceLoginModeCache and DeviceManager
                // use in the add paths.
                params.deviceID = entity.toDevice().getId();
                loginParams.add(params);
            }
        }
        MethodTrace.exit(61337);
        return loginParams;
    }

    /**
     * Builds params from local Device records; a null list gives an empty list. A device whose
     * getType() is 1 gets LOGIN_VTO_TYPE, and all others get LOGIN_COMMON_TYPE.
     */
    public List<DeviceLoginParams> getDeviceLoginParamsForLocal(List<Device> localDeviceList) {
        MethodTrace.enter(61338);
        List<DeviceLoginParams> loginParams = new ArrayList();
        if (localDeviceList != null) {
            for (Device info : localDeviceList) {
                int lcShortConnect;
                int sdkLoginType = LoginModule.LOGIN_COMMON_TYPE;
                // getType() sets the SDK login type, while getDeviceType() (through isIPType)
                // decides the connection shape below.
                if (info.getType() == 1) {
                    sdkLoginType = LoginModule.LOGIN_VTO_TYPE;
                }
                String pw = info.getPassWord();
                String ip = "";
                int devPlatform = LoginModule.LoginDevType.lorreno.ordinal();
                lcShortConnect = LoginModule.LoginDevType.dahua_p2p.ordinal();
                int shortStreamPort = LoginModule.DEFAULT_CLOUD_DEV_PORT;
                // The port string overrides DEFAULT_DEV_PORT when present, and parseInt throws on
                // a non-numeric value.
                int p2pPort = LoginModule.DEFAULT_DEV_PORT;
                if (!TextUtils.isEmpty(info.getPort())) {
                    p2pPort = Integer.parseInt(info.getPort());
                }
                String deviceIp = info.getIp();
                // IP-type devices are identified by their id as a string, carry their real address
                // in setIP, and use the ip type with their own port. Example: deviceType 2 with
                // port "8000" gives identifier String.valueOf(id), port 8000 and no ExtP2PInfo.
                if (isIPType(info)) {
                    deviceIp = String.valueOf(info.getId());
                    ip = info.getIp();
                    devPlatform = LoginModule.LoginDevType.ip.ordinal();
                    lcShortConnect = LoginModule.LoginDevType.ip.ordinal();
                    shortStreamPort = p2pPort;
                }
                // Other devices are identified by getIp(), keep the lorreno type and
                // DEFAULT_CLOUD_DEV_PORT, and have their own port moved into the single ExtP2PInfo
                // added below.
                DeviceLoginParams params = new DeviceLoginParams(deviceIp, devPlatform, shortStreamPort, info.getUserName(), pw);
                params.setLoginType(sdkLoginType);
                // The TCP relay is looked up by device id in both cases.
                params.setTcpRelay(TcpRelayCache.newInstance().getTcpRelayInfoByDeviceId(String.valueOf(info.getId())));
                params.setIP(ip);
                if (!isIPType(info)) {
                    ExtP2PInfo extP2PInfo = new ExtP2PInfo();
                    extP2PInfo.setDstPort(p2pPort);
                    extP2PInfo.setUser(info.getUserName());
                    extP2PInfo.setPwd(pw);
                    extP2PInfo.setType(lcShortConnect);
                    List<ExtP2PInfo> list = new ArrayList();
                    list.add(extP2PInfo);
                    params.setExtP2PInfo(list);
                }
                params.deviceID = info.getId();
                loginParams.add(params);
            }
        }
        MethodTrace.exit(61338);
        return loginParams;
    }

    public int getErrCode(String sn) {
        MethodTrace.enter(61334);
        int errCode = LCOpenSDK_LoginManager.getInstance().getErrNo(sn);
        MethodTrace.exit(61334);
        return errCode;
    }

    /**
     * The SDK writes error text into errBuf, and errBufLenInOut is its length array.
     */
    public int getErrCode(String sn, byte[] errBuf, int[] errBufLenInOut) {
        MethodTrace.enter(61335);
        int errCode = LCOpenSDK_LoginManager.getInstance().getErrNo(sn, errBuf, errBufLenInOut);
        MethodTrace.exit(61335);
        return errCode;
    }

    /**
     * Serializes one params object and asks the manager for a login handle, passing bRecover and
     * mode unchanged.
     */
    public long getLoginHandle(DeviceLoginParams info, boolean bRecover, int mode) {
        MethodTrace.enter(61329);
        long handle = LCOpenSDK_LoginManager.getInstance().getNetSDKHandler(Gsoner.getInstance().toJson(info), bRecover, mode);
        MethodTrace.exit(61329);
        return handle;
    }

    public String getLoginInfo(String sn) {
        MethodTrace.enter(61330);
        String loginInfo = LCOpenSDK_LoginManager.getInstance().getDevLogInfo(sn);
        MethodTrace.exit(61330);
        return loginInfo;
    }

    /**
     * pcode is the device id; the addP2PDevice and addP2PDevices paths call this with each params
     * object's deviceID.
     */
    public int getLoginType(long pcode) {
        MethodTrace.enter(61320);
        int loginType = DeviceManager.instance().checkDeviceLoginModeBySNOrIP(pcode);
        MethodTrace.exit(61320);
        return loginType;
    }

    public int getP2PPort(String deviceSn, int streamType, int streamExtraInfo) {
        MethodTrace.enter(61336);
        int freePort = LCOpenSDK_LoginManager.getInstance().getP2PPort(deviceSn, streamType, streamExtraInfo);
        MethodTrace.exit(61336);
        return freePort;
    }

    public void initAfterP2P(String user, int port, String ip, String password, boolean useTcp) {
        MethodTrace.enter(61311);
        LCOpenSDK_LoginManager.getInstance().initP2PSeverAfterSDK(user, port, ip, password, useTcp);
        MethodTrace.exit(61311);
    }

    public void initNetSDK() {
        MethodTrace.enter(61310);
        LCOpenSDK_LoginManager.getInstance().initNetSDK();
        MethodTrace.exit(61310);
    }

    public void initP2pSvrWithHost(String svrHost, int svrPort, String user, String pwd, boolean bUseTCP) {
        MethodTrace.enter(61312);
        LCOpenSDK_LoginManager.getInstance().initP2pSvrWithHost(svrHost, svrPort, user, pwd, bUseTCP);
        MethodTrace.exit(61312);
    }

    public void initReporterSvrWithHost(String ip, int port, int loginOrShareType, int channelOrUserID) {
        MethodTrace.enter(61313);
        LCOpenSDK_LoginManager.getInstance().initReporterSvrWithHost(ip, port, loginOrShareType, channelOrUserID);
        MethodTrace.exit(61313);
    }

    /**
     * Returns 0 only when the state is 0 and the trimmed server info equals or contains
     * P2P_SERVER_OVERSEAS, and 2 otherwise, including state 1. The buffer starts zero-filled, and
     * trim() removes the unused zero bytes at its end because '\0' sorts below a space.
     */
    public int isDeviceOnline(String sn) {
        MethodTrace.enter(61321);
        byte[] serverInfoOut = new byte[1024];
        int[] serverInfoLenInOut = new int[]{1024};
        int state = LCOpenSDK_LoginManager.getInstance().getDevState(sn, serverInfoOut, serverInfoLenInOut);
        LogHelper.d("blue", "state=" + state + " serverInfoOut=" + new String(serverInfoOut).trim(), null);
        if (state != 0 || (!LoginModule.P2P_SERVER_OVERSEAS.equals(new String(serverInfoOut).trim()) && !new String(serverInfoOut).trim().contains(LoginModule.P2P_SERVER_OVERSEAS))) {
            MethodTrace.exit(61321);
            return 2;
        } else {
            MethodTrace.exit(61321);
            return 0;
        }
    }

    /**
     * The caller supplies the buffer, but its length is reported as 1024. State 0 maps to 0, 1 to
     * 1, and any other value to 2; the server info is only logged.
     */
    public int isDeviceOnline(String sn, byte[] serverInfoOut) {
        MethodTrace.enter(61323);
        int[] serverInfoLenInOut = new int[]{1024};
        int state = LCOpenSDK_LoginManager.getInstance().getDevState(sn, serverInfoOut, serverInfoLenInOut);
        LogHelper.d("blue", "state=" + state + " serverInfoOut=" + new String(serverInfoOut).trim(), null);
        if (state == 0) {
            MethodTrace.exit(61323);
            return 0;
        } else if (state == 1) {
            MethodTrace.exit(61323);
            return 1;
        } else {
            MethodTrace.exit(61323);
            return 2;
        }
    }

    /**
     * True only when the state is 0 and the server info equals or contains srcServerName. When the
     * state is 0, a null srcServerName throws NullPointerException.
     */
    public boolean isDeviceOnline(String sn, String srcServerName) {
        MethodTrace.enter(61322);
        byte[] serverInfoOut = new byte[1024];
        int[] serverInfoLenInOut = new int[]{1024};
        int state = LCOpenSDK_LoginManager.getInstance().getDevState(sn, serverInfoOut, serverInfoLenInOut);
        LogHelper.d("blue", "state=" + state + " serverInfoOut=" + new String(serverInfoOut).trim(), null);
        if (state != 0 || (!srcServerName.equals(new String(serverInfoOut).trim()) && !new String(serverInfoOut).trim().contains(srcServerName))) {
            MethodTrace.exit(61322);
            return false;
        } else {
            MethodTrace.exit(61322);
            return true;
        }
    }

    /**
     * Device types 1, 2 and 3 count as IP types; it picks the shape in
     * getDeviceLoginParamsForLocal.
     */
    public boolean isIPType(Device info) {
        MethodTrace.enter(61339);
        boolean flag = info.getDeviceType() == 3 || info.getDeviceType() == 2 || info.getDeviceType() == 1;
        MethodTrace.exit(61339);
        return flag;
    }

    public void notifyLoginResult(String sn) {
        MethodTrace.enter(61333);
        LCOpenSDK_LoginManager.getInstance().notifyLoginResult(sn);
        MethodTrace.exit(61333);
    }

    /**
     * Runs reConnectAll on a new thread and returns before it completes.
     */
    public void reConnectAllSync() {
        MethodTrace.enter(61325);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(65451);
                LCOpenSDK_LoginManager.getInstance().reConnectAll();
                MethodTrace.exit(65451);
            }
        }).start();
        MethodTrace.exit(61325);
    }

    public void setListener(LCOpenSDK_LoginListener listener) {
        MethodTrace.enter(61331);
        LCOpenSDK_LoginManager.getInstance().setListener(listener);
        MethodTrace.exit(61331);
    }

    public void setNetSdkLogin(LCOpenSDK_NetsdkLogin netsdk) {
        MethodTrace.enter(61332);
        LCOpenSDK_LoginManager.getInstance().setNetSDKLogin(netsdk);
        MethodTrace.exit(61332);
    }

    /**
     * Calls unInit on the current manager first, then clearInstance, so teardown runs on the
     * instance that was set up.
     */
    public void uninit() {
        MethodTrace.enter(61315);
        LCOpenSDK_LoginManager.getInstance().unInit();
        LCOpenSDK_LoginManager.clearInstance();
        MethodTrace.exit(61315);
    }

    /**
     * Applies the given mode instead of looking it up, caches it, and stores it through
     * DeviceManager.updateDeviceLoginMode. It then sends the single object's JSON, not an array,
     * to addDevices on a new thread and returns true at once.
     */
    public boolean addDeviceWithNewMode(final DeviceLoginParams devices, final int loginType) {
        MethodTrace.enter(61319);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(66495);
                devices.setLoginType(loginType);
                LogHelper.d("loginopt", "LoginSAASModule.addP2PDevices, deviceID:" + devices.getDeviceID() + ", mode:" + loginType, null);
                DeviceLoginModeCache.newInstance().add(devices.getDeviceID(), loginType);
                DeviceManager.instance().updateDeviceLoginMode(devices.getDeviceID(), devices.getType(), loginType);
                String loginParam = Gsoner.getInstance().toJson(devices);
                LogHelper.d("dmssopt", "LoginSAASModule.addP2PDevices, device:\n" + loginParam, null);
                LCOpenSDK_LoginManager.getInstance().addDevices(loginParam);
                MethodTrace.exit(66495);
            }
        }).start();
        MethodTrace.exit(61319);
        return true;
    }

    /**
     * For each device it applies, caches and stores the given mode, then sends the whole list in
     * one addDevices call. All modes are stored before the SDK sees any device.
     */
    public boolean addDeviceWithNewMode(final List<DeviceLoginParams> devices, final int loginType) {
        MethodTrace.enter(61318);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(55960);
                for (int i = 0; i < devices.size(); i++) {
                    ((DeviceLoginParams) devices.get(i)).setLoginType(loginType);
                    LogHelper.d("loginopt", "LoginSAASModule.addP2PDevices, deviceID:" + ((DeviceLoginParams) devices.get(i)).getDeviceID() + ", mode:" + loginType, null);
                    DeviceLoginModeCache.newInstance().add(((DeviceLoginParams) devices.get(i)).getDeviceID(), loginType);
                    DeviceManager.instance().updateDeviceLoginMode(((DeviceLoginParams) devices.get(i)).getDeviceID(), ((DeviceLoginParams) devices.get(i)).getType(), loginType);
                }
                String loginParam = Gsoner.getInstance().toJson(devices);
                LogHelper.d("dmssopt", "LoginSAASModule.addP2PDevices, device:\n" + loginParam, null);
                LCOpenSDK_LoginManager.getInstance().addDevices(loginParam);
                MethodTrace.exit(55960);
            }
        }).start();
        MethodTrace.exit(61318);
        return true;
    }
}
