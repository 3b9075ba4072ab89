/*
 * Seeds the cloud server with a one-channel camera and a four-channel recorder bound to alice's
 * account, plus three unread camera alarms, and only then signs in from Home, so the device list
 * and alarms the app fetches already include them. The test then checks Home's rows, the Message
 * tab and its "All read", and the server's read flags. The sign-in also leaves a push id on the
 * server, and the later pushes are routed to that id. Each push payload is copied into an Intent
 * and handed to ReceivePushMsgService, and the test checks the notification or the stored channel
 * state that results.
 */
package com.cloud.buss.task;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.provider2.ProviderFactory;

import com.mm.android.direct.commonmodule.c2dm.ReceivePushMsgService;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.ext.NotificationExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Sign-in from Home lists the account's cloud devices there (dclouduser.info.GetDeviceInfo), the Message tab
 * shows a camera's unread alarms, and its "All read" marks them read on the cloud and keeps the camera listed; the
 * camera's next alarm is pushed to the phone, whose push id the sign-in reported, and shows as a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDevicesAfterSignInTest {

    @Test
    public void signedInAccountSeesItsDevicesAndAlarms() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("SN0000CAM1", 1).name = "Garden";
        cloud.addDevice("SN0000NVR2", 4).name = "Shop";
        cloud.bindDevice(HostApplication.ACCOUNT, "SN0000CAM1");
        cloud.bindDevice(HostApplication.ACCOUNT, "SN0000NVR2");
        // Three alarms on channel "0" of the camera are raised, so the Message row asserted below
        // must carry the count 3.
        for (String type : new String[]{"human", "videoMotion", "videoMotion"}) {
            cloud.raiseAlarm("SN0000CAM1", "0", type);
        }

        Activity main = SignedInAccount.signInFromHome();

        RecyclerView home = (RecyclerView) find(main, "rv_devices_list");
        // One row per bound device: the two bindings above give 2.
        assertEquals(2, home.getAdapter().getItemCount());
        assertTrue(texts(home).contains("Garden"));

        tap(main, "menu_message");
        idle(3000);
        ListView alarms = (ListView) find(main, "refresh_layout");
        // Alarms are grouped per device, so three alarms from one camera give a single row.
        assertEquals(1, alarms.getAdapter().getCount());
        // getView(0, null, ...) builds the first row from the adapter without needing it laid out,
        // and texts() flattens its labels for the contains checks.
        String row = texts(alarms.getAdapter().getView(0, null, alarms));
        assertTrue(row, row.contains("Garden") && row.contains("3"));

        tap(main, "all_read_tv");
        // "All read" asks first, and only the confirm button of that dialog applies it.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(3000);
        // Still 1 row: marking read keeps the camera listed.
        assertEquals(1, alarms.getAdapter().getCount());
        // The check runs against the server's own alarm records, so it proves the read state
        // reached the cloud and not just the screen.
        for (CloudServerStandIn.Alarm alarm : cloud.getAlarms("SN0000CAM1")) {
            assertTrue(alarm.read);
        }

        // the camera's next alarm is pushed to the push id that the sign-in reported; delivered, it shows
        String pushId = cloud.getAccount(HostApplication.ACCOUNT).clientPushId;
        // An empty id would mean the sign-in never registered the phone for pushes.
        assertFalse(pushId.isEmpty());
        CloudServerStandIn.Alarm alarm = cloud.raiseAlarm("SN0000CAM1", "0", "videoMotion");
        // One push per registered id; the signed-in phone is the only one here.
        assertEquals(1, alarm.pushes.size());
        Intent push = new Intent();
        // get(pushId) picks the payload addressed to this phone; its entries become string extras
        // of the service's start intent.
        for (Map.Entry<String, String> data : alarm.pushes.get(pushId).entrySet()) {
            push.putExtra(data.getKey(), data.getValue());
        }
        NotificationManager notifications = NotificationExtKt.getNotificationManager(RuntimeEnvironment.getApplication());
        // Earlier notifications are cleared so the size check below counts only this push.
        notifications.cancelAll();
        // startCommand(0, 1) is flags 0 and start id 1, as in Service.onStartCommand.
        Robolectric.buildService(ReceivePushMsgService.class, push).create().startCommand(0, 1);
        idle(500);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        String title = shown.get(0).extras.getString(Notification.EXTRA_TITLE);
        // The title starts with the device name that the server set before sign-in.
        assertTrue(title, title.startsWith("Garden"));
        String text = shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.startsWith("Motion detection"));

        // the recorder's device-wide offline and online pushes store its channels' state (0 online, 1 offline)
        ChannelDao channels = ChannelDao.getInstance(RuntimeEnvironment.getApplication(),
                ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        // The recorder's four channels were stored locally by the sign-in's device sync.
        assertEquals(4, channels.getChannelListBySN("SN0000NVR2").size());
        // Offline first, then online, so the second pass shows the state flipping back and not
        // just keeping its first value.
        for (String state : new String[]{"offline", "online"}) {
            Intent statePush = new Intent();
            for (Map.Entry<String, String> data : cloud.raiseAlarm("SN0000NVR2", "-1", state).pushes.get(pushId).entrySet()) {
                statePush.putExtra(data.getKey(), data.getValue());
            }
            Robolectric.buildService(ReceivePushMsgService.class, statePush).create().startCommand(0, 1);
            idle(1500);
            for (ChannelEntity channel : channels.getChannelListBySN("SN0000NVR2")) {
                // Offline must store 1 and online 0 on every channel; the state string is the
                // failure message.
                assertEquals(state, "offline".equals(state) ? 1 : 0, channel.getOnlineStatus());
            }
        }
    }

    /**
     * Depth-first: a TextView adds its text plus '|', and a ViewGroup adds its children in order,
     * so a row holding "Garden" and "3" gives "Garden|3|"; any other view adds "".
     */
    private static String texts(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
