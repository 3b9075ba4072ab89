package app.device.api;
import android.text.TextUtils;
import com.telberen.client.api.dclouddms.alarmgateway.DeleteSceneMode;
import com.telberen.client.api.dclouddms.alarmgateway.GetHeartbeatTime;
import com.telberen.client.api.dclouddms.alarmgateway.GetWifiList;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetOneNetworkInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetWifiConnectResult;
import com.telberen.client.api.dclouddms.alarmgatewayview.SetVideoFrameRate;
import com.telberen.client.api.dclouduser.account.Login;
import com.telberen.client.api.dclouduser.devicemanager.GetStreamConfig;
import com.telberen.client.api.dclouduser.devicemanager.SetStreamConfig;
import com.telberen.client.api.deviceuseroperate.nvr.DevInitAccount;
import com.telberen.client.api.deviceuseroperate.vth.ChangeAlarmStatus;
import com.telberen.client.api.deviceuseroperate.vth.OpenVthDoor;
import com.telberen.client.api.user.account.Register;
import com.lorreno.opensdk.api.bean.DeviceAlarmGearSet;
import com.lorreno.opensdk.api.bean.DeviceSdcardStatus;
import com.lorreno.opensdk.api.bean.ListDoorbellMusic;
import com.lorreno.opensdk.api.bean.SetDoorbellMusic;
import com.lorreno.opensdk.api.bean.SirenStop;
import com.lorreno.opensdk.api.bean.TimeZoneConfigByDay;
import com.lorreno.opensdk.api.bean.setDeviceWakeupParam;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoCommon;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.ArcWifiConnectResult;
import com.mm.android.mobilecommon.entity.arc.ArcWifiNetWorkBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfigReq;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import app.common.trace.MethodTrace;
import app.device.cloud.api.DeviceCloudApi;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds one request, sends it and maps a null response to BusinessException(9).
 * Requests carrying an access token go through SdkHelper.request, and the others go through
 * TelberenApiClient. Every method pairs MethodTrace.enter with MethodTrace.exit using the same id on
 * every path, and calls exit before each throw.
 */
public class DeviceApiImpl implements DeviceCloudApi {

