package com.mm.android.deviceaddphone.p_cloudImport;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mm.android.deviceaddphone.AddDeviceActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Import (add way 103): the P2P account form asks the account service (the start's stand-in, account bob) for its
 * devices; a wrong password shows the login error, the right one stores the account's device with its login and
 * Home lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDeviceImportTest {

    @Test
    public void theAccountsDeviceIsImportedAndListed() throws Exception {
        Activity main = main();
        Activity form = Robolectric.buildActivity(AddDeviceActivity.class,
                new Intent(main, AddDeviceActivity.class).putExtra("addWay", 103)).setup().get();
        idle(500);
        ((EditText) find(form, "ddns_username")).setText("bob");
        ((EditText) find(form, "ddns_password")).setText("wrong");
        tap(form, "ddns_login");
        idle(2000);
        assertEquals(View.VISIBLE, find(form, "ddns_login_error_tip").getVisibility());

        ((EditText) find(form, "ddns_password")).setText("bob-password");
        tap(form, "ddns_login");
        idle(2000);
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
        idle(1000);
        assertTrue(((android.widget.TextView) find(main, "item_tv_device_name")).getText().toString().equals("Porch"));
    }
}
