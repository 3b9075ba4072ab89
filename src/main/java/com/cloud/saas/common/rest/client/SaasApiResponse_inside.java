package com.cloud.saas.common.rest.client;

import org.json.JSONObject;

/**
 * Saas JSON API answer of the saas SDK: {"code": n, "desc": "...", "data": {...}}; parse() sets
 * the API return code and hands "data" to parseData.
 */
public abstract class SaasApiResponse_inside extends TelberenResponse_inside {

    public abstract void parseData(JSONObject data);

    @Override
    public void parse() {
        JSONObject data = parseJsonEnvelope();
        if (data != null) {
            parseData(data);
        }
    }
}
