/*
 * Turns a "METHOD /path" message into the request's method, URI, XML content type and body. On any
 * malformed message it logs an error and returns false before any setter runs. Signing reuses the
 * civil API's x-hs-* headers.
 */
package com.telberen.client;

import java.util.Map;

/**
 * Request that the cloud relays to one device (DMS): build() gives buildDmsApi a message
 * "&lt;METHOD&gt; /device/&lt;device id&gt;/&lt;command&gt;[/&lt;optional&gt;]" and an XML body
 * (&lt;body&gt;...&lt;/body&gt;). Signed with the same x-hs-* headers as the civil API.
 */
public abstract class DmsApiRequest extends TelberenRequest {

    protected boolean buildDmsApi(String message, String body) {
        if (message == null) {
            TelberenClientEnvironment.getLogger().e("dms message is null");
            return false;
        }
        // Trimmed, so the first space splits method from path: "GET /device/abc/status" gives
        // "GET" and "/device/abc/status"; no space fails.
        String text = message.trim();
        int space = text.indexOf(' ');
        if (space <= 0) {
            TelberenClientEnvironment.getLogger().e("bad dms message: " + message);
            return false;
        }
        String methodName = text.substring(0, space).trim();
        String path = text.substring(space + 1).trim();
        // The path must be absolute.
        if (!path.startsWith("/")) {
            TelberenClientEnvironment.getLogger().e("bad dms uri: " + message);
            return false;
        }
        // Case-insensitive, so "post" works; any other method is refused.
        if ("GET".equalsIgnoreCase(methodName)) {
            setMethod(Method.GET);
        } else if ("POST".equalsIgnoreCase(methodName)) {
            setMethod(Method.POST);
        } else {
            TelberenClientEnvironment.getLogger().e("unsupported dms method: " + methodName);
            return false;
        }
        setUri(path);
        setContentType("application/xml; charset=UTF-8");
        setBody(body);
        return true;
    }

    @Override
    protected Map<String, String> signHeaders(String uri, String methodName, String username, String password,
                                              String dateStr, String sessionId, String extsign) throws Exception {
        return CivilApiRequest.hsSignHeaders(this, uri, methodName, username, password, dateStr, sessionId, extsign);
    }
}
