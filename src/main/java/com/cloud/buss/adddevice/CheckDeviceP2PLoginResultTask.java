/*
 * Tries a trial login to a device that is being added, on a background thread, and reports how it
 * went. doInBackground turns the DeviceEntity into a Device with a fresh id and flags its IP in
 * DeviceAddInfoCache only while the login call runs. It records the remaining login attempts and
 * the channel count from the returned handle, then logs out again. onPostExecute passes the result
 * code, those two figures and the original DeviceAddInfo to the listener, if one is set.
 */
package com.cloud.buss.adddevice;

import android.content.Context;
import android.os.AsyncTask;

import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.bean.DeviceAddInfoCache;
import com.mm.android.mobilecommon.utils.LogHelper;

public class CheckDeviceP2PLoginResultTask extends AsyncTask<String, String, Integer> {
    private OnCheckDeviceP2PLoginListener mListener;
    private int mLeftLogTimes = -1;
    private int mChannelNum = 1;
    private DeviceEntity mDeviceEntity;
    private String mToken;
    private Context mContext;
    private String mUserName;
    private DeviceAddInfo mAddDeviceInfo;

    public CheckDeviceP2PLoginResultTask(DeviceEntity deviceEntity, String token,
                                         OnCheckDeviceP2PLoginListener listener, DeviceAddInfo addDeviceInfo, Context context, String userName) {
        mDeviceEntity = deviceEntity;
        mToken = token;
        mListener = listener;
        mAddDeviceInfo = addDeviceInfo;
        mContext = context;
        mUserName = userName;
    }

    @Override
    protected Integer doInBackground(String... deviceSn) {
        String devicePassword = mDeviceEntity.getRealPwd();
        DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
        int maxId = deviceDao.getMaxId();
        LogHelper.d("blue", "maxId : " + maxId, null);
        Device device = mDeviceEntity.toDevice();
        // The id sits 2000001 above the largest stored id; for example, a maxId of 5 gives
        // 2000006.
        device.setId(maxId + 1 + 1000000 + 1000000);
        device.setPassWord(devicePassword);

        String ip = device.getIp();
        // The IP entry is set just before getLoginHandle and removed right after it, so it exists
        // only while this login runs.
        DeviceAddInfoCache.newInstance().setDevicAddInfo(ip, true);
        LoginHandle device_login_handle = LoginModule.instance().getLoginHandle(device);
        DeviceAddInfoCache.newInstance().removeDeviceAddInfo(ip);
        mLeftLogTimes = device_login_handle.leftLogTimes;
        mChannelNum = device_login_handle.channelNumber;
        LogHelper.d("blue", "device id :" + device.getId(), null);
        LogHelper.d("blue", "device sn :" + device.getIp(), null);
        LogHelper.d("blue", "mLeftLogTimes:" + mLeftLogTimes + " -mChannelNum:" + mChannelNum, null);
        // Logs out whether or not the login succeeded; leftLogTimes and channelNumber have already
        // been copied out.
        LoginModule.instance().logOutByAddDevice(device);

        // A zero handle means the login failed, and its errorCode is returned; any other handle
        // yields 20000.
        if (device_login_handle.handle == 0) {
            return device_login_handle.errorCode;
        }

        return 20000;
    }

    protected void onPostExecute(Integer result) {
        if (mListener != null) {
            mListener.onCheckDeviceP2PLoginResult(result, mLeftLogTimes, mChannelNum , mAddDeviceInfo);
        }
    }

    public interface OnCheckDeviceP2PLoginListener {
        void onCheckDeviceP2PLoginResult(int resultCode, int mLeftLogTimes, int mChannelNum , DeviceAddInfo addDeviceInfo);
    }
}
