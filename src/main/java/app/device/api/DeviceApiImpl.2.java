package app.device.api;

import android.text.TextUtils;
import app.device.cloud.api.DeviceCloudApi;
import com.telberen.client.api.cloud.message.GetDCloudSystemMessageDetail;
import com.telberen.client.api.cloud.message.GetUserPushMessageDetail;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateCommunicationList;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgateway.exportDeviceLog;
import com.telberen.client.api.dclouduser.account.BindThirdAccount;
import com.telberen.client.api.dclouduser.account.ThirdAccountLogin;
import com.telberen.client.api.deviceuseroperate.nvr.SetCamera;
import com.telberen.client.api.deviceuseroperate.webcontroller.GetRemoteOpenDoorRec;
import com.telberen.client.api.user.info.ModifyUserNickname;
import com.lorreno.opensdk.api.bean.BellsLinkageList;
import com.lorreno.opensdk.api.bean.DoorbellLinkageAdd;
import com.lorreno.opensdk.api.bean.LightWorkModeSet;
import com.lorreno.opensdk.api.bean.ModifyDeviceName;
import com.lorreno.opensdk.api.bean.OtherRingTypeList;
import com.lorreno.opensdk.api.bean.QueryDeviceAlarmThresholdConfig;
import com.lorreno.opensdk.api.bean.SearchLightTimeSectionSet;
import com.lorreno.opensdk.api.bean.SetRecordSecretKey;
import com.lorreno.opensdk.api.bean.WifiCheckAddrGet;
import com.lorreno.opensdk.api.bean.getTemporaryPasswordList;
import com.lorreno.opensdk.api.bean.lightColorTemperatureList;
import com.mm.android.mobilecommon.entity.ChannelsElement;
import com.mm.android.mobilecommon.entity.ColorTempInfo;
import com.mm.android.mobilecommon.entity.DeviceAlarmThreshold;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.TimeSlice;
import com.mm.android.mobilecommon.entity.arc.ArcExternalInputBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdList;
import com.mm.android.mobilecommon.entity.doorbell.RelateChimeInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.TimeUtils;
import trace.core.diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the device cloud API methods.
 */
public class DeviceApiImpl implements DeviceCloudApi {

