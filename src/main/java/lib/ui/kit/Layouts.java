package lib.ui.kit;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class Layouts {
    public static final int layout_keyboard_view = com.mm.android.BCSViewLite.R.layout.layout_keyboard_view;
    public static final int layout_recycler_keyboard_view = com.mm.android.BCSViewLite.R.layout.layout_recycler_keyboard_view;

    private Layouts() {
    }
}
