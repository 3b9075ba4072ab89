package com.mm.android.usermodule.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.mm.android.BCSViewLite.R;
import com.mm.android.phone.account.UserAccountInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Signing out from the account screen (Me -> account info -> log out, confirmed in its dialog) while
 * the main screen is open: the cloud session is ended (user.account.Logout reaches the stand-in), the
 * app no longer counts the user as signed in, and the account screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private CloudServerStandIn server;

    private static void idle(long ms, Activity until) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end
                && (until == null || !until.isFinishing()); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Before
    public void signIn() throws Exception {
        server = SignedInAccount.signInAlice();
    }

    @Test
    public void logOutEndsTheCloudSessionAndTheLocalOne() throws Exception {
        Activity screen = SignedInAccount.openAccountScreen();
        assertTrue(screen instanceof UserAccountInfoActivity);
        assertNotNull(server.getAccount("alice@example.com").token);

        screen.findViewById(R.id.account_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.common_alertdialog_confirm).performClick();
        idle(5000, screen);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(ProviderFactory.getUserProvider().isLogin());
        assertNull(server.getAccount("alice@example.com").token);
    }
}
