/*
 * Stores and reads back picture URLs tied to alarm messages in the AlarmPicURL table, through the
 * ORMLite Dao that BaseDao supplies. savePicUrls turns one message's URL array into one row per
 * URL, each tagged with the message, device and channel ids. getPicUrls reads the URLs back by
 * message id, and the delete methods remove rows by message id or by device and channel.
 */
package com.mm.android.messagemodule.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.dbEntity.AlarmPicURL;
import diagnostics.MethodTrace;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*
 * 报警图片url数据库操作类
 *
 */
public class AlarmPicURLDao extends BaseDao<AlarmPicURL>{
    public AlarmPicURLDao(Context context) {
        super(context);
    }

    @Override
    public Dao<AlarmPicURL, Integer> getDao() throws SQLException {
        MethodTrace.enter(11343);
        Dao dao = dbHelper.getDao(AlarmPicURL.class);
        MethodTrace.exit(11343);
        return dao;
    }

    /**
     * 保存一条图片url数据
     */
    public boolean savePicUrl(AlarmPicURL alarmPicURL) {
        MethodTrace.enter(11346);
        int alarmId = -1;
        try {
            alarmId = insert(alarmPicURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean b = alarmId != -1;
        MethodTrace.exit(11346);
        return b;
    }

    /**
     * 保存一条新的报警需要存储的URL
     */
    public boolean savePicUrls(UniAlarmMessageInfo alarmMessage){
        MethodTrace.enter(11347);
        if (alarmMessage == null) {
            MethodTrace.exit(11347);
            return false;
        }
        // A message with three URLs produces three rows that share the same message, device and
        // channel ids.
        for (String url : alarmMessage.getPicurlArray()) {
            AlarmPicURL alarmPicURL = new AlarmPicURL();
            alarmPicURL.setAlarmMessageId(alarmMessage.getId());
            alarmPicURL.setAlarmDeviceId(alarmMessage.getDeviceId());
            alarmPicURL.setAlarmChannelId(alarmMessage.getChildId());
            alarmPicURL.setPicURL(url);
            savePicUrl(alarmPicURL);
        }
        MethodTrace.exit(11347);
        return true;
    }

    /**
     * 删除图片url数据
     */
    public boolean deleteByDeviceAndChannel(String deviceId, String channelId) {
        MethodTrace.enter(11349);
        DeleteBuilder<AlarmPicURL, Integer> deleteBuilder = null;
        try {
            deleteBuilder = getDao().deleteBuilder();
            // Both conditions must match, so rows for the device's other channels are kept.
            deleteBuilder.where().eq("alarmDeviceId", deviceId)
                    .and().eq("alarmChannelId", channelId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            MethodTrace.exit(11349);
            return false;
        }
        MethodTrace.exit(11349);
        return true;
    }

    /**
     * 删除图片url数据
     */
    public boolean deleteByMessageId(long messageId) {
        MethodTrace.enter(11348);
        DeleteBuilder<AlarmPicURL, Integer> deleteBuilder = null;
        try {
            deleteBuilder = getDao().deleteBuilder();
            deleteBuilder.where().eq("alarmMessageId", messageId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            MethodTrace.exit(11348);
            return false;
        }
        MethodTrace.exit(11348);
        return true;
    }

    /**
     * 查询出对应messageid的报警图片
     */
    public List<String> getPicUrls(long messageid){
        MethodTrace.enter(11344);
        List<String> picUrls = new ArrayList<String>();
        try {
            QueryBuilder<AlarmPicURL, Integer> queryBuilder = getDao().queryBuilder();
            queryBuilder.where().eq("alarmMessageId", messageid);
            queryBuilder.orderBy("id", true);
            List<AlarmPicURL> alarmPicUrls = queryBuilder.query();
            for (AlarmPicURL alarmPicURL : alarmPicUrls) {
                picUrls.add(alarmPicURL.getPicURL());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(11344);
        return picUrls;
    }
}
