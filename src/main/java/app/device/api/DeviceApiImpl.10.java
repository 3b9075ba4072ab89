package app.device.api;

import android.text.TextUtils;
import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;
import com.telberen.client.api.dclouddms.alarmgateway.DeleteCommunicationList;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.AddCardAndBindUser;
import com.telberen.client.api.dclouddms.alarmgatewayview.DeleteUser;
import com.telberen.client.api.dclouduser.account.CheckAccountOwner;
import com.telberen.client.api.dclouduser.account.QueryThirdAccountInfo;
import com.telberen.client.api.dclouduser.device.ApplyForDeviceSafeCode;
import com.telberen.client.api.dclouduser.device.SetDeviceResetInfo;
import com.telberen.client.api.dclouduser.info.GetUnbindDeviceInfo;
import com.telberen.client.api.dclouduser.share.RejectReverseShareDevice;
import com.telberen.client.api.deviceuseroperate.door.GetDoorPassword;
import com.telberen.client.api.deviceuseroperate.nvr.AddCameraByGroup;
import com.lorreno.opensdk.api.bean.CurrentDeviceWifi;
import com.lorreno.opensdk.api.bean.DeviceStorage;
import com.lorreno.opensdk.api.bean.GetDoorbellMusicVolume;
import com.lorreno.opensdk.api.bean.SearchLightTimeSectionGet;
import com.lorreno.opensdk.api.bean.SirenGet;
import com.lorreno.opensdk.api.bean.UpgradeProcessDevice;
import com.lorreno.opensdk.api.bean.getDeviceWorkMode;
import com.lorreno.opensdk.api.bean.getSimSignalStrength;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoBean;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;

import diagnostics.MethodTrace;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备基础API
 */
public class DeviceApiImpl implements DeviceCloudApi {

