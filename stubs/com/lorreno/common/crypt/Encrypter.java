/*
 * Stand-in for the SDK's native encrypter (libCommonSDK), which is not in the tree; the crypto is
 * CryptCore's. Results: 0 success, 1 data incomplete, 3 buffer not enough, 99 internal error.
 */
package com.lorreno.common.crypt;

import java.nio.charset.StandardCharsets;

public class Encrypter {

    private int rule = -1;

    public void initEncrypter(int rule) {
        this.rule = rule;
    }

    public void destroyEncrypter() {
        rule = -1;
    }

    /** Writes the hex SHA-256 of password (the secret key) into secret; secretLen gives and takes the length. */
    public boolean computeSecretKey(String password, byte[] secret, int[] secretLen) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            byte[] out = hex.toString().getBytes(StandardCharsets.US_ASCII);
            int room = secretLen != null && secretLen.length > 0 && secretLen[0] > 0 ? Math.min(secretLen[0], secret.length) : secret.length;
            if (room < out.length) {
                return false;
            }
            return CryptCore.put(out, secret, secretLen, 3) == 0;
        } catch (Exception e) {
            return false;
        }
    }

    public int encryptData(byte[] src, int srcLen, String secretKey, int segmentIndex, int ivLength, byte[] dest, int[] destLen) {
        try {
            if (srcLen > src.length) {
                return 1;
            }
            return CryptCore.put(CryptCore.encrypt(CryptCore.key(secretKey, String.valueOf(segmentIndex)), src, srcLen), dest, destLen, 3);
        } catch (Exception e) {
            return 99;
        }
    }

    /** Checks that verify is key encrypted by this library; writes the decoded key. 0 when it matches, 2 when not. */
    public int verifyCrypt(String key, String verify, byte[] decode, int[] decodeLen) {
        try {
            byte[] plain = CryptCore.decrypt(CryptCore.key(key), CryptCore.unb64(verify), CryptCore.unb64(verify).length);
            if (!new String(plain, StandardCharsets.UTF_8).equals(key)) {
                return 2;
            }
            return CryptCore.put(plain, decode, decodeLen, 3);
        } catch (Exception e) {
            return 2;
        }
    }

    public int encryptDeviceInfo(byte[] deviceId, int deviceIdLen, String info, String key, byte[] dest, int[] destLen) {
        try {
            String id = new String(deviceId, 0, Math.min(deviceIdLen, deviceId.length), StandardCharsets.UTF_8);
            byte[] data = info.getBytes(StandardCharsets.UTF_8);
            return CryptCore.put(CryptCore.b64(CryptCore.encrypt(CryptCore.key(key, id), data, data.length)), dest, destLen, 3);
        } catch (Exception e) {
            return 99;
        }
    }

    /** Encrypts a device password (Base64 text out) with key and the device id. */
    public int encryptDevPwd(byte[] devId, int devIdLen, byte[] src, int srcLen, String key, byte[] dest, int[] destLen) {
        try {
            String id = new String(devId, 0, Math.min(devIdLen, devId.length), StandardCharsets.UTF_8);
            return CryptCore.put(CryptCore.b64(CryptCore.encrypt(CryptCore.key(key, id), src, Math.min(srcLen, src.length))), dest, destLen, 3);
        } catch (Exception e) {
            return 99;
        }
    }
}
