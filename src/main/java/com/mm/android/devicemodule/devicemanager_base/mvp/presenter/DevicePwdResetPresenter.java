/*
 * Resets a device password by one of three routes, all sharing one RxThread created with the
 * presenter. resetByEmail builds a NetSDK reset request from the bean, while resetByPhone and
 * resetByQuestion call the SaaS provider. Each method pairs an LCBusinessHandler with a
 * BaseRxOnSubscribe task that posts code 1 or 2. The handler maps that code to view calls such as
 * showHint, showVerifyCode, showResetSuccess or showResetError, and returns early if the view
 * reference is gone.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_RESET_PWD;
import com.company.NetSDK.NET_OUT_RESET_PWD;
import com.mm.android.devicemodule.devicemanager_base.contract.ResetPasswordPresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.ResetPasswordView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.NetSDKResetDevicePwdBean;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

public class DevicePwdResetPresenter<T extends ResetPasswordView> extends BasePresenter<T> implements ResetPasswordPresenter2 {

    private Context context;

    /**
     * Created once in the constructor and reused by every reset call, each of which hands it a new
     * task.
     */
    private RxThread rxThread;

    public DevicePwdResetPresenter(T view, Context context) {
        super(view);
        this.context = context;
        rxThread = new RxThread();
    }


    @Override
    public void resetByEmail(final NetSDKResetDevicePwdBean resetBean, final String newPassword) {
        // Both outcomes hide the progress dialog, though this method does not show one itself;
        // success passes the new password to showHint, and any failure returns to the
        // verification-code step.
        LCBusinessHandler messageHandler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                if (mView == null || mView.get() == null) {
                    return;
                }
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showHint(newPassword);
                } else {
                    mView.get().showVerifyCode();
                }
            }

        };
        BaseRxOnSubscribe qrcodePwdTack = new BaseRxOnSubscribe(messageHandler) {

            @Override
            public void doTask() throws BusinessException {
                NET_IN_RESET_PWD stInReset = new NET_IN_RESET_PWD();
                String szMac = resetBean.getDeviceMac();
                // Each string is copied byte for byte into a preallocated NetSDK array using the
                // platform default charset; a value longer than its destination array makes
                // arraycopy throw, and a null value throws on getBytes.
                System.arraycopy(szMac.getBytes(), 0, stInReset.szMac, 0, szMac.getBytes().length);

                // The account name is fixed here rather than taken from the bean.
                String szUserName = "admin";
                System.arraycopy(szUserName.getBytes(), 0, stInReset.szUserName, 0, szUserName.getBytes().length);

                String szPassWord = newPassword;
                System.arraycopy(szPassWord.getBytes(), 0, stInReset.szPwd, 0, szPassWord.getBytes().length);

                String szCode = resetBean.getSecurityCode();
                System.arraycopy(szCode.getBytes(), 0, stInReset.szSecurity, 0, szCode.getBytes().length);

                stInReset.byInitStaus = resetBean.getByInitStaus();
                stInReset.byPwdResetWay = resetBean.getByPwdResetWay();

                String szContact = resetBean.getSzCellPhone();
                System.arraycopy(szContact.getBytes(), 0, stInReset.szContact, 0, szContact.getBytes().length);
                // The contact is always flagged as present, even when the bean's phone string is
                // empty.
                stInReset.bSetContact = true;

                NET_OUT_RESET_PWD net_out_reset_pwd = new NET_OUT_RESET_PWD();
                // Synchronous SDK call with a 10000 timeout; only its boolean is checked, and the
                // output struct is not read afterwards.
                if (INetSDK.ResetPwd(stInReset, net_out_reset_pwd, 10000, null)) {
                    messageHandler.obtainMessage(1).sendToTarget();
                } else {
                    messageHandler.obtainMessage(2).sendToTarget();
                    LogUtil.i("ResetPwd Failed!");
                }
            }
        };
        rxThread.createThread(qrcodePwdTack);
    }

    @Override
    public void resetByPhone(final String verificationCode, final String phoneNumber, final String newPassword) {
        // Unlike the handler, this call does not check mView, so the view must still be attached
        // when the reset starts.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler messageHandler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                if (mView == null || mView.get() == null) {
                    return;
                }
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showHint(newPassword);
                } else {
                    // A failure whose arg1 is 23006 is shown as a reset success; every other
                    // failure returns to the verification-code step.
                    if (msg.arg1 == 23006) {
                        mView.get().showResetSuccess();
                    } else {
                        mView.get().showVerifyCode();
                    }
                }
            }

        };
        BaseRxOnSubscribe qrcodePwdTack = new BaseRxOnSubscribe(messageHandler) {

            @Override
            public void doTask() throws BusinessException {
                // Provider call with a 15000 timeout whose boolean alone picks message 1 or 2.
                boolean bRet = ProviderFactory.getSaasProvider().resetDevicePwd(verificationCode, phoneNumber, newPassword, 15000);
                if (bRet) {
                    messageHandler.obtainMessage(1).sendToTarget();
                } else {
                    messageHandler.obtainMessage(2).sendToTarget();
                }
            }
        };
        rxThread.createThread(qrcodePwdTack);
    }

    @Override
    public void resetByQuestion(final NetSDKResetDevicePwdBean resetBean, final String answerInfos, final String newPassword) {
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler messageHandler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                if (mView == null || mView.get() == null) {
                    return;
                }
                // Code 1, posted when the answer check returns true, calls showResetError with the
                // bean and new password and leaves the progress dialog open; code 2 hides the
                // dialog and calls showResetSuccess.
                if (msg.what == 1) {
                    mView.get().showResetError(resetBean, newPassword);
                } else {
                    mView.get().hideProgressDialog();
                    mView.get().showResetSuccess();
                }
            }

        };
        BaseRxOnSubscribe qrcodePwdTack = new BaseRxOnSubscribe(messageHandler) {

            @Override
            public void doTask() throws BusinessException {
                // Only the answers string is sent; resetBean and newPassword are not used by the
                // task and reach the view only through the code-1 branch.
                boolean resCode = ProviderFactory.getSaasProvider().verifySecurityAnswers(answerInfos, 15000);
                if (resCode) {
                    messageHandler.obtainMessage(1).sendToTarget();
                } else {
                    messageHandler.obtainMessage(2).sendToTarget();
                }
            }
        };
        rxThread.createThread(qrcodePwdTack);
    }
}
