package com.mm.android.devicemodule.devicemanager_phone.p_home;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Me -> Device deposit, signed in from Me: the title's "Select all" checks every device at the first tap (the code
 * takes its word for the state, so it must read "Select all" from the start); the count shows in the title and the
 * deposit button is enabled.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiDepositSelectAllTest {

    @Test
    public void selectAllChecksEveryDevice() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        for (String serial : new String[] {"SN9", "SN8"}) {
            cloud.addDevice(serial, 1, "DHPenetrate");
            cloud.bindDevice(HostApplication.ACCOUNT, serial);
        }
        Activity main = SignedInAccount.signInFromMe();
        tap(main, "device_multi_deposit_ll");
        Activity devices = next();
        idle(2000);
        assertFalse(find(devices, "device_manager_device_card").isEnabled());

        tap(devices, "title_rightex_image");
        assertEquals(devices.getString(R.string.dev_device_card_title) + " (2)", ((TextView) find(devices, "title_center")).getText().toString());
        assertEquals(devices.getString(R.string.device_module_unselect_all), ((TextView) find(devices, "title_rightex_image")).getText().toString());
        assertTrue(find(devices, "device_manager_device_card").isEnabled());
    }
}
