/*
 * Loads break messages page by page into the shared BreakMessageManager singleton and shows its
 * accumulated contents. loadNext clears the manager and fetches a fresh page, while loadPrevious
 * appends the next page only while the manager reports more pages. Both run the provider call on
 * the shared rxThread and handle the reply on the looper of the calling thread. The reply then
 * shows the list, clears it, or shows an error tip through showBreakCount.
 */
package app.message.presenter;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.message.view.BreakMessageView;
import app.message.view.PagingPresenter;
import app.provider2.ProviderFactory;
import com.mm.android.messagemodule.provider.BreakMessageManager;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.message.BreakMessageInfo;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class MessageListPresenter<T extends BreakMessageView> extends BasePresenter<T> implements PagingPresenter {


    private RxThread rxThread;

    private Context context;


    public MessageListPresenter(T view) {
        super(view);
        MethodTrace.enter(19641);
        // The context is taken from the view once, at construction, and used by every handler.
        context = mView.get().getContextInfo();
        this.rxThread = new RxThread();
        MethodTrace.exit(19641);
    }

    @Override
    public void loadNext() {
        MethodTrace.enter(19642);
        // The handler is bound to the caller's looper, so view updates happen on the thread that
        // called loadNext.
        final LCBusinessHandler handler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(10624);
                // A what of 1 is the fetched page. The manager is appended to only when the page
                // has beans, and the view then shows every bean the manager holds, not just this
                // page.
                if(msg.what == 1){
                    BreakMessageInfo info = (BreakMessageInfo) msg.obj;
                    if (info.getBreakMsgBeans().size() > 0) {
                        BreakMessageManager.getInstance().add(info);
                        ArrayList<BreakMsgBean> list = BreakMessageManager.getInstance().getBreakMsgBeans();
                        mView.get().showBreakMessages(list);
                    } else {
                        mView.get().clearBreakMessages();
                    }
                }else if(msg.arg1 == 23038){
                    mView.get().clearBreakMessages();
                }else{
                    mView.get().showBreakCount(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                }
                MethodTrace.exit(10624);
            }
        };

        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(10757);
                // Clearing first makes loadNext a reload: earlier pages are dropped, and the page
                // number read next comes from the emptied manager.
                BreakMessageManager.getInstance().clear();
                // The page size is fixed at 20 and sent as a string, like the page number.
                String pageSize = String.valueOf(20);
                String page = BreakMessageManager.getInstance().getNextPageNumber();
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                String cloudAccount = !TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getEmail() : userInfo.getPhone();
                // A blocking call on the worker with a 15000 timeout argument; its result is
                // posted as what 1.
                BreakMessageInfo info = ProviderFactory.getSaasProvider().getBreakMessageInfo(pageSize, page, cloudAccount, 15000);

                handler.obtainMessage(1, info).sendToTarget();
                MethodTrace.exit(10757);
            }
        };
        rxThread.createThread(onSubscribe);
        MethodTrace.exit(19642);
    }

    @Override
    public void loadPrevious() {
        MethodTrace.enter(19644);
        final LCBusinessHandler handler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(15806);
                // Unlike loadNext, this handler switches on what. A what of 1 appends the page
                // even when it is empty, the local 4003 signal clears the list, and any other what
                // is an error whose arg1 selects the tip.
                switch (msg.what) {
                    case 1:
                        BreakMessageInfo info = (BreakMessageInfo) msg.obj;
                        BreakMessageManager.getInstance().add(info);
                        ArrayList<BreakMsgBean> list = BreakMessageManager.getInstance().getBreakMsgBeans();
                        mView.get().showBreakMessages(list);
                        break;
                    case 4003:
                        mView.get().clearBreakMessages();
                        break;
                    default:
                        mView.get().showBreakCount(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                        break;
                }
                MethodTrace.exit(15806);
            }
        };
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(7189);
                // The manager decides whether another page exists. When none does, a 4003 message
                // is posted without any network call.
                if (!BreakMessageManager.getInstance().hasNextPage()) {
                    // No further page to load
                    handler.obtainMessage(4003).sendToTarget();
                } else {
                    String pageSize = String.valueOf(20);
                    String page = BreakMessageManager.getInstance().getNextPageNumber();
                    UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                    String cloudAccount = !TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getEmail() : userInfo.getPhone();
                    BreakMessageInfo info = ProviderFactory.getSaasProvider().getBreakMessageInfo(pageSize, page, cloudAccount, 15000);
                    handler.obtainMessage(1, info).sendToTarget();
                }
                MethodTrace.exit(7189);
            }
        };
        rxThread.createThread(onSubscribe);
        MethodTrace.exit(19644);
    }
}
