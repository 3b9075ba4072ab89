/*
 * A singleton front end for reading and writing the network alarm config. requestNetAlarm and
 * setNetAlarm each start a new task with the manager as its callback, and onGetResult and
 * onSetResult pass results unchanged to the one listener. Only one listener is held, so
 * setListener replaces any earlier one, and results that arrive while it is null are dropped.
 */
package app.alarm.netalarm;

import com.company.NetSDK.CFG_NETALARMIN_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

import diagnostics.MethodTrace;

public class NetAlarmManager implements GetNetAlarmTask.GetNetAlarmListener, SetNetAlarmTask.SetNetAlarmListener {
    /**
     * This stays null until setListener is called; every relay checks it first.
     */
    private NetAlarmManagerListener listener = null;

    /**
     * This uses the holder idiom: INSTANCE is built once, on first use of getInstance.
     */
    private static class ManagerHolder {
        private static final NetAlarmManager INSTANCE;

        static {
            MethodTrace.enter(44942);
            INSTANCE = new NetAlarmManager();
            MethodTrace.exit(44942);
        }
    }

    public static NetAlarmManager getInstance() {
        MethodTrace.enter(45005);
        NetAlarmManager manager = ManagerHolder.INSTANCE;
        MethodTrace.exit(45005);
        return manager;
    }

    private NetAlarmManager() {
    }

    @Override
    public void onSetResult(int errorID) {
        MethodTrace.enter(45009);
        if (listener != null) {
            listener.onNetAlarmSet(errorID);
        }
        MethodTrace.exit(45009);
    }

    /**
     * The first Integer received and forwarded here is the task's stateOne, from query type 1.
     */
    @Override
    public void onGetResult(int errorID, LoginHandle loginHandle, Integer stateOne, Integer stateTwo, CFG_NETALARMIN_INFO netAlarmInfo) {
        MethodTrace.enter(45008);
        if (listener != null) {
            listener.onGetResult(errorID, loginHandle, stateOne, stateTwo, netAlarmInfo);
        }
        MethodTrace.exit(45008);
    }

    public void requestNetAlarm(Device device, int channel) {
        MethodTrace.enter(45006);
        // A fresh task is made per call, so several requests each report back on their own.
        GetNetAlarmTask getNetAlarmTask = new GetNetAlarmTask(device, channel, this);
        getNetAlarmTask.execute();
        MethodTrace.exit(45006);
    }

    public void setNetAlarm(Device device, int channel,CFG_NETALARMIN_INFO netAlarmInfo) {
        MethodTrace.enter(45007);
        // netAlarmInfo is passed by reference, not copied, so changes made to it before the task
        // sends it go out with the request.
        SetNetAlarmTask setNetAlarmTask = new SetNetAlarmTask(device, channel, netAlarmInfo, this);
        setNetAlarmTask.execute();
        MethodTrace.exit(45007);
    }

    public interface NetAlarmManagerListener {
        void onGetResult(int errorID, LoginHandle loginHandle, Integer stateOne, Integer stateTwo, CFG_NETALARMIN_INFO netAlarmInfo);

        void onNetAlarmSet(int errorID);
    }

    public void setListener(NetAlarmManagerListener listener) {
        this.listener = listener;
    }
}
