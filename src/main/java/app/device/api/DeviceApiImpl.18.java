package app.device.api;

import app.device.cloud.api.DeviceCloudApi;
import com.telberen.client.api.dclouddms.alarmgateway.GetAreaStatus;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAddApInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetApUpgradeProgress;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSnapPicTestResult;
import com.telberen.client.api.dclouddms.alarmgatewayview.ModifyUser;
import com.telberen.client.api.dclouddms.alarmgatewayview.UpdateCMSInfo;
import com.telberen.client.api.dclouduser.b2c.ComfirmApplyPermission;
import com.telberen.client.api.dclouduser.b2c.ConfirmForCompanyShareDevice;
import com.telberen.client.api.dclouduser.device.GetInSlots;
import com.telberen.client.api.dclouduser.device.SubscribeDeviceErrorCheck;
import com.telberen.client.api.dclouduser.share.GetShareCompanyInfo;
import com.telberen.client.api.user.account.Cancellation;
import com.telberen.client.api.user.push.SetClientPushConfig;
import com.lorreno.opensdk.api.bean.AlarmPushSwitchGet;
import com.lorreno.opensdk.api.bean.BindDevice;
import com.lorreno.opensdk.api.bean.QueryOpenDeviceChannelInfo;
import com.lorreno.opensdk.api.bean.SetDeviceAlarmSensitivity;
import com.lorreno.opensdk.api.bean.SirenStart;
import com.mm.android.mobilecommon.entity.MaintainServiceInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorAreaStatus;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceBindResult;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.TimeUtils;
import trace.diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Implementation of {@link DeviceCloudApi}.
 */
public class DeviceApiImpl implements DeviceCloudApi {


    /**
     * Every method pairs MethodTrace.enter with exit using the same id on each return and throw
     * path. The exception is built before exit so that exit runs before the throw. Any new early
     * return needs its own exit call with the matching id. Every failure path here uses
     * BusinessException code 9.
     */
    @Override
    public boolean updateCmsInfo(String deviceId, String devName, String devPassword, CMSInfo cmsInfo, int timeout) throws BusinessException {
        MethodTrace.enter(62594);
        UpdateCMSInfo updateCMSInfo = new UpdateCMSInfo();
        updateCMSInfo.data.deviceId = deviceId;
        try {
            // Both credentials are passed through encryptPassword together with deviceId. If
            // UnsupportedEncodingException occurs, the catch only prints it, and the request is
            // built and sent with the remaining fields.
            updateCMSInfo.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            updateCMSInfo.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Address, port and deviceID are copied only when the CMS entry is enabled. A disabled
        // entry sends enable=false and leaves those three fields as the request object created
        // them.
        if (cmsInfo.getEnable()) {
            updateCMSInfo.data.address = cmsInfo.getAddress();
            updateCMSInfo.data.port = cmsInfo.getPort();
            updateCMSInfo.data.deviceID = cmsInfo.getDeviceID();
        }
        updateCMSInfo.data.enable = cmsInfo.getEnable();
        UpdateCMSInfo.Response response = (UpdateCMSInfo.Response) TelberenApiClient.getInstance().sendRequest(updateCMSInfo, timeout);
        if (response != null) {
            MethodTrace.exit(62594);
            return true;
        } else {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62594);
            throw e;
        }
    }

