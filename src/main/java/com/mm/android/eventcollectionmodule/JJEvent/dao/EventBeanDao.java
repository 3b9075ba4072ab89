/*
 * Stores, reads and deletes EventBean rows through an ORMLite DAO taken from a database helper.
 * save inserts one event and rebuilds the table on a column mismatch, queryLatest reads a bounded
 * batch of one group, deleteByIds removes given rows and deleteBefore removes rows under a time
 * cutoff. SQL errors are printed and swallowed, so callers only see false, an empty list, or
 * nothing.
 */
package com.mm.android.eventcollectionmodule.JJEvent.dao;

import android.content.Context;

import app.event.report.DatabaseHelper;
import app.event.report.EventLog;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;
import com.mm.android.eventcollectionmodule.JJEvent.bean.EventBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

/**
 * 和本地存储交互，此处用的是 ormlite
 */
class EventBeanDao extends BaseDao<EventBean> {
    public EventBeanDao(Context context) {
    	super(context);
        MethodTrace.enter(68213);
        // dbHelper is built from the context set by the superclass constructor, and every method
        // reaches the table through it via getDao.
        dbHelper = DatabaseHelper.getHelper(this.context);
        MethodTrace.exit(68213);
    }

    /**
     * Returns true only if the first insert succeeds; every SQLException path returns false.
     */
    public boolean save(EventBean event) {
        MethodTrace.enter(68221);
        try {
            getDao().create(event);
            EventLog.debug("JJEvent-->", "save to db success-->" + event.toString());
        } catch (SQLException e) {
            e.printStackTrace();
            // A "no column named" error means the table does not match this class. The table is
            // dropped, ignoring errors, and created again, and the insert is tried once more, so all earlier stored
            // events are lost.
            if (e.getMessage().contains("no column named")) {
                try {
                    TableUtils.dropTable(dbHelper.getConnectionSource(), EventBean.class, true);
                    TableUtils.createTable(dbHelper.getConnectionSource(), EventBean.class);
                    EventLog.debug("JJEvent-->", "has no column named,so dropTable");
                    getDao().create(event);
                    EventLog.debug("JJEvent-->", "reload : save to db success-->");
                } catch (SQLException e2) {
                    e2.printStackTrace();
                }
            }
            MethodTrace.exit(68221);
            return false;
        }
        MethodTrace.exit(68221);
        return true;
    }

    /**
     * 删除
     *
     * @param ids
     */
    public void deleteByIds(List<EventBean> ids) {
        MethodTrace.enter(68222);
        // A null or empty list returns before any query, so no DELETE with an empty IN list is
        // ever built.
        if (ids == null || ids.size() == 0) {
            MethodTrace.exit(68222);
            return;
        }
        try {
            List<Long> idInts = new ArrayList<>();
            for (EventBean id : ids) {
                // Only the generated id is used, so each bean must have been read from or inserted
                // into the table to match its row.
                idInts.add(id.getId());
            }
            DeleteBuilder<EventBean, Integer> db = getDao().deleteBuilder();
            Where<EventBean, Integer> where = db.where();
            where.in(EventBean.COL_ID, idInts);
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(68222);
    }

    /**
     * 删除过期数据
     *
     * @param timeStamp
     */
    public void deleteBefore(final String timeStamp) {
        MethodTrace.enter(68220);
        try {
            DeleteBuilder<EventBean, Integer> db = getDao().deleteBuilder();
            Where<EventBean, Integer> where = db.where();
            where.lt(EventBean.COL_TIME, timeStamp);
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(68220);
    }

    public Dao<EventBean, Integer> getDao() throws SQLException {
        MethodTrace.enter(68214);
        Dao<EventBean, Integer> dao = dbHelper.getDao(EventBean.class);
        MethodTrace.exit(68214);
        return dao;
    }

    /**
     * 按 id 升序加载 group 分组的 count 条
     *
     * @param count 加载条数
     * @param group
     * @return
     */
    public List<EventBean> queryLatest(long count, String group) {
        MethodTrace.enter(68219);
        try {
            QueryBuilder<EventBean, Integer> qb = getDao().queryBuilder();
            //得到 WHERE 生成器，生成 WHERE 字句
            Where<EventBean, Integer> where = qb.orderBy(EventBean.COL_ID, true).limit(count).where();
            where.eq(EventBean.COL_GROUP, group);
            // Ascending id with a limit yields the lowest ids: with ids 3, 5 and 9 in the group
            // and count 2, the result is 3 and 5.
            List<EventBean> lists = qb.query();
            MethodTrace.exit(68219);
            return lists;
        } catch (SQLException e) {
            // On error an empty list is returned, which callers cannot tell apart from a group
            // with no rows.
            e.printStackTrace();
            ArrayList<EventBean> eventBeans = new ArrayList<>();
            MethodTrace.exit(68219);
            return eventBeans;
        }
    }
}
