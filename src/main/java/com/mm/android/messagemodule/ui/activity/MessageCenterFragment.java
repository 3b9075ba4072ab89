package com.mm.android.messagemodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessage;
import app.message.alarm.AlarmMessageHelper;
import app.message.alarm.AlarmMessageText;
import app.message.alarm.MessageConstants;
import app.provider2.ProviderFactory;
import app.message.MessageService;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.messagemodule.handler.QueryByStepHandler;
import com.mm.android.messagemodule.ui.adapter.AlarmMessageChannelAdapter;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.UniChannelInfo;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;

public class MessageCenterFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, AdapterView.OnItemClickListener, CommonSwipeAdapter.OnMenuItemClickListener, View.OnClickListener, AdapterView.OnItemLongClickListener {
    public int fromType;
    private CommonTitle commonTitle;
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private AlarmMessageChannelAdapter messageAdapter;
    private TextView modeNameText;
    private MessageService messageManager;
    private LinearLayout personalNewsLayout;
    private LinearLayout systemNewsLayout;
    private TextView messageTitleText;
    private TextView timeText;
    private LinearLayout videoNewsLayout;
    private TextView niceDayTitleText;
    private TextView videoMessageTip;
    private ImageView personalNewsDot;
    private ImageView systemNewsDot;
    private ImageView videoNewsDot;
    private LinearLayout niceDayLayout;
    private ViewGroup lorrenoTitleLayout;
    private LinearLayout emptyMessageLayout;
    /**
     * True from refreshAll until its latch wait ends. While it is set, incoming message events are
     * dropped rather than starting loads that would overlap.
     */
    private AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * Set when push-center events arrive while hidden. The next show runs the reload, and the
     * reply clears the flag.
     */
    private AtomicBoolean pendingBusinessReload = new AtomicBoolean(false);
    /**
     * Starts true so the first time the fragment is shown or made visible the channel list loads.
     * It is cleared when a channel query finishes.
     */
    private AtomicBoolean pendingQueryReload = new AtomicBoolean(true);
    /**
     * Also set by onItemClick while the alarm detail screen is on top, so events arriving then are
     * deferred as pending reloads.
     */
    private boolean hiddenFlag = false;
    private LCBusinessHandler pushBusinessHandler;
    private LCBusinessHandler queryHandler;
    private List<UniPushCenterMessageInfo> pushMessages = new ArrayList<>();
    Handler handler = new Handler();
    int queryOffset = 0;
    /**
     * Keys of the current page only. After a step, the keys left are those with no returned
     * message, and updateMessageList deletes them from the cache.
     */
    List<String> loadedKeys = new ArrayList<>();
    RxThread rxThread;
    /**
     * Null except during refreshAll. Load callbacks count it down only when it exists.
     */
    private CountDownLatch countDownLatch;
    boolean useNewStyle;

