/*
 * Declares one display call for an int mode.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ModeView extends IBaseView {
    void showMode(int mode);
}
