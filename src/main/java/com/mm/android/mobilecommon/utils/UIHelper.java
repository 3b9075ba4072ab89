package com.mm.android.mobilecommon.utils;

import android.view.View;

/**
 * View helpers (the same as {@link UIUtils}).
 */
public class UIHelper {

    /** Enables or disables the views together with every view inside them. */
    public static void setEnabledEX(boolean enabled, View... views) {
        UIUtils.setEnabledEX(enabled, views);
    }
}
