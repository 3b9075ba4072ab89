/*
 * A single Robolectric test goes from sign-in through Home's more menu to a doorbell's motion
 * settings page, and checks that the sensitivity row has finished loading and shows the cloud's
 * level.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * A cloud doorbell's motion settings (Home more -> detail -> its PIR row): the screen loads the doorbell's detection
 * sensitivity (the cloud stand-in's getDeviceAlarmParam: sensitive 0, threshold 0, level 1), so the sensitivity row
 * shows its level and can be opened.
 */
@RunWith(RobolectricTestRunner.class)
public class PirAlarmConfigTest {

    @Test
    public void sensitivityRowShowsTheDoorbellsLevel() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        // The model goes on the record addDevice returns, before binding and sign-in, so the
        // device the app lists afterwards already carries it.
        cloud.addDevice("STANDIN00000005", 1, "").model = "DB11";
        cloud.bindDevice(HostApplication.ACCOUNT, "STANDIN00000005");
        Activity detail = SignedInAccount.moreMenu(SignedInAccount.signInFromHome("France"), "device_manager_device_detail");
        View row = detail.findViewById(R.id.device_function_cloud_pir);
        // A visible but disabled row would ignore the tap below, and next() would then find no
        // started page.
        assertTrue(row.getVisibility() == View.VISIBLE && row.isEnabled());
        tap(detail, "device_function_cloud_pir");
        Activity pir = next();
        assertEquals(PirAlarmConfigActivity.class, pir.getClass());
        // Read before this wait, the progress bar could still be showing.
        idle(3000);
        assertEquals(View.GONE, pir.findViewById(R.id.stall_value_progressbar).getVisibility());
        // A hidden progress bar together with an enabled row marks a finished load.
        assertTrue(pir.findViewById(R.id.device_function_stall_value).isEnabled());
        assertEquals("1", ((TextView) pir.findViewById(R.id.stall_value)).getText().toString());
    }
}
