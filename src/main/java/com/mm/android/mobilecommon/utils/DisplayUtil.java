/*
 * Helpers for screen metrics, unit conversion, the soft keyboard, full-screen window flags and a
 * styled toast. dp2px and px2dp share a cached density, which getScreenDensity fills on first
 * need. The dialog-width helpers build on getScreenWidth and getScreenHeight.
 */
package com.mm.android.mobilecommon.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class DisplayUtil {
    /**
     * -1 marks the density as not yet read; getScreenDensity overwrites it on every call.
     */
    private static float sDensity = -1.0F;

    public DisplayUtil() {
    }

    public static void closeInputMethod(Activity context) {
        MethodTrace.enter(60287);
        if (context == null) {
            MethodTrace.exit(60287);
        } else {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = context.getCurrentFocus();
                // With nothing focused there is no window token, so the keyboard is left as it is.
                // Any exception from the system service is swallowed.
                if (view != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } catch (Exception e) {
            }

            MethodTrace.exit(60287);
        }
    }

    public static int dip2px(DisplayMetrics displayMetrics, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int)(dpValue * displayMetrics.density + 0.5F);
    }

    public static int dp2px(Context context, int dpValue) {
        MethodTrace.enter(60279);
        // Only the first call reads the display; later calls reuse the cached value, even with a
        // different context.
        if (sDensity == -1.0F) {
            sDensity = getScreenDensity(context);
        }

        int px = (int)((float)dpValue * sDensity + 0.5F);
        MethodTrace.exit(60279);
        return px;
    }

    public static int getDefaultDialogWidth(Context context) {
        MethodTrace.enter(60277);
        // Multiplying before dividing keeps integer precision: a width of 1080 gives 1080 * 4 / 5
        // = 864.
        int width = getScreenWidth(context) * 4 / 5;
        MethodTrace.exit(60277);
        return width;
    }

    public static int getDefaultDialogWidthWithLandscape(Context context) {
        MethodTrace.enter(60278);
        // Takes four fifths of the height in pixels instead: a height of 1920 gives 1536.
        int width = getScreenHeight(context) * 4 / 5;
        MethodTrace.exit(60278);
        return width;
    }

    public static float getScreenDensity(Context context) {
        MethodTrace.enter(60274);
        sDensity = context.getApplicationContext().getResources().getDisplayMetrics().density;
        MethodTrace.exit(60274);
        return sDensity;
    }

    public static int getScreenHeight(Context context) {
        MethodTrace.enter(60275);
        int height = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        MethodTrace.exit(60275);
        return height;
    }

    public static int getScreenWidth(Context context) {
        MethodTrace.enter(60276);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        MethodTrace.exit(60276);
        return width;
    }

    public static int px2dp(Context context, int pxValue) {
        MethodTrace.enter(60280);
        if (sDensity == -1.0F) {
            sDensity = getScreenDensity(context);
        }

        // Rounds like dp2px: 100 px at density 3 is 33.3, and adding 0.5 then truncating gives 33.
        int dp = (int)((float)pxValue / sDensity + 0.5F);
        MethodTrace.exit(60280);
        return dp;
    }

    public static int px2sp(Context context, float pxValue) {
        MethodTrace.enter(60281);
        // scaledDensity includes the user's font-size setting, so the result follows it.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        int sp = (int)(pxValue / fontScale + 0.5F);
        MethodTrace.exit(60281);
        return sp;
    }

    public static void quitFullScreen(Activity activity) {
        MethodTrace.enter(60284);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Clearing the fullscreen bit through the layout params, then dropping
        // FLAG_LAYOUT_NO_LIMITS, undoes both flags a full-screen window may carry.
        params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(params);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        MethodTrace.exit(60284);
    }

    public static void setFullScreen(Activity activity) {
        MethodTrace.enter(60283);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MethodTrace.exit(60283);
    }

    public static void toastWithImg(Context context, int textId, int iconId) {
        MethodTrace.enter(60285);
        String toastTxt = context.getString(textId);
        toastWithImg(context, toastTxt, iconId);
        MethodTrace.exit(60285);
    }

    public static int dip2px(Context context, float dpValue) {
        MethodTrace.enter(60282);
        float scale = context.getResources().getDisplayMetrics().density;
        int px = (int)(dpValue * scale + 0.5F);
        MethodTrace.exit(60282);
        return px;
    }

    public static void toastWithImg(Context context, String toastTxt, int iconId) {
        MethodTrace.enter(60286);
        Toast toast = Toast.makeText(context, toastTxt, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Restyles the default toast view by finding its message text through the platform id.
        TextView v = (TextView)toast.getView().findViewById(android.R.id.message);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
        v.setLineSpacing(0.0F, 1.2F);
        v.setBackgroundResource(0);
        // Both paddings come from the same 10 dp dimension resource.
        int paddingH = (int)context.getResources().getDimension(R.dimen.mobile_common_dp_10);
        int paddingV = (int)context.getResources().getDimension(R.dimen.mobile_common_dp_10);
        ViewGroup group = (ViewGroup)toast.getView();
        group.setPadding(paddingH, paddingV, paddingH, paddingV);
        group.setBackgroundResource(R.drawable.mobile_common_shape_round_bg);
        // Icon ids of 0 or below are skipped. Otherwise the image is inserted at index 0, so it
        // sits before the text.
        if (iconId > 0) {
            ImageView img = new ImageView(context);
            img.setImageResource(iconId);
            group.addView(img, 0);
        }

        toast.show();
        MethodTrace.exit(60286);
    }
}
