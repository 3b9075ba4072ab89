package com.lorreno.common;

/** Audio captured from the microphone: one encoded chunk and its length. */
public interface AudioCaptureListener {

    void onAudioCapture(byte[] data, int length);
}
