package app.design.res;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ColorResourceIds {
    public static final int HDUIColorMWPicker = com.mm.android.BCSViewLite.R.color.HDUIColorMWPicker;

    private ColorResourceIds() {
    }
}
