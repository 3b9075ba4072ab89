package app.device.api;

import android.text.TextUtils;
import android.util.SparseArray;
import com.telberen.client.api.cloud.message.GetDCloudDeviceAlarmMessage;
import com.telberen.client.api.cloud.message.GetDCloudDeviceLatestAlarmMessage;
import com.telberen.client.api.dclouddms.alarmgateway.getDeviceLog;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetCardInfoAll;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetListInfo;
import com.telberen.client.api.dclouduser.device.GetAlarmOperateLog;
import com.telberen.client.api.dclouduser.share.GetCompanyInfoById;
import com.telberen.client.api.deviceuseroperate.door.GetDoorCardRec;
import com.telberen.client.api.deviceuseroperate.door.GetDoorStatus;
import com.telberen.client.api.deviceuseroperate.webcontroller.GetRemoteOpenDoorRec;
import com.lorreno.opensdk.api.bean.AlarmMessageList;
import com.lorreno.opensdk.api.bean.CurrentDeviceWifi;
import com.lorreno.opensdk.api.bean.DeviceAbilityEnableQuery;
import com.lorreno.opensdk.api.bean.DeviceVersionList;
import com.lorreno.opensdk.api.bean.GetLatestAlarmMessage;
import com.lorreno.opensdk.api.bean.QueryLocalRecords;
import com.lorreno.opensdk.api.bean.lightColorTemperatureList;
import com.mm.android.mobilecommon.entity.ColorTempInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.UniChannelInfo;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.device.DeviceAppLogInfo;
import com.mm.android.mobilecommon.entity.device.DeviceLogInfo;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessStatus;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.share.CompanyInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeInfo;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.TimeUtils;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 响应结果转换工具类
 */
public class ResponseMappers {

    /**
     * Flattens the latest alarm per channel and per AP of every device into one list. childType
     * tells the two kinds apart.
     */
    public static List<UniChannelLatestMessageInfo> toLatestChannelMessages(GetLatestAlarmMessage.ResponseData response) {
        // Each enter must be matched by an exit with the same id on every return path.
        MethodTrace.enter(70511);
        List<UniChannelLatestMessageInfo> list = new ArrayList<>();
        // response must not be null. A null alarm list gives an empty result, as does a device
        // with no channel or AP alarms.
        List<GetLatestAlarmMessage.ResponseData.AlarmListElement> alarms = response.alarmList;
        if (alarms != null) {
            for (GetLatestAlarmMessage.ResponseData.AlarmListElement deviceChannelAlarmsElement : alarms) {
                List<GetLatestAlarmMessage.ResponseData.AlarmListElement.ChannelAlarmsElement> channelAlarms = deviceChannelAlarmsElement.channelAlarms;
                if (channelAlarms != null && channelAlarms.size() > 0) {
                    for (GetLatestAlarmMessage.ResponseData.AlarmListElement.ChannelAlarmsElement alarmMessageInfo : deviceChannelAlarmsElement.channelAlarms) {
                        UniChannelLatestMessageInfo temp = new UniChannelLatestMessageInfo();
                        temp.setDeviceId(deviceChannelAlarmsElement.deviceId);
                        temp.setChildId(alarmMessageInfo.channelId);
                        temp.setId(alarmMessageInfo.alarmId);
                        String name = "";
                        try {
                            // The channel name comes from the local channel cache, not from the
                            // response. If the lookup returns nothing or throws BusinessException,
                            // the name stays empty and the message is still added.
                            UniChannelInfo uniChannelInfo = (UniChannelInfo) ProviderFactory.getChannelCacheProvider().getChannelInfo(deviceChannelAlarmsElement.deviceId, alarmMessageInfo.channelId);
                            if (uniChannelInfo != null) {
                                name = uniChannelInfo.getName();
                            }
                        } catch (BusinessException e) {
                            e.printStackTrace();
                        }
                        // Turns a null name from the cache into "", so setName never receives
                        // null.
                        if (TextUtils.isEmpty(name)) {
                            name = "";
                        }
                        temp.setName(name);
                        temp.setAlarmMessageType(alarmMessageInfo.type);
                        temp.setUnReadCount(alarmMessageInfo.unread);
                        temp.setToken(alarmMessageInfo.token);
                        String timeStr = TimeUtils.getResponseTime(alarmMessageInfo.time);
                        temp.setTime(timeStr);
                        temp.setThumbUrl(alarmMessageInfo.thumbUrl);
                        temp.setPicurlArray(alarmMessageInfo.picUrl);
                        // The enum's ordinal is stored, so reordering ChildType changes the value
                        // stored for every message.
                        temp.setChildType(UniChannelLatestMessageInfo.ChildType.Channel.ordinal());
                        list.add(temp);
                    }
                }

                // For each device, channel messages go in before AP messages, and the result keeps
                // that order.
                List<GetLatestAlarmMessage.ResponseData.AlarmListElement.ApAlarmsElement> apAlarms = deviceChannelAlarmsElement.apAlarms;
                if (apAlarms != null && apAlarms.size() > 0) {
                    for (GetLatestAlarmMessage.ResponseData.AlarmListElement.ApAlarmsElement msg : deviceChannelAlarmsElement.apAlarms) {
                        UniChannelLatestMessageInfo temp = new UniChannelLatestMessageInfo();
                        temp.setDeviceId(deviceChannelAlarmsElement.deviceId);
                        temp.setChildId(msg.apId);
                        temp.setId(msg.alarmId);
                        // AP messages take their name from the response with no cache lookup. They
                        // get no token, thumbnail or picture URLs but carry linkage and AP type.
                        temp.setName(msg.name);
                        temp.setAlarmMessageType(msg.type);
                        temp.setUnReadCount(msg.unread);
                        String timeStr = TimeUtils.getResponseTime(msg.time);
                        temp.setTime(timeStr);
                        temp.setHasLinkage(msg.hasLinkage);
                        temp.setApType(msg.apType);
                        temp.setChildType(UniChannelLatestMessageInfo.ChildType.Ap.ordinal());
                        list.add(temp);
                    }
                }
            }
        }
        MethodTrace.exit(70511);
        return list;
    }

