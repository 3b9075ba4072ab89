/*
 * Sets the SIM country to jp and points the LINE test sign-in at a properties file naming a fresh
 * random LINE user, so the cloud does not know that user at first. Each LINE step goes through
 * line. It builds LineAuthenticationActivity from the login screen's start-for-result intent, taps
 * an answer there, and hands the result back by hand. The steps run in a fixed order: a cancel, a
 * third-party sign-in, binding the mail account (first with a wrong code, then the right one),
 * checking the bound state, logging out, signing in by LINE again, and restarting. Each step
 * relies on cloud and user-provider state left by the ones before it.
 */
package com.mm.android.usermodule.login;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.restart;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.ext.ThirdLoginExtKt;
import com.mm.android.usermodule.bind.ThirdAccountBindActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import app.provider2.ProviderFactory;

/**
 * LINE sign-in from the start on a phone in Japan (Home -> go to login -> LINE), against the LINE stand-in and the
 * cloud server stand-in: cancelled, it signs nobody in; a LINE user unknown to the cloud signs in as a third-party
 * account, binds alice's mail on Me -> account (a wrong code is refused, the code sent to her mail binds), the
 * third-party accounts page shows LINE bound, and after signing out LINE signs straight in as alice, who stays signed
 * in when the app is started again.
 */
@RunWith(RobolectricTestRunner.class)
public class LineSignInTest {

    @After
    public void forgetLineAccount() {
        // Clears the property after each test, so the config file chosen here does not reach later
        // tests in the same JVM.
        System.clearProperty("line.standin.config");
    }

    /** Taps the LINE control of the screen, then this answer on the LINE screen that opens; its answer back. */
    private static void line(Activity screen, String control, String answer) throws Exception {
        tap(screen, control);
        // The tap only records the request. Its intent builds the LINE screen, and receiveResult
        // delivers that screen's result code and intent back, as a real start-for-result would.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // Also takes the application-level record of that start, so a later next() does not return
        // the LINE screen.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity line = Robolectric.buildActivity(LineAuthenticationActivity.class, asked.intent).setup().get();
        tapText(line, answer);
        shadowOf(screen).receiveResult(asked.intent, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        idle(3000);
        // Drops any starts the answer caused, so the caller's following next() sees only what it
        // starts itself.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static void enterCode(Activity screen, String code) throws Exception {
        ViewGroup cells = (ViewGroup) find(screen, "vciv_code_input");
        // One character per cell: the code needs at least as many characters as there are cells,
        // or substring throws.
        for (int i = 0; i < cells.getChildCount(); i++) {
            ((EditText) cells.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        tap(screen, "third_submit_button");
        idle(2000);
    }

    private static long userId() {
        return ProviderFactory.getUserProvider().getUserInfo().getUserId();
    }

    @Test
    public void unknownLineUserBindsAliceThenSignsStraightIn() throws Exception {
        File settings = File.createTempFile("line-standin", ".properties");
        settings.deleteOnExit();
        // A new random id on each run keeps the LINE user unknown to the cloud, so the first
        // sign-in goes the third-party route instead of matching an account.
        Files.write(settings.toPath(), ("userId=U" + UUID.randomUUID().toString().replace("-", "") + "\ndisplayName=Hanako\n")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("line.standin.config", settings.getPath());
        Context app = RuntimeEnvironment.getApplication();
        // Set before main() starts the app, so the app reads jp as the SIM country from the start.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("jp");
        Activity main = main();
        tap(main, "rtv_goto_login");
        Activity login = next();

        // A cancelled answer must leave nobody signed in and show the OAuth failure toast.
        line(login, "line_iv", "Cancel");
        assertFalse(ProviderFactory.getUserProvider().isLogin());
        assertEquals(app.getString(R.string.my_module_oauth_login_fail), ShadowToast.getTextOfLatestToast());

        line(login, "line_iv", "Log in");
        assertTrue(ProviderFactory.getUserProvider().isLogin());
        assertTrue(ThirdLoginExtKt.isThirdAccount());
        assertTrue(login.isFinishing());

        tap(main, "menu_me");
        tap(main, "login_area");
        Activity account = next();
        tap(account, "account_email_layout");
        Activity bind = next();
        ActivityController<ThirdAccountBindActivity> turned = Robolectric.buildActivity(ThirdAccountBindActivity.class, bind.getIntent()).setup();
        turned.recreate(); // the bind screen turned: its first step once, not twice
        assertEquals(1, turned.get().getSupportFragmentManager().getBackStackEntryCount());
        // The turned copy is torn down so that only bind, taken from next(), carries on with the
        // flow.
        turned.pause().stop().destroy();
        ((EditText) find(bind, "account_username")).setText(HostApplication.ACCOUNT);
        tap(bind, "next_button");
        idle(2000);
        String code = HostApplication.cloud().validCode(HostApplication.ACCOUNT);
        // Choosing between two fixed values guarantees a code that differs from the sent one,
        // because both values cannot equal it.
        enterCode(bind, code.equals("000000") ? "111111" : "000000");
        assertEquals(app.getString(R.string.add_device_code_error), ShadowToast.getTextOfLatestToast());
        assertTrue(ThirdLoginExtKt.isThirdAccount());
        enterCode(bind, code);
        // The right code finishes the bind screen and turns the third-party session into the mail
        // account's, so the signed-in user id becomes that account's.
        assertTrue(bind.isFinishing());
        assertFalse(ThirdLoginExtKt.isThirdAccount());
        assertEquals(HostApplication.cloud().getAccount(HostApplication.ACCOUNT).userId, userId());
        // Finishing this account screen means the next login_area tap opens a fresh one that reads
        // the bound state.
        account.finish();

        tap(main, "login_area");
        account = next();
        tap(account, "third_login_layout");
        Activity thirdParty = next();
        idle(2000);
        // The LINE row shows the cancel-bind text, which means LINE is now bound to the account.
        assertEquals(app.getString(R.string.third_account_cancel_bind), ((TextView) find(thirdParty, "line_tv")).getText().toString());
        thirdParty.finish();

        tap(account, "account_logout");
        // The confirm button sits in the dialog's window, so the tap searches its decor view, not
        // the activity's.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(3000);
        assertFalse(ProviderFactory.getUserProvider().isLogin());
        // Earlier starts are cleared, so next() after go-to-login returns the login screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(main, "menu_index");
        tap(main, "rtv_goto_login");
        login = next();
        // The binding now links this LINE user to the mail account, so sign-in lands directly in
        // that account and not as third-party.
        line(login, "line_iv", "Log in");
        assertTrue(ProviderFactory.getUserProvider().isLogin());
        assertFalse(ThirdLoginExtKt.isThirdAccount());
        assertEquals(HostApplication.cloud().getAccount(HostApplication.ACCOUNT).userId, userId());

        // started again from the launcher, the app checks the kept LINE session with the cloud: still alice
        restart();
        idle(3000);
        assertTrue(ProviderFactory.getUserProvider().isLogin());
        assertEquals(HostApplication.cloud().getAccount(HostApplication.ACCOUNT).userId, userId());
    }
}
