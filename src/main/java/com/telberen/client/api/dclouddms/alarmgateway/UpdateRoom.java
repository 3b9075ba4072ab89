/*
 * Prepares the dclouddms.alarmgateway.UpdateRoom call, which sends a list of rooms for one device.
 * The caller adds RoomsElement objects, each with its own zone list, to data.rooms, then calls
 * build. build serializes the nested structure with Gson and passes it to buildSaasApi.
 * createResponse returns a Response whose parseData reads the reply into a ResponseData holding a
 * list of strings named options.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpdateRoom extends SaasApiRequest {

    /**
     * 更改房间
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param rooms 房间列表      <br>
     * <br>
     *          roomId：房间ID     <br>
     * <br>
     *          roomName：房间名称    <br>
     * <br>
     *          zone：防区号列表      <br>
     * <br>
     *          enable：是否启用     <br>
     * @param devPassword   设备密码      <br>
     * @param devUser   设备用户名      <br>
     */
    public UpdateRoom() {
        MethodTrace.enter(81577);
        data = new RequestData();
        MethodTrace.exit(81577);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81578);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.UpdateRoom",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81578);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81579);
        Response response = new Response();
        MethodTrace.exit(81579);
        return response;
    }

    public static class RequestData {
        public String deviceId;

        /**
         * Each instance becomes one JSON object in rooms, and boxed fields left null are omitted
         * from that object.
         */
        public static class RoomsElement {
            public Boolean enable;
            public String roomName;
            public Integer roomId;
            public List<Integer> zone;

            public RoomsElement() {
                MethodTrace.enter(81573);
                // Every element gets its own empty zone list, so zone numbers added to one room
                // never show up in another.
                zone = new ArrayList<>();
                MethodTrace.exit(81573);
            }
        }

        public List<RoomsElement> rooms;
        public String devPassword;
        public String devUser;

        public RequestData() {
            MethodTrace.enter(81574);
            // An empty rooms list lets callers add entries at once; it is sent as [] if none are
            // added.
            rooms = new ArrayList<>();
            MethodTrace.exit(81574);
        }
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81575);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81575);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * Gson calls this no-argument constructor when it builds ResponseData, so a reply without
         * options leaves an empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(81576);
            options = new ArrayList<>();
            MethodTrace.exit(81576);
        }

        public List<String> options;
    }
}
