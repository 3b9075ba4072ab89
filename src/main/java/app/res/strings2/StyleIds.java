package app.res.strings2;

/**
 * Style resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class StyleIds {
    public static final int animate_dialog = com.mm.android.BCSViewLite.R.style.animate_dialog;

    private StyleIds() {
    }
}
