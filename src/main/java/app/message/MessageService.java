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

    // Names other screens call; each is the same job as the method it delegates to.

    /** A system message's detail: what == 1 with the UniSystemMessageInfo. */
    default void getSystemMessageDetail(long id, Handler handler) { loadMessageDetail(id, handler); }

    default void loadSystemMessageDetail(long id, Handler handler) { loadMessageDetail(id, handler); }

    /** A personal (user push) message's detail: what == 1 with the UniUserPushMessageInfo. */
    default void getPersonalMessageDetail(long id, Handler handler) { loadMessagesSince(id, handler); }

    default void loadPersonalMessageDetail(long id, Handler handler) { loadMessagesSince(id, handler); }

    default void getUserPushMessageDetail(long id, Handler handler) { loadMessagesSince(id, handler); }

    default void requestMessageDetail(long id, Handler handler) { loadMessagesSince(id, handler); }

    /** The alarm message list of one channel from a given day (the door preview's message page). */
    default Fragment createMessageListFragment(String deviceId, String channelId, String title, String channelName, Date recordTime, boolean isDevice) {
        return createPlaybackFragment(deviceId, channelId, title, channelName, recordTime, isDevice);
    }

    default void markMessagesRead(int type, List<Long> ids) { markRead(type, ids); }

    /** A device stored on the phone was removed: drop its local push messages. */
    default void deleteLocalDeviceMessages(String uid) { deleteChannel(uid); }

    /** A cloud device was removed: drop its channel summaries. */
    default void deleteCloudDeviceMessages(String sn) { deleteMessage(sn); }

    default void refreshLocalMessages() { app.message.center.MessageCenterManager.getInstance().reloadLocalMessages(); }

    default void refreshCloudMessages() { stopPolling(); }

    /** Reloads the newest message of every channel, which also refreshes the red point. */
    default void refreshUnreadCount() { pauseSync(); }

    /** The message tab's red point. */
    default boolean hasUnreadMessage() { return isSyncing(); }

    /** Logged out: the cached summaries and the mailbox red points go. */
    default void clearMessages() {
        clearAll();
        resetState();
        app.message.center.MessageCenterManager.getInstance().setMessageList(null);
    }

    default boolean isNewMessageAnimPending() { return app.message.center.MessageCenterManager.getInstance().isNewMessageAnimPending(); }

    default void setNewMessageAnimPending(boolean pending) { app.message.center.MessageCenterManager.getInstance().setNewMessageAnimPending(pending); }

    /** Messages older than the login are not counted as new. */
    default void setLoginTime(long time) { setLastSyncTime(time); }

    /** A push arrived: a PushMsgHolder (device push stored locally) or the cloud message text. */
    default void onPushMessageReceived(Object message) { handleEvent(message); }

    default void setMessagesRead(int type, List<Long> ids) { markRead(type, ids); }

    /** The stored alarm messages of a channel and period (memory first), to the subscriber. */
    default void fetchAlarmMessages(int childType, String deviceId, String channelId, String beginTime, String endTime, Subscriber subscriber) {
        pushMessage(childType, deviceId, channelId, beginTime, endTime, subscriber);
    }

    default void queryMessagesPage(int childType, String deviceId, String channelId, String beginTime, String endTime, Subscriber subscriber) {
        pushMessage(childType, deviceId, channelId, beginTime, endTime, subscriber);
    }

    /** First page of a channel's video messages: what == 1 with the list. */
    default void requestLatestVideoMessages(String deviceId, String channelId, Handler handler) { queryMessages(deviceId, channelId, handler); }

    /** Next page of a channel's video messages. */
    default void requestVideoMessages(String deviceId, String channelId, Handler handler) { queryChannelMessages(deviceId, channelId, handler); }

    /** Deletes video messages by id: what == 1 with the result. */
    default void deleteVideoMessages(List<Long> ids, Handler handler) { deleteByIds(ids, handler); }

    /** First page (refresh) of the personal (user push) messages: what == 1 with the list. */
    default void addListHandler(Handler handler) { refreshMessages(handler); }

    /** Next page of the personal (user push) messages: what == 1 with the list. */
    default void addStatusHandler(Handler handler) { loadChannelList(handler); }

    /** The latest message of each push-centre type (personal, system, video, ...): what == 1 with a List<UniPushCenterMessageInfo>. */
    void loadPushCenterMessages(Handler handler);

    // Replies to share and permission requests of personal messages (server calls, answered with
    // the server's result; a failed call throws BusinessException).

    /** Agrees to or refuses a company's request for device permissions. */
    default boolean replyApplyPermission(String msgId, String ownerId, String companyId, String authType, boolean agree, String remainHours, String reason, String deviceId, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().updateDeviceFullInfo(msgId, ownerId, companyId, authType, agree, remainHours, reason, deviceId, timeout);
    }

    /** Agrees to or refuses a company's device share. */
    default boolean replyBrowShare(String msgId, String reason, boolean agree, String deviceId, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().setBoolTwo(msgId, reason, agree, deviceId, timeout);
    }

    /** Refuses a reverse share (owner's email, message status, apply id, message id). */
    default boolean replyReverseShare(String ownerEmail, String messageStatus, String applyId, String msgId, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().updateDeviceNotification(ownerEmail, messageStatus, applyId, msgId, timeout);
    }

    /** Accepts a reverse share for the chosen devices (with their credentials). */
    default boolean replyReverseShareByApply(long msgId, String applyId, long companyId, String companyEmail, int depositPeriod, long depositEndTime, int hostingFlag, List<com.mm.android.mobilecommon.entity.message.ApplyPermissionBean> devices, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().applyPermission(msgId, applyId, companyId, companyEmail, depositPeriod, depositEndTime, hostingFlag, devices, timeout);
    }

    /** Answers a company's removal of a shared (B2C) device. */
    default boolean replyDeleteB2CDevice(String deviceId, String deviceName, long companyId, String companyName, String companyEmail, String openUserId, String beSharedEmail, long uuid, boolean shareStatus, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().createDeviceRecord(deviceId, deviceName, companyId, companyName, companyEmail, openUserId, beSharedEmail, uuid, shareStatus, timeout);
    }

    /** A device (childType 0) or accessory was removed: its summaries leave the message centre. */
    default void deleteMessages(int childType, String deviceId) { deleteMessage(deviceId); }
}
