package app.device.api;

import android.text.TextUtils;
import android.util.SparseArray;
import app.provider2.ProviderFactory;
import app.device.cloud.api.DeviceCloudApi;
import com.telberen.client.api.cloud.message.DeleteDeviceAlarmMessageByTime;
import com.telberen.client.api.dclouduser.account.CheckAccountOwner;
import com.telberen.client.api.dclouduser.device.SearchSmdRecord;
import com.telberen.client.api.dclouduser.info.GetUnbindDeviceInfo;
import com.telberen.client.api.device.ability.AbilityEnableConfig;
import com.telberen.client.api.device.list.DeviceDetailsInfoGetByDeviceId;
import com.telberen.client.api.device.manage.DeleteBind;
import com.telberen.client.api.device.manage.DeviceInfoBind;
import com.telberen.client.api.device.manage.GetCode;
import com.telberen.client.api.dmss.manage.UserDevicesGet;
import com.telberen.client.api.share.device.ShareDeviceDelete;
import com.telberen.client.api.transfer.alarm.PirRadiusGet;
import com.telberen.client.api.transfer.device.ChannelsSirenStop;
import com.telberen.client.api.transfer.device.LightTimeGet;
import com.telberen.client.api.transfer.device.SearchLightTimeSectionGet;
import com.telberen.client.api.transfer.device.SirenLightsStatusQuery;
import com.telberen.client.api.transfer.doorbell.MusicVolumeSizeQuery;
import com.telberen.client.api.transfer.doorbell.ThirldRingTypeNotify;
import com.telberen.client.api.transfer.upgrade.UpgradePercentGet;
import com.telberen.client.api.transfer.wifi.WifiCurrentConnectionInfo;
import com.telberen.client.api.transfer.wifi.WifiInfos;
import com.telberen.client.api.user.account.GetToken;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.entity.wifi.WifiConfig;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.TimeUtils;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Each method builds one cloud request, sends it through a shared client singleton, and turns the
 * reply into an app entity. A null response, or null data where a payload is needed, throws
 * BusinessException(9). Every exit calls MethodTrace.F with the same number passed to
 * MethodTrace.B at entry, so a new exit path needs that call too.
 */
public class CloudServiceImpl implements DeviceCloudApi {


