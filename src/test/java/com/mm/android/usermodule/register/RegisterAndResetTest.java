package com.mm.android.usermodule.register;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.telberen.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cloudserver.CloudServerStandIn;

/**
 * Registering an e-mail account and resetting its password from the start (Home -> go to login -> register, and
 * the login screen's forgot password) on the verification screens (UserVerificationActivity: step 1 account and password, step 2 the code the cloud sent) against
 * the cloud server stand-in: a wrong code is refused, the right one creates the account with the
 * chosen password, and a reset with a new code gives it the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetTest {

    private static void enterCode(Activity screen, String code) throws Exception {
        ViewGroup cells = screen.findViewById(R.id.vciv_code_input);
        for (int i = 0; i < cells.getChildCount(); i++) {
            ((EditText) cells.getChildAt(i)).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
        // step 1 stays in the container (hidden) under step 2: the last submit button is step 2's
        ViewGroup container = screen.findViewById(R.id.comment);
        container.getChildAt(container.getChildCount() - 1).findViewById(R.id.submit_button).performClick();
        idle(2000);
    }

    @Test
    public void registersWithTheSentCodeThenResetsThePassword() throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        Activity main = main();
        tap(main, "rtv_goto_login");
        Activity login = next();
        tap(login, "title_direct_btn");
        Activity register = next();
        // turned (built again from its saved state), the screen keeps one step 1: Back closes it
        ActivityController<UserVerificationActivity> turned =
                Robolectric.buildActivity(UserVerificationActivity.class, register.getIntent()).setup().recreate();
        turned.get().onBackPressed();
        assertTrue(turned.get().isFinishing());
        turned.pause().stop().destroy();
        tap(register, "change_method"); // by e-mail
        ((EditText) register.findViewById(R.id.account_username)).setText("bob@example.com");
        ((EditText) register.findViewById(R.id.account_password)).setText("Bob-pass1");
        register.findViewById(R.id.protocol_iv).performClick();
        register.findViewById(R.id.submit_button).performClick();
        idle(2000);
        String code = server.validCode("bob@example.com");
        assertNotNull("a code was sent", code);

        enterCode(register, code.equals("000000") ? "111111" : "000000");
        assertFalse(register.isFinishing());
        assertEquals(register.getString(R.string.mobile_common_bec_user_valid_error), ShadowToast.getTextOfLatestToast());
        assertNull(server.getAccount("bob@example.com"));

        enterCode(register, code);
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        UniAccountUniversalInfo result = (UniAccountUniversalInfo) shadowOf(register).getResultIntent()
                .getSerializableExtra("USER_VERIFICATION_PARAMETER");
        assertEquals("bob@example.com", result.getAccount());
        assertEquals(Utils.md5hex("Bob-pass1").toLowerCase(), server.getAccount("bob@example.com").passwordMd5);

        ((EditText) find(login, "login_username")).setText("bob@example.com");
        tap(login, "login_forget");
        Activity reset = next();
        tap(reset, "change_method");
        ((EditText) find(reset, "account_username")).setText("bob@example.com");
        ((EditText) reset.findViewById(R.id.account_password)).setText("Bob-pass2");
        ((EditText) reset.findViewById(R.id.account_confirm_password)).setText("Bob-pass2");
        reset.findViewById(R.id.submit_button).performClick();
        idle(2000);
        enterCode(reset, server.validCode("bob@example.com"));
        assertTrue(reset.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertEquals(Utils.md5hex("Bob-pass2").toLowerCase(), server.getAccount("bob@example.com").passwordMd5);
    }
}
