/*
 * View callbacks for showing a fetched security code and the outcome of a reset.
 */
package com.mm.android.phone.me.checkTool.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface CheckToolView extends IBaseView {
    void showSecurityCode(String securityCode);
    void showResetSuccess();
    void showResetError();
}
