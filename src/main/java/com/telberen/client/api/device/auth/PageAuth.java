/*
 * Fetches one page of authorization records. The request holds pageNo and pageSize as strings, and
 * build() serializes them with Gson for buildSaasApi. parseData maps the reply into page totals
 * plus a list of records. Each record has an id, a name, a nested Role, target entries, and
 * deviceCode/channelId pairs. Gson builds the nested objects through their no-arg constructors, so
 * missing parts come back empty rather than null.
 */
package com.telberen.client.api.device.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: PageAuth
 * @Description: 分页获取授权信息
 */
public class PageAuth extends SaasApiRequest {
    public RequestData data;

    public PageAuth() {
        MethodTrace.begin(83926);
        this.data = new RequestData();
        MethodTrace.end(83926);
    }

    /**
     * Both page fields are Strings, and a null one is left out. For example, pageNo "1" and
     * pageSize "20" give {"pageNo":"1","pageSize":"20"}.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83927);
        boolean buildSaasApi = buildSaasApi("device.auth.PageAuth", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83927);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83928);
        Response response = new Response();
        MethodTrace.end(83928);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * On JsonParseException the trace is printed and data stays null for a fresh Response.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83923);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83923);
        }
    }

    /**
     * The totals are Strings. Gson reads a JSON number into them as its text, so 42 becomes "42",
     * and they need parsing before any arithmetic.
     */
    public static class ResponseData {
        public String totalCount;
        public String pageSize;
        public String pageNo;
        public List<ListElement> list;

        public static class ListElement {
            public long id;
            public String authName;
            public Role role;
            public List<AuthTargetsElement> authTargets;
            public List<AuthChannelsElement> authChannels;

            public static class AuthChannelsElement {
                public String deviceCode;
                public String channelId;
            }

            public static class AuthTargetsElement {
                public long friendId;
                public int memberType;
                public String groupName;
                public long groupId;
            }

            public static class Role {
                public long roleId;
                public String roleName;
                public String authFunctions;
            }

            /**
             * Each record is built through this constructor, so a record with no role key has an
             * empty Role with roleId 0, and missing targets or channels read as empty lists.
             */
            public ListElement() {
                MethodTrace.begin(83924);
                this.role = new Role();
                this.authTargets = new ArrayList<>();
                this.authChannels = new ArrayList<>();
                MethodTrace.end(83924);
            }
        }

        /**
         * A reply with no list key gives an empty list, so a page loop just runs zero times.
         */
        public ResponseData() {
            MethodTrace.begin(83925);
            this.list = new ArrayList<>();
            MethodTrace.end(83925);
        }
    }

    public static class RequestData {
        public String pageNo;
        public String pageSize;
    }
}
