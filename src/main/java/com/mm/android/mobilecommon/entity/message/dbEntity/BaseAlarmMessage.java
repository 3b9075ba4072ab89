/*
 * Defines the alarm columns shared by the channel and accessory alarm tables and exposes their
 * names as constants, so queries can name columns without repeating literals. There is no
 * @DatabaseTable on this class; the subclasses name the tables, and ORMLite picks up these
 * annotated fields through them.
 */
package com.mm.android.mobilecommon.entity.message.dbEntity;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * Columns shared by the stored alarm messages (ChannelAlarmMessage, ApAlarmMessage). alarmTimeStr
 * holds "yyyy-MM-dd HH:mm:ss", so the DAOs compare and order it as text. queryFlag marks how far a
 * time range has been fetched from the server (the DAOs look for flags 1 to 3).
 */
public class BaseAlarmMessage implements Serializable {

    /**
     * Each COL_ constant must equal the columnName of its field below, or query code that uses the
     * constant misses the column. COL_QUERY_FLAG is alarmQueryFlag even though the field is named
     * queryFlag.
     */
    public static final String COL_ID = "id";
    public static final String COL_ALARM_MESSAGE_ID = "alarmMessageId";
    public static final String COL_ALARM_DEVICE_ID = "alarmDeviceId";
    public static final String COL_ALARM_TIME = "alarmTime";
    public static final String COL_ALARM_TIME_STR = "alarmTimeStr";
    public static final String COL_ALARM_TYPE_STR = "alarmTypeStr";
    public static final String COL_CHECKED = "checked";
    public static final String COL_QUERY_FLAG = "alarmQueryFlag";

    /**
     * Each subclass table assigns this id on insert. setId also lets a caller fill it in directly.
     */
    @DatabaseField(columnName = COL_ID, generatedId = true)
    private int id;
    @DatabaseField(columnName = COL_ALARM_MESSAGE_ID)
    private long alarmMessageId;
    @DatabaseField(columnName = COL_ALARM_DEVICE_ID)
    private String alarmDeviceId;
    /**
     * alarmTime is a long and alarmTimeStr is text. They are set by separate setters, so nothing
     * here keeps them in step.
     */
    @DatabaseField(columnName = COL_ALARM_TIME)
    private long alarmTime;
    @DatabaseField(columnName = COL_ALARM_TIME_STR)
    private String alarmTimeStr;
    @DatabaseField(columnName = COL_ALARM_TYPE_STR)
    private String alarmTypeStr;
    /**
     * checked is an int column that reads 0 on a new object.
     */
    @DatabaseField(columnName = COL_CHECKED)
    private int checked;
    /**
     * Defaults to 0 on a new object, which lies outside the 1 to 3 range that the DAO lookups
     * match.
     */
    @DatabaseField(columnName = COL_QUERY_FLAG)
    private int queryFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmTimeStr() {
        return alarmTimeStr;
    }

    public void setAlarmTimeStr(String alarmTimeStr) {
        this.alarmTimeStr = alarmTimeStr;
    }

    public String getAlarmTypeStr() {
        return alarmTypeStr;
    }

    public void setAlarmTypeStr(String alarmTypeStr) {
        this.alarmTypeStr = alarmTypeStr;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getQueryFlag() {
        return queryFlag;
    }

    public void setQueryFlag(int queryFlag) {
        this.queryFlag = queryFlag;
    }
}
