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

/** Me -> general settings -> default preview: the page picked there is kept and shown on the general settings row. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsTest {

    @Test
    public void theDefaultPagePickedIsKeptAndShown() throws Exception {
        Activity main = main();
        tap(main, "menu_me");
        tap(main, "general_setting");
        Activity general = next();
        tap(general, "default_preview_layout");
        Activity pages = next();
        tap(pages, "default_alarm_layout");
        // a pick is kept at once: the save button of the save mode, which stores only a held pick, is not shown
        assertNotEquals(View.VISIBLE, find(pages, "title_right_image").getVisibility());
        tap(pages, "title_left_image");
        tap(general, "title_left_image");
        assertTrue(pages.isFinishing() && general.isFinishing());
        tap(main, "general_setting");
        general = next();

        assertEquals(general.getString(R.string.home_menu_alarm), ((TextView) find(general, "default_preview_text")).getText().toString());
    }
}
