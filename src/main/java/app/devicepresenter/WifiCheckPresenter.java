/*
 * Presenter contract with one Context check, canStart, that returns a boolean.
 */
package app.devicepresenter;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface WifiCheckPresenter extends IBasePresenter {
    boolean canStart(Context context);
}
