/*
 * Maps one alarm accessory to a row of the ORMLite table AlarmPartEntity and also serves as a
 * Serializable object passed around in memory. The public COL_ constants name the table columns.
 * Most persisted fields refer to those constants in their @DatabaseField annotation, while some
 * use the same text as a literal. A few fields carry no annotation, so they exist only on the
 * object and not in the table. Getters and setters read and write fields without checks, and
 * toString builds a readable summary of a subset of the state.
 */
package com.mm.android.mobilecommon.entity.cloud;

import diagnostics.MethodTrace;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * ORMLite uses the annotated fields of this class to create and query the table named by TAB_NAME,
 * so changing that constant points the class at a different table.
 */
@DatabaseTable(tableName = AlarmPartEntity.TAB_NAME)
public class AlarmPartEntity implements Serializable {
    public static final String TAB_NAME = "AlarmPartEntity";

    /**
     * Column name constants are shared by the annotations below and by any code that builds
     * queries on this table. Changing a value renames the column, so a table already created under
     * the old name no longer matches the class.
     */
    public static final String COL_ID = "id";
    public static final String COL_NAME = "name";
    public static final String COL_TYPE = "type";
    public static final String COL_MODEL = "model";
    public static final String COL_SN = "sn";
    public static final String COL_MAC = "mac";
    public static final String COL_SHORT_ADDR = "shortAddr";
    public static final String COL_VERSION = "version";
    public static final String COL_BATTERY_PERCENT = "batteryPercent";
    public static final String COL_VIA_TRACE = "viaTrace";

    public static final String COL_CHANNELID = "channelId";
    public static final String COL_ALARM_STATE = "alarmState";
    public static final String COL_CHANNELID_OPEN = "channelId_open";

    public static final String COL_DOOR_STATE = "doorState";
    public static final String COL_LOCK_STATUS = "lockStatus";

    public static final String COL_RELAY_ENABLE = "relayEnable";
    public static final String COL_OUTPUT_STATUS = "outputStatus";

    public static final String COL_POWER_CHECK = "exPowerCheck";
    public static final String COL_POWER_STATE = "exPowerState";

    public static final String COL_SENSOR_FAILURE = "sensorFailure";

    public static final String COL_DEFENCE_AREA_TYPE = "defenceAreaType";
    public static final String COL_DEVICE_SN = "deviceSn";
    public static final String COL_DISABLE_DELAY = "disableDelay";
    public static final String COL_ENABLE_DELAY = "enableDelay";
    public static final String COL_FAULT_INFO_COUNT = "faultInfoCount";
    public static final String COL_FULL_DAY_ALARM = "fullDayAlarm";
    public static final String COL_INTENSITY = "intensity";
    public static final String COL_ONLINE = "online";
    public static final String COL_SENSITIVITY = "sensitivity";
    public static final String COL_SENSOR_CAPS = "sensorCaps";
    public static final String COL_SMART_DEV_STATUS = "smartDevStatus";
    public static final String COL_SOS_ENABLE = "sosEnable";
    public static final String COL_TAMPER = "tamper";
    public static final String COL_TEMPERATURE = "temperature";

    /**
     * Fixed version for Java serialization; keeping it at 1 lets serialized instances be read back
     * after compatible field changes, while changing it makes older serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * generatedId makes the database assign id when a row is created, so a new entity can be saved
     * with the default 0 and carry the assigned id afterwards.
     */
    @DatabaseField(columnName = COL_ID,generatedId = true)
    private int id;
    @DatabaseField(columnName = COL_NAME)
    private String name;
    @DatabaseField(columnName = COL_TYPE)
    private String type;
    @DatabaseField(columnName = COL_MODEL)
    private String model;
    /**
     * canBeNull = false puts a NOT NULL rule on the sn column, so creating or updating a row while
     * sn is null fails in the database.
     */
    @DatabaseField(columnName = COL_SN, canBeNull = false)
    private String sn;
    @DatabaseField(columnName = COL_SHORT_ADDR)
    private int shortAddr;
    @DatabaseField(columnName = COL_MAC)
    private int mac;
    /**
     * setBatteryPercent stores any int as given, so range checks, if wanted, are the caller's job.
     */
    @DatabaseField(columnName = COL_BATTERY_PERCENT)
    private int batteryPercent;		// 电池电量
    @DatabaseField(columnName = COL_LOCK_STATUS)
    private String lockStatus;    // 锁闭锁状态
    @DatabaseField(columnName = COL_DOOR_STATE)
    private String doorState;         // 门开关状态
    /**
     * The literal column texts from here down to fullDayAlarm equal COL_ONLINE, COL_INTENSITY,
     * COL_SENSITIVITY, COL_TAMPER, COL_TEMPERATURE, COL_SOS_ENABLE, COL_DEFENCE_AREA_TYPE,
     * COL_ENABLE_DELAY, COL_DISABLE_DELAY and COL_FULL_DAY_ALARM, so a change to one of those
     * constants must be made in the matching literal too.
     */
    @DatabaseField(columnName = "online")
    private int online;                // 是否在线
    @DatabaseField(columnName = "intensity")
    private int intensity;
    @DatabaseField(columnName = "sensitivity")
    private int sensitivity;
    @DatabaseField(columnName = "tamper")
    private String tamper;            // 防拆开关状态
    /**
     * temperature is a double column, so it is stored as a floating-point value and toString
     * prints it in Double form, for example 23.5.
     */
    @DatabaseField(columnName = "temperature")
    private double temperature;
    /**
     * Primitive booleans and ints start as false and 0 on a new object, so a field never set is
     * saved as that value rather than as NULL.
     */
    @DatabaseField(columnName = "sosEnable")
    private boolean sosEnable;
    @DatabaseField(columnName = "defenceAreaType")
    private String defenceAreaType;   // 防区类型
    @DatabaseField(columnName = "enableDelay")
    private int enableDelay;
    @DatabaseField(columnName = "disableDelay")
    private int disableDelay;
    @DatabaseField(columnName = "fullDayAlarm")
    private boolean fullDayAlarm;         // 全天候布撤防

