package com.mm.android.messagemodule.ui.adapter;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.mm.android.BCSViewLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.message.presenter.CloudChannelDeleteTest;

/** Signed in from Home, the Message tab: a cloud camera channel's alarm list names the alarm's type. */
@RunWith(RobolectricTestRunner.class)
public class CloudAlarmTypeTest {

    @Test
    public void motionAlarmReadsAsMotionDetection() throws Exception {
        ListView channels = CloudChannelDeleteTest.messageTab("SN352", "videoMotion", "human");
        int channel = CloudChannelDeleteTest.row(channels, "SN352-SN352-1");
        // the screens that the sign-in started are behind us
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        channels.performItemClick(channels.getChildAt(channel), channel, 0);
        Activity alarms = next();
        idle(3000);
        ListView list = alarms.findViewById(android.R.id.list);
        assertEquals("Motion detection", CloudChannelDeleteTest.text(list.getChildAt(list.getHeaderViewsCount()), R.id.message_tv));
    }
}
