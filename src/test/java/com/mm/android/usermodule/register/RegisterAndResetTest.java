package com.mm.android.usermodule.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.telberen.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.LoginCredentials;
import cloudserver.CloudServerStandIn;

/**
 * Registering an e-mail account and resetting its password on the verification screens
 * (UserVerificationActivity: step 1 account and password, step 2 the code the cloud sent) against
 * the cloud server stand-in: a wrong code is refused, the right one creates the account with the
 * chosen password, and a reset with a new code gives it the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetTest {

    private static final int EMAIL = 1073741824;

    private CloudServerStandIn server;

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = CloudServerStandIn.start();
        server.addApp("test-app", "test-app-secret");
        // before any sign-in the client signs with the app's own key pair
        server.addApp(LoginCredentials.accessKey, LoginCredentials.secretKey);
        server.pointApp(app, "test-app");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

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

    /** As the login screen opens it: register with the type only, forgot-password with the typed account too. */
    private static Activity open(int type, String account) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserVerificationActivity.class)
                .putExtra("USER_VERIFICATION_TYPE", type);
        if (account != null) {
            intent.putExtra("USER_VERIFICATION_ACCOUNT", account);
        }
        Activity screen = Robolectric.buildActivity(UserVerificationActivity.class, intent).setup().get();
        idle(500);
        return screen;
    }

    @Test
    public void registersWithTheSentCodeThenResetsThePassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity register = open(EMAIL, null);
        ((EditText) register.findViewById(R.id.account_username)).setText("bob@example.com");
        ((EditText) register.findViewById(R.id.account_password)).setText("Bob-pass1");
        register.findViewById(R.id.protocol_iv).performClick();
        register.findViewById(R.id.submit_button).performClick();
        idle(2000);
        String code = server.validCode("bob@example.com");
        assertNotNull("a code was sent", code);

        enterCode(register, code.equals("000000") ? "111111" : "000000");
        assertFalse(register.isFinishing());
        assertEquals(app.getString(R.string.mobile_common_bec_user_valid_error), ShadowToast.getTextOfLatestToast());
        assertNull(server.getAccount("bob@example.com"));

        enterCode(register, code);
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        UniAccountUniversalInfo result = (UniAccountUniversalInfo) shadowOf(register).getResultIntent()
                .getSerializableExtra("USER_VERIFICATION_PARAMETER");
        assertEquals("bob@example.com", result.getAccount());
        assertEquals(Utils.md5hex("Bob-pass1").toLowerCase(), server.getAccount("bob@example.com").passwordMd5);

        Activity reset = open(EMAIL + 1, "bob@example.com");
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
