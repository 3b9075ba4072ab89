package app.playback.query;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.playmodule.views.timebar.ClipRect;
import com.mm.android.playmodule.views.timebar.DateSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Device-record playback: a camera added by IP from Home, then Home's Playback, its title's channel chooser, the
 * camera's first channel, play. The day's records that the stand-in device of stubs/device-standin.properties holds
 * (00:10-00:20, 08:00-08:30, 12:00-12:05) are drawn on the time bar, the first plays under the bar's cursor, the bar dragged
 * further into it plays it from there (its loading text hidden); a cut of them
 * (cut start, drag, cut stop, confirm) downloads into a file.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRecordPlaybackTest {

    private static void drag(View bar, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, 5, 0));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void recordsOfTheDayPlayAndACutDownloads() throws Exception {
        Activity main = main();
        AddedByIp.add(main, "Wired camera", "Garden");
        tap(main, "menu_index");
        tapText(main, "Playback");
        Activity playback = next();
        idle(2000);

        // the title's right icon: the channel chooser, the camera unfolded, its first channel checked, play
        ((ViewGroup) ((ViewGroup) find(playback, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        ShadowActivity.IntentForResult asked = shadowOf(playback).getNextStartedActivityForResult();
        Activity chooser = next();
        ListView channels = (ListView) find(chooser, "list_tree");
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        idle(500);
        tap(channels.getAdapter().getView(1, null, channels), "device_arrow");
        tap(chooser, "play_btn");
        shadowOf(playback).receiveResult(asked.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idle(5000);

        assertEquals("Channel 1", ((TextView) find(playback, "tool_bar_txt")).getText().toString());
        DateSeekBar bar = (DateSeekBar) find(playback, "playBackSeekBar");
        Field clips = DateSeekBar.class.getDeclaredField("clipRects");
        clips.setAccessible(true);
        List<ClipRect> records = (List<ClipRect>) clips.get(bar);
        assertEquals(3, records.size());
        assertEquals(600, records.get(0).start);
        assertEquals(8 * 3600, records.get(1).start);
        assertEquals(12 * 3600 + 300, records.get(2).end);

        // the first record plays, the bar's cursor following it from its start
        assertTrue(String.valueOf(bar.getProgress()), bar.getProgress() > 600 && records.get(0).contains((long) bar.getProgress()));

        // the bar dragged further into the first record plays it from there, its loading text gone; a cut of it downloads
        drag(bar, -5);
        idle(3000);
        assertTrue(String.valueOf(bar.getProgress()), records.get(0).contains((long) bar.getProgress()));
        assertEquals(View.GONE, find(playback, "loading_view").getVisibility());
        tap(playback, "playback_menucut");
        tap(playback, "cut_start");
        drag(bar, -5);
        idle(1500);
        tap(playback, "cut_stop");
        String question = ((TextView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_msg")).getText().toString();
        assertTrue(question, question.matches("Download the clip from 00:1\\d:\\d\\d to 00:1\\d:\\d\\d to the phone\\?"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(4000);
        File[] saved = new File(SDCardUtil.getSDCardPath(), "snapshot/video").listFiles((d, name) -> name.endsWith(".dav"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
