/*
 * Copies a notification's snapshot upload status onto the cached child alarm message that has the
 * same event id. The lookup and the write run on ThreadPool, so the call returns before the cache
 * changes.
 */
package app.message.alarm;

import com.mm.android.messagemodule.provider.MessageCacheManager;
import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

public final class AlarmMessageUpdater {

    public static final void updateSnapUploadStatus(final AppNotificationBean notification) {
        MethodTrace.enter(16289);
        // A null notification submits no task, and nothing changes.
        if (notification != null) {
            ThreadPool.submit(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(4380);
                    // No cached message for the event id means nothing is written; only the lookup
                    // result is logged.
                    UniAlarmMessageInfo alarmMessageInfo = MessageCacheManager.getInstance().getChildAlarmMessageByEventId(notification.getEventId());
                    LogHelper.i("msgdev", "UpdateAlarmMessageByEventId childAlarmMessageByEventIdFromDB = " + alarmMessageInfo, null);
                    if (alarmMessageInfo != null) {
                        LogHelper.i("msgdev", "UpdateAlarmMessageByEventId eventId = " + alarmMessageInfo.getEventId(), null);
                        alarmMessageInfo.setSnapUploadStatus(notification.getSnapUploadStatus());
                        // The status change is made on the fetched object first, then saved back
                        // through updateAlarmMessage.
                        MessageCacheManager.getInstance().updateAlarmMessage(alarmMessageInfo);
                    }
                    MethodTrace.exit(4380);
                }
            });
        }
        MethodTrace.exit(16289);
    }
}
