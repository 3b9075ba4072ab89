/*
 * Downloads up to three face pictures of a device event (capture, database and original capture)
 * into the local face picture directory on a background thread, then reports one result code and
 * one local path per picture to a listener. doInBackground first builds a local file name for each
 * picture and marks any that already exist in the directory as done. Only the missing ones are
 * fetched through the device login handle. Results and paths are kept in fields because
 * doInBackground writes them and onPostExecute later passes them to the listener on the main
 * thread.
 */
package com.mm.android.messagemodule.common;

import android.os.AsyncTask;

import diagnostics.MethodTrace;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDK_IN_DOWNLOAD_REMOTE_FILE;
import com.company.NetSDK.SDK_OUT_DOWNLOAD_REMOTE_FILE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.SDCardUtil;

import java.io.File;

public class FacePicDownloadTask extends AsyncTask {
    /**
     * Resolved once per task; every local picture path built in doInBackground is a child of this
     * directory.
     */
    private final String facePicDir = SDCardUtil.getFacePicPath();
    /**
     * Device-side file names handed to the SDK as the download source; the local names are built
     * separately from uniqueId and channel.
     */
    private String capturePicName;
    private String dataBasePicName;
    private String oriCapPicName;
    private String uniqueId;
    private int channel;
    private Device device;
    private String capturePath;
    private String dataBasePath;
    private String oriCapPath;
    /**
     * Each result is 0 when the picture exists locally or downloaded, otherwise -1 or an SDK error
     * code; the Done flags mark pictures found locally so they are skipped.
     */
    private int captureResult;
    private boolean captureDone = false;
    private int dataBaseResult;
    private boolean dataBaseDone = false;
    private int oriCapResult;
    private boolean oriCapDone = false;
    private OnDownloadListener listener;

    /**
     * The Path argument is the device-side name of the capture picture, matching dataBasePath and
     * oriCapPath, which are also device-side names despite their names.
     */
    public FacePicDownloadTask(Device device, int channel, String
                Path, String dataBasePath, String oriCapPath, String uniqueId, OnDownloadListener listener) {
        MethodTrace.enter(17693);
        this.channel = -1;
        this.device = device;
        this.capturePicName = Path;
        this.dataBasePicName = dataBasePath;
        this.oriCapPicName = oriCapPath;
        this.channel = channel;
        this.uniqueId = uniqueId;
        this.listener = listener;
        MethodTrace.exit(17693);
    }

    public interface OnDownloadListener {
        /**
         * 下载任务执行结束后调用
         *
         * @param capture      抓拍图片下载结果返回，成功时返回0，失败时返回 -1 或设备返回的错误码
         * @param dataBase     库图片下载结果返回，成功时返回0，失败时返回 -1 或设备返回的错误码
         * @param originalPath 原始图片下载结果返回，成功时返回0，失败时返回 -1 或设备返回的错误码
         * @param capturePath    抓拍图文件路径 可能为空
         * @param dataBasePath    库图文件路径 可能为空
         * @param oriCapPath    原始图片文件路径 可能为空
         */
        void onDownloadFinished(int capture, int dataBase, int originalPath, String capturePath, String dataBasePath, String oriCapPath);
    }

