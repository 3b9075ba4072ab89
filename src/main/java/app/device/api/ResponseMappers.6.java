package app.device.api;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetListInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSmartDevAndRoomInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSmartDevInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetWifiConnectResult;
import com.telberen.client.api.dclouduser.device.GetDeviceResetInfo;
import com.telberen.client.api.dclouduser.device.GetFaceLibrary;
import com.telberen.client.api.dclouduser.devicemanager.GetStreamConfig;
import com.telberen.client.api.dclouduser.info.GetUnbindDeviceInfo;
import com.telberen.client.api.dclouduser.oms.GreyList;
import com.telberen.client.api.deviceuseroperate.door.GetDoorPassword;
import com.lorreno.opensdk.api.bean.LightGearList;
import com.lorreno.opensdk.api.bean.ListDoorbellMusic;
import com.lorreno.opensdk.api.bean.PirSensitivityList;
import com.lorreno.opensdk.api.bean.TimeZoneQueryByDay;
import com.lorreno.opensdk.api.bean.WifiAround;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.GearInfo;
import com.mm.android.mobilecommon.entity.GreyReleaseBean;
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.RelateDeviceInfo;
import com.mm.android.mobilecommon.entity.SummerTimeInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcWifiConnectResult;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.entity.stream.ChannelStreamConfig;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.entity.wifi.WifiConfig;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;

import trace.diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

// Static mapping helpers that convert server response objects
// into the app's device, alarm, Wi-Fi and face-library entities.
public class ResponseMappers {

    public static List<DeviceStreamConfig> toStreamConfigList(List<GetStreamConfig.ResponseData.InfoElement> data) {
        MethodTrace.enter(70559);
        List<DeviceStreamConfig> streamConfigs = new ArrayList<>();
        // A null or empty input returns an empty list, never null.
        if (data != null && data.size() > 0) {
            for (GetStreamConfig.ResponseData.InfoElement infoElement : data) {
                DeviceStreamConfig streamConfig = new DeviceStreamConfig();
                streamConfig.setDeviceId(infoElement.deviceId);
                streamConfig.setEnable(infoElement.enable);

                // Channels are set only when at least one exists, so a device with no channels
                // keeps whatever default DeviceStreamConfig has rather than an empty list.
                if (infoElement.channels != null && infoElement.channels.size() > 0) {
                    List<ChannelStreamConfig> channelList = new ArrayList<>();
                    for (GetStreamConfig.ResponseData.InfoElement.ChannelsElement channelsElement : infoElement.channels) {
                        ChannelStreamConfig channelStreamConfig = new ChannelStreamConfig();
                        channelStreamConfig.setChannelId(channelsElement.channelId);
                        channelStreamConfig.setEnable(channelsElement.enable);
                        channelList.add(channelStreamConfig);
                    }
                    streamConfig.setChannels(channelList);
                }
                streamConfigs.add(streamConfig);
            }
        }
        MethodTrace.exit(70559);
        return streamConfigs;
    }

    /**
     * The response, its data and data.result must all be non-null, or this throws
     * NullPointerException.
     */
    public static DoorAccessTempPasswordBean toDoorAccessTempPassword(GetDoorPassword.Response doorPassword) {
        MethodTrace.enter(70580);
        DoorAccessTempPasswordBean doorAccessTempPassword = new DoorAccessTempPasswordBean();
        doorAccessTempPassword.setValidDateStart(doorPassword.data.result.validDateStart);
        doorAccessTempPassword.setDoorTempPassword(doorPassword.data.result.doorPassword);
        doorAccessTempPassword.setValidDateEnd(doorPassword.data.result.validDateEnd);
        MethodTrace.exit(70580);
        return doorAccessTempPassword;
    }

    public static PIRAreaInfo toPirAreaInfo(PirSensitivityList.Response pirSensitivity) {
        MethodTrace.enter(70524);
        PIRAreaInfo pirAreaInfo = new PIRAreaInfo();
        // A null response or null data returns a PIRAreaInfo with only its defaults; radius and
        // the area array are then never set.
        if (null != pirSensitivity) {
            if (pirSensitivity.data != null) {
                pirAreaInfo.setRadius(pirSensitivity.data.sensitivity);
                // With no shapedEnable list the bool array is left unset instead of being set to
                // an empty array.
                if (pirSensitivity.data.shapedEnable != null) {
                    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                    for (PirSensitivityList.ResponseData.ShapedEnableElement shapedEnable : pirSensitivity.data.shapedEnable) {
                        // An index counts as enabled only when its value is "on" in any letter
                        // case; "off", any other text or null all give false. A repeated index
                        // keeps the value of its last occurrence.
                        sparseBooleanArray.put(shapedEnable.index, "on".equalsIgnoreCase(shapedEnable.enable));
                    }
                    pirAreaInfo.setBoolArray(sparseBooleanArray);
                }
            }
        }
        MethodTrace.exit(70524);
        return pirAreaInfo;
    }

