package com.telberen.client;

import org.json.JSONObject;

/**
 * Answer of the civil JSON API: {"code": n, "desc": "...", "data": {...}}, the server's date in
 * x-hs-date. parse() sets the API return code and hands "data" to parseData.
 */
public abstract class CivilApiResponse extends TelberenResponse {

    public abstract void parseData(JSONObject data);

    @Override
    public void parse() {
        JSONObject data = parseJsonEnvelope();
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String getDateHeader() {
        return "x-hs-date";
    }
}
