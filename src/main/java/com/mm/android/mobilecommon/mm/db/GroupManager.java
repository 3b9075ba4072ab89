/*
 * Keeps named channel groups in the SQLite table "groups", whose rows hold a name, a devType and a
 * channelMap string of comma-separated channel ids. Before a write, the group's in-memory channel
 * map is turned into that string; cloud channels become "id###username". After a read,
 * setGroupChannelMap parses the string back and fills the map with display text from the local
 * channel and device tables or the cloud DAOs. Most methods lock on the DBHelper instance, so a
 * compound step such as insert-then-read-sequence runs without another writer in between. The lock
 * is reentrant, so methods that call each other can take it again.
 */
package com.mm.android.mobilecommon.mm.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import common.helper.app.provider.ProviderHelper;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state, so the one shared instance only provides the grouping of these
 * database helpers.
 */
public class GroupManager {

    /**
     * Created lazily by instance(); that method is synchronized on the class, so only one instance
     * is ever created.
     */
    private static GroupManager groupManager;

    /**
     * The value 1 is the one addChannelsToGroup tests for when deciding to clear the map before
     * each put.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_UPDATE = 2;

    /**
     * Every public method pairs MethodTrace.begin and end with the same id, and calls end before
     * each return or rethrow so the trace stays balanced.
     */
    public static synchronized GroupManager instance() {
        MethodTrace.begin(61679);
        if (groupManager == null) {
            groupManager = new GroupManager();
        }
        MethodTrace.end(61679);
        return groupManager;
    }

