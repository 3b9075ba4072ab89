/*
 * Loads system messages through the message provider and hands the result to the view. startScan
 * and stopScan each build a one-off LCBusinessHandler on the calling thread's Looper, pass it to
 * the service, and sort the reply by msg.what and msg.arg1 into showing the list, clearing it or
 * reporting an error. The context and service are captured once in the constructor, so the view
 * must already be reachable when the presenter is built.
 */
package app.message.presenter;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import app.message.view.ScanPresenter;
import app.message.view.SystemMessageView;

import app.message.MessageService;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import diagnostics.MethodTrace;

import java.util.List;

public class CloudBusinessPresenter<T extends SystemMessageView> extends BasePresenter<T> implements ScanPresenter {

    protected MessageService service;
    private Context context;

    public CloudBusinessPresenter(T view) {
        super(view);
        MethodTrace.enter(10435);
        // The context is read from the view here and reused by every handler created later.
        context = mView.get().getContextInfo();
        service = ProviderFactory.getMessageProvider();
        MethodTrace.exit(10435);
    }

    @Override
    public void startScan() {
        MethodTrace.enter(10436);
        // Looper.myLooper() ties the reply to the thread that called startScan, so the view is
        // updated on that thread.
        LCBusinessHandler handler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(19310);
                // Success needs both what == 1 and arg1 == 0. Codes 4003 and 23038 empty the list,
                // and any other code is turned into a string id by UniBusinessErrorTip and shown
                // as the count text.
                if (msg.what == 1 && msg.arg1 == 0) {
                    mView.get().showSystemMessages((List) msg.obj);
                } else if (msg.arg1 == 4003) {
                    mView.get().clearSystemMessages();
                } else if (msg.arg1 == 23038) {
                    mView.get().clearSystemMessages();
                } else {
                    mView.get().showSystemCount(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                }
                MethodTrace.exit(19310);
            }
        };
        service.loadLatestMessages(handler);
        MethodTrace.exit(10436);
    }

    @Override
    public void stopScan() {
        MethodTrace.enter(10437);
        LCBusinessHandler handler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(18656);
                // Here what == 1 alone counts as success, whatever arg1 is. Only 4003 clears the
                // list; every other failure becomes a short toast.
                if (msg.what == 1) {
                    mView.get().showSystemMessages((List) msg.obj);
                } else if (msg.arg1 == 4003) {
                    mView.get().clearSystemMessages();
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(18656);
            }
        };
        service.loadMessagePage(handler);
        MethodTrace.exit(10437);
    }
}
