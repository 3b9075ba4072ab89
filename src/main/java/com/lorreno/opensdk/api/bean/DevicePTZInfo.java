/*
 * Asks for the current PTZ values of one device channel and parses the three returned strings.
 * Unlike most requests in this package, build(id) names the call "pass" with the flag "F". The
 * real operation name travels inside the payload as the final RequestData.method field. The caller
 * sets deviceId, channelId and token before build, and the Response from createResponse fills
 * ResponseData through Utils.toBeanByJSON.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**获得PTZ参数
 * A device obtains PTZ parameters
 *  */
public class DevicePTZInfo extends BaseRequest {

    /**
     * Set up by the constructor and serialized by build, so all fields must be filled before build
     * is called.
     */
    public RequestData data;

    public DevicePTZInfo() {
        MethodTrace.begin(86709);
        data = new RequestData();
        MethodTrace.end(86709);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.begin(86710);
        // The first argument is "pass", not "devicePTZInfo", and the flag is "F" rather than the
        // "T" the sibling requests use.
        boolean built = buildApi("pass",
                Utils.toJSONByBean(data),
                id, "F");
        MethodTrace.end(86710);
        return built;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.begin(86711);
        Response response = new Response();
        MethodTrace.end(86711);
        return response;
    }

    /**
     * method is final with a fixed value, so every RequestData of this class carries the same
     * operation name.
     */
    public static class RequestData {
        //透传的接口名
        public final String method = "devicePTZInfo";
        //String类型，设备deviceId
        public String deviceId = "";
        //String类型，摄像头通道号
        public String channelId = "";
        //用来授权参数
        public String token = "";
    }
    public static class Response extends BaseResponse {
        /**
         * Null until parseData assigns it.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(86704);
            this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
            MethodTrace.end(86704);
        }
    }
    /**
     * All three values stay strings, so a caller that needs numbers must parse them itself.
     */
    public static class ResponseData {
        //String类型，设备当前水平方向的值
        public String h = "";
        //String类型，设备当前缩放的值
        public String z = "";
        //String类型，设备当前垂直方向的值
        public String v = "";
    }
}
