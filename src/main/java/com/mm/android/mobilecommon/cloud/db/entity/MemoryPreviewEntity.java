/*
 * Maps rows of the MemoryPreview table through ORMLite with the same four columns as the
 * door-preview entity but in a table of its own, so the two sets of rows are written and queried
 * apart.
 */
package com.mm.android.mobilecommon.cloud.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** One window of the preview layout kept for the next start: which device channel was shown in which split window. */
@DatabaseTable(tableName = "MemoryPreview")
public class MemoryPreviewEntity implements java.io.Serializable {

    /**
     * ORMLite assigns this on insert, and there is no setter, so an object not yet stored reports
     * 0.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;
    /**
     * No unique constraint is declared, so several rows may carry the same serial, for example one
     * row per shown channel of one device.
     */
    @DatabaseField(columnName = "sn")
    private String sn;
    @DatabaseField(columnName = "channelNum")
    private int channelNum;
    @DatabaseField(columnName = "split")
    private int split;

    public int getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public int getSplit() {
        return split;
    }

    public void setSplit(int split) {
        this.split = split;
    }
}
