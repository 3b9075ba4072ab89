package app.ui.strings;

/**
 * Dimension resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DimenRes {
    public static final int dp_75 = com.mm.android.BCSViewLite.R.dimen.dp_75;

    private DimenRes() {
    }
}
