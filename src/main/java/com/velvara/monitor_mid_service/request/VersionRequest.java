/*
 * Sends a payload to the last-version endpoint, copying ApiPaths.lastVersionPath at configurePath
 * time, and returns results as VersionResponse.
 */
package com.velvara.monitor_mid_service.request;

public class VersionRequest extends TelberenRequest {
    public VersionRequest(String payload) {
        setPayload(payload);
    }

    @Override
    public boolean configurePath() {
        setPath(ApiPaths.lastVersionPath);
        return true;
    }

    @Override
    public BaseResponse createResponse() {
        return new VersionResponse();
    }
}
