/*
 * Holds one PGM entry (name, description, enabled flag and count) that can be passed between
 * Android components as a Parcelable. writeToParcel writes the four fields in a fixed order, and
 * the Parcel constructor, which CREATOR calls, reads them back in that same order. The boolean
 * travels as a single byte.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import diagnostics.MethodTrace;

public class PGMDataBean implements Parcelable {

    private String name;
    private String desc;
    private boolean enabled = false;
    private int count;

    /**
     * Reads name, desc, enabled and count in exactly the order writeToParcel writes them; a change
     * to one method has to be mirrored in the other, or the fields are read from the wrong
     * positions.
     */
    protected PGMDataBean(Parcel in) {
        MethodTrace.begin(83088);
        enabled = false;
        name = in.readString();
        desc = in.readString();
        // Any nonzero byte is read as true; writeToParcel only ever writes 1 or 0.
        enabled = in.readByte() != 0;
        count = in.readInt();
        MethodTrace.end(83088);
    }

    public PGMDataBean() {
        this.enabled = false;
    }



    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays of this type from
     * a Parcel.
     */
    public static final Creator<PGMDataBean> CREATOR;

    static {
        MethodTrace.begin(83090);
        CREATOR = new Creator<PGMDataBean>() {
            @Override
            public PGMDataBean createFromParcel(Parcel in) {
                MethodTrace.begin(97656);
                MethodTrace.begin(97654);
                PGMDataBean bean = new PGMDataBean(in);
                MethodTrace.end(97654);
                MethodTrace.end(97656);
                return bean;
            }

            @Override
            public PGMDataBean[] newArray(int size) {
                MethodTrace.begin(97655);
                PGMDataBean[] beans = new PGMDataBean[size];
                MethodTrace.end(97655);
                return beans;
            }
        };
        MethodTrace.end(83090);
    }


    public String getName() {
        return name;
    }


    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MethodTrace.begin(83089);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(count);
        MethodTrace.end(83089);
    }
}
