/*
 * Converts response objects from the device, alarm-gateway, account, message and open-platform
 * clients into the app's own entities and beans, with one static method per response shape. Most
 * methods create a fresh result, copy fields across, and return it, returning an empty list or an
 * unfilled object when the input or its list is null or empty; a few return null instead. Each
 * method brackets its work with MethodTrace calls (enter/exit or begin/end) that share one numeric
 * id per method. The device-list mappers also decrypt play tokens, read a token from the user
 * provider and encrypt the device password with it. toUniUserInfoFromUpgrade writes tokens and
 * user info back through the providers, so these methods depend on, or change, provider state.
 * Private helpers such as toAlarmTypeCode, toAlarmPartEntityList, toSimInfoBeans, decryptPlayStr
 * and the set-mode element converters are called only from the public mappers in this class.
 */
package app.device.api;

import diagnostics.MethodTrace;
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
import android.text.TextUtils;
import com.telberen.client.api.dclouduser.info.GetDeviceInfo;
import com.telberen.client.api.dclouduser.info.ShowEngineerRanking;
import com.telberen.client.api.dclouduser.msgmanager.SubscriptionQuery;
import com.lorreno.opensdk.api.bean.BindDeviceInfo;
import com.lorreno.opensdk.api.bean.DeviceOpenList;
import com.lorreno.opensdk.api.bean.UnBindDeviceInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.SMDRecordResponse;
import com.mm.android.mobilecommon.entity.SubscribeBean;
import com.mm.android.mobilecommon.entity.SubscribeFullBean;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.entity.deviceadd.Channel;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.easy4IpApi.Easy4IpComponentApi;
import app.provider2.ProviderFactory;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetScenseMode;
import com.telberen.client.api.dclouduser.account.ThirdAccountBindEmailOrPhone;
import com.telberen.client.api.dclouduser.account.ThirdAccountLogin;
import com.telberen.client.api.dclouduser.device.GetLightingInfo;
import com.telberen.client.api.dclouduser.info.UploadImage;
import com.telberen.client.api.dclouduser.room.GetVTOList;
import com.lorreno.opensdk.LCOpenSDK_Api;
import com.lorreno.opensdk.api.bean.DeviceOpenDetailList;
import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.entity.user.UploadImageBean;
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
import com.lorreno.opensdk.api.bean.lightColorTemperatureList;
import com.mm.android.mobilecommon.entity.ColorTempInfo;
import com.mm.android.mobilecommon.entity.UniChannelInfo;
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
import android.util.SparseBooleanArray;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSmartDevAndRoomInfo;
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
import com.mm.android.mobilecommon.entity.GearInfo;
import com.mm.android.mobilecommon.entity.GreyReleaseBean;
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.RelateDeviceInfo;
import com.mm.android.mobilecommon.entity.SummerTimeInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcWifiConnectResult;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.entity.stream.ChannelStreamConfig;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.entity.wifi.WifiConfig;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.google.gson.reflect.TypeToken;
import com.telberen.client.api.dclouddms.alarmgateway.GetCellular;
import com.telberen.client.api.dclouddms.alarmgateway.GetSIAAlarmCenter;
import com.telberen.client.api.dclouddms.alarmgateway.GetSceneModeList;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetChassisIntrusion;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetCommunicationList;
import com.telberen.client.api.dclouddms.alarmgatewayview.ScanWifi;
import com.telberen.client.api.dclouduser.account.AccountUpGrade;
import com.telberen.client.api.dclouduser.account.GetTokenAndLogin;
import com.telberen.client.api.dclouduser.account.Login;
import com.telberen.client.api.dclouduser.account.QueryThirdAccountInfo;
import com.telberen.client.api.dclouduser.help.GetKeywordQueryNum;
import com.telberen.client.api.deviceuseroperate.nvr.GetCameraAll;
import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.lorreno.opensdk.api.bean.BellsLinkageList;
import com.lorreno.opensdk.api.bean.DoorsLinkageList;
import com.lorreno.opensdk.api.bean.LightTimeGet;
import com.lorreno.opensdk.api.bean.SearchLightTimeSectionGet;
import com.mm.android.mobilecommon.entity.ChannelsElement;
import com.mm.android.mobilecommon.entity.HelperSearchResultWrap;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.TimeSlice;
import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.telrilor.LinkWarnBean;
import com.mm.android.mobilecommon.entity.telrilor.SimInfoBean;
import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.SceneListBean;
import com.mm.android.mobilecommon.entity.arc.mode.DetailElement;
import com.mm.android.mobilecommon.entity.arc.mode.DeviceFaultElement;
import com.mm.android.mobilecommon.entity.arc.mode.ZoneAbnormalElement;
import com.mm.android.mobilecommon.entity.doorbell.DoorInfo;
import com.mm.android.mobilecommon.entity.doorbell.RelateChimeInfo;
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.wifi.ScanWifiInfoElement;

// Maps API response data to app entities.
/**
 * Static mappers that turn SDK response data into app models.
 */
// Converts API responses into app entities.
/**
 * 响应结果转换工具类
 */
// Static mapping helpers that convert server response objects
// into the app's device, alarm, Wi-Fi and face-library entities.
/**
 * Stateless converters from service response types to app entities. Each method pairs
 * MethodTrace.enter and exit with its own id, and the same id appears on every exit path.
 */
// Converts device and scene responses into app-side beans, covering wired network,
// scene, alarm part, user, map and share data.
public class ResponseMappers {

    /**
     * Assigned once in the static initializer below and then used as the log tag for the device
     * user-name lines in the device-list mappers.
     */
    public static final String TAG;

    static {
        // Class initialization is traced under its own id. Afterwards TAG holds the simple class
        // name, "ResponseMappers".
        MethodTrace.enter(70612);
        TAG = ResponseMappers.class.getSimpleName();
        MethodTrace.exit(70612);
    }

