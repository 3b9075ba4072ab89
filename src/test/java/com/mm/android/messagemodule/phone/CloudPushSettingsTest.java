package com.mm.android.messagemodule.phone;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Signed in, Message -> push settings -> the account's cloud camera: its alarm push switched on for motion detection
 * and saved is kept on the cloud (deviceAbilityEnableConfig) and shown again on reopening, and the cloud pushes the
 * camera's motion alarms; switched off and saved, it pushes none. The switch shows different art on and off.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPushSettingsTest {

    @Test
    public void theCamerasPushSwitchIsKeptAndTheAlarmsFollowIt() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        CloudServerStandIn.Device camera = cloud.bindDevice(HostApplication.ACCOUNT, "SN0000CAM7");
        camera.ability = "AlarmMD"; // motion detection
        Activity main = SignedInAccount.signInFromHome();
        tap(main, "menu_message");
        for (boolean on : new boolean[] {true, false}) {
            tap(main, "title_left_image");
            Activity devices = next();
            idle(1000);
            Dialog storage = ShadowDialog.getLatestDialog(); // the storage access asked for once: declined
            if (storage != null && storage.isShowing()) {
                tap(storage.getWindow().getDecorView(), "common_alertdialog_cancel");
            }
            // under the list's pull header, the "Cloud device" heading, then the camera
            ListView list = ((PullToRefreshListView) devices.findViewById(R.id.device_listview)).getRefreshableView();
            int row = list.getHeaderViewsCount() + 1;
            list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
            Activity settings = next();
            ListView types = settings.findViewById(R.id.common_list);
            ImageView enable = (ImageView) find(settings, "push_config_enable_img");
            assertEquals(!on, enable.isSelected());
            Object shown = enable.getDrawable().getCurrent();
            if (on) {
                tap(settings, "push_config_enable_img");
                tap(types.getChildAt(0), "device_arrow");
            } else {
                assertTrue(types.getChildAt(0).findViewById(R.id.device_arrow).isSelected());
                tap(settings, "push_config_enable_img");
            }
            assertNotSame(shown, enable.getDrawable().getCurrent()); // on and off show different art
            tap(settings, "title_right_text");
            idle(2000);
            assertTrue(settings.isFinishing());
            assertEquals(on ? 1 : 0, cloud.raiseAlarm("SN0000CAM7", "0", "videoMotion").pushes.size());
            devices.finish();
        }
    }
}
