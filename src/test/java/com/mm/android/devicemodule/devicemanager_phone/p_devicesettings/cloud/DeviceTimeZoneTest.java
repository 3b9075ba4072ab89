package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Device time (job 24) of a cloud camera from the start (signed in, Home's "more" -> details): the time zone row opens
 * the time zone page, which reads the camera's zone and summer time from the cloud (stand-in); the
 * owner picks another city, turns summer time on and saves; the camera holds the new zone, city
 * and summer time.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTimeZoneTest {

    @Test
    public void timeZoneAndSummerTimeAreSetOnTheCamera() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        CloudServerStandIn.Device camera = cloud.addDevice("CAM7", 1);
        camera.areaIndex = "27"; // Tokyo, device zone 14 (GMT+09:00), no summer time
        camera.timeZone = "14";
        cloud.bindDevice(HostApplication.ACCOUNT, "CAM7");

        Activity main = SignedInAccount.signInFromHome();
        Activity hub = SignedInAccount.moreMenu(main, "device_manager_device_detail");

        // the hub's time zone row opens the time zone page for the camera
        View row = find(hub, "device_function_cloud_time_zone");
        assertEquals(View.VISIBLE, row.getVisibility());
        assertTrue(row.isEnabled());
        row.performClick();
        Activity page = next();
        assertEquals(CloudDeviceTimeZoneActivity.class, page.getClass());
        idle(1500);
        assertEquals("(GMT+09:00)Tokyo", ((TextView) find(page, "add_device_timezone_utc")).getText().toString());
        assertEquals(View.GONE, find(page, "add_device_summer_time_select").getVisibility());

        // pick another city in the zone list
        find(page, "add_device_time_zone").performClick();
        Intent selectIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        CloudDeviceSelectTimeZoneActivity select = Robolectric.buildActivity(CloudDeviceSelectTimeZoneActivity.class, selectIntent).setup().get();
        ListView list = select.findViewById(R.id.time_zone_list);
        int newDelhi = 21;
        list.performItemClick(list.getAdapter().getView(newDelhi, null, list), newDelhi, newDelhi);
        shadowOf(page).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("(GMT+05:30)New Delhi", ((TextView) find(page, "add_device_timezone_utc")).getText().toString());

        // summer time on (default 03-01 00:00 .. 11-01 00:00), then save
        find(page, "add_device_summer_time_switch").performClick();
        assertEquals(View.VISIBLE, find(page, "add_device_summer_time_select").getVisibility());
        find(page, "title_right_text").performClick();
        idle(2000);

        assertEquals("21", camera.areaIndex);
        assertEquals("8", camera.timeZone); // the device's zone GMT+05:30
        assertEquals("03-01 00:00:00", camera.beginSunTime);
        assertEquals("11-01 00:00:00", camera.endSunTime);
        assertTrue(page.isFinishing());
    }
}
