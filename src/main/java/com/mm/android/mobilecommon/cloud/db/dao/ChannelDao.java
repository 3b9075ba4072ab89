/*
 * Stores per-device channel rows as ChannelEntity, identified by the device serial in deviceSn and
 * the channel number in num, through an ORMLite DAO from the DatabaseHelper chosen by devId.
 * getInstance builds a new object on every call, so the synchronized methods only serialize calls
 * made on the same instance. Bulk writers such as updateAll, addAllWithClear and
 * updateChannelNames call the single-row helpers add, deleteBySn, getChannelBySNAndNum and
 * updateChannel, re-entering the same lock. Errors are printed and swallowed, and the queries then
 * return null.
 */
package com.mm.android.mobilecommon.cloud.db.dao;

import android.content.Context;

import diagnostics.MethodTrace;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.mm.android.mobilecommon.cloud.db.DatabaseHelper;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class ChannelDao {

    private DatabaseHelper helper;
    private Dao<ChannelEntity, Integer> channelDao;

    /**
     * getHelper runs outside the try, so only getDao's SQLException is caught; in that case
     * channelDao stays null.
     */
    public ChannelDao(Context context, String devId) {
        MethodTrace.begin(65892);
        helper = DatabaseHelper.getHelper(context, devId);
        try {
            channelDao = helper.getDao(ChannelEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65892);
    }

    /**
     * Nothing is cached here: each call wraps the helper for devId in a new DAO object.
     */
    public static ChannelDao getInstance(Context context, String devId) {
        MethodTrace.begin(65894);
        ChannelDao dao = new ChannelDao(context, devId);
        MethodTrace.end(65894);
        return dao;
    }

    /**
     * Inserts with create; an SQLException for this row is printed and control returns to the
     * caller.
     */
    public synchronized void add(ChannelEntity info) {
        MethodTrace.begin(65897);
        try {
            channelDao.create(info);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65897);
    }


    /**
     * Each add catches its own error, so one failed insert does not stop the rest of the list.
     */
    public synchronized void addAll(List<ChannelEntity> deviceChannelEntities) {
        MethodTrace.begin(65898);
        for (ChannelEntity ce : deviceChannelEntities) {
            add(ce);
        }
        MethodTrace.end(65898);
    }

    /**
     * Replaces the stored channels of the device named by the first entity's SN: those rows are
     * deleted, then every entity is inserted. Rows for other SNs that appear later in the list are
     * not cleared first. An empty list deletes nothing and adds nothing.
     */
    public synchronized void addAllWithClear(List<ChannelEntity> channelEntities) {
        MethodTrace.begin(65899);
        if (channelEntities.size() > 0) {
            String sn = channelEntities.get(0).getDeviceSN();
            deleteBySn(sn);
        }
        for (ChannelEntity entity : channelEntities) {
            add(entity);
        }
        MethodTrace.end(65899);
    }

    /**
     * Loads every row and deletes them as one collection; if the load fails, the delete is
     * skipped.
     */
    public synchronized void deleteAll() {
        MethodTrace.begin(65900);
        try {
            List<ChannelEntity> infoList = channelDao.queryForAll();
            channelDao.delete(infoList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65900);
    }

    public synchronized void deleteBySn(String sn) {
        MethodTrace.begin(65901);
        try {
            DeleteBuilder<ChannelEntity, Integer> deleteBuilder = channelDao.deleteBuilder();
            deleteBuilder.where().eq("deviceSn", sn);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65901);
    }

    /**
     * Returns all rows for every device, or null if the query fails.
     */
    public synchronized List<ChannelEntity> getChannelList() {
        List<ChannelEntity> channelInfoList = null;
        MethodTrace.begin(65902);
        try {
            channelInfoList = channelDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65902);
        return channelInfoList;
    }

    /**
     * Returns one device's rows sorted by ChannelEntity's natural ordering, or null if the query
     * fails.
     */
    public synchronized List<ChannelEntity> getChannelListBySN(String devSN) {
        List<ChannelEntity> channelList = null;
        MethodTrace.begin(65903);
        try {
            channelList = channelDao.queryForEq("deviceSn", devSN);
            Collections.sort(channelList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65903);
        return channelList;
    }

    /**
     * Returns the first row matching both the device SN and the channel number, or null when none
     * matches or the query fails.
     */
    public synchronized ChannelEntity getChannelBySNAndNum(String devSN, int num) {
        List<ChannelEntity> channelList = null;
        MethodTrace.begin(65904);
        QueryBuilder<ChannelEntity, Integer> queryBuilder = channelDao.queryBuilder();
        try {
            Where<ChannelEntity, Integer> where = queryBuilder.where();
            where.eq("deviceSn", devSN).and().eq("num", num);
            channelList = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (channelList != null && channelList.size() > 0) {
            ChannelEntity channelEntity = channelList.get(0);
            MethodTrace.end(65904);
            return channelEntity;
        } else {
            MethodTrace.end(65904);
            return null;
        }
    }

    /**
     * Brings the table in line with the given list in two phases. First, every stored row of any
     * device that has no entity with the same num and SN in the list is deleted. Then each entity
     * is inserted if it is new, or updated after the stored row's id and stream settings are
     * copied into it. Example: stored (A,0), (A,1), (B,0) with new list (A,0), (A,2) deletes (A,1)
     * and (B,0), updates (A,0) and inserts (A,2).
     */
    public synchronized void updateAll(List<ChannelEntity> deviceChannelEntities) {
        MethodTrace.begin(65896);
        try {
            List<ChannelEntity> infoList = channelDao.queryForAll();
            if (infoList != null) {
                for (ChannelEntity ce : infoList) {
                    String sn = ce.getDeviceSN();
                    int num = ce.getNum();
                    // Stored channels missing from the new list are removed
                    boolean b = true;
                    for (int i = 0; i < deviceChannelEntities.size(); i++) {
                        // Each new entity needs a non-null device SN here. SNs are compared
                        // exactly, as in the lookup below.
                        if (deviceChannelEntities.get(i).getNum() == num && deviceChannelEntities.get(i).getDeviceSN().equals(sn)) {
                            b = false;
                            break;
                        }
                    }
                    if (b) {
                        try {
                            DeleteBuilder<ChannelEntity, Integer> deleteBuilder = channelDao.deleteBuilder();
                            deleteBuilder.where().eq("deviceSn", sn).and().eq("num", num);
                            deleteBuilder.delete();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (SQLException e) {
            // A failed queryForAll skips only the delete phase; the insert-or-update loop below
            // still runs.
            e.printStackTrace();
        }
        for (ChannelEntity cddec : deviceChannelEntities) {
            ChannelEntity entity = getChannelBySNAndNum(cddec.getDeviceSN(), cddec.getNum());
            if (entity == null) {
                add(cddec);
            } else {
                // The copied id makes updateChannel hit the existing row. The copied stream and
                // size fields keep the stored values in place of the incoming ones. The entities
                // in the caller's list are changed in place.
                cddec.setId(entity.getId());
                cddec.setPreviewStream(entity.getPreviewStream());
                cddec.setPlaybackStream(entity.getPlaybackStream());
                cddec.setVideoPlayStreamSize(entity.getVideoPlayStreamSize());
                updateChannel(cddec);
            }
        }
        MethodTrace.end(65896);
    }

    /**
     * Updates each entity by its id; a failure on one is printed and the loop goes on to the next.
     */
    public synchronized void updateChannelAbility(List<ChannelEntity> channelEntities) {
        MethodTrace.begin(65908);
        for (int i = 0; i < channelEntities.size(); i++) {
            try {
                channelDao.update(channelEntities.get(i));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        MethodTrace.end(65908);
    }

    /**
     * ORMLite update finds the row by the entity's id field and writes all of its columns.
     */
    public synchronized void updateChannel(ChannelEntity channelEntity) {
        MethodTrace.begin(65905);
        try {
            channelDao.update(channelEntity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65905);
    }

    /**
     * Rebuilds the device's channels from names: existing rows are deleted, then one row per name
     * is added with num set to its index, so names a and b give nums 0 and 1. The new rows carry
     * only name, SN and num, so earlier stream settings are not kept. If the lookup fails it
     * returns null and nothing is deleted.
     */
    public synchronized void updateChannelNames(String sn, String[] names) {
        MethodTrace.begin(65906);
        List<ChannelEntity> list = getChannelListBySN(sn);
        if (list != null && list.size() > 0) {
            deleteBySn(sn);
        }
        for (int i = 0; i < names.length; i++) {
            ChannelEntity ce = new ChannelEntity();
            ce.setName(names[i]);
            ce.setDeviceSN(sn);
            ce.setNum(i);
            add(ce);
        }
        MethodTrace.end(65906);
    }

    /**
     * Renames only the row whose id and num both match.
     */
    public synchronized void updateChannelName(int id, int num, String name) {
        MethodTrace.begin(65907);
        try {
            UpdateBuilder<ChannelEntity, Integer> updateBuilder = channelDao.updateBuilder();
            updateBuilder.where().eq("id", id).and().eq("num", num);
            updateBuilder.updateColumnValue("name", name);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65907);
    }

    /**
     * Stores the alarm types as a JSON array string in the alarmTypes column; for example, types x
     * and y become ["x","y"], and a null list stores []. The catch takes any Exception, not only
     * SQLException.
     */
    public synchronized void updateChannelAlarm(String devId, int channelIndex, List<String> alarmTypes) {
        MethodTrace.begin(65910);
        JSONArray jsonArray = new JSONArray();
        if (alarmTypes != null)
            for (String str : alarmTypes) {
                jsonArray.put(str);
            }
        String content = jsonArray.toString();

        try {
            UpdateBuilder<ChannelEntity, Integer> updateBuilder = channelDao.updateBuilder();
            updateBuilder.where().eq("deviceSn", devId).and().eq("num", channelIndex);
            updateBuilder.updateColumnValue("alarmTypes", content);
            updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.end(65910);
    }

    /**
     * Sets previewStream on one row by id, while updateChannelsStreamType sets it on every row of
     * a device SN. The playback stream and video size methods below use the same single-row and
     * whole-device split.
     */
    public synchronized void updateChannelStreamType(int id, int streamType) {
        MethodTrace.begin(65911);
        try {
            UpdateBuilder<ChannelEntity, Integer> updateBuilder = channelDao.updateBuilder();
            updateBuilder.where().eq("id", id);
            updateBuilder.updateColumnValue("previewStream", streamType);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65911);
    }

    public synchronized void updateChannelsStreamType(String sn, int streamType) {
        MethodTrace.begin(65912);
        try {
            UpdateBuilder<ChannelEntity, Integer> updateBuilder = channelDao.updateBuilder();
            updateBuilder.where().eq("deviceSn", sn);
            updateBuilder.updateColumnValue("previewStream", streamType);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65912);
    }

    public synchronized void updateChannelPlaybackStreamType(int channelId, int streamType) {
        MethodTrace.begin(65913);
        try {
            UpdateBuilder<ChannelEntity, Integer> updateBuilder = channelDao.updateBuilder();
            updateBuilder.where().eq("id", channelId);
            updateBuilder.updateColumnValue("playbackStream", streamType);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65913);
    }

    /**
     * Despite its name, id is compared with deviceSn here, so it takes a device serial, not a row
     * id.
     */
    public synchronized void updateChannelsPlaybackStreamType(String id, int streamType) {
        MethodTrace.begin(65914);
        try {
            UpdateBuilder<ChannelEntity, Integer> updateBuilder = channelDao.updateBuilder();
            updateBuilder.where().eq("deviceSn", id);
            updateBuilder.updateColumnValue("playbackStream", streamType);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65914);
    }

    public synchronized void updateChannelVideoSize(int channelId, int videoSize) {
        MethodTrace.begin(65915);
        try {
            UpdateBuilder<ChannelEntity, Integer> updateBuilder = channelDao.updateBuilder();
            updateBuilder.where().eq("id", channelId);
            updateBuilder.updateColumnValue("videoPlayStreamSize", videoSize);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65915);
    }

    public synchronized void updateChannelsVideoSize(String sn, int videoSize) {
        MethodTrace.begin(65916);
        try {
            UpdateBuilder<ChannelEntity, Integer> updateBuilder = channelDao.updateBuilder();
            updateBuilder.where().eq("deviceSn", sn);
            updateBuilder.updateColumnValue("videoPlayStreamSize", videoSize);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65916);
    }

    /**
     * Looks up the id column; returns null when no row matches or the query fails.
     */
    public synchronized ChannelEntity getChannelEntityById(int id) {
        MethodTrace.begin(65909);
        List<ChannelEntity> channelInfoList = null;
        try {
            channelInfoList = channelDao.queryForEq("id", id);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (channelInfoList != null && channelInfoList.size() > 0) {
            ChannelEntity channelEntity = channelInfoList.get(0);
            MethodTrace.end(65909);
            return channelEntity;
        }
        MethodTrace.end(65909);
        return null;
    }
}
