package com.mm.android.messagemodule.dao;

import android.content.Context;

import com.mm.android.mobilecommon.cache.BaseDiskCache;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.dbEntity.AlarmPicURL;
import com.mm.android.mobilecommon.entity.message.dbEntity.ChannelAlarmMessage;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

public class AlarmMessageCache extends BaseDiskCache<ChannelAlarmMessage, UniAlarmMessageInfo> {

    private static volatile AlarmMessageCache instance = null;
    private ChannelAlarmMessageDao messageDao;
    private AlarmPicURLDao picUrlDao;

    private AlarmMessageCache(Context context) {
        MethodTrace.enter(20044);
        messageDao = new ChannelAlarmMessageDao(context);
        picUrlDao = new AlarmPicURLDao(context);

        MethodTrace.exit(20044);
    }

    public static AlarmMessageCache getInstance() {
        MethodTrace.enter(20043);
        if (instance == null) {
            synchronized (AlarmMessageCache.class) {
                if (instance == null) {
                    instance = new AlarmMessageCache(ProviderFactory.getAppProvider().getAppContext());
                }
            }//end synchronized
        }
        MethodTrace.exit(20043);
        return instance;
    }

    private UniAlarmMessageInfo toUniAlarmMessageInfo(ChannelAlarmMessage dbData) {
        MethodTrace.enter(20050);
        if (dbData == null) {
            MethodTrace.exit(20050);
            return null;
        }
        UniAlarmMessageInfo ni = new UniAlarmMessageInfo();
        ni.setDeviceId(dbData.getAlarmDeviceId());
        ni.setChildId(String.valueOf(dbData.getAlarmChannelId()));
        ni.setId(dbData.getAlarmMessageId());
        ni.setTime(dbData.getAlarmTime());
        ni.setTimeStr(dbData.getAlarmTimeStr());
        ni.setAlarmMessageType(dbData.getAlarmTypeStr());
        ni.setReadType(dbData.getChecked() == 1 ? UniMessageInfo.ReadType.Readed : UniMessageInfo.ReadType.Unread);
        ni.setQueryFlag(dbData.getQueryFlag());
        ni.setThumbUrl(dbData.getAlarmThumb());
        ni.setToken(dbData.getAlarmId());
        ni.setRemark(dbData.getRemark());
        ni.setNickName(dbData.getNickName());
        ni.setSensorName(dbData.getSensorName());
        ni.setAreaName(dbData.getAreaName());
        ni.setSensorSN(dbData.getSensorSN());
        ni.setTalkTime(dbData.getTalkTime());
        ni.setEndState(dbData.getEndState());
        ni.setImageInfo(dbData.getImageInfo());
        ni.setSrcImageArray(dbData.getSrcImageArray());
        ni.setImageDescOffset(dbData.getImageDescOffset());
        ni.setPreRecordTime(dbData.getPreRecordTime());
        ni.setFileAddrExtensionType(dbData.getFileAddrExtensionType());
        ni.setSnapUploadStatus(dbData.getSnapUploadStatus());
        ni.setEventId(dbData.getEventId());
        ni.setDesc(dbData.getMsgDesc());
        MethodTrace.exit(20050);
        return ni;
    }

