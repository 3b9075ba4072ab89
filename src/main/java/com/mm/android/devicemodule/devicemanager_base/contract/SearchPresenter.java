/*
 * Adds one operation that searches by a String keyword.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SearchPresenter extends IBasePresenter {
    void searchDevice(String deviceKeyword);
}