    /**
     * response and its groupList must be non-null. An empty groupList still sets an empty,
     * non-null list on the result.
     */
    public static FaceDBCloudInfo toFaceDbCloudInfo(GetFaceLibrary.ResponseData response) {
        MethodTrace.enter(70557);
        FaceDBCloudInfo faceDBCloudInfo = new FaceDBCloudInfo();
        faceDBCloudInfo.setSupportPushByGroup(response.supportPushByGroup);
        ArrayList<FaceDBInfo> faceDBInfos = new ArrayList<>();
        for (GetFaceLibrary.ResponseData.GroupListElement faceDb : response.groupList) {
            FaceDBInfo faceDBInfo = new FaceDBInfo();
            faceDBInfo.setGroupId(faceDb.groupId);
            faceDBInfo.setGroupName(faceDb.groupName);
            faceDBInfos.add(faceDBInfo);
        }
        faceDBCloudInfo.setFaceDBInfos(faceDBInfos);
        MethodTrace.exit(70557);
        return faceDBCloudInfo;
    }

    /**
     * A null response or null data returns an empty list. Each entry carries only its serial
     * number and device type.
     */
    public static List<RelateDeviceInfo> toRelateDeviceInfoList(GetDeviceResetInfo.ResponseData deviceResetInfo) {
        MethodTrace.enter(70575);
        List<RelateDeviceInfo> infos = new ArrayList<>();
        if (null != deviceResetInfo) {
            if (deviceResetInfo.data != null) {
                for (GetDeviceResetInfo.ResponseData.DataElement element : deviceResetInfo.data) {
                    RelateDeviceInfo relateDeviceInfo = new RelateDeviceInfo();
                    relateDeviceInfo.setSn(element.deviceSN);
                    relateDeviceInfo.setDeviceType(element.deviceType);
                    infos.add(relateDeviceInfo);
                }
            }
        }
        MethodTrace.exit(70575);
        return infos;
    }

