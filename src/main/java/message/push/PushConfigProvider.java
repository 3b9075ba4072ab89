/*
 * Implements AlarmService for push settings: four getters return fixed activity classes, a push
 * configuration object is cached in preferences, and remote settings are loaded or updated through
 * the SaaS provider. loadAlarmSettings and updateAlarm first fetch the message keys. When the keys
 * are missing they report a what-2 failure to the Handler; otherwise they wrap the remote call in
 * a BusinessRunnable that posts what 1 with the result. setPushEnabled changes only the status of
 * the cached object, through getPushConfig and setPushConfig. The remaining alarm methods forward
 * their arguments to a new ResponseConverter.
 */
package message.push;

import android.os.Handler;

import app.image.download.ResponseConverter;
import app.provider2.ProviderFactory;
import app.message.AlarmService;
import diagnostics.MethodTrace;

import com.mm.android.messagemodule.phone.PushCloudEnableConfigActivity;
import com.mm.android.messagemodule.phone.PushConfigActivity;
import com.mm.android.messagemodule.phone.PushDoorAccessConfigActivity;
import com.mm.android.messagemodule.phone.PushDoorConfigActivity;
import com.mm.android.messagemodule.provider.MessageProvider;
import com.mm.android.mobilecommon.base.BaseProvider;
import com.mm.android.mobilecommon.entity.message.UniPushConfigInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarm;
import com.mm.android.mobilecommon.thread.BusinessRunnable;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.PreferencesHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PushConfigProvider extends BaseProvider implements AlarmService {

    /**
     * Sent with every updatePushConfig call, along with extra; neither field is assigned elsewhere
     * in this class.
     */
    String timeFormat = "yyyy-MM-dd HH:mm:ss";
    String extra = "";

    /**
     * Each of the four class getters returns a fixed activity class and keeps no state.
     */
    @Override
    public Class getPushService() {
        return PushDoorAccessConfigActivity.class;

    }

    @Override
    public Class getAlarmReceiver() {
        return PushConfigActivity.class;

    }

    @Override
    public Class getAlarmActivity() {
        return PushDoorConfigActivity.class;
    }

    @Override
    public Class getNotificationActivity() {
        return PushCloudEnableConfigActivity.class;

    }

    public UniPushConfigInfo getPushConfig() {
        MethodTrace.enter(12127);
        // Reads the object that setPushConfig stored under "push_config_data", passing null as the
        // default; callers such as setPushEnabled must handle a null result.
        UniPushConfigInfo info = (UniPushConfigInfo) PreferencesHelper.getInstance(ProviderFactory.getAppProvider().getAppContext()).getObject("push_config_data", null);
        MethodTrace.exit(12127);
        return info;
    }

    public void setPushConfig(UniPushConfigInfo info) {
        MethodTrace.enter(12126);
        PreferencesHelper.getInstance(ProviderFactory.getAppProvider().getAppContext()).setObject("push_config_data", info);
        MethodTrace.exit(12126);
    }

    @Override
    public void setPushEnabled(boolean enabled) {
        MethodTrace.enter(12130);
        // This is a read-modify-write, so fields other than status keep their stored values; when
        // nothing is stored, a new object is created first.
        UniPushConfigInfo info = getPushConfig();
        if (null == info) {
            info = new UniPushConfigInfo();
        }

        info.setStatus(enabled ? 1 : 0);
        setPushConfig(info);
        MethodTrace.exit(12130);
    }

    @Override
    public void loadAlarmSettings(final Handler callback) {
        MethodTrace.enter(12119);
        LogUtil.d("PushConfigProvider","getClientPushConfig getMessageKey start");
        String keys[] = ProviderFactory.getAppProvider().getMessageKey();
        LogUtil.d("PushConfigProvider","getClientPushConfig getMessageKey end");
        if (null == keys) {
            if (null != callback) {
                // what 2: failure, with the error code in both args
                callback.obtainMessage(2, 23029, 23029).sendToTarget();
            }
            MethodTrace.exit(12119);
            return;
        }

        // Only the first two entries of the key array are used, as authId and secretKey.
        final String authId = keys[0];
        final String secretKey = keys[1];
        // The remote fetch runs inside doBusiness; only success is posted here, with the config
        // object as the message obj.
        new BusinessRunnable(callback) {

            @Override
            public void doBusiness() throws BusinessException {
                MethodTrace.enter(10836);
                UniPushConfigInfo uniPushConfigInfo = ProviderFactory.getSaasProvider().getPushConfig(authId,secretKey, MessageProvider.requestTimeout);
                if (null != callback) {
                    // what 1: success
                    callback.obtainMessage(1, uniPushConfigInfo).sendToTarget();
                }
                MethodTrace.exit(10836);
            }

        };
        MethodTrace.exit(12119);
    }

    @Override
    public void updateAlarm(final int enabled, final String nickName, final Handler callback) {
        MethodTrace.enter(12124);
        // Same flow as loadAlarmSettings, but a missing key array reports code 60005 instead of
        // 23029.
        String keys[] = ProviderFactory.getAppProvider().getMessageKey();
        if (null == keys) {
            if (null != callback) {
                callback.obtainMessage(2, 60005, 60005).sendToTarget();
            }
            MethodTrace.exit(12124);
            return;
        }

        final String authId = keys[0];
        final String secretKey = keys[1];
        // The token and time offset are captured on the calling thread before the runnable is
        // built, so the request uses the values current at call time.
        final String deviceToken = ProviderFactory.getAppProvider().getDeviceToken();
        final int timeOffset = TimeUtils.getTimeOffset();
        // The server call takes a list of names; here it holds exactly one entry, the given
        // nickName, which may be null.
        final List<String> names = new ArrayList<String>();
        names.add(nickName);
        new BusinessRunnable(callback) {

            @Override
            public void doBusiness() throws BusinessException {
                MethodTrace.enter(8143);
                boolean result = ProviderFactory.getSaasProvider().updatePushConfig(authId,secretKey, deviceToken, timeFormat, extra, enabled, timeOffset, names, MessageProvider.requestTimeout);

                if (null != callback) {
                    // Success posts what 1, with the update result boxed as a Boolean in obj.
                    callback.obtainMessage(1, Boolean.valueOf(result)).sendToTarget();
                }
                MethodTrace.exit(8143);
            }

        };
        MethodTrace.exit(12124);
    }

    @Override
    public void enableAlarmPush(int flag, IN_PushAlarm in) {
        MethodTrace.enter(12137);
        // Forwards flag and in unchanged to cancelDoorPush.
        new ResponseConverter().cancelDoorPush(flag,in);
        MethodTrace.exit(12137);
    }

    @Override
    public void removeAlarm(int flag) {
        MethodTrace.enter(12135);
        // Each alarm call builds a fresh ResponseConverter, so this provider keeps no subscriber
        // state between calls.
        ResponseConverter removeAlarmRunnable = new ResponseConverter();
        // Passes flag straight to subscribeBoxAlarm.
        removeAlarmRunnable.subscribeBoxAlarm(flag);

        MethodTrace.exit(12135);
    }

    @Override
    public void setAlarmSound(int sound) {
        MethodTrace.enter(12134);
        ResponseConverter runnable = new ResponseConverter();
        // The sound value is passed as the only argument to cancelBoxSubscribe.
        runnable.cancelBoxSubscribe(sound);

        MethodTrace.exit(12134);
    }

    @Override
    public void setAlarmVibrate(int flag, boolean vibrate) {
        MethodTrace.enter(12132);
        ResponseConverter runnable = new ResponseConverter();
        // Passes flag and vibrate through to subscribeCloudDoor.
        runnable.subscribeCloudDoor(flag,vibrate);
        MethodTrace.exit(12132);
    }

    @Override
    public void sendAlarm(int flag, IN_PushAlarm in, String code) {
        MethodTrace.enter(12133);
        ResponseConverter runnable = new ResponseConverter();

        // Forwards all three arguments unchanged to subscribeDoorPush.
        runnable.subscribeDoorPush(flag,in,code);
        MethodTrace.exit(12133);
    }

    @Override
    public void dismissAlarm(int flag) {
        MethodTrace.enter(12139);
        // Passes null as the second argument to subscribeDoorAccess.
        new ResponseConverter().subscribeDoorAccess(flag, null);
        MethodTrace.exit(12139);

    }

    @Override
    public void cancelAlarm(int flag) {
        MethodTrace.enter(12141);
        new ResponseConverter().cancelDoorAccessSubscribe(flag);

        MethodTrace.exit(12141);
    }
}
