/*
 * Fetches system, user-push and video messages page by page from the provider returned by
 * ProviderFactory.getSaasProvider(), and keeps a local cache for each of the three kinds. Callers
 * use getInstance() to reach the single shared instance. For each kind, a refresh replaces its
 * cache with the newest page, and a load-more uses the id of the last cached message as the cursor
 * for the next page and appends the result. Each cache has its own lock, which is held only while
 * the cache is read or changed, never during a remote request. Push-center summaries, linkage
 * messages and single-message lookups go straight to the remote provider without caching.
 */
package com.mm.android.messagemodule.provider;

import android.text.TextUtils;

import com.mm.android.mobilecommon.entity.message.BreakMessageInfo;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniLinkageMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogHelper;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageProvider {
    /**
     * volatile is required for the double-checked locking in getInstance, so that no thread can
     * see a reference to a half-built provider.
     */
    private static volatile MessageProvider instance;
    private SystemMessageFactory systemMessages;
    private UserPushMessageFactory userPushMessages;
    private volatile VideoMessageFactory videoMessages;
    /**
     * These arrays only serve as monitors: systemLock guards systemMessages, userPushLock guards
     * userPushMessages, and videoLock guards videoMessages.
     */
    private byte[] systemLock;
    private byte[] userPushLock;
    private volatile Object videoLock;

    /**
     * The remote calls here are passed this timeout, except the break-message lookup, which passes
     * its own 15000. Being public and static, any change to it affects every later request.
     */
    public static int requestTimeout = 15000;


    private MessageProvider() {
        MethodTrace.begin(10461);
        // The locks are created before the caches, so they exist before any method can synchronize
        // on them.
        this.systemLock = new byte[0];
        this.userPushLock = new byte[0];
        this.videoLock = new Object();
        this.pageSize = 20;
        new AlarmMessageFactory();
        this.systemMessages = new SystemMessageFactory();
        new SystemMessageFactory();
        this.userPushMessages = new UserPushMessageFactory();
        this.videoMessages = new VideoMessageFactory();
        MethodTrace.end(10461);
    }


    /**
     * Set to 20 in the constructor and sent with every paged request, so each refresh or load-more
     * asks for at most that many messages.
     */
    private int pageSize;


    public static MessageProvider getInstance() {
        MethodTrace.begin(10460);
        // The unsynchronized check skips locking once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (MessageProvider.class) {
                if (instance == null) {
                    instance = new MessageProvider();
                }
            }
        }

        MessageProvider provider = instance;
        MethodTrace.end(10460);
        return provider;
    }

    public void reset(long accountId){
    }

    /**
     * Works out the paging cursor. An empty cache gives -1, the same start a refresh uses;
     * otherwise the id of the last cached message is used, so if the last id is 57 the request
     * becomes (57, 20, requestTimeout).
     */
    private List<UniSystemMessageInfo> loadSystemMessages() throws BusinessException{
        MethodTrace.begin(10464);
        List<UniSystemMessageInfo> loadMessages = null;
        long lastMsgId = -1;
        // The lock covers only the read of the last id, so the network request below runs without
        // blocking other threads.
        synchronized (systemLock) {
            if (!systemMessages.isEmpty()) {
                lastMsgId = systemMessages.getLastMessage().getId();
            }
        }
        loadMessages = requestSystemMessages(lastMsgId);
        MethodTrace.end(10464);
        return loadMessages;
    }

    private List<UniSystemMessageInfo> requestSystemMessages(long startId) throws BusinessException {
        MethodTrace.begin(10465);
        List<UniSystemMessageInfo> messages = ProviderFactory.getSaasProvider().getSystemMessages(startId, pageSize, requestTimeout);
        MethodTrace.end(10465);
        return messages;
    }

    public List<UniSystemMessageInfo> refreshSystemMessages() throws BusinessException{
        MethodTrace.begin(10466);
        // The request runs outside the lock, and the cache is then cleared and rebuilt under it.
        List<UniSystemMessageInfo> refreshMessages = requestSystemMessages(-1);
        synchronized (systemLock) {
            systemMessages.clear();
            // A non-empty page replaces the cache. A null result leaves the cache cleared and
            // returns it empty. An empty list also clears the cache, but throws BusinessException
            // 4003 instead of returning.
            if (refreshMessages == null || !refreshMessages.isEmpty()) {
                if (refreshMessages != null) {
                    systemMessages.addAll(refreshMessages);
                }
            } else {
                BusinessException exception = new BusinessException(4003);
                MethodTrace.end(10466);
                throw exception;
            }
            MethodTrace.end(10466);
            // Returns the cache object itself, so callers see later refreshes and appends made to
            // it.
            return systemMessages;
        }
    }

    /**
     * Appends the next page to the cache but returns only that new page. A null or empty page
     * throws 4003 and leaves the cache unchanged.
     */
    public List<UniSystemMessageInfo> loadMoreSystemMessages() throws BusinessException{
        MethodTrace.begin(10467);
        List<UniSystemMessageInfo> loadMoreMessages = loadSystemMessages();
        if (loadMoreMessages == null ||  loadMoreMessages.isEmpty()) {
            BusinessException exception = new BusinessException(4003);
            MethodTrace.end(10467);
            throw exception;
        }
        synchronized (systemLock) {
            systemMessages.addAll(loadMoreMessages);
            MethodTrace.end(10467);
            return loadMoreMessages;
        }
    }


    public List<UniLinkageMessageInfo> getLinkageMessages(String deviceUuid, String RSM, long timestamp) throws BusinessException {
        MethodTrace.begin(10463);
        List<UniLinkageMessageInfo> messages = ProviderFactory.getSaasProvider().getLinkageMessages(deviceUuid, RSM, timestamp, requestTimeout);
        MethodTrace.end(10463);
        return messages;
    }

    /**
     * Starts from the normal push-center map and, for login type 101 only, adds an entry built
     * from the first break message.
     */
    public HashMap<String, UniPushCenterMessageInfo> getPushCenterMessagesWithFault() throws BusinessException {
        MethodTrace.begin(10472);
        HashMap<String, UniPushCenterMessageInfo> pushMessageBeanHashMap = getPushCenterMessages();
        int loginType = ProviderFactory.getAppProvider().getLoginType();
        if (loginType == 101) {
            UniUserInfo accountBean = ProviderFactory.getUserProvider().getUserInfo();
            // The account sent is the user's email when it is non-empty, otherwise the phone
            // number.
            String account = "";
            if (TextUtils.isEmpty(accountBean.getEmail())) {
                account = accountBean.getPhone();
            } else {
                account = accountBean.getEmail();
            }
            // Passes the fixed value 15000 rather than the requestTimeout field.
            BreakMessageInfo  messageBean = ProviderFactory.getSaasProvider().getBreakMessages("2", "1", account, 15000);
            // Only the first break message is used. Its id becomes a FaultOperateMessage entry,
            // which is stored under that type's name and replaces any entry the server map already
            // had under the same key.
            if (messageBean.getBreakMsgBeans() != null && messageBean.getBreakMsgBeans().size() > 0) {
                BreakMsgBean faultBean = messageBean.getBreakMsgBeans().get(0);
                int faultId = faultBean.getId();

                UniPushCenterMessageInfo faultMessageBean = new UniPushCenterMessageInfo();
                faultMessageBean.setId(faultId);
                faultMessageBean.mMsgType = UniMessageInfo.MsgType.FaultOperateMessage;
                pushMessageBeanHashMap.put(faultMessageBean.mMsgType.name(), faultMessageBean);
                LogHelper.d("blue", "add first FaultOperateMessage id = " + faultId, null);
            }
        }
        MethodTrace.end(10472);
        return pushMessageBeanHashMap;
    }

    public UniSystemMessageInfo getSystemMessage(long id) throws BusinessException {
        MethodTrace.begin(10471);
        UniSystemMessageInfo systemMessageInfo = ProviderFactory.getSaasProvider().getSystemMessage(id, requestTimeout);
        MethodTrace.end(10471);
        return systemMessageInfo;
    }

    public HashMap<String, UniPushCenterMessageInfo> getPushCenterMessages() throws BusinessException {
        MethodTrace.begin(10473);
        // A logged-in user asks for four message types, while a user who is not logged in asks for
        // the system type only.
        List<String> check = new ArrayList<String>();
        boolean isLogin = ProviderFactory.getUserProvider().isLogin();
        if (isLogin) {
            check.add(UniPushCenterMessageInfo.MsgType.SystemMessage.name());
            check.add(UniPushCenterMessageInfo.MsgType.UserPushMessage.name());
            check.add(UniPushCenterMessageInfo.MsgType.VideoMessage.name());
            check.add(UniPushCenterMessageInfo.MsgType.FaultOperateMessage.name());
        } else {
            check.add(UniPushCenterMessageInfo.MsgType.SystemMessage.name());
        }
        HashMap<String, UniPushCenterMessageInfo> pushMessageBeans = ProviderFactory.getSaasProvider().getPushCenterMessages(check, requestTimeout);
        MethodTrace.end(10473);
        return pushMessageBeans;
    }

    public UniUserPushMessageInfo getUserPushMessage(long id) throws BusinessException {
        MethodTrace.begin(10476);
        UniUserPushMessageInfo messageBean= ProviderFactory.getSaasProvider().getUserPushMessage(id, requestTimeout);
        MethodTrace.end(10476);
        return messageBean;
    }

    /**
     * Same cursor rule as loadSystemMessages, applied to the user-push cache and its lock.
     */
    private List<UniUserPushMessageInfo> loadUserPushMessages() throws BusinessException{
        MethodTrace.begin(10474);
        List<UniUserPushMessageInfo> loadMessages = null;
        long lastMsgId = -1;
        synchronized (userPushLock) {
            if (!userPushMessages.isEmpty()) {
                lastMsgId = userPushMessages.getLastMessage().getId();
            }
        }
        loadMessages = requestUserPushMessages(lastMsgId);
        MethodTrace.end(10474);
        return loadMessages;
    }

    private List<UniUserPushMessageInfo> requestUserPushMessages(long startId) throws BusinessException {
        MethodTrace.begin(10475);
        List<UniUserPushMessageInfo> messages = ProviderFactory.getSaasProvider().getUserPushMessages(startId, pageSize, requestTimeout);
        MethodTrace.end(10475);
        return messages;
    }

    /**
     * Same behaviour as refreshSystemMessages: a null result returns the cleared cache, an empty
     * list throws 4003, and otherwise the new page replaces the cache, which is then returned.
     */
    public List<UniUserPushMessageInfo> refreshUserPushMessages() throws BusinessException {
        MethodTrace.begin(10477);
        List<UniUserPushMessageInfo> refreshMessages = requestUserPushMessages(-1);
        synchronized (userPushLock) {
            userPushMessages.clear();
            if (refreshMessages == null || !refreshMessages.isEmpty()) {
                if (refreshMessages != null) {
                    userPushMessages.addAll(refreshMessages);
                }
            } else {
                BusinessException exception = new BusinessException(4003);
                MethodTrace.end(10477);
                throw exception;
            }
            MethodTrace.end(10477);
            return userPushMessages;
        }
    }

    /**
     * Returns only the new page and appends it to the user-push cache. An empty or null page
     * throws 4003.
     */
    public List<UniUserPushMessageInfo> loadMoreUserPushMessages() throws BusinessException{
        MethodTrace.begin(10478);
        List<UniUserPushMessageInfo> loadMoreMessages = loadUserPushMessages();
        if (loadMoreMessages == null ||  loadMoreMessages.isEmpty()) {
            BusinessException exception = new BusinessException(4003);
            MethodTrace.end(10478);
            throw exception;
        }
        synchronized (userPushLock) {
            userPushMessages.addAll(loadMoreMessages);
            MethodTrace.end(10478);
            return loadMoreMessages;
        }
    }


    private List<VideoMessageInfo> requestVideoMessages(long startId, String filterDevice, String filterChannel) throws BusinessException {
        MethodTrace.begin(10479);
        List<VideoMessageInfo> messages = ProviderFactory.getSaasProvider().getVideoMessages(startId, filterDevice, filterChannel, pageSize, requestTimeout);
        MethodTrace.end(10479);
        return messages;
    }

    /**
     * The video cache exposes its last message through getLastMsg, and a null result there also
     * falls back to the -1 start. The device and channel filters are forwarded unchanged.
     */
    private List<VideoMessageInfo> loadVideoMessages(String filterDevice, String filterChannel) throws BusinessException{
        MethodTrace.begin(10480);
        List<VideoMessageInfo> loadMessages = null;
        UniMessageInfo lastMessageInfo = null;
        long lastMsgId = -1;
        synchronized (videoLock) {
            if (!videoMessages.isEmpty()) {
                lastMessageInfo = videoMessages.getLastMsg();
                if (lastMessageInfo != null) {
                    lastMsgId = lastMessageInfo.getId();
                }
            }
        }
        loadMessages = requestVideoMessages(lastMsgId, filterDevice, filterChannel);
        MethodTrace.end(10480);
        return loadMessages;
    }

    /**
     * Follows the refresh pattern, but returns the cache's getList() view instead of the cache
     * object.
     */
    public List<VideoMessageInfo> refreshVideoMessages(String filterDevice, String filterChannel) throws BusinessException {
        MethodTrace.begin(10481);
        List<VideoMessageInfo> refreshMessages = requestVideoMessages(-1, filterDevice, filterChannel);
        synchronized (videoLock) {
            videoMessages.clear();
            if (refreshMessages == null || !refreshMessages.isEmpty()) {
                if (refreshMessages != null) {
                    videoMessages.add(refreshMessages);
                }
            } else {
                BusinessException exception = new BusinessException(4003);
                MethodTrace.end(10481);
                throw exception;
            }
            List<VideoMessageInfo> videoList = videoMessages.getList();
            MethodTrace.end(10481);
            return  videoList;
        }
    }

    /**
     * Unlike the system and user-push versions, this returns the whole cached video list after
     * appending, not just the new page.
     */
    public List<VideoMessageInfo> loadMoreVideoMessages(String filterDevice, String filterChannel) throws BusinessException{
        MethodTrace.begin(10482);
        List<VideoMessageInfo> loadMoreMessages = loadVideoMessages(filterDevice,  filterChannel);
        if (loadMoreMessages == null ||  loadMoreMessages.isEmpty()) {
            BusinessException exception = new BusinessException(4003);
            MethodTrace.end(10482);
            throw exception;
        }
        synchronized (videoLock) {
            videoMessages.add(loadMoreMessages);
            List<VideoMessageInfo> videoList = videoMessages.getList();
            MethodTrace.end(10482);
            return  videoList;
        }
    }

    /**
     * The local video cache is changed only after the remote delete reports success, so a failed
     * delete leaves it as it was.
     */
    public boolean deleteMessages(List<Long> ids) throws BusinessException {
        MethodTrace.begin(10483);
        boolean isSuccess = ProviderFactory.getSaasProvider().deleteMessages(ids, requestTimeout);

        if (isSuccess) {
            synchronized (videoLock) {
                videoMessages.remove(ids);
            }
        }
        MethodTrace.end(10483);
        return isSuccess;
    }

    /**
     * Maps a child string to a ChildType. Null or empty gives Channel, "BoxChild" in any case (for
     * example "BOXCHILD") gives BoxChild, and any other text, such as "x", gives Ap.
     */
    public static UniChannelLatestMessageInfo.ChildType parseChildType(String child) {
        MethodTrace.begin(10489);
        if (!TextUtils.isEmpty(child)) {
            if (child.equalsIgnoreCase(UniChannelLatestMessageInfo.ChildType.BoxChild.name())) {
                UniChannelLatestMessageInfo.ChildType childType = UniChannelLatestMessageInfo.ChildType.BoxChild;
                MethodTrace.end(10489);
                return childType;
            } else {
                UniChannelLatestMessageInfo.ChildType childType = UniChannelLatestMessageInfo.ChildType.Ap;
                MethodTrace.end(10489);
                return childType;
            }
        }
        UniChannelLatestMessageInfo.ChildType childType = UniChannelLatestMessageInfo.ChildType.Channel;
        MethodTrace.end(10489);
        return childType;
    }
}
