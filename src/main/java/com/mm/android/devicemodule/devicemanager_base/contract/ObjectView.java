/*
 * View contract whose one call takes any Object, so an implementation must check the runtime type
 * before using it.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ObjectView extends IBaseView {
    void showObject(Object resource);
}
