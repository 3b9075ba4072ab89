package app.device.api;

import android.text.TextUtils;

import app.core.diagnostics.trace.MethodTrace;
import app.device.cloud.api.DeviceCloudApi;

import com.google.gson.reflect.TypeToken;
import com.telberen.client.api.cloud.message.GetApAlarmMessage;
import com.telberen.client.api.cloud.message.GetDeviceLatestAlarmMessage;
import com.telberen.client.api.cloud.record.QueryCloudRecordBitmap;
import com.telberen.client.api.common.service.GetServerConfig;
import com.telberen.client.api.common.validcode.CheckImageValidCode;
import com.telberen.client.api.common.validcode.GetValidCode;
import com.telberen.client.api.dclouduser.device.SearchSpecificRecord;
import com.telberen.client.api.device.doorbell.LinkedBellTestRing;
import com.telberen.client.api.device.list.DeviceBasicListPageGet;
import com.telberen.client.api.device.manager.UserDeviceUnbind;
import com.telberen.client.api.device.password.PasswordModify;
import com.telberen.client.api.device.password.VerifyPassword;
import com.telberen.client.api.share.device.DeviceShareGetPlus;
import com.telberen.client.api.things.media.SecretKeyAdd;
import com.telberen.client.api.transfer.device.BellSoundQuery;
import com.telberen.client.api.transfer.device.DeleteSound;
import com.telberen.client.api.transfer.device.LightTimeSet;
import com.telberen.client.api.transfer.device.StorageCapacityGet;
import com.telberen.client.api.transfer.device.StorageFormat;
import com.telberen.client.api.transfer.doorbell.BellMusicConfig;
import com.telberen.client.api.user.account.ExchangeEmailOrPhone;
import com.telberen.client.api.user.account.ForgetPassword;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.ServerInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds one request, sends it through the shared ApiClient with the caller's timeout,
 * and throws BusinessException(9) when no usable response comes back. The boolean methods never
 * return false, so failure shows up only as that exception. MethodTrace.exit is called before each
 * throw as well as before each return, so the enter and exit calls pair up on both paths.
 */
