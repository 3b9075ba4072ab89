package app.device.api;
import android.text.TextUtils;
import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;
import common.diagnostics.MethodTrace;
import com.telberen.client.api.device.ability.AbilityEnableQuery;
import com.telberen.client.api.device.time.TimeZoneQueryByDay;
import com.telberen.client.api.things.enable.TransferGetEnable;
import com.telberen.client.api.things.ptz.PtzMove;
import com.lorreno.opensdk.api.bean.setDeviceWakeupParam;
import com.mm.android.mobilecommon.cloud.bean.AccountState;
import com.mm.android.mobilecommon.entity.ColorTempInfo;
import com.mm.android.mobilecommon.entity.DetectRegion;
import com.mm.android.mobilecommon.entity.DeviceAlarmThreshold;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoCommon;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.SummerTimeInfo;
import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.telrilor.LinkWarnBean;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.ArcExternalInputBean;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.ArcWifiConnectResult;
import com.mm.android.mobilecommon.entity.arc.ArcWifiNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.ArcWiredNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.AscDoorChannel;
import com.mm.android.mobilecommon.entity.device.DeviceAppLogInfo;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessStatus;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdBean;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdList;
import com.mm.android.mobilecommon.entity.message.BreakMessageInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIpcElectricity;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfigReq;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo;
import com.mm.android.mobilecommon.entity.user.UploadImageBean;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only a few methods here build a cloud request. They are queryTransferEnable, getAbilityStatus,
 * listAccountStates, movePtz and getSummerTime. Each of them wraps its work in a
 * MethodTrace.begin/end pair with one id per method, and calls end on every exit path, including
 * just before a throw.
 */
public class CloudServiceImpl implements DeviceCloudApi {
    @Override
    public List<DeviceAppLogInfo> listDeviceAppLogs(String deviceId, int pageNo) throws BusinessException {
        return null;
    }

