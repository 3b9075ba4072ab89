/*
 * One test builds a stored device by hand and opens the settings hub on it. It drives remote
 * config to motion detection, switches it on and saves, then opens the page again to read the
 * setting back. The file keeps its own helpers: idle pumps the main looper while real time passes,
 * next builds the last started activity after checking its class, and tap finds a list row by
 * title. openMotion chains the row, the channel chooser and the motion page, so it serves both
 * opens.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceFunctionCombineActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.ChannelChooseActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.motiondetect.MotionDetectConfigActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The settings hub's Remote config (job 11): the config list opens once the device's config and
 * capability queries are both done, and a channel's motion detection switched on there is held by
 * the device stand-in, as the page opened again shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * The loop runs on wall-clock time so that work off the main thread can progress. Each round
     * sleeps 20 ms and then moves the main looper 100 ms ahead, so idle(500) runs at most 25
     * rounds.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        // Taking the next started intent consumes it, so each started page is built only once; the
        // class check fails early if another page opened.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle(500);
        return a;
    }

    /** Taps the config list's row that shows this title. */
    private static void tap(Activity a, String row) throws InterruptedException {
        ListView list = a.findViewById(R.id.list);
        // Only children currently laid out are scanned, so the row must be on screen. Its adapter
        // position is the first visible position plus its child index.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View v = list.getChildAt(i);
            android.widget.TextView group = v.findViewById(R.id.changel_item_cname);
            android.widget.TextView child = v.findViewById(R.id.changel_item_dname);
            if (row.equals(group.getText().toString()) || row.equals(child.getText().toString())) {
                list.performItemClick(v, list.getFirstVisiblePosition() + i, i);
                idle(1500);
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    private static MotionDetectConfigActivity openMotion(TeleConfigListActivity list) throws InterruptedException {
        tap(list, "Motion detection");
        // The chooser's first row is the single channel the test inserts.
        ChannelChooseActivity chooser = next(ChannelChooseActivity.class);
        ListView channels = chooser.findViewById(R.id.list);
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        idle(2000);
        return next(MotionDetectConfigActivity.class);
    }

    @Test
    public void motionDetectionSwitchedOnIsHeldByTheDevice() throws Exception {
        Device camera = new Device();
        camera.setDeviceName("Garage");
        camera.setDeviceType(1);
        camera.setIp("localhost");
        camera.setPort("37777");
        camera.setUserName("admin");
        camera.setPassWord("admin1234");
        camera.setChannelCount(1);
        int id = DeviceManager.instance().addDevice(camera);
        // Channel rows are stored under the id addDevice returned, matching the device's channel
        // count of 1.
        ChannelManager.instance().insertChannelsByDid(id, 1, "Channel");
        Device listed = DeviceManager.instance().getDeviceByID(id);
        // The device is read back and given its channel list, the form in which the hub receives
        // it through the device extra.
        listed.setChannelList(new ArrayList<>(ChannelManager.instance().getNormalChannelsByDid(id))); // as Home's list hands it

        DeviceFunctionCombineActivity<?> hub = Robolectric.buildActivity(DeviceFunctionCombineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceFunctionCombineActivity.class).putExtra("device", listed)).setup().get();
        idle(1500);
        hub.findViewById(R.id.device_function_cloud_remote_config).performClick();
        idle(3000);
        TeleConfigListActivity list = next(TeleConfigListActivity.class);
        // Video detection is tapped first so that Motion detection is among the list's rows.
        tap(list, "Video detection");

        MotionDetectConfigActivity motion = openMotion(list);
        motion.findViewById(R.id.motion_enable_layout).performClick();
        motion.findViewById(R.id.title_right_text).performClick();
        idle(2000);
        // Finishing the page brings the config list back to the front for the second open.
        motion.finish();

        // The second open reads the setting again, so a selected enable button means the save took
        // hold.
        assertTrue(openMotion(list).findViewById(R.id.enable_btn).isSelected());
    }
}
