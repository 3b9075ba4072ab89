/*
 * Shows the image verification-code dialog for an activity. It reuses a dialog already registered
 * under the tag IMAGE_VALID_CODE_DIALOG, so repeated calls do not stack copies. A null activity
 * does nothing.
 */
package com.mm.android.usermodule.widget;

import androidx.fragment.app.FragmentActivity;

import diagnostics.MethodTrace;

public class ImageValidCodeHelper {
    public static void showImageValidCodeDialog(FragmentActivity act, String sceneDesc) {
        MethodTrace.begin(47260);
        if (act == null) {
            MethodTrace.end(47260);
            return;
        }
        LCImageValidCodeDialog dialog = (LCImageValidCodeDialog) act.getSupportFragmentManager().findFragmentByTag("IMAGE_VALID_CODE_DIALOG");
        if (dialog == null) {
            dialog = new LCImageValidCodeDialog();
        }
        dialog.setSceneId(sceneDesc);
        // The scene is set even on a dialog that is already showing, and show runs only when the
        // dialog isn't added yet.
        if (!dialog.isAdded()) {
            dialog.show(act.getSupportFragmentManager(), "IMAGE_VALID_CODE_DIALOG");
        }
        MethodTrace.end(47260);
    }
}