    /**
     * Maps a smart-device lookup to a single part. The response itself must be non-null; only its
     * results list is null-checked.
     */
    public static ArcPartInfo toArcPartInfo(GetSmartDevInfo.ResponseData response) {
        MethodTrace.enter(70531);
        List<ArcPartInfo> infos = new ArrayList<>();
        if ((response.results != null) && (response.results.size() > 0)) {
            for (int i = 0; i < response.results.size(); i++) {

                GetSmartDevInfo.ResponseData.ResultsElement element = response.results.get(i);
                ArcPartInfo info = new ArcPartInfo();
                info.setName(element.name);

                // Entries whose model is ARK30K-W2 (compared case-insensitively) are skipped
                // entirely, so such a part is never returned from this method even if it is the
                // only result.
                if (!"ARK30K-W2".equalsIgnoreCase(element.model)) {
                    info.setModel(element.model);
                    info.setSn(element.sn);
                    info.setSubSystems(element.subSystems);
                    info.setRssi(element.rssi);
                    info.setEnable(element.enable);
                    info.setType(element.type);
                    info.setShortAddr(element.shortAddr);
                    info.setMac(element.mac);
                    info.setBatteryPercent(element.batteryPercent);
                    info.setLockStatus(element.lockStatus);
                    info.setDoorState(element.doorState);
                    info.setOnline(element.online);
                    info.setIntensity(element.intensity);
                    info.setTamper(element.tamper);
                    info.setExtAlarmEnable(element.extAlarmEnable);
                    info.setExternalAlarm(element.externalAlarm);
                    info.setLedIndication(element.ledIndication);
                    info.setBeepIndication(element.beepIndication);
                    info.setSensitivity(element.sensitivity);
                    info.setVolume(element.volume);
                    info.setVolumeTest(element.volumeTest);
                    info.setTemperature(element.temperature);
                    info.setAmbientTemperature(element.ambientTemperature);
                    info.setSosEnable(element.sosEnable);
                    info.setDefenceAreaType(element.defenceAreaType);
                    info.setDuration(element.duration);
                    info.setEnableDelay(element.enableDelay);
                    info.setDisableDelay(element.disableDelay);
                    info.setFullDayAlarm(element.fullDayAlarm);
                    info.setBellEnable(element.bellEnable);
                    info.setVersion(element.version);
                    info.setRecordEnable(element.recordEnable);
                    info.setRecordChannels(element.recordChannels);
                    info.setTestEnable(element.testEnable);
                    info.setTestFunctionType(element.testFunctionType);
                    info.setHeartbeatInterval(element.heartbeatInterval);
                    info.setHeartbeatOfflineTimes(element.heartbeatOfflineTimes);
                    info.setDelayEnable(element.delayEnable);
                    info.setArmProfile(element.armProfile);
                    info.setSmartDevStatus(element.smartDevStatus);
                    info.setExPowerState(element.exPowerState);
                    info.setBeepVolume(element.beepVolume);
                    info.setAlarmLedIndication(element.alarmLedIndication);
                    info.setExPowerCheck(element.exPowerCheck);
                    info.setLedEnable(element.ledEnable);
                    info.setRelayEnable(element.relayEnable);
                    info.setRelayIndex(element.relayIndex);
                    info.setViaTrace(element.viaTrace);
                    info.setSensorType(element.sensorType);
                    info.setAlarmType(element.alarmType);
                    info.setInputType(element.inputType);
                    info.setLedBrightnessLevel(element.ledBrightnessLevel);
                    info.setAntiMispress(element.antiMispress);
                    info.setOperationMode(element.operationMode);
                    info.setLockState(element.lockState);
                    info.setLoginFailLockTime(element.loginFailLockTime);
                    info.setLockLoginTimes(element.lockLoginTimes);
                    info.setLockLoginEnable(element.lockLoginEnable);
                    info.setArmingWithoutPassword(element.armingWithoutPassword);
                    info.setCardReaderEnable(element.cardReaderEnable);
                    info.setAlarmTone(element.alarmTone);
                    info.setEncryption(element.encryption);
                    // accessoryCaps is stored as its JSON text produced by the shared Gsoner
                    // instance, not as an object.
                    info.setSensorCaps(Gsoner.getInstance().toJson(element.accessoryCaps));
                    info.setChime(element.chime);
                    info.setExternalWifiPriority(element.externalWifiPriority);
                    info.setExternalWifiEnable(element.externalWifiEnable);
                    info.setWifiInfoSyncEnable(element.wifiInfoSyncEnable);
                    info.setWifiInfoSid(element.wifiInfoSid);
                    info.setWifiInfoPassword(element.wifiInfoPassword);
                    info.setSnapshotResolutionName(element.snapshotResolutionName);
                    info.setSnapshotNumber(element.snapshotNumber);
                    info.setSnapshotTimes(element.snapshotTimes);
                    info.setTriggerAlarmInterval(element.triggerAlarmInterval);
                    info.setOverTemperatureAlarmEnable(element.overTemperatureAlarmEnable);
                    info.setOverTemperatureAlarmLowerLimit(element.overTemperatureAlarmLowerLimit);
                    info.setOverTemperatureAlarmUpperLimit(element.overTemperatureAlarmUpperLimit);
                    info.setBlockState(element.blockState);
                    info.setExternalSensorEnable(element.externalSensorEnable);
                    info.setExternalSensorInputType(element.externalSensorInputType);
                    info.setExternalSensorType(element.externalSensorType);
                    info.setExternalSensorPeriod(element.externalSensorPeriod);
                    info.setExternalSensorTimes(element.externalSensorTimes);
                    info.setExternalSensorSensitivity(element.externalSensorSensitivity);
                    info.setInputVoltage(element.inputVoltage);
                    info.setElectricCurrent(element.electricCurrent);
                    info.setPower(element.power);
                    info.setElectricEnergy(element.electricEnergy);
                    info.setOutputStatus(element.outputStatus);
                    info.setOutputMode(element.outputMode);
                    info.setOutputPulseDuration(element.outputPulseDuration);
                    info.setExternalSensorStatus(element.externalSensorStatus);
                    // The button list is always set, and is empty when the element has no buttons,
                    // so callers do not get null from it.
                    List<ButtonElement> buttonList = new ArrayList<>();
                    List<GetSmartDevInfo.ResponseData.ResultsElement.ButtonElement> button = element.button;
                    if (button != null) {
                        for (GetSmartDevInfo.ResponseData.ResultsElement.ButtonElement eleButton : button) {
                            ButtonElement buttonElement = new ButtonElement();
                            buttonElement.setEnable(eleButton.Enable);
                            buttonElement.setType(eleButton.Type);
                            buttonElement.setSirenLinkage(eleButton.SirenLinkage);
                            buttonList.add(buttonElement);
                        }
                    }
                    info.setButtonElements(buttonList);
                    infos.add(info);
                }
            }
        }
        // Only the first mapped part is returned; any further results are built and then dropped.
        // The result is null when results is null or empty, or when every entry was filtered out,
        // so callers must handle null.
        if (infos.size() > 0) {
            ArcPartInfo arcPartInfo = infos.get(0);
            // Each return path calls MethodTrace.exit with the same id as the enter call, so a new
            // early return needs its own exit call.
            MethodTrace.exit(70531);
            return arcPartInfo;
        }
        MethodTrace.exit(70531);
        return null;
    }

