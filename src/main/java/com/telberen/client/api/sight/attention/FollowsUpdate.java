/*
 * Builds the "sight.attention.FollowsUpdate" request from an operate string and a list of user
 * ids, and parses a reply that holds no useful fields. The caller sets data.operate and adds ids
 * before build(). build() serializes data with Gson and passes it to buildSaasApi.
 * createResponse() supplies the Response whose parseData decodes into ResponseData.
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

public class FollowsUpdate extends SaasApiRequest {
    public static class RequestData {

        public String       operate;

        /**
         * Gson writes the boxed ids as a JSON number array, e.g. user ids 3 and 5 give
         * "userIds":[3,5]. With operate unset and no ids the body is {"userIds":[]}.
         */
        public List<Long>   userIds;

        public RequestData() {
            MethodTrace.enter(87285);
            this.userIds = new ArrayList<>();
            MethodTrace.exit(87285);
        }

    }

    public static class ResponseData {

        /**
         * Set only from a "_nouse" reply key, otherwise 0.
         */
        public int _nouse;

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87286);
            Gson gson = new Gson();
            try {
                // Parse failures print a stack trace and leave data unchanged.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87286);
        }
    }

    public RequestData data;

    public FollowsUpdate() {
        MethodTrace.enter(87287);
        this.data = new RequestData();
        MethodTrace.exit(87287);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87288);
        boolean result = buildSaasApi(
                "sight.attention.FollowsUpdate", new Gson().toJson(data), "217731");
        MethodTrace.exit(87288);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87289);
        Response response = new Response();
        MethodTrace.exit(87289);
        return response;
    }

}
