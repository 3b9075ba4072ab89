package com.mm.android.mobilecommon.cloud.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.mm.bean.DoorDetail;
import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mm.db.DoorDetailManager;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The locally added devices: rows of the "devices" table of the phone database (DBHelper).
 * The address, port, user name and password columns are kept encrypted; getAllDevice and the
 * single lookups give them in clear, getAllDeviceEx gives the rows as stored. The "type" column
 * tells the kind of entry: 1 door station (DoorDevice, with its doordetail row), 2 alarm box
 * (TelriLorDevice), others plain Device. Ids from 1000000 up belong to cloud devices: getDeviceByID
 * gives those from the account's cloud device table (DeviceDao). Every access holds the DBHelper
 * monitor, as the other managers do.
 */
public class DeviceManager {

    private static final String TABLE = "devices";
    private static final String TOP_TABLE = "topdevices";
    private static final String KEY = "ENCRYPTION_KEY_PLACEHOLDER";
    private static final String DEMO_SN = "DEMO";

    private static DeviceManager deviceManager;

    private DeviceManager() {
    }

    public static synchronized DeviceManager instance() {
        if (deviceManager == null) {
            deviceManager = new DeviceManager();
        }
        return deviceManager;
    }

    private SQLiteDatabase db() {
        return DBHelper.instance().getDatabase();
    }

