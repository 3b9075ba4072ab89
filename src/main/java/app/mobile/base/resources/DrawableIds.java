package app.mobile.base.resources;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableIds {
    public static final int cameralist_list_bg_selector = com.mm.android.BCSViewLite.R.drawable.cameralist_list_bg_selector;
    public static final int cameralist_list_transparent_selector = com.mm.android.BCSViewLite.R.drawable.cameralist_list_transparent_selector;
    public static final int shape_corner_up_white_15dp = com.mm.android.BCSViewLite.R.drawable.shape_corner_up_white_15dp;

    private DrawableIds() {
    }
}
