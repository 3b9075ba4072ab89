package com.mm.android.messagemodulephone.p_center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.commonmodule.c2dm.ReceivePushMsgService;
import com.mm.android.messagemodule.phone.PersonMessageActivity;
import com.mm.android.messagemodule.ui.activity.PersonalMessageFragment;
import com.mm.android.messagemodule.ui.activity.PersonalMessageFragment2;
import com.mm.android.messagemodule.ui.activity.SystemMessageFragment2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * The mailbox of the message tab for a signed-in user: it opens on the personal messages the
 * cloud keeps for the account (no one else's), a personal message pushed meanwhile is offered and
 * loaded on a tap, the system tab lists the cloud's system messages, newest first, and Me's
 * message entry (PersonMessageActivity) shows the same personal messages.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemPersonalMessagesTest {

    private CloudServerStandIn server;

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Before
    public void signIn() throws Exception {
        server = SignedInAccount.signInAlice();
        server.addAccount("bob@example.com", "bob-password");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ListView listOf(Fragment fragment, int rows) throws InterruptedException {
        View view = fragment.getView().findViewById(R.id.refresh_layout);
        ListView list = view instanceof PullToRefreshListView ? ((PullToRefreshListView) view).getRefreshableView()
                : (ListView) fragment.getView().findViewById(R.id.list_view);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() - list.getHeaderViewsCount() != rows); i++) {
            idle(100);
        }
        assertEquals(rows, list.getAdapter().getCount() - list.getHeaderViewsCount());
        return list;
    }

    private static String row(ListView list, int position, int textId) {
        View item = list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
        return ((TextView) item.findViewById(textId)).getText().toString();
    }

    @Test
    public void mailboxListsPersonalThenSystemMessages() throws Exception {
        server.addSystemMessage("Service window on Sunday", "");
        server.addUserPushMessage("alice@example.com", "personalMessage", "Bob shared a camera with you");
        server.addUserPushMessage("bob@example.com", "personalMessage", "Not for Alice");
        server.addSystemMessage("New app version", "");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the message tab's pager adds the mailbox page hidden, then shows it when its tab is chosen
        MessageMailboxFragment mailbox = new MessageMailboxFragment();
        mailbox.setUserVisibleHint(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mailbox).commitNow();
        mailbox.setUserVisibleHint(true);
        idle(200);

        // signed in: the mailbox opens on the account's own personal messages
        Fragment personal = findChild(host, PersonalMessageFragment2.class);
        ListView personalList = listOf(personal, 1);
        assertEquals("Bob shared a camera with you", row(personalList, 0, R.id.person_msg_title_tv));

        // a new personal message arrives as a push: the list offers it, and a tap on the offer loads it
        CloudServerStandIn.UserPushMessage pushed = server.addUserPushMessage("alice@example.com", "personalMessage", "Carol asks for access");
        JSONObject push = new JSONObject().put("msgType", "personalMessage").put("msgId", String.valueOf(pushed.msgId))
                .put("alert", new JSONObject().put("body", "Personal message\nCarol asks for access"));
        Robolectric.buildService(ReceivePushMsgService.class, new Intent().putExtra("message", push.toString()))
                .create().startCommand(0, 1);
        idle(200);
        View offer = personal.getView().findViewById(R.id.unknow_new_layout);
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();
        personalList = listOf(personal, 2);
        assertEquals("Carol asks for access", row(personalList, 0, R.id.person_msg_title_tv));

        // the system tab lists every system message, newest first
        mailbox.getView().findViewById(R.id.message_system_rb).performClick();
        idle(200);
        ListView systemList = listOf(findChild(host, SystemMessageFragment2.class), 2);
        assertEquals("New app version", row(systemList, 0, R.id.system_msg_title_tv));
        assertEquals("Service window on Sunday", row(systemList, 1, R.id.system_msg_title_tv));

        // Me -> messages opens the same personal messages on their own screen
        FragmentActivity me = Robolectric.buildActivity(PersonMessageActivity.class).setup().get();
        ListView meList = listOf(findChild(me, PersonalMessageFragment.class), 2);
        assertEquals("Carol asks for access", row(meList, 0, R.id.person_msg_title_tv));
    }

    private static Fragment findChild(FragmentActivity host, Class<?> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("not shown: " + type.getSimpleName());
    }
}
