/*
 * Shows the image verification-code dialog on an activity at most once. If a dialog is already
 * registered under the tag, it is reused and given the new business id; a new one is shown only
 * when none is attached. A null activity is ignored.
 */
package com.mm.android.devicemodule.devicemanager_base.views;

import androidx.fragment.app.FragmentActivity;

import com.mm.android.devicemodule.devicemanager_base.LCImageValidCodeDialog;

import diagnostics.MethodTrace;

public class ImageValidCodeDialogs {

    public static void show(FragmentActivity activity, String businessId) {
        MethodTrace.enter(56428);
        if (activity == null) {
            MethodTrace.exit(56428);
            return;
        }
        LCImageValidCodeDialog imageDialog = (LCImageValidCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("IMAGE_VALID_CODE_DIALOG");
        if (imageDialog == null) {
            imageDialog = new LCImageValidCodeDialog();
        }
        imageDialog.setBusinessId(businessId);
        if (!imageDialog.isAdded()) {
            imageDialog.show(activity.getSupportFragmentManager(), "IMAGE_VALID_CODE_DIALOG");
        }
        MethodTrace.exit(56428);
    }
}
