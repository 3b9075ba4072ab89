/*
 * Builds the civil.storage.GetPrivateCloudList request. build() serializes data with Gson and
 * passes it with the operation name to buildCivilApi. The Response turns the reply's
 * privateCloudList array into element objects that hold the same two device ids AddPrivateCloud
 * and DeletePrivateCloud send.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPrivateCloudList extends CivilApiRequest {

    public static class RequestData {
        /**
         * The request has no inputs of its own. Gson always writes this int, so the body built is
         * {"_nouse":0} unless the caller changes it.
         */
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(78337);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(78337);
        }
    }

    public static class ResponseData {
        public static class PrivateCloudListElement {
            public String ipcDeviceId;
            public String ihgDeviceId;
        }
        public List<PrivateCloudListElement> privateCloudList;

        /**
         * Because Gson runs this constructor, a missing privateCloudList key gives an empty list,
         * while an explicit JSON null sets the field to null.
         */
        public ResponseData() {
            MethodTrace.begin(78493);
            privateCloudList = new ArrayList<>();
            MethodTrace.end(78493);
        }
    }

    public RequestData data;

    public GetPrivateCloudList() {
        MethodTrace.begin(78513);
        data = new RequestData();
        MethodTrace.end(78513);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(78514);
        Gson gson = new Gson();
        boolean isOk = buildCivilApi("civil.storage.GetPrivateCloudList",
                gson.toJson(data));
        MethodTrace.end(78514);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(78515);
        TelberenResponse response = new Response();
        MethodTrace.end(78515);
        return response;
    }

}
