/*
 * Exposes the message service as a facade that builds message fragments, forwards simple calls to
 * a cache manager or the shared message center singleton, and runs slower loads on mRxThread. Each
 * background task first checks that messageManager is still set, then fetches its data and posts
 * it to the caller's Handler as a Message whose what is 1 and whose obj is the result. init must
 * run before any other call, because it fills both manager fields from their singletons. uninit
 * clears those fields, so a task that runs afterwards throws a BusinessException instead of
 * posting. Most methods wrap their work in MethodTrace enter and exit calls with a matching id on
 * every return path.
 */
package com.mm.android.messagemodule.provider;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.message.center.MessageCenterManager;
import app.provider2.ProviderFactory;
import app.message.MessageService;
import diagnostics.MethodTrace;
import com.mm.android.messagemodule.ui.activity.AlarmMessageFragment;
import com.mm.android.messagemodule.ui.activity.HistoryMessageFragment;
import com.mm.android.messagemodulephone.p_local.MessageLocalChannelTimeFragment;
import com.mm.android.mobilecommon.base.BaseProvider;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.message.UniLinkageMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.db.PushMsgHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

/**
 * State is limited to the two manager references that init sets and uninit clears, plus
 * businessHandler; message data lives in those managers and in the message center.
 */
public class MessageProvider2 extends BaseProvider implements MessageService {

    /**
     * Source of the lists the background tasks return. It is null before init and after uninit,
     * and each task reads it when it runs rather than when it is scheduled.
     */
    private MessageProvider messageManager;
    /**
     * Backs the synchronous cache calls and the message observable. Unlike messageManager, it is
     * used here without a null check, so those calls rely on init having run and uninit not yet.
     */
    private MessageCacheManager cacheManager;
    // Released in uninit()
    private LCBusinessHandler businessHandler;

    @Override
    public Fragment createPlaybackFragment(String deviceId, String channelId, String title, String channelName, Date recordTime, boolean isDevice) {
        MethodTrace.enter(12451);
        // The argument keys do not follow the parameter names: channelId goes under devSN, title
        // under uid, channelName under channelNum and isDevice under bool_param. A rename on
        // either side must keep these keys in step.
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("devSN", channelId);
        bundle.putString("channelNum", channelName);
        bundle.putString("uid", title);
        bundle.putBoolean("bool_param", isDevice);
        // Date has no typed Bundle setter, so recordTime is stored as a Serializable; a null time
        // is stored as null.
        bundle.putSerializable("alarmTime", recordTime);
        Fragment fragment = HistoryMessageFragment.newInstance(bundle);
        MethodTrace.exit(12451);
        return fragment;
    }

    @Override
    public Fragment createDetailFragment(Bundle bundle) {
        MethodTrace.enter(12452);
        // The caller's bundle is handed over unchanged, so the caller builds the keys the detail
        // fragment needs.
        Fragment fragment = AlarmMessageFragment.newInstance(bundle);
        MethodTrace.exit(12452);
        return fragment;
    }

    @Override
    public Fragment createListFragment(Bundle bundle) {
        MethodTrace.enter(12453);
        // Like createDetailFragment, this passes the caller's bundle straight to the list
        // fragment's factory.
        Fragment fragment = MessageLocalChannelTimeFragment.newInstance(bundle);
        MethodTrace.exit(12453);
        return fragment;
    }

    @Override
    public void init(Context applicationContext) {
        MethodTrace.enter(12391);
        // The base class is initialised before the two singletons are fetched, so it is set up
        // before any manager-backed call can be made.
        super.init(applicationContext);
        this.messageManager = MessageProvider.getInstance();
        this.cacheManager = MessageCacheManager.getInstance();
        MethodTrace.exit(12391);
    }

    @Override
    public void uninit() {
        MethodTrace.enter(12392);
        // Clearing the managers makes later background tasks hit their null check and throw,
        // rather than use a released manager.
        super.uninit();
        this.messageManager = null;
        this.cacheManager = null;
        if (this.businessHandler != null) {
            // The handler is cancelled and then all of its pending callbacks and messages are
            // removed, because removeCallbacksAndMessages(null) matches everything. This way a
            // result already queued is not delivered after uninit.
            this.businessHandler.cancle();
            this.businessHandler.removeCallbacksAndMessages(null);
            this.businessHandler = null;
        }
        MethodTrace.exit(12392);
    }

