/*
 * Runs an alarm message list screen: it loads pages of alarms from the SaaS provider, keeps them
 * in the shared MessageCacheManager singleton, removes alarms on the server and in the cache, and
 * looks up linked channels for one alarm. Each public operation except getAlarmFilter builds an
 * LCBusinessHandler on the calling thread's Looper, starts a BaseRxOnSubscribe task through
 * rxThread, and has the task post a Message back; a what of 1 means success and anything else
 * failure. Tasks re-read their query inputs (channel name, alarm type and id, time strings) from
 * the view on every call. After network results are saved, the cache helpers set query flags on
 * the boundary entries of a page. The list is then reloaded through MessageService.pushMessage or
 * straight from the cache.
 */
package app.message.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import app.message.MessageService;
import app.message.alarm.AlarmMessageHelper;
import app.message.view.AlarmListPresenter;
import app.message.view.AlarmListView;
import app.provider2.ProviderFactory;
import app.res.strings.StringIds;
import diagnostics.MethodTrace;
import com.mm.android.messagemodule.provider.MessageCacheManager;
import com.mm.android.messagemodule.provider.MessageProvider;

/**
 * 报警消息列表的presenter：加载、缓存并删除报警消息。
 */

public class AlarmMessagePresenter<T extends AlarmListView> extends BasePresenter<T> implements AlarmListPresenter{
    /**
     * Taken from the view once, in the constructor, and held for the presenter's lifetime; it is
     * used to build every handler and to open DeviceDao.
     */
    private Context context;

    /**
     * Message provider from ProviderFactory; it reloads lists via pushMessage, marks messages
     * read, and is returned by getAlarmFilter.
     */
    protected MessageService dataSource;
    /**
     * One RxThread shared by all operations; each call hands it a new task, so several tasks can
     * run at the same time.
     */
    private RxThread rxThread;

    /**
     * The view must already be reachable through mView when super returns, because its context is
     * read straight away.
     */
    public AlarmMessagePresenter(T view) {
        super(view);
        MethodTrace.begin(17586);

        context = mView.get().getContextInfo();
        rxThread = new RxThread();
        dataSource = ProviderFactory.getMessageProvider();
        MethodTrace.end(17586);
    }

    /**
     * Requires a non-empty list, since the first and last elements are read by index. The first
     * element always gets the second flag. Then one of three paths runs on the cached entry or the
     * page ends, and the whole list is saved. Returns true on every path.
     */
    private boolean updateAlarmCache(List<UniAlarmMessageInfo> alarmMessageInfoList, int type, long did){
        MethodTrace.begin(17590);
        MessageCacheManager msgCacheManager = MessageCacheManager.getInstance();
        UniAlarmMessageInfo tempInfo = alarmMessageInfoList.get(0);
        UniAlarmMessageInfo newInfo = alarmMessageInfoList.get(alarmMessageInfoList.size()-1);
        AlarmMessageHelper.markSecondFlag(tempInfo);
        // The -1 path is the one openAlarmDetail uses: only the last element of the new page gets
        // the first flag, and no cached entry is touched.
        if(did==-1){
            AlarmMessageHelper.markFirstFlag(newInfo);
        }else if(alarmMessageInfoList.size()<100){
            UniAlarmMessageInfo oldInfo = msgCacheManager.findAlarm(type, did);
            if(oldInfo!=null) {
                AlarmMessageHelper.keepFirstFlag(oldInfo);
                // The flag change on oldInfo lives only on the in-memory object until updateFlag
                // writes it back to the cache by id.
                MessageCacheManager.getInstance().updateFlag(type, oldInfo.getId(), oldInfo.getQueryFlag());
            }
        }else{
            // For a full page, both ends of the new list are flagged and older cached alarms are
            // trimmed before the save below.
            AlarmMessageHelper.markSecondFlag(tempInfo);
            AlarmMessageHelper.markFirstFlag(newInfo);
            msgCacheManager.trimOldAlarms();
        }
        // The save comes after the flag calls, so the saved entries carry their new flags.
        msgCacheManager.saveAlarms(type, alarmMessageInfoList);
        MethodTrace.end(17590);
        return true;
    }

