package app.device.api;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telberen.client.api.dclouddms.alarmgateway.DeleteRoom;
import com.telberen.client.api.dclouddms.alarmgateway.GetSceneModeAvailableState;
import com.telberen.client.api.dclouddms.alarmgateway.GetSceneModeList;
import com.telberen.client.api.dclouddms.alarmgateway.SetDisableBeepLinkage;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateAreaArmMode;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.AddCard;
import com.telberen.client.api.dclouddms.alarmgatewayview.AddUser;
import com.telberen.client.api.dclouduser.device.SearchSpecificRecord;
import com.telberen.client.api.dclouduser.info.SetUnbindOrder;
import com.telberen.client.api.dclouduser.share.GetDeviceSharedInfo;
import com.telberen.client.api.dclouduser.share.SetBatchShareDevice;
import com.telberen.client.api.user.account.ExchangeEmailOrPhone;
import com.lorreno.opensdk.api.bean.DeviceStorage;
import com.lorreno.opensdk.api.bean.ListDoorbellMusic;
import com.lorreno.opensdk.api.bean.RecoverSDCard;
import com.lorreno.opensdk.api.bean.SetDoorbellMusic;
import com.lorreno.opensdk.api.bean.SetRecordSecretKey;
import com.lorreno.opensdk.api.bean.StopDeviceAlarmSound;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo;
import com.mm.android.mobilecommon.entity.arc.SceneListBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.cloud.OpenApiResponse;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.entity.share.ShareDCloudItem;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;

import app.device.cloud.api.DeviceCloudApi;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备服务的接口实现
 */
public class DeviceApiImpl implements DeviceCloudApi {

