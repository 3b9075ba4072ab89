/*
 * Declares a two-way view contract for a SIA setting screen. The getters let a presenter pull the
 * current form values from the screen: account name, server address, key, remark, index, counts
 * and several flags. The void methods push results back to the screen: device caps, the SIA
 * protocol list, a progress state and the enabled flag.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ArcSiaSettingView extends IBaseView {
    int getSiaCount();
    boolean isEnabled();
    void setEnabled(boolean enabled);
    String getAccountName();
    String getServerAddress();
    void showProgress();
    boolean isAlarmEnabled();
    boolean isSupported();
    String getKey();
    void showCaps(DeviceCaps caps);
    void showSiaList(List<ArcSIAProtocolBean> siaList);
    String getRemark();
    int getSiaIndex();
    int getEventCount();
    boolean isConnected();
    boolean isLocal();
    String getAddress();
}
