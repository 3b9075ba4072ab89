package com.mm.android.phone.main;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.deposit.AppPrefs;

/** The first start shows the privacy consent over the main screen; "next" works only once the box is ticked, and stores the consent. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    @Test
    public void consentIsAskedAtTheFirstStartAndKept() throws Exception {
        CCTVMainActivity main = (CCTVMainActivity) main();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        View box = consent.getWindow().getDecorView();
        assertFalse(find(box, "privacy_next").isEnabled());
        tap(box, "privacy_check");
        tap(box, "privacy_next");

        assertFalse(consent.isShowing());
        assertTrue(AppPrefs.isPrivacySelected(main));
    }
}
