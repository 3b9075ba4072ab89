/*
 * Static helpers for converting dp to pixels, reading the app name and version from the package
 * manager, and a global click throttle.
 */
package app.device.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mm.android.mobilecommon.utils.LogHelper;

public class AppUtils {

    /**
     * Shared by every caller of isFastClick, so a click anywhere counts against a click anywhere
     * else; it starts at 0, so the first call returns false.
     */
    private static long lastClickTime;

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context mContext, float dp) {
        if (mContext == null) {
            return 0;
        }
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo;
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            return applicationInfo.metaData.getString("app_name");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws NameNotFoundException.
        return "";
    }

    public static String getVersionName(Context context) {
        String vCode;

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            vCode = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            vCode = "2.60";
        }
        return vCode;
    }

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastClickTime;
        // Every call stores its own time, so steady taps 300 ms apart all return true, while a tap
        // after a 600 ms pause returns false.
        if (interval < 500) {
            lastClickTime = currentTime;
            LogHelper.d("fast", "快速点击", null);
            return true;
        } else {
            LogHelper.d("fast", "正常点击", null);
        }
        lastClickTime = currentTime;
        return false;
    }
}
