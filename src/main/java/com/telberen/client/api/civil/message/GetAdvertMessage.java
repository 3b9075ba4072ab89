/*
 * Fetches civil.message.GetAdvertMessage, whose request has no real fields, and maps the reply to
 * csInfo plus a list of adverts. build() sends RequestData, holding only _nouse, through Gson to
 * buildCivilApi. The Response from createResponse() parses the reply into ResponseData. The advert
 * element has the same fields as the one in the startup pages query but is a separate type.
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

public class GetAdvertMessage extends CivilApiRequest {

    public static class ResponseData {
        public static class CsInfo {
            public String name;         //客服名称
            public String logo;         //运营商LOGO
            public String checkedLogo;
            public String uncheckedLogo;
        }
        /**
         * Fields missing from an advert in the reply keep their defaults: 0 for the numbers,
         * including countDown, and null for the strings.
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
            public int countDown;       //倒计时, 0为不显示
        }
        public CsInfo csInfo;   //客服信息
        public List<AdvertsElement> adverts;  //广告数组

        /**
         * Both csInfo and adverts are set here, and Gson runs this constructor when parsing. A
         * reply missing either key therefore still gives a non-null csInfo or an empty adverts
         * list.
         */
        public ResponseData() {
            MethodTrace.begin(76847);
            csInfo = new CsInfo();
            adverts = new ArrayList<AdvertsElement>();
            MethodTrace.end(76847);
        }
    }

    public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(76846);
            Gson gson = new Gson();
            try {
                // These constructor defaults apply only when parsing succeeds. On a
                // JsonParseException the stack trace is printed and data stays null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(76846);
		}
	};
    
    public static class RequestData {
    	/**
    	 * _nouse is an int, so the request body always carries it, as 0 unless set.
    	 */
    	public int _nouse;
    }

    public RequestData data;

    public GetAdvertMessage() {
        MethodTrace.begin(76848);
        data = new RequestData();
        MethodTrace.end(76848);
    }

	@Override
	public boolean build() {
	    MethodTrace.begin(76849);
	    Gson gson = new Gson();
		boolean result = buildCivilApi("civil.message.GetAdvertMessage", gson.toJson(data));
		MethodTrace.end(76849);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76850);
	    Response response = new Response();
	    MethodTrace.end(76850);
	    return response;
	}

}
