/*
 * Uses helpers from CloudChannelDeleteTest to build the Message tab for serial SN352 with a
 * videoMotion alarm and to open that channel's alarm screen. It then reads the message text of the
 * first alarm row.
 */
package com.mm.android.messagemodule.ui.adapter;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.mm.android.BCSViewLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.message.presenter.CloudChannelDeleteTest;

/** Signed in from Home, the Message tab: a cloud camera channel's alarm list names the alarm's type. */
@RunWith(RobolectricTestRunner.class)
public class CloudAlarmTypeTest {

    @Test
    public void motionAlarmReadsAsMotionDetection() throws Exception {
        ListView channels = CloudChannelDeleteTest.messageTab("SN352", "videoMotion", "human");
        Activity alarms = CloudChannelDeleteTest.open(channels, "SN352-SN352-1");
        idle(3000);
        ListView list = alarms.findViewById(android.R.id.list);
        // getChildAt counts header views as children, so adding getHeaderViewsCount skips past
        // them to the first alarm row.
        assertEquals("Motion detection", CloudChannelDeleteTest.text(list.getChildAt(list.getHeaderViewsCount()), R.id.message_tv));
    }
}
