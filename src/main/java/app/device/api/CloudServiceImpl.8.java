package app.device.api;

import android.content.Context;
import app.device.cloud.api.DeviceCloudApi;
import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoBean;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoCommon;
import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.GetVideoMessageInfoWrap;
import com.mm.android.mobilecommon.entity.MaintainServiceInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.SubscribeFullBean;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorAreaStatus;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorFaultBean;
import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcGetAccessoryStatus;
import com.mm.android.mobilecommon.entity.arc.ArcParWithCardInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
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
import com.mm.android.mobilecommon.entity.device.DeviceLogInfo;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.entity.device.VTOLock;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean;
import com.mm.android.mobilecommon.entity.message.ApplyPermissionBean;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.share.CompanyInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.entity.wifi.ScanWifiInfoElement;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Stub implementation: every call does nothing and returns a default value.
 */
public class CloudServiceImpl implements DeviceCloudApi {

    /**
     * The class keeps no fields, so init may be called before or after uninit, or repeatedly, with
     * the same outcome. Nothing happens and the Context is not retained.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Returns null, not an empty list. Callers that iterate or call size() on the result must
     * check for null first, and the same holds for every list-returning method in this class.
     */
    @Override
    public ArrayList<DoorAccessCardRecordMessage> listDoorCardMessagesByTime(String token, String userId, String userId2, String deviceId, long page, int size)
            throws BusinessException {
        return null;
    }

    @Override
    public ArcSetModeBean setArcMode(String token, String userId, String deviceId, String mode, String area, String partId, List<Integer> partitions, int userId2)
            throws BusinessException {
        return null;
    }

    /**
     * Always returns 0, which callers cannot tell apart from a real status of 0.
     */
    @Override
    public int getIntStatus(String token, String userId, String area, int deviceId) throws BusinessException {
        return 0;
    }

    /**
     * Returns null for every page and size, including page 0 or a negative size, because the
     * arguments are never read.
     */
    @Override
    public List<DeviceLogInfo> listDeviceLogs(int page, String token, int size) throws BusinessException {
        return null;
    }

    @Override
    public ArcGetAccessoryStatus getArcAccessoryStatus(String token, String userId, String deviceId, String partId, int userId2) throws BusinessException {
        return null;
    }

    @Override
    public List<AlarmPartEntity> listAlarmPartEntities(String token, String userId, String deviceId, Integer partTypes, int userId2) throws BusinessException {
        // Returns null whether partTypes is null or set.
        return null;
    }

    /**
     * Every boolean method here returns false whatever its arguments, so a caller cannot tell
     * "rejected" from "not performed". None of them throws the BusinessException it declares.
     */
    @Override
    public boolean updateArcPartInfo(String token, String userId, String deviceId, String partId, ArcPartInfo partInfo, int index) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateArcUserTwo(String userId, String deviceId, String userId2, ArcUserBean userBean, int userId3) throws BusinessException {
        return false;
    }

    @Override
    public List<ArcPartInfo> listArcParts(String keyType, String index, String userId, int userId2) throws BusinessException {
        // Returns null for any keyType and index.
        return null;
    }

    /**
     * Always returns false, so any flow that waits for a valid password stops at this call.
     */
    @Override
    public boolean checkPasswordValid(String secret, String password, int code) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateAuthStatus(String userId, String deviceId, String userId2, String checkFlag, boolean syncFlag, int syncUserId) throws BusinessException {
        return false;
    }

    /**
     * Always returns false, whatever code is passed.
     */
    @Override
    public boolean checkUserCode(String verifyFlag, String deviceId, String userCode, int syncUserId) throws BusinessException {
        return false;
    }

    @Override
    public ArcSetModeBean setArcModeTwo(String deviceId, String userId, String userId2, String mode, String area, String partId, List<Integer> partitions, int userId3)
            throws BusinessException {
        return null;
    }

    @Override
    public boolean updateSwitch(String page, String userId, String limit, boolean sort, int search) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceWarning(String userId, String verifyFlag, String deviceId, String area, int userId2, int partId) throws BusinessException {
        return false;
    }

    /**
     * Returns null even when device is null, because the argument is never dereferenced.
     */
    @Override
    public List<ArcUserBean> listArcUsers(DeviceEntity device, int index) throws BusinessException {
        return null;
    }

    @Override
    public boolean changeDevicePassword(String userId, String userId2, String type, String userId3, boolean keyType, int index2)
            throws BusinessException {
        return false;
    }

    /**
     * This override declares no BusinessException, unlike most methods here, so callers need no
     * catch for it. The result is always false.
     */
    @Override
    public boolean updateSmartDevice(UpdateSmartDevReq req, int index) {
        return false;
    }

