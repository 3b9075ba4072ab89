/*
 * Shows one device channel's alarm messages for a single day: cloud messages fetched from a server
 * and cached locally, or push messages read from a local store. dispatchBundleData or
 * dispatchIntentData must run first. They set uid, channel, deviceId, devSN and the day
 * (alarmTime, startTime, endTime), which every loader reads. A deviceId at or above
 * Device.CLOUD_DEVICE_BASE selects the cloud paths, and a smaller one selects the push paths.
 * refreshMessages and loadMessagesSince run on an RxThread: they query the server for up to 100
 * messages, merge them into MessageCacheManager while moving query-flag markers, page the cache,
 * and post the result to an LCBusinessHandler that updates the view.
 */
package app.message.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.messagemodule.provider.MessageCacheManager;
import com.mm.android.messagemodule.provider.MessageQueryConstants;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;

import app.message.alarm.AlarmMessageHelper;
import app.message.view.ObjectListView;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * View calls go through mView.get(); only the handlers check it for null before use.
 */
public class AlarmMessagePresenter2<T extends ObjectListView> extends BasePresenter<T> implements IBasePresenter {
    private String uid;
    private String channelNum;
    private String deviceId;
    private String devSN;
    /**
     * Passed to setPanelVisible; it defaults to true when read from a Bundle and false when read
     * from an Intent.
     */
    private boolean boolParam;
    private RxThread rxThread;
    /**
     * startTime and endTime bound the selected day as "yyyy-MM-dd HH:mm:ss" strings, from 00:00:00
     * to 23:59:59.
     */
    private String startTime;
    private String endTime;
    /**
     * The push loaders format this as yyyy-MM-dd to choose which day to read.
     */
    private Date alarmTime;
    public Date getAlarmTime() {
        return alarmTime;
    }

    /**
     * context is not kept; only the RxThread used by the two background loaders is created.
     */
    public AlarmMessagePresenter2(T view, Activity context){
        super(view);
        MethodTrace.enter(18547);
         rxThread = new RxThread();
        MethodTrace.exit(18547);
    }

    /**
     * Asks the provider for at most 100 messages of one channel between beginTime and endTime,
     * bounded by the two message ids (callers pass -1 where they have no id), then stamps each
     * result with deviceId and channel. A BusinessException from the provider propagates to the
     * caller's doTask.
     */
    private List<UniAlarmMessageInfo> queryAlarmMessages(
            int position,
            String deviceId,
            String channelNum,
            String beginTime,
            String endTime,
            long fromMsgId,
            long lastMsgId) throws BusinessException {
        MethodTrace.enter(18553);
        List<UniAlarmMessageInfo> al;
        // Every caller passes position 0, so the branch taken depends on whether Ap is the first
        // ChildType constant.
        if (position == UniChannelLatestMessageInfo.ChildType.Ap.ordinal()) {
            al = ProviderFactory.getSaasProvider().queryAlarmMessagesByType(
                    deviceId,
                    channelNum,
                    beginTime,
                    endTime,
                    fromMsgId,
                    lastMsgId,
                    100,
                    MessageQueryConstants.MESSAGE_QUERY_TIMEOUT);
        } else {
            al = ProviderFactory.getSaasProvider().queryAlarmMessages(
                    deviceId,
                    channelNum,
                    beginTime,
                    endTime,
                    fromMsgId,
                    lastMsgId,
                    100,
                    MessageQueryConstants.MESSAGE_QUERY_TIMEOUT);
        }
        // 设置消息元数据
        fillMessageFields(deviceId, channelNum, "", al);
        MethodTrace.exit(18553);
        return al;
    }


