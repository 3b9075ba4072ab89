/*
 * Stores and queries per-channel alarm messages in an ORMLite table, filtering by device id,
 * channel id, message id, event id and a text timestamp. Range methods compare alarmTimeStr as
 * text with inclusive bounds, which follows time order for values in the fixed yyyy-MM-dd HH:mm:ss
 * form that updateDayFlags parses. updateDayFlags inserts a batch and then stamps a query flag on
 * the newest message of that batch's day. queryMessagesInRange later reads those flags to choose
 * rows: a flag 3 row is returned alone, while a flag 2 row is returned together with earlier rows,
 * optionally bounded below by a flag 1 row. Most methods print and swallow exceptions, returning
 * null, false, an empty list or nothing.
 */
package com.mm.android.messagemodule.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.dbEntity.BaseAlarmMessage;
import com.mm.android.mobilecommon.entity.message.dbEntity.ChannelAlarmMessage;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import diagnostics.MethodTrace;

public class ChannelAlarmMessageDao extends BaseDao<ChannelAlarmMessage> {

    public ChannelAlarmMessageDao(Context context) {
        super(context);
    }

    /**
     * Returns true when insert gives anything other than -1; an exception leaves index at -1, so a
     * failed insert reports false instead of throwing.
     */
    private boolean insertMessage(ChannelAlarmMessage message) {
        MethodTrace.enter(15609);
        int index = -1;
        try {
            index = insert(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean b = index != -1;
        MethodTrace.exit(15609);
        return b;
    }

    /**
     * Returns the newest row of one device and channel that carries the given flag and has
     * alarmTimeStr inside [beginTime, endTime]. Descending order with limit 1 picks the latest
     * match; the result is null when nothing matches or the query fails.
     */
    private ChannelAlarmMessage queryByFlagAndTime(String deviceId, String channelId, String beginTime, String endTime, int messageFlag) {
        MethodTrace.enter(15617);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            QueryBuilder<ChannelAlarmMessage, Integer> builder = dao.queryBuilder();
            builder.where().eq("alarmDeviceId", deviceId).and().eq("alarmChannelId", channelId)
                           .and().eq("alarmQueryFlag", messageFlag)
                           .and().ge("alarmTimeStr", beginTime).and().le("alarmTimeStr", endTime);
            builder.orderBy("alarmTimeStr", false);
            builder.limit(1L);
            List<ChannelAlarmMessage> list = builder.query();
            if (list == null || list.size() <= 0) {
                MethodTrace.exit(15617);
                return null;
            }
            ChannelAlarmMessage result = list.get(0);
            MethodTrace.exit(15617);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15617);
        return null;
    }

    /**
     * Lists every row for the device and channel inside the inclusive time range, newest first;
     * returns null rather than an empty list if the query throws.
     */
    private List<ChannelAlarmMessage> queryListByTime(String deviceId, String channelId, String beginTime, String endTime) {
        MethodTrace.enter(15624);
        List<ChannelAlarmMessage> list = null;
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            QueryBuilder<ChannelAlarmMessage, Integer> builder = dao.queryBuilder();
            builder.where().eq("alarmDeviceId", deviceId).and().eq("alarmChannelId", channelId)
                           .and().ge("alarmTimeStr", beginTime).and().le("alarmTimeStr", endTime);
            builder.orderBy("alarmTimeStr", false);
            list = builder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15624);
        return list;
    }

    /**
     * Fetches the ORMLite DAO for the channel alarm table from the inherited dbHelper on each
     * call; the SQLException goes to the caller, and each method here catches it.
     */
    @Override
    public Dao<ChannelAlarmMessage, Integer> getDao() throws SQLException {
        MethodTrace.enter(15607);
        Dao<ChannelAlarmMessage, Integer> dao = dbHelper.getDao(ChannelAlarmMessage.class);
        MethodTrace.exit(15607);
        return dao;
    }

