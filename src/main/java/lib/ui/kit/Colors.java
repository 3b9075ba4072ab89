package lib.ui.kit;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class Colors {
    public static final int HDUIColorN8Picker = com.mm.android.BCSViewLite.R.color.HDUIColorN8Picker;
    public static final int HDUIColorW = com.mm.android.BCSViewLite.R.color.HDUIColorW;

    private Colors() {
    }
}
