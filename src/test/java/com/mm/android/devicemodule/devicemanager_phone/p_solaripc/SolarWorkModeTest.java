package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import static com.mm.android.direct.gdmssphone.StartedApp.back;
import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.talberel.huadesign.picker.PickerDialog;
import com.talberel.huadesign.picker.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * A cloud battery (solar) camera from the start: signed in, Home's "more" -> details; the work mode page shows the
 * camera's mode (normal) and saving energy saving sets it on the camera (cloud stand-in, open API); the awake setting's
 * time sections page adds 08:00 ~ 18:00 on Monday and Tuesday (its picker's day row inside the window), its row naming
 * the days, and saves it on the camera; opened again, the page reads the days back (row and week chart); on its
 * wake-up interval page the daytime row, set to 15min (back from the list saves it), shows the chosen 15min and the
 * camera keeps 900 s, its night interval as it was.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolarWorkModeTest {

    @Test
    public void workModeAndAwakeSectionsAreSetOnTheCamera() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        CloudServerStandIn.Device camera = cloud.addDevice("SOLAR1", 1, "Dormant,WLAN");
        camera.nightInterval = 1800;
        cloud.bindDevice(HostApplication.ACCOUNT, "SOLAR1");

        Activity main = SignedInAccount.signInFromHome();
        Activity details = SignedInAccount.moreMenu(main, "device_manager_device_detail");

        tap(details, "device_function_working_mode");
        Activity mode = next();
        idle(1000);
        assertTrue(((RadioButton) find(mode, "working_mode_normal_rb")).isChecked());
        assertEquals("Normal", ((RadioButton) find(mode, "working_mode_normal_rb")).getText().toString());
        tapText(mode, "Energy saving");
        tap(mode, "title_right_text");
        idle(2000);
        assertEquals("8", camera.workMode);
        assertTrue(mode.isFinishing());

        tap(details, "device_function_awake_setting");
        Activity awake = next();
        idle(1000);
        tap(awake, "device_function_awake_time_quantum_ll");
        Activity sections = next();
        idle(1000);
        tap(sections, "add_time_quantum_tv");
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(PickerDialog.inWindow(picker, "Sun") && PickerDialog.inWindow(picker, "Sat")); // the day row shows
        turn(picker, 8);
        tapOn(picker, "Confirm");
        turn(picker, 18);
        tapOn(picker, "Mon");
        tapOn(picker, "Tue");
        tapOn(picker, "Confirm");
        assertEquals("08:00 ~ 18:00", ((TextView) find(sections, "time_quantum_tv")).getText().toString());
        assertEquals("Mon Tue", ((TextView) find(find(sections, "time_quantum_srv"), "day_tv")).getText().toString().trim());
        tapText(sections, "Save");
        idle(2000);
        assertEquals("TimeSection", camera.wakeupMode);
        assertEquals("08:00:00 18:00:00 Monday,Tuesday", camera.wakeupSections.get(0).getString("beginTime") + " "
                + camera.wakeupSections.get(0).getString("endTime") + " " + camera.wakeupSections.get(0).getString("period"));
        back(awake, sections);
        tap(awake, "device_function_awake_time_quantum_ll");
        Activity again = next();
        idle(1000);
        assertEquals("Mon Tue", ((TextView) find(find(again, "time_quantum_srv"), "day_tv")).getText().toString().trim());
        assertEquals("[1, 2]", ((AwakeTimeScheduleTable) find(again, "schedule_table")).getMScheduleMap().keySet().toString());
        ((CommonTitle) find(again, "title")).getChildAt(0).performClick(); // its back arrow
        back(awake, again);

        tap(awake, "device_function_awake_time_interval_ll");
        Activity interval = next();
        idle(1000);
        tap(interval, "awake_day_ll");
        Activity list = next();
        tapText(list, "15min");
        list.onBackPressed();
        idle(2000);
        assertEquals(900, camera.dayInterval);
        assertEquals(1800, camera.nightInterval);
        assertEquals("15min", ((TextView) ((LinearLayout) find(interval, "awake_day_ll")).getChildAt(1)).getText().toString());
    }

    /** Turns the picker's shown hour wheel to this hour and its minute wheel to 0, as the user scrolls them. */
    private static void turn(Dialog picker, int hour) {
        List<WheelView> shown = PickerDialog.shownWheels(picker);
        shown.get(0).setCurrentItem(hour);
        shown.get(1).setCurrentItem(0);
    }

    private static void tapOn(Dialog picker, String text) throws Exception {
        assertTrue(text, PickerDialog.tap(picker, text));
        idle(300);
    }
}
