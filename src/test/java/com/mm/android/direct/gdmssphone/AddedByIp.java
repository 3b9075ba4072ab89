package com.mm.android.direct.gdmssphone;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.widget.CommonTitle;

import org.robolectric.RuntimeEnvironment;

/** The job tests' devices, added as a user adds them: Home's add button (its title's right icon), add by IP, the stand-in device's address. */
public final class AddedByIp {

    private AddedByIp() {
    }

    /** Adds the device stand-in under this name and type (as the type list shows it); returns it as stored. */
    public static Device add(Activity main, String type, String name) throws Exception {
        return add(main, type, name, "localhost");
    }

    /** The same at another address of the stand-in (127.0.0.1): a second device, as the app tells devices by address. */
    public static Device add(Activity main, String type, String name, String address) throws Exception {
        ViewGroup title = (ViewGroup) findType(main.getWindow().getDecorView(), CommonTitle.class);
        ((ViewGroup) title.getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_ip");
        Activity add = StartedApp.next();
        tapText(add, type);
        ((EditText) add.findViewById(R.id.device_edit_name)).setText(name);
        ((EditText) add.findViewById(R.id.device_edit_address)).setText(address);
        ((EditText) add.findViewById(R.id.device_edit_port)).setText("37777");
        ((EditText) add.findViewById(R.id.device_edit_user_name)).setText("admin");
        ((EditText) add.findViewById(R.id.device_edit_password)).setText("admin1234");
        tap(add, "title_right_text");
        idle(3000);
        add.finish();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int kind = 0; kind < 2; kind++) {
            for (Device device : DeviceManager.instance().getAllDevice(kind)) {
                if (name.equals(device.getDeviceName())) {
                    return device;
                }
            }
        }
        throw new AssertionError(name + " not stored");
    }

    /** Home's list, then the (first) row's Play, with the storage and microphone that the live view asks for: the live view, played. */
    public static Activity play(Activity main) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        tap(main, "menu_index");
        tap(main, "item_iv_device_playall");
        Activity play = StartedApp.next();
        idle(3000);
        return play;
    }

    private static View findType(View v, Class<?> type) {
        if (type.isInstance(v) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findType(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
