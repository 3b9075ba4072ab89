package lib.design.res;

/**
 * Attribute resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class AttrIds {
    public static final int hd_popup_item_text_dark = com.mm.android.BCSViewLite.R.attr.hd_popup_item_text_dark;
    public static final int hd_popup_item_text_light = com.mm.android.BCSViewLite.R.attr.hd_popup_item_text_light;

    private AttrIds() {
    }
}
