/*
 * Requests a listing by bindId and limit. It parses entries that each tie a targetId on a device
 * to a group, by group id and group name, with an int type. build() serialises data with Gson for
 * buildSaasApi. parseData fills ResponseData from the reply JSON.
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

public class GroupChannelListPageGet extends SaasApiRequest {

	public RequestData  data;
    public GroupChannelListPageGet(){MethodTrace.enter(84320);
        this.data = new RequestData();
    MethodTrace.exit(84320);}

	@Override
	public boolean build() {MethodTrace.enter(84321);

		// Captures data as JSON at call time, so limit and bindId must already be set.
		boolean result = buildSaasApi("device.group.GroupChannelListPageGet",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(84321);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {MethodTrace.enter(84322);
		Response response = new Response();
		MethodTrace.exit(84322);
		return response;
	}

	public static class RequestData {

		/**
		 * Both fields are primitives and always serialised; an unset limit is sent as 0.
		 */
		public long bindId;
		public int limit;
	}

	public static class ResponseData {
        public List<ListElement> list;
        /**
         * Gson uses this constructor, so list is empty rather than null when the reply has no
         * "list" key.
         */
        public ResponseData(){MethodTrace.enter(84319);
            this.list = new ArrayList<>();
        MethodTrace.exit(84319);}

        public static class ListElement {

            public long bindId;
            public String deviceId;
            public String groupName;
            public long groupId;
            public String targetId;
            /**
             * An int read by Gson: a missing key leaves 0, so an entry whose type really is 0
             * looks the same as one with no type.
             */
            public int type;
        }
    }

	public static class Response extends SaasApiResponse {

		public GroupChannelListPageGet.ResponseData data;

		@Override
		public void parseData(final JSONObject jsonData) {MethodTrace.enter(84318);

			final Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonData.toString(), GroupChannelListPageGet.ResponseData.class);

			}
			catch (JsonParseException e) {
				// A malformed reply leaves data null, as opposed to an empty list.
				e.printStackTrace();
			}
		MethodTrace.exit(84318);}
	}
}
