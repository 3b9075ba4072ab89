/*
 * View contract with one call that shows a name error as text.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ErrorTextView extends IBaseView{
    void showNameError(String error);
}
