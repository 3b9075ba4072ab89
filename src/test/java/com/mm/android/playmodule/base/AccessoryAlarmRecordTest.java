package com.mm.android.playmodule.base;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * An accessory's alarm from the start: signed in from Home, a door sensor of a cloud camera raises an alarm that
 * linked the camera's first channel; the Message tab's row of the sensor lists the alarm, the alarm opens the records
 * it linked (AlarmPeripheralMessageActivity), and the record opens the player (route
 * /playModule/activity/MediaPlayActivity) on that channel at the alarm's time.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessoryAlarmRecordTest {

    @Test
    public void accessoryAlarmOpensItsLinkedRecord() throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        server.addDevice("SN1", 2);
        server.bindDevice(HostApplication.ACCOUNT, "SN1");
        server.raiseApAlarm("SN1", "ap1", "DoorSensor", "doorMagnetism", "0");

        Activity main = SignedInAccount.signInFromHome();
        tap(main, "menu_message");
        idle(3000);
        ListView rows = (ListView) find(main, "refresh_layout");
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Activity alarms = next();
        idle(3000);
        ListView list = alarms.findViewById(android.R.id.list);
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(row), row, 0);
        Activity linked = next();
        idle(2000);
        ListView records = (ListView) find(linked, "linkage_camera_list");
        assertEquals(1, records.getAdapter().getCount());
        records.performItemClick(records.getChildAt(0), 0, 0);
        Activity player = next();
        idle(3000);

        assertEquals(MediaPlayActivity.class, player.getClass());
        String[] msg = player.getIntent().getStringExtra("msg").split("::");
        assertEquals("0", msg[2]);
        assertEquals("SN1", player.getIntent().getStringExtra("devSN"));
        assertEquals(((TextView) find(records.getChildAt(0), "title_tv")).getText(), ((TextView) find(player, "tool_bar_txt")).getText());
    }
}
