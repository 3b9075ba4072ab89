package app.device.api;

import app.base.diagnostics.trace.MethodTrace;
import app.provider2.ProviderFactory;
import app.device.cloud.api.DeviceCloudApi;
import com.telberen.client.api.dclouddms.alarmgateway.AddRoom;
import com.telberen.client.api.dclouddms.alarmgateway.SetAllAreaAlarmMode;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.ConnectToWifi;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSmartDevInfo;
import com.telberen.client.api.dclouduser.device.GetAccessControlNum;
import com.telberen.client.api.dclouduser.device.GetDeviceResetInfo;
import com.telberen.client.api.dclouduser.device.GetLightingInfo;
import com.telberen.client.api.dclouduser.device.SearchObjSmdRecord;
import com.telberen.client.api.dclouduser.device.SearchSmdRecord;
import com.telberen.client.api.dclouduser.info.GetDeviceInfo;
import com.telberen.client.api.dclouduser.oms.GreyList;
import com.telberen.client.api.dclouduser.share.GetCompanyInfoById;
import com.telberen.client.api.deviceuseroperate.vth.GetChannelInfo;
import com.telberen.client.api.user.account.UnbindEmailOrPhone;
import com.lorreno.opensdk.api.bean.AlarmPushSwitchSet;
import com.lorreno.opensdk.api.bean.DeviceOnline;
import com.lorreno.opensdk.api.bean.TimeZoneConfigByWeek;
import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.GreyReleaseBean;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.RelateDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcParWithCardInfo;
import com.mm.android.mobilecommon.entity.arc.UpdateSmartDevReq;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.device.VTOLock;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.share.CompanyInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

// Device-related cloud operations: updating device settings, reading and listing device,
// channel, alarm, record and room data, and mapping the responses to model objects.
public class DeviceApiImpl implements DeviceCloudApi {

