package app.device.add.res;

import com.mm.android.BCSViewLite.R;

/** Drawable ids of the title bar buttons used by the add-device steps. */
public final class DrawableResources {
    public static final int common_nav_more_selector = R.drawable.common_nav_more_selector;
    public static final int title_manage_back_btn = R.drawable.title_manage_back_btn;

    private DrawableResources() {
    }
}
