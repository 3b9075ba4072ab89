/*
 * Civil requests are built by buildJsonApi under the "/civil/" prefix and signed by hsSignHeaders,
 * which the device requests share. It loads an HttpHsSignature with the method, URI, environment
 * values, body MD5, date, nonce and username, signs it with signKey(password), then copies the
 * signed values into headers so the server can rebuild the same input.
 */
package com.telberen.client;

import com.telberen.signature.HttpHsSignature;
import com.telberen.utils.Utils;

import java.util.Map;

/**
 * Request of the civil JSON API: POST /civil/&lt;api method&gt; with
 * {"id": n, "method": "&lt;api method&gt;", "params": {...}}, signed with the x-hs-* headers
 * (HttpHsSignature.sign, HMAC-SHA1 over the user's password digest, or the app secret before
 * login), carrying the API version, app id and project of TelberenClientEnvironment.
 */
public abstract class CivilApiRequest extends TelberenRequest {
    public static final String URI_PREFIX = "/civil/";

    protected boolean buildCivilApi(String apiMethod, String params) {
        return buildJsonApi(URI_PREFIX, apiMethod, params);
    }

    @Override
    protected Map<String, String> signHeaders(String uri, String methodName, String username, String password,
                                              String dateStr, String sessionId, String extsign) throws Exception {
        return hsSignHeaders(this, uri, methodName, username, password, dateStr, sessionId, extsign);
    }

    /** x-hs-* headers shared by the civil and the device (DMS) requests. */
    static Map<String, String> hsSignHeaders(TelberenRequest request, String uri, String methodName,
                                             String username, String password, String dateStr,
                                             String sessionId, String extsign) throws Exception {
        HttpHsSignature signature = new HttpHsSignature();
        signature.setMethod(methodName);
        signature.setUri(uri);
        signature.setVersion(TelberenClientEnvironment.getApiVersion());
        signature.setOldvAppid(TelberenClientEnvironment.getClient());
        signature.setOldvProject(TelberenClientEnvironment.getProject());
        signature.setClientUaInfo(TelberenClientEnvironment.getClientUaInfo());
        // Computed once, so the signed and the sent MD5 match.
        String contentMd5 = Utils.base64Md5(request.getBody());
        signature.setContentMd5(contentMd5);
        // A given date string (such as a server time) is signed as is, otherwise the current time;
        // the header reads it back from the signature, so it always equals what was signed.
        if (dateStr != null && dateStr.length() > 0) {
            signature.setDateString(dateStr);
        } else {
            signature.setDate(now());
        }
        // A fresh nonce for each signing.
        signature.setNonceCode(nonce());
        signature.setUsername(username);
        String sign = signature.sign(signKey(password));

        Map<String, String> headers = newHeaders();
        headers.put("x-hs-apiver", signature.getVersion());
        // App id, client UA and project go out only when non-empty; version, MD5, date, nonce,
        // username and signature always.
        if (signature.getOldvAppid().length() > 0) {
            headers.put("x-hs-appid", signature.getOldvAppid());
        }
        if (signature.getClientUaInfo().length() > 0) {
            headers.put("x-hs-client-ua", signature.getClientUaInfo());
        }
        headers.put("x-hs-contentmd5", contentMd5);
        headers.put("x-hs-date", signature.getDateString());
        headers.put("x-hs-nonce", signature.getNonceCode());
        if (signature.getOldvProject().length() > 0) {
            headers.put("x-hs-project", signature.getOldvProject());
        }
        headers.put("x-hs-username", username);
        headers.put("x-hs-signature", sign);
        // Sent whenever non-null, even empty; extsign only when non-empty.
        if (sessionId != null) {
            headers.put("x-hs-session-id", sessionId);
        }
        if (extsign != null && extsign.length() > 0) {
            headers.put("x-hs-extsign", extsign);
        }
        return headers;
    }
}
