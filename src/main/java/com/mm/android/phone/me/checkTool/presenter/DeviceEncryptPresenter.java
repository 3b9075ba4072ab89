/*
 * Sends encrypted device information, a serial number and a password to a DecryptModel, and maps
 * the reply onto the reset-password view. decryptDeviceInfo does nothing when no view is attached.
 * Otherwise it shows a non-cancelable wait dialog and passes an LCBusinessHandler to
 * model.decrypt. The handler hides the dialog, then picks the next screen from msg.what and, for
 * any other what, from msg.arg1.
 */
package com.mm.android.phone.me.checkTool.presenter;

import android.content.Context;
import android.os.Message;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.DeviceRelateEncryptInfo;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.phone.me.checkTool.contract.DecryptPresenter;
import com.mm.android.phone.me.checkTool.contract.ResetPwdView;
import com.mm.android.phone.me.checkTool.model.DecryptModel;
import com.mm.android.phone.me.checkTool.model.DecryptTask;
import diagnostics.MethodTrace;

public class DeviceEncryptPresenter<T extends ResetPwdView, M extends DecryptTask> extends BasePresenter<T> implements DecryptPresenter {
    private Context context;
    private M model;

    public DeviceEncryptPresenter(T v, Context ctx) {
        super(v);
        MethodTrace.enter(2681);
        this.model = (M) new DecryptModel();
        this.context = ctx;
        MethodTrace.exit(2681);
    }

    @Override
    public void decryptDeviceInfo(DeviceRelateEncryptInfo info, String sn, String password) {
        MethodTrace.enter(2682);
        // The check runs before the dialog is shown, so a missing view means no request is sent
        // and no dialog is left open.
        if (this.mView == null || this.mView.get() == null) {
            MethodTrace.exit(2682);
            return;
        }
        this.mView.get().showProgressDialog(R.string.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(2336);
                // The reply can come after the view is released, so the handler rechecks before
                // hiding the dialog.
                if (DeviceEncryptPresenter.this.mView == null || DeviceEncryptPresenter.this.mView.get() == null) {
                    MethodTrace.exit(2336);
                    return;
                }
                ((ResetPwdView) DeviceEncryptPresenter.this.mView.get()).hideProgressDialog();
                // what 1 shows the cancel state and what 3 the reset step. Any other what falls to
                // arg1: 16005 shows the verification code, 16008 the finished reset, and every
                // other value the new-password input. For example, what 2 with arg1 0 ends at
                // showNewPwdInput.
                switch (msg.what) {
                    case 1:
                        ((ResetPwdView) DeviceEncryptPresenter.this.mView.get()).showResetCancel();
                        break;
                    case 3:
                        ((ResetPwdView) DeviceEncryptPresenter.this.mView.get()).showResetStep();
                        break;
                    default:
                        if (msg.arg1 == 16005) {
                            ((ResetPwdView) DeviceEncryptPresenter.this.mView.get()).showVerifyCode();
                        } else if (msg.arg1 == 16008) {
                            ((ResetPwdView) DeviceEncryptPresenter.this.mView.get()).showResetDone();
                        } else {
                            ((ResetPwdView) DeviceEncryptPresenter.this.mView.get()).showNewPwdInput();
                        }
                        break;
                }
                MethodTrace.exit(2336);
            }
        };
        this.model.decrypt(handler, info, sn, password);
        MethodTrace.exit(2682);
    }
}
