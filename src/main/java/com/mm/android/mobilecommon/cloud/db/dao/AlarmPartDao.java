/*
 * Reads and writes alarm part rows through an ORMLite DAO for AlarmPartEntity, keeping one
 * instance per database name in a static map. Callers get an instance from getInstance, which
 * opens the DatabaseHelper for that name and asks it for the entity DAO; every later call goes
 * through that DAO. Rows are matched by the sn column, by deviceSn for all parts of one device, or
 * by shortAddr. Each method catches SQLException and prints it: void methods just return, while
 * queries fall back to an empty list, null, -1 or false.
 */
package com.mm.android.mobilecommon.cloud.db.dao;

import android.content.Context;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.mm.android.mobilecommon.cloud.db.DatabaseHelper;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlarmPartDao {
    private DatabaseHelper mDatabaseHelper;
    private Dao<AlarmPartEntity, Integer> mPartEntityDao;
    /**
     * Instances keyed by database name; it is read and written only inside the static synchronized
     * getInstance, so two callers passing the same name share one object.
     */
    private static HashMap<String, AlarmPartDao> alarmPartDaos;

    static {
        MethodTrace.begin(65764);
        alarmPartDaos = new HashMap<>();
        MethodTrace.end(65764);
    }

    /**
     * If getHelper or getDao throws SQLException, the error is printed, mPartEntityDao stays null
     * and the constructor still returns.
     */
    public AlarmPartDao(Context context, String dbName) {
        MethodTrace.begin(65744);
        try {
            this.mDatabaseHelper = DatabaseHelper.getHelper(context, dbName);
            this.mPartEntityDao = this.mDatabaseHelper.getDao(AlarmPartEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65744);
    }

    /**
     * Returns the stored instance for dbName, or builds and stores one on first use. The
     * class-level lock makes the lookup and put one step, so concurrent first calls cannot build
     * two DAOs for one name. A null dbName is a valid HashMap key and is cached like any other.
     */
    public static synchronized AlarmPartDao getInstance(Context context, String dbName) {
        MethodTrace.begin(65745);
        AlarmPartDao dao = alarmPartDaos.get(dbName);
        if (dao == null) {
            dao = new AlarmPartDao(context, dbName);
            alarmPartDaos.put(dbName, dao);
        }
        MethodTrace.end(65745);
        return dao;
    }

    /**
     * Writes each part whose sn passes StringUtils.notNullNorEmpty with createOrUpdate, which
     * inserts when the entity's id has no row and updates that row otherwise; other parts are
     * skipped. The loop shares one try, so an SQLException ends it: later entities are not
     * written, while earlier ones stay.
     */
    public synchronized void insertArcDeviceGateWayParts(List<AlarmPartEntity> alarmPartEntityList) {
        MethodTrace.begin(65747);
        try {
            for (AlarmPartEntity partEntity : alarmPartEntityList) {
                if (StringUtils.notNullNorEmpty(partEntity.getSn())) {
                    this.mPartEntityDao.createOrUpdate(partEntity);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65747);
    }

    /**
     * Single-entity form of the list insert, without the sn check.
     */
    public synchronized void insertArcDeviceGateWayPart(AlarmPartEntity arcAlarmPartEntity) {
        MethodTrace.begin(65746);
        try {
            this.mPartEntityDao.createOrUpdate(arcAlarmPartEntity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65746);
    }

    /**
     * Deletes every part of device sn and, in the same statement, every part whose deviceSn is the
     * empty string, whatever sn is passed.
     */
    public synchronized void delAllArcDeviceGateWayPartsByDeviceSn(String sn) {
        MethodTrace.begin(65748);
        try {
            DeleteBuilder<AlarmPartEntity, Integer> db = this.mPartEntityDao.deleteBuilder();
            db.where().eq("deviceSn", sn).or().eq("deviceSn", "");
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65748);
    }

    /**
     * Starting from an empty list means a failed query returns an empty result rather than null.
     */
    public synchronized List<AlarmPartEntity> getAllArcPartDeviceByDeviceSN(String deviceSN) {
        List<AlarmPartEntity> arcPartDevices;
        MethodTrace.begin(65749);
        arcPartDevices = new ArrayList<>();
        try {
            arcPartDevices = this.mPartEntityDao.queryBuilder().where().eq("deviceSn", deviceSN).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65749);
        return arcPartDevices;
    }

    /**
     * Sets channelId on every row whose sn equals partSn; a partSn with no row changes nothing.
     * The update methods that follow use the same pattern, each writing the one column named by
     * its string, which must match the entity's column name.
     */
    public synchronized void updateArcPartChannelIdByArcPartSn(String partSn, int channelID) {
        MethodTrace.begin(65750);
        try {
            UpdateBuilder<AlarmPartEntity, Integer> ub = this.mPartEntityDao.updateBuilder();
            ub.where().eq("sn", partSn);
            ub.updateColumnValue("channelId", channelID);
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65750);
    }

    public synchronized void updateArcPartChannelIdOpenByArcPartSn(String partSn, boolean channelIdOpen) {
        MethodTrace.begin(65751);
        try {
            UpdateBuilder<AlarmPartEntity, Integer> ub = this.mPartEntityDao.updateBuilder();
            ub.where().eq("sn", partSn);
            ub.updateColumnValue("channelId_open", channelIdOpen);
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65751);
    }

    public synchronized void updateArcAlarmPartNameByPartSn(String partSn, String name) {
        MethodTrace.begin(65752);
        try {
            UpdateBuilder<AlarmPartEntity, Integer> ub = this.mPartEntityDao.updateBuilder();
            ub.where().eq("sn", partSn);
            ub.updateColumnValue("name", name);
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65752);
    }

    public synchronized void updateArcAlarmPartFullDayAlarmByPartSn(String partSn, boolean fullDay) {
        MethodTrace.begin(65753);
        try {
            UpdateBuilder<AlarmPartEntity, Integer> ub = this.mPartEntityDao.updateBuilder();
            ub.where().eq("sn", partSn);
            ub.updateColumnValue("fullDayAlarm", fullDay);
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65753);
    }

    public synchronized void updateArcAlarmPartEnableByPartSn(String partSn, String value) {
        MethodTrace.begin(65754);
        try {
            UpdateBuilder<AlarmPartEntity, Integer> ub = this.mPartEntityDao.updateBuilder();
            ub.where().eq("sn", partSn);
            ub.updateColumnValue("smartDevStatus", value);
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65754);
    }

    public synchronized void updateArcAlarmPartOutputStatusByPartSn(String partSn, int outputStatus) {
        MethodTrace.begin(65755);
        try {
            UpdateBuilder<AlarmPartEntity, Integer> ub = this.mPartEntityDao.updateBuilder();
            ub.where().eq("sn", partSn);
            ub.updateColumnValue("outputStatus", outputStatus);
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65755);
    }

    /**
     * Returns the channelId of the first row with this sn, or -1 when no row matches or the query
     * fails.
     */
    public synchronized int getArcPartChannelIdByArcPartSn(String partSn) {
        MethodTrace.begin(65756);
        try {
            List<AlarmPartEntity> entities = this.mPartEntityDao.queryBuilder().where().eq("sn", partSn).query();
            if (entities != null && entities.size() > 0) {
                int channelId = entities.get(0).getChannelId();
                // The early return closes the trace itself, because this path skips the end call
                // at the bottom.
                MethodTrace.end(65756);
                return channelId;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65756);
        return -1;
    }

    /**
     * Selects the same rows as getAllArcPartDeviceByDeviceSN, through queryForEq; an SQLException
     * leaves the empty list.
     */
    public synchronized List<AlarmPartEntity> getArcDeviceGateWayPartsByDeviceSn(String sn) {
        List<AlarmPartEntity> entities;
        MethodTrace.begin(65757);
        entities = new ArrayList<>();
        try {
            entities = this.mPartEntityDao.queryForEq("deviceSn", sn);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65757);
        return entities;
    }

    /**
     * True only when a row with this sn exists and the first match has a deviceSn that is neither
     * null nor empty. For example, a stored part whose deviceSn is null gives false.
     */
    public synchronized boolean existAlarmPartBySn(String sn) {
        boolean equals;
        MethodTrace.begin(65758);
        equals = false;
        try {
            List<AlarmPartEntity> partEntities = this.mPartEntityDao.queryForEq("sn", sn);
            if (partEntities.size() > 0 && !TextUtils.isEmpty(partEntities.get(0).getDeviceSn())) {
                equals = true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65758);
        return equals;
    }

    /**
     * Removes every row with this sn.
     */
    public synchronized void delAlarmPartBySn(String sn) {
        MethodTrace.begin(65759);
        try {
            DeleteBuilder<AlarmPartEntity, Integer> db = this.mPartEntityDao.deleteBuilder();
            db.where().eq("sn", sn);
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65759);
    }

    /**
     * Returns the first row with this sn, or null when none matches or the query fails.
     */
    public synchronized AlarmPartEntity getAlarmPartBySn(String sn) {
        MethodTrace.begin(65760);
        try {
            List<AlarmPartEntity> alarmPartEntities = this.mPartEntityDao.queryForEq("sn", sn);
            if (alarmPartEntities != null && alarmPartEntities.size() > 0) {
                AlarmPartEntity alarmPartEntity = alarmPartEntities.get(0);
                MethodTrace.end(65760);
                return alarmPartEntity;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65760);
        return null;
    }

    /**
     * True when at least one row has this shortAddr; an SQLException gives false. Both return
     * paths close the trace before returning.
     */
    public synchronized boolean isAlarmPartExistByShortAddr(int shortAddr) {
        MethodTrace.begin(65761);
        try {
            boolean z;
            if (this.mPartEntityDao.queryForEq("shortAddr", shortAddr).size() > 0) {
                z = true;
            } else {
                z = false;
            }
            MethodTrace.end(65761);
            return z;
        } catch (SQLException e) {
            e.printStackTrace();
            MethodTrace.end(65761);
            return false;
        }
    }

    /**
     * Writes the int relayEnable column on every row that matches partSn.
     */
    public void updateArcRelayEnablePartSn(String partSn, int relayEnabled) {
        MethodTrace.begin(65762);
        try {
            UpdateBuilder<AlarmPartEntity, Integer> ub = this.mPartEntityDao.updateBuilder();
            ub.where().eq("sn", partSn);
            ub.updateColumnValue("relayEnable", relayEnabled);
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65762);
    }

    /**
     * Writes the online column on every row that matches partSn; with no match the table is
     * unchanged.
     */
    public void updateArcPartOnlineState(String partSn, int onlineState) {
        MethodTrace.begin(65763);
        try {
            UpdateBuilder<AlarmPartEntity, Integer> ub = this.mPartEntityDao.updateBuilder();
            ub.where().eq("sn", partSn);
            ub.updateColumnValue("online", onlineState);
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65763);
    }
}
