package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The device settings hub (job 11) of a camera added by address: it opens for the device, shows
 * the alarm-linkage protection row the device reports it can do (INetSDK stand-in caps), and its
 * switch writes the setting to the device; the hub opened again reads it back from the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsHubTest {

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static DeviceFunctionCombineActivity<?> openHub(int id) throws InterruptedException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceFunctionCombineActivity.class)
                .putExtra("device", DeviceManager.instance().getDeviceByID(id));
        DeviceFunctionCombineActivity<?> hub = Robolectric.buildActivity(DeviceFunctionCombineActivity.class, open).setup().get();
        idle(1500);
        return hub;
    }

    @Test
    public void protectionSwitchIsWrittenToTheDeviceAndReadBack() throws Exception {
        Device camera = new Device();
        camera.setDeviceName("Garage");
        camera.setDeviceType(1); // added by IP address
        camera.setIp("localhost");
        camera.setPort("37777");
        camera.setUserName("admin");
        camera.setPassWord("admin1234");
        camera.setChannelCount(1);
        camera.setType(0);
        int id = DeviceManager.instance().addDevice(camera);
        ChannelManager.instance().insertChannelsByDid(id, 1, "Channel");

        DeviceFunctionCombineActivity<?> hub = openHub(id);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.device_function_xvr_protect).getVisibility());
        View protect = hub.findViewById(R.id.xvr_protect_switch);
        assertEquals(View.VISIBLE, protect.getVisibility());
        assertFalse(protect.isSelected());

        protect.performClick();
        idle(1500);
        assertTrue(protect.isSelected());

        // the device holds the setting
        long login = INetSDK.LoginEx2("localhost", 37777, "admin", "admin1234", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        NET_CFG_DISABLE_LINKAGE linkage = new NET_CFG_DISABLE_LINKAGE();
        assertTrue(INetSDK.GetConfig(login, 9300, -1, linkage, 5000, null));
        assertTrue(linkage.bEnable);
        INetSDK.Logout(login);

        // and the hub opened again shows it from the device
        hub.finish();
        assertTrue(openHub(id).findViewById(R.id.xvr_protect_switch).isSelected());
    }
}
