package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.company.NetSDK.NET_OUT_GET_ALARMMODE;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.phone.main.ContainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Alarm host (job 24): the page that adding a host opens (ContainActivity's index 4, the host's
 * area page SecurityFragment) arms all areas that have zones on the device (the INetSDK stand-in
 * playing stubs/device-standin-alarmhost.properties) and disarms them again; each area row shows
 * the state the device reports. The host logs in as "admin" followed by its password, as the add
 * stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmAreaArmTest {

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("netsdk.standin.config");
    }

    private static int armState(int area) {
        long login = INetSDK.LoginEx2("localhost", 37777, "adminadmin1234", "admin1234", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        NET_OUT_GET_ALARMMODE mode = new NET_OUT_GET_ALARMMODE();
        assertTrue(INetSDK.GetAlarmRegionInfo(login, WiredDeviceManager.TYPE_ARMMODE, null, mode, 5000));
        INetSDK.Logout(login);
        return mode.stuArmMode[area - 1].emArmState;
    }

    private static String rowState(Activity page, int row) {
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.wired_device_list);
        return ((TextView) list.getChildAt(row).findViewById(R.id.rtv_status)).getText().toString();
    }

    @Test
    public void armAllAndDisarmAllReachTheHost() throws Exception {
        System.setProperty("netsdk.standin.config", "stubs/device-standin-alarmhost.properties");
        TelriLorDevice host = new TelriLorDevice();
        host.setDeviceName("Alarm host");
        host.setDeviceType(1); // added by IP address
        host.setIp("localhost");
        host.setPort("37777");
        host.setUserName("adminadmin1234");
        host.setPassWord("admin1234");
        host.setType(3);
        Device stored = DeviceManager.instance().getDeviceByID(DeviceManager.instance().addDevice(host));
        assertTrue(stored instanceof TelriLorDevice);

        Bundle params = new Bundle();
        params.putSerializable("telriLorInfo", stored);
        params.putBoolean("play_show_settings", false);
        params.putBoolean("play_show_none", true);
        Activity page = Robolectric.buildActivity(ContainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContainActivity.class)
                .putExtra("index_type", 4).putExtra("index_params", params)).setup().get();
        idle(3000);
        assertEquals(6, armState(1));

        page.findViewById(R.id.rtv_arm_all).performClick();
        idle(3000);
        assertEquals(1, armState(1));
        assertEquals(1, armState(2));
        assertEquals(page.getString(R.string.arming_total), rowState(page, 0));

        page.findViewById(R.id.rtv_disarm_all).performClick();
        idle(3000);
        assertEquals(6, armState(2));
        assertEquals(page.getString(R.string.arming_disarm), rowState(page, 1));
    }
}
