/*
 * Drives the cloud add-device check for one serial number and reports every outcome to the owning
 * Handler as a numeric message. checkDevice starts two jobs at once: a CheckDeviceTask, and a
 * pool-thread online query whose answer lands in deviceOnline before the task is told the cloud
 * check is over. onCheckDeviceResult then runs the bind, registration and platform checks in that
 * order. checkOnline either binds at once or goes through the P2P login check first. The binding
 * and P2P steps use the deviceEntity field, so buildDeviceEntity has to run before that point.
 */
package com.mm.android.deviceaddbase.dispatcher;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;

import com.cloud.buss.adddevice.CheckDeviceIsOnlineTask;
import com.cloud.buss.adddevice.CheckDeviceP2PLoginResultTask;
import com.cloud.buss.adddevice.CheckDeviceTask;
import com.cloud.buss.adddevice.SetDeviceTimeZoneTask;
import com.cloud.buss.task.BindDeviceTask;
import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;
import diagnostics.MethodTrace;

/**
 * 设备入口流程
 */
public class DeviceAddFlow implements CheckDeviceTask.OnCheckDeviceResultListener, BindDeviceTask.OnBindDeviceResultListener, SetDeviceTimeZoneTask.OnSetDeviceTimeZoneListener, CheckDeviceIsOnlineTask.OnCheckDeviceIsOnlineListener, CheckDeviceP2PLoginResultTask.OnCheckDeviceP2PLoginListener {

    /**
     * Last result handed to onCheckDeviceResult. It is null until then, a case that
     * getDeviceAddInfo covers.
     */
    public DeviceAddInfo deviceAddInfo;
    private Handler handler;
    /**
     * Set by buildDeviceEntity and replaced by a non-null entity from a successful bind. The P2P
     * and bind callbacks dereference it.
     */
    private DeviceEntity deviceEntity;
    /**
     * Written on a pool thread by OnlineCheckTask and read in onCheckDeviceResult. When true, all
     * other checks are skipped and message 800 is posted.
     */
    private boolean deviceOnline;
    public static final String TAG;
    private Context context;

    static {
        MethodTrace.enter(30000);
        TAG = DeviceAddFlow.class.getSimpleName();
        MethodTrace.exit(30000);
    }

    public DeviceAddFlow(Handler h, Context context) {
        this.handler = h;
        this.context = context;
    }

    /**
     * Runs the cloud online query off the calling thread for one serial number, then calls
     * onCheckCloudOver on the CheckDeviceTask it was built with. The flag is assigned before that
     * call.
     */
    public class OnlineCheckTask implements Runnable {
        private String deviceSn;
        private CheckDeviceTask checkTask;

        public OnlineCheckTask(String sn, CheckDeviceTask task) {
            this.deviceSn = sn;
            this.checkTask = task;
        }

        @Override
        public void run() {
            MethodTrace.enter(27482);
            LogHelper.i("devadd", "isVendorDeviceOnline start", null);
            deviceOnline = LoginSAASModule.instance().isDeviceOnline(deviceSn, "p2p-cloud.example");
            LogHelper.i("devadd", "isVendorDeviceOnline overresult: " + deviceOnline, null);
            checkTask.onCheckCloudOver();
            MethodTrace.exit(27482);
        }
    }

    /**
     * 检查设备是否被绑定
     */
    private boolean checkBind(DeviceAddInfo deviceAddInfo) {
        String msg = "";
        MethodTrace.enter(29992);
        String bindStatus = deviceAddInfo.getBindStatus();
        String bindAccount = deviceAddInfo.getBindAcount();
        // Both status checks ignore case; any other status, including null, passes.
        if ("bindByMe".equalsIgnoreCase(bindStatus)) {
            handler.obtainMessage(701).sendToTarget();
            MethodTrace.exit(29992);
            return false;
        } else if ("bindByOther".equalsIgnoreCase(bindStatus)) {
            String format = context.getResources().getString(StringResources.cloud_add_device_bind_by_others_new);
            try {
                // An account such as "c_abc" is shown as "abc". Any exception while formatting,
                // such as a null account, lands in the catch and posts 703 with the generic
                // repeat-binding text instead.
                if (bindAccount.startsWith("c_")) {
                    msg = String.format(format, bindAccount.substring(2));
                } else {
                    msg = String.format(format, bindAccount);
                }
                handler.obtainMessage(702, msg).sendToTarget();
            } catch (Exception e) {
                msg = context.getResources().getString(StringResources.cloud_add_device_bind_repeat);
                handler.obtainMessage(703, msg).sendToTarget();
            }
            MethodTrace.exit(29992);
            return false;
        }
        LogHelper.i("devadd", "checkBind pass", null);
        MethodTrace.exit(29992);
        return true;
    }