    private static String enc(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Aes256Utiles.encrypt(KEY, value);
        } catch (Exception e) {
            return value;
        }
    }

    private static String dec(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            String clear = Aes256Utiles.decrypt(KEY, value);
            return clear != null ? clear : value;
        } catch (Exception e) {
            return value;
        }
    }

    private static int intCol(Cursor c, String name, int def) {
        int i = c.getColumnIndex(name);
        return i < 0 || c.isNull(i) ? def : c.getInt(i);
    }

    private static String strCol(Cursor c, String name) {
        int i = c.getColumnIndex(name);
        return i < 0 ? null : c.getString(i);
    }

    private Device read(Cursor c, boolean decrypt) {
        int type = intCol(c, "type", 0);
        Device device;
        if (type == 1) {
            device = new DoorDevice();
        } else if (type == 2 || type == 3) { // the alarm box and the alarm host, as DeviceAddManager.buildDevice makes them
            device = new TelriLorDevice();
        } else {
            device = new Device();
        }
        device.setId(intCol(c, "id", -1));
        device.setDeviceName(strCol(c, "devicename"));
        device.setIp(decrypt ? dec(strCol(c, "ip")) : strCol(c, "ip"));
        device.setPort(decrypt ? dec(strCol(c, "port")) : strCol(c, "port"));
        device.setUserName(decrypt ? dec(strCol(c, "username")) : strCol(c, "username"));
        device.setPassWord(decrypt ? dec(strCol(c, "password")) : strCol(c, "password"));
        device.setChannelCount(intCol(c, "channelcount", 0));
        device.setUid(strCol(c, "uid"));
        device.setType(type);
        device.setDeviceType(intCol(c, "devicetype", 3));
        device.setPreviewType(intCol(c, "previewType", 1));
        device.setPlaybackType(intCol(c, "playbackType", 2));
        device.setVideoPlayStreamSize(intCol(c, "videoPlayStreamSize", 0));
        device.setAlarm(intCol(c, "isAlarm", 0) == 1);
        device.setSupportPreview(intCol(c, "isSupportPreview", 0) == 1);
        device.setHasVTO(intCol(c, "hasVTO", 0) == 1);
        device.setFromCloudLocal(intCol(c, "isCloudLocal", 0));
        device.setLinkAlarmChannel(strCol(c, "linkAlarmChannel"));
        device.setPushReceivePeriod(strCol(c, "pushReceivePeriod"));
        device.setLocalAbility(strCol(c, "localAbility"));
        if (device instanceof DoorDevice) {
            DoorDetail detail = DoorDetailManager.instance().getDetailByDeviceId(device.getId());
            if (detail != null) {
                DoorDevice door = (DoorDevice) device;
                door.setSubscribe(detail.getSubscribe());
                door.setSoundOnly(detail.getSoundonly());
                door.setmRoomNo(detail.getRoomno());
                door.setmShowRoomNo(detail.getShowroomno());
            }
        }
        return device;
    }

    private ContentValues values(Device device) {
        ContentValues v = new ContentValues();
        v.put("devicename", device.getDeviceName());
        v.put("ip", enc(device.getIp()));
        v.put("port", enc(device.getPort()));
        v.put("username", enc(device.getUserName()));
        v.put("password", enc(device.getPassWord()));
        v.put("channelcount", device.getChannelCount());
        v.put("uid", device.getUid());
        v.put("type", device.getType());
        v.put("devicetype", device.getDeviceType());
        v.put("previewType", device.getPreviewType());
        v.put("playbackType", device.getPlaybackType());
        v.put("videoPlayStreamSize", device.getVideoPlayStreamSize());
        v.put("isAlarm", device.isAlarm() ? 1 : 0);
        v.put("isSupportPreview", device.isSupportPreview() ? 1 : 0);
        v.put("hasVTO", device.isHasVTO() ? 1 : 0);
        v.put("isCloudLocal", device.getFromCloudLocal());
        return v;
    }

    private DoorDetail detailOf(DoorDevice door) {
        DoorDetail detail = new DoorDetail();
        detail.setDeviceId(door.getId());
        detail.setSubscribe(door.getSubscribe());
        detail.setSoundonly(door.getSoundOnly());
        detail.setRoomno(door.getmRoomNo());
        detail.setShowroomno(door.getmShowRoomNo());
        return detail;
    }

    private List<Device> query(String where, String[] args, boolean decrypt) {
        List<Device> list = new ArrayList<>();
        synchronized (DBHelper.instance()) {
            Cursor c = null;
            try {
                c = db().rawQuery("SELECT * FROM devices" + (where == null ? "" : " WHERE " + where) + " ORDER BY id", args);
                while (c.moveToNext()) {
                    list.add(read(c, decrypt));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return list;
    }

    /**
     * Inserts the device and returns its new row id (also set on the device), or -1.
     */
    public int addDevice(Device device) {
        synchronized (DBHelper.instance()) {
            long id = -1;
            try {
                id = db().insert(TABLE, null, values(device));
                if (id != -1) {
                    device.setId((int) id);
                    if (device instanceof DoorDevice) {
                        DoorDetailManager.instance().addDetail(detailOf((DoorDevice) device));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return (int) id;
        }
    }

    /**
     * Adds a device found through the cloud with its channels and alarm outputs, named with the
     * given prefixes.
     */
    public int insertCloudDevice(Device device, String channelName, String alarmOutName) {
        int id = addDevice(device);
        if (id != -1) {
            ChannelManager.instance().insertChannelsByDid(id, Math.max(device.getChannelCount(), 1), channelName);
            AlarmChannelManager.instance().insertAlarmChannelByDev(id, 20, alarmOutName);
        }
        return id;
    }

    public boolean updateDevice(Device device) {
        if (device.getId() >= Device.CLOUD_DEVICE_BASE) { // a cloud device: back to the account's device table, its password encrypted with the account's key (as LoginModule reads it)
            device.getCloudDevice().setPassWord(Easy4IpComponentApi.instance().AesEncrypt256(app.provider2.ProviderFactory.getUserProvider().getEncryptKey(), device.getPassWord()));
            DeviceDao.getInstance(GlobalCommonProviderData.getInstance().getContext(), GlobalCommonProviderData.getInstance().getUsername()).updateDevice(device.getCloudDevice());
            return true;
        }
        synchronized (DBHelper.instance()) {
            try {
                int n = db().update(TABLE, values(device), "id=?", new String[]{String.valueOf(device.getId())});
                if (device instanceof DoorDevice) {
                    DoorDetail detail = detailOf((DoorDevice) device);
                    if (DoorDetailManager.instance().getDetailByDeviceId(device.getId()) == null) {
                        DoorDetailManager.instance().addDetail(detail);
                    } else {
                        DoorDetailManager.instance().updateDetail(detail);
                    }
                }
                return n > 0;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /** Writes address, port, user name and password (encrypted) of the device's row. */
    public boolean updateIPPortUserNamePwd(Device device) {
        ContentValues v = new ContentValues();
        v.put("ip", enc(device.getIp()));
        v.put("port", enc(device.getPort()));
        v.put("username", enc(device.getUserName()));
        v.put("password", enc(device.getPassWord()));
        return update(device.getId(), v);
    }

    private boolean update(int id, ContentValues v) {
        synchronized (DBHelper.instance()) {
            try {
                return db().update(TABLE, v, "id=?", new String[]{String.valueOf(id)}) > 0;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /** Stores the password value as given (the callers pass it already encrypted). */
    public boolean updateDevicePwd(String password, int id) {
        ContentValues v = new ContentValues();
        v.put("password", password);
        return update(id, v);
    }

    public boolean updateDevicePort(int id, int port) {
        ContentValues v = new ContentValues();
        v.put("port", enc(String.valueOf(port)));
        return update(id, v);
    }

    public boolean updateDeviceAlarm(int id, boolean isAlarm) {
        ContentValues v = new ContentValues();
        v.put("isAlarm", isAlarm ? 1 : 0);
        return update(id, v);
    }

    public boolean updateChnCountById(int id, int count) {
        ContentValues v = new ContentValues();
        v.put("channelcount", count);
        return update(id, v);
    }

    /** Same as updateDeviceLoginMode(int, int, int) for a row id held as a long. */
    public boolean updateDeviceLoginMode(long id, int loginMode, int loginType) {
        return updateDeviceLoginMode((int) id, loginMode, loginType);
    }

    /** Keeps how the device was last logged in to (login mode and login type). */
    public boolean updateDeviceLoginMode(int id, int loginMode, int loginType) {
        ContentValues v = new ContentValues();
        v.put("loginMode", loginMode);
        v.put("loginType", loginType);
        return update(id, v);
    }

    public boolean setLinkAlarmChannel(int id, String linkAlarmChannel) {
        ContentValues v = new ContentValues();
        v.put("linkAlarmChannel", linkAlarmChannel);
        return update(id, v);
    }

    public String getLinkAlarmChannel(int id) {
        Device d = getDeviceByID(id);
        return d == null ? null : d.getLinkAlarmChannel();
    }

    public boolean updatePushReceivePeriod(int id, String period) {
        ContentValues v = new ContentValues();
        v.put("pushReceivePeriod", period);
        return update(id, v);
    }

    public String getPushReceivePeriod(int id) {
        Device d = getDeviceByID(id);
        return d == null ? null : d.getPushReceivePeriod();
    }

    /** Removes the device with its channels, alarm outputs and door details. */
    public boolean delDeviceById(int id) {
        synchronized (DBHelper.instance()) {
            try {
                int n = db().delete(TABLE, "id=?", new String[]{String.valueOf(id)});
                db().delete(TOP_TABLE, "did=?", new String[]{String.valueOf(id)});
                ChannelManager.instance().deleteChannelsByDid(id);
                db().delete("alarmchannel", "did=?", new String[]{String.valueOf(id)});
                DoorDetailManager.instance().delDetailByDeviceId(id);
                return n > 0;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /** Devices of one kind (the type column), in clear. */
    public List<Device> getAllDevice(int type) {
        return query("type=?", new String[]{String.valueOf(type)}, true);
    }

    /** Devices of one kind as stored, without decrypting. */
    public List<Device> getAllDeviceEx(int type) {
        return query("type=?", new String[]{String.valueOf(type)}, false);
    }

    /** Devices of one kind whose name contains the given text (case-insensitive). */
    public List<Device> getDeviceByLike(String text, int type) {
        return query("type=? AND devicename LIKE ?", new String[]{String.valueOf(type), "%" + (text == null ? "" : text) + "%"}, true);
    }

    /** The device of a login id (LoginHandle.deviceId): its row id when numeric, else its serial number. */
    public Device getDeviceByID(String loginId) {
        if (TextUtils.isEmpty(loginId)) {
            return null;
        }
        try {
            return getDeviceByID(Integer.parseInt(loginId));
        } catch (NumberFormatException e) {
            return getDeviceBySN(loginId);
        }
    }

    public Device getDeviceByID(int id) {
        if (id >= Device.CLOUD_DEVICE_BASE) { // a cloud device: row id - 1000000 of the account's device table
            DeviceEntity cloud = DeviceDao.getInstance(GlobalCommonProviderData.getInstance().getContext(), GlobalCommonProviderData.getInstance().getUsername()).getDeviceById(id - Device.CLOUD_DEVICE_BASE);
            return cloud == null ? null : cloud.toDevice();
        }
        List<Device> list = query("id=?", new String[]{String.valueOf(id)}, true);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The device that owns the channel with this row id. */
    public Device getDeviceByChannelID(int channelId) {
        if (ChannelManager.instance().getChannelByID(channelId) == null) {
            return null;
        }
        return getDeviceByID(ChannelManager.instance().getChannelByID(channelId).getdId());
    }

    public Device getDeviceByUID(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        List<Device> list = query("uid=?", new String[]{uid}, true);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The device whose serial number (kept as its address, or as its uid) is sn. */
    public Device getDeviceBySN(String sn) {
        if (TextUtils.isEmpty(sn)) {
            return null;
        }
        for (Device d : query(null, null, true)) {
            if (sn.equalsIgnoreCase(d.getIp()) || sn.equalsIgnoreCase(d.getUid())) {
                return d;
            }
        }
        return null;
    }

    /** Serial number of the device with this uid: its uid, or the uid itself when unknown. */
    public String getDeviceSN(String uid) {
        Device d = getDeviceByUID(uid);
        if (d == null) {
            return uid;
        }
        return TextUtils.isEmpty(d.getUid()) ? d.getIp() : d.getUid();
    }

    /** Kind (type column) of the device with this uid, or -1. */
    public int getDeviceType(String uid) {
        Device d = getDeviceByUID(uid);
        return d == null ? -1 : d.getType();
    }

    /** Kind (type column) of the device owning this channel, or -1. */
    public int getDeviceType(int channelId) {
        Device d = getDeviceByChannelID(channelId);
        return d == null ? -1 : d.getType();
    }

    /** The device's password in clear, or "" when the device is unknown. */
    public String getCurrentDevicePSD(int id) {
        Device d = getDeviceByID(id);
        return d == null || d.getPassWord() == null ? "" : d.getPassWord();
    }

    public boolean isNameExist(String name, int type) {
        for (Device d : getAllDevice(type)) {
            if (d.getDeviceName() != null && d.getDeviceName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a device of this kind with this address and port is stored. */
    public boolean isDevExist(String ip, String port, int type) {
        for (Device d : getAllDevice(type)) {
            if (d.getIp() != null && d.getIp().equalsIgnoreCase(ip) && String.valueOf(d.getPort()).equals(port)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a device of this kind with this name, or with this address and port, is stored. */
    public boolean isDevExist(String name, String ip, String port, int type) {
        for (Device d : getAllDevice(type)) {
            if (name != null && name.equals(d.getDeviceName())) {
                return true;
            }
        }
        return isDevExist(ip, port, type);
    }

    public boolean isDevExistBySN(String sn) {
        return getDeviceBySN(sn) != null;
    }

    /** Whether another device than the named one uses this serial number. */
    public boolean isDevExistBySN(String name, String sn) {
        Device d = getDeviceBySN(sn);
        return d != null && (name == null || !name.equals(d.getDeviceName()));
    }

    /** Demo devices are those whose serial number is the demo one. */
    public boolean isDHDemo(Device device) {
        return device != null && device.getIp() != null && device.getIp().toUpperCase(Locale.US).startsWith(DEMO_SN);
    }

    /** Devices pinned to the top of the list, in their stored order. */
    public List<Device> getAllTopDevice() {
        List<Device> list = new ArrayList<>();
        List<int[]> rows = new ArrayList<>();
        List<String> ips = new ArrayList<>();
        List<String> ports = new ArrayList<>();
        synchronized (DBHelper.instance()) {
            Cursor c = null;
            try {
                // Port and type come from the pinned device's own row: the list matches local
                // pins on ip, port and type.
                c = db().rawQuery("SELECT t.did, t.sort, t.ip, d.port, d.type FROM topdevices t LEFT JOIN devices d ON d.id = t.did ORDER BY t.sort", null);
                while (c.moveToNext()) {
                    rows.add(new int[]{c.getInt(0), c.getInt(1), c.getInt(4)});
                    ips.add(c.getString(2));
                    ports.add(c.isNull(3) ? null : dec(c.getString(3)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            int[] row = rows.get(i);
            Device d = new Device();
            d.setIp(ips.get(i));
            d.setId(row[0]);
            d.setSort(row[1]);
            d.setPort(ports.get(i));
            d.setType(row[2]);
            // Ids from 1000000 up are cloud devices, matched on ip alone.
            d.setFromCloud(row[0] >= 1000000);
            d.setTopDevice(true);
            list.add(d);
        }
        return list;
    }

    public void clearAllTopDevice() {
        synchronized (DBHelper.instance()) {
            try {
                db().delete(TOP_TABLE, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void insertAllToTopDevice(List<Device> devices, String username) {
        if (devices == null) {
            return;
        }
        synchronized (DBHelper.instance()) {
            try {
                for (Device d : devices) {
                    ContentValues v = new ContentValues();
                    v.put("did", d.getId());
                    v.put("sort", d.getSort());
                    v.put("ip", d.getIp());
                    v.put("username", username);
                    db().insert(TOP_TABLE, null, v);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Unpins the device with this address for the account (null: the local entry). */
    public void deleteTopDeviceByIpAndUserName(String ip, String username) {
        synchronized (DBHelper.instance()) {
            try {
                if (username == null) {
                    db().delete(TOP_TABLE, "ip=? AND username IS NULL", new String[]{ip});
                } else {
                    db().delete(TOP_TABLE, "ip=? AND username=?", new String[]{ip, username});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Number of local devices of every kind. */
    public int getAllDeviceCount() {
        synchronized (DBHelper.instance()) {
            Cursor c = null;
            try {
                c = db().rawQuery("SELECT count(*) FROM devices", null);
                return c.moveToFirst() ? c.getInt(0) : 0;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
    }

    /** Devices of one kind as stored (used for their ids). */
    public List<Device> getAllDeviceID(int type) {
        return getAllDeviceEx(type);
    }

    /** Every local device as stored, without decrypting. */
    public List<Device> getAllDeviceNoDecrypt99() {
        return query(null, null, false);
    }

    /** The first name "prefix N" (N from 1) that no device of this kind uses yet. */
    public String getDefaultDevName(String prefix, int type) {
        List<Device> devices = getAllDevice(type);
        for (int n = 1; ; n++) {
            String name = prefix + " " + n;
            boolean used = false;
            for (Device d : devices) {
                if (name.equals(d.getDeviceName())) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                return name;
            }
        }
    }

    /** The login type kept for the device with this id by updateDeviceLoginMode, or 0. */
    public int checkDeviceLoginModeBySNOrIP(long id) {
        synchronized (DBHelper.instance()) {
            Cursor c = null;
            try {
                c = db().rawQuery("SELECT loginType FROM devices WHERE id = ?", new String[]{String.valueOf(id)});
                return c.moveToFirst() ? c.getInt(0) : 0;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
    }

    /** Forgets how the device was logged in to. */
    public boolean clearLoginMode(int id) {
        ContentValues v = new ContentValues();
        v.put("loginMode", 0);
        v.put("loginType", 0);
        return update(id, v);
    }
}
