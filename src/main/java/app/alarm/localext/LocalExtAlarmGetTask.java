/*
 * Reads the "LocalExtAlarm" device configuration for one channel as a task and reports the outcome
 * through a GetCallback. The constructor allocates the result object. doTask hands the fetch to
 * the LocalExtAlarmQuery singleton, which fills that object in place. onPostExecute then passes
 * the return code, the saved login handle and that same object to the callback.
 */
package app.alarm.localext;

import android.annotation.SuppressLint;

import com.company.NetSDK.CFG_LOCAL_EXT_ALARME_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

@SuppressLint("UseValueOf")
public class LocalExtAlarmGetTask extends BaseTask{
    /**
     * Each task gets its own empty config object. The callback receives it even when the code is
     * non-zero, so readers must check ret before using it.
     */
    private CFG_LOCAL_EXT_ALARME_INFO outData;
    private GetCallback callback;
    private int channelId;
    private LoginHandle loginHandle;

    public LocalExtAlarmGetTask(Device mLoginDevice,
                                int channelId,
                                GetCallback callback) {
        MethodTrace.B(45106);
        this.mLoginDevice = mLoginDevice;
        this.channelId = channelId;
        this.callback = callback;
        this.outData = new CFG_LOCAL_EXT_ALARME_INFO();
        MethodTrace.F(45106);
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle,
                             String... params) {
        MethodTrace.B(45108);
        // Stored only so onPostExecute can forward it; the query looks up its own handle from the
        // device.
        this.loginHandle = loginHandle;
        Integer result = LocalExtAlarmQuery.getInstance().getConfig(this.outData, this.mLoginDevice, this.channelId);
        MethodTrace.F(45108);
        return result;
    }

    @Override
    protected void onPostExecute(Object obj) {
        MethodTrace.B(45109);
        onPostExecute((Integer) obj);
        MethodTrace.F(45109);
    }

    protected void onPostExecute(Integer ret) {
        MethodTrace.B(45107);
        if (this.callback != null) {
            this.callback.onGetResult(ret, this.loginHandle, this.outData);
        }
        MethodTrace.F(45107);
    }

    public static  interface GetCallback {
        public void onGetResult(int ret,LoginHandle loginHandle
                ,CFG_LOCAL_EXT_ALARME_INFO outData);
    }


}
