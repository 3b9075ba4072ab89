package design.library.res;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ColorResourceIds {
    public static final int HDUIColorN1Picker = com.mm.android.BCSViewLite.R.color.HDUIColorN1Picker;
    public static final int HDUIColorN2Picker = com.mm.android.BCSViewLite.R.color.HDUIColorN2Picker;

    private ColorResourceIds() {
    }
}
