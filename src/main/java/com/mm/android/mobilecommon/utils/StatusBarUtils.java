/*
 * Reads system bar heights from resources that the Android framework defines by name, and changes
 * an Activity's status bar through its Window. The height lookups return pixels, and the
 * navigation bar lookup returns 0 when the framework does not define config_showNavigationBar.
 */
package com.mm.android.mobilecommon.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import diagnostics.MethodTrace;

/**
 * <p>Description: 通与Android的状态栏有关的工具类 </p>
 */
public class StatusBarUtils {
	
	/**
     * 获取当前 Android版本 的 系统状态栏的高度
     * @param activity
     * @return
     */
    public static int getStatusBarHeight(Activity activity) {
        MethodTrace.enter(59460);
        // getIdentifier below returns 0 if the framework defines no status_bar_height, and
        // getDimensionPixelOffset throws Resources.NotFoundException for an id of 0.
        Resources resources = activity.getResources();
        //获取系统状态栏高度的资源标识 status_bar_height
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //根据资源标识获取系统状态栏高度
        int result = resources.getDimensionPixelOffset(resourceId);
        // The value is in pixels, truncated to an int offset.
        MethodTrace.exit(59460);
        return result;
    }
    
    /**
     * 获取当前 Android版本 的 系统导航栏的高度
     * @param activity
     * @return
     */
    public static int getNavigationBarHeight(Activity activity) {
        MethodTrace.enter(59462);
        Resources resources = activity.getResources();
        // This checks only whether the boolean resource is defined, not its value; when it is
        // defined, the navigation bar height is returned.
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {//存在
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int result = resources.getDimensionPixelOffset(id);
            MethodTrace.exit(59462);
            return result;
        }
        MethodTrace.exit(59462);
        // 0 is returned when config_showNavigationBar is not defined.
        return 0;

    }
    
    /**
     * 当 Android版本 >= Lollipop(即Android5.0，API Level21) 时，该方法可给Activity的状态栏设置透明颜色
     * @param activity
     */
    public static void setActivityTranslucent(Activity activity){
        MethodTrace.enter(59459);
        // setStatusBarColor and this use of the status bar need API 21, so older versions do
        // nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN lays the content out under the status bar, and the transparent
            // color lets that content show through.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        MethodTrace.exit(59459);
    }
    
    /**
     * 给Activity的状态栏设置传入参数的颜色
     * @param activity
     * @param trar
     */
    public static void setStatusBarColor(Activity activity, int trar){
            MethodTrace.enter(59461);
            // This has no version check, so it relies on API 21 or later; trar is an ARGB color
            // int.
            activity.getWindow().setStatusBarColor(trar);
            MethodTrace.exit(59461);
    }
}
