package com.mm.android.mobilecommon.common;

import android.content.res.Resources;

/**
 * Screen values read once from the system display.
 */
public class LCConfiguration {
    /** Display density (pixels per dp). */
    public static float screenDensity = Resources.getSystem().getDisplayMetrics().density;
}