    /**
     * Inserts each message, ignoring individual insert failures, then flags the newest stored
     * message of the first message's calendar day. An empty list throws IndexOutOfBoundsException
     * at get(0), and the days of the other messages are never examined.
     */
    public boolean updateDayFlags(List<ChannelAlarmMessage> messages) {
        MethodTrace.enter(15610);
        for (ChannelAlarmMessage channelAlarmMessage : messages) {
            insertMessage(channelAlarmMessage);
        }

        // Stays true when the day holds no rows, so only the flag update below can change the
        // result.
        boolean b = true;
        ChannelAlarmMessage msgZero = messages.get(0);
        Calendar calendar = Calendar.getInstance();
        // Parses the first message's time and rewinds it to 00:00:00 of the same day. For an alarm
        // at 14:05:30, the day range becomes 00:00:00 to 23:59:59; milliseconds are left
        // untouched, and the seconds-only format below drops them.
        calendar.setTime(TimeUtils.stringToDate(msgZero.getAlarmTimeStr(), "yyyy-MM-dd HH:mm:ss"));
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        Date dateStart = calendar.getTime();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        Date dateEnd = calendar.getTime();
        // The channel id is turned into text to fit the String parameter; the query sees the rows
        // just inserted plus any already stored for that day.
        List<ChannelAlarmMessage> ret = queryListByTime(msgZero.getAlarmDeviceId(), String.valueOf(msgZero.getAlarmChannelId()), TimeUtils.date2String(dateStart, "yyyy-MM-dd HH:mm:ss"), TimeUtils.date2String(dateEnd, "yyyy-MM-dd HH:mm:ss"));
        if (ret != null && !ret.isEmpty()) {
            // Only the newest row changes (index 0, because the list is descending): it gets flag
            // 3 when it is the day's only message and flag 2 otherwise. For example, three alarms
            // that day give the latest one flag 2.
            if (ret.size() == 1) {
                ret.get(0).setQueryFlag(3);
            } else {
                ret.get(0).setQueryFlag(2);
            }
            // Writes the flag by message id, so every row sharing that message id gets the same
            // flag.
            b = updateQueryFlag(ret.get(0).getAlarmMessageId(), ret.get(0).getQueryFlag());
        }
        MethodTrace.exit(15610);
        return b;
    }

