/*
 * Shows one shared progress dialog fragment, created on first use and kept in a static field for
 * later calls.
 */
package com.mm.android.mobilecommon.utils;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.dialog.ProgressDialogFragment;

public class DialogUtils {
    private static ProgressDialogFragment progressDialogFragment;

    public DialogUtils() {
    }

    public static void showProgressDialog(FragmentActivity fragmentActivity, String tip) {
        MethodTrace.enter(65743);
        if (progressDialogFragment == null) {
            progressDialogFragment = new ProgressDialogFragment();
            // The tip is set only when the fragment is first created, so tips passed on later
            // calls are ignored.
            if (!TextUtils.isEmpty(tip)) {
                progressDialogFragment.setProgressTip(tip);
            }
        }

        // Skipping the show while the fragment is added, visible or being removed keeps repeated
        // calls from showing it twice.
        if (!progressDialogFragment.isAdded() && !progressDialogFragment.isVisible() && !progressDialogFragment.isRemoving()) {
            progressDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "");
        }

        MethodTrace.exit(65743);
    }
}
