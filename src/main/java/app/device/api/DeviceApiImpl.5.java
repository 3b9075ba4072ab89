package app.device.api;

import android.text.TextUtils;
import com.telberen.client.api.cloud.message.DeleteDCloudDeviceAlarmMessage;
import com.telberen.client.api.cloud.message.GetDCloudUserPushMessageList;
import com.telberen.client.api.common.validcode.CheckValidCode;
import com.telberen.client.api.dclouddms.alarmgateway.AddScenseMode;
import com.telberen.client.api.dclouddms.alarmgateway.GetSIAAlarmCenter;
import com.telberen.client.api.dclouddms.alarmgateway.GetWiredNetwork;
import com.telberen.client.api.dclouddms.alarmgateway.SetHeartbeatTime;
import com.telberen.client.api.dclouddms.alarmgateway.TestPhone;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetCMSInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetCommunicationList;
import com.telberen.client.api.dclouddms.alarmgatewayview.ModifyUser;
import com.telberen.client.api.dclouduser.abnormal.AbnormalScore;
import com.telberen.client.api.dclouduser.b2c.DeleteShare;
import com.telberen.client.api.deviceuseroperate.ptz.IrisControl;
import com.telberen.client.api.deviceuseroperate.vto.VtoBusyLineReply;
import com.telberen.client.api.deviceuseroperate.webcontroller.GetDoorParams;
import com.lorreno.opensdk.api.bean.DeleteDeviceAlarmMessage;
import com.lorreno.opensdk.api.bean.QueryLocalRecordBitmap;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.ArcWiredNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.device.AscDoorChannel;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.TimeUtils;
import trace.debug.diagnostics.MethodTrace;
import app.device.cloud.api.DeviceCloudApi;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Device-related cloud APIs via TelberenApiClient.
 */
public class DeviceApiImpl implements DeviceCloudApi {

