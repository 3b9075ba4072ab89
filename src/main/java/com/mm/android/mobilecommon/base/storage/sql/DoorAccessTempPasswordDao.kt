/*
 * Keeps DoorAccessTempPassword records in the shared ORMLite database through the base DAO, and
 * reports add, update and delete results as a Boolean and query results as a nullable list. Each
 * method brackets its work with MethodTrace begin and end calls under its own fixed id. The base
 * methods already catch SQLException, and the extra catch here also turns any other exception into
 * a failure result instead of letting it escape.
 */
package com.mm.android.mobilecommon.base.storage.sql

import android.content.Context

import diagnostics.MethodTrace

import com.j256.ormlite.dao.Dao
import com.mm.android.mobilecommon.entity.message.dbEntity.DoorAccessTempPassword

import java.sql.SQLException

class DoorAccessTempPasswordDao(context: Context) : OrmLiteBaseDao<DoorAccessTempPassword>(context) {
    @Throws(SQLException::class)
    override fun getDao(): Dao<DoorAccessTempPassword, Int> {
        MethodTrace.begin(61585)
        // Looks up the DAO for the entity class on the shared helper each time it is called; the
        // cast fixes the id type to Int, as the base class requires.
        val dao = mDatabaseHelper.getDao(DoorAccessTempPassword::class.java) as Dao<DoorAccessTempPassword, Int>
        MethodTrace.end(61585)
        return dao
    }

    fun addObject(tempPassword: DoorAccessTempPassword): Boolean {
        MethodTrace.begin(61586)
        var add: Int
        try {
            add = add(tempPassword)
        } catch (e: Exception) {
            e.printStackTrace()
            add = -1
        }
        // Only the -1 marker from the base method or from the catch above gives false; a count of
        // 0 still returns true.
        val success = add != -1
        MethodTrace.end(61586)
        return success
    }

    /**
     * Returns the base query result, which is an empty list on SQLException; null comes only from
     * other exceptions, and the trace is ended on both paths.
     */
    fun queryObject(fieldName: String?, value: Any?): List<Any>? {
        MethodTrace.begin(61587)
        try {
            val query = query(fieldName, value)
            MethodTrace.end(61587)
            return query
        } catch (e: Exception) {
            e.printStackTrace()
            MethodTrace.end(61587)
            return null
        }
    }

    fun updateObject(tempPassword: DoorAccessTempPassword): Boolean {
        MethodTrace.begin(61588)
        var update: Int
        try {
            update = update(tempPassword)
        } catch (e: Exception) {
            e.printStackTrace()
            update = -1
        }
        // As in addObject, updating a row that does not exist returns 0 and is still reported as
        // true.
        val success = update != -1
        MethodTrace.end(61588)
        return success
    }

    fun deleteObject(tempPassword: DoorAccessTempPassword): Boolean {
        MethodTrace.begin(61589)
        var delete: Int
        try {
            delete = delete(tempPassword)
        } catch (e: Exception) {
            e.printStackTrace()
            delete = -1
        }
        val success = delete != -1
        MethodTrace.end(61589)
        return success
    }

    /**
     * Only records a trace; all setup is done by the base constructor.
     */
    init {
        MethodTrace.begin(61590)
        MethodTrace.end(61590)
    }
}
