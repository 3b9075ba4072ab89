/*
 * Applies a chosen storage strategy, by strategyId, to a device channel through
 * civil.storage.SetStorageStrategy. build() serializes RequestData with Gson and passes it to
 * buildCivilApi. The Response from createResponse() parses the reply into a ResponseData holding a
 * single _nouse field.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SetStorageStrategy extends CivilApiRequest {

    public RequestData data;

    public SetStorageStrategy() {
        MethodTrace.enter(78637);
        this.data = new RequestData();
        MethodTrace.exit(78637);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(78638);
        Gson gson = new Gson();
        boolean b = buildCivilApi("civil.storage" + "." + "SetStorageStrategy", gson.toJson(this.data));
        MethodTrace.exit(78638);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(78639);
        Response response = new Response();
        MethodTrace.exit(78639);
        return response;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String channelId;
        public String cardNo;
        public String deviceId;
        /**
         * A primitive long, so an unset strategyId goes out as 0 rather than being omitted like
         * the unset strings.
         */
        public long strategyId;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(78635);
            Gson gson = new Gson();
            // A reply without a _nouse key still yields a non-null ResponseData with _nouse 0;
            // only a JsonParseException leaves data null.
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(78635);
        }
    }

}