    public static List<UniAlarmMessageInfo> toAlarmMessages(AlarmMessageList.Response response) {
        MethodTrace.enter(70509);
        List<UniAlarmMessageInfo> list = new ArrayList<>();
        // response.data is read without a check, so it must not be null. A null alarm list gives
        // an empty result.
        List<AlarmMessageList.ResponseData.AlarmsElement> alarms = response.data.alarms;
        if (alarms != null) {
            for (AlarmMessageList.ResponseData.AlarmsElement element : alarms) {
                UniAlarmMessageInfo info = new UniAlarmMessageInfo();
                info.setId(element.alarmId);
                info.setAlarmMessageType(element.type);
                info.setPicurlArray(element.picUrl);
                info.setThumbUrl(element.thumbUrl);
                info.setToken(element.token);
                // Two time forms are kept from the same raw value: time from getResponseTime and
                // timeStr from changeTimeFormat2Standard.
                String time = TimeUtils.getResponseTime(element.time);
                info.setTime(time);
                String timeStr = TimeUtils.changeTimeFormat2Standard(element.time);
                info.setTimeStr(timeStr);
                info.setRemark(element.remark);
                list.add(info);
            }
        }
        MethodTrace.exit(70509);
        return list;
    }

    /**
     * Same mapping as toAlarmMessages, plus the cloud-only sensor, area, talk, image and event
     * fields. response.data must not be null.
     */
    public static List<UniAlarmMessageInfo> toCloudAlarmMessages(GetDCloudDeviceAlarmMessage.Response response) {
        MethodTrace.enter(70510);
        List<UniAlarmMessageInfo> list = new ArrayList<>();
        List<GetDCloudDeviceAlarmMessage.ResponseData.AlarmsElement> alarms = response.data.alarms;
        if (alarms != null) {
            for (GetDCloudDeviceAlarmMessage.ResponseData.AlarmsElement element : alarms) {
                UniAlarmMessageInfo info = new UniAlarmMessageInfo();
                info.setId(element.alarmId);
                info.setAlarmMessageType(element.type);
                info.setPicurlArray(element.picUrl);
                info.setThumbUrl(element.thumbUrl);
                info.setToken(element.token);
                String time = TimeUtils.getResponseTime(element.time);
                info.setTime(time);
                String timeStr = TimeUtils.changeTimeFormat2Standard(element.time);
                info.setTimeStr(timeStr);
                info.setRemark(element.remark);
                info.setNickName(element.nickName);
                info.setSensorName(element.sensorName);
                info.setAreaName(element.areaName);
                info.setSensorSN(element.sensorSn);
                info.setTalkTime(element.talkTime);
                info.setEndState(element.endState);
                info.setImageInfo(element.imageInfo);
                info.setSrcImageArray(element.srcImageArray);
                info.setImageDescOffset(element.imageDescOffset);
                info.setPreRecordTime(element.preRecordTime);
                info.setFileAddrExtensionType(element.fileAddrExtensionType);
                info.setSnapUploadStatus(element.snapUploadStatus);
                info.setEventId(element.eventId);
                info.setDesc(element.desc);
                list.add(info);
            }
        }
        MethodTrace.exit(70510);
        return list;
    }

