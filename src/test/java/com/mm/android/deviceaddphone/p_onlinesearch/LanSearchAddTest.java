package com.mm.android.deviceaddphone.p_onlinesearch;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cloudserver.SignedInAccount;
import com.mm.android.BCSViewLite.R;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceDetailFragment;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Adding a device found by LAN search (add way 102), from Home's add -> online devices (the start's phone is on Wi-Fi):
 * the search screen runs the device SDK search (INetSDK stand-in, stubs/device-standin.properties) for its five ticks,
 * lists the device that answered; picking it while signed out asks for the cloud account (a wired camera, by the type
 * it reports), whose go-to-login signs in; picked again, it opens the device details form with the address it answered
 * from; Save adds it.
 */
@RunWith(RobolectricTestRunner.class)
public class LanSearchAddTest {

    @Test
    public void searchedDeviceIsListedAndAddedByItsAddress() throws Exception {
        Activity main = main();
        ((ViewGroup) ((ViewGroup) find(main, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_online");
        FragmentActivity screen = (FragmentActivity) next();
        idle(6000);

        ListView list = screen.findViewById(R.id.device_listview);
        assertEquals(1, list.getAdapter().getCount());
        TextView sn = list.getAdapter().getView(0, null, list).findViewById(R.id.device_sn);
        assertTrue(sn.getText().toString().endsWith("STANDIN00000001"));

        // signed out, the found camera (the type it reports: a wired camera) asks for the cloud account first
        list.performItemClick(null, 0, 0);
        idle(500);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing());
        assertEquals(screen.getString(R.string.add_device_only_account_unlogined_tips),
                ((TextView) ask.findViewById(R.id.common_alertdialog_msg)).getText().toString());
        tap(ask.getWindow().getDecorView(), "common_alertdialog_confirm");
        SignedInAccount.signIn(next()); // its "go to login": the user signs in on the login screen

        list.performItemClick(null, 0, 0);
        idle(500);
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.adddevice_framelayout);
        assertTrue(String.valueOf(shown), shown instanceof DeviceDetailFragment);
        // the searched camera is added by the address it answered from (IP/domain way)
        assertEquals("127.0.0.1", ((TextView) screen.findViewById(R.id.device_edit_address)).getText().toString());
        ((TextView) screen.findViewById(R.id.device_edit_name)).setText("Porch");
        ((TextView) screen.findViewById(R.id.device_edit_port)).setText("37777");
        ((TextView) screen.findViewById(R.id.device_edit_password)).setText("admin1234");
        screen.findViewById(R.id.title_right_text).performClick();
        idle(3000);
        boolean stored = false;
        for (Device device : DeviceManager.instance().getAllDevice(0)) {
            stored |= "Porch".equals(device.getDeviceName()) && "127.0.0.1".equals(device.getIp());
        }
        assertTrue("the found device is in the local list", stored);
    }
}