    @Override
    public boolean resetPasswordByCode(String deviceId, String areaIndex, String timeZone, String beginSunTime,
                                       String endSunTime, int index) throws BusinessException {
        // The exit call must be repeated before every return and throw below, so any new early
        // return or throw needs its own MethodTrace.exit(62481) as well.
        MethodTrace.enter(62481);
        TimeZoneConfigByDay request = new TimeZoneConfigByDay();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.areaIndex = areaIndex;
        request.data.timeZone = timeZone;
        // The sun times are sent only when both are non-empty. If either is missing, neither is
        // set, so the request never carries half a range.
        if (!TextUtils.isEmpty(beginSunTime) && !TextUtils.isEmpty(endSunTime)) {
            request.data.beginSunTime = beginSunTime;
            request.data.endSunTime = endSunTime;
        }
        // Only a null response counts as failure. Any non-null response returns true whatever its
        // ret code.
        TimeZoneConfigByDay.Response response = (TimeZoneConfigByDay.Response) SdkHelper.request(request, index);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62481);
            throw exception;
        }
        MethodTrace.exit(62481);
        return true;
    }

    @Override
    public SolarIPCStorage getSolarStorage(Device cameraInfo, String index, int storageId)
            throws BusinessException {
        MethodTrace.enter(63000);
        DeviceSdcardStatus request = new DeviceSdcardStatus();
        request.data.index = index;
        request.data.token = getAccessToken();
        // The device id sent here is taken from cameraInfo.getIp().
        request.data.deviceId = cameraInfo.getIp();
        // storageId is passed as the request index, while the index parameter goes into the
        // request body.
        DeviceSdcardStatus.Response response = (DeviceSdcardStatus.Response) SdkHelper.request(request, storageId);
        // Success requires the string ret code "0" and non-null data. A non-null response with any
        // other code falls through to the checks below.
        if (response != null && "0".equals(response.getApiRetCode())
                && response.data != null) {
            SolarIPCStorage result = ResponseConverter.convertSdcardStatus(response.data);
            MethodTrace.exit(63000);
            return result;
        }
        // This runs only after the success check has failed. A body containing "DV1030" maps to
        // 3067 instead of the generic 9. The isEmpty guard keeps contains from being called on a
        // null body.
        if (response != null && !TextUtils.isEmpty(response.getBody()) && response.getBody().contains("DV1030")) {
            BusinessException exception = new BusinessException(3067);
            MethodTrace.exit(63000);
            throw exception;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(63000);
        throw exception;
    }

    @Override
    public UniUserInfo getUserInfoByLocation(int timeZone, double latitude, double longitude, int index)
            throws BusinessException {
        MethodTrace.enter(62408);
        Login request = new Login();
        // Only timezoneOffset is set on the request, and latitude and longitude are not sent.
        request.data.timezoneOffset = timeZone;
        Login.Response response = (Login.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62408);
            throw exception;
        }
        UniUserInfo result = ResponseMappers.toUniUserInfoFromLogin(response);
        MethodTrace.exit(62408);
        return result;
    }

    @Override
    public ArcWifiConnectResult connectArcWifi(DeviceEntity deviceEntity, String wifiSsid, int index)
            throws BusinessException {
        MethodTrace.enter(62942);
        GetWifiConnectResult request = new GetWifiConnectResult();
        // The device serial goes into deviceId and wifiSsid goes into sn.
        request.data.deviceId = deviceEntity.getSN();
        request.data.sn = wifiSsid;
        GetWifiConnectResult.Response response = (GetWifiConnectResult.Response) TelberenApiClient.getInstance()
                .sendRequest(request, index);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62942);
            throw exception;
        }
        ArcWifiConnectResult result = ResponseMappers.toArcWifiConnectResult(response);
        MethodTrace.exit(62942);
        return result;
    }

    @Override
    public String getStringByCode(String strDeviceId, int index) throws BusinessException {
        MethodTrace.enter(62573);
        GetHeartbeatTime request = new GetHeartbeatTime();
        request.data.deviceId = strDeviceId;
        GetHeartbeatTime.Response response = (GetHeartbeatTime.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62573);
            throw exception;
        }
        String result = response.data.heartbeatTime;
        MethodTrace.exit(62573);
        return result;
    }

    @Override
    public boolean bindUniAccount(UniAccountUniversalInfo uniAccountUniversalInfo, String strDeviceId, int index)
            throws BusinessException {
        MethodTrace.enter(62413);
        Register request = new Register();
        // getAccountType() must not be null, because its type field is read directly.
        request.data.type = uniAccountUniversalInfo.getAccountType().type;
        request.data.account = uniAccountUniversalInfo.getAccount();
        request.data.validCode = uniAccountUniversalInfo.getValideCode();
        request.data.password = uniAccountUniversalInfo.getPassword();
        // strDeviceId is sent in the country field.
        request.data.country = strDeviceId;
        request.data.areaCode = uniAccountUniversalInfo.getAreaCode();
        Register.Response response = (Register.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62413);
            throw exception;
        }
        MethodTrace.exit(62413);
        return true;
    }

    @Override
    public boolean updateDeviceLocation(String strDeviceType,
                                        String strUserName,
                                        String strPwd,
                                        String strDeviceID,
                                        String strDeviceName,
                                        boolean statusLed,
                                        int index) throws BusinessException {
        MethodTrace.enter(62699);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = strDeviceType;
        try {
            // Both credentials are encrypted with strDeviceType as the second argument, which is
            // the same value sent as deviceId. If the first call throws, the second is skipped as
            // well. The exception is only printed, and the request is still sent without those
            // fields assigned here.
            request.data.devUser = SdkHelper.encryptPassword(strUserName, strDeviceType);
            request.data.devPassword = SdkHelper.encryptPassword(strPwd, strDeviceType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = strDeviceID;
        request.data.testEnable = statusLed;
        request.data.testFunctionType = strDeviceName;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62699);
            throw exception;
        }
        // A null response throws, but a response without data returns false. Callers must handle
        // both outcomes.
        if (response.data == null) {
            MethodTrace.exit(62699);
            return false;
        }
        boolean result = response.data.result;
        MethodTrace.exit(62699);
        return result;
    }

    @Override
    public boolean updateNvrBinding(String strDeviceId, String username, String pwd, DeviceNvrInfoCommon result, int index)
            throws BusinessException {
        MethodTrace.enter(62981);
        DevInitAccount request = new DevInitAccount();
        request.data.deviceId = strDeviceId;
        try {
            // Username and password are both encrypted with strDeviceId. On an encoding exception,
            // the request is still sent.
            request.data.devName = SdkHelper.encryptPassword(username, strDeviceId);
            request.data.devPassword = SdkHelper.encryptPassword(pwd, strDeviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // From here to the username line, fixed values go out on every call: empty password and
        // oldPwd, usePreSecret 2, pwdScore 50 and username "admin".
        request.data.password = "";
        request.data.oldPwd = "";
        request.data.usePreSecret = 2;
        request.data.pwdScore = 50;
        request.data.username = "admin";
        // The list always holds exactly one element, carrying the MAC from result, so result must
        // not be null.
        List<DevInitAccount.RequestData.ListElement> list =
                new ArrayList<DevInitAccount.RequestData.ListElement>();
        DevInitAccount.RequestData.ListElement info =
                new DevInitAccount.RequestData.ListElement();
        info.mac = result.getDeviceMac();
        list.add(info);
        request.data.list = list;
        DevInitAccount.Response response = (DevInitAccount.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62981);
            throw exception;
        }
        MethodTrace.exit(62981);
        return true;
    }

    @Override
    public boolean checkDeviceState(String strDeviceType, String pwd, int index) throws BusinessException {
        MethodTrace.enter(62975);
        SetVideoFrameRate request = new SetVideoFrameRate();
        request.data.deviceId = strDeviceType;
        // pwd is sent as videoStandard.
        request.data.videoStandard = pwd;
        SetVideoFrameRate.Response response = (SetVideoFrameRate.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62975);
            throw exception;
        }
        // Returns true only when the ret code equals 10000. A response that has data but any other
        // code returns false rather than throwing.
        boolean result = response.getApiRetCode() == 10000;
        MethodTrace.exit(62975);
        return result;
    }

    @Override
    public boolean isDeviceOnline(String strDeviceId,int index) throws BusinessException {
        MethodTrace.enter(62432);
        SirenStop request = new SirenStop();
        request.data.token = getAccessToken();
        request.data.deviceId = strDeviceId;
        SirenStop.Response response = (SirenStop.Response) SdkHelper.request(request, index);
        // Any ret code other than "0" throws, so this method never returns false.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62432);
            throw exception;
        }
        MethodTrace.exit(62432);
        return true;
    }

    @Override
    public boolean updateTimeZoneInfo(String deviceId, String userName, String pwd, String sn,
                                      boolean setTemHumEnable, String strTemHumGatId, int index) throws BusinessException {
        MethodTrace.enter(62968);
        UpdateSmartDev request = new UpdateSmartDev();
        // The sensor flag and type are set before the credentials. An encryption failure therefore
        // does not affect them.
        request.data.externalSensorEnable = setTemHumEnable;
        request.data.externalSensorType = strTemHumGatId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.deviceId = deviceId;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62968);
            throw exception;
        }
        if (response.data == null) {
            MethodTrace.exit(62968);
            return false;
        }
        boolean result = response.data.result;
        MethodTrace.exit(62968);
        return result;
    }

    @Override
    public ArcDeviceInfo getArcDeviceInfo(ArcDeviceReq arcDeviceReq, int index) throws BusinessException {
        MethodTrace.enter(62531);
        GetOneNetworkInfo request = new GetOneNetworkInfo();
        request.data.deviceId = arcDeviceReq.getDeviceId();
        try {
            // Both credentials are encrypted with the request's own device id.
            request.data.devUser = SdkHelper.encryptPassword(arcDeviceReq.getDevUser(), arcDeviceReq.getDeviceId());
            request.data.devPassword = SdkHelper.encryptPassword(arcDeviceReq.getDevPassword(), arcDeviceReq.getDeviceId());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetOneNetworkInfo.Response response = (GetOneNetworkInfo.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62531);
            throw exception;
        }
        ArcDeviceInfo result = ResponseMappers.toArcDeviceInfo(response.data);
        MethodTrace.exit(62531);
        return result;
    }

    @Override
    public boolean setDeviceRotation(String deviceId, String changId, int gear, int index) throws BusinessException {
        MethodTrace.enter(62468);
        DeviceAlarmGearSet request = new DeviceAlarmGearSet();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channelId = changId;
        // gear is sent as its decimal string, so 3 becomes "3".
        request.data.gear = String.valueOf(gear);
        DeviceAlarmGearSet.Response response = (DeviceAlarmGearSet.Response) SdkHelper.request(request, index);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62468);
            throw exception;
        }
        MethodTrace.exit(62468);
        return true;
    }

    @Override
    public boolean removeChannel(String strDeviceId, int relateId, int index) throws BusinessException {
        MethodTrace.enter(62492);
        SetDoorbellMusic request = new SetDoorbellMusic();
        request.data.token = getAccessToken();
        request.data.deviceId = strDeviceId;
        // relateId is sent in the index field, and relateType is always "device".
        request.data.index = relateId;
        request.data.relateType = "device";
        SetDoorbellMusic.Response response = (SetDoorbellMusic.Response) SdkHelper.request(request, index);
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62492);
            throw exception;
        }
        MethodTrace.exit(62492);
        return true;
    }

    @Override
    public boolean setVideoQuality(String userName, int channelId, String password,
                                   int doorIndex, String deviceId, int index)
            throws BusinessException {
        MethodTrace.enter(63021);
        OpenVthDoor request = new OpenVthDoor();
        request.data.channel = channelId;
        request.data.doorIndex = doorIndex;
        request.data.deviceId = deviceId;
        try {
            // Credentials are encrypted with deviceId. channelId and doorIndex are sent as given.
            request.data.devName = SdkHelper.encryptPassword(userName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        OpenVthDoor.Response response = (OpenVthDoor.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63021);
            throw exception;
        }
        // Only ret code 10000 gives true. Other codes with data present give false.
        boolean result = response.getApiRetCode() == 10000;
        MethodTrace.exit(63021);
        return result;
    }

    @Override
    public String getStreamConfigString(DeviceStreamConfigReq configReq, int index) throws BusinessException {
        MethodTrace.enter(62760);
        SetStreamConfig request = new SetStreamConfig();
        request.data.deviceId = configReq.getDeviceId();
        // Null channelArray and channelId are replaced with "", so neither field is ever sent as
        // null. deviceId and enable are passed through unchanged.
        request.data.channelArray = (configReq.getChannelArray() == null) ? "" : configReq.getChannelArray();
        request.data.channelId = (configReq.getChannelId() != null) ? configReq.getChannelId() : "";
        request.data.enable = configReq.getEnable();
        SetStreamConfig.Response response = (SetStreamConfig.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62760);
            throw exception;
        }
        String result = response.data.result;
        MethodTrace.exit(62760);
        return result;
    }

    @Override
    public boolean updateDeviceSettings(String userName, String password, String deviceId,
                                        boolean alarmEnable, boolean profileEnable, String currentProfile, int index)
            throws BusinessException {
        MethodTrace.enter(63016);
        ChangeAlarmStatus request = new ChangeAlarmStatus();
        request.data.alarmEnable = alarmEnable;
        request.data.profileEnable = profileEnable;
        request.data.currentProfile = currentProfile;
        request.data.deviceId = deviceId;
        try {
            // The alarm and profile fields are assigned before encryption, so they are sent even
            // if encryption throws.
            request.data.devName = SdkHelper.encryptPassword(userName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ChangeAlarmStatus.Response response = (ChangeAlarmStatus.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63016);
            throw exception;
        }
        // Same rule as above: true only for ret code 10000.
        boolean result = response.getApiRetCode() == 10000;
        MethodTrace.exit(63016);
        return result;
    }

    @Override
    public boolean setDevicePassword(String strDeviceId, String strUsername, String strPassword,
                                     String deviceInfo, int index) throws BusinessException {
        MethodTrace.enter(62962);
        DeleteSceneMode req = new DeleteSceneMode();
        try {
            // Encryption runs before deviceId is assigned. The order does not matter, because both
            // use strDeviceId.
            req.data.devUser = SdkHelper.encryptPassword(strUsername, strDeviceId);
            req.data.devPassword = SdkHelper.encryptPassword(strPassword, strDeviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.deviceId = strDeviceId;
        // deviceInfo is sent as sceneId.
        req.data.sceneId = deviceInfo;
        DeleteSceneMode.Response response = (DeleteSceneMode.Response) TelberenApiClient.getInstance().sendRequest(req, index);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62962);
            throw exception;
        }
        if (response.data == null) {
            MethodTrace.exit(62962);
            return false;
        }
        boolean result = response.data.result;
        MethodTrace.exit(62962);
        return result;
    }

    @Override
    public boolean setWakeupParams(Device cameraInfo, List<setDeviceWakeupParam.RequestData.PeriodicWakeupElement> listPeriodicWakeup, String nInterval, String dWakeUpInterval, String mode, int index) throws BusinessException {
        MethodTrace.enter(63006);
        setDeviceWakeupParam request = new setDeviceWakeupParam();
        request.data.token = getAccessToken();
        // The device id is taken from cameraInfo.getIp(), as in getSolarStorage.
        request.data.deviceId = cameraInfo.getIp();
        // enable is sent as true on every call, whatever the mode.
        request.data.enable = true;
        request.data.mode = mode;
        // The mode is compared case-insensitively, so "timesection" also matches. periodicWakeup
        // is set only in this mode and the intervals only in TimeInterval. Any other mode sends
        // just token, deviceId, enable and mode.
        if ("TimeSection".equalsIgnoreCase(mode)) {
            request.data.periodicWakeup = listPeriodicWakeup;
        } else if ("TimeInterval".equalsIgnoreCase(request.data.mode)) {
            // Empty intervals are left unset. dWakeUpInterval is sent as nightInterval and
            // nInterval as dayInterval.
            if (!TextUtils.isEmpty(dWakeUpInterval))
                request.data.nightInterval = dWakeUpInterval;
            if (!TextUtils.isEmpty(nInterval))
                request.data.dayInterval = nInterval;
        }
        setDeviceWakeupParam.Response response = (setDeviceWakeupParam.Response) SdkHelper.request(request, index);
        if (response == null || !"0".equals(response.getApiRetCode())) {
            // The "DV1030" check applies only inside the failure branch. A matching body gives
            // 3067, and every other failure gives 9.
            if (response != null && !TextUtils.isEmpty(response.getBody()) && response.getBody().contains("DV1030")) {
                BusinessException exception = new BusinessException(3067);
                MethodTrace.exit(63006);
                throw exception;
            }
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63006);
            throw exception;
        }
        MethodTrace.exit(63006);
        return true;
    }

    @Override
    public List<RingsInfo> listRingsInfo(String strDeviceId, int index) throws BusinessException {
        MethodTrace.enter(62491);
        ListDoorbellMusic request = new ListDoorbellMusic();
        request.data.token = getAccessToken();
        request.data.deviceId = strDeviceId;
        ListDoorbellMusic.Response response = (ListDoorbellMusic.Response) SdkHelper.request(request, index);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62491);
            throw exception;
        }
        // A non-null data object is required before mapping, and a missing one throws 9.
        List<RingsInfo> list = ResponseMappers.toRingsInfoList(response.data);
        MethodTrace.exit(62491);
        return list;
    }

    @Override
    public List<ArcWifiNetWorkBean> listWifiNetworks(String strDeviceId, String userName, String pwd,
                                                     int index) throws BusinessException {
        MethodTrace.enter(62652);
        GetWifiList request = new GetWifiList();
        request.data.deviceId = strDeviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(userName, strDeviceId);
            request.data.devPassword = SdkHelper.encryptPassword(pwd, strDeviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // name "eth2" and ssid "*" are fixed on every call.
        request.data.name = "eth2";
        request.data.ssid = "*";
        GetWifiList.Response response = (GetWifiList.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62652);
            throw exception;
        }
        List<ArcWifiNetWorkBean> result = ResponseMappers.toWifiNetworkBeans(response.data);
        MethodTrace.exit(62652);
        return result;
    }

    @Override
    public List<DeviceStreamConfig> listStreamConfigs(String strDeviceId, int index) throws BusinessException {
        MethodTrace.enter(62761);
        GetStreamConfig request = new GetStreamConfig();
        // The single id is sent in the deviceIds field.
        request.data.deviceIds = strDeviceId;
        GetStreamConfig.Response response = (GetStreamConfig.Response) TelberenApiClient.getInstance().sendRequest(request, index);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62761);
            throw exception;
        }
        // The list is built from response.data.info.
        List<DeviceStreamConfig> result = ResponseMappers.toStreamConfigList(response.data.info);
        MethodTrace.exit(62761);
        return result;
    }

}
