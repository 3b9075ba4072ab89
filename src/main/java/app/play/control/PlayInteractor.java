package app.play.control;

import java.util.Date;

/**
 * What the play dispatchers ask of the page's play helper (app.playback.control.PlayPresenter):
 * pick the normal or fisheye player and start or stop a window's play.
 */
public interface PlayInteractor {
    void ensureNormalPlayer();

    void ensureFishEyePlayer();

    void playbackByTime(int index, Date selectPiece, Date nextClicked, int type, int cacheId);

    void stopPlayback();

    void stopWindow(int index);
}
