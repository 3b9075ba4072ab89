/*
 * Downloads encrypted images from a JSON list of URLs, decrypts them and saves them as files,
 * reporting the outcome through an Android Handler. download() takes one of two paths. With no
 * image-info JSON, each URL is fetched, decrypted and saved as its own file. Otherwise only the
 * first URL is fetched, and the decrypted bytes are cut into several images using the offsets and
 * lengths in that JSON. Every write goes through writeFileIfAbsent, which refuses paths outside
 * saveDir and skips names already present there. Each outcome download() handles is reported as
 * one Handler message.
 */
package app.image.download;

import android.os.Handler;
import android.text.TextUtils;

import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.mobilecommon.utils.FileStorageUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.MD5Helper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedImageFetcher {
    /**
     * Both are handed to the crypter on every decrypt; the password is also hashed to lowercase
     * MD5 for the same call.
     */
    private String password, salt;
    /**
     * JSON array of objects with imageLength, imageOffset and imageType; when null or empty,
     * download() treats each URL as a separate image.
     */
    private String imageInfoJson;
    /**
     * JSON array of URL strings, filled from the constructor's imgUrls argument.
     */
    private String urlJson;
    /**
     * Directory every file is written into; isInsideDir keeps each target below it.
     */
    private String saveDir;
    /**
     * Prepended to every saved name, e.g. prefix "cam_" gives "cam_default0.jpg" or "cam_1.jpg".
     */
    private String filePrefix;
    /**
     * Receives the result: what=1 with a name-to-path HashMap, or a negative error code.
     */
    private Handler handler;


    public EncryptedImageFetcher(String password, String salt,
                                 String imageInfoJson, String imgUrls,
                                 String saveDir, String filePrefix,
                                 Handler handler) {
        this.password = password;
        this.salt = salt;
        this.imageInfoJson = imageInfoJson;
        this.urlJson = imgUrls;
        this.saveDir = saveDir;
        this.filePrefix = filePrefix;
        this.handler = handler;
    }

    /**
     * Returns the decrypted bytes, or null when the input has four bytes or fewer, lacks the
     * header, or the crypter reports anything but success. The output buffer starts at the input's
     * size. On DECRYPT_BUFF_NOT_ENOUGH it is reallocated once at twice that size and the call is
     * repeated, so a second shortfall also yields null. The array returned is the whole buffer as
     * allocated.
     */
    private byte[] decryptImage(byte[] encryptedArr,
                                String password, String salt) {
        // only data starting with the "DHAV" header is decrypted
        if (encryptedArr.length > 4 && encryptedArr[0] == 'D'
                && encryptedArr[1] == 'H' && encryptedArr[2] == 'A'
                && encryptedArr[3] == 'V') {
            String passwordMd5 = MD5Helper.encodeToLowerCase(password);

            byte[] decryptedArr = new byte[encryptedArr.length];
            // The first slot carries the buffer capacity into the crypter.
            int[] decryptedLength = new int[]{decryptedArr.length, 0};
            int result = LCOpenSDK_Crypter.decryptDataWithoutHead(
                    encryptedArr, encryptedArr.length, passwordMd5,
                    password, salt, decryptedArr, decryptedLength);

            if (result == LCOpenSDK_Crypter.DECRYPT_SUCCESS) {
                return decryptedArr;
            } else if (result == LCOpenSDK_Crypter.DECRYPT_BUFF_NOT_ENOUGH) {
                // The retry allows output up to twice the input, e.g. 1000 encrypted bytes get a
                // 2000-byte buffer.
                decryptedArr = new byte[encryptedArr.length * 2];
                decryptedLength = new int[]{decryptedArr.length, 0};
                result = LCOpenSDK_Crypter.decryptDataWithoutHead(
                        encryptedArr, encryptedArr.length, passwordMd5,
                        password, salt, decryptedArr, decryptedLength);

                if (result == LCOpenSDK_Crypter.DECRYPT_SUCCESS) {
                    return decryptedArr;
                }
            }
        }

        return null;
    }

    /**
     * Cuts the decrypted buffer into one file per info entry and returns a map from file name to
     * full path. It returns null when the info JSON is invalid, a name resolves outside saveDir,
     * or a file is missing after the write. Example: entry {imageLength:"100", imageOffset:"20",
     * imageType:"1"} with prefix "cam_" copies bytes 20 to 119 into saveDir/cam_1.jpg. Two entries
     * with the same imageType share a name, so the second is skipped as already present and the
     * map keeps one key.
     */
    private HashMap<String, String> splitImages(byte[] decryptedArr) {
        try {
            HashMap<String, String> paths = new HashMap<>();
            JSONArray imageInfoArr = new JSONArray(this.imageInfoJson);
            int imageNumber = imageInfoArr.length();

            for (int i = 0; i < imageNumber; i++) {
                JSONObject item = imageInfoArr.getJSONObject(i);
                String imageLength = item.getString("imageLength");
                String imageOffset = item.getString("imageOffset");
                String imageType = item.getString("imageType");


                // Both numbers arrive as strings and are parsed here; the slice must fit inside
                // decryptedArr.
                byte[] subByteArr = new byte[Integer.parseInt(imageLength)];
                System.arraycopy(decryptedArr, Integer.parseInt(imageOffset),
                        subByteArr, 0, Integer.parseInt(imageLength));

                String saveName = this.filePrefix + imageType + ".jpg";
                // Rejects names whose canonical path leaves saveDir, e.g. an imageType of "/../x";
                // one such entry makes the whole split return null.
                if (!isInsideDir(this.saveDir, this.saveDir + "/" + saveName)) {
                    return null;
                }
                writeFileIfAbsent(subByteArr, this.saveDir, saveName);
                // Confirms the write, since writeFileIfAbsent signals failure only by leaving no
                // file behind.
                if (!new File(this.saveDir + "/" + saveName).isFile()) {
                    return null;
                }
                paths.put(saveName, this.saveDir + "/" + saveName);
            }

            // An empty info array yields an empty map, which download() still reports as success.
            return paths;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Resolves both paths canonically, which removes ".." parts and follows symbolic links, then
     * requires the target to begin with the directory plus a separator. Any IOException during
     * resolution counts as outside.
     */
    private static boolean isInsideDir(String dir, String fullPath) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(fullPath).getCanonicalPath();
            // The trailing separator stops sibling names from matching by prefix, e.g. base "/a/b"
            // must not accept "/a/bc/x.jpg"; it also means the directory itself does not count as
            // inside.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Returns the path when a file exists there afterwards. Because writeFileIfAbsent keeps
     * existing files, an earlier file with the same name also counts as saved.
     */
    private String saveImage(byte[] imageBytes, String fileName) {
        writeFileIfAbsent(imageBytes, this.saveDir, fileName);
        String path = this.saveDir + "/" + fileName;
        return new File(path).isFile() ? path : null;
    }


    /**
     * Writes the bytes to desFileDir/fileName unless that exact name is already listed in the
     * directory, so an existing file is never overwritten. It returns early when the path escapes
     * the directory or the directory cannot be created. It reports nothing, so callers check
     * afterwards whether the file exists.
     */
    private void writeFileIfAbsent(byte[] imageBytes, String desFileDir,
                                   String fileName) {
        String desFileFullPath = desFileDir + "/" + fileName;
        if (!isInsideDir(desFileDir, desFileFullPath)) {
            return;
        }

        LogHelper.d("blue", "desFileFullPath = " + desFileFullPath, null);
        File desFileDirFile = new File(desFileDir);

        // Creates the directory when it is missing. mkdir makes one level only, so the parent must
        // already exist. A plain file with the directory's name makes mkdir fail, and nothing is
        // written.
        if ((!desFileDirFile.exists() || !desFileDirFile.isDirectory())
                && !desFileDirFile.mkdir()) {
            return;
        }

        // Set only when the listing holds exactly fileName. The .jpg/.png filter never excludes
        // the names this class builds, since each ends in .jpg.
        boolean isFind = false;
        String[] fileArr = desFileDirFile.list();
        if (fileArr != null && fileArr.length > 0) {
            for (String curFile : fileArr) {
                if (curFile.contains(".jpg") || curFile.contains(".png")) {
                    if (curFile.equals(fileName)) {
                        LogHelper.d("blue", "find", null);
                        isFind = true;
                    }
                }
            }
        }
        if (!isFind) {
            LogHelper.d("blue", "not find, start write", null);
            try {
                FileStorageUtil.byteArrayToFile(desFileFullPath, imageBytes);
            } catch (IOException e) {
                e.printStackTrace();
                // Removes a partly written file so saveImage and splitImages see the failure.
                new File(desFileFullPath).delete();
            }
        }
    }


    /**
     * Parses the URL list and takes one of two paths, chosen by whether imageInfoJson is empty. It
     * blocks on network and disk, so on Android it belongs on a worker thread, with results
     * arriving through handler. Codes: 1 with the name-to-path map, -1 download failed, -2 decrypt
     * failed, -3 save or split failed, -9 URL list could not be read.
     */
    public void download() {
        try {
            JSONArray urlJsonArr = new JSONArray(this.urlJson);

            // without image info every URL holds one image
            if (TextUtils.isEmpty(this.imageInfoJson)) {
                HashMap<String, String> paths = new HashMap<>();
                for (int i = 0; i < urlJsonArr.length(); i++) {
                    String curUrl = urlJsonArr.getString(i);
                    byte[] fetchedArr = fetchUrl(curUrl);
                    if (fetchedArr != null) {
                        byte[] decryptedArr = decryptImage(fetchedArr,
                                this.password, this.salt);
                        if (decryptedArr != null) {
                            // Names come from the URL's index, e.g. index 2 with prefix "cam_"
                            // gives "cam_default2.jpg".
                            String saveName = this.filePrefix + "default" + i +
                                    ".jpg";
                            String savedPath = saveImage(decryptedArr,
                                    saveName);
                            if (savedPath == null) {
                                // save error
                                handler.obtainMessage(-3).sendToTarget();
                                // The first failure ends the loop; paths saved so far are not
                                // reported.
                                return;
                            }
                            paths.put(saveName, savedPath);
                        } else {
                            // decrypt error
                            handler.obtainMessage(-2).sendToTarget();
                            return;
                        }
                    } else {
                        // download error
                        handler.obtainMessage(-1).sendToTarget();
                        return;
                    }
                }
                // An empty URL array reaches here with an empty map.
                handler.obtainMessage(1, paths).sendToTarget();
            } else {
                // An empty URL array makes getString(0) throw JSONException, which is reported as
                // -9.
                byte[] fetchedArr = fetchUrl(urlJsonArr.getString(0));  // the first URL holds all images, split by the image info
                if (fetchedArr != null) {
                    byte[] decryptedArr = decryptImage(fetchedArr, this.password,
                            this.salt);
                    if (decryptedArr != null) {
                        HashMap<String, String> paths = splitImages(decryptedArr);
                        if (paths != null) {
                            handler.obtainMessage(1, paths).sendToTarget();
                        } else {
                            // split error
                            handler.obtainMessage(-3).sendToTarget();
                        }
                    } else {
                        // decrypt error
                        handler.obtainMessage(-2).sendToTarget();
                    }
                } else {
                    // download error
                    handler.obtainMessage(-1).sendToTarget();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Only URL-list problems reach here; bad image-info JSON is caught in splitImages and
            // reported as -3.
            handler.obtainMessage(-9).sendToTarget();
        }
    }


    /**
     * Performs a GET and returns the whole response body, or null on any IOException, including a
     * malformed URL, a connect timeout or an error status. It reads no fields, so it works apart
     * from download().
     */
    public byte[] fetchUrl(String urlStr) {
        LogHelper.d("blue", "down url =" + urlStr, null);
        try {
            URL url = new URL(urlStr);
            //创建连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // The connect timeout is 15 seconds.
            conn.setConnectTimeout(15000);

            try {
                // Throws for HTTP error statuses, which then come back as null through the catch
                // below.
                InputStream in = conn.getInputStream();//将内容转为Stream流
                try {
                    ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
                    // Reads in chunks of up to 2 MiB; swapStream grows to the full body size.
                    byte[] buff = new byte[2 * 1024 * 1024];//buff用于存放循环读取的临时数据
                    int rc;
                    while ((rc = in.read(buff)) != -1) {
                        swapStream.write(buff, 0, rc);
                    }
                    return swapStream.toByteArray();
                } finally {
                    in.close();
                }
            } finally {
                // Runs after the stream is closed, including when reading throws.
                conn.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


}
