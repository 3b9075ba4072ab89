package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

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
 * A cloud access controller (catalog BSC) from the start: signed in, Home's "more" -> details -> temporary password;
 * the owner picks tomorrow as start and the day after as end, confirms, and the controller (cloud stand-in) holds the
 * six-digit password for that span, which the page shows and shows again when opened anew; the details' open records
 * list the controller's open records of the day.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceTempPasswordTest {

    @Test
    public void temporaryPasswordIsSetOnTheController() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("ACS00001", 1).catalog = "BSC";
        cloud.bindDevice(HostApplication.ACCOUNT, "ACS00001");

        Activity main = SignedInAccount.signInFromHome();
        Activity details = SignedInAccount.moreMenu(main, "device_manager_device_detail");
        tap(details, "device_function_cloud_door_access_temporary_psw");
        Activity page = next();
        idle(2000);

        tap(page, "device_function_temp_password_start_time");
        pick(1);
        tap(page, "device_function_temp_password_end_time");
        pick(2);
        tapText(page, "Confirm");
        idle(2000);

        CloudServerStandIn.DoorPassword set = cloud.door("ACS00001").passwords.get(0);
        assertTrue(set.password.matches("[0-9]{6}"));
        assertEquals(((TextView) find(page, "device_function_temp_password_start_time_value")).getText().toString(), set.begin);
        assertEquals(set.password, ((TextView) find(page, "temp_password_tv")).getText().toString());
        page.finish();
        tap(details, "device_function_cloud_door_access_temporary_psw");
        Activity again = next();
        idle(2000);
        assertEquals(set.password, ((TextView) find(again, "temp_password_tv")).getText().toString());
        again.finish();

        // the controller's open record of today (the door opened with a card) is listed under the details' open records
        cloud.door("ACS00001").records.add(new CloudServerStandIn.DoorRecord("bob", "Card 7", System.currentTimeMillis() / 1000, 1, 1));
        tap(details, "device_function_open_door_record");
        Activity records = next();
        idle(3000);
        assertEquals("bob", ((TextView) find(records, "item_access_control_tv_userid")).getText().toString());
    }

    /** Turns the picker's day wheel on by days, as the user scrolls it, and confirms the date, then the time. */
    private static void pick(int days) throws Exception {
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView day = PickerDialog.shownWheels(picker).get(2);
        day.setCurrentItem(day.getCurrentItem() + days);
        assertTrue(PickerDialog.tap(picker, "Confirm"));
        assertTrue(PickerDialog.tap(picker, "Confirm"));
        idle(300);
    }
}
