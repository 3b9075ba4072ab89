/*
 * Drives account deletion through the screens while one device is bound to the signed-in account,
 * then reads the failure page. The device is added and bound after sign-in but before the account
 * screen opens, so the deletion request is sent while the binding exists. texts flattens the
 * failure row into one string, so its number prefix and tip text are checked together, and the
 * platform-user row must stay gone.
 */
package com.mm.android.usermodule.account;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.SignedInAccount;

/**
 * Deleting the account while a device is still bound to it (Me -> account -> delete account -> apply): the cloud
 * (stand-in) refuses, and the failed page says why, numbered: the bound devices' row alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCancellationFailedTest {

    @Test
    public void refusedCancellationNamesTheBoundDevices() throws Exception {
        SignedInAccount.signInFromHome();
        HostApplication.cloud().addDevice("CANCEL0001", 1);
        HostApplication.cloud().bindDevice(HostApplication.ACCOUNT, "CANCEL0001");
        Activity account = SignedInAccount.openAccountScreen();
        tap(account, "account_cancellation");
        Activity cancellation = next();
        tap(cancellation, "user_module_cancellation_apply");
        // Gives the deletion answer time to come back and the failed page time to lay itself out.
        idle(3000);

        View devices = find(cancellation, "has_bind_dev_rl");
        // A height above zero shows the row was laid out with content, not only marked visible.
        assertTrue(devices.isShown() && devices.getHeight() > 0);
        // With one reason shown, the child texts join in order with no separator: the number "1."
        // and then the tip string.
        assertEquals("1." + cancellation.getString(R.string.user_account_cancellation_failed_tip_1), texts(devices));
        assertEquals(View.GONE, find(cancellation, "is_open_platform_user_rl").getVisibility());
    }

    /** The row's words, read in order. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder words = new StringBuilder();
        // Recursion stops at text views. Any view that is neither text nor group ends the loop at
        // once and adds an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return words.toString();
    }
}
