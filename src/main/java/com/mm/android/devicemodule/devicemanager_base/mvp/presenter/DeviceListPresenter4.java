/*
 * Forwards each call to its model and pushes the two list results to a HomeListView: bindDevices
 * shows filtered sections and refreshDevices shows device items. The other methods only pass
 * context and position on to the model, and the presenter keeps no state besides the model.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSelectPresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.HomeListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.HomeDeviceDataSource;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.SearchHistoryModel;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelGroup;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelItem;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceListPresenter4<T extends HomeListView, M extends HomeDeviceDataSource> extends BasePresenter<T> implements DeviceSelectPresenter2 {
    private M model;

    public DeviceListPresenter4(T selectView) {
        super(selectView);
        MethodTrace.B(101042);
        // The cast to M is unchecked, so the model is a SearchHistoryModel whatever type argument
        // is given for M.
        this.model = (M) new SearchHistoryModel();
        MethodTrace.F(101042);
    }

    /**
     * Returns the model's list for that position as it comes, with no copy or check here.
     */
    public ArrayList<Integer> getChannelIds(int position) {
        MethodTrace.B(101044);
        ArrayList<Integer> channelIds = this.model.getDeviceIcons(position);
        MethodTrace.F(101044);
        return channelIds;
    }

    public void openDeviceDetail(Context context, int position, ChannelItem item) {
        MethodTrace.B(101046);
        this.model.showHomeDevices(context, position, item);
        MethodTrace.F(101046);
    }

    /**
     * Keyword filtering and grouping into sections both happen in the model; this method only
     * hands the result to showHomeSections.
     */
    public void bindDevices(ArrayList<Device> devices, String keyword) {
        MethodTrace.B(101043);
        List<ChannelGroup> sectionList = this.model.filterDevices(devices, keyword);
        ((HomeListView) this.mView.get()).showHomeSections(sectionList);
        MethodTrace.F(101043);
    }

    public void startDeviceScan(Context context) {
        MethodTrace.B(101047);
        this.model.registerHomeReceiver(context);
        MethodTrace.F(101047);
    }

    public void connectDevice(Context context, int position) {
        MethodTrace.B(101048);
        this.model.setHomeGroup(context, position);
        MethodTrace.F(101048);
    }

    /**
     * The model builds item rows from the given devices, and the whole list is shown at once with
     * showHomeItems.
     */
    public void refreshDevices(Context context, ArrayList<Device> devices) {
        MethodTrace.B(101045);
        List<ChannelItem> deviceItems = this.model.getHomeDeviceItems(context, devices);
        ((HomeListView) this.mView.get()).showHomeItems(deviceItems);
        MethodTrace.F(101045);
    }
}
