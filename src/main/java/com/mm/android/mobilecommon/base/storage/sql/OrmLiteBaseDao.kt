/*
 * Generic create, read, update and delete layer over ORMLite for one entity type T with Int keys.
 * Subclasses supply getDao(), and every operation fetches it again before calling the matching Dao
 * method or query or delete builder. The helper comes from the app provider and is bound to the
 * application context. Each method turns SQLException into a marker result: -1 for calls that
 * return a count, null from createIfNotExists, an empty list from queries, and nothing for calls
 * with no result; other exceptions reach the caller.
 */
package com.mm.android.mobilecommon.base.storage.sql

import android.content.Context

import app.provider2.ProviderFactory

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.table.TableUtils

import java.sql.SQLException

abstract class OrmLiteBaseDao<T>(context: Context?) {
    /**
     * A null context fails at once with IllegalArgumentException; only the application context is
     * kept, so no Activity is held.
     */
    protected var mContext: Context = requireNotNull(context) { "Context can't be null!" }.applicationContext
    protected var mDatabaseHelper: OrmLiteSqliteOpenHelper = ProviderFactory.getAppProvider().getSqliteHelper(mContext)

    @Throws(SQLException::class)
    abstract fun getDao(): Dao<T, Int>

    /**
     * Returns the number of rows created, or -1 on SQLException; unlike the other methods, this
     * one does not print the trace.
     */
    fun add(t: T?): Int {
        return try {
            getDao().create(t)
        } catch (e: SQLException) {
            -1
        }
    }

    fun delete(collection: List<T>?): Int {
        return try {
            getDao().delete(collection)
        } catch (e: SQLException) {
            e.printStackTrace()
            -1
        }
    }

    fun delete(data: T?): Int {
        return try {
            getDao().delete(data)
        } catch (e: SQLException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Deletes every row whose column name equals value and returns the number removed, for example
     * 3 when three rows match.
     */
    fun delete(name: String?, value: Any?): Int {
        return try {
            val deleteBuilder = getDao().deleteBuilder()
            deleteBuilder.where().eq(name, value)
            deleteBuilder.delete()
        } catch (e: SQLException) {
            e.printStackTrace()
            -1
        }
    }

    fun update(data: T?): Int {
        return try {
            getDao().update(data)
        } catch (e: SQLException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Inserts the row or updates the one with the same id; the result is discarded and a failure
     * is only logged.
     */
    fun createOrUpdate(data: T?) {
        try {
            getDao().createOrUpdate(data)
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the stored row, whether it already existed or was just inserted, or null on failure.
     */
    fun createIfNotExists(data: T?): T? {
        return try {
            getDao().createIfNotExists(data)
        } catch (e: SQLException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns all rows where column name equals value; a failure also gives an empty list, the
     * same result as no matches.
     */
    fun query(name: String?, value: Any?): List<T> {
        return try {
            val queryBuilder = getDao().queryBuilder()
            queryBuilder.where().eq(name, value)
            val ts: List<T> = queryBuilder.query()
            ts
        } catch (e: SQLException) {
            e.printStackTrace()
            ArrayList<T>()
        }
    }

    fun queryAll(): List<T> {
        return try {
            val ts: List<T> = getDao().queryForAll()
            ts
        } catch (e: SQLException) {
            e.printStackTrace()
            ArrayList<T>()
        }
    }

    /**
     * Removes all rows from the class's table but keeps the table itself.
     */
    fun clearTable(className: Class<T>?) {
        try {
            TableUtils.clearTable(mDatabaseHelper.connectionSource, className)
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }
}
