package app.device.api;
import android.text.TextUtils;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateScenseMode;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSmartDevInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetVideoFrameRate;
import com.telberen.client.api.dclouddms.alarmgatewayview.ModifyUser;
import com.telberen.client.api.dclouduser.device.GetAlarmOperateLog;
import com.telberen.client.api.dclouduser.msgmanager.SubscriptionOperation;
import com.telberen.client.api.deviceuseroperate.door.SetDoorPassword;
import com.telberen.client.api.deviceuseroperate.nvr.ModifyIp;
import com.telberen.client.api.deviceuseroperate.webcontroller.RemoteOpenDoor;
import com.telberen.client.api.user.account.ModifyPassword;
import com.lorreno.opensdk.api.bean.DeviceRingtoneSet;
import com.lorreno.opensdk.api.bean.LightGearSet;
import com.lorreno.opensdk.api.bean.QueryDeviceSmokeSensitivityConfig;
import com.lorreno.opensdk.api.bean.setDeviceSleepParam;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoCommon;
import com.mm.android.mobilecommon.entity.UploadRingRequest;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.DeviceAppLogInfo;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.utils.LogHelper;
import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;
import app.core.debug.trace.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Device commands for the cloud API. Each method builds one request, sends it with the caller's
 * timeout, and maps a missing response to BusinessException(9). Every method calls
 * MethodTrace.enter with its own id and calls MethodTrace.exit with the same id on every return
 * and throw path. A new exit path needs that exit call too, or the trace stays unbalanced.
 */
public class DeviceApiImpl implements DeviceCloudApi {

    private static final String LOG_TAG;

    static {
        // The static initializer is traced like the methods, so LOG_TAG is assigned between the
        // enter and exit calls.
        MethodTrace.enter(63033);
        LOG_TAG = DeviceApiImpl.class.getSimpleName();
        MethodTrace.exit(63033);
    }

