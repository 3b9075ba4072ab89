/*
 * Maps one cloud-account device to an ORMLite table row: fields marked @DatabaseField become
 * columns, while unmarked fields such as battery, network states and the solar work mode live only
 * in memory. Besides its accessors it derives values: getSendShareList and setSendShareList
 * convert between the comma string column and a list, getRealPwd decrypts the stored password with
 * Aes256Utiles, hasAbility tests the comma-separated ability string, and toDevice builds the
 * Device form. equals and hashCode look only at the serial number, so sets and list lookups treat
 * two rows with the same SN as one device.
 */
package com.mm.android.mobilecommon.entity.cloud;

import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.Aes256Utiles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A device of the cloud account, stored per user in the CloudDevices table (DeviceDao). The
 * serial number is the key (stored encrypted by DeviceDao); the password column holds the
 * encrypted password, getRealPwd gives it in clear.
 */
@DatabaseTable(tableName = "CloudDevices")
public class DeviceEntity implements Serializable {

    /** Key the DAO encrypts the serial number and password with. */
    private static final String AES_KEY = "AES_KEY_PLACEHOLDER";

    /** Names in the comma-separated ability list. */
    public enum Ability {
        /**
         * hasAbility compares whole elements by exact text, so pass Ability.PTZ.name(); asking for
         * "PT" does not match a stored "PTZ".
         */
        AudioTalk, AudioTalkV1, PT, PTZ, searchLight, whiteLight
    }

    /** Names of the alarm switches a device may offer. */
    public enum AbilitysSwitch {
        aiCar, aiHuman, animal, headerDetect, humanDetect, mobileDetect, motionDetect, smdHuman, smdVehicle
    }

    /**
     * ORMLite assigns this on insert, so a new entity keeps 0 until it is created; toDevice adds
     * Device.CLOUD_DEVICE_BASE to it.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;
    /**
     * The only field that equals and hashCode use; the field is named SN but the column is named
     * sn.
     */
    @DatabaseField(columnName = "sn")
    private String SN;
    @DatabaseField(columnName = "devicename")
    private String deviceName;
    @DatabaseField(columnName = "username")
    private String userName;
    /**
     * Holds the stored form; getPassWord returns the column value as it is, and getRealPwd gives
     * the clear text.
     */
    @DatabaseField(columnName = "password")
    private String passWord;
    @DatabaseField(columnName = "port")
    private String port;
    @DatabaseField(columnName = "rtspPort")
    private int rtspPort;
    @DatabaseField(columnName = "channelCount")
    private int channelCount;
    @DatabaseField(columnName = "channelAllCount")
    private int channelAllCount;
    @DatabaseField(columnName = "devType")
    private int deviceType;
    @DatabaseField(columnName = "devPlatform")
    private int devPlatform;
    /**
     * The column name keeps the spelling devcieIsShared; renaming it would point ORMLite at a
     * column that existing tables do not have.
     */
    @DatabaseField(columnName = "devcieIsShared")
    private int isShared;
    @DatabaseField(columnName = "isOnline")
    private String isOnline;
    @DatabaseField(columnName = "ability")
    private String ability;
    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    @DatabaseField(columnName = "deviceCaps")
    private String caps;
    @DatabaseField(columnName = "capacity")
    private String capacity;
    @DatabaseField(columnName = "alarmSubscription")
    private String alarmSunscription;
    @DatabaseField(columnName = "encryptmode")
    private int encryptMode;
    @DatabaseField(columnName = "cloudFreePwd")
    private String cloudFreePwd;
    /**
     * These defaults apply only to newly built objects; a row read from the table gets the stored
     * column values instead.
     */
    @DatabaseField(columnName = "previewType")
    private int previewType = 1;
    @DatabaseField(columnName = "playbackType")
    private int playbackType = 2;
    @DatabaseField(columnName = "videoPlayStreamSize")
    private int videoPlayStreamSize;
    @DatabaseField(columnName = "allDefence")
    private int allDefence;
    /**
     * Starts at -1 rather than 0, so an object that no setter or row has filled can be told apart
     * from one holding 0.
     */
    @DatabaseField(columnName = "vthAllDefence")
    private int vthAllDefence = -1;
    @DatabaseField(columnName = "roomId")
    private String roomId;
    @DatabaseField(columnName = "defenceStatus")
    private String defenceStatus;
    @DatabaseField(columnName = "ownerToken")
    private String ownerToken;
    @DatabaseField(columnName = "shareState")
    private String shareState;
    @DatabaseField(columnName = "deviceModel")
    private String deviceModel;
    @DatabaseField(columnName = "deposit")
    private String deposit;
    @DatabaseField(columnName = "receiveShare")
    private String receiveShare;
    /**
     * A comma-joined account list; read and write it through getSendShareList and setSendShareList
     * to keep that format.
     */
    @DatabaseField(columnName = "sendShare")
    private String sendShare;
    /**
     * Starts at -1 like vthAllDefence, not at the int default 0.
     */
    @DatabaseField(columnName = "shareEnable")
    private int shareEnable = -1;
    @DatabaseField(columnName = "appVersion")
    private String appVersion;
    @DatabaseField(columnName = "deviceStatus")
    private String deviceStatus;
    @DatabaseField(columnName = "trackFollowStatus")
    private String trackFollowStatus;
    @DatabaseField(columnName = "dA2T")
    private String dA2T;
    private int areaIndex;
    private int batteryPercent;
    private String beginSunTime;
    private String endSumTime;
    private long bindId;
    private int belongModule;
    private int cellulIntensity;
    private String cellularState;
    private String currIntoNet;
    private String decodeAes256Token;
    private int devCoverMode;
    private String ethState;
    private int powerType;
    private int timeZone;
    private int wifiIntensity;
    private String wifiState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public int getRtspPort() {
        return rtspPort;
    }

