/*
 * Presenter contract that only exposes an int total through getTotal.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface CountProvider extends IBasePresenter {
    int getTotal();
}