    private ChannelAlarmMessage toChannelAlarmMessage(UniAlarmMessageInfo dbData) {
        MethodTrace.enter(20051);
        if (dbData == null) {
            MethodTrace.exit(20051);
            return null;
        }
        ChannelAlarmMessage ni = new ChannelAlarmMessage();
        ni.setAlarmDeviceId(dbData.getDeviceId());
        ni.setAlarmChannelId(Integer.valueOf(dbData.getChildId()));
        ni.setAlarmMessageId(dbData.getId());
        ni.setAlarmTime(dbData.getTime());
        ni.setAlarmTimeStr(dbData.getTimeStr());
        ni.setAlarmTypeStr(dbData.getAlarmMessageType());
        ni.setChecked(dbData.getReadType() == UniMessageInfo.ReadType.Readed ? 1 : 0);
        ni.setQueryFlag(dbData.getQueryFlag());
        ni.setAlarmThumb(dbData.getThumbUrl());
        ni.setAlarmId(dbData.getToken());
        ni.setRemark(dbData.getRemark());
        ni.setNickName(dbData.getNickName());
        ni.setSensorName(dbData.getSensorName());
        ni.setAreaName(dbData.getAreaName());
        ni.setSensorSN(dbData.getSensorSN());
        ni.setTalkTime(dbData.getTalkTime());
        ni.setEndState(dbData.getEndState());
        ni.setImageInfo(dbData.getImageInfo());
        ni.setSrcImageArray(dbData.getSrcImageArray());
        ni.setImageDescOffset(dbData.getImageDescOffset());
        ni.setPreRecordTime(dbData.getPreRecordTime());
        ni.setFileAddrExtensionType(dbData.getFileAddrExtensionType());
        ni.setSnapUploadStatus(dbData.getSnapUploadStatus());
        ni.setEventId(dbData.getEventId());
        ni.setMsgDesc(dbData.getDesc());
        MethodTrace.exit(20051);
        return ni;
    }

    public void saveInfos(List<UniAlarmMessageInfo> uniAlarmMessageInfos) {
        MethodTrace.enter(20052);
        List<ChannelAlarmMessage> messageList = transferToDBData(uniAlarmMessageInfos);
        messageDao.updateDayFlags(messageList);

        for (UniAlarmMessageInfo alarmMessageInfo : uniAlarmMessageInfos) {
            picUrlDao.savePicUrls(alarmMessageInfo);
        }
        MethodTrace.exit(20052);
    }

    public boolean deleteByDeviceAndChild(String deviceId, String channelId) {
        MethodTrace.enter(20063);
        messageDao.deleteByDeviceAndChannel(deviceId, channelId);
        picUrlDao.deleteByDeviceAndChannel(deviceId, channelId);
        MethodTrace.exit(20063);
        return true;

    }

    public boolean hasMessage(String key) {
        MethodTrace.enter(20064);
        boolean result = messageDao.deleteByDevice(key);
        MethodTrace.exit(20064);
        return result;
    }

    @Override
    public void clearData() {
        MethodTrace.enter(20047);
        messageDao.clearTable(ChannelAlarmMessage.class);
        picUrlDao.clearTable(AlarmPicURL.class);
        MethodTrace.exit(20047);
    }

    public void deleteMessages(List<UniAlarmMessageInfo> items) {
        MethodTrace.enter(20061);
        for (UniAlarmMessageInfo item : items) {
            this.messageDao.deleteByMessageId(item.getDeviceId(), item.getChildId(), item.getId());
            picUrlDao.deleteByMessageId(item.getId());
        }
        MethodTrace.exit(20061);
    }

    public void deleteMessage(String eventId) {
        MethodTrace.enter(20072);
        ChannelAlarmMessage message = this.messageDao.queryByEventId(eventId);
        if (message != null) {
            this.messageDao.deleteByMessageId(message.getAlarmDeviceId(),
                    String.valueOf(message.getAlarmChannelId()), message.getAlarmMessageId());
        }
        MethodTrace.exit(20072);
    }

    public void removeMessageByKeys(String deviceId, String channelId, String beginTime,
            String endTime) {
        MethodTrace.enter(20066);
        for (ChannelAlarmMessage message : messageDao.queryMessagesInRange(deviceId, channelId, beginTime, endTime)) {
            picUrlDao.deleteByMessageId(message.getAlarmMessageId());
        }
        this.messageDao.deleteByTimeRange(deviceId, channelId, beginTime, endTime);
        MethodTrace.exit(20066);
    }

    public UniAlarmMessageInfo getMessage(String eventId) {
        MethodTrace.enter(20059);
        UniAlarmMessageInfo info = toUniAlarmMessageInfo(this.messageDao.queryByEventId(eventId));
        MethodTrace.exit(20059);
        return info;
    }

    @Override
    public List<ChannelAlarmMessage> getDiskData() {
        MethodTrace.enter(20045);
        List<ChannelAlarmMessage> messages = this.messageDao.queryAll();
        for (ChannelAlarmMessage message : messages) {
            message.setPicUrls(picUrlDao.getPicUrls(message.getAlarmMessageId()));
        }
        MethodTrace.exit(20045);
        return messages;
    }

