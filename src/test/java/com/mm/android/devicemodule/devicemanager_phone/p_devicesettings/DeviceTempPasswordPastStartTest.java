/*
 * Sets a valid start first, then drives the start picker into a refused past value and cancels it,
 * so the final checks show the refused pick neither replaced the displayed start nor reached the
 * controller's stored password. Each picker takes two Confirm taps, the first accepting the date
 * and the second the time, and every tap is asserted to have happened. A later end then lets the
 * page's Confirm send the span.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;
import com.talberel.huadesign.picker.PickerDialog;
import com.talberel.huadesign.picker.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Temporary password: the owner picks tomorrow as start, opens the start picker again, picks a past time (refused with
 * a toast), cancels, picks an end and confirms: the controller gets the start that the page shows, not the refused one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceTempPasswordPastStartTest {

    @Test
    public void refusedPastStartIsNotSent() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("ACS00001", 1).catalog = "BSC";
        cloud.bindDevice(HostApplication.ACCOUNT, "ACS00001");

        Activity main = SignedInAccount.signInFromHome();
        Activity details = SignedInAccount.moreMenu(main, "device_manager_device_detail");
        tap(details, "device_function_cloud_door_access_temporary_psw");
        Activity page = next();
        idle(2000);

        tap(page, "device_function_temp_password_start_time");
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheel index 2 is the day wheel; moving it one item on from its current position picks
        // tomorrow.
        WheelView day = PickerDialog.shownWheels(picker).get(2);
        day.setCurrentItem(day.getCurrentItem() + 1);
        assertTrue(PickerDialog.tap(picker, "Confirm"));
        assertTrue(PickerDialog.tap(picker, "Confirm"));
        idle(300);
        // Captured right after the accepted pick, this text is the reference for both final
        // assertions.
        String shown = ((TextView) find(page, "device_function_temp_password_start_time_value")).getText().toString();

        // today at 00:00 lies in the past: refused, the picker stays open, the user cancels it
        tap(page, "device_function_temp_password_start_time");
        picker = ShadowDialog.getLatestDialog();
        // The first Confirm passes the date step; then every shown wheel goes to item 0, which the
        // test takes as today at 00:00.
        assertTrue(PickerDialog.tap(picker, "Confirm"));
        for (WheelView wheel : PickerDialog.shownWheels(picker)) {
            wheel.setCurrentItem(0);
        }
        // This Confirm is refused because the time lies in the past, so the same dialog stays open
        // and its Cancel can still be tapped.
        assertTrue(PickerDialog.tap(picker, "Confirm"));
        assertTrue(PickerDialog.tap(picker, "Cancel"));
        idle(300);

        tap(page, "device_function_temp_password_end_time");
        picker = ShadowDialog.getLatestDialog();
        day = PickerDialog.shownWheels(picker).get(2);
        // The end is two days on, after tomorrow's start, so the span is valid and the page's
        // Confirm sends it.
        day.setCurrentItem(day.getCurrentItem() + 2);
        assertTrue(PickerDialog.tap(picker, "Confirm"));
        assertTrue(PickerDialog.tap(picker, "Confirm"));
        idle(300);
        tapText(page, "Confirm");
        idle(2000);

        assertEquals(shown, ((TextView) find(page, "device_function_temp_password_start_time_value")).getText().toString());
        // Reading get(0) relies on the controller holding just the one password written by this
        // confirm.
        assertEquals(shown, cloud.door("ACS00001").passwords.get(0).begin);
    }
}
