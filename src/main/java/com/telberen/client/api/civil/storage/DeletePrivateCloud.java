/*
 * Builds the civil.storage.DeletePrivateCloud request from the same two device ids that
 * AddPrivateCloud sends. The caller fills data, and build() turns it into JSON with Gson and
 * passes it with the operation name to buildCivilApi, returning that call's result.
 * createResponse() gives a Response whose parseData reads the reply into a ResponseData with no
 * fields this code uses.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeletePrivateCloud extends CivilApiRequest {

    public static class RequestData {
        public String ipcDeviceId;
        public String ihgDeviceId;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(77592);
            Gson gson = new Gson();
            try {
                // Any JsonParseException, including one for malformed input, is printed and
                // swallowed, so callers must check data for null.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(77592);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public DeletePrivateCloud() {
        MethodTrace.begin(77593);
        data = new RequestData();
        MethodTrace.end(77593);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77594);
        Gson gson = new Gson();
        // Data is serialized now, so later changes to its fields are not part of this request.
        boolean isOk = buildCivilApi("civil.storage.DeletePrivateCloud",
                gson.toJson(data));
        MethodTrace.end(77594);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77595);
        TelberenResponse response = new Response();
        MethodTrace.end(77595);
        return response;
    }

}
