/*
 * View callbacks to show a ringtone list and set one ringtone by name with its RingstoneConfig.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface RingtoneSelectView extends IBaseView {

    void showRingtoneList();
    void setRingtone(String name, RingstoneConfig bell);
}
