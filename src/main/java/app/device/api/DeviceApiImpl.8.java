package app.device.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.telberen.client.api.dclouddms.alarmgateway.DeleteSmartDev;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateRoom;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetChassisIntrusion;
import com.telberen.client.api.dclouddms.alarmgatewayview.SetNetAccessPriority;
import com.telberen.client.api.dclouddms.alarmgatewayview.TriggerAlarm;
import com.telberen.client.api.dclouduser.abnormal.AbnormalConfirmRepair;
import com.telberen.client.api.dclouduser.abnormal.AbnormalDetails;
import com.telberen.client.api.dclouduser.abnormal.AbnormalList;
import com.telberen.client.api.dclouduser.account.ThirdLogin;
import com.telberen.client.api.dclouduser.device.GetCrossRegionDetection;
import com.telberen.client.api.dclouduser.device.GetDeviceSensitive;
import com.telberen.client.api.dclouduser.info.UploadImage;
import com.telberen.client.api.dclouduser.msgmanager.MsgStatusDeal;
import com.telberen.client.api.deviceuseroperate.ptz.RainBrushStopMove;
import com.lorreno.opensdk.api.bean.LightTimeGet;
import com.lorreno.opensdk.api.bean.WifiAround;
import com.lorreno.opensdk.api.bean.listDeviceStorages;
import com.mm.android.mobilecommon.entity.DetectRegion;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.telrilor.LinkWarnBean;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.BreakMessageInfo;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.entity.user.UploadImageBean;
import com.mm.android.mobilecommon.entity.wifi.WifiConfig;
import com.mm.android.mobilecommon.exception.BusinessException;

import app.device.cloud.api.DeviceCloudApi;
import com.common.debug.trace.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds one request, copies its arguments into request.data, sends it under the
 * caller's jobId and turns the reply into a return value or a BusinessException.
 */
public class DeviceApiImpl implements DeviceCloudApi {

    @Override
    public boolean checkDeviceMode(DeviceEntity deviceEntity, int channelId, int jobId) throws BusinessException {
        // Each MethodTrace.begin(id) has a matching end(id) with the same id on every exit path,
        // including just before each throw. Any new return or throw must also call end with that
        // id.
        MethodTrace.begin(62970);
        RainBrushStopMove request = new RainBrushStopMove();

        request.data.deviceId = deviceEntity.getSN();
        try {
            // If encryptPassword throws UnsupportedEncodingException, the exception is only
            // printed. These fields then stay unset and the request is still sent.
            request.data.devName  = SdkHelper.encryptPassword(deviceEntity.getUserName(), deviceEntity.getSN());
            request.data.devPassword  = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.channel = channelId;
        RainBrushStopMove.Response response = (RainBrushStopMove.Response) CloudApiClient.getInstance().sendRequest(request, jobId);
        if (response == null || response.data == null) {
            // Throughout this class, code 9 is thrown when the reply or its data is missing.
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62970);
            throw e1;
        }
        MethodTrace.end(62970);
        // This method never returns false. Failure is reported only by exception.
        return true;
    }

