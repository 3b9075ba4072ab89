package app.ui.res.ids;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableRes {
    public static final int mobile_common_title_back = com.mm.android.BCSViewLite.R.drawable.mobile_common_title_back;
    public static final int selector_mobile_common_title_right = com.mm.android.BCSViewLite.R.drawable.selector_mobile_common_title_right;

    private DrawableRes() {
    }
}
