/*
 * Declares one call that submits a token together with lists of resource codes and permission
 * codes.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface UserAuthPresenter extends IBasePresenter {
    void submitAuth(String token, List<String> resourceCodes, List<String> permissionCodes);
}
