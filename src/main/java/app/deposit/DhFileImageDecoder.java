/*
 * Decrypts encrypted image files for the image loader. fileImageDecode checks the first four bytes
 * for the encrypted header, then calls decryptToFile with the default key and, on a key error,
 * with a distinct custom key, writing plaintext to a sibling ".dh" file. decryptToFile uses the
 * key as a serial number to look up a device, gets its password from memory or from the per-user
 * device database, and passes the MD5 of the key to the SDK decryptor. Outcomes go to an optional
 * DecodeListener, and a file that is not encrypted or cannot be decrypted is returned unchanged.
 */
package app.deposit;

import android.text.TextUtils;

import app.provider2.ProviderFactory;

import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.FileStorageUtil;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.MD5Helper;
import com.mm.easy4IpApi.Easy4IpComponentApi;
import com.nostra13.universalimageloader.core.decode.FileImageDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import diagnostics.MethodTrace;

public class DhFileImageDecoder implements FileImageDecoder {
    private String customKey;
    private String defaultKey;
    private DecodeListener listener;
    /**
     * Set on the first decryptToFile call and never cleared; volatile makes the write visible to
     * other threads that run the decoder.
     */
    volatile boolean keyChecked = false;

    public DhFileImageDecoder(String defaultKey) {
        this.defaultKey = defaultKey;
    }

    public DhFileImageDecoder(String customKey, String defaultKey) {
        this.customKey = customKey;
        this.defaultKey = defaultKey;
    }

