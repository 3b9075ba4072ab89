/*
 * Accepts a server certificate chain only if it links, by issuer names and signatures, to one of
 * two root certificates parsed from PEM text when the class initializes. checkServerTrusted walks
 * the chain from its last element to the leaf, checking each certificate against the root or
 * against a later CA certificate in the chain. If that pass fails for the first root, the whole
 * pass is repeated for the second. The static root fields are shared by every instance and are set
 * by the static initializer before getInstance can return the single instance.
 */
package com.cloud.saas.common.rest.utils.ssl;

import diagnostics.MethodTrace;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TrustAllX509TrustManager_inside implements X509TrustManager {
    /**
     * These hold the PEM text of the two roots and the certificates parsed from it. A parse
     * failure leaves the certificate fields null.
     */
    private static String certBytes, certBytesE;
    private static X509Certificate rootCert, rootCertE;

    /**
     * The JVM initializes this holder once, on first access from getInstance, so the one-element
     * array is built lazily and then shared by all callers.
     */
    private static class SingletonHolder {
        private static TrustManager[] trustManager;

        static {
            MethodTrace.enter(44454);
            trustManager = new TrustManager[]{new TrustAllX509TrustManager_inside()};
            MethodTrace.exit(44454);
        }
    }

    public static TrustManager[] getInstance() {
        MethodTrace.enter(45176);
        TrustManager[] trustManagerArray = SingletonHolder.trustManager;
        MethodTrace.exit(45176);
        return trustManagerArray;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        MethodTrace.enter(45177);
        // A null or empty chain, or a null or empty authType, is rejected before any certificate
        // is examined. MethodTrace.exit is called before each throw, so every enter is paired with
        // an exit.
        if (chain == null || chain.length == 0) {
            CertificateException certificateException = new CertificateException("Certificate chain is invalid");
            MethodTrace.exit(45177);
            throw certificateException;
        }
        if (authType == null || authType.length() == 0) {
            CertificateException certificateException = new CertificateException("Authentication type is invalid");
            MethodTrace.exit(45177);
            throw certificateException;
        }
        try {
            // Each certificate must be signed by the first root or by another certificate of the chain
            for (int i = chain.length - 1; i >= 0; i--) {
                int m = 0;
                chain[i].checkValidity();
                if (chain[i].getIssuerDN().hashCode() != rootCert.getSubjectDN().hashCode()) {
                    for (int j = i + 1; j < chain.length; j++) {
                        if (chain[j].getBasicConstraints() != -1 && chain[i].getIssuerDN().hashCode() == chain[j].getSubjectDN().hashCode()) {
                            chain[i].verify(chain[j].getPublicKey());
                            m = 1;
                            break;
                        }
                    }
                } else {
                    chain[i].verify(rootCert.getPublicKey());
                    m = 1;
                }
                // m stays 0 when neither the root nor any later CA matched the issuer name. The
                // certificate then has no signer, and the chain fails.
                if (m == 0) {
                    CertificateException certificateException = new CertificateException();
                    MethodTrace.exit(45177);
                    throw certificateException;
                }
            }
        } catch (Exception e) {
            // Same check against the second root
            try {
                // Any failure in the first pass lands here, including an expired certificate, a
                // bad signature or a missing signer. The whole walk then restarts against
                // rootCertE, so a chain is accepted if either pass completes.
                for (int i = chain.length - 1; i >= 0; i--) {
                    int m = 0;
                    chain[i].checkValidity();
                    if (chain[i].getIssuerDN().hashCode() != rootCertE.getSubjectDN().hashCode()) {
                        for (int j = i + 1; j < chain.length; j++) {
                            if (chain[j].getBasicConstraints() != -1 && chain[i].getIssuerDN().hashCode() == chain[j].getSubjectDN().hashCode()) {
                                chain[i].verify(chain[j].getPublicKey());
                                m = 1;
                                break;
                            }
                        }
                    } else {
                        chain[i].verify(rootCertE.getPublicKey());
                        m = 1;
                    }
                    if (m == 0) {
                        CertificateException certificateException = new CertificateException();
                        MethodTrace.exit(45177);
                        throw certificateException;
                    }
                }
            } catch (Exception e1) {
                // A failure against both roots is reported with the second pass's cause attached.
                // The first pass's cause is not kept.
                CertificateException certificateException = new CertificateException(e1);
                MethodTrace.exit(45177);
                throw certificateException;
            }
        }
        MethodTrace.exit(45177);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    static {
        try {
            MethodTrace.enter(45178);
            // Both strings are PEM-encoded X.509 certificates, and generateCertificate reads only
            // the first certificate from each stream.
            certBytes = "-----BEGIN CERTIFICATE-----\n" +
                    "MIIDdTCCAl2gAwIBAgILBAAAAAABFUtaw5QwDQYJKoZIhvcNAQEFBQAwVzELMAkGA1UEBhMCQkUx\n" +
                    "GTAXBgNVBAoTEEdsb2JhbFNpZ24gbnYtc2ExEDAOBgNVBAsTB1Jvb3QgQ0ExGzAZBgNVBAMTEkds\n" +
                    "b2JhbFNpZ24gUm9vdCBDQTAeFw05ODA5MDExMjAwMDBaFw0yODAxMjgxMjAwMDBaMFcxCzAJBgNV\n" +
                    "BAYTAkJFMRkwFwYDVQQKExBHbG9iYWxTaWduIG52LXNhMRAwDgYDVQQLEwdSb290IENBMRswGQYD\n" +
                    "VQQDExJHbG9iYWxTaWduIFJvb3QgQ0EwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDa\n" +
                    "DuaZjc6j40+Kfvvxi4Mla+pIH/EqsLmVEQS98GPR4mdmzxzdzxtIK+6NiY6arymAZavpxy0Sy6sc\n" +
                    "THAHoT0KMM0VjU/43dSMUBUc71DuxC73/OlS8pF94G3VNTCOXkNz8kHp1Wrjsok6Vjk4bwY8iGlb\n" +
                    "Kk3Fp1S4bInMm/k8yuX9ifUSPJJ4ltbcdG6TRGHRjcdGsnUOhugZitVtbNV4FpWi6cgKOOvyJBNP\n" +
                    "c1STE4U6G7weNLWLBYy5d4ux2x8gkasJU26Qzns3dLlwR5EiUWMWea6xrkEmCMgZK9FGqkjWZCrX\n" +
                    "gzT/LCrBbBlDSgeF59N89iFo7+ryUp9/k5DPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV\n" +
                    "HRMBAf8EBTADAQH/MB0GA1UdDgQWBBRge2YaRQ2XyolQL30EzTSo//z9SzANBgkqhkiG9w0BAQUF\n" +
                    "AAOCAQEA1nPnfE920I2/7LqivjTFKDK1fPxsnCwrvQmeU79rXqoRSLblCKOzyj1hTdNGCbM+w6Dj\n" +
                    "Y1Ub8rrvrTnhQ7k4o+YviiY776BQVvnGCv04zcQLcFGUl5gE38NflNUVyRRBnMRddWQVDf9VMOyG\n" +
                    "j/8N7yy5Y0b2qvzfvGn9LhJIZJrglfCm7ymPAbEVtQwdpf5pLGkkeB6zpxxxYu7KyJesF12KwvhH\n" +
                    "hm4qxFYxldBniYUr+WymXUadDKqC5JlR3XC321Y9YeRq4VzW9v493kHMB65jUr9TU/Qr6cf9tveC\n" +
                    "X4XSQRjbgbMEHMUfpIBvFSDJ3gyICh3WZlXi/EjJKSZp4A==\n" +
                    "-----END CERTIFICATE-----\n\n";
            certBytesE = "-----BEGIN CERTIFICATE-----\n" +
                    "MIIEADCCAuigAwIBAgIBADANBgkqhkiG9w0BAQUFADBjMQswCQYDVQQGEwJVUzEh\n" +
                    "MB8GA1UEChMYVGhlIEdvIERhZGR5IEdyb3VwLCBJbmMuMTEwLwYDVQQLEyhHbyBE\n" +
                    "YWRkeSBDbGFzcyAyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTA0MDYyOTE3\n" +
                    "MDYyMFoXDTM0MDYyOTE3MDYyMFowYzELMAkGA1UEBhMCVVMxITAfBgNVBAoTGFRo\n" +
                    "ZSBHbyBEYWRkeSBHcm91cCwgSW5jLjExMC8GA1UECxMoR28gRGFkZHkgQ2xhc3Mg\n" +
                    "MiBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCCASAwDQYJKoZIhvcNAQEBBQADggEN\n" +
                    "ADCCAQgCggEBAN6d1+pXGEmhW+vXX0iG6r7d/+TvZxz0ZWizV3GgXne77ZtJ6XCA\n" +
                    "PVYYYwhv2vLM0D9/AlQiVBDYsoHUwHU9S3/Hd8M+eKsaA7Ugay9qK7HFiH7Eux6w\n" +
                    "wdhFJ2+qN1j3hybX2C32qRe3H3I2TqYXP2WYktsqbl2i/ojgC95/5Y0V4evLOtXi\n" +
                    "EqITLdiOr18SPaAIBQi2XKVlOARFmR6jYGB0xUGlcmIbYsUfb18aQr4CUWWoriMY\n" +
                    "avx4A6lNf4DD+qta/KFApMoZFv6yyO9ecw3ud72a9nmYvLEHZ6IVDd2gWMZEewo+\n" +
                    "YihfukEHU1jPEX44dMX4/7VpkI+EdOqXG68CAQOjgcAwgb0wHQYDVR0OBBYEFNLE\n" +
                    "sNKR1EwRcbNhyz2h/t2oatTjMIGNBgNVHSMEgYUwgYKAFNLEsNKR1EwRcbNhyz2h\n" +
                    "/t2oatTjoWekZTBjMQswCQYDVQQGEwJVUzEhMB8GA1UEChMYVGhlIEdvIERhZGR5\n" +
                    "IEdyb3VwLCBJbmMuMTEwLwYDVQQLEyhHbyBEYWRkeSBDbGFzcyAyIENlcnRpZmlj\n" +
                    "YXRpb24gQXV0aG9yaXR5ggEAMAwGA1UdEwQFMAMBAf8wDQYJKoZIhvcNAQEFBQAD\n" +
                    "ggEBADJL87LKPpH8EsahB4yOd6AzBhRckB4Y9wimPQoZ+YeAEW5p5JYXMP80kWNy\n" +
                    "OO7MHAGjHZQopDH2esRU1/blMVgDoszOYtuURXO1v0XJJLXVggKtI3lpjbi2Tc7P\n" +
                    "TMozI+gciKqdi0FuFskg5YmezTvacPd+mSYgFFQlq25zheabIZ0KbIIOqPjCDPoQ\n" +
                    "HmyW74cNxA9hi63ugyuV+I6ShHI56yDqg+2DzZduCLzrTia2cyvk0/ZM/iZx4mER\n" +
                    "dEr/VxqHD3VILs9RaRegAhJhldXRQLIQTO7ErBBDpqWeCtWVYpoNz4iCxTIM5Cuf\n" +
                    "ReYNnyicsbkqWletNw+vHX/bvZ8=\n" +
                    "-----END CERTIFICATE-----\n";

            // The two certificates are parsed one after the other. If the first parse throws, the
            // second is never attempted and both certificate fields stay null.
            InputStream in = null;
            InputStream inE = null;
            try {
                in = new ByteArrayInputStream(certBytes.getBytes("UTF-8"));

                rootCert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);

                inE = new ByteArrayInputStream(certBytesE.getBytes("UTF-8"));

                rootCertE = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(inE);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    in.close();
                    if (inE != null)
                        inE.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // The exit is traced in the outer finally, so it runs even when the body throws.
            MethodTrace.exit(45178);
        }
    }
}
