/*
 * Keeps what the device-adding flow shares: one process-wide AddDeviceInfo that the add steps fill
 * through getDeviceInfo(), the model and type strings that classify devices, and instance helpers
 * that save devices and channels locally or call cloud services. Most cloud helpers wrap their
 * call in a BaseRxOnSubscribe, start it on an RxThread and report through the caller's Handler as
 * a Message what code and object, so results arrive later rather than as return values. The static
 * classifiers match substrings in a fixed branch order, so the first matching branch decides. The
 * cached info lasts until clearDeviceInfoCache() or commitDeviceInfo() replaces it.
 */
package app.device.add;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.provider2.ProviderFactory;
import app.resources.strings.KeyboardBadgeIds;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddbase.bean.AddDeviceInfo;
import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;
import com.mm.android.deviceaddbase.helper.CityHelper;
import com.mm.android.deviceaddbase.helper.DevPwdJsonHelper;
import com.mm.android.mobilecommon.channelname.ChannelNameModule;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.CountryBean;
import com.mm.android.mobilecommon.entity.GreyReleaseBean;
import com.mm.android.mobilecommon.entity.SummerTimeInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import diagnostics.MethodTrace;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DeviceService. The instance methods need the application context that the constructor
 * takes from ProviderFactory, while the static members work without an instance.
 */
public class DeviceAddManager implements DeviceService {
    public static String db11Model;
    public static String ds11Model;
    public static String zlModel;
    public static String arc2000bModel;
    public static String arc2000eModel;
    public static String adc2wModel;
    public static String ipcC26eModel;
    public static String ipcL26Model;
    /**
     * Shared by every caller in the process. getDeviceInfo() creates it on first use, and
     * clearDeviceInfoCache() or commitDeviceInfo() drop it so that the next access starts a new
     * AddDeviceInfo.
     */
    private static AddDeviceInfo deviceInfoCache;
    public static String arc5402Model;
    public static String vto2101eModel;
    public static String vto3211dModel;
    public static String vto3221eModel;
    public static String vtoPrefix;
    public static String asiPrefix;
    public static String ascPrefix;
    public static String arc3000hModel;
    public static String ipcF46fpModel;
    public static String ipcF26fModel;
    public static String db6iModel;
    public static String savHa849haeModel;
    public static String savHa849hapeModel;
    public static String savHa849hanModel;
    public static String w452adModel;
    public static String ard323Model;
    public static String ard1233Model;
    public static String ara12Model;
    public static String ara24Model;
    public static String ara13Model;
    /**
     * The static block never assigns it, so it keeps the int default 0. buildDevice() maps an add
     * mode equal to it to device type 3.
     */
    public static int kindZero;
    public static String ara43Model;
    public static int addModeDahuaDdns;
    public static String arm310Model;
    public static int addModeQuickDdns;
    public static String ard821Model;
    /**
     * The add modes are compared with AddDeviceInfo.getAddMode() in buildDevice(), and the static
     * block gives them the values 1 to 4.
     */
    public static int addModeP2p;
    public static String ark30tModel;
    public static int addModeIp;
    public static String hySa21aModel;
    /**
     * The static block gives the net kinds the values 10, 11 and 12.
     */
    public static int netKindSmartConfig;
    public static String ard822Model;
    public static int netKindWired;
    public static String ard1731Model;
    public static int netKindSoftAp;
    public static String arm7012Model;
    public static String wirelessCameraType;
    public static String arm7011Model;
    public static String wiredCameraType;
    public static String nvrDeviceType;
    public static String dvrXvrDeviceType;
    public static String doorDeviceType;
    public static String doorbellType;
    public static String bellRingType;
    public static String alarmHostType;
    public static String telriLorType;
    public static String l26Prefix;
    public static String c26Prefix;
    public static String ivssType;
    public static String doorAccessType;
    public static String ballType;
    public static String vthPrefix;
    public static String ipcPrefix;
    /**
     * Shared by this instance's background helpers. applySummerTime() starts each of its requests
     * on a new RxThread instead.
     */
    RxThread rxThread;
    /**
     * Application context from the app provider. The resource lookups, the DAOs and
     * getCountryNameByCode() use it.
     */
    Context context;

    /**
     * Only drops the reference. The next getDeviceInfo() call builds an empty AddDeviceInfo.
     */
    public static void clearDeviceInfoCache() {
        deviceInfoCache = null;
    }

    /**
     * Starts a new cached AddDeviceInfo that keeps only sn, sc, addToCloud, addWay, init and the
     * gate device of the old one. Every other field goes back to the AddDeviceInfo defaults.
     */
    public static void commitDeviceInfo() {
        MethodTrace.enter(30571);
        // Everything that is kept must be read here, before the cache is dropped, because after
        // the reset getDeviceInfo() returns the new object.
        String sn = getDeviceInfo().getSn();
        String sc = getDeviceInfo().getSc();
        int addToCloud = getDeviceInfo().getAddToCloud();
        int addWay = getDeviceInfo().getAddWay();
        boolean init = getDeviceInfo().getInit();
        String deviceType = getDeviceInfo().getDeviceType();
        if (!TextUtils.isEmpty(deviceType) && !deviceType.contains(wirelessCameraType) && !deviceType.contains(wiredCameraType)
                && !deviceType.contains(nvrDeviceType) && !deviceType.contains(dvrXvrDeviceType)
                && !deviceType.contains(doorDeviceType) && !deviceType.contains(doorbellType) && !deviceType.contains(bellRingType)
                && !deviceType.contains(telriLorType) && !deviceType.contains(alarmHostType)
                && !deviceType.contains(l26Prefix) && !deviceType.contains(w452adModel) && !deviceType.contains(c26Prefix)
                && !deviceType.contains(ivssType)) {
            deviceType.contains(doorAccessType);
        }
        DeviceEntity deviceEntity = getDeviceInfo().getGateDevice();
        // From here on, getDeviceInfo() refers to a fresh object. The first call below creates it,
        // and the setters that follow write into that same instance.
        deviceInfoCache = null;
        getDeviceInfo().setSn(sn);
        getDeviceInfo().setSc(sc);
        getDeviceInfo().setAddToCloud(addToCloud);
        getDeviceInfo().setAddWay(addWay);
        // The value read with getInit() is written back through setInit().
        getDeviceInfo().setInit(init);
        getDeviceInfo().setGateDevice(deviceEntity);
        MethodTrace.exit(30571);
    }

    /**
     * Creates the shared instance lazily, so it never returns null. All callers get the same
     * object, and a write through one caller is seen by the others until the cache is reset.
     */
    public static AddDeviceInfo getDeviceInfo() {
        MethodTrace.enter(30569);
        if (deviceInfoCache == null) {
            deviceInfoCache = new AddDeviceInfo();
        }
        AddDeviceInfo addDeviceInfo = deviceInfoCache;
        MethodTrace.exit(30569);
        return addDeviceInfo;
    }

    /**
     * Takes the application context from ProviderFactory, so the app provider must be ready before
     * a DeviceAddManager is built.
     */
    public DeviceAddManager() {
        MethodTrace.enter(30567);
        this.rxThread = new RxThread();
        this.context = ProviderFactory.getAppProvider().getAppContext();
        MethodTrace.exit(30567);
    }

