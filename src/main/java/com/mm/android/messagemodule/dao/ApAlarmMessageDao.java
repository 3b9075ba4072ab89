/*
 * Persists AP alarm messages and answers time-range queries over them, keyed by accessory gateway
 * id, device id and the alarmTimeStr text column. updateQueryFlags saves a batch, then sets query
 * flag 3 on the newest message of the first message's day if that message is alone that day, or
 * flag 2 otherwise. queryAlarmsInRange later uses flags 2 and 3, plus any flag-1 message, to
 * narrow what it returns. Range filters compare "yyyy-MM-dd HH:mm:ss" strings, which sort in the
 * same order as the times they hold, so callers must pass bounds in exactly that format. The
 * query, update and delete methods catch and print database errors rather than rethrowing them.
 */
package com.mm.android.messagemodule.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.dbEntity.ApAlarmMessage;
import com.mm.android.mobilecommon.entity.message.dbEntity.BaseAlarmMessage;
import com.mm.android.mobilecommon.utils.TimeUtils;
import diagnostics.MethodTrace;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ApAlarmMessageDao extends BaseDao<ApAlarmMessage> {
    public ApAlarmMessageDao(Context context) {
        super(context);
    }

    @Override
    public Dao<ApAlarmMessage, Integer> getDao() throws SQLException {
        MethodTrace.enter(9147);
        Dao dao = dbHelper.getDao(ApAlarmMessage.class);
        MethodTrace.exit(9147);
        return dao;
    }


    /**
     * @Description 保存一条AP的报警消息到数据库
     *
     * @param alarmMessage AP的报警消息
     */
    private boolean saveMessage(ApAlarmMessage alarmMessage) {
        MethodTrace.enter(9155);
        int result = -1;
        try {
            result = insert(alarmMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean b = result != -1;
        MethodTrace.exit(9155);
        return b;
    }

    /**
     * @Description 保存报警消息，并更新第一条消息所在当天报警时间最大的消息的查询标记
     *
     * @param list 待保存的报警消息列表
     */
    public boolean updateQueryFlags(List<ApAlarmMessage> list) {
        MethodTrace.enter(9153);
        // Null or empty input saves nothing and reports success.
        if (list == null || list.isEmpty()) {
            MethodTrace.exit(9153);
            return true;
        }
        for (ApAlarmMessage alarmMessage : list) {
            saveMessage(alarmMessage);
        }
        ApAlarmMessage alarmMessage = list.get(0);
        Calendar instance = Calendar.getInstance();
        // The time string must parse in this format; the time of day is then overwritten below to
        // form that day's inclusive bounds.
        Date d = TimeUtils.stringToDate(alarmMessage.getAlarmTimeStr(),"yyyy-MM-dd HH:mm:ss");
        instance.setTime(d);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // A first message at 14:05:09 gives bounds of 00:00:00 and 23:59:59 on the same calendar
        // day in the default time zone. Milliseconds keep their parsed value, but the formatted
        // strings drop them.
        instance.set(year,month,day,0,0,0);
        Date startDate = instance.getTime();
        instance.set(year,month,day,23,59,59);
        Date endDate = instance.getTime();
        // Fetches all of that gateway and device's messages on that day, newest first, including
        // the batch just saved.
        List<ApAlarmMessage> groupedMessages = queryInRange(alarmMessage.getAccessoryGatewayId(), alarmMessage.getAlarmDeviceId(), TimeUtils.date2String(startDate,"yyyy-MM-dd HH:mm:ss"), TimeUtils.date2String(endDate,"yyyy-MM-dd HH:mm:ss"));
        if (groupedMessages == null || groupedMessages.isEmpty()) {
            MethodTrace.exit(9153);
            return true;
        }
        // Index 0 is the newest message that day: it gets 3 if it is the only one, otherwise 2.
        // Older messages keep their flags.
        if (groupedMessages.size() == 1) {
            groupedMessages.get(0).setQueryFlag(3);
        } else {
            groupedMessages.get(0).setQueryFlag(2);
        }
        // Setting the flag on the in-memory object only carries the value; this call writes it to
        // the row by alarmMessageId.
        updateQueryFlag(groupedMessages.get(0).getAlarmMessageId(),
            groupedMessages.get(0).getQueryFlag());
        MethodTrace.exit(9153);
        return true;
    }

    /**
     * @Description 查询报警时间最大的标记为开始查询或者完整查询的报警消息
     *
     * @param accessoryGatewayId 报警消息来源网关ID
     * @param deviceId 报警消息来源设备ID
     * @param startTime 报警时间范围起始时刻。"yyyy-MM-dd HH:mm:ss"格式
     * @param endTime 报警时间范围结束时刻。"yyyy-MM-dd HH:mm:ss"格式
     */
    public ApAlarmMessage queryLatestFlagged(String accessoryGatewayId, String deviceId,
                                              String startTime, String endTime) {
        MethodTrace.enter(9169);
        try {
            QueryBuilder<ApAlarmMessage, Integer> queryBuilder = getDao().queryBuilder();
            Where<ApAlarmMessage, Integer> where = queryBuilder.where();
            where.or(where.and(where.eq("alarmQueryFlag",
                    2), where.eq("accessoryGatewayId",
                    accessoryGatewayId), where.eq("alarmDeviceId", deviceId),
                    where.ge("alarmTimeStr",
                    startTime), where.le("alarmTimeStr", endTime)), where
                    .and(where.eq("alarmQueryFlag",
                            3), where.eq("accessoryGatewayId",
                            accessoryGatewayId), where.eq("alarmDeviceId",
                            deviceId), where.ge("alarmTimeStr",
                            startTime), where.le("alarmTimeStr", endTime)));
            // Descending text order with a limit of 1 picks the newest alarmTimeStr; the database
            // decides between messages with equal times.
            queryBuilder.orderBy("alarmTimeStr", false);
            queryBuilder.limit((long) 1);
            List<ApAlarmMessage> messageList = queryBuilder.query();
            if (messageList != null && messageList.size() > 0) {
                MethodTrace.exit(9169);
                return messageList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(9169);
        return null;
    }

    /**
     * @Description 查询指定查询标记的报警时间最大的报警消息
     *
     * @param accessoryGatewayId 报警消息来源网关ID
     * @param deviceId 报警消息来源设备ID
     * @param startTime 报警时间范围起始时刻。"yyyy-MM-dd HH:mm:ss"格式
     * @param endTime 报警时间范围结束时刻。"yyyy-MM-dd HH:mm:ss"格式
     * @param queryFlag 查询标记
     */
    private ApAlarmMessage queryFirstInRange(String accessoryGatewayId, String deviceId,
                                             String startTime, String endTime, int queryFlag) {
        MethodTrace.enter(9166);
        try {
            QueryBuilder<ApAlarmMessage, Integer> queryBuilder = getDao().queryBuilder();
            queryBuilder.where().eq("alarmDeviceId", deviceId)
                    .and().eq("accessoryGatewayId", accessoryGatewayId)
                    .and().eq("alarmQueryFlag", queryFlag)
                    .and()
                    .ge("alarmTimeStr", startTime)
                    .and()
                    .le("alarmTimeStr", endTime);
            queryBuilder.orderBy("alarmTimeStr", false);
            queryBuilder.limit((long) 1);
            List<ApAlarmMessage> messageList = queryBuilder.query();
            if (messageList != null && messageList.size() > 0) {
                MethodTrace.exit(9166);
                return messageList.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(9166);
        return null;
    }

    /**
     * @Description 查询时间范围内的报警消息列表，按时间降序排列
     *
     * @param accessoryGatewayId 报警消息来源网关ID
     * @param deviceId 报警消息来源设备ID
     * @param startTime 报警时间范围起始时刻。"yyyy-MM-dd HH:mm:ss"格式
     * @param endTime 报警时间范围结束时刻。"yyyy-MM-dd HH:mm:ss"格式
     */
    private List<ApAlarmMessage> queryInRange(String accessoryGatewayId, String deviceId, String
            startTime, String endTime) {
        MethodTrace.enter(9173);
        List<ApAlarmMessage> apAlarmMessages = null;
        try {
            QueryBuilder<ApAlarmMessage, Integer> queryBuilder = getDao().queryBuilder();
            queryBuilder.where()
                    .eq("alarmDeviceId", deviceId)
                    .and()
                    .eq("accessoryGatewayId", accessoryGatewayId)
                    .and()
                    .ge("alarmTimeStr", startTime)
                    .and()
                    .le("alarmTimeStr", endTime);
            queryBuilder.orderBy("alarmTimeStr", false);
            apAlarmMessages = queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(9173);
        return apAlarmMessages;
    }

    /**
     * @Description 查询时间范围内的报警消息，按时间降序排列
     *      1、最新的带标记消息为完整查询标记时，只返回该消息
     *      2、否则查询该消息与查询标记为1的消息之间的报警消息；没有查询标记为1的消息时，查询整个时间范围
     *
     * @param accessoryGatewayId 报警消息来源网关ID
     * @param deviceId 报警消息来源设备ID
     * @param startTime 报警时间范围起始时刻。"yyyy-MM-dd HH:mm:ss"格式
     * @param endTime 报警时间范围结束时刻。"yyyy-MM-dd HH:mm:ss"格式
     */
    public List<ApAlarmMessage> queryAlarmsInRange(String accessoryGatewayId, String deviceId,
                                                   String startTime, String endTime) {
        MethodTrace.enter(9164);
        List<ApAlarmMessage> apAlarmMessageList = new ArrayList<>();
        try {
            BaseAlarmMessage latestMessage = queryLatestFlagged(accessoryGatewayId,
                    deviceId,
                    startTime,
                    endTime);
            if (latestMessage == null) {
                MethodTrace.exit(9164);
                return apAlarmMessageList;
            }
            // The cast holds because queryLatestFlagged returns an ApAlarmMessage, typed here as
            // its base class.
            if (latestMessage.getQueryFlag() == 3) {
                apAlarmMessageList.add((ApAlarmMessage) latestMessage);
                MethodTrace.exit(9164);
                return apAlarmMessageList;
            }
            BaseAlarmMessage startMessage = queryFirstInRange(accessoryGatewayId,
                    deviceId,
                    startTime,
                    endTime, 1);
            QueryBuilder<ApAlarmMessage, Integer> queryBuilder = getDao().queryBuilder();
            // With a flag-1 start, the upper bound is the latest flagged message's time instead of
            // endTime, so newer messages in the range are left out.
            if (startMessage != null) {
                queryBuilder.where()
                        .eq("accessoryGatewayId", accessoryGatewayId)
                        .and()
                        .eq("alarmDeviceId", deviceId)
                        .and()
                        .le("alarmTimeStr", latestMessage.getAlarmTimeStr())
                        .and()
                        .ge("alarmTimeStr", startMessage.getAlarmTimeStr());
            } else {
                // Without a flag-1 message the caller's bounds apply unchanged, so messages newer
                // than the latest flagged one are included.
                queryBuilder.where()
                        .eq("accessoryGatewayId", accessoryGatewayId)
                        .and()
                        .eq("alarmDeviceId", deviceId)
                        .and()
                        .le("alarmTimeStr", endTime)
                        .and()
                        .ge("alarmTimeStr", startTime);
            }
            queryBuilder.orderBy("alarmTimeStr", false);
            apAlarmMessageList = queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(9164);
        return apAlarmMessageList;
    }

    /**
     * 根据id查询AlarmMessage对象
     *
     */
    public ApAlarmMessage findByMessageId(long id) {
        MethodTrace.enter(9161);
        try {
            QueryBuilder<ApAlarmMessage, Integer> queryBuilder = getDao().queryBuilder();
            queryBuilder.where()
                    .eq("alarmMessageId", id);
            List<ApAlarmMessage> list = queryBuilder.query();
            if (list != null && list.size() > 0) {
                MethodTrace.exit(9161);
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(9161);
        return null;
    }

    /**
     * 根据消息Id修改消息状态为已读
     *
     * @param id messageId
     */
    public void markRead(long id) {
        MethodTrace.enter(9158);
        try {
            UpdateBuilder<ApAlarmMessage, Integer> updateBuilder = getDao().updateBuilder();
            updateBuilder.where().eq("alarmMessageId", id);
            updateBuilder.updateColumnValue("checked", UniMessageInfo
                    .ReadType.Readed.ordinal());
            updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(9158);
    }

    /**
     * @Description 更新报警消息的查询标记
     *
     * @param alarmMessageId 报警消息ID
     * @param queryFlag 更新后的查询标记
     */
    public boolean updateQueryFlag(long alarmMessageId, int queryFlag) {
        MethodTrace.enter(9171);
        try {
            UpdateBuilder<ApAlarmMessage, Integer> updateBuilder = getDao().updateBuilder();
            updateBuilder.where().eq("alarmMessageId", alarmMessageId);
            updateBuilder.updateColumnValue("alarmQueryFlag", queryFlag);
            updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(9171);
        return true;
    }

    /**
     * 按网关id和设备id删除
     *
     */
    public boolean deleteByGatewayAndDevice(String accessoryGatewayId, String deviceId) {
        MethodTrace.enter(9175);
        DeleteBuilder<ApAlarmMessage, Integer> deleteBuilder = null;
        try {
            deleteBuilder = getDao().deleteBuilder();
            deleteBuilder.where().eq("accessoryGatewayId", accessoryGatewayId)
                    .and().eq("alarmDeviceId", deviceId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            MethodTrace.exit(9175);
            return false;
        }
        MethodTrace.exit(9175);
        return true;
    }

    /**
     * 网关id删除
     *
     */
    public boolean deleteByGateway(String accessoryGatewayId) {
        MethodTrace.enter(9177);
        DeleteBuilder<ApAlarmMessage, Integer> deleteBuilder = null;
        try {
            deleteBuilder = getDao().deleteBuilder();
            deleteBuilder.where().eq("accessoryGatewayId", accessoryGatewayId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            MethodTrace.exit(9177);
            return false;
        }
        MethodTrace.exit(9177);
        return true;
    }

    /**
     * 按网关id和设备id及消息id删除
     *
     */
    public boolean deleteByGatewayDeviceMessage(String accessoryGatewayId, String deviceId, long
            alarmMessageId) {
        MethodTrace.enter(9179);
        DeleteBuilder<ApAlarmMessage, Integer> deleteBuilder = null;
        try {
            deleteBuilder = getDao().deleteBuilder();
            deleteBuilder.where().eq("accessoryGatewayId", accessoryGatewayId)
                    .and().eq("alarmDeviceId", deviceId)
                    .and().eq("alarmMessageId", alarmMessageId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            MethodTrace.exit(9179);
            return false;
        }
        MethodTrace.exit(9179);
        return true;
    }

    /**
     * @Description 删除时间范围内的报警消息
     *
     * @param accessoryGatewayId 报警消息来源网关ID
     * @param deviceId 报警消息来源设备ID
     * @param startTime 删除范围起始时刻。"yyyy-MM-dd HH:mm:ss"格式
     * @param endTime 删除范围结束时刻。"yyyy-MM-dd HH:mm:ss"格式
     */
    public void deleteInTimeRange(String accessoryGatewayId, String deviceId, String
            startTime, String endTime) {
        MethodTrace.enter(9181);
        try {
            DeleteBuilder<ApAlarmMessage, Integer> deleteBuilder = getDao().deleteBuilder();
            deleteBuilder.where()
                    .eq("accessoryGatewayId", accessoryGatewayId)
                    .and()
                    .eq("alarmDeviceId", deviceId)
                    .and()
                    .ge("alarmTimeStr", startTime)
                    .and()
                    .le("alarmTimeStr", endTime);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(9181);
    }
}
