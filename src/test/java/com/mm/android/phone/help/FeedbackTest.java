package com.mm.android.phone.help;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Feedback from the start, Me -> feedback -> suggestions: the opinion, contact mail and device model typed on the
 * feedback page are sent to the cloud (dclouduser.help.AddFeedback, the start's cloud stand-in) and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsSentToTheCloud() throws Exception {
        Activity main = main();
        tap(main, "menu_me");
        tap(main, "suggestion_feedback");
        Activity feedback = next();
        tap(feedback, "feedback_suggestion");
        Activity page = next();
        assertTrue(page instanceof FeedbackActivity);
        EditText opinion = (EditText) find(page, "opinionText");
        char[] pasted = new char[5000];
        Arrays.fill(pasted, 'a');
        opinion.setSelection(0);
        // Inserting 5000 characters through the Editable passes the field's input filters, which
        // cut it to 1000.
        opinion.getText().insert(0, new String(pasted));
        assertEquals("a long paste is cut to 1000 characters", 1000, opinion.getText().length());
        ((EditText) find(page, "opinionText")).setText("Live view freezes at night");
        ((EditText) find(page, "mp_ed")).setText("bob@example.com");
        ((EditText) find(page, "et_device_model")).setText("IPC-T1");
        tap(page, "report");
        idle(3000);

        // isFinishing turns true once the page has called finish after the send.
        assertTrue("closed after a successful send", page.isFinishing());
        List<JSONObject> sent = HostApplication.cloud().feedbacks();
        JSONObject last = sent.get(sent.size() - 1);
        assertEquals("Live view freezes at night", last.getString("content"));
        assertEquals("bob@example.com", last.getString("email"));
        assertEquals("IPC-T1", last.getString("deviceModel"));
    }
}
