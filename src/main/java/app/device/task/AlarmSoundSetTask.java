/*
 * Writes an alarm sound setting to a logged-in device through INetSDK.SetConfig and reports the
 * outcome code to a listener. The sound value is fixed at construction. doTask returns 0 on
 * success or the SDK's last error code, and onPostExecute forwards that code.
 */
package app.device.task;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_ALARM_SOUND_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class AlarmSoundSetTask extends BaseTask {
    private SoundSetListener resultListener;
    private int soundEffect;

    public interface SoundSetListener {
        void onResult(int result);
    }

    public AlarmSoundSetTask(Device device, SoundSetListener listener, int sound) {
        this.mLoginDevice = device;
        this.resultListener = listener;
        this.soundEffect = sound;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... strings) {
        MethodTrace.enter(44197);
        Integer ret;
        NET_ALARM_SOUND_INFO alarmSoundInfo = new NET_ALARM_SOUND_INFO();
        // The value written is one more than the caller's: a sound of 0 is sent as 1, and 2 as 3.
        alarmSoundInfo.emSoundEffect = this.soundEffect + 1;
        if (INetSDK.SetConfig(loginHandle.handle, 1500, -1, alarmSoundInfo, 5000, null, null)) {
            ret = 0;
        } else {
            ret = INetSDK.GetLastError();
        }
        MethodTrace.exit(44197);
        return ret;
    }

    /**
     * Casts the task result to Integer and forwards it to the typed overload.
     */
    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.enter(44199);
        onPostExecute((Integer) o);
        MethodTrace.exit(44199);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44198);
        if (this.resultListener != null) {
            this.resultListener.onResult(result);
        }
        MethodTrace.exit(44198);
    }
}
