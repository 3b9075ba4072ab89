/*
 * Stand-in for the SDK's native decrypter (libCommonSDK), which is not in the tree; it reverses
 * Encrypter through CryptCore. Results: 0 success, -1 parameter error, 1 data incomplete, 2 key
 * error, 5 buffer not enough, 99 internal error.
 */
package com.lorreno.common.crypt;

import java.nio.charset.StandardCharsets;

public class Decrypter {

    private int rule = -1;

    public void initDecrypter(int rule) {
        this.rule = rule;
    }

    public void destroyDecrypter() {
        rule = -1;
    }

    private static int decrypt(byte[] key, byte[] src, int len, byte[] dest, int[] destLen) {
        if (src == null || len > src.length) {
            return -1;
        }
        if (len < 32) {
            return 1;
        }
        try {
            return CryptCore.put(CryptCore.decrypt(key, src, len), dest, destLen, 5);
        } catch (javax.crypto.BadPaddingException e) {
            return 2;
        } catch (Exception e) {
            return 99;
        }
    }

    /** Data with a head: the first key decrypts, else the second. */
    public int decryptDataWithHead(byte[] src, int len, String key1, String key2, String info, byte[] dest, int[] destLen) {
        try {
            int ret = decrypt(CryptCore.key(key1), src, len, dest, destLen);
            if (ret == 2 && key2 != null && !key2.isEmpty()) {
                ret = decrypt(CryptCore.key(key2), src, len, dest, destLen);
            }
            return ret;
        } catch (Exception e) {
            return 99;
        }
    }

    /** Picture or stream data without a head, decrypted with key (and its version). */
    public int decryptDataWithoutHead(byte[] src, int len, String key, String version, String info, byte[] dest, int[] destLen) {
        try {
            return decrypt(CryptCore.key(key), src, len, dest, destLen);
        } catch (Exception e) {
            return 99;
        }
    }

    /** A play code (Base64 text from the server) decrypted with the play token key. */
    public int decryptPlayCode(String url, String data, String key, byte[] dest, int[] destLen) {
        try {
            byte[] raw = CryptCore.unb64(data);
            return decrypt(CryptCore.key(key, url), raw, raw.length, dest, destLen);
        } catch (IllegalArgumentException e) {
            return -1;
        } catch (Exception e) {
            return 99;
        }
    }

    public int decryptDeviceInfo(String deviceId, String key, String info, byte[] dest, int[] destLen) {
        try {
            byte[] raw = CryptCore.unb64(info);
            return decrypt(CryptCore.key(key, deviceId), raw, raw.length, dest, destLen);
        } catch (IllegalArgumentException e) {
            return -1;
        } catch (Exception e) {
            return 99;
        }
    }

    public int decryptDevPwd(byte[] devId, int devIdLen, byte[] src, int srcLen, String key, byte[] dest, int[] destLen) {
        try {
            String id = new String(devId, 0, Math.min(devIdLen, devId.length), StandardCharsets.UTF_8);
            byte[] raw = CryptCore.unb64(new String(src, 0, Math.min(srcLen, src.length), StandardCharsets.UTF_8));
            return decrypt(CryptCore.key(key, id), raw, raw.length, dest, destLen);
        } catch (IllegalArgumentException e) {
            return -1;
        } catch (Exception e) {
            return 99;
        }
    }
}
