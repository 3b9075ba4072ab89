package app.device.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telberen.client.api.common.validcode.GetValidCode;
import com.telberen.client.api.dclouddms.alarmgateway.SetWiredNetwork;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetCardInfoAll;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSmartDevInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.SetAttenuationMode;
import com.telberen.client.api.dclouddms.alarmgatewayview.UpdateFaultDetCfg;
import com.telberen.client.api.dclouduser.account.AccountUpGrade;
import com.telberen.client.api.dclouduser.device.ApplyForDeviceReset;
import com.telberen.client.api.dclouduser.help.AddFeedback;
import com.telberen.client.api.dclouduser.share.UpdateShareDevicePermisson;
import com.telberen.client.api.deviceuseroperate.vth.GetAlarmStatus;
import com.telberen.client.api.user.account.ForgetPassword;
import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.lorreno.opensdk.api.bean.DeviceOpenList;
import com.lorreno.opensdk.api.bean.LightTimeSet;
import com.lorreno.opensdk.api.bean.LightWorkModeList;
import com.lorreno.opensdk.api.bean.ResetRecordSecretKey;
import com.lorreno.opensdk.api.bean.UnBindDeviceInfo;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcWiredNetWorkBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtils;

import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds one request, sends it through TelberenApiClient, SdkHelper.request or
 * TelberenSaasClient, and turns a null response into BusinessException(9). Every exit path, return
 * or throw, must call MethodTrace.end with the same id its MethodTrace.begin used.
 */
