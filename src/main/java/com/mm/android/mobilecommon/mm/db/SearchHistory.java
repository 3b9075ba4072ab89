/*
 * Maps one row of the searchhistory table through ORMLite annotations, one column per annotated
 * field, named by columnName. CommonDatabaseHelper creates that table in common.db.
 */
package com.mm.android.mobilecommon.mm.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One entry of the search history (SearchHistoryDao): a channel or device looked at by a user,
 * with the time it was looked at.
 */
@DatabaseTable(tableName = "searchhistory")
public class SearchHistory implements java.io.Serializable {

    /**
     * generatedId lets the database assign the id on insert, and ORMLite writes the new value back
     * into this field, so a new object can leave it at 0.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;
    @DatabaseField(columnName = "deviceId")
    private int deviceId;
    /**
     * The field channelNUm is stored in the column num, so queries must use num, not the field
     * name.
     */
    @DatabaseField(columnName = "num")
    private int channelNUm;
    @DatabaseField(columnName = "username")
    private String username;
    @DatabaseField(columnName = "type")
    private int type;
    @DatabaseField(columnName = "time")
    private long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getChannelNUm() {
        return channelNUm;
    }

    public void setChannelNUm(int channelNUm) {
        this.channelNUm = channelNUm;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