    /**
     * 检查设备是否注册
     */
    private boolean checkRegister(DeviceAddInfo deviceAddInfo) {
        MethodTrace.enter(29990);
        // Only an exist value, in any case, passes; null or anything else posts 700 and stops the
        // chain.
        boolean isDeviceExist = "exist".equalsIgnoreCase(deviceAddInfo.getDeviceExist()) ? true : false;
        if (!isDeviceExist) {
            //不在cm上面
            handler.obtainMessage(700).sendToTarget();
            LogHelper.i("devadd", "checkRegister failed", null);
            MethodTrace.exit(29990);
            return false;
        }
        LogHelper.i("devadd", "checkRegister pass", null);
        MethodTrace.exit(29990);
        return true;
    }

    /**
     * 检查设备平台
     */
    private boolean checkPlatform(DeviceAddInfo deviceAddInfo) {
        MethodTrace.enter(29991);
        String accessType = deviceAddInfo.getAccessType();
        // Only PaaS continues; Easy4IP and every other or null access type post 800.
        if ("Easy4IP".equalsIgnoreCase(accessType)) {
            LogHelper.d("devadd", "device platform = 1 AccessType:" + deviceAddInfo.getAccessType(), null);
            handler.obtainMessage(800).sendToTarget();
            MethodTrace.exit(29991);
            return false;
        } else if ("PaaS".equalsIgnoreCase(accessType)) {
            LogHelper.d("blue", "device platform = paas", null);
            MethodTrace.exit(29991);
            return true;
        } else {
            LogHelper.d("blue", "device platform = else", null);
            handler.obtainMessage(800).sendToTarget();
            MethodTrace.exit(29991);
            return false;
        }
    }

    private void checkOnline(DeviceAddInfo deviceAddInfo) {
        MethodTrace.enter(29993);
        LogUtil.d("devadd", "checkIsOnline getDeviceSn:" + deviceAddInfo.getDeviceSn());

        String deviceStatus = deviceAddInfo.getStatus();
        // A missing status counts as offline, so it can still reach the P2P branch rather than the
        // generic failure.
        if (TextUtils.isEmpty(deviceStatus)) {
            deviceStatus = DeviceAddInfo.Status.offline.name();
        }
        // Online, sleeping and upgrading devices skip the P2P login check and bind straight away
        // with the current deviceEntity.
        if (DeviceAddInfo.Status.online.name().equals(deviceStatus) ||
                DeviceAddInfo.Status.sleep.name().equals(deviceStatus) ||
                DeviceAddInfo.Status.upgrading.name().equals(deviceStatus)) {
            new BindDeviceTask(deviceAddInfo, new double[2], this, "", deviceEntity, ProviderFactory.getUserProvider().getEncryptKey(), ProviderFactory.getApiAccountCustomProvider().getUsername(3), context).execute();
        } else if (DeviceAddInfo.Status.offline.name().equals(deviceStatus)) {
            // An offline device is still tried through P2P login when it is known to the server
            // and is a P2P device; otherwise 704 ends the flow.
            if (deviceAddInfo.isDeviceInServer() && deviceAddInfo.isP2PDev()) {
                checkP2PLogin(deviceAddInfo);
            } else {
                handler.obtainMessage(704).sendToTarget();
            }
        } else {
            handler.obtainMessage(704).sendToTarget();
        }
        MethodTrace.exit(29993);
    }