    /**
     * The channel map is written in its serialized form, so a group with an empty map is stored
     * with an empty channelMap string. The return value is true whenever no exception is thrown;
     * the row id from insert is discarded.
     */
    public boolean addGroup(Group group) {
        MethodTrace.begin(61683);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues initialValues = new ContentValues();
                initialValues.put("name", group.getGroupName());
                initialValues.put("channelMap", getStringFromMap(group));
                initialValues.put("devType", Integer.valueOf(group.getDevType()));
                DBHelper.instance().getDatabase().insert("groups", "", initialValues);
            } catch (Throwable th) {
                MethodTrace.end(61683);
                throw th;
            }
        }
        MethodTrace.end(61683);
        return true;
    }

    /**
     * Holding the DBHelper lock across addGroup and getSequence keeps any other insert from
     * running between them, so the sequence value read is this group's new id.
     */
    public boolean addGroupWithChannels(Group group, List<Integer> channels, Context context, String sn) {
        MethodTrace.begin(61685);
        synchronized (DBHelper.instance()) {
            if (!addGroup(group)) {
                MethodTrace.end(61685);
                return false;
            }
            // A result of -1 leaves the group stored without channels and the method still returns
            // true.
            int groupId = DBHelper.instance().getSequence("groups");
            if (groupId != -1) {
                group.setGroupId(groupId);
                // The group's devType is passed as the type argument, so a devType of 1 triggers
                // the clear-before-put behaviour in addChannelsToGroup.
                addChannelsToGroup(group, channels, context, group.getDevType(), sn);
            }
        }
        MethodTrace.end(61685);
        return true;
    }

    /**
     * Same insert as addGroup, but the row id returned by SQLiteDatabase.insert is narrowed to int
     * and returned; insert yields -1 when the row could not be written.
     */
    public int addGroupBackId(Group group) {
        MethodTrace.begin(61684);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues initialValues = new ContentValues();
                initialValues.put("name", group.getGroupName());
                initialValues.put("channelMap", getStringFromMap(group));
                initialValues.put("devType", Integer.valueOf(group.getDevType()));
                int insert = (int) DBHelper.instance().getDatabase().insert("groups", "", initialValues);
                MethodTrace.end(61684);
                return insert;
            } catch (Throwable th) {
                MethodTrace.end(61684);
                throw th;
            }
        }
    }

    /**
     * Rewrites a group row and keeps cloud entries that the current map cannot reproduce. The new
     * map is serialized first, then filtered entries from the stored string are appended. Example:
     * stored "5,1000003###alice,1000007###bob", user "alice" logged in with a password, new map
     * {8}. The result is "8" plus "1000007###bob"; "5" is dropped because it has no "###", and the
     * alice entry is dropped because it names the current user.
     */
    public boolean updateGroup(Group group) {
        MethodTrace.begin(61687);
        synchronized (DBHelper.instance()) {
            try {
                String oldChannels = "";
                Cursor query = null;
                try {
                    // If the id matches several rows, the loop keeps the channelMap of the last
                    // one; a failed query leaves oldChannels empty and the update still proceeds.
                    query = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM groups where id = ?", new String[]{String.valueOf(group.getGroupId())});
                    while (query.moveToNext()) {
                        oldChannels = query.getString(query.getColumnIndex("channelMap"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (query != null) {
                        query.close();
                    }
                }
                String sql = getStringFromMap(group);
                // Keep the stored cloud entries ("id###username") that belong to other accounts
                if ((oldChannels != null) && (!oldChannels.equals(""))) {
                    // The single-entry branch and the per-entry loop below apply the same test.
                    // With a login password set, a "###" entry is kept only if it does not contain
                    // the username. Without a password, every "###" entry is kept.
                    if (!oldChannels.contains(",")) {
                        if (!TextUtils.isEmpty(GlobalCommonProviderData.getInstance().getLoginPassword())) {
                            // contains is a substring test on the whole entry, not a comparison
                            // with the part after "###".
                            if (oldChannels.contains("###") && !oldChannels.contains(GlobalCommonProviderData.getInstance().getUsername())) {
                                sql = sql + (sql.equals("") ? "" : ",") + oldChannels;
                            }
                        } else if (oldChannels.contains("###")) {
                            sql = sql + (sql.equals("") ? "" : ",") + oldChannels;
                        }
                    } else {
                        // Entries without "###" never reach sql here; plain local ids come only
                        // from the new map.
                        for (String channel : oldChannels.split(",")) {
                            if (!channel.contains("###") || TextUtils.isEmpty(GlobalCommonProviderData.getInstance().getLoginPassword())) {
                                if (channel.contains("###")) {
                                    sql = sql + (sql.equals("") ? "" : ",") + channel;
                                }
                            } else if (!channel.contains(GlobalCommonProviderData.getInstance().getUsername())) {
                                sql = sql + (sql.equals("") ? "" : ",") + channel;
                            }
                        }
                    }
                }
                ContentValues values = new ContentValues();
                values.put("name", group.getGroupName());
                values.put("channelMap", sql);
                values.put("devType", Integer.valueOf(group.getDevType()));
                // Name, channelMap and devType are all overwritten, so a caller must pass a Group
                // whose devType is already correct.
                DBHelper.instance().getDatabase().update("groups", values, "id=?", new String[]{String.valueOf(group.getGroupId())});
            } catch (Throwable th) {
                MethodTrace.end(61687);
                throw th;
            }
        }
        MethodTrace.end(61687);
        return true;
    }

    /**
     * Writes the given string as-is, without the merge done in updateGroup and without taking the
     * DBHelper lock; the caller must supply an already serialized channel list.
     */
    public boolean updateGroupChannelById(String channelMap, int id) {
        MethodTrace.begin(61686);
        ContentValues values = new ContentValues();
        values.put("channelMap", channelMap);
        DBHelper.instance().getDatabase().update("groups", values, "id=?", new String[]{String.valueOf(id)});
        MethodTrace.end(61686);
        return true;
    }

    /**
     * Touches only the name column, leaving channelMap and devType unchanged.
     */
    public boolean updateGroupName(Group group) {
        MethodTrace.begin(61688);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("name", group.getGroupName());
                DBHelper.instance().getDatabase().update("groups", values, "id=?", new String[]{String.valueOf(group.getGroupId())});
            } catch (Throwable th) {
                MethodTrace.end(61688);
                throw th;
            }
        }
        MethodTrace.end(61688);
        return true;
    }

    /**
     * Deleting an id that does not exist still returns true, since the affected-row count is
     * ignored.
     */
    public boolean delGroupById(int groupId) {
        MethodTrace.begin(61689);
        synchronized (DBHelper.instance()) {
            try {
                DBHelper.instance().getDatabase().delete("groups", "id=?", new String[]{String.valueOf(groupId)});
            } catch (Throwable th) {
                MethodTrace.end(61689);
                throw th;
            }
        }
        MethodTrace.end(61689);
        return true;
    }

    /**
     * Removes every row whose name equals the literal "###default###", whatever its devType.
     */
    public boolean delDefaultGroup() {
        MethodTrace.begin(61690);
        synchronized (DBHelper.instance()) {
            try {
                DBHelper.instance().getDatabase().delete("groups", "name=?", new String[]{"###default###"});
            } catch (Throwable th) {
                MethodTrace.end(61690);
                throw th;
            }
        }
        MethodTrace.end(61690);
        return true;
    }

    /**
     * Returns true when no row has this name, so callers can use it to check that a name is still
     * free; names are matched across all devTypes.
     */
    public boolean volidateGroupName(String name) {
        MethodTrace.begin(61691);
        synchronized (DBHelper.instance()) {
            try {
                Cursor c = DBHelper.instance().getDatabase().rawQuery("SELECT id FROM groups WHERE name = ?", new String[]{name});
                int count = c.getCount();
                c.close();
                boolean z = count <= 0;
                MethodTrace.end(61691);
                return z;
            } catch (Throwable th) {
                MethodTrace.end(61691);
                throw th;
            }
        }
    }

    /**
     * Like volidateGroupName but only within one devType; type is an int, so appending it to the
     * SQL text keeps the statement well-formed.
     */
    public boolean volidateGroupNameByType(String name, int type) {
        MethodTrace.begin(61692);
        synchronized (DBHelper.instance()) {
            try {
                String sql = "SELECT id FROM groups WHERE name = ? and devType=" + type;
                Cursor c = DBHelper.instance().getDatabase().rawQuery(sql, new String[]{name});
                int count = c.getCount();
                c.close();
                boolean z = count <= 0;
                MethodTrace.end(61692);
                return z;
            } catch (Throwable th) {
                MethodTrace.end(61692);
                throw th;
            }
        }
    }

    /**
     * An exception during reading is printed and the groups built so far are returned, so callers
     * may get a partial list rather than an error.
     */
    public List<Group> getAllGroups(Context context, String sn) {
        MethodTrace.begin(61680);
        synchronized (DBHelper.instance()) {
            try {
                List<Group> resutl = new ArrayList();
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("select * from groups", null);
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        int id = cursor.getInt(cursor.getColumnIndex("id"));
                        int devType = cursor.getInt(cursor.getColumnIndex("devType"));
                        Group group = new Group();
                        group.setGroupId(id);
                        group.setGroupName(name);
                        group.setDevType(devType);
                        String strMap = cursor.getString(cursor.getColumnIndex("channelMap"));
                        LogUtil.i("info", "show:" + strMap);
                        // Parsing one row's channel string may run further queries under the same
                        // lock while this cursor is still open.
                        setGroupChannelMap(group, strMap, context, sn);
                        resutl.add(group);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                MethodTrace.end(61680);
                return resutl;
            } catch (Throwable th2) {
                MethodTrace.end(61680);
                throw th2;
            }
        }
    }

    /**
     * Returns null when no row matches. If several rows share the name, each one overwrites group
     * and the last row read wins. devType is not read here, so it keeps whatever value a new Group
     * starts with.
     */
    public Group getGroupByName(String name, Context context, String sn) {
        MethodTrace.begin(61682);
        synchronized (DBHelper.instance()) {
            try {
                Group group = null;
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM groups where name = ?", new String[]{name});
                    while (cursor.moveToNext()) {
                        group = new Group();
                        group.setGroupId(cursor.getInt(cursor.getColumnIndex("id")));
                        String groupName = cursor.getString(cursor.getColumnIndex("name"));
                        group.setGroupName(groupName);
                        String strMap = cursor.getString(cursor.getColumnIndex("channelMap"));
                        setGroupChannelMap(group, strMap, context, sn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                MethodTrace.end(61682);
                return group;
            } catch (Throwable th2) {
                MethodTrace.end(61682);
                throw th2;
            }
        }
    }

    /**
     * Returns null when the id is absent. Unlike getGroupByName, this also loads devType.
     */
    public Group getGroupById(int groupId, Context context, String sn) {
        MethodTrace.begin(61681);
        synchronized (DBHelper.instance()) {
            try {
                Group group = null;
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM groups where id = ?", new String[]{String.valueOf(groupId)});
                    while (cursor.moveToNext()) {
                        group = new Group();
                        group.setGroupId(cursor.getInt(cursor.getColumnIndex("id")));
                        String groupName = cursor.getString(cursor.getColumnIndex("name"));
                        group.setGroupName(groupName);
                        String strMap = cursor.getString(cursor.getColumnIndex("channelMap"));
                        group.setDevType(cursor.getInt(cursor.getColumnIndex("devType")));
                        setGroupChannelMap(group, strMap, context, sn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                MethodTrace.end(61681);
                return group;
            } catch (Throwable th2) {
                MethodTrace.end(61681);
                throw th2;
            }
        }
    }

    /**
     * Fills the group's channel map from a stored string. Keys are channel ids and values have the
     * form "device - channel - address or SN - num - device id". An empty string adds nothing. A
     * malformed entry, for example a non-numeric id, raises an exception that is caught below;
     * parsing then stops and the entries added so far are kept.
     */
    private void setGroupChannelMap(Group group, String strMap, Context context, String sn) {
        MethodTrace.begin(61693);
        synchronized (DBHelper.instance()) {
            try {
                String[] array = null;
                int length = 0;
                // Cloud channel ids are stored offset by this value
                int maxCount = 1000000;
                if (!"".equals(strMap)) {
                    array = strMap.split(",");
                    length = array.length;
                }
                int i = 0;
                while (i < length) {
                    try {
                        String[] secondSplit = null;
                        int cid = 0;
                        // A cloud entry "id###suffix" keeps the suffix in secondSplit[1], which is
                        // later compared against sn; plain entries leave secondSplit null.
                        if (array[i].contains("###")) {
                            secondSplit = array[i].split("###");
                            cid = Integer.valueOf(secondSplit[0]).intValue();
                        } else {
                            cid = Integer.valueOf(array[i]).intValue();
                        }
                        // Example: "1000045###u" with sn "u" and a non-empty access token looks up
                        // cloud channel 45. It is stored back under key 1000045 with the device id
                        // also raised by 1000000, so keys stay in the offset range. Entries that
                        // match neither this condition nor pad mode are skipped.
                        if (cid >= maxCount) {
                            if (secondSplit != null && secondSplit[1].equals(sn) && !TextUtils.isEmpty(ProviderHelper.getUserProvider().getAccessToken())) {
                                cid -= maxCount;
                                ChannelEntity ce = ChannelDao.getInstance(context, sn).getChannelEntityById(cid);
                                if (ce != null) {
                                    DeviceEntity de = DeviceDao.getInstance(context, sn).getDeviceBySN(ce.getDeviceSN());
                                    if (de != null) {
                                        group.getChannelMap().put(cid + maxCount, de.getDeviceName() + " - " + ce.getName() + " - " + de.getSN() + " - " + ce.getNum() + " - " + (de.getId() + maxCount));
                                    }
                                }
                            } else if (GlobalCommonProviderData.getInstance().isPadMode()) {
                                cid -= maxCount;
                                ChannelEntity ce = ChannelDao.getInstance(context, sn).getChannelEntityById(cid);
                                if (ce != null) {
                                    DeviceEntity de = DeviceDao.getInstance(context, sn).getDeviceBySN(ce.getDeviceSN());
                                    if (de != null) {
                                        group.getChannelMap().put(cid + maxCount, de.getDeviceName() + " - " + ce.getName() + " - " + de.getSN() + " - " + ce.getNum() + " - " + (de.getId() + maxCount));
                                    }
                                }
                            }
                        } else {
                            // Local ids come from the channels table joined to devices on c.did.
                            // cid is an int parsed above, so concatenating it keeps the SQL
                            // numeric.
                            String sql = "SELECT c.name,d.devicename,d.ip,c.num, d.id FROM channels c,devices d WHERE d.id = c.did AND c.id = " + cid;
                            Cursor cursor = DBHelper.instance().getDatabase().rawQuery(sql, null);
                            try {
                                while (cursor.moveToNext()) {
                                    // The stored ip column is decrypted with Aes256Utiles before
                                    // it is put into the display text; a channel with no joined
                                    // device row adds nothing.
                                    group.getChannelMap().put(cid, cursor.getString(cursor.getColumnIndex("devicename")) + " - " + cursor.getString(cursor.getColumnIndex("name")) + " - " + Aes256Utiles.decrypt("ENCRYPTION_KEY_PLACEHOLDER", cursor.getString(cursor.getColumnIndex("ip"))) + " - " + cursor.getInt(cursor.getColumnIndex("num")) + " - " + cursor.getInt(cursor.getColumnIndex("id")));
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                        i++;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Leaves the loop at the first failing entry instead of skipping it, so
                        // later valid entries in the same string are not loaded.
                        break;
                    }
                }
            } catch (Throwable th) {
                MethodTrace.end(61693);
                throw th;
            }
        }
        MethodTrace.end(61693);
    }

    /**
     * Resolves each id to a display name and puts it in the group's map, then saves the whole
     * group through updateGroup. Ids at or above ChannelEntity.CLOUD_CHANNEL_BASE go through the
     * cloud DAOs after the base is subtracted. Ids that resolve to nothing are left out of the
     * map.
     */
    public void addChannelsToGroup(Group group, List<Integer> cIDs, Context context, int type, String sn) {
        MethodTrace.begin(61694);
        synchronized (DBHelper.instance()) {
            try {
                int i = 0;
                while (i < cIDs.size()) {
                    int cid = cIDs.get(i).intValue();
                    if (cid >= ChannelEntity.CLOUD_CHANNEL_BASE) {
                        ChannelEntity ce = ChannelDao.getInstance(context, sn).getChannelEntityById(cid - ChannelEntity.CLOUD_CHANNEL_BASE);
                        if (ce != null) {
                            DeviceEntity de = DeviceDao.getInstance(context, sn).getDeviceBySN(ce.getDeviceSN());
                            if (de != null) {
                                String channelName = de.getDeviceName() + " - " + ce.getName();
                                // With type 1 the map is cleared before every put, so only the
                                // last id that resolves remains. Example: ids [3, 4] both found
                                // leaves only key 4.
                                if (type == 1) {
                                    group.getChannelMap().clear();
                                }
                                group.getChannelMap().put(cid, channelName);
                            }
                        }
                    } else {
                        String sql = "SELECT c.name,d.devicename FROM channels c,devices d WHERE d.id = c.did AND c.id = " + cid;
                        Cursor cursor = DBHelper.instance().getDatabase().rawQuery(sql, null);
                        while (cursor.moveToNext()) {
                            // Column 1 is devicename and column 0 is c.name, following the SELECT
                            // order, so the text reads "device - channel".
                            String channelName = cursor.getString(1) + " - " + cursor.getString(0);
                            if (type == 1) {
                                group.getChannelMap().clear();
                            }
                            group.getChannelMap().put(cid, channelName);
                        }
                        cursor.close();
                    }
                    i++;
                }
                // Called while still holding the lock, which is reentrant; stored cloud entries of
                // other accounts are preserved by its merge.
                updateGroup(group);
            } catch (Throwable th) {
                MethodTrace.end(61694);
                throw th;
            }
        }
        MethodTrace.end(61694);
    }

    /**
     * Filters rows by devType and sets that type on each Group directly instead of reading the
     * column; read errors return the partial list, as in getAllGroups.
     */
    public Collection<? extends Group> getAllGroupsByType(Context context, int type, String sn) {
        MethodTrace.begin(61699);
        synchronized (DBHelper.instance()) {
            try {
                List<Group> resutl = new ArrayList();
                String sql = "select * from groups where devType=" + type;
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery(sql, null);
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        int id = cursor.getInt(cursor.getColumnIndex("id"));
                        Group group = new Group();
                        group.setGroupId(id);
                        group.setGroupName(name);
                        group.setDevType(type);
                        String strMap = cursor.getString(cursor.getColumnIndex("channelMap"));
                        LogHelper.i("info", "show:" + strMap, null);
                        setGroupChannelMap(group, strMap, context, sn);
                        resutl.add(group);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                MethodTrace.end(61699);
                return resutl;
            } catch (Throwable th3) {
                MethodTrace.end(61699);
                throw th3;
            }
        }
    }

    /**
     * Only the map keys are used; ids that ChannelManager cannot find are skipped, so the list can
     * be shorter than the map. Order follows the map's iteration order.
     */
    public List<Channel> getChannels(Group group) {
        MethodTrace.begin(61697);
        List<Channel> channels = new ArrayList();
        for (Map.Entry<Integer, String> channel : group.getChannelMap().entrySet()) {
            int channelId = channel.getKey().intValue();
            Channel cw = ChannelManager.instance().getChannelByID(channelId);
            if (cw != null) {
                channels.add(cw);
            }
        }
        MethodTrace.end(61697);
        return channels;
    }

    /**
     * True when any channel of the group that ChannelManager can resolve has a negative num and
     * belongs to device did; an empty or unresolvable group gives false.
     */
    public boolean containsZeroChannel(Group group, int did) {
        MethodTrace.begin(61698);
        for (Channel cw : getChannels(group)) {
            if (cw.getNum() < 0 && cw.getdId() == did) {
                MethodTrace.end(61698);
                return true;
            }
        }
        MethodTrace.end(61698);
        return false;
    }

    /**
     * Joins the map keys with commas in iteration order, with no trailing comma; an empty map
     * gives "". Example: keys 5 and CLOUD_CHANNEL_BASE+7 with username "u" give "5," followed by
     * that larger id and "###u".
     */
    private String getStringFromMap(Group group) {
        String result;
        MethodTrace.begin(61696);
        synchronized (DBHelper.instance()) {
            try {
                StringBuffer channelIDs = new StringBuffer();
                for (Map.Entry<Integer, String> channel : group.getChannelMap().entrySet()) {
                    int channelId = channel.getKey().intValue();
                    String channelStr;
                    // Cloud channels are stored as "id###username"
                    if (channelId > ChannelEntity.CLOUD_CHANNEL_BASE) {
                        channelStr = channelId + "###" + GlobalCommonProviderData.getInstance().getUsername();
                    } else {
                        channelStr = String.valueOf(channelId);
                    }
                    if (channelIDs.length() <= 0) {
                        channelIDs.append(channelStr);
                    } else {
                        channelIDs.append("," + channelStr);
                    }
                }
                result = channelIDs.toString();
            } catch (Throwable th) {
                MethodTrace.end(61696);
                throw th;
            }
        }
        MethodTrace.end(61696);
        return result;
    }

    /**
     * Same comma-joined key list as getStringFromMap, but cloud ids get no "###username" suffix.
     */
    private String getStringFromAccountMap(Group group) {
        String result;
        MethodTrace.begin(61695);
        synchronized (DBHelper.instance()) {
            try {
                StringBuffer channelIDs = new StringBuffer();
                for (Map.Entry<Integer, String> channel : group.getChannelMap().entrySet()) {
                    int channelId = channel.getKey().intValue();
                    String channelStr = String.valueOf(channelId);
                    if (channelIDs.length() <= 0) {
                        channelIDs.append(channelStr);
                    } else {
                        channelIDs.append("," + channelStr);
                    }
                }
                result = channelIDs.toString();
            } catch (Throwable th) {
                MethodTrace.end(61695);
                throw th;
            }
        }
        MethodTrace.end(61695);
        return result;
    }
}
