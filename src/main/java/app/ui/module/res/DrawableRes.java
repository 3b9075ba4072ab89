package app.ui.module.res;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableRes {
    public static final int common_maintenance_logo = com.mm.android.BCSViewLite.R.drawable.common_maintenance_logo;
    public static final int title_btn_back = com.mm.android.BCSViewLite.R.drawable.title_btn_back;

    private DrawableRes() {
    }
}
