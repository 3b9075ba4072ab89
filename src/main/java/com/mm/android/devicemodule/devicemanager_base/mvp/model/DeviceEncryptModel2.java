/*
 * Adapts the unified-account model calls to provider singletons from ProviderFactory. Binding,
 * login and user-info lookup pass straight through to the account and user providers, which
 * deliver their own results. Unbinding is the only method with its own logic. It runs a background
 * task that turns off device encryption on the server, clears the device's stored encryption state
 * in the per-user DeviceDao, and posts the outcome to the caller's Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;
import android.os.Handler;

import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;

public class DeviceEncryptModel2 implements UniAccountModel {

    /**
     * Application context from the app provider, needed to open the per-user DeviceDao in
     * unbindUniAccount.
     */
    Context context;

    public DeviceEncryptModel2() {
        new RxThread();
        context = ProviderFactory.getAppProvider().getAppContext();
    }

    @Override
    public void bindUniAccount(String ip, String bindSessionId, Handler handler) {
        ProviderFactory.getUniAccountProvider().bindUniAccount(ip, bindSessionId, handler);
    }


    @Override
    public void unbindUniAccount(final String sn, final String pwd, final Handler handler) {
        BaseRxOnSubscribe rxXOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // The timeout argument is 15 * 1000 = 15000. If this call throws
                // BusinessException, the local rows below are left untouched.
                boolean result = ProviderFactory.getSaasProvider().closeDeviceEncrypt(sn, pwd, 15 * 1000);
                DeviceDao instance = DeviceDao.getInstance(context, ProviderFactory.getAccountProvider().getUsername(3));
                // The password is reset to empty and the mode to 0 whatever the boolean result
                // was, so a false reply still clears the local state.
                instance.updateVideoEncryPwd(sn, "");
                instance.updateEncryptMode(sn, 0);
                Handler hander = getHander();
                if (hander != null) {
                    // Message what is 1, and obj carries the boxed boolean result.
                    hander.obtainMessage(1, result).sendToTarget();
                }
            }
        };
        new RxThread().createThread(rxXOnSubscribe);
    }

    @Override
    public void loginUniAccount(UniAccountUniversalInfo info, Handler handler) {
        ProviderFactory.getUserProvider().loginUniAccount(info, handler);
    }

    @Override
    public UniUserInfo getUserInfo() {
        return ProviderFactory.getUserProvider().getUniUserInfo();
    }
}
