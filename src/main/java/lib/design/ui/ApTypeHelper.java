package lib.design.ui;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids of the design library by name (0 while a resource is absent).
 */
public final class ApTypeHelper {
    public static final int hd_badge_view_bg = ResourceIds.of(R.drawable.class, "hd_badge_view_bg");

    private ApTypeHelper() {
    }
}
