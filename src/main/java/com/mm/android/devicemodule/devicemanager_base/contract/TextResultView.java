/*
 * View contract that shows a text result or hides it.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface TextResultView extends IBaseView {
    void showTextResult(String text);
    void hideTextResult();
}
