/*
 * Fetches every card record of a device through dclouddms.alarmgatewayview.GetCardInfoAll. build()
 * serializes the credentials and identifiers in data with Gson for buildSaasApi. The Response from
 * createResponse() parses the reply into a ResponseData whose result list holds one ResultElement
 * per card. Each element pairs a cardId with a nested UserInfo. Every constructor pre-creates its
 * nested objects and lists, so parsed trees have no null branches where keys are missing.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCardInfoAll extends SaasApiRequest {

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        public String deviceId;
    }

    public static class ResponseData {

        public List<ResultElement> result;

        /**
         * Gson calls this constructor, so a reply with no result key gives an empty list rather
         * than null.
         */
        public ResponseData() {
            MethodTrace.enter(81672);
            result = new ArrayList<ResultElement>();
            MethodTrace.exit(81672);
        }

        public static class ResultElement {
            public String cardId;

            /**
             * Gson matches keys by exact field name, so these capitalized fields are filled from
             * keys such as Id, Name and Card; renaming them would leave them unset.
             */
            public static class UserInfo {
                public String Id;
                public String Name;
                public String Group;
                public String UserType;
                public String Password;
                public String DuressPassword;
                public String Reserved;
                public String Status;
                /**
                 * A JSON array such as "Card": ["a", "b"] becomes a two-item list here.
                 */
                public List<String> Card;
                public List<String> AuthorityList;
                public List<Integer> SubSystems;

                /**
                 * The lists start empty so that a userInfo object lacking Card, AuthorityList or
                 * SubSystems still offers empty lists.
                 */
                public UserInfo() {
                    MethodTrace.enter(81670);
                    Card = new ArrayList<String>();
                    AuthorityList = new ArrayList<String>();
                    SubSystems = new ArrayList<Integer>();
                    MethodTrace.exit(81670);
                }
            }

            public UserInfo userInfo;

            /**
             * Pre-creating userInfo means an entry without a userInfo key still holds a UserInfo
             * with empty lists. When the key is present, the parsed object replaces this default.
             */
            public ResultElement() {
                MethodTrace.enter(81671);
                userInfo = new UserInfo();
                MethodTrace.exit(81671);
            }

        }

    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81669);
            Gson gson = new Gson();
            try {
                // Nested types are built through their own no-argument constructors before their
                // fields are filled.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81669);
        }

        public ResponseData data;

    }

    public GetCardInfoAll() {
        MethodTrace.enter(81673);
        data = new RequestData();
        MethodTrace.exit(81673);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81674);
        Gson gson = new Gson();
        // Null fields of data are omitted from this JSON by the default Gson.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetCardInfoAll", gson.toJson(data), "221908");
        MethodTrace.exit(81674);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81675);
        Response response = new Response();
        MethodTrace.exit(81675);
        return response;
    }

    public RequestData data;

}
