/*
 * Presenter behind the message center detail list. It merges cloud channel "latest message"
 * entries with locally stored push summaries, sorts them through MessageCenterManager and hands
 * the result to the view. It also turns notification bundles into navigation to the matching
 * detail or playback screen. refreshPushCenterData starts two jobs, a paged background fetch of
 * latest messages and an unread-count request, and a CountDownLatch lets a third thread call
 * refreshDetail once both have counted down or 20 seconds pass. currentTab, pageIndex,
 * pendingChannelKeys, connectLatch and linkChannelNums are shared between the UI thread and these
 * workers.
 */
package app.message.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.message.view.PushCenterDetailView;
import app.message.view.PushCenterPresenter;

import app.res.strings.StringIds;
import app.message.alarm.AlarmMessageHelper;
import app.message.center.MessageCenterManager;
import app.message.MessageService;
import app.provider2.ProviderFactory;
import app.alarm.localext.LocalExtAlarmGetTask;
import app.alarm.input.AlarmInputQueryTask;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.company.NetSDK.CFG_LOCAL_EXT_ALARME_INFO;
import com.mm.android.messagemodule.phone.FaceDetectDetail;
import com.mm.android.messagemodule.phone.FaceDetectStrangerDetail;
import com.mm.android.messagemodule.phone.PerimeterDetailActivity;
import com.mm.android.messagemodule.ui.activity.BreakMsgDetailActivity;
import com.mm.android.messagemodulephone.p_center.ProgressDialogFragment;
import com.mm.android.messagemodulephone.p_local.AnatomyTempDetectActivity;
import com.mm.android.messagemodulephone.p_local.TrafficJunctionActivity;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.telrilor.CancelMessageAlarm;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.db.AlarmPartManager;
import com.mm.db.Messages;
import com.mm.db.MessagesDao;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * mView, inherited from BasePresenter, is read through get() from both the UI thread and worker
 * threads, so each call site assumes a view is still attached.
 */
