/*
 * Runs on the UI thread and sends the stored command and flag through the fragment's play
 * presenter, which is cast to PlayPresenter2.
 */
package com.mm.android.playphone.preview.camera;

import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;

import diagnostics.MethodTrace;

class StateRunnable implements Runnable {
    final StateClickListener listener;

    StateRunnable(final StateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MethodTrace.begin(13174);
        ((PlayPresenter2) listener.fragment.getPlayPresenter()).sendWindowCommand(listener.command, listener.enable);
        MethodTrace.end(13174);
    }
}
