/*
 * Requests groups a page at a time, sending only the String need and reading back GroupsElement
 * entries with id, name, cover and ts. build serializes the constructor-created data and passes it
 * with the civil.group.GetGroupListByPage method name to buildCivilApi. The Response from
 * createResponse maps the reply's data object with Gson.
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

public class GetGroupListByPage extends CivilApiRequest {
    public RequestData data;

    public GetGroupListByPage() {
        MethodTrace.enter(76705);
        data = new RequestData();
        MethodTrace.exit(76705);
    }

    public static class RequestData {
        /**
         * When need is null Gson writes no key for it, so build sends the empty object {}.
         */
        public String need;

    }

    public static class ResponseData {
        public List<GroupsElement> groups;

        /**
         * The list is created here because Gson calls this constructor, so a reply without groups
         * still gives an empty list.
         */
        public ResponseData() {
            MethodTrace.enter(76704);
            groups = new ArrayList<>();
            MethodTrace.exit(76704);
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
            MethodTrace.enter(76703);
            Gson gson = new Gson();
            try {
                // Unknown keys in the reply are ignored. A JsonParseException is printed and
                // leaves data untouched.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76703);

        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76706);
        Gson gson = new Gson();
        String jsonString = gson.toJson(data);
        boolean result = buildCivilApi("civil.group.GetGroupListByPage", jsonString);
        MethodTrace.exit(76706);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76707);
        Response result = new Response();
        MethodTrace.exit(76707);
        return result;
    }

}
