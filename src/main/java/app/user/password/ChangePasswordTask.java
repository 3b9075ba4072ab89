/*
 * Changes the logged-in device user's password as a task and reports the SDK outcome to a
 * PasswordCallback. doTask converts the user name and both passwords to UTF-8 char arrays. It puts
 * the name and old password in one USER_INFO_NEW and the new password in another, then calls
 * INetSDK.OperateUserInfoNew on the supplied login handle. It returns 0 on success or
 * INetSDK.GetLastError() on failure, and onPostExecute forwards that code.
 */
package app.user.password;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.USER_INFO_NEW;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.utils.StringUtility;

import app.user.password.PasswordManager.PasswordCallback;
import diagnostics.MethodTrace;

public class ChangePasswordTask extends BaseTask {
    private String oldPassword;
    private String newPassword;
    /**
     * Captured when the task is built, so a later PasswordManager.setCallback does not reach a
     * task already created.
     */
    private PasswordCallback callback;

    public ChangePasswordTask(Device mLoginDevice, String oldPassword, String newPassword, PasswordCallback callback) {
        this.mLoginDevice = mLoginDevice;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.callback = callback;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.B(44896);
        USER_INFO_NEW info = new USER_INFO_NEW();
        USER_INFO_NEW info2 = new USER_INFO_NEW();

        char[] chPass = StringUtility.StringToCharArray(oldPassword, "UTF-8");
        char[] chNewPass = StringUtility.StringToCharArray(newPassword, "UTF-8");
        info.name = StringUtility.StringToCharArray(mLoginDevice.getUserName(), "UTF-8");
        info.passWord = chPass;
        info2.passWord = chNewPass;

        // Argument order matters: the record holding only the new password comes before the record
        // holding the user name and old password.
        if (!INetSDK.OperateUserInfoNew(loginHandle.handle, 6, info2, info, 5000)) {
            Integer lastError = INetSDK.GetLastError();
            MethodTrace.F(44896);
            return lastError;
        }

        Integer result = Integer.valueOf(0);
        MethodTrace.F(44896);
        return result;
    }

    @Override
    protected void onPostExecute(Object _rst) {
        MethodTrace.B(44897);
        onPostExecute((Integer) _rst);
        MethodTrace.F(44897);
    }

    protected void onPostExecute(Integer rst) {
        MethodTrace.B(44895);
        if (callback != null)
            callback.onResult(rst);
        MethodTrace.F(44895);
    }


}
