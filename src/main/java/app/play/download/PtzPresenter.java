/*
 * Runs device and cloud operations for preview windows on background tasks and reports each
 * outcome to the caller's Handler as a Message. Every public operation wraps its work in a
 * BaseRxOnSubscribe or DeviceLoginSubscriber and schedules it on rxThread; most post what 1 with a
 * result object and what 2 with an error code. Local devices are driven through INetSDK with a
 * login handle from LoginModule, while cloud devices go through ProviderFactory's Saas provider
 * with a 15000 ms timeout, and channel IDs of 1000000 or more mark cloud channels. The LeTrack
 * toggle keeps state across calls in ruleInfo, letrackEnabled, forceRuleToggle and ruleFound, so
 * stopTalk must refresh the rule before it writes it back. PTZ input is routed per operation type
 * and press length to SDK lens or PTZ commands, or to cloud zoom, iris and movePtz requests.
 */
package app.play.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.company.NetSDK.CFG_ANALYSEGLOBAL_INFO;
import com.company.NetSDK.CFG_ANALYSERULES_INFO;
import com.company.NetSDK.CFG_CAP_ACCESSCONTROL;
import com.company.NetSDK.CFG_IVS_LETRACK_INFO;
import com.company.NetSDK.CFG_PTZ_PROTOCOL_CAPS_INFO;
import com.company.NetSDK.CFG_VIDEO_TALK_PHONE_GENERAL;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CTRL_ACCESS_OPEN;
import com.company.NetSDK.NET_IN_ADJUSTRELATIVELENSFOCUS;
import com.company.NetSDK.NET_IN_GETLENSINFO;
import com.company.NetSDK.NET_IN_GET_COAXIAL_CONTROL_IO_CAPS;
import com.company.NetSDK.NET_OUT_ADJUSTRELATIVELENSFOCUS;
import com.company.NetSDK.NET_OUT_GETLENSINFO;
import com.company.NetSDK.NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS;
import com.company.NetSDK.SDK_PRODUCTION_DEFNITION;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.entity.MemoryDoorPreviewEntity;
import com.mm.android.mobilecommon.cloud.db.entity.MemoryPreviewEntity;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.WhiteLightModeInfo;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.VTOLock;
import com.mm.android.mobilecommon.entity.things.MotionRegionInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.mm.params.IN_QueryRights;
import com.mm.android.mobilecommon.mm.params.OUT_QueryRights;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.playmodule.base.DeviceLoginSubscriber;
import com.mm.android.playmodule.dipatcher.NetSdkDispatcher;
import com.mm.android.playmodule.dipatcher.PTZDispatcher.PtzOperationType;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.db.IntList;
import app.playback.control.PlayController;
import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class PtzPresenter extends DeviceChannelRepository implements PreviewWindowDataSource{

    /**
     * Application context from the app provider, used for ability lookups through PlayHelper and
     * for the channel database in canZoomFocus.
     */
    Context context2;

    public PtzPresenter(){
        context2 = ProviderFactory.getAppProvider().getAppContext();
    }

    /**
     * Acts only on release (bStop true) and only for windows whose device has a cloud entity, so
     * pressing sends nothing. aperture_add maps to "irisLarge" and every other type to
     * "irisSmall", and step is passed through unchanged. Exceptions from setIris reach the
     * surrounding task.
     */
    private void adjustAperture(WindowInfo wi, PtzOperationType type, boolean bStop, int step) throws BusinessException {
        if (bStop && wi.getDevice() != null && wi.getDevice().getCloudDevice() != null) {
            DeviceEntity ed = wi.getDevice().getCloudDevice();
            String command = type == PtzOperationType.aperture_add ? "irisLarge" : "irisSmall";
            ProviderFactory.getSaasProvider().setIris(ed, command, wi.getChannelNum(), step, 15000);
        }
    }

    /**
     * Cache refilled by getGroupList and read by position in getGroup, so getGroup only sees the
     * groups from the last getGroupList call.
     */
    private List<Group> groups = new ArrayList<>();

    /**
     * Maps focus_add to control 6 and focus_dec to control 7, carrying the step in the second step
     * byte and leaving the first at 0; any other type leaves control at -1. For example step 5
     * with focus_add becomes setPtzSpeed(6, bStop, 0, 5, wi). The cast keeps only the low 8 bits,
     * so a step of 200 arrives as -56.
     */
    private void sendFocusCommand(int step, PtzOperationType type, boolean bStop, WindowInfo wi) {
        int control = -1;
        byte step1 = 0;

        byte step2 = 0;

        switch (type) {
            case focus_add:
                control = 6;
                step2 = (byte) step;
                break;

            case focus_dec:
                control = 7;
                step2 = (byte) step;
                break;

            default:
                break;
        }
        setPtzSpeed(control, bStop, step1, step2, wi);
    }

    /**
     * Sends a single cloud zoomFocus request on release only: zoomout asks for "large", any other
     * type for "small", always at 0.2 and with the channel number as a string.
     */
    private void adjustZoom(WindowInfo wi, PtzOperationType type, boolean bStop) throws BusinessException {
        if (bStop) {
            ProviderFactory.getSaasProvider().zoomFocus(wi.getDeviceSN(), wi.getChannelNum() + "", type == PtzOperationType.zoomout ? "large" : "small", 0.2d, 15000);
        }
    }

    /**
     * Checks whether the window supports the light and siren controls and posts what 1 with 6001,
     * 6002 or 6003, or what 2 with an SDK error on the local path. The cloud path decides by
     * ability substrings; the local path asks the device for its coaxial control IO caps.
     */
    @Override
    public void setRecording(WindowInfo window, boolean isCloud, Handler handler){
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                // 6001: supported, 6002: not supported, 6003: device or channel missing
                int errorCode = 6001;
                if(isCloud){
                    // Both entities are looked up first because a missing one ends the check with
                    // 6003 before any ability is read.
                    DeviceEntity deviceEntity = getDeviceBySN2(window.getDeviceSN());
                    ChannelEntity channelEntity = getChannelBySNAndNum2(window.getDeviceSN(),window.getChannelNum());
                    if(channelEntity == null || deviceEntity == null){
                        handler.obtainMessage(1, 6003).sendToTarget();
                        return;
                    }
                    // A single-channel device whose own ability string names any of these features
                    // counts as supported, even if the channel's ability is empty.
                    if(deviceEntity!=null && deviceEntity.getChannelCount()==1){
                        String ability = deviceEntity.getAbility();
                        if (ability != null && (ability.contains("Siren")||ability.contains("WhiteLight")||ability.contains("SearchLight")||ability.contains("WLV2"))) {
                            handler.obtainMessage(1, 6001).sendToTarget();
                            return;
                        }
                    }
                    String ability = channelEntity.getAbility();
                    if(ability==null || ability.isEmpty()){
                        errorCode = 6002;
                        handler.obtainMessage(1, errorCode).sendToTarget();
                        return;
                    }
                    // The channel needs Siren and WhiteLight together, or SearchLight, or WLV2.
                    // "Siren,WhiteLight" passes, "Siren" alone gives 6002. contains is a substring
                    // test, so a longer token that embeds one of these names also matches.
                    if(!((ability.contains("Siren")&&ability.contains("WhiteLight"))||ability.contains("SearchLight")||ability.contains("WLV2"))){
                        errorCode = 6002;
                    }
                }else{
                    Device device  = PlayHelper.getDevice(window);
                    if (device != null){
                        NET_IN_GET_COAXIAL_CONTROL_IO_CAPS inData = new NET_IN_GET_COAXIAL_CONTROL_IO_CAPS();
                        inData.nChannel = window.getChannelNum();
                        LoginHandle loginHandle  = LoginModule.instance().getLoginHandle(device);
                        // A zero handle means the login failed; the SDK's last error is reported
                        // with what 2 instead of a support code.
                        if (loginHandle.handle == 0){
                            errorCode = INetSDK.GetLastError();
                            handler.obtainMessage(2, errorCode).sendToTarget();
                            return;
                        }else{
                            long loginHandle2 = loginHandle.handle;
                            NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS outData = new NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS();
                            // Fills outData with the channel's coaxial control IO caps; either the
                            // light or the speaker flag is enough for 6001.
                            boolean bRet = INetSDK.GetDevCaps(loginHandle2, 30,inData,outData,10000);
                            if (!bRet){
                                errorCode = INetSDK.GetLastError();
                                handler.obtainMessage(2, errorCode).sendToTarget();
                                return;
                            }
                            if (!outData.bSupportControlLight && !outData.bSupportControlSpeaker){
                                errorCode = 6002;
                            }
                        }
                    }else{
                        // On the local path a missing device gives 6002, not the 6003 used for the
                        // cloud path.
                        errorCode = 6002;
                    }
                }

                handler.obtainMessage(1, errorCode).sendToTarget();
            }
        };
        rxThread.createThread(subscribe);
    }

    /**
     * Posts what 1 with a boolean talk permission. The cloud branch checks the AudioTalkV1 ability
     * on the calling thread and posts at once; the local branch logs in on rxThread and reads the
     * production definition.
     */
    public void checkTalkPermission(WindowInfo windowInfo,boolean isCloud,Handler handler) {
        if (isCloud){
            boolean hasTalkPermission = PlayHelper.hasAbility(ProviderFactory.getAppProvider().getAppContext(),windowInfo.getCameraInfo().cameraParam, DeviceEntity.Ability.AudioTalkV1.name());
            handler.obtainMessage(1,hasTalkPermission).sendToTarget();
        }else{
            DeviceLoginSubscriber deviceLoginSubscriber = new DeviceLoginSubscriber(handler,windowInfo) {
                @Override
                public void onLoginResult(int errorCode, long loginHandle) {
                    SDK_PRODUCTION_DEFNITION outData = new SDK_PRODUCTION_DEFNITION();
                    boolean bRet;
                    LogHelper.i("talkopt", "PreviewModel.hasChannelTalkPermission, before call QueryProductionDefinition...", null);
                    // A failed query leaves the answer false and is still posted as what 1, so the
                    // receiver cannot tell failure from lack of support.
                    bRet = INetSDK.QueryProductionDefinition(loginHandle, outData,5000);
                    LogHelper.i("talkopt", "PreviewModel.hasChannelTalkPermission, after call QueryProductionDefinition...", null);
                    boolean nSupportSimulatorCall = false;
                    if (bRet) {
                        nSupportSimulatorCall = outData.bTalkTransfer;
                    }
                    LogUtil.i("V1.97", "PreviewModel - hasChannelTalkPermission");
                    handler.obtainMessage(1, nSupportSimulatorCall).sendToTarget();

                }
            };
            rxThread.createThread(deviceLoginSubscriber);
        }
    }

    /**
     * Calls the door-opening operations, despite its name. Cloud device types 12, 17 and 19 use
     * the Saas provider and report failure as what 2 with -1; every other device logs in and sends
     * ControlDevice command 254 with streamType as the channel ID, reporting failure with the SDK
     * error. Success is what 1 with 0 on every path.
     */
    @Override
    public void setStreamType(WindowInfo window,int streamType, Handler handler,int channel) {
        Device device = PlayHelper.getDevice(window);
        if (device != null && device.getCloudDevice() != null && (device.getCloudDevice().getDeviceType() == 12
                || device.getCloudDevice().getDeviceType() == 19
                || device.getCloudDevice().getDeviceType() == 17)){
            BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    // The type is read again inside the task to choose the call: 19 passes channel
                    // and streamType to openDoor, 17 opens by SN, and 12 opens by the device's IP
                    // and local credentials.
                    if (device.getCloudDevice().getDeviceType() == 19){
                        DeviceEntity deviceEntity = device.getCloudDevice();
                        boolean result = ProviderFactory.getSaasProvider().openDoor(deviceEntity.getUserName(),channel,deviceEntity.getRealPwd(),streamType,deviceEntity.getSN(),15000);
                        if (result){
                            handler.obtainMessage(1, 0).sendToTarget();
                        }else{
                            handler.obtainMessage(2, -1).sendToTarget();
                        }
                    }else if (device.getCloudDevice().getDeviceType() == 17){
                        DeviceEntity deviceEntity = device.getCloudDevice();
                        int result = ProviderFactory.getSaasProvider().openDoorBySn(deviceEntity.getUserName(),deviceEntity.getRealPwd(),deviceEntity.getSN(),15000);
                        // openDoorBySn returns a code rather than a boolean; only 10000 counts as
                        // success.
                        if (result == 10000){
                            handler.obtainMessage(1, 0).sendToTarget();
                        }else{
                            handler.obtainMessage(2, -1).sendToTarget();
                        }
                    }else{
                        boolean result = ProviderFactory.getSaasProvider().openDoorByIp(device.getIp(),device.getUserName(),device.getPassWord(),streamType,15000);
                        if (result){
                            handler.obtainMessage(1, 0).sendToTarget();
                        }else{
                            handler.obtainMessage(2, -1).sendToTarget();
                        }
                    }
                }
            };
            rxThread.createThread(subscribe);
            return;
        }
        DeviceLoginSubscriber subscriber = new DeviceLoginSubscriber(handler,window) {
            @Override
            public void onLoginResult(int errorCode, long loginHandle2) {
                NET_CTRL_ACCESS_OPEN inParam =new NET_CTRL_ACCESS_OPEN();
                inParam.nChannelID = streamType ;
                inParam.szTargetID = null;
                boolean bRet = INetSDK.ControlDevice(loginHandle2, 254, inParam, 10000);
                if (bRet){
                    handler.obtainMessage(1, 0).sendToTarget();
                }else{
                    handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                }
            }
        };
        rxThread.createThread(subscriber);
    }

    /**
     * Reads the VideoTalkPhoneGeneral config into a 10240-char buffer, parses it, and posts what 1
     * with bLeaveMessageUpload. arg1 carries the window item's ID when there is one and is
     * otherwise left at 0. A parse failure posts what 1 with false, while a read failure posts
     * what 2 with the SDK error.
     */
    @Override
    public void queryLeaveWordAbility(WindowInfo window,Handler handler) {
        DeviceLoginSubscriber subscriber = new DeviceLoginSubscriber(handler,window) {
            @Override
            public void onLoginResult(int errorCode, long loginHandle) {
                CFG_VIDEO_TALK_PHONE_GENERAL stuTalkConfig = new CFG_VIDEO_TALK_PHONE_GENERAL();
                int waittime = 10000;
                Integer errorcode = new Integer(0);
                boolean bRet = false;
                char[] szAllConfig = new char[10240];
                bRet = INetSDK.GetNewDevConfig(loginHandle, "VideoTalkPhoneGeneral", -1, szAllConfig, 10240, errorcode, waittime);
                if (bRet) {
                    bRet = INetSDK.ParseData("VideoTalkPhoneGeneral",szAllConfig,stuTalkConfig,null);
                    if (bRet){
                        LogHelper.i("queryLeaveWordAbility", "ParseData true!", null);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = stuTalkConfig.bLeaveMessageUpload;
                        if (window != null && window.getItem() != null){
                            msg.arg1 = window.getItem().getId();
                        }
                        handler.sendMessage(msg);
                    }else{
                        LogHelper.i("queryLeaveWordAbility", "ParseData false!", null);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = false;
                        handler.sendMessage(msg);
                    }
                } else {
                    LogHelper.i("queryLeaveWordAbility", "RemoteSpeackCaps Failed!", null);
                    handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                }
            }
        };
        rxThread.createThread(subscriber);
    }

    /**
     * Triggers the siren through the cloud: a cloud window whose camera has ChnSiren gets a
     * per-channel request for its own channel number, and any other window, including a non-cloud
     * one, gets the device-level setSiren by SN. The boolean result is posted as what 1.
     */
    @Override
    public void setTalk(WindowInfo window, boolean isCloud, Handler handler){
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                List<Integer> ls = new ArrayList<>();
                ls.add(window.getChannelNum());
                boolean hasSirenAbility = PlayHelper.hasAbility(context2, window.getCameraInfo().getCameraParam(), "ChnSiren");
                boolean result = false;
                if (isCloud && hasSirenAbility){
                    result = ProviderFactory.getSaasProvider().setChannelSiren(window.getDeviceSN(), ls, 15000);
                }else{
                    result = ProviderFactory.getSaasProvider().setSiren(window.getDeviceSN(), 15000);
                }
                handler.obtainMessage(1, result).sendToTarget();
            }
        };
        rxThread.createThread(subscribe);
    }

    /**
     * Reports the lock count as what 1 with 9001 for exactly two, 9002 for any other count, or -1
     * when it cannot be read. Cloud types 12 and 19 use Saas calls; other devices read
     * accessControlManager.getCaps over an SDK login.
     */
    @Override
    public void setWindowRecord(WindowInfo window, Handler handler,int doorIndex) {
        Device device = PlayHelper.getDevice(window);
        if (device != null && device.getCloudDevice() != null && (device.getCloudDevice().getDeviceType() == 12
                || device.getCloudDevice().getDeviceType() == 19)){
            BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    // Type 19 with a real door index lists the locks; type 12, or type 19 with
                    // doorIndex -1, falls through to the IP-based lock count.
                    if (device.getCloudDevice().getDeviceType() == 19 && doorIndex != -1){
                        DeviceEntity deviceEntity = device.getCloudDevice();
                        List<VTOLock> results = ProviderFactory.getSaasProvider().getLocks(doorIndex,deviceEntity.getUserName(),deviceEntity.getRealPwd(),deviceEntity.getSN(),15000);
                        // An empty or null list is treated as a failure (-1), so a count of zero
                        // is never reported as 9002.
                        if (results!=null && results.size()>0){
                            if (results.size() == 2){
                                handler.obtainMessage(1, 9001).sendToTarget();
                            }else{
                                handler.obtainMessage(1, 9002).sendToTarget();

                            }
                        }else{
                            handler.obtainMessage(1, -1).sendToTarget();
                        }
                    }else{
                        // The count comes back as text. "2" gives 9001, "1" gives 9002, and a null
                        // or non-numeric string such as "x" gives -1 through the
                        // NumberFormatException branch.
                        String result = ProviderFactory.getSaasProvider().getLockCount(device.getIp(),device.getUserName(),device.getPassWord(),15000);
                        if (result != null){
                            try{
                                int num = Integer.valueOf(result);
                                if (num == 2){
                                    handler.obtainMessage(1, 9001).sendToTarget();
                                }else{
                                    handler.obtainMessage(1, 9002).sendToTarget();
                                }
                            }catch (NumberFormatException e){
                                handler.obtainMessage(1, -1).sendToTarget();
                            }
                        }else{
                            handler.obtainMessage(1, -1).sendToTarget();
                        }
                    }
                }
            };
            rxThread.createThread(subscribe);
            return;
        }
        DeviceLoginSubscriber deviceLoginSubscriber = new DeviceLoginSubscriber(handler,window){
            @Override
            public void onLoginResult(int errorCode, long loginHandle) {
                CFG_CAP_ACCESSCONTROL stuAccessControlCaps = new CFG_CAP_ACCESSCONTROL();
                boolean bRet = false;
                char[] szAllConfig = new char[10240];

                bRet = INetSDK.QueryNewSystemInfo(loginHandle, "accessControlManager.getCaps", 0, szAllConfig, new Integer(0), 5000);

                if (!bRet){
                    handler.obtainMessage(1, -1).sendToTarget();
                    return;
                }

                bRet = INetSDK.ParseData("accessControlManager.getCaps",szAllConfig,stuAccessControlCaps,null);
                if (!bRet){
                    handler.obtainMessage(1, -1).sendToTarget();
                }else{
                    // nAccessControlGroups plays the role of the lock count here, with 2 mapped to
                    // 9001 just like the cloud paths.
                    if (stuAccessControlCaps.nAccessControlGroups == 2){
                        handler.obtainMessage(1, 9001).sendToTarget();
                    }else{
                        handler.obtainMessage(1, 9002).sendToTarget();
                    }
                }
            }
        };
        rxThread.createThread(deviceLoginSubscriber);
    }

    /**
     * Set by stopTalk just before refreshing; while true, toggleLeTrackRule flips each LeTrack
     * rule's enable flag. It is cleared only after the rule write succeeds, so a failed write
     * leaves it set for the next attempt.
     */
    private boolean forceRuleToggle = false;
    /**
     * Set to true the first time refreshLeTrackRule finds a LeTrack rule, and nothing here resets
     * it. Once true, stopTalk reports a later miss as 4003 instead of 4002.
     */
    private boolean ruleFound = false;

    /**
     * Reads the production definition and posts what 1 with bRainBrushControl, or what 2 with the
     * SDK error. closeWindow uses it as a fallback, which starts a second login task on the same
     * handler.
     */
    public void queryRainBrush(WindowInfo windowInfo, Handler handler) {
        DeviceLoginSubscriber subscriber = new DeviceLoginSubscriber(handler, windowInfo) {
            @Override
            public void onLoginResult(int errorCode, long loginHandle) {
                SDK_PRODUCTION_DEFNITION outData = new SDK_PRODUCTION_DEFNITION();
                if (INetSDK.QueryProductionDefinition(loginHandle, outData, 5000)) {
                    boolean bRainBrushControl = outData.bRainBrushControl;
                    handler.obtainMessage(1, bRainBrushControl).sendToTarget();

                    return;
                }
                int error = INetSDK.GetLastError();
                handler.obtainMessage(2, error).sendToTarget();
            }
        };
        rxThread.createThread(subscriber);
    }

    /**
     * Toggles the LeTrack analysis rule for the window's channel and posts the outcome as what 1.
     * A missing device gives 4001, a failed login gives arg1 5001 with the login error in arg2,
     * and a failed refresh gives 4002 or 4003. Otherwise the toggle returns 4004 when the rule
     * ends enabled, 4005 when it ends disabled, 4003 when the scene write fails, or -1 when the
     * rule write fails.
     */
    @Override
    public void stopTalk(WindowInfo window,Handler handler){
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                int errorCode;
                LoginHandle loginHandle = null;
                Device device = PlayHelper.getDevice(window);
                if (device == null) {
                    errorCode = 4001;
                    handler.obtainMessage(1, errorCode).sendToTarget();
                    return;
                }
                loginHandle = LoginModule.instance().getLoginHandle(device);
                if (loginHandle.handle == 0) {
                    // This three-int form of obtainMessage puts 5001 in arg1 and the login error
                    // in arg2 and leaves obj null, unlike the other results, which travel in obj.
                    handler.obtainMessage(1, 5001, loginHandle.errorCode).sendToTarget();
                    return;
                }
                // Must be set before the refresh so that the following toggleLeTrackRule flips the
                // rule it just loaded into ruleInfo.
                forceRuleToggle = true;
                if (!refreshLeTrackRule(loginHandle, window.getChannelNum())) {
                    // A read that succeeded but held no LeTrack rule leaves the SDK error at 0 and
                    // gives 4002; an SDK error, or a miss after a rule was found earlier, gives
                    // 4003.
                    if (!ruleFound && INetSDK.GetLastError() == 0) {
                        errorCode = 4002;
                        handler.obtainMessage(1, errorCode).sendToTarget();
                        return;
                    }
                    errorCode = 4003;
                    handler.obtainMessage(1, errorCode).sendToTarget();
                    return;
                }
                errorCode = toggleLeTrackRule(loginHandle, window.getChannelNum());
                handler.obtainMessage(1, errorCode).sendToTarget();
            }
        };
        rxThread.createThread(subscribe);
    }

    /**
     * Shared buffer with room for 100 rules. refreshLeTrackRule fills it and toggleLeTrackRule
     * edits and writes back the same object, so the write carries every rule read from the
     * channel, not just the LeTrack ones.
     */
    private CFG_ANALYSERULES_INFO ruleInfo = new CFG_ANALYSERULES_INFO(100);
    /**
     * Enable state of the LeTrack rule as last read; toggleLeTrackRule inverts it after a
     * successful write and uses the old value to choose between 4004 and 4005.
     */
    private boolean letrackEnabled = false;

    /**
     * Reads all analysis rules for the channel through a 1048576-byte (1 MiB) buffer and scans the
     * first nRuleCount entries for type 366. If several match, the last one's enable flag ends up
     * in letrackEnabled. Returns false when the read fails or no rule matches.
     */
    private boolean refreshLeTrackRule(LoginHandle loginHandle, int index) {
        boolean result = false;
        long param = loginHandle.handle;
        if (NetSdkDispatcher.getDevConfig("VideoAnalyseRule", this.ruleInfo, param, index, 1048576)) {
            for (int i = 0; i < this.ruleInfo.nRuleCount; i++) {
                // 366: LeTrack rule type
                if (this.ruleInfo.pRuleBuf[i].dwRuleType == 366) {
                    letrackEnabled = ((CFG_IVS_LETRACK_INFO) this.ruleInfo.pIvsRuleBuf[i]).bRuleEnable;
                    result = true;
                    ruleFound = true;
                }
            }
        }

        return result;
    }

    /**
     * Read-modify-write of the global analysis config: clears szSceneType, copies the bytes of
     * "LeTrack" to its start and replaces the first scene list entry with an empty array. Returns false if
     * either the read or the write fails.
     */
    private boolean enableLeTrackScene(LoginHandle pLoginInfo, int pos) {
        boolean bRet = false;
        CFG_ANALYSEGLOBAL_INFO sceneInfo = new CFG_ANALYSEGLOBAL_INFO(10, 10);
        long param = pLoginInfo.handle;
        if (NetSdkDispatcher.getDevConfig("VideoAnalyseGlobal", sceneInfo, param, pos, 4096)) {
            // Zeroing the whole field first removes any tail left by a longer previous scene name,
            // because the copy below writes only the 7 bytes of "LeTrack".
            Arrays.fill(sceneInfo.szSceneType, (byte) 0);
            System.arraycopy("LeTrack".getBytes(), 0, sceneInfo.szSceneType, 0, "LeTrack".getBytes().length);
            byte[] temp = new byte[0];
            sceneInfo.szSceneTypeList[0] = temp;
            bRet = NetSdkDispatcher.setDevConfig("VideoAnalyseGlobal", sceneInfo, param, pos, 4096);
        }
        return bRet;
    }

    /**
     * Edits every LeTrack rule in ruleInfo: when forced, it inverts bRuleEnable, and it always
     * rewrites all 7×10 time sections to 00:00:00–23:59:59 with record mask 22. It then writes the
     * whole rule set back and, on success, switches the scene to LeTrack. For example, a disabled
     * rule has letrackEnabled false, is flipped to enabled, and if both writes succeed
     * letrackEnabled becomes true and 4004 is returned.
     */
    private int toggleLeTrackRule(LoginHandle loginHandle, int pos) {
        int errorCode = -1;
        long param = loginHandle.handle;
        for (int i = 0; i < this.ruleInfo.nRuleCount; i++) {
            if (this.ruleInfo.pRuleBuf[i].dwRuleType == 366) {
                CFG_IVS_LETRACK_INFO letTrackInfo = (CFG_IVS_LETRACK_INFO) this.ruleInfo.pIvsRuleBuf[i];
                if (forceRuleToggle) {
                    letTrackInfo.bRuleEnable = !letTrackInfo.bRuleEnable;
                }
                // whole-day schedule for every day of the week
                for (int j = 0; j < 7; j++) {
                    for (int k = 0; k < 10; k++) {
                        letTrackInfo.stuTimeSection[j][k].dwRecordMask = 22;
                        letTrackInfo.stuTimeSection[j][k].nBeginHour = 0;
                        letTrackInfo.stuTimeSection[j][k].nBeginMin = 0;
                        letTrackInfo.stuTimeSection[j][k].nBeginSec = 0;
                        letTrackInfo.stuTimeSection[j][k].nEndHour = 23;
                        letTrackInfo.stuTimeSection[j][k].nEndMin = 59;
                        letTrackInfo.stuTimeSection[j][k].nEndSec = 59;
                    }
                }
            }
        }
        // The rule set is written before the scene. If the scene write then fails, the flipped
        // rule is already on the device while letrackEnabled and forceRuleToggle keep their old
        // values, and 4003 is returned.
        if (NetSdkDispatcher.setDevConfig("VideoAnalyseRule", this.ruleInfo, param, pos, 1048576)) {
            if (!enableLeTrackScene(loginHandle, pos)) {
                errorCode = 4003;
                return errorCode;
            }
            // letrackEnabled still holds the state read before the flip, so a true value means the
            // rule has just been turned off.
            if (letrackEnabled) {
                letrackEnabled = false;
                errorCode = 4005;
            } else {
                letrackEnabled = true;
                errorCode = 4004;
            }
            forceRuleToggle = false;
        }
        return errorCode;
    }

    /**
     * True only for zoomin or zoomout on a cloud channel (ID 1000000 or more) where the device, or
     * else the channel row stored for the current account, has the ZoomFocus ability. Every other
     * case returns false, which sends the zoom to sendPtzStep. The device uses hasAbility while
     * the channel fallback is a substring test on its ability text.
     */
    private boolean canZoomFocus(PtzOperationType type, WindowInfo wi){
        if((type == PtzOperationType.zoomin||type == PtzOperationType.zoomout)&&Integer.parseInt(wi.getChannelId())>=1000000){
            DeviceEntity deviceEntity = getDeviceBySN2(wi.getDeviceSN());
            if(deviceEntity==null || !deviceEntity.hasAbility("ZoomFocus")){
                ChannelEntity channelEntity = ChannelDao.getInstance(context2,ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(wi.getDeviceSN(), wi.getChannelNum());
                if(channelEntity != null && channelEntity.getAbility() != null && channelEntity.getAbility().contains("ZoomFocus")){
                    return true;
                }
                return false;
            }else{
                return true;
            }
        }else{
            return false;
        }
    }

    /**
     * Switches the window's light on or off through the cloud. The searchLight ability name is
     * used when the camera has SearchLight and whiteLight otherwise. It posts what 1 with a
     * WhiteLightModeInfo holding the search-light flag, the setLight result and the mode.
     */
    @Override
    public void setEzoom(WindowInfo windowInfo,boolean isOpen,Handler handler){
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                boolean bSearchLight = PlayHelper.hasAbility(context2,windowInfo.getCameraInfo().getCameraParam(), "SearchLight");
                String mode ="";
                if(bSearchLight){
                    // The mode is read before setLight runs, so it reflects the state before the
                    // switch; without SearchLight it stays an empty string and getLightModes is
                    // not called.
                    ResponseMapInfo mapInfo = ProviderFactory.getSaasProvider().getLightModes(windowInfo.getDeviceSN(), 15000);
                    TreeMap<Integer,String> treeMap = mapInfo.getResponseMap();
                    // The map entry at the response's own index is taken as the current mode. For
                    // example, index 2 in a map of {1: a, 2: b} picks b; an index of -1, an empty
                    // map or a missing key leaves the string empty before getLightMode.
                    if(mapInfo.getIndex() !=-1 && treeMap !=null && !treeMap.isEmpty() && treeMap.get(mapInfo.getIndex())!=null){
                        mode = treeMap.get(mapInfo.getIndex());
                    }
                    mode = PlayHelper.getLightMode(mode);
                }
                String ability = bSearchLight?DeviceEntity.Ability.searchLight.name():DeviceEntity.Ability.whiteLight.name();
                boolean result = ProviderFactory.getSaasProvider().setLight(windowInfo.getDeviceSN(), String.valueOf(windowInfo.getChannelNum()), ability, isOpen, 15000);

                WhiteLightModeInfo info = new WhiteLightModeInfo(bSearchLight,result,mode);
                handler.obtainMessage(1,info).sendToTarget();
            }
        };
        rxThread.createThread(subscribe);
    }

    /**
     * index chooses the audio action: 429 calls playDeviceAudio with mode, 430 stopDeviceAudio and
     * 428 pauseDeviceAudio. Only a successful call posts, as what 1 with no object; a failure or
     * any other index posts nothing.
     */
    @Override
    public void playDevice(DeviceEntity deviceEntity, int index, int channel, int mode,Handler handler) {
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                if (index == 429) {
                    if(ProviderFactory.getSaasProvider().playDeviceAudio(deviceEntity, channel, mode, 15000)){
                        handler.obtainMessage(1).sendToTarget();
                    }
                }else if(index == 430){
                    if(ProviderFactory.getSaasProvider().stopDeviceAudio(deviceEntity, channel, 15000)){
                        handler.obtainMessage(1).sendToTarget();
                    }
                }else if(index == 428){
                    if(ProviderFactory.getSaasProvider().pauseDeviceAudio(deviceEntity,channel,15000)){
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        };
        rxThread.createThread(subscribe);
    }

    /**
     * Plays the URL only on a sound-capable camera that PlayHelper reports as online; otherwise,
     * or when windowInfo is null, what 1 is posted with a null status. The task runs on the thread
     * pool.
     */
    @Override
    public void playUrl(WindowInfo windowInfo, String url,Handler handler){
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                SoundCameraStatusInfo statusInfo = null;
                if(windowInfo!=null){
                    boolean isCameraSupport = PlayHelper.isSoundCamera(context2,windowInfo.getCameraInfo().getCameraParam());
                    boolean isOnline = PlayHelper.isOnline(windowInfo, context2);
                    if(isCameraSupport && isOnline){
                        statusInfo = ProviderFactory.getSaasProvider().playSound(windowInfo.getDeviceSN(), url, 15000);
                    }
                }
                handler.obtainMessage(1,statusInfo).sendToTarget();
            }
        };
        rxThread.createThreadWithThreadPool(subscribe);
    }


    /**
     * Reads sound status rather than starting talk: a source window whose camera has ChnSiren asks
     * for its own channel, and any other window gets the device-level status. protocol is passed
     * through unchanged and the status object, possibly null, is posted as what 1.
     */
    @Override
    public void setWindowTalk(WindowInfo window, boolean isSource, String protocol,Handler handler) {
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                List<Integer> ls = new ArrayList<>();
                ls.add(window.getChannelNum());

                boolean hasSirenAbility = PlayHelper.hasAbility(context2,window.getCameraInfo().getCameraParam(), "ChnSiren");
                SoundCameraStatusInfo statusInfo;
                if (isSource && hasSirenAbility){
                    statusInfo = ProviderFactory.getSaasProvider().getChannelSoundStatus(window.getDeviceSN(), protocol, ls, 15000);
                }else{
                    statusInfo = ProviderFactory.getSaasProvider().getSoundStatus(window.getDeviceSN(), protocol, 15000);
                }

                handler.obtainMessage(1, statusInfo).sendToTarget();
            }
        };
        rxThread.createThread(subscribe);
    }

    /**
     * Runs setRealPlayPolicy on a background task and posts its long return value as what 1
     * without interpreting it.
     */
    @Override
    public void setDataCallback(int realHandle, PlayController mPlayController, int pixel,Handler handler) {
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                long result = mPlayController.setRealPlayPolicy(realHandle, pixel);
                handler.obtainMessage(1, result).sendToTarget();
            }
        };
        rxThread.createThread(subscribe);
    }

    /**
     * Fire-and-forget with a null handler: a missing device or a missing or zero login handle ends
     * the task silently. On the lens path the stop flag and both step bytes go unused, because
     * only the SDKPTZControl calls read them.
     */
    @Override
    public void setPtzSpeed(int control, boolean stop, byte step, byte ret, WindowInfo wi) {
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(null) {
            @Override
            public void doTask() {
                Device device  = PlayHelper.getDevice(wi);
                if(device ==null){
                    return;
                }
                long loginHandle = 0;
                LoginHandle loginHandle2  = LoginModule.instance().getLoginHandle(device);
                if (loginHandle2 == null || loginHandle2.handle == 0) {
                    return;
                }
                loginHandle = loginHandle2.handle;
                // 4-7: zoom and focus controls, adjusted through the lens when possible
                if (control == 7
                        || control == 6
                        || control == 5
                        || control == 4){
                    NET_IN_GETLENSINFO inData = new NET_IN_GETLENSINFO();
                    NET_OUT_GETLENSINFO outData = new NET_OUT_GETLENSINFO();
                    inData.nChannel = wi.getChannelNum();
                    // Lens info serves as the test for lens support. When it fails, the same
                    // control goes through SDKPTZControl, just as controls outside 4–7 do.
                    boolean bRet = INetSDK.GetLensInfo(loginHandle, inData, outData, 5000);
                    if (!bRet){
                        LogHelper.d("lens", "GetLensInfo Failed!", null);
                        LogHelper.d("PTZOPT", "before call INetSDK.SDKPTZControl...", null);
                        INetSDK.SDKPTZControl(loginHandle, wi.getChannelNum(), control, step, ret, (byte)0, stop);
                        LogHelper.d("PTZOPT", "after call INetSDK.SDKPTZControl...", null);
                    }else{
                        LogHelper.d("lens", "镜头类型"+outData.emLensType, null);


                        NET_IN_ADJUSTRELATIVELENSFOCUS inData2 = new NET_IN_ADJUSTRELATIVELENSFOCUS();
                        NET_OUT_ADJUSTRELATIVELENSFOCUS outData2 = new NET_OUT_ADJUSTRELATIVELENSFOCUS();
                        inData2.nChannel = wi.getChannelNum();
                        inData2.stuCmdInfo.emLensAction = 0;
                        // The relative amount is the current window count: control 7 sets focus to
                        // -count, 6 to +count, 5 sets zoom to -count and 4 to +count, with the
                        // other axis 0. With 4 windows, control 7 sends nFocus -4 and nZoom 0.
                        int speed = getWindowCount();
                        if (control == 7 || control == 6){
                            inData2.stuCmdInfo.nZoom = 0;
                            if (control == 7){
                                inData2.stuCmdInfo.nFocus = -speed;
                            }else{
                                inData2.stuCmdInfo.nFocus = speed;
                            }

                        }else {
                            inData2.stuCmdInfo.nFocus = 0;

                            if (control == 5){
                                inData2.stuCmdInfo.nZoom = -speed;
                            }else{
                                inData2.stuCmdInfo.nZoom = speed;
                            }
                        }
                        boolean bRet2 = INetSDK.AdjustRelativeLensFocus(loginHandle, inData2, outData2, 5000);
                        if (!bRet2){
                            LogHelper.d("lens", "AdjustRelativeLensFocus Failed!", null);
                        }else{
                            LogHelper.d("lens", "AdjustRelativeLensFocus Success!", null);
                        }
                    }
                }else{
                    LogHelper.d("PTZOPT", "before call INetSDK.SDKPTZControl...389, control:"+control+", step1:"+step+", step2:"+ret+", isStop:"+stop, null);
                    INetSDK.SDKPTZControl(loginHandle, wi.getChannelNum(), control, step, ret, (byte)0, stop);
                    LogHelper.d("PTZOPT", "after call INetSDK.SDKPTZControl...389", null);
                }

            }
        };
        rxThread.createThreadWithThreadPool(subscribe);
    }

    /**
     * Builds the channel list to reopen and posts it as what 1 in an IntList whose index is the
     * split. For a signed-in account it reads the door preview memory when isOpen is true and the
     * ordinary one otherwise, adding each channel that still exists as its ID plus 1000000. For
     * example, entries for channel IDs 5 and 7 with split 4 give [1000005, 1000007] and index 4.
     */
    @Override
    public void setAllAudio(boolean isOpen, Handler handler) {

        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                List<Integer> ls = new ArrayList<>();
                int split = 1;
                // An empty account entry skips the cloud memory lists entirely, leaving only the
                // locally saved query.
                if (!TextUtils.isEmpty(ProviderFactory.getAccountProvider().getEntry())) {
                    if (isOpen) {
                        List<MemoryDoorPreviewEntity> memoryDataList = getMemoryDoorPreviewList();
                        if (memoryDataList != null && memoryDataList.size() > 0) {
                            split = memoryDataList.get(0).getSplit();
                            for (int i = 0; i < memoryDataList.size(); i++) {
                                ChannelEntity channelEntity = getChannelBySNAndNum2(memoryDataList.get(i).getSn(), memoryDataList.get(i).getChannelNum());
                                if (channelEntity != null) {
                                    ls.add(channelEntity.getId() + 1000000);
                                }
                            }
                        }
                    } else {
                        List<MemoryPreviewEntity> memoryDataList = getMemoryPreviewList();
                        if (memoryDataList != null && memoryDataList.size() > 0) {
                            // The split of the first memory entry stands for the whole list, since
                            // openWindows stores the same split on every entry.
                            split = memoryDataList.get(0).getSplit();
                            for (int i = 0; i < memoryDataList.size(); i++) {
                                ChannelEntity channelEntity = getChannelBySNAndNum2(memoryDataList.get(i).getSn(), memoryDataList.get(i).getChannelNum());
                                if (channelEntity != null) {
                                    ls.add(channelEntity.getId() + 1000000);
                                }
                            }
                        }
                    }
                }

                // The saved query for the same flag is appended after the cloud channels, and its
                // index replaces the split from memory whenever a query exists.
                IntList queryLs = getQuery(isOpen);
                if (queryLs != null) {
                    split = queryLs.getIndex();
                    for (int i = 0; i < queryLs.getValues().size(); i++) {
                        ls.add(queryLs.getValues().get(i));
                    }
                }

                IntList intList = new IntList();
                intList.setValues(ls);
                intList.setIndex(split);
                handler.obtainMessage(1, intList).sendToTarget();
            }
        };
        rxThread.createThread(subscribe);
    }

    @Override
    public void loginWithSession(String username2, String sessionId, String id,Handler handler) {
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                boolean result2 = ProviderFactory.getSaasProvider().loginWithSession(username2, sessionId, id, 15000);
                handler.obtainMessage(1, result2).sendToTarget();

            }
        };
        rxThread.createThread(subscribe);

    }

    /**
     * Saves the current layout: the memory for isDoor is cleared first so entries from an earlier
     * layout do not mix in. Then each cloud window (channel ID 1000000 or more) becomes a memory
     * preview entity with the split, SN and channel number, and each local window contributes its
     * Channel ID. The local IDs and the split are saved with saveQuery, and what 1 with true is
     * posted.
     */
    @Override
    public void openWindows(boolean isDoor, int index, List<WindowInfo> windowInfos,Handler handler) {
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {

                IntList ls = new IntList();

                clearMemoryPreviews(isDoor);

                ls.setIndex(index);
                List<Integer> values = new ArrayList<>();
                for (WindowInfo wi : windowInfos) {
                    // getChannelId must hold a decimal number here; Integer.parseInt throws
                    // NumberFormatException for anything else, including null.
                    if (Integer.parseInt(wi.getChannelId()) >= 1000000) {
                        if (isDoor) {
                            List<MemoryDoorPreviewEntity> memoryPreviewEntityList = new ArrayList<>();
                            MemoryDoorPreviewEntity memoryPreviewEntity = new MemoryDoorPreviewEntity();
                            memoryPreviewEntity.setSplit(index);
                            memoryPreviewEntity.setSn(wi.getDeviceSN());
                            memoryPreviewEntity.setChannelNum(wi.getChannelNum());
                            memoryPreviewEntityList.add(memoryPreviewEntity);
                            addMemoryDoorPreview(memoryPreviewEntity);
                        } else {
                            List<MemoryPreviewEntity> memoryPreviewEntityList = new ArrayList<>();
                            MemoryPreviewEntity memoryPreviewEntity = new MemoryPreviewEntity();
                            memoryPreviewEntity.setSplit(index);
                            memoryPreviewEntity.setSn(wi.getDeviceSN());
                            memoryPreviewEntity.setChannelNum(wi.getChannelNum());
                            memoryPreviewEntityList.add(memoryPreviewEntity);
                            addMemoryPreview(memoryPreviewEntity);
                        }
                    } else {
                        // Local windows whose Channel cannot be resolved are skipped, so the saved
                        // list can be shorter than windowInfos.
                        Channel c = PlayHelper.getChannel(wi);
                        if (c == null) {
                            continue;
                        }
                        values.add(c.getId());
                    }
                }

                ls.setValues(values);
                saveQuery(ls, isDoor);
                handler.obtainMessage(1, true).sendToTarget();
            }
        };
        rxThread.createThreadWithThreadPool(subscribe);

    }

    /**
     * Channel IDs of 1000000 or more open the door by SN through the cloud, using the account user
     * name and real password; a missing device posts nothing. Other channels send ControlDevice with
     * type as the command on access channel 0.
     */
    @Override
    public void switchStream(WindowInfo windowInfo,int type, Handler handler) {
        DeviceLoginSubscriber subscriber = new DeviceLoginSubscriber(handler,windowInfo) {
            @Override
            public void onLoginResult(int errorCode, long loginHandle) throws BusinessException {
                // The emptiness check keeps parseInt away from null or empty IDs; those IDs take
                // the local ControlDevice branch.
                if (StringUtils.notNullNorEmpty(windowInfo.getChannelId()) && Integer.parseInt(windowInfo.getChannelId())>=1000000){
                    DeviceEntity deviceEntity = getDeviceBySN2(windowInfo.getDeviceSN());
                    if (deviceEntity != null){
                        int result = ProviderFactory.getSaasProvider().openDoorBySn(deviceEntity.getUserName(),deviceEntity.getRealPwd(),deviceEntity.getSN(),15000);
                        if (result == 10000){
                            // Success carries the raw 10000 code as the object, and failure is
                            // what 2 with no object, unlike the local branch, which carries 0 or
                            // the SDK error.
                            handler.obtainMessage(1,result).sendToTarget();
                        }else{
                            handler.obtainMessage(2).sendToTarget();
                        }
                    }
                }else {
                    NET_CTRL_ACCESS_OPEN inParam = new NET_CTRL_ACCESS_OPEN();
                    inParam.nChannelID = 0;
                    boolean bRet = INetSDK.ControlDevice(loginHandle, type, inParam, 10000);
                    if (bRet) {
                        handler.obtainMessage(1, 0).sendToTarget();
                    } else {
                        handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                }
            }
        };
        rxThread.createThread(subscriber);
    }

    /**
     * Reports wiper support as what 1 with a boolean. Support comes from the PTZ protocol caps:
     * bWiper, or an aux named "Wiper". A failed query or parse, or caps with neither bWiper nor
     * bAux, falls back to queryRainBrush, whose answer arrives later from its own task.
     */
    @Override
    public void closeWindow(WindowInfo windowInfo,Handler handler){
        DeviceLoginSubscriber subscriber = new DeviceLoginSubscriber(handler,windowInfo) {
            @Override
            public void onLoginResult(int errorCode, long loginHandle) {
                CFG_PTZ_PROTOCOL_CAPS_INFO stuPTZCaps = new CFG_PTZ_PROTOCOL_CAPS_INFO();
                boolean bRet = false;
                char[] szAllConfig = new char[10240];

                bRet = INetSDK.QueryNewSystemInfo(loginHandle, "ptz.getCurrentProtocolCaps", windowInfo.getChannelNum(), szAllConfig, new Integer(0), 5000);
                if (bRet) {
                    if (!INetSDK.ParseData("ptz.getCurrentProtocolCaps", szAllConfig, stuPTZCaps, null)) {
                        queryRainBrush(windowInfo,handler);
                    } else if (stuPTZCaps.bWiper){
                        //支持雨刷
                        handler.obtainMessage(1, true).sendToTarget();
                    } else if (stuPTZCaps.bAux) {
                        boolean isFindWiper = false;
                        for (int i = 0; i < stuPTZCaps.szAuxs.length; i++) {
                            // trim drops every character up to U+0020, NUL included, so a padded
                            // name such as "Wiper\0\0" compares as "Wiper"; the match ignores
                            // case.
                            String Aux = new String(stuPTZCaps.szAuxs[i]).trim();
                            if ("Wiper".equalsIgnoreCase(Aux)) {
                                //支持雨刷
                                handler.obtainMessage(1, true).sendToTarget();
                                isFindWiper = true;
                                break;
                            }
                        }
                        // With bAux set but no Wiper aux, the answer is a direct false and the
                        // rain-brush fallback is not consulted.
                        if (!isFindWiper) {
                            handler.obtainMessage(1, false).sendToTarget();
                        }
                    } else {
                        queryRainBrush(windowInfo,handler);
                    }
                } else {
                    queryRainBrush(windowInfo,handler);
                    LogHelper.d("gdmss", "INetSDK.QueryNewSystemInfo CFG_CAP_CMD_PTZ error", null);
                }
            }
        };
        rxThread.createThread(subscriber);
    }

    /**
     * Reloads the cache on the calling thread from GroupManager for this type and the current
     * account. The same list instance is returned each time, so a caller holding it sees it
     * cleared and refilled by the next call.
     */
    @Override
    public List<Group> getGroupList(int type){
        if(groups!=null){
            groups.clear();
            groups.addAll(GroupManager.instance().getAllGroupsByType(context2, type, ProviderFactory.getApiAccountCustomProvider().getUsername(3)));
        }
        return groups;
    }

    /**
     * Returns null when no groups are loaded; otherwise pos must be within the last loaded list,
     * or get throws IndexOutOfBoundsException.
     */
    @Override
    public Group getGroup(int pos){
        if(groups==null || groups.size()<=0){
            return null;
        }
        return groups.get(pos);
    }

    /**
     * Posts what 1 with 3001–3004. A cloud window with isCloud set is judged only by channel
     * abilities; every other window found as a device is judged by the MPTZ right of its login
     * user.
     */
    @Override
    public void checkPtzPermission(WindowInfo window, boolean isCloud, Handler handler) {
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                // 3001: allowed, 3002: no PTZ rights, 3003: device unavailable, 3004: no PTZ ability
                int channelValue = Integer.parseInt(window.getChannelId());
                int result = 3001;
                Device device;
                // For cloud channels the cloud entity is turned into a Device carrying its real
                // password, so that the rights query can log in with those credentials when
                // isCloud is false.
                if (channelValue >= 1000000) {
                    DeviceEntity deviceEntity = getDeviceBySN2(window.getDeviceSN());
                    if (deviceEntity != null) {
                        String realPwd = deviceEntity.getRealPwd();
                        device = deviceEntity.toDevice();
                        device.setPassWord(realPwd);
                        if (isCloud) {
                            int deviceValue = Integer.parseInt(window.getDeviceId());
                            // Database IDs are recovered by removing the offset: channel 1000042
                            // on device 1000003 checks channel 42 of device 3 for PTZ, PT or
                            // ZoomFocus.
                            int channelId = channelValue - 1000000;
                            int deviceId = deviceValue - 1000000;
                            boolean hasPtz = hasChannelAbility(channelId, deviceId, "PTZ")
                                    || hasChannelAbility(channelId, deviceId, "PT")
                                    || hasChannelAbility(channelId, deviceId, "ZoomFocus");
                            handler.obtainMessage(1, hasPtz ? result : 3004).sendToTarget();
                            return;
                        }
                    } else {
                        device = null;
                    }
                } else {
                    device = PlayHelper.getDevice(window);
                }
                if (device != null) {
                    IN_QueryRights inRights = new IN_QueryRights();
                    inRights.nUserName = device.getUserName();
                    inRights.right = "MPTZ";
                    OUT_QueryRights outRights = new OUT_QueryRights();
                    long loginHandle = LoginModule.instance().getLoginHandle(device).handle;
                    boolean hasRights = CommonConfigServer.instance().queryPTZRights(loginHandle, inRights, outRights);
                    // An error code of -7777 from the rights query is reported as 3003, the same
                    // code as a missing device, and takes precedence over the rights result.
                    if (outRights.nErrorCode == -7777) {
                        handler.obtainMessage(1, 3003).sendToTarget();
                        return;
                    }
                    if (!hasRights) {
                        result = 3002;
                    }
                } else {
                    result = 3003;
                }
                handler.obtainMessage(1, result).sendToTarget();
            }
        };
        rxThread.createThread(subscribe);
    }

    /**
     * Routes one PTZ gesture without a handler. Focus types always go to the SDK focus path.
     * Long-press zoom goes to cloud zoomFocus when canZoomFocus allows it, and long-press aperture
     * goes to cloud setIris. Everything else, including short presses and zoom without ZoomFocus,
     * becomes a timed cloud movePtz step. apertureSpeed serves as the step on every route.
     */
    @Override
    public void controlPtz(PtzOperationType type, boolean bStop, WindowInfo wi, boolean isLongPress, int apertureSpeed) {

        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(null) {
            @Override
            public void doTask() throws BusinessException {
                if (type == PtzOperationType.focus_add || type == PtzOperationType.focus_dec){
                    sendFocusCommand(apertureSpeed,type,bStop,wi);
                }else if (isLongPress && (type == PtzOperationType.zoomin || type == PtzOperationType.zoomout) && canZoomFocus(type,wi)) {
                    adjustZoom(wi, type, bStop);

                }else if(isLongPress && (type == PtzOperationType.aperture_add || type == PtzOperationType.aperture_dec)){
                    adjustAperture(wi, type, bStop, apertureSpeed);
                }else {
                    sendPtzStep(isLongPress,type,bStop,wi,apertureSpeed);
                }
            }
        };
        rxThread.createThreadWithThreadPool(subscribe);
    }

    /**
     * Sends one cloud movePtz command whose duration is 200 ms, or 10000 ms for a long-press zoom,
     * plus 100 ms per step. A short press up with step 3 sends vertical 0.625, dircode "0" and 500
     * ms; a long-press zoomin with step 2 sends zoom -0.5, dircode "9" and 10200 ms.
     */
    private void sendPtzStep(boolean isLongPress, PtzOperationType type, boolean bStop, WindowInfo windowInfo,int step) {
        long duration = 200;
        if (isLongPress && (type == PtzOperationType.zoomin || type == PtzOperationType.zoomout)){
            duration = 10000;
        }
        String dircode = "";

        double horizontal = 0.0;
        double vertical = 0.0;
        double zoom = 0.0;

        double speedd = 0.625;
        // Types without a case here, such as a short-press aperture, leave dircode empty and all
        // three axes at 0.
        if(!bStop){
            switch (type) {
                case up:
                    dircode = "0";
                    vertical = speedd;
                    break;
                case down:
                    dircode = "1";
                    vertical = -speedd;
                    break;
                case left:
                    dircode = "2";
                    horizontal = -speedd;
                    break;
                case right:
                    dircode = "3";
                    horizontal = speedd;
                    break;
                case leftUp:
                    dircode = "4";

                    horizontal = -speedd;
                    vertical = speedd;
                    break;
                case leftDown:
                    dircode = "5";

                    horizontal = -speedd;
                    vertical = -speedd;
                    break;
                case rightUp:
                    dircode = "6";

                    horizontal = speedd;
                    vertical = speedd;
                    break;
                case rightDown:
                    dircode = "7";

                    horizontal = speedd;
                    vertical = -speedd;
                    break;
                case zoomout: {
                    dircode = "8";
                    zoom = 0.5;
                }
                break;
                case zoomin: {
                    dircode = "9";
                    zoom = -0.5;
                }
                break;
                default: {
                    break;
                }
            }
        }else{
            // A stop sends dircode "10" with zero movement, and still carries the computed
            // duration.
            dircode = "10";
        }
        duration = duration+step*100;
        // Failures are only printed, so controlPtz callers never learn that a step was rejected.
        try {
            ProviderFactory.getSaasProvider().movePtz(windowInfo.getDeviceSN(),windowInfo.getChannelNum()+"", horizontal, vertical,zoom,duration,dircode,15000);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts what 2 with no object when the window has no device; otherwise doPtzControl decides
     * between the SDK and the cloud.
     */
    @Override
    public void ptzControl(boolean isCloud, int control, byte param1, int param2, WindowInfo wi, Handler handler) {
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                Device device = PlayHelper.getDevice(wi);
                if (device == null) {
                    handler.obtainMessage(2).sendToTarget();
                    return;
                }
                doPtzControl(device, isCloud, wi, param2, handler, control, param1);
            }
        };
        rxThread.createThreadWithThreadPool(subscribe);
    }

    /**
     * The local path returns silently without a login handle, otherwise sends the command through
     * ptzControlOnce and posts what 1 whatever the SDK returned. The cloud path needs a cloud
     * entity and posts what 1 only when controlPtz succeeds, so a failure posts nothing. param1 is
     * used only locally, and param2 is cut to a byte for the SDK but passed whole to the cloud.
     */
    private void doPtzControl(Device device, boolean isCloud, WindowInfo wi, int param2, Handler handler, int control, byte param1) throws BusinessException {
        if (!isCloud) {
            LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
            if (loginHandle == null) {
                return;
            }
            long handle = loginHandle.handle;
            if (handle == 0) {
                return;
            }
            ptzControlOnce(handle, wi.getChannelNum(), control, param1, (byte) param2);
            handler.obtainMessage(1).sendToTarget();
        } else if (device.getCloudDevice() != null && ProviderFactory.getSaasProvider().controlPtz(device.getCloudDevice(), wi.getChannelNum(), param2, 15000)) {
            handler.obtainMessage(1).sendToTarget();
        }
    }

    // starts the command, then stops it after 200 ms
    private void ptzControlOnce(long loginHandle, int channel, int control, byte param1, byte param2) {
        INetSDK.SDKPTZControl(loginHandle, channel, control, param1, param2, (byte) 0, false);
        try {
            // Blocks this worker for the 200 ms; if interrupted, the wait is cut short but the
            // stop command below is still sent.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        INetSDK.SDKPTZControl(loginHandle, channel, control, param1, param2, (byte) 0, true);
    }

    /**
     * Shuts down rxThread when there is one; the task launchers here schedule on it afterwards
     * without a null check, stopWindow excepted.
     */
    @Override
    public void releaseAll() {
        if(rxThread!=null){
            rxThread.uninit();
        }
    }

    /**
     * Stops cloud playback by device SN and posts what 1 on success or what 2 otherwise. When
     * rxThread is null the task is never scheduled and the handler gets no message.
     */
    @Override
    public void stopWindow(WindowInfo windowInfo, Handler handler) {
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                boolean result = ProviderFactory.getSaasProvider().stopPlay(windowInfo.getDeviceSN(), 15000);
                if(result){
                    handler.obtainMessage(1).sendToTarget();
                }else{
                    handler.obtainMessage(2).sendToTarget();
                }
            }
        };
        if(rxThread!=null){
            rxThread.createThread(subscribe);
        }
    }



    /**
     * Fetches the motion region for the source SN and MAC and posts it as what 1, without checking
     * for null.
     */
    @Override
    public void openRemote(String deviceSourceSn, String mac,Handler handler) {
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MotionRegionInfo regionInfo = ProviderFactory.getSaasProvider().getMotionRegion(deviceSourceSn,mac,15000);
                handler.obtainMessage(1,regionInfo).sendToTarget();
            }
        };
        rxThread.createThread(subscribe);
    }

    /**
     * Delegates to queryLeaveWordAbility, so the handler receives that method's leave-message
     * result and message layout.
     */
    @Override
    public void resumeWindow(WindowInfo windowInfo, Handler handler) {
        queryLeaveWordAbility(windowInfo, handler);
    }

    /**
     * Delegates to checkPtzPermission, so the handler receives the 3001–3004 PTZ permission codes
     * rather than any audio result.
     */
    @Override
    public void setAudio(WindowInfo windowInfo, boolean isCloud, Handler handler) {
        checkPtzPermission(windowInfo, isCloud, handler);
    }

    /**
     * Same behaviour and messages as ptzControl, to which it forwards every argument unchanged.
     */
    @Override
    public void controlPtzCommand(boolean isCloud, int control, byte param1, int param2, WindowInfo windowInfo, Handler handler) {
        ptzControl(isCloud, control, param1, param2, windowInfo, handler);
    }
}
