/*
 * Sends a payload to the event-track endpoint, reading ApiPaths.eventTrackPath when configurePath
 * runs, so an earlier setBaseUrl takes effect.
 */
package com.velvara.monitor_mid_service.request;

public class EventTrackRequest extends TelberenRequest {

    public EventTrackRequest(String payload) {
        setPayload(payload);
    }

    @Override
    public boolean configurePath() {
        setPath(ApiPaths.eventTrackPath);
        return true;
    }

    @Override
    public BaseResponse createResponse() {
        return new EventTrackResponse();
    }
}
