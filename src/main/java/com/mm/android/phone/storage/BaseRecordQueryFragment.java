/*
 * Shows one day of recordings for a device channel in a two-column pull-to-refresh grid, and
 * handles browsing, selection, playback and deletion. A date change, pull-down or refresh event
 * resets startTime/endTime to that day and asks for public cloud records. When the event type or
 * the authority flags rule public cloud out, the query falls through to private cloud records, and
 * when those are missing, to local records on the device. A full page of public records moves
 * endTime back so that a pull-up fetches the next page, while the private and local paths move
 * startTime forward instead. Queries share one handler slot and deletes share another, so starting
 * a new request cancels the old one and its late result is dropped.
 */
package com.mm.android.phone.storage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.base.common.event.StatusProvider;
import app.navigation.input.KeyHandler;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.adapter.OnItemStateListener;
import com.mm.android.base.adapter.VideoPlaybackAdapter;
import com.mm.android.base.devicemain.MainNativationHelper;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.LCAlertDialog;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.cloud.AdapterRecordDataInfo;
import com.mm.android.mobilecommon.entity.download.DownloadTask;
import com.mm.android.mobilecommon.eventbus.event.RemoveCloudRecordCacheEvent;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.NetWorkHelper;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.PullToRefreshStickyListHeadersGridView;
import com.mm.android.phone.cloudstorage.RecordCalendarFragment;
import com.mm.android.phone.main.ContainActivity;
import com.mm.android.phone.push.PushEventsTabActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract base class. Subclasses return a root view from createContentView that holds the ids
 * looked up in onCreateView, return the adapter from createAdapter, and track paging through
 * setHasMoreData. The fragment itself listens for pull gestures, button clicks, adapter state
 * callbacks and key presses.
 */
