/*
 * Fetches an info string from the SaaS provider on a background thread and posts it to a Handler.
 * One shared instance comes from getInstance, and the nested holder builds it lazily. Each
 * fetchInfo call starts its own RxThread, so overlapping calls run independently.
 */
package app.device.add;

import android.os.Handler;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import diagnostics.MethodTrace;

public class NetInfoFetcher {

    int timeoutMs = 10000;

    private NetInfoFetcher() {
    }

    /**
     * The JVM initialises Holder once, on first access, so getInstance needs no locking.
     */
    private static class Holder {
        private static NetInfoFetcher instance;

        static {
            MethodTrace.begin(20885);
            instance = new NetInfoFetcher();
            MethodTrace.end(20885);
        }
    }

    public static NetInfoFetcher getInstance() {
        MethodTrace.begin(20943);
        NetInfoFetcher instance = Holder.instance;
        MethodTrace.end(20943);
        return instance;
    }

    public void fetchInfo(final Handler handler) {
        MethodTrace.begin(20944);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(24227);
                String info = ProviderFactory.getSaasProvider().queryInfo(timeoutMs);
                Handler hander = getHander();
                if (hander != null) {
                    // The message has what 1 and obj the info string; nothing is sent when
                    // getHander returns null.
                    hander.obtainMessage(1, info).sendToTarget();
                }
                MethodTrace.end(24227);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(task);
        MethodTrace.end(20944);
    }
}
