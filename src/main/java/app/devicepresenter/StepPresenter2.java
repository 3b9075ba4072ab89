/*
 * Presenter contract for moving a flow to its next step or cancelling it.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface StepPresenter2 extends IBasePresenter {
    void next();
    void cancel();
}