    /**
     * Requires a non-empty list. The last element of the new page gets the first flag, and the
     * cached entry found by did keeps its second flag, which is written back before the page is
     * saved. loadMoreAlarms calls this when there is no cached top entry, or when a full page of
     * 100 arrived.
     */
    private boolean trimAlarmCache(List<UniAlarmMessageInfo> alarmMessageInfoList, int type, long did){
        MethodTrace.begin(17597);
        MessageCacheManager msgCacheManager = MessageCacheManager.getInstance();
        UniAlarmMessageInfo newInfo = alarmMessageInfoList.get(alarmMessageInfoList.size()-1);
        AlarmMessageHelper.markFirstFlag(newInfo);
        UniAlarmMessageInfo oldInfo = msgCacheManager.findAlarm(type, did);
        if(oldInfo!=null){
            AlarmMessageHelper.keepSecondFlag(oldInfo);
            MessageCacheManager.getInstance().updateFlag(type, oldInfo.getId(), oldInfo.getQueryFlag());
        }
        msgCacheManager.saveAlarms(type, alarmMessageInfoList);
        MethodTrace.end(17597);
        return true;
    }

    /**
     * Chooses the SaaS query by child type, caps the result at 100 items with the provider's
     * shared timeout, then stamps view and device fields onto every returned item. A null or empty
     * result is returned unchanged.
     */
    private List<UniAlarmMessageInfo> requestAlarmMessages(int type, String did, String deviceSn, String accessorALias, String alarmType, long beginTime, long endTime) throws BusinessException {
        MethodTrace.begin(17592);
        List<UniAlarmMessageInfo> alarmMessageInfoList;
        // The type arrives as an int, so it is compared with the Ap enum's ordinal rather than
        // with the enum value.
        if(UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == type){
            alarmMessageInfoList = ProviderFactory.getSaasProvider().queryApAlarms(did, deviceSn, accessorALias, alarmType, beginTime, endTime, 100, MessageProvider.requestTimeout);
        }else{
            alarmMessageInfoList = ProviderFactory.getSaasProvider().queryAlarms(did, deviceSn, accessorALias, alarmType, beginTime, endTime, 100, MessageProvider.requestTimeout);
        }
        fillAlarmDeviceInfo(did, deviceSn, mView.get().getStartTime(), alarmMessageInfoList);

        MethodTrace.end(17592);
        return alarmMessageInfoList;
    }

    /**
     * Writes flags on two cached entries before saving. The entry found by did2 keeps its first
     * flag, and the entry found by did1 keeps its second flag. loadMoreAlarms passes the bottom id
     * of the current view as did1 and the newest cached id as did2. The cache query at the end
     * runs on each call, and its result is not used here.
     */
    private boolean syncLocalAlarmMessages(List<UniAlarmMessageInfo> newItems, int type, String did, String deviceSn, String accessorALias, String alarmType, long did1, long did2) {
        MethodTrace.begin(17595);
        MessageCacheManager msgCacheManager = MessageCacheManager.getInstance();
        UniAlarmMessageInfo lastInfo = msgCacheManager.findAlarm(type, did2);
        if(lastInfo!=null) {
            AlarmMessageHelper.keepFirstFlag(lastInfo);
            MessageCacheManager.getInstance().updateFlag(type, lastInfo.getId(), lastInfo.getQueryFlag());
        }
        UniAlarmMessageInfo firstInfo = msgCacheManager.findAlarm(type, did1);
        if(firstInfo!=null) {
            AlarmMessageHelper.keepSecondFlag(firstInfo);
            MessageCacheManager.getInstance().updateFlag(type, firstInfo.getId(), firstInfo.getQueryFlag());
        }
        // A null or empty newItems is allowed. loadMoreAlarms sends an empty server result here,
        // in which case only the flags change.
        if(newItems!=null && !newItems.isEmpty()){
            msgCacheManager.saveAlarms(type, newItems);
        }
        MessageCacheManager.getInstance().queryAlarms(type, did, deviceSn, accessorALias, alarmType);
        MethodTrace.end(17595);
        return true;
    }

