/*
 * Holds a count and a 64-slot NET_AUDIO_DECODE_FORMAT array that the constructor fills with new
 * instances.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_AUDIO_DECODE_CAPS implements Serializable {
    private static final long serialVersionUID = 1;
    public int nFormatsRet;
    public NET_AUDIO_DECODE_FORMAT[] stuDecodeFormats;

    public NET_OUT_AUDIO_DECODE_CAPS() {
        MethodTrace.enter(80190);
        this.stuDecodeFormats = new NET_AUDIO_DECODE_FORMAT[64];
        int i = 0;
        // Fills slots until i reaches the array length of 64, then records the trace exit and
        // returns from inside the loop.
        while (true) {
            NET_AUDIO_DECODE_FORMAT[] formats = this.stuDecodeFormats;
            if (i < formats.length) {
                formats[i] = new NET_AUDIO_DECODE_FORMAT();
                i++;
            } else {
                MethodTrace.exit(80190);
                return;
            }
        }
    }
}
