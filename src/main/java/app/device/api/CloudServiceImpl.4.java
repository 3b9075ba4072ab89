package app.device.api;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.telberen.client.api.cloud.file.GetFileToken;
import com.telberen.client.api.cloud.message.DeleteApAlarmMessage;
import com.telberen.client.api.cloud.message.GetSystemMessageList;
import com.telberen.client.api.cloud.record.QueryCloudRecords;
import com.telberen.client.api.dclouduser.device.InitSmdRecordSearch;
import com.telberen.client.api.dclouduser.help.GetKeywordQueryNum;
import com.telberen.client.api.dclouduser.help.UploadImageForFeedback;
import com.telberen.client.api.device.doorbell.LinkageByBellIdGet;
import com.telberen.client.api.device.doorbell.LinkageDelete;
import com.telberen.client.api.device.manager.DeviceVersionGet;
import com.telberen.client.api.dmss.manage.UserDeviceModify;
import com.telberen.client.api.things.control.SetZoomFocus;
import com.telberen.client.api.things.enable.TransferSetEnable;
import com.telberen.client.api.things.ptz.PtzMove;
import com.telberen.client.api.transfer.alarm.MotionDetectParamGet;
import com.telberen.client.api.transfer.alarm.MotionDetectRegionSet;
import com.telberen.client.api.transfer.upgrade.RemoteUpgradePercentGet;
import com.telberen.client.api.transfer.wifi.WifiOperate;
import com.telberen.client.api.user.account.BindEmailOrPhone;
import com.telberen.client.api.user.account.CheckCancellation;
import com.telberen.client.api.user.account.Logout;
import com.telberen.client.api.user.account.ThirdAccountAuth;
import com.telberen.client.api.user.info.UpdateUserIcon;
import com.telberen.client.api.user.push.GetClientPushConfig;
import com.mm.android.mobilecommon.entity.HelperSearchResultWrap;
import com.mm.android.mobilecommon.entity.InitSmdResponse;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.UploadImageInfo;
import com.mm.android.mobilecommon.entity.UploadInfo;
import com.mm.android.mobilecommon.entity.doorbell.DoorInfo;
import com.mm.android.mobilecommon.entity.message.UniPushConfigInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.things.MotionRegionInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;

import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * @Description : 云管理中心
 */
public class CloudServiceImpl implements DeviceCloudApi {

    /**
     * Each method here follows the same pattern. It fills one request, sends it through the shared
     * client singleton with the caller's timeout, and maps the response. A null response always
     * throws BusinessException(9). Here only the response itself is checked, and response.data is
     * then dereferenced directly.
     */
    @Override
    public UniPushConfigInfo getPushConfig(String appKey, String clientId, int timeoutMillis) throws BusinessException {
        GetClientPushConfig request = new GetClientPushConfig();
        request.data.appKey = appKey;
        request.data.clientPushId = clientId;

        GetClientPushConfig.Response response = (GetClientPushConfig.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            throw new BusinessException(9);
        }
        UniPushConfigInfo uniPushConfigInfo =new  UniPushConfigInfo();
        uniPushConfigInfo.setStatus(response.data.status);
        uniPushConfigInfo.setLanguage(response.data.language);
        uniPushConfigInfo.setTimeFormat(response.data.timeFormat);
        uniPushConfigInfo.setSound(response.data.sound);
        uniPushConfigInfo.setTimezoneOffset(response.data.timezoneOffset);
        uniPushConfigInfo.setReceiveTime(response.data.receiveTime);
        return uniPushConfigInfo;
    }

