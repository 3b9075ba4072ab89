package app.device.api;

import android.text.TextUtils;
import app.device.cloud.api.DeviceCloudApi;
import com.telberen.client.api.cloud.message.DeleteDCloudDeviceAlarmMessageByTime;
import com.telberen.client.api.dclouddms.alarmgateway.ModifySceneMode;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetListInfo;
import com.telberen.client.api.dclouduser.device.SetDeviceResetInfo;
import com.telberen.client.api.dclouduser.devicemanager.BindDevice;
import com.telberen.client.api.dclouduser.share.DeleteShareDevice;
import com.telberen.client.api.deviceuseroperate.door.GetDoorStatus;
import com.telberen.client.api.deviceuseroperate.door.OpenDoor;
import com.telberen.client.api.deviceuseroperate.nvr.GetCameraAll;
import com.telberen.client.api.user.account.GetToken;
import com.lorreno.opensdk.api.bean.DeleteDeviceAlarmMessageByTime;
import com.lorreno.opensdk.api.bean.PirSensitivityList;
import com.lorreno.opensdk.api.bean.SirenStop;
import com.lorreno.opensdk.api.bean.setDeviceWorkMode;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessStatus;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds one request, sends it and turns a null response into BusinessException(9).
 * Requests that carry a token go through CloudRequestHelper.request; the rest go through
 * TelberenApiClient. Every exit path, including each throw, calls MethodTrace.exit with the same id
 * passed to enter, so the trace stays balanced.
 */
