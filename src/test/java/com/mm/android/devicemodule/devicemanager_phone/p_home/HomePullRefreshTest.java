package com.mm.android.devicemodule.devicemanager_phone.p_home;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.direct.gdmssphone.HostApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Signed in, Home lists the account's two cloud devices; the cloud then binds a third to the account, and Home pulled
 * down fetches the account's devices again: the third is listed and the refresh ends.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePullRefreshTest {

    @Test
    public void pullingHomeFetchesTheAccountsNewDevice() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("SN0000PUL1", 1).name = "Garden";
        cloud.addDevice("SN0000PUL2", 1).name = "Garage";
        cloud.bindDevice(HostApplication.ACCOUNT, "SN0000PUL1");
        cloud.bindDevice(HostApplication.ACCOUNT, "SN0000PUL2");
        Activity main = SignedInAccount.signInFromHome();
        RecyclerView home = (RecyclerView) find(main, "rv_devices_list");
        assertEquals(2, home.getAdapter().getItemCount());
        idle(1000);

        cloud.addDevice("SN0000PUL3", 1).name = "Porch";
        cloud.bindDevice(HostApplication.ACCOUNT, "SN0000PUL3");
        SmartRefreshLayout pull = (SmartRefreshLayout) find(main, "srl");
        long t = SystemClock.uptimeMillis();
        // Each step is {action, y} with x fixed at 100: y goes 20, 60, 420, so the finger drags
        // 400 pixels down and lifts at 420.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 420}, {MotionEvent.ACTION_UP, 420}}) {
            // Because t += 50 advances the clock for each event, the four events fall 50, 100, 150
            // and 200 ms after the starting time.
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, step[0], 100, step[1], 0));
        }
        // Gives the fetch that the pull starts, and the layout's closing, three seconds to run
        // before isRefreshing is read.
        idle(3000);

        assertFalse(pull.isRefreshing());
        assertEquals(3, home.getAdapter().getItemCount());
        // RecyclerView only creates views for rows in sight, so the third row is scrolled into
        // place before its text is searched.
        home.scrollToPosition(2);
        idle(500);
        // The message lists every text shown, for a failing run.
        assertTrue(texts(home), texts(home).contains("Porch"));
    }

    /**
     * Walks depth-first and appends each TextView's text followed by '|'. A group holding
     * TextViews "A" and "B" gives "A|B|". For a view that is not a ViewGroup, the loop condition
     * fails at i = 0, so no children are visited.
     */
    private static String texts(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
