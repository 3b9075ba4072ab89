package com.mm.android.playphone.preview.camera;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_CONTROL_COAXIAL_CONTROL_IO;
import com.mm.android.direct.gdmssphone.AddedByIp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Live view light and siren: a camera added by IP from Home, its row's Play; the bottom bar's light turns the
 * camera's light on (the device stand-in gets the coaxial switch) and shows it selected; the siren asks first, then
 * sounds (shown by its word) and a second tap turns it off.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveLightSirenTest {

    @Test
    public void lightAndSirenSwitchOnTheCamera() throws Exception {
        Activity main = main();
        AddedByIp.add(main, "Wired camera", "Garden");
        Activity play = AddedByIp.play(main);

        tap(play, "menu_light");
        idle(1000);
        assertTrue(find(play, "menu_light").isSelected());
        assertEquals("Control succeeded", ShadowToast.getTextOfLatestToast());
        assertSwitch(1, 1); // white light on

        tap(play, "menu_siren");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        tap(ask.getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(1000);
        assertSwitch(2, 1); // siren on
        assertEquals("Siren on", ((TextView) find(play, "siren_count_txt")).getText().toString());

        tap(play, "menu_siren");
        idle(1000);
        assertSwitch(2, 2); // siren off
        assertEquals("", ((TextView) find(play, "siren_count_txt")).getText().toString());
    }

    /** The device's last coaxial IO command: its type (1 light, 2 siren) and switch (1 on, 2 off). */
    static void assertSwitch(int type, int onOff) {
        NET_IN_CONTROL_COAXIAL_CONTROL_IO io = (NET_IN_CONTROL_COAXIAL_CONTROL_IO) INetSDK.lastControl(65559);
        assertEquals(type, io.stInfo[0].emType);
        assertEquals(onOff, io.stInfo[0].emSwicth);
    }
}
