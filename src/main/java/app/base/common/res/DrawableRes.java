package app.base.common.res;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableRes {
    public static final int common_body_switchoff_n = com.mm.android.BCSViewLite.R.drawable.common_body_switchoff_n;
    public static final int common_body_switchon_n = com.mm.android.BCSViewLite.R.drawable.common_body_switchon_n;
    public static final int title_manage_back_btn = com.mm.android.BCSViewLite.R.drawable.title_manage_back_btn;

    private DrawableRes() {
    }
}
