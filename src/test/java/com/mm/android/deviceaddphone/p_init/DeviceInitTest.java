package com.mm.android.deviceaddphone.p_init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.mm.android.BCSViewLite.R;
import com.mm.android.deviceaddphone.AddDeviceActivity;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Initialising a new device (p_init) on the wired add path: the typed serial (add way 100) of a
 * wired camera leads to the wired guide, whose LAN search finds the device uninitialised
 * (stand-in set to initialized=false); the password page sets the admin password on the device
 * (INetSDK InitDevAccount), the cloud-access page applies its options, and the details form opens
 * with the new login filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInitTest {

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void type(FragmentActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Before
    public void uninitialisedDeviceOnTheLan() throws Exception {
        File settings = File.createTempFile("device-standin", ".properties");
        settings.deleteOnExit();
        String standard = new String(Files.readAllBytes(new File("stubs/device-standin.properties").toPath()), "UTF-8");
        Files.write(settings.toPath(), standard.replace("initialized=true", "initialized=false").getBytes("UTF-8"));
        System.setProperty("netsdk.standin.config", settings.getPath());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void standardDevice() {
        System.clearProperty("netsdk.standin.config");
    }

    @Test
    public void uninitialisedDeviceGetsItsPassword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity.class).putExtra("addWay", 100);
        FragmentActivity screen = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        idle(800);
        screen.findViewById(R.id.input_sn_btn).performClick();
        idle(500);
        type(screen, R.id.device_edit_sn, "STANDIN00000001");
        screen.findViewById(R.id.btn_next).performClick();
        idle(2000);
        RecyclerView types = screen.findViewById(R.id.add_select_type_rv);
        types.getChildAt(1).performClick();
        idle(2000);
        screen.findViewById(R.id.wired_step1_next).performClick();
        idle(500);
        screen.findViewById(R.id.wired_step2_next).performClick();
        idle(2000);

        type(screen, R.id.device_init_password, "Secret1234");
        type(screen, R.id.device_init_confirm_password, "Secret1234");
        screen.findViewById(R.id.device_init_sure).performClick();
        idle(2000);
        screen.findViewById(R.id.confirm).performClick();
        idle(2000);

        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.adddevice_framelayout);
        assertTrue(String.valueOf(shown), shown instanceof DeviceDetailFragment);
        assertEquals("admin", ((EditText) screen.findViewById(R.id.device_edit_user_name)).getText().toString());
        assertEquals("Secret1234", ((EditText) screen.findViewById(R.id.device_edit_password)).getText().toString());
        // the device now takes the password it was given
        long login = INetSDK.LoginEx2("localhost", 37777, "admin", "Secret1234", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        assertNotEquals(0, login);
        INetSDK.Logout(login);
    }
}
