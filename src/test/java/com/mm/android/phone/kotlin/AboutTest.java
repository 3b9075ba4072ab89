package com.mm.android.phone.kotlin;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cloudserver.SignedInAccount;

/**
 * Signed in from Home, the Me tab loads the account's head icon in the background without failing; its About page
 * shows the app's version (2.60, the version the code's fallbacks name) and no platform-upgrade row, which the code
 * shows only when the upgrade is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void meTabAndAboutOfASignedInUser() throws Exception {
        // the failures of the Me tab's own background work (its head icon load)
        List<Throwable> failures = new ArrayList<>();
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            for (StackTraceElement at : e.getStackTrace()) {
                if (at.getClassName().startsWith(UniSettingFragment.class.getName())) {
                    failures.add(e);
                    break;
                }
            }
            if (app != null) {
                app.uncaughtException(thread, e);
            }
        });
        Activity main = SignedInAccount.signInFromHome();
        tap(main, "menu_me");
        idle(2000);
        assertEquals("the Me tab's background work", List.of(), failures);

        tap(main, "about");
        Activity about = next();
        assertTrue(about instanceof UniAboutActivity);
        assertEquals(about.getString(R.string.help_version_code) + "2.60", ((TextView) find(about, "version")).getText().toString());
        assertNotEquals(View.VISIBLE, find(about, "rl_platform_upgrade_info").getVisibility());
    }
}
