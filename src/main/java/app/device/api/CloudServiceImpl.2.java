package app.device.api;

import android.text.TextUtils;
import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;
import com.telberen.client.api.cloud.message.DeleteApAlarmMessageByTime;
import com.telberen.client.api.cloud.message.DeleteDeviceAlarmMessage;
import com.telberen.client.api.cloud.message.GetApLinkageMessage;
import com.telberen.client.api.cloud.message.GetUserLatestMessage;
import com.telberen.client.api.cloud.message.GetUserPushMessageList;
import com.telberen.client.api.common.validcode.CheckValidCode;
import com.telberen.client.api.dclouduser.help.SetKeywordHighLight;
import com.telberen.client.api.device.list.DeviceDetailsInfoGetByDeviceIds;
import com.telberen.client.api.device.time.TimeZoneConfigByDay;
import com.telberen.client.api.dmss.manage.UserDeviceAdd;
import com.telberen.client.api.share.device.ShareDeviceAdd;
import com.telberen.client.api.things.ap.ExecuteApUpgrade;
import com.telberen.client.api.things.control.StopSiren;
import com.telberen.client.api.things.media.SecretKeyVerify;
import com.telberen.client.api.things.record.GetLocalRecordBitmap;
import com.telberen.client.api.transfer.alarm.MotionDetectStallSet;
import com.telberen.client.api.transfer.doorbell.BellMusicConfig;
import com.telberen.client.api.transfer.doorbell.BellMusicQuery;
import com.telberen.client.api.transfer.doorbell.MusicVolumeSizeConfig;
import com.telberen.client.api.user.account.ExportAccountInfo;
import com.telberen.client.api.user.account.Login;
import com.telberen.client.api.user.account.Register;
import com.telberen.client.api.user.push.UpdateClientPushConfig;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.VerifyEncryptInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.entity.message.UniLinkageMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method builds one telberen request, sends it with the caller's domain and turns a null
 * response into BusinessException(9). getDeviceNameText goes through TelberenSaasClient instead of
 * TelberenApiClient, and verifyDeviceToken returns false instead of throwing.
 */
public class CloudServiceImpl implements DeviceCloudApi {

