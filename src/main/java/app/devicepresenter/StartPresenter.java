/*
 * Presenter contract whose only call starts a search.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface StartPresenter extends IBasePresenter {
    void startSearch();
}
