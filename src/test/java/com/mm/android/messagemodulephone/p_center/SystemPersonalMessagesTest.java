package com.mm.android.messagemodulephone.p_center;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mm.android.direct.commonmodule.c2dm.ReceivePushMsgService;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.CloudServerStandIn;

/**
 * The mailbox of the message tab after a sign-in from Home: it opens on the personal messages the
 * cloud keeps for the account (no one else's), a personal message pushed meanwhile is offered and
 * loaded on a tap, the system tab lists the cloud's system messages, newest first, and a system
 * message opens its detail; Me's message entry shows the same personal messages.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemPersonalMessagesTest {

    /** The list shown in the page (the one at the left edge with a height), once it holds this many rows. */
    private static ListView listOf(View page, int rows) throws InterruptedException {
        ListView list = null;
        for (int i = 0; i < 100 && (list == null || list.getAdapter().getCount() - list.getHeaderViewsCount() != rows); i++) {
            idle(100);
            list = shown(page);
        }
        assertEquals(rows, list.getAdapter().getCount() - list.getHeaderViewsCount());
        return list;
    }

    private static ListView shown(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v instanceof ListView && at[0] == 0 && v.getHeight() > 0 && v.isShown()) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView found = shown(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String row(ListView list, int position, String textId) {
        View item = list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
        return ((TextView) find(item, textId)).getText().toString();
    }

    @Test
    public void mailboxListsPersonalThenSystemMessages() throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        server.addAccount("bob@example.com", "bob-password");
        server.addSystemMessage("Service window on Sunday", "");
        server.addUserPushMessage(HostApplication.ACCOUNT, "personalMessage", "Bob shared a camera with you");
        server.addUserPushMessage("bob@example.com", "personalMessage", "Not for Alice");
        server.addSystemMessage("New app version", "");

        Activity main = main();
        tap(main, "rtv_goto_login");
        Activity login = next();
        ((EditText) find(login, "login_username")).setText(HostApplication.ACCOUNT);
        ((EditText) find(login, "login_password")).setText(HostApplication.PASSWORD);
        tap(login, "login_login");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_cancel");
        idle(4000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // the Message tab, swiped to its mailbox: the account's own personal messages
        tap(main, "menu_message");
        ((ViewPager) find(main, "viewPager")).setCurrentItem(1, false);
        View page = main.getWindow().getDecorView();
        ListView personal = listOf(page, 1);
        assertEquals("Bob shared a camera with you", row(personal, 0, "person_msg_title_tv"));

        // a new personal message arrives as a push: the list offers it, and a tap on the offer loads it
        CloudServerStandIn.UserPushMessage pushed = server.addUserPushMessage(HostApplication.ACCOUNT, "personalMessage", "Carol asks for access");
        JSONObject push = new JSONObject().put("msgType", "personalMessage").put("msgId", String.valueOf(pushed.msgId))
                .put("alert", new JSONObject().put("body", "Personal message\nCarol asks for access"));
        Robolectric.buildService(ReceivePushMsgService.class, new Intent().putExtra("message", push.toString()))
                .create().startCommand(0, 1);
        idle(200);
        View offer = find((View) personal.getParent().getParent(), "unknow_new_layout");
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();
        personal = listOf(page, 2);
        assertEquals("Carol asks for access", row(personal, 0, "person_msg_title_tv"));

        // the system tab lists every system message, newest first; a tap opens its detail
        tap(main, "message_system_rb");
        ListView system = listOf(page, 2);
        assertEquals("New app version", row(system, 0, "system_msg_title_tv"));
        assertEquals("Service window on Sunday", row(system, 1, "system_msg_title_tv"));
        system.performItemClick(system.getChildAt(1), 1, 0);
        Activity detail = next();
        assertEquals("Service window on Sunday", ((TextView) find(detail, "tv_content_title")).getText().toString());
        detail.finish();

        // Me -> messages opens the same personal messages on their own screen
        tap(main, "menu_me");
        tap(main, "sys_msg");
        Activity me = next();
        ListView meList = listOf(me.getWindow().getDecorView(), 2);
        assertEquals("Carol asks for access", row(meList, 0, "person_msg_title_tv"));
    }
}
