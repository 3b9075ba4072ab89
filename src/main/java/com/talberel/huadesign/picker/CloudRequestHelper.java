/*
 * Keeps one row's data in mutable fields. Equality and hashing use only the two texts. The
 * Parcelable methods write and read the four fields in one fixed order, so a row can travel in a
 * Bundle or Intent.
 */
package com.talberel.huadesign.picker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One row of an HDSelectLayout: its title, an optional subtitle, whether it is selected and
 * whether it can be changed. Rows with the same title and subtitle are the same item.
 */
public class CloudRequestHelper implements Parcelable {
    private String title;
    private String subTitle;
    private boolean selected;
    /**
     * Rows are enabled unless a constructor says otherwise.
     */
    private boolean enabled = true;

    public CloudRequestHelper(String title) {
        // Gives a row with no subtitle that is unselected and enabled.
        this(title, null, false, true);
    }

    public CloudRequestHelper(String title, String subTitle, boolean selected, boolean enabled) {
        this.title = title;
        this.subTitle = subTitle;
        this.selected = selected;
        this.enabled = enabled;
    }

    /**
     * Reads in the exact order that writeToParcel writes: title, subtitle, then the two flags as
     * ints. Changing the order on one side only would mix up the fields.
     */
    protected CloudRequestHelper(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        // Flags travel as ints, and any nonzero value reads back as true.
        selected = in.readInt() != 0;
        enabled = in.readInt() != 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloudRequestHelper)) {
            return false;
        }
        CloudRequestHelper other = (CloudRequestHelper) o;
        // Selection and enabled state are ignored, so a selected row and an unselected row with
        // the same texts are equal. Objects.equals lets two null subtitles match.
        return Objects.equals(title, other.title) && Objects.equals(subTitle, other.subTitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so rows that differ only in selection
        // hash alike.
        return Objects.hash(title, subTitle);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(enabled ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild rows from a parcel, and newArray to make typed arrays of them.
     */
    public static final Creator<CloudRequestHelper> CREATOR = new Creator<CloudRequestHelper>() {
        @Override
        public CloudRequestHelper createFromParcel(Parcel in) {
            return new CloudRequestHelper(in);
        }

        @Override
        public CloudRequestHelper[] newArray(int size) {
            return new CloudRequestHelper[size];
        }
    };
}
