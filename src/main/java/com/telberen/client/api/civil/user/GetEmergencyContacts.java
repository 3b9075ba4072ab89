/*
 * Fetches emergency contact phone numbers through civil.user.GetEmergencyContacts. build()
 * serializes the public data object with Gson and passes it with the method name to buildCivilApi.
 * createResponse() hands back a Response whose parseData turns the reply into a list of
 * ContactsElement, each holding one phoneNumber. Fill data before build(), which reads it at call
 * time.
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

public class GetEmergencyContacts extends CivilApiRequest {
    public RequestData data;

    public GetEmergencyContacts() {
        MethodTrace.enter(79938);
        this.data = new RequestData();
        MethodTrace.exit(79938);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79939);
        // The only request field is the int _nouse, which Gson always writes, so the default body
        // is {"_nouse":0}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetEmergencyContacts", new Gson().toJson(this.data));
        MethodTrace.exit(79939);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79941);
        Response response = new Response();
        MethodTrace.exit(79941);
        return response;
    }

    public static class ResponseData {
        public List<ContactsElement> contacts;

        public static class ContactsElement {
            public String phoneNumber;
        }

        /**
         * Gson uses this constructor when decoding, so a reply without a contacts key leaves an
         * empty list, not null.
         */
        public ResponseData() {
            MethodTrace.enter(79936);
            this.contacts = new ArrayList<>();
            MethodTrace.exit(79936);
        }
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79935);
            Gson g = new Gson();
            try {
                // On JsonParseException only the stack trace is printed. data then stays null for
                // a new Response, so code that reads it must allow for null.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79935);
        }
    }
}
