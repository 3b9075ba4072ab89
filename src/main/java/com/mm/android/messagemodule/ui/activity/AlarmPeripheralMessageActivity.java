/*
 * Shows the detail screen for one peripheral alarm message taken from the intent extra
 * "MESSAGE_INFO": a header with the alarm text, time and icon, an optional button that turns off
 * alarm audio, and a list of linked messages. onCreate reads the extras, creates the three
 * business handlers, binds the views and calls loadDeviceInfo. That method resolves the device
 * from the local cache or the remote API, and both paths end in deviceInfoHandler.
 * deviceInfoHandler stores the device, shows or hides the ignore button, and posts message 1 to
 * uiHandler, which reloads the linked list through listHandler. Row taps open the playback route,
 * and onNewIntent repeats the same load path with the new extras.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessageText;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.ui.adapter.LinkageMessageAdapter;
import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.UniChannelInfo;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniLinkageMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.mobilecommon.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AlarmPeripheralMessageActivity extends BaseFragmentActivity
        implements CommonTitle.OnTitleClickListener, View.OnClickListener, AdapterView.OnItemClickListener, LinkageMessageAdapter.OnLinkageItemClickListener {

    /**
     * Source of the header and of the list query. When it is null, the header stays unbound and
     * loadDeviceInfo stops early, so refreshLinkageList is never reached.
     */
    private UniAlarmMessageInfo alarmMessageInfo;

    /**
     * Created lazily by getTurnOffHandler and kept for the life of the activity, so replies to
     * earlier requests still reach it after onNewIntent.
     */
    private LCBusinessHandler turnOffHandler;

    private LCBusinessHandler deviceInfoHandler;

    private LCBusinessHandler listHandler;

    /**
     * Raw device type string from the intent. getHomeIconRes matches it and falls back to a
     * default icon.
     */
    private String deviceType;

    private TextView ignoreView;

    /**
     * Set only by deviceInfoHandler, and null after a failed lookup. turnOffAlarmAudio does
     * nothing while it is null.
     */
    private UniDeviceInfo deviceInfo;

    /**
     * Null until the first successful list reply. Each later success replaces it with a new
     * adapter rather than adding rows.
     */
    private LinkageMessageAdapter adapter;

    private ScrollListView listView;

    /**
     * Bridges the device-info result to the list reload. Message 1 is the only one handled, and
     * deviceInfoHandler sends it whether or not the lookup succeeded.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.begin(20016);
            super.handleMessage(msg);
            if (msg.what == 1) {
                refreshLinkageList();
            }
            MethodTrace.end(20016);
        }
    };


    /**
     * Looks up the device by serial in the device cache, then the channel by the device UUID and
     * the channel number. channelId must parse as a decimal integer for Integer.valueOf. Returns
     * null when either lookup fails, after showing a toast.
     */
    private UniChannelInfo findChannelInfo(String sn, String channelId) {
        MethodTrace.begin(15537);
        UniChannelInfo channelInfo = null;
        try {
            UniDeviceInfo uniDeviceInfo = (UniDeviceInfo) ProviderFactory.getLogicDeviceCacheProvider().getDeviceInfoBySnCode(sn);
            if (uniDeviceInfo != null) {
                channelInfo = ProviderFactory.getChannelCacheProvider().getChannelInfo(uniDeviceInfo.getUuid(), Integer.valueOf(channelId));
            }
        } catch (BusinessException e) {
            e.printStackTrace();
            // On a cache error, an online client gets the tip for the error code and an offline
            // one gets the cloud-query-failed text. Returning here keeps the not-found toast from
            // also showing.
            try {
                if (ProviderFactory.getApiDeviceProvider().isOnline()) {
                    toast(UniBusinessErrorTip.getErrorTip(e.errorCode, this, new int[0]));
                } else {
                    toast(StringIds.message_linkage_cloudqueryfailed);
                }
                // The error was already shown, so skip the "device not found" tip
                MethodTrace.end(15537);
                return null;
            } catch (BusinessException be) {
                be.printStackTrace();
            }
        }
        // Reached when the device or the channel is missing from the cache, and also when isOnline
        // itself threw.
        if (channelInfo == null) {
            toast(StringIds.message_linkage_devicenotfound);
        }
        MethodTrace.end(15537);
        return channelInfo;
    }

    @Override
    public void onLinkageItemClick(int position) {
        MethodTrace.begin(15547);
        // Rows exist only after listHandler has set the adapter, so adapter is non-null here, and
        // position indexes its data directly.
        UniLinkageMessageInfo messageInfo = (UniLinkageMessageInfo) adapter.getItem(position);

        UniChannelInfo channelInfo = findChannelInfo(messageInfo.getDeviceId(), messageInfo.getChannelId());
        if (channelInfo != null) {
            openChannelPlayback(channelInfo.getUuid());
        }
        MethodTrace.end(15547);
    }

    /**
     * Rereads the extras on every call. The handler getters create a handler only when none
     * exists, so calling this again from onNewIntent keeps the existing handlers.
     */
    private void initData() {
        MethodTrace.begin(15515);
        alarmMessageInfo = (UniAlarmMessageInfo) this.getIntent().getSerializableExtra("MESSAGE_INFO");
        deviceType = getIntent().getStringExtra("deviceType");
        getListHandler();
        getTurnOffHandler();
        getDeviceInfoHandler();
        MethodTrace.end(15515);
    }

    private void closeActivity() {
        MethodTrace.begin(15530);
        finish();
        MethodTrace.end(15530);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(15512);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.message_module_activity_msg_alarm_peripheral);
        // Order matters: initData must run first because the header needs alarmMessageInfo.
        // initViews must finish before loadDeviceInfo, because the callbacks write to ignoreView
        // and listView.
        initData();
        initViews();
        loadDeviceInfo();
        MethodTrace.end(15512);
    }

    private void loadDeviceInfo() {
        MethodTrace.begin(15532);
        if (alarmMessageInfo == null) {
            MethodTrace.end(15532);
            return;
        }
        // The dialog shown here is dismissed only by listHandler, after the list reply that
        // follows the device lookup.
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        UniDeviceInfo uniDeviceInfo = getLocalDeviceInfo(alarmMessageInfo.getDeviceId());
        if (uniDeviceInfo != null) {
            // A cached device is posted with what = 1, just as a successful remote reply would be,
            // so both paths share one handler.
            getDeviceInfoHandler().obtainMessage(1, uniDeviceInfo).sendToTarget();
        } else {
            queryDeviceInfoRemote(alarmMessageInfo.getDeviceId());
        }
        MethodTrace.end(15532);
    }

    /**
     * Picks the header icon from the deviceType extra and defaults to the wd1 icon when nothing
     * matches. Branches are tried in order and the first match wins. Model strings use equals,
     * while category names are compared ignoring case.
     */
    private int getHomeIconRes(String deviceType) {
        MethodTrace.begin(15539);
        // Starts at the default. A null deviceType matches no branch, because equals(null) and
        // equalsIgnoreCase(null) both return false, so the default icon is returned.
        int iconResId = DrawableRes2.message_module_home_icon_wd1;
        if (UniDeviceInfo.DeviceType.WD1.getDeviceTypeStr().equals(deviceType) || UniDeviceInfo.DeviceType.MAGNETOMER.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            iconResId = DrawableRes2.message_module_home_icon_wd1;
        } else if (UniDeviceInfo.DeviceType.WM1.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.WM2.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.MOBILESENSOR.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            iconResId = DrawableRes2.message_module_home_icon_wm1;
        } else if (UniDeviceInfo.DeviceType.WP2.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.DEFENCE.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            iconResId = DrawableRes2.message_module_home_icon_wp2;
        } else if (UniDeviceInfo.DeviceType.WP3.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.CURTAINSENSOR.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            iconResId = DrawableRes2.message_module_home_icon_wp3;
        } else if (UniDeviceInfo.DeviceType.WE1.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.URGENCYBUTTON.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            iconResId = DrawableRes2.message_module_home_icon__we1;
        } else if (UniDeviceInfo.DeviceType.LOCK.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.SMARTLOCK.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            iconResId = DrawableRes2.message_module_home_icon__lock_silvery;
        } else if (UniDeviceInfo.DeviceType.WS1.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.SMOKEDETECTOR.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            iconResId = DrawableRes2.message_module_home_icon__ws1;
        } else if (UniDeviceInfo.DeviceType.WL1.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.WATERDETECTOR.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            iconResId = DrawableRes2.message_module_home_icon__wl1;
        }
        MethodTrace.end(15539);
        return iconResId;
    }

    /**
     * Cache errors are swallowed and reported as null. For loadDeviceInfo, that null triggers the
     * remote query.
     */
    private UniDeviceInfo getLocalDeviceInfo(String sn) {
        MethodTrace.begin(15535);
        UniDeviceInfo mDeviceInfo = null;
        try {
            mDeviceInfo = (UniDeviceInfo) ProviderFactory.getLogicDeviceCacheProvider().getDeviceInfoBySnCode(sn);
        } catch (BusinessException e) {
        }
        MethodTrace.end(15535);
        return mDeviceInfo;
    }

    private void queryDeviceInfoRemote(String sn) {
        MethodTrace.begin(15536);
        ProviderFactory.getApiDeviceProvider().queryDeviceInfo(sn, true, getDeviceInfoHandler());
        MethodTrace.end(15536);
    }

    /**
     * Lazily creates the single handler for device-info results, used by both the cached and the
     * remote path.
     */
    private LCBusinessHandler getDeviceInfoHandler() {
        MethodTrace.begin(15517);
        if (deviceInfoHandler != null) {
            MethodTrace.end(15517);
            return deviceInfoHandler;
        }
        deviceInfoHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(17687);
                // Any result other than 1 clears deviceInfo but leaves the ignore button's
                // visibility as it was.
                if (msg.what == 1) {
                    deviceInfo = (UniDeviceInfo) msg.obj;
                } else {
                    deviceInfo = null;
                }
                if (deviceInfo != null) {
                    // Shows the audio-off button only when the provider says the device supports
                    // turning off alarm audio.
                    if (ignoreView != null) {
                        ignoreView.setVisibility(ProviderFactory.getApiDeviceProvider().canTurnOffAlarmAudio(deviceInfo) ? View.VISIBLE : View.GONE);
                    }
                }
                // The list reload is queued on uiHandler so it runs after this result has been
                // handled, whatever the outcome.
                uiHandler.sendEmptyMessage(1);
                MethodTrace.end(17687);
            }
        };
        MethodTrace.end(15517);
        return deviceInfoHandler;
    }

    private LCBusinessHandler getListHandler() {
        MethodTrace.begin(15519);
        if (listHandler != null) {
            MethodTrace.end(15519);
            return listHandler;
        }
        listHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(19624);
                // Replies that arrive after finish() are dropped, and the dialog is left to the
                // closing window.
                if (AlarmPeripheralMessageActivity.this.isFinishing()) {
                    MethodTrace.end(19624);
                    return;
                }
                AlarmPeripheralMessageActivity.this.dismissProgressDialog();
                if (msg.what == 1) {
                    // Builds a fresh adapter over the returned list, so a reload replaces the
                    // rows. msg.obj is expected to be a list of UniLinkageMessageInfo, as the
                    // click handlers cast it.
                    AlarmPeripheralMessageActivity.this.adapter = new LinkageMessageAdapter(LayoutRes.message_module_listitem_alarm_peripheral_msg, (List) msg.obj, AlarmPeripheralMessageActivity.this, AlarmPeripheralMessageActivity.this);
                    AlarmPeripheralMessageActivity.this.listView.setAdapter(AlarmPeripheralMessageActivity.this.adapter);
                    AlarmPeripheralMessageActivity.this.adapter.notifyDataSetChanged();
                } else {
                    // On failure the error code comes from msg.arg1, and the current adapter, if
                    // any, stays in place.
                    AlarmPeripheralMessageActivity.this.toast(UniBusinessErrorTip.getErrorTip(msg.arg1, AlarmPeripheralMessageActivity.this, new int[0]));
                }
                MethodTrace.end(19624);
            }
        };
        MethodTrace.end(15519);
        return listHandler;
    }

    private LCBusinessHandler getTurnOffHandler() {
        MethodTrace.begin(15520);
        if (turnOffHandler != null) {
            MethodTrace.end(15520);
            return turnOffHandler;
        }
        turnOffHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(15636);
                if (AlarmPeripheralMessageActivity.this.isFinishing()) {
                    MethodTrace.end(15636);
                    return;
                }
                AlarmPeripheralMessageActivity.this.dismissProgressDialog();
                int type = msg.arg1;
                // Success only dismisses the dialog. On failure, codes 11 and 12 get the tip for
                // their code, and any other code gets the generic audio-off failure text.
                if (msg.what != 1) {
                    switch (type) {
                        case 11:
                        case 12:
                            AlarmPeripheralMessageActivity.this.toast(UniBusinessErrorTip.getErrorTip(type, AlarmPeripheralMessageActivity.this, new int[0]));
                            break;
                        default:
                            AlarmPeripheralMessageActivity.this.toast(StringIds.message_linkage_turinoffalarmaudiofailed);
                            break;
                    }
                }
                MethodTrace.end(15636);
            }
        };
        MethodTrace.end(15520);
        return turnOffHandler;
    }

    private void refreshLinkageList() {
        MethodTrace.begin(15529);
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // Queries linked messages by the alarm's device id, child id and message id. Reached only
        // through uiHandler after loadDeviceInfo has checked that alarmMessageInfo is not null.
        ProviderFactory.getMessageProvider().uploadMessage(alarmMessageInfo.getDeviceId(), alarmMessageInfo.getChildId(), alarmMessageInfo.getId(), getListHandler());
        MethodTrace.end(15529);
    }

    private void turnOffAlarmAudio() {
        MethodTrace.begin(15531);
        if (this.deviceInfo == null) {
            MethodTrace.end(15531);
            return;
        }
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // Passing false asks the provider to switch the device's alarm audio off. The result goes
        // to turnOffHandler.
        ProviderFactory.getApiDeviceProvider().setAlarmAudio(this.deviceInfo.getSnCode(), false, getTurnOffHandler());
        MethodTrace.end(15531);
    }

    private void initListView() {
        MethodTrace.begin(15527);
        listView = (ScrollListView) findViewById(ViewIds.linkage_camera_list);
        listView.setOnItemClickListener(this);
        ((ScrollView) findViewById(ViewIds.linkage_scrollview)).smoothScrollTo(0, 0);
        MethodTrace.end(15527);
    }

    private void initTitleBar() {
        MethodTrace.begin(15524);
        CommonTitle titleView = (CommonTitle) findViewById(ViewIds.title);
        titleView.initView(DrawableRes2.mobile_common_title_back, 0, StringIds.message_linkage_titleforheader);
        titleView.setOnTitleClickListener(this);
        if (alarmMessageInfo != null) {
            // The message name replaces the default header title only when a message is present.
            titleView.setTitleTextCenter(alarmMessageInfo.getName());
        }
        MethodTrace.end(15524);
    }

    private void initViews() {
        MethodTrace.begin(15522);
        initTitleBar();
        bindMessageHeader();
        initListView();
        MethodTrace.end(15522);
    }

    private void bindMessageHeader() {
        MethodTrace.begin(15526);
        TextView titleText = (TextView) findViewById(ViewIds.message_title_tv);
        TextView timeText = (TextView) findViewById(ViewIds.message_time_tv);
        ImageView imageView = (ImageView) findViewById(ViewIds.icon_view);
        // ignoreView is bound before the null check, so deviceInfoHandler can still toggle it even
        // when no message came with the intent.
        ignoreView = (TextView) findViewById(ViewIds.ignore_tv);
        if (alarmMessageInfo == null) {
            MethodTrace.end(15526);
            return;
        }
        titleText.setText(AlarmMessageText.getAlarmDescription(this, alarmMessageInfo));
        // The pattern gives a two-digit year, slash-separated date parts and a 24-hour time with
        // seconds.
        timeText.setText(TimeUtils.long2String(alarmMessageInfo.getTime(), "yy/MM/dd HH:mm:ss"));
        ignoreView.setOnClickListener(this);
        imageView.setBackgroundResource(getHomeIconRes(deviceType));
        MethodTrace.end(15526);
    }

    private void openMediaPlayback(ArrayList<UniAlarmMessageInfo> array, UniAlarmMessageInfo messageInfo) {
        MethodTrace.begin(15534);
        // Opens the playback route in message-playback mode with the full list, so the player can
        // switch between messages starting from the tapped one.
        com.alibaba.android.arouter.facade.Postcard mainForward = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MediaPlayActivity");
        mainForward.withSerializable("MESSAGE_INFO", messageInfo);
        mainForward.withSerializable("ALARM_MESSAGE_LIST", array);
        mainForward.withBoolean("IS_MESSAGE_PLAY_BACK", true);
        mainForward.withBoolean("is_message_switch_support", true);
        mainForward.navigation();
        MethodTrace.end(15534);
    }

    private void openChannelPlayback(String channelUuid) {
        MethodTrace.begin(15533);
        Bundle extras = new Bundle();
        extras.putString("CHANNEL_UUID", channelUuid);
        extras.putBoolean("IS_VIDEO_ONLINE", true);
        extras.putBoolean("is_message_switch_support", true);
        // Opens the same playback route, but for one channel UUID, with the online-video flag set
        // instead of a message list.
        com.alibaba.android.arouter.facade.Postcard forward = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MediaPlayActivity");
        forward.with(extras);
        forward.navigation();
        MethodTrace.end(15533);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(15542);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.ignore_tv) {
            turnOffAlarmAudio();
        }
        MethodTrace.end(15542);
    }

    @Override
    public void onCommonTitleClick(int type) {
        MethodTrace.begin(15541);
        switch (type) {
            // Only title type 0 is handled, and it closes the screen. Other types are ignored.
            case 0:
                closeActivity();
                break;
        }
        MethodTrace.end(15541);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.begin(15513);
        super.onNewIntent(intent);
        // setIntent must come before initData, or getIntent would still return the old extras.
        // initListView is not rerun, because listView and its listener persist, and the old rows
        // stay until the new list arrives.
        setIntent(intent);
        initData();
        initTitleBar();
        bindMessageHeader();
        loadDeviceInfo();
        MethodTrace.end(15513);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        MethodTrace.begin(15545);
        // Converts every row into a UniAlarmMessageInfo in adapter order, so
        // messageArray.get(position) is the tapped row.
        ArrayList<UniAlarmMessageInfo> messageArray = new ArrayList();
        for (UniLinkageMessageInfo messageInfo : (List<UniLinkageMessageInfo>) adapter.getData()) {
            UniAlarmMessageInfo info = new UniAlarmMessageInfo();
            info.setDeviceId(messageInfo.getDeviceId());
            info.setChildId(messageInfo.getChannelId());
            info.setTime(messageInfo.getTime());
            info.setId(messageInfo.getId());
            UniDeviceInfo uniDeviceInfo = getLocalDeviceInfo(messageInfo.getDeviceId());
            UniChannelInfo channelInfo = null;
            try {
                if (uniDeviceInfo != null) {
                    // The channel number is parsed the same way as in findChannelInfo. A cache
                    // error is only logged, and the name falls back below.
                    channelInfo = ProviderFactory.getChannelCacheProvider().getChannelInfo(uniDeviceInfo.getUuid(), Integer.valueOf(messageInfo.getChannelId()));
                }
            } catch (BusinessException e) {
                e.printStackTrace();
            }
            String name = "";
            if (uniDeviceInfo != null && channelInfo != null) {
                name = channelInfo.getName();
            }
            // Prefers the cached channel name. If that lookup failed or returned an empty name,
            // the linked message's own name is used.
            if (TextUtils.isEmpty(name)) {
                name = messageInfo.getName();
            }
            info.setName(name);
            info.setToken(messageInfo.getToken());
            info.setPicurlArray(messageInfo.getPicurlArray());
            messageArray.add(info);
        }
        openMediaPlayback(messageArray, messageArray.get(position));
        MethodTrace.end(15545);
    }

    @Override
    protected void onResume() {
        MethodTrace.begin(15548);
        // Redraws the existing rows when the screen returns to the foreground. No new query is
        // made.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
        MethodTrace.end(15548);
    }
}
