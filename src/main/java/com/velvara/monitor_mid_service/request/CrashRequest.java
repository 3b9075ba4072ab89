/*
 * Sends a payload to the crash endpoint, copying ApiPaths.crashPath when configurePath runs, and
 * returns results as DefaultResponse.
 */
package com.velvara.monitor_mid_service.request;

public class CrashRequest extends TelberenRequest {
    public CrashRequest(String payload) {
        setPayload(payload);
    }

    @Override
    public boolean configurePath() {
        setPath(ApiPaths.crashPath);
        return true;
    }

    @Override
    public BaseResponse createResponse() {
        return new DefaultResponse();
    }
}
