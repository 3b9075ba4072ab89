package app.device.api;

import com.telberen.client.api.cloud.message.GetDCloudSystemMessageList;
import com.telberen.client.api.cloud.message.GetDCloudUserLatestMessage;
import com.telberen.client.api.dclouddms.alarmgateway.GetAreaStatus;
import com.telberen.client.api.dclouddms.alarmgateway.GetWifiList;
import com.telberen.client.api.dclouddms.alarmgateway.SetAllAreaAlarmMode;
import com.telberen.client.api.dclouddms.alarmgatewayview.AddCard;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAccessoryStatus;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAddApInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAllAreaRoomInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetApUpgradeProgress;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetFaultDetCfg;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetOneNetworkInfo;
import com.telberen.client.api.dclouduser.abnormal.AbnormalDetails;
import com.telberen.client.api.dclouduser.abnormal.AbnormalList;
import com.telberen.client.api.dclouduser.help.UploadImageForFeedback;
import com.telberen.client.api.dclouduser.share.GetShareCompanyInfo;
import com.telberen.client.api.dclouduseroperate.reminder.MessagePush;
import com.telberen.client.api.deviceuseroperate.vth.GetAlarmStatus;
import com.telberen.client.api.deviceuseroperate.vth.GetChannelInfo;
import com.telberen.client.api.deviceuseroperate.vth.GetVideoMessage;
import com.telberen.client.api.deviceuseroperate.webcontroller.GetDoorParams;
import com.lorreno.opensdk.api.bean.QueryLocalRecords;
import com.mm.android.mobilecommon.entity.GetVideoMessageInfo;
import com.mm.android.mobilecommon.entity.GetVideoMessageInfoWrap;
import com.mm.android.mobilecommon.entity.MaintainServiceInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.UploadImageInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorAreaStatus;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorFaultBean;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcGetAccessoryStatus;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.arc.ArcWifiNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.device.AscDoorChannel;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.entity.device.VTOLock;
import com.mm.android.mobilecommon.entity.main.UpdatePlatformInfo;
import com.mm.android.mobilecommon.entity.message.BreakMessageInfo;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.utils.TimeUtils;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Converts API responses into app entities.
public class ResponseMappers {

    public static GetVideoMessageInfoWrap toVideoMessageWrap(GetVideoMessage.ResponseData params) {
        // Every mapper pairs enter and exit with the same id. If a line in between throws, exit is
        // skipped for that call. A new mapper needs its own id in both calls.
        MethodTrace.enter(70605);
        GetVideoMessageInfoWrap wrap = new GetVideoMessageInfoWrap();
        // With null params or null params.params, the wrap comes back with neither found nor the
        // list set.
        if(params != null && params.params != null) {
            wrap.setFound(params.params.found);
            ArrayList<GetVideoMessageInfo> infoList = new ArrayList<GetVideoMessageInfo>();
            // The list is set only when infos has at least one element. An empty or null infos
            // leaves the wrap's list unset rather than setting an empty list.
            if (params.params.infos != null && params.params.infos.size() > 0) {
                for (GetVideoMessage.ResponseData.Params.InfosElement infosElement : params.params.infos) {
                    GetVideoMessageInfo videoMessageInfo = new GetVideoMessageInfo();
                    videoMessageInfo.setType(infosElement.Type);
                    videoMessageInfo.setFilePath(infosElement.FilePath);
                    videoMessageInfo.setEndTime(infosElement.EndTime);
                    videoMessageInfo.setDisk(infosElement.Disk);
                    videoMessageInfo.setStartTime(infosElement.StartTime);
                    videoMessageInfo.setCluster(infosElement.Cluster);
                    videoMessageInfo.setReadFlag(infosElement.ReadFlag);
                    videoMessageInfo.setLength(infosElement.Length);
                    videoMessageInfo.setThumbnail(infosElement.Thumbnail);
                    videoMessageInfo.setDevice(infosElement.Device);

                    infoList.add(videoMessageInfo);
                }
                wrap.setVideoMessageInfos(infoList);
            }
        }
        MethodTrace.exit(70605);
        return wrap;
    }