    /**
     * Same flattening as toLatestChannelMessages, but channel alarms come from chnAlarms and also
     * carry nickname, sensor, area and description.
     */
    public static List<UniChannelLatestMessageInfo> toCloudLatestChannelMessages(GetDCloudDeviceLatestAlarmMessage.Response response) {
        MethodTrace.enter(70512);
        List<UniChannelLatestMessageInfo> list = new ArrayList<>();
        List<GetDCloudDeviceLatestAlarmMessage.ResponseData.AlarmListElement> alarms = response.data.alarmList;
        if (alarms != null) {
            for (GetDCloudDeviceLatestAlarmMessage.ResponseData.AlarmListElement deviceChannelAlarmsElement : alarms) {
                List<GetDCloudDeviceLatestAlarmMessage.ResponseData.AlarmListElement.ChnAlarmsElement> chnAlarms = deviceChannelAlarmsElement.chnAlarms;
                if (chnAlarms != null && chnAlarms.size() > 0) {
                    for (GetDCloudDeviceLatestAlarmMessage.ResponseData.AlarmListElement.ChnAlarmsElement alarmMessageInfo : deviceChannelAlarmsElement.chnAlarms) {
                        UniChannelLatestMessageInfo temp = new UniChannelLatestMessageInfo();
                        temp.setDeviceId(deviceChannelAlarmsElement.deviceId);
                        temp.setChildId(alarmMessageInfo.channelId);
                        temp.setId(alarmMessageInfo.alarmId);
                        String name = "";
                        try {
                            // Same cache lookup as the other latest-message mapper. A miss or
                            // BusinessException leaves the name empty.
                            UniChannelInfo uniChannelInfo = (UniChannelInfo) ProviderFactory.getChannelCacheProvider().getChannelInfo(deviceChannelAlarmsElement.deviceId, alarmMessageInfo.channelId);
                            if (uniChannelInfo != null) {
                                name = uniChannelInfo.getName();
                            }
                        } catch (BusinessException e) {
                            e.printStackTrace();
                        }
                        if (TextUtils.isEmpty(name)) {
                            name = "";
                        }
                        temp.setName(name);
                        temp.setAlarmMessageType(alarmMessageInfo.type);
                        temp.setUnReadCount(alarmMessageInfo.unread);
                        temp.setToken(alarmMessageInfo.token);
                        String timeStr = TimeUtils.getResponseTime(alarmMessageInfo.time);
                        temp.setTime(timeStr);
                        temp.setThumbUrl(alarmMessageInfo.thumbUrl);
                        temp.setPicurlArray(alarmMessageInfo.picUrl);
                        temp.setChildType(UniChannelLatestMessageInfo.ChildType.Channel.ordinal());
                        temp.setNickName(alarmMessageInfo.nickName);
                        temp.setSensorName(alarmMessageInfo.sensorName);
                        temp.setAreaName(alarmMessageInfo.areaName);
                        temp.setSensorSN(alarmMessageInfo.sensorSn);
                        temp.setDesc(alarmMessageInfo.desc);
                        list.add(temp);
                    }
                }
                // As in the other latest-message mapper, AP messages follow that device's channel
                // messages.
                List<GetDCloudDeviceLatestAlarmMessage.ResponseData.AlarmListElement.ApAlarmsElement> apAlarms = deviceChannelAlarmsElement.apAlarms;
                if (apAlarms != null && apAlarms.size() > 0) {
                    for (GetDCloudDeviceLatestAlarmMessage.ResponseData.AlarmListElement.ApAlarmsElement msg : deviceChannelAlarmsElement.apAlarms) {
                        UniChannelLatestMessageInfo temp = new UniChannelLatestMessageInfo();
                        temp.setDeviceId(deviceChannelAlarmsElement.deviceId);
                        temp.setChildId(msg.apId);
                        temp.setId(msg.alarmId);
                        temp.setName(msg.name);
                        temp.setAlarmMessageType(msg.type);
                        temp.setUnReadCount(msg.unread);
                        String timeStr = TimeUtils.getResponseTime(msg.time);
                        temp.setTime(timeStr);
                        temp.setHasLinkage(msg.hasLinkage);
                        temp.setApType(msg.apType);
                        temp.setChildType(UniChannelLatestMessageInfo.ChildType.Ap.ordinal());
                        list.add(temp);
                    }
                }
            }
        }
        MethodTrace.exit(70512);
        return list;
    }

