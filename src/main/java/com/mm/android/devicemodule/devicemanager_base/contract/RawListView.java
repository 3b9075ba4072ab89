/*
 * View contract with one call that takes a list and an int style.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface RawListView extends IBaseView {
    /**
     * The List is raw, so element types are not checked at compile time.
     */
    void showRawList(List list, int style);
}
