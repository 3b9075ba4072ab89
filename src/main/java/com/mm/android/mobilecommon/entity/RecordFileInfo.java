/*
 * Describes one recorded file (times, length, path, thumbnails, date and list-row flags) and can
 * travel between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must handle the same fields in the same order, and CREATOR calls that constructor to
 * rebuild instances. localThumbnail and info are not written to the Parcel, so they arrive null on
 * the receiving side.
 */
package com.mm.android.mobilecommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import diagnostics.MethodTrace;

import com.company.NetSDK.NET_RECORDFILE_INFO;

public class RecordFileInfo implements Parcelable {
    
    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild objects from a
     * Parcel. It is assigned once in the static initializer.
     */
    public static final Creator<RecordFileInfo> CREATOR;

    static {
        MethodTrace.enter(61863);
        CREATOR = new Creator<RecordFileInfo>() {
            @Override
            public RecordFileInfo createFromParcel(Parcel in) {
                MethodTrace.enter(60921);
                MethodTrace.enter(60919);
                RecordFileInfo recordFileInfo = new RecordFileInfo(in);
                MethodTrace.exit(60919);
                MethodTrace.exit(60921);
                return recordFileInfo;
            }

            @Override
            public RecordFileInfo[] newArray(int size) {
                MethodTrace.enter(60920);
                // Returns an array of the requested size with every slot null.
                RecordFileInfo[] recordFileInfos = new RecordFileInfo[size];
                MethodTrace.exit(60920);
                return recordFileInfos;
            }
        };
        MethodTrace.exit(61863);
    }
    
    private String startTime;
    private String endTime;
    private long fileLength;
    private String filePath;
    /**
     * A new object from the no-argument constructor has an empty thumbnail rather than null.
     */
    private String thumbnail = "";
    private String localThumbnail;
    private String date;
    private boolean isTitle;
    private boolean showTitleDate;
    private boolean isEmeptyPath;
    /**
     * Held only in memory; it is left out of the Parcel and is null after unparcelling.
     */
    private NET_RECORDFILE_INFO info;
    public String handle_date;

    public RecordFileInfo() {
    }

    public long getFileLength() {
        return this.fileLength;
    }

    public String getHandle_date() {
        return this.handle_date;
    }

    public NET_RECORDFILE_INFO getInfo() {
        return this.info;
    }

    public String getLocalThumbnail() {
        return this.localThumbnail;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public boolean isEmeptyPath() {
        return this.isEmeptyPath;
    }

    public boolean isShowTitleDate() {
        return this.showTitleDate;
    }

    public boolean isTitle() {
        return this.isTitle;
    }

    public void setEmeptyPath(boolean z) {
        this.isEmeptyPath = z;
    }

    public void setFileLength(long j) {
        this.fileLength = j;
    }

    public void setHandle_date(String str) {
        this.handle_date = str;
    }

    public void setInfo(NET_RECORDFILE_INFO net_recordfile_info) {
        this.info = net_recordfile_info;
    }

    public void setLocalThumbnail(String str) {
        this.localThumbnail = str;
    }

    public void setShowTitleDate(boolean z) {
        this.showTitleDate = z;
    }

    public void setThumbnail(String str) {
        this.thumbnail = str;
    }

    public void setTitle(boolean z) {
        this.isTitle = z;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            MethodTrace.enter(61862);
            // Write order is a contract with the Parcel constructor: a new field must be written
            // and read at the same position, or every later read gets the wrong field.
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeLong(this.fileLength);
            dest.writeString(this.filePath);
            dest.writeString(this.thumbnail);
            dest.writeString(this.date);
            // Each boolean takes one byte, 1 for true and 0 for false. The reader treats any
            // non-zero byte as true.
            dest.writeByte(this.isTitle ? (byte) 1 : 0);
            dest.writeByte(this.showTitleDate ? (byte) 1 : 0);
            dest.writeByte(this.isEmeptyPath ? (byte) 1 : 0);
            dest.writeString(this.handle_date);


            MethodTrace.exit(61862);
        }


        /**
         * Reads fields in exactly the order writeToParcel wrote them. localThumbnail and info are
         * not read, so they stay null.
         */
        protected RecordFileInfo(Parcel in) {
            MethodTrace.enter(61861);
            // This empty default is overwritten by the next read. If a null thumbnail was written,
            // readString returns null here.
            this.thumbnail = "";
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.fileLength = in.readLong();
            this.filePath = in.readString();
            this.thumbnail = in.readString();
            this.date = in.readString();
            this.isTitle = in.readByte() != 0;
            this.showTitleDate = in.readByte() != 0;
            this.isEmeptyPath = in.readByte() != 0;
            this.handle_date = in.readString();

            MethodTrace.exit(61861);
        }

}
