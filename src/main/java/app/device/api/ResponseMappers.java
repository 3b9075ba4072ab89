package app.device.api;

import app.common.trace.MethodTrace;
import com.telberen.client.api.dclouddms.alarmgateway.GetSceneModeAvailableState;
import com.telberen.client.api.dclouddms.alarmgateway.GetSceneModeDetails;
import com.telberen.client.api.dclouddms.alarmgateway.GetWiredNetwork;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSmartDevInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetUserInfoAll;
import com.telberen.client.api.dclouduser.share.GetDeviceSharedInfo;
import com.lorreno.opensdk.api.bean.LightWorkModeList;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.RestApiUtil;
import com.mm.android.mobilecommon.entity.arc.AccessoryAlarmItem;
import com.mm.android.mobilecommon.entity.arc.AlarmInfosItem;
import com.mm.android.mobilecommon.entity.arc.ArcParWithCardInfo;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.ArcWiredNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.AreaInfosItem;
import com.mm.android.mobilecommon.entity.arc.AvailableAccessoryInfoItem;
import com.mm.android.mobilecommon.entity.arc.DestinationInfosItem;
import com.mm.android.mobilecommon.entity.arc.DetectorInfosItem;
import com.mm.android.mobilecommon.entity.arc.OperationItem;
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo;
import com.mm.android.mobilecommon.entity.arc.TimeInfoItem;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

// Converts device and scene responses into app-side beans, covering wired network,
// scene, alarm part, user, map and share data.
public class ResponseMappers {

    public static final String TAG;

    static {
        // Every MethodTrace.enter id is paired with an exit using the same id. Each normal return
        // path in this class calls exit first, as the early return in toSceneDetailsBean does.
        MethodTrace.enter(70612);
        // TAG is always "ResponseMappers", the simple name of this class.
        TAG = ResponseMappers.class.getSimpleName();
        MethodTrace.exit(70612);
    }

