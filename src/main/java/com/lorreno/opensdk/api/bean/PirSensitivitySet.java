/*
 * Sends a PIR sensitivity setting for one device. The constructor creates a RequestData with empty
 * strings and an empty list, the caller fills it, and build serializes it with Utils.toJSONByBean
 * and hands it to buildApi under the name "pirSensitivitySet" with the flag "T". The reply goes
 * through createResponse and Response.parseData, which maps the data object onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * pirSensitivitySet
 * 
 * 对接口的请求，用于设置PIR灵敏度
 */
public class PirSensitivitySet extends BaseRequest {
    @Override
    public boolean build(int id) {
        // MethodTrace.B and MethodTrace.F bracket the body with the same id, and the result is
        // held in a local so F runs after buildApi and before the return.
        MethodTrace.B(95326);
        boolean result = buildApi("pirSensitivitySet", Utils.toJSONByBean(data), id, "T");
        MethodTrace.F(95326);
        return result;
    }

    public static class RequestData {
        /**
         * Starts empty and is filled by the caller; each ShapedEnableElement pairs an int index
         * with an enable string.
         */
        public List<ShapedEnableElement> shapedEnable;

        public String token;

        public String deviceId;

        /**
         * The constructor does not set it, so Java leaves it at 0 until the caller assigns a
         * level.
         */
        public int sensitivity;

        public static class ShapedEnableElement {
            public int index;

            public String enable;

            public ShapedEnableElement() {
                enable = "";
            }
        }

        public RequestData() {
            MethodTrace.B(95313);
            shapedEnable = new ArrayList<ShapedEnableElement>();

            token = "";
            deviceId = "";
            MethodTrace.F(95313);
        }
    }

    /**
     * 构造函数
     */
    public PirSensitivitySet() {
        MethodTrace.B(95325);
		// Assigned here so a newly made request already has a RequestData to serialize, with
		// strings empty rather than null.
		data = new RequestData();
        MethodTrace.F(95325);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(95327);
        Response response = new Response();
        MethodTrace.F(95327);
        return response;
    }

    /**
     * pirSensitivitySet 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(95319);
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(95319);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * ResponseData has only this int field, so the mapped reply keeps no other values.
         */
        public int _nouse;
    }
}