	/**
	 * Updates a smart device through UpdateSmartDev. A null response throws BusinessException(9).
	 * A response without data yields false rather than an exception.
	 */
	@Override
	public boolean updateDeviceNetworkConfig(String deviceId, String devName,
			String devPassword, String sn, int alarmTonePlay,
			boolean relayEnable, String alarmTone, int smartDevBeepVolume,
			int tag) throws BusinessException {
		// Every return and throw below calls MethodTrace.exit with the same id passed to enter
		// here. Any new exit path needs the matching exit call before it leaves, and the same
		// pairing holds in every method of this class.
		MethodTrace.enter(62628);
		UpdateSmartDev api = new UpdateSmartDev();
		api.data.deviceId = deviceId;
		try {
			// Both credentials are encrypted with the device id as the key argument. If encoding
			// throws, only the stack trace is printed and the request is still sent. Any field set
			// before the failure stays set, so devUser can go out without devPassword.
			api.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
			api.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		api.data.sn = sn;
		api.data.smartDevListVolume = alarmTonePlay;
		api.data.smartDevListBeepIndication = relayEnable;
		// A null alarmTone leaves the field at whatever UpdateSmartDev starts it with, instead of
		// sending null explicitly.
		if (alarmTone != null) {
			api.data.alarmTone = alarmTone;
		}
		// -1 leaves the beep volume unchanged
		if (smartDevBeepVolume != -1) {
			api.data.smartDevBeepVolume = smartDevBeepVolume;
		}
		UpdateSmartDev.Response response = (UpdateSmartDev.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null) {
			MethodTrace.exit(62628);
			throw new BusinessException(9);
		}
		MethodTrace.exit(62628);
		return response.data != null ? response.data.result : false;
	}

	/**
	 * Same UpdateSmartDev request as updateDeviceNetworkConfig, but only credentials, sn and
	 * relayEnable are set.
	 */
	@Override
	public boolean updateDeviceNameInfo(String deviceId, String devName,
			String devPassword, String sn, int tag) throws BusinessException {
		MethodTrace.enter(62548);
		UpdateSmartDev api = new UpdateSmartDev();
		api.data.deviceId = deviceId;
		try {
			api.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
			api.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		api.data.sn = sn;
		// relayEnable is always 2 here, and the caller has no way to change it.
		api.data.relayEnable = 2;
		UpdateSmartDev.Response response = (UpdateSmartDev.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null) {
			MethodTrace.exit(62548);
			throw new BusinessException(9);
		}
		MethodTrace.exit(62548);
		return response.data != null ? response.data.result : false;
	}

	/**
	 * Returns true for any non-null response, and the response body is never read. accountInfo and
	 * its account type must be non-null, or a NullPointerException is thrown before any request is
	 * sent.
	 */
	@Override
	public boolean checkUniAccountValid(UniAccountUniversalInfo accountInfo,
			int tag) throws BusinessException {
		MethodTrace.enter(62416);
		UnbindEmailOrPhone api = new UnbindEmailOrPhone();
		api.data.type = accountInfo.getAccountType().type;
		api.data.account = accountInfo.getAccount();
		api.data.validCode = accountInfo.getValideCode();
		UnbindEmailOrPhone.Response response = (UnbindEmailOrPhone.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null) {
			MethodTrace.exit(62416);
			throw new BusinessException(9);
		}
		MethodTrace.exit(62416);
		return true;
	}
	@Override
	public  List<RecordInfo> listRecordsSimple(RecReqParams params, int searchType,
			int tag) throws BusinessException {
		MethodTrace.enter(62882);
		SearchObjSmdRecord api = new SearchObjSmdRecord();
		api.data.deviceId = params.getDeviceSn();
		try {
			api.data.devUser = SdkHelper.encryptPassword(params.getDevUser(), params.getDeviceSn());
			api.data.devPassword = SdkHelper.encryptPassword(params.getDevPassword(), params.getDeviceSn());
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		api.data.searchType = searchType;

		api.data.channel = params.getChannelNum();

		// Start and end millis are formatted as yyyy-MM-dd HH:mm:ss, so the search window has
		// one-second resolution and any milliseconds are dropped.
		api.data.startTime = TimeUtils.long2String(params.getStartTime(), "yyyy-MM-dd HH:mm:ss");
		api.data.endTime = TimeUtils.long2String(params.getEndTime(), "yyyy-MM-dd HH:mm:ss");
		api.data.count = params.getLimit();
		api.data.object = params.getObject();
		api.data.session = params.getSession();
		// Always queries the main stream.
		api.data.videoStream = "Main";
		SearchSmdRecord.Response response = (SearchSmdRecord.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		// A result of 0 throws just like a missing response or missing data, so the mapper only
		// ever sees a nonzero result.
		if (response == null || response.data == null || response.data.result == 0) {
			MethodTrace.exit(62882);
			throw new BusinessException(9);
		}
		List<RecordInfo> recordInfos = ResponseMappers.toRecordInfos(response.data.recordList, params);
		MethodTrace.exit(62882);
		return recordInfos;
	}
	/**
	 * Unlike most methods here, this returns null instead of throwing when the response or its
	 * data is missing, so callers must check for null.
	 */
	@Override
	public List<GreyReleaseBean> listGreyRelease(String countryCode, String appToken,
			List<String> functionCodes, int tag) throws BusinessException {
		MethodTrace.enter(62852);
		GreyList api = new GreyList();
		api.data.countryCode = countryCode;
		api.data.functionCodes = functionCodes;
		// Both calls change the shared TelberenSaasClient singleton, not a per-request copy. They
		// run again on every call, with config value 101 and the given appToken, before request2
		// is sent.
		TelberenSaasClient.getInstance().init4(ProviderFactory.getAppProvider().getConfigValue(101),
				"phone", "", "", "", appToken, 1);
		TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
		GreyList.Response res = (GreyList.Response) TelberenSaasClient.getInstance().request2(api, tag);
		if (res != null && res.data != null) {
			List<GreyReleaseBean> beanList =ResponseMappers.toGreyReleaseBeanList(res.data.result);
			MethodTrace.exit(62852);
			return beanList;
		}
		MethodTrace.exit(62852);
		return null;
	}
	@Override
	public List<UniChannelLatestMessageInfo> listUniChannelMessages(
			List<UniChannelLatestMessageParams> params,
			int engineId) throws BusinessException {
		MethodTrace.enter(62386);
		List<UniChannelLatestMessageInfo> list = listChannelLatestMessages(params, "", engineId);
		MethodTrace.exit(62386);
		return list;
	}
	/**
	 * Throws when data is missing. The mapper also receives the current access token.
	 */
	@Override
	public DeviceAndChannelEntityList getDeviceAndChannelListTwo(String bindId,
			int tag) throws BusinessException {
		MethodTrace.enter(62877);
		GetDeviceInfo api = new GetDeviceInfo();
		api.data.bindId = bindId;
		GetDeviceInfo.Response response = (GetDeviceInfo.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null || response.data == null) {
			MethodTrace.exit(62877);
			throw new BusinessException(9);
		}
		DeviceAndChannelEntityList deviceAndChannelEntityList = ResponseMappers.toDeviceAndChannelEntityList(response.data,getAccessToken());
		MethodTrace.exit(62877);
		return deviceAndChannelEntityList;
	}
	@Override
	public String getStringFromServer(String deviceId, String devName,
			String devPassword, int tag) throws BusinessException {
		MethodTrace.enter(62728);
		GetAccessControlNum api = new GetAccessControlNum();
		api.data.deviceId = deviceId;
		try {
			api.data.devName = SdkHelper.encryptPassword(devName, deviceId);
			api.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		GetAccessControlNum.Response response = (GetAccessControlNum.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null || response.data == null) {
			MethodTrace.exit(62728);
			throw new BusinessException(9);
		}
		MethodTrace.exit(62728);
		return response.data.accessControlNum;
	}
	/**
	 * Goes through SdkHelper with the access token instead of DeviceCloudClient. The timeout
	 * argument is passed where other methods pass a tag. Returns true for any non-null response.
	 */
	@Override
	public boolean updateDeviceServerInfo(String deviceId, String areaIndex,
			String timeZone, String beginSunTime, String endSunTime,
			int timeout) throws BusinessException {
		MethodTrace.enter(62482);
		TimeZoneConfigByWeek api = new TimeZoneConfigByWeek();
		api.data.token = getAccessToken();
		api.data.deviceId = deviceId;
		api.data.areaIndex = areaIndex;
		api.data.timeZone = timeZone;
		api.data.beginSunTime = beginSunTime;
		api.data.endSunTime  = endSunTime;
		TimeZoneConfigByWeek.Response response = (TimeZoneConfigByWeek.Response) SdkHelper.request(api, timeout);
		if (response == null) {
			MethodTrace.exit(62482);
			throw new BusinessException(9);
		}
		MethodTrace.exit(62482);
		return true;
	}
	/**
	 * Sends DeviceOnline with the access token and maps only the online flag into a new
	 * DeviceAddInfo. No other field of the result is filled.
	 */
	@Override
	public DeviceAddInfo addDeviceTwo(String deviceId, int tag)
			throws BusinessException {
		MethodTrace.enter(62512);
		DeviceOnline api = new DeviceOnline();
		api.data.token = getAccessToken();
		api.data.deviceId = deviceId;
		DeviceOnline.Response response = (DeviceOnline.Response) SdkHelper.request(api, tag);
		if (response == null || response.data == null) {
			MethodTrace.exit(62512);
			throw new BusinessException(9);
		}
		DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
		// Only "0" and "1" are mapped. Any other value, including null, leaves the status of the
		// returned DeviceAddInfo unset.
		if ("0".equals(response.data.onLine)) {
			deviceAddInfo.setStatus("offline");
		} else if ("1".equals(response.data.onLine)) {
			deviceAddInfo.setStatus("online");
		}
		MethodTrace.exit(62512);
		return deviceAddInfo;
	}
	/**
	 * roomId is an Integer and is sent as given, so a null room id reaches the request unchanged.
	 */
	@Override
	public ArcParWithCardInfo getArcParWithCard(String deviceId,
			String userName,
			String passWord,
			Integer roomId,
			int tag) throws BusinessException {
		MethodTrace.enter(62710);
		GetSmartDevInfo api = new GetSmartDevInfo();
		api.data.deviceId = deviceId;
		try {
			api.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
			api.data.devPassword = SdkHelper.encryptPassword(passWord, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		api.data.roomId = roomId;
		GetSmartDevInfo.Response response = (GetSmartDevInfo.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null || response.data == null) {
			MethodTrace.exit(62710);
			throw new BusinessException(9);
		}
		ArcParWithCardInfo arcParInfo = ResponseMappers.toArcParWithCardInfo(response.data);
		MethodTrace.exit(62710);
		return arcParInfo;
	}
	@Override
	public CompanyInfo getCompanyInfo(String companyCode, int tag)
			throws BusinessException {
		MethodTrace.enter(62758);
		GetCompanyInfoById api = new GetCompanyInfoById();
		api.data.companyCode = companyCode;
		GetCompanyInfoById.Response response = (GetCompanyInfoById.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null || response.data == null) {
			MethodTrace.exit(62758);
			throw new BusinessException(9);
		}
		CompanyInfo companyInfo = ResponseMappers.toCompanyInfo(response.data);
		MethodTrace.exit(62758);
		return companyInfo;
	}
	/**
	 * msgReqId serves as the request tag. Besides credentials and sn, only the SOS flag is set.
	 */
	@Override
	public boolean updateSmartDevice(UpdateSmartDevReq recognizedCardParameter,
			int msgReqId) throws BusinessException {
		MethodTrace.enter(62550);
		UpdateSmartDev api = new UpdateSmartDev();
		api.data.deviceId = recognizedCardParameter.getDeviceId();
		try {
			api.data.devUser = SdkHelper.encryptPassword(recognizedCardParameter.getDevUser(), recognizedCardParameter.getDeviceId());
			api.data.devPassword = SdkHelper.encryptPassword(recognizedCardParameter.getDevPassword(), recognizedCardParameter.getDeviceId());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		api.data.sn = recognizedCardParameter.getSn();
		api.data.smartDevListSosEnable = recognizedCardParameter.isSmartDevListSosEnable();
		UpdateSmartDev.Response response = (UpdateSmartDev.Response) DeviceCloudClient.getInstance().sendRequest(api, msgReqId);
		if (response == null) {
			MethodTrace.exit(62550);
			throw new BusinessException(9);
		}
		MethodTrace.exit(62550);
		return response.data != null ? response.data.result : false;
	}
	/**
	 * modelDevicePwdAlarm is passed as the request tag, not placed into the payload.
	 */
	@Override
	public boolean updateDeviceAccess(String deviceId, String userName,
			String passWord, String sn, boolean defenence,
			int modelDevicePwdAlarm) throws BusinessException {
		MethodTrace.enter(62678);
		UpdateSmartDev api = new UpdateSmartDev();
		api.data.deviceId = deviceId;
		try {
			api.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
			api.data.devPassword = SdkHelper.encryptPassword(passWord, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		api.data.sn = sn;
		api.data.alarmDelayEnable = defenence;
		// alarmArmProfile is set to null explicitly on every call.
		api.data.alarmArmProfile = null;
		UpdateSmartDev.Response response = (UpdateSmartDev.Response) DeviceCloudClient.getInstance().sendRequest(api, modelDevicePwdAlarm);
		if (response == null) {
			MethodTrace.exit(62678);
			throw new BusinessException(9);
		}
		MethodTrace.exit(62678);
		return response.data != null ? response.data.result : false;
	}
	/**
	 * deviceEntity must be non-null. Its SN fills deviceId, while the sn argument fills the
	 * separate sn field. Missing data throws here, whereas the UpdateSmartDev methods return false
	 * in that case.
	 */
	@Override
	public boolean updateDeviceOwner(DeviceEntity deviceEntity,
			String sn, String wifiSsid, String wifiPassword, int tag)
			throws BusinessException {
		MethodTrace.enter(62940);
		 ConnectToWifi api = new ConnectToWifi();
		api.data.deviceId = deviceEntity.getSN();
		api.data.sn = sn;
		api.data.wifiSsid = wifiSsid;
		api.data.wifiPassword = wifiPassword;
		ConnectToWifi.Response response = (ConnectToWifi.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null || response.data == null) {
			MethodTrace.exit(62940);
			throw new BusinessException(9);
		}
		MethodTrace.exit(62940);
		return response.data.result;
	}
		/**
		 * Adds a room and returns the room id from the response. Missing data throws instead of
		 * returning a default id.
		 */
		@Override
		public int getIntFromDeviceInfo(String deviceId, String name,
								   String pwd, String roomName, int tag) throws BusinessException {
			MethodTrace.enter(62534);
			AddRoom api = new AddRoom();
			api.data.deviceId = deviceId;
			try {
				api.data.devUser = SdkHelper.encryptPassword(name, deviceId);
				api.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			api.data.roomName = roomName;
			// name and pwd are sent again as given, alongside the encrypted devUser and
			// devPassword built from them.
			api.data.name = name;
			api.data.pwd = pwd;
			AddRoom.Response response = (AddRoom.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
			if (response == null || response.data == null) {
				MethodTrace.exit(62534);
				throw new BusinessException(9);
			}
			MethodTrace.exit(62534);
			return response.data.roomId;
		}
	/**
	 * Uses the same credential handling as AddRoom: name and pwd go out both encrypted and as
	 * given. profile, mode and armOperate are passed through without checks.
	 */
	@Override
	public ArcSetModeBean setArcMode(String deviceId, String name, String pwd
			, String profile, String mode, String armOperate, List<Integer> roomIds, int msgId) throws BusinessException {
		MethodTrace.enter(62636);
		SetAllAreaAlarmMode api = new SetAllAreaAlarmMode();
		api.data.deviceId = deviceId;
		try {
			api.data.devUser = SdkHelper.encryptPassword(name, deviceId);
			api.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		api.data.profile = profile;
		api.data.mode = mode;
		api.data.roomIds = roomIds;
		api.data.name = name;
		api.data.pwd = pwd;
		api.data.armOperate = armOperate;
		SetAllAreaAlarmMode.Response response = (SetAllAreaAlarmMode.Response) DeviceCloudClient.getInstance().sendRequest(api, msgId);
		if (response == null || response.data == null) {
			MethodTrace.exit(62636);
			throw new BusinessException(9);
		}
		ArcSetModeBean arcSetModeBean = ResponseMappers.toArcSetModeBean(response.data);
		MethodTrace.exit(62636);
		return arcSetModeBean;
	}
	/**
	 * Sent through SdkHelper with the access token. Returns true for any non-null response without
	 * reading its contents.
	 */
	@Override
	public boolean setDeviceBoolean(String deviceId, String channelId, boolean enable, int tag)
			throws BusinessException {
		MethodTrace.enter(62516);
		AlarmPushSwitchSet api = new AlarmPushSwitchSet();
		api.data.token = getAccessToken();
		api.data.deviceId = deviceId;
		api.data.channelId = channelId;
		api.data.enable = enable;
		AlarmPushSwitchSet.Response response = (AlarmPushSwitchSet.Response) SdkHelper.request(api, tag);
		if (response == null) {
			MethodTrace.exit(62516);
			throw new BusinessException(9);
		}
		MethodTrace.exit(62516);
		return true;
	}
	@Override
	public List<VTOLock> listVTOLocks(int channel, String userName,
			String psd, String deviceId, int tag) throws BusinessException {
		MethodTrace.enter(63018);
		GetChannelInfo api = new GetChannelInfo();
		api.data.channel = channel;
		api.data.deviceId = deviceId;
		try {
			api.data.devName = SdkHelper.encryptPassword(userName, deviceId);
			api.data.devPassword = SdkHelper.encryptPassword(psd, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		GetChannelInfo.Response response = (GetChannelInfo.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null || response.data == null) {
			MethodTrace.exit(63018);
			throw new BusinessException(9);
		}
		// The mapper receives the whole response rather than response.data.
		List<VTOLock> vtoLocks = ResponseMappers.toVtoLocks(response);
		MethodTrace.exit(63018);
		return vtoLocks;
	}
	@Override
	public FillLightLightConfigModel getFillLightConfig(String deviceId,
			String channelId, int tag) throws BusinessException {
		MethodTrace.enter(62878);
		GetLightingInfo api = new GetLightingInfo();
		api.data.deviceId = deviceId;
		api.data.channelId = channelId;
		GetLightingInfo.Response response = (GetLightingInfo.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null || response.data == null) {
			MethodTrace.exit(62878);
			throw new BusinessException(9);
		}
		FillLightLightConfigModel fillLightConfigModel = ResponseMappers.toFillLightConfigModel(response.data);
		MethodTrace.exit(62878);
		return fillLightConfigModel;
	}
	/**
	 * currentPage and pageSize are sent as given, with no range check on this side.
	 */
	@Override
	public List<RelateDeviceInfo> listRelateDevices(int currentPage, int pageSize,
			int tag) throws BusinessException {
		MethodTrace.enter(62528);
		GetDeviceResetInfo api = new GetDeviceResetInfo();
		api.data.currentPage = currentPage;
		api.data.pageSize = pageSize;
		GetDeviceResetInfo.Response response = (GetDeviceResetInfo.Response) DeviceCloudClient.getInstance().sendRequest(api, tag);
		if (response == null || response.data == null) {
			MethodTrace.exit(62528);
			throw new BusinessException(9);
		}
		List<RelateDeviceInfo> deviceInfoList = ResponseMappers.toRelateDeviceInfoList(response.data);
		MethodTrace.exit(62528);
		return deviceInfoList;
	}
}