    /**
     * data must not be null. The network fields are copied one to one with no checks or
     * conversion.
     */
    public static ArcWiredNetWorkBean toWiredNetworkBean(GetWiredNetwork.ResponseData data) {
        MethodTrace.enter(70534);
        ArcWiredNetWorkBean bean = new ArcWiredNetWorkBean();
        bean.setDhcpEnable(data.dhcpEnable);
        bean.setIpAddress(data.ipAddress);
        bean.setSubnetMask(data.subnetMask);
        bean.setDefaultGateway(data.defaultGateway);
        bean.setDnsServers(data.dnsServers);
        MethodTrace.exit(70534);
        return bean;
    }
    public static SceneBeanInfo toSceneDetailsBean(GetSceneModeDetails.Response response) {
        MethodTrace.enter(70602);
        SceneBeanInfo bean = new SceneBeanInfo();
        // Without data, an empty bean is returned rather than null, so callers always receive a
        // non-null result.
        if (response.data == null)
        {
            MethodTrace.exit(70602);
            return bean;
        }
        // Any exception from here on, such as a null list or a null timeInfo, is caught and
        // printed. The bean is then returned with whatever was filled in before the failure, so
        // later lists can be empty while earlier fields are set.
        try{
            bean.setSceneId(response.data.sceneId);
            bean.setName(response.data.sceneName);
            bean.setType(response.data.type);
            bean.setEnable(response.data.enable);
            for (int i=0;i<response.data.operationList.size();i++){
                OperationItem item = new OperationItem();
                item.setAction(response.data.operationList.get(i).action);
                item.setTrigger(response.data.operationList.get(i).trigger);
                bean.getOperationList().add(item);
            }
            TimeInfoItem timeInfoItem = new TimeInfoItem();
            timeInfoItem.setTime(response.data.timeInfo.time);
            // Repeat days are copied into the bean's own list in order, so the result does not
            // share the response's list.
            for (int i =0;i<response.data.timeInfo.repeatDay.size();i++){
                timeInfoItem.getRepeatDay().add(response.data.timeInfo.repeatDay.get(i));
            }
            bean.setTimeInfo(timeInfoItem);

            for (int i=0;i<response.data.destinationInfos.size();i++){
                DestinationInfosItem destinationInfosItem = new DestinationInfosItem();
                destinationInfosItem.setRoomName(response.data.destinationInfos.get(i).roomName);
                for (int j = 0;j<response.data.destinationInfos.get(i).availableAccessoryInfo.size();j++){
                    AvailableAccessoryInfoItem availableAccessoryInfoItem = new AvailableAccessoryInfoItem();
                    availableAccessoryInfoItem.setAccessoryChannel(response.data.destinationInfos.get(i).availableAccessoryInfo.get(j).accessoryChannel);
                    availableAccessoryInfoItem.setAccessoryName(response.data.destinationInfos.get(i).availableAccessoryInfo.get(j).accessoryName);
                    availableAccessoryInfoItem.setAvailable(response.data.destinationInfos.get(i).availableAccessoryInfo.get(j).available);
                    availableAccessoryInfoItem.setModel(response.data.destinationInfos.get(i).availableAccessoryInfo.get(j).model);
                    destinationInfosItem.getAvailableAccessoryInfo().add(availableAccessoryInfoItem);
                }
                bean.getDestinationInfos().add(destinationInfosItem);
            }

            for (int i=0;i<response.data.areaInfos.size();i++){
                AreaInfosItem areaInfosItem = new AreaInfosItem();
                areaInfosItem.setRoomName(response.data.areaInfos.get(i).roomName);
                areaInfosItem.setIndex(response.data.areaInfos.get(i).index);
                areaInfosItem.setAvailable(response.data.areaInfos.get(i).available);
                bean.getAreaInfos().add(areaInfosItem);
            }

            for (int i=0;i<response.data.detectorInfos.size();i++){
                DetectorInfosItem detectorInfosItem = new DetectorInfosItem();
                detectorInfosItem.setRoomName(response.data.detectorInfos.get(i).roomName);
                for (int j=0;j<response.data.detectorInfos.get(i).accessoryAlarm.size();j++){
                    AccessoryAlarmItem accessoryAlarmItem = new AccessoryAlarmItem();
                    accessoryAlarmItem.setAccessoryName(response.data.detectorInfos.get(i).accessoryAlarm.get(j).accessoryName);
                    accessoryAlarmItem.setAccessoryChannel(response.data.detectorInfos.get(i).accessoryAlarm.get(j).accessoryChannel);
                    accessoryAlarmItem.setModel(response.data.detectorInfos.get(i).accessoryAlarm.get(j).model);
                    for (int k=0;k<response.data.detectorInfos.get(i).accessoryAlarm.get(j).alarmInfos.size();k++){
                        AlarmInfosItem alarmInfosItem = new AlarmInfosItem();
                        // Each alarm info element is cast to the type of GetSceneModeDetails
                        // before its fields are read. A mismatching element throws, and that
                        // exception lands in the catch below.
                        alarmInfosItem.setAlarmType(((GetSceneModeDetails.ResponseData.DetectorInfosElement.AccessoryAlarmElement.AlarmInfosElement) response.data.detectorInfos.get(i).accessoryAlarm.get(j).alarmInfos.get(k)).alarmType);
                        alarmInfosItem.setAvailable(((GetSceneModeDetails.ResponseData.DetectorInfosElement.AccessoryAlarmElement.AlarmInfosElement) response.data.detectorInfos.get(i).accessoryAlarm.get(j).alarmInfos.get(k)).available);
                        accessoryAlarmItem.getAlarmInfos().add(alarmInfosItem);
                    }
                    detectorInfosItem.getAccessoryAlarm().add(accessoryAlarmItem);
                }
                bean.getDetectorInfos().add(detectorInfosItem);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        MethodTrace.exit(70602);
        return bean;
    }
    /**
     * Builds one AlarmPartEntity per result, copying the result's fields one to one.
     */
    public static List<AlarmPartEntity> toAlarmPartList(GetSmartDevInfo.ResponseData responseData) {
        MethodTrace.enter(70537);
        List<AlarmPartEntity> parts = new ArrayList<>();
        // A null or empty results gives an empty list, never null.
        if (responseData.results != null && responseData.results.size() > 0) {
            for (GetSmartDevInfo.ResponseData.ResultsElement part : responseData.results) {
                AlarmPartEntity p = new AlarmPartEntity();
                p.setName(part.name);
                // Parts whose model equals "ARK30K-W2", ignoring case, are left out of the list
                // entirely, and the name already set on p is discarded with it. A null model never
                // matches, so such parts are kept.
                if("ARK30K-W2".equalsIgnoreCase(part.model)){
                    continue;
                }
                p.setModel(part.model);
                p.setSn(part.sn);
                p.setShortAddr(part.shortAddr);
                p.setMac(part.mac);
                p.setBatteryPercent(part.batteryPercent);
                p.setLockStatus(part.lockStatus);
                p.setDoorState(part.doorState);
                p.setOnline(part.online);
                p.setIntensity(part.intensity);
                p.setSensitivity(part.sensitivity);
                p.setTamper(part.tamper);
                p.setTemperature(part.temperature);
                p.setSosEnable(part.sosEnable);
                p.setDefenceAreaType(part.defenceAreaType);
                p.setEnableDelay(part.enableDelay);
                p.setDisableDelay(part.disableDelay);
                p.setFullDayAlarm(part.fullDayAlarm);
                p.setVersion(part.version);
                // The boolean viaTrace is stored as 1 for true and 0 for false.
                p.setViaTrace(part.viaTrace ? 1 : 0);
                p.setRelayEnable(part.relayEnable);
                p.setType(part.type);
                p.setSmartDevStatus(part.smartDevStatus);
                p.setExPowerState(part.exPowerState);
                p.setExPowerCheck(part.exPowerCheck);
                p.setSensorType(part.sensorType);
                p.setInputType(part.inputType);
                p.setAlarmType(part.alarmType);
                p.setLedBrightnessLevel(part.ledBrightnessLevel);
                p.setAntiMispress(part.antiMispress);
                p.setOperationMode(part.operationMode);
                p.setLockState(part.lockState);
                p.setFaultInfoCount(part.faultInfoCount);
                p.setOutputStatus(part.outputStatus);
                parts.add(p);
            }
        }
        MethodTrace.exit(70537);
        return parts;
    }
    public static SceneBeanInfo toAvailableSceneBean(GetSceneModeAvailableState.Response response){
        MethodTrace.enter(70604);
        SceneBeanInfo bean = new SceneBeanInfo();
        // There is no check for null data here. A null data or a null list inside it ends in the
        // catch below, and the bean keeps only the entries mapped before that point.
        try{
            // Only the destination, area and detector lists are filled. Scene id, name, type, time
            // and operations stay at the bean's defaults.
            for (int i=0;i<response.data.destinationInfos.size();i++){
                DestinationInfosItem destinationInfosItem = new DestinationInfosItem();
                destinationInfosItem.setRoomName(response.data.destinationInfos.get(i).roomName);
                for (int j = 0;j<response.data.destinationInfos.get(i).availableAccessoryInfo.size();j++){
                    AvailableAccessoryInfoItem availableAccessoryInfoItem = new AvailableAccessoryInfoItem();
                    availableAccessoryInfoItem.setModel(response.data.destinationInfos.get(i).availableAccessoryInfo.get(j).model);
                    availableAccessoryInfoItem.setAvailable(response.data.destinationInfos.get(i).availableAccessoryInfo.get(j).available);
                    availableAccessoryInfoItem.setAccessoryName(response.data.destinationInfos.get(i).availableAccessoryInfo.get(j).accessoryName);
                    availableAccessoryInfoItem.setAccessoryChannel(response.data.destinationInfos.get(i).availableAccessoryInfo.get(j).accessoryChannel);
                    destinationInfosItem.getAvailableAccessoryInfo().add(availableAccessoryInfoItem);
                }
                bean.getDestinationInfos().add(destinationInfosItem);
            }

            for (int i=0;i<response.data.areaInfos.size();i++){
                AreaInfosItem areaInfosItem = new AreaInfosItem();
                areaInfosItem.setAvailable(response.data.areaInfos.get(i).available);
                areaInfosItem.setIndex(response.data.areaInfos.get(i).index);
                areaInfosItem.setRoomName(response.data.areaInfos.get(i).roomName);
                bean.getAreaInfos().add(areaInfosItem);
            }

            for (int i=0;i<response.data.detectorInfos.size();i++){
                DetectorInfosItem detectorInfosItem = new DetectorInfosItem();
                detectorInfosItem.setRoomName(response.data.detectorInfos.get(i).roomName);
                for (int j=0;j<response.data.detectorInfos.get(i).accessoryAlarm.size();j++){
                    AccessoryAlarmItem accessoryAlarmItem =new AccessoryAlarmItem();
                    accessoryAlarmItem.setModel(response.data.detectorInfos.get(i).accessoryAlarm.get(j).model);
                    accessoryAlarmItem.setAccessoryChannel(response.data.detectorInfos.get(i).accessoryAlarm.get(j).accessoryChannel);
                    accessoryAlarmItem.setAccessoryName(response.data.detectorInfos.get(i).accessoryAlarm.get(j).accessoryName);
                    for (int k=0;k<response.data.detectorInfos.get(i).accessoryAlarm.get(j).alarmInfos.size();k++){
                        AlarmInfosItem alarmInfosItem = new AlarmInfosItem();
                        // The cast here is to the element type of GetSceneModeAvailableState, not
                        // of GetSceneModeDetails, even though the two loops read the same fields.
                        alarmInfosItem.setAlarmType(((GetSceneModeAvailableState.ResponseData.DetectorInfosElement.AccessoryAlarmElement.AlarmInfosElement) response.data.detectorInfos.get(i).accessoryAlarm.get(j).alarmInfos.get(k)).alarmType);
                        alarmInfosItem.setAvailable(((GetSceneModeAvailableState.ResponseData.DetectorInfosElement.AccessoryAlarmElement.AlarmInfosElement) response.data.detectorInfos.get(i).accessoryAlarm.get(j).alarmInfos.get(k)).available);
                        accessoryAlarmItem.getAlarmInfos().add(alarmInfosItem);
                    }
                    detectorInfosItem.getAccessoryAlarm().add(accessoryAlarmItem);
                }
                bean.getDetectorInfos().add(detectorInfosItem);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        MethodTrace.exit(70604);
        return bean;
    }
    /**
     * Does the same as toAlarmPartList but also keeps the sensor caps and the card amount,
     * wrapping both in one ArcParWithCardInfo.
     */
    public static ArcParWithCardInfo toArcParWithCardInfo(GetSmartDevInfo.ResponseData responseData) {
        MethodTrace.enter(70538);
        ArcParWithCardInfo info = new ArcParWithCardInfo();
        List<AlarmPartEntity> parts = new ArrayList<>();
        if (responseData.results != null && responseData.results.size() > 0) {
            for (GetSmartDevInfo.ResponseData.ResultsElement part : responseData.results) {
                AlarmPartEntity p = new AlarmPartEntity();
                p.setName(part.name);
                // The same model is skipped here as in toAlarmPartList, so both mappings list the
                // same parts. Change the two checks together.
                if("ARK30K-W2".equalsIgnoreCase(part.model)){
                    continue;
                }
                p.setModel(part.model);
                p.setSn(part.sn);
                p.setShortAddr(part.shortAddr);
                p.setMac(part.mac);
                p.setBatteryPercent(part.batteryPercent);
                p.setLockStatus(part.lockStatus);
                p.setDoorState(part.doorState);
                p.setOnline(part.online);
                p.setIntensity(part.intensity);
                p.setSensitivity(part.sensitivity);
                p.setTamper(part.tamper);
                p.setTemperature(part.temperature);
                p.setSosEnable(part.sosEnable);
                p.setDefenceAreaType(part.defenceAreaType);
                p.setEnableDelay(part.enableDelay);
                p.setDisableDelay(part.disableDelay);
                p.setFullDayAlarm(part.fullDayAlarm);
                p.setVersion(part.version);
                // The boolean viaTrace is stored as 1 for true and 0 for false, as in
                // toAlarmPartList.
                p.setViaTrace(part.viaTrace ? 1 : 0);
                p.setRelayEnable(part.relayEnable);
                p.setType(part.type);
                p.setSmartDevStatus(part.smartDevStatus);
                p.setExPowerState(part.exPowerState);
                p.setExPowerCheck(part.exPowerCheck);
                p.setSensorType(part.sensorType);
                p.setInputType(part.inputType);
                p.setAlarmType(part.alarmType);
                p.setLedBrightnessLevel(part.ledBrightnessLevel);
                p.setAntiMispress(part.antiMispress);
                p.setOperationMode(part.operationMode);
                p.setLockState(part.lockState);
                // Only this mapping sets sensorCaps, by serialising accessoryCaps to a JSON string
                // with Gsoner.
                p.setSensorCaps(Gsoner.getInstance().toJson(part.accessoryCaps));
                p.setFaultInfoCount(part.faultInfoCount);
                p.setOutputStatus(part.outputStatus);
                parts.add(p);
            }
        }
        // The list and cardAmount are set even when results is null or empty. In that case the
        // list is empty and cardAmount is still copied.
        info.setAlarmPartEntities(parts);
        info.setCardAmount(responseData.cardAmount);
        MethodTrace.exit(70538);
        return info;
    }

    /**
     * Builds a bean holding responseData's index and a map from each value's index to its mode.
     */
    public static ResponseMapInfo toResponseMapInfo(LightWorkModeList.ResponseData responseData) {
        MethodTrace.enter(70520);
        ResponseMapInfo bean = new ResponseMapInfo();
        bean.setIndex(responseData.index);
        // A TreeMap keeps the modes ordered by ascending index, whatever order values arrives in.
        // When an index repeats, the later entry wins: values (2,"b"), (1,"a"), (2,"c") give
        // {1="a", 2="c"}.
        TreeMap<Integer, String> map = new TreeMap<>();
        // Nothing catches a null values list here, so the exception reaches the caller and the
        // trace exit below is skipped.
        for(int i=0;i<responseData.values.size();i++){
            map.put(responseData.values.get(i).index, responseData.values.get(i).mode);
        }
        bean.setResponseMap(map);
        MethodTrace.exit(70520);
        return bean;
    }

    public static List<ArcUserBean> toArcUserList(List<GetUserInfoAll.ResponseData.ResultElement> List) {
        MethodTrace.enter(70579);
        List<ArcUserBean> arcUserBeanList = new ArrayList<>();
        ArcUserBean arcUserBean;
        // A null or empty input gives an empty list. Otherwise there is one new bean per element,
        // kept in input order. The parameter name List does not hide the type List, because Java
        // keeps variable names and type names apart.
        if(List!=null&&List.size()>0){
            for(GetUserInfoAll.ResponseData.ResultElement res:List){
                arcUserBean = new ArcUserBean();
                arcUserBean.setId(res.Id);
                arcUserBean.setDuressPassword(res.DuressPassword);
                arcUserBean.setReserved(res.Reserved);
                arcUserBean.setPassword(res.Password);
                arcUserBean.setGroup(res.Group);
                arcUserBean.setName(res.Name);
                arcUserBean.setCard(res.Card);
                arcUserBean.setStatus(res.Status);
                arcUserBean.setUserType(res.UserType);
                arcUserBean.setAuthorityList(res.AuthorityList);
                arcUserBean.setSubSystems(res.SubSystems);
                arcUserBeanList.add(arcUserBean);
            }
        }
        MethodTrace.exit(70579);
        return arcUserBeanList;
    }

    /**
     * Builds the share summary: the total and remaining share counts, the shared count, and one
     * ShareFriendInfo per entry in shareInfoList.
     */
    public static DeviceShareInfo toDeviceShareInfo(GetDeviceSharedInfo.ResponseData responseData) {
        MethodTrace.enter(70525);
        DeviceShareInfo bean = new DeviceShareInfo();

        // 可分享的总数
        String allowShareCount = responseData.allowShareCount;
        int allowCount = 0;
        // A null or non-numeric count, such as "abc", makes parseInt throw. The count then stays 0
        // rather than failing the whole mapping; "5" gives 5.
        try {
            allowCount = Integer.parseInt(allowShareCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean.setAllowShareCount(allowCount);

        // 可分享的剩余数量
        String leftShareCount = responseData.leftShareCount;
        int leftCount = 0;
        // This count falls back to 0 the same way as the total above, so a bad value in one count
        // does not affect the other.
        try {
            leftCount = Integer.parseInt(leftShareCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean.setLeftShareCount(leftCount);

        // 被分享的数量
        bean.setShareCount(responseData.shareCount);

        // 被分享的用户列表
        ArrayList<ShareFriendInfo> shareFriendInfolist = new ArrayList<>();
        // Unlike the counts, a null shareInfoList is not guarded, and the exception reaches the
        // caller.
        for (GetDeviceSharedInfo.ResponseData.ShareInfoListElement shareInfo: responseData.shareInfoList) {
            ShareFriendInfo info = new ShareFriendInfo();
            // id
            info.setUserId(shareInfo.userId);

            // 账号
            info.setAccount(shareInfo.account);

            info.setAccountStatus(shareInfo.accountStatus);

            // 分享的时间
            info.setShareTime(String.valueOf(shareInfo.shareTime));

            // 被分享的功能
            info.setFunction(RestApiUtil.StringToFunction(shareInfo.functions));

            info.setShareType(shareInfo.shareType);

            // 被分享的用户企业
            info.setCompanyName(shareInfo.companyName);

            // 被分享的用户企业id
            info.setCompanyId(shareInfo.companyId);

            // 当前布防的状态
            info.setDepositStatus(shareInfo.status);

            // 布防结束时间
            info.setDepositEndDate(shareInfo.date);

            // 布防拒绝原因
            info.setRefuseReason(shareInfo.reason);

            // 布防审核图片路径
            info.setPicPath(shareInfo.picPath);

            // 布防开始时间
            info.setDepositStartDate(shareInfo.beginDate);

            // 被分享的企业的email
            info.setCompanyEmail(shareInfo.companyEmail);

            // 被分享的企业的地址
            info.setCompanyAddress(shareInfo.companyAddress);

            //设备的到期时间
            info.setArcEndTime(shareInfo.arcEndTime);
            
            //是否授权报警
            info.setArcAuth(shareInfo.arcAuth);

            info.setDepositPeriod(shareInfo.depositPeriod);
            
            info.setConfigureTime(shareInfo.configureTime);
            shareFriendInfolist.add(info);
        }
        bean.setShareFriendInfolist(shareFriendInfolist);

        MethodTrace.exit(70525);
        return bean;
    }
}
