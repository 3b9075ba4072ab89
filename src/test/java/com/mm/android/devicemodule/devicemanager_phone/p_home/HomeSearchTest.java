package com.mm.android.devicemodule.devicemanager_phone.p_home;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.AddedByIp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's search (Home's search bar): typing part of a device's name lists that device under the devices section,
 * and tapping the row opens its live view; a channel's name lists it under the channels section; the page opened
 * again lists the opened device as history.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    /** The first row of the first section of the results. */
    private static View firstRow(Activity search) {
        return ((ViewGroup) find(((ViewGroup) find(search, "rv_search_result")).getChildAt(0), "rv_search_result")).getChildAt(0);
    }

    private static String firstResult(Activity search) {
        return ((TextView) find(firstRow(search), "tv_text")).getText().toString();
    }

    @Test
    public void typedNameListsTheDeviceAndItsRowOpensIt() throws Exception {
        Activity main = main();
        AddedByIp.add(main, "Wired camera", "Garden");
        tap(main, "menu_index");
        tap(main, "ll_search_head");
        Activity search = next();
        ((EditText) find(search, "device_search_search_edit")).setText("Gar");
        idle(1500);
        assertEquals("Garden", firstResult(search));

        firstRow(search).performClick();
        idle(1000);
        Activity played = next();
        assertTrue(played.getClass().getName().endsWith("PlayActivity"));
        played.finish();

        // a channel's name lists it in the channel section
        ((EditText) find(search, "device_search_search_edit")).setText("Channel 2");
        idle(1500);
        assertEquals("Channel 2", firstResult(search));

        // the search page opened again lists the opened device as history
        search.finish();
        tap(main, "ll_search_head");
        idle(1500);
        assertEquals("Garden", firstResult(next()));
    }
}
