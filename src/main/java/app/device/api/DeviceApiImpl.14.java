package app.device.api;

import android.text.TextUtils;
import app.device.cloud.api.DeviceCloudApi;
import com.telberen.client.api.dclouddms.alarmgateway.GetSceneModeDetails;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateChassisIntrusion;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateGateway;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAccessoryStatus;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAreaArmModeInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetDisableBeepLinkage;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetNetAccessPriority;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSmartDevAndRoomInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetUserInfoAll;
import com.telberen.client.api.dclouduser.msgmanager.SubscriptionQuery;
import com.telberen.client.api.deviceuseroperate.ptz.RainBrushMoveOnce;
import com.lorreno.opensdk.api.bean.DoorbellsTestRing;
import com.lorreno.opensdk.api.bean.GetDeviceCameraStatus;
import com.lorreno.opensdk.api.bean.ModifyDevicePwd;
import com.lorreno.opensdk.api.bean.SetDeviceCameraStatus;
import com.lorreno.opensdk.api.bean.VerifyPassword;
import com.mm.android.mobilecommon.entity.SubscribeFullBean;
import com.mm.android.mobilecommon.entity.arc.ArcGetAccessoryStatus;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 设备相关接口实现
 */

public class DeviceApiImpl implements DeviceCloudApi {

    /**
     * Sends RainBrushMoveOnce for the device's SN and channel. A missing reply or missing data
     * throws BusinessException(9), so the method never returns false.
     */
    @Override
    public boolean checkDeviceSetup(DeviceEntity deviceEntity, int channelNo, int timeout) throws BusinessException {
        MethodTrace.begin(62971);
        RainBrushMoveOnce rainBrushMoveOnce = new RainBrushMoveOnce();
        rainBrushMoveOnce.data.deviceId = deviceEntity.getSN();
        // If encryption throws UnsupportedEncodingException, the trace is printed and the
        // credential fields stay unset, but the request is still sent and the reply alone decides
        // the result. Every ApiClient-based method in this class follows this pattern.
        try {
            // Both credentials are encrypted with the SN as second argument, the same value sent
            // as deviceId. Every ApiClient-based method here pairs the encryption key with the id
            // it sends, so change them together.
            rainBrushMoveOnce.data.devName = SdkHelper.encryptPassword(deviceEntity.getUserName(), deviceEntity.getSN());
            rainBrushMoveOnce.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        rainBrushMoveOnce.data.channel = channelNo;

        RainBrushMoveOnce.Response response = (RainBrushMoveOnce.Response) ApiClient.getInstance().sendRequest(rainBrushMoveOnce, timeout);

        if (response == null || response.data == null) {
            // The exception is built before MethodTrace.end, so each exit, returned or thrown,
            // closes the trace opened with the same id. A new exit path needs its own end call
            // with the matching number.
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62971);
            throw exception;
        }

        MethodTrace.end(62971);
        return true;
    }

