package app.message;

import android.os.Handler;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarm;

/**
 * Every method except the Class getters and the two global toggles keys on an int alarm id.
 */
public interface AlarmService extends IBaseProvider {
    void cancelAlarm(int alarmId);

    void dismissAlarm(int alarmId);

    void enableAlarmPush(int alarmId, IN_PushAlarm config);

    void loadAlarmSettings(Handler callback);

    void removeAlarm(int alarmId);

    void sendAlarm(int alarmId, IN_PushAlarm text, String config);

    void setAlarmSound(int alarmId);

    /**
     * The first int is named alarmSound, unlike the other methods where the first int is named
     * alarmId.
     */
    void setAlarmVibrate(int alarmSound, boolean enable);

    void setPushEnabled(boolean enabled);

    void updateAlarm(int alarmId, String text, Handler config);

    /**
     * These return a raw Class, so any cast made by callers is unchecked.
     */
    Class getAlarmActivity();

    Class getAlarmReceiver();

    Class getNotificationActivity();

    Class getPushService();
}
