/*
 * Builds the civil.storage.AddPrivateCloud request from two device ids. The caller fills the
 * public data object. build() turns it into JSON text with Gson and hands that text, with the
 * operation name, to buildCivilApi. createResponse() supplies the Response, whose parseData fills
 * its own data from the reply.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AddPrivateCloud extends CivilApiRequest {

    /**
     * Both ids are serialized as given, and Gson's default settings leave a null String out of the
     * JSON.
     */
    public static class RequestData {
        public String ipcDeviceId;
        public String ihgDeviceId;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(77561);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(77561);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public AddPrivateCloud() {
        MethodTrace.begin(77566);
        data = new RequestData();
        MethodTrace.end(77566);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77567);
        Gson gson = new Gson();
        // The JSON is taken at this moment, so edits to data after build() returns are not sent.
        boolean isOk = buildCivilApi("civil.storage.AddPrivateCloud",
                gson.toJson(data));
        MethodTrace.end(77567);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77568);
        TelberenResponse response = new Response();
        MethodTrace.end(77568);
        return response;
    }

}
