/*
 * Keeps push messages in the SQLite table pushmsgholder, one row per PushMsgHolder, and offers
 * inserts, several kinds of delete, counts, paged and grouped reads, and read-state updates
 * through one lazily created instance. Every method that touches the database first locks the
 * object returned by DBHelper.instance(), so calls from different threads run one at a time
 * against the shared database handle. insert writes holder fields into named columns, and the
 * query methods read the same names back into new holders, so both column lists must change
 * together. Times live in the text column strDateTime and are compared as strings;
 * formatDateDaysAgo builds the cutoff that deleteOldMessages compares against.
 */
package com.mm.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 推送消息数据库操作
 */
public class PushMsgDao {
    /**
     * Created on the first call to getInstance and kept for the life of the class; the class holds
     * no other state, so everything it works with lives in the shared database.
     */
    private static PushMsgDao instance = null;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private PushMsgDao(){}

    /**
     * Synchronized on the class, so the null check and the construction happen together under one
     * lock and two threads calling at once still receive the same instance.
     */
    public static synchronized PushMsgDao getInstance(){
        // Each public method pairs MethodTrace.enter and MethodTrace.exit with the same number,
        // and each method uses its own number.
        MethodTrace.enter(44600);
        if (instance == null){
            instance = new PushMsgDao();
        }
        MethodTrace.exit(44600);
        return instance;
    }

    /**
     * 插入一条消息数据
     * @param messageHolder 消息数据
     */
    public void insert(PushMsgHolder messageHolder){
        // Copies the holder's fields into one new row. Neither id nor centerMsgRead is put here,
        // so their starting values come from the table's definition; queryById, deleteById and
        // markReadById rely on id, and queryChannelSummaries sums centerMsgRead.
        MethodTrace.enter(44601);
        // The finally makes the trace exit run both on a normal return and when the database call
        // throws; every database method below uses this same shape.
        try {
            // Locking the shared DBHelper object serializes this write with every other database
            // method in this class and with any other code that locks the same object.
            synchronized (DBHelper.instance()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("originalMsg", messageHolder.getmOriginalMsg());
                contentValues.put("parseMsg", messageHolder.getmParseMsg());
                // Booleans are stored as 1 or 0; the readers turn them back with == 1, so any
                // other stored number reads as false.
                contentValues.put("isCloud", messageHolder.ismIsCloud() ? 1 : 0);
                contentValues.put("isBelong", messageHolder.ismIsBelong() ? 1 : 0);
                contentValues.put("belongType", messageHolder.getmBelongType());
                contentValues.put("strDevName", messageHolder.getmStrDevName());
                contentValues.put("strUID", messageHolder.getmStrUID());
                contentValues.put("strChnNum", messageHolder.getmStrChnNum());
                contentValues.put("strAlarmType", messageHolder.getmStrAlarmType());
                contentValues.put("strDateTime", messageHolder.getmStrDateTime());
                contentValues.put("deviceId", messageHolder.getmDeviceId());
                contentValues.put("means", messageHolder.getmMeans());
                contentValues.put("areaNo", messageHolder.getmAreaNo());
                contentValues.put("zoneNo", messageHolder.getmZoneNo());
                contentValues.put("target", messageHolder.getmTarget());
                contentValues.put("callID", messageHolder.getmCallID());
                contentValues.put("senseMethod", messageHolder.getmSenseMethod());
                contentValues.put("solarDesc", messageHolder.getmSolarDesc());
                contentValues.put("solarName", messageHolder.getmSolarName());
                contentValues.put("solarDeviceId", messageHolder.getmSolarDeviceId());
                // Some column names differ from the getter names, such as part_name, canPath and
                // real_channel_num; the three query loops and queryChannelSummaries use the same
                // strings, so a renamed column must be changed in all of them.
                contentValues.put("part_name", messageHolder.getmPartName());
                contentValues.put("telriLorIndex", messageHolder.getmTelriLorIndex());
                contentValues.put("alarmIndex", messageHolder.getmAlarmIndex());
                contentValues.put("supportPass", messageHolder.isSupportPass() ? 1 : 0);
                contentValues.put("lockNum", messageHolder.getmLockNum());
                contentValues.put("tcpPort", messageHolder.getmTcpPort());
                contentValues.put("isEncryptedStream", messageHolder.isEncryptedStream() ? 1 : 0);
                contentValues.put("databaseName", messageHolder.getmDataBaseName());
                contentValues.put("similarity", messageHolder.getSimilarity());
                contentValues.put("canPath", messageHolder.getCandPath());
                contentValues.put("objPath", messageHolder.getObjPath());
                contentValues.put("name", messageHolder.getmName());
                contentValues.put("channelName", messageHolder.getmChannelName());
                contentValues.put("oriPath", messageHolder.getOriPath());
                contentValues.put("smallImage", messageHolder.getSmallImage());
                contentValues.put("bigImage", messageHolder.getBigImage());
                contentValues.put("objectType", messageHolder.getObjectType());
                contentValues.put("value", messageHolder.getValue());
                contentValues.put("mode", messageHolder.getmMode());
                contentValues.put("sex", messageHolder.getmSex());
                contentValues.put("glasses", messageHolder.getmGlasses());
                // The getter getmSimle fills the smile column, and the readers restore it through
                // setmSimle.
                contentValues.put("smile", messageHolder.getmSimle());
                contentValues.put("mask", messageHolder.getmMask());
                contentValues.put("beard", messageHolder.getmBeard());
                contentValues.put("age", messageHolder.getmAge());
                contentValues.put("candidates", messageHolder.getmCandidates());
                contentValues.put("alarmType", messageHolder.getmAlarmType());
                contentValues.put("msgRead", messageHolder.ismMsgRead() ? 1 : 0);
                contentValues.put("callAnswered", messageHolder.ismCallAnswered() ? 1 : 0);
                contentValues.put("real_channel_num", messageHolder.getmRealChannelNum());
                contentValues.put("event_detail", messageHolder.getmEventDetail());
                // The row id returned by insert is discarded, so a failed insert, which Android
                // reports by returning -1 rather than throwing, is not visible to the caller. The
                // empty string is the null-column argument, which Android uses only when the
                // values are empty, and here they never are.
                DBHelper.instance().getDatabase().insert("pushmsgholder", "", contentValues);
            }
        } finally {
            MethodTrace.exit(44601);
        }
    }

