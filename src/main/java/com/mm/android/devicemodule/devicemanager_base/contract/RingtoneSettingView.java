/*
 * View callbacks for ringtone setting steps (start, stop, end, clear), plus a config and a
 * selected int index.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface RingtoneSettingView extends IBaseView {
    void showStart();
    void showRingtoneConfig(RingstoneConfig config);
    void showStop();
    void showEnd();
    void showClear();
    void showRingtoneIndex(int ringtoneIndex);
}
