/*
 * Converts response objects from the cloud and device APIs into the app's own entity classes,
 * using one static method per response type. Most methods create a fresh entity, copy fields
 * across, and return an empty result when a list is null. Some methods also read app-wide state:
 * the channel cache and the user's encryption key through ProviderFactory, and the default channel
 * name through OEMMoudle. convertByType is the generic path, doing a JSON round trip through one
 * shared Gson instance. Each method wraps its body in MethodTrace.enter/exit with its own id, and
 * each explicit early return or throw calls exit first.
 */
package app.device.api;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import app.provider2.ProviderFactory;

import com.google.gson.Gson;
import com.telberen.client.api.cloud.message.GetApAlarmMessage;
import com.telberen.client.api.cloud.message.GetApLinkageMessage;
import com.telberen.client.api.cloud.message.GetDCloudUserPushMessageList;
import com.telberen.client.api.cloud.message.GetDeviceAlarmMessage;
import com.telberen.client.api.cloud.message.GetDeviceLatestAlarmMessage;
import com.telberen.client.api.cloud.message.GetSystemMessageList;
import com.telberen.client.api.cloud.message.GetUserLatestMessage;
import com.telberen.client.api.cloud.message.GetUserPushMessageList;
import com.telberen.client.api.cloud.message.GetVideoMessageList;
import com.telberen.client.api.cloud.record.QueryCloudRecords;
import com.telberen.client.api.common.validcode.GetImageValidCode;
import com.telberen.client.api.device.ability.AbilityEnableQuery;
import com.telberen.client.api.device.list.DeviceBasicListPageGet;
import com.telberen.client.api.device.list.DeviceDetailsInfoGetByDeviceId;
import com.telberen.client.api.device.list.DeviceDetailsInfoGetByDeviceIds;
import com.telberen.client.api.device.time.TimeZoneQueryByDay;
import com.telberen.client.api.dmss.manage.UserDevicesGet;
import com.telberen.client.api.share.device.DeviceShareGetPlus;
import com.telberen.client.api.things.control.GetGear;
import com.telberen.client.api.things.record.GetLocalRecords;
import com.telberen.client.api.transfer.alarm.PirRadiusGet;
import com.telberen.client.api.transfer.device.LightTimeGet;
import com.telberen.client.api.transfer.device.SearchLightTimeSectionGet;
import com.telberen.client.api.transfer.device.SearchLightWorkModeGet;
import com.telberen.client.api.transfer.doorbell.BellMusicQuery;
import com.telberen.client.api.transfer.wifi.WifiCurrentConnectionInfo;
import com.telberen.client.api.transfer.wifi.WifiInfos;
import com.telberen.client.api.user.account.GetToken;
import com.telberen.client.api.user.account.Login;
import com.telberen.client.api.user.info.UpdateUserIcon;
import com.lorreno.opensdk.api.bean.DeviceSdcardStatus;
import com.lorreno.opensdk.api.bean.DeviceStorage;
import com.lorreno.opensdk.api.bean.getDevicePowerInfo;
import com.lorreno.opensdk.api.bean.getDeviceWorkMode;
import com.lorreno.opensdk.api.bean.getTemporaryPasswordList;
import com.lorreno.opensdk.api.bean.listDeviceStorages;
import com.mm.android.mobilecommon.entity.ChannelsElement;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.RestApiUtil;
import com.mm.android.mobilecommon.entity.SummerTimeInfo;
import com.mm.android.mobilecommon.entity.TimeSlice;
import com.mm.android.mobilecommon.entity.UniChannelInfo;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.entity.deviceadd.Channel;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdBean;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdList;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniLinkageMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIpcElectricity;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniImageValidCodeInfo;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.entity.wifi.WifiConfig;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import diagnostics.MethodTrace;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class ResponseConverter {
    /**
     * Set from the simple class name in the static block; used as the log tag when a device user
     * name is logged in convertDeviceEntities.
     */
    public static final String TAG;

    /**
     * One Gson instance is reused by every convertByType call. A built Gson holds no per-call
     * state, so concurrent conversions can share it.
     */
    private static Gson gson;

    static {
        // Runs once, when the class is first used. It is traced like the methods, so TAG and gson
        // are assigned here rather than at their declarations.
        MethodTrace.enter(55435);
        TAG = ResponseConverter.class.getSimpleName();
        gson = new Gson();
        MethodTrace.exit(55435);
    }

    /**
     * Builds a DoorAccessTempPwdList that carries the channel and the maximum number, plus one
     * DoorAccessTempPwdBean per temporary password in response order. data.temporarypassword is
     * iterated directly, so it must be non-null. An empty list gives an empty password list.
     */
    public static DoorAccessTempPwdList convertTempPasswordList(
            getTemporaryPasswordList.ResponseData data) {
        MethodTrace.enter(55433);
        DoorAccessTempPwdList pwdList = new DoorAccessTempPwdList();
        pwdList.setChan(data.chan);
        pwdList.setMaxNumber(data.maxNumber);

        List<DoorAccessTempPwdBean> list = new ArrayList<>();
        pwdList.setTempPwdList(list);

        for (getTemporaryPasswordList.ResponseData.TemporarypasswordElement element : data.temporarypassword) {
            DoorAccessTempPwdBean bean = new DoorAccessTempPwdBean();
            bean.setBeginTime(element.beginTime);
            bean.setEffectCount(element.effectCount);
            bean.setEndTime(element.endTime);
            bean.setPassword(element.password);
            list.add(bean);
        }

        MethodTrace.exit(55433);
        return pwdList;
    }

    /**
     * Builds a ResponseMapInfo whose map goes from each value's index to its time. Both are parsed
     * with Integer.valueOf, so a non-numeric string throws NumberFormatException. The time is
     * parsed and turned back into text, which normalizes it: index "2" with time "030" becomes the
     * entry 2 -> "30". The TreeMap keeps keys in ascending order, and a repeated index keeps the
     * last value seen.
     */
    public static ResponseMapInfo convertLightTime(LightTimeGet.ResponseData data){
        MethodTrace.enter(55362);
        ResponseMapInfo info = new ResponseMapInfo();
        // The top-level index is also parsed from a string. data.values must be non-null for the
        // loop below.
        info.setIndex(Integer.valueOf(data.index));
        TreeMap<Integer, String> map = new TreeMap<>();
        for (int i = 0; i < data.values.size(); i ++) {
            int time = Integer.valueOf(data.values.get(i).time);
            map.put(Integer.valueOf(data.values.get(i).index), String.valueOf(time));
        }
        info.setResponseMap(map);
        MethodTrace.exit(55362);
        return info;
    }

    /**
     * Maps each storage element to a SolarIPCStorage holding only index and name, in response
     * order. A null storageList gives an empty list rather than null.
     */
    public static List<SolarIPCStorage> convertDeviceStorages(listDeviceStorages.ResponseData data) {
        MethodTrace.enter(55425);
        List<SolarIPCStorage> storageList = new ArrayList<>();
        List<listDeviceStorages.ResponseData.StorageListElement> list = data.storageList;
        if (list != null) {
            for (listDeviceStorages.ResponseData.StorageListElement element : list) {
                SolarIPCStorage info = new SolarIPCStorage();
                info.setIndex(element.index);
                info.setName(element.name);
                storageList.add(info);
            }
        }

        MethodTrace.exit(55425);
        return storageList;
    }

    /**
     * Same shape as convertLightTime, except the values are mode strings stored as they are. Only
     * the index keys are parsed, so index "1" with mode "auto" gives 1 -> "auto", and keys come
     * out sorted.
     */
    public static ResponseMapInfo convertLightWorkMode(SearchLightWorkModeGet.ResponseData data){
        MethodTrace.enter(55364);

        ResponseMapInfo info = new ResponseMapInfo();
        info.setIndex(Integer.valueOf(data.index));
        TreeMap<Integer, String> map = new TreeMap<>();
        for (int i = 0; i < data.values.size(); i ++) {
            map.put(Integer.valueOf(data.values.get(i).index), data.values.get(i).mode);
        }
        info.setResponseMap(map);

        MethodTrace.exit(55364);
        return info;
    }

    /**
     * Copies the four fields of each electricity element into a new ElectricityElement, keeping
     * input order. electricitys must be non-null; an empty list gives an empty electricities list.
     */
    public static SolarIpcElectricity convertElectricity(List<getDevicePowerInfo.ResponseData.ElectricitysElement> electricitys) {
        MethodTrace.enter(55417);
        SolarIpcElectricity info = new SolarIpcElectricity();

        List<SolarIpcElectricity.ElectricityElement> list = new ArrayList<>();

        for (getDevicePowerInfo.ResponseData.ElectricitysElement electricity : electricitys) {
            SolarIpcElectricity.ElectricityElement element = new SolarIpcElectricity.ElectricityElement();
            element.alkElec = electricity.alkElec;
            element.electric = electricity.electric;
            element.litElec = electricity.litElec;
            element.type = electricity.type;
            list.add(element);
        }
        info.electricities = list;
        MethodTrace.exit(55417);
        return info;
    }

    /**
     * When data.detail is null, returns a SolarWorkMode with all default fields. Otherwise it
     * copies the scalar settings and builds the nested lowPowerSleep and timedWakeup objects only
     * when the response contains them, so either can stay null on the result.
     */
    public static SolarWorkMode convertWorkMode(getDeviceWorkMode.ResponseData data) {
        MethodTrace.enter(55422);
        SolarWorkMode info = new SolarWorkMode();
        if (data.detail != null) {
            info.intervalTime = data.detail.intervalTime;
            info.recordTime = data.detail.recordTime;
            info.stayTime = data.detail.stayTime;
            info.mode = data.detail.mode;
            info.modes = data.detail.modes;
            if (data.detail.lowPowerSleep != null) {
                SolarWorkMode.LowPowerSleep lowPowerSleep = new SolarWorkMode.LowPowerSleep();
                lowPowerSleep.enable = data.detail.lowPowerSleep.enable;
                lowPowerSleep.electricity = data.detail.lowPowerSleep.electricity;
                info.lowPowerSleep = lowPowerSleep;
            }
            if (data.detail.timedWakeup != null) {
                SolarWorkMode.TimedWakeup timedWakeup = new SolarWorkMode.TimedWakeup();
                timedWakeup.enable = data.detail.timedWakeup.enable;
                timedWakeup.mode = data.detail.timedWakeup.mode;
                // Day and night intervals are copied only when the mode matches
                // TIME_INTERVAL_MODE, ignoring case. For any other mode they stay at their
                // defaults, even if the response sent values.
                if (SolarWorkMode.TimedWakeup.TIME_INTERVAL_MODE.equalsIgnoreCase(timedWakeup.mode)) {
                    timedWakeup.dayInterval = data.detail.timedWakeup.dayInterval;
                    timedWakeup.nightInterval = data.detail.timedWakeup.nightInterval;
                }

                // Periodic wake-up windows are copied whenever present, independent of the mode
                // check above. Each window keeps its begin time, end time and period, in response
                // order.
                if (data.detail.timedWakeup.periodicWakeup != null) {
                    List<SolarWorkMode.TimedWakeup.PeriodicWakeupElement> periodicWakeup = new ArrayList<>();
                    for (getDeviceWorkMode.ResponseData.Detail.TimedWakeup.PeriodicWakeupElement element: data.detail.timedWakeup.periodicWakeup) {
                        SolarWorkMode.TimedWakeup.PeriodicWakeupElement info_element = new SolarWorkMode.TimedWakeup.PeriodicWakeupElement();
                        info_element.beginTime = element.beginTime;
                        info_element.endTime = element.endTime;
                        info_element.period = element.period;
                        periodicWakeup.add(info_element);
                    }
                    timedWakeup.periodicWakeup = periodicWakeup;
                }
                info.timedWakeup = timedWakeup;
            }
        }
        MethodTrace.exit(55422);
        return info;
    }
    /**
     * Keys each latest message by the name of its converted type, so at most one message per type
     * survives and a later element replaces an earlier one. For example, two elements of the same
     * type with ids 5 then 9 leave only id 9 in the map. A null message list gives an empty map,
     * but response.data itself must be non-null.
     */
    public static HashMap<String, UniPushCenterMessageInfo> convertUserLatestMessages(GetUserLatestMessage.Response response){
        MethodTrace.enter(55293);
        HashMap<String, UniPushCenterMessageInfo> mMap = new HashMap<>();
        List<GetUserLatestMessage.ResponseData.MessagesElement> messagesElementList = response.data.messages;
        if (messagesElementList != null) {
            for (int i = 0; i < messagesElementList.size(); i ++) {
                GetUserLatestMessage.ResponseData.MessagesElement element = messagesElementList.get(i);
                UniPushCenterMessageInfo info = new UniPushCenterMessageInfo();
                info.setId(element.msgId);
                // convertStrToType must return a non-null value, because name() is called on it to
                // build the map key.
                info.mMsgType = UniPushCenterMessageInfo.convertStrToType(element.msgType);
                mMap.put(info.mMsgType.name(), info);
            }
        }
        MethodTrace.exit(55293);
        return mMap;
    }

    /**
     * Converts each cloud record with convertCloudRecord, using the same request params for all of
     * them. A null input list returns null, not an empty list.
     */
    public static List<RecordInfo> convertCloudRecords(List<QueryCloudRecords.ResponseData.RecordsElement> recordsElementList, RecReqParams params) {
        MethodTrace.enter(55261);
        if (recordsElementList == null) {
            MethodTrace.exit(55261);
            return null;
        }
        List<RecordInfo> recordInfoList = new ArrayList<>();
        for (QueryCloudRecords.ResponseData.RecordsElement element : recordsElementList) {
            if (element == null){
                // The loop breaks rather than continues, so a null element ends conversion. With
                // elements [a, null, b], the result holds only a.
                break;
            }
            RecordInfo info = convertCloudRecord(element, params);
            recordInfoList.add(info);
        }
        MethodTrace.exit(55261);
        return recordInfoList;
    }

    /**
     * Local-record counterpart of convertCloudRecords, with the same rules. A null list returns
     * null, and the first null element ends the conversion.
     */
    public static List<RecordInfo> convertLocalRecords(List<GetLocalRecords.ResponseData.RecordsElement> recordsElementList,  RecReqParams params) {
        MethodTrace.enter(55264);
        if (recordsElementList == null) {
            MethodTrace.exit(55264);
            return null;
        }
        List<RecordInfo> recordInfoList = new ArrayList<>();
        for (GetLocalRecords.ResponseData.RecordsElement element : recordsElementList) {
            if (element == null){
                break;
            }
            RecordInfo info = convertLocalRecord(element, params);
            recordInfoList.add(info);
        }
        MethodTrace.exit(55264);
        return recordInfoList;
    }

    /**
     * Builds a public-cloud RecordInfo. Device serial and channel come from the request params;
     * path, thumbnail, region, id, encryption mode, times and size come from the element. The
     * event type comes from the request's record event type, not from the element, so every record
     * in one response gets the same type.
     */
    public static RecordInfo convertCloudRecord(QueryCloudRecords.ResponseData.RecordsElement element, RecReqParams params){
        MethodTrace.enter(55258);
        RecordInfo record = new RecordInfo();
        record.setDeviceSnCode(params.getDeviceSn());
        // Concatenating with "" turns the channel number into its decimal text, so 3 becomes "3".
        record.setChannelIndex(params.getChannelNum() + "");

        record.setCloudUrl(element.recordPath);
        record.setType(RecordInfo.RecordType.PublicCloud);
        record.setBackgroudThumbUrl(element.thumbUrl);
        record.setRegion(element.region);
        record.setId(element.recordId);
        record.setEncryptMode(element.encryptMode);
        RecordInfo.RecordEventType eventType = RecordInfo.RecordEventType.CloudAlarmMsg;

        long start = TimeUtils.getResponseTime(element.localBeginTime);
        long end = TimeUtils.getResponseTime(element.localEndTime);
        // When the parsed end is before the start, 6000 is added to the end. With start 10000 and
        // end 4000, the stored end is 10000. An end equal to the start is left unchanged.
        if (end < start) {
            end = end + 6000;
        }
        record.setStartTime(start);
        record.setEndTime(end);

        // The string mapping is: "1" manual, "2" video message, "1001" header detect, "2000" timed
        // recording. "1000" and any unlisted value keep CloudAlarmMsg. getRecordEventType must not
        // return null, since equals is called on its result.
        if (params.getRecordEventType().equals("1")) {
            eventType = RecordInfo.RecordEventType.CloudManual;
        } else if (params.getRecordEventType().equals("2")) {
            eventType = RecordInfo.RecordEventType.CloudVideoMsg;
        } else if (params.getRecordEventType().equals("1000")) {
            // 1000 keeps CloudAlarmMsg
        } else if (params.getRecordEventType().equals("1001")) {
            eventType = RecordInfo.RecordEventType.CloudHeaderDetect;
        } else if (params.getRecordEventType().equals("2000")) {
            eventType = RecordInfo.RecordEventType.CloudTimeRecord;
        }
        // Both the description string and the enum are stored, so readers of either field see the
        // same choice.
        record.setRecordEventType(eventType.getDescription());
        record.setEventType(eventType);
        record.setSize(element.size);
        MethodTrace.exit(55258);
        return record;
    }

    /**
     * Builds a device-local RecordInfo from a local record element plus the request params. Unlike
     * the cloud version, the event type comes from the element's own type string, and the platform
     * is copied from the params.
     */
    public static RecordInfo convertLocalRecord(GetLocalRecords.ResponseData.RecordsElement element, RecReqParams params){
        MethodTrace.enter(55262);
        RecordInfo record = new RecordInfo();
        record.setDeviceSnCode(params.getDeviceSn());
        record.setChannelIndex(params.getChannelNum() + "");

        record.setStreamType(element.streamType);
        record.setType(RecordInfo.RecordType.DeviceLocal);
        // 再根据服务器返回的API字段值进行的赋值
        long start = TimeUtils.getResponseTime(element.beginTime);
        long end = TimeUtils.getResponseTime(element.endTime);
        // Same end-before-start adjustment as convertCloudRecord: 6000 is added to the end time
        // when it is earlier than the start.
        if (end < start) {
            end = end + 6000;
        }
        record.setStartTime(start);
        record.setEndTime(end);

        record.setFileName(element.fileName);
        record.setSize(element.fileLength);
        RecordInfo.RecordEventType eventType = RecordInfo.RecordEventType.SaasDeviceAll;
        // "normal", "videomotion" and "human" are matched case-sensitively, and any other value
        // keeps SaasDeviceAll. A null type throws, because equals is called on it.
        if (element.type.equals("normal")) {
            eventType = RecordInfo.RecordEventType.DeviceNormal;
        } else if (element.type.equals("videomotion")) {
            eventType = RecordInfo.RecordEventType.DeviceDetect;
        } else if (element.type.equals("human")) {
            eventType = RecordInfo.RecordEventType.DeviceHuman;
        }
        record.setEventType(eventType);
        record.setDevPlatform(params.getPlatform());
        MethodTrace.exit(55262);
        return record;
    }

    /**
     * Copies id, title, URL and time from each system message. The time goes through
     * TimeUtils.getResponseStamp, not the getResponseTime used by the record and alarm converters.
     * A null message list gives an empty list.
     */
    public static List<UniSystemMessageInfo> convertSystemMessages(GetSystemMessageList.Response response){
        MethodTrace.enter(55297);
        List<UniSystemMessageInfo> mList = new ArrayList<>();
        List<GetSystemMessageList.ResponseData.MessagesElement> messagesElementList = response.data.messages;
        if (messagesElementList != null) {
            for (int i = 0; i < messagesElementList.size(); i ++) {
                GetSystemMessageList.ResponseData.MessagesElement element = messagesElementList.get(i);
                UniSystemMessageInfo info = new UniSystemMessageInfo();
                info.setId(element.msgId);
                info.setTitle(element.title);
                info.setURL(element.url);
                info.setTime(TimeUtils.getResponseStamp(element.time));
                mList.add(info);
            }
        }
        MethodTrace.exit(55297);
        return mList;
    }

    /**
     * Copies username, token and session id from a third-party authentication response into a new
     * UniLoginInfo. response.data must be non-null.
     */
    public static UniLoginInfo convertThirdAccountLogin(com.telberen.client.api.user.account.ThirdAccountAuth.Response response) {
        MethodTrace.enter(55325);
        UniLoginInfo info = new UniLoginInfo();
        info.setUsername(response.data.username);
        info.setToken(response.data.token);
        info.setSessionId(response.data.sessionId);
        MethodTrace.exit(55325);
        return info;
    }

    /**
     * Before copying, treats any non-empty failNum as a failure and throws BusinessException with
     * code 22001, carrying failNum. Only a null or empty failNum reaches the copy of username,
     * session id and token below.
     */
    public static UniLoginInfo convertTokenLogin(GetToken.Response response) throws BusinessException {
        MethodTrace.enter(55318);
        if (!TextUtils.isEmpty(response.data.failNum)) {
            BusinessException ex = new BusinessException(22001, response.data.failNum);
            // The trace is closed before the throw, so enter and exit stay paired on the failure
            // path too.
            MethodTrace.exit(55318);
            throw ex;
        }
        UniLoginInfo info = new UniLoginInfo();
        info.setUsername(response.data.username);
        info.setSessionId(response.data.sessionId);
        info.setToken(response.data.token);
        MethodTrace.exit(55318);
        return info;
    }

    /**
     * Builds a user icon from the avatar URL and MD5 in the update response. The same two fields
     * are read the same way in convertUserInfo.
     */
    public static com.mm.android.mobilecommon.entity.user.UniUserInfo.UserIcon convertUserIcon(UpdateUserIcon.Response response) {
        MethodTrace.enter(55334);
        UniUserInfo.UserIcon icon = new UniUserInfo.UserIcon();
        icon.avatarUrl =  response.data.avatarUrl;
        icon.avatarMD5=  response.data.avatarMD5;
        MethodTrace.exit(55334);
        return icon;
    }

    /**
     * For each push message, copies id, title, time, status and type, and builds a device info
     * list holding only each device id. A null message list gives an empty result. Each message's
     * deviceInfo list is iterated directly, so it must be non-null.
     */
    public static List<UniUserPushMessageInfo> convertDCloudPushMessages(GetDCloudUserPushMessageList.Response response) {
        MethodTrace.enter(55301);
        List<UniUserPushMessageInfo> infoList = new ArrayList<>();
        if (response.data.messages != null) {
            for (GetDCloudUserPushMessageList.ResponseData.MessagesElement messagesElement : response.data.messages) {
                UniUserPushMessageInfo info = new UniUserPushMessageInfo();
                info.setId(messagesElement.msgId);
                info.setTitle(messagesElement.title);
                info.setTime(TimeUtils.getResponseStamp(messagesElement.time));
                info.setMessageStatus(messagesElement.messageStatus);
                info.setType(messagesElement.msgType);

                List<UniUserPushMessageInfo.DeviceInfoBean> deviceInfoBeans = new ArrayList<>();
                for (GetDCloudUserPushMessageList.ResponseData.MessagesElement.DeviceInfoElement deviceInfoElement : messagesElement.deviceInfo) {
                    UniUserPushMessageInfo.DeviceInfoBean deviceInfoBean = new UniUserPushMessageInfo.DeviceInfoBean();
                    deviceInfoBean.setDeviceId(deviceInfoElement.deviceId);
                    deviceInfoBeans.add(deviceInfoBean);
                }
                info.setDeviceInfo(deviceInfoBeans);
                infoList.add(info);
            }
        }
        MethodTrace.exit(55301);
        return infoList;
    }

    /**
     * Simpler variant of convertDCloudPushMessages: only id, title and time are copied, and no
     * status, type or device info is set. A null message list gives an empty list.
     */
    public static List<UniUserPushMessageInfo> convertUserPushMessages(GetUserPushMessageList.Response response) {
        MethodTrace.enter(55299);
        List<UniUserPushMessageInfo> infoList = new ArrayList<>();
        List<GetUserPushMessageList.ResponseData.MessagesElement> messageslist = response.data.messages;
        if (messageslist != null) {
            for (GetUserPushMessageList.ResponseData.MessagesElement messagesElement : messageslist) {
                UniUserPushMessageInfo info = new UniUserPushMessageInfo();
                info.setId(messagesElement.msgId);
                info.setTitle(messagesElement.title);
                info.setTime(TimeUtils.getResponseStamp(messagesElement.time));
                infoList.add(info);
            }
        }
        MethodTrace.exit(55299);
        return infoList;
    }

    /**
     * Maps each video message to a VideoMessageInfo, returning the empty list early when there are
     * no messages. The channel name is written directly to the public mChannelName field;
     * everything else goes through setters.
     */
    public static List<VideoMessageInfo> convertVideoMessages(GetVideoMessageList.Response response) {
        MethodTrace.enter(55295);
        List<VideoMessageInfo> mList = new ArrayList<>();
        List<GetVideoMessageList.ResponseData.MessagesElement> mElements = response.data.messages;
        if (mElements == null) {
            MethodTrace.exit(55295);
            return mList;
        }

        for (GetVideoMessageList.ResponseData.MessagesElement element : mElements) {
            VideoMessageInfo info = new VideoMessageInfo();

            info.setDeviceSnCode(element.deviceId);
            info.setChanneIndex(element.channelId);
            info.setId(element.msgId);
            info.setPicUrl(element.picUrl);
            info.setTime(TimeUtils.getResponseTime(element.time));
            info.mChannelName = element.name;
            info.setToken(element.recordToken);
            info.setRecordId(element.recordId);

            info.setRegion(element.region);
            mList.add(info);
        }
        MethodTrace.exit(55295);
        return mList;
    }

    /**
     * Copies each device alarm and stores its time twice from the same raw value: as a parsed
     * value via getResponseTime and as a standard-format string via changeTimeFormat2Standard.
     * Picture URLs, thumbnail, token and remark are kept. A null alarm list gives an empty list.
     */
    public static List<UniAlarmMessageInfo> convertDeviceAlarmMessages(GetDeviceAlarmMessage.Response response) {
        MethodTrace.enter(55346);
        List<UniAlarmMessageInfo> infoList = new ArrayList<>();

        List<GetDeviceAlarmMessage.ResponseData.AlarmsElement> alarmsElements = response.data.alarms;
        if (alarmsElements != null) {
            for (GetDeviceAlarmMessage.ResponseData.AlarmsElement alarmsElement : alarmsElements) {
                UniAlarmMessageInfo info = new UniAlarmMessageInfo();
                info.setId(alarmsElement.alarmId);
                info.setAlarmMessageType(alarmsElement.type);
                info.setPicurlArray(alarmsElement.picUrl);
                info.setThumbUrl(alarmsElement.thumbUrl);
                info.setToken(alarmsElement.token);
                info.setTime(TimeUtils.getResponseTime(alarmsElement.time));
                info.setTimeStr(TimeUtils.changeTimeFormat2Standard(alarmsElement.time));
                info.setRemark(alarmsElement.remark);
                infoList.add(info);
            }
        }

        MethodTrace.exit(55346);
        return infoList;
    }

    /**
     * Linkage messages also carry device id, channel id and name, but no remark and no formatted
     * time string. A null alarm list gives an empty list.
     */
    public static List<UniLinkageMessageInfo> convertApLinkageMessages(GetApLinkageMessage.Response response) {
        MethodTrace.enter(55304);
        List<UniLinkageMessageInfo> infoList = new ArrayList<>();
        List<com.telberen.client.api.cloud.message.GetApLinkageMessage.ResponseData.AlarmsElement> alarmsElementList = response.data.alarms;
        if (alarmsElementList != null) {
            for (GetApLinkageMessage.ResponseData.AlarmsElement alarmsElement : alarmsElementList) {
                UniLinkageMessageInfo info = new UniLinkageMessageInfo();
                info.setId(alarmsElement.alarmId);
                info.setDeviceId(alarmsElement.deviceId);
                info.setChannelId(alarmsElement.channelId);
                info.setName(alarmsElement.name);
                info.setAlarmMessageType(alarmsElement.type);
                info.setPicurlArray(alarmsElement.picUrl);
                info.setThumbUrl(alarmsElement.thumbUrl);
                info.setToken(alarmsElement.token);
                info.setTime(TimeUtils.getResponseTime(alarmsElement.time));
                infoList.add(info);
            }
        }
        MethodTrace.exit(55304);
        return infoList;
    }

    /**
     * AP alarm messages keep only id, type, linkage flag and both time forms; picture URLs and
     * token are not set. A null alarm list gives an empty list.
     */
    public static List<UniAlarmMessageInfo> convertApAlarmMessages(com.telberen.client.api.cloud.message.GetApAlarmMessage.Response response) {
        MethodTrace.enter(55315);
        List<UniAlarmMessageInfo> infoList = new ArrayList<>();
        List<GetApAlarmMessage.ResponseData.AlarmsElement> alarmsElements = response.data.alarms;
        if (alarmsElements != null) {
            for (GetApAlarmMessage.ResponseData.AlarmsElement alarmsElement : alarmsElements) {
                UniAlarmMessageInfo info = new UniAlarmMessageInfo();
                info.setId(alarmsElement.alarmId);
                info.setAlarmMessageType(alarmsElement.type);
                info.setHasLinkage(alarmsElement.hasLinkage);
                info.setTime(TimeUtils.getResponseTime(alarmsElement.time));
                info.setTimeStr(TimeUtils.changeTimeFormat2Standard(alarmsElement.time));
                infoList.add(info);
            }
        }

        MethodTrace.exit(55315);
        return infoList;

    }

    /**
     * Parses a flag string one character per position: '1' becomes true and every other character
     * stays false. "1010" gives [true, false, true, false], and "1x1" gives [true, false, true]. A
     * null or empty string returns null, not an empty array.
     */
    public static boolean[] parseBooleanArray(String chars) {
        MethodTrace.enter(55256);
        if (chars == null || "".equals(chars)) {
            MethodTrace.exit(55256);
            return null;
        }
        boolean[] boolArr = new boolean[chars.length()];
        for (int i = 0; i < chars.length(); i ++) {
            if (chars.charAt(i) == '1') {
                boolArr[i] = true;
            }
        }
        MethodTrace.exit(55256);
        return boolArr;
    }

    /**
     * Flattens the per-device latest-alarm list into one list. For each device, its channel alarms
     * come first, then its AP alarms, each tagged with the ordinal of ChildType.Channel or
     * ChildType.Ap. A device with two channel alarms and one AP alarm contributes three entries in
     * that order. A null alarmList gives an empty list.
     */
    public static List<UniChannelLatestMessageInfo> convertLatestAlarmMessages(GetDeviceLatestAlarmMessage.Response response) {
        MethodTrace.enter(55311);
        List<UniChannelLatestMessageInfo> infoList = new ArrayList<>();
        List<GetDeviceLatestAlarmMessage.ResponseData.AlarmListElement> alarmList = response.data.alarmList;
        if (alarmList != null) {
            for (GetDeviceLatestAlarmMessage.ResponseData.AlarmListElement element: alarmList) {
                // A null or empty channel alarm list just skips this block; the AP alarms of the
                // same device are still read below.
                if(element.chnAlarms != null && element.chnAlarms.size() > 0){
                    for (GetDeviceLatestAlarmMessage.ResponseData.AlarmListElement.ChnAlarmsElement chnAlarm : element.chnAlarms) {
                        UniChannelLatestMessageInfo info = new UniChannelLatestMessageInfo();
                        info.setDeviceId(element.deviceId);
                        info.setChildId(chnAlarm.channelId);
                        info.setId(chnAlarm.alarmId);
                        String name = "";
                        try {
                            // The channel alarm's name comes from the channel cache, looked up by
                            // device id and channel id, not from the response. The cast expects
                            // the cached channel to be a UniChannelInfo.
                            UniChannelInfo channelInfo = (UniChannelInfo) ProviderFactory.getChannelCacheProvider().getChannel(element.deviceId, chnAlarm.channelId);

                            if(channelInfo != null){
                                name = channelInfo.getName();
                            }
                        } catch (BusinessException e) {
                            e.printStackTrace();
                        }
                        // Turns a null name from the cache into "", so setName never receives null
                        // on this path.
                        if (TextUtils.isEmpty(name)) {
                            name = "";
                        }
                        info.setName(name);
                        info.setAlarmMessageType(chnAlarm.type);
                        info.setUnReadCount(chnAlarm.unread);
                        info.setToken(chnAlarm.token);
                        info.setTime(TimeUtils.getResponseTime(chnAlarm.time));
                        info.setThumbUrl(chnAlarm.thumbUrl);
                        info.setPicurlArray(chnAlarm.picUrl);
                        info.setChildType(UniChannelLatestMessageInfo.ChildType.Channel.ordinal());
                        infoList.add(info);
                    }
                }
                // AP alarms are read whether or not the device had channel alarms, so a device can
                // contribute entries of both child types.
                if(element.apAlarms != null && element.apAlarms.size() > 0){
                    for (GetDeviceLatestAlarmMessage.ResponseData.AlarmListElement.ApAlarmsElement element1 : element.apAlarms) {
                        UniChannelLatestMessageInfo info = new UniChannelLatestMessageInfo();
                        info.setDeviceId(element.deviceId);
                        info.setChildId(element1.apId);
                        info.setId(element1.alarmId);
                        // AP alarms take their name straight from the response and carry the
                        // linkage flag and AP type, which channel alarms do not; they get no token
                        // or picture URLs.
                        info.setName(element1.name);
                        info.setAlarmMessageType(element1.type);
                        info.setUnReadCount(element1.unread);
                        info.setTime(TimeUtils.getResponseTime(element1.time));
                        info.setHasLinkage(element1.hasLinkage);
                        info.setApType(element1.apType);
                        info.setChildType(UniChannelLatestMessageInfo.ChildType.Ap.ordinal());
                        infoList.add(info);
                    }
                }
            }
        }
        MethodTrace.exit(55311);
        return infoList;
    }

    /**
     * Converts any object to another type by writing it to JSON with the shared Gson and reading
     * it back as the given Type, so fields are matched by their serialized names. Fields missing
     * from the source keep the target's defaults, and source fields unknown to the target are
     * ignored. T is unchecked: if it does not match type, a ClassCastException surfaces at the
     * caller's assignment.
     */
    public static <T> T convertByType(Object o, Type type) {
        MethodTrace.enter(55366);
        String cachedJson = gson.toJson(o);
        T t = gson.fromJson(cachedJson, type);
        MethodTrace.exit(55366);
        return t;
    }

    /**
     * Keys come from the request and values from the response, matched by position. Request device
     * types [A, B] with response enables ["x", "y"] give {A: "x", B: "y"}. A section is skipped
     * when its response list is null or its size differs from the request's. A null result or data
     * returns an empty AbilityStatusInfo.
     */
    public static com.mm.android.mobilecommon.entity.user.AbilityStatusInfo convertAbilityStatus(AbilityEnableQuery requestObj, AbilityEnableQuery.Response result) {
        MethodTrace.enter(55356);
        com.mm.android.mobilecommon.entity.user.AbilityStatusInfo info = new com.mm.android.mobilecommon.entity.user.AbilityStatusInfo();
        if(result != null && result.data != null) {
            // 设备能力集
            if(result.data.device != null && result.data.device.size() == requestObj.data.device.size()) {
                HashMap<String, String> deviceMap = new HashMap<>();
                int size = 0;
                for(AbilityEnableQuery.ResponseData.DeviceElement deviceElement : result.data.device) {
                    deviceMap.put(requestObj.data.device.get(size).type, deviceElement.enable);
                    size ++;
                }
                info.setDeviceMap(deviceMap);
            }

            // 通道能力集合
            if(result.data.channels != null && result.data.channels.size() == requestObj.data.channels.size()) {
                SparseArray<HashMap<String, String>> channelArray = new SparseArray();
                int channelIndex = 0;
                for(AbilityEnableQuery.ResponseData.ChannelsElement channelsElement : result.data.channels) {
                    HashMap<String, String> channelMap = new HashMap<>();
                    // The channel map is keyed by the response's channelId. Each detail's key is
                    // the request channel at the same position, taking the type at the same detail
                    // position. A repeated channelId replaces the earlier channel's map in the
                    // SparseArray.
                    int index = channelsElement.channelId;
                    int detailIndex = 0;
                    for(AbilityEnableQuery.ResponseData.ChannelsElement.DetailElement detailElement : channelsElement.detail) {
                        channelMap.put(requestObj.data.channels.get(channelIndex).type.get(detailIndex), detailElement.enable);
                        detailIndex ++;
                    }

                    channelArray.put(index, channelMap);
                    channelIndex ++;
                }

                info.setChannelArray(channelArray);
            }
        }
        MethodTrace.exit(55356);
        return info;
    }

    /**
     * Copies intensity, link flag, signal strength and SSID. A null result or data gives a
     * CurWifiInfo with default fields.
     */
    public static CurWifiInfo convertCurrentWifi(WifiCurrentConnectionInfo.Response result) {
        MethodTrace.enter(55374);
        CurWifiInfo info = new CurWifiInfo();
        if(result != null && result.data != null) {
            info.setIntensity(result.data.intensity);
            info.setLinkEnable(result.data.linkEnable);
            info.setSigStrength(result.data.sigStrength);
            info.setSSID(result.data.SSID);
        }
        MethodTrace.exit(55374);
        return info;
    }


    /**
     * Parses the allowed and remaining share counts from strings, using 0 when a count is missing
     * or not a number: "5" gives 5, while "abc" or null gives 0. It then builds one
     * ShareFriendInfo per share entry, in order; shareInfos must be non-null.
     */
    public static com.mm.android.mobilecommon.entity.share.DeviceShareInfo convertDeviceShare(DeviceShareGetPlus.ResponseData result) {
        MethodTrace.enter(55394);
        com.mm.android.mobilecommon.entity.share.DeviceShareInfo shareInfo = new com.mm.android.mobilecommon.entity.share.DeviceShareInfo();
        int temp = 0 ;
        try {
            temp = Integer.parseInt(result.allowShareCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        shareInfo.setAllowShareCount(temp);

        // temp is reset to 0 so that a failed second parse stores 0 instead of the first count.
        temp = 0;
        try {
            temp = Integer.parseInt(result.leftShareCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        shareInfo.setLeftShareCount(temp);
        shareInfo.setDefaultNum(result.defaultNum);
        shareInfo.setShareCount(result.shareCount);

        ArrayList<com.mm.android.mobilecommon.entity.share.ShareFriendInfo> list = new ArrayList<>();
        for (DeviceShareGetPlus.ResponseData.ShareInfosElement element : result.shareInfos) {
            com.mm.android.mobilecommon.entity.share.ShareFriendInfo friendInfo = new com.mm.android.mobilecommon.entity.share.ShareFriendInfo();
            friendInfo.setUserId(element.userId);
            friendInfo.setAccount(element.account);
            friendInfo.setAccountStatus(element.accountStatus);
            friendInfo.setNickName(element.nickname);
            friendInfo.setUserIcon(element.userIcon);
            // String.valueOf turns the share time into text, and RestApiUtil.StringToFunction
            // converts the functions string into the friend's function value.
            friendInfo.setShareTime(String.valueOf(element.shareTime));
            friendInfo.setAccountHash(element.accountHash);
            friendInfo.setFunction(RestApiUtil.StringToFunction(element.functions));
            friendInfo.setFriendAlias(element.friendAlias);
            list.add(friendInfo);
        }
        shareInfo.setShareFriendInfolist(list);
        MethodTrace.exit(55394);
        return shareInfo;
    }


    /**
     * Sets the radius and, when present, a sparse boolean array mapping each index to whether its
     * enable text equals "on", ignoring case. A null result or data gives an empty PIRAreaInfo,
     * and a null shapedEnable leaves the array unset.
     */
    public static PIRAreaInfo convertPirArea(PirRadiusGet.Response result) {
        MethodTrace.enter(55371);
        PIRAreaInfo area = new PIRAreaInfo();
        if(result != null && result.data != null) {
            area.setRadius(result.data.radius);
            if(result.data.shapedEnable != null){
                SparseBooleanArray shapedEnableArray = new SparseBooleanArray();
                for(PirRadiusGet.ResponseData.ShapedEnableElement shapedEnableElement : result.data.shapedEnable) {
                    // Index 3 with "ON" maps to true; "off", null or any other text maps to false.
                    // A repeated index keeps the last value.
                    shapedEnableArray.put(shapedEnableElement.index, "on".equalsIgnoreCase(shapedEnableElement.enable));
                }

                area.setBoolArray(shapedEnableArray);
            }

        }
        MethodTrace.exit(55371);
        return area;
    }

    /**
     * Builds the ring list and marks as checked only entries whose index equals the response's
     * ringIndex. With ringIndex 2 and entries indexed 0, 1, 2, only the third is checked; if no
     * entry matches, none is. A null result or data returns an empty list, but data.list itself is
     * iterated directly.
     */
    public static List<RingsInfo> convertRingsList(BellMusicQuery.Response result) {
        MethodTrace.enter(55389);
        List<RingsInfo> ringsInfos = new ArrayList<>();
        if(result != null && result.data != null) {
            int index = result.data.ringIndex;
            for(BellMusicQuery.ResponseData.ListElement listElement : result.data.list) {
                RingsInfo info = new RingsInfo();
                int ringIndex = listElement.index;
                info.setIndex(ringIndex);
                info.setRingsName(listElement.name);
                info.setChecked(ringIndex == index ? true : false);
                ringsInfos.add(info);
            }
        }

        MethodTrace.exit(55389);
        return ringsInfos;
    }

    /**
     * Copies the area index, time zone, mode and the four daylight-saving begin and end values one
     * to one. result must be non-null.
     */
    public static SummerTimeInfo convertSummerTime(TimeZoneQueryByDay.ResponseData result) {
        MethodTrace.enter(55378);
        SummerTimeInfo info = new SummerTimeInfo();
        info.setAreaIndex(result.areaIndex);
        info.setTimeZone(result.timeZone);
        info.setMode(result.mode);
        info.setBeginSumTime(result.beginSunTime);
        info.setEndSumTime(result.endSunTime);
        info.setBeginWeekSumTime(result.beginWeekSunTime);
        info.setEndWeekSumTime(result.endWeekSunTime);
        MethodTrace.exit(55378);
        return info;
    }


    /**
     * Wraps the enable flag with Boolean.valueOf and copies each network's SSID, BSSID, intensity,
     * auth and status, in order. With a null result or data, the config keeps its defaults and no
     * list is set; otherwise data.infos must be non-null.
     */
    public static WifiConfig convertWifiConfig(WifiInfos.Response result) {
        MethodTrace.enter(55375);
        WifiConfig config = new WifiConfig();
        if(result != null && result.data != null) {
            config.setEnable(Boolean.valueOf(result.data.enable));
            List<WifiInfo> list = new ArrayList<>();
            for(WifiInfos.ResponseData.InfosElement infosElement : result.data.infos) {
                WifiInfo info = new WifiInfo();
                info.setSSID(infosElement.SSID);
                info.setBSSID(infosElement.BSSID);
                info.setIntensity(infosElement.intensity);
                info.setAuth(infosElement.auth);
                info.setStatus(infosElement.status);
                list.add(info);
            }

            config.setWifiInfos(list);
        }

        MethodTrace.exit(55375);
        return config;
    }

    /**
     * Creates one GearInfo per gear element, keeping type and value in response order. result.gear
     * must be non-null.
     */
    public static List<com.mm.android.mobilecommon.entity.GearInfo> convertGearList(GetGear.ResponseData result) {
        MethodTrace.enter(55368);
        List<com.mm.android.mobilecommon.entity.GearInfo> list = new ArrayList<>();

        for(int i = 0; i < result.gear.size(); i ++) {
            com.mm.android.mobilecommon.entity.GearInfo info = new com.mm.android.mobilecommon.entity.GearInfo();
            info.setType(result.gear.get(i).type);
            info.setValue(result.gear.get(i).value);
            list.add(info);
        }

        MethodTrace.exit(55368);
        return list;
    }

    /**
     * Copies image, code id and expiry time from the image validation-code response. response.data
     * must be non-null.
     */
    public static UniImageValidCodeInfo convertImageValidCode(GetImageValidCode.Response result) {
        MethodTrace.enter(55339);
        UniImageValidCodeInfo info = new UniImageValidCodeInfo();
        info.setImage(result.data.image);
        info.setCodeId(result.data.codeId);
        info.setExpiredTime(result.data.expiredTime);
        MethodTrace.exit(55339);
        return info;
    }

    /**
     * For each channel, converts every rule into a TimeSlice of period, begin time and end time,
     * then appends the channel to the list returned by getChannels(). A null result or data leaves
     * that list as the new info object holds it; otherwise channels and each channel's rules must
     * be non-null.
     */
    public static LightTimeSectionInfo convertLightTimeSection(SearchLightTimeSectionGet.Response result){
        MethodTrace.enter(55280);
        LightTimeSectionInfo lightTimeSectionInfo = new LightTimeSectionInfo();
        if(result != null && result.data != null) {
            for(SearchLightTimeSectionGet.ResponseData.ChannelsElement channelsElement : result.data.channels) {
                ChannelsElement channels = new ChannelsElement();
                channels.setChannelId(channelsElement.channelId);
                List<TimeSlice> rules = new ArrayList<>();
                for(SearchLightTimeSectionGet.ResponseData.ChannelsElement.RulesElement rulesElement : channelsElement.rules) {
                    TimeSlice timeSlice = new TimeSlice(rulesElement.period, rulesElement.beginTime, rulesElement.endTime);
                    rules.add(timeSlice);
                }
                channels.setRules(rules);
                lightTimeSectionInfo.getChannels().add(channels);
            }
        }
        MethodTrace.exit(55280);
        return lightTimeSectionInfo;
    }

    /**
     * Copies every field of each user device one to one into a LocalDeviceToCloudEntity, including
     * the device user name and password as received. A null deviceList gives an empty list.
     */
    public static List<LocalDeviceToCloudEntity> convertUserDevices(UserDevicesGet.Response response) {
        MethodTrace.enter(55350);
        List<LocalDeviceToCloudEntity> localInfos = new ArrayList<>();

        List<UserDevicesGet.ResponseData.DeviceListElement> deviceListElementList = response.data.deviceList;
        if (deviceListElementList != null) {
            for (UserDevicesGet.ResponseData.DeviceListElement element : deviceListElementList) {
                LocalDeviceToCloudEntity entity = new LocalDeviceToCloudEntity();
                entity.setDid(element.did);
                entity.setDeviceAddType(element.deviceAddType);
                entity.setModuleType(element.moduleType);
                entity.setDeviceSN(element.deviceSerialNumber);
                entity.setDeviceDdnsDomain(element.deviceDdnsDomain);
                entity.setDeviceIp(element.deviceIp);
                entity.setDevicePort(element.devicePort);
                entity.setDeviceUser(element.deviceUserName);
                entity.setDevicePassword(element.devicePassword);
                entity.setDeviceName(element.deviceName);
                entity.setChannelCount(element.channelCount);
                entity.setPreviewType(element.previewType);
                entity.setPlaybackType(element.playbackType);
                entity.setIsSupportPreview(element.isSupportPreview);
                entity.setHasVTO(element.hasVto);
                entity.setSoundOnly(element.soundOnly);
                entity.setRoomName(element.roomName);
                entity.setShowRoomName(element.showRoomName);
                entity.setExtra(element.extra);
                localInfos.add(entity);
            }
        }

        MethodTrace.exit(55350);
        return localInfos;
    }

    /**
     * Builds the user profile from a login response and derives the user type from the linked
     * third-party accounts. The type is 0 with no accounts; an account matching the checked
     * ThirdAccountType gives 2 and fills that name, and any other account gives 1 and fills the
     * other name. Each account overwrites the type, so the last one wins. thirdAccounts must be
     * non-null.
     */
    public static UniUserInfo convertUserInfo(Login.Response loginResponse) {
        MethodTrace.enter(55323);
        UniUserInfo mUserinfo = new UniUserInfo();
        mUserinfo.setUserType(0);
        mUserinfo.setUserId(loginResponse.data.userId);
        mUserinfo.setPhone(loginResponse.data.phone);
        mUserinfo.setEntryUrl(loginResponse.data.entryUrl);
        mUserinfo.setCountry(loginResponse.data.country);
        mUserinfo.setEmail(loginResponse.data.email);
        mUserinfo.setNickName(loginResponse.data.nickname);
        UniUserInfo.UserIcon userIcon = new UniUserInfo.UserIcon();
        userIcon.avatarUrl =  loginResponse.data.avatarUrl;
        userIcon.avatarMD5=  loginResponse.data.avatarMD5;
        mUserinfo.setUserIcon(userIcon);
        List<Login.ResponseData.ThirdAccountsElement> thirdAccounts = loginResponse.data.thirdAccounts;
        for (Login.ResponseData.ThirdAccountsElement element : thirdAccounts) {
            if (TextUtils.equals(element.type, UniAccountUniversalInfo.ThirdAccountType.Weixin.type)) {
                mUserinfo.setWeixinName(element.nickname);
                mUserinfo.setUserType(2);
            } else {
                mUserinfo.setFacebookName(element.nickname);
                mUserinfo.setUserType(1);
            }
        }


        MethodTrace.exit(55323);
        return mUserinfo;
    }

    /**
     * For each device, joins its channel ids and its AP ids into comma-separated strings. Channels
     * 0, 1, 2 give "0,1,2", one channel gives "0", and none gives "". A null or empty deviceList
     * gives an empty list, while each device's channels and aplist must be non-null.
     */
    public static List<DHDeviceLite> convertDeviceBasicList(DeviceBasicListPageGet.ResponseData result) {
        MethodTrace.enter(55397);
        List<DHDeviceLite> lites = new ArrayList<>();
        if(result != null && result.deviceList != null && result.deviceList.size() != 0) {
            for(DeviceBasicListPageGet.ResponseData.DeviceListElement deviceListElement : result.deviceList) {
                DHDeviceLite lite = new DHDeviceLite();
                lite.setBindId(deviceListElement.bindId);
                lite.setDeviceId(deviceListElement.deviceId);
                int size = 0;
                StringBuilder builder = new StringBuilder();
                for(DeviceBasicListPageGet.ResponseData.DeviceListElement.ChannelsElement channelsElement : deviceListElement.channels) {
                    size  ++;
                    builder.append(channelsElement.channelId);
                    // The running count is compared with the list size, so a comma goes only
                    // between items and never after the last one.
                    if(size < deviceListElement.channels.size()) {
                        builder.append(",");
                    }
                }
                lite.setChannelIds(builder.toString());

                int aplistSize = 0;
                StringBuilder apBuilder = new StringBuilder();
                for(DeviceBasicListPageGet.ResponseData.DeviceListElement.AplistElement aplistElement : deviceListElement.aplist) {
                    aplistSize  ++;
                    apBuilder.append(aplistElement.apId);
                    if(aplistSize < deviceListElement.aplist.size()) {
                        apBuilder.append(",");
                    }
                }

                lite.setApIds(apBuilder.toString());

                lites.add(lite);
            }
        }
        MethodTrace.exit(55397);
        return lites;
    }

    /**
     * 设备添加信息
     */
    public static DeviceAddInfo convertDeviceDetailsById(DeviceDetailsInfoGetByDeviceId.ResponseData result) {
        MethodTrace.enter(55386);
        DeviceAddInfo mInfo = null;

        // Only the first device is read. A null result, a null or empty list, or a null first
        // element returns null.
        if(result != null && result.deviceList != null && !result.deviceList.isEmpty() && result.deviceList.get(0) != null) {
            DeviceDetailsInfoGetByDeviceId.ResponseData.DeviceListElement element = result.deviceList.get(0);
            mInfo = new DeviceAddInfo();
            mInfo.setAccessType(element.accessType);
            mInfo.setStatus(element.status);
            mInfo.setBrand(element.brand);
            mInfo.setDeviceModel(element.deviceModel);
            mInfo.setCatalog(element.catalog);

            String ability = "";
            if(TextUtils.isEmpty(element.ability)) {
                ability = "";
            } else {
                // The regex removes every '[' and ']' anywhere in the string, so "[A,B]" becomes
                // "A,B" and "A[1]" becomes "A1". A null or empty ability is stored as "".
                ability = element.ability.replaceAll("[\\[\\]]", "");
            }
            mInfo.setAbility(ability);

            // channelNum falls back to 0 when it is empty or not a number. It is stored later,
            // independent of how many entries the channel list actually holds.
            int temp = 0;
            if (!TextUtils.isEmpty(element.channelNum)) {
                try {
                    temp = Integer.parseInt(element.channelNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // channels
            List<DeviceDetailsInfoGetByDeviceId.ResponseData.DeviceListElement.ChannelsElement> cElements = element.channels;
            if(cElements != null && cElements.size() > 0) {
                ArrayList<Channel> channels = new ArrayList<>();
                for (int i = 0; i < element.channels.size(); i++) {
                    Channel channel = new Channel();
                    channel.ability = element.channels.get(i).ability;
                    channel.channelName = element.channels.get(i).channelName;
                    try {
                        // A non-numeric channel id is printed, and the channel is still added with
                        // channelId left at its initial value.
                        channel.channelId = Integer.valueOf(element.channels.get(i).channelId);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    channels.add(channel);
                }

                mInfo.channels = channels;
            }

            mInfo.setChannelNum(temp);
            mInfo.setPort(element.port);
        }
        MethodTrace.exit(55386);
        return mInfo;
    }

    /**
     * Copies bind status, account, model and network settings for device adding into a new
     * DeviceAddInfo. Ability and channel count follow the same rules as in
     * convertDeviceDetailsById: brackets are stripped, and an empty or unparsable count gives 0.
     */
    public static DeviceAddInfo convertDeviceBindInfo(com.telberen.client.api.device.manager.UserDeviceInfoToBindGet.ResponseData result) {
        MethodTrace.enter(55383);
        DeviceAddInfo info = new DeviceAddInfo();
        info.setDeviceExist(result.deviceExist);
        info.setBindStatus(result.bindStatus);
        info.setBindAcount(result.userAccount);
        info.setAccessType(result.accessType);
        info.setStatus(result.status);

        // An empty or null wifiConfigMode defaults to the names of three ConfigMode constants
        // joined by commas, giving "SmartConfig,LAN,SoundWave". A non-empty value is used as it
        // stands.
        String wifiConfigModeTemp = TextUtils.isEmpty(result.wifiConfigMode) ? DeviceAddInfo.ConfigMode.SmartConfig.name() + "," + DeviceAddInfo.ConfigMode.LAN.name() + "," + DeviceAddInfo.ConfigMode.SoundWave.name() : result.wifiConfigMode;
        info.setConfigMode(wifiConfigModeTemp);

        info.setBrand(result.brand);
        info.setFamily(result.family);
        info.setDeviceModel(result.deviceModel);
        info.setModelName(result.modelName);
        info.setCatalog(result.catalog);

        String ability = "";
        if(TextUtils.isEmpty(result.ability)) {
            ability = "";
        } else {
            ability = result.ability.replaceAll("[\\[\\]]", "");
        }
        info.setAbility(ability);

        info.setType(result.type);
        info.setWifiTransferMode(result.wifiTransferMode);

        int temp = 0;
        if (!TextUtils.isEmpty(result.channelNum)) {
            try {
                temp = Integer.parseInt(result.channelNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        info.setChannelNum(temp);
        info.setWatchSetupVideoUrl(result.watchSetupVideoUrl);
        info.setPort(result.port);
        info.setRtspPort(result.rtspPort);

        MethodTrace.exit(55383);
        return info;
    }

    /**
     * Builds device and channel entities for each device in the response, collecting them into one
     * DeviceAndChannelEntityList. Credentials are decoded using the device id, and the password is
     * then encrypted with the user's key. If that key is null or empty, the method returns what it
     * has built so far. PaaS devices take their channels from the response; other devices get
     * numbered placeholder channels.
     */
    public static DeviceAndChannelEntityList convertDeviceEntities(DeviceDetailsInfoGetByDeviceIds.ResponseData result) {
        MethodTrace.enter(55414);
        DeviceAndChannelEntityList deviceAndChannelEntityList = new DeviceAndChannelEntityList();
        if(result != null && result.deviceList != null && result.deviceList.size() != 0) {

            for(DeviceDetailsInfoGetByDeviceIds.ResponseData.DeviceListElement deviceListElement : result.deviceList) {
                // Both lists belong to the result object and are appended to on every iteration,
                // so all devices feed the same two lists.
                List<DeviceEntity> deviceEntities = deviceAndChannelEntityList.getDeviceEntities();
                List<ChannelEntity> channelEntities = deviceAndChannelEntityList.getChannelEntities();
                DeviceEntity deviceEntity = new DeviceEntity();

                String sn = deviceListElement.deviceId;
                String name = deviceListElement.name;
                String decodeAuth = deviceListElement.deviceUsername;
                String userName = "";
                // User name and password each stay "" when the encoded value or the device id is
                // null. Otherwise StringUtils.decodeRTSPAuthString decodes them with the device
                // id.
                if(decodeAuth != null && sn != null) {
                    userName = StringUtils.decodeRTSPAuthString(decodeAuth, sn);
                }
                decodeAuth = deviceListElement.devicePassword;
                String password = "";
                if(decodeAuth != null && deviceListElement.deviceId != null){
                    password = StringUtils.decodeRTSPAuthString(decodeAuth, deviceListElement.deviceId);
                }

                // channelCount counts the returned channel entries, while channelAllCount below
                // comes from the channelNum string, so the two can differ.
                int channelCount = deviceListElement.channels != null ? deviceListElement.channels.size() : 0;

                // 通道总数
                if(!TextUtils.isEmpty(deviceListElement.channelNum) && TextUtils.isDigitsOnly(deviceListElement.channelNum)){
                    // Set only for a non-empty, all-digit string: "4" gives 4, while "4a" or ""
                    // leaves the field unset. A digit string beyond int range makes parseInt
                    // throw.
                    deviceEntity.setChannelAllCount(Integer.parseInt(deviceListElement.channelNum));
                }

                int encryptMode = 0;
                // Matching ignores case: "custom" gives 1, and "default", null or any other value
                // gives 0.
                if ("default".equalsIgnoreCase(deviceListElement.encryptMode)) {
                    encryptMode = 0;
                } else if ("custom".equalsIgnoreCase(deviceListElement.encryptMode)) {
                    encryptMode = 1;
                }


                String encrypt = deviceListElement.ability;
                String port = deviceListElement.port;
                // A null or empty port falls back to "37777".
                if (port == null || "".equals(port)) {
                    port = "37777";
                }
                if("share".equalsIgnoreCase(deviceListElement.shareStatus)) {
                    // 设备是否为分享设备
                    deviceEntity.setIsShared(1);
                }

                // 设备在线状态
                String isOnline = "false";
                // Online status is kept as the string "true" or "false"; here only "online", in
                // any case, counts as online.
                if ("online".equalsIgnoreCase(deviceListElement.status)) {
                    isOnline = "true";
                }

                // 接入方式
                int platForm = 1;
                // P2P forces the device online regardless of its status and selects platform 0.
                // PaaS selects 2. Every other access type, including the one named in the middle
                // branch, leaves 1.
                if ("P2P".equalsIgnoreCase(deviceListElement.accessType)) {
                    isOnline = "true";
                    platForm = 0;
                } else if ("Easy4IP".equalsIgnoreCase(deviceListElement.accessType)){
                    platForm = 1;
                } else if ("PaaS".equalsIgnoreCase(deviceListElement.accessType)) {
                    // 如果是paas接入的设备
                    platForm = 2;
                }
                // 设备分类
                String catalog = deviceListElement.catalog;
                // A missing catalog counts as "IPC". Others are upper-cased, so "ipc" and "IPC"
                // yield the same device type code from CommonHelper.
                if(catalog == null || catalog.isEmpty()) {
                    catalog = "IPC";
                } else {
                    catalog = deviceListElement.catalog.toUpperCase();
                }
                String modelId = deviceListElement.deviceModel;
                int deviceType = CommonHelper.getDevTypeCodeBySerial(catalog,modelId);
                deviceEntity.setSN(sn);
                deviceEntity.setDeviceName(name);
                deviceEntity.setUserName(userName);
                String devToken = ProviderFactory.getUserProvider().getEncryptKey();
                // The key is checked after this device's serial, name and user name are set but
                // before the device is added. With an empty key, this device and all later ones
                // are dropped, while earlier devices and their channels stay in the returned
                // lists.
                if(devToken == null || devToken.length() == 0) {
                    MethodTrace.exit(55414);
                    return deviceAndChannelEntityList;
                }
                // The decoded password is encrypted with AesEncrypt256 using the user's key before
                // it is stored. The user name stays decoded and is logged.
                password = Easy4IpComponentApi.instance().AesEncrypt256(devToken, password);
                deviceEntity.setPassWord(password);
                LogUtil.i(TAG,"device userName: " + userName);

                deviceEntity.setChannelCount(channelCount);
                deviceEntity.setEncryptMode(encryptMode);
                deviceEntity.setCapacity(encrypt);
                deviceEntity.setPort(port);
                // Alarm subscription, playback type and preview type are fixed values for every
                // device built here.
                deviceEntity.setAlarmSunscription("true");
                deviceEntity.setPlaybackType(2);
                deviceEntity.setPreviewType(3);
                List<String> channelNames = new LinkedList();
                // A device with no channel entries still gets a channel count of 1 and one name,
                // "<default name> 1". With three channels, the names run "<default name> 1" to
                // "<default name> 3". These names have no leading zero, unlike the channel entity
                // names below.
                if(channelCount == 0) {
                    deviceEntity.setChannelCount(1);
                    // 补偿序号
                    channelNames.add(OEMMoudle.instance().getDefaultChnName() + " 1");
                } else {
                    for(int i = 0; i < channelCount; i ++) {
                        channelNames.add(OEMMoudle.instance().getDefaultChnName() + " " + (i + 1));
                    }
                }

                deviceEntity.setAbility(deviceListElement.ability);
                deviceEntity.setChannelNames(channelNames);
                deviceEntity.setIsOnline(isOnline);
                deviceEntity.setDevPlatform(platForm);
                deviceEntity.setDeviceType(deviceType);
                deviceEntity.setDeviceModel(modelId);

                // paas侧提供了设备通道信息
                if(platForm >= 2) {
                    List<DeviceDetailsInfoGetByDeviceIds.ResponseData.DeviceListElement.ChannelsElement> channels = deviceListElement.channels;
                    if(channels != null){
                        for(int i = 0; i < channels.size(); i ++) {
                            DeviceDetailsInfoGetByDeviceIds.ResponseData.DeviceListElement.ChannelsElement channelsElement = channels.get(i);
                            // Channel ids are trimmed and parsed, so " 2" gives channel 2. A
                            // non-numeric or null id throws out of the method.
                            int num = Integer.valueOf(channelsElement.channelId.trim()).intValue();
                            ChannelEntity channelEntity = new ChannelEntity();
                            channelEntity.setDeviceSN(sn);
                            channelEntity.setNum(num);

                            String temp = "";
                            // Scans the channel list for the first entry with the same number and
                            // takes its name. When ids are unique, that entry is the current
                            // channel itself.
                            for(int j = 0; j < channels.size(); j ++) {
                                DeviceDetailsInfoGetByDeviceIds.ResponseData.DeviceListElement.ChannelsElement element = channels.get(j);
                                if(num ==  Integer.valueOf(element.channelId.trim()).intValue()) {
                                    temp = element.channelName;
                                    break;
                                }
                            }
                            // Only an empty name triggers the "%s %02d" fallback with num + 1, so
                            // num 4 gives "<default name> 05". A null name is stored as null.
                            if("".equals(temp)) {
                                temp = String.format(Locale.US, "%s %02d", new Object[]{OEMMoudle.instance().getDefaultChnName(), Integer.valueOf(num+1)});
                            }
                            channelEntity.setName(temp);

                            // 状态
                            if ("online".equalsIgnoreCase(channelsElement.status)) {
                                channelEntity.setOnlineStatus(0);
                            } else if ("offline".equalsIgnoreCase(channelsElement.status)) {
                                channelEntity.setOnlineStatus(1);
                            } else if ("upgrading".equalsIgnoreCase(channelsElement.status)){
                                channelEntity.setOnlineStatus(2);
                            } else if ("sleep".equalsIgnoreCase(channelsElement.status)) {
                                channelEntity.setOnlineStatus(3);
                            } else {
                                channelEntity.setOnlineStatus(1);
                            }

                            channelEntity.setAbility(channelsElement.ability);
                            channelEntities.add(channelEntity);
                        }
                    }

                } else {
                    // Non-PaaS devices get channelCount synthetic channels, numbered from 0, named
                    // from "01" upward, with the fixed ability "PTZ,AudioTalk". A device with no
                    // channel entries gets none here, even though its channel count was set to 1.
                    for(int i = 0; i < channelCount; i ++) {
                        ChannelEntity channelEntity = new ChannelEntity();
                        channelEntity.setDeviceSN(sn);
                        channelEntity.setNum(i);
                        channelEntity.setName(String.format(Locale.US, "%s %02d", new Object[]{OEMMoudle.instance().getDefaultChnName(), Integer.valueOf(i + 1)}));
                        channelEntity.setAbility("PTZ,AudioTalk");
                        channelEntities.add(channelEntity);
                    }
                }
                deviceEntities.add(deviceEntity);
            }
        }

        MethodTrace.exit(55414);
        return deviceAndChannelEntityList;
    }

    /**
     * Returns a SolarIPCStorage with only the status set; every other field keeps its default.
     * result must be non-null.
     */
    public static SolarIPCStorage convertSdcardStatus(DeviceSdcardStatus.ResponseData result) {
        MethodTrace.enter(55429);

        SolarIPCStorage info = new SolarIPCStorage();
        info.setStatus(result.status);

        MethodTrace.exit(55429);
        return info;
    }

    /**
     * Fills only total and used bytes on a new SolarIPCStorage. Merging it with the status or the
     * storage list from the other converters is left to the caller.
     */
    public static SolarIPCStorage convertDeviceStorage(DeviceStorage.ResponseData result) {
        MethodTrace.enter(55427);

        SolarIPCStorage info = new SolarIPCStorage();
        info.setTotalBytes(result.totalBytes);
        info.setUsedBytes(result.usedBytes);

        MethodTrace.exit(55427);
        return info;
    }
}
