/*
 * Saas requests are built by buildJsonApi under "/saas/", remembering the API revision for
 * x-pcs-apiver. Signing loads an HttpHsSignature with method, URI, body MD5, content type,
 * revision, client UA, date, nonce, session and username, signs with signSaas and
 * signKey(password), and copies the signed values into headers.
 */
package com.telberen.client;

import com.telberen.signature.HttpHsSignature;
import com.telberen.utils.Utils;

import java.util.Map;

/**
 * Request of the saas JSON API: POST /saas/&lt;api method&gt; with
 * {"id": n, "method": "&lt;api method&gt;", "params": {...}}, signed with the x-pcs-* headers
 * (HttpHsSignature.signSaas, HMAC-SHA256 over the user's password digest, or the app secret
 * before login). x-pcs-apiver carries the API revision given to buildSaasApi.
 */
public abstract class SaasApiRequest extends TelberenRequest {
    public static final String URI_PREFIX = "/saas/";

    /**
     * Empty until a build sets it; a null revision is stored as empty.
     */
    private String apiVer = "";

    protected boolean buildSaasApi(String apiMethod, String params) {
        // Uses the environment's API version as the revision.
        return buildSaasApi(apiMethod, params, TelberenClientEnvironment.getApiVersion());
    }

    protected boolean buildSaasApi(String apiMethod, String params, String apiVer) {
        this.apiVer = apiVer == null ? "" : apiVer;
        return buildJsonApi(URI_PREFIX, apiMethod, params);
    }

    public String getApiVer() {
        return apiVer;
    }

    @Override
    protected Map<String, String> signHeaders(String uri, String methodName, String username, String password,
                                              String dateStr, String sessionId, String extsign) throws Exception {
        HttpHsSignature signature = new HttpHsSignature();
        signature.setMethod(methodName);
        signature.setUri(uri);
        // Computed once, so the signed and the sent MD5 match.
        String contentMd5 = Utils.base64Md5(getBody());
        signature.setContentMd5(contentMd5);
        // Content type is signed only for POST with a set type, else an empty string.
        String contentType = getMethod() == Method.POST && getContentType() != null ? getContentType() : "";
        signature.setContentType(contentType);
        signature.setSvnRev(apiVer);
        signature.setClientUaInfo(TelberenClientEnvironment.getClientUaInfo());
        // A given date string is signed as is, otherwise the current time.
        if (dateStr != null && dateStr.length() > 0) {
            signature.setDateString(dateStr);
        } else {
            signature.setDate(now());
        }
        signature.setNonceCode(nonce());
        // The session id is part of the signature here, as well as its header.
        signature.setSessionId(sessionId);
        signature.setUsername(username);
        String sign = signature.signSaas(signKey(password));

        Map<String, String> headers = newHeaders();
        // Always sent: MD5, revision, client, client UA, date, nonce, username, signature; session
        // id when non-null, extsign when non-empty.
        headers.put("Content-MD5", contentMd5);
        headers.put("x-pcs-apiver", signature.getSvnRev());
        // Taken straight from the environment, not from the signature.
        headers.put("x-pcs-client", TelberenClientEnvironment.getClient());
        headers.put("x-pcs-client-ua", signature.getClientUaInfo());
        headers.put("x-pcs-date", signature.getDateString());
        headers.put("x-pcs-nonce", signature.getNonceCode());
        if (sessionId != null) {
            headers.put("x-pcs-session-id", sessionId);
        }
        headers.put("x-pcs-username", username);
        headers.put("x-pcs-signature", sign);
        if (extsign != null && extsign.length() > 0) {
            headers.put("x-pcs-extsign", extsign);
        }
        return headers;
    }
}
