package com.mm.android.phone.kotlin;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mccsserver.MccsServerStandIn;

/**
 * Me -> feedback -> system log on -> upload log, confirmed: the SDK's two log files that the switch opened are sent
 * zipped to the monitor's collector (the start's stand-in) and the page says so.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    @Test
    public void theLogFilesAreUploaded() throws Exception {
        Activity main = main();
        tap(main, "menu_me");
        tap(main, "suggestion_feedback");
        Activity feedback = next();
        tap(find(feedback, "setting_system_log"), "iv_switch");
        idle(1000);
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY); // decimal comma: the progress must still read as a number
        int toasts = ShadowToast.shownToastCount();
        tap(feedback, "upload_log");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(3000);
        Locale.setDefault(locale);
        assertEquals("no failed progress before the end", toasts + 1, ShadowToast.shownToastCount());

        List<String> uploaded = new ArrayList<>();
        for (MccsServerStandIn.Upload upload : HostApplication.mccs().uploads()) {
            uploaded.add(upload.fileName);
        }
        uploaded.sort(null);
        assertEquals(List.of("_0.log.zip", "_1.log.zip"), uploaded);
        assertEquals(feedback.getString(R.string.upload_success_tip), ShadowToast.getTextOfLatestToast());
    }
}
