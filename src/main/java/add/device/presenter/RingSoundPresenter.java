/*
 * Backs a ring sound settings view. dispatchIntentData takes the device from the intent, and
 * updateAll asks the model for that device's ring list and shows the reply through a handler. play
 * sounds one of three bundled ringtones on a single reused MediaPlayer, and update stops and
 * releases that player. updateAll needs dispatchIntentData to have set the device first.
 */
package add.device.presenter;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import app.modules.deviceadd.R;
import app.devicepresenter.RingsView;
import app.devicepresenter.UpdatePresenter;
import app.device.add.DeviceAddManager;
import app.device.add.DeviceService;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.List;

import diagnostics.MethodTrace;

public class RingSoundPresenter<T extends RingsView, F extends DeviceService> extends BasePresenter<T> implements UpdatePresenter {
    /**
     * Created with the presenter and reused by every play call until update releases it.
     */
    private MediaPlayer mediaPlayer;
    private DeviceEntity deviceEntity;
    private F model;

    public RingSoundPresenter(T view) {
        super(view);
        MethodTrace.enter(29556);
        mediaPlayer = new MediaPlayer();
        // The model is always a new DeviceAddManager, cast to F.
        model = (F) new DeviceAddManager();
        MethodTrace.exit(29556);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(29557);
        super.dispatchIntentData(intent);
        if (null != intent) {
            // Reads the device under the extra deviceEntity; a null intent leaves the previous
            // value.
            deviceEntity = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
            intent.getStringArrayListExtra("aboutedRingList");
        }
        MethodTrace.exit(29557);
    }

    @Override
    public void updateAll() {
        MethodTrace.enter(29558);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(28348);
                mView.get().hideProgressDialog();
                // When what is 20000, the object is the ring list to show; any other value shows
                // the config failure toast. The progress dialog closes in both cases.
                if (msg.what == 20000) {
                    List list = (List) msg.obj;
                    mView.get().showRings(list);
                } else {
                    mView.get().showToastInfo(R.string.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.exit(28348);
            }
        };
        mView.get().showProgressDialog(R.string.common_msg_wait, false);
        model.queryRingList(deviceEntity.getSN(), handler);
        MethodTrace.exit(29558);
    }

    /**
     * Index 0, 1 and 2 select the three raw ringtones; any other index leaves ringid at 0.
     */
    public void play(int currentIndex) {
        MethodTrace.enter(29559);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            /*** 播放音乐 **/
            LogHelper.d("AudioPlayer", "DeviceRingSoundConfigAdapter, path:" + currentIndex, null);
            // Puts the reused player back in its idle state so a new data source can be set after
            // an earlier play.
            mediaPlayer.reset();
            int ringid = 0;
            if (0 == currentIndex) {
                ringid = R.raw.call_phone_ring_1;
            } else if (1 == currentIndex) {
                ringid = R.raw.call_smartphone_ringtone_2;
            } else if (2 == currentIndex) {
                ringid = R.raw.call_dingdong_3;
            }
            // Addresses the ringtone as an android.resource URI made of the app package and the
            // numeric resource id under raw.
            Uri path = Uri.parse("android.resource://" + mView.get().getContextInfo().getPackageName() + "/raw/" + ringid);
            mediaPlayer.setDataSource(mView.get().getContextInfo(), path);
            mediaPlayer.prepare();
        } catch (Exception e) {
            LogHelper.d("AudioPlayer", "DeviceRingSoundConfigAdapter, exception...", null);
            e.printStackTrace();
        }
        mediaPlayer.start();
        MethodTrace.exit(29559);
    }

    @Override
    public void update() {
        MethodTrace.enter(29560);
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        MethodTrace.exit(29560);

    }
}
