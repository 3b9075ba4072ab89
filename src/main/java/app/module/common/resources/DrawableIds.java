package app.module.common.resources;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableIds {
    public static final int common_nav_cancelall_n = com.mm.android.BCSViewLite.R.drawable.common_nav_cancelall_n;
    public static final int common_nav_selectall_n = com.mm.android.BCSViewLite.R.drawable.common_nav_selectall_n;
    public static final int title_back_btn_s = com.mm.android.BCSViewLite.R.drawable.title_back_btn_s;
    public static final int title_btn_back = com.mm.android.BCSViewLite.R.drawable.title_btn_back;

    private DrawableIds() {
    }
}