    public static UploadImageInfo toUploadImageInfo(UploadImageForFeedback.ResponseData data){
        MethodTrace.enter(70558);
        UploadImageInfo uploadImageInfo = new UploadImageInfo();
        // data must be non-null, or this throws before a result is built.
        uploadImageInfo.setAvatarUrl(data.avatarUrl);
        MethodTrace.exit(70558);
        return uploadImageInfo;
    }

    public static List<MaintainServiceInfo> toMaintainServiceInfos(GetShareCompanyInfo.ResponseData responseData) {
        MethodTrace.enter(70555);
        List<MaintainServiceInfo> infoList = new ArrayList<MaintainServiceInfo>();
        // Null or empty company data yields an empty list, never null.
        if (responseData != null && responseData.companyInfos != null && responseData.companyInfos.size() > 0) {
            for (GetShareCompanyInfo.ResponseData.CompanyInfosElement companyInfosElement : responseData.companyInfos) {
                MaintainServiceInfo maintainServiceInfo = new MaintainServiceInfo();
                maintainServiceInfo.setCompanyAddress(companyInfosElement.companyAddress);
                maintainServiceInfo.setCompanyEmail(companyInfosElement.companyEmail);
                maintainServiceInfo.setCompanyId(companyInfosElement.companyId);
                maintainServiceInfo.setCompanyLogo(companyInfosElement.companyLogo);
                maintainServiceInfo.setCompanyName(companyInfosElement.companyName);
                maintainServiceInfo.setCompanyTelephone(companyInfosElement.companyTelephone);
                // Every company built here has openDetail set to true, whatever the response
                // holds.
                maintainServiceInfo.setOpenDetail(true);
                infoList.add(maintainServiceInfo);
            }
        }
        MethodTrace.exit(70555);
        return infoList;
    }

    // 室内机布防状态
    public static List<VTHDefenceStatusInfo> toDefenceStatusInfos(GetAlarmStatus.Response entityData) {
        MethodTrace.enter(70588);
        List<VTHDefenceStatusInfo> statusList = new ArrayList<VTHDefenceStatusInfo>();
        // entityData itself must be non-null. Only its data and result are checked.
        if (entityData.data != null &&
                entityData.data.result != null && entityData.data.result.size() > 0) {

            for(GetAlarmStatus.ResponseData.ResultElement statuselement : entityData.data.result) {
                // Null entries in the result are skipped, so the list can be shorter than the
                // response.
                if (statuselement == null) {
                    continue;
                }
                VTHDefenceStatusInfo vthDefenceStatusInfo = new VTHDefenceStatusInfo();
                vthDefenceStatusInfo.setDeviceId(statuselement.deviceId);
                vthDefenceStatusInfo.setRoomId(statuselement.roomId);
                vthDefenceStatusInfo.setAlarmEnable(statuselement.AlarmEnable);
                vthDefenceStatusInfo.setProfileEnable(statuselement.ProfileEnable);
                vthDefenceStatusInfo.setCurrentDeferenceStatus(statuselement.CurrentProfile);
                statusList.add(vthDefenceStatusInfo);
            }
        }
        MethodTrace.exit(70588);
        return statusList;
    }

    public static UpdatePlatformInfo toUpdatePlatformInfo(MessagePush.ResponseData entityData) {
        MethodTrace.enter(70550);
        UpdatePlatformInfo info = new UpdatePlatformInfo();
        // A null response still yields a non-null info with its fields unset.
        if (entityData != null) {
            info.setMessageMark(entityData.messageMark);
            info.setUuid(entityData.uuid);
        }
        MethodTrace.exit(70550);
        return info;
    }