    public static ColorTempInfo toColorTempInfo(lightColorTemperatureList.ResponseData data) {
        MethodTrace.enter(70522);
        ColorTempInfo info = new ColorTempInfo();
        // data must not be null. Both fields are copied as they are.
        info.setColorTemperature(data.colorTemperature);
        info.setSupports(data.supports);
        MethodTrace.exit(70522);
        return info;
    }

    public static UpgradeInfo toUpgradeInfo(DeviceVersionList.ResponseData data) {
        MethodTrace.enter(70515);
        UpgradeInfo upgradeInfo = new UpgradeInfo();
        // Only the first version entry is used. An empty list returns an UpgradeInfo with nothing
        // set, and the list itself must not be null.
        if (data.deviceVersionList.size() <= 0) {
            // The early return calls exit first, so the enter/exit pair stays balanced.
            MethodTrace.exit(70515);
            return upgradeInfo;
        }
        DeviceVersionList.ResponseData.DeviceVersionListElement temp = data.deviceVersionList.get(0);
        upgradeInfo.setCurrentVersion(temp.version);
        upgradeInfo.setCanBeUpgrade(temp.canBeUpgrade);
        // The upgrade fields are read only when canBeUpgrade is true, so the nested upgradeInfo is
        // needed only in that case.
        if (temp.canBeUpgrade) {
            upgradeInfo.setUpgradeDescription(temp.upgradeInfo.description);
            upgradeInfo.setUpgradeUrl(temp.upgradeInfo.packageUrl);
            upgradeInfo.setUpgradeVersion(temp.upgradeInfo.version);
        }
        MethodTrace.exit(70515);
        return upgradeInfo;
    }

