/*
 * Maps one row of the ORMLite table "ChannelMessage", which holds the latest alarm message for a
 * device channel together with its unread count. The device serial, child id and child type
 * together identify a channel. They form the table's unique combination and are also joined into
 * the string key from getUUID. The public column-name constants feed the field annotations and can
 * also be used when building queries. The rest are plain getters and setters, except getTime,
 * which unboxes a nullable Long.
 */
package com.mm.android.mobilecommon.entity.message.dbEntity;

import diagnostics.MethodTrace;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = ChannelLatestMessage.TABLE_NAME)
@SuppressWarnings("serial")
public class ChannelLatestMessage implements Serializable {
	
	public static final String TABLE_NAME = "ChannelMessage";
	
	/**
	 * The column names are declared as constants so that the annotations below and any query code
	 * share the same strings.
	 */
	public static final String COL_ID = "id";
	public static final String COL_TIME = "time";
    public static final String COL_TIME_STR = "timeStr";
	public static final String COL_ALALRMTYPESTR = "alarmTypeStr";
	public static final String COL_NICK_NAME = "nickName";
	public static final String COL_APTYPE = "apType";
	public static final String COL_ALARMTYPE = "alarmType";
	public static final String COL_DEVICESN = "deviceSn";
	public static final String COL_CHILDID = "childId";
	public static final String COL_CHILDTYPE = "childType";
	public static final String COL_THUMBURL = "thumbUrl";
	public static final String COL_SENSOR_NAME = "sensorName";
	public static final String COL_SENSOR_SN = "sensorSN";
    public static final String COL_CHILDNAME = "childName";
    public static final String COL_AREA_NAME = "areaName";
    public static final String COL_MSG_DESC = "msgDesc";
	public static final String COL_UNREADCOUNT = "unReadCount";
	public static final String COL_REMARK = "remark";

	/**
	 * generatedId makes the database assign this value on insert, so a new object keeps 0 until it
	 * is saved.
	 */
	@DatabaseField(columnName = COL_ID, generatedId = true)
	private int id;
	
	/**
	 * The column is stored as a boxed Long so it can be null. getTime unboxes it, and setTime
	 * boxes the value it is given.
	 */
	@DatabaseField(columnName = COL_TIME)
	private Long time;
	
	@DatabaseField(columnName = COL_TIME_STR)
	private String timeStr;
	
    @DatabaseField(columnName = COL_ALALRMTYPESTR)
    private String alarmTypeStr;
    
    @DatabaseField(columnName = COL_NICK_NAME)
    private String nickName;
    
    @DatabaseField(columnName = COL_APTYPE)
    private String apType;
    
    @DatabaseField(columnName = COL_ALARMTYPE)
    private int alarmType;
    
    /**
     * deviceSn, childId and childType each carry uniqueCombo, so ORMLite puts a single unique
     * constraint over all three together. A second row with the same three values is rejected,
     * while rows that differ in any one of them are allowed.
     */
    @DatabaseField(columnName = COL_DEVICESN, uniqueCombo = true)
    private String deviceSn;
    
    @DatabaseField(columnName = COL_CHILDID, uniqueCombo = true)
    private String childId;
    
    @DatabaseField(columnName = COL_CHILDTYPE, uniqueCombo = true)
    private int childType;
	
	@DatabaseField(columnName = COL_THUMBURL)
    private String thumbUrl;
	
	@DatabaseField(columnName = COL_SENSOR_NAME)
    private String sensorName;

    @DatabaseField(columnName = COL_SENSOR_SN)
    private String sensorSN;

	@DatabaseField(columnName = COL_CHILDNAME)
	private String childName;
	
	@DatabaseField(columnName = COL_MSG_DESC)
    private String msgDesc;

	
	@DatabaseField(columnName = COL_AREA_NAME)
    private String areaName;
    
	/**
	 * This is a primitive, so it reads 0 until it is set or loaded.
	 */
	@DatabaseField(columnName = COL_UNREADCOUNT)
	private int unReadCount;

	@DatabaseField(columnName = COL_REMARK)
	private String remark;

	/**
	 * ORMLite needs a no-argument constructor to create objects when it reads rows back from the
	 * table.
	 */
	public ChannelLatestMessage() {
		
	}

	public int getAlarmType() {
		return alarmType;
	}

	public String getAlarmTypeStr() {
		return alarmTypeStr;
	}

	public String getApType() {
		return apType;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getChildId() {
		return childId;
	}

    public String getChildName() {
        return childName;
    }

	public int getChildType() {
		return childType;
	}

	/**
	 * Reads the deviceSn column. The getter name differs from the field name.
	 */
	public String getDeviceId() {
		return deviceSn;
	}

	public int getId() {
		return id;
	}

	public String getMsgDesc() {
		return msgDesc;
	}

	public String getNickName() {
		return nickName;
	}

	public String getRemark() {
		return remark;
	}

	public String getSensorName() {
		return sensorName;
	}

    public String getSensorSN() {
        return sensorSN;
    }

	public String getThumbUrl() {
		return thumbUrl;
	}

	/**
	 * Unboxes the stored Long, so it throws NullPointerException when time was never set or was
	 * loaded as null.
	 */
	public long getTime() {
        MethodTrace.enter(61226);
		long value = time.longValue();
        MethodTrace.exit(61226);
        return value;
	}

	public String getTimeStr() {
		return timeStr;
	}
	
	/**
	 * Builds the same triple that the unique constraint uses, separated by "$". For example,
	 * deviceSn "D1", childId "2" and childType 0 give "D1$2$0". A null field appears as the text
	 * "null".
	 */
	public String getUUID() {
        MethodTrace.enter(61228);
		String mUUid = deviceSn + "$" + childId + "$" + childType;
        MethodTrace.exit(61228);
        return mUUid;
	}

	public int getUnReadCount() {
		return unReadCount;
	}

	public void setAlarmType(int alarmType) {
		this.alarmType = alarmType;
	}

	public void setAlarmTypeStr(String alarmTypeStr) {
		this.alarmTypeStr = alarmTypeStr;
	}

	public void setApType(String apType) {
		this.apType = apType;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setChildId(String childId) {
		this.childId = childId;
	}

    public void setChildName(String childName) {
        this.childName = childName;
    }

	public void setChildType(int childType) {
		this.childType = childType;
	}

	/**
	 * Stores the value in deviceSn, the column that backs getDeviceId.
	 */
	public void setDeviceId(String deviceId) {
		this.deviceSn = deviceId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMsgDesc(String msgDesc) {
		this.msgDesc = msgDesc;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSensorName(String sensorName) {
		this.sensorName = sensorName;
	}

    public void setSensorSN(String sensorSN) {
        this.sensorSN = sensorSN;
    }

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	/**
	 * The primitive argument is autoboxed into the Long field, so after this call getTime no
	 * longer throws.
	 */
	public void setTime(long time) {
        MethodTrace.enter(61227);
		this.time = time;
        MethodTrace.exit(61227);
	}

	public void setTimeStr(String timeStr) {
		this.timeStr = timeStr;
	}
	
	public void setUnReadCount(int unReadCount) {
		this.unReadCount = unReadCount;
	}

}