    @Override
    public boolean updateHvFlag(String page, String userId, String tempHigh, boolean limit, int size) throws BusinessException {
        return false;
    }

    @Override
    public ArcCardBean getArcCard(String cardId, String userId, int userId2) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateConfigFields(String deviceId, String fields, String name, String value, String extra, int userId) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateUserRoles(String userId, String deviceId, String type, String roleId, int level, int userId2) throws BusinessException {
        return false;
    }

    /**
     * Returns null whatever the arguments.
     */
    @Override
    public String getStringByUserCode(String userId, String deviceId, int userId2) throws BusinessException {
        return null;
    }

    @Override
    public ArcParWithCardInfo getArcParWithCard(String userId, String deviceId, String cardId, Integer partId, int userId2) throws BusinessException {
        return null;
    }

    @Override
    public SceneBeanInfo getSceneBean(String userId, String userId2, String userId3, String groupId, int userId4, int userId5) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateGuestPermission(String userId, String userId2, String deviceId, String permission, boolean deviceOwnerAccount, int listType)
            throws BusinessException {
        return false;
    }

    /**
     * Always returns false, so a caller reading the result as an online flag treats the device as
     * offline.
     */
    @Override
    public boolean checkDeviceOnlineState(DeviceEntity device, String userId, int code) throws BusinessException {
        return false;
    }

    /**
     * Returns null, not a default light configuration.
     */
    @Override
    public FillLightLightConfigModel getFillLightConfig(String userId, String deviceId, int userId2) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateDeviceDetails(String userId, String userId2, String deviceId, String userId3, String covermd5, String interfaceType, int userId4)
            throws BusinessException {
        return false;
    }

    @Override
    public boolean updateChannelInfo(String s, String s1, String s2, int i, int j) throws BusinessException {
        return false;
    }

    /**
     * This is the only String method here that returns an empty string instead of null. A caller
     * that tests the result with isEmpty() sees no result, but a caller that only tests for null
     * takes the non-null path.
     */
    @Override
    public String updateShareInfo(String token, String userId, String userId2, String deviceId, List<ShareInfo> shareInfos, int listType) throws BusinessException {
        return "";
    }

    /**
     * Returns null for every userId.
     */
    @Override
    public CompanyInfo getCompanyInfo(String userId, int userId2) throws BusinessException {
        return null;
    }

    /**
     * Returns null, and the identification argument is ignored.
     */
    @Override
    public FaceDBCloudInfo getFaceDbCloud(String userId, String deviceId, String identification, String userId2, int userId3) throws BusinessException {
        return null;
    }

    @Override
    public boolean checkVerifyState(String deviceId, int index) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateSIAProtocols(String userId, String interfaceType, String infoNullFlag, List<ArcSIAProtocolBean> siaProtocolBeans, int userId2)
            throws BusinessException {
        return false;
    }

    /**
     * Returns null for any combination of arguments, and no lookup takes place.
     */
    @Override
    public String getStringFromCode(String code, int codeCode, String keyType, int listType) throws BusinessException {
        return null;
    }

    @Override
    public boolean verifyDeviceBind(String offTime, String secentTime, String userId, int userId2, int userId3) throws BusinessException {
        return false;
    }

    @Override
    public DeviceNetworkInfo getDeviceNetwork(String userId, int userId2) throws BusinessException {
        // Returns null, so network fields must be null-checked by the caller.
        return null;
    }

    @Override
    public boolean setAuthFlag(String userId, String deviceId, boolean accountType, int userId2) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceLocked(String judgeCode, String tempPassword, String deviceId, int listType) throws BusinessException {
        return false;
    }

    @Override
    public List<Integer> listChannelNumbers(String userId, String userId2, String userId3, int userId4, int userId5) throws BusinessException {
        // Returns null, not an empty list, so a loop over channel numbers must check for null
        // first.
        return null;
    }

    /**
     * Returns null, not a partly filled object, so callers expecting the registered user's info
     * must handle null.
     */
    @Override
    public UniUserInfo registerUser(String s, String s1, String s2, String s3, String s4, String s5, int i) throws BusinessException {
        return null;
    }

