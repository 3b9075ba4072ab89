/*
 * Loads and saves storage settings for a device by passing a Device and a StorageHandler to the
 * model, which reports back through handler messages. Each message's what code selects the view
 * method to call. Both calls share the handler field: saveStorage reuses it when present and shows
 * a progress dialog. loadStorage drops the old handler with its queued messages and installs a new
 * one, so results still pending from earlier calls are discarded.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.StorageView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.SolarStorageModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.StorageModel;
import app.ui.strings.StringIds;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

import java.lang.ref.WeakReference;
import java.util.List;

public class StoragePresenter<T extends StorageView> extends BasePresenter<T> implements com.mm.android.devicemodule.devicemanager_base.contract.StoragePresenter {

    private SolarStorageModel model;

    public StoragePresenter(T view) {
        super(view);
        MethodTrace.enter(69227);
        model = new StorageModel();
        MethodTrace.exit(69227);
    }

    /**
     * Shared by saveStorage and loadStorage; a save issued after a load reports through the load's
     * handler.
     */
    protected DHBaseHandler handler;

    @Override
    public void saveStorage(Device device, SolarIPCStorage storage) {
        MethodTrace.enter(69229);
        if (handler == null) {
            handler = new StorageHandler<T>(mView);
        }
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        model.setSolarStorage(device, storage, handler);
        MethodTrace.exit(69229);
    }

    @Override
    public void loadStorage(Device device) {
        MethodTrace.enter(69228);
        if (handler != null) {
            // removeCallbacksAndMessages(null) clears every pending message and posted callback of
            // the old handler before it is dropped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        handler = new StorageHandler<T>(mView);
        model.getSolarStorage(device, handler);
        MethodTrace.exit(69228);
    }

    /**
     * Static, so it holds no reference to the presenter; it reaches the view only through the
     * WeakReference.
     */
    public static class StorageHandler<T extends StorageView> extends DHBaseHandler<T> {

        WeakReference<T> viewRef;

        public StorageHandler(WeakReference<T> view) {
            super(view);
            this.viewRef = view;
        }

        @Override
        protected void handleBusiness(Message msg) {
            MethodTrace.enter(78587);
            // Once the view has been collected, the message is dropped without hiding any dialog.
            if (viewRef == null || viewRef.get() == null) {
                MethodTrace.exit(78587);
                return;
            }
            // The dialog is hidden for every message, including what codes the switch does not
            // list, even though loadStorage never shows one.
            viewRef.get().hideProgressDialog();
            switch (msg.what) {
                case 1:
                    List storageList = (List) msg.obj;
                    viewRef.get().showStorageList(storageList);
                    break;
                case 9002:
                    SolarIPCStorage storage = (SolarIPCStorage) msg.obj;
                    viewRef.get().showStorage(storage);
                    break;
                case 9001:
                    SolarIPCStorage setStorage = (SolarIPCStorage) msg.obj;
                    viewRef.get().updateStorage(setStorage);
                    break;
                // Carries only a Boolean, so the second argument to showStorageStatus is always
                // null here.
                case 9003:
                    boolean success = (boolean) msg.obj;
                    viewRef.get().showStorageStatus(success, null);
                    break;
                case 2:
                    Object object = msg.obj;
                    // Only a BusinessException obj triggers the empty state and a toast of its
                    // errorDescription; any other obj is ignored.
                    if (object instanceof BusinessException) {
                        BusinessException e = (BusinessException) object;
                        viewRef.get().showStorageEmpty();
                        viewRef.get().showToastInfo(e.errorDescription, 0);
                    }
                    break;
            }
            MethodTrace.exit(78587);
        }
    }

}
