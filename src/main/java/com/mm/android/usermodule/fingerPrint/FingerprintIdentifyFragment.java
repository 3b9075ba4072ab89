/*
 * Initial fingerprint prompt the identify activity shows; it supplies the verify-touch string as
 * the base fragment's content text.
 */
package com.mm.android.usermodule.fingerPrint;

import diagnostics.MethodTrace;
import app.res.StringRes2;

public class FingerprintIdentifyFragment extends BaseFingerprintIdentifyFragment {
    
    @Override
    String getContentText() {
        MethodTrace.enter(47188);
        String text = getResources().getString(StringRes2.user_touch_login_please_verify_touch_id);
        MethodTrace.exit(47188);
        return text;
    }
}