    boolean firstVisibility = true;
    Subscriber subscriber = new Subscriber(){
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {

        }

        // The subscription delivers lists of latest channel messages. Errors from it are ignored.
        @Override
        public void onNext(Object o) {
            handleLatestMessages((List<UniChannelLatestMessageInfo>) o);
        }

        // Keeps only messages whose device id is a serial number in the category chosen by
        // fromType. A fromType outside 0 to 3 leaves the device list empty and drops every
        // message.
        public void handleLatestMessages(List<UniChannelLatestMessageInfo> messages) {
            if(!isAdded() || getActivity() == null)
                return;
            List<UniDeviceInfo> deviceInfos = new ArrayList<>();

            switch (fromType) {
                case 0:
                    deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getAllDevices(true, true));
                    break;
                case 1:
                    deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getCCTVDevices(true, true));
                    break;
                case 2:
                    deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getDBDevices(true, true));
                    break;
                case 3:
                    deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getBoxDevices(true, true));
                    break;
            }
            List<String> deviceSns = new ArrayList<>();
            List<UniChannelLatestMessageInfo> messageInfos = new ArrayList<>();
            for(UniDeviceInfo deviceInfo : deviceInfos) {
                deviceSns.add(deviceInfo.getSnCode());
            }

            for(UniChannelLatestMessageInfo messageInfo : messages) {
                if(deviceSns.contains(messageInfo.getDeviceId())) {
                    messageInfos.add(messageInfo);
                }
            }

            messageManager.setPollingEnabled(false);

            messageManager.saveLatestMessages(messageInfos);
            notifyUnreadChanged();
            refreshAdapterList(messageManager.getCachedMessages(true, true));
        }
    };
    private void initRefreshList(View contentView) {
        refreshListView = (PullToRefreshListView) contentView.findViewById(ViewIds.refresh_layout);
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(this);

        listView = refreshListView.getRefreshableView();
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);//长按删除
        listView.setDividerHeight(1);
        emptyMessageLayout = (LinearLayout)contentView.findViewById(ViewIds.empty_message_lv);
    }

    private void initTitleBar(View contentView) {
        commonTitle = (CommonTitle) contentView.findViewById(ViewIds.title);
        commonTitle.setVisibility(View.GONE);
        commonTitle.initView(0, 0, StringIds.message_message_title);
    }

    private void initViews(View contentView) {
        modeNameText = (TextView) contentView.findViewById(ViewIds.mode_name);
        initTitleBar(contentView);
        initRefreshList(contentView);
        initHeaderView();
        setupAdapter(new ArrayList<UniChannelLatestMessageInfo>());
    }

    private void refreshAdapterList(List<UniChannelLatestMessageInfo> uniChannelLatestMessageInfoList) {
        // The empty view also shows for a null list, not only an empty one.
        emptyMessageLayout.setVisibility(uniChannelLatestMessageInfoList != null && uniChannelLatestMessageInfoList.size() > 0 ? View.GONE : View.VISIBLE);
        if (messageAdapter != null) {
            messageAdapter.replaceData(uniChannelLatestMessageInfoList);
            messageAdapter.notifyDataSetChanged();
        }
    }

    // Builds the query parameters for the next page of up to 10 devices
    private List<UniChannelLatestMessageParams> buildChannelParams(List<UniDeviceInfo> deviceInfos) {
        // Cleared first so the keys always describe only this page.
        loadedKeys.clear();
        List<UniChannelLatestMessageParams> messageParamsList = new ArrayList<>();
        if(deviceInfos == null)
            return messageParamsList;
        int size = deviceInfos.size();

        // Example: with 23 devices the pages cover indices 0-9, 10-19 and 20-22. queryOffset ends
        // at 23, where hasMore returns false.
        int pageSize = 10;
        if (queryOffset + pageSize <= size) {
            size = queryOffset + pageSize;
        }
        for (int index = queryOffset; index < size; index++) {
            UniDeviceInfo deviceInfo = deviceInfos.get(index);
            boolean canLinkAp = ProviderFactory.getLogicDeviceCacheProvider().isCanLinkAp(deviceInfo);
            UniChannelLatestMessageParams channelParams = ProviderFactory.getChannelCacheProvider().getLatestMessageParams(deviceInfo.getSnCode(), canLinkAp);
            messageParamsList.add(channelParams);
            addChannelKeys(channelParams, canLinkAp);
        }
        // If the device list shrank below queryOffset, the loop does not run and the offset drops
        // to the list size.
        queryOffset = size;
        return messageParamsList;
    }

    // Keys have the form deviceId$childId$childType
    private void addChannelKeys(UniChannelLatestMessageParams channelParams, boolean canLinkAp) {
        List<String> channelIds = channelParams.getChannelIds();
        List<String> apIds = channelParams.getApIds();
        // Channel keys are always added, AP keys only when the device can link APs. onStepData
        // removes keys by getUuid(), so a key is removed only if this format matches that uuid.
        for (int i = 0; i < channelIds.size(); i++) {
            String uniKey = channelParams.getDeviceId() + "$" + channelIds.get(i) + "$" + UniChannelLatestMessageInfo.ChildType.Channel.ordinal();
            loadedKeys.add(uniKey);
        }
        if (canLinkAp) {
            for (int i = 0; i < apIds.size(); i++) {
                String uniKey = channelParams.getDeviceId() + "$" + apIds.get(i) + "$" + UniChannelLatestMessageInfo.ChildType.Ap.ordinal();
                loadedKeys.add(uniKey);
            }
        }
    }

    /**
     * Fixed order: index 0 personal, 1 system, 2 video. updateMessageDots, onHeaderClicked,
     * onClick and the no-video event index into this list, so it must hold all three entries
     * before any of them runs. Time 0 marks an entry with no message.
     */
    private void initPushMessages() {
        List<UniPushCenterMessageInfo> messageInfos = new ArrayList<>();
        for (int index = 0; index < 3; index++) {
            UniPushCenterMessageInfo messageInfo = new UniPushCenterMessageInfo();
            messageInfo.setTime(0);
            switch (index) {
                case 0:
                    messageInfo.mMsgType = UniMessageInfo.MsgType.UserPushMessage;
                    messageInfo.mTitle = getString(StringIds.message_module_personal);
                    break;
                case 1:
                    messageInfo.mMsgType = UniMessageInfo.MsgType.SystemMessage;
                    messageInfo.mTitle = getString(StringIds.message_module_system);
                    break;
                case 2:
                    messageInfo.mMsgType = UniMessageInfo.MsgType.VideoMessage;
                    messageInfo.mTitle = getString(StringIds.message_message_videomsg);
                    break;
            }
            messageInfos.add(messageInfo);
        }
        pushMessages = messageInfos;
    }

    private void bindBusinessHandler(){
        if(pushBusinessHandler == null){
            // Created once and reused for every push-center load.
            pushBusinessHandler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    if(!isAdded() || getActivity() == null)
                        return;
                    // Cleared on any reply, success or not.
                    pendingBusinessReload.set(false);
                    // Only what 1 with arg1 0 carries the message list. On any other reply the
                    // dots keep their state, but the unread event and the latch count still
                    // happen.
                    if (msg.what == 1 && msg.arg1 == 0) {
                        List<UniPushCenterMessageInfo> messageInfos = (List<UniPushCenterMessageInfo>) msg.obj;
                        updateMessageDots(messageInfos);
                    }
                    EventBus.getDefault().post(new UniMessageEvent("event_message_pushcenter_unread_change"));
                    if(countDownLatch != null){
                        countDownLatch.countDown();
                    }
                }
            };
        }
        messageManager.loadPushCenterMessages(pushBusinessHandler);
    }

    private void subscribeIfAvailable() {
        if(!ProviderFactory.getUserProvider().isLoggedIn())
            return;
        messageManager.subscribeMessages(subscriber);
    }

    private void updateMessageList(List<UniChannelLatestMessageInfo> messageInfos) {
        if (messageManager == null) {
            return;
        }
        // Delete before save. The keys left here have no returned message, so saving afterwards
        // keeps the fresh entries.
        messageManager.deleteMessages(loadedKeys);
        messageManager.saveLatestMessages(messageInfos);
        refreshAdapterList(messageManager.getCachedMessages(true, true));
    }

    private void finishRefreshDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshListView != null)
                    refreshListView.onRefreshComplete();
            }
        }, 200);
    }

    private void updateMessageDots(List<UniPushCenterMessageInfo> messageInfos) {
        if (messageInfos == null)
            return;

        for (UniPushCenterMessageInfo messageInfo : messageInfos) {
            boolean hasDot = false;
            // Id 0 means there is no message of that type, which never shows a dot. Otherwise the
            // id is compared with the last one seen for the type.
            if (messageInfo.getId() != 0) {
                hasDot = AlarmMessageHelper.isNewerMessage(messageInfo.mMsgType.name(), messageInfo.getId(), getContext());
            }
            if (hasDot) {
                AlarmMessageHelper.recordMsgType(messageInfo.mMsgType);
            } else {
                AlarmMessageHelper.forgetMsgType(messageInfo.mMsgType);
            }
            // Types other than these three have no slot or dot. For them only the record or forget
            // step runs.
            ImageView messageDot = null;
            switch (messageInfo.mMsgType) {
                case UserPushMessage:
                    // Storing the id lets a header click save it as the last one seen.
                    pushMessages.get(0).setId(messageInfo.getId());
                    messageDot = personalNewsDot;
                    break;
                case SystemMessage:
                    pushMessages.get(1).setId(messageInfo.getId());
                    messageDot = systemNewsDot;
                    break;
                case VideoMessage:
                    pushMessages.get(2).setId(messageInfo.getId());
                    messageDot = videoNewsDot;
                    messageTitleText.setText(messageInfo.mContentTitle);
                    if (messageInfo.getTime() == 0) {
                        timeText.setText("");
                        videoMessageTip.setVisibility(View.VISIBLE);
                        niceDayTitleText.setVisibility(View.GONE);
                    } else {
                        // getTime is in seconds. For example, 1500 becomes 1500000 ms.
                        timeText.setText(TimeUtils.displayTime(getActivity(), messageInfo.getTime() * 1000, "HH:mm:ss", "yy/MM/dd HH:mm:ss", "yy/MM/dd HH:mm:ss"));
                        videoMessageTip.setVisibility(View.GONE);
                        niceDayTitleText.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            if (messageDot != null) {
                // INVISIBLE keeps the dot's space in the row.
                messageDot.setVisibility(hasDot ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    private void notifyUnreadChanged() {
        EventBus.getDefault().post(new UniMessageEvent("event_message_unread_change"));
    }

    private void initHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(LayoutRes.message_module_head_message_center, null);
        // Not selectable, so the list reports no item clicks for it. Taps reach only the click
        // listeners set below.
        listView.addHeaderView(headerView, null, false);
        personalNewsLayout = (LinearLayout) headerView.findViewById(ViewIds.personal_news);
        personalNewsDot = (ImageView) headerView.findViewById(ViewIds.personal_news_dot);
        systemNewsLayout = (LinearLayout) headerView.findViewById(ViewIds.system_news);
        systemNewsDot = (ImageView) headerView.findViewById(ViewIds.system_news_dot);
        messageTitleText = (TextView) headerView.findViewById(ViewIds.message_tv);
        videoNewsDot = (ImageView) headerView.findViewById(ViewIds.video_news_dot);
        timeText = (TextView) headerView.findViewById(ViewIds.time_tv);
        videoNewsLayout = (LinearLayout) headerView.findViewById(ViewIds.video_news_layout);
        niceDayTitleText = (TextView) headerView.findViewById(ViewIds.title_tv);
        videoMessageTip = (TextView) headerView.findViewById(ViewIds.video_message_tip);
        ImageView niceDayDot = (ImageView) headerView.findViewById(ViewIds.nice_day_dot);
        niceDayLayout = (LinearLayout) headerView.findViewById(ViewIds.nice_day_layout);
        lorrenoTitleLayout = (ViewGroup) headerView.findViewById(ViewIds.ll_lorreno_title);


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lorrenoTitleLayout.getLayoutParams();
        layoutParams.bottomMargin = UIUtils.dip2px(getActivity(),10.0F);
        lorrenoTitleLayout.setLayoutParams(layoutParams);

        // The video row shows only when the app enables video messages.
        videoNewsLayout.setVisibility(ProviderFactory.getAppProvider().isVideoMessageEnabled() ? View.VISIBLE : View.GONE);

        personalNewsLayout.setOnClickListener(this);
        systemNewsLayout.setOnClickListener(this);
        videoNewsLayout.setOnClickListener(this);
        niceDayLayout.setOnClickListener(this);
    }

    private void loadChannelMessages() {
        if(!ProviderFactory.getUserProvider().isLoggedIn())
            return;
        final List<UniDeviceInfo> deviceInfos = new ArrayList<>();

        switch (fromType) {
            case 0:
                deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getAllDevices(true, true));
                modeNameText.setText(StringIds.messgae_all_type);
                break;
            case 1:
                deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getCCTVDevices(true, true));
                modeNameText.setText(StringIds.messgae_camera_type);
                break;
            case 2:
                deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getDBDevices(true, true));
                modeNameText.setText(StringIds.messgae_door_type);
                break;
            case 3:
                deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getBoxDevices(true, true));
                modeNameText.setText(StringIds.messgae_alarm_type);
                break;
        }
        // An empty category ends the pull-to-refresh here without a query. Its refreshAll latch
        // count is then never counted down, and that wait ends at the 20-second timeout.
        if(deviceInfos.size() == 0) {
            refreshListView.onRefreshComplete();
            return;
        }
        // Built once, this handler keeps the deviceInfos list of the first call. Later calls fill
        // their own list only for the first page, while queryNext and hasMore work on the captured
        // one.
        if (queryHandler == null) {
            queryHandler = new QueryByStepHandler<UniChannelLatestMessageInfo>() {
                @Override
                public void queryNext() {
                    if (messageManager != null) {
                        // Re-read for every page, so devices added or removed between pages shift
                        // the next slice.
                        deviceInfos.clear();
                        switch (fromType) {
                            case 0:
                                deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getAllDevices(true, true));
                                break;
                            case 1:
                                deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getCCTVDevices(true, true));
                                break;
                            case 2:
                                deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getDBDevices(true, true));
                                break;
                            case 3:
                                deviceInfos.addAll(ProviderFactory.getLogicDeviceCacheProvider().getBoxDevices(true, true));
                                break;
                        }
                        messageManager.queryLatestMessages(buildChannelParams(deviceInfos), queryHandler);
                    }
                }

                @Override
                public void onQueryFinished(boolean success, Message response) {
                    // Runs once per load, after the last page or after a failure.
                    pendingQueryReload.set(false);
                    notifyUnreadChanged();
                    if (success) {
                        int errCode = response.arg1;
                        // On success, arg1 1 is treated as no error. Any other code shows its tip.
                        if(errCode != 1)
                            toast(UniBusinessErrorTip.getErrorTipInt(errCode), Toast.LENGTH_SHORT);
                    } else {
                        // On failure, the remaining page keys are deleted by passing an empty
                        // list, just as for a step with no data.
                        updateMessageList(new ArrayList<UniChannelLatestMessageInfo>());
                    }
                    // Reset so the next load starts from the first device.
                    queryOffset = 0;
                    if(countDownLatch != null){
                        countDownLatch.countDown();
                    }
                }

                @Override
                public void onStepData(List<UniChannelLatestMessageInfo> operationData) {
                    if(!isAdded() || getActivity() == null)
                        return;
                    // Keys that came back with data leave loadedKeys, so updateMessageList keeps
                    // those channels.
                    for (UniChannelLatestMessageInfo messageInfo : operationData) {
                        if (loadedKeys.contains(messageInfo.getUuid())) {
                            loadedKeys.remove(messageInfo.getUuid());
                        }
                    }
                    updateMessageList(operationData);
                }

                @Override
                public boolean hasMore() {
                    if (deviceInfos == null)
                        return false;
                    return queryOffset < deviceInfos.size();
                }
            };
        }
        messageManager.queryLatestMessages(buildChannelParams(deviceInfos), queryHandler);
    }

    private void onHeaderClicked(View view) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CommonMessageListActivity.class);
        UniPushCenterMessageInfo messageInfo = null;
        String eventId = "message_personMessage";
        if (view.getId() == ViewIds.personal_news) {
            eventId = "message_personMessage";
            ProviderFactory.getStatisticsProvider().trackEvent(getActivity(),
                    "B18_meesage_go_to_person", "B18_meesage_go_to_person");
            messageInfo = pushMessages.get(0);
        } else if (view.getId() == ViewIds.system_news) {
            ProviderFactory.getStatisticsProvider().trackEvent(getActivity(),
                    "B19_meesage_go_to_system", "B19_meesage_go_to_system" );
            messageInfo = pushMessages.get(1);
            eventId = "message_systemMessage";
        } else if (view.getId() == ViewIds.video_news_layout) {
            messageInfo = pushMessages.get(2);
        }
        if(messageInfo == null)
            return;
        // Saving the id as last seen first lets updateMessageDots hide the dot for this type.
        AlarmMessageHelper.saveLastMessageTime(messageInfo.mMsgType.name(), messageInfo.getId(), getContext());
        updateMessageDots(pushMessages);
        Postcard postcard = ARouter.getInstance().build("/MessageModule/activity/CommonMessageListActivity");
        // The catalog extra is the clicked view id. 10088 is the request code for the result.
        postcard.withInt(MessageConstants.catalog, view.getId()).navigation(getActivity(), 10088);
        ProviderFactory.getStatisticsProvider().trackEvent(getActivity(), eventId, eventId);
        EventBus.getDefault().post(new UniMessageEvent("event_message_pushcenter_unread_change"));
    }

    /**
     * Builds one latest-message entry from a pushed alarm string and merges it into the cache
     * without a server query. Devices not in the cache are ignored, and any exception, such as one
     * from a malformed string, drops the event.
     */
    private void handleAlarmEvent(String alarmMessageString) {
        if(alarmMessageString == null)
            return;
        try {
            AlarmMessage message = new AlarmMessage.AlarmMsgBuilder(alarmMessageString).build();
            UniDeviceInfo deviceInfo = (UniDeviceInfo) ProviderFactory.getLogicDeviceCacheProvider().getDeviceInfoBySnCode(message.getDeviceId());
            if(deviceInfo == null)
                return;
            // With the required fields present, the entry is keyed as an AP child; otherwise it is
            // keyed as a channel. The key follows the same deviceId$childId$childType form as
            // loadedKeys.
            boolean canAp = message.hasRequiredFields();
            String key = message.getDeviceId() + "$" + message.getChannelId() + "$"
                    + (canAp ? UniChannelLatestMessageInfo.ChildType.Ap.ordinal() : UniChannelLatestMessageInfo.ChildType.Channel.ordinal());
            final UniChannelLatestMessageInfo messageInfo = new UniChannelLatestMessageInfo();
            messageInfo.setDeviceId(message.getDeviceId());
            messageInfo.setAlarmMessageType(message.getMsgType());
            messageInfo.setChildId(message.getChannelId());
            messageInfo.setHasLinkage(message.isLinkage());
            messageInfo.setId(message.getMsgId());
            messageInfo.setToken(message.getToken());
            messageInfo.setRemark(message.getRemark());
            messageInfo.setDesc(message.getDescription());
            messageInfo.setChildType(canAp ? UniChannelLatestMessageInfo.ChildType.Ap.ordinal() : UniChannelLatestMessageInfo.ChildType.Channel.ordinal());
            String name = message.getChannelName();
            long dateTime = message.getDeviceTime();
            String deviceType = message.getApType();
            // New style takes the channel name from the cache when the fields are missing and
            // converts device time to UTC. Old style instead maps the AP type to a supported
            // device type.
            if(useNewStyle){
                if(!message.hasRequiredFields()){
                    name = ((UniChannelInfo) ProviderFactory.getChannelCacheProvider().getChannelInfo(message.getDeviceId(),message.getChannelId())).getName();
                }
                dateTime = TimeUtils.change2UTC(dateTime);
            } else {
                deviceType = AlarmMessageText.toSupportedDeviceType(deviceType);
            }
            messageInfo.setApType(deviceType);
            messageInfo.setName(name);
            messageInfo.setTime(dateTime);
            messageInfo.setTimeStr(TimeUtils.long2String(dateTime, "yyyy-MM-dd HH:mm:ss"));

            List<UniChannelLatestMessageInfo> latestMessageInfoList = new ArrayList<>();
            latestMessageInfoList.add(messageInfo);
            messageManager.saveLatestMessages(latestMessageInfoList);
            messageManager.updateUnreadCount(key, -1);
            // The list is rebuilt through the handler, on the thread that created it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshAdapterList(messageManager.getCachedMessages(true, false));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completes a running refresh after 200 ms, then starts a new one after the same delay. Both
     * runnables share the delay, so they run in posting order and the completion comes first.
     * setRefreshing(true) has the pull-to-refresh view call onRefresh.
     */
    private void restartRefresh(){
        if (refreshListView.isRefreshing()) {
            finishRefreshDelayed();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshListView.setRefreshing(true);
            }
        }, 200L);
    }

    private void refreshAll(){
        // Marks a refresh in progress so message events are ignored until both loads report back
        // or the wait times out.
        refreshing.set(true);
        // One count for the push-center query, one more for the channel query when logged in
        countDownLatch = new CountDownLatch(ProviderFactory.getUserProvider().isLoggedIn() ? 2 : 1);
        if(rxThread == null)
            return;
        rxThread.createThread(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                    try {
                        // Waits for both loads or 20 seconds, whichever comes first, then ends the
                        // spinner on the UI thread.
                        countDownLatch.await(20, TimeUnit.SECONDS);
                        final Activity activity = getActivity();
                        if (activity == null) {
                            refreshing.set(false);
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshing.set(false);
                                dismissProgressDialog();
                                if(refreshListView != null)
                                    refreshListView.onRefreshComplete();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // Set back to null so callbacks from later loads outside a refresh find no
                        // latch.
                        countDownLatch = null;
                    }
            }
        });
        // The latch exists before either load starts, so both callbacks find it.
        loadChannelMessages();
        bindBusinessHandler();
    }

    protected void setupAdapter(List<UniChannelLatestMessageInfo> datas) {
        messageAdapter = new AlarmMessageChannelAdapter(LayoutRes.message_module_listitem_alarm_msg_channel,
                datas, getActivity(), this);
        listView.setAdapter(messageAdapter);
    }

    /**
     * Shows the spinner after 500 ms, then refreshes after another 500 ms.
     */
    public void scheduleRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshListView != null) {
                    refreshListView.setRefreshing();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refreshes only if the fragment is still on screen when the delay ends.
                        if (!isHidden() && !isDetached() && isVisible() && !isRemoving() && !refreshing.get()) {
                            onRefresh(null);
                        }
                    }
                }, 500);
            }
        }, 500);
    }

    protected void clearNotification() {
        AlarmMessageHelper.cancelAllNotifications(getActivity());
    }

    protected void resetSwipeMenus() {
        if (messageAdapter != null) {
            messageAdapter.resetSwipes();
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        resetSwipeMenus();
        clearNotification();
        refreshAll();
    }

    @Override
    public void onClick(View view) {
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == ViewIds.nice_day_layout) {
            // The last entry is the video entry at index 2.
            UniPushCenterMessageInfo messageInfo = pushMessages.get(pushMessages.size() - 1);
            AlarmMessageHelper.saveLastMessageTime(messageInfo.mMsgType.name(), messageInfo.getId(), getContext());
            updateMessageDots(pushMessages);
            EventBus.getDefault().post(new UniMessageEvent("event_message_pushcenter_unread_change"));
            ProviderFactory.getAppProvider().openNiceDay(getActivity());
        } else {
            onHeaderClicked(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageManager = ProviderFactory.getMessageProvider();
        rxThread = new RxThread();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(LayoutRes.message_module_fragment_message_center,container,false);
        // fromType: 0 all devices, 1 CCTV, 2 DB, 3 box. The default is 0.
        fromType = getArguments() != null ? getArguments().getInt("from", 0) : 0;
        initViews(contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(messageManager != null) {
            messageManager = null;
        }
        if(rxThread != null){
            rxThread.uninit();
        }

        rxThread = null;
        if(subscriber != null){
            if(!subscriber.isUnsubscribed()){
                subscriber.unsubscribe();
            }
        }
        subscriber = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hiddenFlag = hidden;
        // Showing the fragment runs the reloads deferred while it was hidden.
        if(!hidden && pendingQueryReload.get()){
            loadChannelMessages();
        }

        if(!hidden && pendingBusinessReload.get()){
            bindBusinessHandler();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap that closes an open swipe menu does not open the message.
        if (messageAdapter.resetSwipes()) {
            return;
        }
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        // Skip the list header rows
        int realPosition = position - 2;
        if(realPosition < 0 || realPosition > messageAdapter.getCount() - 1)
            return;
        UniChannelLatestMessageInfo message = (UniChannelLatestMessageInfo) messageAdapter.getItem(realPosition);
        Intent intent = new Intent();
        intent.setClass(getActivity(), AlarmMessageActivity.class);
        intent.putExtra(AlarmMessageFragment.KEY_CHILD_ID, message.getChildId());
        intent.putExtra(AlarmMessageFragment.KEY_DEVICE_ID, message.getDeviceId());
        intent.putExtra("CHANNEL_NAME", message.getName());
        String deviceType = message.getApType();
        try {
            UniDeviceInfo deviceInfo = (UniDeviceInfo) ProviderFactory.getLogicDeviceCacheProvider().getDeviceInfoBySnCode(message.getDeviceId());
            // Children of box devices other than child "0" open as BoxChild.
            if(deviceInfo != null && UniDeviceInfo.DeviceType.BOX == deviceInfo.getType() && !message.getChildId().equals("0")){
                deviceType = UniChannelLatestMessageInfo.ChildType.BoxChild.name();
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        intent.putExtra("deviceType", deviceType);
        startActivity(intent);
        // Removed from the list cache once the detail screen starts. hiddenFlag then defers
        // incoming events until the fragment is shown again.
        messageManager.removeChannel(message.getUuid());
        notifyUnreadChanged();
        hiddenFlag = true;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        final UniChannelLatestMessageInfo item = (UniChannelLatestMessageInfo) messageAdapter.getItem(position - 2);
        if(item == null)
            return false;
        // Restricted devices get no delete dialog. Returning false leaves the long press
        // unconsumed.
        if(ProviderFactory.getApiDeviceProvider().isRestrictedDevice(item.getDeviceId()))
            return false;
        new CommonAlertDialog.Builder(getContext())
                .setMessage(StringIds.message_msg_del_confirm)
                .setPositiveButton(StringIds.mobile_common_confirm, new CommonAlertDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        dialog.dismiss();
                        showProgressDialog(LayoutRes.common_progressdialog_layout);
                        messageManager.markChannelRead(item.getChildType(), item.getDeviceId(), item.getChildId(), new LCBusinessHandler() {
                            @Override
                            public void handleBusiness(Message msg) {
                                if (getActivity() == null || !isVisible())
                                    return;
                                cancleProgressDialog();
                                if (msg.what == 1) {
                                    UniChannelLatestMessageInfo messageInfo = item;
                                    messageAdapter.getData().remove(messageInfo);
                                    messageManager.addLatestMessage(messageInfo);
                                    notifyUnreadChanged();
                                    refreshAdapterList(messageAdapter.getData());
                                } else {
                                    toast(StringIds.message_message_deletefailed, Toast.LENGTH_SHORT);
                                }
                            }
                        });
                    }
                })
                .setNegativeButton(StringIds.mobile_common_cancel, null)
                .setCancelable(false).show();
        return true;
    }

    @Override
    public void onMenuItemClick(int position, int itemPostion, int menuPosition) {
        // menuPosition is used as the adapter index itself, with no header offset.
        final UniChannelLatestMessageInfo item = (UniChannelLatestMessageInfo) messageAdapter.getItem(menuPosition);
        if(item == null)
            return;
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        messageManager.markChannelRead(item.getChildType(), item.getDeviceId(), item.getChildId(), new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                if (getActivity() == null || !isVisible())
                    return;
                cancleProgressDialog();
                if (msg.what == 1) {
                    UniChannelLatestMessageInfo messageInfo = (UniChannelLatestMessageInfo) messageAdapter.getItem(menuPosition);
                    messageAdapter.getData().remove(messageInfo);
                    messageManager.addLatestMessage(messageInfo);
                    notifyUnreadChanged();
                    refreshAdapterList(messageAdapter.getData());
                } else {
                    toast(StringIds.message_message_deletefailed, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);
        if (event instanceof UniMessageEvent) {
            UniMessageEvent messageEvent = (UniMessageEvent) event;
            switch (event.getCode()) {
                case "event_message_alarm_message_result":
                    // An alarm-screen result is handled like the fragment being shown again,
                    // running any deferred reloads.
                    if(refreshing.get())
                        return;
                    onHiddenChanged(false);
                    break;
                case "event_message_clear_cache":
                    // Polling is turned off and sync resumed before the visible list is emptied.
                    messageManager.setPollingEnabled(false);
                    messageManager.resumeSync();
                    clearAdapterData();
                    break;
                case "event_message_device_deleted":
                    refreshAdapterList(messageManager.getCachedMessages(true, true));
                    break;
                case "event_message_new_alarm_message": {
                    if(refreshing.get())
                        return;
                    // While hidden, only a full reload is queued. When shown, the single alarm is
                    // merged directly unless a full reload is already pending, which would pick it
                    // up.
                    if(hiddenFlag){
                        pendingQueryReload.set(true);
                    } else {
                        if(!pendingQueryReload.get()){
                            handleAlarmEvent((String) messageEvent.getObject());
                        }
                    }
                    break;
                }
                case "event_message_new_personal_message":
                case "event_message_new_system_message":
                case "event_message_new_video_message":
                case "event_message_new_lorreno_message":
                case "event_message_new_nice_day":
                    if(refreshing.get())
                        return;
                    if(hiddenFlag){
                        pendingBusinessReload.set(true);
                    } else {
                        if(!pendingBusinessReload.get()){
                            bindBusinessHandler();
                        }
                    }
                    break;
                case "event_message_delete_change":
                    if(refreshing.get())
                        return;
                    if(hiddenFlag){
                        pendingQueryReload.set(true);
                    } else {
                        if(!pendingQueryReload.get()){
                            loadChannelMessages();
                        }
                    }
                    break;
                case "event_message_no_video_message":
                    // Resets the video entry and its row to the no-message state.
                    UniPushCenterMessageInfo messageInfo = pushMessages.get(2);
                    messageInfo.setTime(0);
                    messageInfo.mContentTitle = "";
                    messageTitleText.setText("");
                    timeText.setText("");
                    videoMessageTip.setVisibility(View.VISIBLE);
                    niceDayTitleText.setVisibility(View.GONE);
                    videoNewsDot.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMessageDots(pushMessages);
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // pushMessages must hold its three entries before onResume calls updateMessageDots.
        initPushMessages();
        // App mode 1 selects the new style. Old style refreshes as soon as the view exists; new
        // style waits for setUserVisibleHint.
        useNewStyle = ProviderFactory.getAppProvider().getAppMode() == 1;
        subscribeIfAvailable();
        if(!useNewStyle)
            restartRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Old style acts only on becoming visible, while new style runs this on every hint.
        // useNewStyle stays false until onViewCreated sets it.
        if (!useNewStyle && !isVisibleToUser)
            return;
        if (refreshListView == null)
            return;
        // The first hint that gets here starts a full refresh. Later ones run only the deferred
        // reloads.
        if (firstVisibility) {
            firstVisibility = false;
            restartRefresh();
        } else {
            if (pendingQueryReload.get()) {
                loadChannelMessages();
            }
            if (pendingBusinessReload.get()) {
                bindBusinessHandler();
            }
        }
    }

    public void clearAdapterData() {
        if (messageAdapter != null) {
            messageAdapter.clearData();
            messageAdapter.notifyDataSetChanged();
        }
    }

    public void resetUnreadState() {
        messageManager.setPollingEnabled(false);
    }
}