public class DeviceApiImpl implements DeviceCloudApi {
	@Override
	public boolean shareDeviceList(String deviceId, String userId, List<ShareInfo> list, int requestId) throws BusinessException {
		MethodTrace.enter(62502);
		DeleteShareDevice request = new DeleteShareDevice();
		request.data.deviceCode = deviceId;
		request.data.accountType = "userId";

		// The account values are joined with commas: "a", "b", "c" gives "a,b,c". Because the
		// check is on the joined string being empty, a leading empty account adds no comma: "",
		// "b" gives "b".
		String shareUser = "";
		if (list != null && !list.isEmpty()) {
			for (ShareInfo item : list) {
				if (TextUtils.isEmpty(shareUser)) {
					shareUser = item.getAccount();
				} else {
					shareUser = shareUser + "," + item.getAccount();
				}
			}
			// With a null or empty list, account is left unset.
			request.data.account = shareUser;
		}

		if (list != null) {
			// The operate type and cancel reason come from the first entry only. An empty operate
			// type defaults to "0", and an empty reason leaves reason unset.
			request.data.operateType = TextUtils.isEmpty(list.get(0).getOperateType()) ? "0" : list.get(0).getOperateType();
			if (!TextUtils.isEmpty(list.get(0).getCancelReason())) {
				request.data.reason = list.get(0).getCancelReason();
			}
		} else {
			// A null list still sends operate type "0".
			request.data.operateType = "0";
		}
		DeleteShareDevice.Response response = (DeleteShareDevice.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62502);
			throw e;
		}
		MethodTrace.exit(62502);
		return true;
	}

	@Override
	public boolean updateDeviceCredentials(String deviceId, String username, String password, String channel, String alias, boolean cloudSMSOnly, int requestId) throws BusinessException {
		MethodTrace.enter(62702);
		UpdateSmartDev request = new UpdateSmartDev();
		request.data.deviceId = deviceId;
		try {
			// Credentials are encrypted with the device id as the second argument. If encoding
			// fails, only the stack trace is printed and the request is still sent.
			request.data.devUser = CloudRequestHelper.encryptPassword(username, deviceId);
			request.data.devPassword = CloudRequestHelper.encryptPassword(password, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		request.data.sn = channel;
		request.data.smartDevListVolumeTest = cloudSMSOnly;
		UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62702);
			throw e;
		}
		// A null response throws, but a response without data returns false rather than throwing.
		boolean result = false;
		if (response.data != null) {
			result = response.data.result;
		}
		MethodTrace.exit(62702);
		return result;
	}

	@Override
	public UniLoginInfo getLoginInfo(int requestId) throws BusinessException {
		MethodTrace.enter(62407);
		GetToken request = new GetToken();
		GetToken.Response response = (GetToken.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		// Here a response with null data is treated the same as no response.
		if (response == null || response.data == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62407);
			throw e;
		}
		UniLoginInfo uniSdkLoginInfo = ResponseConverter.convertTokenLogin(response);
		MethodTrace.exit(62407);
		return uniSdkLoginInfo;
	}

	@Override
	public List<ArcDeviceInfo> listArcDevices(List<ArcDeviceReq> deviceReqs, int requestId) throws BusinessException {
		MethodTrace.enter(62529);
		GetListInfo request = new GetListInfo();
		List<GetListInfo.RequestData.ParamElement> paramList = new ArrayList<>();
		// deviceReqs must not be null, because the for-each loop dereferences it.
		for (ArcDeviceReq deviceReq : deviceReqs) {
			GetListInfo.RequestData.ParamElement param = new GetListInfo.RequestData.ParamElement();
			param.deviceId = deviceReq.getDeviceId();
			try {
				LogUtil.i("deviceReq.getDevUser(): " + deviceReq.getDevUser());
				param.devUser = CloudRequestHelper.encryptPassword(deviceReq.getDevUser(), deviceReq.getDeviceId());
				param.devPassword = CloudRequestHelper.encryptPassword(deviceReq.getDevPassword(), deviceReq.getDeviceId());
				// An entry is added only after both encryptions succeed, so a device whose
				// encoding fails is left out. The result can then hold fewer devices than
				// deviceReqs.
				paramList.add(param);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		request.data.param = paramList;

		GetListInfo.Response response = (GetListInfo.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null || response.data == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62529);
			throw e;
		}
		// The mapping uses response.data.results. A null response or null data has already thrown
		// above.
		List<ArcDeviceInfo> results = ResponseMappers.toArcDeviceInfos(response.data.results);
		MethodTrace.exit(62529);
		return results;
	}

	@Override
	public void logoutDevice(String deviceId, int requestId) throws BusinessException {
		MethodTrace.enter(62527);
		SetDeviceResetInfo request = new SetDeviceResetInfo();
		request.data.deviceId = deviceId;
		// Sends the reset request with operate type "unbind". The method returns normally once the
		// response and its data are present.
		request.data.operateType = "unbind";
		SetDeviceResetInfo.Response response = (SetDeviceResetInfo.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null || response.data == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62527);
			throw e;
		}
		MethodTrace.exit(62527);
	}

	@Override
	public boolean updateDeviceInfo(Device deviceInfo, String workMode, int requestId) throws BusinessException {
		MethodTrace.enter(62992);
		setDeviceWorkMode request = new setDeviceWorkMode();
		request.data.token = getAccessToken();
		// The device id field is filled from deviceInfo.getIp().
		request.data.deviceId = deviceInfo.getIp();
		// The channel "0", record and interval times "60" and stay time "15" are the same on every
		// call. Only the mode comes from the caller.
		request.data.channelId = "0";
		request.data.recordTime = "60";
		request.data.intervalTime = "60";
		request.data.mode = workMode;
		request.data.stayTime = "15";
		setDeviceWorkMode.Response response = (setDeviceWorkMode.Response) CloudRequestHelper.request(request, requestId);
		if (response == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62992);
			throw e;
		}
		MethodTrace.exit(62992);
		return true;
	}

	@Override
	public boolean setVideoParams(String deviceId, String userName, String password, String channel, int alarmDelay, int disarmDelay, int requestId) throws BusinessException {
		MethodTrace.enter(62691);
		UpdateSmartDev request = new UpdateSmartDev();
		request.data.deviceId = deviceId;
		try {
			request.data.devUser = CloudRequestHelper.encryptPassword(userName, deviceId);
			request.data.devPassword = CloudRequestHelper.encryptPassword(password, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		request.data.sn = channel;
		request.data.alarmDisableDelay = alarmDelay;
		request.data.alarmEnableDelay = disarmDelay;

		UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62691);
			throw e;
		}
		boolean result = false;
		if (response.data != null) {
			result = response.data.result;
		}
		MethodTrace.exit(62691);
		return result;
	}

	@Override
	public PIRAreaInfo getPIRArea(String deviceId, int requestId) throws BusinessException {
		MethodTrace.enter(62471);
		PirSensitivityList request = new PirSensitivityList();
		request.data.token = getAccessToken();
		request.data.deviceId = deviceId;
		PirSensitivityList.Response response = (PirSensitivityList.Response) CloudRequestHelper.request(request, requestId);
		if (response == null || response.data == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62471);
			throw e;
		}
		PIRAreaInfo responseData = ResponseMappers.toPirAreaInfo(response);
		MethodTrace.exit(62471);
		return responseData;
	}

	@Override
	public boolean setParamForDevice(String deviceId, String userName, String password, String cloudSN, int armStatus, int requestId) throws BusinessException {
		MethodTrace.enter(62966);
		UpdateSmartDev request = new UpdateSmartDev();
		// armStatus is sent as outputStatus. Unlike the other UpdateSmartDev calls, the device id
		// is set only after the credentials.
		request.data.outputStatus = armStatus;
		try {
			request.data.devUser = CloudRequestHelper.encryptPassword(userName, deviceId);
			request.data.devPassword = CloudRequestHelper.encryptPassword(password, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		request.data.sn = cloudSN;
		request.data.deviceId = deviceId;
		UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62966);
			throw e;
		}
		boolean result = false;
		if (response.data != null) {
			result = response.data.result;
		}
		MethodTrace.exit(62966);
		return result;
	}

	@Override
	public boolean updatePassword(String deviceId, String channelId, String startTime, String endTime, int requestId) throws BusinessException {
		MethodTrace.enter(62398);
		boolean baseTime = false;
		// The start time decides the backend. A start before the base time uses the token-based
		// DeleteDeviceAlarmMessageByTime. Any other start uses
		// DeleteDCloudDeviceAlarmMessageByTime, which also fails when the response has no data.
		if (CloudRequestHelper.isBeforeBaseTime(TimeUtils.getResponseTime(startTime))) {
			baseTime = true;
		}
		if (baseTime) {
			DeleteDeviceAlarmMessageByTime request = new DeleteDeviceAlarmMessageByTime();
			request.data.token = getAccessToken();
			request.data.beginTime = startTime;
			request.data.endTime = endTime;
			request.data.channelId = channelId;
			request.data.deviceId = deviceId;
			DeleteDeviceAlarmMessageByTime.Response response = (DeleteDeviceAlarmMessageByTime.Response) CloudRequestHelper.request(request, requestId);
			if (response == null) {
				BusinessException e = new BusinessException(9);
				MethodTrace.exit(62398);
				throw e;
			}
			MethodTrace.exit(62398);
			return true;
		} else {
			DeleteDCloudDeviceAlarmMessageByTime request = new DeleteDCloudDeviceAlarmMessageByTime();
			request.data.beginTime = startTime;
			request.data.endTime = endTime;
			request.data.channelId = channelId;
			request.data.deviceId = deviceId;
			DeleteDCloudDeviceAlarmMessageByTime.Response response = (DeleteDCloudDeviceAlarmMessageByTime.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
			if (response == null || response.data == null) {
				BusinessException e = new BusinessException(9);
				MethodTrace.exit(62398);
				throw e;
			}
			MethodTrace.exit(62398);
			return true;
		}
	}

	@Override
	public boolean checkPhoneCode(String deviceId, String code, int requestId) throws BusinessException {
		MethodTrace.enter(62773);
		// Sends a BindDevice request carrying the code. It returns true whenever the response has
		// data, and otherwise throws.
		BindDevice request = new BindDevice();
		request.data.deviceId = deviceId;
		request.data.code = code;
		BindDevice.Response response = (BindDevice.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null || response.data == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62773);
			throw e;
		}
		MethodTrace.exit(62773);
		return true;
	}

	@Override
	public List<LinkedChanelBeans> listLinkedChannels(String deviceUser, String devPassword, String deviceId, int requestId) throws BusinessException {
		MethodTrace.enter(62982);
		GetCameraAll request = new GetCameraAll();
		request.data.deviceId = deviceId;
		try {
			// The password is encrypted first and then sent as devPassword. The user name is sent
			// as devName, not devUser.
			request.data.devPassword = CloudRequestHelper.encryptPassword(devPassword, deviceId);
			request.data.devName = CloudRequestHelper.encryptPassword(deviceUser, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		GetCameraAll.Response response = (GetCameraAll.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62982);
			throw e;
		}
		List<LinkedChanelBeans> responseData = ResponseMappers.toLinkedChanelBeans(response.data.camera);
		MethodTrace.exit(62982);
		return responseData;
	}

	@Override
	public int getCodeCount(String cloudName, String cloudPassword, String deviceId, int requestId) throws BusinessException {
		MethodTrace.enter(62932);
		OpenDoor request = new OpenDoor();
		request.data.deviceId = deviceId;
		try {
			request.data.devPassword = CloudRequestHelper.encryptPassword(cloudPassword, deviceId);
			request.data.devName = CloudRequestHelper.encryptPassword(cloudName, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		OpenDoor.Response response = (OpenDoor.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null || response.data == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62932);
			throw e;
		}
		// The value returned is the API return code of the OpenDoor call, not a count taken from
		// the response data.
		int result = response.getApiRetCode();
		MethodTrace.exit(62932);
		return result;
	}

	@Override
	public boolean setSceneInfo(String deviceId, String userName, String password, SceneBeanInfo sceneBeanInfo, int requestId) throws BusinessException {
		MethodTrace.enter(62960);
		ModifySceneMode request = new ModifySceneMode();
		try {
			request.data.devUser = CloudRequestHelper.encryptPassword(userName, deviceId);
			request.data.devPassword = CloudRequestHelper.encryptPassword(password, deviceId);
			request.data.deviceId = deviceId;

			// sceneBeanInfo and its time info must not be null. The operation, area, detector and
			// destination lists are also read without null checks.
			request.data.sceneId = sceneBeanInfo.getSceneId();
			request.data.sceneName = sceneBeanInfo.getName();
			request.data.enable = sceneBeanInfo.getEnable();
			request.data.time = sceneBeanInfo.getTimeInfo().getTime();
			request.data.type = sceneBeanInfo.getType();
			request.data.repeatDay = sceneBeanInfo.getTimeInfo().getRepeatDay();

			for (int i = 0; i < sceneBeanInfo.getOperationList().size(); i++) {
				ModifySceneMode.RequestData.OperationListElement operationListElement = new ModifySceneMode.RequestData.OperationListElement();
				operationListElement.trigger = sceneBeanInfo.getOperationList().get(i).getTrigger();
				operationListElement.action = sceneBeanInfo.getOperationList().get(i).getAction();
				request.data.operationList.add(operationListElement);
			}
			for (int i = 0; i < sceneBeanInfo.getAreaInfos().size(); i++) {
				ModifySceneMode.RequestData.AreaInfosElement areaInfosElement = new ModifySceneMode.RequestData.AreaInfosElement();
				areaInfosElement.index = sceneBeanInfo.getAreaInfos().get(i).getIndex();
				request.data.areaInfos.add(areaInfosElement);
			}
			for (int i = 0; i < sceneBeanInfo.getDetectorInfos().size(); i++) {
				for (int j = 0; j < sceneBeanInfo.getDetectorInfos().get(i).getAccessoryAlarm().size(); j++) {
					ModifySceneMode.RequestData.AccessoryAlarmElement accessoryAlarmListItem = new ModifySceneMode.RequestData.AccessoryAlarmElement();
					// -1 marks an accessory with no selected alarm. It is checked after the inner
					// loop.
					accessoryAlarmListItem.accessoryChannel = -1;
					for (int k = 0; k < sceneBeanInfo.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAlarmInfos().size(); k++) {
						// Only alarm infos whose available value is 2 are sent. The channel is
						// copied only when at least one such info exists. For example, infos with
						// available 1, 2, 2 add two alarm types and set the channel, while 1, 1
						// leaves the channel at -1.
						if (sceneBeanInfo.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAlarmInfos().get(k).getAvailable().intValue() == 2) {
							accessoryAlarmListItem.accessoryChannel = sceneBeanInfo.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAccessoryChannel();
							accessoryAlarmListItem.alarmList.add(sceneBeanInfo.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAlarmInfos().get(k).getAlarmType());
						}
					}
					// A channel still at -1 means nothing was selected for this accessory, so the
					// element is dropped and never reaches the request.
					if (accessoryAlarmListItem.accessoryChannel != -1) {
						request.data.accessoryAlarm.add(accessoryAlarmListItem);
					}
				}
			}
			for (int i = 0; i < sceneBeanInfo.getDestinationInfos().size(); i++) {
				for (int j = 0; j < sceneBeanInfo.getDestinationInfos().get(i).getAvailableAccessoryInfo().size(); j++) {
					ModifySceneMode.RequestData.AvailableAccessoryInfoElement availableAccessoryInfoItem = new ModifySceneMode.RequestData.AvailableAccessoryInfoElement();
					availableAccessoryInfoItem.accessoryChannel = sceneBeanInfo.getDestinationInfos().get(i).getAvailableAccessoryInfo().get(j).getAccessoryChannel();
					// An element is built for every destination accessory, but only those whose
					// available value is 2 are added to the request.
					if (sceneBeanInfo.getDestinationInfos().get(i).getAvailableAccessoryInfo().get(j).getAvailable().intValue() == 2) {
						request.data.availableAccessoryInfo.add(availableAccessoryInfoItem);
					}
				}
			}
		} catch (UnsupportedEncodingException e) {
			// This single catch covers the whole block. If encrypting the user name fails, the
			// device id and all scene fields stay unset, yet the request is still sent below.
			e.printStackTrace();
		}
		ModifySceneMode.Response response = (ModifySceneMode.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62960);
			throw e;
		}
		ModifySceneMode.ResponseData responseData = response.data;
		boolean result = false;
		if (responseData != null) {
			result = responseData.result;
		}
		MethodTrace.exit(62960);
		return result;
	}

	@Override
	public DoorAccessStatus getDoorAccessStatus(String cloudName, String cloudPassword, String deviceId, int requestId) throws BusinessException {
		MethodTrace.enter(62931);
		GetDoorStatus request = new GetDoorStatus();
		request.data.deviceId = deviceId;
		try {
			request.data.devPassword = CloudRequestHelper.encryptPassword(cloudPassword, deviceId);
			request.data.devName = CloudRequestHelper.encryptPassword(cloudName, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		GetDoorStatus.Response response = (GetDoorStatus.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null || response.data == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62931);
			throw e;
		}
		// Mapping runs only once both the response and its data are present.
		DoorAccessStatus responseData = ResponseMappers.toDoorAccessStatus(response);
		MethodTrace.exit(62931);
		return responseData;
	}

	@Override
	public boolean updateContactInfo(String deviceId, String userName, String password, String sn, String name, int requestId) throws BusinessException {
		MethodTrace.enter(62627);
		UpdateSmartDev request = new UpdateSmartDev();
		request.data.deviceId = deviceId;
		try {
			request.data.devUser = CloudRequestHelper.encryptPassword(userName, deviceId);
			request.data.devPassword = CloudRequestHelper.encryptPassword(password, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		request.data.sn = sn;
		request.data.name = name;
		UpdateSmartDev.Response response = (UpdateSmartDev.Response) TelberenApiClient.getInstance().sendRequest(request, requestId);
		if (response == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62627);
			throw e;
		}
		boolean result = false;

		if (response.data != null) {
			result = response.data.result;
		}
		MethodTrace.exit(62627);
		return result;
	}

	@Override
	public boolean checkChannelList(String deviceId, List<Integer> channels, int requestId) throws BusinessException {
		MethodTrace.enter(62436);
		SirenStop request = new SirenStop();
		request.data.token = getAccessToken();
		request.data.deviceId = deviceId;
		// The channel list is passed through as given. True is returned for any non-null response.
		request.data.channels = channels;
		SirenStop.Response response = (SirenStop.Response) CloudRequestHelper.request(request, requestId);
		if (response == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62436);
			throw e;
		}
		MethodTrace.exit(62436);
		return true;
	}

}
