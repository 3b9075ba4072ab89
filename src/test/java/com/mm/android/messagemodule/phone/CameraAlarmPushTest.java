package com.mm.android.messagemodule.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.company.NetSDK.INetSDK;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.commonmodule.c2dm.ReceivePushMsgService;
import com.mm.android.messagemodule.common.commonSpinner.CommonSpinnerActivity;
import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.direct.gdmssphone.StartedApp;
import com.mm.android.messagemodulephone.p_local.MessageLocalChannelTimeActivity;
import com.mm.android.playphone.preview.camera.MessagePlayBackAndPreviewActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.db.PushMsgDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Alarms of a camera added by IP from Home (the title's add button, add by IP): the Message page's push settings list the camera, its motion
 * detection is subscribed on its first channel (the device stand-in then pushes a motion alarm of
 * that channel and no other), the pushed alarm is kept and listed by device and channel on the
 * Message page (under its day in the channel's date strip, not the day before), and a long press deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraAlarmPushTest {

    /** Opens the activity that the app started last, as StartedApp.next does, checking its class. */
    private static <A extends Activity> A next(Class<A> type) throws Exception {
        Activity opened = StartedApp.next();
        for (int i = 0; i < 50 && opened == null; i++) {
            opened = StartedApp.next();
        }
        assertEquals(type, opened.getClass());
        return type.cast(opened);
    }

    private static String texts(View v) {
        StringBuilder text = new StringBuilder(v instanceof TextView && v.isShown() ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            text.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return text.toString();
    }

    @Test
    public void subscribedMotionAlarmIsListedAndDeleted() throws Exception {
        Activity main = StartedApp.main();
        int did = AddedByIp.add(main, "Wired camera", "Garden").getId();

        // the Message tab's push settings
        tap(main, "menu_message");
        tap(main, "title_left_image");
        // push settings: the camera's row opens its settings (after a login to the device)
        DevicePushActivity devices = next(DevicePushActivity.class);
        idle(500);
        // the app asks once to renew the subscriptions of the devices (a dialog that only its buttons close): confirmed
        View renew = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StartedApp.find(renew, "common_alertdialog_confirm").isShown());
        tap(renew, "common_alertdialog_confirm");
        ListView deviceList = ((PullToRefreshListView) devices.findViewById(R.id.device_listview)).getRefreshableView();
        int row = deviceList.getCount() - 1;
        deviceList.performItemClick(deviceList.getAdapter().getView(row, null, deviceList), row, 0);
        PushConfigActivity settings = next(PushConfigActivity.class);
        settings.findViewById(R.id.push_config_enable_img).performClick();
        idle(1000);
        ListView types = settings.findViewById(R.id.common_list);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        // motion detection: the first channel is checked, back returns the choice
        CommonSpinnerActivity channels = next(CommonSpinnerActivity.class);
        ListView channelList = channels.findViewById(R.id.list);
        channelList.getChildAt(0).findViewById(R.id.device_arrow).performClick();
        channels.findViewById(R.id.title_left_image).performClick();
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent,
                shadowOf(channels).getResultCode(), shadowOf(channels).getResultIntent());
        settings.findViewById(R.id.sub_save_btn).performClick();
        idle(1500);
        assertTrue(settings.isFinishing());

        // the device pushes a motion alarm of channel 0 only; the push service hands it to the app
        assertEquals(0, INetSDK.raiseAlarm("VideoMotion", 1).size());
        List<Map<String, String>> pushes = INetSDK.raiseAlarm("VideoMotion", 0);
        assertEquals(1, pushes.size());
        Intent push = new Intent();
        for (Map.Entry<String, String> data : pushes.get(0).entrySet()) {
            push.putExtra(data.getKey(), data.getValue());
        }
        Robolectric.buildService(ReceivePushMsgService.class, push).create().startCommand(0, 1);
        idle(500);
        String uid = DeviceManager.instance().getDeviceByID(did).getUid();
        assertEquals(1, PushMsgDao.getInstance().countByUidAndChannel(uid, "0"));

        // the Message page lists it under the camera's channel; a long press deletes it
        tap(main, "menu_index");
        tap(main, "menu_message");
        ListView messages = main.findViewById(R.id.refresh_layout);
        assertEquals(1, messages.getAdapter().getCount());
        View channelRow = messages.getAdapter().getView(0, null, messages);
        assertEquals("Garden-Channel 1", ((android.widget.TextView) channelRow.findViewById(R.id.message_channel_name)).getText().toString());
        assertEquals("Motion detection", ((TextView) channelRow.findViewById(R.id.message_channel_desc)).getText().toString());
        // the channel's row opens its alarms of the day; the alarm's row opens its detail (picture and record)
        messages.performItemClick(channelRow, 0, 0);
        Activity day = next(MessageLocalChannelTimeActivity.class);
        idle(1000);
        ListView alarms = day.findViewById(android.R.id.list);
        assertEquals("Motion detection", ((TextView) alarms.getChildAt(1).findViewById(R.id.message_tv)).getText().toString());
        alarms.performItemClick(alarms.getChildAt(1), 1, 0);
        idle(300);
        MessagePlayBackAndPreviewActivity detail = next(MessagePlayBackAndPreviewActivity.class);
        assertEquals("VideoMotion", detail.getIntent().getStringExtra("msg").split("::")[3]);
        assertEquals(uid, detail.getIntent().getStringExtra("uid"));
        // its record page plays the alarm's channel
        idle(3000);
        String playing = texts(detail.getWindow().getDecorView());
        assertTrue(playing, playing.contains("|Channel 1|"));
        // its picture tab opens the picture page on the alarm's time range, with its bar;
        tap(detail, "pic_pb_tab");
        assertTrue(detail.findViewById(R.id.playBackPlay).isShown() && ((TextView) detail.findViewById(R.id.playBackEndTime)).getText().length() > 0);
        // play shows the picture that the camera snapped at the alarm, fetched from it
        android.widget.ImageView picture = detail.findViewById(R.id.source);
        assertEquals(null, ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap());
        tap(detail, "playBackPlay");
        idle(1500);
        assertTrue(((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() > 0);
        detail.finish();
        // the date strip's day before today shows that day's alarms (none), today's shows the alarm again
        androidx.recyclerview.widget.RecyclerView days = (androidx.recyclerview.widget.RecyclerView) ((ViewGroup) day.findViewById(R.id.alarm_message_date_view)).getChildAt(1);
        int today = days.getAdapter().getItemCount() - 1;
        days.findViewHolderForAdapterPosition(today - 1).itemView.performClick();
        idle(1000);
        assertFalse(texts(day.getWindow().getDecorView()).contains("|Motion detection|"));
        days.findViewHolderForAdapterPosition(today).itemView.performClick();
        idle(1000);
        assertTrue(texts(day.getWindow().getDecorView()).contains("|Motion detection|"));
        // a second alarm while the day is shown: pulling its list down reloads the day, which then lists both
        for (Map.Entry<String, String> data : INetSDK.raiseAlarm("VideoMotion", 0).get(0).entrySet()) {
            push.putExtra(data.getKey(), data.getValue());
        }
        Robolectric.buildService(ReceivePushMsgService.class, push).create().startCommand(0, 1);
        idle(500);
        alarms = day.findViewById(android.R.id.list);
        View pull = (View) alarms.getParent();
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], pull.getWidth() / 2f, alarms.getTop() + 20 + e[1], 0));
        }
        idle(1000);
        assertEquals(3, alarms.getCount());
        day.finish();
        messages.getOnItemLongClickListener().onItemLongClick(messages, channelRow, 0, 0);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.common_alertdialog_confirm).performClick();
        idle(300);
        assertEquals(0, PushMsgDao.getInstance().countByUidAndChannel(uid, "0"));
        assertEquals(0, messages.getAdapter().getCount());
    }
}
