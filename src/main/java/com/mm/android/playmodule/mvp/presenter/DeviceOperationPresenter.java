/*
 * Deletes a device on a background thread and tells the view when the deletion succeeded.
 * loadDeviceEntity creates a Handler on the calling thread, then runs the SaaS deleteDevice call
 * with a 15000 timeout through RxThread. Only a true result sends message 1, which the handler
 * turns into onDeviceListLoaded.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import diagnostics.MethodTrace;
import playerviews.DeviceDeleteContract;
import playerviews.DeviceOperationView;
import app.provider2.ProviderFactory;

public class DeviceOperationPresenter<T extends DeviceOperationView> extends BasePresenter<T> implements DeviceDeleteContract {
    public DeviceOperationPresenter(T view, Context context) {
        super(view);
    }

    @Override
    public void loadDeviceEntity(DeviceEntity deviceEntity) {
        MethodTrace.begin(7297);
        // The no-argument Handler binds to the calling thread's looper, so loadDeviceEntity must
        // be called from a looper thread, and the view callback runs on that thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                MethodTrace.begin(10520);
                // The view may be gone by the time the background delete finishes, so the message
                // is dropped.
                if (DeviceOperationPresenter.this.mView == null || DeviceOperationPresenter.this.mView.get() == null) {
                    MethodTrace.end(10520);
                    return;
                }
                if (msg.what == 1) {
                    DeviceOperationPresenter.this.mView.get().onDeviceListLoaded();
                }
                MethodTrace.end(10520);
            }
        };
        new RxThread().createThread(new BaseRxOnSubscribe(null) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(11375);
                // A false result sends no message, so the view gets no callback on failure.
                if (ProviderFactory.getSaasProvider().deleteDevice(deviceEntity, 15000)) {
                    handler.obtainMessage(1).sendToTarget();
                }
                MethodTrace.end(11375);
            }
        });
        MethodTrace.end(7297);
    }
}
