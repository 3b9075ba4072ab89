/*
 * Shows a paged list of video messages, limited to one device serial and channel when the
 * fragment's arguments supply them. The base class drives loading: onViewCreated makes the first
 * request, and loadFirstPage and loadNextPage map to the service's latest and paged requests.
 * onDataLoaded replaces the adapter data and passes the first result's id to saveLastMessageTime.
 * Pushed new-video events received while the fragment is visible raise a counter shown in a tip,
 * and tapping the tip resets the counter and reloads. Item taps open playback through a router
 * path, swipe-menu taps delete a single message, and the empty view offers a shop link whose URL
 * depends on the configured server.
 */
package com.mm.android.messagemodule.ui.activity;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessage;
import app.message.alarm.AlarmMessageHelper;
import app.provider2.ProviderFactory;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mm.android.messagemodule.ui.adapter.VideoMessageAdapter;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class PushVideoMessageFragment extends BaseMessageFragment<VideoMessageInfo> implements AdapterView.OnItemClickListener, CommonSwipeAdapter.OnMenuItemClickListener, View.OnClickListener {
    /**
     * Filter values read by initData, which stay empty when the argument is missing; an empty
     * value makes onMessageEvent count every incoming video message.
     */
    private String deviceSnCode = "";
    private String channelIndex = "";

    private TextView unknownNumText;
    private View unknownNewLayout;
    /**
     * The number shown in the new-message tip; resetNewTip sets it back to 0.
     */
    private int newMessageCount;

    /**
     * Both handlers are created on first use and reused for every later request; refreshHandler
     * passes results to handleLoadMoreResult and loadHandler to handleRefreshResult in the base
     * class.
     */
    private LCBusinessHandler refreshHandler;
    private LCBusinessHandler loadHandler;

    private FrameLayout videoEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(18431);
        super.onCreate(savedInstanceState);
        MethodTrace.exit(18431);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(18432);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initData has to run before any request, since deviceSnCode and channelIndex go into
        // every service call; bindViews needs the view that super inflates.
        initData();
        bindViews(view);
        MethodTrace.exit(18432);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.enter(18434);
        super.onViewCreated(view, savedInstanceState);
        // The first load starts here, after bindViews, so the result handler finds the list and
        // the tip views ready.
        loadMessages();
        MethodTrace.exit(18434);
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(18437);
        super.onDestroy();
        MethodTrace.exit(18437);
    }

    @Override
    public void onDestroyView() {
        MethodTrace.enter(18436);
        // When the view goes away with an empty list, an event tells listeners that there are no
        // video messages.
        if (null != adapter && adapter.getCount() == 0) {
            EventBus.getDefault().post(new UniMessageEvent("event_message_no_video_message"));
        }
        super.onDestroyView();
        MethodTrace.exit(18436);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(18430);
        super.onMessageEvent(event);

        // Events that arrive while the fragment is hidden are dropped, so the counter grows only
        // while the list is on screen.
        if (!isVisible()) {
            MethodTrace.exit(18430);
            return;
        }

        if (event instanceof UniMessageEvent) {
            switch (event.getCode()) {
                case "event_message_new_video_message":
                    String messageJson = (String) ((UniMessageEvent) event).getObject();
                    AlarmMessage message;
                    try {
                        message = new AlarmMessage.AlarmMsgBuilder(messageJson)
                                .build();
                        final String newDeviceSn = message.getDeviceId();
                        final String newChannelIndex = message.getChannelId();

                        if (TextUtils.isEmpty(deviceSnCode) || TextUtils.isEmpty(channelIndex)) {
                            increaseNewCount();
                        }

                        // Example: with the filter set to device A and channel 1, a message for
                        // A/1 adds one to the counter and a message for A/2 adds nothing.
                        if (TextUtils.equals(newDeviceSn, deviceSnCode)
                                && TextUtils.equals(newChannelIndex, channelIndex)) {
                            increaseNewCount();
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        MethodTrace.exit(18430);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.message_module_fragment_videotap_message;
    }

    private void bindViews(View v) {
        MethodTrace.enter(18440);
        setupEmptyView(v);
        setupListView(v);
        setupNewTip(v);
        MethodTrace.exit(18440);
    }

    private void setupEmptyView(View v) {
        MethodTrace.enter(18442);
        videoEmptyView = (FrameLayout) v.findViewById(ViewIds.video_message_empty);
        ((LinearLayout) v.findViewById(ViewIds.ll_lorreno_tip)).setVisibility(View.GONE);
        TextView shop = (TextView) v.findViewById(ViewIds.lorreno_shop);
        shop.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        shop.getPaint().setAntiAlias(true);
        shop.setText(StringIds.message_module_message_center_lorreno_shop);
        shop.setOnClickListener(this);
        MethodTrace.exit(18442);
    }

    @Override
    protected void showEmptyState() {
        MethodTrace.enter(18449);
        // Pull-to-refresh stays off while the video empty view shows; showErrorState and
        // hideEmptyState turn both directions back on and hide that view.
        refreshLayout.setMode(PullToRefreshBase.Mode.DISABLED);
        emptyView.setVisibility(View.GONE);
        videoEmptyView.setVisibility(View.VISIBLE);
        MethodTrace.exit(18449);
    }

    @Override
    protected void showErrorState(int message) {
        MethodTrace.enter(18450);
        refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        super.showErrorState(message);
        videoEmptyView.setVisibility(View.GONE);
        MethodTrace.exit(18450);
    }

    @Override
    protected void hideEmptyState() {
        MethodTrace.enter(18451);
        refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        super.hideEmptyState();
        videoEmptyView.setVisibility(View.GONE);
        MethodTrace.exit(18451);
    }

    @Override
    protected void loadFirstPage() {
        MethodTrace.enter(18460);
        loadLatestMessages();
        MethodTrace.exit(18460);
    }

    @Override
    protected void loadNextPage() {
        MethodTrace.enter(18459);
        // A new page request first clears the new-message tip and its counter.
        resetNewTip();
        loadMessages();
        MethodTrace.exit(18459);
    }


    @Override
    protected void onDataLoaded(Message msg) {
        MethodTrace.enter(18464);
        final List<VideoMessageInfo> result = (List<VideoMessageInfo>) msg.obj;
        // The last-message time is saved only for a non-empty result, but replaceData runs even
        // when the result is null or empty.
        if (result != null && result.size() != 0) {
            AlarmMessageHelper.saveLastMessageTime(UniMessageInfo.MsgType.VideoMessage.name(),
                    result.get(0).getId(), getContext());
        }
        adapter.replaceData(result);
        ((VideoMessageAdapter) adapter).updateDeviceSn();
        adapter.notifyDataSetChanged();
        MethodTrace.exit(18464);
    }

    @Override
    protected CommonSwipeAdapter<VideoMessageInfo> createAdapter(ArrayList<VideoMessageInfo> data) {
        MethodTrace.enter(18461);
        VideoMessageAdapter result=new VideoMessageAdapter(LayoutRes.message_module_listitem_video_msg, data, getActivity(), this);
        MethodTrace.exit(18461);
        return result;
    }

    private void setupListView(View v) {
        MethodTrace.enter(18444);
        final ListView actualListView = refreshLayout.getRefreshableView();
        actualListView.setCacheColorHint(0);
        actualListView.setDivider(new ColorDrawable());
        actualListView.setOnItemClickListener(this);
        actualListView.setDivider(getResources().getDrawable(DrawableRes2.message_module_message_system_list_item_divider));
        // Set after setDivider, which resets the height to the drawable's own height; the divider
        // is 1 pixel high.
        actualListView.setDividerHeight(1);
        MethodTrace.exit(18444);
    }

    private void setupNewTip(View v) {
        MethodTrace.enter(18446);
        unknownNumText = (TextView) v.findViewById(ViewIds.unknow_message_num);
        unknownNewLayout = v.findViewById(ViewIds.unknow_new_layout);
        View dismissView = v.findViewById(ViewIds.dissmiss);
        dismissView.setOnClickListener(this);
        unknownNewLayout.setOnClickListener(this);
        MethodTrace.exit(18446);
    }

    private void loadLatestMessages() {
        MethodTrace.enter(18453);
        if (null == refreshHandler) {
            refreshHandler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(19522);
                    handleLoadMoreResult(msg);
                    MethodTrace.exit(19522);
                }
            };
        }
        messageService.requestLatestVideoMessages(deviceSnCode, channelIndex, refreshHandler);
        MethodTrace.exit(18453);
    }

    private void loadMessages() {
        MethodTrace.enter(18448);
        if (null == loadHandler) {
            loadHandler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(19640);
                    handleRefreshResult(msg);
                    MethodTrace.exit(19640);
                }
            };
        }
        messageService.requestVideoMessages(deviceSnCode, channelIndex, loadHandler);
        MethodTrace.exit(18448);
    }

    private String getShopUrl() {
        MethodTrace.enter(18468);
        int resId = StringIds.message_module_lorreno_shop_website;
        String server = ProviderFactory.getAppProvider().getLorrenoUrl();
        // With no server configured, the default shop string is used.
        if (TextUtils.isEmpty(server)) {
            String result=getResources().getString(resId);
            MethodTrace.exit(18468);
            return result;
        }

        // Only a server that lacks the main host is checked against the two other host substrings
        // to choose another string; any other server keeps the default.
        if (!server.contains("www.cloudcam.example")) {
            if (server.contains("func.cloudcam.example")) {
                resId = StringIds.message_module_lorreno_shop_website_func;
            } else if (server.contains("dvl.cloudcam-global.example")) {
                resId = StringIds.message_module_lorreno_shop_website_dvl;
            }
        }

        String result=getResources().getString(resId);
        MethodTrace.exit(18468);
        return result;
    }

    private void resetNewTip() {
        MethodTrace.enter(18454);
        showNewTip(View.GONE);
        newMessageCount = 0;
        MethodTrace.exit(18454);
    }

    private void increaseNewCount() {
        MethodTrace.enter(18455);
        newMessageCount++;
        showNewTip(View.VISIBLE);
        MethodTrace.exit(18455);
    }

    private void showNewTip(int visibility) {
        MethodTrace.enter(18456);
        // Nothing is drawn once the activity is gone; otherwise the text shows the current
        // newMessageCount through the format string, whatever visibility is passed.
        if (getActivity() == null || getActivity().isFinishing()) {
            MethodTrace.exit(18456);
            return;
        }
        if (unknownNumText != null) {
            unknownNumText.setText(String.format(getString(StringIds.message_message_list_newmsgandclickedupdate), newMessageCount));
        }
        if (unknownNewLayout != null) {
            unknownNewLayout.setVisibility(visibility);
        }
        MethodTrace.exit(18456);
    }

    private void openShop() {
        MethodTrace.enter(18467);
        String url = getShopUrl();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The key name is used exactly as the web activity's bundle expects it.
        bundle.putBoolean("IS_SUPORT_SHARE",true);
        ProviderFactory.getAppProvider().openWebActivity(getActivity(), bundle);
        MethodTrace.exit(18467);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(18457);
        // The click position is moved back by one before it indexes the adapter, unlike
        // onMenuItemClick, which uses its position as given.
        VideoMessageInfo info = adapter.getItem(position - 1);
        // Copies the video entry into an alarm message for the player, with its single picture URL
        // as a one-item list.
        UniAlarmMessageInfo message = new UniAlarmMessageInfo();
        message.setDeviceId(info.getDeviceSnCode());
        message.setChildId(info.getChanneIndex());
        message.setTime(info.getTime());
        message.setId(info.getId());
        message.setRegion(info.getRegion());
        message.setRecordId(info.getRecordId());
        message.setToken(info.getToken());
        message.setName(info.mChannelName);
        message.setRegion(info.getRegion());
        ArrayList<String> pics = new ArrayList<String>();
        pics.add(info.mPicUrl);
        message.setPicurlArray(pics);

        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MESSAGE_PLAY_BACK", true);
        bundle.putBoolean("is_message_switch_support", false);
        bundle.putSerializable("MESSAGE_INFO", message);
        bundle.putLong("message_id", info.getId());
        // Playback opens by router path, with the message both serialized and given by its id in
        // the bundle.
        Postcard builder = ARouter.getInstance().build("/playModule/activity/MediaPlayActivity");
        builder.with(bundle);
        builder.navigation();
        MethodTrace.exit(18457);
    }

    @Override
    public void onMenuItemClick(int direction, int itemId, int position) {
        MethodTrace.enter(18469);
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        final VideoMessageInfo info = adapter.getItem(position);
        // deleteMessage makes the request; a null item sends nothing.
        if (null != info) {
            deleteMessage(info);
        }
        MethodTrace.exit(18469);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(18458);
        if (null != adapter) {
            ((VideoMessageAdapter) adapter).updateDeviceSn();
        }
        super.onResume();
        MethodTrace.exit(18458);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(18465);
        MethodTrace.traceClick(v);
        int id = v.getId();
        // Tapping the tip clears the counter and reloads. The dismiss control only hides the tip
        // and leaves newMessageCount as it is, so after 3 events and a dismiss the next event
        // shows 4.
        if (id == ViewIds.unknow_new_layout) {
            resetNewTip();
            openPermissionSettings();
            loadNextPage();
        } else if (id == ViewIds.dissmiss) {
            unknownNewLayout.setVisibility(View.GONE);
        } else if (id == ViewIds.lorreno_shop) {
            openShop();
        }
        MethodTrace.exit(18465);
    }

    private void deleteMessage(final VideoMessageInfo info) {
        MethodTrace.enter(18471);
        showProgressDialog(LayoutRes.common_progressdialog_layout);

        List<Long> idList = new ArrayList<Long>();
        // The service takes a list of ids, so the single id is wrapped in one.
        idList.add(Long.valueOf(info.getId()));
        messageService.deleteVideoMessages(idList, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(4530);
                // A result that arrives after the fragment is detached or hidden is ignored.
                if (getActivity() == null || !isVisible()) {
                    MethodTrace.exit(4530);
                    return;
                }
                cancleProgressDialog();
                // Success here checks only what == 1; the entry is removed from the adapter's
                // data, and once the list is empty a pull-down refresh reloads from the server.
                if (msg.what == 1) {
                    adapter.getData().remove(info);
                    adapter.notifyDataSetChanged();
                    if (adapter.getCount() == 0) {
                        onPullDownToRefresh(refreshLayout);
                    }
                } else {
                    // The error text for arg1 goes to the log, and the user sees only a generic
                    // delete-failed toast.
                    LogUtil.d("Message", "error code:" + UniBusinessErrorTip.getErrorTip(msg.arg1,
                            getActivity(), new int[0]));
                    toast(StringIds.message_message_deletefailed, Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(4530);
            }
        });
        MethodTrace.exit(18471);
    }

    private void initData() {
        MethodTrace.enter(18439);
        final Bundle arguments = getArguments();
        if (arguments == null) {
            MethodTrace.exit(18439);
            return;
        }
        // Each key is optional, and a missing key keeps the field's empty default.
        if (arguments.containsKey("DEVICE_SNCODE")) {
            deviceSnCode = arguments.getString("DEVICE_SNCODE");
        }
        if (arguments.containsKey("CHANNEL_INDEX")) {
            channelIndex = arguments.getString("CHANNEL_INDEX");
        }
        MethodTrace.exit(18439);
    }
}