    /**
     * Sends SetRecordSecretKey with the old secret key. Succeeds only when the API return code is
     * exactly "0"; a missing response or any other code throws.
     */
    @Override
    public boolean checkUserSession(String deviceId, String oldSecretKey, int requestId) throws BusinessException {
        MethodTrace.enter(62477);
        SetRecordSecretKey request = new SetRecordSecretKey();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.oldSecretKey = oldSecretKey;
        SetRecordSecretKey.Response response = (SetRecordSecretKey.Response) SdkHelper.request(request, requestId);
        // The constant-first equals stays null-safe when getApiRetCode() returns null, so that
        // case also throws.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62477);
            throw exception;
        }
        MethodTrace.exit(62477);
        return true;
    }

    /**
     * A missing response throws, but a response without data returns false instead of throwing.
     * Callers must treat false as a distinct outcome.
     */
    @Override
    public boolean updateNetworkParam(String deviceId, String account, String password, String sn, int broadcastProduct, int requestId) throws BusinessException {
        MethodTrace.enter(62697);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = deviceId;
        // Account and password are both encrypted with deviceId as the second argument, so a
        // different deviceId gives different ciphertext for the same credentials.
        try {
            request.data.devUser = SdkHelper.encryptPassword(account, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.smartDevListSensitivity = broadcastProduct;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62697);
            throw exception;
        }
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62697);
            return result;
        }
        MethodTrace.exit(62697);
        return false;
    }

    /**
     * Throws when either the response or its data is null, so the converter always gets non-null
     * data.
     */
    @Override
    public DoorAccessTempPwdList getDoorAccessTempPwdList(String deviceId, String channelId, int requestId) throws BusinessException {
        MethodTrace.enter(62925);
        getTemporaryPasswordList request = new getTemporaryPasswordList();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        getTemporaryPasswordList.Response response = (getTemporaryPasswordList.Response) SdkHelper.request(request, requestId);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62925);
            throw exception;
        }
        DoorAccessTempPwdList result = ResponseConverter.convertTempPasswordList(response.data);
        MethodTrace.exit(62925);
        return result;
    }

    /**
     * Only a null response throws; response.data goes to the mapper as it is.
     */
    @Override
    public ColorTempInfo getColorTempInfo(String deviceId, String channelId, int requestId) throws BusinessException {
        MethodTrace.enter(62454);
        lightColorTemperatureList request = new lightColorTemperatureList();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        lightColorTemperatureList.Response response = (lightColorTemperatureList.Response) SdkHelper.request(request, requestId);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62454);
            throw exception;
        }
        ColorTempInfo result = ResponseMappers.toColorTempInfo(response.data);
        MethodTrace.exit(62454);
        return result;
    }

    /**
     * The request field devName is filled from oldPassword, and devPassword from newPassword. Both
     * are encrypted with deviceId as the second argument.
     */
    @Override
    public boolean changeDeviceSetting(String oldPassword, String newPassword, String deviceId, int uniqueChannel, int requestId) throws BusinessException {
        MethodTrace.enter(62983);
        SetCamera request = new SetCamera();
        request.data.deviceId = deviceId;
        try {
            request.data.devPassword = SdkHelper.encryptPassword(newPassword, deviceId);
            request.data.devName = SdkHelper.encryptPassword(oldPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returns true for any response that has data; no result field is read.
        request.data.uniqueChannel = uniqueChannel;
        SetCamera.Response response = (SetCamera.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62983);
            throw exception;
        }
        MethodTrace.exit(62983);
        return true;
    }

    /**
     * Builds a ModifyUserNickname request from the nickname argument. Any non-null response counts
     * as success.
     */
    @Override
    public boolean deleteUserByCode(String nickname, int requestId) throws BusinessException {
        MethodTrace.enter(62419);
        ModifyUserNickname request = new ModifyUserNickname();
        request.data.nickname = nickname;
        ModifyUserNickname.Response response = (ModifyUserNickname.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62419);
            throw exception;
        }
        MethodTrace.exit(62419);
        return true;
    }

    /**
     * Sends LightWorkModeSet. The int index is sent as its decimal string, so 3 becomes "3".
     */
    @Override
    public boolean removeDeviceFlag(String deviceId, int index, int requestId) throws BusinessException {
        MethodTrace.enter(62450);
        LightWorkModeSet request = new LightWorkModeSet();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.index = String.valueOf(index);
        LightWorkModeSet.Response response = (LightWorkModeSet.Response) SdkHelper.request(request, requestId);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62450);
            throw exception;
        }
        MethodTrace.exit(62450);
        return true;
    }

    /**
     * Throws when the response or its data is null, so the mapper always gets data.
     */
    @Override
    public List<RelateChimeInfo> listRelateChimes(String doorId, int requestId) throws BusinessException {
        MethodTrace.enter(62489);
        BellsLinkageList request = new BellsLinkageList();
        request.data.token = getAccessToken();
        request.data.doorId = doorId;
        BellsLinkageList.Response response = (BellsLinkageList.Response) SdkHelper.request(request, requestId);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62489);
            throw exception;
        }
        List<RelateChimeInfo> result = ResponseMappers.toRelateChimeInfos(response.data);
        MethodTrace.exit(62489);
        return result;
    }

    /**
     * The argument param becomes the request index. groupId is passed to sendRequest in the slot
     * the other methods use for requestId. Any non-null response returns true.
     */
    @Override
    public boolean createAuthorityGroup(String deviceId, String account, String password, int param, String mobile, List<String> smsEventType, List<String> callEventType, int groupId) throws BusinessException {
        MethodTrace.enter(62543);
        UpdateCommunicationList request = new UpdateCommunicationList();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(account, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.index = param;
        request.data.mobile = mobile;
        request.data.smsEventType = smsEventType;
        request.data.callEventType = callEventType;
        UpdateCommunicationList.Response response = (UpdateCommunicationList.Response) TelberenApiClient.getInstance().sendRequest(request, groupId);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62543);
            throw exception;
        }
        MethodTrace.exit(62543);
        return true;
    }

    /**
     * The device SN is used both as the request deviceId and as the second argument for encrypting
     * the name and password. deviceEntity must be non-null.
     */
    @Override
    public List<DoorAccessCardRecordMessage> listDoorAccessCardRecords(DeviceEntity deviceEntity, String queryDate, long offset, int messageId) throws BusinessException {
        MethodTrace.enter(63026);
        GetRemoteOpenDoorRec request = new GetRemoteOpenDoorRec();
        request.data.deviceId = deviceEntity.getSN();
        request.data.queryDate = queryDate;
        request.data.offset = offset;
        try {
            request.data.devName = SdkHelper.encryptPassword(deviceEntity.getDeviceName(), deviceEntity.getSN());
            request.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetRemoteOpenDoorRec.Response response = (GetRemoteOpenDoorRec.Response) TelberenApiClient.getInstance().sendRequest(request, messageId);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63026);
            throw exception;
        }
        // The whole response goes to the mapper, not just response.data.
        List<DoorAccessCardRecordMessage> result = ResponseMappers.toRemoteOpenDoorRecords(response);
        MethodTrace.exit(63026);
        return result;
    }

    /**
     * Sends DoorbellLinkageAdd with the given bell ids. Success requires the API return code to be
     * exactly "0".
     */
    @Override
    public boolean removeDevicesByNames(String doorId, List<String> bellIds, int requestId) throws BusinessException {
        MethodTrace.enter(62487);
        DoorbellLinkageAdd request = new DoorbellLinkageAdd();
        request.data.token = getAccessToken();
        request.data.doorId = doorId;
        request.data.bellIds = bellIds;
        DoorbellLinkageAdd.Response response = (DoorbellLinkageAdd.Response) SdkHelper.request(request, requestId);
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62487);
            throw exception;
        }
        MethodTrace.exit(62487);
        return true;
    }

    /**
     * Sends ModifyDeviceName. Success requires the API return code to be "0".
     */
    @Override
    public boolean checkDeviceBindState(String deviceId, String channelId, String name, int requestId) throws BusinessException {
        MethodTrace.enter(62499);
        ModifyDeviceName request = new ModifyDeviceName();
        request.data.token = getAccessToken();
        // The channel id is set only when it is non-null and non-empty; otherwise the field keeps
        // its default value.
        if (!TextUtils.isEmpty(channelId)) {
            request.data.channelId = channelId;
        }
        request.data.name = name;
        request.data.deviceId = deviceId;
        ModifyDeviceName.Response response = (ModifyDeviceName.Response) SdkHelper.request(request, requestId);
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62499);
            throw exception;
        }
        MethodTrace.exit(62499);
        return true;
    }

    /**
     * Sends OtherRingTypeList and returns response.data.type. The index argument is passed to
     * SdkHelper.request in the requestId position.
     */
    @Override
    public int getIntCodeForDevice(String deviceId, int index) throws BusinessException {
        MethodTrace.enter(62483);
        OtherRingTypeList request = new OtherRingTypeList();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        OtherRingTypeList.Response response = (OtherRingTypeList.Response) SdkHelper.request(request, index);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62483);
            throw exception;
        }
        int result = response.data.type;
        MethodTrace.exit(62483);
        return result;
    }

    /**
     * The only argument is the request id. The result is response.data.addr from WifiCheckAddrGet.
     */
    @Override
    public String getErrorTextByCode(int requestId) throws BusinessException {
        MethodTrace.enter(62517);
        WifiCheckAddrGet request = new WifiCheckAddrGet();
        request.data.token = getAccessToken();
        WifiCheckAddrGet.Response response = (WifiCheckAddrGet.Response) SdkHelper.request(request, requestId);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62517);
            throw exception;
        }
        String result = response.data.addr;
        MethodTrace.exit(62517);
        return result;
    }

    /**
     * Only a null response throws. The fields are then copied one-to-one into a new
     * UniSystemMessageInfo.
     */
    @Override
    public UniSystemMessageInfo getSystemMessage(long messageId, int requestId) throws BusinessException {
        MethodTrace.enter(62395);
        GetDCloudSystemMessageDetail request = new GetDCloudSystemMessageDetail();
        request.data.msgId = messageId;
        GetDCloudSystemMessageDetail.Response response = (GetDCloudSystemMessageDetail.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62395);
            throw exception;
        }
        UniSystemMessageInfo info = new UniSystemMessageInfo();
        info.setId(response.data.msgId);
        info.setTitle(response.data.title);
        info.setContent(response.data.content);
        info.setImgURL(response.data.imgUrl);
        info.setURL(response.data.url);
        // The server time value goes through TimeUtils.getResponseStamp before it is stored.
        info.setTime(TimeUtils.getResponseStamp(response.data.time));
        MethodTrace.exit(62395);
        return info;
    }

    /**
     * Throws when the response or its data is null.
     */
    @Override
    public String bindThirdAccount(String authCode, String thirdType, String country, String identityToken, int requestId) throws BusinessException {
        MethodTrace.enter(63030);
        BindThirdAccount request = new BindThirdAccount();
        request.data.authCode = authCode;
        request.data.thirdType = thirdType;
        request.data.country = country;
        request.data.identityToken = identityToken;
        BindThirdAccount.Response response = (BindThirdAccount.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63030);
            throw exception;
        }
        String thirdId = response.data.thirdId;
        // A null thirdId is returned as an empty string, so callers never receive null from this
        // method.
        String result = thirdId == null ? "" : thirdId;
        MethodTrace.exit(63030);
        return result;
    }

    /**
     * Copies the channel and rule structure into request elements, keeping the order of both
     * lists. An empty channel list sends an empty list, not null. info and each channel's rule
     * list must be non-null.
     */
    @Override
    public boolean setLightTimeSections(String deviceId, LightTimeSectionInfo info, int requestId) throws BusinessException {
        MethodTrace.enter(62522);
        SearchLightTimeSectionSet request = new SearchLightTimeSectionSet();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        List<SearchLightTimeSectionSet.RequestData.ChannelsElement> channels = new ArrayList<>();
        for (ChannelsElement channel : info.getChannels()) {
            SearchLightTimeSectionSet.RequestData.ChannelsElement channelElement = new SearchLightTimeSectionSet.RequestData.ChannelsElement();
            channelElement.channelId = channel.getChannelId();
            List<SearchLightTimeSectionSet.RequestData.ChannelsElement.RulesElement> rules = new ArrayList<>();
            for (TimeSlice slice : channel.getRules()) {
                SearchLightTimeSectionSet.RequestData.ChannelsElement.RulesElement rule = new SearchLightTimeSectionSet.RequestData.ChannelsElement.RulesElement();
                rule.beginTime = slice.getBeginTime();
                rule.endTime = slice.getEndTime();
                rule.period = slice.getPeriod();
                rules.add(rule);
            }
            channelElement.rules = rules;
            channels.add(channelElement);
        }
        request.data.channels = channels;
        // Any non-null response returns true; no return code is checked.
        SearchLightTimeSectionSet.Response response = (SearchLightTimeSectionSet.Response) SdkHelper.request(request, requestId);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62522);
            throw exception;
        }
        MethodTrace.exit(62522);
        return true;
    }

    /**
     * Copies only range and threshold from the response into a new DeviceAlarmThreshold.
     */
    @Override
    public DeviceAlarmThreshold getDeviceAlarmThreshold(String type, String deviceId, int requestId) throws BusinessException {
        MethodTrace.enter(62893);
        QueryDeviceAlarmThresholdConfig request = new QueryDeviceAlarmThresholdConfig();
        request.data.type = type;
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        QueryDeviceAlarmThresholdConfig.Response response = (QueryDeviceAlarmThresholdConfig.Response) SdkHelper.request(request, requestId);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62893);
            throw exception;
        }
        DeviceAlarmThreshold threshold = new DeviceAlarmThreshold();
        threshold.setRange(response.data.range);
        threshold.setThreshold(response.data.threshold);
        MethodTrace.exit(62893);
        return threshold;
    }

    /**
     * Which sensor fields are sent depends on the exact deviceNumber string. "SingleChannel" and
     * "DoorMagnetism" each fill their own set of fields. Any other value sends only the alarm
     * type, period, times, sensitivity, credentials, sn and deviceId.
     */
    @Override
    public boolean setExternalInputConfig(String deviceId, String account, String password, String sn, ArcExternalInputBean arcExternalInputBean, String deviceNumber, int requestId) throws BusinessException {
        MethodTrace.enter(62956);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.alarmType = arcExternalInputBean.getAlarmType();
        if (TextUtils.equals(deviceNumber, "SingleChannel")) {
            request.data.inputType = arcExternalInputBean.getExternalSensorInputType();
            request.data.sensorType = arcExternalInputBean.getExternalSensorType();
            // The full-day alarm flag is true for every alarm type except "Intrusion". A null
            // alarm type also gives true.
            request.data.wirelessDevConfigFullDayAlarm = !"Intrusion".equals(arcExternalInputBean.getAlarmType());
        } else if (TextUtils.equals(deviceNumber, "DoorMagnetism")) {
            // This branch fills the external-prefixed input and sensor fields plus the enable
            // flag, not inputType and sensorType.
            request.data.smartDevListExtAlarmEnable = arcExternalInputBean.getExternalSensorEnable();
            request.data.externalSensorInputType = arcExternalInputBean.getExternalSensorInputType();
            request.data.externalSensorType = arcExternalInputBean.getExternalSensorType();
        }
        // Period, times and sensitivity are set for every deviceNumber, including ones outside
        // both branches.
        request.data.externalSensorPeriod = arcExternalInputBean.getExternalSensorPeriod();
        request.data.externalSensorTimes = arcExternalInputBean.getExternalSensorTimes();
        request.data.externalSensorSensitivity = arcExternalInputBean.getExternalSensorSensitivity();
        try {
            request.data.devUser = SdkHelper.encryptPassword(account, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.deviceId = deviceId;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
        // A null response throws; a response without data returns false.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62956);
            throw exception;
        }
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62956);
            return result;
        }
        MethodTrace.exit(62956);
        return false;
    }

    /**
     * Throws when the response or its data is null. The whole response is passed to the mapper.
     */
    @Override
    public ThirdLoginUserInfo thirdAccountLogin(String authCode, String thirdType, String country, String identityToken, int requestId) throws BusinessException {
        MethodTrace.enter(63027);
        ThirdAccountLogin request = new ThirdAccountLogin();
        request.data.authCode = authCode;
        request.data.thirdType = thirdType;
        request.data.country = country;
        request.data.identityToken = identityToken;
        ThirdAccountLogin.Response response = (ThirdAccountLogin.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63027);
            throw exception;
        }
        ThirdLoginUserInfo info = ResponseMappers.toThirdLoginUserInfo(response);
        MethodTrace.exit(63027);
        return info;
    }

    /**
     * Sends the email, count and deviceId. Any response with data returns true.
     */
    @Override
    public boolean exportDeviceLogs(String email, int count, String deviceId, int requestId) throws BusinessException {
        MethodTrace.enter(62904);
        exportDeviceLog request = new exportDeviceLog();
        request.data.email = email;
        request.data.count = count;
        request.data.deviceId = deviceId;
        exportDeviceLog.Response response = (exportDeviceLog.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62904);
            throw exception;
        }
        MethodTrace.exit(62904);
        return true;
    }

    /**
     * Only a null response throws. Unlike the system message, this copies type, and it does not
     * copy image or link URLs.
     */
    @Override
    public UniUserPushMessageInfo getUserPushMessage(long messageId, int requestId) throws BusinessException {
        MethodTrace.enter(62396);
        GetUserPushMessageDetail request = new GetUserPushMessageDetail();
        request.data.msgId = messageId;
        GetUserPushMessageDetail.Response response = (GetUserPushMessageDetail.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62396);
            throw exception;
        }
        UniUserPushMessageInfo info = new UniUserPushMessageInfo();
        info.setId(response.data.msgId);
        info.setTitle(response.data.title);
        info.setContent(response.data.content);
        info.setType(response.data.type);
        info.setTime(TimeUtils.getResponseStamp(response.data.time));
        MethodTrace.exit(62396);
        return info;
    }
}
