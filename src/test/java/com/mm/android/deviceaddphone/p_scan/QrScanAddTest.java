package com.mm.android.deviceaddphone.p_scan;

import static com.mm.android.direct.gdmssphone.StartedApp.backCamera;
import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.showCode;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.BCSViewLite.R;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceDetailFragment;
import com.mm.android.deviceaddphone.p_timezone.TimeZoneConfigActivity;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Adding a device by its QR label, signed in from Home by a user in France (first-run country; the US and Canada add
 * it as a local device): Home's add button -> scan, whose camera frame holds the label's
 * code, decoded by zxing; the serial is checked against the cloud (stand-in: not bound, online),
 * the device details form opens for it, and Save binds it to the signed-in account (cloud
 * stand-in) and keeps it in the account's device list, but only with the device's own password.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanAddTest {

    @Test
    public void scannedDeviceIsBoundToTheAccount() throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        server.addDevice("STANDIN00000001", 1).loginPassword = "admin1234"; // the device's own password
        backCamera();
        Activity main = SignedInAccount.signInFromHome("France");
        ((ViewGroup) ((ViewGroup) find(main, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_scan");
        FragmentActivity screen = (FragmentActivity) next();

        // the scanner's camera shows the label's QR code
        showCode(screen, "{SN:STANDIN00000001,DT:IPC-STANDIN,SC:abc12345}");
        idle(1000);

        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.adddevice_framelayout);
        assertTrue(String.valueOf(shown), shown instanceof DeviceDetailFragment);

        // Save with a wrong device password binds nothing
        ((EditText) screen.findViewById(R.id.device_edit_name)).setText("Porch");
        ((EditText) screen.findViewById(R.id.device_edit_user_name)).setText("admin");
        ((EditText) screen.findViewById(R.id.device_edit_password)).setText("wrong-pass");
        screen.findViewById(R.id.title_right_text).performClick();
        idle(3000);
        assertEquals(0, server.getDevice("STANDIN00000001").ownerUserId);

        // with the device's password Save binds it to the signed-in account on the cloud, named as typed, its error
        // state subscribed
        ((EditText) screen.findViewById(R.id.device_edit_password)).setText("admin1234");
        screen.findViewById(R.id.title_right_text).performClick();
        idle(3000);
        long alice = server.getAccount("alice@example.com").userId;
        assertEquals(alice, server.getDevice("STANDIN00000001").ownerUserId);
        assertEquals("Porch", server.getDevice("STANDIN00000001").name);
        assertEquals(java.util.Collections.singletonList(alice), server.getDevice("STANDIN00000001").errorCheckUsers);
        assertNotNull(DeviceDao.getInstance(RuntimeEnvironment.getApplication(),
                ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN("STANDIN00000001"));

        // then the bound camera's time zone step opens, showing the phone's zone
        Activity timeZone = next();
        assertEquals(TimeZoneConfigActivity.class, timeZone.getClass());
        idle(1000);
        assertTrue(((TextView) timeZone.findViewById(R.id.add_device_timezone_utc)).getText().toString().startsWith("(GMT"));
    }
}