    /**
     * Deletes every row of the device and channel; returns false only on SQLException, and true
     * even when nothing matched.
     */
    public boolean deleteByDeviceAndChannel(String deviceId, String channelId) {
        MethodTrace.enter(15619);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            DeleteBuilder<ChannelAlarmMessage, Integer> builder = dao.deleteBuilder();
            builder.where().eq("alarmDeviceId", deviceId).and().eq("alarmChannelId", channelId);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            MethodTrace.exit(15619);
            return false;
        }
        MethodTrace.exit(15619);
        return true;
    }

    /**
     * Same contract as deleteByDeviceAndChannel, but across all channels of the device.
     */
    public boolean deleteByDevice(String deviceId) {
        MethodTrace.enter(15620);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            DeleteBuilder<ChannelAlarmMessage, Integer> builder = dao.deleteBuilder();
            builder.where().eq("alarmDeviceId", deviceId);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            MethodTrace.exit(15620);
            return false;
        }
        MethodTrace.exit(15620);
        return true;
    }

    /**
     * Restricts the delete to one message id within the device and channel, so a row with the same
     * id under another channel is kept.
     */
    public boolean deleteByMessageId(String deviceId, String channelId, long messageId) {
        MethodTrace.enter(15621);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            DeleteBuilder<ChannelAlarmMessage, Integer> builder = dao.deleteBuilder();
            builder.where().eq("alarmDeviceId", deviceId)
                           .and().eq("alarmChannelId", channelId)
                           .and().eq("alarmMessageId", messageId);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            MethodTrace.exit(15621);
            return false;
        }
        MethodTrace.exit(15621);
        return true;
    }

    /**
     * Removes rows of all devices whose alarmTimeStr is at or before beforeStr; the bound is
     * inclusive, and errors are only printed.
     */
    public void deleteBefore(String beforeStr) {
        MethodTrace.enter(15625);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            DeleteBuilder<ChannelAlarmMessage, Integer> builder = dao.deleteBuilder();
            builder.where().le("alarmTimeStr", beforeStr);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15625);
    }

    /**
     * Both ends are inclusive and the delete is limited to one device and channel; failures are
     * printed and not reported to the caller.
     */
    public void deleteByTimeRange(String deviceId, String channelId, String beginTime, String endTime) {
        MethodTrace.enter(15623);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            DeleteBuilder<ChannelAlarmMessage, Integer> builder = dao.deleteBuilder();
            builder.where().eq("alarmDeviceId", deviceId)
                           .and().eq("alarmChannelId", channelId)
                           .and().ge("alarmTimeStr", beginTime)
                           .and().le("alarmTimeStr", endTime);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15623);
    }

    /**
     * Finds the newest row in range whose flag is 2 or 3, or returns null when there is none or
     * the query fails.
     */
    public ChannelAlarmMessage queryLatestPending(String deviceId, String channelId, String beginTime, String endTime) {
        MethodTrace.enter(15618);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            QueryBuilder<ChannelAlarmMessage, Integer> builder = dao.queryBuilder();
            Where<ChannelAlarmMessage, Integer> whereIn = builder.where();
            // Each whereIn.and(...) combines the five clauses just built into one group, and
            // or(...) joins the two groups, giving (flag 2 AND filters) OR (flag 3 AND filters).
            whereIn.or(
                    whereIn.and(whereIn.eq("alarmQueryFlag", 2)
                            , whereIn.eq("alarmDeviceId", deviceId)
                            , whereIn.eq("alarmChannelId", channelId)
                            , whereIn.ge("alarmTimeStr", beginTime)
                            , whereIn.le("alarmTimeStr", endTime)
                    ),
                    whereIn.and(whereIn.eq("alarmQueryFlag", 3)
                            , whereIn.eq("alarmDeviceId", deviceId)
                            , whereIn.eq("alarmChannelId", channelId)
                            , whereIn.ge("alarmTimeStr", beginTime)
                            , whereIn.le("alarmTimeStr", endTime)
                    )
            );
            builder.orderBy("alarmTimeStr", false);
            builder.limit(1L);
            List<ChannelAlarmMessage> list = builder.query();
            if (list == null || list.size() <= 0) {
                MethodTrace.exit(15618);
                return null;
            }
            ChannelAlarmMessage result = list.get(0);
            MethodTrace.exit(15618);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15618);
        return null;
    }

    /**
     * Returns the rows that belong to the latest flagged run inside the range, newest first.
     */
    public List<ChannelAlarmMessage> queryMessagesInRange(String deviceId, String channelId, String beginTime, String endTime) {
        MethodTrace.enter(15616);
        List<ChannelAlarmMessage> messageList = new ArrayList<>();
        try {
            BaseAlarmMessage pendingMessage = queryLatestPending(deviceId, channelId, beginTime, endTime);
            // When no row in range has flag 2 or 3, nothing is returned, even if unflagged rows
            // exist there.
            if (pendingMessage == null) {
                MethodTrace.exit(15616);
                return messageList;
            }
            // A flag 3 row is returned by itself without a further query.
            if (pendingMessage.getQueryFlag() == 3) {
                messageList.add((ChannelAlarmMessage) pendingMessage);
                MethodTrace.exit(15616);
                return messageList;
            }

            // With flag 2, the newest flag 1 row in the same range, if there is one, sets the
            // lower bound.
            BaseAlarmMessage beginMessage = queryByFlagAndTime(deviceId, channelId, beginTime, endTime, 1);

            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            QueryBuilder<ChannelAlarmMessage, Integer> builder = dao.queryBuilder();
            // Example: with the pending row at 18:00 and the begin row at 09:00, every row of the
            // channel from 09:00 to 18:00 is returned. Without a flag 1 row, the whole requested
            // range is returned instead.
            if (beginMessage != null) {
                builder.where().eq("alarmDeviceId", deviceId).and().eq("alarmChannelId", channelId)
                               .and().le("alarmTimeStr", pendingMessage.getAlarmTimeStr())
                               .and().ge("alarmTimeStr", beginMessage.getAlarmTimeStr());
            } else {
                builder.where().eq("alarmDeviceId", deviceId).and().eq("alarmChannelId", channelId)
                               .and().le("alarmTimeStr", endTime).and().ge("alarmTimeStr", beginTime);
            }
            builder.orderBy("alarmTimeStr", false);
            // Replaces the empty list; if anything above throws first, the empty list created at
            // the start is returned.
            messageList = builder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15616);
        return messageList;
    }

    /**
     * Returns the first row with this event id, in whatever order the database yields it, or null
     * when there is none or on error.
     */
    public ChannelAlarmMessage queryByEventId(String eventId) {
        MethodTrace.enter(15613);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            QueryBuilder<ChannelAlarmMessage, Integer> builder = dao.queryBuilder();
            builder.where().eq("eventId", eventId);
            List<ChannelAlarmMessage> list = builder.query();
            if (list == null || list.size() <= 0) {
                MethodTrace.exit(15613);
                return null;
            }
            ChannelAlarmMessage result = list.get(0);
            MethodTrace.exit(15613);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15613);
        return null;
    }

    /**
     * Works like queryByEventId but matches on message id.
     */
    public ChannelAlarmMessage queryByMessageId(long messageId) {
        MethodTrace.enter(15612);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            QueryBuilder<ChannelAlarmMessage, Integer> builder = dao.queryBuilder();
            builder.where().eq("alarmMessageId", messageId);
            List<ChannelAlarmMessage> list = builder.query();
            if (list == null || list.size() <= 0) {
                MethodTrace.exit(15612);
                return null;
            }
            ChannelAlarmMessage result = list.get(0);
            MethodTrace.exit(15612);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15612);
        return null;
    }

    public void markRead(long messageId) {
        MethodTrace.enter(15611);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            UpdateBuilder<ChannelAlarmMessage, Integer> builder = dao.updateBuilder();
            builder.where().eq("alarmMessageId", messageId);
            // Stores the ordinal of ReadType.Readed, so the number written depends on the enum's
            // declaration order.
            builder.updateColumnValue("checked", UniMessageInfo.ReadType.Readed.ordinal());
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15611);
    }

    /**
     * Sets the flag on every row with this message id.
     */
    public boolean updateQueryFlag(long messageId, int flag) {
        MethodTrace.enter(15622);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            UpdateBuilder<ChannelAlarmMessage, Integer> builder = dao.updateBuilder();
            builder.where().eq("alarmMessageId", messageId);
            builder.updateColumnValue("alarmQueryFlag", flag);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15622);
        return true;
    }

    /**
     * Overwrites only the four snapshot columns of every row sharing the message's event id; all
     * other columns keep their stored values.
     */
    public void updateSnapByEventId(ChannelAlarmMessage message) {
        MethodTrace.enter(15614);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            UpdateBuilder<ChannelAlarmMessage, Integer> builder = dao.updateBuilder();
            builder.where().eq("eventId", message.getEventId());
            builder.updateColumnValue("snapUploadStatus", message.getSnapUploadStatus());
            builder.updateColumnValue("srcImageArray", message.getSrcImageArray());
            builder.updateColumnValue("fileAddrExtensionType", message.getFileAddrExtensionType());
            builder.updateColumnValue("msgDesc", message.getMsgDesc());
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15614);
    }

    /**
     * Updates the same four columns as updateSnapByEventId, matched on message id instead of event
     * id.
     */
    public void updateSnapByMessageId(ChannelAlarmMessage message) {
        MethodTrace.enter(15615);
        try {
            Dao<ChannelAlarmMessage, Integer> dao = getDao();
            UpdateBuilder<ChannelAlarmMessage, Integer> builder = dao.updateBuilder();
            builder.where().eq("alarmMessageId", message.getAlarmMessageId());
            builder.updateColumnValue("snapUploadStatus", message.getSnapUploadStatus());
            builder.updateColumnValue("srcImageArray", message.getSrcImageArray());
            builder.updateColumnValue("fileAddrExtensionType", message.getFileAddrExtensionType());
            builder.updateColumnValue("msgDesc", message.getMsgDesc());
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15615);
    }

}
