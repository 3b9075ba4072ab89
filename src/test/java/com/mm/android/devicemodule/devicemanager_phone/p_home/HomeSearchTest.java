package com.mm.android.devicemodule.devicemanager_phone.p_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.utils.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Home's search (Home's search bar opens it with Home's device list): typing part of a device's
 * name lists that device under the devices section, and tapping the row opens its live view; a channel's name lists
 * it under the channels section; the page opened again lists the opened device as history.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void typedNameListsTheDeviceAndItsRowOpensIt() throws Exception {
        Device camera = new Device();
        camera.setDeviceName("Garden");
        camera.setIp("localhost");
        camera.setPort("37777");
        camera.setUserName("admin");
        camera.setPassWord("admin1234");
        camera.setChannelCount(2);
        int id = DeviceManager.instance().addDevice(camera);
        ChannelManager.instance().insertChannelsByDid(id, 2, "Channel");
        ArrayList<Device> homeList = new ArrayList<>();
        homeList.add(DeviceManager.instance().getDeviceByID(id));
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICES_LIST", homeList);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeDeviceSearchActivity.class)
                .putExtra(AppConstant.BUNDLE_KEY, bundle);
        HomeDeviceSearchActivity search = Robolectric.buildActivity(HomeDeviceSearchActivity.class, open).setup().get();

        ((EditText) search.findViewById(R.id.device_search_search_edit)).setText("Gar");
        idle(1500);
        RecyclerView sections = search.findViewById(R.id.rv_search_result);
        RecyclerView rows = sections.getChildAt(0).findViewById(R.id.rv_search_result);
        TextView name = rows.getChildAt(0).findViewById(R.id.tv_text);
        assertEquals("Garden", name.getText().toString());

        rows.getChildAt(0).performClick();
        idle(1000);
        Intent played = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(played.getComponent().getClassName().endsWith("PlayActivity"));

        // a channel's name lists it in the channel section
        ((EditText) search.findViewById(R.id.device_search_search_edit)).setText("Channel 02");
        idle(1500);
        rows = ((RecyclerView) search.findViewById(R.id.rv_search_result)).getChildAt(0).findViewById(R.id.rv_search_result);
        assertEquals("Channel 02", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());

        // the search page opened again lists the opened device as history
        HomeDeviceSearchActivity again = Robolectric.buildActivity(HomeDeviceSearchActivity.class, open).setup().get();
        idle(1500);
        rows = ((RecyclerView) again.findViewById(R.id.rv_search_result)).getChildAt(0).findViewById(R.id.rv_search_result);
        assertEquals("Garden", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
    }
}
