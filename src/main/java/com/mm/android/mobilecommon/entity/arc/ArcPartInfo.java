/*
 * Carries the settings and readings of one part as a plain mutable bean with no logic of its own.
 * Its fields are reached through getters and setters, and none of these methods validates,
 * converts or links one value to another. Nothing orders the calls, so a field that was never set
 * keeps its Java default of null, 0, 0.0 or false. Strings and lists are stored and returned by
 * reference, so a caller that changes a list it passed in or got back also changes this object.
 * The class is Serializable, so whole objects can be written and read with Java object
 * serialization.
 */
package com.mm.android.mobilecommon.entity.arc;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's members.
 * Adding, removing or retyping a member changes that value, and bytes written before the change
 * then fail to deserialize with an InvalidClassException.
 */
public class ArcPartInfo implements Serializable {
    private String     name;                 // 部件名称
    /**
     * Held by reference and null until setAreaName is called. The class does not tie its size or
     * order to areaNumber.
     */
    private List<String>  areaName;                // 所有防区域名称
    private String     alarmTone;            // 报警铃声
    private String     alarmType;            // 报警类型
    private int        volume;               // 声音大小
    private int        duration;             // 持续时长
    /**
     * Kept as an int rather than a boolean and passed through unchanged. This class puts no range
     * on it, so callers decide how each value is read.
     */
    private int        encryption;           // 是否加密
    private String     doorState;            // 门状态
    /**
     * lockStatus is a String, while lockState further down is an int. They are separate fields
     * with separate accessors, and setting one leaves the other untouched.
     */
    private String     lockStatus;           // 门锁状态
    private String     inputType;            // 输入类型
    /**
     * This lock duration, lockLoginTimes and lockLoginEnable are three independent fields. Nothing
     * here ignores one when another is zero or false, so any coupling belongs to the code that
     * reads them.
     */
    private int        loginFailLockTime;    // 登录失败后的锁定时长
    private int        lockLoginTimes;       // 登录失败多少次后锁定
    private int        heartbeatInterval;    // 心跳间隔
    private int        heartbeatOfflineTimes;// 心跳离线次数
    private int externalSensorTimes;
    private int externalSensorPeriod;
    private boolean lockLoginEnable;
    /**
     * Stored as a plain int that stays 0 until setMac runs. No formatting or parsing happens in
     * this class.
     */
    private int mac;
    private int shortAddr;
    private String sn;
    private List<Integer> areaNumber;               // 所有防区区号
    private double  ambientTemperature;          // 环境温度
    private double  electricCurrent;             // 电流
    private double  electricEnergy;              // 电量
    /**
     * The lower and upper limits are written by separate setters, and neither compares them with
     * the other. Any ordering rule, and any link to overTemperatureAlarmEnable, must be applied by
     * the caller.
     */
    private double  overTemperatureAlarmLowerLimit; // 过温报警下限
    private double  overTemperatureAlarmUpperLimit; // 过温报警上限
    private boolean overTemperatureAlarmEnable;     // 过温报警使能
    private String smartDevStatus;        // 智能设备状态
    /**
     * Plain int with no clamp to a 0 to 100 range. Whatever the setter receives is what the getter
     * returns.
     */
    private int    batteryPercent;
    private List<String>  armProfile;
    private boolean     alarmLedIndication; // 报警状态提示灯指示
    private boolean     ledIndication;      // 指示灯指示
    private boolean     beepIndication;     // 蜂鸣提示指示
    private boolean     enable;             // 是否启用
    private String      sensorCaps;
    private String      sensorType;         // 传感器类型
    /**
     * An int switch, unlike the boolean enable flags around it. Its value is stored as given.
     */
    private int         relayEnable;        // 继电器使能
    private int         rssi;               // 接收信号强度指示
    /**
     * The three wifiInfo fields have getters and setters near the end of the class. The password
     * is an ordinary non-transient field, so it is written out whenever the object is serialized.
     */
    private String      wifiInfoSid;
    private String      wifiInfoPassword;
    private boolean     wifiInfoSyncEnable;
    private String      version;            // 版本号
    private String      model;              // 型号
    private String      type;               // 类型
    private double      power;              // 功率
    private double      inputVoltage;       // 输入电压
    private int         wifiTest;           // wifi测试
    private int         snapshotTest;       // 拍照测试
    private boolean     volumeTest;         // 声音测试
    private int        antiMispress;         // 防误按
    private int        beepVolume;           // 蜂鸣器音量大小
    /**
     * For Java serialization of this object to succeed, every element in this list must itself be
     * serializable, otherwise writing throws NotSerializableException. A null list is written as
     * null.
     */
    private List<ButtonElement> buttonElements;
    private int          intensity;
    private int          sensitivity;            // 灵敏度
    private String       operationMode;          // 工作模式
    /**
     * The channel list and recordEnable are stored separately. Setting recordEnable to false does
     * not clear the list, and an empty or null list is accepted as is.
     */
    private List<Integer> recordChannels;        // 触发联动录像通道
    private boolean      recordEnable;           // 是否启动触发联动录像
    /**
     * A list of ints rather than a single flag. Its setter and getter sit near the end of the
     * class and, like the other list accessors, pass the reference straight through.
     */
    private List<Integer> bellEnable;
    private boolean      cardReaderEnable;

