/*
 * Adds to IBaseView one callback that shows a String message.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface TipView extends IBaseView {
    void showMessage(String msg);
}
