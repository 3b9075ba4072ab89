/*
 * Saves edits to one device and reports the outcome to a ResultView. dispatchBundleData takes the
 * DeviceEntity from the incoming Bundle. saveDeviceEntity opens a wait dialog and runs the
 * provider's modifyDevice call on an RxThread worker. The worker posts message 1 on a true result
 * or 2 on a false one to a handler built on the given Context. That handler closes the dialog and
 * shows success, a business error tip or a plain failure, and drops the reply once the view
 * reference is gone.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceEntityPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ResultView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.List;

public class DeviceEditPresenter<T extends ResultView> extends BasePresenter<T> implements DeviceEntityPresenter {
    private Context context;
    /**
     * Set only by dispatchBundleData. It stays null if no bundle carried the AppConstant.DEVICE
     * key, and getDeviceEntity then returns null.
     */
    private DeviceEntity device;

    public DeviceEditPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public DeviceEntity getDeviceEntity() {
        return this.device;
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(53303);
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            // The key check above means a bundle without this entry leaves any device set earlier
            // in place.
            this.device = (DeviceEntity) bundle.getSerializable(AppConstant.DEVICE);
        }
        MethodTrace.exit(53303);
    }

    @Override
    public void saveDeviceEntity(final DeviceEntity deviceEntity, final String nick, final String bulb, final String desc, final List<AuthorityStatusBean> authorityStatusList, final List<AreaRoomBean> areaRoomList) {
        MethodTrace.enter(53304);
        // The dialog is closed only in handleBusiness, once a reply arrives while the view is
        // still attached.
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final Handler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(95260);
                // The view is reached through a reference that can be cleared when the screen goes
                // away. Returning here drops the reply instead of touching a missing view.
                if (DeviceEditPresenter.this.mView == null || DeviceEditPresenter.this.mView.get() == null) {
                    MethodTrace.exit(95260);
                    return;
                }
                ((ResultView) DeviceEditPresenter.this.mView.get()).hideProgressDialog();
                if (msg.what == 1) {
                    ((ResultView) DeviceEditPresenter.this.mView.get()).showSuccess();
                } else if (msg.arg1 == 23032) {
                    ((ResultView) DeviceEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, DeviceEditPresenter.this.context), 0);
                } else {
                    ((ResultView) DeviceEditPresenter.this.mView.get()).showFailure();
                }
                MethodTrace.exit(95260);
            }
        };
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(79302);
                if (handler == null) {
                    MethodTrace.exit(79302);
                    return;
                } else if (ProviderFactory.getSaasProvider().modifyDevice(deviceEntity, nick, bulb, desc, authorityStatusList, areaRoomList, 15000)) {
                    handler.obtainMessage(1).sendToTarget();
                } else {
                    handler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.exit(79302);
            }
        });
        MethodTrace.exit(53304);
    }
}
