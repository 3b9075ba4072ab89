/*
 * Shows the alarm messages of one device channel for one day in a pull-to-refresh list, and sends
 * each tap to a detail, linkage or playback screen. initData reads the fragment arguments, derives
 * the day's start and end strings, builds the adapter and asks the presenter for the first load.
 * The presenter answers through appendAlarms, showAlarms, showEmpty or showPage. Edit mode,
 * select-all, delete and mark-read are driven by UniMessageEvents on EventBus, and this fragment
 * posts its own edit-mode and selection changes back on the bus. Cloud pushes for the same device
 * and channel raise newMsgCount, which a tip shows until the next refresh, and the refreshing flag
 * decides whether an empty result replaces the list with the empty page.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessageHelper;
import app.message.view.AlarmListPresenter;
import app.message.view.AlarmListView;
import app.message.presenter.AlarmMessagePresenter;
import app.provider2.ProviderFactory;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.android.messagemodule.phone.FaceDetectStrangerDetail;
import com.mm.android.messagemodule.provider.MessageProvider;
import com.mm.android.messagemodule.ui.adapter.AlarmMessageAdapter;
import com.mm.android.messagemodulephone.p_local.AnatomyTempDetectActivity;
import com.mm.android.messagemodulephone.p_local.TrafficJunctionActivity;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.UniChannelInfo;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.db.PushMsgHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic over the presenter type so initPresenter can cast an AlarmMessagePresenter to T. The
 * fragment is at once the presenter's list view, the row and swipe-menu listener, the click
 * listener for the tip, and the refresh and load-more listener.
 */
public class AlarmMessageFragment2<T extends AlarmListPresenter> extends BaseMvpFragment<T> implements AlarmListView, AdapterView.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, View.OnClickListener, CommonSwipeAdapter.OnMenuItemClickListener {
    /**
     * Argument keys read in initData. CHILD_ID_KEY and ALARM_TIME_KEY are also used as extra names
     * when playback is opened, so these strings are shared with the receiving screen.
     */
    public static String CHILD_ID_KEY = "childId";
    public static String CHILD_NAME_KEY = "childName";
    public static String DEVICE_ID_KEY = "deviceId";
    public static String ALARM_TIME_KEY = "alarmTime";
    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private AlarmMessageAdapter adapter;
    private LinearLayout nullMessageLayout;
    private ImageView errorTipImage;
    private TextView errorTipText;
    private TextView newMessageText;
    private View unknownNewLayout;
    private View topView;
    /**
     * Number of matching cloud pushes since the last pull to refresh. onCloudMessageReceived
     * raises it, resetNewMessageTip zeroes it, and applyEditMode shows the tip again only while it
     * is above zero.
     */
    private int newMsgCount;
    /**
     * Start of the queried window. initData keeps a passed time unchanged, or sets midnight of
     * today when none is passed.
     */
    private Date alarmTime;
    /**
     * Window bounds as "yyyy-MM-dd HH:mm:ss" strings, both set in initData before the first load.
     */
    private String startTime = null;
    private String endTime = null;
    private String deviceSn;
    private String childId;
    private String deviceType;
    private String childName;
    private int cloudDeviceType;
    private boolean needTopMargin;
    private boolean fromPlaybackView;
    /**
     * List handed to the adapter when it is created, in initData or in appendAlarms.
     */
    private List<UniAlarmMessageInfo> alarmList = new ArrayList<>();
    /**
     * True after a pull to refresh and false after a load-more. showEmpty shows the empty page
     * only when it is true, so an empty extra page leaves the rows already shown. It starts true,
     * so the first load counts as a refresh.
     */
    private boolean refreshing = true;
    /**
     * Set in onDestroyView and cleared in initData. shouldIgnoreEvents reads it to drop bus events
     * that arrive after the view is gone.
     */
    private boolean detached;

    public AlarmMessageFragment2() {
    }

    /**
     * Drops events when the view was destroyed, when there is no activity, or when the fragment is
     * not visible. Bus commands therefore act only while this list is on screen.
     */
    private boolean shouldIgnoreEvents() {
        return this.detached || this.getActivity() == null || !this.isVisible();
    }

    /**
     * Collects the ids and marks them read through the presenter's alarm filter. The filter is
     * keyed by the ordinal of the child type parsed from deviceType, so reordering that enum
     * changes the value sent. Afterwards the fragment leaves edit mode and tells bus listeners so.
     */
    private void markAlarmsRead(List<UniAlarmMessageInfo> items) {
        List<Long> itemIds = new ArrayList<>();
        for (UniAlarmMessageInfo item : items) {
            itemIds.add(Long.valueOf(item.getId()));
        }
        ((AlarmListPresenter)this.mPresenter).getAlarmFilter().markMessagesRead(MessageProvider.parseChildType(this.deviceType).ordinal(), itemIds);
        EventBus.getDefault().post(new UniMessageEvent("event_message_exit_editmode"));
        this.applyEditMode(false);
    }

