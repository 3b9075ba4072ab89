/*
 * Declares the main screen's callbacks: the presenter pushes update info, user identity, loading
 * state with an engineer-rank flag, menu items and device details to it, and asks it to navigate
 * to a function mode with a Bundle.
 */
package com.mm.android.base.devicemain.contract;

import android.os.Bundle;

import com.mm.android.base.devicemain.MainNativationHelper;
import com.mm.android.mobilecommon.entity.MenuItem;
import com.mm.android.mobilecommon.entity.main.UpdatePlatformInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface MainView extends IBaseView {
    void showUpdateInfo(final UpdatePlatformInfo updateInfo);

    void showUserInfo(String userName, String userPhone, String userEmail);

    void showLoading(boolean isShowNormalEngineerRank);

    void showMenuItems(List<MenuItem> list);

    void showDeviceInfo(String displayName, String cb2, String cb3);

    void navigateTo(MainNativationHelper.FunctionMode functionMode, Bundle bundle);
}
