package app.device.cloud.api;

import android.util.SparseBooleanArray;

import com.lorreno.opensdk.api.bean.setDeviceWakeupParam;
import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.cloud.bean.AccountState;
import com.mm.android.mobilecommon.entity.ColorTempInfo;
import com.mm.android.mobilecommon.entity.DetectRegion;
import com.mm.android.mobilecommon.entity.DeviceAlarmThreshold;
import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoBean;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoCommon;
import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.GearInfo;
import com.mm.android.mobilecommon.entity.GetVideoMessageInfoWrap;
import com.mm.android.mobilecommon.entity.GreyReleaseBean;
import com.mm.android.mobilecommon.entity.HelperSearchResultWrap;
import com.mm.android.mobilecommon.entity.InitSmdResponse;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.MaintainServiceInfo;
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.RelateDeviceInfo;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.ServerInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.SubscribeFullBean;
import com.mm.android.mobilecommon.entity.SummerTimeInfo;
import com.mm.android.mobilecommon.entity.UploadImageInfo;
import com.mm.android.mobilecommon.entity.UploadInfo;
import com.mm.android.mobilecommon.entity.UploadRingRequest;
import com.mm.android.mobilecommon.entity.VerifyEncryptInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorAreaStatus;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorFaultBean;
import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.telrilor.LinkWarnBean;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.ArcExternalInputBean;
import com.mm.android.mobilecommon.entity.arc.ArcGetAccessoryStatus;
import com.mm.android.mobilecommon.entity.arc.ArcParWithCardInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.ArcWifiConnectResult;
import com.mm.android.mobilecommon.entity.arc.ArcWifiNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.ArcWiredNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo;
import com.mm.android.mobilecommon.entity.arc.SceneListBean;
import com.mm.android.mobilecommon.entity.arc.UpdateSmartDevReq;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.AscDoorChannel;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.entity.device.DeviceAppLogInfo;
import com.mm.android.mobilecommon.entity.device.DeviceLogInfo;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.entity.device.VTOLock;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceBindResult;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessStatus;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdBean;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdList;
import com.mm.android.mobilecommon.entity.doorbell.DoorInfo;
import com.mm.android.mobilecommon.entity.doorbell.RelateChimeInfo;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.entity.main.UpdatePlatformInfo;
import com.mm.android.mobilecommon.entity.message.ApplyPermissionBean;
import com.mm.android.mobilecommon.entity.message.BreakMessageInfo;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.message.UniLinkageMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushConfigInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.entity.share.CompanyInfo;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIpcElectricity;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfigReq;
import com.mm.android.mobilecommon.entity.things.MotionRegionInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniImageValidCodeInfo;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.entity.user.UploadImageBean;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.entity.wifi.ScanWifiInfoElement;
import com.mm.android.mobilecommon.entity.wifi.WifiConfig;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method here is implicitly public and abstract, so adding one breaks every implementing
 * class unless it is given a default body. Parameter names are not part of a Java signature: an
 * implementation may name them differently, and renaming one here changes no caller. Many methods
 * take several same-typed parameters in a row, so the compiler cannot catch swapped arguments;
 * only the declared order decides which value lands where. Every method except sendVoidRequest,
 * clearSession and updateBindState declares the checked BusinessException, so callers of the rest
 * must catch or propagate it. Implementers must also satisfy IBaseProvider.
 */
public interface DeviceCloudApi extends IBaseProvider {
    boolean modifyDeviceEntity(DeviceEntity deviceEntity, int doorIndex, int requestTimeout) throws BusinessException;

    boolean changeAccountPassword(String oldPwd, String newPwd, int requestTimeout) throws BusinessException;

    boolean updateDeviceRecord(Device device, boolean enable, String electricity, int requestTimeout) throws BusinessException;

    boolean setArcTimeDefence(String deviceId, String userName, String pwd, ArcTimeDefenceBean arcTimeDefenceBean, int requestTimeout) throws BusinessException;

    boolean configureAlarmMode(String deviceId, String userName, String pwd, String sn, boolean enable, int requestTimeout) throws BusinessException;

    boolean configureAlarmPartStatus(String deviceId, String userName, String pwd, String sn, int encryption, int requestTimeout) throws BusinessException;

    boolean bindArcCardUser(String deviceId, String userName, String pwd, ArcCardBean.UserInfo userInfo, int requestTimeout) throws BusinessException;

    boolean updateArcPartStatus(String deviceId, String userName, String pwd, String sn, int antiMispress, int requestTimeout) throws BusinessException;

    boolean uploadRecordList(List<RecordInfo> recordinfoList, String deviceId, String sn, String username, int timeout) throws BusinessException;

    String queryAlarmStatusText(String deviceId, int requestTimeout) throws BusinessException;

    ArcPartInfo getArcPartInfo(String deviceId, String userName, String pwd, String sn, int requestTimeout) throws BusinessException;

    /**
     * Elements are boxed Long, so the list may hold nulls. An implementation unboxing them to long
     * throws NullPointerException on such an element.
     */
    boolean deleteMessages(List<Long> deviceIds, int timeout) throws BusinessException;

    String getSmokeConfig(String deviceId, int requestTimeout) throws BusinessException;

    boolean setNvrInfo(String deviceId, String username, String password, DeviceNvrInfoCommon deviceNvrInfoCommon, int requestTimeout) throws BusinessException;

    /**
     * The result is a primitive int, so a null or absent value cannot be expressed here;
     * addDoorAccessTempPwd returns the bean for the same argument types.
     */
    int addDoorAccessTempPassword(DoorAccessTempPasswordBean bean, int requestTimeout) throws BusinessException;

    boolean updateDeviceNameAndInfo(String deviceId, String devUser, String devPassword, String sn, String status, int requestTimeout) throws BusinessException;

    boolean setDeviceStatusFlag(String deviceId, String type, int value, int requestTimeout) throws BusinessException;

    /**
     * The Map keys are boxed; a null key or a null list value is representable and must be handled
     * by the implementation. The final int and the String before it are positional, like every
     * other parameter here.
     */
    boolean subscribeAlarmMessage(String userId, String deviceId, String deviceMessageSwitch, String channelMessageSwitch, String messageSwitch,
                               String openApiMsgSwitch, String channelId, Map<String, List<Integer>> dbIdsMap, Map<Integer, List<FaceDBInfo>> dbsMap, int firstInvoke, String operationType, int requestTimeout) throws BusinessException;

    boolean addRingtoneSound(String deviceId, String channelId, UploadRingRequest ringRequest, int requestTimeout) throws BusinessException;

    List<DeviceAppLogInfo> getDeviceAppLogs(String sn, int requestTimeout) throws BusinessException;

    ColorTempInfo getColorTemp(String deviceId, String channelId, int timeout) throws BusinessException;

    DoorAccessTempPwdList getDoorAccessTempPwdList(String deviceId, String channelId, int timeout) throws BusinessException;

    boolean changeDeviceSetting(String oldPassword, String newPassword, String deviceId, int uniqueChannel, int timeout) throws BusinessException;

    boolean removeDeviceFlag(String deviceId, int index, int timeout) throws BusinessException;

    List<RelateChimeInfo> getRelateChimeList(String doorId, int timeout) throws BusinessException;

    boolean createAuthorityGroup(String deviceId, String account, String password, int index, String mobile, List<String> smsEventType, List<String> callEventType, int timeout) throws BusinessException;

    List<DoorAccessCardRecordMessage> findDoorAccessRecords(DeviceEntity deviceEntity, String queryDate, long offset, int timeout) throws BusinessException;

    boolean bindDoorbellDevices(String doorId, List<String> bellIds, int timeout) throws BusinessException;

    boolean modifyChannelName(String deviceId, String channelId, String name, int timeout) throws BusinessException;

    int queryDeviceCheckCode(String deviceId, int timeout) throws BusinessException;

    String getErrorTextByCode(int timeout) throws BusinessException;

    UniSystemMessageInfo getSystemMessage(long messageId, int timeout) throws BusinessException;

    String bindThirdAccount(String authCode, String thirdType, String country, String identityToken, int timeout) throws BusinessException;

    boolean updateNetworkParam(String deviceId, String account, String password, String sn, int smartDevListSensitivity, int timeout) throws BusinessException;

    boolean setLightTimeSection(String deviceId, LightTimeSectionInfo info, int timeout) throws BusinessException;

    DeviceAlarmThreshold getAlarmThreshold(String type, String deviceId, int timeout) throws BusinessException;

    boolean setExternalInputConfig(String deviceId, String account, String password, String sn, ArcExternalInputBean arcExternalInputBean, String deviceNumber, int timeout) throws BusinessException;

    ThirdLoginUserInfo thirdAccountLogin(String authCode, String thirdType, String country, String identityToken, int timeout) throws BusinessException;

    boolean exportDeviceLogs(String email, int count, String deviceId, int timeout) throws BusinessException;

    UniUserPushMessageInfo getUserPushMessage(long messageId, int timeout) throws BusinessException;

    boolean checkUserSession(String deviceId, String oldSecretKey, int timeout) throws BusinessException;

    boolean modifyNickName(String nickname, int timeout) throws BusinessException;

    /**
     * The two long slots accept int arguments through implicit widening, so an int meant for
     * count or maxRetryCount compiles if it is shifted left by two places.
     */
    List<UniAlarmMessageInfo> getAlarmMessages(String deviceId, String channelId, String beginTime,
                                                String endTime, long beginAlarmId, long endAlarmId, int count, int maxRetryCount) throws BusinessException;

    List<VideoMessageInfo> getVideoMessages(long startTime, String endTime, String deviceId, int channelId, int pageLimit) throws BusinessException;

    boolean updateAccountEnable(String deviceId, String devUser, String devPassword, String sn, boolean enable, int timeout) throws BusinessException;

    SoundCameraStatusInfo getSoundCameraStatus(String deviceId, String clientLocalTime, List<Integer> channels, int timeout) throws BusinessException;

    boolean changeEmailPassword(String deviceId, String devUser, String devPassword, String sn, String operationMode, int timeout) throws BusinessException;

    /**
     * SparseBooleanArray maps int keys to booleans, and its get(key) returns false for a key that
     * was never put. As a result, an unset channel and one explicitly set to false look the same
     * to the implementation.
     */
    boolean setPIRAreaInfo(String deviceId, int sensitivity, SparseBooleanArray sparseBooleanArray, int timeout) throws BusinessException;

    List<GearInfo> getGearInfos(String deviceId, List<String> type, int timeout) throws BusinessException;

    /**
     * listRecordsByQuery has the same (RecReqParams, int) parameters and return type, so only the
     * name distinguishes them.
     */
    List<RecordInfo> queryLocalRecords(RecReqParams reqParams, int timeout) throws BusinessException;

    boolean updateSharePermission(String deviceId, String devUser, String devPassword, boolean enable, int timeout) throws BusinessException;

    List<String> listStringsByTag(String deviceId, String devUser, String devPassword, String userId, int timeout) throws BusinessException;

    boolean openDoorByIp(String deviceId, String devName, String devPassword, int doorIndex, int timeout) throws BusinessException;

    List<String> listStringsByCode(String ownerEmail, int timeout) throws BusinessException;

