/*
 * Queries the smart lock registration entries on a logged-in device with
 * INetSDK.GetSmartLockRegisterInfo and passes the reply to a listener. doTask fills a new
 * NET_OUT_GET_SMART_LOCK_REGISTER_INFO held in a field, logs the counts, names and types of its
 * entries, and returns 1 on success or -1 on failure. Unlike the tasks that return 0 or an SDK
 * error code, here the listener gets only this 1/-1 flag, along with the reply object.
 */
package app.device.task;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_GET_SMART_LOCK_REGISTER_INFO;
import com.company.NetSDK.NET_OUT_GET_SMART_LOCK_REGISTER_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.io.UnsupportedEncodingException;

import diagnostics.MethodTrace;

public class SmartLockRegisterQueryTask extends BaseTask {
    private RegisterInfoListener resultListener;
    private NET_OUT_GET_SMART_LOCK_REGISTER_INFO registerInfo;
    private String serialNumber;

    public interface RegisterInfoListener {
        void onRegisterInfo(int result, NET_OUT_GET_SMART_LOCK_REGISTER_INFO registerInfo);
    }

    public SmartLockRegisterQueryTask(Device device, RegisterInfoListener listener, String serialNumber) {
        this.mLoginDevice = device;
        this.resultListener = listener;
        this.serialNumber = serialNumber;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... strings) {
        MethodTrace.enter(45200);
        Integer ret;
        NET_IN_GET_SMART_LOCK_REGISTER_INFO inParam = new NET_IN_GET_SMART_LOCK_REGISTER_INFO();
        // Starts reading at the first entry; the task issues a single request.
        inParam.nOffset = 0;
        try {
            // Copies the full UTF-8 encoding of the serial. A serial longer than szSerialNumber
            // makes arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(this.serialNumber.getBytes("UTF-8"), 0, inParam.szSerialNumber, 0, this.serialNumber.getBytes("UTF-8").length);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Created before the call, so the listener gets a non-null object even when the query
        // fails.
        this.registerInfo = new NET_OUT_GET_SMART_LOCK_REGISTER_INFO();
        if (INetSDK.GetSmartLockRegisterInfo(loginHandle.handle, inParam, this.registerInfo, 5000)) {
            LogHelper.i("nxw_smart_lock1", "GetSmartLockRegisterInfo returnCount:" + this.registerInfo.nReturnCount + ";totalCount:" + this.registerInfo.nTotalCount, null);
            StringBuilder stringBuilder = new StringBuilder();

                // Walks the whole stuRegisterInfo array, not just nReturnCount entries, so every
                // slot of the array is logged.
                for (int i = 0; i < this.registerInfo.stuRegisterInfo.length; i++) {
                    try {
                        stringBuilder.append(new String(this.registerInfo.stuRegisterInfo[i].szName, "UTF-8") + "  ;");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            LogHelper.i("nxw_smart_lock2", stringBuilder.toString(), null);
            StringBuilder stringBuilder1 = new StringBuilder();
            for (int i = 0; i < this.registerInfo.stuRegisterInfo.length; i++) {
                stringBuilder1.append(this.registerInfo.stuRegisterInfo[i].emType + "  ;");
            }
            LogHelper.i("nxw_smart_lock22", stringBuilder1.toString(), null);
            ret = 1;
        } else {
            // Masking with Integer.MAX_VALUE clears the sign bit for the log, so an error of
            // 0x80000005 prints as 5.
            LogHelper.i("nxw_smart_lock3", "GetSmartLockRegisterInfo failed:" + (INetSDK.GetLastError() & Integer.MAX_VALUE), null);
            ret = -1;
        }
        MethodTrace.exit(45200);
        return ret;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.enter(45202);
        onPostExecute((Integer) o);
        MethodTrace.exit(45202);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(45201);
        if (this.resultListener != null) {
            this.resultListener.onRegisterInfo(result, this.registerInfo);
        }
        MethodTrace.exit(45201);
    }
}
