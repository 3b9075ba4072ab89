/*
 * Stand-in (Robolectric shadow) for the native side of AdaptorManager (the SDK's native adaptor
 * object), which is not in the tree. It hands out object handles and forgets them on destroy.
 */
package com.lorreno.common.adaptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(AdaptorManager.class)
public class ShadowAdaptorManager {

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Set<Long> LIVE = ConcurrentHashMap.newKeySet();

    @Implementation
    protected static long jniCreateObject() {
        long h = NEXT.getAndIncrement();
        LIVE.add(h);
        return h;
    }

    @Implementation
    protected static void jniDestroyObject(long handle) {
        LIVE.remove(handle);
    }

    public static boolean isLive(long handle) {
        return LIVE.contains(handle);
    }
}
