/*
 * Declares a view with one callback that sets a switch to on or off.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface SwitchStateView extends IBaseView {
    void setSwitchState(boolean enabled);
}
