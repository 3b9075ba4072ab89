/*
 * Presenter that holds one Device, taken from an Intent or Bundle, and reports device operations
 * to a DdnsView. Background work is wrapped in a BaseRxOnSubscribe and started through RxThread.
 * Each task posts a Message to a handler, and that handler's handleBusiness reads msg.what to
 * choose the view update. deleteDevice starts no task of its own: it registers this presenter with
 * HardDiskStateManager, and the state comes back through onHardDiskState. The device field must be
 * set by a dispatch call before deleteDevice or saveDevice use it, and saveDevice returns at once
 * while it is still null.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DDNS_INFO;
import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.mm.android.devicemodule.devicemanager_base.contract.DdnsView;
import com.mm.android.devicemodule.devicemanager_base.contract.DevicePresenter2;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import c.h.b.b.harddisk.HardDiskStateManager;
import diagnostics.MethodTrace;

import java.util.List;

public class DevicePresenterImpl<T extends DdnsView> extends BasePresenter<T> implements DevicePresenter2, HardDiskStateManager.HardDiskStateListener {

    /**
     * Set by dispatchIntentData or dispatchBundleData, with the last call winning, and read by
     * deleteDevice, saveDevice and getDevice.
     */
    private Device device;

    public DevicePresenterImpl(T mView) {
        super(mView);
    }

    /**
     * Queries an id list for the given serial on an RxThread worker and posts it to the handler
     * with what 1 and the list in obj. With a null handler the query still runs, but its result
     * goes nowhere.
     */
    private void fetchSubDevices(final String deviceSN, final DHBaseHandler handler) {
        MethodTrace.enter(84719);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(83895);
                List<Long> data = ProviderFactory.getSaasProvider().queryIdList(deviceSN, 15000);
                if (null != handler) {
                    handler.obtainMessage(1, data).sendToTarget();
                }
                MethodTrace.exit(83895);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(84719);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(84714);
        super.dispatchIntentData(intent);
        if (null != intent) {
            device = (Device) intent.getSerializableExtra("device");
            intent.getBooleanExtra("is_from_play_page", false);
            if (0 == device.getType() && 1 < device.getChannelCount()) {
                intent.getIntExtra("channelNum", -1);
            }
            intent.getIntExtra("channelNum", -1);
        }
        MethodTrace.exit(84714);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(84715);
        super.dispatchBundleData(bundle);
        if (null != bundle) {
            // Only a non-null bundle changes the field, and a bundle without the key stores null.
            device = (Device) bundle.getSerializable("device");
        }
        MethodTrace.exit(84715);
    }

    @Override
    public void deleteDevice() {
        MethodTrace.enter(84717);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // the result comes back through onHardDiskState
        HardDiskStateManager.getInstance().setListener(this);
        // The listener is registered on the line above before this request, so a state reply for
        // it already reaches this presenter.
        HardDiskStateManager.getInstance().requestHardDiskState(device);
        MethodTrace.exit(84717);
    }

    @Override
    public void renameDevice(String deviceName) {
        MethodTrace.enter(84716);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // what 1 carries the id list from fetchSubDevices, and any other what shows the DDNS
        // status taken from arg1. The dialog is hidden in both branches.
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(91014);
                mView.get().hideProgressDialog();
                if (1 == msg.what) {
                    List deletedIds = (List) msg.obj;
                    mView.get().showDeletedIds(deletedIds);
                } else {
                    mView.get().showDdnsStatus(msg.arg1);
                }
                MethodTrace.exit(91014);
            }
        };
        // The given name is passed in the serial position of the id query.
        fetchSubDevices(deviceName, handler);
        MethodTrace.exit(84716);
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public void saveDevice() {
        // The body reads the device's DDNS config on a pooled worker and shows it. The view
        // changes only when what is 0; otherwise the dialog just closes.
        MethodTrace.enter(84718);
        if (null == device) {
            MethodTrace.exit(84718);
            return;
        }
        mView.get().showProgressDialog();
        // Bound to the calling thread's Looper, so handleBusiness runs back on the thread that
        // called saveDevice.
        LCBusinessHandler saveHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(78751);
                mView.get().hideProgressDialog();
                if (0 == msg.what) {
                    NET_DDNS_INFO info = (NET_DDNS_INFO) msg.obj;
                    mView.get().showDdnsInfo(info);
                }
                MethodTrace.exit(78751);
            }
        };
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(saveHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(101538);
                Message msg = Message.obtain();
                // Starts as failure, so the message below is sent exactly once on every path,
                // success or not.
                msg.what = 1;
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                // A handle of 0, or a GetConfig call that returns false, sends a message whose
                // what is not 0.
                if (loginHandle.handle != 0) {
                    NET_DDNS_INFO info = new NET_DDNS_INFO();
                    // 1703: DDNS config
                    if (INetSDK.GetConfig(loginHandle.handle, 1703, -1, info, 15000, null)) {
                        msg.what = 0;
                        msg.obj = info;
                    }
                }
                saveHandler.sendMessage(msg);
                MethodTrace.exit(101538);
            }
        };
        // Uses the thread-pool variant, whereas fetchSubDevices creates its thread directly.
        new RxThread().createThreadWithThreadPool(subscribe);
        MethodTrace.exit(84718);
    }

    @Override
    public void onHardDiskState(int n, SDK_HARDDISK_STATE harddiskState) {
        MethodTrace.enter(84721);
        mView.get().showHddState(n, harddiskState);
        MethodTrace.exit(84721);
    }
}
