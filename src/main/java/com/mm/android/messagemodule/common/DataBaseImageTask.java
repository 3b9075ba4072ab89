/*
 * Runs in the background to make sure a face-library picture from a device is on local storage,
 * then reports it through DataBaseCallback on the main thread. doInBackground calls loadImage,
 * which names the file from the time text, channel and a "dataBase.jpg" suffix, and reuses a file
 * of that exact name if the folder has one. When there is none, it logs in to the device through
 * LoginModule and downloads the remote file with the network SDK. Only the resultCode and filePath
 * fields carry the outcome to notifyResult, which runs after loadImage.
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

/**
 * 人脸图片文件类
 */
public class DataBaseImageTask extends AsyncTask<String, Integer, Integer> {
    private Device device;
    private DataBaseCallback callback;
    private int channelId = -1;
    private String timeText;
    private String remoteFileName;
    private String filePath;
    /**
     * Taken when the object is constructed; the cache check and the download both use this single
     * folder.
     */
    private final String picDir = SDCardUtil.getFacePicPath();
    private boolean fileExists = false;
    /**
     * 0 for a cached or downloaded picture, else a login error, -1, or the SDK error after a
     * failed download.
     */
    private int resultCode;

    /**
     * Only stores the arguments; timeText must not be null, since loadImage calls replace on it.
     */
    public DataBaseImageTask(Device device, int channelId, String remoteFileName, String timeText, DataBaseCallback callback) {
        MethodTrace.enter(18053);
        this.device = device;
        this.remoteFileName = remoteFileName;
        this.channelId = channelId;
        this.timeText = timeText;
        this.callback = callback;
        MethodTrace.exit(18053);
    }

    /**
     * Exceptions are printed and ignored, and an existing file is kept, so this never stops the
     * download step.
     */
    private void createFile(String filePath) {
        MethodTrace.enter(18056);
        try {
            File file = new File(filePath);
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(18056);
    }

    private int downloadFile(String remoteFileName, String locaFileName, long hand) {
        MethodTrace.enter(18057);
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
            MethodTrace.exit(18057);
            return 0;
        } else {
            // Without this delete an empty file would stay under the final name and the next run
            // would report it as an existing picture with result 0.
            File delFile = new File(locaFileName);
            delFile.delete();
            int error = INetSDK.GetLastError();
            MethodTrace.exit(18057);
            return error;
        }
    }

    protected Integer loadImage(String... params) {
        MethodTrace.enter(18054);
        // For example "ab-cd ef:gh" on channel 2 becomes "abcdefgh2dataBase.jpg", so each time and
        // channel pair maps to one file.
        timeText = timeText.replace(" ", "");
        timeText = timeText.replace(":", "");
        timeText = timeText.replace("-", "");
        String fileName = timeText + channelId + "dataBase.jpg";
        filePath = picDir + "/" + fileName;
        File dir = new File(picDir);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdir();
        }
        // Reuse a picture that was already downloaded earlier
        String[] rootList = dir.list();
        if (rootList != null && rootList.length > 0) {
            for (String file : rootList) {
                if ((file.contains(".jpg") || file.contains(".png")) && file.equals(fileName)) {
                    resultCode = 0;
                    fileExists = true;
                }
            }
        }
        if (fileExists) {
            MethodTrace.exit(18054);
            return 0;
        }
        LoginHandle login = LoginModule.instance().getLoginHandle(device);
        // Login failure is reported through resultCode as the handle's error code, or -1 when that
        // code is 0, and no file is created.
        if (login.handle == 0) {
            if (!this.fileExists) {
                resultCode = login.errorCode != 0 ? login.errorCode : -1;
            }
            MethodTrace.exit(18054);
            return login.errorCode != 0 ? login.errorCode : -1;
        }
        // This branch and the block below do the same create-then-download steps; either way the
        // return value is 0 and a download error shows only in resultCode.
        if (rootList == null || rootList.length == 0) {
            try {
                createFile(filePath);
                resultCode = downloadFile(remoteFileName, filePath, login.handle);
                MethodTrace.exit(18054);
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!fileExists) {
            createFile(filePath);
            resultCode = downloadFile(remoteFileName, filePath, login.handle);
        }
        MethodTrace.exit(18054);
        return 0;
    }

    /**
     * The background result is ignored in favour of the fields set by loadImage; a null callback
     * gets no notification.
     */
    protected void notifyResult(Integer result) {
        MethodTrace.enter(18055);
        if (callback != null) {
            callback.onDataBaseResult(resultCode, filePath);
        }
        MethodTrace.exit(18055);
    }

    @Override
    protected Integer doInBackground(String... params) {
        MethodTrace.enter(18059);
        Integer result = loadImage(params);
        MethodTrace.exit(18059);
        return result;
    }

    /**
     * AsyncTask calls this on the main thread after doInBackground, so the callback may update the
     * UI.
     */
    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.enter(18058);
        notifyResult(result);
        MethodTrace.exit(18058);
    }

    public interface DataBaseCallback {
        void onDataBaseResult(int errorCode, String filePath);
    }
}
