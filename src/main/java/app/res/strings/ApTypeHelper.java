package app.res.strings;

/**
 * Dimension resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ApTypeHelper {
    public static final int message_module_dp_10 = com.mm.android.BCSViewLite.R.dimen.message_module_dp_10;

    private ApTypeHelper() {
    }
}
