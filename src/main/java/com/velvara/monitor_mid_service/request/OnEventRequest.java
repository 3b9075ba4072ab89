/*
 * Sends a payload to the on-event endpoint, copying ApiPaths.onEventPath at configurePath time,
 * and returns results as OnEventResponse.
 */
package com.velvara.monitor_mid_service.request;

public class OnEventRequest extends TelberenRequest {
    public OnEventRequest(String payload) {
        setPayload(payload);
    }

    @Override
    public boolean configurePath() {
        setPath(ApiPaths.onEventPath);
        return true;
    }

    @Override
    public BaseResponse createResponse() {
        return new OnEventResponse();
    }
}
