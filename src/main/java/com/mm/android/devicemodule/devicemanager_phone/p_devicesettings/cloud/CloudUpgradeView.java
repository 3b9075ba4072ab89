/*
 * View contract the cloud upgrade presenter drives: showing a version, a progress value, a loading
 * flag, an integer status and upgrade info.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface CloudUpgradeView extends IBaseView {

    void showVersion(String version);


    void showProgress(Integer progress);


    void setLoading(boolean loading);

    void showStatus(int upgradeStatus);


    void showUpgradeInfo(UpgradeInfo2 upgradeInfo);

}