    // 获取门锁列表
    public static List<VTOLock> toVtoLocks(GetChannelInfo.Response entityDataResponse) {
        MethodTrace.enter(70591);
        List<VTOLock> vtoLockList = new ArrayList<VTOLock>();
        if (entityDataResponse.data != null
                && entityDataResponse.data.params != null) {
            // Each access control channel gets its own lock, and every lock carries the same
            // Channel value. AccessControlChannel must be non-null whenever params is, or the loop
            // throws. entityDataResponse itself must be non-null.
            for(Integer accessControlChannel : entityDataResponse.data.params.AccessControlChannel) {
                VTOLock vtoLock = new VTOLock();
                vtoLock.setAccessControlChannel(accessControlChannel);
                vtoLock.setChannelId(entityDataResponse.data.params.Channel);
                vtoLockList.add(vtoLock);
            }
        }
        MethodTrace.exit(70591);
        return vtoLockList;
    }

    public static ArcCardBean toArcCardBean(AddCard.ResponseData responseData) {
        MethodTrace.enter(70586);
        // Unlike most mappers here, this one returns null rather than an empty bean when
        // responseData is null. Callers must check for null.
        ArcCardBean arcCardBean = null;
        if (responseData != null) {
            arcCardBean = new ArcCardBean();
            arcCardBean.result = responseData.res;
            arcCardBean.cardId = responseData.cardId;
        }
        MethodTrace.exit(70586);
        return arcCardBean;
    }

    // 获取wifi列表信息
    public static List<ArcWifiNetWorkBean> toWifiNetworkBeans(GetWifiList.ResponseData responseData) {
        MethodTrace.enter(70536);
        List<ArcWifiNetWorkBean> arcWifiNetWorkBeanList = new ArrayList<ArcWifiNetWorkBean>();
        // responseData and its results must both be non-null, or the loop throws. An empty results
        // list gives an empty list.
        for(GetWifiList.ResponseData.ResultsElement resultsElement:responseData.results){
            ArcWifiNetWorkBean arcWifiNetWorkBean = new ArcWifiNetWorkBean();
            arcWifiNetWorkBean.setSsid(resultsElement.ssid);
            arcWifiNetWorkBean.setEncryption(resultsElement.encryption);
            arcWifiNetWorkBean.setStrength(resultsElement.strength);
            arcWifiNetWorkBeanList.add(arcWifiNetWorkBean);
        }
        MethodTrace.exit(70536);
        return arcWifiNetWorkBeanList;
    }

    public static TelriLorFaultBean toTelriLorFaultBean(GetFaultDetCfg.Response response) {
        MethodTrace.enter(70595);
        // A null response gives null. A non-null response must also have non-null data, since
        // every constructor argument reads from it.
        TelriLorFaultBean telriLorFaultBean = null;
            if(response != null){
                    telriLorFaultBean = new TelriLorFaultBean(response.data.powerFaultEnable, response.data.chassisIntrusionEnable,
                    response.data.p2pOfflineEnable, response.data.wifiFaultEnable, response.data.mobileNetFaultEnable);
            }
        MethodTrace.exit(70595);
        return telriLorFaultBean;
    }

    public static HashMap<String, UniPushCenterMessageInfo> toUniPushMessageMap(GetDCloudUserLatestMessage.Response response) {
        MethodTrace.enter(70552);
        HashMap<String, UniPushCenterMessageInfo> messageInfoHashMap = new HashMap<String, UniPushCenterMessageInfo>();
        // response and response.data must be non-null. Only the messages list is checked for null.
        List<GetDCloudUserLatestMessage.ResponseData.MessagesElement> elements = response.data.messages;
        if (elements != null) {
            for (GetDCloudUserLatestMessage.ResponseData.MessagesElement element : elements) {
                UniPushCenterMessageInfo messageInfo = new UniPushCenterMessageInfo();
                messageInfo.setId(element.msgId);
                messageInfo.mMsgType = UniPushCenterMessageInfo.convertStrToType(element.msgType);
                // The map is keyed by message type name, so it holds at most one entry per type.
                // When several messages share a type, the one later in the list replaces the
                // earlier. The converted type must be non-null, or name() throws.
                messageInfoHashMap.put(messageInfo.mMsgType.name(), messageInfo);
            }
        }
        MethodTrace.exit(70552);
        return messageInfoHashMap;
    }