    /**
     * 删除所有消息
     */
    public void deleteAll(){
        // Removes every row of the table.
        MethodTrace.enter(44704);
        try {
            synchronized (DBHelper.instance()){
                // An empty where clause makes Android build the statement without any WHERE, so
                // all rows match; the empty argument array matches the absence of placeholders.
                DBHelper.instance().getDatabase().delete("pushmsgholder", "", new String[]{});
            }
        } finally {
            MethodTrace.exit(44704);
        }
    }

    /**
     * 根据消息id删除
     * @param messageId 消息id
     */
    public void deleteById(int messageId){
        // Deletes the row whose id equals messageId; the int is passed as text because selection
        // arguments are bound as strings. No match deletes nothing and raises no error.
        MethodTrace.enter(44701);
        try {
            synchronized (DBHelper.instance()){
                DBHelper.instance().getDatabase().delete("pushmsgholder", "id = ?", new String[]{String.valueOf(messageId)});
            }
        } finally {
            MethodTrace.exit(44701);
        }
    }

    /**
     * 删除7天前的消息，只保留最近7天的消息
     */
    public void deleteOldMessages(){
        // Keeps today's messages and those of the six calendar days before it. The cutoff is
        // midnight six days ago, so seven days counting today survive and any row dated earlier is
        // removed.
        MethodTrace.enter(44708);
        try {
            synchronized (DBHelper.instance()){
                // Called while holding the DBHelper lock, so getInstance's class lock is taken
                // nested inside it; formatDateDaysAgo itself takes no lock.
                String oldDate = PushMsgDao.getInstance().formatDateDaysAgo(6);
                // strDateTime is compared as text, so this orders by time only when stored values
                // use the same zero-padded yyyy-MM-dd HH:mm:ss layout as the cutoff. With that
                // layout, a row stamped 23:59:59 on the day before the cutoff sorts lower and is
                // removed, while one at 00:00:00 on the cutoff day is kept.
                DBHelper.instance().getDatabase().delete("pushmsgholder", "strDateTime < ?", new String[]{oldDate});
            }
        } finally {
            MethodTrace.exit(44708);
        }
    }

    /**
     * 根据设备id删除数据
     * @param deviceId 设备ID
     */
    public void deleteByDeviceId(int deviceId){
        // Removes every row stored with this device id; when none match the call changes nothing.
        MethodTrace.enter(44705);
        try {
            synchronized (DBHelper.instance()){
                DBHelper.instance().getDatabase().delete("pushmsgholder", "deviceId = ?", new String[]{String.valueOf(deviceId)});
            }
        } finally {
            MethodTrace.exit(44705);
        }
    }

    /**
     * 根据UID删除所有数据
     * @param uid UID
     */
    public void deleteByUid(String uid){
        // String.valueOf turns a null uid into the text "null" instead of a null argument, so a
        // null uid deletes only rows whose strUID is exactly that text.
        MethodTrace.enter(44706);
        try {
            synchronized (DBHelper.instance()){
                DBHelper.instance().getDatabase().delete("pushmsgholder", "strUID = ?", new String[]{String.valueOf(uid)});
            }
        } finally {
            MethodTrace.exit(44706);
        }
    }

    /**
     * 删除所有此通道数据
     * @param uid UID
     * @param strChnNum 逻辑通道号
     */
    public void deleteByUidAndChannel(String uid, String strChnNum){
        // Both values must match exactly. Unlike deleteByUid, the arguments are bound as given,
        // and Android rejects a null bind argument with an exception, so neither may be null.
        MethodTrace.enter(44707);
        try {
            synchronized (DBHelper.instance()){
                DBHelper.instance().getDatabase().delete("pushmsgholder", "strUID = ? and strChnNum = ?", new String[]{uid, strChnNum});
            }
        } finally {
            MethodTrace.exit(44707);
        }
    }