    /**
     * Opens the shared playback screen through ARouter. The "msg" value joins its fields with "::"
     * and they are read by position, so the order must stay the same as in showAlarmDetail and the
     * last branch of onItemClick.
     */
    private void openPlayback(UniAlarmMessageInfo item) {
        Postcard extras = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
        extras.withString("msg", item.getName() + "::" + ProviderFactory.getApiDeviceProvider().getDeviceIdBySn(item.getDeviceId()) + "::" + item.getChildId() + "::" + item.getAlarmMessageType() + "::" + item.getTimeStr() + "::" + item.getChildId() + "::" + 2 + "::" + 0 + "::" + 0 + "::" + true + "::" + item.getPreRecordTime());
        extras.withSerializable(ALARM_TIME_KEY, this.alarmTime);
        extras.withString(CHILD_ID_KEY, this.childId);
        extras.withString("devSN", this.deviceSn);
        extras.withBoolean("from_message_playback_view", this.fromPlaybackView);
        // The deviceType extra is 1 for a single-channel device and 0 otherwise.
        extras.withInt("deviceType", ProviderFactory.getApiDeviceProvider().isSingleChannelDevice(item.getDeviceId()) ? 1 : 0);
        extras.navigation();
    }

    /**
     * Only cloud pushes whose device SN and channel number equal this list's are counted. equals
     * is called on deviceSn and childId, so both must already be set from the arguments.
     */
    private void onCloudMessageReceived(PushMsgHolder msgHolder) {
        if (msgHolder.ismIsCloud() && this.deviceSn.equals(msgHolder.getmStrUID()) && this.childId.equals(msgHolder.getmStrChnNum())) {
            ++this.newMsgCount;
            LogHelper.d("blue", "cloud mNewMsgNum = " + this.newMsgCount, null);
            // The new-message tip is hidden while the list is in edit mode
            if (this.adapter == null || this.adapter != null && !this.adapter.editMode) {
                this.updateNewMessageTip(0);
            }
        }
    }

