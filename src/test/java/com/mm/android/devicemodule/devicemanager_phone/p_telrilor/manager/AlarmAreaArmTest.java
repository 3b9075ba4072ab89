package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.manager;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.company.NetSDK.NET_OUT_GET_ALARMMODE;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.AddedBySerial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Alarm host (job 24), added as a user adds it: Home -> add -> scan -> its serial typed -> "Alarm host" ->
 * the wired steps -> name and password -> Save (the INetSDK stand-in playing stubs/device-standin-alarmhost.properties);
 * Home then lists its row, whose tile opens the host's area page (ContainActivity's index 4, SecurityFragment). Arm all
 * arms the areas on the device and disarm all disarms them again; each area row shows the state the device reports.
 * The host logs in as "admin" followed by its password, as the add stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmAreaArmTest {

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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = main();
        Activity add = AddedBySerial.wired(main, "STANDIN00000001", main.getString(R.string.device_type_alarm_main), "Alarm host", "admin1234");
        next().finish(); // the host's page that the add opens
        add.finish();

        // Home lists the host; its tile opens the host's areas
        tap(main, "menu_index");
        idle(1000);
        assertEquals("Alarm host", ((TextView) find(main, "item_tv_device_name")).getText().toString());
        tap(main, "item_rl_alarm_box_container");
        Activity page = next();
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
