/*
 * Plays video in window 0, either from a single local file path or from a list of recorded files
 * taken from the bundle and a shared WeakDataHolder entry. setFilePath picks the video type from
 * the extension and schedules playFile. dispatchBundleData reads the channel, start position and
 * playback type, copies the shared record list and schedules playCurrentRecord. playCurrentRecord
 * builds the play info and time bar for the record at currentIndex, and playPrevious/playNext move
 * that index. Both scheduled starts wait PlayPresenter.lastActionTime, and uninit removes the
 * shared record list.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.cache.WeakDataHolder;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.base.PlaybackParams;
import com.mm.android.playmodule.helper.PlayChannelInfo;
import com.mm.android.playmodule.helper.PlayHelper;
import playerviews.FilePlaybackView;
import playerviews.FilePlaybackViewBase;
import app.play.download.PlaybackDataSource;
import app.play.download.RecordDownloader;
import com.mm.android.playmodule.playback.PlaybackTimeBar;

import java.util.ArrayList;
import java.util.List;

public abstract class FilePlaybackPresenter<T extends FilePlaybackViewBase,M extends PlaybackDataSource> extends BasePlaybackPresenter<T,M> implements FilePlaybackView  {
    protected String filePath = "";
    protected int videoType = PlayHelper.VideoType.mp4.ordinal();
    private List<NET_RECORDFILE_INFO> recordFiles;
    private int channelId;
    
    public FilePlaybackPresenter(T view) {
        super(view);
        setPlayMode(PlayHelper.PlayMode.file);
        // The data source is always a RecordDownloader, cast unchecked to M, so any M used with
        // this presenter must accept that type.
        model = (M) new RecordDownloader();
    }

    @Override
    public boolean isCloudRecordWindow(int index) {
        // The index is ignored, so every window gets the same answer: the region flag read in
        // dispatchBundleData.
        return isNorthAmerica;
    }

    /**
     * The tag goes on window 0 only, the single window this presenter plays in.
     */
    public void notifySeek(boolean param) {
        // Sets the seek tag to param.
        windowManager.setTag(0, "status_seek", param);
    }

    /**
     * The extension decides the decoder, so "/rec/clip.mp4" gives mp4 and any other ending gives
     * dav. An empty or null path is stored but nothing is played.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        if (!TextUtils.isEmpty(this.filePath)) {
            if (this.filePath.endsWith(".mp4")) {
                videoType = PlayHelper.VideoType.mp4.ordinal();
            } else {
                videoType = PlayHelper.VideoType.dav.ordinal();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playFile();
                }
            }, PlayPresenter.lastActionTime);
        }
    }

    public int getVideoType() {
        return videoType;
    }

    /**
     * Returns the text between the last '/' and the last '.', so "/sdcard/rec/clip.mp4" gives
     * "clip". An empty path gives "".
     */
    public String getFileName() {
        if (!TextUtils.isEmpty(this.filePath)) {
            return filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
        }
        return "";
    }

    private int playbackType;
    private boolean isNorthAmerica;
    private boolean isPaas;

    public boolean isPaas() {
        return isPaas;
    }

    public void playFile() {
        // Turns off the list-refreshing state before the file starts, because file playback has no
        // list to load.
        mView.get().setListRefreshing(false);
        startPlay(0, PlayHelper.buildFilePlayInfo(filePath, videoType));
    }
    /**
     * 上一个文件
     * */
    public void playPrevious() {
        // Only the index changes here. playCurrentRecord stops the window, updates the view and
        // reads recordFiles at the new index.
        currentIndex--;
        playCurrentRecord();
    }

    /**
     * 下一个文件
     * */
    public void playNext() {
        currentIndex++;
        playCurrentRecord();
    }
    /**
     * Position in recordFiles. dispatchBundleData sets it from "pos", and the previous/next
     * methods step it by one.
     */
    private int currentIndex = 0;
    /**
     * 播放录像列表中的当前文件，支持下一个，上一个播放
     *
     */
    public void playCurrentRecord() {
        // With no records there is nothing to play and the current playback is left running.
        if (recordFiles == null || recordFiles.size() == 0) {
            return;
        }
        // Frees window 0 before the new record starts. stopPlayer may skip the stop if the current
        // stream began less than a second ago.
        stopPlayer(0);
        mView.get().setListRefreshing(true);

        // With 3 records at index 0, the enabled flag is false because no earlier record exists,
        // and the visible flag is true because index 0 < 2. At index 2 these are reversed.
        mView.get().setListEnabled(currentIndex > 0);
        mView.get().setListVisible(currentIndex < (recordFiles.size() - 1));

        NET_TIME startTime = recordFiles.get(currentIndex).starttime;
        NET_TIME endTime = recordFiles.get(currentIndex).endtime;
        // Swaps reversed times so that start <= end before both are turned into seconds.
        if (TimeUtils.compareNetTime(startTime, endTime) > 0) {
            NET_TIME temp = startTime;
            startTime = endTime;
            endTime = temp;
        }
        
        List<Integer> urls = new ArrayList<>();
        urls.add(channelId);

        // Both times are converted to seconds and narrowed to int for PlaybackParams and
        // onFileTime.
        int bTime = (int) TimeUtils.NetTimeToSecode(startTime);
        int eTime = (int) TimeUtils.NetTimeToSecode(endTime);
        NET_RECORDFILE_INFO info = recordFiles.get(currentIndex);
        String fileName = null;
        // A null device file name becomes "" so that params.fileName is never null.
        if (info.filename != null)
            fileName = String.valueOf(info.filename);
        if (fileName == null) fileName = "";
        // Only the current record is passed, both to the play info and to the time bar.
        List<NET_RECORDFILE_INFO> recordInfo = new ArrayList<>();
        recordInfo.add(info);
        PlaybackParams params = new PlaybackParams();
        params.context = context;
        params.windowIndex = 0;
        params.channelIds = urls;
        params.startTime = bTime;
        params.endTime = eTime;
        params.fileName = fileName;
        params.recordFileType = info.nRecordFileType;
        params.playbackType = playbackType;
        params.extraInfo = "";
        params.extraType = 0;
        params.recordFiles = recordInfo;
        PlayChannelInfo playChannelInfo = PlayHelper.buildRecordPlayInfo(params);

        // The time bar starts at the record's start time and is stored as the "winCell" tag of
        // window 0.
        PlaybackTimeBar timeBar = new PlaybackTimeBar();
        timeBar.setStartTime(TimeUtils.NetTimeToDataEXComplete(startTime));
        timeBar.setRecordFiles(recordInfo);


        LogUtil.d("FilePlayFragment", "playOnline --starttime:" + TimeUtils.NetTimeToSecode(recordInfo.get(0).starttime) + "--" +
                startTime.toString());

        windowManager.setTag(0, "winCell", timeBar);

        // The first camera and the play config must be set on window 0 before startPlay. If no
        // play info can be built, nothing plays but the view still gets the time range.
        if (playChannelInfo != null) {
            if (playChannelInfo != null) {
                windowManager.setCamera(0, (Camera) playChannelInfo.getCameras().get(0));
                windowManager.setPlayConfig(playChannelInfo.getPlayConfig());
            }
            startPlay(0, playChannelInfo);
        }
        mView.get().onFileTime(0, bTime, eTime);
    }
    /**
     * 停止指定窗口的播放
     */
    public void stopPlayer(int windowIndex) {
        if (windowManager.isPlaying(windowIndex)) {
            if (windowManager.getTag(windowIndex, "startTime")!=null) {
                long startTime = (long) windowManager.getTag(windowIndex, "startTime");

                // 开始播放不足一秒时不停止
                if (System.currentTimeMillis() - startTime < 1000) {
                    return;
                }
            }
            windowManager.stop(windowIndex);
            if (getWindowView(windowIndex)!=null)
                getWindowView(windowIndex).reset();

            onRecordStatus(2001);
        }
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        super.dispatchBundleData(bundle);
        if (bundle != null) {
            // Missing keys give false, 0 or the defaults given here. channelId becomes -1 and
            // currentIndex becomes 0 when they are absent.
            isNorthAmerica = bundle.getBoolean("is_northAmerica_device");
            isPaas = bundle.getBoolean("is_paas");
            channelId = bundle.getInt("channelId",-1);
            currentIndex = bundle.getInt("pos");
            playbackType = bundle.getInt("playbackType");
            PBRecordType recordType = (PBRecordType) bundle.getSerializable("type");
            boolean hideFisheye = bundle.getBoolean("hide_fisheye", false);

            // A fresh list is made on every dispatch, so records from an earlier bundle never
            // remain.
            recordFiles = new ArrayList<>();

            // The shared record list is copied into recordFiles, so clearing the holder entry in
            // uninit does not empty the presenter's list.
            List<NET_RECORDFILE_INFO> playbackRecords = (List<NET_RECORDFILE_INFO>) WeakDataHolder.getInstance().getData("PLAYBACK_RECORD_INFOS_PLAY");
            if (playbackRecords != null)
                recordFiles.addAll(playbackRecords);
                    // This runs whether or not records were found, so any bundle switches the type
                    // to online_dav.
                    videoType = PlayHelper.VideoType.online_dav.ordinal();
            // recordFiles was just created, so this check always passes and the first record is
            // always scheduled after lastActionTime.
            if (recordFiles != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playCurrentRecord();

                    }
                }, PlayPresenter.lastActionTime);
            }
            if (hideFisheye) {
                mView.get().clearList();
            }
            mView.get().setTimeProgress(0);
        }
    }
    @Override
    public void uninit() {
       super.uninit();
        // Removes the shared entry after the base cleanup, so later screens do not reuse this
        // list.
        WeakDataHolder.getInstance().clearData("PLAYBACK_RECORD_INFOS_PLAY");
    }
}
