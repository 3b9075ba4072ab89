/*
 * View callbacks that show a NetSDK disable-linkage time section or an error or empty state, and
 * set a default enable state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE_TIME_SECTION;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface LinkageView extends IBaseView {
    void showLinkage(NET_CFG_DISABLE_LINKAGE_TIME_SECTION buf);
    void showLinkageError();
    void showLinkageEmpty();
    void setDefaultState(boolean enable);
}
