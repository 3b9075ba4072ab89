/*
 * Routes whole-object storage operations to a per-table DAO chosen by a string key, behind the
 * StorageStrategy interface. One shared instance is created lazily through getInstance, and its
 * init block registers a DAO and a class marker under the same table key. addObject, delete(obj),
 * update(obj) and queryObject read the marker from mClassMap and, on a match, cast the DAO from
 * mDaoMap and the object to the entity type before forwarding the call. A key with no registered
 * marker falls through every branch and does nothing. Each method wraps its body in MethodTrace
 * enter and exit calls that carry a per-method id.
 */
package com.mm.android.mobilecommon.base.storage

import android.content.Context

import diagnostics.MethodTrace

import com.j256.ormlite.dao.Dao
import com.mm.android.mobilecommon.base.storage.sql.DoorAccessTempPasswordDao
import com.mm.android.mobilecommon.entity.message.dbEntity.DoorAccessTempPassword

/**
 * The private constructor means instances come only from getInstance in the companion object.
 */
class SQLiteStorageStrategy private constructor(context: Context) : StorageStrategy {

    lateinit var dao: Dao<*, Int>
    /**
     * Reassigning this does not rebuild the DAO registered in init, which was given the
     * constructor's context.
     */
    var context: Context = context
        set(value) {
            MethodTrace.enter(67395)
            field = value
            MethodTrace.exit(67395)
        }
    /**
     * Maps a table key to its DAO instance. Every key here must also be in mClassMap, because
     * dispatch reads the class under a key and then casts the DAO stored under that same key.
     */
    val mDaoMap: HashMap<String, Any> = HashMap()
    /**
     * Holds KClass values, so the when branches in the dispatch methods select a DAO by comparing
     * against DoorAccessTempPasswordDao::class with equality.
     */
    val mClassMap: HashMap<String, Any> = HashMap()


    /**
     * Both maps get the same key here. Supporting another table needs an entry in each map and a
     * matching branch in every dispatch method.
     */
    init {
        MethodTrace.enter(67396)
        mDaoMap["door_access_temp_password_table"] = DoorAccessTempPasswordDao(this.context)
        mClassMap["door_access_temp_password_table"] = DoorAccessTempPasswordDao::class
        MethodTrace.exit(67396)
    }


    companion object {

        /**
         * Volatile makes a write from one thread visible to the unlocked null check that
         * getInstance does first.
         */
        @Volatile
        var instance: SQLiteStorageStrategy? = null
            get() {
                MethodTrace.enter(61222)
                val strategy = field
                MethodTrace.exit(61222)
                return strategy
            }
            set(value) {
                MethodTrace.enter(61223)
                field = value
                MethodTrace.exit(61223)
            }

        /**
         * The first check skips the lock once an instance exists. The second check, inside the
         * lock, stops two threads that both saw null from each building an instance. Only the
         * first caller's context is used: if A calls with context X and B later calls with Y, both
         * get the instance built from X.
         */
        fun getInstance(context: Context): SQLiteStorageStrategy {
            MethodTrace.enter(61224)
            if (instance == null) {
                synchronized(SQLiteStorageStrategy::class) {
                    if (instance == null) {
                        instance = SQLiteStorageStrategy(context)
                    }
                }
            }
            MethodTrace.exit(61224)
            return instance!!
        }
    }

    override fun addArray(storeLocation: String, fields: Array<out String>, values: Array<out Any>) {
        MethodTrace.enter(67378)
        MethodTrace.exit(67378)
        TODO("Not yet implemented")
    }

    override fun addBoolean(storeLocation: String, field: String, value: Boolean) {
        MethodTrace.enter(67375)
        MethodTrace.exit(67375)
        TODO("Not yet implemented")
    }

    override fun addDouble(storeLocation: String, field: String, value: Double) {
        MethodTrace.enter(67376)
        MethodTrace.exit(67376)
        TODO("Not yet implemented")
    }

    override fun addFloat(storeLocation: String, field: String, value: Float) {
        MethodTrace.enter(67377)
        MethodTrace.exit(67377)
        TODO("Not yet implemented")
    }

    override fun addInt(storeLocation: String, field: String, value: Int) {
        MethodTrace.enter(67374)
        MethodTrace.exit(67374)
        TODO("Not yet implemented")
    }

