/*
 * Keeps one process-wide SQLite helper, built on OrmLite, that opens a per-user database file and
 * hands out cached DAOs for the cloud device, channel, preview and alarm-message entities.
 * getHelper creates the shared instance lazily with double-checked locking and names the file
 * username + ".db", and clearHelper drops it so a later call can open another user's file. When
 * the database is first opened, onCreate builds every table for a new file, while onUpgrade runs a
 * chain of version checks that create tables and add columns to an older file. Upgrade steps and
 * outside callers both get their DAOs from getDao, which caches each one in a map held by the
 * instance.
 */
package com.mm.android.mobilecommon.cloud.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.cloud.db.entity.MemoryDoorPreviewEntity;
import com.mm.android.mobilecommon.cloud.db.entity.MemoryPreviewEntity;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.message.dbEntity.AlarmPicURL;
import com.mm.android.mobilecommon.entity.message.dbEntity.ApAlarmMessage;
import com.mm.android.mobilecommon.entity.message.dbEntity.ChannelAlarmMessage;
import com.mm.android.mobilecommon.entity.message.dbEntity.ChannelLatestMessage;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The constructor is public, so a caller can still build a helper outside the shared instance;
 * only getHelper and clearHelper read or replace that instance.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Volatile so that a thread which sees a non-null value in the unlocked first check of
     * getHelper also sees a fully built helper. The second check inside the lock stops two threads
     * from each creating one.
     */
    private static volatile DatabaseHelper instance;
    @SuppressWarnings("rawtypes")
    private Map<String, Dao> daos;
    /**
     * Passed to the open helper as the schema version. A file stored at a lower version triggers
     * onUpgrade with its old number, and a new file triggers onCreate. Raising this needs a
     * matching "oldVersion <= N" block in onUpgrade so that existing files get the new columns.
     */
    private static final int CURRENT_DB_VERSION = 20;
    /**
     * Static and overwritten by every getHelper call, even when the instance already exists.
     * onUpgrade reads it to build DeviceDao, so getHelper must have run before the database is
     * first opened.
     */
    private static Context mContext;

    public DatabaseHelper(Context context, String databaseName, int databaseVersion) {
        // The null is the cursor factory, so SQLite's default cursors are used.
        super(context, databaseName, null, databaseVersion);
        MethodTrace.B(66826);
        daos = new HashMap<String, Dao>();
        MethodTrace.F(66826);
    }

    /**
     * Only resets the reference and does not close the current helper. After this call, the next
     * getHelper call builds a new helper, so switching users needs clearHelper before getHelper is
     * called with the new name.
     */
    public static synchronized void clearHelper(){
        instance = null;
    }

    /**
     * The username matters only on the call that builds the instance. For example, getHelper(ctx,
     * "alice") creates a helper for alice.db, and a later getHelper(ctx, "bob") still returns that
     * alice.db helper until clearHelper runs. Building the helper does not open the file; onCreate
     * or onUpgrade run later, when a database is first requested.
     */
    public static DatabaseHelper getHelper(Context context, String username) {
        MethodTrace.B(66825);
	    mContext = context;
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context, username + ".db", CURRENT_DB_VERSION);
                }
            }
        }
        // Read once into a local so the value returned is the one read here, even if clearHelper
        // nulls the field at the same time.
        DatabaseHelper databaseHelper = instance;
        MethodTrace.F(66825);
        return databaseHelper;
    }

    @Override
    public void close() {
        MethodTrace.B(66830);
        // Closes the underlying connection through the OrmLite helper; the DAO map is left as it
        // is.
        super.close();
        for (String key : daos.keySet()) {
            daos.get(key);
        }
        MethodTrace.F(66830);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        MethodTrace.B(66829);
        String className = clazz.getSimpleName();
        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }
        MethodTrace.F(66829);
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Runs only for a new file and creates the nine tables in one pass. Because each call is
        // "if not exists", running it on tables that already exist changes nothing. A failure on
        // one table skips the tables listed after it.
        MethodTrace.B(66827);
        try {
            TableUtils.createTableIfNotExists(connectionSource, DeviceEntity.class);
            TableUtils.createTableIfNotExists(connectionSource, ChannelEntity.class);

            TableUtils.createTableIfNotExists(connectionSource, MemoryPreviewEntity.class);
            TableUtils.createTableIfNotExists(connectionSource, MemoryDoorPreviewEntity.class);

            TableUtils.createTableIfNotExists(connectionSource, ChannelAlarmMessage.class);
            TableUtils.createTableIfNotExists(connectionSource, ApAlarmMessage.class);
            TableUtils.createTableIfNotExists(connectionSource, AlarmPicURL.class);
            TableUtils.createTableIfNotExists(connectionSource, ChannelLatestMessage.class);
            TableUtils.createTableIfNotExists(connectionSource, AlarmPartEntity.class);
        } catch (Exception e) {
        }
        MethodTrace.F(66827);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        MethodTrace.B(66828);
        // Version 1 files lack the message tables, so they are created here. AlarmPartEntity and
        // MemoryDoorPreviewEntity come in later blocks.
        if (oldVersion == 1) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, ChannelAlarmMessage.class);
                TableUtils.createTableIfNotExists(connectionSource, ApAlarmMessage.class);
                TableUtils.createTableIfNotExists(connectionSource, AlarmPicURL.class);
                TableUtils.createTableIfNotExists(connectionSource, ChannelLatestMessage.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if(oldVersion <= 2) {
            // Device re-encryption runs only when a login password is stored. It takes the
            // username from the global provider data, not from the name the helper was built with,
            // and needs mContext to have been set by getHelper.
            if(!TextUtils.isEmpty(GlobalCommonProviderData.getInstance().getLoginPassword())) {
                DeviceDao deviceDao = DeviceDao.getInstance(mContext, GlobalCommonProviderData.getInstance().getUsername());
                deviceDao.updateAllOldDeviceEnCrypt();
            }
        }
        if (oldVersion <= 3) {
            try {
                Dao<ChannelEntity, String> channelDao = getDao(ChannelEntity.class);
                // ADD with a DEFAULT fills existing rows, so old channels get previewStream 3 and
                // playbackStream 2. executeRawNoArgs runs the SQL text on the DAO's connection, so
                // the table named in the statement is the one altered.
                channelDao.executeRawNoArgs("alter table CloudChannels add previewStream integer default 3");
                channelDao.executeRawNoArgs("alter table CloudChannels add playbackStream integer default 2");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion <= 4) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, MemoryDoorPreviewEntity.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Creates AlarmPartEntity before any ALTER on it; the blocks for 9, 10, 11, 13, 14 and 18
        // add columns to that table and rely on it existing.
        if (oldVersion <= 5) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, AlarmPartEntity.class);
               Dao<DeviceEntity, String> deviceDao = getDao(DeviceEntity.class);
                deviceDao.executeRawNoArgs("alter table CloudDevices add allDefence integer default 0");
                deviceDao.executeRawNoArgs("alter table CloudDevices add dA2T VARCHAR");
                Dao<ChannelLatestMessage, String> messageDao = getDao(ChannelLatestMessage.class);
                messageDao.executeRawNoArgs("alter table ChannelMessage add nickName VARCHAR");
                messageDao.executeRawNoArgs("alter table ChannelMessage add sensorName VARCHAR");
                messageDao.executeRawNoArgs("alter table ChannelMessage add areaName VARCHAR");
                messageDao.executeRawNoArgs("alter table ChannelMessage add sensorSN VARCHAR");
                Dao<ChannelAlarmMessage, String> channelDao = getDao(ChannelAlarmMessage.class);
                channelDao.executeRawNoArgs("alter table GeneralAlarmMessage add nickName VARCHAR");
                channelDao.executeRawNoArgs("alter table GeneralAlarmMessage add sensorName VARCHAR");
                channelDao.executeRawNoArgs("alter table GeneralAlarmMessage add areaName VARCHAR");
                channelDao.executeRawNoArgs("alter table GeneralAlarmMessage add sensorSN VARCHAR");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion <= 6) {
            try {
                Dao<ChannelEntity, String> deviceDao = getDao(ChannelEntity.class);
                // The DAO here is typed for channels, but the raw statement alters CloudDevices;
                // the DAO only supplies the connection.
                deviceDao.executeRawNoArgs("alter table CloudDevices add videoPlayStreamSize integer default 0");
                deviceDao.executeRawNoArgs("alter table CloudChannels add videoPlayStreamSize integer default 0");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion <= 7) {
            try {
                Dao<ChannelEntity, String> channelAlarmDao = getDao(ChannelEntity.class);
                channelAlarmDao.executeRawNoArgs("alter table CloudChannels add shareFunctions VARCHAR");
                Dao<ChannelAlarmMessage, String> channelDao = getDao(ChannelAlarmMessage.class);
                channelDao.executeRawNoArgs("alter table GeneralAlarmMessage add talkTime VARCHAR");
                channelDao.executeRawNoArgs("alter table GeneralAlarmMessage add endState VARCHAR");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion <= 8) {
            try {
                Dao<ChannelAlarmMessage, String> channelAlarmDao = getDao(ChannelAlarmMessage.class);
                channelAlarmDao.executeRawNoArgs("alter table GeneralAlarmMessage add imageInfo VARCHAR");
                channelAlarmDao.executeRawNoArgs("alter table GeneralAlarmMessage add srcImageArray VARCHAR");
                channelAlarmDao.executeRawNoArgs("alter table GeneralAlarmMessage add imageDescOffset VARCHAR");
                Dao<DeviceEntity, String> deviceDao = getDao(DeviceEntity.class);
                deviceDao.executeRawNoArgs("alter table CloudDevices add ownerToken VARCHAR");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion <= 9) {
            try {
                Dao<DeviceEntity, String> deviceDao = getDao(DeviceEntity.class);
                deviceDao.executeRawNoArgs("alter table CloudDevices add shareState VARCHAR");
                Dao<AlarmPartEntity, String> alarmPartDao = getDao(AlarmPartEntity.class);
                alarmPartDao.executeRawNoArgs("alter table AlarmPartEntity add smartDevStatus VARCHAR");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion <= 10) {
            try {
                Dao<AlarmPartEntity, String> alarmPartDao = getDao(AlarmPartEntity.class);
                alarmPartDao.executeRawNoArgs("alter table AlarmPartEntity add viaTrace integer default 0");
                alarmPartDao.executeRawNoArgs("alter table AlarmPartEntity add relayEnable integer default 0");
                alarmPartDao.executeRawNoArgs("alter table AlarmPartEntity add exPowerState integer default 0");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion <= 11) {
            try {
                Dao<AlarmPartEntity, String> alarmPartDao = getDao(AlarmPartEntity.class);
                alarmPartDao.executeRawNoArgs("alter table AlarmPartEntity add exPowerCheck integer default 0");
                Dao<DeviceEntity, String> deviceDao = getDao(DeviceEntity.class);
                deviceDao.executeRawNoArgs("alter table CloudDevices add deviceModel VARCHAR");
                deviceDao.executeRawNoArgs("alter table CloudDevices add deviceCaps VARCHAR");
                deviceDao.executeRawNoArgs("alter table CloudDevices add channelAllCount integer default 0");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion <= 12) {
            try {
                Dao<DeviceEntity, String> deviceDao = getDao(DeviceEntity.class);
                deviceDao.executeRawNoArgs("alter table CloudDevices add deposit VARCHAR");
                deviceDao.executeRawNoArgs("alter table CloudDevices add receiveShare VARCHAR");
                deviceDao.executeRawNoArgs("alter table CloudDevices add sendShare VARCHAR");
                // Existing devices get shareEnable -1 rather than 0, as vthAllDefence does in the
                // version 16 block.
                deviceDao.executeRawNoArgs("alter table CloudDevices add shareEnable integer default -1");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion <= 13){
            try {
                Dao<AlarmPartEntity, String> alarmPartDao = getDao(AlarmPartEntity.class);
                alarmPartDao.executeRawNoArgs("alter table AlarmPartEntity add sensorFailure integer default 0");
                Dao<ChannelAlarmMessage,String> channelAlarmDao = getDao(ChannelAlarmMessage.class);
                channelAlarmDao.executeRawNoArgs("alter table GeneralAlarmMessage add preRecordTime integer default 0");
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
        if (oldVersion <= 14){
            try {
                Dao<AlarmPartEntity,String> alarmPartDao = getDao(AlarmPartEntity.class);
                alarmPartDao.executeRawNoArgs("alter table AlarmPartEntity add sensorCaps VARCHAR");
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
        if (oldVersion <= 15){
            try {
                Dao<DeviceEntity,String> deviceDao = getDao(DeviceEntity.class);
                deviceDao.executeRawNoArgs("alter table CloudDevices add appVersion VARCHAR");
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
        if (oldVersion <= 16){
            try {
                Dao<DeviceEntity,String> deviceDao = getDao(DeviceEntity.class);
                deviceDao.executeRawNoArgs("alter table CloudDevices add roomId VARCHAR");
                deviceDao.executeRawNoArgs("alter table CloudDevices add defenceStatus VARCHAR");
                deviceDao.executeRawNoArgs("alter table CloudDevices add vthAllDefence integer default -1");
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
        // Runs right after the previous block with the same threshold, so a failure there does not
        // stop these message-table columns from being added.
        if (oldVersion <= 16){
            try {
                Dao<ChannelAlarmMessage,String> channelAlarmDao = getDao(ChannelAlarmMessage.class);
                channelAlarmDao.executeRawNoArgs("alter table GeneralAlarmMessage add fileAddrExtensionType VARCHAR");
                channelAlarmDao.executeRawNoArgs("alter table GeneralAlarmMessage add snapUploadStatus VARCHAR");
                channelAlarmDao.executeRawNoArgs("alter table GeneralAlarmMessage add eventId VARCHAR");
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
        if (oldVersion <= 17){
            try {
                Dao<DeviceEntity,String> deviceDao = getDao(DeviceEntity.class);
                deviceDao.executeRawNoArgs("alter table CloudDevices add deviceStatus VARCHAR");
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
        if (oldVersion <= 18){
            try {
                Dao<AlarmPartEntity,String> alarmPartDao = getDao(AlarmPartEntity.class);
                alarmPartDao.executeRawNoArgs("alter table AlarmPartEntity add faultInfoCount integer default 0");
                alarmPartDao.executeRawNoArgs("alter table AlarmPartEntity add outputStatus integer default 0");
                Dao<ChannelAlarmMessage,String> channelAlarmDao = getDao(ChannelAlarmMessage.class);
                channelAlarmDao.executeRawNoArgs("alter table GeneralAlarmMessage add msgDesc VARCHAR");
                Dao<ChannelLatestMessage,String> messageDao = getDao(ChannelLatestMessage.class);
                messageDao.executeRawNoArgs("alter table ChannelMessage add msgDesc VARCHAR");
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
        // The highest threshold is one below CURRENT_DB_VERSION, so a file at version 19 gets only
        // this column.
        if (oldVersion <= 19){
            try {
                Dao<DeviceEntity,String> deviceDao = getDao(DeviceEntity.class);
                deviceDao.executeRawNoArgs("alter table CloudDevices add trackFollowStatus VARCHAR");
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
        MethodTrace.F(66828);
    }

}
