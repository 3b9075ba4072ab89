package app.device.ui.res;

import com.mm.android.BCSViewLite.R;

/**
 * Dimension resource ids used by the device module's deposit list; each field copies the generated R id.
 */
public final class DimenRes {
    public static final int dp4 = R.dimen.dp4;
    public static final int dp8 = R.dimen.dp8;
    public static final int dp12 = R.dimen.dp12;

    private DimenRes() {
    }
}
