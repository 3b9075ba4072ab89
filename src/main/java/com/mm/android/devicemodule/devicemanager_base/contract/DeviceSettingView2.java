/*
 * View contract for a settings page, covering page display, clearing, visibility, enabled state
 * and saved or error feedback.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceSettingView2 extends IBaseView {
    void showSettingsPage();

    void clearSettings();

    void setSettingsVisible(boolean visible);

    void setSettingsEnabled(boolean enabled);

    void showSettingsSaved();

    void showSettingsError(String msg);
}
