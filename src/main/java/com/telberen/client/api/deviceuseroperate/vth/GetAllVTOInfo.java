/*
 * Builds the request for the deviceuseroperate.vth.GetAllVTOInfo operation and parses its reply.
 * build() serializes the three credential strings in data to JSON with Gson and passes them to
 * buildSaasApi. The Response from createResponse maps the reply's "camera" array onto
 * CameraElement objects, each holding channel numbers, an enable flag and a nested
 * DeviceInfoStruct with address, protocol, login and channel-count fields.
 */
package com.telberen.client.api.deviceuseroperate.vth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAllVTOInfo extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(85409);
            Gson gson = new Gson();
            try{
                // If Gson cannot map the reply, the JsonParseException is printed and data remains
                // null, so a caller cannot tell a parse failure from a call that was never parsed
                // except by checking data.
                this.data = gson.fromJson(result.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85409);
        }
    }

    public GetAllVTOInfo(){
        MethodTrace.enter(85412);
        this.data = new RequestData();
        MethodTrace.exit(85412);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85413);
        // Gson drops null strings by default, so only the credentials the caller set appear in the
        // JSON.
        boolean zRet = buildSaasApi("deviceuseroperate.vth.GetAllVTOInfo", (new Gson()).toJson(this.data), "222387");
        MethodTrace.exit(85413);
        return zRet;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85414);
        GetAllVTOInfo.Response response = new GetAllVTOInfo.Response();
        MethodTrace.exit(85414);
        return response;
    }

    public static class ResponseData{
        public List<CameraElement> camera;

        public ResponseData() {
            MethodTrace.enter(85411);
            // A reply without a "camera" key leaves this empty list rather than null.
            camera = new ArrayList<CameraElement>();
            MethodTrace.exit(85411);
        }

        public static class CameraElement{
            /**
             * These field names are capitalized to match the reply's keys exactly, as Gson maps by
             * field name. Renaming a field silently stops it from being filled.
             */
            public int Channel;
            public DeviceInfoStruct DeviceInfo;
            public boolean Enable;
            public int UniqueChannel;

            public CameraElement() {
                MethodTrace.enter(85410);
                // Gson creates each array element through this constructor, so an entry with no
                // "DeviceInfo" key still has a non-null DeviceInfo whose fields are all defaults.
                DeviceInfo = new DeviceInfoStruct();
                MethodTrace.exit(85410);
            }

            public static class DeviceInfoStruct{
                public String Address;
                public int AudioInputChannels;
                public String DeviceClass;
                public boolean Enable;
                public String Name;
                public String Password;
                public String ProtocolType;
                public boolean SupportVideo;
                public String UserName;
                /**
                 * Channel counts are ints, so a missing key reads as 0 and cannot be told apart
                 * from a device that reports zero channels.
                 */
                public int VideoInputChannels;
            }
        }
    }
    // 自定义请求参数
    public static class RequestData
    {
        public String deviceId; 
        public String devName;    
        public String devPassword;
    }
}