    @DatabaseField(columnName = COL_VERSION)
    private String version;

    @DatabaseField(columnName = COL_DEVICE_SN)
    private String deviceSn;

    @DatabaseField(columnName = COL_CHANNELID)
    private int channelId;

    /**
     * channelIdOpen is stored under the text channelId_open, which differs from the field name, so
     * queries must use COL_CHANNELID_OPEN and not the field name.
     */
    @DatabaseField(columnName = COL_CHANNELID_OPEN)
    private boolean channelIdOpen;
    @DatabaseField(columnName = COL_SENSOR_FAILURE)
    private int sensorFailure;
    @DatabaseField(columnName = COL_ALARM_STATE)
    private int alarmState;
    /**
     * COL_POWER_CHECK and COL_POWER_STATE hold the texts exPowerCheck and exPowerState, matching
     * these field names even though the constant names drop the ex prefix.
     */
    @DatabaseField(columnName = COL_POWER_CHECK)
    private int exPowerCheck;
    @DatabaseField(columnName = COL_RELAY_ENABLE)
    private int relayEnable;
    @DatabaseField(columnName = COL_OUTPUT_STATUS)
    private int outputStatus;
    @DatabaseField(columnName = COL_SMART_DEV_STATUS)
    private String smartDevStatus;
    @DatabaseField(columnName = COL_VIA_TRACE)
    private int viaTrace;
    @DatabaseField(columnName = COL_POWER_STATE)
    private int exPowerState;
    private int antiMispress;
    private String operationMode;
    private String sensorType;
    /**
     * lockState is an unpersisted int kept apart from the persisted String lockStatus, and no
     * method in this class copies one into the other.
     */
    private int lockState;
    private String alarmType;
    private String inputType;
    @DatabaseField(columnName = COL_FAULT_INFO_COUNT)
    private int faultInfoCount;
    @DatabaseField(columnName = COL_SENSOR_CAPS)
    private String sensorCaps;
    private int ledBrightnessLevel;