    /**
     * The snapshot resolution name, times and number are independent values. Each has its own
     * getter and setter, and none of them is clamped.
     */
    private String snapshotResolutionName;
    private int snapshotTimes;
    private int snapshotNumber;

    private double        temperature;         // 温度
    private boolean     viaTrace;
    private String      tamper;
    private int         externalWifiPriority;   // wifi优先级
    private boolean     externalWifiEnable;     // wifi连接使能
    /**
     * Unlike the other fields this one is public, so code can read or write it directly instead of
     * calling getExternalAlarm or setExternalAlarm. Both paths reach the same int.
     */
    public int          externalAlarm;   // 外置报警开关
    private int         externalSensorSensitivity;  // 外置传感器灵敏度
    private String      externalSensorType;         // 外置传感器类型
    private boolean externalSensorEnable;
    private boolean fullDayAlarm;
    private int     enableDelay;
    private int     disableDelay;
    private String externalSensorInputType;
    private int     relayIndex;

    private String defenceAreaType;
    private boolean ledEnable;
    private int blockState;

    // 门锁状态
    private int     lockState;

    /**
     * Mode, status and pulse width are stored independently. Changing the mode does not reset the
     * status or the pulse width.
     */
    private int     outputMode;         // 输出方式
    private int     outputStatus;       // 输出状态
    private int     outputPulseDuration;    // 输出脉冲宽度

    private int externalSensorStatus;

    private boolean delayEnable;
    /**
     * exPowerState and exPowerCheck, declared further down, are separate ints. Setting the check
     * switch does not change the stored state.
     */
    private int     exPowerState; // 外部电源状态
    private int     ledBrightnessLevel;

    private boolean sosEnable;
    private boolean extAlarmEnable;
    /**
     * An int rather than a boolean. getOnline and setOnline sit far apart in the class but read
     * and write this same field.
     */
    private int     online;
    /**
     * Stored by reference and null until setSubSystems is called. Duplicates and ordering are kept
     * exactly as supplied.
     */
    private List<Integer> subSystems;
    private int      triggerAlarmInterval;

    // 外部电源检测开关
    private int     exPowerCheck;

    private boolean chime;
    // 测试功能类型
    private String     testFunctionType;
    /**
     * testEnable and testFunctionType are independent. Turning the test off leaves the type string
     * in place.
     */
    private boolean    testEnable;

    /**
     * Boolean accessors here mix get and is prefixes. Tools that derive bean property names from
     * method names see getX for some flags and isX for others, so renaming an accessor can change
     * the property name they infer.
     */
    public boolean getAlarmLedIndication() {
        return alarmLedIndication;
    }