    /**
     * If the key maps to the DoorAccessTempPasswordDao class, obj is cast to
     * DoorAccessTempPassword, and a cast failure throws ClassCastException. Any other key is
     * silently ignored.
     */
    override fun addObject(storeLocation: String, obj: Any) {
        MethodTrace.enter(67379)
        when (mClassMap[storeLocation]) {
            DoorAccessTempPasswordDao::class -> {
                (mDaoMap[storeLocation] as DoorAccessTempPasswordDao).addObject(obj as DoorAccessTempPassword)
            }
        }
        MethodTrace.exit(67379)
    }

    override fun addString(storeLocation: String, field: String, value: String) {
        MethodTrace.enter(67373)
        MethodTrace.exit(67373)
        TODO("Not yet implemented")
    }

    override fun delete(storeLocation: String, field: String) {
        MethodTrace.enter(67380)
        MethodTrace.exit(67380)
        TODO("Not yet implemented")
    }

    override fun queryBoolean(storeLocation: String, field: String): Boolean? {
        MethodTrace.enter(67391)
        MethodTrace.exit(67391)
        TODO("Not yet implemented")
    }

    override fun queryDouble(storeLocation: String, field: String): Double? {
        MethodTrace.enter(67392)
        MethodTrace.exit(67392)
        TODO("Not yet implemented")
    }

    override fun queryFloat(storeLocation: String, field: String): Float? {
        MethodTrace.enter(67393)
        MethodTrace.exit(67393)
        TODO("Not yet implemented")
    }

    override fun queryInt(storeLocation: String, field: String): Int? {
        MethodTrace.enter(67390)
        MethodTrace.exit(67390)
        TODO("Not yet implemented")
    }

    /**
     * Returns null when the key has no registered class. Otherwise it returns whatever the DAO's
     * queryObject gives for the field and value.
     */
    override fun queryObject(storeLocation: String, field: String, value: String): List<Any>? {
        MethodTrace.enter(67394)
        var lists: List<Any>? = null
        when (mClassMap[storeLocation]) {
            DoorAccessTempPasswordDao::class -> {
                lists = (mDaoMap[storeLocation] as DoorAccessTempPasswordDao).queryObject(field, value)
            }
        }
        MethodTrace.exit(67394)
        return lists
    }

    override fun queryString(storeLocation: String, field: String): String? {
        MethodTrace.enter(67389)
        MethodTrace.exit(67389)
        TODO("Not yet implemented")
    }

    override fun update(storeLocation: String, field: String, value: String) {
        MethodTrace.enter(67382)
        MethodTrace.exit(67382)
        TODO("Not yet implemented")
    }

    /**
     * This overload takes an entity rather than a field name. It dispatches like addObject, so a
     * wrong object type throws on the cast and an unknown key is a no-op.
     */
    override fun delete(storeLocation: String, obj: Any) {
        MethodTrace.enter(67381)
        when (mClassMap[storeLocation]) {
            DoorAccessTempPasswordDao::class -> {
                (mDaoMap[storeLocation] as DoorAccessTempPasswordDao).deleteObject(obj as DoorAccessTempPassword)
            }
        }
        MethodTrace.exit(67381)
    }

    override fun update(storeLocation: String, field: String, value: Int) {
        MethodTrace.enter(67383)
        MethodTrace.exit(67383)
        TODO("Not yet implemented")
    }

    override fun update(storeLocation: String, field: String, value: Boolean) {
        MethodTrace.enter(67384)
        MethodTrace.exit(67384)
        TODO("Not yet implemented")
    }

    override fun update(storeLocation: String, field: String, value: Double) {
        MethodTrace.enter(67385)
        MethodTrace.exit(67385)
        TODO("Not yet implemented")
    }

    override fun update(storeLocation: String, field: String, value: Float) {
        MethodTrace.enter(67386)
        MethodTrace.exit(67386)
        TODO("Not yet implemented")
    }

    override fun update(storeLocation: String, fields: Array<out String>, value: Array<out Any>) {
        MethodTrace.enter(67387)
        MethodTrace.exit(67387)
        TODO("Not yet implemented")
    }

    /**
     * This overload dispatches like addObject and forwards the whole entity to the DAO's
     * updateObject.
     */
    override fun update(storeLocation: String, obj: Any) {
        MethodTrace.enter(67388)
        when (mClassMap[storeLocation]) {
            DoorAccessTempPasswordDao::class -> {
                (mDaoMap[storeLocation] as DoorAccessTempPasswordDao).updateObject(obj as DoorAccessTempPassword)
            }
        }
        MethodTrace.exit(67388)
    }
}