    /**
     * 更新查询游标区域
     */
    private boolean replaceMessages(
            List<UniAlarmMessageInfo> al,
            int position,
            String devSN,
            String channelNum,
            String startTime,
            String endTime,
            long fromMsgId,
            long lastMsgId) {
        // Used when the server page meets the local cache. The cached message at lastMsgId keeps
        // only its first flag, the one at fromMsgId keeps only its second, and both are persisted
        // before the new page is saved and the day is reloaded. The method always returns true.
        MethodTrace.enter(18559);
        MessageCacheManager cacheManager = MessageCacheManager.getInstance();
        // 查询索引头
        UniAlarmMessageInfo am = cacheManager.findMessage(position, lastMsgId);

        // 删除查询游标以下所有查询标记
        if (null != am) {
            // The helper edits the flag on am only; the next call writes am.getQueryFlag() back to
            // the cache.
            AlarmMessageHelper.keepFirstFlag(am);
            MessageCacheManager.getInstance().updateQueryFlag(
                    position, am.getId(), am.getQueryFlag());
        }

        // 查询索引尾
        UniAlarmMessageInfo am2 = cacheManager.findMessage(position, fromMsgId);

        // 删除查询游标以上所有查询标记
        if (null != am2) {
            AlarmMessageHelper.keepSecondFlag(am2);
            MessageCacheManager.getInstance().updateQueryFlag(
                    position, am2.getId(), am2.getQueryFlag());
        }


        // 保存新增消息
        if (null != al && !al.isEmpty()) {
            // Only the save is skipped for a null or empty page; the flag updates above and the
            // reload below still run.
            cacheManager.saveMessages(position, al);
        }

        // The returned list is not used here.
        MessageCacheManager.getInstance().loadMessages(
                position, devSN, channelNum, startTime, endTime);

        MethodTrace.exit(18559);
        return true;
    }

    /**
     * Overwrites device id, channel id, name and a child type of "0" on every message; a null or
     * empty list is left untouched. Callers pass devSN as deviceId and an empty name.
     */
    private void fillMessageFields(String deviceId, String channelNum, String devName, List<UniAlarmMessageInfo> al) {
        MethodTrace.enter(18554);
        if (null != al && !al.isEmpty()) {
            for(UniAlarmMessageInfo message : al) {
                message.setDeviceId(deviceId);
                message.setChildId(channelNum);
                message.setName(devName);
                message.setChildType(String.valueOf(0));
            }
        }
        MethodTrace.exit(18554);
    }


    private boolean saveNewMessages(
            List<UniAlarmMessageInfo> al,
            int position,
            long lastMsgId) {
        // Stores a page of messages newer than lastMsgId and always returns true. For example, 37
        // results with lastMsgId 512 mark head, give cached message 512 only its first flag, and
        // save the 37. A full page instead marks both ends and trims the cache before saving.
        MethodTrace.enter(18555);
        MessageCacheManager cacheManager = MessageCacheManager.getInstance();
        // al must be non-empty because both ends are read by index; the only caller checks this
        // first.
        UniAlarmMessageInfo head = al.get(0);
        UniAlarmMessageInfo tail = al.get(al.size() - 1);

        // 起始查询头位置
        AlarmMessageHelper.markSecondFlag(head);

        // -1 means nothing was cached, so the tail also gets the first-flag marker.
        if (-1 == lastMsgId) {
            // 起始查询尾位置
            AlarmMessageHelper.markFirstFlag(tail);
        } else {
            // 100 is the page size requested from the server, so a smaller page is the whole
            // remainder of the range.
            if (al.size() < 100) {
                // 查询索引头
                UniAlarmMessageInfo am = cacheManager.findMessage(position, lastMsgId);

                // 删除查询游标以下所有查询标记
                if (null != am) {
                    AlarmMessageHelper.keepFirstFlag(am);
                    MessageCacheManager.getInstance().updateQueryFlag(
                            position, am.getId(), am.getQueryFlag());
                }
            } else {
                // 起始查询头位置
                AlarmMessageHelper.markSecondFlag(head);
                // 起始查询尾位置
                AlarmMessageHelper.markFirstFlag(tail);
                // 删除多余告警
                cacheManager.trimMessages();
            }
        }

        // 保存新增消息
        cacheManager.saveMessages(position, al);
        MethodTrace.exit(18555);
        return true;
    }


    /**
     * 更新查询游标尾部
     */
    private boolean saveOlderMessages(
            List<UniAlarmMessageInfo>al,
            int position,
            long lastMsgId) {
        // Marks the last element of the page with the first flag, and gives the cached message at
        // lastMsgId (when found) only its second flag. It then saves the page and always returns
        // true. refreshMessages passes its fromMsgId here, which is -1 when no last message was
        // given.
        MethodTrace.enter(18560);
        MessageCacheManager cacheManager = MessageCacheManager.getInstance();
        // 查询游标尾部时强制标注查询标记
        UniAlarmMessageInfo tail = al.get(al.size() - 1);
        AlarmMessageHelper.markFirstFlag(tail);


        // 查询索引尾
        UniAlarmMessageInfo am2 = cacheManager.findMessage(position, lastMsgId);

        // 删除查询游标以上所有查询标记
        if (null != am2) {
            AlarmMessageHelper.keepSecondFlag(am2);
            MessageCacheManager.getInstance().updateQueryFlag(
                    position, am2.getId(), am2.getQueryFlag());
        }


        // 保存新增消息
        cacheManager.saveMessages(position, al);
        MethodTrace.exit(18560);
        return true;
    }

