/*
 * A request whose build step does no work and reports success, paired with a response whose
 * parseData keeps nothing from the JSON it is given.
 */
package com.telberen.client;

import diagnostics.MethodTrace;

import org.json.JSONObject;

public class SaasApiRequestEx extends SaasApiRequest {
    @Override
    public boolean build() {
        return true;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(65608);
        Response response = new Response();
        MethodTrace.end(65608);
        return response;
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
        }
    }
}