public class DeviceApiImpl implements DeviceCloudApi {
    @Override
    public boolean checkUniAccount(UniAccountUniversalInfo uniAccountUniversalInfo, int timeout) throws BusinessException {
        MethodTrace.begin(62423);
        GetValidCode request = new GetValidCode();
        // Usage is sent as the enum constant's name string, not an ordinal.
        request.data.type = uniAccountUniversalInfo.getAccountType().type;
        request.data.account = uniAccountUniversalInfo.getAccount();
        request.data.usage = uniAccountUniversalInfo.getUsage().name();
        request.data.areaCode = uniAccountUniversalInfo.getAreaCode();

        GetValidCode.Response response;
        // True is the only return value; every failure surfaces as an exception.
        response = (GetValidCode.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62423);
            throw e;
        }
        MethodTrace.end(62423);
        return true;
    }

    @Override
    public boolean updateMessageStatus(String deviceSn, String userName, String userPSW, boolean status, int timeout) throws BusinessException {
        MethodTrace.begin(62569);
        SetAttenuationMode request = new SetAttenuationMode();
        SetAttenuationMode.Response response;
        request.data.deviceId = deviceSn;
        try {
            // Device credentials are encrypted with the device serial as the key. The same
            // pattern, keyed by the device id, is used in every device-credential call below.
            request.data.devUser = SdkHelper.encryptPassword(userName, deviceSn);
            request.data.devPassword = SdkHelper.encryptPassword(userPSW, deviceSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.attenuationMode = status;
        // The request is sent even if encryption threw, with whatever devUser and devPassword
        // hold.
        response = (SetAttenuationMode.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62569);
            throw e;
        }
        MethodTrace.end(62569);
        return true;
    }

    @Override
    public boolean checkUniAccountBind(UniAccountUniversalInfo uniAccountUniversalInfo, int timeout) throws BusinessException {
        MethodTrace.begin(62405);
        ForgetPassword request = new ForgetPassword();
        request.data.type = uniAccountUniversalInfo.getAccountType().type;
        request.data.account = uniAccountUniversalInfo.getAccount();
        request.data.validCode = uniAccountUniversalInfo.getValideCode();
        request.data.password = uniAccountUniversalInfo.getPassword();

        ForgetPassword.Response response;
        response = (ForgetPassword.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62405);
            throw e;
        }
        MethodTrace.end(62405);
        return true;
    }

    @Override
    public String updateShareInfo(String devName, String devPwd, String devSn, String token, List<ShareInfo> shareInfos, int timeout) throws BusinessException {
        MethodTrace.begin(62884);
        UpdateShareDevicePermisson request = new UpdateShareDevicePermisson();
        UpdateShareDevicePermisson.Response response;
        request.data.deviceCode = devSn;
        request.data.account = shareInfos.get(0).getAccount();
        // Only the first ShareInfo is read, so an empty list throws IndexOutOfBoundsException
        // here. Operate types "1" to "4" take the permission branch; anything else, including null
        // or empty, falls through to the arcAuth branch with operateType "0".
        if (!TextUtils.isEmpty(shareInfos.get(0).getOperateType()) && ("1".equals(shareInfos.get(0).getOperateType()) || "2".equals(shareInfos.get(0).getOperateType()) || "3".equals(shareInfos.get(0).getOperateType()) || "4".equals(shareInfos.get(0).getOperateType()))) {
            request.data.operateType = shareInfos.get(0).getOperateType();
            request.data.endTime = shareInfos.get(0).getEndTime();
            request.data.functions = shareInfos.get(0).getFunctions();
            if (!TextUtils.isEmpty(shareInfos.get(0).getAddPermission())) {
                request.data.addPermisson = shareInfos.get(0).getAddPermission();
            }
            // cancelConfigure becomes false only for the exact string "false". Null, empty or any
            // other value gives true.
            if (!TextUtils.isEmpty(shareInfos.get(0).getCancelConfigure()) && shareInfos.get(0).getCancelConfigure().equals("false")) {
                request.data.cancelConfigure = false;
            } else {
                request.data.cancelConfigure = true;
            }

            if (!TextUtils.isEmpty(shareInfos.get(0).getCancelPermission())) {
                request.data.cancelPermisson = shareInfos.get(0).getCancelPermission();
            }

        } else {
            // In this branch functions is sent as "" rather than left unset. arcAuth is the Gson
            // JSON of the share item and is set only when that item is non-null.
            if (shareInfos.get(0).getShareDCloudItem() != null) {
                request.data.arcAuth = new Gson().toJson(shareInfos.get(0).getShareDCloudItem());
            }
            request.data.operateType = "0";
            request.data.functions = "";
        }
        try {
            request.data.devName = SdkHelper.encryptPassword(devName, devSn);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, devSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        response = (UpdateShareDevicePermisson.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62884);
            throw e;
        }
        // A response without data or userId yields "" rather than null, so callers never see null
        // here.
        String res = response.data != null && response.data.userId != null ? response.data.userId : "";
        MethodTrace.end(62884);
        return res;
    }

    @Override
    public List<DHDeviceLite> listDHDevices(ArrayList<Boolean> reqResult, long bindId, int limit, String type, String needApInfo, int timeout) throws BusinessException {
        MethodTrace.begin(62509);
        DeviceOpenList request = new DeviceOpenList();
        DeviceOpenList.Response response;
        request.data.token = getAccessToken();
        request.data.bindId = String.valueOf(bindId);
        request.data.limit = String.valueOf(limit);
        request.data.type = type;
        request.data.needApInfo = needApInfo;
        // Open SDK calls go through SdkHelper.request and carry the access token. The
        // device-credential calls above use TelberenApiClient instead.
        response = (DeviceOpenList.Response) SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62509);
            throw e;
        }
        // reqResult works as an out-parameter. True is appended only when the ret code is "0", but
        // the devices are mapped and returned either way.
        if ("0".equals(response.getApiRetCode())) {
            LogHelper.d("blue", "DCloud deviceBasicListPageGet reqResult set true", null);
            reqResult.add(true);
        }
        final List<DHDeviceLite> tempDevices = ResponseMappers.toDeviceLites(response.data);
        MethodTrace.end(62509);
        return tempDevices;
    }

    @Override
    public boolean updateWiredNetwork(String devSn, String devName, String devPwd, ArcWiredNetWorkBean wiredNetWorkBean, int timeout) throws BusinessException {
        MethodTrace.begin(62640);
        SetWiredNetwork request = new SetWiredNetwork();
        SetWiredNetwork.Response response;
        request.data.deviceId = devSn;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devName, devSn);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, devSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.dhcpEnable = wiredNetWorkBean.isDhcpEnable();
        request.data.ipAddress = wiredNetWorkBean.getIpAddress();
        request.data.subnetMask = wiredNetWorkBean.getSubnetMask();
        request.data.defaultGateway = wiredNetWorkBean.getDefaultGateway();
        request.data.dnsServers = wiredNetWorkBean.getDnsServers();
        response = (SetWiredNetwork.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62640);
            throw e;
        }
        MethodTrace.end(62640);
        return true;
    }

    @Override
    public List<AlarmPartEntity> listAlarmPartEntities(String devId, String devUser, String devPwd, Integer roomId, int timeout) throws BusinessException {
        MethodTrace.begin(62707);
        GetSmartDevInfo request = new GetSmartDevInfo();
        GetSmartDevInfo.Response response;
        request.data.deviceId = devId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, devId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, devId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // roomId is an Integer and is passed as given, null included.
        request.data.roomId = roomId;
        response = (GetSmartDevInfo.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62707);
            throw e;
        }
        // The mapper receives response.data only after both the response and its data were checked
        // non-null.
        List<AlarmPartEntity> partEntities = ResponseMappers.toAlarmPartList(response.data);
        MethodTrace.end(62707);
        return partEntities;
    }

    @Override
    public boolean setPartSwitch(String devId, int isOpenPart, int timeout) throws BusinessException {
        MethodTrace.begin(62453);
        LightTimeSet request = new LightTimeSet();
        LightTimeSet.Response response;
        request.data.token = getAccessToken();
        request.data.deviceId = devId;
        // The int is sent as its decimal string, for example 1 becomes "1".
        request.data.index = String.valueOf(isOpenPart);
        response = (LightTimeSet.Response) SdkHelper.request(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62453);
            throw e;
        }
        MethodTrace.end(62453);
        return true;
    }

    @Override
    public boolean checkDeviceRegister(String devId, String registerCode, String newPwd, int timeout) throws BusinessException {
        MethodTrace.begin(62896);
        ApplyForDeviceReset request = new ApplyForDeviceReset();
        ApplyForDeviceReset.Response response;
        // authPassword is derived from registerCode, not sent as given.
        request.data.authPassword = StringUtils.getAccountPasswd(registerCode);
        request.data.deviceId = devId;
        try {
            // Room for the block-padded cipher text after Base64 encoding
            byte[] EncryptData = new byte[((newPwd.length() / 16) * 16 + 16) * 4 / 3 + 5];
            // A one-element array lets the crypter report how many bytes of EncryptData it filled.
            // Only that many bytes become the string.
            int encryptLength[] = new int[1];
            encryptLength[0] = 0;
            LCOpenSDK_Crypter.encryptDeviceInfo(newPwd.getBytes(), newPwd.getBytes().length, devId, ProviderFactory.getAppProvider().getCryptKey(), EncryptData, encryptLength);
            String encryptPass = new String(EncryptData, 0, encryptLength[0], "utf-8");
            request.data.newPassword = encryptPass;
        } catch (Exception e) {
            e.printStackTrace();
            MethodTrace.end(62896);
            return false;
        }
        response = (ApplyForDeviceReset.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62896);
            throw e;
        }
        MethodTrace.end(62896);
        return true;
    }

    @Override
    public DeviceAddInfo addDeviceGroup(String devSn, String devName, String devType, String channel, String needApInfo, int timeout) throws BusinessException {
        MethodTrace.begin(62511);
        // Called before any branching so the access token is attached to the lookup for this
        // device id.
        UnBindDeviceInfo request = new UnBindDeviceInfo();
        UnBindDeviceInfo.Response response;
        request.data.token = getAccessToken();
        request.data.deviceId = devSn;
        response = (UnBindDeviceInfo.Response) SdkHelper.request(request, timeout);
        // This object is returned as created only on the DV1003/DV1001 branch. On success it is
        // replaced by the mapped result.
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62511);
            throw e;
        } else if ("DV1003".equals(response.getApiRetCode()) || "DV1001".equals(response.getApiRetCode())) {
            if ("DV1003".equals(response.getApiRetCode())) {
                deviceAddInfo.setBindStatus("bindByMe");
                deviceAddInfo.setBindAcount("");
                deviceAddInfo.setDeviceModel("");
            } else if ("DV1001".equals(response.getApiRetCode())) {
                deviceAddInfo.setBindStatus("bindByOther");
                deviceAddInfo.setBindAcount(response.data.owner);
                deviceAddInfo.setDeviceModel("");
            }
            MethodTrace.end(62511);
            return deviceAddInfo;
        } else if (response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62511);
            throw e;
        } else {
            deviceAddInfo = ResponseMappers.toUnBindDeviceAddInfo(response.data);
            MethodTrace.end(62511);
            return deviceAddInfo;
        }
    }

    @Override
    public boolean checkDeviceCheck(String devSn, String recordSecretKey, int timeout) throws BusinessException {
        MethodTrace.begin(62479);
        ResetRecordSecretKey request = new ResetRecordSecretKey();
        ResetRecordSecretKey.Response response;
        request.data.token = getAccessToken();
        request.data.deviceId = devSn;
        request.data.secretKey = recordSecretKey;
        response = (ResetRecordSecretKey.Response) SdkHelper.request(request, timeout);
        // Unlike most calls here, a response whose ret code is not "0" also throws, not only a
        // null response.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62479);
            throw e;
        }
        MethodTrace.end(62479);
        return true;
    }

    @Override
    public ResponseMapInfo getResponseMapInfo(String deviceSn, int timeout) throws BusinessException {
        MethodTrace.begin(62448);
        LightWorkModeList request = new LightWorkModeList();
        LightWorkModeList.Response response;
        request.data.token = getAccessToken();
        request.data.deviceId = deviceSn;
        response = (LightWorkModeList.Response) SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62448);
            throw e;
        }
        // The mapper is reached only with non-null data; missing data throws.
        final ResponseMapInfo responseMapInfo = ResponseMappers.toResponseMapInfo(response.data);
        MethodTrace.end(62448);
        return responseMapInfo;
    }

    @Override
    public UniUserInfo updateUserInfo(String account, String signature, String password, String country, int timeout) throws BusinessException {
        MethodTrace.begin(62428);
        AccountUpGrade request = new AccountUpGrade();
        AccountUpGrade.Response response;
        request.data.account = account;
        request.data.signature = signature;
        request.data.password = password;
        request.data.country = country;
        response = (AccountUpGrade.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62428);
            throw e;
        }
        // The whole response is passed to the mapper, not just its data, though data was checked
        // non-null above.
        final UniUserInfo userInfo = ResponseMappers.toUniUserInfoFromUpgrade(response);
        MethodTrace.end(62428);
        return userInfo;
    }

    @Override
    public boolean updateDeviceRegionName(String devId, String devUser, String devPwd, String sn, String inputType, int timeout) throws BusinessException {
        MethodTrace.begin(62595);
        UpdateSmartDev request = new UpdateSmartDev();
        UpdateSmartDev.Response response;
        request.data.deviceId = devId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, devId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, devId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.inputType = inputType;
        response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        boolean result = false;
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62595);
            throw e;
        } else if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.end(62595);
        return result;
    }

    @Override
    public boolean setAuthFlag(String devSn, String addMode, boolean flag, int timeout) throws BusinessException {
        MethodTrace.begin(62952);
        UpdateFaultDetCfg request = new UpdateFaultDetCfg();
        UpdateFaultDetCfg.Response response;
        request.data.deviceId = devSn;
        request.data.faultCfgCatalog = addMode;
        request.data.enable = flag;
        response = (UpdateFaultDetCfg.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        boolean result = false;
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62952);
            throw e;
        } else if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.end(62952);
        return result;
    }

    @Override
    public int updateDeviceGroupConfig(String content, String createBy, String country, String email, String model, String picUrls, String system, String version, String deviceModel, int timeout) throws BusinessException {
        MethodTrace.begin(62785);
        AddFeedback addFeedback = new AddFeedback();
        AddFeedback.Response addFeedbackResponse;
        // Empty or null fields are left unset instead of being sent as empty strings.
        if (!TextUtils.isEmpty(content)) {
            addFeedback.data.content = content;
        }
        if (!TextUtils.isEmpty(createBy)) {
            addFeedback.data.createBy = createBy;
        }
        if (!TextUtils.isEmpty(country)) {
            addFeedback.data.country = country;
        }
        if (!TextUtils.isEmpty(email)) {
            addFeedback.data.email = email;
        }
        if (!TextUtils.isEmpty(model)) {
            addFeedback.data.model = model;
        }
        if (!TextUtils.isEmpty(picUrls)) {
            addFeedback.data.picUrls = picUrls;
        }
        if (!TextUtils.isEmpty(system)) {
            addFeedback.data.system = system;
        }
        if (!TextUtils.isEmpty(version)) {
            addFeedback.data.version = version;
        }
        if (!TextUtils.isEmpty(deviceModel)) {
            addFeedback.data.deviceModel = deviceModel;
        }
        // The SaaS client is set up on every call, host first and then token auth, before request2
        // sends the feedback. The version argument is used both in the feedback body and in init4.
        TelberenSaasClient.getInstance().init4(ProviderFactory.getAppProvider().getServerHost(101), "phone", "", "", "", version, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        addFeedbackResponse = (AddFeedback.Response) TelberenSaasClient.getInstance().request2(addFeedback, timeout);
        if (addFeedbackResponse == null || addFeedbackResponse.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62785);
            throw e;
        }
        // Returns the server's result value as given; 0 is not treated as failure here.
        int res = addFeedbackResponse.data.result;
        MethodTrace.end(62785);
        return res;
    }

    @Override
    public List<VTHDefenceStatusInfo> listVTHDefence(List<DeviceEntity> deviceEntityList, int timeout) throws BusinessException {
        MethodTrace.begin(63012);
        GetAlarmStatus request = new GetAlarmStatus();
        GetAlarmStatus.Response response;
        List<GetAlarmStatus.RequestData.DeviceListElement> deviceList = new ArrayList<>();
        try {
            // Each device's name and password are encrypted with that device's own SN as the key.
            // An empty list sends an empty deviceList.
            for (DeviceEntity deviceEntity : deviceEntityList) {
                GetAlarmStatus.RequestData.DeviceListElement deviceListElement = new GetAlarmStatus.RequestData.DeviceListElement();
                deviceListElement.deviceId = deviceEntity.getSN();
                deviceListElement.devName = SdkHelper.encryptPassword(deviceEntity.getDeviceName(), deviceListElement.deviceId);
                deviceListElement.devPassword = SdkHelper.encryptPassword(deviceEntity.getPassWord(), deviceListElement.deviceId);
                deviceList.add(deviceListElement);
            }
            request.data.deviceList = deviceList;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        response = (GetAlarmStatus.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(63012);
            throw e;
        }
        // As with the upgrade call, the mapper gets the full response after data was checked.
        List<VTHDefenceStatusInfo> res = ResponseMappers.toDefenceStatusInfos(response);
        MethodTrace.end(63012);
        return res;
    }

    @Override
    public List<ArcCardBean> listArcCards(String devSn, String devName, String devPwd, int timeout) throws BusinessException {
        MethodTrace.begin(62604);
        GetCardInfoAll request = new GetCardInfoAll();
        GetCardInfoAll.Response response;
        request.data.deviceId = devSn;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devName, devSn);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, devSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        response = (GetCardInfoAll.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62604);
            throw e;
        }
        // Only a null response is rejected here, so a null response.data is passed straight to the
        // mapper.
        final List<ArcCardBean> arcCardBeanList = ResponseMappers.toArcCardBeans(response.data);
        MethodTrace.end(62604);
        return arcCardBeanList;
    }

}
