/*
 * Declares what an upgrade screen shows: an upgrade status, an int progress, an upgrading flag,
 * and part upgrade details.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ArcUpgradeView extends IBaseView {
    void showUpgradeStatus(UpgradeStatusInfo info);

    void showProgress(int progress);

    void setUpgrading(boolean isUpgrading);

    /**
     * Pairs a part's upgrade data with the same UpgradeStatusInfo type that showUpgradeStatus
     * takes.
     */
    void showPartUpgrade(ArcPartUpgrade partUpgrade, UpgradeStatusInfo info);
}
