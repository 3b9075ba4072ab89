/*
 * Builds the request that creates a group and reads back the new group's id. The constructor
 * creates data, and a caller fills parentGroupId and groupName on it. build serializes data with
 * Gson and passes the JSON, together with the civil.group.AddGroup method name, to buildCivilApi.
 * createResponse hands out an empty Response, and its parseData maps the reply's data object onto
 * ResponseData.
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
 * 添加分组
 */
public class AddGroup extends CivilApiRequest {
    public RequestData data;

    public static class RequestData {
        /**
         * 父分组id，长整形
         */
        public long parentGroupId;

        /**
         * 分组名称
         */
        public String groupName;

    }

    public static class ResponseData {
        /**
         * 新增的分组id
         */
        public long groupId;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.enter(76661);
            Gson gson = new Gson();
            try {
                // Gson maps the groupId key onto the long field. If parsing throws, the error is
                // printed and data keeps its previous value, which is null on a fresh Response.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76661);

        }
    }

    public AddGroup() {
        MethodTrace.enter(76662);
        data = new RequestData();
        MethodTrace.exit(76662);
    }


    @Override
    public boolean build() {
        MethodTrace.enter(76663);
        Gson gson = new Gson();
        // Gson leaves out null fields, so with groupName unset and parentGroupId still 0 the
        // payload is just {"parentGroupId":0}.
        String jsonString = gson.toJson(data);
        boolean result = buildCivilApi("civil.group.AddGroup", jsonString);
        MethodTrace.exit(76663);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76664);
        Response response = new Response();
        MethodTrace.exit(76664);
        return response;
    }


}
