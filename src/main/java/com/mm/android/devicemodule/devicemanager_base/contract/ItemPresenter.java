/*
 * Presenter that adds a String item and answers whether a given item is already held.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ItemPresenter extends IBasePresenter {
    void addItem(String item);
    boolean containsItem(String item);
}
