package com.telberen.client;

import org.json.JSONObject;

/**
 * Answer of the saas JSON API: {"code": n, "desc": "...", "data": {...}}. parse() sets the API
 * return code (0 or 1000 is success) and hands "data" to the subclass's parseData.
 */
public abstract class SaasApiResponse extends TelberenResponse {

    public abstract void parseData(JSONObject data);

    @Override
    public void parse() {
        JSONObject data = parseJsonEnvelope();
        if (data != null) {
            parseData(data);
        }
    }
}
