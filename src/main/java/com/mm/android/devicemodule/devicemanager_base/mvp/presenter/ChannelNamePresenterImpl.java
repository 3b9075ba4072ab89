/*
 * Presenter for renaming one channel of a device. dispatchIntentData stores the device and channel
 * number from the intent and shows the current name, and start saves the text typed in the view.
 * Both steps choose a path by device id: ids of 1000000 and above are looked up in ChannelDao by
 * the device's ip value and saved through model.bindDevice, while smaller ids use ChannelManager
 * and model.unbindDevice. A successful save broadcasts a DeviceManagerCommonEvent carrying the new
 * name. dispatchIntentData must run before start, since start reads device directly.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceInfoView2;
import com.mm.android.devicemodule.devicemanager_base.contract.RefreshPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ChannelNameModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceBindModel;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

public class ChannelNamePresenterImpl<T extends DeviceInfoView2, F extends DeviceBindModel> extends BasePresenter<T> implements RefreshPresenter {
    private Context context;
    private F model;

    private Device device;
    /**
     * Set from the intent extra and -1 when that extra is absent; it is sent to the model as a
     * string when saving.
     */
    private int channelNum;

    public ChannelNamePresenterImpl(T view, Context context) {
        super(view);
        MethodTrace.enter(50567);
        this.context = context;
        // Always a ChannelNameModel; the cast to F is unchecked.
        this.model = (F) new ChannelNameModel();
        MethodTrace.exit(50567);
    }

    /**
     * Shows the stored name for the current device and channel, or leaves the view untouched when
     * no record matches.
     */
    private void refreshChannelName() {
        MethodTrace.enter(50571);
        if (device.getId() >= 1000000) {
            ChannelEntity channelEntity = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                    ProviderFactory.getAccountProvider().getUsername(3)).getChannelBySNAndNum(device.getIp(), channelNum);
            if (channelEntity != null) {
                mView.get().showMessage(channelEntity.getName());
            }
        } else {
            Channel channelEntity = ChannelManager.instance().getChannelByDIDAndNum(device.getId(), channelNum);
            if (channelEntity != null) {
                mView.get().showMessage(channelEntity.getName());
            }
        }
        MethodTrace.exit(50571);
    }

    /**
     * Opens a wait dialog, replaces saveHandler with a fresh handler, and sends the typed name to
     * the model; the reply decides which toast appears.
     */
    @Override
    public void start() {
        MethodTrace.enter(50572);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        saveHandler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(100763);
                mView.get().hideProgressDialog();
                // A null message, or a what other than 1, ends the save; an error toast built from
                // arg1 is shown only when a message exists.
                if (msg == null || msg.what != 1) {
                    if (msg != null) {
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                    }
                    MethodTrace.exit(100763);
                    return;
                } else if((Boolean) msg.obj){
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_success);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("device", ChannelNamePresenterImpl.this.device);
                    bundle.putString("deviceId", String.valueOf(ChannelNamePresenterImpl.this.device.getId()));
                    bundle.putInt("channelNum", ChannelNamePresenterImpl.this.channelNum);
                    // The name is read from the view again when the reply arrives, so the event
                    // carries the field's text at that moment, which may differ from the text that
                    // was sent.
                    bundle.putString("channelName", mView.get().readInputText());
                    DeviceManagerCommonEvent deviceManagerCommonEvent = new DeviceManagerCommonEvent("mofify_channel_name_action", bundle);
                    deviceManagerCommonEvent.notifyEvent();
                    mView.get().showLoading();
                }else{
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed);
                }
                MethodTrace.exit(100763);
            }
        };
        if (device.getId() >= 1000000) {
            this.model.bindDevice(device.getIp(), String.valueOf(channelNum),mView.get().readInputText(), saveHandler);
        } else {
            this.model.unbindDevice(String.valueOf(device.getId()), String.valueOf(this.channelNum), mView.get().readInputText(), saveHandler);
        }
        MethodTrace.exit(50572);
    }

    /**
     * Package-visible and reassigned on each start call, so it always refers to the most recent
     * save handler.
     */
    LCBusinessHandler saveHandler;

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(50569);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.device = (Device) intent.getSerializableExtra("device");
            this.channelNum = intent.getIntExtra("channelNum", -1);
            // Shows the current name right after the fields are set, so the view starts from the
            // saved value.
            refreshChannelName();
        }
        MethodTrace.exit(50569);
    }
}