    public static List<RingsInfo> toRingsInfoList(ListDoorbellMusic.ResponseData response) {
        MethodTrace.enter(70504);
        List<RingsInfo> ringsInfoList = new ArrayList<>();
        if (null != response) {
            int ringIndex = response.ringIndex;
            // response.list must be non-null whenever response is non-null. A null response
            // returns an empty list.
            for (ListDoorbellMusic.ResponseData.ListElement musicBean : response.list) {
                RingsInfo ringsInfo = new RingsInfo();
                int index = musicBean.index;
                ringsInfo.setIndex(index);
                ringsInfo.setRingsName(musicBean.name);
                // Only rings whose index equals ringIndex are marked checked. If none matches,
                // nothing is checked; if several share that index, all of them are.
                ringsInfo.setChecked(ringIndex == index);
                ringsInfoList.add(ringsInfo);
            }
        }
        MethodTrace.exit(70504);
        return ringsInfoList;
    }

    /**
     * Unlike toArcPartInfo, no model is filtered out and every result is kept in order. It maps a
     * smaller field set plus the area name and number. response must be non-null.
     */
    public static List<ArcPartInfo> toArcPartInfoList(GetSmartDevAndRoomInfo.ResponseData response) {
        MethodTrace.enter(70571);
        List<ArcPartInfo> infos = new ArrayList<>();
        if ((response.results != null) && (response.results.size() > 0)) {
            for (int i = 0; i < response.results.size(); i++) {
                GetSmartDevAndRoomInfo.ResponseData.ResultsElement element = response.results.get(i);
                ArcPartInfo info = new ArcPartInfo();
                info.setName(element.name);
                info.setModel(element.model);
                info.setSn(element.sn);
                info.setSubSystems(element.subSystems);
                info.setRssi(element.rssi);
                info.setEnable(element.enable);
                info.setType(element.type);
                info.setShortAddr(element.shortAddr);
                info.setMac(element.mac);
                info.setBatteryPercent(element.batteryPercent);
                info.setLockStatus(element.lockStatus);
                info.setDoorState(element.doorState);
                info.setOnline(element.online);
                info.setIntensity(element.intensity);
                info.setTamper(element.tamper);
                info.setExtAlarmEnable(element.extAlarmEnable);
                info.setExternalAlarm(element.externalAlarm);
                info.setLedIndication(element.ledIndication);
                info.setBeepIndication(element.beepIndication);
                info.setSensitivity(element.sensitivity);
                info.setVolume(element.volume);
                info.setVolumeTest(element.volumeTest);
                info.setTemperature(element.temperature);
                info.setAmbientTemperature(element.ambientTemperature);
                info.setSosEnable(element.sosEnable);
                info.setDefenceAreaType(element.defenceAreaType);
                info.setDuration(element.duration);
                info.setEnableDelay(element.enableDelay);
                info.setDisableDelay(element.disableDelay);
                info.setFullDayAlarm(element.fullDayAlarm);
                info.setBellEnable(element.bellEnable);
                info.setVersion(element.version);
                info.setRecordEnable(element.recordEnable);
                info.setRecordChannels(element.recordChannels);
                info.setTestEnable(element.testEnable);
                info.setTestFunctionType(element.testFunctionType);
                info.setHeartbeatInterval(element.heartbeatInterval);
                info.setHeartbeatOfflineTimes(element.heartbeatOfflineTimes);
                info.setDelayEnable(element.delayEnable);
                info.setArmProfile(element.armProfile);
                info.setSmartDevStatus(element.smartDevStatus);
                info.setExPowerState(element.exPowerState);
                info.setBeepVolume(element.beepVolume);
                info.setAlarmLedIndication(element.alarmLedIndication);
                info.setExPowerCheck(element.exPowerCheck);
                info.setLedEnable(element.ledEnable);
                info.setRelayEnable(element.relayEnable);
                info.setRelayIndex(element.relayIndex);
                info.setViaTrace(element.viaTrace);
                info.setAreaName(element.areaName);
                info.setAreaNumber(element.areaNumber);
                infos.add(info);
            }
        }
        MethodTrace.exit(70571);
        return infos;
    }

