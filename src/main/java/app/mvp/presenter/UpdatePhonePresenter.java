/*
 * Saves a phone configuration through the SaaS provider and reports back to the view.
 * savePhoneConfig shows a wait dialog and queues a task on RxThread that serializes the config to
 * JSON and uploads it. When the upload returns, the task posts message 1, and the Handler hides
 * the dialog and shows the same config and token.
 */
package app.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.core.base.common.contract.mvp.PhoneConfigPresenter;
import app.core.base.common.contract.mvp.PhoneConfigView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.config.UpdatePhoneConfig;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.JsonUtil;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

public class UpdatePhonePresenter<T extends PhoneConfigView> extends BasePresenter<T> implements PhoneConfigPresenter {
    private Context context;

    public UpdatePhonePresenter(Context context, T tView) {
        super(tView);
        this.context=context;
    }

    @Override
    public void savePhoneConfig(UpdatePhoneConfig config , String token) {
        MethodTrace.begin(450);
        // Returns without queuing any work when no view is bound.
        if(mView == null || mView.get() == null){
            MethodTrace.end(450);
            return;
        }
        mView.get().showProgressDialog(R.string.common_msg_wait,false);
        final Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(440);
                // The view is checked again because it can be gone by the time the result arrives.
                if(mView == null || mView.get() == null){
                    MethodTrace.end(440);
                    return;
                }
                mView.get().hideProgressDialog();
                if(msg.what == 1){
                    // The view receives the config and token the caller passed, not data read back
                    // from the server.
                    mView.get().showPhoneConfig(config,token);
                }else{
                    // Any message other than 1 shows the loading state instead.
                    mView.get().showLoading();
                }
                MethodTrace.end(440);
            }
        };
        BaseRxOnSubscribe aSubscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException{
                MethodTrace.begin(449);
                if(handler == null){
                    MethodTrace.end(449);
                    return;
                }

                ProviderFactory.getSaasProvider().updatePhoneConfig(JsonUtil.toJson(config),15000);
                // Only reached when updatePhoneConfig returns without throwing; a
                // BusinessException skips this message and leaves it to BaseRxOnSubscribe.
                handler.obtainMessage(1).sendToTarget();
                MethodTrace.end(449);
            }
        };

        RxThread rxThread = new RxThread();
        rxThread.createThread(aSubscriber);
        MethodTrace.end(450);
    }

}
