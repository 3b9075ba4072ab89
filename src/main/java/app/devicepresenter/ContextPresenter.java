/*
 * Presenter contract that takes an Android Context through attach and offers a connect action.
 */
package app.devicepresenter;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ContextPresenter extends IBasePresenter {
    void connect();
    void attach(Context context);
}