    @Override
    public void uploadMessage(String channelName, String channel, long sinceId, final Handler handler) {
        MethodTrace.enter(12393);
        // The lookup runs on mRxThread, not on the caller's thread. The parameters are captured by
        // the task, so later changes by the caller do not affect it.
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(19357);
                // The check runs inside the task because uninit may clear the field between
                // scheduling and execution. The trace is closed before the throw so enter and exit
                // stay paired.
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(19357);
                    throw bException;
                }
                List<UniLinkageMessageInfo> msgInfoList = MessageProvider2.this.messageManager.getLinkageMessages(channelName, channel, sinceId);
                // The handler is read back from BaseRxOnSubscribe; when that returns null, the
                // fetched list is dropped and nothing is posted.
                Handler mHandler = getHander();
                if (mHandler != null) {
                    mHandler.obtainMessage(1, msgInfoList).sendToTarget();
                }
                MethodTrace.exit(19357);
            }
        });
        MethodTrace.exit(12393);
    }

    @Override
    public void queryLatestMessages(final List<UniChannelLatestMessageParams> list, final Handler handler) {
        MethodTrace.enter(12394);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(8224);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(8224);
                    throw bException;
                }
                List messages = null;
                // With an empty parameter list no remote call is made and messages stays null. For
                // example, a call with zero channels posts what 1 with obj null.
                if (list.size() > 0) {
                    messages = ProviderFactory.getSaasProvider().fetchLatest(list, MessageProvider.requestTimeout);
                }
                // Unlike uploadMessage, this posts on the captured handler directly instead of
                // going through getHander.
                handler.obtainMessage(1, messages).sendToTarget();
                MethodTrace.exit(8224);
            }
        });
        MethodTrace.exit(12394);
    }

    @Override
    public void markChannelRead(final int childType, final String channelName, final String channel, Handler handler) {
        MethodTrace.enter(12395);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(15474);
                // When childType equals the ordinal of ChildType.Ap, the push read call is used;
                // any other value uses the device read call. Both receive a new empty list and the
                // shared request timeout.
                boolean success = UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType ? ProviderFactory.getSaasProvider().markPushRead(channelName, channel, new ArrayList<>(), MessageProvider.requestTimeout) : ProviderFactory.getSaasProvider().markDeviceRead(channelName, channel, new ArrayList<>(), MessageProvider.requestTimeout, "");
                // The remote mark is sent before this check, so after uninit the call still goes
                // out but its result is replaced by the exception.
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException ex = new BusinessException(4002);
                    MethodTrace.exit(15474);
                    throw ex;
                }
                // The boolean from the remote call is boxed and posted, so the receiver must cast
                // obj to Boolean.
                handler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                MethodTrace.exit(15474);
            }
        });
        MethodTrace.exit(12395);
    }

    @Override
    public void subscribeMessages(Subscriber subscriber) {
        MethodTrace.enter(12396);
        // A null subscriber makes the call a no-op, with no subscription created.
        if (subscriber == null) {
            MethodTrace.exit(12396);
            return;
        }
        // Each call adds a separate subscription to mRxThread, so subscribing the same subscriber
        // twice delivers each emission to it twice.
        this.mRxThread.addSubscription(this.cacheManager.messageObservable().subscribe(subscriber));
        MethodTrace.exit(12396);
    }

    @Override
    public List<UniChannelLatestMessageInfo> getCachedMessages(boolean includeMetaData, boolean reverseOrder) {
        MethodTrace.enter(12438);
        // Both flags go straight to the cache, which decides what metadata is included and the
        // ordering.
        List<UniChannelLatestMessageInfo> messages = this.cacheManager.getCachedMessages(includeMetaData, reverseOrder);
        MethodTrace.exit(12438);
        return messages;
    }

    @Override
    public void saveLatestMessages(List<UniChannelLatestMessageInfo> messages) {
        MethodTrace.enter(12437);
        this.cacheManager.saveLatestMessages(messages);
        MethodTrace.exit(12437);
    }

    @Override
    public void pushMessage(int childType, String channelName, String channelId, String msgId, String recordId, Subscriber subscriber) {
        MethodTrace.enter(12439);
        // Returns as soon as the subscription is registered; the outcome reaches the caller only
        // through the subscriber.
        this.mRxThread.addSubscription(this.cacheManager.pushMessage(childType, channelName, channelId, msgId, recordId).subscribe(subscriber));
        MethodTrace.exit(12439);
    }

    @Override
    public void resetState() {
        MethodTrace.enter(12424);
        // Clears all three red-point flags of the message center: personal, system and break.
        MessageCenterManager.getInstance().setPersonalRedPoint(false);
        MessageCenterManager.getInstance().setSystemRedPoint(false);
        MessageCenterManager.getInstance().setBreakRedPoint(false);
        MethodTrace.exit(12424);
    }

    @Override
    public void setLastSyncTime(long syncTime) {
        MethodTrace.enter(12411);
        // Without a manager, for example after uninit, the sync time is not stored and the call
        // only records its trace.
        if (this.messageManager == null) {
            MethodTrace.exit(12411);
        } else {
            this.messageManager.reset(syncTime);
            MethodTrace.exit(12411);
        }
    }

    @Override
    public boolean hasMessage(int childType, String deviceId) {
        MethodTrace.enter(12443);
        boolean hasMessage = this.cacheManager.hasMessage(childType, deviceId);
        MethodTrace.exit(12443);
        return hasMessage;
    }

    @Override
    public void removeChannel(String id) {
        MethodTrace.enter(12430);
        this.cacheManager.removeChannel(id);
        MethodTrace.exit(12430);
    }

    @Override
    public void addLatestMessage(UniChannelLatestMessageInfo message) {
        MethodTrace.enter(12428);
        this.cacheManager.addLatestMessage(message);
        // The message is added before its channel info is updated from its child type, device id
        // and child id, so the update can see the new entry. message must not be null.
        this.cacheManager.updateChannelInfo(message.getChildType(), message.getDeviceId(), message.getChildId());
        MethodTrace.exit(12428);
    }

    @Override
    public void clearAll() {
        MethodTrace.enter(12431);
        this.cacheManager.clearAll();
        MethodTrace.exit(12431);
    }

    @Override
    public void handleEvent(Object event) {
        MethodTrace.enter(12423);
        // PushMsgHolder events go to local handling; anything else is cast to String. A null event
        // fails the instanceof test, passes the cast and reaches receiveNewMessage as null, while
        // any other type throws ClassCastException.
        if (event instanceof PushMsgHolder) {
            MessageCenterManager.getInstance().receiveLocalMessage((PushMsgHolder) event);
        } else {
            MessageCenterManager.getInstance().receiveNewMessage((String) event);
        }
        MethodTrace.exit(12423);
    }

    @Override
    public void setMessageEnabled(boolean enabled) {
        MethodTrace.enter(12425);
        // The enable flag is applied as the message center's video-enabled setting.
        MessageCenterManager.getInstance().setVideoEnabled(enabled);
        MethodTrace.exit(12425);
    }

    @Override
    public void setPollingEnabled(boolean enabled) {
        MethodTrace.enter(12436);
        this.cacheManager.setPollingEnabled(enabled);
        MethodTrace.exit(12436);
    }

    @Override
    public boolean hasUnread() {
        MethodTrace.enter(12426);
        // The result is the message center's loaded flag as it stands; no unread count is computed
        // here.
        boolean loaded = MessageCenterManager.getInstance().getLoaded();
        MethodTrace.exit(12426);
        return loaded;
    }

    @Override
    public boolean isSyncing() {
        MethodTrace.enter(12422);
        // The result is the message center's red-point flag; no sync state is checked here.
        boolean redPoint = MessageCenterManager.getInstance().getRedPoint();
        MethodTrace.exit(12422);
        return redPoint;
    }

    @Override
    public void resumeSync() {
        MethodTrace.enter(12427);
        // Delegated to the cache manager, unlike pauseSync, which goes to the message center.
        this.cacheManager.resumeSync();
        MethodTrace.exit(12427);
    }

    @Override
    public void pauseSync() {
        MethodTrace.enter(12418);
        // Asks the message center to load the latest messages; it changes no sync state here.
        MessageCenterManager.getInstance().loadLatestMessages();
        MethodTrace.exit(12418);
    }

    @Override
    public void updateUnreadCount(String channelId, int unreadCount) {
        MethodTrace.enter(12433);
        // The count is passed as given, with no range check, to the cache entry for channelId.
        this.cacheManager.updateUnreadCount(channelId, unreadCount);
        MethodTrace.exit(12433);
    }

    @Override
    public void loadLatestMessages(final Handler handler) {
        MethodTrace.enter(12399);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(17277);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(17277);
                    throw bException;
                }
                // Posts the refreshed system messages directly, without the getHander null check
                // that loadMessagePage uses.
                handler.obtainMessage(1, MessageProvider2.this.messageManager.refreshSystemMessages()).sendToTarget();
                MethodTrace.exit(17277);
            }
        });
        MethodTrace.exit(12399);
    }

    @Override
    public void stopPolling() {
        MethodTrace.enter(12419);
        // Calls the message center's startLatestMessageLoad; no polling flag is changed here.
        MessageCenterManager.getInstance().startLatestMessageLoad();
        MethodTrace.exit(12419);
    }

    @Override
    public void startPolling() {
        MethodTrace.enter(12417);
        // Calls the message center's clearLocalMessages; no polling flag is changed here.
        MessageCenterManager.getInstance().clearLocalMessages();
        MethodTrace.exit(12417);
    }

    @Override
    public void loadMessagePage(final Handler handler) {
        MethodTrace.enter(12400);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(10358);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(10358);
                    throw bException;
                }
                // This task calls loadMoreSystemMessages, while loadLatestMessages calls
                // refreshSystemMessages.
                List<UniSystemMessageInfo> systemMessages = MessageProvider2.this.messageManager.loadMoreSystemMessages();
                Handler mHandler = getHander();
                if (mHandler != null) {
                    mHandler.obtainMessage(1, systemMessages).sendToTarget();
                }
                MethodTrace.exit(10358);
            }
        });
        MethodTrace.exit(12400);
    }

    @Override
    public void loadMessageDetail(final long id, Handler handler) {
        MethodTrace.enter(12401);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(14627);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(14627);
                    throw bException;
                }
                // The id is passed as given to getSystemMessage, and whatever it returns,
                // including null, is posted.
                handler.obtainMessage(1, MessageProvider2.this.messageManager.getSystemMessage(id)).sendToTarget();
                MethodTrace.exit(14627);
            }
        });
        MethodTrace.exit(12401);
    }

    @Override
    public void loadChannelList(final Handler handler) {
        MethodTrace.enter(12404);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(16034);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(16034);
                    throw bException;
                }
                // Uses the manager's load-more call for user push messages, while refreshMessages
                // uses its refresh call.
                List<UniUserPushMessageInfo> userPushMessageInfoList = MessageProvider2.this.messageManager.loadMoreUserPushMessages();
                Handler mHandler = getHander();
                if (mHandler != null) {
                    mHandler.obtainMessage(1, userPushMessageInfoList).sendToTarget();
                }
                MethodTrace.exit(16034);
            }
        });
        MethodTrace.exit(12404);
    }

    @Override
    public void loadMessagesSince(final long sinceId, Handler handler) {
        MethodTrace.enter(12405);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(10638);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(10638);
                    throw bException;
                }
                // Posts getUserPushMessage(sinceId) on the captured handler, even when
                // BaseRxOnSubscribe's handler is gone.
                handler.obtainMessage(1, MessageProvider2.this.messageManager.getUserPushMessage(sinceId)).sendToTarget();
                MethodTrace.exit(10638);
            }
        });
        MethodTrace.exit(12405);
    }

    @Override
    public void loadUnreadCount(Handler handler) {
        MethodTrace.enter(12402);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(7538);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(7538);
                    throw bException;
                }
                // The result is posted as the HashMap itself, keyed by String, so the receiver
                // must cast obj to that map type.
                HashMap<String, UniPushCenterMessageInfo> hashMap = MessageProvider2.this.messageManager.getPushCenterMessagesWithFault();
                Handler mHandler = getHander();
                if (mHandler != null) {
                    mHandler.obtainMessage(1, hashMap).sendToTarget();
                }
                MethodTrace.exit(7538);
            }
        });
        MethodTrace.exit(12402);
    }

    /**
     * The push-centre map of loadUnreadCount as a list (one entry per message type), with what ==
     * 1.
     */
    @Override
    public void loadPushCenterMessages(Handler handler) {
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                if (MessageProvider2.this.messageManager == null) {
                    throw new BusinessException(4002);
                }
                // Uses the same manager call as loadUnreadCount, but this method has no
                // MethodTrace bracketing.
                HashMap<String, UniPushCenterMessageInfo> hashMap = MessageProvider2.this.messageManager.getPushCenterMessagesWithFault();
                Handler mHandler = getHander();
                if (mHandler != null) {
                    // The values are copied into a new ArrayList whose order follows HashMap
                    // iteration and is not defined. For example, a map with three entries posts a
                    // three-element list in an unspecified order.
                    mHandler.obtainMessage(1, new ArrayList<UniPushCenterMessageInfo>(hashMap.values())).sendToTarget();
                }
            }
        });
    }

    @Override
    public void refreshMessages(Handler handler) {
        MethodTrace.enter(12403);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(17700);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(17700);
                    throw bException;
                }
                // Uses the refresh call, while loadChannelList uses the load-more call on the same
                // user push message source.
                List<UniUserPushMessageInfo> userPushMessageInfoList = MessageProvider2.this.messageManager.refreshUserPushMessages();
                Handler mHandler = getHander();
                if (mHandler != null) {
                    mHandler.obtainMessage(1, userPushMessageInfoList).sendToTarget();
                }
                MethodTrace.exit(17700);
            }
        });
        MethodTrace.exit(12403);
    }

    @Override
    public void queryMessages(final String deviceId, final String channelId, Handler handler) {
        MethodTrace.enter(12406);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(17325);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(17325);
                    throw bException;
                }
                // Uses refreshVideoMessages for the device and channel, while queryChannelMessages
                // uses loadMoreVideoMessages with the same arguments.
                List<VideoMessageInfo> videoMessageInfoList = MessageProvider2.this.messageManager.refreshVideoMessages(deviceId, channelId);
                Handler mHandler = getHander();
                if (mHandler != null) {
                    mHandler.obtainMessage(1, videoMessageInfoList).sendToTarget();
                }
                MethodTrace.exit(17325);
            }
        });
        MethodTrace.exit(12406);
    }

    @Override
    public void queryChannelMessages(final String deviceId, final String channelId, Handler handler) {
        MethodTrace.enter(12407);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(8275);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(8275);
                    throw bException;
                }
                // Only this manager call differs from queryMessages; the handler and null handling
                // are the same.
                List<VideoMessageInfo> videoMessageInfoList = MessageProvider2.this.messageManager.loadMoreVideoMessages(deviceId, channelId);
                Handler mHandler = getHander();
                if (mHandler != null) {
                    mHandler.obtainMessage(1, videoMessageInfoList).sendToTarget();
                }
                MethodTrace.exit(8275);
            }
        });
        MethodTrace.exit(12407);
    }

    @Override
    public void deleteByIds(final List<Long> idList, Handler handler) {
        MethodTrace.enter(12408);
        this.mRxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(12217);
                if (MessageProvider2.this.messageManager == null) {
                    BusinessException bException = new BusinessException(4002);
                    MethodTrace.exit(12217);
                    throw bException;
                }
                // The id list is passed as given, and the result is posted as a boxed Boolean on
                // the captured handler.
                boolean success = MessageProvider2.this.messageManager.deleteMessages(idList);
                handler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                MethodTrace.exit(12217);
            }
        });
        MethodTrace.exit(12408);
    }

    @Override
    public void deleteMessage(String deviceId) {
        MethodTrace.enter(12421);
        // Works through the message center; deleteMessages instead goes through the cache manager
        // per device.
        MessageCenterManager.getInstance().removeDeviceMessages(deviceId);
        MethodTrace.exit(12421);
    }

    @Override
    public void deleteChannel(String deviceId) {
        MethodTrace.enter(12420);
        // Uses the message center's push-message removal for the device, unlike deleteMessage,
        // which removes device messages.
        MessageCenterManager.getInstance().removePushMessages(deviceId);
        MethodTrace.exit(12420);
    }

    @Override
    public void deleteMessages(List<String> deviceIds) {
        MethodTrace.enter(12429);
        // An empty list returns at once without touching the cache.
        if (deviceIds.size() == 0) {
            MethodTrace.exit(12429);
            return;
        }
        // Each id is deleted with its own cache call, in list order; a duplicate id is deleted
        // again.
        for (String deviceId : deviceIds) {
            this.cacheManager.deleteMessage(deviceId);
        }
        MethodTrace.exit(12429);
    }

    @Override
    public void markRead(int type, List<Long> ids) {
        MethodTrace.enter(12410);
        // The type and id list go unchanged to the cache, which applies the read marks.
        this.cacheManager.markRead(type, ids);
        MethodTrace.exit(12410);
    }
}
