package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Remote config of a cloud camera (Home more -> detail -> Remote config), signed in from Home, the camera being the
 * device stand-in: the app logs in to it with the login the cloud keeps for it (through P2P), reads its IO count and
 * opens the config list.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudRemoteConfigTest {

    @Test
    public void remoteConfigLogsInToTheCloudCamera() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        CloudServerStandIn.Device camera = cloud.addDevice("STANDIN00000001", 1, "DHPenetrate");
        camera.loginPassword = "admin1234"; // the device stand-in's (stubs/device-standin.properties)
        cloud.bindDevice(HostApplication.ACCOUNT, "STANDIN00000001");
        Activity main = SignedInAccount.signInFromHome("France");
        Activity detail = SignedInAccount.moreMenu(main, "device_manager_device_detail");
        tap(detail, "device_function_cloud_remote_config");
        idle(6000);
        Activity config = next();
        assertEquals(TeleConfigListActivity.class, config.getClass());
        assertEquals(2, config.getIntent().getIntExtra("ioCount", -1));
    }
}