    private void createFile(String filePath) {
        MethodTrace.enter(17696);
        try {
            File file = new File(filePath);
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(17696);
    }

    /**
     * Returns 0 on success or the SDK's last error on failure, so callers can store it directly as
     * a per-picture result.
     */
    private int download(String FileName, String filePath, long loginHandle) {
        MethodTrace.enter(17697);
        int ret = -1;
        SDK_IN_DOWNLOAD_REMOTE_FILE in = new SDK_IN_DOWNLOAD_REMOTE_FILE();
        in.pszFileDst = new String(filePath);
        in.pszFileName = new String(FileName);

        File file = new File(filePath);
        // Ensures the destination file exists before the SDK writes into it.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        boolean result = INetSDK.DownloadRemoteFile(loginHandle, in, new SDK_OUT_DOWNLOAD_REMOTE_FILE(), 20000);
        if (result) {
            ret = 0;
        } else {
            File file2 = new File(filePath);
            file2.delete();
            ret = INetSDK.GetLastError();
        }
        MethodTrace.exit(17697);
        return ret;
    }

    @Override
    protected Integer doInBackground(Object[] params) {
        MethodTrace.enter(17694);
        // Strips spaces, colons and dashes so the id is usable in a file name, e.g. "AB:CD-12 34"
        // with channel 2 gives "ABCD12342capture.jpg".
        uniqueId = uniqueId.replace(" ", "");
        uniqueId = uniqueId.replace(":", "");
        uniqueId = uniqueId.replace("-", "");
        String capturePicExName = ".jpg";
        if (capturePicName.contains("jpg")) {
            capturePicExName = ".jpg";
        }

        String captureFileName = uniqueId + channel + "capture" + ".jpg";
        String dataBaseFileName = uniqueId + channel + "dataBase" + ".jpg";
        String oriCapFileName = uniqueId + channel + "oriCap" + ".jpg";
        capturePath = facePicDir + "/" + captureFileName;
        dataBasePath = facePicDir + "/" + dataBaseFileName;
        oriCapPath = facePicDir + "/" + oriCapFileName;

        File fileClient = new File(facePicDir);
        if (!(fileClient.exists() && fileClient.isDirectory())) {
            fileClient.mkdir();
        }

        // The listing is taken after the directory is ensured; a null or empty result leads to the
        // download-everything branch below.
        String[] files = fileClient.list();
        // mark the pictures that already exist locally
        if ((files != null) && (files.length > 0)) {
            for (String item : files) {
                if ((item.contains(".jpg")) || (item.contains(".png"))) {
                    boolean isCapExists = false;
                    boolean isDataExists = false;
                    boolean isCapExists1 = false;

                    // A picture counts as present only on an exact name match; any other jpg or
                    // png file in the directory is ignored.
                    if (item.equals(captureFileName)) {
                        isCapExists = true;
                    }
                    if (item.equals(dataBaseFileName)) {
                        isDataExists = true;
                    }
                    if (item.equals(oriCapFileName)) {
                        isCapExists1 = true;
                    }
                    if (isCapExists) {

                        captureResult = 0;
                        captureDone = true;
                    }
                    if (isDataExists) {
                        dataBaseResult = 0;
                        dataBaseDone = true;
                    }
                    if (isCapExists1) {
                        oriCapResult = 0;
                        oriCapDone = true;
                    }
                }
            }
        }
        // All three pictures are already on disk, so no login or network call is made and all
        // results stay 0.
        if (captureDone && dataBaseDone && oriCapDone) {
            MethodTrace.exit(17694);
            return 0;
        }
        //开始下屏幕图片到客户端
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        // A zero handle means login failed; each picture not found locally gets the login error
        // code, or -1 when that code is 0.
        if (loginHandle.handle == 0) {
            if (!captureDone) {
                captureResult = loginHandle.errorCode == 0 ? -1 : loginHandle.errorCode;
            }
            if (!dataBaseDone) {
                dataBaseResult = loginHandle.errorCode == 0 ? -1 : loginHandle.errorCode;
            }
            if (!oriCapDone) {
                oriCapResult = loginHandle.errorCode == 0 ? -1 : loginHandle.errorCode;
            }
            MethodTrace.exit(17694);
            return loginHandle.errorCode == 0 ? -1 : loginHandle.errorCode;
        }

        // With no local pictures at all, all three are downloaded in order, each result recorded
        // independently, so one failure does not stop the others.
        if ((files == null) || (files.length == 0)) {
            try {
                createFile(capturePath);
                createFile(dataBasePath);
                createFile(oriCapPath);
                captureResult = download(capturePicName, capturePath, loginHandle.handle);
                dataBaseResult = download(dataBasePicName, dataBasePath, loginHandle.handle);
                oriCapResult = download(oriCapPicName, oriCapPath, loginHandle.handle);
                MethodTrace.exit(17694);
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached when some pictures were found locally; only the missing ones are fetched.
        if (!(captureDone && dataBaseDone && oriCapDone)) {
            if (!captureDone) {
                createFile(capturePath);
                captureResult = download(capturePicName, capturePath, loginHandle.handle);
            }
            if (!dataBaseDone) {
                createFile(dataBasePath);
                dataBaseResult = download(dataBasePicName, dataBasePath, loginHandle.handle);
            }
            if (!oriCapDone) {
                createFile(oriCapPath);
                oriCapResult = download(oriCapPicName, oriCapPath, loginHandle.handle);
            }
        }

        MethodTrace.exit(17694);
        return 0;
    }

    @Override
    protected void onPostExecute(Object obj) {
        MethodTrace.enter(17695);
        Integer result = (Integer) obj;
        if (listener != null) {
            listener.onDownloadFinished(captureResult, dataBaseResult, oriCapResult, capturePath, dataBasePath, oriCapPath);
        }
        MethodTrace.exit(17695);
    }

}
