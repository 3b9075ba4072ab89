/*
 * Loads and updates the ARC users of a DeviceEntity through the SaaS provider, each call starting
 * its own background task on a new RxThread. Results return through an LCBusinessHandler built on
 * the stored context, which ignores the message once the view is gone. The device field is filled
 * only by dispatchBundleData and read by getEntityDevice. Both request methods work on the entity
 * passed to them instead of that field.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcUserListView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceEntityPresenter2;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.List;

public class DeviceUserListPresenter<T extends ArcUserListView> extends BasePresenter<T> implements DeviceEntityPresenter2 {

    private Context context;
    /**
     * Stays unchanged unless a dispatched bundle holds the AppConstant.DEVICE key.
     */
    private DeviceEntity device;

    public DeviceUserListPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void saveDeviceEntity(final DeviceEntity entity) {
        MethodTrace.enter(66823);
        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(96895);
                if (mView == null || mView.get() == null) {
                    MethodTrace.exit(96895);
                    return;
                }
                // Hides any open dialog, though saveDeviceEntity does not open one itself.
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // On success msg.obj is the provider's user list, passed on unchecked; any
                    // other what makes the view reload through refreshArcUsers.
                    mView.get().showArcUserList((List<ArcUserBean>) msg.obj);
                } else {
                    mView.get().refreshArcUsers();
                }
                MethodTrace.exit(96895);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(60465);
                if (handler == null) {
                    MethodTrace.exit(60465);
                    return;
                }

                // The provider's answer is posted as it is with what 1, including a null or empty
                // list.
                List<ArcUserBean> exception = ProviderFactory.getSaasProvider().getArcUserList(entity, 15000);
                handler.obtainMessage(1, exception).sendToTarget();
                MethodTrace.exit(60465);
            }
        };
        // Each call builds its own RxThread; none is kept in a field.
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(66823);
    }

    @Override
    public DeviceEntity getEntityDevice() {
        return device;
    }

    @Override
    public void dispatchBundleData(Bundle extra) {
        MethodTrace.enter(66822);
        // Checking containsKey keeps an earlier device when the bundle lacks the key, instead of
        // overwriting it with null.
        if (extra != null && extra.containsKey(AppConstant.DEVICE)) {
            device = (DeviceEntity) extra.getSerializable(AppConstant.DEVICE);
        }
        MethodTrace.exit(66822);
    }

    @Override
    public void updateDeviceEntity(final DeviceEntity entity, final String name, final int count) {
        MethodTrace.enter(66824);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(71236);
                if (mView == null || mView.get() == null) {
                    MethodTrace.exit(71236);
                    return;
                }
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // count comes from the caller, not the server, and is shown only after the
                    // update succeeds.
                    mView.get().showArcUserCount(count);
                } else if (msg.obj instanceof BusinessException) {
                    BusinessException ex = (BusinessException) msg.obj;
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(ex, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(71236);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(76047);
                if (handler == null) {
                    MethodTrace.exit(76047);
                    return;
                }
                // A true result posts what 1 and a false result posts what 2; exceptions from the
                // provider propagate out of doTask.
                if (ProviderFactory.getSaasProvider().updateArcUser(entity, name, 15000)) {
                    handler.obtainMessage(1).sendToTarget();
                } else {
                    handler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.exit(76047);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(66824);
    }
}
