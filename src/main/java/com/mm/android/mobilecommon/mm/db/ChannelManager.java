/*
 * Reads and writes rows of the local SQLite "channels" table through DBHelper; for device or
 * channel ids at or above the cloud base constants, it reads cloud records through DeviceDao and
 * ChannelDao instead and converts each ChannelEntity to a Channel. Local rows come in two kinds.
 * Rows whose previewno is -1 are what the "normal" queries return; insertZeroChannel writes rows
 * with another previewno and negative num values, and the "zero" queries read those. Every local
 * database call holds the monitor of the DBHelper instance, and Java monitors are reentrant, so
 * updateChannelNames, insertZeroChannel and the count-based insertChannelsByDid can call other
 * public methods while already holding it. Each method calls MethodTrace.B with its own number on
 * entry and MethodTrace.F with the same number on each return and before each rethrow; most read
 * methods print and swallow an Exception and return what they had built so far.
 */
package com.mm.android.mobilecommon.mm.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Get the object only through instance(), since the constructor is private.
 */
public class ChannelManager {
    /**
     * Created lazily on the first instance() call; the static synchronized method guards both the
     * null check and the assignment.
     */
    private static ChannelManager channelManager = null;
    /**
     * Application context, taken once at construction and passed to the DeviceDao, ChannelDao and
     * DeviceDao lookups on the cloud paths.
     */
    Context mContext;

    private ChannelManager() {
        MethodTrace.B(67043);
        // Read only here, so GlobalCommonProviderData must already hold its context when
        // instance() is first called.
        mContext = GlobalCommonProviderData.getInstance().getContext();
        MethodTrace.F(67043);
    }

    /**
     * Static synchronized, so two threads making the first call at the same moment still create
     * only one instance.
     */
    public static synchronized ChannelManager instance() {
        MethodTrace.B(67042);
        if (channelManager == null) {
            channelManager = new ChannelManager();
        }
        // Copying the field into a local lets MethodTrace.F run between reading the instance and
        // returning it.
        ChannelManager channelManager = ChannelManager.channelManager;
        MethodTrace.F(67042);
        return channelManager;
    }

    /**
     * Removes every row of the device, normal and zero channels alike, because the filter is on
     * did alone.
     */
    public void deleteChannelsByDid(int dId) {
        MethodTrace.B(67050);
        // Synchronizing on the DBHelper instance serializes this statement with every other
        // database access in this class.
        synchronized (DBHelper.instance()) {
            try {
                DBHelper.instance().getDatabase().delete("channels", "did=?", new String[]{String.valueOf(dId)});
            } catch (Throwable th) {
                // Catching Throwable here only runs the exit trace before the error propagates;
                // nothing is handled or swallowed.
                MethodTrace.F(67050);
                throw th;
            }
        }
        MethodTrace.F(67050);
    }

    /**
     * Deletes rows whose num is channelNum or higher and keeps nums 0 to channelNum - 1. Example:
     * dId 5 and channelNum 2 remove nums 2, 3 and up of device 5. Rows from insertZeroChannel
     * carry negative nums, so any non-negative channelNum leaves them in place.
     */
    public void deleteNotExsitChannelsByDid(int dId, int channelNum) {
        MethodTrace.B(67051);
        synchronized (DBHelper.instance()) {
            try {
                DBHelper.instance().getDatabase().delete("channels", "did=? and num >=?", new String[]{String.valueOf(dId), String.valueOf(channelNum)});
            } catch (Throwable th) {
                MethodTrace.F(67051);
                throw th;
            }
        }
        MethodTrace.F(67051);
    }

    /**
     * Removes only rows whose previewno is something other than -1, which leaves the normal
     * channels untouched.
     */
    public void deleteZeroChannelByDid(int dId) {
        MethodTrace.B(67052);
        synchronized (DBHelper.instance()) {
            try {
                DBHelper.instance().getDatabase().delete("channels", "did=? and previewno != -1", new String[]{String.valueOf(dId)});
            } catch (Throwable th) {
                MethodTrace.F(67052);
                throw th;
            }
        }
        MethodTrace.F(67052);
    }

    /**
     * Returns the names of all local rows of the device, zero channels included, unlike
     * getNormalChannelNamesByDid, which keeps only previewno -1 rows; this method has no cloud
     * branch.
     */
    public List<String> getAllChannelNamesByDid(int did) {
        List<String> names;
        MethodTrace.B(67060);
        synchronized (DBHelper.instance()) {
            try {
                names = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM channels WHERE did = ?", new String[]{String.valueOf(did)});
                    // If an Exception interrupts the loop, the catch below still returns the names
                    // read before it.
                    while (cursor.moveToNext()) {
                        names.add(cursor.getString(cursor.getColumnIndex("name")));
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
                    // Throwables that are not Exceptions, such as Errors, close the cursor and
                    // then propagate.
                    if (cursor != null) {
                        cursor.close();
                    }
                    MethodTrace.F(67060);
                    throw th;
                }
            } catch (Throwable th2) {
                MethodTrace.F(67060);
                throw th2;
            }
        }
        MethodTrace.F(67060);
        return names;
    }

