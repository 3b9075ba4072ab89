/*
 * Saves and loads a split index together with a list of channel ids, using one table for door
 * channels and one for ordinary channels, chosen by the isDoor flag. insert and update write the
 * list as a comma-separated string from IntList.toCommaString. query reads it back through
 * parseChannelIds, which drops ids that ChannelManager does not return a channel for. All access
 * locks the DBHelper instance, the same monitor MessagesDao uses.
 */
package com.mm.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class PreChannelDao {
    /**
     * Table names chosen by isDoor in query, insert and update; both receive the same split and
     * memorymsg columns from insert and update.
     */
    public static String preDoorTable = "preDoorChannels";
    public static String preChannelTable = "prechannels";
    private static PreChannelDao instance;

    public static synchronized PreChannelDao getInstance() {
        PreChannelDao preChannelDao;
        MethodTrace.enter(44397);
        if (instance == null) {
            instance = new PreChannelDao();
        }
        preChannelDao = instance;
        MethodTrace.exit(44397);
        return preChannelDao;
    }

    // Parses a comma-separated id list, keeping only ids of known channels.
    private List<Integer> parseChannelIds(String channels) {
        MethodTrace.enter(44401);
        // query already holds this lock when it calls here; Java monitors are reentrant, so the
        // nested synchronized block does not wait on itself.
        synchronized (DBHelper.instance()) {
            try {
                List<Integer> devChannels = new ArrayList();
                // A null or empty string gives an empty list rather than null.
                if (TextUtils.isEmpty(channels)) {
                    MethodTrace.exit(44401);
                    return devChannels;
                }
                String[] ids = channels.split(",");
                for (int i = 0; i < ids.length; i++) {
                    // Each piece is trimmed before parsing, so "3, 7,9" gives 3, 7 and 9, and if
                    // ChannelManager knows only channels 3 and 9 the result is [3, 9]. A
                    // non-numeric piece makes parseInt throw NumberFormatException, which is
                    // rethrown to the caller.
                    Integer id = Integer.valueOf(Integer.parseInt(ids[i].trim()));
                    if (ChannelManager.instance().getChannelByID(id.intValue()) != null) {
                        devChannels.add(id);
                    }
                }
                MethodTrace.exit(44401);
                return devChannels;
            } catch (Throwable th) {
                MethodTrace.exit(44401);
                throw th;
            }
        }
    }

    /**
     * Returns null when the chosen table has no rows. Columns are read by position, with index 1
     * as the split index and index 2 as the comma-separated id list, so the table's column order
     * matters. If parsing throws, the exception is printed and the current row's IntList is
     * returned with its index set but its values never assigned.
     */
    public IntList query(boolean isDoor) {
        MethodTrace.enter(44398);
        synchronized (DBHelper.instance()) {
            IntList list = null;
            Cursor cursor = null;
            String sql = "SELECT * FROM " + (isDoor ? preDoorTable : preChannelTable);
            try {
                cursor = DBHelper.instance().getDatabase().rawQuery(sql, null);
                // Only the last row is kept.
                while (cursor.moveToNext()) {
                    list = new IntList();
                    list.setIndex(cursor.getInt(1));
                    list.setValues(parseChannelIds(cursor.getString(2)));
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
                MethodTrace.exit(44398);
                throw th;
            }
            MethodTrace.exit(44398);
            return list;
        }
    }

    /**
     * Returns false only when an Exception is thrown. The row id returned by SQLiteDatabase.insert
     * is not examined, so a -1 result still gives true. Each call adds another row rather than
     * replacing one.
     */
    public boolean insert(IntList intList, boolean isDoor) {
        MethodTrace.enter(44399);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                String strButton = isDoor ? preDoorTable : preChannelTable;
                values.put("split", Integer.valueOf(intList.getIndex()));
                values.put("memorymsg", intList.toCommaString());
                DBHelper.instance().getDatabase().insert(strButton, "", values);
            } catch (Exception e) {
                e.printStackTrace();
                MethodTrace.exit(44399);
                return false;
            } catch (Throwable th) {
                MethodTrace.exit(44399);
                throw th;
            }
            MethodTrace.exit(44399);
            return true;
        }
    }

    /**
     * The empty where clause with null arguments matches every row, so all rows of the chosen
     * table get the same split and list. On an empty table nothing is written and true is still
     * returned.
     */
    public boolean update(IntList intList, boolean isDoor) {
        MethodTrace.enter(44400);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                String strButton = isDoor ? preDoorTable : preChannelTable;
                values.put("split", Integer.valueOf(intList.getIndex()));
                values.put("memorymsg", intList.toCommaString());
                DBHelper.instance().getDatabase().update(strButton, values, "", null);
            } catch (Exception e) {
                e.printStackTrace();
                MethodTrace.exit(44400);
                return false;
            } catch (Throwable th) {
                MethodTrace.exit(44400);
                throw th;
            }
            MethodTrace.exit(44400);
            return true;
        }
    }
}
