package app.device.module.base;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids used by the detection-time screen; each field copies the generated R id.
 */
public final class DrawableIds {
    public static final int mobile_common_title_back = R.drawable.mobile_common_title_back;

    private DrawableIds() {
    }
}
