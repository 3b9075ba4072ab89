package app.device.api;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.google.gson.Gson;
import com.telberen.client.api.cloud.message.GetDCloudDeviceAlarmMessage;
import com.telberen.client.api.dclouddms.alarmgateway.GetCellular;
import com.telberen.client.api.dclouddms.alarmgateway.ModifySceneModeEnable;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateLightGlobal;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetScenseMode;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetUserInfoAll;
import com.telberen.client.api.dclouduser.device.OpenAccessControl;
import com.telberen.client.api.dclouduser.share.SetShareDevice;
import com.telberen.client.api.dclouduser.share.getShareDeviceByOwnerEmail;
import com.telberen.client.api.deviceuseroperate.nvr.ModifyIpcParams;
import com.lorreno.opensdk.api.bean.AlarmMessageList;
import com.lorreno.opensdk.api.bean.LightGearList;
import com.lorreno.opensdk.api.bean.PirSensitivitySet;
import com.lorreno.opensdk.api.bean.QueryLocalRecords;
import com.lorreno.opensdk.api.bean.SirenStart;
import com.lorreno.opensdk.api.bean.lightColorTemperatureSet;
import com.mm.android.mobilecommon.entity.GearInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;

import app.device.cloud.api.DeviceCloudApi;
import app.common.debug.diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements DeviceCloudApi by building request objects and sending them through one of two
 * clients. SdkHelper.request requests carry a token from getAccessToken or getOwnerToken.
 * TelberenApiClient requests carry device credentials encrypted with SdkHelper.encryptPassword
 * instead. Every method pairs MethodTrace.begin and MethodTrace.end with the same id on each exit
 * path, so any new return or throw must call end first. A missing response always becomes
 * BusinessException(9).
 */
public class DeviceApiImpl implements DeviceCloudApi {

    private static final String LOG_TAG;