    /**
     * 删除设备分享
     */
    @Override
    public boolean shareDeviceList(String deviceId, String channleId, List<ShareInfo> shareInfos, int requestCode) throws BusinessException {
        // Despite the method name, this sends a ShareDeviceDelete request. It returns true or
        // throws, never false.
        MethodTrace.B(68669);
        ShareDeviceDelete shareDeviceDelete = new ShareDeviceDelete();
        shareDeviceDelete.data.deviceId = deviceId;
        // Channel id is set only when non-empty, so a device-level delete leaves the field unset.
        if (!TextUtils.isEmpty(channleId)) {
            shareDeviceDelete.data.channelId = channleId;
        }
        // A null or empty shareInfos leaves the shareInfos field unset rather than sending an
        // empty list.
        if (shareInfos != null && !shareInfos.isEmpty()) {
            List<ShareDeviceDelete.RequestData.ShareInfosElement> shareInfosElements = new ArrayList<>();
            for (ShareInfo shareInfo : shareInfos) {
                // Each ShareInfo is copied field by field: account, accountType and functions.
                ShareDeviceDelete.RequestData.ShareInfosElement shareInfosElement = new ShareDeviceDelete.RequestData.ShareInfosElement();
                shareInfosElement.account = shareInfo.getAccount();
                shareInfosElement.accountType = shareInfo.getAccountType();
                shareInfosElement.functions = shareInfo.getFunctions();
                shareInfosElements.add(shareInfosElement);
            }
            shareDeviceDelete.data.shareInfos = shareInfosElements;
        }

        ShareDeviceDelete.Response response = (ShareDeviceDelete.Response) CloudApiClient.getInstance().sendRequest(shareDeviceDelete, requestCode);

        // Only the response itself is checked. A delete needs no payload back.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68669);
            throw exception;
        } else {
            MethodTrace.F(68669);
            return true;
        }
    }

    /**
     * 获取登录令牌
     */
    @Override
    public UniLoginInfo getLoginInfo(int requestCode) throws BusinessException {
        MethodTrace.B(68588);
        GetToken getToken = new GetToken();
        GetToken.Response response = (GetToken.Response) CloudApiClient.getInstance().sendRequest(getToken, requestCode);
        // Data must be present here because the converter reads the token from it.
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68588);
            throw exception;
        } else {
            UniLoginInfo userInfo = ResponseConverter.convertTokenLogin(response);
            MethodTrace.F(68588);
            return userInfo;
        }
    }

    /**
     * 解绑设备
     *
     * @param deviceId
     * @param requestCode
     * @throws BusinessException
     */
    @Override
    public void logoutDevice(String deviceId, int requestCode) throws BusinessException {
        MethodTrace.B(68694);
        DeleteBind deleteBind = new DeleteBind();
        // The device id is sent in the SN field.
        deleteBind.data.SN = deviceId;

        DeleteBind.Response response = (DeleteBind.Response) CloudApiClient.getInstance().sendRequest(deleteBind, requestCode);

        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68694);
            throw exception;
        } else {
            MethodTrace.F(68694);
        }
    }

    @Override
    public List<LocalDeviceToCloudEntity> listLocalDevicesToCloud(int requestCode) throws BusinessException {
        MethodTrace.B(68617);
        UserDevicesGet userDevicesGet = new UserDevicesGet();
        UserDevicesGet.Response response = (UserDevicesGet.Response) CloudApiClient.getInstance().sendRequest(userDevicesGet, requestCode);


        // A null deviceList throws, while an empty list is converted and returned as an empty
        // result.
        if (response == null || response.data == null || response.data.deviceList == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68617);
            throw exception;
        } else {
            List<LocalDeviceToCloudEntity> localDeviceToCloudEntityList = ResponseConverter.convertUserDevices(response);
            MethodTrace.F(68617);
            return localDeviceToCloudEntityList;
        }
    }

    @Override
    public PIRAreaInfo getPIRArea(String deviceId, int requestCode) throws BusinessException {
        MethodTrace.B(68641);
        PirRadiusGet pirRadiusGet = new PirRadiusGet();
        pirRadiusGet.data.deviceId = deviceId;
        PirRadiusGet.Response response = (PirRadiusGet.Response) CloudApiClient.getInstance().sendRequest(pirRadiusGet, requestCode);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68641);
            throw exception;
        } else {
            // The whole response is handed to the converter after data was checked for null.
            PIRAreaInfo info = ResponseConverter.convertPirArea(response);
            MethodTrace.F(68641);
            return info;
        }
    }

    /**
     * 按时间段删除设备报警消息
     */
    @Override
    public boolean updatePassword(String deviceId, String channleId, String startTime, String endTime, int requestCode) throws BusinessException {
        // Despite the method name, this deletes alarm messages between startTime and endTime. The
        // time strings are sent as given, without formatting.
        MethodTrace.B(68578);
        DeleteDeviceAlarmMessageByTime deleteDeviceAlarmMessageByTime = new DeleteDeviceAlarmMessageByTime();
        deleteDeviceAlarmMessageByTime.data.beginTime = startTime;
        deleteDeviceAlarmMessageByTime.data.endTime = endTime;
        // Unlike shareDeviceList, channelId is assigned even when null or empty.
        deleteDeviceAlarmMessageByTime.data.channelId = channleId;
        deleteDeviceAlarmMessageByTime.data.deviceId = deviceId;

        DeleteDeviceAlarmMessageByTime.Response response =
                (DeleteDeviceAlarmMessageByTime.Response) CloudApiClient.getInstance().sendRequest(deleteDeviceAlarmMessageByTime, requestCode);

        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68578);
            throw exception;
        } else {
            MethodTrace.F(68578);
            return true;
        }
    }

    @Override
    public boolean checkChannelList(String deviceId, List<Integer> list, int requestCode) throws BusinessException {
        MethodTrace.B(68621);
        // Sends the channel list to stop sirens on those channels. Returns true or throws.
        ChannelsSirenStop channelsSirenStop = new ChannelsSirenStop();
        channelsSirenStop.data.deviceId = deviceId;
        channelsSirenStop.data.content.channels = list;

        ChannelsSirenStop.Response response = (ChannelsSirenStop.Response) CloudApiClient.getInstance().sendRequest(channelsSirenStop, requestCode);


        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68621);
            throw exception;
        } else {
            MethodTrace.F(68621);
            return true;
        }
    }

    @Override
    public ResponseMapInfo getResponseMap(String deviceId, int requestCode) throws BusinessException {
        MethodTrace.B(68630);
        LightTimeGet lightTimeGet = new LightTimeGet();
        lightTimeGet.data.deviceId = deviceId;
        LightTimeGet.Response response = (LightTimeGet.Response) CloudApiClient.getInstance().sendRequest(lightTimeGet, requestCode);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68630);
            throw exception;
        } else {
            // Only response.data is passed on, not the whole response as in the other converters.
            ResponseMapInfo info = ResponseConverter.convertLightTime(response.data);
            MethodTrace.F(68630);
            return info;
        }
    }

    @Override
    public WifiConfig getWifiConfig(String deviceId, int requestCode) throws BusinessException {
        MethodTrace.B(68644);
        WifiInfos wifiInfos = new WifiInfos();
        wifiInfos.data.deviceId = deviceId;
        WifiInfos.Response response = (WifiInfos.Response) CloudApiClient.getInstance().sendRequest(wifiInfos, requestCode);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68644);
            throw exception;
        } else {
            // The whole response is handed to the converter after data was checked for null.
            WifiConfig wifiConfig = ResponseConverter.convertWifiConfig(response);
            MethodTrace.F(68644);
            return wifiConfig;
        }
    }

    @Override
    public List<RecordInfo> listRecordsPage(RecReqParams recReqParams, int index, int requestCode) throws BusinessException {
        MethodTrace.B(68703);
        SearchSmdRecord searchSmdRecord = new SearchSmdRecord();
        searchSmdRecord.data.deviceId = recReqParams.getDeviceSn();
        try {
            searchSmdRecord.data.devUser = SdkHelper.encryptPassword(recReqParams.getDevUser(), recReqParams.getDeviceSn());
            searchSmdRecord.data.devPassword = SdkHelper.encryptPassword(recReqParams.getDevPassword(), recReqParams.getDeviceSn());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        searchSmdRecord.data.searchType = index;
        searchSmdRecord.data.channel = recReqParams.getChannelNum();
        List<String> smdList = new ArrayList<>();
        // Playback type 5 asks for human records and 4 for vehicle records. Any other type sends
        // an empty smdType list rather than null.
        if (recReqParams.getPlaybackType() == 5) {
            smdList.add("smdTypeHuman");
        } else if (recReqParams.getPlaybackType() == 4) {
            smdList.add("smdTypeVehicle");
        }
        searchSmdRecord.data.smdType = smdList;
        // Start and end times go out as "yyyy-MM-dd HH:mm:ss" strings, a 24-hour clock with
        // seconds. A different pattern here changes what the server receives.
        searchSmdRecord.data.startTime = TimeUtils.long2String(recReqParams.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        searchSmdRecord.data.endTime = TimeUtils.long2String(recReqParams.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        searchSmdRecord.data.count = recReqParams.getLimit();
        searchSmdRecord.data.object = recReqParams.getObject();
        searchSmdRecord.data.session = recReqParams.getSession();
        // The stream is always "Main", whatever recReqParams holds.
        searchSmdRecord.data.videoStream = "Main";

        SearchSmdRecord.Response response = (SearchSmdRecord.Response) CloudApiClient.getInstance().sendRequest(searchSmdRecord, requestCode);
        // A result of 0 is treated as a failure, exactly like a missing response or missing data.
        if (response == null || response.data == null || response.data.result == 0) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68703);
            throw exception;
        } else {
            // Mapping also receives recReqParams, so the request parameters are available when
            // each RecordInfo is built.
            List<RecordInfo> information = ResponseMappers.toRecordInfos(response.data.recordList, recReqParams);
            MethodTrace.F(68703);
            return information;
        }
    }

    /**
     * 通知铃声类型
     *
     * @param device      设备
     * @param requestCode 请求码
     * @throws BusinessException
     */
    @Override
    public boolean verifyTimeSlot(String device, int type, int requestCode) throws BusinessException {
        MethodTrace.B(68653);
        ThirldRingTypeNotify thirldRingTypeNotify = new ThirldRingTypeNotify();
        thirldRingTypeNotify.data.deviceId = device;
        thirldRingTypeNotify.data.content.type = type;

        ThirldRingTypeNotify.Response response = (ThirldRingTypeNotify.Response) CloudApiClient.getInstance().sendRequest(thirldRingTypeNotify, requestCode);

        // Data must be present even though nothing from it is read, so an empty success reply
        // still throws.
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68653);
            throw exception;
        } else {
            MethodTrace.F(68653);
            return true;
        }
    }

    @Override
    public void sendVoidRequest(String url, String account, String salt, String token, String did, String clientType, int callbackId) {
        MethodTrace.B(68495);
        // This only initialises the shared CloudApiClient with these values. No request is sent
        // despite the method name.
        CloudApiClient.getInstance().init(url, account, salt, token, did, clientType, callbackId);
        MethodTrace.F(68495);
    }

    @Override
    public boolean setAbilityStatus(String deviceId, String channelId, AbilityStatusInfo info, int requestCode) throws BusinessException {
        MethodTrace.B(68627);
        // A null info sends nothing and returns false. Every other path returns true or throws, so
        // false here always means no request was made.
        if (info == null) {
            MethodTrace.F(68627);
            return false;
        }

        AbilityEnableConfig abilityEnableConfig = new AbilityEnableConfig();
        // 设备属性
        abilityEnableConfig.data.deviceId = deviceId;

        // The channelId argument only picks one of three request shapes: empty or null sends
        // device-level switches, "-1" sends every channel in the array, and any other value takes
        // the single-channel shape. In both channel shapes the ids sent come from the SparseArray
        // keys, never from this argument.
        if (TextUtils.isEmpty(channelId)) {
            // 设备
            List<AbilityEnableConfig.RequestData.DeviceElement> deviceElementList = new ArrayList<>();
            // A null device map still sends an empty device list rather than leaving the field
            // unset.
            HashMap<String, String> deviceHashMap = info.getDeviceMap();
            if (deviceHashMap != null) {
                Set<String> deviceEntries = deviceHashMap.keySet();

                // Entries come out in HashMap order, so the order of elements in the request is
                // not the order they were put into the map.
                for (String deviceKey : deviceEntries) {
                    AbilityEnableConfig.RequestData.DeviceElement deviceElement = new AbilityEnableConfig.RequestData.DeviceElement();
                    deviceElement.type = deviceKey;
                    deviceElement.enable = deviceHashMap.get(deviceKey);
                    deviceElementList.add(deviceElement);
                }
            }
            abilityEnableConfig.data.device = deviceElementList;
        } else if ("-1".equals(channelId)) {
            // 通道
            List<AbilityEnableConfig.RequestData.ChannelsElement> detailElementList = new ArrayList<>();
            SparseArray<HashMap<String, String>> channelArray = info.getChannelArray();
            // One ChannelsElement per SparseArray entry: keyAt(index) becomes its channelId and
            // the map at valueAt(index) becomes its type/enable pairs.
            for (int index = 0; index < channelArray.size(); index++) {
                AbilityEnableConfig.RequestData.ChannelsElement channelsElements = new AbilityEnableConfig.RequestData.ChannelsElement();
                List<AbilityEnableConfig.RequestData.ChannelsElement.DetailElement> detail = new ArrayList<>();
                HashMap<String, String> channelHashMap = channelArray.valueAt(index);
                Set<String> channelEntries = channelHashMap.keySet();
                for (String channelKey : channelEntries) {
                    AbilityEnableConfig.RequestData.ChannelsElement.DetailElement detailElement = new AbilityEnableConfig.RequestData.ChannelsElement.DetailElement();
                    detailElement.type = channelKey;
                    detailElement.enable = channelHashMap.get(channelKey);
                    detail.add(detailElement);
                }
                channelsElements.channelId = channelArray.keyAt(index);
                channelsElements.detail = detail;
                detailElementList.add(channelsElements);
            }
            abilityEnableConfig.data.channels = detailElementList;
        } else {
            // 某一个通道
            List<AbilityEnableConfig.RequestData.ChannelsElement> channelsElementList = new ArrayList<>();
            AbilityEnableConfig.RequestData.ChannelsElement channelsElements = new AbilityEnableConfig.RequestData.ChannelsElement();
            SparseArray<HashMap<String, String>> channelArray = info.getChannelArray();
            for (int index = 0; index < channelArray.size(); index++) {
                List<AbilityEnableConfig.RequestData.ChannelsElement.DetailElement> detail = new ArrayList<>();
                HashMap<String, String> channelHashMap = channelArray.valueAt(index);
                Set<String> channelEntries = channelHashMap.keySet();
                for (String channelKey : channelEntries) {
                    AbilityEnableConfig.RequestData.ChannelsElement.DetailElement detailElement = new AbilityEnableConfig.RequestData.ChannelsElement.DetailElement();
                    detailElement.type = channelKey;
                    detailElement.enable = channelHashMap.get(channelKey);
                    detail.add(detailElement);
                }
                channelsElements.channelId = channelArray.keyAt(index);
                channelsElements.detail = detail;
            }
            channelsElementList.add(channelsElements);
            abilityEnableConfig.data.channels = channelsElementList;
        }
        AbilityEnableConfig.Response response = (AbilityEnableConfig.Response) CloudApiClient.getInstance().sendRequest(abilityEnableConfig, requestCode);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68627);
            throw exception;
        } else {
            MethodTrace.F(68627);
            return true;
        }
    }

    @Override
    public int getIntValueByCode(String deviceId, int requestCode) throws BusinessException {
        MethodTrace.B(68662);
        MusicVolumeSizeQuery musicVolumeSizeQuery = new MusicVolumeSizeQuery();
        musicVolumeSizeQuery.data.deviceId = deviceId;

        MusicVolumeSizeQuery.Response response = (MusicVolumeSizeQuery.Response) CloudApiClient.getInstance().sendRequest(musicVolumeSizeQuery, requestCode);

        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68662);
            throw exception;
        } else {
            // Returns the percent field as received, with no range check.
            int i = response.data.percent;
            MethodTrace.F(68662);
            return i;
        }
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatusSimple(String deviceId, String client, int requestCode) throws BusinessException {
        MethodTrace.B(68623);
        SirenLightsStatusQuery sirenLightsStatusQuery = new SirenLightsStatusQuery();
        sirenLightsStatusQuery.data.deviceId = deviceId;
        sirenLightsStatusQuery.data.content.clientLocalTime = client;
        SirenLightsStatusQuery.Response response = (SirenLightsStatusQuery.Response) CloudApiClient.getInstance().sendRequest(sirenLightsStatusQuery, requestCode);

        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68623);
            throw exception;
        } else {
            // The device id in the result is the argument, not a value from the reply.
            SoundCameraStatusInfo soundCameraStatusInfo = new SoundCameraStatusInfo();
            soundCameraStatusInfo.setDeviceId(deviceId);
            soundCameraStatusInfo.setCountDownTime(response.data.time);
            // The reply's local time string is turned into a timestamp by TimeUtils.
            soundCameraStatusInfo.setClientLocalTime(TimeUtils.changeTimeStrToStamp(response.data.clientLocalTime));
            // Lights count as on only for the exact lower-case string "on". Any other value,
            // including null, gives false.
            soundCameraStatusInfo.setWhiteLightOn("on".equals(response.data.whiteLight));
            soundCameraStatusInfo.setSearchLightOn("on".equals(response.data.searchLight));
            MethodTrace.F(68623);
            return soundCameraStatusInfo;
        }
    }

    @Override
    public CurWifiInfo getCurrentWifi(String deviceId, int requestCode) throws BusinessException {
        MethodTrace.B(68643);
        WifiCurrentConnectionInfo wifiCurrentConnectionInfo = new WifiCurrentConnectionInfo();
        wifiCurrentConnectionInfo.data.deviceId = deviceId;
        WifiCurrentConnectionInfo.Response response = (WifiCurrentConnectionInfo.Response) CloudApiClient.getInstance().sendRequest(wifiCurrentConnectionInfo, requestCode);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68643);
            throw exception;
        } else {
            // The whole response is handed to the converter after data was checked for null.
            CurWifiInfo info = ResponseConverter.convertCurrentWifi(response);
            MethodTrace.F(68643);
            return info;
        }
    }

    @Override
    public void setDeviceTimeZone(String deviceId, String offset, String zoneYid, int requestCode) throws BusinessException {
        MethodTrace.B(68692);
        DeviceInfoBind deviceInfoBind = new DeviceInfoBind();
        deviceInfoBind.data.SN = deviceId;
        // The offset argument is sent in the SV field, and the device id in SN.
        deviceInfoBind.data.SV = offset;

        DeviceInfoBind.Response response = (DeviceInfoBind.Response) CloudApiClient.getInstance().sendRequest(deviceInfoBind, requestCode);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68692);
            throw exception;
        } else {
            MethodTrace.F(68692);
        }
    }

    @Override
    public UpgradeStatusInfo getUpgradeStatus(String deviceId, int requestCode) throws BusinessException {
        MethodTrace.B(68674);
        UpgradePercentGet upgradePercentGet = new UpgradePercentGet();
        upgradePercentGet.data.deviceId = deviceId;
        UpgradePercentGet.Response response = (UpgradePercentGet.Response) CloudApiClient.getInstance().sendRequest(upgradePercentGet, requestCode);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68674);
            throw exception;
        } else {
            UpgradeStatusInfo upgradeStatusInfo = new UpgradeStatusInfo();
            // Percent and status are copied unchanged from the reply.
            upgradeStatusInfo.setPercent(response.data.percent);
            upgradeStatusInfo.setStatus(response.data.status);
            MethodTrace.F(68674);
            return upgradeStatusInfo;
        }
    }


    @Override
    public String getStringFromDevice(String deviceId, int requestId) throws
            BusinessException {
        MethodTrace.B(68693);
        GetCode getCode = new GetCode();
        getCode.data.DeviceInfo = deviceId;
        GetCode.Response response = (GetCode.Response) CloudApiClient.getInstance().sendRequest(getCode, requestId);
        if (response == null
                || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68693);
            throw exception;
        } else {
            // The code may be null if the reply carries data without a code.
            String code = response.data.code;
            MethodTrace.F(68693);
            return code;
        }
    }

    @Override
    public boolean checkDeviceActivation(String username, String mobileNo, int requestCode) throws BusinessException {
        MethodTrace.B(68611);
        CheckAccountOwner checkAccountOwner = new CheckAccountOwner();
        checkAccountOwner.data.account = username;
        // The shared SaasApiClient instance is initialised and given token auth on every call.
        // Both steps run before sendRequest, so this request goes out with the values set here.
        SaasApiClient.getInstance().init(ProviderFactory.getAppProvider().getServerUrl(101), "phone",
                "", "", "", mobileNo, 1);

        SaasApiClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        CheckAccountOwner.Response response = (CheckAccountOwner.Response) SaasApiClient.getInstance().sendRequest(checkAccountOwner, requestCode);
        // A missing response or missing data is reported as false, not as an exception. The caller
        // cannot tell a failed call from a not-upgradeable account.
        if (response != null && response.data != null) {
            boolean upgradeable = response.data.upgradeable;
            MethodTrace.F(68611);
            return upgradeable;
        } else {
            MethodTrace.F(68611);
            return false;
        }
    }

    @Override
    public LightTimeSectionInfo getLightTimeSection(String deviceId, List<Integer> channels, int requestCode) throws BusinessException {
        MethodTrace.B(68690);
        SearchLightTimeSectionGet searchLightTimeSectionGet = new SearchLightTimeSectionGet();
        searchLightTimeSectionGet.data.deviceId = deviceId;
        searchLightTimeSectionGet.data.content.channels = channels;
        SearchLightTimeSectionGet.Response response = (SearchLightTimeSectionGet.Response) CloudApiClient.getInstance().sendRequest(searchLightTimeSectionGet, requestCode);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68690);
            throw exception;
        } else {
            // The whole response, not just data, is handed to the converter.
            LightTimeSectionInfo lightTimeSectionInfo = ResponseConverter.convertLightTimeSection(response);
            MethodTrace.F(68690);
            return lightTimeSectionInfo;
        }
    }

    @Override
    public DeviceAddInfo addDevice(String type, String token, int requestCode) throws BusinessException {
        MethodTrace.B(68705);
        GetUnbindDeviceInfo getUnbindDeviceInfo = new GetUnbindDeviceInfo();
        // The argument named type is sent as the device id.
        getUnbindDeviceInfo.data.deviceId = type;
        // Same per-call SaasApiClient setup as in checkDeviceActivation, with the token argument
        // in the place mobileNo takes there.
        SaasApiClient.getInstance().init(ProviderFactory.getAppProvider().getServerUrl(101), "phone",
                "", "", "", token, 1);
        SaasApiClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        GetUnbindDeviceInfo.Response response = (GetUnbindDeviceInfo.Response)
                SaasApiClient.getInstance().sendRequest(getUnbindDeviceInfo, requestCode);
        // A missing response or missing data returns null instead of throwing, so callers must
        // handle null.
        if (response != null && response.data != null) {
            DeviceAddInfo deviceAddInfo = ResponseMappers.toDeviceAddInfo(response.data);
            MethodTrace.F(68705);
            return deviceAddInfo;
        } else {
            MethodTrace.F(68705);
            return null;
        }
    }

    @Override
    public DeviceAddInfo addDeviceByCode(String token, int requestCode) throws BusinessException {
        MethodTrace.B(68655);
        DeviceDetailsInfoGetByDeviceId detailsInfoGetByDeviceId = new DeviceDetailsInfoGetByDeviceId();
        // The argument named token is sent as the device id.
        detailsInfoGetByDeviceId.data.deviceId = token;
        DeviceDetailsInfoGetByDeviceId.Response response = (DeviceDetailsInfoGetByDeviceId.Response) CloudApiClient.getInstance().sendRequest(detailsInfoGetByDeviceId, requestCode);
        // Only a null response throws here. response.data is handed to the converter unchecked.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68655);
            throw exception;
        } else {
            DeviceAddInfo deviceAddInfo = ResponseConverter.convertDeviceDetailsById(response.data);
            MethodTrace.F(68655);
            return deviceAddInfo;
        }
    }
}
