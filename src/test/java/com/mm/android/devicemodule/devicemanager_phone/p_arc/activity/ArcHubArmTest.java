package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * A cloud alarm hub (catalog ARC) from the start: signed in, its Home card opens the hub page, which lists its area
 * as disarmed; the button showing "Away" (touched on its word) arms it on the hub (cloud stand-in) and the area shows
 * armed, "Disarm" disarms it again; the detector tab lists the hub's zone (paired after Home loaded; its Home card
 * then shows it too), whose row opens its part page (its
 * rows show the zone's state inside the window), and its settings' user manager the hub's users.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArcHubArmTest {

    @Test
    public void awayArmsAndDisarmDisarmsTheHub() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("HUB00001", 1).catalog = "ARC";
        cloud.getDevice("HUB00001").name = "House alarm";
        cloud.getDevice("HUB00001").version = "V1.2";
        cloud.bindDevice(HostApplication.ACCOUNT, "HUB00001");
        CloudServerStandIn.ArcArea area = cloud.arcHub("HUB00001").areas.get(0);
        CloudServerStandIn.ArcSensor door = cloud.arcHub("HUB00001").sensors.remove(0); // no detector yet when Home loads

        Activity main = SignedInAccount.signInFromHome();
        assertEquals(View.GONE, find(main, "item_rv_device_fittings").getVisibility());
        cloud.arcHub("HUB00001").sensors.add(door); // then the door contact is paired

        tap(main, "card_view");
        Activity hub = next();
        idle(3000);
        assertEquals("Disarmed", ((TextView) find(hub, "rtv_area_status")).getText().toString());

        touch(hub, "Away");
        idle(2000);
        assertEquals("T", area.mode);
        assertEquals("Armed (away)", ((TextView) find(hub, "rtv_area_status")).getText().toString());

        touch(hub, "Disarm");
        idle(2000);
        assertEquals("D", area.mode);
        assertEquals("Disarmed", ((TextView) find(hub, "rtv_area_status")).getText().toString());

        tapText(hub, "Detector");
        idle(2000);
        assertEquals("Door contact", ((TextView) find(hub, "tv_name")).getText().toString());
        // listed there first, it shows on the hub's Home card too
        assertEquals(View.VISIBLE, find(main, "item_rv_device_fittings").getVisibility());
        // the zone's row opens its part page
        tapText(hub, "Door contact");
        Activity part = next();
        idle(2000);
        assertEquals("Door contact", ((TextView) find(part, "title_center")).getText().toString());
        // its rows show the zone's state inside the window: tamper off (the zone reports "Normal")
        TextView tamper = (TextView) find(part, "arc_tv_tamper_status_value");
        int[] at = new int[2];
        tamper.getLocationInWindow(at);
        assertEquals("Off", tamper.getText().toString());
        assertTrue(tamper.isShown() && tamper.getHeight() > 0 && at[1] + tamper.getHeight() <= part.getWindow().getDecorView().getHeight());
        part.finish();

        // the title's settings icon (right group, second) -> gateway settings -> users: the hub's users
        ((ViewGroup) ((ViewGroup) find(hub, "ct_device_bar_title")).getChildAt(1)).getChildAt(1).performClick();
        Activity settings = next();
        tap(settings, "device_function_cloud_gate_state"); // the hub's status page loads its state from the hub
        Activity status = next();
        idle(2000);
        assertEquals("V1.2", ((TextView) find(find(status, "dbtv_arc_version"), "tv_right")).getText().toString());
        status.finish();
        tap(settings, "device_function_cloud_gate_setting");
        Activity gateway = next();
        idle(2000);
        tap(gateway, "dtv_arc_user_manager");
        Activity users = next();
        idle(2000);
        assertEquals("admin", ((TextView) find(users, "tv_arc_username")).getText().toString());
    }

    /** A finger's tap on the word shown on the screen: the touch reaches whatever lies under it there. */
    private static void touch(Activity screen, String word) throws Exception {
        View label = findWord(screen.getWindow().getDecorView(), word);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f;
        float y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(300);
    }

    private static View findWord(View view, String word) {
        if (view.isShown() && view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findWord(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        if (view == view.getRootView()) {
            throw new AssertionError("no word " + word + " on screen");
        }
        return null;
    }
}
