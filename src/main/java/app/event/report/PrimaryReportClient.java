/*
 * Singleton HTTP client that the reporter uses for tourist and user event uploads. setServerHost
 * sets the target, choosing the second setHost argument from whether the host contains ":443".
 * send runs a request through executeRequest with a 5000 socket timeout, logs the request and
 * response, and turns IOException into EventException. A null request returns null without any
 * network call.
 */
package app.event.report;

import android.text.TextUtils;

import com.telberen.client.TelberenClient;
import com.telberen.client.TelberenRequest;
import com.telberen.client.TelberenResponse;
import com.mm.android.eventcollectionmodule.JJEvent.exception.EventException;
import com.mm.android.mobilecommon.utils.LogUtil;
import diagnostics.MethodTrace;

import java.io.IOException;

/**
 * 上报API接口请求客户端
 */
class PrimaryReportClient extends TelberenClient {
    private static volatile PrimaryReportClient instance;

    private PrimaryReportClient() {
    }

    public static PrimaryReportClient getInstance() {
        MethodTrace.enter(66891);
        // Double-checked lazy creation guarded by this class's lock; the volatile field publishes
        // the finished instance.
        if (instance == null) {
            synchronized (PrimaryReportClient.class) {
                if (instance == null) {
                    instance = new PrimaryReportClient();
                }
            }
        }
        var primaryReportClient = instance;
        MethodTrace.exit(66891);
        return primaryReportClient;
    }

    public void setServerHost(String host) {
        MethodTrace.enter(66892);
        // A null or empty host leaves the previous host setting unchanged.
        if (TextUtils.isEmpty(host)) {
            MethodTrace.exit(66892);
        } else {
            var https = host.contains(":443");
            // For example, "host:443" passes 1 and "host:80" passes 0.
            super.setHost(host, https ? 1 : 0);
            MethodTrace.exit(66892);
        }
    }

    private <T extends TelberenResponse> T executeRequest(TelberenRequest request, int socketTimeout) {
        MethodTrace.enter(66894);
        TelberenResponse response = null;
        if (request != null) {
            try {
                LogUtil.d("JJEvent-->", "TelberenResponse REQUEST Start =" + request.getClass().getSimpleName());
                response = super.request(request, socketTimeout);
                LogUtil.d("JJEvent-->", "TelberenResponse REQUEST End ContentType=" + request.getContentType() + " body= " + request.getBody()
                        + "-----Method=" + request.getMethod()
                        + "-----Uri=" + request.getUri());
            } catch (IOException e) {
                LogUtil.d("JJEvent-->", e.getMessage());
                MethodTrace.exit(66894);
                // EventException is thrown without a throws clause, so it is unchecked; the
                // reporter's catch-all blocks absorb it.
                throw new EventException(e.getCause());
            }
        }
        if (response != null) {
            LogUtil.d("JJEvent-->", "TelberenResponse RESPONSE NAME =" + response.getClass().getName()
                    + "-----body=" + response.getBody()
                    + "-----code=" + response.getCode()
                    + "-----desc=" + response.getDesc());
        }
        MethodTrace.exit(66894);
        // Unchecked cast: the caller's declared response type decides T, and a mismatch fails at
        // the caller's assignment.
        return (T) response;
    }

    <T extends TelberenResponse> T send(TelberenRequest request) {
        MethodTrace.enter(66893);
        var t = (T) this.executeRequest(request, 5000);
        MethodTrace.exit(66893);
        return t;
    }
}
