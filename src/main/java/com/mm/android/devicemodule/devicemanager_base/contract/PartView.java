/*
 * Declares a part screen that shows a favorite flag, an online flag, a name, a model and a serial
 * in one call, or an empty state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface PartView extends IBaseView {
    void showPartInfo(boolean isFavorite, boolean isOnline, String name, String model, String serial);

    void showPartEmpty();
}