    @Override
    public UploadImageInfo uploadImageInfo(String base64Picture, String userId, int timeoutMillis) throws BusinessException{

        UploadImageForFeedback request = new UploadImageForFeedback();
        request.data.pic = base64Picture;
        request.data.userId = userId;

        UploadImageForFeedback.Response response = (UploadImageForFeedback.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return ResponseMappers.toUploadImageInfo(response.data);

    }

    @Override
    public List<HelperSearchResultWrap> searchHelpers(String keywordLanguage, String searchContent, String region, int timeoutMillis) throws BusinessException{
        GetKeywordQueryNum request = new GetKeywordQueryNum();
        request.data.language = keywordLanguage;
        request.data.keywordName = searchContent;
        // The SaaS client is a shared singleton. It is re-initialised on every search with the
        // caller's region and then given token credentials. Both calls must come before
        // sendRequest, because the request is sent with whatever state the singleton holds. The
        // new region also stays in place for any later user of TelberenSaasClient.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfig(101), "phone", "", "", "", region, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        GetKeywordQueryNum.Response response = (GetKeywordQueryNum.Response) TelberenSaasClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return ResponseMappers.toHelperSearchResults(response.data.itemName);
    }

    @Override
    public InitSmdResponse initSmd(String deviceId, String account, String password, int timeoutMillis) throws BusinessException {
        InitSmdRecordSearch request = new InitSmdRecordSearch();
        request.data.deviceId = deviceId;
        request.data.devUser = account;
        // If encoding fails, the exception is only printed and the request is still sent.
        try {
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        InitSmdRecordSearch.Response response = (InitSmdRecordSearch.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        // A result of 0 counts as failure, the same as a missing response. So a returned
        // InitSmdResponse always has a non-zero result.
        if (response == null || response.data == null || response.data.result == 0)
            throw new BusinessException(9);

        InitSmdResponse initSmdResponse = new InitSmdResponse();
        initSmdResponse.setResult(response.data.result);
        initSmdResponse.setSession(response.data.session);
        return initSmdResponse;
    }

    @Override
    public boolean checkAccountUniversal(UniAccountUniversalInfo info, int timeoutMillis) throws BusinessException{
        BindEmailOrPhone request = new BindEmailOrPhone();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.validCode = info.getValideCode();
        BindEmailOrPhone.Response response = (BindEmailOrPhone.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null)
            throw new BusinessException(9);

        return true;
    }

    @Override
    public boolean setLocalDeviceToCloud(LocalDeviceToCloudEntity request, int timeout) throws BusinessException{
        UserDeviceModify request1 = new UserDeviceModify();
        request1.data.did = request.getDid();
        request1.data.deviceAddType = request.getDeviceAddType();
        request1.data.moduleType = request.getModuleType();
        request1.data.deviceSerialNumber = request.getDeviceSN();
        request1.data.deviceDdnsDomain = request.getDeviceDdnsDomain();
        request1.data.deviceIp = request.getDeviceIp();
        request1.data.devicePort = request.getDevicePort();
        request1.data.deviceUserName = request.getDeviceUser();
        request1.data.devicePassword = request.getDevicePassword();
        request1.data.deviceName = request.getDeviceName();
        request1.data.channelCount = request.getChannelCount();
        request1.data.previewType = request.getPreviewType();
        request1.data.playbackType = request.getPlaybackType();
        request1.data.isSupportPreview = request.getIsSupportPreview();
        request1.data.hasVto = request.getHasVTO();
        request1.data.soundOnly = request.getSoundOnly();
        request1.data.roomName = request.getRoomName();
        request1.data.showRoomName = request.getShowRoomName();
        request1.data.extra = request.getExtra();
        UserDeviceModify.Response response = (UserDeviceModify.Response) TelberenApiClient.getInstance().sendRequest(request1, timeout);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return true;
    }

    @Override
    public UniLoginInfo loginByThirdParty(UniAccountUniversalInfo.ThirdAccountType type, String code, int timeoutMillis) throws BusinessException {
        ThirdAccountAuth request = new ThirdAccountAuth();
        request.data.type = type.type;
        request.data.authCode = code;
        ThirdAccountAuth.Response response =(ThirdAccountAuth.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return ResponseConverter.convertThirdAccountLogin(response);
    }

    /**
     * Rewrites the session type's prefix from slash form to backslash form before storing it as
     * auth on the shared client. For example, "token/abc" becomes "uuid\abc" and "default/abc"
     * becomes "default\abc". Any other type is passed on unchanged. replace() removes every
     * "token/" or "default/" in the string, not just the leading one, so "token/a/token/b" becomes
     * "uuid\a/b". A null type throws NullPointerException.
     */
    @Override
    public void clearSession(String type, String session) {
        String sessionType = type;
        if (type.startsWith("token/"))
            sessionType = "uuid\\" + type.replace("token/", "");
        else if (type.startsWith("default/"))
            sessionType = "default\\" + type.replace("default/", "");

        TelberenApiClient.getInstance().setAuth(sessionType, session);
    }

    @Override
    public UniUserInfo.UserIcon getUserIcon(String pictureBase64, int timeoutMillis) throws BusinessException {
        UpdateUserIcon request = new UpdateUserIcon();
        request.data.pic = pictureBase64;
        UpdateUserIcon.Response response = (UpdateUserIcon.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return ResponseConverter.convertUserIcon(response);
    }

    @Override
    public MotionRegionInfo getMotionRegion(String sn, String channel, int timeoutMillis) throws BusinessException {
        MotionDetectParamGet request = new MotionDetectParamGet();
        request.data.deviceId = sn;
        request.data.channelId = channel;
        MotionDetectParamGet.Response response = (MotionDetectParamGet.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);


        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // build the target type despite erasure.
        return (MotionRegionInfo) ResponseConverter.convertByType(response.data, (new TypeToken<MotionRegionInfo>() {
        }).getType());
    }

    @Override
    public boolean updateSubscribeFlag(String sn, String channel, String type, boolean isOpen, int timeoutMillis) throws BusinessException {
        TransferSetEnable request = new TransferSetEnable();
        request.data.deviceId = sn;
        // A null or empty channel leaves channelId at the request's default, so the flag is set
        // for the device as a whole.
        if (!TextUtils.isEmpty(channel))
            request.data.channelId = channel;
        request.data.type = type;
        // The service takes the flag as the string "on" or "off", not as a boolean.
        request.data.enable = isOpen ? "on" :"off";
        TransferSetEnable.Response response = (TransferSetEnable.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return true;
    }

    @Override
    public List<UniSystemMessageInfo> listSystemMessages(long msgId, int count, int timeoutMillis) throws BusinessException {
        GetSystemMessageList request = new GetSystemMessageList();
        request.data.count = count;
        request.data.msgId = msgId;
        GetSystemMessageList.Response response = (GetSystemMessageList.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        // Only the response is checked for null. The converter receives the whole response,
        // including a possibly null data.
        if (response == null)
            throw new BusinessException(9);

        return ResponseConverter.convertSystemMessages(response);
    }

    @Override
    public boolean checkDeviceBind(String sn, String channelNum, String type, int timeoutMillis) throws BusinessException {
        MotionDetectRegionSet request = new MotionDetectRegionSet();
        request.data.deviceId = sn;
        request.data.channelId = channelNum;
        request.data.content.region = type;
        com.telberen.client.api.transfer.alarm.MotionDetectRegionSet.Response response = (MotionDetectRegionSet.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        // Success means only that some response came back. Its data is not inspected.
        if (response == null)
            throw new BusinessException(9);

        return true;
    }

    @Override
    public AccountCancellationInfo getAccountCancellation(int timeoutMillis) throws BusinessException {
        CheckCancellation request = new CheckCancellation();
        CheckCancellation.Response response =(CheckCancellation.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        AccountCancellationInfo mDeviceCancellationInfo = new AccountCancellationInfo();
        mDeviceCancellationInfo.setHasBindDev(response.data.bHaveBindDev);
        mDeviceCancellationInfo.setHasShareDev(response.data.bHaveShareDev);
        mDeviceCancellationInfo.setOpenPlatformUser(response.data.bOpenUser);
        return mDeviceCancellationInfo;
    }

    @Override
    public List<DoorInfo> listDoorInfos(String sn, int timeoutMillis) throws BusinessException {
        LinkageByBellIdGet request = new LinkageByBellIdGet();
        request.data.bellId = sn;
        LinkageByBellIdGet.Response response = (LinkageByBellIdGet.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        // TypeToken<List<DoorInfo>> is needed so that each element comes back as a DoorInfo. A
        // plain List.class would not carry the element type.
        return (List<DoorInfo>) ResponseConverter.convertByType(response.data.infos, (new TypeToken<List<DoorInfo>>() {
        }).getType());
    }

    @Override
    public boolean removeUsersByIds(String sn, String messageType, List<Long> alarmIds, int timeoutMillis) throws BusinessException {
        DeleteApAlarmMessage request = new DeleteApAlarmMessage();
        request.data.apId = messageType;
        request.data.deviceId = sn;
        request.data.alarmIds = alarmIds;
        DeleteApAlarmMessage.Response response = (DeleteApAlarmMessage.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        // Only a null response is treated as failure. The returned value is always true.
        if (response == null)
            throw new BusinessException(9);

        return true;
    }

    @Override
    public UploadInfo getUploadInfo(UploadInfo.UploadType type, int size, int timeoutMillis) throws BusinessException {
        GetFileToken request = new GetFileToken();
        // The enum constant's name() is sent as the business type. Renaming a constant changes
        // what the server receives.
        request.data.businessType = type.name();
        request.data.number = size;
        GetFileToken.Response response = (GetFileToken.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);

        if (response == null || response.data == null)
            throw new BusinessException(9);

        return (UploadInfo) ResponseConverter.convertByType(response.data, new TypeToken<UploadInfo>(){}.getType());
    }

    @Override
    public UpgradeInfo getUpgradeInfo(String sn, int timeoutMillis) throws BusinessException {
        DeviceVersionGet request = new DeviceVersionGet();
        request.data.deviceId = sn;
        DeviceVersionGet.Response response = (com.telberen.client.api.device.manager.DeviceVersionGet.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        // This logs the whole response and its data at debug level.
        LogUtil.d("jdoe", "deviceVersionGet response:" + response + "--" + response.data);
        UpgradeInfo upgradeInfo = new UpgradeInfo();
        upgradeInfo.setCurrentVersion(response.data.version);
        DeviceVersionGet.ResponseData mTmpResponse = response.data;
        upgradeInfo.setCanBeUpgrade(mTmpResponse.canBeUpgrade);
        // The description, URL and target version are read only when an upgrade is offered. In
        // that case upgradeInfo must be non-null. Otherwise these fields keep UpgradeInfo's
        // defaults.
        if (response.data.canBeUpgrade) {
            upgradeInfo.setUpgradeDescription(mTmpResponse.upgradeInfo.description);
            upgradeInfo.setUpgradeUrl(response.data.upgradeInfo.packageUrl);
            upgradeInfo.setUpgradeVersion(response.data.upgradeInfo.version);
        }
        return upgradeInfo;
    }

    @Override
    public boolean checkTokenValid(String deviceId, int timeoutMillis) throws BusinessException {
        Logout request = new Logout();
        request.data.clientPushId = deviceId;
        Logout.Response response = (Logout.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);

        return response != null;
    }

    @Override
    public boolean deleteFingerprints(String doorId, List<String> bellIds, int timeoutMillis) throws BusinessException {
        com.telberen.client.api.device.doorbell.LinkageDelete request = new LinkageDelete();
        request.data.doorId = doorId;
        request.data.bellIds = bellIds;
        LinkageDelete.Response response = (LinkageDelete.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            throw new BusinessException(9);
        }

        return true;
    }

    @Override
    public boolean setDoubleParam(String deviceId, String channel, String type, double param, int timeoutMillis) throws BusinessException {
        SetZoomFocus request = new SetZoomFocus();
        request.data.deviceId = deviceId;
        // Appending "" turns a null channel into the string "null".
        request.data.channelId = channel + "";
        request.data.type = type;
        request.data.zoomFocus = param;
        com.telberen.client.api.things.ptz.PtzMove.Response response = (PtzMove.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            throw new BusinessException(9);
        }

        return true;
    }

    @Override
    public List<RecordInfo> listRecordsByQuery(RecReqParams reqParams, int timeoutMillis) throws BusinessException {
        QueryCloudRecords request = new QueryCloudRecords();
        request.data.deviceId = reqParams.getDeviceSn();
        // The channel number is sent as text, so 3 becomes "3".
        request.data.channelId = "" + reqParams.getChannelNum();
        request.data.localBeginTime = TimeUtils.getNewRequestTime(reqParams.getStartTime());
        request.data.localEndTime = TimeUtils.getNewRequestTime(reqParams.getEndTime());
        // The record id sent is always -1. The id in reqParams is only logged, so a caller cannot
        // page by record id through this method.
        request.data.recordId = -1L;
        request.data.count = reqParams.getCount();
        request.data.type = reqParams.getType();
        LogUtil.d("SaasService", "recordId=" + reqParams.getRecordId());

        com.telberen.client.api.cloud.record.QueryCloudRecords.Response response = (QueryCloudRecords.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            throw new BusinessException(9);
        }

        // reqParams is passed on to the converter together with the raw records.
        return ResponseConverter.convertCloudRecords(response.data.records, reqParams);
    }

    @Override
    public UpgradeStatusInfo getUpgradeStatusTwo(String sn, String version, int timeoutMillis) throws BusinessException {
        RemoteUpgradePercentGet request = new RemoteUpgradePercentGet();
        request.data.deviceId = sn;
        // The version argument is sent in the content's sn field.
        request.data.content.sn = version;
        RemoteUpgradePercentGet.Response response = (RemoteUpgradePercentGet.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);
        UpgradeStatusInfo upgradeStatusInfo = new UpgradeStatusInfo();
        upgradeStatusInfo.setPercent(response.data.percent);
        upgradeStatusInfo.setStatus(response.data.status);
        return upgradeStatusInfo;
    }

    @Override
    public boolean updateDeviceAuthorization(String sn, String id, String name, String type, String value, int timeoutMillis) throws BusinessException {
        WifiOperate request = new WifiOperate();
        request.data.deviceId = sn;
        // The content object is filled in place, so these assignments go into the request being
        // sent.
        WifiOperate.RequestData.Content content = request.data.content;
        content.BSSID = name;
        content.SSID = id;
        content.link = type;
        content.password = value;
        WifiOperate.Response response = (WifiOperate.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        // Only a null response is treated as failure. The returned value is always true.
        if (response == null)
            throw new BusinessException(9);
        return true;
    }
}
