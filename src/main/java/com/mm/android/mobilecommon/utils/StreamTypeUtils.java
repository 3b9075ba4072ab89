package com.mm.android.mobilecommon.utils;

/**
 * Playback stream types of a device (0: main stream, 1: sub stream).
 */
public class StreamTypeUtils {
    public static final int MAIN_STREAM = 0;
    public static final int SUB_STREAM = 1;

    /** The other of the two playback stream types. */
    public static int getAnotherPlaybackType(int playbackType) {
        return playbackType == MAIN_STREAM ? SUB_STREAM : MAIN_STREAM;
    }
}
