package com.mm.android.direct.gdmssphone;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

/** An access controller added as a user adds it: Home's add -> scan -> enter the device stand-in's serial -> access controller -> steps -> Save. */
public final class AddedBySerial {

    private AddedBySerial() {
    }

    /** Adds the access controller under this name; returns the add screen once saved (the app then opens the device's page). */
    public static Activity accessController(Activity main, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((ViewGroup) ((ViewGroup) find(main, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_scan");
        Activity add = next();
        tap(add, "input_sn_btn");
        ((EditText) find(add, "device_edit_sn")).setText("STANDIN00000001");
        tap(add, "btn_next");
        idle(1500);
        tapText(add, "Device type asc");
        idle(1000);
        tap(add, "wired_step1_next");
        idle(1500);
        tap(add, "wired_step2_next");
        idle(1500);
        ((EditText) find(add, "device_edit_name")).setText(name);
        ((EditText) find(add, "device_edit_password")).setText("admin1234");
        tap(add, "title_right_text");
        idle(4000);
        return add;
    }
}
