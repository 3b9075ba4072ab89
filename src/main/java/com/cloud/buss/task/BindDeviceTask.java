/*
 * Binds a device to the user's cloud account off the UI thread, stores it and its channels locally
 * and starts follow-up cloud requests. doInBackground decrypts the device password with mToken,
 * calls bindDevice and maps the bind status or error code to a result. Only for 20000 or 40116
 * does it fetch device details, fill in mDevice, rebuild channel rows via updateAibility, replace
 * the stored device with the same SN and set mIsUpdateDevInfo. onPostExecute uses that flag to
 * re-encrypt the password and launch the helpers, then notifies the listener with the result and
 * mDevice.
 */
package com.cloud.buss.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginModeCache;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceBindResult;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.bean.DeviceAddInfoCache;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.MD5Utility;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BindDeviceTask extends AsyncTask<String, Void, Integer> {

    /**
     * Timeout passed to bindDevice and userDeviceInfoToBindGet; the pool helpers below pass 15 *
     * 1000 instead.
     */
    public static final int DEFAULT_TIMEOUT = 30000;

    public static final String TAG = BindDeviceTask.class.getSimpleName();
    private DeviceAddInfo mAddDeviceInfo;
    /**
     * Indexes 0 and 1 are read unconditionally in doInBackground, so the array needs at least two
     * elements.
     */
    private double[] mGpsInfo;
    private String mLoginUserName;
    private String mDeviceCode;
    private OnBindDeviceResultListener mListener;
    /**
     * Device being bound. doInBackground fills in its platform, type, channels and status and
     * writes it to the database. The same object is then handed to the listener.
     */
    private DeviceEntity mDevice;
    /**
     * Key for AesDecrypt256 and AesEncrypt on the device password; it is also stored on the device
     * through setDecodeAes256Token.
     */
    private String mToken;
    private Context mContext;
    /**
     * Set only after the device has been saved and read back by SN. It is written in
     * doInBackground and read in onPostExecute, which AsyncTask runs after the background work
     * completes.
     */
    private boolean mIsUpdateDevInfo;

    /**
     * Receives the result code and mDevice on the UI thread, whether or not binding succeeded.
     */
    public interface OnBindDeviceResultListener {
        void onBindDeviceResult(int result, DeviceEntity device);
    }

    public BindDeviceTask(DeviceAddInfo addInfo, double[] deviceGps, OnBindDeviceResultListener listener, String deviceCode, DeviceEntity device, String token, String loginUserName, Context context) {
        this.mAddDeviceInfo = addInfo;
        this.mGpsInfo = deviceGps;
        this.mListener = listener;
        this.mDevice = device;
        this.mDeviceCode = deviceCode;
        this.mToken = token;
        this.mLoginUserName = loginUserName;
        this.mContext = context;
    }

    /**
     * 绑定设备
     */
    private void bindDeviceBackup(final String snStr, final String decodePwd) {
        MethodTrace.enter(45026);
        // Queues the backup bind and returns at once. A BusinessException is only printed, so a
        // failure here never changes the bind result.
        ThreadPool.submit(new Runnable() {

            @Override
            public void run() {
                MethodTrace.enter(45004);
                try {
                    ProviderFactory.getSaasProvider().backupDeviceBind(snStr, decodePwd, 15 * 1000);
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
                MethodTrace.exit(45004);
            }
        });
        MethodTrace.exit(45026);
    }


    /**
     * 修改设备名称
     */
    private void modifyDeviceNameBackup(final String snStr, final String deviceName) {
        MethodTrace.enter(45027);
        ThreadPool.submit(new Runnable() {

            @Override
            public void run() {
                MethodTrace.enter(45223);
                try {
                    // The third argument is always empty; like the other helpers, this runs on the
                    // pool and its outcome is ignored.
                    ProviderFactory.getSaasProvider().modifyDeviceName(snStr, deviceName, "", 15 * 1000);
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
                MethodTrace.exit(45223);
            }
        });

        MethodTrace.exit(45027);
    }

    /**
     * 订阅设备错误状态信息
     */
    private void subscribeDeviceErrorCheck(final String snStr, final String userNameStr, final String pwdStr) {
        MethodTrace.enter(45028);
        ThreadPool.submit(new Runnable() {

            @Override
            public void run() {
                MethodTrace.enter(45164);
                try {
                    // The returned error info is only logged, not stored or reported.
                    String devErrorInfo = ProviderFactory.getSaasProvider().checkDeviceError(snStr, userNameStr, pwdStr, 15 * 1000);
                    LogHelper.d("blue", "subscribeDeviceErrorCheck result = " + devErrorInfo, null);
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
                MethodTrace.exit(45164);
            }
        });
        MethodTrace.exit(45028);
    }

    /**
     * 订阅离线消息
     */
    private void subscribeCancel(final String snStr, int devType, int devPlat) {
        MethodTrace.enter(45029);
        // 仅部分设备类型或平台需要设置离线消息提醒
        if (devType == 2 || devType == 3
                || devType == 7 || devType == 10
                || devType == 18 || devPlat == 0) {
            ThreadPool.submit(new Runnable() {

                @Override
                public void run() {
                    MethodTrace.enter(45100);
                    try {
                        // User info is fetched inside the runnable, on the pool thread. A
                        // BusinessException from either call is only printed.
                        UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                        ProviderFactory.getSaasProvider().modifyAlarmSubscribe(String.valueOf(userInfo.getUserId()), snStr,
                                "off", "off", "off", "off", "-6",
                                new HashMap<>(), new HashMap<>(), 0, "", 15 * 1000);
                    } catch (BusinessException e) {
                        e.printStackTrace();
                    }
                    MethodTrace.exit(45100);
                }
            });
        }

        MethodTrace.exit(45029);
    }

    /**
     * 提交P2P设备通道名称
     */
    private void reportP2pChannelInfo(final String deviceSn) {
        MethodTrace.enter(45030);
        // Only platform 0 reports channel names. doInBackground assigns 0 for P2P access, for
        // unrecognised access types, or when there is no add info.
        if (mDevice.getDevPlatform() == 0) {
            ThreadPool.submit(new Runnable() {

                @Override
                public void run() {
                    MethodTrace.enter(44931);
                    JSONObject deviceInfo = new JSONObject();
                    try {
                        JSONArray jsonarray = new JSONArray();
                        // Builds one entry per channel, with IDs from 0 and names numbered from
                        // 00. For example, a count of 2 gives "<default> 00" and "<default> 01";
                        // updateAibility numbers its default names from 01 instead.
                        for (int i = 0; i < mDevice.getChannelCount(); i++) {
                            JSONObject channelObject = new JSONObject();
                            channelObject.put("ChannelID", i);
                            channelObject.put("Name", String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), i));
                            jsonarray.put(i, channelObject);
                        }
                        deviceInfo.put("Channels", jsonarray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // If a JSONException occurs, the "Channels" key is never added and an empty
                    // object is sent.
                    Easy4IpComponentApi.instance().ModifyDeviceInfo(deviceSn, deviceInfo.toString());
                    MethodTrace.exit(44931);
                }
            });
        }
        MethodTrace.exit(45030);
    }

    private void saveLoginMode(long primaryKey, int loginMode) {
        MethodTrace.enter(45023);
        // Skipped in safe mode. Otherwise the row is looked up by primaryKey cast to int, and the
        // cache records the common login type for that key.
        if (!DeviceAddInfoCache.newInstance().getIsToUseSafeMode()) {
            DeviceManager.instance().updateDeviceLoginMode((int) primaryKey, loginMode, LoginModule.LOGIN_COMMON_TYPE);
            DeviceLoginModeCache.newInstance().add(primaryKey, LoginModule.LOGIN_COMMON_TYPE);
        }
        MethodTrace.exit(45023);
    }

    @Override
    protected Integer doInBackground(String... params) {
    	MethodTrace.enter(45022);
        DeviceBindResult deviceBindResult = null;
        int bindResult = -1;

        String deviceCodeMD5 = "";
        try {
            if (mDeviceCode != null && mDeviceCode.length() != 0)
                deviceCodeMD5 = MD5Utility.getMD5(mDeviceCode).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String encrypt256DevcieCode = mDevice.getPassWord();
        LogHelper.d("blue", "encrypt256Pwd=" + encrypt256DevcieCode, null);
        // Recovers the plain device password. It feeds the bind call (app type 101 only), the RTSP
        // password, the backup bind and later the error-check subscription.
        String decodePwd = Easy4IpComponentApi.instance().AesDecrypt256(mToken, encrypt256DevcieCode);

        try {
            // The user name goes through the same getRTSPAuthPassword transform with the SN. The
            // result is sent as the user name only for app types other than 101.
            String rtspAuthUserName = StringUtils.getRTSPAuthPassword(mDevice.getUserName(), mDevice.getSN());
            String rtspAuthPassword = "";
            // Left empty when decryption yields nothing, instead of transforming an empty string.
            if(!TextUtils.isEmpty(decodePwd)){
                rtspAuthPassword = StringUtils.getRTSPAuthPassword(decodePwd, mDevice.getSN());
            }
            int app_id = ProviderFactory.getAppProvider().getAppType();
            // App type 101 sends the decrypted password and the raw user name. Other apps send an
            // empty password and the transformed user name. Both send the transformed RTSP
            // password and the two GPS values as strings.
            if(app_id == 101){
                deviceBindResult = ProviderFactory.getSaasProvider().bindDevice(mDevice.getSN(), decodePwd, "", "", ""+mGpsInfo[0], ""+mGpsInfo[1]+"", mDevice.getUserName(), rtspAuthPassword, "", DEFAULT_TIMEOUT);
            }else{
                deviceBindResult = ProviderFactory.getSaasProvider().bindDevice(mDevice.getSN(), "", "", "", ""+mGpsInfo[0], ""+mGpsInfo[1]+"", rtspAuthUserName, rtspAuthPassword, "", DEFAULT_TIMEOUT);
            }
            LogUtil.d("blue", "BindDevice over deviceBindResult = " + deviceBindResult);
            // Maps the returned status: bound by this user gives 40116, bound by another user
            // gives 40108, and anything else gives 20000.
            if (DeviceAddInfo.BindStatus.bindByMe.name().equals(deviceBindResult.getBindStatus())) {
                bindResult = 40116;
            } else if (DeviceAddInfo.BindStatus.bindByOther.name().equals(deviceBindResult.getBindStatus())) {
                bindResult = 40108;
            } else {
                bindResult = 20000;
            }
        } catch (BusinessException e) {
            LogUtil.d("blue", "BindDevice over deviceBindResult = " + e.getMessage());
            // Known service error codes are translated, and 3036 and 3048 pass through unchanged.
            // Any other code leaves bindResult at -1, so the save block below is skipped.
            if (e.errorCode == 3062) {
                bindResult = 13043;
            } else if (e.errorCode == 3059) {
                bindResult = 13016;
            } else if (e.errorCode == 3063) {
                bindResult = 13045;
            } else if (e.errorCode == 3064) {
                bindResult = 13046;
            } else if (e.errorCode == 3036) {
                bindResult = 3036;
            } else if (e.errorCode == 3048) {
                bindResult = 3048;
            }
        }
        // 绑定失败时不调用之后接口
        if (bindResult == 20000 || bindResult == 40116) {
            // Runs for a fresh bind (20000) and for a device already bound by this user (40116).
            // Either way, the result becomes 20000 at the end of this block.
            bindDeviceBackup(mDevice.getSN(), decodePwd);
            try {
                // If fetching details throws, the local save is skipped but the result still
                // becomes 20000, and mIsUpdateDevInfo stays false.
                DeviceAddInfo deviceInfo = ProviderFactory.getSaasProvider().userDeviceInfoToBindGet(mDevice.getSN(), DEFAULT_TIMEOUT);
                LogUtil.d("blue", "userDeviceInfoToBindGet is enter " + deviceInfo);
                int devPlat = 0;
                String devCatalog = "IPC";
                String devModel = "";
                String devHwid = "";
                String devSubCatalog = "";
                // Without add info, the device keeps platform 0, catalog "IPC" and an empty model,
                // hwid and sub-catalog.
                if (mAddDeviceInfo != null) {
                    // Access type, compared without case: "P2P" or unknown gives 0, "Easy4IP"
                    // gives 1, "PaaS" gives 2.
                    boolean isP2PFlag = "P2P".equalsIgnoreCase(mAddDeviceInfo.getAccessType());
                    if (!isP2PFlag) {
                        if ("Easy4IP".equalsIgnoreCase(mAddDeviceInfo.getAccessType())) {
                            devPlat = 1;
                        } else if ("PaaS".equalsIgnoreCase(mAddDeviceInfo.getAccessType())) {
                            devPlat = 2;
                        } else {
                            devPlat = 0;
                        }
                    }
                    if (mAddDeviceInfo.getCatalog() != null && !mAddDeviceInfo.getCatalog().isEmpty()) {
                        devCatalog = mAddDeviceInfo.getCatalog().toUpperCase();
                    }
                    devModel = mAddDeviceInfo.getDeviceModel();
                    devHwid = mAddDeviceInfo.getHwid();
                    devSubCatalog = mAddDeviceInfo.getAbility();
                }

                mDevice.setDevPlatform(devPlat);
                mDevice.setIsOnline("true");

                // Type code derived from catalog, model, hwid and ability. It later feeds
                // saveLoginMode and subscribeCancel.
                int devType = CommonHelper.getDevTypeCodeBySerial(devCatalog, devModel, devHwid, devSubCatalog);
                mDevice.setDeviceType(devType);
                if (!TextUtils.isEmpty(devModel)) {
                    mDevice.setDeviceModel(devModel);
                }

                ChannelDao channelDao = ChannelDao.getInstance(mContext, mLoginUserName);
                List<ChannelEntity> channels;
                try {
                    // A null deviceInfo makes updateAibility return null, which leads to the
                    // single default channel branch.
                    channels = updateAibility(deviceInfo, devPlat);
                    ArrayList<String> channelNames = new ArrayList<String>();
                    // Fetched channels replace the stored ones. channelNames is filled only in the
                    // fallback branch, so it stays empty here.
                    if ((channels != null) && (channels.size() > 0)) {
                        LogHelper.i("blue", "channels =" + channels.size(), null);
                        mDevice.setChannelCount(channels.size());
                        channelDao.addAllWithClear(channels);
                    } else {
                        LogHelper.i("blue", "channels null or 0", null);
                        // Fallback: one channel named with the default prefix and index 01, e.g.
                        // "<default> 01".
                        int onlineChanNum = 1;
                        mDevice.setChannelCount(onlineChanNum);
                        channelNames.add(String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), 1));
                        String[] names = channelNames.toArray(new String[channelNames.size()]);

                        channelDao.updateChannelNames(mDevice.getSN(), names);
                    }
                    mDevice.setChannelNames(channelNames);

                } catch (Exception e) {
                    e.printStackTrace();
                    LogHelper.i("blue", "channels Exception", null);
                    ArrayList<String> channelNames = new ArrayList<String>();
                    channelNames.add(String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), 1));
                    mDevice.setChannelCount(1);
                    mDevice.setChannelNames(channelNames);
                    String[] names = channelNames.toArray(new String[channelNames.size()]);
                    channelDao.updateChannelNames(mDevice.getSN(), names);
                }

                DeviceDao dao = DeviceDao.getInstance(mContext, mLoginUserName);
                // Removes an earlier stored device with the same SN before the new one is added.
                DeviceEntity oldDevice = dao.getDeviceBySN(mDevice.getSN());
                if (oldDevice != null) {
                    dao.deleteById(oldDevice.getId());
                }
                mDevice.setChannelAllCount(deviceInfo.getChannelNum());
                mDevice.setAbility(deviceInfo.getAbility());
                // Status "1" or "online" counts as online and overrides the "true" set earlier;
                // any other status stores "false".
                mDevice.setIsOnline(deviceInfo.getStatus().equals("1") || deviceInfo.getStatus().equals("online") ? "true" : "false");
                // SN, user name and port are captured before the add and written back onto mDevice
                // after the save succeeds.
                String deviceSn = mDevice.getSN();
                String realUserName = mDevice.getUserName();
                String port = mDevice.getPort();
                mDevice.setDecodeAes256Token(mToken);
                mDevice.setCaps(deviceInfo.getCaps());
                dao.add(mDevice);
                // Re-reads by SN to get the database id. Both id and device type are offset by
                // 1000000 for saveLoginMode; e.g. id 5 and type 3 give key 1000005 and mode
                // 1000003.
                DeviceEntity savedDevice = dao.getDeviceBySN(deviceSn);
                if (savedDevice != null) {
                    saveLoginMode(savedDevice.getId() + 1000000, (mDevice.getDeviceType() + 1000000));
                    mDevice.setSN(deviceSn);
                    mDevice.setUserName(realUserName);
                    LogUtil.i(TAG, "device realUserName: " + realUserName);
                    mDevice.setPort(port);
                    mIsUpdateDevInfo = true;
                } else {
                    // If the device cannot be read back, the task returns -1 and no follow-up
                    // requests run.
                    MethodTrace.exit(45022);
                    return -1;
                }
            } catch (BusinessException e) {
                LogUtil.e("blue", "BindDeviceInfo over error = " + e.getMessage());
            }
            bindResult = 20000;
        }
        MethodTrace.exit(45022);
        return bindResult;
    }

    @Override
    protected void onPostExecute(Integer result) {
    	MethodTrace.enter(45024);
        // Follow-up requests run only after a successful local save.
        if (mIsUpdateDevInfo) {
            // The stored password is decrypted with AesDecrypt256 and re-encrypted with AesEncrypt
            // under the same token. The plain value is also sent to subscribeDeviceErrorCheck.
            String devFullPwd = mDevice.getPassWord();
            String decodePwd = Easy4IpComponentApi.instance().AesDecrypt256(mToken, devFullPwd);
            String encryptPwd = Easy4IpComponentApi.instance().AesEncrypt(mToken, decodePwd);
            mDevice.setPassWord(encryptPwd);

            // Started with a null listener, so its outcome is not reported here; the name is also
            // sent through modifyDeviceNameBackup below.
            new SetDevNameTask(mDevice.getSN(), mDevice.getDeviceName(), null).execute("");

            reportP2pChannelInfo(mDevice.getSN());
            modifyDeviceNameBackup(mDevice.getSN(), mDevice.getDeviceName());
            subscribeDeviceErrorCheck(mDevice.getSN(), mDevice.getUserName(), decodePwd);
            subscribeCancel(mDevice.getSN(), mDevice.getDeviceType(), mDevice.getDevPlatform());
        }

        if (mListener != null) {
            // Called on every outcome, with mDevice as doInBackground left it.
            mListener.onBindDeviceResult(result, mDevice);
        }
        MethodTrace.exit(45024);
    }

    /**
     * Turns fetched channel info into ChannelEntity rows for mDevice's SN and copies the device
     * ability onto mDevice. It returns null only when deviceInfo is null.
     */
    private List<ChannelEntity> updateAibility(DeviceAddInfo deviceInfo, int devPlat) {
    	MethodTrace.enter(45025);
        List<ChannelEntity> channels = null;
        if (deviceInfo == null) {
        	MethodTrace.exit(45025);
            return channels;
        }
        mDevice.setAbility(deviceInfo.getAbility());
        // 通道信息
        channels = new ArrayList<ChannelEntity>();
        // Platform 2 copies fetched channels with an online status from channelOnline (true stored
        // as 0, false as 1). With no fetched channels, it returns an empty list.
        if (devPlat >= 2) {
            if (deviceInfo.channels != null && deviceInfo.channels.size() > 0) {
                for (int i = 0; i < deviceInfo.channels.size(); i++) {
                    ChannelEntity channel = new ChannelEntity();
                    channel.setDeviceSN(mDevice.getSN());
                    channel.setNum(deviceInfo.channels.get(i).channelId);
                    channel.setAbility(deviceInfo.channels.get(i).ability);
                    if (TextUtils.isEmpty(deviceInfo.channels.get(i).channelName)) {
                        // Unnamed channels get a 1-based default name, e.g. channelId 0 becomes
                        // "<default> 01".
                        channel.setName(String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), channel.getNum() + 1));
                    } else {
                        channel.setName(deviceInfo.channels.get(i).channelName);
                    }
                    channel.setOnlineStatus((deviceInfo.channels.get(i).channelOnline == true ? 0 : 1));
                    channels.add(channel);
                }
            }
        } else {
            // Lower platforms fill in "PTZ,AudioTalk" when no ability came back, and set no online
            // status on channels.
            if (TextUtils.isEmpty(mDevice.getAbility())) {
                mDevice.setAbility("PTZ,AudioTalk");
            }
            if (deviceInfo.channels != null && deviceInfo.channels.size() > 0) {
                for (int i = 0; i < deviceInfo.channels.size(); i++) {
                    ChannelEntity channel = new ChannelEntity();
                    channel.setDeviceSN(mDevice.getSN());
                    channel.setNum(deviceInfo.channels.get(i).channelId);
                    channel.setAbility(deviceInfo.channels.get(i).ability);
                    if (TextUtils.isEmpty(deviceInfo.channels.get(i).channelName)) {
                        channel.setName(String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), channel.getNum() + 1));
                    } else {
                        channel.setName(deviceInfo.channels.get(i).channelName);
                    }
                    channels.add(channel);
                }
            } else {
                // With no fetched channels, one row is made per current channel count, numbered
                // from 0 and named from 01. That count is still the one on the device passed in,
                // because doInBackground sets it only after this returns.
                for (int i = 0; i < mDevice.getChannelCount(); i++) {
                    ChannelEntity channel = new ChannelEntity();
                    channel.setDeviceSN(mDevice.getSN());
                    channel.setNum(i);
                    channel.setAbility("PTZ,AudioTalk");
                    channel.setName(String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), i + 1));
                    channels.add(channel);
                }
            }
        }
        MethodTrace.exit(45025);
        return channels;
    }
}