    /**
     * Returns null for all inputs.
     */
    @Override
    public SubscribeFullBean getSubscribeInfo(String s, String s1, String s2, String s3, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateArcUserInfo(String userId, String deviceId, String userId2, String userId3, ArcUserBean arcUserBean, int userId4) throws BusinessException {
        return false;
    }

    /**
     * Returns null for any recParam, including null. Record lists built from it must guard against
     * null.
     */
    @Override
    public List<RecordInfo> listRecordsSimple(RecReqParams recParam, int userId, int deviceId) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateDeviceStatusRecord(String s, String s1, String s2, String updateSwitch, int i, int deviceId) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceStatus(String judgeCode, String tempPassword, boolean ownerPassword, int code) throws BusinessException {
        return false;
    }

    /**
     * Returns null, so an upgrade screen reading this result must treat null as "no upgrade data".
     */
    @Override
    public ArcPartUpgrade getArcPartUpgrade(String userId, String deviceId, int userId2) throws BusinessException {
        return null;
    }

    @Override
    public boolean setTimeSwitch(String s, String s1, String s2, boolean z, boolean z2, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateOtherState(String userId, String deviceId, String userId2, boolean channelUpdate, int userId3) throws BusinessException {
        return false;
    }

    /**
     * Returns null, not an empty fault bean, so fault fields cannot be read without a null check.
     */
    @Override
    public TelriLorFaultBean getTelriLorFault(String account, int deviceId) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateShareState(String s, String s1, String s2, String s3, String s4, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateAuthorityStatus(DeviceEntity deviceInfo, String userId, String deviceId, String userId2, List<AuthorityStatusBean> beanList, List<AreaRoomBean> infoBeans, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceSync(String userId, String userId2, String deviceId, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean setNvrInfoList(String userId, String deviceId, String userId2, List<DeviceNvrInfoBean> infoBeans, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceEvent(DeviceEntity deviceInfo, int listType) throws BusinessException {
        return false;
    }

    /**
     * The passed bean is neither modified nor returned, and the result is null.
     */
    @Override
    public DoorAccessTempPasswordBean addDoorAccessTempPwd(DoorAccessTempPasswordBean tempPwd, int code) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateDeviceNetworkConfig(String userId, String updateSwitch, String thirdId, String value, int containsKey, boolean regionCode, String messageId,
            int userId2, int positionChange) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateNotifyConfig(String token, String userId, String deviceId, String userId2, boolean cmdFlag, int userId3) throws BusinessException {
        return false;
    }

    /**
     * Like updateSmartDevice, this override declares no checked exception and always reports
     * false.
     */
    @Override
    public boolean updateUserInfo(String userId, String page, String value, String ownerPassword, int position) {
        return false;
    }

    @Override
    public boolean setDeviceLimit(String s, String s1, String s2, int containsKey, int i, int i2) throws BusinessException {
        return false;
    }

    /**
     * No resources are held, so there is nothing to release, and no matching init call is
     * required.
     */
    @Override
    public void uninit() {
    }

    @Override
    public boolean updateDeviceReminders(DeviceEntity device, String userId, List<String> reminders, String thirdId, int userId2) throws BusinessException {
        return false;
    }

    @Override
    public boolean setSwitchByCode(String userId, String deviceId, int code, int userId2, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceOwner(DeviceEntity deviceInfo, String userId, String deviceId, String userId2, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceAccess(String account, String messageId, String userId, String value, boolean removeSuccess, int code) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkLocalCode(String userId, int userId2) throws BusinessException {
        return false;
    }

    /**
     * Returns null, never an empty string, unlike updateShareInfo.
     */
    @Override
    public String getStringFromServer(String userId, String curIp, String deviceId, int listType) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateDeviceNameInfo(String account, String messageId, String userId, String value, int code) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every userId.
     */
    @Override
    public List<MaintainServiceInfo> listMaintainServices(int userId) throws BusinessException {
        return null;
    }

    /**
     * Returns null, not an empty scan result, so list code must handle null separately from an
     * empty scan.
     */
    @Override
    public List<ScanWifiInfoElement> scanWifiInfos(DeviceEntity device, String token, int userId) throws BusinessException {
        return null;
    }

    /**
     * Returns null, and the device is never read, so passing a null device does not throw here.
     */
    @Override
    public SolarWorkMode getSolarWorkMode(Device device, int userId) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateAreaRoom(String messageId, String userId, String ssid, String ownerPassword, String cover, String intelligentConfig, String strings,
            AreaRoomBean infoBean, String name, int usedPercent) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateChannelState(String s, String s1, String s2, String s3, boolean b, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean setOwnerAccount(String userId, String deviceId, String userId2, String userId3, int userId4, int userId5) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateSmartDeviceParams(String userId, String deviceId, String value, String thirdId, List<Integer> infoList, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean setSimNetwork(String userId, String devId, String orderId, ArcSIMNetWorkBean simNetWork, int userId2) throws BusinessException {
        return false;
    }

    /**
     * All nine arguments are ignored. A null or empty permissionBeans list gives the same false
     * result as a full one.
     */
    @Override
    public boolean applyPermission(long userId, String account, long createTime, String userName, int userId2, long teltype, int userId3, List<ApplyPermissionBean> permissionBeans, int userId4)
            throws BusinessException {
        return false;
    }

    @Override
    public boolean setDeviceTimeParams(String token, String messageId, String userId, int page, int index) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceUnit(String userId, String value, String ownerPassword, String verifyFlag, int position, int code) throws BusinessException {
        return false;
    }

    @Override
    public boolean updatePhoneInfo(String token, String userId, String messageId, String userId2, int value, int index) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceRegister(String userId, String userId2, String deviceId, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateAreaRooms(String userId, String value, String userId2, List<AreaRoomBean> roomBeans, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateCmsInfo(String userId, String deviceId, String userId2, CMSInfo cmsInfo, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkCodeValid(String userId, int code) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateButtonElements(String s, String s1, String s2, String s3, List<ButtonElement> list, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateSceneBean(String s, String s1, String s2, SceneBeanInfo sceneBeanInfo, String s3, int i, int i1)
            throws BusinessException {
        return false;
    }

    @Override
    public boolean updateNvrInfo(String token, String userId, String pswIsNull, DeviceNvrInfoCommon elementBeans, int x) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateShareSwitch(String userId1, String strings, String userId2, String updateSwitch, boolean y, int objectList) throws BusinessException {
        return false;
    }

    /**
     * Returns null for any pageNo, so a paging loop that stops on an empty page must also stop on
     * null, or it will fail on the first call.
     */
    @Override
    public DeviceAndChannelEntityList getDeviceAndChannelListTwo(String orgId, int pageNo) throws BusinessException {
        return null;
    }

    /**
     * Returns null even for an empty or null deviceInfos list.
     */
    @Override
    public List<VTHDefenceStatusInfo> listVTHDefence(List<DeviceEntity> deviceInfos, int userId) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateDeviceUsers(String userId, String devId, String userId2, String ownerAccount, List<String> stringList, int userId3) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateWakeupState(String token, String messageId, String userId, String userId2, boolean code, int pageSize)
            throws BusinessException {
        return false;
    }

    /**
     * Returns null, so fields of the third-party account response cannot be read without a null
     * check.
     */
    @Override
    public QueryThirdAccountInfoResponse queryThirdAccountInfo(String userId, String thirdId, String deviceId, String appId, int userId2) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateDeviceMembers(DeviceEntity device, String userId, String userId2, String deviceId, List<String> strings, List<Integer> position,
            int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean setBoolSwitch(boolean value, String messageId, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean setDeviceModeStatus(DeviceEntity deviceInfo, int modeStatus, int index, int listType) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceShare(String userId, String messageId, String userId2, String shareId, int userId3) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceCheck(String segment, String userId, int userId2) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceState(String s, String s1, String s2, String s3, boolean b, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceAuthority(String s, String s1, String s2, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateWiredNetwork(String stringList, String strings, String appPkg, ArcWiredNetWorkBean wiredNetwork, int userId) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkMessageStatus(String token, int pageSize) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceZ(String userType, String partList, String msg, String iconUrl, String orderId, String appPkg, String uploadTime, int timeout)
            throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceVerify(String segment, String userId, String index, int userId2) throws BusinessException {
        return false;
    }

    @Override
    public SceneBeanInfo getSceneInfo(String s, String s1, String s2, String s3, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateChannelConfig(String account, String messageId, String userId, String value, int ownerPassword, int code, int position)
            throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceNotification(String mobile, String deviceId, String code, String pwdLastUpdate, int nationalCode)
            throws BusinessException {
        return false;
    }

    /**
     * Returns null without contacting the device, so password and timeout have no effect.
     */
    @Override
    public GetVideoMessageInfoWrap getVideoMessageWrap(DeviceEntity deviceInfo, int cmdFlag, String password, String timeout, int listType)
            throws BusinessException {
        return null;
    }

    @Override
    public boolean checkDeviceDefence(DeviceEntity device, int index, int token, int code) throws BusinessException {
        return false;
    }

    /**
     * Returns null instead of a group id, so the result must be checked before it is used as a key
     * or passed on.
     */
    @Override
    public String createDeviceGroup(List<DeviceEntity> deviceInfos, String userId, String deviceId, String device, String deviceList, int index, int userId2)
            throws BusinessException {
        return null;
    }

    /**
     * Returns a boxed Boolean that is null, not false. A caller that assigns it to a primitive
     * boolean or tests it directly in a condition gets a NullPointerException, so compare with
     * Boolean.TRUE.equals(...) instead.
     */
    @Override
    public Boolean getBooleanValue(String token, String curIp, int pageNo) throws BusinessException {
        return null;
    }

    /**
     * Returns -1, unlike getIntStatus and queryIntStatus, which return 0. A caller checking this
     * value must treat -1 as the no-data result, not as a real reading.
     */
    @Override
    public int getDeviceIntValue(Device device, int index) throws BusinessException {
        return -1;
    }

    /**
     * Returns null. Neither device nor strings is read.
     */
    @Override
    public SolarIPCStorage getSolarStorageByDevice(Device device, String strings, int code) throws BusinessException {
        return null;
    }

    /**
     * Behaves the same as addDeviceTwo and returns null for any remark and ownerPassword.
     */
    @Override
    public DeviceAddInfo addDeviceThree(String remark, int ownerPassword) throws BusinessException {
        return null;
    }

    /**
     * Returns null even when hangModeList is empty or null.
     */
    @Override
    public List<SceneListBean> listSceneBeans(String pwd, String token, String unid, String channelCode, List<Integer> hangModeList, int index) throws BusinessException {
        return null;
    }

    /**
     * Returns null for every input, matching addDeviceThree.
     */
    @Override
    public DeviceAddInfo addDeviceTwo(String remark, int ownerPassword) throws BusinessException {
        return null;
    }

    /**
     * Returns null for any token, userId and deviceId.
     */
    @Override
    public List<ArcCardBean> listArcCards(String token, String userId, String deviceId, int index) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateDeviceFlagTwo(String userType, String partList, String strings, String token, boolean y, int k) throws BusinessException {
        return false;
    }

    /**
     * Always returns false for any device and deviceIp, so a caller cannot use it to detect a
     * disk.
     */
    @Override
    public boolean checkDeviceDisk(Device device, String deviceIp, int code) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateArcPartConfig(String message, String userId, String msg, String value, ArcPartInfo info, int type) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceEnable(String segment, String userId, int userId2) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every userId, including 0 and negative values.
     */
    @Override
    public UniUserInfo getUserInfoById(int userId) throws BusinessException {
        return null;
    }

    /**
     * Returns null, whatever sceneIds holds.
     */
    @Override
    public List<TelriLorAreaStatus> listTelriLorStatus(String sceneIds, int index) throws BusinessException {
        return null;
    }

    /**
     * Returns null for any id and index.
     */
    @Override
    public BreakMsgBean getBreakMsg(String id, int index) throws BusinessException {
        return null;
    }

    /**
     * Returns null for any id, including null.
     */
    @Override
    public String getStringById(String id, int index) throws BusinessException {
        return null;
    }

    @Override
    public boolean setDeviceParam(DeviceEntity device, int value, int index) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceSettings(String s, String s1, String s2, String s3, boolean b, String s4, String s5, String s6, int i)
            throws BusinessException {
        return false;
    }

    @Override
    public boolean checkStatus(String id, int index) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkEnabled(String id, int index) throws BusinessException {
        return false;
    }

    /**
     * Returns null, not an empty ranking list.
     */
    @Override
    public List<ShowEngineerRankBean> listEngineerRanks(String id, int index) throws BusinessException {
        return null;
    }

    @Override
    public boolean updateDeviceProperties(String s, String s1, String s2, String s3, String s4, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean setChannelParams(String s, String s1, String s2, int i, int j) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDeviceBound(String s, String s1, String s2, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkChannelState(String s, String s1, String s2, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateDeviceExtras(String s, String s1, String s2, String s3, String s4, String s5, int i) throws BusinessException {
        return false;
    }

    /**
     * Always returns 0, so it has the same ambiguity as getIntStatus.
     */
    @Override
    public int queryIntStatus(String s, String s1, String s2, String s3, int i) throws BusinessException {
        return 0;
    }

    /**
     * Returns null for every type. Callers iterating locks must check for null first.
     */
    @Override
    public List<VTOLock> listVtoLocks(int type, String s, String s1, String s2, int i) throws BusinessException {
        return null;
    }

    @Override
    public boolean setSwitchWithValue(String s, String s1, boolean b, String s2, int i) throws BusinessException {
        return false;
    }

    @Override
    public boolean updateStringLists(String s, String s1, String s2, String s3, List<String> list, List<String> list1, int i)
            throws BusinessException {
        return false;
    }
}
