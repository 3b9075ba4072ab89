/*
 * Sends a payload to the view endpoint, copying ApiPaths.viewPath at configurePath time, and
 * returns results as DefaultResponse.
 */
package com.velvara.monitor_mid_service.request;

public class ViewRequest extends TelberenRequest {
    public ViewRequest(String payload) {
        setPayload(payload);
    }

    @Override
    public boolean configurePath() {
        setPath(ApiPaths.viewPath);
        return true;
    }

    @Override
    public BaseResponse createResponse() {
        return new DefaultResponse();
    }
}
