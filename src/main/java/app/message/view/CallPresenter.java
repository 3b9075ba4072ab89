/*
 * Presenter contract for a talk session: dispatching named commands with a Bundle, starting and
 * stopping talk, and mute state.
 */
package app.message.view;

import android.os.Bundle;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface CallPresenter extends IBasePresenter {

    void handleCommand(String command, Bundle bundle);

    void startTalk();

    void stopTalk();

    boolean isTalking();

    boolean isMuted();

    void setMuted(boolean isMuted);

}
