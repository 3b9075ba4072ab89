/*
 * Builds a storage object whose StorageStrategy is chosen from the Builder's mode: 1 (the default)
 * and any unknown mode give SPStorageStrategy, and 2 gives the shared SQLiteStorageStrategy
 * instance for the context.
 */
package com.mm.android.mobilecommon.base.storage

import android.content.Context

import diagnostics.MethodTrace

class DMSSStorage(builder: Builder) {
    val context: Context
    private val storageMode: Int
    lateinit var storageStrategy: StorageStrategy

    public class Builder {
        var storageMode: Int = 1
        lateinit var context: Context

        fun storageMode(storageMode: Int): Builder {
            this.storageMode = storageMode
            return this
        }

        fun build(context: Context): DMSSStorage {
            MethodTrace.enter(67079)
            this.context = context
            // build sets context before passing itself to the constructor; a Builder handed to
            // DMSSStorage directly has an uninitialized context, so the init block throws when it
            // reads it.
            var storage = DMSSStorage(this)
            MethodTrace.exit(67079)
            return storage
        }
    }

    init {
        MethodTrace.enter(60394)
        this.storageMode = builder.storageMode
        this.context = builder.context
        if (this.storageMode == 1) {
            this.storageStrategy = SPStorageStrategy(this.context)
        } else if (this.storageMode == 2) {
            this.storageStrategy = SQLiteStorageStrategy.getInstance(this.context)
        }
        // Unknown modes fall back to SharedPreferences storage
        if (!this::storageStrategy.isInitialized) {
            this.storageStrategy = SPStorageStrategy(this.context)
        }
        MethodTrace.exit(60394)
    }
}
