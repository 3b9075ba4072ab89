package app.device.api;

import android.content.Context;
import android.text.TextUtils;
import app.provider2.ProviderFactory;
import app.device.cloud.api.DeviceCloudApi;
import com.telberen.client.api.dclouddms.alarmgateway.AddCommunicationList;
import com.telberen.client.api.dclouddms.alarmgateway.AddSmartDev;
import com.telberen.client.api.dclouddms.alarmgateway.SetAllAreaAlarmMode;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.ModifyUser;
import com.telberen.client.api.dclouduser.account.CheckAccountState;
import com.telberen.client.api.dclouduser.device.GetDeviceNetworkInfo;
import com.telberen.client.api.deviceuseroperate.nvr.ModifyIp;
import com.lorreno.opensdk.api.bean.ControlMovePTZ;
import com.lorreno.opensdk.api.bean.DeviceAbilityEnableQuery;
import com.lorreno.opensdk.api.bean.GetDeviceCameraStatus;
import com.lorreno.opensdk.api.bean.RecoverSDCard;
import com.lorreno.opensdk.api.bean.TimeZoneQueryByDay;
import com.lorreno.opensdk.api.bean.UpgradeDevice;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.mm.android.mobilecommon.cloud.bean.AccountState;
import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoCommon;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.ServerInfo;
import com.mm.android.mobilecommon.entity.SummerTimeInfo;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.main.UpdatePlatformInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniLinkageMessageInfo;
import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.entity.user.UniImageValidCodeInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import trace.debug.diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备、智能家居相关接口
 */
public class DeviceApiImpl implements DeviceCloudApi {