    public void loadLocalMessages() {
        // Shows cached cloud messages for the day in the third group, synchronously on the calling
        // thread. An empty deviceId clears the selection. A push-only id returns without touching
        // the view.
        MethodTrace.enter(18562);
        if(TextUtils.isEmpty(deviceId)) {
            mView.get().clearSelection();
            MethodTrace.exit(18562);
            return;
        }

        // Integer.valueOf throws NumberFormatException for a non-numeric deviceId.
        if(Integer.valueOf(deviceId) < Device.CLOUD_DEVICE_BASE) {
            MethodTrace.exit(18562);
            return;
        }

        // Position 0 is the same position the cloud refresh paths write to.
        List<UniAlarmMessageInfo> messageInfos =
                MessageCacheManager.getInstance().loadMessages(0, devSN, channelNum, startTime, endTime);

        List<Object> bindingList = new ArrayList<>();
        bindingList.addAll(messageInfos);          // 设置云消息

        mView.get().showThirdGroup(bindingList);  // 第三部分
        MethodTrace.exit(18562);
    }

    public void loadPushMessages() {
        // Mirror of loadLocalMessages for push-only devices. It reads up to 100 stored push
        // messages for uid and channel on alarmTime's date, with no keyword, and shows them in the
        // fourth group.
        MethodTrace.enter(18550);
        if(TextUtils.isEmpty(deviceId)) {
            mView.get().clearSelection();
            MethodTrace.exit(18550);
            return;
        }

        if(Integer.valueOf(deviceId) >= Device.CLOUD_DEVICE_BASE) {
            MethodTrace.exit(18550);
            return;
        }

        // alarmTime must already be set by a dispatch method; formatting a null Date throws.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(this.alarmTime);
        List<PushMsgHolder> msgList = PushMsgDao.getInstance().queryByChannelAndTime(uid, channelNum, null, 100, date);
        List<Object> bindingList = new ArrayList<>();
        bindingList.addAll(msgList);          // 设置推送消息
        mView.get().showFourthGroup(bindingList);
        MethodTrace.exit(18550);
    }

    /**
     * 判断 deviceId 是否为不小于 1000000 的数字
     */
    public boolean isDeviceIdValid() {
        MethodTrace.enter(18556);
        // Integer.valueOf runs only after notNullNorEmpty passes; a non-numeric id still throws.
        boolean b = StringUtils.notNullNorEmpty(deviceId)
                && (Integer.valueOf(deviceId) >= Device.CLOUD_DEVICE_BASE);
        MethodTrace.exit(18556);
        return b;
    }

