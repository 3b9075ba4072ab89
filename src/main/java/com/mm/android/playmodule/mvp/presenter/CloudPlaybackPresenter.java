/*
 * Drives playback of a single cloud recording. dispatchBundleData reads the RecordInfo from the
 * bundle and picks a default password: the device SN, or the device's cloud-free password for
 * encrypted records. It then schedules loadRecordData after PlayPresenter.lastActionTime.
 * loadRecordData binds a record camera to window 0 when the user has an access token, stores the
 * start time in seconds and gives the view the record's time range. openPasswordInput posts an
 * event asking for the password dialog. Every method that reads recordInfo depends on
 * dispatchBundleData having run first.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.helper.PlayHelper;

import diagnostics.MethodTrace;
import playback.event.PlaybackEvent;
import playerviews.CloudPlaybackContract;
import playerviews.CloudPlaybackView;
import app.play.download.PlaybackDataSource;
import app.play.download.RecordDownloader;
import app.provider2.ProviderFactory;

import java.util.Date;

public class CloudPlaybackPresenter<T extends CloudPlaybackView, M extends PlaybackDataSource> extends BasePlaybackPresenter<T, M> implements CloudPlaybackContract {
    /**
     * Becomes true once loadRecordData gets a non-empty password, and is then sent to the password
     * dialog as "hasInputPwd".
     */
    boolean hasInputPassword;
    String password;
    RecordInfo recordInfo;
    /**
     * Set by loadRecordData as the record start divided by 1000, so a start of 1500000 is stored
     * as 1500.
     */
    long startTimeSeconds;

    public CloudPlaybackPresenter(T view) {
        super(view);
        MethodTrace.begin(20489);
        this.hasInputPassword = false;
        setPlayMode(PlayHelper.PlayMode.cloud_playback);
        // The model is replaced with a RecordDownloader, which dispatchBundleData casts to
        // PlaybackDataSource to look up devices by SN.
        this.model = (M) new RecordDownloader();
        MethodTrace.end(20489);
    }

    public long getStartTimeSeconds() {
        return this.startTimeSeconds;
    }

    public void openPasswordInput(int winIndex) {
        MethodTrace.begin(20494);
        Bundle outBundle = new Bundle();
        // recordInfo is only assigned in dispatchBundleData, so this must not run before a bundle
        // has been dispatched.
        outBundle.putString("devSN", this.recordInfo.getDeviceSnCode());
        outBundle.putBoolean("hasInputPwd", this.hasInputPassword);
        outBundle.putBoolean("needDeleteForgetPwd", false);
        outBundle.putInt("integer_param", winIndex);
        PlayHelper.postPlayEvent(PlaybackEvent.showCloudPwdDialogAction, outBundle);
        MethodTrace.end(20494);
    }

    public void loadRecordData(String psw) {
        MethodTrace.begin(20492);
        // A non-empty psw overrides the password for this call only; the password field is left
        // unchanged, so later calls with an empty psw fall back to it.
        String password = this.password;
        if (!TextUtils.isEmpty(psw)) {
            password = psw;
            this.hasInputPassword = true;
        }
        // Without an access token no camera is bound to window 0, but the start time and the
        // view's time range are still set below.
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccessToken())) {
            setWindowListener(0, PlayHelper.createRecordCamera(this.context, this.recordInfo, password, 1));
        }
        this.startTimeSeconds = this.recordInfo.getStartTime() / 1000;
        this.mView.get().setTimeAdjustRange(this.recordInfo.getStartTime(), this.recordInfo.getEndTime());
        MethodTrace.end(20492);
    }

    @Override
    protected void queryRecordList(int winIndex, Date date, PBRecordType recordType, boolean isParallel, boolean isCheck) {
    }

    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.begin(20490);
        // The base class receives the bundle first, including when it is null.
        super.dispatchBundleData(data);
        if (data == null) {
            MethodTrace.end(20490);
            return;
        }
        this.recordInfo = (RecordInfo) data.getSerializable("record_param");
        // The device SN is the default password; when the encrypt mode is non-zero, a non-empty
        // cloud-free password from the matching device replaces it.
        this.password = this.recordInfo.getDeviceSnCode();
        if (this.recordInfo.getEncryptMode() != 0) {
            DeviceEntity device = ((PlaybackDataSource) this.model).findDeviceBySN(this.recordInfo.getDeviceSnCode());
            if (!TextUtils.isEmpty(device.getCloudFreePwd())) {
                this.password = device.getCloudFreePwd();
            }
        }
        // The delayed call passes an empty string, so loadRecordData uses the password chosen
        // above and leaves hasInputPassword false.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(7000);
                CloudPlaybackPresenter.this.loadRecordData("");
                MethodTrace.end(7000);
            }
        }, PlayPresenter.lastActionTime);
        MethodTrace.end(20490);
    }

    @Override
    public void setAudioName(String name) {
        // The given name overwrites the stored password that later loadRecordData calls use
        // whenever their own psw is empty.
        this.password = name;
    }

    @Override
    protected void onWindowDestroy(int which) {
    }

    @Override
    public void togglePlayPause() {
        MethodTrace.begin(20491);
        // Play/pause is toggled only while the selected window is playing; otherwise the call does
        // nothing.
        if (!isWindowPlaying(this.windowManager.getSelectedWinIndex())) {
            MethodTrace.end(20491);
            return;
        }
        super.togglePlayPause();
        MethodTrace.end(20491);
    }

    @Override
    protected void stopOtherWindow(int targetWinIndex) {
    }
}
