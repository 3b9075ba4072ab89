/*
 * Runs two account requests on a background thread through RxThread and posts each result to the
 * caller's Handler as a message with what = 1. requestUniAccountInfo sends the string returned by
 * the provider's requestAccessKey. verifyUniAccount sends the Boolean returned by
 * verifyAccountInfo. Both pass 10000 to the provider. The callback and state fields are only
 * assigned in the constructor.
 */
package c.h.a.a.c.devicetime;

import android.content.Context;
import android.os.Handler;

import app.core.base.common.contract.mvp.EmptyContract;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

public class UniAccountRequester {

    private EmptyContract callback;
    private int state;

    public UniAccountRequester(Context context, EmptyContract callback) {
        MethodTrace.enter(260);
        state = 0;
        // The thread is created once here and reused for every request; the field is declared
        // below.
        this.thread = new RxThread();
        this.callback = callback;
        MethodTrace.exit(260);
    }

    private RxThread thread;

    public void requestUniAccountInfo(final UniAccountUniversalInfo info, final Handler replyTo) {
        MethodTrace.enter(265);
        BaseRxOnSubscribe result = new BaseRxOnSubscribe(replyTo) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(1660);
                String verifyCode = ProviderFactory.getSaasProvider().requestAccessKey(info, 10000);
                // With a null replyTo the request still runs but its result is dropped. A
                // BusinessException from the provider skips the message and propagates out of
                // doTask.
                if (null != replyTo)
                    replyTo.obtainMessage(1, verifyCode).sendToTarget();
                MethodTrace.exit(1660);
            }
        };
        thread.createThread(result);
        MethodTrace.exit(265);
    }

    public void verifyUniAccount(final UniAccountUniversalInfo info, final Handler replyTo) {
        MethodTrace.enter(264);
        BaseRxOnSubscribe result = new BaseRxOnSubscribe(replyTo) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(259);
                boolean isSuccess = ProviderFactory.getSaasProvider().verifyAccountInfo(info, 10000);
                if (null != replyTo)
                    replyTo.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(259);
            }
        };
        thread.createThread(result);
        MethodTrace.exit(264);
    }

}
