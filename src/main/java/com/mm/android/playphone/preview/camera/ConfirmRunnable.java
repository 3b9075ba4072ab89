/*
 * Runs on the UI thread and passes the listener's command and enable flag to the fragment's
 * presenter. That presenter must be a PlaybackPresenter, or the cast throws ClassCastException.
 */
package com.mm.android.playphone.preview.camera;

import com.mm.android.playmodule.mvp.presenter.PlaybackPresenter;

import diagnostics.MethodTrace;

class ConfirmRunnable implements Runnable {
    final ConfirmClickListener listener;

    ConfirmRunnable(final ConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MethodTrace.begin(8833);
        ((PlaybackPresenter) listener.fragment.mPresenter).sendWindowCommand(listener.command,
                listener.enable);
        MethodTrace.end(8833);
    }
}
