package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View contract that only switches a loading state on and off.
 */
public interface LoadingView2 extends IBaseView {
    void showLoadingState();

    void hideLoadingState();

    // Names PasswordSettingPresenter calls, joined to the members above.

    /** The password was set: the screen closes with a result. */
    default void onModifySuccess() { hideLoadingState(); }

    /** The session is no longer valid (error 2027). */
    default void showSettingErrorTip() { showLoadingState(); }
}
