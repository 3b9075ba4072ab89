/*
 * Fetches the ARC user list for a device on a background thread and hands it to the view.
 * saveEntity creates a business handler on the calling thread, then starts an RxThread task that
 * queries the SaaS provider and posts the list back as what == 1. The handler hides the progress
 * dialog and shows the users on what == 1; for any other message it asks the view to refresh its
 * users instead.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import com.mm.android.devicemodule.devicemanager_base.contract.ArcUserView;
import com.mm.android.devicemodule.devicemanager_base.contract.EntitySavePresenter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.List;

public class DeviceUserPresenter<T extends ArcUserView> extends BasePresenter<T> implements EntitySavePresenter {

    private Context context;
    public DeviceUserPresenter(Context context, T view) {
        super(view);
        this.context=context;
    }

    @Override
    public void saveEntity(final DeviceEntity device) {
        MethodTrace.enter(95295);
        Handler handler = new LCBusinessHandler(context) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(82454);
                // The reply can arrive after the screen is gone, so both the weak reference and
                // its target are checked before touching the view.
                if (mView == null || mView.get() == null) {
                    MethodTrace.exit(82454);
                    return;
                }
                mView.get().hideProgressDialog();
                // Only what == 1 carries a List<ArcUserBean> in obj; the cast is not checked at
                // runtime until the view reads the elements.
                if (msg.what == 1) {
                    mView.get().showArcUsers((List<ArcUserBean>)msg.obj);
                } else {
                    mView.get().refreshArcUsers();
                }
                MethodTrace.exit(82454);
            }
        };
        BaseRxOnSubscribe runnable = new BaseRxOnSubscribe(handler){
            @Override
            public void doTask() throws  BusinessException {
                MethodTrace.enter(101803);
                // With no handler there is nowhere to send the result, so the provider call is
                // skipped.
                if (handler == null) {
                    MethodTrace.exit(101803);
                    return;
                }
                List<ArcUserBean> userList=ProviderFactory.getSaasProvider().getArcUserList(device, 15000);
                // Runs on the background thread; sendToTarget queues the list so handleBusiness
                // runs on the handler's own thread.
                handler.obtainMessage(1, userList).sendToTarget();
                MethodTrace.exit(101803);
            }
        };
        new RxThread().createThread(runnable);
        MethodTrace.exit(95295);
    }

}
