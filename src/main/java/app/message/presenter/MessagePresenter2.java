/*
 * Presents the message-center list for the current category, merging channel summaries fetched
 * from the cloud with local push summaries from PushMsgDao. refreshDevices starts two asynchronous
 * loads: the batched alarm fetch on ThreadPool, and the unread-count request answered by
 * businessHandler. A waiter thread blocks on loadLatch until both loads count it down or 20
 * seconds pass, then asks the view to refresh. refreshView sorts the merged rows, publishes them
 * to MessageCenterManager and hands them to the view on the UI thread. Row taps mark channels read
 * through removeAt, and deletions go through a confirmation dialog.
 */
package app.message.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.message.MessageService;
import app.message.alarm.AlarmMessageHelper;
import app.message.center.MessageCenterManager;
import app.message.view.DevicePickerPresenter;
import app.message.view.PushCenterView;
import app.provider2.ProviderFactory;
import app.res.strings.StringIds;

import com.mm.android.messagemodulephone.p_center.ProgressDialogFragment;
import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.telrilor.CancelMessageAlarm;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class MessagePresenter2<T extends PushCenterView> extends BasePresenter<T> implements DevicePickerPresenter {

    /**
     * Keyed by MsgType name. handlePushCenterInfo replaces the whole map with a fresh
     * buildPushCenterMap result, and cancelSelect swaps in MessageCenterManager's map.
     */
    protected HashMap<String, UniPushCenterMessageInfo> pushCenterInfos;
    private Activity activity;
    /**
     * Category index used to filter rows and summaries. It is 0 until moveToTop changes it, and
     * only category 0 shows the repository's full cache and publishes the merged list to
     * MessageCenterManager.
     */
    private int category;

    /**
     * Set true when a signed-in refresh starts, and false by the waiter once loadLatch is released
     * or times out.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    private AtomicBoolean firstLoad = new AtomicBoolean(true);
    /**
     * Keys of the current batch's channels that have not returned a message. nextBatchParams
     * clears and refills it for each batch, and updateMessageList deletes whatever is left from
     * the repository.
     */
    List<String> pendingUuids = new ArrayList<>();
    MessageService repository;
    /**
     * Index of the next device to batch. nextBatchParams advances it, and the fetch resets it to 0
     * when it ends or stops.
     */
    int refreshIndex = 0;
    /**
     * Counted down once by the alarm fetch and once by the unread-count handler. It is null
     * outside a signed-in refresh, which is why every countDown is guarded.
     */
    private CountDownLatch loadLatch;
    private RxThread rxThread = new RxThread();
    public MessagePresenter2(T view, Activity activity) {
        super(view);
        MethodTrace.enter(12898);
        this.category = 0;
        this.pushCenterInfos = new HashMap<>();
        this.repository = ProviderFactory.getMessageProvider();
        this.activity = activity;
        MethodTrace.exit(12898);
    }

    /**
     * One key per channel as deviceId$childId$ordinal: device "D" with channel "3" gives "D$3$"
     * followed by ChildType.Channel's ordinal. The fetch compares these keys with each returned
     * message's getUuid(). AP keys are added only when needRefresh is set.
     */
    private void addChannelKeys(UniChannelLatestMessageParams params, boolean needRefresh) {
        MethodTrace.enter(12919);
        List<String> kbSumKeyParams = params.getChannelIds();
        List<String> ApSumKey = params.getApIds();
        String ChannelKey;
        for (int i = 0; i < kbSumKeyParams.size(); i++) {
            ChannelKey = params.getDeviceId()+"$"+kbSumKeyParams.get(i)+"$"+ UniChannelLatestMessageInfo.ChildType.Channel.ordinal();
            pendingUuids.add(ChannelKey);
        }
        if(needRefresh){
            for (int i = 0; i < ApSumKey.size(); i++) {
                ChannelKey = params.getDeviceId()+"$"+ApSumKey.get(i)+"$"+ UniChannelLatestMessageInfo.ChildType.Ap.ordinal();
                pendingUuids.add(ChannelKey);
            }
        }
        MethodTrace.exit(12919);
    }

    private void loadAlarmMessages() {
        MethodTrace.enter(12916);
        fetchAlarmMessages("");
        MethodTrace.exit(12916);
    }

    /**
     * Signed out, this returns before scheduling anything, so loadLatch is not counted down here.
     * Otherwise ThreadPool requests the category's devices ten per call, storing and showing each
     * batch as it arrives. The loop stops when refreshIndex passes the last device, when the view
     * goes inactive, or when a BusinessException is thrown.
     */
    private void fetchAlarmMessages(final String alarmType) {
        MethodTrace.enter(12917);
        LogHelper.d("blue", "getAlarmMessageNew", null);
        if(!ProviderFactory.getUserProvider().isLoggedIn()) {
            MethodTrace.exit(12917);
            return;
        }
        ThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(14590);
                List<UniDeviceInfo> devicesList = MessageCenterManager.getInstance().getDevicesByType(category);
                // With no devices, only local summaries are shown, and loadLatch is counted down
                // so a waiting refresh does not wait for its 20-second timeout.
                if(devicesList.size() == 0){
                    refreshView(null);
                    mView.get().refreshPushCenter();
                    if (loadLatch != null) {
                        loadLatch.countDown();
                    }
                    MethodTrace.exit(14590);
                    return;
                }
                boolean hasException = false;
                // With 23 devices, the batches cover indexes 0–9, 10–19 and 20–22, and
                // refreshIndex goes to 10, 20 and then 23, which ends the loop.
                while (refreshIndex < devicesList.size()) {
                    LogHelper.d("blue", "mCurIndex = " + refreshIndex, null);
                    List<UniChannelLatestMessageParams> nextParams = nextBatchParams(devicesList);
                    if(nextParams.size() <= 0){
                        continue;
                    }
                    List<UniChannelLatestMessageInfo> latestAlarmMessages = null;
                    try {
                        // This call blocks for up to 15 seconds. A null or empty result skips the
                        // batch, so its pending keys are not deleted.
                        latestAlarmMessages = ProviderFactory.getSaasProvider().getChannelLatestMessages(nextParams, alarmType, 15 * 1000);
                        if(latestAlarmMessages != null && latestAlarmMessages.size() > 0){
                            for(UniChannelLatestMessageInfo messageInfo:latestAlarmMessages){
                                DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext()
                                        , ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                                        .getDeviceBySN(messageInfo.getDeviceId());
                                // When the local device record for the message's serial has type
                                // 11, its name, type and cloud-free password are copied onto the
                                // message before it is stored.
                                if(deviceEntity != null && deviceEntity.getDeviceType() ==11){
                                    messageInfo.setDeviceName(deviceEntity.getDeviceName());
                                    messageInfo.setDeviceType(11);
                                    messageInfo.setCloudPwd(deviceEntity.getCloudFreePwd());
                                }
                            }
                        }
                    } catch (BusinessException e) {
                        e.printStackTrace();
                        // A failed batch stops the whole fetch: the remaining devices are not
                        // requested, and the toast and badge clear below report the failure.
                        hasException = true;
                        break;
                    }
                    if (latestAlarmMessages != null && latestAlarmMessages.size() > 0) {
                        // The view left during the fetch, so the index is reset and the latch
                        // released so the waiter does not sit out its timeout.
                        if(!mView.get().isViewActive()){
                            refreshIndex = 0;
                            if (loadLatch != null) {
                                loadLatch.countDown();
                            }
                            MethodTrace.exit(14590);
                            return;
                        }
                        for (UniChannelLatestMessageInfo uniChannelLatestMessageInfo : latestAlarmMessages){
                            // Channels that returned a message leave the pending list, so only
                            // channels without one are deleted by updateMessageList.
                            if(pendingUuids.contains(uniChannelLatestMessageInfo.getUuid())){
                                pendingUuids.remove(uniChannelLatestMessageInfo.getUuid());
                            }
                        }
                        updateMessageList(latestAlarmMessages);
                    }
                }
                LogHelper.d("blue", "while over", null);
                firstLoad.set(false);
                postUnreadChange();
                if (hasException) {
                    mView.get().showToastInfo(StringIds.cloud_device_list_refresh_fail_toast, Toast.LENGTH_SHORT);
                    mView.get().clearBadge();
                }
                // This reset also runs after a BusinessException, so the next fetch starts at
                // device 0.
                refreshIndex = 0;
                if (loadLatch != null) {
                    loadLatch.countDown();
                }
                MethodTrace.exit(14590);
            }
        });
        MethodTrace.exit(12917);
    }

    /**
     * For belong type 0 with a channel number other than "-10000", the channel's name is appended:
     * device "Door" with channel "Porch" gives "Door-Porch". Other cases, or an unknown channel,
     * return the device name alone. mStrChnNum must parse as an int here, or Integer.valueOf
     * throws NumberFormatException.
     */
    private String buildDeviceName(PushMsgHolder item) {
        MethodTrace.enter(12924);
        int type = item.getmBelongType();
        String addon = "";
        if (type == 0) {
            if (!item.getmStrChnNum().equals("-10000")) {
                Channel channel = ChannelManager.instance().getChannelByDIDAndNum(item.getmDeviceId(), Integer.valueOf(item.getmStrChnNum()));
                if (channel != null) {
                    addon = "-" + channel.getName();
                }
            }
        } else if (item.getmBelongType() == 1) {

        } else if (item.getmBelongType() == 2) {

        } else if (item.getmBelongType() == 3) {

        }
        String name = item.getmStrDevName() + addon;
        MethodTrace.exit(12924);
        return name;
    }

    /**
     * Builds parameters for up to ten devices starting at refreshIndex, then moves refreshIndex to
     * the end of that range. pendingUuids is cleared first, so it only holds keys of the batch
     * being fetched. A null list gives an empty batch and leaves the index as it is.
     */
    private List<UniChannelLatestMessageParams> nextBatchParams(List<UniDeviceInfo>devicesList) {
        MethodTrace.enter(12918);
        pendingUuids.clear();
        List<UniChannelLatestMessageParams> nextParams = new ArrayList<>();
        if(devicesList == null){
            MethodTrace.exit(12918);
            return nextParams;
        }
        // at most 10 devices per request, starting at refreshIndex
        int listSize = devicesList.size();
        int start = refreshIndex;
        int step = 10;
        int end = start + step ;
        if (end > listSize) {
            end = listSize;
        }
        for (int i = start; i < end ; ++i) {
            UniDeviceInfo di =  devicesList.get(i);
            // The same flag goes to the parameter lookup and to addChannelKeys, where it decides
            // whether AP keys are tracked.
            boolean needRefresh = ProviderFactory.getLogicDeviceCacheProvider().isCanLinkAp(di);
            UniChannelLatestMessageParams parma = ProviderFactory.getChannelCacheProvider().getLatestMessageParams(di.getSnCode(), needRefresh);
            nextParams.add(parma);
            addChannelKeys(parma, needRefresh);
        }
        refreshIndex = end;
        MethodTrace.exit(12918);
        return nextParams;
    }

    /**
     * Only in multi-pane mode; this posts a MessageCenterEvent carrying a flag Bundle, and
     * single-pane mode does nothing.
     */
    private void showEmptyTip() {
        MethodTrace.enter(12923);
        if (ProviderFactory.getDmssCompatibleProvider().isMultiPaneMode()) {
            Bundle bundle = new Bundle();
            bundle.putString("message_3page_flag_key", "message_local_push_empty_fragment_flag");
            new MessageCenterEvent("message_3page_action", bundle).notifyEvent();
        }
        MethodTrace.exit(12923);
    }

    /**
     * Does nothing before showProgressDialog has created the fragment, or when no activity is
     * held.
     */
    final void dismissProgressDialog() {
        MethodTrace.enter(12926);
        if (activity != null && progressDialog != null) {
            progressDialog.dismiss();
        }
        MethodTrace.exit(12926);
    }

    /**
     * Called only for a batch that returned messages. Pending keys are deleted before the new
     * messages are saved. Category 0 then shows the repository's whole cache; other categories
     * show only this batch together with the local summaries.
     */
    private void updateMessageList(List<UniChannelLatestMessageInfo> latestMessages) {
        MethodTrace.enter(12920);
        if (repository == null) {
            MethodTrace.exit(12920);
            return;
        }
        repository.deleteMessages(pendingUuids);
        repository.saveLatestMessages(latestMessages);
        if (category == 0) {
            refreshView(repository.getCachedMessages(true, true));
        } else {
            refreshView(latestMessages);
        }
        MethodTrace.exit(12920);
    }

    /**
     * Callers pass the deleted row's position as oldCount and the view's page index as size. In
     * multi-pane mode, equal values mean the selected row was deleted, so row 0 is opened, or the
     * empty tip shown if the list is empty. Page index 2 with deleted row 5 opens row 1. A page
     * index above the deleted position changes nothing.
     */
    final void onItemsRemoved(List<Object> data, int oldCount, int size) {
        MethodTrace.enter(12914);
        mView.get().showPushList(data);
        if (ProviderFactory.getDmssCompatibleProvider().isMultiPaneMode()) {
            if (oldCount == size) {
                if (adapter.getCount() > 0) {
                    removeAt(0);
                } else {
                    showEmptyTip();
                }
            } else if (size < oldCount) {
                if (adapter.getCount() > 0) {
                    removeAt(size - 1);
                } else {
                    showEmptyTip();
                }
            }
        }
        MethodTrace.exit(12914);
    }
    /**
     * The remote rows may be null. The merged list is built and sorted in place on the calling
     * thread, and is only handed to the view inside runOnUiThread. In multi-pane mode, the first
     * row is then opened or the empty tip shown.
     */
    private void refreshView(List<UniChannelLatestMessageInfo> uniChannelLatestMessageInfos){
        MethodTrace.enter(12913);
        final List<Object> merged = new ArrayList<>();
        if(uniChannelLatestMessageInfos != null){
            merged.addAll(uniChannelLatestMessageInfos);
        }
        merged.addAll(PushMsgDao.getInstance().queryChannelSummaries(category));
        MessageCenterManager.getInstance().sortMessages(merged);
        if(category == 0) {
            // Only category 0 replaces MessageCenterManager's message list; red points are
            // refreshed for every category.
            MessageCenterManager.getInstance().setMessageList(merged);
        }
        MessageCenterManager.getInstance().refreshRedPoint(merged);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(15457);
                mView.get().showPushList(merged);
                mView.get().showOffset(category);
                if (ProviderFactory.getDmssCompatibleProvider().isMultiPaneMode()) {
                    if (adapter.getCount() > 0) {
                        removeAt(0);
                    } else {
                        showEmptyTip();
                    }
                }
                MethodTrace.exit(15457);
            }
        });
        MethodTrace.exit(12913);
    }
    final void postUnreadChange() {
        MethodTrace.enter(12915);
        EventBus.getDefault().post(new UniMessageEvent("event_message_unread_change"));
        MethodTrace.exit(12915);
    }

    /**
     * Created once by deleteSelected, on the looper of the thread that first calls it, and reused
     * for each unread-count request.
     */
    protected LCBusinessHandler businessHandler;



    ProgressDialogFragment progressDialog;

    /**
     * activity must be a FragmentActivity, or the cast throws ClassCastException. One fragment is
     * created lazily and reused, and it is shown with an empty tag.
     */
    final void showProgressDialog() {
        MethodTrace.enter(12925);
        if (progressDialog == null) {
            progressDialog = new ProgressDialogFragment();
        }
        progressDialog.show(((FragmentActivity) activity).getSupportFragmentManager(),"");
        MethodTrace.exit(12925);
    }

    /**
     * Set by bindAdapter. setSortMode, removeAt, onItemsRemoved and refreshView read it, so it
     * must be bound before any of them runs.
     */
    CommonSwipeAdapter adapter;

    public void clearList() {
        MethodTrace.enter(12922);
        mView.get().showPushList(new ArrayList<Object>());
        MethodTrace.exit(12922);
    }

    /**
     * Shows cached state only and sends no request. It shows a copy of MessageCenterManager's rows
     * for the category, the status flag when a pass code is set, and the footer when PushMsgDao
     * holds belong messages.
     */
    @Override
    public void loadDevices() {
        MethodTrace.enter(12900);
        mView.get().showOffset(category);
        List<Object> datas = MessageCenterManager.getInstance().filterMessagesByType(category);
        List<Object> localDat = new ArrayList<>();
        localDat.addAll(datas);
        mView.get().showPushList(localDat);
        String passStatus = ProviderFactory.getUserProvider().getPassCode();
        mView.get().showStatusFlag(TextUtils.isEmpty(passStatus) ? View.GONE : View.VISIBLE);
        mView.get().showFooter(hasUnreadPush() ? View.VISIBLE : View.GONE);
        MethodTrace.exit(12900);
    }

    @Override
    public void bindAdapter(CommonSwipeAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean hasUnreadPush(){
        MethodTrace.enter(12905);
        boolean hasMessages = PushMsgDao.getInstance().hasBelongMessages();
        MethodTrace.exit(12905);
        return hasMessages;
    }

    /**
     * Returns five entries, one for each listed MsgType, keyed by the type's name with time 0;
     * CloudAlbum gets no title. handlePushCenterInfo relies on the UserPushMessage, SystemMessage
     * and FaultOperateMessage keys being present.
     */
    public HashMap<String, UniPushCenterMessageInfo> buildPushCenterMap(){
        MethodTrace.enter(12910);
        HashMap<String,UniPushCenterMessageInfo> infoMap = new HashMap<String,UniPushCenterMessageInfo>();
        Context context = ProviderFactory.getAppProvider().getAppContext();
        for(int i =0;i < 5;i++){
            UniPushCenterMessageInfo infoItem = new UniPushCenterMessageInfo();
            infoItem.setTime(0);
            switch (i){
                case 0:
                    infoItem.mMsgType = UniMessageInfo.MsgType.UserPushMessage;
                    infoItem.mTitle = context.getString(StringIds.message_module_personal);
                    break;
                case 1:
                    infoItem.mMsgType = UniMessageInfo.MsgType.SystemMessage;
                    infoItem.mTitle = context.getString(StringIds.message_module_system);
                    break;
                case 2:
                    infoItem.mMsgType = UniMessageInfo.MsgType.VideoMessage;
                    infoItem.mTitle = context.getString(StringIds.message_message_videomsg);
                    break;
                case 3:
                    infoItem.mMsgType = UniMessageInfo.MsgType.CloudAlbum;
                    break;
                case 4:
                    infoItem.mMsgType = UniMessageInfo.MsgType.FaultOperateMessage;
                    infoItem.mTitle = context.getString(StringIds.break_msg);
                    break;
                default:
                    break;
            }
            infoMap.put(infoItem.mMsgType.name(),infoItem);
        }
        MethodTrace.exit(12910);
        return infoMap;
    }





    /**
     * A null map leaves pushCenterInfos as it was. Otherwise the map is rebuilt, and an entry
     * counts as new only when its id is non-zero and AlarmMessageHelper reports it newer. The type
     * is recorded or forgotten to match, and the item is shown. For the three red-point types, the
     * id is copied into the fresh map; other types are only shown.
     */
    public void handlePushCenterInfo(final HashMap<String,UniPushCenterMessageInfo> alarms) {
        MethodTrace.enter(12909);
        if (alarms == null) {
            MethodTrace.exit(12909);
            return;
        }
        this.pushCenterInfos = buildPushCenterMap();
        for (Map.Entry<String, UniPushCenterMessageInfo> entry : alarms.entrySet()) {
            UniPushCenterMessageInfo info = entry.getValue();
            boolean isNew = false;
            if(info.getId() != 0){
                LogHelper.d("blue","parsePushCenterInfo info.getId() = " + info.getId(), null);
                LogHelper.d("blue","info.mMsgType.name() = " + info.mMsgType.name(), null);
                isNew = AlarmMessageHelper.isNewerMessage(info.mMsgType.name(), info.getId(), ProviderFactory.getAppProvider().getAppContext());
            }

            if (isNew) {
                AlarmMessageHelper.recordMsgType(info.mMsgType);
            } else {
                AlarmMessageHelper.forgetMsgType(info.mMsgType);
            }
            mView.get().showPushItem(info, isNew);
            switch (info.mMsgType) {
                case UserPushMessage:
                    this.pushCenterInfos.get(UniMessageInfo.MsgType.UserPushMessage.name()).setId(info.getId());
                    MessageCenterManager.getInstance().updatePersonalRedPoint(isNew);
                    break;
                case SystemMessage:
                    this.pushCenterInfos.get(UniMessageInfo.MsgType.SystemMessage.name()).setId(info.getId());
                    MessageCenterManager.getInstance().updateSystemRedPoint(isNew);
                    break;
                case FaultOperateMessage:
                    this.pushCenterInfos.get(UniMessageInfo.MsgType.FaultOperateMessage.name()).setId(info.getId());
                    MessageCenterManager.getInstance().updateBreakRedPoint(isNew);
                    break;
                default:
                    break;
            }
        }
        MethodTrace.exit(12909);
    }


    /**
     * fetchAlarmMessages runs on ThreadPool, so clearAllUnread may run while the fetch is still in
     * progress. The "01" alarm type is passed unchanged to the provider.
     */
    @Override
    public void selectAll() {
        MethodTrace.enter(12912);
        mView.get().showProgressDialog();

        fetchAlarmMessages("01");

        MessageCenterManager.getInstance().clearAllUnread();
        // signed out the fetch returns at once: the rows (now read) come from the local messages, which hides the progress
        if (!ProviderFactory.getUserProvider().isLoggedIn()) {
            refreshView(null);
        }
        MethodTrace.exit(12912);
    }

    /**
     * Signed in, loadLatch is assigned before either load starts, because each load counts it down
     * only when it is non-null.
     */
    @Override
    public void refreshDevices() {
        MethodTrace.enter(12902);
        ProviderFactory.getAppProvider().setMessageCategory(category);
        if(!ProviderFactory.getUserProvider().isLoggedIn()){
            refreshView(null);
            mView.get().clearBadge();
            MethodTrace.exit(12902);
            return;
        }
        loading.set(true);
        // The user was just found signed in, so this is 2: one count for the alarm fetch and one
        // for the unread-count handler.
        int count = ProviderFactory.getUserProvider().isLoggedIn() ?  2 : 1;
        loadLatch = new CountDownLatch(count);
        if(rxThread == null){
            MethodTrace.exit(12902);
            return;
        }
        rxThread.createThread(new Observable.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                MethodTrace.enter(17340);
                try {
                    // The view is refreshed whether await returns on both counts or on timeout;
                    // only an interrupt skips the refresh.
                    loadLatch.await(20, TimeUnit.SECONDS);
                    loading.set(false);
                    mView.get().refreshPushCenter();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally {
                    // Cleared in finally, so late countDowns from either load see null and do
                    // nothing.
                    loadLatch = null;
                    MethodTrace.exit(17340);
                }
            }
        });
        loadAlarmMessages();
        // Requests the unread counts; their handler supplies loadLatch's second count.
        deleteSelected();
        MethodTrace.exit(12902);
    }

    /**
     * Collects distinct UIDs from the category-3 local summaries and returns the matching devices
     * of type 2, dropping unknown UIDs. Because the UIDs come from a HashSet, the result has no
     * set order.
     */
    @Override
    public List<Device> getDevices() {
        MethodTrace.enter(12906);
        List<Device> devices = new ArrayList<>();
        final HashSet<String> uids = new HashSet<>();
        List<PushMsgHolder> channels = PushMsgDao.getInstance().queryChannelSummaries(3);
        for(int i = 0;i < channels.size();i++){
            PushMsgHolder holder = channels.get(i);
            uids.add(holder.getmStrUID());
        }
        Iterator iterator = uids.iterator();
        while(iterator.hasNext()){
            Device device = DeviceManager.instance().getDeviceByUID((String)iterator.next());
            if(device != null && device.getType() == 2){
                devices.add(device);
            }
        }
        MethodTrace.exit(12906);
        return devices;
    }

    /**
     * The item must be a Device or null; with null, the progress dialog is shown but no request
     * starts.
     */
    @Override
    public void selectItem(Object item) {
        MethodTrace.enter(12907);
        final Device device = (Device)item;
        showProgressDialog();
        if(device != null){
            new CancelMessageAlarm(device, new CancelMessageAlarm.OnCancelMessageAlarmListener() {
                @Override
                public void onCancelMessageAlarmResult(int result) {
                    MethodTrace.enter(12967);
                    dismissProgressDialog();
                    // Result 0 shows the success toast; every other result shows the failure
                    // toast.
                    if(result == 0){
                        mView.get().showToastInfo(StringIds.telrilor_message_cancel_alarm_success,20000);
                    }else{
                        mView.get().showToastInfo(StringIds.telrilor_message_cancel_alarm_failed,0);
                    }
                    MethodTrace.exit(12967);
                }
            }).execute(new String[0]);
        }
        MethodTrace.exit(12907);
    }

    /**
     * Rebuilds the view from MessageCenterManager's cached state without any request. It restores
     * the category's rows and the personal, system and break red points, which drive unread,
     * header and total. It also restores the status flag, the footer and the push-center map.
     */
    @Override
    public void cancelSelect() {
        MethodTrace.enter(12899);
        mView.get().showOffset(category);
        mView.get().showPushList(MessageCenterManager.getInstance().filterMessagesByType(category));

        mView.get().showUnread(MessageCenterManager.getInstance().getPersonalRedPoint() ? View.VISIBLE : View.GONE);
        mView.get().showHeader(MessageCenterManager.getInstance().getSystemRedPoint() ? View.VISIBLE : View.GONE);
        mView.get().showTotal(MessageCenterManager.getInstance().getBreakRedPoint() ? View.VISIBLE : View.GONE);
        String passCode = ProviderFactory.getUserProvider().getPassCode();
        mView.get().showStatusFlag(TextUtils.isEmpty(passCode) ? View.GONE : View.VISIBLE);
        mView.get().showFooter(hasUnreadPush() ? View.VISIBLE : View.GONE);
        pushCenterInfos = MessageCenterManager.getInstance().getPushCenterInfos();
        MethodTrace.exit(12899);
    }


    @Override
    public void deleteSelected() {
        MethodTrace.enter(12908);
        if(businessHandler == null){
            // Bound to Looper.myLooper(), so the first call must come from a thread with a looper;
            // later calls reuse this handler.
            businessHandler = new LCBusinessHandler(activity,Looper.myLooper()) {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(13847);
                    // Returning here skips the countDown below, so a waiting refresh sits out its
                    // 20-second timeout.
                    if (mView == null || mView.get() == null || !mView.get().isViewActive()) {
                        MethodTrace.exit(13847);
                        return;
                    }
                    switch(msg.what){
                        case 1:
                            // Only what 1 with arg1 0 carries a map to parse. The tab red-point
                            // event and the countDown run for every message.
                            if(msg.arg1 == 0){
                                handlePushCenterInfo((HashMap<String, UniPushCenterMessageInfo>)msg.obj);
                            }
                            break;
                    }
                    new MessageCenterEvent("messag_tab_point_action").notifyEvent();
                    if (loadLatch != null) {
                        loadLatch.countDown();
                    }
                    MethodTrace.exit(13847);
                }
            };
        }
        repository.loadUnreadCount(businessHandler);
        MethodTrace.exit(12908);
    }

    /**
     * Asks for confirmation before deleting the row at position; rows of a restricted device get
     * no dialog. Confirming a remote row goes through DeleteClickListener, while a local row is
     * deleted at once from PushMsgDao and the adapter.
     */
    @Override
    public void setSortMode(final int position) {
        MethodTrace.enter(12904);
        LogHelper.d("blue","position = " + position, null);
        LogHelper.d("blue","selected position = " + mView.get().getPageIndex(), null);
        if (adapter.getItem(position) instanceof UniChannelLatestMessageInfo) {
            final UniChannelLatestMessageInfo item = (UniChannelLatestMessageInfo) adapter.getItem(position);
            if(item == null){
                MethodTrace.exit(12904);
                return;
            }
            boolean deviceExist = ProviderFactory.getApiDeviceProvider().isDeviceRestricted(item.getDeviceId());
            if(deviceExist) {
                MethodTrace.exit(12904);
                return;
            }
            new CommonAlertDialog.Builder(activity).setMessage(StringIds.message_msg_del_confirm)
                    .setPositiveButton(StringIds.mobile_common_confirm, new DeleteClickListener(this, item, position))
                    .setNegativeButton(StringIds.mobile_common_cancel, null)
                    .setCancelable(false)
                    .show();
        } else {

            final PushMsgHolder msg = (PushMsgHolder) adapter.getItem(position);
            new CommonAlertDialog.Builder(activity).setMessage(StringIds.message_msg_del_confirm)
                    .setPositiveButton(StringIds.mobile_common_confirm, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(12244);
                            // The database row goes first and then the adapter's entry, so
                            // onItemsRemoved and reloadLocalMessages both see the row gone.
                            PushMsgDao.getInstance().deleteByUidAndChannel(msg.mStrUID, msg.mStrChnNum);
                            adapter.getData().remove(msg);
                            // a copy: the view replaces the adapter's data with the list it is given
                            onItemsRemoved(new ArrayList<Object>(adapter.getData()), position, mView.get().getPageIndex());
                            MessageCenterManager.getInstance().reloadLocalMessages();
                            MethodTrace.exit(12244);
                        }
                    })
                    .setNegativeButton(StringIds.mobile_common_cancel, null)
                    .setCancelable(false)
                    .show();
        }
        MethodTrace.exit(12904);
    }

    /**
     * Shows the row at position in the view with its badge and clears its unread state. Remote
     * rows are removed from the repository by uuid and marked read there and on the server. Local
     * rows are marked read in PushMsgDao and reloaded by MessageCenterManager.
     */
    @Override
    public void removeAt(int position) {
        MethodTrace.enter(12903);
        if (adapter.getItem(position) instanceof UniChannelLatestMessageInfo) {
            UniChannelLatestMessageInfo item = (UniChannelLatestMessageInfo)
                    adapter.getItem(position);
            mView.get().showChannelLatest(item);
            mView.get().showBadge(position);
            repository.removeChannel(item.getUuid());
            // the server is told too (the channel's alarms read), so a refresh keeps the count cleared
            repository.markChannelRead(item.getChildType(), item.getDeviceId(), item.getChildId(), new Handler(Looper.getMainLooper()));
            postUnreadChange();
            MessageCenterManager.getInstance().clearUnread(item);
        } else {
            PushMsgHolder item = (PushMsgHolder)adapter.getItem(position);
            PushMsgDao.getInstance().markChannelRead(item.getmStrUID(), item.getmStrChnNum());
            mView.get().showHeaderText(item.getmStrUID(), item.getmStrChnNum(), buildDeviceName(item));
            mView.get().showBadge(position);
            MessageCenterManager.getInstance().reloadLocalMessages();
        }
        MethodTrace.exit(12903);
    }

    /**
     * Switches to category index and starts no fetch. The list is cleared first and the category
     * stored app-wide; then the category's cached rows are shown, and red points are refreshed
     * from them.
     */
    @Override
    public void moveToTop(int index) {
        MethodTrace.enter(12901);
        this.category = index;
        clearList();
        ProviderFactory.getAppProvider().setMessageCategory(index);
        List<Object> data = MessageCenterManager.getInstance().filterMessagesByType(index);
        mView.get().showPushList(data);
        MessageCenterManager.getInstance().refreshRedPoint(data);
        MethodTrace.exit(12901);
    }
}