    /**
     * Turns type or model text into a numeric device code through case-sensitive substring checks
     * tried in a fixed order, and returns the first match. For example, "IPC-C26E" contains "C26"
     * and gives 10, "W452AD" gives 20, "nvrdevices" gives 11 and "ARC3000H" gives 16. Text that
     * matches none of the checks gives -1, and a null deviceModel throws NullPointerException at
     * the first contains call.
     */
    public static int getDeviceCode(String deviceModel) {
        int i;
        MethodTrace.enter(30626);
        // The camera group is tested first, so text that holds both "C26" and a later key such as
        // "VTH" still yields 10.
        if (deviceModel.contains(wirelessCameraType) || deviceModel.contains(wiredCameraType) || deviceModel.contains(c26Prefix)) {
            MethodTrace.exit(30626);
            return 10;
        } else if (deviceModel.contains(l26Prefix) || deviceModel.contains(w452adModel)) {
            MethodTrace.exit(30626);
            return 20;
        } else {
            // resolveDeviceModel() maps NVR, DVR, XVR, IVSS and HCVR search results to
            // nvrDeviceType, which lands in this branch and gives 11.
            if (deviceModel.contains(nvrDeviceType) || deviceModel.contains(dvrXvrDeviceType) || deviceModel.contains(ivssType)) {
                i = 11;
            } else if (deviceModel.contains(doorDeviceType) || deviceModel.contains(doorbellType) || deviceModel.contains(bellRingType)) {
                i = 14;
            } else if (deviceModel.contains(vthPrefix)) {
                i = 18;
            } else if (deviceModel.contains(telriLorType)) {
                i = 12;
            } else if (deviceModel.contains(alarmHostType)) {
                i = 13;
            } else if (deviceModel.contains(doorAccessType)) {
                // doorAccessType is "doorAccess" with a capital A, and contains is case-sensitive,
                // so the text "dooraccess" would not match.
                i = 15;
            } else if (deviceModel.contains(arc3000hModel)) {
                i = 16;
            } else if (deviceModel.contains(savHa849haeModel) || deviceModel.contains(savHa849hapeModel) || deviceModel.contains(savHa849hanModel)) {
                i = 17;
            } else if (deviceModel.contains(ascPrefix)) {
                i = 19;
            } else {
                i = -1;
            }
            MethodTrace.exit(30626);
            return i;
        }
    }

    static {
        // The fields above have no initialisers and stay null until this block runs. The copies
        // further down, such as addModeIpDomain and magnetismModel, are static initialisers that
        // run in text order after this block. If they were placed above it, they would capture
        // null.
        db11Model = "DB11";
        ds11Model = "DS11";
        zlModel = "ZL";
        arc2000bModel = "ARC2000B";
        arc2000eModel = "ARC2000E";
        adc2wModel = "ADC2W";
        ipcC26eModel = "IPC-C26E";
        ipcL26Model = "IPC-L26";
        arc5402Model = "ARC5402";
        vto2101eModel = "VTO2101E";
        vto3211dModel = "VTO3211D";
        vto3221eModel = "VTO3221E";
        vtoPrefix = "VTO";
        asiPrefix = "ASI";
        ascPrefix = "ASC";
        arc3000hModel = "ARC3000H";
        ipcF46fpModel = "IPC-F46FP";
        ipcF26fModel = "IPC-F26F";
        db6iModel = "DB6I";
        savHa849haeModel = "DH-HY-SAV849HA-E";
        savHa849hapeModel = "DHI-HY-SAV849HAP-E";
        savHa849hanModel = "DHI-HY-SAV849HAN-E";
        w452adModel = "W452AD";
        ard323Model = "ARD323";
        ard1233Model = "ARD1233";
        ara12Model = "ARA12";
        ara24Model = "ARA24";
        ara13Model = "ARA13";
        ara43Model = "ARA43";
        addModeDahuaDdns = 1;
        arm310Model = "ARM310";
        addModeQuickDdns = 2;
        ard821Model = "ARD821";
        addModeP2p = 3;
        ark30tModel = "ARK30T";
        addModeIp = 4;
        hySa21aModel = "HY-SA21A";
        netKindSmartConfig = 10;
        ard822Model = "ARD822";
        netKindWired = 11;
        ard1731Model = "ARD1731";
        netKindSoftAp = 12;
        arm7012Model = "ARM7012";
        wirelessCameraType = "wirelesscamera";
        arm7011Model = "ARM7011";
        wiredCameraType = "wiredcamera";
        nvrDeviceType = "nvrdevices";
        dvrXvrDeviceType = "dvrxvrdevices";
        doorDeviceType = "doordevices";
        doorbellType = "doorbell";
        bellRingType = "bellring";
        alarmHostType = "alarmhost";
        telriLorType = "telrilor";
        l26Prefix = "L26";
        c26Prefix = "C26";
        ivssType = "ivss";
        doorAccessType = "doorAccess";
        ballType = "ball";
        vthPrefix = "VTH";
        ipcPrefix = "IPC";
    }

    /**
     * Any other text treats name as a string resource name in the app package. An unknown name
     * yields id 0, and getString(0) throws Resources.NotFoundException.
     */
    private String resolveString(String name, String text) {
        MethodTrace.enter(30634);
        // The comparison ignores case, so "Title" or "TITLE" also return name unchanged without
        // touching the resources.
        if (text.equalsIgnoreCase("title")) {
            MethodTrace.exit(30634);
            return name;
        }
        // Looks up name at run time among the resources of type "string" in this app's package.
        int identifier = this.context.getResources().getIdentifier(name, "string", this.context.getPackageName());
        String string = this.context.getString(identifier);
        MethodTrace.exit(30634);
        return string;
    }

    /**
     * Maps a search result to one of the type strings that getDeviceCode() understands. It checks
     * the device type first, and for IPC, BSC and ARC it also checks the detail type. For example,
     * device type "IPC" with detail "IPC-C26E" gives "C26", which getDeviceCode() turns into 10,
     * and device type "NVR" gives "nvrdevices", code 11. Unknown types, and BSC or ARC details
     * outside the listed ones, give an empty string, which getDeviceCode() maps to -1.
     */
    public static String resolveDeviceModel(DeviceSearchInfo deviceSearchInfo) {
        String str;
        MethodTrace.enter(30623);
        // IPC is tested before NVR and the other families, so a device type that holds both "IPC"
        // and "NVR" is treated as a camera.
        if (deviceSearchInfo.getDeviceType().contains("IPC")) {
            // Inside the IPC branch, L26 wins over W452AD, C26 and the SAV models. An IPC whose
            // detail matches none of them falls back to wiredCameraType.
            if (deviceSearchInfo.getDetailType().contains("L26")) {
                str = l26Prefix;
            } else if (deviceSearchInfo.getDetailType().contains("W452AD") || deviceSearchInfo.getDetailType().contains("IPC-WL46")) {
                // Detail types containing "IPC-WL46" share the W452AD type, and so they also get
                // code 20.
                str = w452adModel;
            } else if (deviceSearchInfo.getDetailType().contains("C26")) {
                str = c26Prefix;
            } else if (deviceSearchInfo.getDetailType().contains("DH-HY-SAV849HA-E")) {
                str = savHa849haeModel;
            } else if (deviceSearchInfo.getDetailType().contains("DHI-HY-SAV849HAP-E")) {
                str = savHa849hapeModel;
            } else if (deviceSearchInfo.getDetailType().contains("DHI-HY-SAV849HAN-E")) {
                str = savHa849hanModel;
            } else {
                str = wiredCameraType;
            }
        } else if (deviceSearchInfo.getDeviceType().contains("NVR")) {
            str = nvrDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("DVR")) {
            // All recorder families resolve to nvrDeviceType, and this method never returns
            // dvrXvrDeviceType.
            str = nvrDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("XVR")) {
            str = nvrDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("IVSS")) {
            str = nvrDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("HCVR")) {
            str = nvrDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("VTO")) {
            str = doorDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("VTH")) {
            str = vthPrefix;
        } else if (deviceSearchInfo.getDeviceType().contains("BSC")) {
            if (deviceSearchInfo.getDetailType().contains("ASI")) {
                str = doorAccessType;
            } else if (deviceSearchInfo.getDetailType().contains("ASC")) {
                str = ascPrefix;
            } else {
                str = "";
            }
        } else if (deviceSearchInfo.getDeviceType().contains("DB") || deviceSearchInfo.getDeviceType().contains("DS")) {
            // This is checked after VTO, VTH and BSC, so those keep their own mapping even when
            // the text also holds "DB" or "DS".
            str = doorbellType;
        } else if (deviceSearchInfo.getDeviceType().contains("ARC")) {
            if (deviceSearchInfo.getDetailType().contains("G1")) {
                str = telriLorType;
            } else if (deviceSearchInfo.getDetailType().contains("ARC3008C")) {
                str = alarmHostType;
            } else if (deviceSearchInfo.getDetailType().contains("ARC3000H")) {
                str = arc3000hModel;
            } else {
                str = "";
            }
        } else if (deviceSearchInfo.getDeviceType().contains("SD")) {
            // "SD" is tested last among the named families, so any earlier match wins. Its result
            // is the wired camera type.
            str = wiredCameraType;
        } else {
            str = "";
        }
        MethodTrace.exit(30623);
        return str;
    }

