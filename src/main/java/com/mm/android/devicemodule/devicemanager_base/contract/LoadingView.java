package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * showLoading has the same signature as DoorbellInfoView.showLoading, so a class implementing both
 * supplies one method for both.
 */
public interface LoadingView extends IBaseView {
    void showLoading();

    /** The save succeeded (the screen closes; see showLoading). */
    default void onSaveSuccess() { showLoading(); }
}
