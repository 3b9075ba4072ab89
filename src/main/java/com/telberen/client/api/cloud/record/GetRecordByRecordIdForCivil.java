/*
 * Fetches one record with cloud.record.GetRecordByRecordIdForCivil using only a type and a
 * recordId. build() serializes them with Gson for buildSaasApi. parseData fills a ResponseData
 * that, unlike the request, also carries userId, deviceId and channelId along with size, times,
 * thumbnail, region and path.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetRecordByRecordIdForCivil extends SaasApiRequest {

    public static class RequestData {
        public String type;
        /**
         * With only these two fields, a request whose type is unset serializes as just
         * {"recordId":<value>}, since null type is omitted.
         */
        public long recordId;
    }

    public static class ResponseData {
        public long recordId;
        /**
         * recordId, userId and size are longs, so ids beyond the int range are kept intact.
         */
        public long userId;
        public long size;
        public int encryptMode;
        public String localBeginTime;
        public String localEndTime;
        public String deviceId;
        public String channelId;
        public String thumbUrl;
        public String region;
        public String recordPath;
    }

    public RequestData data;

    public GetRecordByRecordIdForCivil() {
        MethodTrace.begin(81072);
        data = new RequestData();
        MethodTrace.end(81072);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81073);
        // The body is taken from data at this point, so later changes to type or recordId are not
        // sent.
        boolean built = super.buildSaasApi("cloud.record.GetRecordByRecordIdForCivil",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81073);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81074);
        Response response = new Response();
        MethodTrace.end(81074);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81071);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and ignored here. data then stays null on a
                // Response fresh from createResponse().
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81071);
        }
    }


}
