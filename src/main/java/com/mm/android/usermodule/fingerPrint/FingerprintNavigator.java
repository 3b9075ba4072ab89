/*
 * Builds the intents that open the two fingerprint screens. One method opens the identify screen
 * with a bare intent. The other opens the guide screen with one Bundle stored under the extra key
 * "HELP_TO_ACT". That bundle holds the flag plus an icon, title, tip and two button labels chosen
 * by the flag. Any reader of that bundle must use the same six keys written here.
 */
package com.mm.android.usermodule.fingerPrint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.res.DrawableRes2;
import app.res.StringRes2;

import diagnostics.MethodTrace;

/**
 * Some helper methods for fingerprint navigate
*/
public class FingerprintNavigator {
    /**
     * Opens FingerprintIdentifyActivity from the given activity and attaches no extras, so the new
     * screen receives no state from this call.
     */
    public static void startFingerprintIdentifyActivity(Activity context) {
        MethodTrace.enter(49157);
        Intent intent = new Intent(context, FingerprintIdentifyActivity.class);
        context.startActivity(intent);
        MethodTrace.exit(49157);
    }

    /**
     * Flag picks one of seven dialog layouts, and the flag itself is stored as well. An unknown
     * flag matches no case, so the bundle holds only "Flag" and the guide screen still opens. A
     * null Flag throws NullPointerException at the switch, because a String switch calls hashCode
     * on it.
     */
    public static void startFingerprintGuide(Activity context, String Flag) {
        MethodTrace.enter(49158);
        Intent intent = new Intent(context, FingerprintGuideActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Flag", Flag);
        switch (Flag){
            case "first":
                // Four of the seven cases store 0 as the icon, and only VERIFY_FINGERPRINT and
                // TRY_AGAIN store a drawable id.
                bundle.putInt("commonIcon", 0);
                // This case reads its strings through getResources().getString and the others use
                // context.getString; both resolve the same kind of resource id.
                bundle.putString("commonTitle",  context.getResources().getString(StringRes2.user_fingerprint_app_fingerprint_login));
                bundle.putString("commonTips", context.getResources().getString(StringRes2.user_fingerprint_do_you_open_fingerprint_login));
                bundle.putString("commonLeftBtnText",  context.getResources().getString(StringRes2.common_button_cancel));
                bundle.putString("commonRightBtnText", context.getResources().getString(StringRes2.common_button_open));
                break;
            case "second":
                bundle.putInt("commonIcon", 0);
                bundle.putString("commonTitle", context.getString(StringRes2.common_alert_hint));
                bundle.putString("commonTips", context.getString(StringRes2.user_fingerprint_open_fingerprint_login_help_hints));
                // Empty labels are stored rather than left out, so every known flag writes all six
                // keys. For example, "second" ends up with an empty left label and the know-label
                // on the right.
                bundle.putString("commonLeftBtnText","");
                bundle.putString("commonRightBtnText", context.getString(StringRes2.common_button_know));
                break;
            case "third":
                bundle.putInt("commonIcon", 0);
                bundle.putString("commonTitle", context.getString(StringRes2.user_touch_login_not_using_touch_id));
                bundle.putString("commonTips", context.getString(StringRes2.user_touch_login_please_turn_on_touch_id_in_system_settings));
                bundle.putString("commonLeftBtnText", context.getString(StringRes2.common_button_cancel));
                bundle.putString("commonRightBtnText", context.getString(StringRes2.common_button_setting));
                break;
            case "VERIFY_FINGERPRINT":
                // Both in-progress prompts, verify and try-again, pair the small fingerprint icon
                // with an empty title and a cancel-only left button.
                bundle.putInt("commonIcon", DrawableRes2.user_module_btn_fingerprint_small);
                bundle.putString("commonTitle", "");
                bundle.putString("commonTips", context.getString(StringRes2.user_touch_login_please_verify_touch_id));
                bundle.putString("commonLeftBtnText", context.getString(StringRes2.common_button_cancel));
                bundle.putString("commonRightBtnText", "");
                break;
            case "TRY_AGAIN":
                bundle.putInt("commonIcon", DrawableRes2.user_module_btn_fingerprint_small);
                bundle.putString("commonTitle", "");
                bundle.putString("commonTips", context.getString(StringRes2.user_account_safe_fingerprint_try_again));
                bundle.putString("commonLeftBtnText", context.getString(StringRes2.common_button_cancel));
                bundle.putString("commonRightBtnText", "");
                break;
            case "FORBIT_FINGERPRINT":
                bundle.putInt("commonIcon", 0);
                bundle.putString("commonTitle", context.getString(StringRes2.user_account_safe_fingerprint_login));
                bundle.putString("commonTips", context.getString(StringRes2.user_account_safe_do_you_close_fingerprint_login));
                bundle.putString("commonLeftBtnText", context.getString(StringRes2.common_button_cancel));
                bundle.putString("commonRightBtnText", context.getString(StringRes2.common_button_confirm));
                break;
            // The spelling must match the caller exactly; LoginFingerprintActivity passes this
            // flag after FP_LG_ERROR_DIALOG_CLOSE_BACK.
            case "UP_TO_MAXIXUM_WRONG_TIMES":
                bundle.putInt("commonIcon", 0);
                bundle.putString("commonTitle", context.getString(StringRes2.common_alert_hint));
                bundle.putString("commonTips", context.getString(StringRes2.user_touch_login_please_login_using_pwd_for_too_many_failed_attempts));
                bundle.putString("commonLeftBtnText", "");
                bundle.putString("commonRightBtnText", context.getString(StringRes2.common_button_confirm));
                break;
        }
        // The whole bundle travels under one extra key rather than as separate extras, so the
        // receiver must first fetch it as a Bundle.
        intent.putExtra("HELP_TO_ACT", bundle);
        context.startActivity(intent);
        MethodTrace.exit(49158);
    }

}
