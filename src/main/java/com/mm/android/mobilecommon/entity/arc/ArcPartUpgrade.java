/*
 * Holds one part's upgrade record (current and available version, description, upgrade address and
 * flags) and moves it between Android components as a Parcelable. writeToParcel and the protected
 * Parcel constructor form a pair that must handle the same twelve fields in the same order with
 * the same types, because a Parcel is read back by position, with no field names. CREATOR builds
 * instances through that constructor. Each traced method is bracketed by MethodTrace enter and
 * exit calls that share one id.
 */
package com.mm.android.mobilecommon.entity.arc;

import android.os.Parcel;
import android.os.Parcelable;

import diagnostics.MethodTrace;

public class ArcPartUpgrade implements Parcelable {
    private String   appId;                 // 应用ID
    private boolean  isExist;               // 存在状态
    private String   apName;                // 名称
    private String   apType;                // 部件类型
    private String   apModel;               // 型号
    private String   apVersion;             // 当前版本号
    private int      apStatus;              // 部件状态
    private String   apEnable;              // 部件使能状态
    private String   upgradeVersion;        // 可升级的版本号
    private String   upgradeDescription;    // 部件升级说明
    private String   upgradeUrl;            // 部件升级地址
    private boolean  canBeUpgrade;          // 是否可以升级

    public String getApEnable() {
        return apEnable;
    }

    public String getApModel() {
        return apModel;
    }

    public String getApName() {
        return apName;
    }


    public int getApStatus() {
        return apStatus;
    }

    public String getApType() {
        return apType;
    }

    public String getApVersion() {
        return apVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getUpgradeDescription() {
        return upgradeDescription;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public String getUpgradeVersion() {
        return upgradeVersion;
    }

    public boolean isCanBeUpgrade() {
        return canBeUpgrade;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setApEnable(String apEnable) {
        this.apEnable = apEnable;
    }

    public void setApModel(String apModel) {
        this.apModel = apModel;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    public void setApStatus(int apStatus) {
        this.apStatus = apStatus;
    }

    public void setApType(String apType) {
        this.apType = apType;
    }

    public void setApVersion(String apVersion) {
        this.apVersion = apVersion;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCanBeUpgrade(boolean canBeUpgrade) {
        this.canBeUpgrade = canBeUpgrade;
    }

    /**
     * The bare isExist on the left works because the parameter is named exist. If the parameter
     * were renamed to isExist, this line would assign the parameter to itself and leave the field
     * unchanged.
     */
    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setUpgradeDescription(String upgradeDescription) {
        this.upgradeDescription = upgradeDescription;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public void setUpgradeVersion(String upgradeVersion) {
        this.upgradeVersion = upgradeVersion;
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false. For example, isExist true
     * writes 1, which the constructor turns back into true because it tests for a non-zero byte.
     * Any write that is added, moved or removed here must be mirrored in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MethodTrace.enter(61254);
        dest.writeString(this.appId);
        dest.writeByte(this.isExist ? (byte) 1 : (byte) 0);
        dest.writeString(this.apName);
        dest.writeString(this.apType);
        dest.writeString(this.apModel);
        dest.writeString(this.apVersion);
        dest.writeInt(this.apStatus);
        dest.writeString(this.apEnable);
        dest.writeString(this.upgradeVersion);
        dest.writeString(this.upgradeDescription);
        dest.writeString(this.upgradeUrl);
        dest.writeByte(this.canBeUpgrade ? (byte) 1 : (byte) 0);
        MethodTrace.exit(61254);
    }

    public ArcPartUpgrade() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch would shift every
     * later field, for example reading a string where apStatus's int was written.
     */
    protected ArcPartUpgrade(Parcel in) {
        MethodTrace.enter(61253);
        this.appId = in.readString();
        this.isExist = in.readByte() != 0;
        this.apName = in.readString();
        this.apType = in.readString();
        this.apModel = in.readString();
        this.apVersion = in.readString();
        this.apStatus = in.readInt();
        this.apEnable = in.readString();
        this.upgradeVersion = in.readString();
        this.upgradeDescription = in.readString();
        this.upgradeUrl = in.readString();
        this.canBeUpgrade = in.readByte() != 0;
        MethodTrace.exit(61253);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling. It is
     * assigned once, in the static block below, when the class is initialized.
     */
    public static final Parcelable.Creator<ArcPartUpgrade> CREATOR;

    static {
        MethodTrace.enter(61255);
        CREATOR = new Parcelable.Creator<ArcPartUpgrade>() {
            // Calls the Parcel constructor. createFromParcel routes through this helper.
            public ArcPartUpgrade createUpgradeFromParcel(Parcel source) {
                MethodTrace.enter(62110);
                ArcPartUpgrade addFailArcPart = new ArcPartUpgrade(source);
                MethodTrace.exit(62110);
                return addFailArcPart;
            }

            // Returns an array of the requested size with every slot null. newArray delegates
            // here.
            public ArcPartUpgrade[] createUpgradeArray(int size) {
                ArcPartUpgrade[] upgrades = new ArcPartUpgrade[size];
                return upgrades;
            }

            @Override
            public ArcPartUpgrade createFromParcel(Parcel source) {
                MethodTrace.enter(62113);
                ArcPartUpgrade upgrade = createUpgradeFromParcel(source);
                MethodTrace.exit(62113);
                return upgrade;
            }

            @Override
            public ArcPartUpgrade[] newArray(int size) {
                MethodTrace.enter(62111);
                ArcPartUpgrade[] upgrades = createUpgradeArray(size);
                MethodTrace.exit(62111);
                return upgrades;
            }
        };
        MethodTrace.exit(61255);
    }

    /**
     * Returning 0 flags no file descriptors in the parcel, which holds only strings, ints and
     * bytes.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
