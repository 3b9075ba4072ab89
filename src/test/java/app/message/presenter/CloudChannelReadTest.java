package app.message.presenter;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.mm.android.BCSViewLite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * CloudChannelDeleteTest's Message tab (signed in from Home, a cloud camera's channels): a channel opened shows no
 * unread count after a pull to refresh, the other channel still does.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudChannelReadTest {

    @Test
    public void openedChannelStaysReadAfterRefresh() throws Exception {
        ListView channels = CloudChannelDeleteTest.messageTab("SN353", "videoMotion", "videoMotion");
        CloudChannelDeleteTest.open(channels, "SN353-SN353-1").finish();
        idle(1000);
        ((SmartRefreshLayout) find(channels.getRootView(), "message_module_srl")).autoRefresh();
        idle(3000);
        View opened = channels.getChildAt(CloudChannelDeleteTest.row(channels, "SN353-SN353-1"));
        assertEquals(View.GONE, opened.findViewById(R.id.message_channel_unread).getVisibility());
        View other = channels.getChildAt(CloudChannelDeleteTest.row(channels, "SN353-SN353-2"));
        assertEquals("1", CloudChannelDeleteTest.text(other, R.id.message_channel_unread));
    }
}
