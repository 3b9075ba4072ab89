package lib.design.res;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ColorResourceIds {
    public static final int HDUIColorMWPicker = com.mm.android.BCSViewLite.R.color.HDUIColorMWPicker;
    public static final int HDUIColorN5 = com.mm.android.BCSViewLite.R.color.HDUIColorN5;
    public static final int HDUIColorN8Picker = com.mm.android.BCSViewLite.R.color.HDUIColorN8Picker;

    private ColorResourceIds() {
    }
}
