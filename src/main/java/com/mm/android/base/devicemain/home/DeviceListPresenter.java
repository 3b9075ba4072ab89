/*
 * Loads the devices of one type and hands them to the view as a display list and an origin list.
 * loadDevicesByType asks the model to check devices of that type. When the reply has what 1, it
 * fills both lists and passes the display list to refreshDevices. refreshDevices has the model
 * sync that list and, on what 1, swaps in the synced list before calling showDevices. Both steps
 * reply through DHBaseHandler instances built on the view, so results arrive as handler messages.
 */
package com.mm.android.base.devicemain.home;

import android.os.Message;

import com.mm.android.base.devicemain.contract.DeviceListView;
import com.mm.android.base.devicemain.contract.DeviceTypePresenter;
import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceListPresenter<T extends DeviceListView, M extends DeviceModel> extends BasePresenter<T> implements DeviceTypePresenter {
    private M model;
    private List<Device> displayDevices;
    private List<Device> originDevices;

    public DeviceListPresenter(T mView) {
        super(mView);
        MethodTrace.enter(177);
        // The model is always a plain DeviceModel cast to M, whatever M the caller names.
        model = (M) new DeviceModel();
        displayDevices = new ArrayList<>();
        originDevices = new ArrayList<>();
        MethodTrace.exit(177);
    }

    public void refreshDevices(List<Device> devices) {
        MethodTrace.enter(179);
        DHBaseHandler dHBaseHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(173);
                int what = msg.what;
                if (what == 1) {
                    // The synced list replaces displayDevices as a new object, while originDevices
                    // keeps the list filled by loadDevicesByType, so the view gets both.
                    displayDevices = (ArrayList) msg.obj;
                    DeviceListPresenter.this.mView.get().showDevices(displayDevices, originDevices);
                } else {
                    // On any other message the view is shown the lists as they are.
                    DeviceListPresenter.this.mView.get().showDevices(displayDevices, originDevices);
                }
                MethodTrace.exit(173);
            }
        };
        model.syncDevices(devices, dHBaseHandler);
        MethodTrace.exit(179);
    }

    @Override
    public void loadDevicesByType(DeviceConstantHelper.DeviceType type) {
        MethodTrace.enter(178);
        DHBaseHandler dHBaseHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(169);
                // Both lists are emptied first, so a failed type check shows the view two empty
                // lists rather than the previous type's devices.
                displayDevices.clear();
                originDevices.clear();
                if (msg.what == 1) {
                    List<Device> orginDevices = (List) msg.obj;
                    // The same devices go into two separate lists, so later replacing or changing
                    // the display list leaves the origin list intact.
                    originDevices.addAll(orginDevices);
                    displayDevices.addAll(orginDevices);
                    LogUtil.d("jdoe", "getDeviceDataByType orginDevices" + originDevices.size() + "--" + displayDevices.size());
                    // The view is not updated here; showDevices runs from refreshDevices's handler
                    // once the sync replies.
                    refreshDevices(displayDevices);
                } else {
                    DeviceListPresenter.this.mView.get().showDevices(displayDevices, originDevices);
                }
                MethodTrace.exit(169);
            }
        };
        model.checkDeviceType(type, false, dHBaseHandler);
        MethodTrace.exit(178);
    }

}
