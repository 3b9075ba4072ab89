package app.ui.strings.res;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableRes {
    public static final int mobile_common_title_back = com.mm.android.BCSViewLite.R.drawable.mobile_common_title_back;

    private DrawableRes() {
    }
}
