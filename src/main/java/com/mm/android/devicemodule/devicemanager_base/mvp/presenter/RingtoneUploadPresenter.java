/*
 * Manages a recorded custom ringtone for one device channel: plays it back, uploads it, and either
 * registers its URL on the device or hands it to the view. dispatchIntentData fills the device
 * serial, channel, config, hasIar flag and relate type that later calls read. sendData uploads the
 * bytes through the user provider and parses the JSON reply for a download URL. If hasIar is set,
 * submitRingtoneUrl registers the URL with the model for the channel; otherwise the URL goes to
 * the view with the config.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.DataPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RingtoneSelectView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AudioPlayerModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.IAudioPlayerModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.UploadInfo;
import com.mm.android.mobilecommon.entity.UploadRingRequest;
import com.mm.android.mobilecommon.entity.UploadSuccessInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

public class RingtoneUploadPresenter<T extends RingtoneSelectView, F extends IAudioPlayerModel>
        extends BasePresenter<T> implements DataPresenter {
    protected String deviceSn;
    protected String channelNum;
    protected boolean hasIar;
    protected Device.RelateType relateType;
    protected RingstoneConfig ringtoneConfig;
    protected F model;

    public RingtoneUploadPresenter(T view) {
        super(view);
        MethodTrace.enter(77250);
        model = (F) new AudioPlayerModel();
        MethodTrace.exit(77250);
    }


    @Override
    public void receiveData(byte[] bytes) {
        MethodTrace.enter(77252);
        DHBaseHandler mPlaySoundHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {

            }
        };
        model.playSound(bytes, mPlaySoundHandler);
        MethodTrace.exit(77252);
    }

    /**
     * Builds a request with the fixed name "default" and AAC type. On success the view reloads its
     * ringtone list.
     */
    public void submitRingtoneUrl(String url) {
        MethodTrace.enter(77254);
        UploadRingRequest request = new UploadRingRequest();
        request.setName("default");
        request.setType(UploadRingRequest.RingType.aac);
        request.setUrl(url);
        request.setRelateType(relateType);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(96021);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showRingtoneList();
                } else {
                    // Error arg1 3061 gets its own tip text through getErrorTipInt. Every other
                    // failure shows the generic save-failed text.
                    if (msg.arg1 == 3061) {
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                    } else {
                        mView.get().showToastInfo(StringIds.mobile_common_bec_account_save_icon_fail);
                    }
                }
                MethodTrace.exit(96021);
            }
        };
        // channelNum must be a decimal string, because parseInt throws NumberFormatException for
        // null or non-numeric values.
        model.addRingtone(deviceSn, Integer.parseInt(channelNum), request, handler);
        MethodTrace.exit(77254);
    }

    @Override
    public void sendData(byte[] name) {
        MethodTrace.enter(77255);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(96413);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // A success whose obj is not a String only hides the dialog, with no further
                    // feedback.
                    if (msg.obj instanceof String) {
                        String content = (String) msg.obj;
                        UploadSuccessInfo success = Gsoner.getInstance().fromJson(content, UploadSuccessInfo.class);
                        // Worked branch: a reply with a data object and hasIar true goes on to
                        // submitRingtoneUrl, so a second progress dialog opens. A reply that
                        // parses to null or has no data shows the save-failed text.
                        if (success != null && success.getData() != null) {
                            if (hasIar) {
                                submitRingtoneUrl(success.getData().getDownloadUrl());
                            } else {
                                mView.get().setRingtone(success.getData().getDownloadUrl(), ringtoneConfig);
                            }
                        } else {
                            mView.get().showToastInfo(mView.get().getContextInfo().getString(StringIds.mobile_common_bec_account_save_icon_fail));
                        }
                    }
                } else {
                    mView.get().showToastInfo(mView.get().getContextInfo().getString(StringIds.mobile_common_bec_account_save_icon_fail));
                }
                MethodTrace.exit(96413);
            }
        };
        ProviderFactory.getUserProvider().uploadFile(UploadInfo.UploadType.customRingtone, name, handler);
        MethodTrace.exit(77255);
    }

    @Override
    public void startRecord() {
        // 关闭播放器
        MethodTrace.enter(77253);
        model.stopSound();
        MethodTrace.exit(77253);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(77251);
        // Without extras every field keeps its previous value. On first use relateType then stays
        // null, and getState returns the record tip.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            deviceSn = intent.getStringExtra("deviceSN");
            channelNum = intent.getStringExtra("channelNum");
            ringtoneConfig = (RingstoneConfig) intent.getSerializableExtra("config");
            // hasIar changes only when the extra is present, so it otherwise keeps its earlier
            // value, false at first.
            if (intent.hasExtra("hasIAR")) {
                hasIar = intent.getBooleanExtra("hasIAR", false);
            }
            relateType = Device.RelateType.device;
            if (bundle != null && bundle.containsKey("RelateType")) {
                // The match ignores case, so "Reply" or "REPLY" selects reply. Any other value, or
                // no key, leaves relateType as device.
                if ("reply".equalsIgnoreCase(bundle.getString("RelateType"))) {
                    relateType = Device.RelateType.reply;
                }
            }
        }
        MethodTrace.exit(77251);
    }

    @Override
    public int getState() {
        int content = StringIds.device_manager_record_ring_tip1;
        if (relateType == Device.RelateType.reply) {
            content = StringIds.device_manager_record_reply_tip1;
        }
        return content;
    }
}
