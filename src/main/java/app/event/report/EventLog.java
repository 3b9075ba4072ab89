/*
 * Forwards error and debug messages to LogUtil only while EventConfig.loggingEnabled is true, so
 * both calls are silent by default.
 */
package app.event.report;

import com.mm.android.mobilecommon.utils.LogUtil;
import diagnostics.MethodTrace;

public class EventLog {
    public static void error(String tag, String message) {
        MethodTrace.enter(65951);

        if (!EventConfig.loggingEnabled) {
            MethodTrace.exit(65951);
            return;
        }

        // A null message is logged as the text "null" instead of being passed on.
        if (message == null) {
            LogUtil.e(tag, "null");
        } else {
            LogUtil.e(tag, message);
        }
        MethodTrace.exit(65951);
    }

    public static void debug(String tag,String message) {
        MethodTrace.enter(65950);

        if (!EventConfig.loggingEnabled) {
            MethodTrace.exit(65950);
            return;
        }

        if (message == null) {
            LogUtil.d(tag, "null");
        } else {
            LogUtil.d(tag, message);
        }
        MethodTrace.exit(65950);
    }
}