    // Maps an event type string to its alarm type code; -1 for unknown types.
    private static int toAlarmTypeCode(String typeStr) {
        MethodTrace.enter(70554);
        int code = -1;
        // A switch on a String throws NullPointerException for a null typeStr, so callers must
        // pass a non-null value. Matching is exact and case-sensitive.
        switch (typeStr) {
            // The codes are not contiguous and do not follow case order. For example, 1, 7, 8, 32
            // and 34 to 38 are never returned. A new case needs a code that no other case already
            // returns.
            case "videoMotion":
                code = 0;
                break;
            case "crossRegionDetection":
                code = 2;
                break;
            case "crossLineDetection":
                code = 3;
                break;
            case "transfer_SceneChange":
                code = 4;
                break;
            case "videoBlind":
                code = 5;
                break;
            case "transfer_FaceDetection":
                code = 6;
                break;
            case "transfer_TrafficJunction":
                code = 10;
                break;
            case "transfer_VideoUnFocus":
                code = 9;
                break;
            case "transfer_NetMonitorAbort":
                code = 11;
                break;
            case "transfer_LeftDetection":
                code = 12;
                break;
            case "transfer_TakenAwayDetection":
                code = 13;
                break;
            case "transfer_StorageNotExist":
                code = 14;
                break;
            case "transfer_StorageLowSpace":
                code = 15;
                break;
            case "transfer_StorageFailure":
                code = 16;
                break;
            case "transfer_AlarmNet":
                code = 22;
                break;
            case "smdHuman":
                code = 17;
                break;
            case "smdVehicle":
                code = 18;
                break;
            case "transfer_AlarmIPC":
                code = 19;
                break;
            case "transfer_AnatomyTempDetect":
                code = 20;
                break;
            case "transfer_MoveDetection":
                code = 21;
                break;
            case "transfer_WanderDetection":
                code = 23;
                break;
            case "hoveringAlarm":
                code = 24;
                break;
            case "alarmLocal":
                code = 25;
                break;
            case "fireAlarm":
                code = 26;
                break;
            case "smokingDetect":
                code = 27;
                break;
            case "phoneCallDetect":
                code = 28;
                break;
            case "transfer_CrowdDetection_Limit":
                code = 29;
                break;
            case "transfer_CrowdDetection_Density":
                code = 30;
                break;
            case "transfer_SCADADevAlarm":
                code = 31;
                break;
            case "transfer_CrowdDetection":
                code = 33;
                break;
            case "transfer_ObjectPlacementDetection_NonMotor":
                code = 42;
                break;
            case "alarmPIR":
                code = 43;
                break;
            case "storageAbnormal":
                code = 44;
                break;
            case "transfer_ObjectPlacementDetection_Bag":
                code = 41;
                break;
            case "transfer_ObjectRemovalDetection_Bag":
                code = 39;
                break;
            case "transfer_ObjectRemovalDetection_NonMotor":
                code = 40;
                break;

        }
        MethodTrace.exit(70554);
        return code;
    }

    /**
     * item, params and item.type must all be non-null. token is stored as the session id without
     * checks.
     */
    public static RecordInfo toRecordInfo(QueryLocalRecords.ResponseData.RecordsElement item, RecReqParams params, String token) {
        MethodTrace.enter(70507);
        RecordInfo record = new RecordInfo();

        record.setDeviceSnCode(params.getDeviceSn());
        // The channel number is stored as its decimal string. For example, channel 3 becomes "3".
        record.setChannelIndex(""+params.getChannelNum());
        record.setType(RecordInfo.RecordType.DeviceLocal);

        // Both times must match "yyyy-MM-dd HH:mm:ss", and both are converted with the same
        // pattern so they can be compared and shifted below.
        long lstartTime = TimeUtils.changeTimeStrToStamp(item.beginTime, "yyyy-MM-dd HH:mm:ss");
        long lendTime = TimeUtils.changeTimeStrToStamp(item.endTime, "yyyy-MM-dd HH:mm:ss");

        // An end time before the start time is shifted forward by 6000
        if(lendTime < lstartTime){
            lendTime = lendTime + 6000;
        }
        record.setStartTime(lstartTime);
        record.setEndTime(lendTime);
        record.setFileName(item.recordId);
        record.setSize(item.fileLength);
        record.setSessionId(token);

        // SaasDeviceAll is the fallback for any type not listed below.
        RecordInfo.RecordEventType eventType = RecordInfo.RecordEventType.SaasDeviceAll;
        // item.type must be non-null, since equals is called on it. Matching is case-sensitive.
        // Any other value, including a different casing, keeps SaasDeviceAll.
        if(item.type.equals("normal")){
            eventType = RecordInfo.RecordEventType.DeviceNormal;
        }
        else if(item.type.equals("videomotion")){
            eventType = RecordInfo.RecordEventType.DeviceDetect;
        }
        else if(item.type.equals("human")){
            eventType = RecordInfo.RecordEventType.DeviceHuman;
        }
        record.setEventType(eventType);
        record.setDevPlatform(params.getPlatform());
        MethodTrace.exit(70507);
        return record;
    }

