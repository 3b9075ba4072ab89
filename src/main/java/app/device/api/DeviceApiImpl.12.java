package app.device.api;
import com.google.gson.reflect.TypeToken;
import com.telberen.client.api.cloud.file.GetFileToken;
import com.telberen.client.api.cloud.message.GetDCloudSystemMessageList;
import com.telberen.client.api.dclouddms.alarmgateway.DeleteSmartDev;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetFaultDetCfg;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetLightGlobalInfo;
import com.telberen.client.api.dclouduser.account.GetTokenAndLogin;
import com.telberen.client.api.dclouduser.account.UnbindThirdAccount;
import com.telberen.client.api.dclouduser.device.GetConfigManager;
import com.telberen.client.api.dclouduser.device.SetLightingInfo;
import com.telberen.client.api.dclouduser.info.ShowEngineerRanking;
import com.telberen.client.api.user.account.CheckCancellation;
import com.telberen.client.api.user.account.Logout;
import com.telberen.client.api.user.info.UpdateUserIcon;
import com.lorreno.opensdk.api.bean.DeviceVersionList;
import com.lorreno.opensdk.api.bean.DoorsLinkageList;
import com.lorreno.opensdk.api.bean.GetDeviceAlarmParam;
import com.lorreno.opensdk.api.bean.RestartDevice;
import com.lorreno.opensdk.api.bean.SetDeviceAlarmRegion;
import com.lorreno.opensdk.api.bean.SetDeviceCameraStatus;
import com.mm.android.mobilecommon.entity.UploadInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorFaultBean;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.doorbell.DoorInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.things.MotionRegionInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeInfo;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import app.device.cloud.api.DeviceCloudApi;
import trace.diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link DeviceCloudApi} 的实现。
 * <p>
 * 由 {@link SdkHelper} 发送的请求通过 {@link #getAccessToken()} 填入 {@code data.token}；
 * 由 {@code TelberenApiClient.getInstance().sendRequest} 发送的请求不填 {@code data.token}。
 * 请求失败（无响应或无数据）时抛出 {@link BusinessException}。
 * </p>
 */
public class DeviceApiImpl implements DeviceCloudApi {

    @Override
    public UniUserInfo getUserInfoById(int method) throws BusinessException {
        // Every return and throw below is preceded by MethodTrace.exit with the same id passed to
        // enter. Any new exit path must keep that pairing.
        MethodTrace.enter(62409);
        // No request fields are set; the request relies only on the client's session.
        GetTokenAndLogin req = new GetTokenAndLogin();
        GetTokenAndLogin.Response response = (GetTokenAndLogin.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(62409);
            throw new BusinessException(9);
        }
        UniUserInfo userInfo = ResponseMappers.toUniUserInfoFromTokenLogin(response);
        MethodTrace.exit(62409);
        return userInfo;
    }

    @Override
    public boolean checkTokenValid(String clientPushId, int method) throws BusinessException {
        MethodTrace.enter(62411);
        Logout req = new Logout();
        req.data.clientPushId = clientPushId;
        Logout.Response response = (Logout.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        // The result is true whenever any response comes back. Neither data nor the return code is
        // read, and a null response gives false instead of throwing.
        boolean result = response != null;
        MethodTrace.exit(62411);
        return result;
    }

    @Override
    public UniUserInfo.UserIcon getUserIcon(String pic, int method) throws BusinessException {
        MethodTrace.enter(62422);
        // pic is sent unchanged. The returned icon comes from the response body, so a response
        // without data throws.
        UpdateUserIcon req = new UpdateUserIcon();
        req.data.pic = pic;
        UpdateUserIcon.Response response = (UpdateUserIcon.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(62422);
            throw new BusinessException(9);
        }
        UniUserInfo.UserIcon userIcon = ResponseConverter.convertUserIcon(response);
        MethodTrace.exit(62422);
        return userIcon;
    }

    @Override
    public AccountCancellationInfo getAccountCancellation(int method) throws BusinessException {
        MethodTrace.enter(62425);
        CheckCancellation req = new CheckCancellation();
        CheckCancellation.Response response = (CheckCancellation.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(62425);
            throw new BusinessException(9);
        }
        // The three flags are copied one to one from the response. None of them is combined or
        // interpreted here.
        AccountCancellationInfo info = new AccountCancellationInfo();
        info.setHasBindDev(response.data.bHaveBindDev);
        info.setHasShareDev(response.data.bHaveShareDev);
        info.setOpenPlatformUser(response.data.bOpenUser);
        MethodTrace.exit(62425);
        return info;
    }

    @Override
    public boolean checkDeviceBind(String deviceId, String channelId, String region, int method) throws BusinessException {
        MethodTrace.enter(62456);
        SetDeviceAlarmRegion req = new SetDeviceAlarmRegion();
        req.data.token = getAccessToken();
        req.data.deviceId = deviceId;
        req.data.channelId = channelId;
        req.data.region = region;
        SetDeviceAlarmRegion.Response response = (SetDeviceAlarmRegion.Response) SdkHelper.request(req, method);
        // Only a null response fails here; data is not required. A non-null response always
        // returns true, so this method never returns false.
        if (response == null) {
            MethodTrace.exit(62456);
            throw new BusinessException(9);
        }
        MethodTrace.exit(62456);
        return true;
    }

    @Override
    public MotionRegionInfo getMotionRegion(String deviceId, String channelId, int method) throws BusinessException {
        MethodTrace.enter(62465);
        GetDeviceAlarmParam req = new GetDeviceAlarmParam();
        req.data.token = getAccessToken();
        req.data.deviceId = deviceId;
        req.data.channelId = channelId;
        GetDeviceAlarmParam.Response response = (GetDeviceAlarmParam.Response) SdkHelper.request(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(62465);
            throw new BusinessException(9);
        }
        // Every motion region field is copied unchanged from the response, with no range or size
        // checks.
        MotionRegionInfo motionRegionInfo = new MotionRegionInfo();
        motionRegionInfo.setColumn(response.data.column);
        motionRegionInfo.setRegion(response.data.region);
        motionRegionInfo.setRow(response.data.row);
        motionRegionInfo.setSensitive(response.data.sensitive);
        motionRegionInfo.setStall(response.data.stall);
        motionRegionInfo.setThreshold(response.data.threshold);
        MethodTrace.exit(62465);
        return motionRegionInfo;
    }

    @Override
    public UploadInfo getUploadInfo(UploadInfo.UploadType uploadType, int number, int method) throws BusinessException {
        MethodTrace.enter(62462);
        GetFileToken req = new GetFileToken();
        // The wire value is the enum constant's name(), so renaming an UploadType constant changes
        // what the server receives.
        req.data.businessType = uploadType.name();
        req.data.number = number;
        GetFileToken.Response response = (GetFileToken.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(62462);
            throw new BusinessException(9);
        }
        // The anonymous TypeToken subclass keeps the generic target type at runtime. Gson needs
        // that type to build an UploadInfo from response.data.
        UploadInfo uploadInfo = (UploadInfo) ResponseConverter.convertByType(response.data,
                new TypeToken<UploadInfo>() {}.getType());
        MethodTrace.exit(62462);
        return uploadInfo;
    }

    @Override
    public boolean updateSubscribeFlag(String deviceId, String channelId, String enableType, boolean enable, int method) throws BusinessException {
        MethodTrace.enter(62440);
        SetDeviceCameraStatus req = new SetDeviceCameraStatus();
        req.data.token = getAccessToken();
        req.data.deviceId = deviceId;
        req.data.channelId = channelId;
        req.data.enableType = enableType;
        req.data.enable = enable;
        SetDeviceCameraStatus.Response response = (SetDeviceCameraStatus.Response) SdkHelper.request(req, method);
        // Success needs a response whose return code equals the string "0". A null response or any
        // other code throws, so this method only ever returns true.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            MethodTrace.exit(62440);
            throw new BusinessException(9);
        }
        MethodTrace.exit(62440);
        return true;
    }

    @Override
    public List<UniSystemMessageInfo> listSystemMessages(long msgId, int count, int method) throws BusinessException {
        MethodTrace.enter(62392);
        GetDCloudSystemMessageList req = new GetDCloudSystemMessageList();
        // count and msgId are passed through unchanged. A null response throws, but a response
        // without data is still handed to the mapper.
        req.data.count = count;
        req.data.msgId = msgId;
        GetDCloudSystemMessageList.Response response = (GetDCloudSystemMessageList.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null) {
            MethodTrace.exit(62392);
            throw new BusinessException(9);
        }
        List<UniSystemMessageInfo> result = ResponseMappers.toUniSystemMessageInfos(response);
        MethodTrace.exit(62392);
        return result;
    }

    @Override
    public boolean checkCodeValid(String deviceId, int method) throws BusinessException {
        MethodTrace.enter(62870);
        RestartDevice req = new RestartDevice();
        req.data.token = getAccessToken();
        req.data.deviceId = deviceId;
        RestartDevice.Response response = (RestartDevice.Response) SdkHelper.request(req, method);
        // As with the region call, any non-null response counts as success and the body is not
        // inspected.
        if (response == null) {
            MethodTrace.exit(62870);
            throw new BusinessException(9);
        }
        MethodTrace.exit(62870);
        return true;
    }

    @Override
    public boolean updateDeviceShare(String deviceId, String oldPassword, String newPassword, String sn,
                                     int method) throws BusinessException {
        MethodTrace.enter(62539);
        DeleteSmartDev req = new DeleteSmartDev();
        req.data.deviceId = deviceId;
        try {
            // Both credentials are encrypted with deviceId as the second argument. They must go
            // out together with the same deviceId in req.data.deviceId.
            req.data.devUser = SdkHelper.encryptPassword(oldPassword, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(newPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        DeleteSmartDev.Response response = (DeleteSmartDev.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null) {
            MethodTrace.exit(62539);
            throw new BusinessException(9);
        }
        boolean result = response.data.result;
        MethodTrace.exit(62539);
        return result;
    }

    @Override
    public boolean updateDeviceBoolean(String deviceId, String oldPassword, String newPassword, String sn, boolean message,
                                  int method) throws BusinessException {
        MethodTrace.enter(62666);
        UpdateSmartDev req = new UpdateSmartDev();
        req.data.deviceId = deviceId;
        try {
            req.data.devUser = SdkHelper.encryptPassword(oldPassword, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(newPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        // The boolean parameter is sent as the chime field, and only that device-specific field is
        // set on this request.
        req.data.chime = message;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null) {
            MethodTrace.exit(62666);
            throw new BusinessException(9);
        }
        // A response without data returns false rather than throwing. A false result therefore
        // covers both a rejected update and an empty body.
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.exit(62666);
        return result;
    }

    @Override
    public List<ShowEngineerRankBean> listEngineerRank(String province, int method) throws BusinessException {
        MethodTrace.enter(62873);
        ShowEngineerRanking req = new ShowEngineerRanking();
        ShowEngineerRanking.Response response = (ShowEngineerRanking.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(62873);
            throw new BusinessException(9);
        }
        List<ShowEngineerRankBean> result = ResponseMappers.toEngineerRankBeans(response.data);
        MethodTrace.exit(62873);
        return result;
    }

    @Override
    public boolean checkDeviceEnable(String thirdId, String thirdType, int method) throws BusinessException {
        MethodTrace.enter(63032);
        UnbindThirdAccount req = new UnbindThirdAccount();
        req.data.thirdId = thirdId;
        req.data.thirdType = thirdType;
        UnbindThirdAccount.Response response = (UnbindThirdAccount.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(63032);
            throw new BusinessException(9);
        }
        // The result depends only on the return code being 10000. A response that has data but
        // another code returns false instead of throwing.
        boolean result = response.getApiRetCode() == 10000;
        MethodTrace.exit(63032);
        return result;
    }

    @Override
    public boolean setSwitchByCode(String deviceId, String channelId, int mode, int operateMode, int method) throws BusinessException {
        MethodTrace.enter(62881);
        SetLightingInfo req = new SetLightingInfo();
        req.data.deviceId = deviceId;
        req.data.mode = mode;
        req.data.operateMode = operateMode;
        req.data.channelId = channelId;
        SetLightingInfo.Response response = (SetLightingInfo.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        // A response with data always returns true. No result field in the body is checked.
        if (response == null || response.data == null) {
            MethodTrace.exit(62881);
            throw new BusinessException(9);
        }
        MethodTrace.exit(62881);
        return true;
    }

    @Override
    public boolean updateDeviceShare(String deviceId,  String oldPassword, String newPassword, String sn,
                                     int lockState, int method) throws BusinessException {
        MethodTrace.enter(62663);
        UpdateSmartDev req = new UpdateSmartDev();
        req.data.deviceId = deviceId;
        try {
            req.data.devUser = SdkHelper.encryptPassword(oldPassword, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(newPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        // lockState is the only device-specific field set on this UpdateSmartDev request. The
        // other optional fields stay unset.
        req.data.lockState = lockState;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null) {
            MethodTrace.exit(62663);
            throw new BusinessException(9);
        }
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.exit(62663);
        return result;
    }

    @Override
    public boolean updateChannelConfig(String deviceId, String devUser, String devPassword, String sn, int
            outputMode, int outputPulseDuration, int method) throws BusinessException {
        // deviceId is assigned to the request after the credentials are encrypted. Encryption uses
        // the parameter directly, so this order does not change the result.
        MethodTrace.enter(62967);
        UpdateSmartDev req = new UpdateSmartDev();
        // outputMode and outputPulseDuration are sent exactly as given. Apart from the
        // credentials, sn and deviceId, no other UpdateSmartDev field is set here.
        req.data.outputMode = outputMode;
        req.data.outputPulseDuration = outputPulseDuration;
        try {
            req.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        req.data.deviceId = deviceId;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null) {
            MethodTrace.exit(62967);
            throw new BusinessException(9);
        }
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.exit(62967);
        return result;
    }

    @Override
    public boolean updateButtonElements(String deviceId, String devUser, String devPassword, String sn,
                                   List<ButtonElement> buttonElements,
                                   int method) throws BusinessException {
        MethodTrace.enter(62590);
        UpdateSmartDev req = new UpdateSmartDev();
        req.data.deviceId = deviceId;
        try {
            req.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        List<UpdateSmartDev.RequestData.ButtonElement> elementRequests = new ArrayList<>();
        // Each ButtonElement is copied field by field into the request type, keeping list order.
        // buttonElements must not be null. An empty list sends an empty button list.
        for (ButtonElement element : buttonElements) {
            UpdateSmartDev.RequestData.ButtonElement buttonElementRequestData = new UpdateSmartDev.RequestData.ButtonElement();
            buttonElementRequestData.Enable = element.getEnable();
            buttonElementRequestData.Type = element.getType();
            buttonElementRequestData.SirenLinkage = element.getSirenLinkage();
            elementRequests.add(buttonElementRequestData);
        }
        req.data.button = elementRequests;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null) {
            MethodTrace.exit(62590);
            throw new BusinessException(9);
        }
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.exit(62590);
        return result;
    }

    @Override
    public List<Integer> listChannelNumbers(String deviceId, String boxUserName, String boxPassword, int channel,
                                              int method) throws BusinessException {
        MethodTrace.enter(62771);
        GetConfigManager req = new GetConfigManager();
        req.data.deviceId = deviceId;
        req.data.channel = channel;
        try {
            req.data.devName = SdkHelper.encryptPassword(boxUserName, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(boxPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetConfigManager.Response response = (GetConfigManager.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(62771);
            throw new BusinessException(9);
        }
        // The server's recordChannels list is returned by reference from the response, without a
        // copy.
        List<Integer> recordChannels = response.data.recordChannels;
        MethodTrace.exit(62771);
        return recordChannels;
    }

    @Override
    public List<DoorInfo> listDoorInfos(String bellId, int method) throws BusinessException {
        MethodTrace.enter(62490);
        DoorsLinkageList req = new DoorsLinkageList();
        req.data.token = getAccessToken();
        req.data.bellId = bellId;
        DoorsLinkageList.Response response = (DoorsLinkageList.Response) SdkHelper.request(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(62490);
            throw new BusinessException(9);
        }
        List<DoorInfo> doorInfos = ResponseMappers.toDoorInfos(response.data);
        MethodTrace.exit(62490);
        return doorInfos;
    }

    @Override
    public boolean checkDeviceSyncState(String deviceId, String sadpEnableQuote, String code, int method) throws
            BusinessException {
        MethodTrace.enter(62564);
        GetLightGlobalInfo req = new GetLightGlobalInfo();
        req.data.deviceId = deviceId;
        try {
            req.data.devUser = SdkHelper.encryptPassword(sadpEnableQuote, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(code, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetLightGlobalInfo.Response response = (GetLightGlobalInfo.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null) {
            MethodTrace.exit(62564);
            throw new BusinessException(9);
        }
        boolean result = false;
        if (response.data != null) {
            // Only the first entry of results is read. Its lightGlobalEnable value becomes the
            // result.
            result = response.data.results.get(0).lightGlobalEnable;
        }
        MethodTrace.exit(62564);
        return result;
    }

    @Override
    public UpgradeInfo getUpgradeInfo(String deviceIds, int method) throws BusinessException {
        MethodTrace.enter(62504);
        // deviceIds is a single string sent unchanged. Any list format inside it is up to the
        // caller.
        DeviceVersionList req = new DeviceVersionList();
        req.data.token = getAccessToken();
        req.data.deviceIds = deviceIds;
        DeviceVersionList.Response response = (DeviceVersionList.Response) SdkHelper.request(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(62504);
            throw new BusinessException(9);
        }
        UpgradeInfo upgradeInfo = ResponseMappers.toUpgradeInfo(response.data);
        MethodTrace.exit(62504);
        return upgradeInfo;
    }

    @Override
    public TelriLorFaultBean getTelriLorFault(String deviceId, int method) throws BusinessException {
        MethodTrace.enter(62954);
        // Only deviceId is sent, with no device credentials. The whole response, not only its
        // data, is handed to the mapper.
        GetFaultDetCfg req = new GetFaultDetCfg();
        req.data.deviceId = deviceId;
        GetFaultDetCfg.Response response = (GetFaultDetCfg.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null || response.data == null) {
            MethodTrace.exit(62954);
            throw new BusinessException(9);
        }
        TelriLorFaultBean telriLorFaultBean = ResponseMappers.toTelriLorFaultBean(response);
        MethodTrace.exit(62954);
        return telriLorFaultBean;
    }

    @Override
    public boolean updateArcPartInfo(String deviceId, String userName, String pwd, String sn, ArcPartInfo
            arcPartInfo, int method) throws BusinessException {
        MethodTrace.enter(62949);
        UpdateSmartDev req = new UpdateSmartDev();
        req.data.deviceId = deviceId;
        try {
            req.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        // The three over-temperature values are copied as given. This method does not check that
        // the lower limit is below the upper one.
        req.data.overTemperatureAlarmEnable = arcPartInfo.getOverTemperatureAlarmEnable();
        req.data.overTemperatureAlarmLowerLimit = arcPartInfo.getOverTemperatureAlarmLowerLimit();
        req.data.overTemperatureAlarmUpperLimit = arcPartInfo.getOverTemperatureAlarmUpperLimit();
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(req, method);
        if (response == null) {
            MethodTrace.exit(62949);
            throw new BusinessException(9);
        }
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.exit(62949);
        return result;
    }

}
