/*
 * Fetches message lists through the message provider and routes each asynchronous reply to the
 * push view. Each public method builds a one-off LCBusinessHandler that reads the reply's what and
 * arg1 codes. Depending on them, it shows the returned list, clears the view, or shows an error
 * tip derived from arg1.
 */
package app.message.presenter;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import app.message.MessageService;
import app.message.view.AlertPresenter;
import app.message.view.UserPushView;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import java.util.List;

public class CloudRecordPresenterImpl<T extends UserPushView> extends BasePresenter<T> implements AlertPresenter {

    protected MessageService cloudService;
    private Context context;

    public CloudRecordPresenterImpl(T mView) {
        super(mView);
        MethodTrace.enter(16006);
        // The view must be attached when the presenter is built, since its context is captured
        // once here and reused for every handler.
        context = this.mView.get().getContextInfo();
        cloudService = ProviderFactory.getMessageProvider();
        MethodTrace.exit(16006);
    }

    @Override
    public void loadAlerts() {
        MethodTrace.enter(16007);
        // Looper.myLooper() is the calling thread's looper, so this must be called from a thread
        // that has one.
        LCBusinessHandler handler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(19770);
                // A list is shown only when what is 1 and arg1 is 0; codes 4003 and 23038 clear
                // the view, and any other arg1 becomes an error tip for showUserPushCount.
                if (msg.what == 1 && msg.arg1 == 0) {
                    List messageEntities = (List) msg.obj;
                    mView.get().showUserPushes(messageEntities);
                } else if (msg.arg1 == 4003) {
                    mView.get().clearUserPushes();
                } else if (msg.arg1 == 23038) {
                    mView.get().clearUserPushes();
                } else {
                    mView.get().showUserPushCount(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                }
                MethodTrace.exit(19770);
            }
        };
        cloudService.refreshMessages(handler);
        MethodTrace.exit(16007);
    }

    @Override
    public void clearAlerts() {
        MethodTrace.enter(16008);
        LCBusinessHandler handler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(14797);
                // Unlike loadAlerts, any reply with what 1 is treated as a list whatever arg1
                // holds, and failures other than 4003 appear as a toast.
                if (msg.what == 1) {
                    List messageEntities = (List) msg.obj;
                    mView.get().showUserPushes(messageEntities);
                } else if (msg.arg1 == 4003) {
                    mView.get().clearUserPushes();
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1), 0);
                }
                MethodTrace.exit(14797);
            }
        };
        cloudService.loadChannelList(handler);
        MethodTrace.exit(16008);
    }
}