    /**
     * Rewrites the tip text with the current count and sets the tip's visibility, where 0 is
     * View.VISIBLE and 8 is View.GONE. It returns early once the activity is gone or finishing,
     * because getString needs an attached fragment.
     */
    private void updateNewMessageTip(int visibility) {
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return;
        }
        if (this.newMessageText != null) {
            this.newMessageText.setText(String.format(this.getString(StringIds.message_message_list_newmsgandclickedupdate), this.newMsgCount));
        }
        if (this.unknownNewLayout != null) {
            this.unknownNewLayout.setVisibility(visibility);
        }
    }

    /**
     * Posts on the bus whether swiping is allowed for this device or channel. It uses the same
     * share check that sets the adapter's swipe menu.
     */
    private void postSweepEnable(String mDeviceType, String mDeviceSN, String mChannelSN) {
        Bundle enableBundle = new Bundle();
        enableBundle.putBoolean("enable", this.isShareEnabled(mDeviceType, mDeviceSN, mChannelSN));
        EventBus.getDefault().post(new UniMessageEvent("event_message_sweep_enable", enableBundle));
    }

    /**
     * Hides the tip and then zeroes the count. Both happen at the start of every pull to refresh.
     */
    private void resetNewMessageTip() {
        this.updateNewMessageTip(8);
        this.newMsgCount = 0;
    }

    /**
     * Switches the adapter's edit mode, redraws the rows and stops any running refresh or
     * load-more animation. While editing, pull to refresh is turned off and the tip is hidden, so
     * the list is not reloaded while items are selected. When editing ends, refresh is turned back
     * on and the tip returns only if pushes arrived in the meantime. refreshLayout is
     * dereferenced, so initView must have run first.
     */
    private void applyEditMode(boolean enable) {
        if (this.adapter != null) {
            this.adapter.setEditMode(enable);
            this.adapter.notifyDataSetChanged();
        }
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishRefresh(200);
        if (enable) {
            this.refreshLayout.setEnableRefresh(false);
            this.updateNewMessageTip(8);
        } else {
            this.refreshLayout.setEnableRefresh(true);
            if (this.newMsgCount > 0) {
                this.updateNewMessageTip(0);
            }
        }
    }

    /**
     * Does nothing before the adapter exists, so a select-all event that arrives early is lost.
     */
    private void selectAllItems(boolean selectAll) {
        if (this.adapter == null) {
            return;
        }
        this.adapter.selectAll(selectAll);
    }

    /**
     * With a device type, the device cache decides: the result is true only when the device is
     * cached and its share state is 4. Without a device type, the channel cache decides, and a
     * channel that is not cached counts as enabled. A NumberFormatException or BusinessException
     * from either cache keeps the default of true. For example, an empty deviceType with no cached
     * channel gives true.
     */
    private boolean isShareEnabled(String mDeviceType, String mDeviceSN, String mChannelSN) {
        boolean enabled = true;
        try {
            if (!TextUtils.isEmpty(mDeviceType)) {
                UniDeviceInfo deviceInfo = (UniDeviceInfo)ProviderFactory.getLogicDeviceCacheProvider().getDeviceInfoBySnCode(mDeviceSN);
                enabled = deviceInfo != null && deviceInfo.getShareState() == 4;
            } else {
                UniChannelInfo channelInfo = (UniChannelInfo)ProviderFactory.getChannelCacheProvider().getChannelInfo(mDeviceSN, mChannelSN);
                enabled = channelInfo == null || channelInfo.getShareState() == 4;
            }
        }
        catch (NumberFormatException | BusinessException ex) {
            ex.printStackTrace();
        }
        return enabled;
    }

    /**
     * Opens AlarmPeripheralMessageActivity with the whole message and the list's deviceType.
     * onItemClick uses this only for Ap and box-child messages that have a linkage.
     */
    private void openLinkageDetail(UniAlarmMessageInfo item) {
        Intent intent = new Intent(this.getActivity(), AlarmPeripheralMessageActivity.class);
        intent.putExtra("MESSAGE_INFO", item);
        intent.putExtra("deviceType", this.deviceType);
        intent.putExtra("is_message_switch_support", true);
        this.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Marks the next result as a page append, so an empty answer does not blank the list. It
        // then asks the presenter for the next page.
        this.refreshing = false;
        ((AlarmListPresenter)this.mPresenter).loadMoreAlarms();
    }

    @Override
    public void showAlarmDetail(UniAlarmMessageInfo item, int[] channelIds) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", item.getName() + "::" + ProviderFactory.getApiDeviceProvider().getDeviceIdBySn(item.getDeviceId()) + "::" + item.getChildId() + "::" + item.getAlarmMessageType() + "::" + item.getTimeStr() + "::" + item.getChildId() + "::" + 2 + "::" + 0 + "::" + 0 + "::" + true + "::" + item.getPreRecordTime());
        bundle.putSerializable(ALARM_TIME_KEY, this.alarmTime);
        bundle.putString(CHILD_ID_KEY, this.childId);
        bundle.putString("devSN", this.deviceSn);
        bundle.putBoolean("from_message_playback_view", this.fromPlaybackView);
        bundle.putInt("deviceType", ProviderFactory.getApiDeviceProvider().isSingleChannelDevice(item.getDeviceId()) ? 1 : 0);
        bundle.putIntArray("linkChannelNums", channelIds);
        Postcard playParaBuilder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
        playParaBuilder.with(bundle);
        playParaBuilder.navigation();
    }

    @Override
    public String getAlarmId() {
        return this.childId;
    }

    @Override
    public boolean isAllSelected() {
        return this.fromPlaybackView;
    }

    @Override
    public String getDeviceName() {
        return this.endTime;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    @Override
    public String getStartTime() {
        return this.childName;
    }

    @Override
    public String getEndTime() {
        return this.startTime;
    }

    @Override
    public String getChannelName() {
        return this.deviceType;
    }

    @Override
    public String getAlarmType() {
        return this.deviceSn;
    }

    @Override
    public void showAlarms(boolean refresh, List<UniAlarmMessageInfo> appendList) {
        this.adapter.clearSelection();
        EventBus.getDefault().post(new UniMessageEvent("event_message_delete_change"));
        EventBus.getDefault().post(new UniMessageEvent("event_message_exit_editmode"));
        this.applyEditMode(false);
        if (refresh) {
            this.adapter.clearData();
        } else {
            this.adapter.getData().removeAll(appendList);
        }
        // showEmpty still checks refreshing, so after a load-more an adapter with no rows left
        // does not show the empty page.
        if (this.adapter.getCount() == 0) {
            this.showEmpty();
        } else {
            this.adapter.notifyDataSetChanged();
        }
        // Tells the message center to refresh its cloud state after every removal, whether or not
        // rows remain.
        new MessageCenterEvent("message_center_refresh_cloud_action").notifyEvent();
    }

    @Override
    public void appendAlarms(List<UniAlarmMessageInfo> alarms) {
        this.nullMessageLayout.setVisibility(View.GONE);
        this.refreshLayout.finishRefresh(200);
        this.refreshLayout.finishLoadMore();
        // Builds and attaches the adapter if initData returned early and left it unset.
        if (this.adapter == null) {
            this.adapter = new AlarmMessageAdapter(LayoutRes.message_module_listitem_alarm_msg, this.alarmList, this.deviceType, this.getActivity(), this);
            this.adapter.setSwipeEnabled(this.isShareEnabled(this.deviceType, this.deviceSn, this.childId));
            this.listView.setAdapter(this.adapter);
        }
        // A non-empty result replaces the adapter's data and allows edit mode again. A null or
        // empty result goes to showEmpty, which forbids edit mode.
        if (alarms != null && alarms.size() > 0) {
            EventBus.getDefault().post(new UniMessageEvent("event_message_allow_editmode"));
            this.adapter.replaceData(alarms);
            this.adapter.notifyDataSetChanged();
        } else {
            this.showEmpty();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.resetNewMessageTip();
        this.refreshing = true;
        ((AlarmListPresenter)this.mPresenter).openAlarmDetail();
    }

    @Override
    public int getPageCount() {
        return this.cloudDeviceType;
    }

    @Override
    protected void initData() {
        if (this.getArguments() == null) {
            return;
        }
        this.detached = false;
        this.childId = this.getArguments().getString(CHILD_ID_KEY);
        this.deviceSn = this.getArguments().getString(DEVICE_ID_KEY);
        this.deviceType = this.getArguments().getString("deviceType");
        // A missing cloudDeviceType becomes -1.
        this.cloudDeviceType = this.getArguments().getInt("cloudDeviceType", -1);
        this.childName = this.getArguments().getString(CHILD_NAME_KEY);
        this.fromPlaybackView = this.getArguments().getBoolean("from_message_playback_view");
        this.alarmTime = (Date)this.getArguments().getSerializable(ALARM_TIME_KEY);
        // The query covers the whole day of the alarm time (today when none was given)
        Calendar calendar = Calendar.getInstance();
        if (this.alarmTime != null) {
            calendar.setTime(this.alarmTime);
        } else {
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so this moves the
            // calendar to midnight of the current day.
            calendar.set(calendar.get(1), calendar.get(2), calendar.get(5), 0, 0, 0);
            this.alarmTime = calendar.getTime();
        }
        // Moves to 23:59:59 of the same day to make the end bound. For example, a passed time of
        // 14:30 gives a window from 14:30:00 to 23:59:59 of that day. Only when no time is passed
        // does the window start at 00:00:00.
        calendar.set(calendar.get(1), calendar.get(2), calendar.get(5), 23, 59, 59);
        Date endTime = calendar.getTime();
        this.startTime = TimeUtils.date2String(this.alarmTime, "yyyy-MM-dd HH:mm:ss");
        this.endTime = TimeUtils.date2String(endTime, "yyyy-MM-dd HH:mm:ss");
        this.needTopMargin = this.getArguments().getBoolean("needTopMargin");
        // The share state is posted before the adapter is built, so swipe listeners learn it even
        // though the first load has not started yet.
        this.postSweepEnable(this.deviceType, this.deviceSn, this.childId);
        // The adapter is attached to listView before refreshAlarms, so the presenter's results
        // land in a list that is already wired. initView must have found listView first.
        this.adapter = new AlarmMessageAdapter(LayoutRes.message_module_listitem_alarm_msg, this.alarmList, this.deviceType, this.getActivity(), this);
        this.adapter.setSwipeEnabled(this.isShareEnabled(this.deviceType, this.deviceSn, this.childId));
        this.listView.setAdapter(this.adapter);
        if (this.needTopMargin) {
            this.topView.setVisibility(View.VISIBLE);
        }
        ((AlarmListPresenter)this.mPresenter).refreshAlarms();
    }

    @Override
    protected void initPresenter() {
        // Unchecked cast to T. It holds only when T is satisfied by AlarmMessagePresenter.
        this.mPresenter = (T) new AlarmMessagePresenter<>(this);
    }

    @Override
    protected void initView(View view) {
        this.nullMessageLayout = (LinearLayout)view.findViewById(ViewIds.null_message_lv);
        this.errorTipImage = (ImageView)view.findViewById(ViewIds.error_tip_iv);
        this.errorTipText = (TextView)view.findViewById(ViewIds.error_tip_tv);
        this.refreshLayout = (SmartRefreshLayout)view.findViewById(ViewIds.refresh_layout);
        this.listView = (ListView)view.findViewById(ViewIds.list_view);
        this.newMessageText = (TextView)view.findViewById(ViewIds.unknow_message_num);
        this.unknownNewLayout = view.findViewById(ViewIds.unknow_new_layout);
        this.topView = view.findViewById(ViewIds.top_view);
        this.listView.setCacheColorHint(0);
        // The first divider is replaced two lines later by the common divider line drawable, which
        // is 1 pixel high.
        this.listView.setDivider(new ColorDrawable());
        this.listView.setOnItemClickListener(this);
        this.listView.setDivider(this.getResources().getDrawable(DrawableRes2.common_dividerline));
        this.listView.setDividerHeight(1);
        // This fragment handles refresh, load-more, taps on the tip and the tip's dismiss button.
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setOnLoadMoreListener(this);
        view.findViewById(ViewIds.dissmiss).setOnClickListener(this);
        this.unknownNewLayout.setOnClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void showPage(int nid) {
        EventBus.getDefault().post(new UniMessageEvent("event_message_allow_editmode"));
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishRefresh(200);
        this.nullMessageLayout.setVisibility(View.VISIBLE);
        this.errorTipImage.setBackgroundResource(DrawableRes2.message_module_common_defaultpage_nonetwork);
        this.errorTipText.setText(nid);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the tip clears all alarm notifications and calls autoRefresh, which runs
        // onRefresh and so resets the counter. It then posts a refresh event that onMessageEvent
        // here also handles by ending the refresh and load-more animations.
        if (id == ViewIds.unknow_new_layout) {
            AlarmMessageHelper.cancelAllNotifications(this.getActivity());
            this.refreshLayout.autoRefresh();
            EventBus.getDefault().post(new UniMessageEvent("event_message_new_alarm_message_refresh"));
        } else if (id == ViewIds.dissmiss) {
            this.unknownNewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.message_module_fragment_alarm_message2, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on shouldIgnoreEvents drops every bus event until initData runs again.
        this.detached = true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.adapter.editMode) {
            CheckBox checkBox = (CheckBox)view.findViewById(ViewIds.delete_checkbox);
            if (checkBox != null) {
                checkBox.toggle();
            }
            int checkNum = this.adapter.getSelectedList().size();
            int totalNum = this.adapter.getCount();
            EventBus.getDefault().post(new UniMessageEvent("event_message_selectcount_change", checkNum, totalNum));
        } else {
            if (this.adapter.resetSwipes()) {
                return;
            }
            if (UIUtils.isFastDoubleClick()) {
                return;
            }
            UniAlarmMessageInfo item = (UniAlarmMessageInfo)this.adapter.getItem(position);
            // Only unread items are marked. Marking also leaves edit mode and posts exit-edit.
            if (item.getReadType() != UniMessageInfo.ReadType.Readed) {
                ArrayList<UniAlarmMessageInfo> tmpMsgList = new ArrayList<UniAlarmMessageInfo>();
                tmpMsgList.add(item);
                this.markAlarmsRead(tmpMsgList);
            }
            // When the stored push record contains this item's id and not yet "read", "::read" is
            // appended once. contains is a substring test, so id 12 also matches a record holding
            // 123.
            String recordId = ProviderFactory.getDmssLocalDataProvider().getPushMessageRecord();
            if (recordId != null && recordId.contains(String.valueOf(item.getId())) && !recordId.contains("read")) {
                recordId = recordId + "::read";
                ProviderFactory.getDmssLocalDataProvider().setPushMessageRecord(recordId);
            }
            // Ap and box-child lists only ever open linkage details, and only for items that have
            // a linkage. A tap never starts playback for them.
            if (MessageProvider.parseChildType(this.deviceType) == UniChannelLatestMessageInfo.ChildType.Ap || MessageProvider.parseChildType(this.deviceType) == UniChannelLatestMessageInfo.ChildType.BoxChild) {
                if (item.hasLinkage()) {
                    this.openLinkageDetail(item);
                }
                return;
            }
            // Alarm types that are not general open nothing.
            if (!AlarmMessageHelper.isGeneralAlarm(item.getAlarmMessageType())) {
                return;
            }
            // Air and power alarms open DetailActivity as a general message detail. They skip the
            // channel and device lookups below.
            if (AlarmMessageHelper.isAirOrPowerAlarm(item.getAlarmMessageType())) {
                Intent intent = new Intent();
                intent.setClass(this.getActivity(), DetailActivity.class);
                intent.putExtra("general_message_detail", true);
                intent.putExtra("MESSAGE_INFO", item);
                this.startActivity(intent);
                return;
            }
            // Messages with child id "-1" stop here, before the branches that look up channels and
            // play back by this child id.
            if ("-1".equals(item.getChildId())) {
                return;
            }
            // Looks up the device by SN for the account from getUsername(3). detailDevInfo may be
            // null. Each branch that reads it checks it first, and the last two branches do not
            // read it.
            DeviceDao deviceDao = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            DeviceEntity detailDevInfo = deviceDao.getDeviceBySN(item.getDeviceId());
            // Face recognition outside the playback view reads sex, age, mask, beard and the
            // database name from the JSON in imageInfo. A "Mode" key gives mode "1". When
            // "candidates" is true, the group name and similarity are read and the mode goes back
            // to "0". Keys that are missing become "" or "null".
            if (item.getAlarmMessageType().equalsIgnoreCase("transfer_FaceRecognition") && !this.fromPlaybackView) {
                if (detailDevInfo == null) {
                    LogHelper.d("blue", "device not exist", null);
                } else if (TextUtils.isEmpty(item.getImageInfo())) {
                    LogHelper.d("blue", "imageInfo is null", null);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(item.getImageInfo());
                        String vbRectsCan = "";
                        String sex = jsonObject.has("Sex") ? jsonObject.getString("Sex") : "";
                        String age = jsonObject.has("Age") ? jsonObject.getString("Age") : "";
                        String feature = "";
                        String Mask = jsonObject.has("Mask") ? jsonObject.getString("Mask") : "";
                        String beard = jsonObject.has("Beard") ? jsonObject.getString("Beard") : "";
                        String mDataBaseName = jsonObject.has("name") ? jsonObject.getString("name") : "null";
                        String mMode = jsonObject.has("Mode") ? "1" : "0";
                        String groupName = "null";
                        if (jsonObject.has("candidates") && jsonObject.getBoolean("candidates")) {
                            groupName = jsonObject.has("groupName") ? jsonObject.getString("groupName") : "null";
                            vbRectsCan = jsonObject.has("similarity") ? jsonObject.getString("similarity") : "";
                            mMode = "0";
                        }
                        String smile = "";
                        String nodel = "";
                        String wearGlasses = "";
                        // "WearGlasses" sets the glasses field, and each emotion word overwrites
                        // smile, so the last one wins. For example,
                        // ["Smile","WearGlasses","Happy"] gives wearGlasses "WearGlasses" and
                        // feature "Happy".
                        if (jsonObject.has("Feature")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("Feature");
                            int i = 0;
                            while (i < jsonArray.length()) {
                                if ("WearGlasses".equals(jsonArray.getString(i))) {
                                    wearGlasses = "WearGlasses";
                                } else if ("Smile".equals(jsonArray.getString(i))) {
                                    smile = "Smile";
                                } else if ("Anger".equals(jsonArray.getString(i))) {
                                    smile = "Anger";
                                } else if ("Sadness".equals(jsonArray.getString(i))) {
                                    smile = "Sadness";
                                } else if ("Disgust".equals(jsonArray.getString(i))) {
                                    smile = "Disgust";
                                } else if ("Fear".equals(jsonArray.getString(i))) {
                                    smile = "Fear";
                                } else if ("Surprise".equals(jsonArray.getString(i))) {
                                    smile = "Surprise";
                                } else if ("Calmness".equals(jsonArray.getString(i))) {
                                    smile = "Calmness";
                                } else if ("Happy".equals(jsonArray.getString(i))) {
                                    smile = "Happy";
                                } else if ("Confused".equals(jsonArray.getString(i))) {
                                    smile = "Confused";
                                } else if ("Neutral".equals(jsonArray.getString(i))) {
                                    smile = "Neutral";
                                }
                                ++i;
                            }
                            feature = smile;
                        }
                        ChannelDao channelDao = ChannelDao.getInstance(this.mActivity, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        // A non-numeric child id makes parseInt throw NumberFormatException. Only
                        // JSONException is caught here, so it leaves onItemClick. A channel that
                        // is not cached gives the name "null".
                        ChannelEntity channelEntity = channelDao.getChannelBySNAndNum(detailDevInfo.getSN(), Integer.parseInt(item.getChildId()));
                        nodel = channelEntity != null ? channelEntity.getName() : "null";
                        // The fields are joined with "::" and read by position. In order: device
                        // name, device id plus Device.CLOUD_DEVICE_BASE, channel, type, time,
                        // three "0"s, group, similarity, three fixed "#blue_" path tokens,
                        // database name, channel name, "0", true, mode, sex, age, glasses,
                        // emotion, mask, beard.
                        String msg = detailDevInfo.getDeviceName() + "::" + (detailDevInfo.getId() + Device.CLOUD_DEVICE_BASE) + "::" + item.getChildId() + "::" + item.getAlarmMessageType() + "::" + item.getTimeStr() + "::0::0::0::" + groupName + "::" + vbRectsCan + "::#blue_ObjPath::#blue_CandPath::#blue_OriPath::" + mDataBaseName + "::" + nodel + "::0::" + true + "::" + mMode + "::" + sex + "::" + age + "::" + wearGlasses + "::" + feature + "::" + Mask + "::" + beard;
                        Intent intent = new Intent();
                        intent.putExtra("msg", msg);
                        intent.putExtra("messageInfo", item);
                        intent.putExtra("listFaceType", true);
                        intent.setClass(this.getActivity(), FaceDetectStrangerDetail.class);
                        this.goToActivity(intent);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // aiFaceDetect parses the same attributes as face recognition, but without the
            // database name and candidates. The type gets the suffix "&FaceDetection", the mode is
            // always "0", and the database, similarity and path fields are fixed "#blue_" tokens.
            // The glasses flag and the last emotion collect in emotion and vbPts before they are
            // copied out.
            if (item.getAlarmMessageType().equalsIgnoreCase("aiFaceDetect") && !this.fromPlaybackView) {
                if (detailDevInfo == null) {
                    LogHelper.d("blue", "device not exist", null);
                } else if (TextUtils.isEmpty(item.getImageInfo())) {
                    LogHelper.d("blue", "imageInfo is null", null);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(item.getImageInfo());
                        String wearGlasses = "";
                        String emotion = "";
                        String sex = jsonObject.has("Sex") ? jsonObject.getString("Sex") : "";
                        String age = jsonObject.has("Age") ? jsonObject.getString("Age") : "";
                        String feature = "";
                        String Mask = jsonObject.has("Mask") ? jsonObject.getString("Mask") : "";
                        String beard = jsonObject.has("Beard") ? jsonObject.getString("Beard") : "";
                        String vbPts = "";
                        if (jsonObject.has("Feature")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("Feature");
                            int i = 0;
                            while (i < jsonArray.length()) {
                                if ("WearGlasses".equals(jsonArray.getString(i))) {
                                    emotion = "WearGlasses";
                                } else if ("Smile".equals(jsonArray.getString(i))) {
                                    vbPts = "Smile";
                                } else if ("Anger".equals(jsonArray.getString(i))) {
                                    vbPts = "Anger";
                                } else if ("Sadness".equals(jsonArray.getString(i))) {
                                    vbPts = "Sadness";
                                } else if ("Disgust".equals(jsonArray.getString(i))) {
                                    vbPts = "Disgust";
                                } else if ("Fear".equals(jsonArray.getString(i))) {
                                    vbPts = "Fear";
                                } else if ("Surprise".equals(jsonArray.getString(i))) {
                                    vbPts = "Surprise";
                                } else if ("Calmness".equals(jsonArray.getString(i))) {
                                    vbPts = "Calmness";
                                } else if ("Happy".equals(jsonArray.getString(i))) {
                                    vbPts = "Happy";
                                } else if ("Confused".equals(jsonArray.getString(i))) {
                                    vbPts = "Confused";
                                } else if ("Neutral".equals(jsonArray.getString(i))) {
                                    vbPts = "Neutral";
                                }
                                ++i;
                            }
                            wearGlasses = emotion;
                            feature = vbPts;
                        }
                        ChannelDao channelDao = ChannelDao.getInstance(this.mActivity, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        ChannelEntity channelEntity = channelDao.getChannelBySNAndNum(detailDevInfo.getSN(), Integer.parseInt(item.getChildId()));
                        String mChannelName = "null";
                        if (channelEntity != null) {
                            mChannelName = channelEntity.getName();
                        }
                        String msg = detailDevInfo.getDeviceName() + "::" + (detailDevInfo.getId() + Device.CLOUD_DEVICE_BASE) + "::" + item.getChildId() + "::" + item.getAlarmMessageType() + "&FaceDetection::" + item.getTimeStr() + "::0::0::0::#blue_mDataBaseName::#blue_similarity::#blue_ObjPath::#blue_CandPath::#blue_OriPath::null::" + mChannelName + "::0::" + true + "::" + "0" + "::" + sex + "::" + age + "::" + wearGlasses + "::" + feature + "::" + Mask + "::" + beard;
                        Intent intent = new Intent();
                        intent.putExtra("msg", msg);
                        intent.putExtra("FaceDetection", true);
                        intent.putExtra("messageInfo", item);
                        intent.putExtra("listFaceType", true);
                        intent.setClass(this.getActivity(), FaceDetectStrangerDetail.class);
                        this.goToActivity(intent);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Traffic-junction alarms outside the playback view open their own screen with a
            // ten-field msg and a listTrafficJunction flag. Nothing opens when the device is not
            // cached.
            if (item.getAlarmMessageType().equalsIgnoreCase("transfer_TrafficJunction") && !this.fromPlaybackView) {
                if (detailDevInfo == null) {
                    LogHelper.d("blue", "device not exist", null);
                } else {
                    String msg = detailDevInfo.getDeviceName() + "::" + (detailDevInfo.getId() + Device.CLOUD_DEVICE_BASE) + "::" + item.getChildId() + "::" + item.getAlarmMessageType() + "::" + item.getTimeStr() + "::" + item.getChildId() + "::" + 2 + "::" + 0 + "::" + 0 + "::" + true;
                    Intent intent = new Intent();
                    intent.putExtra("msg", msg);
                    intent.putExtra("messageInfo", item);
                    intent.putExtra("listTrafficJunction", true);
                    intent.setClass(this.getActivity(), TrafficJunctionActivity.class);
                    this.goToActivity(intent);
                }
                return;
            }
            // Body-temperature alarms follow the same pattern as traffic-junction alarms, with
            // AnatomyTempDetectActivity and the listTempException flag.
            if (item.getAlarmMessageType().equalsIgnoreCase("transfer_AnatomyTempDetect") && !this.fromPlaybackView) {
                if (detailDevInfo == null) {
                    LogHelper.d("blue", "device not exist", null);
                } else {
                    String msg = detailDevInfo.getDeviceName() + "::" + (detailDevInfo.getId() + Device.CLOUD_DEVICE_BASE) + "::" + item.getChildId() + "::" + item.getAlarmMessageType() + "::" + item.getTimeStr() + "::" + item.getChildId() + "::" + 2 + "::" + 0 + "::" + 0 + "::" + true;
                    Intent intent = new Intent();
                    intent.putExtra("msg", msg);
                    intent.putExtra("messageInfo", item);
                    intent.putExtra("listTempException", true);
                    intent.setClass(this.getActivity(), AnatomyTempDetectActivity.class);
                    this.goToActivity(intent);
                }
                return;
            }
            // Alarm part messages play the video of the channel linked to the part
            if (detailDevInfo != null && detailDevInfo.getDeviceType() == 11) {
                AlarmPartDao alarmPartDao = AlarmPartDao.getInstance(this.mActivity, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                AlarmPartEntity alarmPartEntity = alarmPartDao.getAlarmPartBySn(item.getSensorSN());
                // Needs a cached alarm part, found by the item's sensor SN, whose channel link is
                // open. Otherwise a no-video toast is shown.
                if (alarmPartEntity != null && alarmPartEntity.isChannelIdOpen()) {
                    ChannelDao channelDao = ChannelDao.getInstance(this.mActivity, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    // ChannelEntity.CLOUD_CHANNEL_BASE is subtracted from the part's channel id
                    // before the channel is looked up by id.
                    ChannelEntity channelEntity = channelDao.getChannelEntityById(alarmPartEntity.getChannelId() - ChannelEntity.CLOUD_CHANNEL_BASE);
                    if (channelEntity != null) {
                        DeviceEntity deviceInfo = deviceDao.getDeviceBySN(channelEntity.getDeviceSN());
                        // Inside the playback view the msg is posted as an
                        // ALARM_MESSAGE_ITEM_CLICK bus event. Elsewhere the playback screen is
                        // opened. A linked device of type 5 sends channel 0 instead of the channel
                        // number, and when routed it also gets deviceType 1. Both paths carry the
                        // alarm device's SN and the item's channel as the "belong" extras. If the
                        // linked device is not cached, nothing happens.
                        if (this.fromPlaybackView) {
                            if (deviceInfo != null && deviceInfo.getDeviceType() != 5) {
                                String msg = deviceInfo.getDeviceName() + "::" + (deviceInfo.getId() + Device.CLOUD_DEVICE_BASE) + "::" + channelEntity.getNum() + "::" + item.getAlarmMessageType() + "::" + item.getTimeStr();
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", msg);
                                bundle.putString("belongDeviceSN", detailDevInfo.getSN());
                                bundle.putString("belongChannelNum", item.getChildId());
                                EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                            } else if (deviceInfo != null && deviceInfo.getDeviceType() == 5) {
                                String msg = deviceInfo.getDeviceName() + "::" + (deviceInfo.getId() + Device.CLOUD_DEVICE_BASE) + "::" + 0 + "::" + item.getAlarmMessageType() + "::" + item.getTimeStr();
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", msg);
                                bundle.putString("belongDeviceSN", detailDevInfo.getSN());
                                bundle.putString("belongChannelNum", item.getChildId());
                                EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                            }
                        } else if (deviceInfo != null && deviceInfo.getDeviceType() != 5) {
                            String msg = deviceInfo.getDeviceName() + "::" + (deviceInfo.getId() + Device.CLOUD_DEVICE_BASE) + "::" + channelEntity.getNum() + "::" + item.getAlarmMessageType() + "::" + item.getTimeStr();
                            Postcard extras = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                            extras.withString("msg", msg);
                            extras.withString("belongDeviceSN", detailDevInfo.getSN());
                            extras.withString("belongChannelNum", item.getChildId());
                            extras.navigation();
                        } else if (deviceInfo != null && deviceInfo.getDeviceType() == 5) {
                            String msg = deviceInfo.getDeviceName() + "::" + (deviceInfo.getId() + Device.CLOUD_DEVICE_BASE) + "::" + 0 + "::" + item.getAlarmMessageType() + "::" + item.getTimeStr();
                            Postcard extras = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                            extras.withString("msg", msg);
                            extras.withInt("deviceType", 1);
                            extras.withString("belongDeviceSN", detailDevInfo.getSN());
                            extras.withString("belongChannelNum", item.getChildId());
                            extras.navigation();
                        }
                    } else {
                        this.showToastInfo(StringIds.message_no_video_tip, 0);
                    }
                } else {
                    this.showToastInfo(StringIds.message_no_video_tip, 0);
                }
                return;
            }
            // Alarms of type transfer_AlarmNet or alarmLocal are passed to the presenter's
            // deleteAlarm instead of being played back.
            if (item.getAlarmMessageType().equalsIgnoreCase("transfer_AlarmNet") || item.getAlarmMessageType().equalsIgnoreCase("alarmLocal")) {
                ((AlarmListPresenter)this.mPresenter).deleteAlarm(item);
                return;
            }
            // All remaining alarms play back. Inside the playback view the positional msg is
            // posted on the bus, and elsewhere openPlayback opens the playback screen.
            if (this.fromPlaybackView) {
                Bundle bundle = new Bundle();
                bundle.putString("msg", item.getName() + "::" + ProviderFactory.getApiDeviceProvider().getDeviceIdBySn(item.getDeviceId()) + "::" + item.getChildId() + "::" + item.getAlarmMessageType() + "::" + item.getTimeStr() + "::" + item.getChildId() + "::" + 2 + "::" + 0 + "::" + 0 + "::" + true + "::" + item.getPreRecordTime());
                EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
            } else {
                this.openPlayback(item);
            }
        }
    }

    @Override
    public void onMenuItemClick(int section, int menuIndex, int positon) {
        UniAlarmMessageInfo item = (UniAlarmMessageInfo)this.adapter.getItem(positon);
        ArrayList<UniAlarmMessageInfo> msgList = new ArrayList<UniAlarmMessageInfo>();
        msgList.add(item);
        ((AlarmListPresenter)this.mPresenter).onAlarmsLoaded(false, msgList);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);
        if (this.shouldIgnoreEvents()) {
            return;
        }
        if (event instanceof UniMessageEvent) {
            Bundle bundle;
            switch (event.getCode()) {
                case "event_message_select_all": {
                    Bundle bundle2 = ((UniMessageEvent)event).getBundle();
                    if (bundle2 == null) break;
                    this.selectAllItems(bundle2.getBoolean("selectAll", false));
                    break;
                }
                case "event_message_delete": {
                    if (this.adapter == null) break;
                    List selected = this.adapter.getSelectedList();
                    // An empty selection returns without calling the presenter.
                    if (selected == null || selected.size() == 0) {
                        return;
                    }
                    ((AlarmListPresenter)this.mPresenter).onAlarmsLoaded(this.adapter.isAllSelected(), selected);
                    break;
                }
                case "event_message_mark": {
                    List seletedMsgList;
                    if (this.adapter == null) break;
                    // Marks the selected items read and leaves edit mode. "::read" is then
                    // appended to the push record at most once, because the loop stops at the
                    // first selected id found in the record.
                    if ((seletedMsgList = this.adapter.getSelectedList()) != null && !seletedMsgList.isEmpty()) {
                        this.markAlarmsRead(seletedMsgList);
                        String recordId = ProviderFactory.getDmssLocalDataProvider().getPushMessageRecord();
                        for (int i = 0; i < seletedMsgList.size(); ++i) {
                            if (recordId == null || !recordId.contains(String.valueOf(((UniAlarmMessageInfo)seletedMsgList.get(i)).getId())) || recordId.contains("read")) continue;
                            recordId = recordId + "::read";
                            ProviderFactory.getDmssLocalDataProvider().setPushMessageRecord(recordId);
                            break;
                        }
                        break;
                    }
                    return;
                }
                case "event_message_editmode": {
                    bundle = ((UniMessageEvent)event).getBundle();
                    if (bundle == null) break;
                    boolean editMode = bundle.getBoolean("edit", false);
                    this.applyEditMode(editMode);
                    break;
                }
                // Ends the refresh and load-more animations. The new-message tip posts this event
                // after it starts a refresh.
                case "event_message_new_alarm_message_refresh": {
                    if (this.refreshLayout == null) break;
                    this.refreshLayout.finishRefresh(200);
                    this.refreshLayout.finishLoadMore();
                }
            }
        } else if (event instanceof MessageCenterEvent && "message_center_receive_action".equals(event.getCode())) {
            this.onCloudMessageReceived((PushMsgHolder)((MessageCenterEvent)event).getBundle().getSerializable("msgHolder"));
        }
    }

    @Override
    public void onResume() {
        // The adapter's state is refreshed and its rows redrawn before the base onResume runs,
        // every time the fragment resumes.
        if (this.adapter != null) {
            this.adapter.refreshState();
            this.adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void showEmpty() {
        EventBus.getDefault().post(new UniMessageEvent("event_message_forbid_editmode"));
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishRefresh(200);
        // The empty page is only shown after a refresh, not after loading more
        if (this.refreshing) {
            this.nullMessageLayout.setVisibility(View.VISIBLE);
            this.errorTipImage.setBackgroundResource(DrawableRes2.message_no_subscribe_image_bg);
            this.errorTipText.setText(StringIds.message_message_emptymsg);
        }
    }

    @Override
    public List<UniAlarmMessageInfo> getSelectedAlarms() {
        List<UniAlarmMessageInfo> mFilterList;
        if (this.adapter == null) {
            mFilterList = new ArrayList<UniAlarmMessageInfo>();
        } else {
            mFilterList = this.adapter.getData();
        }
        return mFilterList;
    }
}
