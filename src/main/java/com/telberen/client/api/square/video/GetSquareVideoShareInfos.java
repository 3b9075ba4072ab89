/*
 * Describes one "square.video.GetSquareVideoShareInfos" call. Callers fill the public data fields,
 * build() serializes them with Gson and passes the JSON to the inherited buildSaasApi, and
 * createResponse() supplies the Response whose parseData binds the reply into ResponseData. Both
 * shapes are plain field holders, so JSON keys are exactly the Java field names, and renaming a
 * field changes the wire key.
 */
package com.telberen.client.api.square.video;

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
 * ClientApi
 */
public class GetSquareVideoShareInfos extends SaasApiRequest {

	static public class RequestData {
		public long categoryId;
		public String titleKey;
		public int pageNo;
		public String accessKey;
		public int pageCount;
	}

	/**
	 * Created in the constructor and never replaced here, so callers set its fields before
	 * build(). If nothing is set, Gson writes only categoryId, pageNo and pageCount, each as 0,
	 * because null Strings are omitted and primitives are not.
	 */
	public RequestData data;
	public GetSquareVideoShareInfos() {
		MethodTrace.enter(87823);
		this.data = new RequestData();
		MethodTrace.exit(87823);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(87824);
		boolean result = super.buildSaasApi("square.video.GetSquareVideoShareInfos", new Gson().toJson(this.data),
				"217731");
		MethodTrace.exit(87824);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(87826);
		Response response =  new Response();
		MethodTrace.exit(87826);
		return response;
	}

	static public class ResponseData {

		static public class ShareVideoInfosElement {
			public int browseCount;
			public int commentCount;
			public String description;
			public int type;
			public long shareVideoId;
			public String coverPicUrl;
			public boolean isCollected;
			public String deviceId;
			public int prizeCount;
			public String title;
			public long categoryId;
		}

		public int shareVideoTotalCount; 
		/**
		 * Starts as an empty list, so a reply without this key yields an empty list rather than
		 * null.
		 */
		public List<ResponseData.ShareVideoInfosElement> shareVideoInfos; 

		public ResponseData() {
			MethodTrace.enter(87821);
			this.shareVideoInfos = new ArrayList<ShareVideoInfosElement>();
			MethodTrace.exit(87821);
		}

	}

	/**
	 * ClientApi#GetSquareVideoShareInfos
	 */
	static public class Response extends SaasApiResponse {

		public ResponseData data; 

		/**
		 * On JsonParseException the stack trace is printed and data keeps its prior value, which
		 * is null for a new Response.
		 */
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(87820);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {e.printStackTrace();}
			MethodTrace.exit(87820);
		}
	}
}
