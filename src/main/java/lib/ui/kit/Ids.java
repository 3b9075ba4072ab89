package lib.ui.kit;

/**
 * View resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class Ids {
    public static final int anchor_view = com.mm.android.BCSViewLite.R.id.anchor_view;
    public static final int hide_edittext = com.mm.android.BCSViewLite.R.id.hide_edittext;
    public static final int keyboard_container = com.mm.android.BCSViewLite.R.id.keyboard_container;
    public static final int keyboard_view = com.mm.android.BCSViewLite.R.id.keyboard_view;
    public static final int scroll_height_by_keyboard = com.mm.android.BCSViewLite.R.id.scroll_height_by_keyboard;

    private Ids() {
    }
}
