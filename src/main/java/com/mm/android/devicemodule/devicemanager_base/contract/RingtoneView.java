/*
 * View callbacks for ringtone loading, a loaded config, and a result message with a success flag.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface RingtoneView extends IBaseView {
    void showRingtoneLoading();
    void showRingtone(RingstoneConfig config);
    void showRingtoneResult(String msg, boolean isSuccess);
}
