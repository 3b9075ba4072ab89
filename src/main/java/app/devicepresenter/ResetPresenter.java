/*
 * Presenter contract with three no-argument steps: reset, confirm and next.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ResetPresenter extends IBasePresenter {
    void reset();
    void confirm();
    void next();
}
