/*
 * Drives the multi-step flow that adds a device to a cloud account and reports each outcome to a
 * DeviceListView. createDeviceEntity must run first, because it stores the device entity that the
 * later P2P-login and bind steps read. checkCloudOnline starts a device check and a separate
 * cloud-online probe at the same time. Their results meet in onCheckDeviceResult, which either
 * refreshes the view or runs these checks in turn: registration, access platform, bind status,
 * online status, P2P login and bind. Each listener callback starts the next task, and each failure
 * stops the chain with a numeric result code sent to the view.
 */
package com.mm.android.devicemodule.devicemanager_base.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import com.cloud.buss.adddevice.CheckDeviceIsOnlineTask;
import com.cloud.buss.adddevice.CheckDeviceP2PLoginResultTask;
import com.cloud.buss.adddevice.CheckDeviceTask;
import com.cloud.buss.adddevice.SetDeviceTimeZoneTask;
import com.cloud.buss.task.BindDeviceTask;
import com.mm.android.devicemodule.devicemanager_base.contract2.DeviceListView;
import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginParams;
import com.mm.android.mobilecommon.cloud.commonmodule.ExtP2PInfo;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.util.ArrayList;
import java.util.List;

public class AddDevicePresenter  implements CheckDeviceTask.OnCheckDeviceResultListener,
        BindDeviceTask.OnBindDeviceResultListener, SetDeviceTimeZoneTask.OnSetDeviceTimeZoneListener,
        CheckDeviceIsOnlineTask.OnCheckDeviceIsOnlineListener, CheckDeviceP2PLoginResultTask.OnCheckDeviceP2PLoginListener{


    /**
     * Holds the class's simple name, assigned once in the static block below and used as the log
     * tag.
     */
    public static final String TAG;

    static {
        MethodTrace.begin(62116);
        TAG = AddDevicePresenter.class.getSimpleName();
        MethodTrace.end(62116);
    }

    private DeviceListView view;
    /**
     * Set by createDeviceEntity and read by checkP2PLogin, onCheckDeviceP2PLoginResult,
     * onBindDeviceResult and onSetDeviceTimeZoneResult, so it must be created before the check
     * chain reaches P2P login.
     */
    private DeviceEntity deviceEntity;
    private Context context;

    /**
     * Written on the CloudOnlineChecker thread and read in onCheckDeviceResult; when true, every
     * registration, platform and bind check is skipped in favour of a plain refresh.
     */
    private boolean isCloudDevice;

    public AddDevicePresenter(DeviceListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds the entity and keeps it in the field as well as returning it; the port is fixed at
     * 37777 and the alarm subscription at "0".
     */
    public DeviceEntity createDeviceEntity(String deviceSN, String userName, String passWord, String deviceName, int videoWindowNum, int recordNum) {
        MethodTrace.begin(62100);
        deviceEntity = new DeviceEntity();
        deviceEntity.setBelongModule(0);
        // The password is AES-256 encrypted with the user provider's key, and only the encrypted
        // form is stored on the entity and later passed to P2P login.
        String pwd = Easy4IpComponentApi.instance().AesEncrypt256(ProviderFactory.getUserProvider().getEncryptKey(), passWord);
        deviceEntity.setSN(deviceSN);
        deviceEntity.setDeviceName(deviceName);
        deviceEntity.setUserName(userName);
        deviceEntity.setPassWord(pwd);
        LogUtil.i(TAG, "device userName: " + userName);
        // Both counts are shifted into type codes: videoWindowNum 1 gives preview type 3, and
        // recordNum 0 gives playback type 1.
        deviceEntity.setPreviewType(videoWindowNum + 2);
        deviceEntity.setPlaybackType(recordNum + 1);
        deviceEntity.setPort("37777");
        deviceEntity.setAlarmSunscription("0");
        MethodTrace.end(62100);
        return deviceEntity;
    }


    /**
     * <br>功能简述:添加设备前的检测，同时在后台检测设备在云端是否在线
     * @param sn 设备序列号
     */
    public void checkCloudOnline(String sn) {
        MethodTrace.begin(62101);
        // The device check takes two empty strings plus the serial number; the cloud probe then
        // runs on its own thread alongside it.
        CheckDeviceTask deviceTask = new CheckDeviceTask(this);
        deviceTask.execute("", "", sn);
        CloudOnlineChecker cloudOnlineChecker = new CloudOnlineChecker(sn,deviceTask);
        new Thread(cloudOnlineChecker).start();
        MethodTrace.end(62101);
    }

    /**
     * As an inner class it writes the outer presenter's isCloudDevice rather than holding its own
     * result.
     */
    public class CloudOnlineChecker implements Runnable{

        private String deviceSn;
        private CheckDeviceTask checkTask;

        public CloudOnlineChecker(String deviceSn,CheckDeviceTask checkTask) {
            this.deviceSn = deviceSn;
            this.checkTask = checkTask;
        }

        @Override
        public void run() {
            MethodTrace.begin(84755);
            LogHelper.i("blue", "isCloudDeviceOnline start", null);
            // This is a blocking query, which is why it runs on a background thread rather than
            // the caller's.
            isCloudDevice = LoginSAASModule.instance().isDeviceOnline(deviceSn, "www.p2pcloud.example");
            LogHelper.i("blue", "isCloudDeviceOnline overresult: " + isCloudDevice, null);
            // The task is signalled only after the flag has been stored, so the flag is already
            // written before this call is made.
            checkTask.onCheckCloudOver();
            MethodTrace.end(84755);
        }
    }

    /**
     * 检查设备注册情况
     * @param deviceAddInfo
     */
    private boolean checkRegister(DeviceAddInfo deviceAddInfo){
        MethodTrace.begin(62102);
        // Any value other than "exist" (case-insensitive), including null, reports code 700 with
        // the whole info object and stops the chain.
        boolean checkResult = false;
        if(!"exist".equalsIgnoreCase(deviceAddInfo.getDeviceExist())){
            view.onResult(700,deviceAddInfo);
            LogHelper.i("blue","checkRegister failed",null);
        }else{
            checkResult = true;
            LogHelper.i("blue","checkRegister pass",null);
        }
        MethodTrace.end(62102);
        return checkResult;
    }

    /**
     * <br>功能简述:检查设备访问平台类型
     * @param deviceAddInfo
     */
    private boolean checkAccessPlatform(DeviceAddInfo deviceAddInfo){
        MethodTrace.begin(62103);
        // Easy4IP devices end the chain with a refresh. For PaaS, the model must contain one of
        // the listed tokens: "IPC-HFW" passes, while "ABC100" refreshes and stops. Any other
        // access type passes.
        if("Easy4IP".equalsIgnoreCase(deviceAddInfo.getAccessType())){
            LogHelper.d("blue", "device platform = 1", null);
            view.onRefresh();
            MethodTrace.end(62103);
            return false;
        }else if("PaaS".equalsIgnoreCase(deviceAddInfo.getAccessType())){
            if(!deviceAddInfo.getDeviceModel().toUpperCase().contains("IPC") && !deviceAddInfo.getDeviceModel().toUpperCase().contains("NVR")
                    && !deviceAddInfo.getDeviceModel().toUpperCase().contains("SD") && !deviceAddInfo.getDeviceModel().toUpperCase().contains("HCVR")
                    && !deviceAddInfo.getDeviceModel().toUpperCase().contains("DVR") && !deviceAddInfo.getDeviceModel().toUpperCase().contains("XVR")
                    && !deviceAddInfo.getDeviceModel().toUpperCase().contains("IVSS")){
                LogHelper.d("blue", "mClass not contain, current =" + deviceAddInfo.getDeviceModel(), null);
                view.onRefresh();
                MethodTrace.end(62103);
                return false;
            } else {
                MethodTrace.end(62103);
                return true;
            }
        } else {
            MethodTrace.end(62103);
            return true;
        }

    }
    /**
     * <br>功能简述:检查设备绑定情况
     * @param deviceAddInfo
     */
    @SuppressLint("StringFormatInvalid")
    private boolean checkBindStatus(DeviceAddInfo deviceAddInfo){
        MethodTrace.begin(62104);
        boolean checkResult = false;
        String bindStatus = deviceAddInfo.getBindStatus();
        String bindAcount = deviceAddInfo.getBindAcount();
        // While local sync is on, the view is shown the binding account for this serial and the
        // chain stops, whatever the bind status is.
        if(view.isSynchronizeLocalOn()){
            checkResult = false;
            LogHelper.d("blue", "checkBind by other, synchronize true", null);
            List<String> bindList = new ArrayList<>();
            bindList.add(bindAcount);
            view.showDevices(bindList, deviceAddInfo.getDeviceSn());
            MethodTrace.end(62104);
            return checkResult;
        }
        // A device already bound to this account is reported with code 701 and is not bound again.
        if("bindByMe".equalsIgnoreCase(bindStatus)){                 //绑定给本人，不需要继续绑定
            view.onResult(701,deviceAddInfo);
        }else if("bindByOther".equalsIgnoreCase(bindStatus)){       //绑定给其他用户，不能继续绑定
            checkResult = false;
            String bindByOther = context.getResources().getString(StringIds.cloud_add_device_bind_by_others);
            try{
                // Inserts the other account into the localized message for code 702; if formatting
                // throws, the generic repeat-bind message is sent with code 703 instead.
                String bindByOtherMsg = String.format(bindByOther,bindAcount);
                view.onResult(702,bindByOtherMsg);
            }catch (Exception e){
                String bindByOtherMsg = context.getResources().getString(StringIds.cloud_add_device_bind_repeat);
                view.onResult(703,bindByOtherMsg);
            }
        }else{                                                       //设备未绑定给任何人
            // Any other status, null included, counts as unbound and lets the chain continue.
            checkResult = true;
            LogHelper.i("blue","checkBind pass",null);
        }
        MethodTrace.end(62104);
        return checkResult;
    }

    /**
     * 检查设备是否在线
     * @param deviceAddInfo
     */
    private void checkOnline(DeviceAddInfo deviceAddInfo){
        MethodTrace.begin(62105);
        // The task reports back through onCheckDeviceIsOnlineResult.
        CheckDeviceIsOnlineTask isOnline = new CheckDeviceIsOnlineTask(deviceAddInfo,this);
        isOnline.execute();
        MethodTrace.end(62105);
    }

    private void checkP2PLogin(DeviceAddInfo deviceAddInfo){
        MethodTrace.begin(62107);
        List<DeviceLoginParams> devs = new ArrayList<>();
        // Uses the serial, user name and encrypted password stored by createDeviceEntity, with the
        // same fixed port 37777.
        DeviceLoginParams deviceLoginParams = new DeviceLoginParams(deviceEntity.getSN(), 0, 37777, deviceEntity.getUserName(), deviceEntity.getPassWord());
        ExtP2PInfo extP2PInfo = new ExtP2PInfo();
        // Falls back to 554 when no RTSP port is set: rtspPort 0 gives 554, and 8554 stays 8554.
        extP2PInfo.setDstPort(deviceEntity.getRtspPort() > 0 ? deviceEntity.getRtspPort() : 554);
        List<ExtP2PInfo> extP2PInfos = new ArrayList<>();
        extP2PInfos.add(extP2PInfo);
        deviceLoginParams.setExtP2PInfo(extP2PInfos);
        devs.add(deviceLoginParams);
        // The device is registered and its port fetched before the task that checks the login
        // outcome starts; that task reports to onCheckDeviceP2PLoginResult.
        LoginSAASModule.instance().addP2PDevices(devs);
        LoginSAASModule.instance().fetchDevicePort(devs);
        String userId =  ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        CheckDeviceP2PLoginResultTask deviceTask = new CheckDeviceP2PLoginResultTask(deviceEntity, ProviderFactory.getUserProvider().getEncryptKey(), this, deviceAddInfo, context,userId);
        deviceTask.execute();
        MethodTrace.end(62107);
    }

    @Override
    public void onCheckDeviceResult(int result, DeviceAddInfo deviceAddInfo) {
        MethodTrace.begin(62108);
        LogUtil.d("dev", "onCheckDeviceResult result:" + result+ "--mIsCloudDevice:"+ isCloudDevice);
        // A cloud-online device skips the local checks, even when the check result is a failure
        // code.
        if (isCloudDevice){
            //设备在云端在线，直接刷新
            view.onRefresh();
        }else {
            // 20000 is the success code. The three checks run in order, each sending its own
            // failure to the view, and only when all three pass is the online check started. Any
            // other code is sent to the view as 705 with the raw result.
            if (result == 20000){
                //检查设备注册情况
                boolean regRes = checkRegister(deviceAddInfo);
                if(!regRes){
                    MethodTrace.end(62108);
                    return;
                }
                //检查访问平台类型
                boolean accessPlatResult = checkAccessPlatform(deviceAddInfo);
                if(!accessPlatResult){
                    MethodTrace.end(62108);
                    return;
                }
                //检查设备绑定情况
                boolean bindRes = checkBindStatus(deviceAddInfo);
                if(!bindRes){
                    MethodTrace.end(62108);
                    return;
                }
                checkOnline(deviceAddInfo);
            }else{
                view.onResult(705,result);
            }

        }
        MethodTrace.end(62108);
    }

    @Override
    public void onCheckDeviceIsOnlineResult(int result, DeviceAddInfo deviceAddInfo) {
        MethodTrace.begin(62109);
        // Any non-zero result is not a pass; P2P-access devices still go on to P2P login, while
        // all others are reported as 704.
        if(0 != result) {
            //判断是否在线
            if("P2P".equalsIgnoreCase(deviceAddInfo.getAccessType())){
                LogHelper.i("blue","PlatForm 0, continue add",null);
                checkP2PLogin(deviceAddInfo);
                MethodTrace.end(62109);
                return;
            }
            view.onResult(704, result);
            LogHelper.i("blue","checkIsOnline failed",null);
        }else {
            LogHelper.i("blue","checkIsOnline pass",null);
            checkP2PLogin(deviceAddInfo);
        }
        MethodTrace.end(62109);
    }

    @Override
    public void onCheckDeviceP2PLoginResult(int result, int dhresult, int channelCount, DeviceAddInfo deviceAddInfo) {
        MethodTrace.begin(62112);
        // On success, the channel count is stored on the entity before binding, so the bind task
        // receives the updated entity.
        if (result == 20000) {
            LogHelper.i("blue","checkP2PLoginResult pass",null);
            deviceEntity.setChannelCount(channelCount);
            BindDeviceTask bindTask = new BindDeviceTask(deviceAddInfo, new double[2], this, "", deviceEntity, ProviderFactory.getUserProvider().getEncryptKey() ,ProviderFactory.getApiAccountCustomProvider().getUsername(3), this.context);
            bindTask.execute();
            MethodTrace.end(62112);
            return;
        }

        LogHelper.i("blue","checkP2PLoginResult failed",null);
        // On failure, both the result and the second result code are handed to the view unchanged.
        view.onError(result, dhresult);
        MethodTrace.end(62112);
    }


    @Override
    public void onBindDeviceResult(int result, DeviceEntity deviceEntity) {
        MethodTrace.begin(62114);
        if(result == 20000){
            LogHelper.i("blue","checkBindResult pass",null);
            // Uses the stored entity, not the parameter that shadows it. Platforms of 1 or above
            // go through onSetDeviceTimeZoneResult with -1 and no time-zone task, so both branches
            // end in onDeviceSelected with the serial.
            if(this.deviceEntity.getDevPlatform() >= 1) {
                onSetDeviceTimeZoneResult(-1);
            } else {
                view.onDeviceSelected(this.deviceEntity.getSN());
            }
        } else{
            // A bind failure sends code 708 with an empty placeholder object.
            view.onResult(708, new Object());
        }
        MethodTrace.end(62114);
    }

    @Override
    public void onSetDeviceTimeZoneResult(int result) {
        MethodTrace.begin(62115);
        // The result code is ignored; every call selects the stored device.
        view.onDeviceSelected(deviceEntity.getSN());
        MethodTrace.end(62115);
    }

    // Names the device detail screens call, joined to the members above.

    /** Prepares the device to bind to the cloud account (see createDeviceEntity). */
    public DeviceEntity addDeviceToCloud(String deviceSN, String userName, String passWord, String deviceName, int videoWindowNum, int recordNum) {
        return createDeviceEntity(deviceSN, userName, passWord, deviceName, videoWindowNum, recordNum);
    }

    /** Checks the device and, in parallel, whether it is online in the cloud; then binds it. */
    public void queryDeviceBindState(String sn) {
        checkCloudOnline(sn);
    }

    /**
     * Starts the same full check-and-bind chain as queryDeviceBindState.
     */
    public void checkDeviceOnline(String sn) {
        checkCloudOnline(sn);
    }
}
