/*
 * Describes the things.media.GetPlaybackTransferStreamUrlByTime call. Callers fill RequestData
 * with the channel, device and time range. build serialises that to JSON, and the Response from
 * createResponse maps the reply into ResponseData through parseData.
 * TelberenClient_inside.request(Object, int) finds this class from the nested RequestData class
 * name.
 */
package com.cloud.saas.common.rest.client.api;

import diagnostics.MethodTrace;

import com.cloud.saas.common.rest.client.TelberenResponse_inside;
import com.cloud.saas.common.rest.client.SaasApiRequest_inside;
import com.cloud.saas.common.rest.client.SaasApiResponse_inside;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public class GetPlaybackTransferStreamUrlByTime_inside extends SaasApiRequest_inside {
    public RequestData data;

    public GetPlaybackTransferStreamUrlByTime_inside() {
        MethodTrace.enter(44271);
        data = new RequestData();
        MethodTrace.exit(44271);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(44272);
        Gson gson = new Gson();
        // Gson omits fields that are null by default, so for example an unset encrypt is absent
        // from the JSON rather than sent as null.
        boolean build = buildSaasApi("things.media.GetPlaybackTransferStreamUrlByTime", gson.toJson(data), "0");
        MethodTrace.exit(44272);
        return build;
    }

    @Override
    public TelberenResponse_inside createResponse() {
        MethodTrace.enter(44273);
        // request(Object, int) reads this response's public field named data by reflection, so
        // that name must not change.
        Response response = new Response();
        MethodTrace.exit(44273);
        return response;
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        public String startTime;
        public String endTime;
        public String encrypt;
    }

    public static class ResponseData {
        public String resource;
    }

    public static class Response extends SaasApiResponse_inside {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(44996);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and leaves data null, so a successful call
                // returns null to request(Object, int). Keys that are not fields of ResponseData
                // are ignored.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(44996);
        }
    }
}
