/*
 * Presenter for disk operations that hands each request to a task and routes the task callbacks to
 * a RightsView. formatDisk starts a QueryRightsTask with the given credentials, and its outcome
 * arrives in onRightsResult. updateDiskState starts a DiskCtrlTask, and its outcome arrives in
 * onDiskControlResult. setDiskName goes through DeviceInfoModel3 instead and keeps at most one
 * live handler in a field.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.os.Message;

import com.company.NetSDK.NET_DEV_DISKSTATE;
import com.mm.android.devicemodule.devicemanager_base.contract.DiskPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RightsView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceInfoContract;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceInfoModel3;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.disk.DiskCtrlTask;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.disk.QueryRightsTask;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.params.OUT_QueryRights;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

public class DiskPresenterImpl<T extends RightsView, M extends DeviceInfoContract> extends BasePresenter<T> implements DiskPresenter, QueryRightsTask.QueryRightsListener, DiskCtrlTask.DiskCtrlListener {

    private DeviceInfoContract model;
    /**
     * The handler most recently given to the model, replaced on each setDiskName call.
     */
    protected DHBaseHandler handler;

    public DiskPresenterImpl(T mView) {
        super(mView);
        MethodTrace.enter(76469);
        model = new DeviceInfoModel3();
        MethodTrace.exit(76469);
    }

    @Override
    public void onRightsResult(OUT_QueryRights info) {
        MethodTrace.enter(76473);
        // Error code 0 shows the rights, and any other code shows the empty state.
        if (info.nErrorCode == 0) {
            mView.get().showRights(info);
        } else {
            mView.get().showRightsEmpty();
        }
        MethodTrace.exit(76473);
    }

    @Override
    public void updateDiskState(int controlType, Device device, NET_DEV_DISKSTATE stateInfo) {
        MethodTrace.enter(76472);
        // controlType is handed to the task, and onDiskControlResult receives a controlType
        // alongside the result.
        new DiskCtrlTask(device, stateInfo, this, controlType).execute();
        MethodTrace.exit(76472);
    }

    @Override
    public void formatDisk(Device device, String username, String pwd) {
        MethodTrace.enter(76471);
        // The credentials go to execute rather than the constructor, so they reach the task as its
        // run arguments.
        new QueryRightsTask(device, this).execute(username, pwd);
        MethodTrace.exit(76471);
    }

    @Override
    public void onDiskControlResult(Integer value, int controlType) {
        MethodTrace.enter(76474);
        // A value of 0 shows the error for that controlType, and any nonzero value shows the count
        // instead.
        if (value == 0) {
            mView.get().showRightsError(controlType);
        } else {
            mView.get().showRightsCount(controlType);
        }
        MethodTrace.exit(76474);
    }

    @Override
    public void setDiskName(String deviceSn, int channel) {
        MethodTrace.enter(76470);
        if (null != handler) {
            // Removing the old handler's pending messages drops replies to earlier requests, so
            // only the newest request updates the view.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(60297);
                // what 1 carries the name string in obj, and anything else hides the rights
                // display.
                if (1 == msg.what) {
                    String name = (String) msg.obj;
                    mView.get().showRightsTip(name);
                } else {
                    mView.get().hideRights();
                }
                MethodTrace.exit(60297);
            }
        };
        model.fetchDeviceInfo(deviceSn, channel, handler);
        MethodTrace.exit(76470);
    }
}
