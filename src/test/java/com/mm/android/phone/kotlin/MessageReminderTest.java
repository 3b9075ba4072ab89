package com.mm.android.phone.kotlin;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cloudserver.SignedInAccount;

/**
 * Signed in, Me -> General settings shows the message reminder as the account set it on the cloud
 * (user.push.GetClientPushConfig): on, the whole day, at first; switched off, it is off at the next opening.
 * Signed out again (Me -> account -> log out), the page has no reminder row and shows no failure.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageReminderTest {

    @Test
    public void theReminderSwitchShowsWhatTheAccountSet() throws Exception {
        Activity main = SignedInAccount.signInFromHome();
        Activity general = SignedInAccount.openGeneralSettings(main);
        assertTrue(find(general, "remind_switch").isSelected());
        assertEquals("00:00-23:59", ((TextView) find(general, "time_section_value")).getText().toString());
        tap(general, "remind_switch");
        idle(1000);
        tap(general, "title_left_image");
        general = SignedInAccount.openGeneralSettings(main);

        assertFalse(find(general, "remind_switch").isSelected());
        tap(general, "title_left_image");
        tap(SignedInAccount.openAccountScreen(), "account_logout");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(5000);
        general = SignedInAccount.openGeneralSettings(main);

        assertEquals(View.GONE, find(general, "disturb_message_remind_layout").getVisibility());
        assertNotEquals(general.getString(R.string.mobile_common_bec_account_save_icon_fail), ShadowToast.getTextOfLatestToast());
    }
}
