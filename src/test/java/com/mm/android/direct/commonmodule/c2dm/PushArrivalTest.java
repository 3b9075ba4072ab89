package com.mm.android.direct.commonmodule.c2dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.PushItem;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.db.PushMsgDao;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


/**
 * A local camera's alarm arriving as a push (the data message Firebase hands to
 * ReceivePushMsgService): the device handler finds the device and the channel's push
 * subscription, shows a notification and stores the alarm in the local message list; an alarm
 * type the channel is not subscribed to is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class PushArrivalTest {

    private static void push(String msg) throws Exception {
        JSONObject message = new JSONObject().put("msg", msg).put("from", "google");
        Intent intent = new Intent().putExtra("from", "sender-1").putExtra("message", message.toString());
        Robolectric.buildService(ReceivePushMsgService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subscribedAlarmIsNotifiedAndStored() throws Exception {
        Device device = new Device();
        device.setDeviceName("Front camera");
        device.setIp("camera-1.example");
        device.setPort("37777");
        device.setUid("UID-CAM");
        device.setChannelCount(2);
        device.setType(0);
        int did = DeviceManager.instance().addDevice(device);
        ChannelManager.instance().insertChannelsByDid(did, 2, "Channel");
        int channelId = ChannelManager.instance().getChannelByDIDAndNum(did, 1).getId();
        PushManager.instance().insertPushItem(new PushItem(channelId, did, "UID-CAM", "VideoMotion", 1, System.currentTimeMillis()));

        // the manager the app's notifications go through (kept once per process)
        NotificationManager nm = NotificationExtKt.getNotificationManager(RuntimeEnvironment.getApplication());
        nm.cancelAll();
        push("Front::UID-CAM::1::VideoMotion::2026-12-15 03:40:00");

        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        String title = shown.get(0).extras.getString(Notification.EXTRA_TITLE);
        assertTrue(title, title.startsWith("Front camera"));
        assertEquals(1, PushMsgDao.getInstance().countByUidAndChannel("UID-CAM", "1"));

        // channel 0 has no VideoMotion subscription: nothing shown, nothing stored
        nm.cancelAll();
        push("Front::UID-CAM::0::VideoMotion::2026-12-15 03:41:00");
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        assertEquals(0, PushMsgDao.getInstance().countByUidAndChannel("UID-CAM", "0"));
    }
}