    private void checkP2PLogin(DeviceAddInfo deviceAddInfo) {
        MethodTrace.enter(29994);
        LogHelper.d("devadd", DeviceAddFlow.class.getSimpleName() + ".checkP2PLoginResult, begin CheckDeviceP2PLoginResultTask...", null);
        new CheckDeviceP2PLoginResultTask(deviceEntity, ProviderFactory.getUserProvider().getEncryptKey(), this, deviceAddInfo, context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).execute();
        MethodTrace.exit(29994);
    }

    /**
     * Both jobs start at once, and the outcome comes back asynchronously through
     * onCheckDeviceResult, not from this method.
     */
    public void checkDevice(String sn) {
        MethodTrace.enter(29989);
        CheckDeviceTask mCheckDeviceTask = new CheckDeviceTask(this);
        mCheckDeviceTask.execute("", "", sn);

        OnlineCheckTask task = new OnlineCheckTask(sn, mCheckDeviceTask);
        ThreadPool.submit(task);
        MethodTrace.exit(29989);
    }

    public DeviceEntity buildDeviceEntity(String sn, String username, String password, String deviceName, int preindex, int playindex) {
        MethodTrace.enter(29988);
        // The model name is preferred; an empty one falls back to the device model from the same
        // DeviceAddManager info.
        String String = DeviceAddManager.getDeviceInfo().getModelName();
        if (TextUtils.isEmpty(String)) {
            String = DeviceAddManager.getDeviceInfo().getDeviceModel();
        }
        // Stored in the field as well as returned, so the later bind and P2P steps use this same
        // object.
        deviceEntity = new DeviceEntity();
        deviceEntity.setDeviceModel(String);
        deviceEntity.setBelongModule(0);
        // The entity receives the AesEncrypt256 result under the user's encrypt key, not the plain
        // password.
        String epwd = Easy4IpComponentApi.instance().AesEncrypt256(ProviderFactory.getUserProvider().getEncryptKey(), password);
        deviceEntity.setSN(sn);
        deviceEntity.setDeviceName(deviceName);
        deviceEntity.setUserName(username);
        deviceEntity.setPassWord(epwd);
        LogUtil.i(TAG, "device userName: " + username + " devicePassword: " + epwd);
        deviceEntity.setPreviewType(preindex + 2);//preindex 从0开始，+2后变成从2开始
        deviceEntity.setPlaybackType(playindex + 1);//playindex从0开始，+1后变成从1开始
        deviceEntity.setPort("37777");
        deviceEntity.setAlarmSunscription("0");
        int sdkPort = DeviceAddManager.getDeviceInfo().getRtspPort();
        deviceEntity.setRtspPort(sdkPort);


        MethodTrace.exit(29988);
        return deviceEntity;
    }

    public DeviceAddInfo getDeviceAddInfo() {
        MethodTrace.enter(29987);
        // A fresh empty object is returned but not stored. Callers never get null, but changes
        // made to that object are not kept.
        if (deviceAddInfo == null) {
            DeviceAddInfo emptyInfo = new DeviceAddInfo();
            MethodTrace.exit(29987);
            return emptyInfo;
        }
        MethodTrace.exit(29987);
        return deviceAddInfo;


    }


    @Override
    public void onBindDeviceResult(int result, DeviceEntity deviceEntity) {
        MethodTrace.enter(29998);
        // 20000 is the success code here; a null entity from the task keeps the one already held.
        if (result == 20000) {
            if (deviceEntity != null) {
                this.deviceEntity = deviceEntity;
            }
            LogHelper.i("devadd", "checkBindResult pass", null);
            LogHelper.d("devadd", "deviceType=" + this.deviceEntity.getDeviceType(), null);
            // Type 6 always gives 802 whatever the platform. Other types give 803 when devPlatform
            // is at least 1 and 801 otherwise: platform 2 with type 3 gives 803, and platform 0
            // with type 3 gives 801.
            if (this.deviceEntity.getDevPlatform() >= 1 && this.deviceEntity.getDeviceType() != 6) {
                handler.obtainMessage(803, this.deviceEntity).sendToTarget();
            } else if (this.deviceEntity.getDeviceType() == 6) {
                handler.obtainMessage(802, this.deviceEntity).sendToTarget();
            } else {
                handler.obtainMessage(801, this.deviceEntity).sendToTarget();
            }
        } else if (result == 13045 || result == 13046) {
            handler.obtainMessage(result).sendToTarget();
        } else if (result == 3036) {
            handler.obtainMessage(901).sendToTarget();
        } else if (result == 3048) {
            handler.obtainMessage(902).sendToTarget();
        } else {
            handler.obtainMessage(708).sendToTarget();
        }
        MethodTrace.exit(29998);
    }

