/*
 * Holds the message tab's state in one singleton. loadLatestMessages builds the list on a pool
 * thread: it fetches cloud summaries in batches, adds local push summaries from PushMsgDao, sorts
 * newest first and stores the result. The other methods edit that stored list in place (mark read,
 * remove rows, reload local rows) and recompute the alarm red point. The list is guarded by this
 * object's monitor, while the red-point and load flags are volatile and read without locking. Most
 * changes end by posting a UniMessageEvent on the default EventBus so screens read the state
 * again.
 */
package app.message.center;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the message tab's state in one place: the merged list of the newest message per channel
 * (cloud summaries, UniChannelLatestMessageInfo, and local push summaries, PushMsgHolder, newest
 * first), the red points of the personal, system and "break" mailboxes, and the unread state of
 * the alarm list. Categories follow the filter rows of the message centre: 0 all, 1 camera,
 * 2 door (VTO), 3 alarm box, 4 access control; local push rows map belongType 0 to 1, 1 to 2,
 * 2 and 3 to 3, and 4 to 4 (as PushMsgDao.queryChannelSummaries does).
 */
public class MessageCenterManager {

    /**
     * Tag carried by every UniMessageEvent that postUnreadChange posts.
     */
    private static final String EVENT_UNREAD_CHANGE = "event_message_unread_change";
    /**
     * Devices per getChannelLatestMessages request; for example, 23 devices are sent as three
     * requests of 10, 10 and 3.
     */
    private static final int BATCH = 10;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile MessageCenterManager instance;

    /**
     * Mixes UniChannelLatestMessageInfo and PushMsgHolder rows; every read or write happens inside
     * a synchronized method or a synchronized block on this instance.
     */
    private final List<Object> messageList = new ArrayList<>();
    /**
     * Replaced, never copied, by setPushCenterInfos, and getPushCenterInfos hands out this same
     * map.
     */
    private HashMap<String, UniPushCenterMessageInfo> pushCenterInfos = new HashMap<>();
    private volatile boolean personalRedPoint;
    private volatile boolean systemRedPoint;
    private volatile boolean breakRedPoint;
    /**
     * Only refreshRedPoint and receiveNewMessage write this flag; the other three mailbox flags
     * are set by callers.
     */
    private volatile boolean alarmRedPoint;
    private volatile boolean videoEnabled = true;
    /**
     * True after a load finishes without error; receiveNewMessage and startLatestMessageLoad reset
     * it.
     */
    private volatile boolean loaded;
    /**
     * Set before a load is submitted and cleared in the load's finally block, so a failed load
     * does not block the next one.
     */
    private volatile boolean loading;
    /**
     * Set by receiveNewMessage and cleared only by a caller through setNewMessageAnimPending.
     */
    private volatile boolean newMessageAnimPending;

    public static MessageCenterManager getInstance() {
        if (instance == null) {
            synchronized (MessageCenterManager.class) {
                if (instance == null) {
                    instance = new MessageCenterManager();
                }
            }
        }
        return instance;
    }

    // ---- message list ----

    public synchronized void setMessageList(List<Object> messages) {
        // Clears and refills the existing list instead of swapping the reference, so every other
        // method keeps working on the same object.
        messageList.clear();
        if (messages != null) {
            messageList.addAll(messages);
        }
    }

    /** Copy of the stored list limited to one category (0 gives every message). */
    public synchronized List<Object> filterMessagesByType(int category) {
        List<Object> result = new ArrayList<>();
        // Category 0 skips the category lookup and still returns a new list, so the caller may
        // change it freely.
        if (category == 0) {
            result.addAll(messageList);
            return result;
        }
        // The serial-to-category map is built once per call, not once per row; a cloud row whose
        // device is missing from the map counts as category 1.
        HashMap<String, Integer> cloudCategories = cloudDeviceCategories();
        for (Object item : messageList) {
            if (categoryOf(item, cloudCategories) == category) {
                result.add(item);
            }
        }
        return result;
    }

