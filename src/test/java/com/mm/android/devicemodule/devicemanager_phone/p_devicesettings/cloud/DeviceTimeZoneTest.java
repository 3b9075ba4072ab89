package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceFunctionCombineActivity;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;

/**
 * Device time (job 24) of a cloud camera (DCloud, open API): the settings hub's time zone row opens
 * the time zone page, which reads the camera's zone and summer time from the cloud (stand-in); the
 * owner picks another city, turns summer time on and saves; the camera holds the new zone, city
 * and summer time.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTimeZoneTest {

    private CloudServerStandIn server;

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void timeZoneAndSummerTimeAreSetOnTheCamera() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = CloudServerStandIn.start();
        server.addApp("test-app", "test-app-secret");
        CloudServerStandIn.Account alice = server.addAccount("alice@example.com", "alice-password");
        CloudServerStandIn.Device camera = server.addDevice("CAM7", 1);
        camera.ownerUserId = alice.userId;
        camera.areaIndex = "27"; // Tokyo, device zone 14 (GMT+09:00), no summer time
        camera.timeZone = "14";
        server.pointApp(context, "test-app");
        DssConfigPreferencesUtils.getInstance(context).setDebugDcloudOnlineEnvValue();
        ProviderFactory.getAppProvider().setPlatformType(101);
        ProviderFactory.getSaasProvider().initClient(ProviderFactory.getAppProvider().getServerHost(),
                "phone", "", "", "", "1.0", 1);
        List<Message> box = new ArrayList<>();
        ProviderFactory.getUserProvider().login("alice@example.com", "alice-password", 0, 0, true,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        box.add(Message.obtain(msg));
                    }
                });
        for (int i = 0; i < 250 && box.isEmpty(); i++) {
            idle(20);
        }
        assertEquals(1, box.get(0).what);

        DeviceEntity entity = new DeviceEntity();
        entity.setSN("CAM7");
        entity.setDeviceName("Porch");
        entity.setUserName("admin");
        entity.setPassWord("admin1234");
        entity.setDevPlatform(1);
        DeviceDao dao = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        dao.add(entity);

        // the hub's time zone row opens the time zone page for the camera
        Intent open = new Intent(context, DeviceFunctionCombineActivity.class)
                .putExtra("device", dao.getDeviceBySN("CAM7").toDevice());
        DeviceFunctionCombineActivity<?> hub = Robolectric.buildActivity(DeviceFunctionCombineActivity.class, open).setup().get();
        idle(1500);
        View row = hub.findViewById(R.id.device_function_cloud_time_zone);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertTrue(row.isEnabled());
        shadowOf(hub).clearNextStartedActivities();
        row.performClick();
        Intent pageIntent = shadowOf(hub).getNextStartedActivity();
        assertEquals(CloudDeviceTimeZoneActivity.class.getName(), pageIntent.getComponent().getClassName());
        CloudDeviceTimeZoneActivity page = Robolectric.buildActivity(CloudDeviceTimeZoneActivity.class, pageIntent).setup().get();
        idle(1500);
        assertEquals("(GMT+09:00)Tokyo", ((TextView) page.findViewById(R.id.add_device_timezone_utc)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.add_device_summer_time_select).getVisibility());

        // pick another city in the zone list
        page.findViewById(R.id.add_device_time_zone).performClick();
        Intent selectIntent = shadowOf(page).getNextStartedActivity();
        CloudDeviceSelectTimeZoneActivity select = Robolectric.buildActivity(CloudDeviceSelectTimeZoneActivity.class, selectIntent).setup().get();
        ListView list = select.findViewById(R.id.time_zone_list);
        int newDelhi = 21;
        list.performItemClick(list.getAdapter().getView(newDelhi, null, list), newDelhi, newDelhi);
        shadowOf(page).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("(GMT+05:30)New Delhi", ((TextView) page.findViewById(R.id.add_device_timezone_utc)).getText().toString());

        // summer time on (default 03-01 00:00 .. 11-01 00:00), then save
        page.findViewById(R.id.add_device_summer_time_switch).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.add_device_summer_time_select).getVisibility());
        page.findViewById(R.id.title_right_text).performClick();
        idle(2000);

        assertEquals("21", camera.areaIndex);
        assertEquals("8", camera.timeZone); // the device's zone GMT+05:30
        assertEquals("03-01 00:00:00", camera.beginSunTime);
        assertEquals("11-01 00:00:00", camera.endSunTime);
        assertTrue(page.isFinishing());
    }
}
