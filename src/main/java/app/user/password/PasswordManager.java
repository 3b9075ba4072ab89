/*
 * Lazily created singleton that launches one ChangePasswordTask per request, handing it whatever
 * callback is registered at that moment.
 */
package app.user.password;

import com.mm.android.mobilecommon.entity.db.Device;

import diagnostics.MethodTrace;

public class PasswordManager {
    private PasswordCallback callback = null;

    private static PasswordManager instance = null;
    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized PasswordManager getInstance() {
        MethodTrace.B(45098);
        if (instance == null) {
            instance = new PasswordManager();
        }
        PasswordManager passwordManager = instance;
        MethodTrace.F(45098);
        return passwordManager;
    }

    public void changePassword(Device mLoginDevice, String oldPwd, String newPwd) {
        MethodTrace.B(45099);
        // If the callback is null here, this request's result is dropped, even if a callback is
        // set later.
        new ChangePasswordTask(mLoginDevice, oldPwd, newPwd, callback).execute(new String[0]);
        MethodTrace.F(45099);
    }


    public void setCallback(PasswordCallback callback) {
        this.callback = callback;
    }

    public interface PasswordCallback {
        public void onResult(int ret);
    }

}
