package app.device.api;

import android.text.TextUtils;
import app.device.cloud.api.DeviceCloudApi;
import com.telberen.client.api.cloud.message.GetDCloudDeviceLatestAlarmMessage;
import com.telberen.client.api.dclouddms.alarmgateway.AddSmartDev;
import com.telberen.client.api.dclouddms.alarmgateway.SetSIAAlarmCenter;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgateway.getDeviceLog;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAttenuationMode;
import com.telberen.client.api.dclouddms.alarmgatewayview.ScanWifi;
import com.telberen.client.api.dclouduser.account.ThirdAccountBindEmailOrPhone;
import com.telberen.client.api.dclouduser.device.GetFaceLibrary;
import com.telberen.client.api.dclouduser.device.SetDeviceSensitive;
import com.telberen.client.api.deviceuseroperate.vth.GetVideoMessage;
import com.lorreno.opensdk.api.bean.ControlDeviceWifi;
import com.lorreno.opensdk.api.bean.DeviceRingtoneDelete;
import com.lorreno.opensdk.api.bean.DoorbellLinkageDelete;
import com.lorreno.opensdk.api.bean.GetLatestAlarmMessage;
import com.lorreno.opensdk.api.bean.QueryCloudRecordBitmap;
import com.lorreno.opensdk.api.bean.RemoteDeviceUpgradeProgressGet;
import com.lorreno.opensdk.api.bean.SetZoomFocus;
import com.lorreno.opensdk.api.bean.UnBindDevice;
import com.mm.android.mobilecommon.entity.GetVideoMessageInfoWrap;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.DeviceLogInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.entity.wifi.ScanWifiInfoElement;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.mm.android.mobilecommon.utils.StringUtils;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：设备API接口实现类
 */

public class DeviceApiImpl implements DeviceCloudApi {
    
    /**
     * Each method brackets its work with MethodTrace.enter and MethodTrace.exit using the same id,
     * and calls exit on the throw path too, so enter and exit stay paired. A new early return or
     * throw needs its own exit call with the matching id.
     */
    @Override
    public UniUserInfo registerUser(String account, String type, String thirdType, String thirdId, String areaCode, String password, int flag) throws BusinessException {
        MethodTrace.enter(63031);
        ThirdAccountBindEmailOrPhone request = new ThirdAccountBindEmailOrPhone();
        request.data.account = account;
        request.data.type = type;
        request.data.thirdType = thirdType;
        request.data.areaCode = areaCode;
        // The raw password is never sent; it always goes through StringUtils.getAccountPasswd
        // first.
        request.data.password = StringUtils.getAccountPasswd(password);
        request.data.thirdId = thirdId;
        ThirdAccountBindEmailOrPhone.Response response = (ThirdAccountBindEmailOrPhone.Response) TelberenApiClient.getInstance().sendRequest(request, flag);
        if (response == null || response.data == null) {
            // Every failure in this class throws BusinessException with the same code 9, so a
            // caller cannot tell from the code which request failed or why.
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63031);
            throw exception;
        }
        UniUserInfo userInfo = ResponseMappers.toUniUserInfo(response);
    
