package com.mm.android.playmodule.preview.vth.activity;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/** An indoor monitor (VTH) of the account, from Home: its home page's defence mode set to "at home" on the device. */
@RunWith(RobolectricTestRunner.class)
public class VthDefenceTest {

    @Test
    public void defenceModeIsSet() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        CloudServerStandIn.Device monitor = cloud.addDevice("VTH00001", 1);
        monitor.catalog = "VTH";
        monitor.model = "VTH5221";
        cloud.bindDevice(HostApplication.ACCOUNT, "VTH00001");

        Activity main = SignedInAccount.signInFromHome();
        tap(main, "card_view");
        Activity home = next();
        idle(2000);
        tap(home, "defence_status_rl");
        // The mode choices open in a popup window, not in the activity, so the tap goes to the
        // application's latest popup's content view.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "defence_status_at_home");
        idle(2000);
        assertTrue(monitor.vthAlarmEnable);
        assertEquals("AtHome", monitor.vthProfile);
        assertEquals(home.getString(R.string.time_defence_add_order_home), ((TextView) find(home, "defence_state_tv")).getText().toString());
    }
}
