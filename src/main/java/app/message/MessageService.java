package app.message;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;

import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Most loaders return nothing and answer through the Handler argument. Callers must pass one to
 * receive any result.
 */
public interface MessageService extends IBaseProvider {
    void addLatestMessage(UniChannelLatestMessageInfo messageInfo);

    void clearAll();

    /**
     * The ids here are Long values, while deleteMessages takes String ids. The two are not
     * interchangeable.
     */
    void deleteByIds(List<Long> ids, Handler handler);

    void deleteChannel(String channelId);

    void deleteMessage(String id);

    void deleteMessages(List<String> messageIds);

    void handleEvent(Object event);

    /**
     * The message id is an int here but a long in loadMessageDetail and uploadMessage.
     */
    boolean hasMessage(int messageId, String channelId);

    boolean hasUnread();

    boolean isSyncing();

    void loadChannelList(Handler handler);

    void loadLatestMessages(Handler handler);

    void loadMessageDetail(long messageId, Handler handler);

    void loadMessagePage(Handler handler);

    void loadMessagesSince(long messageId, Handler handler);

    void loadUnreadCount(Handler handler);

    void markChannelRead(int messageId, String channelId, String ids, Handler handler);

    void markRead(int messageId, List<Long> ids);

    void pauseSync();

    /**
     * It takes five Strings in a row plus a raw Subscriber. Order is positional and is not
     * type-checked beyond that.
     */
    void pushMessage(int messageId, String channelId, String count, String messageContent, String msg, Subscriber content);

    void queryChannelMessages(String deviceSn, String channelId, Handler handler);

    void queryLatestMessages(List<UniChannelLatestMessageParams> params, Handler handler);

    void queryMessages(String deviceSn, String channelId, Handler handler);

    void refreshMessages(Handler handler);

    void removeChannel(String channelId);

    void resetState();

    void resumeSync();

    void saveLatestMessages(List<UniChannelLatestMessageInfo> latestMessages);

    void setLastSyncTime(long syncTime);

    void setMessageEnabled(boolean enable);

    void setPollingEnabled(boolean enabled);

    void startPolling();

    void stopPolling();

    /**
     * The Subscriber is a raw type, so no element type is checked when it is passed in.
     */
    void subscribeMessages(Subscriber subscriber);

    void updateUnreadCount(String deviceSn, int unreadCount);

    void uploadMessage(String channelId, String eventCode, long messageId, Handler handler);

    Fragment createDetailFragment(Bundle params);

    Fragment createListFragment(Bundle messagePath);

    /**
     * It takes four Strings, a Date and a boolean. Swapping either channel-id String still
     * compiles.
     */
    Fragment createPlaybackFragment(String deviceSn, String channelId, String eventCode, String channelId1, Date messageId, boolean params);

    /**
     * Both flags are booleans, so the argument order decides which one filters unread and which
     * one filters latest.
     */
    List<UniChannelLatestMessageInfo> getCachedMessages(boolean unreadOnly, boolean latestOnly);
}
