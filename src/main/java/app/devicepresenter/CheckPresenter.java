/*
 * Presenter contract with one check trigger and two boolean queries, isAvailable and isOk.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface CheckPresenter extends IBasePresenter {
    boolean isAvailable();
    void checkStatus();
    boolean isOk();
}
