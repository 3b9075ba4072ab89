package com.google.firebase.c;

import android.content.Context;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;

import java.util.concurrent.atomic.AtomicReference;

public final class a {
    private static final AtomicReference<a> a_4;

    static {
        MethodTrace.enter(22603);
        a_4 = new AtomicReference<>();
        MethodTrace.exit(22603);
    }

    /**
     * Private constructor to avoid external instantiation.
     *
     * @param context the context.
     */
    private a(Context context) {
    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @param context the context.
     * @return the shared instance.
     */
    public static a a(Context context) {
        MethodTrace.enter(22600);
        // Each call builds a new object, but only the first one stored is kept; later calls return
        // that first instance whatever context they pass.
        a_4.compareAndSet(null, new a(context));
        a instance = a_4.get();
        MethodTrace.exit(22600);
        return instance;
    }

    public static void b(@NonNull com.google.firebase.FirebaseApp firebaseApp) {
    }
}
