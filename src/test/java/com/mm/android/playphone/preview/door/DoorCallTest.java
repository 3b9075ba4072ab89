package com.mm.android.playphone.preview.door;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.commonmodule.c2dm.ReceivePushMsgService;
import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.playmodule.preview.door.DoorCallingActivity;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/**
 * Door call: a door station added by IP from Home rings (its call pushed as Firebase hands it to the app) and the
 * calling screen opens; refusing the ringing call closes it without a talk and marks the call read (answering and
 * hanging up: DoorCallPushTest).
 */
@RunWith(RobolectricTestRunner.class)
public class DoorCallTest {

    @Test
    public void refusedCallClosesWithoutTalk() throws Exception {
        Device vto = AddedByIp.add(main(), "Door station", "Front door");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String msg = "Front door::" + vto.getUid() + "::0::NoAnswerCall::2026-12-15 03:45:00::8001::call-1";
        Intent push = new Intent().putExtra("from", "sender-1")
                .putExtra("message", new JSONObject().put("msg", msg).put("from", "google").toString());
        Robolectric.buildService(ReceivePushMsgService.class, push).create().startCommand(0, 1);
        DoorCallingActivity activity = (DoorCallingActivity) next();
        idle(2000);

        View root = activity.getCallingFragment().getView();
        root.findViewById(R.id.call_hungup_btn).performClick();
        idle(300);
        assertTrue(activity.isFinishing());
        assertFalse(root.findViewById(R.id.talk_btn).isSelected());
        List<PushMsgHolder> calls = PushMsgDao.getInstance().queryByBelongType(-1);
        assertTrue(calls.get(calls.size() - 1).ismMsgRead());
    }
}
