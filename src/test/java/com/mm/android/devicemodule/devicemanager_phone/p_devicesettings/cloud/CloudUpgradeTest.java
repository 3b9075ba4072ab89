package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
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

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Firmware upgrade of a cloud camera from the start (signed in, Home's "more" -> details): the cloud (stand-in) offers
 * a newer firmware, the upgrade row says so and its page's Upgrade installs it; the page and the camera show the new
 * version.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudUpgradeTest {

    @Test
    public void cloudFirmwareIsInstalledFromTheDetailsPage() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        CloudServerStandIn.Device camera = cloud.addDevice("CAM8", 1);
        camera.version = "V1.0.0";
        camera.latestVersion = "V1.1.0";
        cloud.bindDevice(HostApplication.ACCOUNT, "CAM8");

        Activity main = SignedInAccount.signInFromHome();
        Activity hub = SignedInAccount.moreMenu(main, "device_manager_device_detail");
        assertEquals(hub.getString(R.string.device_function_upgrade_has_new),
                ((TextView) find(hub, "device_function_cloud_upgrade_value")).getText().toString());

        tap(hub, "device_function_cloud_upgrade");
        Activity upgrade = next();
        tap(upgrade, "upgrade");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(6000);
        assertEquals("V1.1.0", camera.version);
        assertEquals("V1.1.0", ((TextView) find(upgrade, "current_version")).getText().toString());
    }
}