    public static SummerTimeInfo toSummerTimeInfo(TimeZoneQueryByDay.ResponseData response) {
        MethodTrace.enter(70505);
        SummerTimeInfo summerTimeInfo = new SummerTimeInfo();
        summerTimeInfo.setAreaIndex(response.areaIndex);
        // timeZone must hold a plain integer string such as "8" or "-5"; a null, empty or decimal
        // value throws NumberFormatException out of this method.
        summerTimeInfo.setTimeZone(Integer.parseInt(response.timeZone));
        summerTimeInfo.setMode(response.mode);
        // The response's ...SunTime fields go into the entity's ...SumTime setters, one to one in
        // the same begin/end and day/week order.
        summerTimeInfo.setBeginSumTime(response.beginSunTime);
        summerTimeInfo.setEndSumTime(response.endSunTime);
        summerTimeInfo.setBeginWeekSumTime(response.beginWeekSunTime);
        summerTimeInfo.setEndWeekSumTime(response.endWeekSunTime);
        MethodTrace.exit(70505);
        return summerTimeInfo;
    }

    /**
     * deviceAddInfo must be non-null; every field is read without a check. Only channelNum is
     * parsed defensively.
     */
    public static DeviceAddInfo toDeviceAddInfo(GetUnbindDeviceInfo.ResponseData deviceAddInfo) {
        MethodTrace.enter(70568);
        DeviceAddInfo info = new DeviceAddInfo();
        info.setDeviceExist(deviceAddInfo.deviceExist);
        info.setBindStatus(deviceAddInfo.bindStatus);
        info.setAccessType(deviceAddInfo.accessType);
        info.setStatus(deviceAddInfo.status);
        info.setDeviceModel(deviceAddInfo.deviceModel);
        info.setModelName(deviceAddInfo.modelName);
        info.setCatalog(deviceAddInfo.catalog);
        // Every square bracket is removed wherever it appears, not just at the ends, so "[A,B]"
        // becomes "A,B" and "A[1]" becomes "A1". A null or empty ability is stored as "".
        info.setAbility(!TextUtils.isEmpty(deviceAddInfo.ability) ? deviceAddInfo.ability.replaceAll("[\\[\\]]", "") : "");
        info.setType(deviceAddInfo.type);
        int channelNum = 0;
        // A channel count that is null, empty or not a whole number leaves the default of 0; for
        // example "4" gives 4 and "x4" gives 0. A parse failure is printed and never rethrown.
        if (!TextUtils.isEmpty(deviceAddInfo.channelNum)) {
            try {
                channelNum = Integer.parseInt(deviceAddInfo.channelNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        info.setChannelNum(channelNum);
        info.setPort(deviceAddInfo.port);
        MethodTrace.exit(70568);
        return info;
    }

    public static WifiConfig toWifiConfig(WifiAround.Response response) {
        MethodTrace.enter(70517);
        WifiConfig config = new WifiConfig();
        if (response != null && response.data != null) {
            config.setEnable(Boolean.valueOf(response.data.enable));
            List<WifiInfo> infos = new ArrayList<>();
            // wLan must be non-null whenever data is present. A null response or null data returns
            // a WifiConfig with its defaults and no Wi-Fi list set.
            for (WifiAround.ResponseData.WLanElement element : response.data.wLan) {
                WifiInfo info = new WifiInfo();
                info.setSSID(element.ssid);
                info.setBSSID(element.bssid);
                info.setIntensity(element.intensity);
                info.setAuth(element.auth);
                // The link status is stored in its string form, so callers compare it as text.
                info.setStatus(String.valueOf(element.linkStatus));
                infos.add(info);
            }
            config.setWifiInfos(infos);
        }
        MethodTrace.exit(70517);
        return config;
    }


    public static ArcWifiConnectResult toArcWifiConnectResult(GetWifiConnectResult.Response response) {
        MethodTrace.enter(70594);
        // Unlike most mappers here, a null response yields null rather than an empty object. A
        // non-null response must carry non-null data.
        ArcWifiConnectResult connectResult = null;
        if (null != response) {
            connectResult = new ArcWifiConnectResult();
            GetWifiConnectResult.ResponseData result = response.data;
            connectResult.state = result.state;
            connectResult.errorCode = result.errorCode;
            connectResult.signalStrength = result.signalStrength;
            connectResult.signalStrengthLevel = result.signalStrengthLevel;
        }
        MethodTrace.exit(70594);
        return connectResult;
    }

    public static List<GearInfo> toGearInfoList(LightGearList.ResponseData response) {
        MethodTrace.enter(70523);
        List<GearInfo> gearInfos = new ArrayList<>();
        for (int i = 0; i < response.gear.size(); i++) {
            GearInfo info = new GearInfo();
            info.setType(response.gear.get(i).type);
            // Each gear value must be an integer string; one malformed value throws and no list is
            // returned at all. response and its gear list must be non-null.
            info.setValue(Integer.parseInt(response.gear.get(i).value));
            gearInfos.add(info);
        }
        MethodTrace.exit(70523);
        return gearInfos;
    }

    public static List<GreyReleaseBean> toGreyReleaseBeanList(List<GreyList.ResponseData.ResultElement> result) {
        MethodTrace.enter(70567);
        List<GreyReleaseBean> infos = new ArrayList<>();

        // A null or empty result list returns an empty list, never null.
        if (result != null && result.size() > 0) {
            for (GreyList.ResponseData.ResultElement element : result) {
                GreyReleaseBean info = new GreyReleaseBean();
                info.setId(element.id);
                info.setCode(element.code);
                info.setGrey(element.grey);
                info.setUrl(element.url);
                infos.add(info);
            }
        }
        MethodTrace.exit(70567);
        return infos;
    }

    /**
     * Builds the parts of one alarm gateway. Every entity is stamped with the given gateway
     * serial, not with its own serial. A null or empty list returns an empty list.
     */
    private static List<AlarmPartEntity> toAlarmPartEntityList(String deviceSn, List<GetListInfo.ResponseData.ResultsElement.SystemInfoListElement> systemInfoList) {
        MethodTrace.enter(70527);
        List<AlarmPartEntity> infos = new ArrayList<>();

        if (systemInfoList != null && systemInfoList.size() > 0) {
            for (GetListInfo.ResponseData.ResultsElement.SystemInfoListElement element : systemInfoList) {
                AlarmPartEntity info = new AlarmPartEntity();
                info.setName(element.name);
                info.setModel(element.model);
                info.setSn(element.sn);
                info.setShortAddr(element.shortAddr);
                info.setMac(element.mac);
                info.setBatteryPercent(element.batteryPercent);
                info.setLockStatus(element.lockStatus);
                info.setDoorState(element.doorState);
                info.setOnline(element.online);
                info.setIntensity(element.intensity);
                info.setSensitivity(element.sensitivity);
                info.setTamper(element.tamper);
                info.setTemperature(element.temperature);
                info.setSosEnable(element.sosEnable);
                info.setDefenceAreaType(element.defenceAreaType);
                info.setEnableDelay(element.enableDelay);
                info.setDisableDelay(element.disableDelay);
                info.setFullDayAlarm(element.fullDayAlarm);
                info.setVersion(element.version);
                info.setType(element.type);
                info.setDeviceSn(deviceSn);
                info.setAlarmState(element.alarmState);
                info.setSmartDevStatus(element.smartDevStatus);
                info.setRelayEnable(element.relayEnable);
                // viaTrace is stored as an int: true maps to 1 and false to 0.
                info.setViaTrace(element.viaTrace ? 1 : 0);
                info.setExPowerState(element.exPowerState);
                info.setExPowerCheck(element.exPowerCheck);
                info.setLedBrightnessLevel(element.ledBrightnessLevel);
                info.setOperationMode(element.operationMode);
                info.setAntiMispress(element.antiMispress);
                info.setSensorFailure(element.sensorFailure);
                // accessoryCaps is kept as JSON text through the shared Gsoner instance, as in
                // toArcPartInfo.
                info.setSensorCaps(Gsoner.getInstance().toJson(element.accessoryCaps));
                info.setFaultInfoCount(element.faultInfoCount);
                info.setOutputStatus(element.outputStatus);
                infos.add(info);
            }
        }
        MethodTrace.exit(70527);
        return infos;
    }

}
