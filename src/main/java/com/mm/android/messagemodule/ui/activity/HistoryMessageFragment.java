/*
 * Lists history messages either for one device or from push records, and keeps them in step with a
 * presenter through the ObjectListView callbacks. The presenter's isDeviceIdValid check selects
 * the mode throughout. With a valid device id, rows are UniAlarmMessageInfo and paging uses
 * message ids; otherwise rows are PushMsgHolder and paging uses each record's date-time string.
 * Pull-to-refresh and load-more gestures call into the presenter, which answers through the
 * show/hide group methods; these fill the adapter and end the matching animation. Matching cloud
 * messages from the event bus raise a counter shown in a banner, and tapping a row opens a
 * playback screen through ARouter and marks the message read.
 */
package com.mm.android.messagemodule.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import diagnostics.MethodTrace;
import app.message.presenter.AlarmMessagePresenter2;
import app.message.view.ObjectListView;
import app.provider2.ProviderFactory;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

import com.mm.android.messagemodule.adapter.HistoryMessageAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryMessageFragment extends BaseMvpFragment
        implements ObjectListView, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    private AlarmMessagePresenter2 mPresenter;
    private HistoryMessageAdapter adapter;
    private SwipeRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private View topView;
    private View newMsgLayout;
    private TextView newMsgNumText;

    /**
     * Counts the matching cloud messages received since the last reset; the banner text shows this
     * number.
     */
    private int newMsgNum;

    @Override
    protected void initPresenter() {
        MethodTrace.enter(8609);
        // initData and every callback use mPresenter without a null check, so it must exist before
        // any of them run.
        mPresenter = new AlarmMessagePresenter2<>(this, getActivity());
        MethodTrace.exit(8609);
    }

    private void initRefreshViews(View root) {
        MethodTrace.enter(8604);
        topView = root.findViewById(ViewIds.top_view);
        recyclerView = root.findViewById(ViewIds.refresh_layout);
        refreshLayout = root.findViewById(ViewIds.message_module_srl);
        refreshLayout.setOnRefreshListener(this);
        // Load-more runs only on an explicit pull-up, never automatically when the list reaches
        // its end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        MethodTrace.exit(8604);
    }

    @Override
    protected void initView(View parent) {
        MethodTrace.enter(8603);
        initRefreshViews(parent);
        emptyView = parent.findViewById(ViewIds.empty_message_lv);
        initNewMsgViews(parent);
        MethodTrace.exit(8603);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(8610);
        Bundle bundle = getArguments();
        // This requires initView to have set recyclerView. The arguments are null when newInstance
        // received a null bundle, and the presenter gets them unchanged.
        mPresenter.dispatchBundleData(bundle);
        initRecyclerView();
        loadInitialMessages();
        MethodTrace.exit(8610);
    }

    private void initNewMsgViews(View parent) {
        MethodTrace.enter(8605);
        newMsgNumText = parent.findViewById(ViewIds.unknow_message_num);
        newMsgLayout = parent.findViewById(ViewIds.unknow_new_layout);
        // Both the dismiss control and the banner itself go to onClick, which tells them apart by
        // view id.
        parent.findViewById(ViewIds.dissmiss).setOnClickListener(this);
        newMsgLayout.setOnClickListener(this);

        MethodTrace.exit(8605);
    }

    public static HistoryMessageFragment newInstance(Bundle bundle) {
        MethodTrace.enter(8600);
        HistoryMessageFragment fragment = new HistoryMessageFragment();
        // A null bundle leaves the arguments unset rather than empty.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        MethodTrace.exit(8600);
        return fragment;
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(8601);
        super.onMessageEvent(event);
        // Only message-center receive events are handled; the pushed record is read from the event
        // bundle under "msgHolder" and cast to PushMsgHolder.
        if (event instanceof MessageCenterEvent && "message_center_receive_action".equals(event.getCode())) {
            PushMsgHolder msgHolder = (PushMsgHolder) ((MessageCenterEvent) event).getBundle().getSerializable("msgHolder");
            onCloudMessageReceived(msgHolder);
        }
        MethodTrace.exit(8601);
    }

    private void loadInitialMessages() {
        MethodTrace.enter(8614);
        // Device mode loads the locally stored alarm messages; otherwise the push message records
        // are loaded.
        if (mPresenter.isDeviceIdValid()) {
            mPresenter.loadLocalMessages();
        } else {
            mPresenter.loadPushMessages();
        }
        MethodTrace.exit(8614);
    }

    private void reloadMessages() {
        MethodTrace.enter(8634);
        if (mPresenter.isDeviceIdValid()) {
            // The first row's id is the starting point handed to loadMessagesSince, or -1 when the
            // list is empty or the adapter is gone.
            long newestId = -1;
            if (adapter != null && adapter.getDataSize() > 0) {
                newestId = ((UniAlarmMessageInfo) adapter.getData(0)).getId();
            }
            mPresenter.loadMessagesSince(newestId);
        } else {
            mPresenter.loadPushMessages();
        }
        MethodTrace.exit(8634);
    }

    private void loadMoreByDateTime() {
        MethodTrace.enter(8636);
        PushMsgHolder nopRun = null;
        // The last row is the paging anchor, and its date-time string is passed to
        // searchPushMessages. If that row is not a PushMsgHolder, nothing is requested.
        Object message = adapter.getData(adapter.getDataSize() - 1);
        if (message != null && message instanceof PushMsgHolder) {
            nopRun = (PushMsgHolder) message;
        }
        if (nopRun != null) {
            String nopRunTime = nopRun.getmStrDateTime();
            mPresenter.searchPushMessages(nopRunTime);
        }
        MethodTrace.exit(8636);
    }

    private void initRecyclerView() {
        MethodTrace.enter(8611);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The device-mode flag is fixed when the adapter is built, so the adapter renders rows for
        // the mode the presenter reports at this moment.
        adapter = new HistoryMessageAdapter(mContext, LayoutRes.message_module_listitem_alarm_msg,
                mPresenter.isDeviceIdValid());
        recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        // Rows are separated by a custom divider drawable instead of the default one.
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), DrawableRes2.shape_divier_line));
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MethodTrace.enter(18062);
                // The row's type picks the action. Alarm rows open playback, push rows open the
                // detail route, and in both cases the screen is opened before the row is marked
                // read.
                if (adapter.getData(position) instanceof UniAlarmMessageInfo) {
                    openPlayback(position);
                    markAlarmRead(position);
                } else if (adapter.getData(position) instanceof PushMsgHolder) {
                    openMessageDetail(position);
                    markMessageRead(position);
                }
                MethodTrace.exit(18062);
            }
        });
        MethodTrace.exit(8611);
    }

    private void openMessageDetail(int position) {
        MethodTrace.enter(8612);
        PushMsgHolder holder = (PushMsgHolder) adapter.getData(position);
        String parseMsg = holder.getmParseMsg();
        Bundle bundle = new Bundle();
        bundle.putString("msg", parseMsg);
        // pushType 0 and the presenter's alarm time are sent with the parsed message text. They go
        // to the same playback/preview route that alarm rows use.
        bundle.putInt("pushType", 0);
        bundle.putSerializable("alarmDay", mPresenter.getAlarmTime());
        bundle.putString("uid", holder.getmStrUID());
        bundle.putString("channelNum", holder.getmStrChnNum());
        Postcard builder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
        builder.with(bundle);
        builder.navigation();
        MethodTrace.exit(8612);
    }

    private void markMessageRead(int position) {
        MethodTrace.enter(8613);
        PushMsgHolder h = (PushMsgHolder) adapter.getData(position);
        // The row is updated in memory and redrawn at once, then the read flag is stored by
        // message id through PushMsgDao.
        h.setmMsgRead(true);
        adapter.notifyItemChanged(position);
        PushMsgDao dao = PushMsgDao.getInstance();
        dao.markReadById(h.getmMessageID());
        MethodTrace.exit(8613);
    }

    private void onCloudMessageReceived(PushMsgHolder msgHolder) {
        MethodTrace.enter(8617);
        // Only cloud messages count, and only those whose UID equals the presenter's device serial
        // and whose channel number equals its channel. For example, two such messages in a row
        // make newMsgNum 2 and show the banner with 2.
        if (msgHolder.ismIsCloud()) {
            LogUtil.d("blue", "cloud receive msg, deviceId = " + msgHolder.getmStrUID() +
                    ", channelNum = " + msgHolder.getmStrChnNum());
            if (mPresenter.getDevSN().equals(msgHolder.getmStrUID())
                    && mPresenter.getChannelNum().equals(msgHolder.getmStrChnNum())) {
                newMsgNum = newMsgNum + 1;
                LogUtil.d("blue", "cloud mNewMsgNum = " + newMsgNum);
                updateNewMsgView(View.VISIBLE);
            }
        }
        MethodTrace.exit(8617);
    }

    private void markAlarmRead(int position) {
        MethodTrace.enter(8606);
        UniAlarmMessageInfo message = (UniAlarmMessageInfo) adapter.getData(position);
        message.setReadType(UniMessageInfo.ReadType.Readed);
        adapter.notifyItemChanged(position);
        List<Long> ids = new ArrayList<>();
        // The provider takes a list of ids, so the single id is wrapped in one; the first argument
        // is passed as 0.
        ids.add(message.getId());
        ProviderFactory.getMessageProvider().markMessagesRead(0, ids);
        MethodTrace.exit(8606);
    }

    private boolean checkChannelNCMTAbility(UniAlarmMessageInfo alarm) {
        MethodTrace.enter(8608);
        if(alarm == null){
            MethodTrace.exit(8608);
            return false;
        }
        // The channel is looked up in a ChannelDao opened for the account username from the
        // provider. The key is the alarm's device id plus its child id, parsed as a decimal int.
        ChannelDao channelDao = ChannelDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        ChannelEntity channelEntity = channelDao.getChannelBySNAndNum(alarm.getDeviceId(),
                Integer.parseInt(alarm.getChildId()));
        // This is true only when the channel record exists and reports the "NCMT" ability; a
        // missing record counts as false.
        boolean hasNCMTAbility = channelEntity != null && channelEntity.hasAbility("NCMT");
        LogUtil.i("V1.99.100","HistoryMessageFragment checkChannelNCMTAbility channelId: " + alarm.getChildId() + " ,hasNCMTAbility: " + hasNCMTAbility);
        MethodTrace.exit(8608);
        return hasNCMTAbility;
    }

    private void openPlayback(int position) {
        MethodTrace.enter(8607);
        UniAlarmMessageInfo alarm = (UniAlarmMessageInfo) adapter.getData(position);
        // Alarms on channels with the NCMT ability stop here, and no playback screen is opened for
        // them.
        if(checkChannelNCMTAbility(alarm)){
            MethodTrace.exit(8607);
            return;
        }
        String deviceId = alarm.getDeviceId();
        String deviceName = ProviderFactory.getApiDeviceProvider().getDeviceName(deviceId);
        // fields joined with "::" for the playback screen
        String message = alarm.getName() + "::"
                + deviceName + "::"
                + alarm.getChildId() + "::"
                + alarm.getAlarmMessageType() + "::"
                + alarm.getTimeStr() + "::"
                + alarm.getChildId() + "::"
                + "2::0::0::true::"
                + alarm.getPreRecordTime();
        Postcard builder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
        builder.withString("msg", message);
        builder.withSerializable("alarmTime", mPresenter.getAlarmTime());
        builder.withString("childId", alarm.getChildId());
        builder.withString("devSN", alarm.getDeviceId());
        builder.withBoolean("from_message_playback_view", true);
        // deviceType is 1 for devices the provider reports as serial devices, and 0 otherwise.
        int type = ProviderFactory.getApiDeviceProvider().isSerialDevice(alarm.getDeviceId()) ? 1 : 0;
        builder.withInt("deviceType", type);
        builder.navigation();
        MethodTrace.exit(8607);
    }

    private void resetNewMsgCount() {
        MethodTrace.enter(8615);
        // The banner is hidden before the count is zeroed, so its text is last formatted with the
        // old count while hidden.
        updateNewMsgView(View.GONE);
        newMsgNum = 0;
        MethodTrace.exit(8615);
    }

    private void updateNewMsgView(int visibility) {
        MethodTrace.enter(8616);
        // All work is skipped once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            MethodTrace.exit(8616);
            return;
        }
        if (newMsgNumText != null) {
            // The text is refreshed on every call, even when hiding, by formatting the current
            // newMsgNum into the localized string.
            String content = String.format(getString(StringIds.message_message_list_newmsgandclickedupdate), newMsgNum);
            newMsgNumText.setText(content);
        }
        if (newMsgLayout != null) {
            newMsgLayout.setVisibility(visibility);
        }
        MethodTrace.exit(8616);
    }

    private void finishRefreshDelayed() {
        MethodTrace.enter(8621);
        if (refreshLayout != null) {
            // After 200 ms, autoRefresh starts the layout's refresh, which calls onRefresh to
            // reset the counter and reload. The null check inside the runnable covers a view
            // destroyed during the delay.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(19362);
                    if (refreshLayout != null){
                        refreshLayout.autoRefresh();
                    }
                    MethodTrace.exit(19362);
                }
            }, 200);
        }
        MethodTrace.exit(8621);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(8618);
        MethodTrace.trackClick(v);
        int id = v.getId();
        // A banner tap clears the counter and schedules a refresh. A dismiss tap only hides the
        // banner and leaves newMsgNum as it is, so later matches keep counting from that value.
        if (id == ViewIds.unknow_new_layout) {
            resetNewMsgCount();
            finishRefreshDelayed();
        } else if (id == ViewIds.dissmiss) {
            newMsgLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(8618);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(8602);
        // The window background is set here, overriding the activity's: fully transparent in dark
        // mode, and the rounded white shape otherwise.
        if (ProviderFactory.getDmssLocalDataProvider().isDarkMode()) {
            getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        } else {
            getActivity().getWindow().setBackgroundDrawable(getContext().getDrawable(DrawableRes2.shape_corner_up_white_15dp));
        }
        View view = inflater.inflate(LayoutRes.message_module_history_message_layout, container, false);
        MethodTrace.exit(8602);
        return view;
    }

    @Override
    public void showFirstGroup(List<Object> list) {
        MethodTrace.enter(8631);
        // Any load-more animation is ended first. Push mode appends the rows, while device mode
        // clears first so the list shows only this batch. A null or empty list changes nothing,
        // not even the empty view.
        hideFirstGroup();
        if (list != null && list.size() > 0) {
            hideEmptyView();
            if (adapter != null) {
                if (mPresenter.isDeviceIdValid()) {
                    adapter.clear();
                }
            }
            if (adapter != null) {
                adapter.appendDatas(list);
            }
        }
        MethodTrace.exit(8631);
    }

    @Override
    public void hideFirstGroup() {
        MethodTrace.enter(8623);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        MethodTrace.exit(8623);
    }

    @Override
    public void showSecondGroup(List<Object> list) {
        MethodTrace.enter(8630);
        // This ends the load-more animation, not the refresh one. A non-empty list replaces the
        // rows through refreshDatas, with an extra clear in device mode. An empty list shows the
        // empty view but keeps the existing rows.
        hideFirstGroup();
        if (list != null && list.size() > 0) {
            hideEmptyView();
            if (adapter != null) {
                if (mPresenter.isDeviceIdValid()) {
                    adapter.clear();
                }
            }
            if (adapter != null) {
                adapter.refreshDatas(list);
            }
        } else {
            showEmptyView();
        }
        MethodTrace.exit(8630);
    }

    @Override
    public void hideSecondGroup() {
        MethodTrace.enter(8622);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        MethodTrace.exit(8622);
    }

    @Override
    public void showThirdGroup(List<Object> list) {
        MethodTrace.enter(8620);
        // Unlike the other show methods, this one neither hides the empty view nor ends an
        // animation. It finishes by scheduling another refresh in 200 ms.
        if (list != null && list.size() > 0) {
            if (adapter != null) {
                adapter.refreshDatas(list);
            }
        } else {
            showEmptyView();
        }
        finishRefreshDelayed();
        MethodTrace.exit(8620);
    }

    @Override
    public void showFourthGroup(List<Object> list) {
        MethodTrace.enter(8619);
        // This ends the pull-to-refresh animation, then fills the list the same way
        // showSecondGroup does.
        hideSecondGroup();
        if (list != null && list.size() > 0) {
            hideEmptyView();
            if (adapter != null) {
                if (mPresenter.isDeviceIdValid()) {
                    adapter.clear();
                }
            }
            if (adapter != null) {
                adapter.refreshDatas(list);
            }
        } else {
            showEmptyView();
        }
        MethodTrace.exit(8619);
    }

    @Override
    public int getSelectedIndex() {
        MethodTrace.enter(8624);
        int selectedIndex = 0;
        // The result is the number of rows, or 0 when the adapter is missing or empty.
        if (adapter != null && adapter.getDataSize() > 0) {
            selectedIndex = adapter.getDataSize();
        }
        MethodTrace.exit(8624);
        return selectedIndex;
    }

    @Override
    public void clearSelection() {
        MethodTrace.enter(8627);
        // This ends the refresh animation and shows the empty view; rows already in the adapter
        // stay.
        hideSecondGroup();
        showEmptyView();
        MethodTrace.exit(8627);
    }

    @Override
    public void refreshPanel() {
        MethodTrace.enter(8628);
        // This is the same as clearSelection, except that it ends the load-more animation instead
        // of the refresh.
        hideFirstGroup();
        showEmptyView();
        MethodTrace.exit(8628);
    }

    @Override
    public void setPanelVisible(boolean visiable) {
        MethodTrace.enter(8629);
        if (topView == null) {
            MethodTrace.exit(8629);
            return;
        }
        if (visiable) {
            topView.setVisibility(View.VISIBLE);
        } else {
            topView.setVisibility(View.GONE);
        }
        MethodTrace.exit(8629);
    }

    @Override
    public void unInitView() {
        MethodTrace.enter(8638);
        // View references are dropped so later callbacks hit their null checks instead of stale
        // views. Listeners are detached so the layout no longer calls back into this fragment.
        emptyView = null;
        topView = null;
        recyclerView = null;
        adapter = null;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnLoadMoreListener(null);
        }
        refreshLayout = null;
        MethodTrace.exit(8638);
    }

    @Override
    public void onDestroyView() {
        MethodTrace.enter(8637);
        unInitView();
        super.onDestroyView();
        MethodTrace.exit(8637);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        MethodTrace.enter(8635);
        if (mPresenter.isDeviceIdValid()) {
            UniAlarmMessageInfo msg = null;
            // In device mode the last row's alarm is the paging anchor for refreshMessages, and
            // with no rows no request is made. Push mode pages by date-time instead.
            if (adapter != null && adapter.getDataSize() > 0) {
                msg = (UniAlarmMessageInfo) adapter.getData(adapter.getDataSize() - 1);
                mPresenter.refreshMessages(msg);
            }
        } else {
            loadMoreByDateTime();
        }
        MethodTrace.exit(8635);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        MethodTrace.enter(8633);
        // This hides the banner and zeroes the counter, then reloads through reloadMessages.
        resetNewMsgCount();
        reloadMessages();
        MethodTrace.exit(8633);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(8632);
        super.onResume();
        if (adapter != null) {
            // In device mode each resume empties the list and redraws it, while push mode keeps
            // its rows. No reload is requested here.
            if (mPresenter.isDeviceIdValid()) {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
        }
        MethodTrace.exit(8632);
    }

    private void showEmptyView() {
        MethodTrace.enter(8626);
        // emptyView is null after unInitView, so once the view is destroyed these helpers do
        // nothing.
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(8626);
    }

    private void hideEmptyView() {
        MethodTrace.enter(8625);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        MethodTrace.exit(8625);
    }
}
