package lib.design.ui;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ColorResourceIds {
    public static final int HDUIColorMR = com.mm.android.BCSViewLite.R.color.HDUIColorMR;
    public static final int HDUIColorW = com.mm.android.BCSViewLite.R.color.HDUIColorW;

    private ColorResourceIds() {
    }
}
