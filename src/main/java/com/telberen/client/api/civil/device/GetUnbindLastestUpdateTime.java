/*
 * Asks for the latest update time of the unbind data. The request carries only _nouse, so
 * buildCivilApi always receives {"_nouse":0} under civil.device.GetUnbindLastestUpdateTime. The
 * Response from createResponse() reads a single long, lastUpdateTime.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * getUnbindLastestUpdateTime
 */
public class GetUnbindLastestUpdateTime extends CivilApiRequest {
    public GetUnbindLastestUpdateTime() {
        MethodTrace.enter(75521);
        data = new RequestData();
        MethodTrace.exit(75521);
    }
	
    public RequestData data;

    public static class RequestData {

        /**
         * _nouse 无意义（替换空参数）
         */
        public int _nouse;

    }
    /**
     * The method name is passed exactly as spelled here, so renaming the class does not change
     * what is sent.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75522);
		boolean isSuccess = buildCivilApi(
                "civil.device.GetUnbindLastestUpdateTime",
                new Gson().toJson(data));
        MethodTrace.exit(75522);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75523);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75523);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * A parse failure is printed and leaves data null rather than a ResponseData holding 0.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75520);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75520);
        }
    }

    /**
     * lastUpdateTime reads 0 when the reply omits it.
     */
    public static class ResponseData {

        /**
         * lastUpdateTime 更新时间
         */
        public long lastUpdateTime;

    }

}
