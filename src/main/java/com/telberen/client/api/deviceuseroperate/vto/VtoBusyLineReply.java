/*
 * Sends one SaaS API request for a device and turns the JSON reply into a typed object. The caller
 * fills the public data field after construction. build() serialises that field with Gson and
 * passes the JSON to buildSaasApi together with a fixed method name and ID. createResponse()
 * supplies the Response whose parseData() maps the reply onto ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.vto;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * ID : 221829
 * Function : 智能大门忙线答复
 */
public class VtoBusyLineReply extends SaasApiRequest {

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /*
         * (non-Javadoc)
         * @see
         * com.telberen.client.SaasApiResponse#parseData(org.json.JSONObject)
         */
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85438);
            Gson gson = new Gson();
            try {
                // Gson fills only keys that match field names, so a reply without an _nouse key
                // leaves that field at 0.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply is printed and swallowed. data then keeps its earlier value,
                // null on a fresh Response, and the caller gets no exception.
                e.printStackTrace();
            }
            MethodTrace.exit(85438);
        }
    }

    public static class ResponseData {

        public int _nouse;

    }

    public static class RequestData {

        public String deviceId;

        public String devName;

        public String devPassword;
    }

    /**
     * The constructor creates this as an empty RequestData. Gson's default toJson drops String
     * fields left null, so unset fields are missing from the request JSON rather than sent as
     * null.
     */
    public RequestData data;

    /*
     * (non-Javadoc)
     * 
     * @see com.telberen.client.TelberenRequest#build()
     */
    @Override
    public boolean build() {
        MethodTrace.enter(85440);
        Gson gson = new Gson();
        // The JSON is taken from data at this moment, so fields changed after build() are not sent
        // unless build() runs again. The return value is whatever buildSaasApi reports.
        boolean ret = buildSaasApi("deviceuseroperate.vto.VtoBusyLineReply",
                gson.toJson(data), "221829");
        MethodTrace.exit(85440);
        return ret;
    }

    public VtoBusyLineReply() {
        MethodTrace.enter(85439);
        data = new RequestData();
        MethodTrace.exit(85439);
    }

    /*
     * (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85441);
        // Each call returns its own Response, and its data stays null until parseData runs.
        Response response = new Response();
        MethodTrace.exit(85441);
        return response;
    }
}
