/*
 * Requests the list of groups, and maps the reply's data onto a list of GroupsElement entries with
 * id, name, cover and ts. The request object holds only the int _nouse, so build sends
 * {"_nouse":0} unless a caller changes it. build pairs that JSON with the civil.group.GetGroupList
 * method name in buildCivilApi. The Response from createResponse parses the reply's data object
 * with Gson.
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
 * 获取分组列表
 */
public class GetGroupList extends CivilApiRequest {
    public RequestData data;

    public GetGroupList() {
        MethodTrace.enter(76700);
        data = new RequestData();
        MethodTrace.exit(76700);
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class ResponseData {

        public List<GroupsElement> groups;

        /**
         * Gson builds ResponseData through this constructor, so a reply with no groups key yields
         * an empty list instead of null.
         */
        public ResponseData() {
            MethodTrace.enter(76699);
            groups = new ArrayList<>();
            MethodTrace.exit(76699);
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
            MethodTrace.enter(76695);
            Gson gson = new Gson();
            try {
                // Parse errors are printed rather than rethrown, so callers must check data for
                // null after a failed parse.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76695);

        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76701);
        Gson gson = new Gson();
        String jsonString = gson.toJson(data);
        boolean result = buildCivilApi("civil.group.GetGroupList", jsonString);
        MethodTrace.exit(76701);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76702);
        Response result = new Response();
        MethodTrace.exit(76702);
        return result;
    }

}
