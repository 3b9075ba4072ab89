/*
 * Looks up the payment status of a cloud storage order by its order number, through
 * strategy.pay.CloudStoragePayStatusGet. The caller sets data.orderNo. build() serializes data
 * with Gson and passes it, with apiName and apiID, to buildSaasApi. The Response from
 * createResponse() decodes the reply into ResponseData.payStatus.
 */
package com.telberen.client.api.strategy.pay;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * Cloud storage payment status
 *
 */
public class CloudStoragePayStatusGet extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.pay.CloudStoragePayStatusGet";

    public RequestData data;

    public CloudStoragePayStatusGet() {
        MethodTrace.begin(88050);
        data = new RequestData();
        MethodTrace.end(88050);
    }

    public static class RequestData {
        //Order number
        public String orderNo;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88051);
        // orderNo "A1" produces {"orderNo":"A1"}; a null orderNo produces "{}".
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88051);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88052);
        Response response = new Response();
        MethodTrace.end(88052);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88049);
            Gson gson = new Gson();
            try {
                // A missing payStatus key leaves the int at 0. A value Gson cannot read as an int
                // raises a JsonParseException subtype, which is printed and leaves data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88049);
        }
    }

    public static class ResponseData {
        //Payment status
        public int payStatus;
    }

}
