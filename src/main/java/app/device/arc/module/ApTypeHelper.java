package app.device.arc.module;

import com.mm.android.BCSViewLite.R;

/**
 * Dimen resource ids used by the device module's Kotlin screens; each field copies the generated R id.
 */
public final class ApTypeHelper {
    public static final int dp_75 = R.dimen.dp_75;

    private ApTypeHelper() {
    }
}
