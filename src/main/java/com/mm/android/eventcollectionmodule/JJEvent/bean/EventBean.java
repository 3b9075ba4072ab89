/*
 * ORMLite maps each DatabaseField-annotated field to a column of event_bean, and the DAO reuses
 * the name constants so its queries name the same columns as the mapping.
 */
package com.mm.android.eventcollectionmodule.JJEvent.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One collected event as stored in the event table until it is reported: its type, start and stop
 * times, content, object, name, group (which report it goes to) and the time it was stored (epoch
 * milliseconds as a decimal string).
 */
@DatabaseTable(tableName = EventBean.TABLE_NAME)
public class EventBean implements Serializable {
    public static final String TABLE_NAME = "event_bean";
    public static final String COL_ID = "id";
    /**
     * time is stored as text, so the DAO's less-than cutoff compares strings: numeric order holds
     * only while values have equal digit counts, as "999" sorts after "1000".
     */
    public static final String COL_TIME = "time";
    public static final String COL_GROUP = "group_name";

    /**
     * ORMLite assigns the id on insert and writes it back into the object; deletion by id and the
     * ascending-id batch read both depend on it.
     */
    @DatabaseField(columnName = COL_ID, generatedId = true)
    private long id;
    /**
     * Columns without a columnName take the field name, so renaming a field changes the expected
     * schema and makes the DAO's save drop and recreate the table.
     */
    @DatabaseField
    private String type;
    @DatabaseField
    private long startTimestamp;
    @DatabaseField
    private long stopTimestamp;
    @DatabaseField
    private String content;
    @DatabaseField
    private String object;
    @DatabaseField
    private String name;
    @DatabaseField(columnName = COL_GROUP)
    private String group;
    @DatabaseField(columnName = COL_TIME)
    private String time;

    public long getId() { return id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getStartTimestamp() { return startTimestamp; }
    public void setStartTimestamp(long startTimestamp) { this.startTimestamp = startTimestamp; }
    public long getStopTimestamp() { return stopTimestamp; }
    public void setStopTimestamp(long stopTimestamp) { this.stopTimestamp = stopTimestamp; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getObject() { return object; }
    public void setObject(String object) { this.object = object; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }

    @Override
    public String toString() {
        return "EventBean{id=" + id + ", type='" + type + "', group='" + group + "', time='" + time + "'}";
    }
}
