package com.mm.android.playphone.preview.door;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.playmodule.preview.door.DoorCallingActivity;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;


/**
 * Door call: a call of a locally added door station (the stand-in device of
 * stubs/device-standin.properties) opens the incoming call screen by its route, with the message
 * as the door push builds it. Refusing the ringing call closes it without a talk (answering and
 * hanging up: DoorCallPushTest).
 */
@RunWith(RobolectricTestRunner.class)
public class DoorCallTest {

    private static final String TIME = "2026-12-15 03:45:00";

    @Before
    public void setUp() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** Adds the door station and opens its incoming call as the door push does. */
    private ActivityController<DoorCallingActivity> ring() throws InterruptedException {
        DoorDevice door = new DoorDevice();
        door.setDeviceName("Front door");
        door.setIp("localhost");
        door.setPort("37777");
        door.setUserName("admin");
        door.setPassWord("admin1234");
        door.setUid("STANDIN00000001");
        door.setChannelCount(1);
        door.setType(1);
        int id = DeviceManager.instance().addDevice(door);
        ChannelManager.instance().insertChannelsByDid(id, 1, "Channel");
        // the call as the door push stored it (local device: by uid and time)
        PushMsgHolder stored = new PushMsgHolder();
        stored.setmStrUID("STANDIN00000001");
        stored.setmStrAlarmType("CallEvent");
        stored.setmStrDateTime(TIME);
        stored.setmIsBelong(true);
        PushMsgDao.getInstance().insert(stored);
        // slot::alarm type::sense::device id::call id::target::time::0::0::0 (DoorMessageCenter, local device)
        String msg = "0::CallEvent::call::" + id + "::1::NULL::" + TIME + "::0::0::0";
        ARouter.getInstance().build("/DMSSPlayModule/activity/ DoorCallingActivity")
                .withInt("source", 8).withBoolean("type", true).withString("msg", msg)
                .withBoolean("NoAnswerCall", true).navigation(RuntimeEnvironment.getApplication());
        // the route's interceptors run on ARouter's pool, the start comes back to the main thread
        Application app = RuntimeEnvironment.getApplication();
        Intent call = null;
        for (int i = 0; i < 100 && call == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            call = Shadows.shadowOf(app).getNextStartedActivity();
        }
        ActivityController<DoorCallingActivity> controller = Robolectric.buildActivity(DoorCallingActivity.class, call).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return controller;
    }

    private static PushMsgHolder lastCall() {
        List<PushMsgHolder> calls = PushMsgDao.getInstance().queryByBelongType(-1);
        return calls.get(calls.size() - 1);
    }

    @Test
    public void refusedCallClosesWithoutTalk() throws Exception {
        DoorCallingActivity activity = ring().get();
        View root = activity.getCallingFragment().getView();
        root.findViewById(R.id.call_hungup_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertFalse(root.findViewById(R.id.talk_btn).isSelected());
        assertTrue(lastCall().ismMsgRead());
    }
}
