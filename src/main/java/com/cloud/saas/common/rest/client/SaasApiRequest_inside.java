/*
 * Adds the saas header signing to the shared request base. buildSaasApi records the API version,
 * and signHeaders later uses it both inside the signature and as a header. buildSaasApi must
 * therefore run before signing, or the version stays empty.
 */
package com.cloud.saas.common.rest.client;

import com.cloud.saas.common.rest.signature.HttpHsSignature_inside;
import com.cloud.saas.common.rest.utils.Utils_inside;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saas JSON API request of the saas SDK: the same wire form as com.telberen.client.SaasApiRequest
 * (POST /saas/&lt;api method&gt;, {"id", "method", "params"}), signed with the x-pcs-* headers by
 * HttpHsSignature_inside.signSaas over the key set with the client's auth (the app secret digest).
 */
public abstract class SaasApiRequest_inside extends TelberenRequest_inside {
    private String apiVer = "";

    protected boolean buildSaasApi(String apiMethod, String params, String apiVer) {
        // Null becomes an empty string, so the apiver header and the signed version are never
        // null.
        this.apiVer = apiVer == null ? "" : apiVer;
        return buildJsonApi("/saas/", apiMethod, params);
    }

    @Override
    protected Map<String, String> signHeaders(String uri, String methodName, String username, String password,
                                              String dateStr, String sessionId, String extsign) throws Exception {
        HttpHsSignature_inside signature = new HttpHsSignature_inside();
        signature.setMethod(methodName);
        signature.setUri(uri);
        // Computed once and used both in the signature and in the Content-MD5 header, so the two
        // always match.
        String contentMd5 = Utils_inside.base64Md5(getBody());
        signature.setContentMd5(contentMd5);
        // Only a POST with a set content type signs that type; any other request signs an empty
        // string.
        signature.setContentType(getMethod() == Method.POST && getContentType() != null ? getContentType() : "");
        signature.setSvnRev(apiVer);
        signature.setClientUaInfo(TelberenClientEnvironment_inside.getClientUaInfo());
        // A supplied date string is signed as given, otherwise the current time; the x-pcs-date
        // header reads it back from the signature so both agree.
        if (dateStr != null && dateStr.length() > 0) {
            signature.setDateString(dateStr);
        } else {
            signature.setDate(new Date());
        }
        // A fresh 32-character nonce is made on each call, so each signing carries a new nonce.
        signature.setNonceCode(Utils_inside.randomString(32));
        signature.setSessionId(sessionId);
        signature.setUsername(username);
        String sign = signature.signSaas(password);

        Map<String, String> headers = new LinkedHashMap<String, String>();
        headers.put("Content-MD5", contentMd5);
        headers.put("x-pcs-apiver", apiVer);
        headers.put("x-pcs-client", TelberenClientEnvironment_inside.getClientType());
        headers.put("x-pcs-client-source", TelberenClientEnvironment_inside.getClientSource());
        headers.put("x-pcs-client-ua", signature.getClientUaInfo());
        headers.put("x-pcs-date", signature.getDateString());
        headers.put("x-pcs-nonce", signature.getNonceCode());
        if (sessionId != null) {
            headers.put("x-pcs-session-id", sessionId);
        }
        headers.put("x-pcs-username", username);
        headers.put("x-pcs-signature", sign);
        return headers;
    }
}
