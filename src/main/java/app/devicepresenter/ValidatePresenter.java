/*
 * Presenter contract with a single no-argument validate call.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ValidatePresenter extends IBasePresenter {
    void validate();
}
