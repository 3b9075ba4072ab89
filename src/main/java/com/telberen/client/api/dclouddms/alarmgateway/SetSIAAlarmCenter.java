/*
 * Prepares the dclouddms.alarmgateway.SetSIAAlarmCenter call, which carries a list of center
 * entries for one device. The caller fills data, adding SiaAlarmCenterListElement objects to
 * siaAlarmCenterList, and then calls build. build serializes the whole tree with Gson and passes
 * it to buildSaasApi with the code string 222950, which differs from the 220452 used by most calls
 * in this package. createResponse returns a Response whose parseData reads the reply into
 * ResponseData.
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

public class SetSIAAlarmCenter extends SaasApiRequest {

    /**
     * 设置siaAlarm中心事件
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param siaAlarmCenterList    sia中心信息列表     <br>
     * <br>
     *          enable：是否启用     <br>
     *          ip：中心IP     <br>
     *          port：中心端口     <br>
     *          connectType：连接类型     <br>
     *          account：sia账号     <br>
     *          encryption：加密类型     <br>
     *          key：加密密钥     <br>
     *          heart：心跳间隔     <br>
     *          retransmissionDeadline：重传最后期限     <br>
     *          reportEvents：上报事件类型     <br>
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     */
    public SetSIAAlarmCenter() {
        MethodTrace.enter(81522);
        data = new RequestData();
        MethodTrace.exit(81522);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81523);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.SetSIAAlarmCenter",
                new Gson().toJson(this.data),
                "222950"
        );
        MethodTrace.exit(81523);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81524);
        Response response = new Response();
        MethodTrace.exit(81524);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public String devUser;
        public String devPassword;

        /**
         * Each instance becomes one JSON object inside siaAlarmCenterList. Because it is a static
         * nested class, it needs no enclosing RequestData to be created.
         */
        public static class SiaAlarmCenterListElement {
            public Boolean enable;
            public String ip;
            public Integer port;
            public String connectType;
            public String account;
            public String encryption;
            public String key;
            public Integer heart;
            /**
             * Unlike the boxed fields around it, this is a primitive int, so it is always
             * serialized, as 0 when never set. Null port or heart values are left out of the JSON
             * instead.
             */
            public int retransmissionDeadline;
            public List<String> reportEvents;

            public SiaAlarmCenterListElement() {
                MethodTrace.enter(81519);
                // Starts empty, so an element with no events added serializes as [] rather than
                // being omitted.
                reportEvents = new ArrayList<>();
                MethodTrace.exit(81519);
            }
        }

        public List<SiaAlarmCenterListElement> siaAlarmCenterList;

        public RequestData() {
            MethodTrace.enter(81520);
            // Starting with an empty list lets callers add entries directly; a request built with
            // none carries an empty array.
            siaAlarmCenterList = new ArrayList<>();
            MethodTrace.exit(81520);
        }
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81521);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81521);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
