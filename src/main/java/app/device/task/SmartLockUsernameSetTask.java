/*
 * Sets a user name on a smart lock through INetSDK.SetSmartLockUsername, for a given lock serial
 * and user ID, and tells a listener the outcome. doTask copies the three strings into the input
 * struct as UTF-8 and returns 1 on success or -1 on failure. onPostExecute passes that flag back
 * with the original name, user ID and serial.
 */
package app.device.task;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_SET_SMART_LOCK_USERNAME;
import com.company.NetSDK.NET_OUT_SET_SMART_LOCK_USERNAME;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.io.UnsupportedEncodingException;

import diagnostics.MethodTrace;

public class SmartLockUsernameSetTask extends BaseTask {
    private UsernameListener resultListener;
    private String name;
    private String userId;
    private String serialNumber;

    public interface UsernameListener {
        void onUsernameResult(int result, String name, String userId, String serialNumber);
    }

    public SmartLockUsernameSetTask(Device device, UsernameListener listener, String serialNumber, String name, String userId) {
        this.mLoginDevice = device;
        this.resultListener = listener;
        this.serialNumber = serialNumber;
        this.name = name;
        this.userId = userId;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... strings) {
        MethodTrace.enter(44832);
        Integer ret;
        NET_IN_SET_SMART_LOCK_USERNAME inputInfo = new NET_IN_SET_SMART_LOCK_USERNAME();
        inputInfo.emType = 2;
        try {
            // The name is clipped to the length of szName; for example, a 32-byte szName would
            // keep only the first 32 bytes of a 40-byte name. This can cut a multi-byte character
            // in two.
            System.arraycopy(this.name.getBytes("UTF-8"), 0, inputInfo.szName, 0, Math.min(this.name.getBytes("UTF-8").length, inputInfo.szName.length));
            // The serial and user ID are copied whole with no clipping, so either one longer than
            // its field makes arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(this.serialNumber.getBytes("UTF-8"), 0, inputInfo.szSerialNumber, 0, this.serialNumber.getBytes("UTF-8").length);
            System.arraycopy(this.userId.getBytes("UTF-8"), 0, inputInfo.szUserID, 0, this.userId.getBytes("UTF-8").length);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        NET_OUT_SET_SMART_LOCK_USERNAME outputInfo = new NET_OUT_SET_SMART_LOCK_USERNAME();
        if (INetSDK.SetSmartLockUsername(loginHandle.handle, inputInfo, outputInfo, 3000)) {
            LogHelper.i("nxw_lock_result", "SetSmartLockUsername ok..", null);
            ret = 1;
        } else {
            // The mask drops the sign bit from the logged error code; the listener still gets only
            // -1.
            LogHelper.i("nxw_lock_result", "SetSmartLockUsername failed:" + (INetSDK.GetLastError() & Integer.MAX_VALUE), null);
            ret = -1;
        }
        MethodTrace.exit(44832);
        return ret;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.enter(44834);
        onPostExecute((Integer) o);
        MethodTrace.exit(44834);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44833);
        if (this.resultListener != null) {
            this.resultListener.onUsernameResult(result, this.name, this.userId, this.serialNumber);
        }
        MethodTrace.exit(44833);
    }
}
