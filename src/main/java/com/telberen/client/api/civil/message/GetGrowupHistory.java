/*
 * Queries "civil.message.GetGrowupHistory" for one device channel and parses the reply into two
 * lists, snaps and videos. The caller sets deviceId and channelId on data, then build() serializes
 * them with Gson and hands them to buildCivilApi. createResponse() returns the Response that
 * parseData fills. Snap entries carry a date, a thumbnail and a count; video entries carry a date,
 * a recordId and a thumbnail.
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
 * 获取指定通道的历史快照和视频
 */
public class GetGrowupHistory extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public String deviceId;
        public String channelId;
    }

    /**
     * With Gson defaults null strings are not written, so setting only channelId to "c1" sends
     * {"channelId":"c1"} with no deviceId key.
     */
    public RequestData data;

    public GetGrowupHistory() {
        MethodTrace.enter(76886);
        data = new RequestData();
        MethodTrace.exit(76886);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76887);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetGrowupHistory", dataStr);
        MethodTrace.exit(76887);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76888);
        Response response = new Response();
        MethodTrace.exit(76888);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76884);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are only printed; data is not assigned and stays null on a fresh
                // Response.
                e.printStackTrace();
            }
            MethodTrace.exit(76884);
        }
    }

    public static class ResponseData {
        public List<SnapsElement> snaps;
        public List<VideosElement> videos;

        public ResponseData() {
            // Both lists start empty, so a reply that holds only "snaps" still leaves videos as an
            // empty list.
            MethodTrace.enter(76885);
            snaps = new ArrayList<>();
            videos = new ArrayList<>();
            MethodTrace.exit(76885);
        }

        public static class SnapsElement {
            public String date;
            public String thumb;
            public int count;
        }

        public static class VideosElement {
            public String date;
            public long recordId;
            public String thumb;
        }
    }
}
