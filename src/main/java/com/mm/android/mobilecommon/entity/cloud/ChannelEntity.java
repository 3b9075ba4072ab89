/*
 * Stores one channel as an ORMLite row in the CloudChannels table, and as a Serializable and
 * Parcelable value that can be passed between components. Two channels are equal when deviceSN and
 * num match, but sorting uses num alone. Alarm types exist as a list and as a bracketed,
 * comma-joined string, and only the string is a column; setAlarmTypes builds that string from the
 * list. Abilities are one stored comma string that getAbilityArray splits on first use and caches,
 * and hasAbility searches that cache. toChannel wraps the entity in a db Channel whose id is
 * shifted by CLOUD_CHANNEL_BASE.
 */
package com.mm.android.mobilecommon.entity.cloud;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.utils.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@DatabaseTable(tableName = ChannelEntity.TAB_NAME)
public class ChannelEntity implements Serializable,Comparable,Parcelable {

    public static final String COL_ID = "id";
    public static final String COL_DSN = "deviceSn";
    public static final String COL_NUM = "num";
    public static final String COL_NAME = "name";
    public static final String COL_CLOUD_STATE = "cloud_state";
    public static final String COL_ELECTRIC = "electric";
    public static final String COL_WIFI_LINK_ENABLE = "wifiLinkEnable";
    public static final String COL_WIFI_SSID = "wifiSSID";
    public static final String COL_WIFI_INTENSITY = "wifiIntensity";
    public static final String COL_ONLINE_STATUS = "onlineStatus";
    public static final String COL_PREVIEW_STREAM = "previewStream";
    public static final String COL_PLAYBACK_STREAM = "playbackStream";
    public static final String COL_VIDEOPLAYSTREAM_SIZE = "videoPlayStreamSize";
    public static final String COL_ALARM_TYPES = "alarmTypes";
    public static final String COL_ABILITY = "ability";
    public static final String COL_SHARE_FUNCTIONS = "shareFunctions";

    public static final String TAB_NAME = "CloudChannels";

    /**
     * Offset added to the row id in toChannel; for example, row id 7 becomes Channel id 1000007.
     */
    public static final int CLOUD_CHANNEL_BASE = 1000000;

    /**
     * ORMLite fills id on insert; the deviceSN and num columns are declared not null.
     */
    @DatabaseField(columnName = COL_ID, generatedId = true)
    private int id;
    @DatabaseField(canBeNull = false, columnName = COL_DSN)
    private String deviceSN;
    @DatabaseField(canBeNull = false, columnName = COL_NUM)
    private int num;
    @DatabaseField(columnName = COL_NAME)
    private String name;
    /**
     * isSelected and chanCoverPath have no DatabaseField, so they are not saved to the table, but
     * writeToParcel does carry them.
     */
    private boolean isSelected;
    @DatabaseField(columnName = COL_CLOUD_STATE)
    private int cloudState;
    @DatabaseField(columnName = COL_ELECTRIC)
    private int electric;
    @DatabaseField(columnName = COL_WIFI_LINK_ENABLE)
    private int wifiLinkEnable;
    @DatabaseField(columnName = COL_WIFI_SSID)
    private String wifiSSID;
    @DatabaseField(columnName = COL_WIFI_INTENSITY)
    private int wifiIntensity;
    @DatabaseField(columnName = COL_ONLINE_STATUS)
    private int onlineStatus;
    @DatabaseField(columnName = "shareFunctions")
    private String shareFunctions;
    private String chanCoverPath;

    /**
     * A mutable static shared by every instance, set to 0 in the static block at the end of the
     * class.
     */
    public static int CHANNEL_ON_LINE_STATUS;
    /**
     * These three start at 3, 2 and 0 on new objects; the Parcel constructor never reads them, so
     * an unparceled entity holds these initial values.
     */
    @DatabaseField(columnName = COL_PREVIEW_STREAM)
    private int previewStream = 3;

    @DatabaseField(columnName = COL_PLAYBACK_STREAM)
    private int playbackStream = 2;

    @DatabaseField(columnName = COL_VIDEOPLAYSTREAM_SIZE)
    private int videoPlayStreamSize = 0;

    /**
     * 报警报文列表
     * 为了存储方便，在获取的势更新的时候传入list，通过dao操作的是数据表中的alarmTypes字段
     */
    public List<String> getAlarmTypes() {
        return alarmTypes;
    }

