/*
 * Drives the picture playback page: it keeps the main window's WinState, the time range and the
 * current second, and turns user actions into view calls. dispatchBundleData reads the start
 * bundle, marks push sources and, for a pushed message, sets a range of the alarm time plus or
 * minus PUSH_RANGE_SECONDS. togglePlay then starts playing and, when no picture is held,
 * loadPicture searches the channel's device for pictures in the range on a worker thread. It posts
 * the first downloaded picture back to the main thread. seekTo, replay, stopPlayback, stopStream
 * and release move the state among playing, pause, playFinish, refresh and notOpen, and view calls
 * are skipped once the view is gone.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_MEDIA_QUERY_FILE;
import com.company.NetSDK.NET_OUT_MEDIA_QUERY_FILE;
import com.company.NetSDK.NET_TIME;
import com.company.NetSDK.SDK_IN_DOWNLOAD_REMOTE_FILE;
import com.company.NetSDK.SDK_OUT_DOWNLOAD_REMOTE_FILE;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.helper.PlayHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import playerviews.PicturePlaybackView;

/**
 * Presenter of the picture playback page (PlaybackPicureFragment): one main window (0) and three
 * small windows (1..3), the pictures of a time range played one after another, with play/pause,
 * seek, zoom and capture. Opened from a push message the range is the message's alarm time.
 */
public class PlaybackPicturePresenter<T extends PicturePlaybackView> extends BasePresenter<T> {

    /** State of the main window, read by the page to pick its placeholder. */
    public enum WinState {
        notOpen, playing, pause, playFinish, refresh
    }

    /** Seconds shown before and after a pushed alarm time. */
    private static final int PUSH_RANGE_SECONDS = 30;

    /**
     * Starts as notOpen; togglePlay, seekTo, stopPlayback, stopStream, replay and release are what
     * change it.
     */
    private WinState winState = WinState.notOpen;
    /**
     * Stays common unless the start bundle marks a push; also decides the flag passed with each
     * shown picture.
     */
    private PlayHelper.PlayDeviceType deviceType = PlayHelper.PlayDeviceType.common;
    private int selectedWindow;
    private boolean enlarged;
    private boolean channelFixed;
    private boolean menuShown;
    /**
     * Set only on the main thread by loadPicture's posted task and cleared by stopPlayback and
     * release, so the next togglePlay loads a picture again.
     */
    private Bitmap currentBitmap;
    private NET_TIME startTime;
    private NET_TIME endTime;
    /**
     * Kept in the units of TimeUtils.NetTimeToSecode and clamped to the range by seekTo.
     */
    private long currentSecond;
    private String pushMessage;
    /**
     * -1 means no channel is known, and togglePlay then plays the range without loading a picture.
     */
    private int channelId = -1;

    public PlaybackPicturePresenter(T view) {
        super(view);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        super.dispatchBundleData(bundle);
        if (bundle == null) {
            return;
        }
        // The telrilor flag is checked first, so a bundle carrying both flags counts as
        // telrilor_push.
        if (bundle.getBoolean("isTelriLorPushEvent")) {
            deviceType = PlayHelper.PlayDeviceType.telrilor_push;
        } else if (bundle.getBoolean("isPushEvent")) {
            deviceType = PlayHelper.PlayDeviceType.common_push;
        }
        pushMessage = bundle.getString("msg");
        // Keeps the current value when the bundle has no channelId.
        channelId = bundle.getInt("channelId", channelId);
        // A pushed message names its channel, so the channel cannot be changed on this page.
        channelFixed = pushMessage != null;
        if (pushMessage != null) {
            // name::id::channel::type::time; the last field is the alarm time.
            String[] fields = pushMessage.split("::");
            // With fewer than five fields no range is set, so togglePlay reports the missing range
            // instead of playing.
            if (fields.length >= 5) {
                NET_TIME alarmTime = TimeUtils.String2NetTime(fields[4], "yyyy-MM-dd HH:mm:ss");
                // An unparsable time comes back with its fields unset.
                if (alarmTime.dwYear > 0) {
                    Date alarm = TimeUtils.NetTimeToData(alarmTime);
                    // An alarm at 12:00:00 gives a range from 11:59:30 to 12:00:30.
                    setTimeRange(TimeUtils.Date2NetTime(new Date(alarm.getTime() - PUSH_RANGE_SECONDS * 1000L)),
                            TimeUtils.Date2NetTime(new Date(alarm.getTime() + PUSH_RANGE_SECONDS * 1000L)));
                }
            }
        }
    }

