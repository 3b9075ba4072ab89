/*
 * Presenter contract with two no-argument calls, update and updateAll.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface UpdatePresenter extends IBasePresenter {
    void updateAll();
    void update();
}
