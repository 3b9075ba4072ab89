package cloudserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.direct.gdmssphone.StartedApp;

/**
 * The account tests' shared set-up (the start's phone is on Wi-Fi, with the cloud server stand-in and alice's account,
 * HostApplication): alice signed in as a user signs in, from the start through the login screen.
 */
public final class SignedInAccount {

    /** The main screen that the last sign-in from Home returned to. */
    private static Activity signedIn;

    private SignedInAccount() {
    }

    /** From the start, Home's "go to login" with alice's account (signInFromHome); the cloud server stand-in that holds it. */
    public static CloudServerStandIn signInAlice() throws Exception {
        signInFromHome();
        return HostApplication.cloud();
    }

    /** The signed-in main screen, then Me, then its header (login_area) as a signed-in user taps them: the account screen that opens. */
    public static Activity openAccountScreen() throws Exception {
        StartedApp.tap(signedIn, "menu_me");
        StartedApp.idle(1000);
        StartedApp.tap(signedIn, "login_area");
        return StartedApp.next();
    }

    /** The signed-in main screen's Me, then General settings: the screen that opens, its settings loaded. */
    public static Activity openGeneralSettings(Activity main) throws Exception {
        StartedApp.tap(main, "menu_me");
        StartedApp.idle(1000);
        StartedApp.tap(main, "general_setting");
        Activity general = StartedApp.next();
        StartedApp.idle(1000);
        return general;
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
        signIn(StartedApp.next());
        signedIn = main;
        return main;
    }

    /**
     * On the open login screen, alice's account and password typed and "log in" tapped (its location tip declined);
     * the screen that the sign-in starts then opens (the main screen takes it in onNewIntent, as it is open already).
     */
    public static void signIn(Activity login) throws Exception {
        ((EditText) StartedApp.find(login, "login_username")).setText(HostApplication.ACCOUNT);
        ((EditText) StartedApp.find(login, "login_password")).setText(HostApplication.PASSWORD);
        StartedApp.tap(login, "login_login");
        Dialog tip = ShadowDialog.getLatestDialog();
        if (tip != null && tip.isShowing()) {
            StartedApp.tap(tip.getWindow().getDecorView(), "common_alertdialog_cancel");
        }
        StartedApp.idle(5000);
        StartedApp.next();
    }

    /**
     * From the start (launcher, the recommended first-run country) Me -> log in with alice's account (the sign-in on the
     * DCloud platform); the main screen, on its Me tab again.
     */
    public static Activity signInFromMe() throws Exception {
        Activity main = StartedApp.main();
        StartedApp.tap(main, "menu_me");
        StartedApp.tap(main, "login_area");
        signIn(StartedApp.next());
        signedIn = main;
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