    @Override
    public String createDeviceGroup(List<DeviceEntity> deviceList, String account, String operateType, String functions, String deadline, int forbidden, int timeout) throws BusinessException {
        // Every return and throw below calls MethodTrace.exit with the same id as this enter. Any
        // new exit path added to a method must keep that pairing.
        MethodTrace.enter(62763);
        SetBatchShareDevice call = new SetBatchShareDevice();
        call.data.account = account;
        call.data.endTime = deadline;
        call.data.functions = functions;
        call.data.operateType = operateType;
        // forbidden is sent as hostingFlag and deadline as endTime.
        call.data.hostingFlag = forbidden;
        List<SetBatchShareDevice.RequestData.DeviceListElement> deviceListElements = new ArrayList<>();
        for (DeviceEntity deviceEntity : deviceList) {
            SetBatchShareDevice.RequestData.DeviceListElement deviceListElement = new SetBatchShareDevice.RequestData.DeviceListElement();
            deviceListElement.deviceCode = deviceEntity.getSN();
            deviceListElement.deviceName = deviceEntity.getDeviceName();
            // Only devices of type 11 carry an arcAuth entry. It is the JSON of a ShareDCloudItem
            // built from "-1", "-1" and true. All other devices leave arcAuth unset.
            if (deviceEntity.getDeviceType() == 11) {
                deviceListElement.arcAuth = new Gson().toJson(new ShareDCloudItem("-1", "-1", true));
            }
            try {
                // Each device's credentials are encrypted with that device's own SN as the key, so
                // the entries cannot share one encrypted value. If encoding fails, the fields stay
                // unset and the device is still added to the batch.
                deviceListElement.devName = SdkHelper.encryptPassword(deviceEntity.getUserName(), deviceEntity.getSN());
                deviceListElement.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            deviceListElements.add(deviceListElement);
        }
        call.data.deviceList = deviceListElements;
        SetBatchShareDevice.Response response = (SetBatchShareDevice.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // The returned userId comes from the response data. A missing response or missing data
        // throws error 9.
        if (response == null || response.data == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62763);
            throw e2;
        }
        String str = response.data.userId;
        MethodTrace.exit(62763);
        return str;
    }

    @Override
    public List<RecordInfo> listRecordsByPage(RecReqParams params, int searchType, int timeout) throws BusinessException {
        MethodTrace.enter(62977);
        SearchSpecificRecord call = new SearchSpecificRecord();
        call.data.deviceId = params.getDeviceSn();
        try {
            call.data.devUser = SdkHelper.encryptPassword(params.getDevUser(), params.getDeviceSn());
            call.data.devPassword = SdkHelper.encryptPassword(params.getDevPassword(), params.getDeviceSn());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.searchType = searchType;
        call.data.channel = params.getChannelNum();
        List<String> event = new ArrayList<>();
        // Playback types map to the event filters sent to the server. Type 1 adds two events. Any
        // type other than 1 to 5 leaves the list empty.
        if (params.getPlaybackType() == 5) {
            event.add("smdTypeHuman");
        } else if (params.getPlaybackType() == 4) {
            event.add("smdTypeVehicle");
        } else if (params.getPlaybackType() == 3) {
            event.add("VideoAnalyse");
        } else if (params.getPlaybackType() == 1) {
            event.add("AlarmLocal");
            event.add("AlarmIPC");
        } else if (params.getPlaybackType() == 2) {
            event.add("VideoMotion");
        }
        call.data.event = event;
        // Both bounds go out as "yyyy-MM-dd HH:mm:ss" strings built from the long timestamps in
        // params.
        call.data.startTime = TimeUtils.long2String(params.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        call.data.endTime = TimeUtils.long2String(params.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        call.data.count = params.getLimit();
        call.data.object = params.getObject();
        call.data.session = params.getSession();
        // Stream type 1 selects "Main". Every other value, including 0, selects "Extra1".
        call.data.videoStream = params.getStreamType() == 1 ? "Main" : "Extra1";
        SearchSpecificRecord.Response response = (SearchSpecificRecord.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // A result of 0 counts as a failure, just like a missing response.
        if (response == null || response.data == null || response.data.result == 0) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62977);
            throw e2;
        }
        List<RecordInfo> list = ResponseMappers.toRecordInfos(response.data.recordList, params);
        MethodTrace.exit(62977);
        return list;
    }

    @Override
    public boolean updateChannelState(String deviceNum, String userName, String userPass, String channelId, boolean result, int timeout) throws BusinessException {
        MethodTrace.enter(62688);
        UpdateSmartDev call = new UpdateSmartDev();
        call.data.deviceId = deviceNum;
        try {
            call.data.devUser = SdkHelper.encryptPassword(userName, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userPass, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.sn = channelId;
        call.data.smartDevListExtAlarmEnable = result;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // There are three outcomes. No response throws error 9, a response without data returns
        // false, and otherwise the server's result flag is returned.
        if (response == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62688);
            throw e2;
        } else if (response.data == null) {
            MethodTrace.exit(62688);
            return false;
        } else {
            boolean z = response.data.result;
            MethodTrace.exit(62688);
            return z;
        }
    }

    @Override
    public boolean updateUniAccount(UniAccountUniversalInfo accountInfo, UniAccountUniversalInfo newAccountInfo, int timeout) throws BusinessException {
        MethodTrace.enter(62404);
        ExchangeEmailOrPhone call = new ExchangeEmailOrPhone();
        call.data.oldType = accountInfo.getAccountType().type;
        call.data.oldAccount = accountInfo.getAccount();
        // The old account's valid code is sent as the accessToken, and the new account's code as
        // newValidCode.
        call.data.accessToken = accountInfo.getValideCode();
        call.data.newType = newAccountInfo.getAccountType().type;
        call.data.newAccount = newAccountInfo.getAccount();
        call.data.newValidCode = newAccountInfo.getValideCode();
        // Any non-null response counts as success. The response contents are not inspected.
        if (((ExchangeEmailOrPhone.Response) TelberenApiClient.getInstance().sendRequest(call, timeout)) != null) {
            MethodTrace.exit(62404);
            return true;
        }
        BusinessException e2 = new BusinessException(9);
        MethodTrace.exit(62404);
        throw e2;
    }

    @Override
    public RingstoneConfig getRingstoneConfig(String deviceId, String index, String type, int timeout) throws BusinessException {
        MethodTrace.enter(62459);
        ListDoorbellMusic call = new ListDoorbellMusic();
        // Calls made through SdkHelper.request carry the access token in the request.
        // TelberenApiClient calls send device credentials instead.
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        call.data.relateType = type;
        // channelId is sent only when index is non-empty. Otherwise the field stays unset.
        if (!TextUtils.isEmpty(index)) {
            call.data.channelId = index;
        }
        ListDoorbellMusic.Response response = (ListDoorbellMusic.Response) SdkHelper.request(call, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62459);
            throw e;
        }
        // The response data is re-mapped into RingstoneConfig through its generic type.
        RingstoneConfig res = (RingstoneConfig) ResponseConverter.convertByType(response.data, new TypeToken<RingstoneConfig>() {
        }.getType());
        MethodTrace.exit(62459);
        return res;
    }

    @Override
    public boolean updateDeviceNotificationSwitch(String deviceNum, String channelId, String userName, boolean b, int timeout) throws BusinessException {
        MethodTrace.enter(62562);
        UpdateAreaArmMode call = new UpdateAreaArmMode();
        call.data.deviceId = deviceNum;
        try {
            // channelId is sent as the device user and userName as the device password, each
            // encrypted with deviceNum as the key. Callers must pass the credentials in these
            // positions.
            call.data.devUser = SdkHelper.encryptPassword(channelId, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userName, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.systemStatusCheckEnable = b;
        // Success means only that a response came back. The response data is not checked.
        if (((UpdateAreaArmMode.Response) TelberenApiClient.getInstance().sendRequest(call, timeout)) != null) {
            MethodTrace.exit(62562);
            return true;
        }
        BusinessException e2 = new BusinessException(9);
        MethodTrace.exit(62562);
        throw e2;
    }

    @Override
    public boolean setDeviceTimeParams(String deviceNum, String channelId, String userName, int roomId, int timeout) throws BusinessException {
        MethodTrace.enter(62535);
        DeleteRoom call = new DeleteRoom();
        call.data.deviceId = deviceNum;
        try {
            // As in the other gateway calls, channelId becomes the device user and userName the
            // device password, both keyed by deviceNum.
            call.data.devUser = SdkHelper.encryptPassword(channelId, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userName, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.roomId = roomId;
        DeleteRoom.Response response = (DeleteRoom.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // A response with data is enough to return true. Its contents are not read.
        if (response == null || response.data == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62535);
            throw e2;
        }
        MethodTrace.exit(62535);
        return true;
    }

    @Override
    public SceneBeanInfo getSceneBean(String deviceNum, String channelId, String userName, String sceneId, int type, int timeout) throws BusinessException {
        MethodTrace.enter(62959);
        GetSceneModeAvailableState call = new GetSceneModeAvailableState();
        try {
            // channelId is encrypted as the device user and userName as the device password, keyed
            // by deviceNum. sceneId is sent as the sn.
            call.data.devUser = SdkHelper.encryptPassword(channelId, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userName, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.deviceId = deviceNum;
        call.data.sn = sceneId;
        call.data.type = type;
        GetSceneModeAvailableState.Response response = (GetSceneModeAvailableState.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Error 9 is thrown when either the response or its data is missing. Only then is the
        // mapper skipped.
        if (response == null || response.data == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62959);
            throw e2;
        }
        SceneBeanInfo availableSceneBean = ResponseMappers.toAvailableSceneBean(response);
        MethodTrace.exit(62959);
        return availableSceneBean;
    }

    @Override
    public List<Long> listLongIds(String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62520);
        DeviceStorage call = new DeviceStorage();
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        DeviceStorage.Response response = (DeviceStorage.Response) SdkHelper.request(call, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62520);
            throw e;
        }
        // The order is fixed: index 0 holds totalBytes and index 1 holds usedBytes. Callers read
        // the values by position.
        List<Long> arrayList = new ArrayList<>(2);
        arrayList.add(Long.valueOf(response.data.totalBytes));
        arrayList.add(Long.valueOf(response.data.usedBytes));
        MethodTrace.exit(62520);
        return arrayList;
    }

    @Override
    public boolean updateDeviceState(String deviceNum, String channelId, String userName, String userSn, boolean result, int timeout) throws BusinessException {
        MethodTrace.enter(62661);
        UpdateSmartDev call = new UpdateSmartDev();
        call.data.deviceId = deviceNum;
        try {
            // channelId carries the device user and userName the device password. userSn is the
            // value sent as the sn.
            call.data.devUser = SdkHelper.encryptPassword(channelId, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userName, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.sn = userSn;
        call.data.armingWithoutPassword = result;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Same three-way outcome as updateChannelState: throw on no response, false on no data,
        // otherwise the server's result.
        if (response == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62661);
            throw e2;
        } else if (response.data == null) {
            MethodTrace.exit(62661);
            return false;
        } else {
            boolean z = response.data.result;
            MethodTrace.exit(62661);
            return z;
        }
    }

    @Override
    public boolean checkMessageStatus(String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62898);
        StopDeviceAlarmSound call = new StopDeviceAlarmSound();
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        // Any non-null response is taken as success.
        if (((StopDeviceAlarmSound.Response) SdkHelper.request(call, timeout)) != null) {
            MethodTrace.exit(62898);
            return true;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62898);
        throw e;
    }

    @Override
    public boolean updateDeviceMembers(DeviceEntity deviceInfo, String password, String pwd, String confirmPwd, List<String> list, List<Integer> weekList, int timeout) throws BusinessException {
        MethodTrace.enter(62913);
        AddUser call = new AddUser();
        call.data.deviceId = deviceInfo.getSN();
        try {
            call.data.devUser = SdkHelper.encryptPassword(deviceInfo.getUserName(), deviceInfo.getSN());
            call.data.devPassword = SdkHelper.encryptPassword(deviceInfo.getRealPwd(), deviceInfo.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The parameters are placed by position: password is sent as the user name, pwd as the
        // password and confirmPwd as the duress password. The user type is always "Keypad", and
        // weekList fills subSystems.
        call.data.name = password;
        call.data.password = pwd;
        call.data.duressPassword = confirmPwd;
        call.data.userType = "Keypad";
        call.data.authorityList = list;
        call.data.subSystems = weekList;
        AddUser.Response response = (AddUser.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // A result is returned only when both the response and its data are present. Anything else
        // throws error 9.
        if (response != null) {
            AddUser.ResponseData responseData = response.data;
            if (responseData != null) {
                boolean z = responseData.result;
                MethodTrace.exit(62913);
                return z;
            }
        }
        BusinessException e2 = new BusinessException(9);
        MethodTrace.exit(62913);
        throw e2;
    }

    @Override
    public boolean updateDeviceDetails(String deviceId, String deviceName, String devicePic, String moduleSnPic, String moduleSn, String moduleName, int alarmHost) throws BusinessException {
        MethodTrace.enter(62722);
        SetUnbindOrder call = new SetUnbindOrder();
        call.data.deviceId = deviceId;
        // deviceName is sent as deviceImageUrl and moduleName as applyEmail. Unlike the three
        // fields below, these two are not defaulted, so a null goes out as-is.
        call.data.deviceImageUrl = deviceName;
        SetUnbindOrder.RequestData requestData = call.data;
        // A null picture or SN becomes an empty string before it is sent.
        if (devicePic == null) {
            devicePic = "";
        }
        requestData.buyImageUrl = devicePic;
        SetUnbindOrder.RequestData requestData2 = call.data;
        if (moduleSnPic == null) {
            moduleSnPic = "";
        }
        requestData2.smallDeviceImageUrl = moduleSnPic;
        SetUnbindOrder.RequestData requestData3 = call.data;
        if (moduleSn == null) {
            moduleSn = "";
        }
        requestData3.smallBuyImageUrl = moduleSn;
        call.data.applyEmail = moduleName;
        // alarmHost is passed as the request timeout.
        SetUnbindOrder.Response response = (SetUnbindOrder.Response) TelberenApiClient.getInstance().sendRequest(call, alarmHost);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62722);
            throw e;
        }
        MethodTrace.exit(62722);
        return true;
    }

    @Override
    public DeviceShareInfo getDeviceShare(String deviceNum, String account, int timeout) throws BusinessException {
        MethodTrace.enter(62503);
        GetDeviceSharedInfo call = new GetDeviceSharedInfo();
        call.data.deviceCode = deviceNum;
        GetDeviceSharedInfo.Response response = (GetDeviceSharedInfo.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Only a missing response throws. response.data is passed to the mapper even when it is
        // null.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62503);
            throw e;
        }
        DeviceShareInfo deviceShareInfo = ResponseMappers.toDeviceShareInfo(response.data);
        MethodTrace.exit(62503);
        return deviceShareInfo;
    }

    @Override
    public boolean checkStatusFlag(String deviceId, String userName, String oldPass, int timeout) throws BusinessException {
        MethodTrace.enter(62478);
        SetRecordSecretKey call = new SetRecordSecretKey();
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        // The argument order is crossed: oldPass goes into secretKey and userName into
        // oldSecretKey.
        call.data.secretKey = oldPass;
        call.data.oldSecretKey = userName;
        BaseResponse response = (SetRecordSecretKey.Response) SdkHelper.request(call, timeout);
        // An API return code of "0" is the only success. On any other code the body is parsed, and
        // the server's own result code is thrown. Error 9 is thrown only when there is no
        // response, no body, or no parsable result.
        if (response != null && "0".equals(response.getApiRetCode())) {
            MethodTrace.exit(62478);
            return true;
        } else if (response == null || response.getBody() == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62478);
            throw e2;
        } else {
            OpenApiResponse openApiResponse = JsonUtil.parseJSON(response.getBody(), OpenApiResponse.class);
            if (openApiResponse == null || openApiResponse.getResult() == null) {
                BusinessException e3 = new BusinessException(9);
                MethodTrace.exit(62478);
                throw e3;
            }
            BusinessException e4 = new BusinessException(openApiResponse.getResult().getCode());
            MethodTrace.exit(62478);
            throw e4;
        }
    }

    @Override
    public boolean updateDeviceFlag(String deviceNum, String channelId, String userName, boolean flag, int timeout) throws BusinessException {
        MethodTrace.enter(62557);
        SetDisableBeepLinkage call = new SetDisableBeepLinkage();
        call.data.deviceId = deviceNum;
        try {
            // channelId is encrypted as the device user and userName as the device password, both
            // keyed by deviceNum.
            call.data.devUser = SdkHelper.encryptPassword(channelId, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userName, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.enable = flag;
        // Success means only that a response arrived. Its data is not read.
        if (((SetDisableBeepLinkage.Response) TelberenApiClient.getInstance().sendRequest(call, timeout)) != null) {
            MethodTrace.exit(62557);
            return true;
        }
        BusinessException e2 = new BusinessException(9);
        MethodTrace.exit(62557);
        throw e2;
    }

    @Override
    public String getStringForCode(String deviceId, int channelId, int timeout) throws BusinessException {
        MethodTrace.enter(62519);
        RecoverSDCard call = new RecoverSDCard();
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        call.data.channelId = String.valueOf(channelId);
        RecoverSDCard.Response response = (RecoverSDCard.Response) SdkHelper.request(call, timeout);
        // The server's result string is returned as-is, and it may be null. Error 9 is thrown only
        // when the response or its data is missing.
        if (response != null) {
            RecoverSDCard.ResponseData responseData = response.data;
            if (responseData != null) {
                String str = responseData.result;
                MethodTrace.exit(62519);
                return str;
            }
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62519);
        throw e;
    }

    @Override
    public ArcCardBean getArcCard(String deviceNum, String channelId, int timeout) throws BusinessException {
        MethodTrace.enter(62934);
        AddCard call = new AddCard();
        call.data.deviceId = deviceNum;
        AddCard.Response response = (AddCard.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Both the response and its data must be present before mapping. Otherwise error 9 is
        // thrown.
        if (response != null) {
            AddCard.ResponseData responseData = response.data;
            if (responseData != null) {
                ArcCardBean arcCardInfo = ResponseMappers.toArcCardBean(responseData);
                MethodTrace.exit(62934);
                return arcCardInfo;
            }
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62934);
        throw e;
    }

    @Override
    public boolean updateDeviceConfigFlag(String deviceId, String version, int configType, String presetFlag, int timeout) throws BusinessException {
        MethodTrace.enter(62461);
        SetDoorbellMusic call = new SetDoorbellMusic();
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        call.data.index = configType;
        call.data.relateType = presetFlag;
        BaseResponse response = (SetDoorbellMusic.Response) SdkHelper.request(call, timeout);
        // Success requires a response whose API return code is exactly "0". No response data is
        // read.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62461);
            throw e;
        }
        MethodTrace.exit(62461);
        return true;
    }

    @Override
    public List<SceneListBean> listSceneBeans(String deviceId, String version, String manufacturer, String model, List<Integer> deviceType, int timeout) throws BusinessException {
        MethodTrace.enter(62964);
        GetSceneModeList call = new GetSceneModeList();
        try {
            // version is encrypted as the device user and manufacturer as the device password,
            // both keyed by deviceId. model is sent as the sn.
            call.data.devUser = SdkHelper.encryptPassword(version, deviceId);
            call.data.devPassword = SdkHelper.encryptPassword(manufacturer, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.deviceId = deviceId;
        call.data.sn = model;
        call.data.typeList = deviceType;
        GetSceneModeList.Response response = (GetSceneModeList.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Only a null response throws. The whole response is handed to the mapper without checking
        // its data.
        if (response != null) {
            List<SceneListBean> sceneListBeans = ResponseMappers.toSceneListBeans(response);
            MethodTrace.exit(62964);
            return sceneListBeans;
        }
        BusinessException e2 = new BusinessException(9);
        MethodTrace.exit(62964);
        throw e2;
    }

}
