/*
 * Sends civil.message.DeleteAlarmMessage with a channel, a device, a read flag, a time window and
 * a list of ids to delete. build() serializes the whole RequestData with Gson and passes it to
 * buildCivilApi. createResponse() yields a Response whose reply type holds only _nouse.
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

public class DeleteAlarmMessage extends CivilApiRequest {

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(76837);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data stays null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(76837);
		}
	};
    
    public static class RequestData {
        public String channelId;
        public String deviceId;
        /**
         * readFlag, beginTime and endTime are primitives, so they always appear in the JSON, as 0
         * when unset. A null channelId or deviceId is dropped instead.
         */
        public int readFlag;
        public long beginTime;      //开始时间
        public long endTime;        //结束时间
        public List<Long> deleteIds;

        /**
         * deleteIds starts empty, so build() sends an empty array rather than omitting the key
         * when no ids are added.
         */
        public RequestData() {
            MethodTrace.begin(76836);
            deleteIds = new ArrayList<Long>();
            MethodTrace.end(76836);
        }
    }

    public RequestData data;

    public DeleteAlarmMessage() {
        MethodTrace.begin(76838);
        data = new RequestData();
        MethodTrace.end(76838);
    }

	@Override
	public boolean build() {
	    MethodTrace.begin(76839);
	    Gson gson = new Gson();
		boolean result = buildCivilApi("civil.message.DeleteAlarmMessage", gson.toJson(data));
		MethodTrace.end(76839);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76840);
	    Response response = new Response();
	    MethodTrace.end(76840);
	    return response;
	}

}
