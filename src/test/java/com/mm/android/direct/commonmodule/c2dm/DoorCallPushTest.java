package com.mm.android.direct.commonmodule.c2dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.content.Intent;
import android.os.Looper;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.StartedApp;
import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.playmodule.preview.door.DoorCallingActivity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.db.PushMsgDao;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/**
 * A door station added by IP from Home; its call arriving as a push (the data message Firebase hands to
 * ReceivePushMsgService) while the app is in front: the door handler opens the calling screen
 * with the call's record and keeps the missed call in the station's local messages.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorCallPushTest {

    private static void push(String msg) throws Exception {
        JSONObject message = new JSONObject().put("msg", msg).put("from", "google");
        Intent intent = new Intent().putExtra("from", "sender-1").putExtra("message", message.toString());
        Robolectric.buildService(ReceivePushMsgService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doorStationCallOpensTheCallingScreen() throws Exception {
        Device vto = AddedByIp.add(StartedApp.main(), "Door station", "Gate station");
        int did = vto.getId();

        push("Gate station::" + vto.getUid() + "::0::NoAnswerCall::2026-12-15 03:42:00::8001::call-7");

        // the app is in front: the door call goes straight to the calling screen, with the call record
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.mm.android.playmodule.preview.door.DoorCallingActivity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("NoAnswerCall", false));
        String[] call = started.getStringExtra("msg").split("::");
        assertEquals("NoAnswerCall", call[1]);
        assertEquals(String.valueOf(did), call[3]);
        assertEquals("call-7", call[4]);
        assertEquals("8001", call[5]);
        // the missed call is kept in the device's local messages
        assertEquals(1, PushMsgDao.getInstance().countByUidAndChannel(vto.getUid(), "-10000"));

        // Answer: the app explains why it needs the microphone, the user allows it, and the talk starts:
        // the incoming-call buttons give way to the talking controls
        Activity calling = Robolectric.buildActivity(DoorCallingActivity.class, started).setup().get();
        idle();
        calling.findViewById(R.id.call_answer_btn).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_alertdialog_confirm).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowActivity.PermissionsRequest ask = shadowOf(calling).getLastRequestedPermission();
        calling.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(View.GONE, calling.findViewById(R.id.call_container).getVisibility());
        assertEquals(View.VISIBLE, calling.findViewById(R.id.answered_container).getVisibility());
        assertTrue(calling.findViewById(R.id.talk_btn).isSelected());

        // Hang up ends the call and closes the calling screen
        calling.findViewById(R.id.talk_btn).performClick();
        assertTrue(calling.isFinishing());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
    }
}
