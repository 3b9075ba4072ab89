package app;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ColorResourceIds {
    public static final int HDUIColorN1Picker = com.mm.android.BCSViewLite.R.color.HDUIColorN1Picker;
    public static final int HDUIColorN8Picker = com.mm.android.BCSViewLite.R.color.HDUIColorN8Picker;

    private ColorResourceIds() {
    }
}
