package lib.design.res;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableIds {
    public static final int hd_popup_item_selector_dark = com.mm.android.BCSViewLite.R.drawable.hd_popup_item_selector_dark;
    public static final int hd_popup_item_selector_light = com.mm.android.BCSViewLite.R.drawable.hd_popup_item_selector_light;

    private DrawableIds() {
    }
}
