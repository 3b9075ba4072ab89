/*
 * Callback that receives a changed defence state as an AppConstant.Defence value.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.a;

import com.mm.android.mobilecommon.utils.AppConstant;

public interface DefenceCallback {

    void onDefenceChanged(final AppConstant.Defence enable);
}
