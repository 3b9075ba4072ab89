package com.mm.android.usermodule.fingerPrint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.EditText;

import com.mm.android.BCSViewLite.R;
import com.mm.android.usermodule.account.AccountPasswordActivity;
import com.mm.android.usermodule.login.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;

/**
 * Fingerprint sign-in: after a password sign-in the user turns fingerprint login on (account and security
 * screen, the finger is checked once), then the fingerprint login screen opens its identify dialog: a finger
 * that does not match leaves the screen locked (retry prompt), a recognised one lets the signed-in user through.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintSignInTest {

    private CloudServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private static void idle(long ms) throws Exception {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void recognisedFingerSignsInFailedOneDoesNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = CloudServerStandIn.start();
        server.addApp("test-app", "test-app-secret");
        server.addAccount("alice@example.com", "alice-password");
        server.pointApp(app, "test-app");
        ProviderFactory.getSaasProvider().initSaas(app, "phone", "", "", "", "1.0", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);

        // password sign-in on the login screen
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, new Intent()).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("alice@example.com");
        ((EditText) login.findViewById(R.id.login_password)).setText("alice-password");
        login.findViewById(R.id.login_login).performClick();
        idle(4000);
        assertTrue(ProviderFactory.getUserProvider().isLogin());

        // turn fingerprint login on: the switch asks for the finger once, in the identify dialog
        AccountPasswordActivity safety = Robolectric.buildActivity(AccountPasswordActivity.class, new Intent()).setup().get();
        safety.findViewById(R.id.finger_switch).performClick();
        idle(500);
        FingerprintIdentifyActivity check = Robolectric.buildActivity(FingerprintIdentifyActivity.class,
                shadowOf(safety).getNextStartedActivity()).setup().get();
        sensor.authenticationSucceeds();
        idle(500);
        assertTrue(safety.findViewById(R.id.finger_switch).isSelected());
        assertTrue(check.isFinishing());

        // later: the fingerprint login screen opens the identify dialog after 200 ms
        Activity lock = Robolectric.buildActivity(LoginFingerprintActivity.class, new Intent()).setup().get();
        idle(500);
        Intent dialogIntent = shadowOf(lock).getNextStartedActivity();
        assertEquals(FingerprintIdentifyActivity.class.getName(), dialogIntent.getComponent().getClassName());
        FingerprintIdentifyActivity dialog = Robolectric.buildActivity(FingerprintIdentifyActivity.class, dialogIntent).setup().get();

        sensor.authenticationFails();
        idle(500);
        assertTrue(dialog.getSupportFragmentManager().findFragmentById(R.id.comment) instanceof FingerprintIdentifyAgainFragment);
        assertFalse(lock.isFinishing());

        sensor.authenticationSucceeds();
        idle(500);
        assertTrue(dialog.isFinishing());
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertTrue(ProviderFactory.getUserProvider().isLogin());
    }
}
