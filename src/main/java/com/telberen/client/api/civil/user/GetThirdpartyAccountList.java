/*
 * Lists the third-party accounts linked to the user through civil.user.GetThirdpartyAccountList.
 * Each reply entry becomes a ThirdpartyAccountsElement with accountId, accountName, a long id and
 * a type. build() serializes the public data object with Gson and hands it with the method name to
 * buildCivilApi. createResponse() gives a new Response whose parseData decodes the reply into
 * ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetThirdpartyAccountList extends CivilApiRequest {
    public RequestData data;

    public GetThirdpartyAccountList() {
        MethodTrace.enter(79983);
        this.data = new RequestData();
        MethodTrace.exit(79983);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79984);
        // The default RequestData serializes to {"_nouse":0}, because the int field is always
        // written.
        boolean buildCivilApi = buildCivilApi("civil.user.GetThirdpartyAccountList", new Gson().toJson(this.data));
        MethodTrace.exit(79984);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79985);
        Response response = new Response();
        MethodTrace.exit(79985);
        return response;
    }

    public static class ResponseData {
        public List<ThirdpartyAccountsElement> thirdpartyAccounts;

        public static class ThirdpartyAccountsElement {
            public String accountId;
            public String accountName;
            public long id;
            public String type;
        }

        /**
         * Gson invokes this constructor, so a reply with no thirdpartyAccounts key yields an empty
         * list.
         */
        public ResponseData() {
            MethodTrace.enter(79982);
            this.thirdpartyAccounts = new ArrayList<>();
            MethodTrace.exit(79982);
        }
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79979);
            Gson g = new Gson();
            try {
                // Entries lacking id keep 0 there. On JsonParseException the stack trace is
                // printed and data stays null for a fresh Response.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79979);
        }
    }
}