public class PushMessagePresenter<T extends PushCenterDetailView> extends BasePresenter<T>
        implements PushCenterPresenter {

    /**
     * Context for dialogs, intents, DAOs, preferences and runOnUiThread; showProgress casts it to
     * FragmentActivity, so it must be one whenever a progress dialog is shown.
     */
    private Activity activity;
    /**
     * Package-private so DeleteConfirmListener and DeleteConfirmResultHandler can reach it;
     * assigned once from ProviderFactory in the constructor.
     */
    MessageService messageModel;
    /**
     * Assigned only by bindAdapter; removePushAt, setPushSortMode, onItemRemoved and
     * updateMessageListUi dereference it, so bindAdapter must run before any of them.
     */
    CommonSwipeAdapter adapter;
    protected LCBusinessHandler businessHandler;
    private AtomicBoolean refreshing = new AtomicBoolean(false);
    private AtomicBoolean loading = new AtomicBoolean(true);
    /**
     * Chosen by movePushToTop. It selects the device set in loadAlarmMessages, which has cases for
     * tabs 0 to 3, and the local summaries queried in updateMessageListUi. Only tab 0 replaces
     * MessageCenterManager's full list.
     */
    private int currentTab = 0;
    /**
     * Holds keys of the form deviceId$childId$childTypeOrdinal for the channels requested in the
     * current page. Keys that the server answers are removed, and the remainder is passed to
     * messageModel.deleteMessages before the page is saved.
     */
    List<String> pendingChannelKeys = new ArrayList<>();
    /**
     * Start index of the next page of at most 10 devices. buildPageParams advances it, and
     * loadAlarmMessages resets it to 0 on every exit that follows the paging loop.
     */
    int pageIndex = 0;
    private RxThread rxThread = new RxThread();
    ProgressDialogFragment progressDialog;
    /**
     * Written by the record-mask callbacks of handleLocalAlarm and handleTelriLorAlarm and read by
     * openPlayback, which runs right after them on the same callback.
     */
    private int[] linkChannelNums;

    /**
     * Keyed by MsgType name. parsePushCenterInfo replaces it with a fresh map from
     * buildPushCenterMap, and cancelPushSelect replaces it with MessageCenterManager's map.
     * getPushMessageMap returns the field itself, so callers see later replacements only by
     * calling it again.
     */
    protected HashMap<String, UniPushCenterMessageInfo> pushCenterInfos = new HashMap<>();

    public PushMessagePresenter(T base, Activity activity) {
        super(base);
        MethodTrace.B(11986);
        this.activity = activity;
        messageModel = ProviderFactory.getMessageProvider();
        MethodTrace.F(11986);
    }

    /**
     * Switches tab without any network request. The list is cleared first, the tab is stored in
     * the app provider, and the view then gets MessageCenterManager's messages filtered for that
     * tab. Red points are recomputed from that same filtered list.
     */
    @Override
    public void movePushToTop(int tab) {
        MethodTrace.B(12006);
        currentTab = tab;
        clearList();
        ProviderFactory.getAppProvider().setMessageTab(tab);
        List<Object> msgs = MessageCenterManager.getInstance().filterMessagesByType(tab);
        mView.get().showDetailList(msgs);
        MessageCenterManager.getInstance().refreshRedPoint(msgs);
        MethodTrace.F(12006);
    }

    /**
     * Shows the cached messages for currentTab, copied into a new list. The status flag is visible
     * only when the user provider returns a non-empty pass code, and the footer is visible only
     * when hasPushMessages reports local push messages.
     */
    @Override
    public void loadPushCenter() {
        MethodTrace.B(12005);
        mView.get().showDetailOffset(currentTab);

        List<Object> tempMessages = MessageCenterManager.getInstance().filterMessagesByType(currentTab);
        List<Object> list = new ArrayList<>();
        list.addAll(tempMessages);

        mView.get().showDetailList(list);

        String strPhotoPath = ProviderFactory.getUserProvider().getPassCode();
        mView.get().showDetailStatusFlag(TextUtils.isEmpty(strPhotoPath) ? View.GONE : View.VISIBLE);
        mView.get().showDetailFooter(hasPushMessages() ? View.VISIBLE : View.GONE);
        MethodTrace.F(12005);
    }

    @Override
    public void bindAdapter(CommonSwipeAdapter swipeAdapter) {
        adapter = swipeAdapter;
    }

    public void clearList() {
        MethodTrace.B(12026);
        mView.get().showDetailList(new ArrayList<Object>());
        MethodTrace.F(12026);
    }

    @Override
    public HashMap<String, UniPushCenterMessageInfo> getPushMessageMap() {
        return pushCenterInfos;
    }

    /**
     * Reads the IPC channel id saved for a wired alarm zone from a preferences file named per uid.
     * For example, uid "abc" and zone 3 read key WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_3 from file
     * WIRED_ALARM_DEVICE_ZONE_abc. It returns -1 when there is no activity or no value is stored.
     */
    public int getWiredZoneChannel(String uid, int zone) {
        MethodTrace.B(11995);
        if (activity == null) {
            MethodTrace.F(11995);
            return -1;
        }

        SharedPreferences sharedPreferences = activity.getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + uid, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            MethodTrace.F(11995);
            return -1;
        }

        int id = sharedPreferences.getInt("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_" + zone, -1);
        MethodTrace.F(11995);
        return id;
    }

    /**
     * When the user is not logged in, only local summaries are shown and the badge is cleared.
     * Otherwise the refreshing flag is set, a latch is created, a waiter thread is started, and
     * then the latest-message fetch and the unread-count request are started. The waiter calls
     * refreshDetail after both have counted down or after 20 seconds.
     */
    @Override
    public void refreshPushCenterData() {
        MethodTrace.B(12007);
        ProviderFactory.getAppProvider().setMessageTab(currentTab);
        if (!ProviderFactory.getUserProvider().isLogin()) {
            updateMessageListUi(null);
            mView.get().clearDetailBadge();
            MethodTrace.F(12007);
            return;
        }

        refreshing.set(true);

        // Created before either job starts because both count it down. Login was just confirmed,
        // so the count is 2 unless the login state changes between the two reads.
        connectLatch = new CountDownLatch(ProviderFactory.getUserProvider().isLogin() ? 2 : 1);

        if (rxThread == null) {
            MethodTrace.F(12007);
            return;
        }
        // await returns after the timeout even if a count is missing, and refreshDetail still
        // runs. The finally block clears the field, so workers that finish later skip their
        // countDown.
        rxThread.createThread(new Observable.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                MethodTrace.B(15687);
                try {
                    connectLatch.await(20, TimeUnit.SECONDS);
                    refreshing.set(false);
                    mView.get().refreshDetail();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    connectLatch = null;
                    MethodTrace.F(15687);
                }
            }
        });
        // Started before the unread-count request, but the latch does not depend on which of the
        // two finishes first.
        loadAlarmMessages();

        // Despite its name, this call only requests the unread count; the handler it installs
        // supplies the latch's second countDown.
        deletePushSelected();
        MethodTrace.F(12007);
    }

    /**
     * Null outside a refresh. Every countDown site checks for null because the waiter clears the
     * field in its finally block.
     */
    private CountDownLatch connectLatch;

    /**
     * Runs on a new plain Thread. It gets the devices for currentTab, then requests latest
     * messages in pages of 10 devices with a 15-second timeout per request, merging each non-empty
     * page into the list. A BusinessException stops paging and shows a failure toast afterwards.
     * Each of its three return points counts down connectLatch when the field is set.
     */
    private void loadAlarmMessages() {
        MethodTrace.B(12020);
        LogHelper.d("blue", "getAlarmMessageNew", null);
        if (!ProviderFactory.getUserProvider().isLogin()) {
            MethodTrace.F(12020);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.B(7062);
                boolean isError = false;
                List<UniDeviceInfo> deviceList = new ArrayList<>();
                // Tabs 0 to 3 take all, CCTV, DB or Box devices from the device cache. Any other
                // tab leaves the list empty, so the empty branch below handles it.
                switch (currentTab) {
                    case 0:
                        deviceList.addAll(ProviderFactory.getLogicDeviceCacheProvider().getAllDevices(true, true));
                        break;
                    case 1:
                        deviceList.addAll(ProviderFactory.getLogicDeviceCacheProvider().getCCTVDevices(true, true));
                        break;
                    case 2:
                        deviceList.addAll(ProviderFactory.getLogicDeviceCacheProvider().getDBDevices(true, true));
                        break;
                    case 3:
                        deviceList.addAll(ProviderFactory.getLogicDeviceCacheProvider().getBoxDevices(true, true));
                        break;
                }

                // With no devices the paging loop would never run, so the list is built from local
                // summaries only. The latch is counted down here because the normal exit is
                // skipped.
                if (deviceList.size() == 0) {
                    updateMessageListUi(null);
                    mView.get().refreshDetail();
                    if (connectLatch != null) {
                        connectLatch.countDown();
                    }
                    MethodTrace.F(7062);
                    return;
                }
                // For example, 23 devices give pages 0-9, 10-19 and 20-22. buildPageParams moves
                // pageIndex to 10, 20 and then 23, which ends the loop.
                while (pageIndex < deviceList.size()) {
                    LogHelper.d("blue", "mCurIndex = " + pageIndex, null);
                    // Also refills pendingChannelKeys with the keys for exactly this page.
                    List<UniChannelLatestMessageParams> params = buildPageParams(deviceList);
                    if (params.size() > 0) {
                        List<UniChannelLatestMessageInfo> latestMgss = null;
                        try {
                            latestMgss = ProviderFactory.getSaasProvider().getChannelLatestMessages(params, 15000);
                            if (null != latestMgss && latestMgss.size() > 0) {
                                for (UniChannelLatestMessageInfo info : latestMgss) {
                                    // Only messages whose device is found in the local device
                                    // table with device type 11 get name, type and cloud password
                                    // copied onto them.
                                    DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(info.getDeviceId());
                                    if (null != deviceEntity && deviceEntity.getDeviceType() == 11) {
                                        info.setDeviceName(deviceEntity.getDeviceName());
                                        info.setDeviceType(deviceEntity.getDeviceType());
                                        info.setCloudPwd(deviceEntity.getCloudFreePwd());
                                    }
                                }
                            }
                        } catch (BusinessException e) {
                            // Breaking leaves pageIndex mid-list. It is reset to 0 after the loop,
                            // so the next refresh starts again from the first device. Pages merged
                            // before the error stay shown.
                            e.printStackTrace();
                            isError = true;
                            break;
                        }
                        // A null or empty page skips the merge, so the cached entries for that
                        // page's pending keys are not deleted.
                        if (latestMgss != null && latestMgss.size() > 0) {
                            // When the view is no longer active, the remaining pages are
                            // abandoned. pageIndex is reset, and the latch is counted down so the
                            // waiter is not held until the timeout.
                            if (!mView.get().isViewActive()) {
                                pageIndex = 0;
                                if (connectLatch != null) {
                                    connectLatch.countDown();
                                }
                                MethodTrace.F(7062);
                                return;
                            }
                            // A key the server answered is removed from the pending list. What
                            // remains are the requested channels that have no latest message, and
                            // refreshMessageList deletes their cached entries.
                            for (UniChannelLatestMessageInfo messageInfo : latestMgss) {
                                if (pendingChannelKeys.contains(messageInfo.getUuid())) {
                                    pendingChannelKeys.remove(messageInfo.getUuid());
                                }
                            }
                            refreshMessageList(latestMgss);
                        }
                    }
                }
                LogHelper.d("blue", "while over", null);
                // Reached after a full pass and after a break. The unread-change event is posted
                // in both cases, so listeners recount even after a failed page.
                loading.set(false);
                postUnreadChanged();
                if (isError) {
                    mView.get().showToastInfo(StringIds.cloud_device_list_refresh_fail_toast, Toast.LENGTH_SHORT);
                    mView.get().clearDetailBadge();
                }
                // Must be reset before the next refresh, because buildPageParams continues from
                // whatever value is left here.
                pageIndex = 0;
                if (connectLatch != null) {
                    connectLatch.countDown();
                }
                MethodTrace.F(7062);
            }
        }).start();
        MethodTrace.F(12020);
    }

    /**
     * Returns the device name plus "-" and the channel name. The suffix is added only when belong
     * type is 0, the channel number is not "-10000" and ChannelManager knows the channel. For
     * example, device "Gate" with channel 2 named "Door" gives "Gate-Door", while channel "-10000"
     * gives just "Gate".
     */
    private String buildDeviceName(PushMsgHolder holder) {
        MethodTrace.B(12028);
        String name = "";
        if (holder.getmBelongType() == 0) {
            if (!holder.getmStrChnNum().equals("-10000")) {
                Channel channel = ChannelManager.instance().getChannelByDIDAndNum(holder.getmDeviceId(), Integer.valueOf(holder.getmStrChnNum()));
                if (channel != null) {
                    name = "-" + channel.getName();
                }
            }
        }
        String deviceName = holder.getmStrDevName() + name;
        MethodTrace.F(12028);
        return deviceName;
    }

    /**
     * Builds the request parameters for devices from pageIndex up to min(pageIndex + 10, size) and
     * moves pageIndex to that end. For example, size 23 and pageIndex 20 give end 23 and three
     * parameters. pendingChannelKeys is cleared first so keys never carry over between pages.
     */
    private List<UniChannelLatestMessageParams> buildPageParams(List<UniDeviceInfo> deviceList) {
        MethodTrace.B(12022);
        pendingChannelKeys.clear();
        List<UniChannelLatestMessageParams> params = new ArrayList<>();
        if (null == deviceList) {
            MethodTrace.F(12022);
            return params;
        }
        int max = deviceList.size();
        int end;
        if (pageIndex + 10 > max) {
            end = max;
        } else {
            end = pageIndex + 10;
        }
        for (int i = pageIndex; i < end; i++) {
            UniDeviceInfo deviceInfo = deviceList.get(i);
            // linkAp decides whether AP children are requested and whether their keys are added in
            // addChannelKeys.
            boolean linkAp = ProviderFactory.getLogicDeviceCacheProvider().isCanLinkAp(deviceInfo);
            UniChannelLatestMessageParams channelParam = ProviderFactory.getChannelCacheProvider().getLatestMessageParams(deviceInfo.getSnCode(), linkAp);
            params.add(channelParam);
            addChannelKeys(channelParam, linkAp);
        }
        pageIndex = end;
        MethodTrace.F(12022);
        return params;
    }

    /**
     * Adds one key per channel id and, only when isAp is set, one per AP id. The suffix is the
     * ChildType ordinal, so a channel and an AP with the same id give different keys. For example,
     * device D1 with channel 0 gives "D1$0$" followed by the Channel ordinal.
     */
    private void addChannelKeys(UniChannelLatestMessageParams channelParam, boolean isAp) {
        MethodTrace.B(12023);
        List<String> channelIds = channelParam.getChannelIds();
        List<String> apIds = channelParam.getApIds();
        for (int i = 0; i < channelIds.size(); i++) {
            String channelKey = channelParam.getDeviceId() + "$" + channelIds.get(i) + "$" + UniChannelLatestMessageInfo.ChildType.Channel.ordinal(
            );
            pendingChannelKeys.add(channelKey);
        }
        if (!isAp) {
            MethodTrace.F(12023);
            return;
        }
        for (int i = 0; i < apIds.size(); i++) {
            String apKey = channelParam.getDeviceId() + "$" + apIds.get(i) + "$" + UniChannelLatestMessageInfo.ChildType.Ap.ordinal(
            );
            pendingChannelKeys.add(apKey);
        }
        MethodTrace.F(12023);
    }

    /**
     * Does nothing when no dialog was ever created or there is no activity. The fragment object is
     * kept, and showProgress reuses it.
     */
    final void dismissProgress() {
        MethodTrace.B(12030);
        if (activity != null && progressDialog != null) {
            progressDialog.dismiss();
        }
        MethodTrace.F(12030);
    }

    /**
     * Every asynchronous flow here calls this and then dismissProgress in its callback. One
     * ProgressDialogFragment is reused, shown under an empty tag on the activity's support
     * fragment manager.
     */
    final void showProgress() {
        MethodTrace.B(12029);
        if (progressDialog == null) {
            progressDialog = new ProgressDialogFragment();
        }
        progressDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "");
        MethodTrace.F(12029);
    }

    /**
     * Splits msg on "::". Index 3 is the alarm type and index 12 is compared with the literal
     * "null". In three-page mode every message goes to showMessageDetail. Otherwise face
     * comparison opens a face screen, cross-line and cross-region alarms with index 12 set open
     * the perimeter screen, and the rest go to the playback/preview route.
     */
    private void openPlayback(String msg, int pushType) {
        MethodTrace.B(11997);
        String[] args = msg.split("::");

        if (ProviderFactory.getDmssCompatibleProvider().isThreePageMode()) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", msg);
            bundle.putInt("pushType", pushType);
            // linkChannelNums holds whatever handleLocalAlarm or handleTelriLorAlarm last set. It
            // may be null when neither has run.
            bundle.putSerializable("linkChannelNums", linkChannelNums);
            bundle.putBoolean("is_from_notify", true);
            ProviderFactory.getDmssMainProvider().showMessageDetail(bundle);
        } else {
            String alarmType = args[3];
            if (alarmType.equals("FaceComparision")) {
                Intent intent = new Intent();
                intent.putExtra("msg", msg);
                intent.putExtra("pushType", pushType);
                intent.putExtra("linkChannelNums", linkChannelNums);
                intent.putExtra("isFromNotification", true);
                // A message with 18 or more fields opens the stranger detail; 17 or fewer opens
                // the plain face detail.
                if (args.length > 17) {
                    intent.setClass(activity, FaceDetectStrangerDetail.class);
                } else {
                    intent.setClass(activity, FaceDetectDetail.class);
                }
                activity.startActivity(intent);
            } else if (alarmType.equals("FaceComparision&FaceDetection")) {
                Intent intent = new Intent();
                intent.putExtra("msg", msg);
                intent.putExtra("pushType", pushType);
                intent.putExtra("linkChannelNums", linkChannelNums);
                intent.putExtra("isFromNotification", true);
                intent.putExtra("FaceDetection", true);
                intent.setClass(activity, FaceDetectStrangerDetail.class);
                activity.startActivity(intent);
            } else if (alarmType.equals("CrossLineDetection") && !"null".equals(args[12])) {
                Intent intent = new Intent();
                intent.putExtra("msg", msg);
                intent.putExtra("pushType", pushType);
                intent.putExtra("linkChannelNums", linkChannelNums);
                intent.setClass(activity, PerimeterDetailActivity.class);
                activity.startActivity(intent);
            } else if (alarmType.equals("CrossRegionDetection") && !"null".equals(args[12])) {
                Intent intent = new Intent();
                intent.putExtra("msg", msg);
                intent.putExtra("pushType", pushType);
                intent.putExtra("linkChannelNums", linkChannelNums);
                intent.setClass(activity, PerimeterDetailActivity.class);
                activity.startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("msg", msg);
                bundle.putInt("pushType", pushType);
                // The route bundle uses putIntArray, while the three-page bundle uses
                // putSerializable; both carry the same int[] value, which may be null.
                bundle.putIntArray("linkChannelNums", linkChannelNums);
                com.alibaba.android.arouter.facade.Postcard builder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                builder.with(bundle);
                builder.navigation();
            }
        }
        MethodTrace.F(11997);
    }

    /**
     * Handles alarm pushes whose source is neither 8 nor 10; those two sources are left to
     * handleAnatomyPush and handleAppNotification. Pushes whose device or channel is unknown
     * locally are dropped, as are BatteryLowPower alarms. Navigation happens only when both
     * isPushEvent and isGoToPushTab are true.
     */
    private void handlePushEvent(Bundle data) {
        MethodTrace.B(11992);
        if (data != null && data.getInt("source") != 8 && data.getInt("source") != 10) {
            if (!isPushValid(data)) {
                MethodTrace.F(11992);
                return;
            }

            boolean isPushEvent = data.getBoolean("isPushEvent", false);
            boolean isGoToPushTab = data.getBoolean("isGoToPushTab", false);

            String msg = data.getString("msg");
            if (msg != null) {
                String[] args = msg.split("::");
                if ("BatteryLowPower".equals(args[3])) {
                    MethodTrace.F(11992);
                    return;
                }
            }

            if (isPushEvent && isGoToPushTab) {
                // When no stored row matches the message (-1), it is routed by the alarm type
                // inside msg. When a row exists, it is routed by the row's saved alarm type, which
                // may require a device query first.
                int mMsgId = PushMsgDao.getInstance().queryIdByParseMsg(data.getString("msg"));
                if (mMsgId == -1) {
                    String pushMsg = data.getString("msg");
                    String[] args = pushMsg.split("::");
                    String alarmType = args[3];
                    // Network and local alarm transfers first fetch linked channels from the
                    // cloud. Face, traffic and temperature transfers open their detail screens
                    // directly. Every other type goes to plain playback.
                    if (alarmType.equalsIgnoreCase("transfer_AlarmNet") || alarmType.equalsIgnoreCase("alarmLocal")) {
                        fetchLinkedChannelsAndOpen(pushMsg);
                    } else if (alarmType.equalsIgnoreCase("transfer_FaceRecognition") || alarmType.equalsIgnoreCase("transfer_TrafficJunction") || alarmType.equalsIgnoreCase("transfer_AnatomyTempDetect") || alarmType.equalsIgnoreCase("FaceComparision&FaceDetection")) {
                        openTransferDetail(pushMsg);
                    } else {
                        openPlayback(data.getString("msg"), 0);
                    }
                } else {
                    PushMsgHolder holder = PushMsgDao.getInstance().queryById(mMsgId);
                    // AlarmLocal rows with an empty part name, and TelriLorAlarm rows, query the
                    // device for its record mask before playback. That query runs as a device task
                    // while a progress dialog is shown.
                    if (holder.getmStrAlarmType().equals("AlarmLocal") && TextUtils.isEmpty(holder.getmPartName())) {
                        handleLocalAlarm(data.getString("msg"), holder);
                    } else if (holder.getmStrAlarmType().equals("TelriLorAlarm")) {
                        handleTelriLorAlarm(data.getString("msg"), holder);
                    } else if ("TrafficJunction".equals(holder.getmStrAlarmType()) || "AnatomyTempDetectToPhone".equals(holder.getmStrAlarmType())) {
                        openTrafficOrTempDetail(holder);
                    } else {
                        openPlayback(data.getString("msg"), 0);
                    }
                }
            }
        }
        MethodTrace.F(11992);
    }

    /**
     * Matches args[3] ignoring case, and each type opens its screen with a boolean extra set to
     * true. Any other type opens nothing.
     */
    public void openTransferDetail(String mStrMsg) {
        MethodTrace.B(11999);
        String[] args = mStrMsg.split("::");
        String alarmType = args[3];
        if (alarmType.equalsIgnoreCase("transfer_FaceRecognition")) {
            Intent intent = new Intent();
            intent.putExtra("msg", mStrMsg);
            intent.putExtra("notifyFaceType", true);
            intent.setClass(activity, FaceDetectStrangerDetail.class);
            activity.startActivity(intent);
        } else if (alarmType.equalsIgnoreCase("FaceComparision&FaceDetection")) {
            Intent intent = new Intent();
            intent.putExtra("msg", mStrMsg);
            intent.putExtra("FaceDetection", true);
            intent.putExtra("notifyFaceType", true);
            intent.setClass(activity, FaceDetectStrangerDetail.class);
            activity.startActivity(intent);
        } else if (alarmType.equalsIgnoreCase("transfer_TrafficJunction")) {
            Intent intent = new Intent();
            intent.putExtra("msg", mStrMsg);
            intent.putExtra("notifyTrafficJunction", true);
            intent.setClass(activity, TrafficJunctionActivity.class);
            activity.startActivity(intent);
        } else if (alarmType.equalsIgnoreCase("transfer_AnatomyTempDetect")) {
            Intent intent = new Intent();
            intent.putExtra("msg", mStrMsg);
            intent.putExtra("notifyTempException", true);
            intent.setClass(activity, AnatomyTempDetectActivity.class);
            activity.startActivity(intent);
        }
        MethodTrace.F(11999);
    }

    /**
     * The holder is passed as an intent extra, so it must be a Parcelable or Serializable type.
     * Alarm types other than these two open nothing.
     */
    public void openTrafficOrTempDetail(PushMsgHolder holder) {
        MethodTrace.B(11998);
        if (holder.getmStrAlarmType().equals("TrafficJunction")) {
            Intent intent = new Intent();
            intent.putExtra("msgHolder", holder);
            intent.putExtra("msg", holder.getmParseMsg());
            intent.setClass(activity, TrafficJunctionActivity.class);
            activity.startActivity(intent);
        } else if ("AnatomyTempDetectToPhone".equals(holder.getmStrAlarmType())) {
            Intent intent = new Intent();
            intent.putExtra("msgHolder", holder);
            intent.putExtra("msg", holder.getmParseMsg());
            intent.setClass(activity, AnatomyTempDetectActivity.class);
            activity.startActivity(intent);
        }
        MethodTrace.F(11998);
    }

    /**
     * Shows progress, then on an Rx thread resolves msg index 1 to a cloud device when the id is
     * at least Device.CLOUD_DEVICE_BASE. It asks the SaaS provider, with a 15-second timeout, for
     * the channels linked to alarm channel index 2. The array is sent to the handler as what 1,
     * and the handler opens playback with it. Local ids and unknown devices produce an empty
     * array.
     */
    private void fetchLinkedChannelsAndOpen(String msg) {
        MethodTrace.B(12000);
        showProgress();

        LCBusinessHandler handler = new LCBusinessHandler(activity) {
            @Override
            public void handleBusiness(Message msgBus) {
                MethodTrace.B(10175);
                dismissProgress();
                if (msgBus.what == 1) {
                    // This local array shadows the field of the same name, so this path leaves the
                    // field that openPlayback reads unchanged.
                    int[] linkChannelNums = (int[]) msgBus.obj;
                    LogHelper.d("blue", "int[] = " + linkChannelNums.toString(), null);
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", msg);
                    bundle.putInt("pushType", 0);
                    bundle.putIntArray("linkChannelNums", linkChannelNums);
                    com.alibaba.android.arouter.facade.Postcard builder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                    builder.with(bundle);
                    builder.navigation();
                } else {
                    // Any reply other than what 1 is treated as a failure, and its obj is cast to
                    // BusinessException to build the toast text.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msgBus.obj, activity), Toast.LENGTH_SHORT);
                }
                MethodTrace.F(10175);
            }
        };

        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.B(17675);
                List<Integer> linkChannelsList = new ArrayList<>();
                String[] args = msg.split("::");
                String mStrParentDeviceId = args[1];
                String mStrRealChannelNum = args[2];
                int parentDeviceId = Integer.parseInt(mStrParentDeviceId);
                // For example, an id of CLOUD_DEVICE_BASE + 7 looks up device row 7 in the
                // account's DeviceDao.
                if (parentDeviceId >= Device.CLOUD_DEVICE_BASE) {
                    DeviceEntity deviceEntity = DeviceDao.getInstance(activity, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(parentDeviceId - Device.CLOUD_DEVICE_BASE);
                    if (deviceEntity != null) {
                        String deviceSN = deviceEntity.getSN();
                        String userName = deviceEntity.getUserName();
                        String realPwd = deviceEntity.getRealPwd();
                        linkChannelsList = ProviderFactory.getSaasProvider().getLinkChannels(deviceSN, userName, realPwd, Integer.parseInt(mStrRealChannelNum), 15000);
                    }
                }
                LogHelper.d("blue", "list = " + linkChannelsList.toString(), null);
                int[] linkChannelNums = new int[linkChannelsList.size()];
                for (int i = 0; i < linkChannelsList.size(); i++) {
                    linkChannelNums[i] = linkChannelsList.get(i);
                }
                handler.obtainMessage(1, linkChannelNums).sendToTarget();
                MethodTrace.F(17675);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.F(12000);
    }

    /**
     * Queries the device's alarm-in configuration for the holder's channel.
     * StringUtility.getUseFulChns turns the record mask into channel numbers, which are stored in
     * linkChannelNums and in the device's saved link data before playback opens. A non-zero error
     * shows the app's error tip instead of opening anything.
     */
    private void handleLocalAlarm(String msg, PushMsgHolder holder) {
        MethodTrace.B(12001);
        showProgress();

        final Device device = DeviceManager.instance().getDeviceByID(holder.getmDeviceId());
        new AlarmInputQueryTask(device, holder.getmRealChannelNum(), new AlarmInputQueryTask.QueryListener() {
            @Override
            public void onQueryDone(int error, CFG_ALARMIN_INFO alarmIn) {
                MethodTrace.B(15976);
                dismissProgress();
                if (error != 0) {
                    mView.get().showToastInfo(ProviderFactory.getAppProvider().getErrorTip(error, activity), Toast.LENGTH_SHORT);
                } else {
                    linkChannelNums = StringUtility.getUseFulChns(alarmIn.stuEventHandler.dwRecordMask);
                    for (int i = 0; i < linkChannelNums.length; i++) {
                        LogHelper.i("blue", "alarm channelNum:" + linkChannelNums[i], null);
                    }
                    // When no channel is linked, the alarm's own channel is used instead. It is
                    // clamped to the last channel when not below the count: with 4 channels,
                    // channels 4 and 6 become 3, while channel 2 stays 2.
                    if (linkChannelNums.length == 0) {
                        linkChannelNums = new int[1];
                        int channelCount = ChannelManager.instance().getChannelCountByDid(device.getId());
                        if(holder.getmRealChannelNum()>=channelCount){
                            linkChannelNums[0] = channelCount-1;
                        }else{
                            linkChannelNums[0] = holder.getmRealChannelNum();
                        }
                    }
                    // Saved under the AlarmLocal key, so entries that handleTelriLorAlarm writes
                    // for the same device sit alongside it without being overwritten.
                    saveLinkAlarmChannel(linkChannelNums, device, holder.getmRealChannelNum(), "AlarmLocal");
                    openPlayback(msg, 0);
                }
                MethodTrace.F(15976);
            }
        }).execute();
        MethodTrace.F(12001);
    }

    /**
     * Same flow as handleLocalAlarm, but it reads the local extension alarm configuration through
     * LocalExtAlarmGetTask and saves the result under the TelriLorAlarm key.
     */
    private void handleTelriLorAlarm(String msg, PushMsgHolder holder) {
        MethodTrace.B(12002);
        showProgress();
        final Device device = DeviceManager.instance().getDeviceByID(holder.getmDeviceId());
        new LocalExtAlarmGetTask(device, holder.getmRealChannelNum(),
                new LocalExtAlarmGetTask.GetCallback() {
                    @Override
                    public void onGetResult(int error, LoginHandle handle, CFG_LOCAL_EXT_ALARME_INFO alarmIPInfo) {
                        MethodTrace.B(6995);
                        dismissProgress();
                        if (error != 0) {
                            mView.get().showToastInfo(ProviderFactory.getAppProvider().getErrorTip(error, activity), Toast.LENGTH_SHORT);
                        } else {
                            linkChannelNums = StringUtility.getUseFulChns(alarmIPInfo.stuEventHandler.dwRecordMask);
                            for (int i = 0; i < linkChannelNums.length; i++) {
                                LogHelper.i("blue", "alarm channelNum:" + linkChannelNums[i], null);
                            }
                            // Same fallback as in handleLocalAlarm: with no linked channel, the
                            // alarm channel is used, clamped to channelCount-1 when not below
                            // the count.
                            if (linkChannelNums.length == 0) {
                                linkChannelNums = new int[1];
                                int channelCount = ChannelManager.instance().getChannelCountByDid(device.getId());
                                if(holder.getmRealChannelNum()>=channelCount){
                                    linkChannelNums[0] = channelCount-1;
                                }else{
                                    linkChannelNums[0] = holder.getmRealChannelNum();
                                }
                            }
                            saveLinkAlarmChannel(linkChannelNums, device, holder.getmRealChannelNum(), "TelriLorAlarm");
                            openPlayback(msg, 0);
                        }
                        MethodTrace.F(6995);
                    }
                }).execute();
        MethodTrace.F(12002);
    }
    /**
     * A push is valid when msg exists and its device and channel (fields 1 and 2) are known
     * locally. Cloud ids need both a device row and a channel row. Local ids need the channel,
     * except TelriLorAlarm and AlarmLocal, which need only the device. For example, local device 5
     * with no channel 3 is valid only for those two types.
     */
    private boolean isPushValid(Bundle data) {
        MethodTrace.B(11996);
        String msg = data.getString("msg");
        if (msg == null) {
            MethodTrace.F(11996);
            return false;
        }

        String[] args = msg.split("::");
        String mStrParentDeviceId = args[1];
        String mStrRealChannelNum = args[2];

        int mDeviceId = Integer.parseInt(mStrParentDeviceId);
        if (mDeviceId >= Device.CLOUD_DEVICE_BASE) {
            DeviceEntity deviceEntity = DeviceDao.getInstance(activity, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(mDeviceId - Device.CLOUD_DEVICE_BASE);
            if (deviceEntity == null) {
                MethodTrace.F(11996);
                return false;
            }
            ChannelEntity channelEntity = ChannelDao.getInstance(activity, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(deviceEntity.getSN(), Integer.parseInt(mStrRealChannelNum));
            if (channelEntity == null) {
                MethodTrace.F(11996);
                return false;
            }
        } else if (ChannelManager.instance().getChannelByDIDAndNum(Integer.parseInt(mStrParentDeviceId), Integer.parseInt(mStrRealChannelNum)) == null) {
            if ("TelriLorAlarm".equalsIgnoreCase(args[3]) || "AlarmLocal".equalsIgnoreCase(args[3])) {
                if (DeviceManager.instance().getDeviceByID(mDeviceId) == null) {
                    MethodTrace.F(11996);
                    return false;
                }
            } else {
                MethodTrace.F(11996);
                return false;
            }
        }
        MethodTrace.F(11996);
        return true;
    }

    /**
     * Selects the item at position for the detail pane and clears its unread state. A cloud item
     * goes through messageModel.removeChannel, an unread-change event and
     * MessageCenterManager.clearUnread. A local item is marked read in PushMsgDao, its header text
     * is set, and local messages are reloaded.
     */
    @Override
    public void removePushAt(int position) {
        MethodTrace.B(12008);
        if (adapter.getItem(position) instanceof UniChannelLatestMessageInfo) {
            UniChannelLatestMessageInfo messageInfo = (UniChannelLatestMessageInfo) adapter.getItem(position);
            mView.get().showDetailChannelLatest(messageInfo);
            mView.get().showDetailBadge(position);
            messageModel.removeChannel(messageInfo.getUuid());
            postUnreadChanged();
            MessageCenterManager.getInstance().clearUnread(messageInfo);
        } else {
            // Any item that is not a cloud message is cast to PushMsgHolder; an item of another
            // type would throw ClassCastException here.
            PushMsgHolder holder = (PushMsgHolder) adapter.getItem(position);
            PushMsgDao.getInstance().markChannelRead(holder.getmStrUID(), holder.getmStrChnNum());
            mView.get().showDetailHeaderText(holder.getmStrUID(), holder.getmStrChnNum(), buildDeviceName(holder));
            mView.get().showDetailBadge(position);
            MessageCenterManager.getInstance().reloadLocalMessages();
        }
        MethodTrace.F(12008);
    }

    /**
     * Only in three-page mode: broadcasts a MessageCenterEvent carrying the local-push
     * empty-fragment flag, so the detail pane can show its empty state.
     */
    private void sendEmptyFragmentEvent() {
        MethodTrace.B(12027);
        if (ProviderFactory.getDmssCompatibleProvider().isThreePageMode()) {
            Bundle bundle = new Bundle();
            bundle.putString("message_3page_flag_key", "message_local_push_empty_fragment_flag");
            new MessageCenterEvent("message_3page_action", bundle).notifyEvent();
        }
        MethodTrace.F(12027);
    }

    /**
     * Posts to EventBus's default bus. It is called from worker threads, handlers and dialog
     * callbacks alike.
     */
    final void postUnreadChanged() {
        MethodTrace.B(12019);
        EventBus.getDefault().post(new UniMessageEvent("event_message_unread_change"));
        MethodTrace.F(12019);
    }

    /**
     * Returns whether the bundle carried the sys_push flag, so dispatchBundleData can stop. msgId
     * is parsed with Integer.valueOf and must be a numeric string.
     */
    private boolean handleUserPush(Bundle data) {
        MethodTrace.B(11989);
        boolean isUserPush = data.getBoolean("sys_push", false);
        if (isUserPush) {
            UniPushCenterMessageInfo entity = new UniPushCenterMessageInfo();
            entity.setId(Integer.valueOf(data.getString("msgId")));
            entity.mMsgType = UniMessageInfo.MsgType.UserPushMessage;
            mView.get().openUserPushDetail(entity);
        }
        MethodTrace.F(11989);
        return isUserPush;
    }

    /**
     * Same as handleUserPush, but checks sys_push_real and opens the system message detail.
     */
    private boolean handleSystemPush(Bundle data) {
        MethodTrace.B(11990);
        boolean isSystemPush = data.getBoolean("sys_push_real", false);
        if (isSystemPush) {
            UniPushCenterMessageInfo entity = new UniPushCenterMessageInfo();
            entity.setId(Integer.valueOf(data.getString("msgId")));
            entity.mMsgType = UniMessageInfo.MsgType.SystemMessage;
            mView.get().openSystemPushDetail(entity);
        }
        MethodTrace.F(11990);
        return isSystemPush;
    }

    /**
     * Forwards the whole bundle as extras to the break-message screen, marked fromNotification,
     * and lets the view start it.
     */
    private boolean handleBreakPush(Bundle data) {
        MethodTrace.B(11991);
        boolean isBreakPush = data.getBoolean("break_push", false);
        if (isBreakPush) {
            Intent it = new Intent();
            it.setClass(activity, BreakMsgDetailActivity.class);
            it.putExtra("fromNotification", true);
            it.putExtras(data);
            mView.get().openBreakMessageDetail(it);
        }
        MethodTrace.F(11991);
        return isBreakPush;
    }

    /**
     * Casts item to Device and cancels that device's alarm, with a progress dialog shown
     * meanwhile. Result 0 shows the success toast; any other result shows the failure toast.
     */
    @Override
    public void selectPush(Object item) {
        MethodTrace.B(12012);
        Device device = (Device) item;
        showProgress();
        if (device != null) {
            new CancelMessageAlarm(device, new CancelMessageAlarm.OnCancelMessageAlarmListener() {
                @Override
                public void onCancelMessageAlarmResult(int result) {
                    MethodTrace.B(14276);
                    dismissProgress();
                    if (result == 0) {
                        mView.get().showToastInfo(StringIds.telrilor_message_cancel_alarm_success, 20000);
                    } else {
                        mView.get().showToastInfo(StringIds.telrilor_message_cancel_alarm_failed, Toast.LENGTH_SHORT);
                    }
                    MethodTrace.F(14276);
                }
            }).execute();
        }
        MethodTrace.F(12012);
    }

    /**
     * Asks for confirmation before deleting the item at position. Cloud items are skipped when
     * null or when delete is disabled for the device; otherwise DeleteConfirmListener marks them
     * read on the server before removal. Local items are deleted from PushMsgDao by uid and
     * channel, removed from the adapter data, passed to onItemRemoved, and local messages are
     * reloaded.
     */
    @Override
    public void setPushSortMode(int position) {
        MethodTrace.B(12009);
        LogHelper.d("blue", "position = " + position, null);
        LogHelper.d("blue", "selected position = " + mView.get().getDetailPageIndex(), null);
        if (adapter.getItem(position) instanceof UniChannelLatestMessageInfo) {
            UniChannelLatestMessageInfo item = (UniChannelLatestMessageInfo) adapter.getItem(position);
            if (item == null) {
                MethodTrace.F(12009);
                return;
            }
            if (ProviderFactory.getApiDeviceProvider().isDeleteDisabled(item.getDeviceId())) {
                MethodTrace.F(12009);
                return;
            }
            new CommonAlertDialog.Builder(activity).setMessage(StringIds.message_msg_del_confirm).setPositiveButton(StringIds.mobile_common_confirm, new DeleteConfirmListener(this, item, position)).setNegativeButton(StringIds.mobile_common_cancel, null).setCancelable(false).show();
        } else {
            final PushMsgHolder pushItem = (PushMsgHolder) adapter.getItem(position);
            new CommonAlertDialog.Builder(activity).setMessage(StringIds.message_msg_del_confirm).setPositiveButton(StringIds.mobile_common_confirm, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.B(11715);
                    PushMsgDao.getInstance().deleteByUidAndChannel(pushItem.mStrUID, pushItem.mStrChnNum);
                    adapter.getData().remove(pushItem);
                    onItemRemoved(adapter.getData(), position, mView.get().getDetailPageIndex());
                    MessageCenterManager.getInstance().reloadLocalMessages();
                    MethodTrace.F(11715);
                }
            }).setNegativeButton(StringIds.mobile_common_cancel, null).setCancelable(false).show();
        }
        MethodTrace.F(12009);
    }

    /**
     * Shows the shortened list. In three-page mode it also keeps the detail pane on a valid item.
     * If the removed item was the selected one, the new first item is selected. If it came before
     * the selection, the selection moves back by one; for example, selected 4 and removed 2 give
     * removePushAt(3). Removing an item after the selection changes nothing, and an empty list
     * sends the empty-fragment event.
     */
    final void onItemRemoved(List<Object> result, int itemPosition, int currentIndex) {
        MethodTrace.B(12018);
        mView.get().showDetailList(result);
        if (ProviderFactory.getDmssCompatibleProvider().isThreePageMode()) {
            if (itemPosition == currentIndex) {
                if (adapter.getCount() > 0) {
                    removePushAt(0);
                } else {
                    sendEmptyFragmentEvent();
                }
            } else if (currentIndex > itemPosition) {
                if (adapter.getCount() > 0) {
                    removePushAt(currentIndex - 1);
                } else {
                    sendEmptyFragmentEvent();
                }
            }
        }
        MethodTrace.F(12018);
    }

    /**
     * Cached entries for this page's unanswered keys are deleted before the page is saved. Tab 0
     * then rebuilds from the whole cache, while other tabs show only this page, so on those tabs
     * each page replaces the previous one.
     */
    private void refreshMessageList(final List<UniChannelLatestMessageInfo> latestMgss) {
        MethodTrace.B(12024);
        if (messageModel == null) {
            MethodTrace.F(12024);
            return;
        }
        messageModel.deleteMessages(pendingChannelKeys);
        messageModel.saveLatestMessages(latestMgss);
        if (currentTab == 0) {
            updateMessageListUi(messageModel.getCachedMessages(true, true));
        } else {
            updateMessageListUi(latestMgss);
        }
        MethodTrace.F(12024);
    }

    /**
     * Merging, sorting and red points run on the calling thread, often the fetch worker; only the
     * view updates move to the UI thread. A null list means local summaries only. Tab 0 alone
     * replaces MessageCenterManager's full list, which movePushToTop and cancelPushSelect later
     * filter.
     */
    private void updateMessageListUi(List<UniChannelLatestMessageInfo> list) {
        MethodTrace.B(12017);
        final List<Object> result = new ArrayList<>();
        if (null != list) {
            result.addAll(list);
        }
        result.addAll(PushMsgDao.getInstance().queryChannelSummaries(currentTab));

        MessageCenterManager.getInstance().sortMessages(result);
        if (currentTab == 0) {
            MessageCenterManager.getInstance().setMessageList(result);
        }
        MessageCenterManager.getInstance().refreshRedPoint(result);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.B(14817);
                mView.get().showDetailList(result);
                mView.get().showDetailOffset(currentTab);
                // In three-page mode each refresh selects the first row, or shows the empty pane
                // when there are no rows.
                if (ProviderFactory.getDmssCompatibleProvider().isThreePageMode()) {
                    if (adapter.getCount() > 0) {
                        removePushAt(0);
                    } else {
                        sendEmptyFragmentEvent();
                    }
                }
                MethodTrace.F(14817);
            }
        });
        MethodTrace.F(12017);
    }

    /**
     * Despite its name, this requests the unread count. The handler is created once and bound to
     * the looper of the first calling thread. A reply with what 1 and arg1 0 updates the push
     * center entries. Every reply posts the tab-point event and counts down connectLatch.
     */
    @Override
    public void deletePushSelected() {
        MethodTrace.B(12013);
        if (businessHandler == null) {
            businessHandler = new LCBusinessHandler(activity, Looper.myLooper()) {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.B(14591);
                    // An inactive or missing view returns before the countDown, so a pending
                    // refresh waiter then runs until its 20-second timeout.
                    if (mView == null || mView.get() == null || !mView.get().isViewActive()) {
                        MethodTrace.F(14591);
                        return;
                    }

                    if (msg.what == 1) {
                        if (msg.arg1 == 0) {
                            parsePushCenterInfo((HashMap<String, UniPushCenterMessageInfo>) msg.obj);
                        }
                    }
                    new MessageCenterEvent("messag_tab_point_action").notifyEvent();
                    if (connectLatch != null) {
                        connectLatch.countDown();
                    }
                    MethodTrace.F(14591);
                }
            };
        }

        messageModel.loadUnreadCount(businessHandler);
        MethodTrace.F(12013);
    }

    /**
     * Collects the distinct uids from the local summaries of tab 3 and returns their devices whose
     * type is 2. The HashSet makes each device appear at most once.
     */
    @Override
    public List<Device> getPushDevices() {
        MethodTrace.B(12011);
        List<Device> devices = new ArrayList<Device>();
        HashSet<String> uidSet = new HashSet<String>();
        List<PushMsgHolder> holders = PushMsgDao.getInstance().queryChannelSummaries(3 );
        for (int i = 0; i < holders.size(); i++) {
            uidSet.add(holders.get(i).getmStrUID());
        }
        for (String uid : uidSet) {
            Device device = DeviceManager.instance().getDeviceByUID(uid);
            if (device != null && device.getType() == 2) {
                devices.add(device);
            }
        }
        MethodTrace.F(12011);
        return devices;
    }

    /**
     * Starts from a fresh default map. For each server entry, an id of 0 is never treated as new;
     * any other id is checked with AlarmMessageHelper.isNewerMessage. The result is recorded or
     * forgotten per type and shown on the view. User, system and fault entries also get their id
     * copied into the map and their MessageCenterManager red point set.
     */
    public void parsePushCenterInfo(HashMap<String, UniPushCenterMessageInfo> infos) {
        MethodTrace.B(12014);
        if (infos == null) {
            MethodTrace.F(12014);
            return;
        }
        pushCenterInfos = buildPushCenterMap();
        for (Map.Entry<String, UniPushCenterMessageInfo> entry : infos.entrySet()) {
            UniPushCenterMessageInfo info = entry.getValue();
            boolean isPointHit = false;
            if (0 != info.getId()) {
                LogHelper.d("blue", "parsePushCenterInfo info.getId() = " + info.getId(), null);
                LogHelper.d("blue", "info.mMsgType.name() = " + info.mMsgType.name(), null);
                isPointHit = AlarmMessageHelper.isNewerMessage(info.mMsgType.name(), info.getId(), ProviderFactory.getAppProvider().getAppContext());
            }
            if (isPointHit) {
                AlarmMessageHelper.recordMsgType(info.mMsgType);
            } else {
                AlarmMessageHelper.forgetMsgType(info.mMsgType);
            }
            mView.get().showDetailPushItem(info, isPointHit);
            switch (info.mMsgType) {
                case UserPushMessage:
                    // buildPushCenterMap always puts these three type names, so get does not
                    // return null for them.
                    pushCenterInfos.get(UniMessageInfo.MsgType.UserPushMessage.name()).setId(info.getId());
                    MessageCenterManager.getInstance().updatePersonalRedPoint(isPointHit);
                    break;
                case SystemMessage:
                    pushCenterInfos.get(UniMessageInfo.MsgType.SystemMessage.name()).setId(info.getId());
                    MessageCenterManager.getInstance().updateSystemRedPoint(isPointHit);
                    break;
                case FaultOperateMessage:
                    pushCenterInfos.get(UniMessageInfo.MsgType.FaultOperateMessage.name()).setId(info.getId());
                    MessageCenterManager.getInstance().updateBreakRedPoint(isPointHit);
                    break;
                default:
                    break;
            }
        }
        MethodTrace.F(12014);
    }

    /**
     * Creates one default entry for each of five types (user push, system, video, cloud album,
     * fault), each with time 0. Cloud album gets no title. Keys are MsgType names, which match the
     * lookups in parsePushCenterInfo.
     */
    public HashMap<String, UniPushCenterMessageInfo> buildPushCenterMap() {
        MethodTrace.B(12015);
        HashMap<String, UniPushCenterMessageInfo> map = new HashMap<>();
        Context context = ProviderFactory.getAppProvider().getAppContext();
        UniPushCenterMessageInfo info;
        for (int i = 0; i < 5; i++) {
            info = new UniPushCenterMessageInfo();
            info.setTime(0L);
            switch (i) {
                case 0:
                    info.mMsgType = UniMessageInfo.MsgType.UserPushMessage;
                    info.mTitle = context.getString(StringIds.message_module_personal);
                    break;
                case 1:
                    info.mMsgType = UniMessageInfo.MsgType.SystemMessage;
                    info.mTitle = context.getString(StringIds.message_module_system);
                    break;
                case 2:
                    info.mMsgType = UniMessageInfo.MsgType.VideoMessage;
                    info.mTitle = context.getString(StringIds.message_message_videomsg);
                    break;
                case 3:
                    info.mMsgType = UniMessageInfo.MsgType.CloudAlbum;
                    break;
                case 4:
                    info.mMsgType = UniMessageInfo.MsgType.FaultOperateMessage;
                    info.mTitle = context.getString(StringIds.break_msg);
                    break;
                default:
            }

            map.put(info.mMsgType.name(), info);
        }
        MethodTrace.F(12015);
        return map;
    }

    /**
     * Runs only for source 8. A stored AnatomyTempDetectToPhone row opens its detail directly.
     * Otherwise a 9-field msg whose field 8 is "true" is rebuilt as
     * name::args[3]::0::args[1]::args[6] and opened in playback with deviceType 1.
     */
    private void handleAnatomyPush(Bundle bundle) {
        MethodTrace.B(11993);
        if (bundle != null && bundle.getInt("source") == 8) {
            String msg = bundle.getString("msg");
            int mMsgId = PushMsgDao.getInstance().queryIdByParseMsg(msg);
            if (mMsgId != -1) {
                PushMsgHolder holder = PushMsgDao.getInstance().queryById(mMsgId);
                if ("AnatomyTempDetectToPhone".equals(holder.getmStrAlarmType())) {
                    openTrafficOrTempDetail(holder);
                    MethodTrace.F(11993);
                    return;
                }
            }
            String[] args = msg.split("::");
            if (args.length == 9) {
                String flag = args[8];
                if (flag.equals("true")) {
                    // In this format args[3] is an offset cloud device id, not the alarm type
                    // found at index 3 in the other message formats.
                    Device device = DeviceDao.getInstance(activity, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(Integer.parseInt(args[3]) - Device.CLOUD_DEVICE_BASE).toDevice();
                    Bundle b = new Bundle();
                    b.putString("msg", device.getDeviceName() + "::" + args[3] + "::0::" + args[1] + "::" + args[6]);
                    com.alibaba.android.arouter.facade.Postcard builder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                    builder.with(b);
                    builder.withInt("deviceType", 1);
                    builder.navigation();
                }
            }
        }
        MethodTrace.F(11993);
    }

    public boolean hasPushMessages() {
        MethodTrace.B(12010);
        boolean hasMessages = PushMsgDao.getInstance().hasBelongMessages();
        MethodTrace.F(12010);
        return hasMessages;
    }

    /**
     * Restores the list, red-point views, status flag and footer from MessageCenterManager's
     * cached state without a network request, and adopts its push center map.
     */
    @Override
    public void cancelPushSelect() {
        MethodTrace.B(12004);
        mView.get().showDetailOffset(currentTab);
        mView.get().showDetailList(MessageCenterManager.getInstance().filterMessagesByType(currentTab));
        mView.get().showDetailUnread(MessageCenterManager.getInstance().getPersonalRedPoint() ? View.VISIBLE : View.GONE);
        mView.get().showDetailHeader( MessageCenterManager.getInstance().getSystemRedPoint() ? View.VISIBLE : View.GONE);
        mView.get().showDetailTotal(MessageCenterManager.getInstance().getBreakRedPoint() ? View.VISIBLE : View.GONE);
        String strPhotoPath = ProviderFactory.getUserProvider().getPassCode();
        mView.get().showDetailStatusFlag(TextUtils.isEmpty(strPhotoPath) ? View.GONE : View.VISIBLE);
        mView.get().showDetailFooter(hasPushMessages() ? View.VISIBLE : View.GONE);

        pushCenterInfos = MessageCenterManager.getInstance().getPushCenterInfos();
        MethodTrace.F(12004);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.B(11987);
        super.dispatchIntentData(intent);
        MethodTrace.F(11987);
    }

    /**
     * Order matters here. User, system and break pushes each end handling when found. Otherwise
     * all three remaining handlers run, and each filters by source: anything except 8 and 10, then
     * 8, then 10.
     */
    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.B(11988);
        super.dispatchBundleData(data);
        if (data != null) {
            if (handleUserPush(data)) {
                MethodTrace.F(11988);
                return;
            }
            if (handleSystemPush(data)) {
                MethodTrace.F(11988);
                return;
            }
            if (handleBreakPush(data)) {
                MethodTrace.F(11988);
                return;
            }
            handlePushEvent(data);
            handleAnatomyPush(data);
            handleAppNotification(data);
        }
        MethodTrace.F(11988);
    }

    /**
     * Keeps a per-device JSON object of the form {alarmType: {alarmNum: [channels]}} through
     * DeviceManager. Other types and numbers are kept, and an existing entry for the same type and
     * number is overwritten. For example, {"AlarmLocal":{"1":[0]}} plus TelriLorAlarm, 2, [3,4]
     * gives {"AlarmLocal":{"1":[0]},"TelriLorAlarm":{"2":[3,4]}}. If the stored JSON does not
     * parse, the exception is caught and nothing is saved.
     */
    final void saveLinkAlarmChannel(int[] linkChannelNums, Device device, int alarmNum, String alarmType) {
        MethodTrace.B(12003);
        try {
            JSONArray jsonArray = new JSONArray();
            for (int num:linkChannelNums){
                jsonArray.put(num);
            }

            String linkAlarm = DeviceManager.instance().getLinkAlarmChannel(device.getId());
            if (TextUtils.isEmpty(linkAlarm)) {
                JSONObject jsonchannel = new JSONObject();
                jsonchannel.put(String.valueOf(alarmNum), jsonArray);
                JSONObject jsonAlarm = new JSONObject();
                jsonAlarm.put(alarmType, jsonchannel);
                DeviceManager.instance().setLinkAlarmChannel(device.getId(), jsonAlarm.toString());
                LogHelper.d("blue", "no old, alarmNum = " + alarmNum + ", saveLinkAlarm = " + jsonAlarm.toString(), null);
            } else {
                JSONObject jsonSave = new JSONObject(linkAlarm);
                if (jsonSave.has(alarmType)) {
                    JSONObject jsonAlarm = jsonSave.getJSONObject(alarmType);
                    jsonAlarm.put(String.valueOf(alarmNum), jsonArray);
                    jsonSave.put(alarmType, jsonAlarm);
                } else {
                    JSONObject jsonAlarm = new JSONObject();
                    jsonAlarm.put(String.valueOf(alarmNum), jsonArray);
                    jsonSave.put(alarmType, jsonAlarm);
                }

                DeviceManager.instance().setLinkAlarmChannel(device.getId(), jsonSave.toString());
                LogHelper.d("blue", "no old ,new alarmNum = " + alarmNum + ", saveLinkAlarm = " + jsonSave.toString(), null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.F(12003);
    }

    /**
     * Runs only for source 10. With a sensor SN, it follows sensor to alarm part, linked channel
     * and owning device, then opens playback for that channel. Without a sensor SN, msg is treated
     * as a local notification: its Messages row is marked checked and playback opens for the alarm
     * part's associated channel. If that channel has no device, area, tamper, zone-module-lost and
     * AC-loss alarms fall back to the saved wired-zone channel.
     */
    private void handleAppNotification(Bundle data) {
        MethodTrace.B(11994);
        if (data != null && data.getInt("source") == 10) {
            AppNotificationBean b = (AppNotificationBean) data.getSerializable("appNotificationBean");
            if (b != null && !TextUtils.isEmpty(b.getMsgSensorSN())) {
                DeviceDao deviceDao = DeviceDao.getInstance(activity, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                DeviceEntity deviceEntity = deviceDao.getDeviceBySN(b.getMsgDeviceId());
                if (deviceEntity != null) {
                    AlarmPartDao alarmPartDao =
                            AlarmPartDao.getInstance(activity,
                                    ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    AlarmPartEntity alarmPartEntity =
                            alarmPartDao.getAlarmPartBySn(b.getMsgSensorSN());
                    if (alarmPartEntity != null && alarmPartEntity.isChannelIdOpen()) {
                        ChannelDao channelDao = ChannelDao.getInstance(activity,
                                ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        // The alarm part stores the channel id offset by CLOUD_CHANNEL_BASE;
                        // subtracting it gives the ChannelDao row id.
                        ChannelEntity channelEntity = channelDao.getChannelEntityById(alarmPartEntity.getChannelId() - ChannelEntity.CLOUD_CHANNEL_BASE);
                        if (channelEntity != null) {
                            DeviceEntity temp = deviceDao.getDeviceBySN(channelEntity.getDeviceSN());
                            if (temp != null && temp.getDeviceType() != 5) {
                                // The device id is offset again by CLOUD_DEVICE_BASE, so the
                                // playback msg uses the same cloud id form that isPushValid and
                                // fetchLinkedChannelsAndOpen parse. Devices of type 5 take the
                                // next branch, which uses channel 0 and deviceType 1.
                                String mStrMsg = temp.getDeviceName() + "::" + (temp.getId() + Device.CLOUD_DEVICE_BASE) + "::" + channelEntity.getNum() + "::" + b.getMsgType() + "::" + b.getMsgDeviceTime();
                                com.alibaba.android.arouter.facade.Postcard builder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                                builder.withString("msg", mStrMsg);
                                builder.withString("belongDeviceSN", deviceEntity.getSN());
                                builder.withString("belongChannelNum", b.getMsgChannelId());
                                builder.navigation();
                            } else if (temp != null && temp.getDeviceType() == 5) {
                                String mStrMsg = temp.getDeviceName() + "::" + (temp.getId() + Device.CLOUD_DEVICE_BASE) + "::" + "0::" + b.getMsgType() + "::" + b.getMsgDeviceTime();
                                com.alibaba.android.arouter.facade.Postcard builder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                                builder.withString("msg", mStrMsg);
                                builder.withInt("deviceType", 1);
                                builder.withString("belongDeviceSN", deviceEntity.getSN());
                                builder.withString("belongChannelNum", b.getMsgChannelId());
                                builder.navigation();
                            }
                        }
                    }
                }
            } else {
                String msg = data.getString("msg");
                String[] args = msg.split("::");
                // In this local format, args[5] is the Messages row id, args[1] the device uid,
                // args[2] the alarm part channel, and args[3] and args[4] the type and time.
                Messages messages = MessagesDao.getInstance().queryById(Integer.valueOf(args[5]));
                messages.setChecked(true);
                MessagesDao.getInstance().updateChecked(messages);
                Device device = DeviceManager.instance().getDeviceByUID(args[1]);
                if (device == null) {
                    MethodTrace.F(11994);
                    return;
                }
                AlarmPart alarmPart = AlarmPartManager.getInstance().getAlarmPartByChannel(device.getIp(), Integer.valueOf(args[2]));
                Device temp = DeviceManager.instance().getDeviceByChannelID(alarmPart.getAssDeviceChannelId());
                if (temp != null) {
                    int channelNum = 0;
                    Channel channel = ChannelManager.instance().getChannelByID(alarmPart.getAssDeviceChannelId());
                    if (channel != null) {
                        channelNum = channel.getNum();
                    }
                    String mStrMsg = temp.getDeviceName() + "::" + temp.getId() + "::" + channelNum + "::" + args[3] + "::" + args[4];
                    Bundle extras = new Bundle();
                    extras.putString("msg", mStrMsg);
                    extras.putString("belongDeviceUid", device.getUid());
                    extras.putString("belongChannelNum", "-10000");
                    extras.putInt("deviceType", device.getType());
                    com.alibaba.android.arouter.facade.Postcard builder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                    builder.with(extras);
                    builder.navigation();
                } else {
                    int mMsgId = PushMsgDao.getInstance().queryIdByParseMsg(data.getString("msg"));
                    PushMsgHolder holder = PushMsgDao.getInstance().queryById(mMsgId);
                    if ("AreaAlarm".equals(holder.getmStrAlarmType())
                            || "SystemTamper".equals(holder.getmStrAlarmType())
                            || "ZoneModuleLost".equals(holder.getmStrAlarmType())
                            || "ACLoss".equals(holder.getmStrAlarmType())) {
                        Device device1 = DeviceManager.instance().getDeviceByUID(holder.getmStrUID());
                        if (device1 == null) {
                            MethodTrace.F(11994);
                            return;
                        }
                        // The device's IP is passed as the uid argument, so it names the
                        // preferences file that getWiredZoneChannel reads; -1 means no channel was
                        // saved and nothing opens.
                        int channelId = this.getWiredZoneChannel(device1.getIp(), holder.getmZoneNo());
                        if (channelId != -1) {
                            int channelNum = 0;
                            int did = 0;
                            Channel channel1 = ChannelManager.instance().getChannelByID(channelId);
                            if (channel1 != null) {
                                channelNum = channel1.getNum();
                                did = channel1.getdId();
                            }
                            String mStrMsg = device1.getDeviceName() + "::" + did + "::" + channelNum + "::" + holder.getmStrAlarmType() + "::" + holder.getmStrDateTime();
                            Bundle extras = new Bundle();
                            extras.putString("msg", mStrMsg);
                            extras.putString("belongDeviceUid", device.getUid());
                            extras.putString("belongChannelNum", "-10000");
                            com.alibaba.android.arouter.facade.Postcard builder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                            builder.with(extras);
                            builder.navigation();
                        }
                    }
                }
            }
        }
        MethodTrace.F(11994);
    }
}
