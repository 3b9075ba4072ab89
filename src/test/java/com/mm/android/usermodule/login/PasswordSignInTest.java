package com.mm.android.usermodule.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.mm.android.BCSViewLite.R;
import com.mm.android.usermodule.provider.AccountManager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;

/**
 * Signing in with account and password on the login screen (UserLoginActivity -> UserServiceImpl ->
 * AccountManager2 -> cloud client) against the cloud server stand-in: a wrong password is refused and
 * the screen's auth-error tip shown; the right one signs the user in and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordSignInTest {

    private CloudServerStandIn server;

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = CloudServerStandIn.start();
        server.addApp("test-app", "test-app-secret");
        server.addAccount("alice@example.com", "alice-password");
        server.pointApp(app, "test-app");
        // the login screen sets the cloud client up again before a login (UserLoginActivity.onResume)
        ProviderFactory.getSaasProvider().initSaas(app, "phone", "", "", "", "1.0", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void signIn(UserLoginActivity screen, String user, String password, long ms) throws Exception {
        ((EditText) screen.findViewById(R.id.login_username)).setText(user);
        ((EditText) screen.findViewById(R.id.login_password)).setText(password);
        screen.findViewById(R.id.login_login).performClick();
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void wrongPasswordIsRefusedRightOneSignsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserLoginActivity screen = Robolectric.buildActivity(UserLoginActivity.class, new Intent()).setup().get();

        signIn(screen, "alice@example.com", "wrong-password", 3000);
        assertFalse(ProviderFactory.getUserProvider().isLogin());
        // the refusal comes as the token answer's failNum (error 22001): the screen's own tip shows
        assertEquals(app.getString(R.string.user_pwd_login_incorrect_username_or_password),
                ((android.widget.TextView) screen.findViewById(R.id.login_error_tip)).getText().toString());
        assertFalse(screen.isFinishing());

        signIn(screen, "alice@example.com", "alice-password", 4000);
        assertTrue(ProviderFactory.getUserProvider().isLogin());
        CloudServerStandIn.Account alice = server.getAccount("alice@example.com");
        assertEquals(alice.userId, AccountManager2.getInstance().getUserInfo().getUserId());
        assertEquals("alice@example.com", AccountManager2.getInstance().getUserInfo().getEmail());
        // after the version check the screen hands the signed-in state back to its caller
        assertTrue(screen.isFinishing());
        assertEquals(10087, shadowOf(screen).getResultCode());
    }
}
