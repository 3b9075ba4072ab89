package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View contract with loading and enabled flags, an index, detail, and showing and hiding refresh.
 */
public interface ListStateView extends IBaseView {
    void setLoadingFlag(boolean value);

    void showIndex(int index);

    void setEnabledFlag(boolean value);

    void showDetail();

    void showRefresh();

    void hideRefresh();
}
