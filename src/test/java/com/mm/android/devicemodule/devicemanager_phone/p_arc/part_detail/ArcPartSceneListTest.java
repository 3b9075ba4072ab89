package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.direct.gdmssphone.HostApplication;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * A relay of a cloud alarm hub from the start (signed in, hub card -> Detector -> the relay -> its settings -> scene setting): its one
 * linked scene is listed; once the hub holds no scene any more, a pull to refresh empties the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArcPartSceneListTest {

    @Test
    public void refreshWithNoScenesLeftEmptiesTheList() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("HUB00002", 1).catalog = "ARC";
        cloud.bindDevice(HostApplication.ACCOUNT, "HUB00002");
        CloudServerStandIn.ArcHub arc = cloud.arcHub("HUB00002");
        arc.sensors.get(0).type = "Relay";
        arc.sensors.get(0).name = "Relay";
        arc.scenes.add(new JSONObject().put("sn", "HUB00002Z1").put("id", "1").put("name", "Night").put("type", 1).put("enable", true));

        Activity main = SignedInAccount.signInFromHome();
        tap(main, "card_view");
        Activity hub = next();
        idle(3000);
        tapText(hub, "Detector");
        idle(2000);
        tapText(hub, "Relay");
        Activity part = next();
        idle(2000);
        tap(part, "title_right_image"); // the part's settings (the hub's area is disarmed)
        idle(2000);
        Activity settings = next();
        idle(2000);
        tap(settings, "scene_setting");
        ArcPartSceneSettingActivity scenes = (ArcPartSceneSettingActivity) next();
        idle(2000);
        RecyclerView list = (RecyclerView) find(scenes, "arc_scene_rv");
        assertEquals(1, list.getAdapter().getItemCount());

        arc.scenes.clear();
        scenes.onRefresh((RefreshLayout) find(scenes, "srl")); // the user's pull
        idle(2000);
        assertTrue(find(scenes, "no_content_rl").isShown());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
