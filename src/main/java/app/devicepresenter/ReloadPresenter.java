/*
 * Presenter contract with a single no-argument reload call.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ReloadPresenter extends IBasePresenter {
    void reload();
}
