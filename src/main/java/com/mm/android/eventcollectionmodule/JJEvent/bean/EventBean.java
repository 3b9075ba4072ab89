package com.mm.android.eventcollectionmodule.JJEvent.bean;

import diagnostics.MethodTrace;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 自定义的数据模型类
 *
 */
@DatabaseTable(tableName = EventBean.TABLE_NAME)
public class EventBean implements Serializable {
    /**
     * These table and column names are the stored schema; a mismatch with an existing table makes
     * EventBeanDao.save drop that table.
     */
    public static final String TABLE_NAME = "eventlist";

    /**
     * id
     */
    public static final String COL_ID = "id";
    /**
     * 事件类型
     */
    public static final String COL_TYPE = "type";
    /**
     * 开始时间戳
     */
    public static final String COL_STARTTIMESTAMP = "startTimestamp";
    /**
     * 结束时间戳
     */
    public static final String COL_STOPTIMESTAMP = "stopTimestamp";

    /**
     * 时间
     */
    public static final String COL_TIME = "time";

    /**
     * 内容
     */
    public static final String COL_CONTENT = "content";

    /**
     * 事件对象
     */
    public static final String COL_OBJECT = "object";
    /**
     * 名称
     */
    public static final String COL_NAME = "name";
    /**
     * 分组
     */
    public static final String COL_GROUP = "groupType";

    /**
     * The database assigns id on create; deleteByIds and the oldest-first order in queryLatest
     * depend on it.
     */
    @DatabaseField(generatedId = true, columnName = COL_ID)
    private long id;

    @DatabaseField(columnName = COL_TYPE)
    private String type;

    @DatabaseField(columnName = COL_STARTTIMESTAMP)
    private long startTimestamp;

    @DatabaseField(columnName = COL_STOPTIMESTAMP)
    private long stopTimestamp;

    @DatabaseField(columnName = COL_CONTENT)
    private String content;

    /**
     * time is a String column, so deleteBefore compares it as text; stored values need the same
     * digit count as the cutoff for that order to hold.
     */
    @DatabaseField(columnName = COL_TIME)
    private String time;

    @DatabaseField(columnName = COL_OBJECT)
    private String object;

    @DatabaseField(columnName = COL_NAME)
    private String name;

    /**
     * The column is groupType but the accessors are getGroup and setGroup; queries must use
     * COL_GROUP.
     */
    @DatabaseField(columnName = COL_GROUP)
    private String groupType;

    /**
     * ORMLite needs this no-argument constructor to build rows when reading.
     */
    public EventBean() {
    }

    public String getContent() {
        return content;
    }

    public String getGroup() {
        return groupType;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getObject() {
        return object;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getStopTimestamp() {
        return stopTimestamp;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroup(String groupType) {
        this.groupType = groupType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStopTimestamp(long stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        MethodTrace.enter(65639);
        // save logs this string, so every field, content included, ends up in the debug log.
        String s = "EventBean{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", startTimestamp='" + startTimestamp + '\'' +
                ", stopTimestamp='" + stopTimestamp + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                ", object='" + object + '\'' +
                ", name='" + name + '\'' +
                ", group='" + groupType + '\'' +
                '}';
        MethodTrace.exit(65639);
        return s;
    }
}