public abstract class BaseRecordQueryFragment extends BaseFragment
    implements PullToRefreshBase.OnRefreshListener2<GridView>, View.OnClickListener, OnItemStateListener, KeyHandler {
    /**
     * Simple name of the runtime subclass, so log lines tell the concrete screens apart.
     */
    private final String logTag = getClass().getSimpleName();
    protected boolean isShareFrom = false;
    /**
     * The permission flags default to true and are replaced by readArguments.
     * queryPublicCloudRecords needs video or manage authority, queryLocalRecords needs local
     * authority, and the download and delete buttons also need manage authority.
     */
    protected boolean hasLocalRecordAuthority = true;
    protected boolean hasVideoRecordAuthority = true;
    protected boolean hasCloudRecordManageAuthority = true;
    protected boolean cloudStorageNotOpen = false;
    /**
     * Decides what finishPage does: 0 or 1 finishes the activity, 2 switches the
     * PushEventsTabActivity to its video tab, and any other value does nothing.
     */
    protected int parentIndex = 0;
    /**
     * Day being shown. onDateSelected replaces it, and setDayRange derives startTime and endTime
     * from it.
     */
    protected Calendar calendar = Calendar.getInstance();

    protected String sourceTag;
    /**
     * Millisecond bounds of the next query. setDayRange sets them to the whole day; paging then
     * moves endTime backwards for public cloud pages and startTime forwards for private and local
     * pages.
     */
    protected long startTime;
    protected long endTime;

    /**
     * Records captured by onDeleteClicked and read later by the download dialog buttons, which may
     * remove an entry from this same list.
     */
    protected ArrayList<RecordInfo> selectedRecords = null;
    /**************** Fragment ************/
    private View rootView;

    /**************** 通用控件 *****************/
    protected TextView emptyText;
    protected LinearLayout emptyLayout;
    protected PullToRefreshStickyListHeadersGridView refreshGridView;

    /**
     * Inner grid obtained from refreshGridView; item clicks are handled by itemClickListener.
     */
    protected GridView gridView;
    protected VideoPlaybackAdapter adapter;

    // 日期选择
    protected ImageView lastDayButton;

    protected ImageView nextDayButton;
    protected TextView dateText;
    protected LinearLayout dateSelectTitle;

    // 底部按钮
    protected LinearLayout shareLayout;

    protected LinearLayout downloadLayout;
    protected LinearLayout deleteLayout;

    protected LinearLayout bottomBarLayout;

    protected RecordInfo.RecordEventType eventType;
    protected String deviceSn;
    protected String channelIndex;
    protected String channelUuid;

    // 数据获取
    protected LCBusinessHandler queryHandler;

    /**
     * Time offset captured when the fragment is created. onResume compares it with the current
     * value and reloads the day when it has changed.
     */
    private int timeOffset = TimeUtils.getTimeOffset();

    /**
     * Handler for the pending delete request. deleteRecords and deleteRecordsInDay cancel the
     * previous one before replacing it.
     */
    protected LCBusinessHandler deleteHandler;

    /**
     * Last dialog shown, kept so dismissAlertDialog can close it before another opens and when the
     * fragment is destroyed.
     */
    protected LCAlertDialog alertDialog;

    /**
     * 是否正在下拉刷新。如果是true，在数据返回时清除缓存
     */
    protected boolean isPullRefreshing = false;
    /**
     * Set true by a date change or full refresh, and cleared by handleQueryEmpty once public
     * results end with records on screen. While it is false, a pull-up with no cloud records just
     * completes without querying.
     */
    protected boolean isRefreshAll = false;
    /**
     * Taps within the fast double-click window are ignored. In select mode only items whose view
     * type is PublicCloudRecord toggle selection, so other item types never become selected by a
     * tap. Outside select mode the tapped record and sourceTag are bundled, registered for cloud
     * playback with MainNativationHelper, and passed to ContainActivity under index_params.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MethodTrace.enter(3284);
            // 防止快速点击
            if (UIUtils.isFastDoubleClick()){
                MethodTrace.exit(3284);
                return;
            }
            VideoPlaybackAdapter tAdapter = adapter;
            if (tAdapter.isSelectMode()) {
                // 编辑状态
                int type = tAdapter.getItemViewType(position);
                if (type == AdapterRecordDataInfo.AdapterRecordDataType.PublicCloudRecord.ordinal()) {
                    tAdapter.toggleSelection(position);
                }
            } else {
                // 非编辑状态
                RecordInfo recordInfo =  tAdapter.getRecordInfo(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("record_param", recordInfo);
                bundle.putString("string_param",sourceTag);
                MainNativationHelper.putFunctionParams(MainNativationHelper.FunctionMode.cloud_playback, bundle);
                Intent intent = new Intent(getActivity(), ContainActivity.class);
                intent.putExtra("index_type", 13);
                intent.putExtra("index_params", bundle);
                getActivity().startActivity(intent);
            }
            MethodTrace.exit(3284);
        }
    };

    /**
     * Called for the back key. With parentIndex 2 the activity stays open and only the tab
     * changes.
     */
    public void finishPage() {
        if (parentIndex == 0) {
            getActivity().finish();
        } else if (parentIndex == 1) {
            getActivity().finish();
        } else if (parentIndex == 2) {
            if (getActivity() instanceof PushEventsTabActivity) {
                ((PushEventsTabActivity) getActivity()).showVideoTab();
            }
        }
    }

    /**
     * Must run after onCreateView has looked up every view. All buttons share this fragment as
     * their click listener.
     */
    private void bindListeners() {
        dateSelectTitle.setClickable(true);
        dateSelectTitle.setOnClickListener(this);
        gridView.setOnItemClickListener(itemClickListener);
        lastDayButton.setOnClickListener(this);
        nextDayButton.setOnClickListener(this);
        dateText.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);


    }

    /**
     * Formats the day as a four-digit year, two-digit month and two-digit day separated by
     * slashes. A new formatter is built on each call, so no formatter state is shared.
     */
    private String formatDate(Calendar cal) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        return dateFormat.format(cal.getTime());
    }

    /**
     * Registers this fragment for the adapter's state callbacks such as onEnabledChanged and
     * onPositionChanged. Does nothing if createAdapter returned null.
     */
    private void bindAdapterListener() {
        if (adapter != null) {
            adapter.setListener(this);
        }
    }



    /**
     * Pull-up handler. tag only decides whether the "no more records" label is set before the
     * refresh completes. Without a network connection it toasts and closes the refresh indicator
     * at once.
     */
    private void loadMoreRecords(boolean tag) {
        if (!NetWorkHelper.isConnected(getActivity())) { // 判断网络连接
            toast(R.string.mobile_common_bec_common_network_unusual, 0);
            refreshGridView.onRefreshComplete();
            return;
        }
        VideoPlaybackAdapter tAdapter = adapter;
        // The query handlers call setEditable(false) when a source runs dry, so a non-editable
        // adapter ends the pull-up here. The no-more label is set before onRefreshComplete and the
        // default label restored after it, so the default is ready for the next pull.
        if ((tAdapter != null) && !tAdapter.isEditable()) {
            // 不可编辑状态下上拉刷新加载完毕
            if (tag) {
                refreshGridView.getLoadingLayoutProxy(false, true)
                    .setPullLabel(getString(R.string.play_module_record_query_alarm_record_no_more));
            }
            refreshGridView.onRefreshComplete();
            refreshGridView.getLoadingLayoutProxy(false, true)
                .setPullLabel(getString(R.string.pull_to_refresh_from_bottom_pull_label));
            return;
        }

        // Any query still running is cancelled before a new page is requested, because all three
        // sources share queryHandler.
        cancelHandler(queryHandler);

        // Continues whichever source the adapter state points to, using the startTime and endTime
        // left by the previous page. With no cloud records, the public query runs only while
        // isRefreshAll is true. Otherwise private cloud is continued when local is empty and
        // private is not, and local when the reverse holds; if none of these match, no request is
        // made.
        if ((tAdapter != null) && tAdapter.hasNoCloudRecords()) {
            if (!isRefreshAll) {
                if (tag) {
                    refreshGridView.getLoadingLayoutProxy(false, true)
                        .setPullLabel(getString(R.string.play_module_record_query_alarm_record_no_more));
                }
                refreshGridView.onRefreshComplete();
                refreshGridView.getLoadingLayoutProxy(false, true)
                    .setPullLabel(getString(R.string.pull_to_refresh_from_bottom_pull_label));
                return;
            }
            setHasMoreData(false);
            queryPublicCloudRecords(startTime, endTime, deviceSn, channelIndex, eventType);
        } else if ((tAdapter != null) && tAdapter.hasNoLocalRecords() && !tAdapter.hasNoPrivateRecords()) {
            // 本地录像为空且私有云录像不为空
            queryPrivateCloudRecords(startTime, endTime, deviceSn, channelIndex, eventType);
        } else if ((tAdapter != null) && tAdapter.hasNoPrivateRecords() && !tAdapter.hasNoLocalRecords()) {
            // 私有云录像为空且本地录像不为空，请求本地录像
            queryLocalRecords(startTime, endTime, deviceSn, channelIndex, eventType);
        }
    }

    /**
     * Requests device-stored records for the range, but only when the screen's event type is
     * DeviceAll and local authority was granted. Otherwise it shows a no-record or no-authority
     * message and ends the refresh. The checks read the field this.eventType, while the request
     * uses the eventType parameter, which every caller here fills from that field.
     */
    private void queryLocalRecords(long startTime, long endTime, String deviceSn, String channelIndex, RecordInfo.RecordEventType eventType) {
        cancelHandler(queryHandler);
        if ((this.eventType == RecordInfo.RecordEventType.DeviceAll) && hasLocalRecordAuthority) {

            queryHandler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(3283);
                    // Results arriving after the view is gone, or after cancelHandler replaced
                    // this handler, are dropped.
                    if (!isViewReady() || isCanceled()) {
                        MethodTrace.exit(3283);
                        return;
                    }
                    // 下拉刷新后返回数据就清除缓存
                    if ((BaseRecordQueryFragment.this.refreshGridView != null)
                        && BaseRecordQueryFragment.this.isPullRefreshing) {
                        VideoPlaybackAdapter tAdapter = BaseRecordQueryFragment.this.adapter;
                        if ((tAdapter != null) && !tAdapter.hasNoLocalRecords()) {
                            BaseRecordQueryFragment.this.adapter.removeLocalRecords();
                        }
                    }
                    // Set on success when the adapter had no cloud records before the local batch
                    // was added. After the switch it may trigger a further loadMoreRecords.
                    boolean fetch = false;
                    switch (msg.what) {
                        // Failure: the refresh indicator is closed first. The message goes to the
                        // empty view only when the adapter holds no cloud records. Each listed
                        // result code picks its own string, and any other code gets the generic
                        // query-failed text with the empty-state picture above it.
                        case 2: { // 请求发生异常
                            // 刷新完成
                            BaseRecordQueryFragment.this.finishRefresh();

                            if (BaseRecordQueryFragment.this.adapter.hasNoCloudRecords()) {
                                if (BaseRecordQueryFragment.this.adapter.hasNoRecords()) {
                                    BaseRecordQueryFragment.this.adapter.updateSelectionState();
                                }
                                int resultCode = msg.arg1;
                                if (12 == resultCode) {
                                    BaseRecordQueryFragment.this.emptyText.setText(R.string.mobile_common_bec_common_network_unusual);
                                } else if (11 == resultCode) {
                                    BaseRecordQueryFragment.this.emptyText.setText(R.string.mobile_common_bec_common_timeout);
                                } else if (4 == resultCode) {
                                    BaseRecordQueryFragment.this.emptyText.setText(R.string.mobile_common_bec_common_forbidden);
                                } else if (14700 == resultCode) {
                                    BaseRecordQueryFragment.this.emptyText.setText(R.string.mobile_common_bec_no_such_medium_error);
                                } else if (3009 == resultCode) {
                                    BaseRecordQueryFragment.this.emptyText.setText(R.string.mobile_common_bec_device_offline);
                                } else {
                                    BaseRecordQueryFragment.this.emptyText.setText(R.string.play_module_alarm_video_record_query_failed);
                                    Drawable topDrawable = BaseRecordQueryFragment.this.getResources().getDrawable(R.drawable.cloudstorage_body_picture_bg);
                                    topDrawable.setBounds(0, 0, UIUtils.dip2px(BaseRecordQueryFragment.this.getContext(), 150f), UIUtils.dip2px(BaseRecordQueryFragment.this.getContext(), 145f));
                                    BaseRecordQueryFragment.this.emptyText.setCompoundDrawables(null, topDrawable, null, null);
                                    BaseRecordQueryFragment.this.emptyText.setText(R.string.play_module_alarm_video_record_query_failed);
                                }
                            }

                            LogUtil.d(logTag, "querylocalEXCEPT" + BaseRecordQueryFragment.this.adapter.getLocalCount());
                            break;
                        }
                        case 1:
                        case 3: { // 成功返回数据
                            // Success: msg.obj is cast to a List of RecordInfo. Null and empty
                            // lists are treated alike.
                            List<RecordInfo> records = (List<RecordInfo>) msg.obj;
                            if ((records != null) && !records.isEmpty()) {
                                // Sampled before addRecords, so it reflects the adapter state from
                                // before this batch.
                                fetch = BaseRecordQueryFragment.this.adapter.hasNoCloudRecords();
                                BaseRecordQueryFragment.this.adapter.addRecords(records, AdapterRecordDataInfo.AdapterRecordDataType.LocalRecord);
                                // Scrolls one pixel down and then back, a net movement of zero.
                                BaseRecordQueryFragment.this.gridView.smoothScrollBy(1, 10);
                                BaseRecordQueryFragment.this.gridView.smoothScrollBy(-1, 10);
                                // Moves startTime to one second after the last record's end, so
                                // the next local page starts after it. For example, a last record
                                // ending at 10:15:00.000 gives 10:15:01.000.
                                BaseRecordQueryFragment.this.setStartTimeFromLast(records);
                            } else {
                                // An empty batch while cloud records are shown stops further
                                // paging by making the adapter non-editable.
                                if (!BaseRecordQueryFragment.this.adapter.hasNoCloudRecords()) {
                                    BaseRecordQueryFragment.this.adapter.setEditable(false);
                                }
                            }
                            // The empty view gets the no-record text only when neither cloud
                            // records nor any other records are present.
                            if (BaseRecordQueryFragment.this.adapter.hasNoCloudRecords() && BaseRecordQueryFragment.this.adapter.hasNoRecords()) {
                                BaseRecordQueryFragment.this.adapter.updateSelectionState();
                                BaseRecordQueryFragment.this.emptyText.setText(R.string.play_module_media_play_no_record_here);
                            }
                            LogUtil.d(logTag, "queryLocalBATCH" + BaseRecordQueryFragment.this.adapter.getLocalCount());
                            //刷新完成
                            BaseRecordQueryFragment.this.finishRefresh();
                        }
                        break;
                        default:
                            break;
                    }

                    // The local query can continue itself. When the adapter had no cloud records
                    // before this batch and the app provider reports type 1, another pull-up load
                    // starts as if the user had pulled again.
                    if (fetch && (ProviderFactory.getAppProvider().getAppType() == 1)) {
                        BaseRecordQueryFragment.this.loadMoreRecords(true);
                    }
                    MethodTrace.exit(3283);
                }
            };
            // channelIndex must be a decimal integer string, because Integer.valueOf throws
            // NumberFormatException otherwise, including for null.
            RecReqParams recReqParams = new RecReqParams();
            recReqParams.setDeviceSn(deviceSn);
            recReqParams.setChannelNum(Integer.valueOf(channelIndex));
            recReqParams.setStartTime(startTime);
            recReqParams.setEndTime(endTime);
            recReqParams.setRecordEventType(eventType.getDescription());

            ProviderFactory.getRecordProvider().requestLocalRecords(recReqParams, queryHandler);
        } else {
            // No local query is allowed, so a message is chosen instead. Cloud event types without
            // both video and manage authority, or DeviceAll without local authority, show
            // no-authority; every other case shows no-record. The text and picture are applied
            // only when the adapter holds no records at all, so existing cloud results stay on
            // screen.
            int errResId = R.string.play_module_media_play_no_record_here;
            if (((this.eventType == RecordInfo.RecordEventType.CloudAlarmMsg) || (this.eventType == RecordInfo.RecordEventType.CloudHeaderDetect))
                    && !hasVideoRecordAuthority && !hasCloudRecordManageAuthority) {
                errResId = R.string.play_module_common_no_authority;
            } else if ((this.eventType == RecordInfo.RecordEventType.DeviceAll) && !hasLocalRecordAuthority) {
                errResId = R.string.play_module_common_no_authority;
            } else {
                errResId = R.string.play_module_media_play_no_record_here;
            }
            if (this.adapter.hasNoCloudRecords() && this.adapter.hasNoRecords()) {
                this.adapter.updateSelectionState();
                this.emptyText.setText(errResId);
                Drawable topDrawable = getResources().getDrawable(R.drawable.cloudstorage_body_picture_bg);
                topDrawable.setBounds(0, 0, UIUtils.dip2px(getContext(), 150f), UIUtils.dip2px(getContext(), 145f));
                emptyText.setCompoundDrawables(null, topDrawable, null, null);
                emptyText.setText(errResId);
            }
            LogUtil.d(logTag, "queryLocalBATCH" + this.adapter.getLocalCount());
            finishRefresh();
        }

    }

    /**
     * Fallback entry used by the private cloud handler. Outside a pull gesture it shows the
     * progress dialog and drops local records right away; during a pull, the local handler clears
     * them when data arrives. The range is reset to the whole selected day before the query,
     * discarding any startTime that paging moved forward.
     */
    private void refreshLocalRecords() {
        if (handleNotReady()) {
            return;
        }
        if ((refreshGridView != null) && !refreshGridView.isRefreshing()) {
            showProgressDialog(R.layout.common_progressdialog_layout);
            if (adapter != null) {
                adapter.removeLocalRecords();
            }
        }
        if (calendar != null) {
            //通过日历获取时间范围
            setDayRange(calendar);
        }
        queryLocalRecords(startTime, endTime, deviceSn, channelIndex, eventType);
    }

    /**
     * Deletes every record of the selected day for this channel in one request; used when the
     * whole list is selected.
     */
    @SuppressLint("HandlerLeak")
    private void deleteRecordsInDay() {
        cancelHandler(deleteHandler);
        deleteHandler = new LCBusinessHandler() {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(3280);
                if (!isViewReady() || isCanceled()) {
                    MethodTrace.exit(3280);
                    return;
                }
                dismissProgressDialog();

                if (msg.what == 1) {
                    boolean isDeleted = (Boolean) msg.obj;
                    if (isDeleted) { // 删除成功
                        // On success the broadcast carries a copy of the calendar, so later date
                        // changes in this fragment do not alter the value sent.
                        SendBroadcastActionUtil.sendRemovePublicRecordAction((Calendar) calendar.clone());
                        toast(getResources().getString(R.string.play_module_delete_success));
                    } else { // 删除失败
                        toast(R.string.play_module_delete_failed);
                    }
                } else { // 请求发生异常
                    // Any what other than 1 counts as a failure, and the error tip is looked up
                    // from the result code in arg1.
                    String str = UniBusinessErrorTip.getErrorTip(msg.arg1, getActivity());
                    toast(str);
                }
                MethodTrace.exit(3280);
            }
        };

        // The progress dialog is shown after the handler is in place; the handler dismisses it on
        // any result it does not drop.
        showProgressDialog(R.layout.common_progressdialog_layout);

        // The bounds come from the calendar field directly, not from startTime/endTime, so paging
        // never narrows the deleted range.
        ProviderFactory.getRecordProvider().requestDeleteRecordsByDay(deviceSn, channelIndex, eventType, getStartOfDayMillis(), getEndOfDayMillis(), deleteHandler);
    }

    /**
     * Midnight at the start of the calendar's day; for example, 14:30 on that day gives
     * 00:00:00.000. It works on a clone, so the shared calendar is unchanged.
     */
    private long getStartOfDayMillis() {
        Calendar cal = (Calendar) getCalendar().clone();
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Shown when several selected records include downloaded files. Cancel leaves everything as it
     * is; confirm deletes the whole list.
     */
    private void showDeleteConflictDialog(final List<RecordInfo> records) {
        dismissAlertDialog();
        final LCAlertDialog alert = new LCAlertDialog.Builder(getActivity())
            .setTitle(R.string.common_msg_title)
            .setMessage(getResources().getString(R.string.play_module_delete_all_conflict))
            .setCancelButton(R.string.mobile_common_cancel, new LCAlertDialog.OnClickListener() {
                @Override
                public void onClick(LCAlertDialog dialog, int btnType, boolean checkState) {

                }
            })
            .setConfirmButton(R.string.mobile_common_title_del, new LCAlertDialog.OnClickListener() {
                @Override
                public void onClick(LCAlertDialog dialog, int btnType, boolean checkState) {
                    MethodTrace.enter(3287);
                    deleteRecords(records);
                    MethodTrace.exit(3287);
                }
            })
            .create();
        alertDialog = alert;
        alert.show(getFragmentManager(), null);
    }

    /**
     * Removes the last record whose id equals the task's record id from the given list itself,
     * then returns that same list. When no id matches, a new empty RecordInfo is passed to remove
     * instead.
     */
    private List<RecordInfo> removeTaskRecord(DownloadTask task, List<RecordInfo> recordList) {
        List<RecordInfo> recordInfos = recordList;
        RecordInfo recordINfo = new RecordInfo();
        for (RecordInfo record : recordInfos) {
            if (task.getmRecordId() == record.getId()) {
                recordINfo = record;
            }
        }
        recordInfos.remove(recordINfo);
        return recordInfos;
    }

    /**
     * Asks about a selected record that also has a download task, with the task's file name as the
     * title. Confirm deletes all selectedRecords; cancel deletes the selection minus the task's
     * record. This dialog is only opened for a single selected record, so cancel normally leaves
     * an empty list: 1 record minus the matching one is 0, and the size check skips the delete.
     */
    private void showDeleteDownloadedDialog(final DownloadTask task) {
        dismissAlertDialog();
        String content = getResources().getString(R.string.play_module_alarm_video_record_delete_msg);
        final LCAlertDialog alert = new LCAlertDialog.Builder(getActivity())
                .setTitle(task.getmFileName())
                .setMessage(content)
                .setCancelButton(R.string.mobile_common_cancel, new LCAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(LCAlertDialog dialog, int btnType, boolean checkState) {
                        MethodTrace.enter(3278);
                        List<RecordInfo> records = removeTaskRecord(task, selectedRecords);
                        if (records.size() >= 1) {
                            deleteRecords(records);
                        }
                        MethodTrace.exit(3278);
                    }
                })
                .setConfirmButton(R.string.mobile_common_title_del, new LCAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(LCAlertDialog dialog, int btnType, boolean checkState) {
                        MethodTrace.enter(3279);
                        deleteRecords(selectedRecords);
                        MethodTrace.exit(3279);
                    }
                })
                .create();
        alertDialog = alert;
        alert.show(getFragmentManager(), null);
    }

    // 删除选中的录像
    private void deleteRecords(List<RecordInfo> records) {
        List<Long> recordIds = new ArrayList<>();
        for (RecordInfo record : records) {
            recordIds.add(Long.valueOf(record.getId()));
        }
        // Deletes the given records through the record provider. Any pending delete is replaced,
        // and the previous handler is cancelled so its result is ignored.
        cancelHandler(deleteHandler);
        deleteHandler = new LCBusinessHandler() {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(3281);
                if (!isViewReady() || isCanceled()) {
                    MethodTrace.exit(3281);
                    return;
                }
                // finishRefresh also dismisses the progress dialog shown below and closes any
                // refresh indicator.
                finishRefresh();

                if (msg.what == 1) {
                    boolean isDeleted = (Boolean) msg.obj;
                    if (isDeleted) { // 删除成功
                        LogUtil.d(logTag, "deleteCloudRecordBatchisDeleted");
                        toast(getResources().getString(R.string.play_module_delete_success));
                        // Passes the shared calendar field itself to the broadcast.
                        SendBroadcastActionUtil.sendRemovePublicRecordAction(calendar);
                    } else { // 删除失败
                        toast(R.string.play_module_delete_failed);
                    }
                } else { // 请求发生异常
                    String str = UniBusinessErrorTip.getErrorTip(msg.arg1, getActivity());
                    toast(str);
                }
                MethodTrace.exit(3281);
            }
        };

        showProgressDialog(R.layout.common_progressdialog_layout);

        ProviderFactory.getRecordProvider().requestDeleteRecords(records, deviceSn, channelIndex, eventType, deleteHandler);
    }

    /************************* logic ******************************/

    private void loadPrivateRecords() {
        // Entry to the private cloud path, reached from queryPublicCloudRecords when public
        // records are not allowed for this event type or authority. Outside a pull gesture it
        // shows progress and drops private records at once. It then resets the range to the whole
        // day and marks the adapter editable, so paging may continue.
        if (handleNotReady()) {
            return;
        }
        if ((refreshGridView != null) && !refreshGridView.isRefreshing()) {
            showProgressDialog(R.layout.common_progressdialog_layout);
            if (adapter != null) {
                adapter.removePrivateRecords();
            }
        }
        if (calendar != null) {
            //通过日历获取时间范围
            setDayRange(calendar);
        }
        if (adapter != null) {
            adapter.setEditable(true);
        }
        queryPrivateCloudRecords(startTime, endTime, deviceSn, channelIndex, eventType);
    }

    /**
     * Requests private cloud records for the range. The handler falls back to refreshLocalRecords
     * after a failure when the adapter has no private records, or when an empty batch arrives with
     * no cloud records shown.
     */
    private void queryPrivateCloudRecords(long startTime, long endTime, String deviceSn, String channelIndex, RecordInfo.RecordEventType eventType) {
        cancelHandler(queryHandler);
        queryHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(3282);
                if (!isViewReady() || isCanceled()) {
                   MethodTrace.exit(3282);
                    return;
                }
                // 下拉刷新后返回数据就清除缓存
                if ((BaseRecordQueryFragment.this.refreshGridView != null) && BaseRecordQueryFragment.this.isPullRefreshing) {
                    VideoPlaybackAdapter tAdapter = BaseRecordQueryFragment.this.adapter;
                    if ((tAdapter != null) && !tAdapter.hasNoPrivateRecords()) {
                        BaseRecordQueryFragment.this.adapter.removePrivateRecords();
                    }
                }
                switch (msg.what) {
                    // A failure with no private records falls back to local records without a
                    // message. With private records already shown, the refresh ends and the error
                    // is toasted rather than put in the empty view.
                    case 2: { // 请求私有云录像发生异常
                        VideoPlaybackAdapter tAdapter = BaseRecordQueryFragment.this.adapter;
                        if ((tAdapter != null) && tAdapter.hasNoPrivateRecords()) {//如果没有数据，则自动开启自动加载
                            BaseRecordQueryFragment.this.refreshLocalRecords();
                        } else {
                            BaseRecordQueryFragment.this.finishRefresh();
                            int resultCode = msg.arg1;
                            if (12 == resultCode) {
                                BaseRecordQueryFragment.this.toast(R.string.mobile_common_bec_common_network_unusual);
                            } else if (4 == resultCode) {
                                BaseRecordQueryFragment.this.toast(R.string.mobile_common_bec_common_forbidden);
                            } else if (11 == resultCode) {
                                BaseRecordQueryFragment.this.toast(R.string.mobile_common_bec_common_timeout);
                            } else if (14700 == resultCode) {
                                BaseRecordQueryFragment.this.toast(R.string.mobile_common_bec_no_such_medium_error);
                            } else if (3009 == resultCode) {
                                BaseRecordQueryFragment.this.toast(R.string.mobile_common_bec_device_offline);
                            } else {
                                BaseRecordQueryFragment.this.toast(R.string.play_module_alarm_video_record_query_failed);
                            }
                        }
                        LogUtil.d(logTag, "queryprivateEXCEPT" + BaseRecordQueryFragment.this.adapter.getPrivateCount());
                        break;
                    }
                    case 1:
                    // Records found: they are added, startTime moves past the last one's end for
                    // the next page, and the refresh closes. Empty with cloud records present:
                    // paging ends. Empty with none: local records are tried.
                    case 3: { // 请求私有云录像返回成功数据
                        List<RecordInfo> records = (List<RecordInfo>) msg.obj;
                        if ((records != null) && !records.isEmpty()) {
                            BaseRecordQueryFragment.this.adapter.addRecords(records, AdapterRecordDataInfo.AdapterRecordDataType.PrivateCloudRecord);
                            BaseRecordQueryFragment.this.gridView.smoothScrollBy(1, 10);
                            BaseRecordQueryFragment.this.gridView.smoothScrollBy(-1, 10);
                            BaseRecordQueryFragment.this.setStartTimeFromLast(records);
                            BaseRecordQueryFragment.this.finishRefresh();

                        } else if (!BaseRecordQueryFragment.this.adapter.hasNoCloudRecords()) {
                            BaseRecordQueryFragment.this.adapter.setEditable(false);
                            BaseRecordQueryFragment.this.finishRefresh();
                        } else {
                            BaseRecordQueryFragment.this.refreshLocalRecords();
                        }
                        LogUtil.d(logTag, "queryprivateBATCH" + BaseRecordQueryFragment.this.adapter.getPrivateCount());
                        break;
                    }
                    default:
                        break;
                }
                MethodTrace.exit(3282);
            }

        };

        RecReqParams recReqParams = new RecReqParams();
        recReqParams.setDeviceSn(deviceSn);
        recReqParams.setChannelNum(Integer.valueOf(channelIndex));
        recReqParams.setStartTime(startTime);
        recReqParams.setEndTime(endTime);
        recReqParams.setRecordEventType(eventType.getDescription());

        ProviderFactory.getRecordProvider().requestPrivateCloudRecords(recReqParams, queryHandler);
    }
    /***************************通用***********************************/

    protected Calendar getCalendar() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        return calendar;
    }

    /**
     * 根据日期设置当天的起止时间
     */
    protected void setDayRange(Calendar cal) {
        //设置起始时间，开始time
        Calendar cloneCal1 = (Calendar) cal.clone();
        // Builds both bounds on one clone, so cal is untouched. For example, any time on a day
        // gives a startTime of 00:00:00.000 and an endTime of 23:59:59.000 that day; the last 999
        // ms of the day fall outside the range.
        cloneCal1.set(Calendar.HOUR_OF_DAY, 00);
        cloneCal1.set(Calendar.MINUTE, 00);
        cloneCal1.set(Calendar.SECOND, 00);
        cloneCal1.set(Calendar.MILLISECOND, 0);
        startTime = cloneCal1.getTimeInMillis();
        //设置截止时间， 结束时间
        cloneCal1.set(Calendar.HOUR_OF_DAY, 23);
        cloneCal1.set(Calendar.MINUTE, 59);
        cloneCal1.set(Calendar.SECOND, 59);
        cloneCal1.set(Calendar.MILLISECOND, 0);
        endTime = cloneCal1.getTimeInMillis();
    }

    /**
     * Ends any loading state: clears isPullRefreshing, closes the pull indicator and dismisses the
     * progress dialog. It uses refreshGridView, so it must not run before onCreateView.
     */
    protected void finishRefresh() {
        isPullRefreshing = false;
        refreshGridView.onRefreshComplete();
        dismissProgressDialog();
    }

    /**
     * Writes the same keys that readArguments reads, except the parent index; called from
     * onSaveInstanceState.
     */
    protected void saveFilterState(Bundle outState) {
        outState.putString("DEVICE_SNCODE", deviceSn);
        outState.putString("CHANNEL_INDEX", channelIndex);
        outState.putString("CHANNEL_UUID", channelUuid);
        outState.putBoolean("issharefrom", isShareFrom);
        outState.putBoolean("CHANNEL_HAS_LOCAL_VIDEO_RECORD_AUTHORITY", hasLocalRecordAuthority);
        outState.putBoolean("CHANNEL_HAS_VIDEO_RECORD_AUTHORITY", hasVideoRecordAuthority);
        outState.putBoolean("CHANNEL_HAS_CLOUD_RECORD_MANAGE_AUTHORITY", hasCloudRecordManageAuthority);
        outState.putBoolean("cloud_storage_not_open", cloudStorageNotOpen);
    }

    /**
     * Full reload of the selected day, starting from public cloud. With and set to true, the grid
     * shows its refreshing state and finishRefresh runs at once, which hides the progress dialog;
     * with false, the progress dialog is shown instead. isPullRefreshing is set true after that
     * finishRefresh, so the handlers clear old records only when new ones arrive.
     */
    protected void refreshRecords(boolean and) {
        if(handleNotReady()){
            return;
        }

        refreshGridView.setRefreshing(and);
        if (and) {
            finishRefresh();
        } else {
            showProgressDialog(R.layout.common_progressdialog_layout);
        }
        //刷新前取消之前的请求
        cancelPendingQueries();
        if (calendar != null) {
            //通过日历获取时间范围
            setDayRange(calendar);
        }
        // Editable means paging may continue; the handlers set it false when a source runs dry.
        adapter.setEditable(true);

        isPullRefreshing = true;
        // The has-more state is reset before the first page; the public handler sets it again on a
        // full page.
        setHasMoreData(false);
        isRefreshAll = true;
        queryPublicCloudRecords(startTime, endTime, deviceSn, channelIndex, eventType);
    }

    /**
     * With every item selected and more than one record, the day is deleted in one request;
     * otherwise the given records are deleted as a list. For example, 12 selected out of 12
     * deletes by day, but 1 out of 1 deletes by record list.
     */
    protected void showDeleteConfirmDialog(final ArrayList<RecordInfo> records) {
        dismissAlertDialog();

        final LCAlertDialog alert = new LCAlertDialog.Builder(getActivity())
            .setTitle(R.string.play_module_alarm_video_records_delete_tip)
            .setConfirmButton(R.string.mobile_common_title_del, new LCAlertDialog.OnClickListener() {

                @Override
                public void onClick(LCAlertDialog dialog, int btnType, boolean checkState) {
                    MethodTrace.enter(3288);
                    if ((adapter != null) && adapter.isAllSelected() && (records.size() != 1)) {
                        // 全选的时候按天删除
                        deleteRecordsInDay();
                    } else {
                        deleteRecords(records);
                    }
                    MethodTrace.exit(3288);
                }
            })
            .setCancelButton(R.string.mobile_common_cancel, null)
            .create();
        alertDialog = alert;
        alert.show(getFragmentManager(), null);
    }

    /**
     * Copies the channel, device and permission values from the fragment arguments; with no
     * arguments, the field defaults remain. Missing permission keys default to true, the share and
     * cloud flags to false, and the parent index to 0. Called on every onCreateView.
     */
    protected void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        channelUuid = bundle.getString("CHANNEL_UUID");
        channelIndex = bundle.getString("CHANNEL_INDEX");
        deviceSn = bundle.getString("DEVICE_SNCODE");
        isShareFrom = bundle.getBoolean("issharefrom", false);
        hasLocalRecordAuthority = bundle.getBoolean("CHANNEL_HAS_LOCAL_VIDEO_RECORD_AUTHORITY", true);
        hasVideoRecordAuthority = bundle.getBoolean("CHANNEL_HAS_VIDEO_RECORD_AUTHORITY", true);
        hasCloudRecordManageAuthority = bundle.getBoolean("CHANNEL_HAS_CLOUD_RECORD_MANAGE_AUTHORITY", true);

        cloudStorageNotOpen = getArguments().getBoolean("cloud_storage_not_open", false);
        parentIndex = bundle.getInt("CLOUD_STORAGE_PARENT_INDEX",0);
    }
    /**
     * End of the calendar's day at 23:59:59.000, built on a clone; pairs with getStartOfDayMillis
     * for deleteRecordsInDay.
     */
    private long getEndOfDayMillis() {
        Calendar cal = (Calendar) getCalendar().clone();
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Switches to a new day and reloads it from public cloud. The next-day button is enabled only
     * while the day is before today. Existing records are cleared and both handlers cancelled
     * first, so results for the previous day cannot land in the new list.
     */
    protected void onDateSelected(Calendar cal) {
        if (handleNotReady() || (cal == null)) {
            return;

        }
        calendar = cal;
        LogUtil.d(logTag, "Calendar" + cal.get(Calendar.DAY_OF_MONTH));
        UIUtils.setEnabledEX(TimeUtils.isBeforeToday(cal), nextDayButton);
        String date = formatDate(cal);

        dateText.setText(date);

        if (adapter != null) {
            adapter.clearRecords();
        }

        showProgressDialog(R.layout.common_progressdialog_layout);
        if (this.calendar != null) {
            //根据日历设置时间
            setDayRange(calendar);
        }
        // adapter is used here without a null check, because handleNotReady above has already
        // returned for a null adapter.
        adapter.setEditable(true);

        cancelPendingQueries();
        // 重新设置数据会话请求点
        this.setHasMoreData(false);
        this.isRefreshAll = true;

        // 查询当天录像
        queryPublicCloudRecords(startTime, endTime, deviceSn, channelIndex, eventType);
    }

    /**
     * Cancels both the delete handler and the query handler; used on reload and on destroy.
     */
    private void cancelPendingQueries() {
        cancelHandler(deleteHandler);
        cancelHandler(queryHandler);
    }

    /**
     * True only when an adapter exists and is in select mode.
     */
    protected boolean isEditMode() {
        VideoPlaybackAdapter tAdapter = adapter;
        return (tAdapter != null) && tAdapter.isSelectMode();
    }

    /**
     * Head of the query chain. Public cloud is asked only for the two cloud event types, and only
     * with video or manage authority; in every other case the private path starts instead. The
     * request covers startTime to endTime with record id -1.
     */
    public void queryPublicCloudRecords(long startTime, long endTime, String deviceSn, String channelIndex, RecordInfo.RecordEventType eventType) {
        cancelHandler(queryHandler);
        if (((this.eventType == RecordInfo.RecordEventType.CloudAlarmMsg) || (this.eventType == RecordInfo.RecordEventType.CloudHeaderDetect))
                && (hasVideoRecordAuthority || hasCloudRecordManageAuthority)) {
            queryHandler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(3276);
                    if (!BaseRecordQueryFragment.this.isViewReady() || isCanceled()) {
                        MethodTrace.exit(3276);
                        return;
                    }
                    // 下拉刷新后返回数据就清除缓存
                    if ((BaseRecordQueryFragment.this.refreshGridView != null) && BaseRecordQueryFragment.this.isPullRefreshing) {
                        VideoPlaybackAdapter tAdapter = BaseRecordQueryFragment.this.adapter;
                        if ((tAdapter != null) && !tAdapter.hasNoPublicRecords()) {
                            BaseRecordQueryFragment.this.adapter.resetRecords();
                        }
                    }
                    switch (msg.what) {
                        // Failure: with records still on screen, the has-more flag is set again so
                        // a later pull-up can retry; with none, the selection state is updated.
                        // The error text goes to the empty view in either case.
                        case 2: { // 请求发生异常
                            BaseRecordQueryFragment.this.finishRefresh();

                            VideoPlaybackAdapter tAdapter = BaseRecordQueryFragment.this.adapter;
                            if ((tAdapter != null) && tAdapter.hasNoRecords()) {
                                BaseRecordQueryFragment.this.adapter.updateSelectionState();
                            } else {
                                BaseRecordQueryFragment.this.setHasMoreData(true);
                            }
                            //处理加载线上云录像错误消息
                            int resultCode = msg.arg1;
                            if (12 == resultCode) {
                                BaseRecordQueryFragment.this.emptyText.setText(R.string.mobile_common_bec_common_network_unusual);
                            } else if (11 == resultCode) {
                                BaseRecordQueryFragment.this.emptyText.setText(R.string.mobile_common_bec_common_timeout);
                            } else if (4 == resultCode) {
                                BaseRecordQueryFragment.this.emptyText.setText(R.string.mobile_common_bec_common_forbidden);
                            } else {
                                BaseRecordQueryFragment.this.emptyText.setText(R.string.play_module_alarm_video_record_query_failed);
                                Drawable topDrawable = BaseRecordQueryFragment.this.getResources().getDrawable(R.drawable.cloudstorage_body_picture_bg);
                                topDrawable.setBounds(0, 0, UIUtils.dip2px(BaseRecordQueryFragment.this.getContext(), 150f), UIUtils.dip2px(BaseRecordQueryFragment.this.getContext(), 145f));
                                BaseRecordQueryFragment.this.emptyText.setCompoundDrawables(null, topDrawable, null, null);
                                BaseRecordQueryFragment.this.emptyText.setText(R.string.play_module_alarm_video_record_query_failed);
                            }

                            LogUtil.d(logTag, "querypublicEXCEPT" + BaseRecordQueryFragment.this.adapter.getPublicCount());
                            break;
                        }
                        case 1:
                        // A batch of exactly 30 counts as a full page: endTime moves to one second
                        // before the last record's start, and more data is flagged. For example, a
                        // last record starting at 08:00:00.000 makes the next query end at
                        // 07:59:59.000. Any other size, including an empty list, means public
                        // records for the day are exhausted, and handleQueryEmpty decides what
                        // follows.
                        case 3: { // 成功返回数据
                            List<RecordInfo> records = (List<RecordInfo>) msg.obj;
                            if ((records != null) && !records.isEmpty()) {
                                // 存在数据，继续加载上拉刷新
                                BaseRecordQueryFragment.this.adapter.addRecords(records, AdapterRecordDataInfo.AdapterRecordDataType.PublicCloudRecord);
                                BaseRecordQueryFragment.this.gridView.smoothScrollBy(1, 10);
                                BaseRecordQueryFragment.this.gridView.smoothScrollBy(-1, 10);
                                if (records.size() != 30) {
                                    BaseRecordQueryFragment.this.handleQueryEmpty();
                                } else {
                                    BaseRecordQueryFragment.this.finishRefresh();
                                    BaseRecordQueryFragment.this.setEndTimeFromLast(records);
                                    BaseRecordQueryFragment.this.setHasMoreData(true);
                                }
                            } else {
                                BaseRecordQueryFragment.this.handleQueryEmpty();
                            }
                            // After any success, an adapter with no records at all gets the
                            // no-record text and picture.
                            if (BaseRecordQueryFragment.this.adapter.hasNoRecords()) {
                                BaseRecordQueryFragment.this.adapter.updateSelectionState();
                                Drawable topDrawable = BaseRecordQueryFragment.this.getResources().getDrawable(R.drawable.cloudstorage_body_picture_bg);
                                topDrawable.setBounds(0, 0, UIUtils.dip2px(BaseRecordQueryFragment.this.getContext(), 150f), UIUtils.dip2px(BaseRecordQueryFragment.this.getContext(), 145f));
                                BaseRecordQueryFragment.this.emptyText.setCompoundDrawables(null, topDrawable, null, null);
                                BaseRecordQueryFragment.this.emptyText.setText(R.string.play_module_media_play_no_record_here);
                            }

                        }
                        break;
                        default:
                            break;
                    }
                    MethodTrace.exit(3276);
                }
            };
            RecReqParams recReqParams = new RecReqParams();
            recReqParams.setDeviceSn(deviceSn);
            recReqParams.setChannelNum(Integer.valueOf(channelIndex));
            recReqParams.setStartTime(startTime);
            recReqParams.setEndTime(endTime);
            recReqParams.setRecordId(-1);
            recReqParams.setType(eventType.getDescription());
            recReqParams.setRecordEventType(eventType.getDescription());
            ProviderFactory.getRecordProvider().requestPublicCloudRecords(recReqParams, queryHandler);
        } else {
            this.loadPrivateRecords();
        }
    }

    /**
     * Null-safe cancel. Handlers check isCanceled() before touching the UI, so a cancelled
     * request's result is ignored.
     */
    protected void cancelHandler(LCBusinessHandler handler) {
        if (handler != null) {
            handler.cancle();
        }
    }

    /**
     * Adapter callback: isEmpty switches between the empty view and the grid.
     */
    @Override
    public void onEnabledChanged(boolean isEmpty) {
        setEmptyVisible(isEmpty);
    }

    /**
     * Selects or clears every item through the adapter; does nothing before the adapter exists.
     */
    protected void setAdapterChecked(boolean isChecked) {
        VideoPlaybackAdapter tAdapter = adapter;
        if (tAdapter != null) {
            tAdapter.setAllChecked(isChecked);
        }
    }

    /**
     * 预处理删除事件，包括提示Download目录有下载的录像文件
     */
    protected void onDeleteClicked() {
        // getSelectedRecords returns a new list, so later removals through removeTaskRecord do not
        // touch the adapter's own collection.
        selectedRecords = getSelectedRecords();
        if ((selectedRecords == null) || (selectedRecords.size() == 0)) {
            return;
        }
        // One selected record with a download task gets the per-file dialog for the first task,
        // and several records with any download task get the conflict dialog. With no tasks, both
        // cases go to the plain confirm dialog.
        if (selectedRecords.size() == 1) {
            List<DownloadTask> tasks = ProviderFactory.getCloudRecordDownloadProvider().findDownloadTasks(selectedRecords);
            if ((tasks != null) && (tasks.size() != 0)) {
                // 下载列表中有删除的记录
                showDeleteDownloadedDialog(tasks.get(0));
            } else {
                showDeleteConfirmDialog(selectedRecords);
            }
        } else {
            List<DownloadTask> tasks = ProviderFactory.getCloudRecordDownloadProvider().findDownloadTasks(selectedRecords);
            if ((tasks != null) && (tasks.size() != 0)) {
                showDeleteConflictDialog(selectedRecords);
            } else {
                showDeleteConfirmDialog(selectedRecords);
            }
        }
    }

    // 加载录像空
    protected void setEmptyVisible(boolean isVisible) {
        // The progress dialog is dismissed in both branches. The visible branch hides the grid
        // entirely, so its pull gestures cannot be used while the empty view shows.
        dismissProgressDialog();
        if (isVisible) {
            emptyText.setVisibility(View.VISIBLE);
            Drawable topDrawable = getResources().getDrawable(R.drawable.cloudstorage_body_picture_bg);
            topDrawable.setBounds(0, 0, UIUtils.dip2px(getContext(), 150f), UIUtils.dip2px(getContext(), 145f));
            emptyText.setCompoundDrawables(null, topDrawable, null, null);
            emptyLayout.setVisibility(View.VISIBLE);
            refreshGridView.setVisibility(View.GONE);
            dismissProgressDialog();
        } else {
            emptyText.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            refreshGridView.setVisibility(View.VISIBLE);
        }
    }
    // abstract methods

    protected abstract void setHasMoreData(boolean hasMoreData);

    /**
     * Called once in onCreateView after all views are found. The result is set on the grid and
     * receives this fragment as its listener.
     */
    public abstract VideoPlaybackAdapter createAdapter();

    /**
     * Must return a view containing the ids looked up in onCreateView, including the
     * pull-to-refresh grid, the empty view, and the date and bottom-bar controls.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    // 云录像已加载完时，无数据显示空页面，否则结束加载
    private void handleQueryEmpty() {
        // Reached when public results end. With no records at all, the empty view shows. Otherwise
        // paging stops: isRefreshAll becomes false and the adapter non-editable, so the next
        // pull-up in loadMoreRecords only shows the no-more label.
        if (adapter.hasNoRecords()) {
            setEmptyVisible(true);
        } else {
            isRefreshAll = false;
            adapter.setEditable(false);
            finishRefresh();
            setHasMoreData(true);
        }
    }

    // implementation methods

    protected boolean handleNotReady() {
        // Returns true when the adapter or activity is missing, after clearing any records and
        // showing the no-record empty state; callers then skip their query.
        if ((adapter == null) || (getActivity() == null)) {
            VideoPlaybackAdapter tAdapter = adapter;
            if (tAdapter != null) {
                tAdapter.clearRecords();
            }
            Drawable topDrawable = getResources().getDrawable(R.drawable.cloudstorage_body_picture_bg);
            topDrawable.setBounds(0, 0, UIUtils.dip2px(getContext(), 150f), UIUtils.dip2px(getContext(), 145f));
            emptyText.setCompoundDrawables(null, topDrawable, null, null);
            emptyText.setText(R.string.play_module_media_play_no_record_here);
            emptyText.setText(R.string.play_module_media_play_no_record_here);
            return true;
        }
        return false;
    }

    // 加载新数据
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Set before refreshRecords, which sets it again after its own finishRefresh.
        isPullRefreshing = true;
        refreshRecords(true);
    }

    // 上拉加载更多
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Passes true, so the no-more label is shown whenever paging has ended.
        loadMoreRecords(true);
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
    }

    /**
     * Adapter position callback: share is enabled only when position is 1; download and delete are
     * enabled when position is not 0 and the channel has manage authority.
     */
    @Override
    public void onPositionChanged(int position) {
        UIUtils.setEnabledEX((position == 1), shareLayout);
        UIUtils.setEnabledEX((position != 0) && hasCloudRecordManageAuthority, downloadLayout, deleteLayout);
    }

    /**
     * Always returns a new list, empty when nothing is selected or there is no adapter.
     */
    protected ArrayList<RecordInfo> getSelectedRecords() {
        ArrayList<RecordInfo> records = new ArrayList<>();
        VideoPlaybackAdapter tAdapter = adapter;
        if ((tAdapter != null) && tAdapter.hasSelectedRecords()) {
            records.addAll(adapter.getSelectedRecords());
        }
        return records;
    }

    @Override
    public void onSelectedChanged(boolean isEmpty) {
    }

    @Override
    protected void toast(int resId) {
        // Both toast overloads forward with 0 as the second argument.
        toast(resId, 0);
    }

    @Override
    protected void toast(String msg) {
        toast(msg, 0);
    }

    /************************* logic ******************************/

    protected boolean isViewReady() {
        // Checked by every handler before it updates the UI.
        return (getActivity() != null) && isAdded() && (adapter != null);
    }

    /**
     * Assumes a non-empty list; every caller checks that first.
     */
    protected void setEndTimeFromLast(List<RecordInfo> records) {
        endTime = records.get(records.size() - 1).getStartTime() - 1000;
    }

    /**
     * Mirror of setEndTimeFromLast for the forward-paging private and local sources; assumes a
     * non-empty list.
     */
    protected void setStartTimeFromLast(List<RecordInfo> records) {
        startTime = records.get(records.size() - 1).getEndTime() + 1000;
    }

    /**
     * Opens the date picker as a child fragment, reusing one already added under its class-name
     * tag. The current day, event type, device, channel and permissions are written into this
     * fragment's own argument bundle, which a new picker then receives. The listener is set on
     * every open and forwards the picked day to onDateSelected.
     */
    protected void showCalendar() {
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        RecordCalendarFragment fragment = (RecordCalendarFragment) getChildFragmentManager()
            .findFragmentByTag(RecordCalendarFragment.class.getSimpleName());
        Bundle args = getArguments();
        args.putSerializable("calendar", getCalendar());
        args.putSerializable("TYPE", eventType);
        args.putString("DEVICE_SNCODE", deviceSn);
        args.putString("CHANNEL_INDEX", channelIndex);
        args.putBoolean("CHANNEL_HAS_LOCAL_VIDEO_RECORD_AUTHORITY", hasLocalRecordAuthority);
        args.putBoolean("CHANNEL_HAS_VIDEO_RECORD_AUTHORITY", hasVideoRecordAuthority);
        args.putBoolean("CHANNEL_HAS_CLOUD_RECORD_MANAGE_AUTHORITY", hasCloudRecordManageAuthority);

        if (fragment == null) {
            fragment = RecordCalendarFragment.newInstance(args);
            // A new picker is added over root_layout with popup animations and placed on the back
            // stack. commitAllowingStateLoss lets this run even after state has been saved.
            getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.play_module_popup_window_enter, R.anim.play_module_popup_window_exit)
                .add(R.id.root_layout, fragment, RecordCalendarFragment.class.getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
        } else {
            // An existing picker is only shown again; its arguments are not replaced.
            getChildFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }

        fragment.setDateSelectListener(new RecordCalendarFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Calendar cal) {
                MethodTrace.enter(3285);
                BaseRecordQueryFragment.this.onDateSelected(cal);
                MethodTrace.exit(3285);
            }
        });
    }

    /**
     * Closes the stored dialog only if it is visible, then forgets it; a hidden dialog stays
     * referenced.
     */
    protected void dismissAlertDialog() {
        if ((alertDialog != null) && alertDialog.isVisible()) {
            alertDialog.dismissAllowingStateLoss();
            alertDialog = null;
        }
    }

    // implementation methods end

    // life cycle methods

    @Override
    public void onCreate(Bundle bundle) {
        // Registers with PushEventsTabActivity when hosted there.
        super.onCreate(bundle);
        if ((getActivity() != null) && (getActivity() instanceof PushEventsTabActivity)) {
            ((PushEventsTabActivity) getActivity()).setCurrentFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Arguments are read on every call, but the view tree is built only once; later calls
        // return the cached rootView with its existing adapter and records.
        readArguments();
        if ((rootView == null) && (getActivity() != null)) {
            View view = createContentView(inflater, container);
            rootView = view;
            emptyText = (TextView) view.findViewById(R.id.video_null);
            emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_video_null);
            refreshGridView = (PullToRefreshStickyListHeadersGridView) rootView.findViewById(R.id.pull_to_refresh_record_grid_view);
            refreshGridView.setVisibility(View.VISIBLE);
            refreshGridView.setOnRefreshListener(this);
            gridView = refreshGridView.getRefreshableView();
            // Two columns, a transparent selector and 1 dp gaps between cells.
            gridView.setNumColumns(2);
            gridView.setCacheColorHint(0);
            gridView.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            gridView.setHorizontalSpacing(DisplayUtil.dp2px(getActivity(), 1));
            gridView.setVerticalSpacing(DisplayUtil.dp2px(getActivity(), 1));

            // 日期选择
            lastDayButton = (ImageView) rootView.findViewById(R.id.tv_last_day);
            nextDayButton = (ImageView) rootView.findViewById(R.id.tv_next_day);
            dateText = (TextView) rootView.findViewById(R.id.tv_choose_date);
            dateSelectTitle = (LinearLayout) rootView.findViewById(R.id.rll_date_select_title);
            // 底部操作按钮
            shareLayout = (LinearLayout) rootView.findViewById(R.id.ll_video_record_social_share);
            downloadLayout = (LinearLayout) rootView.findViewById(R.id.ll_video_record_down_load);
            deleteLayout = (LinearLayout) rootView.findViewById(R.id.ll_video_record_delete);
            bottomBarLayout = (LinearLayout) rootView.findViewById(R.id.ll_video_record_bottom_bar);

            // The adapter is created after all views are found and before bindListeners and
            // onDateSelected, since both depend on it.
            adapter = createAdapter();

            bindAdapterListener();
            gridView.setAdapter(adapter);

            bindListeners();

            // Starts the first query for the calendar's day; with an adapter in place,
            // handleNotReady lets it through.
            onDateSelected(calendar);
        }
        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here makes any late query or delete result be ignored.
        cancelPendingQueries();
        dismissAlertDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back triggers finishPage, but false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
        }
        return false;
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
    }

    /**
     * Runs on the main thread for cache-removal events and reloads the day with the progress
     * dialog rather than the pull indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveCloudRecordCache(RemoveCloudRecordCacheEvent event) {
        refreshRecords(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventOnUI(StatusProvider event) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Forces portrait each time the fragment resumes.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // When the time offset differs from the stored one, the day is queried again in
        // pull-refresh style and the new offset is kept for the next resume.
        if (timeOffset != TimeUtils.getTimeOffset()) {
            refreshRecords(true); // 刷新
            timeOffset = TimeUtils.getTimeOffset();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds the channel, device and permission values to the saved state.
        saveFilterState(outState);
    }

    // life cycle methods end
}
