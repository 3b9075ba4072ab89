/*
 * View contract for a device action screen, covering menu and dialog visibility, text fields,
 * progress, three counts, and a state string with an online flag.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceActionView extends IBaseView {
    void clearActionState();

    void hideActionMenu();

    /**
     * The three counts come in a fixed order of cloud, local and offline, and all are int, so a
     * wrong order still compiles.
     */
    void showActionCounts(int cloudCount, int localCount, int offlineCount);

    void showActionDialog();

    void showActionError(String message);

    void showActionMessage(String message);

    void showActionMenu();

    /**
     * The arguments are ordered total, current, status, and any order compiles because all three
     * are int.
     */
    void showActionProgress(int total, int current, int status);

    void showActionSubtitle(String subtitle);

    void showActionSuccess();

    void showActionTitle(String title);

    void refreshActionView();

    void setActionState(String state, boolean online);
}
