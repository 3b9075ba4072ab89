/*
 * Asks a logged-in device, through INetSDK.ControlDevice, to remove a LOWRATEWPAN entry identified
 * by serial number, then reports the result code to a listener. doTask copies the serial into the
 * control struct and returns 0 on success, or the SDK's last error code.
 */
package app.device.task;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CTRL_LOWRATEWPAN_REMOVE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import java.io.UnsupportedEncodingException;

import diagnostics.MethodTrace;

public class LowRateWpanRemoveTask extends BaseTask {
    private ResultListener resultListener;
    private String serialNumber;

    public interface ResultListener {
        void onResult(int result);
    }

    public LowRateWpanRemoveTask(Device device, String serialNumber, ResultListener resultListener) {
        this.mLoginDevice = device;
        this.serialNumber = serialNumber;
        this.resultListener = resultListener;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... strings) {
        MethodTrace.enter(44257);
        NET_CTRL_LOWRATEWPAN_REMOVE netCtrlWpanRemove = new NET_CTRL_LOWRATEWPAN_REMOVE();
        try {
            // Copies serialNumber.length() bytes of the UTF-8 encoding; for an ASCII serial such
            // as "ABC123" that is all 6 bytes. A count larger than szSerialNumber makes arraycopy
            // throw IndexOutOfBoundsException.
            System.arraycopy(this.serialNumber.getBytes("UTF-8"), 0, netCtrlWpanRemove.szSerialNumber, 0, this.serialNumber.length());
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice.
            e.printStackTrace();
        }
        Integer ret;
        if (INetSDK.ControlDevice(loginHandle.handle, 420, netCtrlWpanRemove, 10000)) {
            ret = 0;
        } else {
            ret = INetSDK.GetLastError();
        }
        MethodTrace.exit(44257);
        return ret;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.enter(44258);
        onPostExecute((Integer) o);
        MethodTrace.exit(44258);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44256);
        if (this.resultListener != null) {
            this.resultListener.onResult(result);
        }
        MethodTrace.exit(44256);
    }
}
