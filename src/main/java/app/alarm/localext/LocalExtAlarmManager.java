/*
 * Single entry point for reading and writing the "LocalExtAlarm" configuration. Each request
 * starts a fresh get or set task with the manager itself as callback, and the manager relays each
 * result to the one listener currently registered. The listener field is read only when a task
 * finishes, so a listener set after a request still gets that request's result. If no listener is
 * set at that moment, the result is dropped.
 */
package app.alarm.localext;

import com.company.NetSDK.CFG_LOCAL_EXT_ALARME_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

import diagnostics.MethodTrace;

public class LocalExtAlarmManager implements LocalExtAlarmGetTask.GetCallback,LocalExtAlarmSetTask.SetCallback{

    private LocalExtAlarmListener listener = null;

    private LocalExtAlarmManager(){}

    /**
     * Holder idiom: the JVM builds the instance once, when getInstance first touches this class,
     * so no explicit locking is needed.
     */
    private static class InstanceHolder{
        private static final LocalExtAlarmManager instance;

        static {
            MethodTrace.B(44203);
            instance = new LocalExtAlarmManager();
            MethodTrace.F(44203);
        }
    }

    public static LocalExtAlarmManager getInstance(){
        MethodTrace.B(44524);
        LocalExtAlarmManager localExtAlarmManager = InstanceHolder.instance;
        MethodTrace.F(44524);
        return localExtAlarmManager;
    }

    public void requestGetConfig(Device mLoginDevice, int channelId){
        MethodTrace.B(44526);
        new LocalExtAlarmGetTask(mLoginDevice, channelId, this).execute(new String[0]);
        MethodTrace.F(44526);
    }

    public void requestSetConfig(Device mLoginDevice, int channelId, CFG_LOCAL_EXT_ALARME_INFO configData){
        MethodTrace.B(44527);
        new LocalExtAlarmSetTask(mLoginDevice, channelId,configData, this).execute(new String[0]);
        MethodTrace.F(44527);
    }


    @Override
    public void onSetResult(int ret) {
        MethodTrace.B(44528);
        if(listener != null) {
            listener.onSetResult(ret);
        }
        MethodTrace.F(44528);
    }

    @Override
    public void onGetResult(int ret, LoginHandle loginHandle,CFG_LOCAL_EXT_ALARME_INFO outData) {
        MethodTrace.B(44529);
        if(listener != null){
            listener.onGetResult(ret, loginHandle, outData);
        }
        MethodTrace.F(44529);
    }

    /**
     * Replaces any earlier listener, since there is only one slot; passing null silences all later
     * results.
     */
    public void setListener(LocalExtAlarmListener l) {
        this.listener = l;
    }

    public interface LocalExtAlarmListener {
        public void onSetResult(int ret);
        public void onGetResult(int ret, LoginHandle loginHandle,CFG_LOCAL_EXT_ALARME_INFO outData);
    }
}
