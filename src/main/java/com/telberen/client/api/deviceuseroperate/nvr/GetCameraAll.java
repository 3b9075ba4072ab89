/*
 * Requests every channel of a device by sending its identifiers and credentials, then maps the
 * JSON reply into a three-level tree. The reply holds a list of cameras, each camera has a
 * DeviceInfoStruct, and each of those holds a list of video inputs. Constructors at every level
 * create the nested objects and lists, so a fresh tree has no nulls at those points. Gson calls
 * these no-argument constructors while parsing, then overwrites each field that has a matching key
 * in the reply.
 */
package com.telberen.client.api.deviceuseroperate.nvr;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//获取所有通道信息
public class GetCameraAll extends SaasApiRequest {
    public RequestData data;

    public GetCameraAll() {
        MethodTrace.enter(85236);
        data = new RequestData();
        MethodTrace.exit(85236);
    }

    public static class RequestData {
        public String deviceId;
        public String devName;
        public String devPassword;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject _data) {
            MethodTrace.enter(85231);
            Gson gson = new Gson();
            try {
                // A type mismatch anywhere in the nested tree, such as text where an int is
                // expected, fails the whole parse, so data stays null on a fresh Response.
                data = gson.fromJson(_data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85231);
        }
    }

    public static class ResponseData {
        /**
         * If the reply has no camera key, this stays the empty list from the constructor. A camera
         * key holding JSON null replaces the list with null.
         */
        public List<CameraElement> camera;

        public ResponseData() {
            MethodTrace.enter(85235);
            camera = new ArrayList<CameraElement>();
            MethodTrace.exit(85235);
        }

        public static class CameraElement {
            /**
             * Field names keep the reply's capitalization because Gson matches keys to field names
             * exactly by default, so renaming Channel, DeviceInfo or any other field breaks the
             * mapping.
             */
            public int Channel;
            public String VideoStandard;
            public DeviceInfoStruct DeviceInfo;
            public String Type;
            public String DeviceID;
            public String VideoStream;
            public int UniqueChannel;
            public boolean Enable;
            /**
             * connectionState is the only lower-case name in this class, so the reply must use
             * that exact lower-case key.
             */
            public String connectionState;

            public CameraElement() {
                MethodTrace.enter(85233);
                DeviceInfo = new DeviceInfoStruct();
                MethodTrace.exit(85233);
            }

            public static class DeviceInfoStruct {
                public boolean Enable;
                public String Address;
                public String DeviceType;
                public int AudioInputChannels;
                public String ProtocolType;
                public int VideoInputChannels;
                public String Name;
                public int HttpPort;
                public int Encryption;
                public String Mac;
                public int Port;
                public int PoEPort;
                public String SerialNo;
                public String DeviceClass;
                public String UserName;
                public int RtspPort;
                public boolean PoE;
                /**
                 * The same rule as for camera holds here: a missing key leaves the empty list, and
                 * each array element becomes one VideoInputsStructElement.
                 */
                public List<VideoInputsStructElement> VideoInputs;
                public int HttpsPort;

                public DeviceInfoStruct() {
                    MethodTrace.enter(85232);
                    VideoInputs = new ArrayList<VideoInputsStructElement>();
                    MethodTrace.exit(85232);
                }

                public static class VideoInputsStructElement {
                    public int BufDelay;
                    public boolean Enable;
                    public String Name;
                    public String ExtraStreamUrl;
                    public String ServiceType;
                    public String MainStreamUrl;
                }
            }
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85237);
        boolean ret = buildSaasApi("deviceuseroperate.nvr.GetCameraAll",
                new Gson().toJson(data), "222210");
        MethodTrace.exit(85237);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85238);
        Response o = new Response();
        MethodTrace.exit(85238);
        return o;
    }
}
