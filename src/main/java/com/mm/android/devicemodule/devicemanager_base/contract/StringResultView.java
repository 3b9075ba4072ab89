package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View contract that receives a single string result and a separate loading-finished signal.
 */
public interface StringResultView extends IBaseView {
    void finishLoading();

    void showResult(String obj);
}