    /**
     * Shares the device, or one channel when channelId is given, with the accounts in
     * shareInfoList, and returns the userId from the reply.
     */
    @Override
    public String shareDeviceToUsers(final String account, final String token, final String deviceId, final String channelId, final List<ShareInfo> shareInfoList, final int domain) throws BusinessException {
        ShareDeviceAdd request = new ShareDeviceAdd();
        request.data.deviceId = deviceId;
        // An empty or null channelId is left unset rather than sent as an empty string.
        if (!TextUtils.isEmpty(channelId)) {
            request.data.channelId = channelId;
        }
        // A null or empty list leaves shareInfos unset. Only account, account type and functions
        // are copied from each entry.
        if (null != shareInfoList && !shareInfoList.isEmpty()) {
            List<ShareDeviceAdd.RequestData.ShareInfosElement> shareInfos = new ArrayList<>();
            for (ShareInfo info : shareInfoList) {
                ShareDeviceAdd.RequestData.ShareInfosElement element = new ShareDeviceAdd.RequestData.ShareInfosElement();
                element.account = info.getAccount();
                element.accountType = info.getAccountType();
                element.functions = info.getFunctions();
                shareInfos.add(element);
            }
            request.data.shareInfos = shareInfos;
        }
        ShareDeviceAdd.Response response = (ShareDeviceAdd.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        // Both the response and its data must be present. A missing one of either is reported as
        // BusinessException(9).
        if (null != response && null != response.data) {
            return response.data.userId;
        }
        throw new BusinessException(9);
    }

    /**
     * Sends DeleteApAlarmMessageByTime for the AP and device over beginTime to endTime. Any
     * non-null response counts as success, and its content is not read.
     */
    @Override
    public boolean bindDeviceToCompany(String deviceId, String apId, String beginTime, String endTime, int domainId) throws BusinessException {
        DeleteApAlarmMessageByTime request = new DeleteApAlarmMessageByTime();
        request.data.apId = apId;
        request.data.deviceId = deviceId;
        request.data.beginTime = beginTime;
        request.data.endTime = endTime;
        DeleteApAlarmMessageByTime.Response response = (DeleteApAlarmMessageByTime.Response) TelberenApiClient.getInstance().sendRequest(request, domainId);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends TimeZoneConfigByDay with the area index, the time zone and optional sun times.
     */
    @Override
    public boolean resetPasswordByCode(String deviceId, String areaIndex, String timeZone, String beginSunTime, String endSunTime, int domainId) throws BusinessException {
        TimeZoneConfigByDay request = new TimeZoneConfigByDay();
        request.data.deviceId = deviceId;
        request.data.areaIndex = areaIndex;
        request.data.timeZone = timeZone;
        // The sun times go out only as a pair: if either one is empty, neither is set, so a half
        // range is never sent.
        if (!TextUtils.isEmpty(beginSunTime) && !TextUtils.isEmpty(endSunTime)) {
            request.data.beginSunTime = beginSunTime;
            request.data.endSunTime = endSunTime;
        }
        TimeZoneConfigByDay.Response response = (TimeZoneConfigByDay.Response) TelberenApiClient.getInstance().sendRequest(request, domainId);
        if (null == response) {
            throw new BusinessException(9);
        }
        return null != response;
    }

    /**
     * Sends a Login request that carries only timezoneOffset, and converts the reply with
     * ResponseConverter.convertUserInfo.
     */
    @Override
    public UniUserInfo getUserInfoByLocation(final int timezoneOffset, final double lati, final double alti, int domain) throws BusinessException {
        Login request = new Login();
        request.data.timezoneOffset = timezoneOffset;
        Login.Response response = (Login.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertUserInfo(response);
    }

    /**
     * Sends Register built from info plus country. info and its account type must be non-null,
     * since .type is read directly.
     */
    @Override
    public boolean bindUniAccount(UniAccountUniversalInfo info, String country, int domain) throws BusinessException {
        Register request = new Register();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.validCode = info.getValideCode();
        request.data.password = info.getPassword();
        request.data.country = country;
        request.data.areaCode = info.getAreaCode();
        Register.Response response = (Register.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends StopSiren for deviceId. Any non-null response returns true.
     */
    @Override
    public boolean isDeviceOnline(String deviceId, int domain) throws BusinessException {
        StopSiren request = new StopSiren();
        request.data.deviceId = deviceId;
        StopSiren.Response response = (StopSiren.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends MotionDetectStallSet with stall as the content value for the given channel.
     */
    @Override
    public boolean setDeviceRotation(final String deviceId, final String channelId, final int stall, final int domain) throws BusinessException {
        MotionDetectStallSet request = new MotionDetectStallSet();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.content.stall = stall;
        MotionDetectStallSet.Response response = (MotionDetectStallSet.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends BellMusicConfig with ring as content.index. A reply without data counts as a failure.
     */
    @Override
    public boolean removeChannel(String deviceId, int ring, int domain) throws BusinessException {
        BellMusicConfig request = new BellMusicConfig();
        request.data.deviceId = deviceId;
        request.data.content.index = ring;
        BellMusicConfig.Response response = (BellMusicConfig.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends BellMusicQuery and converts the reply. A reply without data is a failure.
     */
    @Override
    public List<RingsInfo> listRingsInfo(String deviceId, int domainId) throws BusinessException {
        BellMusicQuery request = new BellMusicQuery();
        request.data.deviceId = deviceId;
        BellMusicQuery.Response response = (BellMusicQuery.Response) TelberenApiClient.getInstance().sendRequest(request, domainId);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertRingsList(response);
    }

    /**
     * Sends GetApLinkageMessage for the alarm, AP and device, and converts the reply.
     */
    @Override
    public List<UniLinkageMessageInfo> listLinkageMessages(String deviceId, String apId, long alarmId, int domain) throws BusinessException {
        GetApLinkageMessage request = new GetApLinkageMessage();
        request.data.alarmId = alarmId;
        request.data.apId = apId;
        request.data.deviceId = deviceId;
        GetApLinkageMessage.Response response = (GetApLinkageMessage.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertApLinkageMessages(response);
    }

    /**
     * Sends GetLocalRecordBitmap for one year and month, and turns the returned bitmap into flags.
     */
    @Override
    public boolean[] getRecordEventFlags(String deviceId, String channelId, int year, int month, RecordInfo.RecordEventType type, int domain) throws BusinessException {
        GetLocalRecordBitmap request = new GetLocalRecordBitmap();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.year = year;
        request.data.month = month;
        // A null type is sent as an empty string, not left unset.
        request.data.type = null == type ? "" : type.getDescription();
        GetLocalRecordBitmap.Response response = (GetLocalRecordBitmap.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return ResponseConverter.parseBooleanArray(response.data.bitmap);
    }

    /**
     * Sends DeleteDeviceAlarmMessage. alarmIds is assigned as is, so changes made to that list
     * before sending show up in the request.
     */
    @Override
    public boolean deleteRecordsByIds(String deviceId, String channelId, List<Long> alarmIds, int domain, String key) throws BusinessException {
        DeleteDeviceAlarmMessage request = new DeleteDeviceAlarmMessage();
        request.data.alarmIds = alarmIds;
        request.data.channelId = channelId;
        request.data.deviceId = deviceId;
        DeleteDeviceAlarmMessage.Response response = (DeleteDeviceAlarmMessage.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends UserDeviceAdd with fields copied one to one from entity, which must be non-null. A
     * reply without data is a failure.
     */
    @Override
    public boolean saveLocalDevice(LocalDeviceToCloudEntity entity, int domain) throws BusinessException {
        UserDeviceAdd request = new UserDeviceAdd();
        request.data.did = entity.getDid();
        request.data.deviceAddType = entity.getDeviceAddType();
        request.data.moduleType = entity.getModuleType();
        request.data.deviceSerialNumber = entity.getDeviceSN();
        request.data.deviceDdnsDomain = entity.getDeviceDdnsDomain();
        request.data.deviceIp = entity.getDeviceIp();
        request.data.devicePort = entity.getDevicePort();
        request.data.deviceUserName = entity.getDeviceUser();
        request.data.devicePassword = entity.getDevicePassword();
        request.data.deviceName = entity.getDeviceName();
        request.data.channelCount = entity.getChannelCount();
        request.data.previewType = entity.getPreviewType();
        request.data.playbackType = entity.getPlaybackType();
        request.data.isSupportPreview = entity.getIsSupportPreview();
        request.data.hasVto = entity.getHasVTO();
        request.data.soundOnly = entity.getSoundOnly();
        request.data.roomName = entity.getRoomName();
        request.data.showRoomName = entity.getShowRoomName();
        request.data.extra = entity.getExtra();
        UserDeviceAdd.Response response = (UserDeviceAdd.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends GetUserPushMessageList with msgId and count passed through unchanged.
     */
    @Override
    public List<UniUserPushMessageInfo> listUserPushMessages(long msgId, int count, int domain) throws BusinessException {
        GetUserPushMessageList request = new GetUserPushMessageList();
        request.data.msgId = msgId;
        request.data.count = count;
        GetUserPushMessageList.Response response = (GetUserPushMessageList.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertUserPushMessages(response);
    }

    /**
     * Sends CheckValidCode with the account, its type and the code, and returns the access token.
     * Only a null response is turned into an exception here.
     */
    @Override
    public String getUniAccountToken(UniAccountUniversalInfo info, int domain) throws BusinessException {
        CheckValidCode request = new CheckValidCode();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.validCode = info.getValideCode();
        // usage is sent as the enum constant's name(), so renaming a constant changes the value
        // the server receives.
        request.data.usage = info.getUsage().name();
        CheckValidCode.Response response = (CheckValidCode.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return response.data.accessToken;
    }

    /**
     * Sends ExecuteApUpgrade for the device, AP and package URL.
     */
    @Override
    public boolean verifyDeviceToken(String deviceId, String apId, String packageUrl, int domain) throws BusinessException {
        ExecuteApUpgrade request = new ExecuteApUpgrade();
        request.data.deviceId = deviceId;
        request.data.apId = apId;
        request.data.packageUrl = packageUrl;
        ExecuteApUpgrade.Response response = (ExecuteApUpgrade.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        // A null response yields false rather than an exception. Callers must check the result.
        return null != response;
    }

    /**
     * Sends GetUserLatestMessage for the given message types and converts the reply into a map.
     */
    @Override
    public HashMap<String, UniPushCenterMessageInfo> getPushCenterMessageMap(List<String> messageType, int domain) throws BusinessException {
        GetUserLatestMessage request = new GetUserLatestMessage();
        request.data.msgType = messageType;
        GetUserLatestMessage.Response response = (GetUserLatestMessage.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertUserLatestMessages(response);
    }

    /**
     * Sends SetKeywordHighLight through TelberenSaasClient and returns the itemName from the reply.
     */
    @Override
    public String getDeviceNameText(String language, String itemName, String keywordName, String SYSConfig, int domain) throws BusinessException {
        SetKeywordHighLight request = new SetKeywordHighLight();
        request.data.itemName = itemName;
        request.data.language = language;
        // A null or empty keywordName leaves the field unset, so no empty keyword is sent.
        if (StringUtils.notNullNorEmpty(keywordName)) {
            request.data.keywordName = keywordName;
        }
        // configure the SaaS client with the request keys before sending
        TelberenSaasClient.getInstance().init4(ProviderFactory.getAppProvider().getServerHost(101),
                "phone", "", "", "", SYSConfig, 1);
        // Keys are applied after init4 and before request2, so the request is sent with them in
        // place.
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        SetKeywordHighLight.Response response = (SetKeywordHighLight.Response) TelberenSaasClient.getInstance().request2(request, domain);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return response.data.itemName;
    }

    /**
     * Sends SecretKeyVerify for the device and key, and wraps the validity flag and token in a
     * VerifyEncryptInfo.
     */
    @Override
    public VerifyEncryptInfo getVerifyEncryptInfo(String deviceId, String secretKey, int domain) throws BusinessException {
        SecretKeyVerify request = new SecretKeyVerify();
        request.data.deviceId = deviceId;
        request.data.secretKey = secretKey;
        SecretKeyVerify.Response response = (SecretKeyVerify.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        VerifyEncryptInfo info = new VerifyEncryptInfo();
        info.setValid(response.data.valid);
        // The access token is copied only when the key is reported valid. Otherwise it keeps
        // VerifyEncryptInfo's default.
        if (response.data.valid) {
            info.setAccessToken(response.data.accessToken);
        }
        return info;
    }

    /**
     * Sends UpdateClientPushConfig with every argument copied as is. receiveTime is assigned by
     * reference.
     */
    @Override
    public boolean updateDeviceSubgroup(String appKey, String clientPushId, String language, String timeFormat, String sound, int status, int timezoneOffset, final List<String> receiveTime, int domain) throws BusinessException {
        UpdateClientPushConfig request = new UpdateClientPushConfig();
        request.data.appKey = appKey;
        request.data.clientPushId = clientPushId;
        request.data.language = language;
        request.data.timeFormat = timeFormat;
        request.data.sound = sound;
        request.data.status = status;
        request.data.timezoneOffset = timezoneOffset;
        request.data.receiveTime = receiveTime;
        UpdateClientPushConfig.Response response = (UpdateClientPushConfig.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends DeviceDetailsInfoGetByDeviceIds with one element per DHDeviceLite.
     */
    @Override
    public DeviceAndChannelEntityList getDeviceListByDHList(List<DHDeviceLite> deviceList, int domain) throws BusinessException {
        DeviceDetailsInfoGetByDeviceIds request = new DeviceDetailsInfoGetByDeviceIds();
        List<DeviceDetailsInfoGetByDeviceIds.RequestData.DeviceListElement> listElement = new ArrayList<>();
        // deviceList must be non-null. An empty list sends an empty deviceList.
        for (DHDeviceLite deviceLite : deviceList) {
            DeviceDetailsInfoGetByDeviceIds.RequestData.DeviceListElement element = new DeviceDetailsInfoGetByDeviceIds.RequestData.DeviceListElement();
            element.deviceId = deviceLite.getDeviceId();
            element.apList = deviceLite.getApIdList();
            element.channelList = deviceLite.getChannelIdList();
            listElement.add(element);
        }
        request.data.deviceList = listElement;
        DeviceDetailsInfoGetByDeviceIds.Response response = (DeviceDetailsInfoGetByDeviceIds.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertDeviceEntities(response.data);
    }

    /**
     * Sends MusicVolumeSizeConfig. percent is passed unchecked, so any range rule is left to the
     * caller or the server.
     */
    @Override
    public boolean setNumericParam(String deviceId, int percent, int domain) throws BusinessException {
        MusicVolumeSizeConfig request = new MusicVolumeSizeConfig();
        request.data.deviceId = deviceId;
        request.data.content.percent = percent;
        MusicVolumeSizeConfig.Response response = (MusicVolumeSizeConfig.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends ExportAccountInfo with the account, its type and the code. Any non-null response
     * returns true.
     */
    @Override
    public boolean checkAccountStatus(UniAccountUniversalInfo info, int domain) throws BusinessException {
        ExportAccountInfo request = new ExportAccountInfo();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.validCode = info.getValideCode();
        ExportAccountInfo.Response response = (ExportAccountInfo.Response) TelberenApiClient.getInstance().sendRequest(request, domain);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }
}
