package com.mm.android.messagemodule.dao;

import android.content.Context;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.mm.android.mobilecommon.cache.BaseDiskCache;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.dbEntity.ChannelLatestMessage;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

public class ChannelLatestMessageCache extends BaseDiskCache<ChannelLatestMessage, UniChannelLatestMessageInfo> {

    private static volatile ChannelLatestMessageCache instance;

    ChannelLatestMessageDao latestMessageDao;

    private ChannelLatestMessageCache(Context context) {
        MethodTrace.enter(19417);
        this.latestMessageDao = new ChannelLatestMessageDao(context);
        MethodTrace.exit(19417);
    }

    public static ChannelLatestMessageCache getInstance() {
        MethodTrace.enter(19416);

        if (instance == null) {
            synchronized (ChannelLatestMessageCache.class) {
                if (instance == null) {
                    instance = new ChannelLatestMessageCache(ProviderFactory.getAppProvider().getAppContext());
                }
            }
        }
        MethodTrace.exit(19416);
        return instance;
    }

    public void deleteMessage(UniChannelLatestMessageInfo info) {
        MethodTrace.enter(19421);
        try {
            DeleteBuilder<ChannelLatestMessage, Integer> deleteBuilder = latestMessageDao
                    .getDao().deleteBuilder();
            deleteBuilder.where().eq("deviceSn", info.getDeviceId()).and()
                    .eq("childType", info.getChildType()).and().eq("childId", info.getChildId());
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(19421);
    }

    public void deleteByKey(String key) {
        MethodTrace.enter(19422);
        String[] items = key.split("\\$");
        if (items.length < 3) {
            MethodTrace.exit(19422);
            return;
        }
        try {
            DeleteBuilder<ChannelLatestMessage, Integer> deleteBuilder = this.latestMessageDao
                    .getDao().deleteBuilder();
            deleteBuilder.where().eq("deviceSn", items[0]).and()
                    .eq("childType", Integer.parseInt(items[2])).and().eq("childId", items[1]);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(19422);
    }

    @Override
    public void clearData() {
        MethodTrace.enter(19420);
        this.latestMessageDao.clearTable(ChannelLatestMessage.class);
        MethodTrace.exit(19420);
    }

    public void clearUnread(String key) {
        MethodTrace.enter(19423);
        String[] items = key.split("\\$");
        if (items.length < 3) {
            MethodTrace.exit(19423);
            return;
        }
        try {
            UpdateBuilder<ChannelLatestMessage, Integer> updateBuilder = this.latestMessageDao
                    .getDao().updateBuilder();
            updateBuilder.where().eq("deviceSn", items[0]).and()
                    .eq("childType", Integer.parseInt(items[2])).and().eq("childId", items[1]);
            updateBuilder.updateColumnValue("unReadCount", 0);
            updateBuilder.update();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(19423);
    }

    public void clearAllUnread() {
        MethodTrace.enter(19424);
        try {
            UpdateBuilder<ChannelLatestMessage, Integer> updateBuilder = this.latestMessageDao
                    .getDao().updateBuilder();
            updateBuilder.updateColumnValue("unReadCount", 0);
            updateBuilder.update();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(19424);
    }

    public void setUnReadCount(String key, int unReadCount) {
        MethodTrace.enter(19425);
        String[] items = key.split("\\$");
        if (items.length < 3) {
            MethodTrace.exit(19425);
            return;
        }
        try {
            UpdateBuilder<ChannelLatestMessage, Integer> updateBuilder = this.latestMessageDao
                    .getDao().updateBuilder();
            updateBuilder.where().eq("deviceSn", items[0]).and()
                    .eq("childType", Integer.parseInt(items[2])).and().eq("childId", items[1]);
            updateBuilder.updateColumnValue("unReadCount", unReadCount);
            updateBuilder.update();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(19425);
    }

    @Override
    public List<ChannelLatestMessage> getDiskData() {
        MethodTrace.enter(19418);
        List<ChannelLatestMessage> messages = this.latestMessageDao.queryAll();
        for (ChannelLatestMessage message : messages) {
            if (!ProviderFactory.getLogicDeviceCacheProvider().isChildExist(message.getUUID())) {
                deleteByKey(message.getUUID());
            }
        }
        messages = this.latestMessageDao.queryAll();

        MethodTrace.exit(19418);
        return messages;
    }

    @Override
    public void putDiskData(List<ChannelLatestMessage> data) {
        MethodTrace.enter(19419);
        for (ChannelLatestMessage message : data) {
            this.latestMessageDao.save(message);
        }
        MethodTrace.exit(19419);
    }

    @Override
    public List<UniChannelLatestMessageInfo> transferFromDBData(List<ChannelLatestMessage> dbData) {
        MethodTrace.enter(19428);
        List<UniChannelLatestMessageInfo> uRetlt = new ArrayList<>();
        for (ChannelLatestMessage item : dbData) {
            UniChannelLatestMessageInfo ni = new UniChannelLatestMessageInfo();
            ni.setDeviceId(item.getDeviceId());
            ni.setChildType(item.getChildType());
            ni.setChildId(item.getChildId());
            ni.setUnReadCount(item.getUnReadCount());
            ni.setAlarmMessageType(item.getAlarmTypeStr());
            ni.setName(item.getChildName());
            ni.setApType(item.getApType());
            ni.setThumbUrl(item.getThumbUrl());
            ni.setTime(item.getTime());
            ni.setTimeStr(item.getTimeStr());
            ni.setRemark(item.getRemark());
            ni.setDesc(item.getMsgDesc());
            uRetlt.add(ni);
        }
        MethodTrace.exit(19428);
        return uRetlt;
    }

    @Override
    public List<ChannelLatestMessage> transferToDBData(List<UniChannelLatestMessageInfo> uniData) {
        MethodTrace.enter(19429);
        List<ChannelLatestMessage> retlt = new ArrayList<>();
        for (UniChannelLatestMessageInfo message : uniData) {
            ChannelLatestMessage ni = new ChannelLatestMessage();
            if (findId(message.getUuid()) != -1) {
                ni.setId(findId(message.getUuid()));
            }
            ni.setDeviceId(message.getDeviceId());
            ni.setChildType(message.getChildType());
            ni.setChildId(message.getChildId());
            ni.setUnReadCount(message.getUnReadCount());
            ni.setAlarmTypeStr(message.getAlarmMessageType());
            ni.setChildName(message.getName());
            ni.setApType(message.getApType());
            ni.setThumbUrl(message.getThumbUrl());
            ni.setTime(message.getTime());
            ni.setTimeStr(message.getTimeStr());
            ni.setRemark(message.getRemark());
            ni.setMsgDesc(message.getDesc());
            retlt.add(ni);
        }
        MethodTrace.exit(19429);
        return retlt;
    }

    @Override
    public void uninit() {
        instance = null;
    }

    public int findId(String key) {
        MethodTrace.enter(19427);
        String[] items = key.split("\\$");
        if (items.length < 3) {
            MethodTrace.exit(19427);
            return -1;
        }
        try {
            QueryBuilder<ChannelLatestMessage, Integer> queryBuilder = this.latestMessageDao
                    .getDao().queryBuilder();
            queryBuilder.where().eq("deviceSn", items[0]).and()
                    .eq("childType", Integer.parseInt(items[2])).and().eq("childId", items[1]);
            List<ChannelLatestMessage> list = queryBuilder.query();
            if (list != null && list.size() > 0) {
                MethodTrace.exit(19427);
                return list.get(0).getId();
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(19427);
        return -1;
    }

}
