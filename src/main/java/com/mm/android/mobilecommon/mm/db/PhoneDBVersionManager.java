/*
 * Brings the app's SQLite database schema and stored device data forward one numbered version at a
 * time. upgradeDatabase calls a fixed chain of private steps. Each step reads the database's user
 * version and does nothing if it is already at or above its target; otherwise it applies its
 * column additions or data rewrites and records its target version. Steps lock on the
 * DBHelper.instance() object, so they run one at a time alongside isCloumnExist and any other code
 * that locks that object. Versions 106 to 111 take branches chosen by pad mode and by the version
 * found after step 105, and those branches include password re-encryption passes.
 */
package com.mm.android.mobilecommon.mm.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.mm.db.pad.ViewManager;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.android.mobilecommon.utils.AesUtiles;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * A single shared instance is handed out by instance(). The class holds no other state, so all
 * version information lives in the database itself.
 */
public class PhoneDBVersionManager {

    /**
     * Created lazily on the first instance() call and then reused for the life of the process.
     */
    private static PhoneDBVersionManager dbVersionManager;

    /**
     * Being static synchronized, this locks the class object, so two threads calling at once
     * cannot both see null and create two instances.
     */
    public static synchronized PhoneDBVersionManager instance() {
        MethodTrace.begin(61506);
        if (dbVersionManager == null) {
            dbVersionManager = new PhoneDBVersionManager();
        }
        PhoneDBVersionManager phoneDBVersionManager = dbVersionManager;
        MethodTrace.end(61506);
        return phoneDBVersionManager;
    }

    /**
     * Adds videoPlayStreamSize, default 0, to both devices and channels. Both ALTERs share one
     * transaction, so a failure on the second rolls back the first and leaves the version below
     * 127.
     */
    private void upgradeToVersion127(SQLiteDatabase database) {
        MethodTrace.begin(61538);
        // Locking the DBHelper instance keeps another thread's helper calls from interleaving with
        // the version check and the changes. Java monitors are reentrant, so helpers that lock the
        // same object from inside still work.
        synchronized (DBHelper.instance()) {
            // The version guard makes the step repeatable: calling it again after it succeeded is
            // a no-op.
            if (database.getVersion() >= 127) {
                MethodTrace.end(61538);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE devices ADD videoPlayStreamSize INTEGER default 0");
                database.execSQL("ALTER TABLE channels ADD videoPlayStreamSize INTEGER default 0");
                // An exception in either ALTER skips both this call and setVersion, so the version
                // is raised only after every statement of the step has run.
                database.setTransactionSuccessful();
                database.setVersion(127);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Ending the transaction commits when the success flag was set and rolls back
                // otherwise. It sits in finally so the transaction is closed on the error path
                // too.
                database.endTransaction();
                MethodTrace.end(61538);
            }
        }
    }

