/*
 * Changes a device's login password over an SDK session and then copies the change to the cloud
 * record. The constructor prepares the device this task works against. doTask receives a
 * LoginHandle and performs the change. onPostExecute reports the SDK result and, only on success,
 * starts a ModifyDeviceInfoTask that carries the new password encrypted with the token.
 */
package com.cloud.buss.task;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.USER_INFO_NEW;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import org.json.JSONObject;

public class ModifyDevPwdTask extends BaseTask {

    private OnModifyPwdResultListener mListener;
    private String mOldPassword;
    private String mNewPassword;
    private String mToken;

    public interface OnModifyPwdResultListener {
        void onModifyPwdResult2(int result, String modifiedPwd);
    }

    /**
     * 修改设备密码
     */
    public ModifyDevPwdTask(DeviceEntity device, String oldPassword, String newPassword, String token, OnModifyPwdResultListener listener) {
        // getRealPwd is copied onto the converted Device before it is stored as mLoginDevice, so
        // that device holds the real password rather than whatever toDevice produced.
        String psw = device.getRealPwd();
        Device cloudDevice = device.toDevice();
        cloudDevice.setPassWord(psw);
        mLoginDevice = cloudDevice;
        mOldPassword = oldPassword;
        mNewPassword = newPassword;
        mToken = token;
        mListener = listener;
    }

    @Override
    protected Integer doTask(LoginHandle handle, String... args) {
        USER_INFO_NEW info = new USER_INFO_NEW();
        USER_INFO_NEW infoEx = new USER_INFO_NEW();
        // The user name and both passwords become UTF-8 char arrays, the form the USER_INFO_NEW
        // fields take. The old credentials go into info and only the new password into infoEx.
        char[] charPwdSrc = StringUtility.StringToCharArray(mOldPassword, "UTF-8");
        char[] charPwdDest = StringUtility.StringToCharArray(mNewPassword, "UTF-8");
        info.name = StringUtility.StringToCharArray(mLoginDevice.getUserName(), "UTF-8");
        info.passWord = charPwdSrc;
        infoEx.passWord = charPwdDest;
        // Operation code 6 runs with a 5000 ms timeout. Success maps to 0; otherwise the SDK's
        // last error code is returned, so the listener sees the reason for the failure.
        if (INetSDK.OperateUserInfoNew(handle.handle, 6, infoEx, info, 5000)) {
            return 0;
        }else {
            return INetSDK.GetLastError();
        }
    }

    @Override
    protected void onPostExecute(Integer integer) {
        if (mListener != null) {
            mListener.onModifyPwdResult2(integer, mNewPassword);
        }
        // The cloud copy is updated only when the device accepted the change. The follow-up task
        // has no listener, so its outcome is never reported, and it receives the device IP as its
        // first parameter.
        if (integer == 0) {
            String enPsw = Easy4IpComponentApi.instance().AesEncrypt(mToken, mNewPassword);
            JSONObject json = JsonUtil.devPwdToJSON(enPsw);
            ModifyDeviceInfoTask task = new ModifyDeviceInfoTask(null, json.toString());
            task.execute(mLoginDevice.getIp());
        }

    }
}
