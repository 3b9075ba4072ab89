/*
 * Sends civil.message.DeleteVideoMessage with a list of message ids. build() serializes
 * RequestData, which holds only msgIds, through Gson to buildCivilApi. The Response from
 * createResponse() maps a reply whose type holds just _nouse.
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

public class DeleteVideoMessage extends CivilApiRequest {

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(76842);
            Gson gson = new Gson();
            try {
                // Any parse error is only printed, and data stays null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(76842);
		}
	};
    
    public static class RequestData {
        public List<Long> msgIds;

        /**
         * The list is created up front so ids can be added to it directly. With none added, the
         * request body carries msgIds as an empty array.
         */
        public RequestData() {
            MethodTrace.begin(76841);
            msgIds = new ArrayList<Long>();
            MethodTrace.end(76841);
        }
    }

    public RequestData data;

    public DeleteVideoMessage() {
        MethodTrace.begin(76843);
        data = new RequestData();
        MethodTrace.end(76843);
    }

	@Override
	public boolean build() {
	    MethodTrace.begin(76844);
	    Gson gson = new Gson();
		// The boolean that buildCivilApi returns is passed straight back to the caller of build().
		boolean result = buildCivilApi("civil.message.DeleteVideoMessage", gson.toJson(data));
		MethodTrace.end(76844);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76845);
	    Response response = new Response();
	    MethodTrace.end(76845);
	    return response;
	}

}
