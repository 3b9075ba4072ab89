/*
 * One test sets a cloud camera's alarm gear on its CloudServerStandIn record and checks that the
 * Volume page shows it. It then confirms the talk volume picker and compares the row with the gear
 * the camera record holds afterwards.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.volume;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * A cloud Wi-Fi camera's volumes from the start (signed in, Home's "more" -> details -> Volume): the page shows the
 * camera's alarm volume, and a talk volume confirmed in its picker is held by the camera (cloud stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceVolumeTest {

    /**
     * Depth-first search: it returns this view if it is a TextView whose text equals the given
     * one, else the first match among its children in order, else null. The loop's ViewGroup check
     * ends the search at a leaf.
     */
    private static android.view.View text(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = text(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void volumesAreReadFromAndSetOnTheCamera() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        CloudServerStandIn.Device camera = cloud.addDevice("WL46CAM1", 1, "DHPenetrate");
        camera.model = "IPC-WL46AP";
        // Gear "5" under speakerAlarm is what the alarm row must show after loading.
        camera.gears.put("speakerAlarm", "5");
        cloud.bindDevice(HostApplication.ACCOUNT, "WL46CAM1");
        Activity hub = SignedInAccount.moreMenu(SignedInAccount.signInFromHome(), "device_manager_device_detail");
        tap(hub, "device_function_volume");
        Activity volume = next();
        idle(2000);
        assertEquals("5", ((TextView) find(find(volume, "device_function_alarm_volume"), "tv_right_content")).getText().toString());

        tap(volume, "device_function_talk_volume");
        // The picker's value is confirmed as it opens, so the test fixes no number; it only
        // requires the row and the camera to agree.
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm").performClick();
        idle(2000);
        assertEquals(((TextView) find(find(volume, "device_function_talk_volume"), "tv_right_content")).getText().toString(),
                camera.gears.get("speakerTalk"));
    }
}
