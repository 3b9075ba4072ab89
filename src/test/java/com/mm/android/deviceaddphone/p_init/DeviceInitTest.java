/*
 * Drives the wired add path against a device that reports itself uninitialised, by pointing the
 * device layer at a copy of stubs/device-standin.properties with initialized=false for the length
 * of one test. The test types a serial on the scan page, picks the device type and walks the wired
 * guide, whose LAN search finds the device. It then sets the admin password and confirms the
 * cloud-access page. It checks that the details form opens with the new login, and that a direct
 * INetSDK login with that password succeeds.
 */
package com.mm.android.deviceaddphone.p_init;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.mm.android.BCSViewLite.R;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Initialising a new device (p_init) on the wired add path: the serial typed on Home's add -> scan page, of a
 * wired camera leads to the wired guide, whose LAN search finds the device uninitialised
 * (stand-in set to initialized=false); the password page sets the admin password on the device
 * (INetSDK InitDevAccount), the cloud-access page applies its options, and the details form opens
 * with the new login filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInitTest {

    /**
     * Finds the view by resource id and casts it, so an id that is missing or not an EditText
     * fails the test.
     */
    private static void type(FragmentActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Before
    public void uninitialisedDeviceOnTheLan() throws Exception {
        // A temporary copy leaves the shared stubs file untouched for other tests; deleteOnExit
        // removes it when the JVM ends.
        File settings = File.createTempFile("device-standin", ".properties");
        settings.deleteOnExit();
        String standard = new String(Files.readAllBytes(new File("stubs/device-standin.properties").toPath()), "UTF-8");
        // Only the exact text "initialized=true" is replaced; if it is absent, the copy is
        // identical and the device stays initialised.
        Files.write(settings.toPath(), standard.replace("initialized=true", "initialized=false").getBytes("UTF-8"));
        // This is set before main() starts the app, so the device layer reads the copy from the
        // start.
        System.setProperty("netsdk.standin.config", settings.getPath());
    }

    @After
    public void standardDevice() {
        // Cleared after each test so later tests in the same JVM no longer read the copy.
        System.clearProperty("netsdk.standin.config");
    }

    @Test
    public void uninitialisedDeviceGetsItsPassword() throws Exception {
        // Granted before the scan page opens, so it starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = main();
        ((ViewGroup) ((ViewGroup) find(main, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_scan");
        FragmentActivity screen = (FragmentActivity) next();
        screen.findViewById(R.id.input_sn_btn).performClick();
        idle(500);
        type(screen, R.id.device_edit_sn, "STANDIN00000001");
        screen.findViewById(R.id.btn_next).performClick();
        idle(2000);
        RecyclerView types = screen.findViewById(R.id.add_select_type_rv);
        // getChildAt counts laid-out rows, not adapter positions; the second one is the wired
        // device type.
        types.getChildAt(1).performClick();
        idle(2000);
        screen.findViewById(R.id.wired_step1_next).performClick();
        idle(500);
        // The LAN search runs after step 2, and the 2000 ms idle lets it report the uninitialised
        // device.
        screen.findViewById(R.id.wired_step2_next).performClick();
        idle(2000);

        type(screen, R.id.device_init_password, "Secret1234");
        // Both fields must match for the password to be set.
        type(screen, R.id.device_init_confirm_password, "Secret1234");
        screen.findViewById(R.id.device_init_sure).performClick();
        idle(2000);
        screen.findViewById(R.id.confirm).performClick();
        idle(2000);

        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.adddevice_framelayout);
        // String.valueOf keeps the failure message readable when no fragment is shown.
        assertTrue(String.valueOf(shown), shown instanceof DeviceDetailFragment);
        assertEquals("admin", ((EditText) screen.findViewById(R.id.device_edit_user_name)).getText().toString());
        assertEquals("Secret1234", ((EditText) screen.findViewById(R.id.device_edit_password)).getText().toString());
        // the device now takes the password it was given
        long login = INetSDK.LoginEx2("localhost", 37777, "admin", "Secret1234", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        // LoginEx2 returns a handle that is non-zero only on success, so this proves the device
        // took the new password.
        assertNotEquals(0, login);
        // The handle is released so the session does not outlive the test.
        INetSDK.Logout(login);
    }
}
