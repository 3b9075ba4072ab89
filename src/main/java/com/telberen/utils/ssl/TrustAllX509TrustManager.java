package com.telberen.utils.ssl;

import com.cloud.saas.common.rest.utils.ssl.TrustAllX509TrustManager_inside;

import javax.net.ssl.TrustManager;

/**
 * Trust manager of the REST client: checks the server chain the same way as the saas SDK's
 * TrustAllX509TrustManager_inside and remembers the host the client talks to.
 */
public class TrustAllX509TrustManager extends TrustAllX509TrustManager_inside {
    private static volatile String sHost;

    private static class SingletonHolder {
        private static final TrustManager[] trustManager = new TrustManager[]{new TrustAllX509TrustManager()};
    }

    public static TrustManager[] getInstance() {
        return SingletonHolder.trustManager;
    }

    /** Host (host[:port]) that the client is set to; kept for the checks' log lines. */
    public static void setHost(String host) {
        sHost = host;
    }

    public static String getHost() {
        return sHost;
    }
}
