/*
 * Stand-in for the SDK's native audio capture (libAudioCapture), which is not in the tree. No
 * microphone is read: while started it delivers silent chunks of 20 ms in the created format
 * (sample rate, bit depth) to the listener from its own thread, until stop.
 */
package com.lorreno.common;

public class AudioCapture {

    private static volatile int sampleRate = 8000;
    private static volatile int sampleDepth = 16;
    private static volatile int encodeType;
    private static volatile AudioCaptureListener listener;
    private static volatile Thread worker;

    public static synchronized int create(int rate, int depth, int encode) {
        if (rate <= 0 || (depth != 8 && depth != 16)) {
            return -1;
        }
        sampleRate = rate;
        sampleDepth = depth;
        encodeType = encode;
        return 0;
    }

    public static void setListener(AudioCaptureListener l) {
        listener = l;
    }

    public static synchronized int start() {
        if (worker != null) {
            return 0;
        }
        final int chunk = sampleRate / 50 * (sampleDepth / 8);
        Thread t = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                AudioCaptureListener l = listener;
                if (l != null) {
                    l.onAudioCapture(new byte[chunk], chunk);
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "AudioCapture");
        t.setDaemon(true);
        worker = t;
        t.start();
        return 0;
    }

    public static synchronized int stop() {
        Thread t = worker;
        worker = null;
        if (t != null) {
            t.interrupt();
        }
        return 0;
    }
}
