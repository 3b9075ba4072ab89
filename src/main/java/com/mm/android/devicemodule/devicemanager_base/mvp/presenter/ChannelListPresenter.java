/*
 * Lists the channels of one device for a channel view. dispatchIntentData is the entry point: it
 * reads the device and a display mode from the intent, then calls loadChannels. loadChannels
 * queries the model by device id and may filter the result before passing it to the view.
 * getDevice returns that same device, so it is set only after an intent has been dispatched.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;

import com.mm.android.devicemodule.devicemanager_base.contract.ChannelView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceHolderPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ChannelListModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ChannelListModel2;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChannelListPresenter<T extends ChannelView, F extends ChannelListModel2> extends BasePresenter<T> implements DeviceHolderPresenter {
    private F dataSource;
    private Device device;
    /**
     * Read from the intent's showMode extra, or -1 when that extra is absent.
     */
    private int showMode;
    /**
     * Static, so one value is shared by every presenter instance.
     */
    private static int filterMode;

    public ChannelListPresenter(T view) {
        super(view);
        MethodTrace.begin(96429);
        this.dataSource = (F)new ChannelListModel();
        MethodTrace.end(96429);
    }

    /**
     * Needs device set by dispatchIntentData first; a device id of -1 skips the query and shows an
     * empty list.
     */
    public void loadChannels() {
        MethodTrace.begin(96431);
        List channels = new ArrayList();
        if(this.device.getId() != -1) {
            channels = this.dataSource.getChannelList(this.device.getId());
        }

        // In the filtered mode only channels with the "CCR" ability are shown
        if(this.showMode == filterMode) {
            ArrayList filterChannels = new ArrayList();
            Iterator iterator = channels.iterator();

            while(iterator.hasNext()) {
                Channel channel = (Channel)iterator.next();
                // Channels keep model order; for example, three channels where only the second has
                // CCR yield a one-element list.
                if(channel.getChannelEntity().hasAbility("CCR")) {
                    filterChannels.add(channel);
                }
            }

            ((ChannelView)this.mView.get()).showChannels(filterChannels);
        } else {
            ((ChannelView)this.mView.get()).showChannels(channels);
        }

        MethodTrace.end(96431);
    }

    @Override
    public Device getDevice() {
        return this.device;
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(96430);
        super.dispatchIntentData(intent);
        // With a null intent, device and showMode stay unchanged and no load happens.
        if(intent != null) {
            this.device = (Device)intent.getSerializableExtra("device");
            this.showMode = intent.getIntExtra("showMode", -1);
            this.loadChannels();
        }

        MethodTrace.end(96430);
    }
}
