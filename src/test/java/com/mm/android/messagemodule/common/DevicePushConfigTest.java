package com.mm.android.messagemodule.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

import app.push.alarm.MobilePushHelper;

/**
 * Push configuration of a local device (the stand-in device of stubs/device-standin.properties):
 * the push page subscribes the phone's register id for a list of events, an empty list takes the
 * subscription off the device, and the door path (startPushAlarmRpc) rewrites the register JSON
 * into the token and config name it sends, using the capabilities the device reports.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePushConfigTest {

    private static final String REGISTER_ID = "{\"way\":\"google\",\"token\":\"fcm-token-1\"}";

    @Test
    public void subscribesAndUnsubscribesDevicePush() {
        long handle = INetSDK.LoginEx2("localhost", 37777, "admin", "admin1234", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        assertNotEquals(0, handle);
        PushAlarmManager manager = PushAlarmManager.getInstance();

        HashMap<String, ArrayList<Integer>> events = new HashMap<>();
        ArrayList<Integer> channels = new ArrayList<>();
        channels.add(0);
        channels.add(2);
        events.put("VideoMotion", channels);
        assertTrue(manager.startPushAlarm(handle, REGISTER_ID, 1000L, events, "UID-1", "Front door", null, null));
        // an empty event list removes the subscription
        assertTrue(manager.startPushAlarm(handle, REGISTER_ID, 1000L, new HashMap<String, ArrayList<Integer>>(), "UID-1", "Front door", null, null));

        IN_PushAlarm door = new IN_PushAlarm();
        door.strRegisterId = REGISTER_ID;
        door.strAppID = "com.example.app";
        door.mapPushList = manager.getDefaultPushList();
        door.RPCCaps = MobilePushHelper.getInstance().getPusherCaps(handle);
        assertTrue(manager.startPushAlarmRpc(handle, door));
        assertEquals("fcm-token-1", door.strRegisterId);
        assertEquals("fcm-token-1+com.example.app", door.strConfigName);
        // the stand-in reports no priority support, so the relay address is used
        assertEquals("https://relay.example/fcm/send", door.strPushServerAddress);

        INetSDK.Logout(handle);
        // a dropped login fails instead of reporting a subscription
        assertFalse(manager.startPushAlarm(handle, REGISTER_ID, 1000L, events, "UID-1", "Front door", null, null));
    }
}