    public static String getDisplayName() {
        MethodTrace.enter(30628);
        String buildDisplayName = buildDisplayName();
        MethodTrace.exit(30628);
        return buildDisplayName;
    }

    /**
     * Prefixes the cached serial number according to the cached device type. For sn "ABC123", type
     * "DB11" gives "Doorbell-ABC123", "IPC-L26" gives "Camera_ABC123", "telrilor" gives
     * "AlarmStation-ABC123" and "IPC-F26F" gives "DAP-ABC123". Other types give the bare serial
     * number. The device type must be set first, because a null type throws NullPointerException
     * at the first contains call.
     */
    public static String buildDisplayName() {
        MethodTrace.enter(30631);
        String sn = getDeviceInfo().getSn();
        String deviceType = getDeviceInfo().getDeviceType();
        // The doorbell test runs first, so a type such as "DB11" is named a doorbell and the later
        // groups are not checked.
        if (deviceType.contains(db11Model) || deviceType.contains(db6iModel) || deviceType.contains(doorbellType) || deviceType.contains(ds11Model)) {
            String str = "Doorbell-" + sn;
            MethodTrace.exit(30631);
            return str;
        } else if (deviceType.contains(l26Prefix) || deviceType.contains(w452adModel) || deviceType.contains(c26Prefix) || deviceType.contains(ipcC26eModel) || deviceType.contains(ipcL26Model) || deviceType.contains(adc2wModel)) {
            String str2 = "Camera_" + sn;
            MethodTrace.exit(30631);
            return str2;
        } else if (deviceType.contains(telriLorType) || deviceType.contains(arc3000hModel)) {
            String str3 = "AlarmStation-" + sn;
            MethodTrace.exit(30631);
            return str3;
        } else if (deviceType.contains(ipcF46fpModel) || deviceType.contains(ipcF26fModel)) {
            String str4 = "DAP-" + sn;
            MethodTrace.exit(30631);
            return str4;
        } else {
            MethodTrace.exit(30631);
            return sn;
        }
    }

