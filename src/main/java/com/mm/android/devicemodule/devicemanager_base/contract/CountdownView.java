/*
 * View contract that shows a countdown with an int remaining value or hides it.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface CountdownView extends IBaseView {
    void hideCountdown();
    void showCountdown(int remainingMs);
}
