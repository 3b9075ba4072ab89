/*
 * Presenter contract with two no-argument calls, handle and cancel.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SwitchPresenter extends IBasePresenter {

    void handle();

    void cancel();
}
