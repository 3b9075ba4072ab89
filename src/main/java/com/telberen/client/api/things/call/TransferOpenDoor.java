/*
 * Sends things.call.TransferOpenDoor for a device and session given as deviceId and channelId. The
 * caller fills data, build turns it into JSON with Gson and forwards it to buildCivilApi, and
 * parseData on the Response from createResponse fills a ResponseData that carries only a
 * placeholder.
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
 * 单元机开关门口机的锁
 *
*/
public class TransferOpenDoor extends CivilApiRequest {

    public RequestData data;

    public TransferOpenDoor() {
        MethodTrace.enter(88384);
        data = new RequestData();
        MethodTrace.exit(88384);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88385);
        // Each build makes a new Gson and serializes data as it stands at that moment, leaving out
        // any null ids.
        String sData = new Gson().toJson(data);
        boolean ret = buildCivilApi("things.call.TransferOpenDoor", sData);
        MethodTrace.exit(88385);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88386);
        Response resp = new Response();
        MethodTrace.exit(88386);
        return resp;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88383);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a JsonParseException the trace exit below still runs, because the exception
                // is caught here.
                e.printStackTrace();
            }
            MethodTrace.exit(88383);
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
