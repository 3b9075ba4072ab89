package com.mm.android.usermodule.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Message;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;

/**
 * Changing the account's nickname (Me -> account info -> nickname, AccountNickNameActivity) after
 * signing in against the cloud server stand-in: Save sends the new name to the cloud, the screen
 * returns it, and the signed-in user's stored info carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameChangeTest {

    private CloudServerStandIn server;

    private static void idleUntil(List<?> box, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end && box.isEmpty(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Before
    public void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the phone is on a network (Wi-Fi with internet), which the cloud client checks before each request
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
        idleUntil(box, 10000);
        assertFalse("the sign-in answers", box.isEmpty());
        assertEquals(1, box.get(0).what);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newNicknameIsSavedInTheCloudAndForTheUser() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountNickNameActivity.class)
                .putExtra("USER_INFO", AccountManager2.getInstance().getUserInfo());
        Activity screen = Robolectric.buildActivity(AccountNickNameActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.acc_modify_nickname_confirm)).setText("Alice_Home");
        screen.findViewById(R.id.title_right_text).performClick();
        List<Boolean> done = new ArrayList<>();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            idleUntil(done, 100);
        }

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Alice_Home", shadowOf(screen).getResultIntent().getStringExtra("USER_MODULE_NICK_NAME"));
        assertEquals("Alice_Home", server.getAccount("alice@example.com").nickname);
        assertEquals("Alice_Home", AccountManager2.getInstance().getUserInfo().getNickName());
    }
}
