/*
 * Sends things.call.TransferAnswer for a device and a session, carried as deviceId and channelId
 * in data. Unlike the ap and bundle requests, it goes through buildCivilApi, which takes no third
 * argument, and its Response extends CivilApiResponse. parseData maps the reply onto a
 * ResponseData whose only field is a placeholder.
 */
package com.telberen.client.api.things.call;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 单元机接听门口机
 *
*/
public class TransferAnswer extends CivilApiRequest {

    /**
     * This starts out empty, and any id not set before build is left out of the JSON by Gson.
     */
    public RequestData data;

    public TransferAnswer() {
        MethodTrace.enter(88376);
        data = new RequestData();
        MethodTrace.exit(88376);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88377);
        String sData = new Gson().toJson(data);
        boolean ret = buildCivilApi("things.call.TransferAnswer", sData);
        MethodTrace.exit(88377);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88378);
        Response resp = new Response();
        MethodTrace.exit(88378);
        return resp;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88375);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse failure is only printed, so callers find data still null rather than
                // getting an exception.
                e.printStackTrace();
            }
            MethodTrace.exit(88375);
        }
    }

    public static class RequestData {
        public String deviceId; // 设备Id
        public String channelId; // 会话Id
    }


    public static class ResponseData {
        public int _nouse; // 保留参数
    }
}
