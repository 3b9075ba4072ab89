/*
 * Presenter contract that exposes an AP name string and offers a no-argument connect action.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ApPresenter extends IBasePresenter {
    String getApName();
    void connect();
}