    public static AbilityStatusInfo toAbilityStatusInfo(DeviceAbilityEnableQuery request, DeviceAbilityEnableQuery.Response response) {
        MethodTrace.enter(70508);
        AbilityStatusInfo abilityStatusInfo = new AbilityStatusInfo();
        if (response != null && response.data != null) {
            // Device abilities are matched to the request by position, so the response must list
            // devices in the request's order. If the two lists differ in size, the device map is
            // left unset rather than filled with wrong type keys.
            if (response.data.device != null && response.data.device.size() == request.data.device.size()) {
                HashMap<String, String> deviceMap = new HashMap<>();
                int i = 0;
                for (DeviceAbilityEnableQuery.ResponseData.DeviceElement temp : response.data.device) {
                    // The response entry holds only the enable flag. Its type key comes from the
                    // request entry at the same index.
                    String type = request.data.device.get(i).type;
                    deviceMap.put(type, temp.enable);
                    i += 1;
                }
                abilityStatusInfo.setDeviceMap(deviceMap);
            }
            // Channels use the same positional pairing. A size mismatch leaves the channel array
            // unset.
            if (response.data.channels != null && response.data.channels.size() == request.data.channels.size()) {
                SparseArray<HashMap<String, String>> channelSpare = new SparseArray<>();
                int i = 0;
                for (DeviceAbilityEnableQuery.ResponseData.ChannelsElement temp : response.data.channels) {
                    HashMap<String, String> typeMap = new HashMap<>();
                    int channelId = temp.channelId;
                    int i2 = 0;
                    // Each detail entry in a channel takes its type from the same index of that
                    // request channel's type list, so both lists must be in the same order.
                    for (DeviceAbilityEnableQuery.ResponseData.ChannelsElement.DetailElement detailElement : temp.detail) {
                        String type = request.data.channels.get(i).type.get(i2);
                        typeMap.put(type, detailElement.enable);
                        i2 += 1;
                    }
                    // The key is the channel id the response reports, not the position in the
                    // request. A repeated channel id replaces the earlier map.
                    channelSpare.put(channelId, typeMap);
                    i += 1;
                }
                abilityStatusInfo.setChannelArray(channelSpare);
            }
        }
        MethodTrace.exit(70508);
        return abilityStatusInfo;
    }

    public static List<RecordInfo> toRecordInfos(List<QueryLocalRecords.ResponseData.RecordsElement> elements, RecReqParams reqParams, String deviceId) {
        MethodTrace.enter(70506);
        // A null input returns null, not an empty list, so callers can tell "no answer" from "no
        // records".
        if (elements == null) {
            // The early return calls exit first, so the enter/exit pair stays balanced.
            MethodTrace.exit(70506);
            return null;
        }
        List<RecordInfo> res = new ArrayList<>();
        for (QueryLocalRecords.ResponseData.RecordsElement element : elements) {
            // Reading stops at the first null element. Only the records before it are returned,
            // and any after it are dropped.
            if (element == null) {
                break;
            } else {
                RecordInfo info = toRecordInfo(element, reqParams, deviceId);
                res.add(info);
            }
        }
        MethodTrace.exit(70506);
        return res;
    }

    public static CompanyInfo toCompanyInfo(GetCompanyInfoById.ResponseData responseData) {
        MethodTrace.enter(70556);
        CompanyInfo info = new CompanyInfo();
        // responseData must not be null. All company fields are copied as they are.
        info.setCompanyEmail(responseData.companyEmail);
        info.setCompanyTelephone(responseData.companyTelephone);
        info.setCompanyId(responseData.companyId);
        info.setCompanyName(responseData.companyName);
        info.setCompanyAddress(responseData.companyAddress);
        info.setCompanyLogo(responseData.companyLogo);
        MethodTrace.exit(70556);
        return info;
    }

