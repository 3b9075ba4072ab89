/*
 * Downloads one remote car database image for a device into the local car folder on a background
 * thread, and skips the download if a file of the expected name is present. doInBackground turns
 * the time text and index into a file name, lists the folder, logs in via LoginModule when needed
 * and calls download, which drives INetSDK. resultCode and capturePath hold the outcome until
 * onPostExecute, on the main thread, calls notifyResult to reach the CarDataBaseCallback.
 */
package com.mm.android.messagemodule.common;

import android.os.AsyncTask;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDK_IN_DOWNLOAD_REMOTE_FILE;
import com.company.NetSDK.SDK_OUT_DOWNLOAD_REMOTE_FILE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;

import diagnostics.MethodTrace;

import java.io.File;

public class CarDataBaseDownloadTask extends AsyncTask {
    /**
     * Local file path, null before doInBackground; given to the callback whatever the outcome.
     */
    private String capturePath;
    private CarDataBaseCallback listener;
    /**
     * 0 for a cached file or successful download; else a login error code, -1, or
     * INetSDK.GetLastError.
     */
    private int resultCode;
    private final String carDir;
    /**
     * True only if a listed file has exactly the derived name.
     */
    private boolean fileExists;
    private int index;
    private Device device;
    private String remoteFileName;
    private String timeString;

    public CarDataBaseDownloadTask(Device device, int index, String strRemoteFileName, String time, CarDataBaseCallback aCarCaptureCallback) {
        MethodTrace.begin(7270);
        this.carDir = SDCardUtil.getCarPath();
        this.fileExists = false;
        this.index = -1;
        this.device = device;
        this.remoteFileName = strRemoteFileName;
        this.index = index;
        this.timeString = time;
        this.listener = aCarCaptureCallback;
        MethodTrace.end(7270);
    }

    private void createFile(String strFileCreateName) {
        MethodTrace.begin(7273);
        try {
            new File(strFileCreateName).createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.end(7273);
    }

    /**
     * Returns 0 on success; on failure it deletes the local file and returns the SDK error, so no
     * empty file is later taken as a hit.
     */
    private int download(String fileDownLoad, String desFile, long loginHandle) {
        MethodTrace.begin(7274);
        SDK_IN_DOWNLOAD_REMOTE_FILE download_in = new SDK_IN_DOWNLOAD_REMOTE_FILE();
        download_in.pszFileDst = new String(desFile);
        download_in.pszFileName = new String(fileDownLoad);
        // Creates an empty destination when missing; exceptions are printed and the download goes
        // ahead.
        File desfile = new File(desFile);
        if (!desfile.exists()) {
            try {
                desfile.createNewFile();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        SDK_OUT_DOWNLOAD_REMOTE_FILE download_out = new SDK_OUT_DOWNLOAD_REMOTE_FILE();
        LogHelper.d("blue", "CarDownLoadTask goDownLoad", null);
        boolean ret_flag = INetSDK.DownloadRemoteFile(loginHandle, download_in, download_out, 20000);
        LogHelper.d("blue", "CarDownLoadTask goDownLoad result = " + ret_flag, null);
        if (ret_flag) {
            MethodTrace.end(7274);
            return 0;
        }
        // Removes the empty file that createFile and the step above left in place before the SDK
        // call.
        new File(desFile).delete();
        int ret = INetSDK.GetLastError();
        MethodTrace.end(7274);
        return ret;
    }

    protected Integer doInBackground(String... strings) {
        MethodTrace.begin(7271);
        // Removes separators from the time text; e.g. "1-2 3:4" with index 7 gives
        // "12347dataBase.jpg".
        this.timeString = this.timeString.replace(" ", "");
        this.timeString = this.timeString.replace(":", "");
        this.timeString = this.timeString.replace("-", "");
        String PanoramaCaptureFileName = this.timeString + this.index + "dataBase.jpg";
        this.capturePath = this.carDir + "/" + PanoramaCaptureFileName;
        LogHelper.d("blue", "downloadDataBasePath = " + this.capturePath, null);
        File dirFile = new File(this.carDir);
        // Creates only one folder level; if that fails, list() returns null and the empty-folder
        // branch is taken.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            dirFile.mkdir();
        }
        String[] filenamelist = dirFile.list();
        if (filenamelist != null && filenamelist.length > 0) {
            int length = filenamelist.length;
            for (int i = 0; i < length; i++) {
                String fileName = filenamelist[i];
                // Exact name match only; the derived suffix already meets the extension test.
                if ((fileName.contains(".jpg") || fileName.contains(".png")) && fileName.equals(PanoramaCaptureFileName)) {
                    this.resultCode = 0;
                    this.fileExists = true;
                }
            }
        }
        // Cached file: result 0, no login or network.
        if (this.fileExists) {
            MethodTrace.end(7271);
            return 0;
        }
        LoginHandle loginHandleTemp = LoginModule.instance().getLoginHandle(this.device);
        // A zero handle means no session: resultCode and the return value take the login error
        // code, or -1 when it is 0.
        if (loginHandleTemp.handle == 0) {
            if (!this.fileExists) {
                this.resultCode = loginHandleTemp.errorCode != 0 ? loginHandleTemp.errorCode : -1;
            }
            Integer result;
            if (loginHandleTemp.errorCode != 0) {
                result = Integer.valueOf(loginHandleTemp.errorCode);
            } else {
                result = -1;
            }
            MethodTrace.end(7271);
            return result;
        }
        // Empty or unreadable folder: create, download and return 0; otherwise the block below
        // does the same, with resultCode holding the real outcome.
        if (filenamelist == null || filenamelist.length == 0) {
            try {
                createFile(this.capturePath);
                this.resultCode = download(this.remoteFileName, this.capturePath, loginHandleTemp.handle);
                MethodTrace.end(7271);
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!this.fileExists) {
            createFile(this.capturePath);
            this.resultCode = download(this.remoteFileName, this.capturePath, loginHandleTemp.handle);
        }
        MethodTrace.end(7271);
        return 0;
    }

    /**
     * The argument is ignored; the callback, if any, receives resultCode and capturePath.
     */
    protected void notifyResult(Integer result) {
        MethodTrace.begin(7272);
        if (this.listener != null) {
            this.listener.onResult(this.resultCode, this.capturePath);
        }
        MethodTrace.end(7272);
    }

    // Raw AsyncTask entry point; forwards to the typed overload above.
    @Override
    protected Object doInBackground(Object[] params) {
        MethodTrace.begin(7276);
        Integer result = doInBackground(new String[0]);
        MethodTrace.end(7276);
        return result;
    }

    /**
     * Main-thread step after doInBackground, so capturePath is set by now.
     */
    @Override
    protected void onPostExecute(Object obj) {
        MethodTrace.begin(7275);
        notifyResult((Integer) obj);
        MethodTrace.end(7275);
    }

    /**
     * Called with the code and local path; on failure the path points to a deleted file.
     */
    public interface CarDataBaseCallback {
        void onResult(int resultCode, String path);
    }
}
