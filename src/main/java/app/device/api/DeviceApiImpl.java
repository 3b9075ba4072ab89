package app.device.api;
import android.text.TextUtils;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateScenseMode;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSmartDevInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetVideoFrameRate;
import com.telberen.client.api.dclouddms.alarmgatewayview.ModifyUser;
import com.telberen.client.api.dclouduser.device.GetAlarmOperateLog;
import com.telberen.client.api.dclouduser.msgmanager.SubscriptionOperation;
import com.telberen.client.api.deviceuseroperate.door.SetDoorPassword;
import com.telberen.client.api.deviceuseroperate.nvr.ModifyIp;
import com.telberen.client.api.deviceuseroperate.webcontroller.RemoteOpenDoor;
import com.telberen.client.api.user.account.ModifyPassword;
import com.lorreno.opensdk.api.bean.DeviceRingtoneSet;
import com.lorreno.opensdk.api.bean.LightGearSet;
import com.lorreno.opensdk.api.bean.QueryDeviceSmokeSensitivityConfig;
import com.lorreno.opensdk.api.bean.setDeviceSleepParam;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoCommon;
import com.mm.android.mobilecommon.entity.UploadRingRequest;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.DeviceAppLogInfo;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.utils.LogHelper;
import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.telberen.client.api.cloud.message.GetDCloudSystemMessageDetail;
import com.telberen.client.api.cloud.message.GetUserPushMessageDetail;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateCommunicationList;
import com.telberen.client.api.dclouddms.alarmgateway.exportDeviceLog;
import com.telberen.client.api.dclouduser.account.BindThirdAccount;
import com.telberen.client.api.dclouduser.account.ThirdAccountLogin;
import com.telberen.client.api.deviceuseroperate.nvr.SetCamera;
import com.telberen.client.api.deviceuseroperate.webcontroller.GetRemoteOpenDoorRec;
import com.telberen.client.api.user.info.ModifyUserNickname;
import com.lorreno.opensdk.api.bean.BellsLinkageList;
import com.lorreno.opensdk.api.bean.DoorbellLinkageAdd;
import com.lorreno.opensdk.api.bean.LightWorkModeSet;
import com.lorreno.opensdk.api.bean.ModifyDeviceName;
import com.lorreno.opensdk.api.bean.OtherRingTypeList;
import com.lorreno.opensdk.api.bean.QueryDeviceAlarmThresholdConfig;
import com.lorreno.opensdk.api.bean.SearchLightTimeSectionSet;
import com.lorreno.opensdk.api.bean.SetRecordSecretKey;
import com.lorreno.opensdk.api.bean.WifiCheckAddrGet;
import com.lorreno.opensdk.api.bean.getTemporaryPasswordList;
import com.lorreno.opensdk.api.bean.lightColorTemperatureList;
import com.mm.android.mobilecommon.entity.ChannelsElement;
import com.mm.android.mobilecommon.entity.ColorTempInfo;
import com.mm.android.mobilecommon.entity.DeviceAlarmThreshold;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.TimeSlice;
import com.mm.android.mobilecommon.entity.arc.ArcExternalInputBean;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdList;
import com.mm.android.mobilecommon.entity.doorbell.RelateChimeInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo;
import com.mm.android.mobilecommon.utils.TimeUtils;
import android.util.SparseBooleanArray;
import com.google.gson.Gson;
import com.telberen.client.api.cloud.message.GetDCloudDeviceAlarmMessage;
import com.telberen.client.api.dclouddms.alarmgateway.GetCellular;
import com.telberen.client.api.dclouddms.alarmgateway.ModifySceneModeEnable;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateLightGlobal;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetScenseMode;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetUserInfoAll;
import com.telberen.client.api.dclouduser.device.OpenAccessControl;
import com.telberen.client.api.dclouduser.share.SetShareDevice;
import com.telberen.client.api.dclouduser.share.getShareDeviceByOwnerEmail;
import com.telberen.client.api.deviceuseroperate.nvr.ModifyIpcParams;
import com.lorreno.opensdk.api.bean.AlarmMessageList;
import com.lorreno.opensdk.api.bean.LightGearList;
import com.lorreno.opensdk.api.bean.PirSensitivitySet;
import com.lorreno.opensdk.api.bean.QueryLocalRecords;
import com.lorreno.opensdk.api.bean.SirenStart;
import com.lorreno.opensdk.api.bean.lightColorTemperatureSet;
import com.mm.android.mobilecommon.entity.GearInfo;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.telberen.client.api.dclouddms.alarmgateway.DeleteSceneMode;
import com.telberen.client.api.dclouddms.alarmgateway.GetHeartbeatTime;
import com.telberen.client.api.dclouddms.alarmgateway.GetWifiList;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetOneNetworkInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetWifiConnectResult;
import com.telberen.client.api.dclouddms.alarmgatewayview.SetVideoFrameRate;
import com.telberen.client.api.dclouduser.account.Login;
import com.telberen.client.api.dclouduser.devicemanager.GetStreamConfig;
import com.telberen.client.api.dclouduser.devicemanager.SetStreamConfig;
import com.telberen.client.api.deviceuseroperate.nvr.DevInitAccount;
import com.telberen.client.api.deviceuseroperate.vth.ChangeAlarmStatus;
import com.telberen.client.api.deviceuseroperate.vth.OpenVthDoor;
import com.telberen.client.api.user.account.Register;
import com.lorreno.opensdk.api.bean.DeviceAlarmGearSet;
import com.lorreno.opensdk.api.bean.DeviceSdcardStatus;
import com.lorreno.opensdk.api.bean.ListDoorbellMusic;
import com.lorreno.opensdk.api.bean.SetDoorbellMusic;
import com.lorreno.opensdk.api.bean.SirenStop;
import com.lorreno.opensdk.api.bean.TimeZoneConfigByDay;
import com.lorreno.opensdk.api.bean.setDeviceWakeupParam;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.ArcWifiConnectResult;
import com.mm.android.mobilecommon.entity.arc.ArcWifiNetWorkBean;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfigReq;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.telberen.client.api.cloud.message.DeleteDCloudDeviceAlarmMessage;
import com.telberen.client.api.cloud.message.GetDCloudUserPushMessageList;
import com.telberen.client.api.common.validcode.CheckValidCode;
import com.telberen.client.api.dclouddms.alarmgateway.AddScenseMode;
import com.telberen.client.api.dclouddms.alarmgateway.GetSIAAlarmCenter;
import com.telberen.client.api.dclouddms.alarmgateway.GetWiredNetwork;
import com.telberen.client.api.dclouddms.alarmgateway.SetHeartbeatTime;
import com.telberen.client.api.dclouddms.alarmgateway.TestPhone;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetCMSInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetCommunicationList;
import com.telberen.client.api.dclouduser.abnormal.AbnormalScore;
import com.telberen.client.api.dclouduser.b2c.DeleteShare;
import com.telberen.client.api.deviceuseroperate.ptz.IrisControl;
import com.telberen.client.api.deviceuseroperate.vto.VtoBusyLineReply;
import com.telberen.client.api.deviceuseroperate.webcontroller.GetDoorParams;
import com.lorreno.opensdk.api.bean.DeleteDeviceAlarmMessage;
import com.lorreno.opensdk.api.bean.QueryLocalRecordBitmap;
import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.ArcWiredNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.entity.device.AscDoorChannel;
import com.telberen.client.api.cloud.message.GetDCloudUserLatestMessage;
import com.telberen.client.api.dclouddms.alarmgateway.UpgradeAp;
import com.telberen.client.api.dclouddms.alarmgatewayview.AddUser;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAllAreaRoomInfo;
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
import com.lorreno.opensdk.api.bean.getDevicePowerInfo;
import com.lorreno.opensdk.api.bean.setTemporaryPasswordConfig;
import com.lorreno.opensdk.api.bean.wakeUpDevice;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.mm.android.mobilecommon.entity.DetectRegion;
import com.mm.android.mobilecommon.entity.VerifyEncryptInfo;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdBean;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIpcElectricity;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.StringUtils;
import java.util.HashMap;
import com.telberen.client.api.cloud.message.DeleteDCloudDeviceAlarmMessageByTime;
import com.telberen.client.api.dclouddms.alarmgateway.ModifySceneMode;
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
import com.lorreno.opensdk.api.bean.setDeviceWorkMode;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessStatus;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.google.gson.reflect.TypeToken;
import com.telberen.client.api.dclouddms.alarmgateway.DeleteSmartDev;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateRoom;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetChassisIntrusion;
import com.telberen.client.api.dclouddms.alarmgatewayview.SetNetAccessPriority;
import com.telberen.client.api.dclouddms.alarmgatewayview.TriggerAlarm;
import com.telberen.client.api.dclouduser.abnormal.AbnormalConfirmRepair;
import com.telberen.client.api.dclouduser.abnormal.AbnormalDetails;
import com.telberen.client.api.dclouduser.abnormal.AbnormalList;
import com.telberen.client.api.dclouduser.account.ThirdLogin;
import com.telberen.client.api.dclouduser.device.GetCrossRegionDetection;
import com.telberen.client.api.dclouduser.device.GetDeviceSensitive;
import com.telberen.client.api.dclouduser.info.UploadImage;
import com.telberen.client.api.dclouduser.msgmanager.MsgStatusDeal;
import com.telberen.client.api.deviceuseroperate.ptz.RainBrushStopMove;
import com.lorreno.opensdk.api.bean.LightTimeGet;
import com.lorreno.opensdk.api.bean.WifiAround;
import com.lorreno.opensdk.api.bean.listDeviceStorages;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.telrilor.LinkWarnBean;
import com.mm.android.mobilecommon.entity.message.BreakMessageInfo;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.user.UploadImageBean;
import com.mm.android.mobilecommon.entity.wifi.WifiConfig;
import android.os.Build;
import android.util.SparseArray;
import com.telberen.client.api.dclouddms.alarmgateway.AddSceneMode;
import com.telberen.client.api.dclouduser.account.CheckAccountPwd;
import com.telberen.client.api.dclouduser.b2c.GetArcShareInfo;
import com.telberen.client.api.dclouduser.device.SearchSmdRecord;
import com.telberen.client.api.dclouduser.devicemanager.UnBindDevice;
import com.telberen.client.api.deviceuseroperate.door.GetDoorCardRec;
import com.telberen.client.api.deviceuseroperate.ptz.RainBrushMoveContinue;
import com.lorreno.opensdk.api.bean.ConfigDeviceSmokeSensitivity;
import com.lorreno.opensdk.api.bean.DeviceAbilityEnableConfig;
import com.lorreno.opensdk.api.bean.OtherRingTypeNotify;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import com.telberen.client.api.dclouddms.alarmgateway.DeleteCommunicationList;
import com.telberen.client.api.dclouddms.alarmgatewayview.AddCardAndBindUser;
import com.telberen.client.api.dclouddms.alarmgatewayview.DeleteUser;
import com.telberen.client.api.dclouduser.account.CheckAccountOwner;
import com.telberen.client.api.dclouduser.account.QueryThirdAccountInfo;
import com.telberen.client.api.dclouduser.device.ApplyForDeviceSafeCode;
import com.telberen.client.api.dclouduser.info.GetUnbindDeviceInfo;
import com.telberen.client.api.dclouduser.share.RejectReverseShareDevice;
import com.telberen.client.api.deviceuseroperate.door.GetDoorPassword;
import com.telberen.client.api.deviceuseroperate.nvr.AddCameraByGroup;
import com.lorreno.opensdk.api.bean.CurrentDeviceWifi;
import com.lorreno.opensdk.api.bean.DeviceStorage;
import com.lorreno.opensdk.api.bean.GetDoorbellMusicVolume;
import com.lorreno.opensdk.api.bean.SearchLightTimeSectionGet;
import com.lorreno.opensdk.api.bean.SirenGet;
import com.lorreno.opensdk.api.bean.UpgradeProcessDevice;
import com.lorreno.opensdk.api.bean.getDeviceWorkMode;
import com.lorreno.opensdk.api.bean.getSimSignalStrength;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoBean;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.telberen.client.api.dclouddms.alarmgateway.DeleteScenseMode;
import com.telberen.client.api.dclouddms.alarmgateway.SetCellular;
import com.telberen.client.api.dclouddms.alarmgatewayview.CancelAddCard;
import com.telberen.client.api.dclouddms.alarmgatewayview.ReUpdateWlan;
import com.telberen.client.api.dclouduser.b2c.SetArcShareInfo;
import com.telberen.client.api.dclouduser.device.InitSmdRecordSearch;
import com.telberen.client.api.dclouduser.help.GetKeywordQueryNum;
import com.telberen.client.api.dclouduser.help.UploadImageForFeedback;
import com.telberen.client.api.dclouduser.info.DealWithUnbindMessage;
import com.telberen.client.api.dclouduser.share.ConfirmReverseShareDevice;
import com.telberen.client.api.deviceuseroperate.ptz.GotoPreset;
import com.telberen.client.api.user.account.BindEmailOrPhone;
import com.telberen.client.api.user.account.ThirdAccountAuth;
import com.telberen.client.api.user.push.GetClientPushConfig;
import com.lorreno.opensdk.api.bean.BindDeviceInfo;
import com.mm.android.mobilecommon.entity.HelperSearchResultWrap;
import com.mm.android.mobilecommon.entity.InitSmdResponse;
import com.mm.android.mobilecommon.entity.UploadImageInfo;
import com.mm.android.mobilecommon.entity.message.ApplyPermissionBean;
import com.mm.android.mobilecommon.entity.message.UniPushConfigInfo;
import com.mm.android.mobilecommon.utils.MD5Helper;
import com.telberen.client.api.cloud.file.GetFileToken;
import com.telberen.client.api.cloud.message.GetDCloudSystemMessageList;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetFaultDetCfg;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetLightGlobalInfo;
import com.telberen.client.api.dclouduser.account.GetTokenAndLogin;
import com.telberen.client.api.dclouduser.account.UnbindThirdAccount;
import com.telberen.client.api.dclouduser.device.GetConfigManager;
import com.telberen.client.api.dclouduser.device.SetLightingInfo;
import com.telberen.client.api.dclouduser.info.ShowEngineerRanking;
import com.telberen.client.api.user.account.CheckCancellation;
import com.telberen.client.api.user.account.Logout;
import com.telberen.client.api.user.info.UpdateUserIcon;
import com.lorreno.opensdk.api.bean.DeviceVersionList;
import com.lorreno.opensdk.api.bean.DoorsLinkageList;
import com.lorreno.opensdk.api.bean.GetDeviceAlarmParam;
import com.lorreno.opensdk.api.bean.RestartDevice;
import com.lorreno.opensdk.api.bean.SetDeviceAlarmRegion;
import com.lorreno.opensdk.api.bean.SetDeviceCameraStatus;
import com.mm.android.mobilecommon.entity.UploadInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorFaultBean;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.doorbell.DoorInfo;
import com.mm.android.mobilecommon.entity.things.MotionRegionInfo;
import com.mm.android.mobilecommon.entity.things.UpgradeInfo;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.telberen.client.api.cloud.message.GetDCloudDeviceLatestAlarmMessage;
import com.telberen.client.api.dclouddms.alarmgateway.AddSmartDev;
import com.telberen.client.api.dclouddms.alarmgateway.SetSIAAlarmCenter;
import com.telberen.client.api.dclouddms.alarmgateway.getDeviceLog;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAttenuationMode;
import com.telberen.client.api.dclouddms.alarmgatewayview.ScanWifi;
import com.telberen.client.api.dclouduser.account.ThirdAccountBindEmailOrPhone;
import com.telberen.client.api.dclouduser.device.GetFaceLibrary;
import com.telberen.client.api.dclouduser.device.SetDeviceSensitive;
import com.telberen.client.api.deviceuseroperate.vth.GetVideoMessage;
import com.lorreno.opensdk.api.bean.ControlDeviceWifi;
import com.lorreno.opensdk.api.bean.DeviceRingtoneDelete;
import com.lorreno.opensdk.api.bean.DoorbellLinkageDelete;
import com.lorreno.opensdk.api.bean.GetLatestAlarmMessage;
import com.lorreno.opensdk.api.bean.QueryCloudRecordBitmap;
import com.lorreno.opensdk.api.bean.RemoteDeviceUpgradeProgressGet;
import com.lorreno.opensdk.api.bean.SetZoomFocus;
import com.mm.android.mobilecommon.entity.GetVideoMessageInfoWrap;
import com.mm.android.mobilecommon.entity.device.DeviceLogInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.wifi.ScanWifiInfoElement;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.telberen.client.api.dclouddms.alarmgateway.GetSceneModeDetails;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateChassisIntrusion;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateGateway;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAccessoryStatus;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAreaArmModeInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetDisableBeepLinkage;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetNetAccessPriority;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSmartDevAndRoomInfo;
import com.telberen.client.api.dclouduser.msgmanager.SubscriptionQuery;
import com.telberen.client.api.deviceuseroperate.ptz.RainBrushMoveOnce;
import com.lorreno.opensdk.api.bean.DoorbellsTestRing;
import com.lorreno.opensdk.api.bean.GetDeviceCameraStatus;
import com.lorreno.opensdk.api.bean.ModifyDevicePwd;
import com.lorreno.opensdk.api.bean.VerifyPassword;
import com.mm.android.mobilecommon.entity.SubscribeFullBean;
import com.mm.android.mobilecommon.entity.arc.ArcGetAccessoryStatus;
import com.telberen.client.api.dclouddms.alarmgateway.DeleteRoom;
import com.telberen.client.api.dclouddms.alarmgateway.GetSceneModeAvailableState;
import com.telberen.client.api.dclouddms.alarmgateway.GetSceneModeList;
import com.telberen.client.api.dclouddms.alarmgateway.SetDisableBeepLinkage;
import com.telberen.client.api.dclouddms.alarmgateway.UpdateAreaArmMode;
import com.telberen.client.api.dclouddms.alarmgatewayview.AddCard;
import com.telberen.client.api.dclouduser.device.SearchSpecificRecord;
import com.telberen.client.api.dclouduser.info.SetUnbindOrder;
import com.telberen.client.api.dclouduser.share.GetDeviceSharedInfo;
import com.telberen.client.api.dclouduser.share.SetBatchShareDevice;
import com.telberen.client.api.user.account.ExchangeEmailOrPhone;
import com.lorreno.opensdk.api.bean.RecoverSDCard;
import com.lorreno.opensdk.api.bean.StopDeviceAlarmSound;
import com.mm.android.mobilecommon.entity.arc.SceneListBean;
import com.mm.android.mobilecommon.entity.cloud.OpenApiResponse;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.entity.share.ShareDCloudItem;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.telberen.client.api.common.validcode.GetValidCode;
import com.telberen.client.api.dclouddms.alarmgateway.SetWiredNetwork;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetCardInfoAll;
import com.telberen.client.api.dclouddms.alarmgatewayview.SetAttenuationMode;
import com.telberen.client.api.dclouddms.alarmgatewayview.UpdateFaultDetCfg;
import com.telberen.client.api.dclouduser.account.AccountUpGrade;
import com.telberen.client.api.dclouduser.device.ApplyForDeviceReset;
import com.telberen.client.api.dclouduser.help.AddFeedback;
import com.telberen.client.api.dclouduser.share.UpdateShareDevicePermisson;
import com.telberen.client.api.deviceuseroperate.vth.GetAlarmStatus;
import com.telberen.client.api.user.account.ForgetPassword;
import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.lorreno.opensdk.api.bean.DeviceOpenList;
import com.lorreno.opensdk.api.bean.LightTimeSet;
import com.lorreno.opensdk.api.bean.LightWorkModeList;
import com.lorreno.opensdk.api.bean.ResetRecordSecretKey;
import com.lorreno.opensdk.api.bean.UnBindDeviceInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.telberen.client.api.dclouddms.alarmgateway.AddRoom;
import com.telberen.client.api.dclouddms.alarmgateway.SetAllAreaAlarmMode;
import com.telberen.client.api.dclouddms.alarmgatewayview.ConnectToWifi;
import com.telberen.client.api.dclouduser.device.GetAccessControlNum;
import com.telberen.client.api.dclouduser.device.GetDeviceResetInfo;
import com.telberen.client.api.dclouduser.device.GetLightingInfo;
import com.telberen.client.api.dclouduser.device.SearchObjSmdRecord;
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
import com.mm.android.mobilecommon.entity.RelateDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcParWithCardInfo;
import com.mm.android.mobilecommon.entity.arc.UpdateSmartDevReq;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.device.VTOLock;
import com.mm.android.mobilecommon.entity.share.CompanyInfo;
import com.telberen.client.api.dclouddms.alarmgateway.GetAreaStatus;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetAddApInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetApUpgradeProgress;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetSnapPicTestResult;
import com.telberen.client.api.dclouddms.alarmgatewayview.UpdateCMSInfo;
import com.telberen.client.api.dclouduser.b2c.ComfirmApplyPermission;
import com.telberen.client.api.dclouduser.b2c.ConfirmForCompanyShareDevice;
import com.telberen.client.api.dclouduser.device.GetInSlots;
import com.telberen.client.api.dclouduser.device.SubscribeDeviceErrorCheck;
import com.telberen.client.api.dclouduser.share.GetShareCompanyInfo;
import com.telberen.client.api.user.account.Cancellation;
import com.telberen.client.api.user.push.SetClientPushConfig;
import com.lorreno.opensdk.api.bean.AlarmPushSwitchGet;
import com.lorreno.opensdk.api.bean.QueryOpenDeviceChannelInfo;
import com.lorreno.opensdk.api.bean.SetDeviceAlarmSensitivity;
import com.mm.android.mobilecommon.entity.MaintainServiceInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorAreaStatus;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceBindResult;
import android.content.Context;
import com.telberen.client.api.dclouddms.alarmgateway.AddCommunicationList;
import com.telberen.client.api.dclouduser.account.CheckAccountState;
import com.telberen.client.api.dclouduser.device.GetDeviceNetworkInfo;
import com.lorreno.opensdk.api.bean.ControlMovePTZ;
import com.lorreno.opensdk.api.bean.DeviceAbilityEnableQuery;
import com.lorreno.opensdk.api.bean.TimeZoneQueryByDay;
import com.lorreno.opensdk.api.bean.UpgradeDevice;
import com.mm.android.mobilecommon.cloud.bean.AccountState;
import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.ServerInfo;
import com.mm.android.mobilecommon.entity.SummerTimeInfo;
import com.mm.android.mobilecommon.entity.main.UpdatePlatformInfo;
import com.mm.android.mobilecommon.entity.message.UniLinkageMessageInfo;
import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;
import com.mm.android.mobilecommon.entity.user.UniImageValidCodeInfo;

/**
 * Implementation of the device cloud API methods.
 */
/**
 * Implements DeviceCloudApi by building request objects and sending them through one of two
 * clients. SdkHelper.request requests carry a token from getAccessToken or getOwnerToken.
 * TelberenApiClient requests carry device credentials encrypted with SdkHelper.encryptPassword
 * instead. Every method pairs MethodTrace.begin and MethodTrace.end with the same id on each exit
 * path, so any new return or throw must call end first. A missing response always becomes
 * BusinessException(9).
 */
/**
 * Each method builds one request, sends it and maps a null response to BusinessException(9).
 * Requests carrying an access token go through SdkHelper.request, and the others go through
 * TelberenApiClient. Every method pairs MethodTrace.enter with MethodTrace.exit using the same id on
 * every path, and calls exit before each throw.
 */
/**
 * Device-related cloud APIs via TelberenApiClient.
 */
/**
 * 设备模块云服务接口实现类.
 */
/**
 * Each method builds one request, sends it and turns a null response into BusinessException(9).
 * Requests that carry a token go through SdkHelper.request; the rest go through
 * TelberenApiClient. Every exit path, including each throw, calls MethodTrace.exit with the same id
 * passed to enter, so the trace stays balanced.
 */
/**
 * Each method builds one request, copies its arguments into request.data, sends it under the
 * caller's jobId and turns the reply into a return value or a BusinessException.
 */
/**
 * 云调用实现类
 */
/**
 * 设备基础API
 */
/**
 * Maps each DeviceCloudApi call onto one client request object. It fills the request, sends it
 * with the caller's timeout, and turns a null response into BusinessException(9). Every path calls
 * MethodTrace.exit with the same id as its enter before returning or throwing, so new exit paths
 * must do the same.
 */
/**
 * {@link DeviceCloudApi} 的实现。
 * <p>
 * 由 {@link SdkHelper} 发送的请求通过 {@link #getAccessToken()} 填入 {@code data.token}；
 * 由 {@code TelberenApiClient.getInstance().sendRequest} 发送的请求不填 {@code data.token}。
 * 请求失败（无响应或无数据）时抛出 {@link BusinessException}。
 * </p>
 */
/**
 * 文件描述：设备API接口实现类
 */
/**
 * 设备相关接口实现
 */
/**
 * 设备服务的接口实现
 */
/**
 * Each method builds one request, sends it through TelberenApiClient, SdkHelper.request or
 * TelberenSaasClient, and turns a null response into BusinessException(9). Every exit path, return
 * or throw, must call MethodTrace.end with the same id its MethodTrace.begin used.
 */
// Device-related cloud operations: updating device settings, reading and listing device,
// channel, alarm, record and room data, and mapping the responses to model objects.
/**
 * Implementation of {@link DeviceCloudApi}.
 */
/**
 * 设备、智能家居相关接口
 */
/**
 * Device commands for the cloud API. Each method builds one request, sends it with the caller's
 * timeout, and maps a missing response to BusinessException(9). Every method calls
 * MethodTrace.enter with its own id and calls MethodTrace.exit with the same id on every return
 * and throw path. A new exit path needs that exit call too, or the trace stays unbalanced.
 */
public class DeviceApiImpl implements DeviceCloudApi {

    private static final String LOG_TAG;

    static {
        // The static initializer is traced like the methods, so LOG_TAG is assigned between the
        // enter and exit calls.
        MethodTrace.enter(63033);
        LOG_TAG = DeviceApiImpl.class.getSimpleName();
        MethodTrace.exit(63033);
    }

    /**
     * Prefers the owner token stored for this serial number in the local device table of the
     * current account. If the serial has no row, or the row's owner token is empty, it falls back
     * to the signed-in user's open token. It therefore always returns a token source, never a
     * marker for "no owner token".
     */
    private String getOwnerToken(String deviceSn) {
        MethodTrace.enter(62368);
        DeviceEntity entityDb = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSn);
        String ownerToken;
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the access token.
        if (entityDb != null && !TextUtils.isEmpty(entityDb.getOwnerToken())) {
            LogHelper.d("blue", "getOwnerToekn != null", null);
            ownerToken = entityDb.getOwnerToken();
            MethodTrace.exit(62368);
            return ownerToken;
        }
        LogHelper.d("blue", "getOwnerToken = null, so return getToken", null);
        ownerToken = getAccessToken();
        MethodTrace.exit(62368);
        return ownerToken;
    }

    /**
     * Reads the token from the user provider on every call, so each request carries the token
     * current at send time.
     */
    private String getAccessToken() {
        MethodTrace.enter(62367);
        LogHelper.d("blue", "getToken", null);
        String openUserToken = ProviderFactory.getUserProvider().getUserInfo().getOpenUserToken();
        MethodTrace.exit(62367);
        return openUserToken;
    }


    @Override
    public boolean modifyDeviceEntity(DeviceEntity deviceEntity, int doorIndex, int requestTimeout) throws BusinessException {
        MethodTrace.enter(63025);
        RemoteOpenDoor remoteOpenDoor = new RemoteOpenDoor();
        remoteOpenDoor.data.deviceId = deviceEntity.getSN();
        remoteOpenDoor.data.doorIndex = doorIndex;
        try {
            // The name and password are encrypted with the serial number as the second argument,
            // the same pairing used by every other request here. If encoding throws, the exception
            // is only printed and the fields stay unset, and the request is still sent.
            remoteOpenDoor.data.devName = SdkHelper.encryptPassword(deviceEntity.getDeviceName(), deviceEntity.getSN());
            remoteOpenDoor.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RemoteOpenDoor.Response response = TelberenApiClient.getInstance().sendRequest(remoteOpenDoor, requestTimeout);
        // A response without data counts as a transport failure and throws. A response with data
        // but another return code is reported as false.
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63025);
            throw exception;
        }
        MethodTrace.exit(63025);
        // Only return code 10000 means the door command succeeded.
        return response.getApiRetCode() == 10000;
    }

    @Override
    public boolean changeAccountPassword(String oldPwd, String newPwd, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62412);
        ModifyPassword modifyPassword = new ModifyPassword();
        modifyPassword.data.oldPassword = oldPwd;
        modifyPassword.data.newPassword = newPwd;
        ModifyPassword.Response response = TelberenApiClient.getInstance().sendRequest(modifyPassword, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62412);
            throw exception;
        }
        MethodTrace.exit(62412);
        return true;
    }

    @Override
    public boolean updateDeviceRecord(Device device, boolean enable, String electricity, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62991);
        setDeviceSleepParam request = new setDeviceSleepParam();
        request.data.token = getAccessToken();
        // The device id field is taken from getIp() on the Device entity.
        request.data.deviceId = device.getIp();
        request.data.enable = enable;
        request.data.electricity = electricity;
        setDeviceSleepParam.Response response = SdkHelper.request(request, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62991);
            throw exception;
        }
        MethodTrace.exit(62991);
        return true;
    }

    @Override
    public boolean setArcTimeDefence(String deviceId, String userName, String pwd,
                                     ArcTimeDefenceBean arcTimeDefenceBean, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62626);
        UpdateScenseMode updateScenseMode = new UpdateScenseMode();
        updateScenseMode.data.deviceId = deviceId;
        try {
            updateScenseMode.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            updateScenseMode.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateScenseMode.data.timeEnable = arcTimeDefenceBean.isTimeEnable();
        updateScenseMode.data.profileId = arcTimeDefenceBean.getTimeProfileId();
        updateScenseMode.data.timeName = arcTimeDefenceBean.getTimeName();
        updateScenseMode.data.time = arcTimeDefenceBean.getTime();
        updateScenseMode.data.timeRepeatDay = arcTimeDefenceBean.getTimeRepeatDay();
        updateScenseMode.data.profileName = arcTimeDefenceBean.getProfileName();
        updateScenseMode.data.profileAddress = arcTimeDefenceBean.getProfileAddress();
        updateScenseMode.data.forceArming = arcTimeDefenceBean.getForceArming();
        UpdateScenseMode.Response response = TelberenApiClient.getInstance().sendRequest(updateScenseMode, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62626);
            throw exception;
        }
        MethodTrace.exit(62626);
        return true;
    }

    @Override
    public boolean configureAlarmMode(String deviceId, String userName, String pwd, String sn, boolean enable, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62655);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = deviceId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = sn;
        updateSmartDev.data.smartDevListLedIndication = enable;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62655);
            throw exception;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.exit(62655);
                return result;
            }
        }
        MethodTrace.exit(62655);
        return false;
    }

    @Override
    public boolean configureAlarmPartStatus(String deviceId, String userName, String pwd, String sn, int encryption, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62581);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = deviceId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = sn;
        updateSmartDev.data.encryption = (encryption);
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62581);
            throw exception;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.exit(62581);
                return result;
            }
        }
        MethodTrace.exit(62581);
        return false;
    }

    @Override
    public boolean bindArcCardUser(String deviceId, String userName, String pwd,
                             ArcCardBean.UserInfo userInfo, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62610);
        ModifyUser modifyUser = new ModifyUser();
        modifyUser.data.deviceId = deviceId;
        try {
            modifyUser.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            modifyUser.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        modifyUser.data.id = userInfo.Id;
        modifyUser.data.name = userInfo.Name;
        // The user's password and duress password are copied as given. Only the device login
        // credentials above go through encryptPassword.
        modifyUser.data.password = userInfo.Password;
        modifyUser.data.duressPassword = userInfo.DuressPassword;
        modifyUser.data.card = userInfo.Card;
        modifyUser.data.userType = userInfo.UserType;
        modifyUser.data.group = userInfo.Group;
        modifyUser.data.authorityList = userInfo.AuthorityList;
        modifyUser.data.subSystems = userInfo.SubSystems;
        ModifyUser.Response response = TelberenApiClient.getInstance().sendRequest(modifyUser, requestTimeout);
        if (response != null && response.data != null) {
            boolean isSuccess = response.data.result;
            MethodTrace.exit(62610);
            return isSuccess;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62610);
        throw exception;
    }

    @Override
    public boolean updateArcPartStatus(String deviceId, String userName, String pwd, String sn,
                                       int antiMispress, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62602);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = deviceId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = sn;
        // The server field is a string, so the int is sent as its decimal text, for example 1
        // becomes "1".
        updateSmartDev.data.antiMispress = "" + antiMispress;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62602);
            throw exception;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.exit(62602);
                return result;
            }
        }
        MethodTrace.exit(62602);
        return false;
    }

    @Override
    public String queryAlarmStatusText(String deviceId, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62974);
        GetVideoFrameRate getVideoFrameRate = new GetVideoFrameRate();
        getVideoFrameRate.data.deviceId = deviceId;
        GetVideoFrameRate.Response response = TelberenApiClient.getInstance().sendRequest(getVideoFrameRate, requestTimeout);
        if (response != null && response.data != null) {
            String statusText = response.data.videoFrameRate;
            MethodTrace.exit(62974);
            return statusText;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62974);
        throw exception;
    }

    @Override
    public ArcPartInfo getArcPartInfo(String deviceId, String userName, String pwd, String sn, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62544);
        GetSmartDevInfo getSmartDevInfo = new GetSmartDevInfo();
        getSmartDevInfo.data.deviceId = deviceId;
        try {
            getSmartDevInfo.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            getSmartDevInfo.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getSmartDevInfo.data.sn = sn;
        GetSmartDevInfo.Response response = TelberenApiClient.getInstance().sendRequest(getSmartDevInfo, requestTimeout);
        if (response != null && response.data != null) {
            ArcPartInfo info = ResponseMappers.toArcPartInfo(response.data);
            MethodTrace.exit(62544);
            return info;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62544);
        throw exception;
    }

    @Override
    public String getSmokeConfig(String deviceId, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62886);
        QueryDeviceSmokeSensitivityConfig request = new QueryDeviceSmokeSensitivityConfig();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        QueryDeviceSmokeSensitivityConfig.Response response = SdkHelper.request(request, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62886);
            throw exception;
        }
        String gear = response.data.gear;
        MethodTrace.exit(62886);
        return gear;
    }

    @Override
    public boolean setNvrInfo(String deviceId, String username,
                              String password, DeviceNvrInfoCommon deviceNvrInfoCommon, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62980);
        ModifyIp modifyIp = new ModifyIp();
        modifyIp.data.deviceId = deviceId;
        try {
            modifyIp.data.devName = SdkHelper.encryptPassword(username, deviceId);
            modifyIp.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The account name in the request body is always "admin", whatever username was passed in.
        // The username argument is only used as the encrypted devName.
        modifyIp.data.username = "admin";
        modifyIp.data.mac = deviceNvrInfoCommon.getDeviceMac();
        ModifyIp.RequestData.DevConfig devConfig = new ModifyIp.RequestData.DevConfig();
        ModifyIp.RequestData.DevConfig.Ipv4Address ipv4Address = new ModifyIp.RequestData.DevConfig.Ipv4Address();
        // DHCP is switched off, so the gateway, mask and address below take effect as a static
        // setup.
        ipv4Address.dhcpEnable = false;
        ipv4Address.defaultGateway = deviceNvrInfoCommon.getSzGateway();
        ipv4Address.subnetMask = deviceNvrInfoCommon.getSzSubmask();
        ipv4Address.ipAddress = deviceNvrInfoCommon.getIp();
        // The old and new address fields carry the same value from the info object.
        ipv4Address.ipAddressOld = deviceNvrInfoCommon.getIp();
        devConfig.ipv4Address = ipv4Address;
        modifyIp.data.devConfig = devConfig;
        ModifyIp.Response response = TelberenApiClient.getInstance().sendRequest(modifyIp, requestTimeout);
        // checkIpStatus true returns true. checkIpStatus false with result true returns false.
        // Both false, or no data, throws. For example, checkIpStatus=false and result=true returns
        // false and does not throw.
        if (response != null && response.data != null) {
            boolean isSuccess = response.data.checkIpStatus;
            if (isSuccess || response.data.result) {
                MethodTrace.exit(62980);
                return isSuccess;
            }
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62980);
        throw exception;
    }

    @Override
    public int addDoorAccessTempPassword(DoorAccessTempPasswordBean bean, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62924);
        SetDoorPassword request = new SetDoorPassword();
        request.data.doorPassword = bean.getDoorTempPassword();
        request.data.validDateStart = bean.getValidDateStart();
        try {
            // Both credentials are encrypted with the bean's device id, which is also sent in
            // clear as deviceId.
            request.data.devPassword = SdkHelper.encryptPassword(bean.getDevPassword(), bean.getDeviceId());
            request.data.devName = SdkHelper.encryptPassword(bean.getDevName(), bean.getDeviceId());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.validDateEnd = bean.getValidDateEnd();
        request.data.deviceId = bean.getDeviceId();
        SetDoorPassword.Response response = TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if ((null == response) || (null == response.data)) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62924);
            throw exception;
        }
        int rspCode = response.getApiRetCode();
        MethodTrace.exit(62924);
        return rspCode;
    }

    @Override
    public boolean updateDeviceNameAndInfo(String deviceId, String devUser, String devPassword, String sn, String status, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62668);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = deviceId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = sn;
        updateSmartDev.data.status = status;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62668);
            throw exception;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.exit(62668);
                return result;
            }
        }
        MethodTrace.exit(62668);
        return false;
    }

    @Override
    public boolean setDeviceStatusFlag(String deviceId, String type, int value, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62470);
        LightGearSet request = new LightGearSet();
        request.data.deviceId = deviceId;
        request.data.token = getAccessToken();
        request.data.type = type;
        // value is sent as decimal text, for example 2 becomes "2".
        request.data.value = String.valueOf(value);
        LightGearSet.Response response = SdkHelper.request(request, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62470);
            throw exception;
        }
        MethodTrace.exit(62470);
        return true;
    }

    @Override
    public boolean subscribeAlarmMessage(String userId, String deviceId,
                                      String deviceMessageSwitch, String channelMessageSwitch,
                                      String messageSwitch, String openApiMsgSwitch,
                                      String channelId, Map<String, List<Integer>> dbIdsMap,
                                      Map<Integer, List<FaceDBInfo>> dbsMap,
                                      int firstInvoke, String operationType, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62749);
        SubscriptionOperation subscriptionOperation = new SubscriptionOperation();
        subscriptionOperation.data.userId = (userId);
        subscriptionOperation.data.deviceId = (deviceId);
        subscriptionOperation.data.deviceMessageSwitch = (deviceMessageSwitch);
        subscriptionOperation.data.channelMessageSwitch = (channelMessageSwitch);
        subscriptionOperation.data.messageSwitch = (messageSwitch);
        subscriptionOperation.data.openApiMsgSwitch = (openApiMsgSwitch);
        subscriptionOperation.data.channelId = (channelId);
        List<SubscriptionOperation.RequestData.EventsElement> events = new ArrayList<>();
        SubscriptionOperation.RequestData.EventsElement eventsElement;
        for (Map.Entry<String, List<Integer>> entry : dbIdsMap.entrySet()) {
            eventsElement = new SubscriptionOperation.RequestData.EventsElement();
            eventsElement.type = entry.getKey();
            for (Integer id : entry.getValue()) {
                SubscriptionOperation.RequestData.EventsElement.CidsElement cidsElement = new SubscriptionOperation.RequestData.EventsElement.CidsElement();
                cidsElement.cid = id;
                // Each id is looked up in dbsMap. An id that dbsMap lacks gets null groups, as
                // does any event type other than face detection.
                List<FaceDBInfo> faceDBInfos = dbsMap.get(id);
                List<String> groups = null;
                List<String> groupNames = null;
                // face groups are only sent for face detection events
                if (faceDBInfos != null && "transfer_FaceDetection".equalsIgnoreCase(entry.getKey())) {
                    groups = new ArrayList<>();
                    groupNames = new ArrayList<>();
                    // groups and groupNames are filled in the same loop, so index i of both lists
                    // describes the same FaceDBInfo.
                    for (FaceDBInfo dbInfo : faceDBInfos) {
                        groups.add(dbInfo.getGroupId());
                        groupNames.add(dbInfo.getGroupName());
                    }
                }
                // Null is assigned here, not an empty list, when no groups apply.
                cidsElement.groups = groups;
                cidsElement.groupNames = groupNames;
                eventsElement.cids.add(cidsElement);
            }
            events.add(eventsElement);
        }
        subscriptionOperation.data.events = events;
        subscriptionOperation.data.firstInvoke = (firstInvoke);
        subscriptionOperation.data.operationType = (operationType);
        SubscriptionOperation.Response response = TelberenApiClient.getInstance().sendRequest(subscriptionOperation, requestTimeout);
        if (null == response || null == response.data) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62749);
            throw exception;
        }
        MethodTrace.exit(62749);
        return true;
    }

    @Override
    public boolean addRingtoneSound(String deviceId, String channelId, UploadRingRequest ringRequest, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62463);
        DeviceRingtoneSet request = new DeviceRingtoneSet();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.name = ringRequest.getName();
        request.data.type = ringRequest.getRingType();
        request.data.url = ringRequest.getUrl();
        // The relate type is sent as the enum constant's name().
        request.data.relateType = ringRequest.getRelateType().name();
        // channelId is only set when it is neither null nor empty, so an empty string leaves the
        // field unset instead of sending "".
        if (!TextUtils.isEmpty(channelId)) {
            request.data.channelId = channelId;
        }
        DeviceRingtoneSet.Response response = SdkHelper.request(request, requestTimeout);
        if (null == response || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62463);
            throw exception;
        }
        MethodTrace.exit(62463);
        return true;

    }

    @Override
    public List<DeviceAppLogInfo> getDeviceAppLogs(String sn, int requestTimeout) throws BusinessException {
        MethodTrace.enter(62901);
        GetAlarmOperateLog getAlarmOperateLog = new GetAlarmOperateLog();
        getAlarmOperateLog.data.deviceId = sn;
        GetAlarmOperateLog.Response response = TelberenApiClient.getInstance().sendRequest(getAlarmOperateLog, requestTimeout);
        if (response != null && response.data != null) {
            List<DeviceAppLogInfo> deviceAppLogInfos = ResponseMappers.toDeviceAppLogInfos(response.data.logs);
            MethodTrace.exit(62901);
            return deviceAppLogInfos;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(62901);
        throw exception;
    }


    /**
     * Sends SetRecordSecretKey with the old secret key. Succeeds only when the API return code is
     * exactly "0"; a missing response or any other code throws.
     */
    @Override
    public boolean checkUserSession(String deviceId, String oldSecretKey, int timeout) throws BusinessException {
        MethodTrace.enter(62477);
        SetRecordSecretKey request = new SetRecordSecretKey();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.oldSecretKey = oldSecretKey;
        SetRecordSecretKey.Response response = SdkHelper.request(request, timeout);
        // The constant-first equals stays null-safe when getApiRetCode() returns null, so that
        // case also throws.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62477);
            throw exception;
        }
        MethodTrace.exit(62477);
        return true;
    }

    /**
     * A missing response throws, but a response without data returns false instead of throwing.
     * Callers must treat false as a distinct outcome.
     */
    @Override
    public boolean updateNetworkParam(String deviceId, String account, String password, String sn, int smartDevListSensitivity, int timeout) throws BusinessException {
        MethodTrace.enter(62697);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = deviceId;
        // Account and password are both encrypted with deviceId as the second argument, so a
        // different deviceId gives different ciphertext for the same credentials.
        try {
            request.data.devUser = SdkHelper.encryptPassword(account, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.smartDevListSensitivity = smartDevListSensitivity;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62697);
            throw exception;
        }
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62697);
            return result;
        }
        MethodTrace.exit(62697);
        return false;
    }

    /**
     * Throws when either the response or its data is null, so the converter always gets non-null
     * data.
     */
    @Override
    public DoorAccessTempPwdList getDoorAccessTempPwdList(String deviceId, String channelId, int timeout) throws BusinessException {
        MethodTrace.enter(62925);
        getTemporaryPasswordList request = new getTemporaryPasswordList();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        getTemporaryPasswordList.Response response = SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62925);
            throw exception;
        }
        DoorAccessTempPwdList result = ResponseConverter.convertTempPasswordList(response.data);
        MethodTrace.exit(62925);
        return result;
    }

    /**
     * Only a null response throws; response.data goes to the mapper as it is.
     */
    @Override
    public ColorTempInfo getColorTemp(String deviceId, String channelId, int timeout) throws BusinessException {
        MethodTrace.enter(62454);
        lightColorTemperatureList request = new lightColorTemperatureList();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        lightColorTemperatureList.Response response = SdkHelper.request(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62454);
            throw exception;
        }
        ColorTempInfo result = ResponseMappers.toColorTempInfo(response.data);
        MethodTrace.exit(62454);
        return result;
    }

    /**
     * The request field devName is filled from oldPassword, and devPassword from newPassword. Both
     * are encrypted with deviceId as the second argument.
     */
    @Override
    public boolean changeDeviceSetting(String oldPassword, String newPassword, String deviceId, int uniqueChannel, int timeout) throws BusinessException {
        MethodTrace.enter(62983);
        SetCamera request = new SetCamera();
        request.data.deviceId = deviceId;
        try {
            request.data.devPassword = SdkHelper.encryptPassword(newPassword, deviceId);
            request.data.devName = SdkHelper.encryptPassword(oldPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returns true for any response that has data; no result field is read.
        request.data.uniqueChannel = uniqueChannel;
        SetCamera.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62983);
            throw exception;
        }
        MethodTrace.exit(62983);
        return true;
    }

    /**
     * Builds a ModifyUserNickname request from the nickname argument. Any non-null response counts
     * as success.
     */
    @Override
    public boolean modifyNickName(String nickname, int timeout) throws BusinessException {
        MethodTrace.enter(62419);
        ModifyUserNickname request = new ModifyUserNickname();
        request.data.nickname = nickname;
        ModifyUserNickname.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62419);
            throw exception;
        }
        MethodTrace.exit(62419);
        return true;
    }

    /**
     * Sends LightWorkModeSet. The int index is sent as its decimal string, so 3 becomes "3".
     */
    @Override
    public boolean removeDeviceFlag(String deviceId, int index, int timeout) throws BusinessException {
        MethodTrace.enter(62450);
        LightWorkModeSet request = new LightWorkModeSet();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.index = String.valueOf(index);
        LightWorkModeSet.Response response = SdkHelper.request(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62450);
            throw exception;
        }
        MethodTrace.exit(62450);
        return true;
    }

    /**
     * Throws when the response or its data is null, so the mapper always gets data.
     */
    @Override
    public List<RelateChimeInfo> getRelateChimeList(String doorId, int timeout) throws BusinessException {
        MethodTrace.enter(62489);
        BellsLinkageList request = new BellsLinkageList();
        request.data.token = getAccessToken();
        request.data.doorId = doorId;
        BellsLinkageList.Response response = SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62489);
            throw exception;
        }
        List<RelateChimeInfo> result = ResponseMappers.toRelateChimeInfos(response.data);
        MethodTrace.exit(62489);
        return result;
    }

    /**
     * Any non-null response returns true.
     */
    @Override
    public boolean createAuthorityGroup(String deviceId, String account, String password, int index, String mobile, List<String> smsEventType, List<String> callEventType, int timeout) throws BusinessException {
        MethodTrace.enter(62543);
        UpdateCommunicationList request = new UpdateCommunicationList();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(account, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.index = index;
        request.data.mobile = mobile;
        request.data.smsEventType = smsEventType;
        request.data.callEventType = callEventType;
        UpdateCommunicationList.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62543);
            throw exception;
        }
        MethodTrace.exit(62543);
        return true;
    }

    /**
     * The device SN is used both as the request deviceId and as the second argument for encrypting
     * the name and password. deviceEntity must be non-null.
     */
    @Override
    public List<DoorAccessCardRecordMessage> findDoorAccessRecords(DeviceEntity deviceEntity, String queryDate, long offset, int timeout) throws BusinessException {
        MethodTrace.enter(63026);
        GetRemoteOpenDoorRec request = new GetRemoteOpenDoorRec();
        request.data.deviceId = deviceEntity.getSN();
        request.data.queryDate = queryDate;
        request.data.offset = offset;
        try {
            request.data.devName = SdkHelper.encryptPassword(deviceEntity.getDeviceName(), deviceEntity.getSN());
            request.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetRemoteOpenDoorRec.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63026);
            throw exception;
        }
        // The whole response goes to the mapper, not just response.data.
        List<DoorAccessCardRecordMessage> result = ResponseMappers.toRemoteOpenDoorRecords(response);
        MethodTrace.exit(63026);
        return result;
    }

    /**
     * Sends DoorbellLinkageAdd with the given bell ids. Success requires the API return code to be
     * exactly "0".
     */
    @Override
    public boolean bindDoorbellDevices(String doorId, List<String> bellIds, int timeout) throws BusinessException {
        MethodTrace.enter(62487);
        DoorbellLinkageAdd request = new DoorbellLinkageAdd();
        request.data.token = getAccessToken();
        request.data.doorId = doorId;
        request.data.bellIds = bellIds;
        DoorbellLinkageAdd.Response response = SdkHelper.request(request, timeout);
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62487);
            throw exception;
        }
        MethodTrace.exit(62487);
        return true;
    }

    /**
     * Sends ModifyDeviceName. Success requires the API return code to be "0".
     */
    @Override
    public boolean modifyChannelName(String deviceId, String channelId, String name, int timeout) throws BusinessException {
        MethodTrace.enter(62499);
        ModifyDeviceName request = new ModifyDeviceName();
        request.data.token = getAccessToken();
        // The channel id is set only when it is non-null and non-empty; otherwise the field keeps
        // its default value.
        if (!TextUtils.isEmpty(channelId)) {
            request.data.channelId = channelId;
        }
        request.data.name = name;
        request.data.deviceId = deviceId;
        ModifyDeviceName.Response response = SdkHelper.request(request, timeout);
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62499);
            throw exception;
        }
        MethodTrace.exit(62499);
        return true;
    }

    /**
     * Sends OtherRingTypeList and returns response.data.type.
     */
    @Override
    public int queryDeviceCheckCode(String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62483);
        OtherRingTypeList request = new OtherRingTypeList();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        OtherRingTypeList.Response response = SdkHelper.request(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62483);
            throw exception;
        }
        int result = response.data.type;
        MethodTrace.exit(62483);
        return result;
    }

    /**
     * The only argument is the request id. The result is response.data.addr from WifiCheckAddrGet.
     */
    @Override
    public String getErrorTextByCode(int timeout) throws BusinessException {
        MethodTrace.enter(62517);
        WifiCheckAddrGet request = new WifiCheckAddrGet();
        request.data.token = getAccessToken();
        WifiCheckAddrGet.Response response = SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62517);
            throw exception;
        }
        String result = response.data.addr;
        MethodTrace.exit(62517);
        return result;
    }

    /**
     * Only a null response throws. The fields are then copied one-to-one into a new
     * UniSystemMessageInfo.
     */
    @Override
    public UniSystemMessageInfo getSystemMessage(long messageId, int timeout) throws BusinessException {
        MethodTrace.enter(62395);
        GetDCloudSystemMessageDetail request = new GetDCloudSystemMessageDetail();
        request.data.msgId = messageId;
        GetDCloudSystemMessageDetail.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62395);
            throw exception;
        }
        UniSystemMessageInfo info = new UniSystemMessageInfo();
        info.setId(response.data.msgId);
        info.setTitle(response.data.title);
        info.setContent(response.data.content);
        info.setImgURL(response.data.imgUrl);
        info.setURL(response.data.url);
        // The server time value goes through TimeUtils.getResponseStamp before it is stored.
        info.setTime(TimeUtils.getResponseStamp(response.data.time));
        MethodTrace.exit(62395);
        return info;
    }

    /**
     * Throws when the response or its data is null.
     */
    @Override
    public String bindThirdAccount(String authCode, String thirdType, String country, String identityToken, int timeout) throws BusinessException {
        MethodTrace.enter(63030);
        BindThirdAccount request = new BindThirdAccount();
        request.data.authCode = authCode;
        request.data.thirdType = thirdType;
        request.data.country = country;
        request.data.identityToken = identityToken;
        BindThirdAccount.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63030);
            throw exception;
        }
        String thirdId = response.data.thirdId;
        // A null thirdId is returned as an empty string, so callers never receive null from this
        // method.
        String result = thirdId == null ? "" : thirdId;
        MethodTrace.exit(63030);
        return result;
    }

    /**
     * Copies the channel and rule structure into request elements, keeping the order of both
     * lists. An empty channel list sends an empty list, not null. info and each channel's rule
     * list must be non-null.
     */
    @Override
    public boolean setLightTimeSection(String deviceId, LightTimeSectionInfo info, int timeout) throws BusinessException {
        MethodTrace.enter(62522);
        SearchLightTimeSectionSet request = new SearchLightTimeSectionSet();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        List<SearchLightTimeSectionSet.RequestData.ChannelsElement> channels = new ArrayList<>();
        for (ChannelsElement channel : info.getChannels()) {
            SearchLightTimeSectionSet.RequestData.ChannelsElement channelElement = new SearchLightTimeSectionSet.RequestData.ChannelsElement();
            channelElement.channelId = channel.getChannelId();
            List<SearchLightTimeSectionSet.RequestData.ChannelsElement.RulesElement> rules = new ArrayList<>();
            for (TimeSlice slice : channel.getRules()) {
                SearchLightTimeSectionSet.RequestData.ChannelsElement.RulesElement rule = new SearchLightTimeSectionSet.RequestData.ChannelsElement.RulesElement();
                rule.beginTime = slice.getBeginTime();
                rule.endTime = slice.getEndTime();
                rule.period = slice.getPeriod();
                rules.add(rule);
            }
            channelElement.rules = rules;
            channels.add(channelElement);
        }
        request.data.channels = channels;
        // Any non-null response returns true; no return code is checked.
        SearchLightTimeSectionSet.Response response = SdkHelper.request(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62522);
            throw exception;
        }
        MethodTrace.exit(62522);
        return true;
    }

    /**
     * Copies only range and threshold from the response into a new DeviceAlarmThreshold.
     */
    @Override
    public DeviceAlarmThreshold getAlarmThreshold(String type, String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62893);
        QueryDeviceAlarmThresholdConfig request = new QueryDeviceAlarmThresholdConfig();
        request.data.type = type;
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        QueryDeviceAlarmThresholdConfig.Response response = SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62893);
            throw exception;
        }
        DeviceAlarmThreshold threshold = new DeviceAlarmThreshold();
        threshold.setRange(response.data.range);
        threshold.setThreshold(response.data.threshold);
        MethodTrace.exit(62893);
        return threshold;
    }

    /**
     * Which sensor fields are sent depends on the exact deviceNumber string. "SingleChannel" and
     * "DoorMagnetism" each fill their own set of fields. Any other value sends only the alarm
     * type, period, times, sensitivity, credentials, sn and deviceId.
     */
    @Override
    public boolean setExternalInputConfig(String deviceId, String account, String password, String sn, ArcExternalInputBean arcExternalInputBean, String deviceNumber, int timeout) throws BusinessException {
        MethodTrace.enter(62956);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.alarmType = arcExternalInputBean.getAlarmType();
        if (TextUtils.equals(deviceNumber, "SingleChannel")) {
            request.data.inputType = arcExternalInputBean.getExternalSensorInputType();
            request.data.sensorType = arcExternalInputBean.getExternalSensorType();
            // The full-day alarm flag is true for every alarm type except "Intrusion". A null
            // alarm type also gives true.
            request.data.wirelessDevConfigFullDayAlarm = !"Intrusion".equals(arcExternalInputBean.getAlarmType());
        } else if (TextUtils.equals(deviceNumber, "DoorMagnetism")) {
            // This branch fills the external-prefixed input and sensor fields plus the enable
            // flag, not inputType and sensorType.
            request.data.smartDevListExtAlarmEnable = arcExternalInputBean.getExternalSensorEnable();
            request.data.externalSensorInputType = arcExternalInputBean.getExternalSensorInputType();
            request.data.externalSensorType = arcExternalInputBean.getExternalSensorType();
        }
        // Period, times and sensitivity are set for every deviceNumber, including ones outside
        // both branches.
        request.data.externalSensorPeriod = arcExternalInputBean.getExternalSensorPeriod();
        request.data.externalSensorTimes = arcExternalInputBean.getExternalSensorTimes();
        request.data.externalSensorSensitivity = arcExternalInputBean.getExternalSensorSensitivity();
        try {
            request.data.devUser = SdkHelper.encryptPassword(account, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.deviceId = deviceId;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        // A null response throws; a response without data returns false.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62956);
            throw exception;
        }
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62956);
            return result;
        }
        MethodTrace.exit(62956);
        return false;
    }

    /**
     * Throws when the response or its data is null. The whole response is passed to the mapper.
     */
    @Override
    public ThirdLoginUserInfo thirdAccountLogin(String authCode, String thirdType, String country, String identityToken, int timeout) throws BusinessException {
        MethodTrace.enter(63027);
        ThirdAccountLogin request = new ThirdAccountLogin();
        request.data.authCode = authCode;
        request.data.thirdType = thirdType;
        request.data.country = country;
        request.data.identityToken = identityToken;
        ThirdAccountLogin.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63027);
            throw exception;
        }
        ThirdLoginUserInfo info = ResponseMappers.toThirdLoginUserInfo(response);
        MethodTrace.exit(63027);
        return info;
    }

    /**
     * Sends the email, count and deviceId. Any response with data returns true.
     */
    @Override
    public boolean exportDeviceLogs(String email, int count, String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62904);
        exportDeviceLog request = new exportDeviceLog();
        request.data.email = email;
        request.data.count = count;
        request.data.deviceId = deviceId;
        exportDeviceLog.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62904);
            throw exception;
        }
        MethodTrace.exit(62904);
        return true;
    }

    /**
     * Only a null response throws. Unlike the system message, this copies type, and it does not
     * copy image or link URLs.
     */
    @Override
    public UniUserPushMessageInfo getUserPushMessage(long messageId, int timeout) throws BusinessException {
        MethodTrace.enter(62396);
        GetUserPushMessageDetail request = new GetUserPushMessageDetail();
        request.data.msgId = messageId;
        GetUserPushMessageDetail.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62396);
            throw exception;
        }
        UniUserPushMessageInfo info = new UniUserPushMessageInfo();
        info.setId(response.data.msgId);
        info.setTitle(response.data.title);
        info.setContent(response.data.content);
        info.setType(response.data.type);
        info.setTime(TimeUtils.getResponseStamp(response.data.time));
        MethodTrace.exit(62396);
        return info;
    }


    @Override
    public List<UniAlarmMessageInfo> getAlarmMessages(String deviceId, String channelId, String beginTime, String endTime, long beginAlarmId, long endAlarmId, int count, int maxRetryCount) throws
            BusinessException {
        MethodTrace.begin(62388);
        // The backend depends on SdkHelper.isBeforeBaseTime applied to the parsed begin time. Only
        // the first branch sends an access token. Both branches map to the same
        // UniAlarmMessageInfo list, so callers see one result type either way.
        if (SdkHelper.isBeforeBaseTime(TimeUtils.getResponseTime(beginTime))) {
            AlarmMessageList request = new AlarmMessageList();
            request.data.token = getAccessToken();
            request.data.deviceId = deviceId;
            request.data.channelId = channelId;
            request.data.beginTime = beginTime;
            request.data.endTime = endTime;
            request.data.beginAlarmId = beginAlarmId;
            request.data.endAlarmId = endAlarmId;
            request.data.count = count;
            AlarmMessageList.Response response = SdkHelper.request(request, maxRetryCount);
            if (null == response) {
                MethodTrace.end(62388);
                throw new BusinessException(9);
            }
            List<UniAlarmMessageInfo> results = ResponseMappers.toAlarmMessages(response);
            MethodTrace.end(62388);
            return results;
        } else {
            GetDCloudDeviceAlarmMessage request = new GetDCloudDeviceAlarmMessage();
            request.data.deviceId = deviceId;
            request.data.channelId = channelId;
            request.data.beginTime = beginTime;
            request.data.endTime = endTime;
            request.data.beginAlarmId = beginAlarmId;
            request.data.endAlarmId = endAlarmId;
            request.data.count = count;
            final GetDCloudDeviceAlarmMessage.Response response = TelberenApiClient.getInstance().sendRequest(request, maxRetryCount);
            if (null == response) {
                MethodTrace.end(62388);
                throw new BusinessException(9);
            }
            List<UniAlarmMessageInfo> results = ResponseMappers.toCloudAlarmMessages(response);
            MethodTrace.end(62388);
            return results;
        }
    }

    @Override
    public boolean updateAccountEnable(String deviceId, String devUser, String devPassword, String sn, boolean enable, int timeout) throws BusinessException {
        MethodTrace.begin(62684);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = deviceId;
        try {
            // Both credentials are encrypted with the device id. On UnsupportedEncodingException
            // the stack trace is printed and the method carries on to send the request.
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        ArrayList<Integer> virList = new ArrayList<Integer>();
        // The flag is sent as a one-element list, -1 when enabled and -2 when disabled.
        if (enable) {
            virList.add(-1);
        } else {
            virList.add(-2);
        }
        request.data.wirelessDevConfigBellEnable = virList;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            MethodTrace.end(62684);
            throw new BusinessException(9);
        }

        // A response without data returns false instead of throwing. Only a missing response
        // throws.
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62684);
            return result;
        } else {
            MethodTrace.end(62684);
            return false;
        }
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatus(String deviceId, String clientLocalTime, List<Integer> channels, int timeout) throws BusinessException {
        MethodTrace.begin(62433);
        SirenStart request = new SirenStart();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channels = channels;
        request.data.clientLocalTime = clientLocalTime;
        SirenStart.Response response = SdkHelper.request(request, timeout);
        if (null != response) {
            if (response.data != null) {
                // Only the first channel's countdown time is read, even when several channels were
                // requested. A missing or empty channel list counts as failure and falls through
                // to the throw below.
                if (null != response.data.channels && !response.data.channels.isEmpty()) {
                    SoundCameraStatusInfo soundCameraStatusInfo = new SoundCameraStatusInfo();
                    soundCameraStatusInfo.setCountDownTime(response.data.channels.get(0).time);
                    // The server's local time string is converted to a timestamp with
                    // TimeUtils.changeTimeStrToStamp.
                    soundCameraStatusInfo.setClientLocalTime(TimeUtils.changeTimeStrToStamp(response.data.clientLocalTime));
                    MethodTrace.end(62433);
                    return soundCameraStatusInfo;
                }
            }
        }
        MethodTrace.end(62433);
        throw new BusinessException(9);
    }

    @Override
    public boolean changeEmailPassword(String deviceId, String devUser, String devPassword, String sn, String operationMode, int timeout) throws BusinessException {
        MethodTrace.begin(62955);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.operationMode = operationMode;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.deviceId = deviceId;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            MethodTrace.end(62955);
            throw new BusinessException(9);
        }

        // A response without data yields false. Only a null response throws.
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62955);
            return result;
        }
        MethodTrace.end(62955);
        return false;
    }

    @Override
    public boolean setPIRAreaInfo(String deviceId, int sensitivity, SparseBooleanArray sparseBooleanArray, int timeout) throws BusinessException {
        MethodTrace.begin(62472);
        PirSensitivitySet request = new PirSensitivitySet();
        request.data.token = getAccessToken();
        List<PirSensitivitySet.RequestData.ShapedEnableElement> list = new ArrayList<>();
        // SparseBooleanArray keeps its keys sorted, so entries go out in ascending index order.
        // For example, {5:false, 2:true} becomes [{2,"on"},{5,"off"}]. An empty array sends an
        // empty shapedEnable list.
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            PirSensitivitySet.RequestData.ShapedEnableElement info = new PirSensitivitySet.RequestData.ShapedEnableElement();
            info.index = sparseBooleanArray.keyAt(i);
            info.enable = sparseBooleanArray.valueAt(i) ? "on" : "off";
            list.add(info);
        }
        request.data.deviceId = deviceId;
        request.data.sensitivity = sensitivity;
        request.data.shapedEnable = list;
        PirSensitivitySet.Response response = SdkHelper.request(request, timeout);

        // Success also requires apiRetCode "0". Any other code throws the same exception as a
        // missing response.
        if (null == response || !"0".equals(response.getApiRetCode())) {
            MethodTrace.end(62472);
            throw new BusinessException(9);
        }
        MethodTrace.end(62472);
        return true;
    }

    @Override
    public List<GearInfo> getGearInfos(String deviceId, List<String> type, int timeout) throws BusinessException {
        MethodTrace.begin(62469);
        LightGearList request = new LightGearList();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.type = type;
        LightGearList.Response response = SdkHelper.request(request, timeout);
        // A response without data is treated like a missing response and throws.
        if (null != response && response.data != null) {
            List<GearInfo> gearInfoList = ResponseMappers.toGearInfoList(response.data);
            MethodTrace.end(62469);
            return gearInfoList;
        }
        MethodTrace.end(62469);
        throw new BusinessException(9);
    }

    @Override
    public List<RecordInfo> queryLocalRecords(RecReqParams reqParams, int timeout) throws BusinessException {
        MethodTrace.begin(62376);
        String type = reqParams.getRecordEventType();
        // The logged range is inclusive. For example, start 1 with limit 30 logs "1-30".
        LogUtil.d(LOG_TAG, "getDeviceRecords is enter" + reqParams.getStart() + "-" + (reqParams.getStart() + reqParams.getLimit() - 1) + "--strType:" + type);
        // An empty event type defaults to "all". Any match of reqParams.getType() below overrides
        // it, so getType takes precedence over getRecordEventType.
        if (TextUtils.isEmpty(type)) {
            type = "all";
        }

        // Maps RecordEventType descriptions to the server's type strings, and the first match
        // wins. With no match, the value from above is kept.
        if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.DeviceEvent.getDescription())) {
            type = "videomotion";
        } else if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.DeviceManual.getDescription())) {
            type = "normal";
        } else if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.DeviceHeaderDetect.getDescription())) {
            type = "human";
        } else if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.SmdTypeHuman.getDescription())) {
            type = "smdTypeHuman";
        } else if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.SmdTypeVehicle.getDescription())) {
            type = "smdTypeVehicle";
        } else if (TextUtils.equals(reqParams.getType(), RecordInfo.RecordEventType.SmdTypeHumanAndVehicle.getDescription())) {
            type = "smdTypeHumanAndVehicle";
        }
        QueryLocalRecords request = new QueryLocalRecords();
        // This uses the owner token for the device serial, not the access token used by the other
        // SDK calls.
        request.data.token = getOwnerToken(reqParams.getDeviceSn());
        request.data.deviceId = reqParams.getDeviceSn();
        request.data.channelId = "" + reqParams.getChannelNum();
        request.data.type = type;
        request.data.beginTime = TimeUtils.long2String(reqParams.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        request.data.endTime = TimeUtils.long2String(reqParams.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        // The query range is fixed at "1-30" no matter what start and limit reqParams holds.
        request.data.queryRange = "1-30";
        request.data.sessionId = reqParams.getSessionId();
        QueryLocalRecords.Response response = SdkHelper.request(request, timeout);
        List<RecordInfo> recordInfos;
        if (null != response && response.data != null) {
            // The mapper gets the session id returned in the response, not the one that was sent.
            recordInfos = ResponseMappers.toRecordInfos(response.data.records, reqParams, response.data.sessionId);
            MethodTrace.end(62376);
            return recordInfos;
        }
        MethodTrace.end(62376);
        throw new BusinessException(9);
    }

    @Override
    public boolean updateSharePermission(String deviceId, String devUser, String devPassword, boolean enable, int timeout) throws BusinessException {
        MethodTrace.begin(62571);
        UpdateLightGlobal request = new UpdateLightGlobal();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The flag is wrapped in a one-element list.
        List<Boolean> virList = new ArrayList<Boolean>();
        virList.add(enable);
        request.data.enables = virList;
        UpdateLightGlobal.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        // Only a missing response fails. The response body is not inspected, so any response
        // returns true.
        if (null == response) {
            MethodTrace.end(62571);
            throw new BusinessException(9);
        }
        MethodTrace.end(62571);
        return true;
    }

    @Override
    public List<String> listStringsByTag(String deviceId, String devUser, String devPassword, String userId, int timeout) throws BusinessException {
        MethodTrace.begin(62605);
        GetUserInfoAll request = new GetUserInfoAll();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.data.userId = userId;
        GetUserInfoAll.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response || null == response.data) {
            MethodTrace.end(62605);
            throw new BusinessException(9);
        } else {
            // Returns the Card list of the first entry whose Id equals userId, or null when no
            // entry matches. userId must not be null, since equals is called on it.
            List<GetUserInfoAll.ResponseData.ResultElement> result = response.data.result;
            for (GetUserInfoAll.ResponseData.ResultElement resultElement : result) {
                if (userId.equals(resultElement.Id)) {
                    List<String> list = resultElement.Card;
                    MethodTrace.end(62605);
                    return list;
                }
            }
            MethodTrace.end(62605);
            return null;
        }
    }

    @Override
    public boolean openDoorByIp(String deviceId, String devName, String devPassword, int doorIndex, int timeout) throws BusinessException {
        MethodTrace.begin(62731);
        OpenAccessControl request = new OpenAccessControl();
        request.data.deviceId = deviceId;
        try {
            request.data.devName = SdkHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The door index is sent as its decimal string, so 2 becomes "2".
        request.data.doorIndex = String.valueOf(doorIndex);
        OpenAccessControl.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        // Success only needs a response with data. No field of the data is read.
        if (null == response || null == response.data) {
            MethodTrace.end(62731);
            throw new BusinessException(9);
        } else {
            MethodTrace.end(62731);
            return true;
        }
    }

    @Override
    public List<String> listStringsByCode(String ownerEmail, int timeout) throws BusinessException {
        MethodTrace.begin(62766);
        getShareDeviceByOwnerEmail request = new getShareDeviceByOwnerEmail();
        request.data.ownerEmail = ownerEmail;
        getShareDeviceByOwnerEmail.Response response = TelberenApiClient
                .getInstance().sendRequest(request, timeout);
        // Returns deviceCodeList exactly as received, which may be null or empty.
        if (null != response && response.data != null) {
            List<String> list = response.data.deviceCodeList;
            MethodTrace.end(62766);
            return list;
        } else {
            MethodTrace.end(62766);
            throw new BusinessException(9);
        }
    }

    @Override
    public ArrayList<ArcTimeDefenceBean> listDefenceTimes(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        MethodTrace.begin(62612);
        GetScenseMode request = new GetScenseMode();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetScenseMode.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            MethodTrace.end(62612);
            throw new BusinessException(9);
        }
        // response.data is passed to the mapper as is. Only a missing response throws here.
        ArrayList<ArcTimeDefenceBean> arcTimeDefenceList = ResponseMappers.toArcTimeDefenceList(response.data);
        MethodTrace.end(62612);
        return arcTimeDefenceList;
    }

    @Override
    public String addDeviceShare(String devName, String devPassword, String deviceCode, String channelNum, List<ShareInfo> shareInfoList, int timeout) throws BusinessException {
        MethodTrace.begin(62501);
        SetShareDevice request = new SetShareDevice();
        request.data.deviceCode = deviceCode;
        // Only the first ShareInfo is read and any further entries are ignored. The list must hold
        // at least one element, or get(0) throws IndexOutOfBoundsException.
        request.data.account = shareInfoList.get(0).getAccount();
        // Only operate types "1" to "4" are passed through. An empty or null value, or any other
        // value, is sent as "0", and then no endTime is set. Functions are sent in both cases.
        if (TextUtils.isEmpty(shareInfoList.get(0).getOperateType()) || (!"1".equals(shareInfoList.get(0).getOperateType()) && !"2".equals(shareInfoList.get(0).getOperateType())
                && !"3".equals(shareInfoList.get(0).getOperateType()) && !"4".equals(shareInfoList.get(0).getOperateType()))) {
            request.data.operateType = "0";
            request.data.functions = shareInfoList.get(0).getFunctions();
        } else {
            request.data.operateType = shareInfoList.get(0).getOperateType();
            request.data.endTime = shareInfoList.get(0).getEndTime();
            request.data.functions = shareInfoList.get(0).getFunctions();
        }
        // arcAuth is sent only when a share item exists, serialized to a JSON string with Gson.
        if (shareInfoList.get(0).getShareDCloudItem() != null) {
            Gson gson = new Gson();
            request.data.arcAuth = gson.toJson(shareInfoList.get(0).getShareDCloudItem());
        }
        try {
            // Here the credentials are encrypted with deviceCode, where the other methods use
            // deviceId.
            request.data.devName = SdkHelper.encryptPassword(devName, deviceCode);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceCode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SetShareDevice.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            MethodTrace.end(62501);
            throw new BusinessException(9);
        }
        // The returned value is the userId field from the response data.
        String string = response.data.userId;

        MethodTrace.end(62501);
        return string;
    }

    @Override
    public ArcSIMNetWorkBean getArcSIMNetWork(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        MethodTrace.begin(62642);
        GetCellular request = new GetCellular();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        GetCellular.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            MethodTrace.end(62642);
            throw new BusinessException(9);
        }
        ArcSIMNetWorkBean arcSimNetworkBean = ResponseMappers.toArcSIMNetWorkBean(response.data);
        MethodTrace.end(62642);
        return arcSimNetworkBean;
    }

    @Override
    public boolean configureWifiParams(String devName, String devPassword, String deviceId, int uniqueChannel, String userName, String password, int port, String address, String showStatus, int timeout) throws
            BusinessException {
        MethodTrace.begin(62984);
        ModifyIpcParams request = new ModifyIpcParams();
        request.data.deviceId = deviceId;
        try {
            // Only the device name and password are encrypted. The userName and password set below
            // are sent as given.
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devName = SdkHelper.encryptPassword(devName, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.address = address;
        request.data.port = port;
        request.data.userName = userName;
        request.data.password = password;
        request.data.uniqueChannel = uniqueChannel;
        request.data.showStatus = showStatus;
        ModifyIpcParams.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        // A response without data throws just like a missing response. Otherwise the result is
        // always true.
        if (null == response || null == response.data) {
            MethodTrace.end(62984);
            throw new BusinessException(9);
        }
        MethodTrace.end(62984);
        return true;
    }

    @Override
    public boolean checkUserPermission(String deviceId, String channelId, String colorTemperature, int timeout) throws BusinessException {
        MethodTrace.begin(62455);
        lightColorTemperatureSet request = new lightColorTemperatureSet();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.colorTemperature = colorTemperature;
        lightColorTemperatureSet.Response response = SdkHelper.request(request, timeout);
        // Any non-null response counts as success, and its contents are not examined.
        if (null != response) {
            MethodTrace.end(62455);
            return true;
        }
        MethodTrace.end(62455);
        throw new BusinessException(9);
    }

    @Override
    public boolean setNotificationSwitch(String deviceId, String devUser, String devPassword, String sceneId, boolean enable, int timeout) throws BusinessException {
        MethodTrace.begin(62963);
        ModifySceneModeEnable request = new ModifySceneModeEnable();
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.deviceId = deviceId;
        request.data.sceneId = sceneId;
        request.data.enable = enable;
        ModifySceneModeEnable.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (null == response) {
            MethodTrace.end(62963);
            throw new BusinessException(9);
        }
        // A response without data returns false. Only a missing response throws.
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62963);
            return result;
        }
        MethodTrace.end(62963);
        return false;
    }


    @Override
    public boolean setSummerTimeByDate(String deviceId, String areaIndex, String timeZone, String beginSunTime,
                                       String endSunTime, int timeout) throws BusinessException {
        // The exit call must be repeated before every return and throw below, so any new early
        // return or throw needs its own MethodTrace.exit(62481) as well.
        MethodTrace.enter(62481);
        TimeZoneConfigByDay request = new TimeZoneConfigByDay();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.areaIndex = areaIndex;
        request.data.timeZone = timeZone;
        // The sun times are sent only when both are non-empty. If either is missing, neither is
        // set, so the request never carries half a range.
        if (!TextUtils.isEmpty(beginSunTime) && !TextUtils.isEmpty(endSunTime)) {
            request.data.beginSunTime = beginSunTime;
            request.data.endSunTime = endSunTime;
        }
        // Only a null response counts as failure. Any non-null response returns true whatever its
        // ret code.
        TimeZoneConfigByDay.Response response = SdkHelper.request(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62481);
            throw exception;
        }
        MethodTrace.exit(62481);
        return true;
    }

    @Override
    public SolarIPCStorage getSdcardStatus(Device cameraInfo, String index, int timeout)
            throws BusinessException {
        MethodTrace.enter(63000);
        DeviceSdcardStatus request = new DeviceSdcardStatus();
        request.data.index = index;
        request.data.token = getAccessToken();
        // The device id sent here is taken from cameraInfo.getIp().
        request.data.deviceId = cameraInfo.getIp();
        // The index parameter goes into the request body.
        DeviceSdcardStatus.Response response = SdkHelper.request(request, timeout);
        // Success requires the string ret code "0" and non-null data. A non-null response with any
        // other code falls through to the checks below.
        if (response != null && "0".equals(response.getApiRetCode())
                && response.data != null) {
            SolarIPCStorage result = ResponseConverter.convertSdcardStatus(response.data);
            MethodTrace.exit(63000);
            return result;
        }
        // This runs only after the success check has failed. A body containing "DV1030" maps to
        // 3067 instead of the generic 9. The isEmpty guard keeps contains from being called on a
        // null body.
        if (response != null && !TextUtils.isEmpty(response.getBody()) && response.getBody().contains("DV1030")) {
            BusinessException exception = new BusinessException(3067);
            MethodTrace.exit(63000);
            throw exception;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.exit(63000);
        throw exception;
    }

    @Override
    public UniUserInfo getUserInfo(int timeZone, double latitude, double longitude, int timeout)
            throws BusinessException {
        MethodTrace.enter(62408);
        Login request = new Login();
        // Only timezoneOffset is set on the request, and latitude and longitude are not sent.
        request.data.timezoneOffset = timeZone;
        Login.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62408);
            throw exception;
        }
        UniUserInfo result = ResponseMappers.toUniUserInfoFromLogin(response);
        MethodTrace.exit(62408);
        return result;
    }

    @Override
    public ArcWifiConnectResult getArcPartWifiConnectResult(DeviceEntity deviceEntity, String sn, int timeout)
            throws BusinessException {
        MethodTrace.enter(62942);
        GetWifiConnectResult request = new GetWifiConnectResult();
        // The device serial goes into deviceId.
        request.data.deviceId = deviceEntity.getSN();
        request.data.sn = sn;
        GetWifiConnectResult.Response response = TelberenApiClient.getInstance()
                .sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62942);
            throw exception;
        }
        ArcWifiConnectResult result = ResponseMappers.toArcWifiConnectResult(response);
        MethodTrace.exit(62942);
        return result;
    }

    @Override
    public String getStringByCode(String strDeviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62573);
        GetHeartbeatTime request = new GetHeartbeatTime();
        request.data.deviceId = strDeviceId;
        GetHeartbeatTime.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62573);
            throw exception;
        }
        String result = response.data.heartbeatTime;
        MethodTrace.exit(62573);
        return result;
    }

    @Override
    public boolean bindUniAccount(UniAccountUniversalInfo uniAccountUniversalInfo, String country, int timeout)
            throws BusinessException {
        MethodTrace.enter(62413);
        Register request = new Register();
        // getAccountType() must not be null, because its type field is read directly.
        request.data.type = uniAccountUniversalInfo.getAccountType().type;
        request.data.account = uniAccountUniversalInfo.getAccount();
        request.data.validCode = uniAccountUniversalInfo.getValideCode();
        request.data.password = uniAccountUniversalInfo.getPassword();
        request.data.country = country;
        request.data.areaCode = uniAccountUniversalInfo.getAreaCode();
        Register.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62413);
            throw exception;
        }
        MethodTrace.exit(62413);
        return true;
    }

    @Override
    public boolean updateDeviceLocation(String strDeviceType,
                                        String strUserName,
                                        String strPwd,
                                        String strDeviceID,
                                        String testFunctionType,
                                        boolean testEnable,
                                        int timeout) throws BusinessException {
        MethodTrace.enter(62699);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = strDeviceType;
        try {
            // Both credentials are encrypted with strDeviceType as the second argument, which is
            // the same value sent as deviceId. If the first call throws, the second is skipped as
            // well. The exception is only printed, and the request is still sent without those
            // fields assigned here.
            request.data.devUser = SdkHelper.encryptPassword(strUserName, strDeviceType);
            request.data.devPassword = SdkHelper.encryptPassword(strPwd, strDeviceType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = strDeviceID;
        request.data.testEnable = testEnable;
        request.data.testFunctionType = testFunctionType;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62699);
            throw exception;
        }
        // A null response throws, but a response without data returns false. Callers must handle
        // both outcomes.
        if (response.data == null) {
            MethodTrace.exit(62699);
            return false;
        }
        boolean result = response.data.result;
        MethodTrace.exit(62699);
        return result;
    }

    @Override
    public boolean initNvrDevice(String strDeviceId, String username, String pwd, DeviceNvrInfoCommon result, int timeout)
            throws BusinessException {
        MethodTrace.enter(62981);
        DevInitAccount request = new DevInitAccount();
        request.data.deviceId = strDeviceId;
        try {
            // Username and password are both encrypted with strDeviceId. On an encoding exception,
            // the request is still sent.
            request.data.devName = SdkHelper.encryptPassword(username, strDeviceId);
            request.data.devPassword = SdkHelper.encryptPassword(pwd, strDeviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // From here to the username line, fixed values go out on every call: empty password and
        // oldPwd, usePreSecret 2, pwdScore 50 and username "admin".
        request.data.password = "";
        request.data.oldPwd = "";
        request.data.usePreSecret = 2;
        request.data.pwdScore = 50;
        request.data.username = "admin";
        // The list always holds exactly one element, carrying the MAC from result, so result must
        // not be null.
        List<DevInitAccount.RequestData.ListElement> list =
                new ArrayList<DevInitAccount.RequestData.ListElement>();
        DevInitAccount.RequestData.ListElement info =
                new DevInitAccount.RequestData.ListElement();
        info.mac = result.getDeviceMac();
        list.add(info);
        request.data.list = list;
        DevInitAccount.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62981);
            throw exception;
        }
        MethodTrace.exit(62981);
        return true;
    }

    @Override
    public boolean checkDeviceState(String deviceId, String videoStandard, int timeout) throws BusinessException {
        MethodTrace.enter(62975);
        SetVideoFrameRate request = new SetVideoFrameRate();
        request.data.deviceId = deviceId;
        request.data.videoStandard = videoStandard;
        SetVideoFrameRate.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62975);
            throw exception;
        }
        // Returns true only when the ret code equals 10000. A response that has data but any other
        // code returns false rather than throwing.
        boolean result = response.getApiRetCode() == 10000;
        MethodTrace.exit(62975);
        return result;
    }

    @Override
    public boolean isDeviceOnline(String strDeviceId,int timeout) throws BusinessException {
        MethodTrace.enter(62432);
        SirenStop request = new SirenStop();
        request.data.token = getAccessToken();
        request.data.deviceId = strDeviceId;
        SirenStop.Response response = SdkHelper.request(request, timeout);
        // Any ret code other than "0" throws, so this method never returns false.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62432);
            throw exception;
        }
        MethodTrace.exit(62432);
        return true;
    }

    @Override
    public boolean updateTimeZoneInfo(String deviceId, String userName, String pwd, String sn,
                                      boolean externalSensorEnable, String externalSensorType, int timeout) throws BusinessException {
        MethodTrace.enter(62968);
        UpdateSmartDev request = new UpdateSmartDev();
        // The sensor flag and type are set before the credentials. An encryption failure therefore
        // does not affect them.
        request.data.externalSensorEnable = externalSensorEnable;
        request.data.externalSensorType = externalSensorType;
        try {
            request.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.deviceId = deviceId;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62968);
            throw exception;
        }
        if (response.data == null) {
            MethodTrace.exit(62968);
            return false;
        }
        boolean result = response.data.result;
        MethodTrace.exit(62968);
        return result;
    }

    @Override
    public ArcDeviceInfo getArcDeviceInfo(ArcDeviceReq arcDeviceReq, int timeout) throws BusinessException {
        MethodTrace.enter(62531);
        GetOneNetworkInfo request = new GetOneNetworkInfo();
        request.data.deviceId = arcDeviceReq.getDeviceId();
        try {
            // Both credentials are encrypted with the request's own device id.
            request.data.devUser = SdkHelper.encryptPassword(arcDeviceReq.getDevUser(), arcDeviceReq.getDeviceId());
            request.data.devPassword = SdkHelper.encryptPassword(arcDeviceReq.getDevPassword(), arcDeviceReq.getDeviceId());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetOneNetworkInfo.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62531);
            throw exception;
        }
        ArcDeviceInfo result = ResponseMappers.toArcDeviceInfo(response.data);
        MethodTrace.exit(62531);
        return result;
    }

    @Override
    public boolean setDeviceRotation(String deviceId, String channelId, int gear, int timeout) throws BusinessException {
        MethodTrace.enter(62468);
        DeviceAlarmGearSet request = new DeviceAlarmGearSet();
        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        // gear is sent as its decimal string, so 3 becomes "3".
        request.data.gear = String.valueOf(gear);
        DeviceAlarmGearSet.Response response = SdkHelper.request(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62468);
            throw exception;
        }
        MethodTrace.exit(62468);
        return true;
    }

    @Override
    public boolean removeChannel(String strDeviceId, int relateId, int index) throws BusinessException {
        MethodTrace.enter(62492);
        SetDoorbellMusic request = new SetDoorbellMusic();
        request.data.token = getAccessToken();
        request.data.deviceId = strDeviceId;
        // relateId is sent in the index field, and relateType is always "device".
        request.data.index = relateId;
        request.data.relateType = "device";
        SetDoorbellMusic.Response response = SdkHelper.request(request, index);
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62492);
            throw exception;
        }
        MethodTrace.exit(62492);
        return true;
    }

    @Override
    public boolean openDoor(String userName, int channelId, String password,
                                   int doorIndex, String deviceId, int timeout)
            throws BusinessException {
        MethodTrace.enter(63021);
        OpenVthDoor request = new OpenVthDoor();
        request.data.channel = channelId;
        request.data.doorIndex = doorIndex;
        request.data.deviceId = deviceId;
        try {
            // Credentials are encrypted with deviceId. channelId and doorIndex are sent as given.
            request.data.devName = SdkHelper.encryptPassword(userName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        OpenVthDoor.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63021);
            throw exception;
        }
        // Only ret code 10000 gives true. Other codes with data present give false.
        boolean result = response.getApiRetCode() == 10000;
        MethodTrace.exit(63021);
        return result;
    }

    @Override
    public String modifyDeviceStreamConfig(DeviceStreamConfigReq configReq, int timeout) throws BusinessException {
        MethodTrace.enter(62760);
        SetStreamConfig request = new SetStreamConfig();
        request.data.deviceId = configReq.getDeviceId();
        // Null channelArray and channelId are replaced with "", so neither field is ever sent as
        // null. deviceId and enable are passed through unchanged.
        request.data.channelArray = (configReq.getChannelArray() == null) ? "" : configReq.getChannelArray();
        request.data.channelId = (configReq.getChannelId() != null) ? configReq.getChannelId() : "";
        request.data.enable = configReq.getEnable();
        SetStreamConfig.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62760);
            throw exception;
        }
        String result = response.data.result;
        MethodTrace.exit(62760);
        return result;
    }

    @Override
    public boolean updateDeviceSettings(String userName, String password, String deviceId,
                                        boolean alarmEnable, boolean profileEnable, String currentProfile, int timeout)
            throws BusinessException {
        MethodTrace.enter(63016);
        ChangeAlarmStatus request = new ChangeAlarmStatus();
        request.data.alarmEnable = alarmEnable;
        request.data.profileEnable = profileEnable;
        request.data.currentProfile = currentProfile;
        request.data.deviceId = deviceId;
        try {
            // The alarm and profile fields are assigned before encryption, so they are sent even
            // if encryption throws.
            request.data.devName = SdkHelper.encryptPassword(userName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ChangeAlarmStatus.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63016);
            throw exception;
        }
        // Same rule as above: true only for ret code 10000.
        boolean result = response.getApiRetCode() == 10000;
        MethodTrace.exit(63016);
        return result;
    }

    @Override
    public boolean setDevicePassword(String strDeviceId, String strUsername, String strPassword,
                                     String sceneId, int timeout) throws BusinessException {
        MethodTrace.enter(62962);
        DeleteSceneMode req = new DeleteSceneMode();
        try {
            // Encryption runs before deviceId is assigned. The order does not matter, because both
            // use strDeviceId.
            req.data.devUser = SdkHelper.encryptPassword(strUsername, strDeviceId);
            req.data.devPassword = SdkHelper.encryptPassword(strPassword, strDeviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.deviceId = strDeviceId;
        req.data.sceneId = sceneId;
        DeleteSceneMode.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62962);
            throw exception;
        }
        if (response.data == null) {
            MethodTrace.exit(62962);
            return false;
        }
        boolean result = response.data.result;
        MethodTrace.exit(62962);
        return result;
    }

    @Override
    public boolean setWakeupParams(Device cameraInfo, List<setDeviceWakeupParam.RequestData.PeriodicWakeupElement> listPeriodicWakeup, String nInterval, String dWakeUpInterval, String mode, int timeout) throws BusinessException {
        MethodTrace.enter(63006);
        setDeviceWakeupParam request = new setDeviceWakeupParam();
        request.data.token = getAccessToken();
        // The device id is taken from cameraInfo.getIp(), as in getSolarStorage.
        request.data.deviceId = cameraInfo.getIp();
        // enable is sent as true on every call, whatever the mode.
        request.data.enable = true;
        request.data.mode = mode;
        // The mode is compared case-insensitively, so "timesection" also matches. periodicWakeup
        // is set only in this mode and the intervals only in TimeInterval. Any other mode sends
        // just token, deviceId, enable and mode.
        if ("TimeSection".equalsIgnoreCase(mode)) {
            request.data.periodicWakeup = listPeriodicWakeup;
        } else if ("TimeInterval".equalsIgnoreCase(request.data.mode)) {
            // Empty intervals are left unset. dWakeUpInterval is sent as nightInterval and
            // nInterval as dayInterval.
            if (!TextUtils.isEmpty(dWakeUpInterval))
                request.data.nightInterval = dWakeUpInterval;
            if (!TextUtils.isEmpty(nInterval))
                request.data.dayInterval = nInterval;
        }
        setDeviceWakeupParam.Response response = SdkHelper.request(request, timeout);
        if (response == null || !"0".equals(response.getApiRetCode())) {
            // The "DV1030" check applies only inside the failure branch. A matching body gives
            // 3067, and every other failure gives 9.
            if (response != null && !TextUtils.isEmpty(response.getBody()) && response.getBody().contains("DV1030")) {
                BusinessException exception = new BusinessException(3067);
                MethodTrace.exit(63006);
                throw exception;
            }
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63006);
            throw exception;
        }
        MethodTrace.exit(63006);
        return true;
    }

    @Override
    public List<RingsInfo> getRingsList(String strDeviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62491);
        ListDoorbellMusic request = new ListDoorbellMusic();
        request.data.token = getAccessToken();
        request.data.deviceId = strDeviceId;
        ListDoorbellMusic.Response response = SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62491);
            throw exception;
        }
        // A non-null data object is required before mapping, and a missing one throws 9.
        List<RingsInfo> list = ResponseMappers.toRingsInfoList(response.data);
        MethodTrace.exit(62491);
        return list;
    }

    @Override
    public List<ArcWifiNetWorkBean> getWifiNetworks(String strDeviceId, String userName, String pwd,
                                                     int timeout) throws BusinessException {
        MethodTrace.enter(62652);
        GetWifiList request = new GetWifiList();
        request.data.deviceId = strDeviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(userName, strDeviceId);
            request.data.devPassword = SdkHelper.encryptPassword(pwd, strDeviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // name "eth2" and ssid "*" are fixed on every call.
        request.data.name = "eth2";
        request.data.ssid = "*";
        GetWifiList.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62652);
            throw exception;
        }
        List<ArcWifiNetWorkBean> result = ResponseMappers.toWifiNetworkBeans(response.data);
        MethodTrace.exit(62652);
        return result;
    }

    @Override
    public List<DeviceStreamConfig> listStreamConfigs(String strDeviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62761);
        GetStreamConfig request = new GetStreamConfig();
        // The single id is sent in the deviceIds field.
        request.data.deviceIds = strDeviceId;
        GetStreamConfig.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62761);
            throw exception;
        }
        // The list is built from response.data.info.
        List<DeviceStreamConfig> result = ResponseMappers.toStreamConfigList(response.data.info);
        MethodTrace.exit(62761);
        return result;
    }


    @Override
    public boolean createDeviceRecord(String deviceId,
            String deviceName,
            long companyId,
            String companyName,
            String companyEmail,
            String openUserId,
            String beSharedEmail,
            long uuid,
            boolean shareStatus,
            int callTimeOut) throws BusinessException {
        // Every exit path calls MethodTrace.exit with the same id that was passed to enter,
        // including just before each throw. A new return or throw added to any method here needs
        // its own matching exit call.
        MethodTrace.enter(62839);
        DeleteShare request = new DeleteShare();
        request.data.deviceId = deviceId;
        request.data.deviceName = deviceName;
        request.data.companyId = companyId;
        request.data.companyName = companyName;
        request.data.companyEmail = companyEmail;
        request.data.openUserId = openUserId;
        request.data.beSharedEmail = beSharedEmail;
        request.data.uuid = uuid;
        request.data.shareStatus = shareStatus;
        // source is always the fixed string "DMSS", and no parameter changes it.
        request.data.source = "DMSS";
        DeleteShare.Response response = TelberenApiClient.getInstance().sendRequest(request,
                callTimeOut);
        // The response body is not read. Any response with non-null data counts as success, so the
        // method either returns true or throws.
        if (response == null || response.data == null) {
            // Every failed call in this class throws BusinessException with code 9, so the code
            // alone does not tell a caller which request failed.
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62839);
            throw businessException;
        }
        MethodTrace.exit(62839);
        return true;
    }

    @Override
    public ArrayList<ArcPhoneBean> getArcPhoneList(String deviceId,
            String devUser,
            String devPwd,
            int callTimeOut) throws BusinessException {
        MethodTrace.enter(62540);
        GetCommunicationList request = new GetCommunicationList();
        request.data.deviceId = deviceId;
        try {
            // Both credentials go through SdkHelper.encryptPassword with deviceId as the second
            // argument. The user name is processed first, so if it throws, neither field is
            // assigned and the request is still sent.
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPwd, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetCommunicationList.Response response = TelberenApiClient.getInstance().sendRequest(request,
                callTimeOut);
        // Only a missing response throws. response.data is handed to the mapper even when it is
        // null.
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62540);
            throw businessException;
        }
        ArrayList<ArcPhoneBean> arcPhoneBeans = ResponseMappers.toArcPhoneBeans(response.data);
        MethodTrace.exit(62540);
        return arcPhoneBeans;
    }

    @Override
    public boolean modifyOwnerInfo(String deviceId,
            String devUser,
            String devPassword,
            String sn,
            int relayIndex,
            int timeout) throws BusinessException {
        MethodTrace.enter(62547);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        // relayEnable is always 1 here, and relayIndex carries the int argument. updateSceneStatus
        // and updateDeviceRegion send the same request type but put that int in other fields.
        request.data.relayEnable = 1;
        request.data.relayIndex = relayIndex;

        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62547);
            throw businessException;
        }
        UpdateSmartDev.ResponseData data = response.data;
        // A response without data yields false instead of an exception. Only a missing response
        // throws.
        if (data != null) {
            boolean result = data.result;
            MethodTrace.exit(62547);
            return result;
        }
        MethodTrace.exit(62547);
        return false;
    }

    @Override
    public boolean updateSceneStatus(String deviceId,
            String devUser,
            String devPassword,
            String sn,
            int smartDevListRssi,
            int timeout) throws BusinessException {
        MethodTrace.enter(62693);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        // The single int argument is wrapped in a one-element list; for example, 3 is sent as [3].
        List<Integer> list = new ArrayList<>();
        list.add(smartDevListRssi);
        request.data.smartDevListSubSystems = list;

        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62693);
            throw businessException;
        }
        UpdateSmartDev.ResponseData data = response.data;
        if (data != null) {
            boolean result = data.result;
            MethodTrace.exit(62693);
            return result;
        }
        MethodTrace.exit(62693);
        return false;
    }

    @Override
    public boolean testArcPhone(String deviceId,
            String devUser,
            String devPassword,
            int index,
            String testType,
            int timeout) throws BusinessException {
        MethodTrace.enter(62633);
        TestPhone request = new TestPhone();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.index = index;
        request.data.testType = testType;
        TestPhone.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        // The response data is never inspected, so any non-null response returns true.
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62633);
            throw businessException;
        }
        MethodTrace.exit(62633);
        return true;
    }

    @Override
    public ArcWiredNetWorkBean getWiredNetwork(String deviceId,
            String devUser,
            String devPassword,
            int timeout) throws BusinessException {
        MethodTrace.enter(62639);
        GetWiredNetwork request = new GetWiredNetwork();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetWiredNetwork.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62639);
            throw businessException;
        }
        GetWiredNetwork.ResponseData responseData = response.data;
        // The data goes to the mapper even when null. Only a missing response throws.
        ArcWiredNetWorkBean arcWiredNetWorkBean = ResponseMappers.toWiredNetworkBean(responseData);
        MethodTrace.exit(62639);
        return arcWiredNetWorkBean;
    }

    @Override
    public boolean updateArcUser(String deviceId,
            String devUser,
            String devPassword,
            ArcUserBean bean,
            int timeout) throws BusinessException {
        MethodTrace.enter(62607);
        ModifyUser request = new ModifyUser();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Every user field is read from the bean after the credentials are encrypted, so a null
        // bean fails with a NullPointerException at this point, before any request is sent.
        request.data.id = bean.getId();
        request.data.name = bean.getName();
        request.data.password = bean.getPassword();
        request.data.duressPassword = bean.getDuressPassword();
        request.data.card = bean.getCard();
        request.data.userType = bean.getUserType();
        request.data.group = bean.getGroup();
        request.data.authorityList = bean.getAuthorityList();
        request.data.subSystems = bean.getSubSystems();

        ModifyUser.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        // Unlike the UpdateSmartDev methods, a response without data throws here instead of
        // returning false.
        if (response != null) {
            ModifyUser.ResponseData data = response.data;
            if (data != null) {
                boolean result = data.result;
                MethodTrace.exit(62607);
                return result;
            }
        }
        BusinessException businessException = new BusinessException(9);
        MethodTrace.exit(62607);
        throw businessException;
    }

    @Override
    public boolean[] getRecordEventFlags(String deviceId,
            String channelId,
            int year, int month,
            RecordInfo.RecordEventType recordEventType, int timeout)
            throws BusinessException {
        MethodTrace.enter(62374);
        QueryLocalRecordBitmap request = new QueryLocalRecordBitmap();
        // The token is looked up per device with getOwnerToken. The request goes through
        // SdkHelper.request rather than TelberenApiClient, so the timeout is handed to that path.
        request.data.token = getOwnerToken(deviceId);
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.year = year;
        request.data.month = month;
        // A null event type is sent as an empty string instead of being left out.
        request.data.type = recordEventType == null ? "" : recordEventType.getDescription();

        QueryLocalRecordBitmap.Response response = SdkHelper.request(request,
                timeout);
        if (response != null && response.data != null) {
            boolean[] bitmap = ResponseConverter.parseBooleanArray(response.data.bitmap);
            MethodTrace.exit(62374);
            return bitmap;
        }

        BusinessException businessException = new BusinessException(9);
        MethodTrace.exit(62374);
        throw businessException;
    }

    @Override
    public boolean deleteAlarmMessages(String deviceId, String channelId, List<Long> alarmIds, int timeout, String createTime)
            throws BusinessException {
        MethodTrace.enter(62397);
        // An empty or null createTime becomes -1 instead of being parsed. Either way the value
        // goes to SdkHelper.isBeforeBaseTime, which alone picks between the two deletion backends
        // below.
        long baseTime = TextUtils.isEmpty(createTime) ? -1 : TimeUtils.getResponseTime(createTime);
        if (SdkHelper.isBeforeBaseTime(baseTime)) {
            // This branch sends through SdkHelper.request with the access token, and puts the list
            // in the field alarmId. Success needs only a non-null response, while the other branch
            // also needs response.data.
            DeleteDeviceAlarmMessage request = new DeleteDeviceAlarmMessage();
            request.data.token = getAccessToken();
            request.data.alarmId = alarmIds;
            request.data.channelId = channelId;
            request.data.deviceId = deviceId;
            DeleteDeviceAlarmMessage.Response response = SdkHelper.request(request,
                    timeout);
            if (response == null) {
                BusinessException businessException = new BusinessException(9);
                MethodTrace.exit(62397);
                throw businessException;
            }
            MethodTrace.exit(62397);
            return true;
        } else {
            // This request carries no token and goes through TelberenApiClient. It fails when either
            // the response or its data is null.
            DeleteDCloudDeviceAlarmMessage request = new DeleteDCloudDeviceAlarmMessage();
            request.data.alarmIds = alarmIds;
            request.data.channelId = channelId;
            request.data.deviceId = deviceId;
            DeleteDCloudDeviceAlarmMessage.Response response = TelberenApiClient.getInstance().sendRequest(request,
                    timeout);
            if (response == null || response.data == null) {
                BusinessException businessException = new BusinessException(9);
                MethodTrace.exit(62397);
                throw businessException;
            }
            MethodTrace.exit(62397);
            return true;
        }
    }

    @Override
    public boolean checkCompanyAccess(String id,
            String appraise,
            String userName,
            String userAccount,
            int timeout) throws BusinessException {
        MethodTrace.enter(62737);
        AbnormalScore request = new AbnormalScore();
        request.data.id = id;
        request.data.appraise = appraise;
        request.data.userName = userName;
        request.data.userAccount = userAccount;
        AbnormalScore.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        // Success means a response with non-null data, and the method never returns false.
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62737);
            throw businessException;
        }
        MethodTrace.exit(62737);
        return true;
    }

    @Override
    public List<UniUserPushMessageInfo> getUserPushMessages(long msgId, int count, int timeout) throws BusinessException {
        MethodTrace.enter(62391);
        GetDCloudUserPushMessageList request = new GetDCloudUserPushMessageList();
        request.data.msgId = msgId;
        request.data.count = count;
        GetDCloudUserPushMessageList.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62391);
            throw businessException;
        }
        // The converter receives the whole response rather than its data field. Only a missing
        // response throws here.
        List<UniUserPushMessageInfo> infos = ResponseConverter.convertDCloudPushMessages(response);
        MethodTrace.exit(62391);
        return infos;
    }

    @Override
    public String getUniAccountToken(UniAccountUniversalInfo data, int timeout) throws BusinessException {
        MethodTrace.enter(62424);
        CheckValidCode request = new CheckValidCode();
        request.data.type = data.getAccountType().type;
        request.data.account = data.getAccount();
        request.data.validCode = data.getValideCode();
        // usage is sent as the enum constant's name, so renaming a constant changes the value the
        // server receives.
        request.data.usage = data.getUsage()
                .name();
        CheckValidCode.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62424);
            throw businessException;
        }
        String accessToken = response.data.accessToken;
        MethodTrace.exit(62424);
        return accessToken;
    }

    @Override
    public boolean addTimeDefence(String deviceId, String devUser, String devPassword, ArcTimeDefenceBean data,
            int timeout) throws BusinessException {
        MethodTrace.enter(62616);
        AddScenseMode request = new AddScenseMode();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The scene fields are copied one by one from the bean, and a null bean fails here before
        // the request is built further.
        request.data.timeEnable = data.isTimeEnable();
        request.data.timeName = data.getTimeName();
        request.data.time = data.getTime();
        request.data.timeProfileId = data.getTimeProfileId();
        request.data.timeRepeatDay = data.getTimeRepeatDay();
        request.data.profileSceneId = data.getProfileSceneId();
        request.data.profileName = data.getProfileName();
        request.data.profileAddress = data.getProfileAddress();
        request.data.forceArming = data.getForceArming();
        AddScenseMode.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62616);
            throw businessException;
        }
        MethodTrace.exit(62616);
        return true;
    }

    @Override
    public boolean checkDeviceLink(DeviceEntity data,
            int timeout) throws BusinessException {
        MethodTrace.enter(62933);
        VtoBusyLineReply request = new VtoBusyLineReply();
        request.data.deviceId = data.getSN();
        try {
            // The device serial number serves as both the device id and the second argument to
            // encryptPassword. The entity's user name fills devName.
            String encryptedDevName = SdkHelper.encryptPassword(data.getUserName(), data.getSN());
            request.data.devName = encryptedDevName;
            String encryptedDevPwd = SdkHelper.encryptPassword(data.getRealPwd(), data.getSN());
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        VtoBusyLineReply.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62933);
            throw businessException;
        }
        MethodTrace.exit(62933);
        return true;
    }

    @Override
    public CMSInfo getCmsInfo(String deviceId, String devUser, String devPassword, int timeout) throws BusinessException {
        MethodTrace.enter(62592);
        GetCMSInfo request = new GetCMSInfo();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetCMSInfo.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62592);
            throw businessException;
        }
        // Missing data returns null rather than throwing, so callers must handle a null CMSInfo
        // even when the call reached the server.
        if (response.data != null) {
            CMSInfo cmsInfo = new CMSInfo();
            cmsInfo.setAddress(response.data.address);
            cmsInfo.setDeviceID(response.data.deviceId);
            cmsInfo.setPort(response.data.port);
            cmsInfo.setEnable(response.data.enable);
            MethodTrace.exit(62592);
            return cmsInfo;
        }
        MethodTrace.exit(62592);
        return null;
    }

    @Override
    public boolean checkBindStatus(String deviceId,
            String heartbeatTime, int timeout)
            throws BusinessException {
        MethodTrace.enter(62575);
        SetHeartbeatTime request = new SetHeartbeatTime();
        request.data.deviceId = deviceId;
        // heartbeatTime is sent as the given string without parsing. Any non-null response returns
        // true.
        request.data.heartbeatTime = heartbeatTime;
        SetHeartbeatTime.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62575);
            throw businessException;
        }
        MethodTrace.exit(62575);
        return true;
    }

    @Override
    public List<AscDoorChannel> listDoorChannels(DeviceEntity data, int timeout) throws BusinessException {
        MethodTrace.enter(63024);
        GetDoorParams request = new GetDoorParams();
        request.data.deviceId = data.getSN();
        try {
            // devName is taken from getDeviceName and processed with the serial number, as the
            // password is.
            String encryptedDevName = SdkHelper.encryptPassword(data.getDeviceName(), data.getSN());
            request.data.devName = encryptedDevName;
            String encryptedDevPwd = SdkHelper.encryptPassword(data.getRealPwd(), data.getSN());
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetDoorParams.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(63024);
            throw businessException;
        }
        // The mapper receives the whole response, whose data has already been checked as non-null.
        List<AscDoorChannel> ascDoorChannels = ResponseMappers.toAscDoorChannels(response);
        MethodTrace.exit(63024);
        return ascDoorChannels;
    }

    @Override
    public boolean updateDeviceRegion(String deviceId,
            String devUser,
            String devPassword,
            String sn,
            int smartDevListRssi,
            int timeout) throws BusinessException {
        MethodTrace.enter(62631);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = deviceId;
        try {
            String encryptedDevUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(devPassword, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        // Here the int goes straight into smartDevListRssi, with no relay or subsystem fields set.
        request.data.smartDevListRssi = smartDevListRssi;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        if (response == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62631);
            throw businessException;
        }
        UpdateSmartDev.ResponseData data = response.data;
        if (data != null) {
            boolean result = data.result;
            MethodTrace.exit(62631);
            return result;
        }
        MethodTrace.exit(62631);
        return false;
    }

    @Override
    public void notifyDeviceEntity(DeviceEntity data, String iris, int channel, int speed, int timeout)
            throws BusinessException {
        MethodTrace.enter(62969);
        IrisControl request = new IrisControl();
        request.data.deviceId = data.getSN();
        request.data.devName = data.getUserName();
        request.data.devPassword = data.getRealPwd();
        request.data.channel = channel;
        request.data.iris = iris;
        request.data.speed = speed;
        // The method returns nothing, and a missing response or missing data throws.
        IrisControl.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException businessException = new BusinessException(9);
            MethodTrace.exit(62969);
            throw businessException;
        }
        MethodTrace.exit(62969);
    }

    @Override
    public List<ArcSIAProtocolBean> getArcSiaConfig(String deviceId,
            String isBack,
            String extraInfo,
            int timeout) throws BusinessException {
        MethodTrace.enter(62820);
        GetSIAAlarmCenter request = new GetSIAAlarmCenter();
        request.data.deviceId = deviceId;
        try {
            // isBack and extraInfo are encrypted into devUser and devPassword, in that order, with
            // deviceId as the second argument.
            String encryptedDevUser = SdkHelper.encryptPassword(isBack, deviceId);
            request.data.devUser = encryptedDevUser;
            String encryptedDevPwd = SdkHelper.encryptPassword(extraInfo, deviceId);
            request.data.devPassword = encryptedDevPwd;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetSIAAlarmCenter.Response response = TelberenApiClient.getInstance().sendRequest(request,
                timeout);
        // A missing response or missing data both throw. Whatever list the mapper builds,
        // including an empty one, is returned as is.
        if (response != null) {
            GetSIAAlarmCenter.ResponseData responseData = response.data;
            if (responseData != null) {
                List<ArcSIAProtocolBean> arcSIAProtocolBeans = ResponseMappers.toArcSIAProtocolBeans(responseData);
                MethodTrace.exit(62820);
                return arcSIAProtocolBeans;
            }
        }
        BusinessException businessException = new BusinessException(9);
        MethodTrace.exit(62820);
        throw businessException;
    }


    /**
     * 配置设备的报警阈值.
     *
     * @param threshold 阈值.
     * @param type      类型.
     * @param deviceId  设备id.
     * @param timeout       请求参数.
     * @return 请求有返回时为true, 否则为false.
     * @throws BusinessException 业务异常
     */
    @Override
    public boolean updateAlarmThreshold(int threshold, String type, String deviceId, int timeout) throws BusinessException {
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
        ConfigDeviceAlarmThreshold.Response response = SdkHelper.request(configDeviceAlarmThreshold, timeout);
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
     * @param timeout            请求参数.
     * @return {@link DeviceAndChannelEntityList }
     * @throws BusinessException
     */
    @Override
    public DeviceAndChannelEntityList getDeviceAndChannelListByType(String deviceTypeName, int timeout) throws BusinessException {
        MethodTrace.enter(62811);
        GetVTOList getVTOList = new GetVTOList();
        getVTOList.data.type = deviceTypeName;
        GetVTOList.Response response = TelberenApiClient.getInstance().sendRequest(getVTOList, timeout);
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
     * @param timeout          请求参数.
     * @return
     * @throws BusinessException 设置结果
     */
    @Override
    public boolean setDetectRegion(String sn, String devName, String devPassword,
                                   DetectRegion detectRegion, int timeout) throws BusinessException {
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
        setCrossRegionDetection.data.DetectRegion.IVS1 = detectRegion.getIVS1();
        setCrossRegionDetection.data.DetectRegion.IVS2 = detectRegion.getIVS2();
        setCrossRegionDetection.data.DetectRegion.IVS3 = detectRegion.getIVS3();
        SetCrossRegionDetection.Response response = TelberenApiClient.getInstance().sendRequest(setCrossRegionDetection, timeout);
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
     * @param timeout       请求参数.
     * @return boolean
     * @throws BusinessException 解绑VTO
     */
    @Override
    public boolean checkDeviceCapability(String deviceId, String userEmail, String type, int timeout) throws BusinessException {
        MethodTrace.enter(62815);
        // Sends an unbind-VTO request for this device, user email and type. Success returns true
        // and the body content is not inspected.
        UnBindVTO unbindVTO = new UnBindVTO();
        unbindVTO.data.deviceId = deviceId;
        unbindVTO.data.userEmail = userEmail;
        unbindVTO.data.type = type;
        UnBindVTO.Response response = TelberenApiClient.getInstance().sendRequest(unbindVTO, timeout);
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
     * @param timeout           请求参数.
     * @return 返回的结果字符串
     * @throws BusinessException 更新手机配置
     */
    @Override
    public String updatePhoneConfig(String configContent, int timeout) throws BusinessException {
        MethodTrace.enter(62733);
        // Sends configContent as an UpdatePhoneConfig request and returns the server's result
        // string, which may itself be null.
        UpdatePhoneConfig updatePhoneConfig = new UpdatePhoneConfig();
        updatePhoneConfig.data.configContent = configContent;
        UpdatePhoneConfig.Response response = TelberenApiClient.getInstance().sendRequest(updatePhoneConfig, timeout);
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
     * @param timeout        请求参数.
     * @return boolean
     * @throws BusinessException 升级AP
     */
    @Override
    public boolean verifyDeviceToken(String deviceId, String sn, String packageUrl, int timeout) throws BusinessException {
        MethodTrace.enter(62724);
        // Sends an UpgradeAp request. The returned boolean is the server's data.result, not merely
        // whether a response arrived.
        UpgradeAp upgradeAp = new UpgradeAp();
        upgradeAp.data.deviceId = deviceId;
        upgradeAp.data.sn = sn;
        upgradeAp.data.packageUrl = packageUrl;
        UpgradeAp.Response response = TelberenApiClient.getInstance().sendRequest(upgradeAp, timeout);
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
     * @param timeout       请求参数.
     * @return {@code ArrayList<AreaRoomBean> }
     * @throws BusinessException 展示分区和防区信息
     */
    @Override
    public ArrayList<AreaRoomBean> listAreaRooms(String deviceId, String devName, String devPasswd, int timeout) throws BusinessException {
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
        GetAllAreaRoomInfo.Response response = TelberenApiClient.getInstance().sendRequest(getAllAreaRoomInfo, timeout);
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
     * @param timeout        请求参数.
     * @return boolean
     * @throws BusinessException 修改安防告警指示灯亮度
     */
    @Override
    public boolean updateAreaInfo(String snCode, String devName, String password,
                                     String deviceId, int brightness, int timeout) throws BusinessException {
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
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, timeout);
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
     * @param timeout      请求参数.
     * @return {@code HashMap<String, UniPushCenterMessageInfo> }
     * @throws BusinessException e 从平台获取最新的PUSH中心的数据
     */
    @Override
    public HashMap<String, UniPushCenterMessageInfo> getPushCenterMessages(List<String> msgTypes, int timeout) throws BusinessException {
        MethodTrace.enter(62389);
        GetDCloudUserLatestMessage getDCloudUserLatestMessage = new GetDCloudUserLatestMessage();
        getDCloudUserLatestMessage.data.msgType = msgTypes;
        // The whole response, not just response.data, is passed to the mapper.
        GetDCloudUserLatestMessage.Response response = TelberenApiClient.getInstance().sendRequest(getDCloudUserLatestMessage, timeout);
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
     * @param timeout                请求参数.
     * @return 错误码，0 表示成功
     * @throws BusinessException 配置通道临时密码
     */
    @Override
    public int saveTempPasswords(String deviceId, String channelNum, List<DoorAccessTempPwdBean> tempPwdConfigArray, int timeout) throws BusinessException {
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
        BaseResponse response = (setTemporaryPasswordConfig.Response) SdkHelper.request(config, timeout);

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
     * @param timeout            请求参数.
     * @return 高亮关键字后的结果.
     * @throws BusinessException 获取设备名字
     */
    @Override
    public String getDeviceNameText(String language, String deviceItemName, String keyword, String token, int timeout) throws BusinessException {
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

        SetKeywordHighLight.Response response = TelberenSaasClient.getInstance().sendRequest(setKeywordHighLight, timeout);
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
     * @param timeout       请求参数.
     * @return {@link VerifyEncryptInfo }
     * @throws BusinessException 设置录像密钥.
     */
    @Override
    public VerifyEncryptInfo verifyEncryptPassword(String deviceId, String secretKey, int timeout) throws BusinessException {
        MethodTrace.enter(62476);
        SetRecordSecretKey setRecordSecretKey = new SetRecordSecretKey();
        setRecordSecretKey.data.token = getAccessToken();
        setRecordSecretKey.data.deviceId = deviceId;
        setRecordSecretKey.data.secretKey = secretKey;
        SetRecordSecretKey.Response response = SdkHelper.request(setRecordSecretKey, timeout);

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
     * @param timeout       请求参数.
     * @return
     * @throws BusinessException
     */
    @Override
    public boolean updateDeviceRelation(String sn, String devName, String devPassword, String deviceId,
                                        boolean alarmLedIndication, int timeout) throws BusinessException {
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
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, timeout);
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
     * @param timeout    请求参数.
     * @return {@link SolarIpcElectricity }
     * @throws BusinessException
     */
    @Override
    public SolarIpcElectricity getSolarElectricity(Device device, int timeout) throws BusinessException {
        MethodTrace.enter(62986);
        getDevicePowerInfo param = new getDevicePowerInfo();
        param.data.token = getAccessToken();
        // The value from device.getIp() is what gets sent as the deviceId for the power query.
        param.data.deviceId = device.getIp();
        getDevicePowerInfo.Response response = SdkHelper.request(param, timeout);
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
     * @param timeout   请求参数.
     * @return
     * @throws BusinessException 修改配置信息
     */
    @Override
    public boolean setDeviceSchedule(String sn, String devName, String devPassword, String deviceId, int lockLoginTimes,
                                     int loginFailLockTime, boolean lockLoginEnable, int timeout) throws BusinessException {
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
        // All three lock settings go out in one UpdateSmartDev request.
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, timeout);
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
    public boolean updatePushConfig(String appKey, String clientPushId, String language, String timeFormat,
                                            String sound, int status, int timezoneOffset,List<String> receiveTimeList,
                                        int timeout) throws BusinessException {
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
        UpdateClientPushConfig.Response response = TelberenApiClient.getInstance().sendRequest(config, timeout);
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
     * @param userName     用户名
     * @param userPassword 用户密码
     * @param duressPassword   胁迫码
     * @param authorityList 权限列表
     * @param subSystems 子系统列表
     * @param card 卡列表
     * @param timeout          请求参数.
     * @return
     * @throws BusinessException 更新设备用户信息
     */
    @Override
    public boolean modifyArcUser(DeviceEntity deviceEntity, String userId, String userName, String userPassword, String duressPassword, List<String> authorityList, List<Integer> subSystems, List<String> card, int timeout) throws BusinessException {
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
        modifyUser.data.name = userName;
        modifyUser.data.password = userPassword;
        modifyUser.data.duressPassword = duressPassword;
        // userType is always "Keypad" for this request, whatever the caller passes in.
        modifyUser.data.userType = "Keypad";
        modifyUser.data.authorityList = authorityList;
        modifyUser.data.subSystems = subSystems;
        modifyUser.data.card = card;
        AddUser.Response response = TelberenApiClient.getInstance().sendRequest(modifyUser, timeout);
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
     * @param timeout
     * @return
     */
    @Override
    public DeviceAndChannelEntityList getDeviceDetailList(List<DHDeviceLite> deviceList, int timeout) throws BusinessException {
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

        DeviceOpenDetailList.Response response = SdkHelper.request(deviceOpenDetailList, timeout);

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
     * @param timeout
     * @return
     */
    @Override
    public boolean removeDeviceItem(Device device, int timeout) throws BusinessException {
        MethodTrace.enter(63009);
        wakeUpDevice wakeUpRequest = new wakeUpDevice();
        wakeUpRequest.data.token = getAccessToken();
        // The value from device.getIp() is sent as the deviceId of the wake-up request.
        wakeUpRequest.data.deviceId = device.getIp();
        // Sends a wake-up request. A null response or any return code other than "0" raises
        // BusinessException(9).
        BaseResponse response = (wakeUpDevice.Response) SdkHelper.request(wakeUpRequest, timeout);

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
     * @param timeout
     * @return
     */
    @Override
    public boolean setNumericParam(String deviceId, int percent, int timeout) throws BusinessException {
        MethodTrace.enter(62494);
        SetDoorbellMusicVolume musicVolume = new SetDoorbellMusicVolume();
        musicVolume.data.token = getAccessToken();
        musicVolume.data.deviceId = deviceId;
        // percent is forwarded unchanged, with no range check here.
        musicVolume.data.percent = percent;
        SetDoorbellMusicVolume.Response response = SdkHelper.request(musicVolume, timeout);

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
     * @param timeout         请求参数.
     * @return boolean
     * @throws BusinessException 导出账号信息
     */
    @Override
    public boolean checkAccountStatus(UniAccountUniversalInfo accountInfo, int timeout) throws BusinessException {
        MethodTrace.enter(62427);
        ExportAccountInfo exportAccountInfo = new ExportAccountInfo();
        // The account type's type field, the account and the valid code are sent as given. A null
        // accountInfo throws NullPointerException.
        exportAccountInfo.data.type = accountInfo.getAccountType().type;
        exportAccountInfo.data.account = accountInfo.getAccount();
        exportAccountInfo.data.validCode = accountInfo.getValideCode();
        ExportAccountInfo.Response response = TelberenApiClient.getInstance().sendRequest(exportAccountInfo, timeout);
        // Only a missing response fails. Any non-null response returns true.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62427);
            throw exception;
        }
        MethodTrace.exit(62427);
        return true;
    }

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
		DeleteShareDevice.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
			request.data.devUser = SdkHelper.encryptPassword(username, deviceId);
			request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		request.data.sn = channel;
		request.data.smartDevListVolumeTest = cloudSMSOnly;
		UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
	public UniLoginInfo getUserLoginInfo(int requestId) throws BusinessException {
		MethodTrace.enter(62407);
		GetToken request = new GetToken();
		GetToken.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
				param.devUser = SdkHelper.encryptPassword(deviceReq.getDevUser(), deviceReq.getDeviceId());
				param.devPassword = SdkHelper.encryptPassword(deviceReq.getDevPassword(), deviceReq.getDeviceId());
				// An entry is added only after both encryptions succeed, so a device whose
				// encoding fails is left out. The result can then hold fewer devices than
				// deviceReqs.
				paramList.add(param);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		request.data.param = paramList;

		GetListInfo.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
		SetDeviceResetInfo.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
		setDeviceWorkMode.Response response = SdkHelper.request(request, requestId);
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
			request.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
			request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		request.data.sn = channel;
		request.data.alarmDisableDelay = alarmDelay;
		request.data.alarmEnableDelay = disarmDelay;

		UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
	public PIRAreaInfo getPIRAreaInfo(String deviceId, int requestId) throws BusinessException {
		MethodTrace.enter(62471);
		PirSensitivityList request = new PirSensitivityList();
		request.data.token = getAccessToken();
		request.data.deviceId = deviceId;
		PirSensitivityList.Response response = SdkHelper.request(request, requestId);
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
			request.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
			request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		request.data.sn = cloudSN;
		request.data.deviceId = deviceId;
		UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
	public boolean deleteAlarmMessagesByTime(String deviceId, String channelId, String startTime, String endTime, int requestId) throws BusinessException {
		MethodTrace.enter(62398);
		boolean baseTime = false;
		// The start time decides the backend. A start before the base time uses the token-based
		// DeleteDeviceAlarmMessageByTime. Any other start uses
		// DeleteDCloudDeviceAlarmMessageByTime, which also fails when the response has no data.
		if (SdkHelper.isBeforeBaseTime(TimeUtils.getResponseTime(startTime))) {
			baseTime = true;
		}
		if (baseTime) {
			DeleteDeviceAlarmMessageByTime request = new DeleteDeviceAlarmMessageByTime();
			request.data.token = getAccessToken();
			request.data.beginTime = startTime;
			request.data.endTime = endTime;
			request.data.channelId = channelId;
			request.data.deviceId = deviceId;
			DeleteDeviceAlarmMessageByTime.Response response = SdkHelper.request(request, requestId);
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
			DeleteDCloudDeviceAlarmMessageByTime.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
		BindDevice.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
			request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
			request.data.devName = SdkHelper.encryptPassword(deviceUser, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		GetCameraAll.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
			request.data.devPassword = SdkHelper.encryptPassword(cloudPassword, deviceId);
			request.data.devName = SdkHelper.encryptPassword(cloudName, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		OpenDoor.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
			request.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
			request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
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
		ModifySceneMode.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
			request.data.devPassword = SdkHelper.encryptPassword(cloudPassword, deviceId);
			request.data.devName = SdkHelper.encryptPassword(cloudName, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		GetDoorStatus.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
			request.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
			request.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		request.data.sn = sn;
		request.data.name = name;
		UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, requestId);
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
		SirenStop.Response response = SdkHelper.request(request, requestId);
		if (response == null) {
			BusinessException e = new BusinessException(9);
			MethodTrace.exit(62436);
			throw e;
		}
		MethodTrace.exit(62436);
		return true;
	}


    @Override
    public boolean checkDeviceMode(DeviceEntity deviceEntity, int channelId, int timeout) throws BusinessException {
        // Each MethodTrace.begin(id) has a matching end(id) with the same id on every exit path,
        // including just before each throw. Any new return or throw must also call end with that
        // id.
        MethodTrace.begin(62970);
        RainBrushStopMove request = new RainBrushStopMove();

        request.data.deviceId = deviceEntity.getSN();
        try {
            // If encryptPassword throws UnsupportedEncodingException, the exception is only
            // printed. These fields then stay unset and the request is still sent.
            request.data.devName  = SdkHelper.encryptPassword(deviceEntity.getUserName(), deviceEntity.getSN());
            request.data.devPassword  = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.channel = channelId;
        RainBrushStopMove.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            // Throughout this class, code 9 is thrown when the reply or its data is missing.
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62970);
            throw e1;
        }
        MethodTrace.end(62970);
        // This method never returns false. Failure is reported only by exception.
        return true;
    }

    @Override
    public boolean setArcPartInfo(String deviceId, String devUser, String devPassword, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException {
        MethodTrace.begin(62945);
        UpdateSmartDev request = new UpdateSmartDev();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.snapshotResolutionName = arcPartInfo.getSnapshotResolutionName();
        request.data.snapshotNumber = arcPartInfo.getSnapshotNumber();
        request.data.snapshotTimes = arcPartInfo.getSnapshotTimes();
        request.data.triggerAlarmInterval = arcPartInfo.getTriggerAlarmInterval();
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        // Only a missing reply throws. A reply without data returns false, so callers must treat
        // false as a failure too.
        if (response == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62945);
            throw e1;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62945);
                return result;
            } else {
                MethodTrace.end(62945);
                return false;
            }
        }
    }

    @Override
    public boolean updateRoomInfo(String deviceId, String devUser, String devPassword, String sn, int wifiTest, int timeout) throws BusinessException {
        MethodTrace.begin(62948);
        UpdateSmartDev request = new UpdateSmartDev();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.wifiTest = wifiTest;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        // As in setArcPartInfo: a missing reply throws code 9, a reply without data gives false,
        // otherwise the server's result flag is returned.
        if (response == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62948);
            throw e1;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62948);
                return result;
            } else {
                MethodTrace.end(62948);
                return false;
            }
        }
    }

    @Override
    public boolean updateArcConfig(String arcFlag, String ip, String port, String name, String id, int timeout) throws BusinessException {
        MethodTrace.begin(62738);
        AbnormalConfirmRepair request = new AbnormalConfirmRepair();

        request.data.id = arcFlag;
        request.data.userName = port;
        request.data.userAccount = name;
        request.data.solved = id;
        AbnormalConfirmRepair.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62738);
            throw e1;
        }
        MethodTrace.end(62738);
        // Returns true whenever the reply has data. No field of the data is checked.
        return true;
    }

    @Override
    public List<SolarIPCStorage> listSolarStorage(Device deviceEntity, int timeout) throws BusinessException {
        MethodTrace.begin(62994);
        listDeviceStorages request = new listDeviceStorages();

        // Token-based calls get the token from getAccessToken() and go through SdkHelper.request,
        // not CloudApiClient. Their status is read from getApiRetCode().
        request.data.token = getAccessToken();
        request.data.deviceId = deviceEntity.getIp();
        listDeviceStorages.Response response = SdkHelper.request(request, timeout);

        // Success needs both a return code of "0" and non-null data. A "0" reply whose data is
        // null falls through to the error branch below.
        if (response != null && "0".equals(response.getApiRetCode())) {
            if (response.data != null) {
                List<SolarIPCStorage> solarIPCStorageList = ResponseConverter.convertDeviceStorages(response.data);
                MethodTrace.end(62994);
                return solarIPCStorageList;
            }
        }
        // the server error code DV1030 is reported as its own business error
        if (response == null || TextUtils.isEmpty(response.getBody()) || !response.getBody().contains("DV1030")) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62994);
            throw e1;
        } else {
            BusinessException e2 = new BusinessException(3067);
            MethodTrace.end(62994);
            throw e2;
        }
    }

    @Override
    public boolean updateHomeInfo(String deviceId, String devUser, String devPwd, String name, int timeout) throws BusinessException {
        MethodTrace.begin(62957);
        TriggerAlarm request = new TriggerAlarm();

        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.data.deviceId = deviceId;
        request.data.name = name;
        // The trigger mode and alarm type are the same on every call. Only the device, credentials
        // and name change.
        request.data.triggerMode = "DMSS";
        request.data.alarmType = "Panic";
        TriggerAlarm.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        // A reply without data gives false, not an exception.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62957);
            throw e;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62957);
                return result;
            } else {
                MethodTrace.end(62957);
                return false;
            }
        }
    }

    @Override
    public BreakMessageInfo getBreakMessage(String size, String pageNum, String userAccount, int timeout) throws BusinessException {
        MethodTrace.begin(62735);
        AbnormalList request = new AbnormalList();

        request.data.pageSize = size;
        request.data.pageNum = pageNum;
        request.data.userAccount = userAccount;
        AbnormalList.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62735);
            throw e1;
        }
        // The null check above guarantees the mapper always receives non-null data.
        BreakMessageInfo breakMessageInfo = ResponseMappers.toBreakMessageInfo(response.data);
        MethodTrace.end(62735);
        return breakMessageInfo;
    }

    @Override
    public boolean setIntNumberBySetting(int id, String messageStatus, int timeout) throws BusinessException {
        MethodTrace.begin(62797);
        MsgStatusDeal request = new MsgStatusDeal();

        request.data.msgId = id;
        request.data.messageStatus = messageStatus;
        MsgStatusDeal.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62797);
            throw e1;
        }
        MethodTrace.end(62797);
        // Like checkDeviceMode, this method returns true or throws and never returns false.
        return true;
    }

    @Override
    public LinkWarnBean getLinkWarning(String deviceId, String devUser, String devPwd, int timeout) throws BusinessException {
        MethodTrace.begin(62553);
        GetChassisIntrusion request = new GetChassisIntrusion();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        GetChassisIntrusion.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.end(62553);
            throw e2;
        }
        LinkWarnBean linkWarnBean = ResponseMappers.toLinkWarnBean(response);
        MethodTrace.end(62553);
        return linkWarnBean;
    }

    @Override
    public DetectRegion getDetectRegion(String deviceId, String devName, String devPwd, int timeout) throws BusinessException {
        MethodTrace.begin(62867);
        GetCrossRegionDetection request = new GetCrossRegionDetection();

        request.data.deviceId = deviceId;
        // These credentials go out as given. Unlike the other gateway calls here, they are not
        // passed through SdkHelper.encryptPassword.
        request.data.devName = devName;
        request.data.devPassword = devPwd;
        GetCrossRegionDetection.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        if (response == null || response.data == null || response.data.DetectRegion == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62867);
            throw exception;
        }
        DetectRegion detectRegion = ResponseConverter.convertByType(response.data.DetectRegion, new TypeToken<DetectRegion>() {
        }.getType());
        MethodTrace.end(62867);
        return detectRegion;
    }

    @Override
    public boolean setAccountFlag(String deviceId, String devUser, String devPwd, boolean enable, int timeout) throws BusinessException {
        MethodTrace.begin(62649);
        SetNetAccessPriority request = new SetNetAccessPriority();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.data.enable = enable;
        SetNetAccessPriority.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        // Only a missing reply fails here. A reply with null data still yields true.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62649);
            throw e;
        }
        MethodTrace.end(62649);
        return true;
    }

    @Override
    public ResponseMapInfo getResponseMap(String deviceId, int timeout) throws BusinessException {
        MethodTrace.begin(62452);
        LightTimeGet request = new LightTimeGet();

        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        LightTimeGet.Response response = SdkHelper.request(request, timeout);
        // Both the reply and its data must be present before mapping, because the mapper is handed
        // response.data.
        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62452);
            throw e1;
        }
        ResponseMapInfo responseMapInfo = ResponseMappers.toResponseMapInfo2(response.data);
        MethodTrace.end(62452);
        return responseMapInfo;
    }

    @Override
    public UploadImageBean uploadImage(String token, String deviceId, int timeout) throws BusinessException {
        MethodTrace.begin(62717);
        UploadImage request = new UploadImage();

        request.data.deviceId = token;
        request.data.pic = deviceId;
        UploadImage.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62717);
            throw e1;
        }
        UploadImageBean uploadImageBean = ResponseMappers.toUploadImageBean(response.data);
        MethodTrace.end(62717);
        return uploadImageBean;
    }

    @Override
    public int getIntValueFromServer(String deviceId, String devName, String devPwd, int timeout) throws BusinessException {
        MethodTrace.begin(62875);
        GetDeviceSensitive request = new GetDeviceSensitive();

        request.data.deviceId = deviceId;
        try {
            request.data.devName = SdkHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        GetDeviceSensitive.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.end(62875);
            throw e2;
        }

        // Only the MotionDetect field of the reply is returned. Any other fields in the data are
        // ignored.
        int i = response.data.MotionDetect;
        MethodTrace.end(62875);
        return i;
    }

    @Override
    public WifiConfig getWifiConfig(String deviceId, int timeout) throws BusinessException {
        MethodTrace.begin(62474);
        WifiAround request = new WifiAround();

        request.data.token = getAccessToken();
        request.data.deviceId = deviceId;
        WifiAround.Response response = SdkHelper.request(request, timeout);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62474);
            throw e1;
        }
        // This mapper receives the whole reply rather than response.data. The data null check
        // still runs first.
        WifiConfig wifiConfig = ResponseMappers.toWifiConfig(response);
        MethodTrace.end(62474);
        return wifiConfig;
    }

    @Override
    public boolean updateAuthStatus(String deviceId, String devUser, String devPwd, String snNumber, boolean wirelessDevConfigFullDayAlarm, int timeout) throws BusinessException {
        MethodTrace.begin(62671);
        UpdateSmartDev request = new UpdateSmartDev();

        request.data.deviceId = deviceId;

        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        request.data.sn = snNumber;
        request.data.wirelessDevConfigFullDayAlarm = wirelessDevConfigFullDayAlarm;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        // A reply without data gives false, not an exception, as in the other UpdateSmartDev
        // calls.
        if (response == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62671);
            throw e1;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62671);
                return result;
            } else {
                MethodTrace.end(62671);
                return false;
            }
        }
    }

    @Override
    public BreakMsgBean getBreakMsg(String id, int timeout) throws BusinessException {
        MethodTrace.begin(62740);
        AbnormalDetails request = new AbnormalDetails();

        // The argument is sent as the record id. Nothing else identifies the record in this
        // request.
        request.data.id = id;
        AbnormalDetails.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62740);
            throw e1;
        }
        BreakMsgBean breakMsgBean = ResponseMappers.toBreakMsgBean(response.data);
        MethodTrace.end(62740);
        return breakMsgBean;
    }

    @Override
    public boolean updateAreaRooms(String token, String deviceId, String pwd, List<AreaRoomBean> list, int timeout) throws BusinessException {
        MethodTrace.begin(62536);
        UpdateRoom request = new UpdateRoom();

        request.data.deviceId = token;
        try {
            // The first argument is the device id sent below and is also the second argument to
            // encryptPassword for both credentials.
            request.data.devUser = SdkHelper.encryptPassword(deviceId, token);
            request.data.devPassword = SdkHelper.encryptPassword(pwd, token);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // Each bean becomes one room element, in list order. An empty list sends an empty rooms
        // list. A null list throws NullPointerException before any request is sent.
        List<UpdateRoom.RequestData.RoomsElement> rooms = new ArrayList<>();
        for (AreaRoomBean areaRoomBean : list) {
            UpdateRoom.RequestData.RoomsElement room = new UpdateRoom.RequestData.RoomsElement();
            room.enable = areaRoomBean.isEnable();
            room.roomId = areaRoomBean.getId();
            room.roomName = areaRoomBean.getName();
            room.zone = areaRoomBean.getZone();
            rooms.add(room);
        }
        request.data.rooms = rooms;
        UpdateRoom.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(62536);
            throw e1;
        }
        MethodTrace.end(62536);
        // Returns true once the reply has data. The room list in the reply is not read.
        return true;
    }

    @Override
    public boolean updateDeviceUnit(String deviceId, String devUser, String devPwd, String devSn, int volume, int timeout) throws BusinessException {
        MethodTrace.begin(62632);
        UpdateSmartDev request = new UpdateSmartDev();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.data.sn = devSn;
        // The volume value is passed through unchanged. No range is checked here.
        request.data.smartDevBeepVolume = volume;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        // A reply without data gives false, not an exception.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62632);
            throw e;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62632);
                return result;
            } else {
                MethodTrace.end(62632);
                return false;
            }
        }
    }

    @Override
    public boolean updateDeviceUserInfo(String deviceId, String devUser, String devPwd, String sn_number, int timeout) throws BusinessException {
        MethodTrace.begin(62552);
        DeleteSmartDev request = new DeleteSmartDev();

        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.data.sn = sn_number;
        DeleteSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        // Same handling as the UpdateSmartDev calls: a missing reply throws, missing data gives
        // false, otherwise the result flag is returned.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62552);
            throw e;
        } else {
            if (response.data != null) {
                boolean result = response.data.result;
                MethodTrace.end(62552);
                return result;
            } else {
                MethodTrace.end(62552);
                return false;
            }
        }
    }

    @Override
    public Boolean getBooleanValue(String thirdId, String thirdType, int timeout) throws BusinessException {
        MethodTrace.begin(63028);
        ThirdLogin request = new ThirdLogin();

        request.data.thirdId = thirdId;
        request.data.thirdType = thirdType;
        ThirdLogin.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);

        if (response == null || response.data == null) {
            BusinessException e1 = new BusinessException(9);
            MethodTrace.end(63028);
            throw e1;
        }
        // The result is true only when the API return code is exactly 10000. Any other code gives
        // false rather than an exception, provided the data is present.
        Boolean bindTag = response.getApiRetCode() == 10000;
        MethodTrace.end(63028);
        return bindTag;
    }

    /**
     * Lists door card records for one date starting at offset. It throws when the response or its
     * data is missing.
     */
    @Override
    public ArrayList<DoorAccessCardRecordMessage> listDoorCardMessagesByTime(String username, String password, String deviceSn, String date, long offset,int timeout) throws BusinessException {
        // Every exit path below calls endMethod with the same id as beginMethod. Any new return or
        // throw needs the matching endMethod call.
        MethodTrace.beginMethod(62985);
        GetDoorCardRec call = new GetDoorCardRec();
        call.data.deviceId=deviceSn;
        call.data.queryDate=date;
        call.data.offset=offset;
        try {
            // Each credential is encrypted together with the device serial. Other methods in this
            // class follow the same pattern with their own serial or device id.
            call.data.devPassword=SdkHelper.encryptPassword(password, deviceSn);
            call.data.devName=SdkHelper.encryptPassword(username, deviceSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The caller's timeout applies to this single request.
        GetDoorCardRec.Response response=TelberenApiClient.getInstance().sendRequest(call,timeout);
        // A missing response or missing data throws, and records are mapped only from a full
        // response.
        if (response==null||response.data==null){
            MethodTrace.endMethod(62985);
            throw new BusinessException(9);
        }
        ArrayList<DoorAccessCardRecordMessage> records = ResponseMappers.toDoorCardRecords(response);
        MethodTrace.endMethod(62985);
        return records;
    }

    @Override
    public List<RecordInfo> listRecordsPage(RecReqParams recReqParams, int searchType, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62796);
        SearchSmdRecord call = new SearchSmdRecord();
        call.data.deviceId = recReqParams.getDeviceSn();
        try {
            call.data.devUser = SdkHelper.encryptPassword(recReqParams.getDevUser(), recReqParams.getDeviceSn());
            call.data.devPassword = SdkHelper.encryptPassword(recReqParams.getDevPassword(), recReqParams.getDeviceSn());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.searchType = searchType;
        call.data.channel = recReqParams.getChannelNum();

        List<String> typeList = new ArrayList<>();
        // Playback types 1 to 5 each map to fixed type names, and type 1 asks for both local and
        // IPC alarms. Any other value leaves the list empty.
        if (recReqParams.getPlaybackType() == 5) {
            typeList.add("smdTypeHuman");
        } else if (recReqParams.getPlaybackType() == 4) {
            typeList.add("smdTypeVehicle");
        } else if (recReqParams.getPlaybackType() == 3) {
            typeList.add("VideoAnalyse");
        } else if (recReqParams.getPlaybackType() == 1) {
            typeList.add("AlarmLocal");
            typeList.add("AlarmIPC");
        } else if (recReqParams.getPlaybackType() == 2) {
            typeList.add("VideoMotion");
        }

        call.data.smdType = typeList;
        // Both bounds use 24-hour time with second precision.
        call.data.startTime = TimeUtils.long2String(recReqParams.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        call.data.endTime = TimeUtils.long2String(recReqParams.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        call.data.count = recReqParams.getLimit();
        // Object and session are copied from the params unchanged, and count comes from the
        // params' limit.
        call.data.object=recReqParams.getObject();
        call.data.session=recReqParams.getSession();
        // The main stream is always requested.
        call.data.videoStream="Main";

        SearchSmdRecord.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // A result of 0 is a failure here, along with a missing response or data. All three throw
        // the same error code.
        if (response == null || response.data == null || response.data.result == 0) {
            MethodTrace.endMethod(62796);
            throw new BusinessException(9);
        }
        List<RecordInfo> records = ResponseMappers.toRecordInfos(response.data.recordList, recReqParams);
        MethodTrace.endMethod(62796);
        return records;
    }

    @Override
    public boolean updateAuthorityStatus(DeviceEntity deviceEntity, String name, String password, String duressPassword, List<AuthorityStatusBean> beans, List<AreaRoomBean> areaRoomBeans, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62909);
        AddUser call = new AddUser();
        call.data.deviceId = deviceEntity.getSN();
        try {
            call.data.devUser = SdkHelper.encryptPassword(deviceEntity.getUserName(), deviceEntity.getSN());
            call.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.name = name;
        call.data.password = password;
        call.data.duressPassword =duressPassword;
        // The user type is always sent as "Keypad".
        call.data.userType = "Keypad";

        List<String> autorityList=new ArrayList<>();
        // Only selected authorities are sent, and none selected sends an empty list. A null beans
        // list throws NullPointerException in this loop.
        for (AuthorityStatusBean bean:beans){
            if (bean.isSelected()){
                autorityList.add(bean.getAuthorityName());
            }
        }
        call.data.authorityList=autorityList;

        List<Integer> areaList=new ArrayList<>();
        // Only selected areas are sent, by id. A null list throws here as well.
        for (AreaRoomBean roomBean:areaRoomBeans){
            if (roomBean.isSelected()){
                areaList.add(roomBean.getId());
            }
        }
        call.data.subSystems=areaList;

        AddUser.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        if (response == null || response.data == null) {
            MethodTrace.endMethod(62909);
            throw new BusinessException(9);
        }
        boolean result = response.data.result;
        MethodTrace.endMethod(62909);
        return result;
    }

    @Override
    public boolean checkAccountPassword(String password, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62897);
        CheckAccountPwd call = new CheckAccountPwd();
        // The password goes through StringUtils.getAccountPasswd before sending and is never
        // placed in the request as given.
        call.data.authPassword = StringUtils.getAccountPasswd(password);
        CheckAccountPwd.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        if (response == null || response.data == null) {
            MethodTrace.endMethod(62897);
            throw new BusinessException(9);
        }
        // Once the response and its data are present this always returns true. The method never
        // returns false.
        MethodTrace.endMethod(62897);
        return true;
    }

    @Override
    public boolean setSmokeSensitivity(String gear, String deviceId, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62888);
        ConfigDeviceSmokeSensitivity call = new ConfigDeviceSmokeSensitivity();
        call.data.gear = gear;
        // The token is fetched again for each call.
        call.data.token=getAccessToken();
        call.data.deviceId=deviceId;
        ConfigDeviceSmokeSensitivity.Response response = SdkHelper.request(call, timeout);
        if (response == null || !"0".equals(response.getApiRetCode())) {
            MethodTrace.endMethod(62888);
            throw new BusinessException(9);
        }
        MethodTrace.endMethod(62888);
        return true;
    }


    @Override
    public boolean notifyOtherRingType(String deviceId, int type, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62484);
        OtherRingTypeNotify call = new OtherRingTypeNotify();
        call.data.token =getAccessToken();
        call.data.deviceId=deviceId;
        call.data.type=type;
        // The ring time is always the string "10".
        call.data.ringtime="10";

        OtherRingTypeNotify.Response response = SdkHelper.request(call, timeout);
        // Only a null response is treated as failure. The return code is not checked, so any
        // response returns true.
        if (response == null) {
            MethodTrace.endMethod(62484);
            throw new BusinessException(9);
        }
        MethodTrace.endMethod(62484);
        return true;
    }

    @Override
    public boolean unbindDevice(String deviceId, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62775);
        UnBindDevice call = new UnBindDevice();
        call.data.deviceId = deviceId;
        UnBindDevice.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        if (response == null || response.data == null) {
            MethodTrace.endMethod(62775);
            throw new BusinessException(9);
        }
        MethodTrace.endMethod(62775);
        return true;
    }

    /**
     * Sets up both API clients and the client UA info. Nothing here throws to the caller.
     */
    @Override
    public void sendVoidRequest(String serverAddress, String productId,
                                String appSecret, String appId, String _accessToken,
                                String appVersion, int timeout) {
        MethodTrace.beginMethod(62370);
        // SSL is chosen from the port suffix alone. "host:443" passes 1, and any other address,
        // including one with no port, passes 0.
        boolean useSSL = serverAddress.endsWith(":443");
        TelberenApiClient.getInstance().init(serverAddress,
                productId,
                appSecret,
                appId,
                _accessToken,
                appVersion,
                useSSL ? 1 : 0);
        // The SDK client is initialised from the account provider's host, port and keys, not from
        // the arguments, so it can point at a different server from the client above.
        SdkHelper.initSdk(ProviderFactory.getApiAccountCustomProvider().getHost()+":"+ ProviderFactory.getApiAccountCustomProvider().getPort(), ProviderFactory.getApiAccountCustomProvider().getOpenApiKey(), ProviderFactory.getApiAccountCustomProvider().getOpenApiSecret());

        try {
            // A "V" is prefixed only when missing, so "2.1" is sent as "V2.1" and "V2.1" is sent
            // unchanged.
            String clientVersion = appVersion.startsWith("V") ? appVersion : "V"+ appVersion;
            JSONObject clientUaInfo = new JSONObject();
            clientUaInfo.put("clientType", productId);
            clientUaInfo.put("clientVersion",clientVersion );
            clientUaInfo.put("clientOV", "Android "+ Build.VERSION.RELEASE);
            clientUaInfo.put("clientOS", "Android");
            clientUaInfo.put("terminalModel", Build.BRAND);
            clientUaInfo.put("terminalId", "");
            clientUaInfo.put("appid", ProviderFactory.getApiAccountCustomProvider().getAppId());
            clientUaInfo.put("project", "Base");
            clientUaInfo.put("language", ProviderFactory.getApiAccountCustomProvider().getLanguage());
            clientUaInfo.put("clientProtocolVersion", "V6.0.0");
            // The offset is sent as a string, not a number.
            clientUaInfo.put("timezoneOffset", String.valueOf(TimeUtils.getTimeZone()));
            LogHelper.d("blue","ClientEnvironment ClientUaInfo = "+clientUaInfo.toString(),null);
            ClientEnvironment.setClientUaInfo(clientUaInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.endMethod(62370);
    }

    @Override
    public String getArcShareConfigureTime(String deviceId, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62862);
        GetArcShareInfo call = new GetArcShareInfo();
        call.data.deviceId = deviceId;
        GetArcShareInfo.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // On success configureTime is returned as the response holds it. Otherwise this throws.
        if (response != null && response.data != null) {
            String configureTime = response.data.configureTime;
            MethodTrace.endMethod(62862);
            return configureTime;
        } else {
            MethodTrace.endMethod(62862);
            throw new BusinessException(9);
        }
    }

    @Override
    public boolean rainBrushMoveContinue(DeviceEntity mDevice, int channel,int interval, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62972);
        RainBrushMoveContinue call = new RainBrushMoveContinue();
        call.data.deviceId = mDevice.getSN();
        try {
            call.data.devName = SdkHelper.encryptPassword(mDevice.getUserName(), mDevice.getSN());
            call.data.devPassword = SdkHelper.encryptPassword(mDevice.getRealPwd(), mDevice.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        call.data.channel=channel;
        call.data.interval=interval;
        RainBrushMoveContinue.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        if (response == null || response.data == null) {
            MethodTrace.endMethod(62972);
            throw new BusinessException(9);
        }
        MethodTrace.endMethod(62972);
        return true;
    }

    @Override
    public boolean addSceneMode(String deviceId, String userName, String userPwd,SceneBeanInfo info,  String sn, int sceneType, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62961);
        AddSceneMode call = new AddSceneMode();
        try {
            call.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            call.data.devPassword = SdkHelper.encryptPassword(userPwd, deviceId);
            call.data.deviceId=deviceId;
            call.data.sn=sn;
            call.data.type=sceneType;
            call.data.sceneName=info.getName();
            call.data.time=info.getTimeInfo().getTime();
            call.data.repeatDay=info.getTimeInfo().getRepeatDay();

            // Operation and area lists are copied in order, so the request keeps the order of the
            // info's lists.
            for (int i=0;i<info.getOperationList().size();i++){
                AddSceneMode.RequestData.OperationListElement element=new AddSceneMode.RequestData.OperationListElement();
                element.trigger=info.getOperationList().get(i).getTrigger();
                element.action=info.getOperationList().get(i).getAction();
                call.data.operationList.add(element);
            }
            for (int i=0;i<info.getAreaInfos().size();i++){
                AddSceneMode.RequestData.AreaInfosElement element=new AddSceneMode.RequestData.AreaInfosElement();
                element.index=info.getAreaInfos().get(i).getIndex();
                call.data.areaInfos.add(element);
            }

            for (int i=0;i<info.getDetectorInfos().size();i++){
                for (int j=0;j<info.getDetectorInfos().get(i).getAccessoryAlarm().size();j++){
                    AddSceneMode.RequestData.AccessoryAlarmElement element=new AddSceneMode.RequestData.AccessoryAlarmElement();
                    // -1 means no alarm on this accessory is selected. Any alarm info with
                    // available == 2 sets the accessory channel and adds its alarm type, and
                    // elements still at -1 are dropped. For example, alarm infos with available
                    // values 1, 2, 2 send one element carrying two alarm types.
                    element.accessoryChannel=-1;
                    for (int k=0;k<info.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAlarmInfos().size();k++){
                        if (info.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAlarmInfos().get(k).getAvailable()==2){
                            element.accessoryChannel=info.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAccessoryChannel();
                            element.alarmList.add(info.getDetectorInfos().get(i).getAccessoryAlarm().get(j).getAlarmInfos().get(k).getAlarmType());
                        }
                    }
                    if (element.accessoryChannel!=-1){
                        call.data.accessoryAlarm.add(element);
                    }
                }
            }

            for (int i=0;i<info.getDestinationInfos().size();i++){
                for (int j=0;j<info.getDestinationInfos().get(i).getAvailableAccessoryInfo().size();j++){
                    AddSceneMode.RequestData.AvailableAccessoryInfoElement element=new AddSceneMode.RequestData.AvailableAccessoryInfoElement();
                    element.accessoryChannel=info.getDestinationInfos().get(i).getAvailableAccessoryInfo().get(j).getAccessoryChannel();
                    // The element is built for every accessory, but only accessories whose
                    // available value is 2 are added to the request.
                    if (info.getDestinationInfos().get(i).getAvailableAccessoryInfo().get(j).getAvailable()==2){
                        call.data.availableAccessoryInfo.add(element);
                    }
                }
            }



        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        AddSceneMode.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Only a null response throws. A response without data returns false, and otherwise the
        // device's result flag is returned.
        if (response == null) {
            MethodTrace.endMethod(62961);
            throw new BusinessException(9);
        }else if (response.data!=null){
            boolean result = response.data.result;
            MethodTrace.endMethod(62961);
            return  result;
        }else {
            MethodTrace.endMethod(62961);
            return false;
        }

    }

    @Override
    public boolean updateDeviceNetwork(String deviceId, String userName, String userPwd, String sn, String sensorType, int timeout) throws BusinessException {
        MethodTrace.beginMethod(62965);
        UpdateSmartDev call = new UpdateSmartDev();
        call.data.sensorType = sensorType;
        try {
            call.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            call.data.devPassword = SdkHelper.encryptPassword(userPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.sn = sn;
        call.data.deviceId = deviceId;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Same outcomes as addSceneMode: null throws, missing data gives false, otherwise the
        // result flag is returned.
        if (response == null) {
            MethodTrace.endMethod(62965);
            throw new BusinessException(9);
        }else if (response.data!=null){
            boolean result = response.data.result;
            MethodTrace.endMethod(62965);
            return  result;
        }else {
            MethodTrace.endMethod(62965);
            return false;
        }

    }

    @Override
    public boolean setAbilityStatus(String deviceId, String channelType,AbilityStatusInfo mCopyStatusInfo,int timeout) throws BusinessException {
        MethodTrace.beginMethod(62447);
        // A null status info returns false before any request is built, while every other failure
        // in this method throws.
        if(mCopyStatusInfo == null) {
            MethodTrace.endMethod(62447);
            return false;
        }
        DeviceAbilityEnableConfig call = new DeviceAbilityEnableConfig();
        call.data.token =getAccessToken();
        call.data.deviceId = deviceId;
        //组装发送请求
        List<DeviceAbilityEnableConfig.RequestData.DeviceElement> mDeviceList = null;
        List<DeviceAbilityEnableConfig.RequestData.ChannelsElement> mChannelList = null;
        // A null or empty channelType configures device-level abilities from getDeviceMap. A null
        // map still sends an empty device list rather than no list.
        if(TextUtils.isEmpty(channelType)) {
            mDeviceList = new ArrayList<DeviceAbilityEnableConfig.RequestData.DeviceElement>();
            HashMap<String, String> map = mCopyStatusInfo.getDeviceMap();
            if(map != null){
                Set<String> set = map.keySet();
                Iterator<String> it = set.iterator();
                while(it.hasNext()) {
                    String key = it.next();
                    DeviceAbilityEnableConfig.RequestData.DeviceElement deviceElement = new DeviceAbilityEnableConfig.RequestData.DeviceElement();
                    deviceElement.type = key;
                    deviceElement.enable = map.get(key);
                    mDeviceList.add(deviceElement);
                }
            }
            call.data.device = mDeviceList;
        }else if("-1".equals(channelType)) {
            mChannelList = new ArrayList<DeviceAbilityEnableConfig.RequestData.ChannelsElement>();
            SparseArray<HashMap<String, String>> mChannelsArray = mCopyStatusInfo.getChannelArray();

            for (int i = 0; i < mChannelsArray.size(); i++) {
                DeviceAbilityEnableConfig.RequestData.ChannelsElement channelsElement = new DeviceAbilityEnableConfig.RequestData.ChannelsElement();
                List<DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement> detailList = new ArrayList<DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement>();
                HashMap<String, String> map = mChannelsArray.valueAt(i);
                Set<String> set = map.keySet();
                Iterator<String> it = set.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement detailElement = new DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement();
                    detailElement.type = key;
                    detailElement.enable = map.get(key);
                    detailList.add(detailElement);
                }
                channelsElement.channelId = mChannelsArray.keyAt(i);
                channelsElement.detail = detailList;
                mChannelList.add(channelsElement);
            }
            call.data.channels = mChannelList;
        }else {
            // Any other non-empty channelType puts exactly one ChannelsElement into the channels
            // list.
            mChannelList = new ArrayList<DeviceAbilityEnableConfig.RequestData.ChannelsElement>();
            DeviceAbilityEnableConfig.RequestData.ChannelsElement channelsElement = new DeviceAbilityEnableConfig.RequestData.ChannelsElement();
            SparseArray<HashMap<String, String>> mChannelsArray = mCopyStatusInfo.getChannelArray();
            for (int i = 0; i < mChannelsArray.size(); i++) {
                List<DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement> detailList = new ArrayList<DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement>();
                HashMap<String, String> map = mChannelsArray.valueAt(i);
                Set<String> set = map.keySet();
                Iterator<String> it = set.iterator();
                while(it.hasNext()) {
                    String key = it.next();
                    DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement detailElement = new DeviceAbilityEnableConfig.RequestData.ChannelsElement.DetailElement();
                    detailElement.type = key;
                    detailElement.enable = map.get(key);
                    detailList.add(detailElement);
                }
                channelsElement.channelId = mChannelsArray.keyAt(i);
                channelsElement.detail = detailList;
            }
            mChannelList.add(channelsElement);
            call.data.channels = mChannelList;
        }

        DeviceAbilityEnableConfig.Response response = SdkHelper.request(call, timeout);
        // Responses from the SDK client count as success only when the API return code is exactly
        // "0". Anything else, including a null response, throws.
        if(response == null || !"0".equals(response.getApiRetCode())) {
            MethodTrace.endMethod(62447);
            throw new BusinessException(9);
        }
        MethodTrace.endMethod(62447);
        return true;
    }


    @Override
    public int getDeviceIntValue(Device sourceDevice, int timeout) throws BusinessException {
        // Every exit path calls MethodTrace.F with the same id passed to B, before each return and
        // before each throw. New exits must keep that pairing.
        MethodTrace.B(62987);
        getSimSignalStrength request = new getSimSignalStrength();
        request.data.token = getAccessToken();
        // The device id sent to the cloud is taken from sourceDevice.getIp(), not from a
        // serial-number getter.
        request.data.deviceId = sourceDevice.getIp();
        // A null response or null data throws code 9, so the returned intensity always comes from
        // the server.
        getSimSignalStrength.Response response = SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62987);
            throw exception;
        }
        int intensity = response.data.intensity;
        MethodTrace.F(62987);
        return intensity;
    }

    @Override
    public SolarIPCStorage getStorageUsage(Device sourceDevice, String index, int timeout)
            throws BusinessException {
        MethodTrace.B(62997);
        DeviceStorage request = new DeviceStorage();
        request.data.index = index;
        request.data.token = getAccessToken();
        request.data.deviceId = sourceDevice.getIp();
        DeviceStorage.Response response = SdkHelper.request(request, timeout);
        // Success needs a non-null response, an API return code of exactly the string "0", and
        // non-null data. Any other result throws, so callers never get a partly filled storage
        // object.
        if (response == null || !"0".equals(response.getApiRetCode()) || response.data == null) {
            if (response != null && !TextUtils.isEmpty(response.getBody())) {
                // This body check must run before the generic throw below. A body containing
                // "DV1030" becomes BusinessException 3067. A null response, an empty body or any
                // other body falls through to code 9.
                if (response.getBody().contains("DV1030")) {
                    BusinessException exception = new BusinessException(3067);
                    MethodTrace.F(62997);
                    throw exception;
                }
            }
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62997);
            throw exception;
        }
        SolarIPCStorage solarIPCStorage = ResponseConverter.convertDeviceStorage(response.data);
        MethodTrace.F(62997);
        return solarIPCStorage;
    }

    @Override
    public DeviceAddInfo addDevice(String deviceId, String token, int timeout) throws BusinessException {
        MethodTrace.B(62859);
        GetUnbindDeviceInfo request = new GetUnbindDeviceInfo();
        request.data.deviceId = deviceId;
        // The shared client is configured with config 101 and the passed token before the request
        // goes out. init and setTokenAuth must both run before sendRequest for this call to carry
        // that token.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfig(101), "phone", "", "", "", token, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        GetUnbindDeviceInfo.Response response = TelberenSaasClient.getInstance().sendRequest(request, timeout);
        // Unlike most methods here, a missing response or missing data returns null instead of
        // throwing, so callers must check for null.
        if (response == null || response.data == null) {
            MethodTrace.F(62859);
            return null;
        }
        DeviceAddInfo deviceAddInfo = ResponseMappers.toDeviceAddInfo(response.data);
        MethodTrace.F(62859);
        return deviceAddInfo;
    }

    @Override
    public boolean updateDeviceSharing(String userid, String deviceId, String deviceType, int number, int timeout)
            throws BusinessException {
        MethodTrace.B(62542);
        DeleteCommunicationList request = new DeleteCommunicationList();
        request.data.deviceId = userid;
        // If encryption throws UnsupportedEncodingException, the trace is only printed. The
        // request is still sent with devUser and devPassword left unset.
        try {
            // Both credentials are encrypted with userid as the second argument, the same value
            // placed in data.deviceId.
            request.data.devUser = SdkHelper.encryptPassword(deviceId, userid);
            request.data.devPassword = SdkHelper.encryptPassword(deviceType, userid);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.index = number;
        DeleteCommunicationList.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        // Any non-null response counts as success; data is not inspected. Only a null response
        // throws code 9.
        if (response != null) {
            MethodTrace.F(62542);
            return true;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.F(62542);
        throw exception;
    }

    @Override
    public QueryThirdAccountInfoResponse queryThirdAccountInfo(String queryType, String type, String account,
                                                               String userId, int timeout) throws BusinessException {
        MethodTrace.B(63029);
        QueryThirdAccountInfo request = new QueryThirdAccountInfo();
        // The four parameters fill queryType, type, account and userId in that order. Callers must
        // pass them in that order regardless of the parameter names.
        request.data.queryType = queryType;
        request.data.type = type;
        request.data.account = account;
        request.data.userId = userId;
        QueryThirdAccountInfo.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response != null && response.data != null) {
            QueryThirdAccountInfoResponse queryThirdAccountInfoResponse = ResponseMappers.toQueryThirdAccountInfoResponse(response);
            MethodTrace.F(63029);
            return queryThirdAccountInfoResponse;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.F(63029);
        throw exception;
    }

    @Override
    public boolean setOwnerAccount(String username, String token, String accessToken, String sn, int smartDevListVolume,
                                   int requestTimeout) throws BusinessException {
        MethodTrace.B(62587);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = username;
        try {
            request.data.devUser = SdkHelper.encryptPassword(token, username);
            request.data.devPassword = SdkHelper.encryptPassword(accessToken, username);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        // No smart-device field other than smartDevListVolume is
        // set here.
        request.data.smartDevListVolume = smartDevListVolume;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        // A null response throws. A response that arrives without data returns false instead of
        // throwing, so callers see two different failure shapes.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62587);
            throw exception;
        }
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.F(62587);
            return result;
        } else {
            MethodTrace.F(62587);
            return false;
        }
    }

    @Override
    public boolean checkDeviceOnlineState(DeviceEntity deviceInfo, String userId, int requestTimeout)
            throws BusinessException {
        MethodTrace.B(62917);
        DeleteUser request = new DeleteUser();
        request.data.deviceId = deviceInfo.getSN();
        try {
            // As in addArcUser, the user name and real password are encrypted with the
            // serial number. userId names the user the request is about.
            request.data.devUser = SdkHelper.encryptPassword(deviceInfo.getUserName(), deviceInfo.getSN());
            request.data.devPassword = SdkHelper.encryptPassword(deviceInfo.getRealPwd(), deviceInfo.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.userId = userId;
        DeleteUser.Response response = TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62917);
            throw exception;
        }
        boolean b = response.data.result;
        MethodTrace.F(62917);
        return b;
    }

    @Override
    public int getIntValueByCode(String sn, int requestTimeout) throws BusinessException {
        MethodTrace.B(62493);
        GetDoorbellMusicVolume request = new GetDoorbellMusicVolume();
        request.data.token = getAccessToken();
        request.data.deviceId = sn;
        // Null response or null data throws code 9; otherwise percent is returned as the server
        // sent it.
        GetDoorbellMusicVolume.Response response = SdkHelper.request(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62493);
            throw exception;
        }
        int percentage = response.data.percent;
        MethodTrace.F(62493);
        return percentage;
    }

    @Override
    public boolean updateDeviceNotification(String ownerEmail, String messageStatus, String applyId, String msgId,
                                            int timeout) throws BusinessException {
        MethodTrace.B(62807);
        RejectReverseShareDevice request = new RejectReverseShareDevice();
        // The four parameters map in order to ownerEmail, messageStatus, applyId and msgId.
        request.data.ownerEmail = ownerEmail;
        request.data.messageStatus = messageStatus;
        request.data.applyId = applyId;
        request.data.msgId = msgId;
        RejectReverseShareDevice.Response response = TelberenApiClient.getInstance()
                .sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62807);
            throw exception;
        }
        // Success only requires that data is present; its content is not read and true is always
        // returned.
        MethodTrace.F(62807);
        return true;
    }

    @Override
    public boolean changeDevicePassword(String username, String token, String accessToken, String sn, boolean type,
                                        int requestTimeout) throws BusinessException {
        MethodTrace.B(62675);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.deviceId = username;
        try {
            request.data.devUser = SdkHelper.encryptPassword(token, username);
            request.data.devPassword = SdkHelper.encryptPassword(accessToken, username);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        List<String> list = new ArrayList<>();
        // type picks exactly one arm profile: true sends ["AtHome"], false sends ["Outdoor"]. The
        // list always holds a single entry.
        if (type) {
            list.add("AtHome");
            request.data.alarmArmProfile = list;
        } else {
            list.add("Outdoor");
            request.data.alarmArmProfile = list;
        }
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62675);
            throw exception;
        }
        // Same split as setOwnerAccount: no response throws code 9, and a response without data
        // returns false.
        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.F(62675);
            return result;
        } else {
            MethodTrace.F(62675);
            return false;
        }
    }

    @Override
    public void setDeviceTimeZone(String sn, String system, String deviceType, int requestTimeout)
            throws BusinessException {
        MethodTrace.B(62524);
        SetDeviceResetInfo request = new SetDeviceResetInfo();
        request.data.deviceId = sn;
        request.data.sv = system;
        request.data.deviceType = deviceType;
        // operateType is always "bind" for this call. The second and third parameters go to sv and
        // deviceType in that order.
        request.data.operateType = "bind";
        SetDeviceResetInfo.Response response = TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62524);
            throw exception;
        }
        MethodTrace.F(62524);
    }

    @Override
    public UpgradeStatusInfo queryUpgradeStatus(String sn, int requestTimeout) throws BusinessException {
        MethodTrace.B(62506);
        UpgradeProcessDevice request = new UpgradeProcessDevice();
        request.data.token = getAccessToken();
        request.data.deviceId = sn;
        UpgradeProcessDevice.Response response = SdkHelper.request(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62506);
            throw exception;
        }
        // Only percent and status are copied into the result; other response fields are ignored.
        UpgradeStatusInfo upgradeStatusInfo = new UpgradeStatusInfo();
        upgradeStatusInfo.setPercent(response.data.percent);
        upgradeStatusInfo.setStatus(response.data.status);
        MethodTrace.F(62506);
        return upgradeStatusInfo;
    }

    @Override
    public String getStringFromDevice(String code, int requestTimeout) throws BusinessException {
        MethodTrace.B(62526);
        ApplyForDeviceSafeCode request = new ApplyForDeviceSafeCode();
        request.data.code = code;
        ApplyForDeviceSafeCode.Response response = TelberenApiClient.getInstance()
                .sendRequest(request, requestTimeout);
        // An empty or null Safecode is treated the same as a missing response and throws code 9,
        // so a returned code is never empty.
        if (response == null || response.data == null || StringUtils.isNullOrEmpty(response.data.Safecode)) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62526);
            throw exception;
        }
        String safecode = response.data.Safecode;
        MethodTrace.F(62526);
        return safecode;
    }

    @Override
    public boolean addArcUser(DeviceEntity deviceInfo, String deviceId, List<String> card, String group,
                                         int requestTimeout) throws BusinessException {
        MethodTrace.B(62935);
        AddCardAndBindUser request = new AddCardAndBindUser();
        request.data.deviceId = deviceInfo.getSN();
        try {
            // Credentials are encrypted with the device serial number as the second argument, the
            // same value sent as deviceId.
            request.data.devUser = SdkHelper.encryptPassword(deviceInfo.getUserName(), deviceInfo.getSN());
            request.data.devPassword = SdkHelper.encryptPassword(deviceInfo.getRealPwd(), deviceInfo.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.group = group;
        // userType is always "Keypad". deviceId goes to data.id and the card list
        // is sent as given.
        request.data.userType = "Keypad";
        request.data.id = deviceId;
        request.data.card = card;
        AddCardAndBindUser.Response response = TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62935);
            throw exception;
        }
        boolean b = response.data.result;
        MethodTrace.F(62935);
        return b;
    }

    @Override
    public boolean checkDeviceByAccount(String account, String token, int requestTimeout) throws BusinessException {
        MethodTrace.B(62430);
        CheckAccountOwner request = new CheckAccountOwner();
        request.data.account = account;
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfig(101), "phone", "", "", "", token, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        CheckAccountOwner.Response response = TelberenSaasClient.getInstance().sendRequest(request, requestTimeout);
        // A missing response or missing data returns false rather than throwing, so a failed call
        // looks the same to callers as upgradeable being false.
        if (response == null || response.data == null) {
            MethodTrace.F(62430);
            return false;
        }
        boolean upgradeable = response.data.upgradeable;
        MethodTrace.F(62430);
        return upgradeable;
    }

    @Override
    public SolarWorkMode getSolarWorkMode(Device sourceDevice, int timeout) throws BusinessException {
        MethodTrace.B(62988);
        getDeviceWorkMode request = new getDeviceWorkMode();
        request.data.token = getAccessToken();
        request.data.deviceId = sourceDevice.getIp();
        getDeviceWorkMode.Response response = SdkHelper.request(request, timeout);
        if (response == null || !"0".equals(response.getApiRetCode()) || response.data == null) {
            if (response != null && !TextUtils.isEmpty(response.getBody())) {
                // Same rule as the storage query: a body containing "DV1030" raises 3067 before
                // the generic code 9, and a null response or empty body always ends in 9.
                if (response.getBody().contains("DV1030")) {
                    BusinessException exception = new BusinessException(3067);
                    MethodTrace.F(62988);
                    throw exception;
                }
            }
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62988);
            throw exception;
        }
        SolarWorkMode solarWorkMode = ResponseConverter.convertWorkMode(response.data);
        MethodTrace.F(62988);
        return solarWorkMode;
    }

    @Override
    public boolean setNvrInfoList(String username, String token, String accessToken, List<DeviceNvrInfoBean> json,
                                  int requestTimeout) throws BusinessException {
        MethodTrace.B(62978);
        AddCameraByGroup request = new AddCameraByGroup();
        request.data.deviceId = username;
        try {
            // Here the first encrypted value goes to devName rather than devUser, both encrypted
            // with username, which is also sent as deviceId.
            request.data.devName = SdkHelper.encryptPassword(token, username);
            request.data.devPassword = SdkHelper.encryptPassword(accessToken, username);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        List<AddCameraByGroup.RequestData.GroupElement> byGroupList = new ArrayList<>();
        // A null or empty list still sends an empty group list rather than null. Each bean
        // produces one group element, in list order.
        if (json != null && json.size() > 0) {
            for (DeviceNvrInfoBean entity : json) {
                AddCameraByGroup.RequestData.GroupElement byGroup = new AddCameraByGroup.RequestData.GroupElement();
                byGroup.deviceID = entity.getDeviceID();
                List<AddCameraByGroup.RequestData.GroupElement.CamerasElement> cameras = new ArrayList<>();
                AddCameraByGroup.RequestData.GroupElement.CamerasElement camerasElement = new AddCameraByGroup.RequestData.GroupElement.CamerasElement();
                // Every group gets exactly one camera, always channel 0, with the bean's unique
                // channel. Other channels of a multi-channel device are not listed.
                camerasElement.channel = 0;
                camerasElement.uniqueChannel = entity.getUniqueChannel();
                cameras.add(camerasElement);
                byGroup.cameras = cameras;
                AddCameraByGroup.RequestData.GroupElement.DeviceInfo deviceInfoElement = new AddCameraByGroup.RequestData.GroupElement.DeviceInfo();
                deviceInfoElement.mac = entity.getMac();
                deviceInfoElement.serialNo = entity.getSerialNo();
                // The fields below not read from the bean are fixed for every device: usePreSecret
                // 2, user name and password "admin", empty deviceClass, "Private" protocol, and
                // not wireless.
                deviceInfoElement.usePreSecret = 2;
                deviceInfoElement.address = entity.getAddress();
                deviceInfoElement.userName = "admin";
                deviceInfoElement.deviceType = String.valueOf(entity.getDeviceType());
                deviceInfoElement.password = "admin";
                deviceInfoElement.port = entity.getPort();
                deviceInfoElement.name = entity.getName();
                deviceInfoElement.deviceClass = "";
                deviceInfoElement.protocolType = "Private";
                deviceInfoElement.httpPort = entity.getHttpPort();
                deviceInfoElement.wireless = false;
                deviceInfoElement.videoInputChannels = entity.getVideoInputChannels();
                byGroup.deviceInfo = deviceInfoElement;
                byGroupList.add(byGroup);
            }
        }
        request.data.group = byGroupList;
        AddCameraByGroup.Response response = TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62978);
            throw exception;
        }
        MethodTrace.F(62978);
        return true;
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatusSimple(String sn, String token, int requestTimeout)
            throws BusinessException {
        MethodTrace.B(62438);
        SirenGet request = new SirenGet();
        request.data.token = getAccessToken();
        request.data.deviceId = sn;
        // The token parameter is sent as clientLocalTime. The access token comes from
        // getAccessToken(), not from this parameter.
        request.data.clientLocalTime = token;
        SirenGet.Response response = SdkHelper.request(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62438);
            throw exception;
        }
        // deviceId is set from the sn argument, not from the response.
        SoundCameraStatusInfo soundCameraStatusInfo = new SoundCameraStatusInfo();
        soundCameraStatusInfo.setDeviceId(sn);
        // Integer.parseInt throws NumberFormatException when time is null or not numeric. That
        // unchecked exception propagates instead of a BusinessException.
        soundCameraStatusInfo.setCountDownTime(Integer.parseInt(response.data.time));
        soundCameraStatusInfo.setClientLocalTime(TimeUtils.changeTimeStrToStamp(response.data.clientLocalTime));
        // Only the exact lowercase string "on" counts as on. Null, "ON" or any other value gives
        // false.
        soundCameraStatusInfo.setWhiteLightOn("on".equals(response.data.whiteLight));
        soundCameraStatusInfo.setSearchLightOn("on".equals(response.data.searchLight));
        MethodTrace.F(62438);
        return soundCameraStatusInfo;
    }

    @Override
    public CurWifiInfo getDeviceCurrentWifi(String sn, int requestTimeout) throws BusinessException {
        MethodTrace.B(62473);
        CurrentDeviceWifi request = new CurrentDeviceWifi();
        request.data.token = getAccessToken();
        request.data.deviceId = sn;
        CurrentDeviceWifi.Response response = SdkHelper.request(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62473);
            throw exception;
        }
        // The whole response, not only its data, is passed to the mapper, after null data has
        // already been rejected.
        CurWifiInfo curWifiInfo = ResponseMappers.toCurWifiInfo(response);
        MethodTrace.F(62473);
        return curWifiInfo;
    }

    @Override
    public LightTimeSectionInfo getLightTimeSections(String sn, List<Integer> deviceId, int requestTimeout)
            throws BusinessException {
        MethodTrace.B(62521);
        SearchLightTimeSectionGet request = new SearchLightTimeSectionGet();
        request.data.token = getAccessToken();
        request.data.deviceId = sn;
        request.data.channels = deviceId;
        SearchLightTimeSectionGet.Response response = SdkHelper.request(request, requestTimeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.F(62521);
            throw exception;
        }
        // As with the Wi-Fi query, the mapper gets the full response once data is known to be
        // non-null.
        LightTimeSectionInfo lightTimeSectionInfo = ResponseMappers.toLightTimeSectionInfo(response);
        MethodTrace.F(62521);
        return lightTimeSectionInfo;
    }

    @Override
    public DoorAccessTempPasswordBean addDoorAccessTempPwd(DoorAccessTempPasswordBean sourceDoorAccessTempPassword,
                                                           int requestTimeout) throws BusinessException {
        MethodTrace.B(62923);
        GetDoorPassword request = new GetDoorPassword();
        request.data.deviceId = sourceDoorAccessTempPassword.getDeviceId();
        request.data.devName = sourceDoorAccessTempPassword.getDevName();
        // The password from the bean is sent as stored. Unlike the calls that build devPassword
        // here, it is not passed through encryptPassword.
        request.data.devPassword = sourceDoorAccessTempPassword.getDevPassword();
        GetDoorPassword.Response response = TelberenApiClient.getInstance().sendRequest(request, requestTimeout);
        if (response != null && response.data != null) {
            DoorAccessTempPasswordBean doorAccessTempPasswordBean = ResponseMappers.toDoorAccessTempPassword(response);
            MethodTrace.F(62923);
            return doorAccessTempPasswordBean;
        }
        BusinessException exception = new BusinessException(9);
        MethodTrace.F(62923);
        throw exception;
    }

    @Override
    public boolean checkAccountUniversal(UniAccountUniversalInfo info, int timeout) throws BusinessException {
        MethodTrace.enter(62403);
        BindEmailOrPhone bindEmailOrPhone = new BindEmailOrPhone();
        bindEmailOrPhone.data.type = info.getAccountType().type;
        bindEmailOrPhone.data.account = info.getAccount();
        bindEmailOrPhone.data.validCode = info.getValideCode();
        // Success is judged only by a non-null response; the response body is not inspected.
        BindEmailOrPhone.Response response = TelberenApiClient.getInstance().sendRequest(bindEmailOrPhone, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62403);
            throw exception;
        }
        MethodTrace.exit(62403);
        return true;
    }

    @Override
    public UniLoginInfo thirdAccountLogin(UniAccountUniversalInfo.ThirdAccountType type, String code, int timeout) throws BusinessException {
        MethodTrace.enter(62414);
        ThirdAccountAuth thirdAccountAuth = new ThirdAccountAuth();
        thirdAccountAuth.data.type = type.type;
        thirdAccountAuth.data.authCode = code;
        ThirdAccountAuth.Response response = TelberenApiClient.getInstance().sendRequest(thirdAccountAuth, timeout);
        // Unlike the boolean calls, a response without data is a failure here, because the
        // converter needs it.
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62414);
            throw exception;
        }
        UniLoginInfo info = ResponseConverter.convertThirdAccountLogin(response);
        MethodTrace.exit(62414);
        return info;
    }

    @Override
    public boolean updateGuestPermission(String deviceId, String userName, String password, String sn,
            boolean cardReaderEnable, int timeout) throws BusinessException {
        MethodTrace.enter(62580);
        // Only cardReaderEnable is set among the optional fields. The other fields of
        // UpdateSmartDev keep their defaults.
        UpdateSmartDev req = new UpdateSmartDev();
        req.data.deviceId = deviceId;
        try {
            // Device credentials are encrypted paired with the device id. The same pairing is used
            // in every call below that sends devUser or devPassword.
            req.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        req.data.cardReaderEnable = cardReaderEnable;
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev.Response response =
                TelberenApiClient.getInstance()
                        .sendRequest(req, timeout);
        // There are three outcomes. A null response throws; a response without data returns false;
        // otherwise the server's result is returned.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62580);
            throw exception;
        } else if (response.data != null) {
            boolean z = response.data.result;
            MethodTrace.exit(62580);
            return z;
        } else {
            MethodTrace.exit(62580);
            return false;
        }
    }

    @Override
    public boolean updateNotifyConfig(String devId, String devUserName, String devPassword, String returnSN,
            boolean ledEnable, int timeout) throws BusinessException {
        MethodTrace.enter(62659);
        // This is the same request type as updateGuestPermission, but only ledEnable is set as the
        // optional field.
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev updateSmartDev =
                new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        updateSmartDev.data.deviceId = devId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(devUserName, devId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(devPassword, devId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = returnSN;
        updateSmartDev.data.ledEnable = ledEnable;
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev.Response response =
                TelberenApiClient.getInstance()
                        .sendRequest(updateSmartDev, timeout);
        // Same three outcomes as updateGuestPermission: throw on null, false on missing data, else
        // the server result.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62659);
            throw exception;
        } else if (response.data != null) {
            boolean z = response.data.result;
            MethodTrace.exit(62659);
            return z;
        } else {
            MethodTrace.exit(62659);
            return false;
        }
    }

    @Override
    public boolean updateUserRoles(String devId, String devUserName, String devPassword, String returnSN,
            int smartDevListDuration, int timeout) throws BusinessException {
        MethodTrace.enter(62629);
        // This is the same request type again; here only smartDevListDuration carries the caller's
        // value.
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev updateSmartDev =
                new com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev();
        updateSmartDev.data.deviceId = devId;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(devUserName, devId);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(devPassword, devId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = returnSN;
        // smartDevListDuration is passed through unchecked, so any int, including zero or a negative value,
        // reaches the request.
        updateSmartDev.data.smartDevListDuration = smartDevListDuration;
        com.telberen.client.api.dclouddms.alarmgateway.UpdateSmartDev.Response response =
                TelberenApiClient.getInstance()
                        .sendRequest(updateSmartDev, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62629);
            throw exception;
        } else if (response.data != null) {
            boolean z = response.data.result;
            MethodTrace.exit(62629);
            return z;
        } else {
            MethodTrace.exit(62629);
            return false;
        }
    }

    @Override
    public boolean setArcSIMNetWork(String deviceSn, String deviceNvsUserName, String deviceNvsPassword,
            ArcSIMNetWorkBean arcSIMNetWorkBean, int timeout) throws BusinessException {
        MethodTrace.enter(62646);
        SetCellular setCellular = new SetCellular();
        setCellular.data.deviceId = deviceSn;
        try {
            setCellular.data.devUser = SdkHelper.encryptPassword(deviceNvsUserName, deviceSn);
            setCellular.data.devPassword = SdkHelper.encryptPassword(deviceNvsPassword, deviceSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each SIM slot is attached only when its bean is non-null. A slot left null is simply
        // absent from the request, so the call can update any subset of slots.
        if (arcSIMNetWorkBean.getSimBean() != null) {
            SetCellular.RequestData.W3g cellular3gSettings = new SetCellular.RequestData.W3g();
            cellular3gSettings.activate = arcSIMNetWorkBean.getSimBean().isEnable();
            cellular3gSettings.pin = arcSIMNetWorkBean.getSimBean().getPin();
            setCellular.data.w3g = cellular3gSettings;
        }
        if (arcSIMNetWorkBean.getSim1Bean() != null) {
            SetCellular.RequestData.W3g1 cellular3gSlot1Settings = new SetCellular.RequestData.W3g1();
            cellular3gSlot1Settings.activate = arcSIMNetWorkBean.getSim1Bean().isEnable();
            cellular3gSlot1Settings.apn = arcSIMNetWorkBean.getSim1Bean().getApn();
            cellular3gSlot1Settings.authMode = arcSIMNetWorkBean.getSim1Bean().getAuthMode();
            cellular3gSlot1Settings.userName = arcSIMNetWorkBean.getSim1Bean().getUserName();
            cellular3gSlot1Settings.password = arcSIMNetWorkBean.getSim1Bean().getPassword();
            cellular3gSlot1Settings.dailNumber = arcSIMNetWorkBean.getSim1Bean().getDailNumber();
            cellular3gSlot1Settings.w3gflux = arcSIMNetWorkBean.getSim1Bean().getW3gflux();
            cellular3gSlot1Settings.pin = arcSIMNetWorkBean.getSim1Bean().getPin();
            setCellular.data.w3g1 = cellular3gSlot1Settings;
        }
        if (arcSIMNetWorkBean.getSim2Bean() != null) {
            SetCellular.RequestData.W3g2 cellular3gSlot2Settings = new SetCellular.RequestData.W3g2();
            cellular3gSlot2Settings.activate = arcSIMNetWorkBean.getSim2Bean().isEnable();
            cellular3gSlot2Settings.apn = arcSIMNetWorkBean.getSim2Bean().getApn();
            cellular3gSlot2Settings.authMode = arcSIMNetWorkBean.getSim2Bean().getAuthMode();
            cellular3gSlot2Settings.userName = arcSIMNetWorkBean.getSim2Bean().getUserName();
            cellular3gSlot2Settings.password = arcSIMNetWorkBean.getSim2Bean().getPassword();
            cellular3gSlot2Settings.dailNumber = arcSIMNetWorkBean.getSim2Bean().getDailNumber();
            cellular3gSlot2Settings.w3gflux = arcSIMNetWorkBean.getSim2Bean().getW3gflux();
            cellular3gSlot2Settings.pin = arcSIMNetWorkBean.getSim2Bean().getPin();
            setCellular.data.w3g2 = cellular3gSlot2Settings;
        }
        if (arcSIMNetWorkBean.getSim3Bean() != null) {
            SetCellular.RequestData.W3g3 cellular3gSlot3Settings = new SetCellular.RequestData.W3g3();
            cellular3gSlot3Settings.activate = arcSIMNetWorkBean.getSim3Bean().isEnable();
            cellular3gSlot3Settings.apn = arcSIMNetWorkBean.getSim3Bean().getApn();
            cellular3gSlot3Settings.authMode = arcSIMNetWorkBean.getSim3Bean().getAuthMode();
            cellular3gSlot3Settings.userName = arcSIMNetWorkBean.getSim3Bean().getUserName();
            cellular3gSlot3Settings.password = arcSIMNetWorkBean.getSim3Bean().getPassword();
            cellular3gSlot3Settings.dailNumber = arcSIMNetWorkBean.getSim3Bean().getDailNumber();
            cellular3gSlot3Settings.w3gflux = arcSIMNetWorkBean.getSim3Bean().getW3gflux();
            setCellular.data.w3g3 = cellular3gSlot3Settings;
        }
        com.telberen.client.api.dclouddms.alarmgateway.SetCellular.Response response =
                TelberenApiClient.getInstance()
                        .sendRequest(setCellular, timeout);
        // Returns true for any non-null response without reading its data.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62646);
            throw exception;
        }
        MethodTrace.exit(62646);
        return true;
    }

    @Override
    public boolean checkLocalCode(String devSn, int timeout) throws BusinessException {
        MethodTrace.enter(62950);
        // Sends ReUpdateWlan for the given serial. It returns the server's result, or false when
        // the response has no data.
        ReUpdateWlan reUpdateWlan = new ReUpdateWlan();
        reUpdateWlan.data.deviceId = devSn;
        ReUpdateWlan.Response response = TelberenApiClient.getInstance().sendRequest(reUpdateWlan, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62950);
            throw exception;
        } else if (response.data != null) {
            boolean z = response.data.result;
            MethodTrace.exit(62950);
            return z;
        } else {
            MethodTrace.exit(62950);
            return false;
        }
    }

    @Override
    public boolean verifyDeviceBind(String deviceSn, String deviceNvsUserName, String deviceNvsPassword, int scenseId,
            int timeout) throws BusinessException {
        MethodTrace.enter(62619);
        // Sends DeleteScenseMode for scenseId with the device's encrypted credentials. Any
        // non-null response yields true.
        DeleteScenseMode deleteScenseMode = new DeleteScenseMode();
        deleteScenseMode.data.deviceId = deviceSn;
        try {
            deleteScenseMode.data.devUser = SdkHelper.encryptPassword(deviceNvsUserName, deviceSn);
            deleteScenseMode.data.devPassword = SdkHelper.encryptPassword(deviceNvsPassword, deviceSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        deleteScenseMode.data.scenseId = scenseId;
        com.telberen.client.api.dclouddms.alarmgateway.DeleteScenseMode.Response response =
                TelberenApiClient.getInstance()
                        .sendRequest(deleteScenseMode, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62619);
            throw exception;
        }
        MethodTrace.exit(62619);
        return true;
    }

    @Override
    public List<HelperSearchResultWrap> searchHelpers(String language, String name, String sn, int timeout) throws BusinessException {
        MethodTrace.enter(62745);
        GetKeywordQueryNum getKeywordQueryNum = new GetKeywordQueryNum();
        getKeywordQueryNum.data.language = language;
        getKeywordQueryNum.data.keywordName = name;
        // The shared SaaS client is re-initialised on every search with this sn. Init and token
        // auth must both run before request2, because the request goes through that client and not
        // through TelberenApiClient.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfigValue(101), "phone", "", "", "", sn, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        GetKeywordQueryNum.Response response = TelberenSaasClient.getInstance().sendRequest(getKeywordQueryNum, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62745);
            throw exception;
        }
        // itemName from the response is the only field mapped into the result list.
        List<HelperSearchResultWrap> searchResultWrapList =
                ResponseMappers.toHelperSearchResults(response.data.itemName);
        MethodTrace.exit(62745);
        return searchResultWrapList;
    }

    @Override
    public InitSmdResponse initSmd(String deviceSn, String deviceNvsUserName, String deviceNvsPassword, int timeout)
            throws BusinessException {
        MethodTrace.enter(62792);
        InitSmdRecordSearch req = new InitSmdRecordSearch();
        req.data.deviceId = deviceSn;
        try {
            req.data.devUser = SdkHelper.encryptPassword(deviceNvsUserName, deviceSn);
            req.data.devPassword = SdkHelper.encryptPassword(deviceNvsPassword, deviceSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        InitSmdRecordSearch.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        // A result of 0 is treated as a failure, the same as a missing response. So any
        // InitSmdResponse returned here carries a non-zero result.
        if (response == null || response.data == null || response.data.result == 0) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62792);
            throw exception;
        }
        // Only result and session are copied into the returned object.
        InitSmdResponse initSmdResponse = new InitSmdResponse();
        initSmdResponse.setResult(response.data.result);
        initSmdResponse.setSession(response.data.session);
        MethodTrace.exit(62792);
        return initSmdResponse;
    }

    @Override
    public UploadImageInfo uploadFeedbackImage(String picPath, String userId, int timeout) throws BusinessException {
        MethodTrace.enter(62788);
        UploadImageForFeedback req = new UploadImageForFeedback();
        req.data.pic = picPath;
        req.data.userId = userId;
        UploadImageForFeedback.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        // The picPath string is sent as the pic field as given; this method does not read the
        // file.
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62788);
            throw exception;
        }
        UploadImageInfo uploadImageInfo = ResponseMappers.toUploadImageInfo(response.data);
        MethodTrace.exit(62788);
        return uploadImageInfo;
    }

    @Override
    public DeviceAddInfo getDeviceAddInfo(String code, int timeout) throws BusinessException {
        MethodTrace.enter(62486);
        BindDeviceInfo req = new BindDeviceInfo();
        // This request goes through SdkHelper rather than TelberenApiClient, and carries the access
        // token in the body.
        req.data.token = getAccessToken();
        req.data.deviceId = code;
        BindDeviceInfo.Response response = SdkHelper.request(req, timeout);
        // Only a null response is rejected. response.data may still be null when handed to the
        // mapper together with the raw body.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62486);
            throw exception;
        }
        DeviceAddInfo deviceAddInfo = ResponseMappers.toBindDeviceAddInfo(response.data, response.getBody());
        MethodTrace.exit(62486);
        return deviceAddInfo;
    }

    @Override
    public boolean applyPermission(long phoneMsgToMe, String msgId, long companyId, String companyEmail,
            int depositPeriod, long depositEndTime, int hostingFlag, List<ApplyPermissionBean> mAllList, int timeout)
            throws BusinessException {
        MethodTrace.enter(62802);
        ConfirmReverseShareDevice req = new ConfirmReverseShareDevice();
        // The phoneMsgToMe value goes into msgId, and the msgId parameter goes into applyId.
        req.data.msgId = phoneMsgToMe;
        req.data.applyId = msgId;
        req.data.companyId = companyId;
        req.data.companyEmail = companyEmail;
        req.data.depositPeriod = depositPeriod;
        req.data.depositEndTime = depositEndTime;
        req.data.hostingFlag = hostingFlag;
        List<ConfirmReverseShareDevice.RequestData.DeviceListElement> deviceList = new ArrayList<>();
        try {
            // A null mAllList throws NullPointerException here. An empty list sends an empty
            // deviceList. Each device's credentials are paired with that device's own SN.
            for (ApplyPermissionBean bean : mAllList) {
                ConfirmReverseShareDevice.RequestData.DeviceListElement element =
                        new ConfirmReverseShareDevice.RequestData.DeviceListElement();
                element.deviceCode = bean.getDeviceSN();
                element.deviceName = bean.getCosDeviceName();
                element.devName = SdkHelper.encryptPassword(bean.getDevName(), bean.getDeviceSN());
                element.devPassword = SdkHelper.encryptPassword(bean.getDevPassword(), bean.getDeviceSN());
                element.functions = bean.getFunctions();
                element.arcAuth = bean.getArcAuth();
                deviceList.add(element);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.deviceList = deviceList;
        ConfirmReverseShareDevice.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        // A response without data counts as failure, even though nothing from it is used on
        // success.
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62802);
            throw exception;
        }
        MethodTrace.exit(62802);
        return true;
    }

    @Override
    public boolean dealMessage(boolean open, String messageId, int timeout) throws BusinessException {
        MethodTrace.enter(62868);
        DealWithUnbindMessage req = new DealWithUnbindMessage();
        // String.valueOf turns the flag into the text "true" or "false", not a number.
        req.data.status = String.valueOf(open);
        req.data.uuid = messageId;
        DealWithUnbindMessage.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62868);
            throw exception;
        }
        MethodTrace.exit(62868);
        return true;
    }

    @Override
    public UniPushConfigInfo getPushConfig(String appKey, String clientPushId, int timeout) throws BusinessException {
        MethodTrace.enter(62399);
        GetClientPushConfig req = new GetClientPushConfig();
        req.data.appKey = appKey;
        req.data.clientPushId = clientPushId;
        GetClientPushConfig.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62399);
            throw exception;
        }
        // Only a null response is rejected before these fields are read from response.data.
        UniPushConfigInfo cfg = new UniPushConfigInfo();
        cfg.setStatus(response.data.status);
        cfg.setLanguage(response.data.language);
        cfg.setTimeFormat(response.data.timeFormat);
        cfg.setSound(response.data.sound);
        cfg.setTimezoneOffset(response.data.timezoneOffset);
        cfg.setReceiveTime(response.data.receiveTime);
        MethodTrace.exit(62399);
        return cfg;
    }

    @Override
    public boolean checkDeviceStatus(String devSn, int timeout) throws BusinessException {
        MethodTrace.enter(62864);
        // Sends SetArcShareInfo for devSn. It returns true once a response with data arrives.
        SetArcShareInfo req = new SetArcShareInfo();
        req.data.deviceId = devSn;
        SetArcShareInfo.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62864);
            throw exception;
        }
        MethodTrace.exit(62864);
        return true;
    }

    @Override
    public boolean setDeviceModeStatus(DeviceEntity deviceEntity, int channelId, int index, int timeout)
            throws BusinessException {
        MethodTrace.enter(62973);
        // index is sent as the preset index and channelId as the channel. The password comes
        // from getRealPwd.
        GotoPreset req = new GotoPreset();
        req.data.deviceId = deviceEntity.getSN();
        try {
            req.data.devName = SdkHelper.encryptPassword(deviceEntity.getUserName(), deviceEntity.getSN());
            req.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.channel = channelId;
        req.data.index = index;
        GotoPreset.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62973);
            throw exception;
        }
        MethodTrace.exit(62973);
        return true;
    }

    @Override
    public boolean modifyDeviceName(String deviceId, String deviceName, String channelId, int timeout)
            throws BusinessException {
        MethodTrace.enter(62779);
        // Sends ModifyDeviceName.
        com.telberen.client.api.dclouduser.devicemanager.ModifyDeviceName modifyDeviceName = new com.telberen.client.api.dclouduser.devicemanager.ModifyDeviceName();
        modifyDeviceName.data.deviceId = deviceId;
        modifyDeviceName.data.name = deviceName;
        modifyDeviceName.data.channelId = channelId;
        com.telberen.client.api.dclouduser.devicemanager.ModifyDeviceName.Response response = TelberenApiClient.getInstance().sendRequest(modifyDeviceName, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62779);
            throw exception;
        }
        MethodTrace.exit(62779);
        return true;
    }

    @Override
    public boolean checkDeviceEvent(DeviceEntity deviceEntity, int timeout) throws BusinessException {
        MethodTrace.enter(62937);
        CancelAddCard req = new CancelAddCard();
        req.data.deviceId = deviceEntity.getSN();
        // Unlike the other CancelAddCard-style checks, this returns the server's result rather
        // than a fixed true.
        CancelAddCard.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62937);
            throw exception;
        }
        boolean z = response.data.result;
        MethodTrace.exit(62937);
        return z;
    }

    @Override
    public void clearSession(String userName, String password) {
        MethodTrace.enter(62372);
        // A worked example of the rewrite: "token/abc" becomes "uuid\abc" and "default/bob"
        // becomes "default\bob". Names with neither prefix pass through unchanged. String.replace
        // removes every occurrence, not just the prefix, so "token/a/token/b" becomes "uuid\a/b".
        // A null userName throws NullPointerException here.
        if (userName.startsWith("token/")) {
            userName = "uuid\\" + userName.replace("token/", "");
        } else if (userName.startsWith("default/")) {
            userName = "default\\" + userName.replace("default/", "");
        }
        // The API client gets the plain password. ClientEnvironment below gets only its lower-case
        // MD5 form, so the two stores hold the password in different encodings.
        TelberenApiClient.getInstance().setAuth(userName, password);
        LogHelper.d("blue", "ClientEnvironment userName = " + userName, null);
        // The converted backslash form is what both stores receive, not the slash form passed in.
        ClientEnvironment.setDcloudUser(userName);
        ClientEnvironment.setDclouPwd(MD5Helper.encodeToLowerCase(password));
        MethodTrace.exit(62372);
    }


    @Override
    public UniUserInfo getOpenUserInfo(int timeout) throws BusinessException {
        // Every return and throw below is preceded by MethodTrace.exit with the same id passed to
        // enter. Any new exit path must keep that pairing.
        MethodTrace.enter(62409);
        // No request fields are set; the request relies only on the client's session.
        GetTokenAndLogin req = new GetTokenAndLogin();
        GetTokenAndLogin.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(62409);
            throw new BusinessException(9);
        }
        UniUserInfo userInfo = ResponseMappers.toUniUserInfoFromTokenLogin(response);
        MethodTrace.exit(62409);
        return userInfo;
    }

    @Override
    public boolean checkTokenValid(String clientPushId, int timeout) throws BusinessException {
        MethodTrace.enter(62411);
        Logout req = new Logout();
        req.data.clientPushId = clientPushId;
        Logout.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        // The result is true whenever any response comes back. Neither data nor the return code is
        // read, and a null response gives false instead of throwing.
        boolean result = response != null;
        MethodTrace.exit(62411);
        return result;
    }

    @Override
    public UniUserInfo.UserIcon uploadUserIcon(String pic, int timeout) throws BusinessException {
        MethodTrace.enter(62422);
        // pic is sent unchanged. The returned icon comes from the response body, so a response
        // without data throws.
        UpdateUserIcon req = new UpdateUserIcon();
        req.data.pic = pic;
        UpdateUserIcon.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(62422);
            throw new BusinessException(9);
        }
        UniUserInfo.UserIcon userIcon = ResponseConverter.convertUserIcon(response);
        MethodTrace.exit(62422);
        return userIcon;
    }

    @Override
    public AccountCancellationInfo getCancellationStatus(int timeout) throws BusinessException {
        MethodTrace.enter(62425);
        CheckCancellation req = new CheckCancellation();
        CheckCancellation.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(62425);
            throw new BusinessException(9);
        }
        // The three flags are copied one to one from the response. None of them is combined or
        // interpreted here.
        AccountCancellationInfo info = new AccountCancellationInfo();
        info.setHasBindDev(response.data.bHaveBindDev);
        info.setHasShareDev(response.data.bHaveShareDev);
        info.setOpenPlatformUser(response.data.bOpenUser);
        MethodTrace.exit(62425);
        return info;
    }

    @Override
    public boolean checkDeviceBind(String deviceId, String channelId, String region, int timeout) throws BusinessException {
        MethodTrace.enter(62456);
        SetDeviceAlarmRegion req = new SetDeviceAlarmRegion();
        req.data.token = getAccessToken();
        req.data.deviceId = deviceId;
        req.data.channelId = channelId;
        req.data.region = region;
        SetDeviceAlarmRegion.Response response = SdkHelper.request(req, timeout);
        // Only a null response fails here; data is not required. A non-null response always
        // returns true, so this method never returns false.
        if (response == null) {
            MethodTrace.exit(62456);
            throw new BusinessException(9);
        }
        MethodTrace.exit(62456);
        return true;
    }

    @Override
    public MotionRegionInfo getMotionRegion(String deviceId, String channelId, int timeout) throws BusinessException {
        MethodTrace.enter(62465);
        GetDeviceAlarmParam req = new GetDeviceAlarmParam();
        req.data.token = getAccessToken();
        req.data.deviceId = deviceId;
        req.data.channelId = channelId;
        GetDeviceAlarmParam.Response response = SdkHelper.request(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(62465);
            throw new BusinessException(9);
        }
        // Every motion region field is copied unchanged from the response, with no range or size
        // checks.
        MotionRegionInfo motionRegionInfo = new MotionRegionInfo();
        motionRegionInfo.setColumn(response.data.column);
        motionRegionInfo.setRegion(response.data.region);
        motionRegionInfo.setRow(response.data.row);
        motionRegionInfo.setSensitive(response.data.sensitive);
        motionRegionInfo.setStall(response.data.stall);
        motionRegionInfo.setThreshold(response.data.threshold);
        MethodTrace.exit(62465);
        return motionRegionInfo;
    }

    @Override
    public UploadInfo getUploadInfo(UploadInfo.UploadType uploadType, int number, int timeout) throws BusinessException {
        MethodTrace.enter(62462);
        GetFileToken req = new GetFileToken();
        // The wire value is the enum constant's name(), so renaming an UploadType constant changes
        // what the server receives.
        req.data.businessType = uploadType.name();
        req.data.number = number;
        GetFileToken.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(62462);
            throw new BusinessException(9);
        }
        // The anonymous TypeToken subclass keeps the generic target type at runtime. Gson needs
        // that type to build an UploadInfo from response.data.
        UploadInfo uploadInfo = (UploadInfo) ResponseConverter.convertByType(response.data,
                new TypeToken<UploadInfo>() {}.getType());
        MethodTrace.exit(62462);
        return uploadInfo;
    }

    @Override
    public boolean updateSubscribeFlag(String deviceId, String channelId, String enableType, boolean enable, int timeout) throws BusinessException {
        MethodTrace.enter(62440);
        SetDeviceCameraStatus req = new SetDeviceCameraStatus();
        req.data.token = getAccessToken();
        req.data.deviceId = deviceId;
        req.data.channelId = channelId;
        req.data.enableType = enableType;
        req.data.enable = enable;
        SetDeviceCameraStatus.Response response = SdkHelper.request(req, timeout);
        // Success needs a response whose return code equals the string "0". A null response or any
        // other code throws, so this method only ever returns true.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            MethodTrace.exit(62440);
            throw new BusinessException(9);
        }
        MethodTrace.exit(62440);
        return true;
    }

    @Override
    public List<UniSystemMessageInfo> getSystemMessages(long msgId, int count, int timeout) throws BusinessException {
        MethodTrace.enter(62392);
        GetDCloudSystemMessageList req = new GetDCloudSystemMessageList();
        // count and msgId are passed through unchanged. A null response throws, but a response
        // without data is still handed to the mapper.
        req.data.count = count;
        req.data.msgId = msgId;
        GetDCloudSystemMessageList.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            MethodTrace.exit(62392);
            throw new BusinessException(9);
        }
        List<UniSystemMessageInfo> result = ResponseMappers.toUniSystemMessageInfos(response);
        MethodTrace.exit(62392);
        return result;
    }

    @Override
    public boolean checkCodeValid(String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62870);
        RestartDevice req = new RestartDevice();
        req.data.token = getAccessToken();
        req.data.deviceId = deviceId;
        RestartDevice.Response response = SdkHelper.request(req, timeout);
        // As with the region call, any non-null response counts as success and the body is not
        // inspected.
        if (response == null) {
            MethodTrace.exit(62870);
            throw new BusinessException(9);
        }
        MethodTrace.exit(62870);
        return true;
    }

    @Override
    public boolean updateDeviceShare(String deviceId, String oldPassword, String newPassword, String sn,
                                     int timeout) throws BusinessException {
        MethodTrace.enter(62539);
        DeleteSmartDev req = new DeleteSmartDev();
        req.data.deviceId = deviceId;
        try {
            // Both credentials are encrypted with deviceId as the second argument. They must go
            // out together with the same deviceId in req.data.deviceId.
            req.data.devUser = SdkHelper.encryptPassword(oldPassword, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(newPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        DeleteSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            MethodTrace.exit(62539);
            throw new BusinessException(9);
        }
        boolean result = response.data.result;
        MethodTrace.exit(62539);
        return result;
    }

    @Override
    public boolean updateDeviceBoolean(String deviceId, String oldPassword, String newPassword, String sn, boolean chime,
                                  int timeout) throws BusinessException {
        MethodTrace.enter(62666);
        UpdateSmartDev req = new UpdateSmartDev();
        req.data.deviceId = deviceId;
        try {
            req.data.devUser = SdkHelper.encryptPassword(oldPassword, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(newPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        // The boolean parameter is sent as the chime field, and only that device-specific field is
        // set on this request.
        req.data.chime = chime;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            MethodTrace.exit(62666);
            throw new BusinessException(9);
        }
        // A response without data returns false rather than throwing. A false result therefore
        // covers both a rejected update and an empty body.
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.exit(62666);
        return result;
    }

    @Override
    public List<ShowEngineerRankBean> getEngineerRanks(String province, int timeout) throws BusinessException {
        MethodTrace.enter(62873);
        ShowEngineerRanking req = new ShowEngineerRanking();
        ShowEngineerRanking.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(62873);
            throw new BusinessException(9);
        }
        List<ShowEngineerRankBean> result = ResponseMappers.toEngineerRankBeans(response.data);
        MethodTrace.exit(62873);
        return result;
    }

    @Override
    public boolean checkDeviceEnable(String thirdId, String thirdType, int timeout) throws BusinessException {
        MethodTrace.enter(63032);
        UnbindThirdAccount req = new UnbindThirdAccount();
        req.data.thirdId = thirdId;
        req.data.thirdType = thirdType;
        UnbindThirdAccount.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(63032);
            throw new BusinessException(9);
        }
        // The result depends only on the return code being 10000. A response that has data but
        // another code returns false instead of throwing.
        boolean result = response.getApiRetCode() == 10000;
        MethodTrace.exit(63032);
        return result;
    }

    @Override
    public boolean setSwitchByCode(String deviceId, String channelId, int mode, int operateMode, int timeout) throws BusinessException {
        MethodTrace.enter(62881);
        SetLightingInfo req = new SetLightingInfo();
        req.data.deviceId = deviceId;
        req.data.mode = mode;
        req.data.operateMode = operateMode;
        req.data.channelId = channelId;
        SetLightingInfo.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        // A response with data always returns true. No result field in the body is checked.
        if (response == null || response.data == null) {
            MethodTrace.exit(62881);
            throw new BusinessException(9);
        }
        MethodTrace.exit(62881);
        return true;
    }

    @Override
    public boolean updatePhoneInfo(String deviceId,  String oldPassword, String newPassword, String sn,
                                     int lockState, int timeout) throws BusinessException {
        MethodTrace.enter(62663);
        UpdateSmartDev req = new UpdateSmartDev();
        req.data.deviceId = deviceId;
        try {
            req.data.devUser = SdkHelper.encryptPassword(oldPassword, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(newPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        // lockState is the only device-specific field set on this UpdateSmartDev request. The
        // other optional fields stay unset.
        req.data.lockState = lockState;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            MethodTrace.exit(62663);
            throw new BusinessException(9);
        }
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.exit(62663);
        return result;
    }

    @Override
    public boolean updateChannelConfig(String deviceId, String devUser, String devPassword, String sn, int
            outputMode, int outputPulseDuration, int timeout) throws BusinessException {
        // deviceId is assigned to the request after the credentials are encrypted. Encryption uses
        // the parameter directly, so this order does not change the result.
        MethodTrace.enter(62967);
        UpdateSmartDev req = new UpdateSmartDev();
        // outputMode and outputPulseDuration are sent exactly as given. Apart from the
        // credentials, sn and deviceId, no other UpdateSmartDev field is set here.
        req.data.outputMode = outputMode;
        req.data.outputPulseDuration = outputPulseDuration;
        try {
            req.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        req.data.deviceId = deviceId;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            MethodTrace.exit(62967);
            throw new BusinessException(9);
        }
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.exit(62967);
        return result;
    }

    @Override
    public boolean updateButtonElements(String deviceId, String devUser, String devPassword, String sn,
                                   List<ButtonElement> buttonElements,
                                   int timeout) throws BusinessException {
        MethodTrace.enter(62590);
        UpdateSmartDev req = new UpdateSmartDev();
        req.data.deviceId = deviceId;
        try {
            req.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        List<UpdateSmartDev.RequestData.ButtonElement> elementRequests = new ArrayList<>();
        // Each ButtonElement is copied field by field into the request type, keeping list order.
        // buttonElements must not be null. An empty list sends an empty button list.
        for (ButtonElement element : buttonElements) {
            UpdateSmartDev.RequestData.ButtonElement buttonElementRequestData = new UpdateSmartDev.RequestData.ButtonElement();
            buttonElementRequestData.Enable = element.getEnable();
            buttonElementRequestData.Type = element.getType();
            buttonElementRequestData.SirenLinkage = element.getSirenLinkage();
            elementRequests.add(buttonElementRequestData);
        }
        req.data.button = elementRequests;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            MethodTrace.exit(62590);
            throw new BusinessException(9);
        }
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.exit(62590);
        return result;
    }

    @Override
    public List<Integer> listChannelNumbers(String deviceId, String boxUserName, String boxPassword, int channel,
                                              int timeout) throws BusinessException {
        MethodTrace.enter(62771);
        GetConfigManager req = new GetConfigManager();
        req.data.deviceId = deviceId;
        req.data.channel = channel;
        try {
            req.data.devName = SdkHelper.encryptPassword(boxUserName, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(boxPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetConfigManager.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(62771);
            throw new BusinessException(9);
        }
        // The server's recordChannels list is returned by reference from the response, without a
        // copy.
        List<Integer> recordChannels = response.data.recordChannels;
        MethodTrace.exit(62771);
        return recordChannels;
    }

    @Override
    public List<DoorInfo> getDoorList(String bellId, int timeout) throws BusinessException {
        MethodTrace.enter(62490);
        DoorsLinkageList req = new DoorsLinkageList();
        req.data.token = getAccessToken();
        req.data.bellId = bellId;
        DoorsLinkageList.Response response = SdkHelper.request(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(62490);
            throw new BusinessException(9);
        }
        List<DoorInfo> doorInfos = ResponseMappers.toDoorInfos(response.data);
        MethodTrace.exit(62490);
        return doorInfos;
    }

    @Override
    public boolean updateDeviceText(String deviceId, String sadpEnableQuote, String code, int timeout) throws
            BusinessException {
        MethodTrace.enter(62564);
        GetLightGlobalInfo req = new GetLightGlobalInfo();
        req.data.deviceId = deviceId;
        try {
            req.data.devUser = SdkHelper.encryptPassword(sadpEnableQuote, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(code, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetLightGlobalInfo.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            MethodTrace.exit(62564);
            throw new BusinessException(9);
        }
        boolean result = false;
        if (response.data != null) {
            // Only the first entry of results is read. Its lightGlobalEnable value becomes the
            // result.
            result = response.data.results.get(0).lightGlobalEnable;
        }
        MethodTrace.exit(62564);
        return result;
    }

    @Override
    public UpgradeInfo getUpgradeInfo(String deviceIds, int timeout) throws BusinessException {
        MethodTrace.enter(62504);
        // deviceIds is a single string sent unchanged. Any list format inside it is up to the
        // caller.
        DeviceVersionList req = new DeviceVersionList();
        req.data.token = getAccessToken();
        req.data.deviceIds = deviceIds;
        DeviceVersionList.Response response = SdkHelper.request(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(62504);
            throw new BusinessException(9);
        }
        UpgradeInfo upgradeInfo = ResponseMappers.toUpgradeInfo(response.data);
        MethodTrace.exit(62504);
        return upgradeInfo;
    }

    @Override
    public TelriLorFaultBean getTelriLorFault(String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62954);
        // Only deviceId is sent, with no device credentials. The whole response, not only its
        // data, is handed to the mapper.
        GetFaultDetCfg req = new GetFaultDetCfg();
        req.data.deviceId = deviceId;
        GetFaultDetCfg.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null || response.data == null) {
            MethodTrace.exit(62954);
            throw new BusinessException(9);
        }
        TelriLorFaultBean telriLorFaultBean = ResponseMappers.toTelriLorFaultBean(response);
        MethodTrace.exit(62954);
        return telriLorFaultBean;
    }

    @Override
    public boolean updateArcPartInfo(String deviceId, String userName, String pwd, String sn, ArcPartInfo
            arcPartInfo, int timeout) throws BusinessException {
        MethodTrace.enter(62949);
        UpdateSmartDev req = new UpdateSmartDev();
        req.data.deviceId = deviceId;
        try {
            req.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            req.data.devPassword = SdkHelper.encryptPassword(pwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.data.sn = sn;
        // The three over-temperature values are copied as given. This method does not check that
        // the lower limit is below the upper one.
        req.data.overTemperatureAlarmEnable = arcPartInfo.getOverTemperatureAlarmEnable();
        req.data.overTemperatureAlarmLowerLimit = arcPartInfo.getOverTemperatureAlarmLowerLimit();
        req.data.overTemperatureAlarmUpperLimit = arcPartInfo.getOverTemperatureAlarmUpperLimit();
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(req, timeout);
        if (response == null) {
            MethodTrace.exit(62949);
            throw new BusinessException(9);
        }
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.exit(62949);
        return result;
    }

    
    /**
     * Each method brackets its work with MethodTrace.enter and MethodTrace.exit using the same id,
     * and calls exit on the throw path too, so enter and exit stay paired. A new early return or
     * throw needs its own exit call with the matching id.
     */
    @Override
    public UniUserInfo registerUser(String account, String type, String thirdType, String thirdId, String areaCode, String password, int timeout) throws BusinessException {
        MethodTrace.enter(63031);
        ThirdAccountBindEmailOrPhone request = new ThirdAccountBindEmailOrPhone();
        request.data.account = account;
        request.data.type = type;
        request.data.thirdType = thirdType;
        request.data.areaCode = areaCode;
        // The raw password is never sent; it always goes through StringUtils.getAccountPasswd
        // first.
        request.data.password = StringUtils.getAccountPasswd(password);
        request.data.thirdId = thirdId;
        ThirdAccountBindEmailOrPhone.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            // Every failure in this class throws BusinessException with the same code 9, so a
            // caller cannot tell from the code which request failed or why.
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63031);
            throw exception;
        }
        UniUserInfo userInfo = ResponseMappers.toUniUserInfo(response);
    
        MethodTrace.exit(63031);
        return userInfo;
    }
    
    @Override
    public FaceDBCloudInfo getFaceDBCloudInfo(String channelId, String deviceId, String devName, String devPwd, int timeout) throws BusinessException {
        MethodTrace.enter(62753);
        GetFaceLibrary request = new GetFaceLibrary();
        request.data.deviceId = deviceId;
        try {
            // Both credentials are encrypted with the device id as the second argument. The same
            // id must reach the server in deviceId, so keep the two values in step.
            request.data.devName = SdkHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // String.valueOf on a String returns it unchanged, except that null becomes the text
        // "null".
        request.data.channelId = String.valueOf(channelId);
        GetFaceLibrary.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62753);
            throw exception;
        }
        FaceDBCloudInfo info = ResponseMappers.toFaceDbCloudInfo(response.data);
    
        MethodTrace.exit(62753);
        return info;
    }
    
    @Override
    public GetVideoMessageInfoWrap queryVideoMessages(DeviceEntity deviceEntity, int channel, String startTime, String endTime, int timeout) throws BusinessException {
        MethodTrace.enter(63023);
        GetVideoMessage request = new GetVideoMessage();
        request.data.channel = channel;
        request.data.deviceId = deviceEntity.getSN();
        try {
            // The serial number is both the deviceId sent and the argument used to encrypt the
            // name and password, so all three depend on getSN.
            request.data.devName = SdkHelper.encryptPassword(deviceEntity.getDeviceName(), deviceEntity.getSN());
            request.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.startTime = startTime;
        request.data.endTime = endTime;
        GetVideoMessage.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(63023);
            throw exception;
        }
        GetVideoMessageInfoWrap wrap = ResponseMappers.toVideoMessageWrap(response.data);
    
        MethodTrace.exit(63023);
        return wrap;
    }

    @Override
    public boolean bindDeviceToArea(String deviceId, String devUser, String devPwd, String sn, String type, String senseMethod, String model, AreaRoomBean roomBean, String deviceName, int timeout) throws BusinessException {
        MethodTrace.enter(62538);
        AddSmartDev request = new AddSmartDev();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.type = type;
        request.data.senseMethod = senseMethod;
        request.data.model = model;
        request.data.deviceName = deviceName;
        // The room is sent by its id as text, so roomBean must not be null.
        request.data.roomNo = String.valueOf(roomBean.getId());
        AddSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62538);
            throw exception;
        }
        boolean result = response.data.result;
    
        MethodTrace.exit(62538);
        return result;
    }
    
    @Override
    public boolean updateChannelInfo(String deviceId, String devUser, String devPassword, int detectMode, int timeout) throws BusinessException {
        MethodTrace.enter(62876);
        SetDeviceSensitive request = new SetDeviceSensitive();
        request.data.deviceId = deviceId;
        // MotionDetect always carries the caller's value unchanged. Only VideoAnalyseRule is
        // remapped below.
        request.data.MotionDetect = detectMode;
        // Modes 3 to 6 map to rule 2 * mode - 2: 3 gives 4, 4 gives 6, 5 gives 8, 6 gives 10. Any
        // other mode, including 0 and negatives, is passed through as the rule.
        switch (detectMode) {
        case 3:
            request.data.VideoAnalyseRule = 4;
            break;
        case 4:
            request.data.VideoAnalyseRule = 6;
            break;
        case 5:
            request.data.VideoAnalyseRule = 8;
            break;
        case 6:
            request.data.VideoAnalyseRule = 10;
            break;
        default:
            request.data.VideoAnalyseRule = detectMode;
            break;
        }
        
        try {
            request.data.devName = SdkHelper.encryptPassword(devUser, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SetDeviceSensitive.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62876);
            throw exception;
        }
        // The response body is not read. Once a non-null response with non-null data arrives, the
        // result is always true.
        boolean result = true;
    
        MethodTrace.exit(62876);
        return result;
    }
    
    @Override
    public boolean setRelateType(Device.RelateType relateType, String deviceId, String channelId, int index, int timeout) throws BusinessException {
        MethodTrace.enter(62457);
        DeviceRingtoneDelete request = new DeviceRingtoneDelete();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;
        request.data.index = index;
        // The enum constant's name is what goes on the wire, so renaming a Device.RelateType
        // constant changes the value the server receives.
        request.data.relateType = relateType.name();
        // channelId is only set when it is non-null and non-empty; otherwise the field keeps its
        // default.
        if (!TextUtils.isEmpty(channelId)) {
            request.data.channelId = channelId;
        }
        DeviceRingtoneDelete.Response response = SdkHelper.request(request, timeout);
        // This endpoint reports failure in its return code as well, so only the code "0" counts as
        // success. Any other code throws, just as a null response does.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62457);
            throw exception;
        }
        boolean result = true;
        
        MethodTrace.exit(62457);
        return result;
    }
    
    @Override
    public boolean setDoubleParam(String deviceId, String channelId, String type, double zoom, int timeout) throws BusinessException {
        MethodTrace.enter(62378);
        SetZoomFocus request = new SetZoomFocus();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;
        // String concatenation turns a null channelId into the text "null" instead of failing.
        request.data.channelId = "" + channelId;
        request.data.type = type;
        // The zoom value is sent as Java's double text form, for example 1.5 gives "1.5" and 2
        // gives "2.0".
        request.data.zoomFocus = String.valueOf(zoom);
        SetZoomFocus.Response response = SdkHelper.request(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62378);
            throw exception;
        }
        boolean result = true;
        
        MethodTrace.exit(62378);
        return result;
    }
    
    @Override
    public boolean checkMainDevice(String deviceId, String mainDeviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62508);
        com.lorreno.opensdk.api.bean.UnBindDevice request = new com.lorreno.opensdk.api.bean.UnBindDevice();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;

        com.lorreno.opensdk.api.bean.UnBindDevice.Response response = SdkHelper.request(request,
                timeout);
        // Only a null response counts as failure here. Any non-null response returns true without
        // its contents being read.
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62508);
            throw exception;
        }
        boolean result = true;
        
        MethodTrace.exit(62508);
        return result;
    }
    
    @Override
    public boolean updateDeviceStatusRecord(String deviceId, String devName, String devPwd, String deviceSn, int blockStatus, int timeout) throws BusinessException {
        MethodTrace.enter(62951);
        UpdateSmartDev request = new UpdateSmartDev();
        request.data.blockState = blockStatus;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = deviceSn;
        request.data.deviceId = deviceId;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62951);
            throw exception;
        }
        // A response without data is not an error here. It yields false, which callers see the
        // same way as a server result of false.
        boolean result = false;
        if (response.data != null) {
            result = response.data.result;
        }
    
        MethodTrace.exit(62951);
        return result;
    }
    
    @Override
    public List<DeviceLogInfo> getDeviceLogs(int limit, String devSn, int timeout) throws BusinessException {
        MethodTrace.enter(62902);
        getDeviceLog request = new getDeviceLog();
        request.data.count = limit;
        request.data.deviceId = devSn;
        getDeviceLog.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62902);
            throw exception;
        }
        // Only response.data.items is mapped. The limit is sent as count, and the number of
        // entries returned depends on the server.
        List<DeviceLogInfo> itemList = ResponseMappers.toDeviceLogInfos(response.data.items);
    
        MethodTrace.exit(62902);
        return itemList;
    }
    
    @Override
    public boolean checkDeviceCode(String deviceId, String devName, String devPwd, int timeout) throws BusinessException {
        MethodTrace.enter(62566);
        GetAttenuationMode request = new GetAttenuationMode();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetAttenuationMode.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62566);
            throw exception;
        }
        // As with the status update, missing data gives false instead of an exception.
        boolean isValid = false;
        if (response.data != null) {
            isValid = response.data.attenuationMode;
        }
        
        MethodTrace.exit(62566);
        return isValid;
    }
    
    @Override
    public List<ScanWifiInfoElement> scanArcPartWifi(DeviceEntity deviceEntity, String deviceSn, int timeout) throws BusinessException {
        MethodTrace.enter(62938);
        ScanWifi request = new ScanWifi();
        // The device id comes from the entity's serial number, while deviceSn is sent separately
        // as sn. The two may differ.
        request.data.deviceId = deviceEntity.getSN();
        request.data.sn = deviceSn;
        ScanWifi.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62938);
            throw exception;
        }
        List<ScanWifiInfoElement> infos = ResponseMappers.toScanWifiInfoElements(response.data.scanWifiInfo);
    
        MethodTrace.exit(62938);
        return infos;
    }
    
    @Override
    public boolean controlDeviceWifi(String deviceId, String ssid, String bssid, String linkAction, String password, int timeout) throws BusinessException {
        MethodTrace.enter(62475);
        ControlDeviceWifi request = new ControlDeviceWifi();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;
        request.data.ssid = ssid;
        request.data.bssid = bssid;
        // Link is enabled only when linkAction equals "connect", ignoring case. "CONNECT" gives
        // true, and "disconnect", empty or null give false.
        request.data.linkEnable = StringUtils.notNullNorEmpty(linkAction) && linkAction.equalsIgnoreCase("connect");
        request.data.password = password;
        ControlDeviceWifi.Response response = SdkHelper.request(request, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62475);
            throw exception;
        }
        boolean result = true;

        MethodTrace.exit(62475);
        return result;
    }
    
    @Override
    public boolean setArcSiaConfig(String deviceId, String devName, String devPwd, List<ArcSIAProtocolBean> siaProtocols, int timeout) throws BusinessException {
        MethodTrace.enter(62829);
        SetSIAAlarmCenter request = new SetSIAAlarmCenter();
        request.data.deviceId = deviceId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        
        // The list must hold at least two protocols. Indexes 0 and 1 are read directly, so a
        // shorter list throws IndexOutOfBoundsException before any request is sent, and entries
        // after the second are ignored.
        SetSIAAlarmCenter.RequestData.SiaAlarmCenterListElement siaAlarmCenterListElement = new SetSIAAlarmCenter.RequestData.SiaAlarmCenterListElement();
        siaAlarmCenterListElement.enable = siaProtocols.get(0).getEnable();
        siaAlarmCenterListElement.ip = siaProtocols.get(0).getIp();
        siaAlarmCenterListElement.port = siaProtocols.get(0).getPort();
        siaAlarmCenterListElement.account = siaProtocols.get(0).getAccount();
        siaAlarmCenterListElement.heart = siaProtocols.get(0).getHeart();
        siaAlarmCenterListElement.encryption = siaProtocols.get(0).getEncryption();
        siaAlarmCenterListElement.key = siaProtocols.get(0).getKey();
        siaAlarmCenterListElement.connectType = siaProtocols.get(0).getConnectType();
        siaAlarmCenterListElement.reportEvents = siaProtocols.get(0).getReportEvents();
        siaAlarmCenterListElement.retransmissionDeadline = siaProtocols.get(0).getRetransmissionDeadline();
    
        SetSIAAlarmCenter.RequestData.SiaAlarmCenterListElement siaAlarmCenterListElement1 = new SetSIAAlarmCenter.RequestData.SiaAlarmCenterListElement();
        siaAlarmCenterListElement1.enable = siaProtocols.get(1).getEnable();
        siaAlarmCenterListElement1.ip = siaProtocols.get(1).getIp();
        siaAlarmCenterListElement1.port = siaProtocols.get(1).getPort();
        siaAlarmCenterListElement1.account = siaProtocols.get(1).getAccount();
        siaAlarmCenterListElement1.heart = siaProtocols.get(1).getHeart();
        siaAlarmCenterListElement1.encryption = siaProtocols.get(1).getEncryption();
        siaAlarmCenterListElement1.key = siaProtocols.get(1).getKey();
        siaAlarmCenterListElement1.connectType = siaProtocols.get(1).getConnectType();
        siaAlarmCenterListElement1.reportEvents = siaProtocols.get(1).getReportEvents();
    
        // Order matters: the first protocol is always sent first and the second always second.
        List<SetSIAAlarmCenter.RequestData.SiaAlarmCenterListElement> siaAlarmCenterList = new ArrayList<>();
        siaAlarmCenterList.add(siaAlarmCenterListElement);
        siaAlarmCenterList.add(siaAlarmCenterListElement1);
    
        request.data.siaAlarmCenterList = siaAlarmCenterList;
        
        SetSIAAlarmCenter.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62829);
            throw exception;
        }
        
        // The response body is not read; a non-null response with data always returns true.
        boolean isSetSia = true;

        MethodTrace.exit(62829);
        return isSetSia;
    }
    
    @Override
    public List<UniChannelLatestMessageInfo> getChannelLatestMessages(List<UniChannelLatestMessageParams> cleams, String type, int flag) throws BusinessException {
        MethodTrace.enter(62387);
        // This check picks between two endpoints. The first branch uses the access token and
        // SdkHelper. The second uses TelberenApiClient and is the only one that sends type,
        // as operationType.
        if (SdkHelper.isBeforeBaseTime(-1L)) {
            GetLatestAlarmMessage request = new GetLatestAlarmMessage();
            request.data.token = this.getAccessToken();
            ArrayList<GetLatestAlarmMessage.RequestData.DeviceListElement> deviceList = new ArrayList<>();
            // Each params entry becomes one device element carrying its channel and AP ids. An
            // empty list sends an empty deviceList instead of skipping the call.
            for (UniChannelLatestMessageParams p : cleams) {
                GetLatestAlarmMessage.RequestData.DeviceListElement element = new GetLatestAlarmMessage.RequestData.DeviceListElement();
                element.deviceId = p.getDeviceId();
                element.channelIds = p.getChannelIds();
                element.apIds = p.getApIds();
                deviceList.add(element);
            }
            request.data.deviceList = deviceList;
            GetLatestAlarmMessage.Response response = SdkHelper.request(request, flag);
            if (response == null) {
                BusinessException exception = new BusinessException(9);
                MethodTrace.exit(62387);
                throw exception;
            }
            // This branch treats only a null response as failure and hands response.data to the
            // mapper as it is.
            List<UniChannelLatestMessageInfo> messages = ResponseMappers.toLatestChannelMessages(response.data);
        
            MethodTrace.exit(62387);
            return messages;
        } else {
            GetDCloudDeviceLatestAlarmMessage dCloudReq = new GetDCloudDeviceLatestAlarmMessage();
            ArrayList<GetDCloudDeviceLatestAlarmMessage.RequestData.DeviceListElement> deviceList = new ArrayList<>();
            for (UniChannelLatestMessageParams p : cleams) {
                GetDCloudDeviceLatestAlarmMessage.RequestData.DeviceListElement element = new GetDCloudDeviceLatestAlarmMessage.RequestData.DeviceListElement();
                element.deviceId = p.getDeviceId();
                element.channelIds = p.getChannelIds();
                element.apIds = p.getApIds();
                deviceList.add(element);
            }
            dCloudReq.data.deviceList = deviceList;
            dCloudReq.data.operationType = type;
            GetDCloudDeviceLatestAlarmMessage.Response dCloudResp = TelberenApiClient.getInstance().sendRequest(dCloudReq, flag);
            // This branch needs both the response and its data before mapping.
            if (dCloudResp == null || dCloudResp.data == null) {
                BusinessException exception = new BusinessException(9);
                MethodTrace.exit(62387);
                throw exception;
            }
            List<UniChannelLatestMessageInfo> dCloudMessages = ResponseMappers.toCloudLatestChannelMessages(dCloudResp);
        
            MethodTrace.exit(62387);
            return dCloudMessages;
        }
    }

    @Override
    public boolean[] getRecordEventFlagsTwo(String deviceId, String channelId, int year, int month, RecordInfo.RecordEventType recordEventType, int timeout) throws BusinessException {
        MethodTrace.enter(62375);
        QueryCloudRecordBitmap request = new QueryCloudRecordBitmap();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;
        request.data.channelId = channelId;
        request.data.year = year;
        request.data.month = month;
        QueryCloudRecordBitmap.Response response = SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62375);
            throw exception;
        }
        // The bitmap field is converted to one boolean per position by ResponseConverter, for the
        // given year and month.
        boolean[] bitmap = ResponseConverter.parseBooleanArray(response.data.bitmap);
    
        MethodTrace.exit(62375);
        return bitmap;
    }
    
    @Override
    public UpgradeStatusInfo queryUserUpgradeStatus(String deviceId, String sn, int timeout) throws BusinessException {
        MethodTrace.enter(62507);
        RemoteDeviceUpgradeProgressGet request = new RemoteDeviceUpgradeProgressGet();
        request.data.token = this.getAccessToken();
        request.data.deviceId = deviceId;
        request.data.sn = sn;
        RemoteDeviceUpgradeProgressGet.Response response = SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62507);
            throw exception;
        }
        // A fresh info object is filled from percent and status only. No other fields of the
        // response are copied.
        UpgradeStatusInfo upgradeStatusInfo = new UpgradeStatusInfo();
        upgradeStatusInfo.setPercent(response.data.percent);
        upgradeStatusInfo.setStatus(response.data.status);

        MethodTrace.exit(62507);
        return upgradeStatusInfo;
    }

    @Override
    public boolean deleteFingerprints(String doorId, List<String> bellIds, int timeout) throws BusinessException {
        MethodTrace.enter(62488);
        DoorbellLinkageDelete request = new DoorbellLinkageDelete();
        request.data.token = this.getAccessToken();
        request.data.doorId = doorId;
        request.data.bellIds = bellIds;
        DoorbellLinkageDelete.Response response = SdkHelper.request(request, timeout);
        // Like the relate-type call, success needs the return code "0". bellIds is passed as the
        // same list reference, not copied here.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.exit(62488);
            throw exception;
        }
        boolean result = true;

        MethodTrace.exit(62488);
        return result;
    }


    /**
     * Sends RainBrushMoveOnce for the device's SN and channel. A missing reply or missing data
     * throws BusinessException(9), so the method never returns false.
     */
    @Override
    public boolean checkDeviceSetup(DeviceEntity deviceEntity, int channelNo, int timeout) throws BusinessException {
        MethodTrace.begin(62971);
        RainBrushMoveOnce rainBrushMoveOnce = new RainBrushMoveOnce();
        rainBrushMoveOnce.data.deviceId = deviceEntity.getSN();
        // If encryption throws UnsupportedEncodingException, the trace is printed and the
        // credential fields stay unset, but the request is still sent and the reply alone decides
        // the result. Every ApiClient-based method in this class follows this pattern.
        try {
            // Both credentials are encrypted with the SN as second argument, the same value sent
            // as deviceId. Every ApiClient-based method here pairs the encryption key with the id
            // it sends, so change them together.
            rainBrushMoveOnce.data.devName = SdkHelper.encryptPassword(deviceEntity.getUserName(), deviceEntity.getSN());
            rainBrushMoveOnce.data.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        rainBrushMoveOnce.data.channel = channelNo;

        RainBrushMoveOnce.Response response = TelberenApiClient.getInstance().sendRequest(rainBrushMoveOnce, timeout);

        if (response == null || response.data == null) {
            // The exception is built before MethodTrace.end, so each exit, returned or thrown,
            // closes the trace opened with the same id. A new exit path needs its own end call
            // with the matching number.
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62971);
            throw exception;
        }

        MethodTrace.end(62971);
        return true;
    }

    /**
     * A null reply throws, but a reply without data returns false. Callers can thus tell a lost
     * request apart from an update the device did not confirm.
     */
    @Override
    public boolean updateSmartDeviceParams(String sn, String userName, String pwd, String devId, List<Integer> smartDevListSubSystems, int timeout) throws BusinessException {
        MethodTrace.begin(62696);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = sn;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // deviceId carries the sn argument, while data.sn carries devId. Keep the two apart when
        // editing.
        updateSmartDev.data.sn = devId;
        updateSmartDev.data.smartDevListSubSystems = smartDevListSubSystems;

        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62696);
            throw exception;
        }

        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62696);
            return result;
        }
        MethodTrace.end(62696);
        return false;
    }

    /**
     * Returns true for any non-null reply; the reply body is not read.
     */
    @Override
    public boolean setTimeSwitch(String sn, String userName, String pwd, boolean alarmBellEnable, boolean disarmLinkageAlarmBellEnable, int timeout) throws BusinessException {
        MethodTrace.begin(62554);
        UpdateChassisIntrusion updateChassisIntrusion = new UpdateChassisIntrusion();
        updateChassisIntrusion.data.deviceId = sn;
        try {
            updateChassisIntrusion.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateChassisIntrusion.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateChassisIntrusion.data.alarmBellEnable = alarmBellEnable;
        updateChassisIntrusion.data.disarmLinkageAlarmBellEnable = disarmLinkageAlarmBellEnable;

        UpdateChassisIntrusion.Response response = TelberenApiClient.getInstance().sendRequest(updateChassisIntrusion, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62554);
            throw exception;
        }

        MethodTrace.end(62554);
        return true;
    }

    @Override
    public List<ArcUserBean> getArcUserList(DeviceEntity device, int timeout) throws BusinessException {
        MethodTrace.begin(62907);
        GetUserInfoAll getUserInfoAll = new GetUserInfoAll();
        getUserInfoAll.data.deviceId = device.getSN();
        try {
            getUserInfoAll.data.devUser = SdkHelper.encryptPassword(device.getUserName(), device.getSN());
            getUserInfoAll.data.devPassword = SdkHelper.encryptPassword(device.getRealPwd(), device.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetUserInfoAll.Response response = TelberenApiClient.getInstance().sendRequest(getUserInfoAll, timeout);
        // A reply without data is handled like no reply and throws, rather than yielding an empty
        // list.
        if (response != null && response.data != null) {
            List<ArcUserBean> list = ResponseMappers.toArcUserList(response.data.result);
            MethodTrace.end(62907);
            return list;
        }

        BusinessException exception = new BusinessException(9);
        MethodTrace.end(62907);
        throw exception;
    }

    /**
     * Writes alarmType for sub-device devId and, only when arcWay is "SingleChannel", also the
     * full-day-alarm flag. A reply without data returns false.
     */
    @Override
    public boolean updateConfigFields(String sn, String userName, String pwd, String devId, String arcId, String arcWay, int timeout) throws BusinessException {
        MethodTrace.begin(62597);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = sn;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = devId;
        updateSmartDev.data.alarmType = arcId;
        // Any other arcWay, null included, leaves wirelessDevConfigFullDayAlarm unset. With
        // "SingleChannel", arcId "Intrusion" gives FALSE and every other arcId, null included,
        // gives TRUE.
        if ("SingleChannel".equals(arcWay)) {
            if (!"Intrusion".equals(arcId)) {
                updateSmartDev.data.wirelessDevConfigFullDayAlarm = Boolean.TRUE;
            } else {
                updateSmartDev.data.wirelessDevConfigFullDayAlarm = Boolean.FALSE;
            }
        }
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62597);
            throw exception;
        }

        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62597);
            return result;
        }
        MethodTrace.end(62597);
        return false;
    }

    @Override
    public SubscribeFullBean getSubscribeInfo(String userId, String deviceId, String channelId, String queryType, int timeout) throws BusinessException {
        MethodTrace.begin(62750);
        SubscriptionQuery subscriptionQuery = new SubscriptionQuery();
        subscriptionQuery.data.userId = userId;
        subscriptionQuery.data.deviceId = deviceId;
        // Channel "-1" is sent as "-7". Every other value, null included, passes through
        // unchanged.
        channelId = "-1".equals(channelId) ? "-7" : channelId;
        subscriptionQuery.data.channelId = channelId;
        subscriptionQuery.data.queryType = queryType;

        SubscriptionQuery.Response response = TelberenApiClient.getInstance().sendRequest(subscriptionQuery, timeout);
        if (response != null && response.data != null) {
            SubscribeFullBean bean = ResponseMappers.toSubscribeFullBean(response.data);
            MethodTrace.end(62750);
            return bean;
        }

        BusinessException exception = new BusinessException(9);
        MethodTrace.end(62750);
        throw exception;
    }

    /**
     * Uses the token-based SdkHelper path instead of ApiClient, so nothing is encrypted. Success
     * requires apiRetCode to equal "0" exactly; a null code or any other value throws
     * BusinessException(9).
     */
    @Override
    public boolean setUserSubscription(int onOff, List<String> bellIds, int timeout) throws BusinessException {
        MethodTrace.begin(62495);
        DoorbellsTestRing doorbellsTestRing = new DoorbellsTestRing();
        doorbellsTestRing.data.token = getAccessToken();
        // onOff goes out as its decimal string, e.g. 1 becomes "1", and is not range-checked.
        doorbellsTestRing.data.index = String.valueOf(onOff);
        doorbellsTestRing.data.bellIds = bellIds;

        DoorbellsTestRing.Response response = SdkHelper.request(doorbellsTestRing, timeout);

        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62495);
            throw exception;
        }
        MethodTrace.end(62495);
        return true;
    }

    /**
     * Writes sensorType for sub-device devId. A null reply throws, and a reply without data
     * returns false.
     */
    @Override
    public boolean updateShareState(String sn, String userName, String pwd, String devId, String sensorType, int timeout) throws BusinessException {
        MethodTrace.begin(62576);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = sn;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = devId;
        updateSmartDev.data.sensorType = sensorType;

        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62576);
            throw exception;
        }

        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62576);
            return result;
        }
        MethodTrace.end(62576);
        return false;
    }

    /**
     * Only a null reply throws. response.data goes to the mapper even when it is null, so the
     * mapper decides what an empty reply becomes.
     */
    @Override
    public List<ArcPartInfo> listArcParts(String sn, String userName, String pwd, int timeout) throws BusinessException {
        MethodTrace.begin(62546);
        GetSmartDevAndRoomInfo getSmartDevAndRoomInfo = new GetSmartDevAndRoomInfo();
        getSmartDevAndRoomInfo.data.deviceId = sn;
        try {
            getSmartDevAndRoomInfo.data.devUser = SdkHelper.encryptPassword(userName, sn);
            getSmartDevAndRoomInfo.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetSmartDevAndRoomInfo.Response response = TelberenApiClient.getInstance().sendRequest(getSmartDevAndRoomInfo, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62546);
            throw exception;
        }

        List<ArcPartInfo> list = ResponseMappers.toArcPartInfoList(response.data);
        MethodTrace.end(62546);
        return list;
    }

    /**
     * Returns the reply's enable flag. A reply without data returns false, and a null reply
     * throws.
     */
    @Override
    public boolean checkDeviceVerify(String sn, String userName, String pwd, int timeout) throws BusinessException {
        MethodTrace.begin(62555);
        GetDisableBeepLinkage getDisableBeepLinkage = new GetDisableBeepLinkage();
        getDisableBeepLinkage.data.deviceId = sn;
        try {
            getDisableBeepLinkage.data.devUser = SdkHelper.encryptPassword(userName, sn);
            getDisableBeepLinkage.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetDisableBeepLinkage.Response response = TelberenApiClient.getInstance().sendRequest(getDisableBeepLinkage, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62555);
            throw exception;
        }

        if (response.data != null) {
            boolean enable = response.data.enable;
            MethodTrace.end(62555);
            return enable;
        }
        MethodTrace.end(62555);
        return false;
    }

    /**
     * Only forwards both ids to ApiClient.setAuth. No request is sent and nothing is thrown here.
     */
    @Override
    public void setUserToken(String userId, String deviceId) {
        MethodTrace.begin(62371);
        TelberenApiClient.getInstance().setAuth(userId, deviceId);
        MethodTrace.end(62371);
    }

    /**
     * Username and password go out as given, not through SdkHelper.encryptPassword. Any failure
     * throws, so this method never returns false.
     */
    @Override
    public boolean checkDeviceUser(String deviceId, String userName, String password, int timeout) throws BusinessException {
        MethodTrace.begin(62379);
        VerifyPassword verifyPassword = new VerifyPassword();
        verifyPassword.data.token = getAccessToken();
        verifyPassword.data.deviceId = deviceId;
        verifyPassword.data.username = userName;
        verifyPassword.data.password = password;

        VerifyPassword.Response response = SdkHelper.request(verifyPassword, timeout);

        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62379);
            throw exception;
        }
        MethodTrace.end(62379);
        return true;
    }

    /**
     * The whole reply goes to the mapper, with no check on response.data. Only a null reply
     * throws.
     */
    @Override
    public SceneBeanInfo getSceneInfo(String devId, String devUser, String devPassword, String sceneId, int timeout) throws BusinessException {
        MethodTrace.begin(62958);
        GetSceneModeDetails getSceneModeDetails = new GetSceneModeDetails();
        try {
            getSceneModeDetails.data.devUser = SdkHelper.encryptPassword(devUser, devId);
            getSceneModeDetails.data.devPassword = SdkHelper.encryptPassword(devPassword, devId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getSceneModeDetails.data.deviceId = devId;
        getSceneModeDetails.data.sceneId = sceneId;
        GetSceneModeDetails.Response response = TelberenApiClient.getInstance().sendRequest(getSceneModeDetails, timeout);
        if (response != null) {
            SceneBeanInfo info = ResponseMappers.toSceneDetailsBean(response);
            MethodTrace.end(62958);
            return info;
        }

        BusinessException exception = new BusinessException(9);
        MethodTrace.end(62958);
        throw exception;
    }

    /**
     * Writes exPowerCheck for sub-device devId. A null reply throws, and a reply without data
     * returns false.
     */
    @Override
    public boolean updateWakeupState(String sn, String userName, String pwd, String devId, boolean wakeEnable, int timeout) throws BusinessException {
        MethodTrace.begin(62656);
        UpdateSmartDev updateSmartDev = new UpdateSmartDev();
        updateSmartDev.data.deviceId = sn;
        try {
            updateSmartDev.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateSmartDev.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmartDev.data.sn = devId;
        // true is sent as exPowerCheck 1 and false as 0.
        if (wakeEnable) {
            updateSmartDev.data.exPowerCheck = 1;
        } else {
            updateSmartDev.data.exPowerCheck = 0;
        }

        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmartDev, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62656);
            throw exception;
        }

        if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.end(62656);
            return result;
        }
        MethodTrace.end(62656);
        return false;
    }

    /**
     * Both the old and the new password are sent as given, next to the access token. Any reply
     * whose apiRetCode is not "0" throws, so a false return never happens.
     */
    @Override
    public boolean updateBindInfo(String deviceId, String userName, String oldPassword, String newPassword, int timeout) throws BusinessException {
        MethodTrace.begin(62497);
        ModifyDevicePwd modifyDevicePwd = new ModifyDevicePwd();
        modifyDevicePwd.data.token = getAccessToken();
        modifyDevicePwd.data.deviceId = deviceId;
        modifyDevicePwd.data.username = userName;
        modifyDevicePwd.data.newPwd = newPassword;
        modifyDevicePwd.data.oldPwd = oldPassword;

        ModifyDevicePwd.Response response = SdkHelper.request(modifyDevicePwd, timeout);

        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62497);
            throw exception;
        }

        MethodTrace.end(62497);
        return true;
    }

    /**
     * Of the token-based calls, only this one ignores apiRetCode and returns false on a null reply
     * instead of throwing. The channel is always "0".
     */
    @Override
    public boolean updateDeviceStatus(String enableType, String deviceId, boolean enable, int timeout) throws BusinessException {
        MethodTrace.begin(62894);
        SetDeviceCameraStatus setDeviceCameraStatus = new SetDeviceCameraStatus();
        setDeviceCameraStatus.data.channelId = "0";
        setDeviceCameraStatus.data.deviceId = deviceId;
        setDeviceCameraStatus.data.enable = enable;
        setDeviceCameraStatus.data.enableType = enableType;
        setDeviceCameraStatus.data.token = getAccessToken();
        SetDeviceCameraStatus.Response response = SdkHelper.request(setDeviceCameraStatus, timeout);

        if (response == null) {
            MethodTrace.end(62894);
            return false;
        }
        MethodTrace.end(62894);
        return true;
    }

    /**
     * Reads the status for the given enableType on channel "0" and returns it as a string.
     */
    @Override
    public String getStringByUserCode(String enableType, String deviceId, int timeout) throws BusinessException {
        MethodTrace.begin(62890);
        GetDeviceCameraStatus getCameraFullyStatus = new GetDeviceCameraStatus();
        getCameraFullyStatus.data.token = getAccessToken();

        getCameraFullyStatus.data.deviceId = deviceId;
        getCameraFullyStatus.data.channelId = "0";
        getCameraFullyStatus.data.enableType = enableType;

        GetDeviceCameraStatus.Response response = SdkHelper.request(getCameraFullyStatus, timeout);

        // A null or empty status counts as failure, so the returned string is never null or empty.
        if (response == null || response.data == null || TextUtils.isEmpty(response.data.status)) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62890);
            throw exception;
        }

        String status = response.data.status;
        MethodTrace.end(62890);
        return status;
    }

    /**
     * Any reply with data is mapped. A null reply or null data throws BusinessException(9).
     */
    @Override
    public ArcGetAccessoryStatus getArcAccessoryStatus(String deviceId, String userName, String userPwd, String sn, int timeout) throws BusinessException {
        MethodTrace.begin(62704);
        GetAccessoryStatus getAccessoryStatus = new GetAccessoryStatus();
        getAccessoryStatus.data.deviceId = deviceId;
        try {
            getAccessoryStatus.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            getAccessoryStatus.data.devPassword = SdkHelper.encryptPassword(userPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getAccessoryStatus.data.sn = sn;

        GetAccessoryStatus.Response response = TelberenApiClient.getInstance().sendRequest(getAccessoryStatus, timeout);
        if (response != null && response.data != null) {
            ArcGetAccessoryStatus status = ResponseMappers.toAccessoryStatus(response.data);
            MethodTrace.end(62704);
            return status;
        }

        BusinessException exception = new BusinessException(9);
        MethodTrace.end(62704);
        throw exception;
    }

    /**
     * Returns systemStatusCheckEnable from the reply. A reply without data returns false, and a
     * null reply throws.
     */
    @Override
    public boolean checkUserCode(String deviceId, String userName, String password, int timeout) throws BusinessException {
        MethodTrace.begin(62559);
        GetAreaArmModeInfo getAreaArmModeInfo = new GetAreaArmModeInfo();
        getAreaArmModeInfo.data.deviceId = deviceId;
        try {
            getAreaArmModeInfo.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            getAreaArmModeInfo.data.devPassword = SdkHelper.encryptPassword(password, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetAreaArmModeInfo.Response response = TelberenApiClient.getInstance().sendRequest(getAreaArmModeInfo, timeout);

        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62559);
            throw exception;
        }

        if (response.data != null) {
            boolean systemStatusCheckEnable = response.data.systemStatusCheckEnable;
            MethodTrace.end(62559);
            return systemStatusCheckEnable;
        }
        MethodTrace.end(62559);
        return false;
    }

    /**
     * Returns the reply's enable flag. A reply without data returns false, and a null reply
     * throws.
     */
    @Override
    public boolean checkDeviceAuthority(String deviceId, String userName, String userPwd, int timeout) throws BusinessException {
        MethodTrace.begin(62647);
        GetNetAccessPriority getNetAccessPriority = new GetNetAccessPriority();
        getNetAccessPriority.data.deviceId = deviceId;
        try {
            getNetAccessPriority.data.devUser = SdkHelper.encryptPassword(userName, deviceId);
            getNetAccessPriority.data.devPassword = SdkHelper.encryptPassword(userPwd, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetNetAccessPriority.Response response = TelberenApiClient.getInstance().sendRequest(getNetAccessPriority, timeout);

        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62647);
            throw exception;
        }

        if (response.data != null) {
            boolean enable = response.data.enable;
            MethodTrace.end(62647);
            return enable;
        }
        MethodTrace.end(62647);
        return false;
    }

    /**
     * Returns true for any non-null reply; the reply body is not read.
     */
    @Override
    public boolean setDeviceLimit(String sn, String userName, String pwd, int heartbeatInterval, int heartbeatOfflineTimes, int timeout) throws BusinessException {
        MethodTrace.begin(62637);
        UpdateGateway updateGateway = new UpdateGateway();
        updateGateway.data.deviceId = sn;
        try {
            updateGateway.data.devUser = SdkHelper.encryptPassword(userName, sn);
            updateGateway.data.devPassword = SdkHelper.encryptPassword(pwd, sn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Both heartbeat values are sent unchecked, so zero or negative numbers reach the device
        // as given.
        updateGateway.data.heartbeatInterval = heartbeatInterval;
        updateGateway.data.heartbeatOfflineTimes = heartbeatOfflineTimes;

        UpdateGateway.Response response = TelberenApiClient.getInstance().sendRequest(updateGateway, timeout);
        if (response == null) {
            BusinessException exception = new BusinessException(9);
            MethodTrace.end(62637);
            throw exception;
        }

        MethodTrace.end(62637);
        return true;
    }


    @Override
    public String shareDevices(List<DeviceEntity> deviceList, String account, String operateType, String functions, String deadline, int hostingFlag, int timeout) throws BusinessException {
        // Every return and throw below calls MethodTrace.exit with the same id as this enter. Any
        // new exit path added to a method must keep that pairing.
        MethodTrace.enter(62763);
        SetBatchShareDevice call = new SetBatchShareDevice();
        call.data.account = account;
        call.data.endTime = deadline;
        call.data.functions = functions;
        call.data.operateType = operateType;
        // deadline is sent as endTime.
        call.data.hostingFlag = hostingFlag;
        List<SetBatchShareDevice.RequestData.DeviceListElement> deviceListElements = new ArrayList<>();
        for (DeviceEntity deviceEntity : deviceList) {
            SetBatchShareDevice.RequestData.DeviceListElement deviceListElement = new SetBatchShareDevice.RequestData.DeviceListElement();
            deviceListElement.deviceCode = deviceEntity.getSN();
            deviceListElement.deviceName = deviceEntity.getDeviceName();
            // Only devices of type 11 carry an arcAuth entry. It is the JSON of a ShareDCloudItem
            // built from "-1", "-1" and true. All other devices leave arcAuth unset.
            if (deviceEntity.getDeviceType() == 11) {
                deviceListElement.arcAuth = new Gson().toJson(new ShareDCloudItem("-1", "-1", true));
            }
            try {
                // Each device's credentials are encrypted with that device's own SN as the key, so
                // the entries cannot share one encrypted value. If encoding fails, the fields stay
                // unset and the device is still added to the batch.
                deviceListElement.devName = SdkHelper.encryptPassword(deviceEntity.getUserName(), deviceEntity.getSN());
                deviceListElement.devPassword = SdkHelper.encryptPassword(deviceEntity.getRealPwd(), deviceEntity.getSN());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            deviceListElements.add(deviceListElement);
        }
        call.data.deviceList = deviceListElements;
        SetBatchShareDevice.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // The returned userId comes from the response data. A missing response or missing data
        // throws error 9.
        if (response == null || response.data == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62763);
            throw e2;
        }
        String str = response.data.userId;
        MethodTrace.exit(62763);
        return str;
    }

    @Override
    public List<RecordInfo> listRecordsByPage(RecReqParams params, int searchType, int timeout) throws BusinessException {
        MethodTrace.enter(62977);
        SearchSpecificRecord call = new SearchSpecificRecord();
        call.data.deviceId = params.getDeviceSn();
        try {
            call.data.devUser = SdkHelper.encryptPassword(params.getDevUser(), params.getDeviceSn());
            call.data.devPassword = SdkHelper.encryptPassword(params.getDevPassword(), params.getDeviceSn());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.searchType = searchType;
        call.data.channel = params.getChannelNum();
        List<String> event = new ArrayList<>();
        // Playback types map to the event filters sent to the server. Type 1 adds two events. Any
        // type other than 1 to 5 leaves the list empty.
        if (params.getPlaybackType() == 5) {
            event.add("smdTypeHuman");
        } else if (params.getPlaybackType() == 4) {
            event.add("smdTypeVehicle");
        } else if (params.getPlaybackType() == 3) {
            event.add("VideoAnalyse");
        } else if (params.getPlaybackType() == 1) {
            event.add("AlarmLocal");
            event.add("AlarmIPC");
        } else if (params.getPlaybackType() == 2) {
            event.add("VideoMotion");
        }
        call.data.event = event;
        // Both bounds go out as "yyyy-MM-dd HH:mm:ss" strings built from the long timestamps in
        // params.
        call.data.startTime = TimeUtils.long2String(params.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        call.data.endTime = TimeUtils.long2String(params.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        call.data.count = params.getLimit();
        call.data.object = params.getObject();
        call.data.session = params.getSession();
        // Stream type 1 selects "Main". Every other value, including 0, selects "Extra1".
        call.data.videoStream = params.getStreamType() == 1 ? "Main" : "Extra1";
        SearchSpecificRecord.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // A result of 0 counts as a failure, just like a missing response.
        if (response == null || response.data == null || response.data.result == 0) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62977);
            throw e2;
        }
        List<RecordInfo> list = ResponseMappers.toRecordInfos(response.data.recordList, params);
        MethodTrace.exit(62977);
        return list;
    }

    @Override
    public boolean updateChannelState(String deviceNum, String userName, String userPass, String sn, boolean result, int timeout) throws BusinessException {
        MethodTrace.enter(62688);
        UpdateSmartDev call = new UpdateSmartDev();
        call.data.deviceId = deviceNum;
        try {
            call.data.devUser = SdkHelper.encryptPassword(userName, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userPass, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.sn = sn;
        call.data.smartDevListExtAlarmEnable = result;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // There are three outcomes. No response throws error 9, a response without data returns
        // false, and otherwise the server's result flag is returned.
        if (response == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62688);
            throw e2;
        } else if (response.data == null) {
            MethodTrace.exit(62688);
            return false;
        } else {
            boolean z = response.data.result;
            MethodTrace.exit(62688);
            return z;
        }
    }

    @Override
    public boolean mergeAccount(UniAccountUniversalInfo accountInfo, UniAccountUniversalInfo newAccountInfo, int timeout) throws BusinessException {
        MethodTrace.enter(62404);
        ExchangeEmailOrPhone call = new ExchangeEmailOrPhone();
        call.data.oldType = accountInfo.getAccountType().type;
        call.data.oldAccount = accountInfo.getAccount();
        // The old account's valid code is sent as the accessToken, and the new account's code as
        // newValidCode.
        call.data.accessToken = accountInfo.getValideCode();
        call.data.newType = newAccountInfo.getAccountType().type;
        call.data.newAccount = newAccountInfo.getAccount();
        call.data.newValidCode = newAccountInfo.getValideCode();
        // Any non-null response counts as success. The response contents are not inspected.
        if (((ExchangeEmailOrPhone.Response) TelberenApiClient.getInstance().sendRequest(call, timeout)) != null) {
            MethodTrace.exit(62404);
            return true;
        }
        BusinessException e2 = new BusinessException(9);
        MethodTrace.exit(62404);
        throw e2;
    }

    @Override
    public RingstoneConfig getRingstoneConfig(String deviceId, String index, String type, int timeout) throws BusinessException {
        MethodTrace.enter(62459);
        ListDoorbellMusic call = new ListDoorbellMusic();
        // Calls made through SdkHelper.request carry the access token in the request.
        // TelberenApiClient calls send device credentials instead.
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        call.data.relateType = type;
        // channelId is sent only when index is non-empty. Otherwise the field stays unset.
        if (!TextUtils.isEmpty(index)) {
            call.data.channelId = index;
        }
        ListDoorbellMusic.Response response = SdkHelper.request(call, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62459);
            throw e;
        }
        // The response data is re-mapped into RingstoneConfig through its generic type.
        RingstoneConfig res = (RingstoneConfig) ResponseConverter.convertByType(response.data, new TypeToken<RingstoneConfig>() {
        }.getType());
        MethodTrace.exit(62459);
        return res;
    }

    @Override
    public boolean updateDeviceNotificationSwitch(String deviceNum, String channelId, String userName, boolean b, int timeout) throws BusinessException {
        MethodTrace.enter(62562);
        UpdateAreaArmMode call = new UpdateAreaArmMode();
        call.data.deviceId = deviceNum;
        try {
            // channelId is sent as the device user and userName as the device password, each
            // encrypted with deviceNum as the key. Callers must pass the credentials in these
            // positions.
            call.data.devUser = SdkHelper.encryptPassword(channelId, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userName, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.systemStatusCheckEnable = b;
        // Success means only that a response came back. The response data is not checked.
        if (((UpdateAreaArmMode.Response) TelberenApiClient.getInstance().sendRequest(call, timeout)) != null) {
            MethodTrace.exit(62562);
            return true;
        }
        BusinessException e2 = new BusinessException(9);
        MethodTrace.exit(62562);
        throw e2;
    }

    @Override
    public boolean setDeviceTimeParams(String deviceNum, String channelId, String userName, int roomId, int timeout) throws BusinessException {
        MethodTrace.enter(62535);
        DeleteRoom call = new DeleteRoom();
        call.data.deviceId = deviceNum;
        try {
            // As in the other gateway calls, channelId becomes the device user and userName the
            // device password, both keyed by deviceNum.
            call.data.devUser = SdkHelper.encryptPassword(channelId, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userName, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.roomId = roomId;
        DeleteRoom.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // A response with data is enough to return true. Its contents are not read.
        if (response == null || response.data == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62535);
            throw e2;
        }
        MethodTrace.exit(62535);
        return true;
    }

    @Override
    public SceneBeanInfo getSceneBean(String deviceNum, String channelId, String userName, String sn, int type, int timeout) throws BusinessException {
        MethodTrace.enter(62959);
        GetSceneModeAvailableState call = new GetSceneModeAvailableState();
        try {
            // channelId is encrypted as the device user and userName as the device password, keyed
            // by deviceNum.
            call.data.devUser = SdkHelper.encryptPassword(channelId, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userName, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.deviceId = deviceNum;
        call.data.sn = sn;
        call.data.type = type;
        GetSceneModeAvailableState.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Error 9 is thrown when either the response or its data is missing. Only then is the
        // mapper skipped.
        if (response == null || response.data == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62959);
            throw e2;
        }
        SceneBeanInfo availableSceneBean = ResponseMappers.toAvailableSceneBean(response);
        MethodTrace.exit(62959);
        return availableSceneBean;
    }

    @Override
    public List<Long> listLongIds(String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62520);
        DeviceStorage call = new DeviceStorage();
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        DeviceStorage.Response response = SdkHelper.request(call, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62520);
            throw e;
        }
        // The order is fixed: index 0 holds totalBytes and index 1 holds usedBytes. Callers read
        // the values by position.
        List<Long> arrayList = new ArrayList<>(2);
        arrayList.add(Long.valueOf(response.data.totalBytes));
        arrayList.add(Long.valueOf(response.data.usedBytes));
        MethodTrace.exit(62520);
        return arrayList;
    }

    @Override
    public boolean updateDeviceState(String deviceNum, String channelId, String userName, String userSn, boolean result, int timeout) throws BusinessException {
        MethodTrace.enter(62661);
        UpdateSmartDev call = new UpdateSmartDev();
        call.data.deviceId = deviceNum;
        try {
            // channelId carries the device user and userName the device password. userSn is the
            // value sent as the sn.
            call.data.devUser = SdkHelper.encryptPassword(channelId, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userName, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.sn = userSn;
        call.data.armingWithoutPassword = result;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Same three-way outcome as updateChannelState: throw on no response, false on no data,
        // otherwise the server's result.
        if (response == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62661);
            throw e2;
        } else if (response.data == null) {
            MethodTrace.exit(62661);
            return false;
        } else {
            boolean z = response.data.result;
            MethodTrace.exit(62661);
            return z;
        }
    }

    @Override
    public boolean checkMessageStatus(String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62898);
        StopDeviceAlarmSound call = new StopDeviceAlarmSound();
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        // Any non-null response is taken as success.
        if (((StopDeviceAlarmSound.Response) SdkHelper.request(call, timeout)) != null) {
            MethodTrace.exit(62898);
            return true;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62898);
        throw e;
    }

    @Override
    public boolean updateDeviceMembers(DeviceEntity deviceInfo, String password, String pwd, String duressPassword, List<String> list, List<Integer> subSystems, int timeout) throws BusinessException {
        MethodTrace.enter(62913);
        AddUser call = new AddUser();
        call.data.deviceId = deviceInfo.getSN();
        try {
            call.data.devUser = SdkHelper.encryptPassword(deviceInfo.getUserName(), deviceInfo.getSN());
            call.data.devPassword = SdkHelper.encryptPassword(deviceInfo.getRealPwd(), deviceInfo.getSN());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The parameters are placed by position: password is sent as the user name and pwd as the
        // password. The user type is always "Keypad".
        call.data.name = password;
        call.data.password = pwd;
        call.data.duressPassword = duressPassword;
        call.data.userType = "Keypad";
        call.data.authorityList = list;
        call.data.subSystems = subSystems;
        AddUser.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // A result is returned only when both the response and its data are present. Anything else
        // throws error 9.
        if (response != null) {
            AddUser.ResponseData responseData = response.data;
            if (responseData != null) {
                boolean z = responseData.result;
                MethodTrace.exit(62913);
                return z;
            }
        }
        BusinessException e2 = new BusinessException(9);
        MethodTrace.exit(62913);
        throw e2;
    }

    @Override
    public boolean updateDeviceDetails(String deviceId, String deviceImageUrl, String devicePic, String moduleSnPic, String moduleSn, String applyEmail, int timeout) throws BusinessException {
        MethodTrace.enter(62722);
        SetUnbindOrder call = new SetUnbindOrder();
        call.data.deviceId = deviceId;
        // deviceImageUrl and applyEmail, unlike the three
        // fields below, are not defaulted, so a null goes out as-is.
        call.data.deviceImageUrl = deviceImageUrl;
        // A null picture or SN becomes an empty string before it is sent.
        if (devicePic == null) {
            devicePic = "";
        }
        call.data.buyImageUrl = devicePic;
        if (moduleSnPic == null) {
            moduleSnPic = "";
        }
        call.data.smallDeviceImageUrl = moduleSnPic;
        if (moduleSn == null) {
            moduleSn = "";
        }
        call.data.smallBuyImageUrl = moduleSn;
        call.data.applyEmail = applyEmail;
        SetUnbindOrder.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62722);
            throw e;
        }
        MethodTrace.exit(62722);
        return true;
    }

    @Override
    public DeviceShareInfo getDeviceShareInfo(String deviceNum, String account, int timeout) throws BusinessException {
        MethodTrace.enter(62503);
        GetDeviceSharedInfo call = new GetDeviceSharedInfo();
        call.data.deviceCode = deviceNum;
        GetDeviceSharedInfo.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Only a missing response throws. response.data is passed to the mapper even when it is
        // null.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62503);
            throw e;
        }
        DeviceShareInfo deviceShareInfo = ResponseMappers.toDeviceShareInfo(response.data);
        MethodTrace.exit(62503);
        return deviceShareInfo;
    }

    @Override
    public boolean checkStatusFlag(String deviceId, String oldSecretKey, String secretKey, int timeout) throws BusinessException {
        MethodTrace.enter(62478);
        SetRecordSecretKey call = new SetRecordSecretKey();
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        call.data.secretKey = secretKey;
        call.data.oldSecretKey = oldSecretKey;
        BaseResponse response = (SetRecordSecretKey.Response) SdkHelper.request(call, timeout);
        // An API return code of "0" is the only success. On any other code the body is parsed, and
        // the server's own result code is thrown. Error 9 is thrown only when there is no
        // response, no body, or no parsable result.
        if (response != null && "0".equals(response.getApiRetCode())) {
            MethodTrace.exit(62478);
            return true;
        } else if (response == null || response.getBody() == null) {
            BusinessException e2 = new BusinessException(9);
            MethodTrace.exit(62478);
            throw e2;
        } else {
            OpenApiResponse openApiResponse = JsonUtil.parseJSON(response.getBody(), OpenApiResponse.class);
            if (openApiResponse == null || openApiResponse.getResult() == null) {
                BusinessException e3 = new BusinessException(9);
                MethodTrace.exit(62478);
                throw e3;
            }
            BusinessException e4 = new BusinessException(openApiResponse.getResult().getCode());
            MethodTrace.exit(62478);
            throw e4;
        }
    }

    @Override
    public boolean updateDeviceFlag(String deviceNum, String channelId, String userName, boolean flag, int timeout) throws BusinessException {
        MethodTrace.enter(62557);
        SetDisableBeepLinkage call = new SetDisableBeepLinkage();
        call.data.deviceId = deviceNum;
        try {
            // channelId is encrypted as the device user and userName as the device password, both
            // keyed by deviceNum.
            call.data.devUser = SdkHelper.encryptPassword(channelId, deviceNum);
            call.data.devPassword = SdkHelper.encryptPassword(userName, deviceNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.enable = flag;
        // Success means only that a response arrived. Its data is not read.
        if (((SetDisableBeepLinkage.Response) TelberenApiClient.getInstance().sendRequest(call, timeout)) != null) {
            MethodTrace.exit(62557);
            return true;
        }
        BusinessException e2 = new BusinessException(9);
        MethodTrace.exit(62557);
        throw e2;
    }

    @Override
    public String getStringForCode(String deviceId, int channelId, int timeout) throws BusinessException {
        MethodTrace.enter(62519);
        RecoverSDCard call = new RecoverSDCard();
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        call.data.channelId = String.valueOf(channelId);
        RecoverSDCard.Response response = SdkHelper.request(call, timeout);
        // The server's result string is returned as-is, and it may be null. Error 9 is thrown only
        // when the response or its data is missing.
        if (response != null) {
            RecoverSDCard.ResponseData responseData = response.data;
            if (responseData != null) {
                String str = responseData.result;
                MethodTrace.exit(62519);
                return str;
            }
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62519);
        throw e;
    }

    @Override
    public ArcCardBean getArcCard(String deviceNum, String channelId, int timeout) throws BusinessException {
        MethodTrace.enter(62934);
        AddCard call = new AddCard();
        call.data.deviceId = deviceNum;
        AddCard.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Both the response and its data must be present before mapping. Otherwise error 9 is
        // thrown.
        if (response != null) {
            AddCard.ResponseData responseData = response.data;
            if (responseData != null) {
                ArcCardBean arcCardInfo = ResponseMappers.toArcCardBean(responseData);
                MethodTrace.exit(62934);
                return arcCardInfo;
            }
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62934);
        throw e;
    }

    @Override
    public boolean updateDeviceConfigFlag(String deviceId, String version, int index, String relateType, int timeout) throws BusinessException {
        MethodTrace.enter(62461);
        SetDoorbellMusic call = new SetDoorbellMusic();
        call.data.token = getAccessToken();
        call.data.deviceId = deviceId;
        call.data.index = index;
        call.data.relateType = relateType;
        BaseResponse response = (SetDoorbellMusic.Response) SdkHelper.request(call, timeout);
        // Success requires a response whose API return code is exactly "0". No response data is
        // read.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62461);
            throw e;
        }
        MethodTrace.exit(62461);
        return true;
    }

    @Override
    public List<SceneListBean> listSceneBeans(String deviceId, String version, String manufacturer, String sn, List<Integer> typeList, int timeout) throws BusinessException {
        MethodTrace.enter(62964);
        GetSceneModeList call = new GetSceneModeList();
        try {
            // version is encrypted as the device user and manufacturer as the device password,
            // both keyed by deviceId.
            call.data.devUser = SdkHelper.encryptPassword(version, deviceId);
            call.data.devPassword = SdkHelper.encryptPassword(manufacturer, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        call.data.deviceId = deviceId;
        call.data.sn = sn;
        call.data.typeList = typeList;
        GetSceneModeList.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
        // Only a null response throws. The whole response is handed to the mapper without checking
        // its data.
        if (response != null) {
            List<SceneListBean> sceneListBeans = ResponseMappers.toSceneListBeans(response);
            MethodTrace.exit(62964);
            return sceneListBeans;
        }
        BusinessException e2 = new BusinessException(9);
        MethodTrace.exit(62964);
        throw e2;
    }

    @Override
    public boolean checkUniAccount(UniAccountUniversalInfo uniAccountUniversalInfo, int timeout) throws BusinessException {
        MethodTrace.begin(62423);
        GetValidCode request = new GetValidCode();
        // Usage is sent as the enum constant's name string, not an ordinal.
        request.data.type = uniAccountUniversalInfo.getAccountType().type;
        request.data.account = uniAccountUniversalInfo.getAccount();
        request.data.usage = uniAccountUniversalInfo.getUsage().name();
        request.data.areaCode = uniAccountUniversalInfo.getAreaCode();

        GetValidCode.Response response;
        // True is the only return value; every failure surfaces as an exception.
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62423);
            throw e;
        }
        MethodTrace.end(62423);
        return true;
    }

    @Override
    public boolean updateMessageStatus(String deviceSn, String userName, String userPSW, boolean attenuationMode, int timeout) throws BusinessException {
        MethodTrace.begin(62569);
        SetAttenuationMode request = new SetAttenuationMode();
        SetAttenuationMode.Response response;
        request.data.deviceId = deviceSn;
        try {
            // Device credentials are encrypted with the device serial as the key. The same
            // pattern, keyed by the device id, is used in every device-credential call below.
            request.data.devUser = SdkHelper.encryptPassword(userName, deviceSn);
            request.data.devPassword = SdkHelper.encryptPassword(userPSW, deviceSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.attenuationMode = attenuationMode;
        // The request is sent even if encryption threw, with whatever devUser and devPassword
        // hold.
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62569);
            throw e;
        }
        MethodTrace.end(62569);
        return true;
    }

    @Override
    public boolean checkUniAccountBind(UniAccountUniversalInfo uniAccountUniversalInfo, int timeout) throws BusinessException {
        MethodTrace.begin(62405);
        ForgetPassword request = new ForgetPassword();
        request.data.type = uniAccountUniversalInfo.getAccountType().type;
        request.data.account = uniAccountUniversalInfo.getAccount();
        request.data.validCode = uniAccountUniversalInfo.getValideCode();
        request.data.password = uniAccountUniversalInfo.getPassword();

        ForgetPassword.Response response;
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62405);
            throw e;
        }
        MethodTrace.end(62405);
        return true;
    }

    @Override
    public String updateShareInfo(String devName, String devPwd, String devSn, String token, List<ShareInfo> shareInfos, int timeout) throws BusinessException {
        MethodTrace.begin(62884);
        UpdateShareDevicePermisson request = new UpdateShareDevicePermisson();
        UpdateShareDevicePermisson.Response response;
        request.data.deviceCode = devSn;
        request.data.account = shareInfos.get(0).getAccount();
        // Only the first ShareInfo is read, so an empty list throws IndexOutOfBoundsException
        // here. Operate types "1" to "4" take the permission branch; anything else, including null
        // or empty, falls through to the arcAuth branch with operateType "0".
        if (!TextUtils.isEmpty(shareInfos.get(0).getOperateType()) && ("1".equals(shareInfos.get(0).getOperateType()) || "2".equals(shareInfos.get(0).getOperateType()) || "3".equals(shareInfos.get(0).getOperateType()) || "4".equals(shareInfos.get(0).getOperateType()))) {
            request.data.operateType = shareInfos.get(0).getOperateType();
            request.data.endTime = shareInfos.get(0).getEndTime();
            request.data.functions = shareInfos.get(0).getFunctions();
            if (!TextUtils.isEmpty(shareInfos.get(0).getAddPermission())) {
                request.data.addPermisson = shareInfos.get(0).getAddPermission();
            }
            // cancelConfigure becomes false only for the exact string "false". Null, empty or any
            // other value gives true.
            if (!TextUtils.isEmpty(shareInfos.get(0).getCancelConfigure()) && shareInfos.get(0).getCancelConfigure().equals("false")) {
                request.data.cancelConfigure = false;
            } else {
                request.data.cancelConfigure = true;
            }

            if (!TextUtils.isEmpty(shareInfos.get(0).getCancelPermission())) {
                request.data.cancelPermisson = shareInfos.get(0).getCancelPermission();
            }

        } else {
            // In this branch functions is sent as "" rather than left unset. arcAuth is the Gson
            // JSON of the share item and is set only when that item is non-null.
            if (shareInfos.get(0).getShareDCloudItem() != null) {
                request.data.arcAuth = new Gson().toJson(shareInfos.get(0).getShareDCloudItem());
            }
            request.data.operateType = "0";
            request.data.functions = "";
        }
        try {
            request.data.devName = SdkHelper.encryptPassword(devName, devSn);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, devSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        response = (UpdateShareDevicePermisson.Response) TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62884);
            throw e;
        }
        // A response without data or userId yields "" rather than null, so callers never see null
        // here.
        String res = response.data != null && response.data.userId != null ? response.data.userId : "";
        MethodTrace.end(62884);
        return res;
    }

    @Override
    public List<DHDeviceLite> getDeviceLiteList(List<Boolean> reqResult, long bindId, int limit, String type, String needApInfo, int timeout) throws BusinessException {
        MethodTrace.begin(62509);
        DeviceOpenList request = new DeviceOpenList();
        DeviceOpenList.Response response;
        request.data.token = getAccessToken();
        request.data.bindId = String.valueOf(bindId);
        request.data.limit = String.valueOf(limit);
        request.data.type = type;
        request.data.needApInfo = needApInfo;
        // Open SDK calls go through SdkHelper.request and carry the access token. The
        // device-credential calls above use TelberenApiClient instead.
        response = SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62509);
            throw e;
        }
        // reqResult works as an out-parameter. True is appended only when the ret code is "0", but
        // the devices are mapped and returned either way.
        if ("0".equals(response.getApiRetCode())) {
            LogHelper.d("blue", "DCloud deviceBasicListPageGet reqResult set true", null);
            reqResult.add(true);
        }
        final List<DHDeviceLite> tempDevices = ResponseMappers.toDeviceLites(response.data);
        MethodTrace.end(62509);
        return tempDevices;
    }

    @Override
    public boolean setWiredNetwork(String devSn, String devName, String devPwd, ArcWiredNetWorkBean wiredNetWorkBean, int timeout) throws BusinessException {
        MethodTrace.begin(62640);
        SetWiredNetwork request = new SetWiredNetwork();
        SetWiredNetwork.Response response;
        request.data.deviceId = devSn;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devName, devSn);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, devSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.dhcpEnable = wiredNetWorkBean.isDhcpEnable();
        request.data.ipAddress = wiredNetWorkBean.getIpAddress();
        request.data.subnetMask = wiredNetWorkBean.getSubnetMask();
        request.data.defaultGateway = wiredNetWorkBean.getDefaultGateway();
        request.data.dnsServers = wiredNetWorkBean.getDnsServers();
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62640);
            throw e;
        }
        MethodTrace.end(62640);
        return true;
    }

    @Override
    public List<AlarmPartEntity> listAlarmPartEntities(String devId, String devUser, String devPwd, Integer roomId, int timeout) throws BusinessException {
        MethodTrace.begin(62707);
        GetSmartDevInfo request = new GetSmartDevInfo();
        GetSmartDevInfo.Response response;
        request.data.deviceId = devId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, devId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, devId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // roomId is an Integer and is passed as given, null included.
        request.data.roomId = roomId;
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62707);
            throw e;
        }
        // The mapper receives response.data only after both the response and its data were checked
        // non-null.
        List<AlarmPartEntity> partEntities = ResponseMappers.toAlarmPartList(response.data);
        MethodTrace.end(62707);
        return partEntities;
    }

    @Override
    public boolean setPartSwitch(String devId, int isOpenPart, int timeout) throws BusinessException {
        MethodTrace.begin(62453);
        LightTimeSet request = new LightTimeSet();
        LightTimeSet.Response response;
        request.data.token = getAccessToken();
        request.data.deviceId = devId;
        // The int is sent as its decimal string, for example 1 becomes "1".
        request.data.index = String.valueOf(isOpenPart);
        response = SdkHelper.request(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62453);
            throw e;
        }
        MethodTrace.end(62453);
        return true;
    }

    @Override
    public boolean checkDeviceRegister(String devId, String registerCode, String newPwd, int timeout) throws BusinessException {
        MethodTrace.begin(62896);
        ApplyForDeviceReset request = new ApplyForDeviceReset();
        ApplyForDeviceReset.Response response;
        // authPassword is derived from registerCode, not sent as given.
        request.data.authPassword = StringUtils.getAccountPasswd(registerCode);
        request.data.deviceId = devId;
        try {
            // Room for the block-padded cipher text after Base64 encoding
            byte[] EncryptData = new byte[((newPwd.getBytes().length / 16) * 16 + 16) * 4 / 3 + 5];
            // A one-element array lets the crypter report how many bytes of EncryptData it filled.
            // Only that many bytes become the string.
            int encryptLength[] = new int[1];
            encryptLength[0] = 0;
            LCOpenSDK_Crypter.encryptDeviceInfo(newPwd.getBytes(), newPwd.getBytes().length, devId, ProviderFactory.getAppProvider().getCryptKey(), EncryptData, encryptLength);
            String encryptPass = new String(EncryptData, 0, encryptLength[0], "utf-8");
            request.data.newPassword = encryptPass;
        } catch (Exception e) {
            e.printStackTrace();
            MethodTrace.end(62896);
            return false;
        }
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62896);
            throw e;
        }
        MethodTrace.end(62896);
        return true;
    }

    @Override
    public DeviceAddInfo getDeviceAddInfo(String devSn, String devName, String devType, String channel, String needApInfo, int timeout) throws BusinessException {
        MethodTrace.begin(62511);
        // Called before any branching so the access token is attached to the lookup for this
        // device id.
        UnBindDeviceInfo request = new UnBindDeviceInfo();
        UnBindDeviceInfo.Response response;
        request.data.token = getAccessToken();
        request.data.deviceId = devSn;
        response = SdkHelper.request(request, timeout);
        // This object is returned as created only on the DV1003/DV1001 branch. On success it is
        // replaced by the mapped result.
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62511);
            throw e;
        } else if ("DV1003".equals(response.getApiRetCode()) || "DV1001".equals(response.getApiRetCode())) {
            if ("DV1003".equals(response.getApiRetCode())) {
                deviceAddInfo.setBindStatus("bindByMe");
                deviceAddInfo.setBindAcount("");
                deviceAddInfo.setDeviceModel("");
            } else if ("DV1001".equals(response.getApiRetCode())) {
                deviceAddInfo.setBindStatus("bindByOther");
                deviceAddInfo.setBindAcount(response.data.owner);
                deviceAddInfo.setDeviceModel("");
            }
            MethodTrace.end(62511);
            return deviceAddInfo;
        } else if (response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62511);
            throw e;
        } else {
            deviceAddInfo = ResponseMappers.toUnBindDeviceAddInfo(response.data);
            MethodTrace.end(62511);
            return deviceAddInfo;
        }
    }

    @Override
    public boolean checkDeviceCheck(String devSn, String recordSecretKey, int timeout) throws BusinessException {
        MethodTrace.begin(62479);
        ResetRecordSecretKey request = new ResetRecordSecretKey();
        ResetRecordSecretKey.Response response;
        request.data.token = getAccessToken();
        request.data.deviceId = devSn;
        request.data.secretKey = recordSecretKey;
        response = SdkHelper.request(request, timeout);
        // Unlike most calls here, a response whose ret code is not "0" also throws, not only a
        // null response.
        if (response == null || !"0".equals(response.getApiRetCode())) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62479);
            throw e;
        }
        MethodTrace.end(62479);
        return true;
    }

    @Override
    public ResponseMapInfo getResponseMapInfo(String deviceSn, int timeout) throws BusinessException {
        MethodTrace.begin(62448);
        LightWorkModeList request = new LightWorkModeList();
        LightWorkModeList.Response response;
        request.data.token = getAccessToken();
        request.data.deviceId = deviceSn;
        response = SdkHelper.request(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62448);
            throw e;
        }
        // The mapper is reached only with non-null data; missing data throws.
        final ResponseMapInfo responseMapInfo = ResponseMappers.toResponseMapInfo(response.data);
        MethodTrace.end(62448);
        return responseMapInfo;
    }

    @Override
    public UniUserInfo updateUserInfo(String account, String signature, String password, String country, int timeout) throws BusinessException {
        MethodTrace.begin(62428);
        AccountUpGrade request = new AccountUpGrade();
        AccountUpGrade.Response response;
        request.data.account = account;
        request.data.signature = signature;
        request.data.password = password;
        request.data.country = country;
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62428);
            throw e;
        }
        // The whole response is passed to the mapper, not just its data, though data was checked
        // non-null above.
        final UniUserInfo userInfo = ResponseMappers.toUniUserInfoFromUpgrade(response);
        MethodTrace.end(62428);
        return userInfo;
    }

    @Override
    public boolean updateDeviceRegionName(String devId, String devUser, String devPwd, String sn, String inputType, int timeout) throws BusinessException {
        MethodTrace.begin(62595);
        UpdateSmartDev request = new UpdateSmartDev();
        UpdateSmartDev.Response response;
        request.data.deviceId = devId;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devUser, devId);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, devId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.data.sn = sn;
        request.data.inputType = inputType;
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        boolean result = false;
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62595);
            throw e;
        } else if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.end(62595);
        return result;
    }

    @Override
    public boolean setAuthFlag(String devSn, String faultCfgCatalog, boolean flag, int timeout) throws BusinessException {
        MethodTrace.begin(62952);
        UpdateFaultDetCfg request = new UpdateFaultDetCfg();
        UpdateFaultDetCfg.Response response;
        request.data.deviceId = devSn;
        request.data.faultCfgCatalog = faultCfgCatalog;
        request.data.enable = flag;
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        boolean result = false;
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62952);
            throw e;
        } else if (response.data != null) {
            result = response.data.result;
        }
        MethodTrace.end(62952);
        return result;
    }

    @Override
    public int commitFeedback(String content, String createBy, String country, String email, String model, String picUrls, String system, String version, String deviceModel, int timeout) throws BusinessException {
        MethodTrace.begin(62785);
        AddFeedback addFeedback = new AddFeedback();
        AddFeedback.Response addFeedbackResponse;
        // Empty or null fields are left unset instead of being sent as empty strings.
        if (!TextUtils.isEmpty(content)) {
            addFeedback.data.content = content;
        }
        if (!TextUtils.isEmpty(createBy)) {
            addFeedback.data.createBy = createBy;
        }
        if (!TextUtils.isEmpty(country)) {
            addFeedback.data.country = country;
        }
        if (!TextUtils.isEmpty(email)) {
            addFeedback.data.email = email;
        }
        if (!TextUtils.isEmpty(model)) {
            addFeedback.data.model = model;
        }
        if (!TextUtils.isEmpty(picUrls)) {
            addFeedback.data.picUrls = picUrls;
        }
        if (!TextUtils.isEmpty(system)) {
            addFeedback.data.system = system;
        }
        if (!TextUtils.isEmpty(version)) {
            addFeedback.data.version = version;
        }
        if (!TextUtils.isEmpty(deviceModel)) {
            addFeedback.data.deviceModel = deviceModel;
        }
        // The SaaS client is set up on every call, host first and then token auth, before request2
        // sends the feedback. The version argument is used both in the feedback body and in init4.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getServerHost(101), "phone", "", "", "", version, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        addFeedbackResponse = TelberenSaasClient.getInstance().sendRequest(addFeedback, timeout);
        if (addFeedbackResponse == null || addFeedbackResponse.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62785);
            throw e;
        }
        // Returns the server's result value as given; 0 is not treated as failure here.
        int res = addFeedbackResponse.data.result;
        MethodTrace.end(62785);
        return res;
    }

    @Override
    public List<VTHDefenceStatusInfo> queryVTHDefenceStatus(List<DeviceEntity> deviceEntityList, int timeout) throws BusinessException {
        MethodTrace.begin(63012);
        GetAlarmStatus request = new GetAlarmStatus();
        GetAlarmStatus.Response response;
        List<GetAlarmStatus.RequestData.DeviceListElement> deviceList = new ArrayList<>();
        try {
            // Each device's name and password are encrypted with that device's own SN as the key.
            // An empty list sends an empty deviceList.
            for (DeviceEntity deviceEntity : deviceEntityList) {
                GetAlarmStatus.RequestData.DeviceListElement deviceListElement = new GetAlarmStatus.RequestData.DeviceListElement();
                deviceListElement.deviceId = deviceEntity.getSN();
                deviceListElement.devName = SdkHelper.encryptPassword(deviceEntity.getDeviceName(), deviceListElement.deviceId);
                deviceListElement.devPassword = SdkHelper.encryptPassword(deviceEntity.getPassWord(), deviceListElement.deviceId);
                deviceList.add(deviceListElement);
            }
            request.data.deviceList = deviceList;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(63012);
            throw e;
        }
        // As with the upgrade call, the mapper gets the full response after data was checked.
        List<VTHDefenceStatusInfo> res = ResponseMappers.toDefenceStatusInfos(response);
        MethodTrace.end(63012);
        return res;
    }

    @Override
    public List<ArcCardBean> getArcCardList(String devSn, String devName, String devPwd, int timeout) throws BusinessException {
        MethodTrace.begin(62604);
        GetCardInfoAll request = new GetCardInfoAll();
        GetCardInfoAll.Response response;
        request.data.deviceId = devSn;
        try {
            request.data.devUser = SdkHelper.encryptPassword(devName, devSn);
            request.data.devPassword = SdkHelper.encryptPassword(devPwd, devSn);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        response = TelberenApiClient.getInstance().sendRequest(request, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.end(62604);
            throw e;
        }
        // Only a null response is rejected here, so a null response.data is passed straight to the
        // mapper.
        final List<ArcCardBean> arcCardBeanList = ResponseMappers.toArcCardBeans(response.data);
        MethodTrace.end(62604);
        return arcCardBeanList;
    }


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
		UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
		UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
		UnbindEmailOrPhone.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
		SearchSmdRecord.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
		TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getConfigValue(101),
				"phone", "", "", "", appToken, 1);
		TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
		GreyList.Response res = TelberenSaasClient.getInstance().sendRequest(api, tag);
		if (res != null && res.data != null) {
			List<GreyReleaseBean> beanList =ResponseMappers.toGreyReleaseBeanList(res.data.result);
			MethodTrace.exit(62852);
			return beanList;
		}
		MethodTrace.exit(62852);
		return null;
	}
	@Override
	public List<UniChannelLatestMessageInfo> getChannelLatestMessages(
			List<UniChannelLatestMessageParams> params,
			int engineId) throws BusinessException {
		MethodTrace.enter(62386);
		List<UniChannelLatestMessageInfo> list = getChannelLatestMessages(params, "", engineId);
		MethodTrace.exit(62386);
		return list;
	}
	/**
	 * Throws when data is missing. The mapper also receives the current access token.
	 */
	@Override
	public DeviceAndChannelEntityList getDeviceAndChannelListByBindId(String bindId,
			int tag) throws BusinessException {
		MethodTrace.enter(62877);
		GetDeviceInfo api = new GetDeviceInfo();
		api.data.bindId = bindId;
		GetDeviceInfo.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
		GetAccessControlNum.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
	public boolean setDeviceSummerTimeByWeek(String deviceId, String areaIndex,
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
		TimeZoneConfigByWeek.Response response = SdkHelper.request(api, timeout);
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
		DeviceOnline.Response response = SdkHelper.request(api, tag);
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
		GetSmartDevInfo.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
		GetCompanyInfoById.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
		UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(api, msgReqId);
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
		UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(api, modelDevicePwdAlarm);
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
		ConnectToWifi.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
			AddRoom.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
		SetAllAreaAlarmMode.Response response = TelberenApiClient.getInstance().sendRequest(api, msgId);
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
		AlarmPushSwitchSet.Response response = SdkHelper.request(api, tag);
		if (response == null) {
			MethodTrace.exit(62516);
			throw new BusinessException(9);
		}
		MethodTrace.exit(62516);
		return true;
	}
	@Override
	public List<VTOLock> getLocks(int channel, String userName,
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
		GetChannelInfo.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
		GetLightingInfo.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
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
	public List<RelateDeviceInfo> getRelateDevices(int currentPage, int pageSize,
			int tag) throws BusinessException {
		MethodTrace.enter(62528);
		GetDeviceResetInfo api = new GetDeviceResetInfo();
		api.data.currentPage = currentPage;
		api.data.pageSize = pageSize;
		GetDeviceResetInfo.Response response = TelberenApiClient.getInstance().sendRequest(api, tag);
		if (response == null || response.data == null) {
			MethodTrace.exit(62528);
			throw new BusinessException(9);
		}
		List<RelateDeviceInfo> deviceInfoList = ResponseMappers.toRelateDeviceInfoList(response.data);
		MethodTrace.exit(62528);
		return deviceInfoList;
	}



    /**
     * Every method pairs MethodTrace.enter with exit using the same id on each return and throw
     * path. The exception is built before exit so that exit runs before the throw. Any new early
     * return needs its own exit call with the matching id. Every failure path here uses
     * BusinessException code 9.
     */
    @Override
    public boolean updateCmsInfo(String deviceId, String devName, String devPassword, CMSInfo cmsInfo, int timeout) throws BusinessException {
        MethodTrace.enter(62594);
        UpdateCMSInfo updateCMSInfo = new UpdateCMSInfo();
        updateCMSInfo.data.deviceId = deviceId;
        try {
            // Both credentials are passed through encryptPassword together with deviceId. If
            // UnsupportedEncodingException occurs, the catch only prints it, and the request is
            // built and sent with the remaining fields.
            updateCMSInfo.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            updateCMSInfo.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Address, port and deviceID are copied only when the CMS entry is enabled. A disabled
        // entry sends enable=false and leaves those three fields as the request object created
        // them.
        if (cmsInfo.getEnable()) {
            updateCMSInfo.data.address = cmsInfo.getAddress();
            updateCMSInfo.data.port = cmsInfo.getPort();
            updateCMSInfo.data.deviceID = cmsInfo.getDeviceID();
        }
        updateCMSInfo.data.enable = cmsInfo.getEnable();
        UpdateCMSInfo.Response response = TelberenApiClient.getInstance().sendRequest(updateCMSInfo, timeout);
        if (response != null) {
            MethodTrace.exit(62594);
            return true;
        } else {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62594);
            throw e;
        }
    }

    @Override
    public boolean updateDeviceData(String appKey, String clientPushId, String language, String timeFormat, String sound,int timezoneOffset, int timeout) throws BusinessException {
        MethodTrace.enter(62400);
        SetClientPushConfig setClientPushConfig = new SetClientPushConfig();
        setClientPushConfig.data.appKey = appKey;
        setClientPushConfig.data.clientPushId = clientPushId;
        setClientPushConfig.data.language = language;
        setClientPushConfig.data.timeFormat = timeFormat;
        setClientPushConfig.data.sound = sound;
        setClientPushConfig.data.timezoneOffset = timezoneOffset;
        SetClientPushConfig.Response response = TelberenApiClient.getInstance().sendRequest(setClientPushConfig, timeout);
        // True means a response arrived. The response data is not checked, and a null response
        // throws instead of returning false.
        if (response != null) {
            MethodTrace.exit(62400);
            return true;
        } else {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62400);
            throw e;
        }
    }

    @Override
    public List<TelriLorAreaStatus> getTelriLorAreaStatus(String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62906);
        GetAreaStatus getAareaStatus = new GetAreaStatus();
        getAareaStatus.data.deviceId = deviceId;
        GetAreaStatus.Response response = TelberenApiClient.getInstance().sendRequest(getAareaStatus, timeout);
        if (response != null && response.data != null) {
            // Area statuses are mapped by ResponseMappers from the areas field of the response. A
            // null response or null data throws instead of returning an empty list.
            List<TelriLorAreaStatus> telriLorAreaStatuses = ResponseMappers.toTelriLorAreaStatuses(response.data.areas);
            MethodTrace.exit(62906);
            return telriLorAreaStatuses;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62906);
        throw e;
    }

    @Override
    public boolean checkDeviceVersion(String deviceId, String channelId, int timeout) throws BusinessException {
        MethodTrace.enter(62514);
        AlarmPushSwitchGet alarmPushSwitchGet = new AlarmPushSwitchGet();
        // Requests sent through SdkHelper.request carry a token from getAccessToken, read on every
        // call. TelberenApiClient requests in this class carry no token field.
        alarmPushSwitchGet.data.token = getAccessToken();
        alarmPushSwitchGet.data.deviceId = deviceId;
        alarmPushSwitchGet.data.channelId = channelId;
        AlarmPushSwitchGet.Response response = SdkHelper.request(alarmPushSwitchGet, timeout);
        if (response != null && response.data != null) {
            MethodTrace.exit(62514);
            // The result is the enable flag from the response data, not a version value. It throws
            // when the response or its data is null.
            return response.data.enable;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62514);
        throw e;
    }

    @Override
    public boolean unbindArcUser(String deviceId,
                                     String sn,
                                     String devName,
                                     String devPassword, ArcUserBean arcUserBean, int timeout) throws BusinessException {
        MethodTrace.enter(62922);
        ModifyUser modifyUser = new ModifyUser();
        modifyUser.data.deviceId = deviceId;
        try {
            modifyUser.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            modifyUser.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        modifyUser.data.id = arcUserBean.getId();
        modifyUser.data.name = arcUserBean.getName();
        modifyUser.data.password = arcUserBean.getPassword();
        modifyUser.data.duressPassword = arcUserBean.getDuressPassword();
        modifyUser.data.authorityList = arcUserBean.getAuthorityList();
        modifyUser.data.userType = arcUserBean.getUserType();
        modifyUser.data.subSystems = arcUserBean.getSubSystems();
        modifyUser.data.group = arcUserBean.getGroup();
        modifyUser.data.card = arcUserBean.getCard();
        ModifyUser.Response response = TelberenApiClient.getInstance().sendRequest(modifyUser, timeout);
        // Unlike the CMS update, the boolean comes from the server's result field, so false is a
        // valid non-exceptional outcome.
        if (response != null && response.data != null) {
            MethodTrace.exit(62922);
            return response.data.result;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62922);
        throw e;
    }

    @Override
    public ArcPartUpgrade getArcPartUpgrade(String deviceId, String sn, int timeout) throws BusinessException {
        MethodTrace.enter(62713);
        GetAddApInfo getAddApInfo = new GetAddApInfo();
        getAddApInfo.data.deviceId = deviceId;
        getAddApInfo.data.sn = sn;
        GetAddApInfo.Response response = TelberenApiClient.getInstance().sendRequest(getAddApInfo, timeout);
        if (response != null && response.data != null) {
            // The mapping is done by ResponseMappers from the whole data object. A null response
            // or data throws.
            ArcPartUpgrade arcPartUpgrade = ResponseMappers.toArcPartUpgrade(response.data);
            MethodTrace.exit(62713);
            return arcPartUpgrade;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62713);
        throw e;
    }

    @Override
    public int getIntStatus(String deviceId, String devName, String devPassword, int timeout) throws BusinessException {
        MethodTrace.enter(62769);
        GetInSlots getInputSlots = new GetInSlots();
        getInputSlots.data.deviceId = deviceId;
        try {
            getInputSlots.data.devName = SdkHelper.encryptPassword(devName, deviceId);
            getInputSlots.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetInSlots.Response response = TelberenApiClient.getInstance().sendRequest(getInputSlots, timeout);
        if (response != null && response.data != null) {
            MethodTrace.exit(62769);
            // The inputs value from the response is returned as is. A missing response or data
            // throws rather than returning a default count.
            return response.data.inputs;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62769);
        throw e;
    }

    @Override
    public boolean setSensitivity(String deviceId, String channelId, int type, int timeout) throws BusinessException {
        MethodTrace.enter(62466);
        // Map the sensitivity level to the SDK's sensitive/threshold pair
        int sensitive = 40;
        int threshold = 8;
        switch (type) {
            case 1:
                sensitive = 20;
                threshold = 20;
                break;
            case 2:
                sensitive = 40;
                threshold = 8;
                break;
            case 3:
                sensitive = 60;
                threshold = 8;
                break;
            case 4:
                sensitive = 70;
                threshold = 3;
                break;
            case 5:
                sensitive = 80;
                threshold = 1;
                break;
            // Any type other than 1 to 5 keeps sensitive at 40 but sets threshold to 20, a pair
            // that no listed case produces. For example, type 0 sends 40/20, while type 2 sends
            // 40/8, the same as the starting values.
            default:
                threshold = 20;
                break;
        }
        SetDeviceAlarmSensitivity setDeviceAlarmSensitivity = new SetDeviceAlarmSensitivity();
        setDeviceAlarmSensitivity.data.token = getAccessToken();
        setDeviceAlarmSensitivity.data.deviceId = deviceId;
        setDeviceAlarmSensitivity.data.channelId = channelId;
        setDeviceAlarmSensitivity.data.sensitive = sensitive;
        setDeviceAlarmSensitivity.data.threshold = threshold;
        SetDeviceAlarmSensitivity.Response response = SdkHelper.request(setDeviceAlarmSensitivity, timeout);
        // Success here means only that a response arrived. Its data is not inspected, so the
        // method never returns false.
        if (response != null) {
            MethodTrace.exit(62466);
            return true;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62466);
        throw e;
    }

    @Override
    public boolean updateDeviceFullInfo(String msgId, String ownerId, String companyId, String authType, boolean isAgree, String remainHours, String reason, String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62833);
        ComfirmApplyPermission comfirmApplyPermission = new ComfirmApplyPermission();
        comfirmApplyPermission.data.msgId = msgId;
        comfirmApplyPermission.data.ownerId = ownerId;
        comfirmApplyPermission.data.companyId = companyId;
        comfirmApplyPermission.data.authType = authType;
        comfirmApplyPermission.data.isagree = isAgree;
        comfirmApplyPermission.data.remainHours = remainHours;
        comfirmApplyPermission.data.reason = reason;
        comfirmApplyPermission.data.deviceId = deviceId;
        ComfirmApplyPermission.Response response = TelberenApiClient.getInstance().sendRequest(comfirmApplyPermission, timeout);
        // The same true is returned whether isAgree was true or false. It confirms only that the
        // server answered with data.
        if (response != null && response.data != null) {
            MethodTrace.exit(62833);
            return true;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62833);
        throw e;
    }

    @Override
    public AccountCancellationInfo getCancellationInfo(UniAccountUniversalInfo uniAccountUniversalInfo, int timeout) throws BusinessException {
        MethodTrace.enter(62426);
        Cancellation cancellation = new Cancellation();
        // getAccountType() is dereferenced directly, so the passed info must carry a non-null
        // account type.
        cancellation.data.type = uniAccountUniversalInfo.getAccountType().type;
        cancellation.data.account = uniAccountUniversalInfo.getAccount();
        cancellation.data.validCode = uniAccountUniversalInfo.getValideCode();
        Cancellation.Response response = TelberenApiClient.getInstance().sendRequest(cancellation, timeout);
        if (response != null && response.data != null) {
            AccountCancellationInfo accountCancellationInfo = new AccountCancellationInfo();
            // Only the bound-device and open-platform flags are copied from the response. Nothing
            // else in it reaches the caller.
            accountCancellationInfo.setHasBindDev(response.data.bHaveBindDev);
            accountCancellationInfo.setOpenPlatformUser(response.data.bOpenUser);
            MethodTrace.exit(62426);
            return accountCancellationInfo;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62426);
        throw e;
    }

    @Override
    public String getStringFromCode(String deviceId, int channel, String sn, int timeout) throws BusinessException {
        MethodTrace.enter(62947);
        GetSnapPicTestResult getSnapResult = new GetSnapPicTestResult();
        getSnapResult.data.deviceId = deviceId;
        getSnapResult.data.channel = channel;
        getSnapResult.data.sn = sn;
        GetSnapPicTestResult.Response response = TelberenApiClient.getInstance().sendRequest(getSnapResult, timeout);
        // A null response throws, but a response with null data returns null instead of a URL.
        // Callers must handle a null return as well as the exception.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62947);
            throw e;
        } else if (response.data != null) {
            String pictureUrl = response.data.picUrl;
            MethodTrace.exit(62947);
            return pictureUrl;
        } else {
            MethodTrace.exit(62947);
            return null;
        }
    }

    @Override
    public UpgradeStatusInfo getUpgradeStatusThree(String deviceId, String sn, int timeout) throws BusinessException {
        MethodTrace.enter(62726);
        GetApUpgradeProgress getApUpgradeProgress = new GetApUpgradeProgress();
        getApUpgradeProgress.data.deviceId = deviceId;
        getApUpgradeProgress.data.sn = sn;
        GetApUpgradeProgress.Response response = TelberenApiClient.getInstance().sendRequest(getApUpgradeProgress, timeout);
        if (response != null && response.data != null) {
            // This needs both a response and its data, and throws otherwise. No partial status is
            // returned.
            UpgradeStatusInfo upgradeStatusInfo = ResponseMappers.toUpgradeStatusInfo(response.data);
            MethodTrace.exit(62726);
            return upgradeStatusInfo;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62726);
        throw e;
    }

    @Override
    public SoundCameraStatusInfo getSoundCameraStatusTwo(String deviceId, String clientLocalTime, int timeout) throws BusinessException {
        MethodTrace.enter(62431);
        SirenStart sirenStart = new SirenStart();
        sirenStart.data.token = getAccessToken();
        sirenStart.data.deviceId = deviceId;
        sirenStart.data.clientLocalTime = clientLocalTime;
        SirenStart.Response response = SdkHelper.request(sirenStart, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62431);
            throw e;
        }
        SoundCameraStatusInfo soundCameraStatusInfo = new SoundCameraStatusInfo();
        soundCameraStatusInfo.setCountDownTime(response.data.time);
        // The server's clientLocalTime string is converted to a stamp with TimeUtils. The
        // countdown time is copied unchanged.
        soundCameraStatusInfo.setClientLocalTime(TimeUtils.changeTimeStrToStamp(response.data.clientLocalTime));
        MethodTrace.exit(62431);
        return soundCameraStatusInfo;
    }

    @Override
    public boolean updateDeviceWarning(String deviceId, String devName, String devPassword, String sn, int expectedTotal, int timeout) throws BusinessException {
        MethodTrace.enter(62584);
        UpdateSmartDev updateSmart = new UpdateSmartDev();
        updateSmart.data.deviceId = deviceId;
        try {
            updateSmart.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            updateSmart.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmart.data.sn = sn;
        // The int is sent as its decimal string, for example 3 becomes "3". It is the only device
        // setting this call fills in.
        updateSmart.data.ledBrightnessLevel = "" + expectedTotal;
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmart, timeout);
        // A null response and a response without data are treated differently. Only the null
        // response throws. Missing data yields false, so callers cannot tell a device that refused
        // the change from an empty reply.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62584);
            throw e;
        } else if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62584);
            return result;
        } else {
            MethodTrace.exit(62584);
            return false;
        }
    }

    @Override
    public DeviceAddInfo queryDeviceInfo(String deviceIds, int timeout) throws BusinessException {
        MethodTrace.enter(62513);
        QueryOpenDeviceChannelInfo queryOpenDeviceChannelInfo = new QueryOpenDeviceChannelInfo();
        queryOpenDeviceChannelInfo.data.token = getAccessToken();
        queryOpenDeviceChannelInfo.data.deviceIds = deviceIds;
        QueryOpenDeviceChannelInfo.Response response = SdkHelper.request(queryOpenDeviceChannelInfo, timeout);
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62513);
            throw e;
        }
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        deviceAddInfo.setStatus("offline");
        // The status starts as "offline" and is raised only if the first device reports "online",
        // ignoring case. A null or empty device list, or any later devices in the list, leave it
        // "offline". For example, with statuses ["offline", "online"] the result is still
        // "offline".
        if (response.data.devices != null && response.data.devices.size() > 0) {
            if ("online".equalsIgnoreCase(response.data.devices.get(0).status)) {
                deviceAddInfo.setStatus("online");
            }
        }
        MethodTrace.exit(62513);
        return deviceAddInfo;
    }

    @Override
    public boolean updateArcPartConfig(String deviceId, String devName, String devPassword, String sn, ArcPartInfo arcPartInfo, int timeout) throws BusinessException {
        MethodTrace.enter(62943);
        UpdateSmartDev updateSmart = new UpdateSmartDev();
        updateSmart.data.deviceId = deviceId;
        try {
            updateSmart.data.devUser = SdkHelper.encryptPassword(devName, deviceId);
            updateSmart.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateSmart.data.sn = sn;
        updateSmart.data.externalWifiEnable = arcPartInfo.getExternalWifiEnable();
        updateSmart.data.externalWifiPriority = arcPartInfo.getExternalWifiPriority();
        updateSmart.data.wifiInfoSyncEnable = arcPartInfo.getWifiInfoSyncEnable();
        updateSmart.data.wifiInfoSid = arcPartInfo.getWifiInfoSid();
        updateSmart.data.wifiInfoPassword = arcPartInfo.getWifiInfoPassword();
        UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(updateSmart, timeout);
        // This uses the same request type as updateDeviceWarning but fills only the Wi-Fi fields.
        // It has the same outcome rule: a null response throws, and null data returns false.
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62943);
            throw e;
        } else if (response.data != null) {
            boolean result = response.data.result;
            MethodTrace.exit(62943);
            return result;
        } else {
            MethodTrace.exit(62943);
            return false;
        }
    }

    @Override
    public DeviceBindResult bindDevice(String deviceId, String code, String deviceConnectType, String devUser, String devPassword,
                                       String deviceName, String deviceUserName, String deviceMac, String deviceLocation, int timeout) throws BusinessException {
        MethodTrace.enter(62485);

        com.lorreno.opensdk.api.bean.BindDevice bindDevice = new com.lorreno.opensdk.api.bean.BindDevice();
        bindDevice.data.token = getAccessToken();
        bindDevice.data.deviceId = deviceId;
        bindDevice.data.code = code;
        bindDevice.data.deviceUserName = deviceUserName;
        com.lorreno.opensdk.api.bean.BindDevice.Response response = SdkHelper.request(bindDevice, timeout);
        if (response == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62485);
            throw e;
        } else {
            // Three return codes count as a usable bind result: "0", "DV1003" and "DV1001". Every
            // other code, including a non-null response with an error code, ends in
            // BusinessException(9).
            if ("0".equals(response.getApiRetCode()) || "DV1003".equals(response.getApiRetCode())
                    || "DV1001".equals(response.getApiRetCode())) {
                DeviceBindResult deviceBindResult = new DeviceBindResult();
                // Only the two DV codes set a bind status. On "0" the status is left at whatever
                // DeviceBindResult starts with.
                if ("DV1003".equals(response.getApiRetCode())) {
                    deviceBindResult.setBindStatus("bindByMe");
                } else if ("DV1001".equals(response.getApiRetCode())) {
                    deviceBindResult.setBindStatus("bindByOther");
                }
                // The remaining fields are filled with empty strings rather than response values,
                // so callers always get non-null strings here.
                deviceBindResult.setDeviceName("");
                deviceBindResult.setUserAccount("");
                deviceBindResult.setRecordSaveDays("");
                deviceBindResult.setStreamType("");
                deviceBindResult.setServiceTime("");
                MethodTrace.exit(62485);
                return deviceBindResult;
            } else {
                BusinessException e = new BusinessException(9);
                MethodTrace.exit(62485);
                throw e;
            }
        }
    }

    @Override
    public boolean setBoolTwo(String msgId, String reason, boolean isagree, String deviceId, int timeout) throws BusinessException {
        MethodTrace.enter(62837);
        ConfirmForCompanyShareDevice confirmForCompanyShareDevice = new ConfirmForCompanyShareDevice();
        confirmForCompanyShareDevice.data.msgId = msgId;
        confirmForCompanyShareDevice.data.reason = reason;
        confirmForCompanyShareDevice.data.isagree = isagree;
        confirmForCompanyShareDevice.data.deviceId = deviceId;
        ConfirmForCompanyShareDevice.Response response = TelberenApiClient.getInstance().sendRequest(confirmForCompanyShareDevice, timeout);
        // True is returned for any response with data. The data's contents are not read, so the
        // method never returns false.
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62837);
            throw e;
        }
        MethodTrace.exit(62837);
        return true;
    }

    @Override
    public String checkDeviceError(String deviceCode, String devName, String devPassword, int timeout) throws BusinessException {
        MethodTrace.enter(62747);
        SubscribeDeviceErrorCheck getAlarmSubSystems = new SubscribeDeviceErrorCheck();
        getAlarmSubSystems.data.deviceCode = deviceCode;
        try {
            // Unlike the other credential calls in this class, deviceCode goes alongside each
            // value here, not a deviceId.
            getAlarmSubSystems.data.devName = SdkHelper.encryptPassword(devName, deviceCode);
            getAlarmSubSystems.data.devPassword = SdkHelper.encryptPassword(devPassword, deviceCode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SubscribeDeviceErrorCheck.Response response = TelberenApiClient.getInstance().sendRequest(getAlarmSubSystems, timeout);
        // Success depends only on a non-null response and data. Nothing in the data is checked.
        if (response == null || response.data == null) {
            BusinessException e = new BusinessException(9);
            MethodTrace.exit(62747);
            throw e;
        }
        MethodTrace.exit(62747);
        return response.getBody();
    }

    @Override
    public List<MaintainServiceInfo> getMaintainServiceList(int timeout) throws BusinessException {
        MethodTrace.enter(62755);
        GetShareCompanyInfo getShareCompanyInfo = new GetShareCompanyInfo();
        // The request carries no fields of its own, and the only argument is the timeout.
        GetShareCompanyInfo.Response response = TelberenApiClient.getInstance().sendRequest(getShareCompanyInfo, timeout);
        if (response != null && response.data != null) {
            List<MaintainServiceInfo> companys = ResponseMappers.toMaintainServiceInfos(response.data);
            MethodTrace.exit(62755);
            return companys;
        }
        BusinessException e = new BusinessException(9);
        MethodTrace.exit(62755);
        throw e;
    }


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

		AddCommunicationList.Response response = TelberenApiClient.getInstance().sendRequest(AddCommunicationList, timeout);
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
        UpgradeDevice.Response response = SdkHelper.request(upgradeDevice, timeout);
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
		UpdateSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(s, timeout);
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

        ModifyIp.Response response = TelberenApiClient.getInstance().sendRequest(modifyIp, timeout);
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
        GetDeviceNetworkInfo.Response response = TelberenApiClient.getInstance().sendRequest(request, timeout);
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


        GetDeviceCameraStatus.Response response = SdkHelper.request(getDevCameraStatus, timeout);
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
        DeviceAbilityEnableQuery.Response response = SdkHelper.request(request, timeout);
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

        SetAllAreaAlarmMode.Response response = TelberenApiClient.getInstance().sendRequest(setAllAreaAlarmMode, timeout);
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
    public List<AccountState> queryAccountStates(ArrayList<String> accounts, String currentOid, int timeout) throws BusinessException {
        MethodTrace.begin(62429);
        CheckAccountState checkAccountState = new CheckAccountState();
        checkAccountState.data.accounts = accounts;

        // This re-initialises the shared TelberenSaasClient singleton on every call: the host comes
        // from the app provider under key 101, and currentOid is passed in. init must run before
        // setTokenAuth, and both must run before sendRequest. Any other caller of the singleton
        // sees this configuration afterwards.
        TelberenSaasClient.getInstance().init(ProviderFactory.getAppProvider().getHost(101), "phone", "", "", "", currentOid, 1);
        TelberenSaasClient.getInstance().setTokenAuth(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        CheckAccountState.Response response = TelberenSaasClient.getInstance().sendRequest(checkAccountState, timeout);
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

        AddSmartDev.Response response = TelberenApiClient.getInstance().sendRequest(addSmartDev, timeout);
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
    public boolean checkDeviceDisk(Device updateDevice, String index, int timeout) throws BusinessException {
        MethodTrace.begin(63002);
        RecoverSDCard recoverCard = new RecoverSDCard();
        recoverCard.data.index = index;
        recoverCard.data.token = getAccessToken();
        recoverCard.data.deviceId  = updateDevice.getIp();
        RecoverSDCard.Response response = SdkHelper.request(recoverCard ,timeout);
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

        ModifyUser.Response response = TelberenApiClient.getInstance().sendRequest(modifyUser, timeout);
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
    public boolean movePtz(String uuid, String channelId, double altitude, double latitude, double longitude, long time, String cmd, int timeout) throws BusinessException {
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
        ControlMovePTZ.Response response = SdkHelper.request(location, timeout);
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
    public SummerTimeInfo getDeviceSummerTime(String deviceId, int timeout) throws BusinessException {
        MethodTrace.begin(62480);
        TimeZoneQueryByDay timeZone = new TimeZoneQueryByDay();
        timeZone.data.token = getAccessToken();
        timeZone.data.deviceId  = deviceId;
        TimeZoneQueryByDay.Response response = SdkHelper.request(timeZone, timeout);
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
	public List<ServerInfo> getServerInfoList(int timeout) throws BusinessException {
		return new CloudServiceImpl().getServerInfoList(timeout);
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
	public boolean deleteApAlarmMessagesByTime(String companyId, String sn, String type, String name, int timeout) throws BusinessException {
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
	public boolean deleteMessages(List<Long> deviceIds, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public boolean updateDeviceUsers(String deviceId, String sn, String username, String password, List<String> deviceUsers, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public List<UniAlarmMessageInfo> getApAlarmMessages(String deviceId, String channelId, String type, String sn, long startTime, long endTime, int pageSize, int timeout) throws BusinessException {
		// an accessory's alarms have one request (cloud.message.GetApAlarmMessage), which the SaaS provider sends
		return new CloudServiceImpl().getApAlarmMessages(deviceId, channelId, type, sn, startTime, endTime, pageSize, timeout);
	}

	@Override
	public List<VideoMessageInfo> getVideoMessages(long startTime, String endTime, String deviceId, int channelId, int pageLimit) throws BusinessException {
		return null;
	}

	@Override
	public List<UniLinkageMessageInfo> getLinkageMessages(String ids, String startTime, long endTime, int pageLimit) throws BusinessException {
		// likewise the records that an accessory's alarm linked (cloud.message.GetApLinkageMessage)
		return new CloudServiceImpl().getLinkageMessages(ids, startTime, endTime, pageLimit);
	}

	@Override
	public boolean deleteApAlarmMessages(String dclouduserModify, String pwd, List<Long> list, int id) throws BusinessException {
		return false;
	}

	@Override
	public boolean saveLocalDevice(LocalDeviceToCloudEntity localDeviceToCloudEntity, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public List<LocalDeviceToCloudEntity> getLocalDeviceList(int pageLimit) throws BusinessException {
		return null;
	}

	@Override
	public boolean modifyLocalDeviceToCloud(LocalDeviceToCloudEntity localDeviceToCloudEntity, int timeout) throws BusinessException {
		return false;
	}

	@Override
	public List<RecordInfo> listRecordsByQuery(RecReqParams queryParams, int timeout) throws BusinessException {
		// a channel's public cloud records of the range, as the DCloud storage service lists them
		com.telberen.client.api.civil.storage.QueryCloudRecords call = new com.telberen.client.api.civil.storage.QueryCloudRecords();
		call.data.deviceId = queryParams.getDeviceSn();
		call.data.channelId = "" + queryParams.getChannelNum();
		call.data.beginTime = queryParams.getStartTime();
		call.data.endTime = queryParams.getEndTime();
		call.data.type = queryParams.getType();
		com.telberen.client.api.civil.storage.QueryCloudRecords.Response response = TelberenApiClient.getInstance().sendRequest(call, timeout);
		if (response == null || response.data == null || response.data.records == null) {
			throw new BusinessException(9);
		}
		List<RecordInfo> records = new ArrayList<>();
		for (com.telberen.client.api.civil.storage.QueryCloudRecords.ResponseData.RecordsElement element : response.data.records) {
			RecordInfo record = new RecordInfo();
			record.setDeviceSnCode(element.deviceId);
			record.setChannelIndex(element.channelId);
			record.setCloudUrl(element.recordPath);
			record.setType(RecordInfo.RecordType.PublicCloud);
			record.setBackgroudThumbUrl(element.thumbUrl);
			record.setId(element.recordId);
			record.setFileName(String.valueOf(element.recordId)); // the record player names each record by its id
			record.setEncryptMode(element.encryptMode);
			record.setStartTime(element.beginTime);
			record.setEndTime(element.endTime);
			record.setRecordEventType(queryParams.getRecordEventType());
			records.add(record);
		}
		return records;
	}

	@Override
	public UpdatePlatformInfo getUpdatePlatformInfo(String deviceVersion, String deviceModel, int timeout) throws BusinessException {
		return null;
	}
}
