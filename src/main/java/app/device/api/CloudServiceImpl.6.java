package app.device.api;

import android.text.TextUtils;
import com.telberen.client.api.cloud.record.DeleteCloudRecordByTime;
import com.telberen.client.api.common.validcode.GetImageValidCode;
import com.telberen.client.api.dclouduser.account.AccountUpGrade;
import com.telberen.client.api.dclouduser.help.AddFeedback;
import com.telberen.client.api.dclouduser.oms.GreyList;
import com.telberen.client.api.dclouduseroperate.reminder.MessagePush;
import com.telberen.client.api.device.info.GetPushRemindSwitch;
import com.telberen.client.api.device.info.SetPushRemindSwitch;
import com.telberen.client.api.device.manage.GetDeviceInfoBind;
import com.telberen.client.api.device.manager.UserDeviceBind;
import com.telberen.client.api.device.manager.UserDeviceInfoToBindGet;
import com.telberen.client.api.device.time.TimeZoneConfigByWeek;
import com.telberen.client.api.dmss.manage.UserDeviceDel;
import com.telberen.client.api.things.ap.GetApUpgradeProgress;
import com.telberen.client.api.things.control.StartSiren;
import com.telberen.client.api.transfer.alarm.MotionDetectSensitiveSet;
import com.telberen.client.api.transfer.device.SearchLightWorkModeGet;
import com.telberen.client.api.transfer.upgrade.UpgradeExcute;
import com.telberen.client.api.user.account.Cancellation;
import com.telberen.client.api.user.account.UnbindEmailOrPhone;
import com.telberen.client.api.user.push.SetClientPushConfig;
import com.mm.android.mobilecommon.entity.GreyReleaseBean;
import com.mm.android.mobilecommon.entity.RelateDeviceInfo;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceBindResult;
import com.mm.android.mobilecommon.entity.main.UpdatePlatformInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniImageValidCodeInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;
import trace.diagnostics.MethodTrace;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements DeviceCloudApi by building one request object per call, sending it through
 * TelberenApiClient or TelberenSaasClient and mapping the response. Each method passes the same id to
 * MethodTrace.enter and MethodTrace.exit, and calls exit on every return and throw path, so any
 * new branch must do the same. A missing response becomes BusinessException(9), except in
 * getUpdatePlatformInfo and listGreyRelease, which return null instead.
 */
