package com.mm.android.deviceaddbase.bean;

import android.text.TextUtils;

import com.company.NetSDK.NET_OUT_WLAN_ACCESSPOINT;
import com.company.NetSDK.NET_WLAN_ACCESSPOINT_INFO;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.buss.commonmodule.device.WlanInfo;

import diagnostics.MethodTrace;
import app.device.add.DeviceAddManager;

import java.util.List;

/**
 * Mutable holder for one device being added: credentials, network settings and soft AP state. It
 * has no synchronization, and every classifier below matches deviceType by substring, not by
 * equality.
 */
public class AddDeviceInfo {

    private int addWay;// 添加设备的方式
    private int addMode;
    private int settingNetConfigWay;// 网络配置方式
    private int addToCloud;// 是否添加到云
    /**
     * This defaults to true, so a fresh instance reports enabled until setEnabled(false) is
     * called.
     */
    private boolean enabled = true;
    private boolean inputSn;
    private boolean cloud;
    private boolean init;
    private String userName;
    private String pwd;
    private String p2pType;
    private String ip;
    private String sc;
    private String deviceType;//设备系列型号
    //for soft AP devices
    private String sn;
    private String softApIp;
    private String softApPwd;
    /**
     * The soft AP fields below are plain references set by the soft AP flow. This class never
     * resets them between adds.
     */
    private NET_OUT_WLAN_ACCESSPOINT softApSsids;
    private NET_WLAN_ACCESSPOINT_INFO softApSsidInfo;
    private List<WlanInfo> softApWlanInfos;// 无线网络热点数据集合
    /**
     * The login handle is kept as received. This class does not interpret a zero handle.
     */
    private long softApLoginHandle;
    private boolean softApInit;
    private WlanInfo softApWlanInfo;// 储存当前使用的网络热点信息
    private boolean softApIsDB = false;

    private String ssidName;// 热点名字
    private String ssidPwd;// 热点密码
    private String deviceModel;//设备型号

    private DeviceEntity gateDevice;//关联网关

    private String roomNum;
    private String roomNumShow;
    private int roomMode;

    private int netType;
    private int connectType;

    public DeviceEntity getGateDevice() {
        return gateDevice;
    }

    public NET_OUT_WLAN_ACCESSPOINT getSoftApSsids() {
        return softApSsids;
    }

    public NET_WLAN_ACCESSPOINT_INFO getSoftApSsidInfo() {
        return softApSsidInfo;
    }

    public WlanInfo getSoftApWlanInfo() {
        return softApWlanInfo;
    }

    public boolean getSoftApInit() {
        return softApInit;
    }

    public List<WlanInfo> getSoftApWlanInfos() {
        return softApWlanInfos;
    }

    public String getSsidName() {
        return ssidName;
    }

