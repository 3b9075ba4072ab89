package com.mm.android.messagemodule.phone;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.company.NetSDK.INetSDK;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.commonmodule.c2dm.ReceivePushMsgService;
import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.direct.gdmssphone.StartedApp;
import com.mm.android.messagemodule.common.commonSpinner.CommonSpinnerActivity;
import com.mm.android.messagemodulephone.p_local.MessageLocalChannelTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Face alarms of a camera added by IP from Home: its face alarm is subscribed on its first channel in the Message
 * page's push settings; the camera then sees a stranger and Alice (whom its face database "Family" holds), and the
 * push service hands both pushes to the app, which keeps them: the camera's channel lists them, the stranger's row
 * opens the stranger detail and Alice's the face detail with her name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceAlarmPushTest {

    private static <A extends Activity> A next(Class<A> type) throws Exception {
        Activity opened = StartedApp.next();
        assertEquals(type, opened.getClass());
        return type.cast(opened);
    }

    @Test
    public void strangerAndKnownFaceAreListedAndOpened() throws Exception {
        Activity main = StartedApp.main();
        AddedByIp.add(main, "Wired camera", "Garden");

        // Message -> push settings -> the camera -> push on -> "Face alarm" on its first channel -> save
        tap(main, "menu_message");
        tap(main, "title_left_image");
        DevicePushActivity devices = next(DevicePushActivity.class);
        idle(500);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        ListView deviceList = ((PullToRefreshListView) devices.findViewById(R.id.device_listview)).getRefreshableView();
        int row = deviceList.getCount() - 1;
        deviceList.performItemClick(deviceList.getAdapter().getView(row, null, deviceList), row, 0);
        PushConfigActivity settings = next(PushConfigActivity.class);
        settings.findViewById(R.id.push_config_enable_img).performClick();
        idle(1000);
        ListView types = settings.findViewById(R.id.common_list);
        int face = 0;
        while (!"Face alarm".equals(((TextView) types.getAdapter().getView(face, null, types).findViewById(R.id.device_item_desc)).getText().toString())) {
            face++;
        }
        types.performItemClick(types.getAdapter().getView(face, null, types), face, 0);
        CommonSpinnerActivity channels = next(CommonSpinnerActivity.class);
        ((ListView) channels.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.device_arrow).performClick();
        channels.findViewById(R.id.title_left_image).performClick();
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent,
                shadowOf(channels).getResultCode(), shadowOf(channels).getResultIntent());
        settings.findViewById(R.id.sub_save_btn).performClick();
        idle(1500);

        // the camera sees a stranger, then Alice; the push service hands each push to the app
        for (String person : new String[] {"Mallory", "Alice"}) {
            List<Map<String, String>> pushes = INetSDK.raiseAlarm("FaceComparision", 0, person);
            assertEquals(1, pushes.size());
            Intent push = new Intent();
            for (Map.Entry<String, String> data : pushes.get(0).entrySet()) {
                push.putExtra(data.getKey(), data.getValue());
            }
            Robolectric.buildService(ReceivePushMsgService.class, push).create().startCommand(0, 1);
            idle(1500);
        }

        // the Message page: the channel's row opens its alarms, newest first
        tap(main, "menu_index");
        tap(main, "menu_message");
        ListView messages = main.findViewById(R.id.refresh_layout);
        messages.performItemClick(messages.getAdapter().getView(0, null, messages), 0, 0);
        Activity day = next(MessageLocalChannelTimeActivity.class);
        idle(1000);
        ListView alarms = day.findViewById(android.R.id.list);
        assertEquals("Face recognized: Family-Alice", ((TextView) alarms.getChildAt(1).findViewById(R.id.message_tv)).getText().toString());
        assertEquals("Stranger detected", ((TextView) alarms.getChildAt(2).findViewById(R.id.message_tv)).getText().toString());

        alarms.performItemClick(alarms.getChildAt(2), 2, 0);
        FaceDetectStrangerDetail stranger = next(FaceDetectStrangerDetail.class);
        idle(1000);
        assertEquals("Stranger", ((TextView) stranger.findViewById(R.id.state)).getText().toString());
        stranger.finish();
        alarms.performItemClick(alarms.getChildAt(1), 1, 0);
        FaceDetectDetail known = next(FaceDetectDetail.class);
        idle(1000);
        TextView name = known.findViewById(R.id.person_name);
        assertEquals("Person name Alice", name.getText().toString());
        // scrolled to, the name shows inside the window
        name.requestRectangleOnScreen(new android.graphics.Rect(0, 0, name.getWidth(), name.getHeight()), true);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        assertEquals(true, name.isShown() && name.getHeight() > 0 && at[1] + name.getHeight() <= known.getWindow().getDecorView().getHeight());
    }
}
