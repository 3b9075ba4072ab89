/*
 * Caches accessory alarm messages on disk as a process-wide singleton, translating between stored
 * ApAlarmMessage rows and the UniAlarmMessageInfo objects handed to callers. Reads fetch rows
 * through an ApAlarmMessageDao and convert them with convertToInfo, while writes either go back
 * through convertToDbMessage or go straight to the DAO by id. The single dao field is created with
 * the instance, so calling uninit and then getInstance gives a fresh cache with its own DAO.
 */
package com.mm.android.messagemodule.dao;

import android.content.Context;

import com.mm.android.mobilecommon.cache.BaseDiskCache;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.dbEntity.ApAlarmMessage;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

public class ApAlarmMessageCache extends BaseDiskCache<ApAlarmMessage, UniAlarmMessageInfo> {

    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * constructed cache.
     */
    private static volatile ApAlarmMessageCache instance;

    public static ApAlarmMessageCache getInstance() {
        MethodTrace.enter(19336);
        // Double-checked locking: the outer test skips the lock once the cache exists, and the
        // inner test stops two threads that both passed the outer test from building two caches.
        if (null == instance) {
            try {
                synchronized (ApAlarmMessageCache.class) {
                    if (null == instance) {
                        // Built from the application-wide context supplied by the provider
                        // factory, since getInstance takes no caller context.
                        instance = new ApAlarmMessageCache(ProviderFactory.getAppProvider().getApplicationContext());
                    }
                }
            } catch (Throwable e) {
                // Records the trace exit before rethrowing, so a failed construction still closes
                // the trace entry opened above.
                MethodTrace.exit(19336);
                throw e;
            }
        }
        ApAlarmMessageCache apAlarmMessageCache = instance;
        MethodTrace.exit(19336);
        return apAlarmMessageCache;
    }

    /**
     * Every disk operation in this class goes through this DAO, which is fixed for the life of the
     * instance.
     */
    private ApAlarmMessageDao dao;

    private ApAlarmMessageCache(Context context) {
        MethodTrace.enter(19337);
        dao = new ApAlarmMessageDao(context);
        MethodTrace.exit(19337);
    }

    @Override
    public void clearData() {
        MethodTrace.enter(19340);
        dao.clearTable(ApAlarmMessage.class);
        MethodTrace.exit(19340);
    }

    @Override
    public List<ApAlarmMessage> getDiskData() {
        MethodTrace.enter(19338);
        List<ApAlarmMessage> list = dao.queryAll();
        MethodTrace.exit(19338);
        return list;
    }

    @Override
    public void putDiskData(List<ApAlarmMessage> data) {
        MethodTrace.enter(19339);
        // Saves one row per entry; a null list throws NullPointerException, and an empty list
        // writes nothing.
        for (int i = 0; i < data.size(); i++) {
            ApAlarmMessage message = data.get(i);
            dao.save(message);
        }
        MethodTrace.exit(19339);
    }

    @Override
    public List<UniAlarmMessageInfo> transferFromDBData(List<ApAlarmMessage> data) {
        MethodTrace.enter(19341);
        List<UniAlarmMessageInfo> infos = new ArrayList<>();
        // Null entries convert to null, so the result keeps the input's size and order but may
        // contain null elements.
        for (ApAlarmMessage message : data) {
            infos.add(convertToInfo(message));
        }
        MethodTrace.exit(19341);
        return infos;
    }

    @Override
    public List<ApAlarmMessage> transferToDBData(List<UniAlarmMessageInfo> data) {
        MethodTrace.enter(19342);
        List<ApAlarmMessage> messages = new ArrayList<>();
        for (UniAlarmMessageInfo info : data) {
            messages.add(convertToDbMessage(info));
        }
        MethodTrace.exit(19342);
        return messages;
    }

    /**
     * Maps a stored row to an info object field by field; a null row yields null, which getById
     * and getLatest return as is.
     */
    private UniAlarmMessageInfo convertToInfo(ApAlarmMessage message) {
        MethodTrace.enter(19343);
        if (message == null) {
            MethodTrace.exit(19343);
            return null;
        }

        UniAlarmMessageInfo info = new UniAlarmMessageInfo();
        // The gateway id becomes the info's device id and the alarm device id becomes its child
        // id; convertToDbMessage reverses this pairing.
        info.setDeviceId(message.getAccessoryGatewayId());
        info.setChildType(message.getApType());
        // Only the stored value 1 counts as linked; 0 or any other number maps to false.
        info.setHasLinkage(message.getHasLinkage() == 1);
        info.setChildId(message.getAlarmDeviceId());
        info.setId(message.getAlarmMessageId());
        info.setTime(message.getAlarmTime());
        info.setTimeStr(message.getAlarmTimeStr());
        info.setAlarmMessageType(message.getAlarmTypeStr());
        // Only 1 reads as Readed; 0 or any other stored value becomes Unread.
        info.setReadType(message.getChecked() == 1 ? UniMessageInfo.ReadType.Readed : UniMessageInfo.ReadType.Unread);
        info.setQueryFlag(message.getQueryFlag());
        MethodTrace.exit(19343);
        return info;
    }

