package cloudserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.provider2.ProviderFactory;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.direct.gdmssphone.StartedApp;
import com.mm.android.phone.main.CCTVMainActivity;

/**
 * The account tests' shared set-up (the start's phone is on Wi-Fi, HostApplication): the cloud server stand-in started with the app key "test-app" and alice's account, the app pointed
 * at it, and alice signed in through the user provider as the login screen does.
 */
public final class SignedInAccount {

    private SignedInAccount() {
    }

    public static CloudServerStandIn signInAlice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CloudServerStandIn server = CloudServerStandIn.start();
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
        for (int i = 0; i < 500 && box.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse("the sign-in answers", box.isEmpty());
        assertEquals(1, box.get(0).what);
        return server;
    }

    /** The main screen, then Me, then its header (login_area) as a signed-in user taps them: the account screen that opens. */
    public static Activity openAccountScreen() throws Exception {
        Activity main = Robolectric.buildActivity(CCTVMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.menu_me).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.login_area).performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened)
                .setup().get();
    }

    /**
     * From the start (launcher, first-run country) Home's "go to login" with alice's account, as a user signs in (the
     * login screen puts the account on the cloud platform of the chosen country); the main screen, listing her devices.
     */
    public static Activity signInFromHome() throws Exception {
        return signInFromHome(null);
    }

    /** The same from the first-run choice of this country (null: the recommended one). */
    public static Activity signInFromHome(String country) throws Exception {
        Activity main = StartedApp.main(country);
        StartedApp.tap(main, "rtv_goto_login");
        Activity login = StartedApp.next();
        ((EditText) StartedApp.find(login, "login_username")).setText(HostApplication.ACCOUNT);
        ((EditText) StartedApp.find(login, "login_password")).setText(HostApplication.PASSWORD);
        StartedApp.tap(login, "login_login");
        StartedApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_cancel");
        StartedApp.idle(5000);
        return main;
    }

    /**
     * From the start (launcher, the recommended first-run country) Me -> log in with alice's account (the sign-in on the
     * DCloud platform); the main screen, on its Me tab again.
     */
    public static Activity signInFromMe() throws Exception {
        Activity main = StartedApp.main();
        StartedApp.tap(main, "menu_me");
        StartedApp.tap(main, "login_area");
        Activity login = StartedApp.next();
        ((EditText) StartedApp.find(login, "login_username")).setText(HostApplication.ACCOUNT);
        ((EditText) StartedApp.find(login, "login_password")).setText(HostApplication.PASSWORD);
        StartedApp.tap(login, "login_login");
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            StartedApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_cancel");
        }
        StartedApp.idle(5000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartedApp.tap(main, "menu_me");
        return main;
    }

    /** Home's "more" of the (first) device row, then this entry of its menu: the screen that opens. */
    public static Activity moreMenu(Activity main, String entry) throws Exception {
        StartedApp.tap(main, "item_iv_device_more");
        StartedApp.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry);
        Activity screen = StartedApp.next();
        StartedApp.idle(2000);
        return screen;
    }
}