    public void setRtspPort(int rtspPort) {
        this.rtspPort = rtspPort;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public int getChannelAllCount() {
        return channelAllCount;
    }

    public void setChannelAllCount(int channelAllCount) {
        this.channelAllCount = channelAllCount;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDevPlatform() {
        return devPlatform;
    }

    public void setDevPlatform(int devPlatform) {
        this.devPlatform = devPlatform;
    }

    public int getIsShared() {
        return isShared;
    }

    public void setIsShared(int isShared) {
        this.isShared = isShared;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getCaps() {
        return caps;
    }

    public void setCaps(String caps) {
        this.caps = caps;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getAlarmSunscription() {
        return alarmSunscription;
    }

    public void setAlarmSunscription(String alarmSunscription) {
        this.alarmSunscription = alarmSunscription;
    }

    public int getEncryptMode() {
        return encryptMode;
    }

    public void setEncryptMode(int encryptMode) {
        this.encryptMode = encryptMode;
    }

    public String getCloudFreePwd() {
        return cloudFreePwd;
    }

    public void setCloudFreePwd(String cloudFreePwd) {
        this.cloudFreePwd = cloudFreePwd;
    }

    public int getPreviewType() {
        return previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public int getPlaybackType() {
        return playbackType;
    }

    public void setPlaybackType(int playbackType) {
        this.playbackType = playbackType;
    }

    public int getVideoPlayStreamSize() {
        return videoPlayStreamSize;
    }

    public void setVideoPlayStreamSize(int videoPlayStreamSize) {
        this.videoPlayStreamSize = videoPlayStreamSize;
    }

    public int getAllDefence() {
        return allDefence;
    }

    public void setAllDefence(int allDefence) {
        this.allDefence = allDefence;
    }

    public int getVthAllDefence() {
        return vthAllDefence;
    }

    public void setVthAllDefence(int vthAllDefence) {
        this.vthAllDefence = vthAllDefence;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getDefenceStatus() {
        return defenceStatus;
    }

    public void setDefenceStatus(String defenceStatus) {
        this.defenceStatus = defenceStatus;
    }

    public String getOwnerToken() {
        return ownerToken;
    }

    public void setOwnerToken(String ownerToken) {
        this.ownerToken = ownerToken;
    }

    public String getShareState() {
        return shareState;
    }

    public void setShareState(String shareState) {
        this.shareState = shareState;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getReceiveShare() {
        return receiveShare;
    }

    public void setReceiveShare(String receiveShare) {
        this.receiveShare = receiveShare;
    }

    public String getSendShare() {
        return sendShare;
    }

    public void setSendShare(String sendShare) {
        this.sendShare = sendShare;
    }

    public int getShareEnable() {
        return shareEnable;
    }

    public void setShareEnable(int shareEnable) {
        this.shareEnable = shareEnable;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getTrackFollowStatus() {
        return trackFollowStatus;
    }

    public void setTrackFollowStatus(String trackFollowStatus) {
        this.trackFollowStatus = trackFollowStatus;
    }

    public String getDA2T() {
        return dA2T;
    }

    public void setDA2T(String dA2T) {
        this.dA2T = dA2T;
    }

    public int getAreaIndex() {
        return areaIndex;
    }

    public void setAreaIndex(int areaIndex) {
        this.areaIndex = areaIndex;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public String getBeginSunTime() {
        return beginSunTime;
    }

    public void setBeginSunTime(String beginSunTime) {
        this.beginSunTime = beginSunTime;
    }

    public String getEndSumTime() {
        return endSumTime;
    }

    public void setEndSumTime(String endSumTime) {
        this.endSumTime = endSumTime;
    }

    public long getBindId() {
        return bindId;
    }

    public void setBindId(long bindId) {
        this.bindId = bindId;
    }

    public int getBelongModule() {
        return belongModule;
    }

    public void setBelongModule(int belongModule) {
        this.belongModule = belongModule;
    }

    public int getCellulIntensity() {
        return cellulIntensity;
    }

    public void setCellulIntensity(int cellulIntensity) {
        this.cellulIntensity = cellulIntensity;
    }

    public String getCellularState() {
        return cellularState;
    }

    public void setCellularState(String cellularState) {
        this.cellularState = cellularState;
    }

    public String getCurrIntoNet() {
        return currIntoNet;
    }

    public void setCurrIntoNet(String currIntoNet) {
        this.currIntoNet = currIntoNet;
    }

    public String getDecodeAes256Token() {
        return decodeAes256Token;
    }

    public void setDecodeAes256Token(String decodeAes256Token) {
        this.decodeAes256Token = decodeAes256Token;
    }

    public int getDevCoverMode() {
        return devCoverMode;
    }

    public void setDevCoverMode(int devCoverMode) {
        this.devCoverMode = devCoverMode;
    }

    public String getEthState() {
        return ethState;
    }

    public void setEthState(String ethState) {
        this.ethState = ethState;
    }

    public int getPowerType() {
        return powerType;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public int getWifiIntensity() {
        return wifiIntensity;
    }

    public void setWifiIntensity(int wifiIntensity) {
        this.wifiIntensity = wifiIntensity;
    }

    public String getWifiState() {
        return wifiState;
    }

    public void setWifiState(String wifiState) {
        this.wifiState = wifiState;
    }
    /**
     * Not a column either; the setter keeps the given list object itself.
     */
    private List<String> channelNames;

    public List<String> getChannelNames() {
        return channelNames;
    }

    public void setChannelNames(List<String> channelNames) {
        this.channelNames = channelNames;
    }

    /** Accounts this device is shared to, kept in the sendShare column as a comma list. */
    public List<String> getSendShareList() {
        // Builds a new list on each call, so edits to it do not reach sendShare until
        // setSendShareList is called; for example "a,,b," gives [a, b], and null or "" gives an
        // empty list.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(sendShare)) {
            for (String s : sendShare.split(",")) {
                // Drops the empty pieces that come from doubled commas; spaces are not trimmed, so
                // "a, b" gives "a" and " b".
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    public void setSendShareList(List<String> sendShareList) {
        // Null stores null, and an empty list stores "", which reads back as an empty list; items
        // are joined as they are, so an item that contains a comma splits in two on the next read.
        this.sendShare = sendShareList == null ? null : TextUtils.join(",", sendShareList);
    }

    /**
     * The password in clear: the stored value decrypted, or the stored value itself when it is
     * not in encrypted form.
     */
    public String getRealPwd() {
        // Null and "" come back unchanged, without a decrypt attempt.
        if (TextUtils.isEmpty(passWord)) {
            return passWord;
        }
        try {
            // Whether decrypt returns null or throws, the stored value is returned, so callers
            // cannot tell from the result whether any decryption took place.
            String clear = Aes256Utiles.decrypt(AES_KEY, passWord);
            return clear != null ? clear : passWord;
        } catch (Exception e) {
            return passWord;
        }
    }

    /** Exact match of one element of the comma-separated ability list. */
    public boolean hasAbility(String key) {
        // A null or empty key or ability list gives false.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(ability)) {
            return false;
        }
        // The match is case-sensitive and keeps spaces, so with ability "AudioTalk, PTZ" the
        // element is " PTZ" and hasAbility("PTZ") returns false.
        return Arrays.asList(ability.split(",")).contains(key);
    }

    /**
     * The device in the form the screens use: id offset by Device.CLOUD_DEVICE_BASE, the serial
     * number as its address, and this entity attached.
     */
    public Device toDevice() {
        // Builds a new Device on each call and copies only the fields below; rtspPort, caps,
        // ability, channelAllCount, online state and the other columns are reached through
        // getCloudDevice on the result.
        Device device = new Device();
        // For example, row id 12 becomes Device id 1000012.
        device.setId(id + Device.CLOUD_DEVICE_BASE);
        device.setDeviceName(deviceName);
        // Both ip and uid get the serial number, so code reading either one gets the SN for a
        // cloud device.
        device.setIp(SN);
        device.setUid(SN);
        device.setPort(port);
        device.setUserName(userName);
        // The Device receives the clear password, not the stored column value.
        device.setPassWord(getRealPwd());
        device.setChannelCount(channelCount);
        device.setDeviceType(deviceType);
        device.setPreviewType(previewType);
        device.setPlaybackType(playbackType);
        device.setVideoPlayStreamSize(videoPlayStreamSize);
        device.setDeposit(deposit);
        device.setReceiveShare(receiveShare);
        // A new list from getSendShareList, so the Device and this entity never share one list
        // object.
        device.setSendShareList(getSendShareList());
        device.setFromCloud(true);
        // The entity itself goes in, not a copy, so later setter calls on it show through
        // device.getCloudDevice().
        device.setCloudDevice(this);
        return device;
    }

    /** Work mode of a solar camera; not stored. */
    private SolarWorkMode workMode;

    /**
     * Not a column, so an entity read back from the table has null here until setWorkMode is
     * called.
     */
    public SolarWorkMode getWorkMode() {
        return workMode;
    }

    public void setWorkMode(SolarWorkMode workMode) {
        this.workMode = workMode;
    }

    /** Devices are the same when their serial numbers are (DeviceDao.updateAll keeps the listed ones by it). */
    @Override
    public boolean equals(Object o) {
        // TextUtils.equals counts two null serial numbers as equal, so two entities without SN are
        // the same device; instanceof also lets a subclass instance equal this one.
        return o instanceof DeviceEntity && TextUtils.equals(SN, ((DeviceEntity) o).SN);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null SN gives 0, and any other SN gives its string hash; changing
        // SN while the entity is a HashSet element or HashMap key leaves it filed under the old
        // hash.
        return SN == null ? 0 : SN.hashCode();
    }
}
