/*
 * Sends a payload to the session endpoint, copying ApiPaths.sessionPath at configurePath time, and
 * returns results as DefaultResponse.
 */
package com.velvara.monitor_mid_service.request;

public class SessionRequest extends TelberenRequest {
    public SessionRequest(String payload) {
        setPayload(payload);
    }

    @Override
    public boolean configurePath() {
        setPath(ApiPaths.sessionPath);
        return true;
    }

    @Override
    public BaseResponse createResponse() {
        return new DefaultResponse();
    }
}
