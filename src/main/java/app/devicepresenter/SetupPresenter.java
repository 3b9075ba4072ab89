/*
 * Presenter contract with a single start action that takes no arguments.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SetupPresenter extends IBasePresenter {
    void start();
}
