/*
 * Confirm-dialog listener for PreviewFragment. It keeps a window command and an enable flag, and
 * on any button it posts a StateRunnable to the activity's UI thread, which reads them back.
 */
package com.mm.android.playphone.preview.camera;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

import diagnostics.MethodTrace;

class StateClickListener implements CommonAlertDialog.OnClickListener {
    final PreviewFragment fragment;
    final int command;
    final boolean enable;

    StateClickListener(final PreviewFragment fragment, final int command,
            final boolean enable) {
        this.fragment = fragment;
        this.command = command;
        this.enable = enable;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.begin(24022);
        fragment.getActivity().runOnUiThread(new StateRunnable(this));
        MethodTrace.end(24022);
    }
}