    public String getSsidPwd() {
        return ssidPwd;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * This tests the product model, not softApIp. A null or empty model always gives false,
     * because getProductModel maps null to "" and the isEmpty check stops there. The prefix must
     * be non-null, since String.contains throws on null.
     */
    public boolean softApIpContains(String prefix) {
        MethodTrace.enter(28115);
        boolean b = !TextUtils.isEmpty(getProductModel()) && getProductModel().contains(prefix);
        MethodTrace.exit(28115);
        return b;
    }

    public boolean isTcmDevice() {
        MethodTrace.enter(28116);
        // The match is case-sensitive and can occur anywhere in the product model, not only at its
        // start.
        boolean b = softApIpContains("TCM");
        MethodTrace.exit(28116);
        return b;
    }

    /**
     * This is true when the cloud flag is set or the type is one of the isSpecialDevice models, so
     * setCloud(false) does not make those models non-cloud. A null deviceType leaves only the
     * flag.
     */
    public boolean isCloudDevice() {
        MethodTrace.enter(28113);
        boolean result = cloud || isSpecialDevice();
        MethodTrace.exit(28113);
        return result;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getInit() {
        return init;
    }

    public boolean isInputSn() {
        return inputSn;
    }

    public int getSettingNetConfigWay() {
        return settingNetConfigWay;
    }

    public String getSn() {
        return sn;
    }

    public int getAddMode() {
        return addMode;
    }

    public int getAddToCloud() {
        return addToCloud;
    }
    /**
     * This never returns null; an unset productModel reads as "". Callers can call contains() on
     * the result without a null check.
     */
    public String getProductModel() {
        if (productModel == null) {
            return "";
        } else {
            return productModel;
        }
    }

    public int getAddWay() {
        return addWay;
    }

    public String getP2pType() {
        return p2pType;
    }

    public int getNetType() {
        return netType;
    }

    public int getRoomMode() {
        return roomMode;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getRoomNumShow() {
        return roomNumShow;
    }

    /**
     * This never returns null. Use this getter rather than the field when concatenating or
     * comparing.
     */
    public String getSc() {
        if (sc == null) {
            return "";
        } else {
            return sc;
        }
    }

    public String getSoftApIp() {
        return softApIp;
    }

    public String getPwd() {
        return pwd;
    }

    public long getSoftApLoginHandle() {
        return softApLoginHandle;
    }

    public String getSoftApPwd() {
        return softApPwd;
    }
    public String getDeviceModel() {
        return deviceModel;
    }
    public String getIp() {
        return ip;
    }

    public int getConnectType() {
        return connectType;
    }

    /**
     * This field is declared after the getters but is used by getProductModel and
     * softApIpContains.
     */
    private String productModel;

    /**
     * Only this getter maps null to "". The classifiers other than classifyNetType read the field
     * directly and treat null as "no type".
     */
    public String getDeviceType() {
        if (deviceType == null) {
            return "";
        } else {
            return deviceType;
        }
    }

    //================= set =====================

    public void setGateDevice(DeviceEntity gateDevice) {
        this.gateDevice = gateDevice;
    }

    public void setSettingNetConfigWay(int settingNetConfigWay) {
        this.settingNetConfigWay = settingNetConfigWay;
    }

    public void setSoftApSsidInfo(NET_WLAN_ACCESSPOINT_INFO softApSsidInfo) {
        this.softApSsidInfo = softApSsidInfo;
    }

    public void setSoftApSsids(NET_OUT_WLAN_ACCESSPOINT accessPoints) {
        this.softApSsids = accessPoints;
    }

    public void setSoftApWlanInfo(WlanInfo wlanInfo) {
        this.softApWlanInfo = wlanInfo;
    }

    public void setSoftApInit(boolean init) {
        this.softApInit = init;
    }

    public void setSoftApWlanInfos(List<WlanInfo> softApWlanInfos) {
        this.softApWlanInfos = softApWlanInfos;
    }

    public void setSsidName(String ssidName) {
        this.ssidName = ssidName;
    }

    public void setSsidPwd(String ssidPwd) {
        this.ssidPwd = ssidPwd;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setInputSn(boolean inputSn) {
        this.inputSn = inputSn;
    }

    public void setCloud(boolean cloud) {
        this.cloud = cloud;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAddWay(int addWay) {
        this.addWay = addWay;
    }

    /**
     * This stores the value as given, including null. Classifiers then return -1 or false until
     * classifyNetType normalizes it to "".
     */
    public void setDeviceType(String device_type) {
        this.deviceType = device_type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setRoomNumShow(String roomNumShow) {
        this.roomNumShow = roomNumShow;

    }
    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSoftApIp(String softApIp) {
        this.softApIp = softApIp;
    }

    public void setP2pType(String p2pType) {
        this.p2pType = p2pType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSoftApLoginHandle(long softApLoginHandle) {
        this.softApLoginHandle = softApLoginHandle;
    }

    public void setSoftApPwd(String softApPwd) {
        this.softApPwd = softApPwd;
    }

    public void setAddToCloud(int addToCloud) {
        this.addToCloud = addToCloud;
    }

    public void setAddMode(int addMode) {
        this.addMode = addMode;
    }

    public void setRoomMode(int roomMode) {
        this.roomMode = roomMode;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Returns -1 for null or unmatched types, and otherwise 0, 1, 2, 3 or 4 by the group matched.
     * Branches are tested top to bottom with contains(), so the first group whose token appears
     * anywhere in deviceType decides. Reordering groups can reclassify types that contain several
     * tokens.
     */
    public int classifyDeviceType() {
        MethodTrace.enter(28118);
        // Unlike classifyNetType, this reads the raw field, so a null type gives -1 rather than
        // being matched as "".
        if (deviceType == null) {
            MethodTrace.exit(28118);
            return -1;
        } else if (deviceType.contains(DeviceAddManager.wirelessCameraType)
                || deviceType.contains(DeviceAddManager.wiredCameraType)) {
            MethodTrace.exit(28118);
            return 0;
        } else if (deviceType.contains(DeviceAddManager.nvrDeviceType)
                || deviceType.contains(DeviceAddManager.dvrXvrDeviceType)
                || deviceType.contains(DeviceAddManager.ballType)
                || deviceType.contains(DeviceAddManager.l26Prefix)
                || deviceType.contains(DeviceAddManager.w452adModel)
                || deviceType.contains(DeviceAddManager.c26Prefix)
                || deviceType.contains(DeviceAddManager.ivssType)) {
            MethodTrace.exit(28118);
            return 0;
        } else if (deviceType.contains(DeviceAddManager.doorDeviceType)
                || deviceType.contains(DeviceAddManager.doorbellType)
                || deviceType.contains(DeviceAddManager.bellRingType)) {
            MethodTrace.exit(28118);
            return 1;
        } else if (deviceType.contains(DeviceAddManager.telriLorType)) {
            MethodTrace.exit(28118);
            return 2;
        } else if (deviceType.contains(DeviceAddManager.alarmHostType)) {
            MethodTrace.exit(28118);
            return 3;
        } else if (deviceType.contains(DeviceAddManager.doorAccessType)) {
            MethodTrace.exit(28118);
            return 4;
        } else if (deviceType.contains(DeviceAddManager.ipcF46fpModel)
                || deviceType.contains(DeviceAddManager.ipcModelR)
                || deviceType.contains(DeviceAddManager.ipcPrefix)
                || deviceType.contains(DeviceAddManager.savHa849haeModel)
                || deviceType.contains(DeviceAddManager.savHa849hapeModel)
                || deviceType.contains(DeviceAddManager.savHa849hanModel)
                || deviceType.contains(DeviceAddManager.l26Prefix)
                || deviceType.contains(DeviceAddManager.w452adModel)
                || deviceType.contains(DeviceAddManager.c26Prefix)
                || deviceType.contains(DeviceAddManager.adc2wModel)
                || deviceType.contains(DeviceAddManager.ipcC26eModel)
                || deviceType.contains(DeviceAddManager.ipcL26Model)) {
            MethodTrace.exit(28118);
            return 0;
        } else if (deviceType.contains(DeviceAddManager.db11Model)
                || deviceType.contains(DeviceAddManager.ds11Model)
                || deviceType.contains(DeviceAddManager.vto2101eModel)
                || deviceType.contains(DeviceAddManager.vto3211dModel)
                || deviceType.contains(DeviceAddManager.vto3221eModel)
                || deviceType.contains(DeviceAddManager.vtoPrefix)
                || deviceType.contains(DeviceAddManager.vthPrefix)
                || deviceType.contains(DeviceAddManager.db6iModel)) {
            MethodTrace.exit(28118);
            return 1;
        } else if (deviceType.contains(DeviceAddManager.arc2000bModel)
                || deviceType.contains(DeviceAddManager.arc2000eModel)
                || deviceType.contains(DeviceAddManager.arc3000hModel)
                || deviceType.contains(DeviceAddManager.arc5402Model)) {
            MethodTrace.exit(28118);
            return 2;
        } else if (deviceType.contains(DeviceAddManager.zlModel)) {
            MethodTrace.exit(28118);
            return 3;
        } else if (deviceType.contains(DeviceAddManager.asiPrefix)
                || deviceType.contains(DeviceAddManager.ascPrefix)) {
            MethodTrace.exit(28118);
            return 4;
        } else{
            MethodTrace.exit(28118);
            return -1;
        }
    }

    public int classifyNetType() {
        MethodTrace.enter(28120);
        // This writes the getter result back into the field, so a null deviceType becomes "" and
        // stays that way. After this call the null branches of the other classifiers no longer
        // fire, and toString prints '' instead of null.
        deviceType = this.getDeviceType();
        // The first matching group wins. A type containing tokens from more than one group gets
        // netKindSoftAp before netKindWired, so moving a token between groups changes the result.
        if (deviceType.contains(DeviceAddManager.db11Model)
                || deviceType.contains(DeviceAddManager.ds11Model)
                || deviceType.contains(DeviceAddManager.db6iModel)
                || deviceType.contains(DeviceAddManager.ballType)
                || deviceType.contains(DeviceAddManager.wirelessCameraType)
                || deviceType.contains(DeviceAddManager.arc2000bModel)
                || deviceType.contains(DeviceAddManager.arc2000eModel)
                || deviceType.contains(DeviceAddManager.arc3000hModel)
                || deviceType.contains(DeviceAddManager.ipcC26eModel)
                || deviceType.contains(DeviceAddManager.c26Prefix)
                || deviceType.contains(DeviceAddManager.adc2wModel)
                || deviceType.contains(DeviceAddManager.ipcL26Model)
                || deviceType.contains(DeviceAddManager.ipcModelR)
                || deviceType.contains(DeviceAddManager.ipcF46fpModel)
                || deviceType.contains(DeviceAddManager.l26Prefix)
                || deviceType.contains(DeviceAddManager.w452adModel)
                || deviceType.contains(DeviceAddManager.telriLorType)
                || deviceType.contains(DeviceAddManager.doorbellType)
                || deviceType.contains(DeviceAddManager.bellRingType)) {
            int var = DeviceAddManager.netKindSoftAp;
            MethodTrace.exit(28120);
            return var;
        }else if(deviceType.contains(DeviceAddManager.ipcPrefix)
                || deviceType.contains(DeviceAddManager.savHa849haeModel)
                || deviceType.contains(DeviceAddManager.savHa849hapeModel)
                || deviceType.contains(DeviceAddManager.savHa849hanModel)
                || deviceType.contains(DeviceAddManager.zlModel)
                || deviceType.contains(DeviceAddManager.arc5402Model)
                || deviceType.contains(DeviceAddManager.vto2101eModel)
                || deviceType.contains(DeviceAddManager.vto3211dModel)
                || deviceType.contains(DeviceAddManager.vto3221eModel)
                || deviceType.contains(DeviceAddManager.vtoPrefix)
                || deviceType.contains(DeviceAddManager.vthPrefix)
                || deviceType.contains(DeviceAddManager.ivssType)
                || deviceType.contains(DeviceAddManager.wiredCameraType)
                || deviceType.contains(DeviceAddManager.nvrDeviceType)
                || deviceType.contains(DeviceAddManager.dvrXvrDeviceType)
                || deviceType.contains(DeviceAddManager.doorDeviceType)
                || deviceType.contains(DeviceAddManager.alarmHostType)
                || deviceType.contains(DeviceAddManager.doorAccessType)
                || deviceType.contains(DeviceAddManager.asiPrefix)
                || deviceType.contains(DeviceAddManager.ascPrefix)){
            int var = DeviceAddManager.netKindWired;
            MethodTrace.exit(28120);
            return var;
        } else {
            // Any type, including "", that matches neither list falls back to netKindSmartConfig.
            int var = DeviceAddManager.netKindSmartConfig;
            MethodTrace.exit(28120);
            return var;
        }
    }

    /*
     * 是否是视频门铃设备
     */
    public boolean isVideoIntercom() {
        MethodTrace.enter(28121);
        if (deviceType == null) {
            MethodTrace.exit(28121);
            return false;
        } else if (deviceType.contains(DeviceAddManager.doorDeviceType) ||
                deviceType.contains(DeviceAddManager.vto2101eModel) ||
                deviceType.contains(DeviceAddManager.vto3211dModel) ||
                deviceType.contains(DeviceAddManager.vto3221eModel) ||
                deviceType.contains(DeviceAddManager.vtoPrefix)) {
            MethodTrace.exit(28121);
            return true;
        } else {
            MethodTrace.exit(28121);
            return false;
        }
    }

    /*
     * 是否是面板机
     */
    public boolean isPanelDevice() {
        MethodTrace.enter(28122);
        if (deviceType == null) {
            MethodTrace.exit(28122);
            return false;
        }else if(deviceType.contains(DeviceAddManager.nvrDeviceType)){
            MethodTrace.exit(28122);
            return true;
        }else{
            MethodTrace.exit(28122);
            return false;
        }
    }

    /*
     * 是否是智能录像机
     */
    public boolean isRecorderDevice() {
        MethodTrace.enter(28123);
        if (deviceType== null) {
            MethodTrace.exit(28123);
            return false;
        }else if(deviceType.contains(DeviceAddManager.arc3000hModel)){
            MethodTrace.exit(28123);
            return true;
        }else{
            MethodTrace.exit(28123);
            return false;
        }
    }

    public boolean isAdvancedDevice() {
        MethodTrace.enter(28124);
        if(deviceType == null){
            MethodTrace.exit(28124);
            return false;
        }else if(isRecorderDevice() || deviceType.contains(DeviceAddManager.ascPrefix)){
            MethodTrace.exit(28124);
            return true;
        }else{
            MethodTrace.exit(28124);
            return false;
        }
    }

    /**
     * This list feeds isCloudDevice, so adding a token here also makes that model report as a
     * cloud device.
     */
    public boolean isSpecialDevice() {
        MethodTrace.enter(28125);
        if(deviceType == null){
            MethodTrace.exit(28125);
            return false;
        }else if(deviceType.contains(DeviceAddManager.doorbellType) ||
                deviceType.contains(DeviceAddManager.bellRingType) ||
                deviceType.contains(DeviceAddManager.vthPrefix) ||
                deviceType.contains(DeviceAddManager.ascPrefix) ||
                deviceType.contains(DeviceAddManager.l26Prefix) ||
                deviceType.contains(DeviceAddManager.w452adModel) ||
                deviceType.contains(DeviceAddManager.c26Prefix) ||
                deviceType.contains(DeviceAddManager.adc2wModel) ||
                deviceType.contains(DeviceAddManager.db11Model) ||
                deviceType.contains(DeviceAddManager.ds11Model) ||
                deviceType.contains(DeviceAddManager.ipcC26eModel) ||
                deviceType.contains(DeviceAddManager.ipcL26Model) ||
                deviceType.contains(DeviceAddManager.arc3000hModel) ||
                deviceType.contains(DeviceAddManager.ipcModelR) ||
                deviceType.contains(DeviceAddManager.ipcF46fpModel) ||
                deviceType.contains(DeviceAddManager.db6iModel)){
            MethodTrace.exit(28125);
            return true;
        }else{
            MethodTrace.exit(28125);
            return false;
        }
    }

    /**
     * This matching is independent of classifyDeviceType, so a type can be a DVR here while
     * classifying as -1 there.
     */
    public boolean isDvrDevice(){
        MethodTrace.enter(28126);
        if(deviceType == null){
            MethodTrace.exit(28126);
            return false;
        }else if(deviceType.contains(DeviceAddManager.ara12Model)
                || deviceType.contains(DeviceAddManager.ard1233Model)
                || deviceType.contains(DeviceAddManager.dvrSeriesModel)
                || deviceType.contains(DeviceAddManager.ara24Model)
                || deviceType.contains(DeviceAddManager.ara13Model)
                || deviceType.contains(DeviceAddManager.ara43Model)
                || deviceType.contains(DeviceAddManager.arm310Model)
                || deviceType.contains(DeviceAddManager.ard821Model)
                || deviceType.contains(DeviceAddManager.ark30tModel)
                || deviceType.contains(DeviceAddManager.hySa21aModel)
                || deviceType.contains(DeviceAddManager.ard822Model)
                || deviceType.contains(DeviceAddManager.ard1731Model)
                || deviceType.contains(DeviceAddManager.arm7012Model)
                 || deviceType.contains(DeviceAddManager.arm7011Model)){
            MethodTrace.exit(28126);
            return true;
        }else{
            MethodTrace.exit(28126);
            return false;
        }
    }

    /**
     * Null or empty arguments become "", so this never returns null. The model is compared
     * upper-cased, which makes "ipc-wl46ap" match. The IPC-WL46AP check runs first, and only these
     * two models replace the supplied name; every other model returns deviceName unchanged.
     */
    public String resolveModelName(String deviceName, String deviceModel) {
        MethodTrace.enter(28117);
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = "";
        }
        // This reassigns only the parameter. The deviceModel field is not touched.
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = "";
        }
        String model = deviceModel.toUpperCase();
        if (model.contains("IPC-WL46AP")) {
            deviceName = DeviceAddManager.w452adModel;
        } else if (model.toUpperCase().contains("ASC3202B")) {
            deviceName = DeviceAddManager.ascPrefix;
        }
        MethodTrace.exit(28117);
        return deviceName;
    }

    /**
     * Nested objects such as softApSsids, the WlanInfo list and gateDevice are printed through
     * their own toString. productModel is not included in the output.
     */
    @Override
    public String toString() {
        MethodTrace.enter(28114);
        String var = "AddDeviceInfo{" +
                "addWay=" + addWay +
                ", addMode=" + addMode +
                ", settingNetConfigWay=" + settingNetConfigWay +
                ", addToCloud=" + addToCloud +
                ", userName='" + userName + '\'' +
                ", pwd='" + pwd + '\'' +
                ", sn='" + sn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", isCloud=" + cloud +
                ", p2pType='" + p2pType + '\'' +
                ", ip='" + ip + '\'' +
                ", sc='" + sc + '\'' +
                ", isInputSN=" + inputSn +
                ", isInit=" + init +
                ", roomNum='" + roomNum + '\'' +
                ", roomNumShow='" + roomNumShow + '\'' +
                ", roomMode=" + roomMode +
                ", softap_ip='" + softApIp + '\'' +
                ", softap_ssids=" + softApSsids +
                ", softap_ssidinfo=" + softApSsidInfo +
                ", softap_wlaninfos=" + softApWlanInfos +
                ", softap_wlaninfo=" + softApWlanInfo +
                ", softap_loginhandle=" + softApLoginHandle +
                ", softap_init=" + softApInit +
                ", softap_isDB=" + softApIsDB +
                ", ssidName='" + ssidName + '\'' +
                ", ssidPwd='" + ssidPwd + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", aboutGateDevice=" + gateDevice +
                '}';
        MethodTrace.exit(28114);
        return var;
    }

    public void doNothing(String argument) {}

    // ---------------------------------------------------------------------------------------
    // The add-device steps read and write this object under several names for the same datum.
    // The members below give those names, each on the one field it means; plain state the steps
    // keep for later steps has a field of its own.
    // ---------------------------------------------------------------------------------------

    private DeviceEntity deviceEntity;// cloud device (host of a part, or the device being re-added)
    private Integer netKind;// network way chosen by the user (netKindSmartConfig/Wired/SoftAp); null = by type
    private String typeCode;
    private String wifiSecurity;
    private String gatewayIp;
    private String extensionNumber;
    private boolean showConfigGuide = true;
    private int count;
    private String index;
    private String showValue;
    private int partMode;
    private String modelCode;
    private String checkCode;
    private String keyword;
    private String hwid;
    private String queryResult;
    private String onlineResult;
    private String confirm;
    private String ability;
    private int rtspPort;
    private boolean needInit;
    private boolean initFinished;

    // serial number: the sn field
    public String getSerial() { return getSn(); }
    /** ScanPresenter2 stores the online query's answer (the P2P server, as AddDeviceTypeSelectPresenter's setQueryResult), not a serial. */
    public void setSerial(String queryResult) { setQueryResult(queryResult); }
    public String getSerialNumber() { return getSn(); }
    public String getDeviceSn() { return getSn(); }
    public void setDeviceSn(String deviceSn) { setSn(deviceSn); }
    /** The device's own hotspot name carries its serial number. */
    public String getDeviceSsid() { return getSn(); }

    // device password: the pwd field
    public String getPassword() { return getPwd(); }
    public void setPassword(String password) { setPwd(password); }
    public String getDevicePassword() { return getPwd(); }
    public void setDevicePassword(String password) { setPwd(password); }

    // device login user: the userName field
    public String getDeviceUsername() { return getUserName(); }
    public String getDeviceUserName() { return getUserName(); }
    public String getLoginUser() { return getUserName(); }

    // device address: the ip field
    public String getDeviceIp() { return getIp(); }
    public void setDeviceIp(String ip) { setIp(ip); }
    public String getLoginIp() { return getIp(); }

    // security code: the sc field
    public void setSecurityCode(String securityCode) { setSc(securityCode); }

    // model: the deviceModel field
    public String getModelName() { return getDeviceModel(); }

    // Wi-Fi the device is put on: ssidName / ssidPwd
    public String getSsid() { return getSsidName(); }
    public String getWifiAccount() { return getSsidName(); }
    /** the part's serial, as the detector pairing's callers (DeviceAddPresenter, CancelPairPresenter) send it under this name */
    public String getWifiPwd() { return getSn(); }
    public void setWifiPassword(String password) { setSsidPwd(password); }
    /** Key and value under which a Wi-Fi password is remembered: the SSID and its password. */
    public String getCredentialKey() { return getSsidName(); }
    public String getCredentialValue() { return getSsidPwd(); }
    public String getWifiSecurity() { return wifiSecurity; }
    public void setWifiSecurity(String wifiSecurity) { this.wifiSecurity = wifiSecurity; }

    // access points found by the device (soft-AP flow): softApSsids / softApSsidInfo
    public NET_OUT_WLAN_ACCESSPOINT getAccessPoints() { return getSoftApSsids(); }
    public void setAccessPoints(NET_OUT_WLAN_ACCESSPOINT accessPoints) { setSoftApSsids(accessPoints); }
    public void setAccessPoint(NET_OUT_WLAN_ACCESSPOINT accessPoints) { setSoftApSsids(accessPoints); }
    public NET_WLAN_ACCESSPOINT_INFO getAccessPointInfo() { return getSoftApSsidInfo(); }
    public void setAccessPointInfo(NET_WLAN_ACCESSPOINT_INFO info) { setSoftApSsidInfo(info); }
    public NET_WLAN_ACCESSPOINT_INFO getSelectedAccessPoint() { return getSoftApSsidInfo(); }
    public void setSelectedAccessPoint(NET_WLAN_ACCESSPOINT_INFO info) { setSoftApSsidInfo(info); }

    // Wi-Fi list and chosen Wi-Fi: softApWlanInfos / softApWlanInfo
    public List<WlanInfo> getWlanInfos() { return getSoftApWlanInfos(); }
    public void setWlanInfos(List<WlanInfo> wlanInfos) { setSoftApWlanInfos(wlanInfos); }
    public void setWlanInfoList(List<WlanInfo> wlanInfos) { setSoftApWlanInfos(wlanInfos); }
    public WlanInfo getSelectedWlan() { return getSoftApWlanInfo(); }
    public void setSelectedWlan(WlanInfo wlanInfo) { setSoftApWlanInfo(wlanInfo); }
    public WlanInfo getWlanInfoValue() { return getSoftApWlanInfo(); }
    public void setWlanInfo(WlanInfo wlanInfo) { setSoftApWlanInfo(wlanInfo); }

    // device login handle: softApLoginHandle (-1 / 0 = none)
    public long getLoginHandle() { return getSoftApLoginHandle(); }
    public long getDeviceHandle() { return getSoftApLoginHandle(); }
    public void setLoginHandle(long handle) { setSoftApLoginHandle(handle); }
    public void setLoginHandle(int handle) { setSoftApLoginHandle(handle); }

    // cloud device
    public DeviceEntity getDeviceEntity() { return deviceEntity; }
    public void setDeviceEntity(DeviceEntity deviceEntity) { this.deviceEntity = deviceEntity; }
    public DeviceEntity getDevice() { return deviceEntity; }
    public void setDevice(DeviceEntity deviceEntity) { this.deviceEntity = deviceEntity; }
    public DeviceEntity getCurrentDevice() { return deviceEntity; }

    // gateway the part is added to: gateDevice
    public void setAboutGateDevice(DeviceEntity gateDevice) { setGateDevice(gateDevice); }
    public DeviceEntity getHostDevice() { return getGateDevice(); }
    public void setGatewayIp(String gatewayIp) { this.gatewayIp = gatewayIp; }

    // add way (100 scan, 101 IP/domain, 102 LAN search, 103 import, 104 network config)
    public int getAddType() { return getAddWay(); }
    public int getEntranceType() { return getAddWay(); }
    public int getDeviceAddType() { return getAddWay(); }
    public int getStartMode() { return getAddWay(); }
    public int getEntryType() { return getAddWay(); }
    public int getDeviceKind() { return getAddWay(); }
    public void setFlowType(int addWay) { setAddWay(addWay); }
    public int getAddModeCode() { return getAddWay(); }

    // cloud add: the cloud flag
    public boolean isCloud() { return isCloudDevice(); }
    public void setCloudMode(boolean cloud) { setCloud(cloud); }

    // device kind from its type (-1 unknown, 0 camera/recorder, 1 door, 2 alarm box, 3 alarm host, 4 access)
    public int getType() { return classifyDeviceType(); }
    public int getDeviceModule() { return classifyDeviceType(); }

    /** Network way: the one the user switched to, else the one the device type implies. */
    public int getNetKind() { return netKind != null ? netKind : classifyNetType(); }
    public void setNetKind(int kind) { netKind = kind; }
    public void setPendingKind(int kind) { netKind = kind; }
    public boolean isSoftAp() { return getNetKind() == DeviceAddManager.netKindSoftAp; }
    public boolean isWifiMode() { return getNetKind() == DeviceAddManager.netKindSmartConfig; }

    // type groups, from the classifiers above
    public boolean isVtoDevice() { return isVideoIntercom(); }
    public boolean isBindable() { return isSpecialDevice(); }
    /** Alarm parts (detectors, keypads, sirens) are added to a hub through the cloud only. */
    public boolean isAlarmPart() { return isDvrDevice(); }
    public boolean isCloudOnly() { return isDvrDevice(); }
    public boolean isWiredCamera() {
        String type = getDeviceType();
        return type != null && type.contains(DeviceAddManager.wiredCameraType);
    }

    public String getTypeCode() { return typeCode == null ? "" : typeCode; }
    public void setTypeCode(String typeCode) { this.typeCode = typeCode; }
    public String getExtensionNumber() { return extensionNumber; }
    public void setExtensionNumber(String extensionNumber) { this.extensionNumber = extensionNumber; }
    public boolean isShowConfigGuide() { return showConfigGuide; }
    public void setShowConfigGuide(boolean showConfigGuide) { this.showConfigGuide = showConfigGuide; }
    public int getCount() { return count; }
    public int getDeviceCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public void setIndex(String index) { this.index = index; }
    public void setShowValue(String showValue) { this.showValue = showValue; }
    public void setPartMode(int partMode) { this.partMode = partMode; }
    public void setModelCode(String modelCode) { this.modelCode = modelCode; }
    public void setCheckCode(String checkCode) { this.checkCode = checkCode; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public void setHwid(String hwid) { this.hwid = hwid; }
    public void setQueryResult(String queryResult) { this.queryResult = queryResult; }
    public void setOnlineResult(String onlineResult) { this.onlineResult = onlineResult; }
    public void setConfirm(String confirm) { this.confirm = confirm; }
    public void setAbility(String ability) { this.ability = ability; }
    public int getRtspPort() { return rtspPort; }
    public void setRtspPort(int rtspPort) { this.rtspPort = rtspPort; }
    public void setNeedInit(boolean needInit) { this.needInit = needInit; }
    public void setInitFinished(boolean initFinished) { this.initFinished = initFinished; }

    /** The device type the steps go on with ("" when none is known yet). */
    public String commitDeviceInfo() { return getDeviceType(); }

    /** The soft-AP flow: the phone talks to the device over the device's own hotspot. */
    public boolean isAccessPointMode() { return isSoftAp(); }
    public boolean isApMode() { return isSoftAp(); }
    /** Type name of the device (its series token, e.g. "telrilor" or a model). */
    public String getDeviceModelName() { return getDeviceType(); }
    /** The room name shown for the device. */
    public String getRoomName() { return getRoomNumShow(); }

    /** How the device is bound: the add-to-cloud choice (0: local only, so the device is added on the phone). */
    public int getBindMode() { return getAddToCloud(); }

    /**
     * The device type that the cloud's answer (model, else hardware id) names; special models map to
     * their series name (see resolveModelName).
     */
    public String resolveModel(String deviceModel, String hwid) {
        String name = TextUtils.isEmpty(deviceModel) ? hwid : deviceModel;
        return resolveModelName(name, deviceModel);
    }

    /** Scanned or entered data waits to be added (a serial number is held). */
    public boolean isPending() { return !TextUtils.isEmpty(getSn()); }

    /** Devices of the LC series (DB11/DS11 doorbells, L26/C26 cameras, W452AD) that need an LC cloud account. */
    public boolean needsLcAccount() {
        String type = getDeviceType();
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return type.contains(DeviceAddManager.db11Model) || type.contains(DeviceAddManager.ds11Model)
                || type.contains(DeviceAddManager.l26Prefix) || type.contains(DeviceAddManager.c26Prefix)
                || type.contains(DeviceAddManager.w452adModel);
    }

    /** The phone is logged in to the device (a device login handle is held), so the device can be asked for its Wi-Fi list. */
    public boolean isConnected() { return getSoftApLoginHandle() != 0 && getSoftApLoginHandle() != -1; }

    /** The device initialisation has finished (set by the init step on success). */
    public boolean isDeviceReady() { return initFinished; }

    /** Channel index of the part, read from the scanned code (INDEX:). */
    public String getCid() { return index; }

    /** The device's answer to the online check ("" when none yet). */
    public String getStatusInfo() { return onlineResult == null ? "" : onlineResult; }

    /** The network-configuration guide overlay is still wanted. */
    public boolean isConfigGuideEnabled() { return isShowConfigGuide(); }
    public void setGuideShowing(boolean show) { setShowConfigGuide(show); }
    public boolean shouldShowGuidePop() { return isShowConfigGuide(); }
    public void setGuidePopShown(boolean show) { setShowConfigGuide(show); }

    /** A TCM device: its cloud add goes through the device's own check (the add-to-cloud box is reset when that add fails). */
    public boolean isCheckable() { return isTcmDevice(); }

    /** The user chose to add the device to the cloud directly (add-to-cloud choice 1). */
    public boolean isDirectAdd() { return getAddToCloud() == 1; }

    /** The device can only be added with a cloud login: a wired camera or a cloud-only device (as the scan step checks). */
    public boolean requiresLogin() { return isWiredCamera() || isCloudOnly(); }

    /** Same check as needsLcAccount (the search step's name for it). */
    public boolean requiresAccountCheck() { return needsLcAccount(); }

    // ---- State the detail, init and error steps read (filled by the step that learns it). ----
    private String deviceName;// name the user gives the device (detectors: shown on the pairing page)
    private String cloudAccount;// cloud account the device is already bound to ("" = none)
    private int bindState;// 1: bound to cloudAccount, 0: not bound
    private String accountName;// login account the cloud device entity is built with
    private String bindCode;// bind code read from the scanned label
    private int forceMode;// 1: the device must be added to the cloud
    private int errorType;// why the soft-AP network confirmation failed (1: device did not join)
    private int errorCode;// 104: the add flow is restarted without asking
    private String presetType;// device type chosen before the type page (skips the list)
    private boolean alternateModel;// the alarm box is added as its ARC3000H model
    private boolean channelMode;// adding channels to a recorder rather than a new device
    private boolean multicastSearch;// the device answers the search with the "Multicast" marker
    private boolean probeMode;// the Wi-Fi list is read by a probe of the device
    private boolean timeSyncEnabled = true;// the time zone follows the phone
    private boolean visible = true;// the detail page shows the address and login rows

    public String getDeviceName() {
        return TextUtils.isEmpty(deviceName) ? getDeviceModel() : deviceName;
    }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    /** The device password the detail form is prefilled with (set by the init step, DeviceInitPresenter.setPassword). */
    public String getGroupName() { return getPwd(); }
    public void setGroupName(String groupName) { setPwd(groupName); }
    public String getCloudAccount() { return cloudAccount; }
    public void setCloudAccount(String cloudAccount) { this.cloudAccount = cloudAccount; }
    public int getBindState() { return bindState; }
    public void setBindState(int bindState) { this.bindState = bindState; }
    /** The device is already bound to a cloud account. */
    public boolean isBound() { return bindState == 1 && !TextUtils.isEmpty(cloudAccount); }
    public String getAccountName() { return accountName; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    public String getBindCode() { return bindCode; }
    public void setBindCode(String bindCode) { this.bindCode = bindCode; }
    public int getForceMode() { return forceMode; }
    public void setForceMode(int forceMode) { this.forceMode = forceMode; }
    public int getErrorType() { return errorType; }
    public void setErrorType(int errorType) { this.errorType = errorType; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    /** Same as getErrorCode(). */
    public int getStatusCode() { return getErrorCode(); }
    public String getPresetType() { return presetType; }
    public void setPresetType(String presetType) { this.presetType = presetType; }
    public boolean isAlternateModel() { return alternateModel; }
    public void setAlternateModel(boolean alternateModel) { this.alternateModel = alternateModel; }
    public boolean isChannelMode() { return channelMode; }
    public void setChannelMode(boolean channelMode) { this.channelMode = channelMode; }
    /** Channels can be added to the device: it is a recorder (NVR, DVR/XVR, IVSS). */
    public boolean canAddChannel() {
        String type = getDeviceType();
        return type != null && (type.contains(DeviceAddManager.nvrDeviceType)
                || type.contains(DeviceAddManager.dvrXvrDeviceType) || type.contains(DeviceAddManager.ivssType));
    }
    public boolean isMulticastSearch() { return multicastSearch; }
    public void setMulticastSearch(boolean multicastSearch) { this.multicastSearch = multicastSearch; }
    /** SoftAP set-up asks the device for the access points it sees (one flag with isAccessPointMode: step 4 loads what step 5 lists). */
    public boolean isProbeMode() { return probeMode || isAccessPointMode(); }
    public void setProbeMode(boolean probeMode) { this.probeMode = probeMode; }
    public boolean isTimeSyncEnabled() { return timeSyncEnabled; }
    public void setTimeSyncEnabled(boolean timeSyncEnabled) { this.timeSyncEnabled = timeSyncEnabled; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    /** What the IP/domain way's address field starts with (its only caller): the device's address, a searched one's IP. */
    public String getP2pId() { return getIp(); }
    /** Door stations can only be previewed. */
    public boolean isPreviewOnly() { return isVideoIntercom(); }
    /** The device type needs a cloud (LC) account to be added. */
    public boolean isCloudRequired() { return needsLcAccount(); }
    /** The DSS version cannot add the device (it needs an LC cloud account). */
    public boolean isDssUnsupported() { return needsLcAccount(); }
    /** The device reports DHCP among its abilities (scanned label). */
    public boolean isDhcpSupported() { return ability != null && ability.toUpperCase().contains("DHCP"); }
}
