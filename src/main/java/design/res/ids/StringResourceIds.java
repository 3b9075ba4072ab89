package design.res.ids;

/**
 * String resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class StringResourceIds {
    public static final int hd_str_input_tip = com.mm.android.BCSViewLite.R.string.hd_str_input_tip;

    private StringResourceIds() {
    }
}
