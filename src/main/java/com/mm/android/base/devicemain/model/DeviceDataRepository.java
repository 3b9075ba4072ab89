/*
 * Runs user-account requests against the SaaS provider on a background RxThread and returns
 * results through Android Handler messages. Each public method wraps one blocking provider call in
 * a BaseRxOnSubscribe and hands it to the shared thread from getThread, so the calls return at
 * once. When a Handler is given, the result is posted as a message with what 1 and the result as
 * obj. loadEngineerRanks saves its result through the main provider instead. Timeouts are 15000
 * for most queries and 120000 for the user-info lookup.
 */
package com.mm.android.base.devicemain.model;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.mm.android.mobilecommon.base.BaseProvider;
import com.mm.android.mobilecommon.entity.main.UpdatePlatformInfo;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.IThread;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceDataRepository implements DeviceDataSource {

    /**
     * Created lazily by getThread; volatile so a thread that sees it non-null also sees the fully
     * built RxThread.
     */
    private volatile RxThread thread;

    @Override
    public void fetchUpdateInfo(final String account, final String secret, final Handler handler) {
        MethodTrace.enter(99);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(94);
                UpdatePlatformInfo data = ProviderFactory.getSaasProvider().queryUpdatePlatformInfo(account, secret, 15000);
                // A null handler is allowed: the query still runs, but its result is discarded.
                if (handler != null) {
                    handler.obtainMessage(1, data).sendToTarget();
                }
                MethodTrace.exit(94);
            }
        };
        getThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(99);
    }

    @Override
    public void loadEngineerRanks(Context context) {
        MethodTrace.enter(102);
        // No handler is attached; the ranks are persisted rather than reported.
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(null) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(242);
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                // Email is preferred as the account key, and the phone is used only when the email
                // is empty and a phone exists. For example, an empty email with a set phone gives
                // the phone, and both empty gives the empty email.
                String loginAccount = userInfo.getEmail();
                if (TextUtils.isEmpty(loginAccount) && !TextUtils.isEmpty(userInfo.getPhone())) {
                    loginAccount = userInfo.getPhone();
                }
                List<ShowEngineerRankBean> lists = ProviderFactory.getSaasProvider().queryEngineerRanks(loginAccount,15000);
                // A null reply is saved as an empty list, so saveEngineerRanks always receives a
                // non-null list.
                if (lists != null) {
                    ProviderFactory.getDmssMainProvider().saveEngineerRanks(lists);
                } else {
                    ProviderFactory.getDmssMainProvider().saveEngineerRanks(new ArrayList<>());
                }
                MethodTrace.exit(242);
            }
        };
        getThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(102);
    }

    @Override
    public void verifyCredentials(final String account, final String secret, final Handler handler) {
        MethodTrace.enter(100);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(240);
                boolean data = ProviderFactory.getSaasProvider().verifyPassword(account, secret,15000);
                if (handler != null) {
                    // The boolean is autoboxed, so receivers get msg.obj as a Boolean.
                    handler.obtainMessage(1, data).sendToTarget();
                }
                MethodTrace.exit(240);
            }
        };
        getThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(100);
    }

    @Override
    public void fetchUserInfo(final String account, final String phone, final String email, final String loginAccount, final Handler handler) {
        MethodTrace.enter(98);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(93);
                // The four strings are passed to queryUserInfo in the order received, with a
                // 120000 timeout instead of the 15000 used by the other queries.
                UniUserInfo data = ProviderFactory.getSaasProvider().queryUserInfo(account, phone, email, loginAccount,120000);
                if (handler != null) {
                    handler.obtainMessage(1, data).sendToTarget();
                }
                MethodTrace.exit(93);
            }
        };
        getThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(98);
    }

    protected IThread getThread() {
        MethodTrace.enter(96);
        // Double-checked locking: the unsynchronized test skips the lock once the thread exists,
        // and the second test inside the lock stops two callers from each creating one.
        if (thread == null) {
            // The lock is the BaseProvider class object, not this repository, so it is shared with
            // any other code that locks that class.
            synchronized (BaseProvider.class) {
                try {
                    if (thread == null) {
                        thread = new RxThread();
                    }
                } catch (Throwable e) {
                    // The trace exit is recorded before rethrowing, so enter and exit stay paired
                    // when construction fails.
                    MethodTrace.exit(96);
                    throw e;
                }
            }
        }
        // Reading the volatile field once into a local returns the same instance that was checked.
        RxThread current = thread;
        MethodTrace.exit(96);
        return current;
    }
}
