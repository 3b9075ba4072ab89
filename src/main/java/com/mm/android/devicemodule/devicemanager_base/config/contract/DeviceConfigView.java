/*
 * View contract that receives whether a configuration save succeeded, as one boolean.
 */
package com.mm.android.devicemodule.devicemanager_base.config.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

@SuppressWarnings("ALL")
public interface DeviceConfigView extends IBaseView {
    public void showSaveResult(boolean isSucceed);
}