    public static ArcGetAccessoryStatus toAccessoryStatus
            (GetAccessoryStatus.ResponseData responseData) {
        MethodTrace.enter(70539);
        ArcGetAccessoryStatus arcGetAccessoryStatus = new ArcGetAccessoryStatus();
        // A null response gives a status object with every field left at its default.
        if(responseData != null){
            arcGetAccessoryStatus.ambientTemperature = responseData.ambientTemperature;
            arcGetAccessoryStatus.sn = responseData.sn;
            arcGetAccessoryStatus.tamper = responseData.tamper;
            arcGetAccessoryStatus.doorState = responseData.doorState;
            arcGetAccessoryStatus.online = responseData.online;
            arcGetAccessoryStatus.name = responseData.name;
            arcGetAccessoryStatus.model = responseData.model;
            arcGetAccessoryStatus.lockStatus = responseData.lockStatus;
            arcGetAccessoryStatus.batteryPercent = responseData.batteryPercent;
            arcGetAccessoryStatus.intensity = responseData.intensity;
        }
        MethodTrace.exit(70539);
        return arcGetAccessoryStatus;
    }

    public static ArcDeviceInfo toArcDeviceInfo
            (GetOneNetworkInfo.ResponseData responseData) {
        MethodTrace.enter(70528);
        // responseData must be non-null. There is no null check here, unlike the neighbouring
        // mappers.
        ArcDeviceInfo arcDeviceInfo = new ArcDeviceInfo();
        arcDeviceInfo.setDeviceId(responseData.deviceId);
        arcDeviceInfo.setName(responseData.name);
        arcDeviceInfo.setBatteryPercent(responseData.batteryPercent);
        arcDeviceInfo.setPowerType(responseData.powerType);
        arcDeviceInfo.setTamper(responseData.tamper);
        arcDeviceInfo.setWifiIntensity(responseData.wifiIntensity);
        arcDeviceInfo.setWifiSignal(responseData.wifiSignal);
        arcDeviceInfo.setCellulSignal(responseData.cellulSignal);
        arcDeviceInfo.setCellulIntensity(responseData.cellulIntensity);
        arcDeviceInfo.setEthState(responseData.ethState);
        arcDeviceInfo.setWifiState(responseData.wifiState);
        arcDeviceInfo.setCellularState(responseData.cellularState);
        arcDeviceInfo.setThirdGFlux(responseData.thirdGFlux);
        arcDeviceInfo.setThirdGfluxByTime(responseData.thirdGfluxByTime);
        arcDeviceInfo.setVersion(responseData.version);
        arcDeviceInfo.setSimInfo(toSimInfoBeans(responseData.simInfo));
        MethodTrace.exit(70528);
        return arcDeviceInfo;
    }

    public static ArcPartUpgrade toArcPartUpgrade
            (GetAddApInfo.ResponseData responseData) {
        MethodTrace.enter(70540);
        ArcPartUpgrade arcPartUpgrade = new ArcPartUpgrade();
        // A null response gives an empty bean rather than null.
        if (responseData!=null){
            arcPartUpgrade.setAppId(responseData.appId);
            arcPartUpgrade.setApStatus(responseData.apStatus);
            arcPartUpgrade.setApVersion(responseData.apVersion);
            arcPartUpgrade.setCanBeUpgrade(responseData.canBeUpgrade);
            arcPartUpgrade.setExist(responseData.isExist);
            arcPartUpgrade.setUpgradeDescription(responseData.upgradeDescription);
            arcPartUpgrade.setUpgradeUrl(responseData.upgradeUrl);
            arcPartUpgrade.setUpgradeVersion(responseData.upgradeVersion);
        }
        MethodTrace.exit(70540);
        return arcPartUpgrade;
    }

