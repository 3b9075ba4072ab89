/*
 * Maps one row of the AlarmPicURL table through ORMLite annotations and links a picture address to
 * an alarm by message, device and channel id. ORMLite reads and writes each field under its
 * columnName. The id has a getter but no setter, so only the database assigns it.
 */
package com.mm.android.mobilecommon.entity.message.dbEntity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** One picture address of a stored alarm message (AlarmPicURLDao). */
@DatabaseTable(tableName = "AlarmPicURL")
public class AlarmPicURL implements Serializable {

    /**
     * generatedId lets the database pick the value when the row is inserted, so before the insert
     * it reads 0.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;
    /**
     * Nothing here makes this column unique, so several picture rows can point at one alarm
     * message.
     */
    @DatabaseField(columnName = "alarmMessageId")
    private long alarmMessageId;
    @DatabaseField(columnName = "alarmDeviceId")
    private String alarmDeviceId;
    /**
     * The channel id is kept as text here, whereas ChannelAlarmMessage holds its channel id as an
     * Integer.
     */
    @DatabaseField(columnName = "alarmChannelId")
    private String alarmChannelId;
    @DatabaseField(columnName = "picURL")
    private String picURL;

    public int getId() {
        return id;
    }

    public long getAlarmMessageId() {
        return alarmMessageId;
    }

    public void setAlarmMessageId(long alarmMessageId) {
        this.alarmMessageId = alarmMessageId;
    }

    public String getAlarmDeviceId() {
        return alarmDeviceId;
    }

    public void setAlarmDeviceId(String alarmDeviceId) {
        this.alarmDeviceId = alarmDeviceId;
    }

    public String getAlarmChannelId() {
        return alarmChannelId;
    }

    public void setAlarmChannelId(String alarmChannelId) {
        this.alarmChannelId = alarmChannelId;
    }

    public String getPicURL() {
        return picURL;
    }

    public void setPicURL(String picURL) {
        this.picURL = picURL;
    }
}
