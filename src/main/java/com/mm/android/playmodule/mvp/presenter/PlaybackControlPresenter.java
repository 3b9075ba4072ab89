package com.mm.android.playmodule.mvp.presenter;

/**
 * What the transport bar (previous, next, play/pause) asks of a playback presenter.
 */
public interface PlaybackControlPresenter {
    /** Back to the previous record (file) of the selected window. */
    void playLast();

    /** On to the next record (file) of the selected window. */
    void playNext();

    /** Pauses the selected window when it plays, and plays it on otherwise. */
    void playOrPause();
}
