package com.mm.android.phone.me.checkTool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.utils.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Toolbox (Me -> tools), "export logcat to local file" (the row CheckToolActivity lists when logging to file is
 * on): the app's log folder is copied to a new time-stamped folder of the public Documents/DMSS/Logs, whose path
 * the screen shows; the button is then disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class LogExportToolTest {

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void logFolderIsExportedToTheShownPath() throws Exception {
        File log = new File(LogUtil.SAVE_LOGS_FILE_PATH, "sdk.log");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "line one\n".getBytes(StandardCharsets.UTF_8));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity tool = Robolectric.buildActivity(WriteLogToFileActivity.class).setup().get();
        tool.findViewById(R.id.write_log).performClick();
        idle(1500);

        String shown = ((TextView) tool.findViewById(R.id.log_path)).getText().toString();
        assertTrue(shown, shown.startsWith("log export path: " + LogUtil.EXPORT_LOGS_FILE_PATH));
        File exported = new File(shown.substring("log export path: ".length()), "sdk.log");
        assertEquals("line one\n", new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));
        assertFalse(tool.findViewById(R.id.write_log).isEnabled());
    }
}
