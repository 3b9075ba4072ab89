package app.device.api;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.google.gson.reflect.TypeToken;
import com.telberen.client.api.cloud.message.DeleteVideoMessage;
import com.telberen.client.api.cloud.message.GetDeviceAlarmMessage;
import com.telberen.client.api.cloud.message.GetSystemMessageDetail;
import com.telberen.client.api.cloud.message.GetUserPushMessageDetail;
import com.telberen.client.api.cloud.message.GetVideoMessageList;
import com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds;
import com.telberen.client.api.device.doorbell.LinkageAdd;
import com.telberen.client.api.device.doorbell.LinkageByDoorIdGet;
import com.telberen.client.api.device.manager.DeviceNameModify;
import com.telberen.client.api.things.control.GetGear;
import com.telberen.client.api.things.control.SetGear;
import com.telberen.client.api.things.media.SecretKeyDelete;
import com.telberen.client.api.things.record.GetLocalRecords;
import com.telberen.client.api.transfer.alarm.PirRadiusSet;
import com.telberen.client.api.transfer.device.AddSound;
import com.telberen.client.api.transfer.device.ChannelsSirenStart;
import com.telberen.client.api.transfer.device.SearchLightTimeSectionSet;
import com.telberen.client.api.transfer.device.SearchLightWorkModeSet;
import com.telberen.client.api.transfer.doorbell.ThirdRingTypeQuery;
import com.telberen.client.api.transfer.wifi.WifiCheckAddrGet;
import com.telberen.client.api.user.account.ModifyPassword;
import com.telberen.client.api.user.info.ModifyUserNickname;
import com.mm.android.mobilecommon.entity.ChannelsElement;
import com.mm.android.mobilecommon.entity.GearInfo;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.TimeSlice;
import com.mm.android.mobilecommon.entity.UploadRingRequest;
import com.mm.android.mobilecommon.entity.doorbell.RelateChimeInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.TimeUtils;
import app.core.debug.trace.MethodTrace;
import app.device.cloud.api.DeviceCloudApi;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method follows one pattern: build a request, send it through the CloudApiClient singleton
 * with the caller's timeout, and throw BusinessException(9) when no usable response comes back.
 * Each MethodTrace.begin id is closed by MethodTrace.end with the same id on both the throw path
 * and the return path. Any new exit must do the same.
 */
public class CloudServiceImpl implements DeviceCloudApi {

