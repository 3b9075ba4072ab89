/*
 * Presenter contract with a connect action and an isEnabled query.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ToggleRefreshPresenter extends IBasePresenter {
    void connect();
    boolean isEnabled();
}
