package com.mm.android.playphone.preview.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.playmodule.base.PlayActivity;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

import app.res.strings2.ViewIds;

/**
 * Live preview: a camera added by IP from Home (the device stand-in of stubs/device-standin.properties), then its
 * row's Play on Home; each of its four windows reaches the playing state through the player stand-in; the centre
 * panel's snapshot and record buttons write their files, its talk button starts and stops a talk.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePreviewTest {

    @Test
    public void channelPlaysAndSnapshotIsWritten() throws Exception {
        Activity main = main();
        int id = AddedByIp.add(main, "Wired camera", "Garden").getId();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        tap(main, "menu_index");
        tap(main, "item_iv_device_playall");
        PlayActivity activity = (PlayActivity) next();
        idle(3000);

        PreviewFragment page = (PreviewFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.content);
        PlayPresenter2 presenter = page.getPlayPresenter();
        // every window plays: its tool bar names its channel (a failed one reads "Connect failed-Channel N");
        // the four windows stand in a 2x2 grid
        int[][] at = new int[4][2];
        for (int window = 0; window < 4; window++) {
            presenter.getWindowView(window).getLocationOnScreen(at[window]);
            assertTrue(presenter.isPlaySucceeded(window));
            TextView toolBar = presenter.getWindowView(window).findViewById(ViewIds.tool_bar_txt);
            assertEquals(ChannelManager.instance().getChannelsByDid(id).get(window).getName(), toolBar.getText().toString());
        }
        assertTrue(at[1][0] > at[0][0] && at[1][1] == at[0][1] && at[2][0] == at[0][0] && at[2][1] > at[0][1]);

        // the centre panel's buttons: a snapshot, a recording of some seconds (started, then saved), a talk on and off
        File dir = new File(SDCardUtil.getSDCardPath(), "snapshot");
        activity.findViewById(ViewIds.home_menu_capture).performClick();
        idle(300);
        File[] pictures = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].length() > 0);
        View record = activity.findViewById(ViewIds.home_menu_record);
        record.performClick();
        assertTrue(record.isSelected());
        idle(1500); // a stop within a second of the start (wall clock) is ignored
        record.performClick();
        assertFalse(record.isSelected());
        assertEquals(1, new File(dir, "video").listFiles((d, name) -> name.endsWith(".mp4")).length);
        View talk = activity.findViewById(ViewIds.home_talk_btn);
        talk.performClick();
        idle(2000); // the talk starts on the talk thread
        assertTrue(presenter.isTalking() && talk.isSelected());
        talk.performClick();
        idle(300);
        assertFalse(presenter.isTalking() || talk.isSelected());

        // the top bar's sound on the first window, then on the second (tapped): the first window's sound goes off
        View sound = activity.findViewById(ViewIds.sound_switch);
        tapWindow(activity, presenter, 0);
        sound.performClick();
        assertTrue(presenter.isAudioOn());
        tapWindow(activity, presenter, 1);
        sound.performClick();
        assertTrue(presenter.isAudioOn());
        tapWindow(activity, presenter, 0);
        assertFalse(presenter.isAudioOn());
    }

    /** A tap (down, up) on the middle of a play window, which selects it. */
    private static void tapWindow(Activity activity, PlayPresenter2 presenter, int window) throws Exception {
        View view = presenter.getWindowView(window);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }
}
