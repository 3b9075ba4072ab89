package com.cloud.saas.common.rest.client;

import com.telberen.client.TelberenRequest;

import java.net.HttpURLConnection;

/**
 * Request of the saas SDK's REST client (TelberenClient_inside). It signs without an extra
 * signature and answers with a TelberenResponse_inside.
 */
public abstract class TelberenRequest_inside extends TelberenRequest {

    @Override
    public abstract TelberenResponse_inside createResponse();

    public boolean sign(HttpURLConnection connection, String username, String password, String dateStr,
                        String sessionId) {
        return sign(connection, username, password, dateStr, sessionId, null);
    }
}
