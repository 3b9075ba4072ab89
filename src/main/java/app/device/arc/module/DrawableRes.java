package app.device.arc.module;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids used by the device module's Kotlin screens; each field copies the generated R id.
 */
public final class DrawableRes {
    public static final int mobile_common_title_back = R.drawable.mobile_common_title_back;
    public static final int selector_mobile_common_title_right = R.drawable.selector_mobile_common_title_right;
    public static final int selector_red = R.drawable.selector_red;

    private DrawableRes() {
    }
}
