/*
 * Keeps a flat list of MemoryDoorPreviewEntity rows in the database that DatabaseHelper opens for
 * userId, with insert, read-all and delete-all going through one ORMLite DAO. getInstance returns
 * a new object each time, so the synchronized methods lock only that object. SQL errors are
 * printed: the read then returns null and the writes do nothing.
 */
package com.mm.android.mobilecommon.cloud.db.dao;

import android.content.Context;

import diagnostics.MethodTrace;

import com.j256.ormlite.dao.Dao;
import com.mm.android.mobilecommon.cloud.db.DatabaseHelper;
import com.mm.android.mobilecommon.cloud.db.entity.MemoryDoorPreviewEntity;

import java.sql.SQLException;
import java.util.List;

public class MemoryDoorPreviewDao {

    private DatabaseHelper helper;
    private Dao<MemoryDoorPreviewEntity,Integer> memoryPreviewDao;

    /**
     * If getDao throws, memoryPreviewDao stays null after the error is printed.
     */
    public MemoryDoorPreviewDao(Context context,String userId){
        MethodTrace.begin(59406);
        helper= DatabaseHelper.getHelper(context,userId);
        try {
            memoryPreviewDao=helper.getDao(MemoryDoorPreviewEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(59406);
    }

    public static MemoryDoorPreviewDao getInstance(Context context, String userId) {
        MethodTrace.begin(59407);
        MemoryDoorPreviewDao dao = new MemoryDoorPreviewDao(context, userId);
        MethodTrace.end(59407);
        return dao;
    }

    public synchronized void add(MemoryDoorPreviewEntity entity){
        MethodTrace.begin(59408);
        try {
            memoryPreviewDao.create(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(59408);
    }

    /**
     * Returns every stored row, or null if the query fails.
     */
    public synchronized List<MemoryDoorPreviewEntity> getMemoryPreviewList() {
        MethodTrace.begin(59409);
        List<MemoryDoorPreviewEntity> memoryPreviewList = null;
        try {
            memoryPreviewList = memoryPreviewDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(59409);
        return memoryPreviewList;
    }

    /**
     * Reads all rows, then deletes that list; if the read fails, the delete is skipped.
     */
    public synchronized void deleteAllMemoryPreview() {
        MethodTrace.begin(59410);
        try {
            List<MemoryDoorPreviewEntity> previewList = memoryPreviewDao.queryForAll();
            memoryPreviewDao.delete(previewList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        MethodTrace.end(59410);
    }
}