    @Override
    public boolean setArcPartInfo(String deviceId, String devUser, String devPassword, String sn, ArcPartInfo arcPartInfo, int jobId) throws BusinessException {
        MethodTrace.begin(62945);
        UpdateSmartDev request = new UpdateSmartDev();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.snapshotResolutionName = arcPartInfo.getSnapshotResolutionName();
        request.data.snapshotNumber = arcPartInfo.getSnapshotNumber();
        request.data.snapshotTimes = arcPartInfo.getSnapshotTimes();
        request.data.triggerAlarmInterval = arcPartInfo.getTriggerAlarmInterval();
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        // Only a missing reply throws. A reply without data returns false, so callers must treat
        // false as a failure too.
        if (response == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62945);
            throw e1;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62945);
                return result;
            } else {
                MethodTrace.end(62945);
                return false;
            }
        }
    }

    @Override
    public boolean updateRoomInfo(String deviceId, String devUser, String devPassword, String sn, int wifiTest, int jobId) throws BusinessException {
        MethodTrace.begin(62948);
        UpdateSmartDev request = new UpdateSmartDev();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.wifiTest = wifiTest;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        // As in setArcPartInfo: a missing reply throws code 9, a reply without data gives false,
        // otherwise the server's result flag is returned.
        if (response == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62948);
            throw e1;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62948);
                return result;
            } else {
                MethodTrace.end(62948);
                return false;
            }
        }
    }

    @Override
    public boolean updateArcConfig(String arcFlag, String ip, String port, String name, String id, int jobId) throws BusinessException {
        MethodTrace.begin(62738);
        AbnormalConfirmRepair request = new AbnormalConfirmRepair();

        request.data.id = arcFlag;
        request.data.userName = port;
        request.data.userAccount = name;
        request.data.solved = id;
        AbnormalConfirmRepair.Response response = (AbnormalConfirmRepair.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62738);
            throw e1;
        }
        MethodTrace.end(62738);
        // Returns true whenever the reply has data. No field of the data is checked.
        return true;
    }

    @Override
    public List<SolarIPCStorage> listSolarStorage(Device deviceEntity, int jobId) throws BusinessException {
        MethodTrace.begin(62994);
        listDeviceStorages request = new listDeviceStorages();

        // Token-based calls get the token from getAccessToken() and go through SdkHelper.request,
        // not CloudApiClient. Their status is read from getApiRetCode().
        request.data.token = getAccessToken();
        request.data.deviceId = deviceEntity.getIp();
        listDeviceStorages.Response response = (listDeviceStorages.Response) SdkHelper.request(request, jobId);

        // Success needs both a return code of "0" and non-null data. A "0" reply whose data is
        // null falls through to the error branch below.
        if (response != null && "0".equals(response.getApiRetCode())) {
            if (response.data != null) {
                List<SolarIPCStorage> solarIPCStorageList = ResponseConverter.convertDeviceStorages(response.data);
                MethodTrace.end(62994);
                return solarIPCStorageList;
            }
        }
        // the server error code DV1030 is reported as its own business error
        if (response == null || TextUtils.isEmpty(response.getBody()) || !response.getBody().contains("DV1030")) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62994);
            throw e1;
        } else {
            BusinessException e2 = new BusinessException(3067);
            MethodTrace.end(62994);
            throw e2;
        }
    }

    @Override
    public boolean updateHomeInfo(String deviceId, String devUser, String devPwd, String snNumber, int jobId) throws BusinessException {
        MethodTrace.begin(62957);
        TriggerAlarm request = new TriggerAlarm();

        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.data.deviceId = deviceId;
        request.data.name = snNumber;
        // The trigger mode and alarm type are the same on every call. Only the device, credentials
        // and name change.
        request.data.triggerMode = "DMSS";
        request.data.alarmType = "Panic";
        TriggerAlarm.Response response = (TriggerAlarm.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        // A reply without data gives false, not an exception.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62957);
            throw e;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62957);
                return result;
            } else {
                MethodTrace.end(62957);
                return false;
            }
        }
    }

    @Override
    public BreakMessageInfo getBreakMessage(String size, String pageSum, String startTime, int jobId) throws BusinessException {
        MethodTrace.begin(62735);
        AbnormalList request = new AbnormalList();

        request.data.pageSize = size;
        request.data.pageNum = pageSum;
        request.data.userAccount = startTime;
        AbnormalList.Response response = (AbnormalList.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62735);
            throw e1;
        }
        // The null check above guarantees the mapper always receives non-null data.
        BreakMessageInfo breakMessageInfo = ResponseMappers.toBreakMessageInfo(response.data);
        MethodTrace.end(62735);
        return breakMessageInfo;
    }

    @Override
    public boolean setIntNumberBySetting(int id, String ip, int jobId) throws BusinessException {
        MethodTrace.begin(62797);
        MsgStatusDeal request = new MsgStatusDeal();

        request.data.msgId = id;
        request.data.messageStatus = ip;
        MsgStatusDeal.Response response = (MsgStatusDeal.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62797);
            throw e1;
        }
        MethodTrace.end(62797);
        // Like checkDeviceMode, this method returns true or throws and never returns false.
        return true;
    }

    @Override
    public LinkWarnBean getLinkWarning(String deviceId, String devUser, String devPwd, int jobId) throws BusinessException {
        MethodTrace.begin(62553);
        GetChassisIntrusion request = new GetChassisIntrusion();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        GetChassisIntrusion.Response response = (GetChassisIntrusion.Response) CloudApiClient.getInstance().sendRequest(request, jobId);
        if (response == null || response.data == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.end(62553);
            throw e2;
        }
        LinkWarnBean linkWarnBean = ResponseMappers.toLinkWarnBean(response);
        MethodTrace.end(62553);
        return linkWarnBean;
    }

    @Override
    public DetectRegion getDetectRegion(String deviceId, String devName, String devPwd, int jobId) throws BusinessException {
        MethodTrace.begin(62867);
        GetCrossRegionDetection request = new GetCrossRegionDetection();

        request.data.deviceId = deviceId;
        // These credentials go out as given. Unlike the other gateway calls here, they are not
        // passed through SdkHelper.encryptPassword.
        request.data.devName = devName;
        request.data.devPassword = devPwd;
        GetCrossRegionDetection.Response response = (GetCrossRegionDetection.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        if (response == null || response.data == null || com.mm.android.mobilecommon.entity.DetectRegion == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62867);
            throw exception;
        }
        DetectRegion detectRegion = ResponseConverter.convertByType(com.mm.android.mobilecommon.entity.DetectRegion, new TypeToken<DetectRegion>() {
        }.getType());
        MethodTrace.end(62867);
        return detectRegion;
    }

    @Override
    public boolean setAccountFlag(String deviceId, String devUser, String devPwd, boolean enable, int jobId) throws BusinessException {
        MethodTrace.begin(62649);
        SetNetAccessPriority request = new SetNetAccessPriority();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.data.enable = enable;
        SetNetAccessPriority.Response response = (SetNetAccessPriority.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        // Only a missing reply fails here. A reply with null data still yields true.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62649);
            throw e;
        }
        MethodTrace.end(62649);
        return true;
    }

    @Override
    public ResponseMapInfo getResponseMap(String deviceId, int jobId) throws BusinessException {
        MethodTrace.begin(62452);
        LightTimeGet request = new LightTimeGet();

        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        LightTimeGet.Response response = (LightTimeGet.Response) SdkHelper.request(request, jobId);
        // Both the reply and its data must be present before mapping, because the mapper is handed
        // response.data.
        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62452);
            throw e1;
        }
        ResponseMapInfo responseMapInfo = ResponseMappers.toResponseMapInfo2(response.data);
        MethodTrace.end(62452);
        return responseMapInfo;
    }

    @Override
    public UploadImageBean uploadImage(String token, String deviceId, int jobId) throws BusinessException {
        MethodTrace.begin(62717);
        UploadImage request = new UploadImage();

        request.data.deviceId = token;
        request.data.pic = deviceId;
        UploadImage.Response response = (UploadImage.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62717);
            throw e1;
        }
        UploadImageBean uploadImageBean = ResponseMappers.toUploadImageBean(response.data);
        MethodTrace.end(62717);
        return uploadImageBean;
    }

    @Override
    public int getIntValueFromServer(String deviceId, String devName, String devPwd, int jobId) throws BusinessException {
        MethodTrace.begin(62875);
        GetDeviceSensitive request = new GetDeviceSensitive();

        request.data.deviceId = deviceId;
        try {
            request.data.devName = SdkHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        GetDeviceSensitive.Response response = (GetDeviceSensitive.Response) CloudApiClient.getInstance().sendRequest(request, jobId);
        if (response == null || response.data == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.end(62875);
            throw e2;
        }

        // Only the MotionDetect field of the reply is returned. Any other fields in the data are
        // ignored.
        int i = response.data.MotionDetect;
        MethodTrace.end(62875);
        return i;
    }

    @Override
    public WifiConfig getWifiConfig(String deviceId, int jobId) throws BusinessException {
        MethodTrace.begin(62474);
        WifiAround request = new WifiAround();

        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        WifiAround.Response response = (WifiAround.Response) SdkHelper.request(request, jobId);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62474);
            throw e1;
        }
        // This mapper receives the whole reply rather than response.data. The data null check
        // still runs first.
        WifiConfig wifiConfig = ResponseMappers.toWifiConfig(response);
        MethodTrace.end(62474);
        return wifiConfig;
    }

    @Override
    public boolean updateAuthStatus(String deviceId, String devUser, String devPwd, String snNumber, boolean allDayWarn, int jobId) throws BusinessException {
        MethodTrace.begin(62671);
        UpdateSmartDev request = new UpdateSmartDev();

        request.data.deviceId = deviceId;

        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        request.data.sn = snNumber;
        request.data.wirelessDevConfigFullDayAlarm = allDayWarn;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        // A reply without data gives false, not an exception, as in the other UpdateSmartDev
        // calls.
        if (response == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62671);
            throw e1;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62671);
                return result;
            } else {
                MethodTrace.end(62671);
                return false;
            }
        }
    }

    @Override
    public BreakMsgBean getBreakMsg(String eventDate, int jobId) throws BusinessException {
        MethodTrace.begin(62740);
        AbnormalDetails request = new AbnormalDetails();

        // The argument is sent as the record id. Nothing else identifies the record in this
        // request.
        request.data.id = eventDate;
        AbnormalDetails.Response response = (AbnormalDetails.Response) CloudApiClient.getInstance().sendRequest(request, jobId);
        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62740);
            throw e1;
        }
        BreakMsgBean breakMsgBean = ResponseMappers.toBreakMsgBean(response.data);
        MethodTrace.end(62740);
        return breakMsgBean;
    }

    @Override
    public boolean updateAreaRooms(String token, String deviceId, String pwd, List<AreaRoomBean> list, int jobId) throws BusinessException {
        MethodTrace.begin(62536);
        UpdateRoom request = new UpdateRoom();

        request.data.deviceId = token;
        try {
            // The first argument is the device id sent below and is also the second argument to
            // encryptPassword for both credentials.
            request.data.devUser = SdkHelper.encryptPassword(deviceId, token);
            request.data.devPassword = SdkHelper.encryptPassword(pwd, token);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // Each bean becomes one room element, in list order. An empty list sends an empty rooms
        // list. A null list throws NullPointerException before any request is sent.
        List<UpdateRoom.RequestData.RoomsElement> rooms = new ArrayList<>();
        for (AreaRoomBean areaRoomBean : list) {
            UpdateRoom.RequestData.RoomsElement room = new UpdateRoom.RequestData.RoomsElement();
            room.enable = areaRoomBean.isEnable();
            room.roomId = areaRoomBean.getId();
            room.roomName = areaRoomBean.getName();
            room.zone = areaRoomBean.getZone();
            rooms.add(room);
        }
        request.data.rooms = rooms;
        UpdateRoom.Response response = (UpdateRoom.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62536);
            throw e1;
        }
        MethodTrace.end(62536);
        // Returns true once the reply has data. The room list in the reply is not read.
        return true;
    }

    @Override
    public boolean updateDeviceUnit(String deivceId, String devUser, String devPwd, String devSn, int volume, int jobId) throws BusinessException {
        MethodTrace.begin(62632);
        UpdateSmartDev request = new UpdateSmartDev();

        request.data.deviceId = deivceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deivceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deivceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.data.sn = devSn;
        // The volume value is passed through unchanged. No range is checked here.
        request.data.smartDevBeepVolume = volume;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        // A reply without data gives false, not an exception.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62632);
            throw e;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62632);
                return result;
            } else {
                MethodTrace.end(62632);
                return false;
            }
        }
    }

    @Override
    public boolean updateDeviceUserInfo(String deviceId, String devUser, String devPwd, String sn_number, int jobId) throws BusinessException {
        MethodTrace.begin(62552);
        DeleteSmartDev request = new DeleteSmartDev();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.data.sn = sn_number;
        DeleteSmartDev.Response response = (DeleteSmartDev.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        // Same handling as the UpdateSmartDev calls: a missing reply throws, missing data gives
        // false, otherwise the result flag is returned.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62552);
            throw e;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62552);
                return result;
            } else {
                MethodTrace.end(62552);
                return false;
            }
        }
    }

    @Override
    public Boolean getBooleanValue(String phone_num, String sms_type, int jobId) throws BusinessException {
        MethodTrace.begin(63028);
        ThirdLogin request = new ThirdLogin();

        request.data.thirdId = phone_num;
        request.data.thirdType = sms_type;
        ThirdLogin.Response response = (ThirdLogin.Response) CloudApiClient.getInstance().sendRequest(request, jobId);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(63028);
            throw e1;
        }
        // The result is true only when the API return code is exactly 10000. Any other code gives
        // false rather than an exception, provided the data is present.
        Boolean bindTag = response.getApiRetCode() == 10000;
        MethodTrace.end(63028);
        return bindTag;
    }
}
