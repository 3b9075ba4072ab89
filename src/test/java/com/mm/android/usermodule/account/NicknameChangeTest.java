package com.mm.android.usermodule.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Changing the account's nickname as a user does: signed in as alice, Me -> account info -> Nickname, a new name
 * typed and saved; the cloud keeps it and the account page, back in front, shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameChangeTest {

    @Test
    public void theAccountPageShowsTheSavedNickname() throws Exception {
        CloudServerStandIn server = SignedInAccount.signInAlice();
        Activity account = SignedInAccount.openAccountScreen();
        StartedApp.tap(account, "account_nick_name_layout");
        Activity screen = StartedApp.next();
        ((EditText) StartedApp.find(screen, "acc_modify_nickname_confirm")).setText("Alice_Home");
        StartedApp.tap(screen, "title_right_text");
        StartedApp.idle(3000);
        StartedApp.back(account, screen);

        assertEquals("Alice_Home", server.getAccount("alice@example.com").nickname);
        assertEquals("Alice_Home", ((TextView) StartedApp.find(account, "account_nick_name")).getText().toString());
    }
}
