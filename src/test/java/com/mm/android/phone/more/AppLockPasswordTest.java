package com.mm.android.phone.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.PwdDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * App settings, app-lock password (Me -> password protection): the switch asks for a new password twice,
 * protection is then on and stays on when the screen is opened again, and when the app comes back from the
 * background the lock screen asks for that password and lets the right one in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockPasswordTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void passwordSetInSettingsLocksTheAppOnReturn() {
        ActivityController<PasswordSettingActivity> settings = Robolectric.buildActivity(PasswordSettingActivity.class).setup();
        Activity screen = settings.get();
        assertFalse(screen.findViewById(R.id.protect_passwd_switch).isSelected());
        screen.findViewById(R.id.protect_passwd_switch).performClick();

        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PasswordConfirmActivity.class.getName(), ask.intent.getComponent().getClassName());
        ActivityController<PasswordConfirmActivity> confirmController = Robolectric.buildActivity(PasswordConfirmActivity.class, ask.intent).setup();
        Activity confirm = confirmController.get();
        ((EditText) confirm.findViewById(R.id.new_password_edit)).setText("4321");
        ((EditText) confirm.findViewById(R.id.password_confirm_edit)).setText("4321");
        confirm.findViewById(R.id.title_right_text).performClick();
        assertTrue(confirm.isFinishing());
        shadowOf(screen).receiveResult(ask.intent, shadowOf(confirm).getResultCode(), null);
        confirmController.pause().stop().destroy();
        assertTrue(screen.findViewById(R.id.protect_passwd_switch).isSelected());
        settings.pause().stop().destroy();

        ActivityController<PasswordSettingActivity> again = Robolectric.buildActivity(PasswordSettingActivity.class).setup();
        assertTrue("kept", again.get().findViewById(R.id.protect_passwd_switch).isSelected());

        again.pause().stop();
        again.start();
        idle();
        Intent lock = shadowOf(again.get()).getNextStartedActivity();
        assertEquals(PwdDialogActivity.class.getName(), lock.getComponent().getClassName());
        Activity dialog = Robolectric.buildActivity(PwdDialogActivity.class, lock).setup().get();
        ((EditText) dialog.findViewById(R.id.enter_password_edit)).setText("1234");
        dialog.findViewById(R.id.group_confirm).performClick();
        assertFalse("a wrong password does not unlock", dialog.isFinishing());
        ((EditText) dialog.findViewById(R.id.enter_password_edit)).setText("4321");
        dialog.findViewById(R.id.group_confirm).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
    }
}
