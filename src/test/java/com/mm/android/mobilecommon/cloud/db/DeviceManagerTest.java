package com.mm.android.mobilecommon.cloud.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.Aes256Utiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The local device list job on the phone database: the start-up schema (DBHelper with the
 * upgrade steps), adding a device by address with its channels, finding, renaming and deleting
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceManagerTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        GlobalCommonProviderData.getInstance().setContext(context);
        Aes256Utiles.instance().init(context);
        DBHelper.instance().init(context);
        DBHelper.instance().open();
        DBHelper.instance().initDataBase(context, DBHelper.DB_TYPE.PHONE);
        DBHelper.instance().close();
    }

    @After
    public void tearDown() {
        DBHelper.instance().close();
    }

    @Test
    public void schemaIsBroughtToTheLatestLevel() {
        assertEquals(127, DBHelper.instance().getDatabase().getVersion());
        Cursor c = DBHelper.instance().getDatabase().rawQuery("SELECT videoPlayStreamSize, isCloudLocal, type FROM devices", null);
        c.close();
    }

    @Test
    public void addedDeviceIsStoredWithItsChannelsAndCanBeDeleted() {
        Device device = new Device();
        device.setDeviceName("Front door");
        device.setIp("camera-1.example");
        device.setPort("37777");
        device.setUserName("admin");
        device.setPassWord("secret1");
        device.setChannelCount(4);
        device.setType(0);
        int id = DeviceManager.instance().addDevice(device);
        assertNotEquals(-1, id);
        assertEquals(id, DBHelper.instance().getSequence("devices"));

        ChannelManager.instance().insertChannelsByDid(id, 4, "Channel");
        List<Channel> channels = ChannelManager.instance().getChannelsByDid(id);
        assertEquals(4, channels.size());

        Device stored = DeviceManager.instance().getDeviceByID(id);
        assertNotNull(stored);
        assertEquals("Front door", stored.getDeviceName());
        assertEquals("secret1", stored.getPassWord());
        assertEquals("37777", stored.getPort());
        assertTrue(DeviceManager.instance().isDevExist("camera-1.example", "37777", 0));
        assertTrue(DeviceManager.instance().isNameExist("Front door", 0));
        assertEquals(1, DeviceManager.instance().getAllDevice(0).size());
        // Kept encrypted on disk.
        assertNotEquals("secret1", DeviceManager.instance().getAllDeviceEx(0).get(0).getPassWord());

        stored.setDeviceName("Back door");
        DeviceManager.instance().updateDevice(stored);
        assertEquals("Back door", DeviceManager.instance().getDeviceByID(id).getDeviceName());

        DeviceManager.instance().delDeviceById(id);
        assertNull(DeviceManager.instance().getDeviceByID(id));
        assertTrue(ChannelManager.instance().getChannelsByDid(id).isEmpty());
        assertFalse(DeviceManager.instance().isDevExist("camera-1.example", "37777", 0));
    }
}
