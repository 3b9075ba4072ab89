/*
 * Drives one long UI path in a fixed order: add a device by IP, subscribe its motion alarm through
 * the push settings screens, feed a push into ReceivePushMsgService, then mark all messages read.
 * Each new screen is picked up with next() right after the tap that starts it. Results between
 * screens are passed back by hand with receiveResult. The channel row at child position 0 is read
 * both before and after All read.
 */
package com.mm.android.messagemodulephone.p_center;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.company.NetSDK.INetSDK;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.commonmodule.c2dm.ReceivePushMsgService;
import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.direct.gdmssphone.StartedApp;
import com.mm.android.mobilecommon.base.dialog.ProgressDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Signed out, a camera added by IP from Home with its motion alarms subscribed (Message -> push settings) and one pushed:
 * the Message tab lists the channel with one unread; All read -> Confirm ends with the progress gone and the row read.
 */
@RunWith(RobolectricTestRunner.class)
public class AllReadSignedOutTest {

    @Test
    public void allReadMarksTheRowsAndEnds() throws Exception {
        FragmentActivity main = (FragmentActivity) StartedApp.main();
        AddedByIp.add(main, "Wired camera", "Garden");
        tap(main, "menu_message");
        tap(main, "title_left_image");
        Activity devices = next();
        idle(500);
        // Dismisses the dialog shown on the devices screen with its confirm button before the list
        // is used.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        ListView deviceList = ((PullToRefreshListView) devices.findViewById(R.id.device_listview)).getRefreshableView();
        // Takes the last row, getCount() - 1, as the device added above.
        int row = deviceList.getCount() - 1;
        // performItemClick needs a row view, so one is built from the adapter instead of relying
        // on a laid-out child.
        deviceList.performItemClick(deviceList.getAdapter().getView(row, null, deviceList), row, 0);
        Activity settings = next();
        // Turns pushing on and waits for the alarm type list to fill, then clicks its first entry
        // to open the channel chooser.
        tap(settings, "push_config_enable_img");
        idle(1000);
        ListView types = settings.findViewById(R.id.common_list);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        Activity channels = next();
        ((ListView) channels.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.device_arrow).performClick();
        tap(channels, "title_left_image");
        // Hands the channel chooser's result code and intent to the settings screen, as
        // onActivityResult would receive them.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent,
                shadowOf(channels).getResultCode(), shadowOf(channels).getResultIntent());
        tap(settings, "sub_save_btn");
        idle(1500);
        devices.finish();
        // the device pushes a motion alarm; the push service hands it to the app
        Intent push = new Intent();
        // raiseAlarm returns the alarm as key/value maps, and the first map's entries become the
        // intent extras the push service reads.
        for (Map.Entry<String, String> data : INetSDK.raiseAlarm("VideoMotion", 0).get(0).entrySet()) {
            push.putExtra(data.getKey(), data.getValue());
        }
        // Running create() then startCommand(0, 1) runs the service as if it had been started
        // once, with start id 1.
        Robolectric.buildService(ReceivePushMsgService.class, push).create().startCommand(0, 1);
        idle(500);

        // The tab is left and entered again so its list is read after the push has been handled.
        tap(main, "menu_index");
        tap(main, "menu_message");
        ListView messages = main.findViewById(R.id.refresh_layout);
        TextView unread = messages.getChildAt(0).findViewById(R.id.message_channel_unread);
        assertEquals("1", unread.getText().toString());

        tap(main, "all_read_tv");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(1000);
        // The progress is a ProgressDialogFragment, so it is looked for among the activity's
        // fragments rather than through ShadowDialog.
        assertFalse("the progress still shows", main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProgressDialogFragment));
        assertEquals(View.GONE, messages.getChildAt(0).findViewById(R.id.message_channel_unread).getVisibility());
    }
}
