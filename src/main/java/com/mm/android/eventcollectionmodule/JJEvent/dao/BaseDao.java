package com.mm.android.eventcollectionmodule.JJEvent.dao;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * Base of the event module's table access: keeps the application context and the database helper that
 * the subclass opens, and hands out the table's Dao.
 */
abstract class BaseDao<T> {
    protected final Context context;
    protected OrmLiteSqliteOpenHelper dbHelper;

    BaseDao(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context can't be null!");
        }
        this.context = context.getApplicationContext();
    }

    public abstract Dao<T, Integer> getDao() throws SQLException;
}
