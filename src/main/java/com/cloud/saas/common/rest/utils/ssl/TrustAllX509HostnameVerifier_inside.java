/*
 * Decides whether a TLS peer's certificate names the host being connected to. verify takes the
 * first peer certificate and matches the host against its DNS subject alternative names, or
 * against the subject CN only when no DNS name is present. Each comparison goes through
 * matchesHost, and one shared instance is handed out by getInstance.
 */
package com.cloud.saas.common.rest.utils.ssl;

import diagnostics.MethodTrace;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public class TrustAllX509HostnameVerifier_inside implements HostnameVerifier {
    /**
     * The JVM initializes this holder class once, on its first use from getInstance, so the single
     * instance is created lazily.
     */
    private static class SingletonHolder {
        private static TrustAllX509HostnameVerifier_inside hostnameVerifier;

        static {
            MethodTrace.enter(44455);
            hostnameVerifier = new TrustAllX509HostnameVerifier_inside();
            MethodTrace.exit(44455);
        }
    }

    public static TrustAllX509HostnameVerifier_inside getInstance() {
        MethodTrace.enter(44284);
        TrustAllX509HostnameVerifier_inside trustAllX509HostnameVerifier_inside = SingletonHolder.hostnameVerifier;
        MethodTrace.exit(44284);
        return trustAllX509HostnameVerifier_inside;
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        MethodTrace.enter(44283);
        boolean b = false;
        try {
            // Any exception here or below, such as a peer that was not verified, is caught and
            // printed, and the result stays false.
            X509Certificate[] x509CertificateArray= (X509Certificate[]) sslSession.getPeerCertificates();
            // Host names of the server certificate: DNS entries of the subject alternative names, else the CN of the subject
            X509Certificate x509Certificate = x509CertificateArray[0];
            boolean hasDnsName = false;
            Collection<List<?>> altNames = x509Certificate.getSubjectAlternativeNames();
            if (altNames != null) {
                for (List<?> altName : altNames) {
                    // Each entry is a list of a type code then a value, and code 2 is a dNSName.
                    // Once any DNS name is seen the CN is never consulted, even if no DNS name
                    // matched.
                    if (altName.size() >= 2 && Integer.valueOf(2).equals(altName.get(0)) && altName.get(1) instanceof String) {
                        hasDnsName = true;
                        if (matchesHost(s, (String) altName.get(1))) {
                            b = true;
                            break;
                        }
                    }
                }
            }
            if (!hasDnsName) {
                String name = x509Certificate.getSubjectX500Principal().getName(X500Principal.RFC2253);
                for (String rdn : name.split(",")) {
                    if (rdn.startsWith("CN=")) {
                        // Only the first RDN starting with CN= is compared, and its result is
                        // final.
                        b = matchesHost(s, rdn.substring(3));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(44283);
        return b;
    }

    /**
     * Ignores case, trims the pattern and drops one trailing dot from the host. A leading "*."
     * stands for exactly one non-empty label and needs two more labels after it. With
     * "*.example.com", "a.example.com" matches, but "a.b.example.com" and "example.com" do not,
     * and "*.com" matches nothing.
     */
    private static boolean matchesHost(String host, String pattern) {
        if (host == null || pattern == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        pattern = pattern.trim().toLowerCase(Locale.ROOT);
        if (host.endsWith(".")) {
            host = host.substring(0, host.length() - 1);
        }
        if (pattern.startsWith("*.")) {
            String suffix = pattern.substring(1);
            if (suffix.indexOf('.', 1) < 0 || !host.endsWith(suffix)) {
                return false;
            }
            String label = host.substring(0, host.length() - suffix.length());
            return label.length() > 0 && label.indexOf('.') < 0;
        }
        return host.equals(pattern);
    }
}
