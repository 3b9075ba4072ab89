/*
 * Presenter contract with initialize, observe and handle calls and an attach that takes an Android
 * Context.
 */
package app.devicepresenter;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ShowPresenter extends IBasePresenter {
    void initialize();
    void observe();
    void handle();
    void attach(Context context);
}
