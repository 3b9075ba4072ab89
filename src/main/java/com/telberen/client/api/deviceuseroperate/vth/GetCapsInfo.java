/*
 * Builds the request for the deviceuseroperate.vth.GetCapsInfo operation, which reads a device's
 * capability flags, and parses its reply. build() serializes data, a device id and a channel, to
 * JSON with Gson and passes it to buildSaasApi. The reply's "result" array maps onto ResultElement
 * objects, each wrapping a Caps object of booleans, ints, a list of lift-control type strings and
 * a SpecialDaysScheduleStruct of schedule limits. Each no-arg constructor pre-creates its nested
 * objects and lists, so a reply missing those keys still yields a fully populated tree with
 * default values.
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

public class GetCapsInfo extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(85415);
            Gson gson = new Gson();
            try{
                // A JsonParseException is printed and data stays null. One mistyped capability
                // field is enough to trigger this, and then the whole reply is lost, not just that
                // field.
                this.data = gson.fromJson(result.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85415);
        }
    }

    public GetCapsInfo(){
        MethodTrace.enter(85419);
        this.data = new RequestData();
        MethodTrace.exit(85419);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85420);
        // channel is a String in this request, so Gson writes it as a JSON string such as "1", not
        // as a number; a null channel is left out.
        boolean zRet = buildSaasApi("deviceuseroperate.vth.GetCapsInfo", (new Gson()).toJson(this.data), "222344");
        MethodTrace.exit(85420);
        return zRet;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85421);
        GetCapsInfo.Response response = new GetCapsInfo.Response();
        MethodTrace.exit(85421);
        return response;
    }

    public static class ResponseData{
        public List<ResultElement> result;

        public ResponseData() {
            MethodTrace.enter(85418);
            // Starting from an empty list means a reply without "result" iterates zero times
            // instead of throwing.
            result = new ArrayList<ResultElement>();
            MethodTrace.exit(85418);
        }

        public static class ResultElement{
            public Caps caps;

            public ResultElement() {
                MethodTrace.enter(85417);
                // A result entry missing "caps" still gets a Caps object whose fields are all
                // false, 0 or empty.
                this.caps = new Caps();
                MethodTrace.exit(85417);
            }

            public static class Caps
            {
                /**
                 * The field types must match what the device sends. Gson reads a JSON string into
                 * a boolean with Boolean.parseBoolean, but a number sent for a boolean field, or a
                 * boolean sent for an int field, makes it throw and fails the whole parse.
                 */
                public boolean AccessControlAlarmRecord;
                public int AccessControlChannels;
                public int AsynAuth;
                public int CustomPasswordEncryption;
                public int OnlySingleDoorAuth;
                public boolean SupportAccessExtModule;
                public boolean SupportAppShowACRecord;
                public int SupportCallLift;
                public int SupportCallLiftEx;
                public int SupportFastCheck;
                public int SupportFastImport;
                public int SupportFingerPrint;
                public boolean SupportIdentityCard;
                public boolean SupportMultiUserMultiTypeAuth;
                public boolean SupportUnlocking;
                public boolean SupportWiredNetwork;
                public List<String> SupportLiftControlTypes;
                public SpecialDaysScheduleStruct SpecialDaysSchedule;

                public Caps()
                {
                    MethodTrace.enter(85416);
                    // Both members are created here so a reply without these keys leaves an empty
                    // list and a zeroed schedule struct rather than nulls.
                    this.SupportLiftControlTypes = new ArrayList<String>();
                    this.SpecialDaysSchedule = new SpecialDaysScheduleStruct();
                    MethodTrace.exit(85416);
                }             

                public static class SpecialDaysScheduleStruct{
                    public int MaxDaysInSpecialDayGroup;
                    public int MaxSpecialDayGroups;
                    public int MaxSpecialDaysSchedules;
                    public int MaxTimePeriodsPerDay;
                    /**
                     * Support is a plain boolean, so a missing key reads as false; the Max fields
                     * then read as 0.
                     */
                    public boolean Support;
                }
            }
        }
    }
    // 自定义请求参数
    public static class RequestData
    {
        public String deviceId;  
        /**
         * Sent as a string, unlike the int channel fields in this package's other requests.
         */
        public String channel; 
    }
}
