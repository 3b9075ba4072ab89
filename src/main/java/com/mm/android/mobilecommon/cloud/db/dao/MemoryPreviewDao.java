/*
 * Holds MemoryPreviewEntity rows in the userId database from DatabaseHelper and offers add,
 * list-all and clear-all through a single ORMLite DAO. Each getInstance call makes a separate
 * object, so synchronized methods on different instances do not exclude each other. Errors are
 * printed rather than thrown, and a failed read yields null.
 */
package com.mm.android.mobilecommon.cloud.db.dao;

import android.content.Context;

import diagnostics.MethodTrace;

import com.j256.ormlite.dao.Dao;
import com.mm.android.mobilecommon.cloud.db.DatabaseHelper;
import com.mm.android.mobilecommon.cloud.db.entity.MemoryPreviewEntity;

import java.sql.SQLException;
import java.util.List;

public class MemoryPreviewDao {
    private DatabaseHelper helper;
    private Dao<MemoryPreviewEntity,Integer> memoryPreviewDao;

    /**
     * A failing getDao is printed and leaves memoryPreviewDao null.
     */
    public MemoryPreviewDao(Context context, String userId){
        MethodTrace.begin(61178);
        helper= DatabaseHelper.getHelper(context,userId);
        try {
            memoryPreviewDao=helper.getDao(MemoryPreviewEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(61178);
    }

    public static MemoryPreviewDao getInstance(Context context, String userId) {
        MethodTrace.begin(61179);
        MemoryPreviewDao dao = new MemoryPreviewDao(context, userId);
        MethodTrace.end(61179);
        return dao;
    }

    public synchronized void add(MemoryPreviewEntity entity){
        MethodTrace.begin(61180);
        try {
            memoryPreviewDao.create(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(61180);
    }

    /**
     * Null comes back only when queryForAll throws.
     */
    public synchronized List<MemoryPreviewEntity> getMemoryPreviewList() {
        MethodTrace.begin(61181);
        List<MemoryPreviewEntity> memoryPreviewList = null;
        try {
            memoryPreviewList = memoryPreviewDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(61181);
        return memoryPreviewList;
    }

    /**
     * Clears the table by loading every row and deleting that collection; if the load fails,
     * nothing is deleted.
     */
    public synchronized void deleteAllMemoryPreview() {
        MethodTrace.begin(61182);
        try {
            List<MemoryPreviewEntity> previewList = memoryPreviewDao.queryForAll();
            memoryPreviewDao.delete(previewList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(61182);
    }
}
