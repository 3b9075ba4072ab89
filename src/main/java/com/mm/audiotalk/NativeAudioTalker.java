/*
 * Static JNI bindings for the native audio-talk engine. Every method except createAudioTalker and
 * testAudioTalker takes the session handle that createAudioTalker returns.
 */
package com.mm.audiotalk;

import diagnostics.MethodTrace;

public class NativeAudioTalker {
    public static native long createAudioTalker(String str);

    public static native void destroyAudioTalker(long j);

    public static native int playSound(long j);

    public static native int requestOtherSideToStartRecord(long j);

    public static native int requestOtherSideToStopRecord(long j);

    public static native int setListener(long j, Object obj);

    public static native void setSEnhanceMode(int i, long j);

    public static native int startSampleAudio(long j);

    public static native int startTalk(long j);

    public static native void startTransferAudio(long j);

    public static native int stopSampleAudio(long j);

    public static native int stopSound(long j);

    public static native int stopTalk(long j);

    public static native void stopTransferAudio(long j);

    public static native void testAudioTalker(int i);

    static {
        MethodTrace.begin(4566);
        // Runs once when the class is initialized, before any native method can be called. The
        // library play is loaded before XTalkComponent, and a failed load throws
        // UnsatisfiedLinkError.
        System.loadLibrary("play");
        System.loadLibrary("XTalkComponent");
        MethodTrace.end(4566);
    }
}
