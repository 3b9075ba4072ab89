/*
 * Declares a view that shows a single outcome: a success flag plus a message.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceResultView extends IBaseView {
    void showResult(boolean success, String message);
}
