/*
 * Declares a view that receives an Intent carrying a result.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Intent;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface IntentResultView extends IBaseView {
    void onIntentResult(Intent intent);
}
