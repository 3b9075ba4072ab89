package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View contract that receives a single string result and a separate loading-finished signal.
 */
public interface StringResultView extends IBaseView {
    void finishLoading();

    void showResult(String obj);

    // Names PasswordModifyPresenter calls, joined to the screen's members above.

    /** The password was changed: the screen closes with a result. */
    default void onModifySuccess() { finishLoading(); }

    default void showErrorTip(String tip) { showResult(tip); }
}
