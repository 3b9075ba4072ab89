package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.company.NetSDK.NET_IN_CHECK_CLOUD_UPGRADER;
import com.company.NetSDK.NET_OUT_CHECK_CLOUD_UPGRADER;
import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceFunctionCombineActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Firmware upgrade of a door station added by address (job 24): the settings hub checks the
 * device's upgrade server (INetSDK stand-in, firmware / firmwareUpgrade of
 * stubs/device-standin.properties) and offers the new version; its upgrade row opens the upgrade
 * page, whose Upgrade button starts the upgrade on the device and follows its progress until the
 * device runs the new firmware.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void offeredFirmwareIsInstalledFromTheSettingsHub() throws Exception {
        Device station = new Device();
        station.setDeviceName("Front gate");
        station.setDeviceType(1); // added by IP address
        station.setIp("localhost");
        station.setPort("37777");
        station.setUserName("admin");
        station.setPassWord("admin1234");
        station.setChannelCount(1);
        station.setType(1);
        int id = DeviceManager.instance().addDevice(station);
        ChannelManager.instance().insertChannelsByDid(id, 1, "Channel");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceFunctionCombineActivity.class)
                .putExtra("device", DeviceManager.instance().getDeviceByID(id));
        DeviceFunctionCombineActivity<?> hub = Robolectric.buildActivity(DeviceFunctionCombineActivity.class, open).setup().get();
        idle(1500);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.device_function_cloud_upgrade).getVisibility());
        assertEquals(hub.getString(R.string.device_function_upgrade_has_new),
                ((TextView) hub.findViewById(R.id.device_function_cloud_upgrade_value)).getText().toString());

        hub.findViewById(R.id.device_function_cloud_upgrade).performClick();
        idle(1500);
        Intent page = shadowOf(hub).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(LocalUpgradeActivity.class.getName(), page.getComponent().getClassName());

        LocalUpgradeActivity<?> upgrade = Robolectric.buildActivity(LocalUpgradeActivity.class, page).setup().get();
        assertEquals("V2.800.0000000.1.R", ((TextView) upgrade.findViewById(R.id.current_version)).getText().toString());
        assertEquals("V2.820.0000000.2.R", ((TextView) upgrade.findViewById(R.id.latest_version)).getText().toString());
        upgrade.findViewById(R.id.upgrade).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_alertdialog_confirm).performClick();
        idle(5000);

        assertEquals("V2.820.0000000.2.R", ((TextView) upgrade.findViewById(R.id.current_version)).getText().toString());
        assertEquals(View.GONE, upgrade.findViewById(R.id.progress_panel).getVisibility());

        // the device itself now runs the new firmware and is offered nothing newer
        long login = INetSDK.LoginEx2("localhost", 37777, "admin", "admin1234", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        NET_OUT_CHECK_CLOUD_UPGRADER check = new NET_OUT_CHECK_CLOUD_UPGRADER();
        INetSDK.CheckCloudUpgrader(login, new NET_IN_CHECK_CLOUD_UPGRADER(), check, 5000);
        assertEquals(1, check.emState);
        assertEquals("V2.820.0000000.2.R", new String(check.szOldVersion).trim());
        INetSDK.Logout(login);
    }
}
