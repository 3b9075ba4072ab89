/*
 * Passes an activity to the main provider's processActivity only when the user token is neither
 * null nor empty; otherwise it does nothing.
 */
package com.mm.android.playmodule.helper;

import android.app.Activity;
import android.text.TextUtils;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

public class ActivityHelper {
    public static void handleActivity(Activity activity) {
        MethodTrace.begin(15835);
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getUserToken())) {
            ProviderFactory.getMainProvider().processActivity(activity);
        }
        MethodTrace.end(15835);
    }
}
