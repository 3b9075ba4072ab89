/*
 * Presenter that loads linkage settings for a Device and saves a NetSDK disable-linkage time
 * section with an enable flag.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE_TIME_SECTION;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface LinkagePresenter extends IBasePresenter {
    void loadLinkage(Device device);
    void saveLinkageTime(NET_CFG_DISABLE_LINKAGE_TIME_SECTION buf, Device device, boolean enable);
}
