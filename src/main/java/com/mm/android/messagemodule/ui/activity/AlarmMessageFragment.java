/*
 * Shows one day's alarm messages for one device child in a pull-to-refresh list, reading the local
 * message cache first and the cloud after, and routes taps to detail or playback screens.
 * onCreateView runs initData, which computes the day's time range and creates the RxThread;
 * onViewCreated then loads cached rows, builds the adapter and calls triggerRefresh. The base
 * class's loadNextPage and loadFirstPage run loadMessages and loadOlderMessages on the worker
 * thread, which write the cache and return results through LCBusinessHandler instances. onDestroy
 * sets the destroyed flag those tasks check and tears down the thread and handlers. EventBus
 * events drive edit mode, deletion, read marking and the new-message tip.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import app.message.alarm.AlarmMessageHelper;
import app.provider2.ProviderFactory;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mm.android.messagemodule.phone.FaceDetectStrangerDetail;
import com.mm.android.messagemodule.provider.MessageCacheManager;
import com.mm.android.messagemodule.provider.MessageProvider;
import com.mm.android.messagemodule.ui.adapter.AlarmMessageAdapter;
import com.mm.android.messagemodulephone.p_detail.GateMessageDetailActivity;
import com.mm.android.messagemodulephone.p_local.AnatomyTempDetectActivity;
import com.mm.android.messagemodulephone.p_local.TrafficJunctionActivity;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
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
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.db.PushMsgHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class AlarmMessageFragment extends BaseMessageFragment<UniAlarmMessageInfo> implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, CommonSwipeAdapter.OnMenuItemClickListener, View.OnClickListener, AlarmMessageAdapter.DetailClickListener {
    /**
     * Argument keys written by newInstanceByDate and read back in initData; openPlayback and
     * openPlaybackPage reuse KEY_ALARM_TIME and KEY_CHILD_ID as extras for the playback route, so
     * renaming a key changes both the fragment arguments and what the playback screen receives.
     */
    public static String KEY_ALARM_TIME = "alarmTime";
    public static String KEY_CHILD_ID = "childId";
    public static String KEY_CHILD_NAME = "childName";
    public static String KEY_DEVICE_ID = "deviceId";
    /** The channel of a notification opens as the list's child (AlarmMessageActivity reads KEY_CHILD_ID). */
    public static String KEY_CHANNEL_ID = KEY_CHILD_ID;
    public static String KEY_DEVICE_NAME = "deviceName";
    /**
     * Read from the arguments with a default of -1 and stamped onto every message by
     * updateMessageInfos, so rows loaded from either the cache or the cloud carry the same value.
     */
    private int cloudDeviceType;
    /**
     * Device identifier from the arguments; it is passed as the device argument to every cloud and
     * cache call, and onPushReceived compares it with the push holder's UID to decide whether a
     * push belongs to this list.
     */
    private String deviceId;
    /**
     * Child type string from the "deviceType" argument; MessageProvider.parseChildType turns it
     * into a ChildType whose ordinal picks the Ap or general cloud endpoints and the cache
     * partition, and isShared also uses whether it is empty.
     */
    private String deviceType;
    private View newMsgLayout;
    private TextView newMsgCountView;
    /**
     * Start of the shown range: the alarm time passed in, or midnight of today when none was
     * given; it is also forwarded to the playback screen under KEY_ALARM_TIME.
     */
    private Date startDate;
    /**
     * Runs each BaseRxOnSubscribe task off the main thread. onDestroy sets it to null, and the
     * null checks before createThread then skip any later load, delete or query.
     */
    private RxThread rxThread;
    /**
     * Receives results of loadMessages; created once on first use and reused, then cancelled and
     * cleared in onDestroy so later posts from the worker find it null.
     */
    private LCBusinessHandler businessHandler;
    /**
     * Receives the cache read started by loadInitialData; a new one is created on every call.
     */
    private LCBusinessHandler loadHandler;
    /**
     * Receives results of loadOlderMessages; created lazily like businessHandler and cancelled in
     * onDestroy.
     */
    private LCBusinessHandler queryHandler;
    private String childId;
    private String childName;
    /**
     * When true, item taps post DMSSCommonEvent bundles for an enclosing playback screen instead
     * of starting new activities, several detail screens are skipped, and long-press delete is
     * refused.
     */
    private boolean fromPlaybackView;
    private boolean needTopMargin;
    /**
     * Number of cloud pushes for this device and child seen since the tip was last cleared; it
     * keeps counting while the tip is hidden in edit mode so leaving edit mode can show it again.
     */
    private int newMsgCount;
    /**
     * Day bounds in "yyyy-MM-dd HH:mm:ss" set by initData; every cache query and, after
     * TimeUtils.getNewRequestTime, every cloud query and range delete uses them.
     */
    private String startTimeStr = null;
    private String endTimeStr = null;
    /**
     * Set in onDestroy and checked by worker tasks after their cloud call, so a reply arriving
     * after destruction does not write the cache or post results.
     */
    private boolean destroyed;

    /**
     * Needs the refresh layout that super.onCreateView creates. showEmptyState runs before any
     * data exists, which forbids edit mode and allows only pull-from-start until hideEmptyState
     * runs.
     */
    private void bindViews(View view) {
        setupListView();
        bindNewMessageViews(view);
        showEmptyState();
        if (this.needTopMargin) {
            view.findViewById(ViewIds.top_view).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clearing the count means the next matching push shows "1" in the tip rather than adding to
     * earlier pushes.
     */
    private void hideNewMessageTip() {
        setNewMsgTipVisibility(View.GONE);
        this.newMsgCount = 0;
    }

    /**
     * Opens the playback screen for a message and passes the linked channel numbers found by
     * openLinkedPlayback. The "msg" extra is a "::"-joined record: name, local device id, child
     * id, alarm type, time, child id again, a run of fixed literal fields, then the pre-record
     * time; the receiving screen reads fields by position, so their order must stay as built.
     * "deviceType" is 1 when checkDeviceType says so for the message's device, else 0.
     */
    private void openPlayback(UniAlarmMessageInfo info, int[] linkChannelNums) {
        Bundle bundle = new Bundle();
        bundle.putString("msg",
                info.getName() + "::" + ProviderFactory.getApiDeviceProvider().getDeviceLocalId(info.getDeviceId()) + "::" + info.getChildId()
                        + "::" + info.getAlarmMessageType() + "::" + info.getTimeStr() + "::" + info.getChildId()
                        + "::2::0::0::true::" + info.getPreRecordTime()
        );
        bundle.putSerializable(KEY_ALARM_TIME, this.startDate);
        bundle.putString(KEY_CHILD_ID, this.childId);
        bundle.putString("devSN", this.deviceId);
        bundle.putBoolean("from_message_playback_view", this.fromPlaybackView);
        bundle.putInt(
                "deviceType",
                ProviderFactory.getApiDeviceProvider().checkDeviceType(info.getDeviceId()) ? 1 : 0
        );
        bundle.putIntArray("linkChannelNums", linkChannelNums);

        // 根据路由转跳路径 进行 页面跳转
        com.alibaba.android.arouter.facade.Postcard routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
        // The whole Bundle is attached to the route, so each key put above reaches the playback
        // screen under the same name.
        routeBuilder.with(bundle);
        routeBuilder.navigation();
    }

    /**
     * Deletes either the whole day (all is true, by start and end time) or the given rows (by id)
     * in the cloud, then mirrors the change in MessageCacheManager on the worker thread; the
     * handler then updates the list on the calling looper. With all set, items is only used for
     * the adapter-side removal skipped in that branch.
     */
    private void deleteMessages(final boolean all, final List<UniAlarmMessageInfo> items) {
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // Looper.myLooper is the calling thread's looper, so the UI work in handleBusiness runs on
        // the thread that asked for the delete.
        final Handler handler = new LCBusinessHandler(this.mActivity, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                // A gone or hidden fragment leaves the list and dialog untouched.
                if (AlarmMessageFragment.this.isUnavailable()) {
                } else {
                    AlarmMessageFragment.this.cancleProgressDialog();
                    // what 1 is sent only after both the cloud delete and the cache update
                    // succeed; what 2 signals that the cloud call returned false.
                    if (msg.what == 1) {
                        ((AlarmMessageAdapter) AlarmMessageFragment.this.adapter).deleteSelected();
                        EventBus.getDefault().post(new UniMessageEvent("event_message_delete_change"));
                        EventBus.getDefault().post(new UniMessageEvent("event_message_exit_editmode"));
                        AlarmMessageFragment.this.setEditMode(false);
                        // Removing from adapter data here covers a delete from the swipe menu or a
                        // long press, where items holds one row rather than checked rows.
                        if (all) {
                            AlarmMessageFragment.this.adapter.clearData();
                        } else {
                            AlarmMessageFragment.this.adapter.getData().removeAll(items);
                        }
                        // An empty list switches to the empty state and asks the cloud again, so
                        // rows outside what was loaded can reappear; otherwise only a redraw is
                        // needed.
                        if (AlarmMessageFragment.this.adapter.getCount() == 0) {
                            AlarmMessageFragment.this.showEmptyState();
                            AlarmMessageFragment.this.triggerRefresh();
                        } else {
                            AlarmMessageFragment.this.adapter.notifyDataSetChanged();
                        }
                        // Tells other message-center screens to reload their cloud data after a
                        // successful delete.
                        new MessageCenterEvent("message_center_refresh_cloud_action").notifyEvent();
                    } else {
                        // The error tip is only logged; the user always sees the same generic
                        // delete-failed toast.
                        LogUtil.d("Message", "error code:" + UniBusinessErrorTip.getErrorTip(msg.arg1, AlarmMessageFragment.this.getActivity(), new int[0]));
                        AlarmMessageFragment.this.toast(StringIds.message_message_deletefailed, 0);
                    }
                }
            }
        };
        BaseRxOnSubscribe deleteMessagesTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                boolean success;
                if (all) {
                    // Ap children use their own delete endpoints; the check compares ordinals of
                    // the parsed child type and ChildType.Ap.
                    if (UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal()) {
                        success = ProviderFactory.getSaasProvider().deleteApAlarmMessagesByTime(
                                AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId,
                                TimeUtils.getNewRequestTime(
                                        TimeUtils.stringToDate(AlarmMessageFragment.this.startTimeStr, "yyyy-MM-dd HH:mm:ss").getTime()
                                ),
                                TimeUtils.getNewRequestTime(
                                        TimeUtils.stringToDate(AlarmMessageFragment.this.endTimeStr, "yyyy-MM-dd HH:mm:ss").getTime()
                                ),
                                MessageProvider.requestTimeout
                        );
                    } else {
                        success = ProviderFactory.getSaasProvider().deleteAlarmMessagesByTime(
                                AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId,
                                TimeUtils.getNewRequestTime(
                                        TimeUtils.stringToDate(AlarmMessageFragment.this.startTimeStr, "yyyy-MM-dd HH:mm:ss").getTime()
                                ),
                                TimeUtils.getNewRequestTime(
                                        TimeUtils.stringToDate(AlarmMessageFragment.this.endTimeStr, "yyyy-MM-dd HH:mm:ss").getTime()
                                ),
                                MessageProvider.requestTimeout
                        );
                    }
                } else {
                    // The cloud delete takes ids only, so each selected row is reduced to its id.
                    List<Long> ids = new ArrayList<>();
                    for (UniAlarmMessageInfo item : items) {
                        ids.add(item.getId());
                    }

                    if (UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal()) {
                        success = ProviderFactory.getSaasProvider().deleteApAlarmMessages(
                                AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId, ids,
                                MessageProvider.requestTimeout
                        );
                    } else {
                        // Unlike the Ap endpoint, the general per-id delete also receives the
                        // day's start time in request form.
                        success = ProviderFactory.getSaasProvider().deleteAlarmMessages(
                                AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId, ids,
                                MessageProvider.requestTimeout,
                                TimeUtils.getNewRequestTime(
                                        TimeUtils.stringToDate(AlarmMessageFragment.this.startTimeStr, "yyyy-MM-dd HH:mm:ss").getTime()
                                )
                        );
                    }
                }
                if (!success) {
                    handler.obtainMessage(2).sendToTarget();
                } else {
                    if (all) {
                        // A whole-day delete drops every cached message of this device and child
                        // between the same start and end strings used for the cloud call.
                        MessageCacheManager.getInstance().deleteMessagesByTime(
                                MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                                AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId,
                                AlarmMessageFragment.this.startTimeStr, AlarmMessageFragment.this.endTimeStr
                        );
                    } else {
                        MessageCacheManager.getInstance().removeMessages(
                                MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                                items
                        );
                        // Re-stamps boundary query flags on the remaining cached messages: a
                        // single message gets flag 3; with more, the first gets 2 and the last
                        // gets 1. With five messages, index 0 gets 2, index 4 gets 1 and indexes 1
                        // to 3 keep their flags.
                        List<UniAlarmMessageInfo> messageInfos = MessageCacheManager.getInstance().getCachedMessages(true);
                        if (messageInfos != null && !messageInfos.isEmpty()) {
                            if (messageInfos.size() == 1) {
                                MessageCacheManager.getInstance().updateQueryFlag(
                                        MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                                        messageInfos.get(0).getId(), 3);
                            } else {
                                MessageCacheManager.getInstance().updateQueryFlag(
                                        MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                                        messageInfos.get(0).getId(), 2);
                                MessageCacheManager.getInstance().updateQueryFlag(
                                        MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                                        messageInfos.get(
                                                messageInfos.size() - 1).getId(), 1);
                            }
                        }
                    }
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        };
        // When onDestroy has already cleared rxThread the task is never run, and the progress
        // dialog shown above stays until the fragment is gone.
        if (this.rxThread != null) {
            this.rxThread.createThread(deleteMessagesTask);
        }
    }

    /**
     * Fetches the newest page of the day from the cloud, stores it in the cache, applies a pending
     * push read mark, then asks messageService for the day's messages; that answer goes to
     * businessHandler and on to handleRefreshResult.
     */
    private void loadMessages() {
        if (this.businessHandler == null) {
            this.businessHandler = new LCBusinessHandler(this.mActivity, Looper.myLooper()) {
                @Override
                public void handleBusiness(Message msg) {
                    if (AlarmMessageFragment.this.isUnavailable()) {
                    } else {
                        AlarmMessageFragment.this.handleRefreshResult(msg);
                    }
                }
            };
        }
        BaseRxOnSubscribe loadMessagesTask = new BaseRxOnSubscribe(this.businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                // 拉取最新的报警数据 存入本地缓存
                List<UniAlarmMessageInfo> infos = AlarmMessageFragment.this.queryAlarmMessages(MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                        AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId,
                        TimeUtils.getNewRequestTime(
                                TimeUtils.stringToDate(AlarmMessageFragment.this.startTimeStr, "yyyy-MM-dd HH:mm:ss").getTime()
                        ),
                        TimeUtils.getNewRequestTime(
                                TimeUtils.stringToDate(AlarmMessageFragment.this.endTimeStr, "yyyy-MM-dd HH:mm:ss").getTime()
                        ),
                        -1, -1);
                // The network call can outlive the fragment; after onDestroy nothing is cached or
                // posted.
                if (AlarmMessageFragment.this.destroyed) {
                } else {
                    if (!(infos == null || infos.isEmpty())) {
                        // With endId -1, saveOlderMessages marks the first row with the second
                        // flag and the last row with the first flag, marking both ends of the
                        // newest page.
                        AlarmMessageFragment.this.saveOlderMessages(infos, MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(), -1);
                    }
                    List<Long> markIds = new ArrayList<>();
                    // The push record is a "::"-joined string whose first segment is a message id;
                    // once markAsRead or the mark event has appended "::read", that id is marked
                    // read here. A record "57::read" marks id 57; a record without "read" is left
                    // alone. A non-numeric first segment makes Long.valueOf throw.
                    String messageIds = ProviderFactory.getDmssLocalDataProvider().getPushMessageRecord();
                    if (messageIds != null && messageIds.length() > 0 && messageIds.contains("read")) {
                        markIds.add(Long.valueOf(messageIds.split("::")[0]));
                        AlarmMessageFragment.this.messageService.setMessagesRead(MessageProvider.parseChildType(
                                AlarmMessageFragment.this.deviceType).ordinal(), markIds);
                    }
                    AlarmMessageFragment.this.messageService.fetchAlarmMessages(
                            MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                            AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId,
                            AlarmMessageFragment.this.startTimeStr, AlarmMessageFragment.this.endTimeStr, new Subscriber() {
                                // An empty or null list is posted as what 2 with 4003 in both arg
                                // fields, a non-empty list as what 1; handleRefreshResult in the
                                // base class reads these codes.
                                public void handleMessages(final List<UniAlarmMessageInfo> messageInfos) {
                                    if (AlarmMessageFragment.this.businessHandler != null) {
                                        if (messageInfos == null || messageInfos.isEmpty()) {
                                            AlarmMessageFragment.this.businessHandler.obtainMessage(2, 4003, 4003, messageInfos).sendToTarget();
                                            return;
                                        }
                                        AlarmMessageFragment.this.businessHandler.obtainMessage(1, 0, 0, messageInfos).sendToTarget();
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors post a bare what 2 without the 4003 args, so the base
                                    // class can tell a failure from an empty day.
                                    if (AlarmMessageFragment.this.businessHandler != null) {
                                        AlarmMessageFragment.this.businessHandler.obtainMessage(2).sendToTarget();
                                    }
                                }

                                @Override
                                public void onNext(Object obj) {
                                    // onNext receives an untyped Object and casts it to a List of
                                    // messages before handling.
                                    handleMessages((List) obj);
                                }
                            }
                    );
                }
            }
        };
        if (this.rxThread != null) {
            this.rxThread.createThread(loadMessagesTask);
        }
    }

    /**
     * Loads one page of at most 100 messages between the request-form times, picking the Ap or
     * general cloud endpoint by child type, and stamps each row with this fragment's identity via
     * updateMessageInfos. The name stamped is always this.childName, whatever channelId is passed.
     */
    private List<UniAlarmMessageInfo> queryAlarmMessages(int childType, String deviceId, String channelId, String startTime, String endTime, long endId, long startId) throws BusinessException {
        List<UniAlarmMessageInfo> infos;
        if (UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType) {
            infos = ProviderFactory.getSaasProvider().getApAlarmMessages(deviceId, channelId, startTime, endTime, endId, startId, 100, MessageProvider.requestTimeout);
        } else {
            infos = ProviderFactory.getSaasProvider().getAlarmMessages(deviceId, channelId, startTime, endTime, endId, startId, 100, MessageProvider.requestTimeout);
        }
        updateMessageInfos(deviceId, channelId, this.childName, infos);
        return infos;
    }

    /**
     * Starts from true and only turns false on a clear answer. With a non-empty child type the
     * device cache decides: false unless the device exists with share state 4. With an empty child
     * type the channel cache decides: false only when the channel exists with a state other than
     * 4, so a missing channel stays true. A NumberFormatException or BusinessException leaves the
     * current value, so a failed lookup returns true.
     */
    private boolean isShared(String childType, String deviceId, String channelId) {
        boolean shared = true;
        try {
            if (!TextUtils.isEmpty(childType)) {
                UniDeviceInfo deviceInfo = (UniDeviceInfo) ProviderFactory.getLogicDeviceCacheProvider().getDeviceInfoBySnCode(deviceId);
                if (deviceInfo == null || deviceInfo.getShareState() != 4) {
                    shared = false;
                }
            } else {
                UniChannelInfo channelInfo = (UniChannelInfo) ProviderFactory.getChannelCacheProvider().getChannelInfo(deviceId, channelId);
                if (channelInfo != null && channelInfo.getShareState() != 4) {
                    shared = false;
                }
            }
        } catch (NumberFormatException | BusinessException e) {
            e.printStackTrace();
        }
        return shared;
    }

    /**
     * Opens the peripheral detail screen for Ap and BoxChild messages that have a linkage, passing
     * the message, the child type string and a fixed switch-support flag.
     */
    private void openLinkageDetail(UniAlarmMessageInfo info) {
        Intent intent = new Intent(getActivity(), AlarmPeripheralMessageActivity.class);
        intent.putExtra("MESSAGE_INFO", info);
        intent.putExtra("deviceType", this.deviceType);
        intent.putExtra("is_message_switch_support", true);
        startActivity(intent);
    }

    /**
     * Looks up the device's stored serial, user name and password in the local device table and
     * asks for the channel numbers linked to the message's child, with a 15000 ms timeout. The
     * handler then either posts the item-click event for an enclosing playback screen or opens
     * playback with those numbers. Unlike the other loaders it calls rxThread without a null
     * check.
     */
    private void openLinkedPlayback(final UniAlarmMessageInfo info) {
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        final Handler handler = new LCBusinessHandler(this.mActivity, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                AlarmMessageFragment.this.cancleProgressDialog();
                if (msg.what == 1) {
                    // what 1 carries the int array built in doTask; any other message is expected
                    // to hold a BusinessException in obj for the error tip lookup.
                    int[] linkChannelNums = (int[]) msg.obj;
                    LogHelper.d("blue", "int[] = " + linkChannelNums.toString(), null);
                    if (AlarmMessageFragment.this.fromPlaybackView) {
                        Bundle bundle = new Bundle();
                        // The event form carries only the first five "::" fields of the playback
                        // record, without the fixed trailing fields or pre-record time that
                        // openPlayback adds.
                        bundle.putString("msg", info.getName() + "::" +
                                ProviderFactory.getApiDeviceProvider().getDeviceLocalId(info.getDeviceId()) +
                                "::" + info.getChildId() + "::" +
                                info.getAlarmMessageType() + "::" + info.getTimeStr());
                        bundle.putIntArray("linkChannelNums", linkChannelNums);
                        EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                    } else {
                        AlarmMessageFragment.this.openPlayback(info, linkChannelNums);
                    }
                } else {
                    AlarmMessageFragment.this.toast(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                            AlarmMessageFragment.this.mActivity, new int[0]), 0);
                }
            }
        };
        BaseRxOnSubscribe getDeviceBusinessTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // When the device is not in the local table the list stays empty, and an empty
                // array is still posted as success.
                List<Integer> num = new ArrayList();
                DeviceDao deviceDao = DeviceDao.getInstance(AlarmMessageFragment.this.mActivity,
                        ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                DeviceEntity deviceEntity = deviceDao.getDeviceBySN(info.getDeviceId());
                if (deviceEntity != null) {
                    String deviceSN = deviceEntity.getSN();
                    String userName = deviceEntity.getUserName();
                    String realPwd = deviceEntity.getRealPwd();
                    // Integer.parseInt needs a numeric child id; a non-numeric one throws inside
                    // doTask.
                    num = ProviderFactory.getSaasProvider().getLinkChannelNums(deviceSN, userName, realPwd,
                            Integer.parseInt(info.getChildId()), 15000);
                }
                LogHelper.d("blue", "list = " + num.toString(), null);
                // Unboxes the List into an int array because the playback screen takes the numbers
                // through putIntArray.
                int[] linkChannelNums = new int[num.size()];
                for (int j = 0; j < num.size(); j++) {
                    linkChannelNums[j] = ((Integer) num.get(j)).intValue();
                }
                handler.obtainMessage(1, linkChannelNums).sendToTarget();
            }
        };
        this.rxThread.createThread(getDeviceBusinessTask);
    }

    /**
     * Only an unread message triggers the service call, which also leaves edit mode through
     * markMessagesRead; the local read flag is set right after so the row redraws as read. Then,
     * if the push record mentions this message's id and is not yet marked, "::read" is appended so
     * the next loadMessages marks the pushed message read as well.
     */
    private void markAsRead(UniAlarmMessageInfo info) {
        if (info.getReadType() != UniMessageInfo.ReadType.Readed) {
            List<UniAlarmMessageInfo> messages = new ArrayList();
            messages.add(info);
            markMessagesRead(messages);
            info.setReadType(UniMessageInfo.ReadType.Readed);
        }
        String messageIds = ProviderFactory.getDmssLocalDataProvider().getPushMessageRecord();
        // The condition holds only when the record exists, contains the id as text and does not
        // already contain "read"; for record "57" and id 57 it becomes "57::read".
        if (!(messageIds == null || !messageIds.contains(String.valueOf(info.getId())) || messageIds.contains("read"))) {
            messageIds = messageIds + "::read";
            ProviderFactory.getDmssLocalDataProvider().setPushMessageRecord(messageIds);
        }
    }

    /**
     * Writes a newly fetched page to the cache after setting its boundary query flags; infos must
     * be non-empty because both ends are read. With endId -1 the last row gets the first flag.
     * With a known endId and fewer than 100 rows, the cached message at endId keeps its first flag
     * and is written back. A full page of 100 rows with a known endId marks both ends and clears
     * the whole cache before saving. loadMessages is its only caller and always passes -1.
     */
    private boolean saveOlderMessages(List<UniAlarmMessageInfo> infos, int childType, long endId) {
        MessageCacheManager messageCacheManager = MessageCacheManager.getInstance();
        UniAlarmMessageInfo firstInfo = infos.get(0);
        UniAlarmMessageInfo lastInfo = infos.get(infos.size() - 1);
        AlarmMessageHelper.markSecondFlag(firstInfo);
        if (endId == -1) {
            AlarmMessageHelper.markFirstFlag(lastInfo);
        } else if (infos.size() < 100) {
            UniAlarmMessageInfo info1 = messageCacheManager.getMessage(childType, endId);
            if (info1 != null) {
                AlarmMessageHelper.keepFirstFlag(info1);
                MessageCacheManager.getInstance().updateQueryFlag(childType, info1.getId(), info1.getQueryFlag());
            }
        } else {
            AlarmMessageHelper.markSecondFlag(firstInfo);
            AlarmMessageHelper.markFirstFlag(lastInfo);
            messageCacheManager.clearCache();
        }
        messageCacheManager.saveMessages(childType, infos);
        return true;
    }

    private void setupListView() {
        // The pull-to-refresh wrapper holds a ListView, so the click listeners go on that inner
        // view; cache color hint 0 makes the scroll cache transparent.
        ListView listView = (ListView) this.refreshLayout.getRefreshableView();
        listView.setOnItemLongClickListener(this);
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(this);
    }

    /**
     * Called from onDestroy and paths that may run before or after the view exists, hence the null
     * check.
     */
    private void stopRefresh() {
        if (this.refreshLayout != null) {
            this.refreshLayout.onRefreshComplete();
        }
    }

    /**
     * Reads cached messages for the day on the worker thread and shows them at once; whether or
     * not any were cached, the handler then calls triggerRefresh so the cloud is asked for newer
     * data.
     */
    private void loadInitialData() {
        this.loadHandler = new LCBusinessHandler(this.mActivity, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                // Only the host activity is checked here, not visibility, so cached rows are shown
                // even while the fragment is hidden.
                if (AlarmMessageFragment.this.getActivity() == null) {
                } else {
                    AlarmMessageFragment.this.dismissProgressDialog();
                    if (msg.what == 1) {
                        List<UniAlarmMessageInfo> messageInfos = (List) msg.obj;
                        if (!(messageInfos == null || messageInfos.isEmpty())) {
                            AlarmMessageFragment.this.hideEmptyState();
                            // A new adapter is built from a copy of the cached list each time, so
                            // createAdapter re-reads the swipe permission and the detail listener
                            // is set again.
                            AlarmMessageFragment.this.adapter = AlarmMessageFragment.this.createAdapter(
                                    new ArrayList<>(messageInfos)
                            );
                            AlarmMessageFragment.this.refreshLayout.setAdapter(AlarmMessageFragment.this.adapter);
                        }
                        AlarmMessageFragment.this.triggerRefresh();
                    } else {
                        AlarmMessageFragment.this.toast(StringIds.message_message_initfailed, 0);
                    }
                }
            }
        };
        BaseRxOnSubscribe initialTask = new BaseRxOnSubscribe(this.loadHandler) {
            @Override
            public void doTask() throws BusinessException {
                // Queries the cache partition of this child type for this device and child between
                // the day's start and end strings.
                List<UniAlarmMessageInfo> messageInfos = MessageCacheManager.getInstance().queryMessages(
                        MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                        AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId,
                        AlarmMessageFragment.this.startTimeStr, AlarmMessageFragment.this.endTimeStr);
                // Cached rows are stamped with the current device, child, name and types before
                // display, so every list row carries the fragment's identity.
                AlarmMessageFragment.this.updateMessageInfos(AlarmMessageFragment.this.deviceId,
                        AlarmMessageFragment.this.childId,
                        AlarmMessageFragment.this.childName, messageInfos);
                if (AlarmMessageFragment.this.loadHandler != null) {
                    AlarmMessageFragment.this.loadHandler.obtainMessage(1, messageInfos).sendToTarget();
                }
            }
        };
        if (this.rxThread != null) {
            this.rxThread.createThread(initialTask);
        }
    }

    /**
     * The tip row and its dismiss button both route to onClick, which tells them apart by view id.
     */
    private void bindNewMessageViews(View view) {
        this.newMsgCountView = (TextView) view.findViewById(ViewIds.unknow_message_num);
        this.newMsgLayout = view.findViewById(ViewIds.unknow_new_layout);
        view.findViewById(ViewIds.dissmiss).setOnClickListener(this);
        this.newMsgLayout.setOnClickListener(this);
    }

    /**
     * Hidden counts as unavailable, so results arriving while another tab is shown are dropped;
     * the refresh indicator is left to loadNextPage and loadFirstPage to stop.
     */
    private boolean isUnavailable() {
        if (this.destroyed || getActivity() == null) {
            return true;
        }
        if (isVisible()) {
            return false;
        }
        return true;
    }

    /**
     * Sends every row's id to messageService in one call for this child type, then always leaves
     * edit mode, because marking read is also reached from the edit-mode mark event.
     */
    private void markMessagesRead(List<UniAlarmMessageInfo> infos) {
        List<Long> ids = new ArrayList();
        for (UniAlarmMessageInfo info : infos) {
            ids.add(Long.valueOf(info.getId()));
        }
        this.messageService.setMessagesRead(MessageProvider.parseChildType(this.deviceType).ordinal(), ids);
        EventBus.getDefault().post(new UniMessageEvent("event_message_exit_editmode"));
        setEditMode(false);
    }

    /**
     * Used when an older page joins messages already in the cache. loadOlderMessages passes its
     * endId into startId and its startId into endId, so startInfo is the list's last row and
     * endInfo the newest cached message below it; each keeps its flag and is written back. New
     * rows are saved only when present, and the final cache query's result is not used.
     */
    private boolean saveRangeMessages(List<UniAlarmMessageInfo> cloudInfos, int childType, String deviceId, String channelId, String startTime, String endTime, long startId, long endId) {
        MessageCacheManager messageCacheManager = MessageCacheManager.getInstance();
        UniAlarmMessageInfo endInfo = messageCacheManager.getMessage(childType, endId);
        if (endInfo != null) {
            AlarmMessageHelper.keepFirstFlag(endInfo);
            MessageCacheManager.getInstance().updateQueryFlag(childType, endInfo.getId(), endInfo.getQueryFlag());
        }
        UniAlarmMessageInfo startInfo = messageCacheManager.getMessage(childType, startId);
        if (startInfo != null) {
            AlarmMessageHelper.keepSecondFlag(startInfo);
            MessageCacheManager.getInstance().updateQueryFlag(childType, startInfo.getId(), startInfo.getQueryFlag());
        }
        if (!(cloudInfos == null || cloudInfos.isEmpty())) {
            messageCacheManager.saveMessages(childType, cloudInfos);
        }
        MessageCacheManager.getInstance().queryMessages(childType, deviceId, channelId, startTime, endTime);
        return true;
    }

    /**
     * Saves an older page that does not meet cached data: its last row gets the first flag, and
     * the cached message at startId, which loadOlderMessages sets to the list's last row id, keeps
     * its second flag. cloudInfos must be non-empty; both callers check that.
     */
    private boolean saveLoadedMessages(List<UniAlarmMessageInfo> cloudInfos, int childType, long startId) {
        MessageCacheManager messageCacheManager = MessageCacheManager.getInstance();
        AlarmMessageHelper.markFirstFlag((UniAlarmMessageInfo) cloudInfos.get(cloudInfos.size() - 1));
        UniAlarmMessageInfo startInfo = messageCacheManager.getMessage(childType, startId);
        if (startInfo != null) {
            AlarmMessageHelper.keepSecondFlag(startInfo);
            MessageCacheManager.getInstance().updateQueryFlag(childType, startInfo.getId(), startInfo.getQueryFlag());
        }
        messageCacheManager.saveMessages(childType, cloudInfos);
        return true;
    }

    /**
     * Uses the Bundle as given; initData expects the same keys that newInstanceByDate writes.
     */
    public static AlarmMessageFragment newInstance(Bundle bundle) {
        AlarmMessageFragment fragment = new AlarmMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The child type is stored under "deviceType", the key initData reads into the deviceType
     * field.
     */
    public static AlarmMessageFragment newInstanceByDate(Date time, String childId, String deviceId, String childType, String childName, int cloudDeviceType) {
        AlarmMessageFragment fragment = new AlarmMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ALARM_TIME, time);
        bundle.putString(KEY_CHILD_ID, childId);
        bundle.putString(KEY_DEVICE_ID, deviceId);
        bundle.putString(KEY_CHILD_NAME, childName);
        bundle.putString("deviceType", childType);
        bundle.putInt("cloudDeviceType", cloudDeviceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments nothing is set, rxThread stays null and every later load or delete is
     * skipped by the null checks.
     */
    private void initData() {
        if (getArguments() != null) {
            this.destroyed = false;
            this.childId = getArguments().getString(KEY_CHILD_ID);
            this.deviceId = getArguments().getString(KEY_DEVICE_ID);
            this.deviceType = getArguments().getString("deviceType");
            this.cloudDeviceType = getArguments().getInt("cloudDeviceType", -1);
            this.childName = getArguments().getString(KEY_CHILD_NAME);
            this.fromPlaybackView = getArguments().getBoolean("from_message_playback_view");
            this.startDate = (Date) getArguments().getSerializable(KEY_ALARM_TIME);
            Calendar calendar = Calendar.getInstance();
            // A given alarm time keeps its own time of day as the range start: for 14:30:00 the
            // range runs 14:30:00 to 23:59:59 that same day. With no time, the start is midnight
            // today and the range is the full day.
            if (this.startDate != null) {
                calendar.setTime(this.startDate);
            } else {
                calendar.set(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        0, 0, 0
                );
                this.startDate = calendar.getTime();
            }
            // The end is forced to 23:59:59 on the start's day; milliseconds are not reset, but
            // the string format drops them.
            calendar.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    23, 59, 59
            );
            Date endDate = calendar.getTime();
            this.startTimeStr = TimeUtils.date2String(this.startDate, "yyyy-MM-dd HH:mm:ss");
            this.endTimeStr = TimeUtils.date2String(endDate, "yyyy-MM-dd HH:mm:ss");
            this.needTopMargin = getArguments().getBoolean("needTopMargin");
            // A new RxThread per view creation, released again in onDestroy.
            this.rxThread = new RxThread();
            // Posts whether swiping is allowed, using the same sharing check that createAdapter
            // uses for the adapter.
            updateSweepState(this.deviceType, this.deviceId, this.childId);
        }
    }

    /**
     * Opens playback through the router with the same "::" record and extras as openPlayback but
     * no linked channel numbers. A channel with the NCMT ability ends the call without opening
     * anything.
     */
    private void openPlaybackPage(UniAlarmMessageInfo info) {
        if (hasNcmtAbility(info)) {
            return;
        }
        com.alibaba.android.arouter.facade.Postcard routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
        routeBuilder.withString("msg", info.getName() + "::" +
                ProviderFactory.getApiDeviceProvider().getDeviceLocalId(info.getDeviceId()) +
                "::" + info.getChildId() + "::" + info.getAlarmMessageType() +
                "::" + info.getTimeStr() + "::" + info.getChildId() + "::2::0::0::true::" + info.getPreRecordTime());
        routeBuilder.withSerializable(KEY_ALARM_TIME, this.startDate);
        routeBuilder.withString(KEY_CHILD_ID, this.childId);
        routeBuilder.withString("devSN", this.deviceId);
        routeBuilder.withBoolean("from_message_playback_view", this.fromPlaybackView);
        routeBuilder.withInt("deviceType",
                ProviderFactory.getApiDeviceProvider().checkDeviceType(info.getDeviceId()) ? 1 : 0);
        routeBuilder.navigation();
    }

    /**
     * Counts only cloud pushes whose UID and channel number match this list's device and child.
     * The tip is shown unless the adapter is in edit mode; the count still rises there, and
     * setEditMode(false) shows it later.
     */
    private void onPushReceived(PushMsgHolder holder) {
        if (holder.ismIsCloud() && this.deviceId.equals(holder.getmStrUID()) && this.childId.equals(holder.getmStrChnNum())) {
            this.newMsgCount++;
            LogHelper.d("blue", "cloud mNewMsgNum = " + this.newMsgCount, null);
            if (this.adapter == null || this.adapter != null && !((AlarmMessageAdapter) this.adapter).editMode) {
                // 设置新消息提示 UI View的显隐
                setNewMsgTipVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mutates the given rows in place; null or empty lists are ignored, so callers can pass a
     * cloud result unchecked.
     */
    private void updateMessageInfos(String deviceId, String channelId, String channelName, List<UniAlarmMessageInfo> infos) {
        if (infos != null && !infos.isEmpty()) {
            Iterator<UniAlarmMessageInfo> it = infos.iterator();
            while (it.hasNext()) {
                UniAlarmMessageInfo info = it.next();
                info.setDeviceId(deviceId);
                info.setChildId(channelId);
                info.setName(channelName);
                info.setChildType(this.deviceType);
                info.setCloudDeviceType(this.cloudDeviceType);
            }
        }
    }

    /**
     * The "enable" flag is the result of isShared, so when the sharing lookup fails the event
     * reports true.
     */
    private void updateSweepState(String childType, String deviceId, String channelId) {
        Bundle b = new Bundle();
        // 检测设备或通道是否 是分享的所需要的操作权限
        b.putBoolean("enable", isShared(childType, deviceId, channelId));
        // 滑动 开关状态 变化事件 发送 EventBus
        EventBus.getDefault().post(new UniMessageEvent("event_message_sweep_enable", b));
    }

    /**
     * Stops any running refresh before changing the mode. Edit mode keeps only pull-from-end and
     * hides the tip; leaving it restores both pull directions and re-shows the tip when pushes
     * arrived meanwhile. refreshLayout must already exist.
     */
    private void setEditMode(boolean editMode) {
        if (this.adapter != null) {
            ((AlarmMessageAdapter) this.adapter).setEditMode(editMode);
            this.adapter.notifyDataSetChanged();
        }
        stopRefresh();
        if (editMode) {
            // 编辑模式下不支持下拉刷新功能
            this.refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            // 设置 新消息提示UI View:隐藏
            setNewMsgTipVisibility(View.GONE);
        } else {
            this.refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
            if (this.newMsgCount > 0) {
                setNewMsgTipVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The count text is refreshed even when hiding, so the next show displays the current count.
     * Nothing happens while the activity is finishing or detached.
     */
    private void setNewMsgTipVisibility(int v) {
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                if (this.newMsgCountView != null) {
                    this.newMsgCountView.setText(String.format(
                            getString(StringIds.message_message_list_newmsgandclickedupdate),
                            this.newMsgCount));
                }
                if (this.newMsgLayout != null) {
                    this.newMsgLayout.setVisibility(v);
                }
            }
        }
    }

    /**
     * Does nothing before the first adapter exists.
     */
    private void selectAll(boolean selectAll) {
        if (this.adapter != null) {
            ((AlarmMessageAdapter) this.adapter).selectAll(selectAll);
        }
    }

    /**
     * Waits 200 ms on the calling thread's looper, then briefly switches to pull-from-start so
     * setRefreshing(true) runs a top refresh, and restores both directions afterwards. This also
     * overrides the pull-from-start-only mode set by showEmptyState.
     */
    private void triggerRefresh() {
        stopRefresh();
        if (this.refreshLayout != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AlarmMessageFragment.this.refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    AlarmMessageFragment.this.refreshLayout.setRefreshing(true);
                    AlarmMessageFragment.this.refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }, 200);
        }
    }

    /**
     * Loads older messages below the list's last row. It finds that row's id and time, looks up
     * the newest cached message at least one second older, asks the cloud for the page between
     * those ids within the day, saves it by one of the flag rules, and finally asks messageService
     * for the day's messages, which reach handleLoadMoreResult through queryHandler.
     */
    private void loadOlderMessages() {
        if (this.queryHandler == null) {
            this.queryHandler = new LCBusinessHandler(this.mActivity, Looper.myLooper()) {
                @Override
                public void handleBusiness(Message msg) {
                    if (AlarmMessageFragment.this.isUnavailable()) {
                    } else {
                        AlarmMessageFragment.this.handleLoadMoreResult(msg);
                    }
                }
            };
        }
        BaseRxOnSubscribe queryTask = new BaseRxOnSubscribe(this.queryHandler) {
            @Override
            public void doTask() throws BusinessException {
                long startId;
                String finalEndTimeStr = AlarmMessageFragment.this.endTimeStr;
                long endId = -1;
                List<UniAlarmMessageInfo> currentMessages = null;
                if (!(AlarmMessageFragment.this.adapter == null || AlarmMessageFragment.this.adapter.getData() == null)) {
                    currentMessages = AlarmMessageFragment.this.adapter.getData();
                }
                if (currentMessages == null || currentMessages.isEmpty()) {
                    endId = -1;
                } else {
                    // The list is newest first, so its last row is the oldest shown. Its time
                    // minus 1000 ms bounds the cache lookup: a last row at 10:15:30 searches the
                    // cache up to 10:15:29.
                    UniAlarmMessageInfo info = currentMessages.get(currentMessages.size() - 1);
                    finalEndTimeStr = TimeUtils.long2String(
                            TimeUtils.stringToDate(info.getTimeStr(), "yyyy-MM-dd HH:mm:ss").getTime() - 1000,
                            "yyyy-MM-dd HH:mm:ss"
                    );
                    endId = info.getId();
                }
                // startId is the id of the newest cached message below the list, or -1 when the
                // cache has nothing there.
                UniMessageInfo startInfo = MessageCacheManager.getInstance().queryLatestMessage(
                        MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                        AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId,
                        AlarmMessageFragment.this.startTimeStr, finalEndTimeStr);
                if (startInfo != null) {
                    startId = startInfo.getId();
                } else {
                    startId = -1;
                }
                // The cloud range is always the whole day; endId and startId, not the shortened
                // end time, narrow the page.
                List<UniAlarmMessageInfo> infos = AlarmMessageFragment.this.queryAlarmMessages(
                        MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                        AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId,
                        TimeUtils.getNewRequestTime(
                                TimeUtils.stringToDate(AlarmMessageFragment.this.startTimeStr,
                                        "yyyy-MM-dd HH:mm:ss"
                                ).getTime()
                        ),
                        TimeUtils.getNewRequestTime(
                                TimeUtils.stringToDate(AlarmMessageFragment.this.endTimeStr,
                                        "yyyy-MM-dd HH:mm:ss"
                                ).getTime()
                        ),
                        endId, startId);
                if (AlarmMessageFragment.this.destroyed) {
                } else {
                    // No new rows and nothing cached below means the list has reached its end:
                    // what 2 with 4003 args is posted and messageService is not asked.
                    if (infos == null || infos.isEmpty()) {
                        if (startId == -1) {
                            if (AlarmMessageFragment.this.queryHandler != null) {
                                AlarmMessageFragment.this.queryHandler.obtainMessage(2, 4003, 4003, infos).sendToTarget();
                            }
                            return;
                        }
                        // No new rows but cached messages below: the two boundary messages keep
                        // their flags so the gap counts as filled.
                        AlarmMessageFragment.this.saveRangeMessages(infos,
                                MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                                AlarmMessageFragment.this.deviceId,
                                AlarmMessageFragment.this.childId,
                                AlarmMessageFragment.this.startTimeStr,
                                AlarmMessageFragment.this.endTimeStr, endId, startId);
                    } else if (startId == -1) {
                        AlarmMessageFragment.this.saveLoadedMessages(infos,
                                MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(), endId);
                    } else if (infos.size() < 100) {
                        AlarmMessageFragment.this.saveRangeMessages(infos,
                                MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                                AlarmMessageFragment.this.deviceId,
                                AlarmMessageFragment.this.childId,
                                AlarmMessageFragment.this.startTimeStr,
                                AlarmMessageFragment.this.endTimeStr, endId, startId);
                    } else {
                        AlarmMessageFragment.this.saveLoadedMessages(infos,
                                MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(), endId);
                    }
                    AlarmMessageFragment.this.messageService.fetchAlarmMessages(
                            MessageProvider.parseChildType(AlarmMessageFragment.this.deviceType).ordinal(),
                            AlarmMessageFragment.this.deviceId, AlarmMessageFragment.this.childId,
                            AlarmMessageFragment.this.startTimeStr, AlarmMessageFragment.this.endTimeStr, new Subscriber() {
                                // Unlike loadMessages, an empty answer here is still posted as
                                // what 1, and the rows are stamped with this fragment's identity
                                // first.
                                public void handleMessages(List<UniAlarmMessageInfo> messageInfos) {
                                    AlarmMessageFragment.this.updateMessageInfos(AlarmMessageFragment.this.deviceId,
                                            AlarmMessageFragment.this.childId,
                                            AlarmMessageFragment.this.childName, messageInfos);
                                    if (AlarmMessageFragment.this.queryHandler != null) {
                                        AlarmMessageFragment.this.queryHandler.obtainMessage(1, 0, 0, messageInfos).sendToTarget();
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (AlarmMessageFragment.this.queryHandler != null) {
                                        AlarmMessageFragment.this.queryHandler.obtainMessage(2).sendToTarget();
                                    }
                                }

                                @Override
                                public void onNext(Object obj) {
                                    handleMessages((List) obj);
                                }
                            }
                    );
                }
            }
        };
        if (this.rxThread != null) {
            this.rxThread.createThread(queryTask);
        }
    }

    // 检测通道是否具有 NCMT 能力
    private boolean hasNcmtAbility(UniAlarmMessageInfo info) {
        boolean hasNCMTAbility = false;
        if (info != null) {
            // The child id is parsed as the channel number, so a non-numeric id throws
            // NumberFormatException.
            ChannelEntity channelEntity = ChannelDao.getInstance(this.mContext,
                    ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(
                    info.getDeviceId(), Integer.parseInt(info.getChildId()));
            if (channelEntity != null && channelEntity.hasAbility("NCMT")) {
                hasNCMTAbility = true;
            }
            LogUtil.i("V1.99.100", "AlarmMessageFragment checkChannelNCMTAbility channelId: +" + info.getChildId() + " ,hasNCMTAbility: " + hasNCMTAbility);
        }
        return hasNCMTAbility;
    }

    /**
     * False before the first adapter exists or when it holds no rows.
     */
    public boolean hasItems() {
        return this.adapter != null && this.adapter.getCount() > 0;
    }

    /**
     * Every adapter gets this fragment as click and detail listener and has swiping enabled only
     * when isShared returns true.
     */
    @Override
    protected CommonSwipeAdapter<UniAlarmMessageInfo> createAdapter(ArrayList<UniAlarmMessageInfo> list) {
        AlarmMessageAdapter adapter = new AlarmMessageAdapter(LayoutRes.message_module_listitem_alarm_msg, list, this.deviceType, getActivity(), this);
        // 检测设备或通道是否 是分享的所需要的操作权限
        adapter.setSwipeEnabled(isShared(this.deviceType, this.deviceId, this.childId));
        adapter.setDetailListener(this);
        return adapter;
    }

    /**
     * Only the msg_detail action is handled: the message is marked read, then the gate detail
     * screen opens with the message.
     */
    @Override
    public void onDetailClick(int action, int groupId, UniAlarmMessageInfo info) {
        if (action == ViewIds.msg_detail) {
            markAsRead(info);
            Intent intent = new Intent();
            intent.setClass(requireActivity(), GateMessageDetailActivity.class);
            intent.putExtra("cloudMessage", info);
            requireActivity().startActivity(intent);
        }
    }

    /**
     * Clears the new-message tip and count because this load fetches the newest page, which
     * includes the pushed messages.
     */
    @Override
    protected void loadNextPage() {
        if (isUnavailable()) {
            stopRefresh();
            return;
        }
        hideNewMessageTip();
        loadMessages();
    }

    /**
     * Stops the spinner at once when the result would be dropped anyway.
     */
    @Override
    protected void loadFirstPage() {
        if (isUnavailable()) {
            stopRefresh();
        } else {
            loadOlderMessages();
        }
    }

    /**
     * Tells the host to forbid edit mode and allows only pull-from-start, since there is nothing
     * to select or page past.
     */
    @Override
    protected void showEmptyState() {
        EventBus.getDefault().post(new UniMessageEvent("event_message_forbid_editmode"));
        this.refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        super.showEmptyState();
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.message_module_alarm_message_layout;
    }

    /**
     * Swaps the adapter's rows for the delivered list and refreshes device ids; before the first
     * adapter exists the data is not shown here.
     */
    @Override
    protected void onDataLoaded(Message msg) {
        if (this.adapter != null) {
            List<UniAlarmMessageInfo> uniAlarmMessageInfos = (List) msg.obj;
            this.adapter.replaceData(uniAlarmMessageInfos);
            ((AlarmMessageAdapter) this.adapter).refreshDeviceId();
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reverses showEmptyState: edit mode is allowed again and both pull directions work.
     */
    @Override
    protected void hideEmptyState() {
        EventBus.getDefault().post(new UniMessageEvent("event_message_allow_editmode"));
        this.refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        super.hideEmptyState();
    }

    /**
     * Tapping the tip closes open swipes, clears the count, calls openPermissionSettings and posts
     * the refresh event that onMessageEvent turns into triggerRefresh. The dismiss button only
     * hides the tip and keeps the count, so a later push shows the larger total.
     */
    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == ViewIds.unknow_new_layout) {
            resetSwipes();
            hideNewMessageTip();
            openPermissionSettings();
            EventBus.getDefault().post(new UniMessageEvent("event_message_new_alarm_message_refresh"));
        } else if (resId == ViewIds.dissmiss) {
            this.newMsgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * super.onCreateView must run first because bindViews uses the refresh layout it creates, and
     * initData must run before bindViews because showEmptyState and the top-margin flag depend on
     * it.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        initData();
        // 绑定View
        bindViews(view);
        return view;
    }

    /**
     * Cancelled handlers are set to null so worker callbacks that check them post nothing; the
     * destroyed flag stops cache writes from tasks still running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        if (this.rxThread != null) {
            this.rxThread.uninit();
            this.rxThread = null;
        }
        if (this.businessHandler != null) {
            this.businessHandler.cancle();
            this.businessHandler = null;
        }
        if (this.queryHandler != null) {
            this.queryHandler.cancle();
            this.queryHandler = null;
        }
        if (this.loadHandler != null) {
            this.loadHandler.cancle();
            this.loadHandler = null;
        }
        stopRefresh();
    }

    /**
     * Routes a tap. In edit mode it toggles the row's checkbox and posts the selected and total
     * counts. Otherwise a tap that only closes an open swipe does nothing, fast double taps are
     * ignored, and the message is marked read before choosing a screen by child type, then by
     * alarm type.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list has a header row from the pull-to-refresh wrapper, so position 1 is adapter
        // item 0.
        position--;
        if (((AlarmMessageAdapter) this.adapter).editMode) {
            CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.delete_checkbox);
            if (checkBox != null) {
                checkBox.toggle();
            }
            int selected = ((AlarmMessageAdapter) this.adapter).getSelectedMessages().size();
            EventBus.getDefault().post(new UniMessageEvent("event_message_selectcount_change", selected, this.adapter.getCount()));
        } else if (!this.adapter.resetSwipes()) {
            if (!UIUtils.isFastDoubleClick()) {
                UniAlarmMessageInfo info = (UniAlarmMessageInfo) this.adapter.getItem(position);
                markAsRead(info);
                // Ap and BoxChild messages open only the linkage detail, and only when the message
                // has a linkage; other taps on them do nothing beyond marking read.
                if (MessageProvider.parseChildType(this.deviceType) == UniChannelLatestMessageInfo.ChildType.Ap || MessageProvider.parseChildType(this.deviceType) == UniChannelLatestMessageInfo.ChildType.BoxChild) {
                    if (info.hasLinkage()) {
                        openLinkageDetail(info);
                    }
                } else if (AlarmMessageHelper.isGeneralAlarm(info.getAlarmMessageType())) {
                    // Air and power alarms open the general detail screen; every other general
                    // alarm goes through the device-table checks below.
                    if (AlarmMessageHelper.isAirOrPowerAlarm(info.getAlarmMessageType())) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), DetailActivity.class);
                        intent.putExtra("general_message_detail", true);
                        intent.putExtra("MESSAGE_INFO", info);
                        startActivity(intent);
                    } else {
                        // The device row is looked up in the local table for the current account;
                        // a missing row is only logged, and later branches check for it
                        // themselves.
                        DeviceDao deviceDao = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        DeviceEntity deviceEntity2 = deviceDao.getDeviceBySN(info.getDeviceId());
                        if (deviceEntity2 == null) {
                            LogHelper.d("blue", "device not exist", null);
                        } else if ("-1".equals(info.getChildId()) && deviceEntity2.getDeviceType() != 11) {
                            return;
                        }
                        // Face recognition: the image info JSON supplies the fields of a long "::"
                        // record for the stranger detail screen. Missing keys become empty
                        // strings, or the literal "null" for name and group name, and the "#blue_"
                        // entries are fixed markers kept in their positions.
                        if (info.getAlarmMessageType().equalsIgnoreCase("transfer_FaceRecognition") && !this.fromPlaybackView) {
                            if (deviceEntity2 == null) {
                                LogHelper.d("blue", "device not exist", null);
                            } else if (TextUtils.isEmpty(info.getImageInfo())) {
                                LogHelper.d("blue", "imageInfo is null", null);
                            } else {
                                try {
                                    String is;
                                    String sex;
                                    String age;
                                    String mask;
                                    String beard;
                                    JSONObject json = new JSONObject(info.getImageInfo());
                                    if (json.has("Sex")) {
                                        sex = json.getString("Sex");
                                    } else {
                                        sex = "";
                                    }
                                    if (json.has("Age")) {
                                        age = json.getString("Age");
                                    } else {
                                        age = "";
                                    }
                                    if (json.has("Mask")) {
                                        mask = json.getString("Mask");
                                    } else {
                                        mask = "";
                                    }
                                    if (json.has("Beard")) {
                                        beard = json.getString("Beard");
                                    } else {
                                        beard = "";
                                    }
                                    String stranger = "null";
                                    if (json.has("name")) {
                                        stranger = json.getString("name");
                                    }
                                    // The flag is "1" when the JSON has Mode, but a true
                                    // candidates value below forces it back to "0".
                                    if (json.has("Mode")) {
                                        is = "1";
                                    } else {
                                        is = "0";
                                    }
                                    String databaseName;
                                    String similarity;
                                    // getBoolean throws JSONException when candidates is not
                                    // boolean, and the catch below then opens nothing.
                                    if (json.has("candidates") && json.getBoolean("candidates")) {
                                        databaseName = json.has("groupName") ? json.getString("groupName") : "null";
                                        similarity = json.has("similarity") ? json.getString("similarity") : "";
                                        is = "0";
                                    } else {
                                        similarity = "";
                                        databaseName = "null";
                                    }
                                    String glasses = "";
                                    String smile = "";
                                    // Glasses are tracked on their own; the later of the
                                    // expression names wins, so ["Smile","WearGlasses","Anger"]
                                    // gives glasses "WearGlasses" and smile "Anger".
                                    if (json.has("Feature")) {
                                        JSONArray arry = json.getJSONArray("Feature");
                                        for (int i = 0; i < arry.length(); i++) {
                                            if ("WearGlasses".equals(arry.getString(i))) {
                                                glasses = "WearGlasses";
                                            } else if ("Smile".equals(arry.getString(i))) {
                                                smile = "Smile";
                                            } else if ("Anger".equals(arry.getString(i))) {
                                                smile = "Anger";
                                            } else if ("Sadness".equals(arry.getString(i))) {
                                                smile = "Sadness";
                                            } else if ("Disgust".equals(arry.getString(i))) {
                                                smile = "Disgust";
                                            } else if ("Fear".equals(arry.getString(i))) {
                                                smile = "Fear";
                                            } else if ("Surprise".equals(arry.getString(i))) {
                                                smile = "Surprise";
                                            } else if ("Calmness".equals(arry.getString(i))) {
                                                smile = "Calmness";
                                            } else if ("Happy".equals(arry.getString(i))) {
                                                smile = "Happy";
                                            } else if ("Confused".equals(arry.getString(i))) {
                                                smile = "Confused";
                                            } else if ("Neutral".equals(arry.getString(i))) {
                                                smile = "Neutral";
                                            }
                                        }
                                    }
                                    // The channel name comes from the local channel table by
                                    // device serial and numeric child id; a missing channel leaves
                                    // the literal "null".
                                    ChannelEntity channelEntity = ChannelDao.getInstance(this.mActivity, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(deviceEntity2.getSN(), Integer.parseInt(info.getChildId()));
                                    String channelName = "null";
                                    if (channelEntity != null) {
                                        channelName = channelEntity.getName();
                                    }
                                    // The second field is the device row id plus
                                    // Device.CLOUD_DEVICE_BASE, the form these detail screens take
                                    // as device id.
                                    String msg = deviceEntity2.getDeviceName() + "::" + (deviceEntity2.getId() + Device.CLOUD_DEVICE_BASE) + "::" + info.getChildId() + "::" + info.getAlarmMessageType() + "::" + info.getTimeStr() + "::0::0::0::" + databaseName + "::" + similarity + "::#blue_ObjPath::#blue_CandPath::#blue_OriPath::" + stranger + "::" + channelName + "::0::true::" + is + "::" + sex + "::" + age + "::" + glasses + "::" + smile + "::" + mask + "::" + beard;
                                    Intent intent = new Intent();
                                    intent.putExtra("msg", msg);
                                    intent.putExtra("messageInfo", info);
                                    intent.putExtra("listFaceType", true);
                                    intent.setClass(getActivity(), FaceDetectStrangerDetail.class);
                                    goToActivity(intent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            return;
                        }
                        // aiFaceDetect uses fixed defaults when fields are absent: age "20", sex
                        // "Man" and "0" for each feature, and "&FaceDetection" is appended to the
                        // alarm type in the record.
                        if (info.getAlarmMessageType().equalsIgnoreCase("aiFaceDetect") && !this.fromPlaybackView) {
                            if (deviceEntity2 == null) {
                                LogHelper.d("blue", "device not exist", null);
                            } else {
                                String jsAge = "20";
                                String jsSex = "Man";
                                String featureGlasses = "0";
                                try {
                                    String featureSmile;
                                    String featureMask;
                                    String featureBeard;
                                    if (!TextUtils.isEmpty(info.getImageInfo())) {
                                        JSONObject json = new JSONObject(info.getImageInfo());
                                        if (json.has("Sex")) {
                                            jsSex = json.getString("Sex");
                                        }
                                        if (json.has("Age")) {
                                            jsAge = json.getString("Age");
                                        }
                                        if (json.has("Mask")) {
                                            featureMask = json.getString("Mask");
                                        } else {
                                            featureMask = "0";
                                        }
                                        if (json.has("Beard")) {
                                            featureBeard = json.getString("Beard");
                                        } else {
                                            featureBeard = "0";
                                        }
                                        if (!json.has("Feature")) {
                                            featureSmile = "0";
                                        } else {
                                            JSONArray arry = json.getJSONArray("Feature");
                                            featureSmile = "0";
                                            for (int i = 0; i < arry.length(); i++) {
                                                String smile;
                                                if ("WearGlasses".equals(arry.getString(i))) {
                                                    featureGlasses = "WearGlasses";
                                                } else if ("Smile".equals(arry.getString(i))) {
                                                    smile = "Smile";
                                                    featureSmile = smile;
                                                } else if ("Anger".equals(arry.getString(i))) {
                                                    smile = "Anger";
                                                    featureSmile = smile;
                                                } else if ("Sadness".equals(arry.getString(i))) {
                                                    smile = "Sadness";
                                                    featureSmile = smile;
                                                } else if ("Disgust".equals(arry.getString(i))) {
                                                    smile = "Disgust";
                                                    featureSmile = smile;
                                                } else if ("Fear".equals(arry.getString(i))) {
                                                    smile = "Fear";
                                                    featureSmile = smile;
                                                } else if ("Surprise".equals(arry.getString(i))) {
                                                    smile = "Surprise";
                                                    featureSmile = smile;
                                                } else if ("Calmness".equals(arry.getString(i))) {
                                                    smile = "Calmness";
                                                    featureSmile = smile;
                                                } else {
                                                    if ("Happy".equals(arry.getString(i))) {
                                                        smile = "Happy";
                                                        featureSmile = smile;
                                                    } else if ("Confused".equals(arry.getString(i))) {
                                                        smile = "Confused";
                                                        featureSmile = smile;
                                                    } else if ("Neutral".equals(arry.getString(i))) {
                                                        smile = "Neutral";
                                                        featureSmile = smile;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        featureMask = "0";
                                        featureBeard = "0";
                                        featureSmile = "0";
                                    }
                                    ChannelEntity channelEntity = ChannelDao.getInstance(this.mActivity, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(deviceEntity2.getSN(), Integer.parseInt(info.getChildId()));
                                    String channelName = "null";
                                    if (channelEntity != null) {
                                        channelName = channelEntity.getName();
                                    }
                                    String msg = deviceEntity2.getDeviceName() + "::" + (deviceEntity2.getId() + Device.CLOUD_DEVICE_BASE) + "::" + info.getChildId() + "::" + info.getAlarmMessageType() + "&FaceDetection" + "::" + info.getTimeStr() + "::0::0::0::#blue_mDataBaseName::#blue_similarity::#blue_ObjPath::#blue_CandPath::#blue_OriPath::null::" + channelName + "::0::true::0::" + jsSex + "::" + jsAge + "::" + featureGlasses + "::" + featureSmile + "::" + featureMask + "::" + featureBeard;
                                    Intent intent = new Intent();
                                    intent.putExtra("msg", msg);
                                    intent.putExtra("FaceDetection", true);
                                    intent.putExtra("messageInfo", info);
                                    intent.putExtra("listFaceType", true);
                                    intent.setClass(getActivity(), FaceDetectStrangerDetail.class);
                                    goToActivity(intent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            return;
                        }
                        // Traffic-junction and body-temperature alarms each open their own screen
                        // with the same short "::" record, unless shown inside a playback view.
                        if (info.getAlarmMessageType().equalsIgnoreCase("transfer_TrafficJunction") && !this.fromPlaybackView) {
                            if (deviceEntity2 == null) {
                                LogHelper.d("blue", "device not exist", null);
                            } else {
                                String msg = deviceEntity2.getDeviceName() + "::" + (deviceEntity2.getId() + Device.CLOUD_DEVICE_BASE) + "::" + info.getChildId() + "::" + info.getAlarmMessageType() + "::" + info.getTimeStr() + "::" + info.getChildId() + "::2::0::0::true";
                                Intent intent = new Intent();
                                intent.putExtra("msg", msg);
                                intent.putExtra("messageInfo", info);
                                intent.putExtra("listTrafficJunction", true);
                                intent.setClass(getActivity(), TrafficJunctionActivity.class);
                                goToActivity(intent);
                            }
                            return;
                        }
                        if (info.getAlarmMessageType().equalsIgnoreCase("transfer_AnatomyTempDetect") && !this.fromPlaybackView) {
                            if (deviceEntity2 == null) {
                                LogHelper.d("blue", "device not exist", null);
                            } else {
                                String msg = deviceEntity2.getDeviceName() + "::" + (deviceEntity2.getId() + Device.CLOUD_DEVICE_BASE) + "::" + info.getChildId() + "::" + info.getAlarmMessageType() + "::" + info.getTimeStr() + "::" + info.getChildId() + "::2::0::0::true";
                                Intent intent = new Intent();
                                intent.putExtra("msg", msg);
                                intent.putExtra("messageInfo", info);
                                intent.putExtra("listTempException", true);
                                intent.setClass(getActivity(), AnatomyTempDetectActivity.class);
                                goToActivity(intent);
                            }
                            return;
                        }
                        // Devices of type 11: PIR camera starts and manual tests open the snapshot
                        // viewer when the message has source images, and end the tap either way.
                        // Other alarms follow the alarm part's linked channel, if one is enabled,
                        // to the device that owns it.
                        if (deviceEntity2 != null && deviceEntity2.getDeviceType() == 11) {
                            if (info.getAlarmMessageType().equalsIgnoreCase("gwMsg_AlarmLocal_PIRCam_Start") || info.getAlarmMessageType().equalsIgnoreCase("gwMsg_ManualTest")) {
                                if (!TextUtils.isEmpty(info.getSrcImageArray())) {
                                    String messageId = String.valueOf(info.getId());
                                    String eventId = info.getEventId();
                                    String alarmMessageType = info.getAlarmMessageType();
                                    String name = deviceEntity2.getDeviceName();
                                    String areaName = info.getAreaName();
                                    long time = info.getTime();
                                    String fileAddrExtensionType = info.getFileAddrExtensionType();
                                    String srcImageArray = info.getSrcImageArray();
                                    String snapUploadStatus = info.getSnapUploadStatus();
                                    ProviderFactory.getDmssPlayCompatibleProvider().openSnapImageDetail(
                                            this.requireActivity(),
                                            messageId,
                                            eventId,
                                            alarmMessageType,
                                            name,
                                            areaName,
                                            time,
                                            fileAddrExtensionType,
                                            srcImageArray,
                                            snapUploadStatus
                                    );
                                }
                                return;
                            }
                            String msg;
                            Bundle bundle;
                            AlarmPartEntity mAlarmPartEntity = AlarmPartDao.getInstance(this.mActivity, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getAlarmPartBySn(info.getSensorSN());
                            if (mAlarmPartEntity != null && mAlarmPartEntity.isChannelIdOpen()) {
                                // The alarm part stores a cloud channel id, so CLOUD_CHANNEL_BASE
                                // is subtracted to get the local channel row id.
                                ChannelEntity mChannelEntity = ChannelDao.getInstance(this.mActivity, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelEntityById(mAlarmPartEntity.getChannelId() - ChannelEntity.CLOUD_CHANNEL_BASE);
                                if (mChannelEntity != null) {
                                    DeviceEntity mlinkDevice = deviceDao.getDeviceBySN(mChannelEntity.getDeviceSN());
                                    if (this.fromPlaybackView) {
                                        // A linked device of type 5 is addressed with channel "0";
                                        // any other type uses the linked channel's number.
                                        if (mlinkDevice != null && mlinkDevice.getDeviceType() != 5) {
                                            msg = mlinkDevice.getDeviceName() + "::" + (mlinkDevice.getId() + Device.CLOUD_DEVICE_BASE) + "::" + mChannelEntity.getNum() + "::" + info.getAlarmMessageType() + "::" + info.getTimeStr();
                                            bundle = new Bundle();
                                            bundle.putString("msg", msg);
                                            bundle.putString("belongDeviceSN", deviceEntity2.getSN());
                                            bundle.putString("belongChannelNum", info.getChildId());
                                            EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                                        } else if (mlinkDevice != null && mlinkDevice.getDeviceType() == 5) {
                                            msg = mlinkDevice.getDeviceName() + "::" + (mlinkDevice.getId() + Device.CLOUD_DEVICE_BASE) + "::0::" + info.getAlarmMessageType() + "::" + info.getTimeStr();
                                            bundle = new Bundle();
                                            bundle.putString("msg", msg);
                                            bundle.putString("belongDeviceSN", deviceEntity2.getSN());
                                            bundle.putString("belongChannelNum", info.getChildId());
                                            EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                                        }
                                    } else if (mlinkDevice != null && mlinkDevice.getDeviceType() != 5) {
                                        msg = mlinkDevice.getDeviceName() + "::" + (mlinkDevice.getId() + Device.CLOUD_DEVICE_BASE) + "::" + mChannelEntity.getNum() + "::" + info.getAlarmMessageType() + "::" + info.getTimeStr();
                                        com.alibaba.android.arouter.facade.Postcard routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                                        routeBuilder.withString("msg", msg);
                                        routeBuilder.withString("belongDeviceSN", deviceEntity2.getSN());
                                        routeBuilder.withString("belongChannelNum", info.getChildId());
                                        routeBuilder.navigation();
                                    } else if (mlinkDevice != null && mlinkDevice.getDeviceType() == 5) {
                                        msg = mlinkDevice.getDeviceName() + "::" + (mlinkDevice.getId() + Device.CLOUD_DEVICE_BASE) + "::0::" + info.getAlarmMessageType() + "::" + info.getTimeStr();
                                        com.alibaba.android.arouter.facade.Postcard routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                                        routeBuilder.withString("msg", msg);
                                        // Only this route adds deviceType 1, for the type-5 linked
                                        // device.
                                        routeBuilder.withInt("deviceType", 1);
                                        routeBuilder.withString("belongDeviceSN", deviceEntity2.getSN());
                                        routeBuilder.withString("belongChannelNum", info.getChildId());
                                        routeBuilder.navigation();
                                    }
                                }
                            }
                        } else if (!info.getAlarmMessageType().equalsIgnoreCase("transfer_AlarmNet") && !info.getAlarmMessageType().equalsIgnoreCase("alarmLocal")) {
                            if (fromPlaybackView) {
                                Bundle b = new Bundle();
                                b.putString("msg", info.getName() + "::" + ProviderFactory.getApiDeviceProvider().getDeviceLocalId(info.getDeviceId()) + "::" + info.getChildId() + "::" + info.getAlarmMessageType() + "::" + info.getTimeStr() + "::" + info.getChildId() + "::2::0::0::true::" + info.getPreRecordTime());
                                EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, b));
                            } else {
                                openPlaybackPage(info);
                            }
                        } else {
                            openLinkedPlayback(info);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Subtracting 1 skips the list header, as in onItemClick.
        final UniAlarmMessageInfo info = (UniAlarmMessageInfo) this.adapter.getItem(position - 1);
        if (info == null) {
            return false;
        }
        // Returning false leaves the long press unconsumed for shared devices, playback-embedded
        // lists and missing rows, so no delete dialog appears.
        if (ProviderFactory.getApiDeviceProvider().isSharedDevice(info.getDeviceId())) {
            return false;
        }
        if (this.fromPlaybackView) {
            return false;
        }
        // The dialog cannot be dismissed by back or outside taps; only confirm deletes the single
        // row by id.
        new CommonAlertDialog.Builder(getContext()).setMessage(StringIds.message_msg_del_confirm).setPositiveButton(StringIds.mobile_common_confirm, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                dialog.dismiss();
                List<UniAlarmMessageInfo> items = new ArrayList();
                items.add(info);
                AlarmMessageFragment.this.deleteMessages(false, items);
            }
        }).setNegativeButton(StringIds.mobile_common_cancel, null).setCancelable(false).show();
        return true;
    }

    /**
     * The swipe menu's position is used as given, with no header offset, and the row is deleted
     * without a confirmation dialog.
     */
    @Override
    public void onMenuItemClick(int action, int pos, int position) {
        UniAlarmMessageInfo info = (UniAlarmMessageInfo) this.adapter.getItem(position);
        List<UniAlarmMessageInfo> items = new ArrayList();
        items.add(info);
        deleteMessages(false, items);
    }

    /**
     * The base class sees every event first; this fragment then ignores all of them while hidden
     * or destroyed.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);
        if (isUnavailable()) {
            return;
        }
        List<UniAlarmMessageInfo> cloudMessages;
        if (event instanceof UniMessageEvent) {
            String code = event.getCode();
            UniMessageEvent msg = (UniMessageEvent) event;
            Bundle bundle = msg.getBundle();

            switch (code) {
                case "event_message_play_local_video_show_shade_bg":
                    Bundle shadeBundle = msg.getBundle();
                    int top = shadeBundle.getInt("locationX");
                    int bottom = shadeBundle.getInt("locationY");
                    ((AlarmMessageActivity) this.mActivity).setShadeTopMargin(top, bottom);
                    break;

                case "event_message_delete":
                    if (this.adapter != null) {
                        List<UniAlarmMessageInfo> selectedMessages = ((AlarmMessageAdapter) this.adapter).getSelectedMessages();
                        if (selectedMessages != null && selectedMessages.size() != 0) {
                            // When every row is selected the delete goes by the day's time range
                            // rather than by ids.
                            deleteMessages(((AlarmMessageAdapter) this.adapter).isAllSelected(), selectedMessages);
                        }
                    }
                    break;

                case "event_message_editmode":
                    if (bundle != null) {
                        setEditMode(bundle.getBoolean("edit", false));
                    }
                    break;

                // Marks the selected rows read, then appends "::read" to the push record for the
                // first selected row whose id it contains, and stops after that single append.
                case "event_message_mark":
                    if (this.adapter != null) {
                        List<UniAlarmMessageInfo> infos = ((AlarmMessageAdapter) this.adapter).getSelectedMessages();
                        if (infos != null) {
                            if (!infos.isEmpty()) {
                                markMessagesRead(infos);
                                String messageIds = ProviderFactory.getDmssLocalDataProvider().getPushMessageRecord();
                                for (int i = 0; i < infos.size(); i++) {
                                    if (!(messageIds == null || !messageIds.contains(String.valueOf(((UniAlarmMessageInfo) infos.get(i)).getId())) || messageIds.contains("read"))) {
                                        messageIds = messageIds + "::read";
                                        ProviderFactory.getDmssLocalDataProvider().setPushMessageRecord(messageIds);

                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;

                case "event_message_play_local_video_hide_shade_bg":
                    ((AlarmMessageActivity) this.mActivity).setShadeVisible(false);
                    break;

                case "event_message_new_alarm_message_refresh":
                    triggerRefresh();
                    break;

                case "event_message_select_all":
                    if (bundle != null) {
                        selectAll(bundle.getBoolean("selectAll", false));
                    }
                    break;
            }
        } else if (event instanceof MessageCenterEvent) {
            // Push arrivals update the count and tip through onPushReceived.
            if ("message_center_receive_action".equals(event.getCode())) {
                PushMsgHolder holder = (PushMsgHolder) ((MessageCenterEvent) event).getBundle().getSerializable("msgHolder");
                onPushReceived(holder);// 展示顶部新消息UI View
            } else if ("message_pircam_snap_upload_status".equalsIgnoreCase(event.getCode())) {
                AppNotificationBean bean = (AppNotificationBean) ((MessageCenterEvent) event).getBundle().getSerializable("appNotificationBean");
                if (!(this.adapter == null || bean == null)) {
                    LogHelper.d("blue", "AlarmMessageFragment eventId = " + bean.getEventId(), null);
                    cloudMessages = ((AlarmMessageAdapter) this.adapter).getData();
                    for (int i = 0; i < cloudMessages.size(); i++) {
                        UniAlarmMessageInfo info = cloudMessages.get(i);
                        if (bean.getEventId().equalsIgnoreCase(info.getEventId())) {
                            info.setSnapUploadStatus(bean.getSnapUploadStatus());
                            this.adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Refreshes device ids before super.onResume, so rows redraw with current device data
        // after returning from a detail screen.
        if (this.adapter != null) {
            ((AlarmMessageAdapter) this.adapter).refreshDeviceId();
            this.adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views, so the cached rows have a list to fill.
        super.onViewCreated(view, savedInstanceState);
        // 首先去 从本地缓存中 拉取 缓存的报警消息
        loadInitialData();
    }
}
