/*
 * Looks up one record by id and maps the reply onto a flat ResponseData of strings, ints and
 * longs. Callers set data.id, call build to serialize it for buildSaasApi, and read Response.data
 * after parseData has run on the reply JSON.
 */
package com.telberen.client.api.dclouduser.abnormal;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AbnormalDetails extends SaasApiRequest {
    public RequestData data;

    public AbnormalDetails() {
        MethodTrace.enter(82069);
        data = new RequestData();
        MethodTrace.exit(82069);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82070);
        // Serialization happens here, so data.id must be assigned first. A null id is omitted,
        // which gives an empty object {}.
        boolean built = buildSaasApi("dclouduser.abnormal.AbnormalDetails", new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82070);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82071);
        Response response = new Response();
        MethodTrace.exit(82071);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82068);
            Gson gson = new Gson();
            try {
                // Gson ignores keys that have no matching field. Fields with no matching key keep
                // their Java defaults.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply only prints a trace, and data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(82068);
        }
    }

    public static class ResponseData {
        public String abnormalBeginTime;
        public String abnormalHandleTime;
        public String abnormalType;
        public String abnormalTypeInfo;
        public String appraise;
        /**
         * This is a primitive, so a missing companyId reads as 0 and cannot be told apart from a
         * real 0.
         */
        public int companyId;
        /**
         * createTime, dmssTime and updateTime are longs and default to 0 when absent.
         */
        public long createTime;
        public String createUser;
        public String devSource;
        public String deviceId;
        public String deviceName;
        public String deviceType;
        public long dmssTime;
        public String exceptionType;
        public String exceptionTypeStr;
        public String handleTime;
        public String handleUser;
        public String handlingTime;
        public int id;
        public String isCheck;
        public String propose;
        public String proposeInfo;
        public String solved;
        public String source;
        public long updateTime;
        public String updateUser;
        public String userAccount;
        public String userName;
    }

    public static class RequestData {
        public String id;
    }
}