    /**
     * The return type is the concrete ArrayList. Changing it to List breaks callers that assign
     * the result to an ArrayList.
     */
    ArrayList<ArcTimeDefenceBean> listDefenceTimes(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException;

    String addDeviceShare(String devName, String devPassword, String deviceCode, String channelNum, List<ShareInfo> shareInfoList, int timeout) throws BusinessException;

    ArcSIMNetWorkBean getArcSIMNetWork(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException;

    /**
     * Ten parameters mixing String and int. The Strings are mutually interchangeable and so are
     * the ints, so only position separates them.
     */
    boolean configureWifiParams(String devName, String devPassword, String deviceId, int uniqueChannel, String userName, String password, int port, String address, String showStatus, int timeout) throws BusinessException;

    boolean deleteApAlarmMessagesByTime(String companyId, String sn, String type, String name, int timeout) throws BusinessException;

    boolean checkUserPermission(String deviceId, String channelId, String colorTemperature, int timeout) throws BusinessException;

    boolean setNotificationSwitch(String deviceId, String devUser, String devPassword, String sceneId, boolean enable, int timeout) throws BusinessException;

    boolean setSummerTimeByDate(String deviceId, String areaIndex, String timeZone, String beginSunTime, String endSunTime, int timeout) throws BusinessException;

    SolarIPCStorage getSdcardStatus(Device cameraInfo, String index, int timeout) throws BusinessException;

    /**
     * The two double parameters are adjacent and interchangeable at compile time. An int passed
     * for either one widens silently.
     */
    UniUserInfo getUserInfo(int timeZone, double latitude, double longitude, int timeout) throws BusinessException;

    ArcWifiConnectResult getArcPartWifiConnectResult(DeviceEntity deviceEntity, String sn, int timeout) throws BusinessException;

    String getStringByCode(String strDeviceId, int timeout) throws BusinessException;

    boolean bindUniAccount(UniAccountUniversalInfo uniAccountUniversalInfo, String country, int timeout) throws BusinessException;

    boolean updateDeviceLocation(String strDeviceType, String strUserName, String strPwd, String strDeviceID, String testFunctionType, boolean testEnable, int timeout) throws BusinessException;

    boolean initNvrDevice(String strDeviceId, String username, String pwd, DeviceNvrInfoCommon result, int timeout) throws BusinessException;

    boolean checkDeviceState(String deviceId, String videoStandard, int timeout) throws BusinessException;

    boolean isDeviceOnline(String strDeviceId, int timeout) throws BusinessException;

    boolean updateTimeZoneInfo(String deviceId, String userName, String pwd, String sn, boolean externalSensorEnable, String externalSensorType, int timeout) throws BusinessException;

    ArcDeviceInfo getArcDeviceInfo(ArcDeviceReq arcDeviceReq, int timeout) throws BusinessException;

    boolean setDeviceRotation(String deviceId, String channelId, int gear, int timeout) throws BusinessException;

    boolean removeChannel(String strDeviceId, int relateId, int index) throws BusinessException;

    boolean openDoor(String userName, int channelId, String password, int doorIndex, String deviceId, int timeout) throws BusinessException;

    String modifyDeviceStreamConfig(DeviceStreamConfigReq configReq, int timeout) throws BusinessException;

    boolean updateDeviceSettings(String userName, String password, String deviceId, boolean alarmEnable, boolean profileEnable, String currentProfile, int timeout) throws BusinessException;

    boolean setDevicePassword(String strDeviceId, String strUsername, String strPassword, String sceneId, int timeout) throws BusinessException;

    /**
     * The element type is the nested class PeriodicWakeupElement inside
     * setDeviceWakeupParam.RequestData. A change to that external class's shape changes what
     * callers must build.
     */
    boolean setWakeupParams(Device cameraInfo, List<setDeviceWakeupParam.RequestData.PeriodicWakeupElement> listPeriodicWakeup, String nInterval, String dWakeUpInterval, String mode, int timeout) throws BusinessException;

    List<RingsInfo> getRingsList(String strDeviceId, int timeout) throws BusinessException;

    List<ArcWifiNetWorkBean> getWifiNetworks(String strDeviceId, String userName, String pwd, int timeout) throws BusinessException;

    List<UniLinkageMessageInfo> getLinkageMessages(String ids, String startTime, long endTime, int pageLimit) throws BusinessException;

    List<DeviceStreamConfig> listStreamConfigs(String strDeviceId, int timeout) throws BusinessException;

    boolean createDeviceRecord(String deviceId, String deviceName, long companyId, String companyName, String companyEmail, String openUserId, String beSharedEmail, long uuid, boolean shareStatus, int callTimeOut) throws BusinessException;

    /**
     * Returns the concrete ArrayList, so implementations cannot hand back an unmodifiable or
     * fixed-size List.
     */
    ArrayList<ArcPhoneBean> getArcPhoneList(String deviceId, String devUser, String devPwd, int callTimeOut) throws BusinessException;

    boolean modifyOwnerInfo(String deviceId, String devUser, String devPassword, String sn, int relayIndex, int timeout) throws BusinessException;

    boolean updateSceneStatus(String deviceId, String devUser, String devPassword, String sn, int smartDevListRssi, int timeout) throws BusinessException;

    boolean testArcPhone(String deviceId, String devUser, String devPassword, int index, String testType, int timeout) throws BusinessException;

    ArcWiredNetWorkBean getWiredNetwork(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException;

    boolean updateArcUser(String deviceId, String devUser, String devPassword, ArcUserBean bean, int timeout) throws BusinessException;

    /**
     * The boolean[] return has no length fixed by this signature, so index only after checking its
     * length. getRecordEventFlagsTwo takes identical parameter types.
     */
    boolean[] getRecordEventFlags(String deviceId, String channelId, int year, int month, RecordInfo.RecordEventType recordEventType, int timeout) throws BusinessException;

    /**
     * The last parameter is a String, not the int most methods end with.
     */
    boolean deleteAlarmMessages(String deviceId, String channelId, List<Long> alarmIds, int timeout, String createTime) throws BusinessException;

    boolean checkCompanyAccess(String id, String appraise, String userName, String userAccount, int timeout) throws BusinessException;

    boolean saveLocalDevice(LocalDeviceToCloudEntity localDeviceToCloudEntity, int timeout) throws BusinessException;

    List<UniUserPushMessageInfo> getUserPushMessages(long msgId, int count, int timeout) throws BusinessException;

    String getUniAccountToken(UniAccountUniversalInfo data, int timeout) throws BusinessException;

    /**
     * setArcTimeDefence has the same parameter types in the same order: (String, String, String,
     * ArcTimeDefenceBean, int). Arguments meant for one compile against the other.
     */
    boolean addTimeDefence(String deviceId, String devUser, String devPassword, ArcTimeDefenceBean data, int timeout) throws BusinessException;

    boolean checkDeviceLink(DeviceEntity data, int timeout) throws BusinessException;

    CMSInfo getCmsInfo(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException;

    boolean checkBindStatus(String deviceId, String heartbeatTime, int timeout) throws BusinessException;

    List<AscDoorChannel> listDoorChannels(DeviceEntity data, int timeout) throws BusinessException;

    boolean updateDeviceRegion(String deviceId, String devUser, String devPassword, String sn, int smartDevListRssi, int timeout) throws BusinessException;

    /**
     * Although it returns nothing, this void method still declares BusinessException, unlike the
     * three void methods without a throws clause.
     */
    void notifyDeviceEntity(DeviceEntity data, String iris, int channel, int speed, int timeout) throws BusinessException;

    List<ArcSIAProtocolBean> getArcSiaConfig(String deviceId, String isBack, String extraInfo, int timeout) throws BusinessException;

    boolean updateAlarmThreshold(int threshold, String type, String deviceId, int timeout) throws BusinessException;

    DeviceAndChannelEntityList getDeviceAndChannelListByType(String deviceTypeName, int timeout) throws BusinessException;

    boolean setDetectRegion(String sn, String devName, String devPassword, DetectRegion detectRegion, int timeout) throws BusinessException;

    boolean checkDeviceCapability(String deviceId, String userEmail, String type, int timeout) throws BusinessException;

    String updatePhoneConfig(String configContent, int timeout) throws BusinessException;

    boolean verifyDeviceToken(String deviceId, String sn, String packageUrl, int timeout) throws BusinessException;

    /**
     * Concrete ArrayList return, as with listDefenceTimes and getArcPhoneList.
     */
    ArrayList<AreaRoomBean> listAreaRooms(String deviceId, String devName, String devPasswd, int timeout) throws BusinessException;

    boolean updateAreaInfo(String snCode, String devName, String password, String deviceId, int brightness, int timeout) throws BusinessException;

    /**
     * The declared return type is the concrete HashMap, not Map. Every implementation must return
     * a HashMap or subclass, and narrowing this to Map would break callers that store the result
     * in a HashMap variable.
     */
    HashMap<String, UniPushCenterMessageInfo> getPushCenterMessages(List<String> msgTypes, int timeout) throws BusinessException;

    int saveTempPasswords(String deviceId, String channelNum, List<DoorAccessTempPwdBean> tempPwdConfigArray, int timeout) throws BusinessException;

    String getDeviceNameText(String language, String deviceItemName, String keyword, String token, int timeout) throws BusinessException;

    VerifyEncryptInfo verifyEncryptPassword(String deviceId, String secretKey, int timeout) throws BusinessException;

    boolean updateDeviceRelation(String sn, String devName, String devPassword, String deviceId, boolean alarmLedIndication, int timeout) throws BusinessException;

    SolarIpcElectricity getSolarElectricity(Device device, int timeout) throws BusinessException;

    boolean setDeviceSchedule(String sn, String devName, String devPassword, String deviceId, int lockLoginTimes, int loginFailLockTime, boolean lockLoginEnable, int timeout) throws BusinessException;

    boolean updatePushConfig(String appKey, String clientPushId, String language, String timeFormat, String sound,
                                 int status, int timezoneOffset, List<String> receiveTimeList, int timeout) throws BusinessException;

    boolean modifyArcUser(DeviceEntity deviceEntity, String userId, String userName, String userPassword, String duressPassword, List<String> authorityList, List<Integer> subSystems, List<String> card, int timeout) throws BusinessException;

    DeviceAndChannelEntityList getDeviceDetailList(List<DHDeviceLite> deviceList, int timeout) throws BusinessException;

    boolean removeDeviceItem(Device device, int timeout) throws BusinessException;

    boolean setNumericParam(String deviceId, int percent, int timeout) throws BusinessException;

    boolean checkAccountStatus(UniAccountUniversalInfo accountInfo, int timeout) throws BusinessException;

    boolean shareDeviceList(String deviceId, String userId, List<ShareInfo> list, int requestId) throws BusinessException;

    boolean updateDeviceCredentials(String deviceId, String username, String password, String channel, String alias, boolean cloudSMSOnly, int requestId) throws BusinessException;

    UniLoginInfo getUserLoginInfo(int requestId) throws BusinessException;

    List<ArcDeviceInfo> listArcDevices(List<ArcDeviceReq> deviceReqs, int requestId) throws BusinessException;

    void logoutDevice(String deviceId, int requestId) throws BusinessException;

    List<LocalDeviceToCloudEntity> getLocalDeviceList(int pageLimit) throws BusinessException;

    boolean updateDeviceInfo(Device deviceInfo, String workMode, int requestId) throws BusinessException;

    boolean setVideoParams(String deviceId, String userName, String password, String channel, int alarmDelay, int disarmDelay, int requestId) throws BusinessException;

    PIRAreaInfo getPIRAreaInfo(String deviceId, int requestId) throws BusinessException;

    boolean setParamForDevice(String deviceId, String userName, String password, String cloudSN, int armStatus, int requestId) throws BusinessException;

    boolean deleteAlarmMessagesByTime(String deviceId, String channelId, String startTime, String endTime, int requestId) throws BusinessException;

    boolean checkPhoneCode(String deviceId, String code, int requestId) throws BusinessException;

    List<LinkedChanelBeans> listLinkedChannels(String deviceUser, String devPassword, String deviceId, int requestId) throws BusinessException;

    int getCodeCount(String cloudName, String cloudPassword, String deviceId, int requestId) throws BusinessException;

    boolean setSceneInfo(String deviceId, String userName, String password, SceneBeanInfo sceneBeanInfo, int requestId) throws BusinessException;

    DoorAccessStatus getDoorAccessStatus(String cloudName, String cloudPassword, String deviceId, int requestId) throws BusinessException;

    boolean updateContactInfo(String deviceId, String userName, String password, String sn, String name, int requestId) throws BusinessException;

    boolean checkChannelList(String deviceId, List<Integer> channels, int requestId) throws BusinessException;

    boolean checkDeviceMode(DeviceEntity deviceEntity, int channelId, int timeout) throws BusinessException;

    boolean setArcPartInfo(String deviceId, String devUser, String devPassword, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException;

    boolean updateRoomInfo(String deviceId, String devUser, String devPassword, String sn, int wifiTest, int timeout) throws BusinessException;

    boolean updateArcConfig(String arcFlag, String ip, String port, String name, String id, int timeout) throws BusinessException;

    List<SolarIPCStorage> listSolarStorage(Device deviceEntity, int timeout) throws BusinessException;

    boolean updateHomeInfo(String deviceId, String devUser, String devPwd, String name, int timeout) throws BusinessException;

    BreakMessageInfo getBreakMessage(String size, String pageNum, String userAccount, int timeout) throws BusinessException;

    boolean setIntNumberBySetting(int id, String messageStatus, int timeout) throws BusinessException;

    LinkWarnBean getLinkWarning(String deviceId, String devUser, String devPwd, int timeout) throws BusinessException;

    DetectRegion getDetectRegion(String deviceId, String devName, String devPwd, int timeout) throws BusinessException;

    boolean setAccountFlag(String deviceId, String devUser, String devPwd, boolean enable, int timeout) throws BusinessException;

    ResponseMapInfo getResponseMap(String deviceId, int timeout) throws BusinessException;

    UploadImageBean uploadImage(String token, String deviceId, int timeout) throws BusinessException;

    int getIntValueFromServer(String deviceId, String devName, String devPwd, int timeout) throws BusinessException;

    WifiConfig getWifiConfig(String deviceId, int timeout) throws BusinessException;

    boolean updateAuthStatus(String deviceId, String devUser, String devPwd, String snNumber, boolean wirelessDevConfigFullDayAlarm, int timeout) throws BusinessException;

    BreakMsgBean getBreakMsg(String id, int timeout) throws BusinessException;

    boolean updateAreaRooms(String token, String deviceId, String pwd, List<AreaRoomBean> list, int timeout) throws BusinessException;

    boolean updateDeviceUnit(String deviceId, String devUser, String devPwd, String devSn, int volume, int timeout) throws BusinessException;

    boolean updateDeviceUserInfo(String deviceId, String devUser, String devPwd, String sn_number, int timeout) throws BusinessException;

    /**
     * The return type is the boxed Boolean, so nothing here rules out null. A caller that assigns
     * the result to a primitive boolean, or tests it directly in an if, throws
     * NullPointerException when null comes back.
     */
    Boolean getBooleanValue(String thirdId, String thirdType, int timeout) throws BusinessException;

    /**
     * Concrete ArrayList return; the two long/int slots at the end accept int arguments in the
     * long position through widening.
     */
    ArrayList<DoorAccessCardRecordMessage> listDoorCardMessagesByTime(String username, String password, String deviceSn, String date, long offset, int timeout) throws BusinessException;

    /**
     * The two trailing ints have the same type, so an argument order mistake between searchType and
     * timeout compiles silently.
     */
    List<RecordInfo> listRecordsPage(RecReqParams recReqParams, int searchType, int timeout) throws BusinessException;

    boolean updateAuthorityStatus(DeviceEntity deviceEntity, String name, String password, String duressPassword, List<AuthorityStatusBean> beans, List<AreaRoomBean> areaRoomBeans, int timeout) throws BusinessException;

    boolean unbindDevice(String deviceId, int timeout) throws BusinessException;

    boolean setSmokeSensitivity(String gear, String deviceId, int timeout) throws BusinessException;

    boolean notifyOtherRingType(String deviceId, int type, int timeout) throws BusinessException;

    boolean checkAccountPassword(String password, int timeout) throws BusinessException;

    /**
     * No throws clause, so implementations cannot let the checked BusinessException escape. Only
     * unchecked exceptions can reach the caller.
     */
    void sendVoidRequest(String serverAddress, String productId, String appSecret, String appId, String _accessToken, String appVersion, int timeout);

    String getArcShareConfigureTime(String deviceId, int timeout) throws BusinessException;

    boolean rainBrushMoveContinue(DeviceEntity mDevice, int channel, int interval, int timeout) throws BusinessException;

    boolean addSceneMode(String deviceId, String userName, String userPwd, SceneBeanInfo info, String sn, int sceneType, int timeout) throws BusinessException;

    boolean updateDeviceNetwork(String deviceId, String userName, String userPwd, String sn, String sensorType, int timeout) throws BusinessException;

    boolean setAbilityStatus(String deviceId, String channelType, AbilityStatusInfo mCopyStatusInfo, int timeout) throws BusinessException;

    int getDeviceIntValue(Device sourceDevice, int timeout) throws BusinessException;

    boolean checkDeviceOnlineState(DeviceEntity deviceInfo, String userId, int requestTimeout) throws BusinessException;

    boolean changeDevicePassword(String username, String token, String accessToken, String sn, boolean type, int requestTimeout) throws BusinessException;

    boolean setOwnerAccount(String username, String token, String accessToken, String sn, int smartDevListVolume, int requestTimeout) throws BusinessException;

    boolean setNvrInfoList(String username, String token, String accessToken, List<DeviceNvrInfoBean> json, int requestTimeout) throws BusinessException;

    int getIntValueByCode(String sn, int requestTimeout) throws BusinessException;

    boolean updateDeviceNotification(String ownerEmail, String messageStatus, String applyId, String msgId, int timeout) throws BusinessException;

    SolarIPCStorage getStorageUsage(Device sourceDevice, String index, int timeout) throws BusinessException;

    /**
     * getSoundCameraStatusTwo has the same (String, String, int) parameter types and return type.
     */
    SoundCameraStatusInfo getSoundCameraStatusSimple(String sn, String token, int requestTimeout) throws BusinessException;

    CurWifiInfo getDeviceCurrentWifi(String sn, int requestTimeout) throws BusinessException;

    void setDeviceTimeZone(String sn, String system, String deviceType, int requestTimeout) throws BusinessException;

    UpgradeStatusInfo queryUpgradeStatus(String sn, int requestTimeout) throws BusinessException;

    String getStringFromDevice(String code, int requestTimeout) throws BusinessException;

    boolean addArcUser(DeviceEntity deviceInfo, String deviceId, List<String> card, String group, int requestTimeout) throws BusinessException;

    boolean checkDeviceByAccount(String account, String token, int requestTimeout) throws BusinessException;

    LightTimeSectionInfo getLightTimeSections(String sn, List<Integer> deviceId, int requestTimeout) throws BusinessException;

    SolarWorkMode getSolarWorkMode(Device sourceDevice, int timeout) throws BusinessException;

    DeviceAddInfo addDevice(String deviceId, String token, int timeout) throws BusinessException;

    QueryThirdAccountInfoResponse queryThirdAccountInfo(String queryType, String type, String account, String userId, int timeout) throws BusinessException;

    /**
     * Takes the same (DoorAccessTempPasswordBean, int) parameters as addDoorAccessTempPassword but
     * returns the bean instead of an int. Java cannot overload on return type alone, which is why
     * the two need different names.
     */
    DoorAccessTempPasswordBean addDoorAccessTempPwd(DoorAccessTempPasswordBean sourceDoorAccessTempPassword, int requestTimeout) throws BusinessException;

    boolean updateDeviceSharing(String userid, String deviceId, String deviceType, int number, int timeout) throws BusinessException;

    boolean updateGuestPermission(String deviceId, String userName, String password, String sn, boolean cardReaderEnable, int timeout) throws BusinessException;

    DeviceAddInfo getDeviceAddInfo(String code, int timeout) throws BusinessException;

    UniPushConfigInfo getPushConfig(String appKey, String clientPushId, int timeout) throws BusinessException;

    UploadImageInfo uploadFeedbackImage(String picPath, String userId, int timeout) throws BusinessException;

    List<HelperSearchResultWrap> searchHelpers(String language, String name, String sn, int timeout) throws BusinessException;

    /**
     * This is one of the few methods whose first parameter is a boolean rather than an identifier
     * string.
     */
    boolean dealMessage(boolean open, String messageId, int timeout) throws BusinessException;

    InitSmdResponse initSmd(String deviceSn, String deviceNvsUserName, String deviceNvsPassword, int timeout) throws BusinessException;

    boolean setArcSIMNetWork(String deviceSn, String deviceNvsUserName, String deviceNvsPassword, ArcSIMNetWorkBean arcSIMNetWorkBean, int timeout) throws BusinessException;

    boolean verifyDeviceBind(String deviceSn, String deviceNvsUserName, String deviceNvsPassword, int scenseId, int timeout) throws BusinessException;

    /**
     * Several slots are long, and Java widens an int argument to long without a cast. An int
     * intended for the int depositPeriod slot therefore also compiles in any of the long slots, so the
     * order must be checked by hand.
     */
    boolean applyPermission(long phoneMsgToMe, String msgId, long companyId, String companyEmail, int depositPeriod, long depositEndTime, int hostingFlag, List<ApplyPermissionBean> mAllList, int timeout) throws BusinessException;

    boolean checkAccountUniversal(UniAccountUniversalInfo info, int timeout) throws BusinessException;

    boolean checkLocalCode(String devSn, int timeout) throws BusinessException;

    boolean updateUserRoles(String devId, String devUserName, String devPassword, String returnSN, int smartDevListDuration, int timeout) throws BusinessException;

    boolean modifyLocalDeviceToCloud(LocalDeviceToCloudEntity localDeviceToCloudEntity, int timeout) throws BusinessException;

    UniLoginInfo thirdAccountLogin(UniAccountUniversalInfo.ThirdAccountType type, String code, int timeout) throws BusinessException;

    boolean modifyDeviceName(String deviceId, String deviceName, String channelId, int timeout) throws BusinessException;

    boolean updateNotifyConfig(String devId, String devUserName, String devPassword, String returnSN, boolean ledEnable, int timeout) throws BusinessException;

    /**
     * The second parameter's name uses non-ASCII characters, which Java identifiers allow. The
     * source must be compiled with the matching file encoding, or this line fails to parse.
     */
    boolean setDeviceModeStatus(DeviceEntity deviceEntity, int channelId, int index, int timeout) throws BusinessException;

    /**
     * Declares no checked exception, so an implementation must handle BusinessException
     * internally.
     */
    void clearSession(String userName, String password);

    boolean checkDeviceEvent(DeviceEntity deviceEntity, int timeout) throws BusinessException;

    boolean checkDeviceStatus(String devSn, int timeout) throws BusinessException;

    TelriLorFaultBean getTelriLorFault(String deviceId, int timeout) throws BusinessException;

    UniUserInfo.UserIcon uploadUserIcon(String pic, int timeout) throws BusinessException;

    boolean updateChannelConfig(String deviceId, String devUser, String devPassword, String sn, int outputMode, int outputPulseDuration, int timeout) throws BusinessException;

    MotionRegionInfo getMotionRegion(String deviceId, String channelId, int timeout) throws BusinessException;

    boolean updateSubscribeFlag(String deviceId, String channelId, String enableType, boolean enable, int timeout) throws BusinessException;

    List<Integer> listChannelNumbers(String deviceId, String boxUserName, String boxPassword, int channel, int timeout) throws BusinessException;

    List<UniSystemMessageInfo> getSystemMessages(long msgId, int count, int timeout) throws BusinessException;

    boolean checkCodeValid(String deviceId, int timeout) throws BusinessException;

    /**
     * Takes only an int and returns UniUserInfo, like getLoginInfo, which takes only an int and
     * returns UniLoginInfo.
     */
    UniUserInfo getOpenUserInfo(int timeout) throws BusinessException;

    boolean checkDeviceBind(String deviceId, String channelId, String region, int timeout) throws BusinessException;

    boolean checkDeviceEnable(String thirdId, String thirdType, int timeout) throws BusinessException;

    boolean updatePhoneInfo(String deviceId, String oldPassword, String newPassword, String sn, int lockState, int timeout) throws BusinessException;

    boolean updateButtonElements(String deviceId, String devUser, String devPassword, String sn, List<ButtonElement> buttonElements, int timeout) throws BusinessException;

    AccountCancellationInfo getCancellationStatus(int timeout) throws BusinessException;

    List<ShowEngineerRankBean> getEngineerRanks(String province, int timeout) throws BusinessException;

    List<DoorInfo> getDoorList(String bellId, int timeout) throws BusinessException;

    boolean updateDeviceBoolean(String deviceId, String oldPassword, String newPassword, String sn, boolean chime, int timeout) throws BusinessException;

    /**
     * The List<Long> elements are boxed and may be null.
     */
    boolean deleteApAlarmMessages(String dclouduserModify, String pwd, List<Long> list, int id) throws BusinessException;

    boolean updateDeviceShare(String deviceId, String oldPassword, String newPassword, String sn, int timeout) throws BusinessException;

    UploadInfo getUploadInfo(UploadInfo.UploadType uploadType, int number, int timeout) throws BusinessException;

    UpgradeInfo getUpgradeInfo(String deviceIds, int timeout) throws BusinessException;

    boolean getCameraStatus(String deviceId, String channelId, String enableType, int timeout) throws BusinessException;

    boolean checkTokenValid(String clientPushId, int timeout) throws BusinessException;

    boolean setSwitchByCode(String deviceId, String channelId, int mode, int operateMode, int timeout) throws BusinessException;

    /**
     * updateArcPartConfig and setArcPartInfo share this exact parameter list of four Strings, an
     * ArcPartInfo and an int.
     */
    boolean updateArcPartInfo(String deviceId, String userName, String pwd, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException;

    boolean deleteFingerprints(String doorId, List<String> bellIds, int timeout) throws BusinessException;

    boolean setDoubleParam(String deviceId, String channelId, String type, double zoom, int timeout) throws BusinessException;

    List<RecordInfo> listRecordsByQuery(RecReqParams queryParams, int timeout) throws BusinessException;

    boolean setArcSiaConfig(String deviceId, String devName, String devPwd, List<ArcSIAProtocolBean> siaProtocols, int timeout) throws BusinessException;

    UniUserInfo registerUser(String account, String type, String thirdType, String thirdId, String areaCode, String password, int timeout) throws BusinessException;

    FaceDBCloudInfo getFaceDBCloudInfo(String channelId, String deviceId, String devName, String devPwd, int timeout) throws BusinessException;

    boolean checkDeviceCode(String deviceId, String devName, String devPwd, int timeout) throws BusinessException;

    /**
     * Identical in signature to getUpgradeStatusThree, so a call compiles against either name with
     * the same arguments.
     */
    UpgradeStatusInfo queryUserUpgradeStatus(String deviceId, String sn, int timeout) throws BusinessException;

    boolean updateDeviceStatusRecord(String deviceId, String devName, String devPwd, String deviceSn, int blockStatus, int timeout) throws BusinessException;

    List<DeviceLogInfo> getDeviceLogs(int limit, String devSn, int timeout) throws BusinessException;

    boolean updateChannelInfo(String deviceId, String devUser, String devPassword, int detectMode, int timeout) throws BusinessException;

    boolean controlDeviceWifi(String deviceId, String ssid, String bssid, String linkAction, String password, int timeout) throws BusinessException;

    GetVideoMessageInfoWrap queryVideoMessages(DeviceEntity deviceEntity, int channel, String startTime, String endTime, int timeout) throws BusinessException;

    List<UniChannelLatestMessageInfo> getChannelLatestMessages(List<UniChannelLatestMessageParams> cleams, String type, int flag) throws BusinessException;

    boolean setRelateType(Device.RelateType relateType, String deviceId, String channelId, int index, int timeout) throws BusinessException;

    /**
     * Same parameter types and boolean[] return as getRecordEventFlags; only the name selects
     * between them. The length of the returned array is not fixed by the signature, so callers
     * must check it before indexing.
     */
    boolean[] getRecordEventFlagsTwo(String deviceId, String channelId, int year, int month, RecordInfo.RecordEventType recordEventType, int timeout) throws BusinessException;

    /**
     * Nine String slots surround one AreaRoomBean; misplacing any of the Strings is not caught by
     * the compiler.
     */
    boolean bindDeviceToArea(String deviceId, String devUser, String devPwd, String sn, String type, String senseMethod, String model, AreaRoomBean roomBean, String deviceName, int timeout) throws BusinessException;

    List<ScanWifiInfoElement> scanArcPartWifi(DeviceEntity deviceEntity, String deviceSn, int timeout) throws BusinessException;

    boolean checkMainDevice(String deviceId, String mainDeviceId, int timeout) throws BusinessException;

    boolean checkDeviceSetup(DeviceEntity deviceEntity, int channelNo, int timeout) throws BusinessException;

    boolean updateSmartDeviceParams(String sn, String userName, String pwd, String devId, List<Integer> smartDevListSubSystems, int timeout) throws BusinessException;

    boolean setTimeSwitch(String sn, String userName, String pwd, boolean alarmBellEnable, boolean disarmLinkageAlarmBellEnable, int timeout) throws BusinessException;

    List<ArcUserBean> getArcUserList(DeviceEntity device, int timeout) throws BusinessException;

    boolean updateConfigFields(String sn, String userName, String pwd, String devId, String arcId, String arcWay, int timeout) throws BusinessException;

    SubscribeFullBean getSubscribeInfo(String userId, String deviceId, String channelId, String queryType, int timeout) throws BusinessException;

    /**
     * List<String> sits between two ints, so the two int arguments cannot be swapped with it by
     * mistake but can be swapped with each other.
     */
    boolean setUserSubscription(int onOff, List<String> bellIds, int timeout) throws BusinessException;

    boolean updateShareState(String sn, String userName, String pwd, String devId, String sensorType, int timeout) throws BusinessException;

    List<ArcPartInfo> listArcParts(String sn, String userName, String pwd, int timeout) throws BusinessException;

    boolean checkDeviceVerify(String sn, String userName, String pwd, int timeout) throws BusinessException;

    /**
     * As with clearSession, no checked exception may propagate from an implementation of this
     * method.
     */
    void setUserToken(String userId, String deviceId);

    SceneBeanInfo getSceneInfo(String devId, String devUser, String devPassword, String sceneId, int timeout) throws BusinessException;

    boolean updateWakeupState(String sn, String userName, String pwd, String devId, boolean wakeEnable, int timeout) throws BusinessException;

    List<UniAlarmMessageInfo> getApAlarmMessages(String deviceId, String channelId, String type, String sn, long startTime, long endTime, int pageSize, int timeout) throws BusinessException;

    boolean updateBindInfo(String deviceId, String userName, String oldPassword, String newPassword, int timeout) throws BusinessException;

    boolean updateDeviceStatus(String enableType, String deviceId, boolean enable, int timeout) throws BusinessException;

    boolean checkDeviceUser(String deviceId, String userName, String password, int timeout) throws BusinessException;

    boolean checkDeviceAuthority(String deviceId, String userName, String userPwd, int timeout) throws BusinessException;

    String getStringByUserCode(String enableType, String deviceId, int timeout) throws BusinessException;

    ArcGetAccessoryStatus getArcAccessoryStatus(String deviceId, String userName, String userPwd, String sn, int timeout) throws BusinessException;

    boolean checkUserCode(String deviceId, String userName, String password, int timeout) throws BusinessException;

    boolean setDeviceLimit(String sn, String userName, String pwd, int heartbeatInterval, int heartbeatOfflineTimes, int timeout) throws BusinessException;

    String shareDevices(List<DeviceEntity> deviceList, String account, String operateType, String functions, String deadline, int hostingFlag, int timeout) throws BusinessException;

    /**
     * Same signature as listRecordsPage and listRecordsSimple; swapping searchType and timeout still
     * compiles.
     */
    List<RecordInfo> listRecordsByPage(RecReqParams params, int searchType, int timeout) throws BusinessException;

    boolean updateChannelState(String deviceNum, String userName, String userPass, String sn, boolean result, int timeout) throws BusinessException;

    boolean mergeAccount(UniAccountUniversalInfo accountInfo, UniAccountUniversalInfo newAccountInfo, int timeout) throws BusinessException;

    RingstoneConfig getRingstoneConfig(String deviceId, String index, String type, int timeout) throws BusinessException;

    List<ServerInfo> getServerInfoList(int timeout) throws BusinessException;

    boolean updateDeviceNotificationSwitch(String deviceNum, String channelId, String userName, boolean b, int timeout) throws BusinessException;

    boolean setDeviceTimeParams(String deviceNum, String channelId, String userName, int roomId, int timeout) throws BusinessException;

    SceneBeanInfo getSceneBean(String deviceNum, String channelId, String userName, String sn, int type, int timeout) throws BusinessException;

    List<Long> listLongIds(String deviceId, int timeout) throws BusinessException;

    boolean updateDeviceState(String deviceNum, String channelId, String userName, String userSn, boolean result, int timeout) throws BusinessException;

    boolean checkMessageStatus(String deviceId, int timeout) throws BusinessException;

    boolean updateDeviceMembers(DeviceEntity deviceInfo, String password, String pwd, String duressPassword, List<String> list, List<Integer> subSystems, int timeout) throws BusinessException;

    boolean updateDeviceDetails(String deviceId, String deviceImageUrl, String devicePic, String moduleSnPic, String moduleSn, String applyEmail, int timeout) throws BusinessException;

    DeviceShareInfo getDeviceShareInfo(String deviceNum, String account, int timeout) throws BusinessException;

    boolean checkDeviceRecord(String deviceId, String sn, String username, int timeout) throws BusinessException;

    boolean checkStatusFlag(String deviceId, String oldSecretKey, String secretKey, int timeout) throws BusinessException;

    boolean updateDeviceFlag(String deviceNum, String channelId, String userName, boolean flag, int timeout) throws BusinessException;

    String getStringForCode(String deviceId, int channelId, int timeout) throws BusinessException;

    ArcCardBean getArcCard(String deviceNum, String channelId, int timeout) throws BusinessException;

    /**
     * The int index sits in the middle rather than last, unlike most methods here; a call copied
     * from a sibling signature would put the ints in the wrong slots.
     */
    boolean updateDeviceConfigFlag(String deviceId, String version, int index, String relateType, int timeout) throws BusinessException;

    List<SceneListBean> listSceneBeans(String deviceId, String version, String manufacturer, String sn, List<Integer> typeList, int timeout) throws BusinessException;

    boolean checkUniAccount(UniAccountUniversalInfo uniAccountUniversalInfo, int timeout) throws BusinessException;

    boolean updateMessageStatus(String deviceSn, String userName, String userPSW, boolean attenuationMode, int timeout) throws BusinessException;

    boolean checkUniAccountBind(UniAccountUniversalInfo uniAccountUniversalInfo, int timeout) throws BusinessException;

    String updateShareInfo(String devName, String devPwd, String devSn, String token, List<ShareInfo> shareInfos, int timeout) throws BusinessException;

    /**
     * Both ArrayList<Boolean> and the earlier parameters may carry nulls; a null element throws
     * NullPointerException when unboxed to boolean. The parameter is the concrete ArrayList, so
     * callers cannot pass the fixed-size list from Arrays.asList or an immutable List.of result.
     */
    List<DHDeviceLite> getDeviceLiteList(List<Boolean> reqResult, long bindId, int limit, String type, String needApInfo, int timeout) throws BusinessException;

    boolean setWiredNetwork(String devSn, String devName, String devPwd, ArcWiredNetWorkBean wiredNetWorkBean, int timeout) throws BusinessException;

    /**
     * roomId is a boxed Integer, so callers may pass null. Any implementation that unboxes
     * it to int throws NullPointerException in that case.
     */
    List<AlarmPartEntity> listAlarmPartEntities(String devId, String devUser, String devPwd, Integer roomId, int timeout) throws BusinessException;

    boolean setPartSwitch(String devId, int isOpenPart, int timeout) throws BusinessException;

    boolean checkDeviceRegister(String devId, String registerCode, String newPwd, int timeout) throws BusinessException;

    DeviceAddInfo getDeviceAddInfo(String devSn, String devName, String devType, String channel, String needApInfo, int timeout) throws BusinessException;

    boolean checkDeviceCheck(String devSn, String recordSecretKey, int timeout) throws BusinessException;

    /**
     * Same (String, int) parameters and ResponseMapInfo return as getResponseMap.
     */
    ResponseMapInfo getResponseMapInfo(String deviceSn, int timeout) throws BusinessException;

    boolean checkSession(String oid, int timeout) throws BusinessException;

    UniUserInfo updateUserInfo(String account, String signature, String password, String country, int timeout) throws BusinessException;

    boolean updateDeviceRegionName(String devId, String devUser, String devPwd, String sn, String inputType, int timeout) throws BusinessException;

    boolean setAuthFlag(String devSn, String faultCfgCatalog, boolean flag, int timeout) throws BusinessException;

    /**
     * startTime and endTime are both long and adjacent, so swapping them compiles silently.
     */
    boolean updateDeviceTime(String deviceId, long startTime, long endTime, String username, String password, int timeout) throws BusinessException;

    UpdatePlatformInfo getUpdatePlatformInfo(String deviceVersion, String deviceModel, int timeout) throws BusinessException;

    /**
     * Nine String parameters in a row before the int; any reordering compiles, so argument
     * position is the only guard.
     */
    int commitFeedback(String content, String createBy, String country, String email, String model, String picUrls, String system, String version, String deviceModel, int timeout) throws BusinessException;

    List<VTHDefenceStatusInfo> queryVTHDefenceStatus(List<DeviceEntity> deviceEntityList, int timeout) throws BusinessException;

    List<ArcCardBean> getArcCardList(String devSn, String devName, String devPwd, int timeout) throws BusinessException;

    boolean updateDeviceNetworkConfig(String deviceId, String devName, String devPassword, String sn, int alarmTonePlay, boolean relayEnable, String alarmTone, int smartDevBeepVolume, int tag) throws BusinessException;

    boolean updateDeviceNameInfo(String deviceId, String devName, String devPassword, String sn, int tag) throws BusinessException;

    UniImageValidCodeInfo getImageValidCode(int codeType, int width, int height) throws BusinessException;

    boolean checkUniAccountValid(UniAccountUniversalInfo accountInfo, int tag) throws BusinessException;

    /**
     * listRecordsPage, listRecordsByPage and this method all take (RecReqParams, int, int) and
     * return List<RecordInfo>. Only the name selects one; the two trailing ints are
     * interchangeable at compile time.
     */
    List<RecordInfo> listRecordsSimple(RecReqParams params, int searchType, int tag) throws BusinessException;

    List<GreyReleaseBean> listGreyRelease(String countryCode, String appToken, List<String> functionCodes, int tag) throws BusinessException;

    List<UniChannelLatestMessageInfo> getChannelLatestMessages(List<UniChannelLatestMessageParams> params, int engineId) throws BusinessException;

    /**
     * Identical in parameters and return type to getDeviceAndChannelListByType.
     */
    DeviceAndChannelEntityList getDeviceAndChannelListByBindId(String bindId, int tag) throws BusinessException;

    String getStringFromServer(String deviceId, String devName, String devPassword, int tag) throws BusinessException;

    boolean setDeviceSummerTimeByWeek(String deviceId, String areaIndex, String timeZone, String beginSunTime, String endSunTime,  int timeout) throws BusinessException;

    DeviceAddInfo addDeviceTwo(String deviceId, int tag) throws BusinessException;

    /**
     * roomId is a boxed Integer, unlike the primitive int used for the same name elsewhere, so
     * null is a legal argument. Unboxing it without a null check throws NullPointerException.
     */
    ArcParWithCardInfo getArcParWithCard(String deviceId, String userName, String passWord, Integer roomId, int tag) throws BusinessException;

    CompanyInfo getCompanyInfo(String companyCode, int tag) throws BusinessException;

    boolean updateSmartDevice(UpdateSmartDevReq recognizedCardParameter, int msgReqId) throws BusinessException;

    boolean updateDeviceAccess(String deviceId, String userName, String passWord, String sn, boolean defenence, int modelDevicePwdAlarm) throws BusinessException;

    boolean updateDeviceOwner(DeviceEntity deviceEntity, String sn, String wifiSsid, String wifiPassword, int tag) throws BusinessException;

    int getIntFromDeviceInfo(String deviceId, String name, String pwd, String roomName, int tag) throws BusinessException;

    /**
     * setArcModeTwo shares this exact signature, so an edit here must be repeated there if both
     * are meant to stay in step.
     */
    ArcSetModeBean setArcMode(String deviceId, String name, String pwd, String profile, String mode, String armOperate, List<Integer> roomIds, int msgId) throws BusinessException;

    boolean updateDeviceUsers(String deviceId, String sn, String username, String password, List<String> deviceUsers, int timeout) throws BusinessException;

    boolean setDeviceBoolean(String deviceId, String channelId, boolean enable, int tag) throws BusinessException;

    List<VTOLock> getLocks(int channel, String userName, String psd, String deviceId, int tag) throws BusinessException;

    FillLightLightConfigModel getFillLightConfig(String deviceId, String channelId, int tag) throws BusinessException;

    List<RelateDeviceInfo> getRelateDevices(int currentPage, int pageSize, int tag) throws BusinessException;

    boolean updateCmsInfo(String deviceId, String devName, String devPassword, CMSInfo cmsInfo, int timeout) throws BusinessException;

    boolean updateDeviceData(String appKey, String clientPushId, String language, String timeFormat, String sound, int timezoneOffset, int timeout) throws BusinessException;

    List<TelriLorAreaStatus> getTelriLorAreaStatus(String deviceId, int timeout) throws BusinessException;

    boolean checkDeviceVersion(String deviceId, String channelId, int timeout) throws BusinessException;

    /**
     * updateArcUserTwo has the identical parameter list; updateArcUser differs by taking one
     * String fewer.
     */
    boolean unbindArcUser(String deviceId, String sn, String devName, String devPassword, ArcUserBean arcUserBean, int timeout) throws BusinessException;

    ArcPartUpgrade getArcPartUpgrade(String deviceId, String sn, int timeout) throws BusinessException;

    int getIntStatus(String deviceId, String devName, String devPassword, int timeout) throws BusinessException;

    boolean setSensitivity(String deviceId, String channelId, int type, int timeout) throws BusinessException;

    boolean updateDeviceFullInfo(String msgId, String ownerId, String companyId, String authType, boolean isAgree, String remainHours, String reason, String deviceId, int timeout) throws BusinessException;

    AccountCancellationInfo getCancellationInfo(UniAccountUniversalInfo uniAccountUniversalInfo, int timeout) throws BusinessException;

    /**
     * The first int is not the last parameter, so argument order differs from the usual
     * trailing-int pattern.
     */
    String getStringFromCode(String deviceId, int channel, String sn, int timeout) throws BusinessException;

    /**
     * queryUserUpgradeStatus has the same (String, String, int) parameters and return type;
     * getUpgradeStatus differs only by taking one String fewer.
     */
    UpgradeStatusInfo getUpgradeStatusThree(String deviceId, String sn, int timeout) throws BusinessException;

    SoundCameraStatusInfo getSoundCameraStatusTwo(String deviceId, String clientLocalTime, int timeout) throws BusinessException;

    boolean updateDeviceWarning(String deviceId, String devName, String devPassword, String sn, int expectedTotal, int timeout) throws BusinessException;

    /**
     * getDeviceAddInfo, addDeviceTwo and this method all take (String, int) and return
     * DeviceAddInfo.
     */
    DeviceAddInfo queryDeviceInfo(String deviceIds, int timeout) throws BusinessException;

    boolean updateArcPartConfig(String deviceId, String devName, String devPassword, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException;

    /**
     * Nine consecutive String parameters before the int; the parameter deviceUserName is an ordinary String
     * like the rest.
     */
    DeviceBindResult bindDevice(String deviceId, String code, String deviceConnectType, String devUser, String devPassword, String deviceName, String deviceUserName, String deviceMac, String deviceLocation, int timeout) throws BusinessException;

    boolean setBoolTwo(String msgId, String reason, boolean isagree, String deviceId, int timeout) throws BusinessException;

    String checkDeviceError(String deviceCode, String devName, String devPassword, int timeout) throws BusinessException;

    List<MaintainServiceInfo> getMaintainServiceList(int timeout) throws BusinessException;

    boolean updateDeviceLists(String deviceId, String devUser, String devPassword, String mobile, List<String> smsEventTypes, List<String> callEventTypes, int timeout) throws BusinessException;

    boolean checkDeviceYear(String uuid, String sn, int timeout) throws BusinessException;

    boolean updateDeviceFlagTwo(String deviceId, String devUser, String devPassword, String sn, boolean state, int timeout) throws BusinessException;

    boolean updateNvrInfo(String deviceId, String username, String devPw, DeviceNvrInfoCommon deviceInfo, int timeout) throws BusinessException;

    DeviceNetworkInfo getDeviceNetwork(String deviceId, int timeout) throws BusinessException;

    boolean updateDeviceText(String deviceId, String sadpEnableQuote, String code, int timeout) throws BusinessException;

    AbilityStatusInfo getAbilityStatus(String deviceId, List<String> deviceTypes, Map<String, List<String>> channelTypes, int timeout) throws BusinessException;

    /**
     * This has exactly the same parameter list and return type as setArcMode. Only the method name
     * tells the two apart, and a change to one leaves the other untouched.
     */
    ArcSetModeBean setArcModeTwo(String deviceId, String username, String devPw, String profile, String mode, String armOperate, List<Integer> roomIds, int timeout) throws BusinessException;

    /**
     * The first parameter is the concrete ArrayList<String>, not List. A plain List, the
     * Arrays.asList view or a List.of result will not compile here without copying into a new
     * ArrayList.
     */
    List<AccountState> queryAccountStates(ArrayList<String> accounts, String currentOid, int timeout) throws BusinessException;

    boolean addSmartDevice(String deviceId, String username, String devPw, String sn, String type, String senseMethod, String model, int timeout) throws BusinessException;

    boolean checkDeviceDisk(Device updateDevice, String index, int timeout) throws BusinessException;

    boolean updateArcUserTwo(String deviceId, String username, String devPw, ArcUserBean arcUserBean, int timeout) throws BusinessException;

    /**
     * Three doubles sit next to each other; any permutation of them compiles. The long that
     * follows also accepts an int through widening.
     */
    boolean movePtz(String uuid, String channelId, double altitude, double latitude, double longitude, long time, String cmd, int timeout) throws BusinessException;

    SummerTimeInfo getDeviceSummerTime(String deviceId, int timeout) throws BusinessException;


    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> getAreaRoomList(String deviceId, String devName, String devPasswd, int timeout) throws BusinessException {
        return listAreaRooms(deviceId, devName, devPasswd, timeout);
    }

    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> getAreaRooms(String deviceId, String devName, String devPasswd, int timeout) throws BusinessException {
        return listAreaRooms(deviceId, devName, devPasswd, timeout);
    }

    /** Same operation as listDoorCardMessagesByTime; some callers use this name. */
    default ArrayList<DoorAccessCardRecordMessage> getDoorAccessRecords(String username, String password, String deviceSn, String date, long offset, int timeout) throws BusinessException {
        return listDoorCardMessagesByTime(username, password, deviceSn, date, offset, timeout);
    }

    /** Same operation as getMotionRegion; some callers use this name. */
    default MotionRegionInfo getMotionRegionInfo(String deviceId, String channelId, int timeout) throws BusinessException {
        return getMotionRegion(deviceId, channelId, timeout);
    }

    /** Same operation as updateAreaRooms; some callers use this name. */
    default boolean updateArcZone(String token, String deviceId, String pwd, List<AreaRoomBean> list, int timeout) throws BusinessException {
        return updateAreaRooms(token, deviceId, pwd, list, timeout);
    }

    /** Same operation as setDeviceTimeParams; some callers use this name. */
    default boolean deleteAreaRoom(String deviceNum, String channelId, String userName, int roomId, int timeout) throws BusinessException {
        return setDeviceTimeParams(deviceNum, channelId, userName, roomId, timeout);
    }

    /** Same operation as deleteAlarmMessages; some callers use this name. */
    default boolean deleteAlarmsByIdsBefore(String deviceId, String channelId, List<Long> alarmIds, int timeout, String createTime) throws BusinessException {
        return deleteAlarmMessages(deviceId, channelId, alarmIds, timeout, createTime);
    }

    /** Same operation as getAlarmThreshold; some callers use this name. */
    default DeviceAlarmThreshold queryDeviceConfig(String type, String deviceId, int timeout) throws BusinessException {
        return getAlarmThreshold(type, deviceId, timeout);
    }

    /** Same operation as setDeviceSummerTimeByWeek; some callers use this name. */
    default boolean setSummerTimeByWeek(String deviceId, String areaIndex, String timeZone, String beginSunTime, String endSunTime, int timeout) throws BusinessException {
        return setDeviceSummerTimeByWeek(deviceId, areaIndex, timeZone, beginSunTime, endSunTime, timeout);
    }

    /** Same operation as getDeviceAddInfo; some callers use this name. */
    default DeviceAddInfo queryDeviceAddInfo(String devSn, String devName, String devType, String channel, String needApInfo, int timeout) throws BusinessException {
        return getDeviceAddInfo(devSn, devName, devType, channel, needApInfo, timeout);
    }

    /** Same operation as getFaceDBCloudInfo; some callers use this name. */
    default FaceDBCloudInfo getFaceDbCloudInfo(String channelId, String deviceId, String devName, String devPwd, int timeout) throws BusinessException {
        return getFaceDBCloudInfo(channelId, deviceId, devName, devPwd, timeout);
    }

    /** Same operation as getDeviceAddInfo(String, int); some callers use this name. */
    default DeviceAddInfo queryDeviceAddInfo(String deviceId, int timeout) throws BusinessException {
        return getDeviceAddInfo(deviceId, timeout);
    }

    /** Same operation as getDeviceAddInfo(String, int); some callers use this name. */
    default DeviceAddInfo userDeviceInfoToBindGet(String deviceId, int timeout) throws BusinessException {
        return getDeviceAddInfo(deviceId, timeout);
    }

    /** Same operation as getIntFromDeviceInfo; some callers use this name. */
    default int addArea(String deviceId, String name, String pwd, String roomName, int tag) throws BusinessException {
        return getIntFromDeviceInfo(deviceId, name, pwd, roomName, tag);
    }

    /** Same operation as listLinkedChannels; some callers use this name. */
    default List<LinkedChanelBeans> getLinkedChannels(String deviceUser, String devPassword, String deviceId, int requestId) throws BusinessException {
        return listLinkedChannels(deviceUser, devPassword, deviceId, requestId);
    }

    /** Same operation as updateDeviceConfigFlag; some callers use this name. */
    default boolean setRingtoneConfig(String deviceId, String version, int index, String relateType, int timeout) throws BusinessException {
        return updateDeviceConfigFlag(deviceId, version, index, relateType, timeout);
    }

    /** Same operation as getApAlarmMessages; some callers use this name. */
    default List<UniAlarmMessageInfo> queryApAlarms(String deviceId, String channelId, String type, String sn, long startTime, long endTime, int pageSize, int timeout) throws BusinessException {
        return getApAlarmMessages(deviceId, channelId, type, sn, startTime, endTime, pageSize, timeout);
    }

    /** Same operation as setSensitivity; some callers use this name. */
    default boolean setAbilitySensitivity(String deviceId, String channelId, int type, int timeout) throws BusinessException {
        return setSensitivity(deviceId, channelId, type, timeout);
    }

    /** Same operation as setPIRAreaInfo; some callers use this name. */
    default boolean setDevicePirArea(String deviceId, int sensitivity, SparseBooleanArray sparseBooleanArray, int timeout) throws BusinessException {
        return setPIRAreaInfo(deviceId, sensitivity, sparseBooleanArray, timeout);
    }

    /** Same operation as sendVoidRequest (sets up the cloud clients); some callers use this name. */
    default void initClient(String serverAddress, String productId, String appSecret, String appId, String accessToken, String appVersion, int port) {
        sendVoidRequest(serverAddress, productId, appSecret, appId, accessToken, appVersion, port);
    }

    /**
     * Sets up the cloud clients before the login screen opens (as sendVoidRequest); its callers hand the
     * phone's client id (user id, key), not an address, so the clients go to the app's server host.
     */
    default void initClientInfo(String clientId, String productId, String appSecret, String appId, String accessToken, String appVersion, int port) {
        sendVoidRequest(app.provider2.ProviderFactory.getAppProvider().getServerHost(), productId, appSecret, appId, accessToken, appVersion, port);
    }

    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> queryAreaRooms(String deviceId, String devName, String devPasswd, int timeout) throws BusinessException {
        return listAreaRooms(deviceId, devName, devPasswd, timeout);
    }

    /** Same operation as getPIRAreaInfo; some callers use this name. */
    default PIRAreaInfo getDevicePirArea(String deviceId, int timeout) throws BusinessException {
        return getPIRAreaInfo(deviceId, timeout);
    }

    /** Same operation as addDeviceShare; some callers use this name. */
    default String shareDeviceBasic(String devName, String devPassword, String deviceCode, String channelNum, List<ShareInfo> shareInfoList, int timeout) throws BusinessException {
        return addDeviceShare(devName, devPassword, deviceCode, channelNum, shareInfoList, timeout);
    }

    /** Same operation as addDeviceShare; some callers use this name. */
    default String shareDeviceSecure(String devName, String devPassword, String deviceCode, String channelNum, List<ShareInfo> shareInfoList, int timeout) throws BusinessException {
        return addDeviceShare(devName, devPassword, deviceCode, channelNum, shareInfoList, timeout);
    }

    /** Same operation as addDeviceShare; some callers use this name. */
    default String shareDeviceToAccounts(String devName, String devPassword, String deviceCode, String channelNum, List<ShareInfo> shareInfoList, int timeout) throws BusinessException {
        return addDeviceShare(devName, devPassword, deviceCode, channelNum, shareInfoList, timeout);
    }

    /** Same operation as getServerInfoList; some callers use this name. */
    default List<ServerInfo> getServerList(int timeout) throws BusinessException {
        return getServerInfoList(timeout);
    }

    /** Same operation as getServerInfoList; some callers use this name. */
    default List<ServerInfo> queryServerList(int timeout) throws BusinessException {
        return getServerInfoList(timeout);
    }

    // Account calls of the user module (usermodule/provider/AccountManager2) under the names it uses.
    /** Changes the account password (old, new): same operation as changeAccountPassword. */
    default boolean checkPassword(String oldPassword, String newPassword, int requestId) throws BusinessException {
        return changeAccountPassword(oldPassword, newPassword, requestId);
    }

    /** Registers the account (account, password, verification code) in a country: same operation as bindUniAccount. */
    default boolean updateAccount(UniAccountUniversalInfo accountInfo, String country, int timeout) throws BusinessException {
        return bindUniAccount(accountInfo, country, timeout);
    }

    /** Logs the account out of the cloud (Logout request; the name stands where the push client id goes): same operation as checkTokenValid. */
    default boolean checkAccount(String userName, int timeout) throws BusinessException {
        return checkTokenValid(userName, timeout);
    }

    /** Sends a verification code to the account for its usage: same operation as checkUniAccount. */
    default boolean isAccountBound(UniAccountUniversalInfo accountInfo, int timeout) throws BusinessException {
        return checkUniAccount(accountInfo, timeout);
    }

    /** Asks for an export of the account's data (ExportAccountInfo): same operation as checkAccountStatus. */
    default boolean checkOnlineStatus(UniAccountUniversalInfo accountInfo, int timeout) throws BusinessException {
        return checkAccountStatus(accountInfo, timeout);
    }

    /** Unbinds the account's e-mail or phone (UnbindEmailOrPhone): same operation as checkUniAccountValid. */
    default boolean validateAccountInfo(UniAccountUniversalInfo accountInfo, int requestId) throws BusinessException {
        return checkUniAccountValid(accountInfo, requestId);
    }

    /** Resets the password with a verification code (ForgetPassword): same operation as checkUniAccountBind. */
    default boolean checkAccountValid(UniAccountUniversalInfo accountInfo, int timeout) throws BusinessException {
        return checkUniAccountBind(accountInfo, timeout);
    }

    /** Checks the verification code (CheckValidCode) and returns the token for the next step: same operation as getUniAccountToken. */
    default String getAccountSecret(UniAccountUniversalInfo data, int timeout) throws BusinessException {
        return getUniAccountToken(data, timeout);
    }

    /** Binds an e-mail or phone to the user (BindEmailOrPhone): same operation as checkAccountUniversal. */
    default boolean bindAccount(UniAccountUniversalInfo accountInfo, int timeout) throws BusinessException {
        return checkAccountUniversal(accountInfo, timeout);
    }

    // Add-device calls (app/device/add/DeviceAddManager) under the names it uses.
    /** Same operation as getRingsList. */
    default List<RingsInfo> getRingList(String deviceId, int timeout) throws BusinessException {
        return getRingsList(deviceId, timeout);
    }

    /** Same operation as listGreyRelease (country, app version, function codes). */
    default List<GreyReleaseBean> getGreyReleaseList(String countryCode, String appVersion, List<String> functionCodes, int requestId) throws BusinessException {
        return listGreyRelease(countryCode, appVersion, functionCodes, requestId);
    }

    /** How the device is reached (its access type, e.g. "PaaS"): the device's add info; the app version is not part of that request. */
    default DeviceAddInfo getDeviceAccessInfo(String deviceSn, String appVersion, int timeout) throws BusinessException {
        return getDeviceAddInfo(deviceSn, timeout);
    }

    // Third-party account binding calls (usermodule/bind services) under the names they use.
    /** Sends a verification code to the account (GetValidCode): same operation as checkUniAccount. */
    default boolean verifyAccountInfo(UniAccountUniversalInfo accountInfo, int timeout) throws BusinessException {
        return checkUniAccount(accountInfo, timeout);
    }

    /** Checks the verification code and returns the token for the next step (CheckValidCode): same operation as getUniAccountToken. */
    default String requestAccessKey(UniAccountUniversalInfo data, int timeout) throws BusinessException {
        return getUniAccountToken(data, timeout);
    }

    /** Binds the third-party account to an e-mail/phone account and logs in (ThirdAccountBindEmailOrPhone): same operation as registerUser. */
    default UniUserInfo loginWithThirdAccount(String account, String type, String thirdType, String thirdId, String areaCode, String password, int timeout) throws BusinessException {
        return registerUser(account, type, thirdType, thirdId, areaCode, password, timeout);
    }

    /** Exchanges a third-party sign-in code for the cloud's third-account token (BindThirdAccount): same operation as bindThirdAccount. */
    default String requestThirdAccountToken(String authCode, String thirdType, String country, String identityToken, int timeout) throws BusinessException {
        return bindThirdAccount(authCode, thirdType, country, identityToken, timeout);
    }

    /** Same operation as queryThirdAccountInfo. */
    default QueryThirdAccountInfoResponse queryThirdAccount(String queryType, String type, String thirdId, String thirdToken, int timeout) throws BusinessException {
        return queryThirdAccountInfo(queryType, type, thirdId, thirdToken, timeout);
    }

    /** Unbinds the third-party account (UnbindThirdAccount): same operation as checkDeviceEnable. */
    default boolean isThirdAccountBound(String thirdId, String thirdType, int timeout) throws BusinessException {
        return checkDeviceEnable(thirdId, thirdType, timeout);
    }

    /** Same operation as getServerInfoList. */
    default List<ServerInfo> fetchServerList(int timeout) throws BusinessException {
        return getServerInfoList(timeout);
    }

    /** Same operation as modifyLocalDeviceToCloud; some callers use this name. */
    default boolean modifyDeviceToCloud(LocalDeviceToCloudEntity localDeviceToCloudEntity, int timeout) throws BusinessException {
        return modifyLocalDeviceToCloud(localDeviceToCloudEntity, timeout);
    }

    /** Same operation as updateAreaRooms; some callers use this name. */
    default boolean setAreaRooms(String token, String deviceId, String pwd, List<AreaRoomBean> list, int timeout) throws BusinessException {
        return updateAreaRooms(token, deviceId, pwd, list, timeout);
    }

    /** Same operation as getWifiConfig; some callers use this name. */
    default WifiConfig getDeviceWifiConfig(String deviceId, int timeout) throws BusinessException {
        return getWifiConfig(deviceId, timeout);
    }

    /** Same operation as getCodeCount; some callers use this name. */
    default int openDoorBySn(String cloudName, String cloudPassword, String deviceId, int requestId) throws BusinessException {
        return getCodeCount(cloudName, cloudPassword, deviceId, requestId);
    }

    /** Same operation as setArcTimeDefence; some callers use this name. */
    default boolean modifyTimeDefence(String deviceId, String userName, String pwd, ArcTimeDefenceBean arcTimeDefenceBean, int requestTimeout) throws BusinessException {
        return setArcTimeDefence(deviceId, userName, pwd, arcTimeDefenceBean, requestTimeout);
    }

    /** Same operation as getArcCardList; some callers use this name. */
    default List<ArcCardBean> getCardList(String devSn, String devName, String devPwd, int timeout) throws BusinessException {
        return getArcCardList(devSn, devName, devPwd, timeout);
    }

    /** Same operation as getArcUserList; some callers use this name. */
    default List<ArcUserBean> getUserList(DeviceEntity device, int timeout) throws BusinessException {
        return getArcUserList(device, timeout);
    }

    /** Same operation as getEngineerRanks; some callers use this name. */
    default List<ShowEngineerRankBean> queryEngineerRanks(String province, int timeout) throws BusinessException {
        return getEngineerRanks(province, timeout);
    }

    /** Same operation as getRelateChimeList; some callers use this name. */
    default List<RelateChimeInfo> queryRelateChimes(String doorId, int timeout) throws BusinessException {
        return getRelateChimeList(doorId, timeout);
    }

    /** Same operation as getDoorList; some callers use this name. */
    default List<DoorInfo> queryRelateDoors(String bellId, int timeout) throws BusinessException {
        return getDoorList(bellId, timeout);
    }

    /** Same operation as getDeviceCurrentWifi; some callers use this name. */
    default CurWifiInfo getCurWifi(String sn, int requestTimeout) throws BusinessException {
        return getDeviceCurrentWifi(sn, requestTimeout);
    }

    /** Same operation as getDeviceCurrentWifi; some callers use this name. */
    default CurWifiInfo getCurWifiInfo(String sn, int requestTimeout) throws BusinessException {
        return getDeviceCurrentWifi(sn, requestTimeout);
    }

    /** Same operation as modifyLocalDeviceToCloud; some callers use this name. */
    default boolean modifyDevice(LocalDeviceToCloudEntity localDeviceToCloudEntity, int timeout) throws BusinessException {
        return modifyLocalDeviceToCloud(localDeviceToCloudEntity, timeout);
    }

    /** Same operation as getAlarmMessages; some callers use this name. */
    default List<UniAlarmMessageInfo> queryAlarms(String deviceId, String channelId, String beginTime, String endTime, long beginAlarmId, long endAlarmId, int count, int maxRetryCount) throws BusinessException {
        return getAlarmMessages(deviceId, channelId, beginTime, endTime, beginAlarmId, endAlarmId, count, maxRetryCount);
    }

    /** Same operation as sendVoidRequest (sets up the cloud clients); some callers use this name. */
    default void initSaas(String serverAddress, String productId, String appSecret, String appId, String accessToken, String appVersion, int port) {
        sendVoidRequest(serverAddress, productId, appSecret, appId, accessToken, appVersion, port);
    }

    /**
     * Sets up the cloud clients from the login screen, before any account has logged in: no
     * account name is passed (the context only stands where callers after login pass the name).
     */
    default void initSaas(android.content.Context context, String productId, String appSecret, String appId, String accessToken, String appVersion, int port) {
        sendVoidRequest("", productId, appSecret, appId, accessToken, appVersion, port);
    }

    /** Same operation as sendVoidRequest (sets up the cloud clients for the named account); ScanPresenter2 uses this name. */
    default void login(String userName, String productId, String appSecret, String appId, String accessToken, String appVersion, int port) {
        sendVoidRequest(userName, productId, appSecret, appId, accessToken, appVersion, port);
    }

    /** Same operation as sendVoidRequest (sets up the cloud clients); some callers use this name. */
    default void initialize(String serverAddress, String productId, String appSecret, String appId, String accessToken, String appVersion, int port) {
        sendVoidRequest(serverAddress, productId, appSecret, appId, accessToken, appVersion, port);
    }

    /** Same operation as sendVoidRequest (sets up the cloud clients); some callers use this name. */
    default void initSdk(String serverAddress, String productId, String appSecret, String appId, String accessToken, String appVersion, int port) {
        sendVoidRequest(serverAddress, productId, appSecret, appId, accessToken, appVersion, port);
    }

    // Names the message module calls (added by the message module part; each is the same request
    // as the method it delegates to).

    /** One page of a channel's alarm messages (device, channel, begin, end, from id, last id, count, timeout). */
    default List<UniAlarmMessageInfo> queryAlarmMessages(String deviceId, String channelId, String beginTime, String endTime, long fromMsgId, long lastMsgId, int count, int timeout) throws BusinessException {
        return getAlarmMessages(deviceId, channelId, beginTime, endTime, fromMsgId, lastMsgId, count, timeout);
    }

    /** The same for an accessory (Ap) of an alarm hub. */
    default List<UniAlarmMessageInfo> queryAlarmMessagesByType(String deviceId, String apId, String beginTime, String endTime, long fromMsgId, long lastMsgId, int count, int timeout) throws BusinessException {
        return getApAlarmMessages(deviceId, apId, beginTime, endTime, fromMsgId, lastMsgId, count, timeout);
    }

    default BreakMsgBean getBreakMsgById(String id, int timeout) throws BusinessException {
        return getBreakMsg(id, timeout);
    }

    default List<UniChannelLatestMessageInfo> fetchLatest(List<UniChannelLatestMessageParams> params, int timeout) throws BusinessException {
        return getChannelLatestMessages(params, timeout);
    }

    /** One page of the account's fault ("break") messages. */
    default BreakMessageInfo getBreakMessageInfo(String pageSize, String page, String account, int timeout) throws BusinessException {
        return getBreakMessage(pageSize, page, account, timeout);
    }

    default BreakMessageInfo getBreakMessages(String pageSize, String page, String account, int timeout) throws BusinessException {
        return getBreakMessage(pageSize, page, account, timeout);
    }

    /** The channels an alarm input of a device records with. */
    default List<Integer> getLinkChannels(String deviceSn, String userName, String password, int channel, int timeout) throws BusinessException {
        return listChannelNumbers(deviceSn, userName, password, channel, timeout);
    }

    /** Same operation as checkPhoneCode; some callers use this name. */
    default boolean backupDeviceBind(String deviceId, String code, int requestId) throws BusinessException {
        return checkPhoneCode(deviceId, code, requestId);
    }

    /** Same operation as getDeviceAndChannelListByBindId; some callers use this name. */
    default DeviceAndChannelEntityList getDeviceListCombine(String bindId, int tag) throws BusinessException {
        return getDeviceAndChannelListByBindId(bindId, tag);
    }

    /** Same operation as subscribeAlarmMessage; some callers use this name. */
    default boolean modifyAlarmSubscribe(String userId, String deviceId, String deviceMessageSwitch, String channelMessageSwitch, String messageSwitch, String openApiMsgSwitch, String channelId, Map<String, List<Integer>> dbIdsMap, Map<Integer, List<FaceDBInfo>> dbsMap, int firstInvoke, String operationType, int requestTimeout) throws BusinessException {
        return subscribeAlarmMessage(userId, deviceId, deviceMessageSwitch, channelMessageSwitch, messageSwitch, openApiMsgSwitch, channelId, dbIdsMap, dbsMap, firstInvoke, operationType, requestTimeout);
    }

    /** Same operation as subscribeAlarmMessage; some callers use this name. */
    default boolean updateMessageSubscribe(String userId, String deviceId, String deviceMessageSwitch, String channelMessageSwitch, String messageSwitch, String openApiMsgSwitch, String channelId, Map<String, List<Integer>> dbIdsMap, Map<Integer, List<FaceDBInfo>> dbsMap, int firstInvoke, String operationType, int requestTimeout) throws BusinessException {
        return subscribeAlarmMessage(userId, deviceId, deviceMessageSwitch, channelMessageSwitch, messageSwitch, openApiMsgSwitch, channelId, dbIdsMap, dbsMap, firstInvoke, operationType, requestTimeout);
    }

    /** Same operation as getDeviceAndChannelListByType; some callers use this name. */
    default DeviceAndChannelEntityList getEasy4ipDeviceList(String deviceTypeName, int timeout) throws BusinessException {
        return getDeviceAndChannelListByType(deviceTypeName, timeout);
    }

    /** Same operation as getIntFromDeviceInfo; some callers use this name. */
    default int addArcArea(String deviceId, String name, String pwd, String roomName, int tag) throws BusinessException {
        return getIntFromDeviceInfo(deviceId, name, pwd, roomName, tag);
    }

    /** Same operation as bindDoorbellDevices; some callers use this name. */
    default boolean addRelatedChimes(String doorId, List<String> bellIds, int timeout) throws BusinessException {
        return bindDoorbellDevices(doorId, bellIds, timeout);
    }

    /** Same operation as deleteFingerprints; some callers use this name. */
    default boolean removeRelatedChimes(String doorId, List<String> bellIds, int timeout) throws BusinessException {
        return deleteFingerprints(doorId, bellIds, timeout);
    }

    /** Same operation as updateDeviceOwner; some callers use this name. */
    default boolean connectArcPartWifi(DeviceEntity deviceEntity, String sn, String wifiSsid, String wifiPassword, int tag) throws BusinessException {
        return updateDeviceOwner(deviceEntity, sn, wifiSsid, wifiPassword, tag);
    }

    /** Same operation as getArcPartWifiConnectResult; some callers use this name. */
    default ArcWifiConnectResult connectArcPartWifi(DeviceEntity deviceEntity, String sn, int timeout) throws BusinessException {
        return getArcPartWifiConnectResult(deviceEntity, sn, timeout);
    }

    /** Same operation as updateDeviceUserInfo; some callers use this name. */
    default boolean deleteAlarmPart(String deviceId, String devUser, String devPwd, String sn_number, int timeout) throws BusinessException {
        return updateDeviceUserInfo(deviceId, devUser, devPwd, sn_number, timeout);
    }

    /** Same operation as updateDeviceUserInfo; some callers use this name. */
    default boolean deleteArcAlarmPart(String deviceId, String devUser, String devPwd, String sn_number, int timeout) throws BusinessException {
        return updateDeviceUserInfo(deviceId, devUser, devPwd, sn_number, timeout);
    }

    /** Same operation as setDeviceTimeParams; some callers use this name. */
    default boolean deleteArcArea(String deviceNum, String channelId, String userName, int roomId, int timeout) throws BusinessException {
        return setDeviceTimeParams(deviceNum, channelId, userName, roomId, timeout);
    }

    /** Same operation as updateDeviceSharing; some callers use this name. */
    default boolean deleteArcPhone(String userid, String deviceId, String deviceType, int number, int timeout) throws BusinessException {
        return updateDeviceSharing(userid, deviceId, deviceType, number, timeout);
    }

    /** Same operation as getArcAccessoryStatus; some callers use this name. */
    default ArcGetAccessoryStatus getAccessoryStatus(String deviceId, String userName, String userPwd, String sn, int timeout) throws BusinessException {
        return getArcAccessoryStatus(deviceId, userName, userPwd, sn, timeout);
    }

    /** Same operation as getSoundCameraStatus; some callers use this name. */
    default SoundCameraStatusInfo getChannelSoundStatus(String deviceId, String clientLocalTime, List<Integer> channels, int timeout) throws BusinessException {
        return getSoundCameraStatus(deviceId, clientLocalTime, channels, timeout);
    }

    /** Same operation as getSoundCameraStatusTwo; some callers use this name. */
    default SoundCameraStatusInfo getSoundStatus(String deviceId, String clientLocalTime, int timeout) throws BusinessException {
        return getSoundCameraStatusTwo(deviceId, clientLocalTime, timeout);
    }

    /** Same operation as getIntValueFromServer; some callers use this name. */
    default int getDeviceSensitivity(String deviceId, String devName, String devPwd, int timeout) throws BusinessException {
        return getIntValueFromServer(deviceId, devName, devPwd, timeout);
    }

    /** Same operation as listArcDevices; some callers use this name. */
    default List<ArcDeviceInfo> getArcDeviceInfos(List<ArcDeviceReq> deviceReqs, int requestId) throws BusinessException {
        return listArcDevices(deviceReqs, requestId);
    }

    /** Same operation as listArcDevices; some callers use this name. */
    default List<ArcDeviceInfo> queryArcDeviceInfos(List<ArcDeviceReq> deviceReqs, int requestId) throws BusinessException {
        return listArcDevices(deviceReqs, requestId);
    }

    /** Same operation as getCmsInfo; some callers use this name. */
    default CMSInfo getKeyboardLockInfo(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return getCmsInfo(deviceId, devUser, devPassword, timeout);
    }

    /** Same operation as checkCodeValid; some callers use this name. */
    default boolean restartDevice(String deviceId, int timeout) throws BusinessException {
        return checkCodeValid(deviceId, timeout);
    }

    /** Same operation as setArcMode; some callers use this name. */
    default ArcSetModeBean setArcAreaMode(String deviceId, String name, String pwd, String profile, String mode, String armOperate, List<Integer> roomIds, int msgId) throws BusinessException {
        return setArcMode(deviceId, name, pwd, profile, mode, armOperate, roomIds, msgId);
    }

    /** Same operation as setSummerTimeByDate; some callers use this name. */
    default boolean setDeviceSummerTimeByDay(String deviceId, String areaIndex, String timeZone, String beginSunTime, String endSunTime, int timeout) throws BusinessException {
        return setSummerTimeByDate(deviceId, areaIndex, timeZone, beginSunTime, endSunTime, timeout);
    }

    /** Same operation as rainBrushMoveContinue; some callers use this name. */
    default boolean playDeviceAudio(DeviceEntity mDevice, int channel, int interval, int timeout) throws BusinessException {
        return rainBrushMoveContinue(mDevice, channel, interval, timeout);
    }

    /** Same operation as checkDeviceMode; some callers use this name. */
    default boolean stopDeviceAudio(DeviceEntity deviceEntity, int channelId, int timeout) throws BusinessException {
        return checkDeviceMode(deviceEntity, channelId, timeout);
    }

    /** Same operation as checkDeviceSetup; some callers use this name. */
    default boolean pauseDeviceAudio(DeviceEntity deviceEntity, int channelNo, int timeout) throws BusinessException {
        return checkDeviceSetup(deviceEntity, channelNo, timeout);
    }

    /** Same operation as updateNvrInfo; some callers use this name. */
    default boolean updateNvrConfig(String deviceId, String username, String devPw, DeviceNvrInfoCommon deviceInfo, int timeout) throws BusinessException {
        return updateNvrInfo(deviceId, username, devPw, deviceInfo, timeout);
    }

    /** Same operation as updateArcUserTwo; some callers use this name. */
    default boolean updateUser(String deviceId, String username, String devPw, ArcUserBean arcUserBean, int timeout) throws BusinessException {
        return updateArcUserTwo(deviceId, username, devPw, arcUserBean, timeout);
    }

    /** Same operation as getStringFromDevice; some callers use this name. */
    default String getSecurityCode(String code, int requestTimeout) throws BusinessException {
        return getStringFromDevice(code, requestTimeout);
    }

    /** Same operation as getUpgradeInfo; some callers use this name. */
    default UpgradeInfo queryUpgradeInfo(String deviceIds, int timeout) throws BusinessException {
        return getUpgradeInfo(deviceIds, timeout);
    }

    /** Same operation as notifyOtherRingType; some callers use this name. */
    default boolean setRingCount(String deviceId, int type, int timeout) throws BusinessException {
        return notifyOtherRingType(deviceId, type, timeout);
    }

    /** Same operation as queryDeviceCheckCode; some callers use this name. */
    default int getRingCount(String deviceId, int timeout) throws BusinessException {
        return queryDeviceCheckCode(deviceId, timeout);
    }

    /** Same operation as getRelateChimeList; some callers use this name. */
    default List<RelateChimeInfo> getRelatedChimes(String doorId, int timeout) throws BusinessException {
        return getRelateChimeList(doorId, timeout);
    }

    /** Same operation as updateDeviceConfigFlag; some callers use this name. */
    default boolean setRingIndex(String deviceId, String version, int index, String relateType, int timeout) throws BusinessException {
        return updateDeviceConfigFlag(deviceId, version, index, relateType, timeout);
    }

    /** Same operation as updateDeviceConfigFlag; some callers use this name. */
    default boolean setRingtoneValue(String deviceId, String version, int index, String relateType, int timeout) throws BusinessException {
        return updateDeviceConfigFlag(deviceId, version, index, relateType, timeout);
    }

    /** An alarm part's detection sensitivity (same operation as updateNetworkParam: smart device sensitivity). */
    default boolean setSensitivity(String deviceId, String devUser, String devPassword, String partSn, int sensitivity, int timeout) throws BusinessException {
        return updateNetworkParam(deviceId, devUser, devPassword, partSn, sensitivity, timeout);
    }

    /** Same operation as setDeviceTimeParams (delete an area room) with the room id as text. */
    default boolean setDeviceTimeParams(String deviceId, String devUser, String devPassword, String roomId, int timeout) throws BusinessException {
        return setDeviceTimeParams(deviceId, devUser, devPassword, Integer.parseInt(roomId), timeout);
    }

    /** Deletes an area room of an alarm hub (same operation as setDeviceTimeParams). */
    default boolean deleteArcDevice(String deviceId, String devUser, String devPassword, String roomId, int timeout) throws BusinessException {
        return setDeviceTimeParams(deviceId, devUser, devPassword, roomId, timeout);
    }

    /** Deletes an area room of an alarm hub (same operation as setDeviceTimeParams). */
    default boolean deleteArc(String deviceId, String devUser, String devPassword, String roomId, int timeout) throws BusinessException {
        return setDeviceTimeParams(deviceId, devUser, devPassword, roomId, timeout);
    }

    /** Sets a device's whole share list again (same operation as addDeviceShare); returns the share id. */
    default String updateDeviceShare(String userName, String password, String deviceId, String channelId, List<ShareInfo> shareInfos, int timeout) throws BusinessException {
        return addDeviceShare(userName, password, deviceId, channelId, shareInfos, timeout);
    }

    /** The alarm parts of an area room, with their cards (same operation as getArcParWithCard, room id as text). */
    default ArcParWithCardInfo getArcParWithCardInfo(String deviceId, String devUser, String devPassword, String roomId, int timeout) throws BusinessException {
        return getArcParWithCard(deviceId, devUser, devPassword, roomId == null ? null : Integer.valueOf(roomId), timeout);
    }

    /** Same operation as checkStatusFlag; some callers use this name. */
    default boolean modifyEncryptionPassword(String deviceId, String oldSecretKey, String secretKey, int timeout) throws BusinessException {
        return checkStatusFlag(deviceId, oldSecretKey, secretKey, timeout);
    }

    /** Same operation as checkDeviceCheck; some callers use this name. */
    default boolean closeDeviceEncrypt(String devSn, String recordSecretKey, int timeout) throws BusinessException {
        return checkDeviceCheck(devSn, recordSecretKey, timeout);
    }

    /** Same operation as getBooleanValue; some callers use this name. */
    default Boolean loginByThirdAccount(String thirdId, String thirdType, int timeout) throws BusinessException {
        return getBooleanValue(thirdId, thirdType, timeout);
    }

    /** Same operation as listDefenceTimes; some callers use this name. */
    default ArrayList<ArcTimeDefenceBean> getArcTimeDefences(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return listDefenceTimes(deviceId, devUser, devPassword, timeout);
    }

    /** Same operation as verifyDeviceBind; some callers use this name. */
    default boolean deleteArcTimeDefence(String deviceSn, String deviceNvsUserName, String deviceNvsPassword, int scenseId, int timeout) throws BusinessException {
        return verifyDeviceBind(deviceSn, deviceNvsUserName, deviceNvsPassword, scenseId, timeout);
    }

    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> getArcRooms(String deviceId, String devName, String devPasswd, int timeout) throws BusinessException {
        return listAreaRooms(deviceId, devName, devPasswd, timeout);
    }

    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> getArcAreas(String deviceId, String devName, String devPasswd, int timeout) throws BusinessException {
        return listAreaRooms(deviceId, devName, devPasswd, timeout);
    }

    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> getArmingInfoList(String deviceId, String devName, String devPasswd, int timeout) throws BusinessException {
        return listAreaRooms(deviceId, devName, devPasswd, timeout);
    }

    /** Same operation as getDeviceNetwork; some callers use this name. */
    default DeviceNetworkInfo getEmergencyNetworkInfo(String deviceId, int timeout) throws BusinessException {
        return getDeviceNetwork(deviceId, timeout);
    }

    /** Same operation as listRecordsPage; some callers use this name. */
    default List<RecordInfo> queryCloudRecords(RecReqParams recReqParams, int searchType, int timeout) throws BusinessException {
        return listRecordsPage(recReqParams, searchType, timeout);
    }

    /** Same operation as listRecordsByPage; some callers use this name. */
    default List<RecordInfo> queryRecords(RecReqParams params, int searchType, int timeout) throws BusinessException {
        return listRecordsByPage(params, searchType, timeout);
    }

    /** Same operation as listRecordsSimple; some callers use this name. */
    default List<RecordInfo> queryRemoteRecords(RecReqParams params, int searchType, int tag) throws BusinessException {
        return listRecordsSimple(params, searchType, tag);
    }

    /** Same operation as notifyDeviceEntity; some callers use this name. */
    default void setIris(DeviceEntity data, String iris, int channel, int speed, int timeout) throws BusinessException {
        notifyDeviceEntity(data, iris, channel, speed, timeout);
    }

    /** Same operation as updateCmsInfo; some callers use this name. */
    default boolean setKeyboardLockInfo(String deviceId, String devName, String devPassword, CMSInfo cmsInfo, int timeout) throws BusinessException {
        return updateCmsInfo(deviceId, devName, devPassword, cmsInfo, timeout);
    }

    /** Same operation as updateButtonElements; some callers use this name. */
    default boolean setKeyboardButtons(String deviceId, String devUser, String devPassword, String sn, List<ButtonElement> buttonElements, int timeout) throws BusinessException {
        return updateButtonElements(deviceId, devUser, devPassword, sn, buttonElements, timeout);
    }

    /** Same operation as setDeviceSchedule; some callers use this name. */
    default boolean setKeyboardLockParams(String sn, String devName, String devPassword, String deviceId, int lockLoginTimes, int loginFailLockTime, boolean lockLoginEnable, int timeout) throws BusinessException {
        return setDeviceSchedule(sn, devName, devPassword, deviceId, lockLoginTimes, loginFailLockTime, lockLoginEnable, timeout);
    }

    /** Same operation as addSmartDevice; some callers use this name. */
    default boolean startPair(String deviceId, String username, String devPw, String sn, String type, String senseMethod, String model, int timeout) throws BusinessException {
        return addSmartDevice(deviceId, username, devPw, sn, type, senseMethod, model, timeout);
    }

    /** Same operation as setSwitchByCode; some callers use this name. */
    default boolean setFillLightConfig(String deviceId, String channelId, int mode, int operateMode, int timeout) throws BusinessException {
        return setSwitchByCode(deviceId, channelId, mode, operateMode, timeout);
    }

    /** Same operation as updateArcPartInfo; some callers use this name. */
    default boolean setArcPartTempAlarm(String deviceId, String userName, String pwd, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException {
        return updateArcPartInfo(deviceId, userName, pwd, sn, arcPartInfo, timeout);
    }

    /** Same operation as setArcPartInfo; some callers use this name. */
    default boolean setPartCaptureSetting(String deviceId, String devUser, String devPassword, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException {
        return setArcPartInfo(deviceId, devUser, devPassword, sn, arcPartInfo, timeout);
    }

    /** Same operation as updateArcPartConfig; some callers use this name. */
    default boolean setArcPartWifiSetting(String deviceId, String devName, String devPassword, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException {
        return updateArcPartConfig(deviceId, devName, devPassword, sn, arcPartInfo, timeout);
    }

    /** Same operation as updateDeviceNetworkConfig; some callers use this name. */
    default boolean setArcPartVoice(String deviceId, String devName, String devPassword, String sn, int alarmTonePlay, boolean relayEnable, String alarmTone, int smartDevBeepVolume, int tag) throws BusinessException {
        return updateDeviceNetworkConfig(deviceId, devName, devPassword, sn, alarmTonePlay, relayEnable, alarmTone, smartDevBeepVolume, tag);
    }

    /** Same operation as setVideoParams; some callers use this name. */
    default boolean setDelayTime(String deviceId, String userName, String password, String channel, int alarmDelay, int disarmDelay, int requestId) throws BusinessException {
        return setVideoParams(deviceId, userName, password, channel, alarmDelay, disarmDelay, requestId);
    }

    /** Same operation as updateDeviceUnit; some callers use this name. */
    default boolean setArcPartBeepVolume(String deviceId, String devUser, String devPwd, String devSn, int volume, int timeout) throws BusinessException {
        return updateDeviceUnit(deviceId, devUser, devPwd, devSn, volume, timeout);
    }

    /** Same operation as updateContactInfo; some callers use this name. */
    default boolean setAlarmPartName(String deviceId, String userName, String password, String sn, String name, int requestId) throws BusinessException {
        return updateContactInfo(deviceId, userName, password, sn, name, requestId);
    }

    /** Same operation as updateShareState; some callers use this name. */
    default boolean setArcPartSensorOption(String sn, String userName, String pwd, String devId, String sensorType, int timeout) throws BusinessException {
        return updateShareState(sn, userName, pwd, devId, sensorType, timeout);
    }

    /** Same operation as updateSmartDeviceParams; some callers use this name. */
    default boolean setSubSystems(String sn, String userName, String pwd, String devId, List<Integer> smartDevListSubSystems, int timeout) throws BusinessException {
        return updateSmartDeviceParams(sn, userName, pwd, devId, smartDevListSubSystems, timeout);
    }

    /** Same operation as updateDeviceLocation; some callers use this name. */
    default boolean setAlarmSingleCheck(String strDeviceType, String strUserName, String strPwd, String strDeviceID, String testFunctionType, boolean testEnable, int timeout) throws BusinessException {
        return updateDeviceLocation(strDeviceType, strUserName, strPwd, strDeviceID, testFunctionType, testEnable, timeout);
    }

    /** Same operation as updateDeviceLocation; some callers use this name. */
    default boolean setSingleCheck(String strDeviceType, String strUserName, String strPwd, String strDeviceID, String testFunctionType, boolean testEnable, int timeout) throws BusinessException {
        return updateDeviceLocation(strDeviceType, strUserName, strPwd, strDeviceID, testFunctionType, testEnable, timeout);
    }

    /** Same operation as getStringFromCode; some callers use this name. */
    default String updateDeviceChannel(String deviceId, int channel, String sn, int timeout) throws BusinessException {
        return getStringFromCode(deviceId, channel, sn, timeout);
    }

    /** Same operation as updateChannelInfo; some callers use this name. */
    default boolean setComSensitivity(String deviceId, String devUser, String devPassword, int detectMode, int timeout) throws BusinessException {
        return updateChannelInfo(deviceId, devUser, devPassword, detectMode, timeout);
    }

    /** Same operation as getResponseMapInfo; some callers use this name. */
    default ResponseMapInfo getLightModes(String deviceSn, int timeout) throws BusinessException {
        return getResponseMapInfo(deviceSn, timeout);
    }

    /** Same operation as getResponseMapInfo; some callers use this name. */
    default ResponseMapInfo getIndexMapInfo(String deviceSn, int timeout) throws BusinessException {
        return getResponseMapInfo(deviceSn, timeout);
    }

    /** Same operation as removeDeviceFlag; some callers use this name. */
    default boolean setSelectedIndex(String deviceId, int index, int timeout) throws BusinessException {
        return removeDeviceFlag(deviceId, index, timeout);
    }

    /** Same operation as getSolarElectricity; some callers use this name. */
    default SolarIpcElectricity querySolarIpcElectricity(Device device, int timeout) throws BusinessException {
        return getSolarElectricity(device, timeout);
    }

    /** Same operation as listSolarStorage; some callers use this name. */
    default List<SolarIPCStorage> getStorageList(Device deviceEntity, int timeout) throws BusinessException {
        return listSolarStorage(deviceEntity, timeout);
    }

    /** Deletes an alarm part (same operation as updateDeviceUserInfo: DeleteSmartDev). */
    default boolean updateDeviceInfo(String deviceId, String devUser, String devPassword, String partSn, int timeout) throws BusinessException {
        return updateDeviceUserInfo(deviceId, devUser, devPassword, partSn, timeout);
    }

    /** Sets up the cloud clients for a platform (101 = DCloud): its host comes from AppProvider.getServerHost(platform). */
    default void initialize(int platform, String productId, String appSecret, String appId, String accessToken, String appVersion, int port) {
        sendVoidRequest(app.provider2.ProviderFactory.getAppProvider().getServerHost(platform), productId, appSecret, appId, accessToken, appVersion, port);
    }

    /** Same operation as deleteApAlarmMessages; some callers use this name. */
    default boolean deleteAlarmsByIds(String dclouduserModify, String pwd, List<Long> list, int id) throws BusinessException {
        return deleteApAlarmMessages(dclouduserModify, pwd, list, id);
    }

    /** Same operation as listChannelNumbers; some callers use this name. */
    default List<Integer> queryDeviceAlarms(String deviceId, String boxUserName, String boxPassword, int channel, int timeout) throws BusinessException {
        return listChannelNumbers(deviceId, boxUserName, boxPassword, channel, timeout);
    }

    /** Same operation as listChannelNumbers; some callers use this name. */
    default List<Integer> getLinkChannelNums(String deviceId, String boxUserName, String boxPassword, int channel, int timeout) throws BusinessException {
        return listChannelNumbers(deviceId, boxUserName, boxPassword, channel, timeout);
    }

    /** Deletes an accessory's (Ap) alarm messages up to a time (same operation as deleteApAlarmMessagesByTime). */
    default boolean queryAlarmMessages(String deviceId, String apId, String beginTime, String endTime, int timeout) throws BusinessException {
        return deleteApAlarmMessagesByTime(deviceId, apId, beginTime, endTime, timeout);
    }

    /** Deletes a channel's alarm messages up to a time (same operation as deleteAlarmMessagesByTime). */
    default boolean queryChannelAlarms(String deviceId, String channelId, String beginTime, String endTime, int timeout) throws BusinessException {
        return deleteAlarmMessagesByTime(deviceId, channelId, beginTime, endTime, timeout);
    }

    /** Same operation as modifyLocalDeviceToCloud; some callers use this name. */
    default boolean uploadLocalDevice(LocalDeviceToCloudEntity localDeviceToCloudEntity, int timeout) throws BusinessException {
        return modifyLocalDeviceToCloud(localDeviceToCloudEntity, timeout);
    }

    /** Same operation as getUpdatePlatformInfo; some callers use this name. */
    default UpdatePlatformInfo queryUpdatePlatformInfo(String deviceVersion, String deviceModel, int timeout) throws BusinessException {
        return getUpdatePlatformInfo(deviceVersion, deviceModel, timeout);
    }

    /** Removes a device from the cloud account (same operation as unbindDevice, by its serial number). */
    default boolean deleteDevice(DeviceEntity device, int timeout) throws BusinessException {
        return unbindDevice(device.getSN(), timeout);
    }

    /** Same operation as getRecordEventFlags; some callers use this name. */
    default boolean[] queryRecordDays(String deviceId, String channelId, int year, int month, RecordInfo.RecordEventType recordEventType, int timeout) throws BusinessException {
        return getRecordEventFlags(deviceId, channelId, year, month, recordEventType, timeout);
    }

    /** Same operation as setDoubleParam; some callers use this name. */
    default boolean zoomFocus(String deviceId, String channelId, String type, double zoom, int timeout) throws BusinessException {
        return setDoubleParam(deviceId, channelId, type, zoom, timeout);
    }

    /** Same operation as searchHelpers; some callers use this name. */
    default List<HelperSearchResultWrap> searchHelperInfo(String language, String name, String sn, int timeout) throws BusinessException {
        return searchHelpers(language, name, sn, timeout);
    }

    /** Same operation as setUserToken; some callers use this name. */
    default void setAppKeys(String userId, String deviceId)  {
        setUserToken(userId, deviceId);
    }

    /** Same operation as setDeviceModeStatus; some callers use this name. */
    default boolean controlPtz(DeviceEntity deviceEntity, int channelId, int index, int timeout) throws BusinessException {
        return setDeviceModeStatus(deviceEntity, channelId, index, timeout);
    }

    /** Same operation as updateAreaRooms; some callers use this name. */
    default boolean modifyArcAreas(String token, String deviceId, String pwd, List<AreaRoomBean> list, int timeout) throws BusinessException {
        return updateAreaRooms(token, deviceId, pwd, list, timeout);
    }

    /** Same operation as checkUserPermission; some callers use this name. */
    default boolean setColorTemp(String deviceId, String channelId, String colorTemperature, int timeout) throws BusinessException {
        return checkUserPermission(deviceId, channelId, colorTemperature, timeout);
    }

    /** Changes the IP settings of an NVR channel (same operation as configureWifiParams: ModifyIpcParams); the channel id as text. */
    default boolean modifyChannelIpConfig(String devName, String devPassword, String deviceId, String uniqueChannel, String userName, String password, int port, String address, String showStatus, int timeout) throws BusinessException {
        return configureWifiParams(devName, devPassword, deviceId, Integer.parseInt(uniqueChannel), userName, password, port, address, showStatus, timeout);
    }

    /** The alarm parts of an area room (same operation as listAlarmPartEntities), room id as text. */
    default List<AlarmPartEntity> getArcAlarmParts(String deviceId, String devUser, String devPassword, String roomId, int timeout) throws BusinessException {
        return listAlarmPartEntities(deviceId, devUser, devPassword, Integer.valueOf(roomId), timeout);
    }

    /** The alarm parts of an area room (same operation as listAlarmPartEntities). */
    default List<AlarmPartEntity> getAreaAlarmParts(String deviceId, String devUser, String devPassword, int roomId, int timeout) throws BusinessException {
        return listAlarmPartEntities(deviceId, devUser, devPassword, roomId, timeout);
    }

    /** Same operation as getErrorTextByCode; some callers use this name. */
    default String queryInfo(int timeout) throws BusinessException {
        return getErrorTextByCode(timeout);
    }

    /** Verifies a device's login user name and password (same operation as checkDeviceUser); the device id comes last here. */
    default boolean checkLogin(String userName, String password, String deviceId, int timeout) throws BusinessException {
        return checkDeviceUser(deviceId, userName, password, timeout);
    }

    /** Same operation as listStreamConfigs; some callers use this name. */
    default List<DeviceStreamConfig> queryDeviceStreamConfigs(String strDeviceId, int timeout) throws BusinessException {
        return listStreamConfigs(strDeviceId, timeout);
    }

    /** Same operation as checkDeviceYear; some callers use this name. */
    default boolean executeUpgrade(String uuid, String sn, int timeout) throws BusinessException {
        return checkDeviceYear(uuid, sn, timeout);
    }

    /** Same operation as getDeviceIntValue; some callers use this name. */
    default int queryCellularIntensity(Device sourceDevice, int timeout) throws BusinessException {
        return getDeviceIntValue(sourceDevice, timeout);
    }

    /** Same operation as checkDeviceDisk; some callers use this name. */
    default boolean formatStorage(Device updateDevice, String index, int timeout) throws BusinessException {
        return checkDeviceDisk(updateDevice, index, timeout);
    }

    /** Same operation as getRingstoneConfig; some callers use this name. */
    default RingstoneConfig getRingtoneConfig(String deviceId, String index, String type, int timeout) throws BusinessException {
        return getRingstoneConfig(deviceId, index, type, timeout);
    }

    // Doorbell chime calls of app/device/add/DeviceAddManager under the names it uses.
    /** Links the chimes (bell ids) to the doorbell (same operation as bindDoorbellDevices: DoorbellLinkageAdd). */
    default boolean saveWifiList(String doorId, List<String> bellIds, int timeout) throws BusinessException {
        return bindDoorbellDevices(doorId, bellIds, timeout);
    }

    /** Sets the doorbell's music index (same operation as removeChannel: SetDoorbellMusic). */
    default boolean connectWlan(String deviceId, int index, int timeout) throws BusinessException {
        return removeChannel(deviceId, index, timeout);
    }

    /** Tells the device the chosen ring type of another chime (same operation as notifyOtherRingType). */
    default boolean disconnectWlan(String deviceId, int ringType, int timeout) throws BusinessException {
        return notifyOtherRingType(deviceId, ringType, timeout);
    }

    // ---- cloud API: names that callers across the tree use (joined to the request that does the work) ----

    /** Checks the account's password (user.account.VerifyPassword); true when the server accepts it, else throws. */
    default boolean verifyPassword(String account, String signature, int timeout) throws BusinessException {
        com.telberen.client.api.user.account.VerifyPassword request = new com.telberen.client.api.user.account.VerifyPassword();
        request.data.account = account;
        request.data.signature = signature;
        com.telberen.client.api.user.account.VerifyPassword.Response response =
                app.device.api.TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Same operation as updateUserInfo (dclouduser.account.AccountUpGrade: moves the account to the DCloud platform);
     * DeviceDataRepository.fetchUserInfo passes the account, its signature, the password and the country under this name.
     */
    default UniUserInfo queryUserInfo(String account, String signature, String password, String country, int timeout) throws BusinessException {
        return updateUserInfo(account, signature, password, country, timeout);
    }

    /** Sends the client description (model, client type, version) to the cloud: same operation as sendVoidRequest. */
    default void reportClientInfo(String account, String clientType, String appSecret, String appId, String accessToken, String appVersion, int timeout) {
        sendVoidRequest(account, clientType, appSecret, appId, accessToken, appVersion, timeout);
    }

    /**
     * Marks alarm messages of a device channel as read (civil.message.MarkAlarmMessage, mark
     * action 1); an empty id list marks all of that channel.
     */
    default boolean markDeviceRead(String deviceId, String channelId, List<Long> messageIds, int timeout, String extra) throws BusinessException {
        com.telberen.client.api.civil.message.MarkAlarmMessage request = new com.telberen.client.api.civil.message.MarkAlarmMessage();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.markIds = messageIds == null ? new ArrayList<Long>() : messageIds;
        request.data.markAction = 1;
        com.telberen.client.api.civil.message.MarkAlarmMessage.Response response =
                app.device.api.TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            throw new BusinessException(9);
        }
        return true;
    }

    /** Marks the alarm messages of an access point (alarm hub) channel as read: same request as markDeviceRead. */
    default boolean markPushRead(String deviceId, String channelId, List<Long> messageIds, int timeout) throws BusinessException {
        return markDeviceRead(deviceId, channelId, messageIds, timeout, "");
    }

    /** Sets the state of a fault ("break") message: same operation as updateArcConfig (AbnormalConfirmRepair: id, -, userName, userAccount, solved). */
    default boolean updateBreakMessageState(String id, String unused, String userName, String userAccount, String solved, int timeout) throws BusinessException {
        return updateArcConfig(id, unused, userName, userAccount, solved, timeout);
    }

    /** Rates the repair of a fault message: same operation as checkCompanyAccess (AbnormalScore: id, appraise, userName, userAccount). */
    default boolean updateAppraise(String id, String appraise, String userName, String userAccount, int timeout) throws BusinessException {
        return checkCompanyAccess(id, appraise, userName, userAccount, timeout);
    }

    /** Checks an entered image verification code: same operation as checkDeviceRecord (CheckImageValidCode: codeId, code, usage). */
    default boolean resetPasswordByCode(String codeId, String validCode, String sceneId, int timeout) throws BusinessException {
        return checkDeviceRecord(codeId, validCode, sceneId, timeout);
    }

    /** Cancels the device's share with the listed friends: same operation as shareDeviceList (share delete). */
    default boolean shareToFriendList(String deviceId, String channelId, List<ShareInfo> shareInfos, int timeout) throws BusinessException {
        return shareDeviceList(deviceId, channelId, shareInfos, timeout);
    }

    // Alarm part settings under the names of devicemodule's DeviceOperationModel (device id, device
    // user and password, part sn, value, timeout).
    /** Alarm LED indication of an alarm part (same operation as updateDeviceRelation: UpdateSmartDev smartDevListAlarmLedIndication). */
    default boolean updateDeviceAlarm(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return updateDeviceRelation(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** External alarm input of an alarm part (same operation as updateChannelState: UpdateSmartDev smartDevListExtAlarmEnable). */
    default boolean updateDeviceEnabled(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return updateChannelState(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** Entry delay of an alarm part (same operation as updateDeviceAccess: UpdateSmartDev alarmDelayEnable). */
    default boolean updateDeviceMotion(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return updateDeviceAccess(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** LED of an alarm part (same operation as updateNotifyConfig: UpdateSmartDev ledEnable). */
    default boolean updateDeviceName(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return updateNotifyConfig(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** LED indication of an alarm part (same operation as configureAlarmMode: UpdateSmartDev smartDevListLedIndication). */
    default boolean updateDeviceOverlay(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return configureAlarmMode(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** Arming without password of an alarm part (same operation as updateDeviceState: UpdateSmartDev armingWithoutPassword). */
    default boolean updateDevicePassword(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return updateDeviceState(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** Bell linkage of an alarm part (same operation as updateAccountEnable: UpdateSmartDev wirelessDevConfigBellEnable). */
    default boolean updateDeviceRecord(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return updateAccountEnable(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** Arm profile (home mode) of an alarm part (same operation as changeDevicePassword: UpdateSmartDev alarmArmProfile). */
    default boolean updateDeviceRegion(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return changeDevicePassword(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** Chime of an alarm part (same operation as updateDeviceBoolean: UpdateSmartDev chime). */
    default boolean updateDeviceSnapshot(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return updateDeviceBoolean(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** External power check of an alarm part (same operation as updateWakeupState: UpdateSmartDev exPowerCheck). */
    default boolean updateDeviceStorage(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return updateWakeupState(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** 24-hour (full day) alarm of an alarm part (same operation as updateAuthStatus: UpdateSmartDev wirelessDevConfigFullDayAlarm). */
    default boolean updateDeviceOwner(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return updateAuthStatus(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** Alarm-linked video recording of an alarm part (same operation as updateDeviceFlagTwo: UpdateSmartDev smartDevListRecordEnable). */
    default boolean updateDeviceAudio(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        return updateDeviceFlagTwo(deviceId, devUser, devPassword, partSn, enable, timeout);
    }

    /** Block state (stop alarm) of an alarm part (same operation as updateDeviceStatusRecord: UpdateSmartDev blockState). */
    default boolean updateDeviceStream(String deviceId, String devUser, String devPassword, String partSn, int value, int timeout) throws BusinessException {
        return updateDeviceStatusRecord(deviceId, devUser, devPassword, partSn, value, timeout);
    }

    /** Lock state of a keypad part (same operation as updatePhoneInfo: UpdateSmartDev lockState). */
    default boolean updateDeviceTimeout(String deviceId, String devUser, String devPassword, String partSn, int value, int timeout) throws BusinessException {
        return updatePhoneInfo(deviceId, devUser, devPassword, partSn, value, timeout);
    }

    /** Output status of a relay part (same operation as setParamForDevice: UpdateSmartDev outputStatus). */
    default boolean updateDeviceQuality(String deviceId, String devUser, String devPassword, String partSn, int value, int timeout) throws BusinessException {
        return setParamForDevice(deviceId, devUser, devPassword, partSn, value, timeout);
    }

    /** Name of an alarm part (same operation as updateContactInfo: UpdateSmartDev name). */
    default boolean updateDeviceAddress(String deviceId, String devUser, String devPassword, String partSn, String value, int timeout) throws BusinessException {
        return updateContactInfo(deviceId, devUser, devPassword, partSn, value, timeout);
    }

    /** Sets the cloud client up for the account before the login screen opens (same operation as initClient). */
    default void reportLogin(String account, String clientType, String appSecret, String appId, String accessToken, String appVersion, int port) {
        initClient(account, clientType, appSecret, appId, accessToken, appVersion, port);
    }

    /** Starts the siren of the given channels (same operation as getSoundCameraStatus: channel siren start); true when the device answered. */
    default boolean setChannelSiren(String deviceId, List<Integer> channels, int timeout) throws BusinessException {
        String clientLocalTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        return getSoundCameraStatus(deviceId, clientLocalTime, channels, timeout) != null;
    }

    /** Starts the device-wide siren (same operation as getSoundCameraStatusTwo: siren start); true when the device answered. */
    default boolean setSiren(String deviceId, int timeout) throws BusinessException {
        String clientLocalTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        return getSoundCameraStatusTwo(deviceId, clientLocalTime, timeout) != null;
    }

    /** Stops the device's siren (same operation as isDeviceOnline: siren stop). */
    default boolean stopPlay(String deviceId, int timeout) throws BusinessException {
        return isDeviceOnline(deviceId, timeout);
    }

    /** The siren and light state of a sound camera (same operation as getSoundCameraStatusSimple: siren status query). */
    default SoundCameraStatusInfo playSound(String deviceId, String clientLocalTime, int timeout) throws BusinessException {
        return getSoundCameraStatusSimple(deviceId, clientLocalTime, timeout);
    }

    /**
     * Switches the search light or white light of one channel on or off: the channel's ability
     * (searchLight / whiteLight) set to "on" or "off" through setAbilityStatus.
     */
    default boolean setLight(String deviceId, String channelId, String ability, boolean open, int timeout) throws BusinessException {
        HashMap<String, String> abilities = new HashMap<String, String>();
        abilities.put(ability, open ? "on" : "off");
        android.util.SparseArray<HashMap<String, String>> channels = new android.util.SparseArray<HashMap<String, String>>();
        channels.put(Integer.parseInt(channelId), abilities);
        com.mm.android.mobilecommon.entity.user.AbilityStatusInfo info = new com.mm.android.mobilecommon.entity.user.AbilityStatusInfo();
        info.setChannelArray(channels);
        return setAbilityStatus(deviceId, channelId, info, timeout);
    }

    /**
     * Sends the photos of a device (and of its purchase proof) with a contact address for an
     * unbind application: same operation as updateDeviceDetails (SetUnbindOrder).
     */
    default boolean submitImages(String deviceId, String deviceImageUrl, String buyImageUrl, String smallDeviceImageUrl, String smallBuyImageUrl, String contact, int timeout) throws BusinessException {
        return updateDeviceDetails(deviceId, deviceImageUrl, buyImageUrl, smallDeviceImageUrl, smallBuyImageUrl, contact, timeout);
    }

    /** Whether the device is online at the cloud, ready to be added (same request as addDeviceTwo: DeviceOnline). */
    default boolean checkDeviceReady(String deviceId, int timeout) throws BusinessException {
        DeviceAddInfo info = addDeviceTwo(deviceId, timeout);
        return info != null && "online".equals(info.getStatus());
    }

    /** Removes a local device that was synchronized to the cloud account (same operation as checkSession: UserDeviceDel by its did). */
    default boolean deleteSynchronizedDevice(String did, int timeout) throws BusinessException {
        return checkSession(did, timeout);
    }

    /** Output mode and pulse duration of a relay part (same operation as updateChannelConfig: UpdateSmartDev outputMode/outputPulseDuration). */
    default boolean updateArcPartOutputMode(String deviceId, String devUser, String devPassword, String partSn, int outputMode, int outputPulseDuration, int timeout) throws BusinessException {
        return updateChannelConfig(deviceId, devUser, devPassword, partSn, outputMode, outputPulseDuration, timeout);
    }

    /** External tamper input of a part: on/off and sensor type (same operation as updateTimeZoneInfo: UpdateSmartDev externalSensorEnable/externalSensorType). */
    default boolean updateExternalTamper(String deviceId, String devUser, String devPassword, String partSn, boolean enable, String externalSensorType, int timeout) throws BusinessException {
        return updateTimeZoneInfo(deviceId, devUser, devPassword, partSn, enable, externalSensorType, timeout);
    }

    // ---- names that the Kotlin screens use ----

    /** Details of an alarm-hub scene mode (same operation as getSceneInfo: GetSceneModeDetails). */
    default SceneBeanInfo getSceneModeDetails(String deviceId, String devUser, String devPassword, String sceneId, int timeout) throws BusinessException {
        return getSceneInfo(deviceId, devUser, devPassword, sceneId, timeout);
    }

    /** The door locks of a VTO channel (same operation as getLocks). */
    default List<VTOLock> getVtoLockList(int channel, String devName, String devPassword, String deviceId, int timeout) throws BusinessException {
        return getLocks(channel, devName, devPassword, deviceId, timeout);
    }

    /** Switches one fault detection class on or off (same operation as setAuthFlag: UpdateFaultDetCfg). */
    default boolean setFaultConfig(String deviceId, String faultCfgCatalog, boolean enable, int timeout) throws BusinessException {
        return setAuthFlag(deviceId, faultCfgCatalog, enable, timeout);
    }

    /** The chassis intrusion ("link warning") setting (same operation as getLinkWarning: GetChassisIntrusion). */
    default LinkWarnBean getLinkWarn(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return getLinkWarning(deviceId, devUser, devPassword, timeout);
    }

    /** Sets a gear value of the device, e.g. the light brightness "slbright" (same operation as setDeviceStatusFlag). */
    default boolean setDeviceBrightness(String deviceId, String type, int value, int timeout) throws BusinessException {
        return setDeviceStatusFlag(deviceId, type, value, timeout);
    }

    /** Sets a gear value of the device, e.g. a speaker volume (same operation as setDeviceStatusFlag). */
    default boolean setGearValue(String deviceId, String type, int value, int timeout) throws BusinessException {
        return setDeviceStatusFlag(deviceId, type, value, timeout);
    }

    /** The gear values of the given types (same operation as getGearInfos). */
    default List<GearInfo> getGearList(String deviceId, List<String> types, int timeout) throws BusinessException {
        return getGearInfos(deviceId, types, timeout);
    }

    /** Wakes a battery camera (same operation as removeDeviceItem: wakeUpDevice). */
    default boolean wakeUpDevice(Device device, int timeout) throws BusinessException {
        return removeDeviceItem(device, timeout);
    }

    /** Sets the work mode of a battery camera (same operation as updateDeviceInfo: setDeviceWorkMode). */
    default boolean setEnergySaveWorkMode(Device device, String mode, int timeout) throws BusinessException {
        return updateDeviceInfo(device, mode, timeout);
    }

    /** Sets the sleep threshold of a battery camera (same operation as updateDeviceRecord(Device,...): setDeviceSleepParam). */
    default boolean setSleepWorkMode(Device device, boolean enable, String electricity, int timeout) throws BusinessException {
        return updateDeviceRecord(device, enable, electricity, timeout);
    }

    /** Deletes a linkage scene of an alarm part (same operation as setDevicePassword: DeleteSceneMode). */
    default boolean deleteScene(String deviceId, String devUser, String devPassword, String sceneId, int timeout) throws BusinessException {
        return setDevicePassword(deviceId, devUser, devPassword, sceneId, timeout);
    }

    /** Opens a door of a VTO from the indoor monitor (same operation as openDoor: OpenVthDoor). */
    default boolean openVtoLock(String devName, int channel, String devPassword, int doorIndex, String deviceId, int timeout) throws BusinessException {
        return openDoor(devName, channel, devPassword, doorIndex, deviceId, timeout);
    }

    /** Sets the chassis intrusion ("link warning") bells (same operation as setTimeSwitch: UpdateChassisIntrusion). */
    default boolean setLinkWarnConfig(String deviceId, String devUser, String devPassword, boolean alarmBellEnable, boolean disarmLinkageAlarmBellEnable, int timeout) throws BusinessException {
        return setTimeSwitch(deviceId, devUser, devPassword, alarmBellEnable, disarmLinkageAlarmBellEnable, timeout);
    }

    /** The arming state of the indoor monitors (same operation as queryVTHDefenceStatus). */
    default List<VTHDefenceStatusInfo> getVthDefenceStatusList(List<DeviceEntity> devices, int timeout) throws BusinessException {
        return queryVTHDefenceStatus(devices, timeout);
    }

    /** Whether an alarm function of the device (smoke, temperature, humidity alarm type) is on: its device ability read through getAbilityStatus. */
    default Boolean getSmokeEnabled(String deviceId, String alarmType, int timeout) throws BusinessException {
        List<String> types = new ArrayList<String>();
        types.add(alarmType);
        com.mm.android.mobilecommon.entity.user.AbilityStatusInfo info = getAbilityStatus(deviceId, types, new HashMap<String, List<String>>(), timeout);
        return info != null && info.getDeviceMap() != null && "on".equalsIgnoreCase(info.getDeviceMap().get(alarmType));
    }

    /** Switches an alarm function of the device on or off: its device ability set to "on" or "off" through setAbilityStatus. */
    default Boolean setSmokeEnabled(String deviceId, String alarmType, boolean enable, int timeout) throws BusinessException {
        HashMap<String, String> abilities = new HashMap<String, String>();
        abilities.put(alarmType, enable ? "on" : "off");
        com.mm.android.mobilecommon.entity.user.AbilityStatusInfo info = new com.mm.android.mobilecommon.entity.user.AbilityStatusInfo();
        info.setDeviceMap(abilities);
        return setAbilityStatus(deviceId, "", info, timeout);
    }

    /** Sets the alarm threshold of a type (same operation as updateAlarmThreshold: threshold, type, device). */
    default Boolean setSmokeLevel(int level, String deviceId, String alarmType, int timeout) throws BusinessException {
        return updateAlarmThreshold(level, alarmType, deviceId, timeout);
    }

    // ---- single settings of an alarm hub part (UpdateSmartDev), as the part screens send them ----

    /**
     * Sends one setting of an alarm hub part: the hub's serial, its credentials encrypted with the
     * serial, the part's serial, and whatever setting the caller put into the request. A missing
     * reply throws code 9, a reply without data gives false, otherwise the server's result flag.
     */
    private boolean updateSmartDevPart(com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev request, String deviceId,
                                       String devUser, String devPassword, String partSn, int timeout) throws BusinessException {
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = app.device.api.SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = app.device.api.SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = partSn;
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev.Response response =
                app.device.api.TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            throw new BusinessException(9);
        }
        return response.data != null && response.data.result;
    }

    /** Alarm duration of a part (smartDevListDuration). */
    default boolean setAlarmPartDuration(String deviceId, String devUser, String devPassword, String partSn, int duration, int timeout) throws BusinessException {
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev request = new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        request.data.smartDevListDuration = duration;
        return updateSmartDevPart(request, deviceId, devUser, devPassword, partSn, timeout);
    }

    /** The subsystem (area) a part belongs to: same operation as updateSmartDeviceParams with that one subsystem. */
    default boolean modifyPartSubSystem(String deviceId, String devUser, String devPassword, String partSn, int subsystemId, int timeout) throws BusinessException {
        List<Integer> subSystems = new ArrayList<Integer>();
        subSystems.add(subsystemId);
        return updateSmartDeviceParams(deviceId, devUser, devPassword, partSn, subSystems, timeout);
    }

    /** Keypad lock after failed logins on or off (lockLoginEnable). */
    default Boolean setKeyboardLockEnabled(String deviceId, String devUser, String devPassword, String partSn, boolean enable, int timeout) throws BusinessException {
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev request = new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        request.data.lockLoginEnable = enable;
        return updateSmartDevPart(request, deviceId, devUser, devPassword, partSn, timeout);
    }

    /** How long the keypad stays locked after failed logins (loginFailLockTime). */
    default Boolean setKeyboardLockTime(String deviceId, String devUser, String devPassword, String partSn, int time, int timeout) throws BusinessException {
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev request = new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        request.data.loginFailLockTime = time;
        return updateSmartDevPart(request, deviceId, devUser, devPassword, partSn, timeout);
    }

    /** The card numbers of one keypad user (same operation as listStringsByTag: that user's cards in GetUserInfoAll). */
    default List<String> getCardIds(String deviceId, String devUser, String devPassword, String userId, int timeout) throws BusinessException {
        return listStringsByTag(deviceId, devUser, devPassword, userId, timeout);
    }

    /** Changes the user a card belongs to (same operation as bindArcCardUser: ModifyUser). */
    default Boolean updateCardUserInfo(String deviceId, String devUser, String devPassword, ArcCardBean.UserInfo userInfo, int timeout) throws BusinessException {
        return bindArcCardUser(deviceId, devUser, devPassword, userInfo, timeout);
    }

    /** External input settings of a part (same operation as setExternalInputConfig). */
    default Boolean setExternalInput(String deviceId, String devUser, String devPassword, String partSn, ArcExternalInputBean input, String deviceNumber, int timeout) throws BusinessException {
        return setExternalInputConfig(deviceId, devUser, devPassword, partSn, input, deviceNumber, timeout);
    }

    /** Removes a device from the cloud account by its serial number (same operation as unbindDevice). */
    default boolean deleteDevice(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return unbindDevice(deviceId, timeout);
    }

    /** Deletes a user of the alarm hub (DeleteUser with the hub's credentials encrypted with its serial). */
    default Boolean deleteUser(String deviceId, String devUser, String devPassword, ArcUserBean user, int timeout) throws BusinessException {
        com.telberen.client.api.dclouddms.alarmgatewayview.DeleteUser request = new com.telberen.client.api.dclouddms.alarmgatewayview.DeleteUser();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = app.device.api.SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = app.device.api.SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.userId = user.getId();
        com.telberen.client.api.dclouddms.alarmgatewayview.DeleteUser.Response response =
                app.device.api.TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            throw new BusinessException(9);
        }
        return response.data.result;
    }

    /** Channel and status information of a device shared with this account: the same query as queryDeviceInfo, which answers for any device the token may see. */
    default DeviceAddInfo querySharedDeviceInfo(String deviceId, int timeout) throws BusinessException {
        return queryDeviceInfo(deviceId, timeout);
    }

    /** Motion detection sensitivity of a device that reports it itself (same operation as getIntValueFromServer: GetDeviceSensitive). */
    default int getMotionDetectLevel(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return getIntValueFromServer(deviceId, devUser, devPassword, timeout);
    }

    /** Number of alarm inputs of the device (same operation as getIntStatus: GetInSlots). */
    default int getAlarmInputNum(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return getIntStatus(deviceId, devUser, devPassword, timeout);
    }

    /**
     * Whether a switch of the given type (e.g. "linkDevAlarm") is on for a device channel. The
     * saas implementation answers it with TransferGetEnable (its own queryTransferEnable); by
     * default it is the same query as getCameraStatus (GetDeviceCameraStatus by enable type).
     */
    default boolean queryTransferEnable(String deviceId, String channelId, String type, int timeout) throws BusinessException {
        return getCameraStatus(deviceId, channelId, type, timeout);
    }

    /** Whether the alarm linkage switch of the type is on for the channel (queryTransferEnable). */
    default boolean getAlarmLinkEnable(String deviceId, String channelId, String type, int timeout) throws BusinessException {
        return queryTransferEnable(deviceId, channelId, type, timeout);
    }

    /** Switches the alarm linkage of the type on or off for the channel (same operation as updateSubscribeFlag). */
    default boolean setAlarmLinkEnable(String deviceId, String channelId, String type, boolean enable, int timeout) throws BusinessException {
        return updateSubscribeFlag(deviceId, channelId, type, enable, timeout);
    }

    /** Saves the type of the third-party (wired) bell of a doorbell (same operation as notifyOtherRingType). */
    default boolean checkDeviceType(String deviceId, int bellType, int timeout) throws BusinessException {
        return notifyOtherRingType(deviceId, bellType, timeout);
    }

    /** The doorbell's ring tunes (same operation as getRingsList). */
    default List<RingsInfo> queryRingsList(String deviceId, int timeout) throws BusinessException {
        return getRingsList(deviceId, timeout);
    }

    /** Rings the linked chimes with the tune of the index (same operation as setUserSubscription: test ring of the bells). */
    default boolean setRingsList(int index, List<String> bellIds, int timeout) throws BusinessException {
        return setUserSubscription(index, bellIds, timeout);
    }

    /** Selects the doorbell's ring tune by index (same operation as removeChannel: doorbell music config). */
    default boolean checkRingsState(String deviceId, int index, int timeout) throws BusinessException {
        return removeChannel(deviceId, index, timeout);
    }

    /** Sets a light's on-time by its index (same operation as setPartSwitch: LightTimeSet). */
    default boolean setControlValue(String deviceId, int index, int timeout) throws BusinessException {
        return setPartSwitch(deviceId, index, timeout);
    }

    /** Sets a gear value such as the white light brightness "bright" (same operation as setDeviceStatusFlag). */
    default boolean setDeviceConfigValue(String deviceId, String type, int value, int timeout) throws BusinessException {
        return setDeviceStatusFlag(deviceId, type, value, timeout);
    }

    /** Whether the hub's cellular (SIM) connection is on: the main cellular block's activate flag read through getArcSIMNetWork. */
    default boolean getSimSwitchState(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        ArcSIMNetWorkBean bean = getArcSIMNetWork(deviceId, devUser, devPassword, timeout);
        return bean != null && bean.getSimBean() != null && bean.getSimBean().isEnable();
    }

    /** Switches the hub's cellular (SIM) connection: the current settings read, the main block's activate flag set, and written back (setArcSIMNetWork). */
    default boolean setSimSwitchState(String deviceId, String devUser, String devPassword, boolean enable, int timeout) throws BusinessException {
        ArcSIMNetWorkBean bean = getArcSIMNetWork(deviceId, devUser, devPassword, timeout);
        if (bean == null) {
            throw new BusinessException(9);
        }
        if (bean.getSimBean() == null) {
            bean.setSimBean(new ArcSIMNetWorkBean.ArcSIMBean());
        }
        bean.getSimBean().setEnable(enable);
        return setArcSIMNetWork(deviceId, devUser, devPassword, bean, timeout);
    }

    /** What the cloud knows of a device when it is added (same operation as getDeviceAddInfo by serial). */
    default DeviceAddInfo getNvrAddInfo(String deviceId, int timeout) throws BusinessException {
        return getDeviceAddInfo(deviceId, timeout);
    }

    /** Sets the device's video encryption key (same operation as checkStatusFlag: record secret key set). */
    default boolean setDeviceEncryptPassword(String deviceId, String secretKey, String extra, int timeout) throws BusinessException {
        return checkStatusFlag(deviceId, secretKey, extra, timeout);
    }

    // Alarm-part linkage scenes under the names of devicemodule's scene view models (device id,
    // device user and password, ...).

    /** The scenes an alarm part can join, of one scene type (same operation as getSceneBean: GetSceneModeAvailableState). */
    default SceneBeanInfo getAlarmSceneDetail(String deviceId, String devUser, String devPassword, String partSn, int type, int timeout) throws BusinessException {
        return getSceneBean(deviceId, devUser, devPassword, partSn, type, timeout);
    }

    /** Same as getAlarmSceneDetail, for the control scenes. */
    default SceneBeanInfo getControlSceneDetails(String deviceId, String devUser, String devPassword, String partSn, int type, int timeout) throws BusinessException {
        return getSceneBean(deviceId, devUser, devPassword, partSn, type, timeout);
    }

    /** Details of a scene mode (same operation as getSceneModeDetails: GetSceneModeDetails). */
    default SceneBeanInfo getSceneModeDetail(String deviceId, String devUser, String devPassword, String sceneId, int timeout) throws BusinessException {
        return getSceneInfo(deviceId, devUser, devPassword, sceneId, timeout);
    }

    /** Adds an alarm-linkage scene for a part (same operation as addSceneMode: AddSceneMode). */
    default boolean addAlarmLinkScene(String deviceId, String devUser, String devPassword, SceneBeanInfo scene, String partSn, int sceneType, int timeout) throws BusinessException {
        return addSceneMode(deviceId, devUser, devPassword, scene, partSn, sceneType, timeout);
    }

    /** Adds an arm/disarm-linkage scene for a part (same operation as addSceneMode: AddSceneMode). */
    default boolean addDefenceDisarmLinkScene(String deviceId, String devUser, String devPassword, SceneBeanInfo scene, String partSn, int sceneType, int timeout) throws BusinessException {
        return addSceneMode(deviceId, devUser, devPassword, scene, partSn, sceneType, timeout);
    }

    /** Adds a timed-linkage scene for a part (same operation as addSceneMode: AddSceneMode). */
    default boolean addTimeLinkScene(String deviceId, String devUser, String devPassword, SceneBeanInfo scene, String partSn, int sceneType, int timeout) throws BusinessException {
        return addSceneMode(deviceId, devUser, devPassword, scene, partSn, sceneType, timeout);
    }

    /** Changes an alarm-linkage scene (same operation as setSceneInfo: ModifySceneMode). */
    default boolean modifyAlarmLinkScene(String deviceId, String devUser, String devPassword, SceneBeanInfo scene, int timeout) throws BusinessException {
        return setSceneInfo(deviceId, devUser, devPassword, scene, timeout);
    }

    /** Changes an arm/disarm-linkage scene (same operation as setSceneInfo: ModifySceneMode). */
    default boolean modifyDefenceDisarmLinkScene(String deviceId, String devUser, String devPassword, SceneBeanInfo scene, int timeout) throws BusinessException {
        return setSceneInfo(deviceId, devUser, devPassword, scene, timeout);
    }

    /** Changes a timed-linkage scene (same operation as setSceneInfo: ModifySceneMode). */
    default boolean modifyTimeLinkScene(String deviceId, String devUser, String devPassword, SceneBeanInfo scene, int timeout) throws BusinessException {
        return setSceneInfo(deviceId, devUser, devPassword, scene, timeout);
    }

    /** Wake-up schedule of a solar (battery) camera: interval or periodic sections (same operation as setWakeupParams). */
    default boolean setDeviceWakeup(Device device, List<setDeviceWakeupParam.RequestData.PeriodicWakeupElement> periodicWakeup, String dayInterval, String nightInterval, String mode, int timeout) throws BusinessException {
        return setWakeupParams(device, periodicWakeup, dayInterval, nightInterval, mode, timeout);
    }

    // Web access controller (ASC) calls under the names of devicemodule's p_webasc repositories.

    /** The door channels of an access controller (same operation as listDoorChannels). */
    default List<AscDoorChannel> getAscDoorChannels(DeviceEntity device, int timeout) throws BusinessException {
        return listDoorChannels(device, timeout);
    }

    /** Opens one door of an access controller (same operation as modifyDeviceEntity: RemoteOpenDoor). */
    default boolean openAscDoor(DeviceEntity device, int doorIndex, int timeout) throws BusinessException {
        return modifyDeviceEntity(device, doorIndex, timeout);
    }

    /** The remote door-open records, one page from the given query key and offset (same operation as findDoorAccessRecords: GetRemoteOpenDoorRec). */
    default List<DoorAccessCardRecordMessage> queryDoorAccessRecords(DeviceEntity device, String queryDate, int offset, int timeout) throws BusinessException {
        return findDoorAccessRecords(device, queryDate, offset, timeout);
    }

    /** Deletes a user of an alarm hub by user id (same operation as checkDeviceOnlineState: DeleteUser). */
    default boolean updateArcUser(DeviceEntity device, String userId, int timeout) throws BusinessException {
        return checkDeviceOnlineState(device, userId, timeout);
    }

    /** Adds a user to an alarm hub with its password, duress code, authorities and rooms (same operation as updateAuthorityStatus: AddUser). */
    default boolean modifyDevice(DeviceEntity device, String name, String password, String duressPassword, List<AuthorityStatusBean> authorities, List<AreaRoomBean> rooms, int timeout) throws BusinessException {
        return updateAuthorityStatus(device, name, password, duressPassword, authorities, rooms, timeout);
    }

    /** Output type ("NO"/"NC") of a relay part, sent as its sensor type (same operation as updateDeviceNetwork: UpdateSmartDev sensorType). */
    default boolean updateArcPartOutputType(String deviceId, String devUser, String devPassword, String partSn, String outputType, int timeout) throws BusinessException {
        return updateDeviceNetwork(deviceId, devUser, devPassword, partSn, outputType, timeout);
    }

    /** Launch (transmit) power level of an alarm part (same operation as updateDeviceRegion(..., int, int): UpdateSmartDev smartDevListRssi). */
    default boolean setArcPartPowerLaunch(String deviceId, String devUser, String devPassword, String partSn, int level, int timeout) throws BusinessException {
        return updateDeviceRegion(deviceId, devUser, devPassword, partSn, level, timeout);
    }

    /** Enable status of an alarm part: "0" on, "1" on except tamper, "2" off (same operation as updateDeviceNameAndInfo: UpdateSmartDev status). */
    default boolean setPartEnableConfig(String deviceId, String devUser, String devPassword, String partSn, String status, int timeout) throws BusinessException {
        return updateDeviceNameAndInfo(deviceId, devUser, devPassword, partSn, status, timeout);
    }

    /** The device's storage: [total bytes, used bytes] (same operation as listLongIds: DeviceStorage). */
    default List<Long> getChannelIds(String deviceId, int timeout) throws BusinessException {
        return listLongIds(deviceId, timeout);
    }

    /** Test mode of an alarm part: switches the test of one function (e.g. "Sensitivity") on or off (same operation as updateDeviceLocation: UpdateSmartDev testEnable/testFunctionType). */
    default boolean setAlarmPartConfig(String deviceId, String devUser, String devPassword, String partSn, String testFunctionType, boolean testEnable, int timeout) throws BusinessException {
        return updateDeviceLocation(deviceId, devUser, devPassword, partSn, testFunctionType, testEnable, timeout);
    }

    /** Stops the hub's pending card enrolment (same operation as checkDeviceEvent: CancelAddCard). */
    default boolean deleteArcUser(DeviceEntity device, int timeout) throws BusinessException {
        return checkDeviceEvent(device, timeout);
    }

    /** Sets the doorbell's ring (music) volume, in percent (same operation as setNumericParam: SetDoorbellMusicVolume). */
    default boolean hasRingsHistory(String deviceId, int volume, int timeout) throws BusinessException {
        return setNumericParam(deviceId, volume, timeout);
    }

    /** Links the chosen chimes (rings) to the doorbell (same operation as bindDoorbellDevices: DoorbellLinkageAdd). */
    default boolean checkDeviceList(String deviceId, List<String> chimeIds, int timeout) throws BusinessException {
        return bindDoorbellDevices(deviceId, chimeIds, timeout);
    }

    /** Removes the part (sn) being paired from the gateway (same operation as updateDeviceUserInfo: DeleteSmartDev deviceId, devUser, devPassword, sn). */
    default boolean cancelPartPair(String deviceId, String devUser, String devPassword, String partSn, int timeout) throws BusinessException {
        return updateDeviceUserInfo(deviceId, devUser, devPassword, partSn, timeout);
    }


    // ---- device module: part pages (anti-mispress, LED brightness, keypad encryption and volume) ----

    /** Anti-mispress option of a button part (0..3, as ArcPreventPressActivity sends it): same operation as updateArcPartStatus (UpdateSmartDev antiMispress). */
    default Boolean setEmergencyEnabled(String deviceId, String devUser, String devPassword, String partSn, int option, int timeout) throws BusinessException {
        return updateArcPartStatus(deviceId, devUser, devPassword, partSn, option, timeout);
    }

    /** LED brightness level of a part (0 off, 1 low, 3 high, as ArcLedBrightnessActivity sends it): UpdateSmartDev ledBrightnessLevel. */
    default Boolean setEmergencyLevel(String deviceId, String devUser, String devPassword, String partSn, int level, int timeout) throws BusinessException {
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev request = new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        request.data.ledBrightnessLevel = "" + level;
        return updateSmartDevPart(request, deviceId, devUser, devPassword, partSn, timeout);
    }

    /** Keypad card encryption (1 on, 2 off, as ArcPartKeyboardCardActivity sends it): UpdateSmartDev encryption. */
    default Boolean setKeyboardLockLevel(String deviceId, String devUser, String devPassword, String partSn, int level, int timeout) throws BusinessException {
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev request = new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        request.data.encryption = level;
        return updateSmartDevPart(request, deviceId, devUser, devPassword, partSn, timeout);
    }

    /** Keypad volume level (0 off, 1 low, 3 high, as ArcPartKeyboardBrightActivity type 2 sends it): UpdateSmartDev smartDevListVolume. */
    default Boolean setKeyboardLockMode(String deviceId, String devUser, String devPassword, String partSn, int volume, int timeout) throws BusinessException {
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev request = new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        request.data.smartDevListVolume = volume;
        return updateSmartDevPart(request, deviceId, devUser, devPassword, partSn, timeout);
    }

    // Names of the app shell's toolbox (phone/me/checkTool/model), joined to the request each body sends.

    /** Relates a device's key: its decrypted SV and type (SetDeviceResetInfo "bind", = setDeviceTimeZone). */
    default void saveDeviceSv(String deviceSn, String sv, String deviceType, int timeout) throws BusinessException {
        setDeviceTimeZone(deviceSn, sv, deviceType, timeout);
    }

    /** Removes a device's related key (SetDeviceResetInfo "unbind", = logoutDevice). */
    default void uploadSecurityCode(String deviceSn, int timeout) throws BusinessException {
        logoutDevice(deviceSn, timeout);
    }

    /**
     * A help document with the keyword highlighted (dclouduser.help.SetKeywordHighLight, =
     * getDeviceNameText), for the help search page: the app key initialises the client, the
     * document is looked up in the phone's language; the reply is the document text (Base64).
     */
    default String queryCloudData(String appKey, String helpDocumentType, String keyword, String appVersion, int timeout) throws BusinessException {
        return getDeviceNameText(java.util.Locale.getDefault().getLanguage(), helpDocumentType, keyword, appKey, timeout);
    }


    /** The "on"/"off" state of an alarm function of the device (tempAlarm, humiAlarm...): its device ability read through getAbilityStatus, null when absent. */
    default String getSmokeValue(String deviceId, String alarmType, int timeout) throws BusinessException {
        List<String> types = new ArrayList<String>();
        types.add(alarmType);
        com.mm.android.mobilecommon.entity.user.AbilityStatusInfo info = getAbilityStatus(deviceId, types, new HashMap<String, List<String>>(), timeout);
        return info == null || info.getDeviceMap() == null ? null : info.getDeviceMap().get(alarmType);
    }


    // ---- device module: relay pairing page (ArcFacMatchActivity) ----

    /** All parts of the hub, for the relay pairing page (same operation as listArcParts: GetSmartDevAndRoomInfo). */
    default List<ArcPartInfo> getPairedDeviceList(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return listArcParts(deviceId, devUser, devPassword, timeout);
    }

    /** Pairs part partSn to the relay at shortAddr: UpdateSmartDev relayEnable 1, relayIndex shortAddr. */
    default Boolean setPairedDeviceConfig(String deviceId, String devUser, String devPassword, String partSn, int shortAddr, int timeout) throws BusinessException {
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev request = new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        request.data.relayEnable = 1;
        request.data.relayIndex = shortAddr;
        return updateSmartDevPart(request, deviceId, devUser, devPassword, partSn, timeout);
    }

    /** Unpairs part partSn from its relay: UpdateSmartDev relayEnable 2 (the page's "disabled" state; 1 = paired). */
    default Boolean setPairedDevice(String deviceId, String devUser, String devPassword, String partSn, int timeout) throws BusinessException {
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev request = new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        request.data.relayEnable = 2;
        return updateSmartDevPart(request, deviceId, devUser, devPassword, partSn, timeout);
    }


    /** Alarm type of a part (sent with the part's own type, which picks the full-day flag): same operation as updateConfigFields (UpdateSmartDev alarmType). */
    default Boolean setArcPartSensorType(String deviceId, String devUser, String devPassword, String partSn, String alarmType, String partType, int timeout) throws BusinessException {
        return updateConfigFields(deviceId, devUser, devPassword, partSn, alarmType, partType, timeout);
    }

    /** Input type of a part (ArcPartInputTypeActivity): same operation as updateDeviceRegionName (UpdateSmartDev inputType). */
    default Boolean checkArcPartSensorStatus(String deviceId, String devUser, String devPassword, String partSn, String inputType, int timeout) throws BusinessException {
        return updateDeviceRegionName(deviceId, devUser, devPassword, partSn, inputType, timeout);
    }


    /** Heartbeat time (seconds, as text) of an alarm hub to the DCloud server (same operation as getStringByCode: GetHeartbeatTime). */
    default String getDcloudUrl(String deviceId, int timeout) throws BusinessException {
        return getStringByCode(deviceId, timeout);
    }

    /** Sets the heartbeat time of an alarm hub to the DCloud server (same operation as checkBindStatus: SetHeartbeatTime). */
    default Boolean setDcloudEnabled(String deviceId, String heartbeatTime, int timeout) throws BusinessException {
        return checkBindStatus(deviceId, heartbeatTime, timeout);
    }


    /** Panic alarm from the app for an alarm hub, named by the user's nick name (TelriLorArcHomeActivity2's SOS): same operation as updateHomeInfo (TriggerAlarm Panic/DMSS). */
    default boolean addArcAreaMode(String deviceId, String devUser, String devPassword, String name, int timeout) throws BusinessException {
        return updateHomeInfo(deviceId, devUser, devPassword, name, timeout);
    }

    // ---- cloud API (round 2): names of the play module's live view ----

    /** Number of door locks of an access controller, as text (PtzPresenter: "2" = two locks): same operation as getStringFromServer (dclouduser.device.GetAccessControlNum). */
    default String getLockCount(String deviceId, String devName, String devPassword, int timeout) throws BusinessException {
        return getStringFromServer(deviceId, devName, devPassword, timeout);
    }

    /** Saves the motion-detection region of a cloud channel (region rows as decimal numbers): same operation as checkDeviceBind (alarm region set). */
    default boolean loginWithSession(String deviceId, String channelId, String region, int timeout) throws BusinessException {
        return checkDeviceBind(deviceId, channelId, region, timeout);
    }

    /** Arms or disarms an indoor monitor (VTH) and sets its profile: same operation as updateDeviceSettings (deviceuseroperate.vth.ChangeAlarmStatus). */
    default boolean setVthDefenceStatus(String devName, String devPassword, String deviceId, boolean alarmEnable, boolean profileEnable, String currentProfile, int timeout) throws BusinessException {
        return updateDeviceSettings(devName, devPassword, deviceId, alarmEnable, profileEnable, currentProfile, timeout);
    }

    /** Starts the device's siren with the phone's local time (LightControlTask mode 1): same operation as getSoundCameraStatusTwo (siren start); non-null when the device answered. */
    default SoundCameraStatusInfo sendTimedCommand(String deviceId, String clientLocalTime, int timeout) throws BusinessException {
        return getSoundCameraStatusTwo(deviceId, clientLocalTime, timeout);
    }

    // ---- cloud API (round 2): names of the detector pairing steps (add/device/presenter) ----

    /**
     * Asks the alarm gateway, by its serial only, to bring its WLAN up for a Wi-Fi detector (PIR camera)
     * before pairing (DetectorAddPresenter.checkPairStatus): same operation as checkLocalCode
     * (dclouddms.alarmgatewayview.ReUpdateWlan); the server's result flag.
     */
    default boolean queryPairStatus(String gatewaySn, int timeout) throws BusinessException {
        return checkLocalCode(gatewaySn, timeout);
    }

    /**
     * Cancels the pairing of the detector that the add step started (CancelPairPresenter): the detector's
     * serial is what DeviceAddPresenter.addDevice sent to startPair; same operation as cancelPartPair
     * (DeleteSmartDev).
     */
    default boolean cancelPair(String gatewaySn, String devUser, String devPassword, String partSn, int timeout) throws BusinessException {
        return cancelPartPair(gatewaySn, devUser, devPassword, partSn, timeout);
    }

    // ---- cloud API (round 2): alarm hub settings page (ArcDeviceSettingActivity via DeviceManagerPresenter) ----

    /** Switches the hub's system status (integrity) check before arming: same operation as updateDeviceNotificationSwitch (UpdateAreaArmMode systemStatusCheckEnable). */
    default boolean setPtzEnabled(String deviceId, String devUser, String devPassword, boolean enable, int timeout) throws BusinessException {
        return updateDeviceNotificationSwitch(deviceId, devUser, devPassword, enable, timeout);
    }

    /** Whether the hub's system status (integrity) check is on: same operation as checkUserCode (GetAreaArmModeInfo systemStatusCheckEnable). */
    default boolean refreshDevice(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return checkUserCode(deviceId, devUser, devPassword, timeout);
    }

    /** Switches the hub's LED indicators: same operation as updateSharePermission (UpdateLightGlobal). */
    default boolean setShared(String deviceId, String devUser, String devPassword, boolean enable, int timeout) throws BusinessException {
        return updateSharePermission(deviceId, devUser, devPassword, enable, timeout);
    }

    /** Whether the hub's LED indicators are on: same operation as updateDeviceText (GetLightGlobalInfo lightGlobalEnable). */
    default boolean loadDeviceInfo(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return updateDeviceText(deviceId, devUser, devPassword, timeout);
    }

    /** Switches the hub's beep linkage (sound setting): same operation as updateDeviceFlag (SetDisableBeepLinkage). */
    default boolean setFavorite(String deviceId, String devUser, String devPassword, boolean enable, int timeout) throws BusinessException {
        return updateDeviceFlag(deviceId, devUser, devPassword, enable, timeout);
    }

    /** The hub's beep linkage (sound setting): same operation as checkDeviceVerify (GetDisableBeepLinkage enable). */
    default boolean showDeviceMenu(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return checkDeviceVerify(deviceId, devUser, devPassword, timeout);
    }

    /** Switches the hub's attenuation mode: same operation as updateMessageStatus (SetAttenuationMode). */
    default boolean setEnabled(String deviceId, String devUser, String devPassword, boolean enable, int timeout) throws BusinessException {
        return updateMessageStatus(deviceId, devUser, devPassword, enable, timeout);
    }

    /**
     * Wakes a sleeping (battery) device before its settings page refreshes its state
     * (DeviceSettingPresenter.checkDeviceState -> view setRefreshing(awake)): same operation as wakeUpDevice.
     */
    default boolean hasFaceDbSupport(Device device, int timeout) throws BusinessException {
        return wakeUpDevice(device, timeout);
    }

    /**
     * Removes a camera channel linked to a recorder (CloudDeviceEditActivity2's delete): same operation as
     * changeDeviceSetting (deviceuseroperate.nvr.SetCamera with that unique channel only).
     */
    default Boolean deleteLinkedChannel(String devName, String devPassword, String deviceId, Integer uniqueChannel, int timeout) throws BusinessException {
        return changeDeviceSetting(devName, devPassword, deviceId, uniqueChannel, timeout);
    }

    // ---- cloud API (round 2): device password reset, storage and alarm hub Wi-Fi pages ----

    /**
     * Resets a cloud device's password (CloudDeviceResetPwdActivity, cloud mode): the device serial, the
     * account password the user confirmed and the new device password; same operation as
     * checkDeviceRegister (dclouduser.device.ApplyForDeviceReset).
     */
    default boolean resetDevicePwd(String deviceId, String accountPassword, String newPassword, int timeout) throws BusinessException {
        return checkDeviceRegister(deviceId, accountPassword, newPassword, timeout);
    }

    /** Checks the account password before a local device password reset: same operation as checkAccountPassword (CheckAccountPwd). */
    default boolean verifySecurityAnswers(String accountPassword, int timeout) throws BusinessException {
        return checkAccountPassword(accountPassword, timeout);
    }

    /** Total and used bytes of a device's storage, in that order (TeleConfigListActivity's disk page): same operation as listLongIds (DeviceStorage). */
    default List<Long> queryIdList(String deviceId, int timeout) throws BusinessException {
        return listLongIds(deviceId, timeout);
    }

    /**
     * Joins the alarm hub to a Wi-Fi network (ArcNetworkSettingWifiEditActivity): dclouddms.alarmgateway.SetWifi
     * with the hub's serial, its credentials encrypted with the serial, the SSID and the keys. A missing
     * reply throws code 9; a reply gives true.
     */
    default boolean saveWifiConfig(String deviceId, String devUser, String devPassword, String ssid, List<String> keys, int timeout) throws BusinessException {
        com.telberen.client.api.dclouddms.alarmgateway.SetWifi request = new com.telberen.client.api.dclouddms.alarmgateway.SetWifi();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = app.device.api.SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = app.device.api.SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.ssid = ssid;
        if (keys != null) {
            request.data.keys.addAll(keys);
        }
        com.telberen.client.api.dclouddms.alarmgateway.SetWifi.Response response =
                app.device.api.TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Gives the cloud client the account it signs its requests with (the app's sign-in: "account\name" with
     * the password's MD5, then "token/..." with the session token; "token/" becomes "uuid\", "default/"
     * becomes "default\"): same operation as clearSession, which calls TelberenApiClient.setAuth.
     */
    default void setLoginClient(String userName, String password) {
        clearSession(userName, password);
    }

    // ---- cloud API (round 2): video encryption key of a cloud device (UniAccountEncryptModel) ----

    /**
     * Turns the device's video (record) encryption on with the encrypted password as its key, no old key
     * sent: same operation as checkStatusFlag (open API setRecordSecretKey secretKey, oldSecretKey "").
     * closeDeviceEncrypt (resetRecordSecretKey) is its counterpart.
     */
    default boolean openDeviceEncrypt(String deviceId, String encryptInfo, int timeout) throws BusinessException {
        return checkStatusFlag(deviceId, "", encryptInfo, timeout);
    }

    /**
     * The same for a non-DCloud sign-in, where the caller also hands over its login info (the access
     * token): setRecordSecretKey already carries the client's access token, so the request is the same.
     */
    default boolean openDeviceEncryptWithLogin(String deviceId, String encryptInfo, String loginInfo, int timeout) throws BusinessException {
        return openDeviceEncrypt(deviceId, encryptInfo, timeout);
    }
}
