package com.mm.android.devicemodule.devicemanager_phone.p_home;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/** Signed in, Home's row of alice's alarm hub -> more -> Share: the hub's share page lists its areas to share, by name. */
@RunWith(RobolectricTestRunner.class)
public class HomeHubShareTest {

    @Test
    public void hubShareListsItsAreas() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("HUB00001", 1).catalog = "ARC";
        cloud.bindDevice(HostApplication.ACCOUNT, "HUB00001");
        Activity main = SignedInAccount.signInFromHome();
        tap(main, "menu_index");
        tap(main, "item_iv_device_more");
        // The more button opens a popup window, not an activity, so Share is found inside the
        // content view of Robolectric's latest popup.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_device_share");
        Activity share = next();
        // Gives the share page time to fill its list before its first child is read, since
        // getChildAt(0) returns null while the list is empty.
        idle(1000);
        ListView areas = (ListView) find(share, "test_mode_area_list");
        assertEquals(cloud.arcHub("HUB00001").areas.get(0).name, ((TextView) find(areas.getChildAt(0), "text_view")).getText().toString());
    }
}
