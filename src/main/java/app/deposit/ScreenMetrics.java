/*
 * Caches the screen density and pixel size of an activity's default display in static fields for
 * use across the app.
 */
package app.deposit;

import android.app.Activity;
import android.util.DisplayMetrics;

import diagnostics.MethodTrace;

public class ScreenMetrics {
    /**
     * Defaults to 1.5 until initScreenMetrics runs, so the first call is triggered by the zero
     * width and height.
     */
    public static float density = 1.5f;
    public static int screenHeight;
    public static int screenWidth;

    public static void initScreenMetrics(Activity activity) {
        MethodTrace.enter(642);
        // Metrics are read only while some value is still zero, so later calls keep the first
        // values, even after rotation.
        if (density == 0 || screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            density = displayMetrics.density;
            screenHeight = displayMetrics.heightPixels;
            screenWidth = displayMetrics.widthPixels;
        }
        MethodTrace.exit(642);
    }
}
