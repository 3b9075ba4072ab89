/*
 * Declares a view that hands its typed input text to the presenter and shows loading or a message.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceInfoView2 extends IBaseView {
    String readInputText();
    void showLoading();
    void showMessage(String message);
}
