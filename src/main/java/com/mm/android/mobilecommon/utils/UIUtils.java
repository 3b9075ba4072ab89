/*
 * Screen and view helpers that keep no state except the time of the last click, which
 * isFastDoubleClick reads and overwrites under the class lock. The setVisibility, setEnabled and
 * setEnabledWithAlpha helpers take any number of views and skip null ones. setEnabledEX also walks
 * into every ViewGroup. Unit conversions round to the nearest pixel by adding 0.5 before the cast.
 */
package com.mm.android.mobilecommon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Small screen helpers: unit conversion, screen sizes, enabling and showing groups of views,
 * double-click guard and app name/version.
 */
public class UIUtils {
    private static final long DEFAULT_CLICK_INTERVAL = 500L;
    private static long sLastClickTime = 0;

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font size setting, so the result is in sp. For
        // example, 42 px at scaledDensity 3 gives 14.5, which is cast to 14.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /** True when the previous click came less than 500 ms ago. */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_CLICK_INTERVAL);
    }

    /** True when the previous click came less than interval ms ago; every call records its time. */
    public static synchronized boolean isFastDoubleClick(long interval) {
        // One timestamp serves every caller, so a click on one button also counts against a click
        // on another button.
        long now = System.currentTimeMillis();
        long delta = now - sLastClickTime;
        // The time is stored before the check, so a rejected click restarts the window. With 500
        // ms, taps at 0, 400 and 800 ms make both later taps double clicks. A negative delta, as
        // when the clock is set back, counts as a normal click.
        sLastClickTime = now;
        return delta >= 0 && delta < interval;
    }

    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(pm);
        // Gives "" rather than null so callers can use the name directly.
        return label == null ? "" : label.toString();
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing versionName and a failed lookup both give "" instead of null or an
            // exception.
            return "";
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status bar dimension by name. When it is absent the id is 0 and
        // the height is reported as 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int getWindowHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics on the default display reports the app's window area, which can leave out
        // system bars.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static void setEnabled(boolean enabled, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }
    }

    /** Enables or disables the views together with every view inside them. */
    public static void setEnabledEX(boolean enabled, View... views) {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Copies the children into an array so the recursive call can take them as
                // varargs. Any depth is reached: a layout holding a row holding a button disables
                // all three.
                View[] children = new View[group.getChildCount()];
                for (int i = 0; i < children.length; i++) {
                    children[i] = group.getChildAt(i);
                }
                setEnabledEX(enabled, children);
            }
        }
    }

    /** Enables the views, showing disabled ones half transparent. */
    public static void setEnabledWithAlpha(boolean enabled, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
                // Alpha is set on every call, so enabling restores full opacity and overwrites any
                // alpha set elsewhere.
                view.setAlpha(enabled ? 1f : 0.5f);
            }
        }
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Only params that carry margins are changed; for any other view the call does nothing.
        // requestLayout is needed because editing the params in place starts no new layout.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /** The fragment of the activity that is shown now, or null. */
    public static Fragment getVisibleFragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Walks from the end, so when several fragments are visible the one added last wins. Null
        // entries are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
