package com.mm.android.deviceaddbase.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.buss.commonmodule.device.DeviceListCodec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding devices by importing a device card (add way 103): one phone encodes its device list into
 * the QR code text (DeviceListCodec), the other scans it and DeviceBatchImporter stores the
 * devices with their channels; scanning the same card again adds nothing twice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceCardImportTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        GlobalCommonProviderData.getInstance().setContext(context);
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
    public void scannedDeviceCardAddsTheDevicesOnce() {
        Device exported = new Device();
        exported.setType(0);
        exported.setDeviceType(1);
        exported.setDeviceName("Garage camera");
        exported.setIp("garage-cam.example");
        exported.setPort("37777");
        exported.setUserName("admin");
        exported.setPassWord("secret1");
        exported.setChannelCount(4);
        ArrayList<Device> list = new ArrayList<>();
        list.add(exported);
        String card = DeviceListCodec.getInstance().encodeDevices(list, "");
        assertNotNull(card);

        HashMap<Integer, List<Integer>> result = DeviceBatchImporter.getInstance().importDevices(card);
        assertTrue(result.containsKey(100));
        assertEquals(1, result.get(0).size());
        int id = result.get(0).get(0);

        Device stored = DeviceManager.instance().getDeviceByID(id);
        assertNotNull(stored);
        assertEquals("Garage camera", stored.getDeviceName());
        assertEquals("garage-cam.example", stored.getIp());
        List<Channel> channels = ChannelManager.instance().getChannelsByDid(id);
        assertEquals(4, channels.size());

        // the same card scanned again finds the device already stored
        HashMap<Integer, List<Integer>> again = DeviceBatchImporter.getInstance().importDevices(card);
        assertEquals(0, again.get(0).size());
        assertEquals(1, again.get(-1).size());
    }
}
