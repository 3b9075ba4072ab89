/*
 * Presenter contract with an availability check against a Context and a cancel action.
 */
package app.devicepresenter;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface CheckPresenter2 extends IBasePresenter {

    boolean isAvailable(Context context);

    void cancel();
}
