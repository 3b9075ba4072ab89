/*
 * Gets one original capture picture from a device onto local storage in the background and tells
 * an OriginalCaptureCallback where it is. loadImage derives the file name from the time text,
 * channel and an "oriCap.jpg" ending, and skips all network work if the folder already holds a
 * file of that name. Otherwise it asks LoginModule for the device's login handle and has the
 * network SDK copy the remote file to the local path. The resultCode and filePath fields link
 * loadImage to notifyResult, which onPostExecute calls once the background step is done.
 */
package com.mm.android.messagemodule.common;

import android.os.AsyncTask;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDK_IN_DOWNLOAD_REMOTE_FILE;
import com.company.NetSDK.SDK_OUT_DOWNLOAD_REMOTE_FILE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.SDCardUtil;

import diagnostics.MethodTrace;

import java.io.File;

public class OriginalCaptureImageTask extends AsyncTask<String, Integer, Integer> {
    private Device device;
    private OriginalCaptureCallback callback;
    private int channelId = -1;
    private String timeText;
    private String remoteFileName;
    private String filePath;
    /**
     * Fixed when the task is constructed; it is both the cache folder and the download target
     * folder.
     */
    private final String picDir = SDCardUtil.getFacePicPath();
    private boolean fileExists = false;
    /**
     * Left at 0 for a found or downloaded picture; else the login error code, -1, or the SDK's
     * last error from a failed download.
     */
    private int resultCode;

    /**
     * Just keeps the arguments for later; nothing runs until the task executes, and a null
     * timeText would fail in loadImage.
     */
    public OriginalCaptureImageTask(Device device, int channelId, String remoteFileName, String timeText, OriginalCaptureCallback callback) {
        MethodTrace.enter(15929);
        this.device = device;
        this.remoteFileName = remoteFileName;
        this.channelId = channelId;
        this.timeText = timeText;
        this.callback = callback;
        MethodTrace.exit(15929);
    }


    /**
     * An existing file is left as it is and any error is only printed, so the caller goes on to
     * the download either way.
     */
    private void createFile(String filePath) {
        MethodTrace.enter(15934);
        try {
            File file = new File(filePath);
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15934);
    }

    private int downloadFile(String remoteFileName, String locaFileName, long hand) {
        MethodTrace.enter(15935);
        SDK_IN_DOWNLOAD_REMOTE_FILE inParam = new SDK_IN_DOWNLOAD_REMOTE_FILE();
        inParam.pszFileDst = new String(locaFileName);
        inParam.pszFileName = new String(remoteFileName);
        File file = new File(inParam.pszFileDst);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SDK_OUT_DOWNLOAD_REMOTE_FILE outParam = new SDK_OUT_DOWNLOAD_REMOTE_FILE();
        if (INetSDK.DownloadRemoteFile(hand, inParam, outParam, 20000)) {
            MethodTrace.exit(15935);
            return 0;
        } else {
            // Deleting the failed target keeps the next run from finding an empty file under this
            // name and reporting it as a cached picture.
            File delFile = new File(locaFileName);
            delFile.delete();
            int error = INetSDK.GetLastError();
            MethodTrace.exit(15935);
            return error;
        }
    }

    protected Integer loadImage(String... params) {
        MethodTrace.enter(15932);
        // With channel 5, time text "ab-cd ef:gh" gives "abcdefgh5oriCap.jpg", the exact name the
        // folder scan below compares against.
        timeText = timeText.replace(" ", "");
        timeText = timeText.replace(":", "");
        timeText = timeText.replace("-", "");
        String fileName = timeText + channelId + "oriCap" + ".jpg";
        filePath = picDir + "/" + fileName;
        File dir = new File(picDir);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdir();
        }
        // Reuse a picture that was already downloaded earlier
        String FileList[] = dir.list();
        if (FileList != null && FileList.length > 0) {
            for (String file : FileList) {
                if ((file.contains(".jpg") || file.contains(".png")) && file.equals(fileName)) {
                    resultCode = 0;
                    fileExists = true;
                }
            }
        }
        if (fileExists) {
            MethodTrace.exit(15932);
            return 0;
        }
        LoginHandle login = LoginModule.instance().getLoginHandle(device);
        // A zero handle means no login; the error code, or -1 when it is 0, becomes the result and
        // no file is made.
        if (login.handle == 0) {
            if (!this.fileExists) {
                resultCode = login.errorCode != 0 ? login.errorCode : -1;
            }
            MethodTrace.exit(15932);
            return login.errorCode != 0 ? login.errorCode : -1;
        }
        // When the folder is empty or unreadable, the download happens here; otherwise the block
        // below repeats it. loadImage returns 0 either way, and only resultCode reports a failed
        // download.
        if (FileList == null || FileList.length == 0) {
            try {
                createFile(filePath);
                resultCode = downloadFile(remoteFileName, filePath, login.handle);
                MethodTrace.exit(15932);
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!fileExists) {
            createFile(filePath);
            resultCode = downloadFile(remoteFileName, filePath, login.handle);
        }
        MethodTrace.exit(15932);
        return 0;
    }

    /**
     * Reports resultCode and filePath rather than the passed result, and does nothing when no
     * callback was given.
     */
    protected void notifyResult(Integer result) {
        MethodTrace.enter(15933);
        if (callback != null) {
            callback.onResult(resultCode, filePath);
        }
        MethodTrace.exit(15933);
    }

    @Override
    protected Integer doInBackground(String... params) {
        MethodTrace.enter(15937);
        Integer result = loadImage(params);
        MethodTrace.exit(15937);
        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.enter(15936);
        notifyResult(result);
        MethodTrace.exit(15936);
    }

    /**
     * Called on the main thread; errorCode 0 means the picture was found or downloaded to
     * filePath.
     */
    public interface OriginalCaptureCallback {
        void onResult(int errorCode, String filePath);
    }
}