    private ApAlarmMessage convertToDbMessage(UniAlarmMessageInfo info) {
        MethodTrace.enter(19344);
        if (info == null) {
            MethodTrace.exit(19344);
            return null;
        }

        ApAlarmMessage message = new ApAlarmMessage();

        message.setAccessoryGatewayId(info.getDeviceId());
        message.setApType(info.getChildType());
        // Booleans and read state are written back as 1 or 0, so a row holding checked = 5 reads
        // as Unread and is saved again as 0.
        message.setHasLinkage(info.hasLinkage() ? 1 : 0);
        message.setAlarmDeviceId(info.getChildId());
        message.setAlarmMessageId(info.getId());
        message.setAlarmTime(info.getTime());
        message.setAlarmTimeStr(info.getTimeStr());
        message.setAlarmTypeStr(info.getAlarmMessageType());
        message.setChecked(info.getReadType() == UniMessageInfo.ReadType.Readed ? 1 : 0);
        message.setQueryFlag(info.getQueryFlag());
        MethodTrace.exit(19344);
        return message;
    }

    @Override
    public void uninit() {
        // Clears only the static reference; callers still holding the old instance keep using its
        // DAO, and the next getInstance builds a new cache.
        instance = null;
    }

    public void insertAll(List<UniAlarmMessageInfo> infos) {
        MethodTrace.enter(19345);
        // Converts every info to a row first, then hands the whole list to the DAO in a single
        // call.
        dao.updateQueryFlags(transferToDBData(infos));
        MethodTrace.exit(19345);
    }

    public List<UniAlarmMessageInfo> getListByTimeRange(String deviceId, String channelId, String beginTime, String endTime) {
        MethodTrace.enter(19346);
        List<UniAlarmMessageInfo> infoList = transferFromDBData(dao.queryAlarmsInRange(deviceId, channelId, beginTime, endTime));
        MethodTrace.exit(19346);
        return infoList;
    }

    public UniAlarmMessageInfo getById(long messageId) {
        MethodTrace.enter(19348);
        UniAlarmMessageInfo info = convertToInfo(dao.findByMessageId(messageId));
        MethodTrace.exit(19348);
        return info;
    }

    public void deleteByInfos(List<UniAlarmMessageInfo> infos) {
        MethodTrace.enter(19349);
        for (UniAlarmMessageInfo info : infos) {
            // Each info is deleted by its device id, child id and message id, using the same
            // pairing as convertToDbMessage.
            dao.deleteByGatewayDeviceMessage(info.getDeviceId(), info.getChildId(), info.getId());
        }
        MethodTrace.exit(19349);
    }

    public boolean deleteByDeviceAndChannel(String deviceId, String channelId) {
        MethodTrace.enter(19350);
        boolean b = dao.deleteByGatewayAndDevice(deviceId, channelId);
        MethodTrace.exit(19350);
        return b;
    }

    public boolean deleteByDevice(String deviceId) {
        MethodTrace.enter(19351);
        boolean b = dao.deleteByGateway(deviceId);
        MethodTrace.exit(19351);
        return b;
    }

    public void markAsRead(List<Long> messageIds) {
        MethodTrace.enter(19352);
        // Issues one DAO update per id; an empty list does nothing.
        for (Long messageId : messageIds) {
            dao.markRead(messageId);
        }
        MethodTrace.exit(19352);
    }

    public UniAlarmMessageInfo getLatest(String deviceId, String channelId, String beginTime, String endTime) {
        MethodTrace.enter(19353);
        UniAlarmMessageInfo latestFlagged = convertToInfo(dao.queryLatestFlagged(deviceId, channelId, beginTime, endTime));
        MethodTrace.exit(19353);
        return latestFlagged;
    }

    public boolean updateQueryFlag(long messageId, int queryFlag) {
        MethodTrace.enter(19347);
        boolean b = dao.updateQueryFlag(messageId, queryFlag);
        MethodTrace.exit(19347);
        return b;
    }

    public void deleteByTimeRange(String deviceId, String channelId, String beginTime, String endTime) {
        MethodTrace.enter(19354);
        dao.deleteInTimeRange(deviceId, channelId, beginTime, endTime);
        MethodTrace.exit(19354);
    }
}
