/*
 * Fetches civil.message.GetAppStartupPages for an app type and reads back the startup page URLs, a
 * version string and a list of adverts. build() serializes RequestData with Gson and passes it to
 * buildCivilApi. createResponse() returns the Response whose parseData() fills data.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAppStartupPages extends CivilApiRequest {

    public static class ResponseData {
        /**
         * This has the same fields as the advert element in GetAdvertMessage but is a distinct
         * nested type, so a change to one does not reach the other.
         */
        public static class AdvertsElement {
            public long advertId;
            public String title;        //广告标题
            public long time;           //广告投放时间
            public long logoId;
            public String logoUrl;      //广告LOGO URL
            public String logoPicUrl;   //广告LOGO图片地址
            public String advertUrl;    //广告地址
            public String advertPicUrl;
            public int countDown;          //倒计时, 0为不显示
        }
        public List<String> startupPagesUrls;
        public String version;  //版本
        public List<AdvertsElement> adverts;

        /**
         * Gson runs this constructor when it parses, so missing startupPagesUrls or adverts keys
         * give empty lists, while a missing version stays null.
         */
        public ResponseData() {
            MethodTrace.begin(76864);
            startupPagesUrls = new ArrayList<String>();
            adverts = new ArrayList<AdvertsElement>();
            MethodTrace.end(76864);
        }
    }

    public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(76863);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, leaving data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(76863);
		}
	};
    
    public static class RequestData {
    	/**
    	 * A null appType is dropped from the JSON, which leaves an empty object as the request
    	 * body.
    	 */
    	public String appType;
    }

    public RequestData data;

    public GetAppStartupPages() {
        MethodTrace.begin(76865);
        data = new RequestData();
        MethodTrace.end(76865);
    }

	@Override
	public boolean build() {
	    MethodTrace.begin(76866);
	    Gson gson = new Gson();
		boolean result = buildCivilApi("civil.message.GetAppStartupPages", gson.toJson(data));
		MethodTrace.end(76866);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    // Each call returns a new Response, so every reply is parsed into its own object.
	    MethodTrace.begin(76867);
	    Response response = new Response();
	    MethodTrace.end(76867);
	    return response;
	}

}
