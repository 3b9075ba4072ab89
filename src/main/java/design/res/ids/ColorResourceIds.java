package design.res.ids;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ColorResourceIds {
    public static final int HDUIColorN1Popup = com.mm.android.BCSViewLite.R.color.HDUIColorN1Popup;
    public static final int HDUIColorN8Picker = com.mm.android.BCSViewLite.R.color.HDUIColorN8Picker;

    private ColorResourceIds() {
    }
}
