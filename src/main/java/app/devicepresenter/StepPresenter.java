/*
 * Presenter contract for a step flow: onStart and onStop take a Context, plus confirm, next and
 * goBack.
 */
package app.devicepresenter;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface StepPresenter extends IBasePresenter {
    void onStart(Context context);

    void onStop(Context context);

    void confirm();

    void next();

    void goBack();
}
