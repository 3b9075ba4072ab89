/*
 * Requests a group listing by groupId with a limit, and parses each group's id, name, icon, total
 * and ts, plus one syncFlag for the whole reply. build() serialises data with Gson for
 * buildSaasApi. The Response from createResponse() maps the reply in parseData.
 */
package com.telberen.client.api.device.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroupListPageGet extends SaasApiRequest {

	public RequestData  data;
    public GroupListPageGet(){MethodTrace.enter(84325);
        this.data = new RequestData();
    MethodTrace.exit(84325);}

	@Override
	public boolean build() {MethodTrace.enter(84326);

		// Serialises data once at this call, so callers set limit and groupId before it.
		boolean result = buildSaasApi("device.group.GroupListPageGet",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(84326);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {MethodTrace.enter(84327);
		Response response = new Response();
		MethodTrace.exit(84327);
		return response;
	}

	public static class RequestData {

		/**
		 * Both are primitives, so both are always in the JSON, as 0 when unset.
		 */
		public int limit;
		public long groupId;
	}

	public static class ResponseData {
        public List<GroupListElement> groupList;
        /**
         * One value for the whole reply, held beside groupList rather than per group. It stays
         * null when the reply has no such key.
         */
        public String syncFlag;
        public ResponseData(){MethodTrace.enter(84324);
            this.groupList = new ArrayList<>();
        MethodTrace.exit(84324);}
        public static class GroupListElement {

            public long groupId;

            public String groupName;

            public String icon;
            /**
             * An int: a reply value above Integer.MAX_VALUE or with a fraction makes Gson throw.
             * parseData catches that, and data is left unset.
             */
            public int total;
            public String ts;
        }
	}

	public static class Response extends SaasApiResponse {

		public GroupListPageGet.ResponseData data;

		@Override
		public void parseData(final JSONObject jsonData) {MethodTrace.enter(84323);

			final Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonData.toString(), GroupListPageGet.ResponseData.class);

			}
			catch (JsonParseException e) {
				// After a failure data is null, so check it before reading groupList or syncFlag.
				e.printStackTrace();
			}
		MethodTrace.exit(84323);}
	}
}
