/*
 * Presenter contract with onStart and onStop hooks that each receive the Android Context to use.
 */
package app.devicepresenter;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ContextActionPresenter extends IBasePresenter {
    void onStop(Context context);
    void onStart(Context context);
}