    /**
     * Looks only in the local table and matches by did and num, not by primary id. If several rows
     * match, each new one overwrites channel, so the last row the cursor yields wins. With no
     * match, or a failure before the first row is mapped, the result is null.
     */
    public Channel getChannelByDIDAndNum(int did, int num) {
        Channel channel;
        MethodTrace.B(67046);
        synchronized (DBHelper.instance()) {
            Cursor cursor = null;
            channel = null;
            try {
                cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM channels where did = ? and num = ?", new String[]{String.valueOf(did), String.valueOf(num)});
                while (true) {
                    if (cursor.moveToNext()) {
                        channel = new Channel();
                        channel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                        channel.setdId(cursor.getInt(cursor.getColumnIndex("did")));
                        channel.setNum(cursor.getInt(cursor.getColumnIndex("num")));
                        channel.setIsFavorite(cursor.getInt(cursor.getColumnIndex("isfavorite")));
                        channel.setPlayNum(cursor.getInt(cursor.getColumnIndex("playNum")));
                        channel.setName(cursor.getString(cursor.getColumnIndex("name")));
                        channel.setPreviewNo(cursor.getInt(cursor.getColumnIndex("previewno")));
                        channel.setVTO(cursor.getInt(cursor.getColumnIndex("isVTO")) == 1);
                        // The two stream columns are read only when the database schema version is
                        // 118 or more; on older schemas these fields keep whatever the new Channel
                        // starts with.
                        if (DBHelper.instance().getDatabase().getVersion() >= 118) {
                            channel.setPreviewStream(cursor.getInt(cursor.getColumnIndex("previewStream")));
                            channel.setPlaybackStream(cursor.getInt(cursor.getColumnIndex("playbackStream")));
                        }
                        channel.setVideoPlayStreamSize(cursor.getInt(cursor.getColumnIndex("videoPlayStreamSize")));
                    } else {
                        // On the exhausted-cursor path the cursor is closed inside the loop, just
                        // before the break.
                        if (cursor != null) {
                            cursor.close();
                        }
                        break;
                    }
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
                MethodTrace.F(67046);
                throw th;
            }
        }
        MethodTrace.F(67046);
        return channel;
    }

    /**
     * Cloud ids are turned back into the ChannelDao id by subtracting the base, and an unknown
     * cloud id gives null. Local ids are looked up in the channels table by primary id, and null
     * is returned when no row has it.
     */
    public Channel getChannelByID(int id) {
        Channel channel;
        Exception e;
        MethodTrace.B(67045);
        channel = null;
        // ids from 1000000 upwards belong to cloud channels, offset by 1000000
        if (id >= ChannelEntity.CLOUD_CHANNEL_BASE) {
            String ownAccount = GlobalCommonProviderData.getInstance().getUsername();
            // The DAO instance is chosen by the stored context and the current username.
            ChannelEntity channelEntityById = ChannelDao.getInstance(this.mContext, ownAccount).getChannelEntityById(id - ChannelEntity.CLOUD_CHANNEL_BASE);
            if (channelEntityById != null) {
                channel = channelEntityById.toChannel();
            }
            MethodTrace.F(67045);
            return channel;
        }
        // The DBHelper monitor is taken only on the local path; the cloud branch above runs
        // without it.
        synchronized (DBHelper.instance()) {
            Cursor cursor = null;
            try {
                cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM channels where id = ?", new String[]{String.valueOf(id)});
                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    // A fresh object per row becomes the result once every field is set; if an
                    // Exception strikes while filling it, the catch below returns this partly
                    // filled object at once.
                    Channel channel2 = new Channel();
                    try {
                        channel2.setId(cursor.getInt(cursor.getColumnIndex("id")));
                        channel2.setdId(cursor.getInt(cursor.getColumnIndex("did")));
                        channel2.setNum(cursor.getInt(cursor.getColumnIndex("num")));
                        channel2.setIsFavorite(cursor.getInt(cursor.getColumnIndex("isfavorite")));
                        channel2.setPlayNum(cursor.getInt(cursor.getColumnIndex("playNum")));
                        channel2.setName(cursor.getString(cursor.getColumnIndex("name")));
                        channel2.setPreviewNo(cursor.getInt(cursor.getColumnIndex("previewno")));
                        channel2.setVTO(cursor.getInt(cursor.getColumnIndex("isVTO")) == 1);
                        // Same schema-version guard as in getChannelByDIDAndNum.
                        if (DBHelper.instance().getDatabase().getVersion() >= 118) {
                            channel2.setPreviewStream(cursor.getInt(cursor.getColumnIndex("previewStream")));
                            channel2.setPlaybackStream(cursor.getInt(cursor.getColumnIndex("playbackStream")));
                        }
                        channel2.setVideoPlayStreamSize(cursor.getInt(cursor.getColumnIndex("videoPlayStreamSize")));
                        channel = channel2;
                    } catch (Exception e2) {
                        e = e2;
                        channel = channel2;
                        e.printStackTrace();
                        if (cursor != null) {
                            cursor.close();
                        }
                        MethodTrace.F(67045);
                        return channel;
                    } catch (Throwable th) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        MethodTrace.F(67045);
                        throw th;
                    }
                }
                // Reached after the last row; this is where the cursor closes on the normal path.
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e3) {
                e = e3;
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable th2) {
                if (cursor != null) {
                    cursor.close();
                }
                MethodTrace.F(67045);
                throw th2;
            }
        }
        MethodTrace.F(67045);
        return channel;
    }

    /**
     * Counts only normal rows (previewno -1) of the local table, and updateChannelNames uses the
     * count as the number of existing names. Unlike the list readers, this method does not swallow
     * exceptions; any Throwable is rethrown after MethodTrace.F.
     */
    public int getChannelCountByDid(int dId) {
        MethodTrace.B(67044);
        synchronized (DBHelper.instance()) {
            try {
                Cursor cursor = DBHelper.instance().getDatabase().rawQuery("SELECT count(*) FROM channels WHERE did = ? and previewno = -1", new String[]{String.valueOf(dId)});
                int i = 0;
                // count(*) yields exactly one row, so the loop body runs once and i takes that
                // count.
                while (cursor.moveToNext()) {
                    i = cursor.getInt(0);
                }
                cursor.close();
                MethodTrace.F(67044);
                return i;
            } catch (Throwable th) {
                MethodTrace.F(67044);
                throw th;
            }
        }
    }

    /**
     * For cloud ids, returns every ChannelEntity stored under the device's serial number,
     * converted to Channel; an unknown device gives an empty list. For local ids, returns all rows
     * of the device, zero channels included, in the order the query yields them.
     */
    public List<Channel> getChannelsByDid(int did) {
        MethodTrace.B(67054);
        if (did >= Device.CLOUD_DEVICE_BASE) {
            List<Channel> list = new ArrayList<>();
            String ownAccount = GlobalCommonProviderData.getInstance().getUsername();
            // This branch looks the device up with getDeviceByIdNoNeedDecrypt, while the
            // normal-channel methods below use getDeviceById.
            DeviceEntity deviceEntity = DeviceDao.getInstance(mContext, ownAccount).getDeviceByIdNoNeedDecrypt(did - Device.CLOUD_DEVICE_BASE);
            if (deviceEntity != null) {
                List<ChannelEntity> channels = ChannelDao.getInstance(mContext, ownAccount).getChannelListBySN(deviceEntity.getSN());
                // A null or empty DAO result leaves the returned list empty rather than null.
                if (channels != null && channels.size() > 0) {
                    for (ChannelEntity channelEntity : channels) {
                        list.add(channelEntity.toChannel());
                    }
                }
            }
            MethodTrace.F(67054);
            return list;
        }
        synchronized (DBHelper.instance()) {
            try {
                List<Channel> channels2 = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM channels WHERE did = ?", new String[]{String.valueOf(did)});
                    while (cursor.moveToNext()) {
                        Channel channel = new Channel();
                        channel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                        channel.setdId(cursor.getInt(cursor.getColumnIndex("did")));
                        channel.setNum(cursor.getInt(cursor.getColumnIndex("num")));
                        channel.setIsFavorite(cursor.getInt(cursor.getColumnIndex("isfavorite")));
                        channel.setPlayNum(cursor.getInt(cursor.getColumnIndex("playNum")));
                        channel.setName(cursor.getString(cursor.getColumnIndex("name")));
                        channel.setPreviewNo(cursor.getInt(cursor.getColumnIndex("previewno")));
                        channel.setVTO(cursor.getInt(cursor.getColumnIndex("isVTO")) == 1);
                        if (DBHelper.instance().getDatabase().getVersion() >= 118) {
                            channel.setPreviewStream(cursor.getInt(cursor.getColumnIndex("previewStream")));
                            channel.setPlaybackStream(cursor.getInt(cursor.getColumnIndex("playbackStream")));
                        }
                        channel.setVideoPlayStreamSize(cursor.getInt(cursor.getColumnIndex("videoPlayStreamSize")));
                        channels2.add(channel);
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
                    MethodTrace.F(67054);
                    throw th;
                }
                // On an Exception, the rows mapped before it are returned. Throwables that are not
                // Exceptions close the cursor and are rethrown.
                MethodTrace.F(67054);
                return channels2;
            } catch (Throwable th2) {
                MethodTrace.F(67054);
                throw th2;
            }
        }
    }

    /**
     * Same as getChannelsByDid, except that local rows are kept only when previewno is -1; the
     * cloud branch still returns every cloud channel unfiltered.
     */
    public List<Channel> getChannelsByDidNoZero(int did) {
        MethodTrace.B(67055);
        if (did >= Device.CLOUD_DEVICE_BASE) {
            List<Channel> list = new ArrayList<>();
            String ownAccount = GlobalCommonProviderData.getInstance().getUsername();
            DeviceEntity deviceEntity = DeviceDao.getInstance(mContext, ownAccount).getDeviceByIdNoNeedDecrypt(did - Device.CLOUD_DEVICE_BASE);
            if (deviceEntity != null) {
                List<ChannelEntity> channels = ChannelDao.getInstance(mContext, ownAccount).getChannelListBySN(deviceEntity.getSN());
                if (channels != null && channels.size() > 0) {
                    for (ChannelEntity channelEntity : channels) {
                        list.add(channelEntity.toChannel());
                    }
                }
            }
            MethodTrace.F(67055);
            return list;
        }
        synchronized (DBHelper.instance()) {
            try {
                List<Channel> channels3 = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM channels WHERE did = ?", new String[]{String.valueOf(did)});
                    while (cursor.moveToNext()) {
                        Channel channel = new Channel();
                        channel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                        channel.setdId(cursor.getInt(cursor.getColumnIndex("did")));
                        channel.setNum(cursor.getInt(cursor.getColumnIndex("num")));
                        channel.setIsFavorite(cursor.getInt(cursor.getColumnIndex("isfavorite")));
                        channel.setPlayNum(cursor.getInt(cursor.getColumnIndex("playNum")));
                        channel.setName(cursor.getString(cursor.getColumnIndex("name")));
                        channel.setPreviewNo(cursor.getInt(cursor.getColumnIndex("previewno")));
                        channel.setVTO(cursor.getInt(cursor.getColumnIndex("isVTO")) == 1);
                        if (DBHelper.instance().getDatabase().getVersion() >= 118) {
                            channel.setPreviewStream(cursor.getInt(cursor.getColumnIndex("previewStream")));
                            channel.setPlaybackStream(cursor.getInt(cursor.getColumnIndex("playbackStream")));
                        }
                        channel.setVideoPlayStreamSize(cursor.getInt(cursor.getColumnIndex("videoPlayStreamSize")));
                        // Every row is mapped first and then filtered in Java, whereas
                        // getNormalChannelIdsByDid filters in SQL; both select the same rows.
                        if (channel.getPreviewNo() == -1) {
                            channels3.add(channel);
                        }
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
                    MethodTrace.F(67055);
                    throw th;
                }
                MethodTrace.F(67055);
                return channels3;
            } catch (Throwable th2) {
                MethodTrace.F(67055);
                throw th2;
            }
        }
    }

    /**
     * Subtracts the cloud base without checking that did is at or above it, so callers must pass a
     * cloud device id. An unknown device gives an empty list; otherwise the list comes straight
     * from ChannelDao, without conversion to Channel.
     */
    public List<ChannelEntity> getCloudNormalChannelByDid(int did) {
        MethodTrace.B(67061);
        String ownAccount = GlobalCommonProviderData.getInstance().getUsername();
        List<ChannelEntity> models = new ArrayList<>();
        DeviceEntity deviceEntity = DeviceDao.getInstance(mContext, ownAccount).getDeviceById(did - Device.CLOUD_DEVICE_BASE);
        if (deviceEntity == null) {
            MethodTrace.F(67061);
            return models;
        }
        List<ChannelEntity> channelEntities = ChannelDao.getInstance(mContext, ownAccount).getChannelListBySN(deviceEntity.getSN());
        MethodTrace.F(67061);
        return channelEntities;
    }

    /**
     * For cloud devices, channelNum is compared with each ChannelEntity num, and the result is the
     * id of the converted Channel for the first match, or -1. For local devices, channelNum is a
     * position: the ids of the normal rows are collected, and the one at that index is returned.
     */
    public int getNormalChannelIdByDidWithChannelNum(int did, int channelNum) {
        int intValue;
        MethodTrace.B(67064);
        if (did >= Device.CLOUD_DEVICE_BASE) {
            String ownAccount = GlobalCommonProviderData.getInstance().getUsername();
            List<Integer> channelIds = new ArrayList<>();
            DeviceEntity deviceEntity = DeviceDao.getInstance(mContext, ownAccount).getDeviceById(did - Device.CLOUD_DEVICE_BASE);
            if (deviceEntity == null) {
                MethodTrace.F(67064);
                return -1;
            }
            List<ChannelEntity> channels = ChannelDao.getInstance(mContext, ownAccount).getChannelListBySN(deviceEntity.getSN());
            if (channels != null && channels.size() > 0) {
                for (ChannelEntity channelEntity : channels) {
                    if (channelEntity.getNum() == channelNum) {
                        // The id is read from the converted Channel, not from the entity itself.
                        channelIds.add(channelEntity.toChannel().getId());
                    }
                }
            }
            // The list gathers all matches, but only the first one is returned.
            if (channelIds.size() > 0) {
                MethodTrace.F(67064);
                return channelIds.get(0).intValue();
            }
            MethodTrace.F(67064);
            return -1;
        }
        synchronized (DBHelper.instance()) {
            try {
                List<Integer> channelIds2 = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // Whole rows are selected but only id is read; there is no ORDER BY, so
                    // positions follow whatever order SQLite returns.
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM channels WHERE did = ? and previewno = -1", new String[]{String.valueOf(did)});
                    while (cursor.moveToNext()) {
                        channelIds2.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("id"))));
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
                    MethodTrace.F(67064);
                    throw th;
                }
                // Example: normal ids [12, 15, 20] with channelNum 1 give 15, and channelNum 3
                // gives -1. A negative channelNum passes this check, and get then throws; the
                // outer catch rethrows that exception.
                if (channelNum >= channelIds2.size()) {
                    MethodTrace.F(67064);
                    return -1;
                }
                intValue = channelIds2.get(channelNum).intValue();
            } catch (Throwable th2) {
                MethodTrace.F(67064);
                throw th2;
            }
        }
        MethodTrace.F(67064);
        return intValue;
    }

    /**
     * Returns ids of normal channels. On the cloud path, every channel of the device's serial
     * number is included, with no previewno filter, and an unknown device gives an empty list. On
     * the local path, the ids of previewno -1 rows come in query order, or only the ids gathered
     * before an Exception.
     */
    public List<Integer> getNormalChannelIdsByDid(int dId) {
        MethodTrace.B(67063);
        if (dId >= Device.CLOUD_DEVICE_BASE) {
            String ownAccount = GlobalCommonProviderData.getInstance().getUsername();
            List<Integer> channelIds = new ArrayList<>();
            DeviceEntity deviceEntity = DeviceDao.getInstance(mContext, ownAccount).getDeviceById(dId - Device.CLOUD_DEVICE_BASE);
            if (deviceEntity == null) {
                MethodTrace.F(67063);
                return channelIds;
            }
            List<ChannelEntity> channels = ChannelDao.getInstance(mContext, ownAccount).getChannelListBySN(deviceEntity.getSN());
            if (channels != null && channels.size() > 0) {
                for (ChannelEntity channelEntity : channels) {
                    channelIds.add(channelEntity.toChannel().getId());
                }
            }
            MethodTrace.F(67063);
            return channelIds;
        }
        synchronized (DBHelper.instance()) {
            try {
                List<Integer> channelIds2 = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM channels WHERE did = ? and previewno = -1", new String[]{String.valueOf(dId)});
                    while (cursor.moveToNext()) {
                        channelIds2.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("id"))));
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
                    MethodTrace.F(67063);
                    throw th;
                }
                MethodTrace.F(67063);
                return channelIds2;
            } catch (Throwable th2) {
                MethodTrace.F(67063);
                throw th2;
            }
        }
    }

    /**
     * Same shape as getNormalChannelIdsByDid, but collects names; cloud names come straight from
     * ChannelEntity.getName(), without conversion to Channel.
     */
    public List<String> getNormalChannelNamesByDid(int did) {
        MethodTrace.B(67062);
        if (did >= Device.CLOUD_DEVICE_BASE) {
            String ownAccount = GlobalCommonProviderData.getInstance().getUsername();
            List<String> names = new ArrayList<>();
            DeviceEntity deviceEntity = DeviceDao.getInstance(mContext, ownAccount).getDeviceById(did - Device.CLOUD_DEVICE_BASE);
            if (deviceEntity == null) {
                MethodTrace.F(67062);
                return names;
            }
            List<ChannelEntity> channels = ChannelDao.getInstance(mContext, ownAccount).getChannelListBySN(deviceEntity.getSN());
            if (channels != null && channels.size() > 0) {
                for (ChannelEntity channelEntity : channels) {
                    names.add(channelEntity.getName());
                }
            }
            MethodTrace.F(67062);
            return names;
        }
        synchronized (DBHelper.instance()) {
            try {
                List<String> names2 = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM channels WHERE did = ? and previewno = -1", new String[]{String.valueOf(did)});
                    while (cursor.moveToNext()) {
                        names2.add(cursor.getString(cursor.getColumnIndex("name")));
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
                    MethodTrace.F(67062);
                    throw th;
                }
                MethodTrace.F(67062);
                return names2;
            } catch (Throwable th2) {
                MethodTrace.F(67062);
                throw th2;
            }
        }
    }

    /**
     * Local table only, with no cloud branch: maps previewno -1 rows without previewStream,
     * playbackStream or videoPlayStreamSize, so those fields keep the values a new Channel starts
     * with.
     */
    public List<Channel> getNormalChannelsByDid(int did) {
        MethodTrace.B(67059);
        synchronized (DBHelper.instance()) {
            try {
                List<Channel> channels = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM channels WHERE did = ?", new String[]{String.valueOf(did)});
                    while (cursor.moveToNext()) {
                        Channel channel = new Channel();
                        channel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                        channel.setdId(cursor.getInt(cursor.getColumnIndex("did")));
                        channel.setNum(cursor.getInt(cursor.getColumnIndex("num")));
                        channel.setIsFavorite(cursor.getInt(cursor.getColumnIndex("isfavorite")));
                        channel.setPlayNum(cursor.getInt(cursor.getColumnIndex("playNum")));
                        channel.setName(cursor.getString(cursor.getColumnIndex("name")));
                        channel.setPreviewNo(cursor.getInt(cursor.getColumnIndex("previewno")));
                        channel.setVTO(cursor.getInt(cursor.getColumnIndex("isVTO")) == 1);
                        if (channel.getPreviewNo() == -1) {
                            channels.add(channel);
                        }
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
                    MethodTrace.F(67059);
                    throw th;
                }
                MethodTrace.F(67059);
                return channels;
            } catch (Throwable th2) {
                MethodTrace.F(67059);
                throw th2;
            }
        }
    }

    /**
     * Finds the device that owns channel cid through DeviceManager and returns that device's zero
     * channels; if no device is found, the result is an empty list.
     */
    public List<Channel> getZeroChannelsByCid(int cid) {
        MethodTrace.B(67067);
        List<Channel> list = new ArrayList<>();
        Device device = DeviceManager.instance().getDeviceByChannelID(cid);
        if (device == null) {
            MethodTrace.F(67067);
            return list;
        }
        list = getZeroChannelsByDid(device.getId());
        MethodTrace.F(67067);
        return list;
    }

    /**
     * Local rows of the device whose previewno is anything but -1, the kind insertZeroChannel
     * writes. As in getNormalChannelsByDid, the stream and video size fields are not read.
     */
    public List<Channel> getZeroChannelsByDid(int did) {
        MethodTrace.B(67058);
        synchronized (DBHelper.instance()) {
            try {
                List<Channel> channels = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM channels WHERE did = ?", new String[]{String.valueOf(did)});
                    while (cursor.moveToNext()) {
                        Channel channel = new Channel();
                        channel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                        channel.setdId(cursor.getInt(cursor.getColumnIndex("did")));
                        channel.setNum(cursor.getInt(cursor.getColumnIndex("num")));
                        channel.setIsFavorite(cursor.getInt(cursor.getColumnIndex("isfavorite")));
                        channel.setPlayNum(cursor.getInt(cursor.getColumnIndex("playNum")));
                        channel.setName(cursor.getString(cursor.getColumnIndex("name")));
                        channel.setPreviewNo(cursor.getInt(cursor.getColumnIndex("previewno")));
                        channel.setVTO(cursor.getInt(cursor.getColumnIndex("isVTO")) == 1);
                        if (channel.getPreviewNo() != -1) {
                            channels.add(channel);
                        }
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
                    MethodTrace.F(67058);
                    throw th;
                }
                MethodTrace.F(67058);
                return channels;
            } catch (Throwable th2) {
                MethodTrace.F(67058);
                throw th2;
            }
        }
    }

    /**
     * Adds one local row with only did, num and name set; previewno and every other column take
     * the table's defaults. Example: a null name with chl 0 becomes the OEM default channel name
     * followed by " 01", and chl 11 gives " 12".
     */
    public void insertChannel(String channelName, int dID, int chl) {
        MethodTrace.B(67068);
        synchronized (DBHelper.instance()) {
            try {
                if (channelName == null) {
                    channelName = String.format(Locale.US, "%s %02d", new Object[]{OEMMoudle.instance().getDefaultChnName(), Integer.valueOf(chl + 1)});
                }
                ContentValues values = new ContentValues();
                values.put("did", dID);
                values.put("num", chl);
                values.put("name", channelName);
                // The empty nullColumnHack has no effect here, because the values always hold
                // three columns.
                DBHelper.instance().getDatabase().insert("channels", "", values);
            } catch (Throwable th) {
                MethodTrace.F(67068);
                throw th;
            }
        }
        MethodTrace.F(67068);
    }

    /**
     * Inserts one row per name, with num set to the array index, all in one transaction through
     * one compiled statement that is rebound on each pass. Example: names ["A", "B"] give rows
     * (did, 0, "A") and (did, 1, "B"). A null array throws before the transaction begins.
     */
    public void insertChannelsByDid(int did, String[] chnNames) {
        MethodTrace.B(67047);
        synchronized (DBHelper.instance()) {
            try {
                int len = chnNames.length;
                // beginTransaction has to be matched by endTransaction on every path; the
                // Throwable catch and the call after the inner try both provide it.
                DBHelper.instance().getDatabase().beginTransaction();
                try {
                    // Only did, num and name are bound, so previewno takes the table default, and
                    // these rows count as normal channels only if that default is -1.
                    SQLiteStatement stmt = DBHelper.instance().getDatabase().compileStatement("INSERT INTO channels(did,num,name) VALUES(?,?,?)");
                    for (int i = 0; i < len; i++) {
                        stmt.bindLong(1, did);
                        stmt.bindLong(2, i);
                        stmt.bindString(3, chnNames[i]);
                        stmt.executeInsert();
                    }
                    stmt.close();
                    // The transaction is marked successful only when every insert worked. An
                    // Exception skips this line, so endTransaction below rolls back all the
                    // inserts; a null element, which bindString rejects, has the same effect.
                    DBHelper.instance().getDatabase().setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th2) {
                    DBHelper.instance().getDatabase().endTransaction();
                    MethodTrace.F(67047);
                    throw th2;
                }
                DBHelper.instance().getDatabase().endTransaction();
            } catch (Throwable th) {
                MethodTrace.F(67047);
                throw th;
            }
        }
        MethodTrace.F(67047);
    }

    /**
     * If the device does not support preview, its zero channels are removed and nothing is added.
     * Otherwise count / gap rows are inserted in one transaction, with gap 4 for a count of up to
     * 8 and 16 above that; each row gets num -1, -2 and so on, the name "0Channel-" plus its
     * index, and previewNo set to gap.
     */
    public void insertZeroChannel(Device device, int count) {
        MethodTrace.B(67049);
        synchronized (DBHelper.instance()) {
            try {
                if (!device.isSupportPreview()) {
                    // This calls a method that takes the same DBHelper monitor, which works
                    // because the monitor is reentrant.
                    deleteZeroChannelByDid(device.getId());
                    MethodTrace.F(67049);
                    return;
                }
                int zeroNums = 0;
                int gap = 0;
                // Integer division drops any remainder. Examples: count 8 gives gap 4 and 2 rows,
                // count 6 gives 1 row and count 3 gives none; count 32 gives gap 16 and 2 rows,
                // while count 12 gives none.
                if (count <= 8) {
                    gap = 4;
                    zeroNums = count / 4;
                } else {
                    gap = 16;
                    zeroNums = count / 16;
                }
                DBHelper.instance().getDatabase().beginTransaction();
                try {
                    // The insert names the column previewNo while the queries use previewno;
                    // SQLite column names are case-insensitive, so both refer to the same column.
                    SQLiteStatement stmt = DBHelper.instance().getDatabase().compileStatement("INSERT INTO channels(did,num,name,previewNo) VALUES(?,?,?,?)");
                    for (int i = 0; i < zeroNums; i++) {
                        stmt.bindLong(1, device.getId());
                        // Negative nums keep these rows apart from channels numbered from 0, and
                        // previewNo, which is 4 or 16 and never -1, is what marks them as zero
                        // channels.
                        stmt.bindLong(2, -i - 1);
                        stmt.bindString(3, "0Channel-" + i);
                        stmt.bindLong(4, gap);
                        stmt.executeInsert();
                    }
                    stmt.close();
                    // As in insertChannelsByDid, an Exception skips this line, so endTransaction
                    // rolls back every zero-channel insert from this call.
                    DBHelper.instance().getDatabase().setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th2) {
                    DBHelper.instance().getDatabase().endTransaction();
                    MethodTrace.F(67049);
                    throw th2;
                }
                DBHelper.instance().getDatabase().endTransaction();
            } catch (Throwable th) {
                MethodTrace.F(67049);
                throw th;
            }
        }
        MethodTrace.F(67049);
    }

    /**
     * Sets playbackStream on the single row with this primary id; updateChannelPlaybackStreamType
     * performs the same update.
     */
    public void setChannelPlaybackStreamType(int cID, int streamType) {
        MethodTrace.B(67057);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("playbackStream", Integer.valueOf(streamType));
                DBHelper.instance().getDatabase().update("channels", values, "id=?", new String[]{String.valueOf(cID)});
            } catch (Throwable th) {
                MethodTrace.F(67057);
                throw th;
            }
        }
        MethodTrace.F(67057);
    }

    /**
     * Sets previewStream on one row by primary id, the same update that updateChannelStreamType
     * performs.
     */
    public void setChannelPreviewStreamType(int cID, int streamType) {
        MethodTrace.B(67056);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("previewStream", Integer.valueOf(streamType));
                DBHelper.instance().getDatabase().update("channels", values, "id=?", new String[]{String.valueOf(cID)});
            } catch (Throwable th) {
                MethodTrace.F(67056);
                throw th;
            }
        }
        MethodTrace.F(67056);
    }

    /**
     * Matches by device and num rather than by primary id. A null name makes this a no-op, and
     * when no row matches, nothing is added.
     */
    public void updateChannelName(String name, int dID, int chl) {
        MethodTrace.B(67065);
        synchronized (DBHelper.instance()) {
            try {
                if (name != null) {
                    ContentValues values = new ContentValues();
                    values.put("name", name);
                    DBHelper.instance().getDatabase().update("channels", values, "did = ? and num = ?", new String[]{String.valueOf(dID), String.valueOf(chl)});
                }
            } catch (Throwable th) {
                MethodTrace.F(67065);
                throw th;
            }
        }
        MethodTrace.F(67065);
    }

    /**
     * Brings a device's local normal channels in line with names. If there are fewer names than
     * existing rows, as counted by getChannelCountByDid, the rows at num newLen and above are
     * deleted; positions below the old count are then renamed, the rest are inserted, and the
     * device's channel count is set to names.length. Example: 4 existing rows and 2 names delete
     * nums 2 and 3 and rename 0 and 1; 2 existing rows and 4 names rename 0 and 1 and insert 2 and
     * 3.
     */
    public void updateChannelNames(int did, String[] names) {
        MethodTrace.B(67053);
        synchronized (DBHelper.instance()) {
            try {
                if (names != null) {
                    int newLen = names.length;
                    // Counts only previewno -1 rows, so zero channels do not move the boundary
                    // between renaming and inserting.
                    int oldLen = getChannelCountByDid(did);
                    if (newLen < oldLen) {
                        deleteNotExsitChannelsByDid(did, newLen);
                    }
                    int i = 0;
                    while (i < newLen) {
                        if (i < oldLen) {
                            // Here a null element leaves that row's name unchanged, while in the
                            // insert branch it gets the default formatted name.
                            updateChannelName(names[i], did, i);
                        } else {
                            insertChannel(names[i], did, i);
                        }
                        i++;
                    }
                    // The steps run without a transaction. An Exception part way through is
                    // printed and swallowed, which keeps the deletes, renames and inserts done
                    // before it and skips this count update.
                    DeviceManager.instance().updateChnCountById(did, names.length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                MethodTrace.F(67053);
                throw th;
            }
        }
        MethodTrace.F(67053);
    }

    /**
     * Same update as setChannelPlaybackStreamType: playbackStream on one row, matched by primary
     * id.
     */
    public void updateChannelPlaybackStreamType(int cID, int streamType) {
        MethodTrace.B(67071);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("playbackStream", Integer.valueOf(streamType));
                DBHelper.instance().getDatabase().update("channels", values, "id = ?", new String[]{String.valueOf(cID)});
            } catch (Throwable th) {
                MethodTrace.F(67071);
                throw th;
            }
        }
        MethodTrace.F(67071);
    }

    /**
     * Writes previewStream on one row by primary id, the same update as
     * setChannelPreviewStreamType.
     */
    public void updateChannelStreamType(int cID, int streamType) {
        MethodTrace.B(67069);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("previewStream", Integer.valueOf(streamType));
                DBHelper.instance().getDatabase().update("channels", values, "id = ?", new String[]{String.valueOf(cID)});
            } catch (Throwable th) {
                MethodTrace.F(67069);
                throw th;
            }
        }
        MethodTrace.F(67069);
    }

    /**
     * The value is stored as given, matched by did and num; readers treat only 1 as true, so any
     * other value reads back as false.
     */
    public void updateChannelVTO(int isVTO, int dID, int chl) {
        MethodTrace.B(67066);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("isVTO", Integer.valueOf(isVTO));
                DBHelper.instance().getDatabase().update("channels", values, "did = ? and num = ?", new String[]{String.valueOf(dID), String.valueOf(chl)});
            } catch (Throwable th) {
                MethodTrace.F(67066);
                throw th;
            }
        }
        MethodTrace.F(67066);
    }

    /**
     * Sets videoPlayStreamSize on one row by primary id. getChannelsByDid, getChannelsByDidNoZero
     * and the two single-channel getters read it back; getNormalChannelsByDid and
     * getZeroChannelsByDid do not.
     */
    public void updateChannelVideoSize(int cId, int size) {
        MethodTrace.B(67073);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("videoPlayStreamSize", Integer.valueOf(size));
                DBHelper.instance().getDatabase().update("channels", values, "id = ?", new String[]{String.valueOf(cId)});
            } catch (Throwable th) {
                MethodTrace.F(67073);
                throw th;
            }
        }
        MethodTrace.F(67073);
    }

    /**
     * Applies the playback stream type to every row of the device, zero channels included, because
     * the filter is on did alone.
     */
    public void updateChannelsPlaybackStreamType(int did, int streamType) {
        MethodTrace.B(67072);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("playbackStream", Integer.valueOf(streamType));
                DBHelper.instance().getDatabase().update("channels", values, "did = ?", new String[]{String.valueOf(did)});
            } catch (Throwable th) {
                MethodTrace.F(67072);
                throw th;
            }
        }
        MethodTrace.F(67072);
    }

    /**
     * Device-wide counterpart of updateChannelStreamType: writes previewStream on every row of
     * did, zero channels included.
     */
    public void updateChannelsStreamType(int did, int streamType) {
        MethodTrace.B(67070);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("previewStream", Integer.valueOf(streamType));
                DBHelper.instance().getDatabase().update("channels", values, "did = ?", new String[]{String.valueOf(did)});
            } catch (Throwable th) {
                MethodTrace.F(67070);
                throw th;
            }
        }
        MethodTrace.F(67070);
    }

    /**
     * Device-wide counterpart of updateChannelVideoSize, covering normal and zero rows alike.
     */
    public void updateChannelsVideoSize(int did, int size) {
        MethodTrace.B(67074);
        synchronized (DBHelper.instance()) {
            try {
                ContentValues values = new ContentValues();
                values.put("videoPlayStreamSize", Integer.valueOf(size));
                DBHelper.instance().getDatabase().update("channels", values, "did = ?", new String[]{String.valueOf(did)});
            } catch (Throwable th) {
                MethodTrace.F(67074);
                throw th;
            }
        }
        MethodTrace.F(67074);
    }

    /**
     * Builds chnCount default names and hands them to the array overload, which takes the same
     * monitor again. Example: chnCount 3 with "CH" gives "CH 01", "CH 02" and "CH 03" at nums 0 to
     * 2. chnCount 0 inserts nothing, and a negative count throws when the array is created.
     */
    public void insertChannelsByDid(int did, int chnCount, String defaultChnName) {
        MethodTrace.B(67048);
        synchronized (DBHelper.instance()) {
            try {
                String[] chnNames = new String[chnCount];
                for (int i = 0; i < chnCount; i++) {
                    // Locale.US keeps the digits ASCII whatever the device locale, and %02d pads
                    // single digits to two places.
                    chnNames[i] = String.format(Locale.US, "%s %02d", new Object[]{defaultChnName, Integer.valueOf(i + 1)});
                }
                insertChannelsByDid(did, chnNames);
            } catch (Throwable th) {
                MethodTrace.F(67048);
                throw th;
            }
        }
        MethodTrace.F(67048);
    }
}
