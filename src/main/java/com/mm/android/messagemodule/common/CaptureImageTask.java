/*
 * Fetches one picture from a device into the local face-picture folder on a worker thread and
 * reports the outcome through CaptureCallback. loadImage builds a local name from the time text
 * and channel, and returns at once if a file of that name is already in the folder. Otherwise it
 * gets a login handle for the device and has the network SDK download the remote file to that
 * path. The outcome is left in the resultCode and filePath fields, which onPostExecute later hands
 * to the callback, so loadImage must finish before notifyResult reads them.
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

public class CaptureImageTask extends AsyncTask<String, Integer, Integer> {
    private Device device;
    private CaptureCallback callback;
    private int channelId = -1;
    private String timeText;
    private String remoteFileName;
    private String filePath;
    /**
     * Read once when the task is built; every lookup and download target sits directly in this
     * folder.
     */
    private final String picDir = SDCardUtil.getFacePicPath();
    private boolean fileExists = false;
    /**
     * Stays 0 when the picture is found or downloaded; otherwise it holds the login error code,
     * -1, or the SDK's last error, and this is what the callback receives.
     */
    private int resultCode;

    public CaptureImageTask(Device device, int channelId, String remoteFileName, String timeText, CaptureCallback callback) {
        MethodTrace.enter(19880);
        this.device = device;
        this.remoteFileName = remoteFileName;
        this.channelId = channelId;
        this.timeText = timeText;
        this.callback = callback;
        MethodTrace.exit(19880);
    }

    /**
     * createNewFile leaves an existing file alone, and any I/O error is printed and swallowed, so
     * the download is still tried.
     */
    private void createFile(String filePath) {
        MethodTrace.enter(19883);
        try {
            File file = new File(filePath);
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(19883);
    }

    private int downloadFile(String remoteFileName, String locaFileName, long hand) {
        MethodTrace.enter(19884);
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
            MethodTrace.exit(19884);
            return 0;
        } else {
            // The empty or partial file is removed because loadImage treats any file with this
            // name as a finished picture and would hand it out on the next run.
            File delFile = new File(locaFileName);
            delFile.delete();
            int error = INetSDK.GetLastError();
            MethodTrace.exit(19884);
            return error;
        }
    }

    protected Integer loadImage(String... params) {
        MethodTrace.enter(19881);
        // Stripping spaces, colons and dashes turns time text "ab-cd ef:gh" with channel 3 into
        // the name "abcdefgh3capture.jpg".
        timeText = timeText.replace(" ", "");
        timeText = timeText.replace(":", "");
        timeText = timeText.replace("-", "");
        String fileName = timeText + channelId + "capture.jpg";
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
            MethodTrace.exit(19881);
            return 0;
        }
        LoginHandle login = LoginModule.instance().getLoginHandle(device);
        // A handle of 0 means login failed; the login error code is reported, or -1 when it was
        // left at 0.
        if (login.handle == 0) {
            if (!this.fileExists) {
                resultCode = login.errorCode != 0 ? login.errorCode : -1;
            }
            MethodTrace.exit(19881);
            return login.errorCode != 0 ? login.errorCode : -1;
        }
        // An empty or unreadable folder downloads here and returns, while other cases run the same
        // steps below. In both paths loadImage returns 0 even after a failed download, so only
        // resultCode carries that failure.
        if (rootList == null || rootList.length == 0) {
            try {
                createFile(filePath);
                resultCode = downloadFile(remoteFileName, filePath, login.handle);
                MethodTrace.exit(19881);
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!fileExists) {
            createFile(filePath);
            resultCode = downloadFile(remoteFileName, filePath, login.handle);
        }
        MethodTrace.exit(19881);
        return 0;
    }

    /**
     * The result argument is not used; the callback gets resultCode and filePath, and nothing is
     * called when callback is null.
     */
    protected void notifyResult(Integer result) {
        MethodTrace.enter(19882);
        if (callback != null) {
            callback.onCaptureResult(resultCode, filePath);
        }
        MethodTrace.exit(19882);
    }

    @Override
    protected Integer doInBackground(String... params) {
        MethodTrace.enter(19886);
        Integer result = loadImage(params);
        MethodTrace.exit(19886);
        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.enter(19885);
        notifyResult(result);
        MethodTrace.exit(19885);
    }

    public interface CaptureCallback {
        void onCaptureResult(int errorCode, String filePath);
    }
}
