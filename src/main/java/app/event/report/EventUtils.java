/*
 * Builds EventBean records stamped with the current time and assembles a cookie string from a base
 * value plus the OS release and platform. The class-level lock on createEvent and initCookie keeps
 * the two from running at the same time.
 */
package app.event.report;

import android.os.Build;
import android.text.TextUtils;

import com.mm.android.eventcollectionmodule.JJEvent.bean.EventBean;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicInteger;

class EventUtils {
    private static String cookie = "";
    private static AtomicInteger successCount = new AtomicInteger(0);

    private static AtomicInteger failCount = new AtomicInteger(0);


    public synchronized static EventBean createEvent(String type, long startTimestamp, long stopTimestamp, String content, String object, String name, String group) {
        MethodTrace.enter(66225);
        EventBean eventBean = new EventBean();
        // A null or empty type, object, name or group leaves that field unset. Content is set
        // whenever it is non-null, even when it is empty.
        if (type != null && !type.isEmpty()) {
            eventBean.setType(type);
        }

        eventBean.setStartTimestamp(startTimestamp);
        eventBean.setStopTimestamp(stopTimestamp);

        if (content != null) {
            eventBean.setContent(content);
        }

        if (!TextUtils.isEmpty(object)) {
            eventBean.setObject(object);
        }

        if (!TextUtils.isEmpty(name)) {
            eventBean.setName(name);
        }
        String timestamp = EventUtils.currentTimestamp();
        eventBean.setTime(timestamp);

        if (!TextUtils.isEmpty(group)) {
            eventBean.setGroup(group);
        }
        MethodTrace.exit(66225);
        return eventBean;
    }

    public static String currentTimestamp() {
        MethodTrace.enter(66229);
        // Epoch milliseconds as a decimal string, for example "1700000000000".
        String valueOf = String.valueOf(System.currentTimeMillis());
        MethodTrace.exit(66229);
        return valueOf;
    }

    public static String urlEncode(String string) {
        MethodTrace.enter(66240);
        String encode;
        try {
            // URLEncoder turns spaces into '+', so "a b" becomes "a+b"; an unsupported charset
            // yields an empty string.
            encode = URLEncoder.encode(string, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encode = "";
        }
        MethodTrace.exit(66240);
        return encode;
    }

    public synchronized static void initCookie(String baseCookie) {
        MethodTrace.enter(66223);
        // Each call rebuilds the cookie from baseCookie, so earlier values are replaced rather
        // than extended. For example, base "a=1;" with release "14" gives "a=1;sv=14;st=android;".
        cookie = baseCookie;
        cookie = cookie + "sv=" + EventUtils.urlEncode(Build.VERSION.RELEASE) + ";";
        cookie = cookie + "st=" + EventUtils.urlEncode("android") + ";";
        EventLog.debug("JJEvent-->", "initCookie successful--> " + cookie);
        MethodTrace.exit(66223);
    }

}
