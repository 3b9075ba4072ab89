/*
 * View callbacks for a path lookup: pending, path, error text, retry, and hiding pending.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface StoragePathView extends IBaseView {
    void showRetry();
    void showPending();
    void showPath(String path);
    void showPathError(String error);
    void hidePending();
}
