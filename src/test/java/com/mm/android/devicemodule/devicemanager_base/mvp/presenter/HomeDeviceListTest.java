package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.direct.gdmssphone.AddedByIp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home tab's device list: two devices added by IP from Home are listed by name, with the camera's channels; the
 * second row's "more" -> top pins it first, and it stays first when the list is pulled down to load it again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDeviceListTest {

    /** The texts of the views with this id in the device list, top to bottom. */
    private static List<String> shown(Activity main, String idName) {
        List<String> texts = new ArrayList<>();
        ViewGroup list = (ViewGroup) find(main, "rv_devices_list");
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), main.getResources().getIdentifier(idName, "id", main.getPackageName()), texts);
        }
        return texts;
    }

    private static void collect(View v, int id, List<String> texts) {
        if (v.getId() == id && v.isShown()) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), id, texts);
        }
    }

    @Test
    public void localDevicesAreListedAndThePinnedOneStaysFirst() throws Exception {
        Activity main = main();
        AddedByIp.add(main, "Wired camera", "Front camera");
        AddedByIp.add(main, "Door station", "Gate station", "127.0.0.1");
        tap(main, "menu_index");
        assertEquals(List.of("Front camera", "Gate station"), shown(main, "item_tv_device_name"));
        assertEquals(4, ((RecyclerView) find(main, "item_rv_device_channel")).getAdapter().getItemCount());

        // the gate station's "more" -> top
        View gate = ((ViewGroup) find(main, "rv_devices_list")).getChildAt(1);
        tap(gate, "item_iv_device_more");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_device_top");
        assertEquals(List.of("Gate station", "Front camera"), shown(main, "item_tv_device_name"));

        // Home's list pulled down (loaded again from the phone's store): the gate station is still first
        View list = find(main, "srl");
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 420}, {MotionEvent.ACTION_UP, 420}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, step[0], 100, step[1], 0));
        }
        idle(1000);
        assertEquals(List.of("Gate station", "Front camera"), shown(main, "item_tv_device_name"));
    }
}
