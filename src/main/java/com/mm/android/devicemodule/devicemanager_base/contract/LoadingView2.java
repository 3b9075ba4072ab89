package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View contract that only switches a loading state on and off.
 */
public interface LoadingView2 extends IBaseView {
    void showLoadingState();

    void hideLoadingState();
}