    @Override
    public boolean createDeviceRecord(String deviceId,
            String deviceName,
            long companyId,
            String companyName,
            String companyEmail,
            String openUserId,
            String beSharedEmail,
            long uuid,
            boolean shareStatus,
            int callTimeOut) throws BusinessException {
        // Every exit path calls MethodTrace.exit with the same id that was passed to enter,
        // including just before each throw. A new return or throw added to any method here needs
        // its own matching exit call.
        MethodTrace.enter(62839);
        DeleteShare request = new DeleteShare();
        request.data.deviceId = deviceId;
        request.data.deviceName = deviceName;
        request.data.companyId = companyId;
        request.data.companyName = companyName;
        request.data.companyEmail = companyEmail;
        request.data.openUserId = openUserId;
        request.data.beSharedEmail = beSharedEmail;
        request.data.uuid = uuid;
        request.data.shareStatus = shareStatus;
        // source is always the fixed string "DMSS", and no parameter changes it.
        request.data.source = "DMSS";
        DeleteShare.Response response = (DeleteShare.Response) TelberenApiClient.getInstance().sendRequest(request,
                callTimeOut);
        // The response body is not read. Any response with non-null data counts as success, so the
        // method either returns true or throws.
        if (response == null || response.data == null) {
            // Every failed call in this class throws BusinessException with code 9, so the code
            // alone does not tell a caller which request failed.
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62839);
            throw businessException;
        }
        MethodTrace.exit(62839);
        return true;
    }

    @Override
    public ArrayList<ArcPhoneBean> listPhoneBeans(String deviceId,
            String devUser,
            String devPwd,
            int callTimeOut) throws BusinessException {
        MethodTrace.enter(62540);
        GetCommunicationList request = new GetCommunicationList();
        request.data.deviceId = deviceId;
        try {
            // Both credentials go through SdkHelper.encryptPassword with deviceId as the second
            // argument. The user name is processed first, so if it throws, neither field is
            // assigned and the request is still sent.
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPwd, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetCommunicationList.Response response = (GetCommunicationList.Response) TelberenApiClient.getInstance().sendRequest(request,
                callTimeOut);
        // Only a missing response throws. response.data is handed to the mapper even when it is
        // null.
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62540);
            throw businessException;
        }
        ArrayList<ArcPhoneBean> arcPhoneBeans = ResponseMappers.toArcPhoneBeans(response.data);
        MethodTrace.exit(62540);
        return arcPhoneBeans;
    }

    @Override
    public boolean modifyOwnerInfo(String deviceId,
            String devUser,
            String devPassword,
            String sn,
            int smartDevListRssi,
            int type) throws BusinessException {
        MethodTrace.enter(62547);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        // relayEnable is always 1 here, and relayIndex carries the int argument. updateSceneStatus
        // and updateDeviceRegion send the same request type but put that int in other fields.
        request.data.relayEnable = 1;
        request.data.relayIndex = smartDevListRssi;

        // The last parameter, named type, is passed to sendRequest in the timeout position.
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request,
                type);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62547);
            throw businessException;
        }
        UpdateSmartDev.ResponseData data = response.data;
        // A response without data yields false instead of an exception. Only a missing response
        // throws.
        if (data != null) {
            boolean result = data.result;
            MethodTrace.exit(62547);
            return result;
        }
        MethodTrace.exit(62547);
        return false;
    }

    @Override
    public boolean updateSceneStatus(String deviceId,
            String devUser,
            String devPassword,
            String sn,
            int smartDevListRssi,
            int type) throws BusinessException {
        MethodTrace.enter(62693);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        // The single int argument is wrapped in a one-element list; for example, 3 is sent as [3].
        List<Integer> list = new ArrayList<>();
        list.add(smartDevListRssi);
        request.data.smartDevListSubSystems = list;

        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request,
                type);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62693);
            throw businessException;
        }
        UpdateSmartDev.ResponseData data = response.data;
        if (data != null) {
            boolean result = data.result;
            MethodTrace.exit(62693);
            return result;
        }
        MethodTrace.exit(62693);
        return false;
    }

    @Override
    public boolean setPushSwitch(String deviceId,
            String devUser,
            String devPassword,
            int index,
            String testType,
            int type) throws BusinessException {
        MethodTrace.enter(62633);
        TestPhone request = new TestPhone();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.index = index;
        request.data.testType = testType;
        TestPhone.Response response = (TestPhone.Response) TelberenApiClient.getInstance().sendRequest(request, type);
        // The response data is never inspected, so any non-null response returns true.
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62633);
            throw businessException;
        }
        MethodTrace.exit(62633);
        return true;
    }

    @Override
    public ArcWiredNetWorkBean getWiredNetwork(String deviceId,
            String devUser,
            String devPassword,
            int type) throws BusinessException {
        MethodTrace.enter(62639);
        GetWiredNetwork request = new GetWiredNetwork();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetWiredNetwork.Response response = (GetWiredNetwork.Response) TelberenApiClient.getInstance().sendRequest(request,
                type);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62639);
            throw businessException;
        }
        GetWiredNetwork.ResponseData responseData = response.data;
        // The data goes to the mapper even when null. Only a missing response throws.
        ArcWiredNetWorkBean arcWiredNetWorkBean = ResponseMappers.toWiredNetworkBean(responseData);
        MethodTrace.exit(62639);
        return arcWiredNetWorkBean;
    }

    @Override
    public boolean updateArcUser(String deviceId,
            String devUser,
            String devPassword,
            ArcUserBean bean,
            int type) throws BusinessException {
        MethodTrace.enter(62607);
        ModifyUser request = new ModifyUser();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Every user field is read from the bean after the credentials are encrypted, so a null
        // bean fails with a NullPointerException at this point, before any request is sent.
        request.data.id = bean.getId();
        request.data.name = bean.getName();
        request.data.password = bean.getPassword();
        request.data.duressPassword = bean.getDuressPassword();
        request.data.card = bean.getCard();
        request.data.userType = bean.getUserType();
        request.data.group = bean.getGroup();
        request.data.authorityList = bean.getAuthorityList();
        request.data.subSystems = bean.getSubSystems();

        ModifyUser.Response response = (ModifyUser.Response) TelberenApiClient.getInstance().sendRequest(request, type);
        // Unlike the UpdateSmartDev methods, a response without data throws here instead of
        // returning false.
        if (response != null) {
            ModifyUser.ResponseData data = response.data;
            if (data != null) {
                boolean result = data.result;
                MethodTrace.exit(62607);
                return result;
            }
        }
        BusinessException businessException = new BusinessException(9);
        MethodTrace.exit(62607);
        throw businessException;
    }

    @Override
    public boolean[] getRecordEventFlags(String deviceId,
            String channelId,
            int year, int month,
            RecordInfo.RecordEventType recordEventType, int timeout)
            throws BusinessException {
        MethodTrace.enter(62374);
        QueryLocalRecordBitmap request = new QueryLocalRecordBitmap();
        // The token is looked up per device with getOwnerToken. The request goes through
        // SdkHelper.request rather than TelberenApiClient, so the timeout is handed to that path.
        request.data.token = getOwnerToken(deviceId);
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.year = year;
        request.data.month = month;
        // A null event type is sent as an empty string instead of being left out.
        request.data.type = recordEventType == null ? "" : recordEventType.getDescription();

        QueryLocalRecordBitmap.Response response = (QueryLocalRecordBitmap.Response) SdkHelper.request(request,
                timeout);
        if (response != null && response.data != null) {
            boolean[] bitmap = ResponseConverter.parseBooleanArray(response.data.bitmap);
            MethodTrace.exit(62374);
            return bitmap;
        }

        BusinessException businessException = new BusinessException(9);
        MethodTrace.exit(62374);
        throw businessException;
    }

    @Override
    public boolean deleteRecordsByIds(String deviceId, String channelId, List<Long> alarmIds, int timeout, String createTime)
            throws BusinessException {
        MethodTrace.enter(62397);
        // An empty or null createTime becomes -1 instead of being parsed. Either way the value
        // goes to SdkHelper.isBeforeBaseTime, which alone picks between the two deletion backends
        // below.
        long baseTime = TextUtils.isEmpty(createTime) ? -1 : TimeUtils.getResponseTime(createTime);
        if (SdkHelper.isBeforeBaseTime(baseTime)) {
            // This branch sends through SdkHelper.request with the access token, and puts the list
            // in the field alarmId. Success needs only a non-null response, while the other branch
            // also needs response.data.
            DeleteDeviceAlarmMessage request = new DeleteDeviceAlarmMessage();
            request.data.token = getAccessToken();
            request.data.alarmId = alarmIds;
            request.data.channelId = channelId;
            request.data.deviceId = deviceId;
            DeleteDeviceAlarmMessage.Response response = (DeleteDeviceAlarmMessage.Response) SdkHelper.request(request,
                    timeout);
            if (response == null) {
                BusinessException businessException = new BusinessException(9);
                MethodTrace.exit(62397);
                throw businessException;
            }
            MethodTrace.exit(62397);
            return true;
        } else {
            // This request carries no token and goes through TelberenApiClient. It fails when either
            // the response or its data is null.
            DeleteDCloudDeviceAlarmMessage request = new DeleteDCloudDeviceAlarmMessage();
            request.data.alarmIds = alarmIds;
            request.data.channelId = channelId;
            request.data.deviceId = deviceId;
            DeleteDCloudDeviceAlarmMessage.Response response = (DeleteDCloudDeviceAlarmMessage.Response) TelberenApiClient.getInstance().sendRequest(request,
                    timeout);
            if (response == null || response.data == null) {
                BusinessException businessException = new BusinessException(9);
                MethodTrace.exit(62397);
                throw businessException;
            }
            MethodTrace.exit(62397);
            return true;
        }
    }

    @Override
    public boolean checkCompanyAccess(String id,
            String appraise,
            String userName,
            String userAccount,
            int timeout) throws BusinessException {
        MethodTrace.enter(62737);
        AbnormalScore request = new AbnormalScore();
        request.data.id = id;
        request.data.appraise = appraise;
        request.data.userName = userName;
        request.data.userAccount = userAccount;
        AbnormalScore.Response response = (AbnormalScore.Response) TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        // Success means a response with non-null data, and the method never returns false.
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62737);
            throw businessException;
        }
        MethodTrace.exit(62737);
        return true;
    }

    @Override
    public List<UniUserPushMessageInfo> listUserPushMessages(long msgId, int count, int timeout) throws BusinessException {
        MethodTrace.enter(62391);
        GetDCloudUserPushMessageList request = new GetDCloudUserPushMessageList();
        request.data.msgId = msgId;
        request.data.count = count;
        GetDCloudUserPushMessageList.Response response = (GetDCloudUserPushMessageList.Response) TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62391);
            throw businessException;
        }
        // The converter receives the whole response rather than its data field. Only a missing
        // response throws here.
        List<UniUserPushMessageInfo> infos = ResponseConverter.convertDCloudPushMessages(response);
        MethodTrace.exit(62391);
        return infos;
    }

    @Override
    public String getUniAccountToken(UniAccountUniversalInfo data, int timeout) throws BusinessException {
        MethodTrace.enter(62424);
        CheckValidCode request = new CheckValidCode();
        request.data.type = data.getAccountType().type;
        request.data.account = data.getAccount();
        request.data.validCode = data.getValideCode();
        // usage is sent as the enum constant's name, so renaming a constant changes the value the
        // server receives.
        request.data.usage = data.getUsage()
                .name();
        CheckValidCode.Response response = (CheckValidCode.Response) TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62424);
            throw businessException;
        }
        String accessToken = response.data.accessToken;
        MethodTrace.exit(62424);
        return accessToken;
    }

    @Override
    public boolean updateArcTimeDefence(String deviceId, String devUser, String devPassword, ArcTimeDefenceBean data,
            int timeout) throws BusinessException {
        MethodTrace.enter(62616);
        AddScenseMode request = new AddScenseMode();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The scene fields are copied one by one from the bean, and a null bean fails here before
        // the request is built further.
        request.data.timeEnable = data.isTimeEnable();
        request.data.timeName = data.getTimeName();
        request.data.time = data.getTime();
        request.data.timeProfileId = data.getTimeProfileId();
        request.data.timeRepeatDay = data.getTimeRepeatDay();
        request.data.profileSceneId = data.getProfileSceneId();
        request.data.profileName = data.getProfileName();
        request.data.profileAddress = data.getProfileAddress();
        request.data.forceArming = data.getForceArming();
        AddScenseMode.Response response = (AddScenseMode.Response) TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62616);
            throw businessException;
        }
        MethodTrace.exit(62616);
        return true;
    }

    @Override
    public boolean checkDeviceLink(DeviceEntity data,
            int timeout) throws BusinessException {
        MethodTrace.enter(62933);
        VtoBusyLineReply request = new VtoBusyLineReply();
        request.data.deviceId = data.getSN();
        try {
            // The device serial number serves as both the device id and the second argument to
            // encryptPassword. The entity's user name fills devName.
            String encryptedDevName = SdkHelper.encryptPassword(data.getUserName(), data.getSN());
            request.data.devName = encryptedDevName;
            String encryptedDevPwd = SdkHelper.encryptPassword(data.getRealPwd(), data.getSN());
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        VtoBusyLineReply.Response response = (VtoBusyLineReply.Response) TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62933);
            throw businessException;
        }
        MethodTrace.exit(62933);
        return true;
    }

    @Override
    public CMSInfo getCmsInfo(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        MethodTrace.enter(62592);
        GetCMSInfo request = new GetCMSInfo();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetCMSInfo.Response response = (GetCMSInfo.Response) TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62592);
            throw businessException;
        }
        // Missing data returns null rather than throwing, so callers must handle a null CMSInfo
        // even when the call reached the server.
        if (response.data != null) {
            CMSInfo cmsInfo = new CMSInfo();
            cmsInfo.setAddress(response.data.address);
            cmsInfo.setDeviceID(response.data.deviceId);
            cmsInfo.setPort(response.data.port);
            cmsInfo.setEnable(response.data.enable);
            MethodTrace.exit(62592);
            return cmsInfo;
        }
        MethodTrace.exit(62592);
        return null;
    }

    @Override
    public boolean checkBindStatus(String deviceId,
            String heartbeatTime, int timeout)
            throws BusinessException {
        MethodTrace.enter(62575);
        SetHeartbeatTime request = new SetHeartbeatTime();
        request.data.deviceId = deviceId;
        // heartbeatTime is sent as the given string without parsing. Any non-null response returns
        // true.
        request.data.heartbeatTime = heartbeatTime;
        SetHeartbeatTime.Response response = (SetHeartbeatTime.Response) TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62575);
            throw businessException;
        }
        MethodTrace.exit(62575);
        return true;
    }

    @Override
    public List<AscDoorChannel> listDoorChannels(DeviceEntity data, int timeout) throws BusinessException {
        MethodTrace.enter(63024);
        GetDoorParams request = new GetDoorParams();
        request.data.deviceId = data.getSN();
        try {
            // devName is taken from getDeviceName and processed with the serial number, as the
            // password is.
            String encryptedDevName = SdkHelper.encryptPassword(data.getDeviceName(), data.getSN());
            request.data.devName = encryptedDevName;
            String encryptedDevPwd = SdkHelper.encryptPassword(data.getRealPwd(), data.getSN());
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetDoorParams.Response response = (GetDoorParams.Response) TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(63024);
            throw businessException;
        }
        // The mapper receives the whole response, whose data has already been checked as non-null.
        List<AscDoorChannel> ascDoorChannels = ResponseMappers.toAscDoorChannels(response);
        MethodTrace.exit(63024);
        return ascDoorChannels;
    }

    @Override
    public boolean updateDeviceRegion(String deviceId,
            String devUser,
            String devPassword,
            String sn,
            int smartDevListRssi,
            int type) throws BusinessException {
        MethodTrace.enter(62631);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        // Here the int goes straight into smartDevListRssi, with no relay or subsystem fields set.
        request.data.smartDevListRssi = smartDevListRssi;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request,
                type);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62631);
            throw businessException;
        }
        UpdateSmartDev.ResponseData data = response.data;
        if (data != null) {
            boolean result = data.result;
            MethodTrace.exit(62631);
            return result;
        }
        MethodTrace.exit(62631);
        return false;
    }

    @Override
    public void notifyDeviceEntity(DeviceEntity data, String iris, int channel, int speed, int timeline)
            throws BusinessException {
        MethodTrace.enter(62969);
        IrisControl request = new IrisControl();
        request.data.deviceId = data.getSN();
        request.data.devName = data.getUserName();
        request.data.devPassword = data.getRealPwd();
        request.data.channel = channel;
        request.data.iris = iris;
        request.data.speed = speed;
        // The timeline argument is passed to sendRequest as the timeout. The method returns
        // nothing, and a missing response or missing data throws.
        IrisControl.Response response = (IrisControl.Response) TelberenApiClient.getInstance().sendRequest(request, timeline);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62969);
            throw businessException;
        }
        MethodTrace.exit(62969);
    }

    @Override
    public List<ArcSIAProtocolBean> listSIAProtocols(String deviceId,
            String isBack,
            String extraInfo,
            int timeout) throws BusinessException {
        MethodTrace.enter(62820);
        GetSIAAlarmCenter request = new GetSIAAlarmCenter();
        request.data.deviceId = deviceId;
        try {
            // isBack and extraInfo are encrypted into devUser and devPassword, in that order, with
            // deviceId as the second argument.
            String encryptedDevUser = SdkHelper.encryptPassword(isBack, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(extraInfo, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetSIAAlarmCenter.Response response = (GetSIAAlarmCenter.Response) TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        // A missing response or missing data both throw. Whatever list the mapper builds,
        // including an empty one, is returned as is.
        if (response != null) {
            GetSIAAlarmCenter.ResponseData responseData = response.data;
            if (responseData != null) {
                List<ArcSIAProtocolBean> arcSIAProtocolBeans = ResponseMappers.toArcSIAProtocolBeans(responseData);
                MethodTrace.exit(62820);
                return arcSIAProtocolBeans;
            }
        }
        BusinessException businessException = new BusinessException(9);
        MethodTrace.exit(62820);
        throw businessException;
    }
}
