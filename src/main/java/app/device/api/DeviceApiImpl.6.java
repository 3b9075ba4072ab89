package app.device.api;
import android.text.TextUtils;
import com.telberen.client.api.cloud.message.GetDCloudUserLatestMessage;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgateway.UpgradeAp;
import com.telberen.client.api.dclouddms.alarmgatewayview.AddUser;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAllAreaRoomInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.ModifyUser;
import com.telberen.client.api.dclouduser.device.SetCrossRegionDetection;
import com.telberen.client.api.dclouduser.help.SetKeywordHighLight;
import com.telberen.client.api.dclouduser.info.UpdatePhoneConfig;
import com.telberen.client.api.dclouduser.room.GetVTOList;
import com.telberen.client.api.dclouduser.room.UnBindVTO;
import com.telberen.client.api.user.account.ExportAccountInfo;
import com.telberen.client.api.user.push.UpdateClientPushConfig;
import com.lorreno.opensdk.api.bean.ConfigDeviceAlarmThreshold;
import com.lorreno.opensdk.api.bean.DeviceOpenDetailList;
import com.lorreno.opensdk.api.bean.SetDoorbellMusicVolume;
import com.lorreno.opensdk.api.bean.SetRecordSecretKey;
import com.lorreno.opensdk.api.bean.getDevicePowerInfo;
import com.lorreno.opensdk.api.bean.setTemporaryPasswordConfig;
import com.lorreno.opensdk.api.bean.wakeUpDevice;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.mm.android.mobilecommon.entity.DetectRegion;
import com.mm.android.mobilecommon.entity.VerifyEncryptInfo;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdBean;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIpcElectricity;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.StringUtils;
import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;
import common.trace.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设备模块云服务接口实现类.
 */
public class DeviceApiImpl implements DeviceCloudApi {

    /**
     * 配置设备的报警阈值.
     *
     * @param threshold 阈值.
     * @param type      类型.
     * @param deviceId  设备id.
     * @param tag       请求参数.
     * @return 请求有返回时为true, 否则为false.
     * @throws BusinessException 业务异常
     */
    @Override
    public boolean setIntervalByCode(int threshold, String type, String deviceId, int tag) throws BusinessException {
        // Every exit path, including the throws, calls MethodTrace.exit with the same id passed to
        // enter. Any new return or throw needs the matching exit call.
        MethodTrace.enter(62895);
        ConfigDeviceAlarmThreshold configDeviceAlarmThreshold = new ConfigDeviceAlarmThreshold();
        configDeviceAlarmThreshold.data.deviceId = deviceId;
        configDeviceAlarmThreshold.data.threshold = threshold;
        configDeviceAlarmThreshold.data.token = getAccessToken();
        configDeviceAlarmThreshold.data.type = type;
        // Returns false on a null response and never throws from here. The response body and
        // return code are not inspected.
        ConfigDeviceAlarmThreshold.Response response = (ConfigDeviceAlarmThreshold.Response) SdkHelper.request(configDeviceAlarmThreshold, tag);
        if (response == null) {
            MethodTrace.exit(62895);
            return false;
        }
        MethodTrace.exit(62895);
        return true;
    }

