/*
 * Opens local settings from the Me tab and builds the denoise picker by hand from the intent that
 * settings started. After a level is clicked, the result goes back through receiveResult. The
 * checks then read both the settings row and DssConfigPreferencesUtils, so the pick must be shown
 * and also stored.
 */
package com.mm.android.phone.kotlin;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.mm.android.base.views.CommonSpinnerActivityNew;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Me -> local settings: the denoise picker opens at the stored level, and the level picked there is shown and kept. */
@RunWith(RobolectricTestRunner.class)
public class LocalSettingsTest {

    @Test
    public void theDenoiseLevelPickedIsKept() throws Exception {
        Activity main = main();
        tap(main, "menu_me");
        tap(main, "local_config");
        Activity settings = next();
        // A level of 5 is the stored value before any pick.
        assertEquals("5", ((TextView) find(settings, "setting_denoise_value")).getText().toString());
        tap(settings, "setting_denoise");
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(CommonSpinnerActivityNew.class, pick.intent).setup().get();
        ListView levels = (ListView) find(picker, "list");
        idle(300);
        // Row 3 is clicked. With nothing scrolled, child index and adapter position agree, and the
        // checks below expect level 3.
        levels.performItemClick(levels.getChildAt(3), 3, levels.getItemIdAtPosition(3));
        shadowOf(settings).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(300);

        assertEquals("3", ((TextView) find(settings, "setting_denoise_value")).getText().toString());
        assertEquals(3, DssConfigPreferencesUtils.getInstance(settings).getDenoise());
    }
}