    @Override
    public boolean updateDeviceData(String appKey, String clientPushId, String language, String timeFormat, String sound,int timezoneOffset, int timeout) throws BusinessException {
        MethodTrace.enter(62400);
        SetClientPushConfig setClientPushConfig = new SetClientPushConfig();
        setClientPushConfig.data.appKey = appKey;
        setClientPushConfig.data.clientPushId = clientPushId;
        setClientPushConfig.data.language = language;
        setClientPushConfig.data.timeFormat = timeFormat;
        setClientPushConfig.data.sound = sound;
        setClientPushConfig.data.timezoneOffset = timezoneOffset;
        SetClientPushConfig.Response response = (SetClientPushConfig.Response) TelberenApiClient.getInstance().sendRequest(setClientPushConfig, timeout);
        // True means a response arrived. The response data is not checked, and a null response
        // throws instead of returning false.
        if (response != null) {
            MethodTrace.exit(62400);
            return true;
        } else {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62400);
            throw e;
        }
    }

    @Override
    public List<TelriLorAreaStatus> listTelriLorStatus(String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62906);
        GetAreaStatus getAareaStatus = new GetAreaStatus();
        getAareaStatus.data.deviceId = deviceId;
        GetAreaStatus.Response response = (GetAreaStatus.Response) TelberenApiClient.getInstance().sendRequest(getAareaStatus, timeout);
        if (response != null && response.data != null) {
            // Area statuses are mapped by ResponseMappers from the areas field of the response. A
            // null response or null data throws instead of returning an empty list.
            List<TelriLorAreaStatus> telriLorAreaStatuses = ResponseMappers.toTelriLorAreaStatuses(response.data.areas);
            MethodTrace.exit(62906);
            return telriLorAreaStatuses;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62906);
        throw e;
    }

    @Override
    public boolean checkDeviceVersion(String deviceId, String channelId, int timeout) throws BusinessException {
        MethodTrace.enter(62514);
        AlarmPushSwitchGet alarmPushSwitchGet = new AlarmPushSwitchGet();
        // Requests sent through SdkHelper.request carry a token from getAccessToken, read on every
        // call. TelberenApiClient requests in this class carry no token field.
        alarmPushSwitchGet.data.token = getAccessToken();
        alarmPushSwitchGet.data.deviceId = deviceId;
        alarmPushSwitchGet.data.channelId = channelId;
        AlarmPushSwitchGet.Response response = (AlarmPushSwitchGet.Response) SdkHelper.request(alarmPushSwitchGet, timeout);
        if (response != null && response.data != null) {
            MethodTrace.exit(62514);
            // The result is the enable flag from the response data, not a version value. It throws
            // when the response or its data is null.
            return response.data.enable;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62514);
        throw e;
    }

    @Override
    public boolean updateArcUserInfo(String deviceId,
                                     String sn,
                                     String devName,
                                     String devPassword, ArcUserBean arcUserBean, int timeout) throws BusinessException {
        MethodTrace.enter(62922);
        ModifyUser modifyUser = new ModifyUser();
        modifyUser.data.deviceId = deviceId;
        try {
            modifyUser.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            modifyUser.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        modifyUser.data.id = arcUserBean.getId();
        modifyUser.data.name = arcUserBean.getName();
        modifyUser.data.password = arcUserBean.getPassword();
        modifyUser.data.duressPassword = arcUserBean.getDuressPassword();
        modifyUser.data.authorityList = arcUserBean.getAuthorityList();
        modifyUser.data.userType = arcUserBean.getUserType();
        modifyUser.data.subSystems = arcUserBean.getSubSystems();
        modifyUser.data.group = arcUserBean.getGroup();
        modifyUser.data.card = arcUserBean.getCard();
        ModifyUser.Response response = (ModifyUser.Response) TelberenApiClient.getInstance().sendRequest(modifyUser, timeout);
        // Unlike the CMS update, the boolean comes from the server's result field, so false is a
        // valid non-exceptional outcome.
        if (response != null && response.data != null) {
            MethodTrace.exit(62922);
            return response.data.result;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62922);
        throw e;
    }

    @Override
    public ArcPartUpgrade getArcPartUpgrade(String deviceId, String sn, int timeout) throws BusinessException {
        MethodTrace.enter(62713);
        GetAddApInfo getAddApInfo = new GetAddApInfo();
        getAddApInfo.data.deviceId = deviceId;
        getAddApInfo.data.sn = sn;
        GetAddApInfo.Response response = (GetAddApInfo.Response) TelberenApiClient.getInstance().sendRequest(getAddApInfo, timeout);
        if (response != null && response.data != null) {
            // The mapping is done by ResponseMappers from the whole data object. A null response
            // or data throws.
            ArcPartUpgrade arcPartUpgrade = ResponseMappers.toArcPartUpgrade(response.data);
            MethodTrace.exit(62713);
            return arcPartUpgrade;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62713);
        throw e;
    }

    @Override
    public int getIntStatus(String deviceId, String devName, String devPassword, int timeout) throws BusinessException {
        MethodTrace.enter(62769);
        GetInSlots getInputSlots = new GetInSlots();
        getInputSlots.data.deviceId = deviceId;
        try {
            getInputSlots.data.devName = SdkHelper.encryptPassword(devName, deviceId);
            getInputSlots.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetInSlots.Response response = (GetInSlots.Response) TelberenApiClient.getInstance().sendRequest(getInputSlots, timeout);
        if (response != null && response.data != null) {
            MethodTrace.exit(62769);
            // The inputs value from the response is returned as is. A missing response or data
            // throws rather than returning a default count.
            return response.data.inputs;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62769);
        throw e;
    }

    @Override
    public boolean checkDeviceHealth(String deviceId, String channelId, int type, int timeout) throws BusinessException {
        MethodTrace.enter(62466);
        // Map the sensitivity level to the SDK's sensitive/threshold pair
        int sensitive = 40;
        int threshold = 8;
        switch (type) {
            case 1:
                sensitive = 20;
                threshold = 20;
                break;
            case 2:
                sensitive = 40;
                threshold = 8;
                break;
            case 3:
                sensitive = 60;
                threshold = 8;
                break;
            case 4:
                sensitive = 70;
                threshold = 3;
                break;
            case 5:
                sensitive = 80;
                threshold = 1;
                break;
            // Any type other than 1 to 5 keeps sensitive at 40 but sets threshold to 20, a pair
            // that no listed case produces. For example, type 0 sends 40/20, while type 2 sends
            // 40/8, the same as the starting values.
            default:
                threshold = 20;
                break;
        }
        SetDeviceAlarmSensitivity setDeviceAlarmSensitivity = new SetDeviceAlarmSensitivity();
        setDeviceAlarmSensitivity.data.token = getAccessToken();
        setDeviceAlarmSensitivity.data.deviceId = deviceId;
        setDeviceAlarmSensitivity.data.channelId = channelId;
        setDeviceAlarmSensitivity.data.sensitive = sensitive;
        setDeviceAlarmSensitivity.data.threshold = threshold;
        SetDeviceAlarmSensitivity.Response response = (SetDeviceAlarmSensitivity.Response) SdkHelper.request(setDeviceAlarmSensitivity, timeout);
        // Success here means only that a response arrived. Its data is not inspected, so the
        // method never returns false.
        if (response != null) {
            MethodTrace.exit(62466);
            return true;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62466);
        throw e;
    }

    @Override
    public boolean updateDeviceFullInfo(String msgId, String ownerId, String companyId, String authType, boolean isAgree, String remainHours, String reason, String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62833);
        ComfirmApplyPermission comfirmApplyPermission = new ComfirmApplyPermission();
        comfirmApplyPermission.data.msgId = msgId;
        comfirmApplyPermission.data.ownerId = ownerId;
        comfirmApplyPermission.data.companyId = companyId;
        comfirmApplyPermission.data.authType = authType;
        comfirmApplyPermission.data.isagree = isAgree;
        comfirmApplyPermission.data.remainHours = remainHours;
        comfirmApplyPermission.data.reason = reason;
        comfirmApplyPermission.data.deviceId = deviceId;
        ComfirmApplyPermission.Response response = (ComfirmApplyPermission.Response) TelberenApiClient.getInstance().sendRequest(comfirmApplyPermission, timeout);
        // The same true is returned whether isAgree was true or false. It confirms only that the
        // server answered with data.
        if (response != null && response.data != null) {
            MethodTrace.exit(62833);
            return true;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62833);
        throw e;
    }

    @Override
    public AccountCancellationInfo getAccountCancellationInfo(UniAccountUniversalInfo uniAccountUniversalInfo, int timeout) throws BusinessException {
        MethodTrace.enter(62426);
        Cancellation cancellation = new Cancellation();
        // getAccountType() is dereferenced directly, so the passed info must carry a non-null
        // account type.
        cancellation.data.type = uniAccountUniversalInfo.getAccountType().type;
        cancellation.data.account = uniAccountUniversalInfo.getAccount();
        cancellation.data.validCode = uniAccountUniversalInfo.getValideCode();
        Cancellation.Response response = (Cancellation.Response) TelberenApiClient.getInstance().sendRequest(cancellation, timeout);
        if (response != null && response.data != null) {
            AccountCancellationInfo accountCancellationInfo = new AccountCancellationInfo();
            // Only the bound-device and open-platform flags are copied from the response. Nothing
            // else in it reaches the caller.
            accountCancellationInfo.setHasBindDev(response.data.bHaveBindDev);
            accountCancellationInfo.setOpenPlatformUser(response.data.bOpenUser);
            MethodTrace.exit(62426);
            return accountCancellationInfo;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62426);
        throw e;
    }

    @Override
    public String getStringFromCode(String deviceId, int channel, String sn, int timeout) throws BusinessException {
        MethodTrace.enter(62947);
        GetSnapPicTestResult getSnapResult = new GetSnapPicTestResult();
        getSnapResult.data.deviceId = deviceId;
        getSnapResult.data.channel = channel;
        getSnapResult.data.sn = sn;
        GetSnapPicTestResult.Response response = (GetSnapPicTestResult.Response) TelberenApiClient.getInstance().sendRequest(getSnapResult, timeout);
        // A null response throws, but a response with null data returns null instead of a URL.
        // Callers must handle a null return as well as the exception.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62947);
            throw e;
        } else if (response.data != null) {
            String pictureUrl = response.data.picUrl;
            MethodTrace.exit(62947);
            return pictureUrl;
        } else {
            MethodTrace.exit(62947);
            return null;
        }
    }

    @Override
    public UpgradeStatusInfo getUpgradeStatusThree(String deviceId, String sn, int timeout) throws BusinessException {
        MethodTrace.enter(62726);
        GetApUpgradeProgress getApUpgradeProgress = new GetApUpgradeProgress();
        getApUpgradeProgress.data.deviceId = deviceId;
        getApUpgradeProgress.data.sn = sn;
        GetApUpgradeProgress.Response response = (GetApUpgradeProgress.Response) TelberenApiClient.getInstance().sendRequest(getApUpgradeProgress, timeout);
        if (response != null && response.data != null) {
            // This needs both a response and its data, and throws otherwise. No partial status is
            // returned.
            UpgradeStatusInfo upgradeStatusInfo = ResponseMappers.toUpgradeStatusInfo(response.data);
            MethodTrace.exit(62726);
            return upgradeStatusInfo;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62726);
        throw e;
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatusTwo(String deviceId, String clientLocalTime, int timeout) throws BusinessException {
        MethodTrace.enter(62431);
        SirenStart sirenStart = new SirenStart();
        sirenStart.data.token = getAccessToken();
        sirenStart.data.deviceId = deviceId;
        sirenStart.data.clientLocalTime = clientLocalTime;
        SirenStart.Response response = (SirenStart.Response) SdkHelper.request(sirenStart, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62431);
            throw e;
        }
        SoundCameraStatusInfo soundCameraStatusInfo = new SoundCameraStatusInfo();
        soundCameraStatusInfo.setCountDownTime(response.data.time);
        // The server's clientLocalTime string is converted to a stamp with TimeUtils. The
        // countdown time is copied unchanged.
        soundCameraStatusInfo.setClientLocalTime(TimeUtils.changeTimeStrToStamp(response.data.clientLocalTime));
        MethodTrace.exit(62431);
        return soundCameraStatusInfo;
    }

    @Override
    public boolean updateDeviceWarning(String deviceId, String devName, String devPassword, String sn, int expectedTotal, int timeout) throws BusinessException {
        MethodTrace.enter(62584);
        UpdateSmartDev updateSmart = new UpdateSmartDev();
        updateSmart.data.deviceId = deviceId;
        try {
            updateSmart.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            updateSmart.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmart.data.sn = sn;
        // The int is sent as its decimal string, for example 3 becomes "3". It is the only device
        // setting this call fills in.
        updateSmart.data.ledBrightnessLevel = "" + expectedTotal;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(updateSmart, timeout);
        // A null response and a response without data are treated differently. Only the null
        // response throws. Missing data yields false, so callers cannot tell a device that refused
        // the change from an empty reply.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62584);
            throw e;
        } else if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62584);
            return result;
        } else {
            MethodTrace.exit(62584);
            return false;
        }
    }

    @Override
    public DeviceAddInfo addDeviceThree(String deviceIds, int timeout) throws BusinessException {
        MethodTrace.enter(62513);
        QueryOpenDeviceChannelInfo queryOpenDeviceChannelInfo = new QueryOpenDeviceChannelInfo();
        queryOpenDeviceChannelInfo.data.token = getAccessToken();
        queryOpenDeviceChannelInfo.data.deviceIds = deviceIds;
        QueryOpenDeviceChannelInfo.Response response = (QueryOpenDeviceChannelInfo.Response) SdkHelper.request(queryOpenDeviceChannelInfo, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62513);
            throw e;
        }
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        deviceAddInfo.setStatus("offline");
        // The status starts as "offline" and is raised only if the first device reports "online",
        // ignoring case. A null or empty device list, or any later devices in the list, leave it
        // "offline". For example, with statuses ["offline", "online"] the result is still
        // "offline".
        if (response.data.devices != null && response.data.devices.size() > 0) {
            if ("online".equalsIgnoreCase(response.data.devices.get(0).status)) {
                deviceAddInfo.setStatus("online");
            }
        }
        MethodTrace.exit(62513);
        return deviceAddInfo;
    }

    @Override
    public boolean updateArcPartConfig(String deviceId, String devName, String devPassword, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException {
        MethodTrace.enter(62943);
        UpdateSmartDev updateSmart = new UpdateSmartDev();
        updateSmart.data.deviceId = deviceId;
        try {
            updateSmart.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            updateSmart.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmart.data.sn = sn;
        updateSmart.data.externalWifiEnable = arcPartInfo.getExternalWifiEnable();
        updateSmart.data.externalWifiPriority = arcPartInfo.getExternalWifiPriority();
        updateSmart.data.wifiInfoSyncEnable = arcPartInfo.getWifiInfoSyncEnable();
        updateSmart.data.wifiInfoSid = arcPartInfo.getWifiInfoSid();
        updateSmart.data.wifiInfoPassword = arcPartInfo.getWifiInfoPassword();
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(updateSmart, timeout);
        // This uses the same request type as updateDeviceWarning but fills only the Wi-Fi fields.
        // It has the same outcome rule: a null response throws, and null data returns false.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62943);
            throw e;
        } else if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62943);
            return result;
        } else {
            MethodTrace.exit(62943);
            return false;
        }
    }

    @Override
    public DeviceBindResult bindDevice(String deviceId, String code, String deviceConnectType, String devUser, String devPassword,
                                       String deviceName, String deviceUserName, String deviceMac, String deviceLocation, int timeout) throws BusinessException {
        MethodTrace.enter(62485);

        BindDevice bindDevice = new BindDevice();
        bindDevice.data.token = getAccessToken();
        bindDevice.data.deviceId = deviceId;
        bindDevice.data.code = code;
        bindDevice.data.deviceUserName = deviceUserName;
        BindDevice.Response response = (BindDevice.Response) SdkHelper.request(bindDevice, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62485);
            throw e;
        } else {
            // Three return codes count as a usable bind result: "0", "DV1003" and "DV1001". Every
            // other code, including a non-null response with an error code, ends in
            // BusinessException(9).
            if ("0".equals(response.getApiRetCode()) || "DV1003".equals(response.getApiRetCode())
                    || "DV1001".equals(response.getApiRetCode())) {
                DeviceBindResult deviceBindResult = new DeviceBindResult();
                // Only the two DV codes set a bind status. On "0" the status is left at whatever
                // DeviceBindResult starts with.
                if ("DV1003".equals(response.getApiRetCode())) {
                    deviceBindResult.setBindStatus("bindByMe");
                } else if ("DV1001".equals(response.getApiRetCode())) {
                    deviceBindResult.setBindStatus("bindByOther");
                }
                // The remaining fields are filled with empty strings rather than response values,
                // so callers always get non-null strings here.
                deviceBindResult.setDeviceName("");
                deviceBindResult.setUserAccount("");
                deviceBindResult.setRecordSaveDays("");
                deviceBindResult.setStreamType("");
                deviceBindResult.setServiceTime("");
                MethodTrace.exit(62485);
                return deviceBindResult;
            } else {
                BusinessException e = new BusinessException(9);
                MethodTrace.exit(62485);
                throw e;
            }
        }
    }

    @Override
    public boolean setBoolTwo(String msgId, String reason, boolean isagree, String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62837);
        ConfirmForCompanyShareDevice confirmForCompanyShareDevice = new ConfirmForCompanyShareDevice();
        confirmForCompanyShareDevice.data.msgId = msgId;
        confirmForCompanyShareDevice.data.reason = reason;
        confirmForCompanyShareDevice.data.isagree = isagree;
        confirmForCompanyShareDevice.data.deviceId = deviceId;
        ConfirmForCompanyShareDevice.Response response = (ConfirmForCompanyShareDevice.Response) TelberenApiClient.getInstance().sendRequest(confirmForCompanyShareDevice, timeout);
        // True is returned for any response with data. The data's contents are not read, so the
        // method never returns false.
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62837);
            throw e;
        }
        MethodTrace.exit(62837);
        return true;
    }

    @Override
    public boolean checkDeviceTwo(String deviceCode, String devName, String devPassword, int timeout) throws BusinessException {
        MethodTrace.enter(62747);
        SubscribeDeviceErrorCheck getAlarmSubSystems = new SubscribeDeviceErrorCheck();
        getAlarmSubSystems.data.deviceCode = deviceCode;
        try {
            // Unlike the other credential calls in this class, deviceCode goes alongside each
            // value here, not a deviceId.
            getAlarmSubSystems.data.devName = SdkHelper.encryptPassword(devName, deviceCode);
            getAlarmSubSystems.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceCode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SubscribeDeviceErrorCheck.Response response = (SubscribeDeviceErrorCheck.Response) TelberenApiClient.getInstance().sendRequest(getAlarmSubSystems, timeout);
        // Success depends only on a non-null response and data. Nothing in the data is checked.
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62747);
            throw e;
        }
        MethodTrace.exit(62747);
        return true;
    }

    @Override
    public List<MaintainServiceInfo> listMaintainServices(int timeout) throws BusinessException {
        MethodTrace.enter(62755);
        GetShareCompanyInfo getShareCompanyInfo = new GetShareCompanyInfo();
        // The request carries no fields of its own, and the only argument is the timeout.
        GetShareCompanyInfo.Response response = (GetShareCompanyInfo.Response) TelberenApiClient.getInstance().sendRequest(getShareCompanyInfo, timeout);
        if (response != null && response.data != null) {
            List<MaintainServiceInfo> companys = ResponseMappers.toMaintainServiceInfos(response.data);
            MethodTrace.exit(62755);
            return companys;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62755);
        throw e;
    }



}
