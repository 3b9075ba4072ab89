package com.mm.android.playphone.preview.camera;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.playphone.preview.camera.LiveLightSirenTest.assertSwitch;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Signed in from Home, the account's cloud camera (the device stand-in), its row's Play, then Light: the app logs in
 * to the camera with the login the cloud keeps for it (through P2P) and switches its light on, then off.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudCameraLightTest {

    @Test
    public void lightSwitchesOnTheCloudCamera() throws Exception {
        Activity play = LiveSplitTest.play("STANDIN00000001", 1, "DHPenetrate").getActivity();
        tap(play, "menu_light");
        idle(1000);
        assertTrue(find(play, "menu_light").isSelected());
        assertSwitch(1, 1); // white light on
        tap(play, "menu_light");
        idle(1000);
        assertFalse(find(play, "menu_light").isSelected());
        assertSwitch(1, 2); // off
    }
}