    public static List<ArcDeviceInfo> toArcDeviceInfos(List<GetListInfo.ResponseData.ResultsElement> resultsElements) {
        MethodTrace.enter(70526);
        List<ArcDeviceInfo> deviceInfoList = new ArrayList<>();
        // A null or empty input gives an empty list, never null.
        if (resultsElements == null || resultsElements.size() <= 0) {
            // The early return calls exit first, so the enter/exit pair stays balanced.
            MethodTrace.exit(70526);
            return deviceInfoList;
        }
        for (GetListInfo.ResponseData.ResultsElement result : resultsElements) {
            ArcDeviceInfo deviceInfo = new ArcDeviceInfo();
            deviceInfo.setDeviceId(result.deviceId);
            deviceInfo.setName(result.name);
            deviceInfo.setBatteryPercent(result.batteryPercent);
            deviceInfo.setPowerType(result.powerType);
            deviceInfo.setTamper(result.tamper);
            deviceInfo.setWifiIntensity(result.wifiIntensity);
            deviceInfo.setWifiSignal(result.wifiSignal);
            deviceInfo.setCellulSignal(result.cellulSignal);
            deviceInfo.setCellulIntensity(result.cellulIntensity);
            deviceInfo.setEthState(result.ethState);
            deviceInfo.setWifiState(result.wifiState);
            deviceInfo.setCellularState(result.cellularState);
            deviceInfo.setCurrIntoNet(result.currIntoNet);
            // System info entries are converted together with the owning device id.
            deviceInfo.setSystemInfoList(toAlarmPartEntityList(result.deviceId, result.systemInfoList));
            deviceInfoList.add(deviceInfo);
        }
        MethodTrace.exit(70526);
        return deviceInfoList;
    }

    public static List<ArcCardBean> toArcCardBeans(GetCardInfoAll.ResponseData response) {
        MethodTrace.enter(70585);
        List<ArcCardBean> beans = null;
        // This returns null, not an empty list, when the response or its result list is null or
        // empty, so callers must check for null.
        if (response != null && response.result != null && response.result.size() > 0) {

            beans = new ArrayList<>();
            for (GetCardInfoAll.ResponseData.ResultElement resultsElement : response.result) {
                ArcCardBean bean = new ArcCardBean();
                bean.cardId = resultsElement.cardId;
                GetCardInfoAll.ResponseData.ResultElement.UserInfo userInfo = resultsElement.userInfo;
                ArcCardBean.UserInfo arcUserInfo = new ArcCardBean.UserInfo();
                // userInfo is read without a null check, so every result element must carry one.
                arcUserInfo.DuressPassword = userInfo.DuressPassword;
                arcUserInfo.Id = userInfo.Id;
                arcUserInfo.Reserved = userInfo.Reserved;
                arcUserInfo.Password = userInfo.Password;
                arcUserInfo.Group = userInfo.Group;
                arcUserInfo.Name = userInfo.Name;
                arcUserInfo.Card = userInfo.Card;

                arcUserInfo.Status = userInfo.Status;
                arcUserInfo.UserType = userInfo.UserType;
                arcUserInfo.AuthorityList = userInfo.AuthorityList;
                arcUserInfo.SubSystems = userInfo.SubSystems;
                bean.userInfo = arcUserInfo;
                beans.add(bean);
            }

        }
        MethodTrace.exit(70585);
        return beans;
    }

    public static List<DeviceLogInfo> toDeviceLogInfos(List<getDeviceLog.ResponseData.ItemsElement> datas) {
        MethodTrace.enter(70578);
        List<DeviceLogInfo> list = new ArrayList<>();
        // datas must not be null. An empty list gives an empty result.
        for (getDeviceLog.ResponseData.ItemsElement itemsElement : datas) {
            DeviceLogInfo deviceLogInfo = new DeviceLogInfo();
            deviceLogInfo.setLevel(itemsElement.Level);
            deviceLogInfo.setTime(itemsElement.Time);
            deviceLogInfo.setType(itemsElement.Type);
            deviceLogInfo.setUser(itemsElement.User);
            // Detail is optional. When it is absent, no detail is set on the log info.
            if (itemsElement.Detail != null) {
                DeviceLogInfo.Detail detail = new DeviceLogInfo.Detail();
                detail.setAddress(itemsElement.Detail.Address);
                detail.setDesc(itemsElement.Detail.Desc);
                detail.setTrans(itemsElement.Detail.Trans);
                deviceLogInfo.setDetail(detail);
            }
            list.add(deviceLogInfo);
        }
        MethodTrace.exit(70578);
        return list;
    }

