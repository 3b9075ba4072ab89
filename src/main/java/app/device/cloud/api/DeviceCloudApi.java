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
    boolean modifyDeviceEntity(DeviceEntity acxClick, int flagOutUser, int flag) throws BusinessException;

    boolean changeAccountPassword(String currentNo, String oriPassword, int requestId) throws BusinessException;

    boolean updateDeviceRecord(Device device, boolean supportDefenceConfig, String recordKeyString, int userId) throws BusinessException;

    boolean setArcTimeDefence(String areaRoomId, String srcCateSpecId, String token, ArcTimeDefenceBean timeSlot, int userId) throws BusinessException;

    boolean configureAlarmMode(String cateType, String type, String token, String exist, boolean newGroupFlag, int retCode) throws BusinessException;

    boolean configureAlarmPartStatus(String cateType, String srcCateSpecId, String token, String addCateSpecId, int page, int retCode) throws BusinessException;

    boolean bindArcCardUser(String cateType, String srcCateSpecId, String itemId, ArcCardBean.UserInfo srcCateId, int retCode) throws BusinessException;

    boolean updateArcPartStatus(String cateType, String srcCateSpecId, String token, String cateSpecId, int callId, int retCode) throws BusinessException;

    boolean uploadRecordList(List<RecordInfo> areaRoomId, String srcCateSpecId, String token, String cateSpecId, int isMember) throws BusinessException;

    String queryAlarmStatusText(String tag, int shareState) throws BusinessException;

    ArcPartInfo getArcPartInfo(String cateType, String srcCateSpecId, String token, String id, int callId) throws BusinessException;

    /**
     * Elements are boxed Long, so the list may hold nulls. An implementation unboxing them to long
     * throws NullPointerException on such an element.
     */
    boolean deleteMessages(List<Long> ids, int retCode) throws BusinessException;

    String getSmokeConfig(String serialnumber, int requestId) throws BusinessException;

    boolean setNvrInfo(String itemId, String cateType, String srcCateSpecId, DeviceNvrInfoCommon nvrInfo, int retCode) throws BusinessException;

    /**
     * The result is a primitive int, so a null or absent value cannot be expressed here;
     * addDoorAccessTempPwd returns the bean for the same argument types.
     */
    int addDoorAccessTempPassword(DoorAccessTempPasswordBean passwordBean, int requestCodeDeleteAllRings) throws BusinessException;

    boolean updateDeviceNameAndInfo(String cateType, String srcCateSpecId, String token, String fileName, String filePath, int retCode) throws BusinessException;

    boolean setDeviceStatusFlag(String cateType, String srcCateSpecId, int callId, int userId) throws BusinessException;

    /**
     * The Map keys are boxed; a null key or a null list value is representable and must be handled
     * by the implementation. The final int and the String before it are positional, like every
     * other parameter here.
     */
    boolean subscribeAlarmMessage(String cateType, String srcCateSpecId, String itemId, String cateSpecId, String isCache,
                               String remark, String description, Map<String, List<Integer>> ability, Map<Integer, List<FaceDBInfo>> localDatas, int userId, String fileExtra, int enableEncrypt) throws BusinessException;

    boolean addRingtoneSound(String srcCateSpecId, String cateSpecId, UploadRingRequest fileObject, int requestId) throws BusinessException;

    List<DeviceAppLogInfo> getDeviceAppLogs(String id, int requestId) throws BusinessException;

    ColorTempInfo getColorTemp(String serial, String topic, int probeData) throws BusinessException;

    DoorAccessTempPwdList getDoorAccessTempPwdList(String itemId, String cateSpecId, int pageNum) throws BusinessException;

    boolean changeDeviceSetting(String itemId, String cateSpecId, String token, int id, int requestId) throws BusinessException;

    boolean removeDeviceFlag(String id, int requestId, int request) throws BusinessException;

    List<RelateChimeInfo> getRelateChimeList(String id, int requestId) throws BusinessException;

    boolean createAuthorityGroup(String cateType, String srcCateSpecId, String token, int groupId, String cateSpecId, List<String> areaRoomIds, List<String> accounts, int userId) throws BusinessException;

    List<DoorAccessCardRecordMessage> findDoorAccessRecords(DeviceEntity cateType, String srcCateSpecId, long token, int retCode) throws BusinessException;

    boolean bindDoorbellDevices(String cateType, List<String> srcCateSpecId, int retCode) throws BusinessException;

    boolean modifyChannelName(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException;

    int queryDeviceCheckCode(String cateType, int retCode) throws BusinessException;

    String getErrorTextByCode(int errcode) throws BusinessException;

    UniSystemMessageInfo getSystemMessage(long value, int requestId) throws BusinessException;

    String bindThirdAccount(String cateType, String srcCateSpecId, String code, String token, int retCode) throws BusinessException;

    boolean updateNetworkParam(String cateType, String srcCateSpecId, String type, String token, int accountValue, int retCode) throws BusinessException;

    boolean setLightTimeSection(String header, LightTimeSectionInfo footer, int makeSure) throws BusinessException;

    DeviceAlarmThreshold getAlarmThreshold(String itemId, String cateSpecId, int pageNum) throws BusinessException;

    boolean setExternalInputConfig(String cateType, String srcCateSpecId, String token, String cateSpecId, ArcExternalInputBean deviceObject, String status, int userId) throws BusinessException;

    ThirdLoginUserInfo thirdAccountLogin(String account, String arcPartInfo, String arcPartInfo1, String dataBean, int requestCode) throws BusinessException;

    boolean exportDeviceLogs(String cateType, int srcCateSpecId, String srcType, int position) throws BusinessException;

    UniUserPushMessageInfo getUserPushMessage(long openId, int requestId) throws BusinessException;

    boolean checkUserSession(String cateType, String srcCateSpecId, int retCode) throws BusinessException;

    boolean modifyNickName(String code, int requestId) throws BusinessException;

    /**
     * The two long slots accept int arguments through implicit widening, so an int meant for
     * position or flag compiles if it is shifted left by two places.
     */
    List<UniAlarmMessageInfo> getAlarmMessages(String cateType, String srcCateSpecId, String token,
                                                String status, long accountType, long userId, int position, int flag) throws BusinessException;

    List<VideoMessageInfo> getVideoMessages(long openId, String cateType, String srcCateSpecId, int position, int flag) throws BusinessException;

    boolean updateAccountEnable(String state, String tag, String type, String accountType, boolean totalDeviceAlarmFlag, int requestId) throws BusinessException;

    SoundCameraStatusInfo getSoundCameraStatus(String address, String userId, List<Integer> typeIntList, int retCode) throws BusinessException;

    boolean changeEmailPassword(String cateType, String srcCateSpecId, String status, String fileExtra, String areaRoomId, int retCode) throws BusinessException;

    /**
     * SparseBooleanArray maps int keys to booleans, and its get(key) returns false for a key that
     * was never put. As a result, an unset channel and one explicitly set to false look the same
     * to the implementation.
     */
    boolean setPIRAreaInfo(String cateType, int srcCateSpecId, SparseBooleanArray deviceItemNeedStreamMode, int needSetChannels) throws BusinessException;

    List<GearInfo> getGearInfos(String header, List<String> footer, int makeSure) throws BusinessException;

    /**
     * listRecordsByQuery has the same (RecReqParams, int) parameters and return type, so only the
     * name distinguishes them.
     */
    List<RecordInfo> queryLocalRecords(RecReqParams params, int retCode) throws BusinessException;

    boolean updateSharePermission(String areaRoomId, String accountType, String deviceId, boolean channelAutoChannelFlag, int channelIndex) throws BusinessException;

    List<String> listStringsByTag(String cateType, String srcCateSpecId, String type, String areaRoomId, int retCode) throws BusinessException;

    boolean openDoorByIp(String itemId, String cateSpecId, String token, int id, int requestId) throws BusinessException;

    List<String> listStringsByCode(String areaRoomId, int shareType) throws BusinessException;

    /**
     * The return type is the concrete ArrayList. Changing it to List breaks callers that assign
     * the result to an ArrayList.
     */
    ArrayList<ArcTimeDefenceBean> listDefenceTimes(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException;

    String addDeviceShare(String cateType, String srcCateSpecId, String token, String cateSpecId, List<ShareInfo> deviceIdBeanList, int userId) throws BusinessException;

    ArcSIMNetWorkBean getArcSIMNetWork(String deviceRegisterType, String cateType, String srcCateSpecId, int retCode) throws BusinessException;

    /**
     * Ten parameters mixing String and int. The Strings are mutually interchangeable and so are
     * the ints, so only position separates them.
     */
    boolean configureWifiParams(String cateType, String srcCateSpecId, String type, int platFormValue, String token, String fileExtra, int channelIndex, String fileName, String extra, int retCode) throws BusinessException;

    boolean deleteApAlarmMessagesByTime(String cateType, String srcCateSpecId, String token, String cateSpecId, int requestCodeDeleteAllRings) throws BusinessException;

    boolean checkUserPermission(String cateType, String srcCateSpecId, String areaRoomId, int requestId) throws BusinessException;

    boolean setNotificationSwitch(String cateType, String srcCateSpecId, String cateType2, String token, boolean checked, int retCode) throws BusinessException;

    boolean setSummerTimeByDate(String account, String email, String phone, String code, String password, int retCode) throws BusinessException;

    SolarIPCStorage getSdcardStatus(Device device, String arcPartInfo, int requestCode) throws BusinessException;

    /**
     * The two double parameters are adjacent and interchangeable at compile time. An int passed
     * for either one widens silently.
     */
    UniUserInfo getUserInfo(int phoneType, double code, double latitude, int requestId) throws BusinessException;

    ArcWifiConnectResult getArcPartWifiConnectResult(DeviceEntity registeredDevice, String userName, int requestId) throws BusinessException;

    String getStringByCode(String uuid, int requestId) throws BusinessException;

    boolean bindUniAccount(UniAccountUniversalInfo accountInfo, String alarmType, int requestCodeDeleteAllRings) throws BusinessException;

    boolean updateDeviceLocation(String address, String uuid, String token, String versionClient, String deviceId, boolean background, int fromBackground) throws BusinessException;

    boolean initNvrDevice(String address, String uuid, String token, DeviceNvrInfoCommon longitude, int status) throws BusinessException;

    boolean checkDeviceState(String itemId, String cateSpecId, int position) throws BusinessException;

    boolean isDeviceOnline(String code, int requestId) throws BusinessException;

    boolean updateTimeZoneInfo(String cateType, String srcCateSpecId, String name, String userName, boolean token, String id, int areaId) throws BusinessException;

    ArcDeviceInfo getArcDeviceInfo(ArcDeviceReq status, int requestId) throws BusinessException;

    boolean setDeviceRotation(String cateType, String srcCateSpecId, int token, int retCode) throws BusinessException;

    boolean removeChannel(String tag, int tunnelNo, int retCode) throws BusinessException;

    boolean openDoor(String cateType, int srcCateSpecId, String name, int deviceId, String token, int tunnelNo) throws BusinessException;

    String modifyDeviceStreamConfig(DeviceStreamConfigReq request, int behaviour) throws BusinessException;

    boolean updateDeviceSettings(String serialnumber, String code, String name, boolean override, boolean p, String platFormClient, int requestId) throws BusinessException;

    boolean setDevicePassword(String serialnumber, String position, String channel, String deviceVersion, int favoriteCount) throws BusinessException;

    /**
     * The element type is the nested class PeriodicWakeupElement inside
     * setDeviceWakeupParam.RequestData. A change to that external class's shape changes what
     * callers must build.
     */
    boolean setWakeupParams(Device macAddress, List<setDeviceWakeupParam.RequestData.PeriodicWakeupElement> sn, String arcPartInfo, String cateSpecId, String openId, int userId) throws BusinessException;

    List<RingsInfo> getRingsList(String uuid, int requestId) throws BusinessException;

    List<ArcWifiNetWorkBean> getWifiNetworks(String deviceRegisterType, String cateType, String srcCateSpecId, int retCode) throws BusinessException;

    List<UniLinkageMessageInfo> getLinkageMessages(String cateType, String srcCateSpecId, long responseBody, int userId) throws BusinessException;

    List<DeviceStreamConfig> listStreamConfigs(String serialnumber, int behaviour) throws BusinessException;

    boolean createDeviceRecord(String cateType, String srcCateSpecId, long token, String cateSpecId, String arcPartInfo, String dataBean, String arcPartInfo2, long accountType, boolean memberCard, int retCode) throws BusinessException;

    /**
     * Returns the concrete ArrayList, so implementations cannot hand back an unmodifiable or
     * fixed-size List.
     */
    ArrayList<ArcPhoneBean> getArcPhoneList(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException;

    boolean modifyOwnerInfo(String cateType, String srcCateSpecId, String token, String fileName, int areaId, int retCode) throws BusinessException;

    boolean updateSceneStatus(String cateType, String itemId, String token, String cateSpecId, int status, int requestId) throws BusinessException;

    boolean testArcPhone(String intToken, String cateType, String apiPassword, int code, String token, int userId) throws BusinessException;

    ArcWiredNetWorkBean getWiredNetwork(String deviceRegisterType, String cateType, String srcCateSpecId, int retCode) throws BusinessException;

    boolean updateArcUser(String srcCateSpecId, String srcUri, String token, ArcUserBean weight, int userId) throws BusinessException;

    /**
     * The boolean[] return has no length fixed by this signature, so index only after checking its
     * length. getRecordEventFlagsTwo takes identical parameter types.
     */
    boolean[] getRecordEventFlags(String uri, String cateType, int srcCateSpecId, int recordTypes, RecordInfo.RecordEventType areaRoomId, int userId) throws BusinessException;

    /**
     * The last parameter is a String, not the int most methods end with.
     */
    boolean deleteAlarmMessages(String cateType, String srcCateSpecId, List<Long> recordId, int requestId, String byUser) throws BusinessException;

    boolean checkCompanyAccess(String cateType, String srcCateSpecId, String token, String cateSpecId, int retCode) throws BusinessException;

    boolean saveLocalDevice(LocalDeviceToCloudEntity fileExtra, int requestId) throws BusinessException;

    List<UniUserPushMessageInfo> getUserPushMessages(long areaRoomId, int itemId, int cateSpecId) throws BusinessException;

    String getUniAccountToken(UniAccountUniversalInfo accountInfo, int requestId) throws BusinessException;

    /**
     * setArcTimeDefence has the same parameter types in the same order: (String, String, String,
     * ArcTimeDefenceBean, int). Arguments meant for one compile against the other.
     */
    boolean addTimeDefence(String address, String cateType, String srcCateSpecId, ArcTimeDefenceBean timeSlot, int userId) throws BusinessException;

    boolean checkDeviceLink(DeviceEntity requestId, int behaviour) throws BusinessException;

    CMSInfo getCmsInfo(String itemId, String phone, String token, int accountType) throws BusinessException;

    boolean checkBindStatus(String cateType, String srcCateSpecId, int userId) throws BusinessException;

    List<AscDoorChannel> listDoorChannels(DeviceEntity accountId, int userId) throws BusinessException;

    boolean updateDeviceRegion(String cateType, String srcCateSpecId, String cateSpecId, String name, int id, int userId) throws BusinessException;

    /**
     * Although it returns nothing, this void method still declares BusinessException, unlike the
     * three void methods without a throws clause.
     */
    void notifyDeviceEntity(DeviceEntity cateType, String srcCateSpecId, int channelIndex, int id, int userId) throws BusinessException;

    List<ArcSIAProtocolBean> getArcSiaConfig(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException;

    boolean updateAlarmThreshold(int intToken, String cateSpecId, String srcCateSpecId, int retCode) throws BusinessException;

    DeviceAndChannelEntityList getDeviceAndChannelListByType(String cateSpecId, int userId) throws BusinessException;

    boolean setDetectRegion(String header, String itemId, String areaRoomId, DetectRegion position, int retCode) throws BusinessException;

    boolean checkDeviceCapability(String cateType, String srcCateSpecId, String channelName, int retCode) throws BusinessException;

    String updatePhoneConfig(String srcCateSpecId, int retCode) throws BusinessException;

    boolean verifyDeviceToken(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException;

    /**
     * Concrete ArrayList return, as with listDefenceTimes and getArcPhoneList.
     */
    ArrayList<AreaRoomBean> listAreaRooms(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException;

    boolean updateAreaInfo(String cateType, String srcCateSpecId, String token, String cateSpecId, int id, int userId) throws BusinessException;

    /**
     * The declared return type is the concrete HashMap, not Map. Every implementation must return
     * a HashMap or subclass, and narrowing this to Map would break callers that store the result
     * in a HashMap variable.
     */
    HashMap<String, UniPushCenterMessageInfo> getPushCenterMessages(List<String> dataBean, int retCode) throws BusinessException;

    int saveTempPasswords(String cateType, String srcCateSpecId, List<DoorAccessTempPwdBean> recordId, int retCode) throws BusinessException;

    String getDeviceNameText(String id, String itemId, String cateSpecId, String channelName, int requestId) throws BusinessException;

    VerifyEncryptInfo verifyEncryptPassword(String cateType, String srcCateSpecId, int userId) throws BusinessException;

    boolean updateDeviceRelation(String cateType, String srcCateSpecId, String srcUri, String channelName, boolean defenceEnable, int requestCode) throws BusinessException;

    SolarIpcElectricity getSolarElectricity(Device device, int requestCode) throws BusinessException;

    boolean setDeviceSchedule(String itemId, String cateSpecId, String channelName, String areaRoomId, int srcCateSpecId, int id, boolean devConfig, int retCode) throws BusinessException;

    boolean updatePushConfig(String cateType, String srcCateSpecId, String token, String cateSpecId, String deviceVersion,
                                 int tunnelNo, int listAreaRoomType, List<String> areaRoomId, int retCode) throws BusinessException;

    boolean modifyArcUser(DeviceEntity cateType, String itemId, String areaRoomId, String devCfg, String arcPartInfo, List<String> areaRoomId1, List<Integer> flag, List<String> components, int retCode) throws BusinessException;

    DeviceAndChannelEntityList getDeviceDetailList(List<DHDeviceLite> cateType, int requestId) throws BusinessException;

    boolean removeDeviceItem(Device cateType, int requestId) throws BusinessException;

    boolean setNumericParam(String tag, int token, int longitude) throws BusinessException;

    boolean checkAccountStatus(UniAccountUniversalInfo currentNo, int longitude) throws BusinessException;

    boolean shareDeviceList(String code, String seqno, List<ShareInfo> recordId, int retCode) throws BusinessException;

    boolean updateDeviceCredentials(String cateType, String srcCateSpecId, String srcUri, String defenceEnable, String beanType, boolean consumerCode, int requestCode) throws BusinessException;

    UniLoginInfo getUserLoginInfo(int requestId) throws BusinessException;

    List<ArcDeviceInfo> listArcDevices(List<ArcDeviceReq> behaviour, int requestId) throws BusinessException;

    void logoutDevice(String srcCateSpecId, int request) throws BusinessException;

    List<LocalDeviceToCloudEntity> getLocalDeviceList(int retCode) throws BusinessException;

    boolean updateDeviceInfo(Device areaRoomId, String userName, int requestId) throws BusinessException;

    boolean setVideoParams(String cateType, String srcCateSpecId, String token, String status, int tunnelNo, int streamType, int requestId) throws BusinessException;

    PIRAreaInfo getPIRAreaInfo(String itemId, int askForPassVerifyCount) throws BusinessException;

    boolean setParamForDevice(String cateType, String srcCateSpecId, String token, String intToken, int requestCode, int retCode) throws BusinessException;

    boolean deleteAlarmMessagesByTime(String cateType, String srcCateSpecId, String header, String token, int retCode) throws BusinessException;

    boolean checkPhoneCode(String cateType, String itemId, int retCode) throws BusinessException;

    List<LinkedChanelBeans> listLinkedChannels(String cateSpecId, String srcCateSpecId, String cateType, int position) throws BusinessException;

    int getCodeCount(String intToken, String itemId, String channelName, int retCode) throws BusinessException;

    boolean setSceneInfo(String address, String itemId, String key, SceneBeanInfo type, int retCode) throws BusinessException;

    DoorAccessStatus getDoorAccessStatus(String id, String itemId, String channelName, int requestId) throws BusinessException;

    boolean updateContactInfo(String header, String footer, String recordKeyString, String phone, String email, int count) throws BusinessException;

    boolean checkChannelList(String id, List<Integer> cateSpecId, int retCode) throws BusinessException;

    boolean checkDeviceMode(DeviceEntity from, int longitude, int id) throws BusinessException;

    boolean setArcPartInfo(String srcCateType, String destCateType, String token, String cateSpecId, ArcPartInfo weight, int id) throws BusinessException;

    boolean updateRoomInfo(String cateType, String srcCateSpecId, String signType, String token, int itemId, int requestId) throws BusinessException;

    boolean updateArcConfig(String cateType, String srcCateSpecId, String token, String position, String itemId, int requestId) throws BusinessException;

    List<SolarIPCStorage> listSolarStorage(Device device, int requestCode) throws BusinessException;

    boolean updateHomeInfo(String cateType, String srcCateSpecId, String token, String cateSpecId, int command) throws BusinessException;

    BreakMessageInfo getBreakMessage(String cateType, String srcCateSpecId, String token, int command) throws BusinessException;

    boolean setIntNumberBySetting(int type, String recordId, int serialnumber) throws BusinessException;

    LinkWarnBean getLinkWarning(String itemId, String cateSpecId, String common, int requestId) throws BusinessException;

    DetectRegion getDetectRegion(String areaRoomId, String srcCateSpecId, String itemId, int retCode) throws BusinessException;

    boolean setAccountFlag(String start, String end, String recordId, boolean showLoading, int requestCode) throws BusinessException;

    ResponseMapInfo getResponseMap(String areaRoomId, int accountType) throws BusinessException;

    UploadImageBean uploadImage(String cateType, String address, int areaRoomId) throws BusinessException;

    int getIntValueFromServer(String cateType, String URL, String path, int isMember) throws BusinessException;

    WifiConfig getWifiConfig(String srcCateType, int tunnelNo) throws BusinessException;

    boolean updateAuthStatus(String itemId, String itemId1, String cateSpecId, String authId, boolean defenceConfig, int auth) throws BusinessException;

    BreakMsgBean getBreakMsg(String srcCateSpecId, int authType) throws BusinessException;

    boolean updateAreaRooms(String cateType, String srcCateSpecId, String areaRoomId, List<AreaRoomBean> areaRoomId1, int requestCaseGetImage) throws BusinessException;

    boolean updateDeviceUnit(String cateType, String srcCateSpecId, String recordKeyString, String id, int agestartTime, int requestId) throws BusinessException;

    boolean updateDeviceUserInfo(String cateType, String srcCateSpecId, String desc, String id, int requestId) throws BusinessException;

    /**
     * The return type is the boxed Boolean, so nothing here rules out null. A caller that assigns
     * the result to a primitive boolean, or tests it directly in an if, throws
     * NullPointerException when null comes back.
     */
    Boolean getBooleanValue(String id, String cateSpecId, int requestId) throws BusinessException;

    /**
     * Concrete ArrayList return; the two long/int slots at the end accept int arguments in the
     * long position through widening.
     */
    ArrayList<DoorAccessCardRecordMessage> listDoorCardMessagesByTime(String cateType, String srcCateSpecId, String id, String srcCateSpecId2, long requestId, int cmd) throws BusinessException;

    /**
     * The two trailing ints have the same type, so an argument order mistake between page and
     * pageSize compiles silently.
     */
    List<RecordInfo> listRecordsPage(RecReqParams params, int page, int pageSize) throws BusinessException;

    boolean updateAuthorityStatus(DeviceEntity cateType, String cateSpecId, String id, String accountType, List<AuthorityStatusBean> exception, List<AreaRoomBean> id1, int result) throws BusinessException;

    boolean unbindDevice(String cateType, int srcCateSpecId) throws BusinessException;

    boolean setSmokeSensitivity(String desc, String id, int code) throws BusinessException;

    boolean notifyOtherRingType(String id, int requestCase, int requestCaseGetImage) throws BusinessException;

    boolean checkAccountPassword(String itemId, int position) throws BusinessException;

    /**
     * No throws clause, so implementations cannot let the checked BusinessException escape. Only
     * unchecked exceptions can reach the caller.
     */
    void sendVoidRequest(String uuid, String id, String areaRoomId, String cateSpecId, String areaRoomId1, String cateSpecId1, int requestId);

    String getArcShareConfigureTime(String itemId, int userId) throws BusinessException;

    boolean rainBrushMoveContinue(DeviceEntity srcCateType, int testValue, int longitude, int requestId) throws BusinessException;

    boolean addSceneMode(String itemId, String itemId1, String channelId, SceneBeanInfo cateSpecId, String defaultValue, int makeSure, int count) throws BusinessException;

    boolean updateDeviceNetwork(String cateType, String srcCateSpecId, String token, String code, String channelId, int userId) throws BusinessException;

    boolean setAbilityStatus(String cateType, String srcCateSpecId, AbilityStatusInfo state, int userId) throws BusinessException;

    int getDeviceIntValue(Device itemId, int userId) throws BusinessException;

    boolean checkDeviceOnlineState(DeviceEntity cateSpecId, String name, int id) throws BusinessException;

    boolean changeDevicePassword(String itemId, String code, String areaRoomId, String signType, boolean autoFlag, int requestId) throws BusinessException;

    boolean setOwnerAccount(String itemId, String cateSpecId, String token, String fileName, int count, int count2) throws BusinessException;

    boolean setNvrInfoList(String itemId, String cateSpecId, String token, List<DeviceNvrInfoBean> fileName, int count) throws BusinessException;

    int getIntValueByCode(String cateType, int tunnelNo) throws BusinessException;

    boolean updateDeviceNotification(String intToken, String cateType, String fileInfo, String token, int retCode) throws BusinessException;

    SolarIPCStorage getStorageUsage(Device channelName, String code, int areaRoomId) throws BusinessException;

    /**
     * getSoundCameraStatusTwo has the same (String, String, int) parameter types and return type.
     */
    SoundCameraStatusInfo getSoundCameraStatusSimple(String code, String userId, int accountValue) throws BusinessException;

    CurWifiInfo getDeviceCurrentWifi(String ssid, int id) throws BusinessException;

    void setDeviceTimeZone(String address, String id, String code, int version) throws BusinessException;

    UpgradeStatusInfo queryUpgradeStatus(String seqno, int requestId) throws BusinessException;

    String getStringFromDevice(String verifyId, int requestId) throws BusinessException;

    boolean addArcUser(DeviceEntity cateType, String srcCateType, List<String> srcCateSpecId, String areaRoomId, int makeSure) throws BusinessException;

    boolean checkDeviceByAccount(String itemId, String cateSpecId, int retCode) throws BusinessException;

    LightTimeSectionInfo getLightTimeSections(String header, List<Integer> footer, int verbose) throws BusinessException;

    SolarWorkMode getSolarWorkMode(Device device, int requestCode) throws BusinessException;

    DeviceAddInfo addDevice(String cateType, String itemId, int requestId) throws BusinessException;

    QueryThirdAccountInfoResponse queryThirdAccountInfo(String releaseChildChannel, String cateSpecId, String cateSpecId1, String fileInfo, int areaRoomId) throws BusinessException;

    /**
     * Takes the same (DoorAccessTempPasswordBean, int) parameters as addDoorAccessTempPassword but
     * returns the bean instead of an int. Java cannot overload on return type alone, which is why
     * the two need different names.
     */
    DoorAccessTempPasswordBean addDoorAccessTempPwd(DoorAccessTempPasswordBean recordId, int requestCodeDeleteAllRings) throws BusinessException;

    boolean updateDeviceSharing(String cateType, String cateSpecId, String srcCateSpecId, int id, int requestCode) throws BusinessException;

    boolean updateGuestPermission(String cateType, String srcCateSpecId, String token, String type, boolean arcPartInfo, int retCode) throws BusinessException;

    DeviceAddInfo getDeviceAddInfo(String tag, int position) throws BusinessException;

    UniPushConfigInfo getPushConfig(String cateType, String srcCateSpecId, int customerId) throws BusinessException;

    UploadImageInfo uploadFeedbackImage(String tag, String cateSpecId, int verbose) throws BusinessException;

    List<HelperSearchResultWrap> searchHelpers(String cateType, String srcCateSpecId, String channelName, int verbose) throws BusinessException;

    /**
     * This is one of the few methods whose first parameter is a boolean rather than an identifier
     * string.
     */
    boolean dealMessage(boolean caption, String srcCateSpecId, int source) throws BusinessException;

    InitSmdResponse initSmd(String cateType, String cateSpecId, String itemId, int retCode) throws BusinessException;

    boolean setArcSIMNetWork(String cateType, String srcCateSpecId, String areaRoomId, ArcSIMNetWorkBean id, int areaRoomType) throws BusinessException;

    boolean verifyDeviceBind(String cateType, String srcCateSpecId, String areaRoomId, int method, int source) throws BusinessException;

    /**
     * Several slots are long, and Java widens an int argument to long without a cast. An int
     * intended for the int userId slot therefore also compiles in any of the long slots, so the
     * order must be checked by hand.
     */
    boolean applyPermission(long srcCateSpecId, String cateType, long srcCateSpecId1, String token, int userId, long id, int userId1, List<ApplyPermissionBean> type, int cmd) throws BusinessException;

    boolean checkAccountUniversal(UniAccountUniversalInfo username, int retCode) throws BusinessException;

    boolean checkLocalCode(String uuid, int requestId) throws BusinessException;

    boolean updateUserRoles(String address, String accountType, String cateType, String token, int command, int userId) throws BusinessException;

    boolean modifyLocalDeviceToCloud(LocalDeviceToCloudEntity areaRoomId, int userId) throws BusinessException;

    UniLoginInfo thirdAccountLogin(UniAccountUniversalInfo.ThirdAccountType srcCateSpecId, String recordKeyString, int arcPartInfo) throws BusinessException;

    boolean modifyDeviceName(String cateType, String srcCateSpecId, String token, int id) throws BusinessException;

    boolean updateNotifyConfig(String id, String recordId, String token, String cateSpecId, boolean messageId, int retCode) throws BusinessException;

    /**
     * The second parameter's name uses non-ASCII characters, which Java identifiers allow. The
     * source must be compiled with the matching file encoding, or this line fails to parse.
     */
    boolean setDeviceModeStatus(DeviceEntity address, int 全部, int id, int requestId) throws BusinessException;

    /**
     * Declares no checked exception, so an implementation must handle BusinessException
     * internally.
     */
    void clearSession(String cateType, String srcCateSpecId);

    boolean checkDeviceEvent(DeviceEntity cateType, int advice) throws BusinessException;

    boolean checkDeviceStatus(String itemId, int requestId) throws BusinessException;

    TelriLorFaultBean getTelriLorFault(String cateType, int behaviour) throws BusinessException;

    UniUserInfo.UserIcon uploadUserIcon(String cateType, int requestId) throws BusinessException;

    boolean updateChannelConfig(String cateSpecId, String oldSsid, String areaRoomId, String token, int uuid, int channelIndex, int retCode) throws BusinessException;

    MotionRegionInfo getMotionRegion(String code, String channelName, int uuid) throws BusinessException;

    boolean updateSubscribeFlag(String cateSpecId, String srcCateSpecId, String key, boolean isList, int userId) throws BusinessException;

    List<Integer> listChannelNumbers(String cateType, String srcCateSpecId, String token, int type, int position) throws BusinessException;

    List<UniSystemMessageInfo> getSystemMessages(long openId, int page, int listType) throws BusinessException;

    boolean checkCodeValid(String uuid, int requestId) throws BusinessException;

    /**
     * Takes only an int and returns UniUserInfo, like getLoginInfo, which takes only an int and
     * returns UniLoginInfo.
     */
    UniUserInfo getOpenUserInfo(int openId) throws BusinessException;

    boolean checkDeviceBind(String cateType, String srcCateSpecId, String channelName, int retCode) throws BusinessException;

    boolean checkDeviceEnable(String itemId, String cateSpecId, int retCode) throws BusinessException;

    boolean updatePhoneInfo(String address, String itemId, String key, String channelName, int code, int userId) throws BusinessException;

    boolean updateButtonElements(String cateType, String srcCateSpecId, String token, String channelName, List<ButtonElement> listAreaRoomType, int requestId) throws BusinessException;

    AccountCancellationInfo getCancellationStatus(int requestId) throws BusinessException;

    List<ShowEngineerRankBean> getEngineerRanks(String cateType, int bindVoicePassType) throws BusinessException;

    List<DoorInfo> getDoorList(String cateSpecId, int requestId) throws BusinessException;

    boolean updateDeviceBoolean(String cateType, String cateSpecId, String itemId, String address, boolean token, int requestId) throws BusinessException;

    /**
     * The List<Long> elements are boxed and may be null.
     */
    boolean deleteApAlarmMessages(String itemId, String recordKeyString, List<Long> userId, int retCode) throws BusinessException;

    boolean updateDeviceShare(String arcPartInfo, String address, String cateSpecId, String archorId, int userId) throws BusinessException;

    UploadInfo getUploadInfo(UploadInfo.UploadType cateType, int recordId, int requestCodeEvent) throws BusinessException;

    UpgradeInfo getUpgradeInfo(String uuid, int customerId) throws BusinessException;

    boolean getCameraStatus(String itemId, String channelName, String token, int userId) throws BusinessException;

    boolean checkTokenValid(String header, int retCode) throws BusinessException;

    boolean setSwitchByCode(String cateType, String cateSpecId, int tunnelNo, int type, int posititon) throws BusinessException;

    /**
     * updateArcPartConfig and setArcPartInfo share this exact parameter list of four Strings, an
     * ArcPartInfo and an int.
     */
    boolean updateArcPartInfo(String cateType, String srcCateSpecId, String token, String itemId, ArcPartInfo weight, int id) throws BusinessException;

    boolean deleteFingerprints(String cateType, List<String> accountValue, int authType2) throws BusinessException;

    boolean setDoubleParam(String userName, String tag, String token, double latitude, int action) throws BusinessException;

    List<RecordInfo> listRecordsByQuery(RecReqParams params, int requestCodeDeleteAllRings) throws BusinessException;

    boolean setArcSiaConfig(String srcCateSpecId, String channelName, String cateType, List<ArcSIAProtocolBean> areaRoomId, int retCode) throws BusinessException;

    UniUserInfo registerUser(String srcCateSpecId, String srcCateSpecId1, String areaRoomId, String branch, String defaultValue, String cateSpecId, int command) throws BusinessException;

    FaceDBCloudInfo getFaceDBCloudInfo(String cateType, String itemId, String dataBean, String id, int count) throws BusinessException;

    boolean checkDeviceCode(String cateType, String srcUri, String token, int requestCode) throws BusinessException;

    /**
     * Identical in signature to getUpgradeStatusThree, so a call compiles against either name with
     * the same arguments.
     */
    UpgradeStatusInfo queryUserUpgradeStatus(String uuid, String channelId, int requestId) throws BusinessException;

    boolean updateDeviceStatusRecord(String cateType, String srcCateSpecId, String token, String areaRoomId, int requestCaseGetImage, int makeSure) throws BusinessException;

    List<DeviceLogInfo> getDeviceLogs(int position, String uuid, int requestId) throws BusinessException;

    boolean updateChannelInfo(String cateType, String srcCateSpecId, String token, int id, int retCode) throws BusinessException;

    boolean controlDeviceWifi(String srcCateType, String srcCateSpecId, String areaRoomId, String id, String cateSpecId, int tunnelNo) throws BusinessException;

    GetVideoMessageInfoWrap queryVideoMessages(DeviceEntity cateType, int srcCateSpecId, String cateSpecId, String id, int arcPartInfo) throws BusinessException;

    List<UniChannelLatestMessageInfo> getChannelLatestMessages(List<UniChannelLatestMessageParams> cateSpecId, String srcCateSpecId, int retCode) throws BusinessException;

    boolean setRelateType(Device.RelateType cateType, String srcCateSpecId, String itemId, int id, int requestId) throws BusinessException;

    /**
     * Same parameter types and boolean[] return as getRecordEventFlags; only the name selects
     * between them. The length of the returned array is not fixed by the signature, so callers
     * must check it before indexing.
     */
    boolean[] getRecordEventFlagsTwo(String uri, String cateType, int srcCateSpecId, int recordTypes, RecordInfo.RecordEventType id, int userId) throws BusinessException;

    /**
     * Nine String slots surround one AreaRoomBean; misplacing any of the Strings is not caught by
     * the compiler.
     */
    boolean bindDeviceToArea(String uuid, String id, String cateSpecId, String physicsId, String recordId, String srcCateType, String arcPartInfo, AreaRoomBean cateSpecId2, String srcCateSpecId2, int retCode) throws BusinessException;

    List<ScanWifiInfoElement> scanArcPartWifi(DeviceEntity cateType, String userName, int retCode) throws BusinessException;

    boolean checkMainDevice(String cateType, String srcCateSpecId, int userId) throws BusinessException;

    boolean checkDeviceSetup(DeviceEntity cateType, int behaviour, int requestId) throws BusinessException;

    boolean updateSmartDeviceParams(String cateType, String srcCateType, String cateSpecId, String ssid, List<Integer> intToken, int accountValue) throws BusinessException;

    boolean setTimeSwitch(String address, String channelName, String token, boolean recordId, boolean incomingCall, int userId) throws BusinessException;

    List<ArcUserBean> getArcUserList(DeviceEntity cateType, int userId) throws BusinessException;

    boolean updateConfigFields(String itemId, String itemId1, String token, String cateSpecId, String releaseChildChannel, String header, int retCode) throws BusinessException;

    SubscribeFullBean getSubscribeInfo(String uuid, String srcCateSpecId, String code, String token, int tunnelNo) throws BusinessException;

    /**
     * List<String> sits between two ints, so the two int arguments cannot be swapped with it by
     * mistake but can be swapped with each other.
     */
    boolean setUserSubscription(int action, List<String> request, int behaviour) throws BusinessException;

    boolean updateShareState(String uuid, String token, String cateSpecId, String areaRoomId, String cateSpecId1, int requestCaseGetImage) throws BusinessException;

    List<ArcPartInfo> listArcParts(String itemId, String itemId1, String cateSpecId, int requestId) throws BusinessException;

    boolean checkDeviceVerify(String tag, String srcCateSpecId, String token, int position) throws BusinessException;

    /**
     * As with clearSession, no checked exception may propagate from an implementation of this
     * method.
     */
    void setUserToken(String uuid, String cateSpecId);

    SceneBeanInfo getSceneInfo(String srcCateType, String channelName, String defenceEnable, String areaRoomId, int requestId) throws BusinessException;

    boolean updateWakeupState(String address, String cateType, String cateSpecId, String intToken, boolean key, int requestId) throws BusinessException;

    List<UniAlarmMessageInfo> getApAlarmMessages(String cateType, String srcCateSpecId, String srcCateSpecId2, String areaRoomId, long cmd, long result, int phone, int userId) throws BusinessException;

    boolean updateBindInfo(String dataBean, String cateType, String srcCateType, String areaRoomId, int retCode) throws BusinessException;

    boolean updateDeviceStatus(String itemId, String cateSpecId, boolean command, int userId) throws BusinessException;

    boolean checkDeviceUser(String cateType, String channelName, String name, int userId) throws BusinessException;

    boolean checkDeviceAuthority(String srcCateSpecId, String itemId, String userId, int auth) throws BusinessException;

    String getStringByUserCode(String code, String cateSpecId, int id) throws BusinessException;

    ArcGetAccessoryStatus getArcAccessoryStatus(String cateType, String srcCateSpecId, String token, String itemId, int requestId) throws BusinessException;

    boolean checkUserCode(String cateType, String cateSpecId, String token, int requestId) throws BusinessException;

    boolean setDeviceLimit(String cateType, String srcCateSpecId, String token, int configId, int status, int areaRoomId) throws BusinessException;

    String shareDevices(List<DeviceEntity> srcCateSpecId, String address, String srcCateType, String deviceVersion, String channelName, int retCode, int requestId) throws BusinessException;

    /**
     * Same signature as listRecordsPage and listRecordsSimple; swapping pageNum and pageSize still
     * compiles.
     */
    List<RecordInfo> listRecordsByPage(RecReqParams params, int pageNum, int pageSize) throws BusinessException;

    boolean updateChannelState(String srcCateSpecId, String cateType, String cateSpecId, String code, boolean cmd, int userId) throws BusinessException;

    boolean mergeAccount(UniAccountUniversalInfo phone, UniAccountUniversalInfo email, int retCode) throws BusinessException;

    RingstoneConfig getRingstoneConfig(String uuid, String id, String itemId, int requestId) throws BusinessException;

    List<ServerInfo> getServerInfoList(int requestId) throws BusinessException;

    boolean updateDeviceNotificationSwitch(String srcCateType, String srcCateSpecId, String cateSpecId, boolean channelName, int retCode) throws BusinessException;

    boolean setDeviceTimeParams(String cateSpecId, String channelName, String cateType, int configId, int retCode) throws BusinessException;

    SceneBeanInfo getSceneBean(String srcCateType, String channelName, String defenceEnable, String areaRoomId, int bindVoicePassType, int requestId) throws BusinessException;

    List<Long> listLongIds(String cateSpecId, int code) throws BusinessException;

    boolean updateDeviceState(String uuid, String itemId, String cateSpecId, String areaRoomId, boolean retCode, int id) throws BusinessException;

    boolean checkMessageStatus(String source, int behaviour) throws BusinessException;

    boolean updateDeviceMembers(DeviceEntity cateType, String srcCateSpecId, String cateSpecId, String archorId, List<String> source, List<Integer> cateType2, int retCode) throws BusinessException;

    boolean updateDeviceDetails(String srcCateSpecId, String accountInfo, String bindSn, String bindCode, String cateType, String itemId, int requestId) throws BusinessException;

    DeviceShareInfo getDeviceShareInfo(String channelName, String cateType, int userId) throws BusinessException;

    boolean checkDeviceRecord(String cateType, String srcCateSpecId, String channelName, int requestId) throws BusinessException;

    boolean checkStatusFlag(String cateType, String srcCateSpecId, String itemId, int requestId) throws BusinessException;

    boolean updateDeviceFlag(String srcCateSpecId, String itemId, String cateSpecId, boolean godNo, int userId) throws BusinessException;

    String getStringForCode(String areaCode, int groupIndex, int requestId) throws BusinessException;

    ArcCardBean getArcCard(String limit, String cateSpecId, int code) throws BusinessException;

    /**
     * The int retCode sits in the middle rather than last, unlike most methods here; a call copied
     * from a sibling signature would put the ints in the wrong slots.
     */
    boolean updateDeviceConfigFlag(String uuid, String cateType, int retCode, String token, int requestId) throws BusinessException;

    List<SceneListBean> listSceneBeans(String cateType, String srcCateType, String cateSpecId, String fileExtra, List<Integer> recordType, int userId) throws BusinessException;

    boolean checkUniAccount(UniAccountUniversalInfo username, int userId) throws BusinessException;

    boolean updateMessageStatus(String cateType, String messageId, String messageId2, boolean read, int retCode) throws BusinessException;

    boolean checkUniAccountBind(UniAccountUniversalInfo srcCateSpecId, int requestId) throws BusinessException;

    String updateShareInfo(String cateType, String srcCateSpecId, String cateSpecId, String arcPartInfo, List<ShareInfo> srcCateSpecId2, int retCode) throws BusinessException;

    /**
     * Both ArrayList<Boolean> and the earlier parameters may carry nulls; a null element throws
     * NullPointerException when unboxed to boolean. The parameter is the concrete ArrayList, so
     * callers cannot pass the fixed-size list from Arrays.asList or an immutable List.of result.
     */
    List<DHDeviceLite> getDeviceLiteList(List<Boolean> deviceItemNeedStreamMode, long verbose, int requestId, String tag, String newPrefix, int retCode) throws BusinessException;

    boolean setWiredNetwork(String cateType, String srcCateSpecId, String token, ArcWiredNetWorkBean address, int retCode) throws BusinessException;

    /**
     * srcCateSpecId2 is a boxed Integer, so callers may pass null. Any implementation that unboxes
     * it to int throws NullPointerException in that case.
     */
    List<AlarmPartEntity> listAlarmPartEntities(String cateType, String srcCateSpecId, String token, Integer srcCateSpecId2, int userId) throws BusinessException;

    boolean setPartSwitch(String dataBean, int code, int code2) throws BusinessException;

    boolean checkDeviceRegister(String address, String cateType, String bindCodeString, int retCode) throws BusinessException;

    DeviceAddInfo getDeviceAddInfo(String cateType, String cateSpecId, String recordKeyString, String areaRoomId, String channelName, int id) throws BusinessException;

    boolean checkDeviceCheck(String cateType, String srcCateSpecId, int position) throws BusinessException;

    /**
     * Same (String, int) parameters and ResponseMapInfo return as getResponseMap.
     */
    ResponseMapInfo getResponseMapInfo(String areaRoomId, int groupId) throws BusinessException;

    boolean checkSession(String phone, int retCode) throws BusinessException;

    UniUserInfo updateUserInfo(String cateType, String srcCateSpecId, String cateSpecId, String code, int bindVoicePassType) throws BusinessException;

    boolean updateDeviceRegionName(String cateType, String srcCateType, String itemId, String devCfg, String cateSpecId, int auth) throws BusinessException;

    boolean setAuthFlag(String uuid, String recordKeyString, boolean bindType, int requestId) throws BusinessException;

    /**
     * alarmName and name are both long and adjacent, so swapping them compiles silently.
     */
    boolean updateDeviceTime(String srcUri, long alarmName, long name, String serialnumber, String token, int retCode) throws BusinessException;

    UpdatePlatformInfo getUpdatePlatformInfo(String uuid, String cateType, int privatekey) throws BusinessException;

    /**
     * Nine String parameters in a row before the int; any reordering compiles, so argument
     * position is the only guard.
     */
    int commitFeedback(String token, String channelName, String uuid, String cateType, String itemId, String channelName2, String ssid, String tag, String srcCateSpecId, int requestId) throws BusinessException;

    List<VTHDefenceStatusInfo> queryVTHDefenceStatus(List<DeviceEntity> type, int userId) throws BusinessException;

    List<ArcCardBean> getArcCardList(String srcCateType, String srcCateSpecId, String token, int arcPartInfo) throws BusinessException;

    boolean updateDeviceNetworkConfig(String uuid, String cateType, String token, String cateSpecId, int verbose, boolean listAreaRoomType, String fileName, int channelIndex, int requestId) throws BusinessException;

    boolean updateDeviceNameInfo(String cateType, String srcCateSpecId, String token, String srcCateSpecId2, int retCode) throws BusinessException;

    UniImageValidCodeInfo getImageValidCode(int textColor, int imageSize, int retCode) throws BusinessException;

    boolean checkUniAccountValid(UniAccountUniversalInfo devceiId, int retCode) throws BusinessException;

    /**
     * listRecordsPage, listRecordsByPage and this method all take (RecReqParams, int, int) and
     * return List<RecordInfo>. Only the name selects one; the two trailing ints are
     * interchangeable at compile time.
     */
    List<RecordInfo> listRecordsSimple(RecReqParams params, int pageNum, int pageSize) throws BusinessException;

    List<GreyReleaseBean> listGreyRelease(String uuid, String srcCateSpecId, List<String> domainName, int arcPartInfo) throws BusinessException;

    List<UniChannelLatestMessageInfo> getChannelLatestMessages(List<UniChannelLatestMessageParams> cateSpecId, int retCode) throws BusinessException;

    /**
     * Identical in parameters and return type to getDeviceAndChannelListByType.
     */
    DeviceAndChannelEntityList getDeviceAndChannelListByBindId(String channelName, int requestId) throws BusinessException;

    String getStringFromServer(String areaRoomId, String cateSpecId, String itemId, int cmd) throws BusinessException;

    boolean setDeviceSummerTimeByWeek(String cateType, String srcCateSpecId, String token, String secCount, String tcpPort,  int id) throws BusinessException;

    DeviceAddInfo addDeviceTwo(String srcCateSpecId, int retCode) throws BusinessException;

    /**
     * retCode is a boxed Integer, unlike the primitive int used for the same name elsewhere, so
     * null is a legal argument. Unboxing it without a null check throws NullPointerException.
     */
    ArcParWithCardInfo getArcParWithCard(String address, String cateSpecId, String token, Integer retCode, int userId) throws BusinessException;

    CompanyInfo getCompanyInfo(String cateSpecId, int userId) throws BusinessException;

    boolean updateSmartDevice(UpdateSmartDevReq request, int retCode) throws BusinessException;

    boolean updateDeviceAccess(String itemId, String serialnumber, String areaRoomId, String ssid, boolean token, int count) throws BusinessException;

    boolean updateDeviceOwner(DeviceEntity from, String code, String srcCateSpecId, String areaRoomId, int retCode) throws BusinessException;

    int getIntFromDeviceInfo(String cloudAddress, String cateSpecId, String token, String channelName, int requestId) throws BusinessException;

    /**
     * setArcModeTwo shares this exact signature, so an edit here must be repeated there if both
     * are meant to stay in step.
     */
    ArcSetModeBean setArcMode(String cateType, String newCateType, String token, String key, String value, String itemId, List<Integer> recordKeyString, int retCode) throws BusinessException;

    boolean updateDeviceUsers(String cateType, String srcCateSpecId, String cateSpecId, String elements, List<String> number, int userId) throws BusinessException;

    boolean setDeviceBoolean(String uuid, String code, boolean channelId, int userId) throws BusinessException;

    List<VTOLock> getLocks(int cateType, String srcCateSpecId, String srcCateSpecId1, String cateSpecId, int requestId) throws BusinessException;

    FillLightLightConfigModel getFillLightConfig(String seqno, String verifyId, int position) throws BusinessException;

    List<RelateDeviceInfo> getRelateDevices(int srcUri, int requestCode, int arcPartInfo) throws BusinessException;

    boolean updateCmsInfo(String itemId, String areaRoomId, String cateSpecId, CMSInfo serialnumber, int position) throws BusinessException;

    boolean updateDeviceData(String itemId, String itemId1, String cateSpecId, String fileName, String archorId, int userlogined, int retCode) throws BusinessException;

    List<TelriLorAreaStatus> getTelriLorAreaStatus(String areaRoomId, int memo) throws BusinessException;

    boolean checkDeviceVersion(String uuid, String versionClient, int requestId) throws BusinessException;

    /**
     * updateArcUserTwo has the identical parameter list; updateArcUser differs by taking one
     * String fewer.
     */
    boolean unbindArcUser(String cateType, String srcUri, String token, String srcCateSpecId, ArcUserBean weight, int id) throws BusinessException;

    ArcPartUpgrade getArcPartUpgrade(String address, String cateSpecId, int id) throws BusinessException;

    int getIntStatus(String cateType, String srcCateType, String cateSpecId, int requestId) throws BusinessException;

    boolean setSensitivity(String acxClick, String srcCateSpecId, int trustStatus, int requestId) throws BusinessException;

    boolean updateDeviceFullInfo(String cateType, String itemId, String cateSpecId, String version, boolean token, String areaRoomId, String cateSpecId2, String intToken, int requestId) throws BusinessException;

    AccountCancellationInfo getCancellationInfo(UniAccountUniversalInfo srcCateType, int request) throws BusinessException;

    /**
     * The first int is not the last parameter, so argument order differs from the usual
     * trailing-int pattern.
     */
    String getStringFromCode(String tag, int requestId, String address, int authType) throws BusinessException;

    /**
     * queryUserUpgradeStatus has the same (String, String, int) parameters and return type;
     * getUpgradeStatus differs only by taking one String fewer.
     */
    UpgradeStatusInfo getUpgradeStatusThree(String uuid, String channelId, int requestId) throws BusinessException;

    SoundCameraStatusInfo getSoundCameraStatusTwo(String itemId, String srcCateSpecId, int channelId) throws BusinessException;

    boolean updateDeviceWarning(String cateType, String srcCateSpecId, String token, String cateSpecId, int userId, int retCode) throws BusinessException;

    /**
     * getDeviceAddInfo, addDeviceTwo and this method all take (String, int) and return
     * DeviceAddInfo.
     */
    DeviceAddInfo queryDeviceInfo(String cateType, int retCode) throws BusinessException;

    boolean updateArcPartConfig(String cateType, String srcUri, String token, String recordKeyString, ArcPartInfo weight, int id) throws BusinessException;

    /**
     * Nine consecutive String parameters before the int; the parameter void_ is an ordinary String
     * like the rest.
     */
    DeviceBindResult bindDevice(String cateType, String srcCateSpecId, String itemId, String code, String fileExtra, String token, String void_, String cateSpecId, String extra, int requestId) throws BusinessException;

    boolean setBoolTwo(String phone, String cateSpecId, boolean isList, String areaRoomId, int userId) throws BusinessException;

    String checkDeviceError(String seqno, String newPrefix, String areaRoomId, int retCode) throws BusinessException;

    List<MaintainServiceInfo> getMaintainServiceList(int userId) throws BusinessException;

    boolean updateDeviceLists(String seqno, String newPrefix, String areaRoomId, String cateSpecId, List<String> srcCateSpecId, List<String> channelName, int retCode) throws BusinessException;

    boolean checkDeviceYear(String cateType, String srcCateSpecId, int retCode) throws BusinessException;

    boolean updateDeviceFlagTwo(String verifyId, String newPrefix, String areaRoomId, String cateSpecId, boolean retCode, int userId) throws BusinessException;

    boolean updateNvrInfo(String itemId, String serialnumber, String areaRoomId, DeviceNvrInfoCommon uuid, int authType) throws BusinessException;

    DeviceNetworkInfo getDeviceNetwork(String serialnumber, int authType) throws BusinessException;

    boolean updateDeviceText(String txtValue, String name, String btnText, int requestId) throws BusinessException;

    AbilityStatusInfo getAbilityStatus(String serialnumber, List<String> itemId, Map<String, List<String>> source, int results) throws BusinessException;

    /**
     * This has exactly the same parameter list and return type as setArcMode. Only the method name
     * tells the two apart, and a change to one leaves the other untouched.
     */
    ArcSetModeBean setArcModeTwo(String cateType, String newCateType, String token, String key, String value, String itemId, List<Integer> recordKeyString, int retCode) throws BusinessException;

    /**
     * The first parameter is the concrete ArrayList<String>, not List. A plain List, the
     * Arrays.asList view or a List.of result will not compile here without copying into a new
     * ArrayList.
     */
    List<AccountState> queryAccountStates(ArrayList<String> srcCateSpecId, String srcCateSpecId2, int resultId) throws BusinessException;

    boolean addSmartDevice(String cateType, String srcCateSpecId, String token, String versionClient, String cateSpecId, String areaRoomId, String accountType, int requestId) throws BusinessException;

    boolean checkDeviceDisk(Device srcCateType, String channelName, int requestId) throws BusinessException;

    boolean updateArcUserTwo(String cateType, String srcCateSpecId, String token, ArcUserBean itemId, int id) throws BusinessException;

    /**
     * Three doubles sit next to each other; any permutation of them compiles. The long that
     * follows also accepts an int through widening.
     */
    boolean movePtz(String cateType, String srcCateSpecId, double token, double latitude, double cmd, long id, String userId, int requestCode) throws BusinessException;

    SummerTimeInfo getDeviceSummerTime(String cateType, int retCode) throws BusinessException;


    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> getAreaRoomList(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException {
        return listAreaRooms(cateType, srcCateSpecId, token, retCode);
    }

    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> getAreaRooms(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException {
        return listAreaRooms(cateType, srcCateSpecId, token, retCode);
    }

    /** Same operation as listDoorCardMessagesByTime; some callers use this name. */
    default ArrayList<DoorAccessCardRecordMessage> getDoorAccessRecords(String cateType, String srcCateSpecId, String id, String srcCateSpecId2, long requestId, int cmd) throws BusinessException {
        return listDoorCardMessagesByTime(cateType, srcCateSpecId, id, srcCateSpecId2, requestId, cmd);
    }

    /** Same operation as getMotionRegion; some callers use this name. */
    default MotionRegionInfo getMotionRegionInfo(String code, String channelName, int uuid) throws BusinessException {
        return getMotionRegion(code, channelName, uuid);
    }

    /** Same operation as updateAreaRooms; some callers use this name. */
    default boolean updateArcZone(String cateType, String srcCateSpecId, String areaRoomId, List<AreaRoomBean> areaRoomId1, int requestCaseGetImage) throws BusinessException {
        return updateAreaRooms(cateType, srcCateSpecId, areaRoomId, areaRoomId1, requestCaseGetImage);
    }

    /** Same operation as setDeviceTimeParams; some callers use this name. */
    default boolean deleteAreaRoom(String cateSpecId, String channelName, String cateType, int configId, int retCode) throws BusinessException {
        return setDeviceTimeParams(cateSpecId, channelName, cateType, configId, retCode);
    }

    /** Same operation as deleteAlarmMessages; some callers use this name. */
    default boolean deleteAlarmsByIdsBefore(String cateType, String srcCateSpecId, List<Long> recordId, int requestId, String byUser) throws BusinessException {
        return deleteAlarmMessages(cateType, srcCateSpecId, recordId, requestId, byUser);
    }

    /** Same operation as getAlarmThreshold; some callers use this name. */
    default DeviceAlarmThreshold queryDeviceConfig(String itemId, String cateSpecId, int pageNum) throws BusinessException {
        return getAlarmThreshold(itemId, cateSpecId, pageNum);
    }

    /** Same operation as setDeviceSummerTimeByWeek; some callers use this name. */
    default boolean setSummerTimeByWeek(String cateType, String srcCateSpecId, String token, String secCount, String tcpPort, int id) throws BusinessException {
        return setDeviceSummerTimeByWeek(cateType, srcCateSpecId, token, secCount, tcpPort, id);
    }

    /** Same operation as getDeviceAddInfo; some callers use this name. */
    default DeviceAddInfo queryDeviceAddInfo(String cateType, String cateSpecId, String recordKeyString, String areaRoomId, String channelName, int id) throws BusinessException {
        return getDeviceAddInfo(cateType, cateSpecId, recordKeyString, areaRoomId, channelName, id);
    }

    /** Same operation as getFaceDBCloudInfo; some callers use this name. */
    default FaceDBCloudInfo getFaceDbCloudInfo(String channelId, String deviceId, String devName, String devPwd, int flag) throws BusinessException {
        return getFaceDBCloudInfo(channelId, deviceId, devName, devPwd, flag);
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
    default int addArea(String cloudAddress, String cateSpecId, String token, String channelName, int requestId) throws BusinessException {
        return getIntFromDeviceInfo(cloudAddress, cateSpecId, token, channelName, requestId);
    }

    /** Same operation as listLinkedChannels; some callers use this name. */
    default List<LinkedChanelBeans> getLinkedChannels(String cateSpecId, String srcCateSpecId, String cateType, int position) throws BusinessException {
        return listLinkedChannels(cateSpecId, srcCateSpecId, cateType, position);
    }

    /** Same operation as updateDeviceConfigFlag; some callers use this name. */
    default boolean setRingtoneConfig(String uuid, String cateType, int retCode, String token, int requestId) throws BusinessException {
        return updateDeviceConfigFlag(uuid, cateType, retCode, token, requestId);
    }

    /** Same operation as getApAlarmMessages; some callers use this name. */
    default List<UniAlarmMessageInfo> queryApAlarms(String cateType, String srcCateSpecId, String srcCateSpecId2, String areaRoomId, long cmd, long result, int phone, int userId) throws BusinessException {
        return getApAlarmMessages(cateType, srcCateSpecId, srcCateSpecId2, areaRoomId, cmd, result, phone, userId);
    }

    /** Same operation as setSensitivity; some callers use this name. */
    default boolean setAbilitySensitivity(String acxClick, String srcCateSpecId, int trustStatus, int requestId) throws BusinessException {
        return setSensitivity(acxClick, srcCateSpecId, trustStatus, requestId);
    }

    /** Same operation as setPIRAreaInfo; some callers use this name. */
    default boolean setDevicePirArea(String cateType, int srcCateSpecId, SparseBooleanArray deviceItemNeedStreamMode, int needSetChannels) throws BusinessException {
        return setPIRAreaInfo(cateType, srcCateSpecId, deviceItemNeedStreamMode, needSetChannels);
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
    default ArrayList<AreaRoomBean> queryAreaRooms(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException {
        return listAreaRooms(cateType, srcCateSpecId, token, retCode);
    }

    /** Same operation as getPIRAreaInfo; some callers use this name. */
    default PIRAreaInfo getDevicePirArea(String deviceId, int timeout) throws BusinessException {
        return getPIRAreaInfo(deviceId, timeout);
    }

    /** Same operation as addDeviceShare; some callers use this name. */
    default String shareDeviceBasic(String cateType, String srcCateSpecId, String token, String cateSpecId, List<ShareInfo> deviceIdBeanList, int userId) throws BusinessException {
        return addDeviceShare(cateType, srcCateSpecId, token, cateSpecId, deviceIdBeanList, userId);
    }

    /** Same operation as addDeviceShare; some callers use this name. */
    default String shareDeviceSecure(String cateType, String srcCateSpecId, String token, String cateSpecId, List<ShareInfo> deviceIdBeanList, int userId) throws BusinessException {
        return addDeviceShare(cateType, srcCateSpecId, token, cateSpecId, deviceIdBeanList, userId);
    }

    /** Same operation as addDeviceShare; some callers use this name. */
    default String shareDeviceToAccounts(String cateType, String srcCateSpecId, String token, String cateSpecId, List<ShareInfo> deviceIdBeanList, int userId) throws BusinessException {
        return addDeviceShare(cateType, srcCateSpecId, token, cateSpecId, deviceIdBeanList, userId);
    }

    /** Same operation as getServerInfoList; some callers use this name. */
    default List<ServerInfo> getServerList(int requestId) throws BusinessException {
        return getServerInfoList(requestId);
    }

    /** Same operation as getServerInfoList; some callers use this name. */
    default List<ServerInfo> queryServerList(int requestId) throws BusinessException {
        return getServerInfoList(requestId);
    }

    // Account calls of the user module (usermodule/provider/AccountManager2) under the names it uses.
    /** Changes the account password (old, new): same operation as changeAccountPassword. */
    default boolean checkPassword(String oldPassword, String newPassword, int requestId) throws BusinessException {
        return changeAccountPassword(oldPassword, newPassword, requestId);
    }

    /** Registers the account (account, password, verification code) in a country: same operation as bindUniAccount. */
    default boolean updateAccount(UniAccountUniversalInfo accountInfo, String country, int requestId) throws BusinessException {
        return bindUniAccount(accountInfo, country, requestId);
    }

    /** Logs the account out of the cloud (Logout request; the name stands where the push client id goes): same operation as checkTokenValid. */
    default boolean checkAccount(String userName, int requestId) throws BusinessException {
        return checkTokenValid(userName, requestId);
    }

    /** Sends a verification code to the account for its usage: same operation as checkUniAccount. */
    default boolean isAccountBound(UniAccountUniversalInfo accountInfo, int requestId) throws BusinessException {
        return checkUniAccount(accountInfo, requestId);
    }

    /** Asks for an export of the account's data (ExportAccountInfo): same operation as checkAccountStatus. */
    default boolean checkOnlineStatus(UniAccountUniversalInfo accountInfo, int requestId) throws BusinessException {
        return checkAccountStatus(accountInfo, requestId);
    }

    /** Unbinds the account's e-mail or phone (UnbindEmailOrPhone): same operation as checkUniAccountValid. */
    default boolean validateAccountInfo(UniAccountUniversalInfo accountInfo, int requestId) throws BusinessException {
        return checkUniAccountValid(accountInfo, requestId);
    }

    /** Resets the password with a verification code (ForgetPassword): same operation as checkUniAccountBind. */
    default boolean checkAccountValid(UniAccountUniversalInfo accountInfo, int requestId) throws BusinessException {
        return checkUniAccountBind(accountInfo, requestId);
    }

    /** Checks the verification code (CheckValidCode) and returns the token for the next step: same operation as getUniAccountToken. */
    default String getAccountSecret(UniAccountUniversalInfo accountInfo, int requestId) throws BusinessException {
        return getUniAccountToken(accountInfo, requestId);
    }

    /** Binds an e-mail or phone to the user (BindEmailOrPhone): same operation as checkAccountUniversal. */
    default boolean bindAccount(UniAccountUniversalInfo accountInfo, int requestId) throws BusinessException {
        return checkAccountUniversal(accountInfo, requestId);
    }

    // Add-device calls (app/device/add/DeviceAddManager) under the names it uses.
    /** Same operation as getRingsList. */
    default List<RingsInfo> getRingList(String deviceId, int requestId) throws BusinessException {
        return getRingsList(deviceId, requestId);
    }

    /** Same operation as listGreyRelease (country, app version, function codes). */
    default List<GreyReleaseBean> getGreyReleaseList(String countryCode, String appVersion, List<String> functionCodes, int requestId) throws BusinessException {
        return listGreyRelease(countryCode, appVersion, functionCodes, requestId);
    }

    /** How the device is reached (its access type, e.g. "PaaS"): the device's add info; the app version is not part of that request. */
    default DeviceAddInfo getDeviceAccessInfo(String deviceSn, String appVersion, int requestId) throws BusinessException {
        return getDeviceAddInfo(deviceSn, requestId);
    }

    // Third-party account binding calls (usermodule/bind services) under the names they use.
    /** Sends a verification code to the account (GetValidCode): same operation as checkUniAccount. */
    default boolean verifyAccountInfo(UniAccountUniversalInfo accountInfo, int requestId) throws BusinessException {
        return checkUniAccount(accountInfo, requestId);
    }

    /** Checks the verification code and returns the token for the next step (CheckValidCode): same operation as getUniAccountToken. */
    default String requestAccessKey(UniAccountUniversalInfo accountInfo, int requestId) throws BusinessException {
        return getUniAccountToken(accountInfo, requestId);
    }

    /** Binds the third-party account to an e-mail/phone account and logs in (ThirdAccountBindEmailOrPhone): same operation as registerUser. */
    default UniUserInfo loginWithThirdAccount(String account, String type, String thirdType, String thirdId, String areaCode, String password, int requestId) throws BusinessException {
        return registerUser(account, type, thirdType, thirdId, areaCode, password, requestId);
    }

    /** Exchanges a third-party sign-in code for the cloud's third-account token (BindThirdAccount): same operation as bindThirdAccount. */
    default String requestThirdAccountToken(String authCode, String thirdType, String country, String identityToken, int requestId) throws BusinessException {
        return bindThirdAccount(authCode, thirdType, country, identityToken, requestId);
    }

    /** Same operation as queryThirdAccountInfo. */
    default QueryThirdAccountInfoResponse queryThirdAccount(String queryType, String type, String thirdId, String thirdToken, int requestId) throws BusinessException {
        return queryThirdAccountInfo(queryType, type, thirdId, thirdToken, requestId);
    }

    /** Unbinds the third-party account (UnbindThirdAccount): same operation as checkDeviceEnable. */
    default boolean isThirdAccountBound(String thirdId, String thirdType, int requestId) throws BusinessException {
        return checkDeviceEnable(thirdId, thirdType, requestId);
    }

    /** Same operation as getServerInfoList. */
    default List<ServerInfo> fetchServerList(int requestId) throws BusinessException {
        return getServerInfoList(requestId);
    }

    /** Same operation as modifyLocalDeviceToCloud; some callers use this name. */
    default boolean modifyDeviceToCloud(LocalDeviceToCloudEntity areaRoomId, int userId) throws BusinessException {
        return modifyLocalDeviceToCloud(areaRoomId, userId);
    }

    /** Same operation as updateAreaRooms; some callers use this name. */
    default boolean setAreaRooms(String cateType, String srcCateSpecId, String areaRoomId, List<AreaRoomBean> areaRoomId1, int requestCaseGetImage) throws BusinessException {
        return updateAreaRooms(cateType, srcCateSpecId, areaRoomId, areaRoomId1, requestCaseGetImage);
    }

    /** Same operation as getWifiConfig; some callers use this name. */
    default WifiConfig getDeviceWifiConfig(String srcCateType, int tunnelNo) throws BusinessException {
        return getWifiConfig(srcCateType, tunnelNo);
    }

    /** Same operation as getCodeCount; some callers use this name. */
    default int openDoorBySn(String intToken, String itemId, String channelName, int retCode) throws BusinessException {
        return getCodeCount(intToken, itemId, channelName, retCode);
    }

    /** Same operation as setArcTimeDefence; some callers use this name. */
    default boolean modifyTimeDefence(String areaRoomId, String srcCateSpecId, String token, ArcTimeDefenceBean timeSlot, int userId) throws BusinessException {
        return setArcTimeDefence(areaRoomId, srcCateSpecId, token, timeSlot, userId);
    }

    /** Same operation as getArcCardList; some callers use this name. */
    default List<ArcCardBean> getCardList(String srcCateType, String srcCateSpecId, String token, int arcPartInfo) throws BusinessException {
        return getArcCardList(srcCateType, srcCateSpecId, token, arcPartInfo);
    }

    /** Same operation as getArcUserList; some callers use this name. */
    default List<ArcUserBean> getUserList(DeviceEntity cateType, int userId) throws BusinessException {
        return getArcUserList(cateType, userId);
    }

    /** Same operation as getEngineerRanks; some callers use this name. */
    default List<ShowEngineerRankBean> queryEngineerRanks(String cateType, int bindVoicePassType) throws BusinessException {
        return getEngineerRanks(cateType, bindVoicePassType);
    }

    /** Same operation as getRelateChimeList; some callers use this name. */
    default List<RelateChimeInfo> queryRelateChimes(String id, int requestId) throws BusinessException {
        return getRelateChimeList(id, requestId);
    }

    /** Same operation as getDoorList; some callers use this name. */
    default List<DoorInfo> queryRelateDoors(String cateSpecId, int requestId) throws BusinessException {
        return getDoorList(cateSpecId, requestId);
    }

    /** Same operation as getDeviceCurrentWifi; some callers use this name. */
    default CurWifiInfo getCurWifi(String ssid, int id) throws BusinessException {
        return getDeviceCurrentWifi(ssid, id);
    }

    /** Same operation as getDeviceCurrentWifi; some callers use this name. */
    default CurWifiInfo getCurWifiInfo(String ssid, int id) throws BusinessException {
        return getDeviceCurrentWifi(ssid, id);
    }

    /** Same operation as modifyLocalDeviceToCloud; some callers use this name. */
    default boolean modifyDevice(LocalDeviceToCloudEntity areaRoomId, int userId) throws BusinessException {
        return modifyLocalDeviceToCloud(areaRoomId, userId);
    }

    /** Same operation as getAlarmMessages; some callers use this name. */
    default List<UniAlarmMessageInfo> queryAlarms(String cateType, String srcCateSpecId, String token, String status, long accountType, long userId, int position, int flag) throws BusinessException {
        return getAlarmMessages(cateType, srcCateSpecId, token, status, accountType, userId, position, flag);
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
    default boolean backupDeviceBind(String cateType, String itemId, int retCode) throws BusinessException {
        return checkPhoneCode(cateType, itemId, retCode);
    }

    /** Same operation as getDeviceAndChannelListByBindId; some callers use this name. */
    default DeviceAndChannelEntityList getDeviceListCombine(String channelName, int requestId) throws BusinessException {
        return getDeviceAndChannelListByBindId(channelName, requestId);
    }

    /** Same operation as subscribeAlarmMessage; some callers use this name. */
    default boolean modifyAlarmSubscribe(String cateType, String srcCateSpecId, String itemId, String cateSpecId, String isCache, String remark, String description, Map<String, List<Integer>> ability, Map<Integer, List<FaceDBInfo>> localDatas, int userId, String fileExtra, int enableEncrypt) throws BusinessException {
        return subscribeAlarmMessage(cateType, srcCateSpecId, itemId, cateSpecId, isCache, remark, description, ability, localDatas, userId, fileExtra, enableEncrypt);
    }

    /** Same operation as subscribeAlarmMessage; some callers use this name. */
    default boolean updateMessageSubscribe(String cateType, String srcCateSpecId, String itemId, String cateSpecId, String isCache, String remark, String description, Map<String, List<Integer>> ability, Map<Integer, List<FaceDBInfo>> localDatas, int userId, String fileExtra, int enableEncrypt) throws BusinessException {
        return subscribeAlarmMessage(cateType, srcCateSpecId, itemId, cateSpecId, isCache, remark, description, ability, localDatas, userId, fileExtra, enableEncrypt);
    }

    /** Same operation as getDeviceAndChannelListByType; some callers use this name. */
    default DeviceAndChannelEntityList getEasy4ipDeviceList(String cateSpecId, int userId) throws BusinessException {
        return getDeviceAndChannelListByType(cateSpecId, userId);
    }

    /** Same operation as getIntFromDeviceInfo; some callers use this name. */
    default int addArcArea(String cloudAddress, String cateSpecId, String token, String channelName, int requestId) throws BusinessException {
        return getIntFromDeviceInfo(cloudAddress, cateSpecId, token, channelName, requestId);
    }

    /** Same operation as bindDoorbellDevices; some callers use this name. */
    default boolean addRelatedChimes(String cateType, List<String> srcCateSpecId, int retCode) throws BusinessException {
        return bindDoorbellDevices(cateType, srcCateSpecId, retCode);
    }

    /** Same operation as deleteFingerprints; some callers use this name. */
    default boolean removeRelatedChimes(String cateType, List<String> accountValue, int authType2) throws BusinessException {
        return deleteFingerprints(cateType, accountValue, authType2);
    }

    /** Same operation as updateDeviceOwner; some callers use this name. */
    default boolean connectArcPartWifi(DeviceEntity from, String code, String srcCateSpecId, String areaRoomId, int retCode) throws BusinessException {
        return updateDeviceOwner(from, code, srcCateSpecId, areaRoomId, retCode);
    }

    /** Same operation as getArcPartWifiConnectResult; some callers use this name. */
    default ArcWifiConnectResult connectArcPartWifi(DeviceEntity registeredDevice, String userName, int requestId) throws BusinessException {
        return getArcPartWifiConnectResult(registeredDevice, userName, requestId);
    }

    /** Same operation as updateDeviceUserInfo; some callers use this name. */
    default boolean deleteAlarmPart(String cateType, String srcCateSpecId, String desc, String id, int requestId) throws BusinessException {
        return updateDeviceUserInfo(cateType, srcCateSpecId, desc, id, requestId);
    }

    /** Same operation as updateDeviceUserInfo; some callers use this name. */
    default boolean deleteArcAlarmPart(String cateType, String srcCateSpecId, String desc, String id, int requestId) throws BusinessException {
        return updateDeviceUserInfo(cateType, srcCateSpecId, desc, id, requestId);
    }

    /** Same operation as setDeviceTimeParams; some callers use this name. */
    default boolean deleteArcArea(String cateSpecId, String channelName, String cateType, int configId, int retCode) throws BusinessException {
        return setDeviceTimeParams(cateSpecId, channelName, cateType, configId, retCode);
    }

    /** Same operation as updateDeviceSharing; some callers use this name. */
    default boolean deleteArcPhone(String cateType, String cateSpecId, String srcCateSpecId, int id, int requestCode) throws BusinessException {
        return updateDeviceSharing(cateType, cateSpecId, srcCateSpecId, id, requestCode);
    }

    /** Same operation as getArcAccessoryStatus; some callers use this name. */
    default ArcGetAccessoryStatus getAccessoryStatus(String cateType, String srcCateSpecId, String token, String itemId, int requestId) throws BusinessException {
        return getArcAccessoryStatus(cateType, srcCateSpecId, token, itemId, requestId);
    }

    /** Same operation as getSoundCameraStatus; some callers use this name. */
    default SoundCameraStatusInfo getChannelSoundStatus(String address, String userId, List<Integer> typeIntList, int retCode) throws BusinessException {
        return getSoundCameraStatus(address, userId, typeIntList, retCode);
    }

    /** Same operation as getSoundCameraStatusTwo; some callers use this name. */
    default SoundCameraStatusInfo getSoundStatus(String itemId, String srcCateSpecId, int channelId) throws BusinessException {
        return getSoundCameraStatusTwo(itemId, srcCateSpecId, channelId);
    }

    /** Same operation as getIntValueFromServer; some callers use this name. */
    default int getDeviceSensitivity(String cateType, String URL, String path, int isMember) throws BusinessException {
        return getIntValueFromServer(cateType, URL, path, isMember);
    }

    /** Same operation as listArcDevices; some callers use this name. */
    default List<ArcDeviceInfo> getArcDeviceInfos(List<ArcDeviceReq> behaviour, int requestId) throws BusinessException {
        return listArcDevices(behaviour, requestId);
    }

    /** Same operation as listArcDevices; some callers use this name. */
    default List<ArcDeviceInfo> queryArcDeviceInfos(List<ArcDeviceReq> behaviour, int requestId) throws BusinessException {
        return listArcDevices(behaviour, requestId);
    }

    /** Same operation as getCmsInfo; some callers use this name. */
    default CMSInfo getKeyboardLockInfo(String itemId, String phone, String token, int accountType) throws BusinessException {
        return getCmsInfo(itemId, phone, token, accountType);
    }

    /** Same operation as checkCodeValid; some callers use this name. */
    default boolean restartDevice(String uuid, int requestId) throws BusinessException {
        return checkCodeValid(uuid, requestId);
    }

    /** Same operation as setArcMode; some callers use this name. */
    default ArcSetModeBean setArcAreaMode(String cateType, String newCateType, String token, String key, String value, String itemId, List<Integer> recordKeyString, int retCode) throws BusinessException {
        return setArcMode(cateType, newCateType, token, key, value, itemId, recordKeyString, retCode);
    }

    /** Same operation as setSummerTimeByDate; some callers use this name. */
    default boolean setDeviceSummerTimeByDay(String account, String email, String phone, String code, String password, int retCode) throws BusinessException {
        return setSummerTimeByDate(account, email, phone, code, password, retCode);
    }

    /** Same operation as rainBrushMoveContinue; some callers use this name. */
    default boolean playDeviceAudio(DeviceEntity srcCateType, int testValue, int longitude, int requestId) throws BusinessException {
        return rainBrushMoveContinue(srcCateType, testValue, longitude, requestId);
    }

    /** Same operation as checkDeviceMode; some callers use this name. */
    default boolean stopDeviceAudio(DeviceEntity from, int longitude, int id) throws BusinessException {
        return checkDeviceMode(from, longitude, id);
    }

    /** Same operation as checkDeviceSetup; some callers use this name. */
    default boolean pauseDeviceAudio(DeviceEntity cateType, int behaviour, int requestId) throws BusinessException {
        return checkDeviceSetup(cateType, behaviour, requestId);
    }

    /** Same operation as updateNvrInfo; some callers use this name. */
    default boolean updateNvrConfig(String itemId, String serialnumber, String areaRoomId, DeviceNvrInfoCommon uuid, int authType) throws BusinessException {
        return updateNvrInfo(itemId, serialnumber, areaRoomId, uuid, authType);
    }

    /** Same operation as updateArcUserTwo; some callers use this name. */
    default boolean updateUser(String cateType, String srcCateSpecId, String token, ArcUserBean itemId, int id) throws BusinessException {
        return updateArcUserTwo(cateType, srcCateSpecId, token, itemId, id);
    }

    /** Same operation as getStringFromDevice; some callers use this name. */
    default String getSecurityCode(String verifyId, int requestId) throws BusinessException {
        return getStringFromDevice(verifyId, requestId);
    }

    /** Same operation as getUpgradeInfo; some callers use this name. */
    default UpgradeInfo queryUpgradeInfo(String uuid, int customerId) throws BusinessException {
        return getUpgradeInfo(uuid, customerId);
    }

    /** Same operation as notifyOtherRingType; some callers use this name. */
    default boolean setRingCount(String id, int requestCase, int requestCaseGetImage) throws BusinessException {
        return notifyOtherRingType(id, requestCase, requestCaseGetImage);
    }

    /** Same operation as queryDeviceCheckCode; some callers use this name. */
    default int getRingCount(String cateType, int retCode) throws BusinessException {
        return queryDeviceCheckCode(cateType, retCode);
    }

    /** Same operation as getRelateChimeList; some callers use this name. */
    default List<RelateChimeInfo> getRelatedChimes(String id, int requestId) throws BusinessException {
        return getRelateChimeList(id, requestId);
    }

    /** Same operation as updateDeviceConfigFlag; some callers use this name. */
    default boolean setRingIndex(String uuid, String cateType, int retCode, String token, int requestId) throws BusinessException {
        return updateDeviceConfigFlag(uuid, cateType, retCode, token, requestId);
    }

    /** Same operation as updateDeviceConfigFlag; some callers use this name. */
    default boolean setRingtoneValue(String uuid, String cateType, int retCode, String token, int requestId) throws BusinessException {
        return updateDeviceConfigFlag(uuid, cateType, retCode, token, requestId);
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
    default boolean modifyEncryptionPassword(String cateType, String srcCateSpecId, String itemId, int requestId) throws BusinessException {
        return checkStatusFlag(cateType, srcCateSpecId, itemId, requestId);
    }

    /** Same operation as checkDeviceCheck; some callers use this name. */
    default boolean closeDeviceEncrypt(String cateType, String srcCateSpecId, int position) throws BusinessException {
        return checkDeviceCheck(cateType, srcCateSpecId, position);
    }

    /** Same operation as getBooleanValue; some callers use this name. */
    default Boolean loginByThirdAccount(String id, String cateSpecId, int requestId) throws BusinessException {
        return getBooleanValue(id, cateSpecId, requestId);
    }

    /** Same operation as listDefenceTimes; some callers use this name. */
    default ArrayList<ArcTimeDefenceBean> getArcTimeDefences(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException {
        return listDefenceTimes(cateType, srcCateSpecId, token, retCode);
    }

    /** Same operation as verifyDeviceBind; some callers use this name. */
    default boolean deleteArcTimeDefence(String cateType, String srcCateSpecId, String areaRoomId, int method, int source) throws BusinessException {
        return verifyDeviceBind(cateType, srcCateSpecId, areaRoomId, method, source);
    }

    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> getArcRooms(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException {
        return listAreaRooms(cateType, srcCateSpecId, token, retCode);
    }

    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> getArcAreas(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException {
        return listAreaRooms(cateType, srcCateSpecId, token, retCode);
    }

    /** Same operation as listAreaRooms; some callers use this name. */
    default ArrayList<AreaRoomBean> getArmingInfoList(String cateType, String srcCateSpecId, String token, int retCode) throws BusinessException {
        return listAreaRooms(cateType, srcCateSpecId, token, retCode);
    }

    /** Same operation as getDeviceNetwork; some callers use this name. */
    default DeviceNetworkInfo getEmergencyNetworkInfo(String serialnumber, int authType) throws BusinessException {
        return getDeviceNetwork(serialnumber, authType);
    }

    /** Same operation as listRecordsPage; some callers use this name. */
    default List<RecordInfo> queryCloudRecords(RecReqParams params, int page, int pageSize) throws BusinessException {
        return listRecordsPage(params, page, pageSize);
    }

    /** Same operation as listRecordsByPage; some callers use this name. */
    default List<RecordInfo> queryRecords(RecReqParams params, int pageNum, int pageSize) throws BusinessException {
        return listRecordsByPage(params, pageNum, pageSize);
    }

    /** Same operation as listRecordsSimple; some callers use this name. */
    default List<RecordInfo> queryRemoteRecords(RecReqParams params, int pageNum, int pageSize) throws BusinessException {
        return listRecordsSimple(params, pageNum, pageSize);
    }

    /** Same operation as notifyDeviceEntity; some callers use this name. */
    default void setIris(DeviceEntity cateType, String srcCateSpecId, int channelIndex, int id, int userId) throws BusinessException {
        notifyDeviceEntity(cateType, srcCateSpecId, channelIndex, id, userId);
    }

    /** Same operation as updateCmsInfo; some callers use this name. */
    default boolean setKeyboardLockInfo(String itemId, String areaRoomId, String cateSpecId, CMSInfo serialnumber, int position) throws BusinessException {
        return updateCmsInfo(itemId, areaRoomId, cateSpecId, serialnumber, position);
    }

    /** Same operation as updateButtonElements; some callers use this name. */
    default boolean setKeyboardButtons(String cateType, String srcCateSpecId, String token, String channelName, List<ButtonElement> listAreaRoomType, int requestId) throws BusinessException {
        return updateButtonElements(cateType, srcCateSpecId, token, channelName, listAreaRoomType, requestId);
    }

    /** Same operation as setDeviceSchedule; some callers use this name. */
    default boolean setKeyboardLockParams(String itemId, String cateSpecId, String channelName, String areaRoomId, int srcCateSpecId, int id, boolean devConfig, int retCode) throws BusinessException {
        return setDeviceSchedule(itemId, cateSpecId, channelName, areaRoomId, srcCateSpecId, id, devConfig, retCode);
    }

    /** Same operation as addSmartDevice; some callers use this name. */
    default boolean startPair(String cateType, String srcCateSpecId, String token, String versionClient, String cateSpecId, String areaRoomId, String accountType, int requestId) throws BusinessException {
        return addSmartDevice(cateType, srcCateSpecId, token, versionClient, cateSpecId, areaRoomId, accountType, requestId);
    }

    /** Same operation as setSwitchByCode; some callers use this name. */
    default boolean setFillLightConfig(String cateType, String cateSpecId, int tunnelNo, int type, int posititon) throws BusinessException {
        return setSwitchByCode(cateType, cateSpecId, tunnelNo, type, posititon);
    }

    /** Same operation as updateArcPartInfo; some callers use this name. */
    default boolean setArcPartTempAlarm(String cateType, String srcCateSpecId, String token, String itemId, ArcPartInfo weight, int id) throws BusinessException {
        return updateArcPartInfo(cateType, srcCateSpecId, token, itemId, weight, id);
    }

    /** Same operation as setArcPartInfo; some callers use this name. */
    default boolean setPartCaptureSetting(String srcCateType, String destCateType, String token, String cateSpecId, ArcPartInfo weight, int id) throws BusinessException {
        return setArcPartInfo(srcCateType, destCateType, token, cateSpecId, weight, id);
    }

    /** Same operation as updateArcPartConfig; some callers use this name. */
    default boolean setArcPartWifiSetting(String cateType, String srcUri, String token, String recordKeyString, ArcPartInfo weight, int id) throws BusinessException {
        return updateArcPartConfig(cateType, srcUri, token, recordKeyString, weight, id);
    }

    /** Same operation as updateDeviceNetworkConfig; some callers use this name. */
    default boolean setArcPartVoice(String uuid, String cateType, String token, String cateSpecId, int verbose, boolean listAreaRoomType, String fileName, int channelIndex, int requestId) throws BusinessException {
        return updateDeviceNetworkConfig(uuid, cateType, token, cateSpecId, verbose, listAreaRoomType, fileName, channelIndex, requestId);
    }

    /** Same operation as setVideoParams; some callers use this name. */
    default boolean setDelayTime(String cateType, String srcCateSpecId, String token, String status, int tunnelNo, int streamType, int requestId) throws BusinessException {
        return setVideoParams(cateType, srcCateSpecId, token, status, tunnelNo, streamType, requestId);
    }

    /** Same operation as updateDeviceUnit; some callers use this name. */
    default boolean setArcPartBeepVolume(String cateType, String srcCateSpecId, String recordKeyString, String id, int agestartTime, int requestId) throws BusinessException {
        return updateDeviceUnit(cateType, srcCateSpecId, recordKeyString, id, agestartTime, requestId);
    }

    /** Same operation as updateContactInfo; some callers use this name. */
    default boolean setAlarmPartName(String header, String footer, String recordKeyString, String phone, String email, int count) throws BusinessException {
        return updateContactInfo(header, footer, recordKeyString, phone, email, count);
    }

    /** Same operation as updateShareState; some callers use this name. */
    default boolean setArcPartSensorOption(String uuid, String token, String cateSpecId, String areaRoomId, String cateSpecId1, int requestCaseGetImage) throws BusinessException {
        return updateShareState(uuid, token, cateSpecId, areaRoomId, cateSpecId1, requestCaseGetImage);
    }

    /** Same operation as updateSmartDeviceParams; some callers use this name. */
    default boolean setSubSystems(String cateType, String srcCateType, String cateSpecId, String ssid, List<Integer> intToken, int accountValue) throws BusinessException {
        return updateSmartDeviceParams(cateType, srcCateType, cateSpecId, ssid, intToken, accountValue);
    }

    /** Same operation as updateDeviceLocation; some callers use this name. */
    default boolean setAlarmSingleCheck(String address, String uuid, String token, String versionClient, String deviceId, boolean background, int fromBackground) throws BusinessException {
        return updateDeviceLocation(address, uuid, token, versionClient, deviceId, background, fromBackground);
    }

    /** Same operation as updateDeviceLocation; some callers use this name. */
    default boolean setSingleCheck(String address, String uuid, String token, String versionClient, String deviceId, boolean background, int fromBackground) throws BusinessException {
        return updateDeviceLocation(address, uuid, token, versionClient, deviceId, background, fromBackground);
    }

    /** Same operation as getStringFromCode; some callers use this name. */
    default String updateDeviceChannel(String tag, int requestId, String address, int authType) throws BusinessException {
        return getStringFromCode(tag, requestId, address, authType);
    }

    /** Same operation as updateChannelInfo; some callers use this name. */
    default boolean setComSensitivity(String cateType, String srcCateSpecId, String token, int id, int retCode) throws BusinessException {
        return updateChannelInfo(cateType, srcCateSpecId, token, id, retCode);
    }

    /** Same operation as getResponseMapInfo; some callers use this name. */
    default ResponseMapInfo getLightModes(String areaRoomId, int groupId) throws BusinessException {
        return getResponseMapInfo(areaRoomId, groupId);
    }

    /** Same operation as getResponseMapInfo; some callers use this name. */
    default ResponseMapInfo getIndexMapInfo(String areaRoomId, int groupId) throws BusinessException {
        return getResponseMapInfo(areaRoomId, groupId);
    }

    /** Same operation as removeDeviceFlag; some callers use this name. */
    default boolean setSelectedIndex(String id, int requestId, int request) throws BusinessException {
        return removeDeviceFlag(id, requestId, request);
    }

    /** Same operation as getSolarElectricity; some callers use this name. */
    default SolarIpcElectricity querySolarIpcElectricity(Device device, int requestCode) throws BusinessException {
        return getSolarElectricity(device, requestCode);
    }

    /** Same operation as listSolarStorage; some callers use this name. */
    default List<SolarIPCStorage> getStorageList(Device device, int requestCode) throws BusinessException {
        return listSolarStorage(device, requestCode);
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
    default boolean deleteAlarmsByIds(String itemId, String recordKeyString, List<Long> userId, int retCode) throws BusinessException {
        return deleteApAlarmMessages(itemId, recordKeyString, userId, retCode);
    }

    /** Same operation as listChannelNumbers; some callers use this name. */
    default List<Integer> queryDeviceAlarms(String cateType, String srcCateSpecId, String token, int type, int position) throws BusinessException {
        return listChannelNumbers(cateType, srcCateSpecId, token, type, position);
    }

    /** Same operation as listChannelNumbers; some callers use this name. */
    default List<Integer> getLinkChannelNums(String cateType, String srcCateSpecId, String token, int type, int position) throws BusinessException {
        return listChannelNumbers(cateType, srcCateSpecId, token, type, position);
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
    default boolean uploadLocalDevice(LocalDeviceToCloudEntity areaRoomId, int userId) throws BusinessException {
        return modifyLocalDeviceToCloud(areaRoomId, userId);
    }

    /** Same operation as getUpdatePlatformInfo; some callers use this name. */
    default UpdatePlatformInfo queryUpdatePlatformInfo(String uuid, String cateType, int privatekey) throws BusinessException {
        return getUpdatePlatformInfo(uuid, cateType, privatekey);
    }

    /** Removes a device from the cloud account (same operation as unbindDevice, by its serial number). */
    default boolean deleteDevice(DeviceEntity device, int timeout) throws BusinessException {
        return unbindDevice(device.getSN(), timeout);
    }

    /** Same operation as getRecordEventFlags; some callers use this name. */
    default boolean[] queryRecordDays(String uri, String cateType, int srcCateSpecId, int recordTypes, RecordInfo.RecordEventType areaRoomId, int userId) throws BusinessException {
        return getRecordEventFlags(uri, cateType, srcCateSpecId, recordTypes, areaRoomId, userId);
    }

    /** Same operation as setDoubleParam; some callers use this name. */
    default boolean zoomFocus(String userName, String tag, String token, double latitude, int action) throws BusinessException {
        return setDoubleParam(userName, tag, token, latitude, action);
    }

    /** Same operation as searchHelpers; some callers use this name. */
    default List<HelperSearchResultWrap> searchHelperInfo(String cateType, String srcCateSpecId, String channelName, int verbose) throws BusinessException {
        return searchHelpers(cateType, srcCateSpecId, channelName, verbose);
    }

    /** Same operation as setUserToken; some callers use this name. */
    default void setAppKeys(String uuid, String cateSpecId)  {
        setUserToken(uuid, cateSpecId);
    }

    /** Same operation as setDeviceModeStatus; some callers use this name. */
    default boolean controlPtz(DeviceEntity address, int 全部, int id, int requestId) throws BusinessException {
        return setDeviceModeStatus(address, 全部, id, requestId);
    }

    /** Same operation as updateAreaRooms; some callers use this name. */
    default boolean modifyArcAreas(String cateType, String srcCateSpecId, String areaRoomId, List<AreaRoomBean> areaRoomId1, int requestCaseGetImage) throws BusinessException {
        return updateAreaRooms(cateType, srcCateSpecId, areaRoomId, areaRoomId1, requestCaseGetImage);
    }

    /** Same operation as checkUserPermission; some callers use this name. */
    default boolean setColorTemp(String cateType, String srcCateSpecId, String areaRoomId, int requestId) throws BusinessException {
        return checkUserPermission(cateType, srcCateSpecId, areaRoomId, requestId);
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
    default String queryInfo(int errcode) throws BusinessException {
        return getErrorTextByCode(errcode);
    }

    /** Verifies a device's login user name and password (same operation as checkDeviceUser); the device id comes last here. */
    default boolean checkLogin(String userName, String password, String deviceId, int timeout) throws BusinessException {
        return checkDeviceUser(deviceId, userName, password, timeout);
    }

    /** Same operation as listStreamConfigs; some callers use this name. */
    default List<DeviceStreamConfig> queryDeviceStreamConfigs(String serialnumber, int behaviour) throws BusinessException {
        return listStreamConfigs(serialnumber, behaviour);
    }

    /** Same operation as checkDeviceYear; some callers use this name. */
    default boolean executeUpgrade(String cateType, String srcCateSpecId, int retCode) throws BusinessException {
        return checkDeviceYear(cateType, srcCateSpecId, retCode);
    }

    /** Same operation as getDeviceIntValue; some callers use this name. */
    default int queryCellularIntensity(Device itemId, int userId) throws BusinessException {
        return getDeviceIntValue(itemId, userId);
    }

    /** Same operation as checkDeviceDisk; some callers use this name. */
    default boolean formatStorage(Device srcCateType, String channelName, int requestId) throws BusinessException {
        return checkDeviceDisk(srcCateType, channelName, requestId);
    }

    /** Same operation as getRingstoneConfig; some callers use this name. */
    default RingstoneConfig getRingtoneConfig(String uuid, String id, String itemId, int requestId) throws BusinessException {
        return getRingstoneConfig(uuid, id, itemId, requestId);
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
