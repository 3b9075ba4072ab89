/*
 * One test arms and then disarms a cloud alarm hub from its page, walks its settings to the log
 * pages, and checks the device log rows, the export request recorded by CloudServerStandIn and the
 * app log rows. Each page change pairs next(), which takes the started activity, with idle(),
 * which lets that page's requests finish.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * A cloud alarm hub's logs (its page's settings -> Device logs), signed in from Home: after the user armed and disarmed
 * it, the device log lists both, newest first, with who did it and to which area; the title's export mails the log to
 * the account; the app log lists the same operations.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HubDeviceLogTest {

    @Test
    public void logsListWhatWasDoneToTheHub() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        // The catalog is set before binding and sign-in, so the hub that Home lists carries it
        // from the start.
        cloud.addDevice("HUB00001", 1).catalog = "ARC";
        cloud.bindDevice(HostApplication.ACCOUNT, "HUB00001");
        Activity main = SignedInAccount.signInFromHome();
        tap(main, "card_view");
        Activity hub = next();
        idle(3000);
        // Arm away comes first and disarm second, which makes Disarm the newest entry and so row 0
        // in both logs.
        tap(hub, "rtv_away_all");
        idle(2000);
        tap(hub, "rtv_disarm_all");
        idle(2000);
        ((ViewGroup) ((ViewGroup) find(hub, "ct_device_bar_title")).getChildAt(1)).getChildAt(1).performClick();
        Activity settings = next();
        tap(settings, "device_function_cloud_logcat");
        Activity logs = next();

        tap(logs, "device_log");
        Activity deviceLog = next();
        idle(2000);
        RecyclerView rows = (RecyclerView) find(deviceLog, "recyclerView_log");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Disarm", ((TextView) find(rows.getChildAt(0), "typeValueTv")).getText().toString());
        assertEquals("Arm away", ((TextView) find(rows.getChildAt(1), "typeValueTv")).getText().toString());
        // The name column holds the account that did the operation, and the description column
        // holds the area it applied to.
        assertEquals(HostApplication.ACCOUNT, ((TextView) find(rows.getChildAt(0), "nameValueTv")).getText().toString());
        assertEquals("Area1", ((TextView) find(rows.getChildAt(0), "descriptioneValueTv")).getText().toString());

        tap(deviceLog, "title_right_image");
        // Confirming the export dialog makes one mail request, which the hub's record keeps with
        // the account's email.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(2000);
        assertEquals(1, cloud.arcHub("HUB00001").logMails.size());
        assertEquals(HostApplication.ACCOUNT, cloud.arcHub("HUB00001").logMails.get(0).getString("email"));
        // Finishing the device log page puts the logs page back in front for the app log tap.
        deviceLog.finish();

        tap(logs, "app_log");
        Activity appLog = next();
        idle(2000);
        rows = (RecyclerView) find(appLog, "recyclerView_log");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Disarm", ((TextView) find(rows.getChildAt(0), "typeValueTv")).getText().toString());
    }
}
