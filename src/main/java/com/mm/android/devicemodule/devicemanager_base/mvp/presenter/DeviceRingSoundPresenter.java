/*
 * Presenter that lets a view preview and save a device ring sound. The dispatch methods read the
 * device serial and the ring list from an intent or a saved bundle, and these must be set before
 * saveRingSound, which does nothing without a non-empty list. play picks a raw ring resource by
 * position and plays it through the one MediaPlayer made in the constructor. saveRingSound passes
 * the choice to the model with a Handler that reports the result, and start and releasePlayer free
 * the player.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.EmptyView;
import com.mm.android.devicemodule.devicemanager_base.contract.SimplePresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceSettingContract;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceSettingModel;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;

import app.ui.strings.RingtoneConfigIds;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

public class DeviceRingSoundPresenter<T extends EmptyView, F extends DeviceSettingContract>
        extends BasePresenter<T> implements SimplePresenter {
    /**
     * Always a DeviceSettingModel, cast to F in the constructor without a check.
     */
    private F model;
    private String serialNumber;
    private MediaPlayer mediaPlayer;
    /**
     * Sent with the chosen ringtone to updateConfig; null or empty turns saveRingSound into a
     * no-op.
     */
    private ArrayList<String> ringList;

    public DeviceRingSoundPresenter(T view) {
        super(view);
        MethodTrace.enter(92530);
        mediaPlayer = new MediaPlayer();
        model = (F)new DeviceSettingModel();
        MethodTrace.exit(92530);
    }

    public void saveRingSound(int ringtone) {
        MethodTrace.enter(92535);
        // With no ring list, no dialog is shown and no request goes out.
        if(ringList != null && ringList.size() > 0) {
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            // Gets the model's result; the dialog is hidden for every outcome before the code is
            // checked, so a failure only adds a toast.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    MethodTrace.enter(75579);
                    mView.get().hideProgressDialog();
                    // 20000 signals a successful save
                    if (msg.what != 20000) {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                    MethodTrace.exit(75579);
                }
            };
            // serialNumber is passed as is, and stays null if no dispatch call supplied "devSN".
            model.updateConfig(serialNumber, ringtone, ringList, handler);
        }
        MethodTrace.exit(92535);
    }

    @Override
    public void dispatchBundleData(Bundle savedInstanceState) {
        MethodTrace.enter(92532);
        super.dispatchBundleData(savedInstanceState);
        // A null bundle leaves the fields as any earlier dispatch call set them.
        if (savedInstanceState != null) {
            serialNumber = savedInstanceState.getString("devSN");
            ringList = savedInstanceState.getStringArrayList("aboutedRingList");
        }
        MethodTrace.exit(92532);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(92531);
        super.dispatchIntentData(intent);
        // Reads the same keys as the bundle, so whichever dispatch call runs last sets the serial
        // and list.
        if (intent != null) {
            serialNumber = intent.getStringExtra("devSN");
            ringList = intent.getStringArrayListExtra("aboutedRingList");
        }
        MethodTrace.exit(92531);
    }

    public void play(int ringPosition){
        MethodTrace.enter(92533);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            LogHelper.d("AudioPlayer", "DeviceRingSoundConfigAdapter, path:"+ringPosition, null);
            // Returns the player to idle so a new data source can be set after an earlier preview.
            mediaPlayer.reset();
            int path = 0;
            // Positions 0 to 2 pick the three ring resources; for example, position 1 gives
            // call_smartphone_ringtone_2.
            if (0 == ringPosition) {
                path = RingtoneConfigIds.call_phone_ring_1;
            } else if (1 == ringPosition) {
                path = RingtoneConfigIds.call_smartphone_ringtone_2;
            }else if (2 == ringPosition) {
                path = RingtoneConfigIds.call_dingdong_3;
            }
            Uri uri = Uri.parse("android.resource://" + mView.get().getContextInfo().getPackageName() + "/raw/" + path);

            mediaPlayer.setDataSource(mView.get().getContextInfo(), uri);// 设置要播放的文件
            // prepare blocks until ready; on failure the catch logs and returns before start, so
            // nothing plays.
            mediaPlayer.prepare();
        } catch (Exception e) {
            LogHelper.d("AudioPlayer", "DeviceRingSoundConfigAdapter, exception...", null);
            e.printStackTrace();
            MethodTrace.exit(92533);
            return;
        }
        mediaPlayer.start();
        MethodTrace.exit(92533);
    }

    // Stops playback if running and frees the player
    @Override
    public void releasePlayer(){
        MethodTrace.enter(92534);
        // stop is called only while playing, then release frees the player either way.
        if(null != mediaPlayer){
            if(mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
        }
        MethodTrace.exit(92534);
    }

    /** The page is going away: the ring player is released (see releasePlayer). */
    @Override
    public void start() {
        releasePlayer();
    }
}
