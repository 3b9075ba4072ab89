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

    // Names other screens call; each is the same job as the method it delegates to (see
    // message.push.PushConfigProvider, which sends each to the device subscriber).

    /** Screen of the local (device) push configuration. */
    default Class getLocalPushConfigPage() { return getAlarmReceiver(); }

    default Class getAlarmSettingActivity() { return getAlarmReceiver(); }

    /** Screen of the cloud push on/off per channel. */
    default Class getCloudPushConfigPage() { return getNotificationActivity(); }

    /** Screen of the door (VTO) push configuration. */
    default Class getDoorPushConfigPage() { return getAlarmActivity(); }

    /** Screen of the access-control push configuration. */
    default Class getAccessPushConfigPage() { return getPushService(); }

    /** Subscribes the device's events (door device: with its VTO short number). */
    default void subscribePush(int deviceId, IN_PushAlarm param, String vtoShortNumber) { sendAlarm(deviceId, param, vtoShortNumber); }

    default void cancelSubscribePush(int deviceId, IN_PushAlarm param) { enableAlarmPush(deviceId, param); }

    default void subscribeDoorPush(int deviceId, IN_PushAlarm param, String vtoShortNumber) { sendAlarm(deviceId, param, vtoShortNumber); }

    default void unsubscribeDoorPush(int deviceId, IN_PushAlarm param) { enableAlarmPush(deviceId, param); }

    /** Cloud push on or off for a cloud device (id offset by 1000000). */
    default void setCloudPush(int deviceId, boolean enable) { setAlarmVibrate(deviceId, enable); }

    /** Alarm boxes: subscribe every alarm type. */
    default void subscribeAlarmPush(int deviceId) { removeAlarm(deviceId); }

    default void unsubscribeAlarmPush(int deviceId) { setAlarmSound(deviceId); }

    /** Access-control devices. */
    default void subscribeAccessPush(int deviceId) { dismissAlarm(deviceId); }

    default void unsubscribeAccessPush(int deviceId) { cancelAlarm(deviceId); }

    /** The account's push settings (do-not-disturb state and period): what == 1 with the config. */
    default void getPushConfig(Handler handler) { loadAlarmSettings(handler); }

    default void updatePushConfig(int enabled, String period, Handler handler) { updateAlarm(enabled, period, handler); }

    /** Keeps the subscribe (remind) state locally. */
    default void saveSubscribeState(boolean subscribed) { setPushEnabled(subscribed); }
}
