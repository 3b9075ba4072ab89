package com.mm.android.usermodule.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.mm.android.BCSViewLite.R;
import com.mm.android.usermodule.provider.AccountManager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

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
        server = SignedInAccount.signInAlice();
    }

    @Test
    public void newNicknameIsSavedInTheCloudAndForTheUser() throws Exception {
        Activity account = SignedInAccount.openAccountScreen();
        account.findViewById(R.id.account_nick_name_layout).performClick();
        Intent intent = shadowOf(account).getNextStartedActivityForResult().intent;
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