public class CloudServiceImpl implements DeviceCloudApi {
    @Override
    public boolean checkDeviceUser(String deviceId, String username, String password, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68525);
        VerifyPassword request = new VerifyPassword();
        request.data.deviceId = deviceId;
        request.data.username = username;
        request.data.password = password;
        VerifyPassword.Response response = (VerifyPassword.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68525);
            throw businessException;
        }
        MethodTrace.exit(68525);
        return true;
    }

    @Override
    public boolean checkDeviceRecord(String codeId, String checkCode, String usageCode, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68606);
        CheckImageValidCode request = new CheckImageValidCode();
        request.data.codeId = codeId;
        request.data.code = checkCode;
        request.data.usage = usageCode;
        CheckImageValidCode.Response response = (CheckImageValidCode.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        // Only a null response counts as failure here; a response with null data is still accepted
        // and returns true.
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68606);
            throw businessException;
        }
        MethodTrace.exit(68606);
        return true;
    }

    @Override
    public boolean setUserSubscription(int index, List<String> bellids, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68664);
        LinkedBellTestRing request = new LinkedBellTestRing();
        request.data.index = String.valueOf(index);
        request.data.bellIds = bellids;
        LogUtil.i("33084", "  linkedBellTestRing start");
        LinkedBellTestRing.Response response = (LinkedBellTestRing.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68664);
            throw businessException;
        }
        LogUtil.i("33084", "  linkedBellTestRing success");
        MethodTrace.exit(68664);
        return true;
    }

    @Override
    public boolean checkStatusFlag(String deviceId, String secretKey, String accessToken, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68648);
        SecretKeyAdd request = new SecretKeyAdd();
        request.data.deviceId = deviceId;
        request.data.accessToken = accessToken;
        request.data.secretKey = secretKey;
        SecretKeyAdd.Response response = (SecretKeyAdd.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68648);
            throw businessException;
        }
        MethodTrace.exit(68648);
        return true;
    }

    @Override
    public boolean updateUniAccount(UniAccountUniversalInfo from, UniAccountUniversalInfo to, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68586);
        ExchangeEmailOrPhone request = new ExchangeEmailOrPhone();
        // The old account's valid code goes into the accessToken field, while the new account's
        // code goes into newValidCode.
        request.data.oldType = from.getAccountType().type;
        request.data.oldAccount = from.getAccount();
        request.data.accessToken = from.getValideCode();
        request.data.newType = to.getAccountType().type;
        request.data.newAccount = to.getAccount();
        request.data.newValidCode = to.getValideCode();
        ExchangeEmailOrPhone.Response response = (ExchangeEmailOrPhone.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68586);
            throw businessException;
        }
        MethodTrace.exit(68586);
        return true;
    }

    @Override
    public boolean updateDeviceConfigFlag(String sn, String chan, int index, String relateType, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68635);
        BellMusicConfig request = new BellMusicConfig();
        request.data.deviceId = sn;
        request.data.content.index = index;
        request.data.content.relateType = relateType;
        // Content carries sn and chan only when a channel is given. With an empty or null chan,
        // the device is named only by data.deviceId.
        if (!TextUtils.isEmpty(chan)) {
            request.data.content.sn = sn;
            request.data.content.chan = chan;
        }
        BellMusicConfig.Response response = (BellMusicConfig.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68635);
            throw businessException;
        }
        MethodTrace.exit(68635);
        return true;
    }

    @Override
    public List<UniAlarmMessageInfo> listAlarmMessagesByTime(String deviceId, String apId, String beginDate, String endDate, long startSequence, long endSequence, int pageSize, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68568);
        GetApAlarmMessage request = new GetApAlarmMessage();
        request.data.deviceId = deviceId;
        request.data.apId = apId;
        request.data.beginTime = beginDate;
        request.data.endTime = endDate;
        request.data.beginAlarmId = startSequence;
        request.data.endAlarmId = endSequence;
        request.data.count = pageSize;
        GetApAlarmMessage.Response response = (GetApAlarmMessage.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68568);
            throw businessException;
        }
        // Only a null response is rejected here, so response.data reaches the converter unchecked.
        List<UniAlarmMessageInfo> result = ResponseConverter.convertApAlarmMessages(response);
        MethodTrace.exit(68568);
        return result;
    }

    @Override
    public List<UniChannelLatestMessageInfo> listChannelLatestMessages(List<UniChannelLatestMessageParams> deviceParams, String schemeCode, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68566);
        GetDeviceLatestAlarmMessage request = new GetDeviceLatestAlarmMessage();
        ArrayList<GetDeviceLatestAlarmMessage.RequestData.DeviceListElement> deviceListElements = new ArrayList<>();
        // One list element is built per params entry, in input order. An empty list sends an empty
        // deviceList, and a null list throws NullPointerException before any request is sent.
        for (UniChannelLatestMessageParams params : deviceParams) {
            GetDeviceLatestAlarmMessage.RequestData.DeviceListElement deviceListElement = new GetDeviceLatestAlarmMessage.RequestData.DeviceListElement();
            deviceListElement.deviceId = params.getDeviceId();
            deviceListElement.channelIds = params.getChannelIds();
            deviceListElement.apIds = params.getApIds();
            deviceListElements.add(deviceListElement);
        }
        request.data.deviceList = deviceListElements;
        GetDeviceLatestAlarmMessage.Response response = (GetDeviceLatestAlarmMessage.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68566);
            throw businessException;
        }
        List<UniChannelLatestMessageInfo> result = ResponseConverter.convertLatestAlarmMessages(response);
        MethodTrace.exit(68566);
        return result;
    }

    @Override
    public boolean[] getRecordEventFlagsTwo(String sn, String chan, int searchYear, int searchMonth, RecordInfo.RecordEventType eventType, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68501);
        QueryCloudRecordBitmap request = new QueryCloudRecordBitmap();
        request.data.deviceId = sn;
        request.data.channelId = chan;
        request.data.year = searchYear;
        request.data.month = searchMonth;
        // A null event type is sent as an empty type string rather than being left unset.
        request.data.type = eventType == null ? "" : eventType.getDescription();
        QueryCloudRecordBitmap.Response response = (QueryCloudRecordBitmap.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68501);
            throw businessException;
        }
        // The returned flags come straight from the bitmap field; this method does no length or
        // range check on them.
        boolean[] result = ResponseConverter.parseBooleanArray(response.data.bitmap);
        MethodTrace.exit(68501);
        return result;
    }

    @Override
    public List<ServerInfo> listServers(int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68597);
        GetServerConfig request = new GetServerConfig();
        request.data.type = "";
        GetServerConfig.Response response = (GetServerConfig.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68597);
            throw businessException;
        }
        List<ServerInfo> infos = new ArrayList<>();
        // One ServerInfo is built per service entry, in server order, so no services yields an
        // empty list rather than an exception.
        for (int i = 0; i < response.data.services.size(); i++) {
            ServerInfo info = new ServerInfo();
            info.setType(response.data.services.get(i).type);
            info.setIp(response.data.services.get(i).host);
            info.setPort(response.data.services.get(i).port);
            infos.add(info);
        }
        MethodTrace.exit(68597);
        return infos;
    }

    @Override
    public boolean updateBindInfo(String deviceId, String username, String oldPassword, String newPassword, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68665);
        PasswordModify request = new PasswordModify();
        request.data.deviceId = deviceId;
        request.data.username = username;
        request.data.oldPassword = oldPassword;
        request.data.newPassword = newPassword;
        PasswordModify.Response response = (PasswordModify.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68665);
            throw businessException;
        }
        MethodTrace.exit(68665);
        return true;
    }

    @Override
    public boolean setRelateType(Device.RelateType relateType, String sn, String chan, int index, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68633);
        DeleteSound request = new DeleteSound();
        request.data.deviceId = sn;
        request.data.content.index = index;
        // The enum constant's name is the wire value, so renaming a RelateType constant changes
        // what the server receives. A null relateType throws NullPointerException before the
        // request is built.
        request.data.content.relateType = relateType.name();
        // Same rule as in the other bell calls: sn and chan go into content only when chan is
        // non-empty.
        if (!TextUtils.isEmpty(chan)) {
            request.data.content.sn = sn;
            request.data.content.chan = chan;
        }
        DeleteSound.Response response = (DeleteSound.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68633);
            throw businessException;
        }
        MethodTrace.exit(68633);
        return true;
    }

    @Override
    public List<DHDeviceLite> listDHDevices(ArrayList<Boolean> reqResults, long bindId, int limit, String type, String needApInfo, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68677);
        DeviceBasicListPageGet request = new DeviceBasicListPageGet();
        request.data.bindId = bindId;
        request.data.limit = limit;
        request.data.type = type;
        request.data.needApInfo = needApInfo;
        DeviceBasicListPageGet.Response response = (DeviceBasicListPageGet.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68677);
            throw businessException;
        } else if (response.getApiRetCode() == 10000) {
            // the caller reads this list to learn that the request succeeded
            LogHelper.d("blue", "deviceBasicListPageGet reqResult set true", null);
            reqResults.add(Boolean.valueOf(true));
            List<DHDeviceLite> infos = ResponseConverter.convertDeviceBasicList(response.data);
            MethodTrace.exit(68677);
            return infos;
        } else {
            List<DHDeviceLite> infos2 = ResponseConverter.convertDeviceBasicList(response.data);
            MethodTrace.exit(68677);
            return infos2;
        }
    }

    @Override
    public DeviceShareInfo getDeviceShare(String deviceId, String channelId, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68670);
        DeviceShareGetPlus request = new DeviceShareGetPlus();
        request.data.channelId = channelId;
        request.data.deviceId = deviceId;
        DeviceShareGetPlus.Response response = (DeviceShareGetPlus.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68670);
            throw businessException;
        }
        DeviceShareInfo result = ResponseConverter.convertDeviceShare(response.data);
        MethodTrace.exit(68670);
        return result;
    }

    @Override
    public List<Long> listLongIds(String sn, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68689);
        StorageCapacityGet request = new StorageCapacityGet();
        request.data.deviceId = sn;
        com.telberen.client.api.transfer.device.StorageCapacityGet.Response response = (com.telberen.client.api.transfer.device.StorageCapacityGet.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68689);
            throw businessException;
        }
        // Order is fixed: index 0 is total bytes and index 1 is used bytes. For example, total
        // 64000000000 and used 16000000000 means free space is get(0) - get(1) = 48000000000.
        List<Long> capacitys = new ArrayList<>(2);
        capacitys.add(Long.valueOf(response.data.totalBytes));
        capacitys.add(Long.valueOf(response.data.usedBytes));
        MethodTrace.exit(68689);
        return capacitys;
    }

    @Override
    public String getStringForCode(String sn, int index, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68688);
        // This sends a storage format request for the device, and the returned string is the
        // status field of its response.
        StorageFormat request = new StorageFormat();
        request.data.deviceId = sn;
        com.telberen.client.api.transfer.device.StorageFormat.Response response = (com.telberen.client.api.transfer.device.StorageFormat.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68688);
            throw businessException;
        }
        String result = response.data.status;
        MethodTrace.exit(68688);
        return result;
    }

    @Override
    public void updateBindState(String token, String refreshToken) {
        MethodTrace.enter(68497);
        // Sets the token pair on the same ApiClient singleton that every method in this class
        // sends through.
        ApiClient.getInstance().setAuth(token, refreshToken);
        MethodTrace.exit(68497);
    }

    @Override
    public List<RecordInfo> listRecordsByPage(RecReqParams recReqParams, int searchType, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68707);
        SearchSpecificRecord request = new SearchSpecificRecord();
        request.data.deviceId = recReqParams.getDeviceSn();
        // Both credentials are encrypted with the device serial. If encoding fails, the exception
        // is only printed and the request is still sent. A failure on the user leaves both fields
        // unset, and a failure on the password leaves only the user set.
        try {
            request.data.devUser = SdkHelper.encryptPassword(recReqParams.getDevUser(), recReqParams.getDeviceSn());
            request.data.devPassword = SdkHelper.encryptPassword(recReqParams.getDevPassword(), recReqParams.getDeviceSn());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.searchType = searchType;
        request.data.channel = recReqParams.getChannelNum();
        // map the playback type to the event names the cloud search expects
        List<String> eventsList = new ArrayList<>();
        // Playback type 5 maps to human events, 4 to vehicle, 3 to video analysis, 1 to both local
        // and IPC alarms, and 2 to motion. Any other value sends an empty event list.
        if (recReqParams.getPlaybackType() == 5) {
            eventsList.add("smdTypeHuman");
        } else if (recReqParams.getPlaybackType() == 4) {
            eventsList.add("smdTypeVehicle");
        } else if (recReqParams.getPlaybackType() == 3) {
            eventsList.add("VideoAnalyse");
        } else if (recReqParams.getPlaybackType() == 1) {
            eventsList.add("AlarmLocal");
            eventsList.add("AlarmIPC");
        } else if (recReqParams.getPlaybackType() == 2) {
            eventsList.add("VideoMotion");
        }
        request.data.event = eventsList;
        // Both bounds use the same "yyyy-MM-dd HH:mm:ss" pattern, so a range is sent as two
        // strings such as 2000-01-01 00:00:00 and 2000-01-01 23:59:59.
        request.data.startTime = TimeUtils.long2String(recReqParams.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        request.data.endTime = TimeUtils.long2String(recReqParams.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        request.data.count = recReqParams.getLimit();
        request.data.object = recReqParams.getObject();
        request.data.session = recReqParams.getSession();
        // Only stream type 1 selects "Main"; every other value, including 0, selects "Extra1".
        request.data.videoStream = recReqParams.getStreamType() == 1 ? "Main" : "Extra1";
        SearchSpecificRecord.Response response = (SearchSpecificRecord.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        // Unlike the other calls, a result of 0 in the response is also treated as failure, even
        // when data is present.
        if (response == null || response.data == null || response.data.result == 0) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68707);
            throw businessException;
        }
        List<RecordInfo> result = ResponseMappers.toRecordInfos(response.data.recordList, recReqParams);
        MethodTrace.exit(68707);
        return result;
    }

    @Override
    public RingstoneConfig getRingstoneConfig(String sn, String chan, String relateType, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68634);
        BellSoundQuery request = new BellSoundQuery();
        request.data.deviceId = sn;
        request.data.content.relateType = relateType;
        if (!TextUtils.isEmpty(chan)) {
            request.data.content.sn = sn;
            request.data.content.chan = chan;
        }
        BellSoundQuery.Response response = (BellSoundQuery.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68634);
            throw businessException;
        }
        // The TypeToken subclass keeps the generic target type available at runtime for the
        // converter.
        RingstoneConfig result = (RingstoneConfig) ResponseConverter.convertByType(response.data, new TypeToken<RingstoneConfig>() {
        }.getType());
        MethodTrace.exit(68634);
        return result;
    }

    @Override
    public boolean setPartSwitch(String deviceId, int index, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68631);
        LightTimeSet request = new LightTimeSet();
        request.data.deviceId = deviceId;
        // The index is sent as its decimal string, for example 3 becomes "3".
        request.data.content.index = String.valueOf(index);
        LightTimeSet.Response response = (LightTimeSet.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        // Only a null response fails here; a response without data is accepted.
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68631);
            throw businessException;
        }
        MethodTrace.exit(68631);
        return true;
    }

    @Override
    public boolean checkMainDevice(String deviceID, String deleteCloudRecords, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68676);
        UserDeviceUnbind request = new UserDeviceUnbind();
        request.data.deviceId = deviceID;
        request.data.deleteCloudRecords = deleteCloudRecords;
        // Cloud alarms are always kept on unbind; only deleting cloud records is up to the caller.
        request.data.deleteCloudAlarms = "retain";
        UserDeviceUnbind.Response response = (UserDeviceUnbind.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68676);
            throw businessException;
        }
        MethodTrace.exit(68676);
        return true;
    }

    @Override
    public boolean checkUniAccountBind(UniAccountUniversalInfo info, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68587);
        ForgetPassword request = new ForgetPassword();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.validCode = info.getValideCode();
        request.data.password = info.getPassword();
        ForgetPassword.Response response = (ForgetPassword.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        // Only a null response is rejected, so a response without data still returns true.
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68587);
            throw businessException;
        }
        MethodTrace.exit(68587);
        return true;
    }

    @Override
    public boolean checkUniAccount(UniAccountUniversalInfo info, int timeoutMillis) throws BusinessException {
        MethodTrace.enter(68603);
        GetValidCode request = new GetValidCode();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        // The usage enum's constant name is the wire value, and a null usage throws
        // NullPointerException before sending.
        request.data.usage = info.getUsage().name();
        request.data.areaCode = info.getAreaCode();
        GetValidCode.Response response = (GetValidCode.Response) ApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68603);
            throw businessException;
        }
        MethodTrace.exit(68603);
        return true;
    }
}
