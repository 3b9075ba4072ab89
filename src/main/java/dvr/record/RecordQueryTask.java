/*
 * Reads the recording configuration of one channel into a fresh object and hands the status code
 * and that object to the callback.
 */
package dvr.record;

import com.company.NetSDK.CFG_RECORD_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class RecordQueryTask extends BaseTask {
    public RecordQueryTask(Device device, final int channel, RecordQueryCallback callback) {
        MethodTrace.B(45251);
        this.mLoginDevice = device;
        this.channel = channel;
        this.callback = callback;
        // A new object per task means each callback gets its own settings object, filled in by the
        // read in doTask.
        this.recordInfo = new CFG_RECORD_INFO();
        MethodTrace.F(45251);
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.B(45253);
        Integer status = RecordConfigService.getInstance().getRecordConfig(loginHandle.handle, channel, recordInfo);
        MethodTrace.F(45253);
        return status;
    }

    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.B(45252);
        if (callback != null) {
            // The object is passed even when result is nonzero, so the receiver should check
            // result before trusting its fields.
            callback.onRecordQueried(result, recordInfo);
        }
        MethodTrace.F(45252);
    }

    public interface RecordQueryCallback {
        void onRecordQueried(int result, CFG_RECORD_INFO recordInfo);
    }

    private int channel;
    private RecordQueryCallback callback;
    private CFG_RECORD_INFO recordInfo;
}
