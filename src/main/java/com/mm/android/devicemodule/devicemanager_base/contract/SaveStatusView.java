/*
 * View callbacks marking a save as in progress or done.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface SaveStatusView extends IBaseView {
    void showSaving();
    void showSaved();
}
