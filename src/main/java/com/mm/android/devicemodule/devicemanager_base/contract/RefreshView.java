/*
 * Declares a screen with a single refreshing indicator.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface RefreshView extends IBaseView {
    void showRefreshing();
}