    @Override
    public void onSetDeviceTimeZoneResult(int result) {
        MethodTrace.enter(29999);
        // The result is not consulted; only the device type picks 802 or 801.
        if (this.deviceEntity.getDeviceType() == 6) {
            handler.obtainMessage(802, deviceEntity).sendToTarget();
        } else {
            handler.obtainMessage(801, deviceEntity).sendToTarget();
        }
        MethodTrace.exit(29999);
    }

    @Override
    public void onCheckDeviceIsOnlineResult(int result, DeviceAddInfo deviceAddInfo) {
        MethodTrace.enter(29996);
        // A non-zero result fails with 704 only for non-P2P access types. P2P devices, like a zero
        // result, go on to the P2P login check.
        if (result != 0) {
            if ("P2P".equalsIgnoreCase(deviceAddInfo.getAccessType())) {
                LogHelper.i("devadd", "PlatForm 0, continue add AccessType:" + deviceAddInfo.getAccessType(), null);
                checkP2PLogin(deviceAddInfo);
            } else {
                handler.obtainMessage(704).sendToTarget();
                LogHelper.i("devadd", "checkIsOnline failed", null);
            }
        } else {
            LogHelper.i("devadd", "checkIsOnline pass", null);
            // 判断p2p的设备是否在线
            checkP2PLogin(deviceAddInfo);
        }
        MethodTrace.exit(29996);
    }

    @Override
    public void onCheckDeviceP2PLoginResult(int result, int count, int channelCount, DeviceAddInfo deviceAddInfo) {
        MethodTrace.enter(29997);
        if (result == 20000) {
            LogHelper.i("devadd", "checkP2PLoginResult pass", null);
            // The channel count reported by the P2P check is written into deviceEntity before
            // binding, so the bind task sees it.
            this.deviceEntity.setChannelCount(channelCount);
            new BindDeviceTask(deviceAddInfo, new double[2], this, "", deviceEntity, ProviderFactory.getUserProvider().getEncryptKey(), ProviderFactory.getApiAccountCustomProvider().getUsername(3), context).execute();
        } else {
            LogHelper.i("devadd", "checkP2PLoginResult failed", null);
            // On failure the result and count travel as arg1 and arg2.
            handler.obtainMessage(709, result, count).sendToTarget();
        }
        MethodTrace.exit(29997);
    }

    @Override
    public void onCheckDeviceResult(int result, DeviceAddInfo deviceAddInfo) {
        MethodTrace.enter(29995);
        // Stored before any branch, so getDeviceAddInfo returns it even when a check fails.
        this.deviceAddInfo = deviceAddInfo;
        if (deviceOnline) {
            handler.obtainMessage(800).sendToTarget();
        } else {
            if (result == 20000) {
                // Each check posts its own message when it fails, so returning here adds nothing
                // further; checkOnline runs only when all three pass.
                if (!checkBind(deviceAddInfo)) {
                    MethodTrace.exit(29995);
                    return;
                }

                if (!checkRegister(deviceAddInfo)) {
                    MethodTrace.exit(29995);
                    return;
                }

                if (!checkPlatform(deviceAddInfo)) {
                    MethodTrace.exit(29995);
                    return;
                }

                checkOnline(deviceAddInfo);
            } else {
                // Any non-20000 result from the device check posts 705.
                handler.obtainMessage(705).sendToTarget();
            }
        }


        MethodTrace.exit(29995);
    }
}
