package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.company.NetSDK.NET_IN_CHECK_CLOUD_UPGRADER;
import com.company.NetSDK.NET_OUT_CHECK_CLOUD_UPGRADER;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.AddedByIp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.SignedInAccount;

/**
 * Firmware upgrade of a door station added by IP from Home (job 24): Home's more -> detail, the settings hub checks the
 * device's upgrade server (INetSDK stand-in, firmware / firmwareUpgrade of
 * stubs/device-standin.properties) and offers the new version; its upgrade row opens the upgrade
 * page, whose Upgrade button (tapped on its word) starts the upgrade on the device and follows its progress until the
 * device runs the new firmware.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {

    @Test
    public void offeredFirmwareIsInstalledFromTheSettingsHub() throws Exception {
        Activity main = main();
        AddedByIp.add(main, "Door station", "Front gate");
        tap(main, "menu_index");
        Activity hub = SignedInAccount.moreMenu(main, "device_manager_device_detail");
        assertEquals(View.VISIBLE, hub.findViewById(R.id.device_function_cloud_upgrade).getVisibility());
        assertEquals(hub.getString(R.string.device_function_upgrade_has_new),
                ((TextView) hub.findViewById(R.id.device_function_cloud_upgrade_value)).getText().toString());

        tap(hub, "device_function_cloud_upgrade");
        idle(1200);
        Activity upgrade = next();
        assertEquals(LocalUpgradeActivity.class, upgrade.getClass());
        assertEquals("V2.800.0000000.1.R", ((TextView) upgrade.findViewById(R.id.current_version)).getText().toString());
        assertEquals("V2.820.0000000.2.R", ((TextView) upgrade.findViewById(R.id.latest_version)).getText().toString());
        tapText(upgrade, "Upgrade"); // the button shows its word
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
