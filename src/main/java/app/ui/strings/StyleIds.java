package app.ui.strings;

/**
 * Style resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class StyleIds {
    public static final int mobile_common_custom_dialog = com.mm.android.BCSViewLite.R.style.mobile_common_custom_dialog;

    private StyleIds() {
    }
}
