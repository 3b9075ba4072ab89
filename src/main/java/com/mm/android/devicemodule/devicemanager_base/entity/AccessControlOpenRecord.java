/*
 * Holds one door-opening record and carries it between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor reads them back
 * in that same order. CREATOR is the entry point the framework calls to rebuild records and to
 * size typed arrays. Booleans cross the parcel as one byte, 1 for true and 0 for false.
 */
package com.mm.android.devicemodule.devicemanager_base.entity;

import android.os.Parcel;
import android.os.Parcelable;
import diagnostics.MethodTrace;

public class AccessControlOpenRecord implements Parcelable {
    public long openTime;
    public String personName;
    public String personId;
    public String deviceName;
    public String deviceId;
    public int type;
    public String picUrl;
    public String snapUrl;
    public boolean isVerified;
    public int result;
    int errorCode;
    public String remark;
    public int channel;
    public int direction;
    public String accessDescription;
    public String cardNumber;
    public boolean forcedOpen;
    public float confidence;
    public int score;

    int status;
    public String doorCode;
    public boolean isAbnormal;

    /**
     * Only type is set here; every other field keeps its Java default (0, false or null) until
     * assigned.
     */
    public AccessControlOpenRecord(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MethodTrace.begin(101569);
        dest.writeLong(this.openTime);
        dest.writeString(this.personName);
        dest.writeString(this.personId);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceId);
        dest.writeInt(this.type);
        dest.writeString(this.picUrl);
        dest.writeString(this.snapUrl);
        dest.writeByte(this.isVerified ? (byte) 1 : (byte) 0);
        dest.writeInt(this.result);
        dest.writeInt(this.errorCode);
        dest.writeString(this.remark);
        dest.writeInt(channel);
        dest.writeInt(direction);
        dest.writeInt(status);
        dest.writeString(doorCode);
        dest.writeFloat(confidence);
        dest.writeInt(score);
        dest.writeByte(this.isAbnormal ? (byte) 1 : (byte) 0);
        MethodTrace.end(101569);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; inserting or moving one read shifts every
     * later value into the wrong field. Any non-zero byte reads back as true.
     */
    protected AccessControlOpenRecord(Parcel in) {
        MethodTrace.begin(101568);
        this.openTime = in.readLong();
        this.personName = in.readString();
        this.personId = in.readString();
        this.deviceName = in.readString();
        this.deviceId = in.readString();
        this.type = in.readInt();
        this.picUrl = in.readString();
        this.snapUrl = in.readString();
        this.isVerified = in.readByte() != 0;
        this.result = in.readInt();
        this.errorCode = in.readInt();
        this.remark = in.readString();
        this.channel = in.readInt();
        this.direction = in.readInt();
        this.status = in.readInt();
        this.doorCode = in.readString();
        this.confidence = in.readFloat();
        this.score = in.readInt();

        this.isAbnormal = in.readByte() !=0;
        MethodTrace.end(101568);
    }

    /**
     * Framework hook that rebuilds records through the Parcel constructor; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<AccessControlOpenRecord> CREATOR = new Creator<AccessControlOpenRecord>() {
        public AccessControlOpenRecord createFromParcel(Parcel source) {
            MethodTrace.begin(100468);
            AccessControlOpenRecord record = new AccessControlOpenRecord(source);
            MethodTrace.end(100468);
            return record;
        }

        public AccessControlOpenRecord[] newArray(int size) {
            MethodTrace.begin(100469);
            AccessControlOpenRecord[] records = new AccessControlOpenRecord[size];
            MethodTrace.end(100469);
            return records;
        }
    };
}
