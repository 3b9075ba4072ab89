/*
 * Submits a star rating for one break message and reports it to the rest of the message module.
 * The message bean arrives through dispatchBundleData and must be present before setPage runs,
 * because both the worker task and the success callback read breakMsg. setPage sends the score
 * with the user's name and account on a new RxThread. It handles the boolean result on the calling
 * thread's looper.
 */
package app.message.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.message.view.CloseView;
import app.message.view.PagePresenter;
import app.provider2.ProviderFactory;
import app.res.strings.StringIds;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import diagnostics.MethodTrace;

public class EvaluatePresenter<T extends CloseView> extends BasePresenter<T> implements PagePresenter {


    /**
     * The message being rated. It is updated in place on success, so the broadcast carries the new
     * appraise and solved values.
     */
    private BreakMsgBean breakMsg;

    private Context context;

    public EvaluatePresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.enter(17805);
        super.dispatchBundleData(data);
        if(data != null){
            // A bundle without the key leaves breakMsg null.
            breakMsg = (BreakMsgBean) data.getSerializable("breakMsgBean");
        }
        MethodTrace.exit(17805);
    }

    @Override
    public void setPage(final int score) {
        MethodTrace.enter(17806);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        // The handler is bound to Looper.myLooper(), so its callback runs on the thread that
        // called setPage.
        final LCBusinessHandler handler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(11531);
                mView.get().hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        boolean success = (boolean) msg.obj;
                        // On success the view is closed first. The bean then gets the score as its
                        // appraise value and a solved value of "1", and it is broadcast under
                        // "afterStarSet" with action "message_star_set_action". A score of 4 is
                        // stored as "4".
                        if (success) {
                            mView.get().showToastInfo(StringIds.thx_evaluate);
                            mView.get().onClose();
                            Bundle bundle = new Bundle();
                            breakMsg.setAppraise(String.valueOf(score));
                            breakMsg.setSolved("1");
                            bundle.putSerializable("afterStarSet", breakMsg);
                            MessageCenterEvent messageCenterEvent = new MessageCenterEvent("message_star_set_action", bundle);
                            messageCenterEvent.notifyEvent();
                        } else {
                            mView.get().showToastInfo(StringIds.evaluate_failed, Toast.LENGTH_SHORT);
                        }
                        break;
                    // Any other what is a failure whose obj is a BusinessException, shown as a
                    // toast.
                    default:
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                        break;
                }
                MethodTrace.exit(11531);
            }
        };

        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(8765);
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                String userName = userInfo.getNickName();
                // The email, or the phone number when the email is empty, identifies the account
                // on the server.
                String cloudAccount = !TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getEmail() : userInfo.getPhone();
                boolean success = ProviderFactory.getSaasProvider().updateAppraise(String.valueOf(breakMsg.getId()), String.valueOf(score), userName, cloudAccount, 15000);
                handler.obtainMessage(1, success).sendToTarget();
                MethodTrace.exit(8765);
            }
        };
        // Each call creates its own runner and does not store it, so nothing in this class can
        // stop it later.
        RxThread rxThread = new RxThread();
        rxThread.createThread(onSubscribe);
        MethodTrace.exit(17806);
    }
}