    public static ArcSetModeBean toArcSetModeBean
            (SetAllAreaAlarmMode.ResponseData responseData) {
        MethodTrace.enter(70542);
        ArcSetModeBean arcSetModeBean = new ArcSetModeBean();
        // A null response gives a bean with no result, detail or fault set. The nested lists are
        // converted only when the response is present.
        if (responseData!=null){
            arcSetModeBean.setArmResult(responseData.armResult);
            arcSetModeBean.setDetail(toDetailElements(responseData.detail));
            arcSetModeBean.setDeviceFault(toDeviceFaultElements(responseData.deviceFault));
        }
        MethodTrace.exit(70542);
        return arcSetModeBean;
    }

    public static UpgradeStatusInfo toUpgradeStatusInfo
            (GetApUpgradeProgress.ResponseData responseData) {
        MethodTrace.enter(70541);
        UpgradeStatusInfo upgradeStatusInfo = new UpgradeStatusInfo();
        // A null response gives a status with percent, status and version left unset.
        if(responseData != null){
            upgradeStatusInfo.setPercent(responseData.percent);
            upgradeStatusInfo.setStatus(responseData.status);
            upgradeStatusInfo.setVersion(responseData.version);
        }
        MethodTrace.exit(70541);
        return upgradeStatusInfo;
    }

    public static List<UniSystemMessageInfo> toUniSystemMessageInfos(GetDCloudSystemMessageList.Response response) {
        MethodTrace.enter(70551);
        List<UniSystemMessageInfo> infoList = new ArrayList<UniSystemMessageInfo>();
        // response and response.data must be non-null. A null messages list gives an empty result.
        List<GetDCloudSystemMessageList.ResponseData.MessagesElement> msgList = response.data.messages;
        if (msgList != null) {
            for (GetDCloudSystemMessageList.ResponseData.MessagesElement element : msgList) {
                UniSystemMessageInfo systemMessageInfo = new UniSystemMessageInfo();
                systemMessageInfo.setId(element.msgId);
                systemMessageInfo.setTitle(element.title);
                systemMessageInfo.setURL(element.url);
                // The response time is converted to a stamp here, so callers receive the converted
                // value rather than the raw field.
                systemMessageInfo.setTime(TimeUtils.getResponseStamp(element.time));
                infoList.add(systemMessageInfo);
            }
        }
        MethodTrace.exit(70551);
        return infoList;
    }

    public static ArrayList<AreaRoomBean> toAreaRoomBeans(GetAllAreaRoomInfo.ResponseData responseData) {
        MethodTrace.enter(70530);
        ArrayList<AreaRoomBean> areaRoomList = new ArrayList<AreaRoomBean>();
        // responseData and results must be non-null. Rooms keep the response order because the
        // index runs from 0 upward.
        for (int i = 0; i < responseData.results.size(); i++) {
            AreaRoomBean areaRoomBean = new AreaRoomBean();
            areaRoomBean.setId(responseData.results.get(i).id);
            areaRoomBean.setName(responseData.results.get(i).name);
            areaRoomBean.setMode(responseData.results.get(i).mode);
            areaRoomBean.setEnable(responseData.results.get(i).enable);
            areaRoomBean.setZone(responseData.results.get(i).zone);
            areaRoomList.add(areaRoomBean);
        }
        MethodTrace.exit(70530);
        return areaRoomList;
    }

