package com.mm.android.mobilecommon.mm.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holder of the phone database ("phone.db"): MyApplication inits it, opens it, lets
 * initDataBase create the base tables and bring them to the current schema through
 * PhoneDBVersionManager, and closes it. The managers lock this object and call getDatabase,
 * which opens the file again when it was closed. The schema level is kept in the SQLite user
 * version by PhoneDBVersionManager, so the file is opened directly rather than through an
 * open helper that would manage that version itself.
 */
public class DBHelper {

    /** Which schema initDataBase brings the file to. */
    public enum DB_TYPE {
        PHONE, PAD
    }

    private static final String DB_NAME = "phone.db";
    private static DBHelper dbHelper;

    private Context context;
    private SQLiteDatabase database;

    private DBHelper() {
    }

    public static synchronized DBHelper instance() {
        if (dbHelper == null) {
            dbHelper = new DBHelper();
        }
        return dbHelper;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized void open() {
        if (database == null || !database.isOpen()) {
            if (context == null) {
                throw new IllegalStateException("DBHelper.init was not called");
            }
            database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
    }

    public synchronized void close() {
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = null;
    }

    /** The open database, opened again when a caller closed it. */
    public synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            open();
        }
        return database;
    }

    /**
     * Last id handed out by AUTOINCREMENT for the table (sqlite_sequence), or -1 when the table
     * has none yet.
     */
    public synchronized int getSequence(String table) {
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery("SELECT seq FROM sqlite_sequence WHERE name = ?", new String[]{table});
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * Creates the base tables when missing, then runs the upgrade steps, which add the later
     * columns and tables and record the schema level.
     */
    public synchronized void initDataBase(Context context, DB_TYPE type) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS devices(id INTEGER PRIMARY KEY AUTOINCREMENT, devicename VARCHAR, ip VARCHAR, port VARCHAR, username VARCHAR, password VARCHAR, channelcount INTEGER DEFAULT 0, uid VARCHAR, loginMode INTEGER DEFAULT 0, loginType INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS channels(id INTEGER PRIMARY KEY AUTOINCREMENT, did INTEGER, num INTEGER, name VARCHAR, isfavorite INTEGER DEFAULT 0, playNum INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS alarmchannel(id INTEGER PRIMARY KEY AUTOINCREMENT, did INTEGER, num INTEGER, name VARCHAR, state INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS groups(id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, channelMap TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS pushs(id INTEGER PRIMARY KEY AUTOINCREMENT, deviceId INTEGER, channelId INTEGER, uid VARCHAR, type VARCHAR, period TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS doordetail(deivceid INTEGER PRIMARY KEY, soundonly INTEGER DEFAULT 0, subscribe INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS alarmpart(id INTEGER PRIMARY KEY AUTOINCREMENT, alarmboxsn VARCHAR, name VARCHAR, enable INTEGER DEFAULT 0, channelId INTEGER DEFAULT 0, sn VARCHAR, partType INTEGER DEFAULT 0, assChannelId INTEGER DEFAULT 0, assDeviceSn VARCHAR, modeState INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS view(id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, viewtype INTEGER, windowcount INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS viewchannel(id INTEGER PRIMARY KEY AUTOINCREMENT, channelId INTEGER, deviceId INTEGER, windownum INTEGER, stream INTEGER, viewId INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS pushmsgholder(id INTEGER PRIMARY KEY AUTOINCREMENT, originalMsg, parseMsg, isCloud, isBelong, belongType, strDevName, strUID, strChnNum, strAlarmType, strDateTime, deviceId, means, areaNo, zoneNo, target, callID, senseMethod, solarDesc, solarName, solarDeviceId, part_name, telriLorIndex, alarmIndex, supportPass, lockNum, tcpPort, isEncryptedStream, databaseName, similarity, canPath, objPath, name, channelName, oriPath, smallImage, bigImage, objectType, value, mode, sex, glasses, smile, mask, beard, age, candidates, alarmType, msgRead, callAnswered)");
            db.execSQL("CREATE TABLE IF NOT EXISTS messages(id INTEGER PRIMARY KEY AUTOINCREMENT, sn VARCHAR, uid VARCHAR, devicename VARCHAR, channelnum INTEGER, alarmtype INTEGER, alarmtime VARCHAR, alarmenable INTEGER DEFAULT 0, checked INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS topdevices(did INTEGER, ip VARCHAR, sort INTEGER, username VARCHAR)");
            // last previewed channels (PreChannelDao reads split and memorymsg as columns 1 and 2)
            db.execSQL("CREATE TABLE IF NOT EXISTS prechannels(id INTEGER PRIMARY KEY AUTOINCREMENT, split INTEGER, memorymsg TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS preDoorChannels(id INTEGER PRIMARY KEY AUTOINCREMENT, split INTEGER, memorymsg TEXT)");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        PhoneDBVersionManager.instance().upgradeDatabase(db, context);
    }
}
