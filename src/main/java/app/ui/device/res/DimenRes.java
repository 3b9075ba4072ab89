package app.ui.device.res;

/**
 * Dimension resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DimenRes {
    public static final int control_view_padding = com.mm.android.BCSViewLite.R.dimen.control_view_padding;

    private DimenRes() {
    }
}