    /**
     * Changes the items in place: every item gets the same device id, child id, start-time string
     * as name, channel name as child type and page count as cloud device type. A null or empty
     * list does nothing.
     */
    private void fillAlarmDeviceInfo(String did, String deviceSn, String tmpStartTime, List<UniAlarmMessageInfo> orgList) {
        MethodTrace.begin(17588);
        if(orgList!=null && !orgList.isEmpty()){
            for(UniAlarmMessageInfo alarmMessageInfo : orgList){
                alarmMessageInfo.setDeviceId(did);
                alarmMessageInfo.setChildId(deviceSn);
                alarmMessageInfo.setName(tmpStartTime);
                alarmMessageInfo.setChildType(mView.get().getChannelName());
                alarmMessageInfo.setCloudDeviceType(mView.get().getPageCount());
            }
        }
        MethodTrace.end(17588);
    }

    /**
     * Does server-side removal, then updates the cache. With isRefresh it sends the view's time
     * range to the server and, if that returns true, deletes the same range from the cache.
     * Otherwise it deletes the given alarms by id on the server and in the cache. On success the
     * view shows the alarms passed in; on failure it shows the delete-failed toast.
     */
    @Override
    public void onAlarmsLoaded(final boolean isRefresh, final List<UniAlarmMessageInfo> alarms) {
        MethodTrace.begin(17598);
        mView.get().showProgressDialog();
        // Results are handled on the Looper of the thread that called this method, so callers need
        // a thread that has one, such as the main thread.
        Handler businessHandler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(15799);
                mView.get().hideProgressDialog();
                // Any what other than 1, including the 2 sent on a false server result, ends in
                // the delete-failed toast.
                if (msg.what==1) {
                    mView.get().showAlarms(isRefresh, alarms);
                } else {
                    mView.get().showToastInfo(StringIds.message_message_deletefailed,Toast.LENGTH_SHORT);
                }
                MethodTrace.end(15799);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(7069);
                boolean result = false;
                if(isRefresh) {
                    // Both branches parse the view's end time and its getDeviceName string with
                    // the "yyyy-MM-dd HH:mm:ss" pattern and convert each through
                    // getNewRequestTime. A string in another format makes stringToDate's result
                    // unusable here.
                    if(UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == MessageProvider.parseChildType(mView.get().getChannelName()).ordinal()){
                        result = ProviderFactory.getSaasProvider().queryAlarmMessages(mView.get().getAlarmType(), mView.get().getAlarmId(), TimeUtils.getNewRequestTime(TimeUtils.stringToDate(mView.get().getEndTime(), "yyyy-MM-dd HH:mm:ss").getTime()), TimeUtils.getNewRequestTime(TimeUtils.stringToDate(mView.get().getDeviceName(), "yyyy-MM-dd HH:mm:ss").getTime()), MessageProvider.requestTimeout);

                    }else{
                        result = ProviderFactory.getSaasProvider().queryChannelAlarms(mView.get().getAlarmType(), mView.get().getAlarmId(), TimeUtils.getNewRequestTime(TimeUtils.stringToDate(mView.get().getEndTime(), "yyyy-MM-dd HH:mm:ss").getTime()), TimeUtils.getNewRequestTime(TimeUtils.stringToDate(mView.get().getDeviceName(), "yyyy-MM-dd HH:mm:ss").getTime()), MessageProvider.requestTimeout);
                    }
                } else {
                    // Ids are collected in the order of alarms, which must be non-null on this
                    // path, or the loop throws.
                    List<Long> deleteIDList = new ArrayList<>();
                    for(UniAlarmMessageInfo info : alarms) {
                        deleteIDList.add(info.getId());
                    }
                    if(UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == MessageProvider.parseChildType(mView.get().getChannelName()).ordinal()){
                        result = ProviderFactory.getSaasProvider().deleteAlarmsByIds(mView.get().getAlarmType(), mView.get().getAlarmId(), deleteIDList, MessageProvider.requestTimeout);
                    }else{
                        // Non-Ap channels also pass the converted end time as an extra bound on
                        // the id delete.
                        result = ProviderFactory.getSaasProvider().deleteAlarmsByIdsBefore(mView.get().getAlarmType(), mView.get().getAlarmId(), deleteIDList, MessageProvider.requestTimeout, TimeUtils.getNewRequestTime(TimeUtils.stringToDate(mView.get().getEndTime(), "yyyy-MM-dd HH:mm:ss").getTime()));
                    }
                }

                // Returning before any cache write means a failed server call leaves the local
                // cache as it was.
                if(!result) {
                    businessHandler.obtainMessage(2).sendToTarget();
                    MethodTrace.end(7069);
                    return;
                }

                if(isRefresh) {
                    // 中间有一段删除了
                    MessageCacheManager.getInstance().deleteAlarmsInRange(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), mView.get().getAlarmType(), mView.get().getAlarmId(), mView.get().getEndTime(), mView.get().getDeviceName());
                } else{
                    // After the deleted rows are removed, the pending cache entries are reloaded
                    // so their end flags can be reset.
                    MessageCacheManager.getInstance().deleteAlarms(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), alarms);
                    List<UniAlarmMessageInfo> cacheList = MessageCacheManager.getInstance().loadPendingAlarms(true);
                    if(cacheList!=null && !cacheList.isEmpty()) {
                        // Example: with one pending entry it gets flag 3. With five, index 0 gets
                        // flag 2 and index 4 gets flag 1, and the middle three are left alone.
                        if (cacheList.size() == 1) {
                            MessageCacheManager.getInstance().updateFlag(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), cacheList.get(0).getId(), 3);
                        } else {
                            MessageCacheManager.getInstance().updateFlag(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), cacheList.get(0).getId(), 2);
                            MessageCacheManager.getInstance().updateFlag(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), cacheList.get(cacheList.size() - 1).getId(), 1);
                        }
                    }
                }
                // The handler then shows the original alarms argument; the cache is not re-read
                // before display.
                businessHandler.obtainMessage(1).sendToTarget();
                MethodTrace.end(7069);
            }
        };

        rxThread.createThread(task);
        MethodTrace.end(17598);
    }

    /**
     * Reloads only from the local cache, with no network call, using the view's channel, alarm
     * type and id, and its two time strings. The items are filled with device info before being
     * appended. The refresh layout's load-more state is finished on both success and failure.
     */
    @Override
    public void refreshAlarms() {
        MethodTrace.begin(17587);
        mView.get().showProgressDialog();
        LCBusinessHandler businessHandler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(7139);
                mView.get().hideProgressDialog();
                if (msg.what==1) {
                    List<UniAlarmMessageInfo> alarms = (List<UniAlarmMessageInfo>) msg.obj;
                    mView.get().appendAlarms(alarms);
                } else {
                    mView.get().showToastInfo(StringIds.message_message_initfailed,Toast.LENGTH_SHORT);
                }
                // The refresh layout can be absent, so it is checked before finishLoadMore is
                // called.
                if (mView.get().getRefreshLayout() != null) {
                    mView.get().getRefreshLayout().finishLoadMore();
                }
                MethodTrace.end(7139);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(15430);
                List<UniAlarmMessageInfo> alarms = MessageCacheManager.getInstance().queryAlarms(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), mView.get().getAlarmType(), mView.get().getAlarmId(), mView.get().getEndTime(), mView.get().getDeviceName());

                fillAlarmDeviceInfo(mView.get().getAlarmType(), mView.get().getAlarmId(), mView.get().getStartTime(), alarms);

                if(businessHandler!=null) {
                    businessHandler.obtainMessage(1, alarms).sendToTarget();
                }
                MethodTrace.end(15430);
            }
        };

        rxThread.createThread(task);
        MethodTrace.end(17587);
    }

    /**
     * Loads the next page below the current list, without a progress dialog. It finds the bottom
     * of the selected alarms and the newest cached alarm, requests a server page, chooses a cache
     * helper from the result size and the cache state, and then reloads the list through
     * pushMessage.
     */
    @Override
    public void loadMoreAlarms() {
        MethodTrace.begin(17593);
        Handler businessHandler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(17989);
                if (msg.what==1) {
                    mView.get().appendAlarms((List<UniAlarmMessageInfo>) msg.obj);
                }   else if (msg.arg1 == 4003) {
                    mView.get().showEmpty();
                }   else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1),Toast.LENGTH_SHORT);
                }
                MethodTrace.end(17989);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(8953);
                // When nothing is selected, eid stays -1 and the cache lookup uses the view's
                // getDeviceName string as its start time.
                long eid = -1;
                String startTime = mView.get().getDeviceName();
                List<UniAlarmMessageInfo> alarms = mView.get().getSelectedAlarms();
                if (alarms != null && !alarms.isEmpty()) {
                    UniMessageInfo bottomInfo = alarms.get(alarms.size() - 1);
                    // startTime is one second before the bottom item. Example: a bottom item
                    // stamped 12:00:05 gives 12:00:04. The pattern is the same on the way in and
                    // on the way out.
                    startTime = TimeUtils.long2String(TimeUtils.stringToDate(bottomInfo.getTimeStr(), "yyyy-MM-dd HH:mm:ss").getTime() - 1000L, "yyyy-MM-dd HH:mm:ss");
                    eid = bottomInfo.getId();
                }

                long sid = -1;
                // sid stays -1 when the cache holds no alarm in the range, and that choice picks
                // the branch below.
                UniMessageInfo topInfo = MessageCacheManager.getInstance().findLatestAlarm(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), mView.get().getAlarmType(), mView.get().getAlarmId(), mView.get().getEndTime(), startTime);
                if (topInfo != null) {
                    sid = topInfo.getId();
                }

                // eid and sid fill the last two long parameters of requestAlarmMessages, after the
                // two converted times.
                List<UniAlarmMessageInfo> requestAlarmMessages = requestAlarmMessages(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), mView.get().getAlarmType(), mView.get().getAlarmId(), TimeUtils.getNewRequestTime(TimeUtils.stringToDate(mView.get().getEndTime(), "yyyy-MM-dd HH:mm:ss").getTime()), TimeUtils.getNewRequestTime(TimeUtils.stringToDate(mView.get().getDeviceName(), "yyyy-MM-dd HH:mm:ss").getTime()), eid, sid);
                // Empty result with no cached top: report 4003 and stop before pushMessage. Empty
                // result with a cached top: only sync flags. Any non-empty page with no cached
                // top, or a full page of 100, goes to trimAlarmCache. A short page with a cached
                // top goes to syncLocalAlarmMessages.
                if (requestAlarmMessages == null || requestAlarmMessages.isEmpty()) {
                    if (sid == -1) {
                        if (businessHandler != null) {
                            // The 4003 in arg1 is what the handler checks to show the empty view
                            // instead of a toast.
                            businessHandler.obtainMessage(2, 4003, 4003, requestAlarmMessages).sendToTarget();
                        }
                        MethodTrace.end(8953);
                        return;
                    } else {
                        syncLocalAlarmMessages(requestAlarmMessages, MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), mView.get().getAlarmType(), mView.get().getAlarmId(), mView.get().getEndTime(), mView.get().getDeviceName(), eid, sid);
                    }
                } else if (sid == -1) {
                    trimAlarmCache(requestAlarmMessages, MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), eid);
                } else if (requestAlarmMessages.size() < 100) {
                    syncLocalAlarmMessages(requestAlarmMessages, MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), mView.get().getAlarmType(), mView.get().getAlarmId(), mView.get().getEndTime(), mView.get().getDeviceName(), eid, sid);
                }   else {
                    trimAlarmCache(requestAlarmMessages, MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), eid);
                }

                // The reload reaches onNext, which casts the object to a list of alarms. The items
                // are then stamped with device info and sent as what 1, arg1 0.
                dataSource.pushMessage(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), mView.get().getAlarmType(), mView.get().getAlarmId(), mView.get().getEndTime(), mView.get().getDeviceName(), new Subscriber() {
                    // A plain method rather than an override, used only from onNext.
                    public void onListLoaded(List<UniAlarmMessageInfo> dataList) {
                        MethodTrace.begin(10361);
                        fillAlarmDeviceInfo(mView.get().getAlarmType(), mView.get().getAlarmId(), mView.get().getStartTime(), dataList);
                        if (businessHandler!=null) {
                            businessHandler.obtainMessage(1, 0, 0, dataList).sendToTarget();
                        }
                        MethodTrace.end(10361);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Sends what 2 with arg1 left at 0, so the handler shows the error tip for
                        // 0 rather than the empty view.
                        MethodTrace.begin(10360);
                        if (businessHandler!=null) {
                            businessHandler.obtainMessage(2).sendToTarget();
                        }
                        MethodTrace.end(10360);
                    }

                    @Override
                    public void onNext(Object dataList) {
                        MethodTrace.begin(10362);
                        onListLoaded((List<UniAlarmMessageInfo>) dataList);
                        MethodTrace.end(10362);
                    }

                });
                MethodTrace.end(8953);
            }
        };

        rxThread.createThread(task);
        MethodTrace.end(17593);
    }

    /**
     * Looks up linked channel numbers for the alarm's device and then opens its details. When the
     * view reports all items selected, it posts an EventBus event instead of calling the view. The
     * device is read from the local DeviceDao, and the query uses its stored credentials with a
     * 15000 timeout.
     */
    @Override
    public void deleteAlarm(final UniAlarmMessageInfo alarm) {
        MethodTrace.begin(17600);
        mView.get().showProgressDialog();
        LCBusinessHandler businessHandler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(19578);
                mView.get().hideProgressDialog();
                if(msg.what==1) {
                    // On success obj is the int array built in doTask; it can be empty when the
                    // device was not found.
                    int[] channelNums = (int[]) msg.obj;
                    LogHelper.d("blue", "int[] = " + channelNums.toString(), null);

                    if (mView.get().isAllSelected()) {
                        Bundle bundle = new Bundle();
                        // The event string joins name, device name looked up by device id, child
                        // id, alarm message type and time string with "::".
                        bundle.putString("msg", (alarm.getName() + "::" + ProviderFactory.getApiDeviceProvider().getDeviceNameById(alarm.getDeviceId()) + "::" + alarm.getChildId() + "::" + alarm.getAlarmMessageType() + "::" + alarm.getTimeStr()));
                        bundle.putIntArray("linkChannelNums", channelNums);
                        EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.ALARM_MESSAGE_ITEM_CLICK, bundle));
                    } else {
                        mView.get().showAlarmDetail(alarm, channelNums);
                    }
                } else {
                    // This branch casts obj to BusinessException, so any failure message that
                    // reaches it must carry one; doTask itself only sends what 1.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, context, new int[0]),Toast.LENGTH_SHORT);
                }
                MethodTrace.end(19578);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(14435);
                List<Integer> channelNumList = new ArrayList<>();
                // Devices are read from the DeviceDao of the account name that getUsername(3)
                // returns.
                DeviceDao sdkHelper = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                DeviceEntity deviceInfo = sdkHelper.getDeviceBySN(alarm.getDeviceId());
                // If the device is not in the local store, the list stays empty and the task still
                // succeeds with an empty array.
                if (deviceInfo != null) {
                    String deviceSN = deviceInfo.getSN();
                    String username = deviceInfo.getUserName();
                    String password = deviceInfo.getRealPwd();
                    // parseInt throws NumberFormatException when the child id is not numeric,
                    // which ends the task before any message is sent.
                    channelNumList = ProviderFactory.getSaasProvider().queryDeviceAlarms(deviceSN, username, password, Integer.parseInt(alarm.getChildId()), 15000);
                }
                LogHelper.d("blue", "list = " + channelNumList.toString(), null);

                // Unboxes into an int array for both the handler and Bundle.putIntArray; a null
                // element would throw on unboxing.
                int[] linkChannelNums = new int[channelNumList.size()];
                for (int i = 0; i < channelNumList.size(); i++) {
                    linkChannelNums[i] = channelNumList.get(i);
                }
                businessHandler.obtainMessage(1, linkChannelNums).sendToTarget();
                MethodTrace.end(14435);
            }
        };

        rxThread.createThread(task);
        MethodTrace.end(17600);
    }

    /**
     * Returns the same MessageService instance this presenter uses for reloads and read marks.
     */
    @Override
    public MessageService getAlarmFilter() {
        return dataSource;
    }

    /**
     * First load of the list: requests the newest page with -1 for both trailing bounds, saves a
     * non-empty result through updateAlarmCache, marks the last read message as read, then reloads
     * through pushMessage. An empty reload shows the empty view; other errors show both a toast
     * and an error page.
     */
    @Override
    public void openAlarmDetail() {
        MethodTrace.begin(17589);
        LCBusinessHandler businessHandler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(8508);
                // Success needs both what 1 and arg1 0, so the 4003 message and onError's plain
                // what 2 both take the else branch.
                if(msg.what==1&&msg.arg1==0){
                    List<UniAlarmMessageInfo> deviceInfoList = (List<UniAlarmMessageInfo>) msg.obj;
                    mView.get().appendAlarms(deviceInfoList);
                } else {
                    if (msg.arg1 == 4003) {
                        mView.get().showEmpty();
                    } else {
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1), Toast.LENGTH_SHORT);
                        mView.get().showPage(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                    }
                }
                MethodTrace.end(8508);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(17323);
                long checkTime = -1;
                List<UniAlarmMessageInfo> requestAlarmMessages = requestAlarmMessages(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), mView.get().getAlarmType(), mView.get().getAlarmId(), TimeUtils.getNewRequestTime(TimeUtils.stringToDate(mView.get().getEndTime(), "yyyy-MM-dd HH:mm:ss").getTime()), TimeUtils.getNewRequestTime(TimeUtils.stringToDate(mView.get().getDeviceName(), "yyyy-MM-dd HH:mm:ss").getTime()), -1L, checkTime);
                if (requestAlarmMessages != null && !requestAlarmMessages.isEmpty()) {
                    // Guarded because updateAlarmCache indexes the first and last elements; -1
                    // selects its path that leaves cached entries unflagged.
                    updateAlarmCache(requestAlarmMessages, MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), -1);
                }
                List<Long> idList = new ArrayList<>();
                String lastReadLog = ProviderFactory.getDmssLocalDataProvider().getLastReadMessage();
                // The stored value must contain "read"; its text before the first "::" is parsed
                // as the message id, and Long.valueOf throws if that part is not numeric.
                if (lastReadLog != null && lastReadLog.length() > 0 && lastReadLog.contains("read")) {
                    idList.add(Long.valueOf(lastReadLog.split("::")[0]));

                    dataSource.markRead(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), idList);
                }
                // The list here is not passed through fillAlarmDeviceInfo; a null or empty reload
                // is reported with arg1 4003 so the view shows empty.
                dataSource.pushMessage(MessageProvider.parseChildType(mView.get().getChannelName()).ordinal(), mView.get().getAlarmType(), mView.get().getAlarmId(), mView.get().getEndTime(), mView.get().getDeviceName(), new Subscriber() {
                    public void onListLoaded(List<UniAlarmMessageInfo> unalarms) {
                        MethodTrace.begin(14242);
                        if (businessHandler==null){
                            MethodTrace.end(14242);
                            return;
                        }
                        if(unalarms!=null&&!unalarms.isEmpty()){
                            businessHandler.obtainMessage(1, 0, 0, unalarms).sendToTarget();
                        }else {
                            businessHandler.obtainMessage(2, 4003, 4003, unalarms).sendToTarget();
                        }
                        MethodTrace.end(14242);
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable th) {
                        MethodTrace.begin(14241);
                        if (businessHandler!=null) {
                            businessHandler.obtainMessage(2).sendToTarget();
                        }
                        MethodTrace.end(14241);
                    }

                    @Override
                    public void onNext(Object obj) {
                        MethodTrace.begin(14243);
                        onListLoaded((List<UniAlarmMessageInfo>) obj);
                        MethodTrace.end(14243);
                    }
                });
                MethodTrace.end(17323);
            }
        };

        rxThread.createThread(task);
        MethodTrace.end(17589);
    }
}
