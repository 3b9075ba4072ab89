package com.mm.android.deviceaddphone.p_deviceDetail;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.widget.CommonTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Adding a device by IP/domain (add way 101) from Home: the title's add button, add by IP, the type list, the device
 * details form (name, address, port, user, password), Save; a wrong password is answered as one; DeviceDetailPresenter
 * logs in to the device (INetSDK stand-in, stubs/device-standin.properties), stores it with its channels in the local
 * device list, and Home shows its row.
 */
@RunWith(RobolectricTestRunner.class)
public class IpDeviceAddTest {

    private static void type(Activity screen, String idName, String text) {
        ((EditText) find(screen, idName)).setText(text);
    }

    @Test
    public void cameraAddedByAddressIsStoredWithItsChannels() throws Exception {
        Activity main = main();
        CommonTitle title = main.findViewById(R.id.title);
        ((ViewGroup) ((ViewGroup) title.getChildAt(1))).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_ip");
        Activity screen = next();
        tapText(screen, "Wired camera");

        type(screen, "device_edit_name", "Garden");
        type(screen, "device_edit_address", "localhost");
        type(screen, "device_edit_port", "37777");
        type(screen, "device_edit_user_name", "admin");
        type(screen, "device_edit_password", "wrong-pass");
        tap(screen, "title_right_text");
        idle(3000);
        // a wrong password is answered as one, with the attempts the device still allows
        String answer = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.common_alertdialog_msg)).getText().toString();
        assertTrue(answer, answer.matches(screen.getString(R.string.device_add_login_error_count).replace("%1$d", "[1-4]")));

        type(screen, "device_edit_password", "admin1234");
        tap(screen, "title_right_text");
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

        // the app goes on to its live view; back on Home, its row
        next().finish();
        screen.finish();
        tap(main, "menu_index");
        assertEquals("Garden", ((TextView) find(main, "item_tv_device_name")).getText().toString());
    }
}
