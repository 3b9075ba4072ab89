/*
 * Shows the alarm push messages stored on the phone for one device uid and channel on one day,
 * read from PushMsgDao up to 100 rows per query. onCreateView reads the arguments and binds the
 * views, and onViewCreated then starts the first load, which runs through rxThread and returns its
 * result to a UI-side handler that builds the adapter. A tap is routed by the message's belong
 * type and alarm type either to a detail screen or the router, or, when the list is embedded in
 * playback, to a posted DMSSCommonEvent. EventBus events drive edit mode, select-all, deletion,
 * mark-as-read and the new-message banner, whose count newMsgNum is shared by those paths.
 * onDestroy stops the thread and cancels the handlers so that late results are dropped.
 */
package com.mm.android.messagemodulephone.p_local;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.alarm.localext.LocalExtAlarmGetTask;
import app.alarm.input.AlarmInputQueryTask;
import app.message.center.MessageCenterManager;
import app.provider2.ProviderFactory;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.company.NetSDK.CFG_LOCAL_EXT_ALARME_INFO;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mm.android.messagemodule.phone.FaceDetectDetail;
import com.mm.android.messagemodule.phone.FaceDetectStrangerDetail;
import com.mm.android.messagemodule.phone.PerimeterDetailActivity;
import com.mm.android.messagemodule.ui.activity.BaseMessageFragment;
import com.mm.android.messagemodulephone.adapter.PushMessageAdapter;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.PushItem;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.db.AlarmPartManager;
import com.mm.db.Messages;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageLocalChannelTimeFragment extends BaseMessageFragment<PushMsgHolder> implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, CommonSwipeAdapter.OnMenuItemClickListener, View.OnClickListener{

    /**
     * Set in onDestroy and checked by isUnavailable, so results that arrive after teardown never
     * touch views.
     */
    private boolean destroyed;

    private LCBusinessHandler taskHandler;

    /**
     * Created once on the first load-more and then reused. It is nulled in onDestroy, which also
     * makes any queued load-more task skip sending its result.
     */
    private LCBusinessHandler loadMoreHandler;
    /**
     * Replaced on every full load. The load task only posts its result while this is non-null, so
     * nulling it in onDestroy stops delivery.
     */
    private LCBusinessHandler loadHandler;

    /**
     * uid, channelNum and alarmDay together select the rows: every DAO query filters by device uid
     * and channel for the calendar day of alarmDay.
     */
    private String uid;
    private String channelNum;
    private Date alarmDay;

    /**
     * The count of matching messages received since the banner was last reset. It is shown in the
     * banner text and decides whether the banner comes back when edit mode ends.
     */
    protected int newMsgNum;

    /**
     * The banner's count text and its container. Both stay null until initNewMsgViews runs, so
     * setNewMsgLayoutVisibility checks each one.
     */
    protected TextView newMsgCountView;
    protected View newMsgLayout;

    /**
     * Mirrors the rows loaded so far, so a load-more can append a page and send the whole list.
     * Deletes remove the same items here as well as from the adapter.
     */
    private List<PushMsgHolder> cachedMessages;
    /**
     * Runs the DAO tasks. It is null when the fragment has no arguments or after onDestroy, and in
     * either case tasks are silently not started.
     */
    private RxThread rxThread;

    /**
     * True when the list is embedded in the playback view. Clicks then post
     * ALARM_MESSAGE_ITEM_CLICK events instead of opening screens, long-press delete is disabled,
     * and load failures are not toasted.
     */
    private boolean fromPlayback;

    /**
     * When set, bindViews makes the top_view spacer visible.
     */
    private boolean needTopMargin;

    /**
     * These keys are the ones initData reads back. The Bundle overload below may also carry
     * "from_message_playback_view", "needTopMargin" and "channelClassify".
     */
    public static MessageLocalChannelTimeFragment newInstance(Date day, String uid, String channelNum) {
        MessageLocalChannelTimeFragment fragment = new MessageLocalChannelTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarmDay", day);
        bundle.putString("uid", uid);
        bundle.putString("channelNum", channelNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The caller supplies the whole argument bundle, which needs the same "alarmDay", "uid" and
     * "channelNum" keys as the other factory.
     */
    public static MessageLocalChannelTimeFragment newInstance(Bundle bundle) {
        MessageLocalChannelTimeFragment fragment = new MessageLocalChannelTimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loading starts only after onCreateView has run initData and bindViews, because the load uses
     * alarmDay, uid, channelNum, rxThread and refreshLayout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadLocalMessages();
    }

    /**
     * The base class inflates the layout first, so refreshLayout exists before bindViews
     * configures the list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        initData();
        bindViews(contentView);
        return contentView;
    }

    private void initData() {
        // Without arguments nothing is initialised, so rxThread stays null and loadLocalMessages
        // never runs its query.
        if (getArguments() == null) {
            return;
        }
        // A new, empty cache and a new thread are created for each view, and destroyed is cleared
        // so a recreated view accepts results again.
        cachedMessages = new ArrayList<>();
        destroyed = false;
        rxThread = new RxThread();
        enableSweepEvent();
        fromPlayback = getArguments().getBoolean("from_message_playback_view");
        uid = getArguments().getString("uid");
        channelNum = getArguments().getString("channelNum");
        alarmDay = (Date) getArguments().getSerializable("alarmDay");
        needTopMargin = getArguments().getBoolean("needTopMargin");
        // "channelClassify" overrides the channel number whenever it is present and not "-1"; "-1"
        // is also the default when the key is absent. For example, "5" replaces channelNum with
        // "5".
        String classify = getArguments().getString("channelClassify", "-1");
        if (!"-1".equals(classify)) {
            channelNum = classify;
        }
    }

    private void bindViews(View baseView) {
        setupListView();
        initNewMsgViews(baseView);
        // The list starts in the empty state, which allows only pull-from-start and forbids edit
        // mode. A successful non-empty load switches it out.
        showEmptyState();
        if (needTopMargin) {
            baseView.findViewById(ViewIds.top_view).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The null check lets this run from onDestroy and from handlers even when the pull-to-refresh
     * view was never set up.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.onRefreshComplete();
        }
    }

    /**
     * isSelectAll decides whether the adapter and the cache are cleared outright or only lose
     * selectedItems. The database rows are deleted by message id in either case.
     */
    private void deleteMessages(final boolean isSelectAll, final List<PushMsgHolder> selectedItems) {
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // Runs on the handler's thread once the task finishes. It ignores the result when the
        // fragment is destroyed, detached or hidden.
        Handler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                if (isUnavailable()) {
                    return;
                }
                cancleProgressDialog();
                switch (msg.what) {
                    // Code 1 is the success message the task below sends after every row is
                    // deleted.
                    case 1:
                        ((PushMessageAdapter)adapter).deleteSelected();
                        EventBus.getDefault().post(new UniMessageEvent("event_message_delete_change"));
                        EventBus.getDefault().post(new UniMessageEvent("event_message_exit_editmode"));
                        setEditMode(false);
                        // With select-all, the whole list is dropped at once, which is cheaper
                        // than removeAll and matches all rows being deleted.
                        if (isSelectAll) {
                            adapter.clearData();
                            cachedMessages.clear();
                        } else {
                            adapter.getData().removeAll(selectedItems);
                            cachedMessages.removeAll(selectedItems);
                        }
                        // When the list becomes empty, the empty state is shown and a delayed
                        // refresh is started. Otherwise the remaining rows are simply redrawn.
                        if (adapter.getCount() == 0) {
                            showEmptyState();
                            refreshListDelayed();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // Tells the shared message center to re-read local messages, so counts
                        // elsewhere reflect the deletion.
                        MessageCenterManager.getInstance().reloadLocalMessages();
                        break;
                    // Any other message code is treated as a failure: the error tip is logged and
                    // a delete-failed toast is shown, leaving the list unchanged.
                    default:
                        LogUtil.d("Message", "error code:" + UniBusinessErrorTip.getErrorTip(msg.arg1, getActivity()));
                        toast(StringIds.message_message_deletefailed, 0);
                        break;
                }
            }
        };
        // Deletes the rows one by one by message id and then reports code 1. An exception from
        // deleteById is left to BaseRxOnSubscribe, so code 1 is never sent in that case.
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                for (int i = 0; i < selectedItems.size(); i++) {
                    PushMsgDao.getInstance().deleteById(selectedItems.get(i).getmMessageID());
                }
                handler.obtainMessage(1).sendToTarget();
            }
        };
        if (rxThread != null) {
            rxThread.createThread(task);
        }
    }

    /**
     * Reloads from the top of the day; used by loadNextPage.
     */
    private void refreshLocalMessages() {
        loadLocalMessages();
    }

    /**
     * msgStr is a "::"-separated alarm description. Field 3 holds the alarm type, field 12 is
     * compared with the text "null", and the field count picks a face detail screen. msgType is
     * passed on as "pushType".
     */
    private void openAlarmMessage(String msgStr, int msgType) {
        String[] alarmParams = msgStr.split("::");
        Bundle b;
        // With the DMSS provider enabled, every alarm type goes to the provider's message detail
        // together with the current linkChannelNums, and none of the branches below run.
        if (ProviderFactory.getDmssCompatibleProvider().isDmssEnabled()) {
            b = new Bundle();
            b.putString("msg", msgStr);
            b.putInt("pushType", msgType);
            b.putSerializable("linkChannelNums", linkChannelNums);
            b.putBoolean("is_from_notify", true);
            ProviderFactory.getDmssMainProvider().openMessageDetail(b);
        } else {
            Intent intentPerimeter;
            // Face comparison: a description with more than 17 fields opens
            // FaceDetectStrangerDetail and a shorter one opens FaceDetectDetail. For example, 18
            // fields selects the stranger screen.
            if (alarmParams[3].equals("FaceComparision")) {
                if (fromPlayback) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", msgStr);
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                } else {
                    Intent intentFaceDetect = new Intent();
                    intentFaceDetect.putExtra("msg", msgStr);
                    intentFaceDetect.putExtra("pushType", msgType);
                    intentFaceDetect.putExtra("isFromNotification", true);
                    // The field count alone picks the screen. Index 17 is the first field beyond
                    // the 17 that the regular face detail receives.
                    if (alarmParams.length>17) {
                        intentFaceDetect.setClass(getActivity(), FaceDetectStrangerDetail.class);
                    } else {
                        intentFaceDetect.setClass(getActivity(), FaceDetectDetail.class);
                    }
                    getActivity().startActivity(intentFaceDetect);
                }
            } else if (alarmParams[3].equals("FaceComparision&FaceDetection")) {
                if (fromPlayback) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", msgStr);
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                } else {
                    Intent intent2 = new Intent();
                    intent2.putExtra("msg", msgStr);
                    intent2.putExtra("pushType", msgType);
                    intent2.putExtra("isFromNotification", true);
                    intent2.putExtra("FaceDetection", true);
                    intent2.setClass(getActivity(), FaceDetectStrangerDetail.class);
                    getActivity().startActivity(intent2);
                }
            } else if (alarmParams[3].equals("CrossLineDetection") && !"null".equals(alarmParams[12])) {
                if (fromPlayback) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", msgStr);
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                } else {
                    intentPerimeter = new Intent();
                    intentPerimeter.putExtra("msg", msgStr);
                    intentPerimeter.putExtra("pushType", msgType);
                    intentPerimeter.setClass(getActivity(), PerimeterDetailActivity.class);
                    getActivity().startActivity(intentPerimeter);
                }
            } else if (alarmParams[3].equals("CrossRegionDetection") && !"null".equals(alarmParams[12])) {
                if (fromPlayback) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", msgStr);
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                } else {
                    intentPerimeter = new Intent();
                    intentPerimeter.putExtra("msg", msgStr);
                    intentPerimeter.putExtra("pushType", msgType);
                    intentPerimeter.setClass(getActivity(), PerimeterDetailActivity.class);
                    getActivity().startActivity(intentPerimeter);
                }
            } else {
                // The generic route passes the linked channels, the day, uid and channel, either
                // to the playback view as an event or to the playback-and-preview activity through
                // ARouter.
                b = new Bundle();
                b.putString("msg", msgStr);
                b.putInt("pushType", msgType);
                b.putIntArray("linkChannelNums", linkChannelNums);
                b.putSerializable("alarmDay", alarmDay);
                b.putString("uid", uid);
                b.putString("channelNum", channelNum);
                if (fromPlayback) {
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, b));
                } else {
                    Postcard builder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                    builder.with(b);
                    builder.navigation();
                }
            }
        }
    }

    /**
     * Written by openBoxAlarm and openLocalAlarm just before they call openAlarmMessage.
     * openAlarmMessage forwards whatever this holds at the time of the call.
     */
    private int[] linkChannelNums;

    /**
     * Reads the device's local extension alarm config to find which channels the alarm records.
     * The result is stored under "TelriLorAlarm" and the alarm is then opened with push type 2.
     */
    private void openBoxAlarm(final String msgStr, final PushMsgHolder pushMsg) {
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        final Device device = DeviceManager.instance().getDeviceByID(pushMsg.getmDeviceId());
        // The callback hides the progress dialog first, whatever the outcome. On an error code,
        // only a toast is shown and nothing is opened.
        LocalExtAlarmGetTask task = new LocalExtAlarmGetTask(device, pushMsg.getmRealChannelNum(), new LocalExtAlarmGetTask.GetCallback() {
            @Override
            public void onGetResult(int error, LoginHandle login, CFG_LOCAL_EXT_ALARME_INFO ext) {
                cancleProgressDialog();
                if (error != 0) {
                    toast(ProviderFactory.getAppProvider().getErrorTip(error, mActivity), 0);
                } else {
                    // The record mask is turned into a list of channel numbers. An empty list
                    // falls back to the message's own channel, clamped to the last channel.
                    linkChannelNums = StringUtility.getUseFulChns(ext.stuEventHandler.dwRecordMask);
                    for (int i = 0; i < linkChannelNums.length; i++) {
                        LogHelper.i("blue", "alarm channelNum:" + linkChannelNums[i], null);
                    }
                    if (linkChannelNums.length == 0) {
                        linkChannelNums = new int[1];
                        int channelCount = ChannelManager.instance().getChannelCountByDid(device.getId());
                        // The channel is clamped when it is not below the count. With 4 channels,
                        // 6 and 4 both become 3.
                        if (pushMsg.getmRealChannelNum() >= channelCount) {
                            linkChannelNums[0] = channelCount - 1;
                        } else {
                            linkChannelNums[0] = pushMsg.getmRealChannelNum();
                        }
                    }
                    // The linked channels are saved before the alarm is opened, keyed by the
                    // message's channel number as the alarm number.
                    saveLinkAlarmChannels(linkChannelNums, device, pushMsg.getmRealChannelNum(), "TelriLorAlarm");
                    openAlarmMessage(msgStr, 2);
                }
            }
        });
        task.execute();
    }

    /**
     * Same flow as openBoxAlarm, but the linked channels come from the alarm input config and are
     * stored under "AlarmLocal".
     */
    private void openLocalAlarm(final String msgStr, final PushMsgHolder pushMsg) {
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        final Device device = DeviceManager.instance().getDeviceByID(pushMsg.getmDeviceId());
        // The progress dialog is hidden when the query returns. An error code gives a toast and
        // leaves linkChannelNums unchanged.
        final AlarmInputQueryTask alarmInputQueryTask = new AlarmInputQueryTask(device, pushMsg.getmRealChannelNum(), new AlarmInputQueryTask.QueryListener() {
            @Override
            public void onQueryDone(int error, CFG_ALARMIN_INFO alarm) {
                cancleProgressDialog();
                if(error != 0){
                    toast(ProviderFactory.getAppProvider().getErrorTip(error, mActivity), 0);
                }else {
                    // Same mapping from record mask to channel list as in openBoxAlarm, with the
                    // same single-channel fallback when the mask yields none.
                    linkChannelNums = StringUtility.getUseFulChns(alarm.stuEventHandler.dwRecordMask);
                    for (int i = 0; i < linkChannelNums.length; i++) {
                        LogHelper.i("blue", "alarm channelNum:" + linkChannelNums[i], null);
                    }
                    if (linkChannelNums.length == 0) {
                        linkChannelNums = new int[1];
                        int channelCount = ChannelManager.instance().getChannelCountByDid(device.getId());
                        // Same clamp as openBoxAlarm. With 4 channels, 6 and 4 become 3.
                        if (pushMsg.getmRealChannelNum() >= channelCount) {
                            linkChannelNums[0] = channelCount - 1;
                        } else {
                            linkChannelNums[0] = pushMsg.getmRealChannelNum();
                        }
                    }
                    // Stored under "AlarmLocal" with the channel number as the key, then opened as
                    // push type 2.
                    saveLinkAlarmChannels(linkChannelNums, device, pushMsg.getmRealChannelNum(), "AlarmLocal");
                    openAlarmMessage(msgStr, 2);
                }
            }
        });
        alarmInputQueryTask.execute();
    }

    /**
     * The fragment handles both taps and long presses; a cache color hint of 0 keeps the list
     * background transparent while scrolling.
     */
    private void setupListView() {
        ListView listView = (ListView) refreshLayout.getRefreshableView();
        listView.setOnItemLongClickListener(this);
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(this);
    }

    /**
     * Full reload: a new handler is installed and the first up-to-100 rows for the day are queried
     * from the top, replacing the cache.
     */
    private void loadLocalMessages() {
        loadHandler = new LCBusinessHandler() {
            @SuppressWarnings("unchecked")
            @Override
            public void handleBusiness(Message msg) {
                // Only a missing activity stops this handler, unlike the other handlers, which
                // also check destroyed and visibility.
                if(getActivity() == null){
                    return;
                }
                dismissProgressDialog();
                switch (msg.what) {
                    case 1:
                        List<PushMsgHolder> data = (List<PushMsgHolder>) msg.obj;
                        // An empty or null result leaves the current adapter and the empty state
                        // as they are. It only ends the refresh indicator.
                        if (data != null && !data.isEmpty()) {
                            hideEmptyState();
                            // A new adapter is built from a copy of the rows on every successful
                            // load, so the adapter's list is separate from cachedMessages.
                            adapter = createAdapter(new ArrayList<>(data));
                            refreshLayout.setAdapter(adapter);
                        }
                        finishRefresh();
                        break;
                    // Any non-success code ends the refresh. A toast is shown only outside the
                    // playback view.
                    default:
                        if(!fromPlayback){
                            toast(StringIds.message_message_initfailed, 0);
                        }
                        finishRefresh();
                        break;
                }
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(loadHandler) {
            @Override
            public void doTask() throws BusinessException {
                // The day is formatted as a four-digit year, month and day joined by hyphens, to
                // match the day filter of queryByChannelAndTime.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String curDayStr = dateFormat.format(alarmDay);
                LogHelper.d("blue", "curDayStr = " + curDayStr, null);
                // A null time asks for rows from the start of the day, up to 100 of them. The
                // cache is then replaced by the query result.
                cachedMessages.clear();
                cachedMessages = PushMsgDao.getInstance().queryByChannelAndTime(uid,
                        channelNum, null, 100, curDayStr);
                // If onDestroy has already nulled the handler, the result is dropped here rather
                // than posted.
                if (loadHandler != null) {
                    loadHandler.obtainMessage(1, cachedMessages).sendToTarget();
                }
            }
        };
        // No thread means no load: without arguments or after onDestroy, the task is built but
        // never run.
        if (rxThread != null) {
            rxThread.createThread(task);
        }
    }

    /**
     * Results and events are ignored once the fragment is destroyed, detached or not visible on
     * screen.
     */
    private boolean isUnavailable() {
        return destroyed || getActivity() == null || !isVisible();
    }

    /**
     * Each item is marked read both in memory, for the row's display, and in the database by id.
     * Edit mode is then left and the exit event is posted, even for a single tapped message.
     */
    private void markMessagesRead(List<PushMsgHolder> selectedItems) {
        for(PushMsgHolder item : selectedItems) {
            item.setmMsgRead(true);
            PushMsgDao.getInstance().markReadById(item.getmMessageID());
        }
        EventBus.getDefault().post(new UniMessageEvent("event_message_exit_editmode"));
        setEditMode(false);
    }

    /**
     * The base class handles the event first. Once the fragment is destroyed, detached or hidden,
     * this fragment ignores every event.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);
        if (isUnavailable()) {
            return;
        }
        if (event instanceof UniMessageEvent) {
            String code = event.getCode();
            UniMessageEvent uniEvent = (UniMessageEvent) event;
            Bundle bundle = uniEvent.getBundle();
            List<PushMsgHolder> selectedItems;
            switch (code) {
                // Delete applies only to the current selection. With no adapter or nothing
                // selected, nothing happens and no dialog is shown.
                case "event_message_delete":
                    if(adapter == null){
                        return;
                    }
                    selectedItems = ((PushMessageAdapter)adapter).getSelectedMessages();
                    if (selectedItems == null || selectedItems.size() == 0) {
                        return;
                    }
                    deleteMessages(((PushMessageAdapter)adapter).isAllSelected(), selectedItems);
                    break;
                // The "edit" flag in the bundle sets the mode. A missing bundle leaves the mode
                // unchanged.
                case "event_message_editmode":
                    if(bundle != null) {
                        setEditMode(bundle.getBoolean("edit", false));
                    }
                    break;
                // Select-all uses the "selectAll" flag, which defaults to false, so a bundle
                // without it clears the selection.
                case "event_message_select_all":
                    bundle = uniEvent.getBundle();
                    if (bundle != null) {
                        setAllSelected(bundle.getBoolean("selectAll", false));
                    }
                    break;
                // Mark-as-read applies only to the selected rows and silently does nothing when
                // none are selected.
                case "event_message_mark":
                    if(adapter == null){
                        return;
                    }
                    selectedItems = ((PushMessageAdapter)adapter).getSelectedMessages();
                    if (selectedItems == null || selectedItems.isEmpty()) {
                        return;
                    }
                    markMessagesRead(selectedItems);
                    break;
                // This event is also what this fragment posts when the new-message banner is
                // tapped, so the tap ends in a delayed refresh here.
                case "event_message_new_alarm_message_refresh":
                    refreshListDelayed();
                    break;
                default:
                    break;
            }
        } else if (event instanceof MessageCenterEvent) {
            // New pushes count toward the banner only outside the playback view. The pushed holder
            // is read from "msgHolder".
            String code = event.getCode();
            if ("message_center_receive_action".equals(code)) {
                if (!fromPlayback) {
                    MessageCenterEvent messageCenterEvent = (MessageCenterEvent) event;
                    Bundle bundle = messageCenterEvent.getBundle();
                    PushMsgHolder pushItem = (PushMsgHolder) bundle.getSerializable("msgHolder");
                    onNewMessage(pushItem);
                }
            }
        } else if ("device_snapshot_action".equalsIgnoreCase(event.getCode())) {
            // A device snapshot triggers a redraw only when the IP in the event matches the device
            // of the first listed message. Both image caches are cleared so the thumbnails are
            // fetched again.
            if (adapter != null) {
                LogHelper.d("blue", "MessageLocalChannelTimeFragment DEVICE_SNAPSHOT_ACTION", null);
                PushMsgHolder pushMessage = adapter.getItem(0);
                if(pushMessage != null){
                    LogHelper.d("blue", "MessageLocalChannelTimeFragment DEVICE_SNAPSHOT_ACTION1", null);
                    // The device is found by the first row's uid. All rows share the fragment's
                    // uid, so the first row stands for the whole list.
                    Device device = DeviceManager.instance().getDeviceByUID(pushMessage.getmStrUID());
                    if (device != null) {
                        LogHelper.d("blue", "MessageLocalChannelTimeFragment DEVICE_SNAPSHOT_ACTION2", null);
                        String ip = ((DeviceManagerCommonEvent) event).getBundle().getString("ip");
                        // The event is treated as a DeviceManagerCommonEvent here, and its
                        // bundle's "ip" is compared case-insensitively.
                        if (device.getIp().equalsIgnoreCase(ip)) {
                            LogHelper.d("blue", "MessageLocalChannelTimeFragment DEVICE_SNAPSHOT_ACTION3", null);
                            // Disk and memory caches are cleared together, so a stale thumbnail
                            // cannot be served from either one.
                            ImageLoader.getInstance().clearDiskCache();
                            ImageLoader.getInstance().clearMemoryCache();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Only non-cloud messages whose uid and channel number match this list are counted. For
     * example, a push for another channel of the same device is ignored.
     */
    private void onNewMessage(PushMsgHolder pushMessage) {
        if (!(!pushMessage.ismIsCloud() && uid.equals(pushMessage.getmStrUID()) && channelNum.equals(pushMessage.getmStrChnNum()))) {
            //如果不是本设备
            return;
        }
        //新消息数目加一
        newMsgNum++;
        // After counting, the banner is shown unless the adapter is in select mode. With no
        // adapter yet, it is always shown.
        LogHelper.d("blue", "mNewMsgNum = " + newMsgNum, null);

        //不是编辑模式就显示新消息的提示条 （编辑模式下的新消息，这里是无事的）
        if (adapter == null ||
                !(adapter != null && ((PushMessageAdapter)adapter).selectMode)) {
            setNewMsgLayoutVisibility(View.VISIBLE);
        }
    }

    /**
     * Merges the channels into the device's stored JSON of the form {alarmType: {alarmNum:
     * [channels]}}. For example, type "AlarmLocal", number 2 and channels [0,3] give
     * {"AlarmLocal":{"2":[0,3]}}.
     */
    private void saveLinkAlarmChannels(int[] channels, Device device, int alarmNum, String alarmType) {
        try {
            // The channel list is built first, so every branch below stores the same array.
            JSONArray array = new JSONArray();
            for (int channelNum : channels) {
                array.put(channelNum);
            }
            // A device with nothing stored gets a new object holding only this type and alarm
            // number.
            String signleAlarm = DeviceManager.instance().getLinkAlarmChannel(device.getId());
            if(TextUtils.isEmpty(signleAlarm)){
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(String.valueOf(alarmNum), array);
                JSONObject alarmTypeJson = new JSONObject();
                alarmTypeJson.put(alarmType, jsonObj);
                DeviceManager.instance().setLinkAlarmChannel(device.getId(), alarmTypeJson.toString());
                LogHelper.d("blue", "no old, alarmNum = " + alarmNum + ", saveLinkAlarm = " + alarmTypeJson.toString(), null);
            } else {
                // Existing JSON is parsed and updated in place: other types and other alarm
                // numbers are kept, and the same number under the same type is overwritten.
                JSONObject alarmTypeJson = new JSONObject(signleAlarm);
                if (alarmTypeJson.has(alarmType)) {
                    JSONObject alarmTypeObj = alarmTypeJson.getJSONObject(alarmType);
                    alarmTypeObj.put(String.valueOf(alarmNum), array);
                    alarmTypeJson.put(alarmType, alarmTypeObj);
                } else {
                    JSONObject alarmTypeObj = new JSONObject();
                    alarmTypeObj.put(String.valueOf(alarmNum), array);
                    alarmTypeJson.put(alarmType, alarmTypeObj);
                }
                DeviceManager.instance().setLinkAlarmChannel(device.getId(), alarmTypeJson.toString());
                LogHelper.d("blue", "no old ,new alarmNum = " + alarmNum + ", saveLinkAlarm = " + alarmTypeJson.toString(), null);
            }
        } catch (JSONException e) {
            // On a JSON error, for example stored text that does not parse, the error is printed
            // and nothing is saved.
            e.printStackTrace();
        }
    }

    /**
     * Announces that swipe gestures are enabled for this list; initData posts this on every view
     * creation.
     */
    private void enableSweepEvent() {
        Bundle b = new Bundle();
        b.putBoolean("enable", true);
        EventBus.getDefault().post(new UniMessageEvent("event_message_sweep_enable", b));
    }

    /**
     * Edit mode allows only pull-from-end and hides the banner. Leaving it restores both pull
     * directions and re-shows the banner when newMsgNum is above 0.
     */
    private void setEditMode(boolean editing) {
        if(adapter != null) {
            ((PushMessageAdapter)adapter).setSelectMode(editing);
            adapter.notifyDataSetChanged();
        }
        finishRefresh();
        // The banner is hidden while editing, but newMsgNum is kept, so the banner comes back when
        // editing ends.
        if(editing){
            refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            setNewMsgLayoutVisibility(View.GONE);
        } else {
            refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
            if(newMsgNum > 0){
                setNewMsgLayoutVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing before the first successful load, since there is no adapter to select in.
     */
    private void setAllSelected(boolean selected) {
        if(adapter == null){
            return;
        }
        ((PushMessageAdapter)adapter).setAllSelected(selected);
    }

    /**
     * Any running refresh is ended first. After 200 ms, refreshing is started from the start edge
     * and both pull directions are then restored.
     */
    private void refreshListDelayed() {
        finishRefresh();
        if(refreshLayout != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // setRefreshing starts from whichever edge the mode allows, so the mode is
                    // narrowed to the start edge just for this call.
                    refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    refreshLayout.setRefreshing(true);
                    refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }, 200);
        }
    }

    /**
     * Each adapter uses the alarm row layout, has swipe enabled, and reports menu clicks back to
     * this fragment.
     */
    @Override
    protected CommonSwipeAdapter<PushMsgHolder> createAdapter(ArrayList<PushMsgHolder> data) {
        PushMessageAdapter adapter = new PushMessageAdapter(LayoutRes.message_module_listitem_alarm_msg, data, getActivity(), this);
        adapter.setSwipeEnabled(true);
        return adapter;
    }

    /**
     * Resets the banner state and reloads the list from the top of the day.
     */
    @Override
    protected void loadNextPage() {
        if(isUnavailable()){
            finishRefresh();
            return;
        }
        // The banner count is cleared before reloading, because the reload will include the new
        // messages it counted.
        resetNewMsgState();
        refreshLocalMessages();
    }

    protected void resetNewMsgState() {
        setNewMsgLayoutVisibility(View.GONE);
        newMsgNum = 0;
    }

    /**
     * Appends the next page of older rows after the last one shown.
     */
    @Override
    protected void loadFirstPage() {
        if(isUnavailable()){
            finishRefresh();
            return;
        }
        // The load-more reads the last row's time, so it needs an adapter with at least one row.
        loadMoreFromDb();
    }

    /**
     * The handler is created only once; the base class's handleLoadMoreResult receives the whole
     * cache after each append.
     */
    private void loadMoreFromDb() {
        if(loadMoreHandler == null) {
            loadMoreHandler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    if (isUnavailable()) {
                        return;
                    }
                    handleLoadMoreResult(msg);
                }
            };
        }
        // The time of the last listed row is the cursor. Up to 100 rows of the same day after that
        // cursor are appended to the cache, and the full cache is then sent.
        final BaseRxOnSubscribe task = new BaseRxOnSubscribe(loadMoreHandler) {
            @Override
            public void doTask() throws BusinessException {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String curDayStr = dateFormat.format(alarmDay);
                LogHelper.d("blue", "curDayStr = " + curDayStr, null);
                String time = adapter.getItem(adapter.getCount() - 1).getmStrDateTime();
                LogHelper.d("blue", "last time = " + time, null);
                List<PushMsgHolder> condition = PushMsgDao.getInstance().queryByChannelAndTime(uid, channelNum, time, 100, curDayStr);
                cachedMessages.addAll(condition);
                if (loadMoreHandler != null) {
                    loadMoreHandler.obtainMessage(1, cachedMessages).sendToTarget();
                }
            }
        };
        if (rxThread != null) {
            rxThread.createThread(task);
        }
    }

    // Looks up the matching push item; the result is not used and 0 is always returned.
    public int checkPushItem(PushMsgHolder pushMessage, int channelId) {
        PushItem pushItem = new PushItem();
        // Smart motion alarms for humans or vehicles are looked up under the "VideoMotion" type. A
        // scene-change type with no exact match retries with the scene-change-only lookup.
        if((pushMessage.mStrAlarmType.equals("SmartMotionHuman") || pushMessage.mStrAlarmType.equals("SmartMotionVehicle"))){
            pushItem = PushManager.instance().getPushItemByChannelIDAndType(channelId, "VideoMotion");
        }else {
            pushItem = PushManager.instance().getPushItemByChannelIDAndType(channelId,pushMessage.mStrAlarmType);
            if(pushItem == null && pushMessage.mStrAlarmType.contains("SceneChange")){
                pushItem = PushManager.instance().getPushItemByChannelIDAndTypeOnlySceneChange(channelId,"SceneChange");
            }
        }
        return 0;
    }

    /**
     * Each serial number has its own preferences file. The zone's linked IPC channel id is stored
     * under a per-zone key, and -1 is returned when it is absent.
     */
    public int getZoneChannelId(String sn, int zoneNo) {
        SharedPreferences sp = getActivity().getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + sn,Context.MODE_PRIVATE);
        if(sp == null){
            return -1;
        }
        return sp.getInt("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_" + zoneNo,-1);
    }

    @Override
    public void onMenuItemClick(int position, int buttonPosition, int targetPosition) {

    }

    /**
     * With no rows, the edit mode is forbidden and only pull-from-start is allowed, since a
     * load-more would have no last row to read.
     */
    @Override
    protected void showEmptyState() {
        EventBus.getDefault().post(new UniMessageEvent("event_message_forbid_editmode"));
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        super.showEmptyState();
    }

    /**
     * Handles alarm types that open their own screens. From playback, the three types post an
     * item-click event; otherwise each starts its own activity with the holder. Any other type
     * does nothing here.
     */
    public void openDirectMessage(final PushMsgHolder pushMessage){
        if(fromPlayback){
            if(pushMessage.getmStrAlarmType().equals("TrafficJunction")){
                Bundle bundle = new Bundle();
                bundle.putString("msg", pushMessage.getmParseMsg());
                EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
            } else if("AnatomyTempDetectToPhone".equals(pushMessage.getmStrAlarmType())){
                Device device = DeviceManager.instance().getDeviceByUID(pushMessage.getmStrUID());
                // For a device of type 4, the event message is rebuilt as the device name, field
                // 3, a literal 0, field 1 and field 6 of the parsed message, joined by "::".
                if(device != null && device.getType() == 4){
                    String[] msgArray = pushMessage.getmParseMsg().split("::");
                    String alarmDesc = pushMessage.getmStrDevName() + "::" + msgArray[3] + "::" + 0 + "::" + msgArray[1] + "::" + msgArray[6];
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", alarmDesc);
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", pushMessage.getmParseMsg());
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                }
            } else if("ParkingDetection".equals(pushMessage.getmStrAlarmType())){
                Bundle bundle = new Bundle();
                bundle.putString("msg", pushMessage.getmParseMsg());
                EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
            }
        }else {
            // Outside playback, TrafficJunction and the temperature type also pass the parsed
            // message, while ParkingDetection passes only the holder.
            if(pushMessage.getmStrAlarmType().equals("TrafficJunction")) {
                Intent intent = new Intent();
                intent.putExtra("msgHolder", pushMessage);
                intent.putExtra("msg", pushMessage.getmParseMsg());
                intent.setClass(getActivity(), TrafficJunctionActivity.class);
                getActivity().startActivity(intent);
            } else if("AnatomyTempDetectToPhone".equals(pushMessage.getmStrAlarmType())){
                Intent intent = new Intent();
                intent.putExtra("msgHolder", pushMessage);
                intent.putExtra("msg", pushMessage.getmParseMsg());
                intent.setClass(getActivity(), AnatomyTempDetectActivity.class);
                getActivity().startActivity(intent);
            } else if("ParkingDetection".equals(pushMessage.getmStrAlarmType())){
                Intent intent = new Intent();
                intent.putExtra("msgHolder", pushMessage);
                intent.setClass(getActivity(), OnePicDetailActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Routes a tapped message by belong type. Type 0 is a device alarm, 1 always toasts, 2 and 3
     * are alarm-panel messages resolved through an alarm part, and 4 only opens the temperature
     * type.
     */
    private void onMessageClick(PushMsgHolder pushMsg) {
        if(pushMsg.getmBelongType() == 0){

            // Storage and battery alarms have no recording, so only the no-video toast is shown.
            if(pushMsg.getmStrAlarmType().equals("StorageNotExist") ||
                    pushMsg.getmStrAlarmType().equals("StorageLowSpace") ||
                    pushMsg.getmStrAlarmType().equals("StorageFailure") ||
                    pushMsg.getmStrAlarmType().equals("BatteryLowPower")){

                toast(StringIds.message_no_video_tip, 0);

            } else {
                if (pushMsg.getmStrAlarmType().equals("AlarmLocal") && TextUtils.isEmpty(pushMsg.getmPartName())) {
                        // A local alarm without a part name first queries the device for its
                        // linked channels, then opens. A box alarm does the same through
                        // openBoxAlarm.
                        openLocalAlarm(pushMsg.getmParseMsg(), pushMsg);
                } else if (pushMsg.getmStrAlarmType().equals("TelriLorAlarm")) {
                        openBoxAlarm(pushMsg.getmParseMsg(), pushMsg);
                } else {
                    // Other types need a channel known locally for the message's device and
                    // channel number. If none is found, the tap does nothing.
                    Channel channel = ChannelManager.instance().getChannelByDIDAndNum(pushMsg.getmDeviceId(), pushMsg.getmRealChannelNum());
                    if (channel != null) {
                        if ("TrafficJunction".equals(pushMsg.getmStrAlarmType())
                                || "AnatomyTempDetectToPhone".equals(pushMsg.getmStrAlarmType())){
                            openDirectMessage(pushMsg);
                        } else {
                            // The push type passed on comes from checkPushItem for the channel.
                            openAlarmMessage(pushMsg.getmParseMsg(), checkPushItem(pushMsg, channel.getId()));
                        }
                    }
                }
            }
        } else if (pushMsg.getmBelongType() == 1) {
            toast(StringIds.message_no_video_tip, 0);
        } else if(pushMsg.getmBelongType() == 2 || pushMsg.getmBelongType() == 3){
            // A message whose uid matches no device does nothing. The alarm part is looked up by
            // the device's IP and the message's channel number.
            Device device = DeviceManager.instance().getDeviceByUID(pushMsg.getmStrUID());
            if(device != null){
                AlarmPart part = AlarmPartManager.getInstance().getAlarmPartByChannel(device.getIp(), pushMsg.getmRealChannelNum());
                // The part's associated channel id gives the linked camera device. When it is
                // found, the description is built from that camera and routed to playback.
                Device linkChannelDevice = DeviceManager.instance().getDeviceByChannelID(part.getAssDeviceChannelId());
                Messages messageItem = new Messages();
                messageItem.setDeviceName(pushMsg.getmStrDevName());
                messageItem.setAlarmTime(pushMsg.mStrDateTime);
                messageItem.setZoneNo(pushMsg.getmZoneNo());
                if(linkChannelDevice != null){
                    Channel channel = ChannelManager.instance().getChannelByID(part.getAssDeviceChannelId());
                    // A linked channel missing from the channel table falls back to channel number
                    // 0.
                    int linkChannelNum = channel != null ? channel.getNum() : 0;
                    // The five "::" fields are device name, device id, channel number, alarm type
                    // and time, the same order the zone branch below uses.
                    String alarmDescription = linkChannelDevice.getDeviceName() + "::" + linkChannelDevice.getId() + "::" +
                            linkChannelNum + "::" + pushMsg.getmStrAlarmType() + "::" + pushMsg.getmStrDateTime();
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", alarmDescription);
                    bundle.putInt("deviceType", linkChannelDevice.getType());
                    bundle.putString("belongDeviceUid", device.getUid());
                    bundle.putString("belongChannelNum", String.valueOf(pushMsg.getmStrChnNum()));
                    if(fromPlayback){
                        EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                    } else {
                        Postcard builder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                        builder.with(bundle);
                        builder.navigation();
                    }
                } else {
                    // Without a linked camera, only these four panel types look up the zone's
                    // channel from preferences. Any other type gets the no-video toast.
                    if ("AreaAlarm".equals(pushMsg.getmStrAlarmType())
                            || "SystemTamper".equals(pushMsg.getmStrAlarmType())
                            || "ZoneModuleLost".equals(pushMsg.getmStrAlarmType())
                            || "ACLoss".equals(pushMsg.getmStrAlarmType())) {
                        int channelId = getZoneChannelId(device.getIp(), messageItem.getZoneNo());
                        // -1 means no channel is stored for the zone, and then the tap does
                        // nothing. An unknown channel id falls back to device id 0 and channel 0.
                        if (channelId != -1) {
                            Channel channel = ChannelManager.instance().getChannelByID(channelId);
                            int linkChannelNum = 0;
                            int linkDeviceId = 0;
                            if (channel != null) {
                                linkChannelNum = channel.getNum();
                                linkDeviceId = channel.getdId();
                            }
                            String alarmDescription = device.getDeviceName() + "::" + linkDeviceId + "::" +
                                    linkChannelNum + "::" + pushMsg.getmStrAlarmType() + "::" + pushMsg.getmStrDateTime();
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", alarmDescription);
                            bundle.putString("belongDeviceUid", device.getUid());
                            bundle.putString("belongChannelNum", String.valueOf(pushMsg.getmStrChnNum()));
                            if (fromPlayback) {
                                EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                            } else {
                                Postcard builder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                                builder.with(bundle);
                                builder.navigation();
                            }
                        }
                    } else {
                        toast(StringIds.message_no_video_tip, 0);
                    }
                }
            }
        } else if (pushMsg.getmBelongType() == 4) {
            // For this belong type, only the temperature alarm responds to a tap.
            if("AnatomyTempDetectToPhone".equals(pushMsg.getmStrAlarmType())){
                openDirectMessage(pushMsg);
            }
        }
    }

    /**
     * In select mode, a tap toggles the row's checkbox and posts the new selected and total
     * counts. Otherwise it marks the message read and opens it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions here are one above adapter indices, so position 1 maps to item 0.
        // onItemLongClick applies the same offset.
        position-=1;
        if (((PushMessageAdapter)adapter).selectMode) {
            CheckBox deleteCheckBox = (CheckBox) view.findViewById(ViewIds.delete_checkbox);
            if(deleteCheckBox != null){
                deleteCheckBox.toggle();
            }
            // The counts are taken after the toggle, so listeners see the selection including this
            // tap.
            int selectCount = ((PushMessageAdapter)adapter).getSelectedMessages().size();
            int totalCount = adapter.getCount();
            EventBus.getDefault().post(new UniMessageEvent("event_message_selectcount_change", selectCount, totalCount));
        } else {
            // A tap that closes an open swipe menu is consumed and opens nothing.
            if(adapter.resetSwipes()){
                return;
            }
            // Fast repeated taps are dropped so one message is not opened twice.
            if(UIUtils.isFastDoubleClick()) {
                return;
            }
            // Opening does not wait for the mark-as-read; an unread message is marked first and
            // then routed.
            final PushMsgHolder pushMsg = adapter.getItem(position);
            if (!pushMsg.ismMsgRead()) {
                List<PushMsgHolder> selectedMessages = new ArrayList<>();
                selectedMessages.add(pushMsg);
                markMessagesRead(selectedMessages);
            }
            onMessageClick(pushMsg);
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.message_module_alarm_message_layout;
    }

    /**
     * True only after a load has produced an adapter that holds at least one row.
     */
    public boolean hasMessages() {
        return adapter != null && adapter.getCount() > 0;
    }

    /** Edit (select, delete, mark) only makes sense while the page lists messages. */
    public boolean canEdit() {
        return hasMessages();
    }

    /**
     * The rows delivered in msg.obj replace the adapter's data. Before the first successful load
     * there is no adapter, so the rows are ignored.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onDataLoaded(Message msg) {
        if (adapter == null) {
            return;
        }
        adapter.replaceData((List<PushMsgHolder>)msg.obj);
        adapter.notifyDataSetChanged();
    }

    /**
     * Mirror of showEmptyState: edit mode is allowed again and both pull directions are enabled.
     */
    @Override
    protected void hideEmptyState() {
        EventBus.getDefault().post(new UniMessageEvent("event_message_allow_editmode"));
        refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        super.hideEmptyState();
    }

    /**
     * Both the close button and the banner itself are handled by onClick.
     */
    protected void initNewMsgViews(View contentView) {
        newMsgCountView = (TextView) contentView.findViewById(ViewIds.unknow_message_num);
        newMsgLayout = contentView.findViewById(ViewIds.unknow_new_layout);
        contentView.findViewById(ViewIds.dissmiss).setOnClickListener(this);
        newMsgLayout.setOnClickListener(this);
    }

    /**
     * The close button only hides the banner and keeps newMsgNum, so the banner reappears when
     * edit mode ends. Tapping the banner clears the count and requests a refresh.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == ViewIds.dissmiss){
            newMsgLayout.setVisibility(View.GONE);
        }else if(id == ViewIds.unknow_new_layout){
            // Open swipes are closed and the banner count is reset before the refresh event is
            // posted.
            resetSwipes();
            resetNewMsgState();
            openPermissionSettings();
            // This fragment receives its own event and answers it with refreshListDelayed.
            EventBus.getDefault().post(new UniMessageEvent("event_message_new_alarm_message_refresh"));
        }
    }

    /**
     * Long press asks for confirmation and then deletes just that row. It is disabled in the
     * playback view and for a position with no item.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The same one-row offset as in onItemClick is applied before the lookup.
        final PushMsgHolder holder = adapter.getItem(position - 1);
        if (holder == null) {
            return false;
        }
        if (fromPlayback) {
            return false;
        }
        // The dialog cannot be cancelled by tapping outside it. Confirm deletes the single row
        // with isSelectAll false, so only that row leaves the list and the cache.
        new CommonAlertDialog.Builder(getContext())
                .setMessage(StringIds.message_msg_del_confirm)
                .setPositiveButton(StringIds.mobile_common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        dialog.dismiss();
                        List<PushMsgHolder> list = new ArrayList<>();
                        list.add(holder);
                        deleteMessages(false, list);
                    }
                })
                .setNegativeButton(StringIds.mobile_common_cancel, null)
                .setCancelable(false)
                .show();
        return true;
    }

    /**
     * destroyed is set right after the base teardown, so any handler message already queued is
     * ignored by isUnavailable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Shutting the thread down and nulling it prevents any further task from starting.
        if(rxThread != null){
            rxThread.uninit();
            rxThread = null;
        }
        if(taskHandler != null){
            taskHandler.cancle();
            taskHandler = null;
        }
        // Cancelling and nulling the handlers also makes queued tasks skip posting, since they
        // check for a null handler.
        if(loadMoreHandler != null){
            loadMoreHandler.cancle();
            loadMoreHandler = null;
        }
        if(loadHandler != null){
            loadHandler.cancle();
            loadHandler = null;
        }
        finishRefresh();
    }

    /**
     * The rows are redrawn from the current data before the base class resumes.
     */
    @Override
    public void onResume() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    /**
     * Updates the count text and the visibility together, and skips both once the activity is gone
     * or finishing.
     */
    protected void setNewMsgLayoutVisibility(int visibility) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (newMsgCountView != null) {
            // The count text is refreshed even when hiding the banner, so it is already correct
            // the next time the banner is shown.
            newMsgCountView.setText(String.format(getString(StringIds.message_message_list_newmsgandclickedupdate), newMsgNum));
        }
        if (newMsgLayout != null) {
            newMsgLayout.setVisibility(visibility);
        }
    }
}
