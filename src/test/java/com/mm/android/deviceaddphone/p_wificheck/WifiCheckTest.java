package com.mm.android.deviceaddphone.p_wificheck;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.SignedInAccount;

/**
 * Me -> Check tool -> Wi-Fi check -> Next measures the network at the account's server (cloud stand-in): the delay of
 * small requests, the upload of a block and the download of the size asked for; the result page shows the three
 * measures.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiCheckTest {

    @Test
    public void checkShowsTheMeasuresTakenAtTheServer() throws Exception {
        Activity main = SignedInAccount.signInFromHome("France");
        tap(main, "menu_me");
        tap(main, "check_tool");
        Activity tools = next();
        tapText(tools, tools.getString(R.string.mobile_common_wifi_check_tool));
        Activity check = next();
        tap(check, "btn_next_ll");
        idle(5000);
        assertTrue(((TextView) find(check, "connect_delay")).getText().toString().matches("\\d+ms"));
        assertTrue(((TextView) find(check, "upload")).getText().toString().matches("[\\d.]+[KMG]?b/s"));
        assertTrue(((TextView) find(check, "download")).getText().toString().matches("[\\d.]+[KMG]?b/s"));
    }
}
