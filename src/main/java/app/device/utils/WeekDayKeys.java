package app.device.utils;

import android.content.Context;

import app.ui.strings.StringIds;

/**
 * Week days by index, Sunday first (0 = Sunday ... 6 = Saturday): the English key that the schedule maps
 * use ("Sunday", "Monday", ...) and the localized day name shown on screen.
 */
public final class WeekDayKeys {

    private static final String[] KEYS = {
            "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
    };

    private WeekDayKeys() {
    }

    private static int normalize(int index) {
        return ((index % 7) + 7) % 7;
    }

    /** The schedule-map key of a day index, e.g. 0 gives "Sunday". */
    public static String weekKey(int index) {
        return KEYS[normalize(index)];
    }

    /** The localized name of a day index. */
    public static String getWeekDayName(Context context, int index) {
        int resId;
        switch (normalize(index)) {
            case 1:
                resId = StringIds.message_headdate_monday;
                break;
            case 2:
                resId = StringIds.message_headdate_tuesday;
                break;
            case 3:
                resId = StringIds.message_headdate_wednesday;
                break;
            case 4:
                resId = StringIds.message_headdate_thursday;
                break;
            case 5:
                resId = StringIds.message_headdate_friday;
                break;
            case 6:
                resId = StringIds.message_headdate_saturday;
                break;
            default:
                resId = StringIds.message_headdate_sunday;
                break;
        }
        return context.getString(resId);
    }
}