    public int getAlarmState() {
        return alarmState;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public int getAntiMispress() {
        return antiMispress;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getDefenceAreaType() {
        return defenceAreaType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getDisableDelay() {
        return disableDelay;
    }

    public String getDoorState() {
        return doorState;
    }

    public int getEnableDelay() {
        return enableDelay;
    }

    public int getExPowerCheck() {
        return exPowerCheck;
    }

    public int getExPowerState() {
        return exPowerState;
    }

    public int getFaultInfoCount() {
        return faultInfoCount;
    }

    /**
     * Holds 0 on a new object unless setId is called or ORMLite fills it in after creating or
     * loading the row.
     */
    public int getId() {
        return id;
    }

    public String getInputType() {
        return inputType;
    }

    public int getIntensity() {
        return intensity;
    }

    public int getLedBrightnessLevel() {
        return ledBrightnessLevel;
    }

    public int getLockState() {
        return lockState;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public int getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getOnline() {
        return online;
    }

    public String getOperationMode() {
        return operationMode;
    }

    public int getOutputStatus() {
        return outputStatus;
    }

    public int getRelayEnable() {
        return relayEnable;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public String getSensorCaps() {
        return sensorCaps;
    }

    public int getSensorFailure() {
        return sensorFailure;
    }

    public String getSensorType() {
        return sensorType;
    }

    public int getShortAddr() {
        return shortAddr;
    }

    public String getSmartDevStatus() {
        return smartDevStatus;
    }

    public String getSn() {
        return sn;
    }

    public String getTamper() {
        return tamper;
    }

    public double getTemperature() {
        return temperature;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public int getViaTrace() {
        return viaTrace;
    }

    public boolean isChannelIdOpen() {
        return channelIdOpen;
    }

    public boolean isFullDayAlarm() {
        return fullDayAlarm;
    }

    public boolean isSosEnable() {
        return sosEnable;
    }

    public void setAlarmState(int alarmState) {
        this.alarmState = alarmState;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setAntiMispress(int antiMispress) {
        this.antiMispress = antiMispress;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelIdOpen(boolean channelIdOpen) {
        this.channelIdOpen = channelIdOpen;
    }

    public void setDefenceAreaType(String defenceAreaType) {
        this.defenceAreaType = defenceAreaType;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDisableDelay(int disableDelay) {
        this.disableDelay = disableDelay;
    }

    public void setDoorState(String doorState) {
        this.doorState = doorState;
    }

    public void setEnableDelay(int enableDelay) {
        this.enableDelay = enableDelay;
    }

    public void setExPowerCheck(int exPowerCheck) {
        this.exPowerCheck = exPowerCheck;
    }

    public void setExPowerState(int exPowerState) {
        this.exPowerState = exPowerState;
    }

    public void setFaultInfoCount(int faultInfoCount) {
        this.faultInfoCount = faultInfoCount;
    }

    public void setFullDayAlarm(boolean fullDayAlarm) {
        this.fullDayAlarm = fullDayAlarm;
    }

    /**
     * Changing id changes which row an ORMLite update or delete by id acts on.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setLedBrightnessLevel(int ledBrightnessLevel) {
        this.ledBrightnessLevel = ledBrightnessLevel;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setMac(int mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }

    public void setOutputStatus(int outputStatus) {
        this.outputStatus = outputStatus;
    }

    public void setRelayEnable(int relayEnable) {
        this.relayEnable = relayEnable;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setSensorCaps(String sensorCaps) {
        this.sensorCaps = sensorCaps;
    }

    public void setSensorFailure(int sensorFailure) {
        this.sensorFailure = sensorFailure;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public void setShortAddr(int shortAddr) {
        this.shortAddr = shortAddr;
    }

    public void setSmartDevStatus(String smartDevStatus) {
        this.smartDevStatus = smartDevStatus;
    }

    /**
     * Accepts null, but an entity with a null sn cannot then be written, because that column is
     * NOT NULL.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSosEnable(boolean sosEnable) {
        this.sosEnable = sosEnable;
    }

    public void setTamper(String tamper) {
        this.tamper = tamper;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setViaTrace(int viaTrace) {
        this.viaTrace = viaTrace;
    }

    /**
     * Builds a one-line summary with string fields wrapped in single quotes and numbers and
     * booleans left bare; a null string shows as 'null'. For id 3, name Door and model null the
     * text begins AlarmPartEntity{id=3, name='Door', model='null'. Only the fields appended here
     * appear: sensorFailure, the power, relay, output, via, fault, caps and smart status fields
     * and the unpersisted fields are left out, so a new field needs its own append pair here to
     * show in the text.
     */
    @Override
    public String toString() {
        // begin and end are called with the same number around the body, so any early return added
        // here needs its own end call, as each exit in RoomInfo.equals has.
        MethodTrace.begin(60991);
        // The builder opens with the class name, brace and first field, so each later append
        // starts with its comma separator.
        StringBuilder builder = new StringBuilder("AlarmPartEntity{id=");
        builder.append(id);
        builder.append(", name='");
        builder.append(name);
        builder.append('\'');
        builder.append(", model='");
        builder.append(model);
        builder.append('\'');
        builder.append(", sn='");
        builder.append(sn);
        builder.append('\'');
        builder.append(", shortAddr=");
        builder.append(shortAddr);
        builder.append(", mac=");
        builder.append(mac);
        builder.append(", batteryPercent=");
        builder.append(batteryPercent);
        builder.append(", lockStatus='");
        builder.append(lockStatus);
        builder.append('\'');
        builder.append(", doorState='");
        builder.append(doorState);
        builder.append('\'');
        builder.append(", online=");
        builder.append(online);
        builder.append(", intensity=");
        builder.append(intensity);
        builder.append(", sensitivity=");
        builder.append(sensitivity);
        builder.append(", tamper='");
        builder.append(tamper);
        builder.append('\'');
        builder.append(", temperature=");
        builder.append(temperature);
        builder.append(", sosEnable=");
        builder.append(sosEnable);
        builder.append(", defenceAreaType='");
        builder.append(defenceAreaType);
        builder.append('\'');
        builder.append(", enableDelay=");
        builder.append(enableDelay);
        builder.append(", disableDelay=");
        builder.append(disableDelay);
        builder.append(", fullDayAlarm=");
        builder.append(fullDayAlarm);
        builder.append(", version='");
        builder.append(version);
        builder.append('\'');
        builder.append(", deviceSn='");
        builder.append(deviceSn);
        builder.append('\'');
        // type is appended after deviceSn rather than in declaration order, so the text order does
        // not follow the field list.
        builder.append(", type='");
        builder.append(type);
        builder.append('\'');
        builder.append(", channelId=");
        builder.append(channelId);
        builder.append(", alarmState=");
        builder.append(alarmState);
        builder.append(", channelIdOpen=");
        builder.append(channelIdOpen);
        builder.append('}');
        String s = builder.toString();
        MethodTrace.end(60991);
        return s;
    }
}
