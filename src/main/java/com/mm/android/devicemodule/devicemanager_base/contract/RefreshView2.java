/*
 * Declares a view with one callback that hides its refresh indicator.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface RefreshView2 extends IBaseView {
    void hideRefresh();
}
