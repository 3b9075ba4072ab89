/*
 * Builds the civil.storage.GetCardStorage request from a card number. build() writes data as JSON
 * with Gson and hands it with the operation name to buildCivilApi. The Response binds the reply to
 * a ResponseData holding a strategy id, a name, limits, a fee and interval fields.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetCardStorage extends CivilApiRequest {

    public static class RequestData {
        /**
         * Under Gson's defaults a null card number is left out of the JSON.
         */
        public String cardNo;
    }
    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(77647);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(77647);
        }
    }

    /**
     * Gson fills only the keys present in the reply and drops unknown keys, so missing numbers
     * stay 0, booleans stay false and Strings stay null.
     */
    public static class ResponseData {
        public long strategyId;
        public String name;
        public boolean hasTimeLimit;
        public int timeLimit;
        public int recordStorageTimeLimit;
        public int alarmStorageTimeLimit;
        /**
         * Read as a String; Gson's String adapter also accepts a JSON number or boolean here and
         * keeps its text.
         */
        public String fee ;
        public String streamInterval;
        public int snapInterval;
    }

    public RequestData data;

    public GetCardStorage() {
        MethodTrace.begin(77663);
        data = new RequestData();
        MethodTrace.end(77663);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77664);
        Gson gson = new Gson();
        boolean isOk = buildCivilApi("civil.storage.GetCardStorage",
                gson.toJson(data));
        MethodTrace.end(77664);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77666);
        TelberenResponse response = new Response();
        MethodTrace.end(77666);
        return response;
    }

}
