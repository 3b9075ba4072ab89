package com.mm.android.deviceaddphone.p_smartconfig;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.app.Activity;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Wi-Fi set-up by SmartConfig: for a camera whose serial was typed on Home's add -> scan page, the user
 * switches the wired guide to the wireless way, confirms the phone's Wi-Fi and enters its
 * password; the app sends the set-up (SmartConfig stand-in, no radio) and watches the LAN search
 * until the device answers, then finds it initialised (DeviceSearchDispatcher) and opens its
 * details form; a wrong device password is answered as one, the right one stores it with the channels it has.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartConfigAddTest {

    private static Fragment shown(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.adddevice_framelayout);
    }

    @Test
    public void deviceJoinsTheWifiAndOpensItsDetails() throws Exception {
        // the phone is on the "Home" Wi-Fi, location granted
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("\"Home\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(home);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        Activity main = main();
        ((ViewGroup) ((ViewGroup) find(main, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_scan");
        FragmentActivity screen = (FragmentActivity) next();
        screen.findViewById(R.id.input_sn_btn).performClick();
        idle(500);
        ((EditText) screen.findViewById(R.id.device_edit_sn)).setText("STANDIN00000001");
        screen.findViewById(R.id.btn_next).performClick();
        idle(2000);
        RecyclerView types = screen.findViewById(R.id.add_select_type_rv);
        types.getChildAt(1).performClick();
        idle(2000);

        // the guide's menu: change to the wireless way
        screen.findViewById(R.id.title_right_image).performClick();
        idle(500);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView options = menu.getContentView().findViewById(R.id.option_list);
        options.performItemClick(null, 2, 2);
        idle(500);
        screen.findViewById(R.id.wifi_step0_next).performClick();
        idle(500);
        assertEquals("Home", ((TextView) screen.findViewById(R.id.ssid)).getText().toString());
        ((EditText) screen.findViewById(R.id.wifi_pwd)).setText("home-wifi-pass");
        screen.findViewById(R.id.next).performClick();
        idle(8000);

        assertTrue(String.valueOf(shown(screen)), shown(screen) instanceof DeviceDetailFragment);

        // signed out, Save logs in to it by its serial over P2P: a wrong password is answered as one
        ((EditText) screen.findViewById(R.id.device_edit_name)).setText("Hall");
        ((EditText) screen.findViewById(R.id.device_edit_password)).setText("wrong-pass");
        screen.findViewById(R.id.title_right_text).performClick();
        idle(4000);
        assertEquals(screen.getString(R.string.common_msg_pwd_modify_login_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.common_alertdialog_msg)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // the right one keeps it in the local list with the four channels the device has
        ((EditText) screen.findViewById(R.id.device_edit_password)).setText("admin1234");
        screen.findViewById(R.id.title_right_text).performClick();
        idle(4000);
        Device hall = null;
        for (Device device : DeviceManager.instance().getAllDevice(0)) {
            hall = "Hall".equals(device.getDeviceName()) && "STANDIN00000001".equals(device.getIp()) ? device : hall;
        }
        assertTrue("the device is in the local list", hall != null);
        assertEquals(4, ChannelManager.instance().getChannelsByDid(hall.getId()).size());
    }
}
