/*
 * Presenter contract to start, stop and advance a step-by-step guide.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface GuidePresenter extends IBasePresenter {

    void startGuide();

    void stopGuide();

    void nextStep();
}
