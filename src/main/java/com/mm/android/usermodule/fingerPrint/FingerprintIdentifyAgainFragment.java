/*
 * Fingerprint prompt shown after a failed attempt; it supplies the try-again string as the base
 * fragment's content text.
 */
package com.mm.android.usermodule.fingerPrint;

import diagnostics.MethodTrace;
import app.res.StringRes2;

public class FingerprintIdentifyAgainFragment extends BaseFingerprintIdentifyFragment {
    
    @Override
    String getContentText() {
        MethodTrace.enter(49412);
        String text = getResources().getString(StringRes2.user_account_safe_fingerprint_try_again);
        MethodTrace.exit(49412);
        return text;
    }
}
