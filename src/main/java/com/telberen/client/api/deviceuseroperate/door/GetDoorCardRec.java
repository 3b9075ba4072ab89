/*
 * Fetches card records for a device, starting from a numeric offset and for a query date. The
 * records are read into a list of ResultElement. build serializes the request fields with Gson and
 * sends them through buildSaasApi under "deviceuseroperate.door.GetDoorCardRec". createResponse
 * returns the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.door;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetDoorCardRec extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        public String devName;
        public String devPassword;
        /**
         * offset is a long and always written, while null strings are omitted. With only deviceId
         * "d1" set, the JSON is {"deviceId":"d1","offset":0}.
         */
        public long offset;
        public String queryDate;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85178);
            Gson gson = new Gson();
            try{
                // A JsonParseException, for example a non-numeric createTime, is printed and
                // swallowed; data stays as it was.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85178);
        }

    }

    public static class ResponseData {
        public static class ResultElement {
            public String userId;
            public long createTime;
            public String cardName;
            /**
             * status, method and errorCode are ints that stay 0 when a record lacks them, so 0
             * cannot be told apart from absent.
             */
            public int status;
            public int method;
            public int errorCode;
        }
        public List<ResultElement> result;

        public ResponseData() {
            MethodTrace.enter(85179);
            // Gson calls this constructor, so a reply without a result key yields an empty list
            // rather than null.
            result = new ArrayList<>();
            MethodTrace.exit(85179);
        }
    }

    public RequestData data;

    public GetDoorCardRec() {
        MethodTrace.enter(85180);
        data = new RequestData();
        MethodTrace.exit(85180);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85181);
        Gson gson = new Gson();
        // The request JSON is fixed here; set offset and queryDate before calling build.
        boolean built = buildSaasApi("deviceuseroperate.door.GetDoorCardRec", gson.toJson(this.data), "221853");
        MethodTrace.exit(85181);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85182);
        Response response = new Response();
        MethodTrace.exit(85182);
        return response;
    }
}