    /**
     * Adds a nullable text column event_detail to pushmsgholder, using the same guard, transaction
     * and version pattern as the other ALTER-only steps.
     */
    private void upgradeToVersion126(SQLiteDatabase database) {
        MethodTrace.begin(61537);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 126) {
                MethodTrace.end(61537);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE pushmsgholder ADD event_detail TEXT");
                database.setTransactionSuccessful();
                database.setVersion(126);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61537);
            }
        }
    }

    /**
     * Adds linkAlarmChannel as a nullable text column on devices; existing rows read NULL for it.
     */
    private void upgradeToVersion125(SQLiteDatabase database) {
        MethodTrace.begin(61536);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 125) {
                MethodTrace.end(61536);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE devices ADD linkAlarmChannel TEXT");
                database.setTransactionSuccessful();
                database.setVersion(125);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61536);
            }
        }
    }

    /**
     * Adds real_channel_num to pushmsgholder with default 0, so existing rows read 0 rather than
     * NULL.
     */
    private void upgradeToVersion124(SQLiteDatabase database) {
        MethodTrace.begin(61535);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 124) {
                MethodTrace.end(61535);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE pushmsgholder ADD real_channel_num INTEGER default 0");
                database.setTransactionSuccessful();
                database.setVersion(124);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61535);
            }
        }
    }

    /**
     * Adds facedb_ids as a nullable text column to pushs.
     */
    private void upgradeToVersion123(SQLiteDatabase database) {
        MethodTrace.begin(61534);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 123) {
                MethodTrace.end(61534);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE pushs ADD facedb_ids TEXT");
                database.setTransactionSuccessful();
                database.setVersion(123);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61534);
            }
        }
    }

    /**
     * Adds modeCap text and type integer (default 0) to alarmpart in one transaction, so both
     * columns appear or neither does.
     */
    private void upgradeToVersion122(SQLiteDatabase database) {
        MethodTrace.begin(61533);
        synchronized (DBHelper.instance()) {
            int dbVersion = database.getVersion();
            // Logs the version seen before the guard, which shows in the log whether this step
            // went on to run or returned early.
            LogHelper.i("blue", "dbversion: " + dbVersion, null);
            if (dbVersion >= 122) {
                MethodTrace.end(61533);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE alarmpart ADD modeCap TEXT");
                database.execSQL("ALTER TABLE alarmpart  ADD  type   INTEGER default 0");
                database.setTransactionSuccessful();
                database.setVersion(122);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61533);
            }
        }
    }

    /**
     * Adds pushReceivePeriod as a nullable text column on devices.
     */
    private void upgradeToVersion121(SQLiteDatabase database) {
        MethodTrace.begin(61532);
        synchronized (DBHelper.instance()) {
            int dbVersion = database.getVersion();
            LogHelper.i("blue", "dbversion: " + dbVersion, null);
            if (dbVersion >= 121) {
                MethodTrace.end(61532);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE devices ADD pushReceivePeriod TEXT");
                database.setTransactionSuccessful();
                database.setVersion(121);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61532);
            }
        }
    }

    /**
     * Adds centerMsgRead to pushmsgholder with default 0, so every existing message row starts
     * with 0 in that column.
     */
    private void upgradeToVersion120(SQLiteDatabase database) {
        MethodTrace.begin(61531);
        synchronized (DBHelper.instance()) {
            int dbVersion = database.getVersion();
            LogHelper.i("blue", "dbversion: " + dbVersion, null);
            if (dbVersion >= 120) {
                MethodTrace.end(61531);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE pushmsgholder ADD centerMsgRead INTEGER DEFAULT 0");
                database.setTransactionSuccessful();
                database.setVersion(120);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61531);
            }
        }
    }

    /**
     * Adds devType to groups with default 0.
     */
    private void upgradeToVersion119(SQLiteDatabase database) {
        MethodTrace.begin(61530);
        synchronized (DBHelper.instance()) {
            int dbVersion = database.getVersion();
            LogHelper.i("blue", "dbversion: " + dbVersion, null);
            if (dbVersion >= 119) {
                MethodTrace.end(61530);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE groups ADD devType INTEGER DEFAULT 0");
                database.setTransactionSuccessful();
                database.setVersion(119);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61530);
            }
        }
    }

    /**
     * Adds per-channel previewStream (default 1) and playbackStream (default 2), plus a nullable
     * localAbility text column on devices. All three are added in one transaction.
     */
    private void upgradeToVersion118(SQLiteDatabase database) {
        MethodTrace.begin(61529);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 118) {
                MethodTrace.end(61529);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE channels ADD previewStream INTEGER default 1");
                database.execSQL("ALTER TABLE channels ADD playbackStream INTEGER default 2");
                database.execSQL("ALTER TABLE devices ADD localAbility TEXT");
                database.setTransactionSuccessful();
                database.setVersion(118);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61529);
            }
        }
    }

    /**
     * Unlike most steps, this one changes no schema. It rewrites channel names through
     * ChannelManager for the devices that DeviceManager returns for argument 1.
     */
    private void upgradeToVersion117(SQLiteDatabase database) {
        MethodTrace.begin(61528);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 117) {
                MethodTrace.end(61528);
                return;
            }
            database.beginTransaction();
            try {
                List deviceList = DeviceManager.instance().getAllDeviceID(1);
                // A null or empty list skips the loop, and the version is still raised to 117.
                if (deviceList != null && deviceList.size() > 0) {
                    Iterator it = deviceList.iterator();
                    while (it.hasNext()) {
                        // Each device gets a one-element name array, so the single name "Channel
                        // 01" is what is passed for that device.
                        ChannelManager.instance().updateChannelNames(((Device) it.next()).getId(), new String[]{"Channel 01"});
                    }
                }
                database.setTransactionSuccessful();
                database.setVersion(117);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61528);
            }
        }
    }

    /**
     * Adds one integer column with default 0 to devices; existing rows read 0.
     */
    private void upgradeToVersion116(SQLiteDatabase database) {
        MethodTrace.begin(61527);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 116) {
                MethodTrace.end(61527);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE devices ADD isFuckingKL INTEGER default 0");
                database.setTransactionSuccessful();
                database.setVersion(116);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61527);
            }
        }
    }

    /**
     * Collects devices from getAllDeviceEx for arguments 0 through 3. It decrypts each stored
     * password with Aes256Utiles and writes the result back through updateIPPortUserNamePwd.
     */
    private void upgradeToVersion115(SQLiteDatabase database) {
        MethodTrace.begin(61526);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 115) {
                MethodTrace.end(61526);
                return;
            }
            database.beginTransaction();
            try {
                List arrayList = new ArrayList();
                arrayList.addAll(DeviceManager.instance().getAllDeviceEx(0));
                arrayList.addAll(DeviceManager.instance().getAllDeviceEx(1));
                arrayList.addAll(DeviceManager.instance().getAllDeviceEx(2));
                arrayList.addAll(DeviceManager.instance().getAllDeviceEx(3));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Device device = (Device) it.next();
                    try {
                        // The decrypted text replaces the password on the Device object before
                        // that object is handed to the update call.
                        device.setPassWord(Aes256Utiles.decrypt("ENCRYPTION_KEY_PLACEHOLDER", device.getPassWord()));
                        DeviceManager.instance().updateIPPortUserNamePwd(device);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                database.setTransactionSuccessful();
                database.setVersion(115);
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61526);
            }
        }
    }

    /**
     * Does real work only in pad mode. In any other mode the transaction commits with no change
     * and just raises the version to 114.
     */
    private void upgradeToVersion114(SQLiteDatabase database) {
        MethodTrace.begin(61523);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 114) {
                MethodTrace.end(61523);
                return;
            }
            database.beginTransaction();
            try {
                if (GlobalCommonProviderData.getInstance().isPadMode()) {
                    // Each column is added only when isCloumnExist does not find it, because an
                    // ALTER ADD of an existing column would throw and roll back the whole step.
                    if (!isCloumnExist("devices", "isAlarm")) {
                        database.execSQL("ALTER TABLE devices ADD isAlarm INTEGER DEFAULT 0");
                    }
                    if (!isCloumnExist("doordetail", "showroomno")) {
                        database.execSQL("ALTER TABLE doordetail ADD showroomno VARCHAR");
                    }
                    // Runs after the columns exist and before success is marked. If it throws, the
                    // column additions made in this transaction are rolled back and the version
                    // stays below 114.
                    ViewManager.instance().restorePadFavData();
                }
                database.setTransactionSuccessful();
                database.setVersion(114);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61523);
            }
        }
    }

    /**
     * Adds means (VARCHAR) plus areano and zoneno (both default 0) to messages.
     */
    private void upgradeToVersion113(SQLiteDatabase database) {
        MethodTrace.begin(61525);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 113) {
                MethodTrace.end(61525);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE messages ADD means VARCHAR");
                database.execSQL("ALTER TABLE messages ADD areano INTEGER default 0");
                database.execSQL("ALTER TABLE messages ADD zoneno INTEGER default 0");
                database.setTransactionSuccessful();
                database.setVersion(113);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61525);
            }
        }
    }

    /**
     * Adds pushtype to pushs, sets it to 0 on every existing row, and seeds 20 alarm channels per
     * device. Unlike the other steps, the early-return path here calls upgradeToVersion101, so a
     * database already at 100 or above also gets the 101 step from this call.
     */
    private void upgradeToVersion100(SQLiteDatabase database) {
        MethodTrace.begin(61508);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 100) {
                upgradeToVersion101(database);
                MethodTrace.end(61508);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE pushs ADD pushtype INTEGER");
                // The UPDATE is compiled once and rebound for each row; both parameters are bound
                // again on each pass.
                SQLiteStatement compileStatement = database.compileStatement("UPDATE pushs SET pushtype = ? WHERE id = ?");
                // Rows are visited one at a time by id; an empty pushs table skips the loop and
                // the step still commits.
                Cursor rawQuery = database.rawQuery("SELECT id FROM pushs", null);
                while (rawQuery.moveToNext()) {
                    compileStatement.bindLong(1, 0);
                    compileStatement.bindLong(2, rawQuery.getInt(0));
                    compileStatement.execute();
                }
                rawQuery.close();
                // One compiled INSERT is reused for every device and channel instead of compiling
                // a statement per row.
                SQLiteStatement insertAlarmChannel = database.compileStatement("INSERT INTO alarmchannel(did,num,name,state) VALUES(?,?,?,?)");
                rawQuery = database.rawQuery("SELECT id FROM devices", null);
                // Every device gets 20 alarm out channels
                while (rawQuery.moveToNext()) {
                    int deviceId = rawQuery.getInt(0);
                    int channelNum = 0;
                    while (channelNum < 20) {
                        // Channel numbers stored in num start at 0, while the names count from 1:
                        // channelNum 0 gives "Alarm out channel 1" and 19 gives "Alarm out channel
                        // 20". Locale.US keeps the digits ASCII whatever the device locale.
                        String channelName = new StringBuilder().append("Alarm out channel").append(" ").append(String.format(Locale.US, "%d", new Object[]{Integer.valueOf(channelNum + 1)})).toString();
                        insertAlarmChannel.bindLong(1, deviceId);
                        insertAlarmChannel.bindLong(2, channelNum);
                        insertAlarmChannel.bindString(3, channelName);
                        // Every new channel starts with state 0.
                        insertAlarmChannel.bindLong(4, 0);
                        insertAlarmChannel.execute();
                        channelNum++;
                    }
                }
                rawQuery.close();
                database.setTransactionSuccessful();
                database.setVersion(100);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61508);
            }
        }
    }

    /**
     * Adds previewType (default 1) and playbackType (default 2) to devices. upgradeDatabase
     * reaches this both through the early return of upgradeToVersion100 and directly, and the
     * version guard makes the second call a no-op.
     */
    private void upgradeToVersion101(SQLiteDatabase database) {
        MethodTrace.begin(61509);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 101) {
                MethodTrace.end(61509);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE devices ADD previewType INTEGER default 1");
                database.execSQL("ALTER TABLE devices ADD playbackType INTEGER default 2");
                database.setTransactionSuccessful();
                database.setVersion(101);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61509);
            }
        }
    }

    /**
     * Adds device type and VTO columns to devices and channels, then strips the '&' suffix from
     * every non-null channelMap entry in groups. All of this runs in one transaction, so the
     * ALTERs and the rewrite commit together.
     */
    private void upgradeToVersion102(SQLiteDatabase database) {
        MethodTrace.begin(61510);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 102) {
                MethodTrace.end(61510);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE devices ADD devicetype INTEGER default 3");
                database.execSQL("ALTER TABLE devices ADD isSupportPreview INTEGER default 0");
                database.execSQL("ALTER TABLE devices ADD hasVTO INTEGER default 0");
                database.execSQL("ALTER TABLE channels ADD previewno INTEGER default -1");
                database.execSQL("ALTER TABLE channels ADD isVTO INTEGER default 0");
                Cursor rawQuery = database.rawQuery("select * from groups where channelMap is not null", null);
                // Keeps only the part before '&' of every entry in the channel map
                while (rawQuery.moveToNext()) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Rows with a null channelMap are not selected and stay as they are. Example:
                    // "3&1,5&2" becomes "3,5". An entry without '&' is kept whole.
                    String[] split = rawQuery.getString(rawQuery.getColumnIndex("channelMap")).split(",");
                    int length = split.length;
                    for (int i = 0; i < length; i++) {
                        String str = split[i].split("&")[0];
                        if (i == 0) {
                            stringBuffer.append(str);
                        } else {
                            stringBuffer.append("," + str);
                        }
                    }
                    // A fresh UPDATE is compiled for each group row. The id bound below is read
                    // from column 0 of SELECT *, so it depends on id being the first column of
                    // groups.
                    SQLiteStatement compileStatement = database.compileStatement("UPDATE groups SET channelMap = ? WHERE id = ?");
                    compileStatement.bindString(1, stringBuffer.toString());
                    compileStatement.bindLong(2, rawQuery.getInt(0));
                    compileStatement.execute();
                }
                rawQuery.close();
                database.setTransactionSuccessful();
                database.setVersion(102);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61510);
            }
        }
    }

    /**
     * Adds type to devices with default 0.
     */
    private void upgradeToVersion103(SQLiteDatabase database) {
        MethodTrace.begin(61511);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 103) {
                MethodTrace.end(61511);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE devices ADD type INTEGER default 0");
                database.setTransactionSuccessful();
                database.setVersion(103);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61511);
            }
        }
    }

    /**
     * Rewrites the connection fields of the device with id 1 when it still holds the old address
     * and port, then saves it through DeviceManager.updateDevice.
     */
    private void upgradeToVersion104(SQLiteDatabase database) {
        MethodTrace.begin(61512);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 104) {
                MethodTrace.end(61512);
                return;
            }
            database.beginTransaction();
            try {
                Device deviceByID = DeviceManager.instance().getDeviceByID(1);
                if (deviceByID != null) {
                    // Moves the built-in device with id 1 from its old address to the new one
                    if (deviceByID.getIp().equals("203.0.113.10") && deviceByID.getPort().equals("37777")) {
                        deviceByID.setIp("203.0.113.20");
                        deviceByID.setPort("37777");
                        deviceByID.setUserName("guest");
                        deviceByID.setPassWord("PASSWORD_PLACEHOLDER");
                        DeviceManager.instance().updateDevice(deviceByID);
                    }
                    // Success and version 104 are recorded only when device 1 exists. With no such
                    // device the version is left unchanged here, and upgradeToVersion105 then
                    // raises it past 104.
                    database.setTransactionSuccessful();
                    database.setVersion(104);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61512);
            }
        }
    }

    /**
     * Adds isAlarm to devices with default 0. The pad path of upgradeToVersion114 checks for this
     * same column before adding it.
     */
    private void upgradeToVersion105(SQLiteDatabase database) {
        MethodTrace.begin(61513);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 105) {
                MethodTrace.end(61513);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE devices ADD isAlarm INTEGER DEFAULT 0");
                database.setTransactionSuccessful();
                database.setVersion(105);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61513);
            }
        }
    }

    /**
     * Adds roomno to doordetail. In pad mode upgradeDatabase first checks that the column is
     * missing; in other modes it relies on this step's version guard alone.
     */
    private void upgradeToVersion106(SQLiteDatabase database) {
        MethodTrace.begin(61514);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 106) {
                MethodTrace.end(61514);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE doordetail ADD roomno VARCHAR");
                database.setTransactionSuccessful();
                database.setVersion(106);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61514);
            }
        }
    }

    /**
     * Re-encrypts each stored device password (getAllDeviceEx 0 to 2) with AesUtiles and writes it
     * back by device id. No transaction is opened, so each updateDevicePwd call stands on its own.
     */
    private void upgradeToVersion107(SQLiteDatabase database) {
        MethodTrace.begin(61515);
        synchronized (DBHelper.instance()) {
            try {
                if (database.getVersion() < 107) {
                    List arrayList = new ArrayList();
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(0));
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(1));
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(2));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Device device = (Device) it.next();
                        String encrypt;
                        try {
                            encrypt = AesUtiles.encrypt("ENCRYPTION_KEY_PLACEHOLDER", device.getPassWord());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        DeviceManager.instance().updateDevicePwd(encrypt, device.getId());
                    }
                    database.setVersion(107);
                }
            } finally {
                MethodTrace.end(61515);
            }
        }
    }

    /**
     * Same pass as upgradeToVersion107 but encrypting with Aes256Utiles. upgradeDatabase calls
     * this variant for databases at 105 or below in pad mode, or 106 or below in other modes, and
     * it records version 107.
     */
    private void upgradeToVersion1077(SQLiteDatabase database) {
        MethodTrace.begin(61516);
        synchronized (DBHelper.instance()) {
            try {
                if (database.getVersion() < 107) {
                    List arrayList = new ArrayList();
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(0));
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(1));
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(2));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Device device = (Device) it.next();
                        String encrypt;
                        try {
                            encrypt = Aes256Utiles.encrypt("ENCRYPTION_KEY_PLACEHOLDER", device.getPassWord());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failure stops the pass and leaves the version unchanged, as in
                            // upgradeToVersion107.
                            return;
                        }
                        DeviceManager.instance().updateDevicePwd(encrypt, device.getId());
                    }
                    database.setVersion(107);
                }
            } finally {
                MethodTrace.end(61516);
            }
        }
    }

    /**
     * Converts each device password from its older form to Aes256Utiles encryption and records
     * version 108. upgradeDatabase uses it only outside pad mode, when the version read after step
     * 105 is exactly 107.
     */
    private void upgradeToVersion1088(SQLiteDatabase database) {
        MethodTrace.begin(61518);
        synchronized (DBHelper.instance()) {
            try {
                if (database.getVersion() < 108) {
                    List arrayList = new ArrayList();
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(0));
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(1));
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(2));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Device device = (Device) it.next();
                        try {
                            String encrypt;
                            String decryptInsecurely128;
                            // The decryptor depends on the platform: API level 23 and above uses
                            // Aes256Utiles.decryptInsecurely128, older releases use
                            // AesUtiles.decrypt.
                            if (Build.VERSION.SDK_INT >= 23) {
                                decryptInsecurely128 = Aes256Utiles.decryptInsecurely128("ENCRYPTION_KEY_PLACEHOLDER", device.getPassWord());
                            } else {
                                decryptInsecurely128 = AesUtiles.decrypt("ENCRYPTION_KEY_PLACEHOLDER", device.getPassWord());
                            }
                            encrypt = Aes256Utiles.encrypt("ENCRYPTION_KEY_PLACEHOLDER", decryptInsecurely128);
                            DeviceManager.instance().updateDevicePwd(encrypt, device.getId());
                        } catch (Exception e) {
                            String str;
                            e.printStackTrace();
                            // Falls back to an empty password when the old one cannot be decrypted
                            try {
                                str = Aes256Utiles.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "");
                                DeviceManager.instance().updateDevicePwd(str, device.getId());
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    // Per-device failures never stop the loop, so version 108 is set after every
                    // device was tried. A device whose fallback also failed keeps its old stored
                    // value.
                    database.setVersion(108);
                }
            } finally {
                MethodTrace.end(61518);
            }
        }
    }

    /**
     * Decrypts each password with AesUtiles and re-encrypts it with Aes256Utiles. Unlike
     * upgradeToVersion1088, it has no empty-password fallback.
     */
    private void upgradeToVersion108(SQLiteDatabase database) {
        MethodTrace.begin(61517);
        synchronized (DBHelper.instance()) {
            try {
                if (database.getVersion() < 108) {
                    List arrayList = new ArrayList();
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(0));
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(1));
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(2));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Device device = (Device) it.next();
                        try {
                            // Decryption and encryption happen in one expression, so a failure in
                            // either leaves that device's stored password untouched.
                            String encrypt = Aes256Utiles.encrypt("ENCRYPTION_KEY_PLACEHOLDER", AesUtiles.decrypt("ENCRYPTION_KEY_PLACEHOLDER", device.getPassWord()));
                            DeviceManager.instance().updateDevicePwd(encrypt, device.getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Returns at the first failure, before setVersion, leaving devices
                            // processed earlier already converted and the version below 108.
                            return;
                        }
                    }
                    database.setVersion(108);
                }
            } finally {
                MethodTrace.end(61517);
            }
        }
    }

    /**
     * Adds showroomno to doordetail. In pad mode upgradeDatabase calls it only after isCloumnExist
     * reports the column missing, since adding an existing column would throw and roll the step
     * back.
     */
    private void upgradeToVersion109(SQLiteDatabase database) {
        MethodTrace.begin(61519);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 109) {
                MethodTrace.end(61519);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE doordetail ADD showroomno VARCHAR");
                database.setTransactionSuccessful();
                database.setVersion(109);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61519);
            }
        }
    }

    /**
     * Creates the devicestrategy table keyed by sn, with strategy default 2.
     */
    private void upgradeToVersion110(SQLiteDatabase database) {
        MethodTrace.begin(61520);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 110) {
                MethodTrace.end(61520);
                return;
            }
            database.beginTransaction();
            try {
                // IF NOT EXISTS keeps the statement from failing when the table is already there,
                // so the step still commits and records 110.
                database.execSQL("CREATE TABLE IF NOT EXISTS devicestrategy(sn VARCHAR PRIMARY KEY,strategy INTEGER default 2)");
                database.setTransactionSuccessful();
                database.setVersion(110);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61520);
            }
        }
    }

    /**
     * Decrypts each password with Aes256Utiles and encrypts it again the same way. When that fails
     * it retries with a platform-dependent legacy decryptor: decryptInsecurely on API 23 and
     * above, decryptOld256 below. Version 111 is set after all devices were tried.
     */
    private void upgradeToVersion111(SQLiteDatabase database) {
        MethodTrace.begin(61521);
        synchronized (DBHelper.instance()) {
            try {
                if (database.getVersion() < 111) {
                    List arrayList = new ArrayList();
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(0));
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(1));
                    arrayList.addAll(DeviceManager.instance().getAllDeviceEx(2));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Device device = (Device) it.next();
                        try {
                            String decrypt;
                            String passWord = device.getPassWord();
                            // The log lines mark progress by device name and do not include the
                            // password text.
                            LogHelper.d("blue", "devicename" + device.getDeviceName() + " pwd read", null);
                            passWord = Aes256Utiles.decrypt("ENCRYPTION_KEY_PLACEHOLDER", passWord);
                            LogHelper.d("blue", "devicename" + device.getDeviceName() + " pwd decrypted", null);
                            decrypt = Aes256Utiles.encrypt("ENCRYPTION_KEY_PLACEHOLDER", passWord);
                            DeviceManager.instance().updateDevicePwd(decrypt, device.getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The fallback reads the password again from the Device object. The
                            // first attempt never changed that field, so the original stored value
                            // is what gets decrypted here.
                            String passWord = device.getPassWord();
                            try {
                                String decryptInsecurely;
                                if (Build.VERSION.SDK_INT >= 23) {
                                    decryptInsecurely = Aes256Utiles.decryptInsecurely("ENCRYPTION_KEY_PLACEHOLDER", passWord);
                                } else {
                                    decryptInsecurely = Aes256Utiles.decryptOld256("ENCRYPTION_KEY_PLACEHOLDER", passWord);
                                }
                                String encrypt = Aes256Utiles.encrypt("ENCRYPTION_KEY_PLACEHOLDER", decryptInsecurely);
                                DeviceManager.instance().updateDevicePwd(encrypt, device.getId());
                            } catch (Exception e2) {
                                // If the fallback also fails, the device keeps its stored value
                                // and the loop moves on.
                                e2.printStackTrace();
                            }
                        }
                    }
                    database.setVersion(111);
                }
            } finally {
                MethodTrace.end(61521);
            }
        }
    }

    /**
     * Adds isCloudLocal to devices with default 0; from here upgradeDatabase calls every step in
     * version order with no branching.
     */
    private void upgradeToVersion112(SQLiteDatabase database) {
        MethodTrace.begin(61522);
        synchronized (DBHelper.instance()) {
            if (database.getVersion() >= 112) {
                MethodTrace.end(61522);
                return;
            }
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE devices ADD isCloudLocal INTEGER DEFAULT 0");
                database.setTransactionSuccessful();
                database.setVersion(112);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                MethodTrace.end(61522);
            }
        }
    }

    /**
     * Reports whether tableName's CREATE statement in sqlite_master contains columnName. The match
     * is a LIKE substring test on the whole SQL text, so '%' or '_' inside columnName act as
     * wildcards, and ASCII letters match regardless of case.
     */
    public boolean isCloumnExist(String tableName, String columnName) {
        MethodTrace.begin(61524);
        // Locks the same object as the upgrade steps; because Java monitors are reentrant,
        // upgradeToVersion114 can call this while already holding the lock.
        synchronized (DBHelper.instance()) {
            Cursor cursor = null;
            boolean exists = false;
            try {
                // Looks for the column name in the table's CREATE statement
                cursor = DBHelper.instance().getDatabase()
                        .rawQuery("SELECT * FROM sqlite_master WHERE name = ? and sql like ?",
                                new String[]{tableName, "%" + columnName + "%"});
                // A row means the table exists and its SQL mentions the column; a missing table
                // gives no row and so returns false.
                if (cursor != null && cursor.moveToFirst()) {
                    exists = true;
                }
            } catch (Exception e) {
                // Any query error is printed and reported as false, which leads callers to attempt
                // the ALTER.
                e.printStackTrace();
            } finally {
                // The cursor is closed in finally, so it is released after an exception too.
                if (cursor != null) {
                    cursor.close();
                }
                MethodTrace.end(61524);
            }
            return exists;
        }
    }

    /**
     * Runs the steps in a fixed order and relies on each step's own guard to skip finished work.
     * This method is not synchronized; each step takes the lock separately. Example, a non-pad
     * database at 105: steps 100 to 105 return at once and dbVersion is 105. Step 106 adds roomno,
     * then the 106-or-below branch re-encrypts passwords with Aes256Utiles, adds showroomno and
     * devicestrategy, and forces version 111. Steps 112 to 127 follow.
     */
    public void upgradeDatabase(SQLiteDatabase database, Context context) {
        MethodTrace.begin(61507);
        // Steps 100 to 105 are called unconditionally; each one's guard skips it if the database
        // is already that far along.
        upgradeToVersion100(database);
        upgradeToVersion101(database);
        upgradeToVersion102(database);
        upgradeToVersion103(database);
        upgradeToVersion104(database);
        upgradeToVersion105(database);
        // The version is read once here, after step 105 and before any 106 work. The branches
        // below choose by this snapshot even after step 106 raises the live version.
        int dbVersion = database.getVersion();
        if (GlobalCommonProviderData.getInstance().isPadMode()) {
            // In pad mode step 106 runs only when roomno is missing; if the column already exists,
            // the version is not raised by this step.
            if (!isCloumnExist("doordetail", "roomno")) {
                upgradeToVersion106(database);
            }
            // Pad databases at 105 or below get the Aes256Utiles encryption pass and steps 109 and
            // 110, but not step 111, so they reach step 112 from version 110.
            if (dbVersion <= 105) {
                upgradeToVersion1077(database);
                if (!isCloumnExist("doordetail", "showroomno")) {
                    upgradeToVersion109(database);
                }
                upgradeToVersion110(database);
            } else if (dbVersion == 106 || dbVersion == 107) {
                if (!isCloumnExist("doordetail", "showroomno")) {
                    upgradeToVersion109(database);
                }
                upgradeToVersion110(database);
                upgradeToVersion111(database);
            }
        } else {
            // Outside pad mode step 106 always runs, guarded only by the version.
            upgradeToVersion106(database);
            // Forcing 111 after step 110 means upgradeToVersion111 is never called on this path,
            // whatever the re-encryption pass left behind.
            if (dbVersion <= 106) {
                upgradeToVersion1077(database);
                upgradeToVersion109(database);
                upgradeToVersion110(database);
                database.setVersion(111);
            } else if (dbVersion == 107) {
                upgradeToVersion1088(database);
                upgradeToVersion109(database);
                upgradeToVersion110(database);
                database.setVersion(111);
            } else {
                upgradeToVersion109(database);
                upgradeToVersion110(database);
                upgradeToVersion111(database);
            }
        }
        // Each of these steps raises the version to its own number, so their order must match
        // their numbers. A higher step run first would set a higher version and make every lower
        // one skip.
        upgradeToVersion112(database);
        upgradeToVersion113(database);
        upgradeToVersion114(database);
        upgradeToVersion115(database);
        upgradeToVersion116(database);
        upgradeToVersion117(database);
        upgradeToVersion118(database);
        upgradeToVersion119(database);
        upgradeToVersion120(database);
        upgradeToVersion121(database);
        upgradeToVersion122(database);
        upgradeToVersion123(database);
        upgradeToVersion124(database);
        upgradeToVersion125(database);
        upgradeToVersion126(database);
        upgradeToVersion127(database);
        MethodTrace.end(61507);
    }
}
