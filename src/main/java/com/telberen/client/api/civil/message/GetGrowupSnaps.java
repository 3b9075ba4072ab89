/*
 * Fetches snapshot records for a channel through "civil.message.GetGrowupSnaps", with time bounds,
 * a count and a snapId in the request, and parses the reply into a list of snaps. build()
 * serializes RequestData with Gson and passes it to buildCivilApi, and createResponse() gives the
 * Response whose parseData fills ResponseData. Each snap holds ids, a name, two image links, a
 * long snapId, a long time and a local date string.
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
 * 获取指定通道的快照图片
 */
public class GetGrowupSnaps extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public String deviceId;
        public String channelId;
        public long beginTime;
        public int count;
        public long endTime;
        public long snapId;
    }

    /**
     * The four numeric request fields are primitives, so any left unset are still sent as 0;
     * setting only deviceId and channelId gives beginTime, count, endTime and snapId all as 0 in
     * the JSON.
     */
    public RequestData data;

    public GetGrowupSnaps() {
        MethodTrace.enter(76891);
        data = new RequestData();
        MethodTrace.exit(76891);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76892);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetGrowupSnaps", dataStr);
        MethodTrace.exit(76892);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76893);
        Response response = new Response();
        MethodTrace.exit(76893);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76889);
            Gson gson = new Gson();
            try {
                // Bad JSON or a mistyped value is printed and swallowed, and data is not assigned.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76889);
        }
    }

    public static class ResponseData {
        public List<SnapsElement> snaps;

        public ResponseData() {
            MethodTrace.enter(76890);
            // Empty by default so an absent "snaps" key gives a list of size zero, not null.
            snaps = new ArrayList<>();
            MethodTrace.exit(76890);
        }

        public static class SnapsElement {
            public String deviceId;
            public String channelId;
            public String channelDeviceId;
            public String name;
            public String thumbUrl;
            public String picurl;
            public long snapId;
            public long time;
            public String localDate;
        }
    }
}