    @Override
    public List<UniAlarmMessageInfo> listAlarmMessages(String deviceId, String channelId, String beginTime, String endTime, long beginAlarmId, long endAlarmId, int count, int maxRetryCount) throws
            BusinessException {
        MethodTrace.begin(62388);
        // The backend depends on SdkHelper.isBeforeBaseTime applied to the parsed begin time. Only
        // the first branch sends an access token. Both branches map to the same
        // UniAlarmMessageInfo list, so callers see one result type either way.
        if (SdkHelper.isBeforeBaseTime(TimeUtils.getResponseTime(beginTime))) {
            AlarmMessageList request = new AlarmMessageList();
            request.data.token = getAccessToken();
            request.data.deviceId = deviceId;
            request.data.channelId = channelId;
            request.data.beginTime = beginTime;
            request.data.endTime = endTime;
            request.data.beginAlarmId = beginAlarmId;
            request.data.endAlarmId = endAlarmId;
            request.data.count = count;
            AlarmMessageList.Response response = (AlarmMessageList.Response) SdkHelper.request(request, maxRetryCount);
            if (null == response) {
                MethodTrace.end(62388);
                throw new BusinessException(9);
            }
            List<UniAlarmMessageInfo> results = ResponseMappers.toAlarmMessages(response);
            MethodTrace.end(62388);
            return results;
        } else {
            GetDCloudDeviceAlarmMessage request = new GetDCloudDeviceAlarmMessage();
            request.data.deviceId = deviceId;
            request.data.channelId = channelId;
            request.data.beginTime = beginTime;
            request.data.endTime = endTime;
            request.data.beginAlarmId = beginAlarmId;
            request.data.endAlarmId = endAlarmId;
            request.data.count = count;
            final GetDCloudDeviceAlarmMessage.Response response = (GetDCloudDeviceAlarmMessage.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
            if (null == response) {
                MethodTrace.end(62388);
                throw new BusinessException(9);
            }
            List<UniAlarmMessageInfo> results = ResponseMappers.toCloudAlarmMessages(response);
            MethodTrace.end(62388);
            return results;
        }
    }

    @Override
    public boolean updateAccountEnable(String deviceId, String devUser, String devPassword, String sn, boolean enable, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62684);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = deviceId;
        try {
            // Both credentials are encrypted with the device id. On UnsupportedEncodingException
            // the stack trace is printed and the method carries on to send the request.
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        ArrayList<Integer> virList = new ArrayList<Integer>();
        // The flag is sent as a one-element list, -1 when enabled and -2 when disabled.
        if (enable) {
            virList.add(-1);
        } else {
            virList.add(-2);
        }
        request.data.wirelessDevConfigBellEnable = virList;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
        if (null == response) {
            MethodTrace.end(62684);
            throw new BusinessException(9);
        }

        // A response without data returns false instead of throwing. Only a missing response
        // throws.
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62684);
            return result;
        } else {
            MethodTrace.end(62684);
            return false;
        }
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatus(String deviceId, String clientLocalTime, List<Integer> channels, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62433);
        SirenStart request = new SirenStart();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channels = channels;
        request.data.clientLocalTime = clientLocalTime;
        SirenStart.Response response = (SirenStart.Response) SdkHelper.request(request, maxRetryCount);
        if (null != response) {
            if (response.data != null) {
                // Only the first channel's countdown time is read, even when several channels were
                // requested. A missing or empty channel list counts as failure and falls through
                // to the throw below.
                if (null != response.data.channels && !response.data.channels.isEmpty()) {
                    SoundCameraStatusInfo soundCameraStatusInfo = new SoundCameraStatusInfo();
                    soundCameraStatusInfo.setCountDownTime(response.data.channels.get(0).time);
                    // The server's local time string is converted to a timestamp with
                    // TimeUtils.changeTimeStrToStamp.
                    soundCameraStatusInfo.setClientLocalTime(TimeUtils.changeTimeStrToStamp(response.data.clientLocalTime));
                    MethodTrace.end(62433);
                    return soundCameraStatusInfo;
                }
            }
        }
        MethodTrace.end(62433);
        throw new BusinessException(9);
    }

    @Override
    public boolean changeEmailPassword(String deviceId, String devUser, String devPassword, String sn, String operationMode, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62955);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.operationMode = operationMode;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.deviceId = deviceId;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
        if (null == response) {
            MethodTrace.end(62955);
            throw new BusinessException(9);
        }

        // A response without data yields false. Only a null response throws.
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62955);
            return result;
        }
        MethodTrace.end(62955);
        return false;
    }

    @Override
    public boolean setChannelSwitches(String deviceId, int sensitivity, SparseBooleanArray sparseBooleanArray, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62472);
        PirSensitivitySet request = new PirSensitivitySet();
        request.data.token = getAccessToken();
        List<PirSensitivitySet.RequestData.ShapedEnableElement> list = new ArrayList<>();
        // SparseBooleanArray keeps its keys sorted, so entries go out in ascending index order.
        // For example, {5:false, 2:true} becomes [{2,"on"},{5,"off"}]. An empty array sends an
        // empty shapedEnable list.
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            PirSensitivitySet.RequestData.ShapedEnableElement info = new PirSensitivitySet.RequestData.ShapedEnableElement();
            info.index = sparseBooleanArray.keyAt(i);
            info.enable = sparseBooleanArray.valueAt(i) ? "on" : "off";
            list.add(info);
        }
        request.data.deviceId = deviceId;
        request.data.sensitivity = sensitivity;
        request.data.shapedEnable = list;
        PirSensitivitySet.Response response = (PirSensitivitySet.Response) SdkHelper.request(request, maxRetryCount);

        // Success also requires apiRetCode "0". Any other code throws the same exception as a
        // missing response.
        if (null == response || !"0".equals(response.getApiRetCode())) {
            MethodTrace.end(62472);
            throw new BusinessException(9);
        }
        MethodTrace.end(62472);
        return true;
    }

    @Override
    public List<GearInfo> listGearInfo(String deviceId, List<String> type, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62469);
        LightGearList request = new LightGearList();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.type = type;
        LightGearList.Response response = (LightGearList.Response) SdkHelper.request(request, maxRetryCount);
        // A response without data is treated like a missing response and throws.
        if (null != response && response.data != null) {
            List<GearInfo> gearInfoList = ResponseMappers.toGearInfoList(response.data);
            MethodTrace.end(62469);
            return gearInfoList;
        }
        MethodTrace.end(62469);
        throw new BusinessException(9);
    }

    @Override
    public List<RecordInfo> listRecordsByParams(RecReqParams reqParams, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62376);
        String type = reqParams.getRecordEventType();
        // The logged range is inclusive. For example, start 1 with limit 30 logs "1-30".
        LogUtil.d(LOG_TAG, "getDeviceRecords is enter" + reqParams.getStart() + "-" + (reqParams.getStart() + reqParams.getLimit() - 1) + "--strType:" + type);
        // An empty event type defaults to "all". Any match of reqParams.getType() below overrides
        // it, so getType takes precedence over getRecordEventType.
        if (TextUtils.isEmpty(type)) {
            type = "all";
        }

        // Maps RecordEventType descriptions to the server's type strings, and the first match
        // wins. With no match, the value from above is kept.
        if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.DeviceEvent.getDescription())) {
            type = "videomotion";
        } else if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.DeviceManual.getDescription())) {
            type = "normal";
        } else if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.DeviceHeaderDetect.getDescription())) {
            type = "human";
        } else if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.SmdTypeHuman.getDescription())) {
            type = "smdTypeHuman";
        } else if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.SmdTypeVehicle.getDescription())) {
            type = "smdTypeVehicle";
        } else if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.SmdTypeHumanAndVehicle.getDescription())) {
            type = "smdTypeHumanAndVehicle";
        }
        QueryLocalRecords request = new QueryLocalRecords();
        // This uses the owner token for the device serial, not the access token used by the other
        // SDK calls.
        request.data.token = getOwnerToken(reqParams.getDeviceSn());
        request.data.deviceId = reqParams.getDeviceSn();
        request.data.channelId = "" + reqParams.getChannelNum();
        request.data.type = type;
        request.data.beginTime = TimeUtils.long2String(reqParams.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        request.data.endTime = TimeUtils.long2String(reqParams.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        // The query range is fixed at "1-30" no matter what start and limit reqParams holds.
        request.data.queryRange = "1-30";
        request.data.sessionId = reqParams.getSessionId();
        QueryLocalRecords.Response response = (QueryLocalRecords.Response) SdkHelper.request(request, maxRetryCount);
        List<RecordInfo> recordInfos;
        if (null != response && response.data != null) {
            // The mapper gets the session id returned in the response, not the one that was sent.
            recordInfos = ResponseMappers.toRecordInfos(response.data.records, reqParams, response.data.sessionId);
            MethodTrace.end(62376);
            return recordInfos;
        }
        MethodTrace.end(62376);
        throw new BusinessException(9);
    }

    @Override
    public boolean updateSharePermission(String deviceId, String devUser, String devPassword, boolean enable, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62571);
        UpdateLightGlobal request = new UpdateLightGlobal();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The flag is wrapped in a one-element list.
        List<Boolean> virList = new ArrayList<Boolean>();
        virList.add(enable);
        request.data.enables = virList;
        UpdateLightGlobal.Response response = (UpdateLightGlobal.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
        // Only a missing response fails. The response body is not inspected, so any response
        // returns true.
        if (null == response) {
            MethodTrace.end(62571);
            throw new BusinessException(9);
        }
        MethodTrace.end(62571);
        return true;
    }

    @Override
    public List<String> listStringsByTag(String deviceId, String devUser, String devPassword, String userId, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62605);
        GetUserInfoAll request = new GetUserInfoAll();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.data.userId = userId;
        GetUserInfoAll.Response response = (GetUserInfoAll.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
        if (null == response || null == response.data) {
            MethodTrace.end(62605);
            throw new BusinessException(9);
        } else {
            // Returns the Card list of the first entry whose Id equals userId, or null when no
            // entry matches. userId must not be null, since equals is called on it.
            List<GetUserInfoAll.ResponseData.ResultElement> result = response.data.result;
            for (GetUserInfoAll.ResponseData.ResultElement resultElement : result) {
                if (userId.equals(resultElement.Id)) {
                    List<String> list = resultElement.Card;
                    MethodTrace.end(62605);
                    return list;
                }
            }
            MethodTrace.end(62605);
            return null;
        }
    }

    @Override
    public boolean enableDeviceFeature(String deviceId, String devName, String devPassword, int doorIndex, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62731);
        OpenAccessControl request = new OpenAccessControl();
        request.data.deviceId = deviceId;
        try {
            request.data.devName = SdkHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The door index is sent as its decimal string, so 2 becomes "2".
        request.data.doorIndex = String.valueOf(doorIndex);
        OpenAccessControl.Response response = (OpenAccessControl.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
        // Success only needs a response with data. No field of the data is read.
        if (null == response || null == response.data) {
            MethodTrace.end(62731);
            throw new BusinessException(9);
        } else {
            MethodTrace.end(62731);
            return true;
        }
    }

    @Override
    public List<String> listStringsByCode(String ownerEmail, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62766);
        getShareDeviceByOwnerEmail request = new getShareDeviceByOwnerEmail();
        request.data.ownerEmail = ownerEmail;
        getShareDeviceByOwnerEmail.Response response = (getShareDeviceByOwnerEmail.Response) TelberenApiClient
                .getInstance().sendRequest(request, maxRetryCount);
        // Returns deviceCodeList exactly as received, which may be null or empty.
        if (null != response && response.data != null) {
            List<String> list = response.data.deviceCodeList;
            MethodTrace.end(62766);
            return list;
        } else {
            MethodTrace.end(62766);
            throw new BusinessException(9);
        }
    }

    @Override
    public ArrayList<ArcTimeDefenceBean> listDefenceTimes(String deviceId, String devUser, String devPassword, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62612);
        GetScenseMode request = new GetScenseMode();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetScenseMode.Response response = (GetScenseMode.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
        if (null == response) {
            MethodTrace.end(62612);
            throw new BusinessException(9);
        }
        // response.data is passed to the mapper as is. Only a missing response throws here.
        ArrayList<ArcTimeDefenceBean> arcTimeDefenceList = ResponseMappers.toArcTimeDefenceList(response.data);
        MethodTrace.end(62612);
        return arcTimeDefenceList;
    }

    @Override
    public String shareDeviceToUsers(String devName, String devPassword, String deviceCode, String channelNum, List<ShareInfo> shareInfoList, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62501);
        SetShareDevice request = new SetShareDevice();
        request.data.deviceCode = deviceCode;
        // Only the first ShareInfo is read and any further entries are ignored. The list must hold
        // at least one element, or get(0) throws IndexOutOfBoundsException.
        request.data.account = shareInfoList.get(0).getAccount();
        // Only operate types "1" to "4" are passed through. An empty or null value, or any other
        // value, is sent as "0", and then no endTime is set. Functions are sent in both cases.
        if (TextUtils.isEmpty(shareInfoList.get(0).getOperateType()) || (!"1".equals(shareInfoList.get(0).getOperateType()) && !"2".equals(shareInfoList.get(0).getOperateType())
                && !"3".equals(shareInfoList.get(0).getOperateType()) && !"4".equals(shareInfoList.get(0).getOperateType()))) {
            request.data.operateType = "0";
            request.data.functions = shareInfoList.get(0).getFunctions();
        } else {
            request.data.operateType = shareInfoList.get(0).getOperateType();
            request.data.endTime = shareInfoList.get(0).getEndTime();
            request.data.functions = shareInfoList.get(0).getFunctions();
        }
        // arcAuth is sent only when a share item exists, serialized to a JSON string with Gson.
        if (shareInfoList.get(0).getShareDCloudItem() != null) {
            Gson gson = new Gson();
            request.data.arcAuth = gson.toJson(shareInfoList.get(0).getShareDCloudItem());
        }
        try {
            // Here the credentials are encrypted with deviceCode, where the other methods use
            // deviceId.
            request.data.devName = SdkHelper.encryptPassword(devName, deviceCode);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceCode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SetShareDevice.Response response = (SetShareDevice.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
        if (null == response) {
            MethodTrace.end(62501);
            throw new BusinessException(9);
        }
        // The returned value is the userId field from the response data.
        String string = response.data.userId;

        MethodTrace.end(62501);
        return string;
    }

    @Override
    public ArcSIMNetWorkBean getArcSimNetwork(String deviceId, String devUser, String devPassword, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62642);
        GetCellular request = new GetCellular();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        GetCellular.Response response = (GetCellular.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
        if (null == response) {
            MethodTrace.end(62642);
            throw new BusinessException(9);
        }
        ArcSIMNetWorkBean arcSimNetworkBean = ResponseMappers.toArcSIMNetWorkBean(response.data);
        MethodTrace.end(62642);
        return arcSimNetworkBean;
    }

    @Override
    public boolean configureWifiParams(String devName, String devPassword, String deviceId, int uniqueChannel, String userName, String password, int port, String address, String showStatus, int maxRetryCount) throws
            BusinessException {
        MethodTrace.begin(62984);
        ModifyIpcParams request = new ModifyIpcParams();
        request.data.deviceId = deviceId;
        try {
            // Only the device name and password are encrypted. The userName and password set below
            // are sent as given.
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devName = SdkHelper.encryptPassword(devName, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.address = address;
        request.data.port = port;
        request.data.userName = userName;
        request.data.password = password;
        request.data.uniqueChannel = uniqueChannel;
        request.data.showStatus = showStatus;
        ModifyIpcParams.Response response = (ModifyIpcParams.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
        // A response without data throws just like a missing response. Otherwise the result is
        // always true.
        if (null == response || null == response.data) {
            MethodTrace.end(62984);
            throw new BusinessException(9);
        }
        MethodTrace.end(62984);
        return true;
    }

    @Override
    public boolean checkUserPermission(String deviceId, String channelId, String colorTemperature, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62455);
        lightColorTemperatureSet request = new lightColorTemperatureSet();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.colorTemperature = colorTemperature;
        lightColorTemperatureSet.Response response = (lightColorTemperatureSet.Response) SdkHelper.request(request, maxRetryCount);
        // Any non-null response counts as success, and its contents are not examined.
        if (null != response) {
            MethodTrace.end(62455);
            return true;
        }
        MethodTrace.end(62455);
        throw new BusinessException(9);
    }

    @Override
    public boolean setNotificationSwitch(String deviceId, String devUser, String devPassword, String sceneId, boolean enable, int maxRetryCount) throws BusinessException {
        MethodTrace.begin(62963);
        ModifySceneModeEnable request = new ModifySceneModeEnable();
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.deviceId = deviceId;
        request.data.sceneId = sceneId;
        request.data.enable = enable;
        ModifySceneModeEnable.Response response = (ModifySceneModeEnable.Response) TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
        if (null == response) {
            MethodTrace.end(62963);
            throw new BusinessException(9);
        }
        // A response without data returns false. Only a missing response throws.
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62963);
            return result;
        }
        MethodTrace.end(62963);
        return false;
    }
}
