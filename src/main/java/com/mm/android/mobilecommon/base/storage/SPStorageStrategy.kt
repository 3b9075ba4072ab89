/*
 * Implements StorageStrategy so that every add, delete, update and query method throws
 * NotImplementedError, and nothing is ever stored or read. Each method passes its own id to
 * MethodTrace.enter and exit, creating the error before exit and throwing after it, so every
 * traced entry gets a matching exit. Because DMSSStorage uses this class for mode 1 and for
 * unknown modes, any data call through such a storage object throws.
 */
package com.mm.android.mobilecommon.base.storage

import android.content.Context

import diagnostics.MethodTrace

class SPStorageStrategy(context: Context) : StorageStrategy {
    /**
     * The constructor only traces; its context parameter is not kept as a property.
     */
    init {
        MethodTrace.enter(67318)
        MethodTrace.exit(67318)
    }

    override fun addString(storeLocation: String, field: String, value: String) {
        MethodTrace.enter(67296)
        // NotImplementedError is a Kotlin Error, not an Exception, so a caller that only catches
        // Exception will not stop it.
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67296)
        throw error
    }

    override fun addInt(storeLocation: String, field: String, value: Int) {
        MethodTrace.enter(67297)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67297)
        throw error
    }

    override fun addBoolean(storeLocation: String, field: String, value: Boolean) {
        MethodTrace.enter(67298)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67298)
        throw error
    }

    override fun addDouble(storeLocation: String, field: String, value: Double) {
        MethodTrace.enter(67299)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67299)
        throw error
    }

    override fun addFloat(storeLocation: String, field: String, value: Float) {
        MethodTrace.enter(67300)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67300)
        throw error
    }

    /**
     * The fields and values arrays are never read, so their lengths and pairing are not checked.
     */
    override fun addArray(storeLocation: String, fields: Array<String>, values: Array<Any>) {
        MethodTrace.enter(67301)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67301)
        throw error
    }

    /**
     * obj is never read; every argument leads to the same error.
     */
    override fun addObject(storeLocation: String, obj: Any) {
        MethodTrace.enter(67302)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67302)
        throw error
    }

    /**
     * This delete and the object overload below both throw, so which one the compiler picks by the
     * second argument's type does not change the result.
     */
    override fun delete(storeLocation: String, field: String) {
        MethodTrace.enter(67303)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67303)
        throw error
    }

    override fun delete(storeLocation: String, obj: Any) {
        MethodTrace.enter(67304)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67304)
        throw error
    }

    /**
     * The update overloads are chosen by the static type of value; each of them throws the same
     * error without reading storeLocation or field.
     */
    override fun update(storeLocation: String, field: String, value: String) {
        MethodTrace.enter(67305)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67305)
        throw error
    }

    override fun update(storeLocation: String, field: String, value: Int) {
        MethodTrace.enter(67306)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67306)
        throw error
    }

    override fun update(storeLocation: String, field: String, value: Boolean) {
        MethodTrace.enter(67307)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67307)
        throw error
    }

    override fun update(storeLocation: String, field: String, value: Double) {
        MethodTrace.enter(67308)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67308)
        throw error
    }

    override fun update(storeLocation: String, field: String, value: Float) {
        MethodTrace.enter(67309)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67309)
        throw error
    }

    /**
     * Like addArray, this overload never reads fields or value, so mismatched lengths go
     * unnoticed.
     */
    override fun update(storeLocation: String, fields: Array<String>, value: Array<Any>) {
        MethodTrace.enter(67310)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67310)
        throw error
    }

    override fun update(storeLocation: String, obj: Any) {
        MethodTrace.enter(67311)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67311)
        throw error
    }

    /**
     * The query methods declare nullable results but never return, so a caller's null check for a
     * missing value is never reached.
     */
    override fun queryString(storeLocation: String, field: String): String? {
        MethodTrace.enter(67312)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67312)
        throw error
    }

    /**
     * queryInt throws before any lookup, so no default such as zero is ever returned for an absent
     * field.
     */
    override fun queryInt(storeLocation: String, field: String): Int? {
        MethodTrace.enter(67313)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67313)
        throw error
    }

    override fun queryBoolean(storeLocation: String, field: String): Boolean? {
        MethodTrace.enter(67314)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67314)
        throw error
    }

    override fun queryDouble(storeLocation: String, field: String): Double? {
        MethodTrace.enter(67315)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67315)
        throw error
    }

    override fun queryFloat(storeLocation: String, field: String): Float? {
        MethodTrace.enter(67316)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67316)
        throw error
    }

    /**
     * The field and value arguments are never used, and no list, not even an empty one, is
     * returned; the call always throws.
     */
    override fun queryObject(storeLocation: String, field: String, value: String): List<out Any>? {
        MethodTrace.enter(67317)
        val error = NotImplementedError("An operation is not implemented: " + "Not yet implemented")
        MethodTrace.exit(67317)
        throw error
    }
}
