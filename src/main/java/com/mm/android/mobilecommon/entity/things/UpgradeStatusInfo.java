/*
 * Holds an upgrade's percent, status and version strings and can travel both as Serializable and
 * as an Android Parcelable. writeToParcel writes the three strings in a fixed order, and CREATOR
 * rebuilds an instance through the Parcel constructor, which reads them back in that same order.
 */
package com.mm.android.mobilecommon.entity.things;

import android.os.Parcel;
import android.os.Parcelable;

/** Progress of a device (or part) upgrade: its state, the percentage done and the version. */
public class UpgradeStatusInfo implements java.io.Serializable, Parcelable {

    /**
     * Kept as a string, so any numeric parsing is left to the reader.
     */
    private String percent;
    private String status;
    private String version;

    public UpgradeStatusInfo() {
    }

    /**
     * Reads percent, status and version in exactly the order writeToParcel wrote them; reordering
     * one side alone would swap the values.
     */
    protected UpgradeStatusInfo(Parcel in) {
        percent = in.readString();
        status = in.readString();
        version = in.readString();
    }

    /**
     * Required by Parcelable: Android looks it up by this name to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<UpgradeStatusInfo> CREATOR = new Creator<UpgradeStatusInfo>() {
        @Override
        public UpgradeStatusInfo createFromParcel(Parcel in) {
            return new UpgradeStatusInfo(in);
        }

        @Override
        public UpgradeStatusInfo[] newArray(int size) {
            return new UpgradeStatusInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because none of the three strings is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the order the Parcel constructor reads; a null string is written and read
        // back as null.
        dest.writeString(percent);
        dest.writeString(status);
        dest.writeString(version);
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
