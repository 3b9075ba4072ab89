/*
 * Stores alarm message records in the "messages" table of the shared database held by DBHelper,
 * and reads, updates and deletes them by id, by serial number, or by serial number plus channel.
 * getInstance lazily creates one instance and hands it out. Every database call runs while holding
 * the DBHelper instance's monitor, so these operations are serialized with other code that locks
 * the same object, such as PreChannelDao. Each method pairs MethodTrace.enter with an exit call on
 * every way out, including the rethrow paths.
 */
package com.mm.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

public class MessagesDao {
    private static MessagesDao instance;

    /**
     * Class-level synchronization stops two threads from both seeing a null instance and creating
     * separate objects.
     */
    public static synchronized MessagesDao getInstance() {
        MessagesDao messagesDao;
        MethodTrace.enter(44963);
        if (instance == null) {
            instance = new MessagesDao();
        }
        messagesDao = instance;
        MethodTrace.exit(44963);
        return messagesDao;
    }

    /**
     * Copies each Messages field into a column of a new row, and no id value is written. Booleans
     * are stored as 1 or 0, and queryById turns any nonzero value back into true.
     */
    public void insert(Messages messages) {
        MethodTrace.enter(44964);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("sn", messages.getDeviceSN());
                values.put("devicename", messages.getDeviceName());
                values.put("uid", messages.getUid());
                values.put("channelnum", Integer.valueOf(messages.getChannelNum()));
                values.put("alarmtype", messages.getAlarmType());
                values.put("alarmtime", messages.getAlarmTime());
                values.put("checked", Integer.valueOf(messages.getChecked() ? 1 : 0));
                values.put("alarmenable", Integer.valueOf(messages.isAlarmEnable() ? 1 : 0));
                values.put("means", messages.getMeans());
                values.put("areano", Integer.valueOf(messages.getAreaNo()));
                values.put("zoneno", Integer.valueOf(messages.getZoneNo()));
                // The logged value is the row id that SQLiteDatabase.insert returns, or -1 if the
                // insert failed.
                LogUtil.i("info", "ll=" + DBHelper.instance().getDatabase().insert("messages", "", values));
            } catch (Throwable th) {
                MethodTrace.exit(44964);
                throw th;
            }
            MethodTrace.exit(44964);
        }
    }

    /**
     * Writes only the checked column of the row whose id matches messages.getId(). Other columns
     * and other rows stay as they are, and if no row has that id nothing changes.
     */
    public void updateChecked(Messages messages) {
        MethodTrace.enter(44965);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("checked", Boolean.valueOf(messages.getChecked()));
                DBHelper.instance().getDatabase().update("messages", values, "id=?", new String[]{String.valueOf(messages.getId())});
            } catch (Throwable th) {
                MethodTrace.exit(44965);
                throw th;
            }
            MethodTrace.exit(44965);
        }
    }

    /**
     * Always returns a non-null Messages. With no matching row it is the freshly constructed
     * object with default fields. If an Exception occurs while reading, the stack trace is printed
     * and the fields set so far are returned. If several rows matched, each would overwrite the
     * fields, leaving the last row's values.
     */
    public Messages queryById(int id) {
        Messages messages;
        MethodTrace.enter(44967);
        synchronized (DBHelper.instance()) {
            messages = new Messages();
            Cursor cursor = null;
            try {
                cursor = DBHelper.instance().getDatabase().rawQuery("select * from messages where id = ?", new String[]{"" + id});
                while (cursor.moveToNext()) {
                    messages.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    messages.setDeviceSN(cursor.getString(cursor.getColumnIndex("sn")));
                    messages.setDeviceName(cursor.getString(cursor.getColumnIndex("devicename")));
                    messages.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                    messages.setChannelNum(cursor.getInt(cursor.getColumnIndex("channelnum")));
                    messages.setAlarmType(cursor.getString(cursor.getColumnIndex("alarmtype")));
                    messages.setAlarmTime(cursor.getString(cursor.getColumnIndex("alarmtime")));
                    messages.setChecked(cursor.getInt(cursor.getColumnIndex("checked")) != 0);
                    messages.setAlarmEnable(cursor.getInt(cursor.getColumnIndex("alarmenable")) != 0);
                    messages.setMeans(cursor.getString(cursor.getColumnIndex("means")));
                    messages.setAreaNo(cursor.getInt(cursor.getColumnIndex("areano")));
                    messages.setZoneNo(cursor.getInt(cursor.getColumnIndex("zoneno")));
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                MethodTrace.exit(44967);
                throw th;
            }
            MethodTrace.exit(44967);
        }
        return messages;
    }

    /**
     * Removes every message row whose sn equals the given serial, across all channels.
     */
    public void deleteBySn(String sn) {
        MethodTrace.enter(44971);
        synchronized (DBHelper.instance()) {
            try {
                DBHelper.instance().getDatabase().delete("messages", "sn = ?", new String[]{sn});
            } catch (Throwable th) {
                MethodTrace.exit(44971);
                throw th;
            }
            MethodTrace.exit(44971);
        }
    }

    /**
     * Narrower than deleteBySn: channelID is bound as a string against channelnum. For sn "A1" and
     * channel 2, only rows with sn A1 and channelnum 2 are deleted.
     */
    public void deleteBySnAndChannel(String sn, int channelID) {
        MethodTrace.enter(44972);
        synchronized (DBHelper.instance()) {
            try {
                DBHelper.instance().getDatabase().delete("messages", "sn=? and channelnum =?", new String[]{sn, String.valueOf(channelID)});
            } catch (Throwable th) {
                MethodTrace.exit(44972);
                throw th;
            }
            MethodTrace.exit(44972);
        }
    }
}
