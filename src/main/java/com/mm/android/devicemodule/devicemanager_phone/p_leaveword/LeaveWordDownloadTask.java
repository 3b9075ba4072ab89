/*
 * Downloads a device's leave-message files into a local folder on a background thread, then
 * announces completion on the event bus. doInBackground calls download, which resolves the device
 * and its login handle, checks for an SD card and builds a per-device folder. It then hands the
 * remote paths to downloadFiles. onPostExecute posts leave_word_img_update, which
 * LeaveWordActivity listens for. The result is 0 for an unknown device or after downloading, the
 * login error code when no handle is obtained, and -1 without an SD card.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_leaveword;

import android.os.AsyncTask;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDK_IN_DOWNLOAD_REMOTE_FILE;
import com.company.NetSDK.SDK_OUT_DOWNLOAD_REMOTE_FILE;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.MD5Helper;
import com.mm.android.mobilecommon.utils.SDCardUtil;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LeaveWordDownloadTask extends AsyncTask {
    private final String tag;
    /**
     * Base folder taken from the provider. download appends the MD5 of the device IP to it, and
     * downloadFiles checks each target against it.
     */
    private String savePath;
    private int deviceId;
    private ArrayList<String> path;

    public LeaveWordDownloadTask(int deviceId, ArrayList<String> path) {
        MethodTrace.enter(81005);
        tag = LeaveWordDownloadTask.class.getSimpleName();
        savePath = ProviderFactory.getDmssLocalDataProvider().getDownloadPath();
        this.deviceId = deviceId;
        this.path = path;
        LogUtil.d(tag, "mDeviceId:" + deviceId + "--path:" + path);
        MethodTrace.exit(81005);
    }

    private void createFile(String path) {
        MethodTrace.enter(81009);
        try {
            // Creates the parent folders and then an empty target file. Any exception is printed
            // and swallowed, so the download is still attempted.
            File file = new File(path.substring(0, path.lastIndexOf("/")));
            if (!file.exists()) {
                file.mkdirs();
            }
            File file1 = new File(path);
            file1.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(81009);
    }

    private boolean isUnderSavePath(String target) {
        try {
            // Canonical paths resolve "..", so a remote name such as LeaveMsg/../../x that leaves
            // the folder is refused. The separator suffix keeps a sibling folder named base + "X"
            // from passing the prefix test, and an IOException counts as outside.
            String base = new File(savePath).getCanonicalPath();
            String resolved = new File(target).getCanonicalPath();
            return resolved.equals(base) || resolved.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private int downloadFiles(ArrayList<String> path, long loginHandle) {
        MethodTrace.enter(81011);
        String downloadCapturePath = "";
        if (path != null) {
            for (int i = 0; i < path.size(); i++) {
                // Keeps the segment after the first LeaveMsg marker, up to any second one. For
                // example, /mnt/LeaveMsg/cam1/a.jpg becomes savePath + /cam1/a.jpg. A path without
                // the marker, or one that ends at it, maps to savePath itself.
                if (path.get(i).contains("LeaveMsg")) {
                    String[] split2 = path.get(i).split("LeaveMsg");
                    if (split2 != null && split2.length > 1) {
                        downloadCapturePath = split2[1];
                    } else {
                        downloadCapturePath = "";
                    }
                } else {
                    downloadCapturePath = "";
                }
                downloadCapturePath = savePath + downloadCapturePath;
                if (!isUnderSavePath(downloadCapturePath)) {
                    LogUtil.d(tag, "skip path outside download folder:" + path.get(i));
                    continue;
                }
                LogUtil.d(tag, "downloadCapturePath:" + downloadCapturePath + "--path:" + path.get(i) + "--" + downloadCapturePath.substring(0, downloadCapturePath
                        .lastIndexOf("/")));
                createFile(downloadCapturePath);
                SDK_IN_DOWNLOAD_REMOTE_FILE param = new SDK_IN_DOWNLOAD_REMOTE_FILE();
                param.pszFileDst = new String(downloadCapturePath);
                param.pszFileName = new String(path.get(i));
                SDK_OUT_DOWNLOAD_REMOTE_FILE outParam = new SDK_OUT_DOWNLOAD_REMOTE_FILE();
                // Blocking SDK download with a 20000 ms timeout, writing the remote file to the
                // local target.
                boolean bResult = INetSDK.DownloadRemoteFile(loginHandle, param, outParam, 20 * 1000);
                LogUtil.d(tag, "goDownLoad result = " + bResult + "--i:" + i + "--path:" + path.get(i) + "--:" + INetSDK.GetLastError());
                // A failed download deletes the placeholder made by createFile, so no empty file
                // is left behind.
                if (!bResult) {
                    File file = new File(downloadCapturePath);
                    file.delete();
                }
            }
        }
        MethodTrace.exit(81011);
        // Returns 0 whatever happened; results for each file are only logged.
        return 0;
    }

    protected Integer download(String... deviceIds) {
        MethodTrace.enter(81007);
        Device deviceInfo = DeviceManager.instance().getDeviceByID(deviceId);
        if (deviceInfo == null) {
            Integer integer = 0;
            MethodTrace.exit(81007);
            return integer;
        }

        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(deviceInfo);
        long handle = loginHandle.handle;
        // A zero handle means login failed, and its error code becomes the task result.
        if (handle == 0) {
            Integer integer = loginHandle.errorCode;
            MethodTrace.exit(81007);
            return integer;
        }

        if (!SDCardUtil.hasSDCardExist()) {
            Integer integer = -1;
            MethodTrace.exit(81007);
            return integer;
        }

        // The hash is appended with no separator added here, so the folder name depends on how the
        // provider's path ends.
        savePath = savePath + MD5Helper.encode(deviceInfo.getIp());
        File file = new File(savePath);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }

        int err = downloadFiles(path, handle);
        LogUtil.d(tag, "goDownLoad:" + err);
        Integer integer = err;
        MethodTrace.exit(81007);
        return integer;
    }

    protected void onDownloadFinished(Integer result) {
        MethodTrace.enter(81008);
        super.onPostExecute(result);
        // Posted after every run, whatever the result; AsyncTask calls this on the main thread.
        EventBus.getDefault().post(new DeviceManagerCommonEvent("leave_word_img_update"));
        MethodTrace.exit(81008);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        MethodTrace.enter(81013);
        Object download = download((String[]) objects);
        MethodTrace.exit(81013);
        return download;
    }

    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.enter(81012);
        onDownloadFinished((Integer) o);
        MethodTrace.exit(81012);
    }
}
