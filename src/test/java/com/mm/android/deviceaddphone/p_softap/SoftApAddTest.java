package com.mm.android.deviceaddphone.p_softap;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.company.NetSDK.SDKDEV_WLAN_INFO;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Wi-Fi set-up through the device's hotspot (SoftAP) for a wireless camera whose serial was typed on Home's add -> scan page:
 * the user joins the device's hotspot in the phone's settings, enters the device password (a wrong one is answered as
 * one, and change password goes back to it), picks the home Wi-Fi among
 * those the device sees (device stand-in's "wifi" setting) with its password; the device takes it, and Save adds the
 * camera by its serial.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftApAddTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void phoneOn(String ssid, int gateway) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = gateway;
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    @Test
    public void cameraSetUpThroughItsHotspotIsAdded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        phoneOn("Home", 0);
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
        types.getChildAt(0).performClick();   // wireless camera
        idle(1500);
        screen.findViewById(R.id.deivce_soft_ap_step_prepare_next).performClick();
        idle(500);
        screen.findViewById(R.id.deivce_soft_ap_step2_setwifi_go_wifi_config).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        phoneOn("DAP-STANDIN00000001", 0x0100007F);   // the device's hotspot; its gateway is the device (127.0.0.1)
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle(5000);
        // a wrong device password is answered as one; change password goes back to the form
        type(screen, R.id.deivce_soft_ap_step3_editinfo_edit_password, "wrong-pass");
        screen.findViewById(R.id.deivce_soft_ap_step3_editinfo_next_btn).performClick();
        idle(3000);
        assertEquals(screen.getString(R.string.common_msg_pwd_modify_login_error), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.deivce_soft_ap_step4_wificonifg_change_pwd).performClick();
        idle(1000);
        type(screen, R.id.deivce_soft_ap_step3_editinfo_edit_password, "admin1234");
        screen.findViewById(R.id.deivce_soft_ap_step3_editinfo_next_btn).performClick();
        idle(3000);
        ListView networks = screen.findViewById(R.id.deivce_soft_ap_step5_show_wifi_list_list);
        // the name is shown as the device tells it, without the padding of its fixed-size field
        assertEquals("Home", ((TextView) networks.getChildAt(0).findViewById(R.id.device_soft_ap_step5_show_wifi_list_text)).getText().toString());
        networks.performItemClick(networks.getChildAt(0), 0, 0);   // "Home"
        idle(500);
        assertEquals("Home", ((TextView) screen.findViewById(R.id.deivce_soft_ap_step6_edit_ssid_name)).getText().toString());
        String passphrase = "home-wifi-passphrase-longer-than-32-bytes"; // WPA allows up to 63
        type(screen, R.id.deivce_soft_ap_step6_edit_ssid_password, passphrase);
        screen.findViewById(R.id.deivce_soft_ap_step6_edit_ssid_next_btn).performClick();
        idle(4000);
        long handle = INetSDK.LoginEx2("localhost", 37777, "admin", "admin1234", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        SDKDEV_WLAN_INFO[] wlan = {new SDKDEV_WLAN_INFO()};
        INetSDK.GetDevConfig(handle, 21, -1, wlan, new Integer(0), 5000);
        assertEquals(passphrase, new String(wlan[0].szWPAKeys, "UTF-8").trim()); // the device took the whole passphrase
        INetSDK.Logout(handle);
        phoneOn("Home", 0);
        type(screen, R.id.device_edit_name, "Yard");
        screen.findViewById(R.id.title_right_text).performClick();
        idle(4000);

        boolean stored = false;
        for (Device device : DeviceManager.instance().getAllDevice(0)) {
            stored |= "Yard".equals(device.getDeviceName()) && "STANDIN00000001".equals(device.getIp());
        }
        assertTrue("the device is in the local list", stored);
    }
}
