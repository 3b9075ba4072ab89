package com.mm.android.deviceaddphone.p_cloudImport;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Import (add way 103), from Home's add -> Import devices: the P2P account form asks the account service (the start's
 * stand-in, account bob) for its devices; a wrong password shows the login error, the right one stores the account's
 * device with its login and the channels that the device tells at its login (the list carries no count), and Home's
 * row plays them all.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDeviceImportTest {

    @Test
    public void theAccountsDeviceIsImportedAndListed() throws Exception {
        Activity main = main();
        ((ViewGroup) ((ViewGroup) find(main, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_import");
        Activity form = next();
        ((EditText) find(form, "ddns_username")).setText("bob");
        ((EditText) find(form, "ddns_password")).setText("wrong");
        tap(form, "ddns_login");
        idle(2000);
        assertEquals(View.VISIBLE, find(form, "ddns_login_error_tip").getVisibility());

        ((EditText) find(form, "ddns_password")).setText("bob-password");
        tap(form, "ddns_login");
        idle(4000);
        assertTrue(form.isFinishing());
        Device porch = null;
        for (Device device : DeviceManager.instance().getAllDevice(0)) {
            if ("Porch".equals(device.getDeviceName())) {
                porch = device;
            }
        }
        assertNotNull(porch);
        assertEquals("STANDIN00000001", porch.getIp());
        assertEquals("admin1234", porch.getPassWord());
        assertEquals(4, ChannelManager.instance().getChannelsByDid(porch.getId()).size());

        tap(main, "menu_index");
        assertEquals("Porch", ((android.widget.TextView) find(main, "item_tv_device_name")).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main, "item_iv_device_playall");
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(4, play.getBundleExtra("play_param").getIntegerArrayList("gIds").size());
    }
}