    public UniAlarmMessageInfo getMessageById(long messageId) {
        MethodTrace.enter(20057);
        UniAlarmMessageInfo info = toUniAlarmMessageInfo(
                this.messageDao.queryByMessageId(messageId));
        if (info != null) {
            info.setPicurlArray(picUrlDao.getPicUrls(messageId));
        }
        MethodTrace.exit(20057);
        return info;
    }

    public UniAlarmMessageInfo getMessageByKeys(String deviceId, String channelId,
            String mt, String alarmId) {
        MethodTrace.enter(20054);
        UniAlarmMessageInfo info = toUniAlarmMessageInfo(
                this.messageDao.queryLatestPending(deviceId, channelId, mt, alarmId));
        if (info != null) {
            info.setPicurlArray(picUrlDao.getPicUrls(info.getId()));
        }
        MethodTrace.exit(20054);
        return info;
    }

    public List<UniAlarmMessageInfo> listMessagesByKeys(String deviceId, String channelId,
            String beginTime, String endTime) {
        MethodTrace.enter(20053);
        List<UniAlarmMessageInfo> infos = transferFromDBData(
                messageDao.queryMessagesInRange(deviceId, channelId, beginTime, endTime));
        for (UniAlarmMessageInfo info : infos) {
            info.setPicurlArray(picUrlDao.getPicUrls(info.getId()));
        }
        MethodTrace.exit(20053);
        return infos;
    }

    public void deleteMessagesByIds(List<Long> messageIds) {
        MethodTrace.enter(20068);
        for (Long messageId : messageIds) {
            this.messageDao.markRead(messageId);
        }
        MethodTrace.exit(20068);
    }

    public boolean updateChecked(long messageId, int queryFlag) {
        MethodTrace.enter(20055);
        boolean isSuccess = this.messageDao.updateQueryFlag(messageId, queryFlag);
        MethodTrace.exit(20055);
        return isSuccess;
    }

    public void saveMessage(UniAlarmMessageInfo alarmMessageInfo) {
        MethodTrace.enter(20070);
        this.messageDao.updateSnapByEventId(toChannelAlarmMessage(alarmMessageInfo));
        MethodTrace.exit(20070);
    }

    @Override
    public void putDiskData(List<ChannelAlarmMessage> data) {
        MethodTrace.enter(20046);
        for (ChannelAlarmMessage message : data) {
            this.messageDao.save(message);
            for (String picUrl : message.getPicUrls()) {
                AlarmPicURL url = new AlarmPicURL();
                url.setAlarmMessageId(message.getAlarmMessageId());
                url.setAlarmDeviceId(message.getAlarmDeviceId());
                url.setAlarmChannelId(String.valueOf(message.getAlarmChannelId()));
                url.setPicURL(picUrl);
                picUrlDao.save(url);
            }
        }
        MethodTrace.exit(20046);
    }

    public void updateMessage(UniAlarmMessageInfo alarmMessageInfo) {
        MethodTrace.enter(20071);
        this.messageDao.updateSnapByMessageId(toChannelAlarmMessage(alarmMessageInfo));
        MethodTrace.exit(20071);
    }

    @Override
    public List<UniAlarmMessageInfo> transferFromDBData(List<ChannelAlarmMessage> dbData) {
        MethodTrace.enter(20048);
        List<UniAlarmMessageInfo> uRetlt = new ArrayList<>();
        for (ChannelAlarmMessage item : dbData) {
            uRetlt.add(toUniAlarmMessageInfo(item));
        }
        MethodTrace.exit(20048);
        return uRetlt;
    }

    @Override
    public List<ChannelAlarmMessage> transferToDBData(List<UniAlarmMessageInfo> uniData) {
        MethodTrace.enter(20049);
        List<ChannelAlarmMessage> retlt = new ArrayList<>();
        for (UniAlarmMessageInfo item : uniData) {
            retlt.add(toChannelAlarmMessage(item));
        }
        MethodTrace.exit(20049);
        return retlt;
    }

    @Override
    public void uninit() {
        instance = null;
    }
}
