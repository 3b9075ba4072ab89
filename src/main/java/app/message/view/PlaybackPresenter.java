/*
 * Presenter contract for pausing and resuming playback.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface PlaybackPresenter extends IBasePresenter {

    void pausePlayback();

    void resumePlayback();

}
