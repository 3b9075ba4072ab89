package com.mm.android.messagemodule.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.device.cloud.api.DeviceCloudApi;
import app.message.MessageService;
import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;
import com.mm.android.direct.gdmssphone.HostApplication;

/**
 * Alarm messages of a cloud device, as the message screens reach them: the message tab's summary
 * (latest alarm and unread count per channel, MessageProvider2.queryLatestMessages), one channel's
 * list for a day (AlarmMessageFragment's getAlarmMessages), marking the channel read
 * (MessageProvider2.markChannelRead) and deleting one message by id (deleteAlarmMessages).
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmMessagesTest {

    /**
     * Passed as the timeout argument of the direct cloud calls getAlarmMessages and
     * deleteAlarmMessages.
     */
    private static final int TIMEOUT = 10000;
    /**
     * Set in signIn and used by the test to raise alarms and to read back the alarms the server
     * stores.
     */
    private CloudServerStandIn server;

    @Before
    public void signIn() throws Exception {
        server = HostApplication.cloud();
        server.addDevice("SN1", 2);
        server.bindDevice(HostApplication.ACCOUNT, "SN1");
        // signed in as the login screen does it
        ProviderFactory.getSaasProvider().initSaas(RuntimeEnvironment.getApplication(), "phone", "", "", "", "1.0", 1);
        final List<Message> box = new ArrayList<>();
        ProviderFactory.getUserProvider().login(HostApplication.ACCOUNT, HostApplication.PASSWORD, 0, 0, true, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The message is copied because the looper recycles the original once
                // handleMessage returns.
                box.add(Message.obtain(msg));
            }
        });
        // A what of 1 counts as success here, as it does for the later answers.
        assertEquals(1, await(box).what);
    }

    /**
     * Polls at most 500 times, sleeping 10 ms and draining the main looper each round so that
     * posted handler messages are delivered. It fails if nothing arrived, and otherwise removes
     * the oldest answer, so successive calls take answers in arrival order.
     */
    private static Message await(List<Message> box) throws InterruptedException {
        for (int i = 0; i < 500 && box.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("no answer from the provider", box.isEmpty());
        return box.remove(0);
    }

    @Test
    public void listsMarksReadAndDeletesChannelAlarms() throws Exception {
        // HumanDetect is raised after VideoMotion on channel 0, so the newest-first list checked
        // below puts HumanDetect first.
        server.raiseAlarm("SN1", "0", "VideoMotion");
        server.raiseAlarm("SN1", "0", "HumanDetect");
        server.raiseAlarm("SN1", "1", "VideoMotion");

        MessageService messages = ProviderFactory.getMessageProvider();
        DeviceCloudApi cloud = ProviderFactory.getSaasProvider();
        final List<Message> box = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                box.add(Message.obtain(msg));
            }
        };

        // the tab's summary: newest alarm and unread count of each channel
        UniChannelLatestMessageParams params = new UniChannelLatestMessageParams();
        params.setDeviceId("SN1");
        messages.queryLatestMessages(Collections.singletonList(params), handler);
        Message latest = await(box);
        assertEquals(1, latest.what);
        // The summary has two entries, one for each channel that received an alarm.
        List<UniChannelLatestMessageInfo> summary = (List<UniChannelLatestMessageInfo>) latest.obj;
        assertEquals(2, summary.size());
        for (UniChannelLatestMessageInfo info : summary) {
            // Channel 0 received two alarms and channel 1 one, so their unread counts are 2 and 1.
            assertEquals("0".equals(info.getChildId()) ? 2 : 1, info.getUnReadCount());
        }

        // channel 0's list for the day, newest first
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        String begin = TimeUtils.getNewRequestTime(day.getTimeInMillis());
        // Midnight plus 86,400,000 − 1,000 ms gives 23:59:59 of the same day, which bounds the
        // query to today.
        String end = TimeUtils.getNewRequestTime(day.getTimeInMillis() + 24 * 3600 * 1000L - 1000L);
        List<UniAlarmMessageInfo> list = cloud.getAlarmMessages("SN1", "0", begin, end, -1, -1, 100, TIMEOUT);
        assertEquals(2, list.size());
        assertEquals("HumanDetect", list.get(0).getAlarmMessageType());
        assertEquals("VideoMotion", list.get(1).getAlarmMessageType());

        // opening the channel marks all of its alarms read, and no other channel's
        messages.markChannelRead(UniChannelLatestMessageInfo.ChildType.Channel.ordinal(), "SN1", "0", handler);
        Message marked = await(box);
        assertEquals(1, marked.what);
        assertEquals(Boolean.TRUE, marked.obj);
        // Each stored alarm is read exactly when it belongs to channel "0", so channel 1's alarm
        // stays unread.
        for (CloudServerStandIn.Alarm alarm : server.getAlarms("SN1")) {
            assertEquals(alarm.channelId.equals("0"), alarm.read);
        }

        // deleting the newest message leaves the older one of that channel and the other channel
        List<Long> ids = new ArrayList<>();
        // Index 0 is the newest alarm of channel 0, the HumanDetect one.
        ids.add(list.get(0).getId());
        assertTrue(cloud.deleteAlarmMessages("SN1", "0", ids, TIMEOUT, begin));
        List<UniAlarmMessageInfo> left = cloud.getAlarmMessages("SN1", "0", begin, end, -1, -1, 100, TIMEOUT);
        assertEquals(1, left.size());
        assertEquals(list.get(1).getId(), left.get(0).getId());
        // The server keeps 3 − 1 = 2 alarms, the older channel 0 alarm and channel 1's.
        assertEquals(2, server.getAlarms("SN1").size());
    }
}
