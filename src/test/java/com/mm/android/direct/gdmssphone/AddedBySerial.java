package com.mm.android.direct.gdmssphone;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

/** The job tests' devices added by their serial, as a user adds them: Home's add button -> scan -> the serial typed. */
public final class AddedBySerial {

    private AddedBySerial() {
    }

    /** Home's add -> scan -> the serial typed -> next: the add screen, showing the device type list. */
    public static Activity typed(Activity main, String serial) throws Exception {
        ((ViewGroup) ((ViewGroup) find(main, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_scan");
        Activity add = StartedApp.next();
        tap(add, "input_sn_btn");
        ((EditText) find(add, "device_edit_sn")).setText(serial);
        tap(add, "btn_next");
        idle(2000);
        return add;
    }

    /** The same, then this type (as the list shows it), the wired steps, name and password, Save: the add screen. */
    public static Activity wired(Activity main, String serial, String type, String name, String password) throws Exception {
        Activity add = typed(main, serial);
        tapText(add, type);
        idle(1000);
        tap(add, "wired_step1_next");
        idle(1000);
        tap(add, "wired_step2_next");
        idle(1000);
        ((EditText) find(add, "device_edit_name")).setText(name);
        ((EditText) find(add, "device_edit_password")).setText(password);
        tap(add, "title_right_text");
        idle(4000);
        return add;
    }

    /** An access controller (the device stand-in's serial) added under this name: the add screen once saved (the app then opens the device's page). */
    public static Activity accessController(Activity main, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return wired(main, "STANDIN00000001", "Access controller", name, "admin1234");
    }
}
