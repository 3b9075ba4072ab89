/*
 * Sends "civil.message.GetBoxVersionInfo" with a device model and a read flag, and parses the
 * reply into a key version, a minimal version and a list of version entries. build() turns the
 * current RequestData into JSON with Gson and passes it to buildCivilApi. createResponse()
 * supplies the Response whose parseData fills ResponseData from the reply object. Set the request
 * fields before build(), since the JSON is made only there.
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

/**
 * 获取指定型号的盒子版本信息
 */
public class GetBoxVersionInfo extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public String deviceModel; // 设备型号
        public int readFlag; // 读取标识
    }

    /**
     * Created in the constructor, so callers fill its fields directly; with Gson defaults a null
     * deviceModel is left out of the JSON, while readFlag is always written, as 0 if unset.
     */
    public RequestData data;

    public GetBoxVersionInfo() {
        MethodTrace.enter(76875);
        data = new RequestData();
        MethodTrace.exit(76875);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76876);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetBoxVersionInfo", dataStr);
        MethodTrace.exit(76876);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76877);
        Response response = new Response();
        MethodTrace.exit(76877);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76873);
            Gson gson = new Gson();
            try {
                // A malformed reply or a mistyped value is printed and swallowed, and data is not
                // assigned.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76873);
        }
    }

    public static class ResponseData {
        public String keyVersion;
        public String minimalVersion; //最小版本
        public List<VersionsElement> versions;

        public ResponseData() {
            MethodTrace.enter(76874);
            // Starts as an empty list so a reply without "versions" gives zero entries instead of
            // null; Gson calls this constructor before it fills the fields.
            versions = new ArrayList<>();
            MethodTrace.exit(76874);
        }

        public static class VersionsElement {
            public String deviceModel;
            public long timestamp;
            public String downloadUrl;
            public int size;
            public String version;
            public String memo;
            public String baseVersion;
        }
    }
}
