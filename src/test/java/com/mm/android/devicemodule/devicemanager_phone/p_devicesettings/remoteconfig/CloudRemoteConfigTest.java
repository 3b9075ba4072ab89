package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.motiondetect.MotionDetectConfigActivity;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Remote config of a cloud camera (Home more -> detail -> Remote config), signed in from Home, the camera being the
 * device stand-in: the app logs in to it with the login the cloud keeps for it (through P2P), reads its IO count and
 * opens the config list; there Video detection -> Motion detection, switched on and saved, is held by the camera, as
 * the page opened again (read from the camera) shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudRemoteConfigTest {

    @Test
    public void motionDetectionSavedOnTheCloudCamera() throws Exception {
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

        tapRow(config, "Video detection");
        tapRow(config, "Motion detection");
        Activity motion = next();
        tap(motion, "motion_enable_layout");
        tap(motion, "title_right_text");
        idle(2000);
        motion.finish();
        tapRow(config, "Motion detection");
        Activity again = next();
        assertEquals(MotionDetectConfigActivity.class, again.getClass());
        assertTrue(again.findViewById(R.id.enable_btn).isSelected());
    }

    /** Taps the config list's row that shows this title (the device's answer awaited). */
    static void tapRow(Activity list, String title) throws Exception {
        ListView rows = list.findViewById(R.id.list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView group = row.findViewById(R.id.changel_item_cname);
            TextView child = row.findViewById(R.id.changel_item_dname);
            if (title.contentEquals(group.getText()) || title.contentEquals(child.getText())) {
                rows.performItemClick(row, rows.getFirstVisiblePosition() + i, i);
                idle(1500);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
