/*
 * Presenter with one operation that receives both the new and the old name.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface NamePresenter extends IBasePresenter {
    void changeName(String newName, String oldName);
}
