/*
 * Exercises the MessageCenterManager singleton against a hand-built list that mixes local
 * PushMsgHolder summaries and cloud UniChannelLatestMessageInfo summaries. The list is sorted,
 * stored with setMessageList, then read back through filtering, unread counting, tab red points
 * and clearing one channel. Every test gets the same instance, so tearDown resets the list and the
 * personal red point after each run.
 */
package app.message.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.db.PushMsgHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab's alarm list state: cloud and local channel summaries merged newest first,
 * filtered by the category tabs, unread counts, marking a channel read, and the mailbox red points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageCenterManagerTest {

    /**
     * Local summary with channel "0". Its unread share is count minus read, so the camera built
     * below with 3 and 1 adds 2.
     */
    private static PushMsgHolder local(int belongType, String uid, String latest, int count, int read) {
        PushMsgHolder holder = new PushMsgHolder();
        holder.setmBelongType(belongType);
        holder.setmStrUID(uid);
        holder.setmStrChnNum("0");
        holder.setmChannelLatestTime(latest);
        holder.setmChannelCount(count);
        holder.setmChannelReadCount(read);
        return holder;
    }

    /**
     * Cloud summary of child "1" typed as a channel. Its unread count is given directly, not
     * derived.
     */
    private static UniChannelLatestMessageInfo cloud(String sn, String time, int unread) {
        UniChannelLatestMessageInfo info = new UniChannelLatestMessageInfo();
        info.setDeviceId(sn);
        info.setChildId("1");
        info.setChildType(UniChannelLatestMessageInfo.ChildType.Channel.ordinal());
        info.setTimeStr(time);
        info.setUnReadCount(unread);
        return info;
    }

    /**
     * Clears the shared singleton so a list or red point left by one test cannot reach the next.
     */
    @After
    public void tearDown() {
        MessageCenterManager.getInstance().setMessageList(null);
        MessageCenterManager.getInstance().setPersonalRedPoint(false);
    }

    @Test
    public void mergesSortsFiltersAndMarksRead() {
        MessageCenterManager manager = MessageCenterManager.getInstance();
        // Times trace the sort: door at 12-03 08:30, cloud at 12-02 12:00, camera at 12-01 10:00,
        // expected in that order.
        PushMsgHolder camera = local(0, "UID-CAM", "2026-12-01 10:00:00", 3, 1);
        PushMsgHolder door = local(1, "UID-VTO", "2026-12-03 08:30:00", 1, 1);
        UniChannelLatestMessageInfo cloudCam = cloud("SN1", "2026-12-02 12:00:00", 4);

        List<Object> merged = new ArrayList<>();
        merged.add(camera);
        merged.add(cloudCam);
        merged.add(door);
        // Sorts the passed list in place, which is why assertSame checks the same list object.
        manager.sortMessages(merged);
        assertSame(door, merged.get(0));
        assertSame(cloudCam, merged.get(1));
        assertSame(camera, merged.get(2));

        manager.setMessageList(merged);
        // Category 0 returns every summary, here all three.
        assertEquals(3, manager.filterMessagesByType(0).size());
        // category 2 (door) holds the local door summary only
        List<Object> doors = manager.filterMessagesByType(2);
        assertEquals(1, doors.size());
        assertSame(door, doors.get(0));
        // unread: 4 in the cloud channel + (3 - 1) local camera messages
        assertEquals(6, manager.getUnreadCount());

        // Slot 0 is true for the local camera and slot 1 for the door; slots 2 and 3 have no
        // matching summaries.
        boolean[] types = manager.getTabRedPoints();
        assertTrue(types[0]);   // camera messages present
        assertTrue(types[1]);   // door messages present
        assertFalse(types[2]);
        assertFalse(types[3]);

        // Clears the cloud channel's 4 unread, leaving the camera's 2 of the earlier 6.
        manager.clearUnread(cloudCam);
        assertEquals(2, manager.getUnreadCount());
    }

    @Test
    public void mailboxRedPoints() {
        MessageCenterManager manager = MessageCenterManager.getInstance();
        // With no list and an empty refresh, only the personal flag can turn the combined red
        // point on.
        manager.setMessageList(null);
        manager.refreshRedPoint(new ArrayList<Object>());
        assertFalse(manager.getRedPoint());
        manager.updatePersonalRedPoint(true);
        assertTrue(manager.getPersonalRedPoint());
        assertTrue(manager.getRedPoint());
        manager.updatePersonalRedPoint(false);
        assertFalse(manager.getRedPoint());
    }
}
