package com.mm.android.phone.me.checkTool;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Me -> toolbox -> device password reset, signed out: the row opens the reset scan; the stand-in device's code (its
 * serial) resets its security code, another code is refused (the P2P component stand-in's 20102).
 */
@RunWith(RobolectricTestRunner.class)
public class ToolboxPasswordResetTest {

    private static String resetWith(Activity toolbox, String scanned) throws Exception {
        tapText(toolbox, toolbox.getString(R.string.text_device_key_manager));
        ShadowActivity.IntentForResult scan = shadowOf(toolbox).getNextStartedActivityForResult();
        CaptureActivity capture = (CaptureActivity) Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        capture.handleDecodeText(scanned); // what the scanner view hands over when its camera decodes a code
        shadowOf(toolbox).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle(1500);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theDevicesOwnCodeResetsItAnotherIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = main();
        tap(main, "menu_me");
        tap(main, "check_tool");
        Activity toolbox = next();

        assertEquals(toolbox.getString(R.string.more_reset_request_success), resetWith(toolbox, "STANDIN00000001"));
        assertEquals(toolbox.getString(R.string.more_reset_request_failed) + "(20102)", resetWith(toolbox, "NOTMYDEVICE0001"));
    }
}
