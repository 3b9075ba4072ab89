/*
 * Presenter that edits items by String id and index, removes items by id, and names items by
 * number.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ItemEditPresenter extends IBasePresenter {
    void updateItem(String itemId, int index, String itemName);
    void removeItem(String itemId);
    void setItemName(int number, String name);
}