    /**
     * Copies the five wired-network settings one to one, with no validation of the address
     * strings. A null data argument throws NullPointerException on the first field read.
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
    /**
     * Builds a scene bean from the details response. When data is null it returns an empty bean
     * with nothing set. Otherwise every copy step runs inside one try block, so a failure partway
     * through leaves a partly filled bean. For example, if timeInfo is null, the id, name, type,
     * enable and operations are already set, but the destination, area and detector lists stay
     * empty.
     */
    public static SceneBeanInfo toSceneDetailsBean(GetSceneModeDetails.Response response) {
        MethodTrace.enter(70602);
        SceneBeanInfo bean = new SceneBeanInfo();
        if (response.data == null)
        {
            MethodTrace.exit(70602);
            return bean;
        }
        try{
            bean.setSceneId(response.data.sceneId);
            bean.setName(response.data.sceneName);
            bean.setType(response.data.type);
            bean.setEnable(response.data.enable);
            // operationList must be non-null; a null list throws and jumps straight to the catch.
            // Each operation becomes an OperationItem and is appended through
            // getOperationList().add, the same pattern this method uses for every nested list.
            for (int i=0;i<response.data.operationList.size();i++){
                OperationItem item = new OperationItem();
                item.setAction(response.data.operationList.get(i).action);
                item.setTrigger(response.data.operationList.get(i).trigger);
                bean.getOperationList().add(item);
            }
            // timeInfo and its repeatDay list are read without a null check. The repeat days are
            // copied one by one into the item's own list rather than shared with the response.
            TimeInfoItem timeInfoItem = new TimeInfoItem();
            timeInfoItem.setTime(response.data.timeInfo.time);
            for (int i =0;i<response.data.timeInfo.repeatDay.size();i++){
                timeInfoItem.getRepeatDay().add(response.data.timeInfo.repeatDay.get(i));
            }
            bean.setTimeInfo(timeInfoItem);

            // Two-level copy: one DestinationInfosItem per destination, each holding one
            // AvailableAccessoryInfoItem per accessory. Destination and accessory order match the
            // response.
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

            // One AreaInfosItem per area, keeping the room name, index and availability in
            // response order.
            for (int i=0;i<response.data.areaInfos.size();i++){
                AreaInfosItem areaInfosItem = new AreaInfosItem();
                areaInfosItem.setRoomName(response.data.areaInfos.get(i).roomName);
                areaInfosItem.setIndex(response.data.areaInfos.get(i).index);
                areaInfosItem.setAvailable(response.data.areaInfos.get(i).available);
                bean.getAreaInfos().add(areaInfosItem);
            }

            // Three-level copy: each detector (room) holds its accessories, and each accessory
            // holds its alarm-info entries with alarmType and availability.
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
                        // Each alarm-info element is cast to the nested element type before its
                        // fields are read. An element of another runtime type throws
                        // ClassCastException, which the surrounding catch absorbs.
                        alarmInfosItem.setAlarmType(((GetSceneModeDetails.ResponseData.DetectorInfosElement.AccessoryAlarmElement.AlarmInfosElement) response.data.detectorInfos.get(i).accessoryAlarm.get(j).alarmInfos.get(k)).alarmType);
                        alarmInfosItem.setAvailable(((GetSceneModeDetails.ResponseData.DetectorInfosElement.AccessoryAlarmElement.AlarmInfosElement) response.data.detectorInfos.get(i).accessoryAlarm.get(j).alarmInfos.get(k)).available);
                        accessoryAlarmItem.getAlarmInfos().add(alarmInfosItem);
                    }
                    detectorInfosItem.getAccessoryAlarm().add(accessoryAlarmItem);
                }
                bean.getDetectorInfos().add(detectorInfosItem);
            }
        }catch (Exception e){
            // The exception is only printed. The trace still exits and the bean is returned, so a
            // caller cannot tell a partial result from a full one.
            e.printStackTrace();
        }
        MethodTrace.exit(70602);
        return bean;
    }
    /**
     * Turns the smart-device result list into AlarmPartEntity objects in response order. Entries
     * of one fixed model are left out, and the boolean viaTrace flag is stored as an int.
     */
    public static List<AlarmPartEntity> toAlarmPartList(GetSmartDevInfo.ResponseData responseData) {
        MethodTrace.enter(70537);
        List<AlarmPartEntity> parts = new ArrayList<>();
        // A null or empty results list yields an empty list, never null. A null responseData
        // throws NullPointerException.
        if (responseData.results != null && responseData.results.size() > 0) {
            for (GetSmartDevInfo.ResponseData.ResultsElement part : responseData.results) {
                AlarmPartEntity p = new AlarmPartEntity();
                p.setName(part.name);
                // Entries whose model matches the fixed model string, compared case-insensitively,
                // are skipped. The name has already been set at this point, but the discarded
                // object is never added.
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
                // The boolean viaTrace becomes 1 for true and 0 for false, because the entity
                // stores it as an int.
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
    /**
     * Builds a scene bean holding only the destination, area and detector availability lists.
     * Unlike toSceneDetailsBean, it sets no id, name, type, enable, operations or time, and it has
     * no null check. A null response or data throws inside the try, so the result is an empty
     * bean.
     */
    public static SceneBeanInfo toAvailableSceneBean(GetSceneModeAvailableState.Response response){
        MethodTrace.enter(70604);
        SceneBeanInfo bean = new SceneBeanInfo();
        try{
            // Same two-level destination and accessory copy as in toSceneDetailsBean, with the
            // fields set in a different order but the same values.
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

            // Same three-level detector, accessory and alarm-info copy as in toSceneDetailsBean,
            // cast to this response's nested element type.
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
                        alarmInfosItem.setAlarmType(((GetSceneModeAvailableState.ResponseData.DetectorInfosElement.AccessoryAlarmElement.AlarmInfosElement) response.data.detectorInfos.get(i).accessoryAlarm.get(j).alarmInfos.get(k)).alarmType);
                        alarmInfosItem.setAvailable(((GetSceneModeAvailableState.ResponseData.DetectorInfosElement.AccessoryAlarmElement.AlarmInfosElement) response.data.detectorInfos.get(i).accessoryAlarm.get(j).alarmInfos.get(k)).available);
                        accessoryAlarmItem.getAlarmInfos().add(alarmInfosItem);
                    }
                    detectorInfosItem.getAccessoryAlarm().add(accessoryAlarmItem);
                }
                bean.getDetectorInfos().add(detectorInfosItem);
            }
        }catch (Exception e){
            // As in toSceneDetailsBean, a failure is only printed, and whatever was filled before
            // it is returned.
            e.printStackTrace();
        }
        MethodTrace.exit(70604);
        return bean;
    }
    /**
     * Does the same filtering and copying as toAlarmPartList, with two additions: each part
     * carries its accessory capabilities as a JSON string, and the card amount is added to the
     * wrapper.
     */
    public static ArcParWithCardInfo toArcParWithCardInfo(GetSmartDevInfo.ResponseData responseData) {
        MethodTrace.enter(70538);
        ArcParWithCardInfo info = new ArcParWithCardInfo();
        List<AlarmPartEntity> parts = new ArrayList<>();
        if (responseData.results != null && responseData.results.size() > 0) {
            for (GetSmartDevInfo.ResponseData.ResultsElement part : responseData.results) {
                AlarmPartEntity p = new AlarmPartEntity();
                p.setName(part.name);
                // The same case-insensitive model exclusion as toAlarmPartList, so both methods
                // return the same parts for the same response.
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
                // Serializes accessoryCaps to JSON text through the shared Gsoner instance, so the
                // entity keeps the capabilities as a string and not as an object.
                p.setSensorCaps(Gsoner.getInstance().toJson(part.accessoryCaps));
                p.setFaultInfoCount(part.faultInfoCount);
                p.setOutputStatus(part.outputStatus);
                parts.add(p);
            }
        }
        // The parts list is set even when it is empty, and cardAmount is copied whether or not any
        // parts were found.
        info.setAlarmPartEntities(parts);
        info.setCardAmount(responseData.cardAmount);
        MethodTrace.exit(70538);
        return info;
    }

    /**
     * Builds a sorted index-to-mode map from the light work-mode list and records the current
     * index. For values [{index "2", mode "a"}, {index "1", mode "b"}] with index "1", the map is
     * {1=a... } reordered by key as {1=b, 2=a}, and the index is 1.
     */
    public static ResponseMapInfo toResponseMapInfo(LightWorkModeList.ResponseData responseData) {
        MethodTrace.enter(70520);
        ResponseMapInfo bean = new ResponseMapInfo();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric index. Nothing
        // here catches it, so the exception leaves the method.
        bean.setIndex(Integer.parseInt(responseData.index));
        // The TreeMap keeps keys in ascending numeric order whatever the response order. A
        // repeated index keeps only the last mode seen for it.
        TreeMap<Integer, String> map = new TreeMap<>();
        for(int i=0;i<responseData.values.size();i++){
            map.put(Integer.valueOf(responseData.values.get(i).index), responseData.values.get(i).mode);
        }
        bean.setResponseMap(map);
        MethodTrace.exit(70520);
        return bean;
    }

    /**
     * Maps the user result list to ArcUserBean objects field by field, in the same order. A null
     * or empty list yields an empty list. The parameter is named List, which shadows the type name
     * only inside this method.
     */
    public static List<ArcUserBean> toArcUserList(List<GetUserInfoAll.ResponseData.ResultElement> List) {
        MethodTrace.enter(70579);
        List<ArcUserBean> arcUserBeanList = new ArrayList<>();
        ArcUserBean arcUserBean;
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
     * Builds the share summary for a device: allowed and remaining share counts parsed from
     * strings, the share count, and one ShareFriendInfo per share entry.
     */
    public static DeviceShareInfo toDeviceShareInfo(GetDeviceSharedInfo.ResponseData responseData) {
        MethodTrace.enter(70525);
        DeviceShareInfo bean = new DeviceShareInfo();

        // 可分享的总数
        String allowShareCount = responseData.allowShareCount;
        // Defaults to 0. A null or non-numeric string makes parseInt throw, the exception is
        // printed, and the count stays 0. For example, "5" gives 5 and "" gives 0.
        int allowCount = 0;
        try {
            allowCount = Integer.parseInt(allowShareCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean.setAllowShareCount(allowCount);

        // 可分享的剩余数量
        String leftShareCount = responseData.leftShareCount;
        // Same rule as the allowed count: an unparseable leftShareCount is printed and stored as
        // 0.
        int leftCount = 0;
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
        // shareInfoList is iterated without a null check, so a null list throws
        // NullPointerException after the counts are already set on the local bean.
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
        // The friend list is set even when it is empty, so callers get an empty list rather than
        // whatever the bean held by default.
        bean.setShareFriendInfolist(shareFriendInfolist);

        MethodTrace.exit(70525);
        return bean;
    }


    /**
     * 将response内容映射到DeviceAndChannelEntityList
     */
    public static DeviceAndChannelEntityList toDeviceAndChannelEntityList(GetDeviceInfo.ResponseData data, String userName) {
        // Builds device and channel entities from the cloud device list. For each device it
        // decrypts the play token into JSON holding the login name, password, stream port and
        // encrypt mode, then adds one DeviceEntity and its ChannelEntity rows to the returned
        // object's two LinkedLists. Null data or an empty result yields the empty container. Each
        // device runs in its own try block, so one bad device is printed and skipped while the
        // loop continues.
        MethodTrace.begin(70565);
        DeviceAndChannelEntityList deviceAndChannelEntityList = new DeviceAndChannelEntityList();
        // 解析设备信息
        if (null == data) {
            MethodTrace.end(70565);
            return deviceAndChannelEntityList;
        }
        if (null == data.result || 0 == data.result.size()) {
            MethodTrace.end(70565);
            return deviceAndChannelEntityList;
        }

        for (int i = 0; i < data.result.size(); i++) {
            GetDeviceInfo.ResponseData.ResultElement deviceElement = data.result.get(i);
            // A null entry in the result list is skipped without stopping the loop.
            if (null == deviceElement) {
                continue;
            }

            // The lists are fetched from the returned container itself, so every entity added
            // below accumulates directly in the result.
            LinkedList<DeviceEntity> deviceEntities = deviceAndChannelEntityList.getDeviceEntities();
            LinkedList<ChannelEntity> channelEntities = deviceAndChannelEntityList.getChannelEntities();
            try {
                String userPassword;
                DeviceEntity deviceEntity = new DeviceEntity();
                deviceEntity.setBindId(deviceElement.bindId);
                String deviceSN = deviceElement.deviceId;
                String deviceName = deviceElement.name;
                String ownerToken = deviceElement.ownerToken;
                deviceEntity.setOwnerToken(ownerToken);
                String sleepInfo = deviceElement.status;
                LogHelper.d("blue", "deviceId = " + deviceElement.deviceId, null);
                // decryptPlayStr returns the decrypted text, which must be a JSON object. A
                // missing key makes getString throw JSONException, which the first catch handles,
                // so this device is skipped.
                String decryptPlay = decryptPlayStr(deviceElement);
                JSONObject jsonObject = new JSONObject(decryptPlay);
                String devLoginName = jsonObject.getString("devLoginName");
                userPassword = jsonObject.getString("devLoginPassword");
                String devicePort = jsonObject.getString("streamPort");
                // A non-numeric encryptMode throws NumberFormatException. The generic catch
                // handles it and skips this device.
                int devEncryptMode = Integer.parseInt(jsonObject.getString("encryptMode"));
                // An empty or null stream port falls back to the fixed default port string.
                if (StringUtils.isNullOrEmpty(devicePort)) {
                    devicePort = "37777";
                }
                deviceEntity.setCaps(Gsoner.getInstance().toJson(deviceElement.caps));
                deviceEntity.setShareState(deviceElement.shareState);
                String ability = deviceElement.ability;
                // 通道数目
                int channelCount = 0;
                // The channel count comes from the channels list size, and stays 0 when the list
                // is null.
                if (deviceElement.channels != null) {
                    channelCount = deviceElement.channels.size();
                }

                if ("share".equalsIgnoreCase(deviceElement.shareStatus)) {
                    deviceEntity.setIsShared(1);
                }
                // A device counts as online when its status is "online" or "sleep", compared
                // case-insensitively. Only sleep also records the "sleep" status string; every
                // other device gets an empty status.
                boolean isOnline = "online".equalsIgnoreCase(deviceElement.status);
                // 休眠的设备仍按在线显示
                if ("sleep".equalsIgnoreCase(deviceElement.status)) {
                    isOnline = true;
                    deviceEntity.setDeviceStatus("sleep");
                    LogUtil.d("v1.99.100", "下拉设备 -> " + sleepInfo);
                } else {
                    deviceEntity.setDeviceStatus("");
                }
                // 接入方式
                int currentDevicePlateform;
                // Platform codes: P2P gives 0 and forces online; PaaS gives 2; anything else gives
                // 1, because the second test is true for every value other than PaaS, including a
                // null accessType. For example, accessType "Cloud" gives 1.
                if ("P2P".equalsIgnoreCase(deviceElement.accessType)) {
                    currentDevicePlateform = 0;
                    isOnline = true;

                } else if ("Easy4IP".equalsIgnoreCase(deviceElement.accessType)
                        || !"PaaS".equalsIgnoreCase(deviceElement.accessType)) {
                    currentDevicePlateform = 1;

                } else
                {
                    currentDevicePlateform = 2;
                }

                // The device class defaults to "IPC", otherwise the upper-cased catalog.
                // CommonHelper combines it with the model, hwId and ability into the numeric
                // device type.
                String deviceType = "IPC";
                if (deviceElement.catalog != null && !deviceElement.catalog.isEmpty()) {
                    deviceType = deviceElement.catalog.toUpperCase();
                }
                String deviceModel = deviceElement.deviceModel;
                deviceEntity.setDeviceModel(deviceModel);
                String hwId = deviceElement.hwId;
                int type = CommonHelper.getDevTypeCodeBySerial(deviceType, deviceModel, hwId, deviceElement.ability);
                deviceEntity.setSN(deviceSN);
                deviceEntity.setDeviceName(deviceName);
                deviceEntity.setUserName(devLoginName);
                // Without a device token the whole method returns at once. Devices already added
                // stay in the result, while this device and all later ones are dropped; no channel
                // rows exist yet for this device.
                String deviceToken = ProviderFactory.getUserProvider().getDeviceToken();
                if (deviceToken == null || deviceToken.length() == 0) {
                    MethodTrace.end(70565);
                    return deviceAndChannelEntityList;
                }
                // The plain login password is AES-256 encrypted with the device token as key. The
                // token itself is stored on the entity next to the encrypted password.
                String encryptedPassword = Easy4IpComponentApi.instance().AesEncrypt256(deviceToken, userPassword);
                deviceEntity.setDecodeAes256Token(deviceToken);
                LogUtil.i("check token DeviceTaskList");
                deviceEntity.setPassWord(encryptedPassword);
                LogUtil.i(TAG, "device userName: " + devLoginName);
                deviceEntity.setChannelCount(channelCount);
                // channelNum is optional. A non-numeric value throws, and the generic catch skips
                // the device before any of its channels are added.
                if (!TextUtils.isEmpty(deviceElement.channelNum))
                {
                    deviceEntity.setChannelAllCount(Integer.parseInt(deviceElement.channelNum));
                }
                deviceEntity.setEncryptMode(devEncryptMode);
                deviceEntity.setCapacity(ability);
                deviceEntity.setPort(devicePort);
                // 每个设备默认都开通了报警订阅
                deviceEntity.setAlarmSunscription("true");
                // Every device mapped here gets playback type 2 and preview type 3, whatever the
                // response says.
                deviceEntity.setPlaybackType(2);
                deviceEntity.setPreviewType(3);
                // 通道名称列表
                Locale locale = Locale.US;
                List<String> channelNames = new LinkedList<>();

                // 没有通道信息时按单通道处理
                if (channelCount == 0) {
                    // This overwrites the count of 0 set earlier, so a device with no channel info
                    // reports one channel and one name. No ChannelEntity is created for it,
                    // because the loops below run zero times or skip a null list.
                    deviceEntity.setChannelCount(1);
                    channelNames.add(OEMMoudle.instance().getDefaultChnName() + " 1");
                } else {
                    for (int chnIndex = 0; chnIndex < channelCount; chnIndex++) {
                        // Names in this list are not padded: index 0 gives "CH 1" for a prefix of
                        // CH. The ChannelEntity names below use two digits, as in "CH 01".
                        channelNames.add(OEMMoudle.instance().getDefaultChnName() + " " + (chnIndex + 1));
                    }
                }

                deviceEntity.setAbility(deviceElement.ability);
                deviceEntity.setTrackFollowStatus(deviceElement.trackFollowStatus);
                deviceEntity.setChannelNames(channelNames);
                deviceEntity.setIsOnline(isOnline ? "true" : "false");
                deviceEntity.setDevPlatform(currentDevicePlateform);
                deviceEntity.setDeviceType(type);

                // Platforms 0 and 1 get synthetic channels numbered from 0. Their names, ability
                // and share functions come from defaults, not from the response channels.
                if (currentDevicePlateform < 2) {
                    for (int devIndex = 0; devIndex < channelCount; devIndex++) {
                        ChannelEntity channelEntity = new ChannelEntity();
                        channelEntity.setDeviceSN(deviceSN);
                        channelEntity.setNum(devIndex);
                        // The name uses the 1-based index padded to two digits: index 0 gives "CH
                        // 01" and index 11 gives "CH 12".
                        channelEntity.setName(String.format(Locale.US,
                                "%s %02d", OEMMoudle.instance().getDefaultChnName(),
                                devIndex + 1));
                        // Every synthetic channel gets the fixed ability string, whatever the
                        // device reports.
                        channelEntity.setAbility("PTZ,AudioTalk");
                        // Every synthetic channel copies the share functions of the first response
                        // channel.
                        if (deviceElement.channels != null && deviceElement.channels.size() > 0) {
                            channelEntity.setShareFunctions(deviceElement.channels.get(0).shareFunctions);
                        }
                        channelEntities.add(channelEntity);
                    }
                } else if (deviceElement.channels != null) {
                    for (int cs = 0; cs < deviceElement.channels.size(); cs++) {
                        GetDeviceInfo.ResponseData.ResultElement.ChannelsElement channelInfo = deviceElement.channels.get(cs);
                        // The channel id is trimmed before parsing. A non-numeric id throws, and
                        // the generic catch ends this device's mapping.
                        int channelNum = Integer.valueOf(channelInfo.channelId.trim());
                        ChannelEntity channelEntity = new ChannelEntity();
                        channelEntity.setDeviceSN(deviceSN);
                        channelEntity.setNum(channelNum);

                        String name = "";
                        // Finds the first channel whose parsed id equals channelNum. With unique
                        // ids this is the current channel itself; with duplicate ids, every
                        // duplicate takes the first one's name.
                        for (int chnIndex = 0; chnIndex < deviceElement.channels.size(); chnIndex++) {
                            GetDeviceInfo.ResponseData.ResultElement.ChannelsElement responseDataChannel = deviceElement.channels.get(chnIndex);
                            if (channelNum == Integer.valueOf(responseDataChannel.channelId
                                    .trim())) {
                                name = responseDataChannel.channelName;
                                break;
                            }
                        }

                        // 云端未返回通道名称时使用默认名称
                        if ("".equals(name)) {
                            // Only an empty name triggers the fallback; a null channelName is
                            // stored as null. For example, channel number 2 falls back to "CH 03"
                            // with a prefix of CH.
                            name = String.format(locale, "%s %02d",
                                    OEMMoudle.instance().getDefaultChnName(), channelNum + 1);
                        }

                        channelEntity.setName(name);

                        // Channel status codes: online 0, offline 1, upgrading 2, sleep 3,
                        // compared case-insensitively. Any other or null status is treated as
                        // offline (1).
                        if ("online".equalsIgnoreCase(channelInfo.status)) {
                            channelEntity.setOnlineStatus(0);
                        } else if ("offline".equalsIgnoreCase(channelInfo.status)) {
                            channelEntity.setOnlineStatus(1);
                        } else if ("upgrading".equalsIgnoreCase(channelInfo.status)) {
                            channelEntity.setOnlineStatus(2);
                        } else if ("sleep".equalsIgnoreCase(channelInfo.status)) {
                                channelEntity.setOnlineStatus(3);
                        } else {
                            channelEntity.setOnlineStatus(1);
                        }

                        channelEntity.setShareFunctions(channelInfo.shareFunctions);
                        channelEntity.setAbility(channelInfo.ability);
                        channelEntities.add(channelEntity);
                    }
                }

                // deviceStatus is read without a null check. A null value throws here and the
                // generic catch skips the device, after any of its channels were already appended.
                deviceEntity.setDeposit(deviceElement.deviceStatus.deposit);
                deviceEntity.setReceiveShare(deviceElement.deviceStatus.receiveShare);
                deviceEntity.setSendShareList(deviceElement.deviceStatus.sendShare);
                // The flag is inverted: shareEnable true is stored as 0 and false as 1.
                deviceEntity.setShareEnable(deviceElement.shareEnable ? 0 : 1);
                // The RTSP port is optional. A bad number is printed and only this field is left
                // unset; the device is still added.
                if (StringUtils.notNullNorEmpty(deviceElement.rtspPort)) {
                    try {
                        deviceEntity.setRtspPort(Integer.parseInt(deviceElement.rtspPort));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // The device is added last, so it appears only when every step above succeeded.
                deviceEntities.add(deviceEntity);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        MethodTrace.end(70565);
        return deviceAndChannelEntityList;
    }

    /**
     * 工程师排行数据映射到ShowEngineerRankBean集合
     */
    public static List<ShowEngineerRankBean> toEngineerRankBeans(ShowEngineerRanking.ResponseData data) {
        // Maps each ranking entry's id, company name, picture path and co-branding flag, in
        // response order. data.data must be non-null, or the loop throws NullPointerException.
        MethodTrace.begin(70569);
        List<ShowEngineerRankBean> showEngineerRankBeans = new ArrayList<>();
        for (ShowEngineerRanking.ResponseData.DataElement dataElement : data.data) {
            ShowEngineerRankBean showEngineerRankBean = new ShowEngineerRankBean();
            showEngineerRankBean.setId(dataElement.id);
            showEngineerRankBean.setCompanyName(dataElement.companyName);
            showEngineerRankBean.setPicPath(dataElement.picPath);
            showEngineerRankBean.setCoBranding(dataElement.coBranding);
            showEngineerRankBeans.add(showEngineerRankBean);
        }

        MethodTrace.end(70569);
        return showEngineerRankBeans;
    }

    public static List<DHDeviceLite> toDeviceLites(DeviceOpenList.ResponseData data) {
        // Reduces each open-platform device to its bind id, device id and comma-joined channel and
        // AP id strings. Null data or an empty device list yields an empty list.
        MethodTrace.begin(70501);
        List<DHDeviceLite> deviceLiteList = new ArrayList<>();
        if ((null == data) || (null == data.deviceList) || (0 == data.deviceList.size())) {
            MethodTrace.end(70501);
            return deviceLiteList;
        }
        DHDeviceLite deviceLite;
        for (DeviceOpenList.ResponseData.DeviceListElement deviceListElement : data.deviceList) {
            deviceLite = new DHDeviceLite();
            deviceLite.setBindId(deviceListElement.bindId);
            deviceLite.setDeviceId(deviceListElement.deviceId);
            int channelCount = 0;
            StringBuilder channels = new StringBuilder();
            // channels must be non-null. A comma is added after every id except the last, so ids
            // 0, 1 and 2 give "0,1,2", and an empty list gives "".
            for (DeviceOpenList.ResponseData.DeviceListElement.ChannelsElement channelsElement : deviceListElement.channels) {
                channelCount++;
                channels.append(String.valueOf(channelsElement.channelId));
                if (channelCount < deviceListElement.channels.size()) {
                    channels.append(",");
                }
            }
            deviceLite.setChannelIds(channels.toString());

            int apCount = 0;
            StringBuilder apIds = new StringBuilder();
            // aplist must also be non-null and is joined the same way. For example, AP ids a and b
            // give "a,b".
            for (DeviceOpenList.ResponseData.DeviceListElement.AplistElement aplistElement : deviceListElement.aplist) {
                apCount++;
                apIds.append(aplistElement.apId);
                if (apCount < deviceListElement.aplist.size()) {
                    apIds.append(",");
                }
            }
            deviceLite.setApIds(apIds.toString());
            deviceLiteList.add(deviceLite);
        }
        MethodTrace.end(70501);
        return deviceLiteList;
    }

    /**
     * 设备录像查询结果映射为上层使用的RecordInfo，
     * 部分参数由请求参数补齐
     */
    public static List<RecordInfo> toRecordInfos(String records, RecReqParams reqParams) {
        // Parses a JSON array of records and builds one RecordInfo per entry. The device SN,
        // channel, platform and event type come from reqParams, and the times, file path and
        // length come from the entry.
        MethodTrace.begin(70561);
        List<RecordInfo> recordInfos = new ArrayList<>();
        SMDRecordResponse[] smdRecordInfos;
        smdRecordInfos = Gsoner.getInstance().fromJson(records, SMDRecordResponse[].class);
        // A null or empty parsed array returns the empty list.
        if (null == smdRecordInfos || smdRecordInfos.length <= 0) {
            MethodTrace.end(70561);
            return recordInfos;
        }
        for (int smd_index = 0; smd_index < smdRecordInfos.length; smd_index++) {
            RecordInfo recordInfo = new RecordInfo();
            recordInfo.setDeviceSnCode(reqParams.getDeviceSn());
            // The channel index is stored as text, built by string concatenation, so channel 3
            // becomes "3".
            recordInfo.setChannelIndex("" + reqParams.getChannelNum());
            recordInfo.setType(RecordInfo.RecordType.DeviceLocal);
            // Both times are parsed with the fixed "yyyy-MM-dd HH:mm:ss" pattern through
            // TimeUtils.
            long startTime = TimeUtils.changeTimeStrToStamp(smdRecordInfos[smd_index].getStartTime(),
                    "yyyy-MM-dd HH:mm:ss");
            long endTime = TimeUtils.changeTimeStrToStamp(smdRecordInfos[smd_index].getEndTime(),
                    "yyyy-MM-dd HH:mm:ss");
            // An end earlier than the start is moved forward by 6000. For example, start 1000 and
            // end 400 give end 6400; an end that is already later is left unchanged.
            if (endTime < startTime)
                endTime += 6000;
            recordInfo.setStartTime(startTime);
            recordInfo.setEndTime(endTime);
            recordInfo.setFileName(smdRecordInfos[smd_index].getFilePath());
            recordInfo.setSize(smdRecordInfos[smd_index].getLength());
            RecordInfo.RecordEventType recordEventType = RecordInfo.RecordEventType.SaasDeviceAll;
            // Playback type 5 maps to the human event type and 4 to the vehicle type. Every other
            // value keeps SaasDeviceAll.
            if (reqParams.getPlaybackType() == 5)//人
            {
                recordEventType = RecordInfo.RecordEventType.SmdTypeHuman;
            } else if (reqParams.getPlaybackType() == 4)//车
            {
                recordEventType = RecordInfo.RecordEventType.SmdTypeVehicle;
            }
            recordInfo.setEventType(recordEventType);
            recordInfo.setDevPlatform(reqParams.getPlatform());
            recordInfos.add(recordInfo);
        }
        MethodTrace.end(70561);
        return recordInfos;
    }

    /**
     * 设备预绑定,返回设备的预绑定信息
     *
     * @param data bindDeviceInfo信息
     */
    public static DeviceAddInfo toBindDeviceAddInfo(BindDeviceInfo.ResponseData data, String oriResult) {
        // Builds pre-bind info from the parsed response plus the raw response text, which is read
        // only for the caps object. A null data returns an empty DeviceAddInfo.
        MethodTrace.begin(70500);
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        if (data == null) {
            MethodTrace.end(70500);
            return deviceAddInfo;
        }
        // Square brackets are removed from the ability string, so "[PTZ,Audio]" becomes
        // "PTZ,Audio". A null or empty ability becomes "".
        deviceAddInfo.setAbility(!TextUtils.isEmpty(data.ability) ? data.ability.replaceAll("[\\[\\]]", "") : "");
        List<BindDeviceInfo.ResponseData.ChannelsElement> elements = data.channels;
        // The channel list is assigned only when the response has channels. Otherwise the field
        // keeps whatever DeviceAddInfo starts with.
        if (null != elements && elements.size() > 0) {
            ArrayList<Channel> channels = new ArrayList<>();
            for (int index = 0; index < data.channels.size(); index++) {
                Channel channel = new Channel();
                channel.ability = data.channels.get(index).channelAbility;
                channel.channelId = data.channels.get(index).channelId;
                channel.channelName = data.channels.get(index).channelName;
                channel.channelOnline = data.channels.get(index).channelOnline;
                channels.add(channel);
            }
            deviceAddInfo.channels = channels;
        }
        // Reads result.data.caps from the raw JSON. optJSONObject returns null for a missing key,
        // and only caps is checked, so a missing result or data object throws
        // NullPointerException, which the JSONException catch does not handle.
        if (!TextUtils.isEmpty(oriResult)) {
            try {
                JSONObject object = new JSONObject(oriResult);
                JSONObject objResult = object.optJSONObject("result");
                JSONObject objData = objResult.optJSONObject("data");
                JSONObject objCaps = objData.optJSONObject("caps");
                if (objCaps != null) {
                    // Caps are parsed into DeviceCaps and serialized back. The stored string
                    // therefore holds only what DeviceCaps reads and writes, not the raw object.
                    DeviceCaps deviceCap = Gsoner.getInstance().fromJson(objCaps.toString(),
                            DeviceCaps.class);
                    deviceAddInfo.setCaps(Gsoner.getInstance().toJson(deviceCap));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        deviceAddInfo.setChannelNum(data.channelNum);
        // status is stored as text through String.valueOf.
        deviceAddInfo.setStatus(String.valueOf(data.status));
        MethodTrace.end(70500);
        return deviceAddInfo;
    }

    /**
     * Copies the subscription switches, then builds one SubscribeBean per event. Each bean holds
     * the numeric alarm id, the list of channel ids, and a map from channel id to face-library
     * entries.
     */
    public static SubscribeFullBean toSubscribeFullBean(SubscriptionQuery.ResponseData response) {
        MethodTrace.begin(70553);
        SubscribeFullBean subscribeFullBean = new SubscribeFullBean();
        subscribeFullBean.setFirstInvoke(response.firstInvoke);
        subscribeFullBean.setDeviceMessageSwitch(response.deviceMessageSwitch);
        subscribeFullBean.setMessageSwitch(response.messageSwitch);
        subscribeFullBean.setOpenApiMsgSwitch(response.openApiMsgSwitch);
        subscribeFullBean.setChannelMessageSwitch(response.channelMessageSwitch);

        List<SubscribeBean> subs = new ArrayList<>();
        for (SubscriptionQuery.ResponseData.EventsElement event : response.events) {
            SubscribeBean subscribeBean = new SubscribeBean();
            // toAlarmTypeCode turns the event type string into a code. Unknown types give -1 and a
            // null type throws.
            subscribeBean.setAlarmId(toAlarmTypeCode(event.type));

            Map<Integer, List<FaceDBInfo>> faceDBs = new HashMap<>();
            List<Integer> nums = new ArrayList<>();

            // For example, cid 1 with groups ["g1", "g2"] and names ["A", "B"] gives two
            // FaceDBInfo entries, both with channel "1", stored under key 1.
            for (SubscriptionQuery.ResponseData.EventsElement.CidsElement cid : event.cids) {
                nums.add(cid.cid);

                List<FaceDBInfo> faceDBInfoList = new ArrayList<>();
                for (int i = 0; i < cid.groups.size(); i++) {
                    String gid = cid.groups.get(i);
                    String gn = "";
                    // Names are paired with groups by position. A null or empty name list leaves
                    // every name "", but a non-empty list shorter than groups throws
                    // IndexOutOfBoundsException, which is not caught.
                    if (null != cid.groupNames && cid.groupNames.size() > 0) {
                        gn = cid.groupNames.get(i);
                    }
                    FaceDBInfo faceDBInfo = new FaceDBInfo();
                    faceDBInfo.setChannelNum(String.valueOf(cid.cid));
                    faceDBInfo.setGroupId(gid);
                    faceDBInfo.setGroupName(gn);
                    faceDBInfoList.add(faceDBInfo);
                }
                // The map is keyed by cid, so a repeated cid replaces the earlier face list while
                // nums lists that cid twice.
                faceDBs.put(cid.cid, faceDBInfoList);
            }
            subscribeBean.setNums(nums);
            subscribeBean.setFaceDBs(faceDBs);
            subs.add(subscribeBean);
        }
        subscribeFullBean.setEvents(subs);
        MethodTrace.end(70553);
        return subscribeFullBean;
    }

    /**
     * 将response的UnBindDeviceInfo.ResponseData内容映射到DeviceAddInfo
     */
    public static DeviceAddInfo toUnBindDeviceAddInfo(UnBindDeviceInfo.ResponseData data) {
        // Copies the unbound device's identity, status and network fields. data must be non-null.
        MethodTrace.begin(70499);
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        deviceAddInfo.setDeviceExist(data.deviceExist);
        deviceAddInfo.setBindStatus(data.bindStatus);
        deviceAddInfo.setAccessType(data.accessType);
        deviceAddInfo.setStatus(data.status);
        deviceAddInfo.setDeviceModel(data.deviceModel);
        deviceAddInfo.setModelName(data.modelName);
        deviceAddInfo.setCatalog(data.catalog);
        // Same bracket removal as the pre-bind mapper: "[a,b]" becomes "a,b", and an empty ability
        // becomes "".
        deviceAddInfo.setAbility(!TextUtils.isEmpty(data.ability) ? data.ability.replaceAll("[\\[\\]]", "") : "");
        deviceAddInfo.setType(data.type);
        int channelNum = 0;
        // channelNum defaults to 0. An unparseable value is printed and stays 0, so "4" gives 4
        // and "x" gives 0.
        if (!TextUtils.isEmpty(data.channelNum)) {
            try {
                channelNum = Integer.parseInt(data.channelNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        deviceAddInfo.setChannelNum(channelNum);
        deviceAddInfo.setPort(data.port);
        deviceAddInfo.setRtspPort(data.rtspPort);
        deviceAddInfo.setHwid(data.hwId);
        MethodTrace.end(70499);
        return deviceAddInfo;
    }


    /**
     * Copies the third-party login result. response.data must be non-null. loginInfo is optional;
     * when it is null, the nested LoginInfo is never created or set.
     */
    public static ThirdLoginUserInfo toThirdLoginUserInfo(ThirdAccountLogin.Response response) {
        MethodTrace.enter(70608);
        ThirdLoginUserInfo thirdLoginUserInfo = new ThirdLoginUserInfo();
        thirdLoginUserInfo.setUsername(response.data.username);
        thirdLoginUserInfo.setToken(response.data.token);
        thirdLoginUserInfo.setBindAccount(response.data.bindAccount);
        thirdLoginUserInfo.setSessionId(response.data.sessionId);

        if (response.data.loginInfo != null) {
            ThirdLoginUserInfo.LoginInfo mLoginInfo = new ThirdLoginUserInfo.LoginInfo();
            mLoginInfo.setThirdId(response.data.loginInfo.thirdId);
            mLoginInfo.setNickname(response.data.loginInfo.nickname);
            mLoginInfo.setEntryUrlV2(response.data.loginInfo.entryUrlV2);
            mLoginInfo.setAvatarUrl(response.data.loginInfo.avatarUrl);
            mLoginInfo.setCountry(response.data.loginInfo.country);
            mLoginInfo.setEntryUrl(response.data.loginInfo.entryUrl);
            mLoginInfo.setCountryName(response.data.loginInfo.countryName);
            mLoginInfo.setUserId(response.data.loginInfo.userId);
            mLoginInfo.setEmail(response.data.loginInfo.email);
            mLoginInfo.setAvatarMD5(response.data.loginInfo.avatarMD5);
            mLoginInfo.setConfig(response.data.loginInfo.config);
            mLoginInfo.setHasPwd(response.data.loginInfo.hasPwd);
            mLoginInfo.setType(response.data.loginInfo.type);
            mLoginInfo.setOpenUserToken(response.data.loginInfo.openUserToken);
            mLoginInfo.setOpenUserId(response.data.loginInfo.openUserId);
            mLoginInfo.setAreaCode(response.data.loginInfo.areaCode);
            mLoginInfo.setPhone(response.data.loginInfo.phone);
            thirdLoginUserInfo.setLoginInfo(mLoginInfo);
        }
        MethodTrace.exit(70608);
        return thirdLoginUserInfo;
    }

    /**
     * Copies the identity fields after binding an email or phone to a third-party account. The
     * profile fields are copied only when loginInfo is present, and response.data must be
     * non-null.
     */
    public static UniUserInfo toUniUserInfo(ThirdAccountBindEmailOrPhone.Response response) {
        MethodTrace.enter(70609);
        UniUserInfo uniUserInfo = new UniUserInfo();
        uniUserInfo.setUsername(response.data.username);
        uniUserInfo.setUserId(response.data.userId);
        uniUserInfo.setOpenUserId(response.data.openUserId);
        uniUserInfo.setOpenUserToken(response.data.openUserToken);
        if (response.data.loginInfo != null) {
            uniUserInfo.setNickName(response.data.loginInfo.nickname);
            uniUserInfo.setCountry(response.data.loginInfo.country);
            uniUserInfo.setEntryUrl(response.data.loginInfo.entryUrl);
            uniUserInfo.setConfig(response.data.loginInfo.config);
            uniUserInfo.setEntryUrlV2(response.data.loginInfo.entryUrlV2);
            uniUserInfo.setAvatarUrl(response.data.loginInfo.avatarUrl);
            uniUserInfo.setCountryName(response.data.loginInfo.countryName);
            uniUserInfo.setHasPwd(response.data.loginInfo.hasPwd);
            uniUserInfo.setAvatarMD5(response.data.loginInfo.avatarMD5);
            uniUserInfo.setAreaCode(response.data.loginInfo.areaCode);
        }
        MethodTrace.exit(70609);
        return uniUserInfo;
    }

    public static DeviceAndChannelEntityList toDeviceAndChannelList(DeviceOpenDetailList.ResponseData
                                                                            responseData, String token) {
        // Builds device and channel entities from the open-platform detail list using the caller's
        // token. Unlike toDeviceAndChannelEntityList, devices are not wrapped in a try, so a
        // failed JSON decode keeps the device with empty credentials. Null input or an empty list
        // yields the empty container.
        MethodTrace.enter(70502);
        DeviceAndChannelEntityList deviceAndChannelEntityList = new DeviceAndChannelEntityList();
        if (responseData == null || responseData.deviceList == null || responseData.deviceList.size() == 0) {
            MethodTrace.exit(70502);
            return deviceAndChannelEntityList;
        }
        for (DeviceOpenDetailList.ResponseData.DeviceListElement deviceOpenEntity : responseData.deviceList) {
            LinkedList<DeviceEntity> deviceEntities = deviceAndChannelEntityList.getDeviceEntities();
            LinkedList<ChannelEntity> channelEntities = deviceAndChannelEntityList.getChannelEntities();
            DeviceEntity deviceEntity = new DeviceEntity();
            String deviceUuid = deviceOpenEntity.deviceId;
            String deviceAlias = deviceOpenEntity.name;

            String number = "";
            int encryptMode = 0;
            String streamPort = "";
            String user = "";

            LogHelper.d("blue", "deviceId = " + deviceOpenEntity.deviceId, null);
            // The SDK's decryptPlayCode receives the caller's token, the device id, the play token
            // and the fixed argument 5000, and returns the JSON text.
            String jsonObjectStr = LCOpenSDK_Api.decryptPlayCode(token, deviceOpenEntity.deviceId, deviceOpenEntity.playToken, 5000);
            JSONObject jsonObject = null;
            // On JSONException the login name and password stay "", encryptMode stays 0 and the
            // port falls back to the default. A non-numeric encryptMode instead throws
            // NumberFormatException, which is not caught here and leaves the method.
            try {
                jsonObject = new JSONObject(jsonObjectStr);
                user = jsonObject.getString("devLoginName");
                number = jsonObject.getString("devLoginPassword");
                streamPort = jsonObject.getString("streamPort");
                encryptMode = Integer.parseInt(jsonObject.getString("encryptMode"));
            } catch (JSONException e) {
                e.printStackTrace();

            }

            if (streamPort == null || "".equals(streamPort)) {
                streamPort = "37777";
            }
            int isShareDevice;
            // The flag is inverted: shareEnable true gives 0 and false gives 1, the same mapping
            // as the cloud device mapper.
            if (deviceOpenEntity.shareEnable) { //是否可以分享给别人
                isShareDevice = 0;
            } else {
                isShareDevice = 1;
            }
            deviceEntity.setShareEnable(isShareDevice);
            String deviceCapacity = deviceOpenEntity.ability;
            int channelSize = deviceOpenEntity.channels == null ? 0 : deviceOpenEntity.channels.size();
            int type = 0;
            if ("share".equalsIgnoreCase(deviceOpenEntity.shareStatus)) { //shareStatus 为 share 表示分享来的设备
                deviceEntity.setIsShared(1);
            }
            String online = "false";
            if ("online".equalsIgnoreCase(deviceOpenEntity.status)) { // 是否在线
                online = "true";
            }
            // Platform defaults to 1. P2P gives 0 and forces online, PaaS gives 2, and any
            // unlisted or null access type stays 1.
            int platform = 1;
            if ("P2P".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 0;
                online = "true";
            } else if ("Easy4IP".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 1;
            } else if ("PaaS".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 2;
            }

            String deviceType = "IPC";
            if (deviceOpenEntity.catalog != null && !deviceOpenEntity.catalog.isEmpty()) {
                deviceType = deviceOpenEntity.catalog.toUpperCase(); //获得设备大类
            }
            String deviceModel = deviceOpenEntity.deviceModel;
            String hwId = deviceOpenEntity.hwId;
            String ability = deviceOpenEntity.ability;
            // The device type comes from the catalog class (default "IPC"), model, hwId and
            // ability, as in the cloud device mapper.
            type = CommonHelper.getDevTypeCodeBySerial(deviceType, deviceModel, hwId, ability);
            deviceEntity.setSN(deviceUuid);
            deviceEntity.setDeviceName(deviceAlias);
            deviceEntity.setUserName(user);

            // This path encrypts with the user provider's encrypt token, not the device token. A
            // missing token returns at once, keeping only the devices added before this one.
            String token2System = ProviderFactory.getUserProvider().getEncryptToken();
            // 缺少加密 token 时停止解析，返回已解析的结果
            if (token2System == null || token2System.length() == 0) {
                MethodTrace.exit(70502);
                return deviceAndChannelEntityList;
            }
            String encryptedPassword = Easy4IpComponentApi.instance().AesEncrypt256(token2System, number);
            deviceEntity.setDecodeAes256Token(token2System);
            LogUtil.i("check token DeviceTaskList");
            deviceEntity.setPassWord(encryptedPassword);
            LogUtil.i(TAG, "device userName: " + user);
            deviceEntity.setChannelCount(channelSize);
            deviceEntity.setEncryptMode(encryptMode);
            deviceEntity.setCapacity(deviceCapacity);
            deviceEntity.setPort(streamPort);
            deviceEntity.setAlarmSunscription("true");
            deviceEntity.setPlaybackType(2);
            deviceEntity.setPreviewType(3);
            List<String> channelNames = new LinkedList<String>();

            // With no channels the device reports one channel and one name, but no ChannelEntity
            // is created for it.
            if (channelSize == 0) {
                deviceEntity.setChannelCount(1);
                channelNames.add(OEMMoudle.instance().getDefaultChnName() + " 1");
            } else {
                for (int i = 0; i < channelSize; i++) {
                    channelNames.add(OEMMoudle.instance().getDefaultChnName() + " " + (i + 1));
                }
            }
            deviceEntity.setAbility(deviceOpenEntity.ability);
            deviceEntity.setChannelNames(channelNames);
            deviceEntity.setIsOnline(online);
            deviceEntity.setDevPlatform(platform);
            deviceEntity.setDeviceType(type);
            // Only PaaS devices (platform 2) use the response channels. Their numbers come from
            // the trimmed channelId, and a non-numeric id throws out of the method.
            if (platform >= 2) {
                List<DeviceOpenDetailList.ResponseData.DeviceListElement.ChannelsElement> channelList = deviceOpenEntity.channels;
                if (channelList != null) {
                    for (int j = 0; j < channelList.size(); j++) {
                        DeviceOpenDetailList.ResponseData.DeviceListElement.ChannelsElement channel = channelList.get(j);
                        String num = channel.channelId.trim();//这里为了防止channelId前后有空格,所以对channelId做去空格
                        int channelId = Integer.valueOf(num);
                        ChannelEntity cameraEntity = new ChannelEntity();
                        cameraEntity.setDeviceSN(deviceUuid);
                        cameraEntity.setNum(channelId);  //num是通道号
                        //取到通道名字
                        String channelName = "";
                        for (int k = 0; k < channelList.size(); k++) {
                            DeviceOpenDetailList.ResponseData.DeviceListElement.ChannelsElement channelEntity = channelList.get(k);
                            int channelNum = Integer.valueOf(channelEntity.channelId.trim());
                            if (channelId == channelNum) {
                                channelName = channelEntity.channelName;
                                break;
                            }
                        }
                        // Only an empty name triggers the two-digit default; channel number 0
                        // gives "CH 01" with a prefix of CH. A null name is kept as null.
                        if ("".equals(channelName)) {
                            channelName = String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), channelId + 1);
                        }
                        cameraEntity.setName(channelName);
                        // Channel status codes: online 0, offline 1, upgrading 2, sleep 3, and
                        // anything else 1, compared case-insensitively.
                        if ("online".equalsIgnoreCase(channel.status)) {  //通道的状态
                            cameraEntity.setOnlineStatus(0);
                        } else if ("offline".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(1);
                        } else if ("upgrading".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(2);
                        } else if ("sleep".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(3);
                        } else {
                            cameraEntity.setOnlineStatus(1);
                        }
                        cameraEntity.setShareFunctions(channel.shareFunctions);
                        cameraEntity.setAbility(channel.ability);
                        channelEntities.add(cameraEntity);
                    }
                }
            } else {
                // Other platforms get synthetic channels 0 to n-1 with default names, a fixed
                // ability, and the first response channel's share functions.
                for (int k = 0; k < channelSize; k++) {
                    ChannelEntity cameraEntity = new ChannelEntity();
                    cameraEntity.setDeviceSN(deviceUuid);
                    cameraEntity.setNum(k);
                    String defaultName =
                            String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), k + 1);
                    cameraEntity.setName(defaultName);
                    cameraEntity.setAbility("PTZ,AudioTalk");
                    if (deviceOpenEntity.channels != null && deviceOpenEntity.channels.size() > 0) {
                        cameraEntity.setShareFunctions(deviceOpenEntity.channels.get(0).shareFunctions);
                    }

                    channelEntities.add(cameraEntity);
                }
            }
            // The device entity is added after its channels, so its channel rows always come
            // before it.
            deviceEntities.add(deviceEntity);

        }
        MethodTrace.exit(70502);
        return deviceAndChannelEntityList;
    }

    public static DeviceAndChannelEntityList toVtoDeviceAndChannelList(GetVTOList.ResponseData
                                                                               responseData) {
        // Same flow as toDeviceAndChannelList, with four differences: each device's own ownerToken
        // decrypts its play token, ownerToken is kept on the entity, the type code uses only the
        // catalog and model, and shareEnable is not mapped. Null input or an empty result yields
        // the empty container.
        MethodTrace.enter(70503);
        DeviceAndChannelEntityList deviceAndChannelEntityList = new DeviceAndChannelEntityList();
        if (responseData == null || responseData.result == null || responseData.result.size() == 0) {
            MethodTrace.exit(70503);
            return deviceAndChannelEntityList;
        }
        for (GetVTOList.ResponseData.ResultElement deviceOpenEntity : responseData.result) {
            LinkedList<DeviceEntity> deviceEntities = deviceAndChannelEntityList.getDeviceEntities();
            LinkedList<ChannelEntity> channelEntities = deviceAndChannelEntityList.getChannelEntities();
            DeviceEntity deviceEntity = new DeviceEntity();
            deviceEntity.setOwnerToken(deviceOpenEntity.ownerToken);
            String deviceUuid = deviceOpenEntity.deviceId;
            String deviceAlias = deviceOpenEntity.name;

            String number = "";
            int encryptMode = 0;
            String streamPort = "";
            String user = "";

            LogHelper.d("blue", "deviceId = " + deviceOpenEntity.deviceId, null);
            // The device's own ownerToken, not a caller-supplied token, is passed to the SDK
            // decryption with the same fixed 5000 argument.
            String jsonObjectStr = LCOpenSDK_Api.decryptPlayCode(deviceOpenEntity.ownerToken, deviceOpenEntity.deviceId, deviceOpenEntity.playToken, 5000);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonObjectStr);
                user = jsonObject.getString("devLoginName");
                number = jsonObject.getString("devLoginPassword");
                streamPort = jsonObject.getString("streamPort");
                // A JSON failure leaves empty credentials and a zero encrypt mode. A non-numeric
                // encryptMode throws NumberFormatException out of the method.
                encryptMode = Integer.parseInt(jsonObject.getString("encryptMode"));
            } catch (JSONException e) {
                e.printStackTrace();

            }

            if (streamPort == null || "".equals(streamPort)) {
                streamPort = "37777";
            }
            String deviceCapacity = deviceOpenEntity.ability;
            int channelSize = deviceOpenEntity.channels == null ? 0 : deviceOpenEntity.channels.size();
            int type = 0;
            if ("share".equalsIgnoreCase(deviceOpenEntity.shareStatus)) { //shareStatus 为 share 表示分享来的设备
                deviceEntity.setIsShared(1);
            }
            String online = "false";
            if ("online".equalsIgnoreCase(deviceOpenEntity.status)) { // 是否在线
                online = "true";
            }
            int platform = 1;
            if ("P2P".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 0;
                online = "true";
            } else if ("Easy4IP".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 1;
            } else if ("PaaS".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 2;
            }

            String deviceType = "IPC";
            if (deviceOpenEntity.catalog != null && !deviceOpenEntity.catalog.isEmpty()) {
                deviceType = deviceOpenEntity.catalog.toUpperCase(); //获得设备大类
            }
            String deviceModel = deviceOpenEntity.deviceModel;
            // This two-argument type lookup does not consider hwId or ability.
            type = CommonHelper.getDevTypeCodeBySerial(deviceType, deviceModel);
            deviceEntity.setSN(deviceUuid);
            deviceEntity.setDeviceName(deviceAlias);
            deviceEntity.setUserName(user);

            // A missing encrypt token ends the method, returning only the devices mapped before
            // this one.
            String token2System = ProviderFactory.getUserProvider().getEncryptToken();
            // 缺少加密 token 时停止解析，返回已解析的结果
            if (token2System == null || token2System.length() == 0) {
                MethodTrace.exit(70503);
                return deviceAndChannelEntityList;
            }
            String encryptedPassword = Easy4IpComponentApi.instance().AesEncrypt256(token2System, number);
            deviceEntity.setDecodeAes256Token(token2System);
            LogUtil.i("check token DeviceTaskList");
            deviceEntity.setPassWord(encryptedPassword);
            LogUtil.i(TAG, "device userName: " + user);
            deviceEntity.setChannelCount(channelSize);
            deviceEntity.setEncryptMode(encryptMode);
            deviceEntity.setCapacity(deviceCapacity);
            deviceEntity.setPort(streamPort);
            deviceEntity.setAlarmSunscription("true");
            deviceEntity.setPlaybackType(2);
            deviceEntity.setPreviewType(3);
            List<String> channelNames = new LinkedList<String>();

            if (channelSize == 0) {
                deviceEntity.setChannelCount(1);
                channelNames.add(OEMMoudle.instance().getDefaultChnName() + " 1");
            } else {
                for (int i = 0; i < channelSize; i++) {
                    channelNames.add(OEMMoudle.instance().getDefaultChnName() + " " + (i + 1));
                }
            }
            deviceEntity.setAbility(deviceOpenEntity.ability);
            deviceEntity.setChannelNames(channelNames);
            deviceEntity.setIsOnline(online);
            deviceEntity.setDevPlatform(platform);
            deviceEntity.setDeviceType(type);
            // PaaS devices take their channel numbers and names from the response; other platforms
            // get synthetic channels starting at 0.
            if (platform >= 2) {
                List<GetVTOList.ResponseData.ResultElement.ChannelsElement> channelList = deviceOpenEntity.channels;
                if (channelList != null) {
                    for (int j = 0; j < channelList.size(); j++) {
                        GetVTOList.ResponseData.ResultElement.ChannelsElement channel = channelList.get(j);
                        String num = channel.channelId.trim();//这里为了防止channelId前后有空格,所以对channelId做去空格
                        int channelId = Integer.valueOf(num);
                        ChannelEntity cameraEntity = new ChannelEntity();
                        cameraEntity.setDeviceSN(deviceUuid);
                        cameraEntity.setNum(channelId);  //num是通道号
                        //取到通道名字
                        String channelName = "";
                        for (int k = 0; k < channelList.size(); k++) {
                            GetVTOList.ResponseData.ResultElement.ChannelsElement channelEntity = channelList.get(k);
                            int channelNum = Integer.valueOf(channelEntity.channelId.trim());
                            if (channelId == channelNum) {
                                channelName = channelEntity.channelName;
                                break;
                            }
                        }
                        if ("".equals(channelName)) {
                            channelName = String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), channelId + 1);
                        }
                        cameraEntity.setName(channelName);
                        if ("online".equalsIgnoreCase(channel.status)) {  //通道的状态
                            cameraEntity.setOnlineStatus(0);
                        } else if ("offline".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(1);
                        } else if ("upgrading".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(2);
                        } else if ("sleep".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(3);
                        } else {
                            cameraEntity.setOnlineStatus(1);
                        }
                        cameraEntity.setShareFunctions(channel.shareFunctions);
                        cameraEntity.setAbility(channel.ability);
                        channelEntities.add(cameraEntity);
                    }
                }
            } else {
                // Synthetic channel k is named with k+1 padded to two digits and gets the first
                // response channel's share functions.
                for (int k = 0; k < channelSize; k++) {
                    ChannelEntity cameraEntity = new ChannelEntity();
                    cameraEntity.setDeviceSN(deviceUuid);
                    cameraEntity.setNum(k);
                    String defaultName =
                            String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), k + 1);
                    cameraEntity.setName(defaultName);
                    cameraEntity.setAbility("PTZ,AudioTalk");
                    if (deviceOpenEntity.channels != null && deviceOpenEntity.channels.size() > 0) {
                        cameraEntity.setShareFunctions(deviceOpenEntity.channels.get(0).shareFunctions);
                    }

                    channelEntities.add(cameraEntity);
                }
            }
            deviceEntities.add(deviceEntity);

        }
        MethodTrace.exit(70503);
        return deviceAndChannelEntityList;
    }

    /**
     * One ArcTimeDefenceBean per timed arming profile, in response order. results must be
     * non-null. forceArming is stored as its text form.
     */
    public static ArrayList<ArcTimeDefenceBean> toArcTimeDefenceList(GetScenseMode.ResponseData response) {
        MethodTrace.enter(70533);
        ArrayList<ArcTimeDefenceBean> arcTimeDefenceBeans = new ArrayList<>();
        for (GetScenseMode.ResponseData.ResultsElement resultsElement : response.results) {
            ArcTimeDefenceBean arcTimeDefenceBean = new ArcTimeDefenceBean();
            arcTimeDefenceBean.setTimeEnable(resultsElement.timeEnable);
            arcTimeDefenceBean.setTimeName(resultsElement.timeName);
            arcTimeDefenceBean.setTime(resultsElement.time);
            arcTimeDefenceBean.setTimeProfileId(resultsElement.timeProfileId);
            arcTimeDefenceBean.setTimeRepeatDay(resultsElement.timeRepeatDay);
            arcTimeDefenceBean.setProfileSceneId(resultsElement.profileSceneId);
            arcTimeDefenceBean.setProfileName(resultsElement.profileName);
            arcTimeDefenceBean.setProfileAddress(resultsElement.profileAddress);
            arcTimeDefenceBean.setProfileAddressName(resultsElement.profileAddressName);
            arcTimeDefenceBean.setForceArming(String.valueOf(resultsElement.forceArming));
            arcTimeDefenceBeans.add(arcTimeDefenceBean);
        }
        MethodTrace.exit(70533);
        return arcTimeDefenceBeans;
    }

    public static FillLightLightConfigModel toFillLightConfigModel(GetLightingInfo.ResponseData
                                                                           responseData) {
        // A null response returns a model with no fields set. Otherwise the current mode, the
        // operation and the three light-mode lists are passed through as they are.
        MethodTrace.enter(70574);
        FillLightLightConfigModel mFillLightConfigModel = new FillLightLightConfigModel();
        if (responseData != null) {
            mFillLightConfigModel.setCurrentSelectMode(responseData.currentSelectMode);
            mFillLightConfigModel.setCurrentSelectOperation(responseData.currentSelectOperation);
            mFillLightConfigModel.setAIMixLightModeList(responseData.AIMixLightModeList);
            mFillLightConfigModel.setInfraredLightModeList(responseData.InfraredLightModeList);
            mFillLightConfigModel.setWhiteLightModeList(responseData.WhiteLightModeList);
        }
        MethodTrace.exit(70574);
        return mFillLightConfigModel;
    }

    /**
     * Copies the avatar and small-picture URLs and their MD5 values. response must be non-null.
     */
    public static UploadImageBean toUploadImageBean(UploadImage.ResponseData response) {
        MethodTrace.enter(70546);
        UploadImageBean bean = new UploadImageBean();
        bean.setAvatarMD5(response.avatarMD5);
        bean.setAvatarUrl(response.avatarUrl);
        bean.setSmallPicMD5(response.smallPicMD5);
        bean.setSmallPicUrl(response.smallPicUrl);
        MethodTrace.exit(70546);
        return bean;
    }


    /**
     * Wraps the video-message search result. Nothing is set when the response or its params are
     * null.
     */
    public static GetVideoMessageInfoWrap toVideoMessageWrap(GetVideoMessage.ResponseData params) {
        MethodTrace.enter(70605);
        GetVideoMessageInfoWrap wrap = new GetVideoMessageInfoWrap();
        if(params != null && params.params != null) {
            // found is set whenever params is present, even when no infos follow.
            wrap.setFound(params.params.found);
            ArrayList<GetVideoMessageInfo> infoList = new ArrayList<GetVideoMessageInfo>();
            // The info list is set only when infos is non-empty. An empty or null infos leaves the
            // wrapper's list as constructed.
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

    /**
     * Only the avatar URL is kept from the feedback upload response, and data must be non-null.
     */
    public static UploadImageInfo toUploadImageInfo(UploadImageForFeedback.ResponseData data){
        MethodTrace.enter(70558);
        UploadImageInfo uploadImageInfo = new UploadImageInfo();
        uploadImageInfo.setAvatarUrl(data.avatarUrl);
        MethodTrace.exit(70558);
        return uploadImageInfo;
    }

    /**
     * One MaintainServiceInfo per company. Each is marked with openDetail true. A null response or
     * an empty company list yields an empty list.
     */
    public static List<MaintainServiceInfo> toMaintainServiceInfos(GetShareCompanyInfo.ResponseData responseData) {
        MethodTrace.enter(70555);
        List<MaintainServiceInfo> infoList = new ArrayList<MaintainServiceInfo>();
        if (responseData != null && responseData.companyInfos != null && responseData.companyInfos.size() > 0) {
            for (GetShareCompanyInfo.ResponseData.CompanyInfosElement companyInfosElement : responseData.companyInfos) {
                MaintainServiceInfo maintainServiceInfo = new MaintainServiceInfo();
                maintainServiceInfo.setCompanyAddress(companyInfosElement.companyAddress);
                maintainServiceInfo.setCompanyEmail(companyInfosElement.companyEmail);
                maintainServiceInfo.setCompanyId(companyInfosElement.companyId);
                maintainServiceInfo.setCompanyLogo(companyInfosElement.companyLogo);
                maintainServiceInfo.setCompanyName(companyInfosElement.companyName);
                maintainServiceInfo.setCompanyTelephone(companyInfosElement.companyTelephone);
                maintainServiceInfo.setOpenDetail(true);
                infoList.add(maintainServiceInfo);
            }
        }
        MethodTrace.exit(70555);
        return infoList;
    }

    // 室内机布防状态
    public static List<VTHDefenceStatusInfo> toDefenceStatusInfos(GetAlarmStatus.Response entityData) {
        // entityData itself must be non-null. Null result entries are skipped, and CurrentProfile
        // is stored as the current defence status.
        MethodTrace.enter(70588);
        List<VTHDefenceStatusInfo> statusList = new ArrayList<VTHDefenceStatusInfo>();
        if (entityData.data != null &&
                entityData.data.result != null && entityData.data.result.size() > 0) {

            for(GetAlarmStatus.ResponseData.ResultElement statuselement : entityData.data.result) {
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

    /**
     * A null input returns an info object with no fields set. Otherwise the message mark and uuid
     * are copied.
     */
    public static UpdatePlatformInfo toUpdatePlatformInfo(MessagePush.ResponseData entityData) {
        MethodTrace.enter(70550);
        UpdatePlatformInfo info = new UpdatePlatformInfo();
        if (entityData != null) {
            info.setMessageMark(entityData.messageMark);
            info.setUuid(entityData.uuid);
        }
        MethodTrace.exit(70550);
        return info;
    }

    // 获取门锁列表
    public static List<VTOLock> toVtoLocks(GetChannelInfo.Response entityDataResponse) {
        // Makes one lock per access-control channel, and all locks share the one Channel value.
        // For example, channels [1, 2] with Channel 0 give locks (1, 0) and (2, 0). A null
        // AccessControlChannel list throws.
        MethodTrace.enter(70591);
        List<VTOLock> vtoLockList = new ArrayList<VTOLock>();
        if (entityDataResponse.data != null
                && entityDataResponse.data.params != null) {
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

    /**
     * Unlike most mappers here, a null response yields null rather than an empty bean.
     */
    public static ArcCardBean toArcCardBean(AddCard.ResponseData responseData) {
        MethodTrace.enter(70586);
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
        // One bean per scanned network holding its SSID, encryption and strength. responseData and
        // its results must be non-null.
        MethodTrace.enter(70536);
        List<ArcWifiNetWorkBean> arcWifiNetWorkBeanList = new ArrayList<ArcWifiNetWorkBean>();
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

    /**
     * A null response gives null. Otherwise the five fault flags are passed to the constructor in
     * the order power, chassis intrusion, P2P offline, Wi-Fi and mobile network; a null data
     * throws.
     */
    public static TelriLorFaultBean toTelriLorFaultBean(GetFaultDetCfg.Response response) {
        MethodTrace.enter(70595);
        TelriLorFaultBean telriLorFaultBean = null;
            if(response != null){
                    telriLorFaultBean = new TelriLorFaultBean(response.data.powerFaultEnable, response.data.chassisIntrusionEnable,
                    response.data.p2pOfflineEnable, response.data.wifiFaultEnable, response.data.mobileNetFaultEnable);
            }
        MethodTrace.exit(70595);
        return telriLorFaultBean;
    }

    /**
     * Keys each latest message by the name of its converted type, so only the last message of each
     * type stays in the map. response.data must be non-null, while null messages give an empty
     * map.
     */
    public static HashMap<String, UniPushCenterMessageInfo> toUniPushMessageMap(GetDCloudUserLatestMessage.Response response) {
        MethodTrace.enter(70552);
        HashMap<String, UniPushCenterMessageInfo> messageInfoHashMap = new HashMap<String, UniPushCenterMessageInfo>();
        List<GetDCloudUserLatestMessage.ResponseData.MessagesElement> elements = response.data.messages;
        if (elements != null) {
            for (GetDCloudUserLatestMessage.ResponseData.MessagesElement element : elements) {
                UniPushCenterMessageInfo messageInfo = new UniPushCenterMessageInfo();
                messageInfo.setId(element.msgId);
                messageInfo.mMsgType = UniPushCenterMessageInfo.convertStrToType(element.msgType);
                messageInfoHashMap.put(messageInfo.mMsgType.name(), messageInfo);
            }
        }
        MethodTrace.exit(70552);
        return messageInfoHashMap;
    }

    // Maps an event type string to its alarm type code; -1 for unknown types.
    private static int toAlarmTypeCode(String typeStr) {
        // Uses String switch semantics: matching is exact and case-sensitive, and a null type
        // throws NullPointerException. Codes are not contiguous; 1, 7, 8, 32 and 34 to 38 are
        // never returned. For example, "smdHuman" gives 17 and "SMDHuman" gives -1.
        MethodTrace.enter(70554);
        int code = -1;
        switch (typeStr) {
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
     * Builds one local-record RecordInfo from a query element. The device SN, channel and platform
     * come from params, and the token is stored as the session id.
     */
    public static RecordInfo toRecordInfo(QueryLocalRecords.ResponseData.RecordsElement item, RecReqParams params, String token) {
        MethodTrace.enter(70507);
        RecordInfo record = new RecordInfo();

        record.setDeviceSnCode(params.getDeviceSn());
        record.setChannelIndex(""+params.getChannelNum());
        record.setType(RecordInfo.RecordType.DeviceLocal);

        // Both times are parsed with the fixed "yyyy-MM-dd HH:mm:ss" pattern through TimeUtils.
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

        RecordInfo.RecordEventType eventType = RecordInfo.RecordEventType.SaasDeviceAll;
        // Type matching is case-sensitive: "normal", "videomotion" and "human" map to their event
        // types, and any other value keeps SaasDeviceAll. A null type throws NullPointerException.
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
        // A null response returns an empty status object. Otherwise the ten fields are copied
        // directly into the object's public fields.
        MethodTrace.enter(70539);
        ArcGetAccessoryStatus arcGetAccessoryStatus = new ArcGetAccessoryStatus();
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
        // Copies the gateway's network and power state. responseData must be non-null. The SIM
        // list goes through toSimInfoBeans, which gives an empty list for null.
        MethodTrace.enter(70528);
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
        // A null response returns an empty upgrade bean. Otherwise the AP version, state and
        // upgrade package fields are copied.
        MethodTrace.enter(70540);
        ArcPartUpgrade arcPartUpgrade = new ArcPartUpgrade();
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
        // Copies the arm result and converts the detail and fault lists through the private
        // helpers. Both helpers return empty lists for null input, so the bean never holds null
        // lists after a non-null response.
        MethodTrace.enter(70542);
        ArcSetModeBean arcSetModeBean = new ArcSetModeBean();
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
        // A null response leaves the percent, status and version unset on the returned object.
        MethodTrace.enter(70541);
        UpgradeStatusInfo upgradeStatusInfo = new UpgradeStatusInfo();
        if(responseData != null){
            upgradeStatusInfo.setPercent(responseData.percent);
            upgradeStatusInfo.setStatus(responseData.status);
            upgradeStatusInfo.setVersion(responseData.version);
        }
        MethodTrace.exit(70541);
        return upgradeStatusInfo;
    }

    public static List<UniSystemMessageInfo> toUniSystemMessageInfos(GetDCloudSystemMessageList.Response response) {
        // response.data must be non-null, while a null message list yields an empty list. Each
        // time is converted with TimeUtils.getResponseStamp.
        MethodTrace.enter(70551);
        List<UniSystemMessageInfo> infoList = new ArrayList<UniSystemMessageInfo>();
        List<GetDCloudSystemMessageList.ResponseData.MessagesElement> msgList = response.data.messages;
        if (msgList != null) {
            for (GetDCloudSystemMessageList.ResponseData.MessagesElement element : msgList) {
                UniSystemMessageInfo systemMessageInfo = new UniSystemMessageInfo();
                systemMessageInfo.setId(element.msgId);
                systemMessageInfo.setTitle(element.title);
                systemMessageInfo.setURL(element.url);
                systemMessageInfo.setTime(TimeUtils.getResponseStamp(element.time));
                infoList.add(systemMessageInfo);
            }
        }
        MethodTrace.exit(70551);
        return infoList;
    }

    public static ArrayList<AreaRoomBean> toAreaRoomBeans(GetAllAreaRoomInfo.ResponseData responseData) {
        // One AreaRoomBean per result. responseData and results must be non-null.
        MethodTrace.enter(70530);
        ArrayList<AreaRoomBean> areaRoomList = new ArrayList<AreaRoomBean>();
        for (int i = 0; i < responseData.results.size(); i++) {
            AreaRoomBean areaRoomBean = new AreaRoomBean();
            areaRoomBean.setId(responseData.results.get(i).id);
            areaRoomBean.setName(responseData.results.get(i).name);
            areaRoomBean.setMode(responseData.results.get(i).mode);
            areaRoomBean.setEnable(responseData.results.get(i).enable);
            // The zone list is copied into a new ArrayList, so changing the bean's list does not
            // touch the response. A null zone stays null.
            areaRoomBean.setZone(responseData.results.get(i).zone == null ? null : new ArrayList<>(responseData.results.get(i).zone));
            areaRoomList.add(areaRoomBean);
        }
        MethodTrace.exit(70530);
        return areaRoomList;
    }

    public static List<TelriLorAreaStatus> toTelriLorAreaStatuses(List<GetAreaStatus.ResponseData.AreasElement> data) {
        // One status per area, each with its zones' index and status. Both the area list and each
        // Zones list must be non-null.
        MethodTrace.enter(70576);
        List<TelriLorAreaStatus> areaStatuses = new ArrayList<>();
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
        // resp.data must be non-null, while a null result gives an empty list. Each door keeps its
        // name and index.
        MethodTrace.enter(70606);
        List<AscDoorChannel> channelList = new ArrayList<>();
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
        // Copies the twelve abnormal-event fields one to one. data must be non-null.
        MethodTrace.enter(70548);
        BreakMsgBean msgBean = new BreakMsgBean();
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
        // Copies the paging counters, then maps each page entry with the same twelve fields as
        // toBreakMsgBean. pageData must be non-null.
        MethodTrace.enter(70547);
        BreakMessageInfo info = new BreakMessageInfo();
        info.setCurrentPage(data.currentPage);
        info.setPageSize(data.pageSize);
        info.setTotalPage(data.totalPage);
        info.setTotalRows(data.totalRows);
        List<BreakMsgBean> breakMsgBeans = new ArrayList<>();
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


    public static List<UniChannelLatestMessageInfo> toLatestChannelMessages(GetLatestAlarmMessage.ResponseData response) {
        // Flattens each device's latest alarms into one list. Channel alarms come first, then AP
        // alarms for the same device, and childType records which kind each row is. A null alarm
        // list gives an empty list.
        MethodTrace.enter(70511);
        List<UniChannelLatestMessageInfo> list = new ArrayList<>();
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
                            // Channel names come from the channel cache, not the response. A
                            // BusinessException from the lookup is printed and the name stays
                            // empty.
                            UniChannelInfo uniChannelInfo = (UniChannelInfo) ProviderFactory.getChannelCacheProvider().getChannelInfo(deviceChannelAlarmsElement.deviceId, alarmMessageInfo.channelId);
                            if (uniChannelInfo != null) {
                                name = uniChannelInfo.getName();
                            }
                        } catch (BusinessException e) {
                            e.printStackTrace();
                        }
                        // Normalizes a null name from the cache to "", so every channel row
                        // carries a non-null name.
                        if (TextUtils.isEmpty(name)) {
                            name = "";
                        }
                        temp.setName(name);
                        temp.setAlarmMessageType(alarmMessageInfo.type);
                        temp.setUnReadCount(alarmMessageInfo.unread);
                        temp.setToken(alarmMessageInfo.token);
                        // The response time is converted to a long through
                        // TimeUtils.getResponseTime.
                        long timeStr = TimeUtils.getResponseTime(alarmMessageInfo.time);
                        temp.setTime(timeStr);
                        temp.setThumbUrl(alarmMessageInfo.thumbUrl);
                        temp.setPicurlArray(alarmMessageInfo.picUrl);
                        // Channel rows store the ordinal of ChildType.Channel; AP rows below store
                        // the ordinal of ChildType.Ap.
                        temp.setChildType(UniChannelLatestMessageInfo.ChildType.Channel.ordinal());
                        list.add(temp);
                    }
                }

                // AP rows take their name from the message itself. They carry linkage and AP type,
                // but no thumbnail, picture URLs or token.
                List<GetLatestAlarmMessage.ResponseData.AlarmListElement.ApAlarmsElement> apAlarms = deviceChannelAlarmsElement.apAlarms;
                if (apAlarms != null && apAlarms.size() > 0) {
                    for (GetLatestAlarmMessage.ResponseData.AlarmListElement.ApAlarmsElement msg : deviceChannelAlarmsElement.apAlarms) {
                        UniChannelLatestMessageInfo temp = new UniChannelLatestMessageInfo();
                        temp.setDeviceId(deviceChannelAlarmsElement.deviceId);
                        temp.setChildId(msg.apId);
                        temp.setId(msg.alarmId);
                        temp.setName(msg.name);
                        temp.setAlarmMessageType(msg.type);
                        temp.setUnReadCount(msg.unread);
                        long timeStr = TimeUtils.getResponseTime(msg.time);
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
        // response.data must be non-null. The same time string is converted twice: once to a long
        // stamp and once to the standard display format.
        MethodTrace.enter(70509);
        List<UniAlarmMessageInfo> list = new ArrayList<>();
        List<AlarmMessageList.ResponseData.AlarmsElement> alarms = response.data.alarms;
        if (alarms != null) {
            for (AlarmMessageList.ResponseData.AlarmsElement element : alarms) {
                UniAlarmMessageInfo info = new UniAlarmMessageInfo();
                info.setId(element.alarmId);
                info.setAlarmMessageType(element.type);
                info.setPicurlArray(element.picUrl);
                info.setThumbUrl(element.thumbUrl);
                info.setToken(element.token);
                long time = TimeUtils.getResponseTime(element.time);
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

    public static List<UniAlarmMessageInfo> toCloudAlarmMessages(GetDCloudDeviceAlarmMessage.Response response) {
        // Same mapping as toAlarmMessages, plus the cloud-only fields: names, sensor, talk time,
        // images, pre-record time, upload status, event id and description.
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
                long time = TimeUtils.getResponseTime(element.time);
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

    public static List<UniChannelLatestMessageInfo> toCloudLatestChannelMessages(GetDCloudDeviceLatestAlarmMessage.Response response) {
        // Same flattening as toLatestChannelMessages, with channel names from the cache. Channel
        // rows also carry nickname, sensor, area and description, while AP rows keep the shorter
        // field set.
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
                        long timeStr = TimeUtils.getResponseTime(alarmMessageInfo.time);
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
                        long timeStr = TimeUtils.getResponseTime(msg.time);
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
        // Copies the colour temperature and its supported values. data must be non-null.
        MethodTrace.enter(70522);
        ColorTempInfo info = new ColorTempInfo();
        info.setColorTemperature(data.colorTemperature);
        info.setSupports(data.supports);
        MethodTrace.exit(70522);
        return info;
    }

    public static UpgradeInfo toUpgradeInfo(DeviceVersionList.ResponseData data) {
        // deviceVersionList must be non-null. An empty list returns an unfilled UpgradeInfo, and
        // only the first element is read when there are several.
        MethodTrace.enter(70515);
        UpgradeInfo upgradeInfo = new UpgradeInfo();
        if (data.deviceVersionList.size() <= 0) {
            MethodTrace.exit(70515);
            return upgradeInfo;
        }
        DeviceVersionList.ResponseData.DeviceVersionListElement temp = data.deviceVersionList.get(0);
        upgradeInfo.setCurrentVersion(temp.version);
        upgradeInfo.setCanBeUpgrade(temp.canBeUpgrade);
        // The upgrade description, URL and version are read only when canBeUpgrade is true; in
        // that case upgradeInfo must be non-null.
        if (temp.canBeUpgrade) {
            upgradeInfo.setUpgradeDescription(temp.upgradeInfo.description);
            upgradeInfo.setUpgradeUrl(temp.upgradeInfo.packageUrl);
            upgradeInfo.setUpgradeVersion(temp.upgradeInfo.version);
        }
        MethodTrace.exit(70515);
        return upgradeInfo;
    }

    public static AbilityStatusInfo toAbilityStatusInfo(DeviceAbilityEnableQuery request, DeviceAbilityEnableQuery.Response response) {
        // Pairs the response enable values with the request types by position, because the
        // response does not repeat the type names.
        MethodTrace.enter(70508);
        AbilityStatusInfo abilityStatusInfo = new AbilityStatusInfo();
        if (response != null && response.data != null) {
            // The device map is built only when the response and request device lists have equal
            // sizes. For example, request types [a, b] with response enables ["on", "off"] give
            // {a=on, b=off}.
            if (response.data.device != null && response.data.device.size() == request.data.device.size()) {
                HashMap<String, String> deviceMap = new HashMap<>();
                int i = 0;
                for (DeviceAbilityEnableQuery.ResponseData.DeviceElement temp : response.data.device) {
                    String type = request.data.device.get(i).type;
                    deviceMap.put(type, temp.enable);
                    i += 1;
                }
                abilityStatusInfo.setDeviceMap(deviceMap);
            }
            // Channel maps are keyed by the response channelId. The details of channel i are
            // paired with request channel i's type list by index, and a response with more details
            // than request types throws IndexOutOfBoundsException.
            if (response.data.channels != null && response.data.channels.size() == request.data.channels.size()) {
                SparseArray<HashMap<String, String>> channelSpare = new SparseArray<>();
                int i = 0;
                for (DeviceAbilityEnableQuery.ResponseData.ChannelsElement temp : response.data.channels) {
                    HashMap<String, String> typeMap = new HashMap<>();
                    int channelId = temp.channelId;
                    int detailIndex = 0;
                    for (DeviceAbilityEnableQuery.ResponseData.ChannelsElement.DetailElement detailElement : temp.detail) {
                        String type = request.data.channels.get(i).type.get(detailIndex);
                        typeMap.put(type, detailElement.enable);
                        detailIndex += 1;
                    }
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
        // Returns null, not an empty list, for a null input. Each element goes through
        // toRecordInfo.
        MethodTrace.enter(70506);
        if (elements == null) {
            MethodTrace.exit(70506);
            return null;
        }
        List<RecordInfo> res = new ArrayList<>();
        for (QueryLocalRecords.ResponseData.RecordsElement element : elements) {
            // A null element ends the loop with break, so every element after it is dropped, not
            // just the null one.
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
        // Copies the six company contact fields. responseData must be non-null.
        MethodTrace.enter(70556);
        CompanyInfo info = new CompanyInfo();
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
        // One ArcDeviceInfo per gateway. Each gateway's systemInfoList becomes alarm-part entities
        // stamped with that gateway's deviceId. A null or empty input gives an empty list.
        MethodTrace.enter(70526);
        List<ArcDeviceInfo> deviceInfoList = new ArrayList<>();
        if (resultsElements == null || resultsElements.size() <= 0) {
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
            deviceInfo.setSystemInfoList(toAlarmPartEntityList(result.deviceId, result.systemInfoList));
            deviceInfoList.add(deviceInfo);
        }
        MethodTrace.exit(70526);
        return deviceInfoList;
    }

    public static List<ArcCardBean> toArcCardBeans(GetCardInfoAll.ResponseData response) {
        // Returns null, not an empty list, when the response is null or has no cards. Each card's
        // userInfo must be non-null, and its fields are copied into a new ArcCardBean.UserInfo.
        MethodTrace.enter(70585);
        List<ArcCardBean> beans = null;
        if (response != null && response.result != null && response.result.size() > 0) {

            beans = new ArrayList<>();
            for (GetCardInfoAll.ResponseData.ResultElement resultsElement : response.result) {
                ArcCardBean bean = new ArcCardBean();
                bean.cardId = resultsElement.cardId;
                GetCardInfoAll.ResponseData.ResultElement.UserInfo userInfo = resultsElement.userInfo;
                ArcCardBean.UserInfo arcUserInfo = new ArcCardBean.UserInfo();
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
        // datas must be non-null. The Detail block is created only when the log item has one, so
        // items without it keep a null detail.
        MethodTrace.enter(70578);
        List<DeviceLogInfo> list = new ArrayList<>();
        for (getDeviceLog.ResponseData.ItemsElement itemsElement : datas) {
            DeviceLogInfo deviceLogInfo = new DeviceLogInfo();
            deviceLogInfo.setLevel(itemsElement.Level);
            deviceLogInfo.setTime(itemsElement.Time);
            deviceLogInfo.setType(itemsElement.Type);
            deviceLogInfo.setUser(itemsElement.User);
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
        // logs must be non-null. createTime is turned into text by concatenation, and the other
        // eight fields are copied.
        MethodTrace.enter(70577);
        List<DeviceAppLogInfo> list = new ArrayList<>();
        for (GetAlarmOperateLog.ResponseData.LogsElement element : logs) {
            DeviceAppLogInfo info = new DeviceAppLogInfo();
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
        // response.data must be non-null, while a null result gives an empty list. The card number
        // is stored through setCardName.
        MethodTrace.enter(70607);
        List<DoorAccessCardRecordMessage> list = new ArrayList<>();
        List<GetRemoteOpenDoorRec.ResponseData.ResultElement> result = response.data.result;
        if (result != null) {
            for (GetRemoteOpenDoorRec.ResponseData.ResultElement element : result) {
                DoorAccessCardRecordMessage info = new DoorAccessCardRecordMessage();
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
        // Same record shape as the remote-open records, read from the card-record response in list
        // order.
        MethodTrace.enter(70582);
        ArrayList<DoorAccessCardRecordMessage> list = new ArrayList<>();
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
        // Copies the door status and unlock hold interval. response.data must be non-null.
        MethodTrace.enter(70581);
        DoorAccessStatus status = new DoorAccessStatus();
        status.setStatus(response.data.status);
        status.setUnlockHoldInterval(response.data.unlockHoldInterval);
        MethodTrace.exit(70581);
        return status;
    }

    public static CurWifiInfo toCurWifiInfo(CurrentDeviceWifi.Response response) {
        // A null response or data returns an empty CurWifiInfo.
        MethodTrace.enter(70516);
        CurWifiInfo phoneWifiInfo = new CurWifiInfo();
        if (response != null && response.data != null) {
            try {
                // A non-numeric or null intensity is ignored and leaves the default. The remaining
                // three fields are still copied.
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


    public static List<DeviceStreamConfig> toStreamConfigList(List<GetStreamConfig.ResponseData.InfoElement> data) {
        // One DeviceStreamConfig per device. The channel list is set only when the device has
        // channels, so devices without them keep the bean's default. A null or empty input gives
        // an empty list.
        MethodTrace.enter(70559);
        List<DeviceStreamConfig> streamConfigs = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (GetStreamConfig.ResponseData.InfoElement infoElement : data) {
                DeviceStreamConfig streamConfig = new DeviceStreamConfig();
                streamConfig.setDeviceId(infoElement.deviceId);
                streamConfig.setEnable(infoElement.enable);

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

    public static DoorAccessTempPasswordBean toDoorAccessTempPassword(GetDoorPassword.Response doorPassword) {
        // Copies the temporary door password and its validity window from data.result, both of
        // which must be non-null.
        MethodTrace.enter(70580);
        DoorAccessTempPasswordBean doorAccessTempPassword = new DoorAccessTempPasswordBean();
        doorAccessTempPassword.setValidDateStart(doorPassword.data.result.validDateStart);
        doorAccessTempPassword.setDoorTempPassword(doorPassword.data.result.doorPassword);
        doorAccessTempPassword.setValidDateEnd(doorPassword.data.result.validDateEnd);
        MethodTrace.exit(70580);
        return doorAccessTempPassword;
    }

    public static PIRAreaInfo toPirAreaInfo(PirSensitivityList.Response pirSensitivity) {
        // Returns an empty info for a null response or data. The sensitivity is stored as the
        // radius.
        MethodTrace.enter(70524);
        PIRAreaInfo pirAreaInfo = new PIRAreaInfo();
        if (null != pirSensitivity) {
            if (pirSensitivity.data != null) {
                pirAreaInfo.setRadius(pirSensitivity.data.sensitivity);
                if (pirSensitivity.data.shapedEnable != null) {
                    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                    for (PirSensitivityList.ResponseData.ShapedEnableElement shapedEnable : pirSensitivity.data.shapedEnable) {
                        // Each index maps to whether enable equals "on", ignoring case. For
                        // example, [{0, "on"}, {3, "OFF"}] gives {0: true, 3: false}.
                        sparseBooleanArray.put(shapedEnable.index, "on".equalsIgnoreCase(shapedEnable.enable));
                    }
                    pirAreaInfo.setBoolArray(sparseBooleanArray);
                }
            }
        }
        MethodTrace.exit(70524);
        return pirAreaInfo;
    }

    public static FaceDBCloudInfo toFaceDbCloudInfo(GetFaceLibrary.ResponseData response) {
        // Copies the push-by-group flag and the group id and name of each face library. groupList
        // must be non-null.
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

    public static List<RelateDeviceInfo> toRelateDeviceInfoList(GetDeviceResetInfo.ResponseData deviceResetInfo) {
        // A null response or null data list gives an empty list. Each entry keeps only the device
        // SN and type.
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

    public static ArcPartInfo toArcPartInfo(GetSmartDevInfo.ResponseData response) {
        // Builds an ArcPartInfo for every result not of the excluded model, then returns only the
        // first one. If none remain, it returns null. For example, with results [excluded, X, Y]
        // the result is X's info.
        MethodTrace.enter(70531);
        List<ArcPartInfo> infos = new ArrayList<>();
        if ((response.results != null) && (response.results.size() > 0)) {
            for (int i = 0; i < response.results.size(); i++) {

                GetSmartDevInfo.ResponseData.ResultsElement element = response.results.get(i);
                ArcPartInfo info = new ArcPartInfo();
                info.setName(element.name);

                // Same case-insensitive model exclusion as the alarm-part mappers.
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
                    // Accessory capabilities are stored as a JSON string through the shared Gsoner
                    // instance.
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
                    List<ButtonElement> buttonList = new ArrayList<>();
                    List<GetSmartDevInfo.ResponseData.ResultsElement.ButtonElement> button = element.button;
                    if (button != null) {
                        for (GetSmartDevInfo.ResponseData.ResultsElement.ButtonElement eleButton : button) {
                            ButtonElement buttonElement = new ButtonElement();
                            buttonElement.setEnable(eleButton.Enable);
                            buttonElement.setType(eleButton.Type);
                            // Each button's SirenLinkage list is copied into a new ArrayList, and
                            // a null list stays null.
                            buttonElement.setSirenLinkage(eleButton.SirenLinkage == null ? null : new ArrayList<>(eleButton.SirenLinkage));
                            buttonList.add(buttonElement);
                        }
                    }
                    info.setButtonElements(buttonList);
                    infos.add(info);
                }
            }
        }
        // Only the first surviving part is returned; any others built in this loop are discarded.
        if (infos.size() > 0) {
            ArcPartInfo arcPartInfo = infos.get(0);
            MethodTrace.exit(70531);
            return arcPartInfo;
        }
        MethodTrace.exit(70531);
        return null;
    }

    public static List<RingsInfo> toRingsInfoList(ListDoorbellMusic.ResponseData response) {
        // A null response gives an empty list. list must be non-null. Each ring is marked checked
        // when its index equals ringIndex, so at most the rings sharing that index are checked.
        MethodTrace.enter(70504);
        List<RingsInfo> ringsInfoList = new ArrayList<>();
        if (null != response) {
            int ringIndex = response.ringIndex;
            for (ListDoorbellMusic.ResponseData.ListElement musicBean : response.list) {
                RingsInfo ringsInfo = new RingsInfo();
                int index = musicBean.index;
                ringsInfo.setIndex(index);
                ringsInfo.setRingsName(musicBean.name);
                ringsInfo.setChecked(ringIndex == index);
                ringsInfoList.add(ringsInfo);
            }
        }
        MethodTrace.exit(70504);
        return ringsInfoList;
    }

    public static List<ArcPartInfo> toArcPartInfoList(GetSmartDevAndRoomInfo.ResponseData response) {
        // Maps every result with no model exclusion and a shorter field set than toArcPartInfo,
        // adding the area name and number. response must be non-null.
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
        // Copies the daylight-saving settings. The response's beginSunTime and endSunTime fields
        // fill the setBeginSumTime and setEndSumTime setters.
        MethodTrace.enter(70505);
        SummerTimeInfo summerTimeInfo = new SummerTimeInfo();
        summerTimeInfo.setAreaIndex(response.areaIndex);
        // parseInt throws NumberFormatException for a null or non-numeric timeZone, and nothing
        // here catches it.
        summerTimeInfo.setTimeZone(Integer.parseInt(response.timeZone));
        summerTimeInfo.setMode(response.mode);
        summerTimeInfo.setBeginSumTime(response.beginSunTime);
        summerTimeInfo.setEndSumTime(response.endSunTime);
        summerTimeInfo.setBeginWeekSumTime(response.beginWeekSunTime);
        summerTimeInfo.setEndWeekSumTime(response.endWeekSunTime);
        MethodTrace.exit(70505);
        return summerTimeInfo;
    }

    public static DeviceAddInfo toDeviceAddInfo(GetUnbindDeviceInfo.ResponseData deviceAddInfo) {
        // Same mapping as toUnBindDeviceAddInfo for an unbound device, but without the RTSP port
        // and hwId fields.
        MethodTrace.enter(70568);
        DeviceAddInfo info = new DeviceAddInfo();
        info.setDeviceExist(deviceAddInfo.deviceExist);
        info.setBindStatus(deviceAddInfo.bindStatus);
        info.setAccessType(deviceAddInfo.accessType);
        info.setStatus(deviceAddInfo.status);
        info.setDeviceModel(deviceAddInfo.deviceModel);
        info.setModelName(deviceAddInfo.modelName);
        info.setCatalog(deviceAddInfo.catalog);
        info.setAbility(!TextUtils.isEmpty(deviceAddInfo.ability) ? deviceAddInfo.ability.replaceAll("[\\[\\]]", "") : "");
        info.setType(deviceAddInfo.type);
        int channelNum = 0;
        // channelNum defaults to 0, and an unparseable value is printed and left at 0.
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
        // A null response or data returns an empty config. Each network's link status is stored as
        // text, and wLan must be non-null.
        MethodTrace.enter(70517);
        WifiConfig config = new WifiConfig();
        if (response != null && response.data != null) {
            config.setEnable(Boolean.valueOf(response.data.enable));
            List<WifiInfo> infos = new ArrayList<>();
            for (WifiAround.ResponseData.WLanElement element : response.data.wLan) {
                WifiInfo info = new WifiInfo();
                info.setSSID(element.ssid);
                info.setBSSID(element.bssid);
                info.setIntensity(element.intensity);
                info.setAuth(element.auth);
                info.setStatus(String.valueOf(element.linkStatus));
                infos.add(info);
            }
            config.setWifiInfos(infos);
        }
        MethodTrace.exit(70517);
        return config;
    }


    public static ArcWifiConnectResult toArcWifiConnectResult(GetWifiConnectResult.Response response) {
        // A null response gives null. Otherwise response.data must be non-null and its four fields
        // are copied into public fields.
        MethodTrace.enter(70594);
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
        // Each gear value is parsed with parseInt, so a non-numeric value throws out of the
        // method. The gear list must be non-null.
        MethodTrace.enter(70523);
        List<GearInfo> gearInfos = new ArrayList<>();
        for (int i = 0; i < response.gear.size(); i++) {
            GearInfo info = new GearInfo();
            info.setType(response.gear.get(i).type);
            info.setValue(Integer.parseInt(response.gear.get(i).value));
            gearInfos.add(info);
        }
        MethodTrace.exit(70523);
        return gearInfos;
    }

    public static List<GreyReleaseBean> toGreyReleaseBeanList(List<GreyList.ResponseData.ResultElement> result) {
        // A null or empty result gives an empty list. Each entry keeps its id, code, grey flag and
        // URL.
        MethodTrace.enter(70567);
        List<GreyReleaseBean> infos = new ArrayList<>();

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

    private static List<AlarmPartEntity> toAlarmPartEntityList(String deviceSn, List<GetListInfo.ResponseData.ResultsElement.SystemInfoListElement> systemInfoList) {
        // Called only by toArcDeviceInfos. Each part is stamped with the owning gateway's serial,
        // gets its viaTrace flag as 1 or 0, and gets its capabilities as a JSON string. Unlike the
        // smart-device mappers, no model is excluded here.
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
                info.setViaTrace(element.viaTrace ? 1 : 0);
                info.setExPowerState(element.exPowerState);
                info.setExPowerCheck(element.exPowerCheck);
                info.setLedBrightnessLevel(element.ledBrightnessLevel);
                info.setOperationMode(element.operationMode);
                info.setAntiMispress(element.antiMispress);
                info.setSensorFailure(element.sensorFailure);
                info.setSensorCaps(Gsoner.getInstance().toJson(element.accessoryCaps));
                info.setFaultInfoCount(element.faultInfoCount);
                info.setOutputStatus(element.outputStatus);
                infos.add(info);
            }
        }
        MethodTrace.exit(70527);
        return infos;
    }


    public static List<HelperSearchResultWrap> toHelperSearchResults(List<GetKeywordQueryNum.ResponseData.ItemNameElement> itemNames) {
        // One wrapper per keyword item with its count, in response order. A null or empty input
        // gives an empty list.
        MethodTrace.enter(70549);
        List<HelperSearchResultWrap> helperTypes = new ArrayList<>();
        if (itemNames != null && itemNames.size() > 0) {
            HelperSearchResultWrap resultWrap ;
            for (GetKeywordQueryNum.ResponseData.ItemNameElement itemName : itemNames) {
                resultWrap = new HelperSearchResultWrap();
                resultWrap.setCount(itemName.count);
                resultWrap.setHelperTyep(itemName.item);
                helperTypes.add(resultWrap);
            }
        }
        MethodTrace.exit(70549);
        return helperTypes;
    }

    private static List<DetailElement> toDetailElements(List<SetAllAreaAlarmMode.ResponseData.DetailElement> detail) {
        // Called by toArcSetModeBean. Each detail's zone-abnormal list is converted through
        // toZoneAbnormalElements, so a null zone list becomes empty.
        MethodTrace.enter(70544);
        List<DetailElement> detailElements = new ArrayList<>();
        if (detail != null && detail.size() > 0) {
            DetailElement detailElement;
            for (SetAllAreaAlarmMode.ResponseData.DetailElement element : detail) {
                detailElement = new DetailElement();
                detailElement.setArea(element.area);
                detailElement.setAlarmSource(element.alarmSource);
                detailElement.setZoneAbnormal(toZoneAbnormalElements(element.zoneAbnormal));
                detailElement.setState(element.state);
                detailElement.setDelayTime(element.delayTime);
                detailElements.add(detailElement);
            }
        }
        MethodTrace.exit(70544);
        return detailElements;
    }

    public static ResponseMapInfo toResponseMapInfo2(LightTimeGet.ResponseData dataTime) {
        // Like toResponseMapInfo, but the value is a time. Each time is parsed to an int and
        // turned back into text, which normalizes it: "007" becomes "7". A non-numeric time or
        // index throws NumberFormatException.
        MethodTrace.enter(70521);
        ResponseMapInfo info = new ResponseMapInfo();
        info.setIndex(Integer.valueOf(dataTime.index));
        TreeMap<Integer, String> maps = new TreeMap<>();
        for (int i = 0; i < dataTime.values.size(); i++) {
            int time = Integer.valueOf(dataTime.values.get(i).time);
            // The TreeMap sorts by index, and a repeated index keeps the last time.
            maps.put(Integer.valueOf(dataTime.values.get(i).index), String.valueOf(time));
        }
        info.setResponseMap(maps);

        MethodTrace.exit(70521);
        return info;
    }

    private static List<DeviceFaultElement> toDeviceFaultElements(List<SetAllAreaAlarmMode.ResponseData.DeviceFaultElement> deviceFault) {
        // Called by toArcSetModeBean. A null or empty input gives an empty list, and each fault
        // keeps its name and reason.
        MethodTrace.enter(70543);
        List<DeviceFaultElement> faultElements = new ArrayList<>();
        if (deviceFault != null && deviceFault.size() > 0) {
            DeviceFaultElement faultElement;
            for (SetAllAreaAlarmMode.ResponseData.DeviceFaultElement element : deviceFault) {
                faultElement = new DeviceFaultElement();
                faultElement.setName(element.name);
                faultElement.setReason(element.reason);
                faultElements.add(faultElement);
            }
        }
        MethodTrace.exit(70543);
        return faultElements;
    }

    public static LinkWarnBean toLinkWarnBean(GetChassisIntrusion.Response response) {
        // A null response gives null. Otherwise the alarm-bell flag and the disarm-linkage bell
        // flag go to the constructor in that order, and response.data must be non-null.
        MethodTrace.enter(70597);
        LinkWarnBean linkWarnBean = null;
        if (response != null) {
            linkWarnBean = new LinkWarnBean(response.data.alarmBellEnable, response.data.disarmLinkageAlarmBellEnable);
        }
        MethodTrace.exit(70597);
        return linkWarnBean;
    }

    public static LightTimeSectionInfo toLightTimeSectionInfo(SearchLightTimeSectionGet.Response lightTimeResponse) {
        // A null response or data returns an info with no channels. Each channel's rules become
        // TimeSlice objects of period, begin and end, and both channels and rules must be
        // non-null.
        MethodTrace.enter(70519);
        LightTimeSectionInfo sectionInfo = new LightTimeSectionInfo();
        if (lightTimeResponse != null && lightTimeResponse.data != null) {
            for (SearchLightTimeSectionGet.ResponseData.ChannelsElement channelsElement : lightTimeResponse.data.channels) {
                ChannelsElement channels = new ChannelsElement();
                channels.setChannelId(channelsElement.channelId);
                List<TimeSlice> timeSlices = new ArrayList<>();
                for (SearchLightTimeSectionGet.ResponseData.ChannelsElement.RulesElement rulesElement : channelsElement.rules) {
                    timeSlices.add(new TimeSlice(rulesElement.period, rulesElement.beginTime, rulesElement.endTime));
                }
                channels.setRules(timeSlices);
                sectionInfo.getChannels().add(channels);
            }
        }
        MethodTrace.exit(70519);
        return sectionInfo;
    }


    public static List<DoorInfo> toDoorInfos(DoorsLinkageList.ResponseData data) {
        // One DoorInfo per linked door with its id and name. data.infos must be non-null.
        MethodTrace.enter(70513);
        List<DoorInfo> doorInfos = new ArrayList<>();
        for (DoorsLinkageList.ResponseData.InfosElement infosElement : data.infos) {
            DoorInfo doorInfo = new DoorInfo();
            doorInfo.setDoorId(infosElement.doorId);
            doorInfo.setDoorName(infosElement.doorName);
            doorInfos.add(doorInfo);
        }
        MethodTrace.exit(70513);
        return doorInfos;
    }

    // Decrypts the device's play token into the play string.
    private static String decryptPlayStr(GetDeviceInfo.ResponseData.ResultElement resultElement) {
        MethodTrace.enter(70566);
        // The output buffer is sized to the play token's length and filled by the SDK crypter from
        // the device id, token and token key.
        byte[] playStr = new byte[resultElement.playToken.length()];
        int[] playStrLen = new int[1];
        LCOpenSDK_Crypter.decryptPlayCode(resultElement.deviceId, resultElement.playToken, resultElement.playTokenKey, playStr,
                playStrLen);
        // The string is built from the whole buffer with the platform default charset. Only the
        // length is logged, not the decrypted content.
        String result = new String(playStr);
        LogHelper.d("blue", "playStr json decrypted, length = " + result.length(), null);
        MethodTrace.exit(70566);
        return result;
    }


    public static List<RelateChimeInfo> toRelateChimeInfos(BellsLinkageList.ResponseData data) {
        // One RelateChimeInfo per linked bell, keeping only the bell id as its SN. data.infos must
        // be non-null.
        MethodTrace.enter(70514);
        List<RelateChimeInfo> bellInfos = new ArrayList<>();
        for (BellsLinkageList.ResponseData.InfosElement infosElement : data.infos) {
            RelateChimeInfo bellInfo = new RelateChimeInfo();
            bellInfo.setBellSN(infosElement.bellId);
            bellInfos.add(bellInfo);
        }
        MethodTrace.exit(70514);
        return bellInfos;
    }

    private static List<SimInfoBean> toSimInfoBeans(List<GetOneNetworkInfo.ResponseData.SimInfoElement> simInfo) {
        // Called by toArcDeviceInfo. A null or empty input gives an empty list, and each SIM keeps
        // its index and status.
        MethodTrace.enter(70529);
        List<SimInfoBean> simInfoBeans = new ArrayList<>();
        if (simInfo != null && simInfo.size() > 0) {
            SimInfoBean bean;
            for (GetOneNetworkInfo.ResponseData.SimInfoElement element : simInfo) {
                bean = new SimInfoBean();
                bean.setIndex(element.index);
                bean.setStatus(element.status);
                simInfoBeans.add(bean);
            }
        }
        MethodTrace.exit(70529);
        return simInfoBeans;
    }

    public static List<LinkedChanelBeans> toLinkedChanelBeans(List<GetCameraAll.ResponseData.CameraElement> cameraElements) {
        // Converts through JSON: the camera elements are serialized, then parsed as the app bean
        // type. Only fields whose JSON names match LinkedChanelBeans carry over.
        MethodTrace.enter(70584);
        String listStr = Gsoner.getInstance().toJson(cameraElements);
        List<LinkedChanelBeans> list = Gsoner.getInstance().fromJson(listStr, new TypeToken<List<LinkedChanelBeans>>() {
        }.getType());
        MethodTrace.exit(70584);
        return list;
    }

    private static List<ZoneAbnormalElement> toZoneAbnormalElements(List<SetAllAreaAlarmMode.ResponseData.DetailElement.ZoneAbnormalElement> zoneAbnormal) {
        // Called by toDetailElements. A null or empty input gives an empty list, and each entry
        // keeps its index, name and reason.
        MethodTrace.enter(70545);
        List<ZoneAbnormalElement> zoneAbnormalElements = new ArrayList<>();
        if (zoneAbnormal != null && zoneAbnormal.size() > 0) {
            ZoneAbnormalElement abnormalElement;
            for (SetAllAreaAlarmMode.ResponseData.DetailElement.ZoneAbnormalElement zoneAbnormalElement : zoneAbnormal) {
                abnormalElement = new ZoneAbnormalElement();
                abnormalElement.setIndex(zoneAbnormalElement.index);
                abnormalElement.setName(zoneAbnormalElement.name);
                abnormalElement.setReason(zoneAbnormalElement.reason);
                zoneAbnormalElements.add(abnormalElement);
            }
        }
        MethodTrace.exit(70545);

        return zoneAbnormalElements;
    }

    public static ArrayList<ArcPhoneBean> toArcPhoneBeans(GetCommunicationList.ResponseData data) {
        // The phone index is the list position, not a response field: the first mobile gets 0.
        // data.mobiles must be non-null.
        MethodTrace.enter(70532);
        ArrayList<ArcPhoneBean> list = new ArrayList<>();
        for (int i = 0; i < data.mobiles.size(); i++) {
            ArcPhoneBean bean = new ArcPhoneBean();
            bean.setIndex(i);
            bean.setPhoneNum(data.mobiles.get(i).mobile);
            bean.setSmsEventType(data.mobiles.get(i).smsEventType);
            bean.setCallEventType(data.mobiles.get(i).callEventType);
            list.add(bean);
        }
        MethodTrace.exit(70532);
        return list;
    }

    public static UniUserInfo toUniUserInfoFromUpgrade(AccountUpGrade.Response response) {
        // Builds the user info and also stores the session through the providers. The app id is
        // set first, then the token is saved under "token/" plus the username, for example
        // "token/u1", as both the token and the account token. The session id, user info and login
        // token are saved after that.
        MethodTrace.enter(70498);
        UniUserInfo userInfo = new UniUserInfo();
        userInfo.setUserType(0);
        userInfo.setUserId(response.data.userId);
        userInfo.setPhone(response.data.phone);
        userInfo.setEntryUrl(response.data.entryUrl);
        userInfo.setCountry(response.data.country);
        userInfo.setEmail(response.data.email);
        userInfo.setNickName(response.data.nickname);
        LogUtil.d("openUserId -> loginElement2UserInfo -> " + response.data.openUserId);
        userInfo.setOpenUserId(response.data.openUserId);
        userInfo.setOpenUserToken(response.data.openUserToken);
        UniUserInfo.UserIcon userIcon = new UniUserInfo.UserIcon();
        userIcon.avatarUrl = response.data.avatarUrl;
        userIcon.avatarMD5 = response.data.avatarMD5;
        userInfo.setUserIcon(userIcon);
        // The same cache key serves the user provider's two token stores and the app provider's
        // login token.
        String userCacheId = "token/" + response.data.username;
        String token = response.data.token;
        String sessionid = response.data.sessionId;
        ProviderFactory.getUserProvider().setAppId(ProviderFactory.getAppProvider().getAppId());
        ProviderFactory.getUserProvider().saveToken(userCacheId, token);
        ProviderFactory.getUserProvider().saveAccountToken(userCacheId, token);
        ProviderFactory.getUserProvider().setSessionId(sessionid);
        ProviderFactory.getUserProvider().saveUserInfo(userInfo);
        ProviderFactory.getAppProvider().saveLoginToken(userCacheId, token);
        MethodTrace.exit(70498);
        return userInfo;
    }

    /**
     * A null thirdBindInfo leaves the bind info unset on the result. An empty list sets an empty
     * list. response.data must be non-null.
     */
    public static QueryThirdAccountInfoResponse toQueryThirdAccountInfoResponse(QueryThirdAccountInfo.Response response) {
        // Bind entries keep their response order, and only thirdId and thirdType are carried over.
        MethodTrace.enter(70611);
        QueryThirdAccountInfoResponse queryResponse = new QueryThirdAccountInfoResponse();
        queryResponse.setExistsAccount(response.data.existsAccount);
        List<QueryThirdAccountInfo.ResponseData.ThirdBindInfoElement> thirdBindInfo = response.data.thirdBindInfo;
        if (thirdBindInfo != null) {
            ArrayList<QueryThirdAccountInfoResponse.ThirdBindInfoElement> thirdBindInfos = new ArrayList<>();
            for (int i = 0; i < thirdBindInfo.size(); i++) {
                QueryThirdAccountInfoResponse.ThirdBindInfoElement bindInfoElement = new QueryThirdAccountInfoResponse.ThirdBindInfoElement();
                bindInfoElement.setThirdId(thirdBindInfo.get(i).thirdId);
                bindInfoElement.setThirdType(thirdBindInfo.get(i).thirdType);
                thirdBindInfos.add(bindInfoElement);
            }
            queryResponse.setThirdBindInfo(thirdBindInfos);
        }
        MethodTrace.exit(70611);
        return queryResponse;
    }

    public static UniUserInfo toUniUserInfoFromLogin(Login.Response response) {
        // Builds user info from a plain login response. The user type starts at 0 and is then
        // overwritten by each third-party account, so the last account decides it. thirdAccounts
        // must be non-null.
        MethodTrace.enter(70496);
        UniUserInfo userInfo = new UniUserInfo();
        userInfo.setUserType(0);
        userInfo.setUserId(response.data.userId);
        userInfo.setPhone(response.data.phone);
        userInfo.setEntryUrl(response.data.entryUrl);
        userInfo.setCountry(response.data.country);
        userInfo.setEmail(response.data.email);
        userInfo.setNickName(response.data.nickname);
        LogUtil.d("openUserId -> loginElement2UserInfo -> " + response.data.openUserId);
        userInfo.setOpenUserId(response.data.openUserId);
        userInfo.setOpenUserToken(response.data.openUserToken);
        UniUserInfo.UserIcon userIcon = new UniUserInfo.UserIcon();
        userIcon.avatarUrl = response.data.avatarUrl;
        userIcon.avatarMD5 = response.data.avatarMD5;
        userInfo.setUserIcon(userIcon);
        userInfo.setConfig(response.data.config);
        String thirdType;
        for (Login.ResponseData.ThirdAccountsElement thirdAccount : response.data.thirdAccounts) {
            thirdType = thirdAccount.type;
            // An account whose type equals the one ThirdAccountType constant checked here fills
            // the first nickname field and sets type 2. Every other type fills the second nickname
            // field and sets type 1.
            if (TextUtils.equals(thirdType, UniAccountUniversalInfo.ThirdAccountType.Weixin.type)) {
                userInfo.setWeixinName(thirdAccount.nickname);
                userInfo.setUserType(2);
            } else {
                userInfo.setFacebookName(thirdAccount.nickname);
                userInfo.setUserType(1);
            }
        }
        MethodTrace.exit(70496);
        return userInfo;
    }

    public static List<ArcSIAProtocolBean> toArcSIAProtocolBeans(GetSIAAlarmCenter.ResponseData data) {
        // One protocol bean per alarm-center entry. A null enable is stored as false, and
        // data.results must be non-null.
        MethodTrace.enter(70562);
        List<ArcSIAProtocolBean> list = new ArrayList<>();
        for (GetSIAAlarmCenter.ResponseData.ResultsElement element : data.results) {
            ArcSIAProtocolBean protocolBean = new ArcSIAProtocolBean();
            protocolBean.setEnable(element.enable == null ? false : element.enable);
            protocolBean.setIp(element.ip);
            protocolBean.setPort(element.port);
            protocolBean.setKey(element.key);
            protocolBean.setHeart(element.heart);
            protocolBean.setEncryption(element.encryption);
            protocolBean.setAccount(element.account);
            protocolBean.setReportEvents(element.reportEvents);
            protocolBean.setConnectType(element.connectType);
            protocolBean.setRetransmissionDeadline(element.retransmissionDeadline);
            list.add(protocolBean);
        }
        MethodTrace.exit(70562);
        return list;
    }

    public static UniUserInfo toUniUserInfoFromTokenLogin(GetTokenAndLogin.Response response) throws BusinessException {
        // A non-empty failNum aborts the mapping: the trace exits first, then BusinessException
        // 22001 is thrown carrying failNum as its message.
        MethodTrace.enter(70497);
        if (!TextUtils.isEmpty(response.data.failNum)) {
            MethodTrace.exit(70497);
            throw new BusinessException(22001, response.data.failNum);
        }
        UniUserInfo userInfo = new UniUserInfo();
        userInfo.setUserType(0);
        // The profile comes from loginInfo, which must be non-null. The username, token and
        // session id come from the top-level data.
        userInfo.setUserId(response.data.loginInfo.userId);
        userInfo.setPhone(response.data.loginInfo.phone);
        userInfo.setEntryUrl(response.data.loginInfo.entryUrl);
        userInfo.setCountry(response.data.loginInfo.country);
        userInfo.setEmail(response.data.loginInfo.email);
        userInfo.setNickName(response.data.loginInfo.nickname);
        LogUtil.d("openUserId -> loginElement2UserInfoHaveToken -> " + response.data.loginInfo.openUserId);
        userInfo.setOpenUserId(response.data.loginInfo.openUserId);
        userInfo.setOpenUserToken(response.data.loginInfo.openUserToken);
        UniUserInfo.UserIcon userIcon = new UniUserInfo.UserIcon();
        userIcon.avatarUrl = response.data.loginInfo.avatarUrl;
        userIcon.avatarMD5 = response.data.loginInfo.avatarMD5;
        userInfo.setUserIcon(userIcon);
        userInfo.setConfig(response.data.loginInfo.config);
        userInfo.setUsername(response.data.username);
        userInfo.setToken(response.data.token);
        userInfo.setSessionId(response.data.sessionId);
        // As in toUniUserInfoFromLogin, each third-party account overwrites the user type, and the
        // last one decides between 1 and 2.
        for (GetTokenAndLogin.ResponseData.LoginInfo.ThirdAccountsElement thirdAccount : response.data.loginInfo.thirdAccounts) {
            String thirdType = thirdAccount.type;
            if (TextUtils.equals(thirdType, UniAccountUniversalInfo.ThirdAccountType.Weixin.type)) {
                userInfo.setWeixinName(thirdAccount.nickname);
                userInfo.setUserType(2);
            } else {
                userInfo.setFacebookName(thirdAccount.nickname);
                userInfo.setUserType(1);
            }
        }
        MethodTrace.exit(70497);

        return userInfo;
    }

    public static List<ScanWifiInfoElement> toScanWifiInfoElements(List<ScanWifi.ResponseData.ScanWifiInfoElement> wifiInfoElements) {
        MethodTrace.enter(70583);
        // Converts through JSON, so the result holds only the fields whose JSON names match the
        // app's ScanWifiInfoElement.
        String wifiListStr = Gsoner.getInstance().toJson(wifiInfoElements);
        List<ScanWifiInfoElement> list = Gsoner.getInstance().fromJson(wifiListStr, new TypeToken<List<ScanWifiInfoElement>>() {
        }.getType());
        MethodTrace.exit(70583);
        return list;
    }

    public static ArcSIMNetWorkBean toArcSIMNetWorkBean(GetCellular.ResponseData data) {
        // The overall enable flag is copied first. Then each SIM block that is present becomes an
        // ArcSIMBean: w3g goes to the first SIM slot, w3g1 to the second and w3g2 to the third. A
        // missing block leaves its slot unset.
        MethodTrace.enter(70535);

        ArcSIMNetWorkBean simNetWorkBean = new ArcSIMNetWorkBean();
        simNetWorkBean.setAllEnable(data.enable);
        if (data.w3g != null) {
            ArcSIMNetWorkBean.ArcSIMBean bean = new ArcSIMNetWorkBean.ArcSIMBean();
            bean.setEnable(data.w3g.activate);
            bean.setApn(data.w3g.apn);
            bean.setAuthMode(data.w3g.authMode);
            bean.setUserName(data.w3g.userName);
            bean.setPassword(data.w3g.password);
            bean.setDailNumber(data.w3g.dailNumber);
            bean.setW3gflux(data.w3g.w3gflux);
            bean.setPin(data.w3g.pin);
            simNetWorkBean.setSimBean(bean);
        }
        if (data.w3g1 != null) {
            ArcSIMNetWorkBean.ArcSIMBean bean = new ArcSIMNetWorkBean.ArcSIMBean();
            bean.setEnable(data.w3g1.activate);
            bean.setApn(data.w3g1.apn);
            bean.setAuthMode(data.w3g1.authMode);
            bean.setUserName(data.w3g1.userName);
            bean.setPassword(data.w3g1.password);
            bean.setDailNumber(data.w3g1.dailNumber);
            bean.setW3gflux(data.w3g1.w3gflux);
            bean.setPin(data.w3g1.pin);
            simNetWorkBean.setSim1Bean(bean);
        }
        if (data.w3g2 != null) {
            ArcSIMNetWorkBean.ArcSIMBean bean = new ArcSIMNetWorkBean.ArcSIMBean();
            bean.setEnable(data.w3g2.activate);
            bean.setApn(data.w3g2.apn);
            bean.setAuthMode(data.w3g2.authMode);
            bean.setUserName(data.w3g2.userName);
            bean.setPassword(data.w3g2.password);
            bean.setDailNumber(data.w3g2.dailNumber);
            bean.setW3gflux(data.w3g2.w3gflux);
            bean.setPin(data.w3g2.pin);
            simNetWorkBean.setSim2Bean(bean);
        }
        if (data.w3g3 != null) {
            ArcSIMNetWorkBean.ArcSIMBean bean = new ArcSIMNetWorkBean.ArcSIMBean();
            bean.setEnable(data.w3g3.activate);
            bean.setApn(data.w3g3.apn);
            bean.setAuthMode(data.w3g3.authMode);
            bean.setUserName(data.w3g3.userName);
            bean.setPassword(data.w3g3.password);
            bean.setDailNumber(data.w3g3.dailNumber);
            bean.setW3gflux(data.w3g3.w3gflux);
            bean.setPin(data.w3g3.pin);
        }
        MethodTrace.exit(70535);
        return simNetWorkBean;
    }

    public static List<SceneListBean> toSceneListBeans(GetSceneModeList.Response data) {
        // A null data gives an empty list. Otherwise sceneList must be non-null, and each scene
        // keeps its name, id, type and enable flag in order.
        MethodTrace.enter(70603);

        List<SceneListBean> list = new ArrayList<>();
        if (data.data != null) {
            for (int i = 0; i < data.data.sceneList.size(); i++) {
                SceneListBean sceneListBean = new SceneListBean();
                sceneListBean.setName(data.data.sceneList.get(i).name);
                sceneListBean.setSceneId(data.data.sceneList.get(i).id);
                sceneListBean.setType(data.data.sceneList.get(i).type);
                sceneListBean.setEnable(data.data.sceneList.get(i).enable);
                list.add(sceneListBean);
            }
        }
        MethodTrace.exit(70603);

        return list;
    }
}
