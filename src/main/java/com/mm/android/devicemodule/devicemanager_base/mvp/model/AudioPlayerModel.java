/*
 * Plays raw audio bytes through one MediaPlayer and uploads custom ringtones for a device channel,
 * running both as BaseRxOnSubscribe tasks on one RxThread held by the instance. playSound writes
 * the bytes to a new file named by the current millis, inside a directory named by the instance's
 * UUID on app storage, then prepares and starts the player on that file. stopSound stops and
 * replaces the player when it is playing and deletes that whole directory. addRingtone works out
 * the channel argument and posts the upload result to the handler. stopSound can reassign
 * mediaPlayer, so tasks read the field when they run.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.UploadRingRequest;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.SDCardUtil;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AudioPlayerModel implements IAudioPlayerModel {
    /**
     * One RxThread runs every task this instance starts.
     */
    private RxThread thread;
    MediaPlayer mediaPlayer;
    /**
     * Random per-instance id that names the temp directory, so separate models write to and delete
     * separate directories.
     */
    UUID uuid;

    public AudioPlayerModel(){
        MethodTrace.enter(95490);
        thread = new RxThread();
        mediaPlayer = new MediaPlayer();
        List<String> mTmpPaths = new ArrayList();
        this.uuid = UUID.randomUUID();
        MethodTrace.exit(95490);
    }

    @Override
    public void addRingtone(final String deviceSn, final int channelNo, final UploadRingRequest request, final Handler handler) {
        MethodTrace.enter(95491);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(99936);
                String channelStr = "";
                // -1 means no channel: channelStr stays empty and no device lookup happens.
                if(channelNo != -1){
                    channelStr = String.valueOf(channelNo);
                }
                if (!TextUtils.isEmpty(channelStr)) {
                    // Example: channelNo 0 on a type-15 device with 1 channel clears channelStr to
                    // empty, while the same device with 4 channels keeps "0". A channel count of 0
                    // is also caught by <= 1.
                    DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getUserProvider().getUsername(3)).getDeviceBySN(deviceSn);
                    // single-channel devices of type 15 or 2 are uploaded without a channel
                    if ((deviceEntity.getDeviceType()==15 && deviceEntity.getChannelCount() <= 1)
                            || (deviceEntity.getDeviceType()==2 && deviceEntity.getChannelCount() <= 1)) {
                        channelStr = "";
                    }
                }
                // The boolean result is posted as what 1 to the handler passed to addRingtone, not
                // through getHander().
                boolean result = ProviderFactory.getSaasProvider().addRingtoneSound(deviceSn, channelStr, request, 60000);
                LogUtil.d("tmorgan","addRingtoneSound result:" + result + "--handler:" + handler);
                if (handler != null) {
                    Message msg = handler.obtainMessage(1, result);
                    msg.sendToTarget();
                }
                MethodTrace.exit(99936);
            }
        };
        this.thread.createThread(task);
        MethodTrace.exit(95491);
    }

    @Override
    public void playSound(final byte[] data, final Handler handler) {
        MethodTrace.enter(95493);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(92584);
                LogHelper.d("AudioPlayer", "playSound.doTask begin, audio data length:" + data.length, null);
                // The stream type is set on whichever player instance the field holds when the
                // task runs.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    // A failure while writing the file or preparing the player is only logged, and
                    // the task returns without starting playback. playSound never sends a message
                    // to the handler.
                    String path = writeBytesToFile(data);
                    LogHelper.d("AudioPlayer", "CustonRingRecordModel, path:" + path, null);
                    // reset() returns the player to idle so setDataSource can be called again
                    // after an earlier playback.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                } catch (Exception exception) {
                    LogHelper.d("AudioPlayer", "playSound.doTask, exception...", null);
                    exception.printStackTrace();
                    MethodTrace.exit(92584);
                    return;
                }
                // prepare() is synchronous, so start() is reached only when preparation succeeded.
                mediaPlayer.start();
                MethodTrace.exit(92584);
            }
        };
        this.thread.createThread(task);
        MethodTrace.exit(95493);
    }

    @Override
    public void stopSound(){
        MethodTrace.enter(95494);
        // Only a playing player is stopped, released and replaced; an idle or finished player is
        // kept.
        if (this.mediaPlayer.isPlaying()){
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = new MediaPlayer();
        }
        // The temp directory is deleted whether or not anything was playing, which removes every
        // file this instance wrote.
        FileUtils.deleteDirectory(SDCardUtil.getAppSDCardPath() + "/" + this.uuid.toString());
        MethodTrace.exit(95494);
    }

    /**
     * Returns the path <app storage>/<uuid>/<current millis> of a file holding audio_bytes,
     * creating the directory first if needed. Errors while creating the directory are only logged.
     */
    public String writeBytesToFile(byte[] audio_bytes) throws IOException {
        MethodTrace.enter(95495);
        String mState = null;
        try {
            mState = SDCardUtil.getAppSDCardPath() + "/" + this.uuid.toString();
            File dir_file = new File(mState);
            if (!dir_file.exists()){
                dir_file.mkdirs();
            }
        } catch (Exception exception) {
            LogHelper.d("AudioPlayer", "writeBytesToFile, failed to create tmp file, exception...", null);
            exception.printStackTrace();
        }
        mState = mState + "/" + System.currentTimeMillis();
        LogHelper.d("AudioPlayer", "writeBytesToFile, final path:" + mState, null);
        File file = new File(mState);
        // An exception from createNewFile is swallowed; the FileOutputStream below creates or
        // truncates the file itself and throws IOException if it cannot.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        OutputStream output = new FileOutputStream(mState);
        InputStream inputStream = new ByteArrayInputStream(audio_bytes);
        // The bytes are copied in chunks through a fixed buffer, and read returns -1 once every
        // byte has been consumed.
        byte[] buff = new byte['Ѐ'];
        while(true){
            int len = inputStream.read(buff);
            if (len != -1) {
                try {
                    output.write(buff, 0, len);
                } catch (IOException e) {
                    // On a write error the output is closed before the exception is rethrown.
                    output.close();
                    throw e;
                }
            } else {
                inputStream.close();
                output.close();
                MethodTrace.exit(95495);
                return mState;
            }
        }
    }
}