    public static List<DeviceAppLogInfo> toDeviceAppLogInfos(List<GetAlarmOperateLog.ResponseData.LogsElement> logs) {
        MethodTrace.enter(70577);
        List<DeviceAppLogInfo> list = new ArrayList<>();
        // logs must not be null. An empty list gives an empty result.
        for (GetAlarmOperateLog.ResponseData.LogsElement element : logs) {
            DeviceAppLogInfo info = new DeviceAppLogInfo();
            // Concatenating with "" stores the text form of createTime.
            info.setCreateTime(element.createTime + "");
            info.setDeviceCode(element.deviceCode);
            info.setId(element.id);
            info.setMark(element.mark);
            info.setOperateTargetUser(element.operateTargetUser);
            info.setOperateTargetUserName(element.operateTargetUserName);
            info.setOperateType(element.operateType);
            info.setOperateUser(element.operateUser);
            info.setOperateUserName(element.operateUserName);
            list.add(info);
        }
        MethodTrace.exit(70577);
        return list;
    }

    public static List<DoorAccessCardRecordMessage> toRemoteOpenDoorRecords(GetRemoteOpenDoorRec.Response response) {
        MethodTrace.enter(70607);
        List<DoorAccessCardRecordMessage> list = new ArrayList<>();
        // response.data must not be null. A null result list gives an empty list.
        List<GetRemoteOpenDoorRec.ResponseData.ResultElement> result = response.data.result;
        if (result != null) {
            for (GetRemoteOpenDoorRec.ResponseData.ResultElement element : result) {
                DoorAccessCardRecordMessage info = new DoorAccessCardRecordMessage();
                // The remote-open record's cardNo is stored as the card name.
                info.setCardName(element.cardNo);
                info.setStatus(element.status);
                info.setMethod(element.method);
                info.setUserId(element.userId);
                info.setCreateTime(element.createTime);
                info.setErrorCode(element.errorCode);
                list.add(info);
            }
        }
        MethodTrace.exit(70607);
        return list;
    }

    public static ArrayList<DoorAccessCardRecordMessage> toDoorCardRecords(GetDoorCardRec.Response response) {
        MethodTrace.enter(70582);
        ArrayList<DoorAccessCardRecordMessage> list = new ArrayList<>();
        // response.data must not be null. A null result list gives an empty list.
        List<GetDoorCardRec.ResponseData.ResultElement> result = response.data.result;
        if (result != null) {
            for (int i = 0; i < result.size(); ++i) {
                DoorAccessCardRecordMessage message = new DoorAccessCardRecordMessage();
                GetDoorCardRec.ResponseData.ResultElement element = result.get(i);
                message.setCardName(element.cardName);
                message.setCreateTime(element.createTime);
                message.setStatus(element.status);
                message.setErrorCode(element.errorCode);
                message.setUserId(element.userId);
                message.setMethod(element.method);
                list.add(message);
            }
        }
        MethodTrace.exit(70582);
        return list;
    }

    public static DoorAccessStatus toDoorAccessStatus(GetDoorStatus.Response response) {
        MethodTrace.enter(70581);
        DoorAccessStatus status = new DoorAccessStatus();
        // response.data must not be null.
        status.setStatus(response.data.status);
        status.setUnlockHoldInterval(response.data.unlockHoldInterval);
        MethodTrace.exit(70581);
        return status;
    }

    public static CurWifiInfo toCurWifiInfo(CurrentDeviceWifi.Response response) {
        MethodTrace.enter(70516);
        CurWifiInfo phoneWifiInfo = new CurWifiInfo();
        // A null response or null data returns a CurWifiInfo with only default values.
        if (response != null && response.data != null) {
            try {
                phoneWifiInfo.setIntensity(Integer.valueOf(response.data.intensity));
            } catch (Exception e) {
                // a non-numeric intensity leaves the default value
            }
            phoneWifiInfo.setLinkEnable(response.data.linkEnable);
            phoneWifiInfo.setSigStrength(response.data.sigStrength);
            phoneWifiInfo.setSSID(response.data.ssid);
        }
        MethodTrace.exit(70516);
        return phoneWifiInfo;
    }
}