    public static List<TelriLorAreaStatus> toTelriLorAreaStatuses(List<GetAreaStatus.ResponseData.AreasElement> data) {
        MethodTrace.enter(70576);
        List<TelriLorAreaStatus> areaStatuses = new ArrayList<>();
        // data and each element's Zones must be non-null. Each area gets its own zone list, which
        // is empty when Zones is empty.
        for (GetAreaStatus.ResponseData.AreasElement element : data) {
            TelriLorAreaStatus status = new TelriLorAreaStatus();
            status.setArea(element.Area);
            List<TelriLorAreaStatus.Zone> zoneList = new ArrayList<>();
            for (GetAreaStatus.ResponseData.AreasElement.ZonesStructElement element1 : element.Zones) {
                TelriLorAreaStatus.Zone zone = new TelriLorAreaStatus.Zone();
                zone.setIndex(element1.Index);
                zone.setStatus(element1.Status);
                zoneList.add(zone);
            }
            status.setZones(zoneList);
            areaStatuses.add(status);
        }
        MethodTrace.exit(70576);
        return areaStatuses;
    }

    public static List<AscDoorChannel> toAscDoorChannels(GetDoorParams.Response resp) {
        MethodTrace.enter(70606);
        List<AscDoorChannel> channelList = new ArrayList<>();
        // resp and resp.data must be non-null. A null result gives an empty list.
        List<GetDoorParams.ResponseData.ResultElement> result = resp.data.result;
        if (result != null) {
            for (GetDoorParams.ResponseData.ResultElement element : result) {
                AscDoorChannel channel = new AscDoorChannel();
                channel.setName(element.name);
                channel.setDoorIndex(element.doorIndex);
                channelList.add(channel);
            }
        }
        MethodTrace.exit(70606);
        return channelList;
    }

    public static BreakMsgBean toBreakMsgBean(AbnormalDetails.ResponseData data) {
        MethodTrace.enter(70548);
        BreakMsgBean msgBean = new BreakMsgBean();
        // data must be non-null. The same fields are copied per element in toBreakMessageInfo, so
        // a field added here belongs there too.
        msgBean.setId(data.id);
        msgBean.setAbnormalType(data.abnormalType);
        msgBean.setDeviceId(data.deviceId);
        msgBean.setSolved(data.solved);
        msgBean.setDeviceType(data.deviceType);
        msgBean.setHandleUser(data.handleUser);
        msgBean.setAbnormalBeginTime(data.abnormalBeginTime);
        msgBean.setAbnormalHandleTime(data.abnormalHandleTime);
        msgBean.setHandlingTime(data.handlingTime);
        msgBean.setUserName(data.userName);
        msgBean.setAppraise(data.appraise);
        msgBean.setExceptionType(data.exceptionType);
        MethodTrace.exit(70548);
        return msgBean;
    }

    public static BreakMessageInfo toBreakMessageInfo(AbnormalList.ResponseData data) {
        MethodTrace.enter(70547);
        BreakMessageInfo info = new BreakMessageInfo();
        // Paging values are copied as received, with no check that they agree with the size of
        // pageData.
        info.setCurrentPage(data.currentPage);
        info.setPageSize(data.pageSize);
        info.setTotalPage(data.totalPage);
        info.setTotalRows(data.totalRows);
        List<BreakMsgBean> breakMsgBeans = new ArrayList<>();
        // pageData must be non-null, or this throws after the paging fields are set. Beans keep
        // the response order.
        for (AbnormalList.ResponseData.PageDataElement element : data.pageData) {
            BreakMsgBean bean = new BreakMsgBean();
            bean.setId(element.id);
            bean.setAbnormalType(element.abnormalType);
            bean.setDeviceId(element.deviceId);
            bean.setSolved(element.solved);
            bean.setDeviceType(element.deviceType);
            bean.setHandleUser(element.handleUser);
            bean.setAbnormalBeginTime(element.abnormalBeginTime);
            bean.setAbnormalHandleTime(element.abnormalHandleTime);
            bean.setHandlingTime(element.handlingTime);
            bean.setUserName(element.userName);
            bean.setAppraise(element.appraise);
            bean.setExceptionType(element.exceptionType);
            breakMsgBeans.add(bean);
        }
        info.setBreakMsgBeans(breakMsgBeans);
        MethodTrace.exit(70547);
        return info;
    }

}
