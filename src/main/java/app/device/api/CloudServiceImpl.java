/*
 * Implements the device cloud API as a thin adapter over two request clients. Each working method
 * fills one telberen request object from its arguments and sends it with sendRequest. Most go
 * through the TelberenApiClient singleton, a few through the TelberenSaasClient singleton. The
 * reply is turned into an app entity field by field or through ResponseConverter or
 * ResponseMappers. The class declares no fields, so the only shared state is those two singletons.
 * The API client gets its connection values from sendVoidRequest and its auth from setUserToken
 * and clearSession. The SaaS client is re-initialised and given token auth immediately before each
 * of its requests. Many methods later in the class build no request at all and hand back a fixed
 * default value.
 */
package app.device.api;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.google.gson.reflect.TypeToken;
import com.telberen.client.api.cloud.message.DeleteVideoMessage;
import com.telberen.client.api.cloud.message.GetDeviceAlarmMessage;
import com.telberen.client.api.cloud.message.GetSystemMessageDetail;
import com.telberen.client.api.cloud.message.GetUserPushMessageDetail;
import com.telberen.client.api.cloud.message.GetVideoMessageList;
import com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds;
import com.telberen.client.api.device.doorbell.LinkageAdd;
import com.telberen.client.api.device.doorbell.LinkageByDoorIdGet;
import com.telberen.client.api.device.manager.DeviceNameModify;
import com.telberen.client.api.things.control.GetGear;
import com.telberen.client.api.things.control.SetGear;
import com.telberen.client.api.things.media.SecretKeyDelete;
import com.telberen.client.api.things.record.GetLocalRecords;
import com.telberen.client.api.transfer.alarm.PirRadiusSet;
import com.telberen.client.api.transfer.device.AddSound;
import com.telberen.client.api.transfer.device.ChannelsSirenStart;
import com.telberen.client.api.transfer.device.SearchLightTimeSectionSet;
import com.telberen.client.api.transfer.device.SearchLightWorkModeSet;
import com.telberen.client.api.transfer.doorbell.ThirdRingTypeQuery;
import com.telberen.client.api.transfer.wifi.WifiCheckAddrGet;
import com.telberen.client.api.user.account.ModifyPassword;
import com.telberen.client.api.user.info.ModifyUserNickname;
import com.mm.android.mobilecommon.entity.ChannelsElement;
import com.mm.android.mobilecommon.entity.GearInfo;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.TimeSlice;
import com.mm.android.mobilecommon.entity.UploadRingRequest;
import com.mm.android.mobilecommon.entity.doorbell.RelateChimeInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.TimeUtils;
import diagnostics.MethodTrace;
import app.device.cloud.api.DeviceCloudApi;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import app.provider2.ProviderFactory;
import com.telberen.client.api.cloud.message.DeleteApAlarmMessageByTime;
import com.telberen.client.api.cloud.message.DeleteDeviceAlarmMessage;
import com.telberen.client.api.cloud.message.GetApLinkageMessage;
import com.telberen.client.api.cloud.message.GetUserLatestMessage;
import com.telberen.client.api.cloud.message.GetUserPushMessageList;
import com.telberen.client.api.common.validcode.CheckValidCode;
import com.telberen.client.api.dclouduser.help.SetKeywordHighLight;
import com.telberen.client.api.device.list.DeviceDetailsInfoGetByDeviceIds;
import com.telberen.client.api.device.time.TimeZoneConfigByDay;
import com.telberen.client.api.dmss.manage.UserDeviceAdd;
import com.telberen.client.api.share.device.ShareDeviceAdd;
import com.telberen.client.api.things.ap.ExecuteApUpgrade;
import com.telberen.client.api.things.control.StopSiren;
import com.telberen.client.api.things.media.SecretKeyVerify;
import com.telberen.client.api.things.record.GetLocalRecordBitmap;
import com.telberen.client.api.transfer.alarm.MotionDetectStallSet;
import com.telberen.client.api.transfer.doorbell.BellMusicConfig;
import com.telberen.client.api.transfer.doorbell.BellMusicQuery;
import com.telberen.client.api.transfer.doorbell.MusicVolumeSizeConfig;
import com.telberen.client.api.user.account.ExportAccountInfo;
import com.telberen.client.api.user.account.Login;
import com.telberen.client.api.user.account.Register;
import com.telberen.client.api.user.push.UpdateClientPushConfig;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.VerifyEncryptInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.entity.message.UniLinkageMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.StringUtils;
import java.util.HashMap;
import android.util.SparseArray;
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
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.entity.wifi.WifiConfig;
import java.io.UnsupportedEncodingException;
import java.util.Set;
import com.telberen.client.api.cloud.file.GetFileToken;
import com.telberen.client.api.cloud.message.DeleteApAlarmMessage;
import com.telberen.client.api.cloud.message.GetSystemMessageList;
import com.telberen.client.api.cloud.record.QueryCloudRecords;
import com.telberen.client.api.dclouduser.device.InitSmdRecordSearch;
import com.telberen.client.api.dclouduser.help.GetKeywordQueryNum;
import com.telberen.client.api.dclouduser.help.UploadImageForFeedback;
import com.telberen.client.api.device.doorbell.LinkageByBellIdGet;
import com.telberen.client.api.device.doorbell.LinkageDelete;
import com.telberen.client.api.device.manager.DeviceVersionGet;
import com.telberen.client.api.dmss.manage.UserDeviceModify;
import com.telberen.client.api.things.control.SetZoomFocus;
import com.telberen.client.api.things.enable.TransferSetEnable;
import com.telberen.client.api.things.ptz.PtzMove;
import com.telberen.client.api.transfer.alarm.MotionDetectParamGet;
import com.telberen.client.api.transfer.alarm.MotionDetectRegionSet;
import com.telberen.client.api.transfer.upgrade.RemoteUpgradePercentGet;
import com.telberen.client.api.transfer.wifi.WifiOperate;
import com.telberen.client.api.user.account.BindEmailOrPhone;
import com.telberen.client.api.user.account.CheckCancellation;
import com.telberen.client.api.user.account.Logout;
import com.telberen.client.api.user.account.ThirdAccountAuth;
import com.telberen.client.api.user.info.UpdateUserIcon;
import com.telberen.client.api.user.push.GetClientPushConfig;
import com.mm.android.mobilecommon.entity.HelperSearchResultWrap;
import com.mm.android.mobilecommon.entity.InitSmdResponse;
import com.mm.android.mobilecommon.entity.UploadImageInfo;
import com.mm.android.mobilecommon.entity.UploadInfo;
import com.mm.android.mobilecommon.entity.doorbell.DoorInfo;
import com.mm.android.mobilecommon.entity.message.UniPushConfigInfo;
import com.mm.android.mobilecommon.entity.things.MotionRegionInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeInfo;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.telberen.client.api.cloud.message.GetApAlarmMessage;
import com.telberen.client.api.cloud.message.GetDeviceLatestAlarmMessage;
import com.telberen.client.api.cloud.record.QueryCloudRecordBitmap;
import com.telberen.client.api.common.service.GetServerConfig;
import com.telberen.client.api.common.validcode.CheckImageValidCode;
import com.telberen.client.api.common.validcode.GetValidCode;
import com.telberen.client.api.dclouduser.device.SearchSpecificRecord;
import com.telberen.client.api.device.doorbell.LinkedBellTestRing;
import com.telberen.client.api.device.list.DeviceBasicListPageGet;
import com.telberen.client.api.device.manager.UserDeviceUnbind;
import com.telberen.client.api.device.password.PasswordModify;
import com.telberen.client.api.device.password.VerifyPassword;
import com.telberen.client.api.share.device.DeviceShareGetPlus;
import com.telberen.client.api.things.media.SecretKeyAdd;
import com.telberen.client.api.transfer.device.BellSoundQuery;
import com.telberen.client.api.transfer.device.DeleteSound;
import com.telberen.client.api.transfer.device.LightTimeSet;
import com.telberen.client.api.transfer.device.StorageCapacityGet;
import com.telberen.client.api.transfer.device.StorageFormat;
import com.telberen.client.api.user.account.ExchangeEmailOrPhone;
import com.telberen.client.api.user.account.ForgetPassword;
import com.mm.android.mobilecommon.entity.ServerInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.telberen.client.api.cloud.record.DeleteCloudRecordByTime;
import com.telberen.client.api.common.validcode.GetImageValidCode;
import com.telberen.client.api.dclouduser.account.AccountUpGrade;
import com.telberen.client.api.dclouduser.help.AddFeedback;
import com.telberen.client.api.dclouduser.oms.GreyList;
import com.telberen.client.api.dclouduseroperate.reminder.MessagePush;
import com.telberen.client.api.device.info.GetPushRemindSwitch;
import com.telberen.client.api.device.info.SetPushRemindSwitch;
import com.telberen.client.api.device.manage.GetDeviceInfoBind;
import com.telberen.client.api.device.manager.UserDeviceBind;
import com.telberen.client.api.device.manager.UserDeviceInfoToBindGet;
import com.telberen.client.api.device.time.TimeZoneConfigByWeek;
import com.telberen.client.api.dmss.manage.UserDeviceDel;
import com.telberen.client.api.things.ap.GetApUpgradeProgress;
import com.telberen.client.api.things.control.StartSiren;
import com.telberen.client.api.transfer.alarm.MotionDetectSensitiveSet;
import com.telberen.client.api.transfer.device.SearchLightWorkModeGet;
import com.telberen.client.api.transfer.upgrade.UpgradeExcute;
import com.telberen.client.api.user.account.Cancellation;
import com.telberen.client.api.user.account.UnbindEmailOrPhone;
import com.telberen.client.api.user.push.SetClientPushConfig;
import com.mm.android.mobilecommon.entity.GreyReleaseBean;
import com.mm.android.mobilecommon.entity.RelateDeviceInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceBindResult;
import com.mm.android.mobilecommon.entity.main.UpdatePlatformInfo;
import com.mm.android.mobilecommon.entity.user.UniImageValidCodeInfo;
import com.telberen.client.api.device.ability.AbilityEnableQuery;
import com.telberen.client.api.device.time.TimeZoneQueryByDay;
import com.telberen.client.api.things.enable.TransferGetEnable;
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
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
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
import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo;
import com.mm.android.mobilecommon.entity.user.UploadImageBean;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import java.util.Map;
import android.content.Context;
import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoBean;
import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.GetVideoMessageInfoWrap;
import com.mm.android.mobilecommon.entity.MaintainServiceInfo;
import com.mm.android.mobilecommon.entity.SubscribeFullBean;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorAreaStatus;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorFaultBean;
import com.mm.android.mobilecommon.entity.arc.ArcGetAccessoryStatus;
import com.mm.android.mobilecommon.entity.arc.ArcParWithCardInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.arc.SceneListBean;
import com.mm.android.mobilecommon.entity.arc.UpdateSmartDevReq;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.device.DeviceLogInfo;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.entity.device.VTOLock;
import com.mm.android.mobilecommon.entity.message.ApplyPermissionBean;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.share.CompanyInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.entity.wifi.ScanWifiInfoElement;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;

/**
 * Each method builds one telberen request, sends it with the caller's domain and turns a null
 * response into BusinessException(9). getDeviceNameText goes through TelberenSaasClient instead of
 * TelberenApiClient, and verifyDeviceToken returns false instead of throwing.
 */
/**
 * @Description : 云管理中心
 */
/**
 * Implements DeviceCloudApi by building one request object per call, sending it through
 * TelberenApiClient or TelberenSaasClient and mapping the response. Each method passes the same id to
 * MethodTrace.enter and MethodTrace.exit, and calls exit on every return and throw path, so any
 * new branch must do the same. A missing response becomes BusinessException(9), except in
 * getUpdatePlatformInfo and listGreyRelease, which return null instead.
 */
/**
 * Only a few methods here build a cloud request. They are queryTransferEnable, getAbilityStatus,
 * queryAccountStates, movePtz and getDeviceSummerTime. Each of them wraps its work in a
 * MethodTrace.begin/end pair with one id per method, and calls end on every exit path, including
 * just before a throw.
 */
/**
 * Stub implementation: every call does nothing and returns a default value.
 */
public class CloudServiceImpl implements DeviceCloudApi {

