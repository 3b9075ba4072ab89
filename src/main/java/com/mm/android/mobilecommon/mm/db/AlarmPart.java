/*
 * Maps an alarm-box part onto a table row. The COL_ constants name its columns, three further
 * strings name capabilities, and the fields are filled and read through plain accessors with no
 * checks.
 */
package com.mm.android.mobilecommon.mm.db;

/** A part (sensor, camera, ...) of an alarm box: a row of the alarmpart table. */
public class AlarmPart implements java.io.Serializable {
    /**
     * Column names do not always match the fields: channelId is held in channelID and assChannelId
     * in assDeviceChannelId. The columns sn and type have no field here, while powerState, snName
     * and state have no column constant.
     */
    public static final String COL_ALARMBOXSN = "alarmboxsn";
    public static final String COL_ASS_CHANNEL_ID = "assChannelId";
    public static final String COL_ASS_DEVICE_SN = "assDeviceSn";
    public static final String COL_CHANNELID = "channelId";
    public static final String COL_ENABLE = "enable";
    public static final String COL_ID = "id";
    public static final String COL_MODE_CAP = "modeCap";
    public static final String COL_MODE_STATE = "modeState";
    public static final String COL_NAME = "name";
    public static final String COL_PARTTYPE = "partType";
    public static final String COL_SN = "sn";
    public static final String COL_TYPE = "type";
    /**
     * modeCap is a plain String, so nothing in this class limits it to these three values.
     */
    public static final String CAMERACAP = "camera";
    public static final String DEFAULTCAP = "default";
    public static final String USBCAP = "usb";
    private String alarmboxsn;

    public String getAlarmboxsn() {
        return alarmboxsn;
    }
    /**
     * assDeviceSn and assDeviceChannelId are set by separate calls, so either can be present
     * without the other. The int reads as 0 when unset.
     */
    private int assDeviceChannelId;

    public int getAssDeviceChannelId() {
        return assDeviceChannelId;
    }

    public void setAssDeviceChannelId(int assDeviceChannelId) {
        this.assDeviceChannelId = assDeviceChannelId;
    }
    private String assDeviceSn;

    public String getAssDeviceSn() {
        return assDeviceSn;
    }
    private int channelID;

    public int getChannelID() {
        return channelID;
    }
    private int modeState;

    public int getModeState() {
        return modeState;
    }
    private String name;

    public String getName() {
        return name;
    }
    private int partType;

    public int getPartType() {
        return partType;
    }
    /**
     * powerState, state and enable are primitive booleans, so a part never given a value reads as
     * false.
     */
    private boolean powerState;

    public boolean getPowerState() {
        return powerState;
    }
    private String snName;

    public String getSnName() {
        return snName;
    }
    private boolean state;

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setAlarmboxsn(String alarmboxsn) {
        this.alarmboxsn = alarmboxsn;
    }

    public void setAssDeviceSn(String assDeviceSn) {
        this.assDeviceSn = assDeviceSn;
    }

    /**
     * id and modeCap have setters only, and no method here reads them back.
     */
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    private String modeCap;

    public void setModeCap(String modeCap) {
        this.modeCap = modeCap;
    }

    public void setModeState(int modeState) {
        this.modeState = modeState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartType(int partType) {
        this.partType = partType;
    }

    public void setPowerState(boolean powerState) {
        this.powerState = powerState;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public void setSnName(String snName) {
        this.snName = snName;
    }
}
