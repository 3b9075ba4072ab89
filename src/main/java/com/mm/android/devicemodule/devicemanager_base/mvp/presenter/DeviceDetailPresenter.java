/*
 * Keeps one selected Device in a SolarSystemModel3 and loads a raw list through that model.
 * dispatchIntentData puts the Device from the intent extra "getsolarsystem" into the model, and
 * getSelectedDeviceItem reads it back from there, so the intent must be dispatched first.
 * clearSelectedDevice calls the model's loadSolarSystems and passes the handler's result to the
 * view's showRawList.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import diagnostics.MethodTrace;
import com.mm.android.devicemodule.devicemanager_base.contract.RawListView;
import com.mm.android.devicemodule.devicemanager_base.contract.SelectedDevicePresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.SolarSystemModel3;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.SolarSystemModelImpl;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import java.util.ArrayList;

public class DeviceDetailPresenter extends BasePresenter<RawListView> implements SelectedDevicePresenter {
    private SolarSystemModel3 model;

    public DeviceDetailPresenter(RawListView rawListView) {
        super(rawListView);
        MethodTrace.enter(101707);
        this.model = new SolarSystemModelImpl();
        MethodTrace.exit(101707);
    }

    @Override
    public Device getSelectedDeviceItem() {
        MethodTrace.enter(101709);
        Device device = this.model.getDevice();
        MethodTrace.exit(101709);
        return device;
    }

    @Override
    public void clearSelectedDevice() {
        MethodTrace.enter(101708);
        // The handler holds the view reference, and only a message whose what equals 3149800
        // reaches the view; other messages are dropped.
        this.model.loadSolarSystems(new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message message) {
                MethodTrace.enter(78002);
                if (message.what == 3149800) {
                    // A null obj is passed on as a null list, and arg1 goes to the view unchanged.
                    DeviceDetailPresenter.this.mView.get().showRawList(message.obj == null ? null : (ArrayList) message.obj, message.arg1);
                }
                MethodTrace.exit(78002);
            }
        });
        MethodTrace.exit(101708);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(101710);
        // If the intent has no such extra, getSerializableExtra returns null and the model is
        // given null.
        this.model.setDevice((Device) intent.getSerializableExtra("getsolarsystem"));
        MethodTrace.exit(101710);
    }

    /**
     * Bundle data is ignored; the device only comes from the intent.
     */
    @Override
    public void dispatchBundleData(Bundle bundle) {
    }
}
