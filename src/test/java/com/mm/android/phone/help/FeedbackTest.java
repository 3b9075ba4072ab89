package com.mm.android.phone.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Feedback (the rating dialog's "leave feedback" route): the opinion, contact mail and device model typed on
 * the feedback page are sent to the cloud (dclouduser.help.AddFeedback, cloud server stand-in) and the page
 * closes on success.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsSentToTheCloud() throws Exception {
        ARouter.getInstance().build("/MainModule/activity/FeedbackActivity").withString("title_center", "Feedback").navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
        ((EditText) page.findViewById(R.id.opinionText)).setText("Live view freezes at night");
        ((EditText) page.findViewById(R.id.mp_ed)).setText("bob@example.com");
        ((EditText) page.findViewById(R.id.et_device_model)).setText("IPC-T1");
        page.findViewById(R.id.report).performClick();
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertTrue("closed after a successful send", page.isFinishing());
        List<JSONObject> sent = HostApplication.cloud().feedbacks();
        JSONObject last = sent.get(sent.size() - 1);
        assertEquals("Live view freezes at night", last.getString("content"));
        assertEquals("bob@example.com", last.getString("email"));
        assertEquals("IPC-T1", last.getString("deviceModel"));
    }
}
