/*
 * Requests "civil.device.GetDeviceModelInfo" for a single model string and maps the reply into
 * ResponseData. build serializes the data field with Gson and forwards it, with the method name,
 * to buildCivilApi. createResponse supplies a Response whose parseData fills its own data from the
 * reply. ResponseData creates all three of its list fields empty, so a reply that omits them still
 * gives empty lists.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取设备型号信息
 */
public class GetDeviceModelInfo extends CivilApiRequest {
    /**
     * Has no constructor, so deviceModel stays null until set. Gson then leaves it out, and the
     * request body becomes {}.
     */
    public static class RequestData {
        public String deviceModel;
    }

    /**
     * Read by build at call time, so it must be filled in beforehand.
     */
    public GetDeviceModelInfo.RequestData data;

    public GetDeviceModelInfo() {
        MethodTrace.enter(75346);
        this.data = new GetDeviceModelInfo.RequestData();
        MethodTrace.exit(75346);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75347);
        // Returns buildCivilApi's result unchanged. Any later change to data is not reflected in
        // this request.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetDeviceModelInfo", (new Gson()).toJson(this.data));
        MethodTrace.exit(75347);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75348);
        GetDeviceModelInfo.Response response = new GetDeviceModelInfo.Response();
        MethodTrace.exit(75348);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Null until a parseData call succeeds.
         */
        public GetDeviceModelInfo.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75344);
            Gson gson = new Gson();

            try {
                // Converts the org.json object to text for Gson. A JsonParseException leaves data
                // as it was.
                this.data = gson.fromJson(object.toString(), GetDeviceModelInfo.ResponseData.class);
            } catch (JsonParseException e) {
                // Errors are printed and not passed up, so a failed parse looks the same as a call
                // that was never made.
                e.printStackTrace();
            }
            MethodTrace.exit(75344);
        }
    }

    public static class ResponseData {
        public String deviceCatalog;
        public List<GetDeviceModelInfo.ResponseData.MoreDescElement> moreDesc;
        public String brand;
        public String modelName;
        /**
         * An int, so it reads 0 when the reply has no type key.
         */
        public int type;
        public String logoUrl;
        public List<String> wifiConfigMode;
        public List<GetDeviceModelInfo.ResponseData.FaqsElement> faqs;
        public String wifiTransferMode;

        /**
         * Gson runs this constructor before filling fields, so faqs, moreDesc and wifiConfigMode
         * end up non-null even when the reply omits them.
         */
        public ResponseData() {
            MethodTrace.enter(75345);
            this.faqs = new ArrayList<>();
            this.moreDesc = new ArrayList<>();
            this.wifiConfigMode = new ArrayList<>();
            MethodTrace.exit(75345);
        }

        /**
         * Element type of faqs. Fields missing from an entry stay null.
         */
        public static class FaqsElement {
            public String caption;
            public String picUrl;
            public String furtherHelp;

            public FaqsElement() {
            }
        }

        /**
         * Element type of moreDesc. It has the same caption and picUrl pair as a FAQ entry, but no
         * furtherHelp.
         */
        public static class MoreDescElement {
            public String caption;
            public String picUrl;

            public MoreDescElement() {
            }
        }
    }
}