    @Override
    public boolean bindArcCardUser(String accessToken, String userId, String token, ArcCardBean.UserInfo userInfo, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public ArcDeviceInfo getArcDeviceInfo(ArcDeviceReq arcDeviceReq, int startFrom) throws BusinessException {
        return null;
    }

    @Override
    public SolarIpcElectricity getSolarElectricity(Device device, int i) throws BusinessException {
        return null;
    }

    @Override
    public String queryAlarmStatusText(String token, int startFrom) throws BusinessException {
        return null;
    }

    @Override
    public boolean checkPhoneCode(String s, String s1, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkBindStatus(String s, String s1, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateSharePermission(String accessToken, String userId, String deviceId, boolean isShared, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceRecord(Device device, boolean isEnable, String url, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public List<AscDoorChannel> listDoorChannels(DeviceEntity deviceEntity, int method) throws BusinessException {
        return null;
    }

    @Override
    public boolean checkUserPermission(String accessToken, String userId, String deviceId, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public String getDeviceCredential(String accessToken, String userId, String deviceId, String identifier, int startFrom) throws BusinessException {
        return null;
    }

    @Override
    public boolean verifyDeviceCode(String code, int i, String s, int type) throws BusinessException {
        return false;
    }

    @Override
    public SolarIPCStorage getSolarStorage(Device device, String channelId, int method) throws BusinessException {
        return null;
    }

    @Override
    public int getCodeCount(String s, String s1, String s2, int i) throws BusinessException {
        return -1;
    }

    /**
     * Asks the cloud whether a transfer of the given type is enabled on a device channel. Returns
     * true only when the reply's enable field is exactly "on". The comparison is case-sensitive,
     * so "ON" or "On" yields false.
     */
    @Override
    public boolean queryTransferEnable(String deviceId, String channelId, String type, int startFrom) throws BusinessException {
        MethodTrace.begin(68596);
        TransferGetEnable enableRequest = new TransferGetEnable();
        enableRequest.data.deviceId = deviceId;
        enableRequest.data.channelId = channelId;
        enableRequest.data.type = type;

        // The cast assumes sendRequest returns this request type's Response for a
        // TransferGetEnable request. startFrom is passed through unchanged.
        TransferGetEnable.Response enableResponse = (TransferGetEnable.Response) TelberenApiClient.getInstance().sendRequest(enableRequest, startFrom);

        // A missing response, missing data or an empty enable value is treated as a failure rather
        // than as false. This keeps "cannot tell" apart from "disabled".
        if (enableResponse == null || enableResponse.data == null || TextUtils.isEmpty(enableResponse.data.enable)) {
            // Error code 9 is the same code every request method in this class throws when a reply
            // carries no data.
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68596);
            throw exception;
        } else {
            // Any non-empty value other than "on" counts as disabled. This includes unexpected
            // values such as "off" or "1".
            boolean enabled = "on".equals(enableResponse.data.enable);
            MethodTrace.end(68596);
            return enabled;
        }
    }

    /**
     * Queries whether abilities are enabled, both device-wide and per channel, in a single
     * request. A null or empty abilityList, or a null or empty channelAbilities, simply leaves
     * that part of the request empty. Both may be empty, which sends a request naming only the
     * device.
     */
    @Override
    public AbilityStatusInfo getAbilityStatus(String deviceId, List<String> abilityList,
                                              Map<String, List<String>> channelAbilities, int startFrom)
            throws BusinessException {
        MethodTrace.begin(68626);
        AbilityEnableQuery abilityQuery = new AbilityEnableQuery();
        abilityQuery.data.deviceId = deviceId;
        // Each device-level ability gets its own element, in list order. Duplicates in abilityList
        // are sent as duplicates.
        if (abilityList != null && !abilityList.isEmpty()) {
            for (String ability : abilityList) {
                AbilityEnableQuery.RequestData.DeviceElement element =
                        new AbilityEnableQuery.RequestData.DeviceElement();
                element.type = ability;
                abilityQuery.data.device.add(element);
            }
        }

        if (channelAbilities != null && !channelAbilities.keySet().isEmpty()) {
            // Channel elements follow the map's key iteration order. For a HashMap that order is
            // unspecified, so the order in the request cannot be relied on.
            for (String channelId : channelAbilities.keySet()) {
                AbilityEnableQuery.RequestData.ChannelsElement channelElement =
                        new AbilityEnableQuery.RequestData.ChannelsElement();
                // A key mapped to null produces a channel element whose type list is null. It is
                // not skipped.
                List<String> channelAbilityList = channelAbilities.get(channelId);

                // Channel keys must be decimal integers. A key like "3" becomes 3, while a key
                // like "ch3" throws NumberFormatException. That exception is unchecked, so callers
                // catching only BusinessException will not see it.
                channelElement.channelId = Integer.valueOf(channelId);
                // The caller's list is assigned by reference. Changes to it before the request is
                // sent would show up in the request.
                channelElement.type = channelAbilityList;

                abilityQuery.data.channels.add(channelElement);
            }
        }

        AbilityEnableQuery.Response abilityResponse = (AbilityEnableQuery.Response) TelberenApiClient.getInstance().sendRequest(abilityQuery, startFrom);

        // Only a null response or null data counts as failure here. An empty result is handed to
        // the converter as it is.
        if (abilityResponse == null || abilityResponse.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68626);
            throw exception;
        } else {
            // The converter receives the original query as well as the response. The query must
            // therefore still hold the elements built above.
            AbilityStatusInfo info = ResponseConverter.convertAbilityStatus(abilityQuery, abilityResponse);
            MethodTrace.end(68626);
            return info;
        }
    }

    /**
     * Looks up the state of each account in phones. Returns one AccountState per result element,
     * in the order the server returns them. Unlike the other request methods here, a missing
     * response or missing data gives null instead of throwing BusinessException. Callers must
     * handle null, an empty list and a populated list as three distinct outcomes.
     */
    @Override
    public List<AccountState> listAccountStates(ArrayList<String> phones, String countryCode, int startFrom)
            throws BusinessException {
        MethodTrace.begin(68667);
        com.telberen.client.api.dclouduser.account.CheckAccountState request =
                new com.telberen.client.api.dclouduser.account.CheckAccountState();
        // The phones list is assigned by reference. A null list is passed through as null.
        request.data.accounts = phones;
        // The shared SaaS client is configured on every call before sending. The address comes
        // from the app provider, the account type is "phone", and countryCode is supplied by the
        // caller. Because the client is a shared instance, this configuration also applies to any
        // later request sent through it.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getServerAddress(101), "phone", "", "", "", countryCode, 1);
        // Token credentials are set after init and before sendRequest, so this request goes out
        // with the login module's request keys.
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        com.telberen.client.api.dclouduser.account.CheckAccountState.Response response =
                (com.telberen.client.api.dclouduser.account.CheckAccountState.Response) TelberenSaasClient.getInstance()
                        .sendRequest(request,
                                startFrom);
        // Returning null here, rather than throwing, is the contract callers of this method see
        // for "no answer".
        if (response == null || response.data == null) {
            MethodTrace.end(68667);
            return null;
        }
        List<com.telberen.client.api.dclouduser.account.CheckAccountState.ResponseData.ResultElement> elements =
                response.data.result;
        List<AccountState> list = new ArrayList<>();
        // A response whose result list is null produces an empty list, not null. For example, data
        // with no result gives an empty list of size 0.
        if (elements != null) {
            // Each element is copied field by field. account and state are taken as they are, with
            // no filtering of null or duplicate accounts.
            for (int i = 0; i < elements.size(); i++) {
                AccountState cloudUser = new AccountState();
                cloudUser.setAccount(elements.get(i).account);
                cloudUser.setState(elements.get(i).state);
                list.add(cloudUser);
            }
        }
        MethodTrace.end(68667);
        return list;
    }

    @Override
    public String getStringByCode(String s, int i) throws BusinessException {
        return null;
    }

    /**
     * Sends a single PTZ move to a channel and returns true once the cloud acknowledges it with
     * data. It never returns false: a failure is reported only by throwing BusinessException.
     */
    @Override
    public boolean movePtz(String deviceId, String channelId, double horizontal, double vertical, double zoom, long duration, String presetId, int startFrom) throws BusinessException {
        MethodTrace.begin(68509);
        PtzMove ptzMove = new PtzMove();
        ptzMove.data.deviceId = deviceId;
        ptzMove.data.channelId = channelId + "";
        // Horizontal, vertical, zoom and duration are forwarded unchanged. No range check is made
        // on them here, so any limits are enforced only by the receiving side.
        ptzMove.data.vertical = vertical;
        ptzMove.data.horizontal = horizontal;
        ptzMove.data.zoom = zoom;
        ptzMove.data.duration = duration;

        PtzMove.Response ptzResponse = (PtzMove.Response) TelberenApiClient.getInstance().sendRequest(ptzMove, startFrom);

        // An acknowledgement without data is treated the same as no response at all.
        if (ptzResponse == null || ptzResponse.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68509);
            throw exception;
        }
        MethodTrace.end(68509);
        return true;
    }

    @Override
    public String getStreamConfigString(DeviceStreamConfigReq configReq, int startFrom) throws BusinessException {
        return null;
    }

    @Override
    public int addDoorAccessTempPassword(DoorAccessTempPasswordBean doorAccessPassword, int startFrom) throws BusinessException {
        return -1;
    }

    @Override
    public boolean updateAccountEnable(String s, String s1, String s2, String s3, boolean b, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean setPushSwitch(String s, String s1, String s2, int i, String s3, int i1) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateArcTimeDefence(String s, String s1, String s2, ArcTimeDefenceBean arcTimeDefenceBean, int i) throws BusinessException {
        return false;
    }

    @Override
    public BreakMessageInfo getBreakMessage(String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean setVideoParams(String s, String s1, String s2, String s3, int i, int i1, int i2) throws BusinessException {
        return false;
    }

    @Override
    public boolean setIntNumberBySetting(int i, String s, int i1) throws BusinessException {
        return false;
    }

    @Override
    public List<LinkedChanelBeans> listLinkedChannels(String s, String s1, String s2, int i) {
        return null;
    }

    @Override
    public boolean checkDeviceCapability(String oldAccessToken, String deviceId, String networkType, int pageSize)
            throws BusinessException {
        return false;
    }

    @Override
    public ArcWifiConnectResult connectArcWifi(DeviceEntity deviceEntity, String wifiSsid, int pageSize) throws BusinessException {
        return null;
    }

    @Override
    public String getStringByIdentifier(String s, int i) throws BusinessException {
        return s;
    }

    @Override
    public UploadImageBean uploadImage(String s, String s1, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean modifyDeviceEntity(DeviceEntity deviceEntity, int i, int i1) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateRoomInfo(String s, String s1, String s2, String s3, int i, int i1) throws BusinessException {
        return false;
    }

    @Override
    public ArrayList<ArcTimeDefenceBean> listDefenceTimes(String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateDeviceSettings(String s, String s1, String s2, boolean b, boolean b1, String s3, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateContactInfo(String s, String s1, String s2, String s3, String s4, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean changeEmailPassword(String s, String s1, String s2, String s3, String s4, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean setWakeupParams(Device device, List<setDeviceWakeupParam.RequestData.PeriodicWakeupElement> list, String s, String s1, String s2, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean configureWifiParams(String s, String s1, String s2, int i, String s3, String s4, int i1, String s5, String s6, int i2) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceMode(DeviceEntity deviceEntity, int i, int i1) throws BusinessException {
        return false;
    }

    @Override
    public boolean changeDeviceSetting(String s, String s1, String s2, int i, int i1) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateNetworkParam(String s, String s1, String s2, String s3, int i, int i1) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceNameAndInfo(String s, String s1, String s2, String s3, String s4, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceCredentials(String s, String s1, String s2, String s3, String s4, boolean b, int i) throws BusinessException {
        return false;
    }

    @Override
    public DeviceAlarmThreshold getDeviceAlarmThreshold(String s, String s1, int i) throws BusinessException {
        return null;
    }

    @Override
    public ArcSIMNetWorkBean getArcSimNetwork(String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public List<SolarIPCStorage> listSolarStorage(Device device, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean createAuthorityGroup(String s, String s1, String s2, int i, String s3, List<String> list, List<String> list1, int i1) throws BusinessException {
        return false;
    }

    @Override
    public List<ArcWifiNetWorkBean> listWifiNetworks(String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public LinkWarnBean getLinkWarning(String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean setArcPartInfo(String s, String s1, String s2, String s3, ArcPartInfo arcPartInfo, int i) throws BusinessException {
        return false;
    }

    @Override
    public ArcWiredNetWorkBean getWiredNetwork(String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean setExternalInputConfig(String s, String s1, String s2, String s3, ArcExternalInputBean arcExternalInputBean, String relay, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceLocation(String s, String s1, String s2, String s3, String s4, boolean b, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateHomeInfo(String s, String s1, String s2, String s3, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkCompanyAccess(String s, String s1, String s2, String s3, int i) throws BusinessException {
        return false;
    }

    @Override
    public ArrayList<ArcPhoneBean> listPhoneBeans(String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateAreaInfo(String s, String s1, String s2, String s3, int i, int i1) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateTimeZoneInfo(String s, String s1, String s2, String s3, boolean b, String s4, int i) throws BusinessException {
        return false;
    }

    @Override
    public String fetchToken(String code, int pageSize) throws BusinessException {
        return null;
    }

    @Override
    public boolean uploadFaceDatabase(String deviceId, String channelId, String type, String password, String groupId, String userId, String path, Map<String, List<Integer>> params, Map<Integer, List<FaceDBInfo>> personInfo, int index, String filePath, int pageSize) throws BusinessException {
        return false;
    }

    @Override
    public boolean setIntervalByCode(int interval, String code, String param, int pageSize) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateSceneStatus(String accessToken, String deviceId, String sceneId, String status, int state, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public boolean createDeviceRecord(String accessToken, String token, long startTime, String deviceId, String uuid, String channelId, String endTime, long duration, boolean isEnable, int startFrom) throws BusinessException {
        return false;
    }

    /**
     * Fetches daylight-saving time information for a device from the cloud's time zone query.
     */
    @Override
    public SummerTimeInfo getSummerTime(String deviceId, int startFrom) throws BusinessException {
        MethodTrace.begin(68649);
        TimeZoneQueryByDay timeZoneQueryByDay = new TimeZoneQueryByDay();
        timeZoneQueryByDay.data.deviceId = deviceId;

        TimeZoneQueryByDay.Response timeZoneQueryByDayResponse = (TimeZoneQueryByDay.Response) TelberenApiClient.getInstance().sendRequest(timeZoneQueryByDay, startFrom);

        // A null response or null data throws error code 9. Anything else is passed to the
        // converter, which receives only the data part of the response.
        if (timeZoneQueryByDayResponse == null || timeZoneQueryByDayResponse.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68649);
            throw exception;
        }

        SummerTimeInfo info = ResponseConverter.convertSummerTime(timeZoneQueryByDayResponse.data);
        MethodTrace.end(68649);
        return info;
    }

    @Override
    public boolean modifyOwnerInfo(String accessToken, String deviceId, String password, String sign, int state, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceInfo(Device device, String value, int pageTotal) throws BusinessException {
        return false;
    }

    @Override
    public ArrayList<AreaRoomBean> listAreaRooms(String oldAccessToken, String deviceId, String networkType, int startFrom) throws BusinessException {
        return null;
    }

    @Override
    public void notifyDeviceEntity(DeviceEntity deviceEntity, String accessToken, int pageSize, int pageTotal, int startFrom) throws BusinessException {
    }

    @Override
    public boolean updateArcUser(String accessToken, String deviceId, String mediaId, ArcUserBean arcUserBean, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public int saveTempPasswords(String s, String s1, List<DoorAccessTempPwdBean> list, int i) throws BusinessException {
        return 0;
    }

    @Override
    public DetectRegion getDetectRegion(String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public DoorAccessTempPwdList getDoorAccessTempPwdList(String accessToken, String password, int startFrom) throws BusinessException {
        return null;
    }

    @Override
    public List<DeviceStreamConfig> listStreamConfigs(String deviceId, int channelId) throws BusinessException {
        return null;
    }

    @Override
    public boolean removeDeviceItem(Device device, int pageTotal) throws BusinessException {
        return false;
    }

    @Override
    public List<DoorAccessCardRecordMessage> listDoorAccessCardRecords(DeviceEntity deviceEntity, String password, long totalCount, int startFrom) throws BusinessException {
        return null;
    }

    @Override
    public boolean setDetectRegion(String s, String s1, String s2, DetectRegion detectRegion, int i) throws BusinessException {
        return false;
    }

    @Override
    public List<ArcDeviceInfo> listArcDevices(List<ArcDeviceReq> list, int startFrom) throws BusinessException {
        return null;
    }

    @Override
    public boolean setAccountFlag(String s, String s1, String s2, boolean b, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean setParamForDevice(String s, String s1, String s2, String s3, int i, int i1) throws BusinessException {
        return false;
    }

    @Override
    public boolean setNvrInfo(String s, String s1, String s2, DeviceNvrInfoCommon deviceNvrInfoCommon, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean enableDeviceFeature(String accessToken, String deviceId, String userId, int startFrom, int code) throws BusinessException {
        return false;
    }

    @Override
    public List<String> listStringsByCode(String s, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean setNotificationSwitch(String accessToken, String userId, String deviceId, String token, boolean isEnable, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public ColorTempInfo getColorTempInfo(String accessToken, String oldAccessToken, int startFrom) throws BusinessException {
        return null;
    }

    @Override
    public boolean setSceneInfo(String accessToken, String uuid, String token, SceneBeanInfo sceneBeanInfo, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public List<ArcSIAProtocolBean> listSIAProtocols(String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean setDeviceAuthList(DeviceEntity entity, String uuid, String deviceId, String channelId, String userId, List<String> cardList, List<Integer> faceList, List<String> fpList, int pageSize) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceRegion(String s, String s1, String s2, String s3, int i, int i1) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateArcConfig(String accessToken, String deviceId, String token, String oldAccessToken, String newAccessToken, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceLink(DeviceEntity deviceEntity, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceState(String accessToken, String deviceId, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public CMSInfo getCmsInfo(String accessToken, String deviceId, String channelId, int startFrom) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateNvrBinding(String accessToken, String userId, String deviceId, DeviceNvrInfoCommon deviceNvrInfoCommon, int startFrom) throws BusinessException {
        return false;
    }

    @Override
    public DoorAccessStatus getDoorAccessStatus(String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean configureAlarmPartStatus(String s, String s1, String s2, String s3, int i, int i1) throws BusinessException {
        return false;
    }

    @Override
    public ArcPartInfo queryArcPart(String s, String s1, String s2, String s3, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean setArcTimeDefence(String s, String s1, String s2, ArcTimeDefenceBean arcTimeDefenceBean, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean configureAlarmMode(String s, String s1, String s2, String s3, boolean b, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean setDeviceSchedule(String s, String s1, String s2, String s3, int i, int i1, boolean b, int i2) throws BusinessException {
        return false;
    }

    @Override
    public ThirdLoginUserInfo loginThirdAccount(String s, String s1, String s2, String s3, int i) throws BusinessException {
        return null;
    }

    @Override
    public List<String> queryStringList(String s, String s1, String s2, String s3, int i) throws BusinessException {
        return null;
    }

    @Override
    public DeviceAndChannelEntityList getDeviceAndChannelList(String accessToken, int networkType) throws BusinessException {
        return null;
    }

    @Override
    public boolean setChannelParams(String s, int i, String s1, int i1, String s2, int i2) throws BusinessException {
        return false;
    }

    @Override
    public boolean setDeviceSwitch(String s, String s1, String s2, String s3, boolean b, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceParam(String s, String s1, String s2, String s3, int i, int i1) throws BusinessException {
        return false;
    }

    @Override
    public boolean setDeviceOption(String s, String s1, String s2, String s3, int i) throws BusinessException {
        return false;
    }

    @Override
    public int queryCount(String s, String s1, String s2, int i) throws BusinessException {
        return -1;
    }
}
