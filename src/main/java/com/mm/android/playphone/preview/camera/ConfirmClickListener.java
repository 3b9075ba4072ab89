/*
 * Dialog button listener that stores a fragment, a window command and an enable flag. On a click
 * it posts a ConfirmRunnable to the fragment's activity UI thread, and the runnable reads these
 * fields back.
 */
package com.mm.android.playphone.preview.camera;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

import diagnostics.MethodTrace;

class ConfirmClickListener implements CommonAlertDialog.OnClickListener {
    final MessagePlayBackAndPreviewFragment fragment;
    final int command;
    final boolean enable;

    ConfirmClickListener(final MessagePlayBackAndPreviewFragment fragment, final int command,
                         final boolean enable) {
        this.fragment = fragment;
        this.command = command;
        this.enable = enable;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.begin(6824);
        // The button index is never checked, so any dialog button sends the command.
        fragment.getActivity().runOnUiThread(new ConfirmRunnable(this));
        MethodTrace.end(6824);
    }
}
