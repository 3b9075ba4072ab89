/*
 * Presenter contract for playback that starts and seeks with int values and stops.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface PlaybackPresenter extends IBasePresenter {
    void play(int i);

    void seekPlayback(int i);

    void stopPlayback();
}
