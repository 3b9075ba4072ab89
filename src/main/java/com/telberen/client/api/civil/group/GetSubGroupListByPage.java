/*
 * Requests the sub-groups of the group in data.groupId page by page, with need sent alongside it.
 * The reply maps onto GroupsElement entries with id, name, cover and ts. build serializes data and
 * hands it with the civil.group.GetSubGroupListByPage method name to buildCivilApi. The Response
 * from createResponse parses the reply's data object.
 */
package com.telberen.client.api.civil.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 分页获取子分组列表
 */
public class GetSubGroupListByPage extends CivilApiRequest {
    public RequestData data;

    public GetSubGroupListByPage() {
        MethodTrace.enter(76710);
        data = new RequestData();
        MethodTrace.exit(76710);
    }

    public static class RequestData {
        /**
         * 分组id
         */
        public long groupId;
        /**
         * Left null, need is dropped from the JSON; groupId 7 with need "x" gives
         * {"groupId":7,"need":"x"}.
         */
        public String need;
    }

    public static class ResponseData {

        public List<GroupsElement> groups;

        /**
         * Gson uses this constructor, so groups is empty rather than null when the reply omits it.
         */
        public ResponseData() {
            MethodTrace.enter(76709);
            groups = new ArrayList<>();
            MethodTrace.exit(76709);
        }

        public static class GroupsElement {
            public long groupId;
            public String groupName;
            public String cover;
            public long ts;
        }
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.enter(76708);
            Gson gson = new Gson();
            try {
                // If Gson throws a JsonParseException, the trace is printed and data keeps
                // whatever it held before.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76708);

        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76711);
        Gson gson = new Gson();
        String jsonString = gson.toJson(data);
        boolean result = buildCivilApi("civil.group.GetSubGroupListByPage", jsonString);
        MethodTrace.exit(76711);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76712);
        Response result = new Response();
        MethodTrace.exit(76712);
        return result;
    }

}
