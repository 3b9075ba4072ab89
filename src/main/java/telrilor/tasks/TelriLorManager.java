/*
 * The single entry point for the alarm output features of a device. Each request or set method
 * starts a new task with the manager as its callback, and each callback forwards the result to one
 * TelriLorListener. The get callbacks from GetAlarmControlsTask and GetTriggerModesTask carry a
 * device id that stops here, so the listener sees only the error code and the data. Results that
 * arrive while no listener is set are dropped, and setListener replaces any earlier listener.
 */
package telrilor.tasks;

import com.company.NetSDK.ALARM_CONTROL;
import com.company.NetSDK.TRIGGER_MODE_CONTROL;
import com.mm.android.mobilecommon.entity.telrilor.AlarmHornInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelrilorAlarmOutInfo;
import com.mm.android.mobilecommon.entity.db.Device;

import java.util.ArrayList;

import diagnostics.MethodTrace;

public class TelriLorManager implements SetAlarmControlsTask.SetAlarmControlsListener, GetAlarmControlsTask.GetAlarmControlsListener, GetTriggerModesTask.GetTriggerModesListener, TriggerModeTask.TriggerModeListener, GetTelriLorOutputsTask.GetTelriLorOutputsListener, AlarmHornLoadTask.HornsLoadedListener {

    /**
     * The instance is created on the first getInstance call after a plain null check, then reused.
     */
    private static TelriLorManager INSTANCE;
    /**
     * This listener is shared by all relays; while it is null, results are discarded.
     */
    private TelriLorListener listener = null;

    public static TelriLorManager getInstance() {
        MethodTrace.enter(45117);
        if (INSTANCE == null) {
            INSTANCE = new TelriLorManager();
        }
        TelriLorManager telriLorManager = INSTANCE;
        MethodTrace.exit(45117);
        return telriLorManager;
    }

    @Override
    public void onTriggerModeResult(int errorID, int devID, TRIGGER_MODE_CONTROL[] triggerModes) {
        MethodTrace.enter(45124);
        if (this.listener != null) {
            this.listener.onTriggerModeGot(errorID, triggerModes);
        }
        MethodTrace.exit(45124);
    }

    @Override
    public void onTriggerModeSet(int errorID, TRIGGER_MODE_CONTROL[] triggerModes) {
        MethodTrace.enter(45125);
        if (this.listener != null) {
            this.listener.onTriggerModeSet(errorID, triggerModes);
        }
        MethodTrace.exit(45125);
    }

    @Override
    public void onAlarmOutListed(int errorID, ArrayList<TelrilorAlarmOutInfo> outputs) {
        MethodTrace.enter(45127);
        if (this.listener != null) {
            this.listener.onAlarmOutListed(errorID, outputs);
        }
        MethodTrace.exit(45127);
    }

    @Override
    public void onAlarmControlResult(int errorID, int devID, ALARM_CONTROL[] alarmControls) {
        MethodTrace.enter(45120);
        if (this.listener != null) {
            this.listener.onAlarmControlGot(errorID, alarmControls);
        }
        MethodTrace.exit(45120);
    }

    @Override
    public void onHornsLoaded(int errorID, ArrayList<AlarmHornInfo> alarmHornInfos) {
        MethodTrace.enter(45129);
        if (this.listener != null) {
            this.listener.onAlarmHornListed(errorID, alarmHornInfos);
        }
        MethodTrace.exit(45129);
    }

    @Override
    public void onAlarmOutSet(int errorID, ALARM_CONTROL[] alarmControls) {
        MethodTrace.enter(45121);
        if (this.listener != null) {
            this.listener.onAlarmOutSet(errorID, alarmControls);
        }
        MethodTrace.exit(45121);
    }

    public void setAlarmControls(Device device, ALARM_CONTROL[] alarmControls) {
        MethodTrace.enter(45119);
        // The array is not copied, so editing it before the task sends it changes what goes out.
        SetAlarmControlsTask task = new SetAlarmControlsTask(device, alarmControls, this);
        task.execute();
        MethodTrace.exit(45119);
    }

    public void requestTriggerModes(Device device) {
        MethodTrace.enter(45122);
        GetTriggerModesTask task = new GetTriggerModesTask(device, this);
        task.execute();
        MethodTrace.exit(45122);
    }

    public void requestExTelriLorOutputs(Device device) {
        MethodTrace.enter(45126);
        // Results come back through onAlarmOutListed, with one entry per output read before any
        // failure.
        GetTelriLorOutputsTask task = new GetTelriLorOutputsTask(device, this);
        task.execute();
        MethodTrace.exit(45126);
    }

    public void requestAlarmHornInfo(Device device, String hornType) {
        MethodTrace.enter(45128);
        // hornType is passed to AlarmHornLoadTask as given.
        AlarmHornLoadTask task = new AlarmHornLoadTask(device, hornType, this);
        task.execute();
        MethodTrace.exit(45128);
    }

    public void requestAlarmControls(Device device) {
        MethodTrace.enter(45118);
        GetAlarmControlsTask task = new GetAlarmControlsTask(device, this);
        task.execute();
        MethodTrace.exit(45118);
    }

    public void setTriggerModes(Device device, TRIGGER_MODE_CONTROL[] triggerModes) {
        MethodTrace.enter(45123);
        // The result returns through onTriggerModeSet, which forwards errorID and triggerModes to
        // the listener.
        TriggerModeTask task = new TriggerModeTask(device, triggerModes, this);
        task.execute();
        MethodTrace.exit(45123);
    }

    /**
     * There is one method per task result; none of them carries a device id.
     */
    public interface TelriLorListener{

        void onAlarmControlGot(int errorID, ALARM_CONTROL[] alarmControls);

        void onAlarmOutSet(int errorID, ALARM_CONTROL[] alarmControls);

        void onTriggerModeGot(int errorID, TRIGGER_MODE_CONTROL[] triggerModes);

        void onTriggerModeSet(int errorID, TRIGGER_MODE_CONTROL[] triggerModes);

        void onAlarmOutListed(int errorID, ArrayList<TelrilorAlarmOutInfo> outputs);

        void onAlarmHornListed(int errorID, ArrayList<AlarmHornInfo> alarmHornInfos);
    }

    public void setListener(TelriLorListener listener) {
        this.listener = listener;
    }
}
