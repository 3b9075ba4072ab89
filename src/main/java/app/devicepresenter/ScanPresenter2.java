/*
 * Presenter contract with a single scan action that takes no arguments and returns nothing.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ScanPresenter2 extends IBasePresenter {

    void scan();
}
