/*
 * Requests the child users of the account through civil.user.GetChildUser and parses the reply
 * into ResponseData, with one ChildUsersElement per entry. build() serializes the public data
 * object with Gson when it is called and passes it with the method name to buildCivilApi.
 * createResponse() returns a new Response whose parseData decodes the reply JSON object with Gson.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetChildUser extends CivilApiRequest {
    public RequestData data;

    public GetChildUser() {
        MethodTrace.enter(79924);
        this.data = new RequestData();
        MethodTrace.exit(79924);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79925);
        // RequestData carries only _nouse, an int that Gson always writes, so an untouched request
        // sends {"_nouse":0}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetChildUser", new Gson().toJson(this.data));
        MethodTrace.exit(79925);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79926);
        Response response = new Response();
        MethodTrace.exit(79926);
        return response;
    }

    public static class ResponseData {
        public List<ChildUsersElement> childUsers;

        public static class ChildUsersElement {
            public int mode;
            public String nickname;
            public String phoneNumber;
            public String remark;
            public String username;
        }

        /**
         * Gson invokes this no-argument constructor when decoding, so a reply with no childUsers
         * key yields an empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(79923);
            this.childUsers = new ArrayList<>();
            MethodTrace.exit(79923);
        }
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79919);
            Gson g = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data keeps its prior value,
                // which is null on a Response from createResponse(). Keys the reply lacks leave
                // mode at 0 and the strings null.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79919);
        }
    }
}
