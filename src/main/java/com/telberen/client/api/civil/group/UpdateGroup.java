/*
 * Builds the request that changes a group's name and parent, sending groupId, parentGroupId and
 * groupName to the civil.group.UpdateGroup method. build serializes the data created by the
 * constructor and passes it to buildCivilApi. The Response from createResponse maps the reply's
 * data onto a ResponseData holding only _nouse.
 */
package com.telberen.client.api.civil.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 修改设备分组
 */
public class UpdateGroup extends CivilApiRequest {

    public RequestData data;

    public UpdateGroup() {
        MethodTrace.enter(76726);
        data = new RequestData();
        MethodTrace.exit(76726);
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        /**
         * 分组id
         */
        public long groupId;
        /**
         * 父分组id
         */
        public long parentGroupId;
        /**
         * 分组名
         */
        public String groupName;

    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override

        public void parseData(JSONObject dataObject) {
            MethodTrace.enter(76725);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, leaving data as it was.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76725);

        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76727);
        Gson gson = new Gson();
        // Both ids are primitives and always sent; with groupId 9, parentGroupId 0 and groupName
        // null the payload is {"groupId":9,"parentGroupId":0}.
        String jsonString = gson.toJson(data);
        boolean result = buildCivilApi("civil.group.UpdateGroup", jsonString);
        MethodTrace.exit(76727);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76728);
        Response result = new Response();
        MethodTrace.exit(76728);
        return result;
    }

}
