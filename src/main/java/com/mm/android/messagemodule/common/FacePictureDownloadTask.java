/*
 * doInBackground runs off the UI thread and makes sure the face picture exists locally;
 * onPostExecute then runs on the UI thread to update the row and report the result. doInBackground
 * checks the local file first, then finds the device path with findRemotePath, logs in through
 * LoginModule and downloads with INetSDK. makeThumb runs after both the already-present path and a
 * successful download. Every input is fixed at construction, so one task serves one picture, and
 * the execute parameters are not read.
 */
package com.mm.android.messagemodule.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDK_IN_DOWNLOAD_REMOTE_FILE;
import com.company.NetSDK.SDK_OUT_DOWNLOAD_REMOTE_FILE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Fetches the picture of a face-detection push from its device into the push's local folder
 * (saveImage, plus a 64x64 thumbnail in thumbImage) and shows the thumbnail in the row's image
 * view if that view still belongs to the row (its tag equals position). The picture's path on the
 * device is the one the push carried, found in the stored pushes by device and alarm time.
 * Results: 0 downloaded, -1 already present, otherwise the login or SDK error (1 when the push
 * carries no picture).
 */
public class FacePictureDownloadTask extends AsyncTask<String, Integer, Integer> {

    /**
     * id is the row position; failureId is that same position on failure and an empty string on
     * success, so a caller can collect the rows that failed.
     */
    public interface Callback {
        void onDownloadResult(int result, String id, String failureId);
    }

    private static final int THUMB_SIZE = 64;

    /**
     * Given in seconds and multiplied by 1000 for the SDK call, e.g. 10 becomes 10000 ms.
     */
    private final int timeoutSeconds;
    private final ImageView imageView;
    private final Device device;
    private final int channel;
    /**
     * Row position as text, compared with the image view's tag so a recycled view that now shows
     * another row is left untouched.
     */
    private final String position;
    private final String savePath;
    private final String saveImage;
    private final String thumbImage;
    private final String alarmTime;
    private final Callback callback;

    public FacePictureDownloadTask(int timeoutSeconds, ImageView imageView, Device device, int channel, String position,
                                   String savePath, String saveImage, String thumbImage, String alarmTime, Callback callback) {
        this.timeoutSeconds = timeoutSeconds;
        this.imageView = imageView;
        this.device = device;
        this.channel = channel;
        this.position = position;
        this.savePath = savePath;
        this.saveImage = saveImage;
        this.thumbImage = thumbImage;
        this.alarmTime = alarmTime;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(String... params) {
        // An existing picture skips the device altogether. The thumbnail is still built in case
        // only it is missing, and -1 counts as success in onPostExecute.
        if (new File(saveImage).exists()) {
            makeThumb();
            return -1;
        }
        if (device == null) {
            return 1;
        }
        String remotePath = findRemotePath();
        if (TextUtils.isEmpty(remotePath)) {
            return 1;
        }
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        // A zero handle means the login failed. Its errorCode is returned when set, otherwise 1,
        // so this path never returns 0 or -1.
        if (loginHandle == null || loginHandle.handle == 0) {
            return loginHandle == null || loginHandle.errorCode == 0 ? 1 : loginHandle.errorCode;
        }
        // The push's folder must exist before the SDK writes saveImage into it.
        new File(savePath).mkdirs();
        SDK_IN_DOWNLOAD_REMOTE_FILE in = new SDK_IN_DOWNLOAD_REMOTE_FILE();
        in.pszFileName = remotePath;
        in.pszFileDst = saveImage;
        if (!INetSDK.DownloadRemoteFile(loginHandle.handle, in, new SDK_OUT_DOWNLOAD_REMOTE_FILE(), timeoutSeconds * 1000)) {
            // Removing a partial file keeps the exists check at the top from taking it for a
            // finished picture on the next run.
            new File(saveImage).delete();
            int error = INetSDK.GetLastError();
            return error == 0 ? 1 : error;
        }
        makeThumb();
        return 0;
    }

    /** The picture path that the face push of this device, channel and time carried. */
    private String findRemotePath() {
        for (PushMsgHolder holder : PushMsgDao.getInstance().queryByBelongType(0)) {
            if (holder.getmDeviceId() != device.getId() || !TextUtils.equals(holder.getmStrDateTime(), alarmTime)) {
                continue;
            }
            // Accepts a stored channel equal to channel or channel + 1; for example, channel 2
            // matches a stored 2 or 3.
            if (holder.getmRealChannelNum() != channel + 1 && holder.getmRealChannelNum() != channel) {
                continue;
            }
            String path = holder.getBigImage();
            // The big image path is preferred; an empty value or the text "null" falls back to the
            // small image. A push with neither is skipped, so a later matching push can still
            // supply a path.
            if (TextUtils.isEmpty(path) || "null".equals(path)) {
                path = holder.getSmallImage();
            }
            if (!TextUtils.isEmpty(path) && !"null".equals(path)) {
                return path;
            }
        }
        return null;
    }

    private void makeThumb() {
        // An existing thumbnail is reused as is and is not rebuilt from saveImage.
        if (new File(thumbImage).exists()) {
            return;
        }
        Bitmap picture = BitmapFactory.decodeFile(saveImage);
        if (picture == null) {
            return;
        }
        // Scaled to exactly 64x64 without keeping the aspect ratio and without filtering.
        Bitmap thumb = Bitmap.createScaledBitmap(picture, THUMB_SIZE, THUMB_SIZE, false);
        boolean written = false;
        try (FileOutputStream out = new FileOutputStream(thumbImage)) {
            written = thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            written = false;
            e.printStackTrace();
        }
        // A thumbnail that failed to write is deleted, so the exists check above does not reuse a
        // broken file.
        if (!written) {
            new File(thumbImage).delete();
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        // Only 0 (downloaded) and -1 (already present) count as success; any other value,
        // including the 1 used when no picture is found, is a failure.
        boolean success = result == 0 || result == -1;
        if (success && imageView != null && position.equals(imageView.getTag())) {
            Bitmap thumb = BitmapFactory.decodeFile(thumbImage);
            if (thumb != null) {
                imageView.setImageBitmap(thumb);
            }
        }
        if (callback != null) {
            callback.onDownloadResult(result, position, success ? "" : position);
        }
    }
}
