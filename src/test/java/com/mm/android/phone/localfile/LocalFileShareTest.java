package com.mm.android.phone.localfile;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import com.mm.android.direct.gdmssphone.AddedByIp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

/**
 * Sharing a local file: a camera added by IP from Home, its live view records a few seconds; Me -> my files, manage, the
 * recording selected, Share hands it to the system's chooser as a content address that reads the recording.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalFileShareTest {

    @Test
    public void recordingIsHandedToTheChooser() throws Exception {
        Activity main = main();
        AddedByIp.add(main, "Wired camera", "Porch");
        Activity live = AddedByIp.play(main);
        tap(live, "home_menu_record");
        idle(1500); // a stop within a second of the start is ignored
        tap(live, "home_menu_record");
        live.finish();

        tap(main, "menu_me");
        tap(main, "my_file_tv");
        Activity files = next();
        GridView grid = (GridView) find(files, "video_grid");
        tap(files, "manage");
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "localfile_manage_message");

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no chooser opened", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream)) {
            assertEquals(true, in.read() >= 0);
        }
    }
}
