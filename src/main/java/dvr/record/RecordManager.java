/*
 * Singleton entry point that starts recording-configuration reads and writes as background tasks,
 * one new task per call, with results delivered only through the supplied callbacks.
 */
package dvr.record;

import com.company.NetSDK.CFG_RECORD_INFO;
import com.mm.android.mobilecommon.entity.db.Device;

import diagnostics.MethodTrace;

public class RecordManager {

    private static RecordManager instance;

    public static RecordManager getInstance() {
        MethodTrace.B(44460);
        if (instance == null) {
            instance = new RecordManager();
        }
        MethodTrace.F(44460);
        return instance;

    }

    public void queryRecord(Device device, final int channel, RecordQueryTask.RecordQueryCallback callback) {
        MethodTrace.B(44461);
        new RecordQueryTask(device, channel, callback).execute();
        MethodTrace.F(44461);
    }

    /**
     * The recordInfo object is passed on unchanged and written later by the task, so edits to it
     * should be finished before this call.
     */
    public void setRecord(Device device, final int channel, CFG_RECORD_INFO recordInfo, RecordSetTask.RecordSetCallback callback) {
        MethodTrace.B(44462);
        new RecordSetTask(device, channel, recordInfo, callback).execute();
        MethodTrace.F(44462);
    }

}
