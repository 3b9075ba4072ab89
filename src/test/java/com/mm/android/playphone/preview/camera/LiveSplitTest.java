package com.mm.android.playphone.preview.camera;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.playmodule.base.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.strings2.ViewIds;
import cloudserver.SignedInAccount;

/**
 * Signed in from Home, a cloud recorder of eight channels, its row's Play: four windows, then Split: the nine
 * windows show channels 1 to 8, each window's tool bar naming its channel (the windows that come into view get
 * theirs as the first four did).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSplitTest {

    @Test
    public void nineWindowsShowEveryChannel() throws Exception {
        PreviewFragment page = play("NVR8", 8, "DHPenetrate");
        tap(page.getActivity(), "spilt_switch");
        idle(3000);
        for (int window = 0; window < 8; window++) {
            assertTrue(page.getPlayPresenter().isPlaySucceeded(window));
            TextView toolBar = page.getPlayPresenter().getWindowView(window).findViewById(ViewIds.tool_bar_txt);
            assertTrue(toolBar.isShown());
            assertEquals("NVR8-" + (window + 1), toolBar.getText().toString());
        }
    }

    /** The account's cloud device (serial, channels, abilities), Home -> its row's Play: the live view's page. */
    static PreviewFragment play(String serial, int channels, String ability) throws Exception {
        HostApplication.cloud().addDevice(serial, channels, ability).loginPassword = "admin1234"; // the device stand-in's
        HostApplication.cloud().bindDevice(HostApplication.ACCOUNT, serial);
        android.app.Activity main = SignedInAccount.signInFromHome();
        idle(2000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(main, "item_iv_device_playall");
        PlayActivity activity = (PlayActivity) next();
        idle(4000);
        return (PreviewFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.content);
    }
}