	/**
	 * 设备通知列表
	 * 
	 * @param deviceId
	 *            设备id
	 * @param devUser
	 *            设备用户名
	 * @param devPassword
	 *            设备密码
	 * @param smsEventTypes
	 *            短信通知事件类型
	 * @param callEventTypes
	 *            电话通知事件类型
	 * @param timeout 超时时间
	 */
	@Override
	public boolean updateDeviceLists(String deviceId, String devUser, String devPassword, String mobile, List<String> smsEventTypes, List<String> callEventTypes, int timeout) throws BusinessException {
		// Each exit path calls MethodTrace.end with the same id passed to begin, before it returns
		// or throws. Any new return or throw must keep that pairing.
		MethodTrace.begin(62541);
		AddCommunicationList AddCommunicationList = new AddCommunicationList();
		AddCommunicationList.data.deviceId = deviceId;
		try {
			// Both credentials are encrypted with deviceId as the second argument, so deviceId
			// must be the same value the device expects.
			AddCommunicationList.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
			AddCommunicationList.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		AddCommunicationList.data.mobile = mobile;
		AddCommunicationList.data.smsEventType = smsEventTypes;
		AddCommunicationList.data.callEventType = callEventTypes;

		AddCommunicationList.Response response = (AddCommunicationList.Response) TelberenApiClient.getInstance().sendRequest(AddCommunicationList, timeout);
		// Only a missing response counts as failure. Any response object at all returns true, and
		// its contents are never read.
		if (response == null) {
			MethodTrace.end(62541);
			throw new BusinessException(9);
		}

		MethodTrace.end(62541);
		return true;
	}

    /**
     * Sends an UpgradeDevice request for uuid, authorised with the account's access token.
     */
    @Override
    public boolean checkDeviceYear(String uuid, String sn, int timeout) throws BusinessException {
        MethodTrace.begin(62505);
        UpgradeDevice upgradeDevice = new UpgradeDevice();
        upgradeDevice.data.token = getAccessToken();
        upgradeDevice.data.deviceId = uuid;
        UpgradeDevice.Response response = (UpgradeDevice.Response) SdkHelper.request(upgradeDevice, timeout);
        // true means the API return code was exactly "0". Any other code or a null response throws
        // code 9, so this method never returns false.
        if (response != null && "0".equals(response.getApiRetCode())) {
            MethodTrace.end(62505);
            return true;
        } else {
            MethodTrace.end(62505);
            throw new BusinessException(9);
        }
    }

	/**
	 * 设置智能设备录像开启状态
	 *
	 * @param deviceId
	 *            设备id
	 * @param devUser
	 *            设备用户名
	 * @param devPassword
	 *            设备密码
	 * @param sn
	 *            序号
	 * @param state
	 *            录像开启状态，开关变量
	 * @param timeout 超时时间
	 */
	@Override
	public boolean updateDeviceFlagTwo(String deviceId, String devUser, String devPassword, String sn, boolean state, int timeout) throws BusinessException {
		MethodTrace.begin(62686);
		UpdateSmartDev s = new UpdateSmartDev();
		s.data.deviceId = deviceId;
		try {
			s.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
			s.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		s.data.sn = sn;
		s.data.smartDevListRecordEnable = state;
		UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(s, timeout);
			if (response == null) {
				MethodTrace.end(62686);
				throw new BusinessException(9);
			}
			// A null response throws code 9, but a response with null data returns false. Callers
			// therefore get false both for a refusal and for an empty reply.
			if (response.data != null) {
				boolean result = response.data.result;
				MethodTrace.end(62686);
				return result;
			}
		MethodTrace.end(62686);
		return false;
	}

    @Override
    public boolean updateNvrInfo(String deviceId, String username, String devPw, final DeviceNvrInfoCommon deviceInfo, int timeout) throws BusinessException {
        MethodTrace.begin(62979);
        ModifyIp modifyIp = new ModifyIp();
        modifyIp.data.deviceId = deviceId;
        try {
            modifyIp.data.devName = SdkHelper.encryptPassword(username, deviceId);
            modifyIp.data.devPassword = SdkHelper.encryptPassword(devPw, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The fixed account name goes in username, while the caller's username is sent encrypted
        // in devName.
        modifyIp.data.username = "admin";
        modifyIp.data.mac = deviceInfo.getDeviceMac();

        ModifyIp.RequestData.DevConfig devConfig = new ModifyIp.RequestData.DevConfig();
        ModifyIp.RequestData.DevConfig.Ipv4Address ipAdddress = new ModifyIp.RequestData.DevConfig.Ipv4Address();
        // The address block is always sent with DHCP enabled, whatever deviceInfo holds.
        ipAdddress.dhcpEnable = true;
        ipAdddress.defaultGateway = deviceInfo.getSzGateway();
        ipAdddress.subnetMask = deviceInfo.getSzSubmask();
        ipAdddress.ipAddress = deviceInfo.getIp();
        // The old and new address are both set to deviceInfo's IP, so the request describes the
        // current address rather than a move to a new one.
        ipAdddress.ipAddressOld = deviceInfo.getIp();
        devConfig.ipv4Address = ipAdddress;

        modifyIp.data.devConfig = devConfig;

        ModifyIp.Response response = (ModifyIp.Response) TelberenApiClient.getInstance().sendRequest(modifyIp, timeout);
        // Failures, including a null response, throw code 12 (save failed), not the request-error
        // code 9 used elsewhere.
        if(response != null && response.data != null) {
            // The call counts as failed only when both flags are false. When result is true but
            // checkIpStatus is false, this still returns false rather than throwing, so a false
            // return is not the same as a failed save.
            if (response.data.checkIpStatus || response.data.result) {
                boolean checkIpStatus = response.data.checkIpStatus;
                MethodTrace.end(62979);
                return checkIpStatus;
            }
        }
        MethodTrace.end(62979);
        throw new BusinessException(12);//保存修改失败
    }

    @Override
    public DeviceNetworkInfo getDeviceNetwork(String deviceId, int timeout) throws BusinessException{
        MethodTrace.begin(62603);
        GetDeviceNetworkInfo request = new GetDeviceNetworkInfo();
        request.data.deviceId = deviceId;
        GetDeviceNetworkInfo.Response response = (GetDeviceNetworkInfo.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        // A null response or null data throws code 9. Otherwise each network field is copied one
        // by one into a new DeviceNetworkInfo.
        if(response != null && response.data != null){
            DeviceNetworkInfo deviceNetWorkInfo = null;
            if (response.data != null) {
                deviceNetWorkInfo = new DeviceNetworkInfo();
                deviceNetWorkInfo.setName(response.data.name);
                deviceNetWorkInfo.setDefaultGateway(response.data.defaultGateway);
                deviceNetWorkInfo.setDhcpEnable(response.data.dhcpEnable);
                deviceNetWorkInfo.setDnsServers(response.data.dnsServers);
                deviceNetWorkInfo.setiPAddress(response.data.iPAddress);
                deviceNetWorkInfo.setPhysicalAddress(response.data.physicalAddress);
                deviceNetWorkInfo.setSubnetMask(response.data.subnetMask);
            }
            MethodTrace.end(62603);
            return deviceNetWorkInfo;
        } else {
            MethodTrace.end(62603);
            throw new BusinessException(9);//请求错误
        }
    }
    @Override
    public boolean getCameraStatus(String deviceId, String channelId, String enableType, int timeout) throws BusinessException {
        MethodTrace.begin(62385);
        GetDeviceCameraStatus getDevCameraStatus = new GetDeviceCameraStatus();
        getDevCameraStatus.data.token = getAccessToken();
        getDevCameraStatus.data.deviceId = deviceId;
        getDevCameraStatus.data.channelId = channelId;
        getDevCameraStatus.data.enableType = enableType;


        GetDeviceCameraStatus.Response response = (GetDeviceCameraStatus.Response) SdkHelper.request(getDevCameraStatus, timeout);
        if(response != null && response.data != null && !TextUtils.isEmpty(response.data.status)){
            // Only the exact, case-sensitive status "on" gives true. Any other non-empty status,
            // such as "off" or "ON", gives false. A null or empty status is treated as a failed
            // request and throws code 9.
            boolean on = "on".equals(response.data.status);
            MethodTrace.end(62385);
            return on;
        }else{
            MethodTrace.end(62385);
            throw new BusinessException(9);
        }
    }
    @Override
    public AbilityStatusInfo getAbilityStatus(String deviceId, List<String> deviceTypes, Map<String, List<String>> channelTypes, int timeout) throws BusinessException {
        MethodTrace.begin(62443);
        DeviceAbilityEnableQuery request = new DeviceAbilityEnableQuery();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        // A null or empty deviceTypes list adds nothing, and request.data.device keeps its initial
        // contents.
        if (deviceTypes != null && !deviceTypes.isEmpty()) {
            for (String deviceType : deviceTypes) {
                DeviceAbilityEnableQuery.RequestData.DeviceElement e = new DeviceAbilityEnableQuery.RequestData.DeviceElement();
                e.type = deviceType;
                request.data.device.add(e);
            }
        }
        if (channelTypes != null && !channelTypes.keySet().isEmpty()) {
            for (String channelId : channelTypes.keySet()) {
                DeviceAbilityEnableQuery.RequestData.ChannelsElement e = new DeviceAbilityEnableQuery.RequestData.ChannelsElement();
                List<String> types = channelTypes.get(channelId);
                // Channel ids are map keys and are parsed as decimal integers, so a non-numeric
                // key throws NumberFormatException before any request is sent. Channel order
                // follows the map's key iteration order. A key mapped to null is sent with a null
                // type list.
                e.channelId = Integer.valueOf(channelId);
                e.type = types;
                request.data.channels.add(e);
            }
        }
        DeviceAbilityEnableQuery.Response response = (DeviceAbilityEnableQuery.Response) SdkHelper.request(request, timeout);
        if(response != null && response.data != null){
            // The mapper is given the request as well as the response, so the built device and
            // channel lists must stay unchanged after sending.
            AbilityStatusInfo info = ResponseMappers.toAbilityStatusInfo(request, response);
            MethodTrace.end(62443);
            return info;
        }else{
            MethodTrace.end(62443);
            throw new BusinessException(9);//请求错误
        }
    }
    @Override
    public ArcSetModeBean setArcModeTwo(String deviceId, String username, String devPw, String profile, String mode, String armOperate, List<Integer> roomIds, int timeout) throws BusinessException {
        MethodTrace.begin(62635);
        SetAllAreaAlarmMode setAllAreaAlarmMode = new SetAllAreaAlarmMode();
        setAllAreaAlarmMode.data.deviceId = deviceId;
        try {
            setAllAreaAlarmMode.data.devUser = SdkHelper.encryptPassword(username, deviceId);
            setAllAreaAlarmMode.data.devPassword = SdkHelper.encryptPassword(devPw, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        setAllAreaAlarmMode.data.profile = profile;
        setAllAreaAlarmMode.data.mode = mode;
        setAllAreaAlarmMode.data.name = username;
        // name and pwd carry the caller's values exactly as passed, next to the encrypted devUser
        // and devPassword built above.
        setAllAreaAlarmMode.data.pwd = devPw;

        setAllAreaAlarmMode.data.armOperate = armOperate;
        // roomIds is assigned only when the list is non-empty. For null or empty input, the field
        // keeps the value the request object was created with.
        if (roomIds != null && roomIds.size() > 0) {
            setAllAreaAlarmMode.data.roomIds = roomIds;
        }

        SetAllAreaAlarmMode.Response response = (SetAllAreaAlarmMode.Response) TelberenApiClient.getInstance().sendRequest(setAllAreaAlarmMode, timeout);
        // A null response or null data throws code 9, and the reply is mapped by ResponseMappers.
        if(response != null && response.data != null){
            ArcSetModeBean bean = ResponseMappers.toArcSetModeBean(response.data);
            MethodTrace.end(62635);
            return bean;
        }else{
            MethodTrace.end(62635);
            throw new BusinessException(9);//请求错误
        }
    }
    @Override
    public List<AccountState> listAccountStates(ArrayList<String> accounts, String currentOid, int timeout) throws BusinessException {
        MethodTrace.begin(62429);
        CheckAccountState checkAccountState = new CheckAccountState();
        checkAccountState.data.accounts = accounts;

        // This re-initialises the shared TelberenSaasClient singleton on every call: the host comes
        // from the app provider under key 101, and currentOid is passed in. init must run before
        // setTokenAuth, and both must run before sendRequest. Any other caller of the singleton
        // sees this configuration afterwards.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getHost(101), "phone", "", "", "", currentOid, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        CheckAccountState.Response response = (CheckAccountState.Response) TelberenSaasClient.getInstance().sendRequest(checkAccountState, timeout);
        if(response != null && response.data != null){
            List<CheckAccountState.ResponseData.ResultElement> result = response.data.result;
            List<AccountState> states = new ArrayList<>();
            // A null result list gives an empty list, not null. Entries keep the server's order,
            // one AccountState per element.
            for(int i=0; result != null && (i<result.size()); ++i) {
                AccountState info = new AccountState();
                info.setAccount(result.get(i).account);
                info.setState(result.get(i).state);
                states.add(info);
            }
            MethodTrace.end(62429);
            return states;
        }else{
            MethodTrace.end(62429);
            // A missing response or missing data returns null instead of throwing, unlike the
            // other methods here. Callers must tell null apart from an empty list.
            return null;
        }
    }
    /**
     * Adds a smart device under deviceId and returns the server's result flag. Only a null
     * response is turned into code 9.
     */
    @Override
    public boolean addSmartDevice(String deviceId, String username, String devPw, String sn, String type, String senseMethod, String model, int timeout) throws BusinessException {
        MethodTrace.begin(62537);
        AddSmartDev addSmartDev = new AddSmartDev();
        addSmartDev.data.deviceId = deviceId;
        try {
            addSmartDev.data.devUser = SdkHelper.encryptPassword(username, deviceId);
            addSmartDev.data.devPassword = SdkHelper.encryptPassword(devPw, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSmartDev.data.sn = sn;
        addSmartDev.data.type = type;
        addSmartDev.data.senseMethod = senseMethod;
        addSmartDev.data.model = model;

        AddSmartDev.Response response = (AddSmartDev.Response) TelberenApiClient.getInstance().sendRequest(addSmartDev, timeout);
        if (response == null) {
            MethodTrace.end(62537);
            throw new BusinessException(9);//请求错误
        }
        // This reads data directly, so data is expected to be present whenever a response exists.
        boolean result = response.data.result;
        MethodTrace.end(62537);
        return result;
    }
    @Override
    public boolean checkDeviceDisk(Device updateDevice, String channelId, int timeout) throws BusinessException {
        MethodTrace.begin(63002);
        RecoverSDCard recoverCard = new RecoverSDCard();
        recoverCard.data.index = channelId;
        recoverCard.data.token = getAccessToken();
        recoverCard.data.deviceId  = updateDevice.getIp();
        RecoverSDCard.Response response = (RecoverSDCard.Response) SdkHelper.request(recoverCard ,timeout);
        // Success depends only on the API return code being the string "0". The response body is
        // not read on success.
        if(response != null && "0".equals(response.getApiRetCode())){
            MethodTrace.end(63002);
            return true;
        }else{
            // A failed result whose raw body contains the marker DV1030 becomes error 3067, so
            // callers can handle that case separately. Every other failure, including a null
            // response, becomes code 9.
            if(response != null && !TextUtils.isEmpty(response.getBody()) && response.getBody().contains("DV1030")){
                MethodTrace.end(63002);
                throw new BusinessException(3067);
            }else {
                MethodTrace.end(63002);
                throw new BusinessException(9);
            }
        }
    }
    /**
     * Copies every field of arcUserBean into the request. Credentials for the gateway are sent
     * encrypted, while the user's own password fields are copied as given.
     */
    @Override
    public boolean updateArcUserTwo(String deviceId, String username, String devPw, ArcUserBean arcUserBean, int timeout) throws BusinessException {
        MethodTrace.begin(62606);
        ModifyUser modifyUser = new ModifyUser();
        modifyUser.data.deviceId = deviceId;
        try {
            modifyUser.data.devUser = SdkHelper.encryptPassword(username, deviceId);
            modifyUser.data.devPassword = SdkHelper.encryptPassword(devPw, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        modifyUser.data.id = arcUserBean.getId();
        modifyUser.data.name = arcUserBean.getName();
        modifyUser.data.password = arcUserBean.getPassword();
        modifyUser.data.duressPassword = arcUserBean.getDuressPassword();
        modifyUser.data.card = arcUserBean.getCard();
        modifyUser.data.userType = arcUserBean.getUserType();
        modifyUser.data.group = arcUserBean.getGroup();
        modifyUser.data.authorityList = arcUserBean.getAuthorityList();
        modifyUser.data.subSystems = arcUserBean.getSubSystems();

        ModifyUser.Response response = (ModifyUser.Response) TelberenApiClient.getInstance().sendRequest(modifyUser, timeout);
        // A null response or null data throws code 9. Otherwise the server's result flag is
        // returned unchanged, and it may be false.
        if(response != null && response.data != null){
            boolean result = response.data.result;
            MethodTrace.end(62606);
            return result;
        }else{
            MethodTrace.end(62606);
            throw new BusinessException(9);//请求错误
        }
    }
    @Override
    public boolean setLocationInfo(String uuid, String channelId, double altitude, double latitude, double longitude, long time, String cmd, int timeout) throws BusinessException {
        MethodTrace.begin(62377);
        ControlMovePTZ location = new ControlMovePTZ();
        location.data.token = getAccessToken();
        location.data.deviceId = uuid;
        // String concatenation turns a null channelId into the literal text "null" instead of
        // failing.
        location.data.channelId = "" + channelId;
        // The duration is sent as the decimal text of time, for example 1500 becomes "1500".
        location.data.duration = String.valueOf(time);
        location.data.operation =cmd;
        ControlMovePTZ.Response response = (ControlMovePTZ.Response) SdkHelper.request(location, timeout);
        // Success is an API return code of "0". Anything else, including a null response, throws
        // code 9, so false is never returned.
        if (response != null && "0".equals(response.getApiRetCode())) {
            MethodTrace.end(62377);
            return true;
        } else {
            MethodTrace.end(62377);
            throw new BusinessException(9);
        }
    }
    @Override
    public SummerTimeInfo getSummerTime(String deviceId, int timeout) throws BusinessException {
        MethodTrace.begin(62480);
        TimeZoneQueryByDay timeZone = new TimeZoneQueryByDay();
        timeZone.data.token = getAccessToken();
        timeZone.data.deviceId  = deviceId;
        TimeZoneQueryByDay.Response response = (TimeZoneQueryByDay.Response)SdkHelper.request(timeZone, timeout);
        // A null response or null data throws code 9. The field mapping is left to
        // ResponseMappers.
        if(response != null && response.data != null){
            SummerTimeInfo info = ResponseMappers.toSummerTimeInfo(response.data);
            MethodTrace.end(62480);
            return info;
        }else{
            MethodTrace.end(62480);
            throw new BusinessException(9);
        }
    }



	@Override
	public boolean uploadRecordList(List<RecordInfo> recordinfoList, String deviceId, String sn, String username, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public void init(Context context) {

	}

	@Override
	public void uninit() {

	}

	@Override
	public List<ServerInfo> listServers(int timeout) throws BusinessException {
		return null;
	}

	@Override
	public boolean checkSession(String oid, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public UniImageValidCodeInfo getImageValidCode(int codeType, int width, int height) throws BusinessException {
		return null;
	}

	@Override
	public boolean bindDeviceToCompany(String companyId, String sn, String type, String name, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public boolean updateDeviceTime(String deviceId, long startTime, long endTime, String username, String password, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public boolean checkDeviceRecord(String deviceId, String sn, String username, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public boolean deleteDevicesByIds(List<Long> deviceIds, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public boolean updateDeviceUsers(String deviceId, String sn, String username, String password, List<String> deviceUsers, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public List<UniAlarmMessageInfo> listAlarmMessagesByTime(String deviceId, String channelId, String type, String sn, long startTime, long endTime, int pageSize, int timeout) throws BusinessException {
		return null;
	}

	@Override
	public List<VideoMessageInfo> listVideoMessages(long startTime, String endTime, String deviceId, int channelId, int pageLimit) throws BusinessException {
		return null;
	}

	@Override
	public List<UniLinkageMessageInfo> listLinkageMessages(String ids, String startTime, long endTime, int pageLimit) throws BusinessException {
		return null;
	}

	@Override
	public boolean removeUsersByIds(String dclouduserModify, String pwd, List<Long> list, int id) throws BusinessException {
		return false;
	}

	@Override
	public boolean saveLocalDevice(LocalDeviceToCloudEntity localDeviceToCloudEntity, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public List<LocalDeviceToCloudEntity> listLocalDevicesToCloud(int pageLimit) throws BusinessException {
		return null;
	}

	@Override
	public boolean setLocalDeviceToCloud(LocalDeviceToCloudEntity localDeviceToCloudEntity, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public List<RecordInfo> listRecordsByQuery(RecReqParams queryParams, int timeout) throws BusinessException {
		return null;
	}

	@Override
	public UpdatePlatformInfo getUpdatePlatformInfo(String deviceVersion, String deviceModel, int timeout) throws BusinessException {
		return null;
	}
}
