/*
 * Wraps one RecordInfo for a record list adapter and tags it with where the record lives (local,
 * private cloud or public cloud), plus two load flags. dataType stays null until setDataType is
 * called, so code that switches on it must set it first. The public-record download flag has a
 * getter and a setter, while the thumbnail flag is only written.
 */
package com.mm.android.mobilecommon.entity.cloud;

import com.mm.android.mobilecommon.entity.RecordInfo;

public class AdapterRecordDataInfo implements java.io.Serializable {
    private AdapterRecordDataType dataType;

    public AdapterRecordDataType getDataType() {
        return dataType;
    }
    private RecordInfo recordInfo;

    public RecordInfo getRecordInfo() {
        return recordInfo;
    }

    public void setRecordInfo(RecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }
    private boolean publicRecordDownLoaded;

    public boolean isPublicRecordDownLoaded() {
        return publicRecordDownLoaded;
    }

    public void setPublicRecordDownLoaded(boolean publicRecordDownLoaded) {
        this.publicRecordDownLoaded = publicRecordDownLoaded;
    }
    private boolean thumbImageBackgroundLoaded;

    public void setThumbImageBackgroundLoaded(boolean thumbImageBackgroundLoaded) {
        this.thumbImageBackgroundLoaded = thumbImageBackgroundLoaded;
    }

    public enum AdapterRecordDataType {
        LocalRecord, PrivateCloudRecord, PublicCloudRecord
    }


    public void setDataType(AdapterRecordDataType dataType) {
        this.dataType = dataType;
    }
}
