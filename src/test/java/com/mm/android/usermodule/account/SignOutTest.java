/*
 * Signs in with one named cloud device bound, then logs out from the account screen and checks
 * both sides. The cloud account's token is cleared, the user provider reports signed out, the
 * account screen finishes with RESULT_OK, and Home's device list is empty. Signing in again
 * through Me brings back the single device row, so logging out left the binding in place.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.direct.gdmssphone.StartedApp;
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
 * app no longer counts the user as signed in, the account screen closes and Home lists none of the
 * account's cloud devices; signing in again lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private CloudServerStandIn server;

    private Activity main;

    /**
     * Works like a plain idle loop but stops early once the given activity is finishing, so the
     * looper is not pushed on past the screen closing. With null it always runs the full time.
     */
    private static void idle(long ms, Activity until) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end
                && (until == null || !until.isFinishing()); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Before
    public void signIn() throws Exception {
        // The device is bound before sign-in, so Home shows it once signed in.
        HostApplication.cloud().addDevice("CLOUDCAM0000001", 1).name = "Garden";
        HostApplication.cloud().bindDevice(HostApplication.ACCOUNT, "CLOUDCAM0000001");
        main = SignedInAccount.signInFromHome();
        server = HostApplication.cloud();
    }

    /** The rows of Home's device list. */
    private int devices() {
        // Counts adapter items, not child views, so rows that have not been drawn still count.
        return ((RecyclerView) StartedApp.find(main, "rv_devices_list")).getAdapter().getItemCount();
    }

    @Test
    public void logOutEndsTheCloudSessionAndTheLocalOne() throws Exception {
        Activity screen = SignedInAccount.openAccountScreen();
        assertTrue(screen instanceof UserAccountInfoActivity);
        // A non-null token before logout gives the null check afterwards its meaning.
        assertNotNull(server.getAccount("alice@example.com").token);
        assertEquals(1, devices());

        screen.findViewById(R.id.account_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.common_alertdialog_confirm).performClick();
        // The account screen finishing on logout ends the wait early.
        idle(5000, screen);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(ProviderFactory.getUserProvider().isLogin());
        assertNull(server.getAccount("alice@example.com").token);
        assertFalse(ProviderFactory.getUserProvider().isLoggedIn());

        // Switching to the Home tab and idling lets the list reflect the sign-out before it is
        // counted.
        StartedApp.tap(main, "menu_index");
        StartedApp.idle(2000);
        assertEquals(0, devices());

        StartedApp.tap(main, "menu_me");
        StartedApp.tap(main, "login_area");
        // The sign-in screen opened from Me is driven by the shared sign-in helper; the same bound
        // device must come back.
        SignedInAccount.signIn(StartedApp.next());
        StartedApp.tap(main, "menu_index");
        StartedApp.idle(2000);
        assertEquals(1, devices());
    }
}
