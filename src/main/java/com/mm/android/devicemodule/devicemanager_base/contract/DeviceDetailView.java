/*
 * View callbacks reporting whether a save succeeded or failed.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceDetailView extends IBaseView {
    void showSaveSuccess();
    void showSaveFailed();
}
