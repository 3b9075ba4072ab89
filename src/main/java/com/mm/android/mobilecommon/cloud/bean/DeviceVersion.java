/*
 * Serializable holder for a device's current firmware (serial, status, version, build time) and
 * the upgrade it may move to (version, build time, description, download URL). Both build times
 * arrive as text and are parsed into Date values on set, using the fixed BUILD_FORMAT pattern;
 * every other setter stores its argument unchanged. toString gathers all fields into one line.
 */
package com.mm.android.mobilecommon.cloud.bean;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.TimeUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * 设备程序版本信息
 * <p/>
 */
public class DeviceVersion implements Serializable {
    /**
     * Serialized instances only deserialize against a class with this same value, so changing it
     * breaks reading any previously stored DeviceVersion.
     */
    private static final long serialVersionUID = 1l;
    /**
     * 软件日期时间格式
     */
    public static final String BUILD_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Only set through setCanBeUpgrade; nothing here derives it from mUpgradeVersion or the build
     * times, so it can disagree with them.
     */
    private boolean canBeUpgrade;

    /**
     * 设备SN
     */
    private String mDeviceSN;
    /**
     * 设备当前状态
     */
    private String mStatues;
    /**
     * 设备当前版本号
     */
    private String mSWVersion;
    /**
     * 设备当前程序构建时间
     */
    private Date mSoftBuild;
    /**
     * 设备程序当前可以升级到的版本
     */
    private String mUpgradeVersion;
    /**
     * 设备升级版本程序的构建时间
     */
    private Date mUpgradeBuild;
    /**
     * 设备新版本程序的基本信息
     */
    private String mUpgradeDescription;

    /**
     * 设备新版本程序下载地址
     */
    private String mUpgradeUrl;

    /**
     * 设备SN
     *
     * @return 设备SN
     */
    public String getDeviceSN() {
        return mDeviceSN;
    }

    /**
     * 当前版本
     *
     * @return 当前版本
     */
    public String getSWVersion() {
        return mSWVersion;
    }

    /**
     * 当前程序构建时间
     *
     * @return 当前程序构建时间
     */
    public Date getSoftBuild() {
        return mSoftBuild;
    }

    /**
     * 设备的当前状态
     *
     * @return 设备的当前状态
     */
    public String getStatues() {
        return mStatues;
    }

    /**
     * 可以升级版本的程序构建时间
     *
     * @return 可以升级版本的程序构建时间
     */
    public Date getUpgradeBuild() {
        return mUpgradeBuild;
    }

    /**
     * 新版本程序的基本信息
     *
     * @return 新版本程序的基本信息
     */
    public String getUpgradeDescription() {
        return mUpgradeDescription;
    }

    /**
     * 新版本程序的地址
     *
     * @return 新版本程序的地址
     */
    public String getUpgradeUrl() {
        return mUpgradeUrl;
    }

    /**
     * 可以升级的版本
     *
     * @return 可以升级的版本
     */
    public String getUpgradeVersion() {
        return mUpgradeVersion;
    }

    public boolean isCanBeUpgrade() {
        return canBeUpgrade;
    }

    public void setCanBeUpgrade(boolean canBeUpgrade) {
        this.canBeUpgrade = canBeUpgrade;
    }

    /**
     * @param deviceSN SN
     */
    public void setDeviceSN(String deviceSN) {
        mDeviceSN = deviceSN;
    }

    /**
     *
     * @param version 版本
     */
    public void setSEVersion(String version) {
        // Writes the same field as setSWVersion, so whichever of the two is called last decides
        // what getSWVersion returns.
        mSWVersion = version;
    }

    /**
     * @param version 版本
     */
    public void setSWVersion(String version) {
        mSWVersion = version;
    }

    /**
     * @param softbuild 构建时间
     */
    public void setSoftBuild(String softbuild) {
        // Each enter call is paired with an exit call carrying the same id, and the exit sits
        // before every return, so the trace stays balanced.
        MethodTrace.enter(65938);
        // The stored Date is whatever TimeUtils.string2Date yields for this text and BUILD_FORMAT.
        // Input must therefore follow a four-digit year, two-digit month and day, then a 24-hour
        // time with seconds, separated as in the pattern.
        mSoftBuild = TimeUtils.string2Date(softbuild, BUILD_FORMAT);
        MethodTrace.exit(65938);
    }

    /**
     * @param statues 状态
     */
    public void setStatues(String statues) {
        mStatues = statues;
    }

    /**
     * @param upgradeBuild 升级版本构建时间
     */
    public void setUpgradeBuild(String upgradeBuild) {
        MethodTrace.enter(65939);
        // Parsed with the same pattern as the current build time, so both dates can be compared
        // directly once set.
        mUpgradeBuild = TimeUtils.string2Date(upgradeBuild, BUILD_FORMAT);
        MethodTrace.exit(65939);
    }

    /**
     * @param upgradeDescription 升级简介
     */
    public void setUpgradeDescription(String upgradeDescription) {
        mUpgradeDescription = upgradeDescription;
    }

    /**
     * @param upgradeUrl 升级Url
     */
    public void setUpgradeUrl(String upgradeUrl) {
        mUpgradeUrl = upgradeUrl;
    }

    /**
     * @param upgradeVersion 升级版本
     */
    public void setUpgradeVersion(String upgradeVersion) {
        mUpgradeVersion = upgradeVersion;
    }

    @Override
    public String toString() {
        // The Date fields are appended through Date.toString, not BUILD_FORMAT, so this output
        // does not reproduce the text given to the setters.
        MethodTrace.enter(65940);
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceVersion{");
        builder.append("mDeviceSN='").append(mDeviceSN).append('\'');
        builder.append(", mStatues='").append(mStatues).append('\'');
        builder.append(", mSWVersion='").append(mSWVersion).append('\'');
        builder.append(", mSoftBuild=").append(mSoftBuild);
        builder.append(", mUpgradeVersion='").append(mUpgradeVersion).append('\'');
        builder.append(", mUpgradeBuild=").append(mUpgradeBuild);
        builder.append(", mUpgradeDescription='").append(mUpgradeDescription).append('\'');
        builder.append(", mUpgradeUrl='").append(mUpgradeUrl).append('\'');
        builder.append(", canBeUpgrade='").append(canBeUpgrade).append('}');
        MethodTrace.exit(65940);
        return builder.toString();
    }

}
