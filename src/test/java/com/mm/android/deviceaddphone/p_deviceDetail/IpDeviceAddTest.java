package com.mm.android.deviceaddphone.p_deviceDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.deviceaddphone.AddDeviceActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Adding a device by IP/domain (add way 101): the add screen's type list, the device details form
 * (name, address, port, user, password), Save; a wrong password is answered as one; DeviceDetailPresenter logs in to the device
 * (INetSDK stand-in, stubs/device-standin.properties) and stores it with its channels in the
 * local device list.
 */
@RunWith(RobolectricTestRunner.class)
public class IpDeviceAddTest {

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void type(FragmentActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void cameraAddedByAddressIsStoredWithItsChannels() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity.class).putExtra("addWay", 101);
        FragmentActivity screen = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        idle(500);
        RecyclerView types = screen.findViewById(R.id.add_select_type_rv);
        types.getChildAt(0).performClick();
        idle(500);

        type(screen, R.id.device_edit_name, "Garden");
        type(screen, R.id.device_edit_address, "localhost");
        type(screen, R.id.device_edit_port, "37777");
        type(screen, R.id.device_edit_user_name, "admin");
        type(screen, R.id.device_edit_password, "wrong-pass");
        screen.findViewById(R.id.title_right_text).performClick();
        idle(3000);
        // a wrong password is answered as one, with the attempts the device still allows
        String answer = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.common_alertdialog_msg)).getText().toString();
        assertTrue(answer, answer.matches(screen.getString(R.string.device_add_login_error_count).replace("%1$d", "[1-4]")));

        type(screen, R.id.device_edit_password, "admin1234");
        screen.findViewById(R.id.title_right_text).performClick();
        idle(3000);

        Device stored = null;
        for (Device device : DeviceManager.instance().getAllDevice(0)) {
            if ("Garden".equals(device.getDeviceName())) {
                stored = device;
            }
        }
        assertNotNull("the device is in the local list", stored);
        assertEquals("LOCALHOST", stored.getIp());
        assertEquals("37777", stored.getPort());
        assertEquals(4, ChannelManager.instance().getChannelsByDid(stored.getId()).size());
    }
}
