/*
 * Runs a cloud data query for the bound error view. submitCredentials shows a wait dialog, builds
 * a Handler that updates the view, and hands a task to RxThread that calls the SaaS provider. The
 * task posts message 1 with the decoded reply, or message 2 when the reply is null or empty.
 * handleBusiness then hides the dialog and shows either the reply text or the empty state.
 */
package app.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.core.base.common.contract.mvp.FormPresenter;
import app.core.base.common.contract.mvp.ErrorView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.Base64Decoder;
import com.mm.android.mobilecommon.utils.StringUtils;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

public class CloudQueryPresenter<T extends ErrorView> extends BasePresenter<T> implements FormPresenter {
    private Context context;

    public CloudQueryPresenter(Context contextInfo, T tView) {
        super(tView);
        context = contextInfo;
    }

    @Override
    public void submitCredentials(final String username, final String password, final String msg) {
        MethodTrace.begin(453);
        // Nothing is shown or queued when the view reference is absent or already cleared.
        if(mView == null || mView.get() == null){
            MethodTrace.end(453);
            return;
        }
        mView.get().showProgressDialog(R.string.common_msg_wait,false);
        final Handler callbackHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(451);
                mView.get().hideProgressDialog();
                // Here msg is the Message, which shadows the method's msg argument. obj is cast to
                // String, so the decoded reply must be a String.
                if(msg.what == 1 ){
                    mView.get().showMessage((String) msg.obj);
                }else{
                    mView.get().showEmpty();
                }
                MethodTrace.end(451);
            }
        };
        BaseRxOnSubscribe aSubscriber = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException{
                MethodTrace.begin(452);
                if(callbackHandler == null){
                    MethodTrace.end(452);
                    return;
                }
                String appKey = ProviderFactory.getAppProvider().getAppKey();
                // The app key from the app provider goes first, followed by the caller's three
                // values in order.
                String base64 = ProviderFactory.getSaasProvider().queryCloudData(appKey,username,password,msg,15000);
                if(StringUtils.notNullNorEmpty(base64)){
                    callbackHandler.obtainMessage(1,Base64Decoder.decode(base64)).sendToTarget();
                }else{
                    callbackHandler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.end(452);
            }
        };

        RxThread rxThread = new RxThread();
        // createThread receives the subscriber, and doTask's messages reach callbackHandler, whose
        // handleBusiness does all the view work.
        rxThread.createThread(aSubscriber);
        MethodTrace.end(453);
    }

}
