/*
 * Uploads a ringtone under a chosen name to one device channel and checks names already present in
 * its ring configuration. dispatchBundleData or dispatchIntentData must run first to set the
 * serial number, channel, source URL, relate type and configuration that addItem and containsItem
 * read. addItem sends an AAC upload request through the audio model, and the DHBaseHandler maps
 * the result to the saving state or an error toast.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.ItemPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.SaveStatusView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AudioPlayerModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.IAudioPlayerModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.UploadRingRequest;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

public class RingtoneUploadPresenter2<T extends SaveStatusView, F extends IAudioPlayerModel> extends BasePresenter<T> implements ItemPresenter {
    protected RingstoneConfig config;
    protected int channelNum;
    protected String deviceSN;
    /**
     * Always an AudioPlayerModel created in the constructor; the F type parameter is not used for
     * it.
     */
    private IAudioPlayerModel model;
    private String url;
    protected Device.RelateType relateType;
    
    public RingtoneUploadPresenter2(T view) {
        super(view);
        MethodTrace.B(62028);
        this.model = new AudioPlayerModel();
        MethodTrace.F(62028);
    }
    
    @Override
    public void addItem(String name) {
        MethodTrace.B(62031);
        UploadRingRequest uploadRingRequest = new UploadRingRequest();
        uploadRingRequest.setName(name);
        // The ring type is always aac, whatever the source at url is.
        uploadRingRequest.setType(UploadRingRequest.RingType.aac);
        uploadRingRequest.setUrl(this.url);
        uploadRingRequest.setRelateType(this.relateType);
        ((SaveStatusView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        this.model.addRingtone(this.deviceSN, this.channelNum, uploadRingRequest, new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.B(97134);
                ((SaveStatusView) RingtoneUploadPresenter2.this.mView.get()).hideProgressDialog();
                // A specific tip is shown only for error 3061 in arg1; any other failure shows the
                // generic save-failure message.
                if (msg.what == 1) {
                    ((SaveStatusView) RingtoneUploadPresenter2.this.mView.get()).showSaving();
                } else if (msg.arg1 == 3061) {
                    ((SaveStatusView) RingtoneUploadPresenter2.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                } else {
                    ((SaveStatusView) RingtoneUploadPresenter2.this.mView.get()).showToastInfo(StringIds.mobile_common_bec_account_save_icon_fail);
                }
                MethodTrace.F(97134);
            }
        });
        MethodTrace.F(62031);
    }
    
    @Override
    public void dispatchBundleData(Bundle b) {
        MethodTrace.B(62029);
        super.dispatchBundleData(b);
        if (b == null) {
            MethodTrace.F(62029);
            return;
        }
        this.deviceSN = b.getString("deviceSN");
        // A missing channel defaults to -1.
        this.channelNum = b.getInt("channelNum", -1);
        // Only a RelateType of reply, in any letter case, selects reply; a missing or different
        // value falls back to device.
        if (b.containsKey("RelateType") && "reply".equalsIgnoreCase(b.getString("RelateType"))) {
            this.relateType = Device.RelateType.reply;
        } else {
            this.relateType = Device.RelateType.device;
        }
        this.url = b.getString("url");
        this.config = (RingstoneConfig) b.getSerializable("config");
        MethodTrace.F(62029);
    }
    
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.B(62030);
        Bundle bundle = intent.getExtras();
        // The intent path always sets the device relate type and does not read RelateType; nothing
        // changes when the intent has no extras.
        if (bundle != null) {
            intent.getExtras();
            this.deviceSN = intent.getStringExtra("deviceSN");
            this.channelNum = intent.getIntExtra("channelNum", -1);
            this.relateType = Device.RelateType.device;
            this.url = intent.getStringExtra("url");
            this.config = (RingstoneConfig) intent.getSerializableExtra("config");
        }
        MethodTrace.F(62030);
    }
    
    @Override
    public boolean containsItem(String id) {
        // Exact, case-sensitive name match against the configured rings; null entries are skipped
        // and a null config means no match. On the first match the view is told the item is saved
        // before true is returned, so a call has that side effect.
        MethodTrace.B(62032);
        if (this.config != null) {
            for (RingstoneConfig.RingBean ringBean : this.config.getList()) {
                if (ringBean != null && ringBean.getName().equals(id)) {
                    ((SaveStatusView) this.mView.get()).showSaved();
                    MethodTrace.F(62032);
                    return true;
                }
            }
        }
        MethodTrace.F(62032);
        return false;
    }
}
