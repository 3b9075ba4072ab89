package app.device.api;

import com.telberen.client.api.dclouddms.alarmgateway.DeleteScenseMode;
import com.telberen.client.api.dclouddms.alarmgateway.SetCellular;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.CancelAddCard;
import com.telberen.client.api.dclouddms.alarmgatewayview.ReUpdateWlan;
import com.telberen.client.api.dclouduser.b2c.SetArcShareInfo;
import com.telberen.client.api.dclouduser.device.InitSmdRecordSearch;
import com.telberen.client.api.dclouduser.devicemanager.ModifyDeviceName;
import com.telberen.client.api.dclouduser.help.GetKeywordQueryNum;
import com.telberen.client.api.dclouduser.help.UploadImageForFeedback;
import com.telberen.client.api.dclouduser.info.DealWithUnbindMessage;
import com.telberen.client.api.dclouduser.share.ConfirmReverseShareDevice;
import com.telberen.client.api.deviceuseroperate.ptz.GotoPreset;
import com.telberen.client.api.user.account.BindEmailOrPhone;
import com.telberen.client.api.user.account.ThirdAccountAuth;
import com.telberen.client.api.user.push.GetClientPushConfig;
import com.lorreno.opensdk.api.bean.BindDeviceInfo;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.mm.android.mobilecommon.entity.HelperSearchResultWrap;
import com.mm.android.mobilecommon.entity.InitSmdResponse;
import com.mm.android.mobilecommon.entity.UploadImageInfo;
import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.message.ApplyPermissionBean;
import com.mm.android.mobilecommon.entity.message.UniPushConfigInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.MD5Helper;

import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;
import trace.diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps each DeviceCloudApi call onto one client request object. It fills the request, sends it
 * with the caller's timeout, and turns a null response into BusinessException(9). Every path calls
 * MethodTrace.exit with the same id as its enter before returning or throwing, so new exit paths
 * must do the same.
 */
