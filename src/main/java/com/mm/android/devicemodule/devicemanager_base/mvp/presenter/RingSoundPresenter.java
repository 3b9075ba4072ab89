/*
 * Lets a user pick and preview a device ring sound and load or save its ring setting. The device
 * SN comes from the "devSN" extra of the intent or the bundle, whichever is dispatched last. Reads
 * go through loadHandler, which shows the returned list, and writes go through saveHandler, which
 * clears the view's rings on success. Both handlers treat 20000 as success and hide the progress
 * dialog first. One MediaPlayer created in the constructor is reused for every preview.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.ui.strings.RingtoneConfigIds;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.PlaybackPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RingsListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.RingsModelImpl;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.SolarDataLoader;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class RingSoundPresenter<T extends RingsListView, F extends com.mm.android.devicemodule.devicemanager_base.mvp.model.RingsModel>
        extends BasePresenter<T> implements PlaybackPresenter {
    private F model;
    private String deviceSn;
    private ArrayList<RingsInfo> ringInfos;
    private MediaPlayer player;

    /**
     * Created with no Looper argument, so it is bound to the Looper of the thread that builds the
     * presenter.
     */
    Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(102736);
            mView.get().hideProgressDialog();
            if (msg.what == 20000) {
                ringInfos = (ArrayList) msg.obj;
                mView.get().showRingsList(ringInfos);
            } else {
                mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
            }
            MethodTrace.exit(102736);
        }
    };

    Handler saveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(76394);
            mView.get().hideProgressDialog();
            // A write counts as saved only when the code is 20000 and the reply object is true.
            if (msg.what == 20000 && ((Boolean)msg.obj)) {
                mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
                mView.get().clearRings();
            } else {
                mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
            }
            MethodTrace.exit(76394);

        }
    };

    public RingSoundPresenter(T view) {
        super(view);
        MethodTrace.enter(78287);
        model = (F) new RingsModelImpl();
        player = new MediaPlayer();
        MethodTrace.exit(78287);
    }

    /**
     * Writes the given volume as ring setting 6 for deviceSn, showing a wait dialog until
     * saveHandler answers.
     */
    @Override
    public void seekPlayback(int volumn) {
        MethodTrace.enter(78291);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        model.setRingConfig(6, deviceSn, volumn, saveHandler);
        MethodTrace.exit(78291);
    }

    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.enter(78289);
        super.dispatchBundleData(data);
        if (null != data) {
            deviceSn = data.getString("devSN");
        }
        MethodTrace.exit(78289);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(78288);
        super.dispatchIntentData(intent);
        if (null != intent) {
            deviceSn = intent.getStringExtra("devSN");
        }
        MethodTrace.exit(78288);
    }

    @Override
    public void play(int ringId) {
        MethodTrace.enter(78292);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        Uri uri = null;
        try {
            LogHelper.d("AudioPlayer", "DeviceRingSoundConfigAdapter, path:" + ringId, null);
            player.reset();
            int music = 0;
            if (ringId == 0) {
                music = RingtoneConfigIds.call_phone_ring_1;
            } else if (1 == ringId) {
                music = RingtoneConfigIds.call_smartphone_ringtone_2;
            } else if (2 == ringId) {
                music = RingtoneConfigIds.call_dingdong_3;
            }
            uri = Uri.parse("android.resource://" + mView.get().getContextInfo().getPackageName() + "/raw/" + music);
            player.setDataSource(mView.get().getContextInfo(), uri);
            player.prepare();
        }catch (Exception e){
            LogHelper.d("AudioPlayer", "DeviceRingSoundConfigAdapter, exception...", null);
            e.printStackTrace();
            MethodTrace.exit(78292);
            return;
        }
        player.start();
        MethodTrace.exit(78292);
    }

    /**
     * Reads ring setting 6 for deviceSn behind a wait dialog; loadHandler stores the returned list
     * in ringInfos and shows it.
     */
    @Override
    public void stopPlayback() {
        MethodTrace.enter(78290);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        model.queryRingConfig(6, deviceSn, loadHandler);
        MethodTrace.exit(78290);
    }
}