public class CloudServiceImpl implements DeviceCloudApi {
    @Override
    public DeviceAddInfo addDeviceGroup(String deviceId, String deviceCodeModel, String deviceModelName, String imeiCode, String sessionId, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68680);
        // Logs the device id, code model, IMEI, request id and timeout at debug level before
        // sending.
        LogUtil.d("devtag", "userDeviceInfoToBindGet is enter deviceId:" + deviceId + "--deviceCodeModel:" + deviceCodeModel + "--imeiCode:" + imeiCode + "--requestId:" + sessionId + "--timeout:" + timeoutInMillis);
        UserDeviceInfoToBindGet request = new UserDeviceInfoToBindGet();
        UserDeviceInfoToBindGet.RequestData data = request.data;
        data.deviceId = deviceId;
        data.deviceCodeModel = deviceCodeModel;
        data.deviceModelName = deviceModelName;
        data.imeiCode = imeiCode;
        UserDeviceInfoToBindGet.Response response = (UserDeviceInfoToBindGet.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        // Only a null response is checked here. response.data is handed straight to the converter.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68680);
            throw exception;
        } else {
            DeviceAddInfo info = ResponseConverter.convertDeviceBindInfo(response.data);
            MethodTrace.exit(68680);
            return info;
        }
    }

    @Override
    public ResponseMapInfo getResponseMapInfo(String deviceId, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68628);
        SearchLightWorkModeGet request = new SearchLightWorkModeGet();
        request.data.deviceId = deviceId;
        SearchLightWorkModeGet.Response response = (SearchLightWorkModeGet.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        // Both the response and its data must be present before conversion. Either one missing
        // throws BusinessException(9).
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68628);
            throw exception;
        } else {
            ResponseMapInfo info = ResponseConverter.convertLightWorkMode(response.data);
            MethodTrace.exit(68628);
            return info;
        }
    }

    @Override
    public boolean checkSession(String did, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68615);
        UserDeviceDel request = new UserDeviceDel();
        request.data.did = did;
        UserDeviceDel.Response response = (UserDeviceDel.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68615);
            throw exception;
        } else {
            MethodTrace.exit(68615);
            return true;
        }
    }

    @Override
    public UniUserInfo updateUserInfo(String account, String signature, String password, String country, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68612);
        AccountUpGrade request = new AccountUpGrade();
        AccountUpGrade.RequestData data = request.data;
        data.account = account;
        data.signature = signature;
        data.password = password;
        data.country = country;
        AccountUpGrade.Response response = (AccountUpGrade.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68612);
            throw exception;
        } else {
            UniUserInfo info = ResponseMappers.toUniUserInfoFromUpgrade(response);
            MethodTrace.exit(68612);
            return info;
        }
    }

    @Override
    public boolean updateDeviceTime(String channelId, long startTime, long endTime, String deviceId, String type, int timeoutInMills) throws BusinessException {
        MethodTrace.enter(68504);
        DeleteCloudRecordByTime request = new DeleteCloudRecordByTime();
        request.data.channelId = channelId;
        request.data.localBeginTime = TimeUtils.getNewRequestTime(startTime);
        request.data.localEndTime = TimeUtils.getNewRequestTime(endTime);
        request.data.deviceId = deviceId;
        request.data.type = type;
        DeleteCloudRecordByTime.Response response = (DeleteCloudRecordByTime.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMills);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68504);
            throw exception;
        } else {
            MethodTrace.exit(68504);
            return true;
        }
    }

    @Override
    public UpdatePlatformInfo getUpdatePlatformInfo(String country, String id, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68698);
        MessagePush request = new MessagePush();
        request.data.country = country;
        request.data.type = "01";
        // TelberenSaasClient is a shared singleton, so it is re-initialised with this call's id
        // before every SaaS request. Token auth is then set after init4 and before request2. Keep
        // this order in each SaaS method.
        TelberenSaasClient.getInstance().init4(ProviderFactory.getAppProvider().getConfigValue(101), "phone", "", "", "", id, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        MessagePush.Response response = (MessagePush.Response) TelberenSaasClient.getInstance().request2(request, timeoutInMillis);
        UpdatePlatformInfo info;
        // A missing response or missing data returns null instead of throwing, so callers must
        // check for null.
        if (response == null || response.data == null) {
            info = null;
            MethodTrace.exit(68698);
            return info;
        } else {
            info = ResponseMappers.toUpdatePlatformInfo(response.data);
            MethodTrace.exit(68698);
            return info;
        }
    }

    @Override
    public int updateDeviceGroupConfig(String content, String createBy, String country, String email, String model, String picUrls, String system, String requestId, String deviceModel, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68699);
        AddFeedback request = new AddFeedback();
        // Null or empty arguments are left unset rather than assigned, so those request fields
        // keep whatever the request object starts with. The requestId argument goes only to init4,
        // not into the request body.
        if (!TextUtils.isEmpty(content)) {
            request.data.content = content;
        }
        if (!TextUtils.isEmpty(createBy)) {
            request.data.createBy = createBy;
        }
        if (!TextUtils.isEmpty(country)) {
            request.data.country = country;
        }
        if (!TextUtils.isEmpty(email)) {
            request.data.email = email;
        }
        if (!TextUtils.isEmpty(model)) {
            request.data.model = model;
        }
        if (!TextUtils.isEmpty(picUrls)) {
            request.data.picUrls = picUrls;
        }
        if (!TextUtils.isEmpty(system)) {
            request.data.system = system;
        }
        if (!TextUtils.isEmpty(deviceModel)) {
            request.data.deviceModel = deviceModel;
        }
        TelberenSaasClient.getInstance().init4(ProviderFactory.getAppProvider().getConfigValue(101), "phone", "", "", "", requestId, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        AddFeedback.Response response = (AddFeedback.Response) TelberenSaasClient.getInstance().request2(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68699);
            throw exception;
        } else {
            // Returns the server's result code as is. Only a missing response or missing data
            // raises BusinessException(9).
            int result = response.data.result;
            MethodTrace.exit(68699);
            return result;
        }
    }

    @Override
    public UniImageValidCodeInfo getImageValidCode(int width, int height, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68607);
        GetImageValidCode request = new GetImageValidCode();
        request.data.width = width;
        request.data.height = height;
        GetImageValidCode.Response response = (GetImageValidCode.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68607);
            throw exception;
        } else {
            UniImageValidCodeInfo info = ResponseConverter.convertImageValidCode(response);
            MethodTrace.exit(68607);
            return info;
        }
    }

    @Override
    public boolean checkUniAccountValid(UniAccountUniversalInfo accountUniversalInfo, int timeoutInMills) throws BusinessException {
        MethodTrace.enter(68595);
        UnbindEmailOrPhone request = new UnbindEmailOrPhone();
        request.data.type = accountUniversalInfo.getAccountType().type;
        request.data.account = accountUniversalInfo.getAccount();
        request.data.validCode = accountUniversalInfo.getValideCode();
        if (((UnbindEmailOrPhone.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMills)) != null) {
            MethodTrace.exit(68595);
            return true;
        } else {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68595);
            throw exception;
        }
    }

    @Override
    public List<GreyReleaseBean> listGreyRelease(String country, String requestId, List<String> list, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68704);
        GreyList request = new GreyList();
        GreyList.RequestData data = request.data;
        data.countryCode = country;
        data.functionCodes = list;
        TelberenSaasClient.getInstance().init4(ProviderFactory.getAppProvider().getConfigValue(101), "phone", "", "", "", requestId, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        GreyList.Response response = (GreyList.Response) TelberenSaasClient.getInstance().request2(request, timeoutInMillis);
        List<GreyReleaseBean> infoList;
        // A missing response or data returns null rather than an empty list, so callers must
        // handle null.
        if (response == null || response.data == null) {
            infoList = null;
            MethodTrace.exit(68704);
            return infoList;
        } else {
            // Only response.data.result is mapped; other fields of the response are ignored.
            infoList = ResponseMappers.toGreyReleaseBeanList(response.data.result);
            MethodTrace.exit(68704);
            return infoList;
        }
    }

    @Override
    public List<UniChannelLatestMessageInfo> listUniChannelMessages(List<UniChannelLatestMessageParams> uniChannelLatestMessageParams, int timeoutInMills) throws BusinessException {
        MethodTrace.enter(68565);
        // Delegates with "" as the second argument and the same timeout. Its own trace id wraps
        // the delegated call.
        List<UniChannelLatestMessageInfo> infos = listChannelLatestMessages(uniChannelLatestMessageParams, "", timeoutInMills);
        MethodTrace.exit(68565);
        return infos;
    }

    @Override
    public boolean updateDeviceServerInfo(String deviceId, String areaIndex, String timeZone, String beginSunTime, String endSunTime, int timeoutInMills) throws BusinessException {
        MethodTrace.enter(68651);
        TimeZoneConfigByWeek request = new TimeZoneConfigByWeek();
        request.data.deviceId = deviceId;
        request.data.areaIndex = areaIndex;
        request.data.timeZone = timeZone;
        request.data.beginSunTime = beginSunTime;
        request.data.endSunTime = endSunTime;
        if (((TimeZoneConfigByWeek.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMills)) != null) {
            MethodTrace.exit(68651);
            return true;
        } else {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68651);
            throw exception;
        }
    }

    @Override
    public boolean setDeviceBoolean(String deviceId, String channelId, boolean enable, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68682);
        SetPushRemindSwitch request = new SetPushRemindSwitch();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.enable = enable;
        if (((SetPushRemindSwitch.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis)) != null) {
            MethodTrace.exit(68682);
            return true;
        } else {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68682);
            throw exception;
        }
    }

    @Override
    public List<RelateDeviceInfo> listRelateDevices(int page, int count, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68695);
        List<RelateDeviceInfo> deviceInfoList = new ArrayList<>();
        GetDeviceInfoBind request = new GetDeviceInfoBind();
        request.data.page = String.valueOf(page);
        request.data.prePage = String.valueOf(count);
        GetDeviceInfoBind.Response response = (GetDeviceInfoBind.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68695);
            throw exception;
        } else {
            List<GetDeviceInfoBind.ResponseData.SninfoElement> snInfos = response.data.sninfo;
            if (snInfos != null) {
                for (GetDeviceInfoBind.ResponseData.SninfoElement sninfo : snInfos) {
                    if (sninfo != null) {
                        RelateDeviceInfo deviceInfo = new RelateDeviceInfo();
                        deviceInfo.setSn(sninfo.sn);
                        deviceInfo.setState(sninfo.state);
                        deviceInfoList.add(deviceInfo);
                    }
                }
            }
            MethodTrace.exit(68695);
            return deviceInfoList;
        }
    }

    @Override
    public boolean updateDeviceData(String appKey, String clientPushId, String language, String timeFormat, String sound, int timezoneOffset, int timeoutInMills) throws BusinessException {
        MethodTrace.enter(68583);
        SetClientPushConfig request = new SetClientPushConfig();
        request.data.appKey = appKey;
        request.data.clientPushId = clientPushId;
        request.data.language = language;
        request.data.timeFormat = timeFormat;
        request.data.sound = sound;
        request.data.timezoneOffset = timezoneOffset;
        SetClientPushConfig.Response response = (SetClientPushConfig.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMills);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68583);
            throw exception;
        } else {
            MethodTrace.exit(68583);
            return true;
        }
    }

    @Override
    public boolean checkDeviceVersion(String deviceId, String channelId, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68681);
        GetPushRemindSwitch request = new GetPushRemindSwitch();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        GetPushRemindSwitch.Response response = (GetPushRemindSwitch.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68681);
            throw exception;
        } else {
            boolean enable = response.data.enable;
            MethodTrace.exit(68681);
            return enable;
        }
    }

    @Override
    public boolean checkDeviceHealth(String deviceId, String channelId, int nowPercent, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68638);
        // Maps the sensitivity level (1-5) to a threshold and sensitive value; other levels send 0/0
        int percent = 0;
        int grade = 0;
        // As the level rises, threshold falls and sensitive rises. For example, level 3 sends
        // sensitive 60 and threshold 8. Levels 2 and 3 share threshold 8, and levels 1 and 2 share
        // sensitive 40. A level outside 1-5, such as 0 or 6, still sends a request with 0/0 and
        // returns true if any response arrives.
        switch (nowPercent) {
            case 1:
                percent = 20;
                grade = 40;
                break;
            case 2:
                percent = 8;
                grade = 40;
                break;
            case 3:
                percent = 8;
                grade = 60;
                break;
            case 4:
                percent = 3;
                grade = 70;
                break;
            case 5:
                percent = 1;
                grade = 80;
                break;
        }
        MotionDetectSensitiveSet request = new MotionDetectSensitiveSet();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.content.sensitive = grade;
        request.data.content.threshold = percent;
        MotionDetectSensitiveSet.Response response = (MotionDetectSensitiveSet.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68638);
            throw exception;
        } else {
            MethodTrace.exit(68638);
            return true;
        }
    }

    @Override
    public AccountCancellationInfo getAccountCancellationInfo(UniAccountUniversalInfo accountUniversalInfo, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68609);
        Cancellation request = new Cancellation();
        request.data.type = accountUniversalInfo.getAccountType().type;
        request.data.account = accountUniversalInfo.getAccount();
        request.data.validCode = accountUniversalInfo.getValideCode();
        Cancellation.Response response = (Cancellation.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68609);
            throw exception;
        } else {
            AccountCancellationInfo accountCancellationInfo = new AccountCancellationInfo();
            accountCancellationInfo.setHasBindDev(response.data.bHaveBindDev);
            accountCancellationInfo.setOpenPlatformUser(response.data.bOpenUser);
            MethodTrace.exit(68609);
            return accountCancellationInfo;
        }
    }

    @Override
    public UpgradeStatusInfo getUpgradeStatusThree(String deviceId, String apId, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68543);
        GetApUpgradeProgress request = new GetApUpgradeProgress();
        request.data.deviceId = deviceId;
        request.data.apId = apId;
        GetApUpgradeProgress.Response response = (GetApUpgradeProgress.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68543);
            throw exception;
        } else {
            UpgradeStatusInfo info = new UpgradeStatusInfo();
            info.setVersion(response.data.version);
            info.setPercent(response.data.percent);
            info.setStatus(response.data.status);
            MethodTrace.exit(68543);
            return info;
        }
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatusTwo(String deviceId, String clientLocalTime, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68618);
        StartSiren request = new StartSiren();
        request.data.deviceId = deviceId;
        request.data.clientLocalTime = clientLocalTime;
        StartSiren.Response siren = (StartSiren.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (siren == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68618);
            throw exception;
        } else {
            SoundCameraStatusInfo info = new SoundCameraStatusInfo();
            info.setCountDownTime(siren.data.time);
            // The client local time echoed by the server is converted to a timestamp with
            // TimeUtils.changeTimeStrToStamp. The countdown time is copied as is.
            info.setClientLocalTime(TimeUtils.changeTimeStrToStamp(siren.data.clientLocalTime));
            MethodTrace.exit(68618);
            return info;
        }
    }

    @Override
    public DeviceBindResult bindDevice(String deviceId, String code, String deviceKey, String imeiCode, String longitude, String latitude, String deviceUsername, String devicePassword, String requestId, int timeoutInMillis) throws BusinessException {
        // Only a null response is treated as failure before the response data is read.
        MethodTrace.enter(68654);
        UserDeviceBind request = new UserDeviceBind();
        UserDeviceBind.RequestData data = request.data;
        data.deviceId = deviceId;
        data.code = code;
        data.deviceKey = deviceKey;
        data.longitude = longitude;
        data.latitude = latitude;
        data.deviceUsername = deviceUsername;
        data.devicePassword = devicePassword;
        data.imeiCode = imeiCode;
        UserDeviceBind.Response response = (UserDeviceBind.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68654);
            throw exception;
        } else {
            DeviceBindResult result = new DeviceBindResult();
            result.setBindStatus(response.data.bindStatus);
            result.setDeviceName(response.data.deviceName);
            result.setUserAccount(response.data.userAccount);
            result.setRecordSaveDays(response.data.recordSaveDays);
            result.setStreamType(response.data.streamType);
            // "-1" is passed through; otherwise the service time in seconds is converted to days
            result.setServiceTime("-1".equals(response.data.seviceTime) ? response.data.seviceTime : TextUtils.isEmpty(response.data.seviceTime) ? "" : "" + (Integer.valueOf(response.data.seviceTime).intValue() / 86400));
            MethodTrace.exit(68654);
            return result;
        }
    }

    @Override
    public boolean checkDeviceYear(String did, String downUrl, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68672);
        UpgradeExcute request = new UpgradeExcute();
        UpgradeExcute.RequestData data = request.data;
        data.deviceId = did;
        data.content.packageUrl = downUrl;
        UpgradeExcute.Response response = (UpgradeExcute.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68672);
            throw exception;
        } else {
            MethodTrace.exit(68672);
            return true;
        }
    }

}
