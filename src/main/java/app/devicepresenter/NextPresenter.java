/*
 * Presenter contract with two no-argument steps, confirm and next.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface NextPresenter extends IBasePresenter {
    void confirm();
    void next();
}
