package app.device.api;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import com.telberen.client.api.dclouddms.alarmgateway.AddSceneMode;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.AddUser;
import com.telberen.client.api.dclouduser.account.CheckAccountPwd;
import com.telberen.client.api.dclouduser.b2c.GetArcShareInfo;
import com.telberen.client.api.dclouduser.device.SearchSmdRecord;
import com.telberen.client.api.dclouduser.devicemanager.UnBindDevice;
import com.telberen.client.api.deviceuseroperate.door.GetDoorCardRec;
import com.telberen.client.api.deviceuseroperate.ptz.RainBrushMoveContinue;
import com.lorreno.opensdk.api.bean.ConfigDeviceSmokeSensitivity;
import com.lorreno.opensdk.api.bean.DeviceAbilityEnableConfig;
import com.lorreno.opensdk.api.bean.OtherRingTypeNotify;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo;
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;
import app.trace.core.diagnostics.MethodTrace;
import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云调用实现类
 */
public class DeviceApiImpl implements DeviceCloudApi{
    /**
     * Lists door card records for one date starting at offset. It throws when the response or its
     * data is missing.
     */
    @Override
    public ArrayList<DoorAccessCardRecordMessage> listDoorCardMessagesByTime(String username, String password, String deviceSn, String date, long offset,int timeout) throws BusinessException {
        // Every exit path below calls endMethod with the same id as beginMethod. Any new return or
        // throw needs the matching endMethod call.
        MethodTrace.beginMethod(62985);
        GetDoorCardRec call = new GetDoorCardRec();
        call.data.deviceId=deviceSn;
        call.data.queryDate=date;
        call.data.offset=offset;
        try {
            // Each credential is encrypted together with the device serial. Other methods in this
            // class follow the same pattern with their own serial or device id.
            call.data.devPassword=SdkHelper.encryptCredential(password, deviceSn);
            call.data.devName=SdkHelper.encryptCredential(username, deviceSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The caller's timeout applies to this single request.
        GetDoorCardRec.Response response=(GetDoorCardRec.Response) TelberenApiClient.getInstance().sendRequest(call,timeout);
        // A missing response or missing data throws, and records are mapped only from a full
        // response.
        if (response==null||response.data==null){
            MethodTrace.endMethod(62985);
            throw new BusinessException(9);
        }
        ArrayList<DoorAccessCardRecordMessage> records = ResponseMappers.toDoorCardRecords(response);
        MethodTrace.endMethod(62985);
        return records;
    }

    @Override
    public List<RecordInfo> listRecordsPage(RecReqParams recReqParams, int searchType, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62796);
        SearchSmdRecord call = new SearchSmdRecord();
        call.data.deviceId = recReqParams.getDeviceSn();
        try {
            call.data.devUser = SdkHelper.encryptCredential(recReqParams.getDevUser(), recReqParams.getDeviceSn());
            call.data.devPassword = SdkHelper.encryptCredential(recReqParams.getDevPassword(), recReqParams.getDeviceSn());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.searchType = searchType;
        call.data.channel = recReqParams.getChannelNum();

        List<String> typeList = new ArrayList<>();
        // Playback types 1 to 5 each map to fixed type names, and type 1 asks for both local and
        // IPC alarms. Any other value leaves the list empty.
        if (recReqParams.getPlaybackType() == 5) {
            typeList.add("smdTypeHuman");
        } else if (recReqParams.getPlaybackType() == 4) {
            typeList.add("smdTypeVehicle");
        } else if (recReqParams.getPlaybackType() == 3) {
            typeList.add("VideoAnalyse");
        } else if (recReqParams.getPlaybackType() == 1) {
            typeList.add("AlarmLocal");
            typeList.add("AlarmIPC");
        } else if (recReqParams.getPlaybackType() == 2) {
            typeList.add("VideoMotion");
        }

        call.data.smdType = typeList;
        // Both bounds use 24-hour time with second precision.
        call.data.startTime = TimeUtils.long2String(recReqParams.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        call.data.endTime = TimeUtils.long2String(recReqParams.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        call.data.count = recReqParams.getLimit();
        // Object and session are copied from the params unchanged, and count comes from the
        // params' limit.
        call.data.object=recReqParams.getObject();
        call.data.session=recReqParams.getSession();
        // The main stream is always requested.
        call.data.videoStream="Main";

        SearchSmdRecord.Response response = (SearchSmdRecord.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // A result of 0 is a failure here, along with a missing response or data. All three throw
        // the same error code.
        if (response == null || response.data == null || response.data.result == 0) {
            MethodTrace.endMethod(62796);
            throw new BusinessException(9);
        }
        List<RecordInfo> records = ResponseMappers.toRecordInfos(response.data.recordList, recReqParams);
        MethodTrace.endMethod(62796);
        return records;
    }

    @Override
    public boolean addUser(DeviceEntity deviceEntity, String name, String password, String duressPassword, List<AuthorityStatusBean> beans, List<AreaRoomBean> areaRoomBeans, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62909);
        AddUser call = new AddUser();
        call.data.deviceId = deviceEntity.getSN();
        try {
            call.data.devUser = SdkHelper.encryptCredential(deviceEntity.getUserName(), deviceEntity.getSN());
            call.data.devPassword = SdkHelper.encryptCredential(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.name = name;
        call.data.password = password;
        call.data.duressPassword =duressPassword;
        // The user type is always sent as "Keypad".
        call.data.userType = "Keypad";

        List<String> autorityList=new ArrayList<>();
        // Only selected authorities are sent, and none selected sends an empty list. A null beans
        // list throws NullPointerException in this loop.
        for (AuthorityStatusBean bean:beans){
            if (bean.isSelected()){
                autorityList.add(bean.getAuthorityName());
            }
        }
        call.data.authorityList=autorityList;

        List<Integer> areaList=new ArrayList<>();
        // Only selected areas are sent, by id. A null list throws here as well.
        for (AreaRoomBean roomBean:areaRoomBeans){
            if (roomBean.isSelected()){
                areaList.add(roomBean.getId());
            }
        }
        call.data.subSystems=areaList;

        AddUser.Response response = (AddUser.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        if (response == null || response.data == null) {
            MethodTrace.endMethod(62909);
            throw new BusinessException(9);
        }
        boolean result = response.data.result;
        MethodTrace.endMethod(62909);
        return result;
    }

    @Override
    public boolean checkAccountPassword(String password, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62897);
        CheckAccountPwd call = new CheckAccountPwd();
        // The password goes through StringUtils.getAccountPasswd before sending and is never
        // placed in the request as given.
        call.data.authPassword = StringUtils.getAccountPasswd(password);
        CheckAccountPwd.Response response = (CheckAccountPwd.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        if (response == null || response.data == null) {
            MethodTrace.endMethod(62897);
            throw new BusinessException(9);
        }
        // Once the response and its data are present this always returns true. The method never
        // returns false.
        MethodTrace.endMethod(62897);
        return true;
    }

    @Override
    public boolean setSmokeSensitivity(String gear, String deviceId, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62888);
        ConfigDeviceSmokeSensitivity call = new ConfigDeviceSmokeSensitivity();
        call.data.gear = gear;
        // The token is fetched again for each call.
        call.data.token=getAccessToken();
        call.data.deviceId=deviceId;
        ConfigDeviceSmokeSensitivity.Response response = (ConfigDeviceSmokeSensitivity.Response)SdkHelper.request(call, timeout);
        if (response == null || !"0".equals(response.getApiRetCode())) {
            MethodTrace.endMethod(62888);
            throw new BusinessException(9);
        }
        MethodTrace.endMethod(62888);
        return true;
    }


    @Override
    public boolean notifyOtherRingType(String deviceId, int type, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62484);
        OtherRingTypeNotify call = new OtherRingTypeNotify();
        call.data.token =getAccessToken();
        call.data.deviceId=deviceId;
        call.data.type=type;
        // The ring time is always the string "10".
        call.data.ringtime="10";

        OtherRingTypeNotify.Response response = (OtherRingTypeNotify.Response)SdkHelper.request(call, timeout);
        // Only a null response is treated as failure. The return code is not checked, so any
        // response returns true.
        if (response == null) {
            MethodTrace.endMethod(62484);
            throw new BusinessException(9);
        }
        MethodTrace.endMethod(62484);
        return true;
    }

    @Override
    public boolean unbindDevice(String deviceId, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62775);
        UnBindDevice call = new UnBindDevice();
        call.data.deviceId = deviceId;
        UnBindDevice.Response response = (UnBindDevice.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        if (response == null || response.data == null) {
            MethodTrace.endMethod(62775);
            throw new BusinessException(9);
        }
        MethodTrace.endMethod(62775);
        return true;
    }

    /**
     * Sets up both API clients and the client UA info. Nothing here throws to the caller.
     */
    @Override
    public void initEnvironment(String serverAddress, String productId,
                                String appSecret, String appId, String _accessToken,
                                String appVersion, int timeout) {
        MethodTrace.beginMethod(62370);
        // SSL is chosen from the port suffix alone. "host:443" passes 1, and any other address,
        // including one with no port, passes 0.
        boolean useSSL = serverAddress.endsWith(":443");
        TelberenApiClient.getInstance().init(serverAddress,
                productId,
                appSecret,
                appId,
                _accessToken,
                appVersion,
                useSSL ? 1 : 0);
        // The SDK client is initialised from the account provider's host, port and keys, not from
        // the arguments, so it can point at a different server from the client above.
        SdkHelper.initSdk(ProviderFactory.getApiAccountCustomProvider().getHost()+":"+ ProviderFactory.getApiAccountCustomProvider().getPort(), ProviderFactory.getApiAccountCustomProvider().getOpenApiKey(), ProviderFactory.getApiAccountCustomProvider().getOpenApiSecret());

        try {
            // A "V" is prefixed only when missing, so "2.1" is sent as "V2.1" and "V2.1" is sent
            // unchanged.
            String clientVersion = appVersion.startsWith("V") ? appVersion : "V"+ appVersion;
            JSONObject clientUaInfo = new JSONObject();
            clientUaInfo.put("clientType", productId);
            clientUaInfo.put("clientVersion",clientVersion );
            clientUaInfo.put("clientOV", "Android "+ Build.VERSION.RELEASE);
            clientUaInfo.put("clientOS", "Android");
            clientUaInfo.put("terminalModel", Build.BRAND);
            clientUaInfo.put("terminalId", "");
            clientUaInfo.put("appid", ProviderFactory.getApiAccountCustomProvider().getAppId());
            clientUaInfo.put("project", "Base");
            clientUaInfo.put("language", ProviderFactory.getApiAccountCustomProvider().getLanguage());
            clientUaInfo.put("clientProtocolVersion", "V6.0.0");
            // The offset is sent as a string, not a number.
            clientUaInfo.put("timezoneOffset", String.valueOf(TimeUtils.getTimeZone()));
            LogHelper.d("blue","ClientEnvironment ClientUaInfo = "+clientUaInfo.toString(),null);
            ClientEnvironment.setClientUaInfo(clientUaInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.endMethod(62370);
    }

    @Override
    public String getArcShareConfigureTime(String deviceId, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62862);
        GetArcShareInfo call = new GetArcShareInfo();
        call.data.deviceId = deviceId;
        GetArcShareInfo.Response response = (GetArcShareInfo.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // On success configureTime is returned as the response holds it. Otherwise this throws.
        if (response != null && response.data != null) {
            String configureTime = response.data.configureTime;
            MethodTrace.endMethod(62862);
            return configureTime;
        } else {
            MethodTrace.endMethod(62862);
            throw new BusinessException(9);
        }
    }

    @Override
    public boolean rainBrushMoveContinue(DeviceEntity mDevice, int channel,int interval, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62972);
        RainBrushMoveContinue call = new RainBrushMoveContinue();
        call.data.deviceId = mDevice.getSN();
        try {
            call.data.devName = SdkHelper.encryptCredential(mDevice.getUserName(), mDevice.getSN());
            call.data.devPassword = SdkHelper.encryptCredential(mDevice.getRealPwd(), mDevice.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        call.data.channel=channel;
        call.data.interval=interval;
        RainBrushMoveContinue.Response response = (RainBrushMoveContinue.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        if (response == null || response.data == null) {
            MethodTrace.endMethod(62972);
            throw new BusinessException(9);
        }
        MethodTrace.endMethod(62972);
        return true;
    }

    @Override
    public boolean addSceneMode(String deviceId, String userName, String userPwd,SceneBeanInfo info,  String sn, int sceneType, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62961);
        AddSceneMode call = new AddSceneMode();
        try {
            call.data.devUser = SdkHelper.encryptCredential(userName, deviceId);
            call.data.devPassword = SdkHelper.encryptCredential(userPwd, deviceId);
            call.data.deviceId=deviceId;
            call.data.sn=sn;
            call.data.type=sceneType;
            call.data.sceneName=info.getName();
            call.data.time=info.getTimeInfo().getTime();
            call.data.repeatDay=info.getTimeInfo().getRepeatDay();

            // Operation and area lists are copied in order, so the request keeps the order of the
            // info's lists.
            for (int i=0;i<info.getOperationList().size();i++){
                AddSceneMode.RequestData.OperationListElement element=new AddSceneMode.RequestData.OperationListElement();
                element.trigger=info.getOperationList().get(i).getTrigger();
                element.action=info.getOperationList().get(i).getAction();
                call.data.operationList.add(element);
            }
            for (int i=0;i<info.getAreaInfos().size();i++){
                AddSceneMode.RequestData.AreaInfosElement element=new AddSceneMode.RequestData.AreaInfosElement();
                element.index=info.getAreaInfos().get(i).getIndex();
                call.data.areaInfos.add(element);
            }

            for (int i=0;i<info.getDetectorInfos().size();i++){
                for (int j=0;j<info.getDetectorInfos().get(i).getAccessoryAlarm().size();j++){
                    AddSceneMode.RequestData.AccessoryAlarmElement element=new AddSceneMode.RequestData.AccessoryAlarmElement();
                    // -1 means no alarm on this accessory is selected. Any alarm info with
                    // available == 2 sets the accessory channel and adds its alarm type, and
                    // elements still at -1 are dropped. For example, alarm infos with available
                    // values 1, 2, 2 send one element carrying two alarm types.
                    element.accessoryChannel=-1;
                    for (int k=0;k<info.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAlarmInfos().size();k++){
                        if (info.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAlarmInfos().get(k).getAvailable()==2){
                            element.accessoryChannel=info.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAccessoryChannel();
                            element.alarmList.add(info.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAlarmInfos().get(k).getAlarmType());
                        }
                    }
                    if (element.accessoryChannel!=-1){
                        call.data.accessoryAlarm.add(element);
                    }
                }
            }

            for (int i=0;i<info.getDestinationInfos().size();i++){
                for (int j=0;j<info.getDestinationInfos().get(i).getAvailableAccessoryInfo().size();j++){
                    AddSceneMode.RequestData.AvailableAccessoryInfoElement element=new AddSceneMode.RequestData.AvailableAccessoryInfoElement();
                    element.accessoryChannel=info.getDestinationInfos().get(i).getAvailableAccessoryInfo().get(j).getAccessoryChannel();
                    // The element is built for every accessory, but only accessories whose
                    // available value is 2 are added to the request.
                    if (info.getDestinationInfos().get(i).getAvailableAccessoryInfo().get(j).getAvailable()==2){
                        call.data.availableAccessoryInfo.add(element);
                    }
                }
            }



        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        AddSceneMode.Response response = (AddSceneMode.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Only a null response throws. A response without data returns false, and otherwise the
        // device's result flag is returned.
        if (response == null) {
            MethodTrace.endMethod(62961);
            throw new BusinessException(9);
        }else if (response.data!=null){
            boolean result = response.data.result;
            MethodTrace.endMethod(62961);
            return  result;
        }else {
            MethodTrace.endMethod(62961);
            return false;
        }

    }

    @Override
    public boolean updateSmartDevice(String deviceId, String userName, String userPwd, String sn, String sensorType, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62965);
        UpdateSmartDev call = new UpdateSmartDev();
        call.data.sensorType = sensorType;
        try {
            call.data.devUser = SdkHelper.encryptCredential(userName, deviceId);
            call.data.devPassword = SdkHelper.encryptCredential(userPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.sn = sn;
        call.data.deviceId = deviceId;
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Same outcomes as addSceneMode: null throws, missing data gives false, otherwise the
        // result flag is returned.
        if (response == null) {
            MethodTrace.endMethod(62965);
            throw new BusinessException(9);
        }else if (response.data!=null){
            boolean result = response.data.result;
            MethodTrace.endMethod(62965);
            return  result;
        }else {
            MethodTrace.endMethod(62965);
            return false;
        }

    }

    @Override
    public boolean setAbilityStatus(String deviceId, String channelType,AbilityStatusInfo mCopyStatusInfo,int timeout) throws BusinessException {
        MethodTrace.beginMethod(62447);
        // A null status info returns false before any request is built, while every other failure
        // in this method throws.
        if(mCopyStatusInfo == null) {
            MethodTrace.endMethod(62447);
            return false;
        }
        DeviceAbilityEnableConfig call = new DeviceAbilityEnableConfig();
        call.data.token =getAccessToken();
        call.data.deviceId = deviceId;
        //组装发送请求
        List<DeviceAbilityEnableConfig.RequestData.DeviceElement> mDeviceList = null;
        List<DeviceAbilityEnableConfig.RequestData.ChannelsElement> mChannelList = null;
        // A null or empty channelType configures device-level abilities from getDeviceMap. A null
        // map still sends an empty device list rather than no list.
        if(TextUtils.isEmpty(channelType)) {
            mDeviceList = new ArrayList<DeviceAbilityEnableConfig.RequestData.DeviceElement>();
            HashMap<String, String> map = mCopyStatusInfo.getDeviceMap();
            if(map != null){
                Set<String> set = map.keySet();
                Iterator<String> it = set.iterator();
                while(it.hasNext()) {
                    String key = it.next();
                    DeviceAbilityEnableConfig.RequestData.DeviceElement deviceElement = new DeviceAbilityEnableConfig.RequestData.DeviceElement();
                    deviceElement.type = key;
                    deviceElement.enable = map.get(key);
                    mDeviceList.add(deviceElement);
                }
            }
            call.data.device = mDeviceList;
        }else if("-1".equals(channelType)) {
            mChannelList = new ArrayList<DeviceAbilityEnableConfig.RequestData.ChannelsElement>();
            SparseArray<HashMap<String, String>> mChannelsArray = mCopyStatusInfo.getChannelArray();

            for (int i = 0; i < mChannelsArray.size(); i++) {
                DeviceAbilityEnableConfig.RequestData.ChannelsElement channelsElement = new DeviceAbilityEnableConfig.RequestData.ChannelsElement();
                List<DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement> detailList = new ArrayList<DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement>();
                HashMap<String, String> map = mChannelsArray.valueAt(i);
                Set<String> set = map.keySet();
                Iterator<String> it = set.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement detailElement = new DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement();
                    detailElement.type = key;
                    detailElement.enable = map.get(key);
                    detailList.add(detailElement);
                }
                channelsElement.channelId = mChannelsArray.keyAt(i);
                channelsElement.detail = detailList;
                mChannelList.add(channelsElement);
            }
            call.data.channels = mChannelList;
        }else {
            // Any other non-empty channelType puts exactly one ChannelsElement into the channels
            // list.
            mChannelList = new ArrayList<DeviceAbilityEnableConfig.RequestData.ChannelsElement>();
            DeviceAbilityEnableConfig.RequestData.ChannelsElement channelsElement = new DeviceAbilityEnableConfig.RequestData.ChannelsElement();
            SparseArray<HashMap<String, String>> mChannelsArray = mCopyStatusInfo.getChannelArray();
            for (int i = 0; i < mChannelsArray.size(); i++) {
                List<DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement> detailList = new ArrayList<DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement>();
                HashMap<String, String> map = mChannelsArray.valueAt(i);
                Set<String> set = map.keySet();
                Iterator<String> it = set.iterator();
                while(it.hasNext()) {
                    String key = it.next();
                    DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement detailElement = new DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement();
                    detailElement.type = key;
                    detailElement.enable = map.get(key);
                    detailList.add(detailElement);
                }
                channelsElement.channelId = mChannelsArray.keyAt(i);
                channelsElement.detail = detailList;
            }
            mChannelList.add(channelsElement);
            call.data.channels = mChannelList;
        }

        DeviceAbilityEnableConfig.Response response = (DeviceAbilityEnableConfig.Response)SdkHelper.request(call, timeout);
        // Responses from the SDK client count as success only when the API return code is exactly
        // "0". Anything else, including a null response, throws.
        if(response == null || !"0".equals(response.getApiRetCode())) {
            MethodTrace.endMethod(62447);
            throw new BusinessException(9);
        }
        MethodTrace.endMethod(62447);
        return true;
    }

}
