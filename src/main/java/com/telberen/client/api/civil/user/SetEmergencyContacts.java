/*
 * Sends the civil.user.SetEmergencyContacts call with a list of contact entries, each a nested
 * object holding one phoneNumber. Callers add ContactsElement items to data.contacts before
 * build(), which serializes the whole list to JSON for buildCivilApi. createResponse() supplies
 * the Response that parses the reply.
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

public class SetEmergencyContacts extends CivilApiRequest {
    public RequestData data;

    public SetEmergencyContacts() {
        MethodTrace.enter(80049);
        this.data = new RequestData();
        MethodTrace.exit(80049);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80050);
        // The list is serialized as a JSON array in its current order. Two entries become
        // {"contacts":[{"phoneNumber":"…"},{"phoneNumber":"…"}]}.
        boolean build = buildCivilApi("civil.user.SetEmergencyContacts", new Gson().toJson(this.data));
        MethodTrace.exit(80050);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80052);
        Response response = new Response();
        MethodTrace.exit(80052);
        return response;
    }

    public static class RequestData {
        public List<ContactsElement> contacts;

        public RequestData() {
            MethodTrace.enter(80045);
            // An empty ArrayList lets callers call add() at once, and an untouched request
            // serializes as {"contacts":[]} instead of dropping the key.
            this.contacts = new ArrayList<>();
            MethodTrace.exit(80045);
        }

        public static class ContactsElement {
            /**
             * An element with a null phoneNumber serializes as {}, so two such entries are sent as
             * [{},{}].
             */
            public String phoneNumber;
        }
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80048);
            Gson g = new Gson();
            try {
                // A malformed reply is only printed, so data stays null and must be checked before
                // use.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80048);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
