/*
 * Builds the "sight.attention.LabelsUpdate" request from an operate string and a list of label
 * ids, and parses a reply with no useful fields. Callers set operate and add ids to data.labelIds
 * before build(). build() serializes data with Gson and passes it to buildSaasApi.
 * createResponse() supplies the Response that decodes into the single-field ResponseData.
 */
package com.telberen.client.api.sight.attention;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LabelsUpdate extends SaasApiRequest {
    public static class RequestData {

        public String      operate;

        /**
         * Sent as a JSON number array, e.g. ids 7 and 9 give "labelIds":[7,9]. An empty list still
         * goes out as "labelIds":[].
         */
        public List<Long>  labelIds;

        public RequestData() {
            MethodTrace.enter(87295);
            this.labelIds = new ArrayList<>();
            MethodTrace.exit(87295);
        }

    }

    public static class ResponseData {

        /**
         * Gson fills this only from a "_nouse" key, leaving 0 otherwise.
         */
        public int _nouse;

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87296);
            Gson gson = new Gson();
            try {
                // A parse failure prints a stack trace and leaves data as before.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87296);
        }
    }

    public RequestData data;

    public LabelsUpdate() {
        MethodTrace.enter(87297);
        this.data = new RequestData();
        MethodTrace.exit(87297);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87298);
        boolean result = buildSaasApi(
                "sight.attention.LabelsUpdate", new Gson().toJson(data), "217731");
        MethodTrace.exit(87298);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87299);
        Response response = new Response();
        MethodTrace.exit(87299);
        return response;
    }

}
