/*
 * Presenter contract to sync push settings and turn push on or off.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface PushSettingPresenter extends IBasePresenter {

    void syncPushSettings();

    void enablePush();

    void disablePush();

}
