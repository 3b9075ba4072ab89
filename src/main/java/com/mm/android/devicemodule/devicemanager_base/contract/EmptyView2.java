/*
 * View contract with one call that shows an empty state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface EmptyView2 extends IBaseView {
    void showEmptyState();
}