    @Override
    public boolean changeAccountPassword(String currentPwd, String newPwd, int timeout) throws BusinessException {
        MethodTrace.begin(68591);
        ModifyPassword request = new ModifyPassword();
        request.data.oldPassword = currentPwd;
        request.data.newPassword = newPwd;
        ModifyPassword.Response response = (ModifyPassword.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68591);
            throw exception;
        }
        MethodTrace.end(68591);
        return true;
    }

    @Override
    public boolean uploadRecordList(List<RecordInfo> records, String sn, String chan, String event, int timeout) throws BusinessException {
        MethodTrace.begin(68503);
        com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds request = new com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds();
        for (RecordInfo recordInfo : records) {
            com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds.RequestData.RecordsElement element = new com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds.RequestData.RecordsElement();
            element.recordId = recordInfo.getId();
            element.region = recordInfo.getRegion();
            // Elements are appended to the list the request object already holds, in the order of
            // records.
            request.data.records.add(element);
        }
        request.data.deviceId = sn;
        request.data.channelId = chan;
        request.data.type = event;
        com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds.Response response = (com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        // This call and several others also reject a response whose data is null. The remaining
        // calls check only the response itself.
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68503);
            throw exception;
        }
        MethodTrace.end(68503);
        return true;
    }

    @Override
    public boolean deleteDevicesByIds(List<Long> msgIds, int timeout) throws BusinessException {
        MethodTrace.begin(68579);
        DeleteVideoMessage request = new DeleteVideoMessage();
        request.data.msgIds = msgIds;
        DeleteVideoMessage.Response response = (DeleteVideoMessage.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68579);
            throw exception;
        }
        MethodTrace.end(68579);
        return true;
    }

    @Override
    public boolean setDeviceStatusFlag(String sn, String gear, int channel, int timeout) throws BusinessException {
        MethodTrace.begin(68640);
        SetGear request = new SetGear();
        request.data.deviceId = sn;
        request.data.type = gear;
        request.data.value = channel;
        SetGear.Response response = (SetGear.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68640);
            throw exception;
        }
        MethodTrace.end(68640);
        return true;
    }

    @Override
    public boolean uploadRingstone(String sn, String chan, UploadRingRequest ring, int timeout) throws BusinessException {
        MethodTrace.begin(68686);
        AddSound request = new AddSound();
        request.data.deviceId = sn;
        request.data.content.name = ring.getName();
        request.data.content.type = ring.getRingType();
        request.data.content.url = ring.getUrl();
        // getRelateType() must be non-null, because name() is called on it. The enum constant's
        // name is what is sent.
        request.data.content.relateType = ring.getRelateType().name();
        // sn and chan are filled in only when a channel is given. With a null or empty chan, the
        // content keeps the request's defaults for those fields.
        if (!TextUtils.isEmpty(chan)) {
            request.data.content.sn = sn;
            request.data.content.chan = chan;
        }

        AddSound.Response response = (AddSound.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68686);
            throw exception;
        }

        MethodTrace.end(68686);
        return true;
    }

    @Override
    public boolean removeDeviceFlag(String sn, int channel, int timeout) throws BusinessException {
        MethodTrace.begin(68629);
        SearchLightWorkModeSet request = new SearchLightWorkModeSet();
        request.data.deviceId = sn;
        request.data.content.index = String.valueOf(channel);
        SearchLightWorkModeSet.Response response = (SearchLightWorkModeSet.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68629);
            throw exception;
        }
        MethodTrace.end(68629);
        return true;
    }

    @Override
    public List<RelateChimeInfo> listRelateChimes(String doorbellId, int timeout) throws BusinessException {
        MethodTrace.begin(68658);
        LinkageByDoorIdGet request = new LinkageByDoorIdGet();
        request.data.doorId = doorbellId;
        LinkageByDoorIdGet.Response response = (LinkageByDoorIdGet.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68658);
            throw exception;
        }
        // The anonymous TypeToken subclass keeps the List<RelateChimeInfo> element type, which
        // erasure would otherwise lose, so the converter can build typed entries.
        Type type = new TypeToken<List<RelateChimeInfo>>() {
        }.getType();
        List<RelateChimeInfo> list = (List<RelateChimeInfo>) ResponseConverter.convertByType(response.data.infos, type);
        // The converted list may be null. In that case it is returned as null, not as an empty
        // list, so callers must handle both.
        if (list != null) {
            for (RelateChimeInfo relateChimeInfo : list) {
                // Every entry is stamped with the doorbell id that was queried, so each entry
                // carries the doorbell it was fetched for.
                relateChimeInfo.setDoorbellId(doorbellId);
            }
        }
        MethodTrace.end(68658);
        return list;
    }

    @Override
    public boolean removeDevicesByNames(String doorId, List<String> bellIds, int timeout) throws BusinessException {
        MethodTrace.begin(68656);
        LinkageAdd request = new LinkageAdd();
        request.data.doorId = doorId;
        request.data.bellIds = bellIds;
        LinkageAdd.Response response = (LinkageAdd.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68656);
            throw exception;
        }
        MethodTrace.end(68656);
        return true;
    }

    @Override
    public boolean checkDeviceBindState(String sn, String chan, String name, int timeout) throws BusinessException {
        MethodTrace.begin(68666);
        DeviceNameModify request = new DeviceNameModify();
        request.data.deviceId = sn;
        // An empty or null channel leaves channelId at the request's default, so the name is sent
        // without a channel.
        if (!TextUtils.isEmpty(chan)) {
            request.data.channelId = chan;
        }
        request.data.name = name;
        DeviceNameModify.Response response = (DeviceNameModify.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68666);
            throw exception;
        }
        // After the null check above, this is true whenever a response arrived.
        boolean result = response != null;
        MethodTrace.end(68666);
        return result;
    }

    @Override
    public int getIntCodeForDevice(String id, int timeout) throws BusinessException {
        MethodTrace.begin(68652);
        ThirdRingTypeQuery request = new ThirdRingTypeQuery();
        request.data.deviceId = id;
        ThirdRingTypeQuery.Response response = (ThirdRingTypeQuery.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68652);
            throw exception;
        }
        int type = response.data.type;
        MethodTrace.end(68652);
        return type;
    }

    @Override
    public String getErrorTextByCode(int timeout) throws BusinessException {
        MethodTrace.begin(68687);
        WifiCheckAddrGet request = new WifiCheckAddrGet();
        WifiCheckAddrGet.Response response = (WifiCheckAddrGet.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68687);
            throw exception;
        }
        String addr = response.data.addr;
        MethodTrace.end(68687);
        return addr;
    }

    @Override
    public UniSystemMessageInfo getSystemMessage(long id, int timeout) throws BusinessException {
        MethodTrace.begin(68573);
        GetSystemMessageDetail request = new GetSystemMessageDetail();
        request.data.msgId = id;
        GetSystemMessageDetail.Response response = (GetSystemMessageDetail.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68573);
            throw exception;
        }
        UniSystemMessageInfo messageInfo = new UniSystemMessageInfo();
        messageInfo.setId(response.data.msgId);
        messageInfo.setTitle(response.data.title);
        messageInfo.setContent(response.data.content);
        messageInfo.setImgURL(response.data.imgUrl);
        messageInfo.setURL(response.data.url);
        messageInfo.setTime(TimeUtils.getResponseStamp(response.data.time));
        MethodTrace.end(68573);
        return messageInfo;
    }

    @Override
    public UniUserPushMessageInfo getUserPushMessage(long id, int timeout) throws BusinessException {
        MethodTrace.begin(68574);
        GetUserPushMessageDetail request = new GetUserPushMessageDetail();
        request.data.msgId = id;
        GetUserPushMessageDetail.Response response = (GetUserPushMessageDetail.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68574);
            throw exception;
        }
        UniUserPushMessageInfo messageInfo = new UniUserPushMessageInfo();
        messageInfo.setId(response.data.msgId);
        messageInfo.setTitle(response.data.title);
        messageInfo.setContent(response.data.content);
        messageInfo.setType(response.data.type);
        messageInfo.setTime(TimeUtils.getResponseStamp(response.data.time));
        MethodTrace.end(68574);
        return messageInfo;
    }

    @Override
    public boolean setLightTimeSection(String deviceId, LightTimeSectionInfo lightTimeSectionInfo, int timeout) throws BusinessException {
        MethodTrace.begin(68691);
        SearchLightTimeSectionSet request = new SearchLightTimeSectionSet();
        List<SearchLightTimeSectionSet.RequestData.Content.ChannelsElement> ce = new ArrayList<>();
        request.data.deviceId = deviceId;
        // The order of channels and of rules within a channel is preserved in the request.
        for (ChannelsElement channelsElement : lightTimeSectionInfo.getChannels()) {
            SearchLightTimeSectionSet.RequestData.Content.ChannelsElement element = new SearchLightTimeSectionSet.RequestData.Content.ChannelsElement();
            element.channelId = channelsElement.getChannelId();
            List<SearchLightTimeSectionSet.RequestData.Content.ChannelsElement.RulesElement> re = new ArrayList<>();
            for (TimeSlice slice : channelsElement.getRules()) {
                SearchLightTimeSectionSet.RequestData.Content.ChannelsElement.RulesElement rulesElement = new SearchLightTimeSectionSet.RequestData.Content.ChannelsElement.RulesElement();
                rulesElement.beginTime = slice.getBeginTime();
                rulesElement.endTime = slice.getEndTime();
                rulesElement.period = slice.getPeriod();
                re.add(rulesElement);
            }
            element.rules = re;
            ce.add(element);
        }
        request.data.content.channels = ce;
        SearchLightTimeSectionSet.Response response = (SearchLightTimeSectionSet.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68691);
            throw exception;
        }
        MethodTrace.end(68691);
        return true;
    }

    @Override
    public boolean checkUserSession(String userId, String pwd, int timeout) throws BusinessException {
        MethodTrace.begin(68647);
        SecretKeyDelete request = new SecretKeyDelete();
        request.data.deviceId = userId;
        request.data.accessToken = pwd;
        SecretKeyDelete.Response response = (SecretKeyDelete.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68647);
            throw exception;
        }
        MethodTrace.end(68647);
        return true;
    }

    @Override
    public boolean deleteUserByCode(String code, int timeout) throws BusinessException {
        MethodTrace.begin(68600);
        ModifyUserNickname request = new ModifyUserNickname();
        request.data.nickname = code;
        ModifyUserNickname.Response response = (ModifyUserNickname.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68600);
            throw exception;
        }
        MethodTrace.end(68600);
        return true;
    }

    @Override
    public List<UniAlarmMessageInfo> listAlarmMessages(String deviceId, String channelId,
                                                       String beginTime, String endTime,
                                                       long beginMsgId, long endMsgId,
                                                       int count, int timeout) throws BusinessException {
        // Paging is driven by the caller. The time window, alarm id bounds and count are all
        // passed through unchanged, and conversion is left to ResponseConverter.
        MethodTrace.begin(68567);
        GetDeviceAlarmMessage request = new GetDeviceAlarmMessage();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.beginTime = beginTime;
        request.data.endTime = endTime;
        request.data.beginAlarmId = beginMsgId;
        request.data.endAlarmId = endMsgId;
        request.data.count = count;
        GetDeviceAlarmMessage.Response response = (GetDeviceAlarmMessage.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68567);
            throw exception;
        }
        List<UniAlarmMessageInfo> list = ResponseConverter.convertDeviceAlarmMessages(response);
        MethodTrace.end(68567);
        return list;
    }

    @Override
    public List<VideoMessageInfo> listVideoMessages(long msgId, String deviceId, String channelId, int count, int timeout) throws BusinessException {
        // msgId and count are passed through unchanged as the paging cursor and page size.
        MethodTrace.begin(68580);
        GetVideoMessageList request = new GetVideoMessageList();
        request.data.msgId = msgId;
        request.data.count = count;
        request.data.channelId = channelId;
        request.data.deviceId = deviceId;
        GetVideoMessageList.Response response = (GetVideoMessageList.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68580);
            throw exception;
        }
        List<VideoMessageInfo> list = ResponseConverter.convertVideoMessages(response);
        MethodTrace.end(68580);
        return list;
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatus(String id, String clientTime, List<Integer> channels, int timeout) throws BusinessException {
        MethodTrace.begin(68620);
        ChannelsSirenStart request = new ChannelsSirenStart();
        request.data.deviceId = id;
        request.data.content.clientLocalTime = clientTime;
        request.data.content.channels = channels;
        ChannelsSirenStart.Response response = (ChannelsSirenStart.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        // Only the first returned channel is read below. An empty or missing channels list is
        // therefore treated as a failure, not as an IndexOutOfBoundsException.
        if (null == response || null == response.data || response.data.channels == null || response.data.channels.isEmpty()) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68620);
            throw exception;
        }
        SoundCameraStatusInfo statusInfo = new SoundCameraStatusInfo();
        // Only channels.get(0) supplies the countdown, however many channels were requested.
        statusInfo.setCountDownTime(response.data.channels.get(0).time);
        statusInfo.setClientLocalTime(TimeUtils.changeTimeStrToStamp(response.data.clientLocalTime));
        MethodTrace.end(68620);
        return statusInfo;
    }

    @Override
    public boolean setChannelSwitches(String id, int radius, SparseBooleanArray channelSwitch, int timeout) throws BusinessException {
        MethodTrace.begin(68642);
        PirRadiusSet request = new PirRadiusSet();
        List<PirRadiusSet.RequestData.Content.ShapedEnableElement> enables = new ArrayList<>();
        // SparseBooleanArray is walked by index, so elements are emitted in ascending key order.
        // For example, {1:true, 4:false} becomes [{index 1, "on"}, {index 4, "off"}]. An empty
        // array sends an empty shapedEnable list.
        for (int i = 0; i < channelSwitch.size(); i++) {
            PirRadiusSet.RequestData.Content.ShapedEnableElement element = new PirRadiusSet.RequestData.Content.ShapedEnableElement();
            element.index = channelSwitch.keyAt(i);
            element.enable = channelSwitch.valueAt(i) ? "on" : "off";
            enables.add(element);
        }
        request.data.deviceId = id;
        request.data.content.radius = radius;
        request.data.content.shapedEnable = enables;
        PirRadiusSet.Response response = (PirRadiusSet.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68642);
            throw exception;
        }
        MethodTrace.end(68642);
        return true;
    }

    @Override
    public List<GearInfo> listGearInfo(String deviceId, List<String> types, int timeout) throws BusinessException {
        MethodTrace.begin(68639);
        GetGear request = new GetGear();
        request.data.deviceId = deviceId;
        request.data.type = types;
        GetGear.Response response = (GetGear.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68639);
            throw exception;
        }
        List<GearInfo> list = ResponseConverter.convertGearList(response.data);
        MethodTrace.end(68639);
        return list;
    }

    @Override
    public List<RecordInfo> listRecordsByParams(RecReqParams params, int timeout) throws BusinessException {
        MethodTrace.begin(68502);
        String eventType = params.getRecordEventType();
        if (TextUtils.isEmpty(eventType)) {
            eventType = "all";
        }
        // A recognised params.getType() always overrides the event type chosen above. The first
        // matching description wins. If none match, the record event type is kept, or "all" when
        // it was null or empty.
        if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.DeviceEvent.getDescription())) {
            eventType = "videomotion";
        } else if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.DeviceManual.getDescription())) {
            eventType = "normal";
        } else if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.DeviceHeaderDetect.getDescription())) {
            eventType = "human";
        } else if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.SmdTypeHuman.getDescription())) {
            eventType = "smdTypeHuman";
        } else if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.SmdTypeVehicle.getDescription())) {
            eventType = "smdTypeVehicle";
        } else if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.SmdTypeHumanAndVehicle.getDescription())) {
            eventType = "smdTypeHumanAndVehicle";
        }
        GetLocalRecords request = new GetLocalRecords();
        request.data.deviceId = params.getDeviceSn();
        // The channel number is sent as its decimal string, so channel 0 becomes "0".
        request.data.channelId = params.getChannelNum() + "";
        request.data.type = eventType;
        // Both ends of the range go through TimeUtils.getNewRequestTime, so start and end use the
        // same request time format.
        request.data.beginTime = TimeUtils.getNewRequestTime(params.getStartTime());
        request.data.endTime = TimeUtils.getNewRequestTime(params.getEndTime());
        // start and limit page through the device's records. They are passed unchanged.
        request.data.start = params.getStart();
        request.data.limit = params.getLimit();
        GetLocalRecords.Response response = (GetLocalRecords.Response) CloudApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68502);
            throw exception;
        }

        // params is passed along with the records so the converter has the request context.
        List<RecordInfo> list = ResponseConverter.convertLocalRecords(response.data.records, params);
        MethodTrace.end(68502);
        return list;
    }
}
