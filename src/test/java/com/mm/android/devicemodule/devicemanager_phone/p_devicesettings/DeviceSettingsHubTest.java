package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.AddedByIp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.SignedInAccount;

/**
 * The device settings hub (job 11) of a camera added by IP: Home's more -> detail opens it for the device, it shows
 * the alarm-linkage protection row the device reports it can do (INetSDK stand-in caps), and its
 * switch writes the setting to the device; the hub opened again reads it back from the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsHubTest {

    @Test
    public void protectionSwitchIsWrittenToTheDeviceAndReadBack() throws Exception {
        Activity main = main();
        AddedByIp.add(main, "Wired camera", "Garage");
        tap(main, "menu_index");
        Activity hub = SignedInAccount.moreMenu(main, "device_manager_device_detail");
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
        assertTrue(SignedInAccount.moreMenu(main, "device_manager_device_detail").findViewById(R.id.xvr_protect_switch).isSelected());
    }
}