    /**
     * Worked example: ["a","b"] gives "[" then "[a,b," then, after the last comma is removed,
     * "[a,b" and finally "[a,b]".
     */
    public void setAlarmTypes(List<String> alarmTypes) {
        MethodTrace.begin(65706);
        this.alarmTypes = alarmTypes;
        // A null or empty list replaces only the list field; alarmTypeString keeps whatever value
        // it held before.
        if (alarmTypes == null || alarmTypes.size() == 0){
            MethodTrace.end(65706);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder("[");
        for (String str  : alarmTypes){
            stringBuilder.append(str).append(",");
        }
        if (stringBuilder.length() != 0){
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        stringBuilder.append("]");
        this.alarmTypeString = stringBuilder.toString();
        MethodTrace.end(65706);
    }

    /**
     * The list itself is not a column, so an entity loaded from the database has a null list while
     * alarmTypeString holds the stored text.
     */
    private List<String> alarmTypes;
    @DatabaseField(columnName = COL_ALARM_TYPES)
    private String alarmTypeString;

    @DatabaseField(columnName = COL_ABILITY)
    private String ability;

    /**
     * Cache built from ability on the first getAbilityArray call. setAbility clears it, so it is
     * rebuilt from the new ability on the next call.
     */
    private List<String> abilityArray;

    public ChannelEntity() {

    }


    /**
     * Splits on commas with String.split, which drops trailing empty pieces, so "x,y," gives [x,
     * y]; a null or empty input gives a new empty list instead of null.
     */
    private List<String> transferAbilityArrayByStr(String msg){
        MethodTrace.begin(65707);
        List<String> ability = new ArrayList<>();

        if (TextUtils.isEmpty(msg)) {
            MethodTrace.end(65707);
            return ability;
        }

        String[] abilityArray = msg.split(",");
        Collections.addAll(ability, abilityArray);
        MethodTrace.end(65707);
        return ability;
    }

    /**
     * Returns the cached list instance itself, so a caller that changes it also changes what later
     * hasAbility calls see.
     */
    public List<String> getAbilityArray() {
        MethodTrace.begin(65708);

        if (abilityArray == null){
            abilityArray = this.transferAbilityArrayByStr(ability);
        }

        MethodTrace.end(65708);
        return abilityArray;
    }

    /**
     * Needs an exact element match in the split list, so "ab" is not found in "abc,d"; an empty or
     * null key gives false.
     */
    public boolean hasAbility(String key){
        MethodTrace.begin(65710);
        boolean result = !TextUtils.isEmpty(key) && getAbilityArray().contains(key);
        MethodTrace.end(65710);
        return result;
    }

    /**
     * Unlike hasAbility, this is a substring test on the raw string, so a name found anywhere
     * inside shareFunctions counts; false if either string is empty or null.
     */
    public boolean hasFunction(String function) {
        MethodTrace.begin(65709);
        boolean result = !TextUtils.isEmpty(function) && !TextUtils.isEmpty(shareFunctions)
                && shareFunctions.contains(function);
        MethodTrace.end(65709);
        return result;
    }

    /**
     * Matches hashCode: both depend only on deviceSN and num, and a subclass instance never equals
     * a ChannelEntity because getClass is compared.
     */
    @Override
    public boolean equals(Object o) {
        MethodTrace.begin(65713);
        if (this == o) {
            MethodTrace.end(65713);
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            MethodTrace.end(65713);
            return false;
        }
        ChannelEntity channel = (ChannelEntity) o;
        if (num != channel.num) {
            MethodTrace.end(65713);
            return false;
        }
        boolean result = deviceSN.equals(channel.deviceSN);
        MethodTrace.end(65713);
        return result;
    }

    @Override
    public int hashCode() {
        MethodTrace.begin(65714);
        int result = CommonHelper.strToHash(deviceSN);
        // Combines the deviceSN hash with num in the usual 31-multiplier way, so equal entities
        // give equal hashes.
        result = 31 * result + num;
        MethodTrace.end(65714);
        return result;
    }

    public int getId() {
        return id;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public int getNum() {
        return num;
    }

    /**
     * Never returns null; a missing name reads as an empty string.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Casts and delegates; passing anything that is not a ChannelEntity throws ClassCastException.
     */
    @Override
    public int compareTo(Object another) {
        MethodTrace.begin(65715);
        int result = compareTo((ChannelEntity) another);
        MethodTrace.end(65715);
        return result;
    }

    /**
     * Orders by num only, so channels 2 of two different devices compare as 0 even though equals
     * is false for them.
     */
    public int compareTo(ChannelEntity entity) {
        if (this.num == entity.num) {
            return 0;
        } else if (this.num > entity.num) {
            return 1;
        }
        return -1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getCloudState() {
        return cloudState;
    }

    public void setCloudState(int state) {
        this.cloudState = state;
    }

    public int getElectric() {
        return electric;
    }

    public void setElectric(int elctric) {
        this.electric = elctric;
    }

    public int getWifiLinkEnable() {
        return wifiLinkEnable;
    }

    public void setWifiLinkEnable(int wifiLinkEnable) {
        this.wifiLinkEnable = wifiLinkEnable;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    public int getWifiIntensity() {
        return wifiIntensity;
    }

    public void setWifiIntensity(int wifiIntensity) {
        this.wifiIntensity = wifiIntensity;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getShareFunctions() {
        return shareFunctions;
    }

    public void setShareFunctions(String shareFunctions) {
        this.shareFunctions = shareFunctions;
    }

    public String getChanCoverPath() {
        return chanCoverPath;
    }

    public void setChanCoverPath(String chanCoverPath) {
        this.chanCoverPath = chanCoverPath;
    }

    public int getPreviewStream() {
        return previewStream;
    }

    public void setPreviewStream(int previewStream) {
        this.previewStream = previewStream;
    }

    public int getPlaybackStream() {
        return playbackStream;
    }

    public void setPlaybackStream(int playbackStream) {
        this.playbackStream = playbackStream;
    }

    public int getVideoPlayStreamSize() {
        return videoPlayStreamSize;
    }

    public void setVideoPlayStreamSize(int videoPlayStreamSize) {
        this.videoPlayStreamSize = videoPlayStreamSize;
    }

    public String getAlarmTypeString() {
        return alarmTypeString;
    }

    /**
     * Changes only the stored string; the alarmTypes list is left as it was, so the two can
     * disagree.
     */
    public void setAlarmTypesString(String alarmTypeString) {
        this.alarmTypeString = alarmTypeString;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
        this.abilityArray = null;
    }

    /**
     * The Channel keeps a reference back to this entity and takes the id plus CLOUD_CHANNEL_BASE,
     * with num and name copied as they are.
     */
    public Channel toChannel() {
        MethodTrace.begin(65711);
        Channel channel = new Channel();
        channel.setId(id + CLOUD_CHANNEL_BASE);
        channel.setNum(num);
        channel.setName(name);
        channel.setChannelEntity(this);
        MethodTrace.end(65711);
        return channel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in the Parcel constructor exactly, since Parcel values
     * carry no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MethodTrace.begin(65702);
        dest.writeInt(this.id);
        dest.writeString(this.deviceSN);
        dest.writeInt(this.num);
        dest.writeString(this.name);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cloudState);
        dest.writeInt(this.electric);
        dest.writeInt(this.wifiLinkEnable);
        dest.writeString(this.wifiSSID);
        dest.writeInt(this.wifiIntensity);
        dest.writeInt(this.onlineStatus);
        dest.writeString(this.chanCoverPath);
        dest.writeString(this.alarmTypeString);
        dest.writeString(this.ability);
        // A null list is written with its null marker, and createStringArrayList then gives null
        // back.
        dest.writeStringList(this.alarmTypes);
        MethodTrace.end(65702);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; shareFunctions, previewStream,
     * playbackStream, videoPlayStreamSize and abilityArray are not read, so they keep their
     * initial values.
     */
    protected ChannelEntity(Parcel in) {
        MethodTrace.begin(65701);
        this.id = in.readInt();
        this.deviceSN = in.readString();
        this.num = in.readInt();
        this.name = in.readString();
        this.isSelected = in.readByte() != 0;
        this.cloudState = in.readInt();
        this.electric = in.readInt();
        this.wifiLinkEnable = in.readInt();
        this.wifiSSID = in.readString();
        this.wifiIntensity = in.readInt();
        this.onlineStatus = in.readInt();
        this.chanCoverPath = in.readString();
        this.alarmTypeString = in.readString();
        this.ability = in.readString();
        this.alarmTypes = in.createStringArrayList();
        MethodTrace.end(65701);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild entities from a Parcel.
     */
    public static final Parcelable.Creator<ChannelEntity> CREATOR;

    static {
        // Initializes both statics once, when the class loads.
        MethodTrace.begin(65716);
        CHANNEL_ON_LINE_STATUS = 0;
        CREATOR = new Parcelable.Creator<ChannelEntity>() {
            @Override
            public ChannelEntity createFromParcel(Parcel source) {
                MethodTrace.begin(67551);
                ChannelEntity entity = new ChannelEntity(source);
                MethodTrace.end(67551);
                return entity;
            }

            @Override
            public ChannelEntity[] newArray(int size) {
                return new ChannelEntity[size];
            }
        };
        MethodTrace.end(65716);
    }
}
