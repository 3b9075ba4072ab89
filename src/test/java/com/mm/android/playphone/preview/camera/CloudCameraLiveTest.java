package com.mm.android.playphone.preview.camera;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Signed in from Home, a cloud camera of one channel that can talk, its row's Play: its channel fills the play area
 * (Home opens a one-channel device in a single window); Talk starts a talk, whose prepared request the talk SDK
 * reads without error (LCOpenSDK_Talk.isReplayWithMts).
 */
@RunWith(RobolectricTestRunner.class)
public class CloudCameraLiveTest {

    @Test
    public void oneChannelPlaysAloneAndTalks() throws Exception {
        PreviewFragment page = LiveSplitTest.play("CAM1", 1, "DHPenetrate,AudioTalk");
        assertTrue(page.getPlayPresenter().isPlaySucceeded(0));
        View area = find(page.getActivity(), "play_window");
        assertEquals(area.getWidth(), page.getPlayPresenter().getWindowView(0).getWidth(), area.getWidth() / 20);

        // what the talk prints while it starts (its prepared answer unread: a JSONException's trace)
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(printed, true));
        View talk = find(page.getActivity(), "home_talk_btn");
        try {
            talk.performClick();
            idle(2000); // the talk starts on the talk thread
        } finally {
            System.setErr(err);
        }
        assertTrue(page.getPlayPresenter().isTalking() && talk.isSelected());
        assertFalse(printed.toString(), printed.toString().contains("JSONException"));
    }
}