public class DeviceApiImpl implements DeviceCloudApi {
    @Override
    public boolean checkAccountUniversal(UniAccountUniversalInfo info, int timeout) throws BusinessException {
        MethodTrace.enter(62403);
        BindEmailOrPhone bindEmailOrPhone = new BindEmailOrPhone();
        bindEmailOrPhone.data.type = info.getAccountType().type;
        bindEmailOrPhone.data.account = info.getAccount();
        bindEmailOrPhone.data.validCode = info.getValideCode();
        // Success is judged only by a non-null response; the response body is not inspected.
        BindEmailOrPhone.Response response = (BindEmailOrPhone.Response) TelberenApiClient.getInstance().sendRequest(bindEmailOrPhone, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62403);
            throw exception;
        }
        MethodTrace.exit(62403);
        return true;
    }

    @Override
    public UniLoginInfo loginByThirdParty(UniAccountUniversalInfo.ThirdAccountType type, String code, int timeout) throws BusinessException {
        MethodTrace.enter(62414);
        ThirdAccountAuth thirdAccountAuth = new ThirdAccountAuth();
        thirdAccountAuth.data.type = type.type;
        thirdAccountAuth.data.authCode = code;
        ThirdAccountAuth.Response response = (ThirdAccountAuth.Response) TelberenApiClient.getInstance().sendRequest(thirdAccountAuth, timeout);
        // Unlike the boolean calls, a response without data is a failure here, because the
        // converter needs it.
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62414);
            throw exception;
        }
        UniLoginInfo info = ResponseConverter.convertThirdAccountLogin(response);
        MethodTrace.exit(62414);
        return info;
    }

    @Override
    public boolean updateGuestPermission(String deviceId, String userName, String password, String sn,
            boolean localKeyEnable, int timeout) throws BusinessException {
        MethodTrace.enter(62580);
        // Only cardReaderEnable is set among the optional fields. The other fields of
        // UpdateSmartDev keep their defaults.
        UpdateSmartDev req = new UpdateSmartDev();
        req.data.deviceId = deviceId;
        try {
            // Device credentials are encrypted paired with the device id. The same pairing is used
            // in every call below that sends devUser or devPassword.
            req.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        req.data.cardReaderEnable = localKeyEnable;
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev.Response response =
                (com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev.Response) TelberenApiClient.getInstance()
                        .sendRequest(req, timeout);
        // There are three outcomes. A null response throws; a response without data returns false;
        // otherwise the server's result is returned.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62580);
            throw exception;
        } else if (response.data != null) {
            boolean z = response.data.result;
            MethodTrace.exit(62580);
            return z;
        } else {
            MethodTrace.exit(62580);
            return false;
        }
    }

    @Override
    public boolean updateNotifyConfig(String devId, String devUserName, String devPassword, String returnSN,
            boolean isOpen, int timeout) throws BusinessException {
        MethodTrace.enter(62659);
        // This is the same request type as updateGuestPermission, but only ledEnable is set as the
        // optional field.
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev updateSmartDev =
                new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        updateSmartDev.data.deviceId = devId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(devUserName, devId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(devPassword, devId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = returnSN;
        updateSmartDev.data.ledEnable = isOpen;
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev.Response response =
                (com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev.Response) TelberenApiClient.getInstance()
                        .sendRequest(updateSmartDev, timeout);
        // Same three outcomes as updateGuestPermission: throw on null, false on missing data, else
        // the server result.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62659);
            throw exception;
        } else if (response.data != null) {
            boolean z = response.data.result;
            MethodTrace.exit(62659);
            return z;
        } else {
            MethodTrace.exit(62659);
            return false;
        }
    }

    @Override
    public boolean updateUserRoles(String devId, String devUserName, String devPassword, String returnSN,
            int timeLimit, int timeout) throws BusinessException {
        MethodTrace.enter(62629);
        // This is the same request type again; here only smartDevListDuration carries the caller's
        // value.
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev updateSmartDev =
                new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        updateSmartDev.data.deviceId = devId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(devUserName, devId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(devPassword, devId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = returnSN;
        // timeLimit is passed through unchecked, so any int, including zero or a negative value,
        // reaches the request.
        updateSmartDev.data.smartDevListDuration = timeLimit;
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev.Response response =
                (com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev.Response) TelberenApiClient.getInstance()
                        .sendRequest(updateSmartDev, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62629);
            throw exception;
        } else if (response.data != null) {
            boolean z = response.data.result;
            MethodTrace.exit(62629);
            return z;
        } else {
            MethodTrace.exit(62629);
            return false;
        }
    }

    @Override
    public boolean setSimNetwork(String deviceSn, String deviceNvsUserName, String deviceNvsPassword,
            ArcSIMNetWorkBean arcSIMNetWorkBean, int timeout) throws BusinessException {
        MethodTrace.enter(62646);
        SetCellular setCellular = new SetCellular();
        setCellular.data.deviceId = deviceSn;
        try {
            setCellular.data.devUser = SdkHelper.encryptPassword(deviceNvsUserName, deviceSn);
            setCellular.data.devPassword = SdkHelper.encryptPassword(deviceNvsPassword, deviceSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each SIM slot is attached only when its bean is non-null. A slot left null is simply
        // absent from the request, so the call can update any subset of slots.
        if (arcSIMNetWorkBean.getSimBean() != null) {
            SetCellular.RequestData.W3g cellular3gSettings = new SetCellular.RequestData.W3g();
            cellular3gSettings.activate = arcSIMNetWorkBean.getSimBean().isEnable();
            cellular3gSettings.pin = arcSIMNetWorkBean.getSimBean().getPin();
            setCellular.data.w3g = cellular3gSettings;
        }
        if (arcSIMNetWorkBean.getSim1Bean() != null) {
            SetCellular.RequestData.W3g1 cellular3gSlot1Settings = new SetCellular.RequestData.W3g1();
            cellular3gSlot1Settings.activate = arcSIMNetWorkBean.getSim1Bean().isEnable();
            cellular3gSlot1Settings.apn = arcSIMNetWorkBean.getSim1Bean().getApn();
            cellular3gSlot1Settings.authMode = arcSIMNetWorkBean.getSim1Bean().getAuthMode();
            cellular3gSlot1Settings.userName = arcSIMNetWorkBean.getSim1Bean().getUserName();
            cellular3gSlot1Settings.password = arcSIMNetWorkBean.getSim1Bean().getPassword();
            cellular3gSlot1Settings.dailNumber = arcSIMNetWorkBean.getSim1Bean().getDailNumber();
            cellular3gSlot1Settings.w3gflux = arcSIMNetWorkBean.getSim1Bean().getW3gflux();
            cellular3gSlot1Settings.pin = arcSIMNetWorkBean.getSim1Bean().getPin();
            setCellular.data.w3g1 = cellular3gSlot1Settings;
        }
        if (arcSIMNetWorkBean.getSim2Bean() != null) {
            SetCellular.RequestData.W3g2 cellular3gSlot2Settings = new SetCellular.RequestData.W3g2();
            cellular3gSlot2Settings.activate = arcSIMNetWorkBean.getSim2Bean().isEnable();
            cellular3gSlot2Settings.apn = arcSIMNetWorkBean.getSim2Bean().getApn();
            cellular3gSlot2Settings.authMode = arcSIMNetWorkBean.getSim2Bean().getAuthMode();
            cellular3gSlot2Settings.userName = arcSIMNetWorkBean.getSim2Bean().getUserName();
            cellular3gSlot2Settings.password = arcSIMNetWorkBean.getSim2Bean().getPassword();
            cellular3gSlot2Settings.dailNumber = arcSIMNetWorkBean.getSim2Bean().getDailNumber();
            cellular3gSlot2Settings.w3gflux = arcSIMNetWorkBean.getSim2Bean().getW3gflux();
            cellular3gSlot2Settings.pin = arcSIMNetWorkBean.getSim2Bean().getPin();
            setCellular.data.w3g2 = cellular3gSlot2Settings;
        }
        if (arcSIMNetWorkBean.getSim3Bean() != null) {
            SetCellular.RequestData.W3g3 cellular3gSlot3Settings = new SetCellular.RequestData.W3g3();
            cellular3gSlot3Settings.activate = arcSIMNetWorkBean.getSim3Bean().isEnable();
            cellular3gSlot3Settings.apn = arcSIMNetWorkBean.getSim3Bean().getApn();
            cellular3gSlot3Settings.authMode = arcSIMNetWorkBean.getSim3Bean().getAuthMode();
            cellular3gSlot3Settings.userName = arcSIMNetWorkBean.getSim3Bean().getUserName();
            cellular3gSlot3Settings.password = arcSIMNetWorkBean.getSim3Bean().getPassword();
            cellular3gSlot3Settings.dailNumber = arcSIMNetWorkBean.getSim3Bean().getDailNumber();
            cellular3gSlot3Settings.w3gflux = arcSIMNetWorkBean.getSim3Bean().getW3gflux();
            setCellular.data.w3g3 = cellular3gSlot3Settings;
        }
        com.telberen.client.api.dclouddms.alarmgateway.SetCellular.Response response =
                (com.telberen.client.api.dclouddms.alarmgateway.SetCellular.Response) TelberenApiClient.getInstance()
                        .sendRequest(setCellular, timeout);
        // Returns true for any non-null response without reading its data.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62646);
            throw exception;
        }
        MethodTrace.exit(62646);
        return true;
    }

    @Override
    public boolean checkLocalCode(String devSn, int timeout) throws BusinessException {
        MethodTrace.enter(62950);
        // Sends ReUpdateWlan for the given serial. It returns the server's result, or false when
        // the response has no data.
        ReUpdateWlan reUpdateWlan = new ReUpdateWlan();
        reUpdateWlan.data.deviceId = devSn;
        ReUpdateWlan.Response response = (ReUpdateWlan.Response) TelberenApiClient.getInstance().sendRequest(reUpdateWlan, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62950);
            throw exception;
        } else if (response.data != null) {
            boolean z = response.data.result;
            MethodTrace.exit(62950);
            return z;
        } else {
            MethodTrace.exit(62950);
            return false;
        }
    }

    @Override
    public boolean verifyDeviceBind(String deviceSn, String deviceNvsUserName, String deviceNvsPassword, int scenseId,
            int timeout) throws BusinessException {
        MethodTrace.enter(62619);
        // Sends DeleteScenseMode for scenseId with the device's encrypted credentials. Any
        // non-null response yields true.
        DeleteScenseMode deleteScenseMode = new DeleteScenseMode();
        deleteScenseMode.data.deviceId = deviceSn;
        try {
            deleteScenseMode.data.devUser = SdkHelper.encryptPassword(deviceNvsUserName, deviceSn);
            deleteScenseMode.data.devPassword = SdkHelper.encryptPassword(deviceNvsPassword, deviceSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        deleteScenseMode.data.scenseId = scenseId;
        com.telberen.client.api.dclouddms.alarmgateway.DeleteScenseMode.Response response =
                (com.telberen.client.api.dclouddms.alarmgateway.DeleteScenseMode.Response) TelberenApiClient.getInstance()
                        .sendRequest(deleteScenseMode, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62619);
            throw exception;
        }
        MethodTrace.exit(62619);
        return true;
    }

    @Override
    public List<HelperSearchResultWrap> searchHelpers(String language, String name, String sn, int timeout) throws BusinessException {
        MethodTrace.enter(62745);
        GetKeywordQueryNum getKeywordQueryNum = new GetKeywordQueryNum();
        getKeywordQueryNum.data.language = language;
        getKeywordQueryNum.data.keywordName = name;
        // The shared SaaS client is re-initialised on every search with this sn. Init and token
        // auth must both run before request2, because the request goes through that client and not
        // through TelberenApiClient.
        TelberenSaasClient.getInstance().init4(ProviderFactory.getAppProvider().getConfigValue(101), "phone", "", "", "", sn, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        GetKeywordQueryNum.Response response = (GetKeywordQueryNum.Response) TelberenSaasClient.getInstance().request2(getKeywordQueryNum, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62745);
            throw exception;
        }
        // itemName from the response is the only field mapped into the result list.
        List<HelperSearchResultWrap> searchResultWrapList =
                ResponseMappers.toHelperSearchResults(response.data.itemName);
        MethodTrace.exit(62745);
        return searchResultWrapList;
    }

    @Override
    public InitSmdResponse initSmd(String deviceSn, String deviceNvsUserName, String deviceNvsPassword, int timeout)
            throws BusinessException {
        MethodTrace.enter(62792);
        InitSmdRecordSearch req = new InitSmdRecordSearch();
        req.data.deviceId = deviceSn;
        try {
            req.data.devUser = SdkHelper.encryptPassword(deviceNvsUserName, deviceSn);
            req.data.devPassword = SdkHelper.encryptPassword(deviceNvsPassword, deviceSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        InitSmdRecordSearch.Response response = (InitSmdRecordSearch.Response) TelberenApiClient.getInstance().sendRequest(req, timeout);
        // A result of 0 is treated as a failure, the same as a missing response. So any
        // InitSmdResponse returned here carries a non-zero result.
        if (response == null || response.data == null || response.data.result == 0) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62792);
            throw exception;
        }
        // Only result and session are copied into the returned object.
        InitSmdResponse initSmdResponse = new InitSmdResponse();
        initSmdResponse.setResult(response.data.result);
        initSmdResponse.setSession(response.data.session);
        MethodTrace.exit(62792);
        return initSmdResponse;
    }

    @Override
    public UploadImageInfo uploadImageInfo(String picPath, String userName, int timeout) throws BusinessException {
        MethodTrace.enter(62788);
        UploadImageForFeedback req = new UploadImageForFeedback();
        req.data.pic = picPath;
        req.data.userId = userName;
        UploadImageForFeedback.Response response = (UploadImageForFeedback.Response) TelberenApiClient.getInstance().sendRequest(req, timeout);
        // The picPath string is sent as the pic field as given; this method does not read the
        // file.
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62788);
            throw exception;
        }
        UploadImageInfo uploadImageInfo = ResponseMappers.toUploadImageInfo(response.data);
        MethodTrace.exit(62788);
        return uploadImageInfo;
    }

    @Override
    public DeviceAddInfo addDeviceByCode(String code, int timeout) throws BusinessException {
        MethodTrace.enter(62486);
        BindDeviceInfo req = new BindDeviceInfo();
        // This request goes through SdkHelper rather than TelberenApiClient, and carries the access
        // token in the body.
        req.data.token = getAccessToken();
        req.data.deviceId = code;
        BindDeviceInfo.Response response = (BindDeviceInfo.Response) SdkHelper.request(req, timeout);
        // Only a null response is rejected. response.data may still be null when handed to the
        // mapper together with the raw body.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62486);
            throw exception;
        }
        DeviceAddInfo deviceAddInfo = ResponseMappers.toBindDeviceAddInfo(response.data, response.getBody());
        MethodTrace.exit(62486);
        return deviceAddInfo;
    }

    @Override
    public boolean applyPermission(long phoneMsgToMe, String msgId, long companyId, String companyEmail,
            int depositPeriod, long depositEndTime, int hostingFlag, List<ApplyPermissionBean> mAllList, int timeout)
            throws BusinessException {
        MethodTrace.enter(62802);
        ConfirmReverseShareDevice req = new ConfirmReverseShareDevice();
        // The phoneMsgToMe value goes into msgId, and the msgId parameter goes into applyId.
        req.data.msgId = phoneMsgToMe;
        req.data.applyId = msgId;
        req.data.companyId = companyId;
        req.data.companyEmail = companyEmail;
        req.data.depositPeriod = depositPeriod;
        req.data.depositEndTime = depositEndTime;
        req.data.hostingFlag = hostingFlag;
        List<ConfirmReverseShareDevice.RequestData.DeviceListElement> deviceList = new ArrayList<>();
        try {
            // A null mAllList throws NullPointerException here. An empty list sends an empty
            // deviceList. Each device's credentials are paired with that device's own SN.
            for (ApplyPermissionBean bean : mAllList) {
                ConfirmReverseShareDevice.RequestData.DeviceListElement element =
                        new ConfirmReverseShareDevice.RequestData.DeviceListElement();
                element.deviceCode = bean.getDeviceSN();
                element.deviceName = bean.getCosDeviceName();
                element.devName = SdkHelper.encryptPassword(bean.getDevName(), bean.getDeviceSN());
                element.devPassword = SdkHelper.encryptPassword(bean.getDevPassword(), bean.getDeviceSN());
                element.functions = bean.getFunctions();
                element.arcAuth = bean.getArcAuth();
                deviceList.add(element);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.deviceList = deviceList;
        ConfirmReverseShareDevice.Response response = (ConfirmReverseShareDevice.Response) TelberenApiClient.getInstance().sendRequest(req, timeout);
        // A response without data counts as failure, even though nothing from it is used on
        // success.
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62802);
            throw exception;
        }
        MethodTrace.exit(62802);
        return true;
    }

    @Override
    public boolean setBoolSwitch(boolean open, String messageId, int timeout) throws BusinessException {
        MethodTrace.enter(62868);
        DealWithUnbindMessage req = new DealWithUnbindMessage();
        // String.valueOf turns the flag into the text "true" or "false", not a number.
        req.data.status = String.valueOf(open);
        req.data.uuid = messageId;
        DealWithUnbindMessage.Response response = (DealWithUnbindMessage.Response) TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62868);
            throw exception;
        }
        MethodTrace.exit(62868);
        return true;
    }

    @Override
    public UniPushConfigInfo getPushConfig(String appKey, String clientPushId, int timeout) throws BusinessException {
        MethodTrace.enter(62399);
        GetClientPushConfig req = new GetClientPushConfig();
        req.data.appKey = appKey;
        req.data.clientPushId = clientPushId;
        GetClientPushConfig.Response response = (GetClientPushConfig.Response) TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62399);
            throw exception;
        }
        // Only a null response is rejected before these fields are read from response.data.
        UniPushConfigInfo cfg = new UniPushConfigInfo();
        cfg.setStatus(response.data.status);
        cfg.setLanguage(response.data.language);
        cfg.setTimeFormat(response.data.timeFormat);
        cfg.setSound(response.data.sound);
        cfg.setTimezoneOffset(response.data.timezoneOffset);
        cfg.setReceiveTime(response.data.receiveTime);
        MethodTrace.exit(62399);
        return cfg;
    }

    @Override
    public boolean checkDeviceStatus(String devSn, int timeout) throws BusinessException {
        MethodTrace.enter(62864);
        // Sends SetArcShareInfo for devSn. It returns true once a response with data arrives.
        SetArcShareInfo req = new SetArcShareInfo();
        req.data.deviceId = devSn;
        SetArcShareInfo.Response response = (SetArcShareInfo.Response) TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62864);
            throw exception;
        }
        MethodTrace.exit(62864);
        return true;
    }

    @Override
    public boolean setDeviceModeStatus(DeviceEntity deviceEntity, int channelId, int scenseId, int timeout)
            throws BusinessException {
        MethodTrace.enter(62973);
        // scenseId is sent as the preset index and channelId as the channel. The password comes
        // from getRealPwd.
        GotoPreset req = new GotoPreset();
        req.data.deviceId = deviceEntity.getSN();
        try {
            req.data.devName = SdkHelper.encryptPassword(deviceEntity.getUserName(), deviceEntity.getSN());
            req.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.channel = channelId;
        req.data.index = scenseId;
        GotoPreset.Response response = (GotoPreset.Response) TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62973);
            throw exception;
        }
        MethodTrace.exit(62973);
        return true;
    }

    @Override
    public boolean checkDeviceLocked(String deviceId, String deviceName, String cosDeviceId, int timeout)
            throws BusinessException {
        MethodTrace.enter(62779);
        // Sends ModifyDeviceName, with cosDeviceId placed in the channelId field.
        ModifyDeviceName modifyDeviceName = new ModifyDeviceName();
        modifyDeviceName.data.deviceId = deviceId;
        modifyDeviceName.data.name = deviceName;
        modifyDeviceName.data.channelId = cosDeviceId;
        ModifyDeviceName.Response response = (ModifyDeviceName.Response) TelberenApiClient.getInstance().sendRequest(modifyDeviceName, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62779);
            throw exception;
        }
        MethodTrace.exit(62779);
        return true;
    }

    @Override
    public boolean checkDeviceEvent(DeviceEntity deviceEntity, int timeout) throws BusinessException {
        MethodTrace.enter(62937);
        CancelAddCard req = new CancelAddCard();
        req.data.deviceId = deviceEntity.getSN();
        // Unlike the other CancelAddCard-style checks, this returns the server's result rather
        // than a fixed true.
        CancelAddCard.Response response = (CancelAddCard.Response) TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62937);
            throw exception;
        }
        boolean z = response.data.result;
        MethodTrace.exit(62937);
        return z;
    }

    @Override
    public void clearSession(String userName, String password) {
        MethodTrace.enter(62372);
        // A worked example of the rewrite: "token/abc" becomes "uuid\abc" and "default/bob"
        // becomes "default\bob". Names with neither prefix pass through unchanged. String.replace
        // removes every occurrence, not just the prefix, so "token/a/token/b" becomes "uuid\a/b".
        // A null userName throws NullPointerException here.
        if (userName.startsWith("token/")) {
            userName = "uuid\\" + userName.replace("token/", "");
        } else if (userName.startsWith("default/")) {
            userName = "default\\" + userName.replace("default/", "");
        }
        // The API client gets the plain password. ClientEnvironment below gets only its lower-case
        // MD5 form, so the two stores hold the password in different encodings.
        TelberenApiClient.getInstance().setAuth(userName, password);
        LogHelper.d("blue", "ClientEnvironment userName = " + userName, null);
        // The converted backslash form is what both stores receive, not the slash form passed in.
        ClientEnvironment.setDcloudUser(userName);
        ClientEnvironment.setDclouPwd(MD5Helper.encodeToLowerCase(password));
        MethodTrace.exit(62372);
    }

}
