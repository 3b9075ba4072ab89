/*
 * Payload-only request whose configurePath succeeds without setting a path, leaving the empty
 * default, with replies parsed as BareResponse.
 */
package com.velvara.monitor_mid_service.request;

public class BareRequest extends TelberenRequest {

    public BareRequest(String payload) {
        setPayload(payload);
    }

    @Override
    public BaseResponse createResponse() {
        return new BareResponse();
    }

    @Override
    public boolean configurePath() {
        return true;
    }
}
