/*
 * Presenter that submits one ArcDeviceReq to its model and shows the device information from the
 * reply. The handler closes the progress dialog and shows the ArcDeviceInfo when msg.what is 1.
 * Otherwise it shows a retry state when arg1 is 3009 and an empty state for any other code.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceInfoLoadView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceReqPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcDeviceInfoModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcDeviceModel;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

public class ArcDeviceInfoPresenterImpl<T extends DeviceInfoLoadView, M extends ArcDeviceModel> extends BasePresenter<T>
        implements DeviceReqPresenter {
    private M model;
    private Context context;

    public ArcDeviceInfoPresenterImpl(Context context, T view) {
        super(view);
        MethodTrace.enter(101331);
        this.context = context;
        // Always builds an ArcDeviceInfoModel whatever M is; the cast is unchecked.
        this.model = (M) new ArcDeviceInfoModel();
        MethodTrace.exit(101331);
    }

    /**
     * Opens no progress dialog itself, but the reply handler hides one, so callers open it before
     * submitting; each call makes a fresh handler for its own reply.
     */
    @Override
    public void submitDeviceReq(ArcDeviceReq req) {
        MethodTrace.enter(101332);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(97690);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    ArcDeviceInfo bean = (ArcDeviceInfo) msg.obj;
                    mView.get().showDeviceInfo(bean);
                } else {
                    if (msg.arg1 == 3009) {
                        mView.get().showRetry();
                    } else {
                        mView.get().showEmptyInfo();
                    }
                }
                MethodTrace.exit(97690);
            }
        };
        model.queryArcDevice(req, handler);
        MethodTrace.exit(101332);
    }
}
