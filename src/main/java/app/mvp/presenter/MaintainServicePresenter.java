/*
 * Loads the list of maintenance services in the background and hands it to the view. The
 * constructor takes its context from the view. loadData builds a result handler, then a subscriber
 * whose task queries the SaaS provider, and registers the thread with the base presenter. The task
 * posts message 1 with the list, or message 2 when the list is null. The handler hides the
 * progress dialog, then shows the services or a retry option.
 */
package app.mvp.presenter;

import android.content.Context;
import android.os.Message;

import app.core.base.common.contract.mvp.DataPresenter;
import app.core.base.common.contract.mvp.MaintainView;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.MaintainServiceInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.List;

public class MaintainServicePresenter<T extends MaintainView> extends BasePresenter<T> implements DataPresenter {

    private Context context;

    public MaintainServicePresenter(T view) {
        super(view);
        MethodTrace.B(430);
        // The context is read once here and reused for every handler that loadData creates.
        context = view.getContextInfo();
        MethodTrace.F(430);
    }

    @Override
    public void loadData() {

        MethodTrace.B(431);
        // When no view is attached, no handler or task is created.
        if (null == mView || null == mView.get()) {
            MethodTrace.F(431);
            return;
        }

        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.B(428);
                // Checked again because the view may be gone by the time the background result
                // arrives.
                if (null == mView || null == mView.get()) {
                    MethodTrace.F(428);
                    return;
                }
                // loadData itself shows no dialog, so this hides only one that was shown
                // elsewhere.
                mView.get().hideProgressDialog();
                if (message.what == 1) {
                    mView.get().showServices((List<MaintainServiceInfo>) message.obj);
                } else {
                    // Message 2, or any other what value, shows the retry option.
                    mView.get().showRetry();
                }
                MethodTrace.F(428);
            }
        };

        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.B(429);
                // 1 carries the loaded list, 2 reports that none came back
                List<MaintainServiceInfo> serviceInfos = ProviderFactory
                        .getSaasProvider().getMaintainServiceList(15000);
                if (serviceInfos != null) {
                    handler.obtainMessage(1, serviceInfos).sendToTarget();
                } else {
                    handler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.F(429);
            }
        };
        RxThread thread = new RxThread();
        addRxSubscription(thread.createThread(subscriber));
        MethodTrace.F(431);
    }
}
