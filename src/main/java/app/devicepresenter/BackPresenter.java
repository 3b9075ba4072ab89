/*
 * Presenter contract that only adds a cancel action to IBasePresenter.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface BackPresenter extends IBasePresenter {

    void cancel();
}