    public void refreshMessages(UniAlarmMessageInfo lastMessage) {
        // Reloads cloud messages for the day in the background. With lastMessage given, its id
        // becomes fromMsgId and the local window ends one second before its time. Without it,
        // fromMsgId is -1 and the whole day is used. If rxThread is null, nothing runs.
        MethodTrace.enter(18557);
        // what 1 puts the page from obj into the second group. Any other what with arg1 4003 only
        // refreshes the panel when index 0 is selected. Any other code hides the first group and
        // shows a toast.
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(18723);
                if (null == mView || null == mView.get()) {
                    MethodTrace.exit(18723);
                    return;
                }
                // Fixed at 0, the same position doTask works on.
                int position = 0;
                if (msg.what == 1 && null != mView && null != mView.get()) {
                    if (null != mView && null != mView.get()) {
                        mView.get().showSecondGroup((List)msg.obj);
                    }
                } else {
                    // 4003: 没有新消息
                    if (msg.arg1 != 4003) {
                        // onError also lands here: obtainMessage(2) leaves arg1 at 0, so
                        // getErrorTipInt(0) supplies the tip.
                        mView.get().hideFirstGroup();   // 隐藏云消息
                        // 显示错误提示
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1),
                                0);
                    } else {
                        // 没有更新消息则刷新第二部分
                        if (mView.get().getSelectedIndex() == position) { mView.get().refreshPanel(); }
                    }
                }
                MethodTrace.exit(18723);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(18101);
                int position = 0;
                long fromMsgId = -1;
                // These locals shadow the fields, so shortening endTime leaves the day window
                // intact for other calls.
                String startTime = AlarmMessagePresenter2.this.startTime;
                String endTime = AlarmMessagePresenter2.this.endTime;
                if (null != lastMessage) {
                    // 向服务器请求比最后一条云消息更新的消息，结束时间
                    // 更新为最后一条云消息的时间 - 1s
                    long x = TimeUtils.stringToDate(lastMessage.getTimeStr(), "yyyy-MM-dd HH:mm:ss")
                            .getTime();
                    // For example, a last message at 10:15:30 gives an endTime of 10:15:29 on the
                    // same day.
                    endTime = TimeUtils.long2String(x - 1000L, "yyyy-MM-dd HH:mm:ss");
                    // 获取最后一条云消息ID
                    // 等于二次请求的FromMsgId
                    fromMsgId = lastMessage.getId();
                }

                // 获取本地开始缓存索引
                UniMessageInfo lastLocalMessage = MessageCacheManager.getInstance()
                        .loadLocalMessage(position, devSN, channelNum, startTime, endTime);
                // -1 marks an empty local cache and chooses among the branches below. The server
                // query is always given the full day from the fields, converted by
                // getNewRequestTime. The local lookup uses the possibly shortened endTime.
                long lastMsgId = (null != lastLocalMessage) ? lastLocalMessage.getId() : -1;

                // 向服务器查询指定日期消息
                List<UniAlarmMessageInfo> al = queryAlarmMessages(
                        position,
                        devSN,
                        channelNum,
                        TimeUtils.getNewRequestTime(TimeUtils.stringToDate(AlarmMessagePresenter2.this.startTime, "yyyy-MM-dd HH:mm:ss").getTime()),
                        TimeUtils.getNewRequestTime(TimeUtils.stringToDate(AlarmMessagePresenter2.this.endTime, "yyyy-MM-dd HH:mm:ss").getTime()),
                        fromMsgId,
                        lastMsgId);

                // 不包含指定日期消息
                if (null == al || al.isEmpty()) {
                    // 本地和服务器都为空
                    if (lastMsgId == -1) {
                        // Server and cache are both empty, so the handler gets what 2 with 4003
                        // and the reload below is skipped.
                        if (null != handler) {
                            handler.obtainMessage(
                                    2,
                                    4003,
                                    4003,al)
                                    .sendToTarget();
                        }
                        MethodTrace.exit(18101);
                        return;
                    } else {
                        // 只有本地缓存
                        replaceMessages(al, position, devSN, channelNum,
                                startTime, AlarmMessagePresenter2.this.endTime, fromMsgId, lastMsgId);
                    }
                } else {
                    // With a page and an empty cache, or a full page of 100 or more,
                    // saveOlderMessages runs and the local flags are left alone. A short page with
                    // a cache goes to replaceMessages, as does an empty page with a cache. For
                    // example, 40 results with lastMsgId 900 go to replaceMessages with fromMsgId
                    // and 900.
                    if (lastMsgId == -1) {
                        // 只有服务器缓存
                        saveOlderMessages(al, position, fromMsgId);
                    } else {
                        // 超过一页数据
                        if (al.size() >= 100) {
                            // 只保留已缓存的数据，丢弃中间的查询结果
                            // 默认对服务器缓存进行标记，不更新本地查询标记
                            saveOlderMessages(al, position, fromMsgId);
                        } else {
                            // 不足一页, 则更新第三部分
                            replaceMessages(al, position, devSN, channelNum,
                                    startTime, AlarmMessagePresenter2.this.endTime, fromMsgId, lastMsgId);
                        }
                    }
                }

                // 通知第二部分重新加载
                ProviderFactory.getMessageProvider().queryMessagesPage(
                        position, devSN, channelNum, startTime, AlarmMessagePresenter2.this.endTime,
                        new Subscriber<List<UniAlarmMessageInfo>>() {
                            @Override
                            public void onCompleted() {
                                // do nothing
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The handler sees what 2 with arg1 0 and shows an error toast.
                                MethodTrace.enter(15869);
                                if (null != handler) {
                                    handler.obtainMessage(2)
                                            .sendToTarget();
                                }
                                MethodTrace.exit(15869);
                            }

                            @Override
                            public void onNext(List<UniAlarmMessageInfo> al) {
                                MethodTrace.enter(15871);
                                handleResult(al);
                                MethodTrace.exit(15871);
                            }

                            private void handleResult(List<UniAlarmMessageInfo> al) {
                                // Unlike in loadMessagesSince, an empty or null page is still
                                // posted as what 1, so the second group is shown empty.
                                MethodTrace.enter(15870);
                                // 设置云消息元数据
                                fillMessageFields(devSN, channelNum, "", al);
                                if (null != handler) {
                                    handler.obtainMessage(
                                            1, 0, 0, al).sendToTarget();
                                }
                                MethodTrace.exit(15870);
                            }
                        });
                MethodTrace.exit(18101);
            }
        };
        // Without an rxThread the task never starts and the handler never fires.
        if(null != rxThread) {
            rxThread.createThread(baseRxOnSubscribe);
        }
        MethodTrace.exit(18557);
    }

    public void searchPushMessages(String keyWord) {
        // Same filter and date as loadPushMessages, but passes keyWord to the store query and
        // shows the result in the first group. An empty deviceId hides the first group instead of
        // clearing the selection.
        MethodTrace.enter(18561);
        if(TextUtils.isEmpty(deviceId)) {
            mView.get().hideFirstGroup();
            MethodTrace.exit(18561);
            return;
        }

        if(Integer.valueOf(deviceId) >= Device.CLOUD_DEVICE_BASE) {
            MethodTrace.exit(18561);
            return;
        }

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(this.alarmTime);
        List<PushMsgHolder> msgList = PushMsgDao.getInstance().queryByChannelAndTime(uid, channelNum, keyWord, 100, date);
        List<Object> bindingList = new ArrayList<>();
        bindingList.addAll(msgList);          // 设置推送消息
        mView.get().showFirstGroup(bindingList);
        MethodTrace.exit(18561);
    }

    public void loadMessagesSince(long msgId) {
        // In the background, fetches messages newer than msgId for the day (fromMsgId -1,
        // lastMsgId msgId) and saves them with saveNewMessages. It then marks one recorded message
        // as read and pages the cache into the fourth group.
        MethodTrace.enter(18551);
        // what 1 with arg1 0 shows the page. arg1 4003 means the page was empty and clears the
        // selection. Other failures hide the second group and show a toast only when the selected
        // index is above 0; otherwise they clear the selection.
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(15464);
                if (null == mView || null == mView.get()) {
                    MethodTrace.exit(15464);
                    return;
                }

                if (msg.what == 1 && msg.arg1 == 0) {
                    // 将数据显示在滚动条面板
                    if (null != mView && null != mView.get()) {
                        mView.get().showFourthGroup((List)msg.obj);
                    }
                } else {
                    // 4003: 没有新消息
                    if (msg.arg1 == 4003) {
                        mView.get().clearSelection();
                    } else if(mView.get().getSelectedIndex() > 0) {
                        mView.get().hideSecondGroup();  // 隐藏云消息
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1),
                                0);
                    } else {
                        mView.get().clearSelection();
                    }
                }
                MethodTrace.exit(15464);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(19373);
                int position = 0;
                // 向服务器请求比指定消息ID更新的消息
                List<UniAlarmMessageInfo> al = queryAlarmMessages(
                        position,
                        devSN,
                        channelNum,
                        TimeUtils.getNewRequestTime(TimeUtils.stringToDate(startTime, "yyyy-MM-dd HH:mm:ss").getTime()),
                        TimeUtils.getNewRequestTime(TimeUtils.stringToDate(endTime, "yyyy-MM-dd HH:mm:ss").getTime()),
                        -1,
                        msgId);

                // 保存新增告警消息
                if (null != al && !al.isEmpty()) {
                    // An empty result saves nothing, but the cache is still paged below.
                    saveNewMessages(al, position, msgId);
                }

                List<Long> list = new ArrayList<Long>();
                String email = ProviderFactory.getDmssLocalDataProvider().getReadRecord();
                if (null != email) {
                    // The record must contain "read", and its text before the first "::" must
                    // parse as a long; for example, "42::read" marks message 42 read at position
                    // 0. Otherwise Long.valueOf throws and the rest of doTask, including the
                    // reload, is skipped.
                    if(email.length() > 0 && email.contains("read")) {
                        email = email.split("::")[0];
                        list.add(Long.valueOf(email));
                        ProviderFactory.getMessageProvider().markMessagesRead(0, list);
                    }
                }
                // 通知第二部分重新加载
                ProviderFactory.getMessageProvider().queryMessagesPage(
                        position, devSN, channelNum, startTime, endTime,
                        new Subscriber<List<UniAlarmMessageInfo>>() {
                            @Override
                            public void onCompleted() {
                                // do nothing
                            }
                            @Override
                            public void onError(Throwable e) {
                                MethodTrace.enter(8047);
                                if (null != handler) {
                                    handler.obtainMessage(2)
                                            .sendToTarget();
                                }
                                MethodTrace.exit(8047);
                            }
                            @Override
                            public void onNext(List<UniAlarmMessageInfo> al) {
                                MethodTrace.enter(8049);
                                handleResult(al);
                                MethodTrace.exit(8049);
                            }
                            private void handleResult(List<UniAlarmMessageInfo> al) {
                                MethodTrace.enter(8048);
                                if (null == handler) {
                                    MethodTrace.exit(8048);
                                    return;
                                }

                                // A null or empty page becomes what 2 with arg1 4003, which the
                                // handler treats as no new messages.
                                if (null != al && !al.isEmpty()) {
                                    handler.obtainMessage(1, 0, 0, al)
                                            .sendToTarget();
                                } else {
                                    handler.obtainMessage(2,
                                            4003, 4003, al)
                                            .sendToTarget();
                                }
                                MethodTrace.exit(8048);
                            }
                        });
                MethodTrace.exit(19373);
            }
        };
        if(null != rxThread) {
            rxThread.createThread(baseRxOnSubscribe);
        }
        MethodTrace.exit(18551);

    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        // Reads the query parameters from a Bundle and derives the day: alarmTime is cut to
        // midnight, or to today's midnight when absent. startTime is that midnight and endTime is
        // 23:59:59 the same day. deviceId and devSN keep their current values when the keys are
        // missing.
        MethodTrace.enter(18548);
        super.dispatchBundleData(bundle);
        if(null != bundle) {
            uid = bundle.getString("uid");
            channelNum = bundle.getString("channelNum");
            deviceId = bundle.getString("deviceId", deviceId);
            devSN = bundle.getString("devSN", devSN);
            boolParam = bundle.getBoolean("bool_param", true);
            alarmTime = (Date)bundle.getSerializable("alarmTime");

            Calendar c = Calendar.getInstance();
            if (alarmTime != null) {
                c.setTime(alarmTime);
                c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
                alarmTime = c.getTime();
            } else {
                c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
                alarmTime = c.getTime();
            }

            startTime = TimeUtils.date2String(c.getTime(), "yyyy-MM-dd HH:mm:ss");

            // For example, an alarmTime at 14:20 gives startTime 00:00:00 and endTime 23:59:59 of
            // that date.
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 23, 59, 59);
            endTime =TimeUtils.date2String(c.getTime(), "yyyy-MM-dd HH:mm:ss");

            mView.get().setPanelVisible(boolParam);
        }
        MethodTrace.exit(18548);
    }

    @Override public void dispatchIntentData(Intent intent) {
        // Same derivation as dispatchBundleData, from Intent extras, with boolParam defaulting to
        // false. Here a given alarmTime is kept as passed, and only the Calendar used for the
        // window is cut to midnight.
        MethodTrace.enter(18549);
        super.dispatchIntentData(intent);
        if(null != intent) {
            // Requires the intent to carry extras; getExtras() is dereferenced directly.
            uid = intent.getExtras().getString("uid");
            channelNum = intent.getExtras().getString("channelNum");
            deviceId = intent.getExtras().getString("deviceId", deviceId);
            devSN = intent.getExtras().getString("devSN", devSN);
            boolParam = intent.getExtras().getBoolean("bool_param", false);
            alarmTime = (Date)intent.getSerializableExtra("alarmTime");

            Calendar c = Calendar.getInstance();
            if (alarmTime != null) {
                c.setTime(alarmTime);
                c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
            } else {
                c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
                alarmTime = c.getTime();
            }

            startTime = TimeUtils.date2String(c.getTime(), "yyyy-MM-dd HH:mm:ss");

            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 23, 59, 59);
            endTime = TimeUtils.date2String(c.getTime(), "yyyy-MM-dd HH:mm:ss");

            mView.get().setPanelVisible(boolParam);
        }
        MethodTrace.exit(18549);
    }

    public String getDevSN() {
        // Null becomes an empty string for callers; getChannelNum does the same.
        return devSN==null?"":devSN;
    }

    public String getChannelNum() {
        return channelNum==null?"":channelNum;
    }
}
