package com.mm.android.devicemodule.devicemanager_phone.p_home;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Home's search, signed in: the account's cloud camera found and opened twice is listed once as history when the
 * search page is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchHistoryTest {

    /** The first section of the results. */
    private static RecyclerView firstSection(Activity search) {
        // The outer list's first child is a section view with its own inner list. The inner find
        // searches only inside that child, which is null until results are shown; this is why
        // callers idle first.
        return (RecyclerView) find(((ViewGroup) find(search, "rv_search_result")).getChildAt(0), "rv_search_result");
    }

    @Test
    public void cloudDeviceOpenedTwiceIsListedOnceAsHistory() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("SN0000CAM1", 1).name = "Garden";
        cloud.bindDevice(HostApplication.ACCOUNT, "SN0000CAM1");
        Activity main = SignedInAccount.signInFromHome();
        tap(main, "menu_index");
        tap(main, "ll_search_head");
        Activity search = next();
        // Two passes open the same device twice, so the history gets a repeated entry to collapse.
        for (int i = 0; i < 2; i++) {
            ((EditText) find(search, "device_search_search_edit")).setText("Gar");
            // Lets the typed text produce results before child 0 is read.
            idle(1500);
            firstSection(search).getChildAt(0).performClick();
            idle(1000);
        }

        // Closing the page and tapping again creates a new search page, so history is read by a
        // fresh activity; next() then returns that page.
        search.finish();
        tap(main, "ll_search_head");
        idle(1500);
        RecyclerView history = firstSection(next());
        assertEquals("Garden", ((TextView) find(history.getChildAt(0), "tv_text")).getText().toString());
        // The count is the duplicate check: the name alone would also pass if Garden were listed
        // twice.
        assertEquals(1, history.getAdapter().getItemCount());
    }
}
