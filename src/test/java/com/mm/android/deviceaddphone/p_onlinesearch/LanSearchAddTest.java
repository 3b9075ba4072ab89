package com.mm.android.deviceaddphone.p_onlinesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.BCSViewLite.R;
import com.mm.android.deviceaddphone.AddDeviceActivity;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceDetailFragment;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import cloudserver.SignedInAccount;
import com.mm.android.direct.gdmssphone.StartedApp;

/**
 * Adding a device found by LAN search (add way 102): the search screen runs the device SDK search
 * (INetSDK stand-in, stubs/device-standin.properties) for its five ticks, lists the device that
 * answered; picking it while signed out asks for the cloud account (a wired camera, by the type it reports), whose
 * "go to login" signs the user in on the login screen; signed in it opens the device details form with the address it answered from; Save adds it.
 */
@RunWith(RobolectricTestRunner.class)
public class LanSearchAddTest {

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void searchedDeviceIsListedAndAddedByItsAddress() throws Exception {
        // the phone is on Wi-Fi
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity.class).putExtra("addWay", 102);
        FragmentActivity screen = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        idle(2000);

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
        // its "go to login" opens the login screen, where the user signs in
        StartedApp.tap(ask.getWindow().getDecorView(), "common_alertdialog_confirm");
        SignedInAccount.signIn(StartedApp.next());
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