    /**
     * 获取VTO设备及通道列表.
     *
     * @param deviceTypeName 类型
     * @param tag            请求参数.
     * @return {@link DeviceAndChannelEntityList }
     * @throws BusinessException
     */
    @Override
    public DeviceAndChannelEntityList getDeviceAndChannelList(String deviceTypeName, int tag) throws BusinessException {
        MethodTrace.enter(62811);
        GetVTOList getVTOList = new GetVTOList();
        getVTOList.data.type = deviceTypeName;
        GetVTOList.Response response = (GetVTOList.Response) TelberenApiClient.getInstance().sendRequest(getVTOList, tag);
        // A null response or a missing data field raises BusinessException(9). Only a populated
        // body reaches the mapper.
        if (response == null || response.data == null) {
            // Every missing-response failure in this class uses BusinessException code 9.
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62811);
            throw exception;
        }
        DeviceAndChannelEntityList deviceAndChannelEntityList = ResponseMappers.toVtoDeviceAndChannelList(response.data);
        MethodTrace.exit(62811);
        return deviceAndChannelEntityList;
    }

    /**
     * @param sn           设备唯一标识
     * @param devName      设备用户名
     * @param devPassword  设备密码
     * @param detectRegion 侦测区域
     * @param tag          请求参数.
     * @return
     * @throws BusinessException 设置结果
     */
    @Override
    public boolean setDetectRegion(String sn, String devName, String devPassword,
                                   DetectRegion detectRegion, int tag) throws BusinessException {
        MethodTrace.enter(62866);
        SetCrossRegionDetection setCrossRegionDetection = new SetCrossRegionDetection();
        setCrossRegionDetection.data.deviceId = sn;
        try {
            // Both credentials are encrypted with sn as the second argument, the same value that
            // is placed in data.deviceId.
            setCrossRegionDetection.data.devName = SdkHelper.encryptPassword(devName, sn);
            setCrossRegionDetection.data.devPassword = SdkHelper.encryptPassword(devPassword, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // These assignments write static fields on DetectRegion, not fields on the request object.
        com.mm.android.mobilecommon.entity.DetectRegion.IVS1 = detectRegion.getIVS1();
        com.mm.android.mobilecommon.entity.DetectRegion.IVS2 = detectRegion.getIVS2();
        com.mm.android.mobilecommon.entity.DetectRegion.IVS3 = detectRegion.getIVS3();
        SetCrossRegionDetection.Response response = (SetCrossRegionDetection.Response) TelberenApiClient.getInstance().sendRequest(setCrossRegionDetection, tag);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62866);
            throw exception;
        } else {
            MethodTrace.exit(62866);
            return true;
        }
    }

    /**
     * @param deviceId  设备id
     * @param userEmail 用户邮箱
     * @param type      类型
     * @param tag       请求参数.
     * @return boolean
     * @throws BusinessException 解绑VTO
     */
    @Override
    public boolean checkDeviceCapability(String deviceId, String userEmail, String type, int tag) throws BusinessException {
        MethodTrace.enter(62815);
        // Sends an unbind-VTO request for this device, user email and type. Success returns true
        // and the body content is not inspected.
        UnBindVTO unbindVTO = new UnBindVTO();
        unbindVTO.data.deviceId = deviceId;
        unbindVTO.data.userEmail = userEmail;
        unbindVTO.data.type = type;
        UnBindVTO.Response response = (UnBindVTO.Response) TelberenApiClient.getInstance().sendRequest(unbindVTO, tag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62815);
            throw exception;
        }
        MethodTrace.exit(62815);
        return true;
    }

    /**
     * @param configContent 手机配置内容
     * @param tag           请求参数.
     * @return 返回的结果字符串
     * @throws BusinessException 更新手机配置
     */
    @Override
    public String getStringByIdentifier(String configContent, int tag) throws BusinessException {
        MethodTrace.enter(62733);
        // Sends configContent as an UpdatePhoneConfig request and returns the server's result
        // string, which may itself be null.
        UpdatePhoneConfig updatePhoneConfig = new UpdatePhoneConfig();
        updatePhoneConfig.data.configContent = configContent;
        UpdatePhoneConfig.Response response = (UpdatePhoneConfig.Response) TelberenApiClient.getInstance().sendRequest(updatePhoneConfig, tag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62733);
            throw exception;
        }
        String result = response.data.result;
        MethodTrace.exit(62733);
        return result;
    }

    /**
     * @param deviceId   设备的id
     * @param sn         序列号
     * @param packageUrl 升级包地址
     * @param tag        请求参数.
     * @return boolean
     * @throws BusinessException 升级AP
     */
    @Override
    public boolean verifyDeviceToken(String deviceId, String sn, String packageUrl, int tag) throws BusinessException {
        MethodTrace.enter(62724);
        // Sends an UpgradeAp request. The returned boolean is the server's data.result, not merely
        // whether a response arrived.
        UpgradeAp upgradeAp = new UpgradeAp();
        upgradeAp.data.deviceId = deviceId;
        upgradeAp.data.sn = sn;
        upgradeAp.data.packageUrl = packageUrl;
        UpgradeAp.Response response = (UpgradeAp.Response) TelberenApiClient.getInstance().sendRequest(upgradeAp, tag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62724);
            throw exception;
        }
        boolean result = response.data.result;
        MethodTrace.exit(62724);
        return result;
    }

    /**
     * @param deviceId  设备id
     * @param devName   设备用户名
     * @param devPasswd 设备密码
     * @param tag       请求参数.
     * @return {@code ArrayList<AreaRoomBean> }
     * @throws BusinessException 展示分区和防区信息
     */
    @Override
    public ArrayList<AreaRoomBean> listAreaRooms(String deviceId, String devName, String devPasswd, int tag) throws BusinessException {
        MethodTrace.enter(62533);

        GetAllAreaRoomInfo getAllAreaRoomInfo = new GetAllAreaRoomInfo();
        getAllAreaRoomInfo.data.deviceId = deviceId;
        try {
            // Credentials are encrypted with deviceId, the same value sent as data.deviceId.
            getAllAreaRoomInfo.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            getAllAreaRoomInfo.data.devPassword = SdkHelper.encryptPassword(devPasswd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetAllAreaRoomInfo.Response response = (GetAllAreaRoomInfo.Response) TelberenApiClient.getInstance().sendRequest(getAllAreaRoomInfo, tag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62533);
            throw exception;
        }
        ArrayList<AreaRoomBean> areaRoomBeanList = ResponseMappers.toAreaRoomBeans(response.data);
        MethodTrace.exit(62533);
        return areaRoomBeanList;
    }

    /**
     * @param snCode     设备唯一标识
     * @param devName    设备用户名
     * @param password   设备密码
     * @param deviceId   序列号
     * @param brightness 亮度
     * @param tag        请求参数.
     * @return boolean
     * @throws BusinessException 修改安防告警指示灯亮度
     */
    @Override
    public boolean updateAreaInfo(String snCode, String devName, String password,
                                     String deviceId, int brightness, int tag) throws BusinessException {
        MethodTrace.enter(62599);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        // Sends an UpdateSmartDev request that carries only the LED brightness level, alongside
        // the encrypted device credentials.
        updateSmartDev.data.deviceId = snCode;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(devName, snCode);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(password, snCode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The parameter named deviceId fills data.sn. snCode fills data.deviceId and is also the
        // key for both encrypted credentials.
        updateSmartDev.data.sn = deviceId;
        // The brightness goes out as a decimal string, so 3 becomes "3". No range check is made
        // here.
        updateSmartDev.data.ledBrightnessLevel = String.valueOf(brightness);
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(updateSmartDev, tag);
        // A null response throws BusinessException(9). A response without data returns false
        // instead of throwing.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62599);
            throw exception;
        }
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62599);
            return result;
        }
        MethodTrace.exit(62599);
        return false;
    }

    /**
     * 获取推送中心推送的消息.
     *
     * @param msgTypes 消息类型
     * @param tag      请求参数.
     * @return {@code HashMap<String, UniPushCenterMessageInfo> }
     * @throws BusinessException e 从平台获取最新的PUSH中心的数据
     */
    @Override
    public HashMap<String, UniPushCenterMessageInfo> getPushCenterMessageMap(List<String> msgTypes, int tag) throws BusinessException {
        MethodTrace.enter(62389);
        GetDCloudUserLatestMessage getDCloudUserLatestMessage = new GetDCloudUserLatestMessage();
        getDCloudUserLatestMessage.data.msgType = msgTypes;
        // The whole response, not just response.data, is passed to the mapper.
        GetDCloudUserLatestMessage.Response response = (GetDCloudUserLatestMessage.Response) TelberenApiClient.getInstance().sendRequest(getDCloudUserLatestMessage, tag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62389);
            throw exception;
        }
        // data is checked for null above, so the mapper is only reached with a populated response.
        HashMap<String, UniPushCenterMessageInfo> uniPushCenterMessageInfoMap = ResponseMappers.toUniPushMessageMap(response);
        MethodTrace.exit(62389);
        return uniPushCenterMessageInfoMap;
    }

    /**
     * @param deviceId           entrance device identifier
     * @param channelNum         通道号
     * @param tempPwdConfigArray 临时密码信息
     * @param tag                请求参数.
     * @return 错误码，0 表示成功
     * @throws BusinessException 配置通道临时密码
     */
    @Override
    public int saveTempPasswords(String deviceId, String channelNum, List<DoorAccessTempPwdBean> tempPwdConfigArray, int tag) throws BusinessException {
        MethodTrace.enter(62928);
        setTemporaryPasswordConfig config = new setTemporaryPasswordConfig();
        config.data.token = getAccessToken();
        config.data.deviceId = deviceId;
        config.data.channelId = channelNum;
        List<setTemporaryPasswordConfig.RequestData.TemporarypasswordElement> temporarypassword = new ArrayList<>();
        // A null list throws NullPointerException here. An empty list sends an empty
        // temporarypassword array. Each bean maps one to one, in the same order, onto a request
        // element.
        for (DoorAccessTempPwdBean tempPwdBean : tempPwdConfigArray) {
            setTemporaryPasswordConfig.RequestData.TemporarypasswordElement element = new setTemporaryPasswordConfig.RequestData.TemporarypasswordElement();
            element.beginTime = tempPwdBean.getBeginTime();
            element.endTime = tempPwdBean.getEndTime();
            element.effectCount = tempPwdBean.getEffectCount();
            element.password = tempPwdBean.getPassword();
            temporarypassword.add(element);
        }
        config.data.temporarypassword = temporarypassword;
        BaseResponse response = (setTemporaryPasswordConfig.Response) SdkHelper.request(config, tag);

        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62928);
            throw exception;
        }
        int code = 0;
        // An empty or null return code counts as success, so the method returns 0. A non-numeric
        // code makes Integer.parseInt throw NumberFormatException, which is not a
        // BusinessException.
        if (!TextUtils.isEmpty(response.getApiRetCode())) {
            code = Integer.parseInt(response.getApiRetCode());
        }
        MethodTrace.exit(62928);
        return code;
    }

    /**
     * @param language       /语言
     * @param deviceItemName /设备原本名
     * @param keyword        /关键词
     * @param token          /初始化客户端用的参数
     * @param tag            请求参数.
     * @return 高亮关键字后的结果.
     * @throws BusinessException 获取设备名字
     */
    @Override
    public String getDeviceNameText(String language, String deviceItemName, String keyword, String token, int tag) throws BusinessException {
        MethodTrace.enter(62743);
        SetKeywordHighLight setKeywordHighLight = new SetKeywordHighLight();
        setKeywordHighLight.data.itemName = deviceItemName;
        setKeywordHighLight.data.language = language;
        // The keyword is set only when it is non-null and non-empty. Otherwise the field keeps its
        // default and the request goes out without one.
        if (StringUtils.notNullNorEmpty(keyword)) {
            setKeywordHighLight.data.keywordName = keyword;
        }

        // 请求前初始化SaaS客户端并设置鉴权
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider()
                        .getServerHost(101),
                "phone",
                "",
                "",
                "",
                token,
                1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);

        SetKeywordHighLight.Response response = (SetKeywordHighLight.Response) TelberenSaasClient.getInstance().sendRequest(setKeywordHighLight, tag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62743);
            throw exception;
        }

        String itemName = response.data.itemName;
        MethodTrace.exit(62743);
        return itemName;
    }

    /**
     * @param deviceId  设备deviceId
     * @param secretKey 视屏码
     * @param tag       请求参数.
     * @return {@link VerifyEncryptInfo }
     * @throws BusinessException 设置录像密钥.
     */
    @Override
    public VerifyEncryptInfo getVerifyEncryptInfo(String deviceId, String secretKey, int tag) throws BusinessException {
        MethodTrace.enter(62476);
        SetRecordSecretKey setRecordSecretKey = new SetRecordSecretKey();
        setRecordSecretKey.data.token = getAccessToken();
        setRecordSecretKey.data.deviceId = deviceId;
        setRecordSecretKey.data.secretKey = secretKey;
        SetRecordSecretKey.Response response = (SetRecordSecretKey.Response) SdkHelper.request(setRecordSecretKey, tag);

        // Success requires the return code to be exactly "0". A null response and any other code,
        // such as "1" or an empty string, both raise BusinessException(9).
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62476);
            throw exception;
        }

        // The response body is never read. A result that comes back at all is always marked valid.
        VerifyEncryptInfo verifyEncryptInfo = new VerifyEncryptInfo();
        verifyEncryptInfo.setValid(true);
        MethodTrace.exit(62476);
        return verifyEncryptInfo;
    }

    /**
     * @param sn                 设备唯一标识
     * @param devName            设备用户名
     * @param devPassword        设备密码
     * @param deviceId           序列号
     * @param alarmLedIndication 告警指示灯是否开启
     * @param relationFlag       请求参数.
     * @return
     * @throws BusinessException
     */
    @Override
    public boolean updateDeviceRelation(String sn, String devName, String devPassword, String deviceId,
                                        boolean alarmLedIndication, int relationFlag) throws BusinessException {
        MethodTrace.enter(62657);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = sn;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(devName, sn);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(devPassword, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The deviceId parameter fills data.sn, while sn fills data.deviceId and keys the
        // credential encryption. This is the same arrangement as the other UpdateSmartDev calls.
        updateSmartDev.data.sn = deviceId;
        updateSmartDev.data.smartDevListAlarmLedIndication = alarmLedIndication;
        // relationFlag is passed as the request tag, in the same position where the other methods
        // pass tag.
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(updateSmartDev, relationFlag);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62657);
            throw exception;
        }
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62657);
            return result;
        }
        MethodTrace.exit(62657);
        return false;
    }

    /**
     * @param device 设备信息
     * @param tag    请求参数.
     * @return {@link SolarIpcElectricity }
     * @throws BusinessException
     */
    @Override
    public SolarIpcElectricity getSolarElectricity(Device device, int tag) throws BusinessException {
        MethodTrace.enter(62986);
        getDevicePowerInfo param = new getDevicePowerInfo();
        param.data.token = getAccessToken();
        // The value from device.getIp() is what gets sent as the deviceId for the power query.
        param.data.deviceId = device.getIp();
        getDevicePowerInfo.Response response = (getDevicePowerInfo.Response) SdkHelper.request(param, tag);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62986);
            throw exception;
        }
        // Only the electricitys field of the response is handed to the converter.
        SolarIpcElectricity info = ResponseConverter.convertElectricity(response.data.electricitys);
        MethodTrace.exit(62986);
        return info;
    }

    /**
     * @param sn                设备唯一标识
     * @param devName           设备用户名
     * @param devPassword       设备密码
     * @param deviceId          序列号
     * @param lockLoginTimes    登录锁定次数
     * @param loginFailLockTime 登陆错误锁定时间
     * @param lockLoginEnable   是否启用登录锁定
     * @param lockedLoginFlag   请求参数.
     * @return
     * @throws BusinessException 修改配置信息
     */
    @Override
    public boolean setDeviceSchedule(String sn, String devName, String devPassword, String deviceId, int lockLoginTimes,
                                     int loginFailLockTime, boolean lockLoginEnable, int lockedLoginFlag) throws BusinessException {
        MethodTrace.enter(62578);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = sn;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(devName, sn);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(devPassword, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The deviceId parameter fills data.sn, while sn fills data.deviceId and keys the
        // encryption.
        updateSmartDev.data.sn = deviceId;
        updateSmartDev.data.lockLoginTimes = lockLoginTimes;
        updateSmartDev.data.loginFailLockTime = loginFailLockTime;
        updateSmartDev.data.lockLoginEnable = lockLoginEnable;
        // All three lock settings go out in one UpdateSmartDev request, with lockedLoginFlag used
        // as the request tag.
        UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(updateSmartDev, lockedLoginFlag);
        // A null response throws BusinessException(9). A response without data returns false
        // rather than throwing.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62578);
            throw exception;
        }
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62578);
            return result;
        }
        MethodTrace.exit(62578);
        return false;
    }

    /**
     * Sends the client push configuration: language, time format, sound, status, timezone offset
     * and receive times. Only a null response fails, and the body is not inspected.
     */
    @Override
    public boolean updateDeviceSubgroup(String appKey, String clientPushId, String language, String timeFormat,
                                            String sound, int status, int timezoneOffset,List<String> receiveTimeList,
                                        int tag) throws BusinessException {
        MethodTrace.enter(62402);
        UpdateClientPushConfig config = new UpdateClientPushConfig();
        config.data.appKey = appKey;
        config.data.clientPushId = clientPushId;
        config.data.language = language;
        config.data.timeFormat = timeFormat;
        config.data.sound = sound;
        config.data.status = status;
        config.data.timezoneOffset = timezoneOffset;
        config.data.receiveTime = receiveTimeList;
        UpdateClientPushConfig.Response response = (UpdateClientPushConfig.Response) TelberenApiClient.getInstance().sendRequest(config, tag);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62402);
            throw exception;
        }
        MethodTrace.exit(62402);
        return true;
    }

    /**
     * @param deviceEntity 设备
     * @param userId       用户ID
     * @param suerName     用户名
     * @param userPassword 用户密码
     * @param duressCode   胁迫码
     * @param authPartList 权限列表
     * @param authRoomList 子系统列表
     * @param roomCodeList 卡列表
     * @param tag          请求参数.
     * @return
     * @throws BusinessException 更新设备用户信息
     */
    @Override
    public boolean setDeviceAuthList(DeviceEntity deviceEntity, String userId, String suerName, String userPassword, String duressCode, List<String> authPartList, List<Integer> authRoomList, List<String> roomCodeList, int tag) throws BusinessException {
        MethodTrace.enter(62921);
        ModifyUser modifyUser = new ModifyUser();
        modifyUser.data.deviceId = deviceEntity.getSN();
        try {
            // Credentials come from the DeviceEntity and are encrypted with its serial number.
            // That serial is also sent as data.deviceId.
            modifyUser.data.devUser = SdkHelper.encryptPassword(deviceEntity.getUserName(), deviceEntity.getSN());
            modifyUser.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        modifyUser.data.userId = userId;
        modifyUser.data.name = suerName;
        modifyUser.data.password = userPassword;
        modifyUser.data.duressPassword = duressCode;
        // userType is always "Keypad" for this request, whatever the caller passes in.
        modifyUser.data.userType = "Keypad";
        modifyUser.data.authorityList = authPartList;
        modifyUser.data.subSystems = authRoomList;
        modifyUser.data.card = roomCodeList;
        AddUser.Response response = (AddUser.Response) TelberenApiClient.getInstance().sendRequest(modifyUser, tag);
        // Only a response with data returns. A null response or one without data falls through to
        // BusinessException(9).
        if (response != null && response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62921);
            return result;
        }

        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62921);
        throw exception;
    }

    /**
     * 通过deviceid和通道列表获取设备列表
     *
     * @param deviceList
     * @param contentCode
     * @return
     */
    @Override
    public DeviceAndChannelEntityList getDeviceListByDHList(List<DHDeviceLite> deviceList, int contentCode) throws BusinessException {
        MethodTrace.enter(62510);
        DeviceOpenDetailList deviceOpenDetailList = new DeviceOpenDetailList();
        deviceOpenDetailList.data.token = getAccessToken();
        List<DeviceOpenDetailList.RequestData.DeviceListElement> deviceListElement = new ArrayList<>();

        // Each DHDeviceLite becomes one element holding its device id and channel ids. An empty
        // list sends an empty deviceList, and a null list throws NullPointerException.
        for (DHDeviceLite device : deviceList) {
            DeviceOpenDetailList.RequestData.DeviceListElement element = new DeviceOpenDetailList.RequestData.DeviceListElement();
            element.deviceId = device.getDeviceId();
            element.channelList = device.getChannelIds();
            deviceListElement.add(element);
        }

        deviceOpenDetailList.data.deviceList = deviceListElement;

        DeviceOpenDetailList.Response response = (DeviceOpenDetailList.Response) SdkHelper.request(deviceOpenDetailList, contentCode);

        if (response != null && response.data != null) {
            // The access token is read again here and passed to the mapper together with the
            // response data.
            DeviceAndChannelEntityList deviceAndChannelEntityList = ResponseMappers.toDeviceAndChannelList(response.data, getAccessToken());
            MethodTrace.exit(62510);
            return deviceAndChannelEntityList;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62510);
        throw exception;
    }

    /**
     * 唤醒设备
     *
     * @param device
     * @param tag
     * @return
     */
    @Override
    public boolean removeDeviceItem(Device device, int tag) throws BusinessException {
        MethodTrace.enter(63009);
        wakeUpDevice wakeUpRequest = new wakeUpDevice();
        wakeUpRequest.data.token = getAccessToken();
        // The value from device.getIp() is sent as the deviceId of the wake-up request.
        wakeUpRequest.data.deviceId = device.getIp();
        // Sends a wake-up request. A null response or any return code other than "0" raises
        // BusinessException(9).
        BaseResponse response = (wakeUpDevice.Response) SdkHelper.request(wakeUpRequest, tag);

        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63009);
            throw exception;
        }

        MethodTrace.exit(63009);
        return true;
    }

    /**
     * 修改门铃音量
     *
     * @param deviceId
     * @param percent
     * @param tag
     * @return
     */
    @Override
    public boolean setNumericParam(String deviceId, int percent, int tag) throws BusinessException {
        MethodTrace.enter(62494);
        SetDoorbellMusicVolume musicVolume = new SetDoorbellMusicVolume();
        musicVolume.data.token = getAccessToken();
        musicVolume.data.deviceId = deviceId;
        // percent is forwarded unchanged, with no range check here.
        musicVolume.data.percent = percent;
        SetDoorbellMusicVolume.Response response = (SetDoorbellMusicVolume.Response) SdkHelper.request(musicVolume, tag);

        // As with the other SDK calls, only return code "0" counts as success.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62494);
            throw exception;
        }

        MethodTrace.exit(62494);
        return true;
    }

    /**
     * @param accountInfo 用户信息
     * @param tag         请求参数.
     * @return boolean
     * @throws BusinessException 导出账号信息
     */
    @Override
    public boolean checkAccountStatus(UniAccountUniversalInfo accountInfo, int tag) throws BusinessException {
        MethodTrace.enter(62427);
        ExportAccountInfo exportAccountInfo = new ExportAccountInfo();
        // The account type's type field, the account and the valid code are sent as given. A null
        // accountInfo throws NullPointerException.
        exportAccountInfo.data.type = accountInfo.getAccountType().type;
        exportAccountInfo.data.account = accountInfo.getAccount();
        exportAccountInfo.data.validCode = accountInfo.getValideCode();
        ExportAccountInfo.Response response = (ExportAccountInfo.Response)TelberenApiClient.getInstance().sendRequest(exportAccountInfo, tag);
        // Only a missing response fails. Any non-null response returns true.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62427);
            throw exception;
        }
        MethodTrace.exit(62427);
        return true;
    }
}