    /**
     * Sends ModifyPassword with the current and new password. It returns true whenever any reply
     * object comes back, since reply data is never inspected. False is never returned, and the
     * only failure raised here is the BusinessException for a null reply.
     */
    @Override
    public boolean changeAccountPassword(String currentPwd, String newPwd, int timeout) throws BusinessException {
        MethodTrace.begin(68591);
        ModifyPassword request = new ModifyPassword();
        request.data.oldPassword = currentPwd;
        request.data.newPassword = newPwd;
        ModifyPassword.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68591);
            throw exception;
        }
        MethodTrace.end(68591);
        return true;
    }

    /**
     * Builds a DeleteCloudRecordByRecordIds request. Each RecordInfo contributes one element
     * carrying its id and region, while the device serial, channel and event string are set once
     * for the whole batch. Success needs both a reply and reply data, after which the result is
     * always true.
     */
    @Override
    public boolean uploadRecordList(List<RecordInfo> records, String sn, String chan, String event, int timeout) throws BusinessException {
        MethodTrace.begin(68503);
        com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds request = new com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds();
        // A null records list throws NullPointerException from this loop before anything is sent.
        // An empty list sends a request with no record elements.
        for (RecordInfo recordInfo : records) {
            com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds.RequestData.RecordsElement element = new com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds.RequestData.RecordsElement();
            element.recordId = recordInfo.getId();
            element.region = recordInfo.getRegion();
            request.data.records.add(element);
        }
        request.data.deviceId = sn;
        request.data.channelId = chan;
        request.data.type = event;
        com.telberen.client.api.cloud.record.DeleteCloudRecordByRecordIds.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68503);
            throw exception;
        }
        MethodTrace.end(68503);
        return true;
    }

    /**
     * Passes the caller's message id list to DeleteVideoMessage unchanged. Any non-null reply
     * counts as success, even one without data.
     */
    @Override
    public boolean deleteMessages(List<Long> msgIds, int timeout) throws BusinessException {
        MethodTrace.begin(68579);
        DeleteVideoMessage request = new DeleteVideoMessage();
        request.data.msgIds = msgIds;
        DeleteVideoMessage.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68579);
            throw exception;
        }
        MethodTrace.end(68579);
        return true;
    }

    /**
     * Sends SetGear with the gear string as the gear type and the int argument named channel as
     * the value to set. Any reply counts as success.
     */
    @Override
    public boolean setDeviceStatusFlag(String sn, String gear, int channel, int timeout) throws BusinessException {
        MethodTrace.begin(68640);
        SetGear request = new SetGear();
        request.data.deviceId = sn;
        request.data.type = gear;
        request.data.value = channel;
        SetGear.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68640);
            throw exception;
        }
        MethodTrace.end(68640);
        return true;
    }

    /**
     * Sends AddSound describing an uploaded ring: name, ring type and URL come from the
     * UploadRingRequest. relateType is the enum constant's name(), so a null relate type throws
     * NullPointerException before sending. Success needs reply data.
     */
    @Override
    public boolean addRingtoneSound(String sn, String chan, UploadRingRequest ring, int timeout) throws BusinessException {
        MethodTrace.begin(68686);
        AddSound request = new AddSound();
        request.data.deviceId = sn;
        request.data.content.name = ring.getName();
        request.data.content.type = ring.getRingType();
        request.data.content.url = ring.getUrl();
        request.data.content.relateType = ring.getRelateType().name();
        // Only a non-empty chan adds the sn and chan pair to the content; with null or empty chan
        // both stay unset. updateDeviceConfigFlag, setRelateType and getRingstoneConfig follow the
        // same rule.
        if (!TextUtils.isEmpty(chan)) {
            request.data.content.sn = sn;
            request.data.content.chan = chan;
        }

        AddSound.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68686);
            throw exception;
        }

        MethodTrace.end(68686);
        return true;
    }

    /**
     * Sends SearchLightWorkModeSet whose content index is the channel int as text, so 2 becomes
     * "2". Any reply, with or without data, counts as success.
     */
    @Override
    public boolean removeDeviceFlag(String sn, int channel, int timeout) throws BusinessException {
        MethodTrace.begin(68629);
        SearchLightWorkModeSet request = new SearchLightWorkModeSet();
        request.data.deviceId = sn;
        request.data.content.index = String.valueOf(channel);
        SearchLightWorkModeSet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68629);
            throw exception;
        }
        MethodTrace.end(68629);
        return true;
    }

    /**
     * Queries LinkageByDoorIdGet for one doorbell and converts the reply's infos into
     * RelateChimeInfo objects with ResponseConverter.convertByType.
     */
    @Override
    public List<RelateChimeInfo> getRelateChimeList(String doorbellId, int timeout) throws BusinessException {
        MethodTrace.begin(68658);
        LinkageByDoorIdGet request = new LinkageByDoorIdGet();
        request.data.doorId = doorbellId;
        LinkageByDoorIdGet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68658);
            throw exception;
        }
        // The anonymous TypeToken subclass keeps the generic List<RelateChimeInfo> type at
        // runtime, which a plain class literal cannot carry. convertByType uses it to build typed
        // elements.
        Type type = new TypeToken<List<RelateChimeInfo>>() {
        }.getType();
        List<RelateChimeInfo> list = (List<RelateChimeInfo>) ResponseConverter.convertByType(response.data.infos, type);
        // The converted list may be null, and then null is returned. Otherwise every entry gets
        // the queried doorbell id, replacing whatever the conversion left in that field.
        if (list != null) {
            for (RelateChimeInfo relateChimeInfo : list) {
                relateChimeInfo.setDoorbellId(doorbellId);
            }
        }
        MethodTrace.end(68658);
        return list;
    }

    /**
     * Sends LinkageAdd to pair one door id with the given bell ids. It returns true only after a
     * reply with data and never returns false; deleteFingerprints undoes this with LinkageDelete.
     */
    @Override
    public boolean bindDoorbellDevices(String doorId, List<String> bellIds, int timeout) throws BusinessException {
        MethodTrace.begin(68656);
        LinkageAdd request = new LinkageAdd();
        request.data.doorId = doorId;
        request.data.bellIds = bellIds;
        LinkageAdd.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68656);
            throw exception;
        }
        MethodTrace.end(68656);
        return true;
    }

    /**
     * Sends DeviceNameModify with the new name. channelId is set only for a non-empty chan, so a
     * null or empty chan sends a request naming only the device. Past the null check the result is
     * always true. modifyDeviceName forwards here with its arguments reordered.
     */
    @Override
    public boolean modifyChannelName(String sn, String chan, String name, int timeout) throws BusinessException {
        MethodTrace.begin(68666);
        DeviceNameModify request = new DeviceNameModify();
        request.data.deviceId = sn;
        if (!TextUtils.isEmpty(chan)) {
            request.data.channelId = chan;
        }
        request.data.name = name;
        DeviceNameModify.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68666);
            throw exception;
        }
        boolean result = response != null;
        MethodTrace.end(68666);
        return result;
    }

    /**
     * Sends ThirdRingTypeQuery for the device and returns the reply's int type field unchanged. A
     * missing reply or missing reply data throws; notifyOtherRingType writes this value.
     */
    @Override
    public int queryDeviceCheckCode(String id, int timeout) throws BusinessException {
        MethodTrace.begin(68652);
        ThirdRingTypeQuery request = new ThirdRingTypeQuery();
        request.data.deviceId = id;
        ThirdRingTypeQuery.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68652);
            throw exception;
        }
        int type = response.data.type;
        MethodTrace.end(68652);
        return type;
    }

    /**
     * Sends WifiCheckAddrGet with no request fields set and returns the addr string from the reply
     * data. The timeout is the only input this method uses.
     */
    @Override
    public String getErrorTextByCode(int timeout) throws BusinessException {
        MethodTrace.begin(68687);
        WifiCheckAddrGet request = new WifiCheckAddrGet();
        WifiCheckAddrGet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68687);
            throw exception;
        }
        String addr = response.data.addr;
        MethodTrace.end(68687);
        return addr;
    }

    /**
     * Fetches one system message with GetSystemMessageDetail. It copies id, title, content, image
     * URL, link URL and time into a new UniSystemMessageInfo, passing the time text through
     * TimeUtils.getResponseStamp.
     */
    @Override
    public UniSystemMessageInfo getSystemMessage(long id, int timeout) throws BusinessException {
        MethodTrace.begin(68573);
        GetSystemMessageDetail request = new GetSystemMessageDetail();
        request.data.msgId = id;
        GetSystemMessageDetail.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68573);
            throw exception;
        }
        UniSystemMessageInfo messageInfo = new UniSystemMessageInfo();
        messageInfo.setId(response.data.msgId);
        messageInfo.setTitle(response.data.title);
        messageInfo.setContent(response.data.content);
        messageInfo.setImgURL(response.data.imgUrl);
        messageInfo.setURL(response.data.url);
        messageInfo.setTime(TimeUtils.getResponseStamp(response.data.time));
        MethodTrace.end(68573);
        return messageInfo;
    }

    /**
     * Same shape as getSystemMessage, but for a user push message. It sends
     * GetUserPushMessageDetail by id and copies id, title, content, type and the converted time
     * into a UniUserPushMessageInfo.
     */
    @Override
    public UniUserPushMessageInfo getUserPushMessage(long id, int timeout) throws BusinessException {
        MethodTrace.begin(68574);
        GetUserPushMessageDetail request = new GetUserPushMessageDetail();
        request.data.msgId = id;
        GetUserPushMessageDetail.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68574);
            throw exception;
        }
        UniUserPushMessageInfo messageInfo = new UniUserPushMessageInfo();
        messageInfo.setId(response.data.msgId);
        messageInfo.setTitle(response.data.title);
        messageInfo.setContent(response.data.content);
        messageInfo.setType(response.data.type);
        messageInfo.setTime(TimeUtils.getResponseStamp(response.data.time));
        MethodTrace.end(68574);
        return messageInfo;
    }

    /**
     * Turns a LightTimeSectionInfo into a SearchLightTimeSectionSet request. It builds one channel
     * element per ChannelsElement and one rule per TimeSlice, copying begin, end and period as
     * given. For example, two channels holding one and three slices produce two channel elements
     * with one and three rules. Success needs reply data.
     */
    @Override
    public boolean setLightTimeSection(String deviceId, LightTimeSectionInfo lightTimeSectionInfo, int timeout) throws BusinessException {
        MethodTrace.begin(68691);
        SearchLightTimeSectionSet request = new SearchLightTimeSectionSet();
        List<SearchLightTimeSectionSet.RequestData.Content.ChannelsElement> ce = new ArrayList<>();
        request.data.deviceId = deviceId;
        // A null channel list, or a null rule list in any channel, throws NullPointerException
        // from the for-each before the request is sent.
        for (ChannelsElement channelsElement : lightTimeSectionInfo.getChannels()) {
            SearchLightTimeSectionSet.RequestData.Content.ChannelsElement element = new SearchLightTimeSectionSet.RequestData.Content.ChannelsElement();
            element.channelId = channelsElement.getChannelId();
            List<SearchLightTimeSectionSet.RequestData.Content.ChannelsElement.RulesElement> re = new ArrayList<>();
            for (TimeSlice slice : channelsElement.getRules()) {
                SearchLightTimeSectionSet.RequestData.Content.ChannelsElement.RulesElement rulesElement = new SearchLightTimeSectionSet.RequestData.Content.ChannelsElement.RulesElement();
                rulesElement.beginTime = slice.getBeginTime();
                rulesElement.endTime = slice.getEndTime();
                rulesElement.period = slice.getPeriod();
                re.add(rulesElement);
            }
            element.rules = re;
            ce.add(element);
        }
        request.data.content.channels = ce;
        SearchLightTimeSectionSet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68691);
            throw exception;
        }
        MethodTrace.end(68691);
        return true;
    }

    /**
     * Sends SecretKeyDelete with userId placed in deviceId and pwd placed in accessToken. Success
     * needs reply data, and the result is then always true. checkStatusFlag adds keys with
     * SecretKeyAdd.
     */
    @Override
    public boolean checkUserSession(String userId, String pwd, int timeout) throws BusinessException {
        MethodTrace.begin(68647);
        SecretKeyDelete request = new SecretKeyDelete();
        request.data.deviceId = userId;
        request.data.accessToken = pwd;
        SecretKeyDelete.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68647);
            throw exception;
        }
        MethodTrace.end(68647);
        return true;
    }

    /**
     * Sends ModifyUserNickname with the code argument as the new nickname. Any reply counts as
     * success.
     */
    @Override
    public boolean modifyNickName(String code, int timeout) throws BusinessException {
        MethodTrace.begin(68600);
        ModifyUserNickname request = new ModifyUserNickname();
        request.data.nickname = code;
        ModifyUserNickname.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68600);
            throw exception;
        }
        MethodTrace.end(68600);
        return true;
    }

    /**
     * Sends GetDeviceAlarmMessage with the time window, the begin and end alarm ids and the page
     * count. It hands the whole reply to ResponseConverter.convertDeviceAlarmMessages. Only a null
     * reply throws here; reply data is left to the converter.
     */
    @Override
    public List<UniAlarmMessageInfo> getAlarmMessages(String deviceId, String channelId,
                                                       String beginTime, String endTime,
                                                       long beginMsgId, long endMsgId,
                                                       int count, int timeout) throws BusinessException {
        MethodTrace.begin(68567);
        GetDeviceAlarmMessage request = new GetDeviceAlarmMessage();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.beginTime = beginTime;
        request.data.endTime = endTime;
        request.data.beginAlarmId = beginMsgId;
        request.data.endAlarmId = endMsgId;
        request.data.count = count;
        GetDeviceAlarmMessage.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68567);
            throw exception;
        }
        List<UniAlarmMessageInfo> list = ResponseConverter.convertDeviceAlarmMessages(response);
        MethodTrace.end(68567);
        return list;
    }

    /**
     * Pages video messages with GetVideoMessageList, starting from msgId and asking for count
     * items in one device channel. The whole reply is converted by
     * ResponseConverter.convertVideoMessages.
     */
    @Override
    public List<VideoMessageInfo> getVideoMessages(long msgId, String deviceId, String channelId, int count, int timeout) throws BusinessException {
        MethodTrace.begin(68580);
        GetVideoMessageList request = new GetVideoMessageList();
        request.data.msgId = msgId;
        request.data.count = count;
        request.data.channelId = channelId;
        request.data.deviceId = deviceId;
        GetVideoMessageList.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68580);
            throw exception;
        }
        List<VideoMessageInfo> list = ResponseConverter.convertVideoMessages(response);
        MethodTrace.end(68580);
        return list;
    }

    /**
     * Sends ChannelsSirenStart for the listed channels with the client's local time and returns a
     * status built from the reply.
     */
    @Override
    public SoundCameraStatusInfo getSoundCameraStatus(String id, String clientTime, List<Integer> channels, int timeout) throws BusinessException {
        MethodTrace.begin(68620);
        ChannelsSirenStart request = new ChannelsSirenStart();
        request.data.deviceId = id;
        request.data.content.clientLocalTime = clientTime;
        request.data.content.channels = channels;
        ChannelsSirenStart.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        // A null or empty channel list in the reply also throws, like a missing reply or missing
        // data, because the count-down below reads element 0.
        if (null == response || null == response.data || response.data.channels == null || response.data.channels.isEmpty()) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68620);
            throw exception;
        }
        SoundCameraStatusInfo statusInfo = new SoundCameraStatusInfo();
        // Only the first reply channel's time becomes the count-down. The reply's clientLocalTime
        // text is turned into a timestamp by TimeUtils.changeTimeStrToStamp.
        statusInfo.setCountDownTime(response.data.channels.get(0).time);
        statusInfo.setClientLocalTime(TimeUtils.changeTimeStrToStamp(response.data.clientLocalTime));
        MethodTrace.end(68620);
        return statusInfo;
    }

    /**
     * Sends PirRadiusSet with the radius and one shaped-enable element per entry of the
     * SparseBooleanArray, each switch written as "on" or "off". getPIRAreaInfo reads the matching
     * settings.
     */
    @Override
    public boolean setPIRAreaInfo(String id, int radius, SparseBooleanArray channelSwitch, int timeout) throws BusinessException {
        MethodTrace.begin(68642);
        PirRadiusSet request = new PirRadiusSet();
        List<PirRadiusSet.RequestData.Content.ShapedEnableElement> enables = new ArrayList<>();
        // SparseBooleanArray keeps its keys in ascending order, so elements follow key order. For
        // example, true at key 1 and false at key 3 yield index 1 "on" then index 3 "off". An
        // empty array sends an empty list.
        for (int i = 0; i < channelSwitch.size(); i++) {
            PirRadiusSet.RequestData.Content.ShapedEnableElement element = new PirRadiusSet.RequestData.Content.ShapedEnableElement();
            element.index = channelSwitch.keyAt(i);
            element.enable = channelSwitch.valueAt(i) ? "on" : "off";
            enables.add(element);
        }
        request.data.deviceId = id;
        request.data.content.radius = radius;
        request.data.content.shapedEnable = enables;
        PirRadiusSet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68642);
            throw exception;
        }
        MethodTrace.end(68642);
        return true;
    }

    /**
     * Sends GetGear for the listed gear types and converts the reply data with
     * ResponseConverter.convertGearList. A missing reply or missing data throws;
     * setDeviceStatusFlag writes one gear with SetGear.
     */
    @Override
    public List<GearInfo> getGearInfos(String deviceId, List<String> types, int timeout) throws BusinessException {
        MethodTrace.begin(68639);
        GetGear request = new GetGear();
        request.data.deviceId = deviceId;
        request.data.type = types;
        GetGear.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68639);
            throw exception;
        }
        List<GearInfo> list = ResponseConverter.convertGearList(response.data);
        MethodTrace.end(68639);
        return list;
    }

    /**
     * Searches device-side records with GetLocalRecords. The reply records are converted by
     * ResponseConverter.convertLocalRecords, which also receives the original params.
     */
    @Override
    public List<RecordInfo> queryLocalRecords(RecReqParams params, int timeout) throws BusinessException {
        MethodTrace.begin(68502);
        // The event type starts from getRecordEventType and falls back to "all" when that value is
        // null or empty.
        String eventType = params.getRecordEventType();
        if (TextUtils.isEmpty(eventType)) {
            eventType = "all";
        }
        // If getType() equals one of six RecordEventType descriptions, it replaces the event type
        // chosen above. For example, a type equal to DeviceManual's description sends "normal"
        // whatever getRecordEventType held. Any other type keeps the earlier value.
        if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.DeviceEvent.getDescription())) {
            eventType = "videomotion";
        } else if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.DeviceManual.getDescription())) {
            eventType = "normal";
        } else if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.DeviceHeaderDetect.getDescription())) {
            eventType = "human";
        } else if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.SmdTypeHuman.getDescription())) {
            eventType = "smdTypeHuman";
        } else if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.SmdTypeVehicle.getDescription())) {
            eventType = "smdTypeVehicle";
        } else if (TextUtils.equals(params.getType(), RecordInfo.RecordEventType.SmdTypeHumanAndVehicle.getDescription())) {
            eventType = "smdTypeHumanAndVehicle";
        }
        GetLocalRecords request = new GetLocalRecords();
        request.data.deviceId = params.getDeviceSn();
        // Concatenation turns the channel number into text, so 0 becomes "0". start and limit
        // carry the paging window into the request.
        request.data.channelId = params.getChannelNum() + "";
        request.data.type = eventType;
        request.data.beginTime = TimeUtils.getNewRequestTime(params.getStartTime());
        request.data.endTime = TimeUtils.getNewRequestTime(params.getEndTime());
        request.data.start = params.getStart();
        request.data.limit = params.getLimit();
        GetLocalRecords.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68502);
            throw exception;
        }

        List<RecordInfo> list = ResponseConverter.convertLocalRecords(response.data.records, params);
        MethodTrace.end(68502);
        return list;
    }


    /**
     * Sends ShareDeviceAdd and returns the userId from the reply data. Unlike most methods here,
     * it opens no MethodTrace pair.
     */
    @Override
    public String addDeviceShare(final String account, final String token, final String deviceId, final String channelId, final List<ShareInfo> shareInfoList, final int timeout) throws BusinessException {
        ShareDeviceAdd request = new ShareDeviceAdd();
        request.data.deviceId = deviceId;
        // channelId is set only for a non-empty value. The share list is attached only when it has
        // at least one entry, so a null or empty list leaves shareInfos unset.
        if (!TextUtils.isEmpty(channelId)) {
            request.data.channelId = channelId;
        }
        if (null != shareInfoList && !shareInfoList.isEmpty()) {
            List<ShareDeviceAdd.RequestData.ShareInfosElement> shareInfos = new ArrayList<>();
            for (ShareInfo info : shareInfoList) {
                ShareDeviceAdd.RequestData.ShareInfosElement element = new ShareDeviceAdd.RequestData.ShareInfosElement();
                element.account = info.getAccount();
                element.accountType = info.getAccountType();
                element.functions = info.getFunctions();
                shareInfos.add(element);
            }
            request.data.shareInfos = shareInfos;
        }
        ShareDeviceAdd.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        // Both a reply and reply data are needed to return. Otherwise execution falls through to
        // the BusinessException(9) thrown after this block.
        if (null != response && null != response.data) {
            return response.data.userId;
        }
        throw new BusinessException(9);
    }

    /**
     * Sends DeleteApAlarmMessageByTime for one AP of a device over the begin-to-end window. Any
     * reply counts as success.
     */
    @Override
    public boolean deleteApAlarmMessagesByTime(String deviceId, String apId, String beginTime, String endTime, int timeout) throws BusinessException {
        DeleteApAlarmMessageByTime request = new DeleteApAlarmMessageByTime();
        request.data.apId = apId;
        request.data.deviceId = deviceId;
        request.data.beginTime = beginTime;
        request.data.endTime = endTime;
        DeleteApAlarmMessageByTime.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends TimeZoneConfigByDay with the area index and time zone, plus the optional sun-time
     * pair. getDeviceSummerTime reads the day-based setting back.
     */
    @Override
    public boolean setSummerTimeByDate(String deviceId, String areaIndex, String timeZone, String beginSunTime, String endSunTime, int timeout) throws BusinessException {
        TimeZoneConfigByDay request = new TimeZoneConfigByDay();
        request.data.deviceId = deviceId;
        request.data.areaIndex = areaIndex;
        request.data.timeZone = timeZone;
        // Begin and end times are sent only as a pair: if either is null or empty, neither is set.
        if (!TextUtils.isEmpty(beginSunTime) && !TextUtils.isEmpty(endSunTime)) {
            request.data.beginSunTime = beginSunTime;
            request.data.endSunTime = endSunTime;
        }
        TimeZoneConfigByDay.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        // This line is reached only with a non-null reply, so the result is always true.
        return null != response;
    }

    /**
     * Sends Login carrying timezoneOffset and converts the whole reply with
     * ResponseConverter.convertUserInfo. A missing reply or missing reply data throws.
     */
    @Override
    public UniUserInfo getUserInfo(final int timezoneOffset, final double lati, final double alti, int timeout) throws BusinessException {
        Login request = new Login();
        request.data.timezoneOffset = timezoneOffset;
        Login.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertUserInfo(response);
    }

    /**
     * Registers an account with Register, copying type, account, valid code, password and area
     * code from info, plus the country argument. Any reply counts as success.
     */
    @Override
    public boolean bindUniAccount(UniAccountUniversalInfo info, String country, int timeout) throws BusinessException {
        Register request = new Register();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.validCode = info.getValideCode();
        request.data.password = info.getPassword();
        request.data.country = country;
        request.data.areaCode = info.getAreaCode();
        Register.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends StopSiren for the device and returns true for any reply. No reply data is read.
     */
    @Override
    public boolean isDeviceOnline(String deviceId, int timeout) throws BusinessException {
        StopSiren request = new StopSiren();
        request.data.deviceId = deviceId;
        StopSiren.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends MotionDetectStallSet with the stall value for one channel. Any reply counts as
     * success.
     */
    @Override
    public boolean setDeviceRotation(final String deviceId, final String channelId, final int stall, final int timeout) throws BusinessException {
        MotionDetectStallSet request = new MotionDetectStallSet();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.content.stall = stall;
        MotionDetectStallSet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends BellMusicConfig with the ring int as content index and no relateType or sn/chan.
     * updateDeviceConfigFlag uses the same request type with those extra fields. Success needs
     * reply data.
     */
    @Override
    public boolean removeChannel(String deviceId, int ring, int timeout) throws BusinessException {
        BellMusicConfig request = new BellMusicConfig();
        request.data.deviceId = deviceId;
        request.data.content.index = ring;
        BellMusicConfig.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends BellMusicQuery for the device and converts the whole reply with
     * ResponseConverter.convertRingsList. A missing reply or missing data throws.
     */
    @Override
    public List<RingsInfo> getRingsList(String deviceId, int timeout) throws BusinessException {
        BellMusicQuery request = new BellMusicQuery();
        request.data.deviceId = deviceId;
        BellMusicQuery.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertRingsList(response);
    }

    /**
     * Sends GetApLinkageMessage for one alarm of one AP and converts the reply with
     * convertApLinkageMessages. Only a null reply throws here.
     */
    @Override
    public List<UniLinkageMessageInfo> getLinkageMessages(String deviceId, String apId, long alarmId, int timeout) throws BusinessException {
        GetApLinkageMessage request = new GetApLinkageMessage();
        request.data.alarmId = alarmId;
        request.data.apId = apId;
        request.data.deviceId = deviceId;
        GetApLinkageMessage.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertApLinkageMessages(response);
    }

    /**
     * Requests a month bitmap of device-side records with GetLocalRecordBitmap.
     * getRecordEventFlagsTwo does the same for cloud records with QueryCloudRecordBitmap.
     */
    @Override
    public boolean[] getRecordEventFlags(String deviceId, String channelId, int year, int month, RecordInfo.RecordEventType type, int timeout) throws BusinessException {
        GetLocalRecordBitmap request = new GetLocalRecordBitmap();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.year = year;
        request.data.month = month;
        // A null event type sends an empty string in place of a description.
        request.data.type = null == type ? "" : type.getDescription();
        GetLocalRecordBitmap.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        // ResponseConverter.parseBooleanArray turns the reply bitmap into the returned boolean
        // array.
        return ResponseConverter.parseBooleanArray(response.data.bitmap);
    }

    /**
     * Sends DeleteDeviceAlarmMessage for the listed alarm ids of one channel. Any reply counts as
     * success.
     */
    @Override
    public boolean deleteAlarmMessages(String deviceId, String channelId, List<Long> alarmIds, int timeout, String key) throws BusinessException {
        DeleteDeviceAlarmMessage request = new DeleteDeviceAlarmMessage();
        request.data.alarmIds = alarmIds;
        request.data.channelId = channelId;
        request.data.deviceId = deviceId;
        DeleteDeviceAlarmMessage.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Copies every field of the LocalDeviceToCloudEntity, including device user and password, into
     * UserDeviceAdd. modifyLocalDeviceToCloud copies the same set into UserDeviceModify, so a
     * field added to one should be added to the other. Success needs reply data.
     */
    @Override
    public boolean saveLocalDevice(LocalDeviceToCloudEntity entity, int timeout) throws BusinessException {
        UserDeviceAdd request = new UserDeviceAdd();
        request.data.did = entity.getDid();
        request.data.deviceAddType = entity.getDeviceAddType();
        request.data.moduleType = entity.getModuleType();
        request.data.deviceSerialNumber = entity.getDeviceSN();
        request.data.deviceDdnsDomain = entity.getDeviceDdnsDomain();
        request.data.deviceIp = entity.getDeviceIp();
        request.data.devicePort = entity.getDevicePort();
        request.data.deviceUserName = entity.getDeviceUser();
        request.data.devicePassword = entity.getDevicePassword();
        request.data.deviceName = entity.getDeviceName();
        request.data.channelCount = entity.getChannelCount();
        request.data.previewType = entity.getPreviewType();
        request.data.playbackType = entity.getPlaybackType();
        request.data.isSupportPreview = entity.getIsSupportPreview();
        request.data.hasVto = entity.getHasVTO();
        request.data.soundOnly = entity.getSoundOnly();
        request.data.roomName = entity.getRoomName();
        request.data.showRoomName = entity.getShowRoomName();
        request.data.extra = entity.getExtra();
        UserDeviceAdd.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Pages user push messages from msgId for count items and converts the whole reply with
     * convertUserPushMessages. Only a null reply throws here.
     */
    @Override
    public List<UniUserPushMessageInfo> getUserPushMessages(long msgId, int count, int timeout) throws BusinessException {
        GetUserPushMessageList request = new GetUserPushMessageList();
        request.data.msgId = msgId;
        request.data.count = count;
        GetUserPushMessageList.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertUserPushMessages(response);
    }

    /**
     * Sends CheckValidCode with the account, its type and the code, and returns the access token.
     * A null response or missing data is turned into an exception here.
     */
    @Override
    public String getUniAccountToken(UniAccountUniversalInfo info, int timeout) throws BusinessException {
        CheckValidCode request = new CheckValidCode();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.validCode = info.getValideCode();
        // The usage enum is sent by its name(), so renaming a constant changes the text sent, and
        // a null usage throws NullPointerException before sending.
        request.data.usage = info.getUsage().name();
        CheckValidCode.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return response.data.accessToken;
    }

    /**
     * Sends ExecuteApUpgrade for one AP with the package URL and returns whether any reply object
     * arrived. getUpgradeStatusThree reports the AP's progress.
     */
    @Override
    public boolean verifyDeviceToken(String deviceId, String apId, String packageUrl, int timeout) throws BusinessException {
        ExecuteApUpgrade request = new ExecuteApUpgrade();
        request.data.deviceId = deviceId;
        request.data.apId = apId;
        request.data.packageUrl = packageUrl;
        ExecuteApUpgrade.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        return null != response;
    }

    /**
     * Sends GetUserLatestMessage for the listed message types and returns the map built by
     * convertUserLatestMessages. Only a null reply throws.
     */
    @Override
    public HashMap<String, UniPushCenterMessageInfo> getPushCenterMessages(List<String> messageType, int timeout) throws BusinessException {
        GetUserLatestMessage request = new GetUserLatestMessage();
        request.data.msgType = messageType;
        GetUserLatestMessage.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertUserLatestMessages(response);
    }

    /**
     * Sends SetKeywordHighLight through TelberenSaasClient and returns the itemName from the reply.
     */
    @Override
    public String getDeviceNameText(String language, String itemName, String keywordName, String SYSConfig, int timeout) throws BusinessException {
        SetKeywordHighLight request = new SetKeywordHighLight();
        request.data.itemName = itemName;
        request.data.language = language;
        // keywordName is set only when it is neither null nor empty; searchHelpers sets it
        // unconditionally.
        if (StringUtils.notNullNorEmpty(keywordName)) {
            request.data.keywordName = keywordName;
        }
        // configure the SaaS client with the request keys before sending
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getServerHost(101),
                "phone", "", "", "", SYSConfig, 1);
        // setTokenAuth must follow init, as in every SaaS call here. This method reads the host
        // through getServerHost(101), while the other SaaS methods read theirs through other
        // provider getters with the same argument.
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        SetKeywordHighLight.Response response = TelberenSaasClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return response.data.itemName;
    }

    /**
     * Sends SecretKeyVerify for the device and secret key and wraps the outcome in a
     * VerifyEncryptInfo.
     */
    @Override
    public VerifyEncryptInfo verifyEncryptPassword(String deviceId, String secretKey, int timeout) throws BusinessException {
        SecretKeyVerify request = new SecretKeyVerify();
        request.data.deviceId = deviceId;
        request.data.secretKey = secretKey;
        SecretKeyVerify.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        VerifyEncryptInfo info = new VerifyEncryptInfo();
        info.setValid(response.data.valid);
        // The access token is copied only when the reply marks the key valid. An invalid result
        // returns an info whose token is left unset.
        if (response.data.valid) {
            info.setAccessToken(response.data.accessToken);
        }
        return info;
    }

    /**
     * Sends UpdateClientPushConfig with the full push setup, including status and receiveTime,
     * which updateDeviceData does not send. Any reply counts as success; getPushConfig reads the
     * values back.
     */
    @Override
    public boolean updatePushConfig(String appKey, String clientPushId, String language, String timeFormat, String sound, int status, int timezoneOffset, final List<String> receiveTime, int timeout) throws BusinessException {
        UpdateClientPushConfig request = new UpdateClientPushConfig();
        request.data.appKey = appKey;
        request.data.clientPushId = clientPushId;
        request.data.language = language;
        request.data.timeFormat = timeFormat;
        request.data.sound = sound;
        request.data.status = status;
        request.data.timezoneOffset = timezoneOffset;
        request.data.receiveTime = receiveTime;
        UpdateClientPushConfig.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends DeviceDetailsInfoGetByDeviceIds with one element per DHDeviceLite, holding its device
     * id and its AP and channel id lists. The reply data is converted with convertDeviceEntities.
     * Only a null reply throws; the data reaches the converter as it is.
     */
    @Override
    public DeviceAndChannelEntityList getDeviceDetailList(List<DHDeviceLite> deviceList, int timeout) throws BusinessException {
        DeviceDetailsInfoGetByDeviceIds request = new DeviceDetailsInfoGetByDeviceIds();
        List<DeviceDetailsInfoGetByDeviceIds.RequestData.DeviceListElement> listElement = new ArrayList<>();
        // A null deviceList throws NullPointerException here, while an empty one sends an empty
        // element list.
        for (DHDeviceLite deviceLite : deviceList) {
            DeviceDetailsInfoGetByDeviceIds.RequestData.DeviceListElement element = new DeviceDetailsInfoGetByDeviceIds.RequestData.DeviceListElement();
            element.deviceId = deviceLite.getDeviceId();
            element.apList = deviceLite.getApIdList();
            element.channelList = deviceLite.getChannelIdList();
            listElement.add(element);
        }
        request.data.deviceList = listElement;
        DeviceDetailsInfoGetByDeviceIds.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return ResponseConverter.convertDeviceEntities(response.data);
    }

    /**
     * Sends MusicVolumeSizeConfig with percent as given. getIntValueByCode reads the same value
     * back with MusicVolumeSizeQuery. Success needs reply data.
     */
    @Override
    public boolean setNumericParam(String deviceId, int percent, int timeout) throws BusinessException {
        MusicVolumeSizeConfig request = new MusicVolumeSizeConfig();
        request.data.deviceId = deviceId;
        request.data.content.percent = percent;
        MusicVolumeSizeConfig.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            throw new BusinessException(9);
        }
        return true;
    }

    /**
     * Sends ExportAccountInfo with the account type, account and valid code from info. Any reply
     * counts as success.
     */
    @Override
    public boolean checkAccountStatus(UniAccountUniversalInfo info, int timeout) throws BusinessException {
        ExportAccountInfo request = new ExportAccountInfo();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.validCode = info.getValideCode();
        ExportAccountInfo.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            throw new BusinessException(9);
        }
        return true;
    }



    /**
     * 删除设备分享
     */
    @Override
    public boolean shareDeviceList(String deviceId, String channleId, List<ShareInfo> shareInfos, int timeout) throws BusinessException {
        // This method traces with MethodTrace.B and F under one id, and F runs on both the throw
        // and the return path. It removes shares with ShareDeviceDelete, building its share
        // elements the same way addDeviceShare does. A null or empty share list leaves shareInfos
        // unset.
        MethodTrace.B(68669);
        ShareDeviceDelete shareDeviceDelete = new ShareDeviceDelete();
        shareDeviceDelete.data.deviceId = deviceId;
        if (!TextUtils.isEmpty(channleId)) {
            shareDeviceDelete.data.channelId = channleId;
        }
        if (shareInfos != null && !shareInfos.isEmpty()) {
            List<ShareDeviceDelete.RequestData.ShareInfosElement> shareInfosElements = new ArrayList<>();
            for (ShareInfo shareInfo : shareInfos) {
                ShareDeviceDelete.RequestData.ShareInfosElement shareInfosElement = new ShareDeviceDelete.RequestData.ShareInfosElement();
                shareInfosElement.account = shareInfo.getAccount();
                shareInfosElement.accountType = shareInfo.getAccountType();
                shareInfosElement.functions = shareInfo.getFunctions();
                shareInfosElements.add(shareInfosElement);
            }
            shareDeviceDelete.data.shareInfos = shareInfosElements;
        }

        ShareDeviceDelete.Response response = TelberenApiClient.getInstance().sendRequest(shareDeviceDelete, timeout);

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
    public UniLoginInfo getUserLoginInfo(int timeout) throws BusinessException {
        // Sends GetToken with no fields and converts the whole reply with convertTokenLogin. A
        // missing reply or missing data throws, with F called first.
        MethodTrace.B(68588);
        GetToken getToken = new GetToken();
        GetToken.Response response = TelberenApiClient.getInstance().sendRequest(getToken, timeout);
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
     * @param timeout
     * @throws BusinessException
     */
    @Override
    public void logoutDevice(String deviceId, int timeout) throws BusinessException {
        // Sends DeleteBind with the device id in its SN field. The method returns nothing, so
        // returning normally is the only sign that a reply came back.
        MethodTrace.B(68694);
        DeleteBind deleteBind = new DeleteBind();
        deleteBind.data.SN = deviceId;

        DeleteBind.Response response = TelberenApiClient.getInstance().sendRequest(deleteBind, timeout);

        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68694);
            throw exception;
        } else {
            MethodTrace.F(68694);
        }
    }

    @Override
    public List<LocalDeviceToCloudEntity> getLocalDeviceList(int timeout) throws BusinessException {
        // Sends UserDevicesGet with no fields and converts the reply with convertUserDevices.
        // saveLocalDevice, modifyLocalDeviceToCloud and checkSession change the entries this list
        // holds.
        MethodTrace.B(68617);
        UserDevicesGet userDevicesGet = new UserDevicesGet();
        UserDevicesGet.Response response = TelberenApiClient.getInstance().sendRequest(userDevicesGet, timeout);


        // A null deviceList counts as failure too. An empty list passes the check and goes to
        // convertUserDevices.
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
    public PIRAreaInfo getPIRAreaInfo(String deviceId, int timeout) throws BusinessException {
        // Sends PirRadiusGet for the device and converts the whole reply with convertPirArea. A
        // missing reply or missing data throws.
        MethodTrace.B(68641);
        PirRadiusGet pirRadiusGet = new PirRadiusGet();
        pirRadiusGet.data.deviceId = deviceId;
        PirRadiusGet.Response response = TelberenApiClient.getInstance().sendRequest(pirRadiusGet, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68641);
            throw exception;
        } else {
            PIRAreaInfo info = ResponseConverter.convertPirArea(response);
            MethodTrace.F(68641);
            return info;
        }
    }

    /**
     * 按时间段删除设备报警消息
     */
    @Override
    public boolean deleteAlarmMessagesByTime(String deviceId, String channleId, String startTime, String endTime, int timeout) throws BusinessException {
        // Sends DeleteDeviceAlarmMessageByTime for one channel between startTime and endTime. Any
        // reply counts as success.
        MethodTrace.B(68578);
        DeleteDeviceAlarmMessageByTime deleteDeviceAlarmMessageByTime = new DeleteDeviceAlarmMessageByTime();
        deleteDeviceAlarmMessageByTime.data.beginTime = startTime;
        deleteDeviceAlarmMessageByTime.data.endTime = endTime;
        deleteDeviceAlarmMessageByTime.data.channelId = channleId;
        deleteDeviceAlarmMessageByTime.data.deviceId = deviceId;

        DeleteDeviceAlarmMessageByTime.Response response =
                TelberenApiClient.getInstance().sendRequest(deleteDeviceAlarmMessageByTime, timeout);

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
    public boolean checkChannelList(String deviceId, List<Integer> list, int timeout) throws BusinessException {
        // Sends ChannelsSirenStop for the listed channels, the counterpart of the
        // ChannelsSirenStart call in getSoundCameraStatus. Any reply counts as success.
        MethodTrace.B(68621);
        ChannelsSirenStop channelsSirenStop = new ChannelsSirenStop();
        channelsSirenStop.data.deviceId = deviceId;
        channelsSirenStop.data.content.channels = list;

        ChannelsSirenStop.Response response = TelberenApiClient.getInstance().sendRequest(channelsSirenStop, timeout);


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
    public ResponseMapInfo getResponseMap(String deviceId, int timeout) throws BusinessException {
        // Sends LightTimeGet and converts the reply data with convertLightTime. setPartSwitch
        // writes through LightTimeSet.
        MethodTrace.B(68630);
        LightTimeGet lightTimeGet = new LightTimeGet();
        lightTimeGet.data.deviceId = deviceId;
        LightTimeGet.Response response = TelberenApiClient.getInstance().sendRequest(lightTimeGet, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68630);
            throw exception;
        } else {
            ResponseMapInfo info = ResponseConverter.convertLightTime(response.data);
            MethodTrace.F(68630);
            return info;
        }
    }

    @Override
    public WifiConfig getWifiConfig(String deviceId, int timeout) throws BusinessException {
        // Sends WifiInfos for the device and converts the whole reply with convertWifiConfig. A
        // missing reply or missing data throws.
        MethodTrace.B(68644);
        WifiInfos wifiInfos = new WifiInfos();
        wifiInfos.data.deviceId = deviceId;
        WifiInfos.Response response = TelberenApiClient.getInstance().sendRequest(wifiInfos, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68644);
            throw exception;
        } else {
            WifiConfig wifiConfig = ResponseConverter.convertWifiConfig(response);
            MethodTrace.F(68644);
            return wifiConfig;
        }
    }

    @Override
    public List<RecordInfo> listRecordsPage(RecReqParams recReqParams, int index, int timeout) throws BusinessException {
        // Searches device records with SearchSmdRecord and converts the reply's record list with
        // ResponseMappers.toRecordInfos, passing recReqParams along.
        MethodTrace.B(68703);
        SearchSmdRecord searchSmdRecord = new SearchSmdRecord();
        searchSmdRecord.data.deviceId = recReqParams.getDeviceSn();
        // Device user and password are each encrypted with the device serial as the second input.
        // An UnsupportedEncodingException is printed and the request is still sent, leaving the
        // field that failed, and any after it, unset.
        try {
            searchSmdRecord.data.devUser = SdkHelper.encryptPassword(recReqParams.getDevUser(), recReqParams.getDeviceSn());
            searchSmdRecord.data.devPassword = SdkHelper.encryptPassword(recReqParams.getDevPassword(), recReqParams.getDeviceSn());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        searchSmdRecord.data.searchType = index;
        searchSmdRecord.data.channel = recReqParams.getChannelNum();
        List<String> smdList = new ArrayList<>();
        // Playback type 5 asks for smdTypeHuman and type 4 for smdTypeVehicle. Any other type
        // sends an empty smdType list.
        if (recReqParams.getPlaybackType() == 5) {
            smdList.add("smdTypeHuman");
        } else if (recReqParams.getPlaybackType() == 4) {
            smdList.add("smdTypeVehicle");
        }
        searchSmdRecord.data.smdType = smdList;
        // Both times are formatted as "yyyy-MM-dd HH:mm:ss" text. The stream here is always
        // "Main", whereas listRecordsByPage picks it from the stream type.
        searchSmdRecord.data.startTime = TimeUtils.long2String(recReqParams.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        searchSmdRecord.data.endTime = TimeUtils.long2String(recReqParams.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        searchSmdRecord.data.count = recReqParams.getLimit();
        searchSmdRecord.data.object = recReqParams.getObject();
        searchSmdRecord.data.session = recReqParams.getSession();
        searchSmdRecord.data.videoStream = "Main";

        SearchSmdRecord.Response response = TelberenApiClient.getInstance().sendRequest(searchSmdRecord, timeout);
        // A reply whose result is 0 fails the same way as a missing reply.
        if (response == null || response.data == null || response.data.result == 0) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68703);
            throw exception;
        } else {
            List<RecordInfo> information = ResponseMappers.toRecordInfos(response.data.recordList, recReqParams);
            MethodTrace.F(68703);
            return information;
        }
    }

    /**
     * 通知铃声类型
     *
     * @param device      设备
     * @param timeout 请求码
     * @throws BusinessException
     */
    @Override
    public boolean notifyOtherRingType(String device, int type, int timeout) throws BusinessException {
        // Sends ThirldRingTypeNotify with the type inside its content; queryDeviceCheckCode reads
        // a ring type back with ThirdRingTypeQuery. Success needs reply data.
        MethodTrace.B(68653);
        ThirldRingTypeNotify thirldRingTypeNotify = new ThirldRingTypeNotify();
        thirldRingTypeNotify.data.deviceId = device;
        thirldRingTypeNotify.data.content.type = type;

        ThirldRingTypeNotify.Response response = TelberenApiClient.getInstance().sendRequest(thirldRingTypeNotify, timeout);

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
        // Sends no request. The seven arguments go straight to TelberenApiClient.init on the
        // shared client that every API-client method in this class sends through.
        MethodTrace.B(68495);
        TelberenApiClient.getInstance().init(url, account, salt, token, did, clientType, callbackId);
        MethodTrace.F(68495);
    }

    @Override
    public boolean setAbilityStatus(String deviceId, String channelId, AbilityStatusInfo info, int timeout) throws BusinessException {
        MethodTrace.B(68627);
        // A null info returns false before any request is built. This is the one path in this
        // method that reports failure without throwing.
        if (info == null) {
            MethodTrace.F(68627);
            return false;
        }

        AbilityEnableConfig abilityEnableConfig = new AbilityEnableConfig();
        // 设备属性
        abilityEnableConfig.data.deviceId = deviceId;

        // A null or empty channelId sends only device-level pairs from getDeviceMap, one element
        // per key with its enable text. A null map sends an empty device list.
        if (TextUtils.isEmpty(channelId)) {
            // 设备
            List<AbilityEnableConfig.RequestData.DeviceElement> deviceElementList = new ArrayList<>();
            HashMap<String, String> deviceHashMap = info.getDeviceMap();
            if (deviceHashMap != null) {
                Set<String> deviceEntries = deviceHashMap.keySet();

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
            // For channelId "-1", every entry of the channel array becomes its own channel
            // element. For example, channel 0 holding one pair and channel 2 holding two pairs
            // send two elements with one and two details. HashMap key order is unspecified, so
            // detail order can vary.
            SparseArray<HashMap<String, String>> channelArray = info.getChannelArray();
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
            // Any other non-empty channelId sends a list holding a single channel element built
            // from the channel array.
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
        // Every branch ends here. Success needs reply data, after which the result is true.
        AbilityEnableConfig.Response response = TelberenApiClient.getInstance().sendRequest(abilityEnableConfig, timeout);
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
    public int getIntValueByCode(String deviceId, int timeout) throws BusinessException {
        // Sends MusicVolumeSizeQuery and returns the reply's percent, the same value
        // setNumericParam writes. A missing reply or missing data throws.
        MethodTrace.B(68662);
        MusicVolumeSizeQuery musicVolumeSizeQuery = new MusicVolumeSizeQuery();
        musicVolumeSizeQuery.data.deviceId = deviceId;

        MusicVolumeSizeQuery.Response response = TelberenApiClient.getInstance().sendRequest(musicVolumeSizeQuery, timeout);

        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68662);
            throw exception;
        } else {
            int i = response.data.percent;
            MethodTrace.F(68662);
            return i;
        }
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatusSimple(String deviceId, String client, int timeout) throws BusinessException {
        // Sends SirenLightsStatusQuery with the client's local time. It builds a status holding
        // the device id, count-down, parsed client time and two light flags.
        MethodTrace.B(68623);
        SirenLightsStatusQuery sirenLightsStatusQuery = new SirenLightsStatusQuery();
        sirenLightsStatusQuery.data.deviceId = deviceId;
        sirenLightsStatusQuery.data.content.clientLocalTime = client;
        SirenLightsStatusQuery.Response response = TelberenApiClient.getInstance().sendRequest(sirenLightsStatusQuery, timeout);

        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68623);
            throw exception;
        } else {
            SoundCameraStatusInfo soundCameraStatusInfo = new SoundCameraStatusInfo();
            soundCameraStatusInfo.setDeviceId(deviceId);
            soundCameraStatusInfo.setCountDownTime(response.data.time);
            soundCameraStatusInfo.setClientLocalTime(TimeUtils.changeTimeStrToStamp(response.data.clientLocalTime));
            // Only the exact text "on" marks a light as on. "off", any other text, or null all map
            // to false.
            soundCameraStatusInfo.setWhiteLightOn("on".equals(response.data.whiteLight));
            soundCameraStatusInfo.setSearchLightOn("on".equals(response.data.searchLight));
            MethodTrace.F(68623);
            return soundCameraStatusInfo;
        }
    }

    @Override
    public CurWifiInfo getDeviceCurrentWifi(String deviceId, int timeout) throws BusinessException {
        // Sends WifiCurrentConnectionInfo and converts the whole reply with convertCurrentWifi.
        // controlDeviceWifi changes the connection through WifiOperate.
        MethodTrace.B(68643);
        WifiCurrentConnectionInfo wifiCurrentConnectionInfo = new WifiCurrentConnectionInfo();
        wifiCurrentConnectionInfo.data.deviceId = deviceId;
        WifiCurrentConnectionInfo.Response response = TelberenApiClient.getInstance().sendRequest(wifiCurrentConnectionInfo, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68643);
            throw exception;
        } else {
            CurWifiInfo info = ResponseConverter.convertCurrentWifi(response);
            MethodTrace.F(68643);
            return info;
        }
    }

    @Override
    public void setDeviceTimeZone(String deviceId, String offset, String zoneYid, int timeout) throws BusinessException {
        // Sends DeviceInfoBind with the device id in SN and the offset in SV. It returns nothing,
        // and any reply counts as success.
        MethodTrace.B(68692);
        DeviceInfoBind deviceInfoBind = new DeviceInfoBind();
        deviceInfoBind.data.SN = deviceId;
        deviceInfoBind.data.SV = offset;

        DeviceInfoBind.Response response = TelberenApiClient.getInstance().sendRequest(deviceInfoBind, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68692);
            throw exception;
        } else {
            MethodTrace.F(68692);
        }
    }

    @Override
    public UpgradeStatusInfo queryUpgradeStatus(String deviceId, int timeout) throws BusinessException {
        // Sends UpgradePercentGet and copies percent and status into a new UpgradeStatusInfo.
        // queryUserUpgradeStatus and getUpgradeStatusThree build the same result type from other
        // requests.
        MethodTrace.B(68674);
        UpgradePercentGet upgradePercentGet = new UpgradePercentGet();
        upgradePercentGet.data.deviceId = deviceId;
        UpgradePercentGet.Response response = TelberenApiClient.getInstance().sendRequest(upgradePercentGet, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68674);
            throw exception;
        } else {
            UpgradeStatusInfo upgradeStatusInfo = new UpgradeStatusInfo();
            upgradeStatusInfo.setPercent(response.data.percent);
            upgradeStatusInfo.setStatus(response.data.status);
            MethodTrace.F(68674);
            return upgradeStatusInfo;
        }
    }


    @Override
    public String getStringFromDevice(String deviceId, int timeout) throws
            BusinessException {
        // Sends GetCode with the device id in its DeviceInfo field and returns the code text from
        // the reply. A missing reply or missing data throws.
        MethodTrace.B(68693);
        GetCode getCode = new GetCode();
        getCode.data.DeviceInfo = deviceId;
        GetCode.Response response = TelberenApiClient.getInstance().sendRequest(getCode, timeout);
        if (response == null
                || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68693);
            throw exception;
        } else {
            String code = response.data.code;
            MethodTrace.F(68693);
            return code;
        }
    }

    @Override
    public boolean checkDeviceByAccount(String username, String mobileNo, int timeout) throws BusinessException {
        // Asks CheckAccountOwner through the SaaS client whether the account can be upgraded;
        // updateUserInfo performs the upgrade with AccountUpGrade.
        MethodTrace.B(68611);
        CheckAccountOwner checkAccountOwner = new CheckAccountOwner();
        checkAccountOwner.data.account = username;
        // The host is read through getServerUrl(101). mobileNo takes the init slot that the other
        // SaaS methods fill with a region, request id, token or country code.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getServerUrl(101), "phone",
                "", "", "", mobileNo, 1);

        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        CheckAccountOwner.Response response = TelberenSaasClient.getInstance().sendRequest(checkAccountOwner, timeout);
        // A missing reply or missing data returns false instead of throwing, so false covers both
        // a failed call and an account that cannot be upgraded.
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
    public LightTimeSectionInfo getLightTimeSections(String deviceId, List<Integer> channels, int timeout) throws BusinessException {
        MethodTrace.B(68690);
        SearchLightTimeSectionGet searchLightTimeSectionGet = new SearchLightTimeSectionGet();
        searchLightTimeSectionGet.data.deviceId = deviceId;
        searchLightTimeSectionGet.data.content.channels = channels;
        SearchLightTimeSectionGet.Response response = TelberenApiClient.getInstance().sendRequest(searchLightTimeSectionGet, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(68690);
            throw exception;
        } else {
            LightTimeSectionInfo lightTimeSectionInfo = ResponseConverter.convertLightTimeSection(response);
            MethodTrace.F(68690);
            return lightTimeSectionInfo;
        }
    }

    @Override
    public DeviceAddInfo addDevice(String type, String token, int timeout) throws BusinessException {
        // Sends GetUnbindDeviceInfo through the SaaS client with the type argument as deviceId,
        // then maps the reply data with ResponseMappers.toDeviceAddInfo.
        MethodTrace.B(68705);
        GetUnbindDeviceInfo getUnbindDeviceInfo = new GetUnbindDeviceInfo();
        getUnbindDeviceInfo.data.deviceId = type;
        // Same per-call SaasApiClient setup as in checkDeviceByAccount, with the token argument
        // in the place mobileNo takes there.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getServerUrl(101), "phone",
                "", "", "", token, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        GetUnbindDeviceInfo.Response response =
                TelberenSaasClient.getInstance().sendRequest(getUnbindDeviceInfo, timeout);
        // Returns null rather than throwing when no reply or no data comes back, so callers must
        // check for null.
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
    public DeviceAddInfo getDeviceAddInfo(String token, int timeout) throws BusinessException {
        // Sends DeviceDetailsInfoGetByDeviceId with the token argument as deviceId and converts
        // the reply data with convertDeviceDetailsById. Only a null reply throws; the data reaches
        // the converter as it is.
        MethodTrace.B(68655);
        DeviceDetailsInfoGetByDeviceId detailsInfoGetByDeviceId = new DeviceDetailsInfoGetByDeviceId();
        detailsInfoGetByDeviceId.data.deviceId = token;
        DeviceDetailsInfoGetByDeviceId.Response response = TelberenApiClient.getInstance().sendRequest(detailsInfoGetByDeviceId, timeout);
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


    /**
     * Reads push settings with GetClientPushConfig for one app key and client id. Status,
     * language, time format, sound, time zone offset and receive times are copied into a new
     * UniPushConfigInfo. No MethodTrace pair is used.
     */
    @Override
    public UniPushConfigInfo getPushConfig(String appKey, String clientId, int timeoutMillis) throws BusinessException {
        GetClientPushConfig request = new GetClientPushConfig();
        request.data.appKey = appKey;
        request.data.clientPushId = clientId;

        GetClientPushConfig.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            throw new BusinessException(9);
        }
        UniPushConfigInfo uniPushConfigInfo =new  UniPushConfigInfo();
        uniPushConfigInfo.setStatus(response.data.status);
        uniPushConfigInfo.setLanguage(response.data.language);
        uniPushConfigInfo.setTimeFormat(response.data.timeFormat);
        uniPushConfigInfo.setSound(response.data.sound);
        uniPushConfigInfo.setTimezoneOffset(response.data.timezoneOffset);
        uniPushConfigInfo.setReceiveTime(response.data.receiveTime);
        return uniPushConfigInfo;
    }

    /**
     * Sends UploadImageForFeedback with the base64 picture and user id, then maps the reply data
     * with ResponseMappers.toUploadImageInfo. A missing reply or missing data throws.
     */
    @Override
    public UploadImageInfo uploadFeedbackImage(String base64Picture, String userId, int timeoutMillis) throws BusinessException{

        UploadImageForFeedback request = new UploadImageForFeedback();
        request.data.pic = base64Picture;
        request.data.userId = userId;

        UploadImageForFeedback.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return ResponseMappers.toUploadImageInfo(response.data);

    }

    /**
     * Searches help items with GetKeywordQueryNum through the SaaS client and maps the reply's
     * itemName with ResponseMappers.toHelperSearchResults.
     */
    @Override
    public List<HelperSearchResultWrap> searchHelpers(String keywordLanguage, String searchContent, String region, int timeoutMillis) throws BusinessException{
        GetKeywordQueryNum request = new GetKeywordQueryNum();
        request.data.language = keywordLanguage;
        // keywordName is always set here, even when empty, unlike getDeviceNameText, which skips
        // an empty keyword.
        request.data.keywordName = searchContent;
        // The SaaS client is a shared singleton. It is re-initialised on every search with the
        // caller's region and then given token credentials. Both calls must come before
        // sendRequest, because the request is sent with whatever state the singleton holds. The
        // new region also stays in place for any later user of TelberenSaasClient.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfig(101), "phone", "", "", "", region, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        GetKeywordQueryNum.Response response = TelberenSaasClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return ResponseMappers.toHelperSearchResults(response.data.itemName);
    }

    /**
     * Opens a record search with InitSmdRecordSearch and returns the reply's result code and
     * session in an InitSmdResponse.
     */
    @Override
    public InitSmdResponse initSmd(String deviceId, String account, String password, int timeoutMillis) throws BusinessException {
        InitSmdRecordSearch request = new InitSmdRecordSearch();
        request.data.deviceId = deviceId;
        request.data.devUser = account;
        // Only the password is encrypted, with deviceId as the second input; the account is sent
        // as given. An UnsupportedEncodingException is printed and the request still goes out
        // without a password.
        try {
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        InitSmdRecordSearch.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        // A result of 0 is treated as failure, like a missing reply, so a returned InitSmdResponse
        // never holds result 0.
        if (response == null || response.data == null || response.data.result == 0)
            throw new BusinessException(9);

        InitSmdResponse initSmdResponse = new InitSmdResponse();
        initSmdResponse.setResult(response.data.result);
        initSmdResponse.setSession(response.data.session);
        return initSmdResponse;
    }

    /**
     * Sends BindEmailOrPhone with the account type, account and valid code. Any reply counts as
     * success.
     */
    @Override
    public boolean checkAccountUniversal(UniAccountUniversalInfo info, int timeoutMillis) throws BusinessException{
        BindEmailOrPhone request = new BindEmailOrPhone();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.validCode = info.getValideCode();
        BindEmailOrPhone.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null)
            throw new BusinessException(9);

        return true;
    }

    /**
     * Mirrors saveLocalDevice field for field, but with UserDeviceModify. Success needs reply
     * data.
     */
    @Override
    public boolean modifyLocalDeviceToCloud(LocalDeviceToCloudEntity request, int timeout) throws BusinessException{
        UserDeviceModify userDeviceModify = new UserDeviceModify();
        userDeviceModify.data.did = request.getDid();
        userDeviceModify.data.deviceAddType = request.getDeviceAddType();
        userDeviceModify.data.moduleType = request.getModuleType();
        userDeviceModify.data.deviceSerialNumber = request.getDeviceSN();
        userDeviceModify.data.deviceDdnsDomain = request.getDeviceDdnsDomain();
        userDeviceModify.data.deviceIp = request.getDeviceIp();
        userDeviceModify.data.devicePort = request.getDevicePort();
        userDeviceModify.data.deviceUserName = request.getDeviceUser();
        userDeviceModify.data.devicePassword = request.getDevicePassword();
        userDeviceModify.data.deviceName = request.getDeviceName();
        userDeviceModify.data.channelCount = request.getChannelCount();
        userDeviceModify.data.previewType = request.getPreviewType();
        userDeviceModify.data.playbackType = request.getPlaybackType();
        userDeviceModify.data.isSupportPreview = request.getIsSupportPreview();
        userDeviceModify.data.hasVto = request.getHasVTO();
        userDeviceModify.data.soundOnly = request.getSoundOnly();
        userDeviceModify.data.roomName = request.getRoomName();
        userDeviceModify.data.showRoomName = request.getShowRoomName();
        userDeviceModify.data.extra = request.getExtra();
        UserDeviceModify.Response response = TelberenApiClient.getInstance().sendRequest(userDeviceModify, timeout);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return true;
    }

    /**
     * Exchanges a third-party auth code with ThirdAccountAuth, sending the type value of the
     * ThirdAccountType, and converts the reply with convertThirdAccountLogin. The other
     * thirdAccountLogin overload sends nothing.
     */
    @Override
    public UniLoginInfo thirdAccountLogin(UniAccountUniversalInfo.ThirdAccountType type, String code, int timeoutMillis) throws BusinessException {
        ThirdAccountAuth request = new ThirdAccountAuth();
        request.data.type = type.type;
        request.data.authCode = code;
        ThirdAccountAuth.Response response =TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return ResponseConverter.convertThirdAccountLogin(response);
    }

    /**
     * Rewrites a slash-prefixed auth type into a backslash form before calling setAuth on the API
     * client. For example, "token/abc" becomes uuid\abc and "default/x" becomes default\x; any
     * other type passes unchanged.
     */
    @Override
    public void clearSession(String type, String session) {
        String sessionType = type;
        // replace removes every occurrence of the prefix text, not only the leading one. A null
        // type throws NullPointerException at startsWith.
        if (type.startsWith("token/"))
            sessionType = "uuid\\" + type.replace("token/", "");
        else if (type.startsWith("default/"))
            sessionType = "default\\" + type.replace("default/", "");

        // setUserToken also calls setAuth, so whichever of the two runs last decides the client's
        // auth.
        TelberenApiClient.getInstance().setAuth(sessionType, session);
    }

    @Override
    public UniUserInfo.UserIcon uploadUserIcon(String pictureBase64, int timeoutMillis) throws BusinessException {
        // Sends UpdateUserIcon with the base64 picture and converts the reply with
        // convertUserIcon. A missing reply or missing data throws.
        UpdateUserIcon request = new UpdateUserIcon();
        request.data.pic = pictureBase64;
        UpdateUserIcon.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return ResponseConverter.convertUserIcon(response);
    }

    @Override
    public MotionRegionInfo getMotionRegion(String sn, String channel, int timeoutMillis) throws BusinessException {
        // Sends MotionDetectParamGet for one channel and converts the reply data into a
        // MotionRegionInfo with convertByType and a Gson TypeToken.
        MotionDetectParamGet request = new MotionDetectParamGet();
        request.data.deviceId = sn;
        request.data.channelId = channel;
        MotionDetectParamGet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);


        return (MotionRegionInfo) ResponseConverter.convertByType(response.data, (new TypeToken<MotionRegionInfo>() {
        }).getType());
    }

    @Override
    public boolean updateSubscribeFlag(String sn, String channel, String type, boolean isOpen, int timeoutMillis) throws BusinessException {
        // Sends TransferSetEnable, mapping isOpen to "on" or "off"; queryTransferEnable reads the
        // setting back by comparing with "on". channelId is set only when non-empty.
        TransferSetEnable request = new TransferSetEnable();
        request.data.deviceId = sn;
        if (!TextUtils.isEmpty(channel))
            request.data.channelId = channel;
        request.data.type = type;
        request.data.enable = isOpen ? "on" :"off";
        TransferSetEnable.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return true;
    }

    @Override
    public List<UniSystemMessageInfo> getSystemMessages(long msgId, int count, int timeoutMillis) throws BusinessException {
        // Pages system messages from msgId for count items and converts the reply with
        // convertSystemMessages. Only a null reply throws.
        GetSystemMessageList request = new GetSystemMessageList();
        request.data.count = count;
        request.data.msgId = msgId;
        GetSystemMessageList.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null)
            throw new BusinessException(9);

        return ResponseConverter.convertSystemMessages(response);
    }

    @Override
    public boolean checkDeviceBind(String sn, String channelNum, String type, int timeoutMillis) throws BusinessException {
        // Sends MotionDetectRegionSet with the type argument placed in the content region field.
        // Any reply counts as success.
        MotionDetectRegionSet request = new MotionDetectRegionSet();
        request.data.deviceId = sn;
        request.data.channelId = channelNum;
        request.data.content.region = type;
        com.telberen.client.api.transfer.alarm.MotionDetectRegionSet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null)
            throw new BusinessException(9);

        return true;
    }

    @Override
    public AccountCancellationInfo getCancellationStatus(int timeoutMillis) throws BusinessException {
        // Sends CheckCancellation and copies the bound-device, shared-device and open-platform
        // flags. getCancellationInfo copies only the bound-device and open-platform flags from its
        // Cancellation reply.
        CheckCancellation request = new CheckCancellation();
        CheckCancellation.Response response =TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        AccountCancellationInfo mDeviceCancellationInfo = new AccountCancellationInfo();
        mDeviceCancellationInfo.setHasBindDev(response.data.bHaveBindDev);
        mDeviceCancellationInfo.setHasShareDev(response.data.bHaveShareDev);
        mDeviceCancellationInfo.setOpenPlatformUser(response.data.bOpenUser);
        return mDeviceCancellationInfo;
    }

    @Override
    public List<DoorInfo> getDoorList(String sn, int timeoutMillis) throws BusinessException {
        // Sends LinkageByBellIdGet for one bell and converts its infos into a DoorInfo list with
        // convertByType. getRelateChimeList is the door-side query.
        LinkageByBellIdGet request = new LinkageByBellIdGet();
        request.data.bellId = sn;
        LinkageByBellIdGet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        return (List<DoorInfo>) ResponseConverter.convertByType(response.data.infos, (new TypeToken<List<DoorInfo>>() {
        }).getType());
    }

    @Override
    public boolean deleteApAlarmMessages(String sn, String messageType, List<Long> alarmIds, int timeoutMillis) throws BusinessException {
        // Sends DeleteApAlarmMessage with the messageType argument placed in apId. Any reply
        // counts as success.
        DeleteApAlarmMessage request = new DeleteApAlarmMessage();
        request.data.apId = messageType;
        request.data.deviceId = sn;
        request.data.alarmIds = alarmIds;
        DeleteApAlarmMessage.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null)
            throw new BusinessException(9);

        return true;
    }

    @Override
    public UploadInfo getUploadInfo(UploadInfo.UploadType type, int size, int timeoutMillis) throws BusinessException {
        // Requests upload tokens with GetFileToken, sending the upload type's enum name and size
        // as the count. The reply data is converted into UploadInfo.
        GetFileToken request = new GetFileToken();
        request.data.businessType = type.name();
        request.data.number = size;
        GetFileToken.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);

        if (response == null || response.data == null)
            throw new BusinessException(9);

        return (UploadInfo) ResponseConverter.convertByType(response.data, new TypeToken<UploadInfo>(){}.getType());
    }

    @Override
    public UpgradeInfo getUpgradeInfo(String sn, int timeoutMillis) throws BusinessException {
        // Sends DeviceVersionGet and builds an UpgradeInfo holding the current version and the
        // can-upgrade flag. checkDeviceYear starts an upgrade with a package URL.
        DeviceVersionGet request = new DeviceVersionGet();
        request.data.deviceId = sn;
        DeviceVersionGet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);

        LogUtil.d("jdoe", "deviceVersionGet response:" + response + "--" + response.data);
        UpgradeInfo upgradeInfo = new UpgradeInfo();
        upgradeInfo.setCurrentVersion(response.data.version);
        DeviceVersionGet.ResponseData mTmpResponse = response.data;
        upgradeInfo.setCanBeUpgrade(mTmpResponse.canBeUpgrade);
        // Description, package URL and target version are read only when canBeUpgrade is true;
        // otherwise they stay unset.
        if (response.data.canBeUpgrade) {
            upgradeInfo.setUpgradeDescription(mTmpResponse.upgradeInfo.description);
            upgradeInfo.setUpgradeUrl(response.data.upgradeInfo.packageUrl);
            upgradeInfo.setUpgradeVersion(response.data.upgradeInfo.version);
        }
        return upgradeInfo;
    }

    @Override
    public boolean checkTokenValid(String deviceId, int timeoutMillis) throws BusinessException {
        // Sends Logout with the deviceId argument as the client push id and returns whether any
        // reply arrived. No BusinessException is raised here.
        Logout request = new Logout();
        request.data.clientPushId = deviceId;
        Logout.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);

        return response != null;
    }

    @Override
    public boolean deleteFingerprints(String doorId, List<String> bellIds, int timeoutMillis) throws BusinessException {
        // Sends LinkageDelete to unpair the given bells from a door, the reverse of
        // bindDoorbellDevices. Success needs reply data.
        com.telberen.client.api.device.doorbell.LinkageDelete request = new LinkageDelete();
        request.data.doorId = doorId;
        request.data.bellIds = bellIds;
        LinkageDelete.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            throw new BusinessException(9);
        }

        return true;
    }

    @Override
    public boolean setDoubleParam(String deviceId, String channel, String type, double param, int timeoutMillis) throws BusinessException {
        // Sends SetZoomFocus with the type and the double value for one channel. Success needs
        // reply data.
        SetZoomFocus request = new SetZoomFocus();
        request.data.deviceId = deviceId;
        // Concatenation turns a null channel into the text "null"; movePtz builds its channel the
        // same way.
        request.data.channelId = channel + "";
        request.data.type = type;
        request.data.zoomFocus = param;
        SetZoomFocus.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            throw new BusinessException(9);
        }

        return true;
    }

    @Override
    public List<RecordInfo> listRecordsByQuery(RecReqParams reqParams, int timeoutMillis) throws BusinessException {
        // Searches cloud records with QueryCloudRecords between two converted local times and
        // converts them with convertCloudRecords, passing reqParams along.
        QueryCloudRecords request = new QueryCloudRecords();
        request.data.deviceId = reqParams.getDeviceSn();
        request.data.channelId = "" + reqParams.getChannelNum();
        request.data.localBeginTime = TimeUtils.getNewRequestTime(reqParams.getStartTime());
        request.data.localEndTime = TimeUtils.getNewRequestTime(reqParams.getEndTime());
        // recordId is always sent as -1, whatever reqParams holds. The recordId in reqParams is
        // only logged.
        request.data.recordId = -1L;
        request.data.count = reqParams.getCount();
        request.data.type = reqParams.getType();
        LogUtil.d("SaasService", "recordId=" + reqParams.getRecordId());

        com.telberen.client.api.cloud.record.QueryCloudRecords.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            throw new BusinessException(9);
        }

        return ResponseConverter.convertCloudRecords(response.data.records, reqParams);
    }

    @Override
    public UpgradeStatusInfo queryUserUpgradeStatus(String sn, String version, int timeoutMillis) throws BusinessException {
        // Sends RemoteUpgradePercentGet with the version argument placed in content.sn. It returns
        // percent and status in a new UpgradeStatusInfo.
        RemoteUpgradePercentGet request = new RemoteUpgradePercentGet();
        request.data.deviceId = sn;
        request.data.content.sn = version;
        RemoteUpgradePercentGet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null)
            throw new BusinessException(9);
        UpgradeStatusInfo upgradeStatusInfo = new UpgradeStatusInfo();
        upgradeStatusInfo.setPercent(response.data.percent);
        upgradeStatusInfo.setStatus(response.data.status);
        return upgradeStatusInfo;
    }

    @Override
    public boolean controlDeviceWifi(String sn, String id, String name, String type, String value, int timeoutMillis) throws BusinessException {
        // Sends WifiOperate. Note the mapping: id goes to SSID, name to BSSID, type to link and
        // value to password. Any reply counts as success.
        WifiOperate request = new WifiOperate();
        request.data.deviceId = sn;
        WifiOperate.RequestData.Content content = request.data.content;
        content.BSSID = name;
        content.SSID = id;
        content.link = type;
        content.password = value;
        WifiOperate.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null)
            throw new BusinessException(9);
        return true;
    }

    @Override
    public boolean checkDeviceUser(String deviceId, String username, String password, int timeoutMillis) throws BusinessException {
        // Sends VerifyPassword with the device user name and password. Success needs reply data,
        // and the method never returns false.
        MethodTrace.enter(68525);
        VerifyPassword request = new VerifyPassword();
        request.data.deviceId = deviceId;
        request.data.username = username;
        request.data.password = password;
        VerifyPassword.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68525);
            throw businessException;
        }
        MethodTrace.exit(68525);
        return true;
    }

    @Override
    public boolean checkDeviceRecord(String codeId, String checkCode, String usageCode, int timeoutMillis) throws BusinessException {
        // Sends CheckImageValidCode with the code id, entered code and usage. Any reply counts as
        // success; getImageValidCode fetches the image.
        MethodTrace.enter(68606);
        CheckImageValidCode request = new CheckImageValidCode();
        request.data.codeId = codeId;
        request.data.code = checkCode;
        request.data.usage = usageCode;
        CheckImageValidCode.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68606);
            throw businessException;
        }
        MethodTrace.exit(68606);
        return true;
    }

    @Override
    public boolean setUserSubscription(int index, List<String> bellids, int timeoutMillis) throws BusinessException {
        // Sends LinkedBellTestRing with the index as text and the bell ids, logging before sending
        // and after success. Success needs reply data.
        MethodTrace.enter(68664);
        LinkedBellTestRing request = new LinkedBellTestRing();
        request.data.index = String.valueOf(index);
        request.data.bellIds = bellids;
        LogUtil.i("33084", "  linkedBellTestRing start");
        LinkedBellTestRing.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68664);
            throw businessException;
        }
        LogUtil.i("33084", "  linkedBellTestRing success");
        MethodTrace.exit(68664);
        return true;
    }

    @Override
    public boolean checkStatusFlag(String deviceId, String secretKey, String accessToken, int timeoutMillis) throws BusinessException {
        // Sends SecretKeyAdd with the device, secret key and access token; success needs reply
        // data. verifyEncryptPassword checks keys with SecretKeyVerify.
        MethodTrace.enter(68648);
        SecretKeyAdd request = new SecretKeyAdd();
        request.data.deviceId = deviceId;
        request.data.accessToken = accessToken;
        request.data.secretKey = secretKey;
        SecretKeyAdd.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68648);
            throw businessException;
        }
        MethodTrace.exit(68648);
        return true;
    }

    @Override
    public boolean mergeAccount(UniAccountUniversalInfo from, UniAccountUniversalInfo to, int timeoutMillis) throws BusinessException {
        // Sends ExchangeEmailOrPhone to move the login from one account to another. Any reply
        // counts as success.
        MethodTrace.enter(68586);
        ExchangeEmailOrPhone request = new ExchangeEmailOrPhone();
        request.data.oldType = from.getAccountType().type;
        request.data.oldAccount = from.getAccount();
        // The from account's valid code travels in the accessToken field, while the to account's
        // valid code goes in newValidCode.
        request.data.accessToken = from.getValideCode();
        request.data.newType = to.getAccountType().type;
        request.data.newAccount = to.getAccount();
        request.data.newValidCode = to.getValideCode();
        ExchangeEmailOrPhone.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68586);
            throw businessException;
        }
        MethodTrace.exit(68586);
        return true;
    }

    @Override
    public boolean updateDeviceConfigFlag(String sn, String chan, int index, String relateType, int timeoutMillis) throws BusinessException {
        // Sends BellMusicConfig with the index and relateType, adding sn and chan only for a
        // non-empty chan. Success needs reply data.
        MethodTrace.enter(68635);
        BellMusicConfig request = new BellMusicConfig();
        request.data.deviceId = sn;
        request.data.content.index = index;
        request.data.content.relateType = relateType;
        if (!TextUtils.isEmpty(chan)) {
            request.data.content.sn = sn;
            request.data.content.chan = chan;
        }
        BellMusicConfig.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68635);
            throw businessException;
        }
        MethodTrace.exit(68635);
        return true;
    }

    @Override
    public List<UniAlarmMessageInfo> getApAlarmMessages(String deviceId, String apId, String beginDate, String endDate, long startSequence, long endSequence, int pageSize, int timeoutMillis) throws BusinessException {
        // Pages AP alarm messages with GetApAlarmMessage over a time window and an alarm id range,
        // converting them with convertApAlarmMessages. Only a null reply throws.
        MethodTrace.enter(68568);
        GetApAlarmMessage request = new GetApAlarmMessage();
        request.data.deviceId = deviceId;
        request.data.apId = apId;
        request.data.beginTime = beginDate;
        request.data.endTime = endDate;
        request.data.beginAlarmId = startSequence;
        request.data.endAlarmId = endSequence;
        request.data.count = pageSize;
        GetApAlarmMessage.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68568);
            throw businessException;
        }
        List<UniAlarmMessageInfo> result = ResponseConverter.convertApAlarmMessages(response);
        MethodTrace.exit(68568);
        return result;
    }

    @Override
    public List<UniChannelLatestMessageInfo> getChannelLatestMessages(List<UniChannelLatestMessageParams> deviceParams, String schemeCode, int timeoutMillis) throws BusinessException {
        // Sends GetDeviceLatestAlarmMessage with one element per params entry, each holding its
        // device id and its channel and AP id lists. The reply is converted with
        // convertLatestAlarmMessages. The two-argument overload calls this with an empty
        // schemeCode.
        MethodTrace.enter(68566);
        GetDeviceLatestAlarmMessage request = new GetDeviceLatestAlarmMessage();
        ArrayList<GetDeviceLatestAlarmMessage.RequestData.DeviceListElement> deviceListElements = new ArrayList<>();
        for (UniChannelLatestMessageParams params : deviceParams) {
            GetDeviceLatestAlarmMessage.RequestData.DeviceListElement deviceListElement = new GetDeviceLatestAlarmMessage.RequestData.DeviceListElement();
            deviceListElement.deviceId = params.getDeviceId();
            deviceListElement.channelIds = params.getChannelIds();
            deviceListElement.apIds = params.getApIds();
            deviceListElements.add(deviceListElement);
        }
        request.data.deviceList = deviceListElements;
        GetDeviceLatestAlarmMessage.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68566);
            throw businessException;
        }
        List<UniChannelLatestMessageInfo> result = ResponseConverter.convertLatestAlarmMessages(response);
        MethodTrace.exit(68566);
        return result;
    }

    @Override
    public boolean[] getRecordEventFlagsTwo(String sn, String chan, int searchYear, int searchMonth, RecordInfo.RecordEventType eventType, int timeoutMillis) throws BusinessException {
        // Cloud-record counterpart of getRecordEventFlags. It uses QueryCloudRecordBitmap and
        // sends an empty type when eventType is null.
        MethodTrace.enter(68501);
        QueryCloudRecordBitmap request = new QueryCloudRecordBitmap();
        request.data.deviceId = sn;
        request.data.channelId = chan;
        request.data.year = searchYear;
        request.data.month = searchMonth;
        request.data.type = eventType == null ? "" : eventType.getDescription();
        QueryCloudRecordBitmap.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68501);
            throw businessException;
        }
        boolean[] result = ResponseConverter.parseBooleanArray(response.data.bitmap);
        MethodTrace.exit(68501);
        return result;
    }

    @Override
    public List<ServerInfo> getServerInfoList(int timeoutMillis) throws BusinessException {
        // Sends GetServerConfig with an empty type. Each service's type, host and port are copied
        // into a ServerInfo, with host going to ip.
        MethodTrace.enter(68597);
        GetServerConfig request = new GetServerConfig();
        request.data.type = "";
        GetServerConfig.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68597);
            throw businessException;
        }
        List<ServerInfo> infos = new ArrayList<>();
        for (int i = 0; i < response.data.services.size(); i++) {
            ServerInfo info = new ServerInfo();
            info.setType(response.data.services.get(i).type);
            info.setIp(response.data.services.get(i).host);
            info.setPort(response.data.services.get(i).port);
            infos.add(info);
        }
        MethodTrace.exit(68597);
        return infos;
    }

    @Override
    public boolean updateBindInfo(String deviceId, String username, String oldPassword, String newPassword, int timeoutMillis) throws BusinessException {
        // Sends PasswordModify for one device user with the old and new password. Success needs
        // reply data.
        MethodTrace.enter(68665);
        PasswordModify request = new PasswordModify();
        request.data.deviceId = deviceId;
        request.data.username = username;
        request.data.oldPassword = oldPassword;
        request.data.newPassword = newPassword;
        PasswordModify.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68665);
            throw businessException;
        }
        MethodTrace.exit(68665);
        return true;
    }

    @Override
    public boolean setRelateType(Device.RelateType relateType, String sn, String chan, int index, int timeoutMillis) throws BusinessException {
        // Sends DeleteSound for the ring at index, with the relate type's name(); sn and chan are
        // added only for a non-empty chan. A null relateType throws NullPointerException.
        MethodTrace.enter(68633);
        DeleteSound request = new DeleteSound();
        request.data.deviceId = sn;
        request.data.content.index = index;
        request.data.content.relateType = relateType.name();
        if (!TextUtils.isEmpty(chan)) {
            request.data.content.sn = sn;
            request.data.content.chan = chan;
        }
        DeleteSound.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68633);
            throw businessException;
        }
        MethodTrace.exit(68633);
        return true;
    }

    @Override
    public List<DHDeviceLite> getDeviceLiteList(List<Boolean> reqResults, long bindId, int limit, String type, String needApInfo, int timeoutMillis) throws BusinessException {
        // Pages the device list with DeviceBasicListPageGet from bindId for limit entries. The
        // type and needApInfo arguments are passed through as text.
        MethodTrace.enter(68677);
        DeviceBasicListPageGet request = new DeviceBasicListPageGet();
        request.data.bindId = bindId;
        request.data.limit = limit;
        request.data.type = type;
        request.data.needApInfo = needApInfo;
        DeviceBasicListPageGet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68677);
            throw businessException;
        } else if (response.getApiRetCode() == 10000) {
            // the caller reads this list to learn that the request succeeded
            LogHelper.d("blue", "deviceBasicListPageGet reqResult set true", null);
            // Only an API return code of 10000 appends true. Other non-null replies convert the
            // same way but append nothing, so the list is the caller's only way to tell the two
            // apart. A null reqResults throws here.
            reqResults.add(Boolean.valueOf(true));
            List<DHDeviceLite> infos = ResponseConverter.convertDeviceBasicList(response.data);
            MethodTrace.exit(68677);
            return infos;
        } else {
            // Replies with any other return code still hand their data to convertDeviceBasicList.
            List<DHDeviceLite> infos = ResponseConverter.convertDeviceBasicList(response.data);
            MethodTrace.exit(68677);
            return infos;
        }
    }

    @Override
    public DeviceShareInfo getDeviceShareInfo(String deviceId, String channelId, int timeoutMillis) throws BusinessException {
        // Sends DeviceShareGetPlus for a device and channel and converts the reply data with
        // convertDeviceShare. A missing reply or missing data throws.
        MethodTrace.enter(68670);
        DeviceShareGetPlus request = new DeviceShareGetPlus();
        request.data.channelId = channelId;
        request.data.deviceId = deviceId;
        DeviceShareGetPlus.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68670);
            throw businessException;
        }
        DeviceShareInfo result = ResponseConverter.convertDeviceShare(response.data);
        MethodTrace.exit(68670);
        return result;
    }

    @Override
    public List<Long> listLongIds(String sn, int timeoutMillis) throws BusinessException {
        // Sends StorageCapacityGet and returns total bytes then used bytes as a two-element list.
        // For example, 64000 total and 1000 used give [64000, 1000].
        MethodTrace.enter(68689);
        StorageCapacityGet request = new StorageCapacityGet();
        request.data.deviceId = sn;
        com.telberen.client.api.transfer.device.StorageCapacityGet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68689);
            throw businessException;
        }
        List<Long> capacitys = new ArrayList<>(2);
        capacitys.add(Long.valueOf(response.data.totalBytes));
        capacitys.add(Long.valueOf(response.data.usedBytes));
        MethodTrace.exit(68689);
        return capacitys;
    }

    @Override
    public String getStringForCode(String sn, int index, int timeoutMillis) throws BusinessException {
        // Sends StorageFormat for the device and returns the reply's status text. A missing reply
        // or missing data throws.
        MethodTrace.enter(68688);
        StorageFormat request = new StorageFormat();
        request.data.deviceId = sn;
        com.telberen.client.api.transfer.device.StorageFormat.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68688);
            throw businessException;
        }
        String result = response.data.status;
        MethodTrace.exit(68688);
        return result;
    }

    @Override
    public void setUserToken(String token, String refreshToken) {
        // Hands the token and refresh token to TelberenApiClient.setAuth, which later API-client
        // calls use.
        MethodTrace.enter(68497);
        TelberenApiClient.getInstance().setAuth(token, refreshToken);
        MethodTrace.exit(68497);
    }

    @Override
    public List<RecordInfo> listRecordsByPage(RecReqParams recReqParams, int searchType, int timeoutMillis) throws BusinessException {
        // Searches device records with SearchSpecificRecord and maps them with
        // ResponseMappers.toRecordInfos. A reply result of 0 fails like a missing reply.
        MethodTrace.enter(68707);
        SearchSpecificRecord request = new SearchSpecificRecord();
        request.data.deviceId = recReqParams.getDeviceSn();
        // Uses the same serial-keyed encryption as listRecordsPage. On an
        // UnsupportedEncodingException it prints the stack trace and still sends the request.
        try {
            request.data.devUser = SdkHelper.encryptPassword(recReqParams.getDevUser(), recReqParams.getDeviceSn());
            request.data.devPassword = SdkHelper.encryptPassword(recReqParams.getDevPassword(), recReqParams.getDeviceSn());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.searchType = searchType;
        request.data.channel = recReqParams.getChannelNum();
        // map the playback type to the event names the cloud search expects
        List<String> eventsList = new ArrayList<>();
        // Playback type 5 maps to smdTypeHuman, 4 to smdTypeVehicle, 3 to VideoAnalyse, 1 to both
        // AlarmLocal and AlarmIPC, and 2 to VideoMotion. Any other value sends an empty event
        // list.
        if (recReqParams.getPlaybackType() == 5) {
            eventsList.add("smdTypeHuman");
        } else if (recReqParams.getPlaybackType() == 4) {
            eventsList.add("smdTypeVehicle");
        } else if (recReqParams.getPlaybackType() == 3) {
            eventsList.add("VideoAnalyse");
        } else if (recReqParams.getPlaybackType() == 1) {
            eventsList.add("AlarmLocal");
            eventsList.add("AlarmIPC");
        } else if (recReqParams.getPlaybackType() == 2) {
            eventsList.add("VideoMotion");
        }
        request.data.event = eventsList;
        request.data.startTime = TimeUtils.long2String(recReqParams.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        request.data.endTime = TimeUtils.long2String(recReqParams.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        request.data.count = recReqParams.getLimit();
        request.data.object = recReqParams.getObject();
        request.data.session = recReqParams.getSession();
        // Stream type 1 selects "Main"; every other value selects "Extra1".
        request.data.videoStream = recReqParams.getStreamType() == 1 ? "Main" : "Extra1";
        SearchSpecificRecord.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null || response.data.result == 0) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68707);
            throw businessException;
        }
        List<RecordInfo> result = ResponseMappers.toRecordInfos(response.data.recordList, recReqParams);
        MethodTrace.exit(68707);
        return result;
    }

    @Override
    public RingstoneConfig getRingstoneConfig(String sn, String chan, String relateType, int timeoutMillis) throws BusinessException {
        // Sends BellSoundQuery with relateType and the optional sn/chan pair, then converts the
        // reply data into a RingstoneConfig with a Gson TypeToken.
        MethodTrace.enter(68634);
        BellSoundQuery request = new BellSoundQuery();
        request.data.deviceId = sn;
        request.data.content.relateType = relateType;
        if (!TextUtils.isEmpty(chan)) {
            request.data.content.sn = sn;
            request.data.content.chan = chan;
        }
        BellSoundQuery.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68634);
            throw businessException;
        }
        RingstoneConfig result = (RingstoneConfig) ResponseConverter.convertByType(response.data, new TypeToken<RingstoneConfig>() {
        }.getType());
        MethodTrace.exit(68634);
        return result;
    }

    @Override
    public boolean setPartSwitch(String deviceId, int index, int timeoutMillis) throws BusinessException {
        // Sends LightTimeSet with the index as text, so 1 becomes "1". Any reply counts as
        // success.
        MethodTrace.enter(68631);
        LightTimeSet request = new LightTimeSet();
        request.data.deviceId = deviceId;
        request.data.content.index = String.valueOf(index);
        LightTimeSet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68631);
            throw businessException;
        }
        MethodTrace.exit(68631);
        return true;
    }

    @Override
    public boolean checkMainDevice(String deviceID, String deleteCloudRecords, int timeoutMillis) throws BusinessException {
        // Sends UserDeviceUnbind. The caller decides deleteCloudRecords, while deleteCloudAlarms
        // is always "retain". Success needs reply data.
        MethodTrace.enter(68676);
        UserDeviceUnbind request = new UserDeviceUnbind();
        request.data.deviceId = deviceID;
        request.data.deleteCloudRecords = deleteCloudRecords;
        request.data.deleteCloudAlarms = "retain";
        UserDeviceUnbind.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68676);
            throw businessException;
        }
        MethodTrace.exit(68676);
        return true;
    }

    @Override
    public boolean checkUniAccountBind(UniAccountUniversalInfo info, int timeoutMillis) throws BusinessException {
        // Sends ForgetPassword with the account type, account, valid code and new password. Any
        // reply counts as success.
        MethodTrace.enter(68587);
        ForgetPassword request = new ForgetPassword();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.validCode = info.getValideCode();
        request.data.password = info.getPassword();
        ForgetPassword.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68587);
            throw businessException;
        }
        MethodTrace.exit(68587);
        return true;
    }

    @Override
    public boolean checkUniAccount(UniAccountUniversalInfo info, int timeoutMillis) throws BusinessException {
        // Sends GetValidCode with the account type, account, usage name and area code. Any reply
        // counts as success; getUniAccountToken checks the code.
        MethodTrace.enter(68603);
        GetValidCode request = new GetValidCode();
        request.data.type = info.getAccountType().type;
        request.data.account = info.getAccount();
        request.data.usage = info.getUsage().name();
        request.data.areaCode = info.getAreaCode();
        GetValidCode.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutMillis);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(68603);
            throw businessException;
        }
        MethodTrace.exit(68603);
        return true;
    }

    @Override
    public DeviceAddInfo getDeviceAddInfo(String deviceId, String deviceCodeModel, String deviceModelName, String imeiCode, String sessionId, int timeoutInMillis) throws BusinessException {
        // Sends UserDeviceInfoToBindGet with the device id, code model, model name and IMEI,
        // converting the reply data with convertDeviceBindInfo. sessionId appears only in the log
        // line. Only a null reply throws.
        MethodTrace.enter(68680);
        LogUtil.d("devtag", "userDeviceInfoToBindGet is enter deviceId:" + deviceId + "--deviceCodeModel:" + deviceCodeModel + "--imeiCode:" + imeiCode + "--requestId:" + sessionId + "--timeout:" + timeoutInMillis);
        UserDeviceInfoToBindGet request = new UserDeviceInfoToBindGet();
        UserDeviceInfoToBindGet.RequestData data = request.data;
        data.deviceId = deviceId;
        data.deviceCodeModel = deviceCodeModel;
        data.deviceModelName = deviceModelName;
        data.imeiCode = imeiCode;
        UserDeviceInfoToBindGet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68680);
            throw exception;
        } else {
            DeviceAddInfo info = ResponseConverter.convertDeviceBindInfo(response.data);
            MethodTrace.exit(68680);
            return info;
        }
    }

    @Override
    public ResponseMapInfo getResponseMapInfo(String deviceId, int timeoutInMillis) throws BusinessException {
        // Sends SearchLightWorkModeGet and converts the reply data with convertLightWorkMode.
        // removeDeviceFlag writes through SearchLightWorkModeSet.
        MethodTrace.enter(68628);
        SearchLightWorkModeGet request = new SearchLightWorkModeGet();
        request.data.deviceId = deviceId;
        SearchLightWorkModeGet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68628);
            throw exception;
        } else {
            ResponseMapInfo info = ResponseConverter.convertLightWorkMode(response.data);
            MethodTrace.exit(68628);
            return info;
        }
    }

    @Override
    public boolean checkSession(String did, int timeoutInMillis) throws BusinessException {
        // Sends UserDeviceDel for a locally added device identified by did. Success needs reply
        // data.
        MethodTrace.enter(68615);
        UserDeviceDel request = new UserDeviceDel();
        request.data.did = did;
        UserDeviceDel.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68615);
            throw exception;
        } else {
            MethodTrace.exit(68615);
            return true;
        }
    }

    @Override
    public UniUserInfo updateUserInfo(String account, String signature, String password, String country, int timeoutInMillis) throws BusinessException {
        // Sends AccountUpGrade with account, signature, password and country, then maps the whole
        // reply with ResponseMappers.toUniUserInfoFromUpgrade. Only a null reply throws.
        MethodTrace.enter(68612);
        AccountUpGrade request = new AccountUpGrade();
        AccountUpGrade.RequestData data = request.data;
        data.account = account;
        data.signature = signature;
        data.password = password;
        data.country = country;
        AccountUpGrade.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68612);
            throw exception;
        } else {
            UniUserInfo info = ResponseMappers.toUniUserInfoFromUpgrade(response);
            MethodTrace.exit(68612);
            return info;
        }
    }

    @Override
    public boolean updateDeviceTime(String channelId, long startTime, long endTime, String deviceId, String type, int timeoutInMills) throws BusinessException {
        // Sends DeleteCloudRecordByTime for one channel between two times converted by
        // TimeUtils.getNewRequestTime. Success needs reply data.
        MethodTrace.enter(68504);
        DeleteCloudRecordByTime request = new DeleteCloudRecordByTime();
        request.data.channelId = channelId;
        request.data.localBeginTime = TimeUtils.getNewRequestTime(startTime);
        request.data.localEndTime = TimeUtils.getNewRequestTime(endTime);
        request.data.deviceId = deviceId;
        request.data.type = type;
        DeleteCloudRecordByTime.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMills);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68504);
            throw exception;
        } else {
            MethodTrace.exit(68504);
            return true;
        }
    }

    @Override
    public UpdatePlatformInfo getUpdatePlatformInfo(String country, String id, int timeoutInMillis) throws BusinessException {
        // Sends MessagePush through the SaaS client with the country and the fixed type "01",
        // mapping the reply data with toUpdatePlatformInfo.
        MethodTrace.enter(68698);
        MessagePush request = new MessagePush();
        request.data.country = country;
        request.data.type = "01";
        // TelberenSaasClient is a shared singleton, so it is re-initialised with this call's id
        // before every SaaS request. Token auth is then set after init4 and before request2. Keep
        // this order in each SaaS method.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfigValue(101), "phone", "", "", "", id, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        MessagePush.Response response = TelberenSaasClient.getInstance().sendRequest(request, timeoutInMillis);
        UpdatePlatformInfo info;
        if (response == null || response.data == null) {
            info = null;
            MethodTrace.exit(68698);
            return info;
        } else {
            info = ResponseMappers.toUpdatePlatformInfo(response.data);
            MethodTrace.exit(68698);
            return info;
        }
    }

    @Override
    public int commitFeedback(String content, String createBy, String country, String email, String model, String picUrls, String system, String requestId, String deviceModel, int timeoutInMillis) throws BusinessException {
        MethodTrace.enter(68699);
        AddFeedback request = new AddFeedback();
        // Each text field is set only when non-empty, so null and empty inputs both leave it
        // unset. requestId is not a request field and goes only into init. The method returns the
        // reply's int result.
        if (!TextUtils.isEmpty(content)) {
            request.data.content = content;
        }
        if (!TextUtils.isEmpty(createBy)) {
            request.data.createBy = createBy;
        }
        if (!TextUtils.isEmpty(country)) {
            request.data.country = country;
        }
        if (!TextUtils.isEmpty(email)) {
            request.data.email = email;
        }
        if (!TextUtils.isEmpty(model)) {
            request.data.model = model;
        }
        if (!TextUtils.isEmpty(picUrls)) {
            request.data.picUrls = picUrls;
        }
        if (!TextUtils.isEmpty(system)) {
            request.data.system = system;
        }
        if (!TextUtils.isEmpty(deviceModel)) {
            request.data.deviceModel = deviceModel;
        }
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfigValue(101), "phone", "", "", "", requestId, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        AddFeedback.Response response = TelberenSaasClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68699);
            throw exception;
        } else {
            int result = response.data.result;
            MethodTrace.exit(68699);
            return result;
        }
    }

    @Override
    public UniImageValidCodeInfo getImageValidCode(int width, int height, int timeoutInMillis) throws BusinessException {
        // Sends GetImageValidCode at the given width and height and converts the reply with
        // convertImageValidCode. Only a null reply throws; checkDeviceRecord checks the entered
        // code.
        MethodTrace.enter(68607);
        GetImageValidCode request = new GetImageValidCode();
        request.data.width = width;
        request.data.height = height;
        GetImageValidCode.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68607);
            throw exception;
        } else {
            UniImageValidCodeInfo info = ResponseConverter.convertImageValidCode(response);
            MethodTrace.exit(68607);
            return info;
        }
    }

    @Override
    public boolean checkUniAccountValid(UniAccountUniversalInfo accountUniversalInfo, int timeoutInMills) throws BusinessException {
        // Sends UnbindEmailOrPhone with the account type, account and valid code. A non-null reply
        // returns true and a null one throws.
        MethodTrace.enter(68595);
        UnbindEmailOrPhone request = new UnbindEmailOrPhone();
        request.data.type = accountUniversalInfo.getAccountType().type;
        request.data.account = accountUniversalInfo.getAccount();
        request.data.validCode = accountUniversalInfo.getValideCode();
        if (((UnbindEmailOrPhone.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMills)) != null) {
            MethodTrace.exit(68595);
            return true;
        } else {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68595);
            throw exception;
        }
    }

    @Override
    public List<GreyReleaseBean> listGreyRelease(String country, String requestId, List<String> list, int timeoutInMillis) throws BusinessException {
        // Sends GreyList through the SaaS client with the country and function codes and maps the
        // result list with toGreyReleaseBeanList.
        MethodTrace.enter(68704);
        GreyList request = new GreyList();
        GreyList.RequestData data = request.data;
        data.countryCode = country;
        data.functionCodes = list;
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfigValue(101), "phone", "", "", "", requestId, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        GreyList.Response response = TelberenSaasClient.getInstance().sendRequest(request, timeoutInMillis);
        List<GreyReleaseBean> infoList;
        if (response == null || response.data == null) {
            infoList = null;
            MethodTrace.exit(68704);
            return infoList;
        } else {
            infoList = ResponseMappers.toGreyReleaseBeanList(response.data.result);
            MethodTrace.exit(68704);
            return infoList;
        }
    }

    @Override
    public List<UniChannelLatestMessageInfo> getChannelLatestMessages(List<UniChannelLatestMessageParams> uniChannelLatestMessageParams, int timeoutInMills) throws BusinessException {
        // Opens its own trace, then delegates with an empty schemeCode, so the inner call's trace
        // pair runs inside this one.
        MethodTrace.enter(68565);
        List<UniChannelLatestMessageInfo> infos = getChannelLatestMessages(uniChannelLatestMessageParams, "", timeoutInMills);
        MethodTrace.exit(68565);
        return infos;
    }

    @Override
    public boolean setDeviceSummerTimeByWeek(String deviceId, String areaIndex, String timeZone, String beginSunTime, String endSunTime, int timeoutInMills) throws BusinessException {
        // Sends TimeZoneConfigByWeek. Unlike setSummerTimeByDate, both sun times are always set,
        // even when null or empty.
        MethodTrace.enter(68651);
        TimeZoneConfigByWeek request = new TimeZoneConfigByWeek();
        request.data.deviceId = deviceId;
        request.data.areaIndex = areaIndex;
        request.data.timeZone = timeZone;
        request.data.beginSunTime = beginSunTime;
        request.data.endSunTime = endSunTime;
        if (((TimeZoneConfigByWeek.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMills)) != null) {
            MethodTrace.exit(68651);
            return true;
        } else {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68651);
            throw exception;
        }
    }

    @Override
    public boolean setDeviceBoolean(String deviceId, String channelId, boolean enable, int timeoutInMillis) throws BusinessException {
        // Sends SetPushRemindSwitch with the boolean enable; checkDeviceVersion reads it back with
        // GetPushRemindSwitch. Any reply counts as success.
        MethodTrace.enter(68682);
        SetPushRemindSwitch request = new SetPushRemindSwitch();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.enable = enable;
        if (((SetPushRemindSwitch.Response) TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis)) != null) {
            MethodTrace.exit(68682);
            return true;
        } else {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68682);
            throw exception;
        }
    }

    @Override
    public List<RelateDeviceInfo> getRelateDevices(int page, int count, int timeoutInMillis) throws BusinessException {
        // Pages bound devices with GetDeviceInfoBind, sending page and count as text, and returns
        // serial and state pairs.
        MethodTrace.enter(68695);
        List<RelateDeviceInfo> deviceInfoList = new ArrayList<>();
        GetDeviceInfoBind request = new GetDeviceInfoBind();
        request.data.page = String.valueOf(page);
        request.data.prePage = String.valueOf(count);
        GetDeviceInfoBind.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68695);
            throw exception;
        } else {
            List<GetDeviceInfoBind.ResponseData.SninfoElement> snInfos = response.data.sninfo;
            // A null sninfo list gives an empty result and null entries are skipped, so the
            // returned list never holds null.
            if (snInfos != null) {
                for (GetDeviceInfoBind.ResponseData.SninfoElement sninfo : snInfos) {
                    if (sninfo != null) {
                        RelateDeviceInfo deviceInfo = new RelateDeviceInfo();
                        deviceInfo.setSn(sninfo.sn);
                        deviceInfo.setState(sninfo.state);
                        deviceInfoList.add(deviceInfo);
                    }
                }
            }
            MethodTrace.exit(68695);
            return deviceInfoList;
        }
    }

    @Override
    public boolean updateDeviceData(String appKey, String clientPushId, String language, String timeFormat, String sound, int timezoneOffset, int timeoutInMills) throws BusinessException {
        // Sends SetClientPushConfig with the app key, client id, language, time format, sound and
        // offset. It omits the status and receive times that updatePushConfig sends. Any reply
        // counts as success.
        MethodTrace.enter(68583);
        SetClientPushConfig request = new SetClientPushConfig();
        request.data.appKey = appKey;
        request.data.clientPushId = clientPushId;
        request.data.language = language;
        request.data.timeFormat = timeFormat;
        request.data.sound = sound;
        request.data.timezoneOffset = timezoneOffset;
        SetClientPushConfig.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMills);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68583);
            throw exception;
        } else {
            MethodTrace.exit(68583);
            return true;
        }
    }

    @Override
    public boolean checkDeviceVersion(String deviceId, String channelId, int timeoutInMillis) throws BusinessException {
        // Sends GetPushRemindSwitch and returns its enable flag. A missing reply or missing data
        // throws rather than returning false.
        MethodTrace.enter(68681);
        GetPushRemindSwitch request = new GetPushRemindSwitch();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        GetPushRemindSwitch.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68681);
            throw exception;
        } else {
            boolean enable = response.data.enable;
            MethodTrace.exit(68681);
            return enable;
        }
    }

    @Override
    public boolean setSensitivity(String deviceId, String channelId, int nowPercent, int timeoutInMillis) throws BusinessException {
        // Sends MotionDetectSensitiveSet with a threshold and sensitivity derived from a level;
        // any reply counts as success.
        MethodTrace.enter(68638);
        // Maps the sensitivity level (1-5) to a threshold and sensitive value; other levels send 0/0
        int percent = 0;
        int grade = 0;
        // For example, level 3 gives percent 8 and grade 60. Levels such as 0 or 6 match no case
        // and keep 0 and 0.
        switch (nowPercent) {
            case 1:
                percent = 20;
                grade = 40;
                break;
            case 2:
                percent = 8;
                grade = 40;
                break;
            case 3:
                percent = 8;
                grade = 60;
                break;
            case 4:
                percent = 3;
                grade = 70;
                break;
            case 5:
                percent = 1;
                grade = 80;
                break;
        }
        MotionDetectSensitiveSet request = new MotionDetectSensitiveSet();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        // grade is sent as sensitive and percent as threshold, so level 5 sends sensitive 80 and
        // threshold 1.
        request.data.content.sensitive = grade;
        request.data.content.threshold = percent;
        MotionDetectSensitiveSet.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68638);
            throw exception;
        } else {
            MethodTrace.exit(68638);
            return true;
        }
    }

    @Override
    public AccountCancellationInfo getCancellationInfo(UniAccountUniversalInfo accountUniversalInfo, int timeoutInMillis) throws BusinessException {
        // Sends Cancellation with the account type, account and valid code. It returns the
        // bound-device and open-platform flags and leaves the shared-device flag unset.
        MethodTrace.enter(68609);
        Cancellation request = new Cancellation();
        request.data.type = accountUniversalInfo.getAccountType().type;
        request.data.account = accountUniversalInfo.getAccount();
        request.data.validCode = accountUniversalInfo.getValideCode();
        Cancellation.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68609);
            throw exception;
        } else {
            AccountCancellationInfo accountCancellationInfo = new AccountCancellationInfo();
            accountCancellationInfo.setHasBindDev(response.data.bHaveBindDev);
            accountCancellationInfo.setOpenPlatformUser(response.data.bOpenUser);
            MethodTrace.exit(68609);
            return accountCancellationInfo;
        }
    }

    @Override
    public UpgradeStatusInfo getUpgradeStatusThree(String deviceId, String apId, int timeoutInMillis) throws BusinessException {
        // Sends GetApUpgradeProgress for one AP of a device and returns its version, percent and
        // status. verifyDeviceToken starts such an upgrade with ExecuteApUpgrade.
        MethodTrace.enter(68543);
        GetApUpgradeProgress request = new GetApUpgradeProgress();
        request.data.deviceId = deviceId;
        request.data.apId = apId;
        GetApUpgradeProgress.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68543);
            throw exception;
        } else {
            UpgradeStatusInfo info = new UpgradeStatusInfo();
            info.setVersion(response.data.version);
            info.setPercent(response.data.percent);
            info.setStatus(response.data.status);
            MethodTrace.exit(68543);
            return info;
        }
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatusTwo(String deviceId, String clientLocalTime, int timeoutInMillis) throws BusinessException {
        // Sends StartSiren with the client's local time and returns the count-down and the parsed
        // client time. It is the device-wide counterpart of the per-channel getSoundCameraStatus.
        MethodTrace.enter(68618);
        StartSiren request = new StartSiren();
        request.data.deviceId = deviceId;
        request.data.clientLocalTime = clientLocalTime;
        StartSiren.Response siren = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (siren == null || siren.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68618);
            throw exception;
        } else {
            SoundCameraStatusInfo info = new SoundCameraStatusInfo();
            info.setCountDownTime(siren.data.time);
            info.setClientLocalTime(TimeUtils.changeTimeStrToStamp(siren.data.clientLocalTime));
            MethodTrace.exit(68618);
            return info;
        }
    }

    @Override
    public DeviceBindResult bindDevice(String deviceId, String code, String deviceKey, String imeiCode, String longitude, String latitude, String deviceUsername, String devicePassword, String requestId, int timeoutInMillis) throws BusinessException {
        // A null response or missing data is treated as failure before the response data is read.
        MethodTrace.enter(68654);
        // Binds a device with UserDeviceBind, sending code, key, IMEI, location and device
        // credentials. It copies bind status, name, account, record days, stream type and service
        // time into a DeviceBindResult.
        UserDeviceBind request = new UserDeviceBind();
        UserDeviceBind.RequestData data = request.data;
        data.deviceId = deviceId;
        data.code = code;
        data.deviceKey = deviceKey;
        data.longitude = longitude;
        data.latitude = latitude;
        data.deviceUsername = deviceUsername;
        data.devicePassword = devicePassword;
        data.imeiCode = imeiCode;
        UserDeviceBind.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68654);
            throw exception;
        } else {
            DeviceBindResult result = new DeviceBindResult();
            result.setBindStatus(response.data.bindStatus);
            result.setDeviceName(response.data.deviceName);
            result.setUserAccount(response.data.userAccount);
            result.setRecordSaveDays(response.data.recordSaveDays);
            result.setStreamType(response.data.streamType);
            // "-1" is passed through; otherwise the service time in seconds is converted to days
            result.setServiceTime("-1".equals(response.data.seviceTime) ? response.data.seviceTime : TextUtils.isEmpty(response.data.seviceTime) ? "" : "" + (Integer.valueOf(response.data.seviceTime).intValue() / 86400));
            MethodTrace.exit(68654);
            return result;
        }
    }

    @Override
    public boolean checkDeviceYear(String did, String downUrl, int timeoutInMillis) throws BusinessException {
        // Sends UpgradeExcute with the package URL in its content; getUpgradeInfo supplies such a
        // URL. Success needs reply data.
        MethodTrace.enter(68672);
        UpgradeExcute request = new UpgradeExcute();
        UpgradeExcute.RequestData data = request.data;
        data.deviceId = did;
        data.content.packageUrl = downUrl;
        UpgradeExcute.Response response = TelberenApiClient.getInstance().sendRequest(request, timeoutInMillis);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(68672);
            throw exception;
        } else {
            MethodTrace.exit(68672);
            return true;
        }
    }

    /**
     * Builds no request and always returns null, so callers must check before iterating.
     */
    @Override
    public List<DeviceAppLogInfo> getDeviceAppLogs(String sn, int requestTimeout) throws BusinessException {
        return null;
    }

    /**
     * Sends nothing and returns false for every input.
     */
    @Override
    public boolean bindArcCardUser(String deviceId, String userName, String pwd, ArcCardBean.UserInfo userInfo, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null without contacting the cloud; none of the request fields are read.
     */
    @Override
    public ArcDeviceInfo getArcDeviceInfo(ArcDeviceReq arcDeviceReq, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always null, with no request and no exception.
     */
    @Override
    public SolarIpcElectricity getSolarElectricity(Device device, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null text for every device.
     */
    @Override
    public String queryAlarmStatusText(String deviceId, int requestTimeout) throws BusinessException {
        return null;
    }

    /**
     * Always false; the code is never checked.
     */
    @Override
    public boolean checkPhoneCode(String deviceId, String code, int requestId) throws BusinessException {
        return false;
    }

    /**
     * Returns false without sending anything.
     */
    @Override
    public boolean checkBindStatus(String deviceId, String heartbeatTime, int timeout) throws BusinessException {
        return false;
    }

    /**
     * No request is made and every call yields false.
     */
    @Override
    public boolean updateSharePermission(String deviceId, String devUser, String devPassword, boolean enable, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false, whatever the device and electricity values.
     */
    @Override
    public boolean updateDeviceRecord(Device device, boolean enable, String electricity, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null instead of a list, so direct iteration throws NullPointerException.
     */
    @Override
    public List<AscDoorChannel> listDoorChannels(DeviceEntity data, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Sends nothing and always returns false.
     */
    @Override
    public boolean checkUserPermission(String deviceId, String channelId, String colorTemperature, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every auth code; no account is bound.
     */
    @Override
    public String bindThirdAccount(String authCode, String thirdType, String country, String identityToken, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false, with no export sent.
     */
    @Override
    public boolean exportDeviceLogs(String email, int count, String deviceId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every device and index.
     */
    @Override
    public SolarIPCStorage getSdcardStatus(Device cameraInfo, String index, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always returns -1 without a request.
     */
    @Override
    public int getCodeCount(String cloudName, String cloudPassword, String deviceId, int requestId) throws BusinessException {
        return -1;
    }

    /**
     * Sends TransferGetEnable for one ability type, the read-back of updateSubscribeFlag.
     */
    public boolean queryTransferEnable(String deviceId, String channelId, String type, int timeout) throws BusinessException {
        MethodTrace.begin(68596);
        TransferGetEnable enableRequest = new TransferGetEnable();
        enableRequest.data.deviceId = deviceId;
        enableRequest.data.channelId = channelId;
        enableRequest.data.type = type;

        // The assignment assumes sendRequest returns this request type's Response for a
        // TransferGetEnable request.
        TransferGetEnable.Response enableResponse = TelberenApiClient.getInstance().sendRequest(enableRequest, timeout);

        // An empty enable text fails like a missing reply, so a returned value always comes from a
        // real on or off string.
        if (enableResponse == null || enableResponse.data == null || TextUtils.isEmpty(enableResponse.data.enable)) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68596);
            throw exception;
        } else {
            // Only "on" yields true; "off" or any other non-empty text yields false.
            boolean enabled = "on".equals(enableResponse.data.enable);
            MethodTrace.end(68596);
            return enabled;
        }
    }

    /**
     * Sends AbilityEnableQuery listing device-level types and per-channel types, and converts the
     * reply with convertAbilityStatus.
     */
    @Override
    public AbilityStatusInfo getAbilityStatus(String deviceId, List<String> abilityList,
                                              Map<String, List<String>> channelAbilities, int timeout)
            throws BusinessException {
        MethodTrace.begin(68626);
        AbilityEnableQuery abilityQuery = new AbilityEnableQuery();
        abilityQuery.data.deviceId = deviceId;
        // A null or empty abilityList adds no device elements.
        if (abilityList != null && !abilityList.isEmpty()) {
            for (String ability : abilityList) {
                AbilityEnableQuery.RequestData.DeviceElement element =
                        new AbilityEnableQuery.RequestData.DeviceElement();
                element.type = ability;
                abilityQuery.data.device.add(element);
            }
        }

        if (channelAbilities != null && !channelAbilities.keySet().isEmpty()) {
            for (String channelId : channelAbilities.keySet()) {
                AbilityEnableQuery.RequestData.ChannelsElement channelElement =
                        new AbilityEnableQuery.RequestData.ChannelsElement();
                List<String> channelAbilityList = channelAbilities.get(channelId);

                // Integer.valueOf parses the channel key, so "1" becomes 1 and a non-numeric key
                // throws NumberFormatException before sending. For example, a "1" entry listing
                // two types sends one channel element carrying both.
                channelElement.channelId = Integer.valueOf(channelId);
                channelElement.type = channelAbilityList;

                abilityQuery.data.channels.add(channelElement);
            }
        }

        AbilityEnableQuery.Response abilityResponse = TelberenApiClient.getInstance().sendRequest(abilityQuery, timeout);

        if (abilityResponse == null || abilityResponse.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68626);
            throw exception;
        } else {
            // The converter receives the request as well as the reply.
            AbilityStatusInfo info = ResponseConverter.convertAbilityStatus(abilityQuery, abilityResponse);
            MethodTrace.end(68626);
            return info;
        }
    }

    @Override
    public List<AccountState> queryAccountStates(ArrayList<String> phones, String countryCode, int timeout)
            throws BusinessException {
        // Queries CheckAccountState through the SaaS client for many phone accounts at once, with
        // the country code in init and the host from getServerAddress(101).
        MethodTrace.begin(68667);
        com.telberen.client.api.dclouduser.account.CheckAccountState request =
                new com.telberen.client.api.dclouduser.account.CheckAccountState();
        request.data.accounts = phones;
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getServerAddress(101), "phone", "", "", "", countryCode, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        com.telberen.client.api.dclouduser.account.CheckAccountState.Response response =
                TelberenSaasClient.getInstance()
                        .sendRequest(request,
                                timeout);
        // A missing reply or missing data returns null rather than throwing.
        if (response == null || response.data == null) {
            MethodTrace.end(68667);
            return null;
        }
        List<com.telberen.client.api.dclouduser.account.CheckAccountState.ResponseData.ResultElement> elements =
                response.data.result;
        List<AccountState> list = new ArrayList<>();
        // A null result list gives an empty list; otherwise each element becomes one AccountState
        // holding account and state, in reply order.
        if (elements != null) {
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

    /**
     * Returns null for every device id.
     */
    @Override
    public String getStringByCode(String strDeviceId, int timeout) throws BusinessException {
        return null;
    }

    @Override
    public boolean movePtz(String deviceId, String channelId, double horizontal, double vertical, double zoom, long duration, String presetId, int timeout) throws BusinessException {
        // Sends PtzMove with horizontal, vertical, zoom and duration for one channel. Success
        // needs reply data, and the result is then true.
        MethodTrace.begin(68509);
        PtzMove ptzMove = new PtzMove();
        ptzMove.data.deviceId = deviceId;
        ptzMove.data.channelId = channelId + "";
        ptzMove.data.vertical = vertical;
        ptzMove.data.horizontal = horizontal;
        ptzMove.data.zoom = zoom;
        ptzMove.data.duration = duration;

        PtzMove.Response ptzResponse = TelberenApiClient.getInstance().sendRequest(ptzMove, timeout);

        if (ptzResponse == null || ptzResponse.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68509);
            throw exception;
        }
        MethodTrace.end(68509);
        return true;
    }

    /**
     * Sends nothing and returns null.
     */
    @Override
    public String modifyDeviceStreamConfig(DeviceStreamConfigReq configReq, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always returns -1; no password is added.
     */
    @Override
    public int addDoorAccessTempPassword(DoorAccessTempPasswordBean bean, int requestTimeout) throws BusinessException {
        return -1;
    }

    /**
     * Returns false for every input.
     */
    @Override
    public boolean updateAccountEnable(String deviceId, String devUser, String devPassword, String sn, boolean enable, int timeout) throws BusinessException {
        return false;
    }

    /**
     * No test request is sent; always false.
     */
    @Override
    public boolean testArcPhone(String deviceId, String devUser, String devPassword, int index, String testType, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false, and the defence bean is not read.
     */
    @Override
    public boolean addTimeDefence(String deviceId, String devUser, String devPassword, ArcTimeDefenceBean data, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every page.
     */
    @Override
    public BreakMessageInfo getBreakMessage(String size, String pageNum, String userAccount, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Sends nothing; always false.
     */
    @Override
    public boolean setVideoParams(String deviceId, String userName, String password, String channel, int alarmDelay, int disarmDelay, int requestId) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setIntNumberBySetting(int id, String messageStatus, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null and, unlike most methods here, declares no BusinessException.
     */
    @Override
    public List<LinkedChanelBeans> listLinkedChannels(String deviceUser, String devPassword, String deviceId, int requestId) {
        return null;
    }

    /**
     * Always false without a request.
     */
    @Override
    public boolean checkDeviceCapability(String deviceId, String userEmail, String type, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Returns null for every device.
     */
    @Override
    public ArcWifiConnectResult getArcPartWifiConnectResult(DeviceEntity deviceEntity, String sn, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns configContent unchanged without sending it anywhere.
     */
    @Override
    public String updatePhoneConfig(String configContent, int timeout) throws BusinessException {
        return configContent;
    }

    /**
     * Always null; nothing is uploaded.
     */
    @Override
    public UploadImageBean uploadImage(String token, String deviceId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns false for every entity.
     */
    @Override
    public boolean modifyDeviceEntity(DeviceEntity deviceEntity, int doorIndex, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Sends nothing; always false.
     */
    @Override
    public boolean updateRoomInfo(String deviceId, String devUser, String devPassword, String sn, int wifiTest, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null rather than an empty list.
     */
    @Override
    public ArrayList<ArcTimeDefenceBean> listDefenceTimes(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceSettings(String userName, String password, String deviceId, boolean alarmEnable, boolean profileEnable, String currentProfile, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns false without a request.
     */
    @Override
    public boolean updateContactInfo(String deviceId, String userName, String password, String sn, String name, int requestId) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean changeEmailPassword(String deviceId, String devUser, String devPassword, String sn, String operationMode, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false; the wakeup list is not read.
     */
    @Override
    public boolean setWakeupParams(Device cameraInfo, List<setDeviceWakeupParam.RequestData.PeriodicWakeupElement> listPeriodicWakeup, String nInterval, String dWakeUpInterval, String mode, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Sends nothing and returns false.
     */
    @Override
    public boolean configureWifiParams(String devName, String devPassword, String deviceId, int uniqueChannel, String userName, String password, int port, String address, String showStatus, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceMode(DeviceEntity deviceEntity, int channelId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns false for every input.
     */
    @Override
    public boolean changeDeviceSetting(String oldPassword, String newPassword, String deviceId, int uniqueChannel, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateNetworkParam(String deviceId, String account, String password, String sn, int smartDevListSensitivity, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Sends nothing; always false.
     */
    @Override
    public boolean updateDeviceNameAndInfo(String deviceId, String devUser, String devPassword, String sn, String status, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceCredentials(String deviceId, String username, String password, String channel, String alias, boolean cloudSMSOnly, int requestId) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every type.
     */
    @Override
    public DeviceAlarmThreshold getAlarmThreshold(String type, String deviceId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always null.
     */
    @Override
    public ArcSIMNetWorkBean getArcSIMNetWork(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<SolarIPCStorage> listSolarStorage(Device deviceEntity, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false; the event lists are not read.
     */
    @Override
    public boolean createAuthorityGroup(String deviceId, String account, String password, int index, String mobile, List<String> smsEventType, List<String> callEventType, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null, so callers must check before iterating.
     */
    @Override
    public List<ArcWifiNetWorkBean> getWifiNetworks(String strDeviceId, String userName, String pwd, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always null.
     */
    @Override
    public LinkWarnBean getLinkWarning(String deviceId, String devUser, String devPwd, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Sends nothing; always false.
     */
    @Override
    public boolean setArcPartInfo(String deviceId, String devUser, String devPassword, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every device.
     */
    @Override
    public ArcWiredNetWorkBean getWiredNetwork(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setExternalInputConfig(String deviceId, String account, String password, String sn, ArcExternalInputBean arcExternalInputBean, String deviceNumber, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns false without a request.
     */
    @Override
    public boolean updateDeviceLocation(String strDeviceType, String strUserName, String strPwd, String strDeviceID, String testFunctionType, boolean testEnable, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateHomeInfo(String deviceId, String devUser, String devPwd, String name, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Sends nothing and returns false.
     */
    @Override
    public boolean checkCompanyAccess(String id, String appraise, String userName, String userAccount, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public ArrayList<ArcPhoneBean> getArcPhoneList(String deviceId, String devUser, String devPwd, int callTimeOut) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateAreaInfo(String snCode, String devName, String password, String deviceId, int brightness, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateTimeZoneInfo(String deviceId, String userName, String pwd, String sn, boolean externalSensorEnable, String externalSensorType, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null text for every device.
     */
    @Override
    public String getSmokeConfig(String deviceId, int requestTimeout) throws BusinessException {
        return null;
    }

    /**
     * Always false, and none of the maps are read.
     */
    @Override
    public boolean subscribeAlarmMessage(String userId, String deviceId, String deviceMessageSwitch, String channelMessageSwitch, String messageSwitch, String openApiMsgSwitch, String channelId, Map<String, List<Integer>> dbIdsMap, Map<Integer, List<FaceDBInfo>> dbsMap, int firstInvoke, String operationType, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Returns false for any threshold.
     */
    @Override
    public boolean updateAlarmThreshold(int threshold, String type, String deviceId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateSceneStatus(String deviceId, String devUser, String devPassword, String sn, int smartDevListRssi, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Sends nothing; always false.
     */
    @Override
    public boolean createDeviceRecord(String deviceId, String deviceName, long companyId, String companyName, String companyEmail, String openUserId, String beSharedEmail, long uuid, boolean shareStatus, int callTimeOut) throws BusinessException {
        return false;
    }

    @Override
    public SummerTimeInfo getDeviceSummerTime(String deviceId, int timeout) throws BusinessException {
        // Sends TimeZoneQueryByDay and converts the reply data with convertSummerTime;
        // setSummerTimeByDate writes this setting. A missing reply or missing data throws.
        MethodTrace.begin(68649);
        TimeZoneQueryByDay timeZoneQueryByDay = new TimeZoneQueryByDay();
        timeZoneQueryByDay.data.deviceId = deviceId;

        TimeZoneQueryByDay.Response timeZoneQueryByDayResponse = TelberenApiClient.getInstance().sendRequest(timeZoneQueryByDay, timeout);

        if (timeZoneQueryByDayResponse == null || timeZoneQueryByDayResponse.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(68649);
            throw exception;
        }

        SummerTimeInfo info = ResponseConverter.convertSummerTime(timeZoneQueryByDayResponse.data);
        MethodTrace.end(68649);
        return info;
    }

    /**
     * Always false.
     */
    @Override
    public boolean modifyOwnerInfo(String deviceId, String devUser, String devPassword, String sn, int relayIndex, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns false for every device.
     */
    @Override
    public boolean updateDeviceInfo(Device deviceInfo, String workMode, int requestId) throws BusinessException {
        return false;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public ArrayList<AreaRoomBean> listAreaRooms(String deviceId, String devName, String devPasswd, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Has an empty body, so it neither sends a request nor throws.
     */
    @Override
    public void notifyDeviceEntity(DeviceEntity deviceEntity, String accessToken, int pageSize, int pageTotal, int startFrom) throws BusinessException {
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateArcUser(String deviceId, String devUser, String devPassword, ArcUserBean bean, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always returns 0 without saving anything.
     */
    @Override
    public int saveTempPasswords(String deviceId, String channelNum, List<DoorAccessTempPwdBean> tempPwdConfigArray, int timeout) throws BusinessException {
        return 0;
    }

    /**
     * Returns null for every device.
     */
    @Override
    public DetectRegion getDetectRegion(String deviceId, String devName, String devPwd, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always null.
     */
    @Override
    public DoorAccessTempPwdList getDoorAccessTempPwdList(String deviceId, String channelId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<DeviceStreamConfig> listStreamConfigs(String strDeviceId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean removeDeviceItem(Device device, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every query.
     */
    @Override
    public List<DoorAccessCardRecordMessage> findDoorAccessRecords(DeviceEntity deviceEntity, String queryDate, long offset, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Sends nothing; always false.
     */
    @Override
    public boolean setDetectRegion(String sn, String devName, String devPassword, DetectRegion detectRegion, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null regardless of the request list.
     */
    @Override
    public List<ArcDeviceInfo> listArcDevices(List<ArcDeviceReq> deviceReqs, int requestId) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setAccountFlag(String deviceId, String devUser, String devPwd, boolean enable, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setParamForDevice(String deviceId, String userName, String password, String cloudSN, int armStatus, int requestId) throws BusinessException {
        return false;
    }

    /**
     * Returns false without a request.
     */
    @Override
    public boolean setNvrInfo(String deviceId, String username, String password, DeviceNvrInfoCommon deviceNvrInfoCommon, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Always false; no door is opened.
     */
    @Override
    public boolean openDoorByIp(String deviceId, String devName, String devPassword, int doorIndex, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<String> listStringsByCode(String ownerEmail, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setNotificationSwitch(String deviceId, String devUser, String devPassword, String sceneId, boolean enable, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every channel.
     */
    @Override
    public ColorTempInfo getColorTemp(String deviceId, String channelId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setSceneInfo(String deviceId, String userName, String password, SceneBeanInfo sceneBeanInfo, int requestId) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every device.
     */
    @Override
    public List<ArcSIAProtocolBean> getArcSiaConfig(String deviceId, String isBack, String extraInfo, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false; the user lists are not read.
     */
    @Override
    public boolean modifyArcUser(DeviceEntity deviceEntity, String userId, String userName, String userPassword, String duressPassword, List<String> authorityList, List<Integer> subSystems, List<String> card, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Sends nothing and returns false.
     */
    @Override
    public boolean updateDeviceRegion(String deviceId, String devUser, String devPassword, String sn, int smartDevListRssi, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateArcConfig(String arcFlag, String ip, String port, String name, String id, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceLink(DeviceEntity data, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns false for every video standard.
     */
    @Override
    public boolean checkDeviceState(String deviceId, String videoStandard, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always null.
     */
    @Override
    public CMSInfo getCmsInfo(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean initNvrDevice(String strDeviceId, String username, String pwd, DeviceNvrInfoCommon result, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every device.
     */
    @Override
    public DoorAccessStatus getDoorAccessStatus(String cloudName, String cloudPassword, String deviceId, int requestId) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean configureAlarmPartStatus(String deviceId, String userName, String pwd, String sn, int encryption, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null.
     */
    @Override
    public ArcPartInfo getArcPartInfo(String deviceId, String userName, String pwd, String sn, int requestTimeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setArcTimeDefence(String deviceId, String userName, String pwd, ArcTimeDefenceBean arcTimeDefenceBean, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean configureAlarmMode(String deviceId, String userName, String pwd, String sn, boolean enable, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Returns false without a request.
     */
    @Override
    public boolean setDeviceSchedule(String sn, String devName, String devPassword, String deviceId, int lockLoginTimes, int loginFailLockTime, boolean lockLoginEnable, int timeout) throws BusinessException {
        return false;
    }

    /**
     * This overload returns null without a request; the overload taking a ThirdAccountType sends
     * ThirdAccountAuth.
     */
    @Override
    public ThirdLoginUserInfo thirdAccountLogin(String authCode, String thirdType, String country, String identityToken, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<String> listStringsByTag(String deviceId, String devUser, String devPassword, String userId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always null; getDeviceDetailList builds this same result type from a real request.
     */
    @Override
    public DeviceAndChannelEntityList getDeviceAndChannelListByType(String deviceTypeName, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false; no door is opened.
     */
    @Override
    public boolean openDoor(String userName, int channelId, String password, int doorIndex, String deviceId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceRelation(String sn, String devName, String devPassword, String deviceId, boolean alarmLedIndication, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateArcPartStatus(String deviceId, String userName, String pwd, String sn, int antiMispress, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Returns false without a request.
     */
    @Override
    public boolean setDevicePassword(String strDeviceId, String strUsername, String strPassword, String sceneId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always returns -1.
     */
    @Override
    public int getIntValueFromServer(String deviceId, String devName, String devPwd, int timeout) throws BusinessException {
        return -1;
    }


    /**
     * Has an empty body, so the context is not kept.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Returns null for every date.
     */
    @Override
    public ArrayList<DoorAccessCardRecordMessage> listDoorCardMessagesByTime(String username, String password, String deviceSn, String date, long offset, int timeout)
            throws BusinessException {
        return null;
    }

    /**
     * Always null.
     */
    @Override
    public ArcSetModeBean setArcMode(String deviceId, String name, String pwd, String profile, String mode, String armOperate, List<Integer> roomIds, int msgId)
            throws BusinessException {
        return null;
    }

    /**
     * Always returns 0.
     */
    @Override
    public int getIntStatus(String deviceId, String devName, String devPassword, int timeout) throws BusinessException {
        return 0;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<DeviceLogInfo> getDeviceLogs(int limit, String devSn, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always null.
     */
    @Override
    public ArcGetAccessoryStatus getArcAccessoryStatus(String deviceId, String userName, String userPwd, String sn, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null for every input.
     */
    @Override
    public List<AlarmPartEntity> listAlarmPartEntities(String token, String userId, String deviceId, Integer partTypes, int userId2) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateArcPartInfo(String deviceId, String userName, String pwd, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateArcUserTwo(String deviceId, String username, String devPw, ArcUserBean arcUserBean, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<ArcPartInfo> listArcParts(String keyType, String index, String userId, int userId2) throws BusinessException {
        return null;
    }

    /**
     * Always false for any gear.
     */
    @Override
    public boolean setSmokeSensitivity(String gear, String deviceId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateAuthStatus(String deviceId, String devUser, String devPwd, String snNumber, boolean wirelessDevConfigFullDayAlarm, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns false without a request.
     */
    @Override
    public boolean checkUserCode(String deviceId, String userName, String password, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always null.
     */
    @Override
    public ArcSetModeBean setArcModeTwo(String deviceId, String username, String devPw, String profile, String mode, String armOperate, List<Integer> roomIds, int timeout)
            throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceNotificationSwitch(String deviceNum, String channelId, String userName, boolean b, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceWarning(String deviceId, String devName, String devPassword, String sn, int expectedTotal, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<ArcUserBean> getArcUserList(DeviceEntity device, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean changeDevicePassword(String username, String token, String accessToken, String sn, boolean type, int requestTimeout)
            throws BusinessException {
        return false;
    }

    /**
     * Returns false and, unlike most methods here, declares no BusinessException.
     */
    @Override
    public boolean updateSmartDevice(UpdateSmartDevReq recognizedCardParameter, int msgReqId) {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceFlag(String deviceNum, String channelId, String userName, boolean flag, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every device.
     */
    @Override
    public ArcCardBean getArcCard(String deviceNum, String channelId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceNetwork(String deviceId, String userName, String userPwd, String sn, String sensorType, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateUserRoles(String devId, String devUserName, String devPassword, String returnSN, int smartDevListDuration, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null text.
     */
    @Override
    public String getStringByUserCode(String enableType, String deviceId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always null.
     */
    @Override
    public ArcParWithCardInfo getArcParWithCard(String deviceId, String userName, String passWord, Integer roomId, int tag) throws BusinessException {
        return null;
    }

    /**
     * Returns null for every scene query.
     */
    @Override
    public SceneBeanInfo getSceneBean(String deviceNum, String channelId, String userName, String sn, int type, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateGuestPermission(String deviceId, String userName, String password, String sn, boolean cardReaderEnable, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Always false; the online state is not checked.
     */
    @Override
    public boolean checkDeviceOnlineState(DeviceEntity deviceInfo, String userId, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null.
     */
    @Override
    public FillLightLightConfigModel getFillLightConfig(String deviceId, String channelId, int tag) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceDetails(String deviceId, String deviceImageUrl, String devicePic, String moduleSnPic, String moduleSn, String applyEmail, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateChannelInfo(String deviceId, String devUser, String devPassword, int detectMode, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns an empty string, not null, for every input.
     */
    @Override
    public String updateShareInfo(String devName, String devPwd, String devSn, String token, List<ShareInfo> shareInfos, int timeout) throws BusinessException {
        return "";
    }

    /**
     * Always null.
     */
    @Override
    public CompanyInfo getCompanyInfo(String companyCode, int tag) throws BusinessException {
        return null;
    }

    /**
     * Returns null for every channel.
     */
    @Override
    public FaceDBCloudInfo getFaceDBCloudInfo(String channelId, String deviceId, String devName, String devPwd, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false; changeAccountPassword is the method that sends a password request.
     */
    @Override
    public boolean checkAccountPassword(String password, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setArcSiaConfig(String deviceId, String devName, String devPwd, List<ArcSIAProtocolBean> siaProtocols, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Returns null text.
     */
    @Override
    public String getStringFromCode(String deviceId, int channel, String sn, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean verifyDeviceBind(String deviceSn, String deviceNvsUserName, String deviceNvsPassword, int scenseId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null.
     */
    @Override
    public DeviceNetworkInfo getDeviceNetwork(String userId, int userId2) throws BusinessException {
        return null;
    }

    @Override
    public boolean setAuthFlag(String devSn, String faultCfgCatalog, boolean flag, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Delegates to modifyChannelName, passing listType through as the timeout. For example,
     * ("SN1", "Door", "2", 30000) becomes modifyChannelName("SN1", "2", "Door", 30000).
     */
    @Override
    public boolean modifyDeviceName(String judgeCode, String tempPassword, String deviceId, int listType) throws BusinessException {
        // judgeCode is the device serial, tempPassword the new name, deviceId the channel
        return modifyChannelName(judgeCode, deviceId, tempPassword, listType);
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<Integer> listChannelNumbers(String userId, String userId2, String userId3, int userId4, int userId5) throws BusinessException {
        return null;
    }

    /**
     * Always null; bindUniAccount is the method that sends Register.
     */
    @Override
    public UniUserInfo registerUser(String account, String type, String thirdType, String thirdId, String areaCode, String password, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null for every query.
     */
    @Override
    public SubscribeFullBean getSubscribeInfo(String userId, String deviceId, String channelId, String queryType, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean unbindArcUser(String deviceId, String sn, String devName, String devPassword, ArcUserBean arcUserBean, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null; listRecordsPage and listRecordsByPage send real searches.
     */
    @Override
    public List<RecordInfo> listRecordsSimple(RecReqParams params, int searchType, int tag) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceStatusRecord(String deviceId, String devName, String devPwd, String deviceSn, int blockStatus, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceStatus(String enableType, String deviceId, boolean enable, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null.
     */
    @Override
    public ArcPartUpgrade getArcPartUpgrade(String deviceId, String sn, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setTimeSwitch(String sn, String userName, String pwd, boolean alarmBellEnable, boolean disarmLinkageAlarmBellEnable, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateMessageStatus(String deviceSn, String userName, String userPSW, boolean attenuationMode, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every device.
     */
    @Override
    public TelriLorFaultBean getTelriLorFault(String deviceId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateShareState(String sn, String userName, String pwd, String devId, String sensorType, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false; the bean lists are not read.
     */
    @Override
    public boolean updateAuthorityStatus(DeviceEntity deviceEntity, String name, String password, String duressPassword, List<AuthorityStatusBean> beans, List<AreaRoomBean> areaRoomBeans, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean getCameraStatus(String deviceId, String channelId, String enableType, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setNvrInfoList(String username, String token, String accessToken, List<DeviceNvrInfoBean> json, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceEvent(DeviceEntity deviceEntity, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null rather than echoing the bean it receives.
     */
    @Override
    public DoorAccessTempPasswordBean addDoorAccessTempPwd(DoorAccessTempPasswordBean sourceDoorAccessTempPassword, int requestTimeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceNetworkConfig(String deviceId, String devName, String devPassword, String sn, int alarmTonePlay, boolean relayEnable, String alarmTone,
            int smartDevBeepVolume, int tag) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateNotifyConfig(String devId, String devUserName, String devPassword, String returnSN, boolean ledEnable, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setDeviceLimit(String sn, String userName, String pwd, int heartbeatInterval, int heartbeatOfflineTimes, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Has an empty body, so it releases nothing.
     */
    @Override
    public void uninit() {
    }

    /**
     * Always false.
     */
    @Override
    public boolean addArcUser(DeviceEntity deviceInfo, String deviceId, List<String> card, String group, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setSwitchByCode(String deviceId, String channelId, int mode, int operateMode, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false; the Wi-Fi values are not sent.
     */
    @Override
    public boolean updateDeviceOwner(DeviceEntity deviceEntity, String sn, String wifiSsid, String wifiPassword, int tag) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceAccess(String deviceId, String userName, String passWord, String sn, boolean defenence, int modelDevicePwdAlarm) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkLocalCode(String devSn, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null text.
     */
    @Override
    public String getStringFromServer(String deviceId, String devName, String devPassword, int tag) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceNameInfo(String deviceId, String devName, String devPassword, String sn, int tag) throws BusinessException {
        return false;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<MaintainServiceInfo> getMaintainServiceList(int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null, so direct iteration throws NullPointerException.
     */
    @Override
    public List<ScanWifiInfoElement> scanArcPartWifi(DeviceEntity deviceEntity, String deviceSn, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always null.
     */
    @Override
    public SolarWorkMode getSolarWorkMode(Device sourceDevice, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean bindDeviceToArea(String deviceId, String devUser, String devPwd, String sn, String type, String senseMethod, String model,
            AreaRoomBean roomBean, String deviceName, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateChannelState(String deviceNum, String userName, String userPass, String sn, boolean result, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setOwnerAccount(String username, String token, String accessToken, String sn, int smartDevListVolume, int requestTimeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateSmartDeviceParams(String sn, String userName, String pwd, String devId, List<Integer> smartDevListSubSystems, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setArcSIMNetWork(String deviceSn, String deviceNvsUserName, String deviceNvsPassword, ArcSIMNetWorkBean arcSIMNetWorkBean, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false; the permission list is not read.
     */
    @Override
    public boolean applyPermission(long phoneMsgToMe, String msgId, long companyId, String companyEmail, int depositPeriod, long depositEndTime, int hostingFlag, List<ApplyPermissionBean> mAllList, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setDeviceTimeParams(String deviceNum, String channelId, String userName, int roomId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceUnit(String deviceId, String devUser, String devPwd, String devSn, int volume, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updatePhoneInfo(String deviceId, String oldPassword, String newPassword, String sn, int lockState, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceRegister(String devId, String registerCode, String newPwd, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateAreaRooms(String token, String deviceId, String pwd, List<AreaRoomBean> list, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateCmsInfo(String deviceId, String devName, String devPassword, CMSInfo cmsInfo, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkCodeValid(String deviceId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateButtonElements(String deviceId, String devUser, String devPassword, String sn, List<ButtonElement> buttonElements, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean addSceneMode(String deviceId, String userName, String userPwd, SceneBeanInfo info, String sn, int sceneType, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateNvrInfo(String deviceId, String username, String devPw, DeviceNvrInfoCommon deviceInfo, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceBoolean(String deviceId, String oldPassword, String newPassword, String sn, boolean chime, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null for every bind id.
     */
    @Override
    public DeviceAndChannelEntityList getDeviceAndChannelListByBindId(String bindId, int tag) throws BusinessException {
        return null;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<VTHDefenceStatusInfo> queryVTHDefenceStatus(List<DeviceEntity> deviceEntityList, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceUsers(String deviceId, String sn, String username, String password, List<String> deviceUsers, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateWakeupState(String sn, String userName, String pwd, String devId, boolean wakeEnable, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Returns null.
     */
    @Override
    public QueryThirdAccountInfoResponse queryThirdAccountInfo(String queryType, String type, String account, String userId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceMembers(DeviceEntity deviceInfo, String password, String pwd, String duressPassword, List<String> list, List<Integer> subSystems,
            int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean dealMessage(boolean open, String messageId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setDeviceModeStatus(DeviceEntity deviceEntity, int channelId, int index, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceShare(String deviceId, String oldPassword, String newPassword, String sn, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceCheck(String devSn, String recordSecretKey, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceState(String deviceNum, String channelId, String userName, String userSn, boolean result, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceAuthority(String deviceId, String userName, String userPwd, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setWiredNetwork(String devSn, String devName, String devPwd, ArcWiredNetWorkBean wiredNetWorkBean, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkMessageStatus(String deviceId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean addSmartDevice(String deviceId, String username, String devPw, String sn, String type, String senseMethod, String model, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceVerify(String sn, String userName, String pwd, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null.
     */
    @Override
    public SceneBeanInfo getSceneInfo(String devId, String devUser, String devPassword, String sceneId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateChannelConfig(String deviceId, String devUser, String devPassword, String sn, int outputMode, int outputPulseDuration, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceNotification(String ownerEmail, String messageStatus, String applyId, String msgId, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Returns null.
     */
    @Override
    public GetVideoMessageInfoWrap queryVideoMessages(DeviceEntity deviceEntity, int channel, String startTime, String endTime, int timeout)
            throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean rainBrushMoveContinue(DeviceEntity mDevice, int channel, int interval, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null; addDeviceShare is the method that sends share requests.
     */
    @Override
    public String shareDevices(List<DeviceEntity> deviceList, String account, String operateType, String functions, String deadline, int hostingFlag, int timeout)
            throws BusinessException {
        return null;
    }

    /**
     * Returns a null Boolean, which throws NullPointerException if a caller unboxes it.
     */
    @Override
    public Boolean getBooleanValue(String thirdId, String thirdType, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always returns -1.
     */
    @Override
    public int getDeviceIntValue(Device sourceDevice, int timeout) throws BusinessException {
        return -1;
    }

    /**
     * Returns null.
     */
    @Override
    public SolarIPCStorage getStorageUsage(Device sourceDevice, String index, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null for every device id.
     */
    @Override
    public DeviceAddInfo queryDeviceInfo(String deviceIds, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<SceneListBean> listSceneBeans(String deviceId, String version, String manufacturer, String sn, List<Integer> typeList, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null for every input, matching queryDeviceInfo.
     */
    @Override
    public DeviceAddInfo addDeviceTwo(String deviceId, int tag) throws BusinessException {
        return null;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<ArcCardBean> getArcCardList(String devSn, String devName, String devPwd, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceFlagTwo(String deviceId, String devUser, String devPassword, String sn, boolean state, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceDisk(Device updateDevice, String index, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateArcPartConfig(String deviceId, String devName, String devPassword, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceEnable(String thirdId, String thirdType, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null.
     */
    @Override
    public UniUserInfo getOpenUserInfo(int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<TelriLorAreaStatus> getTelriLorAreaStatus(String deviceId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null.
     */
    @Override
    public BreakMsgBean getBreakMsg(String id, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Returns null text.
     */
    @Override
    public String getArcShareConfigureTime(String deviceId, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceSetup(DeviceEntity deviceEntity, int channelNo, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceFullInfo(String msgId, String ownerId, String companyId, String authType, boolean isAgree, String remainHours, String reason, String deviceId, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Always false; logoutDevice is the method that sends DeleteBind.
     */
    @Override
    public boolean unbindDevice(String deviceId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceStatus(String devSn, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<ShowEngineerRankBean> getEngineerRanks(String province, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceRegionName(String devId, String devUser, String devPwd, String sn, String inputType, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceSharing(String userid, String deviceId, String deviceType, int number, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean checkDeviceCode(String deviceId, String devName, String devPwd, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Returns null text.
     */
    @Override
    public String checkDeviceError(String deviceCode, String devName, String devPassword, int timeout) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateConfigFields(String sn, String userName, String pwd, String devId, String arcId, String arcWay, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always returns 0.
     */
    @Override
    public int getIntFromDeviceInfo(String deviceId, String name, String pwd, String roomName, int tag) throws BusinessException {
        return 0;
    }

    /**
     * Returns null instead of a list.
     */
    @Override
    public List<VTOLock> getLocks(int channel, String userName, String psd, String deviceId, int tag) throws BusinessException {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean setBoolTwo(String msgId, String reason, boolean isagree, String deviceId, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceLists(String deviceId, String devUser, String devPassword, String mobile, List<String> smsEventTypes, List<String> callEventTypes, int timeout)
            throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceUserInfo(String deviceId, String devUser, String devPwd, String sn_number, int timeout) throws BusinessException {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean updateDeviceText(String deviceId, String sadpEnableQuote, String code, int timeout) throws BusinessException {
        return false;
    }
}
