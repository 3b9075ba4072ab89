/*
 * Signs in before each test, opens the password screen from the account screen, and submits the
 * form twice: first with a wrong old password, then with the right one. After each submit, the
 * cloud's stored MD5 of the password is compared as lowercase hex. This proves the refused attempt
 * left the stored value unchanged and the accepted one replaced it.
 */
package com.mm.android.usermodule.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.mm.android.BCSViewLite.R;
import com.telberen.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Changing the account password (Me -> its header -> account info -> password -> UpdatePasswordActivity) after
 * signing in against the cloud server stand-in: a wrong old password is refused with the app's
 * password-error tip and changes nothing; the right one makes the new password the account's.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

    private CloudServerStandIn server;

    /**
     * Sleeps in real time while advancing the paused main looper, so background work gets its
     * main-thread callbacks run. Each pass of about 20 ms advances the looper clock by 100 ms, so
     * idle(2000) makes at most about a hundred passes.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Before
    public void signIn() throws Exception {
        server = SignedInAccount.signInAlice();
    }

    /**
     * The new and confirm fields always get the same value, so between the two calls only the old
     * password differs.
     */
    private static void change(Activity screen, String oldPassword, String newPassword) throws Exception {
        ((EditText) screen.findViewById(R.id.user_module_modify_passwd_old_et)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.user_module_modify_passwd_new_et)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.user_module_modify_confirm_passwd_new_et)).setText(newPassword);
        screen.findViewById(R.id.user_module_modify_passwd_done_btn).performClick();
        idle(2000);
    }

    @Test
    public void newPasswordReplacesTheOldOneOnlyWithTheRightOldOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity account = SignedInAccount.openAccountScreen();
        account.findViewById(R.id.modify_account_password).performClick();
        // The click only records an intent; the password activity is built and set up here from
        // that recorded intent.
        Activity screen = Robolectric.buildActivity(UpdatePasswordActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();

        change(screen, "not-the-password", "Alice-2026");
        assertEquals("The password is wrong", ShadowToast.getTextOfLatestToast());
        // The refused attempt must leave the stored hash at the original password's.
        assertEquals(Utils.md5hex("alice-password").toLowerCase(), server.getAccount("alice@example.com").passwordMd5);

        change(screen, "alice-password", "Alice-2026");
        assertEquals(app.getString(R.string.user_account_safe_modify_password_success), ShadowToast.getTextOfLatestToast());
        // The success toast alone is not enough: the cloud's hash must now match the new password.
        assertEquals(Utils.md5hex("Alice-2026").toLowerCase(), server.getAccount("alice@example.com").passwordMd5);
    }
}