    /** Sorts cloud and local summaries together, newest first. */
    public void sortMessages(List<Object> messages) {
        if (messages == null) {
            return;
        }
        // Collections.sort is stable, so rows with equal times keep their previous relative order.
        Collections.sort(messages, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                long t1 = timeOf(o1);
                long t2 = timeOf(o2);
                // Compares instead of subtracting, which avoids overflow when the long difference
                // is narrowed to an int. Example: compare(5, 9) returns 1, so the row at 9 comes
                // first.
                return t1 == t2 ? 0 : (t1 < t2 ? 1 : -1);
            }
        });
    }

    /** The alarm red point is on while any of the given summaries has unread messages. */
    public void refreshRedPoint(List<Object> messages) {
        // This method sets only the alarm flag and posts no event; callers post one themselves
        // where needed.
        boolean unread = false;
        if (messages != null) {
            for (Object item : messages) {
                if (unreadOf(item) > 0) {
                    unread = true;
                    break;
                }
            }
        }
        alarmRedPoint = unread;
    }

    public synchronized int getUnreadCount() {
        // A cloud row adds its unread count and a local row adds channel count minus read count,
        // each clamped at zero by unreadOf.
        int count = 0;
        for (Object item : messageList) {
            count += unreadOf(item);
        }
        return count;
    }

    /** Marks one cloud channel summary read in the stored list. */
    public synchronized void clearUnread(UniChannelLatestMessageInfo message) {
        if (message == null) {
            return;
        }
        // Also clears the object that was passed in, even when it is a separate instance from the
        // stored row.
        message.setUnReadCount(0);
        // Matches stored rows by device, child id and child type, so an equal summary held in a
        // different object is cleared as well.
        String key = keyOf(message);
        for (Object item : messageList) {
            if (item instanceof UniChannelLatestMessageInfo && key.equals(keyOf((UniChannelLatestMessageInfo) item))) {
                ((UniChannelLatestMessageInfo) item).setUnReadCount(0);
            }
        }
        refreshRedPoint(messageList);
        postUnreadChange();
    }

    /** Marks every stored summary read, cloud and local. */
    public void clearAllUnread() {
        // Only cloud rows are cleared in memory, under the lock; local rows are read again from
        // the store afterwards, outside the lock.
        synchronized (this) {
            for (Object item : messageList) {
                if (item instanceof UniChannelLatestMessageInfo) {
                    ((UniChannelLatestMessageInfo) item).setUnReadCount(0);
                }
            }
        }
        // This must run before reloadLocalMessages, or the reload would bring the unread local
        // counts back.
        PushMsgDao.getInstance().markAllRead();
        reloadLocalMessages();
    }

    /** Removes one cloud channel summary (after the server deleted its messages). */
    public synchronized void removeMessage(UniChannelLatestMessageInfo message) {
        if (message == null) {
            return;
        }
        String key = keyOf(message);
        Iterator<Object> it = messageList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // A row goes when it is the same object or has the same device, child id and child
            // type key.
            if (item == message || (item instanceof UniChannelLatestMessageInfo && key.equals(keyOf((UniChannelLatestMessageInfo) item)))) {
                it.remove();
            }
        }
        // Unlike clearUnread, this method posts no unread event after the removal.
        refreshRedPoint(messageList);
    }

    /** Drops every summary of one device from the stored list (the device was removed). */
    public synchronized void removeDeviceMessages(String deviceId) {
        if (deviceId == null) {
            return;
        }
        Iterator<Object> it = messageList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (item instanceof UniChannelLatestMessageInfo && deviceId.equals(((UniChannelLatestMessageInfo) item).getDeviceId())) {
                it.remove();
            } else if (item instanceof PushMsgHolder && deviceId.equals(((PushMsgHolder) item).getmStrUID())) {
                it.remove();
            }
        }
        refreshRedPoint(messageList);
        postUnreadChange();
    }

    /** Deletes the stored local push messages of one device and reloads the local summaries. */
    public void removePushMessages(String deviceId) {
        if (deviceId == null) {
            return;
        }
        // The store is changed first, so the reload that follows no longer finds that device's
        // rows.
        PushMsgDao.getInstance().deleteByUid(deviceId);
        reloadLocalMessages();
    }

    /** Replaces the local summaries in the stored list with the ones in the push store. */
    public void reloadLocalMessages() {
        // The store is queried before the lock is taken, so the database read does not hold the
        // monitor.
        List<PushMsgHolder> local = PushMsgDao.getInstance().queryChannelSummaries(0);
        synchronized (this) {
            Iterator<Object> it = messageList.iterator();
            while (it.hasNext()) {
                if (it.next() instanceof PushMsgHolder) {
                    it.remove();
                }
            }
            // Local rows are appended and then sorted in with the cloud rows, which keeps the
            // whole list newest first.
            messageList.addAll(local);
            sortMessages(messageList);
            refreshRedPoint(messageList);
        }
        // Posted after the lock is released, so subscribers that call back into synchronized
        // methods do not wait on it.
        postUnreadChange();
    }

    /** Drops the local summaries from the stored list (the store itself is left as it is). */
    public synchronized void clearLocalMessages() {
        Iterator<Object> it = messageList.iterator();
        while (it.hasNext()) {
            if (it.next() instanceof PushMsgHolder) {
                it.remove();
            }
        }
        // No event is posted here; only the alarm flag is recomputed.
        refreshRedPoint(messageList);
    }

    /** A local (device) push was stored: reload the local summaries. */
    public void receiveLocalMessage(PushMsgHolder holder) {
        if (holder == null) {
            return;
        }
        reloadLocalMessages();
    }

    /** A cloud push arrived: the alarm list has something new until it is reloaded. */
    public void receiveNewMessage(String message) {
        LogHelper.d("blue", "receiveNewMessage " + message, null);
        // The flag turns on at once without any count; the next load recomputes it from the real
        // unread counts.
        alarmRedPoint = true;
        // Clearing loaded marks the stored list as stale until the next load completes.
        loaded = false;
        newMessageAnimPending = true;
        postUnreadChange();
    }

    /** Starts a fresh load of the newest message of every cloud channel. */
    public void startLatestMessageLoad() {
        // If a load is already running, loadLatestMessages returns at once and the running load
        // sets loaded back to true when it ends.
        loaded = false;
        loadLatestMessages();
    }

    /**
     * Loads the newest message of every channel of the account's devices, 10 devices a request,
     * on a pool thread, merges the local summaries and stores the result. Does nothing when
     * logged out (only local summaries then) or while a load runs.
     */
    public void loadLatestMessages() {
        // A second call made while a load runs is dropped rather than queued.
        if (loading) {
            return;
        }
        loading = true;
        ThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Object> merged = new ArrayList<>();
                    // When the user is logged out, no cloud request is made and the list ends up
                    // holding only local summaries.
                    if (ProviderFactory.getUserProvider().isLoggedIn()) {
                        List<UniDeviceInfo> devices = getDevicesByType(0);
                        // Example with 23 devices: start takes 0, 10 and 20, and end takes 10, 20
                        // and 23.
                        for (int start = 0; start < devices.size(); start += BATCH) {
                            int end = Math.min(start + BATCH, devices.size());
                            List<UniChannelLatestMessageParams> params = new ArrayList<>();
                            for (int i = start; i < end; i++) {
                                UniDeviceInfo di = devices.get(i);
                                // The link flag is worked out for each device and passed with its
                                // serial to build that device's request parameters.
                                boolean linkAp = ProviderFactory.getLogicDeviceCacheProvider().isCanLinkAp(di);
                                params.add(ProviderFactory.getChannelCacheProvider().getLatestMessageParams(di.getSnCode(), linkAp));
                            }
                            List<UniChannelLatestMessageInfo> latest = ProviderFactory.getSaasProvider().getChannelLatestMessages(params, "", 15 * 1000);
                            // A null result skips only this batch; the later batches are still
                            // requested.
                            if (latest != null) {
                                merged.addAll(latest);
                                if (ProviderFactory.getMessageProvider() != null) {
                                    // Each batch is saved as soon as it arrives, so batches
                                    // fetched before a later failure stay saved even though the
                                    // merged list is thrown away.
                                    ProviderFactory.getMessageProvider().saveLatestMessages(latest);
                                }
                            }
                        }
                    }
                    // Local summaries are added after all cloud batches, and the sort on the next
                    // line mixes them in by time.
                    merged.addAll(PushMsgDao.getInstance().queryChannelSummaries(0));
                    sortMessages(merged);
                    // The list is stored before the flag is refreshed and loaded is set, so
                    // subscribers woken by the event read the new list.
                    setMessageList(merged);
                    refreshRedPoint(merged);
                    loaded = true;
                    postUnreadChange();
                } catch (Exception e) {
                    LogHelper.d("blue", "loadLatestMessages failed: " + e, null);
                } finally {
                    loading = false;
                }
            }
        });
    }

    /** A new message arrived and the message tab has not played its "new" animation yet. */
    public boolean isNewMessageAnimPending() {
        return newMessageAnimPending;
    }

    public void setNewMessageAnimPending(boolean pending) {
        newMessageAnimPending = pending;
    }

    public boolean getLoaded() {
        return loaded;
    }

    public void setVideoEnabled(boolean enabled) {
        this.videoEnabled = enabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    // ---- red points ----

    public boolean getRedPoint() {
        // The tab shows a point when any one of the four mailbox flags is on.
        return alarmRedPoint || personalRedPoint || systemRedPoint || breakRedPoint;
    }

    public void setPersonalRedPoint(boolean show) {
        personalRedPoint = show;
    }

    public void setSystemRedPoint(boolean show) {
        systemRedPoint = show;
    }

    public void setBreakRedPoint(boolean show) {
        breakRedPoint = show;
    }

    public boolean getPersonalRedPoint() {
        return personalRedPoint;
    }

    public boolean getSystemRedPoint() {
        return systemRedPoint;
    }

    public boolean getBreakRedPoint() {
        return breakRedPoint;
    }

    /**
     * The update methods post an event only when the value actually changes; the plain setters
     * never post.
     */
    public void updatePersonalRedPoint(boolean show) {
        if (personalRedPoint != show) {
            personalRedPoint = show;
            postUnreadChange();
        }
    }

    public void updateSystemRedPoint(boolean show) {
        if (systemRedPoint != show) {
            systemRedPoint = show;
            postUnreadChange();
        }
    }

    public void updateBreakRedPoint(boolean show) {
        if (breakRedPoint != show) {
            breakRedPoint = show;
            postUnreadChange();
        }
    }

    public synchronized HashMap<String, UniPushCenterMessageInfo> getPushCenterInfos() {
        return pushCenterInfos;
    }

    public synchronized void setPushCenterInfos(HashMap<String, UniPushCenterMessageInfo> infos) {
        // Null becomes an empty map, so getPushCenterInfos never returns null.
        pushCenterInfos = infos == null ? new HashMap<String, UniPushCenterMessageInfo>() : infos;
    }

    /** Which categories (camera, door, alarm, access) the stored messages contain. */
    public synchronized boolean[] getTabRedPoints() {
        // Index is category minus one: 0 camera, 1 door, 2 alarm box, 3 access control; category 0
        // rows mark nothing.
        boolean[] types = new boolean[4];
        HashMap<String, Integer> cloudCategories = cloudDeviceCategories();
        for (Object item : messageList) {
            int category = categoryOf(item, cloudCategories);
            if (category >= 1 && category <= 4) {
                types[category - 1] = true;
            }
        }
        return types;
    }

    /** Which category tabs (camera, door, alarm, access) have devices, local or cloud. */
    public boolean[] getTypeTabVisibility() {
        boolean[] visible = new boolean[4];
        // Local devices are mapped through the same belongType table that local push rows use.
        for (Device device : getLocalDevices()) {
            int category = categoryOfBelongType(device.getType());
            if (category >= 1 && category <= 4) {
                visible[category - 1] = true;
            }
        }
        // Cloud devices count only while logged in; categoryOf always gives 1, 3 or 4 here, so the
        // index is never out of range.
        if (ProviderFactory.getUserProvider().isLoggedIn()) {
            for (UniDeviceInfo info : getDevicesByType(0)) {
                visible[categoryOf(info) - 1] = true;
            }
        }
        return visible;
    }

    // ---- devices ----

    /** Devices added by address on this phone (types 0 to 4). */
    public List<Device> getLocalDevices() {
        List<Device> devices = new ArrayList<>();
        // Asks for each device type from 0 to 4 in turn and skips any type that returns null.
        for (int type = 0; type <= 4; type++) {
            List<Device> list = DeviceManager.instance().getAllDevice(type);
            if (list != null) {
                devices.addAll(list);
            }
        }
        return devices;
    }

    /** The account's devices of one category (0 gives all). */
    public List<UniDeviceInfo> getDevicesByType(int category) {
        List<UniDeviceInfo> result = new ArrayList<>();
        List<UniDeviceInfo> all = ProviderFactory.getLogicDeviceCacheProvider().getAllDevices(true, true);
        if (all == null) {
            return result;
        }
        for (UniDeviceInfo info : all) {
            if (category == 0 || categoryOf(info) == category) {
                result.add(info);
            }
        }
        return result;
    }

    // ---- helpers ----

    private HashMap<String, Integer> cloudDeviceCategories() {
        HashMap<String, Integer> map = new HashMap<>();
        // On a RuntimeException the map stays empty, so every cloud row falls back to category 1
        // and filtering still works.
        try {
            List<UniDeviceInfo> all = ProviderFactory.getLogicDeviceCacheProvider().getAllDevices(true, true);
            if (all != null) {
                for (UniDeviceInfo info : all) {
                    // If two devices share a serial, the later one in the list wins.
                    map.put(info.getSnCode(), categoryOf(info));
                }
            }
        } catch (RuntimeException e) {
            LogHelper.d("blue", "device categories unavailable: " + e, null);
        }
        return map;
    }

    private static int categoryOf(Object item, HashMap<String, Integer> cloudCategories) {
        if (item instanceof PushMsgHolder) {
            return categoryOfBelongType(((PushMsgHolder) item).getmBelongType());
        }
        if (item instanceof UniChannelLatestMessageInfo) {
            UniChannelLatestMessageInfo info = (UniChannelLatestMessageInfo) item;
            // A box child row is always an alarm row, whatever its parent device's category is.
            if (info.getChildType() == UniChannelLatestMessageInfo.ChildType.BoxChild.ordinal()) {
                return 3;
            }
            Integer category = cloudCategories.get(info.getDeviceId());
            return category == null ? 1 : category;
        }
        return 0;
    }

    private static int categoryOfBelongType(int belongType) {
        switch (belongType) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
            case 3:
                return 3;
            case 4:
                return 4;
            // Unknown values give 0, which matches no category tab.
            default:
                return 0;
        }
    }

    /** Alarm hubs, boxes and their sensors are alarm devices, locks are access control, the rest cameras. */
    private static int categoryOf(UniDeviceInfo info) {
        // The ARC catalog is checked before the device type, so such devices are alarm devices
        // whatever their type is.
        if (info.getCatalog() == UniDeviceInfo.DeviceCatalog.ARC) {
            return 3;
        }
        UniDeviceInfo.DeviceType type = info.getType();
        if (type == null) {
            return 1;
        }
        switch (type) {
            case LOCK:
            case SMARTLOCK:
                return 4;
            case BOX:
            case CURTAINSENSOR:
            case CombustibleGasDetector:
            case DEFENCE:
            case GASK9A:
            case INFRARED_SENSOR:
            case MAGNETOMER:
            case MOBILESENSOR:
            case MOVE_SENSOR:
            case SMOKEDETECTOR:
            case SmokeAlarmDetector:
            case URGENCYBUTTON:
            case WATERDETECTOR:
                return 3;
            default:
                return 1;
        }
    }

    private static String keyOf(UniChannelLatestMessageInfo info) {
        // Example: device "A", child id 2 and child type 1 give the key "A$2$1".
        return info.getDeviceId() + "$" + info.getChildId() + "$" + info.getChildType();
    }

    private static int unreadOf(Object item) {
        if (item instanceof UniChannelLatestMessageInfo) {
            return Math.max(0, ((UniChannelLatestMessageInfo) item).getUnReadCount());
        }
        if (item instanceof PushMsgHolder) {
            PushMsgHolder holder = (PushMsgHolder) item;
            // Example: 5 messages with 3 read gives 2; a read count above the total gives 0.
            return Math.max(0, holder.getmChannelCount() - holder.getmChannelReadCount());
        }
        return 0;
    }

    private static long timeOf(Object item) {
        if (item instanceof UniChannelLatestMessageInfo) {
            UniChannelLatestMessageInfo info = (UniChannelLatestMessageInfo) item;
            // The text time is used first; the numeric time is used only when the text is missing
            // or cannot be parsed.
            long parsed = parseTime(info.getTimeStr());
            if (parsed > 0) {
                return parsed;
            }
            long time = info.getTime();
            // Values below 100000000000 are taken as seconds and scaled to milliseconds; for
            // example, 1000000000 becomes 1000000000000.
            return time < 100000000000L ? time * 1000L : time;
        }
        if (item instanceof PushMsgHolder) {
            PushMsgHolder holder = (PushMsgHolder) item;
            String time = holder.getmChannelLatestTime();
            // Local rows use the channel's latest time and fall back to the message's own date
            // text.
            return parseTime(time != null ? time : holder.getmStrDateTime());
        }
        return 0;
    }

    private static long parseTime(String text) {
        if (text == null || text.length() == 0) {
            return 0;
        }
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe; it
            // parses in the default time zone, and unparseable text gives 0, which sorts last.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static void postUnreadChange() {
        EventBus.getDefault().post(new UniMessageEvent(EVENT_UNREAD_CHANGE));
    }
}
