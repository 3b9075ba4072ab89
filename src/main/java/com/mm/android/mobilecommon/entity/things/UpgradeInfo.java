/*
 * Serializable record of an upgrade check: the current and offered version strings, a description,
 * an upgradeUrl and the canBeUpgrade flag. Nothing here compares the versions, so canBeUpgrade is
 * only what a caller set.
 */
package com.mm.android.mobilecommon.entity.things;

public class UpgradeInfo implements java.io.Serializable {
    private String currentVersion;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
    private String upgradeDescription;

    public String getUpgradeDescription() {
        return upgradeDescription;
    }

    public void setUpgradeDescription(String upgradeDescription) {
        this.upgradeDescription = upgradeDescription;
    }
    private String upgradeUrl;

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }
    private String upgradeVersion;

    public String getUpgradeVersion() {
        return upgradeVersion;
    }

    public void setUpgradeVersion(String upgradeVersion) {
        this.upgradeVersion = upgradeVersion;
    }
    /**
     * Defaults to false, so an object whose setter was never called reports that it cannot be
     * upgraded.
     */
    private boolean canBeUpgrade;

    public boolean isCanBeUpgrade() {
        return canBeUpgrade;
    }

    public void setCanBeUpgrade(boolean canBeUpgrade) {
        this.canBeUpgrade = canBeUpgrade;
    }
}
