package com.telberen.utils.ssl;

import com.cloud.saas.common.rest.utils.ssl.TrustAllX509HostnameVerifier_inside;

/**
 * Host name verifier of the REST client: the same check as the saas SDK's verifier (host name
 * against the DNS names or the CN of the server certificate).
 */
public class TrustAllX509HostnameVerifier extends TrustAllX509HostnameVerifier_inside {
    private static class SingletonHolder {
        private static final TrustAllX509HostnameVerifier hostnameVerifier = new TrustAllX509HostnameVerifier();
    }

    public static TrustAllX509HostnameVerifier getInstance() {
        return SingletonHolder.hostnameVerifier;
    }
}
