/*
 * Changes the signed-in user's nickname through the user provider. On success it clears the view's
 * refresh state and broadcasts a nickname-changed event.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.RefreshView2;
import com.mm.android.devicemodule.devicemanager_base.contract.SerialNumberPresenter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;

/***********************************************************************************************************************/
//Module: 修改昵称
/***********************************************************************************************************************/
public class ModifyNickNamePresenter<T extends RefreshView2> extends BasePresenter<T> implements SerialNumberPresenter {

    private Context context;

    public ModifyNickNamePresenter(T view,Context context) {
        super(view);
        this.context = context;
    }
    /**
     * The serial argument is passed as the new nickname. The provider calls back on the handler,
     * with what 1 meaning success.
     */
    @Override
    public void queryBySerial(String serial) {
        MethodTrace.enter(87764);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        ProviderFactory.getUserProvider().modifyNickName(serial, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(72234);
                // mView.get() can return null if the view is gone, so every view call below is
                // guarded.
                T view = mView.get();
                if (view != null) {
                    view.hideProgressDialog();
                }
                if (msg.what == 1) {
                    if (view != null) {
                        view.hideRefresh();
                    }
                    // The event is posted even when the view is gone, so other listeners still
                    // learn of the change.
                    new DeviceManagerCommonEvent("device_modify_nick_name_success").notifyEvent();
                }
                else if (view != null) {
                    view.showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(72234);
            }
        });
        MethodTrace.exit(87764);
    }
}
