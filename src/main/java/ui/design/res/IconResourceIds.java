package ui.design.res;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class IconResourceIds {
    public static final int hd_btn_clear = com.mm.android.BCSViewLite.R.drawable.hd_btn_clear;
    public static final int hd_icon_search = com.mm.android.BCSViewLite.R.drawable.hd_icon_search;

    private IconResourceIds() {
    }
}
