/*
 * View callbacks for a success or failure outcome.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ResultView extends IBaseView {
    void showSuccess();
    void showFailure();
}
