/*
 * Stand-in (Robolectric shadow) for the native talk engine behind NativeAudioTalker (libplay and
 * libXTalkComponent), which is not in the tree. It keeps one talker per handle (created from the
 * talk target's JSON; bad JSON gives no handle) with its talk, sound, sampling, transfer and
 * recording-request state. Calls answer 0 on success and -1 for an unknown handle or a wrong
 * order (sound or sampling without a talk). Starting a talk reports onTalkResult("4", 0) (talk
 * started, see RtspUtil) to a listener that has that method. No audio is captured or played.
 */
package com.mm.audiotalk;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(NativeAudioTalker.class)
public class ShadowNativeAudioTalker {

    public static final class Talker {
        public final String target;
        public Object listener;
        public boolean talking;
        public boolean sound;
        public boolean sampling;
        public boolean transferring;
        public boolean otherSideRecording;
        public int enhanceMode;

        Talker(String target) {
            this.target = target;
        }
    }

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Talker> TALKERS = new ConcurrentHashMap<>();

    public static Talker get(long handle) {
        return TALKERS.get(handle);
    }

    @Implementation
    protected static long createAudioTalker(String json) {
        try {
            new JSONObject(json);
        } catch (Exception e) {
            return 0;
        }
        long h = NEXT.getAndIncrement();
        TALKERS.put(h, new Talker(json));
        return h;
    }

    @Implementation
    protected static void destroyAudioTalker(long handle) {
        TALKERS.remove(handle);
    }

    @Implementation
    protected static int setListener(long handle, Object listener) {
        Talker t = TALKERS.get(handle);
        if (t == null) {
            return -1;
        }
        t.listener = listener;
        return 0;
    }

    @Implementation
    protected static int startTalk(long handle) {
        Talker t = TALKERS.get(handle);
        if (t == null) {
            return -1;
        }
        t.talking = true;
        report(t, "4", 0);
        return 0;
    }

    @Implementation
    protected static int stopTalk(long handle) {
        Talker t = TALKERS.get(handle);
        if (t == null) {
            return -1;
        }
        t.talking = false;
        t.sound = false;
        t.sampling = false;
        t.transferring = false;
        return 0;
    }

    @Implementation
    protected static int playSound(long handle) {
        Talker t = TALKERS.get(handle);
        if (t == null || !t.talking) {
            return -1;
        }
        t.sound = true;
        return 0;
    }

    @Implementation
    protected static int stopSound(long handle) {
        Talker t = TALKERS.get(handle);
        if (t == null) {
            return -1;
        }
        t.sound = false;
        return 0;
    }

    @Implementation
    protected static int startSampleAudio(long handle) {
        Talker t = TALKERS.get(handle);
        if (t == null || !t.talking) {
            return -1;
        }
        t.sampling = true;
        return 0;
    }

    @Implementation
    protected static int stopSampleAudio(long handle) {
        Talker t = TALKERS.get(handle);
        if (t == null) {
            return -1;
        }
        t.sampling = false;
        return 0;
    }

    @Implementation
    protected static int requestOtherSideToStartRecord(long handle) {
        Talker t = TALKERS.get(handle);
        if (t == null || !t.talking) {
            return -1;
        }
        t.otherSideRecording = true;
        return 0;
    }

    @Implementation
    protected static int requestOtherSideToStopRecord(long handle) {
        Talker t = TALKERS.get(handle);
        if (t == null) {
            return -1;
        }
        t.otherSideRecording = false;
        return 0;
    }

    @Implementation
    protected static void startTransferAudio(long handle) {
        Talker t = TALKERS.get(handle);
        if (t != null && t.talking) {
            t.transferring = true;
        }
    }

    @Implementation
    protected static void stopTransferAudio(long handle) {
        Talker t = TALKERS.get(handle);
        if (t != null) {
            t.transferring = false;
        }
    }

    @Implementation
    protected static void setSEnhanceMode(int mode, long handle) {
        Talker t = TALKERS.get(handle);
        if (t != null) {
            t.enhanceMode = mode;
        }
    }

    @Implementation
    protected static void testAudioTalker(int value) {
        // the engine's self test: nothing to test without an engine
    }

    private static void report(Talker t, String code, int type) {
        if (t.listener == null) {
            return;
        }
        try {
            Method m = t.listener.getClass().getMethod("onTalkResult", String.class, int.class);
            m.invoke(t.listener, code, type);
        } catch (NoSuchMethodException e) {
            // a listener without talk results
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