    /**
     * Writes the password to the local device table of the account returned by getUsername(3),
     * encrypted with AesEncrypt256 and the user's key. It then announces the change through
     * DEVICE_PWD_MODIFY, carrying the plain password. Listeners get deviceId as the local did plus
     * Device.CLOUD_DEVICE_BASE, so a did of 5 becomes 5 + CLOUD_DEVICE_BASE.
     */
    public void updateDevicePassword(String deviceSn, String password) {
        MethodTrace.enter(30589);
        DeviceDao instance = DeviceDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        instance.updateDevicePwd(deviceSn, Easy4IpComponentApi.instance().AesEncrypt256(ProviderFactory.getUserProvider().getEncryptKey(), password));
        Bundle bundle = new Bundle();
        bundle.putInt("deviceId", instance.getDidByDeviceSn(deviceSn) + Device.CLOUD_DEVICE_BASE);
        bundle.putString("devPassword", password);
        CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_PWD_MODIFY, bundle);
        MethodTrace.exit(30589);
    }

    /**
     * Returns the ids of the local device's normal channels, in the order that ChannelManager
     * gives them.
     */
    @Override
    public ArrayList<Integer> listChannels(int deviceId) {
        MethodTrace.enter(30587);
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (Channel channel : ChannelManager.instance().getNormalChannelsByDid(deviceId)) {
            arrayList.add(Integer.valueOf(channel.getId()));
        }
        MethodTrace.exit(30587);
        return arrayList;
    }

    /**
     * Inserts the device, then reads the "devices" sequence as its new id and returns it. With a
     * valid id it adds one channel named by remote_chn_num, and with -1 it skips the channel
     * insert. Channel names are then read from the device over loginHandle and stored under that
     * id when the call returns 0.
     */
    @Override
    public int saveDeviceWithChannelNames(Device device, Context context, LoginHandle loginHandle) {
        MethodTrace.enter(30585);
        DeviceManager.instance().addDevice(device);
        int sequence = DBHelper.instance().getSequence("devices");
        if (sequence != -1) {
            device.setId(sequence);
            LogHelper.d("blue", "deviceId != -1 , insertchannel", null);
            ChannelManager.instance().insertChannelsByDid(sequence, 1, context.getString(StringResources.remote_chn_num));
        } else {
            LogHelper.d("blue", "deviceId == -1 , insertchannel", null);
        }
        ArrayList arrayList = new ArrayList();
        if (ChannelNameModule.instance().getChannelNames(loginHandle, -1, arrayList) == 0) {
            LogHelper.d("blue", "getChannelNames success ", null);
            // When the list is empty, toArray(new String[1]) reuses the one-slot array, so zero
            // names are passed as a single null element. With two names, a new two-element array
            // is created.
            ChannelManager.instance().updateChannelNames(sequence, (String[]) arrayList.toArray(new String[1]));
        } else {
            LogHelper.d("blue", "getChannelNames failed ", null);
        }
        MethodTrace.exit(30585);
        return sequence;
    }

    /**
     * Returns true when the serial number is already stored for the given type with either "0" or
     * "37777" as the second key. The second lookup runs only when the first one misses.
     */
    @Override
    public boolean isSupported(String sn, int type) {
        MethodTrace.enter(30574);
        boolean z = DeviceManager.instance().isDevExist(sn, "0", type) || DeviceManager.instance().isDevExist(sn, "37777", type);
        MethodTrace.exit(30574);
        return z;
    }

    /**
     * Builds a Device for the cached add flow but does not save it. Type 1 gives a DoorDevice,
     * types 2 and 3 give a TelriLorDevice, and any other type gives a plain Device. The other
     * fields come from the arguments, a new random UUID, and fixed preview, playback and channel
     * values.
     */
    @Override
    public Device buildDevice(String deviceName, String ip, String port, String userName, String password, String showRoomNo) {
        int i;
        MethodTrace.enter(30580);
        UUID randomUUID = UUID.randomUUID();
        Device device = new Device();
        if (getDeviceInfo().getType() == 1) {
            device = new DoorDevice();
        } else if (getDeviceInfo().getType() == 3 || getDeviceInfo().getType() == 2) {
            device = new TelriLorDevice();
        }
        // Only -1 is translated, to 0. Other types, including unknown ones, are stored as given.
        if (getDeviceInfo().getType() == -1) {
            device.setType(0);
        } else {
            device.setType(getDeviceInfo().getType());
        }
        // The id is predicted as the current "devices" sequence plus one. saveDeviceWithChannelNames() replaces
        // it with the sequence read after the real insert.
        device.setId(DBHelper.instance().getSequence("devices") + 1);
        device.setDeviceName(deviceName);
        device.setIp(ip);
        device.setPort(port);
        device.setUserName(userName);
        device.setPassWord(password);
        device.setChannelCount(1);
        device.setUid(randomUUID.toString().trim());
        device.setPreviewType(1);
        device.setPlaybackType(2);
        // Add mode maps addModeDahuaDdns (1) to 2, addModeQuickDdns (2) to 1 and kindZero (0) to 3. Any other mode
        // gives 4 for the China P2P server and 0 otherwise.
        if (getDeviceInfo().getAddMode() == addModeDahuaDdns) {
            i = 2;
        } else if (getDeviceInfo().getAddMode() == addModeQuickDdns) {
            i = 1;
        } else if (getDeviceInfo().getAddMode() == kindZero) {
            i = 3;
        } else {
            i = LoginModule.P2P_SERVER_CHINA.equals(getDeviceInfo().getP2pType()) ? 4 : 0;
        }
        device.setDeviceType(i);
        // Door devices return here. Their room number comes from the cache, or "" when it is null,
        // and showRoomNo becomes the shown number. They skip the type 3 rule below.
        if (getDeviceInfo().getType() == 1) {
            DoorDevice doorDevice = (DoorDevice) device;
            doorDevice.setSubscribe(0);
            doorDevice.setSoundOnly(0);
            doorDevice.setmRoomNo(getDeviceInfo().getRoomNum() == null ? "" : getDeviceInfo().getRoomNum());
            doorDevice.setmShowRoomNo(showRoomNo);
            MethodTrace.exit(30580);
            return doorDevice;
        }
        if (getDeviceInfo().getType() == 3) {
            // For type 3 the user name becomes "admin" joined with password, so "1234" gives
            // "admin1234".
            device.setUserName("admin" + password);
        }
        MethodTrace.exit(30580);
        return device;
    }

    @Override
    public boolean isNameExist(String name, int type) {
        MethodTrace.enter(30577);
        boolean isNameExist = DeviceManager.instance().isNameExist(name, type);
        MethodTrace.exit(30577);
        return isNameExist;
    }

    /**
     * Sends the new password to the cloud and also stores it locally. The cloud copy is encrypted
     * with AesEncrypt and wrapped by DevPwdJsonHelper, while the local copy uses AesEncrypt256 in
     * updateDevicePassword(). The cloud request runs in the background with no Handler, so no
     * result is reported. The local update and broadcast happen at once on the calling thread,
     * without waiting for the cloud request.
     */
    @Override
    public void setCredentials(final String deviceSn, final String password) {
        MethodTrace.enter(30591);
        final JSONObject devPwdJson = DevPwdJsonHelper.buildDevPwdJson(Easy4IpComponentApi.instance().AesEncrypt(ProviderFactory.getUserProvider().getEncryptKey(), password));
        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(null) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(22145);
                Easy4IpComponentApi.instance().ModifyDeviceInfo(deviceSn, devPwdJson.toString());
                MethodTrace.exit(22145);
            }
        };
        this.rxThread.createThread(subscriber);
        updateDevicePassword(deviceSn, password);
        MethodTrace.exit(30591);
    }

    /**
     * Inserts the device and renames the channel of the new sequence id to "Channel 01". It does
     * not insert a channel row here and does not check for -1.
     */
    @Override
    public int saveDoorDevice(Device device) {
        MethodTrace.enter(30582);
        DeviceManager.instance().addDevice(device);
        int sequence = DBHelper.instance().getSequence("devices");
        ChannelManager.instance().updateChannelNames(sequence, new String[]{"Channel 01"});
        MethodTrace.exit(30582);
        return sequence;
    }

    /**
     * Works like saveDeviceWithChannelNames(), but for a valid id it also inserts 20 alarm output
     * channels labelled with fun_alarm_out.
     */
    @Override
    public int saveDeviceWithAlarmChannels(Device device, Context context, LoginHandle loginHandle) {
        MethodTrace.enter(30581);
        DeviceManager.instance().addDevice(device);
        int sequence = DBHelper.instance().getSequence("devices");
        if (sequence != -1) {
            ChannelManager.instance().insertChannelsByDid(sequence, 1, context.getString(StringResources.remote_chn_num));
            AlarmChannelManager.instance().insertAlarmChannelByDev(sequence, 20, context.getString(StringResources.fun_alarm_out));
        }
        ArrayList arrayList = new ArrayList();
        if (ChannelNameModule.instance().getChannelNames(loginHandle, -1, arrayList) == 0) {
            // The array is sized from the list, so zero names give an empty array here, unlike the
            // one-slot array used in saveDeviceWithChannelNames().
            ChannelManager.instance().updateChannelNames(sequence, (String[]) arrayList.toArray(new String[arrayList.size()]));
        }
        MethodTrace.exit(30581);
        return sequence;
    }

    /**
     * Inserts the device only, with no channel rows, and returns the "devices" sequence read after
     * the insert.
     */
    @Override
    public int saveDevice(Device device) {
        MethodTrace.enter(30583);
        DeviceManager.instance().addDevice(device);
        int sequence = DBHelper.instance().getSequence("devices");
        MethodTrace.exit(30583);
        return sequence;
    }

    /**
     * Fetches the ring list in the background with a timeout argument of 60000 and posts it as
     * what 20000. Nothing is posted when getHander() returns null, and a BusinessException thrown
     * by the call is left to BaseRxOnSubscribe.
     */
    @Override
    public void queryRingList(final String deviceSn, Handler handler) {
        MethodTrace.enter(30607);
        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(28525);
                List<RingsInfo> ringList = ProviderFactory.getSaasProvider().getRingList(deviceSn, 60000);
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(20000, ringList).sendToTarget();
                }
                MethodTrace.exit(28525);
            }
        };
        this.rxThread.createThread(subscriber);
        MethodTrace.exit(30607);
    }

    /**
     * The list parameter, named ringList, is sent as the Wi-Fi list. The Boolean result comes back
     * as what 20000.
     */
    @Override
    public void saveWifiList(final String deviceSn, final List<String> ringList, Handler handler) {
        MethodTrace.enter(30604);
        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(28772);
                boolean result = ProviderFactory.getSaasProvider().saveWifiList(deviceSn, ringList, -5);
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(20000, Boolean.valueOf(result)).sendToTarget();
                }
                MethodTrace.exit(28772);
            }
        };
        this.rxThread.createThread(subscriber);
        MethodTrace.exit(30604);
    }

    /**
     * Unlike the other Wi-Fi helpers, this one posts its Boolean result as what 1, not 20000, so a
     * handler shared with them must tell the results apart by what.
     */
    @Override
    public void connectWlan(final String deviceSn, final int index, Handler handler) {
        MethodTrace.enter(30603);
        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(16943);
                boolean result = ProviderFactory.getSaasProvider().connectWlan(deviceSn, index, 60000);
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(1, Boolean.valueOf(result)).sendToTarget();
                }
                MethodTrace.exit(16943);
            }
        };
        this.rxThread.createThread(subscriber);
        MethodTrace.exit(30603);
    }

    /**
     * Posts the Boolean result as what 20000, the same code that saveWifiList() uses.
     */
    @Override
    public void disconnectWlan(final String deviceSn, final int ringIndex, Handler handler) {
        MethodTrace.enter(30605);
        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(28386);
                boolean result = ProviderFactory.getSaasProvider().disconnectWlan(deviceSn, ringIndex, 60000);
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(20000, Boolean.valueOf(result)).sendToTarget();
                }
                MethodTrace.exit(28386);
            }
        };
        this.rxThread.createThread(subscriber);
        MethodTrace.exit(30605);
    }

    public void queryDeviceOnline(Handler handler) {
        MethodTrace.enter(30575);
        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(21367);
                byte[] bArr = new byte[1024];
                int isDeviceOnline = LoginSAASModule.instance().isDeviceOnline(DeviceAddManager.getDeviceInfo().getSn(), bArr);
                if (handler != null) {
                    handler.obtainMessage(isDeviceOnline, new String(bArr).trim()).sendToTarget();
                }
                MethodTrace.exit(21367);
            }
        };
        this.rxThread.createThread(subscriber);
        MethodTrace.exit(30575);
    }

    /**
     * Reports the cached device's state as what 0, 2 or 100, with P2P_SERVER_OVERSEAS as the
     * object. Add way 104 together with app type 101 selects queryDeviceAddInfo. Otherwise
     * getDeviceAddInfo is called with empty extra arguments. Both calls use a timeout argument of
     * 20000.
     */
    public void queryDeviceStatus(Handler handler) {
        MethodTrace.enter(30576);
        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                DeviceAddInfo deviceAddInfo;
                int i;
                MethodTrace.enter(30157);
                if (DeviceAddManager.getDeviceInfo().getAddWay() == 104 && ProviderFactory.getAppProvider().getAppType() == 101) {
                    deviceAddInfo = ProviderFactory.getSaasProvider().queryDeviceAddInfo(DeviceAddManager.getDeviceInfo().getSn(), 20000);
                } else {
                    deviceAddInfo = ProviderFactory.getSaasProvider().getDeviceAddInfo(DeviceAddManager.getDeviceInfo().getSn(), "", "", "", "", 20000);
                }
                String status = deviceAddInfo.getStatus();
                // An empty status counts as offline, so it can still reach 100 below.
                if (TextUtils.isEmpty(status)) {
                    status = DeviceAddInfo.Status.offline.name();
                }
                // Online, sleep and upgrading give 0. Offline gives 100 only when the device is
                // both in the server and a P2P device. Any other combination gives 2, for example
                // offline and not P2P, or an unknown status.
                if (DeviceAddInfo.Status.online.name().equals(status) || DeviceAddInfo.Status.sleep.name().equals(status) || DeviceAddInfo.Status.upgrading.name().equals(status)) {
                    i = 0;
                } else if (!DeviceAddInfo.Status.offline.name().equals(status) || !deviceAddInfo.isDeviceInServer() || !deviceAddInfo.isP2PDev()) {
                    i = 2;
                } else {
                    i = 100;
                }
                if (handler != null) {
                    handler.obtainMessage(i, LoginModule.P2P_SERVER_OVERSEAS).sendToTarget();
                }
                MethodTrace.exit(30157);
            }
        };
        this.rxThread.createThread(subscriber);
        MethodTrace.exit(30576);
    }

    /**
     * Posts what 20000 with a Bundle holding the bind status, bind account, model, RTSP port,
     * ability and hwid. When the lookup returns null, it posts what 2 with no data. handler is
     * used without a null check, so a non-null handler is required.
     */
    public void queryDeviceDetail(final String deviceSn, final Handler handler) {
        MethodTrace.enter(30572);
        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(30360);
                DeviceAddInfo deviceAddInfo = ProviderFactory.getSaasProvider().getDeviceAddInfo(deviceSn, "", "", "", "", 20000);
                if (deviceAddInfo != null) {
                    LogHelper.d("blue", "deviceModel = " + deviceAddInfo.getDeviceModel(), null);
                    Bundle bundle = new Bundle();
                    bundle.putString("BindStatus", deviceAddInfo.getBindStatus());
                    bundle.putString("BindAcount", deviceAddInfo.getBindAcount());
                    bundle.putString("deviceModel", deviceAddInfo.getDeviceModel());
                    bundle.putString("rtspPort", deviceAddInfo.getRtspPort());
                    bundle.putString("ability", deviceAddInfo.getAbility());
                    bundle.putString("hwid", deviceAddInfo.getHwid());
                    Message message = Message.obtain();
                    message.what = 20000;
                    message.setData(bundle);
                    handler.sendMessage(message);
                } else {
                    LogHelper.d("blue", "deviceAddInfo = null", null);
                    Message message = Message.obtain();
                    message.what = 2;
                    message.setData(null);
                    handler.sendMessage(message);
                }
                MethodTrace.exit(30360);
            }
        };
        this.rxThread.createThread(subscriber);
        MethodTrace.exit(30572);
    }

    public boolean isDevExistBySn(String sn) {
        MethodTrace.enter(30573);
        boolean isDevExistBySN = DeviceManager.instance().isDevExistBySN(sn);
        MethodTrace.exit(30573);
        return isDevExistBySN;
    }

    /**
     * Reads the CountryProperties.json asset, joining its lines without separators, and parses it
     * as a JSON array of objects with ShortName, FullName and Format. It never returns null. A
     * missing asset leaves the text empty, the JSONArray constructor then throws, and the list
     * stays empty. A missing key in one entry throws and ends the loop, which keeps the countries
     * parsed before that entry.
     */
    public List<CountryBean> loadCountries(Context context) {
        MethodTrace.enter(30638);
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open("CountryProperties.json")));
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
            } catch (IOException e2) {
                // A read error keeps the lines read so far. The reader is closed below, and
                // parsing continues on the partial text.
                e2.printStackTrace();
            } catch (Throwable th) {
                // Any other throwable closes the reader and is rethrown after the trace exit.
                bufferedReader.close();
                MethodTrace.exit(30638);
                throw th;
            }
            bufferedReader.close();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        String sb2 = sb.toString();
        try {
            JSONArray jSONArray = new JSONArray(sb2);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                CountryBean countryBean = new CountryBean();
                countryBean.setShortName(jSONObject.getString("ShortName"));
                countryBean.setFullName(jSONObject.getString("FullName"));
                countryBean.setFormat(jSONObject.getString("Format"));
                arrayList.add(countryBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(30638);
        return arrayList;
    }

    /**
     * Scans the countries XML for an <item> whose text equals countryCode. Event types 1 and 2 are
     * XmlPullParser END_DOCUMENT and START_TAG. Returns "" when nothing matches or parsing fails.
     */
    public String getCountryNameByCode(String countryCode) {
        MethodTrace.enter(30632);
        XmlResourceParser xml = this.context.getResources().getXml(KeyboardBadgeIds.countries);
        if (xml != null) {
            try {
                while (xml.getEventType() != 1) {
                    if (xml.getEventType() != 2 || !xml.getName().equals("item")) {
                        xml.next();
                    } else {
                        String attributeValue = xml.getAttributeValue(null, "name");
                        // nextText() reads the item text and leaves the parser on the item's
                        // END_TAG, which the next pass of the loop skips with next(). An item with
                        // no name attribute gives null here, and that null is passed on to
                        // resolveString().
                        String nextText = xml.nextText();
                        if (nextText.equals(countryCode)) {
                            // The second argument equals countryCode here, so a countryCode of "title" in any case
                            // returns the name attribute unresolved.
                            String resolveString = resolveString(attributeValue, nextText);
                            if (xml != null) {
                                xml.close();
                            }
                            MethodTrace.exit(30632);
                            return resolveString;
                        }
                    }
                }
            } catch (Exception e) {
                // A parse error, or a resource lookup failure raised in resolveString(), is
                // printed, and the method then falls through to close the parser and return "".
                e.printStackTrace();
            } catch (Throwable th) {
                if (xml != null) {
                    xml.close();
                }
                MethodTrace.exit(30632);
                throw th;
            }
        }
        if (xml != null) {
            xml.close();
        }
        MethodTrace.exit(30632);
        return "";
    }

    /**
     * Posts 1 when the grey release code is switched on for this country and app version and the
     * device's access type is "PaaS" in any case. Otherwise it posts 2, including when the list is
     * null or empty. Both lookups use a timeout argument of 15000, and handler is used without a
     * null check.
     */
    public void checkGreyRelease(final Context context, Handler handler, final String deviceSn) {
        MethodTrace.enter(30646);
        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(27663);
                String countryCode = ProviderFactory.getDmssLocalDataProvider().getCountryCode();
                String appVersionName = UIUtils.getAppVersionName(context);
                ArrayList arrayList = new ArrayList();
                arrayList.add("202106301ADBS");
                boolean z = false;
                List<GreyReleaseBean> greyReleaseList = ProviderFactory.getSaasProvider().getGreyReleaseList(countryCode, appVersionName, arrayList, 15000);
                if (greyReleaseList != null && greyReleaseList.size() > 0) {
                    Iterator<GreyReleaseBean> it = greyReleaseList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        GreyReleaseBean next = it.next();
                        // only the first matching grey release entry is checked
                        if (next != null && "202106301ADBS".equalsIgnoreCase(next.getCode()) && next.isGrey()) {
                            DeviceAddInfo deviceAddInfo = ProviderFactory.getSaasProvider().getDeviceAccessInfo(deviceSn, appVersionName, 15000);
                            if (deviceAddInfo != null && "PaaS".equalsIgnoreCase(deviceAddInfo.getAccessType())) {
                                z = true;
                            }
                            break;
                        }
                    }
                }
                // z stays false unless both the grey flag check and the access type check pass.
                if (z) {
                    handler.obtainMessage(1).sendToTarget();
                } else {
                    handler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.exit(27663);
            }
        };
        this.rxThread.createThread(subscriber);
        MethodTrace.exit(30646);
    }

    /**
     * Returns 2 only when the stored country code equals a ShortName whose Format is exactly
     * "NTSC". A "PAL" format, any other format, no match or a null country code gives 1.
     * loadCountries() never returns null, so the first check acts only on the country code.
     */
    public int getVideoFormat(Context context) {
        MethodTrace.enter(30643);
        List<CountryBean> loadCountries = loadCountries(this.context);
        String countryCode = ProviderFactory.getDmssLocalDataProvider().getCountryCode();
        if (loadCountries == null || countryCode == null) {
            MethodTrace.exit(30643);
            return 1;
        }
        // The first country whose ShortName matches decides the result, and later duplicates are
        // not read.
        for (int i = 0; i < loadCountries.size(); i++) {
            if (countryCode.equals(loadCountries.get(i).getShortName())) {
                String format = loadCountries.get(i).getFormat();
                if ("PAL".equals(format)) {
                    MethodTrace.exit(30643);
                    return 1;
                } else if (!"NTSC".equals(format)) {
                    MethodTrace.exit(30643);
                    return 1;
                } else {
                    MethodTrace.exit(30643);
                    return 2;
                }
            }
        }
        MethodTrace.exit(30643);
        return 1;
    }

    /**
     * Returns false without checking anything when the user's encrypt key is empty. Otherwise it
     * loads the gateway parts stored for deviceSn. It reports the limit reached at 150 parts of
     * any kind, or at a per-type count for the cached device type: 6 AlarmBell for ARA12 or ARA13,
     * 4 ProRepeater for ARA43, 8 LEDKeypad for ARK30T and 8 PIRCam for ARD1731. For example, an
     * ARA43 gateway with 3 repeaters gives false, and with 4 it gives true.
     */
    public boolean isAlarmPartLimitReached(String deviceSn) {
        MethodTrace.enter(30653);
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getEncryptKey())) {
            List<AlarmPartEntity> arcDeviceGateWayPartsByDeviceSn = AlarmPartDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getArcDeviceGateWayPartsByDeviceSn(deviceSn);
            if (arcDeviceGateWayPartsByDeviceSn.size() >= 150) {
                MethodTrace.exit(30653);
                return true;
            }
            // The model comes from the cached add info, not from deviceSn, so both must describe
            // the same device.
            String deviceType = getDeviceInfo().getDeviceType();
            if (deviceType != null && (deviceType.contains(ara12Model) || deviceType.contains(ara13Model))) {
                int i = 0;
                // Counting stops as soon as the limit is hit, and the part type comparison ignores
                // case.
                for (AlarmPartEntity alarmPartEntity : arcDeviceGateWayPartsByDeviceSn) {
                    if ("AlarmBell".equalsIgnoreCase(alarmPartEntity.getType())) {
                        i++;
                        if (i >= 6) {
                            MethodTrace.exit(30653);
                            return true;
                        }
                    }
                }
            } else if (deviceType != null && deviceType.contains(ara43Model)) {
                int i2 = 0;
                for (AlarmPartEntity alarmPartEntity2 : arcDeviceGateWayPartsByDeviceSn) {
                    if ("ProRepeater".equalsIgnoreCase(alarmPartEntity2.getType())) {
                        i2++;
                        if (i2 >= 4) {
                            MethodTrace.exit(30653);
                            return true;
                        }
                    }
                }
            } else if (deviceType != null && deviceType.contains(ark30tModel)) {
                int i3 = 0;
                for (AlarmPartEntity alarmPartEntity3 : arcDeviceGateWayPartsByDeviceSn) {
                    if ("LEDKeypad".equalsIgnoreCase(alarmPartEntity3.getType())) {
                        i3++;
                        if (i3 >= 8) {
                            MethodTrace.exit(30653);
                            return true;
                        }
                    }
                }
            } else if (deviceType != null && deviceType.contains(ard1731Model)) {
                int i4 = 0;
                for (AlarmPartEntity alarmPartEntity4 : arcDeviceGateWayPartsByDeviceSn) {
                    if ("PIRCam".equalsIgnoreCase(alarmPartEntity4.getType())) {
                        i4++;
                        if (i4 >= 8) {
                            MethodTrace.exit(30653);
                            return true;
                        }
                    }
                }
            }
        }
        MethodTrace.exit(30653);
        return false;
    }

    /**
     * Returns true when a summer-time range is shorter than an hour, which applySummerTime()
     * treats as invalid. Both strings need the "day time" form with a space, and without one the
     * result is false. On the same day, the span in seconds minus 1 is compared with 3600. Begin
     * 08:00:00 and end 08:59:59 give 3598, so true, while end 09:00:01 gives 3600, so false. An
     * end earlier than the begin gives a negative span and also true. Different days go to
     * isOvernightRange().
     */
    public boolean isTimeOverlap(String begin, String end) {
        MethodTrace.enter(30614);
        if (begin.contains(" ") && end.contains(" ")) {
            // Only the first two space-separated parts of each string are used.
            String[] split = begin.split(" ");
            String[] split2 = end.split(" ");
            String beginDay = split[0];
            String beginTime = split[1];
            String endDay = split2[0];
            String endTime = split2[1];
            if (beginDay.equals(endDay)) {
                if ((parseTimeSeconds(endTime) - parseTimeSeconds(beginTime)) - 1 < 3600) {
                    MethodTrace.exit(30614);
                    return true;
                } else {
                    MethodTrace.exit(30614);
                    return false;
                }
            } else if (isOvernightRange(beginDay, endDay, beginTime, endTime)) {
                MethodTrace.exit(30614);
                return true;
            } else {
                MethodTrace.exit(30614);
                return false;
            }
        } else {
            MethodTrace.exit(30614);
            return false;
        }
    }

    /**
     * Converts "h:m:s" to seconds, so "08:30:15" gives 8*3600 + 30*60 + 15 = 30615. Text without a
     * colon gives 0. Fewer than three parts throws ArrayIndexOutOfBoundsException, and a part that
     * is not a number throws NumberFormatException.
     */
    private int parseTimeSeconds(String time) {
        MethodTrace.enter(30616);
        if (!time.contains(":")) {
            MethodTrace.exit(30616);
            return 0;
        }
        String[] split = time.split(":");
        int intValue = Integer.valueOf(split[0]).intValue();
        int intValue2 = Integer.valueOf(split[1]).intValue();
        int intValue3 = Integer.valueOf(split[2]).intValue();
        MethodTrace.exit(30616);
        return (intValue * 60 * 60) + (intValue2 * 60) + intValue3;
    }

    /**
     * Returns true only when the end day is the day after the begin day and the range, wrapped
     * over midnight, lasts under an hour. Days are compared by removing their dashes and reading
     * the rest as one integer, so "3-2-6" and "3-2-7" become 326 and 327 and differ by 1. Any
     * other difference gives false.
     */
    private boolean isOvernightRange(String beginDay, String rawEndDay, String beginTime, String endTime) {
        MethodTrace.enter(30619);
        if (beginDay.contains("-") && rawEndDay.contains("-") && beginTime.contains(":") && endTime.contains(":")) {
            // an end day ending in 0 is compared with every 0 replaced by 7
            String endDay = rawEndDay.endsWith("0") ? rawEndDay.replace("0", "7") : rawEndDay;
            // The text without dashes must fit an int, or Integer.valueOf throws
            // NumberFormatException.
            int beginValue = Integer.valueOf(beginDay.replace("-", "")).intValue();
            int intValue = Integer.valueOf(endDay.replace("-", "")).intValue() - beginValue;
            // One day is added to the end time. Begin 23:30:00 (84600) and end 00:20:00 (1200)
            // give 1200 + 86400 - 84600 - 1 = 2999, which divides to 0, so the result is true. End
            // 00:00:01 after begin 23:00:00 gives 3600, which divides to 1, so the result is
            // false.
            if (intValue == 1) {
                // the range ends on the following day, less than an hour after it began
                if (((parseTimeSeconds(endTime) + 86400) - parseTimeSeconds(beginTime) - 1) / 3600 < 1) {
                    MethodTrace.exit(30619);
                    return true;
                } else {
                    MethodTrace.exit(30619);
                    return false;
                }
            }
            MethodTrace.exit(30619);
            return false;
        }
        MethodTrace.exit(30619);
        return false;
    }

    /**
     * Only sets the two strings and leaves the other summer-time fields as they are.
     */
    public void setSummerTime(SummerTimeInfo summerTimeInfo, String beginTime, String endTime) {
        MethodTrace.enter(30610);
        summerTimeInfo.setBeginSumTime(beginTime);
        summerTimeInfo.setEndSumTime(endTime);
        MethodTrace.exit(30610);
    }

    /**
     * areaIndex is the city index and summerTimeType selects the mode: 1 sends by date and 2 sends by week. Any other
     * value sends nothing and posts no message. When isOpen is false, empty begin and end strings are
     * sent. When validation fails, what 99 is posted with false and no request is made. Otherwise
     * the request result is posted as what 1.
     */
    public void applySummerTime(Handler handler, final String beginTime, final String endTime, final int areaIndex, final int summerTimeType, final String deviceSn, boolean isOpen) {
        Boolean bool;
        MethodTrace.enter(30598);
        final SummerTimeInfo summerTimeInfo = new SummerTimeInfo();
        // The first three characters of the city's time zone are dropped, and the first zone whose
        // name contains the rest supplies the zone id and area index. For "GMT+08:00" the search
        // text is "+08:00". With no match, both values stay unset on summerTimeInfo, and a zone
        // string shorter than three characters throws.
        String timeZone = CityHelper.getHelper().getCityByIndex(this.context, areaIndex).getTimeZone();
        String substring = timeZone.substring(3);
        boolean spanTooShort = false;
        Iterator<CityHelper.Zone> it = CityHelper.getHelper().getZoneList(this.context).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CityHelper.Zone next = it.next();
            if (next.getName().contains(substring)) {
                summerTimeInfo.setTimeZone(next.getId());
                summerTimeInfo.setAreaIndex("" + areaIndex);
                break;
            }
        }
        // Date mode appends ":00" to both values for the request, but the span check uses the
        // values as passed. The request is rejected when the two TimeUtils.changeDateToUnix
        // results differ by at most 3600000 in either direction.
        if (summerTimeType == 1) {
            if (isOpen) {
                setSummerTime(summerTimeInfo, beginTime + ":00", endTime + ":00");
                if (Math.abs(TimeUtils.changeDateToUnix(endTime) - TimeUtils.changeDateToUnix(beginTime)) <= 3600000) {
                    spanTooShort = true;
                }
                if (spanTooShort) {
                    if (handler != null) {
                        handler.obtainMessage(99, (Object) false).sendToTarget();
                    }
                    MethodTrace.exit(30598);
                    return;
                }
            } else {
                setSummerTime(summerTimeInfo, "", "");
            }
            // Runs on its own new RxThread, not this.rxThread, and sends the result out as what 1
            // through getHander().
            BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(25435);
                    boolean result = ProviderFactory.getSaasProvider().setSummerTimeByDate(deviceSn, summerTimeInfo.getAreaIndex(), summerTimeInfo.getTimeZone() + "", summerTimeInfo.getBeginSumTime(), summerTimeInfo.getEndSumTime(), 20000);
                    Handler hander = getHander();
                    if (hander != null) {
                        hander.obtainMessage(1, Boolean.valueOf(result)).sendToTarget();
                    }
                    MethodTrace.exit(25435);
                }
            };
            new RxThread().createThread(subscriber);
        } else if (summerTimeType == 2) {
            if (isOpen) {
                // Week mode converts both values with TimeUtils.changeEngStrToNumStr before
                // isTimeOverlap() checks them. isTimeOverlap() therefore sees the converted
                // strings, which must have the "day time" shape it expects.
                setSummerTime(summerTimeInfo, TimeUtils.changeEngStrToNumStr(beginTime), TimeUtils.changeEngStrToNumStr(endTime));
                if (isTimeOverlap(summerTimeInfo.getBeginSumTime(), summerTimeInfo.getEndSumTime())) {
                    bool = true;
                } else {
                    bool = false;
                }
                if (bool.booleanValue()) {
                    if (handler != null) {
                        handler.obtainMessage(99, (Object) false).sendToTarget();
                    }
                    MethodTrace.exit(30598);
                    return;
                }
            } else {
                // When summer time is switched off, the empty begin and end strings skip
                // validation and are sent as they are.
                setSummerTime(summerTimeInfo, "", "");
            }
            BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(27988);
                    boolean result = ProviderFactory.getSaasProvider().setSummerTimeByWeek(deviceSn, summerTimeInfo.getAreaIndex(), summerTimeInfo.getTimeZone() + "", summerTimeInfo.getBeginSumTime(), summerTimeInfo.getEndSumTime(), 20000);
                    Handler hander = getHander();
                    if (hander != null) {
                        hander.obtainMessage(1, Boolean.valueOf(result)).sendToTarget();
                    }
                    MethodTrace.exit(27988);
                }
            };
            new RxThread().createThread(subscriber);
        }
        MethodTrace.exit(30598);
    }

    // Names the add steps use for the models above (initialised after the static block above).
    // Alarm parts, by the product each model is registered as (see AreaRoomPresenter): door
    // magnetism ARD323, passive infrared ARD1233, alarm bell ARA12, remote control ARA24, outdoor
    // alarm bell ARA13, repeater ARA43, single channel input ARM310, urgency button ARD821 (double:
    // ARD822), keypad ARK30T, smoke HY-SA21A, PIR camera ARD1731, wall switch ARM7012, relay ARM7011.
    public static int addModeIpDomain = addModeIp;
    public static String magnetismModel = ard323Model;
    public static String pirModel = ard1233Model;
    public static String alarmBellModel = ara12Model;
    public static String remoteControlModel = ara24Model;
    public static String outdoorWarningModel = ara13Model;
    public static String repeaterModel = ara43Model;
    public static String singleChannelModel = arm310Model;
    public static String singleButtonModel = ard821Model;
    public static String doubleButtonModel = ard822Model;
    public static String keypadModel = ark30tModel;
    public static String smokeModel = hySa21aModel;
    public static String wallSwitchModel = arm7012Model;
    public static String relayModel = arm7011Model;
    /** The one alarm part that the other lists name separately (AddDeviceTypeSelectPresenter lists all parts). */
    public static String alarmPartModel = ara24Model;
    /** The alarm part the part check (AddDeviceInfo.isDvrDevice) lists besides the others. */
    public static String dvrSeriesModel = ard323Model;
    /**
     * These names copy references from the group above at class initialisation. Assigning a new
     * value to one of these public fields later does not change the fields that were copied from
     * it.
     */
    public static String MODEL_GATE_MAGNETISM = magnetismModel;
    public static String MODEL_PIR = pirModel;
    public static String MODEL_WARNING = alarmBellModel;
    public static String MODEL_CONTROL = remoteControlModel;
    public static String MODEL_PIR_OUTDOOR = outdoorWarningModel;
    public static String MODEL_REPEATER = repeaterModel;
    public static String MODEL_INPUT_MODULE = singleChannelModel;
    public static String MODEL_EMERGENCY_BUTTON_SINGLE = singleButtonModel;
    public static String MODEL_EMERGENCY_BUTTON_DOUBLE = doubleButtonModel;
    public static String MODEL_WIRELESS_KEYBOARD = keypadModel;
    public static String MODEL_SMOKE_DETECTOR = smokeModel;
    public static String MODEL_PIR_CAM = ard1731Model;
    public static String MODEL_WALL_SWITCH2 = wallSwitchModel;
    public static String MODEL_RELAY2 = relayModel;
    // Doorbells and the L26/C26 cameras (password hints "DB", "L26", "C26").
    public static String MODEL_DB = db11Model;
    public static String MODEL_DB_VARIANT = db6iModel;
    public static String MODEL_L26 = l26Prefix;
    public static String MODEL_L26_VARIANT = ipcL26Model;
    public static String MODEL_C26 = c26Prefix;
    public static String MODEL_C26_VARIANT = ipcC26eModel;
    public static String MODEL_C26_VARIANT_2 = w452adModel;
    // Series names that a device's own hotspot (soft AP) name contains.
    public static String dsModel = ds11Model;
    public static String doorbellModel = db11Model;
    public static String doorStationModel = vtoPrefix;
    public static String vthModel = vthPrefix;
    public static String ascModel = ascPrefix;
    // The F-series cameras, which the type checks name in pairs (see resolveDeviceModel).
    public static String ipcModelR = ipcF26fModel;
    public static String f46Model = ipcF46fpModel;

    // Models by the cloud's device type code (CommonHelper.getDevTypeCodeBySerial): 6 chime
    // (DS11, Ring1XX), 11 alarm hub (ARC), 15 doorbell DB6I, 21 camera W452AD / IPC-WL46;
    // other codes are taken as a general IPC.
    public static String MODEL_TYPE_6 = ds11Model;
    /**
     * "Ring1XX" is written as a literal here and in TYPE_CODE_LOGIN_EXTRA, with no static-block
     * field behind it.
     */
    public static String MODEL_TYPE_6_VARIANT = "Ring1XX";
    public static String MODEL_TYPE_11 = "ARC";
    public static String MODEL_TYPE_15 = db6iModel;
    public static String MODEL_TYPE_21 = w452adModel;
    public static String MODEL_DEFAULT = ipcPrefix;
    /** The alarm box (its password hint is "TELRILOR"). */
    public static String MODEL_ALARM_BOX = telriLorType;
    /** Models whose own hotspot is protected by the device password (the L26 / W452AD group of getDeviceCode). */
    public static String HOTSPOT_PASSWORD_MODEL = l26Prefix;
    public static String HOTSPOT_PASSWORD_MODEL_2 = w452adModel;
    /** Models that report no Wi-Fi signal level (chime, doorbell). */
    public static String HIDE_LEVEL_TYPE_FIRST = ds11Model;
    public static String HIDE_LEVEL_TYPE_SECOND = db11Model;
    // Device type names a soft-AP guide tells apart (the type names of the static block).
    public static String wirelessIpcModel = wirelessCameraType;
    public static String wiredIpcModel = wiredCameraType;
    public static String xvrModel = dvrXvrDeviceType;
    public static String nvrModel = nvrDeviceType;
    public static String dvrModel = ivssType;
    public static String alarmPanelModel = alarmHostType;
    public static String accessControlModel = doorAccessType;
    /**
     * alarmGatewayModel and MODEL_TYPE_11 hold the same literal "ARC", which is the device type
     * text that resolveDeviceModel() tests for alarm gateways.
     */
    public static String alarmGatewayModel = "ARC";
    public static String ipcOtherModel = ipcPrefix;
    public static String wiredCameraModel = wiredCameraType;
    public static String ballCameraModel = ballType;
    // Type codes (of the searched/scanned device) that can only be added through a cloud account,
    // in the groups CommonHelper.getDevTypeCodeBySerial gives one device type code: each group is
    // stored under its first ("canonical") code.
    public static String TYPE_CODE_DEFAULT_MAIN = db11Model;
    public static String TYPE_CODE_DEFAULT_ALT = db6iModel;
    public static String TYPE_CODE_DEFAULT_RIGHT = db11Model;
    public static String TYPE_CODE_MERGED = ipcC26eModel;
    public static String TYPE_CODE_MERGED_ALIAS = adc2wModel;
    public static String TYPE_CODE_KEPT = ipcL26Model;
    public static String TYPE_CODE_GROUPED = w452adModel;
    public static String TYPE_CODE_GROUPED_ALIAS = "IPC-WL46";
    /**
     * "IPC-WL46AP" contains "IPC-WL46", so a contains check against TYPE_CODE_GROUPED_ALIAS also
     * matches this value, the same way resolveDeviceModel() matches "IPC-WL46" details.
     */
    public static String TYPE_CODE_GROUPED_EXTRA = "IPC-WL46AP";
    public static String TYPE_CODE_LOGIN = ds11Model;
    public static String TYPE_CODE_LOGIN_EXTRA = "Ring1XX";
    public static String TYPE_CODE_SN_ONLY = savHa849haeModel;
    public static String TYPE_CODE_SN_ONLY_ALT = savHa849hapeModel;
    public static String TYPE_CODE_SN_ONLY_EXTRA = savHa849hanModel;
    /** Door stations: preview only, one channel. */
    public static String TYPE_CODE_SINGLE_PREVIEW = vtoPrefix;
    /** Doorbells, whose time zone can follow the phone (see SummerTimePresenter: types 5 and 15). */
    public static String TYPE_CODE_TIME_SYNC = "DB";

    /** Remembers the Wi-Fi (SSID) a device was put on, under its serial number (file "device_wifi"). */
    public void saveWifiAccount(String sn, String ssid) {
        com.mm.android.mobilecommon.utils.SPUtils.put("device_wifi", sn, ssid);
    }
}
