package com.mm.android.usermodule.login;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.restart;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.usermodule.provider.AccountManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.provider2.ProviderFactory;

/**
 * Signing in with account and password from the start (Home -> go to login) against the cloud server stand-in:
 * a wrong password is refused and the screen's auth-error tip shown; the right one signs the user in, closes the screen
 * and hands the sign-in to the open main screen; the app started again signs in with the token it kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordSignInTest {

    private static void signIn(Activity screen, String password) throws Exception {
        ((EditText) find(screen, "login_username")).setText(HostApplication.ACCOUNT);
        ((EditText) find(screen, "login_password")).setText(password);
        tap(screen, "login_login");
        Dialog tip = ShadowDialog.getLatestDialog();
        if (tip != null && tip.isShowing()) {
            tap(tip.getWindow().getDecorView(), "common_alertdialog_cancel");
        }
        idle(4000);
    }

    @Test
    public void wrongPasswordIsRefusedRightOneSignsIn() throws Exception {
        Activity main = main();
        tap(main, "rtv_goto_login");
        Activity screen = next();

        signIn(screen, "wrong-password");
        assertFalse(ProviderFactory.getUserProvider().isLogin());
        // the refusal comes as the token answer's failNum (error 22001): the screen's own tip shows
        assertEquals(screen.getString(R.string.user_pwd_login_incorrect_username_or_password),
                ((TextView) find(screen, "login_error_tip")).getText().toString());
        assertFalse(screen.isFinishing());

        signIn(screen, HostApplication.PASSWORD);
        assertTrue(ProviderFactory.getUserProvider().isLogin());
        assertEquals(HostApplication.cloud().getAccount(HostApplication.ACCOUNT).userId,
                AccountManager2.getInstance().getUserInfo().getUserId());
        assertTrue(screen.isFinishing());
        // the login starts the main screen, which is open already (singleTask): it takes the sign-in in onNewIntent
        assertSame(main, next());
        assertEquals(0, main.getIntent().getIntExtra("from", -1));

        // started again from the launcher, the app signs in with the kept token: still alice
        restart();
        idle(3000);
        assertTrue(ProviderFactory.getUserProvider().isLogin());
        assertEquals(HostApplication.cloud().getAccount(HostApplication.ACCOUNT).userId,
                AccountManager2.getInstance().getUserInfo().getUserId());
    }
}
