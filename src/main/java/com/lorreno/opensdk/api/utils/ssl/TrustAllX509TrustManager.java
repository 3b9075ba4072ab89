/*
 * Checks client and server certificate chains by handing them to the platform's default X509 trust
 * manager, which is looked up afresh on each call. Failing to find one surfaces as a
 * CertificateException. The static host is only stored and returned and takes no part in these
 * checks.
 */
package com.lorreno.opensdk.api.utils.ssl;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the client's HTTPS connections. It remembers the API host that Client talks
 * to and checks certificates with the platform's trust store.
 */
public class TrustAllX509TrustManager implements X509TrustManager {

    private static volatile String host = "";

    public static void setHost(String apiHost) {
        host = apiHost == null ? "" : apiHost;
    }

    public static String getHost() {
        return host;
    }

    /**
     * Each call builds a new TrustManagerFactory of the default algorithm and returns the first
     * X509TrustManager it offers.
     */
    private X509TrustManager platform() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("no platform trust manager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platform().getAcceptedIssuers();
        } catch (CertificateException e) {
            // This method cannot throw CertificateException, so a lookup failure here yields an
            // empty issuer array.
            return new X509Certificate[0];
        }
    }
}
