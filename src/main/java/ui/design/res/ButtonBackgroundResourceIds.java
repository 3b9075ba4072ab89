package ui.design.res;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ButtonBackgroundResourceIds {
    public static final int hd_button_bg_selector = com.mm.android.BCSViewLite.R.drawable.hd_button_bg_selector;
    public static final int hd_button_sub2_bg_selector = com.mm.android.BCSViewLite.R.drawable.hd_button_sub2_bg_selector;
    public static final int hd_button_sub_bg_selector = com.mm.android.BCSViewLite.R.drawable.hd_button_sub_bg_selector;

    private ButtonBackgroundResourceIds() {
    }
}
