/*
 * Wraps the civil.grant.GetUserFriendsAndGroups call, which takes no real input. build serializes
 * RequestData with Gson, passes it under that method name to buildCivilApi and returns its result.
 * createResponse hands back a Response whose parseData maps the reply into a list of targets, each
 * holding friend and group lists that carry icons as well as names.
 */
package com.telberen.client.api.civil.grant;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetUserFriendsAndGroups extends CivilApiRequest {


	public GetUserFriendsAndGroups() {
        MethodTrace.enter(76629);
        data = new RequestData();
		MethodTrace.exit(76629);
	}

	public RequestData data;

	@Override
	public boolean build() {
		MethodTrace.enter(76630);
		boolean b = buildCivilApi("civil.grant.GetUserFriendsAndGroups", new Gson().toJson(data));
		MethodTrace.exit(76630);
		return b;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76631);
		Response rs = new Response();
		MethodTrace.exit(76631);
		return rs;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject o) {
			MethodTrace.enter(76626);
			Gson gson = new Gson();

			try {
				// On JsonParseException the stack trace is printed and data keeps its prior value,
				// which is null for a Response from createResponse, so data can be null after
				// parsing.
				data = gson.fromJson(o.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76626);
		}
	}

	public static class ResponseData {
        public static class TargetsElement {
            public static class AuthTargetFirendsElement {
                public long firendId;
                public String nickname;
                public String userIcon;
                public String remark;
                public String userName;
                public String alias;
            }

            public static class AuthTargetGroupsElement {
                public long groupId;
                public String name;
                public String userIcon;
            }

            public List<AuthTargetGroupsElement> authTargetGroups;
            public List<AuthTargetFirendsElement> authTargetFirends;

            /**
             * Gson builds each target through this constructor, so a target missing either list in
             * the JSON gets an empty list rather than null.
             */
            public TargetsElement() {
                MethodTrace.enter(76627);
                authTargetGroups = new ArrayList<>();
                authTargetFirends = new ArrayList<>();
                MethodTrace.exit(76627);
            }
        }

		public List<TargetsElement> targets;

		public ResponseData() {
            MethodTrace.enter(76628);
            targets = new ArrayList<>();
            MethodTrace.exit(76628);
		}
	}

	public static class RequestData {
		/**
		 * Its only field is a primitive, so the request body is {"_nouse":0} unless a caller sets
		 * it.
		 */
		public int _nouse;
	}
}