    public String getAlarmTone() {
        return alarmTone;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public double getAmbientTemperature() {
        return ambientTemperature;
    }

    public int getAntiMispress() {
        return antiMispress;
    }

    public List<String> getAreaName() {
        return areaName;
    }

    public List<Integer> getAreaNumber() {
        return areaNumber;
    }

    public List<String> getArmProfile() {
        return armProfile;
    }

    /**
     * Reads armingWithoutPassword, which is declared at the very end of the class. Java lets
     * methods use fields declared after them, so that position has no effect at run time.
     */
    public boolean getArmingWithoutPassword() {
        return armingWithoutPassword;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public int getBeepVolume() {
        return beepVolume;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the returned list
     * changes this object.
     */
    public List<ButtonElement> getButtonElements() {
        return buttonElements;
    }

    public boolean getCardReaderEnable() {
        return cardReaderEnable;
    }

    public boolean isBeepIndication() {
        return beepIndication;
    }

    public boolean isLedIndication() {
        return ledIndication;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean getLockLoginEnable() {
        return lockLoginEnable;
    }

    public int getLockLoginTimes() {
        return lockLoginTimes;
    }

    public int getLoginFailLockTime() {
        return loginFailLockTime;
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


    public String getDoorState() {
        return doorState;
    }

    public String getDefenceAreaType() {
        return defenceAreaType;
    }

    /**
     * This method and isDelayEnable further down both return delayEnable, so they always agree and
     * either can be used.
     */
    public boolean getDelayEnable() {
        return delayEnable;
    }

    public int getDisableDelay() {
        return disableDelay;
    }

    public int getDuration() {
        return duration;
    }

    public double getElectricCurrent() {
        return electricCurrent;
    }

    public double getElectricEnergy() {
        return electricEnergy;
    }

    public int getEnableDelay() {
        return enableDelay;
    }

    public int getEncryption() {
        return encryption;
    }

    public int getExPowerCheck() {
        return exPowerCheck;
    }

    public int getExPowerState() {
        return exPowerState;
    }

    public boolean getExternalSensorEnable() {
        return externalSensorEnable;
    }

    public String getExternalSensorType() {
        return externalSensorType;
    }

    public boolean getExternalWifiEnable() {
        return externalWifiEnable;
    }

    public int getExternalWifiPriority() {
        return externalWifiPriority;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public int getHeartbeatOfflineTimes() {
        return heartbeatOfflineTimes;
    }

    public String getInputType() {
        return inputType;
    }

    public double getInputVoltage() {
        return inputVoltage;
    }

    public int getIntensity() {
        return intensity;
    }

    public int getLedBrightnessLevel() {
        return ledBrightnessLevel;
    }

    public boolean getLedEnable() {
        return ledEnable;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getOperationMode() {
        return operationMode;
    }

    /**
     * Returns the stored limit unchanged. With no setter call, it reads 0.0, the same as the upper
     * limit's default.
     */
    public double getOverTemperatureAlarmLowerLimit() {
        return overTemperatureAlarmLowerLimit;
    }

    public double getOverTemperatureAlarmUpperLimit() {
        return overTemperatureAlarmUpperLimit;
    }

    public boolean getOverTemperatureAlarmEnable() {
        return overTemperatureAlarmEnable;
    }

    public boolean isRecordEnable() {
        return recordEnable;
    }

    public List<Integer> getRecordChannels() {
        return recordChannels;
    }

    public int getRelayEnable() {
        return relayEnable;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSensorType() {
        return sensorType;
    }

    public String getSensorCaps() {
        return sensorCaps;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public String getSmartDevStatus() {
        return smartDevStatus;
    }

    public String getSn() {
        return sn;
    }

    public int getShortAddr() {
        return shortAddr;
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

    public int getVolume() {
        return volume;
    }

    public boolean isVolumeTest() {
        return volumeTest;
    }

    public int getWifiTest() {
        return wifiTest;
    }

    public int getSnapshotTest() {
        return snapshotTest;
    }

    public String getSnapshotResolutionName() {
        return snapshotResolutionName;
    }

    public boolean getViaTrace() {
        return viaTrace;
    }

    public String getTamper() {
        return tamper;
    }

    /**
     * Returns the public externalAlarm field, which callers may also have assigned directly
     * without going through setExternalAlarm.
     */
    public int getExternalAlarm() {
        return externalAlarm;
    }

    public int getExternalSensorSensitivity() {
        return externalSensorSensitivity;
    }

    public int getExternalSensorTimes() {
        return externalSensorTimes;
    }

    public int getExternalSensorPeriod() {
        return externalSensorPeriod;
    }

    public boolean isFullDayAlarm() {
        return fullDayAlarm;
    }

    public String getExternalSensorInputType() {
        return externalSensorInputType;
    }

    public int getRelayIndex() {
        return relayIndex;
    }

    public int getSnapshotTimes()
    {
        return snapshotTimes;
    }

    public int getSnapshotNumber() {
        return snapshotNumber;
    }

    /**
     * Second accessor for delayEnable, alongside getDelayEnable. Only setDelayEnable writes the
     * field.
     */
    public boolean isDelayEnable() {
        return delayEnable;
    }

    public int getBlockState() {
        return blockState;
    }

    public void setBlockState(int blockState) {
        this.blockState = blockState;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public int getOutputMode() {
        return outputMode;
    }

    public void setOutputMode(int outputMode) {
        this.outputMode = outputMode;
    }

    public int getOutputStatus() {
        return outputStatus;
    }

    public void setOutputStatus(int outputStatus) {
        this.outputStatus = outputStatus;
    }

    public int getOutputPulseDuration() {
        return outputPulseDuration;
    }

    public void setOutputPulseDuration(int outputPulseDuration) {
        this.outputPulseDuration = outputPulseDuration;
    }

    public int getExternalSensorStatus() {
        return externalSensorStatus;
    }

    public void setExternalSensorStatus(int externalSensorStatus) {
        this.externalSensorStatus = externalSensorStatus;
    }


    public boolean isSosEnable() {
        return sosEnable;
    }

    public void setSosEnable(boolean sosEnable) {
        this.sosEnable = sosEnable;
    }

    public boolean isExtAlarmEnable() {
        return extAlarmEnable;
    }

    public void setExtAlarmEnable(boolean extAlarmEnable) {
        this.extAlarmEnable = extAlarmEnable;
    }

    public int getOnline() {
        return online;
    }

    /**
     * Returns the same reference that setSubSystems stored, or null if no list was ever set.
     */
    public List<Integer> getSubSystems() {
        return subSystems;
    }

    public void setSubSystems(List<Integer> subSystems) {
        this.subSystems = subSystems;
    }

    public int getTriggerAlarmInterval() {
        return triggerAlarmInterval;
    }

    public void setTriggerAlarmInterval(int triggerAlarmInterval) {
        this.triggerAlarmInterval = triggerAlarmInterval;
    }

    public boolean getWifiInfoSyncEnable() {
        return wifiInfoSyncEnable;
    }

    public void setWifiInfoSyncEnable(boolean wifiInfoSyncEnable) {
        this.wifiInfoSyncEnable = wifiInfoSyncEnable;
    }

    public String getWifiInfoSid() {
        return wifiInfoSid;
    }

    public void setWifiInfoSid(String wifiInfoSid) {
        this.wifiInfoSid = wifiInfoSid;
    }

    public String getWifiInfoPassword() {
        return wifiInfoPassword;
    }

    /**
     * Stores the string as given, with no trimming or encoding. A null argument leaves the field
     * null.
     */
    public void setWifiInfoPassword(String wifiInfoPassword) {
        this.wifiInfoPassword = wifiInfoPassword;
    }

    public boolean getChime() {
        return chime;
    }

    public void setChime(boolean chime) {
        this.chime = chime;
    }

    public String getTestFunctionType() {
        return testFunctionType;
    }

    public void setTestFunctionType(String testFunctionType) {
        this.testFunctionType = testFunctionType;
    }

    public boolean isTestEnable() {
        return testEnable;
    }

    public void setTestEnable(boolean testEnable) {
        this.testEnable = testEnable;
    }

    public void setAlarmLedIndication(boolean alarmLedIndication) {
        this.alarmLedIndication = alarmLedIndication;
    }

    public void setAlarmTone(String alarmTone) {
        this.alarmTone = alarmTone;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setAmbientTemperature(double ambientTemperature) {
        this.ambientTemperature = ambientTemperature;
    }

    public void setAntiMispress(int antiMispress) {
        this.antiMispress = antiMispress;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show through getAreaName.
     */
    public void setAreaName(List<String> areaName) {
        this.areaName = areaName;
    }

    public void setAreaNumber(List<Integer> areaNumber) {
        this.areaNumber = areaNumber;
    }

    public void setArmProfile(List<String> armProfile) {
        this.armProfile = armProfile;
    }

    /**
     * Writes the field declared at the end of the class. Before the first call, that field reads
     * false.
     */
    public void setArmingWithoutPassword(boolean armingWithoutPassword) {
        this.armingWithoutPassword = armingWithoutPassword;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public void setBeepVolume(int beepVolume) {
        this.beepVolume = beepVolume;
    }

    public void setButtonElements(List<ButtonElement> buttonElements) {
        this.buttonElements = buttonElements;
    }

    public void setCardReaderEnable(boolean cardReaderEnable) {
        this.cardReaderEnable = cardReaderEnable;
    }

    public void setBeepIndication(boolean beepIndication) {
        this.beepIndication = beepIndication;
    }

    public void setLedIndication(boolean ledIndication) {
        this.ledIndication = ledIndication;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setLockLoginEnable(boolean lockLoginEnable) {
        this.lockLoginEnable = lockLoginEnable;
    }

    public void setLockLoginTimes(int lockLoginTimes) {
        this.lockLoginTimes = lockLoginTimes;
    }

    public void setLoginFailLockTime(int loginFailLockTime) {
        this.loginFailLockTime = loginFailLockTime;
    }

    public void setMac(int mac) {
        this.mac = mac;
    }

    public void setDoorState(String doorState) {
        this.doorState = doorState;
    }

    public void setDefenceAreaType(String defenceAreaType) {
        this.defenceAreaType = defenceAreaType;
    }

    public void setDelayEnable(boolean delayEnable) {
        this.delayEnable = delayEnable;
    }

    public void setDisableDelay(int disableDelay) {
        this.disableDelay = disableDelay;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setElectricCurrent(double electricCurrent) {
        this.electricCurrent = electricCurrent;
    }

    public void setElectricEnergy(double electricEnergy) {
        this.electricEnergy = electricEnergy;
    }

    public void setEnableDelay(int enableDelay) {
        this.enableDelay = enableDelay;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }

    public void setExPowerCheck(int exPowerCheck) {
        this.exPowerCheck = exPowerCheck;
    }

    public void setExPowerState(int exPowerState) {
        this.exPowerState = exPowerState;
    }

    public void setExternalSensorEnable(boolean externalSensorEnable) {
        this.externalSensorEnable = externalSensorEnable;
    }

    public void setExternalSensorType(String externalSensorType) {
        this.externalSensorType = externalSensorType;
    }

    public void setExternalWifiEnable(boolean externalWifiEnable) {
        this.externalWifiEnable = externalWifiEnable;
    }

    public void setExternalWifiPriority(int externalWifiPriority) {
        this.externalWifiPriority = externalWifiPriority;
    }

    public void setHeartbeatInterval(int heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    public void setHeartbeatOfflineTimes(int heartbeatOfflineTimes) {
        this.heartbeatOfflineTimes = heartbeatOfflineTimes;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setInputVoltage(double inputVoltage) {
        this.inputVoltage = inputVoltage;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setLedBrightnessLevel(int ledBrightnessLevel) {
        this.ledBrightnessLevel = ledBrightnessLevel;
    }

    public void setLedEnable(boolean ledEnable) {
        this.ledEnable = ledEnable;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }

    /**
     * No clamping or cross-check happens here. For example, setting the lower limit to 80.0 and
     * the upper limit to 60.0 stores exactly 80.0 and 60.0.
     */
    public void setOverTemperatureAlarmLowerLimit(double overTemperatureAlarmLowerLimit) {
        this.overTemperatureAlarmLowerLimit = overTemperatureAlarmLowerLimit;
    }

    public void setOverTemperatureAlarmUpperLimit(double overTemperatureAlarmUpperLimit) {
        this.overTemperatureAlarmUpperLimit = overTemperatureAlarmUpperLimit;
    }

    public void setOverTemperatureAlarmEnable(boolean overTemperatureAlarmEnable) {
        this.overTemperatureAlarmEnable = overTemperatureAlarmEnable;
    }

    public void setRecordEnable(boolean recordEnable) {
        this.recordEnable = recordEnable;
    }

    public void setRecordChannels(List<Integer> recordChannels) {
        this.recordChannels = recordChannels;
    }

    public void setRelayEnable(int relayEnable) {
        this.relayEnable = relayEnable;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public void setSensorCaps(String sensorCaps) {
        this.sensorCaps = sensorCaps;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setSmartDevStatus(String smartDevStatus) {
        this.smartDevStatus = smartDevStatus;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setShortAddr(int shortAddr) {
        this.shortAddr = shortAddr;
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

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setVolumeTest(boolean volumeTest) {
        this.volumeTest = volumeTest;
    }

    public void setWifiTest(int wifiTest) {
        this.wifiTest = wifiTest;
    }

    public void setSnapshotTest(int snapshotTest) {
        this.snapshotTest = snapshotTest;
    }

    public void setSnapshotResolutionName(String snapshotResolutionName) {
        this.snapshotResolutionName = snapshotResolutionName;
    }

    public void setViaTrace(boolean viaTrace) {
        this.viaTrace = viaTrace;
    }

    public void setTamper(String tamper) {
        this.tamper = tamper;
    }

    /**
     * Writes the same field that other code may also assign directly, since externalAlarm is
     * public.
     */
    public void setExternalAlarm(int externalAlarm) {
        this.externalAlarm = externalAlarm;
    }

    public void setExternalSensorSensitivity(int externalSensorSensitivity) {
        this.externalSensorSensitivity = externalSensorSensitivity;
    }

    public void setExternalSensorTimes(int externalSensorTimes) {
        this.externalSensorTimes = externalSensorTimes;
    }

    public void setExternalSensorPeriod(int externalSensorPeriod) {
        this.externalSensorPeriod = externalSensorPeriod;
    }

    public void setFullDayAlarm(boolean fullDayAlarm) {
        this.fullDayAlarm = fullDayAlarm;
    }

    public void setRelayIndex(int relayIndex) {
        this.relayIndex = relayIndex;
    }

    public void setSnapshotTimes(int snapshotTimes)
    {
        this.snapshotTimes = snapshotTimes;
    }

    public void setSnapshotNumber(int snapshotNumber) {
        this.snapshotNumber = snapshotNumber;
    }

    public void setExternalSensorInputType(String externalSensorInputType) {
        this.externalSensorInputType = externalSensorInputType;
    }

    /**
     * Stores the caller's list reference. getBellEnable returns that same list, and null is
     * accepted.
     */
    public void setBellEnable(List<Integer> bellEnable) {
        this.bellEnable = bellEnable;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public List<Integer> getBellEnable() {
        return this.bellEnable;
    }

    public double getPower() {
        return this.power;
    }

    /**
     * Counterpart of getOnline. A stored 0 cannot be told apart from a value that was never set.
     */
    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * Declared last but serialized like every other non-static, non-transient field. Java
     * serialization does not depend on where in the class a field is declared.
     */
    private boolean    armingWithoutPassword; // 布防不用输入密码

}