    /**
     * A null reply throws, but a reply without data returns false. Callers can thus tell a lost
     * request apart from an update the device did not confirm.
     */
    @Override
    public boolean updateSmartDeviceParams(String sn, String userName, String pwd, String devId, List<Integer> smartDevListSubSystems, int timeout) throws BusinessException {
        MethodTrace.begin(62696);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = sn;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // deviceId carries the sn argument, while data.sn carries devId. Keep the two apart when
        // editing.
        updateSmartDev.data.sn = devId;
        updateSmartDev.data.smartDevListSubSystems = smartDevListSubSystems;

        UpdateSmartDev.Response response = (UpdateSmartDev.Response) ApiClient.getInstance().sendRequest(updateSmartDev, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62696);
            throw exception;
        }

        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62696);
            return result;
        }
        MethodTrace.end(62696);
        return false;
    }

    /**
     * Returns true for any non-null reply; the reply body is not read.
     */
    @Override
    public boolean setTimeSwitch(String sn, String userName, String pwd, boolean alarmBellEnable, boolean disarmLinkageAlarmBellEnable, int timeout) throws BusinessException {
        MethodTrace.begin(62554);
        UpdateChassisIntrusion updateChassisIntrusion = new UpdateChassisIntrusion();
        updateChassisIntrusion.data.deviceId = sn;
        try {
            updateChassisIntrusion.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateChassisIntrusion.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateChassisIntrusion.data.alarmBellEnable = alarmBellEnable;
        updateChassisIntrusion.data.disarmLinkageAlarmBellEnable = disarmLinkageAlarmBellEnable;

        UpdateChassisIntrusion.Response response = (UpdateChassisIntrusion.Response) ApiClient.getInstance().sendRequest(updateChassisIntrusion, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62554);
            throw exception;
        }

        MethodTrace.end(62554);
        return true;
    }

    @Override
    public List<ArcUserBean> listArcUsers(DeviceEntity device, int timeout) throws BusinessException {
        MethodTrace.begin(62907);
        GetUserInfoAll getUserInfoAll = new GetUserInfoAll();
        getUserInfoAll.data.deviceId = device.getSN();
        try {
            getUserInfoAll.data.devUser = SdkHelper.encryptPassword(device.getUserName(), device.getSN());
            getUserInfoAll.data.devPassword = SdkHelper.encryptPassword(device.getRealPwd(), device.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetUserInfoAll.Response response = (GetUserInfoAll.Response) ApiClient.getInstance().sendRequest(getUserInfoAll, timeout);
        // A reply without data is handled like no reply and throws, rather than yielding an empty
        // list.
        if (response != null && response.data != null) {
            List<ArcUserBean> list = ResponseMappers.toArcUserList(response.data.result);
            MethodTrace.end(62907);
            return list;
        }

        BusinessException exception = new BusinessException(9);
        MethodTrace.end(62907);
        throw exception;
    }

    /**
     * Writes alarmType for sub-device devId and, only when arcWay is "SingleChannel", also the
     * full-day-alarm flag. A reply without data returns false.
     */
    @Override
    public boolean updateConfigFields(String sn, String userName, String pwd, String devId, String arcId, String arcWay, int timeout) throws BusinessException {
        MethodTrace.begin(62597);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = sn;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = devId;
        updateSmartDev.data.alarmType = arcId;
        // Any other arcWay, null included, leaves wirelessDevConfigFullDayAlarm unset. With
        // "SingleChannel", arcId "Intrusion" gives FALSE and every other arcId, null included,
        // gives TRUE.
        if ("SingleChannel".equals(arcWay)) {
            if (!"Intrusion".equals(arcId)) {
                updateSmartDev.data.wirelessDevConfigFullDayAlarm = Boolean.TRUE;
            } else {
                updateSmartDev.data.wirelessDevConfigFullDayAlarm = Boolean.FALSE;
            }
        }
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) ApiClient.getInstance().sendRequest(updateSmartDev, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62597);
            throw exception;
        }

        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62597);
            return result;
        }
        MethodTrace.end(62597);
        return false;
    }

    @Override
    public SubscribeFullBean getSubscribeInfo(String userId, String deviceId, String channelId, String queryType, int timeout) throws BusinessException {
        MethodTrace.begin(62750);
        SubscriptionQuery subscriptionQuery = new SubscriptionQuery();
        subscriptionQuery.data.userId = userId;
        subscriptionQuery.data.deviceId = deviceId;
        // Channel "-1" is sent as "-7". Every other value, null included, passes through
        // unchanged.
        channelId = "-1".equals(channelId) ? "-7" : channelId;
        subscriptionQuery.data.channelId = channelId;
        subscriptionQuery.data.queryType = queryType;

        SubscriptionQuery.Response response = (SubscriptionQuery.Response) ApiClient.getInstance().sendRequest(subscriptionQuery, timeout);
        if (response != null && response.data != null) {
            SubscribeFullBean bean = ResponseMappers.toSubscribeFullBean(response.data);
            MethodTrace.end(62750);
            return bean;
        }

        BusinessException exception = new BusinessException(9);
        MethodTrace.end(62750);
        throw exception;
    }

    /**
     * Uses the token-based SdkHelper path instead of ApiClient, so nothing is encrypted. Success
     * requires apiRetCode to equal "0" exactly; a null code or any other value throws
     * BusinessException(9).
     */
    @Override
    public boolean setUserSubscription(int onOff, List<String> bellIds, int timeout) throws BusinessException {
        MethodTrace.begin(62495);
        DoorbellsTestRing doorbellsTestRing = new DoorbellsTestRing();
        doorbellsTestRing.data.token = getAccessToken();
        // onOff goes out as its decimal string, e.g. 1 becomes "1", and is not range-checked.
        doorbellsTestRing.data.index = String.valueOf(onOff);
        doorbellsTestRing.data.bellIds = bellIds;

        DoorbellsTestRing.Response response = (DoorbellsTestRing.Response) SdkHelper.request(doorbellsTestRing, timeout);

        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62495);
            throw exception;
        }
        MethodTrace.end(62495);
        return true;
    }

    /**
     * Writes sensorType for sub-device devId. A null reply throws, and a reply without data
     * returns false.
     */
    @Override
    public boolean updateShareState(String sn, String userName, String pwd, String devId, String alarmType, int timeout) throws BusinessException {
        MethodTrace.begin(62576);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = sn;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = devId;
        updateSmartDev.data.sensorType = alarmType;

        UpdateSmartDev.Response response = (UpdateSmartDev.Response) ApiClient.getInstance().sendRequest(updateSmartDev, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62576);
            throw exception;
        }

        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62576);
            return result;
        }
        MethodTrace.end(62576);
        return false;
    }

    /**
     * Only a null reply throws. response.data goes to the mapper even when it is null, so the
     * mapper decides what an empty reply becomes.
     */
    @Override
    public List<ArcPartInfo> listArcParts(String sn, String userName, String pwd, int timeout) throws BusinessException {
        MethodTrace.begin(62546);
        GetSmartDevAndRoomInfo getSmartDevAndRoomInfo = new GetSmartDevAndRoomInfo();
        getSmartDevAndRoomInfo.data.deviceId = sn;
        try {
            getSmartDevAndRoomInfo.data.devUser = SdkHelper.encryptPassword(userName, sn);
            getSmartDevAndRoomInfo.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetSmartDevAndRoomInfo.Response response = (GetSmartDevAndRoomInfo.Response) ApiClient.getInstance().sendRequest(getSmartDevAndRoomInfo, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62546);
            throw exception;
        }

        List<ArcPartInfo> list = ResponseMappers.toArcPartInfoList(response.data);
        MethodTrace.end(62546);
        return list;
    }

    /**
     * Returns the reply's enable flag. A reply without data returns false, and a null reply
     * throws.
     */
    @Override
    public boolean checkDeviceVerify(String sn, String userName, String pwd, int timeout) throws BusinessException {
        MethodTrace.begin(62555);
        GetDisableBeepLinkage getDisableBeepLinkage = new GetDisableBeepLinkage();
        getDisableBeepLinkage.data.deviceId = sn;
        try {
            getDisableBeepLinkage.data.devUser = SdkHelper.encryptPassword(userName, sn);
            getDisableBeepLinkage.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetDisableBeepLinkage.Response response = (GetDisableBeepLinkage.Response) ApiClient.getInstance().sendRequest(getDisableBeepLinkage, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62555);
            throw exception;
        }

        if (response.data != null) {
            boolean enable = response.data.enable;
            MethodTrace.end(62555);
            return enable;
        }
        MethodTrace.end(62555);
        return false;
    }

    /**
     * Only forwards both ids to ApiClient.setAuth. No request is sent and nothing is thrown here.
     */
    @Override
    public void updateBindState(String userId, String deviceId) {
        MethodTrace.begin(62371);
        ApiClient.getInstance().setAuth(userId, deviceId);
        MethodTrace.end(62371);
    }

    /**
     * Username and password go out as given, not through SdkHelper.encryptPassword. Any failure
     * throws, so this method never returns false.
     */
    @Override
    public boolean checkDeviceUser(String deviceId, String userName, String password, int timeout) throws BusinessException {
        MethodTrace.begin(62379);
        VerifyPassword verifyPassword = new VerifyPassword();
        verifyPassword.data.token = getAccessToken();
        verifyPassword.data.deviceId = deviceId;
        verifyPassword.data.username = userName;
        verifyPassword.data.password = password;

        VerifyPassword.Response response = (VerifyPassword.Response) SdkHelper.request(verifyPassword, timeout);

        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62379);
            throw exception;
        }
        MethodTrace.end(62379);
        return true;
    }

    /**
     * The whole reply goes to the mapper, with no check on response.data. Only a null reply
     * throws.
     */
    @Override
    public SceneBeanInfo getSceneInfo(String devId, String devUser, String devPassword, String sceneId, int timeout) throws BusinessException {
        MethodTrace.begin(62958);
        GetSceneModeDetails getSceneModeDetails = new GetSceneModeDetails();
        try {
            getSceneModeDetails.data.devUser = SdkHelper.encryptPassword(devUser, devId);
            getSceneModeDetails.data.devPassword = SdkHelper.encryptPassword(devPassword, devId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getSceneModeDetails.data.deviceId = devId;
        getSceneModeDetails.data.sceneId = sceneId;
        GetSceneModeDetails.Response response = (GetSceneModeDetails.Response) ApiClient.getInstance().sendRequest(getSceneModeDetails, timeout);
        if (response != null) {
            SceneBeanInfo info = ResponseMappers.toSceneDetailsBean(response);
            MethodTrace.end(62958);
            return info;
        }

        BusinessException exception = new BusinessException(9);
        MethodTrace.end(62958);
        throw exception;
    }

    /**
     * Writes exPowerCheck for sub-device devId. A null reply throws, and a reply without data
     * returns false.
     */
    @Override
    public boolean updateWakeupState(String sn, String userName, String pwd, String devId, boolean wakeEnable, int timeout) throws BusinessException {
        MethodTrace.begin(62656);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = sn;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = devId;
        // true is sent as exPowerCheck 1 and false as 0.
        if (wakeEnable) {
            updateSmartDev.data.exPowerCheck = 1;
        } else {
            updateSmartDev.data.exPowerCheck = 0;
        }

        UpdateSmartDev.Response response = (UpdateSmartDev.Response) ApiClient.getInstance().sendRequest(updateSmartDev, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62656);
            throw exception;
        }

        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62656);
            return result;
        }
        MethodTrace.end(62656);
        return false;
    }

    /**
     * Both the old and the new password are sent as given, next to the access token. Any reply
     * whose apiRetCode is not "0" throws, so a false return never happens.
     */
    @Override
    public boolean updateBindInfo(String deviceId, String userName, String oldPassword, String newPassword, int timeout) throws BusinessException {
        MethodTrace.begin(62497);
        ModifyDevicePwd modifyDevicePwd = new ModifyDevicePwd();
        modifyDevicePwd.data.token = getAccessToken();
        modifyDevicePwd.data.deviceId = deviceId;
        modifyDevicePwd.data.username = userName;
        modifyDevicePwd.data.newPwd = newPassword;
        modifyDevicePwd.data.oldPwd = oldPassword;

        ModifyDevicePwd.Response response = (ModifyDevicePwd.Response) SdkHelper.request(modifyDevicePwd, timeout);

        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62497);
            throw exception;
        }

        MethodTrace.end(62497);
        return true;
    }

    /**
     * Of the token-based calls, only this one ignores apiRetCode and returns false on a null reply
     * instead of throwing. The channel is always "0".
     */
    @Override
    public boolean updateDeviceStatus(String enableType, String deviceId, boolean enable, int timeout) throws BusinessException {
        MethodTrace.begin(62894);
        SetDeviceCameraStatus setDeviceCameraStatus = new SetDeviceCameraStatus();
        setDeviceCameraStatus.data.channelId = "0";
        setDeviceCameraStatus.data.deviceId = deviceId;
        setDeviceCameraStatus.data.enable = enable;
        setDeviceCameraStatus.data.enableType = enableType;
        setDeviceCameraStatus.data.token = getAccessToken();
        SetDeviceCameraStatus.Response response = (SetDeviceCameraStatus.Response) SdkHelper.request(setDeviceCameraStatus, timeout);

        if (response == null) {
            MethodTrace.end(62894);
            return false;
        }
        MethodTrace.end(62894);
        return true;
    }

    /**
     * Reads the status for the given enableType on channel "0" and returns it as a string.
     */
    @Override
    public String getStringByUserCode(String enableType, String deviceId, int timeout) throws BusinessException {
        MethodTrace.begin(62890);
        GetDeviceCameraStatus getCameraFullyStatus = new GetDeviceCameraStatus();
        getCameraFullyStatus.data.token = getAccessToken();

        getCameraFullyStatus.data.deviceId = deviceId;
        getCameraFullyStatus.data.channelId = "0";
        getCameraFullyStatus.data.enableType = enableType;

        GetDeviceCameraStatus.Response response = (GetDeviceCameraStatus.Response) SdkHelper.request(getCameraFullyStatus, timeout);

        // A null or empty status counts as failure, so the returned string is never null or empty.
        if (response == null || response.data == null || TextUtils.isEmpty(response.data.status)) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62890);
            throw exception;
        }

        String status = response.data.status;
        MethodTrace.end(62890);
        return status;
    }

    /**
     * Any reply with data is mapped. A null reply or null data throws BusinessException(9).
     */
    @Override
    public ArcGetAccessoryStatus getArcAccessoryStatus(String deviceId, String userName, String userPwd, String channelType, int timeout) throws BusinessException {
        MethodTrace.begin(62704);
        GetAccessoryStatus getAccessoryStatus = new GetAccessoryStatus();
        getAccessoryStatus.data.deviceId = deviceId;
        try {
            getAccessoryStatus.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            getAccessoryStatus.data.devPassword = SdkHelper.encryptPassword(userPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // data.sn carries the channelType argument here.
        getAccessoryStatus.data.sn = channelType;

        GetAccessoryStatus.Response response = (GetAccessoryStatus.Response) ApiClient.getInstance().sendRequest(getAccessoryStatus, timeout);
        if (response != null && response.data != null) {
            ArcGetAccessoryStatus status = ResponseMappers.toArcAccessoryStatus(response.data);
            MethodTrace.end(62704);
            return status;
        }

        BusinessException exception = new BusinessException(9);
        MethodTrace.end(62704);
        throw exception;
    }

    /**
     * Returns systemStatusCheckEnable from the reply. A reply without data returns false, and a
     * null reply throws.
     */
    @Override
    public boolean checkUserCode(String deviceId, String userName, String password, int timeout) throws BusinessException {
        MethodTrace.begin(62559);
        GetAreaArmModeInfo getAreaArmModeInfo = new GetAreaArmModeInfo();
        getAreaArmModeInfo.data.deviceId = deviceId;
        try {
            getAreaArmModeInfo.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            getAreaArmModeInfo.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetAreaArmModeInfo.Response response = (GetAreaArmModeInfo.Response) ApiClient.getInstance().sendRequest(getAreaArmModeInfo, timeout);

        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62559);
            throw exception;
        }

        if (response.data != null) {
            boolean systemStatusCheckEnable = response.data.systemStatusCheckEnable;
            MethodTrace.end(62559);
            return systemStatusCheckEnable;
        }
        MethodTrace.end(62559);
        return false;
    }

    /**
     * Returns the reply's enable flag. A reply without data returns false, and a null reply
     * throws.
     */
    @Override
    public boolean checkDeviceAuthority(String deviceId, String userName, String userPwd, int timeout) throws BusinessException {
        MethodTrace.begin(62647);
        GetNetAccessPriority getNetAccessPriority = new GetNetAccessPriority();
        getNetAccessPriority.data.deviceId = deviceId;
        try {
            getNetAccessPriority.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            getNetAccessPriority.data.devPassword = SdkHelper.encryptPassword(userPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetNetAccessPriority.Response response = (GetNetAccessPriority.Response) ApiClient.getInstance().sendRequest(getNetAccessPriority, timeout);

        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62647);
            throw exception;
        }

        if (response.data != null) {
            boolean enable = response.data.enable;
            MethodTrace.end(62647);
            return enable;
        }
        MethodTrace.end(62647);
        return false;
    }

    /**
     * Returns true for any non-null reply; the reply body is not read.
     */
    @Override
    public boolean setDeviceLimit(String sn, String userName, String pwd, int heartbeatInterval, int heartbeatOfflineTimes, int timeout) throws BusinessException {
        MethodTrace.begin(62637);
        UpdateGateway updateGateway = new UpdateGateway();
        updateGateway.data.deviceId = sn;
        try {
            updateGateway.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateGateway.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Both heartbeat values are sent unchecked, so zero or negative numbers reach the device
        // as given.
        updateGateway.data.heartbeatInterval = heartbeatInterval;
        updateGateway.data.heartbeatOfflineTimes = heartbeatOfflineTimes;

        UpdateGateway.Response response = (UpdateGateway.Response) ApiClient.getInstance().sendRequest(updateGateway, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62637);
            throw exception;
        }

        MethodTrace.end(62637);
        return true;
    }

}