    /**
     * 根据消息类型删除消息
     * @param belongType 消息类型
     */
    public void deleteByBelongType(int belongType){
        // Filters on the raw stored belongType value, not on the filter codes that
        // queryChannelSummaries accepts.
        MethodTrace.enter(44702);
        try {
            synchronized (DBHelper.instance()){
                DBHelper.instance().getDatabase().delete("pushmsgholder", "belongType = ?", new String[]{String.valueOf(belongType)});
            }
        } finally {
            MethodTrace.exit(44702);
        }
    }
    /**
     * 查询此通道的消息数量
     * @param uid UID
     * @param channel 逻辑通道号
     * @return int
     */
    public int countByUidAndChannel(String uid, String channel){
        // Counts rows for one uid and channel pair. Any exception during the query is printed and
        // swallowed, so a failure returns 0, the same result as an empty channel.
        MethodTrace.enter(44712);
        try {
            synchronized (DBHelper.instance()){
                int count = 0;
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT COUNT(*) FROM pushmsgholder where strUID = ? and strChnNum = ?",
                            new String[]{uid, channel});
                    // COUNT(*) yields exactly one row, so moveToFirst succeeds whenever the query
                    // ran; count stays 0 only when the query threw.
                    if (cursor.moveToFirst()) {
                        count = cursor.getInt(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // cursor is still null when rawQuery itself threw, hence the check before
                    // close.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Returning from inside the synchronized block releases the lock, and the outer
                // finally then records the trace exit.
                return count;
            }
        } finally {
            MethodTrace.exit(44712);
        }
    }

    /**
     * 根据消息类型查询消息
     * @param belongType 消息类型，-1为所有
     * @return List<PushMsgHolder>
     */
    public List<PushMsgHolder> queryByBelongType(int belongType){
        // Reads every column of each matching row into a new holder. -1 selects all rows; any
        // other value filters on the stored belongType. With no ORDER BY, the list order is
        // whatever SQLite yields.
        MethodTrace.enter(44693);
        try {
            synchronized (DBHelper.instance()){
                PushMsgHolder messageHolder;
                List<PushMsgHolder> list = new ArrayList<>();
                String query;
                if (belongType == -1){
                    query = "SELECT * FROM pushmsgholder";
                } else {
                    query = "SELECT * FROM pushmsgholder where belongType =?";
                }
                // 查询所有时语句中没有参数
                Cursor cursor = DBHelper.instance().getDatabase().rawQuery(query,
                        belongType == -1 ? null : new String[] { String.valueOf(belongType) });
                // getColumnIndex looks each name up on every row; a name missing from the result
                // gives -1 instead of a real index, so the table must contain every column read
                // here.
                while(cursor.moveToNext()){
                    messageHolder = new PushMsgHolder();
                    // id is read back although insert never writes it; it is the key queryById,
                    // deleteById and markReadById work with.
                    messageHolder.setmMessageID(cursor.getInt(cursor.getColumnIndex("id")));
                    messageHolder.setmOriginalMsg(cursor.getString(cursor.getColumnIndex("originalMsg")));
                    messageHolder.setmParseMsg(cursor.getString(cursor.getColumnIndex("parseMsg")));
                    messageHolder.setmIsCloud(cursor.getInt(cursor.getColumnIndex("isCloud")) == 1);
                    messageHolder.setmIsBelong(cursor.getInt(cursor.getColumnIndex("isBelong")) == 1);
                    messageHolder.setmBelongType(cursor.getInt(cursor.getColumnIndex("belongType")));
                    messageHolder.setmStrDevName(cursor.getString(cursor.getColumnIndex("strDevName")));
                    messageHolder.setmStrUID(cursor.getString(cursor.getColumnIndex("strUID")));
                    messageHolder.setmStrChnNum(cursor.getString(cursor.getColumnIndex("strChnNum")));
                    messageHolder.setmStrAlarmType(cursor.getString(cursor.getColumnIndex("strAlarmType")));
                    messageHolder.setmStrDateTime(cursor.getString(cursor.getColumnIndex("strDateTime")));
                    messageHolder.setmDeviceId(cursor.getInt(cursor.getColumnIndex("deviceId")));
                    messageHolder.setmMeans(cursor.getString(cursor.getColumnIndex("means")));
                    messageHolder.setmAreaNo(cursor.getInt(cursor.getColumnIndex("areaNo")));
                    messageHolder.setmZoneNo(cursor.getInt(cursor.getColumnIndex("zoneNo")));
                    messageHolder.setmTarget(cursor.getString(cursor.getColumnIndex("target")));
                    messageHolder.setmCallID(cursor.getString(cursor.getColumnIndex("callID")));
                    messageHolder.setmSenseMethod(cursor.getString(cursor.getColumnIndex("senseMethod")));
                    messageHolder.setmSolarDesc(cursor.getString(cursor.getColumnIndex("solarDesc")));
                    messageHolder.setmSolarName(cursor.getString(cursor.getColumnIndex("solarName")));
                    messageHolder.setmSolarDeviceId(cursor.getString(cursor.getColumnIndex("solarDeviceId")));
                    messageHolder.setmPartName(cursor.getString(cursor.getColumnIndex("part_name")));
                    messageHolder.setmTelriLorIndex(cursor.getString(cursor.getColumnIndex("telriLorIndex")));
                    messageHolder.setmAlarmIndex(cursor.getString(cursor.getColumnIndex("alarmIndex")));
                    messageHolder.setSupportPass(cursor.getInt(cursor.getColumnIndex("supportPass")) == 1);
                    messageHolder.setmLockNum(cursor.getInt(cursor.getColumnIndex("lockNum")));
                    messageHolder.setmTcpPort(cursor.getInt(cursor.getColumnIndex("tcpPort")));
                    messageHolder.setEncryptedStream(cursor.getInt(cursor.getColumnIndex("isEncryptedStream")) == 1);
                    messageHolder.setmDataBaseName(cursor.getString(cursor.getColumnIndex("databaseName")));
                    messageHolder.setSimilarity(cursor.getInt(cursor.getColumnIndex("similarity")));
                    messageHolder.setCandPath(cursor.getString(cursor.getColumnIndex("canPath")));
                    messageHolder.setObjPath(cursor.getString(cursor.getColumnIndex("objPath")));
                    messageHolder.setmName(cursor.getString(cursor.getColumnIndex("name")));
                    messageHolder.setmChannelName(cursor.getString(cursor.getColumnIndex("channelName")));
                    messageHolder.setOriPath(cursor.getString(cursor.getColumnIndex("oriPath")));
                    messageHolder.setSmallImage(cursor.getString(cursor.getColumnIndex("smallImage")));
                    messageHolder.setBigImage(cursor.getString(cursor.getColumnIndex("bigImage")));
                    messageHolder.setObjectType(cursor.getString(cursor.getColumnIndex("objectType")));
                    messageHolder.setValue(cursor.getString(cursor.getColumnIndex("value")));
                    messageHolder.setmMode(cursor.getString(cursor.getColumnIndex("mode")));
                    messageHolder.setmSex(cursor.getString(cursor.getColumnIndex("sex")));
                    messageHolder.setmGlasses(cursor.getString(cursor.getColumnIndex("glasses")));
                    messageHolder.setmSimle(cursor.getString(cursor.getColumnIndex("smile")));
                    messageHolder.setmMask(cursor.getString(cursor.getColumnIndex("mask")));
                    messageHolder.setmBeard(cursor.getString(cursor.getColumnIndex("beard")));
                    messageHolder.setmAge(cursor.getString(cursor.getColumnIndex("age")));
                    messageHolder.setmCandidates(cursor.getString(cursor.getColumnIndex("candidates")));
                    messageHolder.setmAlarmType(cursor.getString(cursor.getColumnIndex("alarmType")));
                    messageHolder.setmMsgRead(cursor.getInt(cursor.getColumnIndex("msgRead")) == 1);
                    messageHolder.setmCallAnswered(cursor.getInt(cursor.getColumnIndex("callAnswered")) == 1);
                    messageHolder.setmRealChannelNum(cursor.getInt(cursor.getColumnIndex("real_channel_num")));
                    messageHolder.setmEventDetail(cursor.getString(cursor.getColumnIndex("event_detail")));
                    list.add(messageHolder);
                }
                if (cursor != null) {
                    cursor.close();
                }
                // No matching rows give an empty list, never null.
                return list;
            }
        } finally {
            MethodTrace.exit(44693);
        }
    }

    /**
     * 根据UID和逻辑通道号查询历史消息
     * @param uid UID
     * @param channel 逻辑通道号
     * @param endTime 查询结束时间
     * @param pageNumber 每次查询的条数
     * @param providerChatDate 查询日期
     * @return List<PushMsgHolder>
     */
    public List<PushMsgHolder> queryByChannelAndTime(String uid, String channel,
                                             String endTime, int pageNumber, String providerChatDate){
        // Returns one page of a channel's messages for one day, newest first. providerChatDate
        // becomes a LIKE prefix on strDateTime, endTime marks where the previous page stopped, and
        // pageNumber is used as the row limit of the page.
        MethodTrace.enter(44723);
        try {
            synchronized (DBHelper.instance()){
                PushMsgHolder messageHolder;
                List<PushMsgHolder> list = new ArrayList<>();
                // Appending % makes a prefix pattern, so a day prefix in the yyyy-MM-dd part
                // matches every time on that day. SQLite's LIKE also treats any _ or % inside the
                // prefix as a wildcard.
                String likeTime = providerChatDate + "%";
                LogHelper.d("blue", "likeTime = " + likeTime, null);
                Cursor cursor;
                // 第一页
                if (endTime == null){
                    // A null endTime means the first page. limit 0, ? means offset 0 and at most
                    // pageNumber rows, so with pageNumber 20 this returns the 20 newest rows of
                    // the day.
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM pushmsgholder " +
                                    "where strUID =? and strChnNum = ? and strDateTime like ?" +
                                    " ORDER BY strDateTime desc limit 0, ?",
                            new String[] { uid, channel, likeTime,
                                    String.valueOf(pageNumber) });
                } else {
                    // For later pages the caller passes the strDateTime of the oldest row already
                    // shown; the strict < excludes that row, so each call continues below the
                    // previous page. With pageNumber 20, passing the 20th row's time returns the
                    // next 20 older rows.
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM pushmsgholder " +
                                    "where strUID =? and strChnNum = ? and strDateTime like ? and strDateTime<?" +
                                    " ORDER BY strDateTime desc limit 0, ?",
                            new String[] { uid, channel, likeTime, endTime,
                                    String.valueOf(pageNumber) });
                }
                // Same column-to-setter mapping as queryByBelongType; a column added to insert
                // must be added to each of these loops as well.
                while(cursor.moveToNext()){
                    messageHolder = new PushMsgHolder();
                    messageHolder.setmMessageID(cursor.getInt(cursor.getColumnIndex("id")));
                    messageHolder.setmOriginalMsg(cursor.getString(cursor.getColumnIndex("originalMsg")));
                    messageHolder.setmParseMsg(cursor.getString(cursor.getColumnIndex("parseMsg")));
                    messageHolder.setmIsCloud(cursor.getInt(cursor.getColumnIndex("isCloud")) == 1);
                    messageHolder.setmIsBelong(cursor.getInt(cursor.getColumnIndex("isBelong")) == 1);
                    messageHolder.setmBelongType(cursor.getInt(cursor.getColumnIndex("belongType")));
                    messageHolder.setmStrDevName(cursor.getString(cursor.getColumnIndex("strDevName")));
                    messageHolder.setmStrUID(cursor.getString(cursor.getColumnIndex("strUID")));
                    messageHolder.setmStrChnNum(cursor.getString(cursor.getColumnIndex("strChnNum")));
                    messageHolder.setmStrAlarmType(cursor.getString(cursor.getColumnIndex("strAlarmType")));
                    messageHolder.setmStrDateTime(cursor.getString(cursor.getColumnIndex("strDateTime")));
                    messageHolder.setmDeviceId(cursor.getInt(cursor.getColumnIndex("deviceId")));
                    messageHolder.setmMeans(cursor.getString(cursor.getColumnIndex("means")));
                    messageHolder.setmAreaNo(cursor.getInt(cursor.getColumnIndex("areaNo")));
                    messageHolder.setmZoneNo(cursor.getInt(cursor.getColumnIndex("zoneNo")));
                    messageHolder.setmTarget(cursor.getString(cursor.getColumnIndex("target")));
                    messageHolder.setmCallID(cursor.getString(cursor.getColumnIndex("callID")));
                    messageHolder.setmSenseMethod(cursor.getString(cursor.getColumnIndex("senseMethod")));
                    messageHolder.setmSolarDesc(cursor.getString(cursor.getColumnIndex("solarDesc")));
                    messageHolder.setmSolarName(cursor.getString(cursor.getColumnIndex("solarName")));
                    messageHolder.setmSolarDeviceId(cursor.getString(cursor.getColumnIndex("solarDeviceId")));
                    messageHolder.setmPartName(cursor.getString(cursor.getColumnIndex("part_name")));
                    messageHolder.setmTelriLorIndex(cursor.getString(cursor.getColumnIndex("telriLorIndex")));
                    messageHolder.setmAlarmIndex(cursor.getString(cursor.getColumnIndex("alarmIndex")));
                    messageHolder.setSupportPass(cursor.getInt(cursor.getColumnIndex("supportPass")) == 1);
                    messageHolder.setmLockNum(cursor.getInt(cursor.getColumnIndex("lockNum")));
                    messageHolder.setmTcpPort(cursor.getInt(cursor.getColumnIndex("tcpPort")));
                    messageHolder.setEncryptedStream(cursor.getInt(cursor.getColumnIndex("isEncryptedStream")) == 1);
                    messageHolder.setmDataBaseName(cursor.getString(cursor.getColumnIndex("databaseName")));
                    messageHolder.setSimilarity(cursor.getInt(cursor.getColumnIndex("similarity")));
                    messageHolder.setCandPath(cursor.getString(cursor.getColumnIndex("canPath")));
                    messageHolder.setObjPath(cursor.getString(cursor.getColumnIndex("objPath")));
                    messageHolder.setmName(cursor.getString(cursor.getColumnIndex("name")));
                    messageHolder.setmChannelName(cursor.getString(cursor.getColumnIndex("channelName")));
                    messageHolder.setOriPath(cursor.getString(cursor.getColumnIndex("oriPath")));
                    messageHolder.setSmallImage(cursor.getString(cursor.getColumnIndex("smallImage")));
                    messageHolder.setBigImage(cursor.getString(cursor.getColumnIndex("bigImage")));
                    messageHolder.setObjectType(cursor.getString(cursor.getColumnIndex("objectType")));
                    messageHolder.setValue(cursor.getString(cursor.getColumnIndex("value")));
                    messageHolder.setmMode(cursor.getString(cursor.getColumnIndex("mode")));
                    messageHolder.setmSex(cursor.getString(cursor.getColumnIndex("sex")));
                    messageHolder.setmGlasses(cursor.getString(cursor.getColumnIndex("glasses")));
                    messageHolder.setmSimle(cursor.getString(cursor.getColumnIndex("smile")));
                    messageHolder.setmMask(cursor.getString(cursor.getColumnIndex("mask")));
                    messageHolder.setmBeard(cursor.getString(cursor.getColumnIndex("beard")));
                    messageHolder.setmAge(cursor.getString(cursor.getColumnIndex("age")));
                    messageHolder.setmCandidates(cursor.getString(cursor.getColumnIndex("candidates")));
                    messageHolder.setmAlarmType(cursor.getString(cursor.getColumnIndex("alarmType")));
                    messageHolder.setmMsgRead(cursor.getInt(cursor.getColumnIndex("msgRead")) == 1);
                    messageHolder.setmCallAnswered(cursor.getInt(cursor.getColumnIndex("callAnswered")) == 1);
                    messageHolder.setmRealChannelNum(cursor.getInt(cursor.getColumnIndex("real_channel_num")));
                    messageHolder.setmEventDetail(cursor.getString(cursor.getColumnIndex("event_detail")));
                    list.add(messageHolder);
                }
                if (cursor != null) {
                    cursor.close();
                }
                // A list shorter than pageNumber means no older rows remain for that day; an empty
                // list means none matched at all.
                return list;
            }
        } finally {
            MethodTrace.exit(44723);
        }
    }

    /**
     * 通过消息id查询
     * @param messageId 消息id
     * @return PushMsgHolder
     */
    public PushMsgHolder queryById(int messageId){
        // Fills one holder from the row with this id. The holder is created before the query, so
        // when no row matches, the caller gets a holder with untouched default fields rather than
        // null.
        MethodTrace.enter(44694);
        try {
            synchronized (DBHelper.instance()){
                PushMsgHolder messageHolder = new PushMsgHolder();
                Cursor cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM pushmsgholder " +
                                "where id =?",
                        new String[] { String.valueOf(messageId) });
                // Every pass writes into the same holder, so if more than one row matched, the
                // last row the cursor yields would be the one returned.
                while(cursor.moveToNext()){
                    messageHolder.setmMessageID(cursor.getInt(cursor.getColumnIndex("id")));
                    messageHolder.setmOriginalMsg(cursor.getString(cursor.getColumnIndex("originalMsg")));
                    messageHolder.setmParseMsg(cursor.getString(cursor.getColumnIndex("parseMsg")));
                    messageHolder.setmIsCloud(cursor.getInt(cursor.getColumnIndex("isCloud")) == 1);
                    messageHolder.setmIsBelong(cursor.getInt(cursor.getColumnIndex("isBelong")) == 1);
                    messageHolder.setmBelongType(cursor.getInt(cursor.getColumnIndex("belongType")));
                    messageHolder.setmStrDevName(cursor.getString(cursor.getColumnIndex("strDevName")));
                    messageHolder.setmStrUID(cursor.getString(cursor.getColumnIndex("strUID")));
                    messageHolder.setmStrChnNum(cursor.getString(cursor.getColumnIndex("strChnNum")));
                    messageHolder.setmStrAlarmType(cursor.getString(cursor.getColumnIndex("strAlarmType")));
                    messageHolder.setmStrDateTime(cursor.getString(cursor.getColumnIndex("strDateTime")));
                    messageHolder.setmDeviceId(cursor.getInt(cursor.getColumnIndex("deviceId")));
                    messageHolder.setmMeans(cursor.getString(cursor.getColumnIndex("means")));
                    messageHolder.setmAreaNo(cursor.getInt(cursor.getColumnIndex("areaNo")));
                    messageHolder.setmZoneNo(cursor.getInt(cursor.getColumnIndex("zoneNo")));
                    messageHolder.setmTarget(cursor.getString(cursor.getColumnIndex("target")));
                    messageHolder.setmCallID(cursor.getString(cursor.getColumnIndex("callID")));
                    messageHolder.setmSenseMethod(cursor.getString(cursor.getColumnIndex("senseMethod")));
                    messageHolder.setmSolarDesc(cursor.getString(cursor.getColumnIndex("solarDesc")));
                    messageHolder.setmSolarName(cursor.getString(cursor.getColumnIndex("solarName")));
                    messageHolder.setmSolarDeviceId(cursor.getString(cursor.getColumnIndex("solarDeviceId")));
                    messageHolder.setmPartName(cursor.getString(cursor.getColumnIndex("part_name")));
                    messageHolder.setmTelriLorIndex(cursor.getString(cursor.getColumnIndex("telriLorIndex")));
                    messageHolder.setmAlarmIndex(cursor.getString(cursor.getColumnIndex("alarmIndex")));
                    messageHolder.setSupportPass(cursor.getInt(cursor.getColumnIndex("supportPass")) == 1);
                    messageHolder.setmLockNum(cursor.getInt(cursor.getColumnIndex("lockNum")));
                    messageHolder.setmTcpPort(cursor.getInt(cursor.getColumnIndex("tcpPort")));
                    messageHolder.setEncryptedStream(cursor.getInt(cursor.getColumnIndex("isEncryptedStream")) == 1);
                    messageHolder.setmDataBaseName(cursor.getString(cursor.getColumnIndex("databaseName")));
                    messageHolder.setSimilarity(cursor.getInt(cursor.getColumnIndex("similarity")));
                    messageHolder.setCandPath(cursor.getString(cursor.getColumnIndex("canPath")));
                    messageHolder.setObjPath(cursor.getString(cursor.getColumnIndex("objPath")));
                    messageHolder.setmName(cursor.getString(cursor.getColumnIndex("name")));
                    messageHolder.setmChannelName(cursor.getString(cursor.getColumnIndex("channelName")));
                    messageHolder.setOriPath(cursor.getString(cursor.getColumnIndex("oriPath")));
                    messageHolder.setSmallImage(cursor.getString(cursor.getColumnIndex("smallImage")));
                    messageHolder.setBigImage(cursor.getString(cursor.getColumnIndex("bigImage")));
                    messageHolder.setObjectType(cursor.getString(cursor.getColumnIndex("objectType")));
                    messageHolder.setValue(cursor.getString(cursor.getColumnIndex("value")));
                    messageHolder.setmMode(cursor.getString(cursor.getColumnIndex("mode")));
                    messageHolder.setmSex(cursor.getString(cursor.getColumnIndex("sex")));
                    messageHolder.setmGlasses(cursor.getString(cursor.getColumnIndex("glasses")));
                    messageHolder.setmSimle(cursor.getString(cursor.getColumnIndex("smile")));
                    messageHolder.setmMask(cursor.getString(cursor.getColumnIndex("mask")));
                    messageHolder.setmBeard(cursor.getString(cursor.getColumnIndex("beard")));
                    messageHolder.setmAge(cursor.getString(cursor.getColumnIndex("age")));
                    messageHolder.setmCandidates(cursor.getString(cursor.getColumnIndex("candidates")));
                    messageHolder.setmAlarmType(cursor.getString(cursor.getColumnIndex("alarmType")));
                    messageHolder.setmMsgRead(cursor.getInt(cursor.getColumnIndex("msgRead")) == 1);
                    messageHolder.setmCallAnswered(cursor.getInt(cursor.getColumnIndex("callAnswered")) == 1);
                    messageHolder.setmRealChannelNum(cursor.getInt(cursor.getColumnIndex("real_channel_num")));
                    messageHolder.setmEventDetail(cursor.getString(cursor.getColumnIndex("event_detail")));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // The returned object is never null; the caller must tell a miss from a hit by its
                // fields.
                return messageHolder;
            }
        } finally {
            MethodTrace.exit(44694);
        }
    }

    /**
     * 根据消息ParseMsg查询消息id
     * @param parseMsg 解析后的消息
     * @return 消息id
     */
    public int queryIdByParseMsg(String parseMsg){
        // Finds a row id by exact parseMsg text. The loop overwrites messageId on each row, so
        // with several matches the id of the last row the cursor yields is returned, and with no
        // ORDER BY which row that is isn't fixed.
        MethodTrace.enter(44695);
        try {
            synchronized (DBHelper.instance()){
                // -1 is the not-found result, which callers need to check before passing the value
                // to deleteById or queryById.
                int messageId = -1;
                String query = "SELECT id FROM pushmsgholder where parseMsg = ?";
                Cursor cursor = DBHelper.instance().getDatabase().rawQuery(query,
                        new String[] { parseMsg });
                while(cursor.moveToNext()){
                    messageId = cursor.getInt(cursor.getColumnIndex("id"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                return messageId;
            }
        } finally {
            MethodTrace.exit(44695);
        }
    }

    /**
     * 按通道汇总查询消息
     * @param belongType 查询类型，0为所有
     * @return List<PushMsgHolder>
     */
    public List<PushMsgHolder> queryChannelSummaries(int belongType){
        // Returns one summary holder per uid and channel pair, with the newest channel first.
        // belongType here is a filter code, not the stored value: 0 selects all rows, 1 stored 0,
        // 2 stored 1, 3 stored 2 or 3, and 4 stored 4.
        MethodTrace.enter(44720);
        try {
            synchronized (DBHelper.instance()){
                PushMsgHolder messageHolder;
                List<PushMsgHolder> list = new ArrayList<>();
                String query = "";

                // 查询所有消息
                if (belongType == 0){
                    // SELECT * next to MAX(strDateTime) relies on SQLite's rule that, when a query
                    // has a single max aggregate, bare columns take their values from the row
                    // holding that maximum, so each holder describes the channel's latest message.
                    // channelCount counts the group's rows and readCount sums its centerMsgRead
                    // values.
                    query = "SELECT *,MAX(strDateTime) channelLatestTime,count(*) channelCount,SUM(centerMsgRead) readCount FROM pushmsgholder GROUP BY strUID,strChnNum order by channelLatestTime desc";
                } else if (belongType == 1){
                    query = "SELECT *,MAX(strDateTime) channelLatestTime,count(*) channelCount,SUM(centerMsgRead) readCount FROM pushmsgholder where belongType = 0 GROUP BY strUID,strChnNum order by channelLatestTime desc";
                } else if (belongType == 2){
                    query = "SELECT *,MAX(strDateTime) channelLatestTime,count(*) channelCount,SUM(centerMsgRead) readCount FROM pushmsgholder where belongType = 1 GROUP BY strUID,strChnNum order by channelLatestTime desc";
                } else if (belongType == 3){
                    // Code 3 merges two stored values, 2 and 3, into one grouped list.
                    query = "SELECT *,MAX(strDateTime) channelLatestTime,count(*) channelCount,SUM(centerMsgRead) readCount FROM pushmsgholder where belongType in (2,3) GROUP BY strUID,strChnNum order by channelLatestTime desc";
                } else if (belongType == 4){
                    query = "SELECT *,MAX(strDateTime) channelLatestTime,count(*) channelCount,SUM(centerMsgRead) readCount FROM pushmsgholder where belongType = 4 GROUP BY strUID,strChnNum order by channelLatestTime desc";
                }
                // None of these queries has a placeholder, so the argument array is empty.
                Cursor cursor = DBHelper.instance().getDatabase().rawQuery(query,
                        new String[] {});
                while(cursor.moveToNext()){
                    messageHolder = new PushMsgHolder();
                    messageHolder.setmMessageID(cursor.getInt(cursor.getColumnIndex("id")));
                    messageHolder.setmOriginalMsg(cursor.getString(cursor.getColumnIndex("originalMsg")));
                    messageHolder.setmParseMsg(cursor.getString(cursor.getColumnIndex("parseMsg")));
                    messageHolder.setmIsCloud(cursor.getInt(cursor.getColumnIndex("isCloud")) == 1);
                    messageHolder.setmIsBelong(cursor.getInt(cursor.getColumnIndex("isBelong")) == 1);
                    messageHolder.setmBelongType(cursor.getInt(cursor.getColumnIndex("belongType")));
                    messageHolder.setmStrDevName(cursor.getString(cursor.getColumnIndex("strDevName")));
                    messageHolder.setmStrUID(cursor.getString(cursor.getColumnIndex("strUID")));
                    messageHolder.setmStrChnNum(cursor.getString(cursor.getColumnIndex("strChnNum")));
                    messageHolder.setmStrAlarmType(cursor.getString(cursor.getColumnIndex("strAlarmType")));
                    messageHolder.setmStrDateTime(cursor.getString(cursor.getColumnIndex("strDateTime")));
                    messageHolder.setmDeviceId(cursor.getInt(cursor.getColumnIndex("deviceId")));
                    messageHolder.setmMeans(cursor.getString(cursor.getColumnIndex("means")));
                    messageHolder.setmAreaNo(cursor.getInt(cursor.getColumnIndex("areaNo")));
                    messageHolder.setmZoneNo(cursor.getInt(cursor.getColumnIndex("zoneNo")));
                    messageHolder.setmTarget(cursor.getString(cursor.getColumnIndex("target")));
                    messageHolder.setmCallID(cursor.getString(cursor.getColumnIndex("callID")));
                    messageHolder.setmSenseMethod(cursor.getString(cursor.getColumnIndex("senseMethod")));
                    messageHolder.setmSolarDesc(cursor.getString(cursor.getColumnIndex("solarDesc")));
                    messageHolder.setmSolarName(cursor.getString(cursor.getColumnIndex("solarName")));
                    messageHolder.setmSolarDeviceId(cursor.getString(cursor.getColumnIndex("solarDeviceId")));
                    messageHolder.setmPartName(cursor.getString(cursor.getColumnIndex("part_name")));
                    messageHolder.setmTelriLorIndex(cursor.getString(cursor.getColumnIndex("telriLorIndex")));
                    messageHolder.setmAlarmIndex(cursor.getString(cursor.getColumnIndex("alarmIndex")));
                    messageHolder.setSupportPass(cursor.getInt(cursor.getColumnIndex("supportPass")) == 1);
                    messageHolder.setmLockNum(cursor.getInt(cursor.getColumnIndex("lockNum")));
                    messageHolder.setmTcpPort(cursor.getInt(cursor.getColumnIndex("tcpPort")));
                    messageHolder.setEncryptedStream(cursor.getInt(cursor.getColumnIndex("isEncryptedStream")) == 1);
                    messageHolder.setmDataBaseName(cursor.getString(cursor.getColumnIndex("databaseName")));
                    messageHolder.setSimilarity(cursor.getInt(cursor.getColumnIndex("similarity")));
                    messageHolder.setCandPath(cursor.getString(cursor.getColumnIndex("canPath")));
                    messageHolder.setObjPath(cursor.getString(cursor.getColumnIndex("objPath")));
                    messageHolder.setmName(cursor.getString(cursor.getColumnIndex("name")));
                    messageHolder.setmChannelName(cursor.getString(cursor.getColumnIndex("channelName")));
                    messageHolder.setOriPath(cursor.getString(cursor.getColumnIndex("oriPath")));
                    messageHolder.setSmallImage(cursor.getString(cursor.getColumnIndex("smallImage")));
                    messageHolder.setBigImage(cursor.getString(cursor.getColumnIndex("bigImage")));
                    messageHolder.setObjectType(cursor.getString(cursor.getColumnIndex("objectType")));
                    messageHolder.setValue(cursor.getString(cursor.getColumnIndex("value")));
                    messageHolder.setmMode(cursor.getString(cursor.getColumnIndex("mode")));
                    messageHolder.setmSex(cursor.getString(cursor.getColumnIndex("sex")));
                    messageHolder.setmGlasses(cursor.getString(cursor.getColumnIndex("glasses")));
                    messageHolder.setmSimle(cursor.getString(cursor.getColumnIndex("smile")));
                    messageHolder.setmMask(cursor.getString(cursor.getColumnIndex("mask")));
                    messageHolder.setmBeard(cursor.getString(cursor.getColumnIndex("beard")));
                    messageHolder.setmAge(cursor.getString(cursor.getColumnIndex("age")));
                    messageHolder.setmCandidates(cursor.getString(cursor.getColumnIndex("candidates")));
                    messageHolder.setmAlarmType(cursor.getString(cursor.getColumnIndex("alarmType")));
                    messageHolder.setmMsgRead(cursor.getInt(cursor.getColumnIndex("msgRead")) == 1);
                    messageHolder.setmCallAnswered(cursor.getInt(cursor.getColumnIndex("callAnswered")) == 1);
                    messageHolder.setmRealChannelNum(cursor.getInt(cursor.getColumnIndex("real_channel_num")));
                    messageHolder.setmEventDetail(cursor.getString(cursor.getColumnIndex("event_detail")));
                    // 查询语句中新增的部分
                    messageHolder.setmChannelLatestTime(cursor.getString(cursor.getColumnIndex("channelLatestTime")));
                    // channelCount is the group's row count from count(*).
                    messageHolder.setmChannelCount(cursor.getInt(cursor.getColumnIndex("channelCount")));
                    // readCount is SUM(centerMsgRead) over the group. With 5 rows where 2 have
                    // centerMsgRead 1 and 3 have 0, channelCount is 5 and readCount 2, leaving 3
                    // rows the mark methods have not set yet.
                    messageHolder.setmChannelReadCount(cursor.getInt(cursor.getColumnIndex("readCount")));
                    list.add(messageHolder);
                }
                if (cursor != null) {
                    cursor.close();
                }
                // The list is already sorted by channelLatestTime descending, compared as text.
                return list;
            }
        } finally {
            MethodTrace.exit(44720);
        }
    }

    /**
     * 获取相对于当前时间多少天前的日期 yyyy-MM-dd HH:mm:ss
     * @param amount n天前
     * @return n天前
     */
    public String formatDateDaysAgo(int amount) {
        // Builds the cutoff string used by deleteOldMessages: the start of the day that lies
        // amount days before now, formatted as yyyy-MM-dd HH:mm:ss in the default time zone and
        // locale.
        MethodTrace.enter(44709);
        // A new formatter is made on every call; SimpleDateFormat holds mutable state while
        // formatting and parsing, and this method takes no lock when called directly.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Calendar is lenient by default, so a day below 1 rolls back into the previous month: on
        // day 3 with amount 6 the day becomes -3, which resolves to the fourth-to-last day of the
        // prior month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - amount);
        // 设置时分秒为零
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // Milliseconds are not cleared, but the seconds-precision pattern drops them when
        // formatting, so the parsed Date below has none.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date oldDate = null;
        try {
            // Formatting and reparsing with the same pattern gives a Date cut to whole seconds; a
            // ParseException is only printed, which leaves oldDate null.
            oldDate = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A null date makes the method return the empty string. MethodTrace.exit is called by hand
        // on each return path because this method has no finally.
        if (oldDate == null){
            MethodTrace.exit(44709);
            return "";
        }
        LogHelper.d("blue", "getOldDate = " + sdf.format(oldDate), null);
        MethodTrace.exit(44709);
        // With amount 0 the result is today at 00:00:00; with amount 6 it is midnight six days
        // earlier.
        return sdf.format(oldDate);
    }

    /**
     * 检查是否存在 belongType 为 2 的消息
     * @return 是否存在此类消息
     */
    public boolean hasBelongMessages() {
        // Checks for rows whose stored belongType is 2 by counting them; count(*) yields exactly
        // one row, so the loop body runs once.
        MethodTrace.enter(44717);
        try {
            synchronized (DBHelper.instance()){
                Cursor cursor = DBHelper.instance().getDatabase().rawQuery("SELECT count(*) FROM pushmsgholder WHERE belongType = ?",
                        new String[] {String.valueOf(2)});
                while (cursor.moveToNext()) {
                    // A positive count closes the cursor here, because the early return skips the
                    // close below.
                    if (cursor.getInt(0) > 0){
                        cursor.close();
                        return true;
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                return false;
            }
        } finally {
            MethodTrace.exit(44717);
        }
    }

    /**
     * PushMsgHolder转换成Messages
     * @param pushMsgHolder 数据
     * @param deviceSN 设备SN
     * @return Messages
     */
    public Messages convertToMessages(PushMsgHolder pushMsgHolder, String deviceSN){
        // Copies a subset of the holder's fields into a Messages object, together with the given
        // deviceSN. It does no database work, so it takes no lock.
        MethodTrace.enter(44710);
        Messages messages = new Messages();
        messages.setId(pushMsgHolder.getmMessageID());
        messages.setDeviceSN(deviceSN);
        messages.setDeviceName(pushMsgHolder.getmStrDevName());
        messages.setUid(pushMsgHolder.getmStrUID());
        // Integer.valueOf throws NumberFormatException when strChnNum is null or not plain integer
        // text, so the holder's channel number must be numeric.
        messages.setChannelNum(Integer.valueOf(pushMsgHolder.getmStrChnNum()));
        messages.setAlarmType(pushMsgHolder.getmStrAlarmType());
        messages.setAlarmTime(pushMsgHolder.getmStrDateTime());
        // msgRead becomes the checked flag; centerMsgRead and callAnswered are not carried over.
        messages.setChecked(pushMsgHolder.ismMsgRead());
        messages.setMeans(pushMsgHolder.getmMeans());
        messages.setAreaNo(pushMsgHolder.getmAreaNo());
        messages.setZoneNo(pushMsgHolder.getmZoneNo());
        MethodTrace.exit(44710);
        return messages;
    }

    /**
     * 将所有消息的 centerMsgRead 标记为已读
     */
    public void markAllRead(){
        // Sets centerMsgRead to 1 on every row, which makes readCount equal channelCount for every
        // group in queryChannelSummaries. msgRead and callAnswered are left as they were.
        MethodTrace.enter(44698);
        try {
            synchronized (DBHelper.instance()){
                ContentValues contentValues = new ContentValues();
                contentValues.put("centerMsgRead", 1);
                // The empty where clause means Android adds no WHERE, so the update covers the
                // whole table.
                DBHelper.instance().getDatabase().update("pushmsgholder", contentValues, "", new String[]{});
            }
        } finally {
            MethodTrace.exit(44698);
        }
    }

    /**
     * 根据UID和消息时间标记呼叫已接听且消息已读
     */
    public void markAnsweredAndRead(String uid, String dateTime){
        // Matches rows by uid and the exact strDateTime text and sets callAnswered, msgRead and
        // centerMsgRead to 1. Every row sharing both values is updated, and no match changes
        // nothing. Android rejects a null bind argument, so neither value may be null.
        MethodTrace.enter(44699);
        try {
            synchronized (DBHelper.instance()){
                ContentValues contentValues = new ContentValues();
                // 标记为已接听
                contentValues.put("callAnswered", 1);
                // 标记消息为已读
                contentValues.put("msgRead", 1);
                // 标记 centerMsgRead 为已读
                contentValues.put("centerMsgRead", 1);
                DBHelper.instance().getDatabase().update("pushmsgholder", contentValues, "strUID=? and strDateTime=?", new String[]{uid, dateTime});
            }
        } finally {
            MethodTrace.exit(44699);
        }
    }

    /**
     * 根据消息ID标记已读
     * @param msgId 消息id
     */
    public void markReadById(int msgId){
        // Sets msgRead and centerMsgRead on the single row with this id and leaves callAnswered
        // alone. Afterwards that row counts toward readCount in queryChannelSummaries.
        MethodTrace.enter(44696);
        try {
            synchronized (DBHelper.instance()){
                ContentValues contentValues = new ContentValues();
                // 标记消息为已读
                contentValues.put("msgRead", 1);
                // 标记 centerMsgRead 为已读
                contentValues.put("centerMsgRead", 1);
                DBHelper.instance().getDatabase().update("pushmsgholder", contentValues, "id=?", new String[]{String.valueOf(msgId)});
            }
        } finally {
            MethodTrace.exit(44696);
        }
    }

    /**
     * 将此通道所有消息的 centerMsgRead 标记为已读
     * @param uid UID
     * @param chnNum 逻辑通道号
     */
    public void markChannelRead(String uid, String chnNum){
        // Sets only centerMsgRead, on every row of one uid and channel pair, and leaves msgRead
        // unchanged. After it runs, queryChannelSummaries reports readCount equal to channelCount
        // for that pair.
        MethodTrace.enter(44697);
        try {
            synchronized (DBHelper.instance()){
                ContentValues contentValues = new ContentValues();
                contentValues.put("centerMsgRead", 1);
                DBHelper.instance().getDatabase().update("pushmsgholder", contentValues, "strUID=? and strChnNum=?", new String[]{uid, chnNum});
            }
        } finally {
            MethodTrace.exit(44697);
        }
    }


}