    /**
     * Prefers the owner token stored for this serial number in the local device table of the
     * current account. If the serial has no row, or the row's owner token is empty, it falls back
     * to the signed-in user's open token. It therefore always returns a token source, never a
     * marker for "no owner token".
     */
    private String getOwnerToken(String deviceSn) {
        MethodTrace.enter(62368);
        DeviceEntity entityDb = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSn);
        String ownerToken;
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the access token.
        if (entityDb != null && !TextUtils.isEmpty(entityDb.getOwnerToken())) {
            LogHelper.d("blue", "getOwnerToekn != null", null);
            ownerToken = entityDb.getOwnerToken();
            MethodTrace.exit(62368);
            return ownerToken;
        }
        LogHelper.d("blue", "getOwnerToken = null, so return getToken", null);
        ownerToken = getAccessToken();
        MethodTrace.exit(62368);
        return ownerToken;
    }

    /**
     * Reads the token from the user provider on every call, so each request carries the token
     * current at send time.
     */
    private String getAccessToken() {
        MethodTrace.enter(62367);
        LogHelper.d("blue", "getToken", null);
        String openUserToken = ProviderFactory.getUserProvider().getUserInfo().getOpenUserToken();
        MethodTrace.exit(62367);
        return openUserToken;
    }


    @Override
    public boolean modifyDeviceEntity(DeviceEntity deviceEntity, int doorIndex, int requestTimeout) throws BusinessException {
        MethodTrace.enter(63025);
        RemoteOpenDoor remoteOpenDoor = new RemoteOpenDoor();
        remoteOpenDoor.data.deviceId = deviceEntity.getSN();
        remoteOpenDoor.data.doorIndex = doorIndex;
        try {
            // The name and password are encrypted with the serial number as the second argument,
            // the same pairing used by every other request here. If encoding throws, the exception
            // is only printed and the fields stay unset, and the request is still sent.
            remoteOpenDoor.data.devName = SdkHelper.encryptPassword(deviceEntity.getDeviceName(), deviceEntity.getSN());
            remoteOpenDoor.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RemoteOpenDoor.Response response = (RemoteOpenDoor.Response) TelberenApiClient.getInstance().sendRequest(remoteOpenDoor, requestTimeout);
        // A response without data counts as a transport failure and throws. A response with data
        // but another return code is reported as false.
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63025);
            throw exception;
        }
        MethodTrace.exit(63025);
        // Only return code 10000 means the door command succeeded.
        return response.getApiRetCode() == 10000;
    }

    @Override
    public boolean changeAccountPassword(String oldPwd, String newPwd, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62412);
        ModifyPassword modifyPassword = new ModifyPassword();
        modifyPassword.data.oldPassword = oldPwd;
        modifyPassword.data.newPassword = newPwd;
        ModifyPassword.Response response = (ModifyPassword.Response) TelberenApiClient.getInstance().sendRequest(modifyPassword, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62412);
            throw exception;
        }
        MethodTrace.exit(62412);
        return true;
    }

    @Override
    public boolean updateDeviceRecord(Device device, boolean enable, String electricity, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62991);
        setDeviceSleepParam request = new setDeviceSleepParam();
        request.data.token = getAccessToken();
        // The device id field is taken from getIp() on the Device entity.
        request.data.deviceId = device.getIp();
        request.data.enable = enable;
        request.data.electricity = electricity;
        setDeviceSleepParam.Response response = (setDeviceSleepParam.Response) SdkHelper.request(request, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62991);
            throw exception;
        }
        MethodTrace.exit(62991);
        return true;
    }

    @Override
    public boolean setArcTimeDefence(String deviceId, String userName, String pwd,
                                     ArcTimeDefenceBean arcTimeDefenceBean, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62626);
        UpdateScenseMode updateScenseMode = new UpdateScenseMode();
        updateScenseMode.data.deviceId = deviceId;
        try {
            updateScenseMode.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            updateScenseMode.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateScenseMode.data.timeEnable = arcTimeDefenceBean.isTimeEnable();
        updateScenseMode.data.profileId = arcTimeDefenceBean.getTimeProfileId();
        updateScenseMode.data.timeName = arcTimeDefenceBean.getTimeName();
        updateScenseMode.data.time = arcTimeDefenceBean.getTime();
        updateScenseMode.data.timeRepeatDay = arcTimeDefenceBean.getTimeRepeatDay();
        updateScenseMode.data.profileName = arcTimeDefenceBean.getProfileName();
        updateScenseMode.data.profileAddress = arcTimeDefenceBean.getProfileAddress();
        updateScenseMode.data.forceArming = arcTimeDefenceBean.getForceArming();
        UpdateScenseMode.Response response = (UpdateScenseMode.Response) TelberenApiClient.getInstance().sendRequest(updateScenseMode, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62626);
            throw exception;
        }
        MethodTrace.exit(62626);
        return true;
    }

    @Override
    public boolean configureAlarmMode(String deviceId, String userName, String pwd, String sn, boolean enable, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62655);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = deviceId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = sn;
        updateSmartDev.data.smartDevListLedIndication = enable;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(updateSmartDev, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62655);
            throw exception;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.exit(62655);
                return result;
            }
        }
        MethodTrace.exit(62655);
        return false;
    }

    @Override
    public boolean configureAlarmPartStatus(String deviceId, String userName, String pwd, String sn, int encryption, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62581);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = deviceId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = sn;
        updateSmartDev.data.encryption = (encryption);
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(updateSmartDev, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62581);
            throw exception;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.exit(62581);
                return result;
            }
        }
        MethodTrace.exit(62581);
        return false;
    }

    @Override
    public boolean bindArcCardUser(String deviceId, String userName, String pwd,
                             ArcCardBean.UserInfo userInfo, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62610);
        ModifyUser modifyUser = new ModifyUser();
        modifyUser.data.deviceId = deviceId;
        try {
            modifyUser.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            modifyUser.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        modifyUser.data.id = userInfo.Id;
        modifyUser.data.name = userInfo.Name;
        // The user's password and duress password are copied as given. Only the device login
        // credentials above go through encryptPassword.
        modifyUser.data.password = userInfo.Password;
        modifyUser.data.duressPassword = userInfo.DuressPassword;
        modifyUser.data.card = userInfo.Card;
        modifyUser.data.userType = userInfo.UserType;
        modifyUser.data.group = userInfo.Group;
        modifyUser.data.authorityList = userInfo.AuthorityList;
        modifyUser.data.subSystems = userInfo.SubSystems;
        ModifyUser.Response response = (ModifyUser.Response) TelberenApiClient.getInstance().sendRequest(modifyUser, requestTimeout);
        if (response != null && response.data != null) {
            boolean isSuccess = response.data.result;
            MethodTrace.exit(62610);
            return isSuccess;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62610);
        throw exception;
    }

    @Override
    public boolean updateArcPartStatus(String deviceId, String userName, String pwd, String sn,
                                       int antiMispress, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62602);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = deviceId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = sn;
        // The server field is a string, so the int is sent as its decimal text, for example 1
        // becomes "1".
        updateSmartDev.data.antiMispress = "" + antiMispress;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(updateSmartDev, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62602);
            throw exception;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.exit(62602);
                return result;
            }
        }
        MethodTrace.exit(62602);
        return false;
    }

    @Override
    public String queryAlarmStatusText(String deviceId, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62974);
        GetVideoFrameRate getVideoFrameRate = new GetVideoFrameRate();
        getVideoFrameRate.data.deviceId = deviceId;
        GetVideoFrameRate.Response response = (GetVideoFrameRate.Response) TelberenApiClient.getInstance().sendRequest(getVideoFrameRate, requestTimeout);
        if (response != null && response.data != null) {
            String statusText = response.data.videoFrameRate;
            MethodTrace.exit(62974);
            return statusText;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62974);
        throw exception;
    }

    @Override
    public ArcPartInfo queryArcPart(String deviceId, String userName, String pwd, String sn, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62544);
        GetSmartDevInfo getSmartDevInfo = new GetSmartDevInfo();
        getSmartDevInfo.data.deviceId = deviceId;
        try {
            getSmartDevInfo.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            getSmartDevInfo.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getSmartDevInfo.data.sn = sn;
        GetSmartDevInfo.Response response = (GetSmartDevInfo.Response) TelberenApiClient.getInstance().sendRequest(getSmartDevInfo, requestTimeout);
        if (response != null && response.data != null) {
            ArcPartInfo info = ResponseMappers.toArcPartInfo(response.data);
            MethodTrace.exit(62544);
            return info;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62544);
        throw exception;
    }

    @Override
    public String fetchToken(String deviceId, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62886);
        QueryDeviceSmokeSensitivityConfig request = new QueryDeviceSmokeSensitivityConfig();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        QueryDeviceSmokeSensitivityConfig.Response response = (QueryDeviceSmokeSensitivityConfig.Response) SdkHelper.request(request, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62886);
            throw exception;
        }
        String gear = response.data.gear;
        MethodTrace.exit(62886);
        return gear;
    }

    @Override
    public boolean setNvrInfo(String deviceId, String username,
                              String password, DeviceNvrInfoCommon deviceNvrInfoCommon, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62980);
        ModifyIp modifyIp = new ModifyIp();
        modifyIp.data.deviceId = deviceId;
        try {
            modifyIp.data.devName = SdkHelper.encryptPassword(username, deviceId);
            modifyIp.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The account name in the request body is always "admin", whatever username was passed in.
        // The username argument is only used as the encrypted devName.
        modifyIp.data.username = "admin";
        modifyIp.data.mac = deviceNvrInfoCommon.getDeviceMac();
        ModifyIp.RequestData.DevConfig devConfig = new ModifyIp.RequestData.DevConfig();
        ModifyIp.RequestData.DevConfig.Ipv4Address ipv4Address = new ModifyIp.RequestData.DevConfig.Ipv4Address();
        // DHCP is switched off, so the gateway, mask and address below take effect as a static
        // setup.
        ipv4Address.dhcpEnable = false;
        ipv4Address.defaultGateway = deviceNvrInfoCommon.getSzGateway();
        ipv4Address.subnetMask = deviceNvrInfoCommon.getSzSubmask();
        ipv4Address.ipAddress = deviceNvrInfoCommon.getIp();
        // The old and new address fields carry the same value from the info object.
        ipv4Address.ipAddressOld = deviceNvrInfoCommon.getIp();
        devConfig.ipv4Address = ipv4Address;
        modifyIp.data.devConfig = devConfig;
        ModifyIp.Response response = (ModifyIp.Response) TelberenApiClient.getInstance().sendRequest(modifyIp, requestTimeout);
        // checkIpStatus true returns true. checkIpStatus false with result true returns false.
        // Both false, or no data, throws. For example, checkIpStatus=false and result=true returns
        // false and does not throw.
        if (response != null && response.data != null) {
            boolean isSuccess = response.data.checkIpStatus;
            if (isSuccess || response.data.result) {
                MethodTrace.exit(62980);
                return isSuccess;
            }
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62980);
        throw exception;
    }

    @Override
    public int addDoorAccessTempPassword(DoorAccessTempPasswordBean bean, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62924);
        SetDoorPassword request = new SetDoorPassword();
        request.data.doorPassword = bean.getDoorTempPassword();
        request.data.validDateStart = bean.getValidDateStart();
        try {
            // Both credentials are encrypted with the bean's device id, which is also sent in
            // clear as deviceId.
            request.data.devPassword = SdkHelper.encryptPassword(bean.getDevPassword(), bean.getDeviceId());
            request.data.devName = SdkHelper.encryptPassword(bean.getDevName(), bean.getDeviceId());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.validDateEnd = bean.getValidDateEnd();
        request.data.deviceId = bean.getDeviceId();
        SetDoorPassword.Response response = (SetDoorPassword.Response) TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if ((null == response) || (null == response.data)) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62924);
            throw exception;
        }
        int rspCode = response.getApiRetCode();
        MethodTrace.exit(62924);
        return rspCode;
    }

    @Override
    public boolean updateDeviceNameAndInfo(String deviceId, String devUser, String devPassword, String sn, String status, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62668);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = deviceId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = sn;
        updateSmartDev.data.status = status;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(updateSmartDev, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62668);
            throw exception;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.exit(62668);
                return result;
            }
        }
        MethodTrace.exit(62668);
        return false;
    }

    @Override
    public boolean setDeviceStatusFlag(String deviceId, String type, int value, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62470);
        LightGearSet request = new LightGearSet();
        request.data.deviceId = deviceId;
        request.data.token = getAccessToken();
        request.data.type = type;
        // value is sent as decimal text, for example 2 becomes "2".
        request.data.value = String.valueOf(value);
        LightGearSet.Response response = (LightGearSet.Response) SdkHelper.request(request, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62470);
            throw exception;
        }
        MethodTrace.exit(62470);
        return true;
    }

    @Override
    public boolean uploadFaceDatabase(String userId, String deviceId,
                                      String deviceMessageSwitch, String channelMessageSwitch,
                                      String messageSwitch, String openApiMsgSwitch,
                                      String channelId, Map<String, List<Integer>> dbIdsMap,
                                      Map<Integer, List<FaceDBInfo>> dbsMap,
                                      int firstInvoke, String operationType, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62749);
        SubscriptionOperation subscriptionOperation = new SubscriptionOperation();
        subscriptionOperation.data.userId = (userId);
        subscriptionOperation.data.deviceId = (deviceId);
        subscriptionOperation.data.deviceMessageSwitch = (deviceMessageSwitch);
        subscriptionOperation.data.channelMessageSwitch = (channelMessageSwitch);
        subscriptionOperation.data.messageSwitch = (messageSwitch);
        subscriptionOperation.data.openApiMsgSwitch = (openApiMsgSwitch);
        subscriptionOperation.data.channelId = (channelId);
        List<SubscriptionOperation.RequestData.EventsElement> events = new ArrayList<>();
        SubscriptionOperation.RequestData.EventsElement eventsElement;
        for (Map.Entry<String, List<Integer>> entry : dbIdsMap.entrySet()) {
            eventsElement = new SubscriptionOperation.RequestData.EventsElement();
            eventsElement.type = entry.getKey();
            for (Integer id : entry.getValue()) {
                SubscriptionOperation.RequestData.EventsElement.CidsElement cidsElement = new SubscriptionOperation.RequestData.EventsElement.CidsElement();
                cidsElement.cid = id;
                // Each id is looked up in dbsMap. An id that dbsMap lacks gets null groups, as
                // does any event type other than face detection.
                List<FaceDBInfo> faceDBInfos = dbsMap.get(id);
                List<String> groups = null;
                List<String> groupNames = null;
                // face groups are only sent for face detection events
                if (faceDBInfos != null && "transfer_FaceDetection".equalsIgnoreCase(entry.getKey())) {
                    groups = new ArrayList<>();
                    groupNames = new ArrayList<>();
                    // groups and groupNames are filled in the same loop, so index i of both lists
                    // describes the same FaceDBInfo.
                    for (FaceDBInfo dbInfo : faceDBInfos) {
                        groups.add(dbInfo.getGroupId());
                        groupNames.add(dbInfo.getGroupName());
                    }
                }
                // Null is assigned here, not an empty list, when no groups apply.
                cidsElement.groups = groups;
                cidsElement.groupNames = groupNames;
                eventsElement.cids.add(cidsElement);
            }
            events.add(eventsElement);
        }
        subscriptionOperation.data.events = events;
        subscriptionOperation.data.firstInvoke = (firstInvoke);
        subscriptionOperation.data.operationType = (operationType);
        SubscriptionOperation.Response response = (SubscriptionOperation.Response) TelberenApiClient.getInstance().sendRequest(subscriptionOperation, requestTimeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62749);
            throw exception;
        }
        MethodTrace.exit(62749);
        return true;
    }

    @Override
    public boolean uploadRingstone(String deviceId, String channelId, UploadRingRequest ringRequest, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62463);
        DeviceRingtoneSet request = new DeviceRingtoneSet();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.name = ringRequest.getName();
        request.data.type = ringRequest.getRingType();
        request.data.url = ringRequest.getUrl();
        // The relate type is sent as the enum constant's name().
        request.data.relateType = ringRequest.getRelateType().name();
        // channelId is only set when it is neither null nor empty, so an empty string leaves the
        // field unset instead of sending "".
        if (!TextUtils.isEmpty(channelId)) {
            request.data.channelId = channelId;
        }
        DeviceRingtoneSet.Response response = (DeviceRingtoneSet.Response) SdkHelper.request(request, requestTimeout);
        if (null == response || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62463);
            throw exception;
        }
        MethodTrace.exit(62463);
        return true;

    }

    @Override
    public List<DeviceAppLogInfo> listDeviceAppLogs(String sn, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62901);
        GetAlarmOperateLog getAlarmOperateLog = new GetAlarmOperateLog();
        getAlarmOperateLog.data.deviceId = sn;
        GetAlarmOperateLog.Response response = (GetAlarmOperateLog.Response) TelberenApiClient.getInstance().sendRequest(getAlarmOperateLog, requestTimeout);
        if (response != null && response.data != null) {
            List<DeviceAppLogInfo> deviceAppLogInfos = ResponseMappers.toDeviceAppLogInfos(response.data.logs);
            MethodTrace.exit(62901);
            return deviceAppLogInfos;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62901);
        throw exception;
    }

}