        MethodTrace.exit(63031);
        return userInfo;
    }
    
    @Override
    public FaceDBCloudInfo getFaceLibrary(String channelId, String deviceId, String devName, String devPwd, int flag) throws BusinessException {
        MethodTrace.enter(62753);
        GetFaceLibrary request = new GetFaceLibrary();
        request.data.deviceId = deviceId;
        try {
            // Both credentials are encrypted with the device id as the second argument. The same
            // id must reach the server in deviceId, so keep the two values in step.
            request.data.devName = CloudRequestHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = CloudRequestHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // String.valueOf on a String returns it unchanged, except that null becomes the text
        // "null".
        request.data.channelId = String.valueOf(channelId);
        GetFaceLibrary.Response response = (GetFaceLibrary.Response) TelberenApiClient.getInstance().sendRequest(request, flag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62753);
            throw exception;
        }
        FaceDBCloudInfo info = ResponseMappers.toFaceDBCloudInfo(response.data);
    
        MethodTrace.exit(62753);
        return info;
    }
    
    @Override
    public GetVideoMessageInfoWrap getVideoMessage(DeviceEntity deviceEntity, int channel, String startTime, String endTime, int flag) throws BusinessException {
        MethodTrace.enter(63023);
        GetVideoMessage request = new GetVideoMessage();
        request.data.channel = channel;
        request.data.deviceId = deviceEntity.getSN();
        try {
            // The serial number is both the deviceId sent and the argument used to encrypt the
            // name and password, so all three depend on getSN.
            request.data.devName = CloudRequestHelper.encryptPassword(deviceEntity.getDeviceName(), deviceEntity.getSN());
            request.data.devPassword = CloudRequestHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.startTime = startTime;
        request.data.endTime = endTime;
        GetVideoMessage.Response response = (GetVideoMessage.Response) TelberenApiClient.getInstance().sendRequest(request, flag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63023);
            throw exception;
        }
        GetVideoMessageInfoWrap wrap = ResponseMappers.toVideoMessageWrap(response.data);
    
        MethodTrace.exit(63023);
        return wrap;
    }

    @Override
    public boolean updateAreaRoom(String deviceId, String devUser, String devPwd, String sn, String type, String senseMethod, String model, AreaRoomBean roomBean, String deviceName, int flag) throws BusinessException {
        MethodTrace.enter(62538);
        AddSmartDev request = new AddSmartDev();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = CloudRequestHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = CloudRequestHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.type = type;
        request.data.senseMethod = senseMethod;
        request.data.model = model;
        request.data.deviceName = deviceName;
        // The room is sent by its id as text, so roomBean must not be null.
        request.data.roomNo = String.valueOf(roomBean.getId());
        AddSmartDev.Response response = (AddSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, flag);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62538);
            throw exception;
        }
        boolean result = response.data.result;
    
        MethodTrace.exit(62538);
        return result;
    }
    
    @Override
    public boolean updateChannelInfo(String deviceId, String devUser, String devPassword, int detectMode, int flag) throws BusinessException {
        MethodTrace.enter(62876);
        SetDeviceSensitive request = new SetDeviceSensitive();
        request.data.deviceId = deviceId;
        // MotionDetect always carries the caller's value unchanged. Only VideoAnalyseRule is
        // remapped below.
        request.data.MotionDetect = detectMode;
        // Modes 3 to 6 map to rule 2 * mode - 2: 3 gives 4, 4 gives 6, 5 gives 8, 6 gives 10. Any
        // other mode, including 0 and negatives, is passed through as the rule.
        switch (detectMode) {
        case 3:
            request.data.VideoAnalyseRule = 4;
            break;
        case 4:
            request.data.VideoAnalyseRule = 6;
            break;
        case 5:
            request.data.VideoAnalyseRule = 8;
            break;
        case 6:
            request.data.VideoAnalyseRule = 10;
            break;
        default:
            request.data.VideoAnalyseRule = detectMode;
            break;
        }
        
        try {
            request.data.devName = CloudRequestHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = CloudRequestHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SetDeviceSensitive.Response response = (SetDeviceSensitive.Response) TelberenApiClient.getInstance().sendRequest(request, flag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62876);
            throw exception;
        }
        // The response body is not read. Once a non-null response with non-null data arrives, the
        // result is always true.
        boolean result = true;
    
        MethodTrace.exit(62876);
        return result;
    }
    
    @Override
    public boolean setRelateType(Device.RelateType relateType, String deviceId, String channelId, int index, int flag) throws BusinessException {
        MethodTrace.enter(62457);
        DeviceRingtoneDelete request = new DeviceRingtoneDelete();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;
        request.data.index = index;
        // The enum constant's name is what goes on the wire, so renaming a Device.RelateType
        // constant changes the value the server receives.
        request.data.relateType = relateType.name();
        // channelId is only set when it is non-null and non-empty; otherwise the field keeps its
        // default.
        if (!TextUtils.isEmpty(channelId)) {
            request.data.channelId = channelId;
        }
        DeviceRingtoneDelete.Response response = (DeviceRingtoneDelete.Response) CloudRequestHelper.request(request, flag);
        // This endpoint reports failure in its return code as well, so only the code "0" counts as
        // success. Any other code throws, just as a null response does.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62457);
            throw exception;
        }
        boolean result = true;
        
        MethodTrace.exit(62457);
        return result;
    }
    
    @Override
    public boolean setDoubleParam(String deviceId, String channelId, String type, double zoom, int flag) throws BusinessException {
        MethodTrace.enter(62378);
        SetZoomFocus request = new SetZoomFocus();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;
        // String concatenation turns a null channelId into the text "null" instead of failing.
        request.data.channelId = "" + channelId;
        request.data.type = type;
        // The zoom value is sent as Java's double text form, for example 1.5 gives "1.5" and 2
        // gives "2.0".
        request.data.zoomFocus = String.valueOf(zoom);
        SetZoomFocus.Response response = (SetZoomFocus.Response) CloudRequestHelper.request(request, flag);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62378);
            throw exception;
        }
        boolean result = true;
        
        MethodTrace.exit(62378);
        return result;
    }
    
    @Override
    public boolean checkMainDevice(String deviceId, String mainDeviceId, int flag) throws BusinessException {
        MethodTrace.enter(62508);
        UnBindDevice request = new UnBindDevice();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;

        UnBindDevice.Response response = (UnBindDevice.Response) CloudRequestHelper.request(request,
                flag);
        // Only a null response counts as failure here. Any non-null response returns true without
        // its contents being read.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62508);
            throw exception;
        }
        boolean result = true;
        
        MethodTrace.exit(62508);
        return result;
    }
    
    @Override
    public boolean updateDeviceStatusRecord(String deviceId, String devName, String devPwd, String deviceSn, int blockStatus, int flag) throws BusinessException {
        MethodTrace.enter(62951);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.blockState = blockStatus;
        try {
            request.data.devUser = CloudRequestHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = CloudRequestHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = deviceSn;
        request.data.deviceId = deviceId;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, flag);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62951);
            throw exception;
        }
        // A response without data is not an error here. It yields false, which callers see the
        // same way as a server result of false.
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
    
        MethodTrace.exit(62951);
        return result;
    }
    
    @Override
    public List<DeviceLogInfo> listDeviceLogs(int limit, String devSn, int tag) throws BusinessException {
        MethodTrace.enter(62902);
        getDeviceLog request = new getDeviceLog();
        request.data.count = limit;
        request.data.deviceId = devSn;
        getDeviceLog.Response response = (getDeviceLog.Response) TelberenApiClient.getInstance().sendRequest(request, tag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62902);
            throw exception;
        }
        // Only response.data.items is mapped. The limit is sent as count, and the number of
        // entries returned depends on the server.
        List<DeviceLogInfo> itemList = ResponseMappers.toDeviceLogInfos(response.data.items);
    
        MethodTrace.exit(62902);
        return itemList;
    }
    
    @Override
    public boolean checkDeviceCode(String deviceId, String devName, String devPwd, int tag) throws BusinessException {
        MethodTrace.enter(62566);
        GetAttenuationMode request = new GetAttenuationMode();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = CloudRequestHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = CloudRequestHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetAttenuationMode.Response response = (GetAttenuationMode.Response) TelberenApiClient.getInstance().sendRequest(request, tag);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62566);
            throw exception;
        }
        // As with the status update, missing data gives false instead of an exception.
        boolean isValid = false;
        if (response.data != null) {
            isValid = response.data.attenuationMode;
        }
        
        MethodTrace.exit(62566);
        return isValid;
    }
    
    @Override
    public List<ScanWifiInfoElement> scanWifiInfos(DeviceEntity deviceEntity, String deviceSn, int flag) throws BusinessException {
        MethodTrace.enter(62938);
        ScanWifi request = new ScanWifi();
        // The device id comes from the entity's serial number, while deviceSn is sent separately
        // as sn. The two may differ.
        request.data.deviceId = deviceEntity.getSN();
        request.data.sn = deviceSn;
        ScanWifi.Response response = (ScanWifi.Response) TelberenApiClient.getInstance().sendRequest(request, flag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62938);
            throw exception;
        }
        List<ScanWifiInfoElement> infos = ResponseMappers.toScanWifiInfoElements(response.data.scanWifiInfo);
    
        MethodTrace.exit(62938);
        return infos;
    }
    
    @Override
    public boolean updateDeviceAuthorization(String deviceId, String ssid, String bssid, String linkAction, String password, int flag) throws BusinessException {
        MethodTrace.enter(62475);
        ControlDeviceWifi request = new ControlDeviceWifi();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;
        request.data.ssid = ssid;
        request.data.bssid = bssid;
        // Link is enabled only when linkAction equals "connect", ignoring case. "CONNECT" gives
        // true, and "disconnect", empty or null give false.
        request.data.linkEnable = StringUtils.notNullNorEmpty(linkAction) && linkAction.equalsIgnoreCase("connect");
        request.data.password = password;
        ControlDeviceWifi.Response response = (ControlDeviceWifi.Response) CloudRequestHelper.request(request, flag);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62475);
            throw exception;
        }
        boolean result = true;

        MethodTrace.exit(62475);
        return result;
    }
    
    @Override
    public boolean updateSIAProtocols(String deviceId, String devName, String devPwd, List<ArcSIAProtocolBean> siaProtocols, int flag) throws BusinessException {
        MethodTrace.enter(62829);
        SetSIAAlarmCenter request = new SetSIAAlarmCenter();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = CloudRequestHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = CloudRequestHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        
        // The list must hold at least two protocols. Indexes 0 and 1 are read directly, so a
        // shorter list throws IndexOutOfBoundsException before any request is sent, and entries
        // after the second are ignored.
        SetSIAAlarmCenter.RequestData.SiaAlarmCenterListElement siaAlarmCenterListElement = new SetSIAAlarmCenter.RequestData.SiaAlarmCenterListElement();
        siaAlarmCenterListElement.enable = siaProtocols.get(0).getEnable();
        siaAlarmCenterListElement.ip = siaProtocols.get(0).getIp();
        siaAlarmCenterListElement.port = siaProtocols.get(0).getPort();
        siaAlarmCenterListElement.account = siaProtocols.get(0).getAccount();
        siaAlarmCenterListElement.heart = siaProtocols.get(0).getHeart();
        siaAlarmCenterListElement.encryption = siaProtocols.get(0).getEncryption();
        siaAlarmCenterListElement.key = siaProtocols.get(0).getKey();
        siaAlarmCenterListElement.connectType = siaProtocols.get(0).getConnectType();
        siaAlarmCenterListElement.reportEvents = siaProtocols.get(0).getReportEvents();
        siaAlarmCenterListElement.retransmissionDeadline = siaProtocols.get(0).getRetransmissionDeadline();
    
        SetSIAAlarmCenter.RequestData.SiaAlarmCenterListElement siaAlarmCenterListElement1 = new SetSIAAlarmCenter.RequestData.SiaAlarmCenterListElement();
        siaAlarmCenterListElement1.enable = siaProtocols.get(1).getEnable();
        siaAlarmCenterListElement1.ip = siaProtocols.get(1).getIp();
        siaAlarmCenterListElement1.port = siaProtocols.get(1).getPort();
        siaAlarmCenterListElement1.account = siaProtocols.get(1).getAccount();
        siaAlarmCenterListElement1.heart = siaProtocols.get(1).getHeart();
        siaAlarmCenterListElement1.encryption = siaProtocols.get(1).getEncryption();
        siaAlarmCenterListElement1.key = siaProtocols.get(1).getKey();
        siaAlarmCenterListElement1.connectType = siaProtocols.get(1).getConnectType();
        siaAlarmCenterListElement1.reportEvents = siaProtocols.get(1).getReportEvents();
    
        // Order matters: the first protocol is always sent first and the second always second.
        List<SetSIAAlarmCenter.RequestData.SiaAlarmCenterListElement> siaAlarmCenterList = new ArrayList<>();
        siaAlarmCenterList.add(siaAlarmCenterListElement);
        siaAlarmCenterList.add(siaAlarmCenterListElement1);
    
        request.data.siaAlarmCenterList = siaAlarmCenterList;
        
        SetSIAAlarmCenter.Response response = (SetSIAAlarmCenter.Response) TelberenApiClient.getInstance().sendRequest(request, flag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62829);
            throw exception;
        }
        
        // The response body is not read; a non-null response with data always returns true.
        boolean isSetSia = true;

        MethodTrace.exit(62829);
        return isSetSia;
    }
    
    @Override
    public List<UniChannelLatestMessageInfo> listChannelLatestMessages(List<UniChannelLatestMessageParams> cleams, String type, int flag) throws BusinessException {
        MethodTrace.enter(62387);
        // This check picks between two endpoints. The first branch uses the access token and
        // CloudRequestHelper. The second uses TelberenApiClient and is the only one that sends type,
        // as operationType.
        if (CloudRequestHelper.isBeforeBaseTime(-1L)) {
            GetLatestAlarmMessage request = new GetLatestAlarmMessage();
            request.data.token = this.getAccessToken();
            ArrayList<GetLatestAlarmMessage.RequestData.DeviceListElement> deviceList = new ArrayList<>();
            // Each params entry becomes one device element carrying its channel and AP ids. An
            // empty list sends an empty deviceList instead of skipping the call.
            for (UniChannelLatestMessageParams p : cleams) {
                GetLatestAlarmMessage.RequestData.DeviceListElement element = new GetLatestAlarmMessage.RequestData.DeviceListElement();
                element.deviceId = p.getDeviceId();
                element.channelIds = p.getChannelIds();
                element.apIds = p.getApIds();
                deviceList.add(element);
            }
            request.data.deviceList = deviceList;
            GetLatestAlarmMessage.Response response = (GetLatestAlarmMessage.Response) CloudRequestHelper.request(request, flag);
            if (response == null) {
                BusinessException exception = new BusinessException(9);
                MethodTrace.exit(62387);
                throw exception;
            }
            // This branch treats only a null response as failure and hands response.data to the
            // mapper as it is.
            List<UniChannelLatestMessageInfo> messages = ResponseMappers.toLatestChannelMessages(response.data);
        
            MethodTrace.exit(62387);
            return messages;
        } else {
            GetDCloudDeviceLatestAlarmMessage dCloudReq = new GetDCloudDeviceLatestAlarmMessage();
            ArrayList<GetDCloudDeviceLatestAlarmMessage.RequestData.DeviceListElement> deviceList = new ArrayList<>();
            for (UniChannelLatestMessageParams p : cleams) {
                GetDCloudDeviceLatestAlarmMessage.RequestData.DeviceListElement element = new GetDCloudDeviceLatestAlarmMessage.RequestData.DeviceListElement();
                element.deviceId = p.getDeviceId();
                element.channelIds = p.getChannelIds();
                element.apIds = p.getApIds();
                deviceList.add(element);
            }
            dCloudReq.data.deviceList = deviceList;
            dCloudReq.data.operationType = type;
            GetDCloudDeviceLatestAlarmMessage.Response dCloudResp = (GetDCloudDeviceLatestAlarmMessage.Response) TelberenApiClient.getInstance().sendRequest(dCloudReq, flag);
            // This branch needs both the response and its data before mapping.
            if (dCloudResp == null || dCloudResp.data == null) {
                BusinessException exception = new BusinessException(9);
                MethodTrace.exit(62387);
                throw exception;
            }
            List<UniChannelLatestMessageInfo> dCloudMessages = ResponseMappers.toCloudLatestChannelMessages(dCloudResp);
        
            MethodTrace.exit(62387);
            return dCloudMessages;
        }
    }

    @Override
    public boolean[] getRecordEventFlagsTwo(String deviceId, String channelId, int year, int month, RecordInfo.RecordEventType recordEventType, int flag) throws BusinessException {
        MethodTrace.enter(62375);
        QueryCloudRecordBitmap request = new QueryCloudRecordBitmap();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.year = year;
        request.data.month = month;
        QueryCloudRecordBitmap.Response response = (QueryCloudRecordBitmap.Response) CloudRequestHelper.request(request, flag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62375);
            throw exception;
        }
        // The bitmap field is converted to one boolean per position by ResponseConverter, for the
        // given year and month.
        boolean[] bitmap = ResponseConverter.parseBooleanArray(response.data.bitmap);
    
        MethodTrace.exit(62375);
        return bitmap;
    }
    
    @Override
    public UpgradeStatusInfo getUpgradeStatusTwo(String deviceId, String sn, int flag) throws BusinessException {
        MethodTrace.enter(62507);
        RemoteDeviceUpgradeProgressGet request = new RemoteDeviceUpgradeProgressGet();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;
        request.data.sn = sn;
        RemoteDeviceUpgradeProgressGet.Response response = (RemoteDeviceUpgradeProgressGet.Response) CloudRequestHelper.request(request, flag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62507);
            throw exception;
        }
        // A fresh info object is filled from percent and status only. No other fields of the
        // response are copied.
        UpgradeStatusInfo upgradeStatusInfo = new UpgradeStatusInfo();
        upgradeStatusInfo.setPercent(response.data.percent);
        upgradeStatusInfo.setStatus(response.data.status);

        MethodTrace.exit(62507);
        return upgradeStatusInfo;
    }

    @Override
    public boolean deleteFingerprints(String doorId, List<String> bellIds, int flag) throws BusinessException {
        MethodTrace.enter(62488);
        DoorbellLinkageDelete request = new DoorbellLinkageDelete();
        request.data.token = this.getAccessToken();
        request.data.doorId = doorId;
        request.data.bellIds = bellIds;
        DoorbellLinkageDelete.Response response = (DoorbellLinkageDelete.Response) CloudRequestHelper.request(request, flag);
        // Like the relate-type call, success needs the return code "0". bellIds is passed as the
        // same list reference, not copied here.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62488);
            throw exception;
        }
        boolean result = true;

        MethodTrace.exit(62488);
        return result;
    }
    
}
