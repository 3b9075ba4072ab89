/*
 * Requests a security code for a serial number and turns the asynchronous reply into one of four
 * view updates. The constructor creates a DeviceTaskModel and casts it to M. submitQrCode shows a
 * non-cancelable wait dialog and hands the model an LCBusinessHandler. That handler hides the
 * dialog and chooses the view call. The view is reached through mView.get(), and the callback
 * rechecks it because the reply may arrive after the view is gone.
 */
package com.mm.android.phone.me.checkTool.presenter;

import android.content.Context;
import android.os.Message;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.phone.me.checkTool.contract.SecurityCodePresenter;
import com.mm.android.phone.me.checkTool.contract.SecurityCodeView;
import com.mm.android.phone.me.checkTool.model.DeviceTaskModel;
import com.mm.android.phone.me.checkTool.model.DeviceTasks;
import diagnostics.MethodTrace;

public class CheckToolPresenter<T extends SecurityCodeView, M extends DeviceTasks> extends BasePresenter<T> implements SecurityCodePresenter {
    private Context context;
    private M model;

    public CheckToolPresenter(T v, Context ctx) {
        super(v);
        MethodTrace.enter(2322);
        this.model = (M) new DeviceTaskModel();
        this.context = ctx;
        MethodTrace.exit(2322);
    }

    @Override
    public void submitQrCode(String sn) {
        MethodTrace.enter(2323);
        // The view is read here with no null check, so a view must be attached when this method is
        // called.
        this.mView.get().showProgressDialog(R.string.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(2321);
                // When the view is gone the handler returns at once, and there is no dialog left
                // to hide.
                if (CheckToolPresenter.this.mView == null || CheckToolPresenter.this.mView.get() == null) {
                    MethodTrace.exit(2321);
                    return;
                }
                ((SecurityCodeView) CheckToolPresenter.this.mView.get()).hideProgressDialog();
                // msg.what is tested before msg.arg1, so what 1 always shows msg.obj as text, even
                // if arg1 is 16006. Otherwise 16006 shows the input error and 16007 the reset
                // failure. Any other arg1, for example 0, falls through to showProgress.
                if (msg.what == 1) {
                    ((SecurityCodeView) CheckToolPresenter.this.mView.get()).showMessage((String) msg.obj);
                } else if (msg.arg1 == 16006) {
                    ((SecurityCodeView) CheckToolPresenter.this.mView.get()).showInputError();
                } else if (msg.arg1 == 16007) {
                    ((SecurityCodeView) CheckToolPresenter.this.mView.get()).showResetFailed();
                } else {
                    ((SecurityCodeView) CheckToolPresenter.this.mView.get()).showProgress();
                }
                MethodTrace.exit(2321);
            }
        };
        this.model.fetchSecurityCode(handler, sn);
        MethodTrace.exit(2323);
    }
}
