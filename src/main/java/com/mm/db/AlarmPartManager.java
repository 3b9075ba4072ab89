/*
 * Keeps alarm parts and gateway entries for a box in a local SQLite table named alarmpart, keyed
 * by part serial and owning box serial, and hands other per-part settings to an AlarmPartDao
 * fetched for the current account. Rows whose modeCap is AlarmPart.DEFAULTCAP or null count as
 * ordinary parts, while rows carrying the camera or USB cap are gateway entries, and the queries
 * that filter on modeCap keep these kinds apart. Every direct query, insert, update and delete
 * runs while holding the monitor of DBHelper.instance(). Because Java monitors are reentrant,
 * replaceAlarmParts can hold that lock and still call the other locked methods. replaceAlarmParts
 * snapshots a box's default-cap rows, deletes them, and reinserts the new list through
 * insertAlarmPart, keeping a few locally stored fields.
 */
package com.mm.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AlarmPartManager {

    /**
     * Shared instance, created lazily by getInstance and never reset by the code here.
     */
    private static AlarmPartManager instance;
    /**
     * Holds the DAO most recently fetched by one of the Context-taking methods; each of those
     * methods fetches the DAO again for the current account before using it, so none of them reads
     * this field.
     */
    private AlarmPartDao alarmPartDao;

    /**
     * Synchronizing on the class makes the null check and the construction one step, so concurrent
     * first callers all receive the same object.
     */
    public synchronized static AlarmPartManager getInstance() {
        MethodTrace.B(45035);
        if (instance == null) {
            instance = new AlarmPartManager();
        }
        AlarmPartManager alarmPartManager = instance;
        MethodTrace.F(45035);
        return alarmPartManager;
    }

    /**
     * Returns the default-cap parts of one box, one AlarmPart per row in cursor order; camera and
     * USB gateway rows are left out by the modeCap filter. The result is never null: a list is
     * created before querying, so no match or a caught failure gives an empty or partial list.
     */
    public List<AlarmPart> getAlarmPartsByBoxSn(String telriLorSn) {
        MethodTrace.B(45036);
        List<AlarmPart> list;
        try {
            // The DBHelper singleton is the lock that all direct queries in this class share, so
            // no write made through this class can interleave with this read.
            synchronized (DBHelper.instance()) {
                list = new ArrayList();
                Cursor cursor = null;
                try {
                    // The "is null" branch is needed because SQL "=" never matches NULL, and rows
                    // with no modeCap are to be treated as default-cap parts. A null box serial
                    // goes through String.valueOf and is bound as the text "null" instead of being
                    // rejected.
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM alarmpart where alarmboxsn =? AND ( " + "modeCap =? or modeCap is null)", new String[]{String.valueOf(telriLorSn), AlarmPart.DEFAULTCAP});
                    while (cursor.moveToNext()) {
                        AlarmPart alarmPart = new AlarmPart();
                        alarmPart.setAlarmboxsn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ALARMBOXSN)));
                        alarmPart.setId(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ID)));
                        alarmPart.setName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_NAME)));
                        // enable is stored as an integer and any non-zero value reads as true;
                        // insertAlarmPart and updatePart only ever write 1 or 0.
                        alarmPart.setEnable(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ENABLE)) != 0);
                        alarmPart.setChannelID(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_CHANNELID)));
                        alarmPart.setSnName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_SN)));
                        alarmPart.setPartType(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_PARTTYPE)));
                        alarmPart.setAssDeviceChannelId(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ASS_CHANNEL_ID)));
                        alarmPart.setAssDeviceSn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ASS_DEVICE_SN)));
                        alarmPart.setModeState(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_MODE_STATE)));
                        alarmPart.setModeCap(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_MODE_CAP)));
                        list.add(alarmPart);
                    }
                } catch (Exception e) {
                    // A failure during the read, for example a column absent from the table
                    // (getColumnIndex then gives -1), is only printed. Rows already read stay in
                    // the list, and the list is still returned.
                    e.printStackTrace();
                } catch (Throwable th) {
                    // Throwables that are not Exceptions skip the normal close below, so the
                    // cursor is closed here before the throwable propagates.
                    if (cursor != null) {
                        cursor.close();
                    }
                    MethodTrace.F(45036);
                    throw th;
                }
                // Reached after a normal read or a caught Exception, so the cursor is closed on
                // both paths.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } finally {
            MethodTrace.F(45036);
        }
        return list;
    }

    /**
     * Unlike getAlarmPartsByBoxSn, this admits any modeCap except the camera and USB caps, so rows
     * with some third cap value are included, while the five listed part types are dropped.
     */
    public List<AlarmPart> getOtherPartsByBoxSn(String telriLorSn) {
        MethodTrace.B(45037);
        List<AlarmPart> list;
        try {
            synchronized (DBHelper.instance()) {
                list = new ArrayList();
                Cursor cursor = null;
                try {
                    // Excludes the part types 5, 3, 7, 13 and 11 as well as camera and USB gateway entries
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM alarmpart where alarmboxsn =? AND partType <>? AND partType <>? AND partType <>? AND partType <>? AND partType <>? AND (modeCap is null or (modeCap <>? AND modeCap <>?))", new String[]{String.valueOf(telriLorSn), String.valueOf(5), String.valueOf(3), String.valueOf(7), String.valueOf(13), String.valueOf(11), AlarmPart.CAMERACAP, AlarmPart.USBCAP});
                    while (cursor.moveToNext()) {
                        AlarmPart alarmPart = new AlarmPart();
                        alarmPart.setAlarmboxsn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ALARMBOXSN)));
                        alarmPart.setId(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ID)));
                        alarmPart.setName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_NAME)));
                        alarmPart.setEnable(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ENABLE)) != 0);
                        alarmPart.setChannelID(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_CHANNELID)));
                        alarmPart.setSnName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_SN)));
                        alarmPart.setPartType(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_PARTTYPE)));
                        alarmPart.setAssDeviceChannelId(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ASS_CHANNEL_ID)));
                        alarmPart.setAssDeviceSn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ASS_DEVICE_SN)));
                        alarmPart.setModeState(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_MODE_STATE)));
                        alarmPart.setModeCap(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_MODE_CAP)));
                        list.add(alarmPart);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    MethodTrace.F(45037);
                    throw th;
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } finally {
            MethodTrace.F(45037);
        }
        return list;
    }

    /**
     * Looks a part up by serial alone, across every box, limited to default-cap rows. The loop
     * reuses one variable, so if the serial occurs under several boxes the last row the cursor
     * yields wins. Null comes back when nothing matches or when the query fails before any row is
     * read.
     */
    public AlarmPart getAlarmPartBySn(String sn) {
        MethodTrace.B(45038);
        AlarmPart alarmPart;
        try {
            synchronized (DBHelper.instance()) {
                alarmPart = null;
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM alarmpart where sn =? AND (" + "modeCap =? or modeCap is null)", new String[]{String.valueOf(sn), AlarmPart.DEFAULTCAP});
                    while (cursor.moveToNext()) {
                        alarmPart = new AlarmPart();
                        alarmPart.setAlarmboxsn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ALARMBOXSN)));
                        alarmPart.setId(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ID)));
                        alarmPart.setName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_NAME)));
                        alarmPart.setEnable(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ENABLE)) != 0);
                        alarmPart.setChannelID(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_CHANNELID)));
                        alarmPart.setSnName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_SN)));
                        alarmPart.setPartType(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_PARTTYPE)));
                        alarmPart.setAssDeviceChannelId(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ASS_CHANNEL_ID)));
                        alarmPart.setAssDeviceSn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ASS_DEVICE_SN)));
                        alarmPart.setModeState(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_MODE_STATE)));
                        alarmPart.setModeCap(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_MODE_CAP)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    MethodTrace.F(45038);
                    throw th;
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } finally {
            MethodTrace.F(45038);
        }
        return alarmPart;
    }

    /**
     * Reads the same default-cap rows as getAlarmPartsByBoxSn but keys them by part serial. If a
     * serial occurs twice in one box, put keeps only the row read last. replaceAlarmParts uses
     * this map as its snapshot of a box's old rows.
     */
    public Map<String, AlarmPart> getPartMapByBoxSn(String telriLorSn) {
        MethodTrace.B(45039);
        Map<String, AlarmPart> map;
        try {
            synchronized (DBHelper.instance()) {
                map = new HashMap();
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM alarmpart where alarmboxsn =? AND (" + "modeCap =? or modeCap is null)", new String[]{String.valueOf(telriLorSn), AlarmPart.DEFAULTCAP});
                    while (cursor.moveToNext()) {
                        AlarmPart alarmPart = new AlarmPart();
                        alarmPart.setAlarmboxsn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ALARMBOXSN)));
                        alarmPart.setId(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ID)));
                        alarmPart.setName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_NAME)));
                        alarmPart.setEnable(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ENABLE)) != 0);
                        alarmPart.setChannelID(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_CHANNELID)));
                        alarmPart.setSnName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_SN)));
                        alarmPart.setPartType(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_PARTTYPE)));
                        alarmPart.setAssDeviceChannelId(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ASS_CHANNEL_ID)));
                        alarmPart.setAssDeviceSn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ASS_DEVICE_SN)));
                        alarmPart.setModeState(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_MODE_STATE)));
                        alarmPart.setModeCap(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_MODE_CAP)));
                        map.put(alarmPart.getSnName(), alarmPart);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    MethodTrace.F(45039);
                    throw th;
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } finally {
            MethodTrace.F(45039);
        }
        return map;
    }

    /**
     * Replaces a box's default-cap parts with allParts while carrying over three locally kept
     * fields. The box serial comes from the first element only: that box's old rows are
     * snapshotted and deleted, and then every element is inserted whatever its own box serial is.
     * A null or empty list changes nothing.
     */
    public void replaceAlarmParts(List<AlarmPart> allParts) {
        MethodTrace.B(45042);
        try {
            // Holding the lock across the snapshot, the delete and all the inserts keeps other
            // callers of this class from seeing the box half rebuilt; the nested calls take the
            // same monitor again, which reentrancy allows.
            synchronized (DBHelper.instance()) {
                if (allParts != null) {
                    if (allParts.size() > 0) {
                        // The snapshot has to come before the delete, or the fields to keep would
                        // already be gone. Example: an old row for serial A, named Door with
                        // modeState 2, and a new part A named Zone1 with modeState 0 is stored as
                        // Door with modeState 2.
                        Map<String, AlarmPart> map = getPartMapByBoxSn(allParts.get(0).getAlarmboxsn());
                        deletePartsByBoxSn(allParts.get(0).getAlarmboxsn());
                        if (allParts.size() > 0) {
                            for (AlarmPart alarmPart : allParts) {
                                // Keep the locally stored mode state, associated channel and name of known parts
                                for (Map.Entry<String, AlarmPart> entry : map.entrySet()) {
                                    // Matching is by part serial; since the map keys are those
                                    // same serials, at most one entry matches. Every other field,
                                    // such as enable, channelID and partType, is taken from the
                                    // new list.
                                    if (alarmPart.getSnName().equals(entry.getValue().getSnName())) {
                                        alarmPart.setModeState(entry.getValue().getModeState());
                                        alarmPart.setAssDeviceChannelId(entry.getValue().getAssDeviceChannelId());
                                        alarmPart.setName(entry.getValue().getName());
                                    }
                                }
                                // insertAlarmPart skips a part if any row already holds its serial
                                // and box serial. A camera or USB row with that pair survives the
                                // delete above and so blocks the insert, and when two list entries
                                // share a serial and box only the first is stored.
                                insertAlarmPart(alarmPart);
                            }
                        }
                    }
                }
            }
        } finally {
            MethodTrace.F(45042);
        }
    }

    /**
     * Adds one default-cap row unless a row of any modeCap already has this serial and box serial;
     * in that case it only logs and returns. modeCap is always written as DEFAULTCAP whatever the
     * part carries, and neither the id nor the type column is set.
     */
    public void insertAlarmPart(AlarmPart addAlarmPart) {
        MethodTrace.B(45040);
        if (isPartExist(addAlarmPart.getSnName(), addAlarmPart.getAlarmboxsn())) {
            LogUtil.d("devuser", "insertAlarmPart isPartExist is true");
            MethodTrace.F(45040);
            return;
        }
        try {
            synchronized (DBHelper.instance()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(AlarmPart.COL_ALARMBOXSN, addAlarmPart.getAlarmboxsn());
                contentValues.put(AlarmPart.COL_CHANNELID, Integer.valueOf(addAlarmPart.getChannelID()));
                contentValues.put(AlarmPart.COL_ENABLE, Integer.valueOf(addAlarmPart.isEnable() ? 1 : 0));
                contentValues.put(AlarmPart.COL_NAME, addAlarmPart.getName());
                contentValues.put(AlarmPart.COL_SN, addAlarmPart.getSnName());
                contentValues.put(AlarmPart.COL_PARTTYPE, Integer.valueOf(addAlarmPart.getPartType()));
                contentValues.put(AlarmPart.COL_ASS_CHANNEL_ID, Integer.valueOf(addAlarmPart.getAssDeviceChannelId()));
                contentValues.put(AlarmPart.COL_ASS_DEVICE_SN, addAlarmPart.getAssDeviceSn());
                contentValues.put(AlarmPart.COL_MODE_STATE, Integer.valueOf(addAlarmPart.getModeState()));
                contentValues.put(AlarmPart.COL_MODE_CAP, AlarmPart.DEFAULTCAP);
                // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, and
                // the row id or -1 appears only in this log line.
                LogUtil.d("devuser", "insertAlarmPart alarmpart:" + DBHelper.instance().getDatabase().insert("alarmpart", "", contentValues));
            }
        } finally {
            MethodTrace.F(45040);
        }
    }

    /**
     * Overwrites the row that matches both box serial and part serial with the part's fields.
     * Nothing is inserted when no row matches, and the serial column itself is never changed. With
     * no modeCap filter, a gateway row with the same pair is rewritten too, and its modeCap
     * becomes DEFAULTCAP.
     */
    public void updatePart(AlarmPart addAlarmPart) {
        MethodTrace.B(45051);
        try {
            synchronized (DBHelper.instance()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(AlarmPart.COL_ALARMBOXSN, addAlarmPart.getAlarmboxsn());
                contentValues.put(AlarmPart.COL_CHANNELID, Integer.valueOf(addAlarmPart.getChannelID()));
                contentValues.put(AlarmPart.COL_ENABLE, Integer.valueOf(addAlarmPart.isEnable() ? 1 : 0));
                contentValues.put(AlarmPart.COL_NAME, addAlarmPart.getName());
                contentValues.put(AlarmPart.COL_PARTTYPE, Integer.valueOf(addAlarmPart.getPartType()));
                contentValues.put(AlarmPart.COL_ASS_CHANNEL_ID, Integer.valueOf(addAlarmPart.getAssDeviceChannelId()));
                contentValues.put(AlarmPart.COL_ASS_DEVICE_SN, addAlarmPart.getAssDeviceSn());
                contentValues.put(AlarmPart.COL_MODE_STATE, Integer.valueOf(addAlarmPart.getModeState()));
                contentValues.put(AlarmPart.COL_MODE_CAP, AlarmPart.DEFAULTCAP);
                DBHelper.instance().getDatabase().update("alarmpart", contentValues, "alarmboxsn=? and sn=?", new String[]{addAlarmPart.getAlarmboxsn(), addAlarmPart.getSnName()});
            }
        } finally {
            MethodTrace.F(45051);
        }
    }

    /**
     * Removes one default-cap part; the second argument is bound to the box serial column. Camera
     * and USB rows with the same serial are left in place by the modeCap filter.
     */
    public void deletePart(String partSn, String id) {
        MethodTrace.B(45045);
        try {
            synchronized (DBHelper.instance()) {
                DBHelper.instance().getDatabase().delete("alarmpart", "sn= ? AND alarmboxsn= ? AND (modeCap =? or modeCap is null)", new String[]{partSn, id, AlarmPart.DEFAULTCAP});
            }
        } finally {
            MethodTrace.F(45045);
        }
    }

    /**
     * Removes only the row with this serial, box serial and exactly this cap; rows with the same
     * serial but another cap stay, and null-cap rows never match because "=" is never true for
     * NULL. The logged number is the row count returned by delete.
     */
    public void deleteGatewayPart(String partSn, String id, String capType) {
        MethodTrace.B(45046);
        try {
            synchronized (DBHelper.instance()) {
                LogUtil.d("devuser", "delGatewayPartBySn delete:" + DBHelper.instance().getDatabase().delete("alarmpart", "sn = ? AND alarmboxsn= ? AND modeCap =? ", new String[]{partSn, id, capType}));
            }
        } finally {
            MethodTrace.F(45046);
        }
    }

    /**
     * Clears every default-cap part of one box, null-cap rows included, and leaves the box's
     * camera and USB rows alone; replaceAlarmParts depends on this split.
     */
    public void deletePartsByBoxSn(String telriLorSn) {
        MethodTrace.B(45050);
        try {
            synchronized (DBHelper.instance()) {
                DBHelper.instance().getDatabase().delete("alarmpart", "alarmboxsn=? AND (modeCap =? or modeCap is null)", new String[]{telriLorSn, AlarmPart.DEFAULTCAP});
            }
        } finally {
            MethodTrace.F(45050);
        }
    }

    /**
     * The opposite split from deletePartsByBoxSn: this removes a box's camera and USB rows
     * together and keeps its default-cap parts.
     */
    public void deleteGatewayPartsBySn(String sn) {
        MethodTrace.B(45047);
        try {
            synchronized (DBHelper.instance()) {
                LogUtil.d("devuser", "delAllGatewayPartBySn delete:" + DBHelper.instance().getDatabase().delete("alarmpart", "alarmboxsn= ? AND (modeCap =? or modeCap =?)", new String[]{sn, AlarmPart.CAMERACAP, AlarmPart.USBCAP}));
            }
        } finally {
            MethodTrace.F(45047);
        }
    }

    /**
     * Camera-only removal; USB rows and default-cap parts of the same box stay.
     */
    public void deleteCameraPartsBySn(String sn) {
        MethodTrace.B(45048);
        try {
            synchronized (DBHelper.instance()) {
                LogUtil.d("devuser", "delAllGatewayPartBySn Camera delete:" + DBHelper.instance().getDatabase().delete("alarmpart", "alarmboxsn= ?  AND modeCap =? ", new String[]{sn, AlarmPart.CAMERACAP}) + "--sn:" + sn);
            }
        } finally {
            MethodTrace.F(45048);
        }
    }

    /**
     * USB-only counterpart of deleteCameraPartsBySn; camera rows and default-cap parts stay.
     */
    public void deleteUsbPartsBySn(String sn) {
        MethodTrace.B(45049);
        try {
            synchronized (DBHelper.instance()) {
                LogUtil.d("devuser", "delAllGatewayPartBySn Usb delete:" + DBHelper.instance().getDatabase().delete("alarmpart", "alarmboxsn= ? AND modeCap =?", new String[]{sn, AlarmPart.USBCAP}) + "--sn:" + sn);
            }
        } finally {
            MethodTrace.F(45049);
        }
    }

    /**
     * This and the other Context-taking methods delegate to AlarmPartDao for the current account,
     * looked up again on every call, instead of using the direct table code above; they take no
     * DBHelper lock of their own.
     */
    public void insertGatewayParts(Context context, List<AlarmPartEntity> alarmpartList) {
        MethodTrace.B(45057);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.insertArcDeviceGateWayParts(alarmpartList);
        MethodTrace.F(45057);
    }

    /**
     * Stores a gateway entry as a replacement: any row with the same serial, box serial and cap is
     * deleted, then a fresh row is inserted. A null info does nothing. The box serial column
     * receives the XVR serial, and only the five columns that getGatewayPartsByBoxSnAndCap reads
     * back are written.
     */
    public void insertGatewayPartInfo(GatewayInfo info) {
        MethodTrace.B(45041);
        if (info == null) {
            MethodTrace.F(45041);
            return;
        }
        // isPartExist runs here only to feed the log and decides nothing; it counts rows of every
        // cap.
        LogUtil.d("devuser", "insertGatewayPartInfo isPartExist:" + isPartExist(info.getSn(), info.getXvrSN()) + "--getSn:" + info.getSn() + "--getXvrSN:" + info.getXvrSN());
        deleteGatewayPart(info.getSn(), info.getXvrSN(), info.getCapType());
        try {
            synchronized (DBHelper.instance()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(AlarmPart.COL_ALARMBOXSN, info.getXvrSN());
                contentValues.put(AlarmPart.COL_NAME, info.getName());
                contentValues.put(AlarmPart.COL_SN, info.getSn());
                contentValues.put(AlarmPart.COL_TYPE, Integer.valueOf(info.getType()));
                // The cap is stored as given. A cap other than camera or USB would make this row
                // appear in getOtherPartsByBoxSn, and a cap equal to DEFAULTCAP would also put it
                // in the default-cap reads.
                contentValues.put(AlarmPart.COL_MODE_CAP, info.getCapType());
                DBHelper.instance().getDatabase().insert("alarmpart", "", contentValues);
            }
        } finally {
            MethodTrace.F(45041);
        }
    }

    /**
     * Counts rows with this serial and box serial, whatever their modeCap. count(*) always yields
     * exactly one row, so the loop reads one value and returns true when it is above zero.
     * Example: a single camera row with serial A under box B makes isPartExist(A, B) true even
     * though B has no default-cap part A.
     */
    public boolean isPartExist(String partPhysicsAddr, String id) {
        MethodTrace.B(45044);
        try {
            synchronized (DBHelper.instance()) {
                Cursor cursor = DBHelper.instance().getDatabase().rawQuery("SELECT count(*) FROM alarmpart WHERE sn = ? AND alarmboxsn = ?", new String[]{partPhysicsAddr, id});
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) > 0) {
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
            MethodTrace.F(45044);
        }
    }

    /**
     * Only the account's AlarmPartDao performs this change; none of the lock-holding table code in
     * this class runs for it.
     */
    public void setPartChannelId(Context context, String partSn, int channelId) {
        MethodTrace.B(45061);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.updateArcPartChannelIdByArcPartSn(partSn, channelId);
        MethodTrace.F(45061);
    }

    public void setPartChannelOpen(Context context, String partSn, boolean open) {
        MethodTrace.B(45062);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.updateArcPartChannelIdOpenByArcPartSn(partSn, open);
        MethodTrace.F(45062);
    }

    public void setPartName(Context context, String partSn, String partName) {
        MethodTrace.B(45063);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.updateArcAlarmPartNameByPartSn(partSn, partName);
        MethodTrace.F(45063);
    }

    public void setPartFullDayAlarm(Context context, String partSn, boolean open) {
        MethodTrace.B(45064);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.updateArcAlarmPartFullDayAlarmByPartSn(partSn, open);
        MethodTrace.F(45064);
    }

    public void setPartEnable(Context context, String partSn, String enable) {
        MethodTrace.B(45065);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.updateArcAlarmPartEnableByPartSn(partSn, enable);
        MethodTrace.F(45065);
    }

    public void setPartOutputStatus(Context context, String partSn, int status) {
        MethodTrace.B(45066);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.updateArcAlarmPartOutputStatusByPartSn(partSn, status);
        MethodTrace.F(45066);
    }

    public void setRelayEnablePart(Context context, String partSn, int enable) {
        MethodTrace.B(45067);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.updateArcRelayEnablePartSn(partSn, enable);
        MethodTrace.F(45067);
    }

    /**
     * Returns the channel id the DAO reports for the serial, unchanged.
     */
    public int getPartChannelId(Context context, String partSn) {
        MethodTrace.B(45068);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        int arcPartChannelIdByArcPartSn = manager.getArcPartChannelIdByArcPartSn(partSn);
        MethodTrace.F(45068);
        return arcPartChannelIdByArcPartSn;
    }

    /**
     * The argument goes to the DAO's lookup by device serial, and the DAO's list is returned as
     * is.
     */
    public List<AlarmPartEntity> getGatewayPartsByDeviceSn(Context context, String partSn) {
        MethodTrace.B(45069);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        List<AlarmPartEntity> arcDeviceGateWayPartsByDeviceSn = manager.getArcDeviceGateWayPartsByDeviceSn(partSn);
        MethodTrace.F(45069);
        return arcDeviceGateWayPartsByDeviceSn;
    }

    public void setPartOnlineState(Context context, String partSn, int state) {
        MethodTrace.B(45070);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.updateArcPartOnlineState(partSn, state);
        MethodTrace.F(45070);
    }

    /**
     * Deletes through the DAO, unlike deleteGatewayPartsBySn, which deletes from the alarmpart
     * table directly under the DBHelper lock.
     */
    public void deleteGatewayPartsByDeviceSn(Context context, String partSn) {
        MethodTrace.B(45058);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.delAllArcDeviceGateWayPartsByDeviceSn(partSn);
        MethodTrace.F(45058);
    }

    /**
     * Finds the part on one channel of a box, with no modeCap filter. The AlarmPart is created
     * before the query, so callers get an object with unset fields rather than null when nothing
     * matches. With several matches, the last row's fields overwrite the earlier ones.
     */
    public AlarmPart getAlarmPartByChannel(String telriLorSn, int channelId) {
        MethodTrace.B(45053);
        AlarmPart alarmPart;
        try {
            synchronized (DBHelper.instance()) {
                alarmPart = new AlarmPart();
                Cursor cursor = null;
                try {
                    // Table and column names are formatted into the SQL text with Locale.US, while
                    // the box serial and the channel are bound as parameters; the channel int
                    // becomes text by string concatenation.
                    cursor = DBHelper.instance().getDatabase().rawQuery(String.format(Locale.US, "select * from %s where %s=? and %s=?", new Object[]{"alarmpart", AlarmPart.COL_ALARMBOXSN, AlarmPart.COL_CHANNELID}), new String[]{telriLorSn, channelId + ""});
                    while (cursor.moveToNext()) {
                        alarmPart.setAlarmboxsn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ALARMBOXSN)));
                        alarmPart.setId(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ID)));
                        alarmPart.setName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_NAME)));
                        alarmPart.setEnable(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ENABLE)) != 0);
                        alarmPart.setChannelID(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_CHANNELID)));
                        alarmPart.setSnName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_SN)));
                        alarmPart.setPartType(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_PARTTYPE)));
                        alarmPart.setAssDeviceChannelId(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_ASS_CHANNEL_ID)));
                        alarmPart.setAssDeviceSn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ASS_DEVICE_SN)));
                        alarmPart.setModeState(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_MODE_STATE)));
                        alarmPart.setModeCap(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_MODE_CAP)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    MethodTrace.F(45053);
                    throw th;
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } finally {
            MethodTrace.F(45053);
        }
        return alarmPart;
    }

    /**
     * Returns a box's entries with exactly this cap as GatewayInfo objects, with the box serial
     * column read back as the XVR serial. Null-cap rows never match, even when DEFAULTCAP is
     * passed. Like the other readers, it returns an empty or partial list rather than null when a
     * read fails.
     */
    public List<GatewayInfo> getGatewayPartsByBoxSnAndCap(String telriLorSn, String cap) {
        MethodTrace.B(45055);
        List<GatewayInfo> list;
        try {
            synchronized (DBHelper.instance()) {
                list = new ArrayList();
                Cursor cursor = null;
                try {
                    cursor = DBHelper.instance().getDatabase().rawQuery("select * from alarmpart where alarmboxsn=? AND modeCap =? ", new String[]{telriLorSn, cap});
                    while (cursor.moveToNext()) {
                        GatewayInfo gatewayInfo = new GatewayInfo();
                        gatewayInfo.setXvrSN(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_ALARMBOXSN)));
                        gatewayInfo.setName(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_NAME)));
                        gatewayInfo.setSn(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_SN)));
                        gatewayInfo.setCapType(cursor.getString(cursor.getColumnIndex(AlarmPart.COL_MODE_CAP)));
                        // The type column is filled by insertGatewayPartInfo; insertAlarmPart
                        // never writes it.
                        gatewayInfo.setType(cursor.getInt(cursor.getColumnIndex(AlarmPart.COL_TYPE)));
                        list.add(gatewayInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    MethodTrace.F(45055);
                    throw th;
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } finally {
            MethodTrace.F(45055);
        }
        return list;
    }

    /**
     * Delegates to the DAO's all-parts query; its result type is AlarmPartEntity, not the
     * AlarmPart rows the table methods above return.
     */
    public List<AlarmPartEntity> getAllPartsByDeviceSn(Context context, String partSn) {
        MethodTrace.B(45060);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        List<AlarmPartEntity> allArcPartDeviceByDeviceSN = manager.getAllArcPartDeviceByDeviceSN(partSn);
        MethodTrace.F(45060);
        return allArcPartDeviceByDeviceSN;
    }

    /**
     * Deletes through the DAO by serial alone, whereas the table-level deletePart also needs a box
     * serial.
     */
    public void deleteAlarmPartBySn(Context context, String partSn) {
        MethodTrace.B(45059);
        AlarmPartDao manager = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.alarmPartDao = manager;
        manager.delAlarmPartBySn(partSn);
        MethodTrace.F(45059);
    }
}
