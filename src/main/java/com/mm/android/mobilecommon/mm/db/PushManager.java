/*
 * Stores and reads push-subscription rows in the "pushs" table of the database that
 * DBHelper.instance() provides, through one shared PushManager reached via instance(). Every
 * method locks the DBHelper instance before touching the database. That makes these calls run one
 * at a time against each other and against any other code locking the same object. Writes turn a
 * PushItem into ContentValues, and reads map cursor rows back into PushItem objects. Each method
 * pairs MethodTrace.enter with MethodTrace.exit under its own id, on its normal, error and rethrow
 * paths.
 */
package com.mm.android.mobilecommon.mm.db;

import android.content.ContentValues;
import android.database.Cursor;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class PushManager {

    /**
     * Lazily created single instance; instance() is synchronized, so two threads calling it first
     * still end up sharing one object.
     */
    private static PushManager pushManager = null;

    public static synchronized PushManager instance() {
        MethodTrace.enter(67411);
        if (pushManager == null) {
            pushManager = new PushManager();
        }
        MethodTrace.exit(67411);
        return pushManager;
    }

    public boolean isDeviceSubscribed(int deviceId) {
        MethodTrace.enter(67415);
        synchronized (DBHelper.instance()) {
            boolean isSubscribed = false;
            Cursor cursor = null;
            try {
                // A count(*) query without grouping returns exactly one row, so the loop reads
                // that row once, and a count of 0 leaves the result false.
                cursor = DBHelper.instance().getDatabase().rawQuery("select count(*) from pushs where deviceId = ?", new String[]{String.valueOf(deviceId)});
                while (true) {
                    if (cursor.moveToNext()) {
                        if (cursor.getInt(0) > 0) {
                            isSubscribed = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } catch (Exception e) {
                // Any Exception, such as a missing table, is printed and the method falls through
                // to return false, so a failed query reads the same as "not subscribed".
                e.printStackTrace();
            } catch (Throwable th) {
                // Only Throwables that are not Exceptions reach here, since Exception is caught
                // above; the cursor is closed and the trace exited before rethrowing.
                if (cursor != null) {
                    cursor.close();
                }
                MethodTrace.exit(67415);
                throw th;
            }
            if (cursor != null) {
                cursor.close();
            }
            MethodTrace.exit(67415);
            return isSubscribed;
        }
    }

    public boolean insertPushItem(PushItem pushItem) {
        MethodTrace.enter(67418);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("channelId", Integer.valueOf(pushItem.getChannelId()));
                values.put("deviceId", Integer.valueOf(pushItem.getDeviceId()));
                values.put("type", pushItem.getType());
                values.put("uid", pushItem.getUid());
                values.put("period", Long.valueOf(pushItem.getPeriod()));
                values.put("pushtype", Integer.valueOf(pushItem.getPushType()));
                values.put("facedb_ids", pushItem.getFaceDBIds());
                // The row id or -1 returned by insert is not checked, so the method returns true
                // whenever nothing is thrown.
                DBHelper.instance().getDatabase().insert("pushs", "", values);
            } catch (Throwable th) {
                MethodTrace.exit(67418);
                throw th;
            }
        }
        MethodTrace.exit(67418);
        return true;
    }

    public boolean delPushByDeviceId(int deviceId) {
        MethodTrace.enter(67416);
        synchronized (DBHelper.instance()) {
            try {
                // Removes every row for the device and still returns true when no row matched.
                DBHelper.instance().getDatabase().delete("pushs", "deviceId=?", new String[]{String.valueOf(deviceId)});
            } catch (Throwable th) {
                MethodTrace.exit(67416);
                throw th;
            }
        }
        MethodTrace.exit(67416);
        return true;
    }

    public boolean delPushByTime(long time) {
        MethodTrace.enter(67417);
        synchronized (DBHelper.instance()) {
            try {
                // Deletes strictly older rows: with time 1000, a row with period 999 is removed
                // and one with period 1000 is kept.
                DBHelper.instance().getDatabase().delete("pushs", "period < ?", new String[]{String.valueOf(time)});
            } catch (Exception e) {
                // A failed delete is reported as false here, while delPushByDeviceId lets the same
                // failure propagate.
                e.printStackTrace();
                MethodTrace.exit(67417);
                return false;
            } catch (Throwable th) {
                MethodTrace.exit(67417);
                throw th;
            }
        }
        MethodTrace.exit(67417);
        return true;
    }

    public PushItem getPushItemByChannelIDAndType(int channelID, String type) {
        MethodTrace.enter(67412);
        // Logs under the "C2DM" tag the channel and type being looked up.
        LogHelper.d("C2DM", "\u6839\u636echannelId\u548ctype\u67e5pushItem,channelID:" + channelID + ",type:" + type, null);
        synchronized (DBHelper.instance()) {
            Cursor cursor = null;
            PushItem item = null;
            try {
                // Matches type exactly; the result stays null when no row matches or when a query
                // error is caught.
                cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM pushs where channelId = ? and type = ?", new String[]{String.valueOf(channelID), type});
                // The last matching row wins
                while (cursor.moveToNext()) {
                    item = new PushItem();
                    // Only id, channelId, type and pushtype are filled in; deviceId, uid, period
                    // and facedb_ids keep whatever a new PushItem holds.
                    item.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    item.setChannelId(cursor.getInt(cursor.getColumnIndex("channelId")));
                    item.setType(cursor.getString(cursor.getColumnIndex("type")));
                    item.setPushType(cursor.getInt(cursor.getColumnIndex("pushtype")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                MethodTrace.exit(67412);
                throw th;
            }
            if (cursor != null) {
                cursor.close();
            }
            MethodTrace.exit(67412);
            return item;
        }
    }

    public PushItem getPushItemByChannelIDAndTypeOnlySceneChange(int channelID, String type) {
        MethodTrace.enter(67413);
        LogHelper.d("C2DM", "\u6839\u636echannelId\u548ctype\u67e5pushItem,channelID:" + channelID + ",type:" + type, null);
        synchronized (DBHelper.instance()) {
            Cursor cursor = null;
            PushItem item = null;
            try {
                // Matches type as a substring, so "motion" also finds a stored "smartmotion"; any
                // % or _ inside type acts as a wildcard, and a null type becomes the pattern
                // "%null%" through Java string concatenation.
                cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM pushs where channelId = ? and type like ?", new String[]{String.valueOf(channelID), "%" + type + "%"});
                // The last matching row wins
                while (cursor.moveToNext()) {
                    // Fills the same four fields as getPushItemByChannelIDAndType.
                    item = new PushItem();
                    item.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    item.setChannelId(cursor.getInt(cursor.getColumnIndex("channelId")));
                    item.setType(cursor.getString(cursor.getColumnIndex("type")));
                    item.setPushType(cursor.getInt(cursor.getColumnIndex("pushtype")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                MethodTrace.exit(67413);
                throw th;
            }
            if (cursor != null) {
                cursor.close();
            }
            MethodTrace.exit(67413);
            return item;
        }
    }

    public List<PushItem> getPushItemsByDid(int deviceID) {
        MethodTrace.enter(67414);
        synchronized (DBHelper.instance()) {
            List<PushItem> items = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Reads every column into one PushItem per row; if an Exception is caught
                // mid-loop, the items already added are still returned, and no match gives an
                // empty list.
                cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM pushs WHERE deviceId = ?", new String[]{String.valueOf(deviceID)});
                while (cursor.moveToNext()) {
                    PushItem item = new PushItem();
                    item.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    item.setChannelId(cursor.getInt(cursor.getColumnIndex("channelId")));
                    item.setDeviceId(cursor.getInt(cursor.getColumnIndex("deviceId")));
                    item.setType(cursor.getString(cursor.getColumnIndex("type")));
                    item.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                    item.setPeriod(cursor.getLong(cursor.getColumnIndex("period")));
                    item.setPushType(cursor.getInt(cursor.getColumnIndex("pushtype")));
                    item.setFaceDBIds(cursor.getString(cursor.getColumnIndex("facedb_ids")));
                    items.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                MethodTrace.exit(67414);
                throw th;
            }
            if (cursor != null) {
                cursor.close();
            }
            MethodTrace.exit(67414);
            return items;
        }
    }
}
