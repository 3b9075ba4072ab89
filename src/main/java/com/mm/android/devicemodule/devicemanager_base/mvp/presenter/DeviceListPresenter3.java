/*
 * Loads the channel list for one device and hands it to the view. dispatchIntentData reads the
 * "deviceId" int extra, falling back to -1, stores it in deviceId and then calls loadChannels.
 * loadChannels asks the model only when the id is not -1.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;

import com.mm.android.devicemodule.devicemanager_base.contract.ChannelListView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceBasePresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ChannelListModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ChannelListModel2;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceListPresenter3<T extends ChannelListView, M extends ChannelListModel2> extends BasePresenter<T> implements DeviceBasePresenter {
    protected M                     model;
    /**
     * Holds 0 until dispatchIntentData runs, so a loadChannels call before that queries the model
     * for id 0 rather than taking the -1 path.
     */
    int                                    deviceId;

    public DeviceListPresenter3(T view) {
        super(view);
        MethodTrace.enter(57053);
        this.model = (M) new ChannelListModel();
        MethodTrace.exit(57053);
    }
    public void loadChannels() {
        MethodTrace.enter(57055);
        List channels = new ArrayList<>();
        // -1 is what dispatchIntentData stores when the intent has no "deviceId". In that case the
        // view still gets showChannels, with the new empty ArrayList rather than null.
        if (deviceId != -1) {
            channels = model.getChannelList(deviceId);
        }
        mView.get().showChannels(channels);
        MethodTrace.exit(57055);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(57054);
        super.dispatchIntentData(intent);
        if (intent != null) {
            deviceId = intent.getIntExtra("deviceId", -1);
            loadChannels();
        }
        MethodTrace.exit(57054);
    }
}
