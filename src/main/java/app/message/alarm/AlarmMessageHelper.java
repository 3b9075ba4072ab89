/*
 * Static helpers for alarm message handling: a stored-timestamp check for deciding whether an
 * incoming message is newer, string tests that sort alarm types into groups, bit operations on a
 * message's query flag, and two static maps. The timestamp pair works together: isNewerMessage
 * compares against the value saveLastMessageTime stored under the same preferences key. The flag
 * helpers each change one bit pattern in place and ignore a null info.
 */
package app.message.alarm;

import android.content.Context;

import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.PreferencesHelper;
import diagnostics.MethodTrace;

import java.util.HashMap;
import java.util.Map;

public class AlarmMessageHelper {
    private static Map<Integer, Integer> idFlags = new HashMap<>();
    /**
     * Keyed by MsgType name, with value 1 for recorded types; forgetMsgType removes the entry
     * rather than storing 0.
     */
    private static Map<String, Integer> typeFlags = new HashMap<>();

    public static boolean isNewerMessage(String key,  long currentMessageTime, Context context) {
        MethodTrace.enter(18869);
        LogHelper.d("blue", "currentMessageTime = "+ currentMessageTime, null);
        long lastMessageTime = PreferencesHelper.getInstance(context).getLong(key);
        LogHelper.d("blue", "lastMessageTime = "+ lastMessageTime, null);
        // The comparison is strictly greater, so a message with the same time as the stored one
        // does not count as newer.
        boolean result = currentMessageTime > lastMessageTime;
        MethodTrace.exit(18869);
        return result;
    }

    /**
     * Stores the value that isNewerMessage compares against under the same key.
     */
    public static void saveLastMessageTime(String key,  long time, Context context) {
        MethodTrace.enter(18870);
        PreferencesHelper.getInstance(context).set(key, time);
        MethodTrace.exit(18870);
    }

    /**
     * Returns false for the nine listed door, temperature, humidity, fault, battery and electric
     * types, matched ignoring case. It returns true for anything else, including null, since
     * equalsIgnoreCase(null) is false.
     */
    public static boolean isGeneralAlarm(String apType) {
        MethodTrace.enter(18878);
        boolean general = !UniAlarmMessageType.beOpenedDoor.name().equalsIgnoreCase(apType) && !UniAlarmMessageType.engineOpenedDoor.name().equalsIgnoreCase(apType) && !UniAlarmMessageType.highTemAbnormal.name().equalsIgnoreCase(apType)
                && !UniAlarmMessageType.lowTemAbnormal.name().equalsIgnoreCase(apType) && !UniAlarmMessageType.highHumAbnormal.name().equalsIgnoreCase(apType) && !UniAlarmMessageType.lowHumAbnormal.name().equalsIgnoreCase(apType);
        general = general && !UniAlarmMessageType.faultAlarm.name().equalsIgnoreCase(apType) && !UniAlarmMessageType.batteryAbnormal.name().equalsIgnoreCase(apType) && !UniAlarmMessageType.electricAbnormal.name().equalsIgnoreCase(apType);
        MethodTrace.exit(18878);
        return general;
    }

    public static boolean isAirOrPowerAlarm(String apType) {
        MethodTrace.enter(18879);
        // The PM2.5 check removes dots from apType before comparing, so "pm2.5Abnormal" matches
        // pm25Abnormal. A match on any of the five types returns true.
        if (!UniAlarmMessageType.alkElec.name().equalsIgnoreCase(apType) && !UniAlarmMessageType.litElec.name().equalsIgnoreCase(apType) && !UniAlarmMessageType.electricity.name().equalsIgnoreCase(apType) && !UniAlarmMessageType.pm25Abnormal.name().equalsIgnoreCase(apType.replace(".", ""))
            && !UniAlarmMessageType.vocAbnormal.name().equalsIgnoreCase(apType)) {
            MethodTrace.exit(18879);
            return false;
        } else {
            MethodTrace.exit(18879);
            return true;
        }
    }

    /**
     * Sets bit 0 of the query flag without touching other bits, e.g. 2 becomes 3; a null info is
     * ignored.
     */
    public static void markFirstFlag(UniAlarmMessageInfo info) {
        MethodTrace.enter(18874);
        if(info != null){
            int flag = 1;
            int originalFlag = info.getQueryFlag();
            int currentFlag = originalFlag | flag;
            info.setQueryFlag(currentFlag);
        }
        MethodTrace.exit(18874);
    }

    /**
     * Sets bit 1 the same way, e.g. 1 becomes 3.
     */
    public static void markSecondFlag(UniAlarmMessageInfo info) {
        MethodTrace.enter(18873);
        if(info != null){
            int flag = 1 << 1;
            int originalFlag = info.getQueryFlag();
            int currentFlag = originalFlag | flag;
            info.setQueryFlag(currentFlag);
        }
        MethodTrace.exit(18873);
    }

    /**
     * Clears every bit except bit 0, e.g. 3 becomes 1 and 2 becomes 0.
     */
    public static void keepFirstFlag(UniAlarmMessageInfo info) {
        MethodTrace.enter(18871);
        if(info != null){
            int flag = 1;
            int originalFlag = info.getQueryFlag();
            int currentFlag = originalFlag & flag;
            info.setQueryFlag(currentFlag);
        }
        MethodTrace.exit(18871);
    }


    /**
     * Clears every bit except bit 1, e.g. 3 becomes 2 and 1 becomes 0.
     */
    public static void keepSecondFlag(UniAlarmMessageInfo info) {
        MethodTrace.enter(18872);
        if(info != null){
            int flag = 1 << 1;
            int originalFlag = info.getQueryFlag();
            int currentFlag = originalFlag & flag;
            info.setQueryFlag(currentFlag);
        }
        MethodTrace.exit(18872);
    }

    public static void recordMsgType(UniMessageInfo.MsgType type) {
        MethodTrace.enter(18864);
        if(type == null)
        {
            MethodTrace.exit(18864);
            return;
        }
        if(typeFlags == null)
        {
            MethodTrace.exit(18864);
            return;
        }
        // Recording the same type twice leaves a single entry.
        typeFlags.put(type.name(), 1);
        MethodTrace.exit(18864);
    }

    public static void forgetMsgType(UniMessageInfo.MsgType type) {
        MethodTrace.enter(18865);
        if(type == null)
        {
            MethodTrace.exit(18865);
            return;
        }
        if(typeFlags == null)
        {
            MethodTrace.exit(18865);
            return;
        }
        typeFlags.remove(type.name());
        MethodTrace.exit(18865);
    }

    /**
     * A null context returns before idFlags is cleared, so either both steps happen or neither
     * does.
     */
    public static void cancelAllNotifications(Context context) {
        MethodTrace.enter(18863);
        if(context == null)
        {
            MethodTrace.exit(18863);
            return;
        }
        NotificationExtKt.cancelAll(context);
        idFlags.clear();
        MethodTrace.exit(18863);
    }

}
