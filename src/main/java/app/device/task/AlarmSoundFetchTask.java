/*
 * Reads the alarm sound setting from a logged-in device through INetSDK.GetConfig and reports it
 * to a listener. doTask keeps the device's emSoundEffect in a field and returns 0, or the SDK's
 * last error code when the read fails. The typed onPostExecute then passes that code and the
 * stored value to the listener.
 */
package app.device.task;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_ALARM_SOUND_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class AlarmSoundFetchTask extends BaseTask {
    private SoundListener resultListener;
    private int soundEffect;

    public interface SoundListener {
        void onSoundEffect(int result, int soundEffect);
    }

    public AlarmSoundFetchTask(Device device, SoundListener listener) {
        this.mLoginDevice = device;
        this.resultListener = listener;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... strings) {
        MethodTrace.enter(44824);
        NET_ALARM_SOUND_INFO alarmSoundInfo = new NET_ALARM_SOUND_INFO();
        Integer ret;
        if (INetSDK.GetConfig(loginHandle.handle, 1500, -1, alarmSoundInfo, 5000, null)) {
            // The value is passed on as read, without the +1 offset that AlarmSoundSetTask
            // applies. When the read fails, the field keeps its default of 0, so the listener gets
            // (error code, 0).
            this.soundEffect = alarmSoundInfo.emSoundEffect;
            ret = 0;
        } else {
            ret = INetSDK.GetLastError();
        }
        MethodTrace.exit(44824);
        return ret;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.enter(44826);
        onPostExecute((Integer) o);
        MethodTrace.exit(44826);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44825);
        if (this.resultListener != null) {
            this.resultListener.onSoundEffect(result, this.soundEffect);
        }
        MethodTrace.exit(44825);
    }
}
