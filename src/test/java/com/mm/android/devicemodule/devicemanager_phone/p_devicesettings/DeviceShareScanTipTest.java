package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.SignedInAccount;

/**
 * The share page's Scan before the camera is allowed (signed in, Home's "more" -> share): the tip names the app, as the
 * manifest's app_name meta-data gives it, that needs the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceShareScanTipTest {

    @Test
    public void scanTipNamesTheApp() throws Exception {
        HostApplication.cloud().addDevice("SN1", 1);
        HostApplication.cloud().bindDevice(HostApplication.ACCOUNT, "SN1");
        Activity screen = SignedInAccount.moreMenu(SignedInAccount.signInFromHome(), "device_manager_device_share");
        tap(screen, "scan_btn");
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.common_alertdialog_msg);
        assertEquals(screen.getString(R.string.permission_camera_tips, screen.getString(R.string.app_name)), tip.getText().toString());
    }
}
