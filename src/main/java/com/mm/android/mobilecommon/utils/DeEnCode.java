/*
 * Transforms a string's UTF-8 bytes with a byte-wise XOR against a fixed key. encode and decode
 * run identical code, so either reverses the other when the bytes are fed back unchanged.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import java.nio.charset.Charset;

public class DeEnCode {
    private static final Charset charset = Charset.forName("UTF-8");
    private static final String key0 = "FECOI()*&<MNCXZPKL";
    /**
     * Filled once from the key text by the static block below, before any method can run.
     */
    private static byte[] key0Bytes;

    public DeEnCode() {
    }

    // XORs every byte with each byte of the key in turn; applying it twice restores the input
    public static byte[] decode(String ss) {
        MethodTrace.enter(61189);
        byte[] s = ss.getBytes(charset);
        int length = s.length;

        for(int i = 0; i < length; ++i) {
            byte[] key = key0Bytes;
            int keyLength = key.length;

            for(int j = 0; j < keyLength; ++j) {
                // XOR is associative, so each output byte equals the input byte XORed with the XOR
                // of all key bytes. The order of the key's bytes makes no difference.
                s[i] = (byte)(key[j] ^ s[i]);
            }
        }

        MethodTrace.exit(61189);
        return s;
    }

    public static byte[] encode(String ss) {
        MethodTrace.enter(61188);
        // getBytes returns a new array, so the in-place changes below touch only that array.
        byte[] s = ss.getBytes(charset);
        int length = s.length;

        for(int i = 0; i < length; ++i) {
            byte[] key = key0Bytes;
            int keyLength = key.length;

            for(int j = 0; j < keyLength; ++j) {
                s[i] = (byte)(key[j] ^ s[i]);
            }
        }

        MethodTrace.exit(61188);
        return s;
    }

    static {
        MethodTrace.enter(61190);
        key0Bytes = "FECOI()*&<MNCXZPKL".getBytes(charset);
        MethodTrace.exit(61190);
    }
}
