package com.mm.android.mobilecommon.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Derives key bytes from a seed the way the old "SHA1PRNG seeded with the password" pattern did:
 * deterministically from the seed alone (the same seed always gives the same key). It is weak on
 * purpose: it only serves to read and write data that was protected this way.
 */
public class InsecureSHA1PRNGKeyDerivator {

    /**
     * @param seed    the password bytes
     * @param keySize key length in bytes
     */
    public static byte[] deriveInsecureKey(byte[] seed, int keySize) {
        byte[] key = new byte[keySize];
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] state = sha1.digest(seed);
            int filled = 0;
            long counter = 0;
            while (filled < keySize) {
                sha1.reset();
                sha1.update(state);
                for (int i = 0; i < 8; i++) {
                    sha1.update((byte) (counter >>> (8 * i)));
                }
                byte[] block = sha1.digest();
                int n = Math.min(block.length, keySize - filled);
                System.arraycopy(block, 0, key, filled, n);
                filled += n;
                counter++;
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-1 not available", e);
        }
        return key;
    }
}