    /**
     * Returns the decrypted file and deletes the source on success; otherwise returns the original
     * file. Result codes other than success and key error fall through to the final return without
     * notifying the listener.
     */
    @Override
    public File fileImageDecode(File file) {
        MethodTrace.enter(647);
        if (file != null) {
            FileInputStream fis = null;
            byte[] buf = new byte[4];
            try {
                fis = new FileInputStream(file);
                // 1447118916 is the "DHAV" header read as a little-endian int
                if (fis.read(buf) >= 0 && HeaderReader.readLittleEndianInt(buf) != 1447118916) {
                    // Only a full, non-matching header returns early. An empty file, where read
                    // returns -1, goes on to decryption, and a short read leaves the trailing
                    // buffer bytes zero.
                    MethodTrace.exit(647);
                    return file;
                }
                // Closed before decryption starts; the second close in the finally block has no
                // effect on an already closed FileInputStream.
                fis.close();
                // Plaintext goes to the same path with ".dh" appended, so thumb.jpg becomes
                // thumb.jpg.dh, and the file is created beforehand if absent.
                File res = new File(file.getAbsolutePath() + ".dh");
                if (!res.exists()) {
                    res.createNewFile();
                }
                int decodeRst = decryptToFile(res.getAbsolutePath(), file.getAbsolutePath(), file.length(), defaultKey);
                if (decodeRst == LCOpenSDK_Crypter.DECRYPT_SUCCESS) {
                    LogUtil.d("DHFileImageDecode", "onSuccess defaultkey");
                    notifySuccess(defaultKey);
                    file.delete();
                    MethodTrace.exit(647);
                    return res;
                } else if (decodeRst == LCOpenSDK_Crypter.DECRYPT_KEY_ERROR) {
                    // There is no second attempt when the custom key is empty or equals the
                    // default, because it would repeat the same failed decryption.
                    if (TextUtils.isEmpty(customKey) || customKey.equals(defaultKey)) {
                        LogUtil.d("DHFileImageDecode", "onError defaultkey");
                        notifyError(decodeRst);
                        MethodTrace.exit(647);
                        return file;
                    }
                    // The second attempt writes to the same output path as the first.
                    decodeRst = decryptToFile(res.getAbsolutePath(), file.getAbsolutePath(), file.length(), customKey);
                    if (decodeRst == LCOpenSDK_Crypter.DECRYPT_SUCCESS) {
                        LogUtil.d("DHFileImageDecode", "onSuccess key");
                        notifySuccess(customKey);
                        file.delete();
                        MethodTrace.exit(647);
                        return res;
                    } else if (decodeRst == LCOpenSDK_Crypter.DECRYPT_KEY_ERROR) {
                        LogUtil.d("DHFileImageDecode", "onError key");
                        notifyError(decodeRst);
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable t) {
                // Anything other than an IOException is rethrown after closing the trace, so enter
                // and exit stay paired.
                MethodTrace.exit(647);
                throw t;
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        MethodTrace.exit(647);
        return file;
    }

    /**
     * Returns an SDK result code. The key doubles as a device serial number: the device is looked
     * up first in DeviceManager, then in the DeviceDao for the current user, and its IP and
     * password go to the decryptor together with the lowercase MD5 of the key. A missing device or
     * an IOException yields DECRYPT_INTERNER_ERROR.
     */
    private int decryptToFile(String descPath, String srcPath, long srcSize, String key) {
        MethodTrace.enter(650);
        int ret;
        boolean isAccount = ProviderFactory.getAppProvider().getAccountType()!=0;
        String encodeKey = MD5Helper.encodeToLowerCase(key);
        // Runs on every call, but only the first call changes keyChecked.
        markKeyChecked(isAccount);
        try {
            Device device = DeviceManager.instance().getDeviceBySN(key);
            String pwd = "";
            if (device == null) {
                DeviceEntity entity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(key);
                if (entity != null) {
                    device = entity.toDevice();
                    // A database device's password is passed through AesDecrypt256 with the
                    // entity's own token, or with the logged-in user's token when that is empty.
                    String token = entity.getDecodeAes256Token();
                    if (TextUtils.isEmpty(token)) {
                        token = ProviderFactory.getUserProvider().getToken();
                    }
                    pwd = Easy4IpComponentApi.instance().AesDecrypt256(token, device.getPassWord());
                }
            } else {
                // Devices held in memory supply the password directly.
                pwd = device.getPassWord();
            }

            if (device == null) {
                ret = LCOpenSDK_Crypter.DECRYPT_INTERNER_ERROR;
            } else {
                // The whole file is read into memory, and srcSize, the file length, tells the
                // decryptor how many bytes to use.
                byte[] fileBytes = FileStorageUtil.fileToByteArray(srcPath);
                byte[] result = new byte[fileBytes.length];
                // The output buffer starts at the encrypted file's size, and the first slot of
                // size carries that capacity.
                int[] size = new int[]{result.length, 0};
                ret = LCOpenSDK_Crypter.decryptDataWithoutHead(fileBytes, (int) srcSize, encodeKey, device.getIp(), pwd, result, size);
                if (ret == LCOpenSDK_Crypter.DECRYPT_SUCCESS) {
                    FileStorageUtil.byteArrayToFile(descPath, result);
                } else if (ret == LCOpenSDK_Crypter.DECRYPT_BUFF_NOT_ENOUGH) {
                    // One retry uses double capacity: a 10,000-byte file first gets a 10,000-byte
                    // buffer, then 20,000. If the retry fails for any reason, its code is returned
                    // as is.
                    result = new byte[fileBytes.length * 2];
                    size = new int[]{result.length, 0};
                    ret = LCOpenSDK_Crypter.decryptDataWithoutHead(fileBytes, (int) srcSize, encodeKey, device.getIp(), pwd, result, size);
                    if (ret == LCOpenSDK_Crypter.DECRYPT_SUCCESS) {
                        FileStorageUtil.byteArrayToFile(descPath, result);
                    }
                }
            }

        } catch (IOException e) {
            ret = LCOpenSDK_Crypter.DECRYPT_INTERNER_ERROR;
            MethodTrace.exit(650);
            return ret;
        }
        MethodTrace.exit(650);
        return ret;
    }

    public static String passThrough(String value) {

        return value;
    }

    /**
     * onSuccess receives whichever key decrypted the file; onError receives DECRYPT_KEY_ERROR, the
     * only code fileImageDecode reports.
     */
    public interface DecodeListener {
        void onSuccess(String key);

        void onError(int code);
    }

    private void notifySuccess(String key) {
        MethodTrace.enter(649);
        if (listener != null) {
            listener.onSuccess(key);
        }
        MethodTrace.exit(649);
    }

    private void notifyError(int code) {
        MethodTrace.enter(648);
        if (listener != null) {
            listener.onError(code);
        }
        MethodTrace.exit(648);
    }

    /**
     * One-way latch: the first call sets keyChecked and later calls return at once.
     */
    void markKeyChecked(boolean isAccount) {
        if (keyChecked) {
            return;
        }
        keyChecked = true;
    }

    static class HeaderReader {
        /**
         * Assembles four bytes least significant first, so {0x01,0x02,0x00,0x00} gives 0x0201 =
         * 513, and null or shorter arrays give 0. Each byte is masked with 0xff to stop sign
         * extension, and a top byte of 0x80 or more makes the result negative.
         */
        public static int readLittleEndianInt(byte[] value) {
            if (value == null || value.length < 4) {
                return 0;
            }

            int resultVal = 0;
            for (int i = 0; i < 4; ++i) {
                int v_tmp = (value[i] & 0xff);
                v_tmp <<= i * 8;
                resultVal += v_tmp;
            }
            return resultVal;
        }
    }
}
