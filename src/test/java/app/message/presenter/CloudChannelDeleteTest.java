package app.message.presenter;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * A cloud camera's channels in the Message tab, signed in from Home: a long press deletes one channel's alarms and
 * leaves the other channel listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudChannelDeleteTest {

    /** A cloud camera of alice with one alarm of each type on its channels, then Home's sign-in and the Message tab. */
    public static ListView messageTab(String sn, String... alarmOfChannel) throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        server.addDevice(sn, alarmOfChannel.length);
        server.bindDevice(HostApplication.ACCOUNT, sn);
        for (int channel = 0; channel < alarmOfChannel.length; channel++) {
            server.raiseAlarm(sn, String.valueOf(channel), alarmOfChannel[channel]);
        }
        Activity main = SignedInAccount.signInFromHome();
        tap(main, "menu_message");
        idle(3000);
        return (ListView) find(main, "refresh_layout");
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row of this channel name, or -1. */
    public static int row(ListView channels, String name) {
        for (int i = 0; i < channels.getChildCount(); i++) {
            if (name.equals(text(channels.getChildAt(i), R.id.message_channel_name))) {
                return i;
            }
        }
        return -1;
    }

    /** Taps this channel's row: its alarm list, opened. */
    public static Activity open(ListView channels, String name) throws Exception {
        int row = row(channels, name);
        // the screens that the sign-in started are behind us
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        channels.performItemClick(channels.getChildAt(row), row, 0);
        return next();
    }

    @Test
    public void deletingOneChannelKeepsTheOther() throws Exception {
        ListView channels = messageTab("SN351", "videoMotion", "videoMotion");
        int first = row(channels, "SN351-SN351-1");
        assertTrue(first >= 0 && row(channels, "SN351-SN351-2") >= 0);
        channels.getOnItemLongClickListener().onItemLongClick(channels, channels.getChildAt(first), first, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_alertdialog_confirm).performClick();
        idle(1000);
        assertEquals(-1, row(channels, "SN351-SN351-1"));
        assertTrue(row(channels, "SN351-SN351-2") >= 0);
    }
}
