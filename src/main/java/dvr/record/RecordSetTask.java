/*
 * Writes a caller-supplied recording configuration to one channel and reports the status code to
 * the callback: 0 on success, otherwise the config server's error code.
 */
package dvr.record;

import com.company.NetSDK.CFG_RECORD_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class RecordSetTask extends BaseTask {

    public RecordSetTask(Device device, final int channel, CFG_RECORD_INFO recordInfo, RecordSetCallback callback) {
        this.mLoginDevice = device;
        this.channel = channel;
        // Stored by reference and read only when doTask runs, so the write uses the object's
        // contents at that moment.
        this.recordInfo = recordInfo;
        this.callback = callback;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.B(44260);
        Integer status = RecordConfigService.getInstance().setRecordConfig(loginHandle.handle, channel, recordInfo);
        MethodTrace.F(44260);
        return status;
    }

    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.B(44259);
        // With a null callback the write is still performed but its result is dropped.
        if (callback != null) {
            callback.onRecordSet(result);
        }
        MethodTrace.F(44259);

    }

    public interface RecordSetCallback {
        void onRecordSet(int result);
    }

    private int channel;
    private RecordSetCallback callback;
    private CFG_RECORD_INFO recordInfo;
}