    private void setTimeRange(NET_TIME start, NET_TIME end) {
        startTime = start;
        endTime = end;
        // Every new range restarts the position at its start.
        currentSecond = TimeUtils.NetTimeToSecode(start);
        ArrayList<Pair<NET_TIME, NET_TIME>> ranges = new ArrayList<>();
        // The whole range goes to the view as its single snapshot range.
        ranges.add(new Pair<>(start, end));
        if (isViewActive()) {
            mView.get().setSnapshotRanges(start, end, ranges);
        }
    }

    private boolean isViewActive() {
        return mView != null && mView.get() != null;
    }

    public WinState getWinState() {
        return winState;
    }

    public PlayHelper.PlayDeviceType getDeviceType() {
        return deviceType;
    }

    public int getSelectedWindow() {
        return selectedWindow;
    }

    public void setSelectedWindow(int window) {
        selectedWindow = window;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public boolean isEnlarged() {
        return enlarged;
    }

    public boolean isChannelFixed() {
        return channelFixed;
    }

    public NET_TIME getStartTime() {
        return startTime;
    }

    /** Starts (or resumes) the pictures of the range; without a range there is nothing to show. */
    public void togglePlay() {
        // Pausing only hides the picture; the bitmap and the position are kept for resuming.
        if (winState == WinState.playing) {
            winState = WinState.pause;
            if (isViewActive()) {
                mView.get().setSnapshotVisible(false);
            }
            return;
        }
        if (startTime == null) {
            if (isViewActive()) {
                // Reports with type 1, the same type loadPicture uses when the search finds no
                // file.
                mView.get().setSnapshotText(1, 0, "");
            }
            return;
        }
        winState = WinState.playing;
        if (isViewActive()) {
            mView.get().setSnapshotVisible(true);
            mView.get().setSnapshotTime(secondToNetTime(currentSecond));
        }
        // Loads only when no picture is held and a channel is known, so resuming after a pause
        // reuses the picture.
        if (currentBitmap == null && channelId >= 0) {
            loadPicture(ChannelManager.instance().getChannelByID(channelId), startTime, endTime);
        }
    }

    /** Finds the channel's pictures of the range on its device and shows the first, downloaded (off the main thread). */
    private void loadPicture(final Channel channel, final NET_TIME start, final NET_TIME end) {
        // The login, search and download calls block, so they run on a new thread started for each
        // load.
        new Thread(() -> {
            Device device = channel == null ? null : DeviceManager.instance().getDeviceByID(channel.getdId());
            LoginHandle login = device == null ? null : LoginModule.instance().getLoginHandle(device);
            // A missing device or login gives error code -1, while a handle of 0 reports the
            // login's own error code.
            if (login == null || login.handle == 0) {
                showError(3, login == null ? -1 : login.errorCode);
                return;
            }
            NET_IN_MEDIA_QUERY_FILE query = new NET_IN_MEDIA_QUERY_FILE();
            query.nMediaType = 1;
            query.nChannelID = channel.getNum();
            query.stuStartTime = start;
            query.stuEndTime = end;
            long find = INetSDK.FindFileEx(login.handle, 4, query, 30000);
            NET_OUT_MEDIA_QUERY_FILE[] found = {new NET_OUT_MEDIA_QUERY_FILE()};
            // A search handle of 0 means the search could not start, and the count stays 0.
            int count = find == 0 ? 0 : INetSDK.FindNextFileEx(find, 4, found, 10000);
            // The search is closed whenever it was opened, before the count is checked.
            if (find != 0) {
                INetSDK.FindCloseEx(find);
            }
            if (count <= 0) {
                showError(1, 0);
                return;
            }
            SDK_IN_DOWNLOAD_REMOTE_FILE in = new SDK_IN_DOWNLOAD_REMOTE_FILE();
            // trim drops surrounding whitespace and NUL characters from the SDK's path field.
            in.pszFileName = new String(found[0].szFilePath).trim();
            T view = mView == null ? null : mView.get();
            if (view == null) {
                return;
            }
            // Every download writes the same cache file, overwriting the previous picture.
            in.pszFileDst = new File(view.getContextInfo().getCacheDir(), "alarm_picture.jpg").getAbsolutePath();
            // Drops the local reference so the thread does not hold the view during the download.
            view = null;
            // The file is decoded only when the SDK reports a successful download.
            Bitmap picture = INetSDK.DownloadRemoteFile(login.handle, in, new SDK_OUT_DOWNLOAD_REMOTE_FILE(), 20000)
                    ? BitmapFactory.decodeFile(in.pszFileDst) : null;
            if (picture == null) {
                showError(2, 0);
            } else {
                // The bitmap is stored and shown on the main thread, and only while the view is
                // still there; otherwise currentBitmap stays null.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isViewActive()) {
                        currentBitmap = picture;
                        mView.get().showSnapshotWithFlag(picture, deviceType != PlayHelper.PlayDeviceType.common);
                    }
                });
            }
        }).start();
    }

    private void showError(int type, int errorCode) {
        if (isViewActive()) {
            mView.get().setSnapshotText(type, errorCode, "");
        }
    }

    /** Moves the play position to the given second (same units as TimeUtils.NetTimeToSecode). */
    public void seekTo(int second) {
        if (startTime == null) {
            return;
        }
        long start = TimeUtils.NetTimeToSecode(startTime);
        long end = TimeUtils.NetTimeToSecode(endTime);
        // Clamped into the range: with a range of 100 to 160, seeking to 200 gives 160 and 50
        // gives 100.
        currentSecond = Math.max(start, Math.min(end, second));
        if (isViewActive()) {
            mView.get().setSnapshotTime(secondToNetTime(currentSecond));
        }
        // Reaching the end finishes playback and disables the snapshot, until replay starts it
        // again.
        if (currentSecond >= end) {
            winState = WinState.playFinish;
            if (isViewActive()) {
                mView.get().setSnapshotEnabled(false);
            }
        }
    }

    private NET_TIME secondToNetTime(long second) {
        // NetTimeToSecode gives epoch seconds of the local wall-clock time.
        return TimeUtils.Date2NetTime(new Date(second * 1000L));
    }

    public void zoom(boolean in) {
        enlarged = in;
        if (isViewActive()) {
            // 4 when zoomed out, matching the main window plus three small ones; -1 when zoomed
            // in.
            mView.get().setSnapshotCount(in ? -1 : 4);
        }
    }

    public void showMenu(boolean show) {
        menuShown = show;
        if (isViewActive()) {
            mView.get().setSnapshotMode(show, selectedWindow);
        }
    }

    public void switchMenu() {
        showMenu(!menuShown);
    }

    /** Saves the picture on screen as a JPEG under the app's snapshot folder and shows its path. */
    public void capture() {
        if (currentBitmap == null || !isViewActive()) {
            return;
        }
        Context context = mView.get().getContextInfo();
        // getExternalFilesDir returns null when shared storage is not available, so internal
        // storage is used instead.
        File dir = context.getExternalFilesDir("snapshot");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "snapshot");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Named by the current time in milliseconds, so each capture adds a new file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            mView.get().showSnapshotPath(file.getAbsolutePath());
        } catch (IOException e) {
            // Removes the partly written file when the write fails.
            file.delete();
        }
    }

    /** Plays the range again from its start after it finished. */
    public void replay() {
        if (startTime == null) {
            return;
        }
        currentSecond = TimeUtils.NetTimeToSecode(startTime);
        // Set to pause so that togglePlay takes its start branch; left at playing, it would pause
        // instead.
        winState = WinState.pause;
        togglePlay();
    }

    /** Opens the range again after a failure. */
    public void refresh() {
        // After stopPlayback has cleared the bitmap, the replay loads the picture again.
        replay();
    }

    /** Stops the pictures; with needRefresh the window offers a refresh, otherwise it is closed. */
    public void stopPlayback(boolean needRefresh) {
        // Clearing the bitmap makes the next play load a fresh picture.
        winState = needRefresh ? WinState.refresh : WinState.notOpen;
        currentBitmap = null;
        if (isViewActive()) {
            mView.get().setSnapshotEnabled(false);
        }
    }

    /** Pauses the stream while the page is stopped. */
    public void stopStream() {
        // Only a playing window is paused; every other state is left as it is.
        if (winState == WinState.playing) {
            winState = WinState.pause;
            if (isViewActive()) {
                mView.get().setSnapshotVisible(false);
            }
        }
    }

    public void release() {
        // Clearing the range means togglePlay reports the missing range until a new bundle sets
        // one.
        winState = WinState.notOpen;
        currentBitmap = null;
        startTime = null;
        endTime = null;
    }
}
