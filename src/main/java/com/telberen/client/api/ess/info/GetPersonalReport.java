/*
 * Requests "ess.info.GetPersonalReport" with one type string. It parses the reply into a
 * ResponseData holding a status plus four nested sections: device, storage, play and login
 * figures. The caller sets data.type before build(), which serializes data with Gson. The Response
 * from createResponse() fills its own data field in parseData.
 */
package com.telberen.client.api.ess.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPersonalReport extends SaasApiRequest {

    public static class RequestData {
        /**
         * If left null, Gson omits it and the body is {}.
         */
        public String type;
    }

    public static class ResponseData {

        public static class LoginInfo {
            public int loginDays;
            public int runningDays;
            public String endDate;
            /**
             * Created empty in the LoginInfo constructor, so a login section without a citys key
             * yields an empty list.
             */
            public List<String> citys ;

            public String startDate;

            public LoginInfo() {
                MethodTrace.enter(85937);
                citys = new ArrayList<>();
                MethodTrace.exit(85937);
            }
        }

        public static class PlayInfo {
            public String longestDate;
            /**
             * A double, so the rank accepts both integral and fractional numbers from the reply.
             */
            public double playRank;
            public int timespan;

        }

        public static class StorageInfo {
            public String orderTime;
            public double payRank;
            public double pays;
            public int storageMaxNum;
            public String storageMax;

            public int storageTotal;

        }

        public static class DeviceInfo {
            public int devNum;
            public int lockNum;
        }

        public int status;

        public DeviceInfo deviceInfo;


        public StorageInfo storageInfo;


        public PlayInfo playInfo;


        public LoginInfo loginInfo;


        /**
         * Every section is built here in advance. When the reply omits one, Gson keeps the empty
         * instance, and readers get zeros and nulls instead of a null section. A section the reply
         * does include is replaced by a newly parsed object.
         */
        public ResponseData() {
            MethodTrace.enter(85938);
            deviceInfo = new DeviceInfo();
            storageInfo = new StorageInfo();
            playInfo = new PlayInfo();
            loginInfo = new LoginInfo();
            MethodTrace.exit(85938);
        }
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85936);
            Gson gson = new Gson();
            try {
                // Any JsonParseException leaves data unassigned, for example a text value where an
                // int such as loginDays is expected.
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85936);
        }
    }

    public RequestData data;

    public GetPersonalReport() {
        MethodTrace.enter(85939);
        data = new RequestData();
        MethodTrace.exit(85939);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85940);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("ess.info.GetPersonalReport", gson.toJson(data), "217731");
        MethodTrace.exit(85940);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85941);
        Response res = new Response();
        MethodTrace.exit(85941);
        return res;
    }
}
