/*
 * View callbacks for rights: a tip, a count, an error code, an empty state, a full result, or
 * hiding the display.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mm.params.OUT_QueryRights;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface RightsView extends IBaseView {
    void showRightsTip(String msg);
    /**
     * res is a plain int, so the view decides how to render the value it receives.
     */
    void showRightsCount(int res);
    void showRightsError(int code);
    void showRightsEmpty();
    void showRights(OUT_QueryRights rights);
    void hideRights();
}