    @Override
    public int getDeviceIntValue(Device sourceDevice, int retryTimes) throws BusinessException {
        // Every exit path calls MethodTrace.F with the same id passed to B, before each return and
        // before each throw. New exits must keep that pairing.
        MethodTrace.B(62987);
        getSimSignalStrength request = new getSimSignalStrength();
        request.data.token = getAccessToken();
        // The device id sent to the cloud is taken from sourceDevice.getIp(), not from a
        // serial-number getter.
        request.data.deviceId = sourceDevice.getIp();
        // A null response or null data throws code 9, so the returned intensity always comes from
        // the server.
        getSimSignalStrength.Response response = (getSimSignalStrength.Response) CloudRequestHelper.request(request, retryTimes);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62987);
            throw exception;
        }
        int intensity = response.data.intensity;
        MethodTrace.F(62987);
        return intensity;
    }

    @Override
    public SolarIPCStorage getSolarStorageByDevice(Device sourceDevice, String index, int retryTimes)
            throws BusinessException {
        MethodTrace.B(62997);
        DeviceStorage request = new DeviceStorage();
        request.data.index = index;
        request.data.token = getAccessToken();
        request.data.deviceId = sourceDevice.getIp();
        DeviceStorage.Response response = (DeviceStorage.Response) CloudRequestHelper.request(request, retryTimes);
        // Success needs a non-null response, an API return code of exactly the string "0", and
        // non-null data. Any other result throws, so callers never get a partly filled storage
        // object.
        if (response == null || !"0".equals(response.getApiRetCode()) || response.data == null) {
            if (response != null && !TextUtils.isEmpty(response.getBody())) {
                // This body check must run before the generic throw below. A body containing
                // "DV1030" becomes BusinessException 3067. A null response, an empty body or any
                // other body falls through to code 9.
                if (response.getBody().contains("DV1030")) {
                    BusinessException exception = new BusinessException(3067);
                    MethodTrace.F(62997);
                    throw exception;
                }
            }
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62997);
            throw exception;
        }
        SolarIPCStorage solarIPCStorage = ResponseConverter.convertDeviceStorage(response.data);
        MethodTrace.F(62997);
        return solarIPCStorage;
    }

    @Override
    public DeviceAddInfo addDevice(String deviceId, String token, int retryTimes) throws BusinessException {
        MethodTrace.B(62859);
        GetUnbindDeviceInfo request = new GetUnbindDeviceInfo();
        request.data.deviceId = deviceId;
        // The shared client is configured with config 101 and the passed token before the request
        // goes out. init and setTokenAuth must both run before sendRequest for this call to carry
        // that token.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfig(101), "phone", "", "", "", token, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        GetUnbindDeviceInfo.Response response = (GetUnbindDeviceInfo.Response) TelberenSaasClient.getInstance().sendRequest(request, retryTimes);
        // Unlike most methods here, a missing response or missing data returns null instead of
        // throwing, so callers must check for null.
        if (response == null || response.data == null) {
            MethodTrace.F(62859);
            return null;
        }
        DeviceAddInfo deviceAddInfo = ResponseMappers.toDeviceAddInfo(response.data);
        MethodTrace.F(62859);
        return deviceAddInfo;
    }

    @Override
    public boolean updateDeviceSharing(String userid, String deviceId, String deviceType, int number, int seq)
            throws BusinessException {
        MethodTrace.B(62542);
        DeleteCommunicationList request = new DeleteCommunicationList();
        request.data.deviceId = userid;
        // If encryption throws UnsupportedEncodingException, the trace is only printed. The
        // request is still sent with devUser and devPassword left unset.
        try {
            // Both credentials are encrypted with userid as the second argument, the same value
            // placed in data.deviceId.
            request.data.devUser = CloudRequestHelper.encryptPassword(deviceId, userid);
            request.data.devPassword = CloudRequestHelper.encryptPassword(deviceType, userid);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.index = number;
        DeleteCommunicationList.Response response = (DeleteCommunicationList.Response) TelberenApiClient.getInstance().sendRequest(request, seq);
        // Any non-null response counts as success; data is not inspected. Only a null response
        // throws code 9.
        if (response != null) {
            MethodTrace.F(62542);
            return true;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.F(62542);
        throw exception;
    }

    @Override
    public QueryThirdAccountInfoResponse queryThirdAccountInfo(String userid, String devUser, String devPassword,
                                                               String deviceId, int number) throws BusinessException {
        MethodTrace.B(63029);
        QueryThirdAccountInfo request = new QueryThirdAccountInfo();
        // The four parameters fill queryType, type, account and userId in that order. Callers must
        // pass them in that order regardless of the parameter names.
        request.data.queryType = userid;
        request.data.type = devUser;
        request.data.account = devPassword;
        request.data.userId = deviceId;
        QueryThirdAccountInfo.Response response = (QueryThirdAccountInfo.Response) TelberenApiClient.getInstance().sendRequest(request, number);
        if (response != null && response.data != null) {
            QueryThirdAccountInfoResponse queryThirdAccountInfoResponse = ResponseMappers.toQueryThirdAccountInfoResponse(response);
            MethodTrace.F(63029);
            return queryThirdAccountInfoResponse;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.F(63029);
        throw exception;
    }

    @Override
    public boolean setOwnerAccount(String username, String token, String accessToken, String sn, int json,
                                   int requestTimeout) throws BusinessException {
        MethodTrace.B(62587);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = username;
        try {
            request.data.devUser = CloudRequestHelper.encryptPassword(token, username);
            request.data.devPassword = CloudRequestHelper.encryptPassword(accessToken, username);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        // The int parameter json is sent as smartDevListVolume; no other smart-device fields are
        // set here.
        request.data.smartDevListVolume = json;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        // A null response throws. A response that arrives without data returns false instead of
        // throwing, so callers see two different failure shapes.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62587);
            throw exception;
        }
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.F(62587);
            return result;
        } else {
            MethodTrace.F(62587);
            return false;
        }
    }

    @Override
    public boolean checkDeviceOnlineState(DeviceEntity deviceInfo, String username, int requestTimeout)
            throws BusinessException {
        MethodTrace.B(62917);
        DeleteUser request = new DeleteUser();
        request.data.deviceId = deviceInfo.getSN();
        try {
            // As in updateDeviceReminders, the user name and real password are encrypted with the
            // serial number. username goes to userId and names the user the request is about.
            request.data.devUser = CloudRequestHelper.encryptPassword(deviceInfo.getUserName(), deviceInfo.getSN());
            request.data.devPassword = CloudRequestHelper.encryptPassword(deviceInfo.getRealPwd(), deviceInfo.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.userId = username;
        DeleteUser.Response response = (DeleteUser.Response) TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62917);
            throw exception;
        }
        boolean b = response.data.result;
        MethodTrace.F(62917);
        return b;
    }

    @Override
    public int getIntValueByCode(String sn, int requestTimeout) throws BusinessException {
        MethodTrace.B(62493);
        GetDoorbellMusicVolume request = new GetDoorbellMusicVolume();
        request.data.token = getAccessToken();
        request.data.deviceId = sn;
        // Null response or null data throws code 9; otherwise percent is returned as the server
        // sent it.
        GetDoorbellMusicVolume.Response response = (GetDoorbellMusicVolume.Response) CloudRequestHelper.request(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62493);
            throw exception;
        }
        int percentage = response.data.percent;
        MethodTrace.F(62493);
        return percentage;
    }

    @Override
    public boolean updateDeviceNotification(String sn, String username, String deviceOfflineAlarm, String sourceDevice,
                                            int retryTimes) throws BusinessException {
        MethodTrace.B(62807);
        RejectReverseShareDevice request = new RejectReverseShareDevice();
        // The four parameters map in order to ownerEmail, messageStatus, applyId and msgId.
        request.data.ownerEmail = sn;
        request.data.messageStatus = username;
        request.data.applyId = deviceOfflineAlarm;
        request.data.msgId = sourceDevice;
        RejectReverseShareDevice.Response response = (RejectReverseShareDevice.Response) TelberenApiClient.getInstance()
                .sendRequest(request, retryTimes);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62807);
            throw exception;
        }
        // Success only requires that data is present; its content is not read and true is always
        // returned.
        MethodTrace.F(62807);
        return true;
    }

    @Override
    public boolean changeDevicePassword(String username, String token, String accessToken, String sn, boolean type,
                                        int requestTimeout) throws BusinessException {
        MethodTrace.B(62675);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = username;
        try {
            request.data.devUser = CloudRequestHelper.encryptPassword(token, username);
            request.data.devPassword = CloudRequestHelper.encryptPassword(accessToken, username);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        List<String> list = new ArrayList<>();
        // type picks exactly one arm profile: true sends ["AtHome"], false sends ["Outdoor"]. The
        // list always holds a single entry.
        if (type) {
            list.add("AtHome");
            request.data.alarmArmProfile = list;
        } else {
            list.add("Outdoor");
            request.data.alarmArmProfile = list;
        }
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62675);
            throw exception;
        }
        // Same split as setOwnerAccount: no response throws code 9, and a response without data
        // returns false.
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.F(62675);
            return result;
        } else {
            MethodTrace.F(62675);
            return false;
        }
    }

    @Override
    public void setDeviceTimeZone(String sn, String system, String systemVersion, int requestTimeout)
            throws BusinessException {
        MethodTrace.B(62524);
        SetDeviceResetInfo request = new SetDeviceResetInfo();
        request.data.deviceId = sn;
        request.data.sv = system;
        request.data.deviceType = systemVersion;
        // operateType is always "bind" for this call. The second and third parameters go to sv and
        // deviceType in that order.
        request.data.operateType = "bind";
        SetDeviceResetInfo.Response response = (SetDeviceResetInfo.Response) TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62524);
            throw exception;
        }
        MethodTrace.F(62524);
    }

    @Override
    public UpgradeStatusInfo getUpgradeStatus(String sn, int requestTimeout) throws BusinessException {
        MethodTrace.B(62506);
        UpgradeProcessDevice request = new UpgradeProcessDevice();
        request.data.token = getAccessToken();
        request.data.deviceId = sn;
        UpgradeProcessDevice.Response response = (UpgradeProcessDevice.Response) CloudRequestHelper.request(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62506);
            throw exception;
        }
        // Only percent and status are copied into the result; other response fields are ignored.
        UpgradeStatusInfo upgradeStatusInfo = new UpgradeStatusInfo();
        upgradeStatusInfo.setPercent(response.data.percent);
        upgradeStatusInfo.setStatus(response.data.status);
        MethodTrace.F(62506);
        return upgradeStatusInfo;
    }

    @Override
    public String getStringFromDevice(String sn, int requestTimeout) throws BusinessException {
        MethodTrace.B(62526);
        ApplyForDeviceSafeCode request = new ApplyForDeviceSafeCode();
        request.data.code = sn;
        ApplyForDeviceSafeCode.Response response = (ApplyForDeviceSafeCode.Response) TelberenApiClient.getInstance()
                .sendRequest(request, requestTimeout);
        // An empty or null Safecode is treated the same as a missing response and throws code 9,
        // so a returned code is never empty.
        if (response == null || response.data == null || StringUtils.isNullOrEmpty(response.data.Safecode)) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62526);
            throw exception;
        }
        String safecode = response.data.Safecode;
        MethodTrace.F(62526);
        return safecode;
    }

    @Override
    public boolean updateDeviceReminders(DeviceEntity deviceInfo, String deviceId, List<String> cid, String idx,
                                         int requestTimeout) throws BusinessException {
        MethodTrace.B(62935);
        AddCardAndBindUser request = new AddCardAndBindUser();
        request.data.deviceId = deviceInfo.getSN();
        try {
            // Credentials are encrypted with the device serial number as the second argument, the
            // same value sent as deviceId.
            request.data.devUser = CloudRequestHelper.encryptPassword(deviceInfo.getUserName(), deviceInfo.getSN());
            request.data.devPassword = CloudRequestHelper.encryptPassword(deviceInfo.getRealPwd(), deviceInfo.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.group = idx;
        // userType is always "Keypad". deviceId goes to data.id, idx to group, and the card list
        // is sent as given.
        request.data.userType = "Keypad";
        request.data.id = deviceId;
        request.data.card = cid;
        AddCardAndBindUser.Response response = (AddCardAndBindUser.Response) TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62935);
            throw exception;
        }
        boolean b = response.data.result;
        MethodTrace.F(62935);
        return b;
    }

    @Override
    public boolean checkAccountOwner(String account, String token, int requestTimeout) throws BusinessException {
        MethodTrace.B(62430);
        CheckAccountOwner request = new CheckAccountOwner();
        request.data.account = account;
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfig(101), "phone", "", "", "", token, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        CheckAccountOwner.Response response = (CheckAccountOwner.Response) TelberenSaasClient.getInstance().sendRequest(request, requestTimeout);
        // A missing response or missing data returns false rather than throwing, so a failed call
        // looks the same to callers as upgradeable being false.
        if (response == null || response.data == null) {
            MethodTrace.F(62430);
            return false;
        }
        boolean upgradeable = response.data.upgradeable;
        MethodTrace.F(62430);
        return upgradeable;
    }

    @Override
    public SolarWorkMode getSolarWorkMode(Device sourceDevice, int retryTimes) throws BusinessException {
        MethodTrace.B(62988);
        getDeviceWorkMode request = new getDeviceWorkMode();
        request.data.token = getAccessToken();
        request.data.deviceId = sourceDevice.getIp();
        getDeviceWorkMode.Response response = (getDeviceWorkMode.Response) CloudRequestHelper.request(request, retryTimes);
        if (response == null || !"0".equals(response.getApiRetCode()) || response.data == null) {
            if (response != null && !TextUtils.isEmpty(response.getBody())) {
                // Same rule as the storage query: a body containing "DV1030" raises 3067 before
                // the generic code 9, and a null response or empty body always ends in 9.
                if (response.getBody().contains("DV1030")) {
                    BusinessException exception = new BusinessException(3067);
                    MethodTrace.F(62988);
                    throw exception;
                }
            }
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62988);
            throw exception;
        }
        SolarWorkMode solarWorkMode = ResponseConverter.convertWorkMode(response.data);
        MethodTrace.F(62988);
        return solarWorkMode;
    }

    @Override
    public boolean setNvrInfoList(String username, String token, String accessToken, List<DeviceNvrInfoBean> json,
                                  int requestTimeout) throws BusinessException {
        MethodTrace.B(62978);
        AddCameraByGroup request = new AddCameraByGroup();
        request.data.deviceId = username;
        try {
            // Here the first encrypted value goes to devName rather than devUser, both encrypted
            // with username, which is also sent as deviceId.
            request.data.devName = CloudRequestHelper.encryptPassword(token, username);
            request.data.devPassword = CloudRequestHelper.encryptPassword(accessToken, username);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        List<AddCameraByGroup.RequestData.GroupElement> byGroupList = new ArrayList<>();
        // A null or empty list still sends an empty group list rather than null. Each bean
        // produces one group element, in list order.
        if (json != null && json.size() > 0) {
            for (DeviceNvrInfoBean entity : json) {
                AddCameraByGroup.RequestData.GroupElement byGroup = new AddCameraByGroup.RequestData.GroupElement();
                byGroup.deviceID = entity.getDeviceID();
                List<AddCameraByGroup.RequestData.GroupElement.CamerasElement> cameras = new ArrayList<>();
                AddCameraByGroup.RequestData.GroupElement.CamerasElement camerasElement = new AddCameraByGroup.RequestData.GroupElement.CamerasElement();
                // Every group gets exactly one camera, always channel 0, with the bean's unique
                // channel. Other channels of a multi-channel device are not listed.
                camerasElement.channel = 0;
                camerasElement.uniqueChannel = entity.getUniqueChannel();
                cameras.add(camerasElement);
                byGroup.cameras = cameras;
                AddCameraByGroup.RequestData.GroupElement.DeviceInfo deviceInfoElement = new AddCameraByGroup.RequestData.GroupElement.DeviceInfo();
                deviceInfoElement.mac = entity.getMac();
                deviceInfoElement.serialNo = entity.getSerialNo();
                // The fields below not read from the bean are fixed for every device: usePreSecret
                // 2, user name and password "admin", empty deviceClass, "Private" protocol, and
                // not wireless.
                deviceInfoElement.usePreSecret = 2;
                deviceInfoElement.address = entity.getAddress();
                deviceInfoElement.userName = "admin";
                deviceInfoElement.deviceType = entity.getDeviceType();
                deviceInfoElement.password = "admin";
                deviceInfoElement.port = entity.getPort();
                deviceInfoElement.name = entity.getName();
                deviceInfoElement.deviceClass = "";
                deviceInfoElement.protocolType = "Private";
                deviceInfoElement.httpPort = entity.getHttpPort();
                deviceInfoElement.wireless = false;
                deviceInfoElement.videoInputChannels = entity.getVideoInputChannels();
                byGroup.deviceInfo = deviceInfoElement;
                byGroupList.add(byGroup);
            }
        }
        request.data.group = byGroupList;
        AddCameraByGroup.Response response = (AddCameraByGroup.Response) TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62978);
            throw exception;
        }
        MethodTrace.F(62978);
        return true;
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatusSimple(String sn, String token, int requestTimeout)
            throws BusinessException {
        MethodTrace.B(62438);
        SirenGet request = new SirenGet();
        request.data.token = getAccessToken();
        request.data.deviceId = sn;
        // The token parameter is sent as clientLocalTime. The access token comes from
        // getAccessToken(), not from this parameter.
        request.data.clientLocalTime = token;
        SirenGet.Response response = (SirenGet.Response) CloudRequestHelper.request(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62438);
            throw exception;
        }
        // deviceId is set from the sn argument, not from the response.
        SoundCameraStatusInfo soundCameraStatusInfo = new SoundCameraStatusInfo();
        soundCameraStatusInfo.setDeviceId(sn);
        // Integer.parseInt throws NumberFormatException when time is null or not numeric. That
        // unchecked exception propagates instead of a BusinessException.
        soundCameraStatusInfo.setCountDownTime(Integer.parseInt(response.data.time));
        soundCameraStatusInfo.setClientLocalTime(TimeUtils.changeTimeStrToStamp(response.data.clientLocalTime));
        // Only the exact lowercase string "on" counts as on. Null, "ON" or any other value gives
        // false.
        soundCameraStatusInfo.setWhiteLightOn("on".equals(response.data.whiteLight));
        soundCameraStatusInfo.setSearchLightOn("on".equals(response.data.searchLight));
        MethodTrace.F(62438);
        return soundCameraStatusInfo;
    }

    @Override
    public CurWifiInfo getCurrentWifi(String sn, int requestTimeout) throws BusinessException {
        MethodTrace.B(62473);
        CurrentDeviceWifi request = new CurrentDeviceWifi();
        request.data.token = getAccessToken();
        request.data.deviceId = sn;
        CurrentDeviceWifi.Response response = (CurrentDeviceWifi.Response) CloudRequestHelper.request(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62473);
            throw exception;
        }
        // The whole response, not only its data, is passed to the mapper, after null data has
        // already been rejected.
        CurWifiInfo curWifiInfo = ResponseMappers.toCurWifiInfo(response);
        MethodTrace.F(62473);
        return curWifiInfo;
    }

    @Override
    public LightTimeSectionInfo getLightTimeSection(String sn, List<Integer> deviceId, int requestTimeout)
            throws BusinessException {
        MethodTrace.B(62521);
        SearchLightTimeSectionGet request = new SearchLightTimeSectionGet();
        request.data.token = getAccessToken();
        request.data.deviceId = sn;
        request.data.channels = deviceId;
        SearchLightTimeSectionGet.Response response = (SearchLightTimeSectionGet.Response) CloudRequestHelper.request(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62521);
            throw exception;
        }
        // As with the Wi-Fi query, the mapper gets the full response once data is known to be
        // non-null.
        LightTimeSectionInfo lightTimeSectionInfo = ResponseMappers.toLightTimeSectionInfo(response);
        MethodTrace.F(62521);
        return lightTimeSectionInfo;
    }

    @Override
    public DoorAccessTempPasswordBean addDoorAccessTempPwd(DoorAccessTempPasswordBean sourceDoorAccessTempPassword,
                                                           int requestTimeout) throws BusinessException {
        MethodTrace.B(62923);
        GetDoorPassword request = new GetDoorPassword();
        request.data.deviceId = sourceDoorAccessTempPassword.getDeviceId();
        request.data.devName = sourceDoorAccessTempPassword.getDevName();
        // The password from the bean is sent as stored. Unlike the calls that build devPassword
        // here, it is not passed through encryptPassword.
        request.data.devPassword = sourceDoorAccessTempPassword.getDevPassword();
        GetDoorPassword.Response response = (GetDoorPassword.Response) TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response != null && response.data != null) {
            DoorAccessTempPasswordBean doorAccessTempPasswordBean = ResponseMappers.toDoorAccessTempPassword(response);
            MethodTrace.F(62923);
            return doorAccessTempPasswordBean;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.F(62923);
        throw exception;
    }

}
