package com.mm.android.usermodule.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;

import com.mm.android.BCSViewLite.R;
import com.telberen.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;

/**
 * Changing the account password (Me -> account info -> password -> UpdatePasswordActivity) after
 * signing in against the cloud server stand-in: a wrong old password is refused with the app's
 * password-error tip and changes nothing; the right one makes the new password the account's.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

    private CloudServerStandIn server;

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Before
    public void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        server = CloudServerStandIn.start();
        server.addApp("test-app", "test-app-secret");
        server.addAccount("alice@example.com", "alice-password");
        server.pointApp(app, "test-app");
        ProviderFactory.getSaasProvider().initSaas(app, "phone", "", "", "", "1.0", 1);
        final List<Message> box = new ArrayList<>();
        ProviderFactory.getUserProvider().login("alice@example.com", "alice-password", 0, 0, true,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        box.add(Message.obtain(msg));
                    }
                });
        for (int i = 0; i < 100 && box.isEmpty(); i++) {
            idle(100);
        }
        assertEquals(1, box.get(0).what);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void change(Activity screen, String oldPassword, String newPassword) throws Exception {
        ((EditText) screen.findViewById(R.id.user_module_modify_passwd_old_et)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.user_module_modify_passwd_new_et)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.user_module_modify_confirm_passwd_new_et)).setText(newPassword);
        screen.findViewById(R.id.user_module_modify_passwd_done_btn).performClick();
        idle(2000);
    }

    @Test
    public void newPasswordReplacesTheOldOneOnlyWithTheRightOldOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();

        change(screen, "not-the-password", "Alice-2026");
        assertEquals(app.getString(R.string.mobile_common_bec_common_password_error), ShadowToast.getTextOfLatestToast());
        assertEquals(Utils.md5hex("alice-password").toLowerCase(), server.getAccount("alice@example.com").passwordMd5);

        change(screen, "alice-password", "Alice-2026");
        assertEquals(app.getString(R.string.user_account_safe_modify_password_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Utils.md5hex("Alice-2026").toLowerCase(), server.getAccount("alice@example.com").passwordMd5);
    }
}
