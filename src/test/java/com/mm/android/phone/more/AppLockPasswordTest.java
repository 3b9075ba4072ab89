/*
 * The test opens Me -> password protection and turns the switch on. That starts a confirm page,
 * which is built from the request and given the same password twice. Its result code is handed
 * back, and the switch must then show as selected. Next, every shown screen is paused and stopped,
 * and the main screen is restarted, started and resumed, which mimics leaving and returning to the
 * app. The lock screen that opens must stay open for a wrong password and finish with RESULT_OK
 * for the right one.
 */
package com.mm.android.phone.more;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mm.android.base.views.PwdDialogActivity;
import com.mm.android.mobilecommon.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * App settings, app-lock password (Me -> password protection): the switch asks for a new password twice,
 * protection is then on, and when the app comes back from the background the lock screen asks for that
 * password and lets the right one in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockPasswordTest {

    @Test
    public void passwordSetInSettingsLocksTheAppOnReturn() throws Exception {
        Activity main = main();
        tap(main, "menu_me");
        tap(main, "pwd_protect");
        Activity settings = next();
        assertFalse(find(settings, "protect_passwd_switch").isSelected());
        tap(settings, "protect_passwd_switch");

        ShadowActivity.IntentForResult ask = shadowOf(settings).getNextStartedActivityForResult();
        // PasswordConfirmActivity is in this test's package, so it needs no import. It is built
        // from the settings page's own request intent.
        Activity confirm = Robolectric.buildActivity(PasswordConfirmActivity.class, ask.intent).setup().get();
        ((EditText) find(confirm, "new_password_edit")).setText("4321");
        ((EditText) find(confirm, "password_confirm_edit")).setText("4321");
        tap(confirm, "title_right_text");
        // Finishing shows that the two matching entries were accepted.
        assertTrue(confirm.isFinishing());
        // Only the result code is passed back. The result intent is null.
        shadowOf(settings).receiveResult(ask.intent, shadowOf(confirm).getResultCode(), null);
        assertTrue(find(settings, "protect_passwd_switch").isSelected());

        // the user leaves the app (home key: every shown screen stops) and comes back to the main screen
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // The set takes the app's activity stack and then adds the three screens this test opened.
        // LinkedHashSet keeps that order and drops repeats, so each screen is paused and stopped
        // once.
        Set<Activity> shown = new LinkedHashSet<>(AppManager.getAppManager().getActivityStack());
        shown.add(confirm);
        shown.add(settings);
        shown.add(main);
        // Pause comes before stop, the order Android uses when an activity leaves the screen.
        for (Activity screen : shown) {
            in.callActivityOnPause(screen);
            in.callActivityOnStop(screen);
        }
        // Restart, start and resume is the order a stopped activity goes through when it returns
        // to the foreground.
        in.callActivityOnRestart(main);
        in.callActivityOnStart(main);
        in.callActivityOnResume(main);
        idle(1000);
        // The app itself starts the lock screen on return, so it is the next activity started.
        Activity lock = next();
        assertTrue(lock instanceof PwdDialogActivity);
        ((EditText) find(lock, "enter_password_edit")).setText("1234");
        tap(lock, "group_confirm");
        // With "1234" instead of the "4321" set above, the lock screen must stay open.
        assertFalse("a wrong password does not unlock", lock.isFinishing());
        ((EditText) find(lock, "enter_password_edit")).setText("4321");
        tap(lock, "group_confirm");
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }
}
