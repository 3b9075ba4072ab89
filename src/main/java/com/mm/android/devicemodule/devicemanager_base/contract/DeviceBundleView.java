/*
 * View callbacks that exchange Android Bundle objects with a presenter, plus text, title, result,
 * checked, visible and finish signals.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.os.Bundle;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceBundleView extends IBaseView {
    void showText(String text);
    void showBundle(Bundle bundle);
    void updateBundle(Bundle bundle);
    void showTitle(String title);
    void showResult(boolean result, String format);
    void showFinish();
    void setChecked(boolean isChecked);
    void setVisible(boolean visible);
    /**
     * Takes the Bundle an Android component saves and restores, so that state can be put back
     * after the component is recreated.
     */
    void restoreBundle(Bundle savedInstanceState);
}
